/*
 * Hosts the five main tabs in a ViewPager2 with swiping turned off and selects the active child
 * when it opens. Selection runs in this order: take a child id from Prefs (or the parent's first
 * child), ask the server to select it, then read the stored child, publish it through
 * MainViewModel and keep observing its record. When the screen is opened from the school-code
 * sign-up, that last step also links the child to the chosen school and section. The activity also
 * handles checkout results, the speaking-test school checks and back presses for all tabs. The
 * Any? log helpers at the end are top-level functions.
 */
package com.application.freadom.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.R
import com.application.freadom.adapters.MainTabPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.fragments.BaseLeaderBoardFragment
import com.application.freadom.fragments.BaseTaskFragment
import com.application.freadom.fragments.ChildSwitchFragment
import com.application.freadom.fragments.childprofile.BaseProfileFragment
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.modals.request.MarketingCampaignData
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.modals.request.UpdateSchoolCodeRequest
import com.application.freadom.modals.response.payment.PaymentRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.search.SearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import me.toptas.fancyshowcase.FancyShowCaseQueue
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The main screen: the five tabs of [com.application.freadom.utils.Constants.MainTabs] in a pager,
 * the selection of the current child (Prefs "newSelectedChildId", else "selectedChildId") through
 * MainViewModel.requestChildSelection, and the school-code, speaking-test, payment and update
 * hand-offs of the tab fragments.
 */
class NewMainActivity : BaseFragmentActivity(), SpeakingOlympiadRestrictionHandler,
    SelectSectionDialogHandler {

    companion object {
        const val TAG = "NewMainActivity"
        /**
         * Titles are matched to pages by position, so their order must follow the addFragment
         * calls in initTabs; a sixth page would throw ArrayIndexOutOfBoundsException here.
         */
        private val TAB_TITLES = arrayOf("Home", "Leaderboard", "Guided Path", "Profile", "Me")
    }

    lateinit var mainViewModel: MainViewModel
    lateinit var userViewModel: UserViewModel
    /**
     * Read once from the intent extras in onCreate; the value is false when there are no extras.
     */
    var isFromLogin = false
    var pushedLoginEventToMixPanel = false
    /**
     * True only when the intent asked for it; every observeCurrentChild run then calls
     * linkSchoolCode.
     */
    var isSchoolCodeFlow = false
    /**
     * Replaced by the school parsed from "arg1" when linkSchoolCode runs; until then it is an
     * empty SchoolDetail.
     */
    var schoolDetail = SchoolDetail()
    var currentLeaderBoardPageIndex = 0
    var currentProfilePageIndex = 0
    /** The inner tab the home page opens on. */
    private val currentHomePageIndex = 0
    /**
     * Renames the getter for the JVM, because its default name getToolTipQueue would clash with
     * the explicit getToolTipQueue() function below.
     */
    @get:JvmName("toolTipQueue")
    val toolTipQueue: FancyShowCaseQueue by lazy(ToolTipQueueProvider)
    private lateinit var viewPager: ViewPager2
    /**
     * Kept apart from the other subscriptions so that a new observation can dispose the previous
     * one and observers of earlier children don't pile up.
     */
    private var currentChildDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_main)
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        intent?.extras?.let {
            isFromLogin = it.getBoolean("isFromLogin", false)
            isSchoolCodeFlow = it.getBoolean("isSchoolCodeFlow", false)
        }
        initTabs()
        updateSelectedChild()
    }

    override fun onResume() {
        super.onResume()
        // The update prompt is shown once per app start (SplashActivity resets the flag).
        if (!Prefs.getPrefsBoolean("isUpdatePrompted") && isUpdateRequired()) {
            Prefs.setPrefs("isUpdatePrompted", true)
            Utils.showAlertDialog(
                this, getString(R.string.update_app_message),
                ContextCompat.getDrawable(this, R.mipmap.ic_app_launcher_rounded),
                UpdateActionListener(this), getString(R.string.yes), getString(R.string.no)
            )
        }
    }

    private fun initTabs() {
        viewPager = findViewById(R.id.vp_main)
        val adapter = MainTabPagerAdapter(supportFragmentManager, lifecycle)
        // The home page gets the intent extras (login flag, school-code arguments); the other tabs
        // start with no arguments.
        adapter.addFragment(BaseHomeFeedFragment.newInstance(intent?.extras))
        adapter.addFragment(BaseLeaderBoardFragment.newInstance(null))
        adapter.addFragment(BaseTaskFragment.newInstance(null))
        adapter.addFragment(BaseProfileFragment.newInstance(null))
        adapter.addFragment(ChildSwitchFragment())
        // Tabs change only through the tab row, via TabLayoutMediator, or through
        // changeCurrentTab.
        viewPager.isUserInputEnabled = false
        // Every tab is kept: a page made again would keep its fragment's last values and skip showing them.
        viewPager.offscreenPageLimit = adapter.itemCount - 1
        viewPager.adapter = adapter
        TabLayoutMediator(findViewById<TabLayout>(R.id.mainTabLayout), viewPager) { tab, position ->
            tab.text = TAB_TITLES[position]
        }.attach()
    }

    fun changeCurrentTab(index: Int) {
        // Does nothing if initTabs has not run yet. Passing false jumps straight to the page with
        // no scroll animation.
        if (::viewPager.isInitialized) viewPager.setCurrentItem(index, false)
    }

    /**
     * Always 0, because the backing field is a constant.
     */
    fun getCurrentHomePageIndex(): Int = currentHomePageIndex

    /** The tooltips of the home tabs, shown one after another. */
    fun getToolTipQueue(): FancyShowCaseQueue = toolTipQueue

    /**
     * Selects the child stored as "newSelectedChildId" (after a switch or sign-up), else the one
     * already selected, on the server; then publishes it to the tab fragments.
     */
    fun updateSelectedChild() {
        val newChildId = Prefs.getPrefsString("newSelectedChildId")
        // An empty new id counts as absent, because selectChild sets it to "" after a success. For
        // example, new "" with selected "c42" selects c42.
        val childId = if (!newChildId.isNullOrEmpty()) newChildId else Prefs.getPrefsString("selectedChildId")
        if (!childId.isNullOrEmpty()) {
            selectChild(childId)
            return
        }
        // No child chosen yet (fresh login): the first child of the parent is selected.
        compositeDisposable?.add(
            userViewModel.childUsersOnHome.firstElement().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ children -> children.firstOrNull()?.let { selectChild(it.id) } }, CurrentChildErrorLogger::invoke)
        )
    }

    private fun selectChild(childId: String) {
        Utils.showLoader(this, getString(R.string.loading))
        compositeDisposable?.add(
            mainViewModel.requestChildSelection(childId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Utils.hideLoader()
                    // Clearing the new id stops the next updateSelectedChild from requesting the
                    // same switch again.
                    Prefs.setPrefs("newSelectedChildId", "")
                    Prefs.setPrefs("hasAlreadyBeenToHome", true)
                    observeCurrentChild()
                }, {
                    Utils.hideLoader()
                    CurrentChildErrorLogger(it)
                    // observeCurrentChild runs after a failure too, so whatever child is already
                    // stored as selectedChildId is still published.
                    observeCurrentChild()
                })
        )
    }

    private fun observeCurrentChild() {
        // Reads selectedChildId rather than the id just requested; if no stored child matches,
        // nothing is published or observed.
        val currentChild = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId")) ?: return
        mainViewModel.triggerChildSelected(currentChild)
        // Only one child record is observed at a time; the previous child's subscription ends
        // before the new one starts.
        currentChildDisposable?.dispose()
        currentChildDisposable = userViewModel.getUser(currentChild.id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CurrentChildObserver(currentChild, this)::invoke, CurrentChildErrorLogger::invoke)
        compositeDisposable?.add(currentChildDisposable!!)
        if (isSchoolCodeFlow) linkSchoolCode(currentChild)
    }

    /** Links the new child to the school ("arg1") and section ("arg2") chosen during sign-up. */
    private fun linkSchoolCode(user: User) {
        // Returns without a request when there are no extras or no parsable school; a missing
        // section sends an empty section list, and a null school id is sent as "".
        val extras = intent?.extras ?: return
        val detail = extras.getString("arg1")?.let { JsonUtils.objectify(it, SchoolDetail::class.java) } ?: return
        val section = extras.getString("arg2")?.let { JsonUtils.objectify(it, SchoolClassDetail::class.java) }
        schoolDetail = detail
        Utils.showLoader(this, getString(R.string.loading))
        compositeDisposable?.add(
            userViewModel.schoolCodeLinked(SchoolCodeLinkRequest(detail.id ?: "", listOfNotNull(section?.id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LinkSchoolCodeHandler(user, this)::invoke) {
                    // On error only the loader is hidden and the error is logged; the child stays
                    // unlinked.
                    Utils.hideLoader()
                    SchoolDetailsErrorLogger(it)
                }
        )
    }

    fun registerUserProfileToMixPanel(eventName: String, child: User) {
        val data = JSONObject()
        // JSONObject.put with a null value removes the key, so a child without a name or id simply
        // lacks that field in the event.
        data.put("child_name", child.name)
        data.put("child_id", child.id)
        data.put("child_level", child.gradeLevel)
        sendMixPanelEvent(eventName, data)
    }

    fun isCampaignDataPosted(): Boolean = Prefs.getAppPrefsBooleanDefault("userIdPostedForCampaign", false)

    fun setCampaignDataPosted(posted: Boolean) {
        Prefs.setAppPrefs("userIdPostedForCampaign", posted)
    }

    /** Posts the campaign the app was installed from (stored by SplashActivity) with the child. */
    fun checkIfCampaignDataPosted(user: User) {
        val campaign = Prefs.getAppPrefsStringWithDefault("marketingCampaign", "")
        // A null or empty stored campaign means nothing is posted.
        if (campaign.isNullOrEmpty()) return
        val data = MarketingCampaignData(
            device_info = Utils.getDeviceId(this), marketing = true, marketing_title = campaign, user_id = user.id
        )
        // Sent without waiting for the result; nothing here observes the reply.
        mainViewModel.postMarketingCampaignData(data)
    }

    fun cleverTapAppLaunched() {
        sendCleverTapEvent("App Launched", HashMap<String, Any>())
    }

    /** Refreshes the child after a payment: its subscription decides the premium banner and feed. */
    fun updateUI() {
        // The banner is hidden right away without waiting for the profile sync.
        // AllFeedCallBack(true) is then posted on the default EventBus for its subscribers.
        userViewModel.syncChildProfile()
        hidePremiumBanner()
        EventBus.getDefault().post(AllFeedCallBack(true))
    }

    fun hidePremiumBanner() {
        makePremiumBannerInvisible()
    }

    fun checkSubscribedToPremium() {
        // Shows or hides the banner from canUserAccessPremiumFeatures alone; a user with access
        // never sees it.
        if (canUserAccessPremiumFeatures(this, false)) makePremiumBannerInvisible()
        else makePremiumBannerVisible()
    }

    private fun isUpdateRequired(): Boolean {
        // A missing or non-numeric minimum becomes 0, so no update is needed. For example, a
        // minimum of "120" with versionCode 118 gives 118 < 120, so the prompt shows.
        val minimum = Prefs.getAppPrefsStringWithDefault("minimumCompatibleVersion", "0").toLongOrNull() ?: 0L
        @Suppress("DEPRECATION")
        val current = packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
        return current < minimum
    }

    /** Opens the store page of the app. */
    fun checkForUpdates() {
        try {
            // The market: URI needs an installed store app. If no activity handles it,
            // startActivity throws ActivityNotFoundException and the web store page opens instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Exception) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /**
     * The speaking test: without a school code the child is sent to add one, with an unlinked class
     * the section list is fetched, otherwise the test (eligible) or the restriction dialog opens.
     */
    fun moveToCmFluencyFlow() {
        val user = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        // A null user skips this branch and goes on to the school fetch.
        if (user != null && user.schoolCode.isNullOrEmpty()) {
            val data = Bundle()
            // These arguments open the school-code screen of the child profile activity in its add
            // mode.
            data.putBoolean("arg1", true)
            data.putString("arg2", "addSchoolCode")
            data.putBoolean("arg3", true)
            data.putInt("arg_code", FRAG_SCHOOL_CODE)
            moveToChildProfileActivity(data, false)
            return
        }
        // Section details are fetched only when schoolClassLinked is explicitly false; a null user
        // or a null flag passes false.
        fetchCurrentSchoolDetails(user?.schoolClassLinked == false)
    }

    private fun fetchCurrentSchoolDetails(isToFetchDetails: Boolean, schoolSection: String = "") {
        val request = UpdateSchoolCodeRequest()
        // With the default empty section the request carries no class; onSelectSectionCallBack
        // passes a chosen section id with isToFetchDetails false.
        request.school_class = schoolSection
        compositeDisposable?.add(
            userViewModel.updateSchoolCode(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SchoolSectionHandler(isToFetchDetails, this)::invoke, SchoolDetailsErrorLogger::invoke)
        )
    }

    fun requestSchoolClassList(schoolId: String) {
        // With no stored child or grade, an empty grade id is sent.
        val gradeId = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))?.grade?.gradeId ?: ""
        compositeDisposable?.add(
            userViewModel.fetchSchoolClassList(schoolId, gradeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The sections reach the dialog as JSON under "arg1"; the choice comes back
                    // through onSelectSectionCallBack.
                    if (it.isNotEmpty()) {
                        val args = Bundle()
                        args.putString("arg1", JsonUtils.jsonify(it))
                        val dialog = SelectSectionDialog.newInstance(args)
                        dialog.setListener(this)
                        dialog.show(supportFragmentManager, TAG)
                    } else {
                        Utils.showToast(this, "There are no sections for this grade")
                    }
                }, SchoolClassListErrorLogger::invoke)
        )
    }

    override fun onSelectSectionCallBack(sectionData: SchoolClassDetail?) {
        // A null selection changes nothing; a chosen section is marked selected and sent as the
        // child's class.
        sectionData?.let {
            it.selected = true
            fetchCurrentSchoolDetails(false, it.id)
        }
    }

    /**
     * Closing or dismissing the section dialog needs no action here.
     */
    override fun onCloseButtonCallBack() {}

    override fun onDismissButtonCallBack() {}

    /**
     * The speaking-test restriction dialog offers the speech game; it opens at its intro screen.
     */
    override fun onPlaySpeechGameCallBack() {
        val data = Bundle()
        data.putInt("arg_code", FRAG_SPEECH_GAME_INTRO)
        moveToSpeechGameActivity(data, false)
    }

    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        submitPaymentResponse(razorpayPaymentID, true)
    }

    override fun onPaymentError(code: Int, response: String?) {
        submitPaymentResponse(response, false)
    }

    private fun submitPaymentResponse(response: String?, success: Boolean) {
        val paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // Uses the activity-scoped PaymentViewModel; if it has no subscriptionDetail, nothing is
        // sent to the server.
        val subscription = paymentViewModel.subscriptionDetail ?: return
        val request = PaymentRequest()
        request.subscriptionId = subscription.id
        request.customerId = subscription.razorpayCustomerId
        request.name = paymentViewModel.currentPlan?.planName
        request.status = if (success) "success" else "failure"
        // Only a success carries the payment id; a failure sends the "failure" status without the
        // error text.
        if (success) request.razorpayPaymentId = response
        compositeDisposable?.add(
            paymentViewModel.submitPaymentResponse(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ PaymentResponseHandler(success, this)(it) }, { Utils.showSnackBarTop(this, it.message) })
        )
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }

    override fun navigateBack() {
        val searchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        // Order matters: an open search takes the back press first, then the fragment back stack,
        // then a return to the Home tab. The double-press exit check runs only on Home with
        // nothing stacked.
        when {
            searchViewModel.isSearchViewOpen -> searchViewModel.getBackPressObservable().value = true
            fragmentManager.backStackEntryCount > 0 -> fragmentManager.popBackStack()
            viewPager.currentItem != 0 -> changeCurrentTab(0)
            else -> estimateDoubleBackPress()
        }
    }
}

// used for print something on logcat in red text
fun Any?.vlog() {
    // Logs at error level under the tag "fatal"; a null receiver logs the text "null".
    Log.e("fatal", this.toString())
}

/**
 * Prints toString() at verbose level, including "null" for a null receiver.
 */
fun Any?.debugLog() {
    Log.v("Debug Tag", this.toString())
}

/** Same as [debugLog], for callers that pass the message as an argument. */
@JvmName("debugLogMessage")
fun debugLog(message: Any?) = message.debugLog()
