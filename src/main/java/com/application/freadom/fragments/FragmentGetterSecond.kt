package com.application.freadom.fragments

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner producer for lazy view model lookup.
 */
class FragmentGetterSecond(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
