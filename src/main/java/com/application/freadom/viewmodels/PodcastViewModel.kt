/*
 * Mirrors the repository's podcastList into childPodcastList for the UI and forwards podcast
 * requests and updates to PodcastRepository. Loading methods only trigger
 * observeChildPodcastDetail and return nothing, so callers observe childPodcastList. The RSS
 * variants take the child id from the stored "selectedChildId" preference instead of a parameter.
 * Like, rating, completion and freados updates pass straight through.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.application.freadom.controller.database.entity.home.PodcastCompletionStatus
import com.application.freadom.controller.database.entity.home.PodcastDetail
import com.application.freadom.controller.database.entity.home.PodcastRating
import com.application.freadom.repository.ChildPodcastDetail
import com.application.freadom.repository.PodcastRepository
import com.application.freadom.utils.Prefs

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PodcastViewModel(val podcastRepository: PodcastRepository) : ViewModel() {


    /**
     * Starts as an empty list, so observers see a non-null value before the repository emits
     * anything.
     */
    val childPodcastList = MutableLiveData<List<ChildPodcastDetail>>(listOf())

    init {
        // Collection runs on viewModelScope's main dispatcher, which allows setting value
        // directly, and it stops when the ViewModel is cleared.
        viewModelScope.launch {
            podcastRepository.podcastList.asFlow().collect {
                childPodcastList.value = it
            }
        }
    }

    /**
     * podcasts defaults to an empty list when the caller has no known details.
     */
    fun getPodcastDetailList(urls: List<String>, childId: String, podcasts: List<PodcastDetail> = listOf()) {
        podcastRepository.observeChildPodcastDetail(childId, urls, podcasts)
    }

    fun getPodcastEpisodeDetailFromRssUrl(
        urlString: String,
        epiContentUrl: String
    ) {
        // Uses the currently selected child from Prefs and wraps the single URL in a list.
        val currentChildId: String = Prefs.getPrefsString("selectedChildId")
        podcastRepository.observeChildPodcastDetail(
            currentChildId, listOf(urlString)
        )
    }

    fun updateFreados(childId: String, freados: Int): Single<Boolean> {
        return podcastRepository.updateFreados(childId, freados)
    }

    fun getPodcastDetailFromRssUrl(url: String) {
        // Makes the same repository call as the episode variant, with the selected child and one
        // URL.
        val currentChildId: String = Prefs.getPrefsString("selectedChildId")
        podcastRepository.observeChildPodcastDetail(
            currentChildId, listOf(url)
        )
    }

    fun updatePodcastEpisodeCompletionStatus(
        podcastId: String,
        podcastEpisodeId: String,
        episodeStatus: PodcastCompletionStatus
    ) {
        podcastRepository.updatePodcastEpisodeCompletionStatus(
            podcastId, podcastEpisodeId, episodeStatus
        )
    }

    fun updatePodcastEpisodeLikeStatus(
        podcastId: String,
        podcastEpisodeId: String,
        isLiked: Boolean
    ) {
        podcastRepository.updatePodcastEpisodeLikedStatus(podcastId, podcastEpisodeId, isLiked)
    }

    fun ratePodcastEpisode(
        podcastId: String,
        podcastEpisodeId: String,
        podcastEpiRating: PodcastRating
    ) {
        podcastRepository.ratePodcastEpisode(podcastId, podcastEpisodeId, podcastEpiRating)
    }

    fun getNextPodcastEpisodeId(podcastId: String, podcastEpisodeId: String): String? {
        return podcastRepository.getNextPodcastEpisodeId(podcastId, podcastEpisodeId)
    }
}
