package com.valberia.hr.ui.splash;

import androidx.annotation.NonNull;

import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent;
import com.skydoves.preferenceroom.PreferenceRoomImpl;

/**
 * Sets the user info on a SplashActivity from the shared preference component when this injector
 * is constructed.
 */
public class SplashActivity_Injector implements PreferenceRoomImpl {

  public SplashActivity_Injector(@NonNull SplashActivity SplashActivity) {
    // The field is set in the constructor, so creating the injector is the whole injection.
    SplashActivity.userInfo = PreferenceComponent_PrefAppComponent.getInstance().UserInfo();
  }
}
