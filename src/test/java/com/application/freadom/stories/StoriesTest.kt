/*
 * Robolectric tests that drive the story and podcast screens through the AppSession rule and check
 * both the views and the fake backend's records. Each test signs a child in, launches
 * StoriesActivity or PodcastActivity with a Bundle of arg_code and argN values, and polls with
 * until or waitFor, since loading and fragment changes do not finish at once. Backend state
 * (status, likes, points, reading time, request log) is read through
 * StoryRoutes.of(session.backend). openStory, openStartedStory and openEpisode bring a screen to a
 * known state first; openStartedStory builds on openStory. Robolectric only records services the
 * app starts, so the playback tests build MediaPlayerService themselves from the recorded intent.
 */
package com.application.freadom.stories

import com.application.freadom.testing.tap
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.FreadomApplication
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.fragments.CollectionDetailFragment
import com.application.freadom.fragments.PodcastEpisodeCompletedFragment
import com.application.freadom.fragments.PodcastEpisodeDescriptionFragment
import com.application.freadom.services.MediaPlayerService
import com.application.freadom.utils.Constants
import com.application.freadom.viewmodels.PodcastViewModel
import org.robolectric.Shadows.shadowOf
import com.application.freadom.fragments.epub.EpubReaderFragment
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.story.StoryViewModel
import com.application.freadom.testing.AppSession
import freadom.backend.StoryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Rule
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoriesTest {

    /**
     * JUnit only sees rules on a public field or getter, so the annotation must target the Kotlin
     * property's getter.
     */
    @get:Rule
    val session = AppSession()

    /**
     * Returns null until a fragment has been added to fragment_container, so tests poll it inside
     * until instead of asserting right after a tap.
     */
    private fun StoriesActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Reads the text of view id in rows 0 until itemCount, in adapter order; it fails if the
     * adapter is null or a row has no such TextView.
     */
    private fun RecyclerView.rowTexts(id: Int): List<String> =
        (0 until adapter!!.itemCount).map { itemView(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun storyTrayListsTheGradesTopStoriesAndOpensTheTappedOne() {
        // The expected lists depend on this "2", which the collections test treats as the child's
        // grade.
        session.signInWithChild("2")
        val activity = session.launch(StoriesActivity::class.java, Bundle().apply {
            putInt("arg_code", 6001)
            putString("arg1", "Top Stories")
        }).get()
        val list = activity.findViewById<RecyclerView>(R.id.rvStory)
        // Waits for exactly two rows before comparing titles, because the list fills after the
        // activity is created.
        session.until("the top stories") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("The Red Kite", "The River Race"), list.rowTexts(R.id.tvStoryName))

        // Row 1 rather than row 0 is tapped, so the title check below proves the tapped story
        // opened, not just the first one.
        tap(list.itemView(1).findViewById<View>(R.id.llStory))
        session.until("the story description") { activity.current() is NewStoryDescriptionFragment }
        val name = activity.findViewById<TextView>(R.id.tvStoryName)
        session.until("the story's name") { name.text.toString() == "The River Race" }
    }


    @Test
    fun collectionsListOpensACollectionWithItsStoriesOfTheGrade() {
        session.subscribe(session.signInWithChild("2"))
        val activity = session.launch(StoriesActivity::class.java, Bundle().apply { putInt("arg_code", 8002) }).get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCollections)
        // Night Sky holds no story of grade 2: only Adventures is listed
        session.until("the collections") { list.adapter!!.itemCount == 1 }
        // The total is shown as text and must match the single listed collection.
        assertEquals("1", activity.findViewById<TextView>(R.id.tvTotalCollection).text.toString())

        tap(list.itemView(0).findViewById<View>(R.id.flCollectionList))
        session.until("the collection's stories") { activity.current() is CollectionDetailFragment }
        val stories = activity.findViewById<RecyclerView>(R.id.rvCollectionDetail)
        // The fragment is current before its list is filled, so the row count gets its own wait.
        session.until("the collection's stories") { stories.adapter!!.itemCount == 2 }
        assertEquals("Adventures", activity.findViewById<TextView>(R.id.tvBackBtn).text.toString())
        assertEquals("2 stories", activity.findViewById<TextView>(R.id.tvStoriesCount).text.toString())
        assertEquals(listOf("The Red Kite", "The River Race"), stories.rowTexts(R.id.tvStoryName))
    }

    @Test
    fun readingAnEpubStoryStartsItAndOpensTheReader() {
        val childId = session.signInWithChild("2")
        val activity = session.openStory("s1", "epub").get()
        // Granted before Read is tapped, so the flow runs as if the child had already allowed
        // these permissions.
        shadowOf(session.context as Application).grantPermissions(*Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS)
        tap(activity.findViewById<View>(R.id.btnRead))
        // Reading is only known to have started once the backend holds "on_going" for this child
        // and story.
        session.until("the story started") { StoryRoutes.of(session.backend).status(childId, "s1") == "on_going" }
        session.until("the EPUB reader") { activity.current() is EpubReaderFragment }
        // The reader fragment shows before its child "navigator" fragment is added, and the test
        // treats that fragment as the sign the book is open.
        session.until("the book open") { activity.current()!!.childFragmentManager.findFragmentByTag("navigator") != null }
        // its page, opened again, offers the story being read its Finish
        val finish = session.openStory("s1", "epub").get().findViewById<TextView>(R.id.btnFinish)
        session.until("the story's Finish") { finish.isShown && finish.text.toString() == "Finish" }
    }

    @Test
    fun readingAPdfStoryDownloadsAndShowsIt() {
        val childId = session.signInWithChild("1")
        val activity = session.openStory("s2", "pdf").get()
        shadowOf(session.context as Application).grantPermissions(*Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS)
        tap(activity.findViewById<View>(R.id.btnRead))
        session.until("the story started") { StoryRoutes.of(session.backend).status(childId, "s2") == "on_going" }
        // The safe call with == true keeps the condition false, not throwing, while pdfView is not
        // yet in the layout.
        session.until("the PDF shown") { activity.current() is FileDisplayFragment && activity.findViewById<View>(R.id.pdfView)?.isShown == true }
    }

    @Test
    fun likingAStoryOnItsPageIsKeptForTheChild() {
        val childId = session.subscribe(session.signInWithChild("2"))
        val activity = session.openStory("s3", "epub").get()
        tap(activity.findViewById<View>(R.id.flLike))
        session.until("the like kept") { StoryRoutes.of(session.backend).liked(childId, "s3") }
        // The view model is built inside the lambda, so every poll creates a new one and reads the
        // detail again.
        session.until("the liked story") { StoryViewModel(session.context as Application).getStoryDetail("s3").isLiked }
        // the liked heart takes the touch that takes the like back
        tap(activity.findViewById<View>(R.id.flLike))
        session.until("the like taken back") { !StoryRoutes.of(session.backend).liked(childId, "s3") }
    }

    @Test
    fun finishingAStoryCompletesItAndEarnsItsPoints() {
        val childId = session.subscribe(session.signInWithChild("2"))
        // Returns with the description page showing Finish, after a read and a confirmed leave.
        val activity = session.openStartedStory("s3", "epub")
        tap(activity.findViewById<View>(R.id.btnFinish))
        val state = StoryRoutes.of(session.backend)
        // Both conditions are in one until so the test waits for status and points together; 15 is
        // the total expected here.
        session.until("the story completed with its points") { state.status(childId, "s3") == "completed" && state.points(childId) == 15 }
    }

    @Test
    fun storyCompletedScreenShowsThePointsAndTheNextStory() {
        val childId = session.signInWithChild("2")
        // The page is opened and closed at once; the completed screen below gets its data from the
        // request that follows.
        session.openStory("s1", "epub").get().finish()
        // the finish request of the story screen, which keeps the story it recommends, then opens this screen
        val stories = StoryViewModel(session.context as Application)
        // await blocks until the finish request returns its status, which holds the recommended
        // story and is passed on below.
        val status = session.await(stories.requestFinishStory("s1"))
        // Stored before launch, so the screen can find the next story by the id given in arg3.
        stories.updateStoryDetail(status.recommendedStory)
        val activity = session.launch(StoriesActivity::class.java, Bundle().apply {
            putInt("arg_code", 1014)
            putString("arg1", "s1")
            putString("arg2", "story_mcq")
            putString("arg3", status.recommendedStory.storyId)
            // The whole status travels to the screen as JSON in arg5.
            putString("arg5", JsonUtils.jsonify(status))
        }).get()
        val next = activity.findViewById<TextView>(R.id.tvNextStoryName)
        session.until("the next story") { next.text.toString() == "The River Race" }
        // The shown points and the backend's total must agree: 10 for this child.
        assertEquals("10", activity.findViewById<TextView>(R.id.tvUserFreadomPoints).text.toString())
        assertEquals(10, StoryRoutes.of(session.backend).points(childId))
        assertEquals("Well done, Asha!", activity.findViewById<TextView>(R.id.tvAwesome).text.toString())
    }

    /** The podcast list as the home feed's podcast banner opens it, then its podcast, then the last episode. */
    private fun openEpisode(childId: String): ActivityController<PodcastActivity> {
        // Loads the podcast detail for feed p1 into the app's repository before the list screen is
        // launched.
        PodcastViewModel((session.context as FreadomApplication).podcastRepository)
            .getPodcastDetailList(listOf(StoryRoutes.of(session.backend).feedUrl("p1")), childId, emptyList())
        val controller = session.launch(PodcastActivity::class.java, Bundle().apply { putInt("arg_code", 6006) })
        val activity = controller.get()
        val podcasts = activity.findViewById<RecyclerView>(R.id.rv_podcasts)
        session.until("the podcasts") { podcasts.adapter!!.itemCount == 1 }
        assertEquals(listOf("Bedtime Tales"), podcasts.rowTexts(R.id.tv_podcast_name))

        tap(podcasts.itemView(0).findViewById<View>(R.id.cv_podcast))
        session.until("the episodes") { activity.findViewById<RecyclerView>(R.id.rvPodcastsEpisode)?.adapter?.itemCount == 3 }
        val episodes = activity.findViewById<RecyclerView>(R.id.rvPodcastsEpisode)
        // The last row is opened: index 2 of the 3 episodes.
        tap(episodes.itemView(episodes.adapter!!.itemCount - 1))
        session.until("the episode") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PodcastEpisodeDescriptionFragment }
        return controller
    }

    @Test
    fun podcastListOpensAnEpisodeThatPlaysInTheAudioService() {
        val activity = openEpisode(session.signInWithChild("2")).get()
        session.until("the episode's title") { activity.findViewById<TextView>(R.id.tvPodcastEpisodeName).text.toString() == "The Moon's Hat" }
        tap(activity.findViewById<View>(R.id.btnRead))
        session.until("the audio service") {
            // peek leaves the intent recorded, so a later nextStartedService can still take it.
            shadowOf(session.context as Application).peekNextStartedService()?.component?.className == MediaPlayerService::class.java.name
        }
    }

    @Test
    fun anEpisodeWhoseAudioIsNotServedSaysSo() {
        val activity = openEpisode(session.signInWithChild("2")).get()
        // the episodes' audio files are gone from the server
        org.robolectric.util.ReflectionHelpers.getField<com.google.gson.JsonArray>(StoryRoutes.of(session.backend), "podcasts")
            .forEach { p -> p.asJsonObject.getAsJsonArray("episodes").forEach { it.asJsonObject.addProperty("guid", "gone") } }
        tap(activity.findViewById<View>(R.id.btnRead))
        // The exact toast text is compared, so any change in wording fails this test.
        session.until("the failure told") { ShadowToast.getTextOfLatestToast() == "unable to download file,Try again later!" }
    }

    @Test
    fun finishingAnEpisodeAwardsPointsAndShowsTheEpisodeCompleted() {
        val childId = session.signInWithChild("2")
        val activity = openEpisode(childId).get()
        tap(activity.findViewById<View>(R.id.btnRead))
        val finish = activity.findViewById<TextView>(R.id.btnFinish)
        // Finish is waited for after Read, because the test expects it to appear only once
        // listening has begun.
        session.until("Finish once listening started") { finish.isShown && finish.text.toString() == "Finish" }
        tap(finish)
        session.until("the episode completed") {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PodcastEpisodeCompletedFragment
        }
        // Finishing the episode should bring the child's points to 100.
        assertEquals(100, StoryRoutes.of(session.backend).points(childId))
    }

    @Test
    fun listeningToAnEpisodeKeepsTheListeningTime() {
        val childId = session.signInWithChild("2")
        val controller = openEpisode(childId)
        val activity = controller.get()
        tap(activity.findViewById<View>(R.id.btnRead))
        val app = shadowOf(session.context as Application)
        session.until("the audio service") { app.peekNextStartedService()?.component?.className == MediaPlayerService::class.java.name }
        // the device runs the service the app started; its player (no decoder here) knows the episode's two seconds
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // nextStartedService takes the intent recorded earlier; create then startCommand with
        // flags 0 and start id 1 runs the service as the system would.
        val service = Robolectric.buildService(MediaPlayerService::class.java, app.nextStartedService).create().startCommand(0, 1)
        // Playing is detected by the play button's drawable having been created from ic_playing.
        session.until("the episode playing") { shadowOf(activity.findViewById<ImageView>(R.id.iv_audio_play).drawable).createdFromResId == R.drawable.ic_playing }

        // the child leaves the episode's screen; the service ends with the test
        controller.pause()
        service.destroy()
        // The listening time for p1-e2, the episode opened by openEpisode, must be kept once the
        // service ends.
        session.until("the listening time kept") { StoryRoutes.of(session.backend).readingTime(childId, "p1-e2") != null }
    }

    @Test
    fun twoEpisodesListenedToKeepEachItsOwnTimeOnce() {
        val childId = session.signInWithChild("2")
        val controller = openEpisode(childId)
        val activity = controller.get()
        val app = shadowOf(session.context as Application)
        val kept = StoryRoutes.of(session.backend)
        // A 60 s duration keeps each episode playing through the 30 s idle below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        /** Listens to the open episode; then the player's service ends. */
        fun listen() {
            tap(activity.findViewById<View>(R.id.btnRead))
            session.until("the audio service") { app.peekNextStartedService()?.component?.className == MediaPlayerService::class.java.name }
            val service = Robolectric.buildService(MediaPlayerService::class.java, app.nextStartedService).create().startCommand(0, 1)
            session.until("the episode playing") { shadowOf(activity.findViewById<ImageView>(R.id.iv_audio_play).drawable).createdFromResId == R.drawable.ic_playing }
            // each episode's count starts from its own start, not from the other episode's 30 seconds
            assertTrue(SystemClock.elapsedRealtime() - activity.findViewById<Chronometer>(com.chibde.R.id.chronometer).base < 30_000)
            // Advances the main looper's clock by 30 s, which is the listening time this loop
            // simulates.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            service.destroy()
        }
        listen()
        session.until("the first episode's time") { kept.readingTime(childId, "p1-e2") != null }
        // the child leaves the app a moment, comes back, and opens the other episode
        controller.pause().resume()
        // the player, open again, covers the episode's page: the child collapses it, then goes back to the episodes
        val collapse = activity.findViewById<View>(R.id.iv_player_collapse)
        // The player opens again after resume and covers the page, so it must be collapsed before
        // Back can be tapped.
        session.waitFor("the player open again") { collapse.isShown }
        tap(collapse)
        session.waitFor("the player collapsed") { activity.findViewById<View>(R.id.iv_audio_play_collapsed).isClickable }
        tap(activity.findViewById<View>(R.id.ivBack))
        session.until("the episodes") { activity.findViewById<RecyclerView>(R.id.rvPodcastsEpisode)?.isShown == true }
        // Row 1 is another episode than the last row opened before; its time is later kept under
        // p1-e1.
        tap(activity.findViewById<RecyclerView>(R.id.rvPodcastsEpisode).itemView(1))
        session.until("the other episode") { activity.findViewById<TextView>(R.id.tvPodcastEpisodeName)?.text?.toString() == "The Sleepy Owl" }
        listen()
        session.until("the second episode's time") { kept.readingTime(childId, "p1-e1") != null }
        // one listening session each, none sent again
        assertEquals(2, session.backend.log().count { it.startsWith("POST /story/v1/track-story/") })
    }
}

/** The story's page (6004) as the story lists open it, once it shows the story. */
internal fun AppSession.openStory(storyId: String, type: String): ActivityController<StoriesActivity> {
    // Returns the controller rather than the activity, so callers can call get() or drive the
    // lifecycle.
    val controller = launch(StoriesActivity::class.java, Bundle().apply {
        putInt("arg_code", 6004)
        putString("arg1", type)
        putString("arg2", storyId)
    })
    // The page counts as ready once tvStoryName has any text; until then the detail is still
    // loading.
    until("the story detail") { controller.get().findViewById<TextView>(R.id.tvStoryName).text.isNotEmpty() }
    return controller
}

/**
 * The story's page once the child has started reading the story (6004): Read opens the reader, Back (and Yes to
 * leaving the story unfinished) returns to the page, which then offers the story's Finish.
 */
internal fun AppSession.openStartedStory(storyId: String, type: String): StoriesActivity {
    // Permissions are granted as in the reading tests, so Read reaches the reader.
    val activity = openStory(storyId, type).get()
    shadowOf(context as Application).grantPermissions(*Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS)
    tap(activity.findViewById<View>(R.id.btnRead))
    until("the reader") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is EpubReaderFragment }
    // Back from the reader brings up a confirm dialog while the story is unfinished.
    activity.onBackPressed()
    // the reader asks before it leaves a story not yet finished
    tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    // The safe cast gives null while another fragment is current, so the poll keeps going instead
    // of throwing.
    until("the story's Finish") {
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? NewStoryDescriptionFragment)
            ?.view?.findViewById<View>(R.id.btnFinish)?.isShown == true
    }
    return activity
}
