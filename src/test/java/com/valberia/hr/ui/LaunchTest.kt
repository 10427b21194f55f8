/*
 * Checks where the splash screen sends the user: with the store cleared by the base setup it
 * queues the login form, and after logIn it queues home. nextStarted only reads the queued intent,
 * so each target screen is built on its own.
 */
package com.valberia.hr.ui

import com.valberia.hr.AppTest
import com.valberia.hr.R
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.ui.login.LoginActivity
import com.valberia.hr.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

/** The launcher opens the login form, or home when the stored login status says so. */
class LaunchTest : AppTest() {
    @Test
    fun notLoggedInOpensTheLoginForm() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java, nextStarted())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor("login form") { login.findViewById<android.view.View>(R.id.loginButton) != null }
    }

    @Test
    fun afterLoggingInTheLauncherOpensHome() {
        // The splash is built after logIn returns, so it reads what the login left in the
        // preference store.
        logIn()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(HomeActivity::class.java, nextStarted())
    }
}
