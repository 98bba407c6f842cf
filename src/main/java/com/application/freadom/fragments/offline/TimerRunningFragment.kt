/*
 * Shows a running reading timer for one book, with pause, resume and stop controls, and keeps each
 * book's timer in preferences as JSON under "readingTimersDetail". After the view is created,
 * extractData reads the book id and initComponents restores that book's saved timer: it either
 * resumes counting or shows the paused total. startReading and pauseReading switch between the two
 * states and save the map on every switch, while the showTimer runnable adds one second per tick.
 * The tag on the pause button records running versus paused, and both onClick and showExitAlert
 * read it.
 */
package com.application.freadom.fragments.offline

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.reading.ReadingTimer
import com.application.freadom.utils.Constants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

class TimerRunningFragment : BaseFragment(), View.OnClickListener,
    Constants.MainFragments,
    Constants.PrefConstants {
    /**
     * Seconds shown on screen. The value is restored from the saved totalDuration plus any wall
     * time since startTime, then raised by one on each tick.
     */
    private var totalSecondsElapsed: Long = 0
    private var data: Bundle? = Bundle()
    private var bookDetail: BookDetail? = null
    private var readingViewModel: ReadingViewModel? = null
    /**
     * Maps each book id to its timer. The whole map is serialized on every save, so entries for
     * other books are written back unchanged.
     */
    private var timerMap: HashMap<String, ReadingTimer>? = HashMap()
    private var currentTimer: ReadingTimer? = ReadingTimer()
    private var bookId: String? = null
    private var ivImage: ImageView? = null
    private var matrix: ColorMatrix? = null
    private var filter: ColorMatrixColorFilter? = null
    /**
     * Created without an explicit Looper, so it posts to the Looper of the thread that constructs
     * the fragment.
     */
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_timer_running, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        extractData()
        initComponents()
    }

    /**
     * The string template turns whatever is stored under "arg1" into text, so bookId is non-null
     * whenever arguments exist.
     */
    private fun extractData() {
        data = this.arguments
        if (data != null) {
            bookId = "${data!!["arg1"]}"

        }
    }

    /**
     * Must run after extractData, because the restore branch depends on bookId.
     */
    private fun initComponents() {
        ivImage = requireView().findViewById(R.id.iv_image)

        requireView().findViewById<LinearLayout>(R.id.ll_stop).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_pause).setOnClickListener(this)

        matrix = ColorMatrix()
        matrix!!.setSaturation(1f)
        filter = ColorMatrixColorFilter(matrix)
        requireView().findViewById<ImageView>(R.id.iv_image).colorFilter = filter

        // The stop control stays hidden until startReading makes it visible.
        requireView().findViewById<LinearLayout>(R.id.ll_stop).visibility = View.INVISIBLE

        readingViewModel = ViewModelProvider(this).get(ReadingViewModel::class.java)

        // Example: a saved totalDuration of 120 with a startTime 30 seconds ago gives 150.
        // startReading then posts a tick at once, so the display first shows 151.
        if (bookId != null) {
            observeBookDetail()
            timerMap = Prefs.getReadingTimers()
            if (timerMap != null) {
                currentTimer = timerMap!![bookId!!]
                if (currentTimer != null) {
                    if (currentTimer!!.totalDuration > 0) {
                        totalSecondsElapsed = currentTimer!!.totalDuration
                    }
                    // A session still running adds the time passed since it was started
                    if (currentTimer!!.startTime > 0) {
                        totalSecondsElapsed += ((System.currentTimeMillis()
                                - currentTimer!!.startTime) / 1000)
                        startReading()
                    } else if (totalSecondsElapsed > 0) {
                        requireView().findViewById<CustomTextView>(R.id.tv_pause).text = "Resume"
                        setTimerText()
                    }
                }
            }
            // Fallbacks so that later saves in startReading and pauseReading always have a map and
            // a timer to write.
            if (timerMap == null) {
                timerMap = HashMap()
            }
            if (currentTimer == null) {
                currentTimer = ReadingTimer()
            }
        }
    }

    /**
     * Loads the book on the io scheduler and delivers it on the main thread. The subscription is
     * added to compositeDisposable so it can be disposed with the rest.
     */
    private fun observeBookDetail() {
        compositeDisposable.add(readingViewModel!!.getBookDetail(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bookDetail -> updateBookDetail(bookDetail) },
                { error -> handleError(error) }
            ))
    }

    private fun updateBookDetail(downloadContent: BookDetail?) {
        if (downloadContent != null) {
            bookDetail = downloadContent

            Utils.setTextView(
                requireView().findViewById<CustomTextView>(R.id.tv_book_title),
                downloadContent.bookName
            )

            Utils.setTextView(
                requireView().findViewById<CustomTextView>(R.id.tv_book_author),
                downloadContent.bookAuthor
            )

            // The result arrives asynchronously, so the image is loaded only while the fragment is
            // still attached.
            if (isAdded && ivImage != null) {
                ImageUtils.loadImageWithAnimation(
                    requireContext(),
                    downloadContent.bookImage,
                    R.drawable.img_book,
                    R.anim.imagefadein_animation,
                    ivImage!!
                )
            }
        }
    }

    private fun startReading() {
        // Clears any pending tick first; without this, a second self-rescheduling chain could make
        // the count run twice as fast.
        handler.removeCallbacks(showTimer)
        // The start is stamped and saved whenever no start is stored, which covers the first start
        // and a resume after a pause (pauseReading sets startTime to 0).
        if (timerMap != null && currentTimer!!.startTime <= 0
        ) {
            currentTimer!!.startTime = System.currentTimeMillis()
            timerMap!!["$bookId"] = currentTimer!!;
            Prefs.setPrefs("readingTimersDetail", JsonUtils.jsonify(timerMap));
        }

        requireView().findViewById<LinearLayout>(R.id.ll_stop).visibility = View.VISIBLE

        // A tag of true marks the session as running for onClick and showExitAlert.
        requireView().findViewById<LinearLayout>(R.id.ll_pause).tag = true
        requireView().findViewById<LinearLayout>(R.id.ll_pause)
            .setBackgroundResource(R.drawable.xml_timmer_running_white_button_bg)

        requireView().findViewById<CustomTextView>(R.id.tv_pause).text = "Pause"
        requireView().findViewById<CustomTextView>(R.id.tv_pause)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        requireView().findViewById<CustomTextView>(R.id.tv_pause)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause, 0, 0, 0)

        matrix = ColorMatrix()
        matrix!!.setSaturation(1f)
        filter = ColorMatrixColorFilter(matrix)
        requireView().findViewById<ImageView>(R.id.iv_image).colorFilter = filter

        // post runs the first tick without delay, then showTimer keeps itself going.
        handler.post(showTimer)
    }

    /**
     * Re-posts itself every 1000 ms until removeCallbacks runs in pauseReading, stopReading,
     * onDestroyView or the exit callback.
     */
    private val showTimer = object : Runnable {
        override fun run() {
            totalSecondsElapsed++
            setTimerText()

            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Folds the shown seconds into totalDuration and zeroes startTime. A later restore then adds
     * no wall time for the period spent paused.
     */
    private fun pauseReading() {
        handler.removeCallbacks(showTimer)

        if (timerMap != null) {
            currentTimer!!.startTime = 0
            currentTimer!!.totalDuration = totalSecondsElapsed
            timerMap!!["$bookId"] = currentTimer!!;
            Prefs.setPrefs("readingTimersDetail", JsonUtils.jsonify(timerMap));
        }

        requireView().findViewById<LinearLayout>(R.id.ll_pause).tag = false
        requireView().findViewById<LinearLayout>(R.id.ll_pause)
            .setBackgroundResource(R.drawable.xml_timmer_running_solid_white_button_bg)

        requireView().findViewById<CustomTextView>(R.id.tv_pause).text = "Resume"
        requireView().findViewById<CustomTextView>(R.id.tv_pause)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        requireView().findViewById<CustomTextView>(R.id.tv_pause)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_resume, 0, 0, 0)

        matrix = ColorMatrix()
        // Saturation 0 renders the book image in grayscale while paused; startReading sets it back
        // to 1.
        matrix!!.setSaturation(0f)
        filter = ColorMatrixColorFilter(matrix)
        requireView().findViewById<ImageView>(R.id.iv_image).colorFilter = filter
    }

    /**
     * The session ends only in onNoButtonClicked; onYesButtonClicked leaves everything running.
     */
    private fun stopReading() {
        Utils.showAlertDialog(
            activity,
            "Are you sure you want to stop reading?",
            null,
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {}
                override fun onNoButtonClicked() {
                    data = Bundle()
                    data!!.putString("arg1", bookId)
                    // The total is captured here, before totalSecondsElapsed is reset two lines
                    // below, so the end screen receives the final count.
                    data!!.putString("arg2", "${totalSecondsElapsed}")
                    handler.removeCallbacks(showTimer)
                    totalSecondsElapsed = 0
                    if (timerMap != null) {
                        // Removing the entry makes a later visit for this book start from zero
                        // instead of restoring.
                        timerMap!!.remove("$bookId")
                        Prefs.setPrefs("readingTimersDetail", JsonUtils.jsonify(timerMap));
                    }
                    openFragment(FRAG_TIMER_END, data)
                }
            },
            "Cancel",
            "Ok"
        )
    }

    /**
     * Splits the total into fields. Example: 3725 gives 1 hour, 2 minutes and 5 seconds, shown as
     * "01:", "02:" and "05". Hours are not wrapped, so 100 hours or more shows three digits.
     */
    private fun setTimerText() {
        val remainingSeconds = totalSecondsElapsed % 60
        val remainingMinutes = totalSecondsElapsed / 60 % 60
        val remainingHours = totalSecondsElapsed / 3600

        val seconds = remainingSeconds % 60
        val minutes = remainingMinutes
        val hours = remainingHours

        setTimerText(
            requireView().findViewById<CustomTextView>(R.id.tv_timer_hours),
            hours,
            ":"
        )
        setTimerText(
            requireView().findViewById<CustomTextView>(R.id.tv_timer_minutes),
            minutes,
            ":"
        )
        setTimerText(
            requireView().findViewById<CustomTextView>(R.id.tv_timer_seconds),
            seconds,
            ""
        )
    }

    private fun setTimerText(textView: TextView, value: Long, breakSymbol: String) {
        // Alpha is raised only for a positive value; a field at zero keeps whatever alpha the
        // layout gives it.
        if (value > 0) {
            textView.alpha = 1f
        }
        // Locale.US keeps ASCII digits regardless of the device locale. "%02d" pads single digits,
        // so 7 becomes "07".
        textView.text = String.format(
            Locale.US, "%02d", value
        ) + breakSymbol
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticking once the view is gone, since the runnable reads views through requireView.
        handler.removeCallbacks(showTimer)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_stop -> {
                stopReading()
            }
            R.id.ll_pause -> {
                // The tag counts as running only when its text is exactly "true"; a null tag or
                // false means the press resumes or starts the session.
                if (requireView().findViewById<LinearLayout>(R.id.ll_pause).tag != null
                    && requireView().findViewById<LinearLayout>(R.id.ll_pause).tag.toString()
                        .toBoolean()
                ) {
                    pauseReading()
                } else {
                    startReading()
                }
            }
        }
    }

    /**
     * Asks for confirmation only while the timer is running; paused or never-started sessions
     * navigate back directly.
     */
    fun showExitAlert() {
        if (requireView().findViewById<LinearLayout>(R.id.ll_pause).tag != null
            && requireView().findViewById<LinearLayout>(R.id.ll_pause).tag.toString().toBoolean()
        ) {
            Utils.showAlertDialog(
                activity,
                "Please pause your session before you exit if you don't want to continue reading!",
                null,
                object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        // Stops the ticks without saving, so the stored startTime remains and the
                        // next restore adds the time spent away.
                        handler.removeCallbacks(showTimer)
                        (activity as ReadingActivity).navigateBack()
                    }

                    override fun onNoButtonClicked() {}
                },
                "Exit",
                "Cancel"
            )
        } else {
            (activity as ReadingActivity).navigateBack()
        }
    }

    companion object {
        /**
         * The Bundle passed here is what extractData later reads through arguments, with the book
         * id under "arg1".
         */
        fun newInstance(args: Bundle?): TimerRunningFragment {
            val fragment = TimerRunningFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
