/*
 * Shows a swipeable pager of activity experiences passed in through fragment arguments, opening at
 * a given page, with a back button and a report-abuse popup. onViewCreated first parses the
 * arguments into activityExperienceData and currentPosition, then builds the pager, which needs
 * that parsed data. On the opening page and on every page change, the fragment compares the shown
 * experience's childId with the child stored in Prefs and hides the report icon for that child's
 * own entries. Picking the popup item needs a connection, shows a loader and, after a delay, a
 * success alert if the fragment is still attached.
 */
package com.application.freadom.experiences

import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.ExperiencePagerAdapter
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.google.gson.reflect.TypeToken

import kotlinx.android.synthetic.main.fragment_experience.*

class ExperienceFragment : BaseFragment(), PopupMenu.OnMenuItemClickListener {

    // The bundle is expected to carry "arg1" as the starting page index and "arg2" as a JSON array
    // of experiences, both read in extractData.
    companion object {
        fun newInstance(args: Bundle) = ExperienceFragment().apply {
            arguments = args
        }
    }

    // Set from "arg1"; Bundle.getInt yields 0 when the key is absent, and -1 skips moving the
    // pager.
    private var currentPosition: Int = 0
    // Created only once and then reused, so a recreated view gets the same adapter instance.
    private var experiencePagerAdapter: ExperiencePagerAdapter? = null
    private var activityExperienceData = listOf<ActivityExperienceData>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_experience, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run first: the adapter and the visibility check both read
        // activityExperienceData.
        extractData()
        initUiComponents()
    }

    private fun initUiComponents() {
        tvBackBtn.setOnClickListener {
            navigateBack()
        }

        ivReportAbuse.setOnClickListener {
            showPopUpMenu()
        }

        setExperiencePagerAdapter()
    }

    private fun setExperiencePagerAdapter() {
        if (experiencePagerAdapter == null) {
            experiencePagerAdapter = ExperiencePagerAdapter(activityExperienceData, childFragmentManager)
        }
        vpExperience.adapter = experiencePagerAdapter
        // A position of -1 leaves the pager on its default first page.
        if (currentPosition != -1) {
            vpExperience.currentItem = currentPosition
        }

        // The page listener is attached only after the starting page is set, so that page's icon
        // visibility is checked directly here.
        checkReportAbuseVisibility(currentPosition)

        vpExperience.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                checkReportAbuseVisibility(position)
            }

        })

    }

    private fun checkReportAbuseVisibility(position: Int) {
        // Guards an empty list or an out-of-range page; for example, position 3 with 3 items
        // leaves the icon as it was.
        if (position >= 0 && position < activityExperienceData.size) {
            // The icon is hidden when the experience belongs to the currently selected child, who
            // is not offered a report on their own entry.
            if (Prefs.getPrefsString("selectedChildId") == activityExperienceData[position].childId) {
                ivReportAbuse.visibility = View.GONE
            } else {
                ivReportAbuse.visibility = View.VISIBLE
            }
        }
    }

    // On missing arguments or an empty JSON string, it shows an error snackbar and navigates back;
    // initUiComponents still runs afterwards with the empty default list.
    private fun extractData() {
        arguments?.let {
            val json = it.getString("arg2")
            currentPosition = it.getInt("arg1")
            if (Utils.isNotEmpty(json)) {
                // The parsed result is cast unchecked to the list type given by the TypeToken.
                activityExperienceData = JsonUtils.arrayObjectify(
                    json,
                    object : TypeToken<List<ActivityExperienceData>>() {}.type
                ) as List<ActivityExperienceData>
            } else {
                Utils.showSnackBarTop(activity, getString(R.string.error_general))
                navigateBack()
            }
        } ?: run {
            Utils.showSnackBarTop(activity, getString(R.string.error_general))
            navigateBack()
        }
    }

    private fun showPopUpMenu() {

        // The themed wrapper makes the popup use the R.style.PopupMenu style.
        val wrapper = ContextThemeWrapper(requireActivity(), R.style.PopupMenu)
        val popupMenu = PopupMenu(wrapper, ivReportAbuse)
        popupMenu.apply {
            menu.add("Report Abuse")
            // The popup has a single item, so onMenuItemClick does not inspect which item was
            // picked.
            setOnMenuItemClickListener(this@ExperienceFragment)
            show()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Without a connection, only a toast is shown and no loader appears.
        if (NetworkUtils.isInternetConnected(requireActivity())) {
            // The report is only simulated: a loader is shown for a random delay, then success
            val delay = Utils.randomNumber(500, 1000)
            Utils.showLoader(requireContext(), getString(R.string.loading))
            // The isAdded check stops requireContext from throwing if the fragment was detached
            // during the 500–1000 ms wait.
            Handler().postDelayed({
                if (isAdded) {
                    Utils.hideLoader()
                    Utils.showAlertDialog(requireContext(), "Reported successfully", null, null, "ok")
                }
            }, delay.toLong())
        } else {
            Utils.showShortToast(requireContext(), getString(R.string.error_internet))
        }
        // Returning true marks the click as handled.
        return true
    }

}
