/*
 * Constructing this object fills the given HeaderInterceptor's userInfo field with the UserInfo
 * taken from the PreferenceComponent_PrefAppComponent singleton.
 */
package com.valberia.hr.service;

import androidx.annotation.NonNull;

import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent;
import com.skydoves.preferenceroom.PreferenceRoomImpl;

public class HeaderInterceptor_Injector implements PreferenceRoomImpl {

  public HeaderInterceptor_Injector(@NonNull HeaderInterceptor HeaderInterceptor) {
    HeaderInterceptor.userInfo = PreferenceComponent_PrefAppComponent.getInstance().UserInfo();
  }
}
