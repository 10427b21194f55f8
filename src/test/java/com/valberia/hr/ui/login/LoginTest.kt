/*
 * Drives the login, server-settings and password-reset screens against HrServer instances.
 * openLoginForm builds a fresh LoginActivity through Robolectric. The Activity extensions type
 * into fields, click views, and read a field's error from its enclosing TextInputLayout. Where a
 * test checks that nothing was sent, settle sleeps half a second of real time and then drains the
 * main looper, so any stray request would have returned before the assertions. statusOfMe calls a
 * server's users/me endpoint directly, which shows which server issued a stored token.
 */
package com.valberia.hr.ui.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.valberia.hr.AppTest
import com.valberia.hr.R
import com.valberia.hr.ui.forgot_password.ForgotPasswordActivity
import com.valberia.hr.ui.home.HomeActivity
import hrserver.HrServer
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

/** Server URL, log in, password reset, and the form errors they rest on. */
class LoginTest : AppTest() {

    private fun openLoginForm(): LoginActivity {
        // setup() takes the activity through its lifecycle until it is visible.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("login form") { login.findViewById<View>(R.id.loginButton) != null }
        return login
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.fieldError(id: Int): CharSequence? {
        var parent = findViewById<View>(id).parent
        // The error is set on the enclosing TextInputLayout, not on the EditText itself.
        while (parent !is TextInputLayout) parent = parent.parent
        return parent.error
    }

    /** Gives a request that should not have been sent the time to come back. */
    private fun settle() {
        // Real time is needed here because responses arrive from the network, not from the paused
        // main looper.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun statusOfMe(on: HrServer, token: String?): Int {
        val connection = URL(on.baseUrl() + "api/v1/users/me/").openConnection() as HttpURLConnection
        // With a null token the header reads "Bearer null".
        connection.setRequestProperty("Authorization", "Bearer $token")
        // Reading responseCode sends the request; the connection is closed once the code is known.
        return connection.responseCode.also { connection.disconnect() }
    }

    @Test
    fun aSavedServerUrlIsWhereTheNextLoginGoes() {
        // Port 0 is the usual way to ask for any free port, so the second server can start beside
        // the main one.
        val other = HrServer.start(0)
        try {
            val login = openLoginForm()
            shadowOf(login).clickMenuItem(R.id.settings_menu)
            waitFor("the stored url in the settings") {
                login.findViewById<EditText>(R.id.urlEditText)?.text?.toString() == serverUrl
            }
            // The stored URL is compared without a trailing slash, so the typed URL is given the
            // same form.
            val otherUrl = other.baseUrl().removeSuffix("/")
            login.type(R.id.urlEditText, otherUrl)
            login.click(R.id.submit_button)
            waitFor("the login form again") {
                login.findViewById<View>(R.id.urlEditText) == null && login.findViewById<View>(R.id.loginButton) != null
            }
            assertEquals(otherUrl, prefs.getApiUrl())

            login.type(R.id.usernameEditText, "bob")
            login.type(R.id.passwordEditText, "bob-pass1")
            login.click(R.id.loginButton)
            waitFor("home to open") { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(HomeActivity::class.java, nextStarted())
            // A second nextStarted returning null shows that home was launched only once.
            assertNull("home opened once", nextStarted())
            // the token was issued by the other server: only it knows it
            val token = prefs.getLoginResponse()?.token?.access
            assertEquals(200, statusOfMe(other, token))
            // A 401 from the main server shows that the login went to the saved URL.
            assertEquals(401, statusOfMe(server, token))
        } finally {
            // Stops the extra server even when an assertion above fails.
            other.stop()
        }
    }

    @Test
    fun anEmptyOrMalformedServerUrlIsRefusedAndNothingSaved() {
        val login = openLoginForm()
        shadowOf(login).clickMenuItem(R.id.settings_menu)
        waitFor("settings") { login.findViewById<EditText>(R.id.urlEditText)?.text?.toString() == serverUrl }
        // One empty value and one without a scheme; each must leave the settings open with an
        // error and keep the old URL.
        for (bad in listOf("", "127.0.0.1:8000")) {
            login.type(R.id.urlEditText, bad)
            login.click(R.id.submit_button)
            settle()
            assertTrue("error for '$bad'", login.fieldError(R.id.urlEditText) != null)
            assertTrue("still on the settings for '$bad'", login.findViewById<View>(R.id.urlEditText) != null)
            assertEquals(serverUrl, prefs.getApiUrl())
        }
    }

    @Test
    fun loggingInStoresTheSessionAndOpensHome() {
        val login = openLoginForm()
        login.type(R.id.usernameEditText, "alice")
        login.type(R.id.passwordEditText, "alice-pass1")
        login.click(R.id.loginButton)
        waitFor("home to open") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java, nextStarted())
        // The login screen finishes itself after opening home.
        assertTrue(login.isFinishing)
        assertTrue(prefs.getLoginStatus())
        assertEquals("alice", prefs.getUserName())
        // The stored access token is checked against the server itself, not just for being
        // present.
        assertEquals(200, statusOfMe(server, prefs.getLoginResponse()?.token?.access))
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndStaysOnTheForm() {
        val login = openLoginForm()
        login.type(R.id.usernameEditText, "bob")
        login.type(R.id.passwordEditText, "alice-pass1")
        login.click(R.id.loginButton)
        waitFor("the error") { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the server's own error message word for word.
        assertEquals("Unable to log in with provided credentials.", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
        assertFalse(login.isFinishing)
        assertFalse(prefs.getLoginStatus())
        assertNull(prefs.getLoginResponse())
    }

    @Test
    fun emptyRequiredFieldsShowErrorsAndSendNothing() {
        val login = openLoginForm()
        login.click(R.id.loginButton)
        settle()
        assertEquals("This field is required", login.fieldError(R.id.usernameEditText))
        assertEquals("This field is required", login.fieldError(R.id.passwordEditText))
        login.type(R.id.usernameEditText, "bob")
        login.click(R.id.loginButton)
        settle()
        // Filling in the username clears its error while the password's error stays, so each click
        // checks the fields again.
        assertNull(login.fieldError(R.id.usernameEditText))
        assertEquals("This field is required", login.fieldError(R.id.passwordEditText))
        // No toast and no started activity mean that no login request was sent.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())

        login.click(R.id.forgotPasswordTextView)
        val reset = startNext(ForgotPasswordActivity::class.java)
        waitFor("reset form") { reset.findViewById<View>(R.id.resetPasswordButton) != null }
        reset.click(R.id.resetPasswordButton)
        settle()
        assertEquals("This field is required", reset.fieldError(R.id.emailEditText))
        assertNull(ShadowToast.getTextOfLatestToast())
        // The confirmation layout never appeared, so no reset request was sent.
        assertNull(reset.findViewById<View>(R.id.goToLoginLayout))
    }

    @Test
    fun forgotPasswordSendsTheResetAndReturnsToTheLoginForm() {
        val login = openLoginForm()
        login.click(R.id.forgotPasswordTextView)
        val reset = startNext(ForgotPasswordActivity::class.java)
        waitFor("reset form") { reset.findViewById<View>(R.id.resetPasswordButton) != null }
        assertEquals("Forgot Password", reset.supportActionBar?.title)
        reset.type(R.id.emailEditText, "carol@valberia.example")
        reset.click(R.id.resetPasswordButton)
        waitFor("the reset message") { reset.findViewById<View>(R.id.goToLoginLayout) != null }
        assertTrue(visibleTexts(reset).contains("Check your e-mail"))
        reset.click(R.id.goToLoginLayout)
        // Only the reset screen finishes, leaving the login form underneath it.
        assertTrue(reset.isFinishing)
        assertFalse(login.isFinishing)
    }
}
