/*
 * A two-page pager for picking a grade and then a section: page 0 holds a three-column grid of
 * grades and page 1 a list of sections, each backed by its own RecyclerView adapter. When a page
 * is created, a coroutine is launched in the supplied scope that collects a flow and pushes each
 * value into that page's adapter. Taps are forwarded into the same scope, which calls the matching
 * suspend callback with the tapped value. The pager adds and removes each page's root view through
 * instantiateItem and destroyItem.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.application.freadom.R
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.school.SelectSectionAdapter
import com.application.freadom.adapters.splashandonboard.SelectGradeAdapter
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.VerifyGradeLayoutBinding
import com.application.freadom.databinding.VerifySectionLayoutBinding
import com.application.freadom.dialog.VerifySectionState
import com.application.freadom.utils.SpacesItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VerifyGradeSectionAdapter(
    val context: Context,
    val coroutineScope: CoroutineScope,
    val gradeState: MutableSharedFlow<List<GradeDetail>>,
    val sectionState: MutableStateFlow<VerifySectionState>,
    val onGradeSelected: suspend (Int) -> Unit,
    val onSectionSelected: suspend (Int) -> Unit
) :
    PagerAdapter() {
    /**
     * The count is fixed at 2, so the pager only requests positions 0 and 1.
     */
    override fun getCount(): Int {
        return 2
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's root view as its key, so a plain equality check is
        // enough to match a view to its page.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        when(position) {
            0 -> {
                val inflater =
                    container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Passing the container gives the root its layout params, while attachToRoot is
                // false because the root is added explicitly below.
                val mItemBinding = DataBindingUtil.inflate<VerifyGradeLayoutBinding>(
                    inflater,
                    R.layout.verify_grade_layout,
                    container,
                    false
                )
                // Adapters and collectors are wired up before the root view joins the container.
                initUiComponents(position,mItemBinding)
                container.addView(mItemBinding.root)
                return mItemBinding.root
            }
            1 -> {
                val inflater =
                    container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val mItemBinding = DataBindingUtil.inflate<VerifySectionLayoutBinding>(
                    inflater,
                    R.layout.verify_section_layout,
                    container,
                    false
                )
                initUiComponents(position,mItemBinding)
                container.addView(mItemBinding.root)
                return mItemBinding.root
            }
            else -> {
                // Any other position gets a bare section layout with no adapter or collector
                // attached.
                val inflater =
                    container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val mItemBinding = DataBindingUtil.inflate<VerifySectionLayoutBinding>(
                    inflater,
                    R.layout.verify_section_layout,
                    container,
                    false
                )
                container.addView(mItemBinding.root)
                return mItemBinding.root
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view that instantiateItem added and returned, so removing it
        // detaches the whole page.
        container.removeView(`object` as View)
    }

    // Page 0 shows the grade grid, page 1 the section list.
    private fun initUiComponents(position: Int,binding:Any){
        debugLog("init ui components called...")
        when(position){
            0 ->{
                // The cast is safe only because position 0 is always paired with a grade-layout
                // binding in instantiateItem.
                binding as VerifyGradeLayoutBinding
                // Three columns per row, so seven grades lay out as rows of 3, 3 and 1.
                binding.rvGrade.layoutManager = GridLayoutManager(context,3)
                val adapter = SelectGradeAdapter {
                    // The item click handler is not a suspend function, so it launches a coroutine
                    // to call the suspend callback.
                    coroutineScope.launch {
                        onGradeSelected(it)
                    }
                }
                binding.rvGrade.adapter = adapter
                coroutineScope.launch {
                    // A shared flow's collect never returns on its own, so this loop keeps
                    // refreshing the grid until the scope is cancelled.
                    gradeState.collect {
                        adapter.setGradeList(it)
                        adapter.notifyDataSetChanged()
                    }
                }
                binding.rvGrade.addItemDecoration(SpacesItemDecoration(28))
            }
            1 ->{
                binding as VerifySectionLayoutBinding
                binding.rvSection.layoutManager = LinearLayoutManager(context)
                val adapter = SelectSectionAdapter {
                    coroutineScope.launch {
                        onSectionSelected(it)
                    }
                }
                binding.rvSection.adapter = adapter
                coroutineScope.launch {
                    // A StateFlow hands its current value to a new collector at once, so the page
                    // shows the current state as soon as it is created.
                    sectionState.collect {
                        when(it){
                            is VerifySectionState.LOADING ->{
                                binding.pgLoader.visibility = View.VISIBLE
                                // Clearing the list while loading keeps stale sections hidden
                                // behind the loader.
                                adapter.setSectionList(listOf())
                            }

                            is VerifySectionState.NETWORK_LOADED -> {
                                binding.pgLoader.visibility = View.GONE
                                // Loaded sections replace the list and the loader is hidden.
                                adapter.setSectionList(it.sectionList)
                            }

                        }
                    }
                }
            }
        }
    }

}
