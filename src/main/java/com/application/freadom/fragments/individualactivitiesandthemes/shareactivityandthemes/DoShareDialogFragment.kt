/*
 * newInstance stores the caller's bundle as the arguments, and the view wires three buttons: close
 * and later both run close, and share runs onShare. onShare copies the arguments, closes this
 * fragment and then hands the copy on. close chooses its path from showsDialog, so the same class
 * works whether it was shown as a dialog or added as a page.
 */
package com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.listeners.FragmentSelectionListener
import com.application.freadom.utils.Constants

/**
 * Asks whether the child wants to share an experience of what they finished. "Share" hands the
 * arguments on: to the parent fragment when it listens (it adds its share type and opens the
 * upload screen), otherwise straight to the upload screen (FRAG_DO_UPLOAD) through the host. Shown
 * as a dialog or as a page of the host.
 */
class DoShareDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): DoShareDialogFragment {
            val fragment = DoShareDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_do_share, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvHeading).text = getString(R.string.share_experience_question)
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { close() }
        view.findViewById<Button>(R.id.btnLater).setOnClickListener { close() }
        view.findViewById<Button>(R.id.btnShare).setOnClickListener { onShare() }
    }

    private fun onShare() {
        // A copy, so whatever the receiver adds to the bundle leaves this fragment's arguments
        // unchanged; null arguments become an empty bundle.
        val data = Bundle(arguments ?: Bundle())
        // Read before close(), while this fragment is still attached to its parent.
        val parent = parentFragment
        close()
        // When the host activity is not a FragmentSelectionListener either, the tap only closes
        // the fragment.
        if (parent is CommunicateToParentListener) {
            parent.onCommunicated(data)
        } else {
            (activity as? FragmentSelectionListener)?.onFragmentSelected(Constants.MainFragments.FRAG_DO_UPLOAD, data)
        }
    }

    private fun close() {
        // showsDialog is true when the fragment was shown with show(); as a page, going back needs
        // the host to be a BaseActivity, otherwise nothing happens.
        if (showsDialog) {
            dismiss()
        } else {
            (activity as? BaseActivity)?.navigateBack()
        }
    }
}
