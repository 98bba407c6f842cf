/*
 * Runs the launch screen: it reads deep-link and app-link data from the incoming intent and from
 * Branch sessions, and decides whether to sign a user in through the zee-school flow, record a
 * marketing campaign, or just show the splash fragment. Deep-link details build up in the shared
 * `data` bundle, which is later handed to the main activity by `startNewIntent` or `goToHomeMain`.
 * The zee-school sign-in chain runs in order: `loginWithZeeFlow`, an optional `logoutUser`, then
 * `requestZeeSchoolSignin`, then `getChildList`. `isZeeSchoolSigninInprogress` keeps that chain
 * from starting twice until `onPause` clears it. `viewModel` is created lazily because
 * `handleIntent` can run before `initComponent`.
 */
package com.application.freadom.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.request.MarketingCampaignData
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Helper
import com.application.freadom.viewmodels.SplashScreenViewModel
import com.application.freadom.viewmodels.SplashScreenViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.razorpay.Checkout
import io.branch.referral.Branch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : BaseFragmentActivity(), Constants.Global {
    /**
     * Set before any zee-school sign-in or logout request so repeated Branch callbacks don't start
     * a second one. While it is true, `startNewIntent` sends the user through `goToHomeMain`
     * instead; `onPause` resets it.
     */
    var isZeeSchoolSigninInprogress = false
    /**
     * Created on first use by either `handleIntent` or `initComponent`, whichever runs first,
     * guarded by `isInitialized`.
     */
    private lateinit var viewModel: UserViewModel
    /**
     * Read from the "logout" extra; while true, a zee-school deep link does not trigger sign-in.
     */
    private var isFromLogOut = false
    /**
     * `getChildList` only navigates home after sign-in if this is already true.
     */
    var isSplashVideoCompleted: Boolean = false
    private var campaignData: MarketingCampaignData? = null
    /**
     * Collects deep-link data, redirect URL and selected child name; merged into the intent extras
     * in `initComponent` and passed on to the main activity.
     */
    val data = Bundle()

    /**
     * The factory is needed because the view model takes the application's child data repository.
     */
    private val splashScreenViewModel: SplashScreenViewModel by viewModels {
        SplashScreenViewModelFactory((application as FreadomApplication).childDataRepository)
    }

    /**
     * `handleIntent` runs before the Branch re-init, so a zee-school app link in the new intent
     * starts sign-in even if the Branch callback later fails.
     */
    override fun onNewIntent(intent: Intent?) {
        this.intent = intent
        super.onNewIntent(intent)
        this.intent = intent
        if (null != intent)
            handleIntent(intent)
        debugLog("on new intent called")
        Branch.sessionBuilder(this).withCallback { referringParams, error ->
            if (null != error) {
                Log.e("BranchSDK_Tester", error.message)
            } else if (null != referringParams) {
                Log.i("BranchSDK_Tester", referringParams.toString())
                computeBranchMetaData(referringParams)
            }
        }.reInit()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Replaces the top system inset with 0 and keeps the left, right and bottom insets, so the
        // layout gets no top padding for the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            ViewCompat.onApplyWindowInsets(window.decorView,
                insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft,
                    0,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom)
            )
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // The order matters: `handleIntent` may create `viewModel` and start sign-in,
        // `extractData` fills `data` and `fragReqCode`, and `initComponent` then uses both to
        // choose the first fragment.
        handleIntent(intent)
        extractData()
        initComponent()

        // disabling Branch tracking
        Branch.getInstance().disableTracking(true);

        //if user is logged in then get child home feed data in background
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(
                Prefs.getPrefsString(
                    "selectedChildId"
                )
            )
        ) {
            // Prefetches the home feed only when a user is logged in and a child is already
            // selected, so the home screen has data sooner.
            splashScreenViewModel.getHomeFeedData()
        }

        Prefs.setPrefs("premium_banner_clicked_status", false)
    }

    /**
     * Copies the launch extras into `data` and the activity fields. Each block checks
     * `intent.extras` again, so a missing key simply skips that block.
     */
    private fun extractData() {
        val deferredData = intent.extras

        Log.v("Dev testing","splash intent data..." + deferredData?.getString("deepLinkData"))

        // Another screen owns the link in "deepLinkUrl" here. `finish()` only schedules the close,
        // so the remaining extras are still read below.
        if (intent.extras != null && intent.extras!!.getString("deepLinkUrl") != null) {
            val url = intent.extras!!.getString("deepLinkUrl")
            val deepLink = Intent(Intent.ACTION_VIEW)
            deepLink.data = Uri.parse(url)
            startActivity(deepLink)
            finish()
        }

        // Copies every extra key into one JSON object, not just "deepLinkData", and stores it in
        // `data` as a string under "deepLinkData".
        if (intent.extras != null && intent.extras!!.getString("deepLinkData") != null) {
            val deepLinkData = intent.extras
            if (deepLinkData != null) {
                val obj = JSONObject()
                val keys = deepLinkData.keySet()
                var  tempData: String? = null;
                for (key in keys) {
                    // Turns each comma-separated grade code into a label. For example, "3E, 4H"
                    // becomes ["Level 3:Easy", "Level 4:Hard"]. Any code not ending in E counts as
                    // Hard, so "5" becomes "Level 5:Hard".
                    if (key == "\$grade_level") {
                        tempData = deepLinkData.getString(key);
                        val moduleList = tempData?.split(",")?.map {
                            val candidate = it.trim()
                            if (candidate.endsWith("E", true)) {
                                "Level " + candidate.removeSuffix("E") + ":" + "Easy"
                            } else {
                                "Level " + candidate.removeSuffix("H") + ":" + "Hard"
                            }
                        }
                        obj.put(key, JsonUtils.jsonify(moduleList))
                    } else {
                        obj.put(key, deepLinkData.getString(key))
                    }
                }
                data.putString("deepLinkData", obj.toString());
            }
        }

        if (intent.extras != null && intent.extras!!.getString(
                "redirectUrl"
            ) != null) {
            val redirectUrl = intent.extras!!.getString("redirectUrl")
            if (redirectUrl != null) {
                data.putString("redirectUrl", redirectUrl)
            }
        }

        if (intent.extras != null) {
            // `getInt` returns 0 when "arg_code" is absent; `initComponent` rereads it with
            // FRAG_SPLASH as the default.
            fragReqCode = intent.extras!!.getInt("arg_code")
            isFromLogOut = intent.extras!!.getBoolean("logout", false)
        }
    }

    /**
     * Builds the campaign record from Branch link parameters. Every field except the device ID is
     * optional and becomes null when its key is missing. A key that is present but can't be read
     * as the expected int or boolean makes the getter throw JSONException.
     */
    @Throws(JSONException::class)
    fun getMarketingCampaignData(deepLinkData: JSONObject ): MarketingCampaignData {
        var tempCampaign: String?
        var tempChannel: String?
        var tempClickTimestamp: Int?
        var tempClickedBranchLink: Boolean?
        var tempCreationSource: Int?
        var tempDeviceId: String
        var tempFeature: String?
        var tempIsFirstSession: Boolean?
        var tempMarketing: Boolean?
        var tempMarketingTitle: String?
        var tempMatchGuaranteed: Boolean?
        var tempOneTimeUse: Boolean?
        var tempReferringLink: String?

        if (deepLinkData.has("~campaign")) {
            tempCampaign = deepLinkData.getString("~campaign")
        } else  {
            tempCampaign = null;
        }

        if (deepLinkData.has("~channel")) {
            tempChannel = deepLinkData.getString("~channel")
        } else {
            tempChannel = null;
        }

        if (deepLinkData.has("+click_timestamp")) {
            tempClickTimestamp = deepLinkData.getInt("+click_timestamp")
        } else {
            tempClickTimestamp = null;
        }

        if (deepLinkData.has("+clicked_branch_link")) {
            tempClickedBranchLink = deepLinkData.getBoolean("+clicked_branch_link")
        } else {
            tempClickedBranchLink = null;
        }

        if (deepLinkData.has("~creation_source")) {
            tempCreationSource = deepLinkData.getInt("~creation_source")
        } else {
            tempCreationSource = null;
        }

        // The device ID comes from the device, not the link, so it is always filled in.
        tempDeviceId = Utils.getDeviceId(this);

        if (deepLinkData.has("~feature")) {
            tempFeature = deepLinkData.getString("~feature")
        } else {
            tempFeature = null;
        }

        if (deepLinkData.has("+is_first_session")) {
            tempIsFirstSession = deepLinkData.getBoolean("+is_first_session")
        } else {
            tempIsFirstSession = null;
        }

        if (deepLinkData.has("~marketing")) {
            tempMarketing = deepLinkData.getBoolean("~marketing")
        } else {
            tempMarketing = null;
        }

        if (deepLinkData.has("\$marketing_title")) {
            tempMarketingTitle = deepLinkData.getString("\$marketing_title")
        } else {
            tempMarketingTitle = null;
        }

        if (deepLinkData.has("+match_guaranteed")) {
            tempMatchGuaranteed = deepLinkData.getBoolean("+match_guaranteed")
        } else {
            tempMatchGuaranteed = null;
        }

        if (deepLinkData.has("\$one_time_use")) {
            tempOneTimeUse = deepLinkData.getBoolean("\$one_time_use")
        } else {
            tempOneTimeUse = null;
        }

        if (deepLinkData.has("~referring_link")) {
            tempReferringLink = deepLinkData.getString("~referring_link")
        } else {
            tempReferringLink = null;
        }

        return MarketingCampaignData(tempCampaign,
            tempChannel,
            tempClickTimestamp,
            tempClickedBranchLink,
            tempCreationSource,
            tempDeviceId,
            tempFeature,
            tempIsFirstSession,
            tempMarketing,
            tempMarketingTitle,
            tempMatchGuaranteed,
            tempOneTimeUse,
            tempReferringLink);
    }

    /**
     * Picks the bundle to forward. A caller bundle is used only when the intent is not an
     * ACTION_VIEW link, and it gets the stored "deepLinkData" added. Otherwise the activity's own
     * `data` bundle is sent.
     */
    fun startNewIntent(data: Bundle?) {
        if (!isZeeSchoolSigninInprogress) {
            if (null != data && intent.action != Intent.ACTION_VIEW) {
                val deepLinkData = this.data.getString("deepLinkData")
                if (deepLinkData != null) {
                    data.putString("deepLinkData", deepLinkData)
                }
                moveToMainActivity(data, true)
            } else {
                moveToMainActivity(this.data, true)
            }
        } else {
            goToHomeMain()
        }

    }


    /**
     * Starts the Branch session with the intent's URI. A successful result passes the link's
     * content metadata to `computeBranchMetaData`; an error is handled by code.
     */
    override fun onStart() {
        super.onStart()
        AppLog.i("Testing Splash : ", "Inside On Start")
        Branch.sessionBuilder(this).withCallback { branchUniversalObject, linkProperties, error ->
            if (error != null) {
                Log.v("BranchSDK_Tester", "branch init failed. Caused by -" + error.message + error.errorCode)
                // -113: no connectivity, -118: session already initialised
                if (error.errorCode == -113) {
                    Utils.showToast(this, getString(R.string.error_internet))
                } else if (error.errorCode == -118) {
                    Log.v("BranchSDK_Tester", "branch already initialised.")
                    // The session already exists, so the last known parameters are processed at
                    // once. Then the session is forced to restart so the current link is parsed
                    // again.
                    var referringParams = Branch.getInstance().latestReferringParams
                    Log.v("BranchSDK_Tester", ("latest parms reinit..." + JsonUtils.jsonify(referringParams) + "."))
                    computeBranchMetaData(referringParams)

                    // Sets the flag before `reInit`, so the restart creates a new session instead
                    // of failing again with the same error.
                    intent?.putExtra("branch_force_new_session", true);
                    Branch.sessionBuilder(this).withCallback { referringParams, error ->
                        Log.v("BranchSDK_Tester", "branch reinitialised.")
                        if (null != error) {
                            Log.v("BranchSDK_Tester", error.message)
                        } else if (null != referringParams) {
                            Log.v("BranchSDK_Tester", referringParams.toString())
                            computeBranchMetaData(referringParams)
                        }
                    }.reInit()
                }
            } else {
                Log.v("BranchSDK_Tester", "branch init complete!")
                if (null != branchUniversalObject) {
                    Log.v("BranchSDK_Tester", "title " + branchUniversalObject.title)
                    Log.v("BranchSDK_Tester", "CanonicalIdentifier " + branchUniversalObject.canonicalIdentifier)
                    Log.v("BranchSDK_Tester", "metadata " + branchUniversalObject.contentMetadata.convertToJson())
                    try {
                        // `convertToJson` can throw, so a bad payload is logged and skipped rather
                        // than crashing start-up.
                        val data = branchUniversalObject.contentMetadata.convertToJson()
                        if (data != null) {
                            computeBranchMetaData(data)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                if (null != linkProperties) {
                    Log.v("BranchSDK_Tester", "Channel " + linkProperties.channel)
                    Log.v("BranchSDK_Tester", "control params " + linkProperties.controlParams)
                }

            }
        }.withData(intent.data).init();
    }

    /**
     * Decides how to sign in the user from a zee-school link. Logged in with the same contact
     * number: nothing happens. Logged in with a different number: log out, then sign in. Logged in
     * with no stored user details, or not logged in: sign in directly. Each request is guarded by
     * `isZeeSchoolSigninInprogress`.
     */
    private fun loginWithZeeFlow(user_data: String, contactNo: String) {
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(
                Prefs.getPrefsString(
                    "selectedChildId"
                )
            )) {
            var userId = Prefs.getPrefsString("userId")
            // if user is logged in with different user logout and login with new credentials
            val user = viewModel.getUserDetails(userId)
            if (user != null) {
                if (user.contactNo != contactNo) {
                    if (!isZeeSchoolSigninInprogress) {
                        isZeeSchoolSigninInprogress = true
                        logoutUser(ZeeUserSignInRequest(user_data))
                    }
                }
            } else {
                if (!isZeeSchoolSigninInprogress) {
                    isZeeSchoolSigninInprogress = true
                    requestZeeSchoolSignin(ZeeUserSignInRequest(user_data))
                }
            }
        } else {
            if (!isZeeSchoolSigninInprogress) {
                isZeeSchoolSigninInprogress = true
                debugLog("request zee school")
                requestZeeSchoolSignin(ZeeUserSignInRequest(user_data))
            }
        }
    }

    /**
     * Acts only on parameters from a clicked Branch link. It always saves the full parameters as
     * "deepLinkData", then either starts zee-school sign-in or records a marketing campaign.
     */
    private fun computeBranchMetaData(params: JSONObject) {
        if (params.has("+clicked_branch_link") && params.getBoolean("+clicked_branch_link")) {

            AppLog.i("Branch : ", "In App to home page through branch link")
            data.putString("deepLinkData", params.toString())

            // This branch needs "user_data" and "contact_no" to be present; if either is missing,
            // `getString` throws.
            if (params.has("\$deeplink_path") && params.getString("\$deeplink_path") == "signin/zee-school" && !isFromLogOut) {
                debugLog("decrypt data...")
                val user_data = params.getString("user_data")
                val contactNo = params.getString("contact_no")
                loginWithZeeFlow(user_data, contactNo)
            } else {
                if (params.has("\$marketing_title")) {
                    // A new campaign title resets both "posted" flags, so the device ID and user
                    // ID are sent again for this campaign.
                    Prefs.setAppPrefs("marketingCampaign", params.getString("\$marketing_title"))
                    Prefs.setAppPrefs("deviceIdPostedForCampaign", false)
                    Prefs.setAppPrefs("userIdPostedForCampaign", false)

                    if (!Prefs.getAppPrefsBooleanDefault("deviceIdPostedForCampaign", false)) {
                        campaignData = getMarketingCampaignData(params);
                        if (campaignData != null) {
                            // Handle the retrieved data
                            Log.v("Dev testing", "data..." + JsonUtils.jsonify(campaignData));
                            viewModel.postMarketingCampaignData(campaignData!!);
                        }
                    }
                }
            }
        }
    }


    /**
     * Turns off automatic logout on unauthorised errors while the account is switched;
     * `getChildList` turns it back on. Only a `true` logout result clears local state and then
     * signs in with the new request, so a failed logout leaves the old user in place.
     */
    private fun logoutUser(signInRequest: ZeeUserSignInRequest) {
        Helper.shouldLogoutOnUnAuthorisedError = false
        compositeDisposable?.add(
            viewModel
                .requestLogout().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it) {
                        logoutMixPanelUser()
                        splashScreenViewModel.deleteHomeFeedData()
                        viewModel.requestGradesList()
                        viewModel.registerFCMToken()
                        viewModel.clearUserDetails()
                        // Prefs are cleared after the view-model calls above and before the flags
                        // below are read, so those flags see cleared values.
                        Prefs.clear(this)
                        Branch.getInstance().logout()
                        AppLog.e(TAG, "User Logged Out!")
                        Checkout.clearUserData(this)
                        if (Prefs.getPrefsBooleanDefault("just signed in", false)) Prefs.setPrefs(
                            "just signed in", false
                        )
                        if (!Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
                            viewModel.deletePendingChild()
                        }
                        requestZeeSchoolSignin(signInRequest)
                    }
                }, {})
        )
    }

    /**
     * Runs the sign-in request on the IO scheduler and handles the result on the main thread.
     * Success leads to `getChildList` through `handleSignInZeeUserResponse`.
     */
    private fun requestZeeSchoolSignin(signInRequest: ZeeUserSignInRequest) {
        debugLog("request zee signin")
        compositeDisposable?.add(
            viewModel
                .requestZeeUserSignIn(signInRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    handleSignInZeeUserResponse(it)
                }, {
                    handleOtpError(it)
                })
        )
    }

    internal fun handleSignInZeeUserResponse(user: User) {
        Prefs.setPrefs("is_user_location_exist", false)
        getChildList(user);
    }

    /**
     * After the child list loads, it stores the selected child name in `data`. It moves to home
     * only if the splash video has finished; otherwise it waits for `startNewIntent` to go through
     * `goToHomeMain` while sign-in is marked in progress.
     */
    private fun getChildList(user: User) {
        compositeDisposable?.add(
            viewModel
                .requestChildList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Utils.hideLoader()
                    if (it) {
                        data.putString("selected_child_name", user.selectedChild)
                        if (isSplashVideoCompleted) {
                            Helper.shouldLogoutOnUnAuthorisedError = true
                            goToHomeMain()
                        }
                    }
                }, {})
        )
    }

    internal fun handleOtpError(error: Throwable) {

    }


    /**
     * Repeats the pending-child cleanup on every return to this screen while the user has not yet
     * reached home.
     */
    override fun onResume() {
        super.onResume()
        if (!Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
            viewModel.deletePendingChild()
        }
    }

    /**
     * Re-reads the latest Branch parameters, both the stored and the synchronous versions, so link
     * data that arrived late is still applied before leaving. Then it clears the sign-in guard so
     * a later link can start a new flow.
     */
    override fun onPause() {
        super.onPause()
        var referringParams = Branch.getInstance().getLatestReferringParams();
        var latestParams = Branch.getInstance().getLatestReferringParamsSync();
        computeBranchMetaData(referringParams)
        computeBranchMetaData(latestParams);
        isZeeSchoolSigninInprogress = false
    }

    /**
     * Refreshes grades and the FCM token, then performs logout clean-up if the "logout" extra is
     * set. This is skipped only for the walk-through screen when not coming from logout.
     */
    private fun initComponent() {
        Prefs.setPrefs("isUpdatePrompted", false)
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        }

        if (fragReqCode != FRAG_WALK_THROUGH || isFromLogOut) {
            viewModel.requestGradesList()
            viewModel.registerFCMToken()
            if (intent != null && intent.getBooleanExtra("logout", false)) {
                viewModel.clearUserDetails()
                Prefs.clear(this)
                Branch.getInstance().logout()
                AppLog.e(TAG, "User Logged Out!")
                Checkout.clearUserData(this)
            }
            if (Prefs.getPrefsBooleanDefault("just signed in", false)) Prefs.setPrefs(
                "just signed in", false
            )
            if (!Prefs.getPrefsBoolean("hasAlreadyBeenToHome")) {
                viewModel.deletePendingChild()
            }
            // FRAG_SPLASH is the fallback when the intent has no "arg_code".
            fragReqCode = FRAG_SPLASH
            if (intent != null) fragReqCode =
                intent.getIntExtra("arg_code", FRAG_SPLASH)

            // Merges `data` into the intent extras so the fragment shown below receives the
            // deep-link data and redirect URL.
            intent.putExtras(data)
        }

        this.onFragmentSelected(
            fragReqCode,
            intent.extras
        )
        // Cached remote config values are reused until 18000 seconds have passed since the last
        // fetch. Only a successful fetch updates the stored minimum compatible version.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 18000
        }
        val remoteConfig = Firebase.remoteConfig

        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Prefs.setAppPrefs("minimumCompatibleVersion", remoteConfig.getLong("minimumCompatibleVersion").toInt())
                }
            }
    }

    /**
     * Clears both selected-child prefs before leaving, so the main activity does not start with a
     * child chosen here.
     */
    fun goToHomeMain() {
        if (isUserLoggedIn) {
            viewModel.deletePendingChild()
        }
        Prefs.setPrefs("selectedChildId", null)
        Prefs.setPrefs("newSelectedChildId", null)
        moveToMainActivity(data, true)
    }

    /**
     * Starts zee-school sign-in only for an app link that has the "zee-school-integration" path
     * segment and both the "user_data" and "contact_no" query parameters. This can run from
     * `onCreate` before `initComponent`, hence the lazy view-model creation.
     */
    private fun handleIntent(intent: Intent) {
        val appLinkData = intent.data
        if (appLinkData != null && appLinkData.pathSegments.contains(
                "zee-school-integration"
            ) && appLinkData.getQueryParameter("user_data") != null && appLinkData.getQueryParameter(
                "contact_no"
            ) != null
        ) {
            if (!::viewModel.isInitialized) {
                viewModel = ViewModelProvider(this).get(UserViewModel::class.java)
            }
            val user_data = appLinkData.getQueryParameter("user_data")!!
            val contactNo = appLinkData.getQueryParameter("contact_no")!!
            loginWithZeeFlow(user_data, contactNo);
        }
        AppLog.i(TAG, "data key type: " + intent.getStringExtra("type"));
    }

    /**
     * Replaces the container with the fragment for `reqCode`, using the code as the back-stack
     * name. No animation is set for the first fragment. Splash and case-study screens fade; all
     * others slide from the right.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment =
            getFragment(reqCode, data)
        if(fragmentManager.backStackEntryCount > 0){
            if (reqCode == FRAG_SPLASH || reqCode == FRAG_CASE_STUDY) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
                )
            } else {
                fragmentTransaction.setCustomAnimations(
                    R.anim.in_from_right,
                    R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right
                )
            }
        }
        if (fragment != null) {
            fragment.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            fragmentTransaction.addToBackStack(reqCode.toString())
            // Allows state loss so a commit after the state has been saved, for example from a
            // late callback, does not throw.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "SplashActivity"
    }
}
