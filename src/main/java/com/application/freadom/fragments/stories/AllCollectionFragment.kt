/*
 * Shows a vertical list of story collections and opens a collection's detail screen when a row is
 * tapped, or right away when the fragment is started with a collection in its arguments. On view
 * creation it checks the arguments first. It then gets the view models, loads the selected child's
 * user, subscribes to the collections stream and starts a fetch. Each list the stream emits is
 * stored in collectionDetailList, which later tap positions index into. A detail screen opens only
 * when the premium access check on the user's account details passes, and it receives the
 * collection as JSON under "arg1".
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.CollectionsListAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentAllCollectionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.AccessManager
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.CollectionViewModel
import com.application.freadom.viewmodels.story.StoryViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

class AllCollectionFragment : BaseFragment(), AdapterResponseListener {

    /**
     * Local variables
     */
    private var collectionDetailList: List<CollectionDetail> = emptyList()
    /**
     * Holds the bundle last passed to the collection detail screen; it is written only in
     * openCollectionDetail.
     */
    var data: Bundle? = null


    /**
     * Components
     */
    private lateinit var binding: FragmentAllCollectionBinding
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var collectionViewModel: CollectionViewModel
    private lateinit var collectionListAdapter: CollectionsListAdapter
    private var user: User? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    override fun onAdapterResponded(obj: Any?) {
        // The adapter must report the tapped row's position as an Int, or the cast throws. That
        // position must also lie within collectionDetailList, which holds the same list the
        // adapter was given.
        val position = obj as Int
        val collectionDetail = collectionDetailList[position]
        cleverTapCollectionClickEvent(collectionDetail)
        openCollectionDetail(collectionDetail)
    }

    private fun openCollectionDetail(collectionDetail: CollectionDetail) {
        // When this check returns false, nothing is opened here and the analytics event has
        // already been sent.
        if (AccessManager.checkUserAccessToPremiumFeature(
                user?.accountDetails, requireActivity() as BaseActivity
            )
        ) {
            val bundle = Bundle()
            bundle.putString("arg1", JsonUtils.jsonify(collectionDetail))
            data = bundle
            openFragment(FRAG_COLLECTION_DETAIL, bundle)
        }
    }

    private fun extractArguments() {
        if (arguments != null) {
            if (arguments!!.getString("arg2") != null) {
                // "arg2" is expected to hold a CollectionDetail serialized as JSON; the cast
                // throws if objectify returns anything else.
                val obj = JsonUtils.objectify(
                    arguments!!.getString("arg2"), CollectionDetail::class.java
                ) as CollectionDetail
                openCollectionDetail(obj)
                // Clearing the arguments keeps this collection from opening again when the view is
                // created a second time.
                arguments = null
            }
        }
    }

    private fun initComponents() {
        // ViewModel
        collectionViewModel = ViewModelProvider(this).get(CollectionViewModel::class.java)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        // The child id comes from the "selectedChildId" preference, and user stays whatever this
        // lookup returns.
        user = storyViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))
        observeCollectionsList()
        requestCollection()

        //back btn
        binding.apply {
            tvBackBtn.setOnClickListener { navigateBack() }
            btnRetry.setOnClickListener {
                requestCollection()
            }
        }
        // adapter
        initCollectionAdapter()
    }

    private fun requestCollection() {
        // The loader shows only while nothing has loaded yet, so a retry with a list on screen
        // keeps that list visible.
        if (collectionDetailList.isEmpty()) {
            binding.pgLoader.visibility = View.VISIBLE
        }
        // The value emitted here is ignored. The list itself arrives through collectionsList in
        // observeCollectionsList, so this success callback only hides the loader.
        compositeDisposable.add(collectionViewModel.allCollectionList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    binding.pgLoader.visibility = View.GONE
                },
                {
                    binding.pgLoader.visibility = View.GONE
                    handleError(it)
                }
            )
        )
    }

    private fun observeCollectionsList() {
        // distinctUntilChanged drops a list equal to the previous one, so an identical emission
        // does not resubmit the adapter or change the empty state.
        compositeDisposable.add(collectionViewModel.collectionsList
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    updateCollectionList(it)
                },
                { handleError(it) }
            )
        )
    }

    private fun initCollectionAdapter() {
        collectionListAdapter = CollectionsListAdapter(requireContext(), this)
        binding.rvCollections.adapter = collectionListAdapter
        binding.rvCollections.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL, false
        )
    }

    private fun updateCollectionList(collections: List<CollectionDetail>) {
        binding.pgLoader.visibility = View.GONE
        // Stored before the adapter gets the list, so positions from later taps index the list
        // that is shown.
        collectionDetailList = collections
        binding.tvTotalCollection.text = collectionDetailList.size.toString()
        collectionListAdapter.submitList(collections)
        // For an empty list the count reads "0" and the empty-state layout replaces the list area.
        if (collections.isEmpty()) {
            binding.llEmptyState.visibility = View.VISIBLE
        } else {
            binding.llEmptyState.visibility = View.GONE
        }
    }

    private fun cleverTapCollectionClickEvent(collection: CollectionDetail?) {
        val prop = HashMap<String, Any?>()
        // No event is sent for a null collection; "source_page_id" is always "Collection page".
        if (collection != null) {
            prop["collection_name"] = collection.getCollectionName()
            prop["collection_id"] = collection.getCollectionId()
            prop["source_page_id"] = "Collection page"
            sendCleverTapEvent("View Collection", prop)
        }
    }

    companion object {
        /**
         * A bundle with an "arg2" collection JSON makes the new fragment open that collection's
         * detail as soon as its view is created.
         */
        fun newInstance(bundle: Bundle) =
            AllCollectionFragment().apply {
                arguments = bundle
            }
    }
}
