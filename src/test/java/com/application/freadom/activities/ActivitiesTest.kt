/*
 * Runs Robolectric tests of the activities screens against the fake backend that the AppSession
 * rule provides. Each test signs in a child and opens a screen, either through open with an
 * arg_code or by tapping through NewMainActivity. It then polls with session.until or waitFor
 * until the views settle. Assertions check both the views and the ActivityRoutes state, whose
 * answers, points, likes, experiences and unlocked packs are keyed "childId|id". Robolectric does
 * not start the activity named by a started intent, so tests read it from nextStartedActivity and
 * build it themselves.
 */
package com.application.freadom.activities

import com.application.freadom.testing.tap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.adapters.Home.AllFeedAdapter
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionFragment
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor
import com.application.freadom.testing.AppSession
import com.application.freadom.viewmodels.home.HomeViewModel
import com.google.android.material.tabs.TabLayout
import freadom.backend.ActivityRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Activities and reading challenges (ActivitiesOrThemeDetailActivity, codes 1004 detail and 1005 quiz). */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    @get:Rule
    val session = AppSession()

    /**
     * arg_code is put first, then build adds the screen's own extras. The call returns the
     * launched activity.
     */
    private fun open(code: Int, build: Bundle.() -> Unit): FragmentActivity =
        session.launch(ActivitiesOrThemeDetailActivity::class.java, Bundle().apply { putInt("arg_code", code); build() }).get()

    /**
     * Reads a TextView's text as a String; an id missing from the layout fails with an exception.
     */
    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The drawable the option shows at its end: the tick or the cross the quiz marks it with. */
    private fun FragmentActivity.mark(id: Int) = findViewById<TextView>(id).compoundDrawablesRelative[2]?.let { shadowOf(it).createdFromResId }

    /**
     * Tab 2 of the feed holds the activities banner. The banner's intent is built into a real
     * activity so that the activities home can be checked.
     */
    @Test
    fun activitiesHomeDrawsTheActivitiesAndOpensTheChallengeSeeAllAndBack() {
        session.subscribe(session.signInWithChild("2"))
        val main = session.launch(NewMainActivity::class.java).get()
        tap(main.findViewById<TabLayout>(R.id.feedTabLayout).getTabAt(2)!!.view)
        session.until("the buzz page") { main.findViewById<View>(R.id.ivActivityBanner)?.isShown == true }
        tap(main.findViewById<View>(R.id.ivActivityBanner))
        val home = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = home.findViewById<RecyclerView>(R.id.rvIndividualActivities)
        // Requiring childCount above zero as well as two adapter items makes sure rows are laid
        // out before their texts are read.
        session.waitFor("the activity rows") { rows.adapter?.itemCount == 2 && rows.childCount > 0 }
        assertTrue(texts(rows.getChildAt(0)).contains("Paper Boat"))

        // The button carries the reading challenge r1 with key 203 and code 1004, the same extras
        // readingChallengeDetailAndQuiz opens directly.
        session.until("the reading challenge") { home.text(R.id.btnReadingChallenge) == "A reading badge" }
        tap(home.findViewById<View>(R.id.btnReadingChallenge))
        val challenge = shadowOf(home).nextStartedActivity
        assertEquals(ActivitiesOrThemeDetailActivity::class.java.name, challenge.component?.className)
        assertEquals(1004, challenge.getIntExtra("arg_code", 0))
        assertEquals(203, challenge.getIntExtra("key", 0))
        assertEquals("r1", challenge.getStringExtra("arg1"))

        // "See all" opens code 2001 with "packs", the extras seeAllListsTheLockedActivityPacks
        // uses.
        tap(home.findViewById<View>(R.id.tvPacksSeeAll))
        val tray = shadowOf(home).nextStartedActivity
        assertEquals(2001, tray.getIntExtra("arg_code", 0))
        assertEquals("packs", tray.getStringExtra("arg1"))

        tap(home.findViewById<View>(R.id.ivBack))
        assertTrue(home.isFinishing)
    }

    /**
     * The child has unlocked the grade's pack p1 and started it (Paper Boat shared), and has unlocked a second
     * pack, Sky Week, not started; a new process holds no packs.
     */
    private fun ongoingAndUnlockedPacks() {
        // The private "packs" array is read by reflection so a second pack can be added to the
        // backend data.
        val childId = session.subscribe(session.signInWithChild("2"))
        val routes = ActivityRoutes.of(session.backend)
        val packs = org.robolectric.util.ReflectionHelpers.getField<com.google.gson.JsonArray>(routes, "packs")
        // A deep copy lets p2 get its own id, name and activity list (only a2) while p1 stays
        // unchanged. Both packs are then unlocked for this child, and the experience for a1 marks
        // p1 as started.
        packs.add(packs[0].asJsonObject.deepCopy().apply {
            addProperty("id", "p2"); addProperty("name", "Sky Week")
            add("activityIds", com.google.gson.JsonArray().apply { add("a2") })
        })
        routes.unlockedPacks += listOf("$childId|p1", "$childId|p2")
        routes.experiences["$childId|a1"] = "It floated"
        HomeViewModel(session.context as android.app.Application).deleteActivityPacks(null)
    }

    /**
     * Collects every text of every adapter position, and is empty when no adapter is set yet.
     */
    private fun RecyclerView.packNames() = (0 until (adapter?.itemCount ?: 0)).flatMap { texts(itemView(it)) }

    @Test
    fun theOngoingRowOfTheActivitiesHomeShowsTheOngoingAndTheUnlockedPacks() {
        ongoingAndUnlockedPacks()
        val main = session.launch(NewMainActivity::class.java).get()
        tap(main.findViewById<TabLayout>(R.id.feedTabLayout).getTabAt(2)!!.view)
        session.until("the buzz page") { main.findViewById<View>(R.id.ivActivityBanner)?.isShown == true }
        tap(main.findViewById<View>(R.id.ivActivityBanner))
        val home = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val ongoing = home.findViewById<RecyclerView>(R.id.rvOngoingPacks)
        session.waitFor("both packs in the ongoing row") { ongoing.isShown && ongoing.packNames().containsAll(listOf("Water Week", "Sky Week")) }
    }

    @Test
    fun theOngoingPacksPageAsksForAndListsTheOngoingAndTheUnlockedPacks() {
        ongoingAndUnlockedPacks()
        // the page the ongoing row's "see all" opens, as the system brings it back in a new process
        val page = open(2001) { putString("arg1", "ongoing"); putString("arg2", "Ongoing Packs") }
        val list = page.findViewById<RecyclerView>(R.id.rvActivityPacks)
        session.waitFor("both packs on the page") { list.packNames().containsAll(listOf("Water Week", "Sky Week")) }
    }

    @Test
    fun aPackUnlockedWithPointsLeavesTheLockedRow() {
        val childId = session.subscribe(session.signInWithChild("2"))
        // Gives the child points so the unlock button can succeed.
        ActivityRoutes.of(session.backend).points[childId] = 50 // the points the child has earned
        val main = session.launch(NewMainActivity::class.java).get()
        tap(main.findViewById<TabLayout>(R.id.feedTabLayout).getTabAt(2)!!.view)
        session.until("the buzz page") { main.findViewById<View>(R.id.ivActivityBanner)?.isShown == true }
        tap(main.findViewById<View>(R.id.ivActivityBanner))
        val home = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val locked = home.findViewById<RecyclerView>(R.id.rvPacksActivities)
        // Exactly one locked pack is expected before the unlock.
        session.waitFor("the locked pack") { locked.isShown && locked.adapter?.itemCount == 1 }
        tap(locked.itemView(0))
        val pack = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        session.waitFor("the unlock button") { pack.findViewById<View>(R.id.llUnlockPack).isShown }
        tap(pack.findViewById<View>(R.id.llUnlockPack))
        session.waitFor("the unlocked message") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Activity pack unlocked!"
        }
        // back on the activities home no locked pack is left: the locked row and its "see all" are gone
        session.waitFor("the locked row hidden") { !locked.isShown && !home.findViewById<View>(R.id.tvPacksSeeAll).isShown }
    }

    @Test
    fun theLockedPacksPageEmptiesWhenItsLastPackIsUnlocked() {
        val childId = session.subscribe(session.signInWithChild("2"))
        ActivityRoutes.of(session.backend).points[childId] = 50
        // Clears the packs held by the app, so the page loads them from the backend.
        HomeViewModel(session.context as android.app.Application).deleteActivityPacks(null)
        val page = open(2001) { putString("arg1", "packs"); putString("arg2", "Activity packs") }
        val rows = page.findViewById<RecyclerView>(R.id.rvActivityPacks)
        session.waitFor("the locked pack") { rows.adapter?.itemCount == 1 && rows.childCount == 1 }
        tap(rows.itemView(0))
        val pack = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        session.waitFor("the unlock button") { pack.findViewById<View>(R.id.llUnlockPack).isShown }
        tap(pack.findViewById<View>(R.id.llUnlockPack))
        // Both the adapter and the tvTotalItems counter must reach zero.
        session.waitFor("the page emptied") { rows.adapter?.itemCount == 0 && page.text(R.id.tvTotalItems) == "0" }
    }

    @Test
    fun anActivityLikedTwiceIsUnlikedAndItsHeartFollows() {
        val childId = session.subscribe(session.signInWithChild("2"))
        val detail = open(1004) { putInt("key", 201); putString("arg1", "a1") }
        session.until("the activity") { detail.text(R.id.tv_activity_title) == "Paper Boat" }
        val likes = ActivityRoutes.of(session.backend).likes
        tap(detail.findViewById<View>(R.id.flLike))
        session.waitFor("the like kept") { "$childId|a1" in likes && HomeViewModel(detail.application).getActivityDetail("a1")?.isLiked == true }
        tap(detail.findViewById<View>(R.id.flLike))
        session.waitFor("the like taken back, the unliked heart shown") {
            "$childId|a1" !in likes && detail.findViewById<View>(R.id.ivLikeHeartState).isShown
        }
    }

    @Test
    fun activityDetailShowsTheActivity() {
        session.signInWithChild("2")
        val detail = open(1004) { putInt("key", 201); putString("arg1", "a1") }
        session.until("the activity") { detail.text(R.id.tv_activity_title) == "Paper Boat" }
        assertEquals("Fold a paper boat and float it.", detail.text(R.id.tv_activity_description))
        // These 20 points match what activityQuizAnswerIsScoredAndTheActivityCompleted expects
        // after a correct answer.
        assertEquals("20", detail.text(R.id.tvActivityFreadomPoints))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btnActivityDone).visibility)
        assertEquals(detail.getString(R.string.btn_we_did_it), detail.text(R.id.btnActivityDone))

    }

    @Test
    fun activityQuizAnswerIsScoredAndTheActivityCompleted() {
        val childId = session.signInWithChild("2")
        // requested_from 1004 opens the quiz as if from the activity detail, for activity a1.
        val quiz = open(1005) { putInt("requested_from", 1004); putString("arg1", "a1"); putString("arg3", "exp_activity") }
        session.until("the question") { quiz.findViewById<TextView>(R.id.tvQuestionText)?.text?.toString() == "What shape of paper do you start with?" }
        assertEquals("Square", quiz.text(R.id.btnOption2))
        // nothing chosen yet: Submit is off
        assertFalse(quiz.findViewById<View>(R.id.btnSubmit).isEnabled)
        tap(quiz.findViewById<View>(R.id.btnOption2))
        assertTrue(quiz.findViewById<View>(R.id.btnSubmit).isEnabled)
        tap(quiz.findViewById<View>(R.id.btnSubmit))
        val state = ActivityRoutes.of(session.backend)
        // the answer's reply reached the screen: the replacement has kept the answer and its points
        session.until("the next button") { quiz.text(R.id.btnSubmit) == quiz.getString(R.string.label_button_next) }
        // The answer is stored as the option id under "childId|questionId", and the correct answer
        // gives 20 points.
        assertEquals("a1-q1-o2", state.answers["$childId|a1-q1"])
        assertEquals(20, state.points[childId])
        // the right answer is marked right
        assertEquals(R.drawable.ic_white_tick, quiz.mark(R.id.btnOption2))

        // Reopening the detail after completion must show the review button instead of the done
        // button.
        val detail = open(1004) { putInt("key", 201); putString("arg1", "a1") }
        session.until("the review button and no done button") {
            detail.findViewById<View>(R.id.btnActivityReview).visibility == View.VISIBLE
                && detail.findViewById<View>(R.id.btnActivityDone).visibility == View.GONE
        }
    }

    @Test
    fun rearrangeAndTypedAnswersAreSent() {
        val childId = session.signInWithChild("2")
        val quiz = open(1005) { putInt("requested_from", 1004); putString("arg1", "a2"); putString("arg3", "exp_activity") }
        val state = ActivityRoutes.of(session.backend)
        // Questions live in nested pager fragments, so page searches for the one whose question
        // text matches.
        session.until("the rearrange question") { quiz.page("Put the steps in order") != null }
        val first = quiz.page("Put the steps in order")!!
        val rows = first.findViewById<RecyclerView>(R.id.rvRearrangeOptions)
        // Waiting for a non-zero row height ensures the touch coordinates below land on real rows.
        session.waitFor("the three rows") { rows.childCount == 3 && rows.getChildAt(0).height > 0 }
        fun order() = (0..2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.btnOption1).text.toString() }
        assertEquals(listOf("Press the leaf on paper", "Pick a leaf", "Lift the leaf"), order())
        // The idholder view is hidden before any drag.
        assertFalse(rows.getChildAt(0).findViewById<View>(R.id.idholder).isShown)
        // the user long-presses the first row and drags it below "Pick a leaf"
        val press = rows.getChildAt(0)
        // All events share one downTime so they form a single gesture at the row's horizontal
        // centre.
        val downTime = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            rows.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, press.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, press.height / 2f)
        // Advancing the main looper clock past the long-press timeout lets the press become a long
        // press before moving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // The target lies 10 px past the second row from the first row's centre. With 100 px rows,
        // below is 50 + 100 + 10 = 160, so the moves go to 140, 160 and 160, idling after each so
        // every move is handled.
        val below = press.height / 2f + rows.getChildAt(1).height + 10
        for (y in listOf(below - 20, below, below)) {
            touch(MotionEvent.ACTION_MOVE, y)
            shadowOf(Looper.getMainLooper()).idle()
        }
        touch(MotionEvent.ACTION_UP, below)
        session.waitFor("the moved order") { order() == listOf("Pick a leaf", "Press the leaf on paper", "Lift the leaf") }
        tap(first.findViewById<View>(R.id.btnSubmit))
        // A correct order earns 5 points, and the answer is stored as the option ids joined by
        // commas in the shown order.
        session.until("the order's points") { state.points[childId] == 5 }
        assertEquals("a2-q1-o2,a2-q1-o1,a2-q1-o3", state.answers["$childId|a2-q1"])
        session.until("the green tick") {
            first.findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_green_tick
        }
        // After a submission the same button becomes the next button, and tapping it again moves
        // the pager on.
        session.waitFor("the next button") { first.findViewById<View>(R.id.btnSubmit).isEnabled }
        tap(first.findViewById<View>(R.id.btnSubmit))

        // the pager scrolls to the typed question frame by frame: no frame is drawn here, so the screen is
        // drawn as a device draws it while the clock runs
        val pager = quiz.findViewById<ViewPager>(R.id.vpQuestions)
        // Each poll draws the whole window into an off-screen bitmap so the pager's scroll
        // advances. The question is in view once page 1 is current and its left edge equals the
        // pager's scrollX.
        val screen = quiz.window.decorView
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        session.waitFor("the typed question in view") {
            screen.draw(frame)
            pager.currentItem == 1 && quiz.page("Which leaf did you like best?")?.left == pager.scrollX
        }
        val second = quiz.page("Which leaf did you like best?")!!
        val submit = second.findViewById<View>(R.id.btnSubmit)
        val answer = second.findViewById<EditText>(R.id.etSubjectiveOption)
        assertFalse(submit.isEnabled)
        // the typed-answer line is there to be tapped and typed in
        tap(answer)
        // Empty text keeps Submit disabled, and any typed text enables it.
        answer.setText("")
        assertFalse(submit.isEnabled)
        answer.setText("The big maple leaf")
        assertTrue(submit.isEnabled)
        tap(submit)
        // The typed answer adds 5 more points, taking the total from 5 to 10.
        session.until("the typed answer's points") { state.points[childId] == 10 }
    }

    @Test
    fun audioOptionAnswerIsSent() {
        // This child is in grade "3", whose activity a3 has an audio question.
        val childId = session.signInWithChild("3")
        val quiz = open(1005) { putInt("requested_from", 1004); putString("arg1", "a3"); putString("arg3", "exp_activity") }
        session.until("the question") { quiz.findViewById<TextView>(R.id.tvQuestionText)?.text?.toString() == "Which one is a crow?" }
        // the user taps the second song's row, then Submit
        tap(quiz.findViewById<View>(R.id.rlAudioOption2))
        tap(quiz.findViewById<View>(R.id.btnSubmit))
        val state = ActivityRoutes.of(session.backend)
        session.until("the answer") { state.answers["$childId|a3-q1"] == "a3-q1-o2" }
    }

    /**
     * fragments is walked recursively, each fragment followed by its child manager's fragments.
     * The result is the view of the first CurrentQuestionFragment whose question text matches, or
     * null if none has a view yet.
     */
    private fun FragmentActivity.page(question: String): View? {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(supportFragmentManager).filterIsInstance<CurrentQuestionFragment>().mapNotNull { it.view }
            .firstOrNull { it.findViewById<TextView>(R.id.tvQuestionText)?.text?.toString() == question }
    }

    @Test
    fun readingChallengeDetailAndQuiz() {
        val childId = session.signInWithChild("2")
        val detail = open(1004) { putInt("key", 203); putString("arg1", "r1") }
        session.until("the reading challenge") { detail.text(R.id.tv_activity_title) == "Read With a Friend" }
        assertEquals("Ten books in ten days", detail.text(R.id.tvReadingChallengeName))
        assertEquals("A reading badge", detail.text(R.id.tvReadingChallengeMessage))

        // the quiz button, the only way into the challenge's quiz, shows its word
        assertEquals(detail.getString(R.string.takeQuiz), detail.text(R.id.btnActivityReview))
        assertTrue(detail.findViewById<View>(R.id.btnActivityReview).isShown)
        tap(detail.findViewById<View>(R.id.btnActivityReview))
        // The quiz opens inside the same activity, so the same reference is polled.
        val quiz = detail
        session.until("the question") { quiz.findViewById<TextView>(R.id.tvQuestionText)?.text?.toString() == "How many books will you read?" }
        assertEquals(quiz.getString(R.string.quiz_submit), quiz.text(R.id.btnSubmit))
        tap(quiz.findViewById<View>(R.id.btnOption1))
        tap(quiz.findViewById<View>(R.id.btnSubmit))
        val state = ActivityRoutes.of(session.backend)
        session.until("the answer") { state.answers["$childId|r1-q1"] == "r1-q1-o1" }
        // A wrong answer is recorded but adds no points entry for the child.
        assertEquals(null, state.points[childId])
        // the wrong answer is marked wrong and the right one, Ten, is shown
        session.until("the marks") { quiz.mark(R.id.btnOption1) == R.drawable.ic_red_cross }
        assertEquals(R.drawable.ic_white_tick, quiz.mark(R.id.btnOption3))
    }

    @Test
    fun levelAssessmentGivesTheChildsLevelAndOkayCloses() {
        session.signInWithChild("2")
        // Code 1009 opens the level assessment directly.
        val test = session.launch(AssessmentActivity::class.java, Bundle().apply { putInt("arg_code", 1009) }).get()
        val options = test.findViewById<LinearLayout>(R.id.llOptions)
        session.until("the first question") { test.text(R.id.tvQuestion) == "Which word rhymes with cat?" }
        // Options are the TextView children of llOptions, and the one with the wanted text is
        // tapped.
        tap((0 until options.childCount).map { options.getChildAt(it) as TextView }.first { it.text == "Hat" })
        session.until("the second question") { test.text(R.id.tvQuestion) == "Which is a fruit?" }
        tap((0 until options.childCount).map { options.getChildAt(it) as TextView }.first { it.text == "Chair" })
        session.until("the result") { test.findViewById<TextView>(R.id.tvAssessmentTitle)?.text?.toString() == "Growing Reader" }
        assertEquals("Short stories with a few new words suit you.", test.text(R.id.tvAssessmentDescription))
        tap(test.findViewById<View>(R.id.btn_assessment_okay))
        assertTrue(test.isFinishing)
    }

    @Test
    fun feedBannersOpenTheLevelAssessmentAndTheSpeechOlympiad() {
        session.signInWithChild("2")
        val main = session.launch(NewMainActivity::class.java).get()
        val feed = main.findViewById<RecyclerView>(R.id.rvAllFeed)
        // Gives the index of the first feed item with the section type, or -1. The test treats 9
        // as the banner carousel and 12 as the speech olympiad.
        fun section(type: Int) = (feed.adapter as AllFeedAdapter).currentList.indexOfFirst { it.sectionType == type }
        session.waitFor("the banners") { feed.adapter != null && section(9) >= 0 && section(12) >= 0 }

        // the user swipes the carousel to its first banner, the level assessment, and taps it
        fun carousel() = feed.itemView(section(9)).findViewById<ViewPager>(R.id.vpCarouselBanner)
        // Jumps without animation so the first banner is current at once.
        carousel().setCurrentItem(0, false)
        // The page in view is the child whose left edge is closest to the pager's scrollX; it is
        // null when the pager has no children.
        fun shownPage(): View? = carousel().let { pager ->
            (0 until pager.childCount).map { pager.getChildAt(it) }.minByOrNull { kotlin.math.abs(it.left - pager.scrollX) }
        }
        session.waitFor("the assessment banner") { carousel().currentItem == 0 && shownPage()?.findViewById<View>(R.id.clRoot) != null }
        tap(shownPage()!!.findViewById<View>(R.id.clRoot))
        val assessment = shadowOf(main).nextStartedActivity
        assertEquals(AssessmentActivity::class.java.name, assessment.component?.className)
        val test = Robolectric.buildActivity(AssessmentActivity::class.java, assessment).setup().get()
        session.until("the first question") { test.findViewById<TextView>(R.id.tvQuestion)?.text?.toString() == "Which word rhymes with cat?" }

        // The olympiad item shows the child's school name and opens CmFluencyActivity with code
        // 2500.
        val olympiad = feed.itemView(section(12))
        assertEquals("Sunrise Public School", olympiad.findViewById<TextView>(R.id.tvSchoolName).text.toString())
        tap(olympiad.findViewById<View>(R.id.llSpeechOlympiadBanner))
        val checker = shadowOf(main).nextStartedActivity
        assertEquals(CmFluencyActivity::class.java.name, checker.component?.className)
        assertEquals(2500, checker.getIntExtra("arg_code", 0))
        val fluency = Robolectric.buildActivity(CmFluencyActivity::class.java, checker).setup().get()
        session.until("the speech olympiad") {
            fluency.supportFragmentManager.findFragmentById(R.id.fragment_container) is FluencyCheckerFragment
        }
    }

    @Test
    fun sharingAnExperienceIsSaved() {
        val childId = session.signInWithChild("2")
        val upload = open(1008) { putString("arg2", "a1"); putString("arg3", "exp_activity") }
        upload.findViewById<EditText>(R.id.etExperience).setText("We floated it in a bucket.")
        tap(upload.findViewById<View>(R.id.btnUpload))
        val state = ActivityRoutes.of(session.backend)
        // Waits for any stored experience, then checks the exact text under "childId|a1".
        session.until("the experience") { state.experiences.isNotEmpty() }
        assertEquals("We floated it in a bucket.", state.experiences["$childId|a1"])
        session.until("the confirmation") { ShadowToast.getTextOfLatestToast() == upload.getString(R.string.share_experience_done) }
    }

    @Test
    fun seeAllListsTheLockedActivityPacks() {
        session.signInWithChild("2")
        val list = open(2001) { putString("arg1", "packs"); putString("arg2", "Activity packs") }
        // The heading shows arg2 in upper case.
        assertEquals("ACTIVITY PACKS", list.text(R.id.tvHeading))
        val rows = list.findViewById<RecyclerView>(R.id.rvActivityPacks)
        session.until("the packs") { rows.adapter?.itemCount == 1 && rows.childCount == 1 }
        assertTrue(texts(rows.getChildAt(0)).containsAll(listOf("Water Week", "Five days of water activities.")))
    }

    /**
     * Collects texts depth-first. EditText is a TextView, so typed text is included, and views
     * that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
