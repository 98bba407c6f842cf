/*
 * Shows the user's booked trial class in a bottom sheet and lets them close it, cancel the booking
 * or reschedule it. onCreate builds the view model, and onCreateDialog then inflates the binding
 * and fetches the booked slot at once. That result is stored in bookedTrialClassData, which the
 * cancel path and the view-details analytics helpers both read. Cancel and reschedule send the
 * same cancel request and differ only in the callback payload and analytics they send afterwards.
 * Every subscription goes into one CompositeDisposable, which is cleared when the view is
 * destroyed.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.DialogTrialClassBookingDetailsBinding
import com.application.freadom.fragments.TrialClassBookingDetailsCallback
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.modals.response.trialclass.BookedTrialClassData
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * mOnClick defaults to a no-op lambda, so a sheet built without a callback still cancels bookings
 * but tells no caller.
 */
class TrialClassBookingDetailsDialog(private val mOnClick: ((TrialClassBookingDetailsCallback) -> Unit) = {}) :
    BaseBottomSheet(), TrialClassBookingDetailsListener {

    private lateinit var mBinding: DialogTrialClassBookingDetailsBinding

    private lateinit var compositeDisposable: CompositeDisposable

    private lateinit var trialClassViewModel: TrialClassViewModel

    // Set only when the fetch returns non-null data. cancelBooking checks isInitialized, so a
    // cancel or reschedule tap before the data arrives, or after a null or failed fetch, does
    // nothing.
    private lateinit var bookedTrialClassData: BookedTrialClassData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before onCreateDialog runs, because getBookedSlotsDetails adds to it from
        // there.
        compositeDisposable = CompositeDisposable()
        // ViewModelProvider(this) scopes the view model to this sheet, so it lives only as long as
        // the sheet does.
        trialClassViewModel = ViewModelProvider(this)[TrialClassViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        mBinding = DialogTrialClassBookingDetailsBinding.inflate(LayoutInflater.from(dialog.context))
        mBinding.lifecycleOwner = this
        dialog.setContentView(mBinding.root)
        // Back presses and outside taps cannot close the sheet. It closes only through dismiss(),
        // either in onDone or after a successful cancel.
        isCancelable = false
        initBottomSheet(dialog, mBinding.root, null)
        // Must run after inflation because it assigns the handler and background on mBinding.
        initComponents()
        // The fetch starts as soon as the dialog is built, so the progress flag is set before the
        // sheet first draws.
        getBookedSlotsDetails()
        return dialog
    }

    override fun onDone() {
        dismiss()
    }

    // Rescheduling starts by cancelling the current booking
    override fun onReschedule() {
        cancelBooking(false)
    }

    override fun onCancel() {
        cancelBooking(true)
    }

    private fun initComponents() {
        mBinding.handler = this
        mBinding.cvTrialClassDetails.background = ContextCompat.getDrawable(requireContext(), R.drawable.white_upper_round_edges_selector)
    }

    private fun getBookedSlotsDetails() {
        // The network call runs on the io scheduler and results arrive on the main thread.
        // doOnSubscribe runs on the subscribing thread, which here is main. Both the success and
        // the error path clear showProgress, so the spinner never stays on.
        compositeDisposable.add(
            trialClassViewModel.fetchBookedSlotDetail()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mBinding.showProgress = (true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mBinding.showProgress = (false)
                    setBookedDetails(it)
                    // These run after setBookedDetails because they read the field it sets.
                    viewDetailsTrialClassEventForScheduleTrialCleverTap()
                    viewDetailsTrialClassEventForScheduleTrialFirebase()

                }, {
                    mBinding.showProgress = (false)
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun setBookedDetails(bookedTrialClassData: BookedTrialClassData?) {
        if (bookedTrialClassData != null) {
            this.bookedTrialClassData = bookedTrialClassData
            mBinding.bookedTrialClassData = bookedTrialClassData
            // Date and time are parsed separately from the same ownerEventStartAt string.
            mBinding.bookingDate = Utils.parseDateUTCToDate(bookedTrialClassData.ownerEventStartAt)
            mBinding.bookingTime = Utils.parseDateUTCToTime(bookedTrialClassData.ownerEventStartAt)
        }
    }

    // isDismiss is true for cancel and false for reschedule. The same server cancel is sent in
    // both cases.
    private fun cancelBooking(isDismiss: Boolean) {
        if (::bookedTrialClassData.isInitialized) {
            // A null timekitBookingId is sent as an empty string, and the reason is always
            // "cancel_by_customer".
            val cancelBookingSlotRequest = CancelBookingSlotRequest(bookedTrialClassData.timekitBookingId.orEmpty(), "cancel_by_customer")
            compositeDisposable.add(
                trialClassViewModel.cancelBooking(cancelBookingSlotRequest)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { mBinding.showProgress = (true) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mBinding.showProgress = (false)
                        // The comparison ignores case, so "CANCELLED_BY_CUSTOMER" also matches.
                        // Any other state hides the progress and leaves the sheet open, with no
                        // toast.
                        if (it.bookingState.equals("cancelled_by_customer", true)) {
                            if (isDismiss) {
                                // The callback fires before the analytics and dismiss() run, so
                                // the caller learns of the cancel while the sheet is still
                                // showing.
                                mOnClick.invoke(
                                    TrialClassBookingDetailsCallback.ChangeBookingStatus("cancel")
                                )
                                cancelTrialClassEventForScheduleTrialCleverTap(it)
                                cancelTrialClassEventForScheduleTrialFirebase(it)
                            } else {
                                rescheduleTrialClassEventForScheduleTrialCleverTap(it)
                                rescheduleTrialClassEventForScheduleTrialFirebase(it)
                                // The caller receives code FRAG_TRIAL_CLASS_REGISTER, the booking
                                // type and a true flag under "arg_code", "arg1" and "arg2".
                                // Whatever reads this bundle depends on those keys.
                                mOnClick.invoke(
                                    TrialClassBookingDetailsCallback.ChangeBookingStatus(
                                        "reschedule",
                                        Bundle().apply {
                                            putInt("arg_code", Constants.MainFragments.FRAG_TRIAL_CLASS_REGISTER)
                                            putString("arg1", it.bookingType)
                                            putBoolean("arg2", true)
                                        })
                                )
                            }
                            // Reached in both branches, but only after a confirmed customer
                            // cancellation.
                            dismiss()
                        }
                    }, {
                        mBinding.showProgress = (false)
                        // On failure the sheet stays open with the booking data intact, so the
                        // user can try again.
                        Utils.showToast(requireContext(), it.message)
                    })
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::compositeDisposable.isInitialized) {
            if (!compositeDisposable.isDisposed) {
                // clear() disposes pending requests so their callbacks never touch the binding
                // after the view is gone. Unlike dispose(), it leaves the container usable.
                compositeDisposable.clear()
            }
        }
    }

    // The CleverTap event formats the date and time with parseDateUTCToDate and
    // parseDateUTCToTime. The Firebase event formats them with parseDateToDate and
    // parseDateUTCTo12HrTime, so the two analytics values may differ for the same booking.
    private fun viewDetailsTrialClassEventForScheduleTrialCleverTap() {
        val properties = HashMap<String, Any?>().apply {
            this["view_id"] = Prefs.getPrefsString("trial_view_id")
            this["child_id"] = Prefs.getPrefsString("selectedChildId")
            this["level"] = bookedTrialClassData.childGradeLevel
            this["date_selected"] = Utils.parseDateUTCToDate(bookedTrialClassData.ownerEventStartAt)
            this["time_selected"] = Utils.parseDateUTCToTime(bookedTrialClassData.ownerEventStartAt)
        }
        // The property map may hold nulls, because Prefs values and childGradeLevel are passed
        // through unchecked.
        sendCleverTapEvent("view_details_trial_class", properties)
    }

    private fun viewDetailsTrialClassEventForScheduleTrialFirebase() {
        val properties = Bundle().apply {
            putString("view_id", Prefs.getPrefsString("trial_view_id"))
            putString("child_id", Prefs.getPrefsString("selectedChildId"))
            putString("level", bookedTrialClassData.childGradeLevel)
            putString("date_selected", Utils.parseDateToDate(bookedTrialClassData.ownerEventStartAt))
            putString("time_selected", Utils.parseDateUTCTo12HrTime(bookedTrialClassData.ownerEventStartAt))
        }
        sendFirebaseEvent("view_details_trial_class", properties)
    }

    // The cancel and reschedule events take their level from the cancel response rather than from
    // the stored booking data.
    private fun cancelTrialClassEventForScheduleTrialCleverTap(slotBookingResult: SlotBookingResult) {
        val properties = HashMap<String, Any?>().apply {
            this["view_id"] = Prefs.getPrefsString("trial_view_id")
            this["child_id"] = Prefs.getPrefsString("selectedChildId")
            this["level"] = slotBookingResult.childGradeLevel
        }
        sendCleverTapEvent("cancel_trial_class", properties)
    }

    private fun cancelTrialClassEventForScheduleTrialFirebase(slotBookingResult: SlotBookingResult) {
        val properties = Bundle().apply {
            putString("view_id", Prefs.getPrefsString("trial_view_id"))
            putString("child_id", Prefs.getPrefsString("selectedChildId"))
            putString("level", slotBookingResult.childGradeLevel)
        }
        sendFirebaseEvent("cancel_trial_class", properties)
    }

    private fun rescheduleTrialClassEventForScheduleTrialCleverTap(slotBookingResult: SlotBookingResult) {
        val properties = HashMap<String, Any?>().apply {
            this["view_id"] = Prefs.getPrefsString("trial_view_id")
            this["child_id"] = Prefs.getPrefsString("selectedChildId")
            this["level"] = slotBookingResult.childGradeLevel
        }
        sendCleverTapEvent("reschedule_trial_class", properties)
    }

    // Carries the same keys as the cancel event, differing only in the event name. The caller's
    // navigation bundle is built separately in cancelBooking.
    private fun rescheduleTrialClassEventForScheduleTrialFirebase(slotBookingResult: SlotBookingResult) {
        val properties = Bundle().apply {
            putString("view_id", Prefs.getPrefsString("trial_view_id"))
            putString("child_id", Prefs.getPrefsString("selectedChildId"))
            putString("level", slotBookingResult.childGradeLevel)
        }
        sendFirebaseEvent("reschedule_trial_class", properties)
    }

}
