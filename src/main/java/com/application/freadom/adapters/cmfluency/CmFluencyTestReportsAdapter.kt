/*
 * Shows a list of test reports in a RecyclerView, binding each row's layout to one TestReport and
 * reporting row taps back to the owner by position. The whole list is replaced through the setter,
 * which redraws every row. When isSqueezed is true, each row's width is set to 74% of the screen
 * width as its holder is created.
 */
package com.application.freadom.adapters.cmfluency

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterCmFluencyTestReportItemBinding
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.utils.ScreenUtils

/**
 * onPDFViewerClicked receives the row's adapter position, not the report, so the caller must look
 * the item up in the list it supplied. isSqueezed is read only in the ViewHolder init block, so it
 * affects rows only as they are created.
 */
class CmFluencyTestReportsAdapter(
    private val onPDFViewerClicked: (Int) -> Unit,
    private var isSqueezed: Boolean,
) :
    RecyclerView.Adapter<CmFluencyTestReportsAdapter.ViewHolder>() {

    /**
     * Starts empty, so the adapter reports zero rows until the setter is called.
     */
    private var cmFluencyReportList: List<TestReport> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setCmFluencyTestReportList(cmFluencyReportList: List<TestReport>) {
        this.cmFluencyReportList = cmFluencyReportList
        // No diffing is done here, so every visible row is rebound, even if most reports are
        // unchanged.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterCmFluencyTestReportItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_cm_fluency_test_report_item,
                parent, false
            )
        // The parent's context goes to the holder so it can read the screen width while it is
        // being constructed.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(cmFluencyReportList[position])
    }

    override fun getItemCount(): Int {
        return cmFluencyReportList.size
    }

    inner class ViewHolder(
        private val binding: AdapterCmFluencyTestReportItemBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            if (isSqueezed) {
                val deviceWidth = ScreenUtils.getScreenWidth(context)
                // The cast holds because inflating with the RecyclerView as parent (not attached)
                // gives the root layout params generated by the RecyclerView.
                val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
                // On a 1080 px wide screen this is 1080 × 0.74 = 799.2, and toInt truncates it to
                // 799 px.
                layoutParams.width = (deviceWidth * 0.74).toInt()
                binding.root.layoutParams = layoutParams
            }
            // The listener is set once per holder. The position is read at click time, so it
            // follows the row after it is rebound, and it is RecyclerView.NO_POSITION (-1) while
            // the row is being removed.
            binding.clRoot.setOnClickListener {
                onPDFViewerClicked(absoluteAdapterPosition)
            }
        }

        fun bindViews(testReport: TestReport) {
            binding.testReport = testReport
        }
    }
}
