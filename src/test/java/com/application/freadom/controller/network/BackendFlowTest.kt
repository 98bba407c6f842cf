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
import com.application.freadom.testing.AppSession
import com.application.freadom.utils.Utils
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.viewmodels.SplashScreenViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken
import freadom.backend.FreadomBackend
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start and sign-in requests through the app's own view models and repositories, against the
 * backend replacement (stubs/backend) started on a free loopback port: OTP, parent and child
 * sign-up, the child list, child selection and the home content of the child's grade.
 */
@RunWith(RobolectricTestRunner::class)
class BackendFlowTest {

    @get:Rule
    val session = AppSession()
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun otpIsVerifiedAndAWrongOneRefused() {
        val userViewModel = UserViewModel(app)
        val otp = session.sendOtp(userViewModel)

        val wrong = if (otp == "0000") "1111" else "0000"
        try {
            session.verify(userViewModel, wrong)
            fail("a wrong OTP was accepted")
        } catch (e: ApiFailureException) {
            assertEquals(40003, e.errorCode)
        }

        val user = session.verify(userViewModel, otp)
        assertFalse(user.accountExists!!)
        assertTrue(Utils.isNotEmpty(user.signupToken))
    }

    @Test
    fun signedUpChildIsInTheChildList() {
        val userViewModel = UserViewModel(app)
        val parent = session.signUpWithChild(userViewModel)
        // what the login flow stored: the parent's token until a child is selected
        assertTrue(Prefs.getPrefsBoolean("isUserLoggedIn"))
        assertEquals(parent.id, Prefs.getPrefsString("userId"))
        assertEquals(parent.authToken, Prefs.getAuthToken())
        val childId = Prefs.getPrefsString("newSelectedChildId")

        // only the child list fills the table again
        userViewModel.clearUserDetails()
        assertTrue(session.await(userViewModel.requestChildList()))

        val child = AppDatabase.getInstance(app).userDao.getUserDetails(childId)
        assertNotNull(child)
        assertEquals("Asha", child!!.name)
        assertEquals(parent.id, child.parentId)
        assertEquals("2", child.grade.gradeId)
    }

    @Test
    fun homeContentIsThatOfTheChildsGrade() {
        val userViewModel = UserViewModel(app)
        session.signUpWithChild(userViewModel)
        val childId = Prefs.getPrefsString("newSelectedChildId")

        assertTrue(session.await(MainViewModel(app).requestChildSelection(childId)))
        assertEquals(childId, Prefs.getPrefsString("selectedChildId"))

        SplashScreenViewModel(ChildDataRepository(app)).getHomeFeedData()
        val homeFeedDao = AppDatabase.getInstance(app).homeFedDao
        session.until("home content") { homeFeedDao.getHomeFeedData("home") != null }

        @Suppress("UNCHECKED_CAST")
        val sections = JsonUtils.arrayObjectify(
            homeFeedDao.getHomeFeedData("home")!!.homeFeedData,
            object : TypeToken<MutableList<HomeFeedData>>() {}.type
        ) as List<HomeFeedData>
        val titles = sections.associate { s -> s.header to s.feedData!!.map { JsonUtils.jsonify(it) } }
        assertTrue(titles.keys.containsAll(setOf("Top Stories", "New Stories")))
        assertTrue(titles["Top Stories"]!!.any { it.contains("The River Race") })
        assertTrue(titles.values.flatten().none { it.contains("Milo Counts the Stars") })
    }
}
