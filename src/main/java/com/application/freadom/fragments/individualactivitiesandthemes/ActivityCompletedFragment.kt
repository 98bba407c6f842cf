/*
 * Shows the screen that follows a finished activity or reading item. It lists the points won and
 * the running total, shows the item's name and image, and lets the child rate the item.
 * onViewCreated runs extractArguments and then initComponents. The arguments fix TYPE, which
 * decides whether a detail record is loaded from HomeViewModel, either directly or through a
 * network request. Points come from a passed MCQ response when there is one, and otherwise from
 * the detail record plus the stored user's points. A rating is sent and logged only once both
 * activityId and rating are set.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentDoActivityCompleteBinding
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.MCQResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ActivityCompletedFragment : BaseFragment(), CommunicateToParentListener, ActivityCompletedCallBack {
	private lateinit var binding: FragmentDoActivityCompleteBinding
	private lateinit var activityDetail: ActivityDetail
	private lateinit var readingDetail: ReadingDetail
	private lateinit var mcqResponse: MCQResponse
	private lateinit var activityId: String
	private lateinit var shareExperienceType: String
	private lateinit var rating: String
	private var storyId: String? = null
	/**
	 * Set to "story_mcq" or "activity_mcq" in extractArguments. Only "activity_mcq" has branches
	 * in initComponents and onContinueButtonCallBack, so a story launch loads no detail record.
	 */
	private lateinit var TYPE: String
	private lateinit var userDetails: User
	private lateinit var userViewModel: UserViewModel
	/**
	 * Read from the "isUnitTask" argument, false by default. It decides how
	 * onContinueButtonCallBack leaves the screen.
	 */
	private var isUnitTask: Boolean = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentDoActivityCompleteBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		startHapticAnimation(requireContext(), 80)
		// Must run before initComponents, because initComponents branches on the lateinit TYPE and
		// reads activityId and shareExperienceType.
		extractArguments()
		initComponents()
	}

	override fun onCommunicated(data: Bundle) {
		// shareExperienceType is assigned only on an "activity_mcq" launch. It is passed on under
		// "arg3" together with the caller's data.
		data.putString("arg3", shareExperienceType)
		openFragment(FRAG_DO_UPLOAD, data)
	}

	override fun onContinueButtonCallBack() {
		startHapticAnimation(requireContext(), 80)
		when (TYPE) {
			"activity_mcq" -> {
				val status = if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
					if (this::readingDetail.isInitialized) readingDetail.status else null
				} else {
					if (this::activityDetail.isInitialized) activityDetail.status else null
				}
				// A unit task finishes the host activity with RESULT_OK and an "isUnitTask" extra
				// for the caller. Any other launch just navigates back.
				if (isUnitTask) {
					requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isUnitTask", true))
					finishActivity()
				} else {
					navigateBack()
				}
			}
		}
	}

	private fun extractArguments() {
		val arguments: Bundle = requireArguments()
		isUnitTask = arguments.getBoolean("isUnitTask", false)
		// "arg2" picks the mode, and any other value, null included, means activity mode. For
		// example, arg2 "story_mcq" reads a story id from "arg1". With arg2 absent, "arg1" becomes
		// activityId and "arg3" becomes shareExperienceType.
		if (arguments.getString("arg2") == "story_mcq") {
			TYPE = "story_mcq"
			storyId = arguments.getString("arg1").orEmpty()
			if (Utils.isNotEmpty(arguments.getString("arg4"))) {
				// "arg4" holds an MCQResponse as JSON. When it is empty, mcqResponse stays unset,
				// and the UI methods then take points from the detail record instead.
				this.mcqResponse = JsonUtils.objectify(arguments.getString("arg4"), MCQResponse::class.java) as MCQResponse
			}
		} else {
			TYPE = "activity_mcq"
			if (Utils.isNotEmpty(arguments.getString("arg4"))) {
				this.mcqResponse = JsonUtils.objectify(arguments.getString("arg4"), MCQResponse::class.java) as MCQResponse
			}
			activityId = arguments.getString("arg1").orEmpty()
			shareExperienceType = arguments.getString("arg3").orEmpty()
			AppLog.i("TAG", "share exp: $shareExperienceType")
		}
	}

	private fun initComponents() {
		binding.setHandler(this)
		val homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
		userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
		// userDetails stays unset when no user is stored. Every later use checks isInitialized
		// first.
		requireContext().getUser()?.let { this.userDetails = it }
		// Called after userDetails is read, because it checks that field.
		setCommitmentStatus()
		when (TYPE) {
			"activity_mcq" -> {
				if (this::activityId.isInitialized) {
					// An "exp_reading" share type loads a reading detail record. Any other type
					// loads an activity detail record.
					if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
						if (Utils.isNotEmpty(activityId)) {
							this.readingDetail = homeViewModel.getReadingChallengeDetail(activityId)
						}
						if (this::readingDetail.isInitialized) {
							updateReadingUI()
						}
					} else {
						if (Utils.isNotEmpty(activityId)) {
							// A failed local lookup is only logged. activityDetail then stays
							// unset, so the code below falls back to requestActivityDetail.
							try {
								this.activityDetail = homeViewModel.getActivityDetail(activityId)
							}catch (e:Exception)
							{
								AppLog.e(TAG,"Exception: ${e.message}")
							}
						}
						if (this::activityDetail.isInitialized) {
							updateActivityUI()
						} else {
							requestActivityDetail(homeViewModel)
						}
					}

				}
			}
		}
		if (this::userDetails.isInitialized) {
			// Both answers clear showFeedback and save the user in the same way.
			if (userDetails.showFeedback) {
				openRatingFlow(object : AlertDialogResponseListener {
					override fun onYesButtonClicked() {
						userDetails.showFeedback = false
						userViewModel.saveUser(userDetails, false)
					}

					override fun onNoButtonClicked() {
						userDetails.showFeedback = false
						userViewModel.saveUser(userDetails, false)
					}

				})
			}
		}

		initSmileyRatingBar()
	}

	private fun setCommitmentStatus() {
		// The flag is kept per child, under "shouldShowCommitmentFlow" plus the selected child id.
		// For example, child "42" with commitmentTaken false stores true under
		// "shouldShowCommitmentFlow42". A missing user or a taken commitment stores false.
		val selectedUserId = Prefs.getPrefsString("selectedChildId")
		if (this::userDetails.isInitialized) {
			if (!userDetails.commitmentTaken) {
				Prefs.setPrefs("shouldShowCommitmentFlow" + selectedUserId, true)
			} else {
				Prefs.setPrefs("shouldShowCommitmentFlow" + selectedUserId, false)
			}
		} else {
			Prefs.setPrefs("shouldShowCommitmentFlow" + selectedUserId, false)
		}
	}

	private fun updateReadingUI() {
		var userPoints = 0
		var activityFreadomPoints = 0
		binding.tvSuggestedText.visibility = View.GONE

		// Without an MCQ response, the total is the stored user's points plus this item's points.
		// For example, 50 plus 10 shows "10 Points won" and a total of 60. If there is no stored
		// user, the total stays at 0. With an MCQ response, both numbers come from the response as
		// they are.
		if (!this::mcqResponse.isInitialized) {
			activityFreadomPoints = readingDetail.freadomPoint
			if (this::userDetails.isInitialized) {
				userPoints = userDetails.freadomPoints + readingDetail.freadomPoint
			}
		} else {
			activityFreadomPoints = mcqResponse.freadomPointEarned
			userPoints = mcqResponse.totalFreadomPoints
		}

		binding.tvActivityFreadomPoints.text = " " + activityFreadomPoints.toString() + " Points won"
		binding.tvUserFreadomPoints.text = " " + userPoints

		binding.tvActivityName.text = readingDetail.name
		ImageUtils.loadImageWithoutAnimation(requireContext(), readingDetail.image, R.drawable.img_activity_card_placeholder, binding.imgg)

		AppLog.i(TAG, "reading detail status: ${readingDetail.status}")
		binding.btnContinueShare.text = getString(R.string.done)

	}

	private fun updateActivityUI() {
		var activityFreadomPoints = 0
		var userPoints = 0
		// The suggested message is shown only when an MCQ response was passed. Otherwise the view
		// is hidden.
		if (!this::mcqResponse.isInitialized) {
			activityFreadomPoints = activityDetail.freadomPoint
			binding.tvSuggestedText.visibility = View.GONE
			if (this::userDetails.isInitialized) {
				userPoints = userDetails.freadomPoints + (activityDetail.freadomPoint)
			}
		} else {
			activityFreadomPoints = mcqResponse.freadomPointEarned
			userPoints = mcqResponse.totalFreadomPoints
			binding.tvSuggestedText.text = mcqResponse.suggestedMessage
		}

		binding.tvActivityFreadomPoints.text = " " + activityFreadomPoints.toString() + " Points won"
		binding.tvUserFreadomPoints.text = " " + userPoints

		// activityDetail must be set before this method runs. Callers check isInitialized or
		// assign it first.
		binding.tvActivityName.text = activityDetail.name
		ImageUtils.loadImageWithoutAnimation(requireContext(), activityDetail.image.orEmpty(), R.drawable.img_activity_card_placeholder, binding.imgg)

		binding.btnContinueShare.text = getString(R.string.done)
	}

	private fun requestActivityDetail(homeViewModel: HomeViewModel) {
		// The request runs on the io scheduler and delivers to the main thread, so the UI update
		// happens on the main thread. The disposable is kept in compositeDisposable.
		compositeDisposable.add(homeViewModel.requestActivityDetail(activityId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe({
					activityDetail = it
					if (this::activityDetail.isInitialized) {
						updateActivityUI()
					}
				}, {
					// On failure the loader is hidden and the error is handed to handleError. The
					// screen then keeps its layout defaults.
					Utils.hideLoader()
					handleError(it)
				})
		)
	}

	private fun initSmileyRatingBar() {
		// The listener passes the position chosen on the rating bar to setRating.
		binding.ratingBar.setValueSetListener {
			setRating(it)
		}
	}

	// Rating bar positions map to rating values in reverse order
	private fun setRating(ratingId: Int) {
		// For example, position 1 plays the good-face sound and stores "3", and position 3 stores
		// "1". Any other position leaves rating as it was.
		when (ratingId) {
			1 -> {
				requireContext().playSoundAnimation(R.raw.good_face_sound)
				rating = "3"
			}

			2 -> {
				requireContext().playSoundAnimation(R.raw.great_face_sound)
				rating = "2"
			}

			3 -> {
				requireContext().playSoundAnimation(R.raw.bad_face_sound)
				rating = "1"
			}
		}

		// Both calls read activityId and rating. For a "story_mcq" launch activityId is never
		// assigned, so both calls are skipped.
		if (this::activityId.isInitialized) {
			updateRating()
			shareRatingClevertapEvent()
		}
	}

	private fun updateRating() {
		// The progress bar is shown on subscribe and hidden on both success and error.
		compositeDisposable.add(userViewModel.rateStory(getRatingRequest())
				.subscribeOn(Schedulers.io())
				.doOnSubscribe { binding.pgProgress.visibility = View.VISIBLE }
				.observeOn(AndroidSchedulers.mainThread()).subscribe({
					binding.pgProgress.visibility = View.GONE
				}, {
					binding.pgProgress.visibility = View.GONE
					handleError(it)
				}))
	}

	private fun getRatingRequest(): RateContentRequest {
		// The content type is the fixed string "activity", whichever share type was used.
		return RateContentRequest(activityId, "activity", rating)
	}

	private fun shouldShowShareStatus(status: String?): Boolean {
		return Utils.isNotEmpty(status) &&
				status != "shared" &&
				status != "shared-completed"
	}

	@Suppress("SameParameterValue")
	private fun showShareFragment(id: String?, shareExperienceType: String) {
		val args = Bundle()
		args.putString("arg2", id)
		args.putString("arg3", shareExperienceType)
		openFragment(FRAG_DO_UPLOAD, args)
	}

	companion object {
		private val TAG = ActivityCompletedFragment::class.simpleName
		/**
		 * The args bundle uses the keys that extractArguments reads: "arg1" to "arg4" and
		 * "isUnitTask".
		 */
		fun newInstance(args: Bundle): ActivityCompletedFragment {
			val fragment = ActivityCompletedFragment()
			fragment.arguments = args
			return fragment
		}
	}

	private fun shareRatingClevertapEvent() {
		// view_flow_id is read from shared preferences and sent as "view_id".
		val viewFlowId = Prefs.getPrefsString("view_flow_id")
		val map: HashMap<String, Any?> = HashMap()
		// userDetails is set only when getUser() returned a user. Without one, the child fields
		// are sent as null.
		map["child_id"] = if (this::userDetails.isInitialized) userDetails.id else null
		map["rating"] = rating
		map["contentId"] = activityId
		map["view_id"] = viewFlowId
		map["Content Type"] = "Activity"
		map["child_level"] = if (this::userDetails.isInitialized) userDetails.gradeLevel else null
		// The event carries the same rating and contentId as the request built in
		// getRatingRequest.
		sendCleverTapEvent("share_rating", map)

	}
}
