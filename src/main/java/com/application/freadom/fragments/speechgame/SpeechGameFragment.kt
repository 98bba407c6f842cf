/*
 * Runs a spoken-word game: it loads levels of words for the user's grade and mode, plays each
 * word's audio cue, records the child for three seconds, uploads the clip and gets a pronunciation
 * score. The steps chain through success callbacks, from requestWordGameLink to speakWord,
 * startCountDownTimer, uploadFileToServer and requestSpeechWordMetrics. levelCounter and
 * wordsCounter index speechWordDataList for every step, while wordAttemptCount counts failures of
 * the current word, and a fourth failure marks it wrong. After the last word of the last level,
 * the daily streak is updated and a streak or congratulation screen opens.
 */
package com.application.freadom.fragments.speechgame

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.MediaRecorder
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.databinding.FragmentSpeechGameBinding
import com.application.freadom.extensions.deleteRecording
import com.application.freadom.extensions.isFileExist
import com.application.freadom.extensions.openPermissionSettingsDialog
import com.application.freadom.extensions.stopMediaPlayer
import com.application.freadom.extensions.playSoundUsingUri
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.modals.request.CarnegieMetricRequest
import com.application.freadom.modals.request.GameLinkRequest
import com.application.freadom.modals.response.speechgame.WordGame
import com.application.freadom.modals.response.speechgame.WordGameLinkData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.speechgame.GameViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.util.HashMap
import java.util.Locale

/**
 * Implements SpeechGameHandler so the layout's close and replay-word actions reach
 * onCloseButtonCallBack and onSpeechWordCallBack once initComponents has passed this fragment to
 * binding.setHandler.
 */
class SpeechGameFragment : BaseFragment(), SpeechGameHandler {

    private val TAG = SpeechGameFragment::class.simpleName
    /**
     * A word passes only when adjusted_word_score is strictly greater than this value.
     * handleAccuracyBar uses the same test to choose the bar colour and which label to brighten.
     */
    private var wordThresholdValue = 6
    /**
     * The three-second window for the current recording. It is cancelled on replay, in
     * stopWordGame and on destroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to the player passed back by each sound callback.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Path of the latest recording, a random name in the external cache directory. It is uploaded
     * after the countdown and deleted when the word is replayed.
     */
    private var wordAudioFilePath: String? = null
    /**
     * True from just before the recorder starts until disposeRecording. While it is set,
     * startRecording stops the running recorder instead of starting a second one.
     */
    private var isRecording = false
    /**
     * Flips after every passed word so the two success messages take turns.
     */
    private var isOneSoundPlayed = false
    /**
     * Counts failed tries for the current word: a missing recording, a failed request or a low
     * score each add one. Counts 1 to 3 retry and the fourth marks the word wrong.
     * checkForNextWordAndLevel resets it to 0.
     */
    private var wordAttemptCount = 0
    /**
     * Index of the current level in speechWordDataList. It is shown to the user one-based.
     */
    private var levelCounter = 0
    /**
     * Index of the current word within its level. It also selects which of the three word slots
     * the UI updates.
     */
    private var wordsCounter = 0
    private lateinit var binding: FragmentSpeechGameBinding
    private lateinit var gameViewModel: GameViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * Link data from the last successful requestWordGameLink. It is null after a try-again, so the
     * next finished recording fetches a fresh link before uploading.
     */
    private var gameLinkData: WordGameLinkData? = null
    /**
     * A new random id is made on every link request. getSpeechWordMetricRequest sends the latest
     * one with the score request.
     */
    private lateinit var processId: String
    /**
     * The outer list holds levels and each inner list holds the words of one level. It is filled
     * once by requestWordsForGame, with every status set to pending.
     */
    private val speechWordDataList: MutableList<List<WordGame>> = ArrayList()
    /**
     * Game mode from the arg1 argument. It is sent as the level of the link request, the
     * difficulty of the analytics event and arg1 of the congratulation screen.
     */
    private lateinit var gameMode: String
    /**
     * Passed on to the streak or congratulation screen, and only when true.
     */
    private var isUnitTask = false
    /**
     * The listener currently registered with TelephonyManager, or null while the fragment is
     * paused.
     */
    private var phoneStateChangeListener: PhoneCallListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSpeechGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Storage permission is asked first, and a granted storage result in
     * onRequestPermissionsResult goes on to ask for audio recording. The word request in
     * initComponents starts at once and does not wait for either result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!checkStoragePermission()) {
            requestPermissionForStorage()
        }
        extractArguments()
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        try {
            val listener = PhoneCallListener()
            val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // A new listener is registered on every resume and unregistered again in onPause.
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            phoneStateChangeListener = listener
        } catch (e: Exception) {
            AppLog.e("callMonitor", "Exception: $e")
        }
    }

    /**
     * The listener is unregistered with LISTEN_NONE before the reference is dropped, so call
     * events no longer reach the game while it is paused. stopWordGame then halts sound,
     * recording, timer and animations.
     */
    override fun onPause() {
        super.onPause()
        phoneStateChangeListener?.let {
            try {
                val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE)
            } catch (e: Exception) {
                AppLog.e("callMonitor", "Exception: $e")
            }
        }
        phoneStateChangeListener = null
        stopWordGame()
    }

    /**
     * stopWordGame disposes the recorder only while isRecording is true. This extra
     * disposeRecording releases any recorder still held.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopWordGame()
        disposeRecording()
    }

    /**
     * Both request codes follow the same pattern. On a denial a toast appears; if the system will
     * not show a rationale again, the fragment closes and a settings dialog opens one second
     * later, otherwise it just closes. When all are granted, code 1 shows a toast and code 2 goes
     * on to the audio permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var permissionGranted = true
        if (requestCode == 1) { // Audio Record Permission
            try {
                // The results are walked from last to first. The first denial found ends the loop,
                // either by break or by return.
                for (i in permissions.indices.reversed()) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Utils.showToast(requireContext(), "Please grant the permission for recording.")

                        // shouldShowRequestPermissionRationale returns false once the user has
                        // chosen not to be asked again, and then only the settings screen can
                        // grant the permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(permissions[i])) {
                            permissionGranted = false
                            break
                        } else {
                            navigateBack()
                            return
                        }
                    }
                }

                // Stops here once the fragment has left its activity, since the steps below call
                // requireContext.
                if (!isAdded) {
                    return
                }
                if (!permissionGranted) {
                    navigateBack()
                    if (context != null) {
                        // The settings dialog opens one second after navigateBack is called.
                        Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    openPermissionSettingsDialog(requireContext())
                                },
                                1000
                        )
                    }
                } else {
                    Utils.showToast(requireContext(), "Granted!!")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (requestCode == 2) { // Storage Permission
            try {
                for (i in permissions.indices.reversed()) {
                    // From API 33 (TIRAMISU) the storage results are not checked, so this request
                    // code always moves on to the audio permission there.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            Utils.showToast(requireContext(), "Please grant the permission for storage.")

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(permissions[i])) {
                                permissionGranted = false
                                break
                            } else {
                                navigateBack()
                                return
                            }
                        }
                    }
                }
                if (!isAdded) {
                    return
                }
                if (!permissionGranted) {
                    navigateBack()
                    if (context != null) {
                        Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    openPermissionSettingsDialog(requireContext())
                                },
                                1000
                        )
                    }
                } else {
                    // Storage is settled, so the audio record permission is requested next if it
                    // is still missing.
                    if (!checkRecordAudioPermission()) {
                        requestPermissionForAudioRecord()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCloseButtonCallBack() {
        navigateBack()
    }

    /**
     * Replays the word: the running countdown and recording are dropped and the file is deleted,
     * then speakWord plays the cue and starts recording and the timer again. A replay does not add
     * to wordAttemptCount.
     */
    override fun onSpeechWordCallBack() {
        countDownTimer?.cancel()
        disposeRecording()
        wordAudioFilePath?.let {
            requireContext().deleteRecording(it.toUri())
        }
        speakWord()
    }

    /**
     * Stops everything that runs on its own: animations, sound, the recorder and the timer. The
     * isInitialized check keeps it from throwing if the view was never inflated.
     */
    private fun stopWordGame() {
        if (::binding.isInitialized) {
            if (binding.lottieTimerAnimation.isAnimating) {
                binding.lottieTimerAnimation.pauseAnimation()
            }
            if (binding.lottieProgressAnimation.isAnimating) {
                binding.lottieProgressAnimation.pauseAnimation()
            }
        }

        stopMediaPlayer()
        if (isRecording) {
            disposeRecording()
        }
        countDownTimer?.cancel()
    }

    private fun extractArguments() {
        val bundle = requireArguments()
        // A missing arg1 leaves the game mode as an empty string.
        gameMode = bundle.getString("arg1") ?: ""
        isUnitTask = bundle.getBoolean("isUnitTask", false)
    }

    /**
     * The handler is set before the word request so taps reach this fragment. The touch listener
     * returns true and so consumes every touch: the user cannot drag the accuracy bar, and only
     * handleAccuracyBar moves it.
     */
    private fun initComponents() {
        binding.setHandler(this)

        gameViewModel = ViewModelProvider(this)[GameViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        requestWordsForGame()

        binding.sbAccuracyBar.setOnTouchListener { _, _ -> true }
    }

    /**
     * Shows the level heading, binds the current word, refreshes its slot and then fetches a game
     * link for the lowercased word. Passing true plays the speak-word message before the first
     * cue. Later words pass false and go straight to speakWord once the link arrives.
     */
    private fun startSpeechGame(isToPlaySpeakWordMessage: Boolean) {
        if (context != null && isAdded) {
            // The heading gets the one-based level and the number of levels. For example, level
            // index 1 of 3 levels passes 2 and 3.
            binding.tvHeading.text = requireContext().getString(R.string.level_heading, levelCounter + 1, speechWordDataList.size)
        }
        if (levelCounter < speechWordDataList.size && wordsCounter < speechWordDataList[levelCounter].size) {
            val wordData = speechWordDataList[levelCounter][wordsCounter]
            binding.setSpeechWord(wordData.word)
        }

        handlingWordStatusUI()
        if (speechWordDataList.size > 0 && speechWordDataList.isNotEmpty()) {
            val word = speechWordDataList[levelCounter][wordsCounter].word.lowercase(Locale.getDefault())
            requestWordGameLink(word, isToPlaySpeakWordMessage)
        }
    }

    /**
     * Called when the speak-word message hands back its player, so the first cue follows that
     * message.
     */
    internal fun speakWordFinish(selectedMediaPlayer: MediaPlayer) {
        mediaPlayer = selectedMediaPlayer
        speakWord()
    }

    /**
     * Updates only the slot of the current word: index 0 maps to the first slot, 1 to the second
     * and any higher index to the third. Pending shows the word text with empty progress.
     * Completed shows a check icon with full progress. Wrong shows a dash icon with full secondary
     * progress.
     */
    private fun handlingWordStatusUI() {
        if (speechWordDataList.size > 0 && speechWordDataList.isNotEmpty()) {
            when (speechWordDataList[levelCounter][wordsCounter].status) {
                "pending" -> {
                    when (wordsCounter) {
                        0 -> {
                            binding.tvFirstSpeechWord.visibility = View.VISIBLE
                            binding.ivFirstSpeechWordResult.visibility = View.GONE
                            binding.pbFirstWord.progress = 0
                        }

                        1 -> {
                            binding.tvSecondSpeechWord.visibility = View.VISIBLE
                            binding.ivSecondSpeechWordResult.visibility = View.GONE
                            binding.pbSecondWord.progress = 0
                        }

                        else -> {
                            binding.tvThirdSpeechWord.visibility = View.VISIBLE
                            binding.ivThirdSpeechWordResult.visibility = View.GONE
                            binding.pbThirdWord.progress = 0
                        }
                    }
                }

                "completed" -> {
                    when (wordsCounter) {
                        0 -> {
                            binding.tvFirstSpeechWord.visibility = View.GONE
                            binding.ivFirstSpeechWordResult.visibility = View.VISIBLE
                            binding.ivFirstSpeechWordResult.setImageResource(R.drawable.ic_check_white)
                            binding.pbFirstWord.progress = 100
                        }

                        1 -> {
                            binding.tvSecondSpeechWord.visibility = View.GONE
                            binding.ivSecondSpeechWordResult.visibility = View.VISIBLE
                            binding.ivSecondSpeechWordResult.setImageResource(R.drawable.ic_check_white)
                            binding.pbSecondWord.progress = 100
                        }

                        else -> {
                            binding.tvThirdSpeechWord.visibility = View.GONE
                            binding.ivThirdSpeechWordResult.visibility = View.VISIBLE
                            binding.ivThirdSpeechWordResult.setImageResource(R.drawable.ic_check_white)
                            binding.pbThirdWord.progress = 100
                        }
                    }
                }

            "wrong" -> {
                    when (wordsCounter) {
                        0 -> {
                            binding.tvFirstSpeechWord.visibility = View.GONE
                            binding.ivFirstSpeechWordResult.visibility = View.VISIBLE
                            binding.ivFirstSpeechWordResult.setImageResource(R.drawable.ic_dash_white)
                            binding.pbFirstWord.secondaryProgress = 100
                        }

                        1 -> {
                            binding.tvSecondSpeechWord.visibility = View.GONE
                            binding.ivSecondSpeechWordResult.visibility = View.VISIBLE
                            binding.ivSecondSpeechWordResult.setImageResource(R.drawable.ic_dash_white)
                            binding.pbSecondWord.secondaryProgress = 100
                        }

                        else -> {
                            binding.tvThirdSpeechWord.visibility = View.GONE
                            binding.ivThirdSpeechWordResult.visibility = View.VISIBLE
                            binding.ivThirdSpeechWordResult.setImageResource(R.drawable.ic_dash_white)
                            binding.pbThirdWord.secondaryProgress = 100
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides all three word texts and result icons and zeroes both progress values. It runs when a
     * new level starts, so the previous level's marks disappear before handlingWordStatusUI shows
     * the new first word.
     */
    private fun resetWordStatusUI() {
        binding.tvFirstSpeechWord.visibility = View.GONE
        binding.tvSecondSpeechWord.visibility = View.GONE
        binding.tvThirdSpeechWord.visibility = View.GONE

        binding.ivFirstSpeechWordResult.visibility = View.GONE
        binding.ivSecondSpeechWordResult.visibility = View.GONE
        binding.ivThirdSpeechWordResult.visibility = View.GONE

        binding.pbFirstWord.progress = 0
        binding.pbSecondWord.progress = 0
        binding.pbThirdWord.progress = 0

        binding.pbFirstWord.secondaryProgress = 0
        binding.pbSecondWord.secondaryProgress = 0
        binding.pbThirdWord.secondaryProgress = 0
    }

    /**
     * Resets the timer label to 3 and plays the current word's audio cue. In the sound callback it
     * stops any running recorder, starts a new recording if audio permission is granted (or asks
     * for it), then starts the countdown. The countdown starts whether or not recording began.
     */
    private fun speakWord() {
        try {
            binding.tvTimerCounts.text = "3"
            if (isAdded && speechWordDataList.size > 0 && speechWordDataList[levelCounter].isNotEmpty()) {
                requireContext().playSoundUsingUri(speechWordDataList[levelCounter][wordsCounter].audio_cue_url.toUri()) { selectedMediaPlayer ->
                    mediaPlayer = selectedMediaPlayer
                    if (isRecording) {
                        disposeRecording()
                    }
                    if (checkRecordAudioPermission()) {
                        startRecording()
                    } else {
                        requestPermissionForAudioRecord()
                    }
                    startCountDownTimer()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both branches set up the same recording: mono AAC in an MPEG-4 container, 16000 Hz at 48000
     * bit/s. API 31 (S) and up use the constructor that takes a Context. isRecording is set before
     * start so that disposeRecording will stop this recorder.
     */
    private fun startRecording() {
        try {
            // A fresh random UUID name on every call gives each attempt its own file.
            wordAudioFilePath = requireActivity().externalCacheDir?.absolutePath + "/" + Utils.getRandomUUID() + ".mp3"
            AppLog.d(TAG, wordAudioFilePath)
            if (!isRecording) {
                var recorderCurrent: MediaRecorder? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    recorderCurrent = MediaRecorder(requireContext())
                    recorderCurrent.setAudioSource(MediaRecorder.AudioSource.MIC)
                    recorderCurrent.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    recorderCurrent.setAudioChannels(1)
                    recorderCurrent.setAudioSamplingRate(16000)
                    recorderCurrent.setAudioEncodingBitRate(48000)
                    recorderCurrent.setOutputFile(wordAudioFilePath)
                    recorderCurrent.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    try {
                        recorderCurrent.prepare()
                    } catch (e: IOException) {
                        AppLog.e(TAG, "prepare failed")
                    }
                    isRecording = true
                    recorderCurrent.start()
                } else {
                    recorderCurrent = MediaRecorder()
                    recorderCurrent.setAudioSource(MediaRecorder.AudioSource.MIC)
                    recorderCurrent.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    recorderCurrent.setAudioChannels(1)
                    recorderCurrent.setAudioSamplingRate(16000)
                    recorderCurrent.setAudioEncodingBitRate(48000)
                    recorderCurrent.setOutputFile(wordAudioFilePath)
                    recorderCurrent.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    try {
                        recorderCurrent.prepare()
                    } catch (e: IOException) {
                        AppLog.e(TAG, "prepare failed")
                    }
                    isRecording = true
                    recorderCurrent.start()
                }

                // Kept so disposeRecording can stop and release this recorder later.
                mediaRecorder = recorderCurrent
            } else {
                // A call while a recording is running stops that recording instead of starting
                // another.
                disposeRecording()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the timer animation and a 3000 ms countdown that ticks every second. When it
     * finishes, the recording is stopped and checked. An existing file is uploaded, at once if
     * link data is present, or after a fresh link request if not. A missing path or file counts a
     * failed try and plays the waiting message, then repeats the word or marks it wrong on the
     * fourth failure.
     */
    private fun startCountDownTimer() {
        binding.lottieTimerAnimation.playAnimation()

        countDownTimer = object : CountDownTimer(COUNTDOWN_TIMER, 1000) {
            override fun onTick(remainingTime: Long) {
                AppLog.e(TAG, "Remaining Time - " + remainingTime / 1000)
                // Whole seconds by integer division; for example, 1999 ms left shows 1.
                binding.tvTimerCounts.text = (remainingTime / 1000).toString()
            }

            override fun onFinish() {
                binding.lottieTimerAnimation.pauseAnimation()
                // The recorder is stopped before the file is checked, so the upload gets a
                // finished clip.
                disposeRecording()
                wordAudioFilePath?.let {
                    if (isFileExist(it.toUri())) {
                        if (gameLinkData != null) {
                            uploadFileToServer()
                        } else {
                            val word = speechWordDataList[levelCounter][wordsCounter].word.lowercase(Locale.getDefault())
                            // isFetchWordMetrics set to true makes the link success handler upload
                            // the file instead of playing the cue again.
                            requestWordGameLink(word, isToPlaySpeakWordMessage = false, isFetchWordMetrics = true)
                        }
                        AppLog.e(TAG, "Sending File to Carnegie Server to analyze $it")
                    } else {
                        wordAttemptCount++
                        requireContext().playSoundAnimation(R.raw.waiting_message) { selectedMediaPlayer ->
                            mediaPlayer = selectedMediaPlayer
                            if (wordAttemptCount < 4) {
                                speakWord()
                            } else {
                                moveToNextWordAndMakeCurrentWrong()
                            }
                        }
                    }
                } ?: run {
                    wordAttemptCount++
                    requireContext().playSoundAnimation(R.raw.waiting_message) { selectedMediaPlayer ->
                        mediaPlayer = selectedMediaPlayer
                        if (wordAttemptCount < 4) {
                            speakWord()
                        } else {
                            moveToNextWordAndMakeCurrentWrong()
                        }
                    }
                }
                // The timer label ends at 0 on every path.
                binding.tvTimerCounts.text = "0"
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Marks the word wrong and shows the dash, then advances after one second so the mark stays
     * visible first.
     */
    private fun moveToNextWordAndMakeCurrentWrong() {
        speechWordDataList[levelCounter][wordsCounter].status = "wrong"
        handlingWordStatusUI()

        Handler(Looper.getMainLooper()).postDelayed(
            {
                checkForNextWordAndLevel()
            },
            1000
        )
    }

    /**
     * Marks the word completed and shows the check, then advances after one second so the mark
     * stays visible first.
     */
    private fun moveToNextWordAndMakeCurrentRight() {
        speechWordDataList[levelCounter][wordsCounter].status = "completed"
        handlingWordStatusUI()

        Handler(Looper.getMainLooper()).postDelayed(
            {
                checkForNextWordAndLevel()
            },
            1000
        )
    }

    /**
     * Advances one word. When a level is done it moves to word 0 of the next level and clears the
     * slots; after the last word of the last level it updates streaks instead. Example with 2
     * levels of 3 words: at level 0, word 2 it moves to level 1, word 0; at level 1, word 2 the
     * game ends.
     */
    private fun checkForNextWordAndLevel() {
        // Each new word starts again with four tries.
        wordAttemptCount = 0
        if (levelCounter < speechWordDataList.size - 1) {
            if (wordsCounter < speechWordDataList[levelCounter].size - 1) {
                wordsCounter++
            } else {
                levelCounter++
                wordsCounter = 0
                resetWordStatusUI()
            }
            // Clears the accuracy bar before the next word.
            handleAccuracyBar()
            startSpeechGame(false)
        } else {
            if (wordsCounter < speechWordDataList[levelCounter].size - 1) {
                wordsCounter++
                handleAccuracyBar()
                startSpeechGame(false)
            } else {
                // A random id makes each finished game its own streak action of type speech_game.
                updateDailyStreaks(Utils.getRandomUUID().toString(), "speech_game")
            }
        }
    }

    /**
     * On success, copies the returned streak into the stored user, saves the user, then chooses
     * the next screen by isUpdated. Errors go to handleError and no screen opens.
     */
    private fun updateDailyStreaks(actionId: String, actionType: String) {
        val request = AddStreaksRequest(actionId, actionType)
        compositeDisposable.add(
            userViewModel.updateDailyStreaks(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val user = requireContext().getUser()
                        user?.run {
                            streak = response.result.streak
                        }
                        userViewModel.updateUser(user)
                        // isUpdated false opens the streak screen (FRAG_STREAKS). Otherwise the
                        // congratulation screen (FRAG_CONGRATULATIONS) opens. isUnitTask is passed
                        // on only when it is true.
                        if (!response.result.isUpdated) {
                            val bundle = Bundle()
                            bundle.putString("arg8", "game")
                            if (isUnitTask) {
                                bundle.putBoolean("isUnitTask", isUnitTask)
                            }
                            openFragment(FRAG_STREAKS, bundle)
                        } else {
                            moveToCongratulationScreen()
                        }
                    },
                    { error ->
                        handleError(error)
                    }
                )
        )
    }

    /**
     * Sends the game mode under arg1, and isUnitTask only when it is true.
     */
    private fun moveToCongratulationScreen() {
        val bundle = Bundle()
        bundle.putString("arg1", gameMode)
        if (isUnitTask) {
            bundle.putBoolean("isUnitTask", isUnitTask)
        }
        openFragment(FRAG_CONGRATULATIONS, bundle)
    }

    /**
     * Loads the word levels for the user's grade and gameMode and shows the progress indicator
     * while waiting. On success it sets every status to pending and starts the game with the
     * speak-word message. On error only the indicator is hidden, so the game does not start.
     */
    private fun requestWordsForGame() {
        // An empty grade is sent when no user or grade is stored.
        val grade = requireContext().getUser()?.grade?.gradeName ?: ""
        compositeDisposable.add(
            gameViewModel.requestWordsForWordGame(grade, gameMode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        binding.isProgressVisible = false
                        // Statuses are set before the list is filled, so handlingWordStatusUI sees
                        // pending for every word.
                        for (wordDataList in data) {
                            for (word in wordDataList) {
                                word.status = "pending"
                            }
                        }
                        speechWordDataList.addAll(data)
                        startSpeechGame(true)
                    },
                    { error ->
                        binding.isProgressVisible = false
                        error.printStackTrace()
                    }
                )
        )
    }

    /**
     * Makes a new processId on every call, retries included, and asks the server for link data for
     * the word. On success the flags choose the next step: isFetchWordMetrics uploads the
     * recording, isToPlaySpeakWordMessage plays the speak-word message first, and otherwise the
     * cue plays at once.
     */
    private fun requestWordGameLink(word: String, isToPlaySpeakWordMessage: Boolean = false, isFetchWordMetrics: Boolean = false) {
        val request = GameLinkRequest()
        processId = Utils.getRandomUUID()
        request.process_id = processId
        request.target_phrase = word
        request.level = gameMode
        // The grade is filled in only while the fragment has a context.
        if (context != null) {
            request.grade = requireContext().getUser()?.grade?.gradeName ?: ""
        }
        compositeDisposable.add(
            gameViewModel.requestWordGameLink(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                    binding.tvAccuracyCalculateMessage.text = requireContext().getString(R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        binding.isProgressVisible = false
                        // Stored so a later finished recording can upload without another link
                        // request.
                        gameLinkData = data
                        if (isFetchWordMetrics) {
                            uploadFileToServer()
                        } else if (isToPlaySpeakWordMessage) {
                            requireContext().playSoundAnimation(R.raw.speak_word_message) { selectedMediaPlayer ->
                                speakWordFinish(selectedMediaPlayer)
                            }
                        } else {
                            speakWord()
                        }
                    },
                    { error ->
                        binding.isProgressVisible = false
                        // A failure counts as a failed try and retries with the same arguments;
                        // on the fourth failure the word is marked wrong.
                        wordAttemptCount++
                        if (wordAttemptCount < 4) {
                            requestWordGameLink(word, isToPlaySpeakWordMessage, isFetchWordMetrics)
                        } else {
                            moveToNextWordAndMakeCurrentWrong()
                        }
                        error.printStackTrace()
                    }
                )
        )
    }

    /**
     * Uploads the current recording and passes the returned url to requestSpeechWordMetrics. It is
     * only reached from the countdown finish after the path was confirmed, which
     * wordAudioFilePath!! relies on. A failed upload counts a try and plays the try-again message,
     * whose completion clears gameLinkData and replays the word.
     */
    private fun uploadFileToServer() {
        compositeDisposable.add(
            gameViewModel.requestFileUpload(wordAudioFilePath!!)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                    binding.tvAccuracyCalculateMessage.text = requireContext().getString(R.string.loading)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        binding.isProgressVisible = false
                        AppLog.e(TAG, data.url)
                        requestSpeechWordMetrics(data.url)
                    },
                    { error ->
                        binding.isProgressVisible = false
                        error.printStackTrace()
                        wordAttemptCount++
                        if (wordAttemptCount < 4) {
                            requireContext().playSoundAnimation(R.raw.try_again_message) { selectedMediaPlayer ->
                                onTryAgainMessageComplete(selectedMediaPlayer)
                            }
                        } else {
                            moveToNextWordAndMakeCurrentWrong()
                        }
                    }
                )
        )
    }

    /**
     * Sends the uploaded url for scoring, sends the analytics event, shows the score on the
     * accuracy bar and compares it with wordThresholdValue. A pass plays one of the two success
     * messages and then marks the word completed. A low score or an error counts a failed try:
     * try-again plays on counts 1 to 3, and the fourth marks the word wrong.
     */
    private fun requestSpeechWordMetrics(url: String) {
        compositeDisposable.add(
            gameViewModel.requestSpeechWordMetrics(getSpeechWordMetricRequest(url))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.isProgressVisible = true
                    binding.tvAccuracyCalculateMessage.text = requireContext().getString(R.string.calculating_your_accuracy_please_wait)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        binding.isProgressVisible = false
                        registerCleverTapSpeechGameSubmitWordEvent(data.adjusted_word_score)
                        handleAccuracyBar(data.adjusted_word_score, false)
                        // Strictly greater: with the threshold at 6, a score of 7 passes and 6
                        // does not.
                        if (data.adjusted_word_score > wordThresholdValue) {
                            saveWordRecordingAndScoreAtServer()
                            // Alternates between the two success messages
                            if (isOneSoundPlayed) {
                                requireContext().playSoundAnimation(R.raw.thats_great_message) { selectedMediaPlayer ->
                                    onGreatAwesomeMessageComplete(selectedMediaPlayer)
                                }
                                isOneSoundPlayed = false
                            } else {
                                requireContext().playSoundAnimation(R.raw.awesome_message) { selectedMediaPlayer ->
                                    onGreatAwesomeMessageComplete(selectedMediaPlayer)
                                }
                                isOneSoundPlayed = true
                            }
                        } else {
                            wordAttemptCount++
                            if (wordAttemptCount < 4) {
                                requireContext().playSoundAnimation(R.raw.try_again_message) { selectedMediaPlayer ->
                                    onTryAgainMessageComplete(selectedMediaPlayer)
                                }
                            } else {
                                moveToNextWordAndMakeCurrentWrong()
                            }
                        }
                        AppLog.e(TAG, "Audio Analyze Response " + JsonUtils.jsonify(data))
                    },
                    { error ->
                        binding.isProgressVisible = false
                        // Shows the error text for a longer time before the retry logic below.
                        Utils.showLongToast(requireContext(), error.message)
                        wordAttemptCount++
                        if (wordAttemptCount < 4) {
                            requireContext().playSoundAnimation(R.raw.try_again_message) { selectedMediaPlayer ->
                                onTryAgainMessageComplete(selectedMediaPlayer)
                            }
                        } else {
                            moveToNextWordAndMakeCurrentWrong()
                        }
                    }
                )
        )
    }

    private fun saveWordRecordingAndScoreAtServer() {
    }

    /**
     * With the defaults it clears the bar and dims both labels to 0.7 between words. With a score,
     * a value above the threshold tints the bar green and brightens tvGoodJob; anything else tints
     * it red and brightens tvTryAgain. Progress is then set to the score on a 0 to 10 scale, so a
     * score of 8 gives a green bar at 8 of 10.
     */
    private fun handleAccuracyBar(ppScore: Int = 0, isReset: Boolean = true) {
        binding.sbAccuracyBar.max = 10
        if (isReset) {
            binding.sbAccuracyBar.progress = 0
            binding.sbAccuracyBar.secondaryProgress = 0
            binding.tvGoodJob.alpha = 0.7f
            binding.tvTryAgain.alpha = 0.7f
        } else {
            if (ppScore > wordThresholdValue) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.sbAccuracyBar.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.colorGreenVariantFive)
                    )
                }
                binding.tvGoodJob.alpha = 1.0f
                binding.tvTryAgain.alpha = 0.7f
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.sbAccuracyBar.progressTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.colorRedVariantTwo)
                    )
                }
                binding.tvGoodJob.alpha = 0.7f
                binding.tvTryAgain.alpha = 1.0f
            }
            binding.sbAccuracyBar.progress = ppScore
        }
    }

    /**
     * Runs when a success message hands back its player. It marks the word right and schedules the
     * next word.
     */
    internal fun onGreatAwesomeMessageComplete(selectedMediaPlayer: MediaPlayer) {
        mediaPlayer = selectedMediaPlayer
        moveToNextWordAndMakeCurrentRight()
    }

    /**
     * Clearing gameLinkData makes the next finished recording request a fresh link, and so a new
     * processId, before it uploads.
     */
    internal fun onTryAgainMessageComplete(selectedMediaPlayer: MediaPlayer) {
        gameLinkData = null
        mediaPlayer = selectedMediaPlayer
        speakWord()
    }

    /**
     * Combines the user id (empty if there is no user), the processId of the latest link request,
     * the uploaded url and a session id kept in preferences. The session id is created only when
     * the stored value is empty, then reused by every later request, across games too.
     */
    private fun getSpeechWordMetricRequest(url: String): CarnegieMetricRequest {
        val request = CarnegieMetricRequest()
        request.freadom_id = requireContext().getUser()?.id ?: ""

        request.process_id = processId

        request.audio_link = url

        var sessionId = Prefs.getPrefsString("game_session_id")
        if (sessionId.isEmpty()) {
            sessionId = Utils.getRandomUUID()
            Prefs.setPrefs("game_session_id", sessionId)
        }

        request.session_id = sessionId
        return request
    }

    /**
     * Marks recording as off, then stops, resets and releases the recorder. stop throws
     * RuntimeException if no audio was captured yet. The catch keeps that inside this method, and
     * the field is cleared either way.
     */
    private fun disposeRecording() {
        try {
            mediaRecorder?.let {
                isRecording = false
                it.apply {
                    stop()
                    reset()
                    release()
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaRecorder = null
    }

    /**
     * Reports each scored word with the game mode, the lowercased current word, the one-based
     * level, the score and the stored view flow id. child_level falls back to an empty string when
     * no user is stored.
     */
    private fun registerCleverTapSpeechGameSubmitWordEvent(finalScore: Int) {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val eventProperties = HashMap<String, Any>()
        eventProperties["child_level"] = requireContext().getUser()?.level ?: ""
        eventProperties["view_id"] = viewFlowId
        eventProperties["difficulty"] = gameMode
        val word = speechWordDataList[levelCounter][wordsCounter].word.lowercase(Locale.getDefault())
        eventProperties["word"] = word
        eventProperties["sub_level"] = levelCounter + 1
        eventProperties["word_accuracy"] = finalScore
        sendCleverTapEvent("speech_game_submit_word", eventProperties)
    }

    /**
     * Stops sound when a call rings or is answered, and remembers that a call was active. Going
     * back to idle only clears that flag and logs; nothing here resumes the game.
     */
    inner class PhoneCallListener : PhoneStateListener() {
        private var isPhoneCalling = false

        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            if (TelephonyManager.CALL_STATE_RINGING == state) {
                AppLog.i(TAG, "RINGING, number: $incomingNumber")
                stopMediaPlayer()
            }
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                AppLog.i(TAG, "OFFHOOK")
                isPhoneCalling = true
                stopMediaPlayer()
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                AppLog.i(TAG, "IDLE")
                if (isPhoneCalling) {
                    AppLog.i(TAG, "restart app")
                    isPhoneCalling = false
                }
            }
        }
    }

    companion object {
        /**
         * Three seconds, the length of each recording window.
         */
        private const val COUNTDOWN_TIMER = (3 * 1000).toLong()
        /**
         * The bundle should carry arg1 for the game mode and may carry isUnitTask;
         * extractArguments reads both.
         */
        fun newInstance(args: Bundle): SpeechGameFragment {
            val fragment = SpeechGameFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
