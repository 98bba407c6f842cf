/*
 * Provides the shared base for the app's view models. It wraps NetworkController calls in RxJava
 * Singles, keeps child session uploads going, and reads user records through AppDatabase. Each
 * request method stores its SingleEmitter in a field, passes the view model itself as the
 * NetworkResponseListener, and adds the returned disposable to networkDisposable.
 * NetworkController later calls onSuccess or onError with a request code string, and those two
 * methods route the result to the stored emitter that matches the code. Each kind of request keeps
 * one emitter field, so a response completes the Single of the most recent call of that kind.
 */
package com.application.freadom.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.application.freadom.R
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.request.CreateRecordingRequest
import com.application.freadom.modals.request.DeleteRecordingRequest
import com.application.freadom.modals.request.FCMTokenRequest
import com.application.freadom.modals.request.MarketingCampaignData
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.MarketingCampaignResponse
import com.application.freadom.modals.response.home.FCMTokenResponse
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponse
import com.application.freadom.modals.response.loginSignUpResponse.FileUploadResponseWrapper
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponse
import com.application.freadom.modals.response.session.ChildSessionDetail
import com.application.freadom.modals.response.session.ChildSessionResponseWrapper
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackStoryResponseWrapper
import com.application.freadom.repository.BaseRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Base view model for the whole application
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application),
    Constants.APIEndPoints, Constants.Global, NetworkResponseListener<Any>, Constants.PrefConstants,
    Constants.LocalBroadcastAction, Constants.StatusCodes {

    /**
     * The emitters below are set when the matching Single is subscribed and read in onSuccess or
     * onError. Each holds only the latest subscriber, so a newer request of the same kind replaces
     * an older emitter.
     */
    private var fileUploadEmitter: SingleEmitter<FileUploadResponse>? = null
    private var getRecordingEmitter: SingleEmitter<RecordingResponse>? = null
    private var deleteRecordingSingleEmitter: SingleEmitter<AbstractResponse>? = null
    private var recordingSingleEmitter: SingleEmitter<RecordingResponse>? = null
    private var logoutEmitter: SingleEmitter<Boolean>? = null
    private var storySessionEmitter: SingleEmitter<Boolean>? = null
    private var rateStoryEmitter: SingleEmitter<Boolean>? = null
    /**
     * Set only through linkBaseRepository. getCurrentUser dereferences it with !!, so a repository
     * must be linked before that call.
     */
    private var repository: BaseRepository? = null
    private var childSessionSingleEmitter: SingleEmitter<ChildSessionDetail>? = null
    /**
     * Guards updateChildSession so that at most one session submission is in flight. Both
     * subscribe callbacks clear it, and so does the branch where no session is stored.
     */
    private var isSessionRequestInProgress = false
    /**
     * Counts consecutive failed session submissions. It resets to 0 on success and once retries
     * are used up.
     */
    private var childSessionRequestCount: Int = 0
    /**
     * Set by updateSessionOnChildSwitch so that the stored session is dropped if it cannot be
     * sent, either because there is no internet or because retries ran out. It resets once that
     * case is handled.
     */
    private var deleteSessionOnFailure = false
    var isChildGradeUpdated = false
    var networkDisposable: CompositeDisposable? = null
    var childSelectedLiveData = MutableLiveData<User>()
    var childDetailUpdatedLiveData = MutableLiveData<User>()
    var childSwitchedLiveData = MutableLiveData<Boolean>()
    /**
     * Read only on the upload-failure branches of onSuccess. It is false for array uploads and
     * true for single-file uploads and the recording calls.
     */
    private var shouldDismissLoader = true

    /**
     * Built during construction. This works because context is a getter on the Application passed
     * to AndroidViewModel, not a stored field.
     */
    private val appDatabase: AppDatabase = AppDatabase.getInstance(context)

    /**
     * Gives the Application's context
     */
    val context: Context
        get() = getApplication<Application>().applicationContext

    /**
     * The property initializer leaves networkDisposable null, so this block creates the container
     * that every request method adds to.
     */
    init {
        if (networkDisposable == null)
            networkDisposable = CompositeDisposable()
    }

    /**
     * clear() disposes every pending request but leaves the container usable, unlike dispose().
     */
    override fun onCleared() {
        super.onCleared()
        if (networkDisposable != null && !networkDisposable!!.isDisposed) {
            networkDisposable!!.clear()
        }
    }

    /**
     * The snackbar shows the server's message when there is one, otherwise the generic error
     * string.
     */
    private fun showErrorMessage(responseObject: String?) {
        if (responseObject != null) {
            Utils.showSnackBarTop(getApplication<Application>().applicationContext, "" + responseObject)
        } else {
            Utils.showSnackBarTop(
                getApplication<Application>().applicationContext,
                getApplication<Application>().applicationContext.getString(R.string.error_general)
            )
        }
    }

    /**
     * Routes a Throwable into onError with error code 0 and the throwable's localized message. A
     * null error is ignored.
     */
    fun handelError(endPoint: String,error: Throwable?) {
        error?.let {
            AppLog.e(TAG, "error: ${it.localizedMessage}")
            onError(endPoint,0, it.localizedMessage)
        }
    }


    /**
     *  Updates the auth token in the shared preferences
     */
    fun updateAuthToken(authToken: String) {
        Prefs.setPrefs("auth_token", authToken)
    }

    /**
     *  Updates the selected child id in the shared preferences
     */
    fun updateSelectedChild(id: String, isPendingChild: Boolean) {
        Prefs.setPrefs("selectedChildId", id)
    }

    fun logout() {
        // Sent as a local broadcast so any receiver registered for action_logout can react. This
        // method does not clear preferences or stored data itself.
        val intent = Intent("action_logout")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        private val TAG = "BaseViewModel"
    }

    /** Request for file upload
     * @param selectedFile path of the file which is selected by the user
     */
    fun requestFileUpload(selectedFile: String?): Single<FileUploadResponse> {
        // Single.create defers the work, so nothing is sent until the Single is subscribed, and
        // each subscription overwrites fileUploadEmitter. An exception thrown while issuing the
        // request fails the Single at once; otherwise the result arrives later through onSuccess.
        return Single.create { fileUploadSingleEmitter ->
            try {
                shouldDismissLoader = true
                fileUploadEmitter = fileUploadSingleEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestFileUpload(
                        "file",
                        this,
                        selectedFile
                    )
                )
            } catch (e: Exception) {
                fileUploadSingleEmitter.onError(e)
            }
        }
    }
    /**
     * Request for uploading a read-along file
     */
    fun requestFileUploadReadAlong(selectedFile: String?): Single<FileUploadResponse> {
        // Shares fileUploadEmitter with the other upload methods, so only one upload of any kind
        // can be pending at a time if its result is to reach the right subscriber.
        return Single.create { fileUploadSingleEmitter ->
            try {
                shouldDismissLoader = true
                fileUploadEmitter = fileUploadSingleEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestFileUploadReadAlong(
                        "file",
                        this,
                        selectedFile
                    )
                )
            } catch (e: Exception) {
                fileUploadSingleEmitter.onError(e)
            }
        }
    }

    /**
     * Request for creating text recording
     */
    fun requestCreateRecording(request: CreateRecordingRequest): Single<RecordingResponse> {
        return Single.create { singleEmitter ->
            try {
                shouldDismissLoader = true
                recordingSingleEmitter = singleEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestCreateRecording(request, this)
                )
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Request for rating a content
     */
    open fun rateStory(request: RateContentRequest?): Single<Boolean> {
        // Unlike the recording calls, this leaves shouldDismissLoader untouched. The Single
        // receives the response's isSuccess flag from the rate-content branch of onSuccess.
        return Single.create { singleEmitter ->
            try {
                rateStoryEmitter = singleEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .rateContent(request, this)
                )
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Request for deleting text recording
     */
    fun requestDeleteRecording(recordingId : String, request : DeleteRecordingRequest): Single<AbstractResponse> {
        return Single.create { singleEmitter ->
            try {
                shouldDismissLoader = true
                deleteRecordingSingleEmitter = singleEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestDeleteRecording(recordingId, request, this)
                )
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Request for getting text recording
     */
    fun getRecording(contentId : String, contentType: String): Single<RecordingResponse> {
        // Resolved from the get_identifier branch of onSuccess, which casts the response to
        // RecordingResponse.
        return Single.create { singleEmitter ->
            try {
                shouldDismissLoader = true
                getRecordingEmitter = singleEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestRecordingData(contentId,contentType,this)
                )
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Registration runs only when an auth token exists, an FCM token has been saved and the device
     * is not yet marked as registered. The device branch of onSuccess sets isDeviceRegistered,
     * which stops further calls. Errors for this request are never shown to the user.
     */
    fun registerFCMToken() {
        AppLog.e(
            TAG,
            "FCM Token: ${Prefs.getPrefsBoolean("isDeviceRegistered")}"
        )
        if (Prefs.getAuthToken().isNotEmpty() && Utils.isNotEmpty(Prefs.getPrefsString("fcmToken"))
            && !Prefs.getPrefsBoolean("isDeviceRegistered")
        ) {
            val request = FCMTokenRequest()
            request.setDeviceId(Utils.getDeviceId(context))
            request.setDeviceType("android")
            request.setDeviceToken(Prefs.getPrefsString("fcmToken"))
            networkDisposable?.add(
                NetworkController.getInstance(context)
                    .registerFCMToken(request, this)
            )
        }
    }

    /**
     * Fire-and-forget: no Single is returned, and any exception raised while issuing the request
     * is swallowed. The campaign branch of onSuccess records the posted flags.
     */
    fun postMarketingCampaignData(campaignData: MarketingCampaignData?){
        try {
            networkDisposable!!.add(
                NetworkController.getInstance(context).postMarketingCampaignData(
                    campaignData,
                    this
                )
            )
        } catch (ignore: Exception) { }
    }
    /**
     * Request for uploading a list of files
     */
    fun requestFileUploadArray(selectedFile: ArrayList<FileInfo>): Single<FileUploadResponse> {
        return Single.create { fileUploadSingleEmitter ->
            try {
                // Array uploads set this to false, so the upload-failure path in onSuccess skips
                // its extra hideLoader call.
                shouldDismissLoader = false
                fileUploadEmitter = fileUploadSingleEmitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestFileUploadArray(
                        "file",
                        this,
                        selectedFile
                    )
                )
            } catch (e: Exception) {
                fileUploadSingleEmitter.onError(e)
            }
        }
    }

    /**
     * Request for logging out user
     */
    fun requestLogout(): Single<Boolean> {
        // Completes with the server's isSuccess when a response arrives, or with false from
        // onError. A logout response also wipes the home feed table and broadcasts the logout
        // action.
        return Single.create { singleEmitter ->
            try {
                logoutEmitter = singleEmitter
                networkDisposable?.add(NetworkController.getInstance(context).requestLogout(this))
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Request for submitting the child's session
     */
    fun submitChildSession(childSessionDetail: ChildSessionDetail, authToken: String): Single<ChildSessionDetail> {
        // Resolves with the result object of the session response. On failure, onError fails this
        // Single with a NetworkErrorException.
        return Single.create { singleEmitter ->
            try {
                childSessionSingleEmitter = singleEmitter
                networkDisposable?.add(NetworkController.getInstance(context).submitChildSession(childSessionDetail, this, authToken))
            } catch (e: Exception) {
                singleEmitter.onError(e)
            }
        }
    }

    /**
     * Returns null without a lookup when the id is empty.
     */
    fun getCurrentUser(id: String): User? {
        var user: User? = null
        if (id.isNotEmpty()) {
            user = repository!!.getUserDetails(id)
        }
        return user
    }


    /**
     * Queries the user DAO directly rather than the repository. An id that Utils.isNotEmpty
     * rejects yields null.
     */
    fun getUserDetails(profileId: String): User? {
        var user: User? = null
        appDatabase.userDao.let {
            user = if (Utils.isNotEmpty(profileId)) {
                it.getUserDetails(profileId)
            } else null
        }

        return user
    }

    /**
     * Uses whichever child id is stored when this is called. A later change to selectedChildId
     * does not redirect the returned LiveData.
     */
    fun getUpdatedUser(): LiveData<User> {
        val id: String? = Prefs.getPrefsString("selectedChildId")
        return appDatabase.userDao.getUpdatedUser(id)
    }

    fun getUser(id : String): Flowable<User> {
        return appDatabase.userDao.getUser(id)
    }

    /**
     * The order matters: the outgoing child's session is saved before a new start time is
     * recorded. The flag then makes updateChildSession discard that saved session if it cannot be
     * uploaded.
     */
    fun updateSessionOnChildSwitch() {
        Utils.saveCurrentSession()
        // The new child's time starts at the switch.
        Utils.recordNextSessionStartTime()
        deleteSessionOnFailure = true
        updateChildSession()
    }

    fun updateChildSession() {
        // Offline, nothing is sent, and a session saved on a child switch is deleted rather than
        // kept for later.
        if (!NetworkUtils.isInternetConnected(context)) {
            AppLog.i("CHILD SESSION", "app session not internet")
            if (deleteSessionOnFailure) {
                deleteSessionOnFailure = false
                Utils.deleteSession()
            }
            return
        }
        // Skips when a submission is already running; that request's callbacks call back in if
        // more sessions remain.
        if (!isSessionRequestInProgress) {
            AppLog.i("CHILD SESSION", "app session request not in progress")
            val childSession = Utils.getChildSession()
            // A session with an empty start time is treated as absent, so nothing is sent.
            if (childSession != null && childSession.getStartedAt().isNotEmpty()) {
                AppLog.i("CHILD SESSION", "request child session api")
                isSessionRequestInProgress = true
                // submitChildSession's body runs on the io thread, while both callbacks run on the
                // main thread, where the flags are updated.
                networkDisposable?.add(
                    submitChildSession(childSession, childSession.getAuthToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            AppLog.i("CHILD SESSION", "success in child session recording")
                            isSessionRequestInProgress = false
                            childSessionRequestCount = 0
                            deleteSessionOnFailure = false
                            // After the sent session is deleted, a result above zero from
                            // Utils.deleteSession makes this method run again to submit whatever
                            // Utils.getChildSession returns next.
                            if (Utils.deleteSession() > 0) {
                                updateChildSession()
                            }
                        }, {
                            AppLog.i("CHILD SESSION", "error in child session recording")
                            isSessionRequestInProgress = false
                            // Retries while the count is 0, 1 or 2. Successive failures raise it
                            // to 1, 2 and 3, so a session is tried four times in total before the
                            // count resets. If the session came from a child switch, it is then
                            // deleted.
                            if (childSessionRequestCount <= 2) {
                                childSessionRequestCount++
                                updateChildSession()
                            } else {
                                childSessionRequestCount = 0
                                if (deleteSessionOnFailure) {
                                    deleteSessionOnFailure = false
                                    Utils.deleteSession()
                                }
                            }
                        })
                )
            } else {
                AppLog.i("CHILD SESSION", "child session obj is null")
                isSessionRequestInProgress = false
            }
        } else {
            AppLog.i("CHILD SESSION", "app session request already in progress")
        }
    }


    /**
     * {@inheritDoc}
     */
    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        // Every response hides the loader except the active-user analytics call.
        if (reqCode != "analytics/v1/active-user") {
            Utils.hideLoader()
        }
        AppLog.i(TAG, "BaseViewModel onSuccess")
        // Dispatches on the request code. Codes not listed here get only the loader handling
        // above.
        when (reqCode) {
            "get_identifier" -> {
                getRecordingEmitter?.onSuccess(responseObject as RecordingResponse)
            }
            "delete_identifier" -> {
                deleteRecordingSingleEmitter?.onSuccess(responseObject as AbstractResponse)
            }
            "misc/v1/media/" -> {
                AppLog.i(TAG, "BaseViewModel onSuccess upload emitter")
                // A response counts as a successful upload only if the wrapper has a result with a
                // non-empty url. Otherwise it goes through onError, which fails the pending upload
                // Single for this code without a snackbar.
                if (responseObject != null && (responseObject as FileUploadResponseWrapper).getResult() != null &&
                    Utils.isNotEmpty(responseObject.getResult().getUrl())
                ) {
                    if (fileUploadEmitter != null) {
                        fileUploadEmitter!!.onSuccess(responseObject.getResult())
                    }
                    AppLog.d(
                        "Upload object",
                        JsonUtils.jsonify(responseObject.getResult())
                    )
                } else {
                    onError(reqCode ?: "", 0, context.getString(R.string.error_general))
                    if(shouldDismissLoader)
                        Utils.hideLoader()
                }
            }
            "misc/v1/media-v2/" -> {
                // Same check as the media branch. Here onError also shows the error snackbar
                // before failing the upload Single, because media-v2 is not in onError's silent
                // cases.
                if (responseObject != null && (responseObject as FileUploadResponseWrapper).getResult() != null &&
                    Utils.isNotEmpty(responseObject.getResult().getUrl())
                ) {
                    if (fileUploadEmitter != null) {
                        fileUploadEmitter!!.onSuccess(responseObject.getResult())
                    }
                    AppLog.d(
                        "Upload object",
                        JsonUtils.jsonify(responseObject.getResult())
                    )
                } else {
                    onError(reqCode ?: "", 0, context.getString(R.string.error_general))
                    if(shouldDismissLoader)
                        Utils.hideLoader()
                }
            }
            "user/v1/logout/" -> {
                // The emitter gets isSuccess only when a body exists. The home feed is cleared and
                // the logout broadcast is sent in either case.
                var success: Boolean? = null
                if (responseObject != null) {
                    success = (responseObject as AbstractResponse).isSuccess
                    if (logoutEmitter != null) {
                        logoutEmitter!!.onSuccess(success)
                    }
                }
                appDatabase.homeFedDao.deleteHomeFeed()
                logout()
            }
            "user/v1/device/" -> {
                if (responseObject != null) {
                    val response = responseObject as FCMTokenResponse
                    // The device counts as registered only when the response carries a non-empty
                    // auth token.
                    if (response.getResult() != null && Utils.isNotEmpty(response.getResult().authToken)) {
                        Prefs.setPrefs("isDeviceRegistered", true)
                    }
                }
            }
            "marketing/v1/qrscandata/" -> {
                val marketingCampaignResponse = responseObject as MarketingCampaignResponse
                // The device flag is set on any response; the user flag is set only when the
                // server returned a user_id.
                Prefs.setAppPrefs("deviceIdPostedForCampaign", true)
                if(marketingCampaignResponse.user_id!=null)
                    Prefs.setAppPrefs("userIdPostedForCampaign", true)
            }
            "misc/v1/session/" -> {
                (responseObject as ChildSessionResponseWrapper?)?.getResult()?.let {
                        childSessionSingleEmitter?.onSuccess(it)
                    }
            }
            "story/v1/track-story/" -> {
                // Emits only when both the response and its success value are non-null.
                responseObject?.let {
                    val success = (it as TrackStoryResponseWrapper).getSuccess()
                    success?.let {
                        storySessionEmitter?.onSuccess(success)
                    }
                }
            }
            "rating/v1/rate-content/" -> {
                val abstractResponse = responseObject as AbstractResponse
                rateStoryEmitter?.onSuccess(abstractResponse.isSuccess)
            }

            "misc/v1/recording/" -> {
                recordingSingleEmitter?.onSuccess(responseObject as RecordingResponse)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        // The loader is hidden for every error, including codes whose message is suppressed.
        Utils.hideLoader()
        AppLog.i(TAG, "$reqCode BaseViewModel on Error : $responseObject - $errorCode")
        try {
            /* Errors of the otp, device and campaign requests are not shown to the user */
            when (reqCode) {
                "misc/v1/media/" -> {
                    AppLog.i(TAG, "BaseViewModel on Error upload emitter")
                    // tryOnError is used so that a Single which is already disposed does not pass
                    // the error to RxJava's global error handler.
                    fileUploadEmitter?.tryOnError(NetworkErrorException())
                }
                "user/v1/otp/", "user/v1/device/", "marketing/v1/qrscandata/" -> {
                }
                else -> {
                    showErrorMessage(responseObject)
                }
            }
            // Logout errors complete the Single with false rather than failing it.
            if (reqCode == "user/v1/logout/") {
                logoutEmitter?.onSuccess(false)
            }
            if (reqCode == "misc/v1/media-v2/") {
                fileUploadEmitter?.tryOnError(NetworkErrorException())
            }
            // This failure is what drives the retry count in updateChildSession.
            if (reqCode == "misc/v1/session/") {
                childSessionSingleEmitter?.tryOnError(NetworkErrorException())
            }
        } catch (ignore: Exception) {
            // If anything above throws, a pending media upload is still failed, using the raw
            // message.
            ignore.printStackTrace()
            if (reqCode == "misc/v1/media/") {
                fileUploadEmitter?.onError(Throwable(responseObject))
            }
        }
    }

    /**
     * A generic method to link a repository(local) with the view model
     */
    fun <T : BaseRepository> linkBaseRepository(repository: T) {
        // Stores the repository that getCurrentUser relies on. A later call replaces it.
        this.repository = repository
    }
}
