/*
 * Room access interface for the Example table: a live list, a row count, a lookup by id, and
 * insert, update and delete.
 */
package com.valberia.hr.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valberia.hr.data.db.entities.Example

@Dao
interface ExampleDao {
    /**
     * Room pushes a new list to observers whenever the Example table changes.
     */
    @Query("SELECT * FROM Example")
    fun getExamples(): LiveData<List<Example>>

    @Query("Select count(*) from Example")
    fun getCount(): Int

    @Query("SELECT * FROM Example where id = :exampleId")
    fun getExample(exampleId: Long): Example

    /**
     * A row with the same primary key is replaced rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExample(example: Example)

    @Update
    fun updateExample(example: Example)

    @Delete
    fun deleteExample(example: Example)

}
