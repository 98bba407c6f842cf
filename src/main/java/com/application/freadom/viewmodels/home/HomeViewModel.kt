package com.application.freadom.viewmodels.home

import android.app.Application

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.AssessmentResultDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.ActivityPackPurchaseRequest
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.modals.response.QuestionListResponse
import com.application.freadom.modals.response.home.ActivityDetailResponse
import com.application.freadom.modals.response.home.ActivityListResponse
import com.application.freadom.modals.response.home.ActivityPackDetailResponse
import com.application.freadom.modals.response.home.ActivityPackResponse
import com.application.freadom.modals.response.home.ReadingDetailResponse
import com.application.freadom.modals.response.home.ReadingListResponse
import com.application.freadom.modals.response.loginSignUpResponse.AssessmentResultResponseWrapper
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.processors.BehaviorProcessor

import java.util.ArrayDeque

/**
 * Activities, activity packs, reading challenges and their quizzes, and the level assessment.
 *
 * Fetched activities, packs (by status, "locked:Hard" for the hard locked packs) and reading
 * challenges are kept for the whole process and observed by the to-do screens; liked activities
 * are the ones liked in this process. The pack lists share the request code "activity/v1/pack/",
 * so they are sent one at a time and each answer goes to the oldest pack request waiting.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    private val appDatabase = AppDatabase.getInstance(application)

    private class PackRequest(
        val key: String?,
        val offset: Int,
        val send: () -> Unit,
        val emitter: SingleEmitter<ActivityPackResponse>?
    )

    private val packRequests = ArrayDeque<PackRequest>()

    private var activityDetailEmitter: SingleEmitter<ActivityDetail>? = null
    private var packDetailEmitter: SingleEmitter<ActivityPack>? = null
    private var readingDetailEmitter: SingleEmitter<ReadingDetail>? = null
    private var activityQuestionEmitter: SingleEmitter<List<QuestionDetail>>? = null
    private var readingQuestionEmitter: SingleEmitter<List<QuestionDetail>>? = null
    private var activityAnswerEmitter: SingleEmitter<MCQResponseWrapper>? = null
    private var readingAnswerEmitter: SingleEmitter<MCQResponseWrapper>? = null
    private var assessmentResultEmitter: SingleEmitter<AssessmentResultDetail>? = null
    private var purchaseEmitter: SingleEmitter<Boolean>? = null
    private var likeEmitter: SingleEmitter<Boolean>? = null
    private var likeActivityId: String? = null

    // ------------------------------------------------------------------ local store

    fun getIndividualActivityList(): Flowable<List<ActivityDetail>> = activities.map { it.values.toList() }

    fun getLikedActivities(isLiked: Boolean, isHome: Boolean): Flowable<List<ActivityDetail>> =
        Flowable.combineLatest(activities, likedActivities) { all, liked ->
            all.values.filter { liked.contains(it.id) == isLiked }.let { if (isHome) it.take(HOME_TRAY_SIZE) else it }
        }

    fun getActivity(activityId: String?): Flowable<ActivityDetail> =
        activities.filter { it.containsKey(activityId) }.map { it[activityId]!! }

    fun getActivityDetail(activityId: String?): ActivityDetail? = activities.value?.get(activityId)

    fun saveActivity(activityDetail: ActivityDetail?) {
        activityDetail?.id ?: return
        activities.onNext(LinkedHashMap(activities.value!!).apply { put(activityDetail.id, activityDetail) })
    }

    fun updateActivity(activityDetail: ActivityDetail?) = saveActivity(activityDetail)

    fun updateActivityLike(activityId: String?, isLiked: Boolean) {
        activityId ?: return
        likedActivities.onNext(likedActivities.value!!.toMutableSet().apply { if (isLiked) add(activityId) else remove(activityId) })
    }

    fun deleteActivities() {
        activities.onNext(LinkedHashMap())
        appDatabase.activityDao.deleteActivities()
    }

    fun getActivityPacks(status: String): Flowable<List<ActivityPack>> = packs(status)

    fun getActivityPacks(status: String, level: String): Flowable<List<ActivityPack>> = packs("$status:$level")

    fun getActivityPackDetail(packId: String?): Flowable<ActivityPack> =
        packsByKey.flatMap { _ -> Flowable.fromIterable(allPacks().filter { it.id == packId }.take(1)) }

    fun upsertActivityPack(activityPack: ActivityPack?) {
        activityPack?.id ?: return
        synchronized(PACKS) {
            val key = activityPack.status ?: "all"
            // the pack leaves the lists of its former status
            for ((k, list) in PACKS) {
                if (list.any { it.id == activityPack.id } && k != key && !k.contains(':')) {
                    PACKS[k] = list.filter { it.id != activityPack.id }.toMutableList()
                }
            }
            val list = PACKS.getOrPut(key) { mutableListOf() }
            val index = list.indexOfFirst { it.id == activityPack.id }
            if (index >= 0) list[index] = activityPack else list.add(activityPack)
            // hard locked packs keep the same pack objects up to date
            for ((k, l) in PACKS) {
                if (k.contains(':')) {
                    val i = l.indexOfFirst { it.id == activityPack.id }
                    if (i >= 0) l[i] = activityPack
                }
            }
        }
        packsByKey.onNext(System.nanoTime())
    }

    fun updateActivityPackDetails(activityPack: ActivityPack?) = upsertActivityPack(activityPack)

    /** Empties the packs of one status, or all packs for null. */
    fun deleteActivityPacks(status: String?) {
        synchronized(PACKS) {
            if (status == null) PACKS.clear() else PACKS.remove(status)
        }
        packsByKey.onNext(System.nanoTime())
        if (status == null) appDatabase.activityPackDao.deleteActivityPacks()
    }

    fun getReadingList(): Flowable<List<ReadingDetail>> = readings.map { it.values.toList() }

    fun getReadingChallenge(readingId: String?): Flowable<ReadingDetail> =
        readings.filter { it.containsKey(readingId) }.map { it[readingId]!! }

    fun getReadingChallengeDetail(readingId: String?): ReadingDetail? = readings.value?.get(readingId)

    private fun saveReadings(list: List<ReadingDetail>?, replace: Boolean) {
        val map = if (replace) LinkedHashMap() else LinkedHashMap(readings.value!!)
        list?.forEach { r -> r.id?.let { map[it] = r } }
        readings.onNext(map)
    }

    // ------------------------------------------------------------------ requests

    fun getActivityListFromServer(gradeId: String?) {
        networkDisposable?.add(NetworkController.getInstance(context).getActivityList(gradeId, this))
    }

    fun requestActivityDetail(activityId: String?): Single<ActivityDetail> = Single.create { emitter ->
        activityDetailEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestActivityDetail(activityId, this))
    }

    fun requestActivityLike(activityId: String?): Single<Boolean> = Single.create { emitter ->
        likeEmitter = emitter
        likeActivityId = activityId
        networkDisposable?.add(NetworkController.getInstance(context).requestLikeActivity(activityId, this))
    }

    fun requestReadingChallenge(gradeId: String?) {
        networkDisposable?.add(NetworkController.getInstance(context).getReadingChallengeList(gradeId, this))
    }

    fun requestReadingChallengeDetail(readingId: String?): Single<ReadingDetail> = Single.create { emitter ->
        readingDetailEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestReadingDetail(readingId, this))
    }

    fun getActivityQuestionList(activityId: String): Single<List<QuestionDetail>> = Single.create { emitter ->
        activityQuestionEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).getActivityQuestionList(activityId, this))
    }

    fun getReadingQuestionList(readingId: String): Single<List<QuestionDetail>> = Single.create { emitter ->
        readingQuestionEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).getReadingQuestionList(readingId, this))
    }

    fun requestSubmitActivityQuestion(answer: SubmitMcqAnswer): Single<MCQResponseWrapper> = Single.create { emitter ->
        activityAnswerEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).submitActivityMcqAnswer(answer, this))
    }

    fun requestSubmitReadingQuestion(answer: SubmitMcqAnswer, appVersion: String, deviceType: String): Single<MCQResponseWrapper> =
        Single.create { emitter ->
            readingAnswerEmitter = emitter
            networkDisposable?.add(
                NetworkController.getInstance(context).submitReadingMcqAnswer(answer, this, appVersion, deviceType)
            )
        }

    fun requestAssessmentResult(): Single<AssessmentResultDetail> = Single.create { emitter ->
        assessmentResultEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).getAssessmentResult(this))
    }

    fun purchaseActivityPack(request: ActivityPackPurchaseRequest): Single<Boolean> = Single.create { emitter ->
        purchaseEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).purchaseActivityPack(request, this))
    }

    fun requestActivityPackDetail(packId: String?): Single<ActivityPack> = Single.create { emitter ->
        packDetailEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestActivityPackDetail(packId, this))
    }

    fun requestActivityPacks(gradeId: String, status: String, level: String?, offset: Int): Single<ActivityPackResponse> =
        Single.create { emitter ->
            queuePackRequest(PackRequest(if (level == null) status else "$status:$level", offset, {
                networkDisposable?.add(
                    if (level == null) NetworkController.getInstance(context).getActivityPacks(gradeId, status, this, offset)
                    else NetworkController.getInstance(context).getActivityPacks(gradeId, status, level, this, offset)
                )
            }, emitter))
        }

    fun requestAllCompletedActivityPacks(status: String, offset: Int): Single<ActivityPackResponse> = Single.create { emitter ->
        queuePackRequest(PackRequest("completed", offset, {
            networkDisposable?.add(NetworkController.getInstance(context).getAllCompletedActivities(status, this, offset))
        }, emitter))
    }

    /** All packs of the grade, each stored under its own status. */
    fun getAllActivityPacksFromServer(gradeId: String?) {
        queuePackRequest(PackRequest(null, 0, {
            networkDisposable?.add(NetworkController.getInstance(context).getActivityPacks(gradeId, null, this, 0))
        }, null))
    }

    fun getLockedHardPacksFromServer(gradeId: String?, offset: Int) {
        queuePackRequest(PackRequest("locked:Hard", offset, {
            networkDisposable?.add(NetworkController.getInstance(context).getActivityPacks(gradeId, "locked", "Hard", this, offset))
        }, null))
    }

    private fun queuePackRequest(request: PackRequest) {
        val idle = synchronized(packRequests) {
            packRequests.isEmpty().also { packRequests.add(request) }
        }
        if (idle) sendNextPackRequest()
    }

    private fun sendNextPackRequest() {
        val next = synchronized(packRequests) { packRequests.peek() } ?: return
        try {
            next.send()
        } catch (e: Exception) {
            finishPackRequest(null, e)
        }
    }

    private fun finishPackRequest(response: ActivityPackResponse?, error: Throwable?) {
        val done = synchronized(packRequests) { packRequests.poll() }
        if (done != null) {
            if (response != null) {
                savePacks(done.key, response.result, done.offset > 0)
                done.emitter?.onSuccess(response)
            } else {
                done.emitter?.tryOnError(error ?: Throwable())
            }
        }
        sendNextPackRequest()
    }

    // ------------------------------------------------------------------ answers

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "activity/v1/" -> {
                val map = LinkedHashMap<String, ActivityDetail>()
                (responseObject as ActivityListResponse).result?.forEach { a -> a.id?.let { map[it] = a } }
                activities.onNext(map)
            }
            "activity/v1/{id}/" -> {
                val activity = (responseObject as ActivityDetailResponse).result
                if (activity != null) activityDetailEmitter?.onSuccess(activity)
                else activityDetailEmitter?.tryOnError(Throwable("No activity"))
            }
            "activity/v1/like/" -> {
                val liked = !likedActivities.value!!.contains(likeActivityId)
                likeEmitter?.onSuccess(liked)
            }
            "reading/v1/" -> saveReadings((responseObject as ReadingListResponse).result, true)
            "reading/v1/{id}/" -> {
                val reading = (responseObject as ReadingDetailResponse).result
                if (reading != null) {
                    saveReadings(listOf(reading), false)
                    readingDetailEmitter?.onSuccess(reading)
                } else readingDetailEmitter?.tryOnError(Throwable("No reading challenge"))
            }
            "assessment/v1/activity/{id}/question" ->
                activityQuestionEmitter?.onSuccess((responseObject as QuestionListResponse).result ?: listOf())
            "reading-assessment/v1/reading/{id}/question" ->
                readingQuestionEmitter?.onSuccess((responseObject as QuestionListResponse).result ?: listOf())
            "assessment/v1/assessment/" -> activityAnswerEmitter?.onSuccess(responseObject as MCQResponseWrapper)
            "reading-assessment/v1/answer/" -> readingAnswerEmitter?.onSuccess(responseObject as MCQResponseWrapper)
            "user/v1/child-level-result/" -> {
                val result = (responseObject as AssessmentResultResponseWrapper).result
                if (result != null) assessmentResultEmitter?.onSuccess(result)
                else assessmentResultEmitter?.tryOnError(Throwable("No result"))
            }
            "activity/v1/pack/purchase/" -> purchaseEmitter?.onSuccess((responseObject as AbstractResponse).isSuccess)
            "activity/v1/pack/" -> finishPackRequest(responseObject as ActivityPackResponse, null)
            "activity/v1/pack/{id}/" -> {
                val pack = (responseObject as ActivityPackDetailResponse).result
                if (pack != null) packDetailEmitter?.onSuccess(pack)
                else packDetailEmitter?.tryOnError(Throwable("No activity pack"))
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        val error = ApiFailureException(errorCode, responseObject)
        when (reqCode) {
            "activity/v1/{id}/" -> activityDetailEmitter?.tryOnError(error)
            "activity/v1/like/" -> likeEmitter?.tryOnError(error)
            "reading/v1/{id}/" -> readingDetailEmitter?.tryOnError(error)
            "assessment/v1/activity/{id}/question" -> activityQuestionEmitter?.tryOnError(error)
            "reading-assessment/v1/reading/{id}/question" -> readingQuestionEmitter?.tryOnError(error)
            "assessment/v1/assessment/" -> activityAnswerEmitter?.tryOnError(error)
            "reading-assessment/v1/answer/" -> readingAnswerEmitter?.tryOnError(error)
            "user/v1/child-level-result/" -> assessmentResultEmitter?.tryOnError(error)
            "activity/v1/pack/purchase/" -> purchaseEmitter?.tryOnError(error)
            "activity/v1/pack/" -> finishPackRequest(null, error)
            "activity/v1/pack/{id}/" -> packDetailEmitter?.tryOnError(error)
        }
    }

    companion object {
        /** Number of items a home tray shows. */
        private const val HOME_TRAY_SIZE = 10

        private val activities = BehaviorProcessor.createDefault<Map<String, ActivityDetail>>(LinkedHashMap())
        private val likedActivities = BehaviorProcessor.createDefault<Set<String>>(emptySet())
        private val readings = BehaviorProcessor.createDefault<Map<String, ReadingDetail>>(LinkedHashMap())
        private val PACKS = LinkedHashMap<String, MutableList<ActivityPack>>()
        private val packsByKey = BehaviorProcessor.createDefault(0L)

        private fun allPacks(): List<ActivityPack> = synchronized(PACKS) { PACKS.values.flatten().distinctBy { it.id } }

        private fun packs(key: String): Flowable<List<ActivityPack>> =
            packsByKey.map { synchronized(PACKS) { PACKS[key]?.toList() ?: listOf() } }

        /** A null key stores each pack under its own status. */
        private fun savePacks(key: String?, list: List<ActivityPack>?, append: Boolean) {
            synchronized(PACKS) {
                if (key == null) {
                    list?.groupBy { it.status ?: "all" }?.forEach { (status, l) -> PACKS[status] = l.toMutableList() }
                } else {
                    val target = if (append) PACKS.getOrPut(key) { mutableListOf() } else mutableListOf()
                    list?.forEach { p -> if (target.none { it.id == p.id }) target.add(p) }
                    PACKS[key] = target
                }
            }
            packsByKey.onNext(System.nanoTime())
        }
    }
}
