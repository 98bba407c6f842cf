/*
 * Checks both leaderboards against the readers the session's backend ranks: the main screen's tab
 * and the streak board opened through FlashNewsActivity. Each test signs in a child and subscribes
 * it, opens the screen, waits until at least four rows are bound, and reads the rows' visible
 * texts with shownTexts. Order is judged by where a name falls in that flattened list.
 */
package com.application.freadom.home

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor
import com.application.freadom.activities.FlashNewsActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.testing.AppSession
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The leaderboards: the main screen's leaderboard tab (Freadom points) and the streak board (code 9002). */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardTest {
    @get:Rule
    val session = AppSession()

    /** The texts of the list's rows, each scrolled into the list's view as a user scrolls to it. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { shownTexts(list.itemView(it)) }

    @Test
    fun leaderBoardTabRanksReadersByFreadomPoints() {
        session.subscribe(session.signInWithChild()) // the board is for a reader with access; an expired trial sees Purchase Plan
        val main = session.launch(NewMainActivity::class.java).get()
        main.changeCurrentTab(1)
        // Tab 1 is the leaderboard; its list exists only once the tab's view is built, so the
        // lookup waits for it.
        session.until("the leaderboard page") { main.findViewById<RecyclerView>(R.id.rvStreak) != null }
        val list = main.findViewById<RecyclerView>(R.id.rvStreak)
        session.waitFor("the ranked readers") { (list.adapter?.itemCount ?: 0) >= 4 }
        val texts = rows(list)
        assertTrue(texts.indexOf("Meera") < texts.indexOf("Arjun"))
        assertTrue(texts.contains("Asha"))
    }

    @Test
    fun streakBoardRanksReadersByStreak() {
        session.subscribe(session.signInWithChild())
        val activity = session.launch(FlashNewsActivity::class.java, Bundle().apply { putInt("arg_code", 9002) }).get()
        val list = activity.findViewById<RecyclerView>(R.id.rvStreak)
        session.waitFor("the streak board") { (list.adapter?.itemCount ?: 0) >= 4 }
        val texts = rows(list)
        // Only the three named readers are kept, in row order, so other readers and other texts on
        // the rows do not affect the check.
        assertEquals(listOf("Zoya", "Meera", "Arjun"), texts.filter { it in setOf("Zoya", "Meera", "Arjun") })
    }

    @Test
    fun aStreakKeptTodayCountsOnTheStreakBoard() {
        session.subscribe(session.signInWithChild())
        // the child keeps today's streak, as a finished news quiz or story does
        session.await(UserViewModel(session.context as android.app.Application).updateDailyStreaks(AddStreaksRequest("n1", "news")))
        // The streak above was awaited before this launch, so the board's first load already
        // includes it.
        val activity = session.launch(FlashNewsActivity::class.java, Bundle().apply { putInt("arg_code", 9002) }).get()
        val list = activity.findViewById<RecyclerView>(R.id.rvStreak)
        session.waitFor("the streak board") { (list.adapter?.itemCount ?: 0) >= 4 }
        val asha = (0 until list.adapter!!.itemCount).map { shownTexts(list.itemView(it)) }.first { it.contains("Asha") }
        // asha holds whole texts, so contains("1") needs a text exactly equal to 1; the row's
        // texts become the failure message.
        assertTrue(asha.toString(), asha.contains("1"))
    }
}
