/*
 * Exercises the home screen after logIn. It covers the four tabs and the pager staying in step
 * with the toolbar title and add button, the drawer's user details and logout, the return to login
 * when the server refuses the session, and the message screen that leads home. The main looper is
 * idled for a second in animate so the button's show and hide can finish; all other waits go
 * through waitFor. The logout tests check what prefs keeps afterwards: the username and server URL
 * remain, the session does not.
 */
package com.valberia.hr.ui.home

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.valberia.hr.AppTest
import com.valberia.hr.R
import com.valberia.hr.data.local.MessageData
import com.valberia.hr.ui.login.LoginActivity
import com.valberia.hr.ui.message.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home tabs, drawer and logout, forced logout, and the success message screen. */
class HomeTest : AppTest() {

    /**
     * Null when the toolbar has no title; the String form lets it be compared with literals.
     */
    private fun HomeActivity.toolbarTitle() = findViewById<Toolbar>(R.id.toolBar).title?.toString()

    /** Lets the button's show/hide animation run to its end. */
    private fun animate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun homeHasFourTabsThatMoveWithThePagerAndSetTheTitle() {
        val home = logIn()
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        val fab = home.findViewById<FloatingActionButton>(R.id.addFabButton)
        // The tabs use custom views; !! fails the test if a tab or its custom view is missing.
        fun tab(i: Int) = tabs.getTabAt(i)!!.customView!!
        fun title(i: Int) = tab(i).findViewById<TextView>(R.id.tabTitleTextView)
        val white = ContextCompat.getColor(home, R.color.white)
        // A selected tab is recognised by white title text, giving one Boolean per tab, for
        // example [true, false, false, false] while the first tab is selected.
        fun styledSelected() = (0 until tabs.tabCount).map { title(it).currentTextColor == white }

        assertEquals(listOf("Home", "Attendance", "Leave", "Tasks"), (0 until tabs.tabCount).map { title(it).text.toString() })
        // createdFromResId records which drawable resource each icon was created from.
        assertEquals(
            listOf(R.drawable.ic_home_24dp, R.drawable.ic_fingerprint_black_24dp, R.drawable.ic_date_black_24dp, R.drawable.ic_add_alarm_black_24dp),
            (0 until tabs.tabCount).map { shadowOf(tab(it).findViewById<ImageView>(R.id.tabIconImageView).drawable).createdFromResId })
        assertEquals(listOf(true, false, false, false), styledSelected())
        waitFor("the feed's title") { home.toolbarTitle() == "Noticeboard" }
        assertEquals(View.VISIBLE, fab.visibility)

        (tab(2).parent as View).performClick()
        animate()
        waitFor("the leave page") { pager.currentItem == 2 && home.toolbarTitle() == "Leave Requests" }
        assertEquals(listOf(false, false, true, false), styledSelected())
        // The add button is hidden on pages other than the feed.
        assertTrue(fab.visibility != View.VISIBLE)

        // Setting the pager directly checks the other direction: the selected tab follows the
        // pager.
        pager.currentItem = 3
        waitFor("the tasks tab") { tabs.selectedTabPosition == 3 && home.toolbarTitle() == "Tasks" }
        assertEquals(listOf(false, false, false, true), styledSelected())

        pager.currentItem = 1
        waitFor("the attendance tab") { tabs.selectedTabPosition == 1 && home.toolbarTitle() == "Attendance" }

        (tab(0).parent as View).performClick()
        animate()
        waitFor("the feed page") { pager.currentItem == 0 && home.toolbarTitle() == "Noticeboard" }
        assertEquals(View.VISIBLE, fab.visibility)
    }

    @Test
    fun drawerShowsTheUserAndLogoutKeepsOnlyUsernameAndServer() {
        val home = logIn("carol", "carol-pass1")
        // the drawer slides in only as frames are drawn, which the test host does not do: its texts are read closed
        waitFor("the user in the drawer") {
            findText(home.window.decorView, "Carol") != null && findText(home.window.decorView, "carol@valberia.example") != null
        }
        // Waits until the account header shows a decoded bitmap.
        waitFor("carol's picture") { home.findViewById<ImageView>(R.id.material_drawer_account_header_current).drawable is BitmapDrawable }

        var item: View = findText(home.window.decorView, "Logout")!!
        // Climbs from the matched text to the ancestor whose parent is the drawer's RecyclerView,
        // which is the row that takes the click.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()

        // Logout finishes home at once, so no wait comes before this check.
        assertTrue(home.isFinishing)
        assertFalse(prefs.getLoginStatus())
        assertNull(prefs.getLoginResponse())
        assertNull(prefs.getUserResponse())
        // The username and server URL are kept so that the login form can be prefilled, which the
        // wait below checks.
        assertEquals("carol", prefs.getUserName())
        assertEquals(serverUrl, prefs.getApiUrl())
        val login = startNext(LoginActivity::class.java)
        waitFor("the username filled in") { login.findViewById<EditText>(R.id.usernameEditText)?.text?.toString() == "carol" }
    }

    @Test
    fun aRefusedTokenRefreshLogsOutIntoANewTask() {
        logIn()
        server.expireTokens()
        // reopening home asks for /users/me/ again, which now answers 401
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor("the login form to be asked for") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        // Both flags must be present, so the masked flags are compared with the full mask; an
        // intent carrying only one of them fails.
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newTask, intent.flags and newTask)
        assertFalse(prefs.getLoginStatus())
        assertNull(prefs.getLoginResponse())
    }

    @Test
    fun a401WithNoTokenStoredAlsoEndsInTheLoginForm() {
        // No logIn happens first, so no token is stored when home asks for the user.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor("the login form") { nextStarted() == LoginActivity::class.java }
    }

    @Test
    fun theMessageScreenShowsItsDataAndGoesHome() {
        val home = logIn()
        // The icon resource and the three texts given here are each asserted on the opened screen.
        MessageActivity.start(home, MessageData(R.drawable.ic_date_black_24dp, "Success!", "Your leave has been requested.", "Alice will be notified."))
        val message = startNext(MessageActivity::class.java)
        waitFor("the message") { message.findViewById<View>(R.id.goToHomeLayout) != null && visibleTexts(message).contains("Success!") }
        assertTrue(visibleTexts(message).containsAll(listOf("Your leave has been requested.", "Alice will be notified.")))
        assertEquals(R.drawable.ic_date_black_24dp, shadowOf(message.findViewById<ImageView>(R.id.iconImageView).drawable).createdFromResId)

        message.findViewById<View>(R.id.goToHomeLayout).performClick()
        // Going home starts HomeActivity and finishes the message screen.
        assertEquals(HomeActivity::class.java, nextStarted())
        assertTrue(message.isFinishing)
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text. Unlike the
     * feed helpers' walk, it also searches views that are not visible.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
