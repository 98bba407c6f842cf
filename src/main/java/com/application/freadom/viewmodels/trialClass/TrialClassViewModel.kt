/*
 * Loads available morning booking slots into observable state and exposes the other trial and live
 * class calls of TrialClassRepository. Each call to getMorningBookingSlots builds a fresh LiveData
 * and resets the shared BookingClassState. It then moves that state through loading to either
 * bookings or error, posting a copy at each step. The other methods return repository Singles
 * untouched, for the caller to schedule and subscribe.
 */
package com.application.freadom.viewmodels.trialClass

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.modals.response.ClassSlotType
import com.application.freadom.modals.response.trialclass.BookedTrialClassData
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.repository.TrialClassRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TrialClassViewModel(application: Application) : BaseViewModel(application) {

    private val repository: TrialClassRepository = TrialClassRepository(application)
    private var mBookingMorningClassState : BookingClassState = BookingClassState()
    /**
     * Replaced on every getMorningBookingSlots call. Reading it before the first call throws
     * UninitializedPropertyAccessException, and observers of an earlier instance get no further
     * updates.
     */
    lateinit var mMorningAvailableBookingSlots: MutableLiveData<BookingClassState>

    init {
        linkBaseRepository(repository)
    }

    fun getMorningBookingSlots(search: String, startAfter: String, startBefore: String): MutableLiveData<BookingClassState> {
        mMorningAvailableBookingSlots = MutableLiveData()
        // Clears bookings and both flags before the request, so a previous result or error is not
        // posted along with the new loading state.
        mBookingMorningClassState = mBookingMorningClassState.copy(isLoading = false, bookings = null, isError = false)
        // The first argument is the base address of the slot service; search and the two time
        // bounds are passed through unchanged.
        repository.getAvailableBookingSlots("https://api.timekit.io/v2/", search, startAfter, startBefore)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mBookingMorningClassState = mBookingMorningClassState.copy(isLoading = true, isError = false)
                mMorningAvailableBookingSlots.postValue(mBookingMorningClassState)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mBookingMorningClassState = mBookingMorningClassState.copy(isLoading = false, bookings = it)
                mMorningAvailableBookingSlots.postValue(mBookingMorningClassState)
            }, {
                mBookingMorningClassState = mBookingMorningClassState.copy(isLoading = false, isError = true)
                mMorningAvailableBookingSlots.postValue(mBookingMorningClassState)
            })
        // Returned right after subscribing; values arrive later through postValue, so observers
        // attached now still receive the loading, bookings or error states.
        return mMorningAvailableBookingSlots
    }

    fun createBookingForTimeKit(request: BookingTrialClassRequest): Single<SlotBookingResult> {
        return repository.createSlotBooking(request)
    }

    fun fetchBookedSlotDetail(): Single<BookedTrialClassData> {
      return repository.fetchBookedSlotDetail()
    }

    fun cancelBooking(cancelBookingRequest: CancelBookingSlotRequest): Single<SlotBookingResult> {
        return repository.cancelBooking(cancelBookingRequest)
    }

    fun requestUpComingFliveClasses(): Single<List<UpComingFliveClassData>> {
        return repository.requestUpComingFliveClasses()
    }

    fun requestAvailableSlots(selectedDate: String, gradeId: String): Single<ClassSlotType> {
        return repository.requestAvailableSlots(selectedDate,gradeId)
    }

    fun requestChildFliveClassStatus(): Single<TrialClassData> {
        return repository.requestChildFliveClassStatus()
    }

    fun requestLiveClassesEligibilityAPI(): Single<TrialClassData> {
        return repository.requestLiveClassesEligibilityAPI()
    }
}
