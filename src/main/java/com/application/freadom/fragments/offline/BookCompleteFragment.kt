/*
 * Shows the finish screen for one book, where the reader can write a summary and send the book as
 * finished. onViewCreated reads the book id from the arguments, wires the two buttons and the
 * ReadingViewModel, then loads the BookDetail on the io scheduler and shows its title and image on
 * the main thread. The next button calls requestBookCompletion, which builds a new BookDetail with
 * status "finish" from the loaded one and sends it. On success it returns ReadingActivity to its
 * first fragment. Both subscriptions go into compositeDisposable, and errors from either go to
 * handleError.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomEditText
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BookCompleteFragment : BaseFragment(), View.OnClickListener {
    /**
     * extractData overwrites this with the fragment arguments, so the initial empty Bundle is
     * never read.
     */
    private var data: Bundle? = Bundle()
    /**
     * Stays null when there are no arguments, and then no book detail is loaded.
     */
    private var bookId: String? = null

    private var readingViewModel: ReadingViewModel? = null

    private var ivBookImage: ImageView? = null
    /**
     * Only updateBookDetail sets this, and requestBookCompletion returns early until it is set.
     */
    private var bookDetail : BookDetail? = null

    companion object {

        //Create the instance of the class and pass the bundle here.
        fun newInstance(bundle: Bundle?): BookCompleteFragment {
            val fragment = BookCompleteFragment()
            // The bundle is expected to carry the book id under the key "arg1", which extractData
            // reads.
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_book_complete,
            container, false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // extractData must run first, because initComponent checks bookId to decide whether to
        // load the book.
        extractData()
        initComponent()
    }

    override fun onClick(v: View) {
        when {
            // Matches the clicked view by identity against the views with these ids; the cast
            // assumes the host is a ReadingActivity.
            v === requireView().findViewById<ImageView>(R.id.iv_cancel) -> (activity as ReadingActivity).onBackPressed()
            v === requireView().findViewById<CustomButton>(R.id.btn_next) -> requestBookCompletion()
        }
    }

    private fun extractData() {
        data = arguments
        if (data != null) {
            // Stores the string form of whatever value sits under "arg1".
            bookId = data!!.get("arg1").toString()
        }
    }

    private fun initComponent() {
        ivBookImage = requireView().findViewById(R.id.iv_book_image)
        requireView().findViewById<CustomButton>(R.id.btn_next).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
        readingViewModel = ViewModelProvider(this)[ReadingViewModel::class.java]
        if(bookId!=null){
            observeBookDetail()
        }
    }

    private fun observeBookDetail() {
        // The query runs on the io scheduler and results arrive on the main thread, so
        // updateBookDetail may touch views.
        readingViewModel!!.getBookDetail(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bookDetail -> updateBookDetail(bookDetail)
            }) { throwable -> handleError(throwable) }
            .let { compositeDisposable.add(it) }
    }

    private fun updateBookDetail(bookDetailTemp: BookDetail?){
        // A null result is ignored, and any earlier bookDetail is kept.
        if(bookDetailTemp!=null){
            bookDetail = bookDetailTemp
            Utils.setTextView(requireView().findViewById(R.id.tv_book_title),bookDetail!!.bookName)
            // img_book is shown as the placeholder, and the fade-in animation runs when the image
            // loads.
            if(ivBookImage!=null) ImageUtils.loadImageWithAnimation(requireContext(),bookDetail!!.bookImage,R.drawable.img_book,
                R.anim.imagefadein_animation, ivBookImage!!)
        }
    }


    private fun checkInputValidation(): Boolean {
        // Whitespace-only text counts as filled only if Utils.isNotEmpty does not trim.
        if (!Utils.isNotEmpty(requireView().findViewById<CustomEditText>(R.id.et_book_summary).text.toString())) {
            Utils.showToast(activity, getString(R.string.error_book_summary))
            return false
        }
        return true
    }


    /**
     * Starts the finish request. It runs when the next button is tapped, and when the user answers
     * Yes in showExitAlert. It returns without a request while getBookDetail has not delivered
     * a BookDetail yet.
     */
    private fun requestBookCompletion() {
        // The isAdded check stops requireView and the activity cast from failing after the
        // fragment is detached.
        if (!isAdded || this.bookDetail == null) return
        Utils.showLoader(activity , getString(R.string.alert_wait))
        // A fresh object is sent, so the loaded bookDetail keeps its original status and
        // description.
        val bookDetail = BookDetail()
        bookDetail.bookName = this.bookDetail!!.bookName
        bookDetail.isbn = this.bookDetail!!.isbn
        bookDetail.bookStatus = "finish"
        bookDetail.bookImage = this.bookDetail!!.bookImage
        // With an empty summary, bookDescription is left unset on the request.
        if(Utils.isNotEmpty(requireView().findViewById<CustomEditText?>(R.id.et_book_summary).text.toString())) {
            bookDetail.bookDescription = requireView().findViewById<CustomEditText>(
                R.id.et_book_summary).text.toString()
        }

        readingViewModel!!.requestFinishBook(bookDetail,bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requestBookCompletion ->
                ((activity as ReadingActivity)).moveBackToFirstFragment()
            }) { throwable -> handleError(throwable) }
            .let { compositeDisposable.add(it) }
    }

    /**
     * Asks before finishing without a summary; Yes still sends the finish request, and No closes
     * the dialog with no action.
     */
    fun showExitAlert(){
        Utils.showAlertDialog(
            activity,
            "Are you sure you want to exit without writing any summary?",
             null,
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    requestBookCompletion()
                }

                override fun onNoButtonClicked() {
                }
            },"Yes","No"
        )
    }

}
