package com.valberia.hr;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

import com.valberia.hr.di.component.ApplicationComponent;
import com.valberia.hr.di.component.DaggerApplicationComponent;
import com.valberia.hr.di.module.ApplicationModule;
import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent;

import coil.Coil;
import coil.ImageLoader;
import coil.request.LoadRequestBuilder;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Application object: sets up the preference component, points every request at the stored
 * server URL, lets the drawer load pictures through Coil and holds the Dagger component the view
 * models inject from.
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
        // The drawer's profile picture (an iconUrl) is drawn only through a registered loader.
        DrawerImageLoader.init(new AbstractDrawerImageLoader() {
            @Override
            public void set(ImageView imageView, Uri uri, Drawable placeholder, String tag) {
                // Coil's shared loader and its defaults are used, so drawer pictures share the
                // app's image cache and settings.
                ImageLoader loader = Coil.loader();
                loader.load(new LoadRequestBuilder(imageView.getContext(), loader.getDefaults())
                        .data(uri)
                        .placeholder(placeholder)
                        .target(imageView)
                        .build());
            }
        });
        // Built last in onCreate, so getComponent returns null to anything that asks before
        // onCreate has finished.
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getComponent() {
        return component;
    }
}
