/*
 * Forwards leaderboard fetches to AnalyticsRepository, which is created per view model and linked
 * in init. The fetch methods return Singles, and the rows come back through the repository's
 * Flowables. The two filter fields remember the last choice for each board.
 */
package com.application.freadom.viewmodels.analytics

import android.app.Application

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.repository.AnalyticsRepository
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The streak and Freadom point leaderboards, through AnalyticsRepository; the rows are read from
 * the database. A refresh without a filter uses the filter asked for last.
 */
class LeaderBoardViewModel(application: Application) : BaseViewModel(application) {

    private val repository = AnalyticsRepository(application)
    /**
     * "school-section" is used until a fetch with another filter is made.
     */
    private var streakFilter = "school-section"
    private var freadosFilter = "school-section"

    init {
        linkBaseRepository(repository)
    }

    /**
     * The getter asks the repository on every read, so each access gets a new Flowable.
     */
    val streakLeaderBoardList: Flowable<List<UserRankDetail>>
        get() = repository.getStreakLeaderBoardList()

    /**
     * The filter is recorded before fetching, so a later refresh repeats it. For example, after
     * getStreakLeaderBoardList("x"), getUpdatedStreakLeaderBoardList() asks with "x".
     */
    fun getStreakLeaderBoardList(filterKey: String): Single<Boolean> {
        streakFilter = filterKey
        return repository.getStreakLeaderBoardList(filterKey)
    }

    fun getFreadomPointLeaderBoardList(filterKey: String): Single<Boolean> {
        freadosFilter = filterKey
        return repository.getFreadomPointLeaderBoardList(filterKey)
    }

    fun getFreadosLeaderBoardList(): Flowable<List<UserFreadosRankDetail>> = repository.getFreadosLeaderBoardList()

    fun getCurrentUserStreakLeaderBoard(userId: String): UserRankDetail? = repository.getCurrentUserStreakLeaderBoard(userId)

    fun getCurrentUserFreadosLeaderBoard(userId: String): UserFreadosRankDetail? =
        repository.getCurrentUserFreadosLeaderBoard(userId)

    fun getUpdatedStreakLeaderBoardList() = repository.getUpdatedStreakLeaderBoardList(streakFilter)

    /**
     * Uses the Freadom point board's own filter, set by getFreadomPointLeaderBoardList,
     * independent of the streak filter.
     */
    fun getUpdatedFreadosLeaderBoardList() = repository.getUpdatedFreadosLeaderBoardList(freadosFilter)
}
