/*
 * Gathers app-wide helpers as top-level and extension functions: vibration, sound playback, blur,
 * status-bar, dialer, email, flow and dialog utilities, and tagged logging. The vibration, sound
 * and dialer helpers read CleverTap feature flags before acting. The three sound functions and
 * stopMediaPlayer share one private MediaPlayer: each play call releases the previous player and
 * creates a new one. The flow helpers and confirmDialog are suspend or flow builders, so they run
 * inside coroutines.
 */
package com.application.freadom.extensions

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.application.freadom.R
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.utils.Utils
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.time.Duration

/**
 * The preferencesDataStore delegate gives one DataStore per process for the
 * "navigator-preferences" file, however many Context instances read this property.
 */
val Context.navigatorPreferences: DataStore<Preferences> by preferencesDataStore(name = "navigator-preferences")

/**
 * Vibrates for vibrationTime milliseconds, default 80, only when the "isVibrationEnable" flag is
 * true; the flag defaults to false. API 26 and above use a one-shot VibrationEffect at default
 * amplitude, while older devices use the plain duration overload.
 */
fun Context.startHapticAnimation(vibrationTime: Long = 80) {
    val isVibrationEnable = CleverTapAnalytics.getInstance(
        applicationContext
    ).cleverTapApi.featureFlag().get("isVibrationEnable", false)
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (isVibrationEnable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrationTime, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(vibrationTime)
        }
    }
}

/**
 * Shared by every playback function below and by stopMediaPlayer, so starting one sound replaces
 * whatever another call was playing.
 */
private var mediaPlayer: MediaPlayer? = null

/** [Context.playSoundAnimation] for callers that pass the context as an argument. */
@JvmName("playSoundAnimationWith")
fun playSoundAnimation(context: Context, music: Int) = context.playSoundAnimation(music)

/**
 * Plays the raw resource music only when the "isSoundEnable" flag is true; the flag defaults to
 * true. Any exception, including from MediaPlayer creation, is printed and swallowed.
 */
fun Context.playSoundAnimation(music: Int) {
    try {
        val isSoundEnbale = CleverTapAnalytics.getInstance(
            applicationContext
        ).cleverTapApi.featureFlag().get("isSoundEnable", true)
        // Either branch assigns a fresh player. A playing instance is stopped and reset first. The
        // old instance is released before it is replaced.
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer.create(this, music)
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
                it.reset()
                it.release()
                mediaPlayer = MediaPlayer.create(this, music)
            } else {
                it.release()
                mediaPlayer = MediaPlayer.create(this, music)
            }

        }
        // MediaPlayer.create returns null when the resource cannot be prepared, so start is
        // skipped in that case.
        if(mediaPlayer != null && isSoundEnbale) {
            mediaPlayer!!.start()
        }

    }catch (e : Exception) {
        e.printStackTrace()
    }

}

/**
 * Uses the same replace-then-start steps as the flag-checked version but ignores the sound flag,
 * so this sound always plays when creation succeeds.
 */
fun Context.playSoundAnimation(music: Int, onMusicCompleteCallBack: (MediaPlayer) -> Unit) {
    try {
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer.create(this, music)
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
                it.reset()
                it.release()
                mediaPlayer = MediaPlayer.create(this, music)
            } else {
                it.release()
                mediaPlayer = MediaPlayer.create(this, music)
            }

        }
        mediaPlayer?.let {

            // The listener is attached before start so that even a very short clip reports
            // completion to the caller.
            it.setOnCompletionListener { mPlayer ->
                onMusicCompleteCallBack(mPlayer)
            }
            it.start()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Same as the callback variant but plays from a Uri, which can be a local file or a content or
 * network source that MediaPlayer.create can open.
 */
fun Context.playSoundUsingUri(music: Uri, onMusicCompleteCallBack: (MediaPlayer) -> Unit) {
    try {
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer.create(this, music)
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
                it.reset()
                it.release()
                mediaPlayer = MediaPlayer.create(this, music)
            } else {
                it.release()
                mediaPlayer = MediaPlayer.create(this, music)
            }

        }
        mediaPlayer?.let {
            it.setOnCompletionListener { mPlayer ->
                onMusicCompleteCallBack(mPlayer)
            }
            it.start()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Only stops playback and keeps the instance; the next play call releases it through its
 * not-playing branch.
 */
fun stopMediaPlayer() {
    mediaPlayer?.let {
        if (it.isPlaying) {
            it.stop()
        }
    }
}

/**
 * Opens device settings to allow user to enable any permission manually
 */
fun Context.openPermissionSettingsDialog() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri: Uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    this.startActivity(intent)
}

/**
 * Returns the cached file for fileUrl only when the internal storage location is a directory and a
 * file with the URL-derived name exists in it; otherwise returns null.
 */
fun Context.getFile(fileUrl: String): File? {
    val dir = Utils.getInternalStorageLocation(this)
    val fileName = Utils.getFileNameFromUrl(fileUrl)
    val file = File(dir.absolutePath + "/" + fileName)
    if (dir.isDirectory) {
        return if (file.exists()) file
        else null
    }
    return null
}

/**
 * Blurs this view group's content with a strong radius of 50 and a light white overlay, animated
 * over durationAnimation milliseconds; values above Int range are truncated by toInt.
 */
fun ViewGroup.setBackgroundBlurr(durationAnimation: Long) {
    Blurry.with(this.context)
        .radius(50)
        .sampling(8)
        .color(Color.argb(66,255,255,255))
        .async()
        .animate(durationAnimation.toInt())
        .onto(this)
}
/**
 * Variant with a smaller radius of 8 and a grey tint whose opacity is set by alpha, from 0 to 255.
 */
fun ViewGroup.setBackgroundBlurr(durationAnimation: Long, alpha: Int) {
    Blurry.with(this.context)
        .radius(8)
        .sampling(8)
        .color(Color.argb(alpha,129,133,137))
        .async()
        .animate(durationAnimation.toInt())
        .onto(this)
}
/**
 * Removes a blur added by either setBackgroundBlurr overload.
 */
fun ViewGroup.removeBackgroundBlurr() {
    Blurry.delete(this)
}

/**
 * Rounds to one decimal place, for example 3.46 becomes 3.5. DecimalFormat uses US symbols, so
 * the decimal separator is always a dot that toFloat can parse.
 */
fun Float.convertFloatIntoOneValueFloatAfterDecimal()  : Float {
    val res = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(this)
    // Whole results lose their decimal, for example 3.04 formats as "3" and parses back to 3.0.
    return res.toFloat()
}
fun ProgressBar.animateProgressBar(finalProgress: Int) {
    // Starts from the bar's current progress, so repeated calls animate onward from wherever the
    // last value left it.
    val progressAnimator = ObjectAnimator.ofInt(this, "progress", this.progress, finalProgress)
    progressAnimator.duration = 1000 // 1 second animation
    progressAnimator.start()
}
fun Activity.hideStatusBar() {
    // FLAG_FULLSCREEN hides the status bar for this window only; showStatusBar clears the same
    // flag.
    this.window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
fun Activity.showStatusBar() {
    this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
/**
 * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no call
 * permission is needed. If no dialer app exists, a toast is shown instead.
 */
fun Context.openCallDialerForSupport() {
    val isFliveUser = CleverTapAnalytics.getInstance(
        applicationContext
    ).cleverTapApi.featureFlag().get("isFliveUser", false)
    try {
        val callIntent = Intent(if(isFliveUser) Intent.ACTION_DIAL else Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:01000000000")
        startActivity(callIntent)
    } catch (e: Exception) {
        e.printStackTrace()
        Utils.showToast(this, getString(R.string.label_call_not_available))
    }
}

/**
 * Only the first address in emailId is used, so the array must not be empty. The body appends
 * device make, model, Android version, app version and device id for the support team.
 */
fun Context.sendEmail(emailId: Array<String>) {
    val additionalInfoMessage = "\n\nPhone make & model: ${Build.MANUFACTURER} ${Build.MODEL} \nAndroid version: ${Build.VERSION.RELEASE} \nApp version: 5.9.1.7 \nDevice Id: ${Utils.getDeviceId(context = this)}"
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    emailIntent.type = "text/plain"
    emailIntent.data = Uri.parse("mailto:${emailId[0]}")
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report Issue | Freadom - Android | 5.9.1.7")
    emailIntent.putExtra(Intent.EXTRA_TEXT, additionalInfoMessage)

    try {
        // The chooser lets the user pick a mail app; with none installed the exception is caught
        // and a toast is shown.
        startActivity(Intent.createChooser(emailIntent, "Report Issue via email"))
    } catch (exception: ActivityNotFoundException) {
        exception.printStackTrace()
        Utils.showToast(this, "There are no email clients installed!")
    }
}

/**
 * Uppercases only the first character, for example "story" becomes "Story"; an empty string throws
 * because substring(0,1) is out of range.
 */
fun String.capitalizeString() : String {
    return "${this.substring(0,1).uppercase()}${this.substring(1)}"
}

/**
 * Suspends until the upstream emits once and uses that value as the StateFlow's initial value, so
 * collectors never see a placeholder. If the flow completes without emitting, first throws
 * NoSuchElementException.
 */
suspend fun <P> Flow<P>.stateInFirst(
    scope: CoroutineScope,
    sharingStarted: SharingStarted
): StateFlow<P> {
    val first = first()
    val eagerly = stateIn(scope, sharingStarted, first)
    return eagerly
}

/**
 * Emits a value at once, then waits period; conflate keeps only the newest value that arrived
 * meanwhile. With values at 0, 10 and 20 ms and a 100 ms period, the 0 ms value goes out at once
 * and the 20 ms value at about 100 ms.
 */
fun <T> Flow<T>.throttleLatest(period: Duration): Flow<T> = flow {
    conflate().collect {
        emit(it)
        delay(period)
    }
}


/**
 * Suspends until the user answers and returns true for the positive button and false for
 * cancelling.
 */
suspend fun Context.confirmDialog(
    message: String,
    @StringRes positiveButton: Int = R.string.ok,
    @StringRes negativeButton: Int = R.string.cancel,
): Boolean =
    suspendCancellableCoroutine {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(positiveButton)) { dialog, _ ->
                dialog.dismiss()
                // dialog.dismiss does not fire the cancel listener, so the coroutine is resumed
                // only once here.
                it.resume(true)
            }.setNegativeButton(getString(negativeButton)) { dialog, _ ->
                dialog.cancel()
            }.setOnCancelListener { _ ->
                it.resume(false)
            }.show()
    }


/**
 * These log helpers write at verbose level under fixed tags so their output can be filtered in
 * logcat.
 */
fun String.logVasi() {
    Log.v("New Log Tag",this)
}

fun String.navLog() {
   Log.v("navigation enhance",this)
}

/**
 * JvmName is needed because this function and the String extension both compile to navLog(String)
 * on the JVM; the same holds for the other JvmName wrappers.
 */
@JvmName("navLogMessage")
fun navLog(message: String) = message.navLog()

/**
 * The receiver may be null, and toString then logs the text "null".
 */
fun String?.podcastTestLog() {
    Log.v("Podcast Logs",this.toString())
}

@JvmName("podcastTestLogMessage")
fun podcastTestLog(message: String?) = message.podcastTestLog()

fun String?.epubTesting() {
    Log.v("Epub tag",this.toString())
}

@JvmName("epubTestingMessage")
fun epubTesting(message: String?) = message.epubTesting()
/**
 * Int.MIN_VALUE stays Int.MIN_VALUE, because its negation overflows the Int range.
 */
fun Int.negateValue() : Int {
    return this * -1
}
