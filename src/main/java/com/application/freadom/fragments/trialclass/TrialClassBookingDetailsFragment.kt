/*
 * Shows the details of a booked trial class and lets the user close the screen, cancel the booking
 * or reschedule it. The class data passed in the arguments as JSON gives a first date, time and
 * link. A fetch through TrialClassViewModel then replaces those values and stores the booking in
 * bookedTrialClassData. Cancel and reschedule both need that stored booking and send the same
 * cancel request. When the server reports the booking as cancelled, they send paired CleverTap and
 * Firebase events and finish the activity, and a reschedule also reopens the booking form first.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.activities.BaseActivity
import com.application.freadom.databinding.FragmentTrialClassBookingDetailsBinding
import com.application.freadom.dialog.TrialClassBookingDetailsListener
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.modals.response.trialclass.BookedTrialClassData
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The binding's handler is set to this fragment in initComponents, so the layout can call onDone,
 * onReschedule and onCancel from TrialClassBookingDetailsListener.
 */
class TrialClassBookingDetailsFragment : BaseFragment(), TrialClassBookingDetailsListener {

    private lateinit var binding: FragmentTrialClassBookingDetailsBinding
    private lateinit var trialClassViewModel: TrialClassViewModel

    /**
     * Parsed from the "arg1" argument and used only to fill the first values on screen; it stays
     * null when that argument is missing or empty.
     */
    private var trialClassData: TrialClassData? = null
    /**
     * Set only by setBookedDetails after a fetch that returns data; until then cancelBooking and
     * the view-details events do nothing.
     */
    private var bookedTrialClassData: BookedTrialClassData? = null

    companion object {
        private val TAG = TrialClassBookingDetailsFragment::class.simpleName

        /**
         * The bundle is expected to carry the class data JSON under "arg1", which extractData
         * reads through requireArguments.
         */
        fun newInstance(bundle: Bundle): TrialClassBookingDetailsFragment {
            val fragment = TrialClassBookingDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the view model exists before onViewCreated starts the fetch.
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrialClassBookingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initComponents reads trialClassData, which extractData sets, and the
        // fetch runs last so its result overwrites those first values.
        extractData()
        initComponents()
        getBookedSlotsDetails()
    }

    private fun extractData() {
        // Parsing is skipped when "arg1" is null or empty, which leaves trialClassData null and
        // the argument-based fields unset.
        if (requireArguments().getString("arg1") != null && Utils.isNotEmpty(
                requireArguments().getString("arg1")
            )
        ) {
            trialClassData = JsonUtils.objectify(
                requireArguments().getString("arg1"),
                TrialClassData::class.java
            ) as TrialClassData
        }
    }

    /**
     * Closes the screen without sending any request.
     */
    override fun onDone() {
        finishActivity()
    }

    /**
     * Cancels the current booking with isDismiss false, so the success path sends reschedule
     * events and opens the booking form again.
     */
    override fun onReschedule() {
        cancelBooking(false)
    }

    /**
     * Cancels with isDismiss true, which sends cancel events and only closes the screen.
     */
    override fun onCancel() {
        cancelBooking(true)
    }

    private fun initComponents() {
        binding.handler = this
        // Shows null as the name when the context has no user.
        binding.customerName = requireContext().getUser()?.name
        trialClassData?.let {
            // Empty or null date and time strings are not bound, so those fields keep whatever
            // value they already had.
            if (it.class_start_date != null && it.class_start_date!!.isNotEmpty())
                binding.bookingDate = it.class_start_date
            if (it.class_start_time != null && it.class_start_time!!.isNotEmpty())
                binding.bookingTime = it.class_start_time
            binding.classLink = it.class_link
        }
    }

    private fun getBookedSlotsDetails() {
        // The subscription is held in compositeDisposable from BaseFragment. Because doOnSubscribe
        // sits after subscribeOn, the progress flag is set on the thread that subscribes, which is
        // the main thread here.
        compositeDisposable.add(
            trialClassViewModel.fetchBookedSlotDetail()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { binding.showProgress = true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // setBookedDetails must run before the two view events, because both read
                        // bookedTrialClassData, which it sets.
                        binding.showProgress = false
                        setBookedDetails(it)

                        // Clever-tap event for viewed-trial-class screen
                        viewDetailsTrialClassEventForScheduleTrialCleverTap()

                        // Firebase-event for viewed-trial-class screen
                        viewDetailsTrialClassEventForScheduleTrialFirebase()
                    },
                    {
                        binding.showProgress = false
                        // On failure only the progress is hidden and the error message is shown as
                        // a toast; the values taken from the arguments stay on screen.
                        Utils.showToast(requireContext(), it.message)
                    }
                )
        )
    }

    private fun setBookedDetails(details: BookedTrialClassData?) {
        // A null result changes nothing, so bookedTrialClassData stays null and the argument
        // values remain.
        details?.let {
            bookedTrialClassData = it
            // Date and time are both derived from the same ownerEventStartAt value by two Utils
            // parsers.
            binding.bookingDate = Utils.parseDateUTCToDate(it.ownerEventStartAt)
            binding.bookingTime = Utils.parseDateUTCToTime(it.ownerEventStartAt)
            binding.classLink = it.ownerEventWhere
        }
    }

    /**
     * Function to cancel the booking, i.e rescheduled, or dismissed
     *
     */
    private fun cancelBooking(isDismiss: Boolean) {
        // With no fetched booking this does nothing: no request is sent, no progress is shown and
        // the screen stays open.
        bookedTrialClassData?.let {
            compositeDisposable.add(
                trialClassViewModel.cancelBooking(
                    CancelBookingSlotRequest(
                        it.timekitBookingId ?: "",
                        "cancel_by_customer"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { binding.showProgress = true }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { cancelBookingResponse ->
                            binding.showProgress = false
                            // The comparison ignores case. Any other booking state hides the
                            // progress and leaves the screen open with no message.
                            if (cancelBookingResponse.bookingState.equals(
                                    "cancelled_by_customer",
                                    true
                                )
                            ) {
                                // isDismiss is true for a plain cancel and false for a reschedule;
                                // both send the same cancel request and both finish the activity;
                                // a reschedule sends its own events and opens the booking form again.
                                if (isDismiss) {
                                    // Clever-tap event for cancelled-trial-class screen
                                    cancelTrialClassEventForScheduleTrialCleverTap(
                                        cancelBookingResponse
                                    )

                                    // Firebase-event for cancelled-trial-class screen
                                    cancelTrialClassEventForScheduleTrialFirebase(
                                        cancelBookingResponse
                                    )
                                } else {
                                    // Clever-tap event for re-scheduled-trial-class-slot screen
                                    rescheduleTrialClassEventForScheduleTrialCleverTap(
                                        cancelBookingResponse
                                    )

                                    // Firebase-event for re-scheduled-trial-class-slot screen
                                    rescheduleTrialClassEventForScheduleTrialFirebase(
                                        cancelBookingResponse
                                    )

                                    (requireActivity() as BaseActivity).moveToTrialClassActivity(Bundle().apply {
                                        // Opens the trial class activity on the booking fragment,
                                        // passing the response's bookingType as "arg1" and true as
                                        // "arg2".
                                        putInt("arg_code", FRAG_BOOK_TRIAL_CLASS)
                                        putString("arg1", cancelBookingResponse.bookingType)
                                        putBoolean("arg2", true)
                                    }, false)
                                }
                                // Runs for both cancel and reschedule; for a reschedule it runs
                                // after the new activity has been requested.
                                finishActivity()
                            }
                        },
                        {
                            binding.showProgress = false
                            Utils.showToast(requireContext(), it.message)
                        }
                    )
            )
        }
    }


    /**
     * Clever Tap Integration
     *
     */

    private fun viewDetailsTrialClassEventForScheduleTrialCleverTap() {
        // Sends nothing when no booking was fetched; the date and time values come from the same
        // parsers used for the screen.
        bookedTrialClassData?.let {
            sendCleverTapEvent(
                "view_details_trial_class",
                HashMap<String, Any>().apply {

                    // View Id
                    put(
                        "view_id",
                        Prefs.getPrefsString("trial_view_id")
                    )

                    // Child Id
                    put(
                        "child_id",
                        Prefs.getPrefsString("selectedChildId")
                    )

                    // Child Grade Level
                    put(
                        "level",
                        it.childGradeLevel
                    )

                    // Date Selected
                    put(
                        "date_selected",
                        Utils.parseDateUTCToDate(it.ownerEventStartAt)
                    )

                    // Time Selected
                    put(
                        "time_selected",
                        Utils.parseDateUTCToTime(it.ownerEventStartAt)
                    )
                }
            )
        }
    }


    /**
     * The level comes from the cancel response, not from bookedTrialClassData; the keys match the
     * Firebase cancel event.
     */
    private fun cancelTrialClassEventForScheduleTrialCleverTap(cancelBookingResponse: SlotBookingResult) {

        // The two Prefs values, "trial_view_id" and "selectedChildId", are read at send time
        // rather than when the screen was opened.
        sendCleverTapEvent(
            "cancel_trial_class",
            HashMap<String, Any>().apply {

                // View Id
                put(
                    "view_id",
                    Prefs.getPrefsString("trial_view_id")
                )

                // Child Id
                put(
                    "child_id",
                    Prefs.getPrefsString("selectedChildId")
                )

                // Level
                put(
                    "level",
                    cancelBookingResponse.childGradeLevel
                )
            }
        )
    }


    /**
     * Carries the same three keys as the cancel event and differs from it only in the event name.
     */
    private fun rescheduleTrialClassEventForScheduleTrialCleverTap(cancelBookingResponse: SlotBookingResult) {

        sendCleverTapEvent(
            "reschedule_trial_class",
            HashMap<String, Any>().apply {

                // View Id
                put(
                    "view_id",
                    Prefs.getPrefsString("trial_view_id")
                )

                // Child Id
                put(
                    "child_id",
                    Prefs.getPrefsString("selectedChildId")
                )

                // Level
                put(
                    "level",
                    cancelBookingResponse.childGradeLevel
                )
            }
        )
    }


    /**
     * Firebase Analytics Integration
     *
     */

    private fun viewDetailsTrialClassEventForScheduleTrialFirebase() {
        // Sends nothing when no booking was fetched.
        bookedTrialClassData?.let {
            // Date and time here come from parseDateToDate and parseDateUTCTo12HrTime, unlike the
            // CleverTap view event, so the two events may carry these values in different formats.
            val bundle = Bundle().apply {

                // View Id
                putString("view_id", Prefs.getPrefsString("trial_view_id"))

                // Child Id
                putString("child_id", Prefs.getPrefsString("selectedChildId"))

                // Child Grade Level
                putString("level", it.childGradeLevel)

                // Date Selected
                putString(
                    "date_selected",
                    Utils.parseDateToDate(it.ownerEventStartAt)
                )

                // Time Selected
                putString(
                    "time_selected",
                    Utils.parseDateUTCTo12HrTime(it.ownerEventStartAt)
                )
            }
            // Uses the same event name as the CleverTap view event, so the two analytics streams
            // can be matched.
            sendFirebaseEvent("view_details_trial_class", bundle)
        }
    }

    /**
     * Firebase counterpart of the CleverTap cancel event, with the same keys and the level taken
     * from the cancel response.
     */
    private fun cancelTrialClassEventForScheduleTrialFirebase(cancelBookingResponse: SlotBookingResult) {

        val bundle = Bundle().apply {

            // View Id
            putString("view_id", Prefs.getPrefsString("trial_view_id"))

            // Child Id
            putString("child_id", Prefs.getPrefsString("selectedChildId"))

            // Child Grade Level
            putString("level", cancelBookingResponse.childGradeLevel)
        }

        // Sent only from cancelBooking's success path when isDismiss is true.
        sendFirebaseEvent("cancel_trial_class", bundle)
    }

    /**
     * Firebase counterpart of the CleverTap reschedule event, built the same way as the cancel
     * bundle.
     */
    private fun rescheduleTrialClassEventForScheduleTrialFirebase(cancelBookingResponse: SlotBookingResult) {

        val bundle = Bundle().apply {

            // View Id
            putString("view_id", Prefs.getPrefsString("trial_view_id"))

            // Child Id
            putString("child_id", Prefs.getPrefsString("selectedChildId"))

            // Child Grade Level
            putString("level", cancelBookingResponse.childGradeLevel)
        }

        // Sent only when isDismiss is false, before the booking form is reopened.
        sendFirebaseEvent("reschedule_trial_class", bundle)
    }

}
