/*
 * Checks the leave tab's three accounts and the request form opened from one of its rows.
 * showLeavesTab moves the pager to the leave page and waits for three rows. rows maps each row's
 * leave type to its balance text, row picks one row by type, and openForm clicks that row and
 * takes the started ToolbarBaseActivity. Dates are entered through the real DatePickerDialog, and
 * errorOf reads the error from the TextInputLayout that wraps a field. The request test reopens
 * the tab afterwards to see the balance drop.
 */
package com.valberia.hr.ui.leave

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.valberia.hr.AppTest
import com.valberia.hr.R
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.ui.message.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The leave accounts with their balances, and requesting leave from one of them. */
class LeaveTest : AppTest() {

    /** Shows the leave tab and returns its rows as (leave type, balance) once the accounts have arrived. */
    private fun showLeavesTab(home: HomeActivity): RecyclerView {
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        // Moving to page 0 first makes the move to page 2 a real page change even when the pager
        // already shows page 2, as happens when a test comes back from the form.
        pager.currentItem = 0
        pager.currentItem = 2
        // single() fails unless exactly one leave fragment is attached.
        val list = home.supportFragmentManager.fragments.filterIsInstance<LeavesFragment>().single()
                .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts laid-out children only, so this wait expects all three accounts to fit
        // on screen.
        waitFor("the leave accounts") { list.childCount == 3 }
        return list
    }

    /**
     * Only attached children are read, keyed by leave type; if a type appeared twice, associate
     * would keep the last balance.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.associate {
        it.findViewById<TextView>(R.id.leaveTypeTextView).text.toString() to it.findViewById<TextView>(R.id.balanceTextView).text.toString()
    }

    /**
     * single() throws unless exactly one attached row shows this type.
     */
    private fun row(list: RecyclerView, type: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.leaveTypeTextView).text == type }

    private fun openForm(home: HomeActivity, type: String): ToolbarBaseActivity {
        row(showLeavesTab(home), type).performClick()
        return startNext(ToolbarBaseActivity::class.java)
    }

    /** Taps the date field and sets the date in the picker that opens, as a user would. */
    private fun pickDate(form: ToolbarBaseActivity, field: Int, date: Calendar) {
        form.findViewById<View>(field).performClick()
        // Idling the main looper lets the click's dialog appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months are zero-based, and DatePickerDialog takes months the same way, so the
        // value passes through unchanged.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the picker's date callback fill the field before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun errorOf(field: View): String? {
        var parent = field.parent
        // Climbs until it reaches a TextInputLayout; if no ancestor is one, parent becomes null
        // and the next step throws.
        while (parent !is TextInputLayout) parent = parent.parent
        return parent.error?.toString()
    }

    @Test
    fun leaveTabListsTheAccountsWithTheirBalances() {
        val list = showLeavesTab(logIn())
        // Balances are compared as the text shown on screen, so their formatting is part of the
        // check.
        assertEquals(mapOf("Annual Leave" to "18", "Sick Leave" to "10", "Unpaid Leave" to "0"), rows(list))
    }

    @Test
    fun requestingHalfADayOfSickLeaveNotifiesTheSupervisorAndLowersTheBalance() {
        val home = logIn()
        val form = openForm(home, "Sick Leave")
        assertEquals("Apply Sick Leave", form.findViewById<Toolbar>(R.id.toolBar).title)
        // Tomorrow keeps the request in the future on whatever day the test runs, and using the
        // same start and end date makes a one-day request.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        pickDate(form, R.id.startDateEditText, tomorrow)
        pickDate(form, R.id.endDateEditText, tomorrow)
        // %tF formats a Calendar as yyyy-MM-dd, which is the text the field is expected to show.
        assertEquals(String.format("%tF", tomorrow), form.findViewById<EditText>(R.id.startDateEditText).text.toString())
        form.findViewById<Spinner>(R.id.leaveTypeSpinner).setSelection(2) // "First Half"
        form.findViewById<EditText>(R.id.remarksEditText).setText("Dentist appointment")
        form.findViewById<View>(R.id.submitButton).performClick()
        waitFor("the success screen") { shadowOf(app).peekNextStartedActivity() != null }

        val message = visibleTexts(startNext(MessageActivity::class.java))
        assertTrue(message.toString(), message.contains("Your leave has been requested."))
        assertTrue(message.toString(), message.contains("Alice Moreno will be notified about this request through email."))
        // half a day of the sick leave account was taken
        assertEquals("9.5", rows(showLeavesTab(home))["Sick Leave"])
    }

    @Test
    fun theFormRequiresDatesLeaveTypeAndRemarks() {
        val form = openForm(logIn(), "Annual Leave")
        form.findViewById<View>(R.id.submitButton).performClick()
        // Idling lets the validation errors set by the click be applied before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Start date is required", errorOf(form.findViewById(R.id.startDateEditText)))
        assertEquals("End date is required", errorOf(form.findViewById(R.id.endDateEditText)))
        // The spinner has no TextInputLayout around it, so its error sits on the label TextView.
        assertEquals("Leave type is required", form.findViewById<TextView>(R.id.spinnerLabel).error?.toString())
        assertEquals("Remarks are required", errorOf(form.findViewById(R.id.remarksEditText)))
        // No started activity means the invalid form never reached the success screen.
        assertNull(nextStarted())
    }
}
