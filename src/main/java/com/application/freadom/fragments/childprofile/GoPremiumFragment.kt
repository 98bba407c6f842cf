/*
 * Shows the subscription plans fetched through the payment view model, lets the user pick one
 * while showing that plan's benefits, and runs the purchase. A purchase tap first makes sure a
 * location is known: a stored flag skips this step; otherwise the device's last location is
 * reverse-geocoded, and if that fails a dialog asks the user to type their state. The location is
 * posted, then a subscription is created on the server, then Razorpay checkout opens with the
 * returned subscription ID. paymentPlanList and selectedPlanPosition link plan selection, the
 * benefit list and every purchase step, so plans must be loaded before any purchase step can pick
 * a plan.
 */
package com.application.freadom.fragments.childprofile

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.childprofile.PlanBenefitsAdapter
import com.application.freadom.adapters.childprofile.SubscriptionPlanAdapter
import com.application.freadom.databinding.FragmentGoPremiumBinding
import com.application.freadom.dialog.GetUserLocationDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.PlanBenefitModel
import com.application.freadom.modals.request.GeoLocationUpdateRequest
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.home.LocationViewModel
import com.application.freadom.viewmodels.home.LocationViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.razorpay.Checkout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * Receives the close and purchase taps from the bound layout, and the typed state from the
 * location dialog through EnteredUserStateCallBack.
 */
class GoPremiumFragment : BaseFragment(), GoPremiumHandler, GetUserLocationDialogHandler {

    private lateinit var binding: FragmentGoPremiumBinding

    private lateinit var paymentViewModel: PaymentViewModel

    private lateinit var subscriptionPlanAdapter: SubscriptionPlanAdapter

    private lateinit var planBenefitsAdapter: PlanBenefitsAdapter

    private lateinit var mainViewModel: MainViewModel

    private lateinit var userViewModel: UserViewModel


    /**
     * Index into paymentPlanList, shared by the benefit list and the purchase steps; it starts at
     * 0, so the first plan is preselected when the list arrives, and only onPlanSelected changes
     * it.
     */
    private var selectedPlanPosition: Int = 0

    /**
     * Replaced as a whole by updatePlanDetail; plan objects inside it carry their own isSelected
     * flag that the plan adapter draws from.
     */
    private var paymentPlanList = listOf<PlanDetail>()
    /**
     * The same list instance is refilled and handed to the benefits adapter on each change.
     */
    private val planBenefitList = mutableListOf<PlanBenefitModel>()
    /**
     * Read from "arg1"; Bundle.getInt gives 0 when the key is missing, which matches no banner
     * case, so the layout's default subtitle stays.
     */
    private var requestedFrom: Int? = null

    /**
     * Scoped to the activity, so it is shared with other fragments there; the factory runs lazily
     * on first access and needs the application to be a FreadomApplication.
     */
    private val locationViewModel: LocationViewModel by activityViewModels {
        val application = requireActivity().application as FreadomApplication
        LocationViewModelFactory(application.locationRepository)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, because the banner subtitle switch reads requestedFrom.
        extractArguments()
        initComponents()

    }

    fun extractArguments() {
        // Throws if the fragment was created without a bundle; newInstance always sets one.
        requireArguments().let {
            requestedFrom = it.getInt("arg1")
        }
    }


    override fun onCloseCallBack() {
        navigateBack()
    }

    /**
     * The analytics event fires on every tap, even before plans load; getOrNull then makes the tap
     * do nothing else, since the list is still empty.
     */
    override fun onPurchasePlanCallBack() {
        registerEventForPurchasePlan()
        paymentPlanList.getOrNull(selectedPlanPosition)?.let {
            paymentViewModel.setCurrentPlan(it)
            // With the flag set, no location is gathered and the subscription is created with no
            // address, so its notes hold no location.
            if (Prefs.getPrefsBooleanDefault("is_user_location_exist", false)) {
                // Warms up the checkout SDK so that opening it later, in checkoutPaymentFlow, is
                // quicker.
                Checkout.preload(requireActivity().applicationContext)
                paymentViewModel.setCurrentPlan(it)
                createSubscription(it)
            } else {
                if (checkLocationPermission()) {
                    getCurrentLocation()
                } else requestPermissionForLocation()
            }
        }
    }

    private fun onTermsAndConditionAgreeCallBack() {
        paymentPlanList[selectedPlanPosition].let {
            paymentViewModel.setCurrentPlan(it)
            createSubscription(it)
        }

    }

    private fun initComponents() {
        binding.handler = this
        // Both view models are scoped to the host PaymentActivity, so the plan stored by
        // setCurrentPlan is visible to the activity; hosting this fragment in any other activity
        // throws on the cast.
        mainViewModel = ViewModelProvider(requireActivity() as PaymentActivity)[MainViewModel::class.java]
        paymentViewModel = ViewModelProvider(requireActivity() as PaymentActivity)[PaymentViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]

        // Called before the adapters exist; observeOn the main thread posts the result as a later
        // main-thread task, so initComponents finishes and both adapters are set before
        // updatePlanDetail runs.
        requestAvailablePlan()
        setPlanBenefitsAdapter()
        setPlanSubscriptionAdapter()


        // Banner subtitle depends on the screen the payment page was opened from
        requestedFrom?.let {
            // For example, arg1 = 2 gives the leaderboard subtitle; values outside 1 to 9 leave
            // the text unchanged.
            when (it) {
                1 -> {
                    binding.tvPremiumSubhead.text =
                        getString(R.string.premium_banner_search)
                }

                2 -> {
                    binding.tvPremiumSubhead.text =
                        getString(R.string.premium_banner_leaderboard)
                }

                3 -> {
                    binding.tvPremiumSubhead.text =
                        getString(R.string.premium_banner_find_story)
                }

                4 -> {
                    binding.tvPremiumSubhead.text =
                        getString(R.string.premium_banner_collections)
                }

                5 -> {
                    binding.tvPremiumSubhead.text =
                        getString(R.string.premium_banner_news)
                }

                6 -> {
                    binding.tvPremiumSubhead.text =
                        getString(R.string.premium_banner_activities)
                }

                7 -> {
                    binding.tvPremiumSubhead.text =
                        getString(R.string.premium_banner_add_child)
                }

                8 -> {
                    binding.tvPremiumSubhead.text = getString(R.string.premium_banner_gp)
                }

                9 -> {
                    binding.tvPremiumSubhead.text =
                        getString(R.string.premium_banner_quiz)
                }

                else -> {}
            }
        }

    }

    private fun setPlanBenefitsAdapter() {
        binding.rvPlanBenefits.layoutManager = LinearLayoutManager(requireContext())
        planBenefitsAdapter = PlanBenefitsAdapter()
        binding.rvPlanBenefits.adapter = planBenefitsAdapter
    }

    private fun setPlanSubscriptionAdapter() {
        binding.rvSubscriptionPlans.layoutManager = LinearLayoutManager(requireContext())
        // The adapter calls onPlanSelected with the tapped row's position.
        subscriptionPlanAdapter = SubscriptionPlanAdapter(::onPlanSelected)
        binding.rvSubscriptionPlans.adapter = subscriptionPlanAdapter

    }

    /**
     * Clears every plan's flag and then sets only the tapped one; for three plans, tapping
     * position 1 leaves plans 0 and 2 unselected and shows plan 1's notes as benefits.
     */
    private fun onPlanSelected(position: Int) {
        selectedPlanPosition = position

        paymentPlanList.forEach {
            it.isSelected = false
        }
        paymentPlanList[position].isSelected = true
        planBenefitList.clear()
        paymentPlanList[position].notes.forEach {
            planBenefitList.add(PlanBenefitModel(it))
        }
        planBenefitsAdapter.setPlanBenefitsList(planBenefitList)
        // A full refresh is used because two rows change at once: the one that was selected before
        // and the one tapped now.
        subscriptionPlanAdapter.notifyDataSetChanged()
    }


    /**
     * distinctUntilChanged drops a repeated, equal plan list; the loader is shown on subscribe and
     * hidden on both success and error, and a null list is handled as empty.
     */
    private fun requestAvailablePlan() {
        val disposable =
            paymentViewModel.requestPlanList()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }
                .subscribe(
                    { planList: List<PlanDetail>? ->
                        Utils.hideLoader()
                        updatePlanDetail(planList ?: emptyList())
                    },
                    { error ->
                        Utils.hideLoader()
                        handleError(error)
                    })

        // Kept in compositeDisposable so it is cleared along with the fragment's other
        // subscriptions.
        disposable.let { compositeDisposable.add(it) }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 5 is handled here; any other code gets only the super call.
        when (requestCode) {
            5 -> {
                permissions.getOrNull(0)?.let {
                    // Only the first permission is checked; anything other than a granted
                    // coarse-location result falls back to the manual state dialog.
                    if (it == Manifest.permission.ACCESS_COARSE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        getCurrentLocation()
                    } else {
                        openUserStateCollectionBottomSheet()
                    }
                } ?: run {
                    openUserStateCollectionBottomSheet()
                }
            }
        }
    }

    /**
     * An empty response keeps the previous list and adapters as they were; otherwise the plan at
     * selectedPlanPosition (0 on first load) is marked selected and its notes become the benefits
     * shown.
     */
    private fun updatePlanDetail(availablePlans: List<PlanDetail>) {
        if (availablePlans.isNotEmpty()) {
            paymentPlanList = availablePlans
            if (paymentPlanList.isNotEmpty()) {
                paymentPlanList[selectedPlanPosition].isSelected = true
                paymentPlanList[selectedPlanPosition].notes.forEach {
                    planBenefitList.add(PlanBenefitModel(it))
                }
                planBenefitsAdapter.setPlanBenefitsList(planBenefitList)
            }
            subscriptionPlanAdapter.setSubscriptionPlanList(paymentPlanList)
        }
    }

    /**
     * The request carries only the user ID and the typed state; the purchase then goes on with
     * that state text as the subscription's location note.
     */
    override fun EnteredUserStateCallBack(state: String) {
        val geoLocationUpdateRequest = GeoLocationUpdateRequest(Prefs.getPrefsStringWithDefault("userId", ""),
            location = state)

        debugLog("child payment page geo location req..." +
                JsonUtils.jsonify(geoLocationUpdateRequest))

        locationViewModel.postLocation(geoLocationUpdateRequest)

        Checkout.preload(requireActivity().applicationContext)
        val plan = paymentPlanList[selectedPlanPosition]
        paymentViewModel.setCurrentPlan(plan)
        createSubscription(plan, state)

    }

    /**
     * The fragment is passed as handler so the typed state comes back through
     * EnteredUserStateCallBack; childFragmentManager ties the dialog to this fragment.
     */
    fun openUserStateCollectionBottomSheet() {
        val bundle = Bundle()
        val getUserLocationDialog =
            GetUserLocationDialog.newInstance(bundle, this)
        getUserLocationDialog.show(childFragmentManager, TAG)

    }


    /**
     * Each failure branch, such as an unsuccessful task, no last fix, a geocoder error or no
     * address, opens the manual state dialog, so the purchase can still go on with a typed state.
     */
    fun getCurrentLocation() {
        try {
            val mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireActivity() as Activity)
            // The last known location can be null when the device has no recent fix; that case is
            // handled below.
            mFusedLocationClient.lastLocation.addOnCompleteListener { task: Task<Location> ->
                if (!task.isSuccessful) {
                    openUserStateCollectionBottomSheet()
                    return@addOnCompleteListener
                }
                val lat = task.result?.latitude
                val long = task.result?.longitude

                debugLog("got last location result..." + lat + "..." + long)
                if (task.result != null) {
                    val location = task.result!!
                    try {
                        val geocoder: Geocoder
                        geocoder = Geocoder(requireContext(), Locale.getDefault())
                        // Geocoding runs on an io thread, off the main thread, and can throw, for
                        // example when the geocoder service is unavailable; the error handler turns
                        // that into a toast plus the manual dialog.
                        compositeDisposable.add(Single.fromCallable<List<Address>> {
                            // A null from the geocoder is turned into an empty list because
                            // RxJava's fromCallable ends in an error when the callable returns
                            // null.
                            geocoder.getFromLocation(
                                location.latitude,
                                location.longitude, 1
                            ) ?: emptyList() // 1 is the maximum number of results to return
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                        try {
                        val addresses: List<Address>? = result

                        if (addresses != null) {
                            addresses.getOrNull(0)?.let { address ->
                                val geoLocationUpdateRequest = GeoLocationUpdateRequest(Prefs.getPrefsStringWithDefault("userId", ""),
                                    location.latitude.toString(),
                                    location.longitude.toString(),
                                    address.getAddressLine(0),
                                    address.locality)

                                debugLog("child payment page geo location req..." +
                                        JsonUtils.jsonify(geoLocationUpdateRequest))

                                locationViewModel.postLocation(geoLocationUpdateRequest)

                                Checkout.preload(requireActivity().applicationContext)
                                // Reads the plan at the current selection, so a plan picked while
                                // geocoding was still running is the one purchased.
                                val plan = paymentPlanList[selectedPlanPosition]
                                paymentViewModel.setCurrentPlan(plan)
                                createSubscription(plan, address.getAddressLine(0))
                            } ?: run {
                                openUserStateCollectionBottomSheet()
                            }
                        } else {
                            openUserStateCollectionBottomSheet()
                        }
                        } catch (e: Exception) {
                            Utils.showToast(requireContext(), "Couldn't retrieve location")
                            openUserStateCollectionBottomSheet()
                        }
                            }, {
                                Utils.showToast(requireContext(), "Couldn't retrieve location")
                                openUserStateCollectionBottomSheet()
                            }))

                    } catch (e: Exception) {
                        Utils.showToast(requireContext(), "Couldn't retrieve location")
                        openUserStateCollectionBottomSheet()
                    }
                } else {
                    openUserStateCollectionBottomSheet()
                }
            }
        } catch (ex: Exception) {
            Log.v("Dana testing", "current location exception..." + ex.localizedMessage)
            openUserStateCollectionBottomSheet()
        }
    }

    /**
     * The notes field is a JSON string; for example, an address "X" gives {"location":"X"}, while
     * a null address gives {}, because JSONObject.put with a null value removes the key.
     */
    private fun createSubscription(currentPlan: PlanDetail, currentAddress: String? = null) {

        val subscriptionRequest = SubscriptionRequest().apply {
            this.planId = currentPlan.planId
            this.razorpayPlanId = currentPlan.razorPayPlanId
            // Fixed to the Razorpay subscription type, matching the checkout opened in
            // checkoutPaymentFlow.
            this.subscriptionType = "razorpay"
            val jsonObject = JSONObject().apply {
                put("location", currentAddress)
            }
            val notesJson = jsonObject.toString()
            this.notes = notesJson
        }

        debugLog("subscription request..." +
                JsonUtils.jsonify(subscriptionRequest))
        val disposable =
            paymentViewModel.requestCreateSubscription(subscriptionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ subscriptionDetail: SubscriptionDetail? ->
                    if (subscriptionDetail != null) {
                        // Only a non-null response goes on to checkout; a null one shows a toast,
                        // and an error goes to handleError.
                        checkoutPaymentFlow(subscriptionDetail, currentPlan, currentAddress)
                    } else Utils.showToast(
                        activity,
                        "Unable to create subscription! Try again later!"
                    )
                }, { error: Throwable -> handleError(error) })


        disposable.let { compositeDisposable.add(it) }
    }

    private fun checkoutPaymentFlow(
        subscriptionDetail: SubscriptionDetail,
        currentPlan: PlanDetail,
        currentAddress: String?
    ) {
        val razorpay = Checkout()
        // The key ID comes from the server's subscription response, not from the app itself.
        razorpay.setKeyID(subscriptionDetail.razorPayKeyId)
        razorpay.setImage(R.mipmap.ic_app_launcher)
        razorpay.setFullScreenDisable(true)

        try {
            val userId = Prefs.getPrefsString("userId")
            // Details are looked up by the stored user ID; if none are found, prefill stays an
            // empty object and checkout opens with no prefilled fields.
            val userData = userViewModel.getUserDetails(userId)

            val prefillData = JSONObject()
            userData?.let { option ->
                val email = option.email
                val phoneNumber = option.contactNo
                val address = currentAddress
                prefillData.apply {
                    put("email", email)
                    put("contact", phoneNumber)
                    put("address", address)
                }
            }

            val options = JSONObject()
            options.apply {
                put("name", currentPlan.planName)
                put("description", currentPlan.description)
                put("currency", "INR")
                // The Razorpay plan ID and the subscription_id from createSubscription tie this
                // checkout to the subscription created on the server.
                put("plan_id", currentPlan.razorPayPlanId)
                put("entity", currentPlan.entity)
                put("period", currentPlan.planPeriod)
                put("active", currentPlan.isPlanActive)
                put("interval", currentPlan.planInterval)
                put("subscription_id", subscriptionDetail.subscriptionId)
                // Marks the payment as recurring, in line with the subscription_id given above.
                put("recurring", 1)
                put("prefill", prefillData)
            }


            // Any exception thrown while building the options or opening checkout is caught below,
            // and in that case no checkout is shown.
            razorpay.open(requireActivity(), options)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Used as the tag when the location dialog is shown.
         */
        private val TAG = GoPremiumFragment::class.simpleName

        /**
         * The bundle should hold the "arg1" int that picks the banner subtitle.
         */
        fun newInstance(bundle: Bundle) = GoPremiumFragment().apply { arguments = bundle }
    }

    /**
     * Sends the click_purchaseplancard event with the parent ID, the selected child ID and the
     * phone number; the phone number is an empty string when no stored user is found.
     */
    private fun registerEventForPurchasePlan() {
        val props = HashMap<String, String>()
        val pos = Prefs.getPrefsString("userId")
        props["parent ID"] = pos

        val selectedChild = Prefs.getPrefsString("selectedChildId")
        props["child_id"] = selectedChild

        val userData = requireContext().getUser()
        val phoneNumber = userData?.contactNo ?: ""
        props["phonenumber"] = phoneNumber

        sendCleverTapEvent("click_purchaseplancard", props)
    }
}
