/*
 * Walks the assignment feature through both roles on one backend. A pupil and a teacher are signed
 * in in turn, and assignments are made either through AssignmentsViewModel or through the sheet on
 * the news page. Results are read from AssignmentActivity's lists, its details sheet, the
 * activities it starts and the backend log. Switching roles always takes two steps: set
 * session.teacher, then log the other parent in again with logIn, so later requests go out as that
 * user. dialogOf finds the sheets, which may sit inside another fragment's child manager.
 */
package com.application.freadom.learn

import com.application.freadom.testing.tap

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.AssignmentActivity
import com.application.freadom.activities.FlashNewsActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest
import android.app.Activity
import android.content.Intent
import com.application.freadom.testing.AppSession
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
/** A teacher gives a news fread to a class section, sees and switches off the assignment; the pupil sees it and opens it. */
class AssignmentsTest {
    @get:Rule
    val session = AppSession()
    /**
     * The context is read on each use and cast to the Application that the view models take.
     */
    private val app get() = session.context as Application

    private fun code(code: Int) = Bundle().apply { putInt("arg_code", code) }

    private fun dialogOf(activity: FragmentActivity): DialogFragment {
        var found: DialogFragment? = null
        session.until("a sheet") {
            // Searches the activity's fragments and one level of their children, keeping the first
            // dialog whose view exists, so a sheet still being built is skipped. The variable is
            // reassigned on every poll, and the last value is returned.
            found = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .filterIsInstance<DialogFragment>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    /** Logs an existing parent in again with OTP and selects its child, as the login screens do. */
    private fun logIn(phone: String, childId: String) {
        session.phone = phone
        val users = UserViewModel(app)
        // The OTP is requested and verified for the current phone, so session.phone must be set
        // first. The returned user is saved before the child list is asked for, and the child is
        // selected last.
        users.saveUser(session.verify(users, session.sendOtp(users)), true)
        assertTrue(session.await(users.requestChildList()))
        assertTrue(session.await(MainViewModel(app).requestChildSelection(childId)))
    }

    /** A pupil in Grade 2 and a teacher (with a child in Grade 3), signed in as the teacher; returns the pupil's phone and id, the teacher's child's id. */
    private fun pupilAndTeacher(): Triple<String, String, String> {
        val pupilPhone = session.phone
        // The pupil is made first, on the session's own phone. The phone and teacher flag change
        // only after that, so the second sign-in creates the teacher and leaves the teacher signed
        // in.
        val pupil = session.signInWithChild(grade = "2")
        session.phone = "9123456780"
        session.teacher = true
        return Triple(pupilPhone, pupil, session.signInWithChild(grade = "3"))
    }

    @Test
    fun pupilFinishingTheAssignedStoryCompletesItForTheTeacher() {
        val (pupilPhone, pupil, teacherChild) = pupilAndTeacher()
        val due = LocalDate.now().plusDays(3)
        // The assignment is created through the view model while the teacher is still signed in.
        // The due date is three days ahead, written year-month-day with month and day unpadded.
        session.await(AssignmentsViewModel(app).createAssignment(AssignmentCreationRequest(
            listOf("section-2"), "section", "s1", "story", "${due.year}-${due.monthValue}-${due.dayOfMonth}", "Read it", "Kite story")))

        session.teacher = false
        logIn(pupilPhone, pupil)
        val pupilList = session.launch(AssignmentActivity::class.java, code(3109)).get()
        val rows = pupilList.findViewById<RecyclerView>(R.id.rvAssignments)
        session.until("the pupil's assignments") { rows.childCount == 1 }
        tap(rows.getChildAt(0))
        // The story is started for a result, so its intent is taken from the for-result queue.
        val opened = shadowOf(pupilList).nextStartedActivityForResult
        assertEquals(StoriesActivity::class.java.name, opened.intent.component!!.className)
        assertEquals("s1", opened.intent.getStringExtra("arg2"))
        // the story's completed screen closes with RESULT_OK for a unit task
        shadowOf(pupilList).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
        // After the result is fed back, the list screen reports the pupil's completion to the
        // backend.
        session.until("the completion sent") { session.backend.log().any { it.startsWith("PUT /assignment/v1/child/") && it.endsWith("200") } }

        session.teacher = true
        logIn("9123456780", teacherChild)
        // single() also checks that the teacher has exactly one assignment.
        assertEquals(1, session.await(AssignmentsViewModel(app).getTeacherAssignments()).single().child_stats.completed)
    }

    @Test
    fun detailsShowTheDayTheAssignmentWasGiven() {
        pupilAndTeacher()
        val due = LocalDate.now().plusDays(3)
        session.await(AssignmentsViewModel(app).createAssignment(AssignmentCreationRequest(
            listOf("section-2"), "section", "s1", "story", "${due.year}-${due.monthValue}-${due.dayOfMonth}", "Read it", "Kite story")))
        val teacherList = session.launch(AssignmentActivity::class.java, code(3109)).get()
        val rows = teacherList.findViewById<RecyclerView>(R.id.rvAssignments)
        session.until("the teacher's assignments") { rows.childCount == 1 }
        tap(rows.getChildAt(0))
        val details = dialogOf(teacherList).requireView()
        // LocalDate.toString gives the padded ISO form, so the field must show today in that form.
        assertEquals(LocalDate.now().toString(), details.findViewById<EditText>(R.id.et_assignment_assigned_date).text.toString())
        dialogOf(teacherList).dismiss() // as the system back closes the sheet
        tap(teacherList.findViewById<View>(R.id.tvBackBtn))
        assertTrue(teacherList.isFinishing) // back to the screen before, not a blank window
    }

    @Test
    fun eachSectionListsItsOwnStudents() {
        pupilAndTeacher()
        val news = session.launch(FlashNewsActivity::class.java, code(9007).apply { putString("arg2", "n1") }).get()
        session.until("the news") { news.findViewById<TextView>(R.id.tvFeedHeading).text.isNotEmpty() }
        tap(news.findViewById<View>(R.id.flAdd))
        val sheet = dialogOf(news).requireView()
        sheet.findViewById<EditText>(R.id.et_assignment_name).setText("Garden news")
        sheet.findViewById<EditText>(R.id.et_assignment_desc).setText("Read it and tell the class")
        val due = LocalDate.now().plusDays(3)
        sheet.findViewById<EditText>(R.id.et_assignment_due_date).setText("${due.year}-${due.monthValue}-${due.dayOfMonth}")
        // The sheet is filled in steps: the details are saved, then the assignee type is chosen,
        // then saving again brings up the section list.
        tap(sheet.findViewById<View>(R.id.btn_save))
        tap(sheet.findViewById<View>(R.id.studentAsssigneeTypeBtn))
        tap(sheet.findViewById<View>(R.id.btn_save))
        val sections = sheet.findViewById<RecyclerView>(R.id.assigneeRv)
        // childCount counts only rows that are laid out, so both the adapter and the layout must
        // reach two before the nested lists are read.
        session.until("the sections laid out") { (sections.adapter?.itemCount ?: 0) == 2 && sections.childCount == 2 }
        val students = (0 until sections.childCount).map { sections.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tvSectionName).text.toString() to it.findViewById<RecyclerView>(R.id.studentsRv).adapter!!.itemCount
        }
        // Each section has one student: the pupil in Grade 2 and the teacher's own child in Grade
        // 3.
        assertEquals(mapOf("Grade 2" to 1, "Grade 3" to 1), students)
    }

    @Test
    fun teacherAssignsNewsToASectionAndThePupilOpensIt() {
        val pupilPhone = session.phone
        val pupil = session.signInWithChild(grade = "2")
        session.phone = "9123456780"
        session.teacher = true
        val teachersChild = session.signInWithChild(grade = "3")

        // the teacher assigns today's news to the Grade 2 section from the news page
        val news = session.launch(FlashNewsActivity::class.java, code(9007).apply { putString("arg2", "n1") }).get()
        session.until("the news") { news.findViewById<TextView>(R.id.tvFeedHeading).text.isNotEmpty() }
        tap(news.findViewById<View>(R.id.flAdd))
        val sheet = dialogOf(news).requireView()
        // A sheet opened from a news page comes filled with that news item's heading.
        assertEquals("Children plant a school garden", sheet.findViewById<EditText>(R.id.et_content_name).text.toString())
        sheet.findViewById<EditText>(R.id.et_assignment_name).setText("Garden news")
        sheet.findViewById<EditText>(R.id.et_assignment_desc).setText("Read it and tell the class")
        val due = LocalDate.now().plusDays(3)
        sheet.findViewById<EditText>(R.id.et_assignment_due_date).setText("${due.year}-${due.monthValue}-${due.dayOfMonth}")
        tap(sheet.findViewById<View>(R.id.btn_save))
        tap(sheet.findViewById<View>(R.id.sectionAssigneeTypeBtn))
        tap(sheet.findViewById<View>(R.id.btn_save))
        val sections = sheet.findViewById<RecyclerView>(R.id.assigneeRv)
        // Waits for every section row to be laid out, since the Grade 2 row is searched for among
        // the laid-out children.
        session.until("the sections laid out") {
            (sections.adapter?.itemCount ?: 0) > 0 && sections.childCount == sections.adapter!!.itemCount
        }
        val grade2 = (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvSectionName).text.toString() == "Grade 2" }
        tap(grade2)
        tap(sheet.findViewById<View>(R.id.btn_save))
        // The confirmation toast marks the create request as done before the lists are read.
        session.until("the confirmation") { ShadowToast.getTextOfLatestToast() == "Assignment Created Successfully." }

        // the teacher's list, the assignment's details and switching it off
        val teacherList = session.launch(AssignmentActivity::class.java, code(3109)).get()
        val rows = teacherList.findViewById<RecyclerView>(R.id.rvAssignments)
        session.until("the teacher's assignments") { rows.childCount == 1 }
        assertEquals("Garden news", rows.getChildAt(0).findViewById<TextView>(R.id.tvTaskTitle).text.toString())
        tap(rows.getChildAt(0))
        val details = dialogOf(teacherList).requireView()
        // The one pupil in Grade 2 has not started, so the not-started count is 1.
        assertEquals("1", details.findViewById<TextView>(R.id.notStartedTv).text.toString())

        // the pupil sees it and opens the news it gives
        session.teacher = false
        logIn(pupilPhone, pupil)
        val pupilList = session.launch(AssignmentActivity::class.java, code(3109)).get()
        val pupilRows = pupilList.findViewById<RecyclerView>(R.id.rvAssignments)
        session.until("the pupil's assignments") { pupilRows.childCount == 1 }
        assertEquals("1", pupilList.findViewById<TextView>(R.id.tvAssignmentsCount).text.toString())
        tap(pupilRows.getChildAt(0))
        // News is started with a plain intent, unlike the story in the first test, so it comes
        // from the ordinary started-activity queue.
        val opened = shadowOf(pupilList).nextStartedActivity
        assertEquals(FlashNewsActivity::class.java.name, opened.component!!.className)
        assertEquals("n1", opened.getStringExtra("arg2"))

        // switched off by the teacher, it leaves the pupil's list
        session.teacher = true
        logIn("9123456780", teachersChild)
        // The details sheet held from before is reused, and setting the switch in code fires its
        // listener as a tap would. The teacher logs in first so the PUT goes out as the teacher,
        // since the pupil was the last one logged in.
        details.findViewById<CompoundButton>(R.id.assignmentStatusSwitch).isChecked = false
        session.until("the switch-off") { session.backend.log().any { it.startsWith("PUT /assignment/v1/teacher/") && it.endsWith("200") } }
        // Switching off is read back as the assignment's is_deleted flag.
        assertTrue(session.await(AssignmentsViewModel(app).getTeacherAssignments()).single().is_deleted)
    }
}
