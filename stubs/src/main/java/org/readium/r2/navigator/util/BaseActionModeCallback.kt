// Stand-in for Readium kotlin-toolkit's BaseActionModeCallback (org.readium.r2.navigator.util),
// which the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.util

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** An ActionMode.Callback whose methods do nothing unless overridden. */
abstract class BaseActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode) {}
}
