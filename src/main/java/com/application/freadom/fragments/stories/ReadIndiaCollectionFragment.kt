/*
 * Lists Read India collections vertically and opens a collection's detail screen when one is
 * tapped, logging an analytics event first. initComponents creates the view model, sets the
 * data-binding handler and the adapter, then starts a one-shot RxJava request whose progress and
 * result flags drive the layout through binding variables. Taps come back from the adapter through
 * onAdapterResponded as a position that is looked up in collectionDetailList. The back button
 * reaches onBackButtonCallBack through the CollectionHandler set on the binding.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.adapters.CollectionsListAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.FragmentReadIndiaCollectionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.CollectionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ReadIndiaCollectionFragment : BaseFragment(),AdapterResponseListener, CollectionHandler {
    companion object {
        fun newInstance(args: Bundle): ReadIndiaCollectionFragment {
            return ReadIndiaCollectionFragment().also {
                it.arguments = args
            }
        }
    }

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReadIndiaCollectionBinding
    private lateinit var collectionListAdapter: CollectionsListAdapter
    private lateinit var collectionViewModel: CollectionViewModel

    /**
     * The list onAdapterResponded indexes by position; it starts empty.
     */
    private var collectionDetailList: List<CollectionDetail> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReadIndiaCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onAdapterResponded(obj: Any?) {
        // The adapter must pass an Int position: any other type makes this cast throw
        // ClassCastException, and a position outside collectionDetailList throws
        // IndexOutOfBoundsException.
        val collectionPosition = obj as Int
        val collectionDetail = collectionDetailList[collectionPosition]
        // The analytics event goes out before the screen changes.
        cleverTapReadIndiaCollectionClickEvent(collectionDetail)
        openCollectionDetail(collectionDetail)
    }

    override fun onBackButtonCallBack() {
       navigateBack()
    }

    private fun initComponents() {
        // Scoped to this fragment, so the view model outlives configuration changes but not
        // removal of the fragment.
        collectionViewModel = ViewModelProvider(this)[CollectionViewModel::class.java]
        // set handler
        binding.handler = this
        // set collection count text
        binding.collectionCount = "0"
        // initialized collection adapter
        initCollectionAdapter()
        // request collection list
        requestReadIndiaCollection()

    }

    /**
     * The subscription is kept in compositeDisposable; work runs on the io scheduler and results
     * are handled on the main thread, and ReadIndiaRequest(0, 1, null) is sent unchanged.
     */
    private fun requestReadIndiaCollection() {
        compositeDisposable.add(
            collectionViewModel.getReadIndiaCollection(ReadIndiaRequest(0, 1, null))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // The spinner shows as soon as the request is subscribed; both the success and
                    // the error path hide it again.
                    binding.isProgressVisible = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.isProgressVisible = false
                    // A null or an empty result both count as no data; for a non-empty result the
                    // count shown is collectionDetailList.size, not the size of result.
                    if (response.result != null && response.result.isNotEmpty()) {
                        binding.isDataFetched = true
                        binding.collectionCount = collectionDetailList.size.toString()
                    } else {
                        binding.isDataFetched = false
                    }
                }, { throwable ->
                    binding.isProgressVisible = false
                    // BaseFragment's handleError gets the throwable only after the spinner is
                    // hidden.
                    handleError(throwable)
                })
        )
    }

    private fun initCollectionAdapter() {
        // The fragment is passed as the adapter's AdapterResponseListener, which is how taps reach
        // onAdapterResponded.
        collectionListAdapter = CollectionsListAdapter(
            requireContext(),
            this
        )
        binding.rvCollections.adapter = collectionListAdapter
        binding.rvCollections.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    private fun openCollectionDetail(collectionDetail: CollectionDetail) {
        val bundle = Bundle().also {
            // The detail screen receives the whole collection as one JSON string under arg1.
            it.putString("arg1", JsonUtils.jsonify(collectionDetail))
        }
        // FRAG_COLLECTION_DETAIL selects the collection detail screen through openFragment in
        // BaseFragment.
        openFragment(FRAG_COLLECTION_DETAIL, bundle)
    }

    /**
     * source_page_id is fixed, so every View Collection event from this screen carries the same
     * origin next to the collection's name and id.
     */
    private fun cleverTapReadIndiaCollectionClickEvent(collectionDetail: CollectionDetail) {
        val propertyMap = HashMap<String, Any?>()
        propertyMap["collection_name"] = collectionDetail.collectionName
        propertyMap["collection_id"] = collectionDetail.collectionId
        propertyMap["source_page_id"] = "Read India Collection page"
        sendCleverTapEvent("View Collection", propertyMap)
    }

}
