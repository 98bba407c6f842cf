/*
 * Runs a three-step bottom sheet that assigns one piece of content: first the details (name,
 * description and due date), then the assignee type, then the chosen sections or students. The
 * current step is held as a string in currentPage, and the save button's single click handler uses
 * it to either move forward or submit, sliding the next panel in from the right. Section and
 * classmate data arrive as a JSON string in the fragment arguments and are parsed in onViewCreated
 * before any listener is set up. Picks gather as ids in selectedAssignee, and the adapter list is
 * rebuilt from them after every change. Submitting builds an AssignmentCreationRequest and sends
 * it through the activity-scoped view model, then dismisses the sheet on success.
 */
package com.application.freadom.dialog.assignment

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.adapters.assignments.AssigneeRecyclerViewAdapter
import com.application.freadom.databinding.CreateAssignmentDialogBinding
import com.application.freadom.fragments.miscellaneous.BaseBottomSheet
import com.application.freadom.modals.reading.assignment.AssigneeItem
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest
import com.application.freadom.modals.response.assignment.Classmate
import com.application.freadom.modals.response.assignment.SchoolSectionClassmates
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AssignmentsViewModel
import com.application.freadom.viewmodels.AssignmentsViewModelFactory
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

class CreateAssignmentDialogFragment : BaseBottomSheet() {

    private var _binding: CreateAssignmentDialogBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateDialog or
     * onCreateView has inflated the layout.
     */
    val binding get() = _binding!!

    /**
     * Index 0 is the empty string that matches the unselected default of selectedAssigneeType. The
     * type buttons use indices 1 and 2, and getAssigneeAdapterListData compares against the same
     * "Student" and "Section" literals.
     */
    val assigneeTypes = arrayOf("", "Student", "Section")
    var selectedAssigneeType: String = ""
    /**
     * Steps go "Details", then "AssigneeType", then "Assignees", and the back button returns to
     * "AssigneeType". The save handler treats any value other than the first two as the final
     * step.
     */
    var currentPage: String = "Details"

    private lateinit var contentName: String
    private lateinit var contentId: String
    private lateinit var contentType: String
    /**
     * Set by extractArgument. Because it is lateinit, reading it before onViewCreated throws.
     */
    private lateinit var schoolSectionClassmates: List<SchoolSectionClassmates>
    /**
     * Stays null until the student type is first chosen, when getStudentData flattens every
     * section's classmates into it. The student button then finds it non-null and skips rebuilding
     * it.
     */
    var students: List<Classmate>? = null
    private lateinit var assigneeAdapter: AssigneeRecyclerViewAdapter
    /**
     * Holds section ids or child ids depending on the selected type. Switching type clears it, so
     * ids of the two kinds are never mixed.
     */
    val selectedAssignee = mutableListOf<String>()

    /**
     * Scoped to the host activity, so the view model outlives this sheet. The factory casts the
     * application to FreadomApplication, and the cast fails for any other application class.
     */
    private val assignmentViewModel: AssignmentsViewModel by activityViewModels {
        AssignmentsViewModelFactory(
            requireActivity().application as FreadomApplication
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): CreateAssignmentDialogFragment {
            val fragment = CreateAssignmentDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it happens in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        _binding = CreateAssignmentDialogBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        // Dims whatever is behind the sheet to 40 percent.
        dialog.window?.setDimAmount(0.4f)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateAssignmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters because initComponents reads contentName and schoolSectionClassmates,
        // which extractArgument sets.
        extractArgument()
        initComponents()
    }

    private fun extractArgument() {
        requireArguments().apply {
            // A missing key falls back to an empty string rather than null.
            contentName = this.getString("arg1", "")
            contentId = this.getString("arg2", "")
            contentType = this.getString("arg3", "")
            // arg4 must hold a JSON array that parses to a non-null list, since a null result
            // fails the cast to a non-null List.
            schoolSectionClassmates = JsonUtils.arrayObjectify(this.getString("arg4"),
                object : TypeToken<List<SchoolSectionClassmates>?>() {}.type
            ) as List<SchoolSectionClassmates>
        }
    }

    fun initComponents() {
        // The click callback toggles an id: tapping a selected row removes it and tapping any
        // other adds it. The list is then rebuilt so each row's checked state follows
        // selectedAssignee.
        assigneeAdapter =
            AssigneeRecyclerViewAdapter { id ->
                if (selectedAssignee.contains(id)) {
                    selectedAssignee.remove(id)
                } else {
                    selectedAssignee.add(id)
                }
                assigneeAdapter.submitList(getAssigneeAdapterListData())
                binding.loading.visibility = View.GONE
                if(selectedAssigneeType == "Section"){
                }
            }
        binding.assigneeRv.adapter = assigneeAdapter

        binding.etAssignmentDueDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The field holds the date as "year-month-day"
            val date = binding.etAssignmentDueDate.text
            // Each part is parsed again from the stored text. A stored month of 3 becomes 2 here
            // because Calendar and DatePickerDialog count months from zero.
            val year = if (date.isNullOrBlank()) calendar.get(Calendar.YEAR) else date.split("-")[0].toInt()
            val month = if (date.isNullOrBlank()) calendar.get(Calendar.MONTH) else date.split("-")[1].toInt() - 1
            val day = if (date.isNullOrBlank()) calendar.get(Calendar.DAY_OF_MONTH) else date.split("-")[2].toInt()

            val datePickerDialog = DatePickerDialog(
                requireContext(),
                R.style.CustomDatePickerDialog,
                { _, selectedYear, selectedMonth, selectedDay ->
                    val selectedDate = "$selectedYear-${selectedMonth + 1}-$selectedDay"
                    binding.etAssignmentDueDate.setText(selectedDate)
                }, year, month, day
            )
            // Setting the minimum one second before now keeps today selectable while blocking
            // earlier days.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.show()
        }

        binding.etContentName.setText(contentName)
                // The same button acts as "Next" on the first two steps and as "Save" on the last
                // one.
                binding.btnSave.setOnClickListener {
                    if (currentPage == "Details") {
                        // Only valid details let the sheet leave the first step. isInputValid
                        // shows a toast for the first blank field it finds.
                        if (isInputValid()) {
                            // fromX of 1.0 self width to 0 slides the panel in from its right edge
                            // over 500 ms.
                            TranslateAnimation(
                                Animation.RELATIVE_TO_SELF,
                                1.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.0f
                            ).apply {
                                duration = 500
                                setAnimationListener(object: Animation.AnimationListener{
                                    override fun onAnimationStart(p0: Animation?) {

                                    }

                                    override fun onAnimationEnd(p0: Animation?) {
                                        // The details panel is hidden only when the slide ends, so
                                        // it stays behind the incoming panel while it moves.
                                        binding.assignmentDetailsll.visibility = View.INVISIBLE
                                    }

                                    override fun onAnimationRepeat(p0: Animation?) {

                                    }

                                })
                                binding.selectAssigneeTypeCl.startAnimation(this)
                                binding.selectAssigneeTypeCl.visibility = View.VISIBLE
                            }
                            currentPage = "AssigneeType"
                        }
                    } else if (currentPage == "AssigneeType") {
                        // The sheet cannot move past the type step until a type button has been
                        // tapped.
                        if (selectedAssigneeType != "") {
                            TranslateAnimation(
                                Animation.RELATIVE_TO_SELF,
                                1.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.0f
                            ).apply{
                                duration = 500
                                setAnimationListener(object: Animation.AnimationListener{
                                    override fun onAnimationStart(p0: Animation?) {

                                    }

                                    override fun onAnimationEnd(p0: Animation?) {
                                        binding.assignmentDetailsll.visibility = View.INVISIBLE
                                    }

                                    override fun onAnimationRepeat(p0: Animation?) {

                                    }

                                })
                                binding.selectAssigneesCl.startAnimation(this)
                                binding.selectAssigneesCl.visibility = View.VISIBLE
                            }
                            currentPage = "Assignees"
                            // The label changes to "Save" on the final step, and the back button
                            // sets it back to "Next".
                            binding.btnSave.text = "Save"
                        } else {
                            Utils.showToast(requireContext(), "Please select the assignee type.")
                        }
                    } else {
                        // Re-checks every condition before sending: the three text fields, a
                        // chosen type, and at least one picked assignee.
                        if (isInputValid() && selectedAssigneeType != "" && selectedAssignee.isNotEmpty()) {
                            val assignmentName = binding.etAssignmentName.text.toString()
                            val assignmentDesc = binding.etAssignmentDesc.text.toString()
                            val dueDate = binding.etAssignmentDueDate.text.toString()
                            // Maps the UI label to the request value: "Section" becomes "section",
                            // and any other value becomes "child".
                            val assigneeType = if(selectedAssigneeType == "Section") "section" else "child"

                            // toList copies the ids, so toggles made after this point do not
                            // change the list held by the request.
                            val selected = selectedAssignee.toList()
                            val assignmentCreationRequest = AssignmentCreationRequest(
                                assignee = selected,
                                assignee_type = assigneeType,
                                content_id = contentId,
                                content_type = contentType,
                                deadline = dueDate,
                                description = assignmentDesc,
                                name = assignmentName
                            )
                            createAssignment(assignmentCreationRequest)
                        }
                    }
                }

                binding.backIv.setOnClickListener {
                    // Runs the reverse slide, from 0 to one self width, moving the assignee panel
                    // out to the right and setting it to GONE when it ends. The type panel is made
                    // visible at once underneath it.
                    TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f
                    ).apply {
                        duration = 500
                        setAnimationListener(object: Animation.AnimationListener{
                            override fun onAnimationStart(p0: Animation?) {

                            }

                            override fun onAnimationEnd(p0: Animation?) {
                                binding.selectAssigneesCl.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(p0: Animation?) {

                            }

                        })
                        binding.selectAssigneesCl.startAnimation(this)
                        binding.selectAssigneeTypeCl.visibility = View.VISIBLE
                    }
                    currentPage = "AssigneeType"
                    binding.btnSave.text = "Next"
                }
                binding.sectionAssigneeTypeBtn.setOnClickListener {
                    // Switching to a different type clears the picks, while tapping the same type
                    // again keeps them.
                    if (selectedAssigneeType != assigneeTypes[2]) {
                        selectedAssignee.clear()
                    }
                    selectedAssigneeType = assigneeTypes[2]
                    binding.studentsSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_unchecked))
                    binding.sectionSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_checked_ic))

                    // An empty list is submitted before the layout manager is swapped, and the
                    // real rows after. Sections are laid out as a two-column grid.
                    assigneeAdapter.submitList(listOf())
                    binding.assigneeRv.layoutManager = GridLayoutManager(requireContext(), 2)
                    assigneeAdapter.submitList(getAssigneeAdapterListData())
                    binding.loading.visibility = View.GONE
                }
                binding.studentAsssigneeTypeBtn.setOnClickListener {
                    if (selectedAssigneeType != assigneeTypes[1]) {
                        selectedAssignee.clear()
                    }
                    selectedAssigneeType = assigneeTypes[1]
                    binding.sectionSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_unchecked))
                    binding.studentsSelectedMarkIv.setImageDrawable(resources.getDrawable(R.drawable.assignee_type_checked_ic))

                    assigneeAdapter.submitList(listOf())
                    // Students use a single-column list.
                    binding.assigneeRv.layoutManager = LinearLayoutManager(requireContext())
                    if(students != null)
                    {
                        assigneeAdapter.submitList(getAssigneeAdapterListData())
                        binding.loading.visibility = View.GONE
                    } else {
                        getStudentData()
                    }
                }
            }

    /**
     * Builds the rows from schoolSectionClassmates and selectedAssignee. Section type gives one
     * row per section. Student type gives one row per section, holding its classmates, and only
     * once students is non-null. With no type chosen it returns an empty list.
     */
    private fun getAssigneeAdapterListData(): List<AssigneeItem> {
        return if (selectedAssigneeType == "Section") {
            val sectionData = schoolSectionClassmates.map {
                AssigneeItem.SECTION_DATA(id = it.id, name = it.name, isSelected = false)
            }.toMutableList()

            // Marks every section whose id appears in selectedAssignee. For example, if it holds
            // only the second section's id, only that row is checked. Ids that match no section
            // are ignored.
            selectedAssignee.forEach {
                val data = sectionData.firstOrNull{ section ->
                    section.id == it
                }
                // Flips isSelected on the freshly built item, so every rebuild starts with all
                // rows unchecked.
                data?.isSelected = true
            }

            sectionData
        }
        else if(selectedAssigneeType == "Student")
        {
            val studentList = students
            if(studentList != null)
                // Each section row receives its own classmates.
                schoolSectionClassmates.map { sModel ->
                    AssigneeItem.SECTION_CLASSMATES(
                        id = sModel.id,
                        name = sModel.name,
                        classmates = sModel.classmates.map {
                            // Each classmate is paired with a flag saying whether its childId is
                            // currently picked.
                            val selected = selectedAssignee.contains(it.childId)
                            Pair(it, selected)
                        }
                    )
                }
            else listOf()
        }
        else {
            listOf()
        }
    }

    /**
     * Checks the name, then the description, then the due date. The first blank field shows its
     * toast and returns false, so each press shows at most one message.
     */
    private fun isInputValid(): Boolean {
        return when {
            binding.etAssignmentName.text.isNullOrBlank() -> {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.enter_assignment_name)
                )
                false
            }
            binding.etAssignmentDesc.text.isNullOrBlank() -> {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.enter_assignment_desc)
                )
                false
            }
            binding.etAssignmentDueDate.text.isNullOrBlank() -> {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.select_due_date)
                )
                false
            }
            else -> {
                true
            }
        }
    }

    private fun getStudentData() {
        // Flattens classmates across all sections. For example, sections with 3 and 4 classmates
        // give a list of 7.
        students = schoolSectionClassmates.flatMap { it.classmates }
        assigneeAdapter.submitList(getAssigneeAdapterListData())
    }

    private fun countTotalStudents(sectionsData: List<SchoolSectionClassmates>): Int {
        // Adds up the classmate counts of all sections. For example, sizes 3 and 4 give 7.
        var totalCount = 0
        sectionsData.forEach { sectionData ->
            totalCount += sectionData.classmates.size
        }
        return totalCount
    }

    private fun createAssignment(assignmentCreationRequest: AssignmentCreationRequest) {
        // If the view model has no disposable container, the request is not sent. Otherwise the
        // subscription is added to it, so it is disposed along with that container.
        val networkDisposable = assignmentViewModel.networkDisposable ?: return
        networkDisposable.add(
            assignmentViewModel.createAssignment(assignmentCreationRequest)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showLoader(
                        requireContext(),
                        getString(R.string.error_general)
                    )
                }
                .subscribe({
                    Utils.hideLoader()
                    // Skips the toast and dismiss if the fragment has detached before the
                    // response, because both need an attached context.
                    if (!isAdded) return@subscribe
                    Utils.showToast(requireContext(), "Assignment Created Successfully.")
                    dismiss()
                }, {
                    // On failure the loader is hidden, and the sheet stays open with its entries
                    // unchanged.
                    Utils.hideLoader()
                })
        )
    }
}
