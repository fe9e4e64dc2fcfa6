/*
 * Declares Room access to stored OAuth credentials: read one row, delete all rows or one entity,
 * plus inserts inherited from the base class.
 */
package oauth;

import androidx.room.Dao;
import androidx.room.Query;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.oauth.OAuthCredentials;

@Dao
public abstract class OAuthDao extends MissingIdInserter<OAuthCredentials> {

    @Query("SELECT * FROM oauthcredentials")
    public abstract OAuthCredentials get();

    @Query("DELETE FROM oauthcredentials")
    public abstract void deleteAll();

    public abstract void delete(OAuthCredentials oAuthCredentials);
}
