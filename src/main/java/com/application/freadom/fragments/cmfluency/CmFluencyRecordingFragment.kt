/*
 * Shows a reading passage, records the child reading it aloud into an AAC file in the external
 * cache, allows replay or re-recording, then uploads the file and opens the upload-test screen. On
 * view creation the bundle arguments are parsed, storage permission is requested, the passage is
 * shown from the arguments or fetched through a chain of view-model calls, and a 3-second timer
 * shows the record hint. Recording starts only when the media or storage permission and the record
 * permission are both held. A main-looper polling loop feeds the visualizer, and an 80-second
 * timeout ends the take through the same path as the pause button. The recorder, player, current
 * file path and the isRecording and isReplaying flags are shared by all these paths, and onPause
 * releases both media objects.
 */
package com.application.freadom.fragments.cmfluency

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.FragmentCmFluencyRecordingBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.CmfModuleListDetails
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException

/**
 * Implements UploadTestHandler and is set as the binding's handler in initUiComponents, so the
 * override methods below act as the screen's button callbacks.
 */
class CmFluencyRecordingFragment : BaseFragment(), UploadTestHandler {

    private lateinit var binding: FragmentCmFluencyRecordingBinding
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    private lateinit var newsFeedViewModel: NewsFreadViewModel
    /**
     * Path of the latest take. It stays empty until startRecording builds a new UUID-named path,
     * and playback and upload read it afterwards.
     */
    private var audioFileName = ""
    /**
     * Set true only after prepare succeeds and cleared by disposeRecording. It stops the
     * visualizer loop and picks between start and stop in startRecording.
     */
    private var isRecording = false
    private var mediaPlayer: MediaPlayer? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * True from the start of playback until completion or disposeMediaPlayer. Submitting is
     * refused while it is set.
     */
    var isReplaying = false

    /**
     * Filled from the "arg1" argument, or later from the server when that argument is absent. Its
     * content is the passage text and its id becomes the metric request's passage.
     */
    private var cmFluencyArticle: CmFluencyArticle? = null
    /**
     * Never read here except to be forwarded unchanged as "arg3" to the upload screen.
     */
    private var newsCmfDetails: CmfModuleListDetails? = null
    /**
     * Comes from "arg2" or from requestFluencyDetailForUser. It decides the crm_lsq_id of the
     * metric request and is forwarded as "arg2".
     */
    private var fluencyUserDetail: FluencyUserDetail? = null

    private var mediaRecorder: MediaRecorder? = null
    /**
     * Main-looper handler that drives updateVisualizer. It is created in initUiComponents, so
     * polls can only be posted after that runs.
     */
    private var handler: Handler? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCmFluencyRecordingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        extractData()
        initUiComponents()
        startCountDownTimer()
    }

    /**
     * Leaving the screen ends any playback or recording in progress. disposeRecording does not
     * switch the buttons to the after-recording layout.
     */
    override fun onPause() {
        super.onPause()
        disposeMediaPlayer()
        disposeRecording()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The hint timer and the 80-second timeout are cleared only here, not on pause.
        countDownTimer?.cancel()
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 10 matches the READ_MEDIA_AUDIO request made in onRecordButtonClicked. Code 2 is
        // handled as a storage result.
        when (requestCode) {
            2 -> {
                try {
                    var allGranted = true
                    // From API 33 the per-permission loop is skipped, so allGranted stays true and
                    // control goes on to the record permission check.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                        // Scans results from last to first and stops at the first denial. If no
                        // rationale would be shown, it breaks so the later allGranted check
                        // navigates back. Otherwise it navigates back at once. Example: results
                        // [granted, denied] stop at index 1, and both paths leave the screen.
                        for (i in permissions.size - 1 downTo 0) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                allGranted = false
                                Utils.showToast(requireContext(), "Please grant the permission for storage.")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(
                                        permissions[i]
                                    )
                                ) {
                                    break
                                }
                                navigateBack()
                                return
                            }
                        }
                    }
                    // Navigation and further permission requests need the fragment to still be
                    // attached.
                    if (isAdded) {
                        if (!allGranted) {
                            navigateBack()
                        } else {
                            // After storage is granted this only asks for the record permission.
                            // Recording still waits for another tap on the record button.
                            if (!checkRecordAudioPermission())
                                requestPermissionForAudioRecord()
                        }
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
            10 -> {
                // An empty result, as with a cancelled request, is not treated as a denial and
                // goes on to the record permission check.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.error_generic_permission_denied)
                    )
                } else if (!checkRecordAudioPermission()) {
                    requestPermissionForAudioRecord()
                } else {
                    // Both permissions are now held, so recording starts without another tap.
                    initialiseStartRecording()
                }
            }
        }
    }

    /**
     * From API 33 READ_MEDIA_AUDIO takes the place of the storage check. Only one permission is
     * requested per tap, media or storage first and record second. The code-10 result then chains
     * on to the record permission request.
     */
    override fun onRecordButtonClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), READ_MEDIA_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
                || !checkRecordAudioPermission()
            ) {
                Utils.showToast(requireContext(), "Please provide the storage and record permission.")
                if (ContextCompat.checkSelfPermission(
                        requireActivity(), READ_MEDIA_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(READ_MEDIA_AUDIO), 10
                    )
                } else {
                    requestPermissionForAudioRecord()
                }
            } else {
                initialiseStartRecording()
            }
        } else {
            if (!checkStoragePermission() || !checkRecordAudioPermission()) {
                Utils.showToast(requireContext(), "Please provide the storage and record permission.")
                if (!checkStoragePermission()) {
                    requestPermissionForStorage()
                } else {
                    requestPermissionForAudioRecord()
                }
            } else {
                initialiseStartRecording()
            }
        }
    }

    /**
     * The hint timer is cancelled first so it cannot show the hint again during the take. The
     * timeout is armed before the recorder starts.
     */
    fun initialiseStartRecording() {
        binding.tvRecordHint.visibility = View.GONE
        countDownTimer?.cancel()
        registerCleverTapCmFluencyStartRecordingEvent()
        // 80000 ms is an 80-second cap on a take. When it passes, timeoutRunnable runs
        // onPauseButtonClicked exactly as a manual stop would.
        timeoutHandler.postDelayed(timeoutRunnable, 80000L)
        if (isRecording) {
            disposeMediaPlayer()
        } else {
            startRecording()
        }
    }

    /**
     * A Handler built without a looper binds to the looper of the thread that constructs the
     * fragment.
     */
    private val timeoutHandler = Handler()
    private val timeoutRunnable = {
        onPauseButtonClicked()
    }

    /**
     * Clearing timeoutHandler removes the pending 80-second timeout, so a manual stop is not
     * followed by a second one.
     */
    override fun onPauseButtonClicked() {
        AppLog.d(TAG, "PAUSE BUTTON CLICKED")
        registerCleverTapCmFluencyStopRecordingEvent()
        binding.recordingPauseButton.visibility = View.GONE
        binding.llAfterRecording.visibility = View.VISIBLE
        disposeRecording()
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Only the UI and the player are reset here. The next startRecording replaces audioFileName
     * with a new path.
     */
    override fun onReRecordButtonClicked() {
        binding.llAfterRecording.visibility = View.GONE
        binding.recordingStartButton.visibility = View.VISIBLE
        binding.visualizer.clear()
        binding.cmFluencyChronometer.apply {
            // Setting base to the current time and stopping leaves the chronometer showing zero.
            base = SystemClock.elapsedRealtime()
            stop()
        }
        disposeMediaPlayer()
    }

    /**
     * Each tap builds a new MediaPlayer on audioFileName and prepares it synchronously. The
     * completion listener brings back the play button and clears isReplaying. Errors such as a
     * missing file are caught and logged.
     */
    override fun onAfterRecordingPlayAudioClicked() {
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
                // Set only after start() returns, so a failed prepare leaves it false.
                isReplaying = true
            }
        } catch (e: Exception) {
            e.localizedMessage
            e.printStackTrace()
        }
    }

    override fun onAfterRecordingPauseAudioClicked() {
        binding.llPlayButton.visibility = View.VISIBLE
        binding.llPauseButton.visibility = View.GONE
        disposeMediaPlayer()
    }

    override fun onBackIconClicked() {
        navigateBack()
    }

    /**
     * Playback must be stopped before submitting, because submit disposes the player and starts
     * the upload.
     */
    override fun onSubmitButtonClicked() {
        if (isReplaying) {
            Utils.showToast(requireContext(), "Please Stop the Audio before Submitting.")
        } else {
            registerCleverTapCmFluencySubmitRecordingEvent()
            disposeMediaPlayer()
            uploadFileToServer()
        }
    }

    /**
     * A runnable that reposts itself while recording is active. Each run reads the recorder's peak
     * amplitude since the previous read, draws it, and schedules itself again after
     * REPEAT_INTERVAL, about 25 samples per second at 40 ms. It stops reposting once isRecording
     * turns false.
     */
    var updateVisualizer: Runnable = object : Runnable {
        override fun run() {
            if (isRecording) {
                // A null recorder adds a zero-height sample instead of failing.
                val x = mediaRecorder?.maxAmplitude ?: 0
                binding.visualizer.addAmplitude(x)
                binding.visualizer.invalidate()
                handler?.postDelayed(this, REPEAT_INTERVAL)
            }
        }
    }


    // *******************  private methods

    private fun startCountDownTimer() {
        // A single 3-second countdown that logs each 1-second tick and shows the record hint when
        // it finishes. It is cancelled if recording starts first.
        countDownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.e(TAG, "Remaining Time - " + millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.tvRecordHint.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()
    }

    /**
     * Each of "arg1", "arg2" and "arg3" is an optional JSON string, and a missing key leaves its
     * field null. These are the same keys uploadFileToServer writes for the next screen.
     */
    private fun extractData() {
        requireArguments().let { bundle ->
            if (bundle.getString("arg1") != null) {
                cmFluencyArticle =
                    JsonUtils.objectify(bundle.getString("arg1"), CmFluencyArticle::class.java) as CmFluencyArticle
            }
            if (bundle.getString("arg2") != null) {
                fluencyUserDetail =
                    JsonUtils.objectify(bundle.getString("arg2"), FluencyUserDetail::class.java) as FluencyUserDetail
            }
            if (bundle.getString("arg3") != null) {
                newsCmfDetails =
                    JsonUtils.objectify(bundle.getString("arg3"), CmfModuleListDetails::class.java) as CmfModuleListDetails
            }
        }
    }

    /**
     * Must run before any fetch, because both view models and the visualizer handler are assigned
     * here. Storage permission is requested whatever the API level.
     */
    private fun initUiComponents() {
        if (!checkStoragePermission()) {
            requestPermissionForStorage()
        }
        binding.handler = this
        newsFeedViewModel = ViewModelProvider(this)[NewsFreadViewModel::class.java]
        cmFluencyViewModel = ViewModelProvider(this)[CmFluencyViewModel::class.java]
        handler = Handler(Looper.getMainLooper())

        if (cmFluencyArticle != null) {
            var htmlString = cmFluencyArticle?.content ?: ""
            // Turns the two-character sequence backslash-n into real newline characters before the
            // HTML is parsed.
            htmlString = htmlString.replace("\\n", "\n")
            // From API 24 the two-argument fromHtml with legacy mode is used, and older versions
            // use the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.tvRecordData.text = Html.fromHtml(
                    htmlString,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.tvRecordData.text = Html.fromHtml(htmlString)
            }
        } else {
            requestFluencyDetailForUser()
        }
    }

    /**
     * User detail is fetched first, then the passage: by passage_id for an flive user, otherwise
     * by grade. The detail is kept for the metric request. Errors are only logged, so the passage
     * text stays blank.
     */
    private fun requestFluencyDetailForUser() {
        val single = cmFluencyViewModel.requestFluencyDetailForUser().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = single.subscribe(
            { data ->
                fluencyUserDetail = data
                if (data.is_flive_user) {
                    requestCmFluencyArticlesForFliveUser(data.passage_id)
                } else {
                    requestCmFluencyArticles()
                }
            }, { error -> error.printStackTrace() })
        compositeDisposable.add(disposable)
    }

    private fun requestCmFluencyArticlesForFliveUser(passageId: String) {
        val single = cmFluencyViewModel.getCmFluencyArticlesForFliveUser(passageId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe({ data ->
            cmFluencyArticle = data
            var htmlString = cmFluencyArticle?.content ?: ""
            htmlString = htmlString.replace("\\n", "\n")
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.tvRecordData.text = Html.fromHtml(
                    htmlString,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.tvRecordData.text = Html.fromHtml(htmlString)
            }
            AppLog.d("tag", "success")
        }, { error -> Utils.showToast(requireContext(), error.message) })
        compositeDisposable.add(disposable)
    }

    private fun requestCmFluencyArticles() {
        // Without a stored user the grade name sent is an empty string.
        val single = cmFluencyViewModel.getCmFluencyArticles(
            requireContext().getUser()?.grade?.gradeName ?: ""
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe({ data ->
            cmFluencyArticle = data
            var htmlString = cmFluencyArticle?.content ?: ""
            htmlString = htmlString.replace("\\n", "\n")
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.tvRecordData.text = Html.fromHtml(
                    htmlString,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.tvRecordData.text = Html.fromHtml(htmlString)
            }
            AppLog.d("tag", "success")
        }, { error -> Utils.showToast(requireContext(), error.message) })
        compositeDisposable.add(disposable)
    }

    /**
     * The chronometer base is set one second in the past, so it shows one second as soon as it
     * starts.
     */
    private fun startRecording() {
        try {
            binding.cmFluencyChronometer.base = SystemClock.elapsedRealtime() - 1000
            binding.cmFluencyChronometer.start()
            binding.recordingStartButton.visibility = View.GONE
            binding.recordingPauseButton.visibility = View.VISIBLE
            // Every take gets a fresh UUID name with an .mp3 suffix, although the container
            // written is MPEG-4 with AAC audio.
            audioFileName =
                requireActivity().externalCacheDir?.absolutePath + "/" + Utils.getRandomUUID() + ".mp3"
            AppLog.d(TAG, audioFileName)
            if (!isRecording) {
                // From API 31 the context-taking constructor is used. Both branches record mono
                // audio at 16 kHz and 48 kbps AAC.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    mediaRecorder = MediaRecorder(requireContext()).apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setAudioChannels(1)
                        setAudioSamplingRate(16000)
                        setAudioEncodingBitRate(48000)
                        setOutputFile(audioFileName)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        // If prepare fails, the recorder is released and the exception is rethrown
                        // to the outer catch. isRecording then stays false.
                        try {
                            prepare()
                        } catch (e: IOException) {
                            AppLog.e(TAG, "prepare failed")
                            release()
                            throw e
                        }
                        // Set before start() so the visualizer posted afterwards sees it as true.
                        isRecording = true
                        start()
                    }
                } else {
                    mediaRecorder = MediaRecorder().apply {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setAudioChannels(1)
                        setAudioSamplingRate(16000)
                        setAudioEncodingBitRate(48000)
                        setOutputFile(audioFileName)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                        try {
                            prepare()
                        } catch (e: IOException) {
                            AppLog.e(TAG, "prepare failed")
                            release()
                            throw e
                        }
                        isRecording = true
                        start()
                    }
                }
                handler?.post(updateVisualizer)
            } else {
                // Reached only when a take is already running, in which case this call stops it
                // instead.
                disposeRecording()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun uploadFileToServer() {
        val fileInfo = FileInfo()
        if (Utils.isNotEmpty(audioFileName)) {
            fileInfo.filePath = audioFileName
            fileInfo.fileType = "audio"
        }
        // Without a connection only a toast is shown and nothing is uploaded.
        if (NetworkUtils.isInternetConnected(requireContext())) {
            val single =
                newsFeedViewModel.requestFileUpload(audioFileName).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                        // The loader appears on subscription and is hidden in both the success and
                        // the error callback.
                        Utils.showLoader(requireContext(), getString(R.string.loading))
                    }
            val disposable = single.subscribe({ data ->
                Utils.hideLoader()
                AppLog.d(TAG, "file uploaded successfully")
                AppLog.d(TAG, data.url)
                val bundle = Bundle()
                // "arg1" now carries the metric request JSON rather than the article. "arg2" and
                // "arg3" are added only when present.
                bundle.putString("arg1", JsonUtils.jsonify(getCmFluencyMetricRequest(data.url)))
                fluencyUserDetail?.let {
                    bundle.putString("arg2", JsonUtils.jsonify(it))
                }
                newsCmfDetails?.let {
                    bundle.putString("arg3", JsonUtils.jsonify(it))
                }
                openFragment(FRAG_CM_FLUENCY_UPLOAD_TEST, bundle)
            }, { error ->
                Utils.hideLoader()
                error.printStackTrace()
            })
            compositeDisposable.add(disposable)
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }

    /**
     * Links the uploaded URL to the user's id, name and grade, with empty strings when there is no
     * user. Each call creates a new UUID process_id. crm_lsq_id is set only for flive users.
     */
    private fun getCmFluencyMetricRequest(url: String): CmFluencyMetricRequest {
        val request = CmFluencyMetricRequest()
        request.audio_link = url
        request.freadom_id = requireContext().getUser()?.id ?: ""
        request.process_id = Utils.getRandomUUID()
        request.child_name = requireContext().getUser()?.name ?: ""
        request.grade = requireContext().getUser()?.grade?.gradeName ?: ""
        cmFluencyArticle?.let {
            request.passage = it.id ?: ""
        }
        fluencyUserDetail?.let {
            if (it.is_flive_user) {
                request.crm_lsq_id = it.lsq_id
            }
        }
        return request
    }

    /**
     * Stop, reset and release run in that order. A RuntimeException from stopping in the wrong
     * state is caught, and mediaPlayer is nulled in every case so a repeat call does nothing.
     */
    private fun disposeMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                mediaPlayer?.release()
            }
            isReplaying = false
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaPlayer = null
    }

    /**
     * isRecording is cleared first so the visualizer loop stops reposting. MediaRecorder.stop
     * throws a RuntimeException when no valid audio was captured, for example on an instant stop.
     * That exception is caught so reset and release still run.
     */
    private fun disposeRecording() {
        binding.cmFluencyChronometer.stop()
        try {
            if (mediaRecorder != null) {
                isRecording = false
                binding.visualizer.clear()
                try {
                    mediaRecorder?.stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
                mediaRecorder?.reset()
                mediaRecorder?.release()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaRecorder = null
    }

    /**
     * Each analytics event carries the stored view_flow_id and the user's level, or an empty
     * string when there is no user.
     */
    private fun registerCleverTapCmFluencyStartRecordingEvent() {
        val eventObject = HashMap<String, Any>()
        eventObject["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventObject["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("fluency_test_start_recording", eventObject)
    }

    private fun registerCleverTapCmFluencyStopRecordingEvent() {
        val eventObject = HashMap<String, Any>()
        eventObject["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventObject["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("fluency_test_start_recording", eventObject)
    }

    private fun registerCleverTapCmFluencySubmitRecordingEvent() {
        val eventObject = HashMap<String, Any>()
        eventObject["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventObject["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("fluency_test_submit_recording", eventObject)
    }

    companion object {

        private val TAG = CmFluencyRecordingFragment::class.java.simpleName
        /**
         * Milliseconds between visualizer amplitude reads.
         */
        const val REPEAT_INTERVAL: Long = 40

        /**
         * The bundle must not be null, because extractData calls requireArguments. It should carry
         * the "arg1" to "arg3" JSON strings.
         */
        fun newInstance(bundle: Bundle?): CmFluencyRecordingFragment {
            val fragment = CmFluencyRecordingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
