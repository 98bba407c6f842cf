/*
 * Hosts the task tabs of the main screen: a ViewPager2 whose pages come from TaskViewPagerAdapter,
 * labelled through a TabLayoutMediator and styled by a tab listener. Once the view exists,
 * initComponents fetches the ProfileViewModel and MainViewModel scoped to the host
 * NewMainActivity, builds a one-title pager, and starts observing child selection and switching to
 * clear or reload child statistics. A list update request rebuilds the pager with one or two
 * titles, depending on whether the stored user has a school code. Page changes feed the
 * premium-banner check, and the page-change listener sends a navigation analytics event with the
 * names of the old and new pages.
 */
package com.application.freadom.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.Home.TaskViewPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentBaseTaskBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.analytics.ProfileViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class BaseTaskFragment : BaseChildObserverFragment(), ViewPager.OnPageChangeListener {

    private lateinit var binding: FragmentBaseTaskBinding

    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Replaced each time the pager is rebuilt, both in setUpTabLayoutWithViewPager and in
     * onListUpdateRequested.
     */
    private lateinit var adapter: TaskViewPagerAdapter
    /**
     * Titles are looked up by tab position, so position 0 is "GUIDED LEARNING" and position 1 is
     * "ASSIGNMENTS".
     */
    private val tabTitles: Array<String> =
        arrayOf("GUIDED LEARNING", "ASSIGNMENTS")
    private lateinit var mainViewModel: MainViewModel
    var childUser: User? = null
    /**
     * Starts at 0 to match the pager's first page; onPageSelected compares against it and then
     * overwrites it.
     */
    private var previousPageIndex: Int = 0

    companion object {
        private val TAG = "BaseTaskFragment"

        /**
         * Attaches the given bundle, which may be null, as the fragment arguments.
         */
        fun newInstance(args: Bundle?): BaseTaskFragment = BaseTaskFragment().apply {
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        debugLog("base task frag on create called")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the root is not added to the container here; the returned view is what
        // the fragment system attaches.
        binding = FragmentBaseTaskBinding.inflate(inflater, container, false)
        debugLog("base task frag on create view called")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    private fun initComponents() {
        // The provider is scoped to the activity, so these view models are shared with the
        // activity and any other fragment using the same scope; the !! throws if the fragment has
        // no activity, and the cast fails if the host is not NewMainActivity.
        profileViewModel = activity?.run {
            ViewModelProvider(this as NewMainActivity).get(ProfileViewModel::class.java)
        }!!
        mainViewModel =
            activity?.run {
                ViewModelProvider(this as NewMainActivity)
                    .get(MainViewModel::class.java)
            }!!

        // Both view models must be set before this point, because the observers registered next
        // read mainViewModel and profileViewModel.
        setUpTabLayoutWithViewPager()

        observeChildDetails()
    }

    private fun observeChildDetails(){
        // Any emission, whatever its value, deletes the cached profile stats; observers end with
        // the view lifecycle.
        mainViewModel.childSelectedLiveData.observe(viewLifecycleOwner) {
            profileViewModel.deleteStats()
        }

        // Only a non-null true reloads statistics; false and null are ignored.
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    requestChildStatistics()
                }
            }
        }
    }

    /**
     * Only stores the user for later reads; no view is refreshed here.
     */
    override fun onChildDetailUpdated(user: User?) {
        debugLog("on child detail updated..user..." + user)
        childUser = user
    }


    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        if (shouldUpdate) {
            // The child comes from the stored user, not from childUser; a null user or a false
            // flag leaves the pager unchanged.
            val child = requireContext().getUser()
            if (child != null) {
                val schoolCode = child.schoolCode
                debugLog("child..." + child + "...school code..." + schoolCode)
                // With a school code the pager gets both titles and the tab strip and separator
                // are shown; with a null or empty code it gets only the first title and both views
                // are hidden.
                if (!child.schoolCode.isNullOrEmpty()) {
                    adapter = TaskViewPagerAdapter(
                        arrayOf("GUIDED LEARNING", "ASSIGNMENTS"),
                        childFragmentManager,
                        requireActivity().lifecycle
                    )
                    binding.tbChildLayout.visibility = View.VISIBLE
                    binding.shadowSeperator.visibility = View.VISIBLE
                } else {
                    adapter = TaskViewPagerAdapter(
                        arrayOf("GUIDED LEARNING"),
                        childFragmentManager,
                        requireActivity().lifecycle
                    )
                    binding.tbChildLayout.visibility = View.GONE
                    binding.shadowSeperator.visibility = View.GONE
                }

                binding.vpChildProfile.adapter = adapter
                // Lets up to 3 pages on each side of the current one stay created.
                binding.vpChildProfile.offscreenPageLimit = 3
                // The mediator labels each tab from tabTitles by position, so a position beyond 1
                // would be out of range for that array.
                TabLayoutMediator(binding.tbChildLayout, binding.vpChildProfile) { tab, position ->
                    tab.text = tabTitles[position]
                }.attach()
                setTabListener()
                setTitlesAtTabs()
            }
        }
    }

    override fun onChildSelected(user: User?) {
        debugLog("on child selected..." + user)
    }
    override fun onImagesChosen(images: MutableList<ChosenImage>?) {
        TODO("Not yet implemented")
    }

    override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {
        TODO("Not yet implemented")
    }

    override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {
        TODO("Not yet implemented")
    }

    private fun setUpTabLayoutWithViewPager() {
        // Starts with only the first title; onListUpdateRequested may later swap in the two-title
        // adapter.
        adapter = TaskViewPagerAdapter(
            arrayOf("GUIDED LEARNING"),
            childFragmentManager,
            requireActivity().lifecycle
        )
        binding.vpChildProfile.adapter = adapter
        binding.vpChildProfile.offscreenPageLimit = 3
        TabLayoutMediator(binding.tbChildLayout, binding.vpChildProfile) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        setTabListener()
        setTitlesAtTabs()

        binding.vpChildProfile.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Position 1 asks canUserAccessPremiumFeatures with the activity and 10; when it
                // returns false, the method returns before calling the base implementation.
                if(position==1){
                   val activity = (requireActivity() as BaseActivity)
                    if(!activity.canUserAccessPremiumFeatures(activity, 10)){
                        return
                    }
                }
                super.onPageSelected(position)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume refetches the stats and re-syncs the banner with the page that is currently
        // shown.
        requestChildStatisticsOnResume()
        checkPremiumBannerVisibility(binding.vpChildProfile.currentItem)
    }

    private fun setTitlesAtTabs() {
        // Only tabs whose custom view is an AppCompatTextView get text; tabs without one are
        // skipped.
        for (i in 0 until binding.tbChildLayout.tabCount) {
            binding.tbChildLayout.getTabAt(i)?.customView?.let {
                if (it is AppCompatTextView) {
                    it.text = tabTitles[i]
                }
            }
        }
    }


    private fun setTabListener() {
        // Unselected tabs turn grey with the regular font and selected tabs turn purple with the
        // medium font; each change loads the typeface from assets again.
        binding.tbChildLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    if (it is AppCompatTextView) {
                        it.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.tab_color_grey
                            )
                        )
                        it.setTypeface(
                            Typeface.createFromAsset(
                                requireActivity().assets,
                                "fonts/Rubik-Regular.ttf"
                            )
                        )
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Runs before the styling step, and also for tabs without a custom view; a null
                // tab makes the check do nothing.
                checkPremiumBannerVisibility(tab?.position)
                tab?.customView?.let {
                    if (it is AppCompatTextView) {
                        it.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.main_tab_color_purple
                            )
                        )
                        it.setTypeface(
                            Typeface.createFromAsset(
                                requireActivity().assets,
                                "fonts/Rubik-Medium.ttf"
                            )
                        )
                    }
                }
            }

        })


    }

    private fun changeCurrentTab(currentProfilePageIndex: Int) {
        // Scrolls to the page with animation, then applies the banner rule for that index.
        binding.vpChildProfile.setCurrentItem(currentProfilePageIndex, true)
        checkPremiumBannerVisibility(currentProfilePageIndex)
    }

    private fun requestChildStatistics() {
        // Reads the selected child id from Prefs under "selectedChildId".
        profileViewModel.getChildProfileStats(childId = Prefs.getPrefsString("selectedChildId"))
    }

    private fun requestChildStatisticsOnResume() {
        // The request runs on the io scheduler and its result is delivered on the main thread;
        // success is ignored, errors go to handleError, and the subscription is kept in
        // compositeDisposable so it can be disposed with the fragment.
        compositeDisposable.add(
            profileViewModel.requestChildStats(
                childId = Prefs.getPrefsString("selectedChildId")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, { error ->
                    handleError(error)
                })
        )
    }


    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // An event is sent only when the page changes, e.g. going from 0 to 1 sends To
        // "Profile_Performance" and From "Profile_Growth"; the index is stored in either case.
        if (position != previousPageIndex) {
            val previousPageName: String = getPageName(previousPageIndex)
            val currentPageName: String = getPageName(position)
            registerTabBarClickCleverTapEvent(
                pageName = currentPageName,
                previousPageName = previousPageName
            )
        }
        previousPageIndex = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    private fun registerTabBarClickCleverTapEvent(pageName: String, previousPageName: String) {
        val eventProperties: HashMap<String, String> = HashMap()
        eventProperties["To"] = pageName
        eventProperties["From"] = previousPageName
        // Sends the event name "Navigation to" with the To and From properties built above.
        sendCleverTapEvent("Navigation to", eventProperties)
    }

    private fun checkPremiumBannerVisibility(position: Int?) {
        position?.let {
            // Index 3 hides the banner and stores false under "premium_banner_visibility"; any
            // other non-null index asks the activity to check the subscription and stores true; a
            // null index changes nothing.
            if (it == 3) {
                (activity as NewMainActivity).hidePremiumBanner()
                Prefs.setPrefs("premium_banner_visibility", false)
            } else {
                (activity as NewMainActivity).checkSubscribedToPremium()
                Prefs.setPrefs("premium_banner_visibility", true)
            }
        }
    }

    // Method to return page name
    private fun getPageName(position: Int): String {
        // Indices 0 to 3 map to fixed analytics names; any other index yields an empty string.
        return when (position) {
            0 -> "Profile_Growth"
            1 -> "Profile_Performance"
            2 -> "Profile_Info"
            3 -> "Profile_Payment"
            else -> ""
        }
    }


}
