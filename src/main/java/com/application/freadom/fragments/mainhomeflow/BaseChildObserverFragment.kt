/*
 * Base fragment that shares MainViewModel with its host activity and passes that model's child
 * events on to subclasses. onCreate resolves the activity-scoped view model first, and
 * onViewCreated then attaches three LiveData observers bound to the view lifecycle, so they stop
 * with the view and are attached again for each new view. Subclasses implement the three abstract
 * hooks to react to a selected child, an updated child's details, and a list refresh request.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.activities.AssignmentActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.SpeechGameActivity
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.viewmodels.home.MainViewModel

abstract class BaseChildObserverFragment : BaseFilePickerFragment() {

    private lateinit var mainViewModel: MainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping the model to the activity makes every fragment in that activity share one
        // instance and its events; any host not matched above is cast to TrialClassActivity.
        mainViewModel = when(activity){
            is NewMainActivity -> {
                ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
            }
            is SpeechGameActivity -> {
                ViewModelProvider(activity as SpeechGameActivity).get(MainViewModel::class.java)
            }
            is AssignmentActivity -> {
                ViewModelProvider(activity as AssignmentActivity).get(MainViewModel::class.java)
            }
            else -> {
                ViewModelProvider(activity as TrialClassActivity).get(MainViewModel::class.java)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeChildSelected()
        observeChildDetailUpdated()
        observeChildSwitched()
    }

    /**
     * observers
     * */
    private fun observeChildSelected() {
        // Observing with viewLifecycleOwner instead of the fragment avoids stacking duplicate
        // observers when the view is recreated.
        mainViewModel.childSelectedLiveData.observe(viewLifecycleOwner) { onChildSelected(it) }
    }

    private fun observeChildDetailUpdated() {
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner) {
            onChildDetailUpdated(it)
        }
    }



    private fun observeChildSwitched() {
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) {
            onListUpdateRequested(it)
        }
    }

    /**
     * abstracts
     * */
    abstract fun onChildSelected(user: User?)

    abstract fun onChildDetailUpdated(user: User?)

    abstract fun onListUpdateRequested(shouldUpdate: Boolean)

    companion object {
        private const val TAG = "BaseChildObserverFragment"
    }
}
