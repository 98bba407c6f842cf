package com.application.freadom.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.databinding.DialogGetUserLocationBinding
import com.application.freadom.fragments.childprofile.GetUserLocationDialogHandler
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet

/**
 * Bottom sheet that asks for the user's state and passes the entered text to the handler given at
 * construction. A sheet the system recreates has no handler.
 */
internal class GetUserLocationDialog(val handler: GetUserLocationDialogHandler? = null) : BaseBottomSheet(),
    GetUserLocationHandler {

    private var _binding:DialogGetUserLocationBinding ? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it outside that span
     * throws.
     */
    val binding:DialogGetUserLocationBinding
    get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogGetUserLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
    }

    override fun onCancelCallBack() {
       dismiss()
    }

    override fun onDoneButtonCallBack() {
        Log.v("Alex testing","done clicked")
        // Blank or whitespace-only input shows the inline error and keeps the sheet open, so the
        // handler never gets an empty state.
        if(binding.etUserState.text.isNullOrBlank()){
            binding.tvInvalidEntry.visibility = View.VISIBLE
            return
        }
        // The sheet is dismissed before the callback runs, but the binding still holds the text
        // read on the next line.
        dismiss()
        handler?.EnteredUserStateCallBack(binding.etUserState.text.toString())
    }

    companion object {
        /**
         * The handler goes to the constructor, so a sheet recreated by the system through its
         * no-argument constructor has none.
         */
        fun newInstance(args: Bundle?,handler: GetUserLocationDialogHandler): GetUserLocationDialog {
            val fragment = GetUserLocationDialog(handler)
            fragment.arguments = args
            return fragment
        }
    }
}
