package com.application.freadom.utils

import android.os.Bundle
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.home.AccountDetails
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AccessManager {

    /**
     * Function for validating user access to premium feature
     *
     * @param accountDetails - logged in user account detail Object
     * @param baseActivity - where activity is redirecting
     * @param requestFrom - source of redirection
     *
     * @return true or false - whether user has access or not
     */
    fun checkUserAccessToPremiumFeature(
        accountDetails: AccountDetails?,
        baseActivity: BaseActivity, requestFrom: Int? = null
    ): Boolean {

        // A missing account is denied without redirecting, so the caller has to handle this case
        // itself.
        if (accountDetails == null)
            return false

        // Only these three statuses grant access. Any other value, null or unknown included, sends
        // the user to the payment screen and denies access.
        if (accountDetails.accountStatus != "subscribed" &&
            accountDetails.accountStatus != "school_code_linked" &&
            accountDetails.accountStatus != "trial"
        ) {

            redirectToGoPremiumPage(baseActivity, requestFrom)

            return false
        }

        return true
    }

    /**
     * Function for validating user access to premium feature
     *
     * @param accountDetails - logged in user account detail Object
     * @param baseActivity - where activity is redirecting
     * @param autoNavigation - if we want to automatically redirect user to go premium screen or NOT!
     *
     * @return true or false - whether user has access or not
     */
    fun checkUserAccessToPremiumFeature(
        accountDetails: AccountDetails?,
        baseActivity: BaseActivity,
        autoNavigation: Boolean
    ): Boolean {

        if (accountDetails == null)
            return false

        if (accountDetails.accountStatus != "subscribed" &&
            accountDetails.accountStatus != "school_code_linked" &&
            accountDetails.accountStatus != "trial"
        ) {

            // When autoNavigation is false the check denies silently. When it is true the redirect
            // carries no source code.
            if (autoNavigation)
                redirectToGoPremiumPage(baseActivity)

            return false
        }

        return true
    }

    /**
     * Function for validating user access past articles
     * We allow user to view only current day articles NOT previous articles
     *
     * @param args - contains current article need to validate for access
     * @param baseActivity - where activity is redirecting
     *
     * @return true or false - whether user has access or not
     */
    fun checkUserPreviousNewsVisibilityFeature(
        args: Bundle,
        baseActivity: BaseActivity
    ): Boolean {

        // A missing or empty "arg1" denies access without redirecting.
        return if (Utils.isNotEmpty(args.getString("arg1"))) {

            val newsFreadDetail =
                JsonUtils.objectify(
                    args.getString("arg1"),
                    NewsFreadDetail::class.java
                ) as NewsFreadDetail

            // Only an article dated today passes. Any other date, including a malformed one,
            // redirects with source code 5.
            if (checkDateIsCurrentDate(newsFreadDetail.date)) {
                true
            } else {

                redirectToGoPremiumPage(baseActivity, 5)

                false

            }
        } else
            false
    }

    /**
     * Function for redirecting user to go premium screen with where user is redirecting from
     */
    fun redirectToGoPremiumPage(baseActivity: BaseActivity, redirectFrom: Int? = null) {

        val bundle = Bundle()
        bundle.putInt("arg_code", Constants.MainFragments.FRAG_GO_PREMIUM)

        // "arg1" is only present when a source is given, so the payment screen must handle its
        // absence.
        if (redirectFrom != null)
            bundle.putInt("arg1", redirectFrom)

        baseActivity.moveToPaymentActivity(bundle, false)
    }


    /**
     * Function for checking whether the given date is the current date or not
     */
    fun checkDateIsCurrentDate(date: String): Boolean {

        // Locale.UK keeps the digits ASCII on every device, so the comparison does not depend on
        // the device language. The device's default time zone decides what "today" is. A new
        // formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

        // This is an exact string match, so a date with a time part never counts as today.
        return date == simpleDateFormat.format(Date())
    }

}
