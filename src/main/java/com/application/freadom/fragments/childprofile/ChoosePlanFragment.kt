/*
 * Shows the available subscription plans with the selected plan's benefits, and runs a purchase
 * from terms acceptance through to a Razorpay checkout. When the view is created, it binds itself
 * as the layout's handler and requests plans from the activity-scoped PaymentViewModel. The plans
 * fill one list and the selected plan's notes fill the other; tapping a plan moves
 * selectedPlanPosition and rebuilds the benefits. A purchase logs an event and opens a terms
 * dialog. Agreeing stores the plan, asks the server for a subscription and passes its key and id
 * to Checkout.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.adapters.childprofile.PlanBenefitsAdapter
import com.application.freadom.adapters.childprofile.SubscriptionPlanAdapter
import com.application.freadom.databinding.FragmentChoosePlanBinding
import com.application.freadom.dialog.PaymentTermsAndConditionDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.PlanBenefitModel
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class ChoosePlanFragment : BaseFragment(), ChoosePlanHandler {
    private val TAG: String = ChoosePlanFragment::class.java.simpleName
    private lateinit var binding: FragmentChoosePlanBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var planBenefitsAdapter: PlanBenefitsAdapter
    private lateinit var subscriptionPlanAdapter: SubscriptionPlanAdapter
    /**
     * Backing list handed to PlanBenefitsAdapter, holding one PlanBenefitModel per note of the
     * selected plan.
     */
    private var planBenefitList: MutableList<PlanBenefitModel> = mutableListOf()
    /**
     * Stays empty until the plan request returns, and is indexed by selectedPlanPosition; each
     * plan's isSelected flag is changed in place here.
     */
    private var paymentPlanList: List<PlanDetail> = listOf()
    /**
     * Starts at 0, so the first plan is preselected when the list arrives.
     */
    private var selectedPlanPosition: Int = 0

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which Android keeps when it recreates the
         * fragment.
         */
        fun newInstance(bundle: Bundle): ChoosePlanFragment {
            val fragment = ChoosePlanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChoosePlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onCloseCallBack() {
        navigateBack()
    }

    /**
     * The event is sent before the dialog opens. The dialog gets the selected plan's terms as JSON
     * under "arg1" and calls back only on agreement. Indexing needs at least one loaded plan, or
     * this throws.
     */
    override fun onPurchasePlanCallBack() {
        registerEventForPurchasePlan()
        PaymentTermsAndConditionDialog.newInstance(
            Bundle().apply {
                putString("arg1", JsonUtils.jsonify(paymentPlanList!![selectedPlanPosition].termsConditionsList))
            },
            { onTermsAndConditionAgreeCallBack() }
        ).show(parentFragmentManager, TAG)
    }

    internal fun onTermsAndConditionAgreeCallBack() {
        // The plan is read again at agreement time, so a selection change while the dialog is open
        // is honoured.
        val currentPlan = paymentPlanList!![selectedPlanPosition]
        // Stored in the activity-scoped view model, where other code sharing PaymentActivity's
        // ViewModelProvider can read it.
        paymentViewModel.setCurrentPlan(currentPlan)
        createSubscription(currentPlan)
    }

    private fun initComponents() {
        binding?.handler = this
        // The host must be PaymentActivity, or the cast throws; the main and payment view models
        // are shared at activity scope, while UserViewModel belongs to this fragment.
        mainViewModel = ViewModelProvider(requireActivity() as PaymentActivity).get(MainViewModel::class.java)
        paymentViewModel = ViewModelProvider(requireActivity() as PaymentActivity).get(PaymentViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // The result arrives through a post to the main thread after initComponents returns, so
        // both lateinit adapters below are assigned by the time updatePlanDetail uses them.
        requestAvailablePlan()
        setPlanBenefitsAdapter()
        setPlanSubscriptionAdapter()
    }

    private fun setPlanBenefitsAdapter() {
        binding.rvPlanBenefits.layoutManager = LinearLayoutManager(requireContext())
        planBenefitsAdapter = PlanBenefitsAdapter()
        binding.rvPlanBenefits.adapter = planBenefitsAdapter
    }

    private fun setPlanSubscriptionAdapter() {
        binding.rvSubscriptionPlans.layoutManager = LinearLayoutManager(requireContext())
        subscriptionPlanAdapter = SubscriptionPlanAdapter { position -> onPlanSelected(position) }
        binding.rvSubscriptionPlans.adapter = subscriptionPlanAdapter
    }

    /**
     * For example, tapping position 2 clears every flag, marks plans[2], refills the benefits from
     * plans[2].notes, then redraws all rows so the old highlight disappears.
     */
    internal fun onPlanSelected(position: Int) {
        selectedPlanPosition = position
        paymentPlanList?.forEach { it.isSelected = false }  //Reset previous selected plans
        paymentPlanList!![position].isSelected = true

        //Set plan benefit list
        planBenefitList.clear()
        paymentPlanList[position].notes.forEach {
            planBenefitList.add(PlanBenefitModel(it))
        }

        planBenefitsAdapter.setPlanBenefitsList(planBenefitList)
        subscriptionPlanAdapter.notifyDataSetChanged()
    }

    /**
     * A repeated identical emission is dropped; the loader shows on subscribe and hides on success
     * or error, and a null list counts as empty.
     */
    private fun requestAvailablePlan() {
        val compositeDisposable = paymentViewModel.requestPlanList()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showDefaultLoader(requireContext(),getString(R.string.loading)) }
            .subscribe({ planList ->
                Utils.hideLoader()
                updatePlanDetail(planList ?: emptyList())
            }, { throwable ->
                Utils.hideLoader()
                handleError(throwable)
            })
        // Added to the base class's compositeDisposable when that is non-null, which owns its
        // disposal.
        compositeDisposable.let {
            this.compositeDisposable?.add(it)
        }
    }

    /**
     * An empty list leaves all state and adapters untouched. Otherwise, the plan at
     * selectedPlanPosition (0 on first load) is marked selected and its notes are appended to
     * planBenefitList.
     */
    private fun updatePlanDetail(availablePlans: List<PlanDetail>) {
        if (!availablePlans.isNullOrEmpty()) {
            paymentPlanList = availablePlans
            if (availablePlans.isNotEmpty()) {
                paymentPlanList!![selectedPlanPosition].isSelected = true

                //Set plan benefit list
                paymentPlanList!![selectedPlanPosition].notes.forEach {
                    planBenefitList.add(PlanBenefitModel(it))
                }

                planBenefitsAdapter.setPlanBenefitsList(planBenefitList)
            }
            subscriptionPlanAdapter.setSubscriptionPlanList(paymentPlanList)
        }
    }

    /**
     * The request carries both the app's plan id and the Razorpay plan id, with type "razorpay".
     * No loader is shown, a null response only shows a toast, and errors go to handleError.
     */
    private fun createSubscription(currentPlan: PlanDetail) {
        val subscriptionRequest = SubscriptionRequest()
        subscriptionRequest.planId = currentPlan.planId
        subscriptionRequest.razorpayPlanId = currentPlan.razorPayPlanId
        subscriptionRequest.subscriptionType = "razorpay"
        val compositeDisposable = paymentViewModel
            .requestCreateSubscription(subscriptionRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscriptionDetail ->
                if (subscriptionDetail != null) {
                    checkoutPaymentFlow(subscriptionDetail, currentPlan)
                } else {
                    Utils.showToast(activity, "Unable to create subscription! Try again later!")
                }
            }, { throwable -> handleError(throwable) })

        compositeDisposable?.let {
            this.compositeDisposable?.add(it)
        }
    }

    /**
     * The key id comes from the server's subscription response, not from the app.
     */
    private fun checkoutPaymentFlow(subscriptionDetail: SubscriptionDetail, currentPlan: PlanDetail) {
        val checkout = Checkout()
        checkout.setKeyID(subscriptionDetail.razorPayKeyId)
        checkout.setImage(R.mipmap.ic_app_launcher)
        checkout.setFullScreenDisable(true)
        try {
            val preFill = JSONObject()
            // The user is looked up by the stored "userId"; if none is found, prefill stays an
            // empty object.
            val userDetail = userViewModel.getUserDetails(Prefs.getPrefsString("userId"))
            if (userDetail != null) {
                preFill.put("email", userDetail.email)
                preFill.put("contact", userDetail.contactNo)
            }
            val jsonObject = JSONObject()
            jsonObject.put("name", currentPlan.planName)
            jsonObject.put("description", currentPlan.description)
            jsonObject.put("currency", "INR")
            jsonObject.put("plan_id", currentPlan.razorPayPlanId)
            jsonObject.put("entity", currentPlan.entity)
            jsonObject.put("period", currentPlan.planPeriod)
            jsonObject.put("active", currentPlan.isPlanActive)
            jsonObject.put("interval", currentPlan.planInterval)
            // subscription_id together with recurring = 1 ties this checkout to the server-created
            // subscription instead of a one-off amount.
            jsonObject.put("subscription_id", subscriptionDetail.subscriptionId)
            jsonObject.put("recurring", 1)
            jsonObject.put("prefill", preFill)
            checkout.open(requireActivity(), jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //CleverTap event
    private fun registerEventForPurchasePlan() {
        // Ids are read from preferences, and the phone number falls back to "" when there is no
        // user.
        val hashMap = HashMap<String, String>()
        hashMap["parent ID"] = Prefs.getPrefsString("userId")
        hashMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        hashMap["phonenumber"] = requireContext().getUser()?.contactNo ?: ""
        sendCleverTapEvent("click_purchaseplancard", hashMap)
    }

}
