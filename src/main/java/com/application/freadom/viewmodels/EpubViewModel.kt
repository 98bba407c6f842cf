/*
 * Opens a local EPUB with a Readium Streamer, keeps the resulting publication, and builds reader,
 * settings and TTS state from it. Search pulls results from a Readium SearchIterator through a
 * paging source. Each page pulled is also added to a locator list that becomes blue highlight
 * decorations. Dictionary and read-along metric requests are wrapped in RxJava Singles whose
 * emitters are stored in fields. The onSuccess and onError network callbacks later complete those
 * emitters, matched on request code. openEpub has to run first, because search only finds results
 * once a publication is stored.
 */
package com.application.freadom.viewmodels

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.extensions.epubTesting
import com.application.freadom.modals.reading.EpubReaderInitData
import com.application.freadom.modals.reading.TtsInitData
import com.application.freadom.modals.reading.epub.DictionaryWordMeaningData
import com.application.freadom.modals.reading.epub.EpubReadAlongFluencyData
import com.application.freadom.modals.reading.epub.ReadAlongMetricData
import com.application.freadom.modals.reading.epub.ReadAlongMetricsWrapper
import com.application.freadom.services.TtsServiceFacade
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.epub.SearchPagingSource
import com.application.freadom.utils.epub.preferences.AndroidTtsPreferencesManagerFactory
import com.application.freadom.utils.epub.preferences.EpubPreferencesManagerFactory
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.media3.tts.TtsNavigatorFactory
import org.readium.r2.shared.ExperimentalReadiumApi
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.LocatorCollection
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.asset.FileAsset
import org.readium.r2.shared.publication.services.search.SearchException
import org.readium.r2.shared.publication.services.search.SearchIterator
import org.readium.r2.shared.publication.services.search.search
import org.readium.r2.shared.util.Try
import org.readium.r2.streamer.Streamer
import org.readium.r2.testapp.reader.preferences.UserPreferencesViewModel

@OptIn(ExperimentalReadiumApi::class)
class EpubViewModel(
    val mApplication: Application,
    val streamer: Streamer,
    private val preferencesDataStore: DataStore<Preferences>
): BaseViewModel(mApplication) {

    /**
     * Created once per view model and passed into every TtsInitData that getTtsInitData builds.
     */
    private val ttsServiceFacade = TtsServiceFacade(mApplication)
    var publication: Publication? = null
    var settings: UserPreferencesViewModel<*, *>? = null
    var tts: TtsViewModel? = null
    /**
     * Holds only the latest request's emitter; the network callbacks complete whichever emitter is
     * stored when the response arrives.
     */
    var dictionaryWordDataEmitter: SingleEmitter<DictionaryWordMeaningData>? = null
    var readAlongFluencyDataEmitter: SingleEmitter<ReadAlongMetricData>? = null

    var activeHighlightId = MutableStateFlow<Long?>(null)

    /**
     * Replay of 1 means a collector that subscribes after a table-of-contents tap still receives
     * the most recent target locator.
     */
    val tableOfContentRedirectionLocation: MutableSharedFlow<Locator> = MutableSharedFlow(1, 0)
    /**
     * The JvmName keeps this getter's JVM name from clashing with the isSearchViewVisible()
     * function below; both return the same LiveData.
     */
    @get:JvmName("searchViewVisibleLiveData") val isSearchViewVisible = MutableLiveData(false)

    fun isSearchViewVisible(): MutableLiveData<Boolean> = isSearchViewVisible

    private var searchIterator: SearchIterator? = null
    private var lastSearchQuery: String? = null

    private val _searchLocators = MutableStateFlow<List<Locator>>(emptyList())
    val searchLocators: StateFlow<List<Locator>> get() = _searchLocators
    /**
     * Decoration ids are list positions, restarting at 0 on each emission, so the third locator
     * always gets id "2" however many pages have loaded.
     */
    val searchDecorations: Flow<List<Decoration>> by lazy {
        searchLocators.map { list ->
            list.mapIndexed { i, locator ->
                epubTesting("loca..."+i+"...." + JsonUtils.jsonify(locator))
                Decoration(
                    id = "$i",
                    locator = locator,
                    style = Decoration.Style.Highlight(Color.BLUE),
                )
            }
        }
    }


    /**
     * Returns the streamer's own exception on failure, and a bare RuntimeException for a Try that
     * reports neither success nor failure.
     */
    suspend fun openEpub(storyId: String, activity: Activity, localFilePath: String): Try<EpubReaderInitData, Exception> {
        val asset = FileAsset(File(localFilePath))

        // Passing the activity with allowUserInteraction lets the streamer ask the user for input
        // through it if opening needs that.
        val t = streamer.open(asset, allowUserInteraction = true, sender = activity)
        return if (t.isSuccess) {
                val publication = t.getOrThrow()
                Log.v("Orin testing", "publication created..." + publication)
                // Stored before building the rest, so later search calls can find the publication.
                this.publication = publication
                val epubReaderFactory = EpubNavigatorFactory(publication)
                val ttsInitData = getTtsInitData(storyId, publication)
                val epubReaderInitData = EpubReaderInitData(
                    storyId,
                    publication,
                    null,
                    navigatorFactory = epubReaderFactory,
                    ttsInitData = ttsInitData
                )
                // Preferences are keyed by storyId, so each story keeps its own stored reader
                // settings; TTS preferences below use the same key.
                this.settings = UserPreferencesViewModel.invoke(
                    viewModelScope, epubReaderInitData, EpubPreferencesManagerFactory(preferencesDataStore)
                        .createPreferenceManager(storyId)
                )
                this.tts = TtsViewModel.invoke(viewModelScope, epubReaderInitData)

                Try.success(epubReaderInitData)
            } else if (t.isFailure) {
                Try.failure(t.exceptionOrNull()!!)
            } else {
                Try.failure(RuntimeException())
            }
    }

    /**
     * Returns null when TtsNavigatorFactory yields null; the reader init data then carries no TTS
     * data.
     */
    private suspend fun getTtsInitData(storyId: String, publication: Publication): TtsInitData? {
        val preferencesManager =
            AndroidTtsPreferencesManagerFactory(preferencesDataStore).createPreferenceManager(storyId)
        val ttsNavigatorFactory =
            TtsNavigatorFactory(mApplication, publication) ?: return null

        return TtsInitData(ttsServiceFacade, ttsNavigatorFactory,
        preferencesManager
            )
        }

    /**
     * Launched in viewModelScope because emit is a suspending call.
     */
    fun redirectFromToc(locator: Locator) {
        viewModelScope.launch {
            tableOfContentRedirectionLocation.emit(locator)
        }
    }

    /**
     * Supplies pages to SearchPagingSource from whichever iterator is current when next() is
     * called. While no search is active it returns success(null). Each page that succeeds is also
     * appended to _searchLocators, so the highlights grow as pages load.
     */
    inner class PagingSourceListener : SearchPagingSource.Listener {
            override suspend fun next(): Try<LocatorCollection?, SearchException> {
            val iterator = searchIterator
                if (iterator == null) {
                    return Try.success(null)
                }

                return iterator.next().onSuccess { collection ->
                    _searchLocators.value += collection?.locators ?: emptyList()
                }
            }
        }
    /**
     * search and cancelSearch invalidate this factory, so the Pager drops its source and builds a
     * new one reading the new iterator.
     */
    private val pagingSourceFactory = InvalidatingPagingSourceFactory { SearchPagingSource(PagingSourceListener()) }

    /**
     * cachedIn keeps loaded pages for as long as viewModelScope lives, so new collectors don't
     * restart the search.
     */
    val searchResult: Flow<PagingData<Locator>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            initialKey = null,
            pagingSourceFactory = pagingSourceFactory,
        ).flow.cachedIn(viewModelScope)

    /**
     * Running the same query twice in a row does nothing until cancelSearch resets
     * lastSearchQuery.
     */
    fun search(query: String) =
        viewModelScope.launch {
            if (query == lastSearchQuery)
                return@launch
            lastSearchQuery=query
            // Clear the current result
            _searchLocators.value = emptyList()

            // Without a publication the iterator is cleared and paging is invalidated, so the list
            // shows no results instead of stale ones.
            val publication = publication
            if (publication==null) {
                searchIterator=null
                pagingSourceFactory.invalidate()
                return@launch
            }
            // A null from search or a failed search leaves searchIterator null, so the listener
            // returns no results. LanguageNotSupported is matched but not acted on.
            val result = publication.search(query)
                ?.onFailure { error ->
                    when (error) {
                        is SearchException.LanguageNotSupported -> {
                        }
                    }
                }
                ?.getOrNull()
            searchIterator = result
            pagingSourceFactory.invalidate()
        }

    /**
     * Closes the iterator and clears the query, results and paging source, so a later search with
     * the same text runs again.
     */
    fun cancelSearch() =
        viewModelScope.launch {
            _searchLocators.value = emptyList()
            searchIterator?.close()
            searchIterator = null
            lastSearchQuery = null
            pagingSourceFactory.invalidate()
        }

    /**
     * Single.create defers the request until subscription, and each subscription sends a new
     * request. The request's disposable goes into networkDisposable, which is created here on
     * first use.
     */
    fun getWordMeaning(word: String) : Single<DictionaryWordMeaningData> {
        if (networkDisposable == null)
            networkDisposable = CompositeDisposable()

        return Single.create<DictionaryWordMeaningData> { emitter ->
            try {
                dictionaryWordDataEmitter = emitter
                // The view model passes itself as the callback, so the reply arrives in onSuccess
                // or onError under the dictionary request code.
                networkDisposable?.add(NetworkController.getInstance(context).getDictionaryWordMeaning(word, this))

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestReadAlongFluencyMetrics(epubReadAlongFluencyData: EpubReadAlongFluencyData) : Single<ReadAlongMetricData> {
        return Single.create<ReadAlongMetricData> { emitter ->
            try {
                readAlongFluencyDataEmitter = emitter
                networkDisposable?.add(NetworkController.getInstance(context).requestReadAlongFluencyMetrics(this,
                    epubReadAlongFluencyData))

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Each request code is matched against a fixed string. If the response is not of the expected
     * type, the cast throws and the emitter gets a RuntimeException. The fluency branch emits the
     * wrapper's result field. super.onSuccess runs for every code.
     */
    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        if (reqCode == "misc/v1/dictionary") {
            try {
                dictionaryWordDataEmitter?.onSuccess(responseObject as DictionaryWordMeaningData)
            } catch (e: Exception) {
                dictionaryWordDataEmitter?.onError(RuntimeException())
            }
        } else if (reqCode == "/cmfluency/iitb_fluency") {
            try {
                readAlongFluencyDataEmitter?.onSuccess((responseObject as ReadAlongMetricsWrapper).result)
            } catch (e: Exception) {
                readAlongFluencyDataEmitter?.onError(RuntimeException())
            }
        }
        super.onSuccess(reqCode, responseObject)
    }

    /**
     * Any error becomes a plain RuntimeException, so the error code and body are not passed on.
     * Only codes not matched here reach super.onError.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        if (reqCode == "misc/v1/dictionary") {
            try {
                dictionaryWordDataEmitter?.onError(RuntimeException())
            } catch (e: Exception) {
                dictionaryWordDataEmitter?.onError(RuntimeException())
            }
        } else if(reqCode == "/cmfluency/iitb_fluency") {
            try {
                readAlongFluencyDataEmitter?.onError(RuntimeException())
            } catch (e: Exception) {
                readAlongFluencyDataEmitter?.onError(RuntimeException())
            }
        } else
        super.onError(reqCode, errorCode, responseObject)
    }
}
