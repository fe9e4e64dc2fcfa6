/*
 * Declares a blocking read of the stored key and a full delete of SaltoSvnMobileKey rows;
 * inserting and updating come from MissingIdInserter.
 */
package app.saltosvn

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.saltosvn.SaltoSvnMobileKey

/**
 * Room DAO caching the one Salto SVN mobile key of this install.
 */
abstract class SaltoSvnMobileKeyDao : MissingIdInserter<SaltoSvnMobileKey>() {
    abstract fun deleteAll()

    /** The cached mobile key, or null when none is stored. */
    abstract fun get(): SaltoSvnMobileKey?
}
