/*
 * Robolectric tests for the quiz games hosted by SpeechGameActivity. Each test signs in a child,
 * launches the activity with an arg_code and extras, and follows the fragment in
 * fragment_container as the quiz moves from list or detail to play, then to the result or streak
 * screen. Play is driven by taps and by drags of synthetic touch events that drop word clouds or
 * logs onto the blanks. Answer sheets and hints are dialog fragments found through the fragment
 * manager, and answers and results are read from QuizGameRoutes on the session backend.
 */
package com.application.freadom.activities

import com.application.freadom.testing.tap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.gameQuiz.QuizGameIntroAdapter
import com.application.freadom.dialog.HintQuizGameDialog
import com.application.freadom.dialog.QuizReorderThemeAnswerSheetDialog
import com.application.freadom.dialog.QuizSecondThemeAnswerSheetDialog
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor
import com.application.freadom.testing.AppSession
import com.application.freadom.testing.keepTodaysStreak
import com.google.android.material.tabs.TabLayout
import freadom.backend.QuizGameRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Quiz games (SpeechGameActivity, codes 2701-2706): list of a category, detail and play, result. */
@RunWith(RobolectricTestRunner::class)
class QuizGameTest {
    /**
     * The shared rule every test uses to sign in, subscribe, launch screens, wait on conditions
     * and reach the backend.
     */
    @get:Rule
    val session = AppSession()

    /**
     * The fragment that fills fragment_container at this moment, or null before one is added.
     */
    private fun FragmentActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Int values are put as ints and every other value as its toString, so "arg2" to 3 becomes an
     * int extra and "arg4" to a title a string.
     */
    private fun open(code: Int, vararg args: Pair<String, Any>): FragmentActivity {
        val bundle = Bundle().apply {
            putInt("arg_code", code)
            args.forEach { (k, v) -> if (v is Int) putInt(k, v) else putString(k, v.toString()) }
        }
        return session.launch(SpeechGameActivity::class.java, bundle).get()
    }

    /**
     * The name is both the wait's label and the expected fragment's simple class name, and the
     * wait also needs that fragment's view so later lookups find its views.
     */
    private fun FragmentActivity.waitFor(name: String) =
        session.until(name) { current()?.javaClass?.simpleName == name && current()?.view != null }

    /**
     * A category list opens a quiz's detail, and the take-quiz button starts its play fragment.
     */
    @Test
    fun categoryListOpensQuizDetailAndPlay() {
        session.signInWithChild("2")
        val activity = open(2704, "arg1" to "Animals")
        val list = activity.findViewById<RecyclerView>(R.id.rvQuizGameList)
        session.until("the category's quizzes") { list.adapter?.itemCount == 2 && list.childCount == 2 }
        // The second card is Fill the Gap, the title the detail must show next.
        tap(list.getChildAt(1).findViewById<View>(R.id.cardView))

        activity.waitFor("QuizGameDetailFragment")
        session.until("the quiz details") { activity.text(R.id.tvQuizTitle) == "Fill the Gap" }

        assertEquals(activity.getString(R.string.takeQuiz), activity.text(R.id.btnActivityReview))
        tap(activity.findViewById<View>(R.id.btnActivityReview))
        activity.waitFor("QuizGameSecondThemeFragment")
        // contains is used because the question text also holds a blank after its opening words.
        session.until("the first question") { activity.text(R.id.tvQuestionText).contains("The cat") }
    }

    /**
     * The sorting quiz shows its two buckets and four words in the order they are dealt.
     */
    @Test
    fun sortingQuizShowsItsBucketsAndWords() {
        session.signInWithChild("2")
        val activity = open(2701, "arg1" to "q1")
        session.until("the quiz details") { activity.text(R.id.tvQuizTitle) == "Sort the Animals" }
        tap(activity.findViewById<View>(R.id.btnActivityReview))
        activity.waitFor("QuizGameFragment")
        session.until("the buckets") { activity.text(R.id.txtFirstBucket) == "Land" }
        assertEquals("Water", activity.text(R.id.txtSecondBucket))
        assertEquals(listOf("Fish", "Dog", "Whale", "Cat"),
            listOf(R.id.tvFirstWord, R.id.tvSecondWord, R.id.tvThirdWord, R.id.tvFourthWord).map { activity.text(it) })
    }

    /**
     * The reorder quiz opens its garden fragment with the make-a-sentence instruction.
     */
    @Test
    fun reorderQuizShowsItsQuestion() {
        session.signInWithChild("2")
        val activity = open(2701, "arg1" to "q3")
        session.until("the quiz details") { activity.text(R.id.tvQuizTitle) == "Garden Words" }
        tap(activity.findViewById<View>(R.id.btnActivityReview))
        activity.waitFor("QuizGameReorderingGardenThemeFragment")
        session.until("the first question") { activity.text(R.id.tvInstruction) == "Make a sentence" }
    }

    /**
     * Sends a down at the view's 0,0 and then a move and an up, both at x,y, all with times of 0;
     * the coordinates go straight to the view's dispatchTouchEvent.
     */
    private fun drag(view: View, x: Float, y: Float) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            val down = action == MotionEvent.ACTION_DOWN
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, if (down) 0f else x, if (down) 0f else y, 0))
        }
    }

    /**
     * Dragging the right word into the blank fills the sentence; closing the sheet sends the
     * answer and opens the result.
     */
    @Test
    fun fillTheGapFillsTheBlankAndClosingTheSheetReachesTheResult() {
        session.subscribe(session.signInWithChild("2"))
        // The streak is kept for today so this quiz ends on its result; without it the next test
        // shows the streak screen comes first.
        session.keepTodaysStreak()
        val activity = open(2701, "arg1" to "q2")
        session.until("the quiz details") { activity.text(R.id.tvQuizTitle) == "Fill the Gap" }
        tap(activity.findViewById<View>(R.id.btnActivityReview))
        activity.waitFor("QuizGameSecondThemeFragment")
        session.until("the words") { activity.text(R.id.tvFirstWord) == "sat" }
        val fillAnswer = activity.findViewById<View>(R.id.clFillAns)
        // Aims one pixel inside the top left of the answer area.
        drag(activity.findViewById(R.id.flCloudFirst), fillAnswer.x + 1, fillAnswer.y + 1)
        // the chosen word stands in the blank, in its border
        assertEquals("The cat sat on the mat.", activity.text(R.id.tvFillQues).replace(Regex(" +"), " "))

        tap(activity.findViewById<View>(R.id.ivNext))
        session.until("the answer sheet") { activity.supportFragmentManager.fragments.any { it is QuizSecondThemeAnswerSheetDialog } }
        // The sheet's views live in its dialog window, not in the activity, so they are looked up
        // through the dialog's decor view.
        val sheet = activity.supportFragmentManager.fragments.first { it is QuizSecondThemeAnswerSheetDialog } as QuizSecondThemeAnswerSheetDialog
        val sheetView = sheet.dialog!!.window!!.decorView
        assertEquals("The cat sat on the mat.", sheetView.findViewById<TextView>(R.id.tvMyGuess).text.toString())
        assertEquals(activity.getString(R.string.label_button_next), sheetView.findViewById<TextView>(R.id.btnNext).text.toString())
        // the user closes the sheet with X: the game goes on to the result
        assertTrue(sheetView.findViewById<View>(R.id.ivClose).isShown)
        tap(sheetView.findViewById<View>(R.id.ivClose))
        val dataPoints = QuizGameRoutes.of(session.backend).dataPoints
        session.until("the answer") { dataPoints.isNotEmpty() }
        // The answer goes out as a JSON array of chosen words, here with sat as its first entry.
        assertEquals("sat", dataPoints[0].getAsJsonArray("selected_option")[0].asString)
        activity.waitFor("QuizGameResultFragment")
        // The result shows 10 for the single right answer.
        session.until("the result") { activity.text(R.id.tvCorrectAnsVal) == "10" }
    }

    /** Fill the Gap (q2) played to its end: the right word in the blank, Next, the answer sheet closed. */
    private fun playFillTheGap(): FragmentActivity {
        val activity = open(2701, "arg1" to "q2")
        session.until("the quiz details") { activity.text(R.id.tvQuizTitle) == "Fill the Gap" }
        tap(activity.findViewById<View>(R.id.btnActivityReview))
        activity.waitFor("QuizGameSecondThemeFragment")
        session.until("the words") { activity.text(R.id.tvFirstWord) == "sat" }
        val fillAnswer = activity.findViewById<View>(R.id.clFillAns)
        drag(activity.findViewById(R.id.flCloudFirst), fillAnswer.x + 1, fillAnswer.y + 1)
        tap(activity.findViewById<View>(R.id.ivNext))
        session.until("the answer sheet") { activity.supportFragmentManager.fragments.any { it is QuizSecondThemeAnswerSheetDialog } }
        tap((activity.supportFragmentManager.fragments.first { it is QuizSecondThemeAnswerSheetDialog } as QuizSecondThemeAnswerSheetDialog)
            .dialog!!.window!!.decorView.findViewById<View>(R.id.ivClose))
        // Returns once the sheet's close is tapped; each caller waits for whichever screen it
        // expects next.
        return activity
    }

    /**
     * The day's first play ends on the streak screen, whose Home leaves the quiz, while a second
     * play the same day ends on its result.
     */
    @Test
    fun theDaysFirstQuizEndsOnTheStreakScreenWhoseHomeLeavesAndTheNextOnItsResult() {
        session.subscribe(session.signInWithChild("2"))
        val first = playFillTheGap()
        first.waitFor("StreakFragment")
        // the streak screen's way out: Home, in words, leaves the quiz
        val home = first.findViewById<ViewGroup>(R.id.ll_home)
        // The Home label is the first child of the ll_home group.
        assertEquals("Home", (home.getChildAt(0) as TextView).text.toString())
        tap(home)
        assertTrue(first.isFinishing)

        val second = playFillTheGap()
        second.waitFor("QuizGameResultFragment")
        session.until("the score") { second.text(R.id.tvCorrectAnsVal) == "10" }
        // Exactly one result is held by the backend after both plays.
        assertEquals(1, QuizGameRoutes.of(session.backend).results.size)
    }

    /**
     * The hint opens and closes, and placing all three logs in order scores 100 percent.
     */
    @Test
    fun gardenGameShowsItsHintAndTheWordsPlacedInOrderScoreFull() {
        session.subscribe(session.signInWithChild("2"))
        session.keepTodaysStreak()
        val activity = open(2701, "arg1" to "q3")
        session.until("the quiz details") { activity.text(R.id.tvQuizTitle) == "Garden Words" }
        tap(activity.findViewById<View>(R.id.btnActivityReview))
        activity.waitFor("QuizGameReorderingGardenThemeFragment")
        session.until("the first question") { activity.text(R.id.tvInstruction) == "Make a sentence" }
        tap(activity.findViewById<View>(R.id.ivHint))
        session.until("the hint") { activity.supportFragmentManager.fragments.any { it is HintQuizGameDialog } }
        val hint = (activity.supportFragmentManager.fragments.first { it is HintQuizGameDialog } as HintQuizGameDialog).dialog!!.window!!.decorView
        assertEquals(activity.getString(R.string.quiz_game_hint), hint.findViewById<TextView>(R.id.tvAllDone).text.toString())
        tap(hint.findViewById<View>(R.id.ivClose))
        // Waiting for the dialog fragment to leave keeps the drags below from landing while the
        // hint still covers the screen.
        session.until("the hint closed") { activity.supportFragmentManager.fragments.none { it is HintQuizGameDialog } }

        // the user drags each log so that its middle lands on the first empty blank of the sentence
        val sentence = activity.findViewById<TextView>(R.id.tvFillQues)
        val area = activity.findViewById<View>(R.id.clFillAns)
        // Words are placed in sentence order, and each must go into the first blank still left.
        for (word in listOf("sky", "is", "blue")) {
            // The logs sit in the first, third and fifth slots; the one whose text is the word is
            // chosen.
            val log = listOf(R.id.flLogFirst, R.id.flLogThird, R.id.flLogFifth).map { activity.findViewById<ViewGroup>(it) }
                .first { (it.getChildAt(0) as TextView).text == word }
            // Placement needs the log measured and the sentence laid out with a blank still left.
            session.waitFor("the log and the blank drawn") { log.height > 0 && sentence.layout != null && sentence.text.contains("____") }
            // Each placed word fills a blank, so every pass finds the next one.
            val at = sentence.text.indexOf("____")
            // The target is in the parent's frame: the area's x, plus the sentence's x in it, plus
            // the blank's horizontal offset, plus 10 to land inside; y adds the line top plus 5.
            val x = area.x + sentence.x + sentence.layout.getPrimaryHorizontal(at) + 10
            val y = area.y + sentence.y + sentence.layout.getLineTop(sentence.layout.getLineForOffset(at)) + 5
            // no frame is drawn here: the sentence is drawn as the screen draws it, which places its blanks
            sentence.draw(Canvas(Bitmap.createBitmap(sentence.width, sentence.height, Bitmap.Config.ARGB_8888)))
            // drag moves from the log's own origin, so subtracting its position and half its size
            // puts its middle on the target: a log at x 40 and 80 wide, aimed at 300, moves 300 -
            // 40 - 40 = 220.
            drag(log, x - log.x - log.width / 2, y - log.y - log.height / 2)
            // A placed log is hidden with GONE, which ends the wait for that word.
            session.until("$word placed") { log.visibility == View.GONE }
        }
        // trim drops any space left around the filled sentence.
        assertEquals("sky is blue", sentence.text.toString().trim())

        tap(activity.findViewById<View>(R.id.ivNext))
        session.until("the answer sheet") { activity.supportFragmentManager.fragments.any { it is QuizReorderThemeAnswerSheetDialog } }
        val sheet = activity.supportFragmentManager.fragments.first { it is QuizReorderThemeAnswerSheetDialog } as QuizReorderThemeAnswerSheetDialog
        tap(sheet.dialog!!.window!!.decorView.findViewById<View>(R.id.btnNext))
        val dataPoints = QuizGameRoutes.of(session.backend).dataPoints
        session.until("the answer") { dataPoints.isNotEmpty() }
        // The answer lists all placed words in order.
        assertEquals(listOf("sky", "is", "blue"), dataPoints[0].getAsJsonArray("selected_option").map { it.asString })
        activity.waitFor("QuizGameResultFragment")
        session.until("the result") { activity.text(R.id.tvLeftProgress) == "100%" }
    }

    /**
     * The play tab lists quiz categories, and the Words card opens SpeechGameActivity with code
     * 2701 for quiz q3.
     */
    @Test
    fun playTabShowsTheQuizCardsThatOpenTheQuiz() {
        session.signInWithChild("2")
        val main = session.launch(NewMainActivity::class.java).get()
        // Index 3 is the fourth tab.
        tap(main.findViewById<TabLayout>(R.id.feedTabLayout).getTabAt(3)!!.view)
        session.until("the play tab") { main.findViewById<RecyclerView>(R.id.rvQuizGameList)?.isShown == true }
        val categories = main.findViewById<RecyclerView>(R.id.rvQuizGameList)
        // Position of the category with that header, or -1 until it is loaded.
        fun index(header: String) = (categories.adapter as QuizGameIntroAdapter).currentList.indexOfFirst { it.header == header }
        // Waits until the Words category's nested list has drawn its single card.
        session.waitFor("the Words quizzes") { index("Words") >= 0 && categories.itemView(index("Words")).findViewById<RecyclerView>(R.id.rvTopStories).childCount == 1 }
        val words = categories.itemView(index("Words"))
        assertEquals(main.getString(R.string.see_all), words.findViewById<TextView>(R.id.tvSeeAll).text.toString())
        val card = words.findViewById<RecyclerView>(R.id.rvTopStories).getChildAt(0)
        assertEquals("Garden Words", card.findViewById<TextView>(R.id.tvQuizName).text.toString())
        // A height above zero shows the banner was laid out, so a tap on it lands.
        assertTrue(card.findViewById<View>(R.id.ivQuizBanner).height > 0)
        tap(card.findViewById<View>(R.id.ivQuizBanner))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SpeechGameActivity::class.java.name, opened.component?.className)
        assertEquals(2701, opened.getIntExtra("arg_code", 0))
        assertEquals("q3", opened.getStringExtra("arg1"))
    }

    /**
     * Opening the result screen stores one result per play, and the second play shows the repeat
     * notice without rewards.
     */
    @Test
    fun resultIsSavedAndASecondPlayIsMarkedAsRepeat() {
        val childId = session.signInWithChild("2")
        val results = QuizGameRoutes.of(session.backend).results
        // The result screen is opened directly with 2705; with 3 and 4 as arg2 and arg3 it shows
        // 30.
        val first = open(2705, "arg1" to "q1", "arg2" to 3, "arg3" to 4, "arg4" to "Sort the Animals", "arg5" to "")
        session.until("the result") { first.text(R.id.tvCorrectAnsVal) == "30" }
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.clResult).visibility)
        assertEquals(1, results.size)
        // Each stored result carries the child's id and its reward points.
        assertEquals(childId, results[0].get("child").asString)
        assertEquals(30, results[0].get("reward_points").asInt)
        assertEquals(View.GONE, first.findViewById<View>(R.id.clUhOH).visibility)

        // The same quiz opened again, now with 1 as arg2.
        val second = open(2705, "arg1" to "q1", "arg2" to 1, "arg3" to 4, "arg4" to "Sort the Animals", "arg5" to "")
        session.until("the second result") { results.size == 2 }
        // Waiting for the result to be stored alone is not enough; the notice shows only once the
        // repeat is known.
        session.until("the repeat notice") { second.findViewById<View>(R.id.clUhOH).visibility == View.VISIBLE }
        // The rewards view is hidden on a repeat play.
        assertTrue(second.findViewById<View>(R.id.tvRewards).visibility == View.GONE)
    }
}
