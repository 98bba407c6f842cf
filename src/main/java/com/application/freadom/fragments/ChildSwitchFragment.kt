/*
 * Drives the child-switch and settings screen. It lists the account's child profiles in a
 * horizontal RecyclerView that ends with an add-child entry. Each settings tap becomes a Bundle
 * keyed by arg_code and is passed to a navigation method on BaseActivity. UserViewModel and
 * MainViewModel are shared with the host activity: UserViewModel supplies RxJava streams for
 * children, the parent user, school data and logout, which are collected in compositeDisposable
 * and delivered on the main thread. MainViewModel LiveData reports the selected child and child
 * switches, and the selected child sets which school, teacher and recording rows are shown.
 */
package com.application.freadom.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.AllFeedCallBack
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.ChildSwitchAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentChildSwitchBinding
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.dialog.SupportDialog
import com.application.freadom.dialog.SupportDialogHandler
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.openCallDialerForSupport
import com.application.freadom.extensions.sendEmail
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.mainhomeflow.EmailVerificationListener
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.UpdateSchoolCodeRequest
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the layout binding's handler and as the listener for the support, section and olympiad
 * dialogs, so those views call straight back into this fragment. Several of the interface
 * callbacks are left as no-ops.
 */
class ChildSwitchFragment : BaseFragment(), SwitchChildListener, CTInboxListener,
    EmailVerificationListener, SupportDialogHandler,SpeakingOlympiadRestrictionHandler,
    SelectSectionDialogHandler,SwitchChildHandler {

    /**
     * Used as the fragment-manager tag for every dialog shown from this screen.
     */
    val TAG = ChildSwitchFragment::class.simpleName

    private lateinit var userViewModel: UserViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Holds the last child list read from userViewModel. It includes the trailing placeholder User
     * that updateSelectedChild appends, so one real child gives a size of 2.
     */
    private val childList = mutableListOf<User>()
    private lateinit var binding: FragmentChildSwitchBinding
    /**
     * The logged-in account, loaded from the "userId" preference. Its isTeacher flag picks the
     * labels, the pager arrows and the add-child route.
     */
    private var parentDetail: User? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Shared by several click handlers, each of which replaces it with a fresh Bundle before
     * filling it.
     */
    private lateinit var data: Bundle
    private lateinit var sectionList: MutableList<SchoolClassDetail>
    /**
     * The most recent non-null child delivered by childDetailUpdatedLiveData. It stays null until
     * that LiveData emits, and the school-code and olympiad taps read it.
     */
    private var user: User? = null
    /**
     * Created lazily with a factory built from the application's childDataRepository. The only use
     * here is clearing the home feed on logout.
     */
    private val childDataViewModel: ChildDataViewModel by viewModels {
        ChildDataViewModelFactory((requireActivity().application as FreadomApplication).childDataRepository)
    }
    /**
     * Set by the CleverTap speech-game event. The Firebase and Branch events reuse it when it is
     * already set, so all three events from one tap carry the same view_id.
     */
    private lateinit var speechGameViewId:String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildSwitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // CleverTap is set up before super.onCreate, and this fragment registers as the inbox
        // listener. The inbox must be initialized before inboxMessageCount in onClickAppInbox can
        // report messages.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireActivity())
        cleverTapDefaultInstance?.setCTNotificationInboxListener(this)
        cleverTapDefaultInstance?.initializeInbox()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun inboxDidInitialize() {
    }

    override fun inboxMessagesDidUpdate() {
    }

    /**
     * Routes adapter taps by type: a child entry switches to that child, the trailing placeholder
     * starts the add-child flow, and any other type is ignored.
     */
    override fun onItemClicked(type: SwitchChildType) {
        when (type) {
            is SwitchChildType.SwitchChild -> {
                switchChild(type.selectedUser)
            }
            is SwitchChildType.AddChild -> {
                addChild()
            }
            else -> {}
        }
    }

    override fun onEmailButtonCallBack() {
        sendEmail(requireContext(),
            getString(R.string.report_issue_email_url))
    }

    override fun onCallButtonCallBack() {
        openCallDialerForSupport((requireContext()))
    }

    override fun onFAQButtonCallBack() {
        registerCleverTapFAQEvent()
        // The CleverTap feature flag "isFliveUser" defaults to false when unset, so such users get
        // the non-flive FAQ URL.
        var isFlive = CleverTapAnalytics.getInstance(requireContext().applicationContext).cleverTapApi.featureFlag().get("isFliveUser", false)

        var fAQUrl = if (isFlive) {
            getString(R.string.faq_url_flive_user)
        }else{
            getString(R.string.faq_url_non_flive_user)
        }
        val data = Bundle()
        data.putString("webview_url",fAQUrl)
        (requireActivity() as BaseActivity).moveToWebViewActivity(data,false)
    }

    override fun onPlaySpeechGameCallBack() {
        startWordGame()
    }

    override fun onCancelCallBack() {
    }

    /**
     * A null selection does nothing. Otherwise the chosen section's id is sent as school_class
     * with isToFetchDetails false, so the section list is not requested again.
     */
    override fun onSelectSectionCallBack(sectionData: SchoolClassDetail?) {
        sectionData?.let {
            it.selected = true
            fetchCurrentSchoolDetails(schoolSection = it.id)
        }
    }

    override fun onCloseButtonCallBack() {
    }

    /**
     * On success it reloads the parent user and posts AllFeedCallBack(true) on the default
     * EventBus so that subscribers can refresh their feeds. Otherwise it only shows a toast.
     */
    override fun onEmailVerification(isEmailVerified: Boolean) {
        if(isEmailVerified){
            observeUserDetail()
            EventBus.getDefault().post(AllFeedCallBack(true))
        }else
            Utils.showToast(requireContext(),getString(R.string.email_verify_message))
    }

    override fun onDismissButtonCallBack() {
    }

    /**
     * The grade name from the stored user is formatted into the pictionary link string. "Senior
     * KG" is first replaced with "Grade UKG", a missing grade becomes an empty string, and other
     * names pass through unchanged.
     */
    override fun onClickPictionary() {
        registerEventForPictionaryBannerCleverTap()
        val user = requireContext().getUser()
        var gradeName = user?.grade?.gradeName.orEmpty()
        if (gradeName == "Senior KG"){
            gradeName = "Grade UKG"
        }
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putInt("arg_code", FRAG_WEBVIEW)
        data.putBoolean("isPictionaryLink", true)
        data.putString("webview_url", getString(R.string.pictionary_link,gradeName))
        (activity as BaseActivity).moveToNewWebViewActivity(data, false)
    }

    override fun onClickWordGame() {
        startWordGame()
    }

    /**
     * The checks run in a fixed order. A loaded child with no school code goes to the
     * add-school-code flow, flagged as coming from the olympiad. A stored user whose
     * schoolClassLinked is false starts the section-selection chain. An eligible child opens the
     * CM checker. Anyone else sees the restriction dialog. When user is still null, the first
     * check is skipped.
     */
    override fun onClickSpeakingOlympiad() {
        requireContext().startHapticAnimation()
        registerCleverTapCmFluencyClickEvent()
        if(user != null && user?.schoolCode.isNullOrEmpty()){
            moveToAddSchoolCodeFlow(true)
            return
        }
        if(requireContext().getUser()?.schoolClassLinked == false){
            fetchCurrentSchoolDetails(true)
            return
        }
        if(user?.eligibleForTest == true){
            val data = Bundle()
            data.putInt("arg_code", FRAG_CM_CHECKER)
            (activity as BaseActivity).moveToCmFluencyActivity(data,false)
            return
        }
        // The listener is attached after show(). The dialog therefore receives it after it has
        // been added, not through its arguments.
        val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
        dialog.show(childFragmentManager, TAG)
        dialog.setListener(this)
    }

    override fun onClickAppInbox() {
        requireContext().startHapticAnimation()
        // These colours and the title style CleverTap's built-in inbox screen. The whole block is
        // skipped when no default CleverTap instance was returned.
        val config = CTInboxStyleConfig()
        config.backButtonColor = "#FFFFFF"
        config.navBarTitleColor = "#FFFFFF"
        config.navBarTitle = "INBOX"
        config.navBarColor = "#11032e"
        config.inboxBackgroundColor = "#FFFFFF"
        cleverTapDefaultInstance?.apply {
            // The inbox opens only when it has messages. With zero messages the user is sent to
            // the child profile screen (arg_code FRAG_EMPTY_INBOX_FRAGMENT) instead.
            if(inboxMessageCount > 0){
                showAppInbox(config)
            }else{
                data = Bundle()
                data.putInt("arg_code", FRAG_EMPTY_INBOX_FRAGMENT)
                (requireActivity() as BaseActivity).moveToChildProfileActivity(data, false)
            }
        }
    }

    override fun onClickParentProfile() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putInt("arg_code", FRAG_PARENT_PROFILE)
        (activity as BaseActivity).moveToChildProfileActivity(data, false)
    }

    override fun onClickTeacherDashboard() {
        requireContext().startHapticAnimation()
        data = Bundle()
        // The stored auth token carries a 4-character prefix that the dashboard does not expect
        val url = "https://stage.web.readhub.example/teacher-dashboard/?token=${Prefs.getAuthToken().substring(4)}"
        data.putString("webview_url", url)
        (activity as BaseActivity).moveToWebViewActivity(data, false)
    }

    /**
     * Opens the other app through its launch intent when it is installed. If no launch intent is
     * found, or starting it throws, the app's store page opens in a VIEW intent instead.
     */
    override fun onClickZeeApp() {
        try {
            val launchIntent = requireContext().packageManager.getLaunchIntentForPackage("com.zeelearn.literahub")
            if (launchIntent == null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zeelearn.literahub")))
            } else {
                startActivity(launchIntent)
            }
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zeelearn.literahub")))
        }
    }

    override fun onClickAssignments() {
        val bundle = Bundle()
        bundle.putInt("arg_code", FRAG_ASSIGNMENTS)
        (activity as BaseActivity).moveToAssignmentsActivity(bundle, false)
    }

    /**
     * Does nothing until a child has been loaded into user. Only a child without a school code
     * starts the add flow; the others get a toast.
     */
    override fun onClickSchoolCode() {
        requireContext().startHapticAnimation()
        registerEventForAddSchoolCode()
        user?.let {
            if(it.schoolCode.isNullOrEmpty()){
                moveToAddSchoolCodeFlow(false)
            }else {
                Utils.showToast(requireContext(), "School Code is already Linked!")
            }
        }
    }

    override fun onClickNotificationSettings() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putInt("arg_code", FRAG_NOTIFICATION_SETTINGS)
        (activity as BaseActivity).moveToNotificationActivity(data, false)
    }

    override fun onClickReleaseNotes() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putString("webview_url", getString(R.string.release_notes_url))
        (activity as BaseActivity).moveToWebViewActivity(data, false)
    }

    override fun onClickBlog() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putString("webview_url", getString(R.string.change_blog_url))
        (activity as BaseActivity).moveToWebViewActivity(data, false)
    }

    override fun onClickWalkthrough() {
        requireContext().startHapticAnimation()
        data = Bundle()
        data.putInt("arg_code", FRAG_WALK_THROUGH)
        data.putBoolean("arg2", false)
        (activity as BaseActivity).moveToSplashActivity(data, false, true)
    }

    override fun onClickHelp() {
        requireContext().startHapticAnimation()
        val dialog = SupportDialog.newInstance(null,this)
        dialog.show(childFragmentManager, TAG)
    }

    override fun onClickLogout() {
        requireContext().startHapticAnimation()
        // The confirmation dialog gates logout. Yes runs logoutUser, and No only dismisses the
        // dialog.
        Utils.showAlertDialog(activity, getString(R.string.logout_error_message), null, object :
            AlertDialogResponseListener {
            override fun onYesButtonClicked() {
                requireContext().startHapticAnimation()
                logoutUser()
            }


            override fun onNoButtonClicked() {
                Utils.dismissAlertDialog()
            }
        }, getString(R.string.yes), getString(R.string.no))
    }

    /**
     * The view models are scoped to the host activity, so this fragment sees the same
     * selected-child and switch state as the activity. The cast requires the host to be a
     * NewMainActivity. The LiveData observers use viewLifecycleOwner, so this must run from
     * onViewCreated or later. parentDetail is read synchronously here. LiveData delivers values
     * only once the view is started, and Rx results are posted to the main thread, so parentDetail
     * is already set when updateUI and updateSelectedChild first read it.
     */
    private fun initComponents() {
        userViewModel = ViewModelProvider(activity as NewMainActivity).get(UserViewModel::class.java)
        mainViewModel = ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
        binding.handler = this
        getChildList()
        observerSelectedChild()
        observerChildSwitch()
        val userId= Prefs.getPrefsString("userId")
        parentDetail = userViewModel.getUserDetails(userId)
        binding.version.text = "V. 5.9.1.7"
    }

    /**
     * The CleverTap event must run first. It creates the view id that the Firebase and Branch
     * events then reuse.
     */
    private fun startWordGame(){
        requireContext().startHapticAnimation()
        registerCleverTapSpeechGameClickEvent()
        registerFirebaseFacebookSpeechGameClickEvent()
        registerBranchSpeechGameClickEvent()
        data = Bundle()
        data.putInt("arg_code", FRAG_SPEECH_GAME_INTRO)
        (requireActivity() as BaseActivity).moveToSpeechGameActivity(data, false)
    }


    /**
     * arg3 records whether the request came from the Speaking Olympiad tap (true) or from the
     * school-code row (false).
     */
    private fun moveToAddSchoolCodeFlow(isFromSpeechOlympiad:Boolean){
        val data = Bundle()
        data.putBoolean("arg1",true)
        data.putString("arg2","addSchoolCode")
        data.putBoolean("arg3",isFromSpeechOlympiad)
        data.putInt("arg_code", FRAG_SCHOOL_CODE)
        (activity as BaseActivity).moveToChildProfileActivity(data, false)
    }

    /**
     * Replaces parentDetail with a freshly fetched copy of the logged-in user. Errors go to
     * handleError.
     */
    private fun observeUserDetail() {
        val userId = Prefs.getPrefsString("userId")
        compositeDisposable.add(userViewModel.getUser(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                parentDetail = it
                debugLog("parent user..."+ JsonUtils.jsonify(it))
            }, {
                handleError(it)
            }))
    }

    /**
     * The child list is read back through observerChildUsersList on both success and failure. A
     * failed refresh still shows whatever children the view model already holds.
     */
    private fun getChildList() {
        compositeDisposable.add(userViewModel.requestChildList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ observerChildUsersList() }, { observerChildUsersList() }))
    }

    /**
     * Null emissions are ignored, so the screen keeps the last child it showed.
     */
    private fun observerSelectedChild(){
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner){ user: User? ->
            if(user != null){
                updateUI(user)
            }
        }
    }

    /**
     * With no school code, the heading and name both show the link-school prompt. With a code, a
     * tick is shown and the school name is hidden when it is empty. Children in Nursery, Junior KG
     * or Senior KG never see the recording option.
     */
    private fun updateUI(user: User) {
        user.let {
            this.user = it
        }
        if(user.schoolCode.isNullOrEmpty()){
            binding.tvSchoolHeading.text = getString(R.string.label_app_link_school)
            binding.ivSchoolDone.visibility = View.GONE
            binding.tvSchoolName.visibility = View.VISIBLE
            binding.tvSchoolName.text = getString(R.string.label_app_link_school)
        }else{
            binding.ivSchoolDone.visibility = View.VISIBLE
            binding.tvSchoolHeading.text = getString(R.string.label_school_linked)
            binding.tvSchoolName.text = user.school
            if(user.school.isNullOrEmpty()){
                binding.tvSchoolName.visibility = View.GONE
            }else{
                binding.tvSchoolName.visibility = View.VISIBLE
            }
        }
        if(parentDetail?.isTeacher == true){
            binding.llTeacherDashboard.visibility = View.GONE
            binding.selectChildTv.text = getString(R.string.select_a_profile)
            binding.parentProfileTv.text = getString(R.string.label_app_teacher_profile)
        }else{
            binding.llTeacherDashboard.visibility = View.GONE
            binding.selectChildTv.text = getString(R.string.select_a_child)
            binding.parentProfileTv.text = getString(R.string.label_app_parent_profile)
        }
        if(user.grade.gradeName == "Nursery" || user.grade.gradeName== "Junior KG" || user.grade.gradeName == "Senior KG"){
            binding.llRecordingOption.visibility = View.GONE
        }else{
            binding.llRecordingOption.visibility = View.VISIBLE
        }



    }

    /**
     * Only a true value reloads the list; false emissions are ignored.
     */
    private fun observerChildSwitch(){
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner){
            if (it){
                observerChildUsersList()
            }
        }
    }

    /**
     * updateSelectedChild runs before the list is copied, so childList also receives the appended
     * placeholder. Errors from this stream are dropped.
     */
    private fun observerChildUsersList() {
        compositeDisposable.add(userViewModel.childUsersOnHome.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ list ->
                debugLog("childlist..."+list)
                updateSelectedChild(list)
                childList.clear()
                childList.addAll(list)
            }, {
            }))
    }

    /**
     * This mutates the caller's list. A new adapter and layout manager are built on every call,
     * and the adapter is told whether the parent is a teacher.
     */
    private fun updateSelectedChild(childUserList: MutableList<User>) {
        // Empty trailing entry is shown as the add-child item
        childUserList.add(User())
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvSwitchChild.layoutManager = layoutManager
        binding.rvSwitchChild.adapter = ChildSwitchAdapter(requireContext(), this, childUserList,parentDetail?.isTeacher?:false)
        // The previous/next arrows appear only for teachers. The scroll listener hides the
        // previous arrow at the first item and the next arrow once the last item is visible. Each
        // arrow click moves one position past the current visible edge.
        if(parentDetail?.isTeacher == true){
            binding.prevChildBtn.visibility = View.VISIBLE
            binding.nextChildBtn.visibility = View.VISIBLE
            binding.rvSwitchChild.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = recyclerView.adapter?.itemCount ?: 0

                    binding.prevChildBtn.visibility = if (firstVisibleItem > 0) View.VISIBLE else View.INVISIBLE
                    binding.nextChildBtn.visibility = if (lastVisibleItem < totalItemCount - 1) View.VISIBLE else View.INVISIBLE
                }
            })

            binding.prevChildBtn.setOnClickListener {
                val layoutManager = binding.rvSwitchChild.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItem > 0) {
                    binding.rvSwitchChild.smoothScrollToPosition(firstVisibleItem - 1)
                }
            }

            binding.nextChildBtn.setOnClickListener {
                val layoutManager = binding.rvSwitchChild.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = binding.rvSwitchChild.adapter?.itemCount ?: 0
                if (lastVisibleItem < totalItemCount - 1) {
                    binding.rvSwitchChild.smoothScrollToPosition(lastVisibleItem + 1)
                }
            }
            // Scrolls to the entry whose id matches the stored "selectedChildId". indexOfFirst
            // gives -1 when no entry matches.
            val pos = childUserList.indexOfFirst { it.id ==Prefs.getPrefsString("selectedChildId") }
            binding.rvSwitchChild.scrollToPosition(pos)
        }
    }

    /**
     * Brings the selected child back into view after returning to the screen. Before the list
     * loads, childList is empty and pos is -1. Any exception from the scroll is swallowed so that
     * resuming never fails here.
     */
    override fun onResume() {
        super.onResume()
        try{
            val pos = childList.indexOfFirst { it.id ==Prefs.getPrefsString("selectedChildId") }
            binding.rvSwitchChild.smoothScrollToPosition(pos)

        }catch (_:Exception){}
    }

    /**
     * The loader is shown only while the fragment is attached. Only a true result clears the
     * Mixpanel user and the cached home feed, then moves to the splash screen with logout=true. A
     * false result changes nothing here.
     */
    private fun logoutUser() {
        if(isAdded)
            Utils.showLoader(activity, getString(R.string.alert_wait))
        compositeDisposable.add(userViewModel.requestLogout().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({isSuccess->
                if(isSuccess){
                    val data = Bundle()
                    data.putBoolean("logout",true)
                    logoutMixPanelUser()
                    childDataViewModel.deleteHomeFeed()
                    (activity as BaseActivity).moveToSplashActivity(data, true, false)
                }
            },
                {
                    handleError(it)
                }))

    }


    /**
     * childList includes the placeholder entry, so a parent with one child (size 2) must first
     * pass canUserAccessPremiumFeatures with code 7. With no children (size 1), the check is
     * skipped.
     */
    private fun addChild() {
        if(childList.size > 1){
            if(!(activity as BaseActivity).canUserAccessPremiumFeatures(activity as BaseActivity, 7))
                return
        }
        // Teachers go to the school-code flow in the login/signup activity. arg5 holds a JSON
        // array of distinct grade names already used by the listed children; for example, two
        // Grade 1 children and one Grade 2 child give ["Grade 1","Grade 2"]. Everyone else goes to
        // child signup.
        if(parentDetail?.isTeacher == true){
            val selectedGrades = childList.map { it.grade }.mapNotNull { it }
            debugLog("selected grade..."+ JsonUtils.jsonify(childList))
            debugLog("selected grade..."+ childList.map { JsonUtils.jsonify(it.grade) })
            debugLog("selected grade..."+ selectedGrades.map { it.gradeName })
            val data = Bundle()
            data.putBoolean("arg1",true)
            data.putString("arg2","addSchoolCode")
            data.putBoolean("arg3",false)
            data.putBoolean("arg4",true)
            data.putString("arg5",JsonUtils.jsonify(selectedGrades.map { it.gradeName }.distinct()))
            data.putInt("arg_code", FRAG_SCHOOL_CODE)
            (activity as BaseActivity).moveToLoginSignUpActivity(data, false)
        }else {
            val data = Bundle()
            data.putInt("arg_code", FRAG_CHILD_SIGNUP)
            data.putBoolean("is_teacher",parentDetail?.isTeacher?:false)
            (activity as BaseActivity).moveToLoginSignUpActivity(data, false)
        }
    }

    /**
     * Needs a network connection. Tapping the child already stored in "selectedChildId" does
     * nothing. Otherwise it syncs the profile, stores the new id under "newSelectedChildId", logs
     * the switch, updates the session, asks the activity to apply the child and returns to tab 0.
     */
    private fun switchChild(selectedUser: User) {
        if(!NetworkUtils.isInternetConnected(requireContext())){
            Utils.showToast(requireContext(), getString(R.string.error_internet))
            return
        }
        val userId = selectedUser.id
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        if(userId != selectedChildId){
            userViewModel.syncUserProfile()
            Prefs.setPrefs("newSelectedChildId", userId)
            registerCleverTapChildSwitchClickEvent(userId)
            mainViewModel.updateSessionOnChildSwitch()
            (activity as NewMainActivity).updateSelectedChild()
            (activity as NewMainActivity).changeCurrentTab(0)
        }
    }

    /**
     * Calls updateSchoolCode with the given school_class. The olympiad path passes an empty
     * section with isToFetchDetails true, so the response's schoolId is used to load the section
     * list. A section pick passes its id with the default false.
     */
    private fun fetchCurrentSchoolDetails(isToFetchDetails:Boolean = false, schoolSection:String = "") {
        val request = UpdateSchoolCodeRequest()
        request.school_class = schoolSection
        compositeDisposable.add(
            userViewModel.updateSchoolCode(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    if (isToFetchDetails) {
                        requestSchoolClassList(response.schoolId.orEmpty())
                    }
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Class sections are requested for the school and for the stored user's grade id, with an
     * empty string when the user has no grade. A non-empty result is passed as JSON under arg1 to
     * the section dialog, whose choice returns through onSelectSectionCallBack. An empty result
     * only shows a toast.
     */
    fun requestSchoolClassList(schoolId:String){
        compositeDisposable.add(
            userViewModel.fetchSchoolClassList(schoolId,requireContext().getUser()?.grade?.gradeId?:"").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if(it.isNotEmpty()){
                        sectionList = ArrayList()
                        sectionList.clear()
                        sectionList = it
                        val args = Bundle()
                        args.putString("arg1",JsonUtils.jsonify(sectionList))
                        val dialog = SelectSectionDialog.newInstance(args)
                        dialog.setListener(this)
                        dialog.show(childFragmentManager, TAG)

                    }else{
                        Utils.showToast(requireContext(),"There are no sections for this grade")
                    }

                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Tags the event with the child id currently stored in preferences, not with the loaded user's
     * id.
     */
    private fun registerEventForAddSchoolCode() {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        hashMap["source_page_id"] = "Switch child page"
        sendCleverTapEvent("link_school_code_tab", hashMap)
    }

    /**
     * Logged with the id of the child being switched to, before the session is updated, plus the
     * parent id from preferences.
     */
    private fun registerCleverTapChildSwitchClickEvent(childId:String) {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["child_id"] = childId
        hashMap["parent ID"] = Prefs.getPrefsString("userId")
        sendCleverTapEvent("Switch_Child", hashMap)
    }

    /**
     * Always creates a new view id, overwriting both speechGameViewId and the stored
     * "view_flow_id" on every speech-game tap.
     */
    private fun registerCleverTapSpeechGameClickEvent(){
        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId)
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["source_page_id"] = "Switch child page"
        hashMap["child_level"] = requireContext().getUser()?.level ?: ""
        hashMap["view_id"] = speechGameViewId
        sendCleverTapEvent("speech_game", hashMap)
    }

    /**
     * The fallback id applies only when this runs before the CleverTap event has set
     * speechGameViewId.
     */
    private fun registerFirebaseFacebookSpeechGameClickEvent(){
        if (!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        val bundle = Bundle()
        bundle.putString("source_page_id", "Switch child page")
        bundle.putString("child_level", requireContext().getUser()?.level ?: "")
        bundle.putString("view_id", speechGameViewId)
        sendFirebaseEvent("speech_game", bundle)
    }

    private fun registerBranchSpeechGameClickEvent(){
        if (!::speechGameViewId.isInitialized) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId)
        }
        BranchEvent("speech_game").apply {
            addCustomDataProperty("source_page_id", "Switch child page")
            addCustomDataProperty("child_level", requireContext().getUser()?.level ?: "")
            addCustomDataProperty("view_id", speechGameViewId)
            logEvent(requireContext())
        }
    }

    /**
     * Each of these banner and FAQ events creates its own view id and overwrites "view_flow_id",
     * so the stored id always belongs to the last event logged.
     */
    private fun registerCleverTapCmFluencyClickEvent(){
        val hashMap: HashMap<String, Any> = HashMap()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        hashMap["view_id"] = viewId
        hashMap["source_page_id"] = "Switch child page"
        hashMap["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("fluency_test_banner", hashMap,)
    }

    private fun registerCleverTapFAQEvent(){
        val hashMap: HashMap<String, Any> = HashMap()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        hashMap["view_id"] = viewId
        hashMap["source_page_id"] = "Switch child page"
        hashMap["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("help_faq", hashMap)
    }

    /**
     * Unlike the other banner events, this one does not record child_level.
     */
    private fun registerEventForPictionaryBannerCleverTap() {
        val hashMap: HashMap<String, Any> = HashMap()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        hashMap["view_id"] = viewId
        hashMap["source_page_id"] = "Switch child page"
        sendCleverTapEvent("pictionary_banner", hashMap)
    }
}
