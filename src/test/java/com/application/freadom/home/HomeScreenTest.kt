/*
 * Drives the main screen under Robolectric against the session's test backend. Each test signs a
 * child in through the AppSession rule and launches the main activity. It then waits on views,
 * adapter counts or the backend's request log before it taps and asserts. Feed sections are found
 * by their section type in the feed adapter's current list and bound by position through itemView,
 * so each lookup first waits for the section to be loaded. Screens that the main activity starts
 * are read from the shadow's started intents and built from those same intents, as the system
 * would build them.
 */
package com.application.freadom.home

import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.testing.AppSession
import com.application.freadom.testing.tap
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.onboarding.UserViewModel
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.activities.SplashActivity
import com.application.freadom.fragments.buzz.BuzzFragment
import com.application.freadom.fragments.gameQuiz.QuizGameIntroFragment
import com.application.freadom.fragments.mainhomeflow.ReadBaseFragment
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.activities.PodcastActivity
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.adapters.Home.AllFeedAdapter
import com.application.freadom.fragments.BaseTaskFragment
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor
import com.application.freadom.viewmodels.search.SearchViewModel
import androidx.lifecycle.ViewModelProvider

/** The main screen: the home feed of the selected child and the child switch menu. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * The rule supplies the signed-in state, the backend and its log, and the wait helpers the
     * tests share; a new one is made for each test.
     */
    @get:Rule
    val session = AppSession()

    @Test
    fun homeFeedShowsTheStoriesOfTheChildsGrade() {
        // The child's grade decides which stories the feed must show and which it must leave out.
        session.signInWithChild(grade = "1")
        val main = session.launch(NewMainActivity::class.java).get()
        // The elvis operator binds tighter than the comparison, so a missing list or adapter
        // counts as zero items and the wait keeps polling.
        session.until("the home feed") { main.findViewById<RecyclerView>(R.id.rvAllFeed)?.adapter?.itemCount ?: 0 > 0 }
        val feed = main.findViewById<RecyclerView>(R.id.rvAllFeed)
        // A RecyclerView creates its item views only during layout, so without this fixed 1080 by
        // 1920 size the feed would have no children to read texts from.
        feed.measure(0, 0); feed.layout(0, 0, 1080, 1920)
        session.until("the stories") { shownTexts(feed).contains("Milo Counts the Stars") }
        // Absence is checked only after the expected title has appeared, so an empty or
        // still-loading feed cannot pass this line.
        assertTrue(shownTexts(feed).none { it == "A Robot Learns to Read" })
    }

    @Test
    fun homeFeedListsItsFirstSectionOnce() {
        // The wait below keys on the New Releases header so that the list it reads is the loaded
        // feed and not an initial empty one.
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        val feed = main.findViewById<RecyclerView>(R.id.rvAllFeed)
        session.until("the home feed") { (feed.adapter as? AllFeedAdapter)?.currentList?.any { it.header == "New Releases" } == true }
        // The header list goes in as the failure message, so a failure prints every section's
        // header.
        val sections = (feed.adapter as AllFeedAdapter).currentList
        // the banner carousel leads the feed, once and with its own empty header
        assertEquals(sections.map { it.header }.toString(), listOf(""), sections.filter { it.sectionType == 9 }.map { it.header })
    }

    @Test
    fun theHomeTourFollowedToItsEndDoesNotComeBackAtTheNextStart() {
        session.signInWithChild()
        // The flag is written before the first launch so that the launch already reads it.
        Prefs.setPrefs(com.application.freadom.utils.Constants.Tooltip.TOOLTIP, false) // a new user
        val first = session.launch(NewMainActivity::class.java)
        val tips = mutableListOf<String>()
        // The tour view is added some time after launch, so the loop below would end at once
        // without this wait.
        session.waitFor("the tour") { tourStep(first.get()) != null }
        while (tourStep(first.get()) != null) { // Next on each tip, to the tour's end
            // The loop needs each tap on Next to replace the shown tip or remove it; a tip that
            // stayed would loop forever.
            val next = tourStep(first.get())!!.findViewById<android.widget.Button>(R.id.btnNext)
            // The button's label is collected before the tap, so the label of the last tip, which
            // ends the tour, is in the list.
            tips += next.text.toString()
            tap(next)
        }
        assertTrue(tips.toString(), tips.size >= 9 && "Happy Reading!" in tips) // the podcast banner's tip, the feed's eight
        // The first activity goes through its whole teardown before the second launch, so the
        // relaunch is a fresh start with whatever the finished tour saved.
        first.pause().stop().destroy()
        val main = session.launch(NewMainActivity::class.java).get()
        session.waitFor("the home feed") { (main.findViewById<RecyclerView>(R.id.rvAllFeed).adapter?.itemCount ?: 0) > 0 }
        // The check runs only after the feed has items, so a tour that appears with the loaded
        // feed would still be caught.
        assertEquals(null, tourStep(main))
        // Switching the inner tab with a tap shows that no leftover overlay blocks touches on the
        // feed.
        tap(main.findViewById<TabLayout>(R.id.feedTabLayout).getTabAt(1)!!.view)
        assertEquals(1, main.findViewById<ViewPager2>(R.id.feedViewpager).currentItem)
    }

    /**
     * Only the decor view's direct children are searched, and the result is null when no tip is
     * shown; the tour loop above relies on that null to stop.
     */
    private fun tourStep(main: NewMainActivity): View? = (main.window.decorView as android.view.ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is me.toptas.fancyshowcase.FancyShowCaseView }
    }

    @Test
    fun childSwitchMenuSelectsAnotherChild() {
        // The returned value identifies the first child, and the assertions below compare stored
        // ids against it.
        val first = session.signInWithChild()
        val userViewModel = UserViewModel(session.context as android.app.Application)
        // The second child is created through the view model before launch, so the menu holds two
        // children when it first loads.
        assertTrue(session.await(userViewModel.requestChildSignUp(ChildSignUpRequest().apply {
            name = "Ravi"; gradeId = listOf("3")
        })))
        Prefs.setPrefs("newSelectedChildId", first) // the main screen opens on the first child
        val main = session.launch(NewMainActivity::class.java).get()
        // Before the switch the screen must settle on the first child, so a change of id seen
        // later can only come from the tap.
        assertEquals(first, Prefs.getPrefsString("selectedChildId"))
        // Tab 4 is where the child switch list appears; the waits below look for it there.
        main.changeCurrentTab(4)
        // With two children the test waits for exactly three rows in the switch list.
        session.until("the child menu") { main.findViewById<RecyclerView>(R.id.rvSwitchChild)?.adapter?.itemCount == 3 }
        val list = main.findViewById<RecyclerView>(R.id.rvSwitchChild)
        // The row is found by its text rather than by position, so the order of children in the
        // list does not matter.
        val ravi = (0 until list.adapter!!.itemCount).first { shownTexts(list.itemView(it)).contains("Ravi") }
        tap(list.itemView(ravi).findViewById<android.view.View>(R.id.ll_child_profile))
        // The id must be non-empty and different from the first child's, so the wait ends only on
        // a real switch.
        session.until("the switch") { Prefs.getPrefsString("selectedChildId").let { it.isNotEmpty() && it != first } }
        // This is a lower bound: extra successful selector calls still pass, and fewer than two
        // fail.
        assertTrue(session.backend.log().count { it.startsWith("POST /user/v1/child-selector/ -> 200") } >= 2)
        // After a switch the main pager is expected back on page 0.
        session.until("the home tab") { main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_main).currentItem == 0 }
        // The child's name is looked up by the newly stored id, which ties the stored selection to
        // the right record.
        assertEquals("Ravi", userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))?.name)
    }

    @Test
    fun innerTabsOpenReadBuzzAndPlay() {
        session.signInWithChild()
        val main = session.launch(NewMainActivity::class.java).get()
        // The home fragment is found once, before any tab is tapped; its child fragment manager
        // holds the inner pages.
        val home = main.supportFragmentManager.fragments.first { it is BaseHomeFeedFragment }
        val tabs = main.findViewById<TabLayout>(R.id.feedTabLayout)
        // Inner tab 0 is the feed itself, so the page at list index i sits on tab i + 1. For
        // example, BuzzFragment at index 1 is reached through tab 2, and the pager must then
        // report item 2.
        for ((index, page) in listOf(ReadBaseFragment::class.java, BuzzFragment::class.java, QuizGameIntroFragment::class.java).withIndex()) {
            tap(tabs.getTabAt(index + 1)!!.view)
            session.until("the ${page.simpleName} page") {
                // Being attached is not enough, since a pager can create pages next to the shown
                // one; only the resumed page counts as opened.
                home.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed }
            }
            assertEquals(index + 1, main.findViewById<ViewPager2>(R.id.feedViewpager).currentItem)
        }
    }

    @Test
    fun logoutFromTheChildMenuEndsTheSessionAndOpensTheSplash() {
        session.signInWithChild()
        val main = session.launch(NewMainActivity::class.java).get()
        main.changeCurrentTab(4)
        // The logout row exists only once the child menu's page has been built.
        session.until("the child menu") { main.findViewById<View>(R.id.llLogout) != null }
        tap(main.findViewById<View>(R.id.llLogout))
        // Logout first asks for confirmation, and only the positive button goes on to the logout
        // request.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        session.until("the logout") { session.backend.log().contains("POST /user/v1/logout/ -> 200") }
        session.until("the splash screen") {
            // The peek leaves the intent in place, so the assertion below can still consume that
            // same intent.
            shadowOf(main).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name
        }
        // False is the default, so a splash intent without the extra fails here.
        assertTrue(shadowOf(main).nextStartedActivity.getBooleanExtra("logout", false))
        assertTrue(main.isFinishing)
    }

    @Test
    fun searchFromTheHistoryListsMatchingStories() {
        session.signInWithChild(grade = "2")
        Prefs.setAppPrefs("search_history", "river") // a returning user's last search
        val main = session.launch(NewMainActivity::class.java).get()
        tap(main.findViewById<View>(R.id.ivSearch))
        val history = main.findViewById<RecyclerView>(R.id.searchHistoryRv)
        // Exactly one history entry is expected, which comes from the single stored search.
        session.waitFor("the search history") { history.adapter?.itemCount == 1 }
        // Tapping the entry runs its search without typing.
        tap(history.itemView(0))
        val results = main.findViewById<RecyclerView>(R.id.rvCategoriesResult)
        // The count must be exactly one, so stale results or extra results fail the wait.
        session.waitFor("the results") { results.adapter?.itemCount == 1 }
        assertTrue(shownTexts(results.itemView(0)).contains("The River Race"))
    }

    @Test
    fun aSearchWithoutResultsShowsTheNotFoundTextInsteadOfTheLastCount() {
        // The subscription is applied to the child that the sign-in returns.
        session.subscribe(session.signInWithChild(grade = "2")) // searching from the keyboard is premium
        val main = session.launch(NewMainActivity::class.java).get()
        tap(main.findViewById<View>(R.id.ivSearch))
        val field = main.findViewById<android.widget.EditText>(R.id.etSearch)
        val content = main.findViewById<View>(R.id.incSearchContent)
        // The editor action with the search action runs the query as the keyboard's search key
        // would.
        field.setText("river"); field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // This count text must show first, so the next search starts from a screen that already
        // shows a count.
        session.until("the count") { shownTexts(content).contains("Found 1 results") }
        field.setText("zzzz"); field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        session.until("the not-found text") { shownTexts(content).contains(main.getString(R.string.search_no_results)) }
        // The not-found text alone is not enough: any text still starting with Found fails, which
        // rules out a count left over from the first search.
        assertTrue(shownTexts(content).none { it.startsWith("Found") })
    }

    @Test
    fun aStoryBookmarkedInTheResultsLeavesTheNextSearchsStoryUnmarked() {
        session.subscribe(session.signInWithChild(grade = "2"))
        val main = session.launch(NewMainActivity::class.java).get()
        tap(main.findViewById<View>(R.id.ivSearch))
        val field = main.findViewById<android.widget.EditText>(R.id.etSearch)
        val results = main.findViewById<RecyclerView>(R.id.rvCategoriesResult)
        field.setText("river"); field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        session.waitFor("the river story") { results.adapter?.itemCount == 1 && shownTexts(results.itemView(0)).contains("The River Race") }
        tap(results.itemView(0).findViewById<View>(R.id.ivBookmarkStory))
        // The bookmark's marked state is shown through the view's selected flag.
        assertTrue(results.itemView(0).findViewById<View>(R.id.ivBookmarkStory).isSelected)
        // The new search reuses the same result position, so its item can be bound into a view
        // that held the marked story.
        field.setText("kite"); field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        session.waitFor("the kite story") { results.adapter?.itemCount == 1 && shownTexts(results.itemView(0)).contains("The Red Kite") }
        // A selected flag carried over in a reused view would fail here, even though the new story
        // was never marked.
        assertTrue("the new story shown unmarked", !results.itemView(0).findViewById<View>(R.id.ivBookmarkStory).isSelected)
    }

    /** The texts of every item of the list, each scrolled into the list's view as a user scrolls to it. */
    private fun RecyclerView.allTexts(): List<String> = (0 until adapter!!.itemCount).flatMap { shownTexts(itemView(it)) }

    /** The item view of the home feed's first section of [type], laid out. */
    private fun feedSection(main: NewMainActivity, type: Int): View {
        // The feed is read fresh on each call, so callers need only the activity.
        val feed = main.findViewById<RecyclerView>(R.id.rvAllFeed)
        // Waiting for the type makes the index lookup below non-negative; without it, the lookup
        // could return -1 before the section loads.
        session.until("the section of type $type") {
            (feed.adapter as? AllFeedAdapter)?.currentList?.any { it.sectionType == type } == true
        }
        // The first match wins when a type occurs more than once.
        return feed.itemView((feed.adapter as AllFeedAdapter).currentList.indexOfFirst { it.sectionType == type })
    }

    @Test
    fun childMenuRowsAndTheHelpSheetShowTheirWords() {
        session.signInWithChild()
        val main = session.launch(NewMainActivity::class.java).get()
        main.changeCurrentTab(4)
        // The menu's rows exist only after tab 4 has built the child menu.
        session.until("the child menu") { main.findViewById<View>(R.id.llHelp) != null }
        // The help row's parent is taken as the menu, so all rows compared below must be its
        // descendants.
        val menu = main.findViewById<View>(R.id.llHelp).parent as View
        val words = listOf("Pictionary", "Word Game", "Recording", "App Inbox", "Notification", "Release Notes",
            "Blog", "Walkthrough", "Help", "Logout")
        // Filtering keeps the texts in their shown order, so this equality checks presence, order
        // and the absence of duplicates of each word at once.
        assertEquals(words, shownTexts(menu).filter { it in words })
        tap(main.findViewById<View>(R.id.llHelp))
        // The help sheet is hosted by the child switch fragment, so it is searched for there and
        // not in the activity's fragment manager.
        val child = main.supportFragmentManager.fragments.first { it is com.application.freadom.fragments.ChildSwitchFragment }
        session.waitFor("the help sheet") { child.childFragmentManager.fragments.any { it is DialogFragment } }
        // The sheet's content lives in its dialog's window, not in the fragment's own view.
        val sheet = (child.childFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).dialog!!
        val texts = shownTexts(sheet.findViewById<View>(R.id.llRoot))
        assertTrue(texts.containsAll(listOf("Help", "Email", "Call", "FAQ")))
    }

    @Test
    fun storiesTabFillsTheTopStoriesTray() {
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        tap(main.findViewById<TabLayout>(R.id.feedTabLayout).getTabAt(1)!!.view)
        // The tray is checked only after the stories request has succeeded, so an empty adapter is
        // not mistaken for the loaded one.
        session.until("the top stories request") { session.backend.log().any { it.startsWith("GET /story/v1/ -> 200") } }
        val tray = main.findViewById<RecyclerView>(R.id.rvTopStories)
        // Exactly two stories are expected in the tray.
        session.waitFor("the top stories tray") { (tray.adapter?.itemCount ?: 0) == 2 }
        val names = (0 until 2).flatMap { shownTexts(tray.itemView(it)) }
        assertTrue(names.toString(), names.containsAll(listOf("The Red Kite", "The River Race")))
        // the tray's heading opens the whole tray on its own page, titled, with its back arrow
        tap(main.findViewById<View>(R.id.ivTopStories))
        // Taking the next started intent consumes it.
        val next = shadowOf(main).nextStartedActivity
        // The stories page reads its listing from this extra.
        assertEquals("Top Stories", next.getStringExtra("arg1"))
        // The page is built from the intent the main screen started, with the same extras as the
        // system would pass.
        val page = org.robolectric.Robolectric.buildActivity(StoriesActivity::class.java, next).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rvStory)
        session.waitFor("the tray's page") { (list.adapter?.itemCount ?: 0) == 2 }
        // The heading is compared with the string resource rather than a literal, so it follows
        // the app's own text.
        assertEquals(main.getString(R.string.top_stories), page.findViewById<android.widget.TextView>(R.id.tvHeading).text.toString())
        assertTrue(list.allTexts().containsAll(listOf("The Red Kite", "The River Race")))
        // The back arrow is tapped once the page has been checked; nothing is asserted after it.
        tap(page.findViewById<View>(R.id.iv_back))
    }

    @Test
    fun backClosesTheOpenSearch() {
        session.signInWithChild()
        val main = session.launch(NewMainActivity::class.java).get()
        tap(main.findViewById<View>(R.id.ivSearch))
        val bar = main.findViewById<View>(R.id.incSearchBar)
        assertEquals(View.VISIBLE, bar.visibility)
        // A provider on the activity returns the activity-scoped instance that the screen itself
        // uses, so its flag reflects the screen's state.
        val search = ViewModelProvider(main)[SearchViewModel::class.java]
        assertTrue(search.isSearchViewOpen)
        // Both key down and key up are sent, as a full press of the back key.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        session.waitFor("the search closed") { !search.isSearchViewOpen }
        // Back must be taken by the open search, so the activity must not be finishing.
        assertTrue(!main.isFinishing)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun buzzTabListsTodaysNewsAndTheActivities() {
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        tap(main.findViewById<TabLayout>(R.id.feedTabLayout).getTabAt(2)!!.view)
        // The section list is read only after the news and activities request has succeeded.
        session.until("the buzz feed") { session.backend.log().contains("GET /home/v1/news-activity/ -> 200") }
        val buzz = main.findViewById<RecyclerView>(R.id.rvBuzz)
        session.waitFor("the buzz sections") { (buzz.adapter?.itemCount ?: 0) > 0 }
        val texts = (0 until buzz.adapter!!.itemCount).flatMap { shownTexts(buzz.itemView(it)) }
        // The expected texts include both section headings and one item under each, so a heading
        // shown without its items fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Children plant a school garden", "Activities", "Paper Boat")))
    }

    @Test
    fun guidedPathBannerOpensTheUnitListOnItsTab() {
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        // The section found by type 17 must contain the banner view that is tapped.
        tap(feedSection(main, 17).findViewById<View>(R.id.llFreadomFutureBanner))
        // The banner switches the main pager to page 2 instead of starting another activity.
        session.until("the guided path tab") { main.findViewById<ViewPager2>(R.id.vp_main).currentItem == 2 }
        session.waitFor("the guided path page") {
            // The units list is looked up only once the page's fragment is resumed, so its view
            // exists.
            main.supportFragmentManager.fragments.any { it is BaseTaskFragment && it.isResumed }
        }
        val units = main.findViewById<RecyclerView>(R.id.rvFreadomFutureUnit)
        // Exactly two units are expected.
        session.waitFor("the units") { (units.adapter?.itemCount ?: 0) == 2 }
        assertTrue(units.allTexts().contains("Reading for fun"))
    }

    @Test
    fun newReleasesSeeAllListsTheGradesNewStories() {
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        val feed = main.findViewById<RecyclerView>(R.id.rvAllFeed)
        session.until("the home feed") { (feed.adapter as? AllFeedAdapter)?.currentList?.any { it.header == "New Releases" } == true }
        val sections = (feed.adapter as AllFeedAdapter).currentList
        // ContainsAll ignores order and allows extra types, so only a missing type from this list
        // fails; the types go in as the failure message.
        assertTrue(sections.map { it.sectionType }.toString(), sections.map { it.sectionType }.containsAll(listOf(1, 2, 3, 4, 6, 7, 9, 10, 13, 14, 15, 16, 17, 1002, 1011)))
        // The See All control is searched only inside the New Releases section's item.
        tap(feed.itemView(sections.indexOfFirst { it.header == "New Releases" }).findViewById<View>(R.id.tvSeeAll))
        val next = shadowOf(main).nextStartedActivity
        // The listing is picked by this extra on the stories screen.
        assertEquals("new_release", next.getStringExtra("arg1"))
        val list = org.robolectric.Robolectric.buildActivity(StoriesActivity::class.java, next).setup().get()
            .findViewById<RecyclerView>(R.id.rvStory)
        // Exactly one new story is expected for grade 2.
        session.waitFor("the new stories") { (list.adapter?.itemCount ?: 0) == 1 }
        assertTrue(list.allTexts().contains("The Red Kite"))
    }

    @Test
    fun activityPackTapOpensThePack() {
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        // The packs list is nested inside the feed section of type 6 and loads its own items.
        val packs = feedSection(main, 6).findViewById<RecyclerView>(R.id.rvActivityPacks)
        session.waitFor("the packs") { (packs.adapter?.itemCount ?: 0) == 1 }
        tap(packs.itemView(0).findViewById<View>(R.id.llActivityPack))
        val next = shadowOf(main).nextStartedActivity
        // The class name is checked before the activity is built, so a wrong target fails with a
        // clear message.
        assertEquals(ActivitiesOrThemeDetailActivity::class.java.name, next.component?.className)
        val pack = org.robolectric.Robolectric.buildActivity(ActivitiesOrThemeDetailActivity::class.java, next).setup().get()
        session.waitFor("the pack's page") { shownTexts(pack.window.decorView).contains("Water Week") }
        // The pack's page must both show the pack and have fetched it from the backend.
        session.waitFor("the pack's request") { session.backend.log().contains("GET /activity/v1/pack/p1/ -> 200") }
    }

    @Test
    fun podcastsSectionListsTheReplacementsPodcasts() {
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        // The whole section's root is tapped, not a single row inside it.
        tap(feedSection(main, 1011).findViewById<View>(R.id.clSubRoot))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PodcastActivity::class.java.name, next.component?.className)
        val podcasts = org.robolectric.Robolectric.buildActivity(PodcastActivity::class.java, next).setup().get()
            .findViewById<RecyclerView>(R.id.rv_podcasts)
        // The podcast list fills in after the page is set up, so its count is polled.
        session.waitFor("the podcasts") { (podcasts.adapter?.itemCount ?: 0) == 1 }
        assertTrue(podcasts.allTexts().contains("Bedtime Tales"))
        // The podcast feed file must have been fetched successfully from the backend.
        assertTrue(session.backend.log().contains("GET /media/podcast/p1.xml -> 200"))
    }

    @Test
    fun readIndiaDialogOpensTheReadIndiaStories() {
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        // The Read India banner sits in the section of type 14.
        tap(feedSection(main, 14).findViewById<View>(R.id.llReadIndiaBanner))
        // The dialog is shown asynchronously, so the latest dialog is polled until it is showing.
        session.waitFor("the Read India dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(shownTexts(dialog.window!!.decorView).containsAll(listOf("Read India", "Take the reading challenge")))
        // The dialog's action starts the stories screen instead of closing the dialog.
        tap(dialog.findViewById<View>(R.id.tvTakeToStory))
        val next = shadowOf(main).nextStartedActivity
        // The default is 0, so an intent that lacks the code fails here.
        assertEquals(8001, next.getIntExtra("arg_code", 0))
        val list = org.robolectric.Robolectric.buildActivity(StoriesActivity::class.java, next).setup().get()
            .findViewById<RecyclerView>(R.id.rvCollectionDetail)
        // This listing uses the collection list view, not the story list that the other stories
        // pages use.
        session.waitFor("the Read India stories") { (list.adapter?.itemCount ?: 0) == 3 }
        assertTrue(list.allTexts().containsAll(listOf("The Red Kite", "The River Race", "The Golden Key")))
    }

    @Test
    fun theReadIndiaDialogIsShownAgainAfterARotation() {
        session.signInWithChild(grade = "2")
        val controller = session.launch(NewMainActivity::class.java)
        tap(feedSection(controller.get(), 14).findViewById<View>(R.id.llReadIndiaBanner))
        session.waitFor("the Read India dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A reference to the first dialog is kept so the check after recreation can tell a new
        // dialog from the old one.
        val first = ShadowDialog.getLatestDialog()
        // Recreation replaces the activity as a configuration change would.
        controller.recreate()
        // Requiring a different instance that is showing means the old dialog surviving cannot
        // pass; the screen must show the dialog again.
        session.waitFor("the dialog shown again") { ShadowDialog.getLatestDialog().let { it !== first && it?.isShowing == true } }
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Take the reading challenge"))
    }

    @Test
    fun freadomLiveVideoOpensThePlayerOnTheServedFile() {
        session.signInWithChild(grade = "2")
        val main = session.launch(NewMainActivity::class.java).get()
        // The video list is nested inside the feed section of type 10.
        val videos = feedSection(main, 10).findViewById<RecyclerView>(R.id.rvFreadomLive)
        session.waitFor("the videos") { (videos.adapter?.itemCount ?: 0) == 1 }
        tap(videos.itemView(0).findViewById<View>(R.id.clFreadomLiveVideo))
        val next = shadowOf(main).nextStartedActivity
        // The URL comes from the intent's extra, and the player must use this same value.
        val url = next.getStringExtra("media_url")!!
        val player = org.robolectric.Robolectric.buildActivity(StoriesActivity::class.java, next).setup().get()
            .findViewById<com.google.android.exoplayer2.ui.StyledPlayerView>(R.id.simpleExoPlayerView)
        // The player is attached after setup, so it is polled until it is set.
        session.waitFor("the player") { player.player != null }
        // The player's current media item must point at the intent's URL exactly.
        assertEquals(url, player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The URL must also be reachable: a real connection to it must answer 200 from the test
        // backend.
        assertEquals(200, (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode)
    }
}
