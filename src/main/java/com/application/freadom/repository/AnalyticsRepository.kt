/*
 * Fetches leaderboard and child profile analytics from the network, stores them in the local
 * database and exposes the stored rows as Flowables. Each network method wraps its request in a
 * Single, stores that Single's emitter in a field and passes the repository as the callback.
 * onSuccess and onError match the request path, save any result and finish the stored emitter.
 * There is one emitter field per request kind, so a new subscription replaces the previous one and
 * only the latest subscriber is completed.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.ChildProfileResponseWrapper
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.modals.response.LeaderBoardFreadosResponseWrapper
import com.application.freadom.modals.response.newsFreadFlow.LeaderBoardResponseWrapper
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AnalyticsRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * Completed with true when the streak leaderboard response carries a result, and with false
     * when the result is null or the request fails; onError never errors it.
     */
    private var leaderBoardListEmitter: SingleEmitter<Boolean>? = null
    private var fredosLeaderBoardListEmitter: SingleEmitter<Boolean>? = null
    private var childProfileDetailsSingleEmitter: SingleEmitter<ChildProfileStatsDetails>? = null

    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        // This must be created here: each request call is the argument of a safe call on this
        // field, and Kotlin skips that argument entirely when the field is null.
        networkDisposable = CompositeDisposable()
    }

    fun getFreadomPointLeaderBoardList(filterKey: String): Single<Boolean> {
        return Single.create {
            try {
                fredosLeaderBoardListEmitter = it
                networkDisposable?.add(NetworkController.getInstance(context).getFreadomPointLeaderBoardList(filterKey, this))
            } catch (e: Exception) {
                // This catches failures while starting the request, not network failures; those
                // come back through onError below.
                it.onError(e)
            }
        }
    }

    fun getFreadosLeaderBoardList(): Flowable<List<UserFreadosRankDetail>> = appDatabase.getFreadosUserRankDao().getFreadosLeaderBoardList()

    fun getCurrentUserFreadosLeaderBoard(userId: String): UserFreadosRankDetail? = appDatabase.getFreadosUserRankDao().getCurrentUserFreadosLeaderBoard(userId)

    fun getStreakLeaderBoardList(): Flowable<List<UserRankDetail>> = appDatabase.getUserRankDao().getLeaderBoardList()

    fun getCurrentUserStreakLeaderBoard(userId: String): UserRankDetail? = appDatabase.getUserRankDao().getCurrentUserStreakLeaderBoard(userId)

    fun getStreakLeaderBoardList(leaderBoardType: String): Single<Boolean> {
        return Single.create {
            try {
                leaderBoardListEmitter = it
                networkDisposable?.add(NetworkController.getInstance(context).getLeaderBoardList(leaderBoardType, this))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    /**
     * Re-issues the request without storing a new emitter. onSuccess still saves the response, and
     * calling onSuccess on an already finished Single emitter has no effect.
     */
    fun getUpdatedStreakLeaderBoardList(leaderBoardType: String) {
        networkDisposable?.add(NetworkController.getInstance(context).getLeaderBoardList(leaderBoardType, this))
    }

    fun getUpdatedFreadosLeaderBoardList(leaderBoardType: String) {
        networkDisposable?.add(NetworkController.getInstance(context).getFreadomPointLeaderBoardList(leaderBoardType, this))
    }

    fun getChildProfileStats(childId: String): Single<ChildProfileStatsDetails> {
        return Single.create {
            try {
                childProfileDetailsSingleEmitter = it
                networkDisposable?.add(NetworkController.getInstance(context).getChildProfileStats(childId, this))
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    fun getChildStats(): Flowable<ChildProfileStatsDetails> = appDatabase.getChildStatsDao().getChildStats()

    fun deleteChildStats() {
        appDatabase.getChildStatsDao().deleteChildStats()
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "analytics/v1/child-profile/" -> {
                val response = responseObject as ChildProfileResponseWrapper
                response.result?.let {
                    // Stats are saved before the emitter fires, so a subscriber that then reads
                    // getChildStats finds them.
                    appDatabase.getChildStatsDao().saveStats(it)
                    childProfileDetailsSingleEmitter?.onSuccess(response.result)
                }
            }
            "analytics/v1/leaderboard/" -> {
                val response = responseObject as LeaderBoardResponseWrapper
                response.result?.let {
                    // A missing rank list becomes an empty list, so a result with only userRank
                    // still saves, with allRank empty.
                    appDatabase.getUserRankDao().saveList(response.result.allRank
                            ?: emptyList(), response.result.userRank ?: emptyList())
                }
                // Emits true whenever a result arrived, even if both of its lists were empty; it
                // emits false only when result is null.
                leaderBoardListEmitter?.onSuccess(response.result != null)
            }
            "analytics/v1/fp-leaderboard/" -> {
                val response = responseObject as LeaderBoardFreadosResponseWrapper
                response.result?.let {
                    appDatabase.getFreadosUserRankDao().saveList(response.result.allRank
                            ?: emptyList(), response.result.userRank ?: emptyList())
                }
                fredosLeaderBoardListEmitter?.onSuccess(response.result != null)
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when (reqCode) {
            "analytics/v1/child-profile/" -> {
                // tryOnError drops the error if the Single is already disposed, instead of
                // reporting it as undeliverable.
                childProfileDetailsSingleEmitter?.tryOnError(NetworkErrorException())
            }
            "analytics/v1/leaderboard/" -> {
                // Leaderboard failures complete with false rather than an error, so subscribers
                // handle both outcomes in onSuccess.
                leaderBoardListEmitter?.onSuccess(false)
            }
            "analytics/v1/fp-leaderboard/" -> {
                fredosLeaderBoardListEmitter?.onSuccess(false)
            }
        }
    }
}
