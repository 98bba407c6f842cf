/*
 * Runs a trial-class flow in a single fragment container: it opens the first screen from the
 * intent and stacks each later screen under its request code. navigateBack lets the base class
 * step back first and then checks what is left. If the container is on a VideoAskFragment, it
 * either schedules a feed refresh or shows the trial booking dialog. This activity is also that
 * dialog's callback handler, and feed refresh events are posted 200 ms later on the main looper.
 */
package com.application.freadom.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.application.freadom.R
import com.application.freadom.dialog.StoryCompleteFliveDialogHandler
import com.application.freadom.dialog.StoryCompletedFliveDialog
import com.application.freadom.fragments.videoask.VideoAskFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import org.greenrobot.eventbus.EventBus

/**
 * The starting screen comes from "arg_code" and defaults to FRAG_FLIVE_INTRO. "arg2" and "arg3"
 * decide whether leaving posts a feed refresh and with what flag.
 */
class TrialClassActivity : BaseFragmentActivity(), StoryCompleteFliveDialogHandler {
    private var data: Bundle? = null
    /**
     * While false, navigateBack never posts a feed refresh.
     */
    private var isFromSchedule = false
    /**
     * Inverted to give the refresh flag when leaving from a VideoAskFragment; exits from any other
     * fragment always pass true.
     */
    private var isForDialog = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        extractArguments()
        initComponents()
    }

    /**
     * Every screen replaces the current one and is stacked under reqCode.toString(). If
     * getFragment returns null, the transaction is never committed and nothing changes.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data)
        if (fragmentManager.backStackEntryCount > 0) {
            // FRAG_SPLASH and FRAG_CASE_STUDY fade in and out, while all others slide
            // horizontally.
            if (reqCode == FRAG_SPLASH || reqCode == FRAG_CASE_STUDY) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            } else {
                fragmentTransaction.setCustomAnimations(
                    R.anim.in_from_right,
                    R.anim.out_to_left,
                    R.anim.in_from_left,
                    R.anim.out_to_right
                )
            }
        }
        if (fragment != null) {
            fragment.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            fragmentTransaction.addToBackStack(reqCode.toString())
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    private fun extractArguments() {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                data = bundle
            }
            fragReqCode = intent.getIntExtra("arg_code", FRAG_FLIVE_INTRO)
            isFromSchedule = intent.getBooleanExtra("arg2", false)
            isForDialog = intent.getBooleanExtra("arg3", false)
        }
    }


    private fun initComponents() {
        onFragmentSelected(fragReqCode, intent.extras)
    }

    override fun navigateBack() {
        // The base back step runs first, so the checks below see the fragment and entry count left
        // after it. With a VideoAskFragment on top and one entry, a refresh carrying !isForDialog
        // is scheduled; with two or more entries, the booking dialog opens instead.
        super.navigateBack()
        if (fragmentManager.findFragmentById(R.id.fragment_container) is VideoAskFragment) {
            if (fragmentManager.backStackEntryCount < 2) {
                if (isFromSchedule) {
                    // The event is posted 200 ms later on the main looper rather than at once.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { EventBus.getDefault().post(AllFeedCallBack(!isForDialog)) },
                        200L
                    )
                }
            } else {
                openTrialBookingDialog()
            }
        } else {
            if (isFromSchedule) Handler(Looper.getMainLooper())
                .postDelayed(
                    { EventBus.getDefault().post(AllFeedCallBack(true)) },
                    200L
                )
        }
    }

    /**
     * Close and dismiss from the dialog have no effect here.
     */
    override fun onCloseButtonCallBack() {}

    override fun onBookTrialButtonCallBack() {
        // Logs the banner event, then starts a new trial class flow at FRAG_FLIVE_INTRO.
        registerEventForFliveBannerCleverTap()
        val data = Bundle()
        data.putInt("arg_code", FRAG_FLIVE_INTRO)
        moveToTrialClassActivity(data, false)
    }

    override fun onDismissButtonCallBack() {}

    private fun openTrialBookingDialog() {
        // The dialog is shown only while the activity is not finishing. Any exception from
        // creating or showing it is printed and dropped.
        if (!isFinishing) {
            try {
                val data = Bundle()
                data.putBoolean("arg1", true)
                val dialog = StoryCompletedFliveDialog.newInstance(
                    data,
                    this
                )
                dialog.show(supportFragmentManager, "javaClass")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun registerEventForFliveBannerCleverTap() {
        // A fresh id is stored under "view_flow_id" and sent as "view_id", with "video_ask" as the
        // source page, in the "open_trial_class" event.
        val map = HashMap<String, Any>()
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        map["view_id"] = viewId
        map["source_page_id"] = "video_ask"
        sendCleverTapEvent("open_trial_class", map)
    }
}
