/*
 * Shows a child's reading tracker: ongoing books in an image pager and a carousel, finished books
 * in a vertical list, and a description card whose height follows vertical drags on the
 * finished-books scroll view. onViewCreated delays initComponents by 400 ms, which binds views,
 * builds the adapters, subscribes to two database streams ("finish" and "on_going"), and then asks
 * the view model to load both lists. Stream results replace the cached lists, fill the adapters
 * and switch the empty-state layouts. Carousel scrolling refreshes the title, author, time and
 * page text for the centred book. Touches on the scroll view resize or animate the card, and a
 * scroll listener decides whether a drag resizes the card or scrolls the list.
 */
package com.application.freadom.fragments.offline

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.adapters.BookScrollAdapter
import com.application.freadom.adapters.FinishedBookAdapter
import com.application.freadom.adapters.ImagePagerAdapter
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.customviews.WrapContentViewPager
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.SecondAdapterResponseListener
import com.application.freadom.modals.reading.ReadingTimer
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.helper.HeightEvaluator
import com.application.freadom.viewmodels.reading.ReadingViewModel
import com.gtomato.android.ui.transformer.FlatMerryGoRoundTransformer
import com.gtomato.android.ui.widget.CarouselView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Handles its own button clicks, item taps from two adapters (ongoing and finished), and raw
 * touches on the finished-books scroll view.
 */
class NewReadingTrackerFragment : BaseFragment(), View.OnClickListener, AdapterResponseListener,
    SecondAdapterResponseListener, View.OnTouchListener, Constants.PrefConstants,
    Constants.MainFragments {

    /**
     * Replaced only by updateBookDetail, and only when the loaded result is non-null.
     */
    var bookDetail: BookDetail? = null

    private lateinit var tvBooksFinished: TextView
    private lateinit var btnStartTracking: Button
    private lateinit var btnAddSession: Button
    private lateinit var btnAddBook: Button
    private lateinit var vpBook: WrapContentViewPager

    private lateinit var rvFinishedBook: RecyclerView
    private lateinit var finishedBookAdapter: FinishedBookAdapter
    private lateinit var flNoFinishedBook: FrameLayout
    private lateinit var rlNoBookAdded: RelativeLayout
    private lateinit var rlBookAdded: RelativeLayout  //RelativeLayout
    private lateinit var llAddBook: LinearLayout  //LinearLayout
    private lateinit var ivBack: ImageView
    private lateinit var ivBackwardTrack: ImageView
    private lateinit var ivForwardTrack: ImageView

    /**
     * Pager index changed only by the backward and forward arrows; onPageSelected passes the
     * swiped page to a logging helper and leaves this field unchanged.
     */
    private var position = 0
    /**
     * Target card height in pixels for the collapse animation, and the lower bound that
     * adjustViews clamps to while dragging.
     */
    var collapsedStateHeight = 0f
    /**
     * Target card height in pixels for the expand animation on release.
     */
    var expandedStateHeight = 0f
    var adjustHeightFactor = 0f

    private lateinit var imagePagerAdapter: ImagePagerAdapter
    private lateinit var readingViewModel: ReadingViewModel
    private var childId: String? = null
    private var bookId: String? = null
    /**
     * Indexed by carousel position, click handlers and adapter callbacks; a null or empty stream
     * result leaves the previous list in place.
     */
    private var onGoingList: List<BookDetail> = ArrayList()
    private var finishedList: List<BookDetail> = ArrayList()
    /**
     * Null only until the first timer check, which leaves it non-null (the saved map or an empty
     * HashMap), so the check runs once per fragment instance.
     */
    private var timerMap: HashMap<String, ReadingTimer>? = null
    private var data: Bundle? = null

    /**
     * Measured height of the scroll view's content, refreshed after every card resize and compared
     * with the card height to release the scroll restriction.
     */
    private var scrollViewHeight = 0
    /**
     * True when the latest ACTION_MOVE had a larger rawY than the one before, that is, the finger
     * moved down the screen.
     */
    private var directionDown = false
    /**
     * When true, drags scroll the finished list and leave the card height alone; set by the scroll
     * listener and the expand animation, cleared at the top of the list and after collapsing.
     */
    private var shouldRestrictTouchIntercept = false
    private var scrollDown = false
    private var lastY = 0f
    /**
     * rawY at ACTION_DOWN; each move's height change is measured from here, not from the previous
     * move.
     */
    private var yStart = 0f
    /**
     * Carousel adapter position of the centred book, used by the start-tracking and add-session
     * buttons to choose a book id.
     */
    private var currentPosition = 0
    private var totalTime = 0
    private var maxNumber = 0
    private var isExpanded = false
    /**
     * Card height captured at ACTION_DOWN, the base that adjustViews subtracts the drag distance
     * from.
     */
    private var currentHeight = 0f

    private lateinit var bookScrollAdapter: BookScrollAdapter

    companion object {
        private val TAG: String = "NewReadingTrackerFragment"
        /**
         * Stores the given bundle, which may be null, as the fragment arguments.
         */
        fun newInstance(args: Bundle?): NewReadingTrackerFragment {
            val fragment = NewReadingTrackerFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_reading_tracker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handler() binds to the main looper here. isAdded is checked because the fragment can be
        // detached before the 400 ms delay ends, and requireView would then throw.
        Handler().postDelayed(Runnable {
            if (isAdded) initComponents(requireView())
        }, 400)

    }

    val CARDVIEW_HEIGHT_RATIO = 0.2f

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> navigateBack()
            R.id.ll_add_book, R.id.btn_add_book -> openFragment(FRAG_SEARCH_BOOK, null)
            // Opens the timer for the book under the carousel, passing its id as "arg1".
            R.id.btn_start_tracking -> {
                ReadingActivity.shouldAnimateBookDetail = false
                bookId = onGoingList[currentPosition].bookId
                data = Bundle()
                data!!.putString("arg1", bookId)
                openFragment(FRAG_TIMER_RUNNING, data)
            }
            R.id.btn_add_session -> {
                ReadingActivity.shouldAnimateBookDetail = false
                bookId = onGoingList[currentPosition].bookId
                data = Bundle()
                data!!.putString("arg1", bookId)
                openFragment(FRAG_ADD_SESSION, data)
            }

            // Together with the forward arrow, keeps position between 0 and size - 1: with 3 books
            // at position 2, forward does nothing; at 0, backward does nothing.
            R.id.iv_backward_track -> {
                if (position >= 1) {
                    position -= 1
                    vpBook.currentItem = position
                }
            }
            R.id.iv_forward_track -> if (position < onGoingList.size - 1) {
                position += 1
                vpBook.currentItem = position
            }
        }
    }

    /**
     * The callback object must be an Int position into onGoingList; the book's id is passed as
     * "arg1" to the detail screen.
     */
    override fun onAdapterResponded(`object`: Any) {
        val position = `object` as Int
        val bookDetail = onGoingList[position]
        if (bookDetail != null) {
            bookId = bookDetail.bookId
        }
        data = Bundle()
        data!!.putString("arg1", bookId)
        openFragment(FRAG_BOOK_DETAIL, data)
    }

    /**
     * Same as onAdapterResponded, except that the position indexes finishedList, the list behind
     * the finished-books adapter.
     */
    override fun onSecondAdapterResponded(`object`: Any) {
        val position = `object` as Int
        val bookDetail = finishedList[position]
        if (bookDetail != null) {
            bookId = bookDetail.bookId
        }
        data = Bundle()
        data!!.putString("arg1", bookId)
        openFragment(FRAG_BOOK_DETAIL, data)
    }

    /**
     * Order matters: the finished and pager adapters are built before the observers that fill
     * them. Stream results are posted to the main thread, which is busy running this method, so
     * they arrive only after carouselEffect has created bookScrollAdapter.
     */
    private fun initComponents(view: View) {
        rlBookAdded = view.findViewById(R.id.rl_book_added)
        rlNoBookAdded = view.findViewById(R.id.rl_book_not_added)
        rvFinishedBook = view.findViewById(R.id.rv_finished_book)
        flNoFinishedBook = view.findViewById(R.id.fl_no_finished_book)
        btnAddBook = view.findViewById(R.id.btn_add_book)
        btnAddSession = view.findViewById(R.id.btn_add_session)
        btnStartTracking = view.findViewById(R.id.btn_start_tracking)
        tvBooksFinished = view.findViewById(R.id.tv_books_finished)
        ivBack = view.findViewById(R.id.iv_back)
        ivBackwardTrack = view.findViewById(R.id.iv_backward_track)
        ivForwardTrack = view.findViewById(R.id.iv_forward_track)
        llAddBook = view.findViewById(R.id.ll_add_book)
        // Resets the drag state so that a newly built view starts collapsed and unrestricted.
        directionDown = false
        shouldRestrictTouchIntercept = false
        scrollDown = false
        isExpanded = false

        ivBackwardTrack.setOnClickListener(this)
        ivForwardTrack.setOnClickListener(this)
        llAddBook.setOnClickListener(this)
        btnStartTracking.setOnClickListener(this)
        btnAddSession.setOnClickListener(this)
        btnAddBook.setOnClickListener(this)
        ivBack.setOnClickListener(this)


        initFinishedBookAdapter()

        showImagePagerAdapter(view)
        // Read before subscribing because both getBooks streams are filtered by this child id.
        childId = Prefs.getPrefsString("selectedChildId")
        readingViewModel = ViewModelProvider(this).get(ReadingViewModel::class.java)

        observeFinishBookListOnDatabase()
        observeOnGoingBookListOnDatabase()
        // Status strings match those passed to getBooks in the two observe methods.
        readingViewModel.requestBooksList("on_going")
        readingViewModel.requestBooksList("finish")

        // Without nested scrolling, the RecyclerView lays out inside the NestedScrollView and the
        // outer view does all the scrolling that the touch handler intercepts.
        rvFinishedBook.isNestedScrollingEnabled = false
        requireView().findViewById<NestedScrollView>(R.id.nsv_finished_books).isNestedScrollingEnabled = false
        requireView().findViewById<NestedScrollView>(R.id.nsv_finished_books).isSmoothScrollingEnabled = true
        // Routes every touch on the scroll view through onTouch, which decides between resizing
        // the card and letting the list scroll.
        requireView().findViewById<NestedScrollView>(R.id.nsv_finished_books).setOnTouchListener(this)
        requireView().findViewById<NestedScrollView>(R.id.nsv_finished_books)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> // tracks scroll direction and whether the list is at its top or bottom
                AppLog.i("TAG_tscroll", "inside onScroll changed")

                // Any scroll movement hands drags to the list; only reaching the top (scrollY 0)
                // gives them back to the card.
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
                // Maximum scroll is content height minus viewport height, for example 1500 - 600 =
                // 900.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    AppLog.i("TAG", "BOTTOM SCROLL")
                    shouldRestrictTouchIntercept = true
                }
            })
        configureCardViewInitialHeight(view)
        carouselEffect()
        // Opens the running-timer screen at most once, when a saved timer is found on the first
        // check.
        if (timerMap == null) {
            checkIfReadingTimerIsStillActive()
        }
    }

    /**
     * Vertical, not reversed; the fragment is passed as the listener whose
     * onSecondAdapterResponded handles finished-book taps.
     */
    private fun initFinishedBookAdapter() {
        finishedBookAdapter = FinishedBookAdapter(activity as Context, this)
        rvFinishedBook.layoutManager = LinearLayoutManager(activity as Context, RecyclerView.VERTICAL
            , false)
        rvFinishedBook.adapter = finishedBookAdapter
    }

    private fun carouselEffect() {
        bookScrollAdapter = BookScrollAdapter(requireActivity(), this)

        requireView().findViewById<CarouselView>(R.id.carousel).setTransformer(
            FlatMerryGoRoundTransformer()
        )
        requireView().findViewById<CarouselView>(R.id.carousel).adapter = bookScrollAdapter
        val snapHelper = LinearSnapHelper()
        try {
            // attachToRecyclerView throws IllegalStateException if the view already has an
            // OnFlingListener; that case is printed and the carousel keeps working without the
            // snap helper.
            snapHelper.attachToRecyclerView(requireView().findViewById(R.id.carousel))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        requireView().findViewById<CarouselView>(R.id.carousel).setScrollingAlignToViews(true)
        // Targets itemCount - 1, the last item of the adapter at this moment.
        requireView().findViewById<CarouselView>(R.id.carousel)
            .smoothScrollToPosition((requireView().findViewById<CarouselView>(R.id.carousel).adapter?.itemCount ?: 0) - 1)
        requireView().findViewById<CarouselView>(R.id.carousel).setEnableFling(false)
        requireView().findViewById<CarouselView>(R.id.carousel)
            .setOnScrollListener(object : CarouselView.OnScrollListener() {
                // Called on every scroll step, so the text below the carousel follows the centred
                // book while it moves.
                override fun onScrolled(carouselView: CarouselView, dx: Int, dy: Int) {
                    super.onScrolled(carouselView, dx, dy)
                    if (requireView().findViewById<CarouselView>(R.id.carousel) != null) {
                        AppLog.i(
                            TAG,
                            " onScrolled current position : " + requireView().findViewById<CarouselView>(R.id.carousel)
                                .getCurrentAdapterPosition()
                        )
                        updateBookScrollData(
                            requireView().findViewById<CarouselView>(R.id.carousel)
                                .getCurrentAdapterPosition()
                        )
                    }
                }

                override fun onScrollEnd(carouselView: CarouselView) {
                    super.onScrollEnd(carouselView)
                    // requireView throws once the view is gone, so scroll callbacks that arrive
                    // after detaching stop here.
                    if (!isAdded) {
                        return
                    }

                    requireView().findViewById<CarouselView>(R.id.carousel)?.let {
                        AppLog.i(
                            TAG,
                            " onScrollEnd current position : " + it.getCurrentAdapterPosition()
                        )
                    }
                }
            })
    }

    /**
     * The position must be valid in onGoingList, which holds the same list handed to
     * bookScrollAdapter in updateOngoingBooks. maxNumber, set by calculateTimeAndPages, feeds the
     * page text: 42 with totalPages 120 gives "42/120". The reading time shown comes from the
     * book's own totalTime string, which shadows the field of the same name.
     */
    private fun updateBookScrollData(currentAdapterPosition: Int) {
        currentPosition = currentAdapterPosition
        calculateTimeAndPages(currentAdapterPosition)
        val bookDetail = onGoingList[currentAdapterPosition]
        requireView().findViewById<CustomTextView>(R.id.tvBookTitle).text = bookDetail.bookName
        requireView().findViewById<CustomTextView>(R.id.tvAuthorName).text = bookDetail.bookAuthor
        val totalTime = bookDetail.totalTime
        requireView().findViewById<CustomTextView>(R.id.tvReadingTime)
            .text = formatTime(totalTime)
        requireView().findViewById<CustomTextView>(R.id.tvPageNumber)
            .text = "$maxNumber/${bookDetail.totalPages}"
    }


    /**
     * Registers a one-shot global layout listener that removes itself on the first layout pass;
     * the deprecated removal call is used only below API 16.
     */
    private fun configureCardViewInitialHeight(view: View?) {
        view?.viewTreeObserver?.let { vto ->
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        @Suppress("DEPRECATION")
                        vto.removeGlobalOnLayoutListener(this)
                    } else {
                        vto.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    /**
     * Stores the content height, not the viewport height, of the finished-books scroll view.
     */
    fun calculateNestedScrollViewHeight() {
        scrollViewHeight = requireView().findViewById<NestedScrollView>(R.id.nsv_finished_books)
            .getChildAt(0).measuredHeight
        AppLog.i("Height of scroll view  $scrollViewHeight")
    }

    /**
     * The page listener is a property initialised while the fragment is constructed, so it is
     * already set although declared lower in the class.
     */
    private fun showImagePagerAdapter(view: View) {
        vpBook = view.findViewById(R.id.vp_book)
        imagePagerAdapter = ImagePagerAdapter(context, this)
        vpBook.adapter = imagePagerAdapter
        vpBook.addOnPageChangeListener(pageChangeListener)
        vpBook.currentItem = position

    }

    /**
     * Only the first map entry is checked, so with several saved timers the one used follows the
     * HashMap's iteration order. A startTime above 0 opens that book's running timer; a null or
     * empty map is replaced with an empty one.
     */
    private fun checkIfReadingTimerIsStillActive() {
        timerMap = Prefs.getReadingTimers()
        if (timerMap != null && timerMap!!.size > 0) {
            val entry = timerMap!!.entries.iterator().next()
            val id = entry.key
            val readingTimer = entry.value
            if (readingTimer.startTime > 0) {
                data = Bundle()
                data!!.putString("arg1", id)
                openFragment(FRAG_TIMER_RUNNING, data)
            }
        } else {
            timerMap = HashMap()
        }
    }

    /**
     * Takes a whole number of seconds as a string; a non-numeric value throws
     * NumberFormatException. Example: "3725" gives 1 h, 125 s left, 2 m, 5 s, so "1h 2m 5s".
     */
    private fun formatTime(time: String): String {
        val totalSeconds = time.toLong().toInt()
        val hours = totalSeconds / 3600
        val totalSecondsNew = totalSeconds - hours * 3600
        val minutes = totalSecondsNew / 60
        val seconds = totalSecondsNew - minutes * 60
        return "${hours}h ${minutes}m ${seconds}s"
    }

    /**
     * Finds the highest page number among the book's sessions and adds their reading times to
     * totalTime; a null or empty session list sets both to 0.
     */
    private fun calculateTimeAndPages(position: Int) {
        val sessionDataDetailList = onGoingList[position].sessionDataDetailList
        if (sessionDataDetailList != null && sessionDataDetailList.size > 0) {
            // A null first page starts maxNumber at 0 for this book.
            maxNumber = 0
            if (sessionDataDetailList[0].pageNo != null) {
                maxNumber = sessionDataDetailList[0].pageNo!!.toInt()
            }
            // Starts at 1 because index 0 already seeded maxNumber; null pages are skipped, so
            // pages "10", null, "25" give 25.
            if (sessionDataDetailList.size > 1) {
                for (i in 1 until sessionDataDetailList.size) {
                    if (sessionDataDetailList[i].pageNo != null && sessionDataDetailList[i].pageNo!!.toInt() > maxNumber) {
                        maxNumber = sessionDataDetailList[i].pageNo!!.toInt()
                    }
                }
            }
            for (i in sessionDataDetailList.indices) {
                if (sessionDataDetailList[i].readingTime != null) {
                    totalTime += sessionDataDetailList[i].readingTime!!.toInt()
                }
            }
        } else {
            totalTime = 0
            maxNumber = 0
        }
    }

    /**
     * Queries on an IO thread and delivers on the main thread, because updateFinishBooks touches
     * views; errors go to handleError.
     */
    private fun observeFinishBookListOnDatabase() {
        compositeDisposable.add(readingViewModel.getBooks("finish", childId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res: List<BookDetail>? -> updateFinishBooks(res) }, { e: Throwable? ->
                handleError(
                    e
                )
            })
        )
    }

    /**
     * Same pipeline as the finished books, for status "on_going", ending in updateOngoingBooks.
     */
    private fun observeOnGoingBookListOnDatabase() {
        compositeDisposable.add(readingViewModel.getBooks("on_going", childId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res: List<BookDetail>? -> updateOngoingBooks(res) }, { e: Throwable? ->
                handleError(
                    e
                )
            })
        )
    }

    /**
     * A non-empty result shows the list and its count. Otherwise the placeholder appears and the
     * count shows "0", while finishedList and the adapter keep their old contents, only hidden.
     */
    private fun updateFinishBooks(result: List<BookDetail>?) {
        if (result != null && result.isNotEmpty()) {
            val size = result.size.toString()
            rvFinishedBook.visibility = View.VISIBLE
            flNoFinishedBook.visibility = View.GONE
            tvBooksFinished.text = size
            finishedList = result
            finishedBookAdapter.updateList(result)
        } else {
            rvFinishedBook.visibility = View.GONE
            flNoFinishedBook.visibility = View.VISIBLE
            tvBooksFinished.text = "0"
        }
    }

    /**
     * Feeds one result to both the pager and the carousel, so carousel positions and onGoingList
     * indexes point to the same books. An empty result hides the book layout and both arrows.
     */
    private fun updateOngoingBooks(result: List<BookDetail>?) {
        AppLog.d(TAG, "Ongoing Book List: $result")
        if (result != null && result.isNotEmpty()) {
            rlBookAdded.visibility = View.VISIBLE
            rlNoBookAdded.visibility = View.GONE
            onGoingList = result
            imagePagerAdapter.updateList(result)
            bookScrollAdapter.updateList(result)
            updatePagerBackNNextButtonVisibility(position)
        } else {
            rlBookAdded.visibility = View.GONE
            ivBackwardTrack.visibility = View.INVISIBLE
            ivForwardTrack.visibility = View.INVISIBLE
            rlNoBookAdded.visibility = View.VISIBLE
        }
    }

    /**
     * Only onPageSelected does anything; scroll and state callbacks are empty.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updatePagerBackNNextButtonVisibility(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * Only logs the position; it changes no visibility.
     */
    private fun updatePagerBackNNextButtonVisibility(position: Int) {
        AppLog.d(TAG,"View Pager Position:  $position")
    }

    /**
     * Any exception from touch handling, including a null event, is printed and the touch is
     * reported as consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return try {
            onTouchPerformed(v, event)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * ACTION_DOWN records the start; ACTION_MOVE resizes the card; ACTION_UP and ACTION_CANCEL
     * animate it to the collapsed or expanded height. Returning true keeps the scroll view from
     * handling the event itself.
     */
    private fun onTouchPerformed(v: View?, event: MotionEvent?): Boolean {
        AppLog.i("TAG_touch", "inside onTouch")
        AppLog.i("TAG_touch", "inside onTouch")

        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                yStart = event.rawY
                lastY = event.rawY

                currentHeight =
                    requireView().findViewById<CardView>(R.id.cv_book_complete_description).height.toFloat()
                AppLog.i(
                    "TAG_DOWN",
                    "y start: " + yStart + " ,lastY: " + lastY + ", current height: " + currentHeight
                )
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                var valueAnimator: ValueAnimator
                // While drags belong to the list, releasing the finger starts no animation and
                // returns false so the scroll view handles the release.
                if (!shouldRestrictTouchIntercept) {
                    // Direction comes from the last move before release: down collapses, up
                    // expands, each over 500 ms.
                    if (directionDown) {
                        val startHeight =
                            requireView().findViewById<CardView>(R.id.cv_book_complete_description).height
                        AppLog.i("tag_up", "direction down, start height  $startHeight")
                        valueAnimator = ValueAnimator.ofObject(
                            HeightEvaluator(
                                requireView().findViewById(
                                    R.id.cv_book_complete_description
                                )
                            ),
                            startHeight,
                            collapsedStateHeight.toInt()
                        ).setDuration(500)
                        valueAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                shouldRestrictTouchIntercept = false
                                isExpanded = false
                                if (isAdded) {
                                    // After collapsing, the list is reset to its top, which keeps
                                    // scrollY at 0 and matches the cleared restriction flag.
                                    requireView().findViewById<NestedScrollView>(R.id.nsv_finished_books).scrollTo(0, 0)
                                }
                            }
                        })
                        // A tension of 1 lets the height pass the target slightly before settling
                        // on it.
                        valueAnimator.interpolator = OvershootInterpolator(1f)
                        valueAnimator.start()


                        AppLog.i("TAG_touch", "return true")
                        return true
                    } else {
                        val startHeight =
                            requireView().findViewById<CardView>(R.id.cv_book_complete_description).height
                        AppLog.i("tag_up", "direction up, start height  $startHeight")

                        valueAnimator = ValueAnimator.ofObject(
                            HeightEvaluator(
                                requireView().findViewById(
                                    R.id.cv_book_complete_description
                                )
                            ),
                            startHeight,
                            expandedStateHeight.toInt()
                        ).setDuration(500)
                        valueAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Once expanded, further drags scroll the list until its top is
                                // reached or the downward-drag check below releases them.
                                shouldRestrictTouchIntercept = true
                                isExpanded = true
                            }
                        })
                        valueAnimator.interpolator = OvershootInterpolator(1f)
                        valueAnimator.start()
                        AppLog.i("TAG_touch", "return false")

                    }
                }
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Direction is measured against the previous move, but resizing uses the total
                // distance from yStart.
                directionDown = event.rawY > lastY
                lastY = event.rawY
                if (!shouldRestrictTouchIntercept) {
                    // Resizes when the card is not expanded, or when an expanded card is dragged
                    // down. An upward drag gives a negative difference and grows the card: from
                    // 300 px, moving up 100 gives 400 px.
                    if (!isExpanded || directionDown) {
                        val heightDiff = event.rawY - yStart
                        AppLog.i("tag_move", "total height diff $heightDiff")
                        adjustViews(heightDiff)
                    }
                } else {
                    AppLog.i(
                        "TAG_touch",
                        "scroll down " + directionDown + ", scrollView height " + scrollViewHeight + ", card view height " + requireView().findViewById<CardView>(
                            R.id.cv_book_complete_description
                        ).height
                    )
                    // While drags belong to the list, a downward drag gives them back to the card
                    // once the list content is shorter than the card.
                    if (directionDown && scrollViewHeight < requireView().findViewById<CardView>(R.id.cv_book_complete_description).height
                    ) shouldRestrictTouchIntercept = false
                }
            }
        }
        AppLog.i("TAG_touch", "return true")
        // Returns false only for an upward drag on an expanded card, letting the scroll view
        // scroll its content; every other case consumes the touch.
        return !(!directionDown && isExpanded)
    }

    /**
     * The card's parent must use RelativeLayout params, or the cast throws, which onTouch catches.
     * Only a lower bound applies: from 300 px with a collapsed height of 200, a 250 px downward
     * drag gives 50, which is raised to 200.
     */
    private fun adjustViews(heightDiff: Float) {

        val  params =
            requireView().findViewById<CardView>(R.id.cv_book_complete_description).layoutParams as RelativeLayout.LayoutParams
        if (currentHeight - heightDiff < collapsedStateHeight) {
            params.height = collapsedStateHeight.toInt()
        } else {
            params.height = (currentHeight - heightDiff).toInt()
        }
        requireView().findViewById<CardView>(R.id.cv_book_complete_description).layoutParams = params
        // Refreshed after each resize so the check in ACTION_MOVE compares against the current
        // content height.
        scrollViewHeight = requireView().findViewById<NestedScrollView>(R.id.nsv_finished_books)
            .getChildAt(0).measuredHeight
    }

    /**
     * Loads one book by id off the main thread; updateBookDetail stores a non-null result in
     * bookDetail, and errors go to handleError.
     */
    private fun getBookDetail(bookId: String) {
        compositeDisposable.add(readingViewModel.getBookDetail(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res: BookDetail? -> updateBookDetail(res) }, { e: Throwable? ->
                handleError(
                    e
                )
            })
        )
    }

    private fun updateBookDetail(result: BookDetail?) {
        if (result != null) {
            bookDetail = result
        }
    }


}
