package com.application.freadom.more

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.modals.response.ClassSlotData
import com.application.freadom.testing.AppSession
import freadom.backend.TrialRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Freadom Live trial classes (TrialClassActivity): booking a slot, cancelling the booking. */
@RunWith(RobolectricTestRunner::class)
class TrialClassTest {
    @get:Rule
    val session = AppSession()

    private fun trial(code: Int): TrialClassActivity =
        session.launch(TrialClassActivity::class.java, Bundle().apply { putInt("arg_code", code) }).get()

    private fun TrialClassActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass.simpleName

    /** From the Freadom Live intro (1504), books tomorrow's first free slot as a parent fills it in. */
    private fun bookTomorrow(): TrialClassActivity {
        val activity = trial(1504)
        activity.findViewById<View>(R.id.btnBookFreeClass).performClick()
        session.waitFor("the booking screen") { activity.screen() == "BookTrialClassFragment" }
        val dates = activity.findViewById<RecyclerView>(R.id.rvClassSlotsDates)
        session.waitFor("the date chips") { dates.adapter?.itemCount == 4 }
        dates.itemView(1).findViewById<View>(R.id.clClassSlots).performClick() // tomorrow
        val slots = activity.findViewById<Spinner>(R.id.spSlot)
        session.waitFor("tomorrow's slots") { (slots.adapter?.getItem(0)?.let { it.toString() } ?: "").startsWith("Morning") }
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.etName).setText("Asha")
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText(session.phone)
        activity.findViewById<EditText>(R.id.etEmailId).setText("parent@example.com")
        activity.findViewById<View>(R.id.btnConfirm).performClick()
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
        assertTrue(booking["start"].asString.contains("T10:00:00+05:30"))
        assertEquals("trial", booking["type"].asString)
    }

    @Test
    fun introOpensTheBookedClassWhichCanBeCancelled() {
        session.signInWithChild()
        bookTomorrow().finish()
        val details = trial(1504)
        details.findViewById<View>(R.id.btnBookFreeClass).performClick()
        session.waitFor("the booking details") { details.screen() == "TrialClassBookingDetailsFragment" }
        session.waitFor("the booking's link") {
            details.findViewById<TextView>(R.id.tvLink).text.toString().startsWith("https://live.freadom.local/class/")
        }
        details.findViewById<View>(R.id.btnCancel).performClick()
        session.waitFor("the activity closing") { details.isFinishing }
        assertEquals("cancelled_by_customer", TrialRoutes.bookings(session.backend).single()["state"].asString)
    }
}
