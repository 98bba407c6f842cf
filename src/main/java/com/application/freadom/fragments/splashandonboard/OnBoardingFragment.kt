/*
 * Shows a four-page walkthrough that advances itself every three seconds. It also offers two
 * buttons, and each one opens the login/sign-up activity with a request code that selects the
 * flow. onViewCreated sizes the pager for tablets, fills the page list, binds the adapter and tab
 * indicator, and starts the auto-scroll coroutine. Both button handlers forward any deep-link data
 * held by the hosting SplashActivity.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.SplashActivity
import com.application.freadom.adapters.walkthrough.WalkThroughAdapter
import com.application.freadom.databinding.FragmentOnBoardingBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.WalkThroughData
import com.application.freadom.utils.isTablet
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingFragment : BaseFragment(), OnBoardingHandler {
    /**
     * Assigned in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: FragmentOnBoardingBinding? = null
    val binding get() = _binding!!

    /**
     * Arguments to the fragment
     */
    var data: Bundle? = null
    /**
     * Cleared and refilled in initComponents, so it holds exactly four pages after each view
     * creation.
     */
    private val walkthroughList = ArrayList<WalkThroughData>()
    /**
     * Set from the list size when auto-scrolling starts and used as the wrap-around bound.
     */
    private var NUM_PAGES = 0
    /**
     * Holds the index of the next page to show and is advanced after each scroll.
     */
    private var currentPosition = 0;

    companion object {
        fun newInstance(args: Bundle): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    /**
     * Function to extract arguments passed to the fragment
     */
    private fun extractArguments() {
        data = this.arguments
    }

    /**
     * Function to init all components
     */
    private fun initComponents() {
        // On tablets the pager height is switched to wrap content.
        if (requireContext().isTablet()) {
            binding.let { binding ->
                (binding.viewPager.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    // Reassigning layoutParams makes the view apply the changed height.
                    binding.viewPager.layoutParams = this
                }
            }
        }
        // Clearing first stops a recreated view from appending a second set of four pages.
        walkthroughList.clear()
        walkthroughList.add(WalkThroughData(1))
        walkthroughList.add(WalkThroughData(2))
        walkthroughList.add(WalkThroughData(3))
        walkthroughList.add(WalkThroughData(4))
        val adapter = WalkThroughAdapter(walkthroughList)
        binding.viewPager.adapter = adapter
        // Keeps the tab indicator in step with the pager; the empty lambda leaves each tab with
        // default content.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
            // To manipulate every tab, if needed
        }.attach()
        binding.handler = this
        // Starts only after the adapter is set, so setCurrentItem has pages to move between.
        startAutoScrolling()
    }

    // Click of school code button
    override fun onSchoolCodeButtonClick() {
        requireContext().startHapticAnimation()
        val bundle = Bundle()
        // Marks the school code path. The FRAG_SCHOOL_CODE request code below tells the next
        // activity which flow to open.
        bundle.putBoolean("arg1", true)
        (requireActivity() as SplashActivity).data.getString("deepLinkData")
            ?.let { bundle.putString("deepLinkData", it) }
        bundle.putInt("arg_code", FRAG_SCHOOL_CODE)
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(
            bundle,
            false
        )
    }


    // Click of continue button
    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        val bundle = Bundle()
        (requireActivity() as SplashActivity).data.getString("deepLinkData")
            ?.let { bundle.putString("deepLinkData", it) }
        // The plain continue path uses FRAG_PARENT_LOGIN. Deep link data is forwarded only when
        // the splash activity holds it.
        bundle.putInt("arg_code", FRAG_PARENT_LOGIN)
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(
            bundle,
            false
        )
    }

    private fun startAutoScrolling() {
        // Runs in the fragment's lifecycleScope, so the loop is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            NUM_PAGES = walkthroughList.size
            // Runs at most 1000 steps 3000 ms apart, which is about 50 minutes, and then stops.
            for (i in 0 until 1000) {
                // With four pages, positions 0 to 3 are shown in turn; when currentPosition
                // reaches 4 it resets to 0.
                if (currentPosition == NUM_PAGES) {
                    currentPosition = 0
                }
                // The post-increment shows the current page before advancing, so the first pass
                // shows page 0.
                binding.viewPager.setCurrentItem(currentPosition++, true)
                // delay suspends the coroutine without blocking the main thread between page
                // changes.
                delay(3000)
            }
        }
    }
}
