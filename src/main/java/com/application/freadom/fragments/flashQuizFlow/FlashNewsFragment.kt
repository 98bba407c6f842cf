/*
 * Shows today's flash news cards and the archived ones for the selected child, and plays a loader
 * animation first when no cards are held yet. After the first layout pass the fragment records the
 * positions and sizes of several icons. It then either builds the final screen at once, or starts
 * the loader: a moving flash icon, pulsing circles, a three-second minimum timer and two list
 * requests. The loader closes when the timer and both requests have all reported; the circle loop
 * then collapses and the main screen fades in, at once when today's cards exist, otherwise after a
 * tap on the old-freads prompt. Touches and swipes on the scroll container expand the archived
 * list over today's cards and collapse it again, reaching the bottom of that container requests
 * the next archived page, and a card tap sends start events and opens a detail pager.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.NewsFreadsAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.OverScrollNestedScrollView
import com.application.freadom.databinding.FragmentFlashNewsBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.OnSwipeListener
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The fragment is its own click, touch, over-scroll and scroll-change listener, so each callback
 * works out from the view or the current flags which case it is handling.
 */
class FlashNewsFragment : BaseFragment(), View.OnClickListener,
        View.OnTouchListener, OverScrollNestedScrollView.OverScrollListener,
        ViewTreeObserver.OnScrollChangedListener {

    /**
     * Set in onCreateView; every other method reaches its views through it, so none of them may
     * run before the view is inflated.
     */
    private lateinit var binding: FragmentFlashNewsBinding
    /**
     * Built in setGestureDetector; onTouch passes every touch event of the scroll container to it
     * so swipes can be recognised.
     */
    private lateinit var gestureDetectorCompat: GestureDetectorCompat
    /**
     * The archived list's vertical layout manager, kept as a field because onScrollChanged reads
     * its child, item and first-visible counts to decide when to page.
     */
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    /**
     * Today's cards use a horizontal list and the archived cards a vertical one; the third
     * constructor argument is true only for today's adapter.
     */
    private lateinit var newsFreadsAdapter: NewsFreadsAdapter
    private lateinit var newsFreadsArchivedAdapter: NewsFreadsAdapter
    /**
     * Rebuilt on every card tap and handed to openFragment as the detail pager's arguments.
     */
    private lateinit var data: Bundle


    /**
     * Stays true until the first tap on the old-freads prompt, so only that first tap can end the
     * loader through hideLoaderView.
     */
    private var isInitialLoaderAnimation = true
    /**
     * Both lists are lateinit, so every reader checks isInitialized first; the archived list is
     * mutable because each new page is appended to it.
     */
    private lateinit var newsFreadArchivedDataList: MutableList<NewsFreadDetail>
    private lateinit var newsFreadDataList: List<NewsFreadDetail>
    /**
     * The coordinate and size fields below are filled once, in getItemCoordinates, after the first
     * layout pass; until then they are zero, and every flash icon animation computes its scale and
     * travel from these fixed snapshots.
     */
    private var initialFlashIconX = 0f
    private var initialFlashIconY = 0f
    private var loadingFlashIconX = 0f
    private var loadingFlashIconY = 0f
    private var finalFlashIconX = 0f
    private var finalFlashIconY = 0f
    private var finalFlashIconSmallX = 0f
    private var finalFlashIconSmallY = 0f
    private var initialFlashWidth = 0
    private var initialFlashHeight = 0
    private var loadingFlashWidth = 0
    private var loadingFlashHeight = 0
    private var finalFlashWidth = 0
    private var finalFlashHeight = 0
    private var finalFlashSmallWidth = 0
    private var finalFlashSmallHeight = 0
    /**
     * These three flags gate dismissLoadingScreen: each is set by a different source (today's
     * response, the archived response, the minimum timer), and the loader closes only after all
     * three are true, whatever order they arrive in.
     */
    private var isNewsFreadReceived = false
    private var isArchivedReceived = false
    private var isAnimationCompleted = false
    /**
     * Expand and collapse state: isAnimating blocks a second expand while one runs, isExpanded
     * records which state the last alpha animation ended in, and isOverSCrolled allows a downward
     * swipe to collapse only when the container is pulled past its top.
     */
    private var isAnimating = false
    /**
     * The measured height of llDetails; expanding animates that view's height down to 0 and
     * collapsing animates it back to this value.
     */
    private var headerHeight = 0
    private var isExpanded = false
    private var isOverSCrolled = false
    /**
     * All durations are in milliseconds.
     */
    private val MIN_LOADING_SCREEN_DURATION: Long = 3000;
    private val FLASH_ICON_ANIM_DURATION: Long = 500;
    private val COLLAPSE_EXPAND_ANIM_DURATION: Long = 400;
    private val ANIM_DELAY_DEFAULT: Long = 300;

    /**
     * The scale that the background circles shrink to on each contracting pass;
     * CIRCLE_SCALE_RATIO_MAX is the scale they grow back to.
     */
    @JvmField
    val CIRCLE_SCALE_RATIO_MIN = 0.6f
    private val CIRCLE_SCALE_RATIO_MAX = 1.0f
    private val CIRCLE_ANIM_DURATION: Long = 1000


    /**
     * Taken from argument arg1 and applied as the top margin of ivFlashIcon before the first
     * layout, so the recorded start position of the moving icon includes it.
     */
    private var mFlashTopMargin = 0
    /**
     * Read by the last circle at the end of each pulse pass; once true, the loop collapses the
     * circles and reveals the main screen instead of pulsing again. Set by updateUiAfterAnimation
     * and by the prompt tap.
     */
    var hideLoaderView = false
    /**
     * One view id shared by the three start events of a single card open; see
     * registerEventForNewsFreadOpenCleverTap.
     */
    private var startNewsId: String? = null

    //pagination parameters
    private var pastVisibleItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * True while an archived page request is in flight; blocks further page requests from scroll
     * events.
     */
    private var isLoading = false
    /**
     * Whether the last archived response reported another page; pagination stops once it is false.
     */
    private var hasNext = false
    /**
     * The offset sent with the next archived page request; 0 for the first page.
     */
    private var offset = 0;
    /**
     * The tab this screen was opened from, taken from argument arg2; reported as the destination
     * when the screen is closed.
     */
    private var requestedTabFromHome = "Home page"

    override fun onCreateView
            (inflater: LayoutInflater,
             container: ViewGroup?,
             savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to the container; the fragment manager
        // attaches the returned root.
        binding = FragmentFlashNewsBinding.inflate(inflater,
                container, false)
        return binding.root
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view,
                savedInstanceState)
        // Arguments must be read before initComponents, which applies the top margin taken from
        // them.
        extractArguments()
        initComponents()
    }


    override fun onClick(view: View?) {
        // Each branch compares the clicked view against a binding view by identity.
        when (view) {
            binding.ivCancel -> {
                // Closing reports a navigation event whose destination is the tab this screen came
                // from and whose source is this page.
                navigateBack()
                registerTabBarClickCleverTapEvent(this.requestedTabFromHome, "News fread page")
            }
            binding.ivLeaderboard -> {
                registerEventForStreaksLeaderBoardOpenCleverTap()
                openFragment(FRAG_LEADER_BOARD, null)
            }
            binding.ivFlashInfo -> showFlashPopUp()
            binding.ivFlashInfo1 -> showFlashPopUp()
            // This listener is attached only by updateUiAfterAnimation, when today's list is empty
            // and archived cards exist. The tap sets hideLoaderView, so the circle loop collapses
            // at the end of its current pass and animateNewsFreadsScreen then shows the archived
            // list; it acts only once.
            binding.tvScrollUpOldFreads -> {
                if (isNewsFreadEmpty() && isInitialLoaderAnimation) {
                    isInitialLoaderAnimation = false
                    hideLoaderView = true
                }
            }
            binding.ivShareNewsfread -> {
                // Opens a web page in the host's web view, passing as query parameters the
                // URI-encoded child name (empty when no user is stored), the selected child id and
                // the stored phone number; the host activity is cast to BaseActivity.
                val bundle = Bundle()
                bundle.putString(
                        "webview_url",
                        "https://survey.example/to/FORM_ID?child_name=" + Uri.encode(getUser(requireContext())?.name
                                ?: "") + "&Child_id=" + Prefs.getPrefsString("selectedChildId") + "&phone_number=" + Prefs.getPrefsString("userPhone")
                )
                (activity as BaseActivity).moveToWebViewActivity(
                        bundle,
                        false
                )
            }
        }
    }

    /**
     * Both info icons open this same dialog, showing the flash description text and the app
     * launcher icon.
     */
    private fun showFlashPopUp() {
        Utils.showAlertDialog(
                activity,
                getString(R.string.title_flash_info_description),
                ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_app_launcher_rounded),
                true,
                null,
                "ok"
        )
    }

    /**
     * The first touch while collapsed and idle starts the expand animation before the gesture
     * detector sees the event, so any touch expands, not only an upward swipe.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        AppLog.i("TAG", "inside ontouch")
        try {
            if (!isExpanded && !isAnimating) {
                isOverSCrolled = false
                animateTodayNewsFeedsToTop()
            }
            // A null event throws here; the catch logs it and the touch is then consumed by the
            // final return.
            gestureDetectorCompat.onTouchEvent(event!!)
            // Returning true while collapsed consumes the touch so the container does not scroll;
            // once expanded the touch passes on and scrolls the archived list.
            return !isExpanded
        } catch (e: Exception) {
            AppLog.e("error: ${e.printStackTrace()}")
        }
        return true
    }

    /**
     * Called by the custom scroll view; isOverSCrolled becomes true only for a drag past the very
     * top, which is what lets a later downward swipe collapse the list.
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        AppLog.i("over_scroll", "y scroll: $scrollY ,is clamped: $clampedY")
        //setting is over scrolled only when scrollview is in scrolled to top, when it can be clamped i.e user is trying to scroll up more
        isOverSCrolled = (scrollY == 0 && clampedY)
    }


    /**
     * requireArguments throws when the fragment has no arguments; inside the bundle, a missing
     * arg1 gives a zero margin and a missing arg2 gives "Home page".
     */
    private fun extractArguments() {
        val args = requireArguments()
        mFlashTopMargin = args.getInt("arg1", 0)
        this.requestedTabFromHome = args.getString("arg2", "Home page")
    }

    private fun initComponents() {
        // With nested scrolling off on both lists, the outer container scrolls them as part of its
        // content, and its scroll changes drive pagination in onScrollChanged.
        binding.nsvNewsFreadContainer.isNestedScrollingEnabled = false
        binding.rvArchivedFreads.isNestedScrollingEnabled = false
        binding.rvTodaysFreads.isNestedScrollingEnabled = false
        binding.ivCancel.setOnClickListener(this)
        binding.ivLeaderboard.setOnClickListener(this)
        binding.ivFlashInfo.setOnClickListener(this)
        binding.ivFlashInfo1.setOnClickListener(this)
        binding.ivShareNewsfread.setOnClickListener(this)
        initAdapter()
        val layoutParams = binding.ivFlashIcon.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = mFlashTopMargin
        binding.ivFlashIcon.layoutParams = layoutParams
        // The view model must exist before the layout listener below can start the loader, which
        // requests both lists through it.
        newsFreadViewModel = ViewModelProvider(this)[NewsFreadViewModel::class.java]
        // onScrollChanged is called for scroll changes anywhere in this view tree, so it measures
        // the container itself rather than relying on which view moved.
        binding.nsvNewsFreadContainer.viewTreeObserver
                .addOnScrollChangedListener(this)
        initAdapter()
        setGestureDetector()
        // Must come after the margin is set so that the recorded start position of the flash icon
        // includes it; it also decides between the loader and updateUI.
        configureInitialViewPositions()
        observeCurrentChild()
    }

    /**
     * Each click listener maps the clicked item back to its index with indexOf, which finds the
     * first equal element, then measures the card at that index before opening the detail pager.
     */
    private fun initAdapter() {
        newsFreadsAdapter = NewsFreadsAdapter(
                requireActivity(),
                AdapterResponseListener { data -> onNewsFreadClicked(cardCoordinates(binding.rvTodaysFreads, newsFreadDataList.indexOf(data))) },
                true
        )
        binding.rvTodaysFreads.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTodaysFreads.adapter = newsFreadsAdapter

        newsFreadsArchivedAdapter = NewsFreadsAdapter(
                requireActivity(),
                AdapterResponseListener { data -> onArchivedNewsFreadClicked(cardCoordinates(binding.rvArchivedFreads, newsFreadArchivedDataList.indexOf(data))) },
                false
        )
        // Kept in the field so onScrollChanged can read its counts for pagination.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvArchivedFreads.layoutManager = layoutManager
        binding.rvArchivedFreads.adapter = newsFreadsArchivedAdapter
        binding.rvArchivedFreads.isNestedScrollingEnabled = false
    }

    /**
     * Used when either list already holds data at first layout, in place of the loader: it applies
     * the final layout directly, with no animation.
     */
    private fun updateUI() {
        val isEmptyNewsFreadList = isNewsFreadEmpty()
        if (!isEmptyNewsFreadList) {
            val filteredFreadList = this.newsFreadDataList
            AppLog.i("TAG", "fread list size:" + filteredFreadList.size)
            newsFreadsAdapter.updateList(filteredFreadList)
            showNewsFreads()
        } else {
            binding.rvTodaysFreads.visibility = View.GONE
        }

        // When archived cards exist: if today's list is empty they are shown at once with the
        // archived-only layout and white prompt text; otherwise the prompt stays visible with
        // black_text colour and the list waits for the expand gesture.
        if (this::newsFreadArchivedDataList.isInitialized && newsFreadArchivedDataList.isNotEmpty()) {
            val filteredFreadList = this.newsFreadArchivedDataList
            if (isEmptyNewsFreadList) {
                binding.tvScrollUpOldFreads.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                newsFreadsArchivedAdapter.updateList(filteredFreadList)
                hideArchivedFreadPullUp(false)
                showArchivedFreadsOnly()
            } else {
                AppLog.i("TAG", "archived list size:" + filteredFreadList.size)
                binding.tvScrollUpOldFreads.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_text))
                hideArchivedFreadPullUp(false)
                newsFreadsArchivedAdapter.updateList(filteredFreadList)
            }
        } else {
            // With no archived cards there is nothing to pull up to, so the prompt is hidden.
            hideArchivedFreadPullUp(true)
        }


    }

    /**
     * Final layout when today's cards exist: the archived list stays invisible until the expand
     * gesture fades it in, and the loader and both moving icons are hidden.
     */
    private fun showNewsFreads() {
        binding.tvFindStory.text = "Today\u2019s \nFlash News"
        binding.ivCancel.visibility = View.VISIBLE
        binding.cvBgContainer.visibility = View.VISIBLE
        binding.rlFlashnewsContainer.visibility = View.VISIBLE
        binding.ivLeaderboard.visibility = View.VISIBLE
        binding.ivShareNewsfread.visibility = View.VISIBLE
        binding.ivFlashIconBig.visibility = View.VISIBLE
        binding.tvScrollUpOldFreads.visibility = View.VISIBLE

        binding.rvArchivedFreads.visibility = View.INVISIBLE
        binding.rlFreadloaderView.visibility = View.INVISIBLE
        binding.ivFlashIconBigDummy.visibility = View.INVISIBLE
        binding.ivFlashIcon.visibility = View.INVISIBLE
    }

    /**
     * Final layout when only archived cards exist: the archived list is visible at once, today's
     * list is removed and the prompt is hidden.
     */
    private fun showArchivedFreadsOnly() {
        binding.tvFindStory.text = "Archived \nFlash News"
        binding.ivCancel.visibility = View.VISIBLE
        binding.cvBgContainer.visibility = View.VISIBLE
        binding.rlFlashnewsContainer.visibility = View.VISIBLE
        binding.ivLeaderboard.visibility = View.VISIBLE
        binding.ivShareNewsfread.visibility = View.VISIBLE
        binding.ivFlashIconBig.visibility = View.VISIBLE
        binding.rvArchivedFreads.visibility = View.VISIBLE
        binding.rvTodaysFreads.visibility = View.GONE
        binding.tvScrollUpOldFreads.visibility = View.INVISIBLE
        binding.rlFreadloaderView.visibility = View.INVISIBLE
        binding.ivFlashIconBigDummy.visibility = View.INVISIBLE
        binding.ivFlashIcon.visibility = View.INVISIBLE
    }

    private fun observeCurrentChild() {
        // The user is looked up by the selected child id on the io scheduler and delivered on the
        // main thread; every emission refreshes the streak, and errors are only printed.
        val userViewModel by viewModels<UserViewModel>()
        compositeDisposable.add(userViewModel
                .getUser(Prefs.getPrefsString("selectedChildId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t -> triggerUpdateDetails(t) }
                ) { throwable -> throwable.printStackTrace() })
    }

    /**
     * A null child leaves both streak texts as they were; otherwise one shows the bare count and
     * the other the count followed by "Days".
     */
    private fun triggerUpdateDetails(currentChild: User?) {
        currentChild?.apply {
            binding.tvStreakCount.text = streak.toString()
            binding.tvStreakCountMain.text = "$streak Days"
        }
    }

    /**
     * An upward swipe expands only when collapsed and idle; a downward swipe collapses only when
     * expanded and the container has just been pulled past its top. Any other swipe returns false
     * and is not consumed.
     */
    private fun setGestureDetector() {
        gestureDetectorCompat = GestureDetectorCompat(requireContext(), object : OnSwipeListener() {
            override fun onSwipe(direction: Direction): Boolean {
                AppLog.i("TAG", "inside on swipe gesture detector $direction $isExpanded")
                if (direction == Direction.up && !isExpanded && !isAnimating) {
                    isOverSCrolled = false
                    animateTodayNewsFeedsToTop()
                    return true
                }
                if (direction == Direction.down && isExpanded && isOverSCrolled) {
                    animateArchivedFeedsToBottom()
                    return true
                }
                return false
            }
        })
        // The expand state starts collapsed and idle whenever the detector is rebuilt.
        isAnimating = false
        isExpanded = false
        isOverSCrolled = false
        binding.nsvNewsFreadContainer.setOnTouchListener(this)
        binding.nsvNewsFreadContainer.setOverScrollListener(this)
    }

    /**
     * An uninitialized list counts as empty, which is the case before today's response arrives.
     */
    private fun isNewsFreadEmpty(): Boolean {
        return !this::newsFreadDataList.isInitialized || newsFreadDataList.isEmpty()
    }

    /**
     * Sizes and positions are zero until the first layout pass, so the work waits for a global
     * layout callback and removes the listener at once so it runs a single time.
     */
    private fun configureInitialViewPositions() {
        if (isAdded)
            requireView().viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (isAdded && view != null) {
                                if (view?.viewTreeObserver != null) {
                                    view?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                                    getItemCoordinates()
                                    // The loader runs only when both lists are missing or empty;
                                    // if either holds data, updateUI builds the final screen
                                    // directly.
                                    if ((!this@FlashNewsFragment::newsFreadDataList.isInitialized || newsFreadDataList.isEmpty())
                                            && (!this@FlashNewsFragment::newsFreadArchivedDataList.isInitialized || newsFreadArchivedDataList.isEmpty()))
                                        initLoadingScreen()
                                    else
                                        updateUI()
                                }
                            }
                        }
                    })
    }

    /**
     * Snapshots the header height and the position and size of the four flash icons: the starting
     * icon, the loader icon, the big icon and the small icon; view x and y include any current
     * translation.
     */
    private fun getItemCoordinates() {
        headerHeight = binding.llDetails.height
        initialFlashIconX = binding.ivFlashIcon.x
        initialFlashIconY = binding.ivFlashIcon.y
        initialFlashWidth = binding.ivFlashIcon.width
        initialFlashHeight = binding.ivFlashIcon.height


        loadingFlashIconX = binding.ivFlashLoader.x
        loadingFlashIconY = binding.ivFlashLoader.y
        loadingFlashWidth = binding.ivFlashLoader.width
        loadingFlashHeight = binding.ivFlashLoader.height

        finalFlashIconX = binding.ivFlashIconBig.x
        finalFlashIconY = binding.ivFlashIconBig.y
        finalFlashWidth = binding.ivFlashIconBig.width
        finalFlashHeight = binding.ivFlashIconBig.height

        finalFlashIconSmallX = binding.ivFlashIconSmall.x
        finalFlashIconSmallY = binding.ivFlashIconSmall.y
        finalFlashSmallWidth = binding.ivFlashIconSmall.width
        finalFlashSmallHeight = binding.ivFlashIconSmall.height

    }

    /**
     * Guarantees the loader shows for at least 3000 ms: when this fires it marks the animation
     * complete and tries to dismiss, which succeeds at once if both lists have already arrived.
     */
    private fun registerLoaderDismissHandler() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            isAnimationCompleted = true
            dismissLoadingScreen()
        }, MIN_LOADING_SCREEN_DURATION)
    }

    /** The tapped card's position and place on screen, as SearchCategoryResultAdapter.getCardViewDataSet takes them. */
    private fun cardCoordinates(list: RecyclerView, position: Int): FreadCardCoordinates {
        // When no holder is laid out at that position, the whole list's bounds are used instead.
        val card = list.findViewHolderForAdapterPosition(position)?.itemView ?: list
        val location = IntArray(2)
        card.getLocationOnScreen(location)
        val coordinates = FreadCardCoordinates()
        coordinates.position = position
        coordinates.x = location[0].toFloat()
        // The status bar height is subtracted so that y is measured from below the status bar.
        coordinates.y = location[1].toFloat() - Utils.getStatusBarHeight(context)
        coordinates.width = card.width
        coordinates.height = card.height
        return coordinates
    }

    /**
     * The start events are sent only when today's list is initialized and non-empty, but the pager
     * opens either way, with arg1 holding the whole list as JSON, arg2 the tapped position and
     * arg3 the card bounds as JSON.
     */
    private fun onNewsFreadClicked(clickedItem: Any?) {
        if (clickedItem != null) {
            val coordinates = clickedItem as FreadCardCoordinates
            if (this::newsFreadDataList.isInitialized && newsFreadDataList.isNotEmpty()) {
                val detail = newsFreadDataList[coordinates.position]
                registerEventForNewsFreadOpenCleverTap(detail)
                registerEventForNewsFreadOpenFirebaseFacebook(detail)
                registerEventForNewsFreadOpenBranch(detail)
            }
            data = Bundle()
            data.putString("arg1", JsonUtils.jsonify(newsFreadDataList))
            data.putInt("arg2", coordinates.position)
            data.putString("arg3", JsonUtils.jsonify(coordinates))
            AppLog.i("TAG", "coordinates: " + JsonUtils.jsonify(coordinates))
            // Resets the pager fragment's shared card-animated flag before the pager opens.
            NewsFreadDetailPagerAdapterFragment.setCardAnimated(false)
            openFragment(FRAG_NEWS_FREAD_ADAPTER, data)
        }
    }

    private fun onArchivedNewsFreadClicked(clickedItem: Any?) {
        if (clickedItem != null) {
            val coordinates = clickedItem as FreadCardCoordinates
            // For archived cards the start events are sent only when the first card, at position
            // 0, is tapped.
            if (this::newsFreadArchivedDataList.isInitialized && newsFreadArchivedDataList.isNotEmpty() && coordinates.position == 0) {
                var detail = newsFreadArchivedDataList[coordinates.position]
                registerEventForNewsFreadOpenCleverTap(detail)
                registerEventForNewsFreadOpenFirebaseFacebook(detail)
                registerEventForNewsFreadOpenBranch(detail)
            }
            data = Bundle()
            data.putString("arg1", JsonUtils.jsonify(newsFreadArchivedDataList))
            data.putInt("arg2", coordinates.position)
            data.putString("arg3", JsonUtils.jsonify(coordinates))
            NewsFreadDetailPagerAdapterFragment.setCardAnimated(false)
            openFragment(FRAG_NEWS_FREAD_ADAPTER, data)
            AppLog.d("newsFreadArchivedDataList", JsonUtils.jsonify(newsFreadArchivedDataList))
        }
    }

    private fun requestTodayNewsFreadList() {
        // The grade id of the stored user is sent, or an empty string when there is none; an error
        // is handled like an empty response, so the loader can still close.
        compositeDisposable.add(newsFreadViewModel.requestTodayNewsFreadList(getUser(requireContext())?.grade?.gradeId
                ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newsFreadsList: List<NewsFreadDetail>? ->
                    updateTodaysNewsFreads(newsFreadsList)
                }, { throwable: Throwable? -> updateTodaysNewsFreads(null) }))
    }

    /**
     * The received flag is set before the list is checked, so an empty or failed response still
     * counts toward closing the loader; an empty result becomes a new empty list and the adapter
     * is not updated.
     */
    private fun updateTodaysNewsFreads(newsFreadsList: List<NewsFreadDetail>?) {
        isNewsFreadReceived = true
        AppLog.i("inside update news freads")
        if (newsFreadsList.isNullOrEmpty()) {
            newsFreadDataList = mutableListOf()
        } else {
            newsFreadDataList = newsFreadsList
            newsFreadsAdapter.updateList(newsFreadsList)
        }
        dismissLoadingScreen()
    }

    private fun requestArchivedNewsFreadsList() {
        // Scroll events can arrive many times while a page is loading; this guard keeps page
        // requests from overlapping.
        if (isLoading) return
        isLoading = true
        Utils.showLoader(activity, getString(R.string.loading))
        compositeDisposable.add(newsFreadViewModel.requestArchivedNewsFreadList(getUser(requireContext())?.grade?.gradeId
                ?: "", offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: NewsFreadResponseWrapper? ->
                    isLoading = false
                    if (response != null) {
                        hasNext = response.hasNext()
                        if (hasNext) {
                            // Example: a response at offset 0 that has a next page sets the next
                            // request's offset to 1; without a next page the offset is left as it
                            // is.
                            offset = response.offset.toInt() + 1
                        }
                        // the first page arrives before the archived list has been created
                        if (!this::newsFreadArchivedDataList.isInitialized) {
                            newsFreadArchivedDataList = mutableListOf()
                        }
                        // The new page is appended to the accumulated list, and the whole list,
                        // not just the page, is passed on.
                        with(newsFreadArchivedDataList) {
                            addAll(response.result)
                        }
                        updateArchivedNewsFreads(newsFreadArchivedDataList)
                    }
                }, { throwable: Throwable? ->
                    isLoading = false
                    // A failed page request passes null, which updateArchivedNewsFreads turns into
                    // a new empty list.
                    updateArchivedNewsFreads(null)
                }))
    }

    /**
     * Sets the archived-received flag first, like updateTodaysNewsFreads. A non-empty list gets
     * its date-header flags recomputed over every page before reaching the adapter; null or empty
     * assigns a new empty list, so the list is always initialized before dismissLoadingScreen
     * runs.
     */
    private fun updateArchivedNewsFreads(newsFreadsList: MutableList<NewsFreadDetail>?) {
        isArchivedReceived = true
        AppLog.i("inside update archived news freads")
        if (newsFreadsList.isNullOrEmpty()) {
            newsFreadArchivedDataList = mutableListOf()
        } else {
            newsFreadArchivedDataList = newsFreadsList
            updateShowHeaderStatus(newsFreadsList)
            newsFreadsArchivedAdapter.updateList(newsFreadsList)
        }
        dismissLoadingScreen()
    }

    /**
     * Needs a non-empty list because it reads index 0. Example: dates A, A, B mark items 0 and 2
     * for a date header; flags are only ever set to true here, never cleared.
     */
    private fun updateShowHeaderStatus(newsFreadsList: List<NewsFreadDetail>) {
        newsFreadsList[0].isShowHeaderDate = true
        for (i in 1 until newsFreadsList.size) {
            if (newsFreadsList[i].date != newsFreadsList[i - 1].date) {
                newsFreadsList[i].isShowHeaderDate = true
            }
        }
    }


    private fun animateTodayNewsFeedsToTop() {
        // isAnimating is set first so that further touches during the 400 ms do not restart the
        // expand; the alpha animation's end clears it. The header, alpha and icon animations start
        // together and share the same duration.
        isAnimating = true
        collapseFeedsHeader(false)
        alphaAnimateNewsFreadViews(false)
        try {
            animateFlashIcon(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: with headerHeight 300 the height of llDetails runs from 300 to 0 over 400 ms when
     * expanding, and from 0 back to 300 when collapsing; every frame writes the new height into
     * its layout params.
     */
    private fun collapseFeedsHeader(shouldReverse: Boolean) {
        if (isAdded) {
            val animCollapseHeader = ValueAnimator.ofInt(
                    if (shouldReverse) 0 else headerHeight,
                    if (shouldReverse) headerHeight else 0
            )
            animCollapseHeader.addUpdateListener { valueAnimator ->
                val updatedHeight = valueAnimator.animatedValue as Int
                // Each frame checks isAdded because the animator can keep running after the
                // fragment is detached.
                if (isAdded) {
                    val layoutParams = binding.llDetails.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = updatedHeight
                    binding.llDetails.layoutParams = layoutParams
                }
            }
            animCollapseHeader.duration = COLLAPSE_EXPAND_ANIM_DURATION
            animCollapseHeader.start()
        }
    }

    private fun alphaAnimateNewsFreadViews(shouldReverse: Boolean) {
        val animAlpha = ValueAnimator.ofFloat(
                if (shouldReverse) 1f else 0f,
                if (shouldReverse) 0f else 1f
        )
        // Runs from 0 to 1 when expanding and from 1 to 0 when collapsing. When today's cards
        // exist, the archived list and the prompt cross-fade: at 0.25 the list has alpha 0.25 and
        // the prompt 0.75.
        animAlpha.addUpdateListener { valueAnimator ->
            if (isAdded) {
                val alphaValue = valueAnimator.animatedValue as Float
                val empty = isNewsFreadEmpty()
                if (!empty && isAdded) {
                    binding.rvArchivedFreads.alpha = alphaValue
                    binding.tvScrollUpOldFreads.alpha = 1 - alphaValue
                }
                binding.shadowSeperator.alpha = alphaValue
                binding.tvFlashNewsHeadingSmall.alpha = alphaValue
                binding.viewWhiteBg.alpha = alphaValue
            }
        }
        animAlpha.duration = COLLAPSE_EXPAND_ANIM_DURATION
        animAlpha.addListener(object : AnimatorListenerAdapter() {
            // The faded views are made visible at the start in both directions, so that they
            // remain visible while fading out during a collapse.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.tvFlashNewsHeadingSmall.visibility = View.VISIBLE
                binding.rvArchivedFreads.visibility = View.VISIBLE
                binding.viewWhiteBg.visibility = View.VISIBLE
            }

            // Only this end callback clears isAnimating and records the new isExpanded. After a
            // collapse the archived list is hidden again and the prompt returns only when today's
            // cards exist; after an expand the prompt is hidden.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (isAdded) {
                    isAnimating = false
                    isExpanded = !shouldReverse
                    isOverSCrolled = false
                    if (shouldReverse) {
                        if (!isNewsFreadEmpty()) {
                            binding.tvScrollUpOldFreads.visibility = View.VISIBLE
                            binding.rvArchivedFreads.visibility = View.INVISIBLE
                        } else {
                            binding.tvScrollUpOldFreads.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.tvScrollUpOldFreads.visibility = View.INVISIBLE
                    }
                }
            }
        })
        animAlpha.start()
    }

    @Throws(Exception::class)
    private fun animateFlashIcon(shouldReverse: Boolean) {
        // The big icon scales about a point at 1/2.5 of its height, 80 px down for a 200 px icon.
        // Example: a 200 px big icon and an 80 px small one give a scale of 0.4 going forward and
        // back to 1 in reverse.
        binding.ivFlashIconBig.pivotY = finalFlashHeight / 2.5f
        val scaleXAnim = ObjectAnimator.ofFloat(binding.ivFlashIconBig,
                View.SCALE_X,
                if (shouldReverse) finalFlashSmallWidth.toFloat() / finalFlashWidth else 1f,
                if (shouldReverse) 1f else finalFlashSmallWidth.toFloat() / finalFlashWidth)
        scaleXAnim.duration = COLLAPSE_EXPAND_ANIM_DURATION
        scaleXAnim.interpolator = FastOutSlowInInterpolator()
        scaleXAnim.start()
        val scaleYAnim = ObjectAnimator.ofFloat(binding.ivFlashIconBig,
                View.SCALE_Y,
                if (shouldReverse) finalFlashSmallHeight.toFloat() / finalFlashHeight else 1f,
                if (shouldReverse) 1f else finalFlashSmallHeight.toFloat() / finalFlashHeight)
        scaleYAnim.duration = COLLAPSE_EXPAND_ANIM_DURATION
        scaleYAnim.interpolator = FastOutSlowInInterpolator()
        scaleYAnim.start()

        // Forward this is small over big, and in reverse its inverse, big over small.
        val scaleRatioY = if (shouldReverse) finalFlashHeight.toFloat() / finalFlashSmallHeight else finalFlashSmallHeight.toFloat() / finalFlashHeight
        AppLog.i("scale ratio ,y: $scaleRatioY")
        // Forward example: big icon y 400, small icon y 100, small height 80 and ratio 0.4 give
        // 400 - 100 - 80 × 0.8 = 236 px, plus a fixed 50 dp.
        val distanceToTranslateByY = if (shouldReverse) finalFlashIconSmallY - finalFlashIconY - finalFlashHeight * (1 - scaleRatioY / 2)+ Utils.dpToPxFloat(50f) else finalFlashIconY - finalFlashIconSmallY - finalFlashSmallHeight * (1 - scaleRatioY / 2) + Utils.dpToPxFloat(50f)
        val translateAnim = ValueAnimator.ofFloat(
                0f,
                distanceToTranslateByY
        )
        translateAnim.interpolator = FastOutSlowInInterpolator()
        translateAnim.duration = COLLAPSE_EXPAND_ANIM_DURATION
        translateAnim.start()
    }

    /**
     * Plays the three expand animations in reverse; the alpha animation's end sets isExpanded back
     * to false.
     */
    private fun animateArchivedFeedsToBottom() {
        collapseFeedsHeader(true)
        alphaAnimateNewsFreadViews(true)
        try {
            animateFlashIcon(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true hides the old-freads prompt and false shows it.
     */
    private fun hideArchivedFreadPullUp(flag: Boolean) {
        binding.tvScrollUpOldFreads.visibility = if (flag) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The header icons, circles and loader icon start hidden. The 3000 ms timer and both list
     * requests start at once, so they run while the loader plays; the loader animation itself is
     * posted 300 ms later.
     */
    private fun initLoadingScreen(){
        binding.ivLeaderboard.visibility = View.INVISIBLE
        binding.ivShareNewsfread.visibility = View.INVISIBLE
        binding.ivCircle1.visibility = View.INVISIBLE
        binding.ivCircle2.visibility = View.INVISIBLE
        binding.ivCircle3.visibility = View.INVISIBLE
        binding.ivFlashLoader.visibility = View.INVISIBLE
        registerLoaderDismissHandler()
        val handler = Handler()
        handler.postDelayed({
            try {
                animateLoadingScreen()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ANIM_DELAY_DEFAULT)
        requestTodayNewsFreadList()
        requestArchivedNewsFreadsList()

    }


    @Throws(Exception::class)
    private fun animateLoadingScreen() {
        if (isAdded) {
            // Example: a 100 px starting icon and a 200 px loader icon give a scale of 2 on that
            // axis.
            val flashScaleX = loadingFlashWidth.toFloat() / initialFlashWidth
            val flashScaleY = loadingFlashHeight.toFloat() / initialFlashHeight
            AppLog.e("dp to px conversion for 10dp " + Utils.dpToPxFloat(10f))
            AppLog.e("sreen width height " + Utils.getScreenDimensions(activity)[0] + " , " + Utils.getScreenDimensions(activity)[1])
            AppLog.e("scale factor x: $flashScaleX, scale factor y: $flashScaleY")
            AppLog.e("initial X: $initialFlashIconX initial Y: $initialFlashIconY")
            AppLog.e("initial width " + initialFlashWidth + " initial height: " + initialFlashHeight)
            val loadingIconFinalX = loadingFlashIconX
            AppLog.e("my final X: " + loadingIconFinalX + ", android x " + binding.ivFlashLoader.x + ", final Y : " + loadingFlashIconY)
            AppLog.e("final width $loadingFlashWidth final height: $loadingFlashHeight")
            // The icon scales about a point a quarter of the way into its width and height.
            binding.ivFlashIcon.pivotX = initialFlashWidth / 4f
            binding.ivFlashIcon.pivotY = initialFlashHeight / 4f
            // The travel is the offset between the two positions minus width × (1 - scale / 2): at
            // scale 2 that term is 0, so the icon moves by the plain offset, while at scale 0.5 it
            // subtracts 0.75 of the width. Vertical travel adds a fixed 50 dp.
            val dummyIconAnimator = binding.ivFlashIcon.animate()
                .scaleX(flashScaleX)
                .scaleY(flashScaleY)
                .translationX((loadingFlashIconX - initialFlashIconX) - (initialFlashWidth * (1 - flashScaleX / 2)))
                .translationY((loadingFlashIconY - initialFlashIconY) - (initialFlashHeight * (1 - flashScaleY / 2)) + Utils.dpToPxFloat(50f))
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(FLASH_ICON_ANIM_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    // The loader container, the cancel icon and the circles appear as the move
                    // begins; the circles are already set to zero scale below, so they stay
                    // invisible until the first pass grows them.
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        binding.rlFreadloaderView.visibility = View.VISIBLE
                        binding.ivCancel.visibility = View.VISIBLE
                        binding.ivLeaderboard.visibility = View.INVISIBLE
                        binding.ivShareNewsfread.visibility = View.INVISIBLE
                        binding.ivCircle1.visibility = View.VISIBLE
                        binding.ivCircle2.visibility = View.VISIBLE
                        binding.ivCircle3.visibility = View.VISIBLE
                    }

                    // When the move ends the moving icon is swapped for the static loader icon.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (isAdded) {
                            binding.ivFlashIcon.visibility = View.INVISIBLE
                            binding.ivFlashLoader.visibility = View.VISIBLE
                            AppLog.e("view x after anim: " + binding.ivFlashIcon.x)
                            AppLog.e("view y after anim: " + binding.ivFlashIcon.y)
                        }
                    }
                })
            dummyIconAnimator.start()
            alphaAnimateThis(binding.rlFreadloaderView)
            alphaAnimateThis(binding.ivCancel)
            // All three circles start at zero scale so that the first growth pass grows them from
            // nothing.
            binding.ivCircle1.scaleX = 0f
            binding.ivCircle1.scaleY = 0f
            binding.ivCircle2.scaleX = 0f
            binding.ivCircle2.scaleY = 0f
            binding.ivCircle3.scaleX = 0f
            binding.ivCircle3.scaleY = 0f
        }
        val handler = Handler(Looper.getMainLooper())
        // After 200 ms (300 minus 100) the pulse loop starts with a growth pass to full size.
        handler.postDelayed({
            if (isAdded)
                animateFlashBgCirclesReverse()
        }, ANIM_DELAY_DEFAULT - 100)
    }


    /**
     * Runs from three sources and proceeds only when all of them have reported. Example: today's
     * list at 1200 ms, the timer at 3000 ms and the archived list at 3500 ms close the loader at
     * 3500 ms.
     */
    private fun dismissLoadingScreen() {
        if (isAdded && isAnimationCompleted && (isNewsFreadReceived && isArchivedReceived)) {
            updateUiAfterAnimation()
        }
    }

    private fun updateUiAfterAnimation() {
        // With today's cards present, setting hideLoaderView lets the circle loop close and reveal
        // them, and the prompt is hidden when there is nothing archived. With none, the not-found
        // view appears and the loop keeps pulsing until the prompt is tapped.
        val empty = isNewsFreadEmpty()
        if (!empty) {
            binding.tvFindStory.text = "Today\u2019s \nFlash News"
            hideLoaderView = true
            if (!this::newsFreadArchivedDataList.isInitialized || newsFreadArchivedDataList.isEmpty())
                hideArchivedFreadPullUp(true)
        } else {
            binding.tvFindStory.text = "Archived \nFlash News"
            binding.rvTodaysFreads.visibility = View.GONE
            animateEmptyView()
            // The archived list is read without a check here: the gate requires
            // isArchivedReceived, which is set only in updateArchivedNewsFreads, and that method
            // always assigns the list before calling dismissLoadingScreen.
            val filteredFreadList = newsFreadArchivedDataList
            if (filteredFreadList.isNotEmpty()) {
                binding.tvScrollUpOldFreads.setOnClickListener(this)
                hideArchivedFreadPullUp(false)
                animateArchivedFreadScrollControler()
            }
        }
    }

    private fun animateNewsFreadsScreen() {
        // The dummy big icon starts at translation -(finalX - loadingX), so its drawn x equals the
        // loader icon's x, and vertically at loadingY + 50 dp; both translations then run to 0
        // over 500 ms, landing it at its own place.
        val translateAnimXDistance = finalFlashIconX - loadingFlashIconX
        val translateAnimYDistance = (finalFlashIconY - loadingFlashIconY) - Utils.dpToPxFloat(50f)
        val dummyIconAnimatorX = ObjectAnimator.ofFloat(binding.ivFlashIconBigDummy, View.TRANSLATION_X, -translateAnimXDistance, 0f
        )
        dummyIconAnimatorX.setDuration(FLASH_ICON_ANIM_DURATION)
                .interpolator = FastOutSlowInInterpolator()
        dummyIconAnimatorX.start()
        val dummyIconAnimatorY = ObjectAnimator.ofFloat(binding.ivFlashIconBigDummy, View.TRANSLATION_Y, -translateAnimYDistance, 0f)
        dummyIconAnimatorY.setDuration(FLASH_ICON_ANIM_DURATION)
                .interpolator = FastOutSlowInInterpolator()
        dummyIconAnimatorY.addListener(object : AnimatorListenerAdapter() {
            // At the start, the background card and the loader icon are hidden and the dummy icon
            // takes the loader icon's place.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.cvBgContainer.visibility = View.INVISIBLE
                binding.ivFlashIconBigDummy.visibility = View.VISIBLE
                binding.ivFlashLoader.visibility = View.INVISIBLE
            }

            // On arrival the background fades in and the loader container fades out over 500 ms;
            // 500 ms later the dummy is swapped for the real big icon, the news container fades in
            // and the leaderboard and share icons pop in.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (isAdded) {
                    alphaAnimateThis(binding.cvBgContainer)
                    binding.rlFreadloaderView.animate()
                        .alpha(0f)
                        .setDuration(FLASH_ICON_ANIM_DURATION).start()
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        if (isAdded) {
                            binding.ivFlashIconBigDummy.visibility = View.INVISIBLE
                            binding.ivFlashIconBig.visibility = View.VISIBLE
                            binding.rlFlashnewsContainer.visibility = View.VISIBLE
                            alphaAnimateThis(binding.rlFlashnewsContainer)
                            scaleLeaderBoardAndShareFeedbackIcon(binding.ivLeaderboard)
                            scaleLeaderBoardAndShareFeedbackIcon(binding.ivShareNewsfread)
                            binding.ivShareNewsfread.visibility = View.VISIBLE
                        }
                    }, FLASH_ICON_ANIM_DURATION)
                }
            }
        })
        dummyIconAnimatorY.start()
        // With today's list empty the archived list becomes visible and the prompt fades out;
        // otherwise the archived list stays hidden until the expand gesture and the prompt stays
        // visible.
        if (isNewsFreadEmpty()) {
            binding.rvArchivedFreads.visibility = View.VISIBLE
            binding.tvScrollUpOldFreads.animate()
                .alpha(0f).setDuration(FLASH_ICON_ANIM_DURATION)
                .start()
        } else {
            binding.rvArchivedFreads.visibility = View.INVISIBLE
            binding.tvScrollUpOldFreads.visibility = View.VISIBLE
        }
    }


    private fun animateArchivedFreadScrollControler() {
        if (isAdded) {
            // The prompt's text, colour and fade are set here. Example: a prompt 120 px tall at x
            // 40 starts 80 px below its place and slides up over 700 ms with a slight overshoot.
            binding.tvScrollUpOldFreads.text = "Tap to view old Freads"
            binding.tvScrollUpOldFreads.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            alphaAnimateThis(binding.tvScrollUpOldFreads)
            val translateAnimY = binding.tvScrollUpOldFreads.height.toFloat() - binding.tvScrollUpOldFreads.x
            val dummyIconAnimatorY = ObjectAnimator.ofFloat(binding.tvScrollUpOldFreads, View.TRANSLATION_Y, translateAnimY, 0f)
            dummyIconAnimatorY.setDuration(FLASH_ICON_ANIM_DURATION + 200)
                    .interpolator = OvershootInterpolator(0.5f)
            dummyIconAnimatorY.start()
        }
    }

    /**
     * Shows the not-found view with a fade, pops the leaderboard and share icons in, and slides
     * the view up from the loader container's height minus its own x to its place over 500 ms.
     */
    private fun animateEmptyView() {
        if (isAdded) {
            binding.rlFlashnewsNotfound.visibility = View.VISIBLE
            alphaAnimateThis(binding.rlFlashnewsNotfound)
            scaleLeaderBoardAndShareFeedbackIcon(binding.ivLeaderboard)
            scaleLeaderBoardAndShareFeedbackIcon(binding.ivShareNewsfread)
            binding.ivShareNewsfread.visibility = View.VISIBLE
            val translateAnimY = binding.rlFreadloaderView.height.toFloat() - binding.rlFlashnewsNotfound.x
            val dummyIconAnimatorY = ObjectAnimator.ofFloat(binding.rlFlashnewsNotfound, View.TRANSLATION_Y, translateAnimY, 0f)
            dummyIconAnimatorY.setDuration(FLASH_ICON_ANIM_DURATION)
                    .interpolator = OvershootInterpolator(0.5f)
            dummyIconAnimatorY.start()
        }
    }

    /**
     * Pops a view in from zero scale to full size over 500 ms, with an overshoot.
     */
    private fun scaleLeaderBoardAndShareFeedbackIcon(view: View) {
        view.visibility = View.VISIBLE
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate().scaleX(1f)
            .scaleY(1f)
            .setDuration(FLASH_ICON_ANIM_DURATION)
            .setInterpolator(OvershootInterpolator(1f)).start()
    }

    /**
     * Fades a view in from alpha 0 to 1 over 500 ms; a null view is ignored.
     */
    private fun alphaAnimateThis(viewToAnimate: View?) {
        if (viewToAnimate == null) {
            return
        }
        viewToAnimate.visibility = View.VISIBLE
        viewToAnimate.alpha = 0f
        viewToAnimate.animate()
            .alpha(1f)
            .setDuration(FLASH_ICON_ANIM_DURATION)
            .setInterpolator(LinearInterpolator()).start()
    }

    /**
     * Contracting pass: each circle shrinks to 0.6, circle 3 at once, circle 2 after 50 ms and
     * circle 1 after 100 ms; only circle 1 carries the repeat, so its end decides what comes next.
     */
    fun animateFlashBgCircles() {
        if (isAdded) {
            animateCircles(
                    binding.ivCircle3,
                    CIRCLE_ANIM_DURATION,
                    0,
                    CIRCLE_SCALE_RATIO_MIN,
                    false
            )
            animateCircles(
                    binding.ivCircle2,
                    CIRCLE_ANIM_DURATION,
                    50,
                    CIRCLE_SCALE_RATIO_MIN,
                    false
            )
            animateCircles(
                    binding.ivCircle1,
                    CIRCLE_ANIM_DURATION,
                    100,
                    CIRCLE_SCALE_RATIO_MIN,
                    true
            )
        }
    }

    /**
     * Growing pass: each circle returns to full scale, circle 1 at once, circle 2 after 150 ms and
     * circle 3 after 300 ms; circle 3 carries the repeat.
     */
    fun animateFlashBgCirclesReverse() {
        if (isAdded) {
            animateCircles(
                    binding.ivCircle1,
                    CIRCLE_ANIM_DURATION,
                    0,
                    CIRCLE_SCALE_RATIO_MAX,
                    false
            )
            animateCircles(
                    binding.ivCircle2,
                    CIRCLE_ANIM_DURATION,
                    150,
                    CIRCLE_SCALE_RATIO_MAX,
                    false
            )
            animateCircles(
                    binding.ivCircle3,
                    CIRCLE_ANIM_DURATION,
                    300,
                    CIRCLE_SCALE_RATIO_MAX,
                    true
            )
        }
    }

    /**
     * Scales one circle on both axes with an overshoot after the given delay. Only a call with
     * shouldRepeat acts at the end, so each pass has exactly one circle that continues the loop.
     */
    private fun animateCircles(
            view: ImageView,
            animDuration: Long,
            delayDuration: Long,
            scaleFactor: Float,
            shouldRepeat: Boolean
    ) {
        if (isAdded) {
            view.animate().scaleX(scaleFactor)
                .scaleY(scaleFactor)
                .setDuration(animDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // the last circle of a pass decides whether to pulse again or close the loader
                        if (shouldRepeat) {
                            // hideLoaderView is checked only at the end of a pass, so the loop
                            // stops after the current pass, never in the middle of it. Otherwise a
                            // contracting pass (0.6) is followed by a growing one and a growing
                            // pass by a contracting one.
                            if (hideLoaderView) {
                                collapseCircles()
                            } else if (scaleFactor == CIRCLE_SCALE_RATIO_MIN) {
                                animateFlashBgCirclesReverse()
                            } else {
                                animateFlashBgCircles()
                            }
                        }
                    }
                })
                .setInterpolator(OvershootInterpolator(1f))
                .setStartDelay(delayDuration).start()
        }
    }

    /**
     * Shrinks the circles to zero with staggered delays and no repeat, which ends the loop, and
     * starts revealing the news screen at the same time.
     */
    fun collapseCircles() {
        if (isAdded) {
            animateCircles(binding.ivCircle1, CIRCLE_ANIM_DURATION, 0, 0f, false)
            animateCircles(binding.ivCircle2, CIRCLE_ANIM_DURATION, 150, 0f, false)
            animateCircles(binding.ivCircle3, CIRCLE_ANIM_DURATION, 300, 0f, false)
            animateNewsFreadsScreen()
        }
    }

    private fun registerEventForStreaksLeaderBoardOpenCleverTap() {
        // The leaderboard event carries the selected child id and this page as its source.
        val hashMap1 = HashMap<String, Any>()
        hashMap1["child_id"] = Prefs.getPrefsString("selectedChildId")
        hashMap1["source_page_id"] = "News fread page"
        sendCleverTapEvent("View_Leaderboardstreaks", hashMap1)
    }

    private fun registerEventForNewsFreadOpenCleverTap(newsFreadDetail: NewsFreadDetail) {
        val eventName = "Start News"
        val hashMap =
                HashMap<String, Any>()
        // Each card open gets a fresh random view id, stored in prefs under "view_id"; the two
        // helpers called after this one reuse it, so all three start events of one open share the
        // same id.
        startNewsId = Utils.getRandomUUID()
        Prefs.setPrefs("view_id", startNewsId)
        hashMap["view_id"] = startNewsId!!
        hashMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        hashMap["News ID"] = newsFreadDetail.id
        hashMap["News name"] = newsFreadDetail.name
        hashMap["source_page_id"] = "News fread page"
        hashMap["child_level"] = getUser(requireContext())?.gradeLevel ?: ""

        sendCleverTapEvent(eventName, hashMap)
    }

    private fun registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail: NewsFreadDetail) {

        val params = Bundle()
        // A new id is made here only when none exists yet; on a card tap the previous helper has
        // always set one.
        if (startNewsId == null) {
            startNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_id", startNewsId)
        }
        params.putString("view_id", startNewsId)
        params.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        params.putString("News ID", newsFreadDetail.id)
        params.putString("News name", newsFreadDetail.name)
        params.putString("source_page_id", "News fread page")
        params.putString("child_level", getUser(requireContext())?.gradeLevel ?: "")
        sendFirebaseEvent("Start_News", params)
    }

    private fun registerEventForNewsFreadOpenBranch(newsFreadDetail: NewsFreadDetail) {


        if (startNewsId == null) {
            startNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_id", startNewsId)
        }

        // The same start-news fields are sent as a Branch event.
        val lessonCompletedEvent = BranchEvent("Start News")
        lessonCompletedEvent.addCustomDataProperty("view_id", startNewsId)
        lessonCompletedEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        lessonCompletedEvent.addCustomDataProperty("News ID", newsFreadDetail.id)
        lessonCompletedEvent.addCustomDataProperty("News name", newsFreadDetail.name)
        lessonCompletedEvent.addCustomDataProperty("source_page_id", "News fread page")
        lessonCompletedEvent.addCustomDataProperty("child_level", getUser(requireContext())?.gradeLevel ?: "")

        lessonCompletedEvent.logEvent(requireContext())
    }

    private fun registerTabBarClickCleverTapEvent(destination: String, source: String) {
        // The event records the destination as "To" and the source as "From".
        val eventName = "Navigation to"
        val hashMap =
                HashMap<String, Any>()
        hashMap["To"] = destination
        hashMap["From"] = source
        sendCleverTapEvent(eventName, hashMap)
    }

    override fun onScrollChanged() {
        if (isAdded) {
            if(binding.nsvNewsFreadContainer != null) {
                // The container's last child is its scrolled content. diff is 0 exactly when the
                // container is scrolled to the bottom: a child bottom of 2400 with height 800 and
                // scrollY 1600 gives 0.
                val view = binding.nsvNewsFreadContainer.getChildAt(binding.nsvNewsFreadContainer.childCount - 1) as View
                val diff = view.bottom - (binding.nsvNewsFreadContainer.height + binding.nsvNewsFreadContainer.scrollY)
                if (diff == 0) {
                    AppLog.i("On screolled calling method ", "calling method")
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisibleItems = layoutManager!!.findFirstVisibleItemPosition()
                    // Example: 10 children laid out, first visible 0 and 10 items gives 10 >= 10,
                    // so the next page is requested when another page exists and no request is in
                    // flight.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount && !isLoading && hasNext){
                        //requesting list to handle pagination
                        AppLog.i("On screolled calling method ", "calling method")
                        requestArchivedNewsFreadsList()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The bundle should carry the flash icon's top margin as an int under "arg1" and the
         * source tab name as a string under "arg2"; passing null leaves the fragment without
         * arguments, and requireArguments then throws in onViewCreated.
         */
        fun newInstance(args: Bundle?): FlashNewsFragment {
            val fragment = FlashNewsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
