/*
 * Setting the userInfo field of the given LeaveRepository is the constructor's whole effect: it
 * stores what UserInfo() returns on the component from
 * PreferenceComponent_PrefAppComponent.getInstance().
 */
package com.valberia.hr.repository;

import androidx.annotation.NonNull;

import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent;
import com.skydoves.preferenceroom.PreferenceRoomImpl;

public class LeaveRepository_Injector implements PreferenceRoomImpl {
    public LeaveRepository_Injector(@NonNull LeaveRepository clazz) {
        clazz.userInfo = PreferenceComponent_PrefAppComponent.getInstance().UserInfo();
    }
}
