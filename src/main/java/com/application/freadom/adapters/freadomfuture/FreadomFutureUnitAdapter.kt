/*
 * Shows a list of units as rows, each styled by whether it is locked or completed. Tapping an
 * unlocked row puts the unit, as JSON, into a Bundle and opens a UnitListClickDialog. The view
 * holder is registered as that dialog's handler. The dialog's close and start buttons are then
 * passed to the FreadomListHandler, together with the holder's adapter position. The parent's
 * context is used both for the toast and as the FragmentActivity that hosts the dialog.
 */
package com.application.freadom.adapters.freadomfuture

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterFreadomFutureUnitBinding
import com.application.freadom.dialog.UnitListClickDialog
import com.application.freadom.dialog.UnitListDialogHandler
import com.application.freadom.extensions.capitalizeString
import com.application.freadom.fragments.freadomfuture.FreadomListHandler
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

class FreadomFutureUnitAdapter(private val listener: FreadomListHandler) :
    ListAdapter<FreadomFutureUnitResponse, FreadomFutureUnitAdapter.ViewHolder>(
        FreadomFutureUnitDiffUtil()
    ) {
    inner class ViewHolder(
        private val binding: AdapterFreadomFutureUnitBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root),
        UnitListDialogHandler {

        /**
         * Each bind sets the row's text, its dim level and its end icon, and replaces the click
         * listener so it uses the current item.
         */
        fun bindViews(freadomFutureUnitResponse: FreadomFutureUnitResponse) {
            binding.tvUnit.text = freadomFutureUnitResponse.name.capitalizeString()
            // The locked check comes before the completed check, so a unit flagged as both shows
            // the lock icon. Locked and completed rows are both dimmed to 0.6 alpha, while other
            // rows stay fully opaque with no icon.
            if (freadomFutureUnitResponse.is_locked) changeTheme(
                0.6f,
                R.drawable.ic_locked_fade
            ) else if (freadomFutureUnitResponse.is_completed) {
                changeTheme(0.6f, R.drawable.ic_completed_small)
            } else {
                changeTheme(1f)
                binding.tvUnit.setPadding(10, 0, 40, 0)
            }
            binding.tvUnit.setOnClickListener {
                // The lock state is read from the item captured at bind time, not looked up again
                // when the row is clicked.
                if (!freadomFutureUnitResponse.is_locked) {
                    val bundle = Bundle()
                    // The dialog receives the whole unit as a JSON string under the key "arg1".
                    bundle.putString("arg1", JsonUtils.jsonify(freadomFutureUnitResponse))
                    val unitListClickDialog = UnitListClickDialog.newInstance(bundle)
                    unitListClickDialog.initializeListeners(this@ViewHolder)
                    // The cast needs the row's context to be a FragmentActivity; any other context
                    // throws ClassCastException here.
                    unitListClickDialog.show((context as FragmentActivity).supportFragmentManager,unitListClickDialog.tag)
                } else
                    Utils.showToast(context, "Not Unlocked Yet.")

            }
        }

        /**
         * A drawable id of 0, the default, removes the end icon, so an unlocked row bound after a
         * locked one loses the lock.
         */
        private fun changeTheme(alpha: Float, lockedDrawable: Int = 0) {
            binding.tvUnit.alpha = alpha
            binding.tvUnit.setCompoundDrawablesWithIntrinsicBounds(0, 0, lockedDrawable, 0)
        }

        override fun onCloseButtonCallBack() {
            // The position is read when the dialog button is pressed, so it reflects any list
            // changes made since the bind.
            listener.onDialogButtonClose(absoluteAdapterPosition)
        }

        override fun onClickStartUnit() {
            listener.onDialogStartButton(absoluteAdapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterFreadomFutureUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bindViews(data)
    }
}
