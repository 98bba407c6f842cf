/*
 * Shows one news item's detail page and lets the child take its quiz, open its source link, and
 * record, play back, upload or delete a spoken recording of it. extractData parses the arguments
 * and initComponents wires the views, in that order. Each onResume, when an id was passed, fetches
 * fresh detail and then attaches the recording-state observer. Clicks and lifecycle callbacks post
 * state strings to the view model's recordingState, and that one observer maps each string to
 * recorder, chronometer and view changes. A finished recording is written to a cache file,
 * uploaded, registered with the backend and refetched, and playback runs a MediaPlayer on
 * audioFileName with a 50 ms seekbar loop on the shared main-thread handler.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentFlashNewsFeedDetailBinding
import com.application.freadom.dialog.assignment.CreateAssignmentDialogFragment
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.request.CreateRecordingRequest
import com.application.freadom.modals.request.DeleteRecordingRequest
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponseResult
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class NewsFeedDetailFragment : BaseFragment(), View.OnClickListener {
    private val TAG = "NewsFeedDetailFragment"
    /**
     * Read from "arg3"; when true the quiz opens through the parent fragment instead of
     * openFragment, and the back button is hidden.
     */
    private var isFromSpeakingOlympiad = false
    /**
     * Forwarded to the quiz bundle, and only when it is true.
     */
    private var isUnitTask: Boolean = false
    private lateinit var binding: FragmentFlashNewsFeedDetailBinding
    /**
     * Read from "arg2", or "" when absent; an empty id stops getNewsFreadDetail from fetching
     * anything.
     */
    private lateinit var newsFeedId: String
    /**
     * Assigned only after start() succeeds in startRecording and cleared by disposeRecording, so
     * onResume and onStop treat a non-null value as a recording in progress.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Created on the first play tap and nulled on completion or disposal, so the next play tap
     * prepares a new player and restarts the seekbar loop.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Main-looper handler shared by the seekbar loop, the 5 s recorder collapse and
     * hidePlaybackRunnable; removeCallbacksAndMessages(null) cancels all three at once.
     */
    private lateinit var handler: Handler
    private lateinit var newsFeedViewModel: NewsFreadViewModel
    /**
     * Replaced with a new Bundle before each navigation from onClick, so no keys carry over
     * between quiz and web view launches.
     */
    private lateinit var bundle: Bundle
    /**
     * Set only when the detail's source starts with "http"; the read-more click does nothing while
     * it is null.
     */
    private var readMoreUrl: String? = null
    /**
     * Comes from the "arg1" JSON or the network fetch, whichever arrives first; the isInitialized
     * checks guard every path that may run before either.
     */
    private lateinit var newsFeedDetail: NewsFreadDetail
    /**
     * Assigned only when getUserDetails returns a user; the recording button's premium check reads
     * it, so that click needs the lookup to have succeeded.
     */
    private lateinit var user: User
    /**
     * Set true by stopRecording and false on delete; together with recordedMediaDetails it decides
     * whether the recording button records or opens the player.
     */
    private var audioRecorded: Boolean = false
    /**
     * Milliseconds the chronometer had shown when a recording was paused; used to move its base
     * forward on resume.
     */
    private var pauseOffset: Long = 0
    /**
     * Tells the pause button which state to post next: resumed while true, paused while false.
     */
    private var recordingPaused: Boolean = false
    private var isMiniPlayerVisible: Boolean = false
    /**
     * The server's copy of the recording; non-null means one exists, and its id is what
     * deleteRecordingApi deletes.
     */
    private var recordedMediaDetails: RecordingResponseResult? = null
    /**
     * Either the local cache file written by startRecording or the server media string set by
     * updateUI; it is both the upload source and the MediaPlayer data source.
     */
    private var audioFileName: String? = null
    /**
     * Built lazily on first use through a factory that needs the activity's application to be a
     * FreadomApplication.
     */
    private val assignmentViewModel: AssignmentsViewModel by viewModels {
        AssignmentsViewModelFactory(requireActivity().application as FreadomApplication)
    }

    companion object {
        /**
         * Callers are expected to pass "arg1" (detail JSON), "arg2" (news id), "arg3" (olympiad
         * flag) and "isUnitTask"; a null bundle would fail in extractData's requireArguments.
         */
        fun newInstance(args: Bundle?): NewsFeedDetailFragment {
            val fragment = NewsFeedDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Whatever request this answers, recording starts only when isShouldAllowRecording() says
        // so, posting the started state before startRecording, the same order as the
        // recording-button click.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (isShouldAllowRecording()) {
            newsFeedViewModel.setRecordingState("recording_started")
            startRecording()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlashNewsFeedDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recording button and its label start hidden when the view is created.
        binding.fabRecording.hide()
        binding.tvRecord.visibility = View.GONE
        // Must precede initComponents, which reads isFromSpeakingOlympiad to decide whether to
        // hide the back button.
        extractData()
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        AppLog.i(TAG, "inside onResume. News Fread id: $newsFeedId")
        // Refetches on every resume, so quiz status and recording details reflect any change made
        // on a screen opened from here.
        getNewsFreadDetail()
        //In case recording is on pause while app goes background or stop
        if (mediaRecorder != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newsFeedViewModel.setRecordingState("recording_resumed")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        //In case player is playing while app goes background or stop
        mediaPlayer?.let {
            // Pauses playback when the screen leaves the foreground; isPlaying is then false, so
            // the button switches to the play icon.
            if (it.isPlaying) {
                it.pause()
            }
            togglePlayPauseRecordingUI(it.isPlaying)
        }
        //In case recording is on progress while app goes background or stop
        if (mediaRecorder != null) {
            // From Android N the recording is paused and can be resumed later; older versions
            // cannot pause a MediaRecorder, so the recording is finished, which stops and uploads
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newsFeedViewModel.setRecordingState("recording_paused")
            } else {
                newsFeedViewModel.setRecordingState("recording_finished")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the seekbar loop and pending view changes first, so no posted runnable touches
        // views after they are destroyed.
        handler.removeCallbacksAndMessages(null)
        disposeRecording()
        disposeMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The close event needs the detail's name, so it is sent only if the detail was ever
        // loaded.
        if (::newsFeedDetail.isInitialized) {
            registerEventForNewsFreadCloseCleverTap(newsFeedDetail)
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by identity; the recorder and player controls are looked up by
        // id on each click because they sit inside an included layout.
        when (v) {
            binding.flAdd -> {
                onAddAssignmentCallback()
            }

            binding.btnTakeQuiz -> {
                requireContext().startHapticAnimation()
                // Without loaded detail there is no quiz id to pass, so a toast is shown instead.
                if (::newsFeedDetail.isInitialized) {
                    bundle = Bundle()
                    // Logged-out users are sent to login rather than to the quiz.
                    if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
                        registerMixPanelNewsEvent("Mark Complete News", newsFeedDetail)
                        bundle.putInt(
                            "requested_from",
                            FRAG_FLASH_NEWS_DETAIL
                        )
                        bundle.putString("arg1", newsFeedDetail.id)
                        bundle.putString("arg2", newsFeedDetail.name)
                        bundle.putString("arg3", newsFeedDetail.date)
                        bundle.putString("section_id", "News fread Detail page")
                        bundle.putBoolean("arg4", newsFeedDetail.isQuizTaken)
                        if (isUnitTask) {
                            bundle.putBoolean("isUnitTask", isUnitTask)
                        }
                        // Inside the speaking olympiad the parent must be a
                        // CmFluencyUploadTestFragment, which opens the quiz itself; the cast
                        // throws if it is not.
                        if (isFromSpeakingOlympiad) {
                            bundle.putString("arg5", "news")
                            (parentFragment as CmFluencyUploadTestFragment).openMCQFragment(bundle)
                        } else {
                            openFragment(FRAG_DO_MCQ, bundle)
                        }
                    } else {
                        (activity as BaseActivity).moveToLoginSignUpActivity(
                            null, false
                        )
                    }
                } else {
                    Utils.showToast(requireContext(), "No Quiz Found.")
                }
            }

            binding.tvReadMore -> {
                requireContext().startHapticAnimation()
                if (readMoreUrl != null) {
                    bundle = Bundle()
                    bundle.putString("webview_url", readMoreUrl)
                    (activity as BaseActivity).moveToWebViewActivity(
                        bundle, false
                    )
                }
            }

            binding.fabRecording -> {
                // Every recording action is gated by the premium-access check on the selected
                // child's account.
                if (AccessManager.checkUserAccessToPremiumFeature(
                        user.accountDetails,
                        requireActivity() as BaseActivity
                    )
                ) {
                    // Records only when there is neither a server recording nor one made during
                    // this visit; otherwise the tap opens the playback panel.
                    if (recordedMediaDetails == null && !audioRecorded) {
                        // Without microphone permission it asks first, and
                        // onRequestPermissionsResult starts recording once permission is granted.
                        if (checkRecordAudioPermission()) {
                            newsFeedViewModel.setRecordingState("recording_started")
                            startRecording()
                        } else {
                            requestPermissionForAudioRecord()
                        }
                    } else {
                        togglePlayRecording()
                    }
                }
            }

            binding.root.findViewById<ImageView>(R.id.ivPauseRecording) -> {
                // Pausing exists only from Android N; the posted state is the opposite of the
                // current one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    newsFeedViewModel.setRecordingState(if (recordingPaused) "recording_resumed" else "recording_paused")
                }
            }

            binding.root.findViewById<ImageView>(R.id.ivStopRecording) -> {
                newsFeedViewModel.setRecordingState("recording_finished")
            }

            binding.root.findViewById<ImageView>(R.id.ivDeleteRecording) -> {
                newsFeedViewModel.setRecordingState("recording_deleted")
            }

            binding.root.findViewById<ImageView>(R.id.ivPlayRecording) -> {
                // Cancels the scheduled auto-hide so the playback panel stays open while the user
                // listens.
                handler.removeCallbacks(hidePlaybackRunnable)
                playPauseRecording()
            }

            binding.root.findViewById<LinearLayout>(R.id.llRecording) -> {
                // Tapping the collapsed recorder bar restores the full bar with its pause and stop
                // buttons, then schedules it to collapse again after 5 s.
                isMiniPlayerVisible = false
                binding.root.findViewById<LinearLayout>(R.id.llRecording)
                    .setBackgroundResource(R.drawable.background_black_66_rounded_corner)
                toggleShowMiniRecordingPlayer(false)
                hideRecorderView()
            }

            binding.tvBack -> {
                navigateBack()
            }
        }
    }


    /**
     * Parses the passed detail so the page and the "Start News" event can use it before the
     * network fetch returns.
     */
    private fun extractData() {
        val bundle = requireArguments()
        val newsDataString = bundle.getString("arg1")
        // A missing id becomes "", which getNewsFreadDetail treats as nothing to fetch.
        newsFeedId = bundle.getString("arg2") ?: ""
        AppLog.d("Fread ID", newsFeedId)
        if (Utils.isNotEmpty(newsDataString)) {
            newsFeedDetail =
                JsonUtils.objectify(newsDataString, NewsFreadDetail::class.java) as NewsFreadDetail
            AppLog.d("News Fread detail Extract data", JsonUtils.jsonify(newsFeedDetail))
        }
        isFromSpeakingOlympiad = bundle.getBoolean("arg3", false)
        isUnitTask = bundle.getBoolean("isUnitTask", false)
        if (::newsFeedDetail.isInitialized) {
            registerMixPanelNewsEvent("Start News", newsFeedDetail)
        }
    }

    private fun initComponents() {
        binding.btnTakeQuiz.setOnClickListener(this)
        binding.tvReadMore.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.flAdd.setOnClickListener(this)
        binding.root.findViewById<ImageView>(R.id.ivPauseRecording).setOnClickListener(this)
        binding.root.findViewById<ImageView>(R.id.ivStopRecording).setOnClickListener(this)
        binding.root.findViewById<ImageView>(R.id.ivDeleteRecording).setOnClickListener(this)
        binding.root.findViewById<ImageView>(R.id.ivPlayRecording).setOnClickListener(this)
        binding.root.findViewById<LinearLayout>(R.id.llRecording).setOnClickListener(this)
        // Created here, so onDestroyView and the click handlers need onViewCreated to have run
        // before they use it.
        handler = Handler(Looper.getMainLooper())
        // Scoped to this fragment, so recordingState lives as long as the fragment, not its view.
        newsFeedViewModel = ViewModelProvider(this)[NewsFreadViewModel::class.java]
        val childId = Prefs.getPrefsString("selectedChildId")
        newsFeedViewModel.getUserDetails(childId)?.let {
            user = it
        }
        // Adds 10 dp of horizontal padding to the seekbar so its thumb is not clipped at either
        // end.
        binding.root.findViewById<SeekBar>(R.id.sbRecording)
            .setPadding(
                Utils.dpToPx(
                    10
                ), 0, Utils.dpToPx(10), 0
            )

        if (isFromSpeakingOlympiad) {
            binding.tvBack.visibility = View.GONE
        }
        // Shadows the user field: this is the parent account, and only a teacher sees the
        // add-assignment button; with no parent the button keeps its layout visibility.
        val user = getParentUser(requireContext())
        user?.let { parent ->
            if (parent.isTeacher) {
                binding.flAdd.visibility = View.VISIBLE
            } else {
                binding.flAdd.visibility = View.GONE
            }
        }
    }

    private fun getNewsFreadDetail() {
        // Skips the fetch when no id was passed in the arguments.
        if (::newsFeedId.isInitialized && Utils.isNotEmpty(newsFeedId)) {

            compositeDisposable.add(
                newsFeedViewModel.requestNewsFreadDetail(newsFeedId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            AppLog.i("news fread received. Fread id: $newsFeedId")
                            updateNewsFreadDetail(response)
                            // Runs after each successful fetch; the active-observer check inside
                            // keeps repeated resumes from registering duplicate observers.
                            observeRecordingState()
                        }, { throwable -> throwable.printStackTrace() }
                    )
            )
        }

    }

    private fun updateNewsFreadDetail(freadDetail: NewsFreadDetail) {
        this.newsFeedDetail = freadDetail
        updateUI()
    }

    private fun updateUI() {
        AppLog.d("NewsFreadDetail ID Update Ui", newsFeedDetail.id)
        AppLog.d("Fread ID Update Ui", newsFeedId)
        binding.apply {
            tvFeedHeading.text = newsFeedDetail.name
            tvFeedDate.text = newsFeedDetail.date
            tvFeedDescription.text = newsFeedDetail.description
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                newsFeedDetail.image,
                R.drawable.img_read_default_placeholder,
                ivFeedImage
            )
            // Compares with true, so a missing value shows "Take Quiz".
            if (newsFeedDetail.isQuizTaken == true) {
                btnTakeQuiz.text = "Review Quiz"
            } else {
                btnTakeQuiz.text = "Take Quiz"
            }
        }
        // Only a source beginning with "http" in any letter case becomes the read-more link; for
        // example a source beginning "HTTPS" shows the link, while one beginning "www" hides it.
        if (newsFeedDetail.source.isNotEmpty() && newsFeedDetail.source.startsWith(
                "http",
                ignoreCase = true
            )
        ) {
            readMoreUrl = newsFeedDetail.source
            binding.tvReadMore.visibility = View.VISIBLE
        } else {
            binding.tvReadMore.visibility = View.GONE
        }
        // A fetch with no recorded media leaves any existing value in place, so a recording stored
        // by getRecordingData survives a refresh.
        if (newsFeedDetail.recordedMedia != null) this.recordedMediaDetails =
            newsFeedDetail.recordedMedia
        if (recordedMediaDetails != null) {
            // Playback switches to the server's media string, which becomes the MediaPlayer data
            // source on the next play tap.
            audioFileName = "${recordedMediaDetails!!.media}"
            binding.fabRecording.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_white
                )
            )
            binding.tvRecord.visibility = View.GONE
        } else {
            binding.fabRecording.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_mic
                )
            )
        }
    }

    private fun disposeRecording() {
        // MediaRecorder.stop() throws a RuntimeException when no valid audio was captured, for
        // example if stop comes right after start; the catch still resets and releases the
        // recorder.
        try {
            mediaRecorder?.apply {
                stop()
                reset()  // You can reuse the object by going back to setAudioSource() step
                release()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
            mediaRecorder?.reset()
            mediaRecorder?.release()
        }
        // Cleared in every case, so onResume and onStop stop treating a recording as in progress.
        mediaRecorder = null
    }

    private fun disposeMediaPlayer() {
        try {
            // Stop, reset and release in that order frees the native player; an exception in any
            // step is only logged.
            mediaPlayer?.apply {
                stop()
                reset()
                release()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // Nulled so the next play tap builds and prepares a new player.
        mediaPlayer = null
    }

    /**
     * Restores the full recorder bar style and buttons, and cancels every handler task, including
     * a pending 5 s collapse and the seekbar loop.
     */
    private fun deleteRecordingResources() {
        binding.root.findViewById<LinearLayout>(R.id.llRecording)
            .setBackgroundResource(R.drawable.background_black_66_rounded_corner)
        toggleShowMiniRecordingPlayer(false)
        handler.removeCallbacksAndMessages(null)
    }

    private fun setupPlayerSeekbar() {
        mediaPlayer?.let {
            // The seekbar works in milliseconds, so its maximum is the clip's duration.
            val mediaFileLengthInMilliseconds = it.duration
            binding.root.findViewById<SeekBar>(R.id.sbRecording).max =
                mediaFileLengthInMilliseconds
        }

        // The runnable runs once now and then re-posts itself every 50 ms on the handler until its
        // callbacks are removed; with no player it only re-posts.
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                mediaPlayer?.let {
                    // For example, a position of 75300 ms gives 75 s, so the timer reads "01:15".
                    val totalSecond =
                        (it.currentPosition / 1000)
                    val minutes = totalSecond / 60
                    val seconds = totalSecond % 60
                    binding.root.findViewById<SeekBar>(R.id.sbRecording)
                        .progress = it.currentPosition
                    binding.root.findViewById<CustomTextView>(R.id.tvRecordingTimer)
                        .text = String.format(Locale.US, "%02d:%02d", minutes, seconds)
                }
                handler.postDelayed(this, 50)
            }
        })

        binding.root.findViewById<SeekBar>(R.id.sbRecording)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags seek; the 50 ms progress updates set progress from code and
                    // must not seek back into the player.
                    if (fromUser) {
                        mediaPlayer?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
    }

    private fun playPauseRecording() {
        // The player and the seekbar loop are built only when no player exists, that is on the
        // first tap or after completion or disposal nulled it.
        if (mediaPlayer == null) {
            prepareMedia()
            setupPlayerSeekbar()
        }
        mediaPlayer?.let { mediaPlayer ->
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            } else {
                mediaPlayer.start()
            }
            // Reads isPlaying after the toggle so the icon shows the new state.
            togglePlayPauseRecordingUI(mediaPlayer.isPlaying)
        }
    }

    private fun prepareMedia() {
        val player = MediaPlayer()
        try {
            // prepare() runs synchronously and an IOException is only logged, so the player is
            // stored even when preparation failed.
            player.setDataSource(audioFileName)
            player.prepare()
            // On completion the player is released, the seekbar loop cancelled and the panel
            // hidden, and the timer and seekbar reset to zero, ready for a new player on the next
            // tap.
            player.setOnCompletionListener { mp: MediaPlayer? ->
                mp?.stop()
                //Reset the Player object to its uninitialized state
                disposeMediaPlayer()
                handler.removeCallbacksAndMessages(null)
                hidePlaybackView()
                resetPlayerView()
            }
        } catch (e: IOException) {
            AppLog.e(TAG, "prepare() failed")
        }
        mediaPlayer = player

    }

    /**
     * Returns the player to its idle look: "00:00", progress 0 and the play icon.
     */
    private fun resetPlayerView() {
        binding.root.findViewById<CustomTextView>(R.id.tvRecordingTimer).text =
            "00:00"
        binding.root.findViewById<SeekBar>(R.id.sbRecording).progress = 0
        binding.root.findViewById<ImageView>(R.id.ivPlayRecording)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_play_recording_white
                )
            )
    }

    /**
     * Cancels the collapse timer, then stops and releases the recorder so the file is complete
     * before uploadFileToServer reads it; audioRecorded is set whether or not the upload succeeds.
     */
    private fun stopRecording() {
        isMiniPlayerVisible = false
        deleteRecordingResources()
        disposeRecording()
        uploadFileToServer()
        audioRecorded = true
    }

    private fun startRecording() {
        binding.root.findViewById<CustomTextView>(R.id.tvRecord).visibility = View.GONE
        // The chronometer restarts from zero for each new recording, and the pause offset is
        // cleared with it.
        binding.root.findViewById<Chronometer>(R.id.chronometer).apply {
            base = SystemClock.elapsedRealtime()
            pauseOffset = 0
            start()
        }
        // With no external cache dir the recording goes to the app's internal cache dir.
        (requireActivity().externalCacheDir ?: requireActivity().cacheDir).absolutePath.let {
            // The file name is fixed, so each new recording overwrites the previous local one.
            audioFileName = "$it/audioRecording.3gp"
        }
        MediaRecorder().apply {
            // MediaRecorder needs source, output format, output file and encoder set in this order
            // before prepare().
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setOutputFile(audioFileName)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            try {
                prepare()
            } catch (e: IOException) {
                // If prepare fails, the recorder is released, the timer stopped and the UI reset
                // to the mic state; mediaRecorder stays null, so lifecycle callbacks do not treat
                // it as recording.
                AppLog.e(TAG, "prepare failed")
                release()
                binding.root.findViewById<Chronometer>(R.id.chronometer).stop()
                toggleFinishRecording()
                return
            }
            // start() runs only after prepare() succeeded.
            start()
            // Stored only after start() succeeded.
            mediaRecorder = this
        }
    }

    /**
     * Fetches the school section's classmates, then opens the create-assignment dialog with the
     * news name, id, type "news" and the classmate response as JSON; it reads newsFeedDetail, so
     * the detail must be loaded.
     */
    fun onAddAssignmentCallback() {
        compositeDisposable.add(
            assignmentViewModel.getSchoolSectionClassmates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe(
                    { response ->
                        val bundle = Bundle()
                        // Falls back to a fixed name and an empty id when the detail lacks them.
                        bundle.putString("arg1", newsFeedDetail.name ?: "Default News Name")
                        bundle.putString("arg2", newsFeedDetail.id ?: "")
                        bundle.putString("arg3", "news")
                        bundle.putString("arg4", JsonUtils.jsonify(response))
                        CreateAssignmentDialogFragment.newInstance(bundle).show(
                            childFragmentManager,
                            "create_assignment"
                        )
                    }, this::handleError
                )
        )
    }

    /**
     * @param isRecordingPaused boolean data
     * Used to toggle recording chronometer while recording (Play/Pause)
     */
    private fun pauseOrResumeAudioTimer(isRecordingPaused: Boolean) {
        if (isRecordingPaused) {
            binding.root.findViewById<Chronometer>(R.id.chronometer).stop()
            // For example, started with base 10000 ms and paused at 25000 ms gives an offset of
            // 15000; resuming at 40000 ms sets base to 25000, so the display continues from 00:15.
            pauseOffset =
                SystemClock.elapsedRealtime() - binding.root.findViewById<Chronometer>(R.id.chronometer).base
            // MediaRecorder.pause and resume exist only from Android N; every caller here checks
            // the version first.
            mediaRecorder?.pause()
        } else {
            binding.root.findViewById<Chronometer>(R.id.chronometer).base =
                SystemClock.elapsedRealtime() - pauseOffset
            binding.root.findViewById<Chronometer>(R.id.chronometer).start()
            mediaRecorder?.resume()
        }
    }

    private fun hideRecorderView() {
        // After 5 s the recorder bar switches to its lighter style and, on Android N and later,
        // hides its pause and stop buttons; the task is cancelled only by
        // removeCallbacksAndMessages.
        handler.postDelayed({
            binding.root.findViewById<LinearLayout>(R.id.llRecording)
                .setBackgroundResource(R.drawable.background_black_37_rounded_corner)
            toggleShowMiniRecordingPlayer(true)
            isMiniPlayerVisible = true
        }, 5000)
    }

    /**
     * Closes both recording panels and leaves the play icon on the recording button, so its next
     * tap reopens the player.
     */
    private fun hidePlaybackView() {
        binding.root.findViewById<LinearLayout>(R.id.llRecordingPlay).visibility = View.GONE
        binding.root.findViewById<View>(R.id.incRecording).visibility = View.GONE
        binding.fabRecording.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_play_white
            )
        )
    }

    /**
     * Responsible for toggling mini recording player
     * @param showMiniPlayer Boolean data
     */
    private fun toggleShowMiniRecordingPlayer(showMiniPlayer: Boolean) {
        // Below Android N this does nothing; toggleStartRecording hides the pause button there
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (showMiniPlayer) {
                binding.root.findViewById<ImageView>(R.id.ivPauseRecording).visibility = View.GONE
                binding.root.findViewById<ImageView>(R.id.ivStopRecording).visibility = View.GONE
            } else {
                binding.root.findViewById<ImageView>(R.id.ivPauseRecording).visibility = View.VISIBLE
                binding.root.findViewById<ImageView>(R.id.ivStopRecording).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Responsible for toggling play & pause UI while audio playing in player
     * @param isPlaying Boolean data
     */
    private fun togglePlayPauseRecordingUI(isPlaying: Boolean) {
        binding.root.findViewById<ImageView>(R.id.ivPlayRecording).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (isPlaying) R.drawable.ic_pause_white_5 else R.drawable.ic_play_recording_white
            )
        )
    }

    /**
     * Responsible for toggling resume & pause UI while recording chronometer
     * @param pause Boolean data
     */
    private fun toggleResumePauseRecordingUI(pause: Boolean) {
        // While paused the button shows the resume icon, otherwise the pause icon.
        binding.root.findViewById<ImageView>(R.id.ivPauseRecording).setImageResource(
            if (pause) R.drawable.ic_resume_recording else R.drawable.ic_pause_white_5
        )
    }

    /**
     * Returns to the no-recording state: mic icon and every recording panel hidden; used after a
     * failed prepare and after a successful delete.
     */
    private fun toggleFinishRecording() {
        binding.fabRecording.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_mic
            )
        )
        binding.incRecording.visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llRecordingPlay).visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llRecording).visibility = View.GONE
    }

    /**
     * Swaps the recorder bar for the playback panel.
     */
    private fun togglePlayRecording() {
        binding.root.findViewById<LinearLayout>(R.id.llRecording).visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llRecordingPlay).visibility = View.VISIBLE
    }

    private fun toggleStartRecording() {
        // The recording button is hidden while recording; only the bar's own controls remain.
        binding.fabRecording.hide()
        binding.tvRecord.visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llRecordingPlay).visibility = View.GONE
        binding.root.findViewById<LinearLayout>(R.id.llRecording).visibility = View.VISIBLE
        binding.incRecording.visibility = View.VISIBLE
        // Older versions cannot pause, so their pause button is removed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            binding.root.findViewById<ImageView>(R.id.ivPauseRecording).visibility = View.GONE
        }
    }

    private fun observeRecordingState() {
        // LiveData counts an observer as active only while its owner is started; this runs after a
        // resume, so an earlier registration is active and no duplicate is added.
        if (!newsFeedViewModel.recordingState.hasActiveObservers()) {
            // Bound to the view lifecycle, so it is removed when the view is destroyed and
            // registered again after the next fetch.
            newsFeedViewModel.recordingState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    "recording_started" -> {
                        toggleStartRecording()
                        // Starts the 5 s countdown that collapses the recorder bar.
                        hideRecorderView()
                    }

                    "recording_resumed" -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            recordingPaused = false
                            pauseOrResumeAudioTimer(false)
                            toggleResumePauseRecordingUI(false)
                        }
                    }

                    "recording_paused" -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            recordingPaused = true
                            pauseOrResumeAudioTimer(true)
                            toggleResumePauseRecordingUI(true)
                        }
                    }

                    "recording_finished" -> stopRecording()

                    "recording_not_started" -> {
                        // Posted after a successful server delete, hiding both recording panels.
                        binding.root.findViewById<LinearLayout>(R.id.llRecording).visibility =
                            View.GONE
                        binding.root.findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                            View.GONE
                    }

                    "recording_deleted" -> {
                        // Cancels timers and frees recorder and player before the server call; if
                        // no server record is known yet, only the local state is cleared.
                        handler.removeCallbacksAndMessages(null)
                        audioRecorded = false
                        disposeRecording()
                        disposeMediaPlayer()
                        deleteRecordingApi()
                    }
                }
            }
        }
    }

    /**
     * Uploads only a non-empty path while online; without a connection it just shows a toast and
     * the recording stays local.
     */
    private fun uploadFileToServer() {
        val fileInfo = FileInfo()
        if (audioFileName != null) {
            if (Utils.isNotEmpty(audioFileName!!)) {
                fileInfo.filePath = audioFileName
                fileInfo.fileType = "audio"
                if (NetworkUtils.isInternetConnected(requireContext())) {
                    compositeDisposable.add(
                        newsFeedViewModel.requestFileUpload(audioFileName!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                Utils.showLoader(
                                    requireContext(),
                                    getString(R.string.loading)
                                )
                            }
                            .subscribe(
                                { response ->
                                    Utils.hideLoader()
                                    // The returned url is registered against this news item in a
                                    // second request.
                                    sendAudioDetailsToBackend(response.url)
                                },
                                { throwable ->
                                    throwable.printStackTrace()
                                    Utils.hideLoader()
                                    Utils.showToast(requireContext(), throwable.message)
                                }
                            )
                    )
                } else {
                    Utils.showToast(requireContext(), getString(R.string.error_internet))
                }
            }
        }
    }

    private fun deleteRecordingApi() {
        // Runs only when a server record exists; on failure a toast is shown and the record is
        // kept.
        recordedMediaDetails?.let { result ->
            compositeDisposable.add(
                newsFeedViewModel.requestDeleteRecording(
                    result.id,
                    DeleteRecordingRequest("news")
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                    .subscribe(
                        { response ->
                            Utils.hideLoader()
                            // Only a success response clears the record and resets the UI to the
                            // mic state.
                            if (response.isSuccess) {
                                recordedMediaDetails = null
                                resetPlayerView()
                                toggleFinishRecording()
                                newsFeedViewModel.setRecordingState("recording_not_started")
                            }
                        }, {
                            Utils.hideLoader()
                            Utils.showToast(requireContext(), it.message)
                        })
            )
        }
    }

    /**
     * API call to send audio file url & details to backend
     * @param audioUrl String
     */
    private fun sendAudioDetailsToBackend(audioUrl: String?) {
        compositeDisposable.add(
            newsFeedViewModel.requestCreateRecording(
                CreateRecordingRequest(
                    audioUrl,
                    "audio",
                    newsFeedId,
                    "news"
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .subscribe(
                    { response ->
                        getRecordingData()
                        Utils.hideLoader()
                        handler.postDelayed(hidePlaybackRunnable, 4000)
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        Utils.hideLoader()
                        Utils.showToast(requireContext(), throwable.message)
                    }
                )
        )
    }

    /**
     * Stores the server record, which delete needs, and opens the playback panel; a response with
     * no result leaves the current record.
     */
    private fun getRecordingData() {
        if (::newsFeedId.isInitialized) {
            compositeDisposable.add(
                newsFeedViewModel.getRecording(
                    newsFeedId,
                    "news"
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                    .subscribe(
                        { response ->
                            Utils.hideLoader()
                            togglePlayRecording()
                            response.result?.let { result ->
                                recordedMediaDetails = result
                            }
                        },
                        { throwable ->
                            throwable.printStackTrace()
                        }
                    )
            )
        }
    }

    /**
     * Kept as a field so the play tap can cancel just this task without clearing the seekbar loop.
     */
    private val hidePlaybackRunnable = Runnable {
        hidePlaybackView()
    }

    /**
     * Sends a "Close News" event with the view id, the selected child and the news name.
     */
    private fun registerEventForNewsFreadCloseCleverTap(newsFreadDetail: NewsFreadDetail) {
        val cleverTapMap = HashMap<String, String>()
        cleverTapMap["view_id"] = Prefs.getPrefsString("view_id")
        cleverTapMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        cleverTapMap["News name"] = newsFreadDetail.name
        sendCleverTapEvent("Close News", cleverTapMap)
    }

    /**
     * Sends the given event name with the news name and id, the view flow id and a fixed source
     * page.
     */
    private fun registerMixPanelNewsEvent(
        mixPanelEvents: String,
        newsFreadDetail: NewsFreadDetail
    ) {
        val props = JSONObject()
        props.put("News name", newsFreadDetail.name)
        props.put("News ID", newsFreadDetail.id)
        props.put("view_id", Prefs.getPrefsString("view_flow_id"))
        props.put("source_page_id", "News fread page")
        sendMixPanelEvent(mixPanelEvents, props)
    }

}
