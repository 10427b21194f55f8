package com.valberia.hr.ui.splash

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent
import com.valberia.hr.preference.entity.Preference_UserInfo
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.ui.login.LoginActivity
import com.skydoves.preferenceroom.InjectPreference

/**
 * Launcher screen without a layout: opens home when a login is stored, otherwise the login form,
 * and closes itself.
 */
class SplashActivity : AppCompatActivity() {

    @InjectPreference
    lateinit var userInfo: Preference_UserInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before reading userInfo, which is lateinit and throws if read while unset.
        PreferenceComponent_PrefAppComponent.getInstance().inject(this)
        // The getter reads the stored value; the inherited loginStatus field is never written.
        if (userInfo.getLoginStatus()) {
            HomeActivity.start(this, true)
        } else {
            LoginActivity.start(this, true)
        }
        // Finishing right after the start removes the splash, so Back from home or login does not
        // return here.
        finish()
    }
}
