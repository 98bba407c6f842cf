/*
 * Fragment for an intro page with three video links and several booking buttons, whose
 * data-binding layout calls back into it through FliveIntroHandler. Booking taps record an
 * analytics event and then route on the child's trial class status. That status is fetched on
 * first need, cached in trialClassData, and refreshed on resume or on request. Video taps stop the
 * host's audio and open the stories activity. The more-classes tap loads the stored user and opens
 * a web view built from that user.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFliveIntroBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.modals.TrialClassData
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

/**
 * The layout receives this instance as its handler in initComponents, so every handler callback
 * below is driven by taps in the binding.
 */
class FliveIntroFragment : BaseChildObserverFragment(), FliveIntroHandler {

    private lateinit var binding: FragmentFliveIntroBinding
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Stays null until the first status request succeeds; checkUserRedirection treats null as
     * "fetch first", and onResume refreshes only once a value exists.
     */
    private var trialClassData: TrialClassData? = null
    /**
     * Gates the user lookup so its result navigates only after onBookMoreClassesCallBack. It is
     * cleared after navigating, so later emissions of the same stream do not reopen the web view.
     */
    private var isFromButton: Boolean = false
    /**
     * Assigned only inside the success branch of observeUserDetail, just before its fields are
     * read to build the URL.
     */
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment, so they must exist before onViewCreated
        // wires the handler that can trigger their requests.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFliveIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        // Before the first fetch there is nothing to refresh; the first fetch is started lazily by
        // a booking tap.
        if (trialClassData != null) {
            requestChildFliveClassStatus(false)
        }
    }

    /**
     * Refreshes with redirection off, then re-reads the stored user so the availability flag
     * follows the latest booking state.
     */
    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        if (shouldUpdate) {
            requestChildFliveClassStatus(false)
        }
        // Shows the class as available only while fliveTrialBooked is false; with no stored user
        // the flag keeps its previous value.
        requireContext().getUser()?.let { binding.isFliveClassAvailable = !it.fliveTrialBooked }
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    /**
     * The host must be a BaseFragmentActivity; the cast throws otherwise. Its audio is stopped
     * before the video screen opens.
     */
    override fun onFirstFliveVideoCallBack() {
        (requireActivity() as BaseFragmentActivity).stopAudioPlayer()
        openMediaFile(getString(R.string.first_flive_youtube_url))
    }

    override fun onSecondFliveVideoCallBack() {
        (requireActivity() as BaseFragmentActivity).stopAudioPlayer()
        openMediaFile(getString(R.string.second_flive_youtube_url))
    }

    override fun onThirdFliveVideoCallBack() {
        (requireActivity() as BaseFragmentActivity).stopAudioPlayer()
        openMediaFile(getString(R.string.third_flive_youtube_url))
    }

    /**
     * The three booking callbacks differ only in the book_from value sent with the event before
     * the same redirection.
     */
    override fun onBookFreeClassFirstCallBack() {
        bookTrialClassEventForScheduleTrialCleverTap("book_class_first")
        checkUserRedirection()
    }

    override fun onBookMoreClassesCallBack() {
        // The flag is set before subscribing so the first emission of the user stream passes the
        // check in observeUserDetail.
        isFromButton = true
        observeUserDetail()
    }

    override fun onScheduleFreeClassCallBack() {
        bookTrialClassEventForScheduleTrialCleverTap("book_class_second")
        checkUserRedirection()
    }

    override fun onBookFreeClassSecondCallBack() {
        bookTrialClassEventForScheduleTrialCleverTap("book_class_third")
        checkUserRedirection()
    }

    private fun initComponents() {
        binding.handler = this
        // The back button is shown only when hosted by TrialClassActivity.
        binding.isBackButtonVisible = requireActivity() is TrialClassActivity
        requireContext().getUser()?.let { binding.isFliveClassAvailable = !it.fliveTrialBooked }
    }

    /*
     * Fetches the child's flive class status and optionally redirects afterwards
     * */
    private fun requestChildFliveClassStatus(isFromUserRedirection: Boolean) {
        // The request runs on the io scheduler and delivers on the main thread. On error only a
        // toast is shown and trialClassData is left unchanged, so a null cache makes the next
        // booking tap fetch again.
        compositeDisposable.add(
            trialClassViewModel.requestChildFliveClassStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    trialClassData = it
                    // Only calls made from checkUserRedirection pass true; by then trialClassData
                    // is set, so the repeat call takes a routing branch instead of fetching again.
                    if (isFromUserRedirection) checkUserRedirection()
                }, {
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun openMediaFile(mediaUrl: String) {
        val bundle = Bundle()
        bundle.putString("content_type", "youtube")
        bundle.putString("media_url", mediaUrl)
        bundle.putString(
            "arg5",
            "flive_intro_page"
        )
        bundle.putString(
            "arg6",
            "flive_intro_page"
        )
        // Request code FRAG_VIEW_STORY and the "flive_intro_page" source values tag the stories
        // screen as opened from this page.
        bundle.putInt("arg_code", FRAG_VIEW_STORY)
        (requireActivity() as BaseActivity).moveToStoriesActivity(bundle, false)
    }

    private fun observeUserDetail() {
        // The lookup is keyed by the user id stored in preferences, not by the user held by the
        // context.
        val prefUserId = Prefs.getPrefsString("userId")
        compositeDisposable.add(
            userViewModel.getUser(prefUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null user, or an emission not started by the button, is ignored.
                    if (it != null && isFromButton) {
                        user = it
                        val bundle = Bundle()
                        // The format string takes the context user's id, or an empty string when
                        // there is none, then the loaded user's contact number and id.
                        val url = requireContext().getUser()?.id.let { viewId ->
                            getString(
                                R.string.typeform_flive,
                                viewId ?: "",
                                user.contactNo,
                                user.id
                            )
                        }
                        bundle.putString("webview_url", url)
                        (requireActivity() as BaseActivity).moveToWebViewActivity(bundle, false)
                        isFromButton = false
                    }
                }, {
                    handleError(it)
                })
        )
    }

    /*
     * Function to show trial class fragment on the basis of trial class status
     * */
    private fun checkUserRedirection() {
        // Example: is_upcoming_class false with status "Trial" opens the booking screen, since the
        // match ignores case. True with "subscribed" opens booking details. A status such as
        // "expired" matches neither branch, so the tap does nothing.
        if (trialClassData != null) {
            if (!trialClassData?.is_upcoming_class()!! &&
                (trialClassData?.classes_subscription_status.equals(
                    "trial",
                    true
                ) ||
                        trialClassData?.classes_subscription_status.equals(
                            "subscribed",
                            true
                        ))
            ) {
                // With no upcoming class the flow opens screen FRAG_BOOK_TRIAL_CLASS with the
                // subscription status, inside the current activity when it is already a
                // TrialClassActivity and otherwise through a new one.
                val bundle = Bundle()
                bundle.putInt("arg_code", FRAG_BOOK_TRIAL_CLASS)
                trialClassData?.let { bundle.putString("arg1", it.classes_subscription_status) }
                // arg2 is always false from this page.
                bundle.putBoolean("arg2", false)
                if (requireActivity() is TrialClassActivity) {
                    openFragment(FRAG_BOOK_TRIAL_CLASS, bundle)
                } else {
                    (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
                }
            } else if (trialClassData?.is_upcoming_class()!! &&
                (trialClassData?.classes_subscription_status.equals(
                    "trial",
                    true
                ) ||
                        trialClassData?.classes_subscription_status.equals(
                            "subscribed",
                            true
                        ))
            ) {
                // With an upcoming class the flow opens screen FRAG_TRIAL_CLASS_BOOKING_DETAILS
                // instead; it needs no status argument.
                val bundle = Bundle()
                bundle.putInt("arg_code", FRAG_TRIAL_CLASS_BOOKING_DETAILS)
                if (requireActivity() is TrialClassActivity) {
                    openFragment(FRAG_TRIAL_CLASS_BOOKING_DETAILS, bundle)
                } else {
                    (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
                }
            }
        } else {
            // A tap with no cached status fetches first and redirects when the result arrives.
            requestChildFliveClassStatus(true)
        }
    }

    private fun bookTrialClassEventForScheduleTrialCleverTap(bookType: String) {
        // The event carries the stored trial view id, the selected child id and which button was
        // tapped.
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["view_id"] = Prefs.getPrefsString("trial_view_id")
        hashMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        hashMap["book_from"] = bookType
        sendCleverTapEvent("book_trial_class", hashMap)
    }

    /**
     * The base class requires these picker and child callbacks; this page has no use for them, so
     * they are empty.
     */
    override fun onAudiosChosen(list: List<ChosenAudio>?) {}

    override fun onChildDetailUpdated(user: User?) {}

    override fun onChildSelected(user: User?) {}

    override fun onImagesChosen(list: List<ChosenImage>?) {}

    override fun onVideosChosen(list: List<ChosenVideo>?) {}

    companion object {
        private val TAG = FliveIntroFragment::class.java.simpleName
        /**
         * The given bundle is attached as arguments unchanged, and null is allowed.
         */
        fun newInstance(args: Bundle?): FliveIntroFragment {
            val fliveIntroFragment = FliveIntroFragment()
            fliveIntroFragment.arguments = args
            return fliveIntroFragment
        }
    }
}
