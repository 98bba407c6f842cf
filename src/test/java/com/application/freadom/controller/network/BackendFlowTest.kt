package com.application.freadom.controller.network

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.request.SendOtpRequest
import com.application.freadom.modals.request.VerifyOtpRequest
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.repository.ChildDataRepository
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.viewmodels.SplashScreenViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken
import freadom.backend.FreadomBackend
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start and sign-in requests through the app's own view models and repositories, against the
 * backend replacement (stubs/backend) started on a free loopback port: OTP, parent and child
 * sign-up, the child list, child selection and the home content of the child's grade.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendFlowTest {

    private lateinit var backend: FreadomBackend
    private lateinit var app: Application
    private val phone = "9876543210"

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Prefs.init(app)
        Utils.initUtils(app)
        backend = FreadomBackend().start(0)
        System.setProperty("freadom.api.url", backend.url())
        // drops a client built for an earlier backend; the next getInstance reads the setting
        NetworkController.getInstanceForExternalCalls(app, backend.url())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("freadom.api.url")
        AppDatabase.getInstance(app).close()
        AppDatabase.destroyInstance()
    }

    /** Waits for the Single, running the main looper that delivers the answers. */
    private fun <T : Any> await(single: Single<T>): T {
        var result: T? = null
        var error: Throwable? = null
        val disposable = single.subscribe({ result = it }, { error = it })
        val end = System.currentTimeMillis() + 15_000
        while (result == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        disposable.dispose()
        error?.let { throw it }
        return result ?: throw AssertionError("no answer")
    }

    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun sendOtp(userViewModel: UserViewModel): String {
        val sent = await(userViewModel.requestOTP(SendOtpRequest().apply {
            contactNumber = phone
            countryCode = 91
        }))
        assertTrue(sent)
        // the replacement writes the OTP it issues to its log
        return backend.log().last { it.startsWith("OTP for +91 $phone") }.substringAfterLast(": ")
    }

    private fun verify(userViewModel: UserViewModel, otp: String): User =
        await(userViewModel.verifyOTP(VerifyOtpRequest().apply {
            mobile = phone
            countryCode = 91
            key = otp
            deviceType = "android"
        }))

    /** OTP, parent sign-up and one child in grade 2; returns the parent. */
    private fun signUpWithChild(userViewModel: UserViewModel): User {
        val signUpToken = verify(userViewModel, sendOtp(userViewModel)).signupToken
        val parent = await(userViewModel.requestParentSignUp(ParentSignUpRequest().apply {
            name = "Asha's Parent"
            contact_no = phone
            countryCode = 91
            user_type = "parent"
            deviceType = "android"
            signupToken = signUpToken
        }))
        userViewModel.saveUser(parent, true)
        assertTrue(await(userViewModel.requestChildSignUp(ChildSignUpRequest().apply {
            name = "Asha"
            gradeId = listOf("2")
        })))
        return parent
    }

    @Test
    fun otpIsVerifiedAndAWrongOneRefused() {
        val userViewModel = UserViewModel(app)
        val otp = sendOtp(userViewModel)

        val wrong = if (otp == "0000") "1111" else "0000"
        try {
            verify(userViewModel, wrong)
            fail("a wrong OTP was accepted")
        } catch (e: ApiFailureException) {
            assertEquals(40003, e.errorCode)
        }

        val user = verify(userViewModel, otp)
        assertFalse(user.accountExists!!)
        assertTrue(Utils.isNotEmpty(user.signupToken))
    }

    @Test
    fun signedUpChildIsInTheChildList() {
        val userViewModel = UserViewModel(app)
        val parent = signUpWithChild(userViewModel)
        assertTrue(Utils.isNotEmpty(Prefs.getAuthToken()))
        val childId = Prefs.getPrefsString("newSelectedChildId")

        // only the child list fills the table again
        userViewModel.clearUserDetails()
        assertTrue(await(userViewModel.requestChildList()))

        val child = AppDatabase.getInstance(app).userDao.getUserDetails(childId)
        assertNotNull(child)
        assertEquals("Asha", child!!.name)
        assertEquals(parent.id, child.parentId)
        assertEquals("2", child.grade.gradeId)
    }

    @Test
    fun homeContentIsThatOfTheChildsGrade() {
        val userViewModel = UserViewModel(app)
        signUpWithChild(userViewModel)
        val childId = Prefs.getPrefsString("newSelectedChildId")

        assertTrue(await(MainViewModel(app).requestChildSelection(childId)))
        assertEquals(childId, Prefs.getPrefsString("selectedChildId"))

        SplashScreenViewModel(ChildDataRepository(app)).getHomeFeedData()
        val homeFeedDao = AppDatabase.getInstance(app).homeFedDao
        until("home content") { homeFeedDao.getHomeFeedData("home") != null }

        @Suppress("UNCHECKED_CAST")
        val sections = JsonUtils.arrayObjectify(
            homeFeedDao.getHomeFeedData("home")!!.homeFeedData,
            object : TypeToken<MutableList<HomeFeedData>>() {}.type
        ) as List<HomeFeedData>
        val titles = sections.associate { s -> s.header to s.feedData!!.map { JsonUtils.jsonify(it) } }
        assertEquals(setOf("Top Stories", "New Stories"), titles.keys)
        assertTrue(titles["Top Stories"]!!.any { it.contains("The River Race") })
        assertTrue(titles.values.flatten().none { it.contains("Milo Counts the Stars") })
    }
}
