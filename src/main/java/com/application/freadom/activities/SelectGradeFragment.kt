/*
 * Hosts the onboarding step where a grade is chosen from a list, in one of two list styles, and
 * then passed on. Arguments are read in onViewCreated. initComponents then picks a horizontal
 * slider or a vertical list based on schoolCodeType, and fills it from the passed grades or from
 * the view model's stream. The current choice is kept in grade, and the continue button needs it.
 * On continue, the chosen grade goes into the child details, which are sent either to the
 * class-list request and then the school list, or straight to the child-name screen.
 */
package com.application.freadom.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.GradeAdapter
import com.application.freadom.adapters.splashandonboard.NewGradeAdapter
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentSelectGradeBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.splashandonboard.SliderLayoutManager
import com.application.freadom.listeners.BaseButtonHandler
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

//region SelectGradeFragment
class SelectGradeFragment : BaseFragment(), BaseButtonHandler {

    //region Properties
    private var grade: GradeDetail? = null
    /**
     * Read by the adapters' callbacks and replaced wholesale by updateGradeList, so positions from
     * the adapters index into whichever list was last set here.
     */
    private var gradeList: List<GradeDetail> = emptyList()
    private lateinit var userViewModel: UserViewModel
    private var gradeAdapter: GradeAdapter? = null
    private var newGradeAdapter: NewGradeAdapter? = null
    /**
     * Taken from the incoming arguments if present; onContinueButtonClick creates an empty User
     * when none was passed.
     */
    private var childDetails: User? = null
    lateinit var binding: FragmentSelectGradeBinding
    lateinit var schoolDetail: SchoolDetail
    /**
     * Chooses the continue destination: true fetches the class list for schoolDetail, which then
     * must have come in the arguments.
     */
    var isSchoolCodeFlow: Boolean = false
    var isFromSpeechOlympiad: Boolean = false
    var schoolCodeType: String? = null
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectGradeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        // The status bar color is only changed when the host is LoginSignUpActivity; other hosts
        // keep their own.
        if (activity is LoginSignUpActivity) {
            activity.updateStatusBarColor("#1a0640")
        }
        extractArguments()
        configViewHeightOfRecyclerView(view = view)
    }

    private fun configViewHeightOfRecyclerView(view: View) {
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(
            ViewHeightLayoutListener(
                view,
                this
            )
        )
    }

    //region private method : GetArgument
    private fun extractArguments() {
        // Absent keys leave the defaults in place, so a missing grade list leads initComponents to
        // load grades from the view model instead.
        requireArguments().apply {
            this.getString("arg1")?.run {
                gradeList =
                    JsonUtils.arrayObjectify(this, GradeListType().type)
            }
            this.getString("arg2")?.run {
                childDetails = JsonUtils.objectify(this, User::class.java)
            }
            this.getString("arg3")?.run {
                schoolDetail = JsonUtils.objectify(this, SchoolDetail::class.java)
            }
            this.getBoolean("arg4", false).run {
                isSchoolCodeFlow = this
            }
            this.getString("arg5")?.run {
                schoolCodeType = this
            }
            this.getBoolean("arg6", false).run {
                isFromSpeechOlympiad = this
            }
        }
    }
    //endregion

    fun initComponents() {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.handler = this
        // Both school-code types get the vertical selectable list; any other value, including
        // null, gets the slider.
        when (schoolCodeType) {
            "addSchoolCode", "updateSchoolCode" -> {
                setNewGradeAdapter()
            }
            else -> {
                initAdapters()
            }
        }
        // Grades loaded asynchronously leave grade null until the user selects one, whereas passed
        // grades preselect the middle one.
        if (gradeList.isEmpty()) {
            observeGradeList()
            Utils.showLoader(activity, getString(R.string.loading))
            userViewModel.requestGradesList()
        } else {
            updateGradeList(gradeList = gradeList)
            // The middle item is preselected and scrolled to, so what is shown matches grade. For
            // 12 grades this is index 6; for 5 it is index 2.
            grade = gradeList[gradeList.size / 2]
            binding.rvGrade.scrollToPosition(gradeList.size / 2)
        }
    }

    private fun initAdapters() {
        binding.rvGrade.layoutManager = SliderLayoutManager(requireContext()).apply {
            callback = object : SliderLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(layoutPosition: Int) {
                    requireContext().startHapticAnimation()
                    // Guards against the slider reporting a position before grades arrive or past
                    // the end of the list.
                    if (gradeList.isNotEmpty() && layoutPosition < gradeList.size) {
                        AppLog.d("Selected Grade", gradeList[layoutPosition].gradeName)
                        grade = gradeList[layoutPosition]
                    }
                }
            }
        }
        gradeAdapter = GradeAdapter(requireContext()).apply {
            callback = object : GradeAdapter.Callback {
                override fun onItemClicked(view: View) {
                    // A tap only scrolls the tapped item into place. The grade itself is recorded
                    // by the layout manager callback above.
                    binding.rvGrade.smoothScrollToPosition(binding.rvGrade.getChildLayoutPosition(view))
                }
            }
        }
        with(binding.rvGrade) {
            adapter = gradeAdapter
        }
    }

    private fun setNewGradeAdapter() {
        // The slider indicator has no use in the vertical list, so it is hidden.
        binding.ivSlider.visibility = View.GONE
        binding.rvGrade.layoutManager = LinearLayoutManager(requireContext())
        newGradeAdapter = NewGradeAdapter(GradeSelectionListener(this))
        with(binding.rvGrade) {
            adapter = newGradeAdapter
        }
        // The list is submitted here at setup. Grades that arrive later through updateGradeList
        // are submitted to this adapter again there.
        newGradeAdapter?.submitList(gradeList)
    }

    /**
     * Clears every flag before setting one, so at most one grade is marked selected. The whole
     * adapter is then redrawn to show the change.
     */
    fun onGradeSelected(position: Int) {
        gradeList.forEach {
            it.isGradeSelected = false
        }
        gradeList[position].isGradeSelected = true
        newGradeAdapter?.notifyDataSetChanged()
        grade = gradeList[position]
    }

    private fun observeGradeList() {
        compositeDisposable.add(userViewModel.getGradeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateGradeList(it)
            }, {
                handleError(it)
            })
        )
    }

    /**
     * At most one of the two adapters exists after initComponents, so only the active one receives
     * the new list.
     */
    fun updateGradeList(gradeList: List<GradeDetail>) {
        this.gradeList = gradeList
        gradeAdapter?.updateList(this.gradeList as MutableList<GradeDetail>)
        newGradeAdapter?.submitList(this.gradeList)
    }

    /**
     * Called only inside the non-null grade branch of onContinueButtonClick, so the empty-name
     * fallback does not apply there.
     */
    private fun cleverTapEventRegister() {
        val eventObj: HashMap<String, Any> = HashMap()
        val deviceId = Utils.getDeviceId(requireContext())
        eventObj["device_id"] = deviceId
        eventObj["grade"] = grade?.gradeName ?: ""
        sendCleverTapEvent("onboarding_selectgrade", eventObj)
    }

    /**
     * Sends the same event name and fields as the CleverTap event, in Bundle form.
     */
    private fun firebaseEventRegister() {
        val eventObj: Bundle = Bundle()
        val deviceId = Utils.getDeviceId(requireActivity())
        eventObj.putString("device_id", deviceId)
        eventObj.putString("grade", grade?.gradeName ?: "")
        sendFirebaseEvent("onboarding_selectgrade", eventObj)
    }

    //region *** Button Click  ***
    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        // With no grade chosen, a toast is shown and nothing is sent or opened.
        grade?.also {
            cleverTapEventRegister()
            firebaseEventRegister()

            if (childDetails == null)
                childDetails = User()
            childDetails?.grade = it

            val data = Bundle()
            // Outgoing keys are numbered per destination; here arg1 carries the child details, not
            // a grade list as on input.
            data.putString("arg1", JsonUtils.jsonify(childDetails))
            if (isSchoolCodeFlow)
                requestSchoolClassList(data)
            else
                openFragment(FRAG_CHILD_NAME, data)
        } ?: Utils.showToast(context, "Please select Grade")
    }

    /**
     * The loader is shown when the subscription starts and hidden on both success and error, so it
     * does not stay on after a failed request.
     */
    private fun requestSchoolClassList(data: Bundle) {
        compositeDisposable.add(
            userViewModel.fetchSchoolClassList(schoolDetail.id, childDetails!!.grade.gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({ list ->
                    Utils.hideLoader()
                    data.also {
                        it.putString("arg2", JsonUtils.jsonify(schoolDetail))
                        it.putBoolean("arg3", isSchoolCodeFlow)
                        it.putString("arg4", JsonUtils.jsonify(list))
                        // Only a non-empty code type is forwarded; a null or empty one leaves arg5
                        // out of the bundle.
                        schoolCodeType?.run {
                            if (schoolCodeType!!.isNotEmpty()) {
                                data.putString("arg5", schoolCodeType)
                            }
                        }
                        it.putBoolean("arg6", isFromSpeechOlympiad)
                    }
                    openFragment(
                        FRAG_SCHOOL_LIST,
                        data
                    )
                }, {
                    Utils.hideLoader()
                    handleError(it)
                })
        )
    }

    //endregion

    companion object {
        /**
         * Arguments are read in onViewCreated through requireArguments, so creating the fragment
         * through this method ensures they are present.
         */
        fun newInstance(args: Bundle): SelectGradeFragment {
            val fragment = SelectGradeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
