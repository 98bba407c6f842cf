/*
 * A static screen with a single back control; it reads nothing from its arguments and keeps no
 * state of its own. newInstance only attaches the bundle, and onViewCreated hooks tv_back_btn to
 * navigateBack, which is the only thing the screen does.
 */
package com.application.freadom.fragments.utility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment

/**
 * Shown instead of the CleverTap app inbox when it holds no messages (code 1701); back closes it.
 */
class EmptyInboxFragment : BaseFragment() {

    companion object {
        /**
         * args is non-null here, unlike the other newInstance factories, yet this fragment never
         * reads it.
         */
        fun newInstance(args: Bundle): EmptyInboxFragment {
            val fragment = EmptyInboxFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_empty_inbox, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_back_btn).setOnClickListener {
            navigateBack()
        }
    }
}
