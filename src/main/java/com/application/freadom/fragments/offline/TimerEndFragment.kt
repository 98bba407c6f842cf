/*
 * Shown after a reading timer ends, this screen asks how many pages were read and shows the book's
 * cover. The book id and elapsed seconds come in through the arguments, and the cover is loaded
 * through ReadingViewModel. Save checks the page count, then opens the add-session screen with the
 * id, the seconds and the pages. Don't save asks for confirmation, then returns to the book detail
 * screen with only the book id.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels

import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.Constants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_timer_end.*

class TimerEndFragment : BaseFragment(), View.OnClickListener, Constants.MainFragments {

    // viewModels() ties this view model to the fragment's own lifecycle.
    private val readingViewModel: ReadingViewModel by viewModels()

    // Holds the incoming arguments at first; each outgoing navigation then replaces it with a
    // fresh Bundle.
    private var data: Bundle? = Bundle()
    private var bookId: String? = null
    private var bookDetail: BookDetail? = null
    // The elapsed time is kept as text and passed on unchanged as arg2.
    private var timeInSeconds: String? = null
    private var ivImage: ImageView? = null

    companion object {
        /**
         * The args are expected to carry arg1 (book id) and arg2 (elapsed seconds), which
         * extractData reads.
         */
        fun newInstance(args: Bundle?): TimerEndFragment {
            val fragment = TimerEndFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_timer_end, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run before initComponents, because initComponents reads bookId to
        // decide whether to load the book detail.
        extractData()
        initComponents()
    }

    override fun onClick(view: View) {
        Utils.showKeyboard(activity, false)
        if (view == tv_back_btn) {
            (activity as ReadingActivity).onBackPressed()
        } else if (view == ll_save_btn) {
            if (checkInputValidation()) {
                // A new Bundle keeps the fragment's own arguments from being changed by these
                // puts.
                data = Bundle()
                data!!.putString("arg1", bookId)
                data!!.putString("arg2", timeInSeconds)
                data!!.putString("arg3", et_pages_count.text.toString())
                data!!.putString("arg_code", "from_timer_end")
                openFragment(FRAG_ADD_SESSION, data)
            }
        } else if (view == ll_dont_save_btn) {
            showExitAlert()
        }
    }

    private fun extractData() {
        data = arguments
        if (data != null) {
            // The values are read by key and turned into strings before being stored.
            bookId = data!!["arg1"].toString()
            timeInSeconds = data!!["arg2"].toString()
        }
    }

    private fun initComponents() {
        ivImage = requireView().findViewById(R.id.iv_book_image)
        tv_back_btn.setOnClickListener(this)
        ll_save_btn.setOnClickListener(this)
        ll_dont_save_btn.setOnClickListener(this)

        et_pages_count.requestFocus()
        // The keyboard opens 150 ms after the focus request, and only if the fragment is still
        // attached by then.
        Handler().postDelayed({
            if (isAdded)
                Utils.showKeyboard(activity, true, et_pages_number)
        }, 150)

        if (bookId != null)
            observeBookDetail()
    }

    private fun observeBookDetail() {
        // The lookup runs on the io scheduler and delivers on the main thread, since
        // updateBookDetail touches views. The subscription is kept in compositeDisposable with the
        // fragment's other subscriptions.
        compositeDisposable.add(
            readingViewModel.getBookDetail(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bookDetail: BookDetail? -> updateBookDetail(bookDetail) }, { throwable: Throwable? -> handleError(throwable) })
        )
    }

    private fun checkInputValidation(): Boolean {
        // Blank input shows a toast and returns false, so no navigation happens.
        if (!Utils.isNotEmpty(et_pages_count.text.toString())) {
            Utils.showToast(activity, getString(R.string.error_page_number))
            return false
        }
        return true
    }

    private fun updateBookDetail(bookDetail: BookDetail?) {
        // A null result leaves the stored detail and the image unchanged. The isAdded check
        // matters because requireContext throws once the fragment is detached.
        if (bookDetail != null) {
            this.bookDetail = bookDetail
            if (isAdded) {
                ivImage?.let {
                    ImageUtils.loadImageWithAnimation(
                        requireContext(),
                        bookDetail.getBookImage(),
                        R.drawable.img_book,
                        R.anim.imagefadein_animation,
                        it
                    )
                }
            }
        }
    }

    // Yes navigates away; No only closes the dialog.
    fun showExitAlert() {
        if (isAdded) {
            Utils.showAlertDialog(
                activity,
                "Are you sure you want to discard this session?",
                null,
                object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        data = Bundle()
                        data!!.putString("arg1", bookId)
                        // The activity is checked because the dialog callback can fire after the
                        // fragment has lost its activity.
                        if (activity != null)
                            (activity as ReadingActivity).moveBackToFirstFragment(FRAG_BOOK_DETAIL, data)
                    }

                    override fun onNoButtonClicked() {}
                }, "Yes", "No"
            )
        }
    }
}
