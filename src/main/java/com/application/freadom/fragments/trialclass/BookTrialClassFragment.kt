/*
 * Books a trial class: the screen offers four day chips starting today, fetches the open slots for
 * the chosen day and the user's grade, and lists them in a spinner. The view models are made in
 * onCreate; onViewCreated reads the booking-type argument, fills contact fields, loads UTM data
 * and builds the date strip, which at once requests today's slots. The spinner sets
 * selectedBookingSlot, and the confirm callback validates the form, sends the booking and, when it
 * is confirmed, logs analytics and opens the booked-info screen. Every Rx subscription here runs
 * on the io scheduler, delivers on the main thread and goes into compositeDisposable.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.trialclass.ClassSlotsAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomEditText
import com.application.freadom.databinding.FragmentBookTrialClassBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.ClassSlotsModel
import com.application.freadom.modals.FliveClassSlotModel
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.response.CTUTMParamsData
import com.application.freadom.modals.response.ClassSlotData
import com.application.freadom.modals.response.ClassSlotType
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

class BookTrialClassFragment : BaseFragment(), BookTrialClassHandler {

    private lateinit var binding: FragmentBookTrialClassBinding
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var userViewModel: UserViewModel
    private val dateSlotList = mutableListOf<ClassSlotsModel>()
    private lateinit var adapter: ClassSlotsAdapter
    /**
     * The slot the next booking will use. It is null while no real slot is picked: it is cleared
     * on every date change and stays null when the spinner shows only the no-slots row, which
     * makes validation refuse the booking.
     */
    var selectedBookingSlot: ClassSlotData? = null
    /**
     * Sent as booking_type when non-empty; extractArguments turns a missing argument into an empty
     * string, which getRequestForBooking replaces with "trial".
     */
    private var classesSubscriptionStatus: String? = null
    /**
     * Stays null until the UTM query emits, so a booking sent before then, or after that query
     * fails, carries no lead_source, medium or campaign.
     */
    private var utmParamsData: CTUTMParamsData? = null

    companion object {
        private val TAG = BookTrialClassFragment::class.simpleName

        /**
         * The bundle must not be null and may hold "arg1", because extractArguments reads it
         * through requireArguments, which throws when no arguments were set.
         */
        fun newInstance(args: Bundle?): BookTrialClassFragment {
            val fragment = BookTrialClassFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment and built before onViewCreated, where
        // initComponents first subscribes to them.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBookTrialClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onBookConfirmCallBack() {
        val isValidate = checkInputValidation()
        if (isValidate) {
            createBookingForTimeKit()
        }
    }

    private fun extractArguments() {
        // A missing "arg1" becomes an empty string here, so booking_type falls back to "trial".
        this.classesSubscriptionStatus = requireArguments().getString("arg1") ?: ""
    }

    /**
     * setClassSlotsAdapter has to run before makeDateDataForSlots, because the latter hands its
     * list to the lateinit adapter and would throw if it were not yet assigned.
     */
    private fun initComponents() {
        binding.handler = this
        val user = requireContext().getUser()
        // Binds the locally stored user first; observeUserDetail then overwrites phone and email
        // once the stored profile emits.
        user?.let { binding.user = it }
        observeUserDetail()
        extractUTMParams()
        setClassSlotsAdapter()
        makeDateDataForSlots()
    }

    private fun observeUserDetail() {
        // The profile is looked up by the id kept in preferences; a failure goes to handleError
        // and leaves the fields as bound from getUser.
        val userId = Prefs.getPrefsString("userId")
        val disposable =
            userViewModel.getUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ userData ->
                    updateUserDetails(userData)
                }, { throwable ->
                    this.handleError(throwable)
                })
        compositeDisposable.add(disposable)
    }

    private fun updateUserDetails(userDetails: User?) {
        userDetails?.let {
            // A stored number fills the phone field; with none, the field is enabled so the user
            // can type one. A null user changes nothing.
            if (userDetails.contactNo.isNotEmpty()) {
                binding.phoneNumber = userDetails.contactNo
            } else {
                binding.etPhoneNumber.isEnabled = true
            }
            binding.email = userDetails.email
        }
    }

    private fun extractUTMParams() {
        val disposable = userViewModel.getCTUTMParams().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ctUTMParamsData ->
                utmParamsData = ctUTMParamsData
            }, { throwable ->
                this.handleError(throwable)
            })
        compositeDisposable.add(disposable)
    }

    private fun setClassSlotsAdapter() {
        binding.rvClassSlotsDates.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL, false
        )
        // The adapter reports only a position, which onClassSlotSelected uses as an index into
        // dateSlotList, so both must hold the same list in the same order.
        adapter = ClassSlotsAdapter { position -> onClassSlotSelected(position) }
        binding.rvClassSlotsDates.adapter = adapter
    }

    fun onClassSlotSelected(pos: Int) {
        // Exactly one date stays marked. Clearing selectedBookingSlot before the request stops a
        // slot from the old day being booked while the new day's slots load.
        dateSlotList.forEach { it.selected = false }
        dateSlotList[pos].selected = true
        adapter.notifyDataSetChanged()
        selectedBookingSlot = null
        requestAvailableSlots(dateSlotList[pos])
    }

    /**
     * Builds today plus the next three days, with only today marked selected. Calendar.add rolls
     * larger fields, so starting on 30 December gives 30 Dec, 31 Dec, 1 Jan and 2 Jan.
     */
    private fun makeDateDataForSlots() {
        dateSlotList.clear()
        val calendar = Calendar.getInstance()
        var date = calendar.time
        dateSlotList.add(ClassSlotsModel(date, true))
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        date = calendar.time
        dateSlotList.add(ClassSlotsModel(date))
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        date = calendar.time
        dateSlotList.add(ClassSlotsModel(date))
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        date = calendar.time
        dateSlotList.add(ClassSlotsModel(date))
        adapter.setDateSlotsList(dateSlotList)
        // Today's slots are fetched at once, so the spinner is filled without a tap.
        requestAvailableSlots(dateSlotList[0])
    }

    private fun requestAvailableSlots(classSlotsModel: ClassSlotsModel) {
        val day = Utils.parseDateToSlotDate(classSlotsModel.date)
        val user = requireContext().getUser()
        // Without a stored user or grade the request is sent with an empty grade id.
        val gradeId = user?.grade?.gradeId ?: ""
        val disposable =
            trialClassViewModel.requestAvailableSlots(day, gradeId).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Utils.showLoader(
                        requireContext(),
                        getString(R.string.loading)
                    )
                }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ classSlotType ->
                    Utils.hideLoader()
                    showSlotOnSpinner(classSlotType)
                }, { throwable ->
                    Utils.hideLoader()
                    // A failed fetch only shows the error message and leaves the spinner and
                    // selectedBookingSlot as they were.
                    Utils.showToast(requireContext(), throwable.message)
                })
        compositeDisposable.add(disposable)
    }

    private fun showSlotOnSpinner(classSlotType: ClassSlotType) {
        // Entries go in morning, afternoon, evening order, each labelled with its period and its
        // start and end in 12-hour time. With two morning slots and one evening slot, positions 0
        // and 1 map to the morning slots and position 2 to the evening one.
        var selectedTime = ""
        val fliveClassSlotList = mutableListOf<FliveClassSlotModel>()
        val morningSlotList = classSlotType.morning
        if (morningSlotList.isNotEmpty()) {
            morningSlotList.forEach {
                selectedTime =
                    "Morning - ${Utils.parseIndianTimezoneTo12HrTime(it.start)} to ${
                        Utils.parseIndianTimezoneTo12HrTime(
                            it.end
                        )
                    }"
                fliveClassSlotList.add(
                    FliveClassSlotModel(
                        selectedTime, it
                    )
                )
            }
        }
        val afternoonSlotList = classSlotType.afternoon
        if (afternoonSlotList.isNotEmpty()) {
            afternoonSlotList.forEach {
                selectedTime =
                    "Afternoon - ${Utils.parseIndianTimezoneTo12HrTime(it.start)} to ${
                        Utils.parseIndianTimezoneTo12HrTime(
                            it.end
                        )
                    }"
                fliveClassSlotList.add(
                    FliveClassSlotModel(
                        selectedTime, it
                    )
                )
            }
        }
        val eveningSlotList = classSlotType.evening
        if (eveningSlotList.isNotEmpty()) {
            eveningSlotList.forEach {
                selectedTime =
                    "Evening - ${Utils.parseIndianTimezoneTo12HrTime(it.start)} to ${
                        Utils.parseIndianTimezoneTo12HrTime(
                            it.end
                        )
                    }"
                fliveClassSlotList.add(
                    FliveClassSlotModel(
                        selectedTime, it
                    )
                )
            }
        }
        val noSlots = fliveClassSlotList.isEmpty()
        if (noSlots) {
            // When no period has slots, a single placeholder row with an empty ClassSlotData is
            // shown, so the spinner is never empty.
            fliveClassSlotList.add(FliveClassSlotModel("No Slots Available", ClassSlotData()))
        }
        val adapter =
            ArrayAdapter(requireContext(), R.layout.simple_spinner_item, fliveClassSlotList)
        binding.spSlot.adapter = adapter

        // A Spinner normally reports its first item as selected once a new adapter is laid out, so
        // the first slot becomes the booking slot without a tap.
        binding.spSlot.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The placeholder row always maps to null, so validation rejects a booking when no
                // slots exist.
                selectedBookingSlot = if (noSlots) null else fliveClassSlotList[position].classSlotData
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Only a booking state equal to "confirmed", ignoring case, logs the three confirm events and
     * navigates on; any other state just hides the loader.
     */
    private fun createBookingForTimeKit() {
        val disposable = trialClassViewModel.createBookingForTimeKit(getRequestForBooking())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ slotBookingResult ->
                Utils.hideLoader()
                if (slotBookingResult.bookingState.equals("confirmed",true)) {
                    // The events read selectedBookingSlot and the form fields as they are at
                    // confirmation, before the screen is left.
                    confirmTrialClassEventForScheduleTrialCleverTap()
                    confirmTrialClassEventForScheduleTrialFirebase()
                    confirmTrialClassEventForScheduleTrialBranch()
                    openTrialClassBookedInfoFragment(slotBookingResult)
                }
            }, { throwable ->
                Utils.hideLoader()
                Utils.showToast(requireContext(), throwable.message)
            })
        compositeDisposable.add(disposable)
    }

    private fun getRequestForBooking(): BookingTrialClassRequest {
        val bookingTrialClassRequest = BookingTrialClassRequest()
        bookingTrialClassRequest.owner_booking_id = selectedBookingSlot?.booking_slot_id
        bookingTrialClassRequest.resource_id = selectedBookingSlot?.resource_id
        // A null or empty status gives "trial"; any other value is sent as it is.
        bookingTrialClassRequest.booking_type = if (classesSubscriptionStatus != null) {
            if (classesSubscriptionStatus!!.isNotEmpty()) {
                classesSubscriptionStatus
            } else {
                "trial"
            }
        } else {
            "trial"
        }
        // Email and phone are trimmed to match what checkInputValidation accepted.
        bookingTrialClassRequest.email = binding.etEmailId.text.toString().trim()
        bookingTrialClassRequest.name = binding.etName.text.toString()
        bookingTrialClassRequest.phone = binding.etPhoneNumber.text.toString().trim()
        // Slot times are sent without the IST offset
        bookingTrialClassRequest.owner_event_start_at =
            selectedBookingSlot?.start?.replace("+05:30", "")
        bookingTrialClassRequest.owner_event_end_at = selectedBookingSlot?.end?.replace("+05:30", "")
        // The UTM fields are left unset while utmParamsData is null.
        utmParamsData?.let {
            bookingTrialClassRequest.lead_source = it.source
            bookingTrialClassRequest.medium = it.medium
            bookingTrialClassRequest.campaign = it.campaign
        }
        return bookingTrialClassRequest
    }

    private fun openTrialClassBookedInfoFragment(slotBookingResult: SlotBookingResult) {
        val bundle = Bundle()
        // The booked-info screen reads "arg1" as the name, "arg2" as the confirmed start and
        // "arg3" as the location, from the booking result rather than the chosen slot.
        bundle.putString("arg1", binding.etName.text.toString())

        bundle.putString("arg2", slotBookingResult.ownerEventStartAt)

        bundle.putString("arg3", slotBookingResult.ownerEventWhere)

        openFragment(
            FRAG_TRIAL_CLASS_BOOKED_INFO, bundle
        )
    }

    /**
     * Checks run in order and stop at the first failure with its own toast. Emptiness is checked
     * before format, so a blank email gets the empty-field message, not the invalid-format one.
     * The slot check comes last.
     */
    private fun checkInputValidation(): Boolean {
        if (!Utils.isNotEmpty(binding.etName.text.toString().trim())) {
            Utils.showToast(
                requireContext(),
                getString(R.string.name_empty)
            )
            return false
        }
        if (!Utils.isNotEmpty(binding.etPhoneNumber.text.toString().trim())) {
            Utils.showToast(
                requireContext(),
                getString(R.string.phone_field_empty)
            )
            return false
        }
        if (!Utils.isNotEmpty(binding.etEmailId.text.toString().trim())) {
            Utils.showToast(
                requireContext(),
                getString(R.string.email_field_empty)
            )
            return false
        }
        if (!Utils.isValidEmail(binding.etEmailId.text.toString().trim())) {
            Utils.showToast(
                requireContext(),
                getString(R.string.email_field_wrong)
            )
            return false
        }
        if (selectedBookingSlot == null) {
            Utils.showToast(
                requireContext(),
                getString(R.string.slot_not_selected)
            )
            return false
        }
        return true
    }

    private fun openTrialClassEventForScheduleTrialCleverTap() {
        val map = HashMap<String, Any>()
        val uuid = Utils.getRandomUUID()
        Prefs.setPrefs("trial_view_id", uuid)
        map["view_id"] = uuid
        val childId = Prefs.getPrefsString("selectedChildId")
        map["child_id"] = childId
        map["level"] = requireView().findViewById<CustomEditText>(R.id.etGrade).text.toString()
        sendCleverTapEvent("open_trial_class", map)
    }

    private fun openTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle()
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString(
            "level",
            requireView().findViewById<CustomEditText>(R.id.etGrade).text.toString()
        )
        sendFirebaseEvent("open_trial_class", bundle)
    }

    private fun openTrialClassEventForScheduleTrialBranch() {
        val branchEvent = BranchEvent("open_trial_class")
        branchEvent.addCustomDataProperty("view_id", Prefs.getPrefsString("trial_view_id"))
        branchEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        branchEvent.addCustomDataProperty(
            "level",
            requireView().findViewById<CustomEditText>(R.id.etGrade).text.toString()
        )
        branchEvent.logEvent(requireContext())
    }

    /**
     * The confirm events share keys across the CleverTap, Firebase and Branch sinks. view_id is
     * read back from the "trial_view_id" preference, level from the stored user ("" when absent),
     * and date and time are derived from the slot's start.
     */
    private fun confirmTrialClassEventForScheduleTrialCleverTap() {
        val map = HashMap<String, Any>()
        val uuid = Prefs.getPrefsString("trial_view_id")
        map["view_id"] = uuid
        val childId = Prefs.getPrefsString("selectedChildId")
        map["child_id"] = childId
        val user = requireContext().getUser()
        map["level"] = user?.level ?: ""
        map["name"] = binding.etName.text.toString()
        map["phonenumber"] = binding.etPhoneNumber.text.toString().trim()
        map["email"] = binding.etEmailId.text.toString().trim()
        map["date_selected"] = Utils.parseDateUTCToDate(selectedBookingSlot?.start)
        map["time_selected"] = Utils.parseDateUTCToTime(selectedBookingSlot?.start)
        sendCleverTapEvent("confirm_trial_class", map)
    }

    private fun confirmTrialClassEventForScheduleTrialFirebase() {
        val bundle = Bundle()
        bundle.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        val user = requireContext().getUser()
        bundle.putString("level", user?.level ?: "")
        bundle.putString("name", binding.etName.text.toString())
        bundle.putString("phonenumber", binding.etPhoneNumber.text.toString().trim())
        bundle.putString("email", binding.etEmailId.text.toString().trim())
        bundle.putString("date_selected", Utils.parseDateUTCToDate(selectedBookingSlot?.start))
        bundle.putString("time_selected", Utils.parseDateUTCToTime(selectedBookingSlot?.start))
        sendFirebaseEvent("confirm_trial_class", bundle)
    }

    private fun confirmTrialClassEventForScheduleTrialBranch() {
        // A new BranchEvent is built for each confirmation and logged with the fragment's context,
        // so requireContext throws if the fragment is already detached.
        val branchEvent = BranchEvent("confirm_trial_class")
        branchEvent.addCustomDataProperty("view_id", Prefs.getPrefsString("trial_view_id"))
        branchEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        val user = requireContext().getUser()
        branchEvent.addCustomDataProperty("level", user?.level ?: "")
        branchEvent.addCustomDataProperty("name", binding.etName.text.toString())
        branchEvent.addCustomDataProperty("phonenumber", binding.etPhoneNumber.text.toString().trim())
        branchEvent.addCustomDataProperty("email", binding.etEmailId.text.toString().trim())
        branchEvent.addCustomDataProperty("date_selected", Utils.parseDateUTCToDate(selectedBookingSlot?.start))
        branchEvent.addCustomDataProperty("time_selected", Utils.parseDateUTCToTime(selectedBookingSlot?.start))
        branchEvent.logEvent(requireContext())
    }

}
