/*
 * The attach button opens the picker sheet with this fragment as the listener. The choice returns
 * to onFileOptionSelected, and the base class later delivers the cached photo to onImagesChosen,
 * which keeps its path and shows a preview. onUploadClicked checks the input, then chains an
 * optional file upload into the share request, both on the io scheduler, and handles the result on
 * the main thread. On success the cached photo is deleted, a shared story is marked in local
 * storage, and the screen goes back.
 */
package com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.listeners.FileOptionSelectedListener
import com.application.freadom.modals.request.ShareExperienceRequest
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.kbeanie.multipicker.api.entity.ChosenImage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Lets the child share an experience of what they just finished: a few words and, optionally, a
 * photo. arg2 is the id of the story, reading challenge or activity and arg3 the share type
 * ("exp_story", "exp_reading", anything else is an activity). The photo is uploaded first and its
 * url goes with the text.
 */
class DoUploadFragment : BaseFilePickerFragment(), FileOptionSelectedListener {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): DoUploadFragment {
            val fragment = DoUploadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var etExperience: EditText
    private lateinit var ivPreview: ImageView
    /**
     * Null when arg2 is absent; buildRequest puts it in exactly one of the three id fields.
     */
    private var itemId: String? = null
    /**
     * Empty when arg3 is absent, which buildRequest treats as an activity.
     */
    private var shareExperienceType: String = ""
    /**
     * Null until a photo is picked; it decides whether an upload runs and whether a file is
     * deleted after success.
     */
    private var selectedImagePath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_do_upload, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        arguments?.let {
            itemId = it.getString("arg2")
            shareExperienceType = it.getString("arg3").orEmpty()
        }
        etExperience = view.findViewById(R.id.etExperience)
        ivPreview = view.findViewById(R.id.ivPreview)
        view.findViewById<TextView>(R.id.tvHeading).text = getString(R.string.share_experience_heading)
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { navigateBack() }
        view.findViewById<Button>(R.id.btnAttach).setOnClickListener {
            requireContext().startHapticAnimation()
            showFilePickerSheet(0, this)
        }
        view.findViewById<Button>(R.id.btnUpload).setOnClickListener { onUploadClicked() }
    }

    override fun onFileOptionSelected(data: Bundle) {
        // Anything other than "Camera", including a missing arg1, opens the gallery.
        if (data.getString("arg1") == "Camera") takePicture() else pickImageSingle()
    }

    override fun onImagesChosen(images: List<ChosenImage>) {
        // An empty list or a null thumbnail path returns early and keeps any earlier pick; a new
        // pick replaces the old one.
        val path = images.firstOrNull()?.thumbnailPath ?: return
        selectedImagePath = path
        ivPreview.visibility = View.VISIBLE
        ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(requireContext(), "file://$path", ivPreview)
    }

    private fun onUploadClicked() {
        val description = etExperience.text.toString().trim()
        // Because of the trim, whitespace-only text counts as empty; the request needs text, a
        // photo, or both.
        if (description.isEmpty() && selectedImagePath == null) {
            Utils.showToast(requireContext(), getString(R.string.share_experience_empty))
            return
        }
        requireContext().startHapticAnimation()
        // With a photo this emits one url; without one it emits an empty list, so flatMap always
        // reaches the share request.
        val mediaUpload: Single<List<String>> = selectedImagePath?.let { path ->
            homeViewModel.requestFileUpload(path).map { listOf(it.url) }
        } ?: Single.just(emptyList())
        // subscribeOn puts both requests on io. doOnSubscribe sits below it, so the loader shows
        // on the subscribing thread, which is the main thread for a click. observeOn brings the
        // result back to main for the toasts and the navigation.
        compositeDisposable.add(
            mediaUpload
                .flatMap { media -> homeViewModel.requestShareExperience(shareExperienceType, buildRequest(description, media)) }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { Utils.showLoader(requireContext(), getString(R.string.loading)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Utils.hideLoader()
                    // A failed response keeps the screen and the photo path, so tapping upload
                    // again repeats both requests.
                    if (response.isSuccess) {
                        Utils.showToast(requireContext(), getString(R.string.share_experience_done))
                        // Deleted only after success, so a failed attempt can reuse the file.
                        selectedImagePath?.let { deleteSavedFile(it) }
                        // Only the story type updates local data; reading and activity shares just
                        // go back.
                        if (shareExperienceType == "exp_story") keepStoryShared(response.result)
                        navigateBack()
                    } else {
                        Utils.showToast(requireContext(), getString(R.string.error_general))
                    }
                }, { throwable ->
                    Utils.hideLoader()
                    // The loader is hidden first on both paths, so it never stays up after the
                    // request ends.
                    handleError(throwable)
                })
        )
    }

    /** The stored story takes the experiences shared so far; the story's page follows the stored copy. */
    private fun keepStoryShared(experiences: List<ActivityExperienceData>?) {
        // Also scoped to this fragment; the story is read and written by itemId, and a story that
        // is not found leaves everything unchanged.
        val stories = ViewModelProvider(this)[StoryViewModel::class.java]
        stories.getStoryDetail(itemId)?.let { story ->
            story.shared = true
            story.storyExperienceData = experiences
            stories.updateStoryDetail(story)
        }
    }

    private fun buildRequest(description: String, media: List<String>): ShareExperienceRequest {
        val request = ShareExperienceRequest()
        // The child id comes from the selectedChildId preference, not from the arguments.
        request.childId = Prefs.getPrefsString("selectedChildId")
        // Exactly one id is set: for example "exp_reading" fills readingId and leaves storyId and
        // activityId unset.
        when (shareExperienceType) {
            "exp_story" -> request.storyId = itemId
            "exp_reading" -> request.readingId = itemId
            else -> request.activityId = itemId
        }
        request.description = description
        request.media = media
        return request
    }
}
