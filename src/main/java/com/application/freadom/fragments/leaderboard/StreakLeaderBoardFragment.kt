/*
 * Shows a streak leaderboard for the selected child: a podium for the first three entries, the
 * full list through ScoreAdapter, and the child's own row when their rank is below the top ten.
 * Lists arrive on the leaderBoardViewModel.streakLeaderBoardList stream, which initComponents
 * subscribes to. getLeaderBoardList only starts a fetch with the current filterKey and tracks
 * loading. filterKey starts from whether the selected child's user record has an invite code, and
 * a bottom sheet can change it, which triggers a refetch. Child switches reported by MainViewModel
 * re-read the filter and refetch.
 */
package com.application.freadom.fragments.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.StoriesActivity
import com.application.freadom.adapters.ScoreAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.databinding.FragmentStreakLeaderBoardBinding
import com.application.freadom.extensions.getGrade
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler
import com.application.freadom.fragments.miscellaneous.LeaderBoardViewBottomSheet
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Prefs.SELECTED_CHILD_ID
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.LeaderBoardViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

class StreakLeaderBoardFragment : BaseFragment(), View.OnClickListener, StreakLeaderHandler {

    private lateinit var scoreAdapter: ScoreAdapter
    private lateinit var leaderBoardViewModel: LeaderBoardViewModel
    private lateinit var mainViewModel: MainViewModel

    private lateinit var binding: FragmentStreakLeaderBoardBinding
    private lateinit var userViewModel: UserViewModel

    /**
     * Holds the user record from the latest isWowCodeLinked call, and is null when none was found
     * for the selected child.
     */
    private var userDetails: User? = null
    /**
     * The scope passed to getStreakLeaderBoardList; this class only sets "school-section" or
     * "all". It stays at school-section until isWowCodeLinked finds a user record without an
     * invite code.
     */
    private var filterKey: String = "school-section"
    /**
     * True from the start of a fetch until it succeeds or fails. updateLeaderBoard reads it so an
     * empty list arriving mid-fetch keeps the active layout rather than the empty placeholder.
     */
    private var isLoading: Boolean = false

    companion object {
        /**
         * The bundle is attached to the fragment as is, and nothing in this class reads it.
         */
        fun newInstance(args: Bundle?): StreakLeaderBoardFragment {
            val fragment = StreakLeaderBoardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment container attaches the returned
        // root itself.
        binding = FragmentStreakLeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Matches by identity against the bound views, so a click from any other view does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnViewBy -> openViewSelectionLeaderBoard()

            binding.btnRetry -> getLeaderBoardList()

            binding.btnPurchasePlan -> purchasePlan()

            binding.ivBack -> navigateBack()
        }
    }

    private fun initComponents() {
        // Exposes this fragment as the layout's StreakLeaderHandler, so the layout can reach
        // onCloseButtonCallBack.
        binding.handler = this

        binding.btnRetry.setOnClickListener(this)
        binding.btnViewBy.setOnClickListener(this)
        binding.btnPurchasePlan.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        initScoreAdapter()

        // The view models are scoped to the activity, so their state is shared with the host and
        // its other fragments rather than tied to this fragment.
        userViewModel = ViewModelProvider(requireActivity())[UserViewModel::class.java]
        leaderBoardViewModel = ViewModelProvider(requireActivity())[LeaderBoardViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        // Must come after the view models are set, since it reads leaderBoardViewModel. It also
        // runs before any fetch, so the first request already uses the filter that fits the
        // child's invite code.
        isWowCodeLinked()
        observeChildSelection()
        observeLeaderBoard()
    }

    override fun onResume() {
        super.onResume()

        //If from main activity, don't call getLeaderBoard
        if (requireActivity() !is NewMainActivity) {
            // Every resume outside NewMainActivity refetches with the current filterKey. Inside
            // it, this fragment only fetches on a child switch, a retry or a filter change.
            getLeaderBoardList()
        }

        //Back navigation is only shown inside StoriesActivity
        if (requireActivity() is StoriesActivity) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.GONE
        }
    }

    private fun initScoreAdapter() {
        // The adapter outlives view recreation, and the child id is read only when it is first
        // built. A later child switch therefore does not change the id ScoreAdapter was given.
        if (!::scoreAdapter.isInitialized) {
            val childId = Prefs.getPrefsString(SELECTED_CHILD_ID)
            scoreAdapter = ScoreAdapter(childId)
        }

        // Set on every call because each new view brings a fresh RecyclerView.
        binding.rvStreak.layoutManager = LinearLayoutManager(activity,
            RecyclerView.VERTICAL,
            false)
        binding.rvStreak.adapter = scoreAdapter
    }

    private fun observeChildSelection() {
        // Tied to viewLifecycleOwner so the observer ends with the view. Only true values act, and
        // the filter is re-read before the fetch because getLeaderBoardList sends filterKey.
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) { isSwitch ->
            if (isSwitch) {
                isWowCodeLinked()
                getLeaderBoardList()
            }
        }
    }

    private fun getLeaderBoardList() {
        // The fetch result itself is ignored here; the list reaches the screen through
        // streakLeaderBoardList in observeLeaderBoard. doOnSubscribe sits below subscribeOn, so it
        // fires on the subscribing thread, the main thread here, before the io work. Both outcomes
        // clear the loader and isLoading, and a failure also goes to handleError.
        compositeDisposable.add(
            leaderBoardViewModel.getStreakLeaderBoardList(filterKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    binding.pgLoader.visibility = View.VISIBLE
                    isLoading = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.pgLoader.visibility = View.GONE
                    isLoading = false
                }, {
                    binding.pgLoader.visibility = View.GONE
                    isLoading = false
                    handleError(it)
                })
        )
    }

    /**
     * With no user record, visibility and filterKey keep their previous values. A non-empty invite
     * code shows the view-by button and resets the filter to school-section, even if "all" was
     * chosen before. A null or empty code hides the button and forces "all".
     */
    private fun isWowCodeLinked() {
        val childId = Prefs.getPrefsString(SELECTED_CHILD_ID)
        userDetails = leaderBoardViewModel.getCurrentUser(childId)
        userDetails?.let {
            if (!it.inviteCode.isNullOrEmpty()) {
                binding.btnViewBy.visibility = View.VISIBLE
                filterKey = "school-section"
            } else {
                binding.btnViewBy.visibility = View.GONE
                filterKey = "all"
            }
        }
    }

    private fun observeLeaderBoard() {
        // Each emitted list is handed to updateLeaderBoard on the main thread, and stream errors
        // go to handleError.
        compositeDisposable.add(
            leaderBoardViewModel.streakLeaderBoardList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateLeaderBoard(it)
                }, {
                    handleError(it)
                }))
    }

    private fun updateLeaderBoard(list: List<UserRankDetail>?) {
        val childId = Prefs.getPrefsString(SELECTED_CHILD_ID)
        val user = leaderBoardViewModel.getCurrentUser(childId)

        //Content not accessible: show the trial expired placeholder
        if (user != null && !user.isContentAccessible) {
            binding.flPlaceHolder.visibility = View.GONE
            binding.rlLeaderBoardActiveState.visibility = View.GONE
            binding.llTrialExpiredPlaceHolder.visibility = View.VISIBLE
        } else {
            // For example, an empty list with isLoading false shows flPlaceHolder, while the same
            // empty list during a fetch keeps rlLeaderBoardActiveState visible.
            if (isLoading || !list.isNullOrEmpty()) {
                binding.flPlaceHolder.visibility = View.GONE
                binding.rlLeaderBoardActiveState.visibility = View.VISIBLE
                binding.llTrialExpiredPlaceHolder.visibility = View.GONE
            } else {
                binding.flPlaceHolder.visibility = View.VISIBLE
                binding.rlLeaderBoardActiveState.visibility = View.GONE
                binding.llTrialExpiredPlaceHolder.visibility = View.GONE
            }
        }

        // The list is submitted even under the trial-expired state, so the adapter and podium
        // always reflect the latest emission.
        scoreAdapter.submitList(list)
        updateTopRankUsers(list)
    }

    private fun updateTopRankUsers(list: List<UserRankDetail>?) {
        if (!list.isNullOrEmpty()) {
            val childId = Prefs.getPrefsString(SELECTED_CHILD_ID)
            // A separate lookup of the child's own entry. Rank 11 shows the row and rank 10 hides
            // it, and the grade comes from wowClassName when it is non-empty, otherwise from
            // gradeDetail.gradeName.
            val currentUser = leaderBoardViewModel.getCurrentUserStreakLeaderBoard(childId)
            if (currentUser != null && currentUser.rank > 10) {
                binding.llUserRank.visibility = View.VISIBLE
                binding.tvName.text = currentUser.name
                binding.tvPosition.text = currentUser.rank.toString()
                binding.tvStreakScore.text = currentUser.streak.toString()
                if (Utils.isNotEmpty(currentUser.wowClassName)) {
                    binding.tvGrade.text = getGrade(currentUser.wowClassName)
                } else {
                    binding.tvGrade.text = getGrade(currentUser.gradeDetail.gradeName)
                }
            } else {
                // Also hidden when no entry is found for the selected child.
                binding.llUserRank.visibility = View.GONE
            }

            // Index 0 always exists in this branch because the list is non-empty. Names are
            // lowercased with Locale.ROOT, then the first letter is title-cased in the default
            // locale, so "sTAR reader" becomes "Star reader".
            list[0].let {
                binding.llRank1Holder.visibility = View.VISIBLE
                ImageUtils.loadCircleImageWithoutAnimation(
                    requireContext(),
                    it.image,
                    R.drawable.ic_profile_blue,
                    binding.ivRank1Holder
                )

                binding.tvRank1HolderName.text =
                    it.name.lowercase(Locale.ROOT)
                        .replaceFirstChar { firstChar ->
                            if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault())
                            else firstChar.toString()
                        }
                binding.tvRank1HolderStreak.text = "${it.streak} days"
            }

            // With fewer than three entries, holders for missing ranks are made invisible, keeping
            // the podium's space as the empty case does.
            if (list.size > 1) {
                list[1].let {
                    binding.llRank2Holder.visibility = View.VISIBLE
                    ImageUtils.loadCircleImageWithoutAnimation(
                        requireContext(),
                        it.image,
                        R.drawable.ic_profile_blue,
                        binding.ivRank2Holder
                    )

                    binding.tvRank2HolderName.text =
                        it.name.lowercase(Locale.ROOT)
                            .replaceFirstChar { firstChar ->
                                if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault())
                                else firstChar.toString()
                            }
                    binding.tvRank2HolderStreak.text = "${it.streak} days"
                }
            } else {
                binding.llRank2Holder.visibility = View.INVISIBLE
            }

            if (list.size > 2) {
                list[2].let {
                    binding.llRank3Holder.visibility = View.VISIBLE
                    ImageUtils.loadCircleImageWithoutAnimation(
                        requireContext(),
                        it.image,
                        R.drawable.ic_profile_blue,
                        binding.ivRank3Holder
                    )
                    binding.tvRank3HolderName.text =
                        it.name.lowercase(Locale.ROOT)
                            .replaceFirstChar { firstChar ->
                                if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault())
                                else firstChar.toString()
                            }
                    binding.tvRank3HolderStreak.text = "${it.streak} days"
                }
            } else {
                binding.llRank3Holder.visibility = View.INVISIBLE
            }
        } else {
            // A null or empty list hides all three podium holders, while the llUserRank row keeps
            // whatever visibility it had before.
            binding.llRank1Holder.visibility = View.INVISIBLE
            binding.llRank2Holder.visibility = View.INVISIBLE
            binding.llRank3Holder.visibility = View.INVISIBLE
        }
    }

    private fun openViewSelectionLeaderBoard() {

        // Each option logs the sort event first and refetches only when the filter actually
        // changes. Picking the current option therefore sends an event but no request.
        val bottomSheetButtonHandler = object : LeaderBoardBottomSheetButtonHandler {
            override fun onAllTypeClicked() {
                registerEventForStreaksLeaderBoardSortCleverTap("All users")
                if (filterKey != "all") {
                    filterKey = "all"
                    getLeaderBoardList()
                }
            }

            override fun onGradeTypeClicked() {
                registerEventForStreaksLeaderBoardSortCleverTap("My School & My Grade")
                if (filterKey != "school-section") {
                    filterKey = "school-section"
                    getLeaderBoardList()
                }
            }

        }

        // The sheet is given the current filterKey as its selected type.
        val viewMoreLeaderBoardViewBottomSheet =
            LeaderBoardViewBottomSheet(
                selectedType = filterKey,
                listener = bottomSheetButtonHandler,
            )

        viewMoreLeaderBoardViewBottomSheet
            .show(parentFragmentManager, null)
    }

    private fun purchasePlan() {
        // Casts the host to BaseActivity, so a host of any other type would throw
        // ClassCastException here.
        AccessManager.redirectToGoPremiumPage(requireActivity() as BaseActivity)
    }

    override fun onCloseButtonCallBack() {
        // Called through the layout's handler binding, and it finishes the host activity via
        // BaseFragment's finishActivity.
        finishActivity()
    }

    /**
     * Sends the selected child id and the sort label chosen in the bottom sheet as the event's two
     * values.
     */
    private fun registerEventForStreaksLeaderBoardSortCleverTap(sortType: String) {
        val eventValue: HashMap<String, String> = HashMap()
        val childId = Prefs.getPrefsString(SELECTED_CHILD_ID)
        eventValue["child_id"] = childId
        eventValue["Sort_category"] = sortType
        sendCleverTapEvent("Sort_leaderboardstreaks", eventValue)
    }

}
