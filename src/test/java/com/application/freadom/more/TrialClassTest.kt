/*
 * Drives TrialClassActivity through booking, viewing, cancelling and rescheduling a trial class,
 * and checks the bookings the test backend keeps through TrialRoutes. Tests launch it with
 * arg_code 1504 for the Freadom Live intro. bookTomorrow() is the shared path: it opens the
 * booking screen, picks the second date chip and waits until the slot spinner holds tomorrow's
 * Morning slots. It then confirms the form through confirm() and records the spinner's chosen text
 * in listedSlot for a later assertion. tapOnDetails() builds on it for the tests that end a
 * booking from its details screen.
 */
package com.application.freadom.more

import com.application.freadom.testing.tap

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.modals.FliveClassSlotModel
import com.application.freadom.modals.response.ClassSlotData
import com.application.freadom.testing.AppSession
import freadom.backend.TrialRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Freadom Live trial classes (TrialClassActivity): booking a slot, cancelling the booking. */
@RunWith(RobolectricTestRunner::class)
class TrialClassTest {
    @get:Rule
    val session = AppSession()

    /**
     * Launches the activity with only the arg_code extra set.
     */
    private fun trial(code: Int): TrialClassActivity =
        session.launch(TrialClassActivity::class.java, Bundle().apply { putInt("arg_code", code) }).get()

    /** The slot as the booking screen listed it ("Morning - 10:00 AM to 11:00 AM"). */
    private var listedSlot = ""

    /** Whether the spinner lists tomorrow's slots (the day the app asked for) and its first is the [part]'s, laid out. */
    private fun Spinner.listsTomorrow(part: String) = !isLayoutRequested &&
        (adapter?.getItem(0) as? FliveClassSlotModel)?.let {
            // Matches the first listed slot by its label prefix and by its start, which must begin
            // with tomorrow's date as LocalDate.toString gives it (yyyy-MM-dd); the
            // !isLayoutRequested check makes the match wait until the spinner is laid out.
            it.slotTime.startsWith(part) && it.classSlotData.start.startsWith(LocalDate.now().plusDays(1).toString())
        } == true

    /**
     * The fragment in fragment_container names the screen; the !! fails the test when none is
     * attached.
     */
    private fun TrialClassActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass.simpleName

    /** Fills in the booking form as a parent does and confirms it. */
    private fun confirm(activity: TrialClassActivity) {
        // Only name, phone and email are typed; the slot is whatever the spinner has selected.
        activity.findViewById<EditText>(R.id.etName).setText("Asha")
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText(session.phone)
        activity.findViewById<EditText>(R.id.etEmailId).setText("parent@example.com")
        tap(activity.findViewById<View>(R.id.btnConfirm))
    }

    /** From the Freadom Live intro (1504), books tomorrow's first free slot as a parent fills it in. */
    private fun bookTomorrow(): TrialClassActivity {
        val activity = trial(1504)
        tap(activity.findViewById<View>(R.id.btnBookFreeClass))
        session.waitFor("the booking screen") { activity.screen() == "BookTrialClassFragment" }
        val dates = activity.findViewById<RecyclerView>(R.id.rvClassSlotsDates)
        // The booking screen lists four dates, and chip 1 is tomorrow.
        session.waitFor("the date chips") { dates.adapter?.itemCount == 4 }
        val slots = activity.findViewById<Spinner>(R.id.spSlot)
        session.waitFor("today's slots") { slots.adapter != null } // answered before tomorrow's is asked
        tap(dates.itemView(1).findViewById<View>(R.id.clClassSlots)) // tomorrow
        // laid out, so the spinner has reported its selected slot
        session.waitFor("tomorrow's slots") { slots.listsTomorrow("Morning") }
        // Lets the spinner's selection settle before its item is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Kept so that bookedClassShowsTheTimeItWasListedAt can compare it with the booked time.
        listedSlot = slots.selectedItem.toString()
        confirm(activity)
        // Confirming moves to the booked-info screen once the backend accepts the booking.
        session.waitFor("the booked screen") { activity.screen() == "TrialClassBookedInfoFragment" }
        return activity
    }

    @Test
    fun bookingASlotConfirmsTheClass() {
        session.signInWithChild()
        bookTomorrow()
        val booking = TrialRoutes.bookings(session.backend).single()
        assertEquals("confirmed", booking["state"].asString)
        assertEquals("Asha", booking["name"].asString)
        assertEquals("parent@example.com", booking["email"].asString)
        // The start is an ISO timestamp at 10:00 with a +05:30 offset, matching the Morning slot
        // that was listed.
        assertTrue(booking["start"].asString.contains("T10:00:00+05:30"))
        assertEquals("trial", booking["type"].asString)
    }

    @Test
    fun introShowsItsWords() {
        session.signInWithChild()
        val activity = trial(1504)
        // The intro needs no backend answer; idle() lays it out.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Book a free class", activity.findViewById<TextView>(R.id.btnBookFreeClass).text.toString())
        // Each video row must hold at least one TextView, and none of them may be blank.
        for (row in listOf(R.id.llFirstVideo, R.id.llSecondVideo, R.id.llThirdVideo)) {
            val texts = activity.findViewById<android.view.ViewGroup>(row).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
                .filterIsInstance<TextView>().map { it.text.toString() }
            assertTrue(texts.toString(), texts.isNotEmpty() && texts.all { it.isNotBlank() })
        }
        assertTrue(activity.findViewById<android.widget.ImageView>(R.id.ivBack).drawable != null)
    }

    @Test
    fun bookedClassShowsTheTimeItWasListedAt() {
        session.signInWithChild()
        val booked = bookTomorrow()
        // listedSlot also serves as the failure message, so a mismatch shows the listed text.
        assertTrue(listedSlot, listedSlot.startsWith("Morning - 10:00 AM"))
        session.waitFor("the booked time") { booked.findViewById<TextView>(R.id.tvBookingTime).text.isNotEmpty() }
        // The booked screen shows only the start time, 10:00 AM, of the listed 10:00 AM to 11:00
        // AM slot.
        assertEquals("10:00 AM", booked.findViewById<TextView>(R.id.tvBookingTime).text.toString())
        assertEquals("Back to feed", booked.findViewById<TextView>(R.id.btnBackToHome).text.toString())
        booked.finish()
        // With a booking present, the same intro button opens the booking's details instead of the
        // form.
        val details = trial(1504)
        tap(details.findViewById<View>(R.id.btnBookFreeClass))
        session.waitFor("the booking details") { details.screen() == "TrialClassBookingDetailsFragment" }
        session.waitFor("the details' time") { details.findViewById<TextView>(R.id.tvBookingTime).text.isNotEmpty() }
        assertEquals("10:00 AM", details.findViewById<TextView>(R.id.tvBookingTime).text.toString())
        assertEquals(listOf("Done", "Reschedule", "Cancel"),
            listOf(R.id.btnDone, R.id.btnReschedule, R.id.btnCancel).map { details.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun bookingASecondClassShowsTheReplacementsMessage() {
        session.signInWithChild()
        val activity = bookTomorrow()
        // Back from the booked screen returns to the booking form in the same activity.
        activity.onBackPressedDispatcher.onBackPressed()
        session.waitFor("the booking screen again") { activity.screen() == "BookTrialClassFragment" }
        val dates = activity.findViewById<RecyclerView>(R.id.rvClassSlotsDates)
        // At least four chips are expected because the form is entered a second time.
        session.waitFor("the date chips") { (dates.adapter?.itemCount ?: 0) >= 4 }
        val slots = activity.findViewById<Spinner>(R.id.spSlot)
        session.waitFor("today's slots") { slots.adapter != null }
        tap(dates.itemView(1).findViewById<View>(R.id.clClassSlots)) // tomorrow again
        // This time the first listed slot is an Afternoon one.
        session.waitFor("tomorrow's other slots") { slots.listsTomorrow("Afternoon") }
        shadowOf(Looper.getMainLooper()).idle()
        confirm(activity)
        // The backend refuses a second booking, and the app shows its message as a toast.
        session.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "A class is booked already" }
        // The refused booking adds nothing to the backend.
        assertEquals(1, TrialRoutes.bookings(session.backend).size)
    }

    /** Books tomorrow's class, then opens its details from the intro and taps [button] there once they loaded. */
    private fun tapOnDetails(button: Int): TrialClassActivity {
        session.signInWithChild()
        // The booking activity is finished so that the intro starts fresh.
        bookTomorrow().finish()
        val details = trial(1504)
        tap(details.findViewById<View>(R.id.btnBookFreeClass))
        session.waitFor("the booking details") { details.screen() == "TrialClassBookingDetailsFragment" }
        // The link arrives with the booking's details; waiting for it means the details are loaded
        // before a button is tapped.
        session.waitFor("the booking's link") {
            details.findViewById<TextView>(R.id.tvLink).text.toString().startsWith("https://live.freadom.local/class/")
        }
        tap(details.findViewById<View>(button))
        // Both buttons close the activity after the backend cancels the booking.
        session.waitFor("the activity closing") { details.isFinishing }
        // Reschedule also cancels the old booking, so both callers expect the same state.
        assertEquals("cancelled_by_customer", TrialRoutes.bookings(session.backend).single()["state"].asString)
        return details
    }

    @Test
    fun introOpensTheBookedClassWhichCanBeCancelled() {
        // Cancel starts no further activity.
        assertEquals(null, shadowOf(tapOnDetails(R.id.btnCancel)).nextStartedActivity)
    }

    @Test
    fun rescheduleOpensTheBookingFormAgain() {
        // Reschedule's started intent is replayed in a new activity to check that it opens the
        // form.
        val next = shadowOf(tapOnDetails(R.id.btnReschedule)).nextStartedActivity
        val form = Robolectric.buildActivity(TrialClassActivity::class.java, next).setup().get()
        session.waitFor("the booking form") { form.screen() == "BookTrialClassFragment" }
        // Four date chips show that the form has loaded.
        session.waitFor("its date chips") { form.findViewById<RecyclerView>(R.id.rvClassSlotsDates).adapter?.itemCount == 4 }
    }
}
