/*
 * Loads either the teacher's or the child's assignments, maps both into AssignmentItem and shows
 * them in one list, with pull to refresh running the same load. A tap on a child item remembers
 * the assignment's id and opens its first task for a result. The launcher registered in getResult
 * then marks that assignment completed and reloads the list. All requests share
 * compositeDisposable, which is cleared along with the binding when the view goes away.
 */
package com.application.freadom.fragments.assignments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.assignments.AssignmentListAdapter
import com.application.freadom.databinding.FragmentAssignmentsBinding
import com.application.freadom.dialog.assignment.AssignmentDetailsDialogFragment
import com.application.freadom.extensions.getParentUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.reading.assignment.AssignmentItem
import com.application.freadom.modals.reading.assignment.asAssignmentItem
import com.application.freadom.modals.request.AssignmentTaskUpdateRequest
import com.application.freadom.modals.response.assignment.AssignmentTask
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The assignments tab of the task page (code 3109). A teacher parent sees the assignments they
 * set (a tap opens their details); a child sees the assignments given to them (a tap opens the
 * first task's content). Pull to refresh reloads the list.
 */
class AssignmentsFragment : BaseFragment() {

    /**
     * Built through a factory because the view model needs the application instance; viewModels
     * keeps it across view recreation.
     */
    private val assignmentViewModel: AssignmentsViewModel by viewModels {
        AssignmentsViewModelFactory(requireActivity().application as FreadomApplication)
    }
    /**
     * Holds a value only between onCreateView and onDestroyView; callbacks that may arrive later
     * read it directly rather than through binding.
     */
    private var _binding: FragmentAssignmentsBinding? = null
    /**
     * Throws outside the view's lifetime, so it is only used where the view is known to exist.
     */
    val binding get() = _binding!!
    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions if the view
     * is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var adapter: AssignmentListAdapter
    /** The child's assignment whose content was opened last; its finish (RESULT_OK) completes it. */
    private var openedAssignmentId: String? = null

    /**
     * Registered as a field because an activity result launcher has to be registered before the
     * fragment starts. Only RESULT_OK with a remembered id marks the assignment completed; any
     * other result leaves it unchanged.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) openedAssignmentId?.let { updateAssignmentTask(it, "completed") }
        }

    companion object {
        val TAG: String = AssignmentsFragment::class.java.simpleName

        fun newInstance(args: Bundle): AssignmentsFragment {
            val fragment = AssignmentsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssignmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = AssignmentListAdapter { onAssignmentClicked(it) }
        binding.rvAssignments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAssignments.adapter = adapter
        binding.tvBackBtn.setOnClickListener { navigateBack() }
        binding.assignmentRefreshLay.setOnRefreshListener { loadAssignments() }
        loadAssignments()
    }

    /**
     * The "is_teacher" argument wins whenever it is present, even when it is false. Without it,
     * the parent user's isTeacher flag decides, and no parent user counts as not a teacher.
     */
    private fun isTeacher(): Boolean =
        arguments?.takeIf { it.containsKey("is_teacher") }?.getBoolean("is_teacher") ?: (requireContext().getParentUser()?.isTeacher == true)

    private fun loadAssignments() {
        // Each branch maps its own response type into AssignmentItem, so the adapter and
        // showAssignments handle only one list type.
        val request: Single<List<AssignmentItem>> = if (isTeacher()) {
            assignmentViewModel.getTeacherAssignments().map { list -> list.map { it.asAssignmentItem() } }
        } else {
            assignmentViewModel.getAssignments().map { list -> list.map { it.asAssignmentItem() } }
        }
        // doOnSubscribe runs on the main thread where subscribe is called, so the loader shows
        // before the request goes out on the io thread.
        compositeDisposable.add(request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.pgLoader.visibility = View.VISIBLE }
            .subscribe({ showAssignments(it) }, {
                // A failed load is shown as an empty list, the same as having no assignments,
                // which also stops the refresh spinner.
                AppLog.e(TAG, "error:" + it.localizedMessage)
                showAssignments(emptyList())
            })
        )
    }

    private fun showAssignments(list: List<AssignmentItem>) {
        // Skips the update if the view has already been destroyed.
        val b = _binding ?: return
        b.pgLoader.visibility = View.GONE
        // Stops the pull-to-refresh spinner after a refresh and after the first load alike.
        b.assignmentRefreshLay.isRefreshing = false
        adapter.submitList(list)
        // Three assignments show "3"; an empty list shows "0" next to the empty-state view.
        b.tvAssignmentsCount.text = list.size.toString()
        b.noAssignmentsCl.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        b.rvAssignments.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun onAssignmentClicked(item: AssignmentItem) {
        // A teacher item opens a details dialog with the whole item as JSON under arg1. A child
        // item opens only its first task, and a child assignment with no tasks does nothing.
        when (item) {
            is AssignmentItem.TeacherAssignmentItem -> {
                val bundle = Bundle()
                bundle.putString("arg1", JsonUtils.jsonify(item))
                AssignmentDetailsDialogFragment.newInstance(bundle).show(childFragmentManager, TAG)
            }
            is AssignmentItem.ChildAssignmentItem -> item.tasks.firstOrNull()?.let {
                // Set before opening, so getResult knows which assignment to complete when the
                // content finishes.
                openedAssignmentId = item.id
                openTask(it)
            }
        }
    }

    private fun updateAssignmentTask(id: String, status: String) {
        // On success the whole list is reloaded so the new status shows; a failure is only logged.
        compositeDisposable.add(assignmentViewModel.updateAssignmentTask(AssignmentTaskUpdateRequest(id, status))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadAssignments() }, { AppLog.e(TAG, "error:" + it.localizedMessage) })
        )
    }

    /** Opens a task's content the way the assignment details sheet does, for its result (getResult). */
    private fun openTask(task: AssignmentTask) {
        // The move methods live on BaseActivity, so the host activity has to be one.
        val activity = requireActivity() as BaseActivity
        val bundle = Bundle()
        // Every content type is opened as a unit task.
        bundle.putBoolean("isUnitTask", true)
        // Each content type has its own screen and fragment code and its own key for the content
        // id: arg1 for activity and quiz, arg2 for news and story. Any other type opens nothing.
        when (task.content_type) {
            "activity" -> {
                bundle.putInt("key", 201)
                bundle.putString("arg1", task.content_id)
                bundle.putInt("requested_from", 4)
                bundle.putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
                activity.moveToActivityAndThemeDetailActivity(bundle, false, getResult)
            }
            "quiz" -> {
                bundle.putString("arg1", task.content_id)
                bundle.putInt("arg_code", FRAG_QUIZ_GAME_DETAIL)
                activity.moveToSpeechGameActivity(bundle, false, getResult)
            }
            "news" -> {
                bundle.putString("arg2", task.content_id)
                bundle.putInt("arg_code", FRAG_NEWS_FEED_DETAIL)
                activity.moveToFlashNewsActivity(bundle, false, getResult)
            }
            "story" -> {
                bundle.putString("arg2", task.content_id)
                bundle.putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
                activity.moveToStoriesActivity(bundle, false, getResult)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing first stops pending callbacks before the binding they use is dropped.
        compositeDisposable.clear()
        _binding = null
    }
}
