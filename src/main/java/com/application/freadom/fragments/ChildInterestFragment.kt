/*
 * Shows a bottom sheet where the user must pick exactly three interest collections for a child,
 * then saves them. onCreateDialog inflates the binding and runs initComponents, which builds the
 * view models, the disposable container and the grid adapter, and starts a one-time load.
 * onViewCreated then subscribes to the collections stream that fills the adapter. Taps come back
 * through onAdapterResponded, which flips isSelected on the shared CollectionDetail objects and
 * keeps selectedCollectionList in step. onSave sends the chosen ids, and on a true response it
 * logs an event and dismisses. Every Rx subscription is held in compositeDisposable.
 */
package com.application.freadom.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.childprofile.ChildInterestAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.FragmentChildInterestBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.request.ChildInterestRequest
import com.application.freadom.utils.ItemOffsetDecoration
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CollectionViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ChildInterestFragment : BaseBottomSheet(), ChildInterestHandler, AdapterResponseListener {

    private lateinit var binding: FragmentChildInterestBinding
    private lateinit var childInterestAdapter: ChildInterestAdapter
    /**
     * Nullable, so every ?.add call silently skips subscribing until initComponents has created
     * it.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var childName: String? = null
    private lateinit var collectionViewModel: CollectionViewModel
    private lateinit var userViewModel: UserViewModel
    /**
     * The load in requestCollectionData only runs while this is still empty.
     */
    private var collectionDetailList: List<CollectionDetail> = emptyList()
    /**
     * Holds the same objects the adapter shows, so remove finds the tapped item by equality.
     * onAdapterResponded caps it at three.
     */
    private var selectedCollectionList: MutableList<CollectionDetail> = mutableListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = FragmentChildInterestBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        initBottomSheet(dialog, binding.root, Utils.dpToPx(50))
        initComponents()
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeChildInterest()
    }

    override fun onAdapterResponded(data: Any?) {
        // Expects a Pair of the tapped CollectionDetail and its adapter position as an Int. Any
        // other payload throws ClassCastException.
        val pair = data as Pair<*, *>
        val collectionDetail = pair.first as CollectionDetail
        // If already 3 collection selected and the user selects to add more, show toast and do nothing
        if (selectedCollectionList.size >= 3 && !collectionDetail.isSelected) {
            Utils.showToast(requireContext(), getString(R.string.collection_add_error))
            return
        }
        requireContext().startHapticAnimation()
        // Flips the flag on the model object itself, so the adapter sees the new state when the
        // item is rebound.
        collectionDetail.isSelected = !collectionDetail.isSelected
        if (collectionDetail.isSelected) {
            selectedCollectionList.add(collectionDetail)
        } else if (selectedCollectionList.isNotEmpty()) {
            selectedCollectionList.remove(collectionDetail)
        }

        // Redraws only the tapped cell rather than the whole grid.
        childInterestAdapter.notifyItemChanged(pair.second as Int)
    }

    override fun onSave() {
        // Saving needs exactly three selections. With fewer, a toast is shown and no request is
        // sent.
        if (selectedCollectionList.isNotEmpty() && selectedCollectionList.size == 3) {
            val selectedCollectionMap = mutableMapOf<String, MutableList<CollectionDetail>>()
            selectedCollectionList.forEach { collectionDetail ->
                val collectionId = collectionDetail.collectionId
                // Groups by collectionId, so two selected details with the same id become one key.
                // The request then carries fewer than three ids. mutableMapOf keeps insertion
                // order, so ids go out in tap order.
                val listForCollectionId = selectedCollectionMap.getOrPut(collectionId) { mutableListOf() }
                listForCollectionId.add(collectionDetail)
            }

            val firstCollection = selectedCollectionMap.keys.toMutableList()

            val childInterestRequest = ChildInterestRequest(firstCollection)
            // The loader is hidden in both the success and error callbacks of the request.
            Utils.showLoader(requireContext(), getString(R.string.loading))
            requestChildInterestUpdate(childInterestRequest)

        } else {
            Utils.showToast(requireContext(), getString(R.string.min_interest_required))
        }
    }

    /**
     * Perform network call to update the Child Interest
     *
     * @param childInterestRequest : Child Interest list request
     */
    private fun requestChildInterestUpdate(childInterestRequest: ChildInterestRequest) {
        compositeDisposable?.add(
            userViewModel.requestChildInterestUpdate(childInterestRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> //onSuccess
                        Utils.hideLoader()
                        // On a false response the loader is hidden, but the sheet stays open with
                        // no message.
                        if (response) {
                            // Any exception from logging, the toast or dismiss is printed and
                            // swallowed, so the sheet may stay open.
                            try {
                                registerEventForSelectChildInterest()
                                Utils.showToast(context, "Interest Updated")
                                dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    },
                    { throwable: Throwable ->
                        //onError
                        Utils.hideLoader()
                        handleError(throwable)
                    })
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear cancels the pending subscriptions but leaves the container usable for later add
        // calls.
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed) {
                compositeDisposable!!.clear()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed) {
                compositeDisposable?.clear()
            }
        }
    }

    private fun initComponents() {
        binding.handler = this

        childName?.let {
            binding.tvHeadingChildInterest.text = getString(R.string.heading_child_interest, it)
        }

        // ViewModelProvider(this) scopes both view models to this fragment, not to the activity.
        collectionViewModel = ViewModelProvider(this)[CollectionViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        compositeDisposable = CompositeDisposable()
        initInterestAdapter()
        requestCollectionData()
    }

    private fun requestCollectionData() {
        // binding.isVisible is set true for the duration of the load. It is reset to false on
        // success, on error, or when the stream delivers data. The success result is ignored,
        // because the displayed list comes only from observeChildInterest.
        if (collectionDetailList.isEmpty()) {
            binding.isVisible = true
            compositeDisposable?.add(
                collectionViewModel.getAllCollectionList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { //onSuccess
                            binding.isVisible = false
                        },
                        { throwable: Throwable -> // onError
                            binding.isVisible = false
                            handleError(throwable)
                        })
            )
        }
    }

    private fun initInterestAdapter() {
        childInterestAdapter = ChildInterestAdapter(requireContext(), this)
        binding.rvChildInterestList.let {
            it.adapter = childInterestAdapter
            // Three-column grid. The decoration gets 8dp converted to pixels plus the value 2.
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            val spacing = Utils.dpToPx(8) // Convert 8dp to pixels
            it.addItemDecoration(ItemOffsetDecoration(spacing, 2))
        }
    }

    /**
     * Depends on collectionViewModel and compositeDisposable from initComponents. It must run
     * after onCreateDialog, or the lateinit access throws.
     */
    private fun observeChildInterest() {
        compositeDisposable?.add(
            collectionViewModel.getCollectionsList()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { collectionModalList ->
                        updateCollectionList(collectionModalList)
                    },
                    { throwable: Throwable -> // onError
                        handleError(throwable)
                    })
        )
    }

    private fun updateCollectionList(collectionModalList: List<CollectionDetail>) {
        binding.isVisible = false
        collectionDetailList = collectionModalList
        // The cast assumes the emitted list is a mutable list at runtime. A read-only list would
        // throw here.
        childInterestAdapter.updateList(collectionDetailList as MutableList<CollectionDetail>)
    }

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        binding.isVisible = false
        // getString and the snackbar need the fragment attached, so errors arriving after detach
        // are only printed.
        if (isAdded) {
            Utils.showSnackBarTop(activity, getString(R.string.error_general))
        }
    }

    private fun registerEventForSelectChildInterest() {
        val data = HashMap<String, Any?>()
        // Preferences follow selection order: preference1 is the earliest tapped item that is
        // still selected.
        data["child_id"] = Prefs.getPrefsString("selectedChildId")
        if (selectedCollectionList.isNotEmpty() && selectedCollectionList.size > 0) {
            data["preference1"] = selectedCollectionList[0].collectionName
        }
        if (selectedCollectionList.isNotEmpty() && selectedCollectionList.size > 1) {
            data["preference2"] = selectedCollectionList[1].collectionName
        }
        if (selectedCollectionList.isNotEmpty() && selectedCollectionList.size > 2) {
            data["preference3"] = selectedCollectionList[2].collectionName
        }

        // Sends the collected child id and up to three preference names under one event name.
        sendCleverTapEvent("Collection_preference", data)
    }
}
