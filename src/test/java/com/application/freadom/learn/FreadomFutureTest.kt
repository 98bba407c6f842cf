/*
 * Drives the guided-learning flow end to end under Robolectric, with an AppSession rule that signs
 * in a grade-2 child on a paid plan. The flow runs from the unit list to the unit popup, which is
 * closed and then reopened, and from there to the tasks screen started from the popup and a task
 * row that starts the story screen. Each started screen is launched by hand from the intent the
 * previous screen recorded, because Robolectric only records a start and never runs it.
 */
package com.application.freadom.learn

import com.application.freadom.testing.tap

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.AssignmentActivity
import com.application.freadom.activities.FreadomFutureActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** Guided learning (Freadom Future): the unit list of the child's grade, and a unit's tasks opened from it. */
class FreadomFutureTest {
    /**
     * A JUnit rule, so each test gets a fresh session; the get target puts the annotation on the
     * property's getter, where JUnit reads it.
     */
    @get:Rule
    val session = AppSession()

    @Test
    fun unitListOpensTheTasksOfTheStartedUnit() {
        // a task opens its content on a paid plan
        session.subscribe(session.signInWithChild(grade = "2"))
        // the unit list is a child-observing page: its hosts are the main screen, the task host and the game/class hosts
        val units = session.launch(AssignmentActivity::class.java, Bundle().apply { putInt("arg_code", 3101) }).get()
        val list = units.findViewById<RecyclerView>(R.id.rvFreadomFutureUnit)
        // Two unit rows must be laid out before getChildAt(0) is safe, since childCount counts
        // only the rows attached to the RecyclerView.
        session.until("the units") { list.childCount == 2 }
        val first = list.getChildAt(0).findViewById<TextView>(R.id.tvUnit)
        assertEquals("Reading for fun", first.text.toString())

        // the popup can't be cancelled: its close takes it away
        tap(first)
        session.until("the unit popup") { units.supportFragmentManager.fragments.any { it is DialogFragment } }
        tap(units.supportFragmentManager.fragments.first { it is DialogFragment }.requireView().findViewById<android.view.View>(R.id.ivClose))
        // Waiting until no dialog is left means the next wait finds the popup opened by the second
        // tap, not the one still being dismissed.
        session.until("the popup closed") { units.supportFragmentManager.fragments.none { it is DialogFragment } }

        tap(first)
        session.until("the unit popup") { units.supportFragmentManager.fragments.any { it is DialogFragment } }
        val popup = units.supportFragmentManager.fragments.first { it is DialogFragment }
        assertEquals("Start with a story.", popup.requireView().findViewById<TextView>(R.id.tvUnitDescription).text.toString())
        tap(popup.requireView().findViewById<android.view.View>(R.id.btnStartUnit))

        // nextStartedActivity takes the recorded intent off Robolectric's queue, so each started
        // intent can be read only once.
        val next = shadowOf(units).nextStartedActivity
        assertEquals(FreadomFutureActivity::class.java.name, next.component!!.className)
        // The extras are passed on unchanged, so the tasks screen gets exactly what the popup's
        // start button put in.
        val tasks = session.launch(FreadomFutureActivity::class.java, next.extras!!).get()
        val taskList = tasks.findViewById<RecyclerView>(R.id.rvFreadomFutureUnitTasks)
        session.until("the tasks") { taskList.childCount == 2 }
        assertEquals("Read The Red Kite", taskList.getChildAt(0).findViewById<TextView>(R.id.tvTaskTitle).text.toString())
        assertEquals("Stories and news to start the path.", tasks.findViewById<TextView>(R.id.tvTaskDesc).text.toString())

        // a task row opens its story
        tap(taskList.getChildAt(0).findViewById<android.view.View>(R.id.clRoot))
        var story: android.content.Intent? = null
        // The story start may come after the tap returns, so started intents are polled until one
        // targets StoriesActivity; each poll consumes one intent and skips any other that was
        // started first.
        session.until("the task's story") {
            story = shadowOf(tasks).nextStartedActivity
            story?.component?.className == StoriesActivity::class.java.name
        }
        // The opened story's id travels in the arg2 extra.
        assertEquals("s1", story!!.getStringExtra("arg2"))
    }
}
