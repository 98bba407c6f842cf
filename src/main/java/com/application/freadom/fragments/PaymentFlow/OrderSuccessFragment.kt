/*
 * Shows the order success screen: once the layout first completes, three circle images are
 * revealed and driven through an endless pulse, while two click targets leave the screen or open
 * the plan details. Control runs from onViewCreated through a one-shot global layout listener to
 * initLoadingScreen, which after 300 ms collapses the circles to zero scale and 200 ms later
 * starts the first expand phase. Expand and shrink phases chain through the animation-end callback
 * of one flagged circle, so the loop needs no timer. Steps check isAdded, so the chain stops once
 * the fragment is detached.
 */
package com.application.freadom.fragments.PaymentFlow

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import kotlinx.android.synthetic.main.fragment_order_success.*

class OrderSuccessFragment : BaseFragment(), View.OnClickListener {

    // Scale for the shrink phase; onAnimationEnd compares against this exact value to tell which
    // phase finished, so it must differ from CIRCLE_SCALE_RATIO_MAX.
    internal val CIRCLE_SCALE_RATIO_MIN = 0.6f
    private val CIRCLE_SCALE_RATIO_MAX = 1f
    private val CIRCLE_ANIM_DURATION = 1000L
    private val ANIM_DELAY_DEFAULT = 300L

    private val childDataViewModel : ChildDataViewModel by activityViewModels {
        val application = requireActivity().application as FreadomApplication
        ChildDataViewModelFactory((application.childDataRepository))
    }

    companion object {
        /**
         * The given Bundle, which may be null, becomes the fragment arguments as is.
         */
        fun newInstance(args: Bundle?): OrderSuccessFragment {
            return OrderSuccessFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_order_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    // The clicked view is matched by identity against the two views registered in initComponents;
    // any other view is ignored.
    override fun onClick(v: View?) {
        when(v) {
            ll_home -> finishActivity()
            // FRAG_MY_PLAN is passed to openFragment, and the same arguments Bundle is passed on
            // with it.
            ll_plan_detail -> openFragment(FRAG_MY_PLAN, arguments)
        }
    }

    private fun initComponents() {
        configureInitialViewPositions()
        ll_home.setOnClickListener(this)
        ll_plan_detail.setOnClickListener(this)
    }

    private fun configureInitialViewPositions() {
        // Waits for the first layout pass so the circles are measured before being shown and
        // scaled; the listener removes itself so the sequence starts only once.
        view!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view!!.viewTreeObserver.removeGlobalOnLayoutListener(this)

                initLoadingScreen()
            }
        })
    }

    private fun initLoadingScreen() {
        iv_circle1.visibility = View.VISIBLE
        iv_circle2.visibility = View.VISIBLE
        iv_circle3.visibility = View.VISIBLE

        // After 300 ms the circles are collapsed; an exception from that step is printed rather
        // than propagated.
        Handler().postDelayed({
            try {
                animateLoadingScreen()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ANIM_DELAY_DEFAULT)
    }

    internal fun animateFlashBgCircles() {
        if (!isAdded)
            return
        // Shrink phase: circles go to 0.6 scale with start delays of 0, 50 and 100 ms; only
        // iv_circle1, which starts last, carries shouldRepeat, so a single callback continues the
        // loop.
        animateCircles(iv_circle3, CIRCLE_ANIM_DURATION, 0, CIRCLE_SCALE_RATIO_MIN, false)
        animateCircles(
            iv_circle2,
            CIRCLE_ANIM_DURATION,
            50,
            CIRCLE_SCALE_RATIO_MIN,
            false
        )
        animateCircles(
            iv_circle1,
            CIRCLE_ANIM_DURATION,
            100,
            CIRCLE_SCALE_RATIO_MIN,
            true
        )
    }

    internal fun animateFlashBgCirclesReverse() {
        if (!isAdded)
            return
        // Expand phase runs in reverse order with wider staggering (0, 150, 300 ms) back to full
        // scale; with equal durations iv_circle3 ends last and triggers the next shrink.
        animateCircles(iv_circle1, CIRCLE_ANIM_DURATION, 0, CIRCLE_SCALE_RATIO_MAX, false)
        animateCircles(
            iv_circle2,
            CIRCLE_ANIM_DURATION,
            150,
            CIRCLE_SCALE_RATIO_MAX,
            false
        )
        animateCircles(
            iv_circle3,
            CIRCLE_ANIM_DURATION,
            300,
            CIRCLE_SCALE_RATIO_MAX,
            true
        )
    }

    private fun animateCircles(
            view: ImageView,
            duration: Long,
            delay: Long,
            scaleFactor: Float,
            shouldRepeat: Boolean
    ) {
        // Skips animating once the fragment is detached, which is what ends the shrink/expand
        // cycle.
        if (!isAdded)
            return
        view.animate()
                .scaleX(scaleFactor).scaleY(scaleFactor)
                .setDuration(duration)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Example: a flagged circle finishing at 0.6 starts the expand phase, and
                        // one finishing at 1.0 starts the shrink phase.
                        if (!shouldRepeat)
                            return
                        // Alternate between shrinking and expanding the circles
                        if (scaleFactor == CIRCLE_SCALE_RATIO_MIN)
                            animateFlashBgCirclesReverse()
                        else
                            animateFlashBgCircles()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                .setInterpolator(OvershootInterpolator(1f))
                .setStartDelay(delay)
                .start()
    }

    private fun animateLoadingScreen() {
        if (isAdded) {
            // Zero scale hides the circles at first, so the first expand phase grows them from
            // nothing.
            iv_circle1.scaleX = 0f
            iv_circle1.scaleY = 0f
            iv_circle2.scaleX = 0f
            iv_circle2.scaleY = 0f
            iv_circle3.scaleX = 0f
            iv_circle3.scaleY = 0f
        }

        // The first expand phase starts 200 ms (300 - 100) after the collapse; the isAdded check
        // covers removal during that wait.
        Handler().postDelayed({
            if (!isAdded)
                return@postDelayed

            animateFlashBgCirclesReverse()

        }, ANIM_DELAY_DEFAULT - 100)
    }
}
