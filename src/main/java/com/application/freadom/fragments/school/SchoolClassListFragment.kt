/*
 * Shows a child's school sections as a single-choice list and, on continue, either hands the
 * choice to the next onboarding screen or links it to the school on the server. onViewCreated runs
 * extractData before initComponents. extractData fills the child, school, section list and flow
 * flags from JSON strings in the arguments, and initComponents then binds the grade and feeds the
 * list to the adapter. Row taps set selectedSchoolClassDetail, and onContinueButtonClick requires
 * it before going further. After a successful link, the speech-olympiad flag and the school's
 * eligibility choose between opening the fluency activity, showing a restriction dialog whose
 * callbacks end the activity, or finishing straight away.
 */
package com.application.freadom.fragments.school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.school.SchoolSectionAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentSchoolClassListBinding
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SchoolCodeLinkRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.google.gson.reflect.TypeToken
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Serves as the layout's click handler, the sections list's callback target and the restriction
 * dialog's listener.
 */
class SchoolClassListFragment : BaseFragment(), SectionHandler, SpeakingOlympiadRestrictionHandler {

    private lateinit var binding: FragmentSchoolClassListBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var childDetail: User
    private lateinit var schoolDetail: SchoolDetail
    private lateinit var adapter: SchoolSectionAdapter
    /**
     * Only onSectionSelected assigns this, so whether it is initialized is the test for whether a
     * section has been chosen.
     */
    private lateinit var selectedSchoolClassDetail: SchoolClassDetail
    /**
     * extractData always assigns this and stores an empty string when arg5 is absent.
     */
    private lateinit var schoolCodeType: String
    /**
     * Starts empty so the adapter still gets a list when arg4 is missing; onSectionSelected
     * changes the flags of these items in place.
     */
    private var schoolClassList: List<SchoolClassDetail> = emptyList()
    private var isSchoolCodeFlow: Boolean = false
    /**
     * Assigned by whichever speech-game event helper runs first, so all three analytics events
     * share one view id.
     */
    private lateinit var speechGameViewId: String
    private var isFromSpeechOlympiad = false

    companion object {
        private val TAG = SchoolClassListFragment::class.simpleName

        /**
         * The bundle should hold keys arg1 to arg6 in the forms extractData parses.
         */
        fun newInstance(args: Bundle): SchoolClassListFragment {
            val fragment = SchoolClassListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSchoolClassListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This order is needed because initComponents reads childDetail and schoolClassList, which
        // extractData fills.
        extractData()
        initComponents()
    }

    private fun extractData() {
        requireArguments().apply {
            // Each JSON argument is parsed only when non-empty, so a missing key leaves the
            // lateinit field unassigned or the list empty.
            if (Utils.isNotEmpty(getString("arg1"))) {
                childDetail = JsonUtils.objectify<User>(getString("arg1"), User::class.java) as User
            }

            if (Utils.isNotEmpty(getString("arg2"))) {
                schoolDetail = JsonUtils.objectify<SchoolDetail>(getString("arg2").orEmpty(), SchoolDetail::class.java) as SchoolDetail
            }

            // A missing key gives false.
            isSchoolCodeFlow = getBoolean("arg3", false)

            if (Utils.isNotEmpty(getString("arg4"))) {
                schoolClassList = JsonUtils.arrayObjectify(
                    getString("arg4"),
                    object : TypeToken<List<SchoolClassDetail>>() {}.type
                ) as List<SchoolClassDetail>
            }

            schoolCodeType = getString("arg5").orEmpty()
            isFromSpeechOlympiad = getBoolean("arg6",false)
        }
    }

    private fun initComponents() {
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.handler = this
        // This reads childDetail, so the arguments must include arg1.
        binding.gradeDetail = childDetail.grade
        setSectionAdapter()
    }

    private fun setSectionAdapter() {
        binding.rvSectionList.layoutManager = LinearLayoutManager(requireContext())
        // The function reference lets the adapter report the tapped row's position back to this
        // fragment.
        adapter = SchoolSectionAdapter(::onSectionSelected)
        binding.rvSectionList.adapter = adapter
        adapter.submitList(schoolClassList)
    }

    /**
     * Keeps exactly one item selected: every flag is cleared and then the tapped one is set, so
     * tapping row 2 after row 0 leaves only row 2 marked. The items change in place, which is why
     * the whole list is redrawn.
     */
    internal fun onSectionSelected(position: Int) {
        for (schoolClassDetail: SchoolClassDetail in schoolClassList) {
            schoolClassDetail.selected = false
        }
        schoolClassList[position].selected = true
        adapter.notifyDataSetChanged()
        selectedSchoolClassDetail = schoolClassList[position]
    }

    override fun onContinueButtonClick() {

        // With no section chosen, only a toast appears and no analytics event is sent.
        if (::selectedSchoolClassDetail.isInitialized) {
            // Sent before the branch, so both the server path and the next-screen path record the
            // selection.
            cleverTapEventSectionSelection()

            // A non-empty schoolCodeType sends the selection straight to the server. An empty one
            // opens screen FRAG_CHILD_NAME instead and passes the child, school and chosen section
            // to it.
            if (::schoolCodeType.isInitialized && schoolCodeType.isNotEmpty()) {
                if (schoolCodeType == "addSchoolCode") {
                    linkSchoolCode()
                } else {
                    linkSchoolCode()
                }
            } else {
                // Keys are reused with new meanings here: arg3 carries the chosen section as JSON
                // and arg4 carries the school-code flag.
                val bundle = Bundle()
                bundle.apply {
                    putString("arg1", JsonUtils.jsonify(childDetail))
                    putString("arg2", JsonUtils.jsonify(schoolDetail))
                    putString("arg3", JsonUtils.jsonify(selectedSchoolClassDetail))
                    putBoolean("arg4", isSchoolCodeFlow)
                }
                openFragment(
                    FRAG_CHILD_NAME,
                    bundle
                )
            }
        } else {
            Utils.showToast(requireContext(), "Please select the section.")
        }
    }

    private fun linkSchoolCode() {
        // The loader is hidden in both the success and the error callback.
        Utils.showLoader(requireContext(), getString(R.string.loading))

        val schoolCodeLinkRequest = SchoolCodeLinkRequest()
        schoolCodeLinkRequest.school = schoolDetail.id
        // The request holds the school id and a one-element list with the chosen section's id.
        schoolCodeLinkRequest.school_class = listOf(selectedSchoolClassDetail.id)

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views and dialogs.
        val schoolCodeLinked =
            userViewModel.schoolCodeLinked(schoolCodeLinkRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Added to compositeDisposable so the subscription can be disposed along with it.
        compositeDisposable.add(
            schoolCodeLinked.subscribe({ status ->
                Utils.hideLoader()
                // The child profile is synced after each successful link, before any navigation.
                userViewModel.syncChildProfile()

                if (isFromSpeechOlympiad) {
                    // Comparing with true treats a null eligibility as not eligible, which shows
                    // the dialog.
                    if (schoolDetail.is_eligible_for_test == true){
                        val bundle = Bundle().apply {
                            putInt("arg_code", FRAG_CM_CHECKER)
                        }
                        (activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
                        finishActivity()
                    }else{
                        // The activity stays open here, and one of the dialog callbacks below
                        // finishes it.
                        val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                        dialog.show(childFragmentManager, TAG)
                        dialog.setListener(this)
                    }
                }else{
                    finishActivity()
                }
            }, { error ->
                Utils.hideLoader()
                // A failure only shows a toast, so the user stays on this screen with the
                // selection kept and can press continue again.
                Utils.showToast(requireContext(), "School Code linking failed.")
            })
        )
    }

    /**
     * Each property is added only if its field is initialized, and the event is sent even when the
     * map is empty.
     */
    private fun cleverTapEventSectionSelection() {
        val eventProperties = hashMapOf<String, Any>()
        if (::childDetail.isInitialized) {
            eventProperties["child_grade"] = childDetail.grade.gradeName
        }

        if (::selectedSchoolClassDetail.isInitialized) {
            eventProperties["school_section"] = selectedSchoolClassDetail.name
        }
        sendCleverTapEvent(
            "onboarding_selectsection",
            eventProperties
        )
    }

    override fun onCloseButtonCallBack() {
        finishActivity()
    }

    /**
     * Logs the three analytics events first, then starts the speech game intro and finishes this
     * activity.
     */
    override fun onPlaySpeechGameCallBack() {
        registerCleverTapSpeechGameClickEvent()
        registerFirebaseFacebookSpeechGameClickEvent()
        registerBranchSpeechGameClickEvent()

        val bundle = Bundle().apply {
            putInt("arg_code", FRAG_SPEECH_GAME_INTRO)
        }
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(bundle, false)

        finishActivity()
    }

    override fun onDismissButtonCallBack() {
        finishActivity()
    }

    private fun registerCleverTapSpeechGameClickEvent() {
        // A fresh id is always made here and stored in prefs, replacing any earlier one, and the
        // two helpers after it reuse it.
        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId)

        val eventProperties: HashMap<String, Any> = HashMap()
        // A missing user or level becomes an empty string.
        eventProperties["child_level"] =
            requireContext().getUser()?.level.orEmpty()
        eventProperties["view_id"] = speechGameViewId
        sendCleverTapEvent("speech_game", eventProperties)
    }

    private fun registerFirebaseFacebookSpeechGameClickEvent() {
        // This guard only creates an id when the helper runs before
        // registerCleverTapSpeechGameClickEvent, which it does not do in onPlaySpeechGameCallBack.
        if (!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        val bundle = Bundle()
        bundle.putString(
            "child_level",
            requireContext().getUser()?.level.orEmpty()
        )
        bundle.putString("view_id", speechGameViewId)
        sendFirebaseEvent("speech_game", bundle)
    }

    private fun registerBranchSpeechGameClickEvent() {
        if (!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }

        val branchEvent =
            BranchEvent("speech_game")
        branchEvent.addCustomDataProperty(
            "child_level",
            requireContext().getUser()?.level.orEmpty()
        )
        branchEvent.addCustomDataProperty(
            "view_id",
            speechGameViewId
        )
        // Sends the event with the same level and view id as the CleverTap and Firebase events.
        branchEvent.logEvent(requireContext())
    }
}
