/*
 * Shows one teacher assignment in a bottom sheet and lets the user switch its deleted state or
 * open its first task. The caller passes the assignment as JSON under "arg1" through newInstance.
 * onViewCreated decodes it into cAssignment, then initComponents fills the views and attaches the
 * listeners. Each switch change sends a deletion request through the view model's
 * networkDisposable on an IO thread, with a loader shown until the result comes back on the main
 * thread. redirectToContent picks the destination activity from the first task's content type.
 */
package com.application.freadom.dialog.assignment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.databinding.FragmentAssignmentDetailsDialogBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.reading.assignment.AssignmentItem
import com.application.freadom.modals.request.assignment.AssignmentDeletionRequest
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.TimeZone

class AssignmentDetailsDialogFragment : BaseBottomSheet() {

    /**
     * Created lazily from the application by the factory, so first access must come after the
     * fragment is attached, because requireActivity throws before that.
     */
    private val assignmentViewModel : AssignmentsViewModel by viewModels {
        AssignmentsViewModelFactory((requireActivity().application as FreadomApplication))
    }

    /**
     * Assigned only in extractArguments, so any read before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cAssignment: AssignmentItem.TeacherAssignmentItem

    private var _binding: FragmentAssignmentDetailsDialogBinding? = null

    /**
     * Throws a NullPointerException whenever _binding is null, which is the case before
     * onCreateDialog or onCreateView has run.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogInstance = super.onCreateDialog(savedInstanceState)
        // The dialog's content view comes from this binding. onCreateView then inflates again and
        // overwrites _binding, so later reads of binding refer to the view returned from
        // onCreateView.
        _binding = FragmentAssignmentDetailsDialogBinding.inflate(LayoutInflater.from(dialogInstance.context))
        dialogInstance.setContentView(binding.root)
        // Darkens the screen behind the sheet to 40 percent.
        dialogInstance.window?.setDimAmount(0.4f)
        return dialogInstance
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssignmentDetailsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initComponents, which reads cAssignment.
        extractArguments()
        initComponents()
    }

    fun extractArguments() {
        arguments.let {
            val arguments   =   requireArguments()
            debugLog("arg..."+arguments.getString("arg1"))
            // requireArguments throws if no bundle was set, and the non-null assertion throws when
            // objectify returns null.
            cAssignment = JsonUtils.objectify(arguments.getString("arg1"), AssignmentItem.TeacherAssignmentItem::class.java)!!
        }
    }

    fun initComponents() {

        with(binding){
            assignmentNameTv.text             =   cAssignment.name
            etAssignmentDesc.setText(cAssignment.description)
            etAssignmentDueDate.setText(cAssignment.deadline)
            // Shows only the date part of created_at, or null when it can't be parsed.
            etAssignmentAssignedDate.setText(parseDateTimeToYYYYMMDD(cAssignment.created_at))

            notStartedTv.text   =   cAssignment.child_stats.not_started.toString()
            inProgressTv.text   =   cAssignment.child_stats.in_progress.toString()
            completedTv.text    =   cAssignment.child_stats.completed.toString()

            // On means not deleted. The value is set before the listener below is attached, so
            // filling the view sends no request.
            assignmentStatusSwitch.isChecked    =   cAssignment.is_deleted.not()

            viewContentBtn.setOnClickListener {
                redirectToContent()
            }

            // Unchecking the switch marks the assignment as deleted, checking it restores it
            assignmentStatusSwitch.setOnCheckedChangeListener { buttonView, isChecked ->

                if(isChecked.not()){

                    // When networkDisposable is null, no request is sent and the switch stays in
                    // its new position.
                    assignmentViewModel.networkDisposable?.let {networkDisposable->

                        networkDisposable.add(assignmentViewModel.deletionTeacherAssignmentTask(AssignmentDeletionRequest(id = cAssignment.id, is_deleted = true))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { Utils.showLoader(requireContext() , getString(R.string.error_general)) }
                            .subscribe({ onSuccessResult ->

                                Utils.hideLoader()
                                // Closes the sheet only on success. On failure the loader is
                                // hidden but the switch keeps the state the user chose.
                                dismiss()

                            }, { onFailureResult -> Utils.hideLoader() }))
                    }


                }else{

                    // Same request as above, with is_deleted false to restore the assignment.
                    assignmentViewModel.networkDisposable?.let {networkDisposable->

                        networkDisposable.add(assignmentViewModel.deletionTeacherAssignmentTask(AssignmentDeletionRequest(id = cAssignment.id, is_deleted = false))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { Utils.showLoader(requireContext() , getString(R.string.error_general)) }
                            .subscribe({ onSuccessResult ->
                                Utils.hideLoader()
                                dismiss()

                            }, { onFailureResult -> Utils.hideLoader() }))
                    }
                }
            }


        }
    }

    private fun redirectToContent() {

        // Only the first task is opened, and first() throws NoSuchElementException when tasks is
        // empty.
        val tContent = cAssignment.tasks.first()
        val bundle   = Bundle()

        // Activity and quiz pass the content id under "arg1", while news and story pass it under
        // "arg2". Any other content type matches no branch, so nothing opens.
        when (tContent.content_type) {
            "activity" -> {

                with(bundle){
                    putInt("key",                                201)
                    putString("arg1",                            tContent.content_id)
                    putInt("requested_from",                     4)
                    putBoolean("isUnitTask",                     true)
                    putInt("arg_code",                           Constants.MainFragments.FRAG_ACTIVITY_OR_THEME_DETAIL)
                }
                (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(bundle,false)

            }

            "quiz" -> {

                with(bundle){
                    putString("arg1",                            tContent.content_id)
                    putBoolean("isUnitTask",                     true)
                    putInt("arg_code",                           Constants.MainFragments.FRAG_QUIZ_GAME_DETAIL)
                }
                (requireActivity() as BaseActivity).moveToSpeechGameActivity(bundle,false)
            }

            "news" -> {
                with(bundle){
                    putString("arg2",                            tContent.content_id)
                    putBoolean("isUnitTask",                     true)
                    putInt("arg_code",                           Constants.MainFragments.FRAG_NEWS_FEED_DETAIL)
                }
                (requireActivity() as BaseActivity).moveToFlashNewsActivity(bundle, false)
            }
            "story" -> {
                with(bundle){
                    putString("arg2",                            tContent.content_id)
                    putBoolean("isUnitTask",                     true)
                    putInt("arg_code",                           Constants.MainFragments.FRAG_NEW_STORY_DESCRIPTION)
                }
                (requireActivity() as BaseActivity).moveToStoriesActivity(bundle, false)
            }
        }
    }

    fun parseDateTimeToYYYYMMDD(dateTimeString: String): String? {
        // Expects a literal T, six fractional digits and a literal Z, and reads the text as UTC.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        return try {
            val date    =   inputFormat.parse(dateTimeString)
            // Formats in the device's default time zone, so the shown day can differ from the UTC
            // day in the input.
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            outputFormat.format(date)
        } catch (e: Exception) {
            null
        }
    }

    companion object{

        /**
         * The bundle must hold the assignment's JSON under "arg1", because extractArguments fails
         * without it.
         */
        @JvmStatic
        fun newInstance(args: Bundle) =
            AssignmentDetailsDialogFragment().apply {
                arguments = args
            }
    }
}
