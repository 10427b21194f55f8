/*
 * Wraps a private SharedPreferences file as a lazily created singleton that stores a login
 * response, a user response, a login flag, an API base address and a user name. The two response
 * objects are stored as JSON strings produced and parsed by BaseGsonConverter, while the flag and
 * the plain strings are stored directly. Each put queues its write with apply() and then calls the
 * matching listener, if one is set, with the new value. The remove methods and clear call no
 * listener.
 */
package com.valberia.hr.preference.entity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valberia.hr.data.remote.LoginRequestResponse;
import com.valberia.hr.data.remote.user.UserResponse;
import com.valberia.hr.preference.converters.BaseGsonConverter;
import com.skydoves.preferenceroom.PreferenceChangedListener;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "ConstantConditions", "unused"})
public class Preference_UserInfo extends UserInfo{
    private Preference_UserInfo(@NonNull Context context) {
        // Every key lives in the file named by getEntityName(), opened in private mode so only
        // this app can read it.
        preference = context.getSharedPreferences(getEntityName(), Context.MODE_PRIVATE);
    }
    
    // Each of these callbacks is invoked by its matching put method, on the caller's thread, right
    // after the edit has been queued.
    public interface LoginResponseOnChangedListener extends PreferenceChangedListener {
        void onChanged(LoginRequestResponse loginResponse);
    }
    
    public interface UserResponseOnChangedListener extends PreferenceChangedListener {
        void onChanged(UserResponse userResponse);
    }
    
    public interface LoginStatusOnChangedListener extends PreferenceChangedListener {
        void onChanged(boolean LoginStatus);
    }
    
    public interface ApiUrlOnChangedListener extends PreferenceChangedListener {
        void onChanged(String ApiUrl);
    }
    
    public interface UserNameOnChangedListener extends PreferenceChangedListener {
        void onChanged(String UserName);
    }
    
    // Public and nullable: assign a listener to be told of new login responses, or leave it null
    // to skip notification.
    @Nullable public LoginResponseOnChangedListener loginResponseOnChangedListener;
    
    @Nullable public UserResponseOnChangedListener userResponseOnChangedListener;
    
    @Nullable public LoginStatusOnChangedListener LoginStatusOnChangedListener;
    
    @Nullable public ApiUrlOnChangedListener ApiUrlOnChangedListener;
    
    @Nullable public UserNameOnChangedListener UserNameOnChangedListener;
    
    // Set on the first getInstance call and reused afterwards, so the Context passed to later
    // calls is ignored.
    private static Preference_UserInfo instance;
    
    private final SharedPreferences preference;
    
    public static Preference_UserInfo getInstance(@NonNull Context context) {
        if (instance != null) return instance;
    
        instance = new Preference_UserInfo(context);
    
        return instance;
    }
    // Passes the stored JSON string to the converter, or null when the key is absent, and returns
    // the LoginRequestResponse the converter produces.
    public @Nullable LoginRequestResponse getLoginResponse() {
        return new BaseGsonConverter<>(LoginRequestResponse.class)
        .convertType(preference.getString(loginResponseKeyName(), null));
    }
    
    public void putLoginResponse(LoginRequestResponse loginResponse) {
        // apply() updates the in-memory map at once and writes to disk later, so getLoginResponse
        // sees the new value immediately, but the disk write may not be done when the listener
        // runs.
        preference.edit().putString(loginResponseKeyName(),
        new BaseGsonConverter<>(LoginRequestResponse.class)
        .convertObject(loginResponse)).apply();
        if (loginResponseOnChangedListener != null) loginResponseOnChangedListener.onChanged(loginResponse);
    }
    
    // Checks only that the key is present, without parsing the stored JSON.
    public boolean containsLoginResponse() {
        return preference.contains(loginResponseKeyName());
    }
    
    // Deletes the key without calling loginResponseOnChangedListener.
    public void removeLoginResponse() {
        preference.edit().remove(loginResponseKeyName()).apply();
    }
    
    
    
    // Uses the same JSON round trip as getLoginResponse, under the userResponse key.
    public @Nullable UserResponse getUserResponse() {
        return new BaseGsonConverter<>(UserResponse.class)
        .convertType(preference.getString(userResponseKeyName(), null));
    }
    
    public void putUserResponse(UserResponse userResponse) {
        preference.edit().putString(userResponseKeyName(),
        new BaseGsonConverter<>(UserResponse.class)
        .convertObject(userResponse)).apply();
        if (userResponseOnChangedListener != null) userResponseOnChangedListener.onChanged(userResponse);
    }
    
    public boolean containsUserResponse() {
        return preference.contains(userResponseKeyName());
    }
    
    public void removeUserResponse() {
        preference.edit().remove(userResponseKeyName()).apply();
    }
    
    
    
    // Returns false both when false was stored and when nothing was stored; containsLoginStatus
    // tells the two cases apart.
    public @Nullable boolean getLoginStatus() {
        return preference.getBoolean(LoginStatusKeyName(), false);
    }
    
    public void putLoginStatus(boolean LoginStatus) {
      preference.edit().putBoolean(LoginStatusKeyName(), LoginStatus).apply();
      if (LoginStatusOnChangedListener != null) LoginStatusOnChangedListener.onChanged(LoginStatus);
    }
    
    public boolean containsLoginStatus() {
        return preference.contains(LoginStatusKeyName());
    }
    
    public  void removeLoginStatus() {
        preference.edit().remove(LoginStatusKeyName()).apply();
    }
    
    // Falls back to a fixed default address when no API URL is stored, so removeApiUrl or clear
    // resets the value to that default rather than to null.
    public @Nullable String getApiUrl() {
        return preference.getString(ApiUrlKeyName(), "http://stage.hrserver.example");
    }
    
    // Passing null to putString works like removing the key in SharedPreferences, so the next
    // getApiUrl returns the default again.
    public void putApiUrl(String ApiUrl) {
      preference.edit().putString(ApiUrlKeyName(), ApiUrl).apply();
      if (ApiUrlOnChangedListener != null) ApiUrlOnChangedListener.onChanged(ApiUrl);
    }
    
    public boolean containsApiUrl() {
        return preference.contains(ApiUrlKeyName());
    }
    
    public  void removeApiUrl() {
        preference.edit().remove(ApiUrlKeyName()).apply();
    }
    
    // Null when no user name has been stored.
    public @Nullable String getUserName() {
        return preference.getString(UserNameKeyName(), null);
    }
    
    public void putUserName(String UserName) {
      preference.edit().putString(UserNameKeyName(), UserName).apply();
      if (UserNameOnChangedListener != null) UserNameOnChangedListener.onChanged(UserName);
    }
    
    public boolean containsUserName() {
        return preference.contains(UserNameKeyName());
    }
    
    public  void removeUserName() {
        preference.edit().remove(UserNameKeyName()).apply();
    }
    
    // Wipes all five keys in one edit without calling any listener, after which getApiUrl returns
    // its default and getLoginStatus returns false.
    public void clear(){
        preference.edit().clear().apply();
    }
    
    // Lists the five key strings the KeyName methods return, in the order they are declared.
    public List getkeyNameList() {
        List list = new ArrayList();
        
        list.add("loginResponse");
        
        list.add("userResponse");
        
        list.add("LoginStatus");
        
        list.add("ApiUrl");
        
        list.add("UserName");
        
        return list;
    }
    
    // Key names are fixed strings, so renaming one would leave values already stored under the old
    // name unreachable.
    public String loginResponseKeyName() {
        return "loginResponse";
    }
    
    public String userResponseKeyName() {
        return "userResponse";
    }
    
    public String LoginStatusKeyName() {
        return "LoginStatus";
    }
    
    public String ApiUrlKeyName() {
        return "ApiUrl";
    }
    
    public String UserNameKeyName() {
        return "UserName";
    }
    
    public String getEntityName() {
        return "UserInfo";
    }
    
}
