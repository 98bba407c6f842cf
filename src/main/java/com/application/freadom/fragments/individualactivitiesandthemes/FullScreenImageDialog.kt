/*
 * Fullscreen DialogFragment: onCreate selects a title-less fullscreen theme, onCreateView inflates
 * the layout, and onViewCreated loads the image without animation and wires both ways of
 * dismissing. The caller supplies the url through the arguments bundle.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.utils.ImageUtils

/**
 * Shows the image at the "imageurl" argument over the whole screen; a tap anywhere or the close
 * button dismisses it.
 */
class FullScreenImageDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or the fullscreen theme would
        // not apply.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_full_screen_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.ivFullImage)
        // A missing argument or a missing bundle gives the loader an empty string rather than
        // null.
        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            arguments?.getString("imageurl") ?: "",
            R.drawable.ic_search_placeholder,
            imageView
        )
        imageView.setOnClickListener { dismiss() }
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }
}
