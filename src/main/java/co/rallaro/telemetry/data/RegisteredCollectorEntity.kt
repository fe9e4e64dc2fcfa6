/*
 * Stores one registered collector name per row. The unique index on class_name keeps names
 * distinct, so a REPLACE insert with an existing name overwrites that row.
 */
package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "telemetry_collector",
    indices = [
        Index(value = ["class_name"], unique = true)
    ]
)
data class RegisteredCollectorEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "class_name") val className: String,
)
