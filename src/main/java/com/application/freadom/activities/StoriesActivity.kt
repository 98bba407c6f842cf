/*
 * Hosts the story-reading flow in a single fragment container. The first screen comes from the
 * launching intent, and each later screen is pushed through onFragmentSelected as a back-stack
 * entry named by its request code as a string. Back presses go through navigateBack, which checks
 * the fragment on top. Depending on that fragment it may show a confirmation dialog, pop through
 * the entry named "6005", trim the stack with clearBackStackTill, or fall through to the base
 * behaviour. The isFinish, epubExitDialogShown and shouldOpen flags carry state between these
 * calls and the dialog callbacks, and onDestroy posts a feed refresh when the captured story
 * detail is completed.
 */
package com.application.freadom.activities

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.extensions.navLog
import com.application.freadom.fragments.YoutubeVideoFragment
import com.application.freadom.fragments.epub.EpubContentsFragment
import com.application.freadom.fragments.epub.EpubReaderFragment
import com.application.freadom.fragments.epub.EpubSearchFragment
import com.application.freadom.fragments.flashQuizFlow.StreakFragment
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.fragments.stories.NewStoryCompletedFragment
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment
import com.application.freadom.fragments.stories.TypeMagicStoryFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import org.greenrobot.eventbus.EventBus

class StoriesActivity : BaseFragmentActivity(), Constants.MainFragments, Constants.PrefConstants {
    /**
     * Holds the intent extras from extractArguments and is passed again when navigateBack reopens
     * FRAG_NEW_STORY_DESCRIPTION.
     */
    private var data: Bundle? = null
    /**
     * Assigned only from a NewStoryDescriptionFragment during navigateBack, and read by onDestroy
     * for its status.
     */
    private var storyDetail: StoryDetail? = null
    private var onBackPressedListener: OnBackPressedCustomListener? = null
    /**
     * Gates the FileDisplayFragment exit dialog: showExitDialog's Yes sets it false so the
     * re-entrant navigateBack skips the dialog, and that pass sets it back to true.
     */
    private var isFinish = true
    var isStoryLevelDialogShown = false
    /**
     * Stays true while the epub leave dialog is open or confirmed, so the navigateBack started by
     * Yes pops instead of asking again; No clears it.
     */
    var epubExitDialogShown = false
    /**
     * Built lazily on first access through the factory, from the application's readium streamer
     * and the navigator preferences.
     */
    private val epubViewModel: EpubViewModel by viewModels {
        EpubViewModelFactory(application, (application as FreadomApplication).readium.streamer, this.getNavigatorPreferences())
    }
    /**
     * Written by clearBackStackTill: false when the requested entry itself was found on top, so
     * navigateBack does not push a second copy of it.
     */
    private var shouldOpen = true

    override fun onBackPressed() {
        if (onBackPressedListener != null) {
            onBackPressedListener!!.onBackPressedCustom()
        }
        super.onBackPressed()
    }


    override fun onDestroy() {
        onBackPressedListener = null
        // A completed status posts AllFeedCallBack(true) as the activity goes away; any other
        // status, or no captured detail, posts nothing.
        if (storyDetail != null) {
            if (storyDetail!!.status == "completed") {
                EventBus.getDefault().post(AllFeedCallBack(true))
            }
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        navLog("stories activity content set")

        // extractArguments must run first, because initComponents opens the screen held in
        // fragReqCode.
        extractArguments()
        initComponents()
        navLog("stories activity created")


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val videoFrag: Fragment? = fragmentManager.findFragmentById(R.id.fragment_container)
        // Only a YoutubeVideoFragment in the container is told about the change; other fragments
        // get no call.
        if (videoFrag is YoutubeVideoFragment) {
            videoFrag.setVideoOrientation(true)
        }
    }

    override fun navigateBack() {
        if (fragmentManager != null) {
            val fragment: Fragment? = fragmentManager.findFragmentById(R.id.fragment_container)
            if (fragment is FileDisplayFragment) {
                // The dialog appears only when the fragment reports no early finish and isFinish
                // is still true; otherwise isFinish is set back to true and the checks below
                // continue.
                if (!fragment.checkEarlyFinish() && isFinish) {
                    showExitDialog(fragment)
                    return

                } else {
                    isFinish = true
                }
            }
            if (fragment != null) {
                if (fragment is TypeMagicStoryFragment) {
                    fragment.onBackPressed()
                    return
                } else if (fragment is StreakFragment) {
                    // This pops through the "6005" entry inclusive, then falls through to the
                    // back-stack checks below, because no return follows it.
                    fragmentManager.popBackStackImmediate("6005", FragmentManager.POP_BACK_STACK_INCLUSIVE)

                } else if (fragment is NewStoryCompletedFragment) {
                    fragmentManager.popBackStackImmediate("6005", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } else if (fragment is EpubReaderFragment) {
                    // An open search view is closed first and the reader stays. The LiveData must
                    // already hold a value, or the non-null assertion throws.
                    if (epubViewModel.isSearchViewVisible().value!!) epubViewModel.isSearchViewVisible().value = false
                    else {
                        // The stack is popped directly when the dialog was already shown, since
                        // its Yes re-enters here, or when the reader came from a read-along task
                        // with finish pressed.
                        if (!epubExitDialogShown && !(fragment.isFromReadAlongTask && fragment.isFinishPressed)) {
                            epubExitDialogShown = true
                            Utils.showAlertDialog(this, getString(R.string.leave_incomplete_story_message), ContextCompat.getDrawable(this, R.mipmap.ic_app_launcher_rounded), false,
                                object : AlertDialogResponseListener {
                                    override fun onYesButtonClicked() {
                                        // Re-entering with epubExitDialogShown still true takes
                                        // the pop branch below.
                                        navigateBack()
                                    }

                                    override fun onNoButtonClicked() {
                                        epubExitDialogShown = false
                                    }
                                }, getString(R.string.yes), getString(R.string.no)
                            )
                        } else {
                            fragmentManager.popBackStackImmediate("6005", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            epubExitDialogShown = false
                        }
                    }
                    // Every epub reader path returns here, so the base navigation never runs for
                    // it.
                    return
                }
                if (fragment is NewStoryDescriptionFragment) {
                    val sd: StoryDetail? = fragment.storyDetail
                    // Keeps the last non-null detail so onDestroy can check its status.
                    if (sd != null) storyDetail = sd
                }

                if (fragmentManager.backStackEntryCount > 0) {
                    val entry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)

                    // The stack is trimmed here only when the top entry carries one of these five
                    // names; any other top entry goes on to super.navigateBack.
                    if ((entry.name == "1014" || entry.name == "1008" ||
                                entry.name == "9002" || entry.name == "1005"
                                || entry.name == "9003")

                    ) {
                        val tagNames = ArrayList<String>()
                        // Entries without a name are skipped, so tagNames holds only the named
                        // entries.
                        for (i in 0 until fragmentManager.backStackEntryCount) tagNames.add(fragmentManager.getBackStackEntryAt(i).name ?: continue)
                        // When any entry named "3106" is on the stack, the flow pops through
                        // "6005" instead of going back to FRAG_NEW_STORY_DESCRIPTION.
                        if (tagNames.contains("3106")) fragmentManager.popBackStackImmediate("6005", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        else {
                            // Return to the story history screen, reopening it only if it was not already on the stack
                            clearBackStackTill(FRAG_NEW_STORY_DESCRIPTION, data)
                            if (shouldOpen) onFragmentSelected(FRAG_NEW_STORY_DESCRIPTION, data)
                        }
                        return
                    }
                }
            }
        }
        // Reached whenever no branch above has returned.
        @Suppress("DEPRECATION") super.navigateBack()
    }

    /**
     * Yes clears isFinish, logs a "Close Story" event through the fragment, and calls navigateBack
     * again so the FileDisplayFragment check lets it through; No changes nothing.
     */
    private fun showExitDialog(fragment: FileDisplayFragment) {
        Utils.showAlertDialog(this, getString(R.string.leave_incomplete_story_message), ContextCompat.getDrawable(this, R.mipmap.ic_app_launcher_rounded), false,
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    isFinish = false
                    fragment.cleverTapStoriesClickEvent("Close Story")
                    navigateBack()
                }

                override fun onNoButtonClicked() {}
            }, getString(R.string.yes), getString(R.string.no)
        )
    }

    /**
     * Each branch stacks its entry under reqCode.toString(), the name that navigateBack and
     * clearBackStackTill compare against. Commits allow state loss, so they still go through after
     * state is saved.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        when (reqCode) {
            FRAG_EPUB_SEARCH -> {
                // The search fragment is created from its class with a tag, not through
                // getFragment.
                fragmentTransaction.replace(R.id.fragment_container, EpubSearchFragment::class.java, data, "EPUB_READER_SEARCH_FRAGMENT_TAG")
                fragmentTransaction.addToBackStack(reqCode.toString())
                fragmentTransaction.commitAllowingStateLoss()
            }

            FRAG_EPUB_READER -> {
                // The epub reader is swapped in without the custom animations used in the else
                // branch.
                fragmentTransaction.replace(R.id.fragment_container, getFragment(FRAG_EPUB_READER, data))
                fragmentTransaction.addToBackStack(reqCode.toString())
                fragmentTransaction.commitAllowingStateLoss()
            }
            else -> {
                val fragment = getFragment(reqCode, data)
                // Animations are set only when the stack already has entries, so the first screen
                // appears without one.
                if (fragmentManager.backStackEntryCount > 0) {
                    when (reqCode) {
                        FRAG_DO_UPLOAD -> fragmentTransaction.setCustomAnimations(
                            R.anim.fade_in_fast, 0, 0, R.anim.fade_out_fast
                        )

                        FRAG_ADD_BOOK -> fragmentTransaction.setCustomAnimations(
                            R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right
                        )

                        else -> fragmentTransaction.setCustomAnimations(
                            R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right
                        )
                    }
                }
                // When getFragment returns null, nothing is committed and the current screen
                // stays.
                if (fragment != null) {
                    fragment.arguments = data
                    // DoUploadFragment and EpubContentsFragment are added on top, leaving the
                    // current fragment beneath; every other fragment replaces it.
                    if (fragment is DoUploadFragment) {
                        fragmentTransaction.add(R.id.fragment_container, fragment)
                    } else if (fragment is EpubContentsFragment) {
                        fragmentTransaction.add(R.id.fragment_container, fragment)
                    } else {
                        fragmentTransaction.replace(R.id.fragment_container, fragment)
                    }
                    fragmentTransaction.addToBackStack(reqCode.toString())
                    fragmentTransaction.commitAllowingStateLoss()
                }
            }
        }
    }

    private fun extractArguments() {
        fragReqCode = FRAG_STORY_TRAY
        if (intent != null) data = intent.extras
        // Without "arg_code" the flow starts at FRAG_STORY_TRAY.
        fragReqCode = intent.getIntExtra("arg_code", FRAG_STORY_TRAY)
    }

    private fun initComponents() {
        // The first screen receives the intent extras unchanged as its arguments.
        onFragmentSelected(fragReqCode, intent.extras)
    }

    // Pops entries until reqCode or the story history entry is on top
    override fun clearBackStackTill(reqCode: Int, data: Bundle?) {
        AppLog.i("TAG", "inside story activity, clear back stack till: $reqCode ")
        if (fragmentManager != null) {
            AppLog.i("TAG", "with back stack count as " + fragmentManager.backStackEntryCount)
            while (fragmentManager.backStackEntryCount > 0) {
                AppLog.i("TAG", "backstack count: " + fragmentManager.backStackEntryCount)
                val entryTag = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
                if (entryTag.name == reqCode.toString() || entryTag.name == "6004") {
                    // Asked for FRAG_NEW_STORY_DESCRIPTION with "6004" on top, shouldOpen becomes
                    // true and the caller opens the screen; with the requested code on top it
                    // becomes false. If the loop empties the stack, shouldOpen keeps its previous
                    // value.
                    shouldOpen = reqCode.toString() != entryTag.name
                    return
                }
                // Each pop is immediate, so the next pass of the loop reads the new top entry.
                fragmentManager.popBackStackImmediate()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val f: Fragment? = fragmentManager.findFragmentById(R.id.fragment_container)
        // Permission results are forwarded only when a FileDisplayFragment is in the container.
        if (f is FileDisplayFragment) {
            f.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
