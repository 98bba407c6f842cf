/*
 * Runs the onboarding fragments in one container and ends onboarding by moving the user to the
 * main screen. Both exits clear "selectedChildId" in Prefs first, so the main screen chooses the
 * child itself rather than keeping one from an earlier session. The sign-up exit first registers
 * the pending child kept on the device on the server, and only a success moves on. A failed
 * request keeps the user on the current screen with the error message shown. All navigation
 * between the onboarding fragments goes through the base showFragment.
 */
package com.application.freadom.activities

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.modals.response.school.SchoolDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Host of the login / sign-up flow (login, OTP, child registration, grade and name, school code).
 * The first screen comes from "arg_code", default FRAG_PARENT_LOGIN.
 */
class LoginSignUpActivity : BaseFragmentActivity() {
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        showStartFragment(FRAG_PARENT_LOGIN)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }

    /**
     * The color must be a string Color.parseColor accepts, such as "#RRGGBB"; any other text
     * throws IllegalArgumentException.
     */
    fun updateStatusBarColor(color: String) {
        window.statusBarColor = Color.parseColor(color)
    }

    /**
     * A parent with children logged in: the main screen picks the child, so no child stays
     * selected from an earlier session and a pending (unregistered) child is dropped.
     */
    fun goToHomeMain() {
        if (isUserLoggedIn) userViewModel.deletePendingChild()
        // Both ids are cleared, so updateSelectedChild in the main screen finds neither and
        // selects the parent's first child.
        Prefs.setPrefs("selectedChildId", null)
        Prefs.setPrefs("newSelectedChildId", null)
        val data = Bundle()
        data.putBoolean("isFromLogin", true)
        moveToMainActivity(data, true)
    }

    /**
     * After the parent signed up: registers the pending child (name, grade, school kept on the
     * device during onboarding) for that parent, then opens the main screen with it selected
     * (the child sign-up stores "newSelectedChildId"). [data] carries the school ("arg1"), the
     * section ("arg2") and whether the school-code flow is on ("arg3"); the main screen links
     * the child to them.
     */
    fun completeSignUpWithLinkingPendingChild(data: Bundle?) {
        val pendingChild = userViewModel.pendingChild
        // Without a pending child there is nothing to register, so the plain login exit is used
        // instead.
        if (pendingChild == null) {
            goToHomeMain()
            return
        }
        val request = ChildSignUpRequest()
        request.setName(pendingChild.name)
        pendingChild.image?.let { request.setImage(it) }
        pendingChild.grade?.let { request.setGradeId(listOf(it.gradeId)) }
        // A school chosen through the school-code flow wins over the school name stored with the
        // pending child; if neither is present, the request carries no school.
        val school = data?.getString("arg1")?.let { JsonUtils.objectify(it, SchoolDetail::class.java) }
        if (school != null) request.setSchool(school.name) else if (Utils.isNotEmpty(pendingChild.school)) request.setSchool(pendingChild.school)
        request.setIsTeacher(false)
        Utils.showLoader(this, getString(R.string.loading))
        compositeDisposable?.add(
            userViewModel.requestChildSignUp(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    Utils.hideLoader()
                    // The pending child is deleted only after the server accepted it, so a failed
                    // request keeps it on the device for another try.
                    userViewModel.deletePendingChild()
                    Prefs.setPrefs("selectedChildId", null)
                    // The incoming bundle is reused so that the school ("arg1") and section
                    // ("arg2") reach the main screen unchanged.
                    val bundle = data ?: Bundle()
                    bundle.putBoolean("isFromLogin", true)
                    // "arg3" is copied to the "isSchoolCodeFlow" key that NewMainActivity reads; a
                    // missing "arg3" gives false, so no school is linked.
                    bundle.putBoolean("isSchoolCodeFlow", bundle.getBoolean("arg3", false))
                    moveToMainActivity(bundle, true)
                }, {
                    Utils.hideLoader()
                    Utils.showSnackBarTop(this, it.message)
                })
        )
    }
}
