/*
 * Runs a short record-then-playback microphone check. A tap on record writes a few seconds of AAC
 * audio into a uniquely named cache file. A main-thread delayed callback then stops the recorder
 * and plays the file back, and the message text follows each stage. mediaRecorder doubles as the
 * "recording in progress" flag. onPause cancels the pending stop and releases both recorder and
 * player, and onDestroy hands the last file path to deleteSavedFile.
 */
package com.application.freadom.fragments.speechgame

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Utils
import java.io.File

/**
 * Microphone check before the word game: the child records a few seconds and hears them back;
 * "next" leads to the difficulty choice (FRAG_CHOOSE_GAME_DIFFICULTY). Recording needs the audio
 * permission, which is asked for when missing.
 */
class AudioCheckFragment : BaseFragment() {

    companion object {
        private val TAG = AudioCheckFragment::class.simpleName
        /**
         * Length of the test recording: startRecording schedules the stop this many milliseconds
         * after start.
         */
        private const val CHECK_DURATION_MS = 3000L

        fun newInstance(args: Bundle?): AudioCheckFragment {
            val fragment = AudioCheckFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var tvMessage: TextView
    private lateinit var btnRecord: Button
    private lateinit var btnNext: Button
    /**
     * Non-null only between a successful start and releaseRecorder, which is how onRecordClicked
     * ignores repeated taps.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    private var filePath: String? = null
    /**
     * Bound to the main looper so the delayed stop touches views on the UI thread; onPause clears
     * every callback posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_audio_check, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvMessage = view.findViewById(R.id.tvIntroMessage)
        btnRecord = view.findViewById(R.id.btnRecord)
        btnNext = view.findViewById(R.id.btnNext)
        view.findViewById<ImageView>(R.id.ivCross).setOnClickListener { finishActivity() }
        btnRecord.setOnClickListener { onRecordClicked() }
        btnNext.setOnClickListener {
            requireContext().startHapticAnimation()
            // The incoming arguments are copied into a new Bundle, so the next screen gets the
            // same values without sharing this fragment's bundle.
            openFragment(FRAG_CHOOSE_GAME_DIFFICULTY, Bundle(arguments ?: Bundle()))
        }
        // Asks up front so the first record tap can start at once; onRecordClicked checks again
        // because the request may have been refused.
        if (!checkRecordAudioPermission()) {
            requestPermissionForAudioRecord()
        }
    }

    private fun onRecordClicked() {
        if (!checkRecordAudioPermission()) {
            requestPermissionForAudioRecord()
            return
        }
        if (mediaRecorder != null) return
        startRecording()
    }

    private fun startRecording() {
        try {
            // Releases any player still holding an earlier clip before a new recording starts.
            stopPlayer()
            // Each attempt gets a new random file name in the app's cache directory.
            filePath = requireActivity().cacheDir.absolutePath + "/" + Utils.getRandomUUID() + ".mp4"
            // MediaRecorder(Context) exists from API 31 (S); older devices use the no-argument
            // constructor.
            val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(requireContext()) else MediaRecorder()
            // MediaRecorder needs this order: source, output format, output file and encoder, then
            // prepare and start. A wrong setup or a busy microphone makes prepare or start throw,
            // which lands in the catch below.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(filePath)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.prepare()
            recorder.start()
            // Stored only after start succeeded, so a failed attempt leaves mediaRecorder null and
            // the next tap can retry.
            mediaRecorder = recorder
            tvMessage.text = getString(R.string.audio_check_recording)
            btnRecord.isEnabled = false
            handler.postDelayed({ stopRecordingAndPlay() }, CHECK_DURATION_MS)
        } catch (e: Exception) {
            AppLog.e(TAG, "recording failed: " + e.message)
            // Frees a half-configured recorder so the next tap starts from scratch.
            releaseRecorder()
            tvMessage.text = getString(R.string.audio_check_failed)
        }
    }

    private fun stopRecordingAndPlay() {
        try {
            // stop throws when the recorder captured no audio, for example when stopped right
            // after start; the error is logged and cleanup continues.
            mediaRecorder?.stop()
        } catch (e: Exception) {
            AppLog.e(TAG, "stop failed: " + e.message)
        }
        releaseRecorder()
        // The delayed callback may run after the fragment has left its activity, and getString and
        // the views need it attached.
        if (!isAdded) return
        btnRecord.isEnabled = true
        val path = filePath
        // A missing file means nothing was recorded, so playback is not tried.
        if (path == null || !File(path).exists()) {
            tvMessage.text = getString(R.string.audio_check_failed)
            return
        }
        try {
            tvMessage.text = getString(R.string.audio_check_playing)
            // prepare here is synchronous, so start can follow at once; the completion listener
            // swaps the message when the clip ends.
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener {
                    if (isAdded) tvMessage.text = getString(R.string.audio_check_done)
                }
                prepare()
                start()
            }
        } catch (e: Exception) {
            AppLog.e(TAG, "playback failed: " + e.message)
            // A playback failure still shows the done message, so the child can move on with next.
            tvMessage.text = getString(R.string.audio_check_done)
        }
    }

    private fun releaseRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
    }

    private fun stopPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        // If a recording is still running, it is stopped here because its delayed stop was just
        // removed. The button is re-enabled as stopRecordingAndPlay would have done.
        if (mediaRecorder != null) {
            try {
                mediaRecorder?.stop()
            } catch (e: Exception) {
                AppLog.e(TAG, "stop failed: " + e.message)
            }
            releaseRecorder()
            btnRecord.isEnabled = true
        }
        // Also frees a player that is in the middle of playback.
        stopPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        filePath?.let { deleteSavedFile(it) }
    }
}
