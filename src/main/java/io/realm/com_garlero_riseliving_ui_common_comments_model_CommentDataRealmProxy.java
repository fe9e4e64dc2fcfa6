/*
 * Maps the CommentData model onto one row of a Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes a column of the row held in proxyState, using column indexes that
 * CommentDataColumnInfo resolves once from the schema. Static helpers bring data in: JSON objects
 * and JSON streams become managed rows, and copyOrUpdate, copy and update turn unmanaged instances
 * into rows, with the commentId primary key deciding between creating a row and overwriting one.
 * insert and insertOrUpdate write straight to native table columns, and createDetachedCopy copies
 * data back out into plain objects up to a depth limit. Setters act differently while the proxy is
 * still under construction, following the acceptDefaultValue flag and the excludeFields list taken
 * from the thread's object context. Linked Image, ResidentId, Document and DynamicTranslation
 * objects go through the matching static methods of their own proxies, which share the same cache
 * map, so each source object is written once per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.DynamicTranslation;
import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.ResidentId;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.ui.common.comments.model.CommentData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for exactly one stored CommentData row and never holds field values itself.
 * Every getter and setter goes through proxyState to the row, so a proxy is only usable while its
 * realm is open and on the thread that created it. Instances are built only with the thread's
 * object context already set, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
 * do.
 */
public class com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy extends CommentData
    implements RealmObjectProxy, com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface {

    /**
     * Caches the table column index of each of the sixteen persisted CommentData properties,
     * looked up by name once so that accessors can index the row directly. The count passed to
     * super, the sixteen addColumnDetails calls, the lines in copy and the properties in
     * createExpectedObjectSchemaInfo must all stay in step. Adding a model field means touching
     * all four places.
     */
    static final class CommentDataColumnInfo extends ColumnInfo {
        long commentIdIndex;
        long commentOwnerUserIdIndex;
        long commentMessageIndex;
        long createdIndex;
        long commentImagesListIndex;
        long commentOwnerUserIndex;
        long commentDocumentsListIndex;
        long isBackgroundIndex;
        long messageKeyIndex;
        long messageDynamicCharsIndex;
        long messageDynamicTranslationListIndex;
        long showLoadingIndex;
        long commentPostUniqueIdIndex;
        long commentStatusIndex;
        long commentImagesFilePathsListIndex;
        long commentDocumentFilePathsListIndex;
        /**
         * Highest column index reported by the object schema. copy and update size their
         * OsObjectBuilder with it, so it must come from the same schema as the other indexes.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every index from the live schema entry named CommentData. Each addColumnDetails
         * call passes the Java field name and the stored column name, which are identical here, so
         * renaming a stored column needs both strings changed together.
         */
        CommentDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentData");
            this.commentIdIndex = addColumnDetails("commentId", "commentId", objectSchemaInfo);
            this.commentOwnerUserIdIndex = addColumnDetails("commentOwnerUserId", "commentOwnerUserId", objectSchemaInfo);
            this.commentMessageIndex = addColumnDetails("commentMessage", "commentMessage", objectSchemaInfo);
            this.createdIndex = addColumnDetails("created", "created", objectSchemaInfo);
            this.commentImagesListIndex = addColumnDetails("commentImagesList", "commentImagesList", objectSchemaInfo);
            this.commentOwnerUserIndex = addColumnDetails("commentOwnerUser", "commentOwnerUser", objectSchemaInfo);
            this.commentDocumentsListIndex = addColumnDetails("commentDocumentsList", "commentDocumentsList", objectSchemaInfo);
            this.isBackgroundIndex = addColumnDetails("isBackground", "isBackground", objectSchemaInfo);
            this.messageKeyIndex = addColumnDetails("messageKey", "messageKey", objectSchemaInfo);
            this.messageDynamicCharsIndex = addColumnDetails("messageDynamicChars", "messageDynamicChars", objectSchemaInfo);
            this.messageDynamicTranslationListIndex = addColumnDetails("messageDynamicTranslationList", "messageDynamicTranslationList", objectSchemaInfo);
            this.showLoadingIndex = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
            this.commentPostUniqueIdIndex = addColumnDetails("commentPostUniqueId", "commentPostUniqueId", objectSchemaInfo);
            this.commentStatusIndex = addColumnDetails("commentStatus", "commentStatus", objectSchemaInfo);
            this.commentImagesFilePathsListIndex = addColumnDetails("commentImagesFilePathsList", "commentImagesFilePathsList", objectSchemaInfo);
            this.commentDocumentFilePathsListIndex = addColumnDetails("commentDocumentFilePathsList", "commentDocumentFilePathsList", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base class records the mutability flag, and copy(src, this)
         * then transfers every index, so the new instance resolves the same columns as src.
         */
        CommentDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommentDataColumnInfo(this, mutable);
        }

        /**
         * Copies each index field by field. Both arguments are cast to CommentDataColumnInfo, so
         * column info from any other model class makes this throw ClassCastException before
         * anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommentDataColumnInfo src = (CommentDataColumnInfo) rawSrc;
            final CommentDataColumnInfo dst = (CommentDataColumnInfo) rawDst;
            dst.commentIdIndex = src.commentIdIndex;
            dst.commentOwnerUserIdIndex = src.commentOwnerUserIdIndex;
            dst.commentMessageIndex = src.commentMessageIndex;
            dst.createdIndex = src.createdIndex;
            dst.commentImagesListIndex = src.commentImagesListIndex;
            dst.commentOwnerUserIndex = src.commentOwnerUserIndex;
            dst.commentDocumentsListIndex = src.commentDocumentsListIndex;
            dst.isBackgroundIndex = src.isBackgroundIndex;
            dst.messageKeyIndex = src.messageKeyIndex;
            dst.messageDynamicCharsIndex = src.messageDynamicCharsIndex;
            dst.messageDynamicTranslationListIndex = src.messageDynamicTranslationListIndex;
            dst.showLoadingIndex = src.showLoadingIndex;
            dst.commentPostUniqueIdIndex = src.commentPostUniqueIdIndex;
            dst.commentStatusIndex = src.commentStatusIndex;
            dst.commentImagesFilePathsListIndex = src.commentImagesFilePathsListIndex;
            dst.commentDocumentFilePathsListIndex = src.commentDocumentFilePathsListIndex;
            // maxColumnIndexValue is copied too, so builders created from a copied ColumnInfo are
            // sized exactly like those created from the source.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set only in realm$injectObjectContext from the thread's object context. Every accessor
     * indexes the row through it, so it must describe the same table as the bound row.
     */
    private CommentDataColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, acceptDefaultValue flag and excludeFields list
     * for this proxy. It stays null until realm$injectObjectContext fills it, and every other
     * accessor assumes it has already been filled.
     */
    private ProxyState<CommentData> proxyState;
    /**
     * Lazily created wrappers, one per list column, kept so that repeated getter calls return the
     * same RealmList instance. Each is built on first access and never reset, because the proxy is
     * tied to one row for its whole life.
     */
    private RealmList<String> messageDynamicCharsRealmList;
    private RealmList<DynamicTranslation> messageDynamicTranslationListRealmList;
    private RealmList<String> commentImagesFilePathsListRealmList;
    private RealmList<String> commentDocumentFilePathsListRealmList;
    private RealmList<Image> commentImagesListRealmList;
    private RealmList<Document> commentDocumentsListRealmList;

    /**
     * Marks construction finished, so later setter calls take the validated, managed path instead
     * of the under-construction branch. The realm, row and column info it depends on come from the
     * object context that callers set right before new and clear right after.
     */
    com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever the thread-local object context currently holds: realm, row,
     * column info, whether default values are accepted, and which fields are excluded. The early
     * return keeps a second call from rebinding a proxy that already has state. Because callers
     * set the context just before construction and clear it afterwards, the values read here
     * belong to that one construction only.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentId() {
        // Validates the owning realm before reading, so a read on a closed or invalid instance
        // fails with an exception instead of reaching the native row. Every getter in this class
        // opens with the same check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIdIndex);
    }

    /**
     * The primary key is written when the row itself is created (createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey). During construction the call is therefore
     * ignored. After construction any call throws, even one that passes the current value.
     */
    @Override
    public void realmSet$commentId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The primary key is set on creation and cannot be changed afterwards
        proxyState.getRealm$realm().checkIfValid();
        // Thrown after validating the realm, so on a closed realm the validity error is reported
        // first.
        throw new RealmException("Primary key field 'commentId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentOwnerUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentOwnerUserIdIndex);
    }

    /**
     * Nullable string setter with two paths. During construction it writes only when
     * acceptDefaultValue is true, and goes through the Table with the trailing true flag, which
     * marks the value as a default. After construction it validates the realm and writes through
     * the Row. A null value becomes a column null in both paths.
     */
    @Override
    public void realmSet$commentOwnerUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, any value assigned while the object is still being
            // built is dropped, and the column keeps what the row creation put there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentOwnerUserIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentOwnerUserIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentOwnerUserIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentOwnerUserIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentMessageIndex);
    }

    /**
     * Same two-path rule as realmSet$commentOwnerUserId. Defaults count only while constructing,
     * and null is stored as a column null.
     */
    @Override
    public void realmSet$commentMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentMessageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentMessageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentMessageIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdIndex);
    }

    /**
     * Same pattern as the other nullable string setters. The value is kept as a plain string
     * column with no parsing or format check.
     */
    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdIndex, value);
        }
    }

    /**
     * Wraps the row's link list on first call and caches it. A managed RealmList reflects the
     * stored list, so later reads see items added or removed through any wrapper of the same
     * column.
     */
    @Override
    public RealmList<Image> realmGet$commentImagesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentImagesListRealmList != null) {
            return commentImagesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentImagesListIndex);
            commentImagesListRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return commentImagesListRealmList;
        }
    }

    /**
     * Replaces the whole image link list. While constructing, an excluded field is skipped
     * entirely. An unmanaged list is rebuilt: managed or null items are kept as they are, and each
     * unmanaged Image is first copied into this realm with copyToRealm. Outside construction no
     * copying happens, so every item must already be a managed object of this realm.
     */
    @Override
    public void realmSet$commentImagesList(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // excludeFields lists the link and list fields that a caller such as
            // createOrUpdateUsingJsonObject fills itself afterwards. Skipping them here avoids
            // copying objects that would be overwritten at once.
            if (!proxyState.getExcludeFields$realm().contains("commentImagesList")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Image> original = value;
                    value = new RealmList<Image>();
                    for (Image item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.commentImagesListIndex);
        // Example: a stored list of 3 images set to a new 3-item list is rewritten with setRow at
        // indexes 0 to 2. A 2-item list instead clears the stored list and appends 2 rows. A null
        // value clears it and stops. Each item passes checkValidObject before its row index is
        // read.
        if (value != null && value.size() == modelList.size()) {
            // Equal sizes: overwrite each row in place instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * A null link returns null rather than a proxy. Otherwise the ResidentId proxy is looked up by
     * the linked row index, with acceptDefaultValue false and no excluded fields. Each call builds
     * a fresh proxy; nothing is cached for this link.
     */
    @Override
    @SuppressWarnings("cast")
    public ResidentId realmGet$commentOwnerUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentOwnerUserIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ResidentId.class, proxyState.getRow$realm().getLink(columnInfo.commentOwnerUserIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single ResidentId link. While constructing with defaults accepted and the
     * field not excluded, an unmanaged value is first copied into the realm with copyToRealm and
     * then linked by row index, using the default flag. In every construction case the method
     * returns there without reaching the managed path below.
     */
    @Override
    public void realmSet$commentOwnerUser(ResidentId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("commentOwnerUser")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.commentOwnerUserIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.commentOwnerUserIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // After construction no copying happens: a null value unlinks, and anything else must
        // already be a valid managed object of this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commentOwnerUserIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.commentOwnerUserIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Cached wrapper over the document link list, built the same way as the image list getter.
     */
    @Override
    public RealmList<Document> realmGet$commentDocumentsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentDocumentsListRealmList != null) {
            return commentDocumentsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentDocumentsListIndex);
            commentDocumentsListRealmList = new RealmList<Document>(Document.class, osList, proxyState.getRealm$realm());
            return commentDocumentsListRealmList;
        }
    }

    /**
     * Same rules as realmSet$commentImagesList, applied to Document items. Unmanaged items are
     * copied in only during construction, and equal sizes lead to in-place setRow instead of clear
     * and append.
     */
    @Override
    public void realmSet$commentDocumentsList(RealmList<Document> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("commentDocumentsList")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<Document> original = value;
                    value = new RealmList<Document>();
                    for (Document item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.commentDocumentsListIndex);
        // Example: stored 2 documents and a new 2-item list gives two setRow calls. Stored 2 and a
        // new 0-item list takes the else branch, so removeAll leaves the list empty.
        if (value != null && value.size() == modelList.size()) {
            // Equal sizes: overwrite each row in place instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The column is required, so there is no null case. The boolean cast only matches the row
     * accessor's return type.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isBackground() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBackgroundIndex);
    }

    /**
     * Primitive setter, so no null handling is needed. While constructing, the value is written as
     * a default only when defaults are accepted.
     */
    @Override
    public void realmSet$isBackground(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBackgroundIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isBackgroundIndex, value);
    }

    /**
     * Nullable string read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$messageKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageKeyIndex);
    }

    /**
     * Same two-path nullable string rule as the other string setters.
     */
    @Override
    public void realmSet$messageKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.messageKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageKeyIndex, value);
        }
    }

    /**
     * String lists are value lists, so the OsList is fetched with getValueList and the STRING_LIST
     * type rather than getModelList. The wrapper is cached like the link lists.
     */
    @Override
    public RealmList<String> realmGet$messageDynamicChars() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messageDynamicCharsRealmList != null) {
            return messageDynamicCharsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.messageDynamicCharsIndex, RealmFieldType.STRING_LIST);
            messageDynamicCharsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return messageDynamicCharsRealmList;
        }
    }

    /**
     * Value-list setter. Strings need no copying into the realm, so during construction it only
     * checks acceptDefaultValue and excludeFields. It then always clears the stored list and
     * re-adds every element, with no in-place path. Example: ["a", null, "b"] is stored as three
     * entries with a null in the middle, and a null list leaves the stored list empty.
     */
    @Override
    public void realmSet$messageDynamicChars(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("messageDynamicChars")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.messageDynamicCharsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached wrapper over the DynamicTranslation link list.
     */
    @Override
    public RealmList<DynamicTranslation> realmGet$messageDynamicTranslationList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (messageDynamicTranslationListRealmList != null) {
            return messageDynamicTranslationListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.messageDynamicTranslationListIndex);
            messageDynamicTranslationListRealmList = new RealmList<DynamicTranslation>(DynamicTranslation.class, osList, proxyState.getRealm$realm());
            return messageDynamicTranslationListRealmList;
        }
    }

    /**
     * Same rules as the other link-list setters, for DynamicTranslation items: unmanaged items are
     * copied in during construction, and equal sizes take the in-place setRow path.
     */
    @Override
    public void realmSet$messageDynamicTranslationList(RealmList<DynamicTranslation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("messageDynamicTranslationList")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<DynamicTranslation> original = value;
                    value = new RealmList<DynamicTranslation>();
                    for (DynamicTranslation item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.messageDynamicTranslationListIndex);
        // Example: stored 4 translations and a new 4-item list overwrites positions 0 to 3 in
        // order. Any size mismatch clears the list and appends the new items in the order of
        // value.
        if (value != null && value.size() == modelList.size()) {
            // Equal sizes: overwrite each row in place instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < value.size(); i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Required boolean column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingIndex);
    }

    /**
     * Same primitive setter rule as realmSet$isBackground.
     */
    @Override
    public void realmSet$showLoading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showLoadingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showLoadingIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentPostUniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentPostUniqueIdIndex);
    }

    /**
     * Nullable string setter following the shared two-path rule.
     */
    @Override
    public void realmSet$commentPostUniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentPostUniqueIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commentPostUniqueIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentPostUniqueIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentPostUniqueIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentStatusIndex);
    }

    /**
     * commentStatus is required in the schema, so null is rejected on both paths before anything
     * is written. During construction the null check runs only when defaults are accepted; with
     * defaults off the method returns before checking.
     */
    @Override
    public void realmSet$commentStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentStatus' to null.");
            }
            row.getTable().setString(columnInfo.commentStatusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'commentStatus' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.commentStatusIndex, value);
    }

    /**
     * Cached wrapper over the string list of image file paths.
     */
    @Override
    public RealmList<String> realmGet$commentImagesFilePathsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentImagesFilePathsListRealmList != null) {
            return commentImagesFilePathsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentImagesFilePathsListIndex, RealmFieldType.STRING_LIST);
            commentImagesFilePathsListRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return commentImagesFilePathsListRealmList;
        }
    }

    /**
     * Same clear-and-refill rule as realmSet$messageDynamicChars, with null elements kept as null
     * entries.
     */
    @Override
    public void realmSet$commentImagesFilePathsList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commentImagesFilePathsList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentImagesFilePathsListIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Cached wrapper over the string list of document file paths.
     */
    @Override
    public RealmList<String> realmGet$commentDocumentFilePathsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentDocumentFilePathsListRealmList != null) {
            return commentDocumentFilePathsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentDocumentFilePathsListIndex, RealmFieldType.STRING_LIST);
            commentDocumentFilePathsListRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return commentDocumentFilePathsListRealmList;
        }
    }

    /**
     * Clear-and-refill setter like the other string lists. A list passed here is copied element by
     * element and is not kept as the cached wrapper.
     */
    @Override
    public void realmSet$commentDocumentFilePathsList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commentDocumentFilePathsList")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentDocumentFilePathsListIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Describes the table this model expects: 16 persisted properties and no computed ones. The
     * three booleans of addPersistedProperty are primary key, indexed and required, so commentId
     * is an indexed primary key that may be null, while isBackground, showLoading and
     * commentStatus are required. Link properties name their target class, and the value lists
     * pass required false, so their elements may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommentData", 16, 0);
        builder.addPersistedProperty("commentId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("commentOwnerUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("commentMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("commentImagesList", RealmFieldType.LIST, "Image");
        builder.addPersistedLinkProperty("commentOwnerUser", RealmFieldType.OBJECT, "ResidentId");
        builder.addPersistedLinkProperty("commentDocumentsList", RealmFieldType.LIST, "Document");
        builder.addPersistedProperty("isBackground", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("messageKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("messageDynamicChars", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("messageDynamicTranslationList", RealmFieldType.LIST, "DynamicTranslation");
        builder.addPersistedProperty("showLoading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("commentPostUniqueId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("commentStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedValueListProperty("commentImagesFilePathsList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("commentDocumentFilePathsList", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared, so every caller of getExpectedObjectSchemaInfo
     * gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema. The result is only valid for the schema it
     * was built from.
     */
    public static CommentDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CommentData";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommentData";
    }

    /**
     * Imports one JSON object. With update true, an existing row whose commentId matches is bound
     * first, and a JSON null key matches a row with a null key. Without a match, or with update
     * false, a new row is created with the key, and a missing key throws. Each remaining field is
     * written only when its key is present. Explicit nulls clear nullable fields, throw for
     * isBackground and showLoading, and make the commentStatus setter throw.
     */
    @SuppressWarnings("cast")
    public static CommentData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity seven matches the seven link and list fields that may be added to the exclude
        // list below.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CommentData.class);
            long pkColumnIndex = ((CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class)).commentIdIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("commentId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("commentId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the existing row through the thread's object context. clear runs in
                    // finally, so a failed construction doesn't leave a stale row or realm in the
                    // context for the next proxy on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommentData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Only a new row needs excludeFields. Listing the link and list fields present in the JSON
        // stops createObjectInternal from filling them with default values that the JSON blocks
        // below replace right away.
        if (obj == null) {
            if (json.has("commentImagesList")) {
                excludeFields.add("commentImagesList");
            }
            if (json.has("commentOwnerUser")) {
                excludeFields.add("commentOwnerUser");
            }
            if (json.has("commentDocumentsList")) {
                excludeFields.add("commentDocumentsList");
            }
            if (json.has("messageDynamicChars")) {
                excludeFields.add("messageDynamicChars");
            }
            if (json.has("messageDynamicTranslationList")) {
                excludeFields.add("messageDynamicTranslationList");
            }
            if (json.has("commentImagesFilePathsList")) {
                excludeFields.add("commentImagesFilePathsList");
            }
            if (json.has("commentDocumentFilePathsList")) {
                excludeFields.add("commentDocumentFilePathsList");
            }
            // The key must be present, but its value may be a JSON null, which creates a row whose
            // primary key is null.
            if (json.has("commentId")) {
                if (json.isNull("commentId")) {
                    obj = (io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy) realm.createObjectInternal(CommentData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy) realm.createObjectInternal(CommentData.class, json.getString("commentId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commentId'.");
            }
        }
        // All field writes below go through the interface, so they run the proxy's managed setters
        // against the bound row.
        final com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface objProxy = (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) obj;
        if (json.has("commentOwnerUserId")) {
            if (json.isNull("commentOwnerUserId")) {
                objProxy.realmSet$commentOwnerUserId(null);
            } else {
                objProxy.realmSet$commentOwnerUserId((String) json.getString("commentOwnerUserId"));
            }
        }
        if (json.has("commentMessage")) {
            if (json.isNull("commentMessage")) {
                objProxy.realmSet$commentMessage(null);
            } else {
                objProxy.realmSet$commentMessage((String) json.getString("commentMessage"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                objProxy.realmSet$created(null);
            } else {
                objProxy.realmSet$created((String) json.getString("created"));
            }
        }
        // A present but null array clears the list through the setter. A present array first
        // clears the live list, then creates or updates each element through the Image proxy with
        // the same update flag. Example: a two-object array leaves exactly two links in the list,
        // in array order.
        if (json.has("commentImagesList")) {
            if (json.isNull("commentImagesList")) {
                objProxy.realmSet$commentImagesList(null);
            } else {
                objProxy.realmGet$commentImagesList().clear();
                JSONArray array = json.getJSONArray("commentImagesList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Image realmObj = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$commentImagesList().add(realmObj);
                }
            }
        }
        if (json.has("commentOwnerUser")) {
            if (json.isNull("commentOwnerUser")) {
                objProxy.realmSet$commentOwnerUser(null);
            } else {
                // The nested object is created or updated through the ResidentId proxy before
                // being linked, so with update true an existing ResidentId with the same key is
                // reused.
                ResidentId commentOwnerUserObj = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("commentOwnerUser"), update);
                objProxy.realmSet$commentOwnerUser(commentOwnerUserObj);
            }
        }
        // Same clear-then-append rule as commentImagesList, with Document objects built by the
        // Document proxy.
        if (json.has("commentDocumentsList")) {
            if (json.isNull("commentDocumentsList")) {
                objProxy.realmSet$commentDocumentsList(null);
            } else {
                objProxy.realmGet$commentDocumentsList().clear();
                JSONArray array = json.getJSONArray("commentDocumentsList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Document realmObj = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$commentDocumentsList().add(realmObj);
                }
            }
        }
        // Required boolean: an explicit null is an error rather than a reset to false.
        if (json.has("isBackground")) {
            if (json.isNull("isBackground")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBackground' to null.");
            } else {
                objProxy.realmSet$isBackground((boolean) json.getBoolean("isBackground"));
            }
        }
        if (json.has("messageKey")) {
            if (json.isNull("messageKey")) {
                objProxy.realmSet$messageKey(null);
            } else {
                objProxy.realmSet$messageKey((String) json.getString("messageKey"));
            }
        }
        // No has() check here: the live list, the JSON object and the key are all handed to
        // ProxyUtils, which decides how a missing or null key is treated.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$messageDynamicChars(), json, "messageDynamicChars");
        // Same clear-then-append rule as the other link lists, with each element built by the
        // DynamicTranslation proxy.
        if (json.has("messageDynamicTranslationList")) {
            if (json.isNull("messageDynamicTranslationList")) {
                objProxy.realmSet$messageDynamicTranslationList(null);
            } else {
                objProxy.realmGet$messageDynamicTranslationList().clear();
                JSONArray array = json.getJSONArray("messageDynamicTranslationList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DynamicTranslation realmObj = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$messageDynamicTranslationList().add(realmObj);
                }
            }
        }
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                objProxy.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        if (json.has("commentPostUniqueId")) {
            if (json.isNull("commentPostUniqueId")) {
                objProxy.realmSet$commentPostUniqueId(null);
            } else {
                objProxy.realmSet$commentPostUniqueId((String) json.getString("commentPostUniqueId"));
            }
        }
        // A present null value reaches realmSet$commentStatus, which throws
        // IllegalArgumentException because the column is required.
        if (json.has("commentStatus")) {
            if (json.isNull("commentStatus")) {
                objProxy.realmSet$commentStatus(null);
            } else {
                objProxy.realmSet$commentStatus((String) json.getString("commentStatus"));
            }
        }
        // The two file-path lists are handed to ProxyUtils in the same way as messageDynamicChars.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$commentImagesFilePathsList(), json, "commentImagesFilePathsList");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$commentDocumentFilePathsList(), json, "commentDocumentFilePathsList");
        return obj;
    }

    /**
     * Streams a JSON object into a fresh unmanaged CommentData, then copies it into the realm in
     * one step at the end. No update is attempted on this path. Unknown keys are skipped, and the
     * primary key must appear, possibly as null, or an exception is thrown after the whole object
     * has been read.
     */
    @SuppressWarnings("cast")
    public static CommentData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CommentData obj = new CommentData();
        final com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface objProxy = (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // jsonHasPrimaryKey is set for null values too, so a JSON null commentId is accepted
            // and passed on to copyToRealm.
            if (name.equals("commentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commentId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token before the setter runs, so the reader
                    // stays positioned for the next name.
                    reader.skipValue();
                    objProxy.realmSet$commentId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("commentOwnerUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commentOwnerUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$commentOwnerUserId(null);
                }
            } else if (name.equals("commentMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commentMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$commentMessage(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                }
            } else if (name.equals("commentImagesList")) {
                // A null array sets the list to null. Otherwise an empty list is installed first,
                // and each element read by the Image proxy's stream reader is appended in array
                // order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$commentImagesList(null);
                } else {
                    objProxy.realmSet$commentImagesList(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$commentImagesList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentOwnerUser")) {
                // A null ResidentId leaves the link null. Otherwise the nested object is read from
                // the stream by the ResidentId proxy and assigned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$commentOwnerUser(null);
                } else {
                    ResidentId commentOwnerUserObj = com_garlero_riseliving_models_common_ResidentIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$commentOwnerUser(commentOwnerUserObj);
                }
            } else if (name.equals("commentDocumentsList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$commentDocumentsList(null);
                } else {
                    objProxy.realmSet$commentDocumentsList(new RealmList<Document>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$commentDocumentsList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isBackground")) {
                // The null is consumed before throwing, but the exception aborts the whole parse
                // anyway, so nothing reaches the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBackground' to null.");
                } else {
                    objProxy.realmSet$isBackground((boolean) reader.nextBoolean());
                }
            } else if (name.equals("messageKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageKey(null);
                }
            } else if (name.equals("messageDynamicChars")) {
                // The string array, or its absence as null, is parsed by ProxyUtils directly from
                // the reader into a RealmList.
                objProxy.realmSet$messageDynamicChars(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("messageDynamicTranslationList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$messageDynamicTranslationList(null);
                } else {
                    // Same install-then-append pattern as commentImagesList, with
                    // DynamicTranslation elements.
                    objProxy.realmSet$messageDynamicTranslationList(new RealmList<DynamicTranslation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DynamicTranslation item = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$messageDynamicTranslationList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("showLoading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    objProxy.realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else if (name.equals("commentPostUniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commentPostUniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$commentPostUniqueId(null);
                }
            } else if (name.equals("commentStatus")) {
                // Unlike the other required fields, a null here is passed to the setter, and
                // whatever the unmanaged CommentData setter does with it applies.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commentStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$commentStatus(null);
                }
            } else if (name.equals("commentImagesFilePathsList")) {
                objProxy.realmSet$commentImagesFilePathsList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("commentDocumentFilePathsList")) {
                objProxy.realmSet$commentDocumentFilePathsList(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Skipping unknown keys lets extra fields in the JSON pass through without
                // breaking the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the key may appear anywhere among the fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'commentId'.");
        }
        // All the values collected above are written into the realm here, in one copy of the
        // unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to the given row by setting the thread's object context, constructing,
     * and clearing the context. The context carries no excluded fields and acceptDefaultValue
     * false, so construction writes nothing to the row.
     */
    private static com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentData.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy obj = new io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns a CommentData into a managed object of this realm. An object already managed by a
     * realm with the same path is returned as it is, and one managed on another thread throws. The
     * cache is checked next, so an object met twice in the same graph gives one result. With
     * update true and a row whose commentId matches, the row is bound to a proxy and overwritten
     * by update; otherwise copy creates a new row.
     */
    public static CommentData copyOrUpdate(Realm realm, CommentDataColumnInfo columnInfo, CommentData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a managed object from another
                // thread is rejected even when both realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared with the nested copyOrUpdate calls of the linked proxies. Hitting it
        // means this exact source object was already converted in the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentData) cachedRealmObject;
        }

        CommentData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommentData.class);
            long pkColumnIndex = columnInfo.commentIdIndex;
            String value = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No matching key means there is nothing to update, so the call falls through to copy.
            // The update flag is still passed on, so nested objects may be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy();
                    // Registered before update runs, so a linked object that points back to this
                    // comment resolves to this proxy instead of recursing again. Example: key c1
                    // found at row 5, so the proxy for row 5 is cached and then updated.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All plain and string-list columns go in one
     * OsObjectBuilder write. The new proxy is then cached, and the link columns are filled last:
     * each linked item comes from the cache or from the target proxy's copyOrUpdate with the same
     * update flag and flags.
     */
    public static CommentData copy(Realm realm, CommentDataColumnInfo columnInfo, CommentData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentData) cachedRealmObject;
        }

        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) newObject;
        Table table = realm.getTable(CommentData.class);
        // The flags come from the caller's import options and are passed to the builder and to
        // every nested copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.commentIdIndex, realmObjectSource.realmGet$commentId());
        builder.addString(columnInfo.commentOwnerUserIdIndex, realmObjectSource.realmGet$commentOwnerUserId());
        builder.addString(columnInfo.commentMessageIndex, realmObjectSource.realmGet$commentMessage());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());
        builder.addBoolean(columnInfo.isBackgroundIndex, realmObjectSource.realmGet$isBackground());
        builder.addString(columnInfo.messageKeyIndex, realmObjectSource.realmGet$messageKey());
        builder.addStringList(columnInfo.messageDynamicCharsIndex, realmObjectSource.realmGet$messageDynamicChars());
        builder.addBoolean(columnInfo.showLoadingIndex, realmObjectSource.realmGet$showLoading());
        builder.addString(columnInfo.commentPostUniqueIdIndex, realmObjectSource.realmGet$commentPostUniqueId());
        builder.addString(columnInfo.commentStatusIndex, realmObjectSource.realmGet$commentStatus());
        builder.addStringList(columnInfo.commentImagesFilePathsListIndex, realmObjectSource.realmGet$commentImagesFilePathsList());
        builder.addStringList(columnInfo.commentDocumentFilePathsListIndex, realmObjectSource.realmGet$commentDocumentFilePathsList());

        // The primary key is part of the builder's values, so the row is created with its key in
        // place.
        Row row = builder.createNewObject();
        io.realm.com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the link fields are filled, so a nested object that links back to this
        // comment receives this proxy rather than starting a second copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Image> commentImagesListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) newObject).realmGet$commentImagesList();
        // A null source list leaves the new row's list empty. A present list is rebuilt in source
        // order, reusing cached objects where possible.
        if (commentImagesListList != null) {
            RealmList<Image> commentImagesListManagedList = realmObjectCopy.realmGet$commentImagesList();
            commentImagesListManagedList.clear();
            for (int i = 0; i < commentImagesListList.size(); i++) {
                Image commentImagesListItem = commentImagesListList.get(i);
                Image cacheimage = (Image) cache.get(commentImagesListItem);
                if (cacheimage != null) {
                    commentImagesListManagedList.add(cacheimage);
                } else {
                    commentImagesListManagedList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), commentImagesListItem, update, cache, flags));
                }
            }
        }

        // A null owner explicitly clears the link. Otherwise a cached copy is preferred over a new
        // copyOrUpdate of the ResidentId.
        ResidentId commentOwnerUserObj = realmObjectSource.realmGet$commentOwnerUser();
        if (commentOwnerUserObj == null) {
            realmObjectCopy.realmSet$commentOwnerUser(null);
        } else {
            ResidentId cacheresidentId = (ResidentId) cache.get(commentOwnerUserObj);
            if (cacheresidentId != null) {
                realmObjectCopy.realmSet$commentOwnerUser(cacheresidentId);
            } else {
                realmObjectCopy.realmSet$commentOwnerUser(com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(ResidentId.class), commentOwnerUserObj, update, cache, flags));
            }
        }

        RealmList<Document> commentDocumentsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) newObject).realmGet$commentDocumentsList();
        if (commentDocumentsListList != null) {
            RealmList<Document> commentDocumentsListManagedList = realmObjectCopy.realmGet$commentDocumentsList();
            commentDocumentsListManagedList.clear();
            for (int i = 0; i < commentDocumentsListList.size(); i++) {
                Document commentDocumentsListItem = commentDocumentsListList.get(i);
                Document cachedocument = (Document) cache.get(commentDocumentsListItem);
                if (cachedocument != null) {
                    commentDocumentsListManagedList.add(cachedocument);
                } else {
                    commentDocumentsListManagedList.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), commentDocumentsListItem, update, cache, flags));
                }
            }
        }

        RealmList<DynamicTranslation> messageDynamicTranslationListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) newObject).realmGet$messageDynamicTranslationList();
        if (messageDynamicTranslationListList != null) {
            RealmList<DynamicTranslation> messageDynamicTranslationListManagedList = realmObjectCopy.realmGet$messageDynamicTranslationList();
            messageDynamicTranslationListManagedList.clear();
            for (int i = 0; i < messageDynamicTranslationListList.size(); i++) {
                DynamicTranslation messageDynamicTranslationListItem = messageDynamicTranslationListList.get(i);
                DynamicTranslation cachedynamicTranslation = (DynamicTranslation) cache.get(messageDynamicTranslationListItem);
                if (cachedynamicTranslation != null) {
                    messageDynamicTranslationListManagedList.add(cachedynamicTranslation);
                } else {
                    messageDynamicTranslationListManagedList.add(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class), messageDynamicTranslationListItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is bound to the new row, and the cache maps the source object to it
        // for the rest of the operation.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table without returning proxies, and returns its
     * row index. An object already managed by this realm returns its own row index unchanged.
     * Otherwise a row is created with the primary key, and an existing row with the same key
     * raises the duplicate key exception, so insert never overwrites. Null strings are skipped,
     * leaving the new row's defaults.
     */
    public static long insert(Realm realm, CommentData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CommentData.class);
        long tableNativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long pkColumnIndex = columnInfo.commentIdIndex;
        String primaryKeyValue = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: inserting key c1 when no row holds c1 creates the row. A second object with key
        // c1 finds the first row and throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are written, so nested objects that refer back to
        // this comment reuse the row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$commentOwnerUserId = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentOwnerUserId();
        if (realmGet$commentOwnerUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentOwnerUserIdIndex, rowIndex, realmGet$commentOwnerUserId, false);
        }
        String realmGet$commentMessage = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentMessage();
        if (realmGet$commentMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentMessageIndex, rowIndex, realmGet$commentMessage, false);
        }
        String realmGet$created = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        }

        // Each item's row index comes from the cache or from a nested Image insert. Example: the
        // same Image instance listed twice is inserted once, caches row r, and the list ends up
        // holding r twice.
        RealmList<Image> commentImagesListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentImagesList();
        if (commentImagesListList != null) {
            OsList commentImagesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesListIndex);
            for (Image commentImagesListItem : commentImagesListList) {
                Long cacheItemIndeximage = cache.get(commentImagesListItem);
                if (cacheItemIndeximage == null) {
                    cacheItemIndeximage = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, commentImagesListItem, cache);
                }
                commentImagesListOsList.addRow(cacheItemIndeximage);
            }
        }

        // A null owner leaves the link unset on the fresh row. Otherwise the linked row comes from
        // the cache or a nested ResidentId insert.
        ResidentId commentOwnerUserObj = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentOwnerUser();
        if (commentOwnerUserObj != null) {
            Long cacheresidentId = cache.get(commentOwnerUserObj);
            if (cacheresidentId == null) {
                cacheresidentId = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, commentOwnerUserObj, cache);
            }
            // The trailing false marks the write as a normal value rather than a default, as for
            // every native setter in this method.
            Table.nativeSetLink(tableNativePtr, columnInfo.commentOwnerUserIndex, rowIndex, cacheresidentId, false);
        }

        RealmList<Document> commentDocumentsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentDocumentsList();
        if (commentDocumentsListList != null) {
            OsList commentDocumentsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentsListIndex);
            for (Document commentDocumentsListItem : commentDocumentsListList) {
                Long cacheItemIndexdocument = cache.get(commentDocumentsListItem);
                if (cacheItemIndexdocument == null) {
                    cacheItemIndexdocument = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, commentDocumentsListItem, cache);
                }
                commentDocumentsListOsList.addRow(cacheItemIndexdocument);
            }
        }
        // Booleans are written unconditionally, since a primitive cannot be absent.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundIndex, rowIndex, ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$isBackground(), false);
        String realmGet$messageKey = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageKey();
        if (realmGet$messageKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageKeyIndex, rowIndex, realmGet$messageKey, false);
        }

        RealmList<String> messageDynamicCharsList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageDynamicChars();
        if (messageDynamicCharsList != null) {
            // A null source list is skipped. Otherwise every element is appended in order, with
            // null entries kept as nulls.
            OsList messageDynamicCharsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicCharsIndex);
            for (String messageDynamicCharsItem : messageDynamicCharsList) {
                if (messageDynamicCharsItem == null) {
                    messageDynamicCharsOsList.addNull();
                } else {
                    messageDynamicCharsOsList.addString(messageDynamicCharsItem);
                }
            }
        }

        // Same cached-or-insert rule as the image list, for DynamicTranslation items.
        RealmList<DynamicTranslation> messageDynamicTranslationListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageDynamicTranslationList();
        if (messageDynamicTranslationListList != null) {
            OsList messageDynamicTranslationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicTranslationListIndex);
            for (DynamicTranslation messageDynamicTranslationListItem : messageDynamicTranslationListList) {
                Long cacheItemIndexdynamicTranslation = cache.get(messageDynamicTranslationListItem);
                if (cacheItemIndexdynamicTranslation == null) {
                    cacheItemIndexdynamicTranslation = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, messageDynamicTranslationListItem, cache);
                }
                messageDynamicTranslationListOsList.addRow(cacheItemIndexdynamicTranslation);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$showLoading(), false);
        String realmGet$commentPostUniqueId = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentPostUniqueId();
        if (realmGet$commentPostUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentPostUniqueIdIndex, rowIndex, realmGet$commentPostUniqueId, false);
        }
        String realmGet$commentStatus = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentStatus();
        if (realmGet$commentStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentStatusIndex, rowIndex, realmGet$commentStatus, false);
        }

        // The file-path string lists follow the same append rule as messageDynamicChars.
        RealmList<String> commentImagesFilePathsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentImagesFilePathsList();
        if (commentImagesFilePathsListList != null) {
            OsList commentImagesFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesFilePathsListIndex);
            for (String commentImagesFilePathsListItem : commentImagesFilePathsListList) {
                if (commentImagesFilePathsListItem == null) {
                    commentImagesFilePathsListOsList.addNull();
                } else {
                    commentImagesFilePathsListOsList.addString(commentImagesFilePathsListItem);
                }
            }
        }

        RealmList<String> commentDocumentFilePathsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentDocumentFilePathsList();
        if (commentDocumentFilePathsListList != null) {
            OsList commentDocumentFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentFilePathsListIndex);
            for (String commentDocumentFilePathsListItem : commentDocumentFilePathsListList) {
                if (commentDocumentFilePathsListItem == null) {
                    commentDocumentFilePathsListOsList.addNull();
                } else {
                    commentDocumentFilePathsListOsList.addString(commentDocumentFilePathsListItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once for all
     * objects. Objects already in the cache are skipped, so an instance that appears twice in the
     * iterator, or that an earlier object already inserted as a link, is written once. Managed
     * objects of this realm only record their row index. Every other object follows the
     * single-object steps, including the duplicate key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentData.class);
        long tableNativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long pkColumnIndex = columnInfo.commentIdIndex;
        CommentData object = null;
        while (objects.hasNext()) {
            object = (CommentData) objects.next();
            // The cache holds both the top-level objects and the linked ones inserted so far, so
            // this check also stops a comment already reached through a link from being inserted a
            // second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Throws on the first existing key, so objects before it in the iterator stay
                    // written while the rest are not.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$commentOwnerUserId = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentOwnerUserId();
                if (realmGet$commentOwnerUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentOwnerUserIdIndex, rowIndex, realmGet$commentOwnerUserId, false);
                }
                String realmGet$commentMessage = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentMessage();
                if (realmGet$commentMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentMessageIndex, rowIndex, realmGet$commentMessage, false);
                }
                String realmGet$created = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                }

                RealmList<Image> commentImagesListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentImagesList();
                if (commentImagesListList != null) {
                    OsList commentImagesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesListIndex);
                    for (Image commentImagesListItem : commentImagesListList) {
                        Long cacheItemIndeximage = cache.get(commentImagesListItem);
                        if (cacheItemIndeximage == null) {
                            cacheItemIndeximage = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, commentImagesListItem, cache);
                        }
                        commentImagesListOsList.addRow(cacheItemIndeximage);
                    }
                }

                ResidentId commentOwnerUserObj = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentOwnerUser();
                if (commentOwnerUserObj != null) {
                    Long cacheresidentId = cache.get(commentOwnerUserObj);
                    if (cacheresidentId == null) {
                        cacheresidentId = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insert(realm, commentOwnerUserObj, cache);
                    }
                    // Same link write as the native setter in the single insert, done through the
                    // Table object.
                    table.setLink(columnInfo.commentOwnerUserIndex, rowIndex, cacheresidentId, false);
                }

                RealmList<Document> commentDocumentsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentDocumentsList();
                if (commentDocumentsListList != null) {
                    OsList commentDocumentsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentsListIndex);
                    for (Document commentDocumentsListItem : commentDocumentsListList) {
                        Long cacheItemIndexdocument = cache.get(commentDocumentsListItem);
                        if (cacheItemIndexdocument == null) {
                            cacheItemIndexdocument = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insert(realm, commentDocumentsListItem, cache);
                        }
                        commentDocumentsListOsList.addRow(cacheItemIndexdocument);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundIndex, rowIndex, ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$isBackground(), false);
                String realmGet$messageKey = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageKey();
                if (realmGet$messageKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageKeyIndex, rowIndex, realmGet$messageKey, false);
                }

                RealmList<String> messageDynamicCharsList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageDynamicChars();
                if (messageDynamicCharsList != null) {
                    OsList messageDynamicCharsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicCharsIndex);
                    for (String messageDynamicCharsItem : messageDynamicCharsList) {
                        if (messageDynamicCharsItem == null) {
                            messageDynamicCharsOsList.addNull();
                        } else {
                            messageDynamicCharsOsList.addString(messageDynamicCharsItem);
                        }
                    }
                }

                RealmList<DynamicTranslation> messageDynamicTranslationListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageDynamicTranslationList();
                if (messageDynamicTranslationListList != null) {
                    OsList messageDynamicTranslationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicTranslationListIndex);
                    for (DynamicTranslation messageDynamicTranslationListItem : messageDynamicTranslationListList) {
                        Long cacheItemIndexdynamicTranslation = cache.get(messageDynamicTranslationListItem);
                        if (cacheItemIndexdynamicTranslation == null) {
                            cacheItemIndexdynamicTranslation = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insert(realm, messageDynamicTranslationListItem, cache);
                        }
                        messageDynamicTranslationListOsList.addRow(cacheItemIndexdynamicTranslation);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$showLoading(), false);
                String realmGet$commentPostUniqueId = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentPostUniqueId();
                if (realmGet$commentPostUniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentPostUniqueIdIndex, rowIndex, realmGet$commentPostUniqueId, false);
                }
                String realmGet$commentStatus = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentStatus();
                if (realmGet$commentStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentStatusIndex, rowIndex, realmGet$commentStatus, false);
                }

                RealmList<String> commentImagesFilePathsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentImagesFilePathsList();
                if (commentImagesFilePathsListList != null) {
                    OsList commentImagesFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesFilePathsListIndex);
                    for (String commentImagesFilePathsListItem : commentImagesFilePathsListList) {
                        if (commentImagesFilePathsListItem == null) {
                            commentImagesFilePathsListOsList.addNull();
                        } else {
                            commentImagesFilePathsListOsList.addString(commentImagesFilePathsListItem);
                        }
                    }
                }

                RealmList<String> commentDocumentFilePathsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentDocumentFilePathsList();
                if (commentDocumentFilePathsListList != null) {
                    OsList commentDocumentFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentFilePathsListIndex);
                    for (String commentDocumentFilePathsListItem : commentDocumentFilePathsListList) {
                        if (commentDocumentFilePathsListItem == null) {
                            commentDocumentFilePathsListOsList.addNull();
                        } else {
                            commentDocumentFilePathsListOsList.addString(commentDocumentFilePathsListItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that an existing row with the same commentId is reused and overwritten
     * instead of rejected. Every column is written: null strings become column nulls, a null owner
     * unlinks, and each list is rebuilt, so values missing from the source clear stored ones.
     * Nested objects go through their proxies' insertOrUpdate and share the same cache.
     */
    public static long insertOrUpdate(Realm realm, CommentData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CommentData.class);
        long tableNativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long pkColumnIndex = columnInfo.commentIdIndex;
        String primaryKeyValue = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row is overwritten in place with no duplicate
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any link is written, so a linked object that refers back to this comment
        // reuses this row.
        cache.put(object, rowIndex);
        String realmGet$commentOwnerUserId = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentOwnerUserId();
        if (realmGet$commentOwnerUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentOwnerUserIdIndex, rowIndex, realmGet$commentOwnerUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentOwnerUserIdIndex, rowIndex, false);
        }
        String realmGet$commentMessage = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentMessage();
        if (realmGet$commentMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentMessageIndex, rowIndex, realmGet$commentMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentMessageIndex, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }

        // Example: 3 stored images and a 3-item source list are rewritten with setRow at 0 to 2. A
        // 5-item source or a null source clears the list first, then appends whatever the source
        // holds, which for null is nothing.
        OsList commentImagesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesListIndex);
        RealmList<Image> commentImagesListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentImagesList();
        if (commentImagesListList != null && commentImagesListList.size() == commentImagesListOsList.size()) {
            int objectsCount = commentImagesListList.size();
            for (int i = 0; i < objectsCount; i++) {
                Image commentImagesListItem = commentImagesListList.get(i);
                Long cacheItemIndeximage = cache.get(commentImagesListItem);
                if (cacheItemIndeximage == null) {
                    cacheItemIndeximage = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, commentImagesListItem, cache);
                }
                commentImagesListOsList.setRow(i, cacheItemIndeximage);
            }
        } else {
            commentImagesListOsList.removeAll();
            if (commentImagesListList != null) {
                for (Image commentImagesListItem : commentImagesListList) {
                    Long cacheItemIndeximage = cache.get(commentImagesListItem);
                    if (cacheItemIndeximage == null) {
                        cacheItemIndeximage = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, commentImagesListItem, cache);
                    }
                    commentImagesListOsList.addRow(cacheItemIndeximage);
                }
            }
        }

        ResidentId commentOwnerUserObj = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentOwnerUser();
        if (commentOwnerUserObj != null) {
            Long cacheresidentId = cache.get(commentOwnerUserObj);
            if (cacheresidentId == null) {
                cacheresidentId = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, commentOwnerUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentOwnerUserIndex, rowIndex, cacheresidentId, false);
        } else {
            // A null owner on an existing row is cleared explicitly, unlike insert, which simply
            // leaves a fresh row unlinked.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentOwnerUserIndex, rowIndex);
        }

        // Same size-based choice as the image list, for Document items.
        OsList commentDocumentsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentsListIndex);
        RealmList<Document> commentDocumentsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentDocumentsList();
        if (commentDocumentsListList != null && commentDocumentsListList.size() == commentDocumentsListOsList.size()) {
            int objectsCount = commentDocumentsListList.size();
            for (int i = 0; i < objectsCount; i++) {
                Document commentDocumentsListItem = commentDocumentsListList.get(i);
                Long cacheItemIndexdocument = cache.get(commentDocumentsListItem);
                if (cacheItemIndexdocument == null) {
                    cacheItemIndexdocument = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, commentDocumentsListItem, cache);
                }
                commentDocumentsListOsList.setRow(i, cacheItemIndexdocument);
            }
        } else {
            commentDocumentsListOsList.removeAll();
            if (commentDocumentsListList != null) {
                for (Document commentDocumentsListItem : commentDocumentsListList) {
                    Long cacheItemIndexdocument = cache.get(commentDocumentsListItem);
                    if (cacheItemIndexdocument == null) {
                        cacheItemIndexdocument = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, commentDocumentsListItem, cache);
                    }
                    commentDocumentsListOsList.addRow(cacheItemIndexdocument);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundIndex, rowIndex, ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$isBackground(), false);
        String realmGet$messageKey = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageKey();
        if (realmGet$messageKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageKeyIndex, rowIndex, realmGet$messageKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageKeyIndex, rowIndex, false);
        }

        // String value lists are always cleared and refilled, whatever their sizes.
        OsList messageDynamicCharsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicCharsIndex);
        messageDynamicCharsOsList.removeAll();
        RealmList<String> messageDynamicCharsList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageDynamicChars();
        if (messageDynamicCharsList != null) {
            for (String messageDynamicCharsItem: messageDynamicCharsList) {
                if (messageDynamicCharsItem == null) {
                    messageDynamicCharsOsList.addNull();
                } else {
                    messageDynamicCharsOsList.addString(messageDynamicCharsItem);
                }
            }
        }

        // Same size-based choice as the other link lists, for DynamicTranslation items.
        OsList messageDynamicTranslationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicTranslationListIndex);
        RealmList<DynamicTranslation> messageDynamicTranslationListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageDynamicTranslationList();
        if (messageDynamicTranslationListList != null && messageDynamicTranslationListList.size() == messageDynamicTranslationListOsList.size()) {
            int objectsCount = messageDynamicTranslationListList.size();
            for (int i = 0; i < objectsCount; i++) {
                DynamicTranslation messageDynamicTranslationListItem = messageDynamicTranslationListList.get(i);
                Long cacheItemIndexdynamicTranslation = cache.get(messageDynamicTranslationListItem);
                if (cacheItemIndexdynamicTranslation == null) {
                    cacheItemIndexdynamicTranslation = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, messageDynamicTranslationListItem, cache);
                }
                messageDynamicTranslationListOsList.setRow(i, cacheItemIndexdynamicTranslation);
            }
        } else {
            messageDynamicTranslationListOsList.removeAll();
            if (messageDynamicTranslationListList != null) {
                for (DynamicTranslation messageDynamicTranslationListItem : messageDynamicTranslationListList) {
                    Long cacheItemIndexdynamicTranslation = cache.get(messageDynamicTranslationListItem);
                    if (cacheItemIndexdynamicTranslation == null) {
                        cacheItemIndexdynamicTranslation = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, messageDynamicTranslationListItem, cache);
                    }
                    messageDynamicTranslationListOsList.addRow(cacheItemIndexdynamicTranslation);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$showLoading(), false);
        String realmGet$commentPostUniqueId = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentPostUniqueId();
        if (realmGet$commentPostUniqueId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentPostUniqueIdIndex, rowIndex, realmGet$commentPostUniqueId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentPostUniqueIdIndex, rowIndex, false);
        }
        String realmGet$commentStatus = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentStatus();
        if (realmGet$commentStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentStatusIndex, rowIndex, realmGet$commentStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentStatusIndex, rowIndex, false);
        }

        // Both file-path lists are cleared first, so a null source list leaves them empty.
        OsList commentImagesFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesFilePathsListIndex);
        commentImagesFilePathsListOsList.removeAll();
        RealmList<String> commentImagesFilePathsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentImagesFilePathsList();
        if (commentImagesFilePathsListList != null) {
            for (String commentImagesFilePathsListItem: commentImagesFilePathsListList) {
                if (commentImagesFilePathsListItem == null) {
                    commentImagesFilePathsListOsList.addNull();
                } else {
                    commentImagesFilePathsListOsList.addString(commentImagesFilePathsListItem);
                }
            }
        }

        OsList commentDocumentFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentFilePathsListIndex);
        commentDocumentFilePathsListOsList.removeAll();
        RealmList<String> commentDocumentFilePathsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentDocumentFilePathsList();
        if (commentDocumentFilePathsListList != null) {
            for (String commentDocumentFilePathsListItem: commentDocumentFilePathsListList) {
                if (commentDocumentFilePathsListItem == null) {
                    commentDocumentFilePathsListOsList.addNull();
                } else {
                    commentDocumentFilePathsListOsList.addString(commentDocumentFilePathsListItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch insertOrUpdate: the table and column info are resolved once. Objects already in the
     * cache are skipped, and managed objects of this realm only record their row index. Each
     * remaining object is created or overwritten by commentId with the same clearing rules as the
     * single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommentData.class);
        long tableNativePtr = table.getNativePtr();
        CommentDataColumnInfo columnInfo = (CommentDataColumnInfo) realm.getSchema().getColumnInfo(CommentData.class);
        long pkColumnIndex = columnInfo.commentIdIndex;
        CommentData object = null;
        while (objects.hasNext()) {
            object = (CommentData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate check, so two objects in the iterator with the same key both write
                // to the same row, and the later one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$commentOwnerUserId = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentOwnerUserId();
                if (realmGet$commentOwnerUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentOwnerUserIdIndex, rowIndex, realmGet$commentOwnerUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentOwnerUserIdIndex, rowIndex, false);
                }
                String realmGet$commentMessage = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentMessage();
                if (realmGet$commentMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentMessageIndex, rowIndex, realmGet$commentMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentMessageIndex, rowIndex, false);
                }
                String realmGet$created = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
                }

                // Size-based choice between in-place setRow and clear-and-append, as in the
                // single-object method.
                OsList commentImagesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesListIndex);
                RealmList<Image> commentImagesListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentImagesList();
                if (commentImagesListList != null && commentImagesListList.size() == commentImagesListOsList.size()) {
                    int objectsCount = commentImagesListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Image commentImagesListItem = commentImagesListList.get(i);
                        Long cacheItemIndeximage = cache.get(commentImagesListItem);
                        if (cacheItemIndeximage == null) {
                            cacheItemIndeximage = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, commentImagesListItem, cache);
                        }
                        commentImagesListOsList.setRow(i, cacheItemIndeximage);
                    }
                } else {
                    commentImagesListOsList.removeAll();
                    if (commentImagesListList != null) {
                        for (Image commentImagesListItem : commentImagesListList) {
                            Long cacheItemIndeximage = cache.get(commentImagesListItem);
                            if (cacheItemIndeximage == null) {
                                cacheItemIndeximage = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, commentImagesListItem, cache);
                            }
                            commentImagesListOsList.addRow(cacheItemIndeximage);
                        }
                    }
                }

                ResidentId commentOwnerUserObj = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentOwnerUser();
                if (commentOwnerUserObj != null) {
                    Long cacheresidentId = cache.get(commentOwnerUserObj);
                    if (cacheresidentId == null) {
                        cacheresidentId = com_garlero_riseliving_models_common_ResidentIdRealmProxy.insertOrUpdate(realm, commentOwnerUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.commentOwnerUserIndex, rowIndex, cacheresidentId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.commentOwnerUserIndex, rowIndex);
                }

                OsList commentDocumentsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentsListIndex);
                RealmList<Document> commentDocumentsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentDocumentsList();
                if (commentDocumentsListList != null && commentDocumentsListList.size() == commentDocumentsListOsList.size()) {
                    int objectsCount = commentDocumentsListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Document commentDocumentsListItem = commentDocumentsListList.get(i);
                        Long cacheItemIndexdocument = cache.get(commentDocumentsListItem);
                        if (cacheItemIndexdocument == null) {
                            cacheItemIndexdocument = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, commentDocumentsListItem, cache);
                        }
                        commentDocumentsListOsList.setRow(i, cacheItemIndexdocument);
                    }
                } else {
                    commentDocumentsListOsList.removeAll();
                    if (commentDocumentsListList != null) {
                        for (Document commentDocumentsListItem : commentDocumentsListList) {
                            Long cacheItemIndexdocument = cache.get(commentDocumentsListItem);
                            if (cacheItemIndexdocument == null) {
                                cacheItemIndexdocument = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.insertOrUpdate(realm, commentDocumentsListItem, cache);
                            }
                            commentDocumentsListOsList.addRow(cacheItemIndexdocument);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBackgroundIndex, rowIndex, ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$isBackground(), false);
                String realmGet$messageKey = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageKey();
                if (realmGet$messageKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageKeyIndex, rowIndex, realmGet$messageKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageKeyIndex, rowIndex, false);
                }

                // String value lists are rebuilt from scratch for every object.
                OsList messageDynamicCharsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicCharsIndex);
                messageDynamicCharsOsList.removeAll();
                RealmList<String> messageDynamicCharsList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageDynamicChars();
                if (messageDynamicCharsList != null) {
                    for (String messageDynamicCharsItem: messageDynamicCharsList) {
                        if (messageDynamicCharsItem == null) {
                            messageDynamicCharsOsList.addNull();
                        } else {
                            messageDynamicCharsOsList.addString(messageDynamicCharsItem);
                        }
                    }
                }

                OsList messageDynamicTranslationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.messageDynamicTranslationListIndex);
                RealmList<DynamicTranslation> messageDynamicTranslationListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$messageDynamicTranslationList();
                if (messageDynamicTranslationListList != null && messageDynamicTranslationListList.size() == messageDynamicTranslationListOsList.size()) {
                    int objectsCount = messageDynamicTranslationListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DynamicTranslation messageDynamicTranslationListItem = messageDynamicTranslationListList.get(i);
                        Long cacheItemIndexdynamicTranslation = cache.get(messageDynamicTranslationListItem);
                        if (cacheItemIndexdynamicTranslation == null) {
                            cacheItemIndexdynamicTranslation = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, messageDynamicTranslationListItem, cache);
                        }
                        messageDynamicTranslationListOsList.setRow(i, cacheItemIndexdynamicTranslation);
                    }
                } else {
                    messageDynamicTranslationListOsList.removeAll();
                    if (messageDynamicTranslationListList != null) {
                        for (DynamicTranslation messageDynamicTranslationListItem : messageDynamicTranslationListList) {
                            Long cacheItemIndexdynamicTranslation = cache.get(messageDynamicTranslationListItem);
                            if (cacheItemIndexdynamicTranslation == null) {
                                cacheItemIndexdynamicTranslation = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.insertOrUpdate(realm, messageDynamicTranslationListItem, cache);
                            }
                            messageDynamicTranslationListOsList.addRow(cacheItemIndexdynamicTranslation);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$showLoading(), false);
                String realmGet$commentPostUniqueId = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentPostUniqueId();
                if (realmGet$commentPostUniqueId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentPostUniqueIdIndex, rowIndex, realmGet$commentPostUniqueId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentPostUniqueIdIndex, rowIndex, false);
                }
                String realmGet$commentStatus = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentStatus();
                if (realmGet$commentStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentStatusIndex, rowIndex, realmGet$commentStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentStatusIndex, rowIndex, false);
                }

                OsList commentImagesFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentImagesFilePathsListIndex);
                commentImagesFilePathsListOsList.removeAll();
                RealmList<String> commentImagesFilePathsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentImagesFilePathsList();
                if (commentImagesFilePathsListList != null) {
                    for (String commentImagesFilePathsListItem: commentImagesFilePathsListList) {
                        if (commentImagesFilePathsListItem == null) {
                            commentImagesFilePathsListOsList.addNull();
                        } else {
                            commentImagesFilePathsListOsList.addString(commentImagesFilePathsListItem);
                        }
                    }
                }

                OsList commentDocumentFilePathsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commentDocumentFilePathsListIndex);
                commentDocumentFilePathsListOsList.removeAll();
                RealmList<String> commentDocumentFilePathsListList = ((com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) object).realmGet$commentDocumentFilePathsList();
                if (commentDocumentFilePathsListList != null) {
                    for (String commentDocumentFilePathsListItem: commentDocumentFilePathsListList) {
                        if (commentDocumentFilePathsListItem == null) {
                            commentDocumentFilePathsListOsList.addNull();
                        } else {
                            commentDocumentFilePathsListOsList.addString(commentDocumentFilePathsListItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed CommentData into plain objects, following links until depth reaches
     * maxDepth. The cache maps each managed object to its copy and the shallowest depth at which
     * it was copied, so an object reached along several paths is copied once and shared. Beyond
     * maxDepth, or for a null source, the result is null.
     */
    public static CommentData createDetachedCopy(CommentData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: a call with currentDepth 3 and maxDepth 2 returns null, which is how links past
        // the limit end up null in their parent's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentData unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless it was made at a deeper level; then refill it at this depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommentData)cachedObject.object;
            }
            unmanagedObject = (CommentData)cachedObject.object;
            // Example: first reached at depth 2 with maxDepth 2, its link lists were set to null.
            // Reached again at depth 1, the same instance is refilled in place, so every parent
            // already holding it now sees lists copied one level deeper.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CommentData();
            // Registered before the fields are copied, so a link cycle that returns to this object
            // gets this same copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface realmSource = (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$commentId(realmSource.realmGet$commentId());
        unmanagedCopy.realmSet$commentOwnerUserId(realmSource.realmGet$commentOwnerUserId());
        unmanagedCopy.realmSet$commentMessage(realmSource.realmGet$commentMessage());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());

        // Deep copy of commentImagesList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$commentImagesList(null);
        } else {
            RealmList<Image> managedcommentImagesListList = realmSource.realmGet$commentImagesList();
            RealmList<Image> unmanagedcommentImagesListList = new RealmList<Image>();
            unmanagedCopy.realmSet$commentImagesList(unmanagedcommentImagesListList);
            int nextDepth = currentDepth + 1;
            int size = managedcommentImagesListList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedcommentImagesListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentImagesListList.add(item);
            }
        }

        // Deep copy of commentOwnerUser
        unmanagedCopy.realmSet$commentOwnerUser(com_garlero_riseliving_models_common_ResidentIdRealmProxy.createDetachedCopy(realmSource.realmGet$commentOwnerUser(), currentDepth + 1, maxDepth, cache));

        // Deep copy of commentDocumentsList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$commentDocumentsList(null);
        } else {
            RealmList<Document> managedcommentDocumentsListList = realmSource.realmGet$commentDocumentsList();
            RealmList<Document> unmanagedcommentDocumentsListList = new RealmList<Document>();
            unmanagedCopy.realmSet$commentDocumentsList(unmanagedcommentDocumentsListList);
            int nextDepth = currentDepth + 1;
            int size = managedcommentDocumentsListList.size();
            for (int i = 0; i < size; i++) {
                Document item = com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.createDetachedCopy(managedcommentDocumentsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentDocumentsListList.add(item);
            }
        }
        unmanagedCopy.realmSet$isBackground(realmSource.realmGet$isBackground());
        unmanagedCopy.realmSet$messageKey(realmSource.realmGet$messageKey());

        // Shallow copy of messageDynamicChars
        unmanagedCopy.realmSet$messageDynamicChars(new RealmList<String>());
        // Strings are values, so copying the elements into a new unmanaged list detaches them
        // fully. No depth limit applies.
        unmanagedCopy.realmGet$messageDynamicChars().addAll(realmSource.realmGet$messageDynamicChars());

        // Deep copy of messageDynamicTranslationList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$messageDynamicTranslationList(null);
        } else {
            RealmList<DynamicTranslation> managedmessageDynamicTranslationListList = realmSource.realmGet$messageDynamicTranslationList();
            RealmList<DynamicTranslation> unmanagedmessageDynamicTranslationListList = new RealmList<DynamicTranslation>();
            unmanagedCopy.realmSet$messageDynamicTranslationList(unmanagedmessageDynamicTranslationListList);
            int nextDepth = currentDepth + 1;
            int size = managedmessageDynamicTranslationListList.size();
            for (int i = 0; i < size; i++) {
                DynamicTranslation item = com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.createDetachedCopy(managedmessageDynamicTranslationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmessageDynamicTranslationListList.add(item);
            }
        }
        unmanagedCopy.realmSet$showLoading(realmSource.realmGet$showLoading());
        unmanagedCopy.realmSet$commentPostUniqueId(realmSource.realmGet$commentPostUniqueId());
        unmanagedCopy.realmSet$commentStatus(realmSource.realmGet$commentStatus());

        // Shallow copy of commentImagesFilePathsList
        unmanagedCopy.realmSet$commentImagesFilePathsList(new RealmList<String>());
        unmanagedCopy.realmGet$commentImagesFilePathsList().addAll(realmSource.realmGet$commentImagesFilePathsList());

        // Shallow copy of commentDocumentFilePathsList
        unmanagedCopy.realmSet$commentDocumentFilePathsList(new RealmList<String>());
        unmanagedCopy.realmGet$commentDocumentFilePathsList().addAll(realmSource.realmGet$commentDocumentFilePathsList());
        // Every field is copied, so the result keeps no reference to the managed row and can be
        // used after the realm closes.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject in one
     * OsObjectBuilder write, then returns the same proxy. Linked objects are resolved first, from
     * the cache or by recursive copyOrUpdate with update forced to true, so nested objects with
     * matching keys are updated as well. A null source list is stored as an empty list and a null
     * owner as a null link, so missing values clear stored ones.
     */
    static CommentData update(Realm realm, CommentDataColumnInfo columnInfo, CommentData realmObject, CommentData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) realmObject;
        com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_common_comments_model_CommentDataRealmProxyInterface) newObject;
        Table table = realm.getTable(CommentData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is written again with the value the row was found by, so it stays unchanged.
        builder.addString(columnInfo.commentIdIndex, realmObjectSource.realmGet$commentId());
        builder.addString(columnInfo.commentOwnerUserIdIndex, realmObjectSource.realmGet$commentOwnerUserId());
        builder.addString(columnInfo.commentMessageIndex, realmObjectSource.realmGet$commentMessage());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());

        // The managed list is built in memory and handed to the builder whole, so the stored list
        // is replaced in a single write rather than edited item by item.
        RealmList<Image> commentImagesListList = realmObjectSource.realmGet$commentImagesList();
        if (commentImagesListList != null) {
            RealmList<Image> commentImagesListManagedList = new RealmList<Image>();
            for (int i = 0; i < commentImagesListList.size(); i++) {
                Image commentImagesListItem = commentImagesListList.get(i);
                Image cacheimage = (Image) cache.get(commentImagesListItem);
                if (cacheimage != null) {
                    commentImagesListManagedList.add(cacheimage);
                } else {
                    commentImagesListManagedList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), commentImagesListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.commentImagesListIndex, commentImagesListManagedList);
        } else {
            builder.addObjectList(columnInfo.commentImagesListIndex, new RealmList<Image>());
        }

        // addNull on the link column clears the owner, which is how a detached source without an
        // owner removes an existing link.
        ResidentId commentOwnerUserObj = realmObjectSource.realmGet$commentOwnerUser();
        if (commentOwnerUserObj == null) {
            builder.addNull(columnInfo.commentOwnerUserIndex);
        } else {
            ResidentId cacheresidentId = (ResidentId) cache.get(commentOwnerUserObj);
            if (cacheresidentId != null) {
                builder.addObject(columnInfo.commentOwnerUserIndex, cacheresidentId);
            } else {
                builder.addObject(columnInfo.commentOwnerUserIndex, com_garlero_riseliving_models_common_ResidentIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ResidentIdRealmProxy.ResidentIdColumnInfo) realm.getSchema().getColumnInfo(ResidentId.class), commentOwnerUserObj, true, cache, flags));
            }
        }

        RealmList<Document> commentDocumentsListList = realmObjectSource.realmGet$commentDocumentsList();
        if (commentDocumentsListList != null) {
            RealmList<Document> commentDocumentsListManagedList = new RealmList<Document>();
            for (int i = 0; i < commentDocumentsListList.size(); i++) {
                Document commentDocumentsListItem = commentDocumentsListList.get(i);
                Document cachedocument = (Document) cache.get(commentDocumentsListItem);
                if (cachedocument != null) {
                    commentDocumentsListManagedList.add(cachedocument);
                } else {
                    commentDocumentsListManagedList.add(com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_newsfeed_DocumentRealmProxy.DocumentColumnInfo) realm.getSchema().getColumnInfo(Document.class), commentDocumentsListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.commentDocumentsListIndex, commentDocumentsListManagedList);
        } else {
            builder.addObjectList(columnInfo.commentDocumentsListIndex, new RealmList<Document>());
        }
        builder.addBoolean(columnInfo.isBackgroundIndex, realmObjectSource.realmGet$isBackground());
        builder.addString(columnInfo.messageKeyIndex, realmObjectSource.realmGet$messageKey());
        // String lists are passed as they are; the builder stores the elements.
        builder.addStringList(columnInfo.messageDynamicCharsIndex, realmObjectSource.realmGet$messageDynamicChars());

        RealmList<DynamicTranslation> messageDynamicTranslationListList = realmObjectSource.realmGet$messageDynamicTranslationList();
        if (messageDynamicTranslationListList != null) {
            RealmList<DynamicTranslation> messageDynamicTranslationListManagedList = new RealmList<DynamicTranslation>();
            for (int i = 0; i < messageDynamicTranslationListList.size(); i++) {
                DynamicTranslation messageDynamicTranslationListItem = messageDynamicTranslationListList.get(i);
                DynamicTranslation cachedynamicTranslation = (DynamicTranslation) cache.get(messageDynamicTranslationListItem);
                if (cachedynamicTranslation != null) {
                    messageDynamicTranslationListManagedList.add(cachedynamicTranslation);
                } else {
                    messageDynamicTranslationListManagedList.add(com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_DynamicTranslationRealmProxy.DynamicTranslationColumnInfo) realm.getSchema().getColumnInfo(DynamicTranslation.class), messageDynamicTranslationListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.messageDynamicTranslationListIndex, messageDynamicTranslationListManagedList);
        } else {
            builder.addObjectList(columnInfo.messageDynamicTranslationListIndex, new RealmList<DynamicTranslation>());
        }
        builder.addBoolean(columnInfo.showLoadingIndex, realmObjectSource.realmGet$showLoading());
        builder.addString(columnInfo.commentPostUniqueIdIndex, realmObjectSource.realmGet$commentPostUniqueId());
        builder.addString(columnInfo.commentStatusIndex, realmObjectSource.realmGet$commentStatus());
        builder.addStringList(columnInfo.commentImagesFilePathsListIndex, realmObjectSource.realmGet$commentImagesFilePathsList());
        builder.addStringList(columnInfo.commentDocumentFilePathsListIndex, realmObjectSource.realmGet$commentDocumentFilePathsList());

        // Writes all collected values into the row that realmObject is bound to. Until this call
        // the row holds its old values.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns the text Invalid object when RealmObject.isValid fails, so nothing is read from a
     * deleted row or closed realm. Otherwise lists are shown only as type and size and the owner
     * only as ResidentId or null. Example fragment: {commentImagesList:RealmList<Image>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentData = proxy[");
        stringBuilder.append("{commentId:");
        stringBuilder.append(realmGet$commentId() != null ? realmGet$commentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentOwnerUserId:");
        stringBuilder.append(realmGet$commentOwnerUserId() != null ? realmGet$commentOwnerUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentMessage:");
        stringBuilder.append(realmGet$commentMessage() != null ? realmGet$commentMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentImagesList:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$commentImagesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentOwnerUser:");
        stringBuilder.append(realmGet$commentOwnerUser() != null ? "ResidentId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentDocumentsList:");
        stringBuilder.append("RealmList<Document>[").append(realmGet$commentDocumentsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBackground:");
        stringBuilder.append(realmGet$isBackground());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageKey:");
        stringBuilder.append(realmGet$messageKey() != null ? realmGet$messageKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageDynamicChars:");
        stringBuilder.append("RealmList<String>[").append(realmGet$messageDynamicChars().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageDynamicTranslationList:");
        stringBuilder.append("RealmList<DynamicTranslation>[").append(realmGet$messageDynamicTranslationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentPostUniqueId:");
        stringBuilder.append(realmGet$commentPostUniqueId() != null ? realmGet$commentPostUniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentStatus:");
        // No null check here, since the column is required, and StringBuilder would print the word
        // null in any case.
        stringBuilder.append(realmGet$commentStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentImagesFilePathsList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$commentImagesFilePathsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentDocumentFilePathsList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$commentDocumentFilePathsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies and the static helpers here call this to reach a linked object's realm and row
     * index. It returns null on a proxy that realm$injectObjectContext has not filled yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
