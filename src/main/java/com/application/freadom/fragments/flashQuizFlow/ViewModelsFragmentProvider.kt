/*
 * Function wrapper that returns the same captured Fragment on every call.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.fragment.app.Fragment

private class ViewModelsFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
