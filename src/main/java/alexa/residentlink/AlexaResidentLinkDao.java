/*
 * Room DAO for resident link rows, typed to the link entity through MissingIdInserter; its one
 * declared query deletes every row of the table.
 */
package alexa.residentlink;

import androidx.room.Dao;
import androidx.room.Query;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink;

@Dao
public abstract class AlexaResidentLinkDao extends MissingIdInserter<AlexaForResidentialResidentLink> {

    /**
     * Deletes Alexa link entries from db.
     */
    @Query("DELETE FROM alexaforresidentialresidentlink")
    public abstract void deleteAll();
}
