package com.valberia.hr

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.ui.login.LoginActivity
import coil.util.CoilContentProvider
import com.valberia.hr.preference.entity.Preference_UserInfo
import hrserver.HrServer
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: each test gets a fresh HR server stand-in on a free port, and the app's
 * URL setting (its stored value and the global domain the app sets from it) points at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: HrServer
    protected val app: App get() = RuntimeEnvironment.getApplication() as App
    protected val prefs: Preference_UserInfo get() = Preference_UserInfo.getInstance(app)
    /**
     * Without the trailing slash, so paths written as "$serverUrl/api/..." get no double slash.
     */
    protected val serverUrl: String get() = server.baseUrl().removeSuffix("/")

    @Before
    fun startServer() {
        // With port 0 the system picks the port, which baseUrl reports back.
        server = HrServer.start(0)
        // the host does not start the manifest's content providers as a device does
        Robolectric.setupContentProvider(CoilContentProvider::class.java, "com.valberia.hr.coil")
        // the preference entity is a process-wide singleton: start every test from a clean store
        prefs.clear()
        // Set after clear(), which would otherwise remove it again.
        prefs.putApiUrl(serverUrl)
        RetrofitUrlManager.getInstance().setGlobalDomain(serverUrl)
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [condition] holds (requests run on background threads). */
    protected fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling delivers whatever the background threads posted to the main looper; without
            // it the condition could never change.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Checked after the condition, so a condition that is already true never times out;
            // fail throws and ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // A short pause so the loop does not spin while background threads work.
            Thread.sleep(10)
        }
    }

    /**
     * Logs in through the login form and opens home, which stores the user's profile from
     * /users/me/ as the attendance, leave and task screens need it. Returns the home screen.
     */
    protected fun logIn(username: String = "bob", password: String = "bob-pass1"): HomeActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("login form") { login.findViewById<View>(R.id.loginButton) != null }
        login.findViewById<EditText>(R.id.usernameEditText).setText(username)
        login.findViewById<EditText>(R.id.passwordEditText).setText(password)
        login.findViewById<View>(R.id.loginButton).performClick()
        // peek leaves the intent in place for nextStartedActivity below to take.
        waitFor("home to open") { shadowOf(app).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waited for after home is set up, since home is what stores the profile.
        waitFor("the user's profile") { prefs.getUserResponse() != null }
        return home
    }

    /** Starts the activity that the app asked to open last. */
    protected fun <T : Activity> startNext(type: Class<T>): T {
        // nextStartedActivity removes the intent, so each started activity is taken once.
        val intent = shadowOf(app).nextStartedActivity
        // Fails when the app opened a different activity, or none at all, since a null intent
        // gives a null class name.
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Null when nothing has been started since the last intent was taken.
     */
    protected fun nextStarted(): Class<*>? =
        shadowOf(app).nextStartedActivity?.component?.className?.let { Class.forName(it) }

    companion object {
        /** The texts a user sees on the screen of [activity]. */
        fun visibleTexts(activity: Activity): List<String> {
            val out = ArrayList<String>()
            fun walk(view: View) {
                // A hidden view hides its children too, so the walk stops there.
                if (view.visibility != View.VISIBLE) return
                // Blank texts, such as empty labels, are left out.
                if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
    }
}
