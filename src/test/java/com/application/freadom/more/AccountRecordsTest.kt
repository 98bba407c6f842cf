/*
 * Checks the main screen's tabs against the session's backend. The cases are a subscribed child's
 * plan on the Profile tab's payment page, the Guided Path tab, adding a second child from the
 * child menu, and buying a plan from the payment page, answered unpaid and then paid. A reified
 * helper selects a main tab and waits for its resumed fragment. The add-child and payment-helper
 * activities are built from intents obtained through session.started, and the backend's log and
 * stored subscriptions confirm what was sent.
 */
package com.application.freadom.more

import com.application.freadom.testing.tap

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.PaymentHelperActivity
import com.application.freadom.fragments.BaseTaskFragment
import com.application.freadom.fragments.ChildSwitchFragment
import com.application.freadom.fragments.childprofile.BaseProfileFragment
import com.application.freadom.fragments.childprofile.NewChildPaymentFragment
import com.application.freadom.onboard.click
import com.application.freadom.onboard.onScreen
import com.application.freadom.onboard.started
import com.application.freadom.onboard.type
import com.application.freadom.testing.AppSession
import com.application.freadom.utils.Prefs
import com.razorpay.Checkout
import freadom.backend.PayRoutes
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The account and child records the main screen's tabs read: a paid child's plan, and paying from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
class AccountRecordsTest {
    @get:Rule
    val session = AppSession()

    /**
     * Reads a TextView's text by id under the given root, and throws if no such view is found.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Reified so that filterIsInstance and the wait label can use F; only a resumed instance with
     * a view is returned, which skips paused or viewless ones.
     */
    private inline fun <reified F : Fragment> NewMainActivity.shown(tab: Int): F {
        findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(tab)!!.select()
        var found: F? = null
        session.waitFor(F::class.java.simpleName) {
            found = supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null }
            found != null
        }
        return found!!
    }

    @Test
    fun paidChildOpensProfileGuidedPathAndTheMenuAndAddsASecondChild() {
        session.subscribe(session.signInWithChild())
        val main = session.launch(NewMainActivity::class.java).get()
        // the Profile tab's PAYMENT page shows the plan paid for
        val profile = main.shown<BaseProfileFragment>(3)
        // Inner tab index 3 is the payment page, which is waited for by its 499 price so that the
        // plan has loaded before the other fields are read.
        profile.requireView().findViewById<TabLayout>(R.id.tbChildLayout).getTabAt(3)!!.select()
        var payment: NewChildPaymentFragment? = null
        session.waitFor("the payment page") {
            payment = profile.childFragmentManager.fragments.filterIsInstance<NewChildPaymentFragment>().firstOrNull { it.view != null }
            payment != null && text(payment!!.requireView(), R.id.tvPrice) == "499"
        }
        val page = payment!!.requireView()
        assertEquals("Freadom Monthly", text(page, R.id.tvSubscriptionPlanDesc))
        assertEquals(session.context.getString(R.string.DaysLeft, "30"), text(page, R.id.tvSubscriptionDaysLeft))
        // The start date is today's UTC date written as the day, the full English month and the
        // year, matching a plan begun during this test.
        assertEquals(LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)), text(page, R.id.tvStartDate))
        // the Guided Path tab
        main.shown<BaseTaskFragment>(2)
        // the child menu's switcher adds a second child
        val menu = main.shown<ChildSwitchFragment>(4)
        val children = menu.requireView().findViewById<RecyclerView>(R.id.rvSwitchChild)
        // The switcher has two rows, the one child and the add-child row at index 1.
        session.waitFor("the child switcher") { children.adapter?.itemCount == 2 }
        tap(children.itemView(1).findViewById<View>(R.id.llAddChild))
        val add = Robolectric.buildActivity(LoginSignUpActivity::class.java, session.started(main, LoginSignUpActivity::class.java)).setup().get()
        val form = session.onScreen(add, "AddNewChildFragment")
        // The third grade, at index 2, is tapped below, so more than two grades must have loaded
        // into the form.
        session.waitFor("the form's grades") { ReflectionHelpers.getField<List<*>>(form, "gradeList").size > 2 }
        form.type(R.id.etChildName, "Kabir")
        form.click(R.id.tvChildGrade)
        // the grade sheet: the third grade, then Done
        var grades: RecyclerView? = null
        session.waitFor("the grade sheet") {
            // Only a dialog that is showing and whose grade list has more than two rows counts, so
            // index 2 is sure to exist.
            grades = form.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.findViewById<RecyclerView>(R.id.rvGrade) }
                .firstOrNull { (it.adapter?.itemCount ?: 0) > 2 }
            grades != null
        }
        tap(grades!!.itemView(2).findViewById<View>(R.id.tvGrade))
        // Done is in the same dialog window and is reached through the grade list's root view.
        tap(grades!!.rootView.findViewById<View>(R.id.btnDone))
        assertEquals("Submit", text(form.requireView(), R.id.btnChildDetailsSubmit))
        form.click(R.id.btnChildDetailsSubmit)
        // The backend's log confirms that the add-child call carried the typed name.
        session.waitFor("the second child") { session.backend.log().any { it.startsWith("child added") && it.contains("(Kabir,") } }
    }

    @Test
    fun profilePaymentPageShowsAnUnpaidAndAPaidAnswer() {
        session.signInWithChild()
        Prefs.setPrefs("is_user_location_exist", true) // the parent's state is known already
        val controller = session.launch(NewMainActivity::class.java)
        val main = controller.get()
        val profile = main.shown<BaseProfileFragment>(3)
        profile.requireView().findViewById<TabLayout>(R.id.tbChildLayout).getTabAt(3)!!.select()
        var payment: NewChildPaymentFragment? = null
        session.waitFor("the plans") {
            payment = profile.childFragmentManager.fragments.filterIsInstance<NewChildPaymentFragment>().firstOrNull { it.view != null }
            payment?.requireView()?.findViewById<RecyclerView>(R.id.rvSubscriptionPlans)?.adapter?.itemCount == 2
        }
        val page = payment!!.requireView()
        assertEquals("Book a free class", text(page, R.id.btnBookTrialClass))
        // Each purchase pauses the main screen while the payment helper runs and waits until the
        // helper is finishing after it handles the checkout's answer. It then resumes the main
        // screen so the page can show the result.
        val purchase = {
            assertEquals("Purchase Plan", text(page, R.id.btnViewPlans))
            tap(page.findViewById<View>(R.id.btnViewPlans))
            controller.pause()
            val helper = Robolectric.buildActivity(PaymentHelperActivity::class.java, session.started(main, PaymentHelperActivity::class.java)).setup().get()
            session.waitFor("the checkout's answer handled") { helper.isFinishing }
            controller.resume()
        }
        purchase() // the checkout answers unpaid
        assertEquals("There was a network error", ShadowToast.getTextOfLatestToast())
        // Exactly one subscription record exists after the unpaid answer, and it is marked failed;
        // single() throws if there are none or several.
        assertEquals("failed", PayRoutes.subscriptions(session.backend).single()["status"].asString)
        // The next checkout open answers as paid with this payment id, so the second purchase goes
        // through.
        Checkout.answerNextOpenAsPaidForTest("pay_test_1")
        purchase()
        // After the paid answer, the page shows the plan's price, the active banner and the
        // current-plan heading.
        session.waitFor("the paid plan on the page") { text(page, R.id.tvPrice) == "499" }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.cvSubscriptionActiveBanner).visibility)
        assertEquals(session.context.getString(R.string.current_plan), text(page, R.id.tvPlanHeading))
    }
}
