/*
 * Shows the publication's navigable links as an indented flat list and sends the chosen entry back
 * to the reader through the EpubViewModel shared by the host activity. When the view is created,
 * the fragment takes the publication from that view model and picks which link list to show. It
 * flattens that list with childrenOf into (depth, link) pairs and submits them to the adapter.
 * Selecting an entry turns its link into a locator, passes it to redirectFromToc and then leaves
 * this screen.
 */
package com.application.freadom.fragments.epub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.adapters.EpubTocRecyclerViewAdapter
import com.application.freadom.databinding.FragmentEpubContentsBinding
import com.application.freadom.extensions.epubTesting
import com.application.freadom.extensions.getNavigatorPreferences
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.EpubViewModel
import com.application.freadom.viewmodels.EpubViewModelFactory
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.opds.images

class EpubContentsFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading binding before that, or after it is cleared, throws because of
     * the !! in the getter.
     */
    var _binding: FragmentEpubContentsBinding? = null
    val binding: FragmentEpubContentsBinding
        get() = _binding!!
    private lateinit var publication: Publication
    lateinit var tableOfContentsAdapter: EpubTocRecyclerViewAdapter
    var links: List<Link> = listOf()

    /**
     * activityViewModels scopes the instance to the host activity, so any fragment of the same
     * activity asking for EpubViewModel gets this same object. The factory lambda runs only on
     * first access.
     */
    private val epubViewModel: EpubViewModel by activityViewModels {
        val app = (requireActivity().application as FreadomApplication).readium
        EpubViewModelFactory(
            application = requireActivity().application,
            streamer = app.streamer,
            preferencesDataStore = requireContext().getNavigatorPreferences()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentEpubContentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        epubViewModel.publication?.let { pub ->
            publication = pub
            // Fall back to the reading order, then the images, when there is no table of contents
            links =  if (publication.tableOfContents.isNotEmpty()) {
                publication.tableOfContents
            } else if(publication.readingOrder.isNotEmpty()) {
                publication.readingOrder
            } else if(publication.images.isNotEmpty()){
                publication.images
            }  else {
                listOf()
            }

            // The click handler captures the non-null pub rather than the lateinit field.
            // redirectFromToc is called before navigateBack, so the locator is handed over before
            // this screen leaves.
            tableOfContentsAdapter = EpubTocRecyclerViewAdapter( onLinkSelected = {
                val locator = pub.locatorFromLink(it)
                epubTesting("location..." + JsonUtils.jsonify(locator))
                epubViewModel.redirectFromToc(locator)
                navigateBack()
            })

        }

        // Each top-level link becomes a depth-0 entry followed by its whole subtree. For example,
        // chapter A with sections A1 and A2, where A1 has A1a, yields (0,A), (1,A1), (2,A1a),
        // (1,A2). When links is empty the result is an empty list.
        val contentTree = links.flatMap{link ->
            listOf(0 to link) + childrenOf(0 to link)
        }

        binding.tableOfContentRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter is attached only when the publication branch above has run.
            if (this@EpubContentsFragment::tableOfContentsAdapter.isInitialized) {
                adapter = tableOfContentsAdapter
            }
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }

        // This relies on the adapter having been created above; if the view model has no
        // publication, the lateinit adapter is never set and the list is left without entries.
        if (::tableOfContentsAdapter.isInitialized) {
            tableOfContentsAdapter.submitList(contentTree)
        }


        binding.backBtn.setOnClickListener {
            navigateBack()
        }

    }

    // Flattens the link's descendants depth-first, paired with their nesting level
    fun childrenOf(parent: Pair<Int, Link>): List<Pair<Int, Link>> {
        // Depth grows by one per nesting level. A link without children returns an empty list,
        // which ends the recursion.
        val level = parent.first + 1
        return parent.second.children.flatMap { children ->
            listOf(level to children) + childrenOf(level to children)
        }
    }

    companion object {
        private val TAG = EpubContentsFragment::class.simpleName

        fun newInstance(args: Bundle): EpubContentsFragment {
            val fragment = EpubContentsFragment()
            fragment.arguments = args
            return fragment


        }
    }

}
