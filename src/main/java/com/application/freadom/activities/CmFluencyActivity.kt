/*
 * Runs the fluency test flow in one container, swapping in a fragment chosen by request code and
 * pushing each onto the back stack with that code as its name. Back navigation looks at the
 * fragment on top and then finishes, pops once, asks through an exit dialog, or rewinds with
 * clearBackStackTill. That rewind sets shouldOpen, so callers push FRAG_CM_CHECKER only when it is
 * not already on top. Permission results go to the recording and checker fragments. Fragments
 * drive the header, progress bar and download button with its tooltip through the public setters.
 */
package com.application.freadom.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.application.freadom.R
import com.application.freadom.databinding.ActivityCmFluencyBinding
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment
import com.application.freadom.fragments.cmfluency.CmFluencyReportFragment
import com.application.freadom.fragments.cmfluency.CmFluencyTestReportFragment
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.fragments.cmfluency.FluencyIntroFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.BalloonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.gkemon.XMLtoPDF.PdfGenerator
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom

class CmFluencyActivity : BaseFragmentActivity() {

    /**
     * Holds the intent extras; it stays uninitialized when the intent has none, and extractData
     * and initView check that with isInitialized.
     */
    private lateinit var data: Bundle
    private var balloon: Balloon? = null
    /**
     * Guards loadTooltip so the tooltip is built and shown once, until hideBalloon clears this
     * flag.
     */
    private var isBalloonShow = false
    /**
     * Set by clearBackStackTill when its loop stops at a matching entry: false if that entry is
     * the requested code itself, true if it is "2500". It keeps its previous value when the stack
     * empties with no match.
     */
    private var shouldOpen = true
    private lateinit var binding: ActivityCmFluencyBinding
    /**
     * Created in onCreate and handed to CmFluencyReportFragment.createBitmap when the download
     * button is tapped.
     */
    lateinit var xmlToPDFLifecycleObserver: PdfGenerator.XmlToPDFLifecycleObserver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCmFluencyBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // extractData must run before initView, which reads fragReqCode and data to open the first
        // screen.
        extractData()
        initView()

        try {
            xmlToPDFLifecycleObserver =
                PdfGenerator.XmlToPDFLifecycleObserver(this)
            lifecycle.addObserver(xmlToPDFLifecycleObserver)
        } catch (e: Exception) {
        }
    }

    private fun extractData() {
        // FRAG_CM_CHECKER is the default screen when the intent carries no extras or no
        // "arg_code".
        fragReqCode = FRAG_CM_CHECKER
        intent.extras?.let { data = it }
        if (::data.isInitialized) {
            fragReqCode = data.getInt("arg_code", FRAG_CM_CHECKER)
        }
    }

    /**
     * Opens the first screen, then wires the back and download buttons.
     */
    private fun initView() {
        // Passes no bundle when the intent carried no extras.
        onFragmentSelected(fragReqCode, if (::data.isInitialized) data else null)
        binding.ivBack.setOnClickListener {
            navigateBack()
        }

        binding.ivDownload.setOnClickListener {
            // Only a CmFluencyReportFragment on top reacts; on any other screen the tap does
            // nothing.
            val fragment = fragmentManager.findFragmentById((R.id.fragment_container));
            if (fragment is CmFluencyReportFragment) {
                registerDownloadReportCleverTapEvent()
                fragment.createBitmap(xmlToPDFLifecycleObserver)
            }
        }
    }

    /**
     * Replaces the container's content with the fragment for reqCode and records it on the back
     * stack under reqCode as its name, which clearBackStackTill and navigateBack match against. If
     * getFragment returns null, nothing is committed.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = getFragment(reqCode, data)
        // The first screen is added without animation; later ones slide in from the right, and the
        // reverse animation plays on pop.
        if (fragmentManager.backStackEntryCount > 0)
            fragmentTransaction.setCustomAnimations(
                R.anim.in_from_right,
                R.anim.out_to_left,
                R.anim.in_from_left,
                R.anim.out_to_right
            )
        fragment?.let {
            // The same bundle becomes the fragment's arguments, so null data leaves it with no
            // arguments.
            it.arguments = data
            fragmentTransaction.replace(R.id.fragment_container, it)
            fragmentTransaction.addToBackStack("${reqCode}")
            // Allowing state loss lets the switch go through even after the activity's state has
            // been saved, but that transaction is not restored.
            fragmentTransaction.commitAllowingStateLoss()
        }

    }


    /**
     * Passes permission results on only when the fragment on top is a recording or checker
     * fragment; other fragments get nothing beyond the superclass call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragment = fragmentManager.findFragmentById((R.id.fragment_container));
        when (fragment) {
            is CmFluencyRecordingFragment -> {
                fragment.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }

            is FluencyCheckerFragment -> {
                fragment.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }


    /**
     * Picks the back behaviour from the fragment on top. An upload screen finishes the activity
     * once its report exists and otherwise pops one step. Checker, recording and intro screens ask
     * through showExitDialog. A test report reached after test completion rewinds to
     * FRAG_CM_CHECKER, and anything else falls through to the superclass.
     */
    override fun navigateBack() {
        if (fragmentManager != null) {
            val currentFragment =
                fragmentManager.findFragmentById(R.id.fragment_container)
            var isFromTestCompletion = false

            if (currentFragment is CmFluencyTestReportFragment) {
                isFromTestCompletion = currentFragment.isFromTestCompletion
            }

            if (currentFragment is CmFluencyUploadTestFragment && currentFragment.isReportGenerated) {
                finish()
                return
            }
            // An upload screen without a generated report pops once and returns
            if (currentFragment is CmFluencyUploadTestFragment && !currentFragment.isReportGenerated) {
                super.navigateBack()
                return
            } else if (currentFragment is FluencyCheckerFragment ||
                currentFragment is CmFluencyRecordingFragment ||
                (currentFragment is CmFluencyUploadTestFragment && !currentFragment.isReportGenerated) || currentFragment is FluencyIntroFragment
            ) {
                showExitDialog()
                return
            } else if (currentFragment != null && fragmentManager.backStackEntryCount > 0) {
                // The top entry's name is the request code string given to addToBackStack in
                // onFragmentSelected.
                val backEntry: FragmentManager.BackStackEntry =
                    fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
                // Leaving the "2503" screen after test completion rewinds to FRAG_CM_CHECKER
                // instead of a plain pop.
                if (backEntry.name == "2503" && isFromTestCompletion) {
                    clearBackStackTill(FRAG_CM_CHECKER, data)
                    // shouldOpen is false when the rewind already left FRAG_CM_CHECKER on top,
                    // which avoids a duplicate entry.
                    if (this.shouldOpen) {
                        onFragmentSelected(FRAG_CM_CHECKER, data)
                    }
                    return
                }
            }
        }
        super.navigateBack()
    }

    /**
     * Called by fragments; the default of 0 resets the bar.
     */
    fun updateProgress(progress: Int = 0) {
        binding.pbProgressBar.progress = progress
    }


    /**
     * Pops entries from the top until the top entry's name is reqCode or "2500", leaving that
     * entry in place, or until the stack is empty. Example: with entries [reqCode, X], X is
     * popped, the loop stops at reqCode, and shouldOpen becomes false.
     */
    override fun clearBackStackTill(reqCode: Int, data: Bundle?) {
        AppLog.i(
            "TAG",
            "inside cm fluency activity, clear back stack till: $reqCode ",
        )

        if (fragmentManager != null) {
            AppLog.i(
                "TAG",
                "with back stack count as ${fragmentManager.backStackEntryCount}",
            )
            while (fragmentManager.backStackEntryCount > 0) {
                AppLog.i(
                    "TAG",
                    "backstack count: ${fragmentManager.backStackEntryCount}",
                )
                val backEntry: FragmentManager.BackStackEntry =
                    fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
                if (backEntry.name == "$reqCode" || backEntry.name == "2500") {
                    shouldOpen = ("$reqCode" != backEntry.name)
                    break
                }
                // popBackStackImmediate applies each pop at once, so the next count and top entry
                // that are read already reflect it.
                fragmentManager.popBackStackImmediate()
            }
        }
    }


    /**
     * Asks for confirmation before leaving an unfinished test and records the answer as an
     * analytics event.
     */
    private fun showExitDialog() {
        Utils.showAlertDialog(this,
            this.getString(R.string.leave_incomplete_english_fluency_message),
            ContextCompat.getDrawable(this, R.mipmap.ic_app_launcher_rounded),
            false,
            object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    registerExitSpeechOlympiadCleverTapEvent(getString(R.string.yes))
                    val fragment = fragmentManager.findFragmentById((R.id.fragment_container));
                    if (fragment is FluencyCheckerFragment) {
                        // On the checker screen, Yes first restores the hidden main checker view
                        // and finishes the activity only when that view was already showing.
                        if (fragment.isMainViewHide) {
                            fragment.showFluencyCheckerUI()
                        } else {
                            finish()
                        }
                    } else {
                        // With a single back stack entry there is nothing to rewind to, so Yes
                        // closes the activity.
                        if (fragmentManager.backStackEntryCount == 1) {
                            finish()
                        } else {
                            // Otherwise Yes rewinds to the FRAG_CM_CHECKER screen and pushes it
                            // only if it was not already on top.
                            clearBackStackTill(FRAG_CM_CHECKER, data)
                            if (shouldOpen) {
                                onFragmentSelected(FRAG_CM_CHECKER, data)
                            }
                        }
                    }
                }

                override fun onNoButtonClicked() {
                    registerExitSpeechOlympiadCleverTapEvent(getString(R.string.no))
                }
            },
            this.getString(R.string.yes),
            this.getString(R.string.no)
        )
    }

    /**
     * The button label from string resources is sent as confirm_exit, so the recorded value
     * follows the localized text.
     */
    private fun registerExitSpeechOlympiadCleverTapEvent(buttonType: String) {
        val properties = hashMapOf<String, Any?>()
        properties["view_id"] = Prefs.getPrefsString("view_flow_id")
        properties["source_page_id"] = "Speaking Olympiad Page"
        properties["confirm_exit"] =
            buttonType
        sendCleverTapEvent(
            "cmf_exit",
            properties
        )
    }

    private fun registerDownloadReportCleverTapEvent() {
        val properties = hashMapOf<String, Any?>()
        properties["view_id"] = Prefs.getPrefsString("view_flow_id")
        properties["source_page_id"] = "Speaking Olympiad Page"
        sendCleverTapEvent(
            "fluency_test_report_download",
            properties
        )
    }

    fun setHeaderName(name :String){
        binding.tvHeader.text =  name
    }

    /**
     * Showing the download button also shows its tooltip once; hiding it dismisses any tooltip
     * first. The default of false hides the button.
     */
    fun setDownloadVisible(isDownloadVisible: Boolean = false){
        if(isDownloadVisible){
            binding.ivDownload.visibility = View.VISIBLE
            loadTooltip()
        }else{
            hideBalloon()
            binding.ivDownload.visibility = View.GONE
        }
    }

    /**
     * Builds a new tooltip whenever none is shown and anchors it below the download button, with
     * the arrow pointing up at it.
     */
    fun loadTooltip() {
        if (!isBalloonShow) {
            val content = getString(
                R.string.cmf_download_tooltip
            )
            balloon = BalloonUtils.setBalloon(
                this,
                this,
                content,
                ArrowOrientation.TOP
            )
            binding.ivDownload.showAlignBottom(balloon!!)
            isBalloonShow = true
        }
    }

    private fun hideBalloon() {
        // Returns quietly when no tooltip was ever built. Otherwise it stores "guided_path" as
        // true before dismissing, which lets loadTooltip show a tooltip again.
        val mBalloon = balloon ?: return
        Prefs.setPrefs("guided_path",true)
        mBalloon.dismiss()
        isBalloonShow = false
    }

    /**
     * Any exception from the superclass handling is caught and shown as a storage error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
        } catch (ex: Exception) {
            Utils.showToast(this, getString(R.string.error_storage))
        }

    }
}
