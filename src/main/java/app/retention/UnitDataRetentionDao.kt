/*
 * Declares a per-unit observable read and a full delete of UnitDataRetention rows; inserting and
 * updating come from MissingIdInserter.
 */
package app.retention

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.retention.UnitDataRetention

/**
 * Room DAO for the data-retention setting of each unit.
 */
abstract class UnitDataRetentionDao : MissingIdInserter<UnitDataRetention>() {
    abstract fun observeForUnit(unitId: Long): LiveData<UnitDataRetention>

    abstract fun deleteAll()
}
