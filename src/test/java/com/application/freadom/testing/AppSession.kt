/*
 * Sets up and tears down the app's process-wide state around each test as a JUnit rule, and
 * provides the helpers tests use to sign in and wait. before starts the startup provider,
 * preferences and the backend replacement, then points the network layer at its URL. after undoes
 * lifecycle and static state, stops the backend and closes the database, so the next test behaves
 * like a new process. Every wait goes through until, which alternates checking a condition with
 * idling the main looper; await builds on it for Rx Singles. Sign-in runs sendOtp, verify, parent
 * sign-up, child sign-up, child list and child selection in that order, each depending on the one
 * before.
 */
package com.application.freadom.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import freadom.backend.FreadomBackend
import freadom.backend.PayRoutes
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider

/**
 * Does the device's part before the first activity: sets up the manifest's androidx.startup
 * InitializationProvider (ProcessLifecycleOwner), which Robolectric does not create. AppInitializer keeps
 * the application it first saw, so it is made anew for this run's application.
 */
fun startInitializationProvider() {
    // Clearing sInstance makes AppInitializer start anew for this run's application on its next
    // use.
    ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
    // The authority must match the provider's entry in the manifest.
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.application.freadom.androidx-startup")
}

/**
 * The app against the backend replacement (stubs/backend) on a free loopback port, for tests: starts
 * it before each test and stops it after; signs a parent and a child in through the app's own view
 * models, as the login screens do; waits on the app's requests while running the main looper.
 */
class AppSession : ExternalResource() {

    lateinit var backend: FreadomBackend
    val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Read by sendOtp, verify and sign-up; a test can change it before signing in to use another
     * number.
     */
    var phone = "9876543210"
    /** Whether the next parent signed up is a teacher. */
    var teacher = false

    override fun before() {
        startInitializationProvider()
        // Prefs and Utils are initialised before the backend and network client, which come next.
        Prefs.init(context)
        Utils.initUtils(context)
        // a user who has followed the home tour to its end (HomeScreenTest follows it as a new user)
        Prefs.setPrefs(com.application.freadom.utils.Constants.Tooltip.TOOLTIP, true)
        // start(0) lets the replacement pick a free port; url() then reports where it listens.
        backend = FreadomBackend().start(0)
        System.setProperty("freadom.api.url", backend.url())
        // drops a client built for an earlier backend; the next getInstance reads the setting
        NetworkController.getInstanceForExternalCalls(context, backend.url())
    }

    override fun after() {
        // the process ends with the test: its lifecycle owner forgets this application and the activities
        // it counted, so that the next test's application starts it anew, as a new process does
        val process = ProcessLifecycleOwner.get()
        // The application is registered as an observer of the process lifecycle; removing it keeps
        // this test's application from receiving the next test's events.
        process.lifecycle.removeObserver(context as LifecycleEventObserver)
        // Set to no started or resumed activities, with pause and stop already sent: the state of
        // a fresh process.
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ReflectionHelpers.setField(process, field, value)
        }
        // and without the audio player the activities keep in statics (shown, collapsed)
        for (field in listOf("isAudioPlayerVisible", "isAudioPlayerCollapsed")) {
            ReflectionHelpers.setStaticField(com.application.freadom.activities.BaseFragmentActivity::class.java, field, false)
        }
        backend.stop()
        System.clearProperty("freadom.api.url")
        // Closes the database and drops its singleton, so the next getInstance opens a new one.
        AppDatabase.getInstance(context).close()
        AppDatabase.destroyInstance()
    }

    /** Waits for the Single, running the main looper that delivers the answers. */
    fun <T : Any> await(single: Single<T>): T {
        // T : Any lets null stand for "no answer yet" in both holders.
        var result: T? = null
        var error: Throwable? = null
        val disposable = single.subscribe({ result = it }, { error = it })
        until("an answer") { result != null || error != null }
        disposable.dispose()
        // A failed request is rethrown unchanged, so the test fails with the request's own
        // exception.
        error?.let { throw it }
        return result!!
    }

    fun until(what: String, condition: () -> Boolean) {
        // 15-second deadline; a condition that never holds fails with "timed out waiting for" plus
        // the description, and one already true returns without idling.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // idle runs the tasks posted to the main thread; the short sleep gives background
            // threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Requests an OTP for [phone] and reads it from the replacement's log, as its user would. */
    fun sendOtp(userViewModel: UserViewModel): String {
        assertTrue(await(userViewModel.requestOTP(SendOtpRequest().apply {
            contactNumber = phone
            countryCode = 91
        })))
        // Takes the last matching log line, so a second request for the same phone reads the
        // newest OTP, and keeps the text after the last ": ".
        return backend.log().last { it.startsWith("OTP for +91 $phone") }.substringAfterLast(": ")
    }

    fun verify(userViewModel: UserViewModel, otp: String): User =
        await(userViewModel.verifyOTP(VerifyOtpRequest().apply {
            mobile = phone
            countryCode = 91
            key = otp
            isTeacher = teacher
            deviceType = "android"
        }))

    /** OTP, parent sign-up and one child in [grade]; returns the parent. */
    fun signUpWithChild(userViewModel: UserViewModel = UserViewModel(context as android.app.Application), grade: String = "2"): User {
        // Parent sign-up needs the signupToken returned by verifying the OTP.
        val signUpToken = verify(userViewModel, sendOtp(userViewModel)).signupToken
        val parent = await(userViewModel.requestParentSignUp(ParentSignUpRequest().apply {
            name = "Asha's Parent"
            contact_no = phone
            countryCode = 91
            user_type = "parent"
            isTeacher = teacher
            deviceType = "android"
            signupToken = signUpToken
        }))
        // The parent is saved before the child sign-up is sent, the order the login screens
        // follow.
        userViewModel.saveUser(parent, true)
        assertTrue(await(userViewModel.requestChildSignUp(ChildSignUpRequest().apply {
            name = "Asha"
            gradeId = listOf(grade)
        })))
        return parent
    }

    /** Signs up a parent and a child and selects the child, as the main screen does; returns the child id. */
    fun signInWithChild(grade: String = "2"): String {
        val userViewModel = UserViewModel(context as android.app.Application)
        signUpWithChild(userViewModel, grade)
        // The child list must be fetched before newSelectedChildId is read on the next line.
        assertTrue(await(userViewModel.requestChildList()))
        val childId = Prefs.getPrefsString("newSelectedChildId")
        assertTrue(await(MainViewModel(context as android.app.Application).requestChildSelection(childId)))
        return childId
    }

    /**
     * The test's own call that makes the child's plan paid on the replacement (as a checkout that went
     * through), then the child list the app reads it with; premium checks stay in force without it.
     */
    fun subscribe(childId: String): String {
        // Activates the plan directly on the backend, as the test's own call rather than through
        // the app.
        PayRoutes.activateForTest(backend, childId)
        // Fetches the child list again so the app reads the now-paid plan.
        assertTrue(await(UserViewModel(context as android.app.Application).requestChildList()))
        return childId
    }

    /** Starts [activity] with [extras] as the app's moveTo...Activity helpers do, and runs its requests. */
    fun <A : Activity> launch(activity: Class<A>, extras: Bundle = Bundle()): ActivityController<A> {
        // setup drives the activity to resumed; idling then runs what its start posted to the main
        // looper.
        val controller = Robolectric.buildActivity(activity, Intent(context, activity).putExtras(extras)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }
}
