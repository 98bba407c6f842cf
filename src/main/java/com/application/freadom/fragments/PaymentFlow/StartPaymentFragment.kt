/*
 * Starts a Razorpay recurring-subscription checkout for one plan. The plan comes in as a JSON
 * string under "arg1" in the fragment arguments and is parsed once the view exists. Tapping
 * purchase stores the plan on the activity-scoped PaymentViewModel and asks the server to create a
 * subscription; if that succeeds, it opens Razorpay Checkout with the plan, the subscription id
 * and the saved user's contact details. Network calls run on the io scheduler, their results come
 * back on the main thread, and their disposables are added to compositeDisposable.
 */
package com.application.freadom.fragments.PaymentFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.customviews.CustomButton
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class StartPaymentFragment : BaseFragment() {
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var userViewModel: UserViewModel

    private var currentPlan: PlanDetail? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_start_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the click handlers are set, so the purchase button already
        // sees the parsed plan.
        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        // Parses the plan JSON stored under key "arg1" into a PlanDetail, which becomes the plan
        // used when purchase is tapped.
        currentPlan = JsonUtils.objectify(arguments?.getString("arg1"), PlanDetail::class.java) as PlanDetail
    }

    private fun initComponents() {
        // Scoping the model to PaymentActivity shares it with the activity's other fragments; the
        // cast requires the host to be a PaymentActivity.
        paymentViewModel = ViewModelProvider(
            activity as PaymentActivity
        )[PaymentViewModel::class.java]

        // This model is scoped to the fragment and is used only to look up the saved user for the
        // checkout prefill.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]

        requireView().findViewById<CustomButton>(R.id.btnPurchase).setOnClickListener {
            if (currentPlan != null) {
                // The plan is recorded on the shared model before the subscription request is
                // sent.
                paymentViewModel.setCurrentPlan(currentPlan)
                createSubscription(currentPlan!!)
            } else {
                // No plan was passed in: fall back to the first available plan
                requestAvailablePlan()
            }
        }
        // Closing finishes the whole host activity, not just this fragment.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finishActivity()
        }
    }

    private fun requestAvailablePlan() {
        // The first plan in the fetched list is used for the subscription, and failures go to
        // handleError.
        compositeDisposable.add(paymentViewModel.requestPlanList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ planList ->
                createSubscription(planList[0])
            }, { throwable -> handleError(throwable) }))
    }

    private fun createSubscription(currentPlan: PlanDetail) {
        // Sends both the app's plan id and the Razorpay plan id, with the subscription type fixed
        // to "razorpay".
        val request = SubscriptionRequest().apply {
            this.planId = currentPlan.planId
            this.razorpayPlanId = currentPlan.razorPayPlanId
            this.subscriptionType = "razorpay"
        }

        compositeDisposable.add(paymentViewModel.requestCreateSubscription(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscriptionDetail ->
                if (subscriptionDetail != null) {
                    // The same plan object is passed on so the checkout options describe the plan
                    // that was subscribed to.
                    checkoutPaymentFlow(subscriptionDetail, currentPlan)
                } else {
                    // A null detail with no error still gives the user a message instead of
                    // silently doing nothing.
                    Utils.showToast(
                        activity, "Unable to create subscription! Try again later!"
                    )
                }
            }, { throwable ->
                handleError(throwable)
            }))
    }


    private fun checkoutPaymentFlow(
        subscriptionDetail: SubscriptionDetail, currentPlan: PlanDetail
    ) {
        val co = Checkout()
        // The checkout key comes from the server's subscription response, not from a value stored
        // in the app.
        co.setKeyID(subscriptionDetail.razorPayKeyId)

        co.setImage(R.mipmap.ic_app_launcher)
        co.setFullScreenDisable(true)

        try {
            // The stored user id is used to look up saved details, and email and contact are
            // prefilled only when a user is found.
            val userRef = Prefs.getPrefsString("userId")

            val savedUser = userViewModel.getUserDetails(userRef)
            val preFill = JSONObject()
            if (savedUser != null) {
                preFill.put("email", savedUser.email)
                preFill.put("contact", savedUser.contactNo)
            }
            val options = JSONObject()
            options.put("name", currentPlan.planName)
            options.put("description", currentPlan.description)
            options.put("currency", "INR")
            // planAmount is passed on unchanged, so any unit conversion must already be done in
            // PlanDetail.
            options.put("amount", currentPlan.planAmount)
            options.put("plan_id", currentPlan.razorPayPlanId)
            options.put("entity", currentPlan.entity)
            options.put("period", currentPlan.planPeriod)
            options.put("active", currentPlan.isPlanActive)
            options.put("interval", currentPlan.planInterval)
            // Linking the checkout to the server-created subscription id, with recurring set,
            // makes Razorpay treat this payment as a subscription mandate.
            options.put("subscription_id", subscriptionDetail.subscriptionId)
            options.put("recurring", 1)

            options.put("prefill", preFill)

            // Checkout opens on the host activity, with the options built above.
            co.open(activity, options)
        } catch (e: Exception) {
            // Any failure while building the options or opening checkout is only printed, so the
            // user gets no feedback.
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Callers are expected to put the plan JSON under "arg1" in args.
         */
        fun newInstance(args: Bundle?): StartPaymentFragment {
            val fragment = StartPaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
