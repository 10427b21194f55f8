/*
 * Drives the attendance tab, the map screen and the remarks screen through Robolectric's location
 * and permission shadows, then reads today's timesheet from the server to see what was saved. A
 * click only queues an intent, and startNext or nextStarted consumes it, so each check sees the
 * one screen the previous step asked for.
 */
package com.valberia.hr.ui.attendance

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valberia.hr.AppTest
import com.valberia.hr.R
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.local.attendance.AttendanceData
import com.valberia.hr.data.local.attendance.AttendanceType
import com.valberia.hr.ui.attendance.map.MapActivity
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.ui.message.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The attendance tab's card, and punching in and out from the map and remarks screens. */
class AttendanceTest : AppTest() {
    /**
     * Both location permissions are granted or denied together, so the app never sees one without
     * the other.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    private val locationManager get() = app.getSystemService(LocationManager::class.java)

    private fun location(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    }

    /** Shows the attendance tab and waits for today's timesheet to decide the card. */
    private fun showAttendanceTab(home: HomeActivity): AttendanceFragment {
        // Moving to page 0 first makes the later switch to page 1 a real page change, which the
        // wait below relies on to make the tab load today's timesheet again.
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = 0
        // single() fails the test if the fragment manager holds no AttendanceFragment or more than
        // one.
        val tab = home.supportFragmentManager.fragments.filterIsInstance<AttendanceFragment>().single()
        var updates = 0
        val counter = Observer<AttendanceType> { updates++ }
        tab.viewModel.getViewType().observeForever(counter)
        // observeForever hands over a value already held at once, so the count is read after
        // registering; only an emission after the page switch ends the wait.
        val before = updates
        pager.currentItem = 1
        waitFor("today's timesheet") { updates > before }
        tab.viewModel.getViewType().removeObserver(counter)
        return tab
    }

    /**
     * The button label and the two cards must agree: exactly one card is visible, the punch-in one
     * when punchIn is true.
     */
    private fun assertCard(tab: AttendanceFragment, punchIn: Boolean) {
        val view = tab.requireView()
        assertEquals(if (punchIn) "Punch In" else "Punch Out", view.findViewById<TextView>(R.id.actionButton).text.toString())
        assertEquals(punchIn, view.findViewById<View>(R.id.punchInCardView).visibility == View.VISIBLE)
        assertEquals(!punchIn, view.findViewById<View>(R.id.punchOutCardView).visibility == View.VISIBLE)
    }

    /** Takes the button of the attendance tab through the map and remarks screens to the success screen. */
    private fun punch(tab: AttendanceFragment, remarks: String): ToolbarBaseActivity {
        tab.requireView().findViewById<View>(R.id.actionButton).performClick()
        val map = startNext(MapActivity::class.java)
        // The map screen fills in the user's name after it opens, so the click waits until that
        // has happened.
        waitFor("the user's name on the map screen") { map.findViewById<TextView>(R.id.nameTextView).text == "Bob Okafor" }
        map.findViewById<View>(R.id.punchinLayout).performClick()
        val remarksScreen = startNext(ToolbarBaseActivity::class.java)
        remarksScreen.findViewById<EditText>(R.id.remarksEditText).setText(remarks)
        remarksScreen.findViewById<View>(R.id.submitButton).performClick()
        // The success screen is only queued here; callers start it with startNext, and the
        // returned remarks screen lets them read what it showed.
        waitFor("the success screen") { shadowOf(app).peekNextStartedActivity() != null }
        return remarksScreen
    }

    private fun todaysSheet(): JsonObject {
        // Goes around the app: the request is made directly with the stored access token, so the
        // check sees what the server saved, not what a screen shows.
        val userId = prefs.getUserResponse()!!.user!!.id
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val connection = URL("$serverUrl/api/v1/attendance/users/$userId/timesheets/?timesheet_for=$today").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer ${prefs.getLoginResponse()!!.token!!.access}")
        val body = connection.inputStream.reader().readText()
        // Only the first result is read, so the test expects a single timesheet for today; with an
        // empty list this throws.
        return JsonParser.parseString(body).asJsonObject["results"].asJsonArray[0].asJsonObject
    }

    private fun errorOf(field: View): String? {
        // Climbs to the enclosing TextInputLayout, where TextRule puts the error; the field must
        // sit inside one.
        var parent = field.parent
        while (parent !is TextInputLayout) parent = parent.parent
        return parent.error?.toString()
    }

    @Test
    fun punchInAndOutFromTheMapSwitchTheCard() {
        shadowOf(app).grantPermissions(*permissions)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(27.7172, 85.324))
        val home = logIn()
        val tab = showAttendanceTab(home)
        assertEquals(SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.US).format(Date()),
                tab.requireView().findViewById<TextView>(R.id.todayFullDateTextView).text.toString())
        assertCard(tab, punchIn = true)

        // Punching in writes the remarks and the position into today's sheet and leaves punch_out
        // empty, as the checks below read back.
        val remarksScreen = punch(tab, "Starting at the branch")
        assertTrue(visibleTexts(remarksScreen).contains(SimpleDateFormat("dd MMMM yyyy", Locale.US).format(Date())))
        // the stand-in geocoder knows no address: the screen shows none rather than "null null"
        assertFalse(visibleTexts(remarksScreen).any { it.contains("null") })
        assertTrue(visibleTexts(startNext(MessageActivity::class.java)).contains("Your attendance has been logged."))
        val sheet = todaysSheet()
        assertEquals("Starting at the branch", sheet["info"].asString)
        // Coordinates are compared within 1e-9, so a tiny rounding on the way through JSON still
        // passes while a different location does not.
        assertEquals(27.7172, sheet["latitude"].asDouble, 1e-9)
        assertEquals(85.324, sheet["longitude"].asDouble, 1e-9)
        assertTrue(sheet["punch_out"].isJsonNull)
        // showAttendanceTab forces a fresh load, so the card reflects the sheet just saved.
        assertCard(showAttendanceTab(home), punchIn = false)

        punch(tab, "Leaving")
        startNext(MessageActivity::class.java)
        assertEquals("Leaving", todaysSheet()["info"].asString)
        assertCard(showAttendanceTab(home), punchIn = true)
    }

    @Test
    fun refusedLocationPermissionWarnsAndOpensNoMap() {
        shadowOf(app).denyPermissions(*permissions)
        val tab = showAttendanceTab(logIn())
        tab.requireView().findViewById<View>(R.id.actionButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Please provide permission from application manager", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
    }

    @Test
    fun punchingBeforeALocationIsKnownAsksToWait() {
        shadowOf(app).grantPermissions(*permissions)
        val tab = showAttendanceTab(logIn())
        tab.requireView().findViewById<View>(R.id.actionButton).performClick()
        val map = startNext(MapActivity::class.java)
        map.findViewById<View>(R.id.punchinLayout).performClick()
        assertEquals("Please wait while we get your location.", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        // A location update delivered through the shadow, then idled so the map screen receives it
        // before the second click.
        shadowOf(locationManager).simulateLocation(location(27.7, 85.3))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        map.findViewById<View>(R.id.punchinLayout).performClick()
        assertEquals(ToolbarBaseActivity::class.java, nextStarted())
    }

    @Test
    fun backFromTheRemarksTheMapTakesTheNewLocation() {
        shadowOf(app).grantPermissions(*permissions)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(27.7, 85.3))
        showAttendanceTab(logIn()).requireView().findViewById<View>(R.id.actionButton).performClick()
        // Built as a controller rather than through startNext so the test can pause and resume the
        // map screen later.
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        map.get().findViewById<View>(R.id.punchinLayout).performClick()
        // nextStarted consumes the remarks intent, so the one read below comes from the second
        // click only.
        assertEquals(ToolbarBaseActivity::class.java, nextStarted())
        // Pausing and resuming stands for coming back from the remarks screen; the location sent
        // afterwards must still reach the map.
        map.pause().resume()

        shadowOf(locationManager).simulateLocation(location(27.8, 85.4))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        map.get().findViewById<View>(R.id.punchinLayout).performClick()
        val data = shadowOf(app).nextStartedActivity.getParcelableExtra<AttendanceData>(ToolbarBaseActivity.INTENT_EXTRA_ATTENDANCE_DATA)
        // 27.8 is the latitude sent after the resume, not the 27.7 known before it, so the screen
        // kept listening for updates.
        assertEquals(27.8, data!!.location!!.latitude, 1e-9)
    }

    @Test
    fun emptyRemarksAreRefused() {
        shadowOf(app).grantPermissions(*permissions)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(27.7, 85.3))
        val home = logIn()
        val tab = showAttendanceTab(home)
        tab.requireView().findViewById<View>(R.id.actionButton).performClick()
        val map = startNext(MapActivity::class.java)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        map.findViewById<View>(R.id.punchinLayout).performClick()
        val remarksScreen = startNext(ToolbarBaseActivity::class.java)
        remarksScreen.findViewById<View>(R.id.submitButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The refusal shows as the layout's error; the next two checks show nothing was queued and
        // the card still offers Punch In, so no punch reached the server.
        assertEquals("Remarks are required", errorOf(remarksScreen.findViewById(R.id.remarksEditText)))
        assertNull(nextStarted())
        assertCard(showAttendanceTab(home), punchIn = true)
    }
}
