/*
 * Robolectric tests that link a child to a school class by school code, both during sign-up and
 * from the signed-in child menu, and check what a linked child then sees. enterCode() first types
 * a wrong code to get the refusal and a disabled Continue, then a valid one. codeNumberAndOtp()
 * chains that with the phone and OTP screens. Links are checked through the backend log with
 * linked(). The last test links through UserViewModel directly, then checks the guided path's
 * assignments tab and the leaderboard's view-by sheet.
 */
package com.application.freadom.onboard

import com.application.freadom.testing.tap
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor

import android.os.Bundle
import android.app.Application
import com.application.freadom.fragments.BaseTaskFragment
import com.application.freadom.fragments.assignments.AssignmentsFragment
import com.application.freadom.fragments.miscellaneous.LeaderBoardViewBottomSheet
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.material.tabs.TabLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.ChildProfileActivity
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.fragments.ChildSwitchFragment
import com.application.freadom.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** School code and class section: at sign-up (onboarding) and for a signed-in child. */
@RunWith(RobolectricTestRunner::class)
class SchoolCodeTest {
    @get:Rule
    val session = AppSession()

    /**
     * The school code and the class id must both appear in the same school-linked log line.
     */
    private fun linked(section: String) = session.backend.log().any { it.startsWith("school linked") && it.contains("GVPS01") && it.contains(section) }

    private fun enterCode(activity: androidx.fragment.app.FragmentActivity) {
        val code = session.onScreen(activity, "SchoolCodeFragment")
        code.type(R.id.schoolCodeOtpView, "WRONG1")
        // until only waits for the lookup request to be logged. waitFor then also moves the clock,
        // so the refusal can be drawn.
        session.until("the lookup") { session.backend.log().any { it.contains("validate-school-code") } }
        session.waitFor("the refusal") { code.requireView().findViewById<android.view.View>(R.id.tvInvalid).visibility == android.view.View.VISIBLE }
        assertTrue(!code.requireView().findViewById<android.view.View>(R.id.btnContinue).isEnabled)
        code.type(R.id.schoolCodeOtpView, "GVPS01")
        // Continue turning enabled is the sign that the valid code's school has come back.
        session.until("the school") { code.requireView().findViewById<android.view.View>(R.id.btnContinue).isEnabled }
        code.click(R.id.btnContinue)
    }

    /** From the onboarding screen's school code button: the code, the phone number, its OTP. */
    private fun codeNumberAndOtp(): LoginSignUpActivity {
        val activity = session.launch(LoginSignUpActivity::class.java, Bundle().apply { putBoolean("arg1", true); putInt("arg_code", 1401) }).get()
        enterCode(activity)
        val login = session.onScreen(activity, "LoginFragment")
        login.type(R.id.etPhoneNumber, session.phone)
        login.click(R.id.btnContinue)
        val otp = session.onScreen(activity, "OTPFragment")
        // Takes the newest OTP line for any phone, so it relies on this login's OTP being the
        // latest one issued.
        otp.type(R.id.otp_view, session.backend.log().last { it.startsWith("OTP for") }.substringAfterLast(": "))
        otp.click(R.id.btnContinue)
        return activity
    }

    @Test
    fun registeredNumberIsToldSoOnItsSheet() {
        // Signing up first makes the number already registered, so the OTP step leads to the error
        // sheet rather than to registration.
        session.signUpWithChild()
        val activity = codeNumberAndOtp()
        var sheet: PhoneNumberErrorBottomSheet? = null
        session.until("the sheet") {
            // The sheet may be attached to the activity or to a fragment's child manager, so both
            // levels are searched.
            sheet = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<PhoneNumberErrorBottomSheet>().firstOrNull()
            sheet?.dialog?.isShowing == true
        }
        val dialog = sheet!!.requireDialog()
        assertEquals("LOGIN", dialog.findViewById<TextView>(R.id.btnAction).text.toString())
        assertEquals("Your phone number is already registered", dialog.findViewById<TextView>(R.id.tvDescription).text.toString())
    }

    @Test
    fun newParentJoinsASchoolClassWhileSigningUp() {
        val activity = codeNumberAndOtp()

        val registration = session.onScreen(activity, "ChildRegistrationFragment")
        registration.type(R.id.etStudentName, "Kabir")
        registration.click(R.id.tvGradeSelect)
        session.pick(registration, R.id.rvGrade, 1, R.id.tvGrade) // Grade 2
        // Picking the grade is followed by the app requesting the school's classes, which the
        // section picker needs before it shows.
        session.until("the sections") { session.backend.log().any { it.contains("list-school-classes") } }
        session.waitFor("the section picker") { registration.requireView().findViewById<android.view.View>(R.id.tvPickSection).visibility == android.view.View.VISIBLE }
        registration.click(R.id.tvPickSection)
        session.pick(registration, R.id.rvSection, 1, R.id.clSecton) // 2 B
        registration.click(R.id.tvPickState)
        // The state sheet uses the same rvSection id. Row 3 is picked there, and pick() skips Done
        // because that sheet closes on the row's tap.
        session.pick(registration, R.id.rvSection, 3, R.id.clSecton)
        registration.click(R.id.btnStartLearning)

        val main = session.started(activity, NewMainActivity::class.java)
        // The link is only waited on after the main activity has been built from the intent that
        // the sign-up started.
        Robolectric.buildActivity(NewMainActivity::class.java, main).setup()
        session.until("the link") { linked("cls-2b") }
    }

    /** The words of row [i] of [list] (section name, then grade age), once bound. */
    private fun rowTexts(list: RecyclerView, i: Int): List<String> {
        val row = list.itemView(i)
        // Hidden views are dropped, so a section row, whose age view is not visible, gives a
        // single word such as 2 B.
        return listOf(R.id.tvSectionName, R.id.tvGradeAge).map { row.findViewById<TextView>(it) }.filter { it.visibility == android.view.View.VISIBLE }.map { it.text.toString() }
    }

    @Test
    fun signedInChildAddsASchoolCodeAndSectionFromTheMenu() {
        // The child's grade 2 matches the first grade row that is checked below.
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        main.changeCurrentTab(4)
        session.until("the child menu") { main.supportFragmentManager.fragments.any { it is ChildSwitchFragment && it.view != null } }
        val menu = main.supportFragmentManager.fragments.first { it is ChildSwitchFragment }
        val schoolName = { menu.requireView().findViewById<TextView>(R.id.tvSchoolName).text.toString() }
        // Before linking, the school row shows the app's link-school label.
        session.until("the menu's school row") { schoolName() == session.context.getString(R.string.label_app_link_school) }
        menu.click(R.id.llSchoolCode)
        // The menu row starts ChildProfileActivity, which is built from that intent and hosts the
        // same code screen as onboarding.
        val activity = Robolectric.buildActivity(ChildProfileActivity::class.java, session.started(main, ChildProfileActivity::class.java)).setup().get()
        enterCode(activity)
        val grades = session.onScreen(activity, "SelectGradeFragment")
        val gradeList = grades.requireView().findViewById<RecyclerView>(R.id.rvGrade)
        session.until("the grades") { (gradeList.adapter?.itemCount ?: 0) == 2 }
        // until does not move the looper's clock, so shadowIdle runs on each try to let the rows
        // bind before they are read.
        session.until("the grade rows' words") { shadowIdle(); rowTexts(gradeList, 0) == listOf("Grade 2", "7-8") }
        tap(gradeList, 0, R.id.cvSecton) // the child's own grade
        grades.click(R.id.btnContinue)
        val sections = session.onScreen(activity, "SchoolClassListFragment")
        val sectionList = sections.requireView().findViewById<RecyclerView>(R.id.rvSectionList)
        // Waits until both class rows are bound, reading row 1, before row 0 is checked.
        session.until("the class rows' words") { shadowIdle(); (sectionList.adapter?.itemCount ?: 0) == 2 && rowTexts(sectionList, 1) == listOf("2 B") }
        assertEquals(listOf("2 A"), rowTexts(sectionList, 0))
        tap(sectionList, 0, R.id.cvSecton) // 2 A
        sections.click(R.id.btnContinue)
        session.until("the link") { linked("cls-2a") }
        session.until("the screen to close") { activity.isFinishing }
        // back on the menu: the school is linked and its row no longer reopens the flow
        session.until("the linked school on the menu") { schoolName() == "Green Valley Public School" }
        assertEquals(session.context.getString(R.string.label_school_linked), menu.requireView().findViewById<TextView>(R.id.tvSchoolHeading).text.toString())
        // Once the school is linked, a second tap on the row only shows the already-linked toast.
        menu.click(R.id.llSchoolCode)
        assertEquals("School Code is already Linked!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun linkedChildHasAssignmentsOnTheGuidedPathAndAViewByOnTheLeaderBoard() {
        val child = session.signInWithChild(grade = "2")
        // linked as the class list screen links it, paid by the test's own call
        assertTrue(session.await(UserViewModel(session.context as Application).schoolCodeLinked(SchoolCodeLinkRequest("sch-1", listOf("cls-2a")))))
        session.subscribe(child)
        val main = session.launch(NewMainActivity::class.java).get()
        main.changeCurrentTab(2)
        var task: BaseTaskFragment? = null
        session.until("the guided path") {
            // Only a resumed task fragment is taken, which is the one on the selected tab.
            task = main.supportFragmentManager.fragments.filterIsInstance<BaseTaskFragment>().firstOrNull { it.isResumed }
            task != null
        }
        val tabs = task!!.requireView().findViewById<TabLayout>(R.id.tbChildLayout)
        // The tab count must reach 2 before the second tab's label is read.
        session.until("the assignments tab") { tabs.tabCount == 2 }
        assertEquals("ASSIGNMENTS", tabs.getTabAt(1)!!.text.toString())
        tabs.getTabAt(1)!!.select()
        session.until("the assignments list") { task!!.childFragmentManager.fragments.any { it is AssignmentsFragment && it.isResumed } }
        tap(task!!.childFragmentManager.fragments.first { it is AssignmentsFragment }.requireView().findViewById(R.id.tvBackBtn))
        assertFalse(main.isFinishing) // the list's Back on the tab goes to the Home tab, the app stays
        assertEquals(0, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_main).currentItem)

        main.changeCurrentTab(1)
        session.until("the leaderboard's View by") { main.findViewById<android.view.View>(R.id.btnViewBy)?.visibility == android.view.View.VISIBLE }
        // For this linked child, the leaderboard first loads the school-section board.
        session.until("the readers of the child's school") { session.backend.log().contains("GET /analytics/v1/fp-leaderboard/school-section -> 200") }
        assertEquals("View by", main.findViewById<TextView>(R.id.btnViewBy).text.toString())
        tap(main.findViewById<android.view.View>(R.id.btnViewBy))
        shadowIdle()
        // Walks every fragment and all of its nested child fragments, level by level, so the sheet
        // is found at whatever depth it is attached. single() fails if none or several are found.
        val sheet = main.supportFragmentManager.fragments.flatMap { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }.flatten() }
            .filterIsInstance<LeaderBoardViewBottomSheet>().single()
        tap(sheet.requireDialog().findViewById<android.view.View>(R.id.llLeaderBoardGlobal))
        // Choosing the global row switches the board to the all-readers request.
        session.until("every reader") { session.backend.log().contains("GET /analytics/v1/fp-leaderboard/all -> 200") }
    }
}
