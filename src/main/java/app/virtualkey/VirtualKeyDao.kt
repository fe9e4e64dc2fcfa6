/*
 * Declares full and by-id deletes and a blocking read of several guests' keys; inserting and
 * updating come from MissingIdInserter.
 */
package app.virtualkey

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.virtualkey.VirtualKey

/**
 * Room DAO for the virtual keys of guests.
 */
abstract class VirtualKeyDao : MissingIdInserter<VirtualKey>() {
    abstract fun deleteAll()

    abstract fun deleteById(id: Long)

    /** The virtual keys of the given guests (used to read guests with their keys). */
    abstract fun getByGuestIds(guestIds: List<Long>): List<VirtualKey>
}
