/*
 * Shows the user's skill analytics in a vertical list. Once the view exists, it wires the back
 * button, creates a fragment-scoped AnalyticsViewModel and an adapter, and then fetches the skill
 * tags. A progress bar shows while the request runs. A non-empty result fills the list, while an
 * empty result or a failed request shows the empty-state layout. The adapter reports back with a
 * string message, which is shown in an alert dialog.
 */
package com.application.freadom.fragments.analyticsFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.SkillAnalyticsAdapter
import com.application.freadom.databinding.FragmentSkillAnalyticsBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.SkillTagDetail
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.analytics.AnalyticsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SkillAnalyticsFragment : BaseFragment(), View.OnClickListener, AdapterResponseListener {
    private lateinit var adapter: SkillAnalyticsAdapter
    private lateinit var analyticsViewModel: AnalyticsViewModel
    private lateinit var binding: FragmentSkillAnalyticsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSkillAnalyticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponents()
    }

    override fun onClick(v: View?) {
        // Only the back icon is registered with this listener, so any other view does nothing.
        if (v == binding.ivBack) {
            navigateBack()
        }
    }

    override fun onAdapterResponded(data: Any?) {
        // The cast assumes the adapter always sends a String, and any other type would throw a
        // ClassCastException. The dialog appears only when Utils.isNotEmpty accepts the message.
        val message = data as String
        if (Utils.isNotEmpty(message)) {
            Utils.showAlertDialog(
                activity,
                message,
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.mipmap.ic_app_launcher_rounded,
                ),
                null,
                "Ok"
            )
        }
    }

    private fun initUiComponents() {
        binding.ivBack.setOnClickListener(this)
        analyticsViewModel = ViewModelProvider(this)[AnalyticsViewModel::class.java]
        // The list stays hidden until a non-empty result arrives.
        binding.rvSkillsAnalytics.visibility = View.GONE
        // Passing this as the listener routes the adapter's callbacks to onAdapterResponded.
        adapter = SkillAnalyticsAdapter(requireContext(), true, this)
        binding.rvSkillsAnalytics.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        binding.rvSkillsAnalytics.adapter = adapter
        getSkillTags()
    }

    private fun getSkillTags() {
        // doOnSubscribe sits below subscribeOn, so it runs on the subscribing main thread and can
        // safely show the progress bar before the io work starts.
        compositeDisposable.add(analyticsViewModel.getSkillTagList()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { binding.pgProgress.visibility = View.VISIBLE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detailsList ->
                binding.pgProgress.visibility = View.GONE
                updateSkillTagList(detailsList)
            }, { binding.llEmptyState.visibility = View.VISIBLE
                binding.pgProgress.visibility = View.GONE
                binding.rvSkillsAnalytics.visibility = View.GONE
            }))
    }

    private fun updateSkillTagList(detailsList: MutableList<SkillTagDetail>) {
        // An empty result is treated like a failure in the UI, showing the empty state instead of
        // an empty list.
        if (detailsList.isNotEmpty()) {
            binding.llEmptyState.visibility = View.GONE
            binding.rvSkillsAnalytics.visibility = View.VISIBLE
            adapter.updateList(detailsList)
        } else {
            binding.llEmptyState.visibility = View.VISIBLE
            binding.rvSkillsAnalytics.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The arguments are stored as given; this fragment never reads them.
         */
        fun newInstance(args: Bundle?): SkillAnalyticsFragment {
            val fragment = SkillAnalyticsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
