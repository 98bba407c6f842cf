/*
 * Shows one child's profile (name, age, grade, school, sections and photo) and sends the edit and
 * add-school-code actions to other activities. The views are filled from two sources. onResume
 * reads the stored user through getUser, and the activity-scoped MainViewModel pushes updated
 * child records through childDetailUpdatedLiveData. Only that LiveData path sets the user field,
 * which both actions read. Until a child arrives, addSchoolCode does nothing and editChildInfo
 * sends no serialized child.
 */
package com.application.freadom.fragments.childprofile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildInfoBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.joinString
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel

class ChildInfoFragment: BaseFragment(), ChildInfoHandler {

    companion object {
        private val TAG = ChildInfoFragment::class.simpleName
        /**
         * The bundle is attached unchanged as the fragment's arguments, and a null bundle leaves
         * the fragment with no arguments.
         */
        fun newInstance(args : Bundle?): ChildInfoFragment {
            val fragment = ChildInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding : FragmentChildInfoBinding

    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel

    /**
     * This is assigned only by the LiveData observer, never in onResume, so it stays null until
     * the view model emits a non-null child.
     */
    private var user: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChildInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onResume() {
        super.onResume()
        AppLog.e(TAG,"on Resume")
        // This refreshes the views from the stored user, but it does not update the user field
        // that the action handlers use.
        getUser(requireContext())?.let { updateChildProfileUI(it) }
    }

    override fun editChildInfo() {
        val bundle = Bundle()
        // With no child yet, the bundle carries only arg_code, and the receiving screen gets no
        // "arg1" JSON.
        user?.let { bundle.putString("arg1", JsonUtils.jsonify(it)) }
        bundle.putInt("arg_code", FRAG_EDIT_CHILD_INFO)
        (requireActivity() as BaseActivity).moveToLoginSignUpActivity(bundle,false)
    }

    override fun addSchoolCode() {
        user?.let {
            // The school-code screen opens only when no code is linked, and both null and empty
            // count as unlinked; otherwise a toast is shown instead.
            if (it.schoolCode.isNullOrEmpty()){
                val bundle = bundleOf("arg1" to true, "arg2" to "addSchoolCode", "arg_code" to FRAG_SCHOOL_CODE)
                (activity as BaseActivity).moveToChildProfileActivity(bundle,false)
            } else {
                Utils.showToast(requireContext(), "School Code is already Linked!")
            }
        }
    }

    private fun initComponents(){
        // Both view models are scoped to the host activity, so this fragment shares their
        // instances with it; the cast throws if the host is not a NewMainActivity.
        userViewModel = ViewModelProvider(activity as NewMainActivity)[UserViewModel::class.java]
        mainViewModel = ViewModelProvider(activity as NewMainActivity)[MainViewModel::class.java]
        binding.handler = this
        observerSelectedChild()
    }

    private fun observerSelectedChild() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, and
        // null emissions are skipped.
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner) { child ->
            child?.let {
                Log.v("Debug testing","child..."+JsonUtils.jsonify(child))
                user = child
                updateChildProfileUI(child)
            }
        }
    }

    private fun updateChildProfileUI(user: User) {
        binding.tvChildName.text = user.name
        if (user.age.isNullOrEmpty()){
            binding.tvChildAge.text = getString(R.string.enter_age_hint_message)
        } else {
            binding.tvChildAge.text = getString(R.string.text_child_age, user.age)
        }
        binding.tvChildGrade.text = user.grade.gradeName
        binding.tvSchoolCode.text = user.school
        // The school name and the add-school-code row are mutually exclusive: a non-empty school
        // hides the add row.
        if (user.school.isNotEmpty()) {
            binding.tvSchoolCode.visibility = View.VISIBLE
            binding.rlAddSchoolCode.visibility = View.GONE
        } else {
            binding.tvSchoolCode.visibility = View.GONE
            binding.rlAddSchoolCode.visibility = View.VISIBLE
        }
        // The section row and its divider appear only when a school code exists; if sectionDetails
        // is null, the section text keeps whatever it showed before.
        if (user.schoolCode.isNullOrEmpty()) {
            binding.rlSection.visibility = View.GONE
            binding.sectionBlockDivider.visibility = View.GONE
        } else {
            // Sections whose name is null are dropped before the names are joined with commas.
            user.sectionDetails?.mapNotNull { it.name }?.let {
                binding.tvChildSection.text = it.joinString(",")
            }
            binding.rlSection.visibility = View.VISIBLE
            binding.sectionBlockDivider.visibility = View.VISIBLE
        }
        // An empty image string skips the network load and shows the placeholder drawable
        // directly.
        if (user.image.isNotEmpty()){
            ImageUtils.loadCircleImageWithoutAnimation(requireContext(), user.image,
                R.drawable.ic_dummy_child_pic, binding.ivChildProfilePhoto)
        } else {
            ImageUtils.loadCircleImageDrawableWithoutAnimation(requireContext(), R.drawable.ic_dummy_child_pic,
                binding.ivChildProfilePhoto)
        }
    }

}
