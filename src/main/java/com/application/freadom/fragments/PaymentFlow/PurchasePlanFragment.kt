/*
 * Shows a plan purchase screen with an auto-advancing benefits carousel, loads the available
 * plans, and on the purchase tap creates a subscription and opens Razorpay Checkout for it.
 * initComponents wires listeners and view models, sets up the pager and requests plans;
 * updatePlanDetail keeps the first plan as currentPlan and shows its prices. The purchase click
 * passes currentPlan to createSubscription, whose response feeds checkoutPaymentFlow; with no plan
 * loaded it asks for plans again instead. A Timer advances the pager every three seconds, pauses
 * while the pager is touched and is cancelled when the view is destroyed, while page callbacks
 * jump from the end pages back to inner ones.
 */
package com.application.freadom.fragments.PaymentFlow

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.PurchasePlanPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Field
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

/**
 * The fragment is its own click, page-change and touch listener, so each callback below tells its
 * sources apart by the view or the pager state.
 */
class PurchasePlanFragment : BaseFragment(), View.OnClickListener, ViewPager.OnPageChangeListener, View.OnTouchListener {

    private lateinit var purchasePlanPagerAdapter: PurchasePlanPagerAdapter
    private lateinit var paymentViewModel: PaymentViewModel

    private lateinit var userViewModel: UserViewModel
    /**
     * Null until the first startAutoScrolling; a cancelled Timer cannot be rescheduled, so each
     * start builds a new one.
     */
    private var timer: Timer? = null
    /**
     * Written by onPageSelected and read by onPageScrollStateChanged to find out whether the pager
     * settled on an end page.
     */
    private var currentPosition = 0

    private var dialog: Dialog? = null
    private var user: User? = null
    private var parentUser: User? = null
    /**
     * Stays null until a non-empty plan list arrives, and decides which path a purchase tap takes.
     */
    private var currentPlan: PlanDetail? = null


    companion object {
        fun newInstance(args: Bundle?): PurchasePlanFragment {
            val fragment = PurchasePlanFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_purchase_plan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopAutoScrolling()
    }

    override fun onClick(view: View?) {
        when (view) {
            // The clicked view is compared by identity against views looked up again on each
            // click.
            requireView().findViewById<ImageView>(R.id.iv_cancel) -> {
                navigateBack()
            }
            requireView().findViewById<CustomButton>(R.id.btnPurchase) -> {
                requireContext().startHapticAnimation()
                // Without a loaded plan the tap only starts another plan request, so the user has
                // to tap again once prices appear.
                currentPlan?.let {
                    paymentViewModel.setCurrentPlan(currentPlan)
                    createSubscription(it)
                } ?: requestAvailablePlan()
            }

            else -> {}
        }
    }

    /**
     * Expects a message whose second ';'-separated part is meant for the user: "x;Plan expired"
     * shows "Plan expired", while a null message or one without ';' shows the general error text.
     */
    override fun handleError(error: Throwable) {
        // The loader is hidden even when the fragment is detached, since it was shown before the
        // request started.
        Utils.hideLoader()
        if(isAdded){
            val errMsg = error.message ?: ""
            val errMsgArr = errMsg.split(';')
            AppLog.i("error: ${errMsgArr.size}")
            if (errMsgArr.size > 1)
                Utils.showSnackBarTop(requireContext(), errMsgArr[1])
            else
                Utils.showSnackBarTop(requireContext(), getString(R.string.error_general))
        }
    }

    /**
     * Only reacts once scrolling has settled. With 6 pages, settling on index 5 jumps to 1 and
     * settling on 0 jumps to 4, both without animation, so the carousel keeps going in either
     * direction.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE && isAdded) {
            if (currentPosition == requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).adapter!!.count - 1) {
                requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).setCurrentItem(1, false)
            }
            else if (currentPosition == 0) {
                requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).setCurrentItem(requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).adapter!!.count - 2, false)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    /**
     * Returns false so the ViewPager still receives the touch and the user can swipe; auto-scroll
     * only pauses during the gesture.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> stopAutoScrolling()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScrolling()
        }
        return false
    }

    private fun createSubscription(planDetail: PlanDetail) {
        val subscriptionRequest = SubscriptionRequest()
        subscriptionRequest.planId = planDetail.planId
        subscriptionRequest.razorpayPlanId = planDetail.razorPayPlanId
        // The subscription type is fixed, and both the app plan id and the Razorpay plan id come
        // from the chosen plan.
        subscriptionRequest.subscriptionType = "razorpay"

        compositeDisposable.add(
            paymentViewModel.requestCreateSubscription(subscriptionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ subscriptionDetail ->
                        if (subscriptionDetail != null) {
                            checkoutPaymentFlow(subscriptionDetail, planDetail)
                        }
                        else {
                            Utils.showToast(requireContext(), "Unable to create subscription! Try again later!")
                        }
                    },
                    { error -> handleError(error) })
        )
    }

    private fun initComponents() {
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
        requireView().findViewById<CustomButton>(R.id.btnPurchase).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_invite_description).setOnClickListener(this)
        // UserViewModel is scoped to this fragment, while PaymentViewModel is scoped to the
        // activity, so the plan set through setCurrentPlan is shared with other fragments of that
        // activity.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        paymentViewModel = ViewModelProvider(requireActivity())[PaymentViewModel::class.java]
        // The child and parent records are looked up by ids kept in preferences.
        user = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        parentUser = userViewModel.getUserDetails(Prefs.getPrefsString("userId"))
        setUpBenefitsViewPager()
        requestAvailablePlan()
    }

    private fun setUpBenefitsViewPager() {
        purchasePlanPagerAdapter = PurchasePlanPagerAdapter(requireContext())
        requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).adapter = purchasePlanPagerAdapter
        requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).pageMargin = Utils.dpToPx(20f)
        requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).addOnPageChangeListener(this)
        requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).setOnTouchListener(this)
        setCustomScrollSpeed()
        // Starts on item 1 instead of 0, which keeps the first visible page away from the index
        // that onPageScrollStateChanged redirects.
        requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).setCurrentItem(1)
        startAutoScrolling()
    }

    private fun setCustomScrollSpeed() {
        try {
            // Reflection swaps the pager's private scroller for one with its own speed; if the
            // field lookup or assignment fails, the exception is only printed and the default
            // scroll speed stays.
            val scroller: Field = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val customSpeedScroller =
                CustomSpeedScroller(
                    requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits).context,
                    LinearInterpolator()
                )
            scroller[requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits)] = customSpeedScroller
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun startAutoScrolling() {
        // Cancelling first keeps repeated starts, such as one per ACTION_UP, from stacking several
        // timers.
        stopAutoScrolling()
        if(this.isAdded){
            val update = object : TimerTask() {
                override fun run() {
                    // run executes on the Timer's thread, so the page change is posted to the UI
                    // thread.
                    if(isAdded && requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits) != null) {
                        requireActivity().runOnUiThread {
                            requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits)?.let {
                                var currentPosition = it.currentItem
                                // The next index wraps at slidesCount: from item 5 it becomes 6 %
                                // 6 = 0, after which onPageScrollStateChanged moves the pager to
                                // count minus 2.
                                val slidesCount = 6
                                ++currentPosition
                                currentPosition %= slidesCount
                                requireView().findViewById<ViewPager>(R.id.vp_purchase_benefits)
                                    .setCurrentItem(currentPosition)
                            }
                        }

                    }
                    }
            }
            // Used as both the first delay and the period, in milliseconds.
            val slideTime = 3000
            timer = Timer().apply {
                scheduleAtFixedRate(update, slideTime.toLong(), slideTime.toLong())
            }
        }
    }

    private fun stopAutoScrolling() {
        // Cancelling leaves the reference in place; startAutoScrolling replaces it with a fresh
        // Timer.
        if (timer != null) timer!!.cancel()
    }

    private fun requestAvailablePlan() {
        // The loader shown here is hidden in handleError when the request fails.
        Utils.showLoader(requireContext(), getString(R.string.loading))
        compositeDisposable.add(
            paymentViewModel.requestPlanList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { updatePlanDetail(it) },
                    { error -> handleError(error)}
                )
        )
    }

    private fun updatePlanDetail(availablePlans: List<PlanDetail>) {
        if (availablePlans.isNotEmpty()) {
            // Only the first plan in the list is used; an empty list leaves currentPlan and the
            // hidden price container as they were.
            currentPlan = availablePlans[0]
            paymentViewModel.setCurrentPlan(currentPlan)

            requireView().findViewById<RelativeLayout>(R.id.rl_price_container).visibility = View.VISIBLE

            if(isAdded){
                // Both amounts are divided by 100 before display, and a missing amount shows as 0.
                requireView().findViewById<CustomTextView>(R.id.tv_plan_price).text = ((currentPlan?.planAmount ?: 0)/100).toString()
                requireView().findViewById<CustomTextView>(R.id.tv_strike_price).text = ((currentPlan?.baseAmount ?: 0)/100).toString()
            }
        }
    }

    private fun checkoutPaymentFlow(subscriptionDetail: SubscriptionDetail, planDetail: PlanDetail) {
        val checkout = Checkout()
        // The checkout key comes from the subscription response, not from the app.
        checkout.setKeyID(subscriptionDetail.razorPayKeyId)
        checkout.setImage(R.mipmap.ic_app_launcher)
        checkout.setFullScreenDisable(true)

        try {
            val prefill = JSONObject()
            // Prefill uses the parent account (userId), not the selected child; with no stored
            // parent the prefill object is sent empty.
            val userDetail = userViewModel.getUserDetails(Prefs.getPrefsString("userId"))
            userDetail?.let { parentUser ->  prefill.apply {
                put("email", parentUser.email)
                put("contact", parentUser.contactNo)
            } }
            val options = JSONObject()
            options.put("name", planDetail.planName)
            options.put("description", planDetail.description)
            options.put("currency", "INR")
            // The amount goes to Checkout as stored, without the division by 100 used for display.
            options.put("amount", planDetail.planAmount)
            options.put("plan_id", planDetail.razorPayPlanId)
            options.put("entity", planDetail.entity)
            options.put("period", planDetail.planPeriod)
            options.put("active", planDetail.isPlanActive)
            options.put("interval", planDetail.planInterval)
            // Ties the checkout to the subscription just created, and recurring marks the payment
            // as repeating.
            options.put("subscription_id", subscriptionDetail.subscriptionId)
            options.put("recurring", 1)
            options.put("prefill", prefill)
            // Any exception while building the options or opening Checkout is only printed, so the
            // user sees no message.
            checkout.open(activity, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
