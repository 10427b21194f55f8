/*
 * Keeps one process-wide component that holds the UserInfo preference store and fills
 * preference-backed fields in the listed view models, repositories, splash activity and header
 * interceptor. Each inject overload does this by delegating to PreferenceRoom.inject. init() must
 * run with a Context before getInstance() is called. After the first call, init() returns the
 * existing instance and ignores the Context it is given.
 */
package com.valberia.hr.preference.component;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valberia.hr.preference.entity.Preference_UserInfo;
import com.skydoves.preferenceroom.PreferenceRoom;

import java.util.ArrayList;
import java.util.List;

public class PreferenceComponent_PrefAppComponent implements PrefAppComponent{
        
    private PreferenceComponent_PrefAppComponent(@NonNull Context context) {
        // Only the application context reaches the store, so a short-lived Activity or Fragment
        // passed to init is not kept alive by it.
        instanceUserInfo = Preference_UserInfo.getInstance(context.getApplicationContext());
    }
    
    /**
     * Static, set by the constructor, which only init() calls, and returned unchanged by
     * UserInfo().
     */
    private static Preference_UserInfo instanceUserInfo;
    
    private static PreferenceComponent_PrefAppComponent instance;
    
    public static PreferenceComponent_PrefAppComponent init(@NonNull Context context) {
        if (instance != null) return instance;
    
        instance = new PreferenceComponent_PrefAppComponent(context);
    
        return instance;
    }
    
    public static PreferenceComponent_PrefAppComponent getInstance() {
        // Calling this before init() throws VerifyError instead of returning null.
        if (instance == null) throw new VerifyError("component is not initialized.");
        return instance;
    }
    public void inject(com.valberia.hr.ui.login.LoginFragmentViewModel instance){
        PreferenceRoom.inject(instance);
    }
    
    public void inject(com.valberia.hr.repository.LoginRepository instance){
        PreferenceRoom.inject(instance);
    }
    
    public void inject(com.valberia.hr.ui.splash.SplashActivity instance){
        PreferenceRoom.inject(instance);
    }
    
    public void inject(com.valberia.hr.service.HeaderInterceptor instance){
        PreferenceRoom.inject(instance);
    }
    
    public void inject(com.valberia.hr.repository.UserRepository instance){
        PreferenceRoom.inject(instance);
    }
    
    public void inject(com.valberia.hr.repository.AttendanceRepository instance){
        PreferenceRoom.inject(instance);
    }
    
    public void inject(com.valberia.hr.repository.LeaveRepository instance){
        PreferenceRoom.inject(instance);
    }
    
    public void inject(com.valberia.hr.ui.feed.item.FeedItemViewModel instance){
        PreferenceRoom.inject(instance);
    }
    
    public void inject(com.valberia.hr.ui.feed.comment.item.CommentItemViewModel instance){
        PreferenceRoom.inject(instance);
    }
    
    public Preference_UserInfo UserInfo() {
        return instanceUserInfo;
    }
    
    /**
     * Lists one name, UserInfo, the same string Preference_UserInfo.getEntityName() uses to name
     * its preferences file.
     */
    public List getEntityNameList() {
        List list = new ArrayList();
        
        list.add("UserInfo");
        
        return list;
    }
    
}
