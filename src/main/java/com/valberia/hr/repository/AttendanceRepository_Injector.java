/*
 * Setting the userInfo field of the given AttendanceRepository is the constructor's whole effect:
 * it stores what UserInfo() returns on the component obtained from
 * PreferenceComponent_PrefAppComponent.getInstance().
 */
package com.valberia.hr.repository;

import androidx.annotation.NonNull;

import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent;
import com.skydoves.preferenceroom.PreferenceRoomImpl;

public class AttendanceRepository_Injector implements PreferenceRoomImpl {
    public AttendanceRepository_Injector(@NonNull AttendanceRepository clazz) {
        clazz.userInfo = PreferenceComponent_PrefAppComponent.getInstance().UserInfo();
    }
}
