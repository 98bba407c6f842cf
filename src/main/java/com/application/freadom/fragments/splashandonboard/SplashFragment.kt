/*
 * Plays a bundled splash video and, when it ends, either sends a logged-in user on through the
 * activity or animates in a four-page walkthrough whose buttons lead to onboarding or
 * login/sign-up. onViewCreated stores the arguments, builds the pager and binds this fragment as
 * the layout's click handler before preparing the video. onResume starts playback, and the
 * completion listener calls moveToNextFlow. That flow first checks Google Play services, and only
 * the end of the MotionLayout transition starts auto-scrolling. Each button sends one event to
 * three analytics helpers and forwards deep-link data read from SplashActivity's bundle.
 */
package com.application.freadom.fragments.splashandonboard

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.SplashActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.walkthrough.WalkThroughAdapter
import com.application.freadom.databinding.FragmentSplashNewBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.WalkThroughData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Implements SplashHandler so that the layout, once given this fragment as its handler, routes its
 * button clicks to the callbacks below.
 */
class SplashFragment : BaseFragment(), SplashHandler {

    companion object {
        /**
         * The bundle set here is copied into data by extractArguments in onViewCreated; passing
         * null leaves data null.
         */
        fun newInstance(args: Bundle?): SplashFragment {
            val fragment = SplashFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled in only when auto-scrolling starts, from the walkthrough list's size, which is four.
     */
    private var NUM_PAGES: Int = 0

    /**
     * Request code handed to the Play services error dialog.
     */
    private val PLAY_SERVICES_RESOLUTION_REQUEST: Int = 9000
    private val walkthroughList: ArrayList<WalkThroughData> = ArrayList()
    private lateinit var binding: FragmentSplashNewBinding
    /**
     * Index of the next page to show; it is kept across auto-scroll runs, so a second run picks up
     * where the first stopped.
     */
    private var currentPosition: Int = 0

    /**
     * Forwarded unchanged to the onboarding fragment and to SplashActivity.startNewIntent.
     */
    var data: Bundle? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashNewBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are stored first so that data is set before any button or the video's
        // completion can read it.
        extractArguments()
        initComponents()
        launchVideo()
    }

    override fun onResume() {
        super.onResume()
        AppLog.i("Testing Splash : ", "Inside On Resume fragment")
        // start continues a paused video, and the activity's completion flag is cleared because
        // playback is running again.
        if(!binding.videoView.isPlaying){
            binding.videoView.start()
            (requireActivity() as SplashActivity).isSplashVideoCompleted = false
        }
        // Brings the video back into view 1200 ms later, undoing the zero alpha set in onPause and
        // onDestroy.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.videoView.alpha = 1f
        },1200)
        // Puts the MotionLayout back at its start state on every resume; only moveToNextFlow moves
        // it to the end again.
        binding.constraintLayout.progress = 0f
    }

    override fun onPause() {
        super.onPause()
        // binding is lateinit and set only in onCreateView, so this check avoids reading it before
        // it exists.
        if(this::binding.isInitialized){
            if(binding.videoView.isPlaying){
                binding.videoView.pause()
            }
            // The video is hidden on pause only for logged-out users; for logged-in users it stays
            // visible.
            if(!Prefs.getPrefsBoolean("isUserLoggedIn"))
                binding.videoView.alpha = 0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(this::binding.isInitialized)
            binding.videoView.alpha = 0f
    }

    override fun onLoginStudentButtonClick() {
        requireContext().startHapticAnimation()
        // The same event name goes to all three analytics helpers, each tagged with the device id.
        cleverTapEventRegister("onboarding_getstarted")
        firebaseEventRegister("onboarding_getstarted")
        registerMixPanelEvent("onboarding_getstarted")

        val bundle = Bundle()
        val langData =
            (requireActivity() as SplashActivity).data.getString("deepLinkData")
        langData?.let {
            bundle.putString("deepLinkData", it)
        }
        bundle.putBoolean("isTeacher", false)
        openFragment(FRAG_ONBOARDING, data)
    }

    override fun onLoginTeacherButtonClick() {
        requireContext().startHapticAnimation()
        cleverTapEventRegister("onboarding_getstarted")
        firebaseEventRegister("onboarding_getstarted")
        registerMixPanelEvent("onboarding_getstarted")

        val bundle = Bundle()
        // The deep-link string comes from SplashActivity's own bundle and is copied only when it
        // is non-null.
        val langData =
            (requireActivity() as SplashActivity).data.getString("deepLinkData")
        langData?.let {
            bundle.putString("deepLinkData", it)
        }
        bundle.putBoolean("isTeacher", true)
        // The teacher path and the continue path both send arg_code FRAG_PARENT_LOGIN to the
        // login/sign-up screen without clearing the back stack.
        bundle.putInt("arg_code", FRAG_PARENT_LOGIN)
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle, shouldFinishCurrent = false)
    }

    /**
     * Follows the teacher path but leaves out the isTeacher flag.
     */
    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        cleverTapEventRegister("onboarding_getstarted")
        firebaseEventRegister("onboarding_getstarted")
        registerMixPanelEvent("onboarding_getstarted")

        val bundle = Bundle()
        val langData =
            (requireActivity() as SplashActivity).data.getString("deepLinkData")
        langData?.let {
            bundle.putString("deepLinkData", it)
        }

        bundle.putInt("arg_code", FRAG_PARENT_LOGIN)
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle, shouldFinishCurrent = false)
    }

    private fun extractArguments() {
        data = arguments
    }

    private fun initComponents(){
        // Clearing first keeps the list at exactly four pages when the view is created again for
        // the same fragment.
        walkthroughList.clear()
        walkthroughList.add(WalkThroughData(1))
        walkthroughList.add(WalkThroughData(2))
        walkthroughList.add(WalkThroughData(3))
        walkthroughList.add(WalkThroughData(4))
        binding.viewPager.adapter = WalkThroughAdapter(walkthroughList)
        // The configuration lambda sets no text or icon, so the tabs act only as page indicators;
        // attach keeps their count in step with the adapter.
        val tabLayoutMediator =
            TabLayoutMediator(
                binding.tabLayout, binding.viewPager
            ) { tab, position -> }
        tabLayoutMediator.attach()
        // Data binding in the layout calls the SplashHandler methods on this object.
        binding.handler = this
        debugLog("splash frag init called")
    }

    private fun startAutoScrolling() {
        //Autoscrolling
        lifecycleScope.launch {
            // With four pages the pager shows 0, 1, 2, 3; then currentPosition reaches 4 and is
            // reset to 0. At most 1000 steps run, 3000 ms apart, which is about 50 minutes. The
            // loop runs in lifecycleScope and stops when that scope is cancelled.
            NUM_PAGES = walkthroughList.size
            for(i in 0 until 1000) {
                if (currentPosition == NUM_PAGES) {
                    currentPosition = 0
                }
                binding.viewPager.setCurrentItem(currentPosition++, true)
                delay(3000)
            }
        }
    }


    private fun launchVideo() {
        try {
            val mc = MediaController(requireContext())
            mc.setMediaPlayer(binding.videoView)
            // Builds an android.resource URI from the package name and the raw resource id.
            val video: Uri =
                Uri.parse(("android.resource://" + requireContext().packageName) +
                        "/" + R.raw.splash_video_slow_2)
            binding.videoView.setVideoURI(video)

            // Completion marks the splash as finished on the activity before choosing the next
            // screen.
            binding.videoView.setOnCompletionListener {
                (requireActivity() as SplashActivity).isSplashVideoCompleted = true
                moveToNextFlow()
            }
            binding.videoView.requestFocus()
            // Rewinds to the start so that the first start call in onResume plays from the
            // beginning; any exception during setup is only printed.
            binding.videoView.seekTo(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing further if Play services is unavailable. A logged-in user's profile is pushed,
     * and the activity then starts the next intent with data, but only while the fragment is
     * added. Otherwise, unless the activity reports that a sign-in is in progress, the layout
     * animates to its end state.
     */
    private fun moveToNextFlow() {
        if (isPlayServiceAvailable()) {
            if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
                if (isAdded) {
                    (activity as BaseActivity).pushUserProfileToCleverTap(
                        isNewUserLogin = true,
                        isUpdateSettings = false
                    )
                    (activity as SplashActivity).startNewIntent(data)
                }
            } else {
                if (!(activity as SplashActivity).isZeeSchoolSigninInprogress) {
                    binding.constraintLayout.transitionToEnd()
                    binding.constraintLayout.setTransitionListener(object :
                        MotionLayout.TransitionListener {
                        override fun onTransitionStarted(
                            motionLayout: MotionLayout?,
                            startId: Int,
                            endId: Int
                        ) {
                        }

                        override fun onTransitionChange(
                            motionLayout: MotionLayout?,
                            startId: Int,
                            endId: Int,
                            progress: Float
                        ) {
                        }

                        override fun onTransitionCompleted(
                            motionLayout: MotionLayout?,
                            currentId: Int
                        ) {
                            // Auto-scrolling begins only after the reveal animation has finished.
                            startAutoScrolling()
                        }

                        override fun onTransitionTrigger(
                            motionLayout: MotionLayout?,
                            triggerId: Int,
                            positive: Boolean,
                            progress: Float
                        ) {
                        }
                    })
                }
            }
        }
    }


    /**
     * Returns false only when the result code is not SUCCESS. A user-resolvable error shows
     * Google's dialog; any other error shows an alert whose Ok button finishes the activity.
     * Dialogs are shown only while the fragment is added, and a thrown exception falls through to
     * true.
     */
    private fun isPlayServiceAvailable(): Boolean {
        try {
            AppLog.i("TAG", "checkin play services")
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(requireActivity())
            if (resultCode != ConnectionResult.SUCCESS) {
                AppLog.i("TAG", "connection result success")
                if (isAdded) {
                    if (googleApiAvailability.isUserResolvableError(resultCode)) {
                        val dialog = googleApiAvailability.getErrorDialog(
                            requireActivity(),
                            resultCode,
                            PLAY_SERVICES_RESOLUTION_REQUEST
                        )
                        dialog?.show()
                    } else {
                        Utils.showAlertDialog(
                            requireActivity(),
                            "Google Play Services support is required to use this application",
                            null,
                            object : AlertDialogResponseListener {
                                override fun onYesButtonClicked() {
                                    finishActivity()
                                }

                                override fun onNoButtonClicked() {
                                }
                            },
                            "Ok"
                        )
                    }
                }
                return false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Sends the event with a device_id property, held here in a map; the Firebase and Mixpanel
     * helpers below carry the same property in a Bundle and a JSONObject.
     */
    private fun cleverTapEventRegister(event: String) {
        val eventProperties = HashMap<String, Any>()
        val deviceId = Utils.getDeviceId(requireActivity())
        eventProperties["device_id"] = deviceId

        sendCleverTapEvent(event, eventProperties)
    }

    private fun firebaseEventRegister(event: String) {
        val bundle = Bundle()
        bundle.putString("device_id", Utils.getDeviceId(requireActivity()))
        sendFirebaseEvent(event, bundle)
    }

    private fun registerMixPanelEvent(event: String) {
        val deviceId = Utils.getDeviceId(requireActivity())
        val eventProperties = JSONObject()
        eventProperties.put("device_id", deviceId)
        sendMixPanelEvent(event, eventProperties)
    }
}
