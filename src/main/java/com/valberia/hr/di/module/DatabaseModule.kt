/*
 * Builds the Room database in a file named "example-db" once per component, using the Context that
 * ApplicationModule provides.
 */
package com.valberia.hr.di.module

import android.content.Context

import androidx.room.Room

import com.valberia.hr.data.db.AppDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun getDatabase(context: Context): AppDatabase = Room.databaseBuilder(
        context,
        AppDatabase::class.java, "example-db"
    ).build()
}
