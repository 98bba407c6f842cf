/*
 * Runs one Razorpay subscription checkout and then closes. onCreate parses both JSON extras and
 * stores them in PaymentViewModel before opening the checkout, because the result callbacks read
 * them back from there; if either extra is missing or parses to null, the screen closes at once.
 * The checkout reports to onPaymentSuccess or onPaymentError, and both post the result to the
 * server. After a success the child record is synced before finishing; every failure path also
 * ends in finish().
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.modals.response.payment.PaymentRequest
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Opens the checkout for the subscription ("subcscription_details") and plan ("current_plan")
 * chosen on the child's payment tab, sends the result to the server and closes (after a paid one, once
 * the child is synced).
 */
class PaymentHelperActivity : BaseFragmentActivity() {
    private lateinit var paymentViewModel: PaymentViewModel
    /**
     * Built lazily from the application's childDataRepository; it is first used in
     * syncChildAndFinish.
     */
    private val childDataViewModel: ChildDataViewModel by viewModels {
        ChildDataViewModelFactory((application as FreadomApplication).childDataRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // The keys must match the sending screen exactly, or the extra reads as null and the
        // screen closes.
        val subscription = intent?.getStringExtra("subcscription_details")
            ?.let { JsonUtils.objectify(it, SubscriptionDetail::class.java) }
        val plan = intent?.getStringExtra("current_plan")?.let { JsonUtils.objectify(it, PlanDetail::class.java) }
        if (subscription == null || plan == null) {
            finish()
            return
        }
        // Must be set before openCheckout, because submitPaymentResponse reads both values from
        // the view model, not from the intent.
        paymentViewModel.subscriptionDetail = subscription
        paymentViewModel.currentPlan = plan
        openCheckout(subscription, plan)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }

    private fun openCheckout(subscription: SubscriptionDetail, plan: PlanDetail) {
        val checkout = Checkout()
        checkout.setKeyID(subscription.razorPayKeyId)
        checkout.setImage(R.mipmap.ic_app_launcher)
        checkout.setFullScreenDisable(true)
        try {
            val prefill = JSONObject()
            val userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
            // The prefill uses the parent account ("userId"), not the selected child; with no
            // stored user, prefill stays an empty object.
            userViewModel.getUserDetails(Prefs.getPrefsString("userId"))?.let {
                prefill.put("email", it.email)
                prefill.put("contact", it.contactNo)
            }
            val options = JSONObject()
            options.put("name", plan.planName)
            options.put("description", plan.description)
            options.put("currency", "INR")
            // Razorpay reads amount in paise for INR, so planAmount must already be in paise; for
            // example, 49900 charges ₹499.
            options.put("amount", plan.planAmount)
            options.put("plan_id", plan.razorPayPlanId)
            options.put("subscription_id", subscription.subscriptionId)
            options.put("recurring", 1)
            options.put("prefill", prefill)
            checkout.open(this, options)
        } catch (e: Exception) {
            // If building the options or opening the checkout fails, the screen closes and nothing
            // is reported to the server.
            e.printStackTrace()
            finish()
        }
    }

    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        submitPaymentResponse(razorpayPaymentID, true)
    }

    override fun onPaymentError(code: Int, response: String?) {
        // Only codes 0, 2 and 3 get a toast; any other code shows nothing but is still reported as
        // a failure.
        when (code) {
            0 -> Utils.showToast(this, "Payment Cancelled")
            2 -> Utils.showToast(this, "There was a network error")
            3 -> Utils.showToast(this, "There was some problem with data inconsistency! Try again later")
        }
        submitPaymentResponse(response, false)
    }

    private fun submitPaymentResponse(response: String?, success: Boolean) {
        val request = PaymentRequest()
        // Reaching here means onCreate stored both values, because otherwise the checkout was
        // never opened.
        request.subscriptionId = paymentViewModel.subscriptionDetail.id
        request.customerId = paymentViewModel.subscriptionDetail.razorpayCustomerId
        request.name = paymentViewModel.currentPlan.planName
        request.status = if (success) "success" else "failure"
        // Only a success carries the payment id; on failure the error response text is not sent.
        if (success) request.razorpayPaymentId = response
        compositeDisposable?.add(
            paymentViewModel.submitPaymentResponse(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (success) syncChildAndFinish() else finish() }, {
                    // A failed server call shows its message, but the screen still closes.
                    Utils.showSnackBarTop(this, it.message)
                    finish()
                })
        )
    }

    private fun syncChildAndFinish() {
        compositeDisposable?.add(
            childDataViewModel.syncChildUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finish() }, {
                    // A sync error adds only a general toast; the screen closes in both cases.
                    Utils.showToast(this, getString(R.string.error_general))
                    finish()
                })
        )
    }
}
