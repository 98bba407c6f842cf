/*
 * Reads the registration details from arg1, builds a strip of four dates starting today, and loads
 * the selected date's booking slots into a three-column grid. Picking a date clears the chosen
 * slot and reloads; picking a slot marks exactly one as selected. Confirm builds a
 * BookingTrialClassRequest from the registration details and the slot's start time. It opens the
 * booked-info screen only when the returned booking state is confirmed; any other state or an
 * error shows a toast.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.trialclass.ChooseClassSlotAdapter
import com.application.freadom.adapters.trialclass.ClassSlotsAdapter
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.ClassSlotsModel
import com.application.freadom.modals.TrialClassRegistrationData
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.response.trialclass.BookingData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

/**
 * Second step of the trial class registration: the child's details come in arg1 (a
 * TrialClassRegistrationData as JSON); this screen offers the next four days, lists the free
 * slots of the chosen day and books the chosen one. A confirmed booking opens the booked-info
 * screen (FRAG_TRIAL_CLASS_BOOKED_INFO) with the name (arg1), the start (arg2) and the place
 * (arg3).
 */
class ChooseClassSlotFragment : BaseFragment() {

    companion object {
        fun newInstance(args: Bundle?): ChooseClassSlotFragment {
            val fragment = ChooseClassSlotFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var dateAdapter: ClassSlotsAdapter
    private lateinit var slotAdapter: ChooseClassSlotAdapter
    private lateinit var tvNoSlots: TextView
    /**
     * The four date entries; exactly one has selected set, starting with today.
     */
    private val dateSlotList = mutableListOf<ClassSlotsModel>()
    /**
     * Latest slots for the selected date, as shown by slotAdapter; each load replaces the list.
     */
    private var bookingSlots: List<BookingData> = emptyList()
    /**
     * Null until a slot is tapped and reset by every date change, which is what lets onConfirm
     * refuse.
     */
    private var selectedSlot: BookingData? = null
    /**
     * Stays null when arg1 is missing or empty. The level then goes out as an empty string, and
     * name, email and phone as null.
     */
    private var registrationData: TrialClassRegistrationData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_choose_class_slot, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
        arguments?.getString("arg1")?.let {
            if (it.isNotEmpty()) {
                registrationData = JsonUtils.objectify(it, TrialClassRegistrationData::class.java)
            }
        }
        tvNoSlots = view.findViewById(R.id.tvNoSlots)
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { navigateBack() }
        view.findViewById<Button>(R.id.btnConfirm).setOnClickListener { onConfirm() }

        // The date strip reports the tapped position back to onDateSelected.
        dateAdapter = ClassSlotsAdapter { position -> onDateSelected(position) }
        view.findViewById<RecyclerView>(R.id.rvClassSlotsDates).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = dateAdapter
        }
        // Only the tapped BookingData is used; the position argument is ignored.
        slotAdapter = ChooseClassSlotAdapter { _, bookingData -> onSlotSelected(bookingData) }
        view.findViewById<RecyclerView>(R.id.rvSlots).apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = slotAdapter
        }

        val calendar = Calendar.getInstance()
        // Example: run on the 10th, the entries are the 10th (selected), 11th, 12th and 13th;
        // Calendar rolls over month and year ends.
        for (day in 0 until 4) {
            dateSlotList.add(ClassSlotsModel(calendar.time, day == 0))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        dateAdapter.setDateSlotsList(dateSlotList)
        // Loads today's slots right away to match the preselected first date.
        requestSlots(dateSlotList[0])
    }

    private fun onDateSelected(position: Int) {
        // Exactly one date stays selected; notifyDataSetChanged redraws all four.
        dateSlotList.forEach { it.selected = false }
        dateSlotList[position].selected = true
        dateAdapter.notifyDataSetChanged()
        requestSlots(dateSlotList[position])
    }

    private fun requestSlots(classSlotsModel: ClassSlotsModel) {
        // A slot of another day must not be booked by mistake.
        selectedSlot = null
        // Asks for slots between the chosen day and the day after, both formatted by
        // Utils.parseDateToSlotDate. Example: the 11th gives the range 11th to 12th.
        val day = Utils.parseDateToSlotDate(classSlotsModel.date)
        val calendar = Calendar.getInstance().apply { time = classSlotsModel.date; add(Calendar.DAY_OF_YEAR, 1) }
        val nextDay = Utils.parseDateToSlotDate(calendar.time)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        trialClassViewModel.getMorningBookingSlots(registrationData?.level ?: "", day, nextDay)
            .observe(viewLifecycleOwner) { state ->
                if (state.isLoading) {
                    // While loading, only the loader shows and the slot list stays as it was.
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                    return@observe
                }
                Utils.hideLoader()
                // A null booking list counts as empty, which shows the no-slots text.
                bookingSlots = state.bookings ?: emptyList()
                // Selection flags are cleared so a redraw never shows an old pick.
                bookingSlots.forEach { it.isSelected = false }
                slotAdapter.updateClassSlots(bookingSlots)
                tvNoSlots.visibility = if (bookingSlots.isEmpty()) View.VISIBLE else View.GONE
                // On error the list is still updated first, then the toast shows.
                if (state.isError) Utils.showToast(requireContext(), getString(R.string.error_general))
            }
    }

    private fun onSlotSelected(bookingData: BookingData) {
        // Uses identity, so only the tapped object is marked even if two slots compare equal.
        bookingSlots.forEach { it.isSelected = it === bookingData }
        selectedSlot = bookingData
        slotAdapter.notifyDataSetChanged()
    }

    private fun onConfirm() {
        // Copied into a local so the null check holds for the rest of the method.
        val slot = selectedSlot
        if (slot == null) {
            Utils.showToast(requireContext(), getString(R.string.slot_not_selected))
            return
        }
        val request = BookingTrialClassRequest()
        val status = registrationData?.classSubscriptionStatus
        // An empty or missing subscription status books "trial"; any other value is sent as the
        // booking type.
        request.booking_type = if (status.isNullOrEmpty()) "trial" else status
        request.name = registrationData?.name
        request.email = registrationData?.emailId
        request.phone = registrationData?.phone
        // Removes the "+05:30" text from the slot's start string; a missing attribute, event or
        // start leaves the field null.
        request.owner_event_start_at = slot.attributes?.event?.start?.replace("+05:30", "")
        compositeDisposable.add(
            trialClassViewModel.createBookingForTimeKit(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Utils.hideLoader()
                    // Compared ignoring case; every other state counts as a failure.
                    if (result.bookingState.equals("confirmed", true)) {
                        // A new Bundle carrying only the name, the returned start time and the
                        // returned place.
                        val bundle = Bundle()
                        bundle.putString("arg1", registrationData?.name)
                        bundle.putString("arg2", result.ownerEventStartAt)
                        bundle.putString("arg3", result.ownerEventWhere)
                        openFragment(FRAG_TRIAL_CLASS_BOOKED_INFO, bundle)
                    } else {
                        Utils.showToast(requireContext(), getString(R.string.error_general))
                    }
                }, { throwable ->
                    Utils.hideLoader()
                    Utils.showToast(requireContext(), throwable.message)
                })
        )
    }
}
