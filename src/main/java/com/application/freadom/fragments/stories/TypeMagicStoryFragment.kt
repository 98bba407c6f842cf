/*
 * Runs a story-finding screen. The child picks story types on a bubble picker, taps the small
 * circle group to ask for a recommendation, and gets a story card after a loading animation. A tap
 * starts requestRecommendationSetting and a 6000 ms timer in parallel. The shared flags
 * timerExpired, responseReceived and responseSuccess let whichever of the two finishes last show
 * the story or the no-story alert. A non-empty result is kept in storyList, and
 * observerRecommendedStory loads the full StoryDetail for the current index before
 * updateRecommendedStory fills the card. Decorative circles and stars repeat by restarting
 * themselves at each animation end, as long as the fragment is added and shouldAnimate is true.
 */
package com.application.freadom.fragments.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.Story.RecommendationDetail
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.AccountDetails
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentTypeMagicStoryBinding
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.google.gson.reflect.TypeToken
import com.igalata.bubblepicker.BubblePickerListener
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.PickerItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/**
 * Implements View.OnClickListener so that onClick is the one handler for the five views registered
 * in initComponents.
 */
class TypeMagicStoryFragment : BaseFragment(), View.OnClickListener {
    private val TAG: String = "TypeMagicStoryFragment"
    private lateinit var binding: FragmentTypeMagicStoryBinding
    private lateinit var storyViewModel: StoryViewModel
    /**
     * Holds the recommended stories from the last non-empty response and is null until then.
     * storyListIndex points into it, and storyListSize caches its size for the wrap-around in
     * showNextStoryAfterSkip.
     */
    private var storyList: List<StoryDetail>? = null
    /**
     * Holds the full details of the story on the card, set by observerRecommendedStory. The read
     * and story taps do nothing while it is null.
     */
    private var storyDetail: StoryDetail? = null
    private var data: Bundle? = null
    /**
     * Becomes true the first time skipping passes the last story and wraps to index 0. After that,
     * skips from indices other than the last are no longer reported to the server.
     */
    private var allStoriesSkippedOnce: Boolean= false
    /**
     * Set when the 6000 ms loading timer in showLoadingViewWithAnim fires and never reset, so
     * later responses are shown as soon as they arrive.
     */
    private var timerExpired = false
    /**
     * responseReceived and responseSuccess record the outcome of the latest recommendation call,
     * so the timer can act on a response that came in before it fired.
     */
    private var responseReceived = false
    private var responseSuccess = false
    /**
     * Set when the user taps the circles. updateRecommendedStory then plays the firecracking sound
     * once and clears it.
     */
    private var isSoundPlayed = false
    /**
     * Holds the lowercase story types chosen on the bubble picker; it is filled with all of
     * typeArray when nothing is chosen at request time.
     */
    private var selectedTypesList: ArrayList<String> = ArrayList()
    /**
     * Parsed from argument arg1 and sent as the collection list of the recommendation request. The
     * name list below comes from arg2 and is used only in analytics.
     */
    private var selectedInterestList: ArrayList<String> = ArrayList()
    private var selectedInterestNameList: ArrayList<String> = ArrayList()
    private var userDetails : User?=  null
    /**
     * Serves as both the bubble titles and the fallback type list. Picked titles are lowercased,
     * so they match these values.
     */
    private val typeArray = arrayOf("listen","watch","read")
    /**
     * Length in ms of one grow-and-fade cycle of each small circle.
     */
    private val circleDuration = 5000
    /**
     * Checked at the end of every looping animation cycle; setting it false stops the circles and
     * stars after their current cycle.
     */
    private var shouldAnimate = true
    /**
     * Stays -1 until the first non-empty response sets it to 0.
     */
    private var storyListIndex = -1
    private var storyListSize: Int? = null

    companion object {
        /**
         * Builds the fragment with the given arguments; extractData later reads the keys arg1 and
         * arg2 from them.
         */
        fun newInstance(args: Bundle) =
            TypeMagicStoryFragment().apply {
                arguments = args
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTypeMagicStoryBinding.inflate(inflater, container, false)
        return (binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }


    override fun onPause() {
        super.onPause()
        // Passes this fragment's pause and resume calls on to the bubble picker view.
        binding.bubbleTypePicker.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stops every self-restarting circle and star animation at the end of its current cycle.
        shouldAnimate = false

    }

    override fun onResume() {
        super.onResume()
        binding.bubbleTypePicker.onResume()
    }

    /**
     * Reads both lists from the fragment arguments. A missing, empty or unparsable string leaves
     * the matching list empty, and a parse error is only printed.
     */
    private fun extractData() {
        data = this.arguments
        data?.let {
            var selectedInterestListStr: String =  it.getString("arg1") ?: ""
            if (Utils.isNotEmpty(selectedInterestListStr)) {
                try {
                    selectedInterestList = JsonUtils.arrayObjectify(selectedInterestListStr, object : TypeToken<ArrayList<String>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            var selectedInterestNameListStr: String =  it.getString("arg2") ?: ""
            if (Utils.isNotEmpty(selectedInterestNameListStr)) {
                try {
                    // The arrayObjectify result is cast to ArrayList<String>; if the cast throws,
                    // the catch leaves the list empty.
                    selectedInterestNameList = JsonUtils.arrayObjectify<Any>(selectedInterestNameListStr, object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
    }

    /**
     * Registers click handling, gets the StoryViewModel and starts the star pulses. Fields survive
     * when only the view is recreated, so a story that is already loaded goes straight back onto
     * the card. Otherwise the type bubbles and the circle pulses start.
     */
    private fun initComponents() {
        binding.ivCancel.setOnClickListener(this)
        binding.llStory.setOnClickListener(this)
        binding.rlSmallCircleContainer.setOnClickListener(this)
        binding.llReadBtn.setOnClickListener(this)
        binding.llReadLaterBtn.setOnClickListener(this)
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        animateStarsFromHat()
        if (storyDetail != null){
            shouldAnimate = true
            updateRecommendedStory()
        } else{
            initBubblePicker()
            // The circles grow from scale 0.3 to 1.0, and the staggered starts get no extra delay.
            animateMagicStoryCircles(0.3f,1.0f,0)
        }
        val selectedID: String = Prefs.getPrefsString("selectedChildId")
        // The user record for the selected child id in Prefs feeds the premium access checks in
        // onClick.
        userDetails = storyViewModel.getUserDetails(selectedID)

    }

    private fun initBubblePicker() {
        // Copies the three fixed types into a list for the picker adapter.
        val typeList: ArrayList<String> = ArrayList(typeArray.toList())
        initDummyItems(typeList)
    }

    /**
     * Compares the clicked view with the bound views, so each branch handles one of the five
     * registered views.
     */
    override fun onClick(view: View?) {
        if(view == binding.ivCancel){
            onBackPressed()
        }else if (view == binding.rlSmallCircleContainer){
            // Flags the firecracking sound for the moment the found story is shown.
            isSoundPlayed = true
            startHapticAnimation(requireContext())
           playSoundAnimation(requireContext(), R.raw.magic_sound)
            requestRecommendation()
        }else if (view == binding.llReadBtn){
            startHapticAnimation(requireContext())
            val userDetail: AccountDetails? = userDetails?.accountDetails
            // Opening the story needs AccessManager to allow the premium feature for this account;
            // when it refuses, nothing else happens here.
            if (AccessManager.checkUserAccessToPremiumFeature(
                    userDetail,
                    requireActivity() as BaseActivity, 3
                )
            ) {
                // Replaces data with a fresh Bundle, so the arguments read in extractData are no
                // longer held in this field.
                data = Bundle()
                storyDetail?.let {
                    AppLog.d(TAG, it.storyId)
                    // Sends the view event with the current story's details before navigating.
                    registerEventForCleverTapStoryView(it,"View Magic Story")
                    data!!.putString("arg1", it.storyType)
                    data!!.putString("arg2", it.storyId)
                    data!!.putString("arg5", "Magic Story")
                    data!!.putString("arg6", "Magic Story page")
                    // The story type, the story id and the entry point labels are passed to the
                    // screen opened with code FRAG_NEW_STORY_DESCRIPTION.
                    openFragment(FRAG_NEW_STORY_DESCRIPTION, data!!)
                }
            }

        }else if(view == binding.llReadLaterBtn){
            startHapticAnimation(requireContext())
            // A one-story list gets a confirmation dialog. "Skip" reports the skip, falls back to
            // all three types when none is selected, and requests a fresh recommendation.
            // showNextStoryAfterSkip below runs only for other list sizes.
            storyList?.let {
                if (it.size == 1){
                    Utils.showAlertDialog(
                        activity,
                        "You only have one story!",
                        null,
                        object : AlertDialogResponseListener {
                            override fun onYesButtonClicked() {

                            }

                            override fun onNoButtonClicked() {
                                // Reports the only story as skipped before asking for a new set.
                                requestSkipStory(storyList!![0])
                                if (NetworkUtils.isInternetConnected(activity)) {
                                    // Uses the same fallback as requestRecommendation: an empty
                                    // type selection becomes all three types.
                                    if (selectedTypesList.size == 0){
                                        for(i in 0..2){
                                            selectedTypesList.add(typeArray[i])
                                        }
                                    }
                                    Utils.showLoader(activity, getString(R.string.loading))
                                    // No loading animation or timer runs here. Because
                                    // timerExpired normally stays true from the first search, the
                                    // new story is shown as soon as observerRecommendedStory
                                    // returns.
                                    requestRecommendationSetting()
                                } else {
                                    Utils.showToast(activity, getString(R.string.error_internet))
                                }
                            }
                        },
                        "Cancel",
                        "Skip"
                    )

                }
            }
            // For lists longer than one, the skip moves straight to the next story without a
            // dialog.
            if (storyList?.size != 1)
                showNextStoryAfterSkip()
        }else if (view == binding.llStory){
            // Applies the same access check and navigation as the read button, triggered by
            // tapping the story card itself.
            if (AccessManager.checkUserAccessToPremiumFeature(
                    userDetails?.accountDetails,
                    requireActivity() as BaseActivity, 3
                )
            ) {
                data = Bundle()
                storyDetail?.let {
                    registerEventForCleverTapStoryView(it,"View Magic Story")
                    data!!.putString("arg1", it.storyType)
                    data!!.putString("arg2", it.storyId)
                    data!!.putString("arg5", "Magic Story")
                    data!!.putString("arg6", "Magic Story page")
                    openFragment(FRAG_NEW_STORY_DESCRIPTION, data!!)
                }
            }
        }
    }



    /**
     * Builds the analytics map from the story and sends it under the given event name; a null
     * story sends nothing. The collection value joins selectedInterestNameList with the default
     * separator, so [Animals, Space] becomes "Animals, Space".
     */
    private fun registerEventForCleverTapStoryView(storyDetail: StoryDetail?, event: String) {
        val eventMap = HashMap<String, Any>()
        storyDetail?.let {
            val viewFlowID: String = Prefs.getPrefsString("view_flow_id")
            eventMap["story_name"] = it.storyName
            eventMap["story_id"] = it.storyId
            eventMap["story_type"] = it.storyType
            eventMap["partner_source"] = it.source
            eventMap["view_id"] = viewFlowID
            eventMap["collection"] = selectedInterestNameList.joinToString()

            sendCleverTapEvent(event, eventMap)
        }
    }

    /**
     * Starts a search only when online. It fills in the default types if none are picked, starts
     * the loading animation and its 6000 ms timer, blocks further taps on the circles and sends
     * the request. Offline, only a toast is shown.
     */
    private fun requestRecommendation() {
        if (NetworkUtils.isInternetConnected(activity)){

            if (selectedTypesList.size == 0){
                for(i in 0..2){
                    selectedTypesList.add(typeArray[i])
                }
            }
            showLoadingViewWithAnim()
            // Taps stay blocked until a response handler or the timer sets isClickable back to
            // true.
            binding.rlSmallCircleContainer.isClickable = false
            requestRecommendationSetting()
        }else{
            Utils.showToast(activity, getString(R.string.error_internet))

        }

    }
    /**
     * Moves the card to the next story and reports the current one as skipped. With three stories,
     * index 0 to 1 reports story 0 and index 1 to 2 reports story 1. At index 2, story 2 is
     * reported, allStoriesSkippedOnce becomes true and the index wraps to 0. On later rounds only
     * the last story's skip is reported. Needs storyList and storyListSize from a successful
     * response.
     */
    private fun showNextStoryAfterSkip(){
        if (storyListIndex == storyListSize!!-1){

            if (!allStoriesSkippedOnce)
                // Only ever sets the flag to true; nothing clears it.
                allStoriesSkippedOnce = !allStoriesSkippedOnce
            requestSkipStory(storyList!![storyListIndex])
            storyListIndex = 0
            val storyId = storyList!![storyListIndex].storyId
            observerRecommendedStory(storyId)
        } else{
            if (!allStoriesSkippedOnce)
            requestSkipStory(storyList!![storyListIndex])
            storyListIndex++
            val storyId = storyList!![storyListIndex].storyId
            // The card updates when observerRecommendedStory delivers the new detail while
            // timerExpired is true.
            observerRecommendedStory(storyId)
        }
    }
    /**
     * Sends the skip analytics event, then reports the skip through StoryViewModel on an io
     * thread. Success is ignored, and errors go to handleError.
     */
    private fun requestSkipStory(storyDetail: StoryDetail) {
        registerEventForCleverTapStoryView(storyDetail,"Skip Magic Story")
        compositeDisposable.add(
            storyViewModel.requestSkipStory(storyDetail.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, this::handleError)
        )
    }

    /**
     * Feeds the picker one bubble per type title and keeps selectedTypesList in step with the
     * user's picks and unpicks.
     */
    private fun initDummyItems(typeList: java.util.ArrayList<String>) {

        binding.bubbleTypePicker.setAdapter(object : BubblePickerAdapter {
            override val totalCount = typeList.size

            override fun getItem(position: Int): PickerItem {
                return PickerItem().apply {
                    title = typeList[position]
                }
            }
        })
        binding.bubbleTypePicker.setListener(object : BubblePickerListener {
            override fun onBubbleSelected(item: PickerItem) {
                startHapticAnimation(requireContext())
                playSoundAnimation(requireContext(), R.raw.cartoon_pop_sound)
                selectedTypesList.add(item.title!!.lowercase())

            }

            override fun onBubbleDeselected(item: PickerItem) {
                startHapticAnimation(requireContext())
                playSoundAnimation(requireContext(), R.raw.cartoon_pop_sound)
                // remove drops only the first matching entry.
                selectedTypesList.remove(item.title!!.lowercase())
            }
        })
        binding.bubbleTypePicker.setSwipeMoveSpeed(0.8f)
        binding.bubbleTypePicker.setCenterImmediately(true)
    }

    /**
     * Switches between the type-picking layout and the loading state; the story card stays hidden
     * in both. In loading mode the heading is set to alpha 0 so that showLoadingViewWithAnim can
     * fade it in.
     */
    private fun toggleLoadingView(shouldShowLoadingView: Boolean) {
        if (shouldShowLoadingView) {
            binding.rlStoryContainer.visibility = View.GONE
            // INVISIBLE rather than GONE keeps this container's space in the layout.
            binding.rlStoryTypeContainer.visibility = View.INVISIBLE
            binding.bubbleTypePicker.visibility = View.GONE
            binding.tvFindStory.alpha = 0f
            binding.tvFindStory.text = "Finding a Story for you!"
        } else {
            binding.rlStoryContainer.visibility = View.GONE
            binding.rlStoryTypeContainer.visibility = View.VISIBLE
            binding.bubbleTypePicker.visibility = View.VISIBLE
            binding.tvFindStory.text = "Find me a story"
            binding.tvFindStory.alpha = 1f

        }
    }

    /**
     * Shows the loading state and starts a 6000 ms timer on the main thread. When the timer fires,
     * it sets timerExpired. If the response has already come, it re-enables the circles and shows
     * the story or the no-story alert. If not, the response handlers do that later because they
     * see timerExpired set.
     */
    private fun showLoadingViewWithAnim() {
        toggleLoadingView(true)
        binding.tvFindStory.animate().alpha(1f).setDuration(400).start()
        translateAndScaleMagicHat()
        Handler(Looper.getMainLooper()).postDelayed({
            timerExpired = true
            // isAdded keeps the timer from touching the views after the fragment is detached.
            if (isAdded && responseReceived) {
                binding.rlSmallCircleContainer.isClickable = true
                if (responseSuccess) {
                    updateRecommendedStory()
                } else {
                    showNoStoryFoundAlert()
                }
            }
        }, 6000)
    }
    /**
     * Starts the five circle loops one second apart after the given delay, so circle 1 starts at
     * delay and circle 5 at delay + 4000 ms. Each cycle lasts circleDuration, so the five circles
     * are always at different points of their cycle.
     */
    private fun animateMagicStoryCircles(startScale: Float, finalScale: Float, delay: Long ) {
        Handler(Looper.getMainLooper()).postDelayed({
            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle1ToMaxSize(startScale, finalScale, 0, circleDuration)
            }, 0)
            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle2ToMaxSize(startScale, finalScale, 1000, circleDuration)
            }, 1000)
            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle3ToMaxSize(startScale, finalScale, 2000, circleDuration)
            }, 2000)
            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle4ToMaxSize(startScale, finalScale, 3000, circleDuration)
            }, 3000)
            Handler(Looper.getMainLooper()).postDelayed({
                animateCircle5ToMaxSize(startScale, finalScale, 4000, circleDuration)
            }, 4000)

        }, delay )
    }

    /**
     * Repeatedly grows smallCircle1 from initialScale to finalScale while fading it. Alpha is
     * finalScale minus the current scale, so with 0.3 to 1.0 the circle starts at alpha 0.7 and is
     * invisible at full size. At each end it restarts itself while the fragment is added and
     * shouldAnimate is true.
     */
    private fun animateCircle1ToMaxSize(initialScale: Float, finalScale: Float, startDelay: Int, duration: Int) {
        val scaleAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        scaleAnimator.addUpdateListener {
            if (isAdded) {
                binding.smallCircle1.alpha = finalScale - it.animatedValue as Float
                binding.smallCircle1.scaleX = it.animatedValue as Float
                binding.smallCircle1.scaleY = it.animatedValue as Float
            }
        }
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded && shouldAnimate) {
                    animateCircle1ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            }
        })
        scaleAnimator.duration = duration.toLong()
        scaleAnimator.start()
    }

    /**
     * Runs the same loop as animateCircle1ToMaxSize, applied to smallCircle2.
     */
    private fun animateCircle2ToMaxSize(initialScale: Float, finalScale: Float, startDelay: Int, duration: Int) {
        val scaleAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        scaleAnimator.addUpdateListener {
            if (isAdded) {
                binding.smallCircle2.alpha = finalScale - it.animatedValue as Float
                binding.smallCircle2.scaleX = it.animatedValue as Float
                binding.smallCircle2.scaleY = it.animatedValue as Float
            }
        }
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded && shouldAnimate) {
                    animateCircle2ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            }
        })

        scaleAnimator.duration = duration.toLong()
        scaleAnimator.start()
    }

    /**
     * Runs the same loop as animateCircle1ToMaxSize, applied to smallCircle3.
     */
    private fun animateCircle3ToMaxSize(initialScale: Float, finalScale: Float, startDelay: Int, duration: Int) {
        val scaleAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        scaleAnimator.addUpdateListener {
            if (isAdded) {
                binding.smallCircle3.alpha = finalScale - it.animatedValue as Float
                binding.smallCircle3.scaleX = it.animatedValue as Float
                binding.smallCircle3.scaleY = it.animatedValue as Float
            }
        }
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded && shouldAnimate) {
                    animateCircle3ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            }
        })


        scaleAnimator.duration = duration.toLong()
        scaleAnimator.start()
    }

    /**
     * Runs the same loop as animateCircle1ToMaxSize, applied to smallCircle4.
     */
    private fun animateCircle4ToMaxSize(initialScale: Float, finalScale: Float, startDelay: Int, duration: Int) {
        val scaleAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        scaleAnimator.addUpdateListener {
            if (isAdded) {
                binding.smallCircle4.alpha = finalScale - it.animatedValue as Float
                binding.smallCircle4.scaleX = it.animatedValue as Float
                binding.smallCircle4.scaleY = it.animatedValue as Float
            }
        }
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded && shouldAnimate) {
                    animateCircle4ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            }
        })

        scaleAnimator.duration = duration.toLong()
        scaleAnimator.start()
    }

    /**
     * Runs the same loop as animateCircle1ToMaxSize, applied to smallCircle5.
     */
    private fun animateCircle5ToMaxSize(initialScale: Float, finalScale: Float, startDelay: Int, duration: Int) {
        val scaleAnimator = ValueAnimator.ofFloat(initialScale, finalScale)
        scaleAnimator.addUpdateListener {
            if (isAdded) {
                binding.smallCircle5.alpha = finalScale - it.animatedValue as Float
                binding.smallCircle5.scaleX = it.animatedValue as Float
                binding.smallCircle5.scaleY = it.animatedValue as Float
            }
        }
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded && shouldAnimate) {
                    animateCircle5ToMaxSize(initialScale, finalScale, 0, circleDuration)
                }
            }
        })
        scaleAnimator.duration = duration.toLong()
        scaleAnimator.start()
    }


    /**
     * Starts the pulse loop for all eight stars. Each star gets its own duration from
     * Utils.randomNumber(1000, 2000), so the stars drift out of step.
     */
    private fun animateStarsFromHat(){
        scaleAndFadeStaticStars(binding.ivImage1,Utils.randomNumber(1000,2000))
        scaleAndFadeStaticStars(binding.ivImage2,Utils.randomNumber(1000,2000))
        scaleAndFadeStaticStars(binding.ivImage3,Utils.randomNumber(1000,2000))
        scaleAndFadeStaticStars(binding.ivImage4,Utils.randomNumber(1000,2000))
        scaleAndFadeStaticStars(binding.ivImage5,Utils.randomNumber(1000,2000))
        scaleAndFadeStaticStars(binding.ivImage6,Utils.randomNumber(1000,2000))
        scaleAndFadeStaticStars(binding.ivImage7,Utils.randomNumber(1000,2000))
        scaleAndFadeStaticStars(binding.ivImage8,Utils.randomNumber(1000,2000))
    }

    /**
     * Runs one 0 to 1 to 0 scale and fade cycle on a star. While allowed, it then moves the star
     * to a random position inside the given pixel limits and starts another cycle with the same
     * duration. The limits and current position are logged on every cycle.
     */
    private fun scaleAndFadeRandomStars(ivStar: ImageView, toplimit: Int, bottom: Int, leftLimit: Int , right: Int, duration: Int) {
        AppLog.i(TAG, "toplimit $toplimit, bottom: $bottom, leftLimit $leftLimit , right $right")
        AppLog.i(TAG, "current x ${ivStar.x} , current y ${ivStar.y}")
        val scaleAnimator = ValueAnimator.ofFloat(0f, 1f, 0f)
        scaleAnimator.addUpdateListener {
            if (isAdded){
                val animatedValue = it.animatedValue as Float
                ivStar.scaleX = animatedValue
                ivStar.scaleY = animatedValue
                ivStar.alpha = animatedValue
            }
        }
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded) {
                    if (shouldAnimate) {
                        // Move the star to a random spot within the limits before the next cycle
                        val newX = Utils.randomNumber(leftLimit, right);
                        val newY = Utils.randomNumber(toplimit, bottom);
                        ivStar.x = newX.toFloat()
                        ivStar.y = newY.toFloat()
                        scaleAndFadeRandomStars(ivStar, toplimit, bottom, leftLimit, right, duration)
                    }
                }
            }
        })
        scaleAnimator.duration = duration.toLong()
        scaleAnimator.start()
    }


    /**
     * Pulses a star in place. The first call grows it from 0 to 1, and after that it alternates
     * between 1 to 0.5 and 0.5 to 1 with the same duration. Alpha follows scale, so after the
     * first cycle the star never drops below half opacity.
     */
    private fun scaleAndFadeStaticStars(ivStar: ImageView, duration: Int,scaleStart: Float  = 0F, scaleEnd: Float  = 1F) {

        val scaleAnimator = ValueAnimator.ofFloat(scaleStart, scaleEnd)
        scaleAnimator.addUpdateListener {
            if (isAdded){
                val animatedValue = it.animatedValue as Float
                ivStar.scaleX = animatedValue
                ivStar.scaleY = animatedValue
                ivStar.alpha = animatedValue
            }
        }
        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (isAdded) {
                    if (shouldAnimate) {
                        // The end value of the cycle that just finished decides the direction of
                        // the next one.
                        if (scaleEnd == 1F){
                            scaleAndFadeStaticStars(ivStar, duration,1F,.5F)
                        }else{
                            scaleAndFadeStaticStars(ivStar, duration,0.5F,1F)
                        }

                    }
                }
            }
        })
        scaleAnimator.duration = duration.toLong()
        scaleAnimator.start()
    }

    /**
     * Starts the loading transition, with each part lasting 400 ms. The hat grows to 1.2, the
     * small circle group slides up to the large circle group, each small circle resizes to the
     * width of its large counterpart, and the do-magic label fades out. Sizes and positions are
     * read from laid-out views.
     */
    private fun translateAndScaleMagicHat() {
        binding.ivMagicHat?.animate()
            ?.scaleX(1.2f)
            ?.scaleY(1.2f)
            ?.setDuration(400)
            ?.setInterpolator(OvershootInterpolator(0.5F))
            ?.start()
        val rlSmallCircleContainerScreenLocation = IntArray(2)
        binding.rlSmallCircleContainer.getLocationOnScreen(rlSmallCircleContainerScreenLocation)
        val rlMagicCircleContainerScreenLocation = IntArray(2)
        binding.rlMagicCircleContainer.getLocationOnScreen(rlMagicCircleContainerScreenLocation)
        // Only the screen y values are used. A small group at y 1500 and a magic group at y 600
        // give a translation from 0 to -900 px.
        animateViewToFinalPosition(binding.rlSmallCircleContainer,rlSmallCircleContainerScreenLocation[1],rlMagicCircleContainerScreenLocation[1])


        resizeCircleToFinalSize(binding.smallCircle1,binding.smallCircle1.width,binding.circle1.width)
        resizeCircleToFinalSize(binding.smallCircle2,binding.smallCircle2.width,binding.circle2.width)
        resizeCircleToFinalSize(binding.smallCircle3,binding.smallCircle3.width,binding.circle3.width)
        resizeCircleToFinalSize(binding.smallCircle4,binding.smallCircle4.width,binding.circle4.width)
        resizeCircleToFinalSize(binding.smallCircle5,binding.smallCircle5.width,binding.circle5.width)
        binding.tvDoMagic.animate().alpha(0f).setDuration(400).start()

    }

    /**
     * Animates width and height together through the view's layout params, which must be
     * RelativeLayout params or the cast throws.
     */
    private fun resizeCircleToFinalSize(circleView: ImageView, initialSize: Int, finalSize: Int) {
        val sizeAnimator = ValueAnimator.ofInt(initialSize, finalSize)
        sizeAnimator.addUpdateListener { valueAnimator ->
            if (isAdded){
                val value = valueAnimator.animatedValue as Int
                val params = circleView.layoutParams as RelativeLayout.LayoutParams
                params.width = value
                params.height = value
                circleView.layoutParams = params
            }
        }
        sizeAnimator.duration = 400
        sizeAnimator.start()
    }
    private fun animateViewToFinalPosition(view: View, initialY: Int?, finalY: Int?) {
        // The target is the negative distance between the two y values, and both must be non-null.
        val translationY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -(initialY!! - finalY!!).toFloat())
        translationY.duration = 400
        translationY.interpolator = OvershootInterpolator(0.7f)
        translationY.start()
        AppLog.i("TAG", "final y: $finalY, initial y $initialY")
    }

    /**
     * Sends the do-magic analytics event and requests recommendations for the selected collections
     * and types. On success the user is marked as having a recommendation and the first story
     * detail is fetched. Empty results and errors are shown here only if the timer has already
     * fired; otherwise the timer shows them.
     */
    private fun requestRecommendationSetting() {
        registerTypeFindMeStoryCleverTapEvent(selectedTypesList, selectedInterestList)
        val recommendationDetail = RecommendationDetail()
        recommendationDetail.collectionList = selectedInterestList
        recommendationDetail.storyTypeList = selectedTypesList
        compositeDisposable.add(
            storyViewModel.requestRecommendationSetting(recommendationDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AppLog.d(TAG, "recommended story size: ${it?.size ?: 0}")
                    setUserRecommendation()
                    // Set before the branch below so the timer sees the result whichever way it
                    // goes.
                    responseReceived = true
                    // Checking if response is success
                    if (it.isNotEmpty() && it.size > 0) {
                        responseSuccess = true
                        storyList = it
                        storyListSize = storyList!!.size
                        storyListIndex = 0
                        val storyId = storyList!![storyListIndex].storyId
                        // Starts from the first story; the card appears once both this detail and
                        // the timer are done.
                        observerRecommendedStory(storyId)


                    } else{
                        responseSuccess = false
                        // If the Timer for the Loading session has been
                        // completed showing the No Story found Alert.
                        if (isAdded && timerExpired) {
                            showNoStoryFoundAlert()
                            binding.rlSmallCircleContainer.isClickable = true
                        }
                    }
                }, {
                   // On error the circles become tappable at once, unlike in the empty case.
                   binding.rlSmallCircleContainer.isClickable = true
                    responseReceived = true
                    responseSuccess = false


                    // If the Timer for the Loading session has been completed handling error.
                    if (isAdded && timerExpired) {
                        // Stops the looping animations before handleError takes the failure. If
                        // the timer fires later instead, it shows the no-story alert, since
                        // responseSuccess is false.
                        shouldAnimate = false
                        handleError(it)
                    }
                })
        )
    }
    /**
     * Updating user recommendation status.
     */
    private fun setUserRecommendation() {
        // Marks the selected child's stored user record as having a recommendation set and raises
        // the recommendation_changed pref flag. Nothing changes if no user is found for the id.
        val userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        val selectedID: String = Prefs.getPrefsString("selectedChildId")
        val userDetails = userViewModel.getUserDetails(selectedID)

        // Updating recommendation status locally
        userDetails?.let {
            it.recommendationSet = true
            userViewModel.updateUser(it)
            Prefs.setPrefs("recommendation_changed", true)
        }
    }
    // Fetching Recommended story on the basis of storyID
    private fun observerRecommendedStory(storyId: String) {

        // Loads the story on an io thread and stores it on the main thread. The card is filled
        // here only when the timer has already fired; before that, the timer's handler shows it.
        // Errors go to handleError.
        compositeDisposable.add(
            storyViewModel.getStory(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.storyDetail = it
                    if (timerExpired) {
                        binding.rlSmallCircleContainer.isClickable = true
                        updateRecommendedStory()
                    }
                }, this::handleError)
        )

    }
    /**
     * Fills the story card from storyDetail and swaps it in for the type picker, and does nothing
     * once the fragment is detached. The firecracking sound plays only for a search the user
     * started by tapping the circles.
     */
    private fun updateRecommendedStory() {
        if (isAdded){
            if (isSoundPlayed){
                playSoundAnimation(requireContext(), R.raw.firecracking_sound)
                isSoundPlayed = false
            }
            binding.rlStoryContainer.visibility = View.VISIBLE
            binding.rlStoryTypeContainer.visibility = View.GONE
            if (storyDetail?.storyType.equals("listen",ignoreCase = true))
                // Title-cases the first letter, so listen gives "Listen to the Story" and watch
                // gives "Watch Story".
                binding.btnRead.text = "${storyDetail?.storyType} to the Story".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            else
                binding.btnRead.text = "${storyDetail?.storyType} Story".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            binding.tvFindStory.text = getString(R.string.story_found)
            storyDetail?.let {
                ImageUtils.loadImageWithoutAnimation(requireContext(),it.image ?: "", R.drawable.img_read_default_placeholder, binding.ivImage)
                // Shows the crown for stories with a positive freadomPoint value.
                binding.ivPremiumCrown.visibility = if (it.freadomPoint > 0) View.VISIBLE else View.GONE
                binding.tvStoryName.apply{
                    text = it.storyName
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (it.status == "completed") R.drawable.ic_green_read_tick else 0,
                        0
                    )
                }
                // Shows the author row only for a non-null name.
                it.authorName?.let { authorName ->
                    binding.tvStoryAuthor.text = authorName
                    binding.llAuthor.visibility = View.VISIBLE
                }
                it.storyType?.let { storyType ->
                    val tvStoryType: CustomTextView = binding.layoutStoryTypeTag.tvStoryType

                    getStoryTypeView(
                        storyType,
                        tvStoryType
                    )

                }
                // Shows at most the first two skill tags, each prefixed with #.
                it.skillTags?.let { tags ->
                    if (tags.size > 0) {
                        binding.incTags.tvTag1.visibility = View.VISIBLE
                        binding.incTags.tvTag1.text = "#${tags[0]}"
                    }
                    if (tags.size > 1) {
                        binding.incTags.tvTag2.visibility = View.VISIBLE
                        binding.incTags.tvTag2.text = "#${tags[1]}"
                    }
                }

            }
            scaleStoryFromCenter()
        }
    }

    /**
     * Scales the card to full size while shrinking the small circle group to nothing, both over
     * 400 ms. When the card's animation ends, the do-magic container is made invisible if the
     * fragment is still added.
     */
    private fun scaleStoryFromCenter() {
        binding.llStory.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator(0.7f))
            .setDuration(400)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isAdded)
                        binding.flDoMagicContainer.visibility = View.INVISIBLE
                }
            })
            .start()
        binding.rlSmallCircleContainer.animate()
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(OvershootInterpolator(0.7f))
            .setDuration(400)
            .start()
    }
    /**
     * Stops the looping animations and shows an alert whose buttons both close the activity, so an
     * empty or failed search ends the screen.
     */
    private fun showNoStoryFoundAlert() {
        shouldAnimate = false
        Utils.showAlertDialog(
            activity,
            "No story Found!",
            null,
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    finishActivity()
                }

                override fun onNoButtonClicked() {
                    finishActivity()
                }
            },
            "ok"
        )
    }

    /**
     * Closes the activity; the cancel icon's click also comes here.
     */
    fun onBackPressed() {
        finishActivity()
    }

    /**
     * Sends the do-magic event with both lists serialised to JSON strings by JsonUtils.jsonify,
     * plus the view id from Prefs.
     */
    private fun registerTypeFindMeStoryCleverTapEvent(
        selectedTypesList: ArrayList<String>,
        selectedInterestList: ArrayList<String>
    ) {
        val eventMap = HashMap<String, Any>()

        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val storyCollectionList = JsonUtils.jsonify(selectedInterestList)
        eventMap.put("story_collection", storyCollectionList)
        val storyTypeList = JsonUtils.jsonify(selectedTypesList)
        eventMap.put("story_type_list", storyTypeList)
        eventMap["view_id"] = viewFlowId
        sendCleverTapEvent("Do Magic Story", eventMap)

    }

}
