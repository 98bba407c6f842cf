/*
 * Shows one story fetched by id, either as a single HTML block in a web view or as a list of typed
 * sections, and reports how long each visible stretch of the screen lasted. onViewCreated reads
 * the arguments, wires the click listeners and view models, then subscribes to the story; the
 * delivered StoryDetail fills the heading, body, finish button and background. The finish button
 * either leaves (story already "completed") or calls the finish API, whose response marks the
 * story completed, saves the recommended story and opens the completion screen with the quiz
 * arguments. Audio section taps build an AudioFile and hand it, with a saved elapsed time, to the
 * hosting activity's player. onResume starts a timing session that onPause closes and sends.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.databinding.FragmentStoryDetailBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.AudioFile
import com.application.freadom.modals.SectionsDataList
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.modals.response.home.SectionDataSet
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.SendSessionDataViewModel
import com.application.freadom.viewmodels.story.StoryViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class StoryDetailFragment : BaseFragment(), View.OnClickListener, Constants.StoriesContentType,
    Constants.MCQ {

    private val TAG: String = StoryDetailFragment::class.java.simpleName

    private lateinit var binding: FragmentStoryDetailBinding
    private lateinit var storyViewModel: StoryViewModel
    /**
     * Null until the story subscription delivers; onPause, the click handlers and the audio path
     * all read it.
     */
    private var storyDetail: StoryDetail? = null
    private var storyId: String? = null
    private lateinit var sectionsContainerAdapter: NewActivitySectionsAdapter
    private var contentType: String? = null
    private var data: Bundle? = null
    private var sendSessionDataViewModel: SendSessionDataViewModel? = null
    /**
     * Replaced on every onResume, so onPause, which always follows a resume, finds it initialized.
     */
    private lateinit var currentSessionTrackingDetails: TrackCurrentSession
    /**
     * Set only by a successful finish response and later serialized into the completion screen's
     * "arg5".
     */
    private var storyStatusDetails: StoryStatusDetail? = null
    private var suggestedStoryId: String? = null

    companion object {
        /**
         * Expects "arg1" to carry the content type and "arg2" the story id.
         */
        fun newInstance(bundle: Bundle?) = StoryDetailFragment().apply { arguments = bundle }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    override fun onResume() {
        AppLog.d(TAG, "onResume")
        super.onResume()
        // A fresh object per resume makes each foreground stretch a separate session rather than
        // one growing total.
        currentSessionTrackingDetails = TrackCurrentSession()
        currentSessionTrackingDetails.sessionStartTimeInMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        AppLog.d(TAG, "onPause")
        super.onPause()
        currentSessionTrackingDetails.sessionEndTimeInMillis = System.currentTimeMillis()
        // Pausing before the story has loaded sends nothing, because a session needs a story id.
        if (Utils.isNotEmpty(storyDetail?.storyId)) {
            updateSessionData()
        }
    }

    private fun extractArguments() {
        data = arguments
        data?.let {
            // This value is overwritten by the first section's content type once the story
            // arrives.
            contentType = it.getString("arg1")
            storyId = it.getString("arg2")
        }
    }

    private fun initComponents() {
        binding.btnFinishReading?.setOnClickListener(this)
        binding.btnReviewQuiz?.setOnClickListener(this)
        binding.ivStoryDetailClose?.setOnClickListener(this)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        sendSessionDataViewModel = ViewModelProvider(this).get(SendSessionDataViewModel::class.java)
        // Without a story id nothing is fetched and the screen keeps its layout defaults.
        storyId?.let { observeStoryDetail() }
    }

    private fun updateWebViewContent(htmlBrowserTxt: String) {
        // Wraps the story's HTML fragment in a page whose styling comes from Utils, using black as
        // the formatter color, with the fragment inside a 'content' div.
        val htmlData =
            "<html>" + Utils.getWebViewFormatterNormal(ContextCompat.getColor(requireContext(), R.color.black)) + "<body style=\"margin: 0; padding: 10 10 10 10;\"> <div class = 'content'>" + htmlBrowserTxt + "</div></body></html>"
        binding.wvHtmlDescription.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", "")
    }

    private fun observeStoryDetail() {
        // The fetch runs on the io scheduler and results come back on the main thread, since both
        // handlers touch views.
        compositeDisposable.add(storyViewModel.getStory(storyId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                updateStoryDescription(it)
            }, {
                handleError(it)
            }))
    }


    private fun updateStoryDescription(storyDetail: StoryDetail) {
        this.storyDetail = storyDetail
        // An empty or null section list leaves the heading and body untouched, but the status text
        // and background below are still applied.
        if (storyDetail.sectionDataSetList != null && storyDetail.sectionDataSetList.size > 0) {
            binding.tvStoryHeading.text = storyDetail.storyName


            // The first section alone decides the layout; for [html, audio] only the HTML
            // description is shown and the audio section is not rendered.
            contentType = storyDetail.sectionDataSetList[0]!!.contentType

            if (contentType.equals("html")) {
                binding.wvHtmlDescription.visibility = View.VISIBLE
                binding.llAllSectionContainer.visibility = View.INVISIBLE
                val htmlData = storyDetail.sectionDataSetList[0].description
                updateWebViewContent(htmlData)
            } else {
                binding.llAllSectionContainer.visibility = View.VISIBLE
                binding.wvHtmlDescription.visibility = View.INVISIBLE
                updateStoriesSectionData()
            }
        }

        // An empty status leaves the button with its layout text.
        if (Utils.isNotEmpty(storyDetail.status)) {
            if (storyDetail.status == "completed") {
                binding.btnFinishReading.text = getString(R.string.done)
            } else {
                binding.btnFinishReading.text = "Finish Reading"
            }
        }


        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            storyDetail.backgroundImage,
            R.drawable.img_read_default_placeholder,
            binding.ivStoryBackground
        )

    }

    private fun updateStoriesSectionData() {
        storyDetail?.apply {
            // The story name also fills the description text view in section mode.
            binding.tvStoryDescription.text = this.storyName
            this@StoryDetailFragment.manageActivitySections(this.sectionDataSetList, this)
        }
    }


    /**
     * Displays the activity sections
     *
     * @param sectionsContainer sections container object
     * @param dailyRoutine      story detail data
     */
    private fun manageActivitySections(
        sectionsContainer: List<SectionDataSet?>?, dailyRoutine: StoryDetail?,
    ) {
        if (dailyRoutine != null && sectionsContainer != null && sectionsContainer.isNotEmpty()) {
            // Disabling nested scrolling lets the list scroll together with its parent instead of
            // on its own.
            binding.rvSectionsContainer.isNestedScrollingEnabled = false
            binding.rvSectionsContainer.layoutManager = LinearLayoutManager(activity)
            val sectionDataList: List<SectionsDataList> = prepareSectionDataList(sectionsContainer)
            // The adapter callback passes Any, and onAudioMediaClicked casts it to MediaSection,
            // so the adapter must only pass MediaSection objects here.
            sectionsContainerAdapter = NewActivitySectionsAdapter(requireContext()
            ) { data: Any -> onAudioMediaClicked(data) }
            sectionsContainerAdapter.setSectionDataList(sectionDataList)
            // The adapter also receives the whole story, not just its sections.
            sectionsContainerAdapter.storyDetail = dailyRoutine
            binding.rvSectionsContainer.adapter = sectionsContainerAdapter
        }
    }

    private fun onAudioMediaClicked(data: Any) {
        val audioFile = prepareAudioFileObject(data as MediaSection)
        // Example: timeSpent 120 and stored elapsed 45 for the same story gives 120; with
        // timeSpent 30 and elapsed 90 it gives 90; for a different story the stored value is first
        // reset to 0, so 120 or 30 is returned.
        val sessionTime = setSessionTime()
        (activity as BaseFragmentActivity).startAudioPlayer(audioFile, storyId, sessionTime)

    }

    /**
     * Resets the stored elapsed time when it belongs to another story and returns
     * the larger of the story's saved time and the stored elapsed time.
     */
    private fun setSessionTime(): Long {
        if (!storyDetail?.storyId.equals(Prefs.getPrefsString("track_story_id"))) {
            Prefs.setPrefs("elapsed_time", 0L)
        }
        var timeInSeconds: Long = 0
        if (storyDetail!!.timeSpent > Prefs.getPrefsLong("elapsed_time")!!) {
            timeInSeconds = storyDetail!!.timeSpent
        } else {
            timeInSeconds = Prefs.getPrefsLong("elapsed_time")!!
        }
        return timeInSeconds
    }

    /**
     * If either the section or the story is null, the AudioFile is returned with its default field
     * values.
     */
    private fun prepareAudioFileObject(mediaSection: MediaSection?): AudioFile {
        val audioFile = AudioFile()
        if (mediaSection != null && storyDetail != null) {
            audioFile.id = storyDetail?.storyId
            audioFile.audioType = 201
            audioFile.audioImage = mediaSection.thumbnailUrl
            audioFile.audioArtist = storyDetail!!.authorName
            audioFile.audioName = storyDetail!!.storyName
            audioFile.setLikable(true)
            audioFile.isLiked = storyDetail!!.isLiked
            audioFile.audioUrl = mediaSection.mediaUrl
        }
        return audioFile
    }

    /**
     * Produces one SectionsDataList per input entry at the same index, copying the content type
     * and filling the slot matching that type.
     */
    private fun prepareSectionDataList(sectionData: List<SectionDataSet?>?): List<SectionsDataList> {
        val sectionDataList: MutableList<SectionsDataList> = ArrayList()
        if (sectionData != null) {
            for (i in sectionData.indices) {
                val sectionsDataList = SectionsDataList()
                sectionsDataList.contentType = sectionData[i]!!.contentType
                sectionDataList.add(sectionsDataList)
                // Indexing sectionDataList[i] works because the item was added just above, keeping
                // both lists aligned.
                when (sectionData[i]!!.contentType) {
                    "text" -> sectionDataList[i].textSections = sectionData[i]
                    "audio" -> sectionDataList[i].audioSections = sectionData[i]
                    "image" -> sectionDataList[i].imageSections = sectionData[i]
                    "youtube", "video" -> sectionDataList[i].videoSections =
                        sectionData[i]
                }
            }
        }
        return sectionDataList
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A story with an empty status does nothing on this button; a "completed" story
            // leaves, any other status triggers the finish request.
            R.id.btnFinishReading -> {
                storyDetail?.let {
                    if (Utils.isNotEmpty(it.status)) {
                        if (it.status == "completed") {
                            navigateBack()
                        } else {
                            requestFinishStoryAPI()
                        }
                    }
                }
            }
            R.id.btnReviewQuiz -> {
                // Opens the completion screen without the status JSON or suggested story unless a
                // finish response arrived earlier in this fragment's life.
                storyDetail?.let { startMCQFlow(it.hasMCQ) }
            }
            R.id.ivStoryDetailClose -> {
                navigateBack()
            }
        }
    }

    private fun requestFinishStoryAPI() {
        // The loader is shown before the request so the user sees progress while the finish call
        // runs off the main thread.
        Utils.showLoader(activity, getString(R.string.loading))
        compositeDisposable.add(storyViewModel.requestFinishStory(storyId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleFinishStoryResponse(it) }, { handleError(it) }))
    }

    /**
     * On a response the local story is marked completed and stored through the view model, the
     * recommended story is stored as well, and the completion screen is opened; a null response
     * only shows the general error toast.
     */
    private fun handleFinishStoryResponse(storyStatusDetail: StoryStatusDetail?) {
        if (storyStatusDetail != null) {
            storyStatusDetails = storyStatusDetail
            storyDetail?.status = "completed"
            storyViewModel.updateStoryDetail(storyDetail)
            if((storyStatusDetail.recommendedStory)!=null) {
                storyStatusDetail.recommendedStory.let {
                    storyViewModel.updateStoryDetail(it)
                }
            }
            // Kept so startMCQFlow can pass it as "arg3" to the completion screen.
            suggestedStoryId=storyStatusDetail.recommendedStory?.storyId
            storyDetail?.let { startMCQFlow(it.hasMCQ) }

        } else {
            Utils.showToast(activity, getString(R.string.error_general))
        }

    }

    private fun handleFinishStoryResponse(shouldFinish: Boolean) {
        if (shouldFinish) {
            storyDetail!!.status = "completed"
            storyViewModel.updateStoryDetail(storyDetail)
            startMCQFlow(storyDetail!!.hasMCQ)
        } else {
            Utils.showToast(activity, getString(R.string.error_general))
        }
    }

    private fun startMCQFlow(hasMCQ: Boolean) {
        // Users without premium access stay on this screen, even after the story has just been
        // marked completed.
        if ((!((requireActivity() as BaseActivity).canUserAccessPremiumFeatures(requireActivity() as BaseActivity)))) {
            return
        }


        val bundle = Bundle()
        // Tells the completion screen which screen opened it, using the FRAG_STORY_DETAIL constant
        // from the implemented constants interface.
        bundle.putInt("requested_from", FRAG_STORY_DETAIL)
        bundle.putString("arg1", storyId)
        bundle.putString("arg2", "story_mcq")
        if(storyStatusDetails!=null){
            // The finish response travels as JSON so the next screen can rebuild it from a plain
            // string argument.
            bundle.putString("arg5",JsonUtils.jsonify(storyStatusDetails))
        }

        // recommended story to open after the MCQ screen
        if(Utils.isNotEmpty(suggestedStoryId)){
            bundle.putString("arg3",suggestedStoryId)
        }

        // The completion fragment receives the story id in "arg1" and the fixed "story_mcq" marker
        // in "arg2".
        openFragment(FRAG_STORY_COMPLETED, bundle)
    }

    private fun updateSessionData() {
        // Example: start 1,000,000 ms and end 1,095,500 ms give 95,500 ms, which integer division
        // turns into 95 seconds.
        val sessionEndTime = currentSessionTrackingDetails.sessionEndTimeInMillis
        val sessionDuration =
            sessionEndTime - currentSessionTrackingDetails.sessionStartTimeInMillis
        val session_time = sessionDuration / 1000
        val current_session_details = CurrentSessionDetails()
        // The start time goes out in the UTC format from Utils while the duration is sent in whole
        // seconds.
        current_session_details.started_at =
            Utils.getTimeInUtcFormat(currentSessionTrackingDetails.sessionStartTimeInMillis)
        current_session_details.story = storyDetail?.storyId
        current_session_details.session_time = session_time
        // Handing the details to the view model is the only step that passes the session on;
        // nothing is returned to this fragment.
        sendSessionDataViewModel?.setSessionDetails(current_session_details)
        AppLog.d(TAG, "Sending Data: $current_session_details")
    }

}
