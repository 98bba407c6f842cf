/*
 * Shows one news item's detail page inside a pager. It fills the heading, date, description,
 * image, quiz button and an optional read-more link from a model passed in the arguments, then
 * reloads that model from the view model each time the fragment resumes. For the page whose
 * position equals the selected one, and only while NewsFreadDetailPagerAdapterFragment reports no
 * card animated yet, it hides the card and waits for the first layout. It then places the card at
 * the tapped card's saved position and size, slides it to its layout position while growing it to
 * the container's size, and after the card duration brings in the date and quiz button. Animators
 * are kept in fields so onDestroyView can cancel them, and clicks lead to the quiz, the login
 * screen or a web view.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.databinding.FragmentFlashNewsDetailBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FlashNewsDetailFragment : BaseFragment(), View.OnClickListener {



    private lateinit var binding: FragmentFlashNewsDetailBinding

    /**
     * Used for the slide, the button overshoot, the date fade and the delay before those last two
     * start; the height and width animators use 400 and 200 ms, so the card reaches full size
     * before it stops moving.
     */
    private val CARD_ANIM_DURATION: Long = 500

    private var heightAnimator: ValueAnimator? = null
    private var widthAnimator:ValueAnimator? = null

    private val TAG = "FlashNewsDetailFragment"

    /**
     * Both positions are overwritten in extractData; Bundle.getInt returns 0 for an absent key, so
     * two missing keys compare equal and take the animated path.
     */
    private var selectedPosition: Int = -1
    private var myPosition: Int = -2

    /**
     * Stays a default instance unless this page is the selected one, in which case it is parsed
     * from "arg3".
     */
    private var freadCardCoordinates: FreadCardCoordinates = FreadCardCoordinates()

    /**
     * Start geometry comes from freadCardCoordinates, end geometry from the container's measured
     * size, both read in getItemCoordinates after layout.
     */
    private var initialCardHeight = 0
    private var initialCardWidth = 0
    private var finalCardHeight = 0
    private var finalCardWidth = 0

    private var initialCardX = 0f
    private var initialCardY = 0f

    private lateinit var bundle: Bundle

    private var newsFreadDetail: NewsFreadDetail?= null

    /**
     * Assigned only in updateUI, and only when the source starts with "http"; tvReadMore is shown
     * only in that case.
     */
    private var readMoreUrl: String? = null

    private lateinit var newsFreadViewModel: NewsFreadViewModel

    /**
     * Assigned in extractData from "arg5", or the empty string when absent; onResume reads it,
     * which works because onViewCreated runs before onResume.
     */
    private lateinit var newsFreadId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlashNewsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        AppLog.i(TAG, "inside onResume. News Fread id: $newsFreadId")
        // Runs on every resume, so the item is requested again each time the page becomes visible,
        // not just once.
        getNewsFreadDetail()
    }

    private fun getNewsFreadDetail() {
        // With an empty id no request is made and the page keeps the model taken from the
        // arguments.
        if (Utils.isNotEmpty(newsFreadId)) {
            // The request runs on the io scheduler and the result is observed on the main thread
            // because updateNewsFreadDetail touches views; on error the previous data stays on
            // screen.
            compositeDisposable.add(
                newsFreadViewModel.requestNewsFreadDetail(newsFreadId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { freadDetail ->
                        AppLog.i("news fread received. Fread id: $newsFreadId")
                        // Calls updateUI again; by then the pager's animated flag is set, so this
                        // second pass shows the card directly instead of restarting the animation.
                        updateNewsFreadDetail(freadDetail)
                    },
                    {
                        AppLog.i("TAG", "error on observe freadDetail")
                    }
                )
            )
        }
    }

    private fun updateNewsFreadDetail(freadDetail: NewsFreadDetail) {
        this.newsFreadDetail = freadDetail
        updateUI()
    }

    private fun extractData(){
        requireArguments().run {
            val newsFreadDetailString = getString("arg1")
            selectedPosition = getInt("arg2")
            myPosition = getInt("arg4")
            newsFreadId = getString("arg5") ?: ""
            AppLog.d("Fread ID", newsFreadId)

            // Coordinates are parsed only for the tapped page; other pages never animate, so they
            // do not need them.
            if (myPosition == selectedPosition) {
                val coordinatesString = getString("arg3")
                AppLog.i("TAG", "coordinates in adapter: ${JsonUtils.jsonify(coordinatesString)}")
                freadCardCoordinates = JsonUtils.objectify(
                    coordinatesString,
                    FreadCardCoordinates::class.java
                ) as FreadCardCoordinates
            }

            // When the model string is empty the user gets an error and the fragment navigates
            // back; initComponents still runs afterwards, but updateUI does nothing because
            // newsFreadDetail is null.
            if (Utils.isNotEmpty(newsFreadDetailString)) { // Valid Model Received.
                newsFreadDetail = JsonUtils.objectify(newsFreadDetailString, NewsFreadDetail::class.java) as NewsFreadDetail
                AppLog.d("News Fread detail Extract data", JsonUtils.jsonify(newsFreadDetail))
                AppLog.d("NewsFreadDetail ID Extract data", newsFreadDetail?.id)
            } else { // Showing Error Response.
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
                navigateBack()
            }
        }
    }

    private fun initComponents(){
        binding.btnTakeQuiz.setOnClickListener(this)
        binding.tvReadMore.setOnClickListener(this)
        // The view model must exist before onResume calls getNewsFreadDetail; creating it here in
        // onViewCreated ensures that order.
        newsFreadViewModel = ViewModelProvider(this).get(NewsFreadViewModel::class.java)
        updateUI()
    }

    private fun updateUI(){
        AppLog.d("NewsFreadDetail ID Update Ui", newsFreadDetail?.id)
        AppLog.d("Fread ID Update Ui", newsFreadId)
        if (newsFreadDetail != null) {
            binding.tvFreadHeading.text = newsFreadDetail?.name
            binding.tvFreadDate.text = newsFreadDetail?.date
            binding.tvFreadDescription.text = newsFreadDetail?.description
            ImageUtils.loadImageWithoutAnimation(requireContext(), newsFreadDetail?.image ?: "", R.drawable.ic_search_placeholder, binding.ivFreadImage)
            if (newsFreadDetail!!.isQuizTaken)
                binding.btnTakeQuiz.text = getString(R.string.btn_review_quiz)
            else
                binding.btnTakeQuiz.text = getString(R.string.takeQuiz)
            // The prefix check ignores case, so a source beginning "HTTPS" shows the link, while a
            // plain name such as "Times" hides it.
            if (Utils.isNotEmpty(newsFreadDetail!!.source) && newsFreadDetail!!.source.startsWith("http", true)) {
                readMoreUrl = newsFreadDetail!!.source
                binding.tvReadMore.visibility = View.VISIBLE
            } else {
                binding.tvReadMore.visibility = View.GONE
            }

            // Only the tapped card animates in, and only once.
            if (this.myPosition == this.selectedPosition) {
                // The shared flag is set before the animation starts, so a later updateUI on this
                // page, or any other page, takes the no-animation branch.
                if (!NewsFreadDetailPagerAdapterFragment.isCardAnimated()) {
                    NewsFreadDetailPagerAdapterFragment.setCardAnimated(true)
                    showMainContainer(false)
                    configureInitialViewPositions()
                } else {
                    showMainContainer(true)
                    binding.flFreadDetailContainer.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
                }
            } else {
                showMainContainer(true)
                binding.flFreadDetailContainer.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
            }
        }
    }

    /**
     * true gives the resting state: visible card, white background, square corners, date and
     * button visible; false gives the pre-animation state: invisible card, transparent background,
     * 9dp corners, date and button hidden.
     */
    private fun showMainContainer(flag: Boolean) {
        if (isAdded) {
            binding.cvNewsFread.visibility = if (flag) View.VISIBLE else View.INVISIBLE

            binding.flFreadDetailContainer.setBackgroundColor(
                if (flag) ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                ) else ContextCompat.getColor(requireActivity(), R.color.color_transparent)
            )

            binding.cvNewsFread.radius = if (flag) 0f else Utils.dpToPxFloat(9f)
            // Inverted because prepareViewsToAnimateLater's flag means "hide".
            prepareViewsToAnimateLater(!flag)
        }
    }

    private fun configureInitialViewPositions() {
        if (isAdded) {
            // The container's width and height are only known after layout, so the coordinates are
            // read in the first global layout callback.
            val viewTreeObs = requireView().viewTreeObserver
            viewTreeObs.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on first call so it runs once; otherwise every later layout pass,
                    // including those caused by the size animators changing layout params, would
                    // restart the animation.
                    view?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
                    getItemCoordinates()
                    initCardTransAnimation()
                }
            })
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the button and date keep their space and the layout does
     * not shift when they appear.
     */
    private fun prepareViewsToAnimateLater(flag: Boolean) {
        if (isAdded) {
            try {
                binding.btnTakeQuiz.visibility = if (flag) View.INVISIBLE else View.VISIBLE
                binding.tvFreadDate.visibility = if (flag) View.INVISIBLE else View.VISIBLE
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun getItemCoordinates() {
        if (isAdded) {
            initialCardX = freadCardCoordinates.x
            initialCardY = freadCardCoordinates.y
            initialCardWidth = freadCardCoordinates.width
            initialCardHeight = freadCardCoordinates.height

            // Example: a 300×200 card saved at (40, 500) gets a target of the container's full
            // size, such as 1080×1920.
            binding.flFreadDetailContainer?.let {
                finalCardWidth = it.width
                finalCardHeight = it.height
            }
        }
    }

    private fun initCardTransAnimation() {
        if (isAdded) {
            // Order matters: the card must sit at the tapped card's spot and size before the slide
            // and growth start from there.
            positionCardToInitialCoordinates()
            translateCardViewToTop()
            expandCardSize()
            // The delay equals the slide duration, so the button and date start after the card
            // arrives; the isAdded check skips them if the fragment has been detached meanwhile.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (isAdded) {
                    alphaAnimateViews()
                }
            }, CARD_ANIM_DURATION)
        }
    }

    private fun alphaAnimateViews() {
        try {
            // Makes the button and date visible again before animating them in.
            prepareViewsToAnimateLater(false)
            binding.btnTakeQuiz?.let {
                // The button starts 100dp below its place and overshoots slightly back to 0.
                translateYAnimator = ObjectAnimator.ofFloat(binding.btnTakeQuiz,
                    View.TRANSLATION_Y,  Utils.dpToPxFloat(100f), 0f)
            }
            translateYAnimator?.apply {
                interpolator = OvershootInterpolator(1f)
                duration = CARD_ANIM_DURATION
                start()
            }

            binding.tvFreadDate?.apply {
                // Alpha is reset to 0 because prepareViewsToAnimateLater(false) just made the date
                // fully visible.
                alpha =  0f
                animate().alpha(1f).setDuration(CARD_ANIM_DURATION).start()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private var translateYAnimator: ObjectAnimator? = null
    private var translateViewPropertyAnimator: ViewPropertyAnimator? = null

    private fun translateCardViewToTop() {
        // Setting x and y earlier stored them as translation (for example, with left 0 and x 40,
        // translationX is 40), so animating translation to 0 slides the card back to its layout
        // position.
        translateViewPropertyAnimator = binding.cvNewsFread.animate().apply{
            translationX(0f)
            translationY(0f)
            setInterpolator(FastOutSlowInInterpolator())
            duration = CARD_ANIM_DURATION
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (isAdded) {
                        try {
                            // Square corners at the end match the resting state that
                            // showMainContainer(true) sets.
                            binding.cvNewsFread.radius = 0f
                            AppLog.e("view x after anim: ${binding.cvNewsFread.x}")
                            AppLog.e("view y after anim: ${binding.cvNewsFread.y}")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            start()
        }
    }

    private fun expandCardSize() {
        try {
            AppLog.i(TAG, "initial height: $initialCardHeight , final height: $finalCardHeight")
            AppLog.i(TAG, "initial width: $initialCardWidth , final width: $finalCardWidth")

            // Each frame reassigns layoutParams, which requests a new layout; with the example
            // sizes the height goes from 200 to 1920 over 400 ms.
            heightAnimator = ValueAnimator.ofInt(initialCardHeight, finalCardHeight).apply{
                addUpdateListener { valueAnimator: ValueAnimator ->
                    if (isAdded) {
                        try {
                            val params: FrameLayout.LayoutParams =
                                binding.cvNewsFread.layoutParams as FrameLayout.LayoutParams
                            // The cast requires the card's parent to be a FrameLayout; otherwise
                            // the ClassCastException is caught and printed.
                            params.height = (valueAnimator.animatedValue as Int).toInt()
                            binding.cvNewsFread.layoutParams = params
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                duration = 400
                start()
            }

            widthAnimator = ValueAnimator.ofInt(initialCardWidth, finalCardWidth).apply{
                addUpdateListener { valueAnimator: ValueAnimator ->
                    if (isAdded) {
                        val params: FrameLayout.LayoutParams = binding.cvNewsFread.layoutParams as FrameLayout.LayoutParams
                        params.width = (valueAnimator.animatedValue as Int).toInt()
                        binding.cvNewsFread.layoutParams = params
                    }
                }

                duration = 200
                start()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun positionCardToInitialCoordinates() {
        try {
            if (isAdded) {
                AppLog.i(TAG, "x: $initialCardX, y $initialCardY")
                // x and y are in parent coordinates and are stored as translation relative to the
                // card's layout position.
                binding.cvNewsFread.x = initialCardX
                binding.cvNewsFread.y = initialCardY
                val params: FrameLayout.LayoutParams = binding.cvNewsFread.layoutParams as FrameLayout.LayoutParams
                params.width = initialCardWidth
                params.height = initialCardHeight
                binding.cvNewsFread.layoutParams = params
                // The card is made visible 100 ms later, after the slide and growth have begun
                // from the initial geometry.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (isAdded) {
                            if(binding.cvNewsFread != null) {
                                binding.cvNewsFread.visibility = View.VISIBLE
                            }
                        }
                    },
                    100
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancels running animators so their listeners stop touching a destroyed view; the
        // postDelayed callbacks are not cancelled and rely on their isAdded checks.
        translateYAnimator?.cancel()
        heightAnimator?.cancel()
        widthAnimator?.cancel()
        translateViewPropertyAnimator?.cancel()
    }

    override fun onClick(view: View?) {
        when(view){
            binding.btnTakeQuiz -> {
                bundle = Bundle()
                // A logged-out user is sent to login; a logged-in user with no loaded model gets
                // no response to the tap.
                if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
                    newsFreadDetail?.run {
                        bundle.putInt("requested_from", FRAG_FLASH_NEWS_DETAIL)
                        bundle.putString("arg1", this.id)
                        bundle.putString("arg2", this.name)
                        bundle.putString("arg3", this.date)
                        bundle.putString("section_id", "News fread Detail page")
                        // Arguments go to the quiz screen under fixed keys, with requested_from
                        // marking this screen as the caller.
                        bundle.putString("arg7", this.source) // source of the news fread.
                        openFragment(
                            FRAG_DO_MCQ,
                            bundle)
                    }
                } else {
                    (activity as BaseActivity).moveToLoginSignUpActivity(null, false)
                }
            }
            binding.tvReadMore -> {
                // readMoreUrl is set only when the link is visible, so a tap here always has an
                // http-prefixed source.
                readMoreUrl?.run{
                    if (Utils.isNotEmpty(this)) {
                        bundle = Bundle()
                        bundle.putString("webview_url", this)
                        (activity as BaseActivity).moveToWebViewActivity(bundle, false)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * args must carry at least "arg1" and "arg5"; a null bundle makes requireArguments in
         * extractData throw.
         */
        fun newInstance(args: Bundle?): FlashNewsDetailFragment {
            val fragment =  FlashNewsDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
