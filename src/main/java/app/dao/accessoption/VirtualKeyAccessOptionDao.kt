/*
 * Room queries for VirtualKeyAccessOption keyed by virtualKeyId: delete the rows of one key, read
 * the rows of many keys at once as a plain list, and delete every row.
 */
package app.dao.accessoption

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption

/**
 * Room DAO for the access options a virtual key opens.
 */
abstract class VirtualKeyAccessOptionDao : MissingIdInserter<VirtualKeyAccessOption>() {
    abstract fun deleteByVirtualKeyId(virtualKeyId: Long)

    /** The access options of the given virtual keys (used to read guests with their keys). */
    abstract fun getByVirtualKeyIds(virtualKeyIds: List<Long>): List<VirtualKeyAccessOption>

    abstract fun deleteAll()
}
