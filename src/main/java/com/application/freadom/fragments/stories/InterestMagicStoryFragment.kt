/*
 * Loads story collections from CollectionViewModel into a three-column grid and tracks the child's
 * picks in selectedCollectionList, mirrored by each item's isSelected flag. Taps arrive through
 * onAdapterResponded, which enforces the cap and toggles the pick. A new emission of the list
 * rebuilds the selection from the kept ids. onSave needs at least one pick and passes ids and
 * names as two parallel JSON lists in selection order.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.childprofile.ChildInterestAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.FragmentChildInterestBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.ChildInterestHandler
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CollectionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * First step of the magic story: the child picks up to three story collections they like, then
 * the type step (FRAG_TYPE_MAGIC_STORY) gets their ids (arg1) and names (arg2) as JSON lists.
 */
class InterestMagicStoryFragment : BaseFragment(), ChildInterestHandler, AdapterResponseListener {

    companion object {
        /**
         * Upper limit checked in onAdapterResponded; deselecting is still allowed at the limit.
         */
        private const val MAX_INTERESTS = 3

        fun newInstance(args: Bundle?): InterestMagicStoryFragment {
            val fragment = InterestMagicStoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentChildInterestBinding
    private lateinit var collectionViewModel: CollectionViewModel
    private lateinit var interestAdapter: ChildInterestAdapter
    /**
     * Holds the same objects the adapter shows, so an item's flag and its presence here change
     * together.
     */
    private val selectedCollectionList: MutableList<CollectionDetail> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChildInterestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        collectionViewModel = ViewModelProvider(this)[CollectionViewModel::class.java]
        val name = requireContext().getUser()?.name
        binding.tvHeadingChildInterest.text =
            getString(R.string.heading_child_interest, if (name.isNullOrEmpty()) "you" else name)
        interestAdapter = ChildInterestAdapter(requireContext(), this)
        binding.rvChildInterestList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvChildInterestList.adapter = interestAdapter
        observeCollections()
    }

    private fun observeCollections() {
        // Set true while the list loads; both the success and the error path set it back to false.
        binding.isVisible = true
        compositeDisposable.add(
            collectionViewModel.getCollectionsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ collections ->
                    binding.isVisible = false
                    // Earlier picks stay marked when the list is emitted again.
                    val selectedIds = selectedCollectionList.map { it.collectionId }.toSet()
                    // Example: earlier picks with ids 4 and 9, new list with ids 2, 4 and 9: only
                    // the new objects 4 and 9 get isSelected and replace the old ones here.
                    selectedCollectionList.clear()
                    collections.forEach {
                        it.isSelected = it.collectionId in selectedIds
                        if (it.isSelected) selectedCollectionList.add(it)
                    }
                    interestAdapter.updateList(collections)
                }, { throwable ->
                    binding.isVisible = false
                    handleError(throwable)
                })
        )
    }

    override fun onAdapterResponded(data: Any?) {
        // Expects a Pair of the tapped CollectionDetail and, optionally, its adapter position;
        // anything else is ignored.
        val pair = data as? Pair<*, *> ?: return
        val collectionDetail = pair.first as? CollectionDetail ?: return
        // Example: with three picks, tapping a fourth unselected item only shows the limit toast,
        // while tapping one of the three still deselects it.
        if (selectedCollectionList.size >= MAX_INTERESTS && !collectionDetail.isSelected) {
            Utils.showToast(requireContext(), getString(R.string.magic_story_max_interest))
            return
        }
        requireContext().startHapticAnimation()
        // The flag flips first, and the list follows the new flag value.
        collectionDetail.isSelected = !collectionDetail.isSelected
        if (collectionDetail.isSelected) {
            selectedCollectionList.add(collectionDetail)
        } else {
            selectedCollectionList.remove(collectionDetail)
        }
        (pair.second as? Int)?.let { interestAdapter.notifyItemChanged(it) } ?: interestAdapter.notifyDataSetChanged()
    }

    override fun onSave() {
        // No picks: a toast shows and nothing opens.
        if (selectedCollectionList.isEmpty()) {
            Utils.showToast(requireContext(), getString(R.string.min_interest_required))
            return
        }
        // A new Bundle, so the incoming arguments are not passed on.
        val bundle = Bundle()
        // Both lists are mapped from the same ordered list, so index i of arg1 and of arg2
        // describe the same collection.
        bundle.putString("arg1", JsonUtils.jsonify(selectedCollectionList.map { it.collectionId }))
        bundle.putString("arg2", JsonUtils.jsonify(selectedCollectionList.map { it.collectionName }))
        openFragment(FRAG_TYPE_MAGIC_STORY, bundle)
    }
}
