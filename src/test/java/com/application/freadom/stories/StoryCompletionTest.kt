/*
 * Drives the stories screens under Robolectric from sign-in to result. Each test signs a child in
 * through AppSession, opens StoriesActivity, taps views, then polls with session.until until the
 * screen or the backend replacement's state matches. Results are checked in two places: the
 * fragment in R.id.fragment_container, through current(), and the backend's StoryRoutes state or
 * request log. Tests that need the paid plan call subscribe first, and keepTodaysStreak comes
 * before a finish that must lead to the completed page. The read-along tests share
 * openReadAlongBook, which lets a test inspect the book list before the first book is opened.
 */
package com.application.freadom.stories

import com.application.freadom.testing.tap
import com.application.freadom.more.itemView

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.fragments.CollectionDetailFragment
import com.application.freadom.fragments.epub.EpubReaderFragment
import com.application.freadom.fragments.individualactivitiesandthemes.NewQuizFragment
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.fragments.stories.NewStoryCompletedFragment
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment
import com.application.freadom.testing.AppSession
import com.application.freadom.testing.keepTodaysStreak
import com.application.freadom.utils.Constants
import freadom.backend.StoryRoutes
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Finishing a story (rating, liking, the story quiz, the PDF overlay), collection stories, read-along books and recordings. */
@RunWith(RobolectricTestRunner::class)
class StoryCompletionTest {

    /**
     * The rule runs around every test, so each one starts against its own backend on a fresh port
     * and a fresh database.
     */
    @get:Rule
    val session = AppSession()

    /**
     * Null until a fragment is added; tests wait on its type to know which screen is up.
     */
    private fun StoriesActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun ratingAFinishedStoryWithAFaceIsKeptForTheChild() {
        // subscribe returns the id it was given, so this one line signs the child in and activates
        // the paid plan.
        val childId = session.subscribe(session.signInWithChild("2"))
        // Without an earlier streak, the finish would be expected to lead to the day's streak
        // screen, not NewStoryCompletedFragment.
        session.keepTodaysStreak()
        val activity = session.openStartedStory("s1", "epub")
        tap(activity.findViewById<View>(R.id.btnFinish))
        session.until("the story completed screen") { activity.current() is NewStoryCompletedFragment }
        val rating = activity.findViewById<View>(R.id.llRating)
        session.until("the faces") { rating.visibility == View.VISIBLE }

        // The first face in the rating bar is expected to be stored as rating "3".
        tap((activity.findViewById<ViewGroup>(R.id.ratingBar)).getChildAt(0))
        // Polled because the request is asynchronous; until idles the main looper between checks.
        session.until("the rating kept") { StoryRoutes.of(session.backend).rating(childId, "story", "s1") == "3" }
        // Once the rating is sent, the faces must disappear as well.
        session.until("the faces hidden") { rating.visibility == View.GONE }
    }

    @Test
    fun likingAFinishedStoryOnItsCompletedPageIsKeptAndTheLikedHeartShown() {
        val childId = session.subscribe(session.signInWithChild("2"))
        session.keepTodaysStreak()
        val activity = session.openStartedStory("s1", "epub")
        tap(activity.findViewById<View>(R.id.btnFinish))
        session.until("the story completed screen") { activity.current() is NewStoryCompletedFragment }

        tap(activity.findViewById<View>(R.id.ivLikeHeartState))
        session.until("the like kept") { StoryRoutes.of(session.backend).liked(childId, "s1") }
        val liked = activity.findViewById<View>(R.id.lottieHeartState)
        // isShown alone also holds for a view laid out at zero size, so a positive height is
        // required too.
        assertTrue("the liked heart shown where the touched one was", liked.isShown && liked.height > 0)
    }

    @Test
    fun aStoryOfACollectionOpensItsPage() {
        session.subscribe(session.signInWithChild("2"))
        // The arg_code extra selects the screen; this one is expected to show rvCollections.
        val activity = session.launch(StoriesActivity::class.java, Bundle().apply { putInt("arg_code", 8002) }).get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCollections)
        // The replacement has exactly one collection for a grade "2" child.
        session.until("the collections of the grade") { list.adapter!!.itemCount == 1 }
        // each row shows its collection's banner, which carries the collection's name
        session.until("the banner") { list.childCount == 1 && session.backend.log().contains("GET /media/collection/c1.png -> 200") }
        // The tap waits for the banner, so the row is laid out and its image loaded first.
        tap(list.itemView(0).findViewById<View>(R.id.flCollectionList))
        session.until("the collection") { activity.current() is CollectionDetailFragment }
        val stories = activity.findViewById<RecyclerView>(R.id.rvCollectionDetail)
        session.until("the collection's stories") { stories.adapter!!.itemCount == 2 }

        // Taps the second of the two stories (index 1), whose page must then show its name.
        tap(stories.itemView(1).findViewById<View>(R.id.llStory))
        session.until("the story page") { activity.current() is NewStoryDescriptionFragment }
        session.until("the story's name") { activity.findViewById<TextView>(R.id.tvStoryName).text.toString() == "The River Race" }
    }

    @Test
    fun finishingAStoryWithAQuizOpensItAndTheAnswerIsScored() {
        val childId = session.subscribe(session.signInWithChild("2"))
        // s3 carries a quiz, so finishing it opens NewQuizFragment rather than the completed page.
        val activity = session.openStartedStory("s3", "epub")
        tap(activity.findViewById<View>(R.id.btnFinish))
        session.until("the quiz") { activity.current() is NewQuizFragment }
        // Safe calls, because the question view can be absent while polling and findViewById then
        // returns null.
        session.until("the question") { activity.findViewById<TextView>(R.id.tvQuestionText)?.text?.toString() == "Where does the race end?" }
        assertEquals("At the old bridge", activity.findViewById<TextView>(R.id.btnOption2).text.toString())

        tap(activity.findViewById<View>(R.id.btnOption2))
        // The option is selected first and submit sends it; the backend stores answer s3-q1-o2 for
        // question s3-q1.
        tap(activity.findViewById<View>(R.id.btnSubmit))
        val state = StoryRoutes.of(session.backend)
        session.until("the answer") { state.answer(childId, "s3-q1") == "s3-q1-o2" }
        // 15 for finishing the story, 15 for its one question answered right
        session.until("the quiz's points") { state.points(childId) == 30 }
    }

    @Test
    fun finishingAPdfStoryFromItsOverlayCompletesIt() {
        // A grade "1" child without subscribe, so this finish runs without the paid plan.
        val childId = session.signInWithChild("1")
        val activity = session.openStory("s2", "pdf").get()
        // The spread operator passes the permission array as the varargs grantPermissions takes;
        // it is granted before Read is tapped.
        shadowOf(session.context as Application).grantPermissions(*Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS)
        tap(activity.findViewById<View>(R.id.btnRead))
        session.until("the PDF shown") { activity.current() is FileDisplayFragment && activity.findViewById<View>(R.id.pdfView)?.isShown == true }
        val overlay = activity.findViewById<View>(R.id.inc_overlay_display)
        session.until("the overlay") { overlay.visibility == View.VISIBLE }
        // the PDF library's page report (pdfium draws the pages on a device only)
        (activity.current() as FileDisplayFragment).onPageChanged(0, 1)
        // onPageChanged(0, 1) reports page index 0 of a one-page document, the last page, which is
        // when the overlay shows its finish button.
        val finish = overlay.findViewById<View>(R.id.btnFinish)
        session.until("the last page's finish button") { finish.visibility == View.VISIBLE }
        // Built from the same string resource with (1, 1), so the check follows the resource's
        // wording.
        assertEquals(activity.getString(R.string.text_pdf_page_count, 1, 1), overlay.findViewById<TextView>(R.id.tvPageCount).text.toString())

        // the screen takes a finish tap a second after its last one (none yet), on this host's clock too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(finish)
        // The completion is proven by the backend's status for this child and story, not by a
        // screen.
        session.until("the story completed") { StoryRoutes.of(session.backend).status(childId, "s2") == "completed" }
    }

    /** The read-along books as the home feed's read-along banner opens them, then the first book. */
    private fun openReadAlongBook(beforeOpening: (RecyclerView) -> Unit = {}): StoriesActivity {
        // The arg_code extra selects the read-along list the banner opens.
        val activity = session.launch(StoriesActivity::class.java, Bundle().apply { putInt("arg_code", 6008) }).get()
        val books = activity.findViewById<RecyclerView>(R.id.rvReadAlong)
        // Waits for all 14 books, so index 0 is the list's settled first row.
        session.until("the books") { books.adapter!!.itemCount == 14 }
        // Runs after the list is filled and before the tap leaves it, so a test can check rows
        // while they are still on screen.
        beforeOpening(books)
        tap(books.itemView(0))
        session.until("the EPUB reader") { activity.current() is EpubReaderFragment }
        // The reader adds a child fragment tagged "navigator" for the book; waiting on it means
        // the book itself is open, not only the reader.
        session.until("the book open") { activity.current()!!.childFragmentManager.findFragmentByTag("navigator") != null }
        return activity
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReadAlongBookOfTheCollectionShowsItsCoverAndOpensInTheReaderAtItsFirstPage() {
        session.signInWithChild("2")
        shadowOf(session.context as Application).grantPermissions(*Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS)
        val activity = openReadAlongBook { books ->
            fun cover(i: Int) = (books.itemView(i).findViewById<ImageView>(R.id.thumbnailIv).drawable as? BitmapDrawable)?.bitmap
            session.until("the first covers") { cover(0) != null && cover(1) != null }
            val (first, second) = cover(0)!! to cover(1)!!
            // The centre pixels differ, so each row shows its own cover rather than one shared
            // image.
            assertNotEquals(first.getPixel(first.width / 2, first.height / 2), second.getPixel(second.width / 2, second.height / 2))
        }
        // The first row's book must have been fetched from the replacement.
        assertTrue(session.backend.log().contains("GET /epub-files/Fish_in_the_Ocean.epub -> 200"))
        val counter = activity.findViewById<TextView>(R.id.tv_page_count)
        // The counter proves the reader opened at the first of the book's three pages.
        session.until("the first page of three") { counter.text.toString() == "Page 1 of 3" }
    }

    @Test
    fun aReadAloudRecordingIsSubmittedAndUploaded() {
        session.signInWithChild("2")
        shadowOf(session.context as Application).grantPermissions(*Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS)
        // Recording also needs READ_MEDIA_AUDIO and RECORD_AUDIO besides the app's audio-file set.
        shadowOf(session.context as Application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        val activity = openReadAlongBook()
        val record = activity.findViewById<View>(R.id.readAlongRecordBtn)
        session.until("the record button") { record.isShown }
        // The first tap starts recording and the second stops it.
        tap(record)
        tap(record)
        val afterRecording = activity.findViewById<View>(R.id.llAfterRecording)
        session.until("the recording kept") { afterRecording.visibility == View.VISIBLE }
        // the microphone's audio, which the recorder writes on a device only
        val reader = activity.current() as EpubReaderFragment
        // Reads the private audioFileName by reflection to get the path the recorder was given.
        val path = EpubReaderFragment::class.java.getDeclaredField("audioFileName").apply { isAccessible = true }.get(reader) as String
        // 6000 bytes, each set to 1, so the submitted file is non-empty.
        File(path).writeBytes(ByteArray(6000) { 1 })

        tap(activity.findViewById<View>(R.id.submitButton))
        // The upload is awaited first, then the fluency scoring request that follows it.
        session.until("the recording uploaded") { session.backend.log().contains("POST /misc/v1/media-v2/ -> 200") }
        session.until("the reading scored") { session.backend.log().contains("POST /misc/v1/reading-fluency-iitb/ -> 200") }
    }
}
