/*
 * Shows a points leaderboard for the selected child: a ranked list in a RecyclerView, a top-three
 * podium, and a separate row for the child's own entry when it ranks below tenth. Loading and
 * display are split. getLeaderBoardList starts a fetch for the current filterKey and only tracks
 * the spinner, isLoading and errors. observeLeaderBoard listens to a separate view-model stream
 * whose emissions drive updateLeaderBoard and updateTopRankUsers. filterKey is set from the
 * child's invite code in isWowCodeLinked and can be changed from a bottom sheet. Each change of
 * child or filter starts a new fetch.
 */
package com.application.freadom.fragments.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.FreadosScoreAdapter
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFreadomPointsLeaderBoardBinding
import com.application.freadom.extensions.getGrade
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler
import com.application.freadom.fragments.miscellaneous.LeaderBoardViewBottomSheet
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.LeaderBoardViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

class FreadomPointsLeaderBoardFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Stores the given bundle, which may be null, as the fragment arguments and reads nothing
         * from it itself.
         */
        fun newInstance(args: Bundle?) = FreadomPointsLeaderBoardFragment().apply {
            arguments = args
        }
    }

    private lateinit var binding: FragmentFreadomPointsLeaderBoardBinding
    private lateinit var leaderBoardViewModel: LeaderBoardViewModel
    /**
     * True from subscription until the fetch succeeds or fails; updateLeaderBoard reads it so an
     * empty list that arrives mid-fetch shows the list area rather than the empty placeholder.
     */
    private var isLoading = false
    private lateinit var freadosScoreAdapter: FreadosScoreAdapter
    private lateinit var mainViewModel: MainViewModel
    /**
     * Last user loaded for the selected child id; it stays null if the view model finds none.
     */
    private var userDetails: User? = null
    private lateinit var userViewModel: UserViewModel
    /**
     * Either "school-section" or "all" and passed as-is to the fetch; the bottom sheet receives it
     * as the current choice.
     */
    private var filterKey = "school-section"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFreadomPointsLeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    /**
     * Views are matched by identity against the binding, so only the three buttons registered in
     * initComponents trigger anything.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnViewBy -> {
                openViewSelectionLeaderBoard()
            }
            binding.btnRetry -> {
                getLeaderBoardList()
            }
            binding.btnPurchasePlan -> {
                requireContext().startHapticAnimation()
                purchasePlan()
            }
        }
    }

    /**
     * Under NewMainActivity no fetch runs on resume; there a fetch starts only on a child switch,
     * a retry or a filter change.
     */
    override fun onResume() {
        super.onResume()
        if(requireActivity() !is NewMainActivity){
            getLeaderBoardList()
        }
    }

    private fun initScoreAdapter() {
        // The adapter outlives the view, so a recreated view reuses it; the RecyclerView is new
        // each time and needs the layout manager and adapter set again.
        if(!::freadosScoreAdapter.isInitialized) {
            freadosScoreAdapter = FreadosScoreAdapter(
                requireContext(),Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID)
            )
        }
        binding.rvStreak.apply{
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = freadosScoreAdapter
        }
    }

    /**
     * Order matters: the adapter must exist before observeLeaderBoard can deliver a list, and the
     * view models must be fetched before isWowCodeLinked and the observers use them.
     */
    private fun initComponents() {
        binding.btnRetry.setOnClickListener(this)
        binding.btnViewBy.setOnClickListener(this)
        binding.btnPurchasePlan.setOnClickListener(this)

        initScoreAdapter()
        // All three view models are scoped to the activity, so their state is shared with any
        // other fragment of the same activity.
        leaderBoardViewModel = ViewModelProvider(requireActivity()).get(LeaderBoardViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
        // Runs before the first fetch so that filterKey already matches the child's invite-code
        // state.
        isWowCodeLinked()

        observeChildSelection()
        observeLeaderBoard()
        if(requireActivity() !is NewMainActivity){
            getLeaderBoardList()
        }
    }

    /**
     * With an invite code the filter defaults to "school-section" and the view-by button is shown;
     * without one it is forced to "all" and the button is hidden. When no user is found, nothing
     * changes.
     */
    private fun isWowCodeLinked() {
        userDetails = leaderBoardViewModel.getCurrentUser(
            Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID)
        )
        userDetails?.run {
            if (!this.inviteCode.isNullOrEmpty()) {
                binding.btnViewBy.visibility = View.VISIBLE
                filterKey = "school-section"
            } else {
                binding.btnViewBy.visibility = View.GONE
                filterKey = "all"
            }
        }
    }

    /**
     * Only a true emission acts: the filter is recomputed for the new child before the list is
     * refetched.
     */
    private fun observeChildSelection() {
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                isWowCodeLinked()
                getLeaderBoardList()
            }
        })
    }

    /**
     * The subscribe call runs on the main thread and doOnSubscribe sits below subscribeOn, so the
     * spinner change also runs there; the success value is ignored because the list arrives
     * through observeLeaderBoard.
     */
    private fun getLeaderBoardList() {
        compositeDisposable.add(
            leaderBoardViewModel.getFreadomPointLeaderBoardList(filterKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.pgLoader.visibility = View.VISIBLE
                    isLoading = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        binding.pgLoader.visibility = View.GONE
                        isLoading = false
                    }, {
                        isLoading = false
                        binding.pgLoader.visibility = View.GONE
                        handleError(it)
                    }
                )
        )
    }

    /**
     * Subscribed once per view creation and held in compositeDisposable, so each list emitted
     * after a fetch reaches updateLeaderBoard on the main thread.
     */
    private fun observeLeaderBoard() {
        compositeDisposable.add(
            leaderBoardViewModel.getFreadosLeaderBoardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateLeaderBoard(it as MutableList<UserFreadosRankDetail>)
                }, {
                    handleError(it)
                })
        )
    }

    private fun updateLeaderBoard(list: List<UserFreadosRankDetail>?) {
        debugLog("leaderboard list.." + JsonUtils.jsonify(list))
        binding.run {
            val currentUser = leaderBoardViewModel.getCurrentUser(
                Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID)
            )
            // A known child without content access sees the trial-expired panel even when the list
            // has entries; a null user skips this branch and falls through to the list checks.
            if (currentUser != null && !currentUser.isContentAccessible) {
                flPlaceHolder.visibility = View.GONE
                rlLeaderBoardActiveState.visibility = View.GONE
                llTrialExpiredPlaceHolder.visibility = View.VISIBLE
            } else if (isLoading || !list.isNullOrEmpty()) {
                flPlaceHolder.visibility = View.GONE
                rlLeaderBoardActiveState.visibility = View.VISIBLE
                llTrialExpiredPlaceHolder.visibility = View.GONE
            } else {
                flPlaceHolder.visibility = View.VISIBLE
                rlLeaderBoardActiveState.visibility = View.GONE
                llTrialExpiredPlaceHolder.visibility = View.GONE
            }
        }
        // The adapter and podium are updated in every branch, including the trial-expired one, and
        // a null list becomes empty.
        freadosScoreAdapter.updateList(
            list ?: emptyList(),
            Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID)
        )
        updateTopRankUsers(list)
    }

    /**
     * The list is treated as sorted by rank, so index 0 fills the first podium slot and so on.
     */
    private fun updateTopRankUsers(list: List<UserFreadosRankDetail>?) {
        if (!list.isNullOrEmpty()) {
            binding.run {
                val currentUserFreadosLeaderBoard =
                    leaderBoardViewModel.getCurrentUserFreadosLeaderBoard(
                        Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID)
                    )
                // A child ranked 12 gets the separate row; a child ranked 10 or better, or one not
                // found, does not, because they are already shown among the list's top entries.
                if (currentUserFreadosLeaderBoard != null && currentUserFreadosLeaderBoard.rank > 10) {
                    llUserRank.visibility = View.VISIBLE
                    tvName.text = currentUserFreadosLeaderBoard.name
                    tvPosition.text = currentUserFreadosLeaderBoard.rank.toString()
                    tvStreakScore.text = currentUserFreadosLeaderBoard.freadomPoint.toString()
                    // The class name takes priority; the grade name is used only when it is empty.
                    if (Utils.isNotEmpty(currentUserFreadosLeaderBoard.wowClassName)) {
                        tvGrade.text = getGrade(currentUserFreadosLeaderBoard.wowClassName)
                    } else {
                        tvGrade.text =
                            getGrade(currentUserFreadosLeaderBoard.gradeDetail.gradeName)
                    }
                } else {
                    llUserRank.visibility = View.GONE
                }

                // This slot is always made visible here because the list is known to be non-empty.
                list[0].run {
                    llRank1Holder.visibility = View.VISIBLE
                    ImageUtils.loadCircleImageWithoutAnimation(
                        requireContext(),
                        this.image,
                        R.drawable.ic_profile_blue,
                        binding.ivRank1Holder
                    )
                    // Only the first character is uppercased after the whole name is lowercased,
                    // so "RED FOX" becomes "Red fox".
                    binding.tvRank1HolderName.text = this.name.lowercase(Locale.ROOT)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    binding.tvRank1HolderStreak.text = this.freadomPoint.toString()
                }


                // With fewer than two or three entries the missing holders are hidden so no stale
                // content from a previous list stays visible.
                if (list.size > 1) {
                    list[1].run {
                        llRank2Holder.visibility = View.VISIBLE
                        ImageUtils.loadCircleImageWithoutAnimation(
                            requireContext(),
                            this.image,
                            R.drawable.ic_profile_blue,
                            binding.ivRank2Holder
                        )
                        binding.tvRank2HolderName.text = this.name.lowercase(Locale.ROOT)
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                        binding.tvRank2HolderStreak.text = this.freadomPoint.toString()
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the slot's space, so the other podium slots
                    // stay in place.
                    llRank2Holder.visibility = View.INVISIBLE
                }

                if (list.size > 2) {
                    list[2].run {
                        llRank3Holder.visibility = View.VISIBLE
                        ImageUtils.loadCircleImageWithoutAnimation(
                            requireContext(),
                            this.image,
                            R.drawable.ic_profile_blue,
                            binding.ivRank3Holder
                        )
                        binding.tvRank3HolderName.text = this.name.lowercase(Locale.ROOT)
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                        binding.tvRank3HolderStreak.text = this.freadomPoint.toString()
                    }
                } else {
                    llRank3Holder.visibility = View.INVISIBLE
                }
            }
        } else {
            // With no entries all three slots are hidden but keep their layout space.
            binding.run {
                llRank1Holder.visibility = View.INVISIBLE
                llRank2Holder.visibility = View.INVISIBLE
                llRank3Holder.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The sheet gets the current filter to show, and its callbacks change filterKey directly in
     * this fragment.
     */
    private fun openViewSelectionLeaderBoard() {
        LeaderBoardViewBottomSheet(filterKey, object : LeaderBoardBottomSheetButtonHandler {

            override fun onAllTypeClicked() {
                registerEventForFreadosLeaderBoardSortCleverTap("All users")
                // The event is sent on every tap, but a new fetch starts only when the filter
                // actually changes.
                if (filterKey != "all") {
                    filterKey = "all"
                    getLeaderBoardList()
                }
            }

            override fun onGradeTypeClicked() {
                registerEventForFreadosLeaderBoardSortCleverTap("My School & My Grade")
                if (filterKey != "school-section") {
                    filterKey = "school-section"
                    getLeaderBoardList()
                }
            }
        }).show(parentFragmentManager, null)
    }

    /**
     * The cast throws if the host activity is not a BaseActivity.
     */
    private fun purchasePlan() {
        AccessManager.redirectToGoPremiumPage(requireActivity() as BaseActivity)
    }

    /**
     * The selected child id and the label of the chosen sort are sent together as the event's
     * properties.
     */
    private fun registerEventForFreadosLeaderBoardSortCleverTap(sortType: String) {
        sendCleverTapEvent("Sort_leaderboardmain", HashMap<String, Any>().apply {
            put("child_id", Prefs.getPrefsString(Prefs.SELECTED_CHILD_ID))
            put("Sort_category", sortType)
        })
    }

}
