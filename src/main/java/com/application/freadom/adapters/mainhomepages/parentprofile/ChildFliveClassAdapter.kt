/*
 * Lists a child's upcoming live classes, each with a join button and a copy-link action. The whole
 * list is replaced through setUpComingClassesList, which redraws every row. Each row binds its
 * item to the layout's data variable and sets the button state and the formatted time and date.
 * Both actions pass the row position to ChildFliveClassHandler, which must resolve it against the
 * same list that was passed in.
 */
package com.application.freadom.adapters.mainhomepages.parentprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterChildFliveClassBinding
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.utils.Utils

class ChildFliveClassAdapter(
    private val lisener: ChildFliveClassHandler
) : RecyclerView.Adapter<ChildFliveClassAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setUpComingClassesList is called.
     */
    private var upComingFliveClassesList = listOf<UpComingFliveClassData>()

    fun setUpComingClassesList(upComingFliveClassData: List<UpComingFliveClassData>){
        upComingFliveClassesList = upComingFliveClassData
        // No diffing is done, so every visible row rebinds even when only one class has changed.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterChildFliveClassBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_child_flive_class ,parent,false
        )
        return ViewHolder(binding,parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(upComingFliveClassesList[position])
    }

    override fun getItemCount(): Int {
        return upComingFliveClassesList.size
    }

    inner class ViewHolder(private val binding : AdapterChildFliveClassBinding, private val context : Context) : RecyclerView.ViewHolder(binding.root){

        /**
         * The listeners are attached once; absoluteAdapterPosition is read at tap time, so the
         * handler gets the row's current index.
         */
        init {
            binding.btnJoinClass.setOnClickListener {
                lisener.onJoinClassCallBack(absoluteAdapterPosition)
            }
            binding.tvCopyLink.setOnClickListener {
                lisener.onCopyLinkCallBack(absoluteAdapterPosition)
            }
        }
        fun bindViews(upComingFliveClassData: UpComingFliveClassData) {
            binding.upComingFliveClassData = upComingFliveClassData
            // When is_visible is false, the button turns grey and stops taking taps; the else
            // branch restores the purple background and enables it again for recycled rows.
            if (upComingFliveClassData.is_visible.not()){
                binding.btnJoinClass.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_button_grey_round_edges_selector
                )
                binding.btnJoinClass.isEnabled = false
            }else{
                binding.btnJoinClass.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_button_dark_purple_round_edges_selector
                )
                binding.btnJoinClass.isEnabled = true
            }
            // Time and date both come from the same session_start value, each formatted by a
            // different Utils helper.
            binding.tvClassTime.text = Utils.parseDateUTCToTime(upComingFliveClassData.session_start)
            binding.tvClassDate.text = Utils.getCurrentDateInSpecificFormat(upComingFliveClassData.session_start)
        }
    }
}
