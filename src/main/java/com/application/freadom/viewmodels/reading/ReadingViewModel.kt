/*
 * Connects the reading tracker screens to NetworkController callbacks: each request method stores
 * an Rx emitter or a queued status, and the controller later calls onSuccess or onError with a
 * request code. Those handlers update the shared book store and complete the stored emitter. The
 * store is a BehaviorProcessor holding a map from book id to BookDetail, so observers of getBooks
 * and getBookDetail see every change at once. Book list requests go out one at a time through
 * pendingListStatus, which listAnswered pops as each answer or failure arrives.
 */
package com.application.freadom.viewmodels.reading

import android.app.Application

import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.controller.database.entity.OfflieReading.GetAllBookResponse
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail
import com.application.freadom.modals.request.AddSessionRequest
import com.application.freadom.modals.response.offlineReading.AddSessionResponse
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.loginSignUpResponse.SearchOfflineBookResponse
import com.application.freadom.modals.response.offlineReading.AddBookResponse
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.processors.BehaviorProcessor

/**
 * The offline reading tracker: the child's books by status ("on_going", "finish"), adding,
 * updating, finishing and deleting a book, and the book search.
 *
 * The fetched books are kept for the whole process, by child and status, and observed by the
 * tracker screens. The book lists share the request code "book-tracking/v1/book/" with adding a
 * book (the answer's type tells them apart); the lists are asked one after another, so each
 * answer fills the status asked first.
 */
class ReadingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Statuses asked for and not yet answered, oldest first; the head is the list in flight, and
     * every read and write goes through synchronized on it.
     */
    private val pendingListStatus = ArrayDeque<String>()
    /**
     * Each kind of request keeps one emitter, the latest caller's, which the matching answer in
     * onSuccess or onError completes.
     */
    private var addBookEmitter: SingleEmitter<AddBookResponse>? = null
    private var updateBookEmitter: SingleEmitter<AddBookResponse>? = null
    private var deleteBookEmitter: SingleEmitter<Boolean>? = null
    /**
     * Id from the last delete call, used on success to drop the book from the store, since the
     * handler reads only isSuccess from the answer.
     */
    private var deleteBookId: String? = null
    private var searchEmitter: SingleEmitter<SearchOfflineBookResponse>? = null
    private var sessionEmitter: SingleEmitter<AddSessionResponse>? = null

    /**
     * Read from Prefs on each use, so a change of selected child takes effect at once; an unset
     * value gives an empty id.
     */
    private val childId: String
        get() = Prefs.getPrefsString("selectedChildId") ?: ""

    // ------------------------------------------------------------------ local store

    fun getBooks(status: String, childId: String?): Flowable<List<BookDetail>> =
        books.map { all -> all.values.filter { it.childId == childId && it.bookStatus == status } }

    /**
     * Emits only while the store holds bookId, so the !! cannot fail; a book not yet fetched gives
     * no item until a later store update adds it.
     */
    fun getBookDetail(bookId: String?): Flowable<BookDetail> =
        books.filter { it.containsKey(bookId) }.map { it[bookId]!! }

    /**
     * Copies the map and emits the copy so observers get a new value; the book is removed only if
     * it belongs to the given child, and an unknown id leaves the map unchanged but still emits.
     */
    fun deleteBookDetail(bookId: String?, childId: String?) {
        books.onNext(LinkedHashMap(books.value!!).apply {
            if (get(bookId)?.childId == childId) remove(bookId)
        })
    }

    /**
     * Merges a list into a copy of the store. With replaceStatus "on_going" and the store holding
     * A and B of the current child in that status, the list [B, C] removes A, overwrites B in its
     * old position and appends C. A null list with a status empties that status for the child, and
     * books without an id are skipped.
     */
    private fun saveBooks(list: List<BookDetail>?, replaceStatus: String?) {
        // Read once so the whole merge uses one child id.
        val child = childId
        val map = LinkedHashMap(books.value!!)
        // books still listed keep their place (the tracker's carousel and panel index by it); new ones go last
        if (replaceStatus != null) map.values.removeAll { it.childId == child && it.bookStatus == replaceStatus && list.orEmpty().none { b -> b.bookId == it.bookId } }
        // A book without a child id is taken as the current child's, and an unlabelled book in a
        // status list gets the status that was asked for, so getBooks filters it into that list.
        list?.forEach { book ->
            if (book.childId == null) book.childId = child
            if (replaceStatus != null && book.bookStatus == null) book.bookStatus = replaceStatus
            book.bookId?.let { map[it] = book }
        }
        // One emission per merge, so observers never see a half-applied list.
        books.onNext(map)
    }

    // ------------------------------------------------------------------ requests

    /** Fetches the child's books of one status into the store; one list at a time, so each answer is the first status asked. */
    fun requestBooksList(status: String) {
        // Queues the status and sends at once only when nothing else is waiting; asking "on_going"
        // then "finish" sends the first now and the second from listAnswered once the first answer
        // arrives.
        val idle = synchronized(pendingListStatus) { pendingListStatus.addLast(status); pendingListStatus.size == 1 }
        if (idle) networkDisposable?.add(NetworkController.getInstance(context).requestBooksList(status, this))
    }

    /** The status a list answer is for; asks for the next status waiting. */
    private fun listAnswered(): String? {
        // Pops the answered status and peeks the next under one lock; an answer with an empty
        // queue yields null, which makes saveBooks merge without dropping anything.
        val (status, next) = synchronized(pendingListStatus) { pendingListStatus.removeFirstOrNull() to pendingListStatus.firstOrNull() }
        next?.let { networkDisposable?.add(NetworkController.getInstance(context).requestBooksList(it, this)) }
        return status
    }

    fun requestAddBook(bookDetail: BookDetail): Single<AddBookResponse> = Single.create { emitter ->
        addBookEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestAddBook(bookDetail, this))
    }

    fun requestUpdateBook(bookDetail: BookDetail, bookId: String?): Single<AddBookResponse> = Single.create { emitter ->
        updateBookEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestFinishAndUpdateBook(bookDetail, bookId, this))
    }

    /**
     * Finishing uses the same request, emitter and answer handling as an update.
     */
    fun requestFinishBook(bookDetail: BookDetail, bookId: String?): Single<AddBookResponse> = requestUpdateBook(bookDetail, bookId)

    fun requestDeleteBook(bookId: String?): Single<Boolean> = Single.create { emitter ->
        deleteBookEmitter = emitter
        deleteBookId = bookId
        networkDisposable?.add(NetworkController.getInstance(context).requestDeleteBook(bookId, this))
    }

    fun searchOfflineBooks(keyword: String): Single<SearchOfflineBookResponse> = Single.create { emitter ->
        searchEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).searchOfflineBooks(keyword, this, ""))
    }

    // ------------------------------------------------------------------ answers

    fun requestAddSession(request: AddSessionRequest): Single<AddSessionResponse> = Single.create { emitter ->
        sessionEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestAddSession(request, this))
    }

    fun requestUpdateSession(session: SessionDataDetail, bookId: String?): Single<AddSessionResponse> = Single.create { emitter ->
        sessionEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).requestUpdateSession(session, bookId, this))
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "book-tracking/v1/book/" -> when (responseObject) {
                is GetAllBookResponse -> {
                    // The list answer's status comes from the queue head, and popping it also
                    // sends the next waiting list.
                    saveBooks(responseObject.result, listAnswered())
                }
                is AddBookResponse -> {
                    // The added book is merged with no status to replace, so it joins the lists
                    // already in the store.
                    responseObject.result?.let { saveBooks(listOf(it), null) }
                    addBookEmitter?.onSuccess(responseObject)
                    addBookEmitter = null
                }
            }
            "book-tracking/v1/book/{id}/" -> when (responseObject) {
                is AddBookResponse -> {
                    // An updated or finished book overwrites its entry in place, keeping its
                    // position in the store.
                    responseObject.result?.let { saveBooks(listOf(it), null) }
                    updateBookEmitter?.onSuccess(responseObject)
                }
                is AbstractResponse -> {
                    // The stored id and the current child pick the entry, which leaves the store
                    // before the caller hears isSuccess.
                    deleteBookDetail(deleteBookId, childId)
                    deleteBookEmitter?.onSuccess(responseObject.isSuccess)
                }
            }
            "https://www.googleapis.com/books/v1/volumes" -> searchEmitter?.onSuccess(responseObject as SearchOfflineBookResponse)
            "book-tracking/v1/session/" -> sessionEmitter?.onSuccess(responseObject as AddSessionResponse)
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        val error = ApiFailureException(errorCode, responseObject)
        when (reqCode) {
            "book-tracking/v1/book/" -> {
                // Adding a book and the lists share this code: a waiting add caller takes the
                // failure, otherwise the failure belongs to the list in flight.
                val addEmitter = addBookEmitter
                if (addEmitter != null) {
                    addBookEmitter = null
                    addEmitter.tryOnError(error)
                } else {
                    // Advances the queue so the next status is still asked; the failed status
                    // keeps its previous store contents.
                    listAnswered()
                }
            }
            "book-tracking/v1/book/{id}/" -> {
                // Update and delete share this code, so the failure goes to whichever of their
                // emitters is set.
                updateBookEmitter?.tryOnError(error)
                deleteBookEmitter?.tryOnError(error)
            }
            "https://www.googleapis.com/books/v1/volumes" -> searchEmitter?.tryOnError(error)
            "book-tracking/v1/session/" -> sessionEmitter?.tryOnError(error)
        }
    }

    companion object {
        /**
         * Shared by every instance for the life of the process; keyed by book id in insertion
         * order, which saveBooks keeps so list positions stay stable.
         */
        private val books = BehaviorProcessor.createDefault<Map<String, BookDetail>>(LinkedHashMap())
    }
}
