/*
 * Shows the tasks of one unit in a list and tracks each task's progress on the server. The
 * arguments give the unit as JSON plus two flags. The first flag picks which view-model fetch
 * loads the tasks and whether task-click analytics are sent. Tapping a task checks premium access,
 * marks the task ongoing if it is not completed, then opens the screen for its content type
 * through getResult. When that screen returns RESULT_OK, the task is marked completed and the list
 * is reloaded; if every task is then completed, unit-completion analytics are sent.
 */
package com.application.freadom.fragments.freadomfuture

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.freadomfuture.FreadomFutureUnitTasksAdapter
import com.application.freadom.databinding.FragmentFreadomFutureUnitTasksBinding
import com.application.freadom.extensions.capitalizeString
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitResponse
import com.application.freadom.modals.response.freadomfuture.FreadomFutureUnitTasks
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.freadomfuture.FreadomFutureViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

class FreadomFutureUnitTasksFragment : BaseFragment(), FreadomFutureUnitTasksHandler {
    private lateinit var binding: FragmentFreadomFutureUnitTasksBinding
    private lateinit var freadomFutureViewModel: FreadomFutureViewModel
    private lateinit var freadomFutureUnit: FreadomFutureUnitResponse
    /**
     * Replaced by each fetch and handed to the adapter, so a position reported by the adapter
     * indexes the same task here. It stays empty until the first fetch succeeds.
     */
    private var unitTasksList = emptyList<FreadomFutureUnitTasks>()
    /**
     * Holds the task last tapped in onTasksCallBack, which the progress update, navigation and
     * every task analytics method read. It stays uninitialized until the first tap.
     */
    private lateinit var unitTasks: FreadomFutureUnitTasks
    private lateinit var freadomFutureUnitTasksAdapter: FreadomFutureUnitTasksAdapter
    /**
     * Set from argument arg2. When true, tasks load through fetchFreadomFutureUnitTasks and
     * handleNavigation skips the task-click analytics.
     */
    private var isFreadomFuture = false
    /**
     * Sent unchanged as product_type in the three HashMap-based events.
     */
    private var schoolLinked = false

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Every content screen opened by handleNavigation reports back
     * here. Only RESULT_OK marks the tapped task completed; any other result changes nothing.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateGuidedPathTaskProgress("completed")
            }
        }

    companion object {
        private val TAG = FreadomFutureUnitTasksFragment::class.simpleName
        fun newInstance(args: Bundle): FreadomFutureUnitTasksFragment {
            val fragment = FreadomFutureUnitTasksFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFreadomFutureUnitTasksBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because initComponents uses freadomFutureUnit and
        // isFreadomFuture to pick and run the fetch.
        extractArguments()
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    private fun extractArguments() {
        requireArguments().run {
            // arg1 must hold the unit as JSON; the parsed object is cast to
            // FreadomFutureUnitResponse.
            freadomFutureUnit = JsonUtils.objectify(
                getString("arg1", ""), FreadomFutureUnitResponse::class.java
            ) as FreadomFutureUnitResponse
            isFreadomFuture = getBoolean("arg2", false)
            schoolLinked = getBoolean("arg3", false)
        }
    }

    private fun initComponents() {
        binding.handler = this
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        freadomFutureViewModel = ViewModelProvider(this)[FreadomFutureViewModel::class.java]
        // The adapter must exist before any fetch can call submitList on it.
        setFreadomFutureUnitTasksRecyclerView()
        if (::freadomFutureUnit.isInitialized) {
            freadomFutureUnit.run {
                // Prefers description, then short_description, else null. For example, description
                // "" and short_description "Read daily" shows "Read daily", while both empty hides
                // the text view.
                val desc = if (description != "") description else if (short_description != "") short_description else null
                desc?.run {
                    binding.tvTaskDesc.text = this
                    binding.tvTaskDesc.visibility = View.VISIBLE
                } ?: run {
                    binding.tvTaskDesc.visibility = View.GONE
                }
            }
        }
        if (isFreadomFuture)
            fetchFreadomFutureUnitTasks()
        else
            fetchGuidedPathUnitTasks()
    }

    private fun setFreadomFutureUnitTasksRecyclerView(){
        binding.rvFreadomFutureUnitTasks.layoutManager = LinearLayoutManager(requireContext())
        freadomFutureUnitTasksAdapter = FreadomFutureUnitTasksAdapter(){
            onTasksCallBack(it)
        }
        binding.rvFreadomFutureUnitTasks.adapter = freadomFutureUnitTasksAdapter
    }

    /**
     * Called by the adapter with a row position and returns early when
     * canUserAccessPremiumFeatures refuses. A task not yet completed is first marked ongoing, and
     * navigation waits for that request to succeed. A completed task opens straight away, with no
     * ongoing status posted.
     */
    internal fun onTasksCallBack(position: Int) {
        if (!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity))
            return
        unitTasks = unitTasksList[position]
        if (unitTasks.task_status != "completed")
            updateGuidedPathTaskProgress("ongoing")
        else
            handleNavigation()
    }

    private fun fetchFreadomFutureUnitTasks() {
        freadomFutureViewModel.fetchFreadomFutureUnitTasks(freadomFutureUnit.id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                binding.isProgressVisible = true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.isProgressVisible = false
                unitTasksList = it.tasks
                freadomFutureUnitTasksAdapter.submitList(unitTasksList)
                binding.tvTitle.text = it.unit_name.capitalizeString()
            }, {
                binding.isProgressVisible = false
                handleError(it)
            }).apply {
                // Kept in compositeDisposable together with the fragment's other requests.
                compositeDisposable.add(this)
            }
    }

    /**
     * isUnitCompleted is true only on the reload after a task was marked completed, so the first
     * load never sends unit-completion events.
     */
    private fun fetchGuidedPathUnitTasks(isUnitCompleted: Boolean = false) {
        freadomFutureViewModel.fetchGuidedPathUnitTasks(freadomFutureUnit.id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                binding.isProgressVisible = true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.isProgressVisible = false
                unitTasksList = it.tasks
                freadomFutureUnitTasksAdapter.submitList(unitTasksList)
                binding.tvTitle.text = it.unit_name.capitalizeString()
                // The unit counts as completed only once every task in it is completed
                val isGuidedPathUnitCompletionCheckReq = when {
                    // all returns true for an empty list, so an empty task list with
                    // isUnitCompleted true also counts as complete. For example, with three tasks
                    // whose last one was just completed, all three are completed and this gives
                    // true; one task still ongoing gives false.
                    isUnitCompleted && unitTasksList.all { task -> task.task_status == "completed" } -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
                // Both unit-completion events use the same test, so they fire together or not at
                // all.
                if (isUnitCompleted && unitTasksList.all { task -> task.task_status == "completed" }) mixPanelUnitCompletionEvent()
                if (isGuidedPathUnitCompletionCheckReq) registerCleverTapGuidedPathUnitCompletionEvent()
            }, {
                binding.isProgressVisible = false
                handleError(it)
            }).apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Posts status for the tapped task: "ongoing" before opening it, and "completed" from
     * getResult. It returns without a request if no task has been tapped yet.
     */
    private fun updateGuidedPathTaskProgress(status: String) {
        if (!::unitTasks.isInitialized) return
        val pathTask = unitTasks
        val request =
            GuidedPathTaskProgressRequest().apply {
                task_id = pathTask.id
                this.status = status
            }
        freadomFutureViewModel.updateGuidedPathTaskProgress(request)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                binding.isProgressVisible = true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.isProgressVisible = false
                // The status is compared ignoring case. A successful ongoing update opens the
                // task's screen. Any other status, here completed, sends task-completion analytics
                // and reloads with isUnitCompleted true to check whether the whole unit is now
                // done.
                if (status.equals("ongoing", ignoreCase = true)) handleNavigation() else {
                    registerCleverTapGuidedPathTaskCompleteEvent()
                    mixPanelTaskCompletionEvent()
                    fetchGuidedPathUnitTasks(true)
                }
            }, {
                binding.isProgressVisible = false
                // On failure the spinner is hidden and nothing navigates, so the task does not
                // open when the ongoing update fails.
                handleError(it)
            }).apply {
                compositeDisposable.add(this)
            }
    }

    private fun handleNavigation() {
        // Start-task analytics are sent only for guided-path units.
        if (!isFreadomFuture) {
            registerCleverTapGuidedPathUnitTaskClickEvent()
            mixPanelStartTaskEvent()
        }
        val defaultBundle = Bundle()
        // Each content type opens its own activity with getResult as the callback and isUnitTask
        // true. Story and news pass the content id as arg2, and the other three types pass it as
        // arg1. A content_type not listed here opens nothing.
        when (unitTasks.content_type) {
            "story" -> {
                defaultBundle.putString("arg2", unitTasks.content_id)
                defaultBundle.putBoolean("isUnitTask", true)
                (requireActivity() as BaseActivity).moveToStoriesActivity(
                    data = defaultBundle.apply {
                        putInt("arg_code", FRAG_NEW_STORY_DESCRIPTION)
                    }, shouldFinishCurrent = false, getResult = getResult
                )
            }
            "news" -> {
                defaultBundle.putString("arg2", unitTasks.content_id)
                defaultBundle.putBoolean("isUnitTask", true)
                (requireActivity() as BaseActivity).moveToFlashNewsActivity(
                    data = defaultBundle.apply {
                        putInt("arg_code", FRAG_NEWS_FEED_DETAIL)
                    }, shouldFinishCurrent = false, getResult = getResult
                )
            }
            "quiz" -> {
                defaultBundle.putString("arg1", unitTasks.content_id)
                defaultBundle.putBoolean("isUnitTask", true)
                (requireActivity() as BaseActivity).moveToSpeechGameActivity(
                    data = defaultBundle.apply {
                        putInt("arg_code", FRAG_QUIZ_GAME_DETAIL)
                    }, shouldFinishCurrent = false, getResult = getResult
                )
            }
            "activity" -> {
                // The key and requested_from values are set only for activity tasks.
                defaultBundle.putInt("key", 201)
                defaultBundle.putString("arg1", unitTasks.content_id)
                defaultBundle.putInt("requested_from", 4)
                defaultBundle.putBoolean("isUnitTask", true)
                (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(
                    data = defaultBundle.apply {
                        putInt("arg_code", FRAG_ACTIVITY_OR_THEME_DETAIL)
                    }, shouldFinishCurrent = false, getResult = getResult
                )
            }
            "wordgame" -> {
                // arg_code is put directly here rather than inside apply; either way it is in the
                // bundle before the call.
                defaultBundle.putInt("arg_code", FRAG_SPEECH_GAME)
                defaultBundle.putString("arg1", unitTasks.content_id)
                defaultBundle.putBoolean("isUnitTask", true)
                (requireActivity() as BaseActivity).moveToSpeechGameActivity(
                    data = defaultBundle, shouldFinishCurrent = false, getResult = getResult
                )
            }
        }
    }

    /**
     * Reads unitTasks, so it may only run after a task was tapped. A missing user or school code
     * is sent as an empty string.
     */
    private fun registerCleverTapGuidedPathUnitTaskClickEvent() {
        val eventObject = HashMap<String, Any>()
        eventObject["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventObject["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        eventObject["unit_name"] = freadomFutureUnit.name
        eventObject["task_id"] = unitTasks.id
        eventObject["task_type"] = unitTasks.content_type
        eventObject["task_name"] = unitTasks.name
        eventObject["product_type"] = schoolLinked
        sendCleverTapEvent("guided_path_task", eventObject)
    }


    /**
     * Sends the same fields as the click event under a completion event name, once the completed
     * status has been saved.
     */
    private fun registerCleverTapGuidedPathTaskCompleteEvent() {
        val eventObject = HashMap<String, Any>()
        eventObject["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventObject["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        eventObject["unit_name"] = freadomFutureUnit.name
        eventObject["task_id"] = unitTasks.id
        eventObject["task_type"] = unitTasks.content_type
        eventObject["task_name"] = unitTasks.name
        eventObject["product_type"] = schoolLinked
        sendCleverTapEvent("guided_path_task_completion", eventObject)
    }

    /**
     * Unit-level event that sends id, name and position instead of task fields. It is sent only
     * when a reload finds every task completed.
     */
    private fun registerCleverTapGuidedPathUnitCompletionEvent() {
        val eventObject = HashMap<String, Any>()
        eventObject["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventObject["school_code"] = requireContext().getUser()?.schoolCode ?: ""
        eventObject["unit_id"] = freadomFutureUnit.id
        eventObject["unit_name"] = freadomFutureUnit.name
        eventObject["unit_position"] = freadomFutureUnit.position
        eventObject["product_type"] = schoolLinked
        sendCleverTapEvent("guided_path_unit_completion", eventObject)
    }

    /**
     * JSON counterpart of the task-click event, without school_code or product_type.
     */
    private fun mixPanelStartTaskEvent() {
        val eventObject = JSONObject()
        eventObject.put("view_id", Prefs.getPrefsString("view_flow_id"))
        eventObject.put("unit_name", freadomFutureUnit.name)
        eventObject.put("task_id", unitTasks.id)
        eventObject.put("task_type", unitTasks.content_type)
        eventObject.put("task_name", unitTasks.name)
        sendMixPanelEvent("guided_path_task", eventObject)
    }

    private fun mixPanelTaskCompletionEvent() {
        val eventObject = JSONObject()
        eventObject.put("view_id", Prefs.getPrefsString("view_flow_id"))
        eventObject.put("unit_name", freadomFutureUnit.name)
        eventObject.put("task_id", unitTasks.id)
        eventObject.put("task_type", unitTasks.content_type)
        eventObject.put("task_name", unitTasks.name)
        sendMixPanelEvent("guided_path_task_completion", eventObject)
    }

    /**
     * Fires under the same condition as the HashMap-based unit-completion event.
     */
    private fun mixPanelUnitCompletionEvent() {
        val eventObject = JSONObject()
        eventObject.put("view_id", Prefs.getPrefsString("view_flow_id"))
        eventObject.put("unit_name", freadomFutureUnit.name)
        eventObject.put("unit_id", freadomFutureUnit.id)
        eventObject.put("unit_position", freadomFutureUnit.position)
        sendMixPanelEvent("guided_path_unit_completion", eventObject)
    }
}
