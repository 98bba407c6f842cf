/*
 * Thin ViewModel over ChildDataRepository that shares the repository's own LiveData for
 * fluency-test reports and home-feed state, so anything the repository posts reaches observers of
 * this ViewModel. Most methods forward one call and return Unit, so callers read results from that
 * shared state, not from a return value. getStoryDetail is the one piece of local logic, and it
 * reads the current feed state to find a story.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports
import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.repository.ChildDataRepository
import com.application.freadom.repository.FluencyTestReportState
import com.application.freadom.utils.JsonUtils

import io.reactivex.rxjava3.core.Single

class ChildDataViewModel(
    private val childDataRepository: ChildDataRepository
) : ViewModel() {

    val childFluencyTestReportsState: MutableLiveData<FluencyTestReportState> =
        childDataRepository.childFluencyTestReportsState
    /**
     * Starts as the repository's own object; because it is a var, assigning a new LiveData here
     * would cut getStoryDetail and observers off from repository updates.
     */
    var homeFeedStateLiveData: MutableLiveData<FeedState> =
        childDataRepository.currentHomeFeedStateLiveData

    fun syncChildUser(): Single<Boolean> {
        return childDataRepository.syncChildProfileSingle()
    }


    /**
     * Returns null when no feed state is loaded, no wrapper matches, the matched wrapper has null
     * feedData, or no converted item's storyId equals storyId exactly.
     */
    fun getStoryDetail(storyId: String): StoryDetail? {
        val feedData =
            homeFeedStateLiveData.value?.feedData ?: return null
        // Picks the first wrapper whose JSON text contains storyId anywhere, so for id "12" a
        // wrapper holding "123" can be picked; only that one wrapper is searched after this.
        val entityDataWrapper =
            feedData.firstOrNull { JsonUtils.jsonify(it).contains(storyId) }
                ?: return null
        val storyDetailList =
            entityDataWrapper.feedData?.map {
                // Each item becomes a StoryDetail by a JSON round trip rather than a direct cast,
                // so any item type with matching fields converts.
                JsonUtils.objectify(JsonUtils.jsonify(it), StoryDetail::class.java) as StoryDetail
            }
                ?: return null
        return storyDetailList.firstOrNull { it.storyId == storyId }
    }

    fun filterHomeFeed(user: User) {
    }

    fun filterFeedList(user: User) {
        childDataRepository.filterFeedList(user)
    }

    fun getRegistrationBannerStatus(childId: String, bannerType: Int): RegistrationBannerStatus? {
        return childDataRepository.getRegistrationBannerStatus(childId, bannerType)
    }

    fun insertRegistrationBannerStatusAndUpdateFeed(
        registrationBannerStatus: RegistrationBannerStatus,
        user: User
    ) {
        childDataRepository.insertRegistrationBannerStatusAndUpdate(registrationBannerStatus, user)
    }

    fun getHomeFeedData() {
        childDataRepository.getHomeFeedSingleAndSubscribe()
    }

    fun getLocalHomeFeedData() {
        childDataRepository.getLocalHomeFeed()
    }

    fun deleteHomeFeed() {
        childDataRepository.deleteHomeFeed()
    }

    fun requestStoryDetail(storyId: String, gradeId: String?) {
        return childDataRepository.requestStoryDetail(storyId, gradeId)
    }

    fun getLocalChildFluencyTestReports(childId: String) {
        return childDataRepository.getLocalChildFluencyTestReports(childId)
    }

    fun getChildFluencyTestReports(childId: String) {
        return childDataRepository.getChildFluencyTestReports(childId)
    }

    fun saveFluencyTestReports(childFluencyTestReports: ChildFluencyTestReports) {
        childDataRepository.saveFluencyTestReports(childFluencyTestReports)
    }
}
