/*
 * Declares Room deletes for recent entries, all rows or one entity, on top of the inherited
 * inserting base class.
 */
package recent;

import androidx.room.Dao;
import androidx.room.Query;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.recent.Recent;

@Dao
public abstract class RecentDao extends MissingIdInserter<Recent> {

    @Query("DELETE FROM recent")
    public abstract void deleteAll();

    public abstract void delete(Recent recent);
}
