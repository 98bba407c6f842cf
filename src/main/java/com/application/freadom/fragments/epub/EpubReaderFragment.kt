/*
 * Hosts the EPUB reading screen. It opens the story through the activity-scoped EpubViewModel and
 * embeds a Readium EpubNavigatorFragment as a child; page counting, search, table-of-contents
 * jumps, text-to-speech and a per-page read-along recording flow are layered on top of it.
 * onCreate reads the launch arguments, and onViewCreated opens the book on an IO coroutine; only
 * then does it create the navigator and call setupObservers, and several later methods read
 * navigator without checking it. Read-along keeps one ReadAlongControlsState per absolute page in
 * readAlongControlsStateData, moving from IDLE through RECORDING and RECORDED to SUBMITTED as the
 * user records, uploads and receives word scores. updateReadAlongControls and
 * updateReadAlongHighlights redraw from that map. onResume and onPause bracket a timed reading
 * session, and finishing a story calls the finish API, updates streaks and opens the next screen.
 */
package com.application.freadom.fragments.epub

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.RectF
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.epub.EpubSearchResultAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentEpubReaderBinding
import com.application.freadom.extensions.confirmDialog
import com.application.freadom.extensions.epubTesting
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.throttleLatest
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.reading.EpubReaderInitData
import com.application.freadom.modals.reading.EpubStory
import com.application.freadom.modals.reading.epub.EpubReadAlongFluencyData
import com.application.freadom.modals.reading.epub.ReadAlongControlsState
import com.application.freadom.modals.reading.epub.ReadAlongMetricData
import com.application.freadom.modals.reading.epub.TTSControlsState
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession
import com.application.freadom.utils.BalloonUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.epub.SectionDecoration
import com.application.freadom.utils.epub.preferences.TtsPreferenceBottomSheet
import com.application.freadom.utils.epub.preferences.UserPreferencesBottomSheetDialogFragment
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import com.application.freadom.viewmodels.SendSessionDataViewModel
import com.application.freadom.viewmodels.TtsViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.VisualNavigator
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.epub.Style
import org.readium.r2.navigator.goLeft
import org.readium.r2.navigator.goRight
import org.readium.r2.navigator.media3.tts.TtsContentIterator
import org.readium.r2.navigator.media3.tts.TtsNavigator
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.navigator.util.BaseActionModeCallback
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Language
import org.readium.r2.shared.util.tokenizer.DefaultTextContentTokenizer
import org.readium.r2.shared.util.tokenizer.TextUnit

/**
 * Builds a new FontFamily value named Literata on each read.
 */
val FontFamily.Companion.LITERATA: FontFamily
        get() = FontFamily("Literata")

/**
 * Serves as the navigator's listener and pagination listener, and as EpubStoryEventHandler it is
 * set as binding.handler so the layout's buttons call the on...Clicked methods below.
 */
class EpubReaderFragment : BaseFragment(), EpubNavigatorFragment.Listener, EpubStoryEventHandler,
    EpubNavigatorFragment.PaginationListener {

    private var _binding: FragmentEpubReaderBinding? = null
    var totalPages = 0
    // Absolute zero-based page across all chapters, computed in onPageChanged; it is the key into
    // readAlongControlsStateData.
    var currentPage = 0
    // Set only on the finishStory path that skips the finish API.
    var isFinishPressed: Boolean = false
    lateinit var epubStory: EpubStory
    lateinit var navigator: EpubNavigatorFragment

    val binding: FragmentEpubReaderBinding
        get() = _binding!!

    // Prevents a second preference sheet from opening; the sheet's dismiss callback resets it.
    var isPreferenceSheetOpened = false
    var isReplaying: Boolean = false
    // Time of the last fully processed finishStory call, used to drop repeat taps within one
    // second.
    private var mLastClickTime: Long = 0

    private var balloon: Balloon? = null
    private var storyDetail: StoryDetail? = null
    // Makes the Mark Complete Story analytics event go out at most once per fragment instance.
    private var isMarkCompleteStoryEventTriggered = false
    private var popupWindow: PopupWindow? = null
    var publication: Publication? = null

    private lateinit var storyViewModel: StoryViewModel
    private lateinit var sendSessionDataViewModel: SendSessionDataViewModel
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing strings default to empty, so the lateinit sectionId and sourcePageId are
            // assigned whenever an arguments bundle exists.
            fileType = it.getString("content_type", "")
            fileUrl = it.getString("media_url", "")
            fileUrlList = it.getString("media_url_list", "")
            heading = it.getString("arg1", "")
            sectionId = it.getString("arg5", "")
            sourcePageId = it.getString("arg6", "")
            previousTimeSpent = it.getLong("elapsed_time")
            isFromSpeakingOlympiad = it.getBoolean("arg7", false)
            isUnitTask = it.getBoolean("isUnitTask", false)
            isFromReadAlongTask = it.getBoolean("isReadAlongStory", false)
            // storyDetail is assigned only when the JSON parses to a non-null object. It is parsed
            // twice: once for the test and once for the value kept.
            if (it.getString("storyDetail") != null
                && JsonUtils.objectify(it.getString("storyDetail"), StoryDetail::class.java) != null
            ) {
                storyDetail = JsonUtils.objectify(it.getString("storyDetail"), StoryDetail::class.java) as StoryDetail
            }
        }

        // Without an epub_story argument, epubStory stays uninitialised, and onViewCreated reads
        // epubStory.storyId unconditionally. This argument is therefore required.
        arguments?.getString("epub_story")?.let {
            epubStory = JsonUtils.objectify(it, EpubStory::class.java) as EpubStory
        }
    }

    override fun onPageLoaded() {
        super.onPageLoaded()
        // Page counts per chapter come from the navigator after each load; onPageChanged sums them
        // to get absolute pages.
        chapterPages = navigator.totalBookPages        //get total pages in each chapter
        if (binding.pgProgress.isVisible) {
            binding.pgProgress.isVisible = false
            // The TTS tooltip is shown on the first load only while the epub_tool_tip preference
            // is false. It is then set to true, and the balloon dismisses itself after 15 seconds.
            if (!Prefs.getAppPrefsBooleanDefault("epub_tool_tip", false)) {
                balloon = BalloonUtils.setEpubBalloon(
                    requireContext(), this, getString(R.string.tts_tooltip), ArrowOrientation.TOP
                ).apply { dismissWithDelay(15000L) }
                balloon?.let {
                    binding.ttsBtn.showAlignBottom(it)
                    Prefs.setAppPrefs("epub_tool_tip", true)
                }
            }
        }
        // Undoes the disableUserControls call from onViewCreated, and repeats on every page load.
        enableUserControls()
    }

    // Disabled buttons are also dimmed to half opacity; enableUserControls reverses exactly these
    // six buttons.
    fun disableUserControls() {
        binding.apply {
            ttsBtn.isEnabled = false
            searchBtn.isEnabled = false
            tocBtn.isEnabled = false
            prefBtn.isEnabled = false
            readAlongBtn.isEnabled = false
            readAlongRecordBtn.isEnabled = false

            ttsBtn.alpha = 0.5f
            searchBtn.alpha = 0.5f
            tocBtn.alpha = 0.5f
            prefBtn.alpha = 0.5f
            readAlongBtn.alpha = 0.5f
            readAlongRecordBtn.alpha = 0.5f
        }
    }

    fun enableUserControls() {
        binding.apply {
            ttsBtn.isEnabled = true
            searchBtn.isEnabled = true
            tocBtn.isEnabled = true
            prefBtn.isEnabled = true
            readAlongBtn.isEnabled = true
            readAlongRecordBtn.isEnabled = true

            ttsBtn.alpha = 1f
            searchBtn.alpha = 1f
            tocBtn.alpha = 1f
            prefBtn.alpha = 1f
            readAlongBtn.alpha = 1f
            readAlongRecordBtn.alpha = 1f
        }
    }


    override fun onPageChanged(pageIndex: Int, totalPages: Int, locator: Locator) {
        super.onPageChanged(pageIndex, totalPages, locator)

        // pageIndex is the page within the current resource (chapter), not within the whole book.
        Log.v(
            "Reader testing", "page changed..." + pageIndex + "..." + totalPages + "..." +
                    JsonUtils.jsonify(locator)
        )

        val pagerAdapterCount = navigator.resourcePager.adapter?.count
        val currentItem = navigator.resourcePager.currentItem

        Log.v(
            "Reader testing", "page changed..." + pagerAdapterCount + "..." +
                    currentItem
        )

        navigator.resourcePager.adapter?.apply {
            val totalPages = this.count
            var sumOfPreviousChapters = 0
            // For example, with chapterPages [3, 5, 4], currentItem 2 and pageIndex 1, the sum is
            // 3 + 5 = 8 and currentPage is 9. Chapters without a known count add 0.
            for (i in 0 until navigator.resourcePager.currentItem)  //calculate sum of pages of chapters below the current one
                sumOfPreviousChapters += chapterPages.getOrNull(i) ?: 0

            currentPage = pageIndex + sumOfPreviousChapters //calculate current page
            var displayPage = currentPage
            // Read-along stories display currentPage minus 3 against a total of the sum minus 4;
            // other stories show currentPage + 1 of the sum. For example, currentPage 9 with sum
            // 12 shows 10 of 12 normally and 6 of 8 in read-along.
            if (isFromReadAlongTask) {
                displayPage -= 3
            } else {
                displayPage++
            }
            val totalDisplayPages = if (isFromReadAlongTask) {
                chapterPages.sum() - 4
            } else {
                chapterPages.sum()
            }
            binding.tvPageCount.text =
                getString(
                    R.string.page_number,
                    displayPage,
                    totalDisplayPages
                ) //updating the ui

            // The finish button replaces the next-page arrow only when the displayed page equals
            // the displayed total exactly.
            if (displayPage == totalDisplayPages) {
                binding.btnFinish.visibility = View.VISIBLE  //Toggle finish button according to current page number
                binding.ivNextPage.visibility = View.GONE
            } else {
                binding.btnFinish.visibility = View.GONE  //Toggle finish button according to current page number
                binding.ivNextPage.visibility = View.VISIBLE
            }
        }


        if (navigator.resourcePager.currentItem + 1 != mCurrentChapter || pageIndex != mCurrentPageIndex) {   //to avoid unnecessary sound playing if page count is same and just locator has some changes then../
            // mCurrentChapter is one-based, while the pager's currentItem is zero-based.
            mCurrentChapter = navigator.resourcePager.currentItem + 1
            mCurrentPageIndex = pageIndex
            requireContext().playSoundAnimation(R.raw.page_flip_sound)
        }

        // Every page change redraws the read-along panel from the stored state of the new
        // currentPage.
        updateReadAlongControls()
    }

    private var fileType: String? = null
    private var fileUrl: String? = null
    private var fileUrlList: String? = null
    private var heading: String? = null
    private lateinit var sectionId: String
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var sourcePageId: String

    private var mode: ActionMode? = null
    private var previousTimeSpent: Long = 0

    private lateinit var currentSessionTrackingDetails: TrackCurrentSession
    private var isUnitTask = false
    var readAlongInProgress = false
    var ttsSessionInProgress = false
    private var isFromSpeakingOlympiad = false
    var isFromReadAlongTask = false
    private var isRecording = false
    private var userDetails: User? = null

    // One-based chapter number; uploadFileToServer sends mCurrentChapter - 4 as the page.
    var mCurrentChapter = 1
    var mCurrentPageIndex = 0
    var chapterPages: List<Int> = emptyList()    //total pages of each chapter of an epub

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEpubReaderBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    // Created on first use in setupHighlights.
    private val decorationListener: DecorationListener by lazy { DecorationListener() }

    // Same activity-scoped instance that other fragments of this activity obtain for
    // EpubViewModel.
    private val epubViewModel: EpubViewModel by activityViewModels {
        EpubViewModelFactory(
            requireActivity().application,
            (requireActivity().application as FreadomApplication).readium.streamer,
            requireContext().getNavigatorPreferences()
        )
    }

    // Path of the current recording. It is empty until startRecording and is restored from the
    // page's state in updateReadAlongControls.
    private var audioFileName : String = ""
    // Reschedules itself on the main looper every REPEAT_INTERVAL ms while isRecording is true.
    // Clearing isRecording in disposeRecording ends the loop on its next run.
    var updateVisualizer: Runnable = object : Runnable {
        override fun run() {
            if (isRecording) {
                val amplitude = mediaRecorder?.maxAmplitude ?: 0 //giving max amplitude which is max voice
                binding.visualizer.addAmplitude(amplitude) // update the VisualizerView
                binding.visualizer.invalidate() // refresh the VisualizerView
                handler?.postDelayed(this, REPEAT_INTERVAL) // Update every 40ms
            }
        }
    }

    private val handler: Handler? by lazy { Handler(Looper.getMainLooper()) }
    private var mediaRecorder: MediaRecorder? = null

    // Read-along state keyed by absolute page (currentPage); a missing key is treated as IDLE
    // everywhere.
    private val readAlongControlsStateData = mutableMapOf<Int, ReadAlongControlsState>()
    private var ttsControlsState: TTSControlsState = TTSControlsState.TTS_HIDDEN
    // Set before a TTS restart so that the next showControls false emission only clears this flag
    // instead of calling onTtsStopClicked.
    var isTtsRestarting = false

    val customSelectionActionModeCallback: ActionMode.Callback by lazy { SelectionActionModeCallback() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes these to this fragment, not the activity. The
        // isInitialized checks stop a recreated view from replacing them.
        if (!this::storyViewModel.isInitialized) {
            storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        }
        if (!this::sendSessionDataViewModel.isInitialized) {
            sendSessionDataViewModel = ViewModelProvider(this)[SendSessionDataViewModel::class.java]
        }

        if (!this::userViewModel.isInitialized) {
            userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
            val childId = Prefs.getPrefsString("selectedChildId")
            // userDetails is set only when the lookup for the selected child returns a value.
            userViewModel.getUserDetails(childId)
                ?.let { userDetail ->
                    userDetails = userDetail
                }
        }

        // Controls stay disabled until the first onPageLoaded.
        disableUserControls()
        binding.handler = this

        // Tapping the immersive overlay shows the toolbar and timer for five seconds. They are
        // hidden again only if the record button or the TTS controls are still visible then. Each
        // tap starts its own timer, and earlier ones still fire.
        binding.touchViewIv.setOnClickListener {
            debugLog("touch view clicked")
            binding.myToolBar.visibility = View.VISIBLE
            binding.timerLay.visibility = View.VISIBLE
            object : CountDownTimer(5000, 500) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    if (binding.readAlongRecordBtn.isVisible || binding.ttsControls.isVisible) {
                        binding.myToolBar.visibility = View.INVISIBLE
                        binding.timerLay.visibility = View.INVISIBLE
                    }
                }

            }.start()
        }

        // The search panel follows isSearchViewVisible, so setting that value anywhere opens or
        // closes it.
        epubViewModel.isSearchViewVisible
            .observe(viewLifecycleOwner) { visible: Boolean ->
                binding.isSearchViewVisible = visible
                if (visible) {
                    openSearchView()
                } else {
                    closeSearchView()
                }
            }

        // Collection is suspended while the fragment is below RESUMED, so a jump chosen on the
        // contents screen is applied once the reader is resumed. navigator must exist before the
        // first value is collected.
        lifecycleScope.launchWhenResumed {
            epubViewModel.tableOfContentRedirectionLocation.collect {
                navigator.go(it)
            }
        }

        // Opening runs on IO. The fragment factory has to be installed on childFragmentManager
        // before commitNow, so that EpubNavigatorFragment is built with this publication, initial
        // locator and listeners.
        lifecycleScope.launch(Dispatchers.IO) {
            epubViewModel.openEpub(epubStory.storyId, requireActivity(), epubStory.localPath)
                .onSuccess { result: EpubReaderInitData ->
                    childFragmentManager.fragmentFactory =
                        EpubNavigatorFactory(result.publication).createFragmentFactory(
                            initialLocator = result.initialLocation,
                            initialPreferences = EpubPreferences(
                                null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, false
                            ),
                            listener = this@EpubReaderFragment,
                            epubPaginationListener = this@EpubReaderFragment,
                            configuration = EpubNavigatorFragment.Configuration {
                                registerDecorationTemplates(
                                    requireContext(),
                                    decorationStyleAnnotationMark = null
                                )
                            }
                        )
                    publication = result.publication

                    // The read-along flag reaches the navigator fragment through its arguments
                    // bundle.
                    val args = Bundle()
                    if (isFromReadAlongTask)
                        args.putBoolean("IS_FROM_READ_ALONG", true)

                    // Fragment transactions must run on the main thread, so the commit and the tag
                    // lookup switch to Main. navigator is assigned only after commitNow has
                    // attached the fragment.
                    withContext(Dispatchers.Main) {
                        childFragmentManager.commitNow {
                            replace(R.id.epubNavHostFragment, EpubNavigatorFragment::class.java, args, "navigator")
                        }
                        navigator = childFragmentManager.findFragmentByTag("navigator") as EpubNavigatorFragment
                    }
                    // Runs after navigator is assigned, because setupTts and setupHighlights read
                    // it.
                    setupObservers()
                    // Stored settings are bound to the navigator, and publisher styles are
                    // switched on before committing.
                    val prefs = epubViewModel.settings
                    if (prefs != null) {
                        prefs.bind(navigator, viewLifecycleOwner)
                        (prefs.editor.value as EpubPreferencesEditor).publisherStyles.set(true)
                        prefs.commit()
                    }
                    setupTheme()

                }.onFailure {
                    // On failure no navigator is created, so the progress bar stays and the
                    // controls remain disabled.
                    Utils.showToast(requireContext(),getString(R.string.error_general))
                }
        }

        // The search adapter
        val searchAdapter: EpubSearchResultAdapter = EpubSearchResultAdapter { view, locator ->
            epubViewModel.isSearchViewVisible.value = false
            // Picking a result closes search, hides the keyboard and jumps to the locator. Once
            // resumed, it replaces the searchResult decoration group with a single highlight of
            // the matched text.
            Utils.showKeyboard(requireActivity(), false, binding.searchBtn)
            navigator.go(locator)
            lifecycleScope.launchWhenResumed {
                navigator.applyDecorations(
                    listOf(
                        Decoration(
                            id = "searchResult",
                            locator = locator,
                            style = Decoration.Style.Highlight(
                                tint = Color.YELLOW,
                                annotationMark = locator.text.highlight
                            )
                        )
                    ),
                    "searchResult"
                )
            }
        }
        // Paged results feed the adapter, and collection ends with the view lifecycle.
        epubViewModel.searchResult.onEach {

            searchAdapter.submitData(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        epubViewModel.searchLocators.onEach {
            // The empty-state label shows only when the query is non-empty and the locator list is
            // empty.
            if (!binding.searchEt.text.toString().isEmpty() && it.isEmpty())
                binding.noResultLabel.visibility = View.VISIBLE
            else
                binding.noResultLabel.visibility = View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A query that matches nothing leaves searchLocators empty, which the flow above doesn't re-emit
        searchAdapter.addLoadStateListener {
            if (it.refresh is androidx.paging.LoadState.NotLoading && searchAdapter.itemCount == 0 && binding.searchEt.text.toString().isNotEmpty())
                binding.noResultLabel.visibility = View.VISIBLE
        }
        // Every text change, including clearing the box, starts a new search.
        binding.searchEt.doOnTextChanged { text, _, _, _ ->
            epubViewModel.search(text.toString())
        }
        binding.searchRecyclerView.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(SectionDecoration(context, object : SectionDecoration.Listener {
                override fun sectionTitle(itemPos: Int): String {
                    // Get the title of the chapter that contains the item at itemPos
                    val searchResults = epubViewModel.searchLocators.value
                    val searchResult = searchResults.getOrNull(itemPos)
                    // Returns an empty title when itemPos lies beyond the current locator list.
                    return searchResult?.title ?: ""
                }

                override fun isStartOfSection(itemPos: Int): Boolean {
                    // Return true if the item is the first search result of a section
                    val searchResults = epubViewModel.searchLocators.value
                    // For example, titles [A, A, B] give section headers at positions 0 and 2.
                    return itemPos == 0 || (itemPos in 0 until searchResults.size
                            && searchResults.getOrNull(itemPos)?.title !=
                            searchResults.getOrNull(itemPos - 1)?.title)
                }
            }))
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // Read-along stories open straight into read-along mode, with cancel removed and the
        // reading timer hidden.
        if (isFromReadAlongTask) {
            onReadAlongClicked()
            binding.readAlongCancelBtn.visibility = View.GONE
            binding.chronometer.visibility = View.INVISIBLE
        } else {
            binding.chronometer.visibility = View.VISIBLE
        }

    }

    // Keeps the app's night mode in step with the reader theme. The dark theme maps to
    // MODE_NIGHT_YES and every other theme to MODE_NIGHT_NO.
    private fun setupTheme() {
        lifecycleScope.launchWhenResumed {
            val prefs = epubViewModel.settings ?: return@launchWhenResumed
            val prefEditor = prefs.editor ?: return@launchWhenResumed
            prefEditor.collect {
                val isNightMode = (it as EpubPreferencesEditor).theme.value == Theme.DARK
                val mode =
                    if (isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                // The mode is set only when it differs, because setDefaultNightMode can recreate
                // running activities.
                if (AppCompatDelegate.getDefaultNightMode() != mode) {
                    AppCompatDelegate.setDefaultNightMode(mode)
                }
            }
        }
    }

    // Search shows the result list, field and back button in place of the preference, contents and
    // TTS buttons, then focuses the field with the keyboard up.
    private fun openSearchView() {
        binding.searchRecyclerView.visibility = View.VISIBLE
        binding.searchEt.visibility = View.VISIBLE
        binding.backBtn.visibility = View.VISIBLE
        binding.prefBtn.visibility = View.GONE
        binding.tocBtn.visibility = View.GONE
        binding.ttsBtn.visibility = View.GONE
        binding.searchEt.requestFocus()
        Utils.showKeyboard(requireActivity(), true)
    }

    private fun closeSearchView() {
        binding.searchRecyclerView.visibility = View.GONE
        binding.searchEt.visibility = View.GONE
        binding.backBtn.visibility = View.GONE
        binding.prefBtn.visibility = View.VISIBLE
        binding.tocBtn.visibility = View.VISIBLE
        binding.ttsBtn.visibility = View.VISIBLE
        // Closing also clears any no-results label left from the last query.
        binding.noResultLabel.visibility = View.GONE
        Utils.showKeyboard(requireActivity(), false)
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new session record and restarts the chronometer.
        startSessionTime()
    }

    override fun onPause() {
        super.onPause()
        debugLog("on pause called")
        // Pausing stops TTS playback and closes the session's end time.
        // currentSessionTrackingDetails is set here because onResume runs before any onPause.
        if (epubViewModel.tts?.isPlaying?.value == true) {
            epubViewModel.tts?.pause()
        }
        currentSessionTrackingDetails.apply {
            sessionEndTimeInMillis = System.currentTimeMillis()
        }

        binding.chronometer.stop()
        if (this@EpubReaderFragment::epubStory.isInitialized) {
            Prefs.setPrefs("track_story_id", epubStory.storyId)
        }
        // Stores whole seconds shown by the chronometer. For example, a base 60 000 ms before now
        // stores 60, which startSessionTime reads back.
        Prefs.setPrefs(
            "elapsed_time",
            (SystemClock.elapsedRealtime() - binding.chronometer.base) / 1000
        )
        if (this@EpubReaderFragment::epubStory.isInitialized && Utils.isNotEmpty(epubStory.storyId)) {
            updateSessionData()
        }
        // Any playback or recording still running is released when leaving the screen.
        disposeMediaPlayer()
        disposeRecording()
    }

    override fun onDestroy() {
        super.onDestroy()
        debugLog("on destroy called")
        // Resets the TTS panel to hidden.
        ttsControlsState = TTSControlsState.TTS_HIDDEN
        updateTtsControlsUI()
    }

    private fun startSessionTime() {
        currentSessionTrackingDetails = TrackCurrentSession()
        currentSessionTrackingDetails.apply {
            sessionStartTimeInMillis = System.currentTimeMillis()
        }

        // Takes the larger of the argument's elapsed time and the saved elapsed_time.
        if (previousTimeSpent < Prefs.getPrefsLong("elapsed_time")) {
            previousTimeSpent = Prefs.getPrefsLong("elapsed_time")
        }
        if (previousTimeSpent > 0) {
            // For example, 90 saved seconds give base = now - 90 000 ms, so the display resumes at
            // 1:30.
            binding.chronometer.base = SystemClock.elapsedRealtime() - previousTimeSpent * 1000
        }

        binding.chronometer.start()
    }

    private fun updateSessionData() {
        // Session length is end minus start in ms and is sent as whole seconds; for example, 125
        // 400 ms becomes 125.
        val sessionTime =
            currentSessionTrackingDetails.sessionEndTimeInMillis - currentSessionTrackingDetails.sessionStartTimeInMillis

        val dataObject = CurrentSessionDetails()
        dataObject.started_at =
            Utils.getTimeInUtcFormat(currentSessionTrackingDetails.sessionStartTimeInMillis)
        dataObject.story = epubStory.storyId
        dataObject.session_time = sessionTime / 1000
        sendSessionDataViewModel.setSessionDetails(dataObject)
    }

    override fun onStop() {
        super.onStop()
        debugLog("on stop called")
    }

    // repeatOnLifecycle cancels these collectors when the view drops below STARTED and reruns all
    // three setup functions each time it starts again.
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {

                    setupHighlights(this)
                    setupTts(this)
                    setupSearch(this)
                }
            }
        }
    }

    // Registers decorationListener for the highlights group; it returns at once if the navigator
    // is not decorable.
    internal suspend fun setupHighlights(scope: CoroutineScope) {
        val navigator = navigator as? DecorableNavigator ?: return
        navigator.addDecorationListener("highlights", decorationListener)
    }

    internal suspend fun setupSearch(scope: CoroutineScope) {
        val navigator = navigator as? DecorableNavigator ?: return
    }

    private fun removePagesFromEpub(startPage: Int, endPage: Int) {
        navigator
    }

    // Returns at once when the view model has no TTS. Otherwise it launches collectors in scope
    // for errors and missing voices, position following, play state, the spoken-word highlight
    // when the navigator is decorable, and control visibility.
    internal suspend fun setupTts(scope: CoroutineScope) {
        val tts = epubViewModel.tts ?: return

        tts.events.onEach {
            when (it) {
                is TtsViewModel.Event.OnError ->
                    Toast.makeText(
                        context,
                        it.error.getUserMessage(requireContext()),
                        Toast.LENGTH_LONG
                    ).show()

                is TtsViewModel.Event.OnMissingVoiceData ->
                    confirmAndInstallTtsVoice(it.language)
            }
        }.launchIn(scope)

        // Position updates are throttled to the latest one per second and applied without
        // animation, so the page follows the speech without constant flips.
        tts.position
            .filterNotNull()
            .throttleLatest(1.seconds)
            .onEach { navigator.go(it, animated = false) }
            .launchIn(scope)

        tts.isPlaying.onEach { isPlaying ->
            if (isPlaying) {
                ttsControlsState = TTSControlsState.TTS_PLAYING
                updateTtsControlsUI()
            } else {
                // A pause switches to PAUSED only if the controls are not hidden, so a stopped
                // session does not reopen the panel.
                if (ttsControlsState !is TTSControlsState.TTS_HIDDEN) {
                    ttsControlsState = TTSControlsState.TTS_PAUSED
                    updateTtsControlsUI()
                }
            }
        }.launchIn(scope)

        val decorator = navigator as? DecorableNavigator
        if (decorator != null) {
            // A null highlight clears the tts group, because listOfNotNull then yields an empty
            // list.
            tts.highlight
                .onEach { locator ->
                    decorator.applyDecorations(
                        listOfNotNull(locator?.let {
                            Decoration(
                                id = "tts",
                                locator = it,
                                style = Decoration.Style.Highlight(
                                    tint = Color.RED,
                                    annotationMark = it.text.highlight
                                )
                            )
                        }),
                        "tts"
                    )
                }
                .launchIn(scope)
        }

        tts.showControls.onEach { isShowing ->
            if (!isShowing) {
                // A restart's hide event is consumed once via isTtsRestarting; any other hide
                // stops the session.
                if (isTtsRestarting) {
                    isTtsRestarting = false
                } else {
                    onTtsStopClicked()
                }
            }
        }.launchIn(scope)
    }

    // LOADING and RESTARTING show the spinner where the play button was, keeping that button
    // invisible so the layout does not shift. PAUSED shows the play icon and PLAYING shows the
    // pause icon.
    fun updateTtsControlsUI() {
        when (ttsControlsState) {
            TTSControlsState.TTS_HIDDEN -> {
                binding.ttsControls.isVisible = false
                binding.ttsPlayPauseBtn.isVisible = true
                binding.ttsControlsPb.isVisible = false
            }
            TTSControlsState.TTS_LOADING -> {
                binding.ttsControls.isVisible = true
                binding.ttsPlayPauseBtn.isInvisible = true
                binding.ttsControlsPb.isVisible = true
            }
            TTSControlsState.TTS_PAUSED -> {
                binding.ttsControls.isVisible = true
                binding.ttsPlayPauseBtn.isVisible = true
                binding.ttsControlsPb.isVisible = false
                binding.ttsPlayPauseBtn.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_play_arrow,
                        null
                    )
                )
            }
            TTSControlsState.TTS_PLAYING -> {
                binding.ttsControls.isVisible = true
                binding.ttsPlayPauseBtn.isVisible = true
                binding.ttsControlsPb.isVisible = false
                binding.ttsPlayPauseBtn.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_pause_box,
                        null
                    )
                )
            }
            TTSControlsState.TTS_RESTARTING -> {
                binding.ttsControls.isVisible = true
                binding.ttsPlayPauseBtn.isInvisible = true
                binding.ttsControlsPb.isVisible = true
            }
        }
    }

    // Asks the user and, if they agree, opens the platform installer for the missing voice data.
    // It returns silently when the activity or the TTS is gone.
    private suspend fun confirmAndInstallTtsVoice(language: Language) {
        val activity = activity ?: return
        val ttsEngine = epubViewModel.tts ?: return

        val confirmed = activity.confirmDialog(getString(R.string.tts_error_language_support_incomplete, language.locale.displayLanguage))
        if (confirmed) {
            AndroidTtsEngine.requestInstallVoice(activity)
        }
    }

    override fun closeFile() {
        navigateBack()
    }

    override fun previousPage() {
        if (this::navigator.isInitialized) {
            (navigator as VisualNavigator).goLeft(animated = true)
        }
    }

    override fun nextPage() {
        if (this::navigator.isInitialized) {
            (navigator as VisualNavigator).goRight(animated = true)
        }
    }

    // Haptic feedback fires on every tap, but a call within 1000 ms of the last processed one
    // returns early. The timestamp is updated only after a call is processed.
    override fun finishStory() {
        requireContext().startHapticAnimation()
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        val storyDetail = storyDetail
        // An incomplete story goes through the finish API. A completed one, or a missing
        // storyDetail, exits directly.
        if (storyDetail != null && storyDetail.status != "completed") { /*requesting finish story api when story is already not completed*/
            onFinishReadingClicked()
        } else  /*moving to mcq screen in case user wants to see mcq's*/ {
            isFinishPressed = true
            // The cast requires the parent fragment to be a FluencyCheckerFragment whenever this
            // flag is set.
            if (isFromSpeakingOlympiad) {
                (parentFragment as FluencyCheckerFragment).stepOneCompleted()
            } else if (isUnitTask) {
                // Unit tasks return RESULT_OK with isUnitTask to whoever started the activity,
                // then finish it.
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("isUnitTask", true)
                )
                finishActivity()
            } else navigateBack()
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    override fun closeDockedPlayer() {
        TODO("Not yet implemented")
    }

    override fun playPauseDockedPlayer() {
        TODO("Not yet implemented")
    }

    override fun onSettingsClicked() {
        // The dismiss callback clears isPreferenceSheetOpened so the sheet can be opened again.
        if (!isPreferenceSheetOpened) {
            UserPreferencesBottomSheetDialogFragment { isPreferenceSheetOpened = false }.show(
                childFragmentManager,
                "UserPreference"
            )
            isPreferenceSheetOpened = true
        }
    }

    override fun onTtsClicked() {
        lifecycleScope.launch {
            // Starting TTS first clears every read-along highlight from the page.
            navigator.applyDecorations(emptyList(), "readAlong")
        }

        // If this page is mid-recording, the recording is stopped and the page moves to RECORDED.
        if (readAlongInProgress && readAlongControlsStateData[currentPage] is ReadAlongControlsState.RECORDING) {
            initialiseStartRecording(false)
        }

        // A tap while a session is running does nothing beyond the two steps above.
        if (!ttsSessionInProgress) {
            if (balloon?.isShowing == true) {
                balloon?.dismiss()
            }
            binding.apply {
                readAlongControls.isVisible = false
                controlsCl.isVisible = true
            }
            epubViewModel.tts?.start(navigator = navigator)
            ttsSessionInProgress = true

            // Stays LOADING until tts.isPlaying emits.
            ttsControlsState = TTSControlsState.TTS_LOADING
            updateTtsControlsUI()
            updateImmersiveMode()
            sendTtsMixpanelEvent("read_aloud_started")

        }
    }

    override fun onReadAlongClicked() {
        // Read-along is refused during a TTS session; a second tap while read-along is active
        // changes nothing.
        if (ttsSessionInProgress) {
            Utils.showToast(requireContext(),"Can't Start Read Along Inbetween TTS")
            return
        }
        if (!readAlongInProgress) {
            binding.apply {
                ttsControls.isVisible = false
                readAlongControls.isVisible = true
            }
            readAlongInProgress = true
        }
    }

    override fun onSearchClicked() {

        // isSearchViewVisible must already hold a value here, or the !! throws.
        val searchViewVisible = epubViewModel.isSearchViewVisible.value!!

        // The first tap opens search and reruns the query already in the field; when search is
        // open, a tap only hides the keyboard.
        if (!searchViewVisible) {
            epubViewModel.isSearchViewVisible.value = true
            epubViewModel.search(binding.searchEt.text.toString())
        } else {
            Utils.showKeyboard(requireActivity(), false)
        }
    }

    override fun onTocClicked() {
        openFragment(FRAG_EPUB_TABLE_OF_CONTENTS, Bundle())

    }

    override fun onTtsSettingsClicked() {
        TtsPreferenceBottomSheet()
            .show(childFragmentManager, "UserPreference")
    }

    override fun onTtsPreviousClicked() {
        epubViewModel.tts?.previous()
    }

    // Chapter index at the last pause. Resuming on another chapter restarts TTS from the
    // navigator's position instead of resuming the old utterance.
    var pausedPage: Int? = null

    override fun onTtsPlayPauseClicked() {
        epubViewModel.tts?.isPlaying?.value?.let {
            if (it) {
                epubViewModel.tts?.pause()
                sendTtsMixpanelEvent("read_aloud_audio_paused")
                pausedPage = navigator.resourcePager.currentItem

            } else {
                // For example, pausing in chapter 2 and flipping to chapter 3 triggers a restart,
                // while staying in chapter 2 just plays. The restart callback hides the progress
                // bar.
                if (pausedPage != null && pausedPage != navigator.resourcePager.currentItem) {
                    binding.pgProgress.visibility = View.VISIBLE
                    isTtsRestarting = true
                    ttsControlsState = TTSControlsState.TTS_RESTARTING
                    updateTtsControlsUI()
                    epubViewModel.tts?.restart(navigator = navigator) {
                        binding.pgProgress.visibility = View.GONE
                    }
                } else {
                    epubViewModel.tts?.play()
                    sendTtsMixpanelEvent("read_aloud_audio_played")
                }
            }
        }

    }

    override fun onTtsNextClicked() {
        epubViewModel.tts?.next()
    }

    override fun onTtsStopClicked() {
        epubViewModel.tts?.stop()
        ttsSessionInProgress = false

        ttsControlsState = TTSControlsState.TTS_HIDDEN
        updateTtsControlsUI()
        // Read-along stories bring back their controls and reapply stored read-along highlights
        // after TTS ends.
        if (isFromReadAlongTask) {
            binding.readAlongControls.visibility = View.VISIBLE
            lifecycleScope.launch { updateReadAlongHighlights() }
        }
        updateImmersiveMode()
        sendTtsMixpanelEvent("read_aloud_stopped")

    }

    override fun onBackBtnClicked() {
        Utils.showKeyboard(requireActivity(), false)
        epubViewModel.isSearchViewVisible.value = false
    }

    override fun onRecordButtonClicked() {
        // On Android 13 and later, READ_MEDIA_AUDIO plus record permission are needed; older
        // versions need storage plus record. Only one missing permission is requested per tap,
        // media or storage first, so recording starts on a later tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED && checkRecordAudioPermission()
            ) {
                initialiseStartRecording()
            } else {
                Utils.showToast(requireContext(),"Please provide the storage and record permission.")
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_AUDIO
                        ), 10
                    )
                } else {
                    requestPermissionForAudioRecord()
                }
            }

        } else {
            if (checkStoragePermission() && checkRecordAudioPermission()) {
                initialiseStartRecording()
            } else {
                Utils.showToast(requireContext(),"Please provide the storage and record permission.")
                if (!checkStoragePermission()) requestPermissionForStorage()
                else requestPermissionForAudioRecord()
            }
        }
    }

    // Cancelling releases the player and recorder and leaves read-along mode. The per-page states
    // in the map are kept.
    override fun onReadAlongCancelButtonClicked() {
        disposeMediaPlayer()
        disposeRecording()
        readAlongInProgress = false
        binding.apply {
            readAlongControls.isVisible = false
            readAlongRecordBtn.isVisible = true
            llAfterRecording.isVisible = false
            readAlongChronometer.apply {
                base = SystemClock.elapsedRealtime()
                stop()
            }
        }
    }

    // Plays audioFileName from the start; the completion listener restores the play button and
    // clears isReplaying.
    override fun onReadAlongAfterRecordPlayClicked() {
        binding.llPlayButton.visibility = View.GONE
        binding.llPauseButton.visibility = View.VISIBLE

        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(audioFileName)
                setOnCompletionListener {
                    it?.stop()
                    binding.llPlayButton.visibility = View.VISIBLE
                    binding.llPauseButton.visibility = View.GONE
                    isReplaying = false
                }
                prepare()
                start()
            }
            isReplaying = true
        } catch (e: Exception) {
            e.localizedMessage
            e.printStackTrace()
        }
    }

    override fun onReadAlongAfterRecordPauseClicked() {
        binding.llPlayButton.visibility = View.VISIBLE
        binding.llPauseButton.visibility = View.GONE
        disposeMediaPlayer()
    }

    // Retry drops the page's recording back to IDLE. Redrawing highlights then removes this page's
    // submitted decorations while keeping other pages'.
    override fun onReadAlongAfterRecordRetryClicked() {
        binding.apply {
            llAfterRecording.isVisible = false
            readAlongRecordBtn.isVisible = true
            visualizer.clear()
            readAlongChronometer.apply {
                base = SystemClock.elapsedRealtime()
                stop() }
        }
        disposeRecording()
        disposeMediaPlayer()

        readAlongControlsStateData[currentPage] = ReadAlongControlsState.IDLE
        lifecycleScope.launch { updateReadAlongHighlights() }
        updateReadAlongControls()
    }

    override fun onReadAlongAfterRecordSubmitClicked() {
        uploadFileToServer()
    }


    // Toggles the current page's state. IDLE starts recording; RECORDING stops and stores RECORDED
    // with the path, amplitudes and elapsed seconds; SUBMITTED resets through retry. RECORDED is
    // left alone, since its own panel handles replay and submit.
    private fun initialiseStartRecording(shouldUpload: Boolean = true) {
        when (readAlongControlsStateData[currentPage] ?: ReadAlongControlsState.IDLE) {
            is ReadAlongControlsState.IDLE -> {
                startRecording()
                readAlongControlsStateData[currentPage] = ReadAlongControlsState.RECORDING
                updateReadAlongControls()
            }
            is ReadAlongControlsState.RECORDING -> {
                disposeRecording()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val chronometerBase = binding.readAlongChronometer.base
                // For example, base 10 000 and now 25 500 give (25 500 - 10 000) / 1000 = 15
                // seconds.
                val timeElapsed = (elapsedRealtime - chronometerBase) / 1000
                epubTesting("chrono values..." + elapsedRealtime + "..." + chronometerBase + "..." + timeElapsed)
                readAlongControlsStateData[currentPage] = ReadAlongControlsState.RECORDED(
                    audioFileName, binding.visualizer.getAmplitudes(), timeElapsed
                )
                updateReadAlongControls()
            }
            is ReadAlongControlsState.SUBMITTED -> {
                onReadAlongAfterRecordRetryClicked()
            }
            else -> {}
        }
    }

    private fun startRecording() {
        try {
            binding.readAlongChronometer.apply {
                // Starting the base one second back makes the chronometer read 0:01 immediately.
                base = SystemClock.elapsedRealtime() - 1000
                start() }

            // Each recording gets a new random .mp3 name in the external cache directory.
            audioFileName = "${
                requireActivity().externalCacheDir?.absolutePath
            }/${Utils.getRandomUUID()}" + ".mp3" // save the audio file in the external cache directory.

            if (!isRecording) {
                val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    MediaRecorder(requireContext())
                } else {
                    @Suppress("DEPRECATION")
                    MediaRecorder() // Initialize MediaRecorder.
                }
                //Preparing mediaRecorder and setting the parameters...
                mediaRecorder = recorder
                // MediaRecorder needs the source and output format set before the encoder, and
                // everything set before prepare. This records mono AAC in an MPEG-4 container at
                // 16 kHz and 48 kbit/s.
                recorder.apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC) // Set the audio source as Mic.
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4) // Output format as MPEG 4
                    setAudioChannels(1)                         // For getting mono output.
                    setAudioSamplingRate(16000)
                    setAudioEncodingBitRate(48000)
                    setOutputFile(audioFileName) // Providing audio file
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    try {
                        prepare()
                    } catch (e: IOException) {
                        debugLog("recording exception.." + e.localizedMessage)
                    }
                    isRecording = true
                    start()
                }
                // Visualizer polling begins after start(), so maxAmplitude reads from a running
                // recorder.
                handler?.post(updateVisualizer)
            } else {
                disposeRecording()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Uploads the recording, then requests fluency metrics for the returned URL. The page sent is
    // mCurrentChapter - 4; for example, chapter 7 sends page 3.
    private fun uploadFileToServer() {
        val mCurrentFileInfo = FileInfo()
        if (Utils.isNotEmpty(audioFileName)) {
            mCurrentFileInfo.setFilePath(audioFileName)
            mCurrentFileInfo.setFileType("audio")
        }

        // Offline, only a toast is shown and the page stays RECORDED.
        if (NetworkUtils.isInternetConnected(requireContext())) {
            epubViewModel.requestFileUploadReadAlong(audioFileName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(),getString(R.string.loading))
                }
                .subscribe(
                    {
                        Utils.hideLoader()
                        val fluencyData = EpubReadAlongFluencyData(
                            audioPath = it.url,
                            bookTitle = epubStory.storyName,
                            processId = Utils.getRandomUUID(),
                            sessionId = Prefs.getPrefsString("session_id"),
                            grade = requireContext().getUser()?.grade?.gradeName ?: "",
                            page = mCurrentChapter - 4
                        )
                        epubTesting("iitb request..." + mCurrentChapter + "..." + JsonUtils.jsonify(fluencyData))
                        getFluencyMetricData(fluencyData)
                    }
                    ,
                    {
                        Utils.hideLoader()
                        it.printStackTrace()
                    }
                ).also {
                    // Added to compositeDisposable so the request can be disposed with the
                    // fragment.
                    compositeDisposable.add(it)
                }
        } else {
            Utils.showToast(requireContext(),getString(R.string.error_internet))
        }
    }

    // A successful result colours words by score; a failure marks every word of the visible
    // document red instead.
    private fun getFluencyMetricData(requestFluencyData: EpubReadAlongFluencyData) {
        epubViewModel.requestReadAlongFluencyMetrics(requestFluencyData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showLoader(requireContext(),getString(R.string.loading))
            }.subscribe(
                {
                    Utils.hideLoader()

                    updateReadAlongHighlightUi(it)
                }, {
                    Utils.hideLoader()
                    highlightAllWordsRed()
                    it.printStackTrace()
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    private fun getContentIterator(firstElement: Locator): TtsContentIterator? {
        // Iterates the word utterances of the publication starting from the given locator.
        val tokenizerFactory: (Language?) -> DefaultTextContentTokenizer = {
            DefaultTextContentTokenizer(
                unit = TextUnit.Word,
                language = it
            )
        }
        // Returns null when no publication is loaded.
        return publication?.let { TtsContentIterator(it, tokenizerFactory, firstElement) }
    }

    // Walks word utterances from the first visible element until the resource href changes, which
    // is the end of the current document. It builds one red readAlong decoration per word and
    // stores them as this page's SUBMITTED state.
    private fun highlightAllWordsRed() {
        lifecycleScope.launch {
            val firstElement =
                (navigator as VisualNavigator).firstVisibleElementLocator() ?: return@launch  // Get first visible ele on screen
            val contentIterator = getContentIterator(firstElement) ?: return@launch
            val decorations = mutableListOf<Decoration>()
            var ttsUtterance: Locator? = firstElement

            val currentDocument = ttsUtterance?.href

            while (ttsUtterance != null && ttsUtterance?.href == currentDocument) {
                debugLog("locator element.." + ttsUtterance)
                // utterances without surrounding text are skipped
                if (ttsUtterance?.text?.before.isNullOrEmpty() &&
                    ttsUtterance?.text?.after.isNullOrEmpty()
                ) {
                    ttsUtterance = contentIterator.nextUtterance()?.toHighlightUtterance()?.utteranceLocator
                    continue
                }
                var highlightTextt = ttsUtterance?.text?.highlight
                val textAfter = ttsUtterance?.text?.after

                // A '?' or '.' in the first or second character after the word is added to the
                // mark. For example, after = " ?" appends '?', while after = ", then" appends
                // nothing.
                if (textAfter?.getOrNull(0) == '?')
                    highlightTextt += "?"
                else if (textAfter?.getOrNull(0) == '.')
                    highlightTextt += "."

                else if (textAfter?.getOrNull(1) == '?')
                    highlightTextt += "?"
                else if (textAfter?.getOrNull(1) == '.')
                    highlightTextt += "."

                decorations += Decoration(
                    id = "readAlong",
                    locator = ttsUtterance!!,
                    style = Decoration.Style.Highlight(
                        tint = Color.RED,
                        annotationMark = highlightTextt
                    )
                )

                ttsUtterance = contentIterator.nextUtterance()?.toHighlightUtterance()?.utteranceLocator
            }
            // Keeps the RECORDED duration when present, otherwise 0.
            readAlongControlsStateData[currentPage] = ReadAlongControlsState.SUBMITTED(
                audioFileName, binding.visualizer.getAmplitudes(),
                (readAlongControlsStateData[currentPage] as? ReadAlongControlsState.RECORDED)?.chronoBase
                    ?: 0L,decorations

            )

            updateReadAlongHighlights()
        }
    }

    // Each word_scores row is read as [word, score]. The lowercase first column is listed once,
    // and each page word takes the score of its first match, so repeated words share one score.
    private fun updateReadAlongHighlightUi(responseData: ReadAlongMetricData) {

        lifecycleScope.launch {
            val firstElement =
                (navigator as VisualNavigator).firstVisibleElementLocator()  // Get first visible ele on screen
            firstElement?.let {

                val contentIterator = getContentIterator(it) ?: return@launch
                val decorations1 = mutableListOf<Decoration>()    // list for store highlights of current page i.e first displayed/visible on screen

                var ttsUtterance: Locator? = firstElement

                val currentDocument = ttsUtterance?.href         //for checking current document is same or not
                val arrayWordScores = responseData.word_scores

                val stringArrayList = ArrayList<String>()
                for (i in arrayWordScores)
                    stringArrayList.add(i.getOrNull(0).toString().lowercase())
                while (ttsUtterance != null && ttsUtterance?.href == currentDocument) {       //loop over the utterances of the current document
                    if (ttsUtterance?.text?.before?.isNotEmpty() == true ||                  //skip utterances without surrounding text
                        ttsUtterance?.text?.after?.isNotEmpty() == true
                    ) {                                                                                //color the word based on its remote score
                        val remoteWord = ttsUtterance?.text?.highlight?.lowercase()
                        if (remoteWord != null) {
                            var highlightTextt = ttsUtterance?.text?.highlight
                            val textAfter = ttsUtterance?.text?.after
                            if (textAfter?.getOrNull(0) == '?')
                                highlightTextt += "?"
                            else if (textAfter?.getOrNull(0) == '.')
                                highlightTextt += "."
                            else if (textAfter?.getOrNull(1) == '?')
                                highlightTextt += "?"
                            else if (textAfter?.getOrNull(1) == '.')
                                highlightTextt += "."
                            val wordIndex = stringArrayList.indexOf(remoteWord)
                            val wordScore = arrayWordScores.getOrNull(index = wordIndex)
                                ?.getOrNull(1)?.toString()?.toFloat()
                            // Words absent from the scores get Color.RED. A null score or one
                            // below 0.1 takes the first parsed tint, below 0.5 the second, and
                            // anything else the third. For example, 0.3 takes the second tint and
                            // 0.5 the third.
                            if (wordIndex == -1) {
                                decorations1 += Decoration(
                                    id = "readAlong",
                                    locator = ttsUtterance!!,
                                    style = Decoration.Style.Highlight(
                                        tint = Color.RED,
                                        annotationMark = highlightTextt
                                    )
                                )
                            } else if (wordScore == null || wordScore < 0.1f) {
                                decorations1 += Decoration(
                                    id = "readAlong",
                                    locator = ttsUtterance!!,
                                    style = Decoration.Style.Highlight(
                                        tint = Color.parseColor("#A41C1C"),
                                        annotationMark = highlightTextt
                                    )
                                )
                            } else if (wordScore < 0.5f) {
                                decorations1 += Decoration(
                                    id = "readAlong",
                                    locator = ttsUtterance!!,
                                    style = Decoration.Style.Highlight(
                                        tint = Color.parseColor("#D79334"),
                                        annotationMark = highlightTextt
                                    )
                                )
                            } else {
                                decorations1 += Decoration(
                                    id = "readAlong",
                                    locator = ttsUtterance!!,
                                    style = Decoration.Style.Highlight(
                                        tint = Color.parseColor("#369427"), annotationMark = highlightTextt
                                    )
                                )
                            }
                        }
                    }
                    ttsUtterance = contentIterator.nextUtterance()?.toHighlightUtterance()?.utteranceLocator
                }
                // Replaces the page's state with SUBMITTED and these decorations, keeping the
                // RECORDED duration when present.
                readAlongControlsStateData[currentPage] = ReadAlongControlsState.SUBMITTED(
                    audioFileName, binding.visualizer.getAmplitudes(),
                    (readAlongControlsStateData[currentPage] as? ReadAlongControlsState.RECORDED)?.chronoBase
                        ?: 0L ,
                    decorations = decorations1
                )
                updateReadAlongHighlights()
            }
        }
    }


    // Gathers decorations from every SUBMITTED page in the map, not only the current one. Clearing
    // the group and then applying the full list replaces the whole readAlong group.
    suspend fun updateReadAlongHighlights() {
        val decorations = mutableListOf<Decoration>()
        readAlongControlsStateData.values.forEach {
            if (it is ReadAlongControlsState.SUBMITTED) {
                decorations.addAll(it.decorations)
            }
        }
        navigator.applyDecorations(emptyList(), "readAlong")
        navigator.applyDecorations(decorations.toList(), "readAlong")
        updateReadAlongControls()
    }


    // Turns an iterator utterance into a locator for the reading-order resource at its
    // resourceIndex. The locator carries the CSS selector in otherLocations and the word with its
    // surrounding text, and its progression is dropped. A loaded publication is required by the
    // !!.
    fun TtsContentIterator.Utterance.toHighlightUtterance(): TtsNavigator.Utterance? {

        val uttLocPos = TtsNavigator.Position(
            resourceIndex,
            cssSelector,
            textBefore,
            textAfter
        )
        val uttLocator = publication?.let { it.locatorFromLink(it.readingOrder[uttLocPos.resourceIndex]) }

        val result = uttLocator!!
            .copyWithLocations(
                progression = null,
                otherLocations = buildMap<String, Any> { put("cssSelector", uttLocPos.cssSelector) }
            )
            .copy(
                text = Locator.Text(
                    highlight = text,
                    after = uttLocPos.textAfter,
                    before = uttLocPos.textBefore
                )
            )

        return TtsNavigator.Utterance(text, uttLocPos, null, result, null)
    }

    // Stop, reset and release run in that order. Errors from stop on a player in the wrong state
    // are caught, and mediaPlayer becomes null either way.
    private fun disposeMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer?.apply {
                    stop()
                    reset()
                    release()
                }
            }
            isReplaying = false
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaPlayer = null
    }


    // MediaRecorder.stop throws when no valid audio was captured, so it is caught on its own to
    // still reach reset and release. isRecording is cleared first, which stops the visualizer
    // loop.
    private fun disposeRecording() {
        binding.readAlongChronometer.stop()
        try {
            if (mediaRecorder != null) {
                isRecording = false
                mediaRecorder?.apply {
                    try {
                        stop()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                    reset()
                    release()
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaRecorder = null
    }

    // Reports an activated decoration as handled when its extras id is a positive Long.
    inner class DecorationListener :
        DecorableNavigator.Listener {
        override fun onDecorationActivated(
            event: DecorableNavigator.OnActivatedEvent
        ): Boolean {
            // Get the highlight object id
            val highlightId = (event.decoration.extras["id"] as Long).takeIf { it > 0 }

            return (highlightId != null)
        }
    }

    // Accepts every selection action mode and reports every item click as handled, with no further
    // action.
    private inner class SelectionActionModeCallback : BaseActionModeCallback() {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            lifecycleScope.launch {
            }

            return true
        }

        override fun onActionItemClicked(
            mode: ActionMode,
            item: MenuItem
        ): Boolean {
            return true
        }
    }

    // Shrinks the height linearly over 500 ms and sets GONE at the end. For example, 200 px at t =
    // 0.25 becomes 150 px.
    private fun collapseView(v: View) {
        val initialHeight = v.height
        val anim: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        anim.duration = 500
        v.startAnimation(anim)

        anim.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
    }

    // Measures the wrapped height, grows from 0 to it over 500 ms, and ends at WRAP_CONTENT so
    // later content changes still resize the view.
    private fun expandView(v: View) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val targetHeight = v.measuredHeight

        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                v.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        a.duration = 500
        v.startAnimation(a)
    }


    // Redraws the read-along panel from the current page's state. IDLE resets the visualizer and
    // chronometer and allows page flips, and RECORDING blocks flips. RECORDED and SUBMITTED
    // restore the saved path, waveform and duration.
    private fun updateReadAlongControls() {
        val state = readAlongControlsStateData[currentPage] ?: ReadAlongControlsState.IDLE
        debugLog("map..." + JsonUtils.jsonify(readAlongControlsStateData))
        debugLog("state.." + state.toString())
        when (state) {
            ReadAlongControlsState.IDLE -> {
                binding.apply {
                    readAlongRecordBtn.text = "Record"
                    visualizer.clear()
                    visualizer.invalidate()
                    llBottomActionPdf.isVisible = true
                    llAfterRecording.isVisible = false
                    readAlongRecordBtn.isVisible = true
                    enableFlipping()
                    updateImmersiveMode()
                    readAlongChronometer.apply {
                        base = SystemClock.elapsedRealtime()
                        stop()
                    }
                }
            }
            ReadAlongControlsState.RECORDING -> { //show recorded waves when user starts recording

                binding.apply {
                    llAfterRecording.isVisible = false
                    readAlongRecordBtn.isVisible = true
                    llBottomActionPdf.isVisible = false
                    readAlongRecordBtn.text = "Stop Recording..."
                    disableFlipping()
                    updateImmersiveMode()
                }
            }
            is ReadAlongControlsState.RECORDED -> {
                binding.apply {
                    llAfterRecording.isVisible = true
                    readAlongRecordBtn.isVisible = false
                    llBottomActionPdf.isVisible = true
                    audioFileName = state.audioFilePath
                    visualizer.setAmplitudes(state.visualizerData.toMutableList())
                    visualizer.invalidate()
                    val baseElapsedTime = (SystemClock.elapsedRealtime()
                    )
                    val stateChronoBase = state.chronoBase
                    enableFlipping()
                    epubTesting("chrono values 2..." + baseElapsedTime + "..." + stateChronoBase + "..." + (baseElapsedTime - stateChronoBase * 1000))
                    // chronoBase holds seconds, so the base is now minus chronoBase × 1000. For
                    // example, 15 stored seconds show 0:15 while the chronometer is stopped.
                    readAlongChronometer.base = baseElapsedTime - stateChronoBase * 1000
                    readAlongChronometer.invalidate()
                    updateImmersiveMode()
                }

            }
            is ReadAlongControlsState.SUBMITTED -> {
                binding.apply {
                    readAlongRecordBtn.text = "Retry"
                    llAfterRecording.isVisible = false
                    readAlongRecordBtn.isVisible = true
                    llBottomActionPdf.isVisible = true
                    audioFileName = state.audioFilePath
                    visualizer.setAmplitudes(state.visualizerData.toMutableList())
                    visualizer.invalidate()
                    val baseElapsedTime = SystemClock.elapsedRealtime()
                    enableFlipping()
                    readAlongChronometer.base = (baseElapsedTime
                            - state.chronoBase * 1000)
                    readAlongChronometer.invalidate()
                }
            }
            else -> {}
        }
    }

    fun updateImmersiveMode() {
        //if tts or read along recording is in progress then we will go into immersive mode
        debugLog("immersive mode called")
        // Only the current page's state counts as recording here.
        if (ttsSessionInProgress ||
            (readAlongControlsStateData[currentPage] ?: ReadAlongControlsState.IDLE) == ReadAlongControlsState.RECORDING) {
            startImmersiveMode()
        } else {
            stopImmersiveMode()
        }
    }

    fun startImmersiveMode() {
        binding.apply {
            myToolBar.visibility = View.INVISIBLE
            timerLay.visibility = View.INVISIBLE
            touchViewIv.visibility = View.VISIBLE
        }
    }

    fun stopImmersiveMode() {
        binding.apply {
            myToolBar.visibility = View.VISIBLE
            timerLay.visibility = View.VISIBLE
            touchViewIv.visibility = View.GONE
        }
    }

    // Makes the page arrows unclickable and dimmed and shows the touch overlay; enableFlipping
    // reverses all three.
    fun disableFlipping() {
        binding.apply {
            touchViewIv.visibility = View.VISIBLE
            ivPreviousPage.isClickable = false
            ivPreviousPage.alpha = 0.5f
            ivNextPage.isClickable = false
            ivNextPage.alpha = 0.5f
        }
    }

    fun enableFlipping() {
        binding.apply {
            touchViewIv.visibility = View.GONE
            ivPreviousPage.isClickable = true
            ivPreviousPage.alpha = 1f
            ivNextPage.isClickable = true
            ivNextPage.alpha = 1f
        }
    }


    // Does nothing without storyDetail. The host activity must be a BaseFragmentActivity, because
    // its audio player is stopped before the request.
    private fun onFinishReadingClicked() {
        if (storyDetail != null) {
            if (isMarkCompleteStoryEventTriggered.not()) {
                mixPanelStoriesClickEvent(
                    "Mark Complete Story",
                    storyDetail!!
                )
                isMarkCompleteStoryEventTriggered = true
            }
            (activity as BaseFragmentActivity).stopAudioPlayer()
            if (NetworkUtils.isInternetConnected(requireContext())) {
                requestFinishStoryAPI()
            } else {
                Utils.showToast(requireContext(),getString(R.string.error_internet))
            }
        }
    }

    // The loader is shown before the request and hidden on both success and error.
    private fun requestFinishStoryAPI() {
        Utils.showLoader(requireContext(),getString(R.string.loading))
        storyViewModel.requestFinishStory(storyDetail?.storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { storyStatusDetail: StoryStatusDetail? ->
                    Utils.hideLoader()
                    handleFinishStoryResponse(storyStatusDetail)
                },
                { throwable ->
                    Utils.hideLoader()
                    handleError(throwable)
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    // The let block returns Unit for a non-null response, so the == null test is true only when
    // the response itself is null, and only then is the error toast shown.
    private fun handleFinishStoryResponse(storyStatusDetail: StoryStatusDetail?) {
        if (storyStatusDetail?.let {
                // The local copy is marked completed and saved, and the recommended story is saved
                // too when present.
                storyDetail?.status = "completed"
                storyViewModel.updateStoryDetail(storyDetail)
                if (it.recommendedStory != null) {
                    storyViewModel.updateStoryDetail(it.recommendedStory)
                }
                moveToStoryCompletion(it, it.recommendedStory?.storyId ?: "") }
                  == null)
            Utils.showToast(activity,getString(R.string.error_general))
    }

    private fun moveToStoryCompletion(
        storyStatusDetails: StoryStatusDetail,
        suggestedStoryId: String,
    ) {
        val data = Bundle()
        data.putInt("requested_from", FRAG_STORY_DETAIL)
        data.putString("arg1", storyDetail?.storyId)
        data.putString("arg2", "story_mcq")
        data.putString("arg3", suggestedStoryId)
        data.putString(
            "arg5",
            JsonUtils.jsonify(storyStatusDetails)
        )
        data.putBoolean("arg6", isFromSpeakingOlympiad)
        data.putString(
            "section_id",
            sectionId
        )
        if (isUnitTask) {
            data.putBoolean("isUnitTask", isUnitTask)
        }

        // Nothing further happens when storyDetail has no storyId.
        storyDetail?.storyId?.let { updateDailyStreaks(data, it) }
    }

    // Saves the returned streak on the stored user, then routes to the speaking-olympiad parent,
    // to the streak screen when isUpdated is false, or otherwise to the completion screen with
    // data.
    private fun updateDailyStreaks(data: Bundle, id: String) {
        val updateStreakPayload = AddStreaksRequest(id, "story")
        userViewModel.updateDailyStreaks(updateStreakPayload).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: StreaksUpdateResponseWrapper ->
                    val user = requireContext().getUser()
                    user?.streak = result.result.streak
                    userViewModel.updateUser(user)
                    if (isFromSpeakingOlympiad) {
                        (parentFragment as FluencyCheckerFragment)
                            .stepOneCompleted()
                    } else if (!result.result.isUpdated)
                        openFragment(FRAG_STREAKS, Bundle().run {
                            putString("arg8", "story")
                            if (isUnitTask) {
                                putBoolean("isUnitTask", isUnitTask)
                            }
                            this
                        })
                    else openFragment(FRAG_STORY_COMPLETED, data)
                },
                { throwable ->

                    handleError(throwable)
                }
            ).also {
                compositeDisposable.add(it)
            }

    }


    private fun mixPanelStoriesClickEvent(eventName: String, mStoryDetails: StoryDetail) {
        val mProperties = JSONObject()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        mProperties.put("story_name", mStoryDetails.storyName)
        mProperties.put("story_id", mStoryDetails.storyId)
        mProperties.put("partner_source", mStoryDetails.source)
        mProperties.put("view_id", viewFlowId)
        mProperties.put("story_type", mStoryDetails.storyType)
        // The source_page_id value falls back to Speaking Olympiad Page whenever the olympiad flag
        // is set or sourcePageId was never assigned.
        if (this::sourcePageId.isInitialized && !isFromSpeakingOlympiad) mProperties.put(
            "source_page_id",
            sourcePageId
        ) else mProperties.put(
            "source_page_id",
            "Speaking Olympiad Page"
        )
        if (this::sectionId.isInitialized) {
            mProperties.put("section_id", sectionId)
        }
        sendMixPanelEvent(eventName, mProperties)
    }


    private fun showAnnotationPopup(highlightId: Long? = null): Job =
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        }

    private fun showHighlightPopup(rect: RectF, style: Style, highlightId: Long? = null): Job =
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        }

    private fun sendTtsMixpanelEvent(eventName: String) {
        val mProperties = JSONObject()
        mProperties.put("story_name", storyDetail?.storyName)
        mProperties.put("story_id", storyDetail?.storyId)
        mProperties.put("partner_source", storyDetail?.source)
        mProperties.put("story_type", storyDetail?.storyType)
        // Sends the one-based chapter number as the page.
        mProperties.put("current_page_no.", navigator.resourcePager.currentItem + 1)

        sendMixPanelEvent(eventName, mProperties)
    }

    companion object {

        /**
         * Milliseconds between visualizer amplitude samples while recording.
         */
        const val REPEAT_INTERVAL: Long = 40
        private val TAG = EpubReaderFragment::class.simpleName

        fun newInstance(args: Bundle): EpubReaderFragment {
            return EpubReaderFragment().apply {
                this.arguments = args
            }
        }
    }
}
