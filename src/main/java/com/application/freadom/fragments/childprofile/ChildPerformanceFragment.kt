/*
 * Shows a child's performance stats and skill list. On view creation it takes the activity-scoped
 * ProfileViewModel, asks it to load stats, wires the buttons and the skill list, then observes
 * childStatsLiveData. Each ChildProfileState it receives toggles the loader, the empty state and
 * the data panel, and fills the text fields and the skill adapter. onResume rechecks premium
 * access every time the fragment resumes and shows or hides the premium overlay.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.childprofile.SkillAdapter
import com.application.freadom.databinding.FragmentChildPerformanceBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.analytics.ChildProfileState
import com.application.freadom.viewmodels.analytics.ProfileViewModel

class ChildPerformanceFragment : BaseFragment() {

	private lateinit var binding: FragmentChildPerformanceBinding

	private lateinit var profileViewModel: ProfileViewModel

	private lateinit var skillAnalyticsAdapter: SkillAdapter

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentChildPerformanceBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Scoped to NewMainActivity, so the view model and its loaded stats are shared with that
		// activity; the cast throws if the fragment is hosted by another activity.
		profileViewModel = ViewModelProvider(activity as NewMainActivity).get(
				ProfileViewModel::class.java
		).apply {
			getChildStat()
		}
		// initComponents runs before observeChildStats because an emitted state with data calls
		// skillAnalyticsAdapter, which stays uninitialised (lateinit throws) until
		// initSkillAdapter runs.
		initComponents()
		observeChildStats()
	}

	override fun onResume() {
		super.onResume()
		val isPremiumFeatureAccessible =
				(requireActivity() as BaseActivity).canUserAccessPremiumFeatures(
						requireActivity() as BaseActivity, false
				)
		// Runs in onResume rather than once, so the overlay updates after the user returns from
		// the purchase page.
		if (!isPremiumFeatureAccessible) {
			binding.premiumcl.visibility = View.VISIBLE
		} else {
			binding.premiumcl.visibility = View.GONE
		}
	}


	private fun initComponents() {
		binding.llLeaderBoard.setOnClickListener(
				{
					(activity as NewMainActivity).changeCurrentTab(1)
				}
		)
		binding.btnRetry.setOnClickListener {
			// Retry reloads stats for the stored selected child; if no id is stored, the tap does
			// nothing.
			val childId = Prefs.getPrefsString("selectedChildId")
			if (childId != null) {
				profileViewModel.getChildProfileStats(childId)
			}
		}

		binding.btnPurchasePlan.setOnClickListener {
			AccessManager.redirectToGoPremiumPage(
					requireActivity() as BaseActivity
			)
		}
		initSkillAdapter()
	}

	private fun initSkillAdapter() {
		skillAnalyticsAdapter = SkillAdapter()
		binding.rvSkillsAnalytics.layoutManager =
				LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		binding.rvSkillsAnalytics.adapter = skillAnalyticsAdapter
	}

	private fun observeChildStats() {
		profileViewModel.childStatsLiveData.observe(viewLifecycleOwner) { it: ChildProfileState ->
			binding.pgLoader.visibility = if (it.isLoading) View.VISIBLE else View.INVISIBLE
			// The empty state appears only for an error with no data, so an error that still
			// carries earlier data keeps showing that data.
			binding.llEmptyState.visibility =
					if (it.isError && it.data == null) View.VISIBLE else View.INVISIBLE
			if (it.data != null) {
				updateChildProfileStats(it.data)
			} else {
				binding.svPerformanceData.visibility = View.INVISIBLE
			}
		}
	}

	private fun updateChildProfileStats(childProfileStatsDetails: ChildProfileStatsDetails?) {
		if (childProfileStatsDetails != null) {
			// Show the accuracy without its decimal part
			val accurateAnswersIndex = childProfileStatsDetails.accurateAnswer.indexOf('.')
			// For example, "87.5" becomes "87%"; with no dot, or a dot at index 0, the text keeps
			// its previous value.
			if (accurateAnswersIndex > 0) {
				binding.tvAccurateAnswers.text =
						childProfileStatsDetails.accurateAnswer.substring(
								0,
								childProfileStatsDetails.accurateAnswer.indexOf('.')
						) + "%"
			}
			binding.tvQuestionAnswered.text = childProfileStatsDetails.totalQuestionAttempted.toString()
			binding.tvStreakRank.text = childProfileStatsDetails.childRank.toString()
			binding.tvFreadosRank.text = childProfileStatsDetails.childFreadosRank.toString()
			// Hands the skill list to the adapter on every data emission.
			skillAnalyticsAdapter.updateList(childProfileStatsDetails.skillList)
			binding.svPerformanceData.visibility = View.VISIBLE
		}
	}
}
