/*
 * Declares the accessor contract for a thread message record. Each persisted field appears as a
 * realmGet$/realmSet$ pair, and Realm sends reads and writes on a managed object through these
 * methods instead of plain Java fields.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.newsfeed.Document;

public interface com_garlero_riseliving_models_common_ThreadDatumRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * The dynamic keys are held as an ordered RealmList of String, so zero or many values can be
     * stored alongside the single messageKey string.
     */
    public RealmList<String> realmGet$messageDynamicKeys();
    public void realmSet$messageDynamicKeys(RealmList<String> value);
    public String realmGet$messageKey();
    public void realmSet$messageKey(String value);
    public UsersId realmGet$usersId();
    public void realmSet$usersId(UsersId value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public String realmGet$residentSignature();
    public void realmSet$residentSignature(String value);
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    /**
     * Both flags use boxed Boolean, so a stored null is distinct from false, and callers that
     * unbox the result must handle null.
     */
    public Boolean realmGet$isEdited();
    public void realmSet$isEdited(Boolean value);
    public Boolean realmGet$isBackground();
    public void realmSet$isBackground(Boolean value);
}
