/*
 * Supplies the App instance handed to the constructor, its application Context and the default
 * SharedPreferences, each kept as one instance per component.
 */
package com.valberia.hr.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.valberia.hr.App

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApplicationModule(var app: App) {
    @Provides
    @Singleton
    fun provideApp() = app

    @Provides
    @Singleton
    fun provideContext(): Context = app.applicationContext

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(app)
}
