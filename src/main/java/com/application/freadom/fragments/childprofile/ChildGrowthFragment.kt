/*
 * Shows a child's reading statistics. When the view is created it calls getChildStat on a
 * ProfileViewModel shared with the host activity, then observes that model's stats LiveData to
 * switch between the loader, the error panel and the stats scroll view. When data arrives it fills
 * the counters and builds a three-slice pie chart of stories, activities and freads. Tapping a
 * slice dims the other two count rows, and clearing the selection restores them. Retry fetches the
 * stats again using the stored child id, and the empty-chart button switches the main activity to
 * tab 0.
 */
package com.application.freadom.fragments.childprofile

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.databinding.FragmentChildGrowthBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.ChildProfileStatsDetails
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.ProfileViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Registers itself as the pie chart's selection listener in prepareChart, so it receives the slice
 * callbacks.
 */
class ChildGrowthFragment : BaseFragment(), OnChartValueSelectedListener {
    private lateinit var binding: FragmentChildGrowthBinding
    private lateinit var profileViewModel: ProfileViewModel
    private var userViewModel: UserViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildGrowthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the instance and its LiveData are shared with other fragments
        // of the activity; the cast throws if the host is not NewMainActivity.
        profileViewModel =
            ViewModelProvider(activity as NewMainActivity).get(ProfileViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        // The fetch can start before the observer is attached because LiveData hands its latest
        // value to a new observer.
        profileViewModel.getChildStat()
        initComponents()
        observeChildStats()
    }

    private fun initComponents() {
        binding.btnRetry.setOnClickListener {
            val selectedChildId = Prefs.getPrefsString("selectedChildId")
            // If no child id is stored, tapping retry does nothing.
            if (selectedChildId != null)
                profileViewModel.getChildProfileStats(selectedChildId)
        }
        binding.incChartEmptyState.btnStartReading.setOnClickListener {
            (requireActivity() as NewMainActivity).changeCurrentTab(0)
        }
    }

    private fun observeChildStats() {
        profileViewModel.childStatsLiveData.observe(viewLifecycleOwner) {
            // INVISIBLE rather than GONE keeps the loader's space in the layout, so the
            // surrounding views do not shift.
            binding.pgLoader.visibility = if (it.isLoading) View.VISIBLE else View.INVISIBLE

            //Error State
            binding.llEmptyState.visibility =
                if (it.isError && it.data == null) View.VISIBLE else View.INVISIBLE

            if (it.data != null) {
                updateChildProfileStats(it.data)
            } else {
                //Hide default view
                binding.svGrowthData.visibility = View.INVISIBLE
            }
        }
    }

    private fun updateChildProfileStats(childProfileStatsDetails: ChildProfileStatsDetails?) {
        childProfileStatsDetails?.let {
            // Resets any dimming left by an earlier slice selection before new data is shown.
            binding.llActivitesDone.alpha = 1f
            binding.llFreadsCompleted.alpha = 1f
            binding.llStoriesRead.alpha = 1f

            //Prepare pie chart data
            prepareChart(childProfileStatsDetails)

            //Populate view data
            binding.tvActivitiesDoneCount.text = childProfileStatsDetails.activityDone.toString()
            binding.tvFreadsCompleted.text = childProfileStatsDetails.freadDone.toString()
            binding.tvStoriesRead.text = childProfileStatsDetails.storyRead.toString()
            binding.tvTotalFreadPoints.text = childProfileStatsDetails.freadomPoint.toString()
            // The value is divided by 60 before being shown as minutes; for an integer field, 150
            // becomes 2 because the remainder is dropped.
            val offlineReadingTimeInMins =
                (childProfileStatsDetails.offlineTimeSpent / 60).toString()
            binding.tvReadMins.text =
                getString(R.string.readTime, offlineReadingTimeInMins)
            binding.tvCurrentStreak.text =
                getString(R.string.text_days, childProfileStatsDetails.streak.toString())
            binding.tvBestStreak.text =
                getString(R.string.text_days, childProfileStatsDetails.maxStreak.toString())

            //Show default view
            binding.svGrowthData.visibility = View.VISIBLE
        }
    }

    private fun prepareChart(childProfileStatsDetails: ChildProfileStatsDetails) {
        //Calculate total
        val totalReadingActivitiesCount =
            (childProfileStatsDetails.storyRead + childProfileStatsDetails.activityDone + childProfileStatsDetails.freadDone).toDouble()

        // The total is a Double, so the divisions below give fractions instead of truncating to
        // zero. A total below 1 means the three counts give nothing to draw, so the empty-state
        // panel replaces the chart.
        if (totalReadingActivitiesCount < 1) {
            //If no data to show in chart then show empty state
            binding.pieChart.visibility = View.GONE
            toggleEmptyChartState(true)
        } else {
            //Show default pie chart view
            binding.pieChart.visibility = View.VISIBLE
            toggleEmptyChartState(false)
        }

        //Add to charts
        val yvalues = ArrayList<PieEntry>()

        //Read Stories
        val storiesPercent =
            (childProfileStatsDetails.storyRead / totalReadingActivitiesCount).toFloat() * 100
        // The second argument is the entry's data tag; onValueSelected reads it back to tell which
        // slice was tapped, so tags 0, 1 and 2 must stay in step with those branches.
        yvalues.add(PieEntry(storiesPercent, 0))

        //Do Quizzes/Activities
        val activityPercent =
            (childProfileStatsDetails.activityDone / totalReadingActivitiesCount).toFloat() * 100
        yvalues.add(PieEntry(activityPercent, 1))

        //Do Challenges
        val challengesPercent = (childProfileStatsDetails.freadDone / totalReadingActivitiesCount)
        yvalues.add(PieEntry((challengesPercent.toFloat() * 100), 2))

        val dataSet = PieDataSet(yvalues, "")
        dataSet.sliceSpace = 3f
        // Shaders are applied by position, so the three gradients follow the entry order: stories,
        // activities, freads.
        dataSet.shaders = getGradientShadersList()

        val data = PieData(dataSet)
        data.setDrawValues(false)
        // Formats values with zero decimals, though values are not drawn because of the line
        // above.
        data.setValueFormatter(DefaultValueFormatter(0))
        data.setValueTextColor(Color.DKGRAY)
        binding.pieChart.data = data
        binding.pieChart.isDrawHoleEnabled = false
        // The chart turns the entry values into percentages of their sum; the entries here already
        // add up to 100, so the result is the same.
        binding.pieChart.setUsePercentValues(true)

        // no description text
        binding.pieChart.description.isEnabled = false
        binding.pieChart.isRotationEnabled = false
        binding.pieChart.setDrawEntryLabels(false)

        // Clears any highlight from earlier data so that no slice shows as selected after a
        // refresh.
        binding.pieChart.highlightValues(null)
        binding.pieChart.legend.isEnabled = false
        binding.pieChart.transparentCircleRadius = 100f

        binding.pieChart.setOnChartValueSelectedListener(this)
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        // Only the tags 0, 1 and 2 set in prepareChart are handled; any other value matches no
        // branch, and the alphas stay unchanged.
        when ((e.data as Int)) {
            //Story clicked
            0 -> {
                binding.llStoriesRead.alpha = 1f
                binding.llActivitesDone.alpha = 0.5f
                binding.llFreadsCompleted.alpha = 0.5f
            }

            //Activity clicked
            1 -> {
                binding.llActivitesDone.alpha = 1f
                binding.llStoriesRead.alpha = 0.5f
                binding.llFreadsCompleted.alpha = 0.5f
            }

            //Freads clicked
            2 -> {
                binding.llFreadsCompleted.alpha = 1f
                binding.llStoriesRead.alpha = 0.5f
                binding.llActivitesDone.alpha = 0.5f
            }
        }
    }

    /**
     * Called when the selection is cleared; it undoes any dimming from onValueSelected.
     */
    override fun onNothingSelected() {
        binding.llActivitesDone.alpha = 1f
        binding.llFreadsCompleted.alpha = 1f
        binding.llStoriesRead.alpha = 1f
    }

    /**
     * Builds one gradient for each slice from paired start and end colors.
     */
    private fun getGradientShadersList(): List<Shader> {
        val listStartColorCodes = arrayOf("#ffa97b", "#c27dff", "#c5e91a")
        val listEndColorCodes = arrayOf("#f4712b", "#7927c2", "#1ccfb9")

        val listShaders = ArrayList<Shader>()
        for (position in listEndColorCodes.indices) {
            val startColor: Int = Color.parseColor(listStartColorCodes[position])
            val endColor: Int = Color.parseColor(listEndColorCodes[position])
            // The gradient runs along a fixed diagonal from (50dp, 50dp) to (100dp, 100dp); CLAMP
            // repeats the end colors outside that span, so the visible gradient does not depend on
            // the chart's size.
            val shader: Shader = LinearGradient(
                Utils.dpToPxFloat(50F), Utils.dpToPxFloat(50F),
                Utils.dpToPxFloat(100F), Utils.dpToPxFloat(100F),
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
            listShaders.add(shader)
        }
        return listShaders
    }

    /**
     * Only the empty-state include is toggled here; prepareChart sets the pie chart's own
     * visibility next to each call.
     */
    private fun toggleEmptyChartState(isChartDetailsEmpty: Boolean) {
        binding.incChartEmptyState.root.visibility =
            if (isChartDetailsEmpty) View.VISIBLE else View.GONE
    }
}
