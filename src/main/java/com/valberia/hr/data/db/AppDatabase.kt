/*
 * Room database, schema version 1, whose only table is Example, reached through exampleDao().
 */
package com.valberia.hr.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.valberia.hr.data.db.dao.ExampleDao
import com.valberia.hr.data.db.entities.Example

@Database(entities = [Example::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun exampleDao(): ExampleDao
}
