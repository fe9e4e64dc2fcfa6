/*
 * Declares the data-access operations for Assortment records, each looked up by a long id, on top
 * of what MissingIdInserter provides; a concrete subclass must supply every body.
 */
package app.assortment;

import androidx.lifecycle.LiveData;

import app.storage.MissingIdInserter;
import com.sollarix.core.model.assortment.Assortment;

public abstract class AssortmentDao extends MissingIdInserter<Assortment> {

    public abstract Assortment loadById(long id);

    public abstract Assortment fetchById(long id);

    public abstract void deleteAll();

    /**
     * Returns LiveData, so callers observe the record over time instead of reading it once.
     */
    public abstract LiveData<Assortment> observeById(long id);

    public abstract Assortment findById(long id);

    public abstract LiveData<Assortment> observeByKey(long id);

    public abstract Assortment getCached(long id);

    public abstract int count();

    public abstract Assortment getLatest(long id);
}
