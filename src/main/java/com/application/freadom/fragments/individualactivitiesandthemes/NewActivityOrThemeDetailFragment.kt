/*
 * Shows one detail screen for one of three kinds of content, chosen by the integer stored under
 * "key" in the fragment arguments: 201 loads an activity, 202 an activity pack and 203 a reading
 * challenge. onViewCreated runs extractData, which copies the id and context values from the
 * arguments into fields, and then initComponents, which subscribes to a local RxJava stream from
 * HomeViewModel and sends a server request whose result is written back through the view model.
 * Both the observed stream and the request results feed the same show and update methods. Those
 * methods fill the binding, keep the loaded object in activityDetail, packDetails or
 * readingDetail, and record its status string. Later clicks use that status to decide whether to
 * navigate back, open the quiz through showMcq or buy a locked pack. The analytics helpers share a
 * "view_flow_id" value kept in Prefs.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.individualactivitiesandthemes.DoCompletedActivitiesAdapter
import com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentNewActivityOrThemeDetailBinding
import com.application.freadom.dialog.assignment.CreateAssignmentDialogFragment
import com.application.freadom.extensions.activityDeepLink
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.getParentUser
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.report.ReportProblemFragment
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.modals.ActivityDeepLinkData
import com.application.freadom.modals.AudioFile
import com.application.freadom.modals.SectionsDataList
import com.application.freadom.modals.request.ActivityPackPurchaseRequest
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.modals.response.home.SectionDataSet
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Serves as the layout's click handler, because initComponents sets binding.handler to this
 * instance. It is also the custom back-press listener that onCreate hands to the host activity.
 */
class NewActivityOrThemeDetailFragment : BaseFragment(), NewActivityOrThemeDetailHandler,
    OnBackPressedCustomListener {

    /**
     * Assigned in onCreateView, so every method that touches a view must run after onCreateView
     * has returned.
     */
    private lateinit var binding: FragmentNewActivityOrThemeDetailBinding
    /**
     * Read from the "key" argument. The values 201, 202 and 203 select branches throughout the
     * class. Any other value, including the 0 that getInt returns when the key is missing, matches
     * none of the when branches, so those methods do nothing type-specific.
     */
    private var dataType = 0
    private lateinit var userViewModel: UserViewModel
    /**
     * Holds the most recently shown activity. showActivityDetail compares its status with the
     * status of the next emission to detect that the server-side state has changed.
     */
    var activityDetail: ActivityDetail? = null
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Holds the arguments bundle after extractData runs. A click on an activity inside a pack
     * replaces it with a new bundle.
     */
    private var data: Bundle? = null
    /**
     * Set to true when showActivityDetail sees a status change. A successful requestActivityDetail
     * or requestActivityPack clears it. While it is true, the end of showActivityDetail sends
     * another detail request.
     */
    private var shouldFetchDetail: Boolean = false
    private var activitiesListAdapter: DoCompletedActivitiesAdapter? = null
    /**
     * The latest pack passed to updateActivityPackDetail. A successful purchase changes its status
     * to "unlocked" in place before the pack is saved again.
     */
    var packDetails: ActivityPack? = null
    /**
     * View-flow id shared by the three "start activity" events fired for a click inside a pack. It
     * is also stored in Prefs under "view_flow_id", where the other event helpers read it.
     */
    private var randomViewActivtiyId: String? = null
    /**
     * Read from "requested_from". The values 1 to 4 make requestActivityDetail call saveActivity
     * instead of updateActivity. The value 0 makes the Mixpanel event send the fixed source page
     * id 2002 instead.
     */
    private var requestedFrom: Int = 0
    /**
     * Filled in initComponents from the stored user. While it is null, the done button does
     * nothing for a logged-in user.
     */
    private var userDetails: User? = null
    private var dialog: Dialog? = null

    /**
     * Read from "section_id" and defaults to an empty string. It is forwarded to the quiz and to
     * the analytics events, and an empty value makes the Mixpanel event report "Individual
     * activities".
     */
    private var section: String = ""
    /**
     * extractData fills only one of these three ids, depending on dataType. The other two stay
     * empty.
     */
    private var activityId: String = ""
    private var readingChallengeId: String = ""
    private var packId: String = ""
    /**
     * Status strings copied from the last shown item. onButtonDoneClicked does nothing for a type
     * until its status string is non-empty.
     */
    private var activityProgress = ""
    private var readingProgress = ""
    /**
     * The pack status. "locked" makes the done button start a purchase instead of navigating back.
     */
    private var packStatus = ""
    /**
     * The most recently shown reading challenge. It supplies the id and name for the audio, share,
     * quiz and close events.
     */
    var readingDetail: ReadingDetail? = null
    /**
     * Built again on every manageActivityDetails call, so each emission replaces the whole
     * sections list.
     */
    private lateinit var sectionsContainerAdapter: NewActivitySectionsAdapter

    /**
     * Created lazily through a factory that needs the FreadomApplication instance. Its first use
     * is in onAddAssignmentCallback.
     */
    private val assignmentViewModel: AssignmentsViewModel by viewModels {
        AssignmentsViewModelFactory((requireActivity().application as FreadomApplication))
    }

    companion object {
        /**
         * Wraps the given bundle as the fragment arguments. extractData later reads "key", "arg1",
         * "requested_from" and "section_id" from it.
         */
        fun newInstance(args: Bundle): NewActivityOrThemeDetailFragment {
            val frag = NewActivityOrThemeDetailFragment()
            frag.arguments = args
            return frag
        }
    }

    /**
     * Registers this fragment for custom back presses on the host. The cast throws
     * ClassCastException unless the host is an ActivitiesOrThemeDetailActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity() as ActivitiesOrThemeDetailActivity).onBackPressClick(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentNewActivityOrThemeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, which branches on dataType and uses the ids that
        // extractData sets.
        extractData()
        initComponents()
    }


    /**
     * Sends only the close analytics event for an activity or a reading challenge, without
     * navigating. A pack (202) sends nothing.
     */
    override fun onBackPressedCustom() {
        when (dataType) {
            201 -> {
                sendActivityCloseClevertapEvent()
            }

            203 -> {
                sendReadingChallengeCloseClevertapEvent()
            }
        }
    }

    /**
     * Builds the player entry from the tapped media section, using the thumbnail and media URL,
     * plus the id and name of the current item. For 202, or while the matching detail is still
     * null, the returned AudioFile has only its default values.
     */
    private fun prepareAudioFileObject(audioObject: MediaSection): AudioFile {
        val audioFile = AudioFile()
        when (dataType) {
            201 -> {
                activityDetail?.let {
                    audioFile.id = it.id
                    audioFile.audioType = 201
                    audioFile.audioImage = audioObject.thumbnailUrl
                    audioFile.audioArtist = ""
                    audioFile.audioName = it.name
                    audioFile.isLikable = false
                    audioFile.isLiked = false
                    audioFile.audioUrl = audioObject.mediaUrl
                }
            }

            203 -> {
                readingDetail?.let {
                    audioFile.id = it.id
                    audioFile.audioType = 203
                    audioFile.audioImage = audioObject.thumbnailUrl

                    audioFile.audioArtist = ""
                    audioFile.audioName = it.name
                    audioFile.isLikable = false
                    audioFile.isLiked = false
                    audioFile.audioUrl = audioObject.mediaUrl
                }
            }
        }

        return audioFile
    }

    override fun onReportProblemClicked() {
        var reportProblemFragment = ReportProblemFragment()
        // The request object belongs to the new fragment and is filled before show. For a pack,
        // neither content nor contentType is set.
        val request = reportProblemFragment.request
        when (dataType) {
            201 -> {
                request.content = activityId
                request.contentType = "activity"
            }

            203 -> {
                request.content = readingChallengeId
                request.contentType = "reading_challenge"
            }
        }

        reportProblemFragment.show(childFragmentManager, null)
    }

    /**
     * Sends the same close event as onBackPressedCustom and then leaves the screen through
     * navigateBack.
     */
    override fun onBackPressed() {
        when (dataType) {
            201 -> {
                sendActivityCloseClevertapEvent()
            }

            203 -> {
                sendReadingChallengeCloseClevertapEvent()
            }
        }
        navigateBack()
    }

    override fun onButtonActivityReviewClicked() {
        requireContext().startHapticAnimation()
        // Opens the quiz with the experience type that matches the content. A pack has no quiz, so
        // 202 does nothing.
        when (dataType) {
            201 -> {
                showMcq("exp_activity")
            }

            203 -> {
                showMcq("exp_reading")
            }
        }
    }

    /**
     * A logged-out user is sent to login. A logged-in user with a null userDetails gets no
     * response at all. A user who fails the premium access check is stopped before any
     * type-specific work runs.
     */
    override fun onButtonDoneClicked() {

        requireContext().startHapticAnimation()
        if ((requireActivity() as BaseActivity).isUserLoggedIn) {
            userDetails?.let {
                // A false result ends the click here, so no analytics event is sent and no
                // navigation happens.
                if (!AccessManager.checkUserAccessToPremiumFeature(
                        it.accountDetails,
                        (requireActivity() as BaseActivity)
                    )
                ) {
                    return
                }

                when (dataType) {
                    201 -> {
                        // Both values are empty until showActivityDetail has shown a non-empty
                        // status, so a tap made before the detail loads is ignored.
                        if (Utils.isNotEmpty(activityId) && Utils.isNotEmpty(activityProgress)) {
                            // These events fire before the status is checked, so tapping on an
                            // already "completed" activity still records a mark-complete event.
                            sendActivityCompleteCleverTapEvent(activityDetail)
                            sendActivityCompleteFirebaseFacebookEvent(activityDetail)
                            sendActivityCompleteBranchEvent(activityDetail)
                            activityDetail?.let {
                                registerMixPanelActivityEvent(
                                    "Mark complete activity",
                                    it
                                )
                            }
                            // Only the four listed statuses cause a navigation. For example,
                            // "locked" sends the analytics events above and then stays on the
                            // screen.
                            when (activityProgress) {

                                "completed", "shared-completed" -> {
                                    navigateBack()
                                }

                                "shared", "pending" -> {
                                    showMcq("exp_activity")
                                }
                            }
                        }
                    }

                    202 -> {
                        if (Utils.isNotEmpty(packStatus) && Utils.isNotEmpty(packId)) {
                            // A locked pack is bought, whether it costs points or is free. Any
                            // other non-empty status, such as "unlocked", simply goes back.
                            if (packStatus == "locked") {
                                purchaseActivityPack()
                            } else {
                                navigateBack()
                            }
                        }

                    }

                    203 -> {
                        // Mirrors the activity branch. The mark-complete event is sent first, and
                        // then the quiz opens for "shared" or "pending".
                        if (Utils.isNotEmpty(readingProgress) && Utils.isNotEmpty(
                                readingChallengeId
                            )
                        ) {
                            sendReadingChallengeMarkCompleteCleverTapEvent()
                            when (readingProgress) {

                                "completed", "shared-completed" -> {
                                    navigateBack()
                                }

                                "shared", "pending" -> {
                                    showMcq("exp_reading")
                                }
                            }
                        }

                    }
                }
            }


        } else {
            (requireActivity() as BaseActivity).moveToLoginSignUpActivity(null, false)
        }
    }


    /**
     * The access check receives possibly null account details, because userDetails may not be
     * loaded yet.
     */
    override fun onLikeActivityClicked() {
        requireContext().startHapticAnimation()
        if (AccessManager.checkUserAccessToPremiumFeature(
                userDetails?.accountDetails,
                (requireActivity() as BaseActivity)
            )
        ) {
            // A null user or null isContentAccessible counts as accessible; only an explicit false
            // sends the user to payment with arg_code FRAG_PURCAHSE_PLAN.
            if (userDetails?.isContentAccessible != false) {
                hitLikeCountAPI()
            } else {
                val bundle = Bundle()
                bundle.putInt("arg_code", FRAG_PURCAHSE_PLAN)
                (activity as BaseActivity).moveToPaymentActivity(bundle, false)
            }
        }
    }


    /**
     * Only activities support liking. The heart changes at once to the toggled state, before the
     * server replies.
     */
    private fun hitLikeCountAPI() {
        when (dataType) {
            201 -> {
                activityDetail?.let {
                    // Passes the new state. For example, isLiked false yields true, which plays
                    // the filled-heart animation.
                    showLikeAnimation(!it.isLiked, true)
                    requestLikeActivity(it)
                }
            }
        }
    }

    /**
     * When animating a like, it swaps the static icon for the Lottie view, restarts it from 0 and
     * pauses it near the end. When animating an unlike, it shows the unselected static icon.
     * Without animation it only sets the static icon.
     */
    private fun showLikeAnimation(isLiked: Boolean, withAnimation: Boolean) {
        if (withAnimation) {
            if (isLiked) {
                binding.ivLikeHeartState.visibility = View.GONE
                binding.lottieHeartState.visibility = View.VISIBLE
                binding.lottieHeartState.progress = 0F
                binding.lottieHeartState.playAnimation()

                binding.lottieHeartState.addAnimatorUpdateListener {
                    // The fraction is scaled and truncated. A value of 0.905 gives 90, which keeps
                    // playing, while 0.91 gives 91, which pauses the animation.
                    if (((it.animatedValue as Float) * 100).toInt() > 90) {
                        binding.lottieHeartState.pauseAnimation()
                    }
                }

            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                binding.lottieHeartState.visibility = View.GONE
                binding.ivLikeHeartState.visibility = View.VISIBLE
            }
        } else {
            if (isLiked) {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
            } else {
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
            }
        }


    }

    private fun requestLikeActivity(activityDetail: ActivityDetail) {
        // The request runs on the io scheduler and delivers its result on the main thread. On
        // success the returned value goes to updateActivityLike, and a like event is sent with the
        // current view_flow_id.
        val single = homeViewModel.requestActivityLike(activityDetail.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = single.subscribe({
            homeViewModel.updateActivityLike(activityDetail.id, it)

            (context as BaseFragmentActivity).cleverTapEventForLikeDislikeActivity(
                activityDetail.id,
                "Story detail page",
                Prefs.getPrefsString("view_flow_id")
            )
        }, {
            handleError(it)
        })
        // Collected in compositeDisposable, inherited from BaseFragment, together with the other
        // subscriptions in this class.
        compositeDisposable.add(disposable)
    }

    /**
     * Copies the id, name, description and background image of the item that matches dataType into
     * ActivityDeepLinkData. It then sends the share event and hands the data to the
     * activityDeepLink extension.
     */
    override fun onShareActivity() {
        val bundle = ActivityDeepLinkData()
        bundle.activityType = dataType
        when (dataType) {
            201 -> {
                activityDetail?.let {
                    bundle.activityId = it.id
                    bundle.activityName = it.name
                    bundle.activityDescription = it.description
                    bundle.activityImage = it.backgroundImage
                }
            }

            202 -> {
                packDetails?.let {
                    bundle.activityId = it.id
                    bundle.activityName = it.name
                    bundle.activityDescription = it.description
                    bundle.activityImage = it.backgroundImage
                }
            }

            203 -> {
                readingDetail?.let {
                    bundle.activityId = it.id
                    bundle.activityName = it.name
                    bundle.activityDescription = it.description
                    bundle.activityImage = it.backgroundImage
                }
            }
        }

        sendShareWithFriendsCleverTapEvent()
        bundle.activityDeepLink(requireContext())
    }


    /**
     * Shows a loader and sends the purchase request for packId. A true result for the pack still
     * on screen unlocks it locally and persists it. A false result changes nothing.
     */
    private fun purchaseActivityPack() {
        Utils.showLoader(
            requireContext(),
            getString(R.string.loading)
        )
        val request = ActivityPackPurchaseRequest()
        request.activityPackId = packId
        val single = homeViewModel.purchaseActivityPack(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable: Disposable = single.subscribe({
            if (it && packDetails != null) {
                // Applies the unlock only if packDetails still refers to the pack that was bought,
                // in case a different pack has been loaded in the meantime.
                if (packDetails?.id == packId) {
                    packDetails?.status = "unlocked"
                    binding.llUnlockPack.visibility = View.GONE
                    binding.btnActivityDone.visibility = View.VISIBLE
                    binding.btnActivityDone.text =
                        getString(R.string.unlocked)
                    // The mutated pack is persisted through the view model, so the unlocked status
                    // is stored as well as shown.
                    homeViewModel.updateActivityPackDetails(packDetails)
                    showActivityPurchaseDialog()
                }
            }
        }, {
            handleError(it)
        })
        compositeDisposable.add(disposable)
    }

    private fun showActivityPurchaseDialog() {
        // The callback can arrive after the fragment has been detached. In that case
        // requireActivity and getString would throw, so the dialog is skipped.
        if (isAdded) {
            Utils.showAlertDialog(
                requireActivity(),
                getString(R.string.activity_pack_unlocked),
                ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded),
                null,
                getString(R.string.ok)
            )
        }
    }

    /**
     * Wires the handler and view models, loads the user, sets the layout flags for the content
     * type and starts loading. The activity path requests first and then observes, while the pack
     * path observes first and then requests.
     */
    private fun initComponents() {
        binding.handler = this
        // ViewModelProvider(this) scopes both view models to this fragment, not to the host
        // activity.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        userDetails = requireContext().getUser()
        when (dataType) {
            201 -> {
                binding.isActivity = true
                binding.isReadingChallenge = false
                binding.isLikeVisible = true
                requestActivityDetail()
                observeActivityDetails()
            }

            202 -> {
                binding.isActivity = false
                binding.isReadingChallenge = false
                binding.isLikeVisible = false
                observeActivityPack()
                requestActivityPack()
            }

            203 -> {
                binding.isActivity = false
                binding.isReadingChallenge = true
                binding.isLikeVisible = false
                // With no id in the arguments, it observes the reading list and loads the first
                // challenge. With an id, it observes and requests that challenge directly.
                if(readingChallengeId == ""){
                    observeReadingChallenge()
                }else{
                    observeReadingChallengeDetails()
                    requestReadingChallengeDetails()
                }

            }
        }

        // The add-assignment control is shown only to a teacher parent viewing an activity. A null
        // parent user leaves the layout's default visibility.
        requireContext().getParentUser()?.let {
            if (it.isTeacher == true && dataType == 201) {
                binding.flAdd.visibility = View.VISIBLE
            } else {
                binding.flAdd.visibility = View.GONE
            }
        }

    }

    private fun requestReadingChallengeDetails() {
        // The result is shown directly rather than saved, so the screen updates from this response
        // even without a matching local record.
        val singleReadingChallenge =
            homeViewModel.requestReadingChallengeDetail(readingChallengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        singleReadingChallenge.subscribe({
            showReadingChallengeDetails(it)
        }, {
            handleError(it)
        })
    }

    /**
     * Watches the reading list and follows its first entry. An empty or null list leaves the
     * screen unchanged.
     */
    private fun observeReadingChallenge() {
        val readingChallengeFlowable= homeViewModel.getReadingList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = readingChallengeFlowable.subscribe({
            val challenge = it?.getOrNull(0)
            challenge?.let {
                // Fetches only when the first id changes. For example, from "" to "x" triggers a
                // request, but "x" emitted again does not.
                if(readingChallengeId!= it.id){
                    readingChallengeId = it.id
                    requestReadingChallengeDetails()
                }
            }
        },{
            handleError(it)
        })
        compositeDisposable.add(disposable)
    }

    private fun requestActivityDetail() {
        // The loader shown on subscribe is hidden by showActivityDetail at its end, or by the
        // error branch below.
        val single = homeViewModel.requestActivityDetail(activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                Utils.showDefaultLoader(
                    this@NewActivityOrThemeDetailFragment.requireContext(),
                    this@NewActivityOrThemeDetailFragment.getString(R.string.loading)
                )
            }
        val disposable: Disposable = single.subscribe({
            Log.v("Tomas testing", "observed actvity..." + JsonUtils.jsonify(it))
            shouldFetchDetail = false
            // Chooses saveActivity for requested_from 1 to 4 and updateActivity for any other
            // value, including 0.
            if (requestedFrom == 1
                || requestedFrom == 2
                || requestedFrom == 3
                || requestedFrom == 4
            ) {
                homeViewModel.saveActivity(it)
            } else {
                homeViewModel.updateActivity(it)
            }
            // Shows the result directly and then logs "Start Activity". This happens again on each
            // refetch that a status change triggers.
            showActivityDetail(it)
            registerMixPanelActivityEvent("Start Activity", it)
        }, {
            Log.v(
                "Tomas testing",
                "request actvity error received.." + it.localizedMessage + "..." + it.message
            )
            Utils.hideLoader()
            handleError(it)
        })
        compositeDisposable.add(disposable)
    }

    private fun requestActivityPack() {
        // The response is only upserted and never shown here. The pack reaches the screen solely
        // through observeActivityPack, which initComponents subscribes before this request.
        val single = homeViewModel.requestActivityPackDetail(packId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showDefaultLoader(
                    this@NewActivityOrThemeDetailFragment.requireContext(),
                    this@NewActivityOrThemeDetailFragment.getString(R.string.loading)
                )
            }
        val disposable: Disposable = single.subscribe({
            Utils.hideLoader()
            shouldFetchDetail = false
            homeViewModel.upsertActivityPack(it)
        }, {
            Utils.hideLoader()
            handleError(it)
        })
        compositeDisposable.add(disposable)
    }

    private fun observeActivityDetails() {
        // Every emission of the stored activity for activityId goes through showActivityDetail,
        // including the saves that requestActivityDetail causes.
        val activityFlowable = homeViewModel.getActivity(activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = activityFlowable.subscribe({
            Log.v("Tomas testing", "observed actvity..." + JsonUtils.jsonify(it))
            showActivityDetail(it)
        }, {
            handleError(it)
        })
        compositeDisposable.add(disposable)
    }

    private fun observeActivityPack() {
        // Each emission of the stored pack goes to updateActivityPackDetail, which is the only
        // path by which pack data reaches the views.
        val activityPackFlowable = homeViewModel.getActivityPackDetail(packId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = activityPackFlowable.subscribe({
            updateActivityPackDetail(it)
        }, {
            handleError(it)
        })
        compositeDisposable.add(disposable)
    }

    private fun observeReadingChallengeDetails() {

        // Streams the stored challenge for readingChallengeId into the same display method that
        // the direct request uses.
        val readingFlowable = homeViewModel.getReadingChallenge(readingChallengeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = readingFlowable.subscribe({
            showReadingChallengeDetails(it)
        }, {
            handleError(it)
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Ignores null input. Otherwise it stores the challenge, fills the title, description,
     * subtitle, reward banner, sections and image, and then sets the buttons from the status. The
     * points panel is hidden because challenges show no points.
     */
    private fun showReadingChallengeDetails(readingDetail: ReadingDetail?) {
        readingDetail?.let {
            this.readingDetail = readingDetail
            binding.tvActivityTitle.text = it.name
            // A single line combined with uniform auto-size shrinks a long title to fit instead of
            // wrapping it.
            binding.tvActivityTitle.maxLines = 1
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                binding.tvActivityTitle,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
            binding.tvActivityDescription.text = it.description
            binding.incActivityFreadosPoints.root.visibility = View.GONE
            // A null or empty subtitle falls back to a fixed two-line slogan.
            if (!it.subtitle.isNullOrEmpty()) {
                binding.tvReadingChallengeName.text = it.subtitle
            } else {
                binding.tvReadingChallengeName.text =
                    "Empowering  Young Voices \n Shaping Future Stars!"
            }

            // The reward banner appears only when a reward text exists.
            if (it.reward.isNullOrEmpty()) {
                binding.clRewardBanner.visibility = View.GONE
            } else {
                binding.clRewardBanner.visibility = View.VISIBLE
                binding.tvReadingChallengeMessage.text = it.reward
            }

            manageActivityDetails(it.sectionDataSet, null, it)

            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                it.image,
                R.drawable.img_activity_vertical_placeholder,
                binding.ivReadingChallengeImage
            )

            // An empty status leaves readingProgress and the buttons as they were, so the done
            // click stays inactive until a status arrives.
            if (Utils.isNotEmpty(readingDetail.status)) {
                readingProgress = it.status
                // "completed" hides both buttons. "locked" or "shared" shows "we did it".
                // "shared-completed" shows only the review button. "pending" and any other status
                // hide the done button.
                when (readingProgress) {
                    "completed" -> {
                        binding.btnActivityDone.visibility = View.GONE
                        binding.btnActivityDone.text = getString(R.string.done)
                        binding.btnActivityReview.visibility = View.GONE
                        binding.btnActivityReview.text =
                            getString(R.string.btn_review_quiz)
                    }

                    "locked", "shared" -> {
                        binding.btnActivityDone.visibility = View.VISIBLE
                        binding.btnActivityDone.text =
                            getString(R.string.btn_we_did_it)
                    }

                    "shared-completed" -> {
                        binding.btnActivityDone.visibility = View.GONE
                        binding.btnActivityDone.text = getString(R.string.done)
                        binding.btnActivityReview.visibility = View.VISIBLE
                        binding.btnActivityReview.text =
                            getString(R.string.btn_review_quiz)
                    }


                    "pending" -> {
                        binding.btnActivityDone.visibility = View.GONE
                        binding.btnActivityDone.text =
                            getString(R.string.btn_we_did_it)
                    }

                    else -> {
                        binding.btnActivityDone.visibility = View.GONE
                    }
                }
            }

        }
    }

    /**
     * Ignores null input. Otherwise it stores the pack, fills the text, the points total, the
     * activity list and the image, and then sets the unlock controls from the status.
     */
    private fun updateActivityPackDetail(activityPackDetails: ActivityPack?) {
        if (activityPackDetails != null) {
            packDetails = activityPackDetails
            binding.tvActivityTitle.text = activityPackDetails.name
            binding.tvActivityDescription.text = activityPackDetails.description
            binding.incActivityFreadosPoints.tvActivityFreadomPoints.text =
                activityPackDetails.totalFreados.toString()
            val activitiesList =
                activityPackDetails.activities
            // The list is rebuilt only when non-empty, so an empty or null list leaves any
            // previously shown adapter in place.
            if (activitiesList != null && activitiesList.size > 0) {
                manageActivitiesList(activityPackDetails.activities!!)
            }
            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                activityPackDetails.backgroundImage,
                R.drawable.img_activity_vertical_placeholder,
                binding.ivActivity
            )
            if (Utils.isNotEmpty(activityPackDetails.status)) {
                packStatus = activityPackDetails.status
                // A locked pack with an unlockPoint of 50 shows the points panel reading "50" and
                // hides the done button. An unlockPoint of 0 or less shows a free-unlock done
                // button, which leads to purchaseActivityPack.
                if (packStatus == "locked") {
                    if (activityPackDetails.unlockPoint > 0) {
                        binding.llUnlockPack.visibility = View.VISIBLE
                        binding.btnActivityDone.visibility = View.GONE
                        binding.tvUnlockPoints.text = activityPackDetails.unlockPoint.toString()
                    } else {
                        binding.llUnlockPack.visibility = View.GONE
                        binding.btnActivityDone.visibility = View.VISIBLE
                        binding.btnActivityDone.text = getString(R.string.unlock_pack_for_free)

                    }
                } else if (packStatus == "unlocked") {
                    binding.btnActivityDone.visibility = View.VISIBLE
                    binding.btnActivityDone.text = getString(R.string.unlocked)
                    binding.llUnlockPack.visibility = View.GONE
                } else {
                    binding.btnActivityDone.visibility = View.GONE
                    binding.btnActivityDone.text = getString(R.string.unlocked)
                    binding.llUnlockPack.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Ignores null input. Otherwise it stores the activity, checks for a status change, fills the
     * views and sets the buttons from the status, and may then refetch. The loader is hidden at
     * the end in every case.
     */
    private fun showActivityDetail(activityDetail: ActivityDetail?) {
        activityDetail?.let { it ->
            val prevStatus = this.activityDetail?.status
            // The previous status is read before this assignment overwrites the field it comes
            // from.
            this.activityDetail = it
            try {
                // Status changed since the last load: refresh the list and fetch the detail again
                if (Utils.isNotEmpty(prevStatus)) {
                    // For example, a previous status of "pending" and a new one of "completed"
                    // triggers a list refresh and sets the refetch flag. The return exits
                    // showActivityDetail itself, so the views stay unchanged for this emission.
                    if (!prevStatus.equals(it.status)) {
                        homeViewModel.getActivityListFromServer(userDetails?.grade?.gradeId)
                        shouldFetchDetail = true
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showToast(requireContext(), getString(R.string.error_general))
            }

            // Sets the heart icon from the stored like state without playing the animation.
            showLikeAnimation(it.isLiked, false)
            binding.tvActivityTitle.text = it.name
            binding.tvActivityDescription.text = it.description
            binding.incActivityFreadosPoints.tvActivityFreadomPoints.text =
                it.freadomPoint.toString()
            manageActivityDetails(it.sectionDataSet, activityDetail, null)
            Log.v("Tomas testing", "after manage actvity called")
            // At most two tags are shown, and any further tags are ignored. With exactly one tag,
            // tvTag2 keeps whatever visibility it had before.
            if (it.skillTags?.isNotEmpty() == true) {
                if (it.skillTags?.size!! > 0) {
                    binding.incTagLayout.tvTag1.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag1.text = it.skillTags?.get(0)
                }
                if (it.skillTags?.size!! > 1) {
                    binding.incTagLayout.tvTag2.visibility = View.VISIBLE
                    binding.incTagLayout.tvTag2.text = it.skillTags?.get(1)
                }
            } else {
                binding.incTagLayout.tvTag1.visibility = View.GONE
                binding.incTagLayout.tvTag2.visibility = View.GONE
            }

            ImageUtils.loadImageWithoutAnimation(
                requireContext(),
                activityDetail.backgroundImage ?: "",
                R.drawable.img_activity_vertical_placeholder,
                binding.ivActivity
            )
            if (Utils.isNotEmpty(activityDetail.status)) {
                activityProgress = activityDetail.status ?: ""
                // "completed" and "shared-completed" show only the review button. "locked",
                // "shared" and "pending" show "we did it". Any other status hides the done button.
                when (activityProgress) {

                    "completed", "shared-completed" -> {
                        binding.btnActivityDone.visibility = View.GONE
                        binding.btnActivityDone.text = getString(R.string.done)
                        binding.btnActivityReview.visibility = View.VISIBLE
                        binding.btnActivityReview.text =
                            getString(R.string.btn_review_quiz)
                    }

                    "locked", "shared", "pending" -> {
                        binding.btnActivityDone.text =
                            getString(
                                R.string.btn_we_did_it
                            )
                        binding.btnActivityDone.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.btnActivityDone.visibility = View.GONE
                    }
                }
            }

            // Reached only when the status matched the previous one. It then sends one more detail
            // request, whose success clears the flag before showing the result again.
            if (shouldFetchDetail) {
                requestActivityDetail()
            }
        }
        Utils.hideLoader()
    }


    /**
     * Replaces the layout manager and adapter of the sections list. Exactly one of activityDetail
     * and readingDetails is non-null, depending on the caller. A tap on a media item becomes an
     * AudioFile that starts playing in the host's audio player.
     */
    private fun manageActivityDetails(
        sectionDataSet: List<SectionDataSet>?,
        activityDetail: ActivityDetail?,
        readingDetails: ReadingDetail?,
    ) {

        binding.rvSectionsContainer.isNestedScrollingEnabled = false
        binding.rvSectionsContainer.layoutManager = LinearLayoutManager(requireContext())
        sectionsContainerAdapter = NewActivitySectionsAdapter(requireContext()) {
            // The cast accepts null but throws ClassCastException if the adapter passes a non-null
            // object that is not a MediaSection.
            val audioObject = it as MediaSection?
            if (audioObject != null) {
                val audioFileObject: AudioFile = prepareAudioFileObject(audioObject)
                (requireActivity() as BaseFragmentActivity).startAudioPlayer(
                    audioFileObject,
                    audioFileObject.id,
                    null
                )
            }
        }.apply {
            this.activityDetail = activityDetail
            this.readingDetail = readingDetails
        }
        // The data is assigned before the adapter is attached to the RecyclerView.
        sectionsContainerAdapter.sectionDataList = prepareSectionDataList(sectionDataSet)
        binding.rvSectionsContainer.adapter = sectionsContainerAdapter

    }

    /**
     * Lists the activities of a pack. A tap on an activity in an unlocked pack logs three start
     * events and opens a new detail screen for that activity. A tap in a locked pack only shows a
     * snackbar.
     */
    private fun manageActivitiesList(activityPackList: List<ActivityDetail>) {
        binding.rvCompletedActivityPack.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvCompletedActivityPack.isNestedScrollingEnabled = false
        activitiesListAdapter =
            DoCompletedActivitiesAdapter(
                requireContext(),
                activityPackList,
            ) {
                // A null packDetails counts as not locked here, but the three event helpers then
                // send nothing because they need a non-null pack.
                if (packDetails?.status != "locked") {
                    val activityDetails = it as ActivityDetail?
                    registerEventForActivityClickedCleverTap(
                        packDetails,
                        activityDetails
                    )
                    registerEventForActivityClickedFirebaseFacebook(
                        packDetails,
                        activityDetails
                    )
                    registerEventForActivityClickedBranch(
                        packDetails,
                        activityDetails
                    )
                    // Key 201 and requested_from 1 make the new screen load the activity and save
                    // it rather than update it.
                    data = Bundle()
                    data?.putInt("key", 201)
                    data?.putString("arg1", activityDetails?.id)
                    data?.putInt(
                        "requested_from",
                        1
                    )
                    openFragment(
                        FRAG_ACTIVITY_OR_THEME_DETAIL,
                        data
                    )
                } else {
                    Log.v("Tomas testing", "please purchase called")
                    Utils.showSnackBarTop(
                        requireActivity(),
                        getString(R.string.purchase_pack_first)
                    )
                }
            }
        binding.rvCompletedActivityPack.adapter = activitiesListAdapter
    }


    private fun extractData() {
        // Throws IllegalStateException if the fragment has no arguments. A missing string becomes
        // an empty string, and a missing int becomes 0.
        requireArguments().let {
            data = it
            dataType = it.getInt("key")
            requestedFrom = it.getInt("requested_from")
            section = it.getString("section_id") ?: ""
            when (dataType) {
                201 -> {
                    activityId = it.getString("arg1") ?: ""
                }

                202 -> {
                    packId = it.getString("arg1") ?: ""
                }

                203 -> {
                    readingChallengeId = it.getString("arg1") ?: ""
                }
            }
        }
    }

    /**
     * Produces one SectionsDataList per input entry, in the same order. Each carries its
     * contentType and stores the entry in the field for that type. For example, the types "text",
     * "video" and "quiz" yield textSections, videoSections, and a third item holding only its
     * contentType.
     */
    private fun prepareSectionDataList(sectionDataSet: List<SectionDataSet>?): MutableList<SectionsDataList> {

        val sectionsList = ArrayList<SectionsDataList>()
        // A null or empty input returns a new empty list, so the adapter shows nothing.
        if (sectionDataSet.isNullOrEmpty()) {
            return ArrayList()
        }
        sectionDataSet.size.let {
            for (i in 0 until it) {
                val sectionDataList = SectionsDataList()
                sectionDataList.contentType = sectionDataSet[i].contentType
                // Adding before the when keeps sectionsList[i] aligned with sectionDataSet[i] for
                // every index.
                sectionsList.add(sectionDataList)
                when (sectionDataSet[i].contentType) {
                    "pdf" -> {
                        sectionsList[i].pdfSections = sectionDataSet[i]
                    }

                    "epub" -> {
                        sectionsList[i].epubSections = sectionDataSet[i]
                    }

                    "text" -> {
                        sectionsList[i].textSections = sectionDataSet[i]
                    }

                    "audio" -> {
                        sectionsList[i].audioSections = sectionDataSet[i]
                    }

                    "image" -> {
                        sectionsList[i].imageSections = sectionDataSet[i]

                    }

                    "video", "youtube" -> {
                        // "video" and "youtube" entries share the same field.
                        sectionsList[i].videoSections = sectionDataSet[i]
                    }
                }
            }
        }
        return sectionsList
    }


    /**
     * Fetches the school classmates with a loader shown, then opens the assignment dialog. It
     * passes the activity name, with a fallback name, the id, the fixed type "activity" and the
     * classmates as JSON.
     */
    override fun onAddAssignmentCallback() {

        val observable = assignmentViewModel.getSchoolSectionClassmates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                Utils.showLoader(
                    requireContext(),
                    getString(R.string.loading)
                )
            }
        val disposable = observable.subscribe({
            val bundle = Bundle()
            bundle.putString("arg1", activityDetail?.name ?: "Default Activity Name")
            bundle.putString("arg2", activityDetail?.id ?: "")
            bundle.putString("arg3", "activity")
            bundle.putString("arg4", JsonUtils.jsonify(it))
            CreateAssignmentDialogFragment.newInstance(
                bundle
            ).show(childFragmentManager, "create_assignment")
        }, {
            handleError(it)
        })

        compositeDisposable.add(disposable)
    }


    /**
     * Writes into this fragment's own arguments Bundle and passes that same instance on with code
     * FRAG_DO_MCQ. Because "requested_from" is overwritten with FRAG_ACTIVITY_OR_THEME_DETAIL, a
     * later extractData on this fragment would read FRAG_ACTIVITY_OR_THEME_DETAIL.
     */
    private fun showMcq(shareExperienceType: String) {
        val objBundle: Bundle? = arguments
        objBundle?.let {
            it.putInt(
                "requested_from",
                FRAG_ACTIVITY_OR_THEME_DETAIL
            )
            it.putString("arg3", shareExperienceType)
            it.putString("section_id", section)

            // arg4 becomes true only for the exact status "completed", so "shared-completed" gives
            // false. A null status leaves arg4 with whatever value the bundle already held.
            if (shareExperienceType == "exp_reading") {
                readingDetail?.status?.let { status ->
                    it.putBoolean("arg4", status == "completed")
                }
            } else if (shareExperienceType == "exp_activity") {
                activityDetail?.status?.let { status ->
                    it.putBoolean("arg4", status == "completed")
                }
            } else {
                // An unexpected experience type shows an error toast, but the quiz still opens
                // afterwards.
                Utils.showToast(requireContext(), getString(R.string.error_general))
            }
            openFragment(
                FRAG_DO_MCQ, objBundle
            )
        }

    }

    /**
     * Sends nothing while readingDetail is null. A missing name or view id is sent as an empty
     * string.
     */
    private fun sendReadingChallengeCloseClevertapEvent() {
        val parameters = HashMap<String, Any>()
        val randomViewId = Prefs.getPrefsString("view_flow_id")
        readingDetail?.let {
            parameters["ReadingChallenge ID"] = it.id
            parameters["ReadingChallenge name"] = it.name ?: ""
            parameters["view_id"] = randomViewId ?: ""
            sendCleverTapEvent("Close ReadingChallenge", parameters)
        }
    }

    /**
     * Sends nothing while activityDetail is null. A missing pack id or name is sent as an empty
     * string.
     */
    private fun sendActivityCloseClevertapEvent() {
        val parameters = HashMap<String, Any>()
        val randomViewId = Prefs.getPrefsString("view_flow_id")
        activityDetail?.let {
            parameters["Activity ID"] = it.id
            parameters["ActivityPackID"] = it.activityPackId ?: ""
            parameters["Activity name"] = it.name ?: ""
            parameters["view_id"] = randomViewId
            sendCleverTapEvent("Close Activity", parameters)
        }
    }


    /**
     * Uses the same keys as the close event under a mark-complete event name, and is sent only
     * when a challenge is loaded.
     */
    private fun sendReadingChallengeMarkCompleteCleverTapEvent() {
        val parameters = HashMap<String, Any>()
        val randomViewActivtiyId = Prefs.getPrefsString("view_flow_id")
        readingDetail?.let {
            parameters["ReadingChallenge ID"] = it.id
            parameters["ReadingChallenge name"] = it.name
            parameters["view_id"] = randomViewActivtiyId
            sendCleverTapEvent("Mark complete ReadingChallenge", parameters)
        }
    }

    /**
     * The parameter shadows the field of the same name. The caller passes the field, so the values
     * are the same.
     */
    private fun sendActivityCompleteCleverTapEvent(activityDetail: ActivityDetail?) {
        val parameters = HashMap<String, Any>()
        val randomViewActivtiyId = Prefs.getPrefsString("view_flow_id")
        activityDetail?.let {
            parameters["Activity ID"] = it.id
            parameters["ActivityPackID"] = it.activityPackId ?: ""
            parameters["Activity name"] = it.name ?: ""
            parameters["source_page_id"] = "Activity pack detail page"
            parameters["view_id"] = randomViewActivtiyId
            sendCleverTapEvent("Mark complete activity", parameters)
        }
    }

    /**
     * Sends the same payload as the event above, packed into a Bundle and sent under an
     * underscored event name.
     */
    private fun sendActivityCompleteFirebaseFacebookEvent(activityDetail: ActivityDetail?) {

        val randomViewActivtiyId = Prefs.getPrefsString("view_flow_id")
        activityDetail?.let {
            val parameters = Bundle()
            parameters.putString("Activity ID", it.id)
            parameters.putString("ActivityPackID", it.activityPackId ?: "")
            parameters.putString("Activity name", it.name ?: "")
            parameters.putString("source_page_id", "Activity pack detail page")
            parameters.putString("view_id", randomViewActivtiyId)
            sendFirebaseEvent("Mark_complete_activity", parameters)
        }
    }

    /**
     * The Branch event is built in any case, but it is logged only when an activity is present.
     */
    private fun sendActivityCompleteBranchEvent(activityDetail: ActivityDetail?) {

        val randomViewActivtiyId = Prefs.getPrefsString("view_flow_id")
        val branchEvent = BranchEvent("Mark complete activity")
        activityDetail?.let {
            branchEvent.addCustomDataProperty("Activity ID", it.id)
            branchEvent.addCustomDataProperty("ActivityPackID", it.activityPackId ?: "")
            branchEvent.addCustomDataProperty("Activity name", it.name ?: "")
            branchEvent.addCustomDataProperty("source_page_id", "Activity pack detail page")
            branchEvent.addCustomDataProperty("view_id", randomViewActivtiyId)
            branchEvent.logEvent(requireContext())
        }

    }

    private fun registerEventForActivityClickedCleverTap(
        packDetails: ActivityPack?,
        activityDetail: ActivityDetail?,
    ) {
        // Creates a new view-flow id on every call and stores it in Prefs, so each click on a pack
        // activity starts a new flow. The two helpers that follow reuse this id.
        if (activityDetail != null && packDetails != null) {
            val parameters = HashMap<String, Any>()
            randomViewActivtiyId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivtiyId)
            parameters["Activity ID"] = activityDetail.id
            parameters["Activity name"] = activityDetail.name ?: ""
            parameters["Activity pack name"] = packDetails.name
            parameters["ActivityPackID"] = packDetails.id
            parameters["view_id"] = randomViewActivtiyId!!
            parameters["section_id"] = section
            parameters["source_page_id"] = "Activity pack detail page"
            parameters["child_level"] = userDetails?.gradeLevel ?: ""
            sendCleverTapEvent("Start Activity", parameters)
        }
    }

    private fun registerEventForActivityClickedFirebaseFacebook(
        packDetails: ActivityPack?,
        activityDetail: ActivityDetail?,
    ) {
        if (activityDetail != null && packDetails != null) {
            val parameters = Bundle()
            // Because the helper above runs first under the same null checks, the id is normally
            // already set. A new one is created only if it is still null.
            if (randomViewActivtiyId == null) {
                randomViewActivtiyId = Utils.getRandomUUID()
                Prefs.setPrefs("view_flow_id", randomViewActivtiyId)
            }
            parameters.putString("Activity ID", activityDetail.id)
            parameters.putString("Activity name", activityDetail.name)
            parameters.putString("Activity pack name", packDetails.name)
            parameters.putString("ActivityPackID", packDetails.id)
            parameters.putString("view_id", randomViewActivtiyId)
            parameters.putString("section_id", section)
            parameters.putString("source_page_id", "Activity pack detail page")
            parameters.putString("child_level", userDetails?.gradeLevel ?: "")
            sendFirebaseEvent("Start_Activity", parameters)
        }
    }

    private fun registerEventForActivityClickedBranch(
        packDetails: ActivityPack?,
        activityDetail: ActivityDetail?,
    ) {
        if (activityDetail != null && packDetails != null) {
            if (randomViewActivtiyId == null) {
                randomViewActivtiyId = Utils.getRandomUUID()
                Prefs.setPrefs("view_flow_id", randomViewActivtiyId)
            }
            val branchEvent = BranchEvent("Start Activity")
            branchEvent.addCustomDataProperty("Activity ID", activityDetail.id)
            branchEvent.addCustomDataProperty("Activity name", activityDetail.name)
            branchEvent.addCustomDataProperty("Activity pack name", packDetails.name)
            branchEvent.addCustomDataProperty("ActivityPackID", packDetails.id)
            branchEvent.addCustomDataProperty("view_id", randomViewActivtiyId)
            branchEvent.addCustomDataProperty("section_id", section)
            branchEvent.addCustomDataProperty("source_page_id", "Activity pack detail page")
            branchEvent.addCustomDataProperty("child_level", userDetails?.gradeLevel ?: "")
            branchEvent.logEvent(requireContext())
        }
    }

    /**
     * Uses requestedFrom as the source page, or 2002 when it is 0. It uses section as the section
     * id, or "Individual activities" when section is empty.
     */
    private fun registerMixPanelActivityEvent(eventName: String, activityDetail: ActivityDetail) {
        val args = JSONObject()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        args.put("Activity ID", activityDetail.id)
        args.put("Activity name", activityDetail.name)
        args.put("ActivityPackID", activityDetail.activityPackId)
        args.put("view_id", viewFlowId)
        if (requestedFrom != 0) {
            args.put("source_page_id", requestedFrom)
        } else {
            args.put("source_page_id", 2002)
        }
        if (section != "") {
            args.put("section_id", section)

        } else {
            args.put("section_id", "Individual activities")
        }
        sendMixPanelEvent(eventName, args)
    }


    /**
     * Adds the name and id keys for the current content type, then the raw dataType, a fixed
     * source page and the stored view id.
     */
    private fun sendShareWithFriendsCleverTapEvent() {
        val parameters = HashMap<String, Any>()
        val randomViewActivtiyId = Prefs.getPrefsString("view_flow_id")
        when (dataType) {
            201 -> {
                activityDetail?.let {
                    parameters["Activity name"] = it.name ?: ""
                    parameters["Activity ID"] = it.id ?: ""
                }
            }

            202 -> {
                packDetails?.let {
                    parameters["Activity pack name"] = it.name ?: ""
                    parameters["ActivityPackID"] = it.id ?: ""
                }
            }

            203 -> {
                readingDetail?.let {
                    parameters["ReadingChallenge name"] = it.name ?: ""
                    parameters["ReadingChallenge ID"] = it.id ?: ""
                }
            }
        }

        // The type is sent as the raw integer 201, 202 or 203, not as a label.
        parameters["Activity type"] = dataType
        parameters["source_page_id"] = "Activity pack detail page"
        parameters["view_id"] = randomViewActivtiyId
        sendCleverTapEvent("Share_with_friends", parameters)
    }

}
