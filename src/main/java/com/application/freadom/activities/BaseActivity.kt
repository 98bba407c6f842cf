/*
 * Supplies a shared base for the app's screens: it sets enter and exit transitions, locks portrait
 * orientation, listens for a local logout broadcast while the screen is in the foreground, and
 * owns a CompositeDisposable that is cleared on destroy. Subclasses reach other screens through
 * the moveTo helpers. Each helper copies an optional Bundle into an explicit Intent, starts it
 * directly or through a result launcher, and can finish the caller. The analytics helpers add the
 * selected child's and the parent's details, loaded through view models keyed by ids stored in
 * Prefs, before handing each event to AnalyticsManager. The premium checks load the selected child
 * the same way and leave the decision to AccessManager.
 */
package com.application.freadom.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.freadom.R
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.extensions.getUser
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.MarshMellowPermissions
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject

/**
 * Implements the constant interfaces so subclasses can use their constants unqualified, and
 * implements NetworkResponseListener<Any> with empty defaults that subclasses override per request
 * code.
 */
abstract class BaseActivity : AppCompatActivity(), Constants.Global, Constants.PrefConstants, Constants.AnalyticsEvents,
    Constants.AnalyticsEventDataKeys, NetworkResponseListener<Any>, Constants.SubscriptionCodes {

    /**
     * Armed by the first back press in estimateDoubleBackPress and cleared by a delayed task 2000
     * ms later.
     */
    private var backPressedOnce = false
    /**
     * Null until marshMellowPermissionInstance first creates it; read it only through that getter.
     */
    private var marshMellowPermissions: MarshMellowPermissions? = null
    /**
     * Created in onCreate, so it is null before onCreate runs. Subclasses add their subscriptions
     * to it, and onDestroy clears it.
     */
    var compositeDisposable: CompositeDisposable? = null
    /**
     * Set by a fragment before it asks for runtime permissions; onRequestPermissionsResult
     * forwards results here. Nothing in this class resets it.
     */
    var currentPermissionRequesterFragment: Fragment? = null
    /**
     * Created lazily by pushUserProfileToCleverTap and sendMixPanelEvent; sendFirebaseEvent only
     * reads it and never creates it.
     */
    private var userViewModel: UserViewModel? = null
    /**
     * Obtained in onResume or lazily by the premium checks; both paths reuse the same
     * ViewModelProvider instance.
     */
    private var storyViewModel: StoryViewModel? = null
    /**
     * Overwritten by every premium access check with the selected child loaded from
     * storyViewModel.
     */
    private var user: User? = null

    /**
     * Built in onCreate and registered and unregistered across onResume, onPause and onStop.
     */
    private var localBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Guards registration: onPause and onStop both try to unregister, and the flag turns the
     * second call into a no-op.
     */
    private var isReceiverRegistered = false

    /**
     * When a subclass sets this to false, the logout broadcast is received but Prefs are left
     * untouched.
     */
    var shouldLogoutIfUnAuthorized = true

    /**
     * Both conditions must hold. For example, a stored flag of true with an empty auth token still
     * yields false.
     */
    val isUserLoggedIn: Boolean
        get() = Prefs.getPrefsBooleanDefault("isUserLoggedIn", false) && Utils.isNotEmpty(Prefs.getAuthToken())

    /**
     * Each subclass decides what going back means; this class never calls it itself.
     */
    abstract fun navigateBack()

    companion object {
        private const val TAG = "BaseActivity"
    }

    /**
     * Picks the enter transition from the runtime subclass. CommitmentActivity and PaymentActivity
     * slide vertically, and every other screen slides in from the right. finish mirrors this
     * choice on exit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this is CommitmentActivity) {
            overridePendingTransition(R.anim.activity_translate_up, R.anim.activity_translate_down)
        } else if (this is PaymentActivity) {
            overridePendingTransition(R.anim.activity_translate_up, R.anim.activity_translate_down)
        } else {
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // A fresh container for each onCreate, so subscriptions from an earlier instance are not
        // shared.
        compositeDisposable = CompositeDisposable()

        // The receiver only clears Prefs. It does not finish this screen or navigate anywhere, so
        // the subclass or a later screen must react to the cleared state.
        localBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only the exact action string registered in onResume triggers the clear.
                if (Utils.isNotEmpty(intent.action) && intent.action == "action_logout") {
                    if (shouldLogoutIfUnAuthorized) {
                        Prefs.clear(this@BaseActivity)
                    }
                }
            }
        }
    }

    /**
     * Registering here and unregistering in onPause means logout broadcasts are handled only while
     * this screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        try {
            // The flag stops a second registration when onResume runs again without an intervening
            // unregister.
            if (!isReceiverRegistered) {
                isReceiverRegistered = true
                val intentFilter = IntentFilter()
                intentFilter.addAction("action_logout")
                localBroadcastReceiver?.let {
                    LocalBroadcastManager.getInstance(this).registerReceiver(it, intentFilter)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Fetches the story view model early so that later premium checks reuse this instance
            // instead of creating one.
            if (storyViewModel == null) {
                storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters as soon as the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (isReceiverRegistered) {
                // The receiver is non-null here because onCreate builds it before onResume can
                // register it and set the flag.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver!!)
                isReceiverRegistered = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Repeats the guarded unregister. After onPause has run, the flag is already false and nothing
     * happens.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (isReceiverRegistered) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver!!)
                isReceiverRegistered = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty default; subclasses override it to handle successful responses by reqCode.
     */
    override fun onSuccess(reqCode: String, responseObject: Any) {
        // Override if need be
    }

    /**
     * Empty default; subclasses override it to react to failures by reqCode and errorCode.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String) {
        // Override if need be
    }

    /**
     * Passes permission results on to the fragment that registered itself in
     * currentPermissionRequesterFragment, and only logs an error when none is set.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        AppLog.i(TAG, "inside base activity, permission result")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        currentPermissionRequesterFragment?.let {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } ?: run {
            AppLog.e(TAG, "no fragment registered to receive permission callbacks")
        }
    }

    /**
     * Chooses the exit transition after finishing. FlashNewsActivity leaves the incoming screen
     * unanimated and slides itself out to the right. CommitmentActivity and PaymentActivity slide
     * vertically, and all others slide back to the right.
     */
    override fun finish() {
        super.finish()
        if (this is FlashNewsActivity) {
            overridePendingTransition(R.anim.no_animation, R.anim.out_to_right)
        } else if (this is CommitmentActivity) {
            overridePendingTransition(R.anim.activity_translate_up, R.anim.activity_translate_down)
        } else if (this is PaymentActivity) {
            overridePendingTransition(R.anim.activity_translate_up, R.anim.activity_translate_down)
        } else {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, unlike dispose,
     * which would reject later additions.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed) {
                compositeDisposable!!.clear()
            }
        }
    }

    /**
     * The first press shows a toast and arms the flag for 2000 ms, and a second press inside that
     * window finishes the screen. Presses 1.5 s apart finish it; presses 2.5 s apart show the
     * toast twice.
     */
    fun estimateDoubleBackPress() {
        if (backPressedOnce) {
            finish()
        } else {
            backPressedOnce = true
            Utils.showShortToast(this, getString(R.string.exit_message))
            Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
        }
    }

    /**
     * Creates one MarshMellowPermissions per activity on first access and returns that same
     * instance afterwards. Subclasses may override the getter.
     */
    open val marshMellowPermissionInstance: MarshMellowPermissions
        get() {
            if (marshMellowPermissions == null) {
                marshMellowPermissions = MarshMellowPermissions(this)
            }
            return marshMellowPermissions!!
        }

    /**
     * Asks only for the location permissions that are still missing, under request code 5. The
     * result comes back through onRequestPermissionsResult.
     */
    open fun requestPermissionForLocation() {
        if (!checkLocationPermission()) {
            val missingPermissions = marshMellowPermissionInstance.checkMissingPermissions(Constants.RuntimePermissions.LOCATION_PERMISSIONS)
            marshMellowPermissionInstance.requestMissingPermissions(missingPermissions, 5)
        }
    }

    open fun checkLocationPermission(): Boolean {
        return marshMellowPermissionInstance.checkPermissionForLocation()
    }

    /**
     * With a launcher, the result returns to that launcher's callback; otherwise the screen starts
     * with no result. The current screen finishes only after the start call, so it plays the exit
     * transition from finish.
     */
    fun moveToActivityAndThemeDetailActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(this, ActivitiesOrThemeDetailActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Same pattern as the other moveTo helpers: extras are copied only when data is non-null, and
     * finishing is optional.
     */
    fun moveToChildProfileActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, ChildProfileActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * The task is cleared unless the call comes from onboarding. The transition set after finish
     * replaces the one finish just chose.
     */
    fun moveToSplashActivity(data: Bundle?, shouldFinishCurrent: Boolean, isFromOnBoardingFlow: Boolean) {
        val intent = Intent(this, SplashActivity::class.java)
        if (!isFromOnBoardingFlow) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    /**
     * Opens the notification screen with optional extras, then finishes this screen if asked.
     */
    fun moveToNotificationActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, NotificationActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Opens the login and sign-up screen with optional extras, then finishes this screen if asked.
     */
    fun moveToLoginSignUpActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, LoginSignUpActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Opens the assessment screen with optional extras, then finishes this screen if asked.
     */
    fun moveToAssessmentActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, AssessmentActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Always clears the task, so the main screen becomes the only screen in it. The fade replaces
     * any transition chosen by finish.
     */
    fun moveToMainActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, NewMainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Plain start with no result returned to this screen.
     */
    fun moveToWebViewActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, WebViewActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * The request code is also placed in the extras so the web screen can read it. The result is
     * delivered to onActivityResult with that same code.
     */
    fun moveToWebViewActivityForResult(data: Bundle?, shouldFinishCurrent: Boolean, requestCode: Int) {
        val intent = Intent(this, WebViewActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        intent.putExtra("requestCode", requestCode)
        startActivityForResult(intent, requestCode)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Same pattern as moveToWebViewActivity but targets NewWebViewActivity.
     */
    fun moveToNewWebViewActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, NewWebViewActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Opens a mail app for the given URI through ACTION_SENDTO. If no app can handle it, the
     * exception is caught and only printed, so the user sees nothing.
     */
    fun emailIntent(emailUri: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(emailUri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the reading screen with optional extras, then finishes this screen if asked.
     */
    fun moveToReadingActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, ReadingActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Launcher-aware like moveToActivityAndThemeDetailActivity.
     */
    fun moveToStoriesActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(this, StoriesActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Launcher-aware like moveToActivityAndThemeDetailActivity.
     */
    fun moveToPodcastActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(this, PodcastActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Launcher-aware like moveToActivityAndThemeDetailActivity.
     */
    fun moveToAssignmentsActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(this, AssignmentActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Launcher-aware. When the opened screen later finishes, its own exit transition is the
     * FlashNewsActivity case in finish.
     */
    fun moveToFlashNewsActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(this, FlashNewsActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Opens the analytics screen with optional extras, then finishes this screen if asked.
     */
    fun moveToAnalyticsActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, AnalyticsActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Opens the fluency screen with optional extras, then finishes this screen if asked.
     */
    fun moveToCmFluencyActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, CmFluencyActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * The PaymentActivity it opens enters with the vertical transition chosen in onCreate.
     */
    fun moveToPaymentActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, PaymentActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * The CommitmentActivity it opens enters with the vertical transition chosen in onCreate.
     */
    fun moveToCommitmentActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, CommitmentActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Opens the trial class screen with optional extras, then finishes this screen if asked.
     */
    fun moveToTrialClassActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, TrialClassActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Launcher-aware like moveToActivityAndThemeDetailActivity.
     */
    fun moveToSpeechGameActivity(
        data: Bundle?,
        shouldFinishCurrent: Boolean,
        getResult: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(this, SpeechGameActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        if (getResult != null) {
            getResult.launch(intent)
        } else {
            startActivity(intent)
        }
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Opens the future screen with optional extras, then finishes this screen if asked.
     */
    fun moveToFreadomFutureActivity(data: Bundle?, shouldFinishCurrent: Boolean) {
        val intent = Intent(this, FreadomFutureActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
        if (shouldFinishCurrent) {
            finish()
        }
    }

    /**
     * Helper method to check if user subscription
     * is active
     */
    fun isUserSubscriptionActive(user: User?): Boolean {
        // Any one condition is enough. For example, a status of "expired" with an empty invite
        // code and trialExpired false still yields true.
        return user != null && (("active" == user.subscriptionStatus) || Utils.isNotEmpty(user.inviteCode) || !user.trialExpired!!)
    }

    /**
     * Builds one profile map from Prefs and the stored parent and child. A new login sends it
     * through onUserLogin and then registers the push token; otherwise it updates the existing
     * profile.
     */
    fun pushUserProfileToCleverTap(isNewUserLogin: Boolean, isUpdateSettings: Boolean) {
        val whatsAppEnable = Prefs.getPrefsBoolean("MSG-whatsapp")
        val emailEnable = Prefs.getPrefsBoolean("MSG-email")
        val smsEnable = Prefs.getPrefsBoolean("MSG-sms")
        val profileUpdate = HashMap<String, Any?>()
        if (userViewModel == null) {
            userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        }
        // The parent is looked up by the stored userId and the child by the stored
        // selectedChildId; either may be null.
        val user = userViewModel?.getUserDetails(Prefs.getPrefsString("userId"))
        val childUser = userViewModel?.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        profileUpdate["platform"] = "android"
        profileUpdate["app_version"] = "5.9.1.7"
        profileUpdate["MSG-push"] = true
        profileUpdate["MSG-whatsapp"] = whatsAppEnable
        // Contact preferences are sent only on a settings update. MSG-dndEmail is always the
        // inverse of the email preference.
        if (isUpdateSettings) {
            profileUpdate["MSG-sms"] = smsEnable
            profileUpdate["email"] = user?.email
            profileUpdate["MSG-email"] = emailEnable
            profileUpdate["MSG-dndEmail"] = !emailEnable
        }
        // The Name and Identity keys carry the child's values, so the profile is identified by the
        // child.
        if (childUser != null) {
            profileUpdate["Name"] = childUser.name
            profileUpdate["Identity"] = childUser.id
            profileUpdate["child_name"] = childUser.name
            profileUpdate["child_id"] = childUser.id
            profileUpdate["child_school"] = childUser.school
            profileUpdate["school_code"] = childUser.schoolCode
            profileUpdate["school_tag"] = childUser.schoolTag
            profileUpdate["child_grade"] = childUser.grade.gradeName
            profileUpdate["child_grade_ID"] = childUser.grade.gradeId
            profileUpdate["child_level"] = childUser.gradeLevel
            profileUpdate["child_profile_image"] = childUser.image
            profileUpdate["wow_code"] = childUser.inviteCode
            profileUpdate["subscription_status"] = childUser.subscriptionStatus
            profileUpdate["assessment_status"] = childUser.levelTestStatus
            profileUpdate["survey_taken"] = childUser.commitmentTaken
            profileUpdate["country"] = Prefs.getPrefsStringWithDefault("country", "India")
            // Timestamps in ISO form with milliseconds and a Z suffix are reformatted to day, full
            // month name and year.
            profileUpdate["registration_date"] = Utils.getTime(
                childUser.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMMM yyyy"
            )
            profileUpdate["child_first_active_at"] =
                Utils.getTime(childUser.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMMM yyyy")
            childUser.subscription?.subscriptionStartDate?.let {
                profileUpdate["subscription_date"] = Utils.getTime(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMMM yyyy")
            }
            // Sends 0 for an expired trial and daysLeft otherwise. The key is omitted when
            // trialExpired is null.
            if (childUser.trialExpired != null) {
                if (childUser.trialExpired!!) {
                    profileUpdate["trial_days"] = 0
                } else {
                    profileUpdate["trial_days"] = childUser.daysLeft
                }
            }
        }
        if (user != null) {
            // The phone is formatted as a plus sign followed by the country code and the number,
            // with no separator.
            profileUpdate["Phone"] = ("+" + user.countryCode) + user.contactNo
            profileUpdate["parent_ID"] = user.id
            profileUpdate["parent_name"] = user.name
            profileUpdate["parent_email"] = user.email
            profileUpdate["parent_phone"] = ("+" + user.countryCode) + user.contactNo
            profileUpdate["parent_first_active_at"] =
                Utils.getTime(user.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMMM yyyy")
        }
        if (isNewUserLogin) {
            AnalyticsManager.getInstance(this).cleverTapApi.onUserLogin(profileUpdate)
            // The push token is fetched asynchronously. A failed fetch is dropped silently and
            // nothing is registered.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val token = task.result
                AnalyticsManager.getInstance(this).cleverTapApi.pushFcmRegistrationId(token, true)
            }
        } else {
            AnalyticsManager.getInstance(this).cleverTapApi.pushProfile(profileUpdate)
        }
    }

    /**
     * The cast allows keys to be added, so the caller's map gains child_level and child_id in
     * place.
     */
    fun sendCleverTapEvent(eventName: String, data: HashMap<String, *>) {
        @Suppress("UNCHECKED_CAST") val data = data as HashMap<String, Any>
        val user = getUser(this)
        if (user != null) {
            data["child_level"] = user.gradeLevel
            data["child_id"] = user.id
        }
        AnalyticsManager.getInstance(this).registerCleverTapEvent(eventName, data)
    }

    /**
     * Child fields are added only if userViewModel already exists; this method never creates it.
     */
    fun sendFirebaseEvent(eventName: String, data: Bundle) {
        val childUser = userViewModel?.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        if (childUser != null) {
            data.putString("child_level", childUser.gradeLevel)
            data.putString("child_id", childUser.id)
        }
        AnalyticsManager.getInstance(this).registerFirebaseEvent(eventName, data)
    }

    /**
     * Creates userViewModel if needed and adds child and parent fields to the caller's JSONObject
     * in place before sending.
     */
    fun sendMixPanelEvent(eventName: String, data: JSONObject) {
        if (userViewModel == null) {
            userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        }
        val childUser = userViewModel?.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        val parentUser = userViewModel?.getUserDetails(Prefs.getPrefsString("userId"))
        if (childUser != null) {
            data.put("child_level", childUser.gradeLevel)
            data.put("child_id", childUser.id)
            data.put("school_code", childUser.schoolCode)
        }
        if (parentUser != null) {
            data.put("parent_ID", parentUser.id)
        }
        AnalyticsManager.getInstance(this).registerMixPanelEvent(eventName, data)
    }

    /**
     * Delegates directly to AnalyticsManager.
     */
    fun identifyMixPanelUser(childUser: User, parentUser: User) {
        AnalyticsManager.getInstance(this).identifyMixPanelUser(childUser, parentUser)
    }

    /**
     * Returns AnalyticsManager's answer for the given child id unchanged.
     */
    fun checkUserIdentification(childId: String): Boolean {
        return AnalyticsManager.getInstance(this).checkUserIdentification(childId)
    }

    /**
     * Delegates directly to AnalyticsManager.
     */
    fun logoutMixPanelUser() {
        AnalyticsManager.getInstance(this).logoutMixPanelUser()
    }

    /**
     * Reloads the selected child into user and returns false when none is stored. Otherwise
     * AccessManager decides, using requestedFrom.
     */
    fun canUserAccessPremiumFeatures(baseActivity: BaseActivity, requestedFrom: Int? = null): Boolean {
        if (storyViewModel == null) {
            storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        }
        user = storyViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        if (user == null) {
            return false
        }
        return AccessManager.checkUserAccessToPremiumFeature(user!!.accountDetails, baseActivity, requestedFrom)
    }

    /**
     * Helper function to check if user can access premium feature
     * @param baseActivity
     * @param autoNavigation
     * @return
     */
    fun canUserAccessPremiumFeatures(baseActivity: BaseActivity, autoNavigation: Boolean): Boolean {
        if (storyViewModel == null) {
            storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        }
        user = storyViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        if (user == null) {
            return false
        }
        return AccessManager.checkUserAccessToPremiumFeature(user!!.accountDetails, baseActivity, autoNavigation)
    }

    /**
     * Observable for post handling of premium feature access
     * @param baseActivity
     * @param autoNavigation
     * @return
     */
    fun canUserAccessPremiumFeaturesObservable(baseActivity: BaseActivity, autoNavigation: Boolean): Single<Boolean> {
        val activity = this
        return Single.create { emitter ->
            if (storyViewModel == null) {
                storyViewModel = ViewModelProvider(activity).get(StoryViewModel::class.java)
            }
            user = storyViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
            if (user == null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    user = storyViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
                    if (user != null) {
                        emitter.onSuccess(
                            AccessManager.checkUserAccessToPremiumFeature(user!!.accountDetails, baseActivity, autoNavigation)
                        )
                    } else {
                        emitter.onSuccess(false)
                    }
                }, 1200)
            } else {
                emitter.onSuccess(
                    AccessManager.checkUserAccessToPremiumFeature(user!!.accountDetails, baseActivity, autoNavigation)
                )
            }
        }
    }
}
