/*
 * Shows a child's profile as four swipeable tabs in a ViewPager2, linked to a TabLayout by
 * TabLayoutMediator, and keeps the host activity's premium banner in step with the visible tab.
 * Both view models are taken from the NewMainActivity scope, so child selection and statistics are
 * shared with other screens of that activity. Setup runs in onViewCreated: the view models, then
 * the pager and tabs, then the LiveData observers. Every onResume asks again for the selected
 * child's statistics over RxJava and re-applies the banner rule for the current tab.
 */
package com.application.freadom.fragments.childprofile

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.childprofile.ChildProfileTabPagerAdapter
import com.application.freadom.databinding.FragmentBaseProfileBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.analytics.ProfileViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BaseProfileFragment : BaseFragment(), ViewPager.OnPageChangeListener {
    companion object {
        private const val TAG = "BaseProfileFragment"
        fun newInstance(args: Bundle?): BaseProfileFragment {
            return BaseProfileFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var binding: FragmentBaseProfileBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: ChildProfileTabPagerAdapter
    /**
     * Index order here must match the adapter's page order, because both the mediator and
     * getPageName look tabs up by position.
     */
    private val tabTitles = arrayOf("GROWTH", "PROGRESS", "INFO", "PAYMENT")
    /**
     * Starts at 0, so a first selection of page 0 counts as no change and sends no analytics
     * event.
     */
    private var previousPageIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBaseProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        requestChildStatisticsOnResume()
        checkPremiumBannerVisibility(binding.vpChildProfile.currentItem)
    }

    private fun initComponents() {
        // Both view models are scoped to the activity, so this fragment sees the same instances
        // and LiveData as the activity's other fragments.
        profileViewModel = ViewModelProvider(activity as NewMainActivity)[ProfileViewModel::class.java]
        mainViewModel = ViewModelProvider(activity as NewMainActivity)[MainViewModel::class.java]

        setUpTabLayoutWithViewPager()
        observeChildDetails()
    }

    private fun observeChildDetails() {
        // Any child selection clears the cached stats, whatever value is emitted.
        mainViewModel.childSelectedLiveData.observe(viewLifecycleOwner, {
            profileViewModel.deleteStats()
        })

        // Stats are fetched again only for a true value; null and false are ignored.
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner, { switched ->
            switched?.let {
                if (it) requestChildStatistics()
            }
        })
    }

    private fun setUpTabLayoutWithViewPager() {
        adapter = ChildProfileTabPagerAdapter(childFragmentManager, lifecycle)
        binding.vpChildProfile.adapter = adapter
        // With four pages, a limit of 3 keeps every other page alive, so switching tabs does not
        // rebuild the child fragments.
        binding.vpChildProfile.offscreenPageLimit = 3
        TabLayoutMediator(binding.tbChildLayout, binding.vpChildProfile) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // The tab listener is added before the first page change, so the tab selection that the
        // mediator forwards from setCurrentItem reaches it.
        setTabListener()
        setTitlesAtTabs()
        // Opens the page index that the activity remembers, so returning to the profile restores
        // the last tab.
        changeCurrentTab((activity as NewMainActivity).currentProfilePageIndex)
        binding.vpChildProfile.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Because of the && short-circuit, the premium access check runs only when page 1 is
            // selected.
            override fun onPageSelected(position: Int) {
                // The progress tab is gated behind premium access
                if (position == 1 && !(requireActivity() as BaseActivity)
                        .canUserAccessPremiumFeatures(requireActivity() as BaseActivity,10))
                {
                    return
                }
                super.onPageSelected(position)
            }
        })
    }

    private fun setTitlesAtTabs() {
        (0 until binding.tbChildLayout.tabCount).forEach { i ->
            binding.tbChildLayout.getTabAt(i)?.apply {
                // Only tabs whose custom view is an AppCompatTextView get a title here; other tabs
                // keep the text set by the mediator.
                val customView = this.customView
                if (customView is AppCompatTextView) {
                    customView.text = tabTitles[i]
                }
            }
        }
    }

    private fun setTabListener() {
        binding.tbChildLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tab may be null, and checkPremiumBannerVisibility does nothing for a null
                // position.
                checkPremiumBannerVisibility(tab?.position)
                val view = tab?.customView
                if (view is AppCompatTextView) {
                    view.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.main_tab_color_purple)
                    )
                    // The selected tab uses the medium font and purple color, and onTabUnselected
                    // reverts it to regular and grey.
                    view.typeface = Typeface.createFromAsset(
                        requireActivity().assets,
                        "fonts/Rubik-Medium.ttf"
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                if (view is AppCompatTextView) {
                    view.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.tab_color_grey)
                    )
                    view.typeface = Typeface.createFromAsset(
                        requireActivity().assets,
                        "fonts/Rubik-Regular.ttf"
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun changeCurrentTab(currentProfilePageIndex: Int) {
        // The banner rule is applied here directly as well as through the tab listener, so the
        // initial page sets the banner even if no tab selection event follows.
        binding.vpChildProfile.setCurrentItem(currentProfilePageIndex, true)
        checkPremiumBannerVisibility(currentProfilePageIndex)
    }

    private fun requestChildStatistics() {
        // Reads the child id from preferences on each call rather than caching it, so a switched
        // child is picked up.
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        profileViewModel.getChildProfileStats(selectedChildId)
    }

    private fun requestChildStatisticsOnResume() {
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        // The request runs on the io scheduler, and its result is delivered on the main thread.
        val requestChildStats = profileViewModel.requestChildStats(selectedChildId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The disposable joins compositeDisposable from BaseFragment; the success value is ignored
        // and only errors go to handleError.
        compositeDisposable.add(requestChildStats.subscribe({ t ->

        }, { throwable ->
            handleError(throwable)
        }))

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        // An event is sent only when the page actually changes; for example, going from 0 to 3
        // sends To=Profile_Payment and From=Profile_Growth.
        if (position != previousPageIndex) {
            registerTabBarClickCleverTapEvent(
                destination = getPageName(position), source = getPageName(previousPageIndex)
            )
        }
        previousPageIndex = position
    }

    private fun registerTabBarClickCleverTapEvent(
        destination: String, source: String,
    ) {
        // The keys "To" and "From" and the name "Navigation to" are the event's fields as sent to
        // the analytics call.
        val profileHashMap = HashMap<String, String>()
        profileHashMap["To"] = destination
        profileHashMap["From"] = source
        sendCleverTapEvent("Navigation to", profileHashMap)
    }

    private fun checkPremiumBannerVisibility(position: Int?) {
        position?.let {
            // Page 3 (PAYMENT) hides the banner and stores false, while any other page asks the
            // activity to check the subscription and stores true.
            if (it == 3) {
                (activity as NewMainActivity).hidePremiumBanner()
                Prefs.setPrefs("premium_banner_visibility", false)
            } else {
                (activity as NewMainActivity).checkSubscribedToPremium()
                Prefs.setPrefs("premium_banner_visibility", true)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Positions outside 0 to 3 map to an empty string instead of throwing.
     */
    private fun getPageName(position: Int): String =
        when (position) {
            0 -> "Profile_Growth"
            1 -> "Profile_Performance"
            2 -> "Profile_Info"
            3 -> "Profile_Payment"
            else -> ""
        }
}
