/*
 * Lets the user search books by keyword and add a chosen one to their offline reading list.
 * Pressing the keyboard's search action sends the keyword to ReadingViewModel. The results are
 * then filtered to drop books with a page count of zero and handed to BookSearchAdapter, and an
 * empty-state image or list is shown to match. When the adapter reports a selected book,
 * onAdapterResponded builds a BookDetail from it and submits it through the view model, and on
 * success the host ReadingActivity returns to its first fragment. Both requests subscribe on the
 * io scheduler, deliver on the main thread and are added to compositeDisposable.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.adapters.BookSearchAdapter
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.customviews.CustomEditText
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.reading.OfflineBookDetail
import com.application.freadom.modals.response.loginSignUpResponse.SearchOfflineBookResponse
import com.application.freadom.modals.response.offlineReading.AddBookResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Acts as its own click listener for the back and manual-add views, and as the
 * AdapterResponseListener that BookSearchAdapter calls back with a selected book.
 */
class SearchBookFragment : BaseFragment(), View.OnClickListener, AdapterResponseListener {

    private val readingViewModel: ReadingViewModel by viewModels()

    private var bookSearchAdapter: BookSearchAdapter? = null
    /**
     * Holds the latest search results and is null before the first search. It is mutable because
     * checkBookForZeroPages removes entries from it in place, and it is replaced with an empty
     * list when a search returns nothing or fails.
     */
    private var bookList: MutableList<OfflineBookDetail>? = null
    private var list: List<OfflineBookDetail>? = null

    companion object {

        fun newInstance(args: Bundle?): SearchBookFragment {
            val fragment = SearchBookFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_book, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_back_btn -> {
                navigateBack()
            }

            // The keyboard is hidden before the manual-add screen opens, so it does not stay up
            // over the next fragment.
            R.id.ll_add_book_manually -> {
                Utils.showKeyboard(activity, false)
                openFragment(FRAG_ADD_BOOK, null)
            }
        }
    }

    private var offlineBookDetail: OfflineBookDetail? = null
    override fun onAdapterResponded(obj: Any?) {
        if (obj != null) {
            // Null responses are ignored, while any non-null object must be an OfflineBookDetail
            // or the cast throws.
            offlineBookDetail = obj as OfflineBookDetail?
            requestAddBook(offlineBookDetail!!)
        }
    }

    private fun initComponents() {
        // Only IME_ACTION_SEARCH triggers a search and returns true to consume the event. Other
        // actions return false so the default handling still runs.
        requireView().findViewById<CustomEditText>(R.id.et_search_book)
            .setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBooks(requireView().findViewById<CustomEditText>(R.id.et_search_book).text.toString())
                    true
                } else false
            }
        requireView().findViewById<CustomTextView>(R.id.tv_back_btn).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_add_book_manually)
            .setOnClickListener(this)

        // The adapter must exist before any search completes, because showSearchResult
        // dereferences bookSearchAdapter with !!.
        initStoryTrayAdapter()
        requireView().findViewById<CustomEditText>(R.id.et_search_book).requestFocus()
        // The keyboard is shown 500 ms later, not at once. The isAdded check keeps requireView
        // from throwing if the fragment was detached during the delay.
        Handler().postDelayed({
            if (isAdded) {
                Utils.showKeyboard(
                    activity,
                    true,
                    requireView().findViewById<CustomEditText>(R.id.et_search_book)
                )
            }
        }, 500)
    }


    private fun initStoryTrayAdapter() {
        bookSearchAdapter =
            BookSearchAdapter(
                requireActivity(),
                this
            )
        requireView().findViewById<RecyclerView>(R.id.rv_book_search).layoutManager =
            LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
        requireView().findViewById<RecyclerView>(R.id.rv_book_search).adapter = bookSearchAdapter
    }

    private fun searchBooks(keyword: String) {
        // When Utils.isNotEmpty rejects the keyword, a toast is shown and no request or loader is
        // started.
        if (!Utils.isNotEmpty(keyword)) {
            Utils.showToast(activity, "Enter keyword to search!")
            return
        }
        Utils.showKeyboard(activity, false)
        Utils.showLoader(activity, getString(R.string.alert_wait))
        val singleObservable: Single<SearchOfflineBookResponse> =
            readingViewModel.searchOfflineBooks(
                keyword
            )
        compositeDisposable.add(
            singleObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    if (t.items != null && t.items.size > 0) {
                        this.bookList = t.items
                        requireView().findViewById<CustomTextView>(R.id.tv_no_book_found).visibility = View.GONE
                    } else {
                        // A fresh ArrayList keeps bookList non-null, so the filter and the adapter
                        // always get a list.
                        bookList = ArrayList()
                        requireView().findViewById<CustomTextView>(R.id.tv_no_book_found).visibility =
                            View.VISIBLE
                    }
                    showSearchResult()
                }, { e ->
                    bookList = ArrayList()
                    requireView().findViewById<CustomTextView>(R.id.tv_no_book_found).visibility = View.VISIBLE
                    showSearchResult()
                })
        )
    }

    private fun showSearchResult() {
        // Filtering runs before the adapter update and the emptiness check, so both see only books
        // with pages. For example, if all three results have pageCount 0, the list ends up empty
        // and the empty image is shown. tv_no_book_found stays GONE in that case, because it was
        // set from the unfiltered count.
        checkBookForZeroPages()
        bookSearchAdapter!!.updateList(bookList)
        if (bookList != null && bookList!!.isNotEmpty()) {
            requireView().findViewById<ImageView>(R.id.iv_empty_list).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_book_search).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_book_search).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_empty_list).visibility = View.VISIBLE
        }
    }

    /**
     * Removes zero-page books in place and advances i only when the book at i is kept. For
     * example, page counts [0, 0, 5] give: remove at 0 → [0, 5], check index 0 again → remove →
     * [5], keep it, i becomes 1, and the loop ends.
     */
    private fun checkBookForZeroPages() {
        if (bookList != null) {
            var i = 0
            while (i < bookList!!.size) {
                AppLog.i("TAG", "list size: " + bookList!!.size + ", i val " + i)
                if (i < bookList!!.size) {
                    if (bookList!![i].volumeInfo.pageCount == 0) {
                        AppLog.i("TAG", "page count 0, remove $i book")
                        bookList!!.removeAt(i)
                        // the next book has moved to index i, so check it without advancing
                        continue
                    }
                } else {
                    break
                }
                i++
            }
        }
    }

    /**
     * Copies the selected volume's fields into a new BookDetail. Any field that is absent, or a
     * null volumeInfo, leaves the BookDetail default for that field, and the request is still
     * sent.
     */
    private fun requestAddBook(bookDetailsData: OfflineBookDetail) {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        val bookDetail = BookDetail()
        if (bookDetailsData.volumeInfo != null) {
            if (bookDetailsData.volumeInfo.imageLinks != null) {
                bookDetail.bookImage = bookDetailsData.volumeInfo.imageLinks.thumbnail
            }
            // The page count is stored as its string form, for example 240 becomes "240".
            bookDetail.totalPages = bookDetailsData.volumeInfo.pageCount.toString()
            if (bookDetailsData.volumeInfo.title != null) {
                bookDetail.bookName = bookDetailsData.volumeInfo.title
            }
            // Only the first industry identifier is used as the ISBN, and only when the list is
            // non-empty and that identifier is non-null.
            if (bookDetailsData.volumeInfo.industryIdentifiers != null && bookDetailsData.volumeInfo.industryIdentifiers.size > 0 && bookDetailsData.volumeInfo.industryIdentifiers[0].identifier != null) {
                bookDetail.isbn = bookDetailsData.volumeInfo.industryIdentifiers[0].identifier
            }
            if (bookDetailsData.volumeInfo.authors != null &&
                bookDetailsData.volumeInfo.authors.isNotEmpty()
            ) {
                // Several authors are combined into one string with ", " as the separator, through
                // Utils.getCombinedStringList.
                bookDetail.bookAuthor = Utils.getCombinedStringList(
                    bookDetailsData.volumeInfo.authors,
                    ", ",
                    false
                )
            }
        }
        // On success the host activity is cast to ReadingActivity, so this fragment must be hosted
        // there. Failures are passed to handleError.
        val singleObservable = readingViewModel.requestAddBook(bookDetail)
        compositeDisposable.add(singleObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bookResponse: AddBookResponse? ->
                Utils.showKeyboard(activity, false)
                (activity as ReadingActivity).moveBackToFirstFragment()
            }) { e: Throwable ->
                handleError(
                    e
                )
            })
    }

}
