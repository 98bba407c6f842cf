/*
 * Provides the in-book search screen of an EPUB reader. Each change to the search field is passed
 * to the view model's search. Paged results from the view model feed the list adapter. The view
 * model's locator list drives the empty-results label and the section headers. Tapping a result
 * sends its locator back to the caller as a fragment result. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.application.freadom.fragments.epub

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.adapters.epub.EpubSearchResultAdapter
import com.application.freadom.databinding.FragmentEpubSearchBinding
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.utils.epub.SectionDecoration
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.readium.r2.streamer.Streamer

class EpubSearchFragment : Fragment() {

    private var _binding: FragmentEpubSearchBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this fragment shares search state with the activity and its
     * other fragments; the factory gets the app's streamer and navigator preferences.
     */
    private val viewModel: EpubViewModel by activityViewModels {
        val application: Application = requireActivity().application
        val streamer: Streamer =
            (requireActivity().application as FreadomApplication).readium.streamer
        val preferences =
            requireContext().getNavigatorPreferences()

        EpubViewModelFactory(application, streamer, preferences)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEpubSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = viewLifecycleOwner.lifecycleScope
        // The position is ignored and only the locator is returned; the class name is both the
        // request key and the bundle key, so a listener must use the same name to read it.
        val adapter = EpubSearchResultAdapter {_, locator ->
            val result = Bundle()
            result.putParcelable(EpubSearchFragment::class.java.name, locator)
            setFragmentResult(EpubSearchFragment::class.java.name, result)
        }
        // Both collectors use the view's lifecycle scope, so they stop when the view is destroyed,
        // before the binding is cleared.
        viewModel.searchResult.onEach { adapter.submitData(it) }.launchIn(scope)
        viewModel.searchLocators.onEach {
            binding.noResultLabel.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }.launchIn(scope)
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.v("Sam testing","text changed..." + s)

                // Every keystroke starts a new search with the field's full current text.
                viewModel.search(s.toString())
            }

        })

        binding.searchRecyclerView.adapter = adapter
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.searchRecyclerView.addItemDecoration(
            SectionDecoration(
                binding.searchRecyclerView.context,
                object : SectionDecoration.Listener {

                    // A header starts at position 0 and wherever a title differs from the previous
                    // item's; titles A, A, B give headers at 0 and 2, and positions outside the
                    // list get none except 0.
                    override fun isStartOfSection(itemPos: Int): Boolean {
                        val locators = viewModel.searchLocators.value
                        return itemPos == 0 || itemPos in locators.indices && locators.getOrNull(
                            itemPos
                        )?.title != locators.getOrNull(itemPos - 1)?.title
                    }

                    // Gives an empty title when the position is outside the locator list.
                    override fun sectionTitle(itemPos: Int): String =
                        viewModel.searchLocators.value.getOrNull(itemPos)?.title ?: ""
                }
            )
        )

        // Divider between search results
        binding.searchRecyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.searchRecyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter throws after this, so nothing may touch binding once the view is
        // gone.
        _binding = null
    }

}
