/*
 * Drives PaymentActivity's plan screens and the Razorpay Checkout under Robolectric and checks the
 * subscriptions the test backend records through PayRoutes. Without a test answer the checkout
 * fails, so most tests expect a single subscription marked failed for the chosen plan.
 * paidCheckoutActivatesTheSubscriptionAndShowsSuccess arranges a paid answer first and expects the
 * subscription active. The arg_code extra sets the entry screen: purchase() launches with no extra
 * for the single-plan screen, and 1106 and 1107 open the plan list.
 */
package com.application.freadom.more

import com.application.freadom.testing.tap

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.utils.Prefs
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.dialog.PaymentTermsAndConditionDialog
import com.application.freadom.home.shownTexts
import com.application.freadom.testing.AppSession
import com.razorpay.Checkout
import freadom.backend.PayRoutes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** Premium purchase (PaymentActivity, plan screen 1101): checkout unpaid and, by the test's own call, paid. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    @get:Rule
    val session = AppSession()

    /** Opens the plan screen as the premium gate does, waits for the plan and taps Purchase. */
    private fun purchase(): PaymentActivity {
        val activity = session.launch(PaymentActivity::class.java).get()
        // The price text fills in once the plan answer arrives; waiting for 499 makes Purchase act
        // on the loaded plan.
        session.waitFor("the plan's price") { activity.findViewById<TextView>(R.id.tv_plan_price)?.text.toString() == "499" }
        // The activity is returned without waiting, so callers poll for the checkout's outcome.
        tap(activity.findViewById<View>(R.id.btnPurchase))
        return activity
    }

    @Test
    fun unpaidCheckoutLeavesTheSubscriptionUnpaid() {
        session.signInWithChild()
        purchase()
        // firstOrNull keeps the poll from throwing while no subscription exists yet.
        session.waitFor("the failed payment reported") { PayRoutes.subscriptions(session.backend).firstOrNull()?.get("status")?.asString == "failed" }
        // A failed checkout shows this toast and still records the subscription with the single
        // plan's id.
        assertEquals("There was a network error", ShadowToast.getTextOfLatestToast())
        assertEquals("plan-monthly", PayRoutes.subscriptions(session.backend).single()["planId"].asString)
    }

    @Test
    fun premiumGateBuysTheChosenPlanAndStaysUnpaid() {
        session.signInWithChild()
        Prefs.setPrefs("is_user_location_exist", true) // the parent's state is known already
        val activity = session.launch(PaymentActivity::class.java, Bundle().apply { putInt("arg_code", 1107) }).get()
        val plans = activity.findViewById<RecyclerView>(R.id.rvSubscriptionPlans)
        session.waitFor("the plans") { plans.adapter?.itemCount == 2 }
        // Row 1 is the second plan; tapping its root selects it.
        tap(plans.itemView(1).findViewById<View>(R.id.clRoot)) // yearly
        assertEquals("Purchase Plan", activity.findViewById<TextView>(R.id.btnPurchasePlan).text.toString())
        tap(activity.findViewById<View>(R.id.btnPurchasePlan))
        // Unlike the 1106 screen, no terms are agreed here before the failed checkout is awaited,
        // and the plan recorded is the tapped one.
        session.waitFor("the failed payment reported") { PayRoutes.subscriptions(session.backend).firstOrNull()?.get("status")?.asString == "failed" }
        assertEquals("plan-yearly", PayRoutes.subscriptions(session.backend).single()["planId"].asString)
    }

    @Test
    fun choosePlanRowsShowEachPlansNameAndPrice() {
        session.signInWithChild()
        val activity = session.launch(PaymentActivity::class.java, Bundle().apply { putInt("arg_code", 1106) }).get()
        val plans = activity.findViewById<RecyclerView>(R.id.rvSubscriptionPlans)
        session.waitFor("the plans") { plans.adapter?.itemCount == 2 }
        // Collects a row's TextView texts level by level: generateSequence starts with the row,
        // and each step takes the children of the ViewGroups in the level before. ifEmpty returns
        // null to end the sequence at a level with no children, and flatten keeps the texts in
        // order, top level first.
        val texts = { i: Int ->
            val row = plans.itemView(i) as android.view.ViewGroup
            generateSequence(listOf<View>(row)) { level -> level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
                .flatten().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        }
        // Rows bind after the adapter count settles, so this polls until every text in the first
        // row is filled.
        session.waitFor("the rows' texts") { texts(0).isNotEmpty() && texts(0).all { it.isNotEmpty() } }
        // Each row shows exactly its name and then its price.
        assertEquals(listOf("Freadom Monthly", "\u20b9499"), texts(0))
        assertEquals(listOf("Freadom Yearly", "\u20b93999"), texts(1))
    }

    @Test
    fun choosePlanNeedsTheTermsAgreedBeforeCheckout() {
        session.signInWithChild()
        val activity = session.launch(PaymentActivity::class.java, Bundle().apply { putInt("arg_code", 1106) }).get()
        val plans = activity.findViewById<RecyclerView>(R.id.rvSubscriptionPlans)
        session.waitFor("the plans") { plans.adapter?.itemCount == 2 }
        assertEquals("Purchase Plan", activity.findViewById<TextView>(R.id.btnPurchasePlan).text.toString())
        tap(activity.findViewById<View>(R.id.btnPurchasePlan))
        // A lambda, so each call rereads the fragment manager's current dialogs.
        val dialogs = { activity.supportFragmentManager.fragments.filterIsInstance<PaymentTermsAndConditionDialog>() }
        session.waitFor("the terms") { dialogs().isNotEmpty() }
        val terms = dialogs().single()
        // No subscription is recorded before Continue is tapped.
        assertEquals(0, PayRoutes.subscriptions(session.backend).size) // nothing before the terms are agreed
        // Continue in the terms dialog agrees to the terms and starts the checkout.
        tap(terms.requireDialog().findViewById<View>(R.id.btnContinue))
        session.waitFor("the failed payment reported") { PayRoutes.subscriptions(session.backend).firstOrNull()?.get("status")?.asString == "failed" }
        assertEquals("plan-monthly", PayRoutes.subscriptions(session.backend).single()["planId"].asString)
    }

    @Test
    fun paidCheckoutActivatesTheSubscriptionAndShowsSuccess() {
        session.signInWithChild()
        // Arranged before purchase(), so the checkout that its tap opens answers as paid with this
        // payment id.
        Checkout.answerNextOpenAsPaidForTest("pay_test_1")
        // The success screen's circles animate without end: frames come only as waitFor moves the clock
        ShadowChoreographer.setPaused(true)
        val activity = purchase()
        session.waitFor("the order success screen") {
            // The ?. chain keeps the poll from throwing before a fragment is attached.
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass?.simpleName == "OrderSuccessFragment"
        }
        // A paid checkout leaves exactly one subscription, and it is active.
        assertEquals("active", PayRoutes.subscriptions(session.backend).single()["status"].asString)
        val success = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        // Only these three texts are expected on the success screen, in this order.
        assertEquals(listOf("Payment successful", "Current Plan", "Go to Home"), shownTexts(success))
    }
}
