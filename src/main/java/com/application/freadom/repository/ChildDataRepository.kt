/*
 * Loads, caches and publishes a child's data: the profile sync, the home feed, filtering of
 * registration banners and fluency test reports. Network calls go through NetworkController with
 * this repository as the callback, so results come back through onSuccess and onError keyed by a
 * request-code string. Methods that return a Single store its emitter in a field so that the
 * callback can complete it. Home feed changes replace currentHomeFeedState by copy and post it to
 * currentHomeFeedStateLiveData, while fluency reports move through childFluencyTestReportsState,
 * read from the local table first and then from the network, with results saved back.
 */
package com.application.freadom.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.application.freadom.activities.debugLog
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports
import com.application.freadom.controller.database.entity.home.HomeFeed
import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.FreadomClassesRegistrationBannerData
import com.application.freadom.modals.response.HomeAllFeedResponseWrapper
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.cmfluency.CmFluencyTestListResponse
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.FeedState
import com.application.freadom.viewmodels.feedLog

import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ChildDataRepository (val mContext: Context) : BaseRepository() {

    /**
     * Fills the inherited context, database and disposable container before any method runs;
     * syncChildProfile dereferences networkDisposable with !!, so it relies on this assignment.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    /**
     * Set only when syncChildProfileSingle is subscribed; a sync callback arriving after
     * syncChildProfile alone finds it unset and leaves it alone.
     */
    private lateinit var syncChildEmitter: SingleEmitter<Boolean>
    /**
     * Holds the emitter of the latest getHomeFeeds subscription; each new subscription overwrites
     * it.
     */
    private var homeFeedEmitter: SingleEmitter<HomeAllFeedResponseWrapper>? = null

    /**
     * Starts as LOADING with no reports, so observers see a loading state before any fetch begins.
     */
    val childFluencyTestReportsState:MutableLiveData<FluencyTestReportState> = MutableLiveData(FluencyTestReportState.LOADING())

    /**
     * Posted with postValue from background threads; each post carries the whole current snapshot,
     * not a delta.
     */
    var currentHomeFeedStateLiveData = MutableLiveData<FeedState>()

    /**
     * Overwritten by every fluency report request; the "/cmfluency/fluencyreports" callbacks
     * complete whichever emitter was stored last.
     */
    private lateinit var fluencyReportsEmitter: SingleEmitter<MutableList<TestReport>>

    /**
     * Never mutated in place; every change builds a new copy, which is then posted.
     */
    private var currentHomeFeedState = FeedState()

     /**
      * Parsed from the stored feed JSON; filterRegistrationBanners rewrites the banner section
      * inside this list in place.
      */
     var homeFeedList: MutableList<HomeFeedData>? = null


    /**
     * Syncs the child whose id is stored under "selectedChildId"; the response arrives under
     * "sync_child_identifier" and updates the user row, and any exception thrown while starting
     * the request goes to handelError with the endpoint path.
     */
    fun syncChildProfile() {
        try {
            networkDisposable!!.add(
                NetworkController.getInstance(context)
                    .syncChildProfileFromRepo(Prefs.getPrefsString("selectedChildId"), this)
            )
        } catch (e: Exception) {
            handelError("user/v1/child/", e)
        }

    }

    /**
     * Completes with true once the user row is updated; a success response with a null result
     * fails this Single.
     */
    fun syncChildProfileSingle():Single<Boolean>{
        // The emitter is stored before the request starts so the callback can find it; an
        // exception during setup fails this Single directly.
        return Single.create {
            try {
                syncChildEmitter = it
                networkDisposable!!.add(
                    NetworkController.getInstance(context)
                        .syncChildProfileFromRepo(Prefs.getPrefsString("selectedChildId"), this)
                )
            } catch (e: Exception) {
               it.onError(e)
            }

        }
    }

    /**
     * Clears the stored feed and the in-memory list, then posts a state without a feed list;
     * isLoading and isError keep their previous values.
     */
    fun deleteHomeFeed(){
        appDatabase.homeFedDao.deleteHomeFeed()
        homeFeedList = null
        currentHomeFeedState = currentHomeFeedState.copy(
            feedList = null
        )
        currentHomeFeedStateLiveData.postValue(currentHomeFeedState)
    }

    // Drops the banners whose registration this user has already completed
    private fun filterRegistrationBanners(user:User) {
        debugLog("filter user id.." + user.id)

        // Only the first section whose sectionType is 8 is filtered; when there is none, or
        // homeFeedList is null, the method returns without changing or posting anything.
        val bannerFeedData =
            homeFeedList?.firstOrNull { it.sectionType == 8 }
                ?: return
        // feedData holds untyped items, so each one is serialized to JSON and parsed back as the
        // banner type.
        val bannerList = bannerFeedData.feedData?.map {
            JsonUtils.objectify(
                JsonUtils.jsonify(it),
                FreadomClassesRegistrationBannerData::class.java
            ) as FreadomClassesRegistrationBannerData
        }?.toMutableList()

        val dbBannerList: MutableList<FreadomClassesRegistrationBannerData> = mutableListOf()

        // A banner is removed only when this user has a status row for its bannerType with
        // registrationCompleted true; a missing row keeps it. Example: banners of types 1 and 2
        // with only type 1 completed leaves just type 2.
        bannerList?.forEach {
            val registrationBannerStatus =
                appDatabase.registrationBannerStatusDao.getRegistrationBannerStatus(
                    user.id,
                    it.bannerType
                )
            if (registrationBannerStatus != null && registrationBannerStatus.registrationCompleted) {
                dbBannerList.add(it)
            }
        }
        bannerList?.removeAll(dbBannerList)
        val remainingBannerList = mutableListOf<Any>()

        bannerList?.forEach {
            remainingBannerList.add(it)
            debugLog("removed banner list.."+JsonUtils.jsonify(it))
        }
        // Writes into the same section object that homeFeedList holds, so the list itself now
        // carries the filtered banners.
        bannerFeedData.feedData = remainingBannerList
        debugLog("home feed..." + JsonUtils.jsonify(homeFeedList?.getOrNull(2)))
        debugLog("this...." + JsonUtils.jsonify(bannerFeedData))
        debugLog("homefeed list...." + (homeFeedList?.getOrNull(2) == bannerFeedData))
        debugLog("banners to remove.." + dbBannerList)
        currentHomeFeedState =
            currentHomeFeedState.copy(feedList = homeFeedList)
        debugLog("feed state change.." + (currentHomeFeedStateLiveData.value == currentHomeFeedState))
            // Posts only when at least one banner was removed; otherwise the copied state is kept
            // but observers are not notified.
            if(dbBannerList.isNotEmpty()) {
                debugLog("posting feed state from filter...")
                currentHomeFeedStateLiveData.postValue(currentHomeFeedState)
            }
    }

    fun filterFeedList(user: User){
        debugLog("filter feed list called.....")
        filterRegistrationBanners(user)
    }
    /**
     * Returns null when no status has been stored for this child and banner type.
     */
    fun getRegistrationBannerStatus(childId:String,bannerType:Int):RegistrationBannerStatus?{
        return appDatabase.registrationBannerStatusDao.getRegistrationBannerStatus(childId,bannerType)
    }

    /**
     * Inserting before filtering lets the filter pass already see the new status, so a
     * just-completed registration drops its banner from the feed at once.
     */
    fun insertRegistrationBannerStatusAndUpdate(registrationBannerStatus: RegistrationBannerStatus, user: User) {
        appDatabase.registrationBannerStatusDao.insertRegistrationBannerStatus(registrationBannerStatus)
        filterFeedList(user)
    }

    /**
     * Subscribes and observes on the io scheduler, so state goes out through postValue. Loading is
     * flagged only when no feed is held yet, so a cached feed stays visible during a refresh. The
     * success handler is empty because state changes come from the onSuccess and onError
     * callbacks.
     */
    fun getHomeFeedSingleAndSubscribe() {
        getHomeFeeds()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe {
                feedLog("get feed requested")
                currentHomeFeedState = currentHomeFeedState.copy(
                    isLoading = homeFeedList.isNullOrEmpty(),
                    isError = false
                )
                Log.v("feed testing","repo feed state updated from network onsubscribe..."+currentHomeFeedState )
                debugLog("posting feed state from get home single...")
                currentHomeFeedStateLiveData.postValue(currentHomeFeedState)
            }
            .subscribe({}, {
                // Reached when starting the request throws; loading is cleared and the error flag
                // set.
                feedLog("get feed request error..." + it.localizedMessage)
                currentHomeFeedState = currentHomeFeedState.copy(isLoading = false, isError = true)
                currentHomeFeedStateLiveData.postValue(currentHomeFeedState)
            })
    }

    /**
     * Logs a direct read, then subscribes to the stored "home" row. Each emission with non-empty
     * JSON replaces homeFeedList and the feed in the state; a null row or empty data clears the
     * list and marks an error. Every emission posts the state.
     */
    fun getLocalHomeFeed() {
        feedLog("got local data ...home"+appDatabase.homeFedDao.getHomeFeedData("home"))
        val getHomeFeedFlowable =
            appDatabase.homeFedDao.getHomeFeed("home").observeOn(Schedulers.io())
        getHomeFeedFlowable.subscribe(
            {
                feedLog("observed on child data repo.."+it)
                if (!it?.homeFeedData.isNullOrEmpty()) {
                    homeFeedList = JsonUtils.arrayObjectify(
                        it!!.homeFeedData,
                        object : TypeToken<MutableList<HomeFeedData>>() {}.type
                    ) as MutableList<HomeFeedData>

                    AppLog.i("Home Data from DB", JsonUtils.jsonify(homeFeedList))
                    currentHomeFeedState =
                        currentHomeFeedState.copy(isLoading = false, feedList = homeFeedList)
                } else {
                    homeFeedList = null
                    currentHomeFeedState =
                        currentHomeFeedState.copy(isLoading = false, isError = true)
                }
                debugLog("posting feed state from local success...")
                currentHomeFeedStateLiveData.postValue(currentHomeFeedState)
            }, {
                feedLog("local feed error")
                // A read failure sets only isError; isLoading and any feed list keep their
                // previous values.
                currentHomeFeedState =
                    currentHomeFeedState.copy(isError = true)
                debugLog("posting feed state from local fail...")
                currentHomeFeedStateLiveData.postValue(currentHomeFeedState)
                Log.v("feed testing","local feed error..."+it.localizedMessage )

    }
        )

    }

    /**
     * Wrapping the request in a Single lets getHomeFeedSingleAndSubscribe tie the loading state to
     * subscription; the request's disposable joins networkDisposable and an exception during setup
     * fails the Single.
     */
    private fun getHomeFeeds(): Single<HomeAllFeedResponseWrapper> {
        return Single.create{
            try {
                homeFeedEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(
                        context
                    ).getHomeFeedFromSplashScreen(this,"5.9.1.7","android")
                )
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }
    /**
     * The response comes back through this repository's callbacks, but the when branches here have
     * no case for it, so only the base-class handling runs; exceptions while starting the request
     * are swallowed.
     */
    fun requestStoryDetail(storyId:String,gradeId:String?){
        try{
            networkDisposable?.add(
                NetworkController.getInstance(context).requestStoryDetail(this,storyId,gradeId)
            )
        }catch (e:Exception){

        }
    }
    fun getChildFluencyTestReports(childId:String){
        // Keeps any reports already held in NETWORK_LOADING so they can stay shown. Setting value
        // requires the main thread, and the result is observed there too: a success saves the
        // reports for this child and publishes NETWORK_RETRIEVED, while any failure publishes
        // ERROR without reports.
        childFluencyTestReportsState.value = FluencyTestReportState.NETWORK_LOADING(childFluencyTestReportsState.value?.testReports)
        debugLog("reports requested..."+childId)
             getChildFluencyTestReportsSingle(childId).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                appDatabase.fluencyTestDao.saveChildFluencyTestReports(ChildFluencyTestReports(childId,it))
                childFluencyTestReportsState.value = FluencyTestReportState.NETWORK_RETRIEVED(it)
            },{
                debugLog("reports error.."+it.localizedMessage)
                childFluencyTestReportsState.value = FluencyTestReportState.ERROR()
            })
    }
    /**
     * Reads the local row synchronously. Without one, an empty LOCAL_RETRIEVED is published and a
     * network fetch starts, so the state moves LOADING, LOCAL_RETRIEVED, NETWORK_LOADING, then
     * NETWORK_RETRIEVED or ERROR.
     */
    fun getLocalChildFluencyTestReports(childId:String){
        childFluencyTestReportsState.value = FluencyTestReportState.LOADING()
        val childFluencyTestReports = appDatabase.fluencyTestDao.getChildFluencyTestReports(childId)
         if(childFluencyTestReports!=null){
             childFluencyTestReportsState.value = FluencyTestReportState.LOCAL_RETRIEVED(childFluencyTestReports!!.testReports)
         }else{
             childFluencyTestReportsState.value = FluencyTestReportState.LOCAL_RETRIEVED()
             getChildFluencyTestReports(childId)
         }
    }

    /**
     * Uses a separate controller instance built for an external base address; the response reaches
     * fluencyReportsEmitter through onSuccess or onError under "/cmfluency/fluencyreports".
     */
    private fun getChildFluencyTestReportsSingle(childId: String):Single<MutableList<TestReport>>{
        return Single.create {
            try {
                fluencyReportsEmitter = it
                debugLog("requested ....reports")
                networkDisposable?.add(NetworkController.getInstanceForExternalCalls(context, "https://fluency.learning.example/")
                    .requestTestReports(this,childId))
            }catch (e:Exception){
                 debugLog("requesting error.."+e.localizedMessage)
                it.onError(e)
            }
        }

    }

    /**
     * Stores a report row directly without touching childFluencyTestReportsState.
     */
    fun saveFluencyTestReports(childFluencyTestReports: ChildFluencyTestReports){
    appDatabase.fluencyTestDao.saveChildFluencyTestReports(childFluencyTestReports)
    }



    override fun onSuccess(reqCode: String, responseObject: Any?) {
        // The base handling runs before the request-specific branch below.
        super.onSuccess(reqCode, responseObject)
        when(reqCode){
            "sync_child_identifier"->{
                val response = responseObject as ChildSignUpResponseWrapper
                // With a result, the user row is updated before any waiting Single succeeds; a
                // null result fails it with a plain Exception, and tryOnError does not throw if it
                // is already disposed.
                if(response.result!=null){
                    appDatabase.userDao.updateUser(response.result!!)
                    if (::syncChildEmitter.isInitialized) syncChildEmitter.onSuccess(true)
                } else if (::syncChildEmitter.isInitialized) {
                    syncChildEmitter.tryOnError(Exception())
                }
            }
            "home/v1/home-content/"->{
                feedLog("get feed request successful")
                responseObject as HomeAllFeedResponseWrapper
                // Only a non-null result is saved, under the "home" key that getLocalHomeFeed
                // reads; this branch only clears loading and does not set the feed list itself.
                if(responseObject.result!=null){
                    appDatabase.homeFedDao.saveList(HomeFeed(JsonUtils.jsonify(responseObject.result?: mutableListOf<String>()),"home"))
                }
                currentHomeFeedState = currentHomeFeedState.copy(isLoading = false)
                debugLog("posting feed state from api success...")
                currentHomeFeedStateLiveData.postValue(currentHomeFeedState)
            }
            "/cmfluency/fluencyreports"->{
                val response = responseObject as CmFluencyTestListResponse
                // Completes the waiting Single with the response's data list.
                fluencyReportsEmitter.onSuccess(response.data)
            }
        }
    }



    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when (reqCode) {
            "sync_child_identifier"->{
                // tryOnError leaves a Single that was already disposed untouched instead of
                // throwing.
                if (::syncChildEmitter.isInitialized) syncChildEmitter.tryOnError(Exception())
                debugLog("child sync error")
            }
            "home/v1/home-content/"->{
                feedLog("get feed request error..."+ errorCode + "..." + JsonUtils.jsonify(responseObject))
                // Clears loading and sets the error flag while keeping any existing feedList, so a
                // cached feed stays available after a failed refresh.
                currentHomeFeedState = currentHomeFeedState.copy(
                    isLoading = false,
                    isError = true
                )
                Log.v("feed testing","repo feed state updated from network error..."+currentHomeFeedState )
                debugLog("posting feed state from api failure...")
                currentHomeFeedStateLiveData.postValue(currentHomeFeedState)
            }

            "/cmfluency/fluencyreports"->{
                // Only a live emitter is failed; any exception raised while reaching it, including
                // an uninitialized lateinit field, is caught and logged with the error code.
                try {
                    if (!fluencyReportsEmitter.isDisposed)
                        fluencyReportsEmitter.onError(Throwable("Error retriving reports"))
                }catch (e:Exception){
                    Log.v("Tarin testing","child fluency test reports error..."+errorCode+"..."+responseObject)
                }
            }
        }
    }

}
