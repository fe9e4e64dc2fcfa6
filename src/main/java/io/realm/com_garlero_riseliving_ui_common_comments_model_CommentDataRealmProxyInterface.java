/*
 * Declares the Realm accessor pairs for a stored comment. These cover its ids, message text and
 * status, attachment file paths, attachment objects, an owner link, UI flags, and the key,
 * characters and translations used for dynamic message text. Each getter and setter pair uses one
 * type, which the proxy uses to read or write the matching column.
 */
package io.realm;

import com.garlero.riseliving.models.common.DynamicTranslation;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.newsfeed.Document;

public interface com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface {
    public String realmGet$commentPostUniqueId();
    public void realmSet$commentPostUniqueId(String value);
    public String realmGet$commentId();
    public void realmSet$commentId(String value);
    public String realmGet$commentMessage();
    public void realmSet$commentMessage(String value);
    public String realmGet$commentStatus();
    public void realmSet$commentStatus(String value);
    /**
     * These two lists hold String values directly, unlike the image and document lists below,
     * which link to other stored objects.
     */
    public RealmList<String> realmGet$commentImagesFilePathsList();
    public void realmSet$commentImagesFilePathsList(RealmList<String> value);
    public RealmList<String> realmGet$commentDocumentFilePathsList();
    public void realmSet$commentDocumentFilePathsList(RealmList<String> value);
    public String realmGet$commentOwnerUserId();
    public void realmSet$commentOwnerUserId(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    /**
     * The Image and Document lists parallel the file-path lists above, but each entry is a linked
     * object rather than a path string.
     */
    public RealmList<Image> realmGet$commentImagesList();
    public void realmSet$commentImagesList(RealmList<Image> value);
    public RealmList<Document> realmGet$commentDocumentsList();
    public void realmSet$commentDocumentsList(RealmList<Document> value);
    /**
     * This is a single link to a ResidentId object, so unlike the primitive flags below it can be
     * null.
     */
    public ResidentId realmGet$commentOwnerUser();
    public void realmSet$commentOwnerUser(ResidentId value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public boolean realmGet$isBackground();
    public void realmSet$isBackground(boolean value);
    public String realmGet$messageKey();
    public void realmSet$messageKey(String value);
    /**
     * messageDynamicChars is a list of plain strings, while messageDynamicTranslationList links
     * DynamicTranslation objects; both sit beside messageKey.
     */
    public RealmList<String> realmGet$messageDynamicChars();
    public void realmSet$messageDynamicChars(RealmList<String> value);
    public RealmList<DynamicTranslation> realmGet$messageDynamicTranslationList();
    public void realmSet$messageDynamicTranslationList(RealmList<DynamicTranslation> value);
}
