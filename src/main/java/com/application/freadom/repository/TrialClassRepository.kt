/*
 * Wraps NetworkController requests for trial and live class booking, which report back through
 * callbacks, in RxJava Single values. Each public method creates a Single and stores its emitter
 * in a field. It then starts a request with this repository as the listener. The reply later
 * reaches onSuccess or onError under a request code string, which picks the stored emitter and
 * completes it. The emitter is stored before the request starts. Each new call of a kind replaces
 * the emitter kept for that kind, so a reply completes whichever Single of that kind was
 * subscribed last.
 */
package com.application.freadom.repository

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.TrialClassStatusResponse
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.modals.response.ClassSlotResponse
import com.application.freadom.modals.response.ClassSlotType
import com.application.freadom.modals.response.trialclass.BookedTrialClassData
import com.application.freadom.modals.response.trialclass.BookedTrialClassDetailResponse
import com.application.freadom.modals.response.trialclass.BookingData
import com.application.freadom.modals.response.trialclass.SlotBookingResponse
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.modals.response.trialclass.TrialClassBookingResponse
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.modals.response.trialclass.UpComingFliveClassesResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Passes itself as the listener for every request it starts, so the onSuccess and onError
 * overrides below receive the replies to all of them.
 */
class TrialClassRepository(private val mContext: Context) : BaseRepository(),
    Constants.APIEndPoints {

    private val credentials = " :YOUR_API_KEY"
    /**
     * Built once per instance from credentials with NO_WRAP, so the header value has no line
     * breaks; only getAvailableBookingSlots sends it.
     */
    private val basic: String = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

    /**
     * Shared by requestChildFliveClassStatus and requestLiveClassesEligibilityAPI, so a reply to
     * either the status code or the eligibility code completes whichever of the two was subscribed
     * last.
     */
    private lateinit var fliveClassStatusEmitter: SingleEmitter<TrialClassData>
    private lateinit var upComingFliveClassesEmitter: SingleEmitter<List<UpComingFliveClassData>>
    private lateinit var availableClassSlotEmitter: SingleEmitter<ClassSlotType>
    private lateinit var createSlotsBookingEmitter: SingleEmitter<SlotBookingResult>
    private lateinit var cancelBookingSlotEmitter: SingleEmitter<SlotBookingResult>
    private lateinit var fetchBookedTrialClassDetailEmitter: SingleEmitter<BookedTrialClassData>
    private lateinit var availableBookingSlotsEmitter: SingleEmitter<List<BookingData>>

    /**
     * CheckResult is suppressed because the value returned by add is not used.
     */
    @SuppressLint("CheckResult")
    fun getAvailableBookingSlots(baseUrl: String, search: String, startAfter: String, startBefore: String): Single<List<BookingData>> {
        // The block runs on each subscription, so no request is sent until the Single is
        // subscribed, and every subscription sends a new one.
        return Single.create { emitter ->
            try {
                // Stored before the request starts so the field is set when the reply reaches
                // onSuccess or onError.
                availableBookingSlotsEmitter = emitter
                // If networkDisposable is null, the safe call skips its argument entirely, so no
                // request is made and the emitter is left waiting.
                networkDisposable?.add(
                    NetworkController
                        .getInstanceForExternalCalls(mContext, baseUrl)
                        .getBookingSlots(
                            this,
                            basic,
                            search,
                            "attributes,resource,meta,calendar,customers,available_actions",
                            startAfter,
                            startBefore,
                            "event.start")
                )
            } catch (e: Exception) {
                // Only failures thrown while starting the request land here; failed replies come
                // back through onError instead.
                emitter.onError(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun createSlotBooking(request: BookingTrialClassRequest): Single<SlotBookingResult> {
        return Single.create { emitter ->
            try {
                createSlotsBookingEmitter = emitter
                networkDisposable?.add(
                    NetworkController
                        .getInstance(mContext)
                        .createSlotBooking(this, request),
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     *  Fetch initial slot details that are booked by student
     */
    @SuppressLint("CheckResult")
    fun fetchBookedSlotDetail(): Single<BookedTrialClassData> {
        return Single.create { emitter ->
            try {
                fetchBookedTrialClassDetailEmitter = emitter
                networkDisposable?.add(
                    NetworkController
                        .getInstance(mContext)
                        .fetchBookedSlotDetail(this,true),
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun cancelBooking(cancelBookingRequest: CancelBookingSlotRequest): Single<SlotBookingResult> {
        return Single.create { emitter ->
            try {
                cancelBookingSlotEmitter = emitter
                networkDisposable?.add(
                    NetworkController
                        .getInstance(mContext)
                        .cancelBooking(this,cancelBookingRequest),
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun requestUpComingFliveClasses(): Single<List<UpComingFliveClassData>> {
        return Single.create { emitter ->
            try {
                upComingFliveClassesEmitter = emitter
                networkDisposable?.add(
                    NetworkController
                        .getInstance(mContext)
                        .requestUpComingFliveClasses(this),
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun requestAvailableSlots(selectedDate: String, gradeId: String): Single<ClassSlotType> {
        return Single.create { emitter ->
            try {
                // Always sends the literal trial as the fourth argument alongside the caller's
                // date and grade.
                availableClassSlotEmitter = emitter
                networkDisposable?.add(
                    NetworkController
                        .getInstance(mContext)
                        .requestAvailableSlots(this, selectedDate, gradeId, "trial"),
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun requestChildFliveClassStatus(): Single<TrialClassData> {
        return Single.create { emitter ->
            try {
                fliveClassStatusEmitter = emitter
                networkDisposable?.add(
                    NetworkController
                        .getInstance(mContext)
                        .requestChildFliveClassStatus(this),
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
    @SuppressLint("CheckResult")
    fun requestLiveClassesEligibilityAPI(): Single<TrialClassData> {
        return Single.create { emitter ->
            try {
                fliveClassStatusEmitter = emitter
                networkDisposable?.add(
                    NetworkController
                        .getInstance(mContext)
                        .requestLiveClassesEligibilityAPI(this),
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Routes by reqCode to the emitter stored by the matching request method. A failed cast, or an
     * emitter field that was never assigned, throws inside the try and is only printed, so no
     * Single is completed.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        try {
            when (reqCode) {
                "/api/live-classes/v1/live-classes-status/" -> {
                    // The result is emitted as is, even when it is null.
                    fliveClassStatusEmitter.onSuccess(
                        (responseObject as TrialClassStatusResponse).result
                    )
                }
                "/api/live-classes/v1/booking-slot/" -> {
                    availableClassSlotEmitter.onSuccess(
                        (responseObject as ClassSlotResponse).result
                    )
                }
                "createBookingSlot" -> {
                    (responseObject as SlotBookingResponse).result?.let {
                        // A null result emits nothing, so the Single stays pending.
                        createSlotsBookingEmitter.onSuccess(it)
                    }
                }
                "misc/v1/upcoming-flive-classes/" -> {
                    val response = responseObject as UpComingFliveClassesResponse
                    // When isSuccess is false, neither a value nor an error is emitted.
                    if (response.isSuccess) {
                        upComingFliveClassesEmitter.onSuccess(response.result)
                    }
                }
                "cancel_by_customer" -> {
                    (responseObject as SlotBookingResponse).result?.let {
                        cancelBookingSlotEmitter.onSuccess(it)
                    }
                }

                "bookedTrialClassDetail" -> {
                    val response = responseObject as BookedTrialClassDetailResponse
                    // Emits only the first element. A null list emits nothing, and an empty list
                    // makes get(0) throw, which the catch below only prints.
                    response.result?.get(0)?.let {
                        fetchBookedTrialClassDetailEmitter.onSuccess(it)
                    }
                }

                "/api/live-classes/v1/booking-eligibility/" ->{
                    // Completes the same emitter as the status reply, since both the eligibility
                    // and status requests store into fliveClassStatusEmitter.
                    val response = responseObject as TrialClassStatusResponse
                    fliveClassStatusEmitter.onSuccess(
                        response.result
                    )
                }

                "bookings/" ->{
                    val response = responseObject as TrialClassBookingResponse
                    // A null data field emits nothing.
                    response.data?.let { availableBookingSlotsEmitter.onSuccess(it) }
                }


            }
        } catch (e: Exception) {
            // Exceptions are printed and not passed to any emitter, so the affected Single gets
            // neither a value nor an error.
            e.printStackTrace()
        }
    }

    /**
     * Reports each failure as a Throwable whose message is the raw response body, except
     * bookings/, which gets a NetworkErrorException instead. A reqCode with no branch here is
     * ignored.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            when (reqCode) {
                "/api/live-classes/v1/live-classes-status/" -> {
                    // tryOnError drops the error if the subscriber has already disposed, rather
                    // than routing it to the global RxJava error handler.
                    fliveClassStatusEmitter.tryOnError(Throwable(responseObject))
                }
                "/api/live-classes/v1/booking-slot/" -> {
                    availableClassSlotEmitter.tryOnError(Throwable(responseObject))
                }
                "createBookingSlot" -> {
                    createSlotsBookingEmitter.tryOnError(Throwable(responseObject))
                }
                "misc/v1/upcoming-flive-classes/" -> {
                    upComingFliveClassesEmitter.tryOnError(Throwable(responseObject))
                }
                "cancel_by_customer" -> {
                    cancelBookingSlotEmitter.tryOnError(Throwable(responseObject))
                }
                "bookedTrialClassDetail" ->{
                    fetchBookedTrialClassDetailEmitter.tryOnError(Throwable(responseObject))
                }
                "/api/live-classes/v1/booking-eligibility/" -> {
                    // Errors for the status and eligibility codes both go to
                    // fliveClassStatusEmitter, matching the success path.
                    fliveClassStatusEmitter.tryOnError(Throwable(responseObject))
                }
                "bookings/" ->{
                    // The response body is dropped here, so subscribers cannot read the server's
                    // message for this request.
                    availableBookingSlotsEmitter.tryOnError(NetworkErrorException())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
