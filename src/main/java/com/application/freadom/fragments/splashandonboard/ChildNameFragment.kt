/*
 * Collects a child's name during sign-up, saves it locally as a pending child user, then registers
 * a parent account built from that child's contact data. On a verified reply it hands control back
 * to the host activity to finish sign-up. The arguments bundle must carry the serialized child
 * under arg1, plus school and section data when the school-code flow is on. The continue click
 * drives the whole chain: preparePendingChild writes the record, registerParentProfileWithOtp
 * sends the request on an IO thread, and onParentRegisteredSuccessfully handles the reply on the
 * main thread.
 */
package com.application.freadom.fragments.splashandonboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildNameBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.BaseButtonHandler
import com.application.freadom.modals.request.ParentSignUpRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID

class ChildNameFragment : BaseFragment(), BaseButtonHandler {
    /**
     * Created in initComponents, so it is null until the view exists; the request path
     * dereferences it with !! and the other paths use a safe call.
     */
    private var userViewModel: UserViewModel? = null
    private lateinit var binding: FragmentChildNameBinding
    /**
     * Set only when arg2 is non-empty and read only in the school-code branch after registration,
     * so that flow needs arg2 present.
     */
    private lateinit var schoolDetail: SchoolDetail
    private lateinit var childDetails: User
    /**
     * Stays null until the first valid continue tap, then keeps that id for the life of this
     * fragment instance.
     */
    private var pendingChildId: String? = null
    /**
     * Set only when arg3 is non-empty; like schoolDetail, it is read only in the school-code
     * branch.
     */
    private lateinit var selectedSection: SchoolClassDetail
    /**
     * Bundle.getBoolean gives false when arg4 is absent, so the plain flow is the default.
     */
    private var isSchoolCodeFlow: Boolean = false

    companion object {
        /**
         * The bundle should use the keys read by extractArguments: arg1 for the child JSON, arg2
         * for the school, arg3 for the section and arg4 for the flow flag.
         */
        fun newInstance(args: Bundle): ChildNameFragment {
            val fragment = ChildNameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as LoginSignUpActivity).updateStatusBarColor("#1a0640")
        extractArguments()
        initComponents()
    }

    override fun onContinueButtonClick() {
        requireContext().startHapticAnimation()
        // When Utils.isNotEmpty rejects the typed text, the tap does nothing beyond the haptic
        // feedback.
        if (Utils.isNotEmpty(binding.etChildName.text.toString())) {
            Utils.showKeyboard(activity, false)
            // Runs before the request because registerParentProfileWithOtp builds the parent's
            // name from childDetails.name, which is set here.
            preparePendingChild()
            registerParentProfileWithOtp()
        }
    }

    private fun preparePendingChild() {
        // The UUID is generated once, so repeated taps update the same pending child record.
        childDetails.id = pendingChildId ?: UUID.randomUUID().toString().also { pendingChildId = it }
        childDetails.name = binding.etChildName.text.toString()
        // The record is typed as a child and flagged pending, then saved with false as the second
        // argument; the verified parent is later saved with true.
        childDetails.userType = "child"
        childDetails.isPendingChild = true
        userViewModel?.saveUser(childDetails, false)
        AppLog.d("CHILD DETAILS", JsonUtils.jsonify(childDetails))
    }

    private fun extractArguments() {
        requireArguments().let { bundle ->
            if (Utils.isNotEmpty(bundle.getString("arg1")))
                childDetails =
                    JsonUtils.objectify(
                        bundle.getString("arg1"),
                        User::class.java
                    ) as User
            if (Utils.isNotEmpty(bundle.getString("arg2")))
                schoolDetail =
                    JsonUtils.objectify(
                        bundle.getString("arg2"),
                        SchoolDetail::class.java
                    ) as SchoolDetail
            if (Utils.isNotEmpty(bundle.getString("arg3")))
                selectedSection =
                    JsonUtils.objectify(
                        bundle.getString("arg3"),
                        SchoolClassDetail::class.java
                    ) as SchoolClassDetail
            isSchoolCodeFlow = bundle.getBoolean("arg4")
        }
    }

    private fun initComponents() {
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        // Connects the layout's button binding to this fragment, which routes the continue click
        // to onContinueButtonClick.
        binding.handler = this
        binding.etChildName.requestFocus()
    }

    private fun registerParentProfileWithOtp() {
        // The loader shown here is hidden in both the success handler and the error callback.
        Utils.showLoader(activity, getString(R.string.loading))
        val parentSignUpRequest = ParentSignUpRequest()
        parentSignUpRequest.countryCode = childDetails.countryCode
        parentSignUpRequest.contact_no = childDetails.contactNo
        // The parent name is derived from the child's name; for example, a child named "Ana" gives
        // "Ana's Parent".
        parentSignUpRequest.name = "${childDetails.name}'s Parent"
        parentSignUpRequest.user_type = "parent"
        parentSignUpRequest.deviceType = "android"
        // The contact number, country code and signup token are all copied from the child record
        // received in the arguments.
        parentSignUpRequest.signupToken = childDetails.signupToken
        parentSignUpRequest.deviceId = Utils.getDeviceId(context)
        // Attaches the messaging token stored in preferences under the "fcmToken" key.
        parentSignUpRequest.deviceToken = Prefs.getPrefsString("fcmToken")
        AppLog.d("ParentSignupRequest On otp", JsonUtils.jsonify(parentSignUpRequest))
        // Adding the subscription to compositeDisposable holds it with the fragment's other
        // subscriptions.
        compositeDisposable.add(
            userViewModel!!.requestParentSignUp(parentSignUpRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        onParentRegisteredSuccessfully(it)
                    },
                    {
                        Utils.hideLoader()
                        // Checks isAdded first because getString on a detached fragment throws.
                        if (isAdded)
                            Utils.showSnackBarTop(
                                activity,
                                getString(R.string.error_general)
                            )
                    }
                )
        )
    }

    private fun onParentRegisteredSuccessfully(user: User?) {
        Utils.hideLoader()
        // When the user is null or not verified, only the loader is hidden; nothing is saved and
        // the screen stays put with no message.
        if (user != null && user.isVerified) {
            userViewModel?.saveUser(user, true)
            Prefs.setPrefs("just signed in", true)
            //Move to the next screen
            val bundle = Bundle()
            // Outside the school-code flow the bundle goes out empty. Note that the keys shift
            // here: school, section and flag go out as arg1 to arg3, not the arg2 to arg4 this
            // fragment reads.
            if (isSchoolCodeFlow) {
                bundle.putString("arg1", JsonUtils.jsonify(schoolDetail))
                bundle.putString("arg2", JsonUtils.jsonify(selectedSection))
                bundle.putBoolean("arg3", isSchoolCodeFlow)
            }
            (activity as LoginSignUpActivity).completeSignUpWithLinkingPendingChild(bundle)
        }
    }
}
