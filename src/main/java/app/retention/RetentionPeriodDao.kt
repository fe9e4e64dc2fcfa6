/*
 * Declares the observable read and the full delete of DataRetentionPeriod rows; inserting and
 * updating come from MissingIdInserter.
 */
package app.retention

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.retention.UnitDataRetentionPeriod

/**
 * Room DAO for the data-retention periods a unit can choose from.
 */
abstract class RetentionPeriodDao : MissingIdInserter<UnitDataRetentionPeriod>() {
    abstract fun observeAll(): LiveData<List<UnitDataRetentionPeriod>>

    abstract fun deleteAll()
}
