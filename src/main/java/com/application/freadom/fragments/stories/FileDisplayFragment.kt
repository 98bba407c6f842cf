/*
 * Shows one piece of story content, chosen by the content_type argument: a PDF in a swipeable
 * viewer with optional docked audio, an EPUB handed to a reader screen, images in a ViewPager, a
 * YouTube child fragment, or a URL streamed through ExoPlayer. Setup runs in order: onViewCreated,
 * then extractData reads the arguments, then a storage or audio permission check, then
 * initUiComponents, which dispatches by type. PDF and EPUB files are opened from a local cache
 * keyed by file name or downloaded first, and onDownloadComplete continues on the same path. Page,
 * overlay and playback state reach the views through the bound StoryDataList, while a chronometer
 * and a TrackCurrentSession time each resumed stretch and onPause reports it. Finishing a story
 * calls the finish API, then opens the MCQ flow or records the daily streak before the completion
 * or streak screen, with the speaking olympiad and unit task flows routed to the parent fragment
 * or the activity result instead.
 */
package com.application.freadom.fragments.stories

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.individualactivitiesandthemes.ImageViewPagerAdapter
import com.application.freadom.controller.database.entity.CachedFiles
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFileDisplayBinding
import com.application.freadom.extensions.getFile
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.hideStatusBar
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.showStatusBar
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.RotateScreenDialogFragment
import com.application.freadom.fragments.YoutubeVideoFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.FileDownloadListener
import com.application.freadom.modals.PdfAudioModel
import com.application.freadom.modals.StoryDataList
import com.application.freadom.modals.reading.EpubStory
import com.application.freadom.modals.reading.ReadAlongStoryData
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.modals.response.StreaksUpdateResponseWrapper
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession
import com.application.freadom.services.MediaPlayerService
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.DownloadFileFromServer
import com.application.freadom.utils.helper.MarshMellowPermissions
import com.application.freadom.viewmodels.FilesViewModel
import com.application.freadom.viewmodels.SendSessionDataViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.google.gson.reflect.TypeToken

import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects

import org.json.JSONObject

/**
 * Implements the callbacks for the image ViewPager, the PDF viewer's page and tap events, the file
 * downloader and the layout's StoryEventHandler buttons. initUiComponents sets binding.handler to
 * this, so the layout's button calls land on the overrides below.
 */
class FileDisplayFragment : BaseFragment(),
    AdapterResponseListener,
    ViewPager.OnPageChangeListener,
    OnPageChangeListener,
    OnTapListener,
    FileDownloadListener ,
    StoryEventHandler{
    private val TAG = FileDisplayFragment::class.simpleName
    /**
     * Content kind taken from content_type; the code handles pdf, epub, image, youtube, video and
     * audio, and initUiComponents turns an empty value into image.
     */
    private var fileType: String = ""
    private var fileUrl: String = ""
    /**
     * JSON array of image URLs; when it is set, fileUrl must be empty, or showImageInViewPager
     * closes the screen.
     */
    private var fileUrlList: String = ""
    private var heading: String = ""
    private var sectionId: String = ""
    private var sourcePageId: String = ""
    /**
     * Seconds already spent on this content, from the elapsed_time argument or the larger value
     * saved in Prefs; startSessionTime winds the chronometer back by this amount.
     */
    private var previousTimeSpent: Long = 0
    private var isFromSpeakingOlympiad: Boolean = false
    private var isUnitTask: Boolean = false
    private var isFromReadAlongTask: Boolean = false
    private var sendSessionDataViewModel: SendSessionDataViewModel? = null
    private var storyViewModel: StoryViewModel? = null
    private var userViewModel: UserViewModel? = null
    /**
     * Start and end times of the current resumed stretch; created fresh in each onResume, stamped
     * at onPause, overwritten by setData, and read by updateSessionData.
     */
    private var currentSessionTrackingDetails: TrackCurrentSession? = null
    /**
     * Limits the completion analytics events to one send per fragment instance, even when the
     * finish request is tried again.
     */
    private var isMarkCompleteStoryEventTriggered: Boolean = false
    /**
     * Assigned in extractData only when a user is found for the selected child id; startMCQFlow
     * reads it, so that path needs a stored user.
     */
    private lateinit var userDetails: User



    private var imageViewPagerAdapter: ImageViewPagerAdapter? = null
    /**
     * totalPage and currentPage follow the PDF viewer, with zero-based pages; currentPosition
     * follows the image ViewPager.
     */
    private var totalPage = 0
    private var currentPage = 0
    private var currentPosition = 0
    private var filesViewModel: FilesViewModel? = null
    /**
     * Kept so onDestroyView can cancel a download that has not finished.
     */
    private var downloadFileFromServer: DownloadFileFromServer? = null
    /**
     * Cache record prepared before a download and saved only when onDownloadComplete receives a
     * file, so a failed download leaves no record.
     */
    private var cachedFile: CachedFiles? = null
    /**
     * Shared by the video and audio paths and set back to null on release, which is what onStart
     * and onResume test before building a new player.
     */
    private var player: ExoPlayer? = null

    //Audio Player
    private var mPdfAudioDetails: PdfAudioModel? = null
    /**
     * Guards registerReceiver and unregisterReceiver so they alternate; unregistering a receiver
     * that is not registered throws.
     */
    private var isBroadcastReceiverRegistered = false

    //Story
    private var storyDetail: StoryDetail? = null

    /**
     * Overlay state flipped by taps on the PDF or the images; it starts visible.
     */
    private var isLayoutVisible = true
    /**
     * Kept so onConfigurationChanged can dismiss the dialog once the orientation matches the
     * story.
     */
    private var rotateScreenDialogFragment: RotateScreenDialogFragment? = null

    /**
     * Image URLs for the ViewPager; only showImageInViewPager sets it, and the image callbacks
     * assume it is non-null.
     */
    private var imageUrlList: MutableList<String?>? = null
    /**
     * Play state applied whenever a player is built; releasePlayer saves the current playWhenReady
     * here, so a rebuilt player resumes or stays paused as before.
     */
    private var shouldAutoPlay = false
    /**
     * Time of the last handled finish tap, used by the one-second debounce in finishStory.
     */
    private var mLastClickTime: Long = 0

    private lateinit var binding: FragmentFileDisplayBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFileDisplayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. The binding's data holder must exist before anything writes to it, and
     * the arguments must be read before the permission check, because its granted path calls
     * initUiComponents with fileType and fileUrl.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingDefaultData()
        extractData()
        checkExternalStoragePermission()
        // The close button is hidden in the olympiad flow, where closeFile hands control to the
        // parent fragment.
        if (isFromSpeakingOlympiad) {
            binding.incOverlayDisplay.ivClosePdf.visibility = View.GONE
        }
    }

    /**
     * Shows the rotate prompt while the device orientation differs from the story's isLandscape
     * flag, and dismisses it once they agree; for example, a landscape story turned to portrait
     * gets the prompt. The status bar is shown in portrait and hidden in landscape for every
     * content type.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (storyDetail != null) {
            if (storyDetail!!.isLandscape && newConfig.orientation == ORIENTATION_PORTRAIT) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape && newConfig.orientation == ORIENTATION_LANDSCAPE) {
                showRotateScreenDialog()
            } else {
                if (rotateScreenDialogFragment != null) {
                    rotateScreenDialogFragment!!.dismiss()
                    rotateScreenDialogFragment = null
                }
            }
        }
        val activity: Activity = requireActivity()
        if (newConfig.orientation == ORIENTATION_PORTRAIT) {
            activity.showStatusBar()
        } else {
            activity.hideStatusBar()
        }
    }

    override fun onStart() {
        super.onStart()
        when {
            // Video is built when no player exists, and on SDK 23 and below on every call; audio
            // is built only when no player exists.
            fileType == "video" && (Util.SDK_INT <= 23 || player == null) -> {
                initializeVideoPlayer()
            }
            fileType == "audio" && player == null -> {
                initializeAudioPlayer()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rotation follows the sensor only while this screen is resumed; onPause locks the
        // activity back to portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // Each resume starts a new timing stretch, which onPause closes and reports.
        startSessionTime()
        registerLocalBroadcastReceiverForAudioPlayer(true)
        when {
            fileType == "video" && (Util.SDK_INT <= 23 || player == null) -> {
                initializeVideoPlayer()
            }
            fileType == "audio" && player == null -> {
                initializeAudioPlayer()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        registerLocalBroadcastReceiverForAudioPlayer(false)

        // The end time must be stamped before updateSessionData, which subtracts the start time
        // from it.
        currentSessionTrackingDetails?.sessionEndTimeInMillis = System.currentTimeMillis()
        binding.chronometer.stop()
        if (storyDetail != null) {
            // The story id and the elapsed seconds saved below are stored together in Prefs;
            // startSessionTime reads elapsed_time back on the next resume.
            Prefs.setPrefs("track_story_id", storyDetail!!.storyId)
        }
        // Saves the chronometer reading in whole seconds; for example, a base 95,000 ms before now
        // stores 95.
        Prefs.setPrefs("elapsed_time", (SystemClock.elapsedRealtime() - binding.chronometer.base) / 1000)
        AppLog.d(TAG, "SessionTime ${(SystemClock.elapsedRealtime() - binding.chronometer.base) / 1000}")
        // Only a story with a non-empty id reports its session.
        if (storyDetail != null && Utils.isNotEmpty(storyDetail!!.storyId)) {
            updateSessionData()
        }
        when {
            // The player is released here and again in onStop; releasePlayer does nothing once
            // player is null, so the second call has no effect.
            fileType == "video" && Util.SDK_INT > 23 -> {
                releasePlayer()
            }
            fileType == "audio" -> {
                releasePlayer()
            }
        }
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStop() {
        super.onStop()
        when {
            fileType == "video" && Util.SDK_INT > 23 -> {
                releasePlayer()
            }
            fileType == "audio" -> {
                releasePlayer()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a download still in progress and stops the docked audio service when the view
        // goes away.
        if (downloadFileFromServer != null) {
            if (!downloadFileFromServer!!.isCancelled) {
                downloadFileFromServer!!.cancel(true)
            }
        }
        stopMedia()
    }

    /**
     * Handles both request codes from checkExternalStoragePermission: 2 below Android 13 and 10
     * from Android 13 on. It is also called directly with all-granted results when nothing was
     * missing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var allPermissionsGranted = true
        when (requestCode) {
            2 -> try {
                // Storage permissions are only checked below Android 13
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Scans from the last permission back. On the first denial it shows a toast;
                    // if no rationale should be shown, the scan stops and the cleared flag sends
                    // the user back below, otherwise it navigates back at once.
                    var i = permissions.size - 1
                    while (i >= 0) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            allPermissionsGranted = false
                            Utils.showToast(requireContext(), "Please grant the permission for storage.")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(
                                    permissions[i]
                                )
                            ) {
                                break
                            } else {
                                navigateBack()
                                return
                            }
                        }
                        i--
                    }
                }
                // The UI is built only while the fragment is attached to an activity and every
                // permission was granted.
                if (isAdded && activity != null) {
                    if (!allPermissionsGranted) {
                        navigateBack()
                    } else {
                        initUiComponents()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Same handling for the Android 13 and later request, without the SDK check.
            10 -> try {
                var i = permissions.size - 1
                while (i >= 0) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false
                        Utils.showToast(requireContext(), "Please grant the permission for storage.")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(
                                permissions[i]
                            )
                        ) {
                            break
                        } else {
                            navigateBack()
                            return
                        }
                    }
                    i--
                }
                if (isAdded && activity != null) {
                    if (!allPermissionsGranted) {
                        navigateBack()
                    } else {
                        initUiComponents()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * ImageViewPagerAdapter calls this with this fragment as its listener; any response flips the
     * overlay, as onTap does for the PDF.
     */
    override fun onAdapterResponded(obj: Any?) {
        isLayoutVisible = !isLayoutVisible
        toggleOverlayVisibility(isLayoutVisible)
    }

    /**
     * position is zero-based; updatePageCountUi adds one for display.
     */
    override fun onPageSelected(position: Int) {
        requireContext().playSoundAnimation(R.raw.page_flip_sound)
        currentPosition = position
        updatePageCountUi(position, imageUrlList!!.size, "image")
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    /**
     * Returning true marks the PDF tap as handled.
     */
    override fun onTap(e: MotionEvent?): Boolean {
        isLayoutVisible = !isLayoutVisible
        toggleOverlayVisibility(isLayoutVisible)
        return true
    }

    /**
     * page is zero-based, and the flip sound is skipped for page 0, so moving onto the first page
     * is silent.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        AppLog.d(TAG, "page = $page page count = $pageCount")
        if (page>0){
            requireContext().playSoundAnimation(R.raw.page_flip_sound)
        }
        currentPage = page
        totalPage = pageCount
        updatePageCountUi(page, pageCount, "pdf")
    }

    /**
     * progress is a percentage against the maximum of 100 set in downloadFile; for example, 42
     * shows Loading... 42%.
     */
    override fun downloadProgress(progress: Int) {
        binding.storyDataList?.downloadProgress?.value = progress
        binding.tvLoading.text = String.format("Loading... %s%%", progress.toString())
    }

    /**
     * A non-null file saves the prepared cache record and continues to the viewer for the type. A
     * null file means the download failed, and the screen closes.
     */
    override fun onDownloadComplete(filePath: File?) {
        if (filePath != null) {
            AppLog.i(TAG, "file path after download: " + filePath.absolutePath)
            binding.storyDataList?.isDownloading?.value = false
            // Saving the record here lets isFileAvailable find the file the next time it is
            // opened.
            updateFileCache(cachedFile)
            if (fileType == "epub") {
                updateEpubView(filePath)
            } else if (fileType == "pdf") {
                updatePdfView(filePath)
            }
        } else {
            Utils.showToast(requireContext(), "unable to download file,Try again later!")
            navigateBack()
        }
    }

    /**
     * The olympiad flow returns to its parent fragment's first step; every other flow navigates
     * back.
     */
    override fun closeFile() {
        if (isFromSpeakingOlympiad) {
            (parentFragment as FluencyCheckerFragment).backFromStepOne()
        } else {
            navigateBack()
        }
    }

    /**
     * PDF pages move through the viewer by currentPage. Images move the ViewPager only while a
     * previous page exists, and onPageSelected then updates currentPosition.
     */
    override fun previousPage() {
        if (fileType=="pdf"){
            binding.pdfView.jumpTo(--currentPage)
        }else{
            if (currentPosition>0){
                binding.vpImageViewPager.currentItem = currentPosition - 1
            }
        }
    }

    /**
     * Images move by setting the ViewPager item, and onPageSelected then updates currentPosition;
     * PDF pages move by currentPage.
     */
    override fun nextPage() {
        if (fileType=="pdf"){
            binding.pdfView.jumpTo(++currentPage)
        }else{
            if (currentPosition<imageUrlList!!.size){
                binding.vpImageViewPager.currentItem = currentPosition + 1
            }
        }
    }

    /**
     * Toggles playback in MediaPlayerService by sending it the toggle action through a
     * PendingIntent; a cancelled intent is only logged.
     */
    override fun playPauseDockedPlayer() {
        val intent = Intent(requireContext(), MediaPlayerService::class.java)
        intent.action = "MediaPlayer.ACTION_PLAYBACK_TOGGLE"
        try {
            val pendingIntent = PendingIntent.getService(requireContext(), 0, intent, 0)
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    /**
     * The haptic runs on every tap, but a tap within 1000 ms of the last handled one stops there.
     * A story that is not yet completed goes through the finish request; a completed story, or no
     * story at all, leaves the screen according to the flow.
     */
    override fun finishStory() {
        requireContext().startHapticAnimation()
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) return
        if (storyDetail != null && storyDetail!!.status != "completed") {

            onFinishReadingClicked()
        }
        else {
            if (isFromSpeakingOlympiad) {
                (parentFragment as FluencyCheckerFragment).stepOneCompleted()
                cleverTapStoriesClickEvent("Mark Complete Story")
            } else if (isUnitTask) {
                // Returns RESULT_OK with isUnitTask set to true to the calling activity before
                // finishing it.
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
                finishActivity()
            } else {
                navigateBack()
            }
        }
        // Stamped only for taps that got past the debounce, so the window counts from the last one
        // that ran.
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Sends the four analytics events once per instance, stops the activity's docked audio player,
     * and calls the finish API only when connected; offline it shows an error and the story status
     * is left unchanged.
     */
    private fun onFinishReadingClicked() {
        if (storyDetail != null) {
            if (!isMarkCompleteStoryEventTriggered) {
                cleverTapStoriesClickEvent("Mark Complete Story")
                firebaseTapStoriesClickEvent("Mark_Complete_Story")
                branchTapStoriesClickEvent("Mark Complete Story")
                mixPanelStoriesClickEvent("Mark Complete Story", storyDetail!!)
                isMarkCompleteStoryEventTriggered = true
            }

            (activity as BaseFragmentActivity).stopAudioPlayer()
            if (NetworkUtils.isInternetConnected(requireContext())) {
                requestFinishStoryAPI()
            } else {
                Utils.showToast(requireContext(), getString(R.string.error_internet))
            }
        }
    }

    /**
     * Shows a loader, runs the request on the IO scheduler and handles the result on the main
     * thread; the loader is hidden on both success and error before the handlers run.
     */
    private fun requestFinishStoryAPI() {
        Utils.showLoader(requireContext(), getString(R.string.loading))
        compositeDisposable.add(
            storyViewModel!!.requestFinishStory(storyDetail!!.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finishStoryResponse: StoryStatusDetail? ->
                    Utils.hideLoader()
                    handleFinishStoryResponse(finishStoryResponse)
                }) { throwable: Throwable ->
                    Utils.hideLoader()
                    handleError(throwable)
                }
        )
    }

    /**
     * A non-null response marks the story completed in local storage, stores any recommended story
     * too, then branches on hasMCQ. A null response leaves the story as it was and shows the
     * general error toast.
     */
    private fun handleFinishStoryResponse(storyStatusDetails: StoryStatusDetail?) {
        var queryHandled = false
        if (storyStatusDetails != null) {
            storyDetail!!.status = "completed"
            storyViewModel!!.updateStoryDetail(storyDetail!!)
            if (storyStatusDetails.recommendedStory != null) {
                storyViewModel!!.updateStoryDetail(storyStatusDetails.recommendedStory!!)
            }
            queryHandled = true
            if (storyDetail!!.hasMCQ) {
                // With MCQs the quiz opens next. Without them the completion screen opens, with
                // an empty suggested story id when none is recommended.
                startMCQFlow(storyDetail!!.hasMCQ, storyStatusDetails)
            } else {
                moveToStoryCompletion(storyStatusDetails, storyStatusDetails.recommendedStory?.storyId ?: "")
            }
        }
        if (!queryHandled) {
            Utils.showToast(activity, getString(R.string.error_general))
        }
    }

    /**
     * Does nothing unless the premium access check passes and hasMCQ is true. The quiz arguments
     * carry the story id, the story type, the olympiad flag and the section; the olympiad flow
     * opens the quiz inside the parent fragment, and the others open it through openFragment.
     */
    private fun startMCQFlow(hasMCQ: Boolean, storyStatusDetails: StoryStatusDetail?) {
        val data = Bundle()
        if (AccessManager.checkUserAccessToPremiumFeature(userDetails.accountDetails, requireActivity() as BaseActivity, 9)) {
            if (hasMCQ) {
                data.putInt("requested_from", FRAG_STORY_DETAIL)
                data.putString("arg1", storyDetail!!.storyId)
                data.putString("arg2", storyDetail!!.storyType ?: "")
                data.putBoolean("arg3", isFromSpeakingOlympiad)
                data.putString("section_id", sectionId)
                if (isUnitTask) data.putBoolean("isUnitTask", isUnitTask)
                if (isFromSpeakingOlympiad) {
                    data.putString("arg5", "story")
                    (parentFragment as FluencyCheckerFragment).openNewQuizFragment(data)
                } else {
                    openFragment(FRAG_DO_MCQ, data)
                }
            }
        }
    }

    /**
     * Builds the completion screen arguments, including the finish response as JSON, but
     * navigation waits for the streak update, which picks the screen.
     */
    private fun moveToStoryCompletion(storyStatusDetails: StoryStatusDetail?, suggestedStoryId: String) {
        val data = Bundle()
        data.putInt("requested_from", FRAG_STORY_DETAIL)
        data.putString("arg1", storyDetail!!.storyId)
        data.putString("arg2", "story_mcq")
        data.putString("arg3", suggestedStoryId)
        data.putString("arg5", JsonUtils.jsonify(storyStatusDetails))
        data.putBoolean("arg6", isFromSpeakingOlympiad)
        data.putString("section_id", sectionId)
        if (isUnitTask) data.putBoolean("isUnitTask", isUnitTask)
        updateDailyStreaks(data, storyDetail!!.storyId)
    }

    /**
     * The request names the story id as the action, with type story. An error goes to handleError
     * and opens no screen.
     */
    private fun updateDailyStreaks(data: Bundle, actionId: String) {
        val request = AddStreaksRequest(actionId, "story")
        compositeDisposable.add(
            userViewModel!!.updateDailyStreaks(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ wrapper: StreaksUpdateResponseWrapper ->
                    run {
                        val user = requireContext().getUser()
                        // The local user's streak is updated before navigating. When
                        // wrapper.result.isUpdated is false, a different screen (FRAG_STREAKS)
                        // opens in place of the completion screen.
                        user?.streak = wrapper.result!!.streak
                        userViewModel!!.updateUser(user)
                        if (isFromSpeakingOlympiad) {
                            (parentFragment as FluencyCheckerFragment).stepOneCompleted()
                        } else if (!wrapper.result!!.isUpdated) {
                            val act = Bundle()
                            act.putString("arg8", "story")
                            if (isUnitTask) act.putBoolean("isUnitTask", isUnitTask)
                            openFragment(FRAG_STREAKS, act)
                        } else {
                            openFragment(FRAG_STORY_COMPLETED, data)
                        }
                    }
                }) { throwable: Throwable ->
                    handleError(
                        throwable
                    )
                }
        )
    }

    /**
     * Starts a new stretch at the current wall-clock time and resumes the visible timer from the
     * larger of the argument time and the time saved in Prefs.
     */
    private fun startSessionTime() {
        currentSessionTrackingDetails = TrackCurrentSession()
        currentSessionTrackingDetails!!.sessionStartTimeInMillis = System.currentTimeMillis()
        if (previousTimeSpent < Prefs.getPrefsLong("elapsed_time")) {
            previousTimeSpent = Prefs.getPrefsLong("elapsed_time")
        }
        // Continue the chronometer from the time already spent
        if (previousTimeSpent > 0) binding.chronometer.base = SystemClock.elapsedRealtime() - previousTimeSpent * 1000
        binding.chronometer.start()
    }

    /**
     * Reports only this stretch, not the running total. For example, a start of 1,000,000 ms and
     * an end of 1,045,500 ms give 45 seconds, because integer division drops the remainder. Both
     * times must be set first, by startSessionTime and onPause or by setData.
     */
    private fun updateSessionData() {
        val sessionEndTimeInMillis = currentSessionTrackingDetails!!.sessionEndTimeInMillis
        val sessionStartTimeInMillis = currentSessionTrackingDetails!!.sessionStartTimeInMillis
        val duration = sessionEndTimeInMillis - sessionStartTimeInMillis
        val currentSessionDetails = CurrentSessionDetails()
        currentSessionDetails.started_at = Utils.getTimeInUtcFormat(currentSessionTrackingDetails!!.sessionStartTimeInMillis)
        currentSessionDetails.story = storyDetail!!.storyId
        currentSessionDetails.session_time = duration / 1000
        sendSessionDataViewModel!!.setSessionDetails(currentSessionDetails)
        AppLog.d(TAG, "Sending Data: $currentSessionDetails")
    }

    /**
     * Must run before any other step, because every view update goes through
     * binding.storyDataList. The lifecycle owner lets the bound observable values refresh the
     * views.
     */
    private fun settingDefaultData() {
        binding.lifecycleOwner = viewLifecycleOwner
    binding.storyDataList = StoryDataList()

    }

    /**
     * Reads the arguments into fields, with missing strings as empty and flags as false. It parses
     * the story and docked audio JSON, creates each view model only once, and leaves the screen
     * when neither a single URL nor a URL list is given.
     */
    private fun extractData() {
        val data = requireArguments()
        fileType = data.getString("content_type") ?: ""
        fileUrl = data.getString("media_url") ?: ""
        fileUrlList = data.getString("media_url_list") ?: ""
        heading = data.getString("arg1") ?: ""
        sectionId = data.getString("arg5")?:""
        sourcePageId = data.getString("arg6")?:""
        previousTimeSpent = data.getLong("elapsed_time")
        isFromSpeakingOlympiad = data.getBoolean("arg7", false)
        isUnitTask = data.getBoolean("isUnitTask", false)
        isFromReadAlongTask = data.getBoolean("isReadAlongStory", false)

        // storyDetail stays null for plain files, and the timer, the finish button, session
        // reporting and analytics all depend on it being set.
        if (data.getString("storyDetail") != null && JsonUtils.objectify(data.getString("storyDetail"), StoryDetail::class.java) != null) {
            storyDetail = JsonUtils.objectify(data.getString("storyDetail"), StoryDetail::class.java) as StoryDetail
        }

        //Audio player settings
        if (data.getString("arg4") != null && data.getString("arg4") != "null" ) {
            mPdfAudioDetails = JsonUtils.objectify(data.getString("arg4"), PdfAudioModel::class.java) as PdfAudioModel
        }

        if (sendSessionDataViewModel == null) {
            sendSessionDataViewModel = ViewModelProvider(this).get(SendSessionDataViewModel::class.java)
        }
        if (storyViewModel == null) {
            storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        }
        if (userViewModel == null) {
            userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
            // The user is looked up by the child id saved in Prefs.
            val userDetails = userViewModel!!.getUserDetails(Prefs.getPrefsString("selectedChildId"))
            if (userDetails != null) {
                this.userDetails = userDetails
            }
        }
        if (!(Utils.isNotEmpty(fileUrl) || Utils.isNotEmpty(fileUrlList))) {
            Utils.showToast(requireContext(), "No file found to show!")
            navigateBack()
            return
        }
        AppLog.e(TAG, "File: $fileType - $fileUrl")
    }


    /**
     * Permissions already granted skip the system prompt: the method fills a result array with
     * PERMISSION_GRANTED and calls onRequestPermissionsResult itself, so the direct path and the
     * prompt both go through the same handler to initUiComponents. Below Android 13 it checks the
     * storage set with code 2; from Android 13 on it checks the audio read set with code 10.
     */
    private fun checkExternalStoragePermission() {
        val marshMellowPermissions = MarshMellowPermissions(requireActivity())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val missingPermissions = marshMellowPermissions.checkMissingPermissions(Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS)
            if (missingPermissions == null || missingPermissions.isEmpty()) {
                val grantResults = IntArray(Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS.size)
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED)
                onRequestPermissionsResult(2, Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS, grantResults)
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    marshMellowPermissions.getMissingPermissions(missingPermissions),
                    2
                )
            }
        } else {
            val missingPermissions = marshMellowPermissions.checkMissingPermissions(Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS)
            if (missingPermissions == null || missingPermissions.isEmpty()) {
                val grantResults = IntArray(Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS.size)
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED)
                onRequestPermissionsResult(10, Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS, grantResults)
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    marshMellowPermissions.getMissingPermissions(missingPermissions),
                    10
                )
            }
        }
    }

    /**
     * Runs once the permissions are in place. Video and audio only set shouldAutoPlay here; the
     * player itself is built in onStart or onResume, which come after onViewCreated.
     */
    private fun initUiComponents() {
        filesViewModel = ViewModelProvider(this).get(FilesViewModel::class.java)
        if (!Utils.isNotEmpty(fileType)) {
            fileType = "image"
        }
        // Must be set before the layout's buttons can reach the StoryEventHandler overrides.
        binding.handler = this
        when (fileType) {
            "pdf" -> {
                showPdfView()
            }
            "epub" -> {
                showEpubView()
            }
            "image" -> {
                showImageInViewPager()
            }
            "youtube" -> {
                // YouTube, video and audio stream from the network, so without a connection the
                // screen closes; PDF and EPUB can still open from the cache.
                if (NetworkUtils.isInternetConnected(requireContext())) openYoutubeViewer() else {
                    Utils.showToast(requireContext(), getString(R.string.error_internet))
                    navigateBack()
                }
            }
            "video" -> {
                if (NetworkUtils.isInternetConnected(requireContext())) playVideoFromUrl() else {
                    Utils.showToast(requireContext(), getString(R.string.error_internet))
                    navigateBack()
                }
            }
            "audio" -> {
                if (NetworkUtils.isInternetConnected(requireContext())) playAudioFromUrl() else {
                    Utils.showToast(requireContext(), getString(R.string.error_internet))
                    navigateBack()
                }
            }
        }
    }

    /**
     * Has two sources. Without a list, it makes a one-item list from media_url and starts at 0.
     * With a list, it parses the JSON array and starts at the index in arg2, as long as no single
     * URL is also given.
     */
    private fun showImageInViewPager() {
        if (!Utils.isNotEmpty(fileUrlList)) {
            imageUrlList = ArrayList()
            if (this.arguments != null) {
                if (this.arguments!!.getString("media_url") != null) {
                    imageUrlList!!.add(this.arguments!!.getString("media_url"))
                }
            }
            currentPosition = 0
        } else {
            if (Utils.isNotEmpty(fileUrl)) {
                Utils.showToast(requireContext(), "No file found to show!")
                navigateBack()
                return
            }
            if (this.arguments != null) {
                // arg2 is the index of the image shown first; getInt returns 0 when the key is
                // absent.
                currentPosition = this.arguments!!.getInt("arg2")
            }
            if (Utils.isNotEmpty(fileUrlList)) {
                try {
                    // A parse failure is only logged.
                    imageUrlList = JsonUtils.arrayObjectify(fileUrlList, object : TypeToken<MutableList<String>>() {}.type) as MutableList<String?>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.storyDataList?.isViewImageVisible?.value = true
        toggleOverlayVisibility(true)
        if (Utils.isNotEmpty(heading)) {
            binding.storyDataList?.isTitleVisible?.value = true
            binding.storyDataList?.title?.value = heading
        } else {
            binding.storyDataList?.isTitleVisible?.value = false
        }
        // A story whose isLandscape flag differs from the current orientation gets the rotate
        // prompt before the images show.
        if (storyDetail != null) {
            if (storyDetail!!.isLandscape && resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape && resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                showRotateScreenDialog()
            }
        }
        AppLog.i(TAG, "image list size: " + imageUrlList!!.size)
        AppLog.i(TAG, "image list : " + JsonUtils.jsonify(imageUrlList))
        imageViewPagerAdapter = ImageViewPagerAdapter(imageUrlList, requireContext(), this)
        binding.vpImageViewPager.adapter = imageViewPagerAdapter
        binding.vpImageViewPager.addOnPageChangeListener(this)
        // Keeps every other page loaded; for example, 5 images give a limit of 4.
        binding.vpImageViewPager.offscreenPageLimit = imageUrlList!!.size - 1
        // The page count shows the starting page at once; for example, index 2 of 5 images shows
        // page 3 of 5.
        if (currentPosition != -1) {
            binding.vpImageViewPager.currentItem = currentPosition
            updatePageCountUi(currentPosition, imageUrlList!!.size, "image")
        }
    }

    /**
     * The timer shows only for stories, whatever the overlay state.
     */
    private fun toggleOverlayVisibility(isVisible: Boolean) {
        binding.storyDataList?.isOverlayVisible?.value = isVisible
        binding.storyDataList?.isTimerVisible?.value = storyDetail != null
    }

    /**
     * Shown through the child fragment manager; each call creates a new dialog and replaces the
     * stored reference.
     */
    private fun showRotateScreenDialog() {
        rotateScreenDialogFragment = RotateScreenDialogFragment()
        rotateScreenDialogFragment!!.show(childFragmentManager, null)
    }

    /**
     * currentPage is zero-based and shown plus one. For stories, the finish button shows only on
     * the last page: index 9 of 10 shows 10 of 10 with the button, and any other page hides it.
     * Types other than pdf and image set no text.
     */
    private fun updatePageCountUi(currentPage: Int, totalPages: Int, fileType: String) {
        if (fileType == "pdf") {
            binding.storyDataList?.pageCount?.value = getString(R.string.text_pdf_page_count, currentPage + 1, totalPages)
        } else if (fileType == "image") {
            binding.storyDataList?.pageCount?.value = getString(R.string.text_image_page_count, currentPage + 1, totalPages)
        }
        if (storyDetail != null) {
            binding.storyDataList?.isFinishVisible?.value = currentPage + 1 == totalPages
        }
    }

    /**
     * Both the cache record and the file on disk must be present. A record without a file is
     * dropped and the file downloaded again.
     */
    private fun showPdfView() {
        if (isFileAvailable(fileUrl)) {
            if (requireContext().getFile(fileUrl) != null) {
                val file = Objects.requireNonNull<File>(requireContext().getFile(fileUrl))
                updatePdfView(file)
            } else {
                AppLog.e(TAG, "file to open is null")
                removeFromCacheList(fileUrl)
                downloadFile(fileUrl)
            }
        } else {
            AppLog.i(TAG, "file not available, downloading!")
            downloadFile(fileUrl)
        }
    }

    /**
     * Checks only the cache record for the file name taken from the URL, not the file on disk.
     */
    private fun isFileAvailable(fileUrl: String): Boolean {
        return filesViewModel!!.getFile(Utils.getFileNameFromUrl(fileUrl)) != null
    }

    /**
     * Shows the PDF one page at a time with horizontal, snapping, flinging swipes and each page
     * fitted to both dimensions, and reports page changes and taps to this fragment. A story whose
     * isLandscape flag differs from the current orientation gets the rotate prompt first.
     */
    private fun updatePdfView(filePath: File) {
        AppLog.i(TAG, "file path: " + filePath.absolutePath)
        if (storyDetail != null) {
            if (storyDetail!!.isLandscape && resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape && resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                showRotateScreenDialog()
            }
        }
        binding.storyDataList?.isPdfVisible?.value = true
        toggleOverlayVisibility(true)
        binding.pdfView.fromFile(filePath)
            .enableDoubletap(true)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .pageSnap(true)
            .autoSpacing(true)
            .pageFitPolicy(FitPolicy.BOTH)
            .onPageChange(this@FileDisplayFragment)
            .onTap(this@FileDisplayFragment)
            .pageFling(true)
            .load()

        // With docked audio, the receiver registration does nothing if onResume already registered
        // it. The docked player then shows and the service starts the track.
        if (mPdfAudioDetails != null) {
            registerLocalBroadcastReceiverForAudioPlayer(true)
            initDockedAudioPlayer()
            startMedia()
        }

    }

    private fun showEpubView() {
        // Same cache-or-download steps as showPdfView, ending in the EPUB reader.
        if (isFileAvailable(fileUrl)) {
            if (requireContext().getFile(fileUrl) != null) {
                val file = requireContext().getFile(fileUrl)
                if (file != null) {
                    updateEpubView(file)
                }
            } else {
                AppLog.e(TAG, "file to open is null")
                removeFromCacheList(fileUrl)
                downloadFile(fileUrl)
            }
        } else {
            downloadFile(fileUrl)
        }
    }

    /**
     * Puts an EpubStory as JSON under epub_story in this fragment's own arguments and opens the
     * reader with that bundle. Normal stories use storyDetail, which must be set; read-along tasks
     * use read_along_story_data and skip the key when that is absent.
     */
    private fun updateEpubView(filePath: File) {
        val epubBundle = arguments
        if (epubBundle != null) {
            if (!isFromReadAlongTask) {
                val epubStory = EpubStory(
                    storyDetail!!.storyId,
                    filePath.absolutePath,
                    storyDetail!!.storyName,
                    storyDetail!!.authorName
                )
                epubBundle.putString("epub_story", JsonUtils.jsonify(epubStory))
            } else {
                val readAlongData = epubBundle.getString(
                    "read_along_story_data")
                if (readAlongData != null) {
                    val readAlongStoryData: ReadAlongStoryData =
                        JsonUtils.objectify(readAlongData, ReadAlongStoryData::class.java) as ReadAlongStoryData
                    val epubStory = EpubStory(
                        readAlongStoryData.storyId,
                        filePath.absolutePath,
                        readAlongStoryData.storyTitle,
                        "Dummy Auhtor"
                    )
                    epubBundle.putString("epub_story", JsonUtils.jsonify(epubStory))
                }
            }
        }
        openFragment(FRAG_EPUB_READER, epubBundle)
    }

    /**
     * Copies the stream in 8012-byte chunks into an app-private file named after the given file,
     * replacing any file of that name, and returns false on any exception. The input stream is not
     * closed here.
     */
    private fun saveFileInInternalStorage(inputStream: InputStream, file: File): Boolean {
        try {
            val fOut = requireContext().openFileOutput(
                file.name,
                Context.MODE_PRIVATE
            )
            try {
                val buf = ByteArray(8012)
                var len: Int
                while (inputStream.read(buf).also { len = it } != -1) {
                    fOut.write(buf, 0, len)
                }
                fOut.flush()
            } finally {
                fOut.close()
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Removes the cache record for the URL's file name; before filesViewModel exists, it does
     * nothing.
     */
    private fun removeFromCacheList(fileUrl: String?) {
        if (filesViewModel != null) {
            val file = filesViewModel!!.getFile(Utils.getFileNameFromUrl(fileUrl))
            filesViewModel!!.removeFile(file)
        }
    }

    /**
     * The file name comes from the URL, so the saved record matches what isFileAvailable looks up
     * later; createdAt is the current time in milliseconds as text.
     */
    private fun prepareFileCache() {
        cachedFile = CachedFiles()
        cachedFile!!.setFileName(Utils.getFileNameFromUrl(fileUrl))
        cachedFile!!.createdAt = System.currentTimeMillis().toString()
    }

    private fun updateFileCache(file: CachedFiles?) {
        if (filesViewModel != null && file != null) {
            filesViewModel!!.saveFile(file)
        }
    }

    /**
     * Without a connection the screen closes. Otherwise it prepares the cache record, sets the
     * progress bar to a 0 to 100 range and starts the download; progress and the result come back
     * through downloadProgress and onDownloadComplete.
     */
    private fun downloadFile(fileUrl: String) {
        if (NetworkUtils.isInternetConnected(requireContext())) {
            prepareFileCache()
            binding.storyDataList?.isDownloading?.value = true
            binding.storyDataList?.downloadMaxProgress?.value = 100
            downloadFileFromServer =
                DownloadFileFromServer(
                    requireContext().applicationContext,
                    this,
                    fileType,
                    true,
                    filesViewModel!!
                )
            downloadFileFromServer!!.execute(fileUrl)
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
            navigateBack()
        }
    }

    /**
     * True on or past the last PDF page: with 10 pages, index 9 gives 9 >= 9. Before a PDF loads
     * both values are 0, which also gives true.
     */
    fun checkEarlyFinish(): Boolean {
        return currentPage >= totalPage - 1
    }

    /**
     * Starts MediaPlayerService with the audio URL when it is not running. When it is running, a
     * broadcast limited to the app package hands it the new URL instead.
     */
    private fun startMedia() {
        val service = MediaPlayerService.isServiceRunning
        if (!service) {
            val playerIntent = Intent(requireContext(), MediaPlayerService::class.java)
            playerIntent.putExtra("media", mPdfAudioDetails!!.audioUrl)
            requireActivity().startService(playerIntent)
        } else {
            val broadcastIntent = Intent("action_play_new_audio")
            broadcastIntent.setPackage("com.application.freadom")
            broadcastIntent.putExtra("media", mPdfAudioDetails!!.audioUrl)
            requireActivity().sendBroadcast(broadcastIntent)
        }
    }

    /**
     * Asks the service to stop whether or not it is running; failures are only logged.
     */
    private fun stopMedia() {
        try {
            val playerIntent = Intent(requireContext(), MediaPlayerService::class.java)
            requireActivity().stopService(playerIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerLocalBroadcastReceiverForAudioPlayer(register: Boolean) {
        if (register && !isBroadcastReceiverRegistered) {
            val audioPlayerFilter = IntentFilter()
            audioPlayerFilter.addAction("playerStarted")
            audioPlayerFilter.addAction("playerPaused")
            audioPlayerFilter.addAction("playerResumed")
            audioPlayerFilter.addAction("playerStopped")
            audioPlayerFilter.addAction("playerProgressedTo")
            audioPlayerFilter.addAction("playerError")
            requireActivity().registerReceiver(localBroadcastReceiver, audioPlayerFilter)
            isBroadcastReceiverRegistered = true
        } else if (!register && isBroadcastReceiverRegistered) {
            requireActivity().unregisterReceiver(localBroadcastReceiver)
            isBroadcastReceiverRegistered = false
        }
    }

    /**
     * The service reports milliseconds and the bar uses seconds; for example, 65,400 becomes 65.
     */
    private fun updateMediaPlaybackPosition(position: Int) {
        binding.storyDataList?.audioProgress?.value = position / 1000
    }

    private fun updateMediaPlaybackStatus(isPlaying: Boolean) {
        binding.storyDataList?.isAudioPlaying?.value = isPlaying
    }

    /**
     * Maps the service's broadcasts onto the play state and the progress bar. Each event carries
     * the position in milliseconds, and playerStarted also sets the bar's maximum from the
     * duration, or 0 when no duration is given.
     */
    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (Objects.requireNonNull(intent.action)) {
                "playerStarted" -> {
                    val duration = intent.getIntExtra("mediaTotalDuration", 0)
                    val position = intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(true)
                    binding.storyDataList?.audioMaxProgress?.value = if (duration > 0) duration / 1000 else 0
                    updateMediaPlaybackPosition(position)
                }
                "playerPaused", "playerStopped" -> {
                    val position = intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(false)
                    updateMediaPlaybackPosition(position)
                }
                "playerResumed" -> {
                    val position = intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(true)
                    updateMediaPlaybackPosition(position)
                }
                "playerProgressedTo" -> {
                    val position = intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackPosition(position)
                }
                "playerError" -> {
                    // An empty message falls back to the general error text.
                    val errorMessage = intent.getStringExtra("mediaErrorMessage")
                    AppLog.d(TAG, "Audio Player error with: $errorMessage")
                    Utils.showToast(requireContext(), "${if (Utils.isNotEmpty(errorMessage)) errorMessage else getString(R.string.error_general)}")

                }
            }
        }
    }

    /**
     * Shows the docked player, lifts the overlay 50 dp from the bottom, fills a missing title or
     * author with empty text and hides the docked close button.
     */
    private fun initDockedAudioPlayer() {
        binding.storyDataList?.isDockedAudioPlayerVisible?.value = true
        val params = requireView().findViewById<View>(R.id.inc_overlay_display).layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = Utils.dpToPx(50)
        requireView().findViewById<View>(R.id.inc_overlay_display).layoutParams = params
        binding.storyDataList?.fileName?.value = if (mPdfAudioDetails!!.fileName != null) mPdfAudioDetails!!.fileName else ""
        binding.storyDataList?.fileAuthor?.value = if (mPdfAudioDetails!!.fileAuthor != null) mPdfAudioDetails!!.fileAuthor else ""
        binding.storyDataList?.isCloseDockedVisible?.value = false
    }

    /**
     * Only arms autoplay; onStart or onResume builds the player afterwards.
     */
    private fun playVideoFromUrl() {
        shouldAutoPlay = true
    }
    /**
     * Builds a new ExoPlayer for fileUrl, binds it to the view and prepares it with the saved
     * autoplay state. The loading spinner follows loading and buffering, and at the end playback
     * rewinds to 0 and pauses, so it can be replayed from the start.
     */
    private fun initializeVideoPlayer() {
        binding.simpleExoPlayerView.requestFocus()
        binding.storyDataList?.isVideoViewVisible?.value = true
        binding.storyDataList?.isVideoProgressVisible?.value = false
        binding.storyDataList?.isDownloading?.value = false
        player = ExoPlayer.Builder(requireContext()).build()
        player?.setMediaItem(MediaItem.fromUri(Uri.parse(fileUrl)))
        player?.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                binding.storyDataList?.isVideoProgressVisible?.value = isLoading
            }
            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.storyDataList?.isVideoProgressVisible?.value = playbackState==Player.STATE_BUFFERING
                if (playbackState == Player.STATE_ENDED) {
                    player?.seekTo(0)
                    player?.playWhenReady = false
                }
            }
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }
            override fun onRepeatModeChanged(repeatMode: Int) {}
        })
        binding.simpleExoPlayerView.player = player
        player?.playWhenReady = shouldAutoPlay
        player?.prepare()
    }

    /**
     * Saves playWhenReady in shouldAutoPlay before the release, so a rebuilt player resumes in the
     * same state; with a null player it does nothing.
     */
    private fun releasePlayer() {
        if (player != null) {
            shouldAutoPlay = player!!.playWhenReady
            player?.playWhenReady = false
            player?.release()
            player = null
        }
    }

    /**
     * Only arms autoplay; the player is built in onStart or onResume.
     */
    private fun playAudioFromUrl() {
        shouldAutoPlay = true
    }

    /**
     * Same setup as for video, on the same view, but the playback controls are shown at once.
     */
    private fun initializeAudioPlayer() {
        binding.simpleExoPlayerView.requestFocus()
        binding.storyDataList?.isVideoViewVisible?.value = true
        binding.storyDataList?.isVideoProgressVisible?.value = false
        binding.storyDataList?.isDownloading?.value = false
        player = ExoPlayer.Builder(requireContext()).build()
        player?.setMediaItem(MediaItem.fromUri(Uri.parse(fileUrl)))
        player?.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                binding.storyDataList?.isVideoProgressVisible?.value = isLoading
            }
            override fun onPlaybackStateChanged(playbackState: Int) {
                binding.storyDataList?.isVideoProgressVisible?.value = playbackState==Player.STATE_BUFFERING
                if (playbackState == Player.STATE_ENDED) {
                    player?.seekTo(0)
                    player?.playWhenReady = false
                }
            }
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }
            override fun onRepeatModeChanged(repeatMode: Int) {}
        })
        binding.simpleExoPlayerView.showController()
        binding.simpleExoPlayerView.player = player
        player?.playWhenReady = shouldAutoPlay
        player?.prepare()
    }

    /**
     * Adds YoutubeVideoFragment with media_url to the layout's container through the child
     * fragment manager, after the same orientation check the other story views use.
     */
    private fun openYoutubeViewer() {
        binding.storyDataList?.isYoutubeViewVisible?.value = true
        if (storyDetail != null) {
            if (storyDetail!!.isLandscape && resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape && resources.configuration.orientation == ORIENTATION_LANDSCAPE){
                showRotateScreenDialog()
            }
        }
        val bundle = Bundle()
        bundle.putString("media_url", fileUrl)
        val youtubeFragment = YoutubeVideoFragment.newInstance(bundle)
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(binding.flYoutubeFragment.id, youtubeFragment).commit()
    }

    /**
     * Takes an object whose toString is TrackCurrentSession JSON, replaces this stretch's start
     * and end with its times, reports the session for stories and then leaves the screen.
     */
    fun setData(data: Any) {
        val currentSessionData = JsonUtils.objectify(data.toString(), TrackCurrentSession::class.java) as TrackCurrentSession
        if (currentSessionTrackingDetails == null) currentSessionTrackingDetails = TrackCurrentSession()
        currentSessionTrackingDetails!!.sessionStartTimeInMillis = currentSessionData.sessionStartTimeInMillis
        currentSessionTrackingDetails!!.sessionEndTimeInMillis = currentSessionData.sessionEndTimeInMillis
        AppLog.d(TAG, JsonUtils.jsonify(currentSessionData))
        if (storyDetail != null) updateSessionData()
        navigateBack()
    }

    /**
     * Sends the story name, id, partner source, the view flow id from Prefs, the type, the section
     * and the source page; the olympiad flow reports a fixed source page name instead. Does
     * nothing without a story.
     */
    fun cleverTapStoriesClickEvent(eventName: String) {
        if (storyDetail != null) {
            val map = HashMap<String, Any>()

            val flowId = Prefs.getPrefsString("view_flow_id")

            map["story_name"] = storyDetail!!.storyName
            map["story_id"] = storyDetail!!.storyId
            map["partner_source"] = storyDetail!!.source
            map["view_id"] = flowId
            if (isFromSpeakingOlympiad) {
                map["source_page_id"] = "Speaking Olympiad Page"
            } else {
                map["source_page_id"] = sourcePageId
            }
            map["story_type"] = storyDetail!!.storyType
            map["section_id"] = sectionId

            sendCleverTapEvent(eventName, map)
        }
    }
    /**
     * Same fields as the other story events, packed into a Bundle.
     */
    private fun firebaseTapStoriesClickEvent(
        eventName: String,
    ) {
        if (storyDetail != null) {

            val bundle = Bundle()

            val flowId = Prefs.getPrefsString("view_flow_id")


            bundle.putString("story_name", storyDetail!!.storyName)
            bundle.putString("story_id", storyDetail!!.storyId)
            bundle.putString("partner_source", storyDetail!!.source)
            bundle.putString("view_id", flowId)

            if (!isFromSpeakingOlympiad) {
                bundle.putString("source_page_id",sourcePageId)
            } else {
                bundle.putString("source_page_id","Speaking Olympiad Page")
            }

            bundle.putString("story_type", storyDetail!!.storyType)
            bundle.putString("section_id", sectionId)
            sendFirebaseEvent(eventName, bundle)
        }
    }
    /**
     * Same fields as the other story events, set on a BranchEvent and logged with the context.
     */
    private fun branchTapStoriesClickEvent(eventName: String) {
        if (storyDetail != null) {

            val branchEvent = BranchEvent(eventName)

            val flowId = Prefs.getPrefsString("view_flow_id")

            branchEvent.addCustomDataProperty("story_name", storyDetail!!.storyName)
            branchEvent.addCustomDataProperty("story_id", storyDetail!!.storyId)
            branchEvent.addCustomDataProperty("partner_source", storyDetail!!.source)
            branchEvent.addCustomDataProperty("view_id",  flowId)

            if (!isFromSpeakingOlympiad) {
                branchEvent.addCustomDataProperty("source_page_id",sourcePageId)
            } else {
                branchEvent.addCustomDataProperty("source_page_id","Speaking Olympiad Page")
            }

            branchEvent.addCustomDataProperty("story_type", storyDetail!!.storyType)
            branchEvent.addCustomDataProperty("section_id", sectionId)

            branchEvent.logEvent(requireContext())
        }
    }
    /**
     * Takes the story as a parameter with no null check of its own, so callers check storyDetail
     * first; the fields match the other events.
     */
    private fun mixPanelStoriesClickEvent(
        event: String,
        story: StoryDetail,
    ) {
        val props = JSONObject()

        val flowId = Prefs.getPrefsString("view_flow_id")

        props.put("story_name", story.storyName)
        props.put("story_id", story.storyId)
        props.put("partner_source", story.source)
        props.put("view_id",flowId)
        props.put("story_type", story.storyType)
        if (!isFromSpeakingOlympiad) {
            props.put("source_page_id",sourcePageId)
        } else {
            props.put("source_page_id","Speaking Olympiad Page")
        }
        props.put("section_id", sectionId)

        sendMixPanelEvent(event, props)
    }

    /**
     * There is no docked close action here; initDockedAudioPlayer hides that button.
     */
    override fun closeDockedPlayer() {}

    companion object {
        /**
         * The arguments must be set here, because extractData reads them through requireArguments.
         */
        fun newInstance(args: Bundle): FileDisplayFragment {
            val fragment = FileDisplayFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
