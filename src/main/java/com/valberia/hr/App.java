package com.valberia.hr;

import android.app.Application;

import com.valberia.hr.di.component.ApplicationComponent;
import com.valberia.hr.di.component.DaggerApplicationComponent;
import com.valberia.hr.di.module.ApplicationModule;
import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Application object: sets up the preference component, points every request at the stored
 * server URL and holds the Dagger component the view models inject from.
 */
public class App extends Application {

    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything that injects preferences (repositories, HeaderInterceptor,
        // item view models), since getInstance() throws until init has run.
        PreferenceComponent_PrefAppComponent.init(this);
        // Retrofit's base URL is only a placeholder; the real host comes from the stored setting.
        RetrofitUrlManager.getInstance().setGlobalDomain(
                PreferenceComponent_PrefAppComponent.getInstance().UserInfo().getApiUrl());
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getComponent() {
        return component;
    }
}
