/*
 * Exercises the news freads under Robolectric. It covers the Buzz banner leading into the archive
 * feed, a news detail and its quiz, the flash news card that grows into the detail or pulls up to
 * a paging archive, and the streak calendar reached from the home header. Screens are driven by
 * taps and synthetic touch events, and started intents are read from Robolectric's record and
 * launched by hand. View-model requests awaited through the session check what the app stored,
 * such as read marks, quiz answers and streaks.
 */
package com.application.freadom.learn

import com.application.freadom.testing.tap

import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.FlashNewsActivity
import com.application.freadom.activities.NewMainActivity
import com.google.android.material.tabs.TabLayout
import com.application.freadom.fragments.flashQuizFlow.FlashNewsDetailFragment
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor
import androidx.cardview.widget.CardView
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.testing.AppSession
import com.application.freadom.testing.keepTodaysStreak
import com.application.freadom.viewmodels.freads.NewsFeedViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
/** Buzz to the news freads (archive list, today's news opened, older news behind the premium gate), and the streak calendar. */
class NewsTest {
    @get:Rule
    val session = AppSession()

    /**
     * Builds launch extras holding only arg_code; openTodaysNews adds arg1 and arg2 on top of
     * these.
     */
    private fun code(code: Int) = Bundle().apply { putInt("arg_code", code) }

    /**
     * Flattens a fragment and every nested child fragment depth-first, parent first, because a
     * detail page may sit in another fragment's child manager rather than in the activity's own.
     */
    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    @Test
    fun buzzNewsFeedOpensTodaysNewsAndGatesOlderNews() {
        session.signInWithChild(grade = "2")
        // the main screen's Buzz page leads to the news freads
        val main = session.launch(NewMainActivity::class.java).get()
        // Tab index 2 of the feed tab bar is the Buzz page, and its banner can only be tapped once
        // it is shown.
        tap(main.findViewById<TabLayout>(R.id.feedTabLayout).getTabAt(2)!!.view)
        session.until("the Buzz page") { main.findViewById<View>(R.id.ivNewsBanner)?.isShown == true }
        tap(main.findViewById<View>(R.id.ivNewsBanner))
        val toNews = shadowOf(main).nextStartedActivity
        assertEquals(FlashNewsActivity::class.java.name, toNews.component!!.className)
        // The same FlashNewsActivity hosts several screens in these tests, chosen by arg_code, so
        // the banner must pass 9008 for the feed.
        assertEquals(9008, toNews.getIntExtra("arg_code", 0))
        val feed = session.launch(FlashNewsActivity::class.java, toNews.extras!!).get()
        val list = feed.findViewById<RecyclerView>(R.id.rvNewsFeed)
        // Three rows: today's item and the two older items, n2 and n3, that are checked below.
        session.until("the news list") { list.childCount == 3 }
        val today = list.getChildAt(0)
        assertEquals("Children plant a school garden", today.findViewById<TextView>(R.id.tv_fread_heading).text.toString())

        tap(today.findViewById<View>(R.id.llRoot))
        val opened = shadowOf(feed).nextStartedActivity
        assertEquals(FlashNewsActivity::class.java.name, opened.component!!.className)
        // Opening a row starts FlashNewsActivity again, so a second instance is launched from
        // those extras to show the detail.
        val detail = session.launch(FlashNewsActivity::class.java, opened.extras!!).get()
        val heading = detail.findViewById<TextView>(R.id.tvFeedHeading)
        session.until("the news detail") { heading.text.toString() == "Children plant a school garden" }
        assertEquals("Pupils of a village school planted forty trees and named each one.",
            detail.findViewById<TextView>(R.id.tvFeedDescription).text.toString())
        // opening it marked it read: the unread filter now leaves the two older ones
        val unread = session.await(NewsFeedViewModel(session.context as Application).requestArchivedNewsFeedList("2", 0, false))
        // Only n2 and n3 are left, so n1, the item just opened, is the one that was marked read.
        assertEquals(listOf("n2", "n3"), unread.result.map { it.id })

        // This child has no paid plan, so the older row n2 leads to PaymentActivity instead of to
        // its detail.
        tap(list.getChildAt(1).findViewById<View>(R.id.llRoot))
        assertEquals(PaymentActivity::class.java.name, shadowOf(feed).nextStartedActivity.component!!.className)
    }

    @Test
    fun streakCalendarShowsTheDaysKept() {
        session.signInWithChild()
        // Recording one story read, for story s1, brings the child's streak to 1.
        val update = session.await(UserViewModel(session.context as Application).updateDailyStreaks(AddStreaksRequest("s1", "story")))
        assertEquals(1, update.result.streak)
        // the children as the app reloads them carry the streak earned; the home header shows it and opens the calendar
        assertTrue(session.await(UserViewModel(session.context as Application).requestChildList()))
        val main = session.launch(NewMainActivity::class.java).get()
        var header: TextView? = null
        // The header view is looked up again on each poll, because it may not exist until the home
        // page is built.
        session.waitFor("the header's streak") {
            header = main.findViewById(R.id.tvStreaks)
            header?.text.toString() == "1"
        }
        tap(header!!)
        val toCalendar = shadowOf(main).nextStartedActivity
        // The header starts the calendar with 9009 as arg_code, again hosted by FlashNewsActivity.
        assertEquals(9009, toCalendar.getIntExtra("arg_code", 0))
        val streaks = session.launch(FlashNewsActivity::class.java, toCalendar.extras!!).get()
        val message = streaks.findViewById<TextView>(R.id.tvStreakMessage)
        session.until("the streak message") { message.text.toString() == "You kept your streak on 1 day this month" }
        assertEquals("1", streaks.findViewById<TextView>(R.id.tvStreakScore).text.toString())
    }

    @Test
    fun flashNewsCardOpensTheNewsAndGrowsToTheDetail() {
        session.signInWithChild(grade = "2")
        val flash = session.launch(FlashNewsActivity::class.java, code(9001)).get()
        val today = flash.findViewById<RecyclerView>(R.id.rvTodaysFreads)
        // Code 9001 opens the flash news screen, whose today list holds a single item for grade 2.
        session.waitFor("today's news") { today.adapter!!.itemCount == 1 }
        val card = today.itemView(0)
        assertEquals("Children plant a school garden", card.findViewById<TextView>(R.id.tv_fread_heading).text.toString())

        tap(card.findViewById<View>(R.id.llRoot))
        var detail: FlashNewsDetailFragment? = null
        session.waitFor("the news detail") {
            // The detail fragment can be nested, so the whole fragment tree is searched and only
            // an instance whose view has been created counts.
            detail = flash.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<FlashNewsDetailFragment>().firstOrNull { it.view != null }
            detail != null
        }
        val page = detail!!.requireView()
        session.waitFor("the detail's heading") { page.findViewById<TextView>(R.id.tvFreadHeading).text.toString() == "Children plant a school garden" }
        // the tapped card grows from its place in the list to the whole detail
        val container = page.findViewById<View>(R.id.flFreadDetailContainer)
        val grown = page.findViewById<CardView>(R.id.cvNewsFread)
        session.waitFor("the card grown to the detail") {
            // The card counts as grown when it is visible and exactly as wide as the container;
            // requiring container.width > 0 stops a zero-width container before layout from
            // matching a zero-width card.
            grown.visibility == View.VISIBLE && container.width > 0 && grown.layoutParams.width == container.width
        }
    }

    /** Today's news of the [grade] opened as the feed opens it. */
    private fun openTodaysNews(grade: String): FlashNewsActivity {
        // The first item of the list fetched with the flag true is taken as today's news; first()
        // throws if the grade has no items, so the test fails early.
        val today = session.await(NewsFeedViewModel(session.context as Application).requestArchivedNewsFeedList(grade, 0, true)).result.first()
        // Code 9007, with the item as JSON in arg1 and its id in arg2, rebuilds the extras under
        // which the detail opens the news.
        return session.launch(FlashNewsActivity::class.java, code(9007).apply {
            putString("arg1", JsonUtils.jsonify(today))
            putString("arg2", today.id)
        }).get()
    }

    @Test
    fun eachNewsQuizOpensWithItsOwnQuestions() {
        session.signInWithChild(grade = "4")
        val detail = openTodaysNews("4")
        session.until("the news detail") { detail.findViewById<TextView>(R.id.tvFeedHeading).text.toString() == "A library opens on a boat" }
        tap(detail.findViewById<View>(R.id.btnTakeQuiz))
        // Grade 4 has its own question, so matching it shows the quiz was loaded for this news
        // item.
        session.until("the question") { detail.findViewById<TextView>(R.id.tvQuestionText)?.text?.toString() == "How many villages does the book boat stop at?" }
        assertEquals("Six", detail.findViewById<TextView>(R.id.btnOption3).text.toString())
    }

    @Test
    fun newsQuizAnswerIsKeptForTheChild() {
        session.signInWithChild(grade = "2")
        // today's news opened as the feed opens it
        val detail = openTodaysNews("2")
        val takeQuiz = detail.findViewById<TextView>(R.id.btnTakeQuiz)
        session.until("the news detail") { detail.findViewById<TextView>(R.id.tvFeedHeading).text.toString() == "Children plant a school garden" }
        assertEquals("Take Quiz", takeQuiz.text.toString())

        tap(takeQuiz)
        session.until("the question") { detail.findViewById<TextView>(R.id.tvQuestionText)?.text?.toString() == "How many trees did the pupils plant?" }
        // Option 2 holds the right answer, and its id, n1-q1-o2, is the one the stored answer must
        // match.
        val forty = detail.findViewById<TextView>(R.id.btnOption2)
        assertEquals("Forty", forty.text.toString())
        tap(forty)
        tap(detail.findViewById<View>(R.id.btnSubmit))
        // The submit button's label changing to next shows that the answer was sent.
        session.until("the next button") { detail.findViewById<TextView>(R.id.btnSubmit).text.toString() == detail.getString(R.string.label_button_next) }
        // the replacement keeps the answer: the quiz comes back answered
        val questions = session.await(NewsFreadViewModel(session.context as Application).getFlashQuizQuestionList("n1"))
        assertEquals("n1-q1-o2", questions.single().submittedAnsId)
    }

    @Test
    fun wrongNewsQuizAnswerEndsOnTheStreakPanelThatSaysSo() {
        // the quiz's end screens are for paid plans
        session.subscribe(session.signInWithChild(grade = "2"))
        // Today's streak is kept before the quiz, so the end screen takes the already-kept branch
        // that is checked below.
        session.keepTodaysStreak()
        val detail = openTodaysNews("2")
        session.until("the news detail") { detail.findViewById<TextView>(R.id.tvFeedHeading).text.toString() == "Children plant a school garden" }
        tap(detail.findViewById<View>(R.id.btnTakeQuiz))
        session.until("the question") { detail.findViewById<TextView>(R.id.tvQuestionText)?.text?.toString() == "How many trees did the pupils plant?" }
        // Option 1 is a wrong answer; the right one, Forty, is option 2.
        tap(detail.findViewById<View>(R.id.btnOption1))
        val submit = detail.findViewById<TextView>(R.id.btnSubmit)
        tap(submit)
        session.until("the next button") { submit.text.toString() == detail.getString(R.string.label_button_next) }
        // A second tap on the same button, now labelled next, leaves the question for the end
        // screens.
        tap(submit)

        // today's streak was kept before: the streak screen's panel tells the child the answer was not right
        session.until("the streak panel") { detail.findViewById<View>(R.id.ll_incorrect_ans)?.isShown == true }
        assertEquals("Oops, that is not right", detail.findViewById<TextView>(R.id.tv_fread_message_incorrect).text.toString())
        assertEquals("correct", session.await(UserViewModel(session.context as Application).getStreakStatus("False")).type)
    }

    @Test
    fun flashNewsCardPullsUpToTheArchiveThatPages() {
        session.signInWithChild(grade = "4")
        val flash = session.launch(FlashNewsActivity::class.java, code(9001)).get()
        val today = flash.findViewById<RecyclerView>(R.id.rvTodaysFreads)
        val archive = flash.findViewById<RecyclerView>(R.id.rvArchivedFreads)
        val pullUp = flash.findViewById<TextView>(R.id.tvScrollUpOldFreads)
        val loader = flash.findViewById<View>(R.id.rlFreadloaderView)
        session.waitFor("today's news and the archive's first page, the loader gone") {
            // Both lists filled and the loader faded to alpha 0 show the first load is done: one
            // item for today and a first archive page of 10.
            today.adapter!!.itemCount == 1 && archive.adapter!!.itemCount == 10 && loader.alpha == 0f
        }
        assertEquals(View.INVISIBLE, archive.visibility)
        assertEquals("Scroll up to view old Freads", pullUp.text.toString())

        // the child pulls the card up: the archive takes the screen
        val card = flash.findViewById<NestedScrollView>(R.id.nsvNewsFreadContainer)
        var time = 0L
        // Four events on the card, 20 ms apart: down at y 400, moves to 250 and then 100, up at
        // 100. Together they make a 300 px upward pull at x 100.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            card.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 100f, y, 0))
            time += 20
        }
        // Once the pull is handled, the archive shows at full alpha and the pull-up hint is
        // hidden.
        session.waitFor("the archive") { archive.visibility == View.VISIBLE && archive.alpha == 1f && pullUp.visibility == View.INVISIBLE }

        // scrolled to its end, the archive brings its next page
        session.waitFor("the archive laid out") { archive.height > card.height }
        card.fullScroll(View.FOCUS_DOWN)
        // At the end, the viewport's bottom, which is scrollY plus height, meets the archive's
        // bottom.
        session.waitFor("the end of the archive") { card.scrollY + card.height == archive.bottom }
        // the device's next frame reports the scroll to the screen's scroll listeners (Robolectric draws no frames)
        val attachInfo = ReflectionHelpers.getField<Any>(card, "mAttachInfo")
        // The flag shows a scroll notice is pending, so dispatching it by hand does just what a
        // drawn frame would do.
        assertTrue(ReflectionHelpers.getField<Boolean>(attachInfo, "mViewScrollChanged"))
        ReflectionHelpers.callInstanceMethod<Unit>(card.viewTreeObserver, "dispatchOnScrollChanged")
        // The next page adds 2 rows to the first 10, making 12 in all, so index 11 is the last
        // row.
        session.waitFor("the second page") { archive.adapter!!.itemCount == 12 }
        assertEquals("A marathon for every age", archive.itemView(11).findViewById<TextView>(R.id.tv_fread_heading).text.toString())
    }
}
