/*
 * Shows one offline book's details and its reading sessions, and sends the user to the
 * add-session, timer, edit, completion and delete flows. The book id comes from the arguments; the
 * view model's book stream then feeds updateBookDetail, which fills the views, works out the
 * highest page read and hands the sessions to the adapter. The sessions card starts collapsed and
 * is resized by dragging on the scroll view. Heights are measured once after the first layout, and
 * the scroll listener and touch handler share flags that decide whether a drag resizes the card or
 * scrolls its content.
 */
package com.application.freadom.fragments.offline

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.adapters.ReadingSessionAdapter
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.HeightEvaluator
import com.application.freadom.viewmodels.reading.ReadingViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

/**
 * Acts as click listener, touch listener for the sessions scroll view, and adapter listener for
 * taps on session rows.
 */
class BookDetailFragment : BaseFragment(), View.OnClickListener, Constants.MainFragments,
    View.OnTouchListener, AdapterResponseListener {
    private val readingViewModel: ReadingViewModel by viewModels()

    /**
     * Text of the "arg1" argument; it is passed on as "arg1" to every screen this fragment opens.
     */
    private var bookId: String? = null
    /**
     * Reused for the arguments and then for each outgoing navigation bundle; every click replaces
     * it with a new Bundle.
     */
    private var data: Bundle? = null

    private var ivBookImage: ImageView? = null

    /**
     * Highest session page number, set by calculateTimeAndPages; it drives the pages-read text and
     * the mark-complete decision.
     */
    private var maxNumber = 0
    private var totalTime = 0

    private var readingSessionAdapter: ReadingSessionAdapter? = null

    /**
     * Set only when the book stream delivers a non-null value; the click and adapter handlers
     * dereference it with !!.
     */
    private var bookDetail:BookDetail? = null
    /**
     * Replaced only when the book has at least one session; onAdapterResponded indexes into it by
     * adapter position.
     */
    private var sessionList:List<SessionDataDetail> = ArrayList()
    /**
     * Ensures configureCardViewInitialHeight registers its layout listener at most once per
     * created view.
     */
    private var hasAlreadyRun = false

    /**
     * While true, drags scroll the sessions content instead of resizing the card; both the scroll
     * listener and the touch handler write it.
     */
    private var shouldRestrictTouchIntercept = false
    /**
     * Direction of the latest ACTION_MOVE, true when the finger moved down; it picks the target
     * height on release.
     */
    private var directionDown = false
    /**
     * Changed only when a settle animation ends, so it stays at its old value while the card is
     * being dragged.
     */
    private var isExpanded = false
    /**
     * Raw Y of the ACTION_DOWN; the drag distance is measured from here, not from the previous
     * move.
     */
    private var yStart = 0f
    private var lastY = 0f
    private var scrollDown = false
    /**
     * Card height at rest, CARDVIEW_HEIGHT_RATIO of the full screen height.
     */
    private var collapsedStateHeight = 0f
    /**
     * Screen height minus adjustHeightFactor; the card animates to this when released after an
     * upward drag.
     */
    private var expandedStateHeight = 0f
    private var adjustHeightFactor = 0f
    /**
     * Card height captured on ACTION_DOWN, the base that adjustViews subtracts the drag distance
     * from.
     */
    private var currentHeight = 0f
    private var scrollViewHeight = 0//measure height
    private var childId: String? = null
    private val CARDVIEW_HEIGHT_RATIO = 0.45f

    // views of fragment_book_detail, looked up on each access
    private val tvBackBtn: CustomTextView get() = requireView().findViewById(R.id.tv_back_btn)
    /**
     * Each getter calls requireView, so it throws if used before onCreateView returns a view or
     * after the view is destroyed.
     */
    private val btnMarkComplete: CustomButton get() = requireView().findViewById(R.id.btn_mark_complete)
    private val btnAddSession: CustomButton get() = requireView().findViewById(R.id.btn_add_session)
    private val btnStartReading: CustomButton get() = requireView().findViewById(R.id.btn_start_reading)
    private val ivDeleteBook: ImageView get() = requireView().findViewById(R.id.iv_delete_book)
    private val ivUpdateBook: ImageView get() = requireView().findViewById(R.id.iv_update_book)
    private val rvReadingSessions: RecyclerView get() = requireView().findViewById(R.id.rv_reading_sessions)
    private val nsvSessions: NestedScrollView get() = requireView().findViewById(R.id.nsv_sessions)
    private val rlTopBtnContainer: RelativeLayout get() = requireView().findViewById(R.id.rlTopBtnContainer)
    private val llSessionBtnContainer: LinearLayout get() = requireView().findViewById(R.id.llSessionBtnContainer)
    private val cvSessionContainer: CardView get() = requireView().findViewById(R.id.cv_session_container)
    private val llFinishStatus: LinearLayout get() = requireView().findViewById(R.id.ll_finish_status)
    private val tvDescription: CustomTextView get() = requireView().findViewById(R.id.tv_description)
    private val tvBookTitle: CustomTextView get() = requireView().findViewById(R.id.tv_book_title)
    private val tvAuthorName: CustomTextView get() = requireView().findViewById(R.id.tv_author_name)
    private val tvTotalTimeRead: CustomTextView get() = requireView().findViewById(R.id.tv_total_time_read)
    private val tvTotalPagesRead: CustomTextView get() = requireView().findViewById(R.id.tv_total_pages_read)
    private val tvTotalSessions: CustomTextView get() = requireView().findViewById(R.id.tv_total_sessions)
    private val llReadingSessions: LinearLayout get() = requireView().findViewById(R.id.ll_reading_sessions)
    private val flNoSessions: FrameLayout get() = requireView().findViewById(R.id.fl_no_sessions)
    private val viewLine: View get() = requireView().findViewById(R.id.view_line)

    companion object {
        // The caller's bundle is expected to carry the book id under "arg1".
        fun newInstance(args: Bundle?) = BookDetailFragment().also { it.arguments = args }

        // Splits a non-null decimal string of seconds into hours, minutes and seconds. For
        // example, "3725" gives 1 hour, (3725 − 3600) / 60 = 2 minutes and 125 − 120 = 5 seconds,
        // so "1h 2m 5s". A null value fails at !!, and non-numeric text fails at toLong.
        fun formatTime(timeInSecondsStr: String?): String {
            val seconds = timeInSecondsStr!!.toLong().toInt()
            val hours = seconds / 3600
            val minutes = (seconds - (3600 * hours)) / 60
            val remainingSeconds = seconds - (3600 * hours) - (minutes * 60)
            return "$hours" + "h $minutes" + "m $remainingSeconds" + "s"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hasAlreadyRun = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        hasAlreadyRun = false
        return inflater.inflate(R.layout.fragment_book_detail, container, false)
    }

    /**
     * extractData must run first, because initComponents checks bookId and passes it to the view
     * model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        extractData()
        initComponents(view)
    }

    /**
     * The when compares the clicked view with each freshly looked-up view in turn and runs the
     * first match.
     */
    override fun onClick(view: View) {
        when (view) {
            tvBackBtn -> {
                navigateBack()
            }

            // Completion rules, given the highest session page: if it equals the total pages, the
            // completed screen opens. With no sessions, the alert is shown. If it is already past
            // the total, nothing happens. Otherwise the alert asks for another session. For
            // example, 150 of 200 pages across 3 sessions shows the alert, and 200 of 200 opens
            // FRAG_BOOK_COMPLETED.
            btnMarkComplete -> {
                data = Bundle()
                data!!.putString("arg1", bookId)
                if (bookDetail!!.totalPages != null && maxNumber == bookDetail!!.totalPages.toInt()) {
                    openFragment(FRAG_BOOK_COMPLETED, data)
                    return
                } else if (bookDetail!!.sessionDataDetailList.size < 1) {
                    showAlertAndContinue()
                    return
                } else if (maxNumber >= bookDetail!!.totalPages.toInt()) {
                    return
                }

                showAlertAndContinue()
            }

            btnAddSession -> {
                data = Bundle()
                data!!.putString("arg1", bookId)
                openFragment(FRAG_ADD_SESSION, data)
            }

            btnStartReading -> {
                data = Bundle()
                data!!.putString("arg1", bookId)
                openFragment(FRAG_TIMER_RUNNING, data)
            }

            // Asks for confirmation first. The yes callback starts the delete request, and the no
            // callback leaves the screen.
            ivDeleteBook -> {
                if (isAdded) {
                    Utils.showAlertDialog(activity,
                        getString(R.string.error_delete_book_confirm), null,
                        object : AlertDialogResponseListener {
                            override fun onYesButtonClicked() {
                                requestDeleteBook()
                            }

                            override fun onNoButtonClicked() {
                                navigateBack()
                            }
                        }, "Ok", "Cancel")
                }
            }

            // "arg2" marks an edit of an existing book, and "arg3" passes the highest page read to
            // that screen.
            ivUpdateBook -> {
                data = Bundle()
                data!!.putString("arg1", bookId)
                data!!.putString("arg2", "from_book_edit")
                data!!.putInt("arg3",maxNumber)
                openFragment(FRAG_ADD_BOOK, data)
            }
        }
    }

    /**
     * The adapter reports a tapped row's position as an Int. Sessions of a book marked "finish"
     * cannot be edited. Otherwise the session is sent as JSON with "from_session_edit" to the
     * add-session screen.
     */
    override fun onAdapterResponded(obj: Any?) {
        val adapterPosition = obj as Int
        val sessionDataDetail = sessionList[adapterPosition]
        if (bookDetail!!.bookStatus != "finish" && bookId != null && sessionDataDetail != null) {
            data = Bundle()
            data!!.putString("arg1", bookId)
            data!!.putString("arg2", JsonUtils.jsonify(sessionDataDetail))
            data!!.putString("arg_code", "from_session_edit")
            openFragment(FRAG_ADD_SESSION, data)
        }
    }

    /**
     * Kotlin's toString on a missing "arg1" value gives the text "null", so bookId is non-null
     * whenever arguments exist at all.
     */
    private fun extractData() {
        data = arguments
        if (data != null) {
            bookId = data!!["arg1"].toString()
        }
    }

    /**
     * Without a book id, the user gets a general error and leaves before any listener or
     * subscription is set up.
     */
    private fun initComponents(view: View) {
        if (!Utils.isNotEmpty(bookId)) {
            Utils.showToast(activity, getString(R.string.error_general))
            navigateBack()
            return
        }

        ivBookImage = view.findViewById(R.id.iv_book_image)

        // Nested scrolling is turned off on both the list and its scroll view, so the touch
        // listener below gets to decide between resizing and scrolling.
        rvReadingSessions.isNestedScrollingEnabled = false

        nsvSessions.isNestedScrollingEnabled = false
        nsvSessions.isSmoothScrollingEnabled = true // for smooth scrolling.
        directionDown = false
        shouldRestrictTouchIntercept = false
        scrollDown = false
        isExpanded = false

        tvBackBtn.setOnClickListener(this)
        btnMarkComplete.setOnClickListener(this)
        btnAddSession.setOnClickListener(this)
        btnStartReading.setOnClickListener(this)
        ivDeleteBook.setOnClickListener(this)
        ivUpdateBook.setOnClickListener(this)

        childId = Prefs.getPrefsString("selectedChildId")

        // The adapter has to exist before observeBookDetail, because updateBookDetail calls it
        // with !!.
        setReadingSessionAdapter()

        nsvSessions.setOnTouchListener(this)

        observeBookDetail()

        // While content is scrolling, drags are kept from resizing the card. Reaching the top
        // lifts that restriction, because the top check comes after the direction checks, so an
        // upward scroll that ends at 0 leaves resizing enabled. The bottom check compares against
        // the child height minus the viewport height, which is the largest possible scroll offset.
        nsvSessions.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            AppLog.i("TAG_tscroll","inside onScroll changed")
            // compare scrollY with oldScrollY to find the scroll direction
            if (scrollY > oldScrollY) {
                AppLog.i("TAG", "Scroll DOWN")
                scrollDown = true
                shouldRestrictTouchIntercept = true
            }

            if (scrollY < oldScrollY) {
                AppLog.i("TAG", "Scroll UP")
                scrollDown = false
                shouldRestrictTouchIntercept = true
            }
            if (scrollY == 0) {
                AppLog.i("TAG", "TOP SCROLL")
                shouldRestrictTouchIntercept = false
            }
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                AppLog.i("TAG", "BOTTOM SCROLL")
                shouldRestrictTouchIntercept = true
            }
        }

        // hasAlreadyRun is reset for each new view, so the heights are measured once per view,
        // including a view recreated while the fragment stays attached.
        if (!hasAlreadyRun) {
            configureCardViewInitialHeight()
            hasAlreadyRun = true
        }

    }

    /**
     * Heights depend on the measured button containers, so they are computed in the first
     * global-layout callback and not here.
     */
    private fun configureCardViewInitialHeight() {
        val viewTreeObserver = requireView().viewTreeObserver
        // OnGlobalLayoutListener gets called even for visibility changes,
        // so the listener is removed on its first call and the values are calculated only once
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val observer = requireView().viewTreeObserver
                observer.removeGlobalOnLayoutListener(this)
                // Example: with a 2000 px screen, the collapsed height is 900. If 100 dp is 300 px
                // and the two containers are 150 and 200 px, adjustHeightFactor is 650 and the
                // expanded height is 1350. The collapsed value is taken from the full screen
                // height, before the subtraction.
                expandedStateHeight = Utils.getScreenHeightAbsolute(activity).toFloat()
                collapsedStateHeight = expandedStateHeight * CARDVIEW_HEIGHT_RATIO
                adjustHeightFactor =
                    (Utils.dpToPx(100f) + rlTopBtnContainer.height + llSessionBtnContainer.height).toFloat()
                expandedStateHeight -= adjustHeightFactor
                val layoutParams =
                    cvSessionContainer.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = collapsedStateHeight.toInt()
                cvSessionContainer.layoutParams = layoutParams
                // Height of the scroll view's content, later compared with the card height to
                // allow collapsing from the restricted state.
                scrollViewHeight = nsvSessions.getChildAt(0).measuredHeight
                AppLog.i("expanded height " + expandedStateHeight + ", collapsed height: " + collapsedStateHeight)
            }
        })
    }

    /**
     * Each value the stream emits updates the screen on the main thread. An error is treated like
     * a missing book. The subscription is added to compositeDisposable.
     */
    private fun observeBookDetail() {

        compositeDisposable.add(
            readingViewModel.getBookDetail(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bookDetail -> updateBookDetail(bookDetail) },
                    { updateBookDetail(null) })
        )
    }

    /**
     * A book with an ISBN cannot be edited. A finished book also hides the reading, session,
     * completion and edit controls, and this check runs after the ISBN check, so it wins.
     */
    private fun updateBookDetail(bookDetail: BookDetail?) {
        if (bookDetail != null) {
            this.bookDetail = bookDetail

            if (Utils.isNotEmpty(bookDetail.isbn)) {
                ivUpdateBook.visibility = View.GONE
            } else {
                ivUpdateBook.visibility = View.VISIBLE
            }

            if (bookDetail.bookStatus == "finish") {
                llFinishStatus.visibility = View.VISIBLE
                tvDescription.text = bookDetail.bookDescription
                btnStartReading.visibility = View.GONE
                btnAddSession.visibility = View.GONE
                btnMarkComplete.visibility = View.GONE
                ivUpdateBook.visibility = View.GONE
            }

            if (ivBookImage != null) {
                ImageUtils.loadImageWithAnimation(
                    requireContext(),
                    bookDetail.bookImage,
                    R.drawable.img_book,
                    R.anim.imagefadein_animation,
                    ivBookImage!!
                )
            }
            tvBookTitle.text = bookDetail.bookName
            if (Utils.isNotEmpty(bookDetail.bookAuthor)) {
                tvAuthorName.text = bookDetail.bookAuthor
            }

            // Must run before the pages text below, which reads the maxNumber it sets.
            calculateTimeAndPages(bookDetail)

            tvTotalTimeRead.text = formatTime(bookDetail.totalTime)
            tvTotalPagesRead.text = maxNumber.toString() + "/" + bookDetail.totalPages

            // With no sessions, the totals show zero no matter what maxNumber or totalTime hold,
            // and the session list and the adapter are left as they were.
            if (bookDetail.sessionDataDetailList != null && bookDetail.sessionDataDetailList.size > 0) {
                llReadingSessions.visibility = View.VISIBLE
                flNoSessions.visibility = View.GONE
                val strTotal = bookDetail.sessionDataDetailList.size.toString()
                tvTotalSessions.text = strTotal
                sessionList = bookDetail.sessionDataDetailList
                readingSessionAdapter!!.updateList(
                    bookDetail.sessionDataDetailList,
                    bookDetail.totalPages
                )

            } else {
                llReadingSessions.visibility = View.GONE
                flNoSessions.visibility = View.VISIBLE
                viewLine.visibility = View.GONE
                tvTotalTimeRead.text = formatTime("0")
                tvTotalPagesRead.text = "0" + "/" + bookDetail.totalPages
                tvTotalSessions.text = "0"
            }
        } else {
            Utils.showToast(activity, getString(R.string.error_general))
            navigateBack()
        }
    }

    /**
     * Reads the sessions from the bookDetail field, which updateBookDetail assigns just before
     * calling this. It takes the largest non-null page number: for pages 40, 120 and 80 the result
     * is 120. A null first page leaves maxNumber at its earlier value.
     */
    private fun calculateTimeAndPages(book: BookDetail) {
        val sessionDataDetailList = bookDetail!!.sessionDataDetailList
        val sessionSize = sessionDataDetailList.size
        if (sessionSize > 0) {
            if (sessionDataDetailList[0].pageNo != null) {
                maxNumber = sessionDataDetailList[0].pageNo.toInt()
            }

            for (i in 1 until sessionSize) {
                if (sessionDataDetailList[i].pageNo != null
                    && sessionDataDetailList[i].pageNo.toInt() > maxNumber
                ) {
                    maxNumber = sessionDataDetailList[i].pageNo.toInt()
                }
            }
        }
    }

    private fun setReadingSessionAdapter() {
        // This fragment is passed as the AdapterResponseListener, so row taps arrive in
        // onAdapterResponded.
        readingSessionAdapter = ReadingSessionAdapter(activity, this)
        rvReadingSessions.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvReadingSessions.adapter = readingSessionAdapter
    }

    /**
     * onYesButtonClicked does nothing. Only onNoButtonClicked opens the add-session screen for
     * this book.
     */
    private fun showAlertAndContinue() {
        Utils.showAlertDialog(activity,
            "You still have a few pages left in the book, please add another session",
            null,
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {}
                override fun onNoButtonClicked() {
                    data = Bundle()
                    data!!.putString("arg1", bookId)
                    openFragment(FRAG_ADD_SESSION, data)
                }
            }, "Cancel", "Ok")
    }

    /**
     * Shows a loader and asks the view model to delete the book. On success the local copy is
     * removed; any error goes to handleError.
     */
    private fun requestDeleteBook() {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        compositeDisposable.add(
            readingViewModel.requestDeleteBook(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deleteBookDetail() }, { throwable -> handleError(throwable) })
        )
    }

    /**
     * Removes the book for the selected child and then returns to the host's first screen. The
     * host activity must be a ReadingActivity.
     */
    private fun deleteBookDetail() {
        readingViewModel.deleteBookDetail(bookId, childId)
        (activity as ReadingActivity?)!!.moveBackToFirstFragment()
    }

    /**
     * Any exception from the handler is printed and the event is treated as consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return try {
            onTouchPerformed(v, event)
        } catch (exception: Exception) {
            exception.printStackTrace()
            true
        }
    }

    /**
     * A return of true consumes the event so the scroll view does not scroll. The repeated
     * expression consumes while the card is collapsed or the finger moves down, and lets an
     * expanded card scroll its content on upward moves.
     */
    private fun onTouchPerformed(v: View?, event: MotionEvent?): Boolean {
        AppLog.i("TAG_touch", "inside onTouch")
        when (event!!.action) {
            // Records where the gesture started and how tall the card is at that moment; later
            // moves are measured against both.
            MotionEvent.ACTION_DOWN -> {
                yStart = event.rawY
                lastY = event.rawY
                currentHeight = cvSessionContainer.height.toFloat()
                AppLog.i(
                    "TAG_DOWN",
                    "y start: $yStart ,lastY: $lastY, current height: $currentHeight"
                )
                AppLog.i("TAG_touch", "return true")
                return if (directionDown || !isExpanded) true else false
            }

            MotionEvent.ACTION_MOVE -> {

                // on ACTION_MOVE, compare with lastY to decide the direction of the swipe (up or down)
                directionDown = event.rawY > lastY
                lastY = event.rawY
                // Unrestricted: the card follows the finger unless it is already expanded and the
                // drag goes up. Restricted: a downward drag lifts the restriction once the card is
                // taller than its content, so the next move resizes the card.
                if (!shouldRestrictTouchIntercept) {
                    if (isExpanded && !directionDown) {
                        AppLog.i("TAG_touch", "return true")
                        return if (directionDown || !isExpanded) true else false
                    }
                    val totalDiff = event.rawY - yStart
                    AppLog.i("tag_move", "total height diff $totalDiff")
                    adjustViews(totalDiff)
                    AppLog.i("TAG_touch", "return true")
                    return if (directionDown || !isExpanded) true else false
                } else {
                    AppLog.i(
                        "TAG_touch",
                        "scroll down " + directionDown + ", scrollView height "
                                + scrollViewHeight + ", card view height " + cvSessionContainer.height
                    )
                    if (directionDown && scrollViewHeight < cvSessionContainer.height) {
                        shouldRestrictTouchIntercept = false
                    }
                }
                AppLog.i("TAG_touch", "return true")
                return if (directionDown || !isExpanded) true else false
            }

            // On release, the card settles by the last move direction. Down animates to the
            // collapsed height and clears the restriction, and up animates to the expanded height
            // and restricts dragging to scrolling. The flags change only when the 500 ms animation
            // ends. OvershootInterpolator(1f) passes the target slightly before settling.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (!shouldRestrictTouchIntercept) {
                    if (directionDown) {
                        var startHeight = cvSessionContainer.height
                        AppLog.i("tag_up", "direction down, start height  $startHeight")
                        // HeightEvaluator is given the card and evaluates between its current
                        // height and the collapsed height.
                        val valueAnimator = ValueAnimator.ofObject(
                            HeightEvaluator(cvSessionContainer),
                            startHeight,
                            collapsedStateHeight.toInt()
                        )
                        valueAnimator.duration = 500
                        valueAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                shouldRestrictTouchIntercept = false
                                isExpanded = false
                            }
                        })
                        valueAnimator.interpolator = OvershootInterpolator(1f)
                        valueAnimator.start()
                        AppLog.i("TAG_touch", "return true")
                        return true
                    } else {
                        val startHeight = cvSessionContainer.height
                        AppLog.i("tag_up", "direction up, start height  $startHeight")

                        val valueAnimator = ValueAnimator.ofObject(
                            HeightEvaluator(cvSessionContainer),
                            startHeight,
                            expandedStateHeight.toInt()
                        )
                        valueAnimator.duration = 500
                        valueAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                shouldRestrictTouchIntercept = true
                                isExpanded = true
                            }
                        })
                        valueAnimator.interpolator = OvershootInterpolator(1f)
                        valueAnimator.start()
                        AppLog.i("TAG_touch", "return false")
                        // Returns false so the scroll view also receives the release that starts
                        // the expansion.
                        return false

                    }
                }
                // While restricted, the release is left for the scroll view to handle as a scroll.
                return false
            }
        }
        AppLog.i("TAG_touch", "return true")
        return if (directionDown || !isExpanded) true else false
    }

    /**
     * New height = height at ACTION_DOWN − drag distance, with only a lower bound. From 900 px,
     * dragging up 200 px (diff −200) gives 1100, and dragging down 100 px gives 800, which is
     * clamped to 900. The content height is measured again afterward for the restricted-state
     * check.
     */
    private fun adjustViews(heightDiff: Float) {
        val layoutParams = cvSessionContainer.layoutParams as LinearLayout.LayoutParams
        layoutParams.height =
            if (currentHeight - heightDiff < collapsedStateHeight) collapsedStateHeight.toInt() else (currentHeight - heightDiff).toInt()
        cvSessionContainer.layoutParams = layoutParams
        scrollViewHeight = nsvSessions.getChildAt(0).measuredHeight
    }
}
