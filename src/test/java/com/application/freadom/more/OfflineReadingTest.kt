/*
 * Drives ReadingActivity under Robolectric through the offline reading tracker, then checks both
 * the views on screen and the books the test backend holds. Each test signs in with a child
 * through the AppSession rule and launches screens with reading(), which takes an arg_code and
 * optional string extras. addBook() creates a book through the form and returns its server id for
 * later steps. Two kinds of waiting are used: session.waitFor polls a condition for answers that
 * arrive asynchronously, and the main looper's idle/idleFor runs posted work or moves the clock so
 * the timer advances. Books are read back through OfflineRoutes.books as JSON objects keyed by
 * field name.
 */
package com.application.freadom.more

import com.application.freadom.testing.tap

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.testing.AppSession
import freadom.backend.OfflineRoutes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Offline reading tracker (ReadingActivity): adding a book, a timed session, finishing a book. */
@RunWith(RobolectricTestRunner::class)
class OfflineReadingTest {
    /**
     * JUnit rule that owns the signed-in app, its test backend and the phone; every helper and
     * test goes through this one instance.
     */
    @get:Rule
    val session = AppSession()

    /**
     * Reads the backend's current book list on each call, so polling conditions see a book as soon
     * as the app saves it.
     */
    private fun books() = OfflineRoutes.books(session.backend)

    /**
     * Launches ReadingActivity with the int extra arg_code choosing the screen and each pair put
     * as a String extra, e.g. "arg1" to bookId; get() returns the created activity.
     */
    private fun reading(code: Int, vararg args: Pair<String, String>): ReadingActivity =
        session.launch(ReadingActivity::class.java, Bundle().apply {
            putInt("arg_code", code)
            args.forEach { putString(it.first, it.second) }
        }).get()

    /**
     * setText fires the field's text watchers, as typing would.
     */
    private fun ReadingActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun ReadingActivity.click(id: Int) = tap(findViewById<View>(id))
    /**
     * Name of the fragment now in fragment_container, used to tell screens apart; the !! throws
     * when the container is empty, which fails the test.
     */
    private fun ReadingActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass.simpleName

    /** Adds a book through the add-book screen; returns its id. */
    private fun addBook(title: String = "The Tiny Seed", pages: String = "40"): String {
        val activity = reading(5003)
        activity.type(R.id.et_book_title, title)
        activity.type(R.id.et_author_name, "Eric Carle")
        activity.type(R.id.et_total_pages, pages)
        activity.click(R.id.btn_next_add)
        // The save is asynchronous, so this polls the backend until a book with the title appears.
        session.waitFor("the book on the server") { books().any { it["bookName"].asString == title } }
        activity.finish()
        // single() throws when no book or more than one book has this title, so each title added
        // within a test must differ.
        return books().single { it["bookName"].asString == title }["bookId"].asString
    }

    @Test
    fun startReadingTimesTheBookThePanelShows() {
        session.signInWithChild()
        // Two books are added so the check proves the timer uses whichever book the panel shows,
        // not simply the first one added.
        addBook()
        addBook("The Very Hungry Caterpillar", "26")
        val activity = reading(5008)
        val carousel = activity.findViewById<RecyclerView>(R.id.carousel)
        session.waitFor("the tracker's books") { carousel?.adapter?.itemCount == 2 }
        // Moves the main looper clock one second so work posted after the list fills has run
        // before the shown title is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = activity.findViewById<TextView>(R.id.tvBookTitle).text.toString()
        activity.click(R.id.btn_start_tracking)
        session.waitFor("the timer") { activity.screen() == "TimerRunningFragment" }
        // The timer screen fills its title after it appears, so the text is awaited separately
        // before it is compared with the panel's.
        session.waitFor("the timed book") { activity.findViewById<TextView>(R.id.tv_book_title).text.isNotEmpty() }
        assertEquals(shown, activity.findViewById<TextView>(R.id.tv_book_title).text.toString())
    }

    @Test
    fun addBookSavesItAsBeingRead() {
        session.signInWithChild()
        addBook()
        // single() also proves that addBook created exactly one book.
        val book = books().single()
        assertEquals("The Tiny Seed", book["bookName"].asString)
        assertEquals("Eric Carle", book["bookAuthor"].asString)
        assertEquals("40", book["totalPages"].asString)
        // A newly added book is stored as on_going; finishing it sets finish, as
        // finishingABookKeepsItsSummary checks.
        assertEquals("on_going", book["bookStatus"].asString)
    }

    @Test
    fun emptyTrackerAndItsFormsShowTheirWords() {
        session.signInWithChild()
        val activity = reading(5008)
        // With no books, the count "0" and the empty message come from the finished-books list,
        // and the added-book panel is GONE.
        val words = listOf("Add book", "Books finished", "0", "No finished books yet")
        // Both lists answer asynchronously, so this polls until the panel is hidden and every word
        // is among the visible TextViews.
        session.waitFor("the empty tracker with both lists answered") {
            activity.findViewById<View>(R.id.rl_book_added)?.visibility == View.GONE &&
                texts(activity.findViewById(R.id.fragment_container)).containsAll(words)
        }
        activity.click(R.id.btn_add_book)
        // Add book leads to the search screen first; manual entry is reached from there.
        session.waitFor("the book search") { activity.screen() == "SearchBookFragment" }
        assertEquals("Search by title or author", activity.findViewById<EditText>(R.id.et_search_book).hint.toString())
        activity.click(R.id.ll_add_book_manually)
        session.waitFor("the add-book form") { activity.screen() == "AddBookFragment" }
        assertEquals(listOf("Book title", "Author", "ISBN", "Total pages", "Next"),
            listOf(R.id.et_book_title, R.id.et_author_name, R.id.et_isbn, R.id.et_total_pages, R.id.btn_next_add).map {
                // EditText extends TextView, so the lookup holds for all five ids; the branch
                // reads the hint for inputs and the text for the button.
                activity.findViewById<TextView>(it).run { if (this is EditText) hint else text }.toString()
            })
    }

    /** The words of the shown views under [root]. */
    private fun texts(root: View): List<String> =
        if (root is android.view.ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else if (root is TextView && root.isShown) listOf(root.text.toString()) else emptyList()

    @Test
    fun searchedBookIsAddedWithItsDetails() {
        session.signInWithChild()
        val activity = reading(5001)
        val search = activity.findViewById<EditText>(R.id.et_search_book)
        search.setText("carle")
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would, after the query is
        // typed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<RecyclerView>(R.id.rv_book_search)
        // The backend answers two books for this query.
        session.waitFor("the search results") { results.adapter?.itemCount == 2 }
        // The add icon on the first result saves that book without going through the manual form.
        tap(results.itemView(0).findViewById<View>(R.id.iv_add_book))
        session.waitFor("the book on the server") { books().isNotEmpty() }
        val book = books().single()
        assertEquals("The Tiny Seed", book["bookName"].asString)
        // The ISBN and page count come from the search result, since only the query was typed.
        assertEquals("9780887080159", book["isbn"].asString)
        assertEquals("40", book["totalPages"].asString)
    }

    @Test
    fun timedReadingIsSavedAsASession() {
        session.signInWithChild()
        val bookId = addBook()
        val activity = reading(5008)
        // Lets the tracker's first posted work run before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // rl_book_added is shown before the answer too; rl_book_not_added goes only once the ongoing list has the book
        session.waitFor("the tracker's book") { activity.findViewById<View>(R.id.rl_book_not_added)?.visibility == View.GONE }
        activity.click(R.id.btn_start_tracking)
        // Runs the posted fragment transaction, so the screen can be asserted without polling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("TimerRunningFragment", activity.screen())
        activity.click(R.id.ll_pause) // starts the timer
        // Advances the clock 125 seconds while the timer runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125))
        activity.click(R.id.ll_stop)
        // Stopping shows a confirmation dialog; idling lets it appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        // button2 is the dialog's negative-button slot, which here carries the confirming label.
        tap(ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button2)) // "Ok"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("TimerEndFragment", activity.screen())
        activity.type(R.id.et_pages_count, "12")
        // Saving the page count carries it on to the session form, as the next assertion checks.
        activity.click(R.id.ll_save_btn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12", activity.findViewById<EditText>(R.id.et_page_no).text.toString())
        activity.click(R.id.btn_save_session)
        session.waitFor("the tracker again") { activity.screen() == "NewReadingTrackerFragment" }
        // The book must hold exactly one session; single() fails on none or on more.
        val saved = books().single { it["bookId"].asString == bookId }["sessionDataDetailList"].asJsonArray.single().asJsonObject
        assertEquals("12", saved["pageNo"].asString)
        assertEquals("180", saved["readingTime"].asString) // 125 s rounded up to whole minutes
    }

    @Test
    fun timerResumedAfterAPauseStillRunsWhenTheChildComesBack() {
        session.signInWithChild()
        addBook()
        val activity = reading(5008)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        session.waitFor("the tracker's book") { activity.findViewById<View>(R.id.rl_book_not_added)?.visibility == View.GONE }
        activity.click(R.id.btn_start_tracking)
        shadowOf(Looper.getMainLooper()).idle()
        activity.click(R.id.ll_pause) // starts the timer
        // After 30 seconds of running, the same button is tapped twice, once to pause and once to
        // resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        activity.click(R.id.ll_pause) // pauses it
        activity.click(R.id.ll_pause) // resumes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Back is pressed with the timer still running.
        activity.onBackPressed() // leaves while it runs
        // Waits for the tracker screen and for its loaded book before starting again.
        session.waitFor("the tracker's book again") {
            activity.screen() == "NewReadingTrackerFragment" && activity.findViewById<View>(R.id.rl_book_not_added)?.visibility == View.GONE
        }
        activity.click(R.id.btn_start_tracking)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("TimerRunningFragment", activity.screen())
        // The label reads Pause while the timer runs, so this shows the resumed timer survived
        // leaving the screen.
        assertEquals("Pause", activity.findViewById<TextView>(R.id.tv_pause).text.toString())
    }

    @Test
    fun editingASessionFromTheBookDetailChangesIt() {
        session.signInWithChild()
        val bookId = addBook()
        // Opens the add-session screen for this book, passing the id in the arg1 extra.
        val adding = reading(5005, "arg1" to bookId)
        adding.type(R.id.et_page_no, "10")
        adding.type(R.id.et_reading_minutes, "5")
        adding.click(R.id.btn_save_session)
        // Polls until the one session is stored before the form is closed.
        session.waitFor("the session on the server") { books().single()["sessionDataDetailList"].asJsonArray.size() == 1 }
        adding.finish()

        // Opens the book detail screen for the same book; it lists the book's sessions.
        val activity = reading(5002, "arg1" to bookId)
        val sessions = activity.findViewById<RecyclerView>(R.id.rv_reading_sessions)
        // The session entered as 5 minutes is expected in its row as 0h 5m 0s.
        session.waitFor("the book's sessions") { sessions.adapter?.itemCount == 1 }
        // the row's time has units, as the book's total time
        assertEquals("0h 5m 0s", sessions.itemView(0).findViewById<TextView>(R.id.tvItemSubtitle).text.toString())
        // Tapping the row opens the session for editing in AddSessionFragment, prefilled with its
        // page number.
        tap(sessions.itemView(0))
        session.waitFor("the session being edited") { activity.screen() == "AddSessionFragment" }
        assertEquals("10", activity.findViewById<EditText>(R.id.et_page_no).text.toString())
        activity.type(R.id.et_page_no, "14")
        activity.type(R.id.et_reading_minutes, "20")
        activity.click(R.id.btn_save_session)
        // Polls on the changed page number, since the edit reaches the backend asynchronously.
        session.waitFor("the edited session") { books().single()["sessionDataDetailList"].asJsonArray[0].asJsonObject["pageNo"].asString == "14" }
        val book = books().single()
        // There is still one session, so the edit replaced the stored session rather than adding a
        // second.
        assertEquals(1, book["sessionDataDetailList"].asJsonArray.size())
        // The 20 minutes typed are stored as seconds, 20 × 60 = 1200; with a single session the
        // book's total time equals it.
        assertEquals("1200", book["sessionDataDetailList"].asJsonArray[0].asJsonObject["readingTime"].asString)
        assertEquals("1200", book["totalTime"].asString)
    }

    @Test
    fun deletingABookFromItsDetailRemovesIt() {
        session.signInWithChild()
        addBook()
        val activity = reading(5008)
        val carousel = activity.findViewById<RecyclerView>(R.id.carousel)
        session.waitFor("the tracker's book") { carousel.adapter?.itemCount == 1 }
        // viewBook inside the carousel row opens the book's detail.
        tap(carousel.itemView(0).findViewById<View>(R.id.viewBook))
        session.waitFor("the book's detail") { activity.findViewById<TextView>(R.id.tv_book_title)?.text.toString() == "The Tiny Seed" }
        // Delete asks for confirmation in a dialog, which idle() lets appear.
        activity.click(R.id.iv_delete_book)
        shadowOf(Looper.getMainLooper()).idle()
        // button1 is the dialog's positive-button slot.
        tap(ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)) // "Ok"
        // After the delete, the activity returns to the tracker with the added-book panel hidden.
        session.waitFor("the tracker without the book") { activity.screen() == "NewReadingTrackerFragment" && activity.findViewById<View>(R.id.rl_book_added)?.visibility == View.GONE }
        assertEquals(0, books().size)
    }

    @Test
    fun finishingABookKeepsItsSummary() {
        session.signInWithChild()
        val bookId = addBook()
        // Opens the finish-book form for the added book, again with the id in arg1.
        val activity = reading(5009, "arg1" to bookId)
        // Waits until the form shows the book before the summary is filled in.
        session.waitFor("the book on the form") { activity.findViewById<TextView>(R.id.tv_book_title).text.toString() == "The Tiny Seed" }
        activity.type(R.id.et_book_summary, "A seed travels far and grows into a flower.")
        activity.click(R.id.btn_next)
        // Submitting sets the status to finish and stores the typed summary as bookDescription.
        session.waitFor("the finished book") { books().single()["bookStatus"].asString == "finish" }
        assertEquals("A seed travels far and grows into a flower.", books().single()["bookDescription"].asString)
        activity.finish()

        // the tracker lists it among the finished books, and its detail shows it
        val tracker = reading(5008)
        val finished = tracker.findViewById<RecyclerView>(R.id.rv_finished_book)
        // A fresh tracker activity must list the one finished book.
        session.waitFor("the finished books") { finished?.adapter?.itemCount == 1 }
        tap(finished.itemView(0))
        // Tapping the finished row opens its detail, whose description shows the saved summary.
        session.waitFor("the finished book's detail") { tracker.findViewById<TextView>(R.id.tv_book_title)?.text.toString() == "The Tiny Seed" }
        assertEquals("A seed travels far and grows into a flower.", tracker.findViewById<TextView>(R.id.tv_description).text.toString())
    }
}
