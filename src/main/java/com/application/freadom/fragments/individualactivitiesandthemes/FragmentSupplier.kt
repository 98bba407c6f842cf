/*
 * Returns the fragment it was built with, as a no-argument producer function.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = thisViewModels

}
