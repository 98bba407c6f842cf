/*
 * Fragment host for podcasts that sends navigation through the base showFragment and can rewind
 * its back stack to the episode listing.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the podcast screens. The first screen comes from "arg_code", default FRAG_PODCAST_EPISODE_LISTING. */
class PodcastActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_PODCAST_EPISODE_LISTING)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }

    /**
     * Drops the screens above the episode listing (3103) and opens the description of the episode
     * in [data] ("arg1" episode id) over it; without a listing on the stack only that description
     * stays.
     */
    fun clearBackStackTillEpisodeListing(data: Bundle) {
        // The listing is found by the back-stack entry name "3103".
        val hasListing = (0 until fragmentManager.backStackEntryCount)
            .any { fragmentManager.getBackStackEntryAt(it).name == "3103" }
        if (hasListing) {
            // Flags 0 make the pop non-inclusive, so the listing stays and everything above it is
            // removed before the description is added.
            fragmentManager.popBackStackImmediate("3103", 0)
            onFragmentSelected(FRAG_PODCAST_EPISODE_DESCRIPTION, data)
        } else {
            clearBackStackTill(FRAG_PODCAST_EPISODE_DESCRIPTION, data)
        }
    }
}
