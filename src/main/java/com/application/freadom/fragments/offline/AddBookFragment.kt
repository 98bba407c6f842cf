/*
 * Lets the user add a new book or edit an existing one, then saves it through ReadingViewModel.
 * Arguments read in extractData decide the mode, and in edit mode the stored book is loaded and
 * copied into the input fields. Tapping the image frame leads through a network check, a
 * permission check, the picker sheet, a camera or gallery choice and onImagesChosen.
 * onImagesChosen uploads the image and keeps the returned URL for the later save. The next button
 * validates the fields, then sends an add or update request and navigates through ReadingActivity
 * on success; every Rx subscription goes into compositeDisposable.
 */
package com.application.freadom.fragments.offline

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.application.freadom.R
import com.application.freadom.activities.ReadingActivity
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.reading.ReadingViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_add_book.*
import java.io.File

class AddBookFragment : BaseFilePickerFragment(), View.OnClickListener,
    FileOptionSelectedListener {
    private val TAG = "AddNewChildFragment"
    private val userViewModel: UserViewModel by viewModels()
    private val readingViewModel: ReadingViewModel by viewModels()
    /**
     * Holds the incoming arguments, and after a successful update it is replaced by a new bundle
     * carrying bookId to the detail screen.
     */
    private var data: Bundle? = null
    private var isBookEdit = false
    private var bookId: String? = null
    private var bookDetail: BookDetail? = null

    /**
     * Set to the first chosen image as soon as a choice arrives, even if its upload later fails.
     */
    private var selectedFile: ChosenImage? = null
    /**
     * Set only by a successful upload and sent as bookImage on add or update, so it stays null if
     * no upload succeeded in this fragment.
     */
    private var selectedFileUrl: String? = null
    /**
     * Pages already read, used as the lower bound for total pages in edit mode; the default of -1
     * lets any entered count pass that check.
     */
    private var previousReadPages = -1


    companion object {
        /**
         * Expected keys are arg1 for the book id, arg2 equal to "from_book_edit" for edit mode,
         * and arg3 for pages already read.
         */
        fun newInstance(data: Bundle?): AddBookFragment {
            return AddBookFragment().apply {
                arguments = data
            }
        }
    }

    /**
     * Only a non-empty arg1 opens a picker; exactly "Camera" opens the camera, any other value
     * opens the single-image gallery, and null or empty does nothing.
     */
    override fun onFileOptionSelected(data: Bundle?) {
        if (Utils.isNotEmpty(data?.getString("arg1"))) {
            if (data?.getString("arg1") == "Camera") {
                takePicture()
            } else
                pickImageSingle()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the permission result, the sheet is reopened 300 ms later only when the base class
        // flag asks for it.
        if (isShouldShowFilePicker) {
            val handler = Handler()
            handler.postDelayed({
                showFilePickerSheet(0, this)
            }, 300)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_book, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractData()
        initComponents()
    }

    override fun onClick(view: View?) {
        if (view == btn_next_add) {
            val isValid = checkInputValidation()
            if (isValid) {
                if (isBookEdit) {
                    requestUpdateBook()
                } else
                    requestAddBook()
            }
        } else if (view == fl_book_image) {
            // The picker is offered only when online, because a chosen image is uploaded at once.
            if (NetworkUtils.isInternetConnected(activity))
                checkPermissionAndShowPicker()
            else
                Utils.showToast(activity, getString(R.string.error_internet))
        }
    }

    /**
     * to get sent in and initialize corresponding module parameters
     */
    private fun extractData() {
        data = arguments
        if (data != null) {
            bookId = data?.getString("arg1")
            // Bundle.getInt returns 0 for a missing key, so a missing arg3 is read as 0 rather
            // than left at -1.
            if (Utils.isNotEmpty(data?.getInt("arg3").toString()))
                previousReadPages = data?.getInt("arg3")!!
            if (Utils.isNotEmpty(data?.getString("arg2")))
                // Edit mode is turned on only by this exact string; any other arg2 keeps add mode.
                if (data?.getString("arg2").equals("from_book_edit"))
                    isBookEdit = true
        }
    }

    /**
     * To initialize components
     */
    private fun initComponents() {
        btn_next_add.setOnClickListener(this)
        fl_book_image.setOnClickListener(this)
        // Only edit mode loads a stored book, and that lookup uses the bookId read from arg1.
        if (isBookEdit) {
            observeBookDetail()
        }
        setUpTouchListeners()
    }

    private fun setUpTouchListeners() {

    }

    //checking for permissions and showing file options
    private fun checkPermissionAndShowPicker() {
        // Without the picker permissions the request is made first, and onRequestPermissionsResult
        // reopens the sheet afterwards.
        if (!checkHasFilePickerPermissions()) {
            requestPermissionForFilePicker()
        } else {
            showFilePickerSheet(0, this)
        }
    }

    /**
     * To check input validations
     */
    private fun checkInputValidation(): Boolean {
        val bookName = et_book_title.text.toString()
        val totalPages = et_total_pages.text.toString()
        val authorName = et_author_name.text.toString()
        val isbnNo = et_isbn.text.toString()

        //validation for book title empty check
        if (!Utils.isNotEmpty(bookName)) {
            Utils.showToast(
                activity, getString(R.string.error_book_name)
            )
            return false
        }

        //validation for total pages empty check
        if (!Utils.isNotEmpty(totalPages)) {
            Utils.showToast(
                activity, getString(R.string.error_book_pages)
            )
            return false
        } else if (isBookEdit && totalPages.toLong() < previousReadPages) {
            Utils.showToast(
                activity, getString(R.string.error_book_pages_previous)
            )
            return false
        }
        return true
    }

    /**
     * To listen to book detail from db
     */
    private fun observeBookDetail() {
        // The lookup runs on the IO scheduler and its result arrives on the main thread; an error
        // is passed on as null.
        val readingLiveData = readingViewModel.getBookDetail(bookId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            readingLiveData.subscribe(
                { bookDetail -> updateBookDetail(bookDetail) },
                {
                    updateBookDetail(null)
                }
            )
        )
    }

    /**
     * to update ui with book details
     */
    private fun updateBookDetail(detail: BookDetail?) {
        // A null detail, which includes a failed lookup, shows a general error and leaves the
        // screen.
        if (detail != null) {
            this.bookDetail = detail
            ImageUtils.loadImageWithAnimation(
                requireContext(), detail.bookImage,
                R.drawable.img_book, R.anim.imagefadein_animation, iv_book_image
            )
            et_book_title.setText(detail.bookName)
            if (Utils.isNotEmpty(detail.bookAuthor))
                et_author_name.setText(detail.bookAuthor)
            // The author is filled only when it is non-empty, while the title and total pages are
            // always copied in.
            et_total_pages.setText(detail.totalPages)
        } else {
            Utils.showToast(activity, getString(R.string.error_general))
            navigateBack()
        }
    }

    /**
     * API call to add a new book
     */
    private fun requestAddBook() {
        // The loader is shown and the analytics event is sent with the trimmed title before the
        // request starts.
        Utils.showLoader(activity, getString(R.string.alert_wait))
        registerAddBookCleverTapEvent(et_book_title.text.toString().trim())
        // A new BookDetail is built from the trimmed field values; ISBN and author are set only
        // when non-empty, otherwise BookDetail's own defaults stay.
        val bookDetail = BookDetail()
        bookDetail.bookName = et_book_title.text.toString().trim()
        bookDetail.totalPages = et_total_pages.text.toString().trim()
        if (Utils.isNotEmpty(et_isbn.text.toString().trim())) {
            bookDetail.isbn = et_isbn.text.toString().trim()
        }
        if (Utils.isNotEmpty(et_author_name.text.toString().trim())) {
            bookDetail.bookAuthor = et_author_name.text.toString().trim()
        }
        bookDetail.bookImage = selectedFileUrl
        val bookLiveData =
            readingViewModel.requestAddBook(bookDetail).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // On success the flow returns to ReadingActivity's first fragment; any error goes to
        // handleError.
        compositeDisposable.add(
            bookLiveData.subscribe({ response ->
                (activity as ReadingActivity).moveBackToFirstFragment()
            }, { error ->
                handleError(error)
            })
        )
    }

    /**
     * API call to update book detail
     */
    private fun requestUpdateBook() {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        // Built the same way as in requestAddBook, not from the loaded bookDetail, so only the
        // form values and the uploaded URL are sent.
        val bookDetail = BookDetail()
        bookDetail.bookName = et_book_title.text.toString().trim()
        bookDetail.totalPages = et_total_pages.text.toString().trim()
        if (Utils.isNotEmpty(et_isbn.text.toString().trim())) {
            bookDetail.isbn = et_isbn.text.toString().trim()
        }
        if (Utils.isNotEmpty(et_author_name.text.toString().trim())) {
            bookDetail.bookAuthor = et_author_name.text.toString().trim()
        }
        bookDetail.bookImage = selectedFileUrl
        // The update is keyed by bookId and follows the same IO-then-main scheduling as the add
        // request.
        val bookLiveData =
            readingViewModel.requestUpdateBook(bookDetail, bookId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            bookLiveData.subscribe({ response ->
                data = Bundle()
                data?.putString("arg1", bookId)
                (activity as ReadingActivity).moveBackToFirstFragment(
                    FRAG_BOOK_DETAIL, data
                )
            }, { error ->
                handleError(error)
            })
        )
    }


    /**
     * To set selected book image
     */
    private fun updateProfileImage() {
        // The upload callback can arrive after the fragment is detached or its view is gone, so
        // both are checked before the preview is drawn.
        if (isAdded)
            if (iv_book_image != null) {
                // The preview is drawn from the local thumbnail file, not from the uploaded URL.
                ImageUtils.loadImageUriWithAnimation(
                    requireContext(), Uri.fromFile(
                        File(selectedFile!!.thumbnailPath)
                    ),
                    R.drawable.ic_profile_white,
                    R.anim.imagefadein_animation,
                    iv_book_image
                )
            }
    }

    override fun onImagesChosen(images: MutableList<ChosenImage>?) {
        // Offline picks are dropped with a toast, so no upload starts and selectedFile is not
        // changed.
        if (!NetworkUtils.isInternetConnected(activity)) {
            Utils.showToast(
                activity,
                getString(R.string.error_internet)
            )
            return
        } else run {
            // Only the first image of a non-empty list is used; null or empty lists are ignored.
            if (images != null && images.size > 0) {
                selectedFile = images[0]
                if (isAdded)
                    Utils.showLoader(activity, getString(R.string.alert_wait))
                // The thumbnail path is uploaded, not the full image, and the upload runs on IO
                // with its result delivered on the main thread.
                val uploadLiveData = userViewModel.requestFileUpload(selectedFile!!.thumbnailPath)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())

                compositeDisposable.add(
                    uploadLiveData.subscribe(
                        { response ->
                            selectedFileUrl = response.url
                            // The URL is stored before the preview updates, so a save right after
                            // this callback sends the new image.
                            updateProfileImage()
                        },
                        { error ->
                            AppLog.e(TAG, "error:" + error.localizedMessage)
                            // On failure the error is logged and a snackbar is shown only while
                            // attached; selectedFileUrl keeps whatever value it had before.
                            if (isAdded)
                                Utils.showSnackBarTop(
                                    activity,
                                    getString(R.string.error_general)
                                )
                        })
                )
            }
        }
    }

    /**
     * Only single images are requested, so audio and video results are left unhandled.
     */
    override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {

    }

    override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {

    }

    /**
     * Sends the add-book analytics event with the selected child id from preferences and the
     * trimmed book name.
     */
    private fun registerAddBookCleverTapEvent(bookName: String) {
        val map = HashMap<String, String>()
        val child_id=Prefs.getPrefsString("selectedChildId")
        map["child_id"]=child_id
        map["Bookname"]= bookName
        sendCleverTapEvent("ReadingTracker_Addbook", map)
    }

}
