/*
 * onViewCreated reads the book id and, depending on arg_code, prefills the page and minutes
 * fields; any other code leaves them empty. Save checks both fields, converts minutes to seconds
 * and calls saveSession, which updates the edited session when there is one and adds a new one
 * otherwise. Success refreshes the on-going book list and returns to the first fragment of
 * ReadingActivity, and the disposable is cleared in onDestroyView.
 */
package com.application.freadom.fragments.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.AddSessionRequest
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.reading.ReadingViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Adds a reading session to an offline book (code 5005): the page reached and the minutes read.
 * "arg1" is the book id. With "arg_code" "from_timer_end", "arg2" is the timed seconds and "arg3"
 * the page count typed on the timer screen; with "from_session_edit", "arg2" is the session (JSON)
 * being edited.
 */
class AddSessionFragment : BaseFragment() {

    private val readingViewModel: ReadingViewModel by viewModels()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null when arg1 is absent; it is sent with both add and update requests.
     */
    private var bookId: String? = null
    /**
     * Set only for from_session_edit; when it is present, saveSession updates instead of adding.
     */
    private var editedSession: SessionDataDetail? = null

    companion object {
        val TAG: String = AddSessionFragment::class.java.simpleName

        fun newInstance(args: Bundle): AddSessionFragment {
            val fragment = AddSessionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_add_session, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etPageNo = view.findViewById<EditText>(R.id.et_page_no)
        val etMinutes = view.findViewById<EditText>(R.id.et_reading_minutes)
        val args = arguments ?: Bundle()
        bookId = args.getString("arg1")
        when (args.getString("arg_code")) {
            "from_timer_end" -> {
                etPageNo.setText(args.getString("arg3", ""))
                // A missing or non-numeric value counts as 0 seconds.
                val seconds = args.getString("arg2")?.toLongOrNull() ?: 0L
                // Rounds up to whole minutes: 61 s gives 2, 60 gives 1 and 0 gives 0.
                etMinutes.setText(((seconds + 59) / 60).toString())
            }
            "from_session_edit" -> {
                editedSession = JsonUtils.objectify(args.getString("arg2"), SessionDataDetail::class.java)
                etPageNo.setText(editedSession?.pageNo ?: "")
                val seconds = editedSession?.readingTime?.toLongOrNull() ?: 0L
                // Rounds down here, unlike the timer case: 119 s shows 1 minute.
                etMinutes.setText((seconds / 60).toString())
            }
        }
        view.findViewById<View>(R.id.tv_back_btn).setOnClickListener { navigateBack() }
        view.findViewById<Button>(R.id.btn_save_session).setOnClickListener {
            Utils.showKeyboard(activity, false)
            val pageNo = etPageNo.text.toString().trim()
            val minutes = etMinutes.text.toString().trim()
            // Both fields are required; whitespace alone counts as empty.
            if (pageNo.isEmpty() || minutes.isEmpty()) {
                Utils.showToast(activity, "Please enter the page and the minutes read")
                return@setOnClickListener
            }
            // Minutes are sent as seconds in a string: 2 becomes "120".
            saveSession(pageNo, (minutes.toLong() * 60).toString())
        }
    }

    private fun saveSession(pageNo: String, readingSeconds: String) {
        val edited = editedSession
        val single = if (edited != null) {
            // The edited object is changed in place before it is sent.
            edited.pageNo = pageNo
            edited.readingTime = readingSeconds
            readingViewModel.requestUpdateSession(edited, bookId)
        } else {
            val request = AddSessionRequest()
            request.book = bookId
            request.pageNo = pageNo
            request.readingTime = readingSeconds
            readingViewModel.requestAddSession(request)
        }
        // doOnSubscribe sits below subscribeOn, so the loader appears on the main thread that
        // subscribes; observeOn brings the results back to main.
        compositeDisposable.add(single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Utils.showLoader(activity, getString(R.string.loading)) }
            .subscribe({
                Utils.hideLoader()
                // Only a successful save refreshes the list and leaves this screen; a failure
                // keeps the typed values for another try.
                readingViewModel.requestBooksList("on_going")
                (activity as ReadingActivity).moveBackToFirstFragment()
            }, {
                Utils.hideLoader()
                AppLog.e(TAG, "error:" + it.localizedMessage)
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
            })
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes pending requests, so a save that finishes after the view is gone runs
        // neither callback, and the container stays usable for a new view.
        compositeDisposable.clear()
    }
}
