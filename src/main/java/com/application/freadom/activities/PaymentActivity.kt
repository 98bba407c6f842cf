/*
 * Hosts the payment screens in a fragment container and receives Razorpay Checkout results for
 * them. onCreate reads the entry screen code and a flow flag from the launching intent, creates
 * the view models, may preload Checkout, and then shows the first screen. A success or error
 * callback from Checkout is posted to the server, using the subscription and plan that
 * PaymentViewModel already holds. On a successful post after a successful payment, the child's
 * data is synced and the order-success screen is shown, and a one-shot timer later clears the
 * stored payment status.
 */
package com.application.freadom.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.modals.response.payment.PaymentRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

class PaymentActivity : BaseFragmentActivity(), Constants.MainFragments, Constants.PrefConstants,
    Constants.RazorpayPaymentConstants, PaymentResultListener {

    private val TAG = "PaymentActivity"

    /**
     * Assigned only in startPaymentPrefResetTimer, and read from inside the task that it
     * schedules.
     */
    private lateinit var timer: Timer

    /**
     * Built lazily by the factory from the application's childDataRepository, so the application
     * object must be a FreadomApplication or the cast throws on first access.
     */
    val childDataViewModel: ChildDataViewModel by viewModels {
        ChildDataViewModelFactory((application as FreadomApplication).childDataRepository)
    }

    private var data: Bundle? = null

    /**
     * Read from the "arg1" intent extra. When it is true, the root FrameLayout is hidden after the
     * first screen is added.
     */
    private var isMainPaymentFlow: Boolean = false

    /**
     * Set in initComponents. The Checkout callbacks and submitPaymentResponse read
     * paymentViewModel, so they depend on onCreate having run.
     */
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel

    /***************************************************************************************************************
    // Overridden methods
    ***************************************************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initComponents, which looks up R.id.root and places
        // fragments into R.id.fragment_container.
        setContentView(R.layout.activity_payment)
        extractArguments()
        initComponents()
    }

    /*Override in case of fragment replacement*/
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data)
        fragmentTransaction.setCustomAnimations(
            R.anim.in_from_right,
            R.anim.out_to_left,
            R.anim.in_from_left,
            R.anim.out_to_right
        )
        // If getFragment returns null for the code, nothing is shown. The back stack entry is
        // named with the code as a string, and navigateBack compares against those names.
        fragment?.let {
            it.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, it)
            fragmentTransaction.addToBackStack(reqCode.toString())
            // Unlike commit, this does not throw when called after the state has been saved, but
            // the change may be lost if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun navigateBack() {
        // Only applies when more than one entry is stacked. If the top entry was added with code
        // 1102 or 1103, the whole activity closes instead of popping one screen.
        if (fragmentManager != null && fragmentManager.backStackEntryCount > 1) {
            val backEntry =
                fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
            if (backEntry.name == "1102" || backEntry.name == "1103") {
                finish()
                return
            }
        }
        super.navigateBack()
    }

    override fun onPaymentSuccess(razorPayPaymentID: String?) {

        // The server call starts before the prefs are written, so the loader and request run while
        // the success flag and plan period are stored locally.
        submitPaymentResponse(razorPayPaymentID, true)
        Prefs.setPrefs("success", true)
        Prefs.setPrefs(
            "subscription_type",
            paymentViewModel.currentPlan.planPeriod
        )
        startPaymentPrefResetTimer()
        AppLog.i(TAG, "payment success, wit payment id:  " + razorPayPaymentID)
    }

    override fun onPaymentError(code: Int, response: String?) {
        // Codes other than 0, 2 and 3 leave the message empty, so no toast is shown, but the
        // failure is still submitted.
        var error = ""
        when (code) {
            0 -> {
                error = "Payment Cancelled"
            }
            2 -> {
                error = "There was a network error"
            }
            3 -> {
                error = "There was some problem with data inconsistency! Try again later"
            }
        }
        if (Utils.isNotEmpty(error)) Utils.showToast(this, error)
        submitPaymentResponse(response, false)
        AppLog.i(
            TAG,
            "payment error, wit response code:  " + code + " and response string: " + response
        )
    }

    /***************************************************************************************************************
    //  Private methods
    ***************************************************************************************************************/
    private fun extractArguments() {
        // Default entry screen. It is overwritten below by the "arg_code" extra, which falls back
        // to the same default.
        fragReqCode = FRAG_PURCAHSE_PLAN
        intent?.also {
            data = it.extras
            if (intent.extras != null) {
                isMainPaymentFlow = intent.extras!!.getBoolean("arg1", false)
            }
        }
        fragReqCode = intent.getIntExtra("arg_code", FRAG_PURCAHSE_PLAN)
    }

    private fun initComponents() {
        // Scoped to this activity, so fragments that request these view models with the activity
        // as owner get the same instances.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Checkout is preloaded only for the FRAG_PURCAHSE_PLAN and FRAG_START_PAYMENT entry
        // screens, so other entry codes pay the load cost when Checkout first opens.
        if (fragReqCode == FRAG_PURCAHSE_PLAN || fragReqCode == FRAG_START_PAYMENT) {
            Checkout.preload(applicationContext)
        }
        // The raw intent extras become the arguments of the first screen.
        onFragmentSelected(fragReqCode, intent.extras)
        if (isMainPaymentFlow) {
            findViewById<FrameLayout>(R.id.root).visibility = View.GONE
        }
    }

    private fun handleError(error: Throwable) {
        // Hides the loader shown by submitPaymentResponse and shows the throwable's message at the
        // top of the screen.
        Utils.hideLoader()
        Utils.showSnackBarTop(this, error.message)
    }

    internal fun updateUI() {
        // Requires the logged-in flag and a non-empty selectedChildId. Otherwise only a generic
        // error toast appears, even though the payment was already submitted.
        if (Prefs.getPrefsBoolean("isUserLoggedIn") && Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
            Utils.showLoader(this, getString(R.string.loading))
            compositeDisposable?.let {
                it.add(
                    childDataViewModel.syncChildUser().subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    )
                        .subscribe({
                            val bundle = Bundle()
                            if (paymentViewModel.currentPlan != null) bundle.putString(
                                "arg1",
                                paymentViewModel.currentPlan.planPeriod
                            )
                            // The plan period is passed as "arg1" to the FRAG_ORDER_SUCCESS
                            // screen, which navigateBack treats as a closing screen.
                            onFragmentSelected(FRAG_ORDER_SUCCESS, bundle)
                        }, {
                            // If the sync fails, the loader is hidden and the success screen is
                            // not shown.
                            Utils.hideLoader()
                            Utils.showToast(this, getString(R.string.error_general))
                        })
                )
            }
        } else Utils.showToast(this, getString(R.string.error_general))
    }

    private fun submitPaymentResponse(response: String?, success: Boolean) {
        Utils.showLoader(this, getString(R.string.loading))

        val paymentRequest = PaymentRequest()

        // These values come from paymentViewModel, so its subscriptionDetail and currentPlan must
        // be set before Checkout returns.
        paymentRequest.subscriptionId = paymentViewModel.subscriptionDetail.id
        paymentRequest.customerId = paymentViewModel.subscriptionDetail.razorpayCustomerId
        paymentRequest.name = paymentViewModel.currentPlan.planName
        paymentRequest.status = if (success) "success"
        else "failure"

        // On failure no payment id is sent. The Razorpay response string is only logged, in
        // onPaymentError.
        if (success) paymentRequest.razorpayPaymentId = response

        compositeDisposable?.let {
            it.add(
                paymentViewModel.submitPaymentResponse(paymentRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Utils.hideLoader()
                        // A failure result that the server accepts only hides the loader. Only a
                        // successful result continues to the sync and the success screen.
                        if (success) {
                            updateUI()
                        }
                    }, {
                        handleError(it)
                    })
            )
        }
    }

    // Clears the locally stored payment status once, five minutes after a successful payment
    private fun startPaymentPrefResetTimer() {
        timer = Timer()
        // The first run comes after 300000 ms (five minutes). Because run cancels the timer, the
        // 30000 ms repeat period never fires.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                Prefs.clearLocalPaymentStatus()
                timer.cancel()
            }
        }, 300000L, 30000L)
    }
}
