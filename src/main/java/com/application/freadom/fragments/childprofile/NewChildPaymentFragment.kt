/*
 * Shows the child's plan and payment page and starts a plan purchase. Banner views are switched by
 * the account status of the observed child. The plan list is fetched on resume and drawn in a
 * selectable list. A purchase goes from onPurchasePlanCallBack either straight to
 * createSubscription, or through a location permission check, getCurrentLocation and reverse
 * geocoding. If either gives no place, GetUserLocationDialog collects a state through
 * EnteredUserStateCallBack. createSubscription then opens PaymentHelperActivity. paymentPlanList
 * and selectedPlanPosition are shared by the list, selection and purchase code, and every Rx
 * subscription is added to compositeDisposable.
 */
package com.application.freadom.fragments.childprofile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.PaymentHelperActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.childprofile.PlanBenefitsAdapter
import com.application.freadom.adapters.childprofile.SubscriptionPlanAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.home.AccountDetails
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentNewChildPaymentBinding
import com.application.freadom.dialog.GetUserLocationDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.PlanBenefitModel
import com.application.freadom.modals.request.GeoLocationUpdateRequest
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.home.LocationViewModel
import com.application.freadom.viewmodels.home.LocationViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import com.google.android.gms.location.LocationServices
import com.razorpay.Checkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.util.Locale

/**
 * Acts as the data-binding handler for its own layout and as the callback target of
 * GetUserLocationDialog, so dialog results come back through EnteredUserStateCallBack.
 */
class NewChildPaymentFragment : BaseFragment(), PaymentHandler, GetUserLocationDialogHandler {

    companion object {

        /**
         * Used as the fragment-manager tag when the location dialog is shown.
         */
        private val TAG = NewChildPaymentFragment::class.simpleName

        /**
         * The given arguments are attached unchanged; the fragment reads no arguments itself.
         */
        fun newInstance(args: Bundle?): NewChildPaymentFragment {
            val fragment = NewChildPaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentNewChildPaymentBinding
    private lateinit var user: User
    /**
     * Set to true after a successful eligibility response and back to false on error.
     */
    private var isLiveClassesEligibilityFetched: Boolean = false
    /**
     * Read from the analytics feature flags, and true when the flag has no value.
     */
    private var isFliveBannerVisible: Boolean = false
    /**
     * Index into paymentPlanList, so the first plan is preselected. Every purchase path indexes
     * the list with it, so it must stay within the list's range.
     */
    private var selectedPlanPosition = 0
    /**
     * Scoped to the host activity, so this fragment shares the instance with other fragments of
     * that activity.
     */
    private val childDataViewModel: ChildDataViewModel by activityViewModels {
        val application = requireActivity().application as FreadomApplication
        ChildDataViewModelFactory(application.childDataRepository)
    }

    private val locationViewModel: LocationViewModel by activityViewModels {
        val application = requireActivity().application as FreadomApplication
        LocationViewModelFactory(application.locationRepository)
    }


    /**
     * Empty until a plan request succeeds. While empty, purchases are ignored and onResume asks
     * for plans again.
     */
    private var paymentPlanList: List<PlanDetail> = emptyList()

    /**
     * Refilled from the notes of the selected plan.
     */
    private val planBenefitList: MutableList<PlanBenefitModel> = mutableListOf()
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var subscriptionPlanAdapter: SubscriptionPlanAdapter
    private lateinit var subscriptionBenefitsAdapter: PlanBenefitsAdapter
    private lateinit var mainViewModel: MainViewModel
    private lateinit var userViewModel: UserViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment returns the root view itself.
        binding = FragmentNewChildPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the observers below need
        // viewLifecycleOwner.
        initComponents()
    }

    override fun onViewPlanCallBack() {
        // Logs the analytics event before leaving the page, while requireContext still resolves.
        registerEventForPurchasePlan("click_purchasebutton_app")
        val bundle = Bundle().apply {
            putInt("arg_code", FRAG_CHOOSE_PLAN)
        }
        (requireActivity() as BaseActivity).moveToPaymentActivity(bundle, false)
    }

    override fun onBookTrialClassCallBack() {
        // Stores a new view_flow_id before the trial-class screen opens.
        registerEventForFliveBannerCleverTap()
        val bundle = Bundle().apply {
            putInt("arg_code", FRAG_FLIVE_INTRO)
        }
        (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
    }

    override fun onLiveClassPlans() {
        registerEventForPurchasePlan("click_purchasebutton_flive")
        val bundle = Bundle().apply {
            putString("webview_url", getString(R.string.live_class_plans_link))
            putInt("arg_code", FRAG_WEBVIEW)
        }
        (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
    }

    override fun onPurchasePlanCallBack() {

        // Does nothing until plans have loaded, so a tap during loading is lost rather than
        // queued.
        if (paymentPlanList.isNotEmpty()) {
            registerEventForPurchasePlan()
            // Preloads the payment checkout while the subscription request is still being made.
            Checkout.preload(requireActivity().applicationContext)
            // When a location is already known, the subscription is created with no location note.
            // Otherwise the location is found first, and the subscription is created only after
            // that step succeeds or the dialog answers.
            if (Prefs.getPrefsBooleanDefault("is_user_location_exist", false)) {
                // The plan is stored on the shared PaymentViewModel before the request.
                val currentPlan = paymentPlanList[selectedPlanPosition]
                paymentViewModel.currentPlan = currentPlan
                createSubscription(currentPlan)
            } else {
                if (checkLocationPermission()) {
                    Log.v("Robin testing", "have location permission")
                    getCurrentLocation()
                } else {
                    Log.v("Robin testing", "requesting location permission")
                    requestPermissionForLocation()
                }
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 5 is handled; results for other codes are passed to super and then
        // ignored.
        when (requestCode) {
            // location permission request
            5 -> {
                // The getOrNull check runs first, so an empty result array fails the condition
                // before grantResults[0] is read. Only the coarse location permission is checked
                // here.
                if (permissions.getOrNull(0).equals(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                    (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                ) {
                    Log.v("Robin testing", "location permission granted")
                    getCurrentLocation()
                } else {
                    Log.v("Robin testing", "location permission denied")
                    // On denial the user types a state in the dialog instead, so the purchase can
                    // still go on.
                    openUserStateCollectionBottomSheet()
                }
            }
        }
    }

    /**
     * The ViewModels must be set before the observer and the adapters use them. The casts throw
     * unless the host activity is a NewMainActivity.
     */
    private fun initComponents() {

        binding.handler = this
        mainViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[MainViewModel::class.java]
        trialClassViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[TrialClassViewModel::class.java]
        paymentViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[PaymentViewModel::class.java]
        userViewModel = ViewModelProvider(requireActivity() as NewMainActivity)[UserViewModel::class.java]
        val defaultConfigMap = CleverTapAnalytics.getInstance(requireContext().applicationContext).cleverTapApi.featureFlag()

        // A missing flag gives true.
        isFliveBannerVisible = defaultConfigMap.get("isFliveBannerVisible", true)

        // The plan adapter is created here, and plans are only requested later in onResume, so the
        // adapter exists before updatePlanDetail uses it.
        setSubscriptionBenefitsAdapter()
        observerSelectedChild()

        setPlanSubscriptionAdapter()

    }

    /**
     * Fills the benefits list once, with the fixed entries from getPlanBenefitList.
     */
    private fun setSubscriptionBenefitsAdapter() {
        binding.rvSubscriptionBenefits.layoutManager = LinearLayoutManager(requireContext())
        subscriptionBenefitsAdapter = PlanBenefitsAdapter()
        binding.rvSubscriptionBenefits.adapter = subscriptionBenefitsAdapter
        subscriptionBenefitsAdapter.setPlanBenefitsList(getPlanBenefitList())
    }

    override fun onResume() {
        super.onResume()
        // Plans are requested only while none are loaded and the device is online. Once a request
        // has filled the list, later resumes do not fetch again.
        if (paymentPlanList.isEmpty() && NetworkUtils.isInternetConnected(requireContext())) {
            requestAvailablePlan()
        }

        // Runs on every resume, so the purchase section follows status changes made on other
        // screens.
        setupViewsAccordingToUserSubscriptionStatus()

    }


    /**
     * Four fixed benefits, each pairing a string resource with an icon.
     */
    private fun getPlanBenefitList(): List<PlanBenefitModel> {
        return mutableListOf(
            PlanBenefitModel(
                getString(R.string.benefit_message_one),
                R.drawable.ic_trophy
            ),
            PlanBenefitModel(
                getString(R.string.benefit_message_two),
                R.drawable.ic_page_check
            ),
            PlanBenefitModel(
                getString(R.string.benefit_message_three),
                R.drawable.ic_shape_copy
            ),
            PlanBenefitModel(
                getString(R.string.benefit_message_four),
                R.drawable.ic_public_speaking
            )
        )
    }

    private fun observerSelectedChild() {
       // Bound to the view lifecycle, so updates stop when the view is destroyed. Null values are
       // skipped and keep the last user.
       mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner) {
           if (it != null) {
               user = it
               // True only when schoolCode is neither null nor empty.
               binding.isSchoolCodeLinked = !it.schoolCode.isNullOrEmpty()
               setPaymentStatusBanner(it)
           }
       }
    }

    /**
     * Each known status shows at most one banner group and hides the others. A null status becomes
     * "", and an unknown status matches no branch, so the views keep whatever state they had
     * before.
     */
    private fun setPaymentStatusBanner(user: User) {
        val accountStatus: String = user.accountDetails.accountStatus ?: ""
        val accountDetails: AccountDetails = user.accountDetails
        Log.v("Robin testing", "account details..." + JsonUtils.jsonify(accountDetails))
        when (accountStatus) {
            "trial" -> {
                binding.llPaymentBanner.visibility = View.VISIBLE
                binding.llSubscriptionInActive.visibility = View.GONE
                binding.cvSchoolCodeActiveBanner.visibility = View.GONE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE
                binding.tvDaysLeft.text = getString(R.string.DaysLeft,accountDetails.daysLeft)
                binding.tvSubscriptionDesc.text = accountDetails.accountStatusTitle
                binding.tvPlanHeading.text = getString(R.string.purchase_plan_camel_case)
                binding.ivPayment.visibility = View.VISIBLE
                binding.ivPayment.visibility = View.VISIBLE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_before_subscription)
                binding.ivPackStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_smile_timer
                    )
                )
            }
            "trial_expired" -> {
                binding.llPaymentBanner.visibility = View.GONE
                binding.llSubscriptionInActive.visibility = View.GONE
                binding.cvSchoolCodeActiveBanner.visibility = View.GONE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE

                binding.tvDaysLeft.text = getString(R.string.DaysLeft,accountDetails.daysLeft)
                binding.tvPlanHeading.text = getString(R.string.purchase_plan_camel_case)
                binding.ivPayment.visibility = View.VISIBLE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_before_subscription)
                binding.ivPackStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_payment_status
                    )
                )
            }
            "subscribed" -> {
                binding.llSubscriptionInActive.visibility = View.GONE
                binding.llPaymentBanner.visibility = View.GONE
                binding.cvSchoolCodeActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE
                binding.cvSubscriptionActiveBanner.visibility = View.VISIBLE
                binding.tvSubscriptionDaysLeft.text = getString(R.string.DaysLeft,accountDetails.daysLeft)
                binding.tvSubscriptionPlanDesc.text = accountDetails.accountStatusTitle
                // Converts the start timestamp from the yyyy-MM-dd'T'HH:mm:ss'Z' pattern into day,
                // full month name and year.
                binding.tvStartDate.text = Utils.getTime(
                    accountDetails.subscriptionStartDate,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "d MMMM yyyy"
                )
                binding.tvPlanHeading.text = getString(R.string.current_plan)
                // Integer division by 100, so an amount of 49900 shows as 499 and 49950 also shows
                // as 499.
                binding.tvPrice.text = (accountDetails.subscriptionAmount.toInt() / 100).toString()
                binding.ivPayment.visibility = View.GONE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_after_subscription)
            }
            "subscription_expired" -> {
                binding.llSubscriptionInActive.visibility = View.VISIBLE
                binding.llPaymentBanner.visibility = View.GONE
                binding.cvSchoolCodeActiveBanner.visibility = View.GONE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE
                binding.tvPlanHeading.text = getString(R.string.purchase_plan_camel_case)
                binding.ivPayment.visibility = View.VISIBLE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_before_subscription)
            }
            "school_code_linked" -> {
                binding.llSubscriptionInActive.visibility = View.GONE
                binding.llPaymentBanner.visibility = View.GONE
                binding.cvSchoolCodeActiveBanner.visibility = View.VISIBLE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.GONE
                binding.tvSchoolCodeDaysLeft.text = getString(R.string.DaysLeft,accountDetails.daysLeft)
                binding.tvSchoolCodeDesc.text = accountDetails.accountStatusTitle
                binding.tvSchoolName.text = user.school
                binding.tvSchoolCodeText.text = user.schoolCode
                binding.tvGrade.text = user.grade.gradeName
                binding.tvPlanHeading.text = getString(R.string.current_plan)
                binding.ivPayment.visibility = View.GONE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_after_subscription)
            }
            "wow_code_linked" -> {
                binding.llSubscriptionInActive.visibility = View.GONE
                binding.llPaymentBanner.visibility = View.GONE
                binding.cvWowCodeActiveBanner.visibility = View.VISIBLE
                binding.cvSubscriptionActiveBanner.visibility = View.GONE
                binding.cvSchoolCodeActiveBanner.visibility = View.GONE
                binding.tvWowCodeDaysLeft.text = getString(R.string.DaysLeft,accountDetails.daysLeft)
                binding.tvWowcodeDesc.text = accountDetails.accountStatusTitle
                binding.tvWowCodeSchoolName.text = user.school
                binding.tvWowCodeText.text = user.inviteCode
                binding.tvWowCodeGrade.text = user.grade.gradeName
                binding.tvPlanHeading.text = getString(R.string.current_plan)
                binding.ivPayment.visibility = View.GONE
                binding.tvPlanBenefit.text = getString(R.string.plan_benefits_message_after_subscription)
            }
        }


    }


    /**
     * The network call runs on the io scheduler and the result is handled on the main thread. The
     * disposable is kept so it can be cleared with the fragment.
     */
    private fun requestLiveClassesEligibilityAPI() {

        val single = trialClassViewModel.requestLiveClassesEligibilityAPI()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(single.subscribe({ resp ->
            isLiveClassesEligibilityFetched = true
            // Eligible only when no class is upcoming and the status is trial or subscribed,
            // ignoring case; for example "Subscribed" with no upcoming class gives true. A false
            // result leaves the binding flag unchanged.
            val isFliveBookingAvailable =
                !resp.is_upcoming_class && (resp.classes_subscription_status.equals("trial", true)
                        || resp.classes_subscription_status.equals("subscribed", true))
            if (isFliveBookingAvailable) {
                binding.isLiveClassEligible = true
            }
        }, { throwable ->
            isLiveClassesEligibilityFetched = false
            // Errors are only printed; the view is not changed.
            throwable.printStackTrace()
        }))
    }

    private fun registerEventForFliveBannerCleverTap() {
        val eventData: HashMap<String, Any> = HashMap()
        // Each call makes a new id and overwrites the stored view_flow_id, so later events read
        // the newest one.
        val viewFlow = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewFlow)
        eventData["view_id"] = viewFlow
        eventData["source_page_id"] = "Profile_Payment"
        sendCleverTapEvent("open_trial_class", eventData)
    }

    /**
     * The source argument becomes the event name, and the stored view_flow_id is replaced as in
     * the banner event.
     */
    private fun registerEventForPurchasePlan(source: String) {
        val eventData: HashMap<String, Any> = HashMap()
        val viewFlow = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewFlow)
        eventData["view_id"] = viewFlow
        eventData["parent ID"] = Prefs.getPrefsString("userId")
        eventData["child_id"] = Prefs.getPrefsString("selectedChildId")
        // If no user is stored, grade, name and phone are sent as empty strings.
        eventData["grade"] = requireContext().getUser()?.grade?.gradeName?:""
        eventData["child_name"] = requireContext().getUser()?.name?:""
        eventData["phonenumber"] = requireContext().getUser()?.contactNo?:""
        sendCleverTapEvent(source, eventData)
    }


    private fun setPlanSubscriptionAdapter() {
        binding.rvSubscriptionPlans.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reports taps by position to onPlanSelected.
        subscriptionPlanAdapter = SubscriptionPlanAdapter(::onPlanSelected)
        binding.rvSubscriptionPlans.adapter = subscriptionPlanAdapter
    }

    /**
     * Clears the selected flag on every plan, sets it on the tapped one, and reloads the notes of
     * that plan. The position must index paymentPlanList.
     */
    private fun onPlanSelected(position: Int) {
        selectedPlanPosition = position
        paymentPlanList.forEach {
            it.setSelected(false)
        }
        paymentPlanList[position].setSelected(true)
        planBenefitList.clear()
        paymentPlanList[position].notes.forEach { note ->
            planBenefitList.add(PlanBenefitModel(note))
        }
        // Redraws the whole list, because a selection change touches both the old and the new row.
        subscriptionPlanAdapter.notifyDataSetChanged()
    }

    /**
     * The loader is shown when the subscription starts and is hidden on both success and error.
     */
    private fun requestAvailablePlan() {

        val single = paymentViewModel.requestPlanList()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showDefaultLoader(requireContext(), getString(R.string.loading)) }

        compositeDisposable.add(single.subscribe({

            Utils.hideLoader()
            // A null response becomes an empty list, which updatePlanDetail ignores, so the
            // earlier plans stay.
            updatePlanDetail(it ?: listOf())

        }, {

            Utils.hideLoader()
            handleError(it)

        }))


    }

    /**
     * An empty list returns at once, so the old plans, selection and button state stay. Otherwise
     * the plan at selectedPlanPosition is marked selected and its notes are added.
     */
    private fun updatePlanDetail(availablePlans: List<PlanDetail>) {
        if (availablePlans.isEmpty()) return
        paymentPlanList = availablePlans
        val boolean = availablePlans.isNotEmpty()
        if (boolean) {
            paymentPlanList[selectedPlanPosition].setSelected(true)
            paymentPlanList[selectedPlanPosition].notes.forEach { note ->
                planBenefitList.add(PlanBenefitModel(note))
            }
        }
        subscriptionPlanAdapter.setSubscriptionPlanList(paymentPlanList)
        // The view-plans button is enabled only after at least one plan has arrived.
        binding.btnViewPlans.isEnabled = true
        binding.btnViewPlans.isClickable = true
    }
    /**
     * Passes this fragment as handler, so the state the user enters comes back through
     * EnteredUserStateCallBack.
     */
    fun openUserStateCollectionBottomSheet(){
        GetUserLocationDialog.newInstance(Bundle(), this).show(childFragmentManager, TAG)
    }

    /**
     * Both callers reach this only after the location permission was granted or already held.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        try {
            val locationProvider =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            // The last known location can be null when no recent fix is cached; that case and a
            // failed task both fall back to the manual dialog.
            locationProvider.lastLocation.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    openUserStateCollectionBottomSheet()
                    return@addOnCompleteListener
                }
                debugLog("got last location result..." + task.result?.latitude + "..." + task.result?.longitude)
                if (task.result == null) {
                    openUserStateCollectionBottomSheet()
                    return@addOnCompleteListener
                }
                val location: Location = task.result
                try {
                    val mGeocoder = Geocoder(requireContext(), Locale.getDefault())
                    // Geocoding blocks, so it runs on the io scheduler and asks for one address at
                    // most. A null result becomes an empty list.
                    compositeDisposable.add(Single.fromCallable<List<Address>> {
                        mGeocoder.getFromLocation(
                            location.latitude,
                            location.longitude,
                            1
                        ) ?: emptyList()
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                    try {
                    val addresses: List<Address>? = result
                    addresses?.let {
                        // Only the first address is used. An empty list opens the dialog instead
                        // of creating a subscription.
                        addresses.getOrNull(0)?.run {
                            // Sends the user id, the coordinates as strings, the first address
                            // line and the locality.
                            val locationDetailsRequest = GeoLocationUpdateRequest(
                                Prefs.getPrefsStringWithDefault("userId", ""),
                                location.latitude.toString(),
                                location.longitude.toString(),
                                getAddressLine(0),
                                locality
                            )
                            debugLog("child payment page geo location req..." + JsonUtils.jsonify(locationDetailsRequest))
                            locationViewModel.postLocation(locationDetailsRequest)
                            // Reads the current selection when the geocode returns, so a plan
                            // tapped in the meantime is the one bought.
                            val currentPlan = paymentPlanList[selectedPlanPosition]
                            paymentViewModel.currentPlan = currentPlan
                            // The first address line becomes the location note of the
                            // subscription.
                            createSubscription(currentPlan, getAddressLine(0))
                        }?: run {
                            debugLog("1..no location")
                            openUserStateCollectionBottomSheet()
                        }
                    }?: run {
                        debugLog("2..no location")
                        openUserStateCollectionBottomSheet()
                    }
                    } catch (e: Exception) {
                        // Any failure while handling the address shows a toast and falls back to
                        // manual entry.
                        Utils.showToast(requireContext(), "Couldn't retrieve location")
                        openUserStateCollectionBottomSheet()
                    }
                        }, {
                            // Geocoder errors take the same fallback as the failure paths above.
                            Utils.showToast(requireContext(), "Couldn't retrieve location")
                            openUserStateCollectionBottomSheet()
                        }))
                } catch (e: Exception) {
                    Utils.showToast(requireContext(), "Couldn't retrieve location")
                    openUserStateCollectionBottomSheet()
                }
            }
        } catch (e: Exception) {
            // Covers failures while getting the location client or adding the listener.
            Log.v("Robin testing", "current location exception..." + e.localizedMessage)

            openUserStateCollectionBottomSheet()
        }

    }

    private fun onTermsAndConditionAgreeCallBack() {

    }

    /**
     * Called by the dialog with the typed state. Only the user id and the state are sent, and the
     * purchase then goes on with the selected plan.
     */
    override fun EnteredUserStateCallBack(state:String) {
        val locationDetailsRequest = GeoLocationUpdateRequest(
            Prefs.getPrefsStringWithDefault("userId", ""),
            location = state
        )
        debugLog("child payment page geo location req..." + JsonUtils.jsonify(locationDetailsRequest))
        locationViewModel.postLocation(locationDetailsRequest)

        // This indexes paymentPlanList, so plans must have loaded before the dialog returns.
        val currentPlan = paymentPlanList[selectedPlanPosition]
        paymentViewModel.currentPlan = currentPlan
        createSubscription(currentPlan, state)
    }


    /**
     * Resolved on first use, which needs the fragment to be attached at that point.
     */
    private val locationManager by lazy {
        requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun isLocationEnabled():Boolean{
        // True when either the GPS or the network provider is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Sends the plan-card event with no view id, grade or name, unlike the overload that takes a
     * source.
     */
    private fun registerEventForPurchasePlan() {
        val eventData: HashMap<String, Any> = HashMap()
        eventData["parent ID"] = Prefs.getPrefsString("userId")
        eventData["child_id"] = Prefs.getPrefsString("selectedChildId")
        eventData["phonenumber"] = requireContext().getUser()?.contactNo?:""
        sendCleverTapEvent("click_purchaseplancard", eventData)
    }

    /**
     * Builds the request from the plan's two ids and a fixed subscription type. The location is
     * stored in a JSON notes string.
     */
    private fun createSubscription(currentPlan: PlanDetail, location: String?=null) {
        val planId = currentPlan.planId
        val razorPayPlanId = currentPlan.razorPayPlanId
        val subscriptionRequest = SubscriptionRequest()
        subscriptionRequest.setPlanId(planId)
        subscriptionRequest.setRazorpayPlanId(razorPayPlanId)
        subscriptionRequest.setSubscriptionType("razorpay")
        val notes = JSONObject()
        // With org.json a null value removes the key, so a purchase without location sends notes
        // as {} and one with "Kerala" sends {"location":"Kerala"}.
        notes.put("location", location)
        subscriptionRequest.setNotes(notes.toString())
        debugLog("subscription request..." + JsonUtils.jsonify(subscriptionRequest))
        val single = paymentViewModel.requestCreateSubscription(subscriptionRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            single.subscribe({
            // A null response shows a toast and nothing more; errors go to handleError.
            if (it != null) {
                checkoutPaymentFlow(
                    subscriptionDetail = it,
                    currentPlan = currentPlan,
                    location = location
                )
            } else {
                Utils.showToast(activity, "Unable to create subscription! Try again later!")

            }
        }, {
            handleError(it)
        }))
    }

    /**
     * Hands the subscription and the plan to PaymentHelperActivity as JSON strings in the intent
     * extras. Any reader must use these exact key spellings.
     */
    private fun checkoutPaymentFlow(
        subscriptionDetail: SubscriptionDetail,
        currentPlan: PlanDetail,
        location: String?
    ) {
        val bundle = Bundle().apply {
            putString("subcscription_details", JsonUtils.jsonify(subscriptionDetail))
            putString("current_plan", JsonUtils.jsonify(currentPlan))
        }
        val intent = Intent(requireContext(), PaymentHelperActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    /**
     * Premium users see the plan section only while the stored user is on trial. Non-premium users
     * always see it. If no stored user is found, a premium user keeps it hidden.
     */
    private fun setupViewsAccordingToUserSubscriptionStatus() {

        // Both casts assume the host activity extends BaseActivity.
        val isUserCurrentlyOnPremiumPlan = (activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity, false)

        if(isUserCurrentlyOnPremiumPlan) {
            binding.constraintLayout2.visibility = View.GONE
            context?.getUser()?.run {
               if(accountDetails.accountStatus== "trial") {
                   binding.constraintLayout2.visibility = View.VISIBLE
               } else{
                   binding.constraintLayout2.visibility = View.GONE
               }
            }
        }  else{
            binding.constraintLayout2.visibility = View.VISIBLE
        }

    }
}
