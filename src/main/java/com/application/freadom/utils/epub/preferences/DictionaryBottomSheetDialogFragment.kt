/*
 * Shows a bottom sheet with one word and the list of meanings that the activity-scoped
 * EpubViewModel fetches for it. onCreateDialog builds a dialog half the screen tall, onCreateView
 * supplies the layout and onViewCreated starts the lookup. The request runs on the IO scheduler,
 * and the spinner, list or not-available text are updated on the main thread. Closing the sheet
 * runs the onDialogClosed callback.
 */
package com.application.freadom.utils.epub.preferences

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.epub.DictionaryWordMeaningAdapter
import com.application.freadom.databinding.DictionaryBottomSheetDialogFragmentLayoutBinding
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DictionaryBottomSheetDialogFragment(val word: String = "", val onDialogClosed: () -> Unit = {}) : BaseBottomSheet() {

    private var _binding : DictionaryBottomSheetDialogFragmentLayoutBinding? = null
    // Throws a NullPointerException if read before a layout has been inflated into _binding.
    val binding : DictionaryBottomSheetDialogFragmentLayoutBinding
        get() = _binding!!

    // Scoped to the host activity, so the sheet shares the reader's EpubViewModel; the factory is
    // used only if the activity has none yet.
    private val epubViewModel by activityViewModels<EpubViewModel> {
        EpubViewModelFactory(
            requireActivity().application,
            (requireActivity().application as FreadomApplication).readium.streamer,
            requireContext().getNavigatorPreferences()
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        _binding = DictionaryBottomSheetDialogFragmentLayoutBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // Sizes the sheet to half the activity's screen height.
        initBottomSheet(dialog, binding.root, ScreenUtils.getScreenHeight(requireActivity())/2, false)
        dialog.window?.setDimAmount(0.2f)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the caller's callback before the base class finishes dismissing.
        onDialogClosed()
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaces the binding made in onCreateDialog, so onViewCreated fills the layout returned
        // here.
        _binding = DictionaryBottomSheetDialogFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dictionaryWordTv.text = word
        val adapter = DictionaryWordMeaningAdapter()
        binding.meaningRv.adapter = adapter
        binding.meaningRv.layoutManager = LinearLayoutManager(requireContext())
        // Because of the safe call, if networkDisposable is null the argument is never evaluated
        // and no lookup starts; otherwise the subscription is held in that container.
        epubViewModel.networkDisposable?.add(epubViewModel.getWordMeaning(word)
            .doOnSubscribe {
                // Runs at subscription, before the request, resetting the sheet to its loading
                // state.
                binding.loadingPg.visibility = View.VISIBLE
                binding.notAvailableTv.visibility = View.GONE
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                debugLog("dictionary data..." + JsonUtils.jsonify(it))
                binding.loadingPg.visibility = View.GONE
                // Hands the adapter a new ArrayList copy of the response's data.
                adapter.submitList(ArrayList(it.data))
            }, {
                // An error leaves the list empty and shows the not-available message.
                binding.notAvailableTv.visibility = View.VISIBLE
                binding.loadingPg.visibility = View.GONE
            })
        )
    }
}
