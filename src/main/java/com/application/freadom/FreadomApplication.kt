/*
 * Sets up analytics, crash reporting, Branch attribution, preferences and an audio notification
 * channel when the process starts, then follows the whole process's foreground and background
 * changes. onCreate runs the setup in a fixed order, seeds CleverTap product-config defaults, then
 * asks Firebase for the FCM token; the token callback stores it in Prefs and passes it to
 * CleverTap. onStateChanged, registered through ProcessLifecycleOwner, saves the session and
 * broadcasts locally on stop, and records a start time and broadcasts on start.
 */
package com.application.freadom

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.repository.ChildDataRepository
import com.application.freadom.repository.LocationRepository
import com.application.freadom.repository.PodcastRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Readium
import com.application.freadom.utils.Utils
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import io.branch.referral.Branch

class FreadomApplication : Application(), LifecycleEventObserver {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var readium: Readium

    /**
     * Built on first access and then reused by every caller for the life of the process.
     */
    val childDataRepository: ChildDataRepository by lazy { ChildDataRepository(this) }

    val locationRepository: LocationRepository by lazy {
        LocationRepository(this)
    }
    val podcastRepository: PodcastRepository by lazy { PodcastRepository(this) }



    override fun onCreate() {
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        readium = Readium(this)
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // Runs before the cleverTapApi lookups further down in onCreate and in definingVariables.
        AnalyticsManager.getInstance(this).initAnalyticsLibs()
        Utils.initUtils(this)
        // Prefs is initialised here, before fetchFCMToken's callback writes to it.
        Prefs.init(this)
        AppLog.setShowLogs(false)
        Branch.getAutoInstance(this)
        // The ID arrives through a callback, so the Branch metadata is set at some later point and
        // not during onCreate.
        AnalyticsManager.getInstance(this).cleverTapApi.getCleverTapID {
            Branch.getInstance().setRequestMetadata("\$clevertap_attribution_id", it)
        }

        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not add a second one, so this can run on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "audio_channel2",
                "Audio Notifications",
                NotificationManager.IMPORTANCE_MIN
            )
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        definingVariables()
        fetchFCMToken()
    }

    /**
     * The defaults apply until fetchAndActivate, which completes asynchronously, activates the
     * fetched values.
     */
    private fun definingVariables() {
        val cleverTapAPI = AnalyticsManager.getInstance(this).cleverTapApi
        val defaults: MutableMap<String, Any> = HashMap()
        defaults["isTypeFormEnabled"] = false
        defaults["typeFormUri"] = this.getString(R.string.assessment_url_level_4)
        cleverTapAPI.productConfig().setDefaults(defaults)
        cleverTapAPI.productConfig().fetchAndActivate()
        cleverTapAPI.featureFlag()
    }

    companion object {
        private  val TAG=FreadomApplication::class.java.simpleName
    }
    private fun fetchFCMToken(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                AppLog.i(
                    TAG,
                    "Fetching FCM registration token failed " + task.exception
                )
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            // An empty token is skipped. Otherwise the token is saved, isDeviceRegistered is reset
            // to false, and the saved value is read back and pushed to CleverTap.
            if (Utils.isNotEmpty(token)) {
                Prefs.setPrefs("fcmToken", token)
            Log.v("Dev testing", "fcm token received")
                Prefs.setPrefs("isDeviceRegistered", false)
                AnalyticsManager.getInstance(this@FreadomApplication).cleverTapApi.pushFcmRegistrationId(Prefs.getPrefsString("fcmToken"), true)
            }
        }
    }

    /**
     * Events other than ON_START and ON_STOP are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_STOP){
            AppLog.i("CHILD SESSION","app going in background")
            Utils.saveCurrentSession()
            // Delay for 2.5 seconds and then send a broadcast
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent("childSessionBroadcast")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }, 2500)
        }else if(event == Lifecycle.Event.ON_START){
            AppLog.i("CHILD SESSION","app returning in foreground")
            Utils.recordNextSessionStartTime()
            // Sent through LocalBroadcastManager, so only receivers registered in this process get
            // it.
            val intent = Intent("app_in_foreground")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }
}
