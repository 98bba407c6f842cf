/*
 * Shows the subscription plan screen with a looping, auto-advancing benefits carousel, the days
 * left on the plan and, in some cases, invite-code details. The fragment arguments read in
 * extractData pick the path. A yearly plan shows a fixed day count. Otherwise the selected child's
 * user record is loaded off the main thread, and its days and invite-code fields fill the views.
 * The carousel is driven by a Timer that advances pages, by touch events that pause and resume it,
 * and by page-change callbacks that record the position and wrap at the edges.
 */
package com.application.freadom.fragments.PaymentFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.PurchasePlanPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_my_plan.*

import java.util.Timer
import java.util.TimerTask

class MyPlanFragment : BaseFragment(), View.OnClickListener,
    View.OnTouchListener, ViewPager.OnPageChangeListener {

    /**
     * Scoped to the host activity, so the user data comes from the activity's view model instance
     * rather than one owned by this fragment.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    private lateinit var purchasePlanPagerAdapter: PurchasePlanPagerAdapter
    private var bundle: Bundle? = null
    private var currentPosition = 0
    /**
     * Holds the running auto-scroll timer; stop cancels it and start replaces it, so these methods
     * keep at most one timer active.
     */
    private var timer: Timer? = null
    private var planPeriod: String? = ""
    /**
     * Fixed day count shown for yearly plans instead of a loaded value.
     */
    private val YEARLY_SUBSCRIPTION_DAYS = "364"
    private var daysLeft = ""

    companion object {
        fun newInstance(args: Bundle?): MyPlanFragment {
            return MyPlanFragment().apply {
                arguments = args
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_plan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run first, because initComponents branches on the planPeriod and
        // daysLeft values it fills.
        extractData()
        initComponents()
    }


    override fun onClick(v: View?) {
        when (v) {
            iv_cancel -> {
                finishActivity()
            }
        }
    }

    private fun extractData() {
        bundle = arguments
        if (bundle != null) {
            // Only a non-empty "arg1" sets planPeriod; with no arguments it stays empty and the
            // non-yearly path loads the user record instead.
            if (Utils.isNotEmpty(bundle!!.getString("arg1", ""))) {
                planPeriod = bundle!!.getString("arg1")
                if ("yearly" == planPeriod) daysLeft = YEARLY_SUBSCRIPTION_DAYS
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the timer so its task stops posting page changes once the view is gone.
        stopAutoScrolling()
    }

    private fun initComponents() {
        iv_cancel.setOnClickListener(this)
        setUpBenefitsViewPager()

        if ("yearly" == planPeriod) {
            if (Utils.isNotEmpty(daysLeft)) {
                tvDaysLeft.text = "Your plan expires in $daysLeft days"
            }
        } else {
            // For non-yearly plans the days left come from the stored record of the child whose id
            // is saved in prefs. The record is loaded on the io scheduler, applied on the main
            // thread, and the subscription is added to compositeDisposable.
            compositeDisposable.add(userViewModel.getUser(Prefs.getPrefsString("selectedChildId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    if (user != null) {
                        tvDaysLeft.text = "Your plan expires in ${user.daysLeft} days"
                        checkForInviteCodeStatus(user)
                    }
                }, {
                    // errors are ignored
                }))
        }


    }

    private fun checkForInviteCodeStatus(user: User) {
        AppLog.d("MyPlanFragment", JsonUtils.jsonify(user))
        // Active subscriptions skip the invite-code section and leave llInviteCodeContainer
        // untouched.
        if ("active" == user.subscriptionStatus) return
        if (Utils.isNotEmpty(user.inviteCode)) {
            llInviteCodeContainer.visibility = View.VISIBLE
            // School and grade fall back to "N/A" when empty.
            tvSchoolName.text = if (Utils.isNotEmpty(user.school)) user.school else "N/A"
            tvGrade.text = if (Utils.isNotEmpty(user.grade.gradeName)) user.grade.gradeName else "N/A"
            tvInviteCode.text = user.inviteCode
        }
    }

    private fun setUpBenefitsViewPager() {
        purchasePlanPagerAdapter = PurchasePlanPagerAdapter(requireContext())
        vp_purchase_benefits.adapter = purchasePlanPagerAdapter
        vp_purchase_benefits.pageMargin = Utils.dpToPx(20F).toInt()
        vp_purchase_benefits.addOnPageChangeListener(this)
        vp_purchase_benefits.setOnTouchListener(this)
        setCustomScrollSpeed()
        // Starts on item 1 rather than 0, matching the wrap in onPageScrollStateChanged that
        // treats the first and last items as edges to jump away from.
        vp_purchase_benefits.currentItem = 1

        startAutoScrolling()
    }

    // Swaps the ViewPager's private scroller for one with a custom page transition speed
    private fun setCustomScrollSpeed() {
        try {
            // If the field lookup or assignment throws, the stack trace is printed and the pager
            // keeps its own scroller.
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val customSpeedScroller = CustomSpeedScroller(
                vp_purchase_benefits.context,
                LinearInterpolator()
            )
            scroller[vp_purchase_benefits] = customSpeedScroller
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAutoScrolling() {
        // Cancelling any earlier timer first keeps repeated touch-up events from stacking timers.
        stopAutoScrolling()
        if (isAdded) {
            val timerTask = object : TimerTask() {
                override fun run() {
                    // The task runs on the Timer's thread, so it rechecks that the fragment is
                    // attached and posts the page change to the UI thread.
                    if (isAdded && vp_purchase_benefits != null) {
                        activity!!.runOnUiThread {
                            if (vp_purchase_benefits != null) {
                                // Advances one page and wraps modulo 6: item 4 goes to 5, and item
                                // 5 goes to 0.
                                val position = (vp_purchase_benefits.currentItem + 1) % 6
                                vp_purchase_benefits.setCurrentItem(position)
                            }
                        }
                    }
                }
            }
            timer = Timer()
            // The first advance comes after 3 s, then one every 3 s.
            timer!!.scheduleAtFixedRate(timerTask, 3000L, 3000L)
        }
    }

    private fun stopAutoScrolling() {
        AppLog.i("TAG", "stop auto scroll of viewpager")
        timer?.cancel()
    }

    // Wraps around at the edge pages to make the pager loop endlessly
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Example with 6 items: settling on item 5 jumps without animation to 1, and settling
            // on item 0 jumps to 4. Swiping past either end therefore continues without a visible
            // jump.
            if (currentPosition == vp_purchase_benefits.adapter!!.count - 1) {
                vp_purchase_benefits.setCurrentItem(1, false)
            } else if (currentPosition == 0) {
                vp_purchase_benefits.setCurrentItem(
                    vp_purchase_benefits.adapter!!.count - 2,
                    false
                )
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
                stopAutoScrolling()

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                startAutoScrolling()
        }
        // Returning false leaves the event to the ViewPager, so swiping still works while
        // auto-scroll is paused.
        return false
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Recorded for onPageScrollStateChanged, which acts on it once scrolling goes idle.
        currentPosition = position
    }
}
