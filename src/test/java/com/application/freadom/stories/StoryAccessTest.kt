/*
 * Covers the gated and less common story paths: the magic story, stories locked behind points,
 * HTML stories, reading time, shared experiences and podcast authors. It reuses the AppSession
 * rule and the openStory and openStartedStory helpers. Results are checked on screen and also
 * through the backend's story state, reached by the stories property. Dialogs are read through
 * Robolectric's latest-dialog shadow, so every check reads whichever dialog was shown most
 * recently.
 */
package com.application.freadom.stories

import com.application.freadom.testing.tap

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.experiences.ExperienceFragment
import com.application.freadom.fragments.PodcastEpisodeDescriptionFragment
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment
import com.application.freadom.fragments.flashQuizFlow.StreakFragment
import com.application.freadom.fragments.stories.NewStoryCompletedFragment
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment
import com.application.freadom.fragments.stories.StoryDetailFragment
import com.application.freadom.fragments.stories.TypeMagicStoryFragment
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor
import com.application.freadom.testing.AppSession
import com.application.freadom.testing.keepTodaysStreak
import com.application.freadom.viewmodels.PodcastViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import freadom.backend.StoryRoutes
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Magic story, point-locked stories, HTML stories, reading time, story experiences and podcast authors. */
@RunWith(RobolectricTestRunner::class)
class StoryAccessTest {

    @get:Rule
    val session = AppSession()

    /**
     * A getter rather than a stored value: StoryRoutes.of is called on each access against the
     * session's backend.
     */
    private val stories get() = StoryRoutes.of(session.backend)

    private fun StoriesActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The cast fails if no dialog has been shown yet or if the latest one is not an AppCompat
     * AlertDialog.
     */
    private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Reads the dialog's standard message view; the !! fails the test if there is none.
     */
    private fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun magicStoryFindsAStoryOfThePickedCollection() {
        val childId = session.signInWithChild("2")
        // the home feed fetches the collections before its magic story banner opens this flow
        val feed = StoryViewModel(session.context as Application)
        feed.requestCollectionList()
        // subscribeOn moves the subscription to an io thread. The filter drops emissions until a
        // list of exactly one collection arrives, and firstOrError turns that list into the Single
        // that session.await blocks on.
        session.await(feed.collectionsList.subscribeOn(Schedulers.io()).filter { it.size == 1 }.firstOrError())
        // Code 7001 opens the flow without any arguments.
        val activity = session.launch(StoriesActivity::class.java, Bundle().apply { putInt("arg_code", 7001) }).get()
        val interests = activity.findViewById<RecyclerView>(R.id.rvChildInterestList)
        session.until("the collections of the grade") { interests.adapter?.itemCount == 1 }
        tap(interests.itemView(0).findViewById<View>(R.id.llChildInterest))
        // the next screen's circles and stars animate without end: frames come only as the test's clock moves
        ShadowChoreographer.setPaused(true)
        tap(activity.findViewById<View>(R.id.btnSave))
        session.waitFor("the story type step") { activity.current() is TypeMagicStoryFragment }
        val hat = activity.findViewById<View>(R.id.rl_small_circle_container)
        // The hat is tapped only after a layout pass has given it a size.
        session.waitFor("the magic hat drawn") { hat.isLaidOut }

        tap(hat)
        session.waitFor("the story found") { activity.findViewById<TextView>(R.id.tvStoryName).text.toString() == "The Red Kite" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_story_container).visibility)
        // The recommendation request kept by the backend names only c1, the collection picked at
        // index 0.
        assertEquals(listOf("c1"), stories.recommendation(childId).getAsJsonArray("collectionList").map { it.asString })
    }

    @Test
    fun readLaterOnTheOnlyMagicStoryIsSkippedOnlyWhenConfirmed() {
        // grade 1 has one story in the Adventures collection
        session.signInWithChild("1")
        val feed = StoryViewModel(session.context as Application)
        feed.requestCollectionList()
        // Grade 1 sees two collections here, where grade 2 saw one.
        session.await(feed.collectionsList.subscribeOn(Schedulers.io()).filter { it.size == 2 }.firstOrError())
        val activity = session.launch(StoriesActivity::class.java, Bundle().apply { putInt("arg_code", 7001) }).get()
        val interests = activity.findViewById<RecyclerView>(R.id.rvChildInterestList)
        session.until("the collections of the grade") { interests.adapter?.itemCount == 2 }
        tap(interests.itemView(0).findViewById<View>(R.id.llChildInterest))
        ShadowChoreographer.setPaused(true)
        tap(activity.findViewById<View>(R.id.btnSave))
        session.waitFor("the story type step") { activity.current() is TypeMagicStoryFragment }
        val hat = activity.findViewById<View>(R.id.rl_small_circle_container)
        session.waitFor("the magic hat drawn") { hat.isLaidOut }
        tap(hat)
        session.waitFor("the story found") { activity.findViewById<TextView>(R.id.tvStoryName).text.toString() == "The Red Kite" }
        // The do-magic container is hidden once the story card has grown.
        session.waitFor("the story card grown") { !activity.findViewById<View>(R.id.fl_do_magic_container).isShown }

        // Counts POST requests in the backend log whose path starts with the given prefix.
        fun calls(path: String) = session.backend.log().count { it.startsWith("POST /$path") }
        // the only story: read later asks first; Cancel keeps it, Skip skips it
        fun answer(button: Int) {
            tap(activity.findViewById<View>(R.id.ll_read_later_btn))
            assertEquals("You only have one story!", latestAlert().message())
            session.waitFor("the question's buttons") { latestAlert().getButton(button).width > 0 }
            tap(latestAlert().getButton(button))
        }
        answer(DialogInterface.BUTTON_POSITIVE) // Cancel
        answer(DialogInterface.BUTTON_NEGATIVE) // Skip
        // After Skip there must be a skip post and a second recommendation post; the first
        // recommendation was the one that found the story.
        session.waitFor("the skip and the new recommendation") {
            calls("story/v1/skip-story/") >= 1 && calls("story/v1/recommendation/") >= 2
        }
        // Exactly one skip is posted, so the Cancel answer sent none.
        assertEquals(1, calls("story/v1/skip-story/"))
    }

    @Test
    fun lockedStoryIsUnlockedWithThePointsEarnedInTheSameSession() {
        val childId = session.subscribe(session.signInWithChild("2"))
        // With today's streak already kept, finishing ends on the completed screen. The next test,
        // without this call, ends on the streak screen.
        session.keepTodaysStreak()
        val finished = session.openStartedStory("s1", "epub")
        tap(finished.findViewById<View>(R.id.btnFinish))
        session.until("the story completed screen") { finished.current() is NewStoryCompletedFragment }
        val earned = finished.findViewById<TextView>(R.id.tvUserFreadomPoints)
        session.until("the points earned") { earned.text.toString() == "10" }
        // The app's stored user details must also reach 10 points before the unlock is tried.
        session.until("the stored child's points") { UserViewModel(session.context as Application).getUserDetails(childId)?.freadomPoints == 10 }
        tap(finished.findViewById<View>(R.id.ivClose))
        unlocksS5WithThePoints(childId)
    }

    @Test
    fun lockedStoryIsUnlockedWithThePointsOfAStoryEndedOnTheStreakScreen() {
        val childId = session.subscribe(session.signInWithChild("2"))
        // the day's first story ends on the streak screen
        val finished = session.openStartedStory("s1", "epub")
        tap(finished.findViewById<View>(R.id.btnFinish))
        session.until("the streak screen") { finished.current() is StreakFragment }
        session.until("the stored child's points") { UserViewModel(session.context as Application).getUserDetails(childId)?.freadomPoints == 10 }
        tap(finished.findViewById<View>(R.id.ll_home))
        unlocksS5WithThePoints(childId)
    }

    /** The point-locked story s5 (10 points) opened and unlocked with the child's 10 points. */
    private fun unlocksS5WithThePoints(childId: String) {
        val activity = session.openStory("s5", "epub").get()
        val read = activity.findViewById<TextView>(R.id.btnRead)
        session.until("the unlock button") { read.text.toString() == "Unlock" }

        tap(read)
        // s5 costs 10 points. Confirming moves the child from 10 to 10 − 10 = 0, which the backend
        // total then shows.
        assertEquals("Unlock this story for 10 Freadoms?", latestAlert().message())
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE))
        session.until("the story unlocked") { stories.unlocked(childId, "s5") }
        assertEquals(0, stories.points(childId))
        // After the unlock the button stops offering Unlock and shows the story type's label.
        session.until("the read button") { read.text.toString() == "EPUB STORY" }
        // The latest dialog is now the success message, which replaced the confirmation.
        assertEquals("Story purchased successfully!", latestAlert().message())
    }

    @Test
    fun lockedStoryIsRefusedWithoutEnoughPoints() {
        val childId = session.subscribe(session.signInWithChild("2"))
        val activity = session.openStory("s5", "epub").get()
        val read = activity.findViewById<TextView>(R.id.btnRead)
        session.until("the unlock button") { read.text.toString() == "Unlock" }

        tap(read)
        // With no points earned, the alert refuses the unlock: the backend keeps the story locked
        // and the button still reads Unlock.
        assertTrue(latestAlert().message().startsWith("You need atleast 10 freados"))
        assertFalse(stories.unlocked(childId, "s5"))
        assertEquals("Unlock", read.text.toString())
    }

    @Test
    fun htmlStoryOpensItsPageAndIsFinishedThere() {
        val childId = session.signInWithChild("2")
        val activity = session.openStory("s6", "html").get()
        val read = activity.findViewById<TextView>(R.id.btnRead)
        // The button's label, "HTML STORY", is the sign that the page has loaded.
        session.until("the read button") { read.text.toString() == "HTML STORY" }
        tap(read)
        session.until("the story started") { stories.status(childId, "s6") == "on_going" }
        session.until("the story's page") { activity.current() is StoryDetailFragment }
        val page = activity.current()!!.requireView()
        session.until("the story's heading") { page.findViewById<TextView>(R.id.tvStoryHeading).text.toString() == "The Lantern Festival" }
        // The HTML body is shown in the wvHtmlDescription view, and the quiz button's label is
        // checked.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.wvHtmlDescription).visibility)
        assertEquals("Review Quiz", page.findViewById<TextView>(R.id.btnReviewQuiz).text.toString())

        // Finish reading is tapped on the story's own page, not on the description page.
        tap(page.findViewById<View>(R.id.btnFinishReading))
        session.until("the story completed") { stories.status(childId, "s6") == "completed" }
    }

    @Test
    fun leavingAStoryPageKeepsTheReadingTime() {
        val childId = session.signInWithChild("2")
        val controller = session.openStory("s6", "html")
        val activity = controller.get()
        val read = activity.findViewById<TextView>(R.id.btnRead)
        session.until("the read button") { read.text.toString() == "HTML STORY" }
        tap(read)
        session.until("the story's page") { activity.current() is StoryDetailFragment }
        session.until("the story loaded") { activity.current()!!.requireView().findViewById<TextView>(R.id.tvStoryHeading).text.isNotEmpty() }
        // Nothing is kept while the page stays in front.
        assertEquals(null, stories.readingTime(childId, "s6"))

        // Pausing the activity is what sends the reading session.
        controller.pause()
        session.until("the reading session") { stories.readingTime(childId, "s6") != null }
    }

    @Test
    fun sharedStoryExperienceIsListedOnTheStoryAndOpens() {
        val childId = session.subscribe(session.signInWithChild("2"))
        val activity = session.openStory("s1", "epub").get()
        val list = activity.findViewById<RecyclerView>(R.id.rvStoryUserExperience)
        // Before any upload, the list holds a single entry, the one that opens the share screen.
        session.until("the share entry") { list.adapter?.itemCount == 1 }
        tap(list.itemView(0))
        session.until("the share screen") { activity.current() is DoUploadFragment }
        val upload = activity.current()!!.requireView()
        // The text is set directly on the field before Upload is tapped.
        upload.findViewById<EditText>(R.id.etExperience).setText("I made a kite too.")
        tap(upload.findViewById<View>(R.id.btnUpload))
        session.until("the experience kept") { stories.experience(childId, "s1") == "I made a kite too." }
        session.until("back on the story") { activity.current() is NewStoryDescriptionFragment }

        // The child's experience adds a second entry, and tapping it opens the experiences screen.
        session.until("the experience listed") { list.adapter?.itemCount == 2 }
        tap(list.itemView(1))
        session.until("the experiences") { activity.current() is ExperienceFragment }
        session.waitFor("the child's experience") { activity.findViewById<TextView>(R.id.tv_experience_description)?.text?.toString() == "I made a kite too." }
        assertEquals("Your experience", activity.findViewById<TextView>(R.id.tv_experience_title).text.toString())
    }

    @Test
    fun podcastEpisodesShowTheirTitlesAndTheEpisodeItsAuthor() {
        val childId = session.signInWithChild("2")
        // Loads the p1 feed the same way openEpisode does, before the podcast list opens.
        PodcastViewModel((session.context as FreadomApplication).podcastRepository)
            .getPodcastDetailList(listOf(stories.feedUrl("p1")), childId, emptyList())
        val activity = session.launch(PodcastActivity::class.java, Bundle().apply { putInt("arg_code", 6006) }).get()
        val podcasts = activity.findViewById<RecyclerView>(R.id.rv_podcasts)
        session.until("the podcasts") { podcasts.adapter!!.itemCount == 1 }
        tap(podcasts.itemView(0).findViewById<View>(R.id.cv_podcast))
        session.until("the episodes") { activity.findViewById<RecyclerView>(R.id.rvPodcastsEpisode)?.adapter?.itemCount == 3 }
        // The episode list shows the podcast's author prefixed "by".
        assertEquals("by Freadom Studio", activity.findViewById<TextView>(R.id.tvAuthor).text.toString())
        val episodes = activity.findViewById<RecyclerView>(R.id.rvPodcastsEpisode)
        // The lambda reads the rows again on each poll. The titles sit at rows 1 and 2.
        val titles = { (1..2).map { episodes.itemView(it).findViewById<TextView>(R.id.tvPodcastEpisodeTitle).text.toString() } }
        session.until("the episodes' titles") { titles() == listOf("The Sleepy Owl", "The Moon's Hat") }

        tap(episodes.itemView(2))
        session.until("the episode") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PodcastEpisodeDescriptionFragment }
        val episode = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        session.until("the episode's title") { episode.findViewById<TextView>(R.id.tvPodcastEpisodeName).text.toString() == "The Moon's Hat" }
        // The episode's own page shows that episode's author, prefixed "By" and distinct from the
        // podcast's.
        assertEquals("By Rina Bose", episode.findViewById<TextView>(R.id.tvAuthor).text.toString())
    }
}
