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
import java.time.Duration

/**
 * Does the device's part before the first activity: sets up the manifest's androidx.startup
 * InitializationProvider (ProcessLifecycleOwner), which Robolectric does not create. AppInitializer keeps
 * the application it first saw, so it is made anew for this run's application.
 */
fun startInitializationProvider() {
    ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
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
    var phone = "9876543210"
    /** Whether the next parent signed up is a teacher. */
    var teacher = false

    /** The activities this test started and did not stop yet, to leave the app at the test's end. */
    private val started = mutableListOf<Activity>()
    private val resumed = mutableListOf<Activity>()
    private val tracker = object : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, b: Bundle?) {}
        override fun onActivityStarted(a: Activity) { started += a }
        override fun onActivityResumed(a: Activity) { resumed += a }
        override fun onActivityPaused(a: Activity) { resumed -= a }
        override fun onActivityStopped(a: Activity) { started -= a }
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    }

    override fun before() {
        startInitializationProvider()
        (context as android.app.Application).registerActivityLifecycleCallbacks(tracker)
        Prefs.init(context)
        Utils.initUtils(context)
        backend = FreadomBackend().start(0)
        System.setProperty("freadom.api.url", backend.url())
        // drops a client built for an earlier backend; the next getInstance reads the setting
        NetworkController.getInstanceForExternalCalls(context, backend.url())
    }

    override fun after() {
        // the process ends with the test: this application stops observing it, and its activities stop
        // as when the user leaves the app, so the next test's application starts the process anew
        ProcessLifecycleOwner.get().lifecycle.removeObserver(context as LifecycleEventObserver)
        resumed.toList().forEach { ReflectionHelpers.callInstanceMethod<Unit>(it, "performPause") }
        started.toList().forEach {
            ReflectionHelpers.callInstanceMethod<Unit>(it, "performStop",
                ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false),
                ReflectionHelpers.ClassParameter.from(String::class.java, "test end"))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (context as android.app.Application).unregisterActivityLifecycleCallbacks(tracker)
        backend.stop()
        System.clearProperty("freadom.api.url")
        AppDatabase.getInstance(context).close()
        AppDatabase.destroyInstance()
    }

    /** Waits for the Single, running the main looper that delivers the answers. */
    fun <T : Any> await(single: Single<T>): T {
        var result: T? = null
        var error: Throwable? = null
        val disposable = single.subscribe({ result = it }, { error = it })
        until("an answer") { result != null || error != null }
        disposable.dispose()
        error?.let { throw it }
        return result!!
    }

    fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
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
        PayRoutes.activateForTest(backend, childId)
        assertTrue(await(UserViewModel(context as android.app.Application).requestChildList()))
        return childId
    }

    /** Starts [activity] with [extras] as the app's moveTo...Activity helpers do, and runs its requests. */
    fun <A : Activity> launch(activity: Class<A>, extras: Bundle = Bundle()): ActivityController<A> {
        val controller = Robolectric.buildActivity(activity, Intent(context, activity).putExtras(extras)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }
}
