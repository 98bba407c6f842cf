/*
 * reqCode picks which screen to show, and data carries its arguments, such as the arg1/arg2/arg3
 * bundle built in VideoAskListFragment.
 */
package com.application.freadom.listeners;

import android.os.Bundle;

/**
 * Navigation contract between fragments and their host activity: BaseFragment.openFragment asks
 * the host to show the fragment of the given request code with the given arguments.
 */
public interface FragmentSelectionListener {
    void onFragmentSelected(int reqCode, Bundle data);
}
