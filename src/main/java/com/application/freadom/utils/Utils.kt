/*
 * Shared singleton helpers: it shows toasts, snack bars, one loader dialog and one alert dialog,
 * handles the keyboard, checks and joins text, and converts sizes and dates. initUtils must run
 * first so appContext can stand in for a null context in toasts and getDeviceId; before that,
 * those calls just return. loader and alertDialog each hold at most one dialog, and every show
 * call closes the previous one. App-usage sessions pass through recordNextSessionStartTime, then
 * saveCurrentSession, which queues them in Prefs, then getChildSession and deleteSession, which
 * both work on the oldest entry.
 */
package com.application.freadom.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.response.session.ChildSessionDetail
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.random.Random

/**
 * App-wide helpers: toasts, loaders and alert dialogs, keyboard, screen sizes, dates, files, and
 * the app-usage session that is stored while the app goes to the background and sent later.
 */
object Utils {

    /**
     * Tag for the AppLog.e lines written when a dialog or date step fails.
     */
    private const val TAG = "Utils"

    /** Prefs key of the stored, not yet sent, app-usage sessions (a JSON array). */
    private const val KEY_CHILD_SESSIONS = "child_sessions"

    /** Prefs key of the start time (millis) of the session that is running now. */
    private const val KEY_SESSION_START_TIME = "session_start_time"

    /**
     * The Z is a literal, so getTimeInUtcFormat passes the UTC zone to format to make the text
     * true.
     */
    private const val UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Set by initUtils; it is read only after an isInitialized check, so a call made before init
     * drops its work instead of throwing.
     */
    private lateinit var appContext: Context
    /**
     * The single loader slot: both show methods hide the old dialog before storing the new one,
     * and hideLoader empties it.
     */
    private var loader: Dialog? = null
    /**
     * Same single-slot rule for alerts, emptied by dismissAlertDialog.
     */
    private var alertDialog: AlertDialog? = null

    @JvmStatic
    fun initUtils(context: Context) {
        // The application context is kept rather than the one passed in, so the stored context is
        // not tied to one screen.
        appContext = context.applicationContext
    }

    // ---------------------------------------------------------------- toasts and snack bars

    @JvmStatic
    fun showToast(context: Context?, message: CharSequence?) {
        // Plain toasts use the short duration.
        showShortToast(context, message)
    }

    @JvmStatic
    fun showShortToast(context: Context?, message: CharSequence?) {
        // Falls back to appContext; with neither a context nor init it returns, and a null or
        // empty message shows nothing.
        val ctx = context ?: (if (this::appContext.isInitialized) appContext else null) ?: return
        if (message.isNullOrEmpty()) return
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Same fallbacks as showShortToast, with the long duration.
     */
    @JvmStatic
    fun showLongToast(context: Context?, message: CharSequence?) {
        val ctx = context ?: (if (this::appContext.isInitialized) appContext else null) ?: return
        if (message.isNullOrEmpty()) return
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show()
    }

    /**
     * A snack bar shown at the top of the activity's content. Without an activity (for example
     * the application context of a view model) the message is shown as a toast instead.
     */
    @JvmStatic
    fun showSnackBarTop(context: Context?, message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        // A non-Activity context gives no content view, so the cast yields null and the toast
        // branch runs.
        val activity = context as? Activity
        val content = activity?.findViewById<View>(android.R.id.content)
        if (content == null) {
            showShortToast(context, message)
            return
        }
        val snackBar = Snackbar.make(content, message, Snackbar.LENGTH_LONG)
        val view = snackBar.view
        val params = view.layoutParams
        // The gravity is moved only when the snack bar's view sits in a FrameLayout; otherwise it
        // keeps its default place at the bottom.
        if (params is FrameLayout.LayoutParams) {
            params.gravity = Gravity.TOP
            view.layoutParams = params
        }
        snackBar.show()
    }

    // ---------------------------------------------------------------- loaders

    /**
     * Shows a modal progress dialog with the message; only one loader is shown at a time, so a
     * second call replaces the first.
     */
    @JvmStatic
    fun showLoader(context: Context?, message: String?) {
        if (context == null) return
        // A finishing or destroyed activity cannot host a dialog, so nothing is shown.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        // Closes any earlier loader first, so loader never loses track of a dialog that is still
        // on screen.
        hideLoader()
        try {
            val dialog = Dialog(context)
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.HORIZONTAL
            layout.gravity = Gravity.CENTER_VERTICAL
            // Uses the system density: 20 dp at density 3 is 60 px.
            val padding = dpToPx(20)
            layout.setPadding(padding, padding, padding, padding)
            layout.setBackgroundColor(Color.WHITE)
            layout.addView(ProgressBar(context))
            val text = TextView(context)
            text.text = message ?: ""
            text.setTextColor(Color.BLACK)
            text.setPadding(padding, 0, 0, 0)
            layout.addView(text)
            dialog.setContentView(layout)
            // Back presses do not close it, so whoever shows a loader must call hideLoader.
            dialog.setCancelable(false)
            // A transparent window background, so only the white panel shows and not the dialog
            // frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            loader = dialog
        } catch (e: Exception) {
            // After a failure, loader stays null from the hideLoader above, so a later hideLoader
            // finds nothing to close.
            AppLog.e(TAG, "loader not shown: ${e.message}")
        }
    }

    /**
     * Loader without a text panel: just the progress wheel over a dimmed screen.
     */
    @JvmStatic
    fun showDefaultLoader(context: Context?, message: String?) {
        if (context == null) return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        hideLoader()
        try {
            val dialog = Dialog(context)
            val progressBar = ProgressBar(context)
            // The message is given to accessibility as a content description only; no text is
            // drawn.
            progressBar.contentDescription = message
            dialog.setContentView(progressBar)
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            loader = dialog
        } catch (e: Exception) {
            AppLog.e(TAG, "loader not shown: ${e.message}")
        }
    }

    @JvmStatic
    fun hideLoader() {
        try {
            // Only a dialog that is still showing gets dismissed, and the slot is emptied below
            // even if dismiss throws.
            loader?.let { if (it.isShowing) it.dismiss() }
        } catch (e: Exception) {
            AppLog.e(TAG, "loader not dismissed: ${e.message}")
        }
        loader = null
    }

    // ---------------------------------------------------------------- alert dialogs

    @JvmStatic
    fun showAlertDialog(
        context: Context?, message: String?, icon: Drawable?,
        listener: AlertDialogResponseListener?, positiveButton: String?
    ) {
        // Cancelable, with no negative button.
        showAlertDialog(context, message, icon, true, listener, positiveButton, null)
    }

    @JvmStatic
    fun showAlertDialog(
        context: Context?, message: String?, icon: Drawable?,
        listener: AlertDialogResponseListener?, positiveButton: String?, negativeButton: String?
    ) {
        // Cancelable, with a negative button when its label is non-empty.
        showAlertDialog(context, message, icon, true, listener, positiveButton, negativeButton)
    }

    @JvmStatic
    fun showAlertDialog(
        context: Context?, message: String?, icon: Drawable?, cancelable: Boolean,
        listener: AlertDialogResponseListener?, positiveButton: String?
    ) {
        showAlertDialog(context, message, icon, cancelable, listener, positiveButton, null)
    }

    /**
     * Shows an alert with the app icon, the message and one or two buttons. The positive button
     * calls onYesButtonClicked and the negative one onNoButtonClicked; the dialog closes on
     * either. Without a negative label only the positive button is shown.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context?, message: String?, icon: Drawable?, cancelable: Boolean,
        listener: AlertDialogResponseListener?, positiveButton: String?, negativeButton: String?
    ) {
        if (context == null) return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        // Only one alert at a time: any open alert closes before the next one is built.
        dismissAlertDialog()
        val builder = AlertDialog.Builder(context)
            .setMessage(message ?: "")
            .setCancelable(cancelable)
        if (icon != null) builder.setIcon(icon)
        // A null label becomes "OK", so a positive button is always added.
        builder.setPositiveButton(positiveButton ?: "OK") { dialog, _ ->
            dialog.dismiss()
            // The dialog closes before the listener runs, and it closes even when no listener is
            // given.
            listener?.onYesButtonClicked()
        }
        // An empty label hides the negative button just as null does.
        if (!negativeButton.isNullOrEmpty()) {
            builder.setNegativeButton(negativeButton) { dialog, _ ->
                dialog.dismiss()
                listener?.onNoButtonClicked()
            }
        }
        try {
            // builder.show creates and shows the dialog in one step. If it throws, alertDialog
            // stays null from the dismiss above.
            alertDialog = builder.show()
        } catch (e: Exception) {
            AppLog.e(TAG, "alert not shown: ${e.message}")
        }
    }

    @JvmStatic
    fun dismissAlertDialog() {
        try {
            alertDialog?.let { if (it.isShowing) it.dismiss() }
        } catch (e: Exception) {
            AppLog.e(TAG, "alert not dismissed: ${e.message}")
        }
        // Emptied after any dismiss attempt, so a stale dialog is not reused.
        alertDialog = null
    }

    // ---------------------------------------------------------------- keyboard

    @JvmStatic
    fun showKeyboard(activity: Activity?, show: Boolean) {
        // With no view given, the focused view or the decor view is used.
        showKeyboard(activity, show, null)
    }

    /**
     * Shows the soft keyboard for the given view (or the focused one), or hides it.
     */
    @JvmStatic
    fun showKeyboard(activity: Activity?, show: Boolean, view: View?) {
        if (activity == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // The target falls back from the given view to the focused view to the window's decor
        // view; if all are null, nothing happens.
        val target = view ?: activity.currentFocus ?: activity.window?.decorView ?: return
        if (show) {
            // Focus is requested first because the keyboard is shown for the focused view.
            target.requestFocus()
            imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Hiding needs only the window token, so any view in the window will do.
            imm.hideSoftInputFromWindow(target.windowToken, 0)
        }
    }

    // ---------------------------------------------------------------- text checks

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty() && text.trim().isNotEmpty() && text.toString() != "null"

    /**
     * Uses the platform EMAIL_ADDRESS pattern; the whole string must match, so leading or trailing
     * spaces fail.
     */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** A name is letters with spaces, dots, hyphens or apostrophes between them. */
    @JvmStatic
    fun isNameValid(name: String?): Boolean =
        !name.isNullOrBlank() && name.trim().matches(Regex("^[\\p{L}][\\p{L} .'-]*$"))

    /** Passwords need at least 6 characters. */
    @JvmStatic
    fun isPasswordLengthMatches(password: String?): Boolean = (password?.length ?: 0) >= 6

    @JvmStatic
    fun setTextView(textView: TextView?, text: String?) {
        // isNotEmpty also rejects blank text and the literal string "null", so those clear the
        // view.
        textView?.text = if (isNotEmpty(text)) text else ""
    }

    /**
     * Joins the strings with the separator; with lastWithAnd the last two are joined with "and"
     * ("A, B and C").
     */
    @JvmStatic
    fun getCombinedStringList(list: List<String?>?, separator: String, lastWithAnd: Boolean): String {
        // Items that isNotEmpty rejects (null, blank or "null") are dropped and the rest are
        // trimmed; a null list gives "".
        val items = list?.filter { isNotEmpty(it) }?.map { it!!.trim() } ?: return ""
        // Example: ["A", null, " B ", "C"] with ", " gives "A, B and C". With one item, or with
        // lastWithAnd false, it is a plain join.
        if (!lastWithAnd || items.size < 2) return items.joinToString(separator)
        return items.dropLast(1).joinToString(separator) + " and " + items.last()
    }

    @JvmStatic
    fun getRandomUUID(): String = UUID.randomUUID().toString()

    /**
     * Both ends are included because nextInt's upper bound is exclusive: (1, 3) gives 1, 2 or 3,
     * and a max at or below min gives min.
     */
    @JvmStatic
    fun randomNumber(min: Int, max: Int): Int = if (max <= min) min else Random.nextInt(min, max + 1)

    /**
     * Reads ANDROID_ID from secure settings; with no context at all, or a null setting, the result
     * is "".
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context?): String {
        val ctx = context ?: (if (this::appContext.isInitialized) appContext else null) ?: return ""
        return Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Style block for story HTML shown in a web view: the app's regular font and the given text
     * colour.
     */
    @JvmStatic
    fun getWebViewFormatterNormal(color: Int): String {
        // Masking with 0xFFFFFF drops the alpha byte so CSS gets six hex digits: 0xFF336699
        // becomes #336699.
        val hex = String.format("#%06X", 0xFFFFFF and color)
        return "<head><style type=\"text/css\">@font-face {font-family: 'Rubik';" +
                "src: url('file:///android_asset/fonts/Rubik-Regular.ttf');}" +
                "body {font-family: 'Rubik'; color: $hex; font-size: 16px; line-height: 1.5;}" +
                "</style></head>"
    }

    // ---------------------------------------------------------------- sizes

    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

    /**
     * Uses the system density, not a context's: 1.5 dp at density 2.75 is 4.125, rounded to 4 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

    /**
     * The same conversion without rounding, for sizes that need fractions.
     */
    @JvmStatic
    fun dpToPxFloat(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /**
     * The inverse, rounded: 55 px at density 2.75 is 20 dp.
     */
    @JvmStatic
    fun pxToDp(px: Int): Int = Math.round(px / Resources.getSystem().displayMetrics.density)

    /** Width and height of the usable screen, in pixels. */
    @JvmStatic
    fun getScreenDimensions(activity: Activity?): IntArray {
        // Without an activity, the system metrics are used.
        val metrics = activity?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    /** Full height of the display, system bars included, in pixels. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getScreenHeightAbsolute(activity: Activity?): Int {
        // Without an activity, the height falls back to the system metrics.
        if (activity == null) return Resources.getSystem().displayMetrics.heightPixels
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: return 0
        // Looks up the platform's own status_bar_height dimen by name; an id of 0 means it was not
        // found, which gives 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    // ---------------------------------------------------------------- files

    @JvmStatic
    /** The app's files folder: downloads are written there with openFileOutput and pruned from there. */
    fun getInternalStorageLocation(context: Context): File = context.filesDir

    /**
     * A null name gets a random UUID as its name; an existing file is returned as it is, not
     * emptied.
     */
    @JvmStatic
    fun createFileInInternalStorage(context: Context, fileName: String?): File {
        val file = File(getInternalStorageLocation(context), fileName ?: getRandomUUID())
        // createNewFile runs only when the file is missing; any IOException it throws reaches the
        // caller.
        if (!file.exists()) file.createNewFile()
        return file
    }

    /** Last path segment of the URL, without query or fragment. */
    @JvmStatic
    fun getFileNameFromUrl(url: String?): String {
        // Example: "media/stories/story.epub?v=2#top" gives "story.epub"; text with no slash comes
        // back whole.
        if (url.isNullOrEmpty()) return ""
        val clean = url.substringBefore('?').substringBefore('#')
        return clean.substringAfterLast('/')
    }

    // ---------------------------------------------------------------- dates

    private val PARSE_PATTERNS = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss.SSSSSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
    )

    /**
     * Reads the date forms the server sends; times without an offset, and those ending in 'Z',
     * are taken as UTC.
     */
    private fun parseServerDate(date: String?): Date? {
        // Blank input gives null without trying any pattern.
        if (date.isNullOrBlank()) return null
        // Patterns are tried in order, the most specific first, and the first one that parses
        // wins.
        for (pattern in PARSE_PATTERNS) {
            try {
                // A new format on every try, because SimpleDateFormat is not thread-safe and its
                // zone is changed here.
                val format = SimpleDateFormat(pattern, Locale.ENGLISH)
                format.timeZone = TimeZone.getTimeZone("UTC")
                // Not lenient, so out-of-range fields such as month 13 fail and the next pattern
                // is tried.
                format.isLenient = false
                // Fraction digits past the third are cut before parsing, because S counts
                // milliseconds: "00.123456Z" becomes "00.123Z", where 123456 would otherwise add
                // about two minutes.
                return format.parse(date.trim().replace(Regex("(\\.\\d{3})\\d+"), "\$1")) ?: continue
            } catch (e: ParseException) {
                // try the next form
            } catch (e: IllegalArgumentException) {
                // pattern letter not known on this platform; try the next form
            }
        }
        // No pattern matched.
        return null
    }

    private fun format(date: Date?, pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        // A null date, such as an unreadable server date, formats to "".
        if (date == null) return ""
        // Locale.ENGLISH keeps month and day names in English on every device.
        val format = SimpleDateFormat(pattern, Locale.ENGLISH)
        // The default zone is the device's, so the output follows the user's zone.
        format.timeZone = timeZone
        return format.format(date)
    }

    /**
     * Converts a date string from one pattern to another (both in UTC); an unreadable date
     * gives an empty string.
     */
    @JvmStatic
    fun getTime(date: String?, inputPattern: String, outputPattern: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            // Both sides use UTC, so only the layout changes, never the clock time.
            val input = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            input.timeZone = TimeZone.getTimeZone("UTC")
            val output = SimpleDateFormat(outputPattern, Locale.ENGLISH)
            output.timeZone = TimeZone.getTimeZone("UTC")
            // Any exception from parsing or from a bad pattern is caught below and gives "".
            output.format(input.parse(date)!!)
        } catch (e: Exception) {
            AppLog.e(TAG, "date not converted: $date")
            ""
        }
    }

    /** "5 minutes ago" style text for a server date. */
    @JvmStatic
    fun getTimeInAgoFormat(date: String?): String {
        val parsed = parseServerDate(date) ?: return ""
        // With MINUTE_IN_MILLIS as the resolution, spans shorter than a minute are given in
        // minutes, not seconds.
        return DateUtils.getRelativeTimeSpanString(
            parsed.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    /**
     * Millis are formatted in UTC to match the literal Z in UTC_FORMAT.
     */
    @JvmStatic
    fun getTimeInUtcFormat(timeInMillis: Long): String =
        format(Date(timeInMillis), UTC_FORMAT, TimeZone.getTimeZone("UTC"))

    @JvmStatic
    fun getCurrentTimeInUtcFormat(): String = getTimeInUtcFormat(System.currentTimeMillis())

    /** A server date as "12 Aug 2021" in local time. */
    @JvmStatic
    fun getCurrentDateInSpecificFormat(date: String?): String = format(parseServerDate(date), "dd MMM yyyy")

    /** A server date as "Thu, 12 Aug 2021" in local time. */
    @JvmStatic
    fun parseDateToDate(date: String?): String = format(parseServerDate(date), "EEE, dd MMM yyyy")

    /**
     * Device time on a 12-hour clock with an AM/PM marker.
     */
    @JvmStatic
    fun parseDateToTime(date: String?): String = format(parseServerDate(date), "hh:mm a")

    /** A booked class's date and time, in Indian time as its slot was listed. */
    @JvmStatic
    fun parseDateUTCToDate(date: String?): String = format(parseServerDate(date), "EEE, dd MMM yyyy", TimeZone.getTimeZone("Asia/Kolkata"))

    @JvmStatic
    fun parseDateUTCToTime(date: String?): String = format(parseServerDate(date), "hh:mm a", TimeZone.getTimeZone("Asia/Kolkata"))

    @JvmStatic
    fun parseDateUTCTo12HrTime(date: String?): String = format(parseServerDate(date), "hh:mm a", TimeZone.getTimeZone("Asia/Kolkata"))

    /** Slot times are shown in Indian time, whatever the device's zone. */
    @JvmStatic
    fun parseIndianTimezoneTo12HrTime(date: String?): String =
        format(parseServerDate(date), "hh:mm a", TimeZone.getTimeZone("Asia/Kolkata"))

    /** Day of the month of a date chip, e.g. "12". */
    @JvmStatic
    fun parseDateToDay(date: Date?): String = format(date, "dd")

    /**
     * Short English month name, e.g. "Aug".
     */
    @JvmStatic
    fun parseDateToMonthName(date: Date?): String = format(date, "MMM")

    /**
     * Short English weekday name, e.g. "Thu".
     */
    @JvmStatic
    fun parseDateToWeekName(date: Date?): String = format(date, "EEE")

    /** The date a slot list is asked for, as "2021-08-12". */
    @JvmStatic
    fun parseDateToSlotDate(date: Date?): String = format(date, "yyyy-MM-dd")

    /** A "2021-08-12" date; an unreadable one gives the current time. */
    @JvmStatic
    fun parseSimpleDateToDate(date: String?): Date {
        return try {
            // A default lenient parser in the device zone. A null date becomes "", which throws
            // ParseException, so it also falls back to now.
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date ?: "") ?: Date()
        } catch (e: ParseException) {
            Date()
        }
    }

    // ---------------------------------------------------------------- app-usage sessions

    /**
     * Called when the app comes to the foreground: a new session starts now and gets a new
     * session id (sent with every analytics event).
     */
    @JvmStatic
    fun recordNextSessionStartTime() {
        // Overwrites any earlier start, so if saveCurrentSession was not called, the earlier span
        // is lost.
        Prefs.setPrefs(KEY_SESSION_START_TIME, System.currentTimeMillis())
        Prefs.setPrefs("session_id", getRandomUUID())
    }

    /**
     * Called when the app goes to the background (or before a child switch): the running session
     * is stored with the token it belongs to, to be sent by BaseViewModel.updateChildSession.
     * Nothing is stored without a started session or a logged-in token.
     */
    @JvmStatic
    fun saveCurrentSession() {
        // A start of 0 or less, as written after each save, means no session is running.
        val startTime = Prefs.getPrefsLong(KEY_SESSION_START_TIME)
        val authToken = Prefs.getAuthToken()
        if (startTime <= 0L || !isNotEmpty(authToken)) return
        val session = ChildSessionDetail()
        // Both ends are stored as UTC strings from getTimeInUtcFormat.
        session.setStartedAt(getTimeInUtcFormat(startTime))
        session.setEndedAt(getTimeInUtcFormat(System.currentTimeMillis()))
        session.setAuthToken(authToken)
        // Appends to the stored queue, so sessions from several trips to the background wait
        // together until they are sent.
        val sessions = readSessions()
        sessions.add(session)
        // The whole list is rewritten as JSON on every save.
        Prefs.setPrefs(KEY_CHILD_SESSIONS, JsonUtils.jsonify(sessions))
        // The same span is not stored twice; the next one starts when the app is back.
        Prefs.setPrefs(KEY_SESSION_START_TIME, 0L)
    }

    /** The oldest stored session, or null when none is stored. */
    @JvmStatic
    fun getChildSession(): ChildSessionDetail? = readSessions().firstOrNull()

    /** Removes the oldest stored session and returns how many are left. */
    @JvmStatic
    fun deleteSession(): Int {
        val sessions = readSessions()
        // With an empty list nothing is removed, an empty array is still written, and 0 is
        // returned.
        if (sessions.isNotEmpty()) sessions.removeAt(0)
        Prefs.setPrefs(KEY_CHILD_SESSIONS, JsonUtils.jsonify(sessions))
        // A count of 0 means the queue is now empty.
        return sessions.size
    }

    private fun readSessions(): ArrayList<ChildSessionDetail> {
        // Every call parses a fresh list, so changes last only once they are written back with
        // setPrefs.
        val stored = Prefs.getPrefsString(KEY_CHILD_SESSIONS)
        if (stored.isNullOrEmpty()) return ArrayList()
        // The TypeToken keeps the generic element type so the items come back as
        // ChildSessionDetail; a null result becomes an empty list.
        return JsonUtils.arrayObjectify<ArrayList<ChildSessionDetail>>(
            stored, object : TypeToken<ArrayList<ChildSessionDetail>>() {}.type
        ) ?: ArrayList()
    }
}
