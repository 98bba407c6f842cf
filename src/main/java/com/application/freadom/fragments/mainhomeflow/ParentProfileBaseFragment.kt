/*
 * Shows the parent's profile screen: the parent's name, number, email and photo, a list of child
 * profiles, upcoming live classes, and rows that open web pages, a support dialog or email
 * verification. After the view exists, onViewCreated runs extractData and then initComponents.
 * initComponents sets the click listeners, builds the view models and adapters, and subscribes to
 * RxJava streams that work on the io scheduler and deliver results on the main thread. Each
 * subscription is added to compositeDisposable, inherited from BaseFragment. Taps, adapter
 * callbacks and dialog callbacks all end in a BaseActivity navigation call, a system intent or a
 * view-model refresh.
 */
package com.application.freadom.fragments.mainhomeflow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.application.freadom.FreadomApplication
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.debugLog
import com.application.freadom.adapters.mainhomepages.parentprofile.ChildFliveClassAdapter
import com.application.freadom.adapters.mainhomepages.parentprofile.ChildFliveClassHandler
import com.application.freadom.adapters.mainhomepages.parentprofile.ChildListAdapter
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentProfileBinding
import com.application.freadom.dialog.SupportDialog
import com.application.freadom.dialog.SupportDialogHandler
import com.application.freadom.extensions.openCallDialerForSupport
import com.application.freadom.extensions.sendEmail
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.ChildDataViewModel
import com.application.freadom.viewmodels.ChildDataViewModelFactory
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap

class ParentProfileBaseFragment : BaseFragment(), AdapterResponseListener, View.OnClickListener,
    ChildFliveClassHandler, SupportDialogHandler, EmailVerificationListener {
    companion object {
        /**
         * Only attaches the bundle; extractData later checks it for a non-null "arg1" string.
         */
        fun newInstance(args: Bundle): ParentProfileBaseFragment {
            return ParentProfileBaseFragment().apply { arguments = args }
        }

        internal val TAG = "ParentProfileBaseFragment"
    }
    /**
     * Starts empty and is replaced on each non-empty child emission, so positions reported by the
     * child adapter index the same list the adapter shows.
     */
    private var userList: List<User> = emptyList()
    private lateinit var userViewModel: UserViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    private lateinit var childListAdapter: ChildListAdapter
    private lateinit var binding: FragmentProfileBinding
    /**
     * Assigned only when a child row is tapped, just before it goes into the navigation bundle.
     */
    private lateinit var selectedChildId: String
    private lateinit var currentUser: User
    private lateinit var adapter: ChildFliveClassAdapter
    /**
     * Stays uninitialised until a non-empty class list arrives; the copy and join callbacks read
     * it inside try blocks for that reason.
     */
    private lateinit var upComingFliveClassList : List<UpComingFliveClassData>

    /**
     * Lazy delegate: the factory, and with it the application's childDataRepository, is first used
     * only when this property is read, which here happens only in onEmailVerification.
     */
    private val childDataViewModel: ChildDataViewModel by viewModels {
        val application = requireActivity().application as FreadomApplication
        ChildDataViewModelFactory(application.childDataRepository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initComponents, so a newsletter request in the arguments opens the web page
        // while this screen still goes on to set itself up.
        extractData()
        initComponents()
    }

    private fun initComponents() {
        binding.tvBackBtn.setOnClickListener(this)
        //social media
        binding.ivInstagram.setOnClickListener(this)
        binding.ivTwitter.setOnClickListener(this)
        binding.ivFacebook.setOnClickListener(this)
        //static normal text
        binding.llFreadomNewsletter.setOnClickListener(this)
        binding.llParentBlog.setOnClickListener(this)
        binding.llTermsAndConditions.setOnClickListener(this)
        binding.llJoinFacebookGroup.setOnClickListener(this)
        binding.llReportIssue.setOnClickListener(this)
        binding.verifyEmailBtn.setOnClickListener(this)

        // The view models must exist before the observer methods below subscribe to their streams.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
        // Subscribing before childListAdapter is created still works: observeOn(mainThread) posts
        // each emission to the main looper, which cannot run it until this method returns, and by
        // then the adapter is assigned.
        observerChildUsersList()
        callProfileSelectorAdapter()
        observeUserDetails()
        binding.llAddChildContainer.setOnClickListener(this)
        binding.tvEditUserProfile.setOnClickListener(this)
        setChildFliveClassAdapter()
        getUpComingFliveClasses()
    }

    /**
     * Fetches once per view creation; a null or empty result leaves both the adapter and
     * upComingFliveClassList untouched.
     */
    private fun getUpComingFliveClasses() {
        val disposable = trialClassViewModel.requestUpComingFliveClasses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.isNullOrEmpty()) {
                    upComingFliveClassList = it
                    // The adapter gets the same list object that the copy and join callbacks
                    // index, so a position from a class row lines up with upComingFliveClassList.
                    adapter.setUpComingClassesList(it as MutableList<UpComingFliveClassData>)
                }
            }, {
                AppLog.e(TAG,"error fetching upcoming classes: ${it.localizedMessage}")
            })
        compositeDisposable.add(disposable)
    }

    private fun setChildFliveClassAdapter() {
        // ChildFliveClassAdapter gets this fragment as its ChildFliveClassHandler, which routes
        // its row actions to onCopyLinkCallBack and onJoinClassCallBack.
        binding.rvChildFliveClass.layoutManager = LinearLayoutManager(requireContext())
        adapter = ChildFliveClassAdapter(this)
        binding.rvChildFliveClass.adapter = adapter
    }

    /**
     * Every emission of currentUser reloads the header, so a profile re-synced after email
     * verification appears without rebuilding the view.
     */
    private fun observeUserDetails() {
        val disposable = userViewModel.currentUser
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateUserDetails(it) }, {})
        compositeDisposable.add(disposable)
    }

    private fun updateUserDetails(user: User) {
        // Kept so the latest emitted user stays available in a field.
        currentUser = user
        debugLog("current parent user...." + user.email + "..." + JsonUtils.jsonify(user))
        binding.tvUserName.text = currentUser.name
        binding.tvUserNumber.text = currentUser.contactNo
        binding.tvUserEmail.text = currentUser.email
        // The image view is looked up with findViewById on the binding root, and
        // R.drawable.ic_profile_blue is passed as the placeholder resource.
        ImageUtils.loadCircleImageWithAnimation(
            requireContext(),
            user.image,
            R.drawable.ic_profile_blue,
            R.anim.imagefadein_animation,
            binding.root.findViewById(R.id.ivEditableChildImage)
        )
    }

    /**
     * Emits the children shown on this screen; an empty or null list is ignored, so the previously
     * shown children stay on screen.
     */
    private fun observerChildUsersList() {
        val disposable = userViewModel.childUsersOnHome
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (!it.isNullOrEmpty()) {
                        // The add-child row is hidden once three or more children exist, for
                        // example 3 children hides it while 2 keep it, and nothing here makes it
                        // visible again.
                        if (it.size >= 3) {
                            binding.llAddChildContainer.visibility = View.GONE
                        }
                        updateChildList(it)
                    }
                },
                {
                    AppLog.e(TAG, "error fetching Child list: ${it.localizedMessage}")
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * userList and the adapter must change together, because onAdapterResponded looks a tapped
     * position up in userList.
     */
    private fun updateChildList(childUserList: List<User>) {
        userList = childUserList
        childListAdapter.updateList(childUserList)
    }

    private fun callProfileSelectorAdapter() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewChildProfileSelect.layoutManager = layoutManager
        // Created with whatever userList holds at that moment, usually the empty initial list;
        // later lists arrive through updateList.
        childListAdapter = ChildListAdapter(userList, activity, this)
        binding.recyclerViewChildProfileSelect.adapter = childListAdapter
    }

    /**
     * Only the presence of "arg1" matters, not its value; any non-null string opens the newsletter
     * at once.
     */
    private fun extractData() {
        arguments?.let {
            val fromKey = it.getString("arg1")
            if (fromKey != null) {
                openFreadomNewsLetter()
            }
        }
    }

    private fun openFreadomNewsLetter() {
        // The URL goes under the "webview_url" key, the same key every web-page row in onClick
        // uses for moveToWebViewActivity.
        val bundle = Bundle()
        bundle.putString("webview_url", getString(R.string.freadom_newletter_url))
        (requireActivity() as BaseActivity).moveToWebViewActivity(bundle, false)
    }

    /**
     * value is the tapped row's position as an Int; for example, 1 selects userList[1] and sends
     * that child's id to the child profile screen.
     */
    override fun onAdapterResponded(value: Any) {
        this.selectedChildId = userList[value as Int].id
        val bundle = Bundle().apply {
            putString("child_id", selectedChildId)
            putInt("requested_from", FRAG_PARENT_PROFILE)
            putInt("arg_code", FRAG_SELECTED_CHILD)
        }

        // Navigation is skipped if the fragment is detached by the time the callback arrives,
        // which keeps requireActivity from throwing.
        if (this.isAdded && activity != null) {
            (requireActivity() as BaseActivity).moveToChildProfileActivity(bundle, false)
        }
    }

    /**
     * Dispatch is by view id; ids with no branch fall through to the empty else.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_back_btn -> {
                navigateBack()
            }
            // The three social icons and the blog, terms and Facebook group rows differ only in
            // the string resource placed under "webview_url".
            R.id.iv_facebook -> {
                val bundle = Bundle()
                bundle.putString("webview_url", getString(R.string.facebook_url))
                (activity as BaseActivity).moveToWebViewActivity(bundle, false)
            }
            R.id.iv_instagram -> {
                val bundle = Bundle()
                bundle.putString("webview_url", getString(R.string.instagram_url))
                (activity as BaseActivity).moveToWebViewActivity(bundle, false)
            }
            R.id.iv_twitter -> {
                val bundle = Bundle()
                bundle.putString("webview_url", getString(R.string.twitter_url))
                (activity as BaseActivity).moveToWebViewActivity(bundle, false)
            }
            R.id.ll_freadom_newsletter -> {
                openFreadomNewsLetter()
            }
            R.id.ll_parent_blog -> {
                val bundle = Bundle()
                bundle.putString("webview_url", getString(R.string.parent_blog_url))
                (activity as BaseActivity).moveToWebViewActivity(bundle, false)
            }
            R.id.ll_terms_and_conditions -> {
                val bundle = Bundle()
                bundle.putString("webview_url", getString(R.string.terms_and_conditions_url))
                (activity as BaseActivity).moveToWebViewActivity(bundle, false)
            }
            R.id.ll_join_facebook_group -> {
                val bundle = Bundle()
                bundle.putString("webview_url", getString(R.string.join_facebook_group_url))
                (activity as BaseActivity).moveToWebViewActivity(bundle, false)
            }
            // The support dialog gets this fragment as its handler, so its buttons call back into
            // onCallButtonCallBack, onFAQButtonCallBack, onEmailButtonCallBack and
            // onCancelCallBack.
            R.id.ll_report_issue -> {
                SupportDialog.newInstance(null, this).show(childFragmentManager, TAG)
            }
            // Sends FRAG_CHILD_SIGNUP as "arg_code" to the login/sign-up activity to add a child.
            R.id.ll_add_child_container -> {
                val bundle = Bundle()
                bundle.putInt("arg_code", FRAG_CHILD_SIGNUP)
                (activity as BaseActivity).moveToLoginSignUpActivity(bundle, false)
            }
            // Reuses the parent sign-up flow; the "edit_action" extra set to "action_edit" goes
            // along with FRAG_PARENT_SIGNUP.
            R.id.tv_edit_user_profile -> {
                val bundle = Bundle()
                bundle.putInt("arg_code", FRAG_PARENT_SIGNUP)
                bundle.putString("edit_action", "action_edit")
                (activity as BaseActivity).moveToLoginSignUpActivity(bundle, false)
            }
            // The sheet receives "arg1" set to false, and its listener is this fragment, which
            // reacts in onEmailVerification.
            R.id.verifyEmailBtn -> {
                val supportBundle = Bundle()
                supportBundle.putBoolean("arg1",false)
                val emailVerificationBottomSheet = EmailVerificationInputBottomSheet.newInstance(supportBundle)
                emailVerificationBottomSheet.show(childFragmentManager,null)
                // The listener is set right after show; show only commits the fragment
                // transaction, so it is already in place before this method returns.
                emailVerificationBottomSheet.setEmailVerificationListener(this)
            }
            else -> {}
        }
    }

    /**
     * Opens the support dialer through the openCallDialerForSupport extension on the context.
     */
    override fun onCallButtonCallBack() {
        requireContext().openCallDialerForSupport()
    }

    /**
     * The event is logged before the URL is chosen, so every FAQ tap is recorded.
     */
    override fun onFAQButtonCallBack() {
        registerCleverTapFAQEvent()
        val faqUrl: String
        // Reads the "isFliveUser" feature flag, defaulting to false, so a missing flag leads to
        // the non-live-user FAQ page.
        var fliveUserCT: Boolean =
            CleverTapAnalytics.getInstance(requireContext().applicationContext).cleverTapApi.featureFlag()
                .get("isFliveUser",false)

        faqUrl = if (fliveUserCT) {
             getString(R.string.faq_url_flive_user)
        } else {
             getString(R.string.faq_url_non_flive_user)
        }

        val bundle = Bundle()
        bundle.putString("webview_url", faqUrl)
        // The cast is to a nullable BaseActivity, so the call is made through a safe call.
        val activity = requireActivity() as BaseActivity?
            activity?.moveToWebViewActivity(bundle, false)
    }

    /**
     * Builds the event payload for the "help_faq" analytics event.
     */
    private fun registerCleverTapFAQEvent() {
        val map = HashMap<String, Any>()
        // A fresh id is stored under "view_flow_id" in Prefs and also sent as "view_id", so the
        // saved value and this event carry the same id.
        val faqViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", faqViewId)
        map["view_id"] = faqViewId
        map["source_page_id"] = "Switch child page"
        // Falls back to an empty string when no user or level is available.
        map["child_level"] = requireContext().getUser()?.level ?: ""
        sendCleverTapEvent("help_faq", map)
    }

    /**
     * Opens an email to the single address from R.string.report_issue_email_url.
     */
    override fun onEmailButtonCallBack() {
        requireContext().sendEmail(arrayOf("${getString(R.string.report_issue_email_url)}"))
    }

    override fun onCopyLinkCallBack(position: Int) {
        try{
            val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // position comes from the class adapter and indexes upComingFliveClassList directly; a
            // failure from an unset list or a bad index ends in the catch below.
            val clip = ClipData.newPlainText("Link", upComingFliveClassList[position]?.link)
            clipboard.setPrimaryClip(clip)
            Utils.showToast(requireContext(),"Text Copied!!")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onJoinClassCallBack(position: Int) {
        // Like the copy callback, any failure, including an unset list, bad index or a link no
        // app can open, is caught and only printed.
        try{
            val mLauncher = Intent(Intent.ACTION_VIEW, Uri.parse(upComingFliveClassList[position]?.link))
            startActivity(mLauncher)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only a verified result triggers a refresh: the user profile is re-synced and the home feed
     * reloaded; false does nothing.
     */
    override fun onEmailVerification(isEmailVerified: Boolean) {
        if (isEmailVerified){
            userViewModel.syncUserProfile()
            childDataViewModel.getHomeFeedData()
        }
    }

    /**
     * Cancelling the support dialog needs no action on this screen.
     */
    override fun onCancelCallBack() {
    }
}
