/*
 * Room entity for one Example row; with id left at 0, Room generates the key on insert.
 */
package com.valberia.hr.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Example {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var exampleString: String = ""
}
