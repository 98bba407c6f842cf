/*
 * Lists PlanDetail entries as selectable subscription plans, with their fields filled through data
 * binding. Tapping a row reports only its adapter position to onPlanSelectedCallBack. The row's
 * highlight comes from planDetail.isSelected, which the adapter never changes. A tap therefore
 * shows a new highlight only after updated plans are passed to setSubscriptionPlanList, which
 * redraws every row.
 */
package com.application.freadom.adapters.childprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.debugLog
import com.application.freadom.databinding.AdapterSubscriptionPlanBinding
import com.application.freadom.modals.response.payment.PlanDetail

/**
 * The callback receives an adapter position, so the caller looks the plan up in its own list.
 */
class SubscriptionPlanAdapter(private val onPlanSelectedCallBack: (Int) -> Unit
) :
    RecyclerView.Adapter<SubscriptionPlanAdapter.ViewHolder>() {

    private var subscriptionPlanList: List<PlanDetail> = listOf()

    /**
     * Replaces the shown plans and refreshes every row.
     */
    fun setSubscriptionPlanList(availablePlans: List<PlanDetail>) {
        subscriptionPlanList = availablePlans
        debugLog("available plans..." + availablePlans)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSubscriptionPlanBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_subscription_plan,
            parent,
            false
        )
        // The parent's context is kept in the holder so bindViews can load the background
        // drawables.
        return ViewHolder(binding,parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(subscriptionPlanList[position])
    }

    override fun getItemCount(): Int {
        return subscriptionPlanList.size
    }

    inner class ViewHolder(private val binding: AdapterSubscriptionPlanBinding
        , private val context : Context) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder and reads absoluteAdapterPosition at click time, so
         * it follows the row as it moves. During removal that value can be
         * RecyclerView.NO_POSITION, which is -1.
         */
        init {
            binding.clRoot.setOnClickListener {
                onPlanSelectedCallBack(absoluteAdapterPosition)
            }
        }
        fun bindViews(planDetail: PlanDetail) {
            // planDetails is the layout's data-binding variable that fills the plan's text fields.
            binding.planDetails = planDetail
            // Both branches assign a background, so a reused holder never keeps the previous
            // plan's grey or orange state.
            if (!planDetail.isSelected){
                binding.clSubRoot.background = ContextCompat.getDrawable(context,R.drawable.background_round_edges_grey_selector)
            }
            else{
                binding.clSubRoot.background = ContextCompat.getDrawable(context,R.drawable.background_round_edges_orange_selector)
            }
        }
    }
}
