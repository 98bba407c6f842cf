/*
 * Runs a trial-class booking form: it prefills the name, grade, phone and email fields from the
 * stored user and selected child profile, and on a valid submit sends the form as JSON to the
 * slot-choosing screen. Above the form, a carousel pages forward on a background timer and loops
 * endlessly; touching it pauses the timer. On start, analytics events go to CleverTap, Firebase
 * and Branch. The CleverTap open event creates and stores a "trial_view_id" preference, and every
 * later event reads that value back, so it has to run first.
 */
package com.application.freadom.fragments.trialclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.adapters.trialclass.TrialClassPagerAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.TrialClassRegistrationData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_trial_class_registration.*
import java.lang.reflect.Field
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class TrialClassRegistrationFragment : BaseFragment(), ViewPager.OnPageChangeListener,
    View.OnTouchListener {
    /**
     * Set by onPageSelected and read by onPageScrollStateChanged to decide the wrap-around jump;
     * the timer task uses its own local variable.
     */
    private var currentPosition = 0
    /**
     * Holds at most one live timer, because startAutoScrolling cancels the previous one before
     * creating another.
     */
    private var timer: Timer? = null
    private lateinit var trialClassPagerAdapter: TrialClassPagerAdapter
    private lateinit var childId: String
    private lateinit var school: String
    private lateinit var level: String
    private lateinit var userViewModel: UserViewModel
    private lateinit var trialClassViewModel: TrialClassViewModel
    /**
     * Assigned only when the arguments carry an "arg1" string. navigateToChooseClassSlot reads it,
     * so that argument must be present before booking.
     */
    private lateinit var classesSubscriptionStatus: String

    companion object {
        /**
         * Passes the bundle through unchanged; its "arg1" string later becomes
         * classesSubscriptionStatus.
         */
        fun newInstance(args: Bundle?): TrialClassRegistrationFragment {
            val fragment = TrialClassRegistrationFragment()
            fragment.arguments = args
            return fragment
        }

        private val TAG = TrialClassRegistrationFragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment and share its lifecycle.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trial_class_registration, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read before the components are wired, and the synthetic view references
        // used by initComponents exist by now.
        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        if (arguments != null) {
            arguments?.getString("arg1")?.let { classesSubscriptionStatus = it }
        }
    }

    private fun initComponents() {
        ivBack.setOnClickListener(this::onClick)
        btnBookMySlot.setOnClickListener(this::onClick)
        setUpFlashQuizViewPager()
        observeUserDetail()
        observeSelectedChildDetails()
        // The CleverTap open event must come before the Firebase and Branch calls, because it
        // writes the "trial_view_id" they read.
        openTrialClassEventForScheduleTrialCleverTap()
        openTrialClassEventForScheduleTrialFirebase()
        openTrialClassEventForScheduleTrialBranch()
    }

    private fun setUpFlashQuizViewPager() {
        trialClassPagerAdapter = TrialClassPagerAdapter()
        vpFlashQuiz.adapter = trialClassPagerAdapter
        // The 17 dp gap is converted to pixels for the current screen density.
        vpFlashQuiz.pageMargin = Utils.dpToPx(17f)
        vpFlashQuiz.addOnPageChangeListener(this)
        vpFlashQuiz.setOnTouchListener(this)
        setCustomScrollSpeed()
        // Starts at item 1 because item 0 is the wrap-around page that onPageScrollStateChanged
        // redirects to count - 2.
        vpFlashQuiz.currentItem = 1
        startAutoScrolling()
    }

    // Replaces the pager's private scroller to slow down page transitions
    private fun setCustomScrollSpeed() {
        // Reflection swaps in a slower scroller. If the field lookup or assignment fails, the
        // stack trace is printed and the default scroller stays.
        try {
            val field: Field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            val scroller = CustomSpeedScroller(vpFlashQuiz.context, LinearInterpolator())
            field.set(vpFlashQuiz, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAutoScrolling() {
        // Cancelling first keeps repeated calls, such as one per ACTION_UP, from stacking several
        // timers.
        stopAutoScrolling()
        if (isAdded) {
            // The first advance comes 3 seconds after starting, then one every 3 seconds.
            val delay: Long = 3000
            val period: Long = 3000
            val update = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the page change is posted to
                    // the UI thread. The view is checked for null again there because it may be
                    // gone by the time the post runs.
                    if (isAdded && vpFlashQuiz != null) {
                        requireActivity().runOnUiThread {
                            if (vpFlashQuiz != null) {
                                var currentPosition: Int = vpFlashQuiz.currentItem
                                // Advances by one within a cycle of six positions: item 4 becomes
                                // 5, and item 5 would become 0.
                                vpFlashQuiz.currentItem = ++currentPosition % 6
                            }
                        }
                    }
                }
            }
            timer = Timer()
            timer?.scheduleAtFixedRate(update, delay, period)
        }
    }

    private fun stopAutoScrolling() {
        timer?.cancel()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        currentPosition = position

    }

    // Jumps between the edge pages and their counterparts to make the carousel loop endlessly
    override fun onPageScrollStateChanged(state: Int) {
        // Waiting for the idle state lets the animation finish before the instant jump. For
        // example, with 6 pages, settling on 5 jumps to 1 and settling on 0 jumps to 4, both
        // without animation.
        if (state == ViewPager.SCROLL_STATE_IDLE && isAdded) {
            if (currentPosition == vpFlashQuiz.adapter?.let { it.count - 1 }) {
                vpFlashQuiz.setCurrentItem(1, false)
            } else if (currentPosition == 0) {
                vpFlashQuiz.setCurrentItem(vpFlashQuiz.adapter?.let { it.count - 2 } ?: 0, false)
            }
        }
    }

    /**
     * Pauses auto-scrolling while a finger is down and restarts it on release or cancel. Returning
     * false leaves the touch to the pager so swipes still work.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                stopAutoScrolling()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startAutoScrolling()
            }
        }
        return false
    }

    private fun observeUserDetail() {
        val userId: String = Prefs.getPrefsString("userId")
        // The user is loaded on the IO scheduler and delivered on the main thread; the
        // subscription is added to compositeDisposable for disposal.
        compositeDisposable.add(
            userViewModel.getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    updateUserDetails(user)
                }, { error ->
                    handleError(error)
                })
        )
    }

    private fun updateUserDetails(user: User?) {
        // A null user leaves the fields untouched. The phone field is enabled for typing only when
        // no stored number exists.
        if (user != null) {
            if (user.contactNo.isNotEmpty()) {
                etPhoneNumber.setText(user.contactNo)
            } else {
                etPhoneNumber.isEnabled = true
            }
            etEmailId.setText(user.email)
        }
    }

    /**
     * Reads the child profile synchronously. A null profile leaves the name and grade fields empty
     * and sets childId, school and level to empty strings.
     */
    private fun observeSelectedChildDetails() {
        val childId = Prefs.getPrefsString("selectedChildId")
        val baseProfile = userViewModel.getUserDetails(childId)
        etName.setText(baseProfile?.name)
        etGrade.setText(baseProfile?.grade?.gradeName)
        this.childId = baseProfile?.id ?: ""
        this.school = baseProfile?.school ?: ""
        this.level = baseProfile?.gradeLevel ?: ""

    }

    private fun onClick(view: View) {
        // Hides the keyboard before either action runs.
        Utils.showKeyboard(requireActivity(), false)
        when (view.id) {
            R.id.btnBookMySlot -> {
                if (checkInputValidation()) {
                    navigateToChooseClassSlot()
                }
            }
            R.id.ivBack -> {
                navigateBack()
            }
        }
    }

    private fun navigateToChooseClassSlot() {
        val bookTrialClassData = TrialClassRegistrationData()
        bookTrialClassData.grade = etGrade.text.toString().trim()
        bookTrialClassData.name = etName.text.toString().trim()
        bookTrialClassData.emailId = etEmailId.text.toString().trim()
        bookTrialClassData.phone = etPhoneNumber.text.toString().trim()
        bookTrialClassData.childId = childId
        bookTrialClassData.school = school
        bookTrialClassData.classSubscriptionStatus = classesSubscriptionStatus
        // The same trimmed phone text fills both phone and contactNumber.
        bookTrialClassData.contactNumber = etPhoneNumber.text.toString().trim()
        bookTrialClassData.level = level
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(bookTrialClassData))
        // Booking events are logged before navigating, so they still read this screen's grade
        // field.
        bookTrialClassEventForScheduleTrialCleverTap()
        bookTrialClassEventForScheduleTrialFirebase()
        openFragment(FRAG_CHOOSE_CLASS_SLOT, bundle)
    }

    /**
     * Checks run in a fixed order: name, phone, email presence, then email format. The first
     * failure shows a toast and returns false. Email format is checked only when the email field
     * is non-empty.
     */
    private fun checkInputValidation(): Boolean {
        if (!Utils.isNotEmpty(etName.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.name_empty))
            return false
        }

        if (!Utils.isNotEmpty(etPhoneNumber.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.phone_field_empty))
            return false
        }

        if (!Utils.isNotEmpty(etEmailId.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.email_field_empty))
            return false
        } else if (!Utils.isValidEmail(etEmailId.text.toString().trim())) {
            Utils.showToast(requireContext(), getString(R.string.email_field_wrong))
            return false
        }

        return true
    }

    private fun openTrialClassEventForScheduleTrialCleverTap() {
        val params = HashMap<String, Any>()
        // A fresh random id is generated each time the screen opens and saved so the later open
        // and book events carry the same view_id.
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("trial_view_id", viewId)
        params["view_id"] = viewId
        params["child_id"] = Prefs.getPrefsString("selectedChildId")
        params["level"] = etGrade.text.toString()
        sendCleverTapEvent("open_trial_class", params)
    }

    private fun openTrialClassEventForScheduleTrialFirebase() {
        val params = Bundle()
        params.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        params.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        params.putString("level", etGrade.text.toString())
        sendFirebaseEvent("open_trial_class", params)
    }

    private fun openTrialClassEventForScheduleTrialBranch() {
        val viewId = Prefs.getPrefsString("trial_view_id")
        // Logged with the Branch SDK using the fragment's context and the stored view id.
        BranchEvent("open_trial_class")
            .addCustomDataProperty("view_id", viewId)
            .addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
            .addCustomDataProperty("level", etGrade.text.toString())
            .logEvent(requireContext())
    }

    private fun bookTrialClassEventForScheduleTrialCleverTap() {
        val params = HashMap<String, Any>()
        // Reuses the id saved by the open event, linking this booking to that screen view.
        val viewId = Prefs.getPrefsString("trial_view_id")
        params["view_id"] = viewId
        params["child_id"] = Prefs.getPrefsString("selectedChildId")
        params["level"] = etGrade.text.toString()
        sendCleverTapEvent("book_trial_class", params)
    }

    /**
     * Mirrors the CleverTap booking event for Firebase with the same three parameters.
     */
    private fun bookTrialClassEventForScheduleTrialFirebase() {
        val params = Bundle()
        params.putString("view_id", Prefs.getPrefsString("trial_view_id"))
        params.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        params.putString("level", etGrade.text.toString())
        sendFirebaseEvent("book_trial_class", params)
    }
}
