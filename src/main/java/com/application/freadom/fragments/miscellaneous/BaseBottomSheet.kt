/*
 * Base class for bottom-sheet dialogs: after setting the sheet's content view, a subclass calls
 * initBottomSheet from onCreateDialog. initBottomSheet blocks touches on the host activity for 500
 * ms and builds a callback that dismisses the sheet once it is dragged to the hidden state. It
 * then sizes the sheet to the screen height minus a top margin and sets the window's dim and slide
 * animation. onStart later widens the sheet container, and the event helpers forward analytics to
 * the host, which must be a BaseActivity.
 */
package com.application.freadom.fragments.miscellaneous

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.HashMap

abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in initBottomSheetCallback and read in setHeightOfSheet; reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetCallback : BottomSheetBehavior.BottomSheetCallback

    /**
     * Call this only after dialog.setContentView(view), because sizing works on view.parent, the
     * sheet container that CoordinatorLayout manages. Despite its name, bottomSheetHeight is the
     * gap left above the sheet, and null means margin_large. With shouldSetSheetHeight false,
     * neither the height nor the dismiss-on-hide callback is applied.
     */
    fun initBottomSheet(
        dialog: Dialog, view: View,
        bottomSheetHeight: Int?, shouldSetSheetHeight: Boolean = true
    ) {
        disableAndEnableUserInteraction()
        // This must run before setHeightOfSheet, which hands this callback to the behavior.
        initBottomSheetCallback()
        if(shouldSetSheetHeight){
            setHeightOfSheet(view, bottomSheetHeight)
        }

        setWindowProperties(dialog)
    }

    private fun initBottomSheetCallback() {
        bottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    //Dismissing the dialog, if user has dragged bottom sheet down
                    if (newState == BottomSheetBehavior.STATE_HIDDEN)
                        dismiss()
                }


            }
    }

    /**
     * Shows another sheet on the same parentFragmentManager, tagged with reqCode as text, so 7
     * becomes "7". While this sheet is not added, the call does nothing, so no sheet opens and
     * touches stay enabled.
     */
    fun openBottomSheet(
        activity: Activity?,
        reqCode: Int,
        bottomSheetDialogFragment: BottomSheetDialogFragment
    ) {
        if (isAdded) {
            ScreenUtils.disableUserInteractionOnScreen(activity)
            Handler(Looper.getMainLooper()).postDelayed({
                // The delayed block can run after this sheet is gone; touches are re-enabled on the
                // activity passed in even then.
                if (activity != null && !activity.isFinishing) {
                    ScreenUtils.enableUserInteractionOnScreen(activity)
                }
            }, 500)
            bottomSheetDialogFragment.show(parentFragmentManager, reqCode.toString())
        }
    }

    private fun disableAndEnableUserInteraction() {
        val hostActivity = activity
        ScreenUtils.disableUserInteractionOnScreen(hostActivity)
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                // The host activity is captured up front, so touches are re-enabled even when the
                // sheet is dismissed before this runs.
                if (hostActivity != null && !hostActivity.isFinishing)
                    ScreenUtils.enableUserInteractionOnScreen(hostActivity)
            }, 500)
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun setWindowProperties(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            // 0.9 leaves only a tenth of the screen behind the dialog visible.
            params.dimAmount = 0.9f
            params.windowAnimations = R.style.DialogAnimationSlideUpSlideDown
            window.attributes = params
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The inflated view's parent is the sheet container that carries the
            // BottomSheetBehavior; if the lookup fails, it is only logged.
            val bottomSheet = requireView().parent as View
            val bottomSheetLayout = BottomSheetBehavior.from(bottomSheet)
            bottomSheetLayout.maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
        } catch (e: Exception) {
            AppLog.i(BaseBottomSheet::class.java.simpleName, e.localizedMessage)
        }
    }

    /**
     * For a 2000 px screen and a null margin resolving to 48 px, the container becomes 1952 px
     * tall. The peek height is the same, so the sheet opens fully expanded.
     */
    private fun setHeightOfSheet(view: View, bottomSheetTopMargin: Int?) {
        val marginFromTop =
            bottomSheetTopMargin ?: resources.getDimension(R.dimen.margin_large).toInt()
        val sheetHeight =
            (ScreenUtils.getScreenHeight(requireActivity()) - marginFromTop)
        val params = (view.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        params.height = sheetHeight
        (view.parent as View).layoutParams = params
        // If the container has no BottomSheetBehavior, only the height is applied, with no
        // callback and no peek height.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback)
            bottomSheetBehavior.setPeekHeight(sheetHeight)
        }
    }

    /**
     * Null values are dropped before forwarding, so {"a" to 1, "b" to null} is sent as {a=1}. The
     * call is skipped when the fragment is detached.
     */
    fun sendCleverTapEvent(eventName: String, data: Map<String, Any?>) {
        if (activity != null) {
            (requireActivity() as BaseActivity).sendCleverTapEvent(eventName, HashMap(data.filterValues { it != null }.mapValues { it.value!! }))
        }
    }

    fun sendFirebaseEvent(eventName: String, data: Bundle) {
        if (activity != null) {
            (requireActivity() as BaseActivity).sendFirebaseEvent(eventName, data)
        }
    }
}
