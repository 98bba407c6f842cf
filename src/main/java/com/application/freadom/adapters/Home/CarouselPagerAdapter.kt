/*
 * Shows the home screen's banner carousel as a ViewPager with one image page per Banner, and turns
 * a tap on a page into navigation and analytics requests. Every request goes out through
 * AllFeedListener.feedsClicked. setBannerList stores the list, gives each banner an icon drawable
 * chosen by its numeric bannerType, then asks the pager to rebuild every page. instantiateItem
 * inflates a page, binds its icon and click handler, and for podcast banners asks the host to
 * queue a tooltip. Each click branch builds a target screen code and a Bundle. Several branches
 * also emit CleverTap, Firebase and Branch events that share one view id, which is also written to
 * the "view_flow_id" preference.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.application.freadom.R
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.databinding.AdapterCarouselPagerBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.Banner
import com.application.freadom.modals.response.PodcastBannerData
import com.application.freadom.modals.response.school.SchoolFeed
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.isTablet
import io.branch.referral.util.BranchEvent

/**
 * listener receives every navigation and analytics request this adapter makes.
 * focusAndEnqueueToolTip receives the page position and root view of a podcast page.
 */
class CarouselPagerAdapter(
    val context: Context,
    val listener: AllFeedListener,
    val focusAndEnqueueToolTip: (Int, View) -> Unit
) : PagerAdapter() {
    /**
     * Reassigned on every instantiateItem, so it only ever holds the most recently inflated page.
     * Each page's click handler gets its banner from a local value, not from this field.
     */
    private lateinit var binding: AdapterCarouselPagerBinding
    /**
     * Starts empty, so getCount is 0 until setBannerList is called. initBannersList writes icons
     * into these Banner objects in place.
     */
    private var bannerList: List<Banner> = listOf()
    /**
     * View id shared by the three Start_Assessment events. The CleverTap one always replaces it,
     * and the Firebase and Branch ones reuse it once it is set.
     */
    private lateinit var randomViewActivityId: String
    /**
     * View id shared by the three speech_game events, handled the same way as
     * randomViewActivityId.
     */
    private lateinit var speechGameViewId: String
    /**
     * Holds the last SchoolFeed parsed from a type 9 banner. It is kept across clicks and across
     * later setBannerList calls.
     */
    private lateinit var schoolFeed: SchoolFeed

    /**
     * Icons are assigned before notifyDataSetChanged so that the rebuilt pages read the new
     * bannerIcon values. Banners whose type has no mapping keep whatever bannerIcon they already
     * carried.
     */
    fun setBannerList(bannerList: List<Banner>) {
        this.bannerList = bannerList
        initBannersList()
        notifyDataSetChanged()
    }

    /**
     * Inflates without attaching, then adds the root to the container by hand. It returns that
     * root view as the page key, which isViewFromObject compares and destroyItem casts back to a
     * View.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = DataBindingUtil.inflate(
            container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.adapter_carousel_pager, container, false
        )

        // Must run after binding is assigned, because it reads binding to set the image and click
        // listener.
        initUiComponents(position)
        container.addView(binding.root)
        // Podcast banners show a one-time tooltip
        bannerList.getOrNull(position)?.bannerType?.also {
            // Shown only while the "TOOLTIP" preference is false; the end of the tour
            // (TooltipSequenceCompleteListener) sets it.
            if (it == 14 && !Prefs.getPrefsBoolean("TOOLTIP")) {
                // Example: a type 14 banner at position 2, with "TOOLTIP" still false, calls
                // focusAndEnqueueToolTip(2, clRoot). This repeats each time that page is
                // instantiated again, including after every notifyDataSetChanged, until the
                // preference is set.
                focusAndEnqueueToolTip(
                    position,
                    binding.clRoot
                )
            }
        }

        return binding.root
    }

    override fun getCount(): Int {
        return bannerList.size
    }

    /**
     * Returning POSITION_NONE makes the pager destroy and recreate every page on
     * notifyDataSetChanged, so new icons and click handlers are bound after setBannerList.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageWidth(position: Int): Float {
        // On tablets each page takes half the pager width, so two banners show side by side.
        // Elsewhere the PagerAdapter default of full width applies.
        return if (context.isTablet()) 0.5f else super.getPageWidth(position)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // True only for the root view that instantiateItem returned for that page.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Maps banner types to drawables. Types 2, 4, 16, 17 and any other unlisted type get no
     * assignment here. The order of branches in the when does not matter, since each branch
     * matches a distinct constant.
     */
    private fun initBannersList() {
        bannerList.forEach {
            when (it.bannerType) {
                1 -> {
                    it.bannerIcon = R.drawable.ic_assess_banner
                }
                3 -> {
                    it.bannerIcon = R.drawable.ic_share_freadom_banner
                }
                5 -> {
                    it.bannerIcon = R.drawable.ic_email_verification_banner
                }
                6 -> {
                    it.bannerIcon = R.drawable.ic_find_story_banner
                }

                7->{
                    it.bannerIcon = R.drawable.ic_add_school_code_banner
                }

                8->{
                    it.bannerIcon = R.drawable.ic_update_school_code_banner
                }

                9->{
                    it.bannerIcon = R.drawable.ic_cm_fluency_banner
                }
                10->{
                    it.bannerIcon = R.drawable.ic_freadom_university_banner
                }

                11->{
                    it.bannerIcon = R.drawable.ic_speech_game_banner
                }
                12->{
                    it.bannerIcon = R.drawable.ic_ready_for_challenge_banner
                }
                13->{
                    it.bannerIcon = R.drawable.ic_guided_learning_banner
                }
                15->{
                    it.bannerIcon = R.drawable.freadom_spotlight_banner_new
                }

                14->{
                    it.bannerIcon = R.drawable.freadom_podcast_banner
                }
                18->{
                    it.bannerIcon = R.drawable.freadom_read_along_banner
                }
                19->{
                    it.bannerIcon = R.drawable.freadom_assignment_banner
                }
            }

        }
    }

    /**
     * Reads the banner once at bind time and captures it in the click closure. A tap therefore
     * acts on the banner the page was built with until the page is rebuilt.
     */
    private fun initUiComponents(position: Int) {
        val banner = bannerList[position]
        binding.ivBanner.setImageResource(banner.bannerIcon)
        binding.clRoot.setOnClickListener {
            // Any type without its own branch, such as 2, 4, 16 or 17, falls through to else and
            // behaves like type 1.
            when (banner.bannerType) {
                1 -> {
                    assessChildBannerClicked()
                }
                3 -> {
                    //refer freadom banner
                    val user = context.getUser()
                    // The Refer event is sent before the user check, so it goes out even when
                    // getUser returns null. The navigation inside apply only happens when a user
                    // exists.
                    registerEventForReferFreadomCleverTap()
                    val bundle = Bundle()
                    user?.apply {
                        // The child name is passed through Uri.encode, and a null name becomes an
                        // empty string. The phone and child id come straight from preferences.
                        bundle.putString(
                            "webview_url", "https://forms.example/to/FORM_ID?phone=" + Prefs.getPrefsString("userPhone")
                                + "&child_name=" + Uri.encode(name ?: "") + "&Child_id="
                                + Prefs.getPrefsString("selectedChildId"

                        )
                        )
                        listener.feedsClicked(
                            HomeFeedChildCallBack.MoveToNextScreen(
                                Constants.MainFragments.FRAG_REFER_PARENT, bundle
                            )
                        )
                    }
                }
                5 -> {
                    //email verification banner
                    val bundle = Bundle()
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_LINK_EMAIL, bundle
                        )
                    )
                }
                6 -> {
                    //find your story banner
                    val bundle = Bundle()
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_INTEREST_MAGIC_STORY, bundle
                        )
                    )
                }

                7 -> {
                    //add school code banner
                    registerEventForAddSchoolCode()
                    val bundle = Bundle()
                    // Types 7 and 8 differ only in arg2 and in the analytics event name. Both use
                    // screen code FRAG_SCHOOL_CODE.
                    bundle.putBoolean("arg1", true)
                    bundle.putString("arg2", "addSchoolCode")
                    // arg_code repeats the target screen code inside the bundle, as most branches
                    // here do.
                    bundle.putInt("arg_code", Constants.MainFragments.FRAG_SCHOOL_CODE)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_SCHOOL_CODE, bundle
                        )
                    )
                }

                8 -> {
                    //update school code banner
                    registerEventForUpdateSchoolCode()
                    val bundle = Bundle()
                    bundle.putBoolean("arg1", true)
                    bundle.putString("arg2", "updateSchoolCode")
                    bundle.putInt("arg_code", Constants.MainFragments.FRAG_SCHOOL_CODE)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_SCHOOL_CODE, bundle
                        )
                    )
                }

                9 -> {
                    //fluency test banner
                    banner.bannerData?.let { bannerData ->
                        bannerData.map {
                            // Every element of bannerData is round-tripped through JSON into a
                            // SchoolFeed before firstOrNull picks one. Example: three entries
                            // cause three conversions, and only the first is stored in schoolFeed.
                            JsonUtils.objectify(
                                JsonUtils.jsonify(it), SchoolFeed::class.java
                            ) as SchoolFeed
                        }.firstOrNull()?.let { schoolFeed = it }
                    }
                    // The fluency event is sent whether or not navigation follows.
                    registerCleverTapCmFluencyClickEvent()
                    // If bannerData is null or empty, a SchoolFeed parsed on an earlier click of
                    // this adapter is still used. Navigation is skipped only when none was ever
                    // parsed.
                    if (::schoolFeed.isInitialized) {
                        navigateToSpeechOlympiad()
                    }

                }

                10 -> {
                    //freadom university banner
                    registerCleverTapFreadomUniversityClickEvent()
                    val bundle = Bundle()
                    // The target page comes from a string resource and is passed as webview_url to
                    // FRAG_CAROUSEL_BANNER.
                    bundle.putString("webview_url", context.getString(R.string.freadom_university_web_link))
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_CAROUSEL_BANNER, bundle)
                    )
                }

                11 -> {
                    //speech game banner
                    registerCleverTapSpeechGameClickEvent()
                    registerFirebaseFacebookSpeechGameClickEvent()
                    registerBranchSpeechGameClickEvent()
                    val bundle = Bundle()
                    bundle.putInt("arg_code", Constants.MainFragments.FRAG_SPEECH_GAME_INTRO)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_SPEECH_GAME_INTRO, bundle))
                }

                12 -> {
                    //ready for challenge banner
                    val bundle = Bundle()
                    // Types 12 and 13 navigate with an empty bundle and no analytics event.
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_QUIZ_GAME_INTRO, bundle))
                }

                13 -> {
                    //guided learning banner
                    val bundle = Bundle()
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_FREADOM_FUTURE_UNIT, bundle))
                }

                15 -> {
                    //spotlight banner
                    banner.bannerData?.let {
                        // Runs only when bannerData is non-null, even though its contents are not
                        // read. An empty list still navigates. "key" is always set to 203.
                        val args = Bundle()
                        args.putInt("arg_code", Constants.MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                        args.putInt("key", 203)
                        listener.feedsClicked(
                            HomeFeedChildCallBack.MoveToNextScreen(
                                Constants.MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL, args
                            )
                        )
                    }
                }

                14 -> {
                    //podcast banner
                    val args = Bundle()
                    // Only the first parsed element is passed on, serialized back to JSON under
                    // "Feed_Urls". Navigation to FRAG_PODCAST_TRAY happens even when bannerData is
                    // null or empty, just without that key.
                    banner.bannerData
                        ?.map {
                            // Each element is converted to PodcastBannerData through a JSON round
                            // trip, and only getOrNull(0) is used.
                            JsonUtils.objectify(JsonUtils.jsonify(it), PodcastBannerData::class.java) as PodcastBannerData
                        }
                        ?.apply {
                            // Logs the first parsed element, or null when the list is empty.
                            Log.v("Robin testing", "feed urls from backend..." + getOrNull(0))
                            getOrNull(0)?.let { podcastData ->
                                args.putString("Feed_Urls", JsonUtils.jsonify(podcastData))
                            } }


                    args.putInt("arg_code", Constants.MainFragments.FRAG_PODCAST_TRAY)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_PODCAST_TRAY, args
                        )
                    )

                }
                18 -> {
                    //read along banner
                    val args = Bundle()
                    // Types 18 and 19 put only arg_code in the bundle and send no analytics event.
                    args.putInt("arg_code", Constants.MainFragments.FRAG_READ_ALONG_STORIES_COLLECTION)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_READ_ALONG_STORIES_COLLECTION, args
                        )
                    )
                }
                19 -> {
                    //assignment banner
                    val args = Bundle()
                    args.putInt("arg_code", Constants.MainFragments.FRAG_ASSIGNMENTS)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_ASSIGNMENTS, args
                        )
                    )
                }
                else -> {
                    // Unlisted banner types reuse the assessment flow of type 1.
                    assessChildBannerClicked()
                }
            }
        }
    }

    /**
     * Reads two CleverTap product config values, "isTypeFormEnabled" and "typeFormUri". When the
     * flag is on, it opens the form URL with "xxxxx" replaced by the user id. Otherwise it picks
     * an assessment URL by grade level. The three Start_Assessment events are sent afterwards on
     * every path.
     */
    private fun assessChildBannerClicked() {
        val user = context.getUser()
        val childGradeLevel = user?.gradeLevel ?: ""
        val cleverTapInstance =
            CleverTapAnalytics.getInstance(
                context.applicationContext
            ).cleverTapApi.productConfig()
        // The form URI below is computed on both paths but is only used when this flag is true.
        val isTypeFormEnabled = cleverTapInstance.getBoolean("isTypeFormEnabled")

        // The form URI carries a placeholder for the user id
        val baseUrl =
            cleverTapInstance.getString("typeFormUri").replace("xxxxx", user?.id ?: "")

        val bundle = Bundle()
        if (isTypeFormEnabled) {
            bundle.putString("webview_url", baseUrl)
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_CAROUSEL_BANNER, bundle
                )
            )
        } else {
            // The grade is matched case-insensitively against "Level 4" to "Level 9". A missing
            // user gives an empty grade, and an empty or unmatched grade goes to screen
            // FRAG_DO_ASSESSMENT without a URL.
            if (childGradeLevel.isNotEmpty() && childGradeLevel.equals(
                    "Level 4", true
                )
            ) {
                // Example: a grade of "level 5" matches "Level 5" ignoring case and yields the
                // level 5 URL resource followed by the user id. A user whose id is null gets the
                // resource with nothing appended.
                val url = context.getString(R.string.assessment_url_level_4) + (user?.id ?: "")
                bundle.putString("webview_url", url)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_CAROUSEL_BANNER, bundle
                    )
                )
            } else if (childGradeLevel.isNotEmpty() && childGradeLevel.equals(
                    "Level 5", true
                )
            ) {
                val url = context.getString(R.string.assessment_url_level_5) + (user?.id ?: "")
                bundle.putString("webview_url", url)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_CAROUSEL_BANNER, bundle
                    )
                )
            } else if (childGradeLevel.isNotEmpty() && childGradeLevel.equals(
                    "Level 6", true
                )
            ) {
                val url = context.getString(R.string.assessment_url_level_6) + (user?.id ?: "")
                bundle.putString("webview_url", url)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_CAROUSEL_BANNER, bundle
                    )
                )
            } else if (childGradeLevel.isNotEmpty() && childGradeLevel.equals(
                    "Level 7", true
                )
            ) {
                val url = context.getString(R.string.assessment_url_level_7) + (user?.id ?: "")
                bundle.putString("webview_url", url)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_CAROUSEL_BANNER, bundle
                    )
                )
            } else if (childGradeLevel.isNotEmpty() && childGradeLevel.equals(
                    "Level 8", true
                )
            ) {
                val url = context.getString(R.string.assessment_url_level_8) + (user?.id ?: "")
                bundle.putString("webview_url", url)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_CAROUSEL_BANNER, bundle
                    )
                )
            } else if (childGradeLevel.isNotEmpty() && childGradeLevel.equals(
                    "Level 9", true
                )
            ) {
                val url = context.getString(R.string.assessment_url_level_9) + (user?.id ?: "")
                bundle.putString("webview_url", url)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_CAROUSEL_BANNER, bundle
                    )
                )
            } else {
                // Reached for an empty grade, which includes a null user, and for any grade
                // outside Level 4 to Level 9, such as "Level 10". The screen code goes in arg_code
                // and no webview_url is set.
                bundle.putInt("arg_code", Constants.MainFragments.FRAG_DO_ASSESSMENT)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        Constants.MainFragments.FRAG_DO_ASSESSMENT, bundle
                    )
                )
            }
        }
        // The CleverTap event runs first and creates a new randomViewActivityId. The Firebase and
        // Branch events that follow reuse it, so all three carry one view id.
        registerEventForCommitmentAndAssessmentCleverTap()
        registerEventForCommitmentAndAssessmentFirebaseFacebook()
        registerEventForCommitmentAndAssessmentBranch()
    }

    /**
     * Callers must make sure schoolFeed is initialized. A missing or empty school_name leads to
     * the school code screen with arg3 true, which the type 7 banner does not set. With a school,
     * a user whose schoolClassLinked is false goes to the school list. A null user or a linked
     * user goes on to the eligibility check.
     */
    private fun navigateToSpeechOlympiad() {
        if (schoolFeed.school_name.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putBoolean("arg1", true)
            bundle.putString("arg2", "addSchoolCode")
            bundle.putBoolean("arg3", true)
            bundle.putInt("arg_code", Constants.MainFragments.FRAG_SCHOOL_CODE)
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_SCHOOL_CODE, bundle
                )
            )
        } else {
            val user = context.getUser()
            // A null user makes this comparison false, so the flow falls through to the
            // eligibility check instead of the school list.
            if (user?.schoolClassLinked == false) {
                // This request passes only a screen code and no bundle.
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_SCHOOL_LIST
                )
                )
            } else {
                // Eligible children go to FRAG_CM_CHECKER, and all others go to
                // FRAG_SPEAKING_OLYMPIAD_DIALOG.
                if (schoolFeed.is_eligible_for_test) {
                    val args = Bundle()
                    args.putInt("arg_code", Constants.MainFragments.FRAG_CM_CHECKER)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_CM_CHECKER,
                            args
                        )
                    )
                } else {
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            Constants.MainFragments.FRAG_SPEAKING_OLYMPIAD_DIALOG,
                            Bundle()
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends "add_school_code_banner" with the selected child id from preferences and a fixed
     * source page. The next two methods send the same keys under other event names.
     */
    private fun registerEventForAddSchoolCode() {
        val cleverTapEventKeys = HashMap<String, Any>()
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        cleverTapEventKeys["child_id"] = selectedChildId
        cleverTapEventKeys["source_page_id"] = "Home page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "add_school_code_banner",
                cleverTapEventKeys
            )
        )
    }

    private fun registerEventForUpdateSchoolCode() {
        val cleverTapEventKeys = HashMap<String, Any>()
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        cleverTapEventKeys["child_id"] = selectedChildId
        cleverTapEventKeys["source_page_id"] = "Home page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "update_school_code_banner",
                cleverTapEventKeys
            )
        )
    }

    private fun registerEventForReferFreadomCleverTap() {
        val cleverTapEventKeys = HashMap<String, Any>()
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        cleverTapEventKeys["child_id"] = selectedChildId
        cleverTapEventKeys["source_page_id"] = "Home page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "Refer",
                cleverTapEventKeys
            )
        )
    }

    /**
     * Always makes a new id, even if one already exists, and writes it to "view_flow_id". This
     * replaces any id an earlier click stored. A user without an invite code sends an empty
     * WoWcode.
     */
    private fun registerEventForCommitmentAndAssessmentCleverTap() {
        val cleverTapKeys = HashMap<String, Any>()
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        cleverTapKeys["view_id"] = randomViewActivityId
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        cleverTapKeys["child_id"] = selectedChildId
        cleverTapKeys["source_page_id"] = "Home page"
        val user = context.getUser()
        cleverTapKeys["WoWcode"] = user?.inviteCode ?: ""
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "Start_Assessment",
                cleverTapKeys
            )
        )
    }

    private fun registerEventForCommitmentAndAssessmentFirebaseFacebook() {
        val firebaseEventKeys = Bundle()
        // Within assessChildBannerClicked the CleverTap call has already set the id, so this guard
        // only creates an id when the method runs on its own.
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        firebaseEventKeys.putString("view_id", randomViewActivityId)
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        firebaseEventKeys.putString("child_id", selectedChildId)
        firebaseEventKeys.putString("source_page_id", "Home page")
        val user = context.getUser()
        firebaseEventKeys.putString("WoWcode", user?.inviteCode ?: "")
        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent(
                "Start_Assessment",
                firebaseEventKeys
            )
        )
    }

    /**
     * Builds the Branch event with the same view id, child id, source page and invite code as the
     * other two, and hands it to the listener rather than logging it here.
     */
    private fun registerEventForCommitmentAndAssessmentBranch() {
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val branchUniversalObject = BranchEvent("Start_Assessment")
        branchUniversalObject.addCustomDataProperty("view_id", randomViewActivityId)
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        branchUniversalObject.addCustomDataProperty("child_id", selectedChildId)
        branchUniversalObject.addCustomDataProperty("source_page_id", "Home page")
        val user = context.getUser()
        branchUniversalObject.addCustomDataProperty("WoWcode", user?.inviteCode ?: "")
        listener.feedsClicked(
            HomeFeedChildCallBack.SendBranchEvent(
                branchUniversalObject
            )
        )
    }

    /**
     * Uses a fresh id in a local variable on each click. It is written to "view_flow_id" but not
     * kept in a field, so no other event reuses it.
     */
    private fun registerCleverTapFreadomUniversityClickEvent() {
        val activityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", activityId)
        val cleverTapKeys = HashMap<String, Any>()
        cleverTapKeys["source_page_id"] = "Home page"
        val user = context.getUser()
        cleverTapKeys["child_level"] = user?.level ?: ""
        cleverTapKeys["view_id"] = activityId
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("freadom_university_banner", cleverTapKeys))
    }

    /**
     * Replaces speechGameViewId and the "view_flow_id" preference on every speech game click, so
     * each click starts a new id.
     */
    private fun registerCleverTapSpeechGameClickEvent() {
        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId)
        val cleverTapKeys = HashMap<String, Any>()
        cleverTapKeys["source_page_id"] = "Home page"
        val user = context.getUser()
        cleverTapKeys["child_level"] = user?.level ?: ""
        cleverTapKeys["view_id"] = speechGameViewId
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("speech_game", cleverTapKeys))
    }

    private fun registerFirebaseFacebookSpeechGameClickEvent() {
        val firebaseEventKeys = Bundle()
        // In the order used by the type 11 click, the id is already set here, so this branch runs
        // only if the method is called before the CleverTap one.
        if (!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        firebaseEventKeys.putString("source_page_id", "Home page")
        val user = context.getUser()
        firebaseEventKeys.putString("child_level", user?.level ?: "")
        firebaseEventKeys.putString("view_id", speechGameViewId)
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("speech_game", firebaseEventKeys))
    }

    private fun registerBranchSpeechGameClickEvent() {
        // The Branch event is created before the id check, but the id is only read after the
        // check, so the event still gets a non-empty view_id.
        val branchUniversalObject = BranchEvent("speech_game")
        if (!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        branchUniversalObject.addCustomDataProperty("source_page_id", "Home page")
        val user = context.getUser()
        branchUniversalObject.addCustomDataProperty("child_level", user?.level ?: "")
        branchUniversalObject.addCustomDataProperty("view_id", speechGameViewId)
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(branchUniversalObject))
    }

    /**
     * Like the Freadom University event, this uses a per-click local id stored only in
     * "view_flow_id", and adds the user's level, or an empty string without a user.
     */
    private fun registerCleverTapCmFluencyClickEvent() {
        val cleverTapKeys = HashMap<String, Any>()
        val activityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", activityId)
        cleverTapKeys["view_id"] = activityId
        cleverTapKeys["source_page_id"] = "Home page"
        val user = context.getUser()
        cleverTapKeys["child_level"] = user?.level ?: ""
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("fluency_test_banner", cleverTapKeys))
    }
}
