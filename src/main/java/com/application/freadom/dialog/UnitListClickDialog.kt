/*
 * Shows a non-cancelable, centred dialog describing one unit, built from a JSON string passed
 * under the "arg1" argument. newInstance stores the bundle, onCreateDialog sets up a transparent,
 * undimmed, full-width window, and onViewCreated then parses the JSON and fills the title,
 * description and button label. The dialog is its own layout click handler, and each callback
 * forwards to the handler from initializeListeners, if one was set, before dismissing.
 */
package com.application.freadom.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.databinding.DialogUnitListBinding
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.utils.JsonUtils

class UnitListClickDialog: DialogFragment(), UnitListDialogHandler {

  private lateinit var binding: DialogUnitListBinding
  private lateinit var freadomFutureUnitResponse : FreadomFutureUnitResponse
  private lateinit var handler: UnitListDialogHandler

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogUnitListBinding.inflate(inflater, container, false)
    // Together with the settings in onCreateDialog, back presses and outside taps cannot close the
    // dialog, so it closes only through the two callbacks.
    isCancelable = false
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // extractData must run before initComponents, which reads the parsed response; if "arg1" is
    // missing, that field stays unassigned and the read throws.
    extractData()
    initComponents()
  }

  /**
   * Call before the dialog is shown; without it both click callbacks only dismiss the dialog.
   */
  fun initializeListeners(handler: UnitListDialogHandler) {
    this.handler = handler
  }

  private fun extractData() {
    requireArguments().getString("arg1")?.let {
      freadomFutureUnitResponse = JsonUtils.objectify(
        it,
        FreadomFutureUnitResponse::class.java
      ) as FreadomFutureUnitResponse
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)

    val window = dialog.window
    if (window != null) {
      val lparams = window.attributes
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
      lparams.dimAmount = 0.0f
      lparams.width = WindowManager.LayoutParams.MATCH_PARENT
      lparams.height = WindowManager.LayoutParams.WRAP_CONTENT
      lparams.gravity = Gravity.CENTER
      window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // The animation style is set on the window's current attributes, and the assignment that
      // follows writes lparams back so the changes take effect.
      window.attributes?.windowAnimations = R.style.CustomDialog
      window.attributes = lparams
    }
    return dialog
  }

  fun initComponents() {
    binding.handler = this
    binding.cvSupport.background = ContextCompat.getDrawable(
      requireContext(),
      R.drawable.xml_bg_roundedcorner_white
    )
    binding.tvUnitTitle.text = freadomFutureUnitResponse.name
    binding.tvUnitDescription.text = freadomFutureUnitResponse.short_description
    // Only a completed unit changes the label to "View Unit"; otherwise the layout's own text
    // stays.
    if(freadomFutureUnitResponse.is_completed) {
      binding.btnStartUnit.text = "View Unit"
    }
  }

  override fun onCloseButtonCallBack() {
    // The outside handler runs before dismiss, while the dialog is still attached.
    if (::handler.isInitialized) handler.onCloseButtonCallBack()
    dismiss()
  }

  override fun onClickStartUnit() {
    if (::handler.isInitialized) handler.onClickStartUnit()
    dismiss()
  }

  companion object {
    @JvmStatic
    fun newInstance(args: Bundle?) = UnitListClickDialog().apply {
      arguments = args
    }
  }
}
