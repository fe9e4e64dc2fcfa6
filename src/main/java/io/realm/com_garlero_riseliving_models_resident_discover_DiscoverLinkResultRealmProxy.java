/*
 * Maps DiscoverLinkResult onto a Realm table. Each proxy wraps one native row through ProxyState,
 * and its accessor pairs read and write the fourteen columns whose indices
 * DiscoverLinkResultColumnInfo resolves from the live schema. Static helpers bring data into the
 * Realm from a JSONObject, a JsonReader stream or a plain object (copy, insert, insertOrUpdate),
 * and turn managed rows back into detached plain objects. For the two list columns they recurse
 * into the Pdf and Image proxies. An identity map is threaded through each recursion so that an
 * object met twice is written or copied once. The constructor body already uses proxyState, so
 * realm$injectObjectContext must have filled it from the thread's object context by then;
 * newProxyInstance sets that context up around the construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.Pdf;
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult;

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
 * A Realm object proxy class that helps adding Realm support to model classes.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy extends DiscoverLinkResult
        implements RealmObjectProxy, com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface {

    /**
     * Caches the column index of every persisted field, looked up once in the live schema, so
     * accessors address cells by number and not by name. maxColumnIndexValue is the highest index
     * in the table and sizes the OsObjectBuilder used by copy.
     */
    static final class DiscoverLinkResultColumnInfo extends ColumnInfo {
        long idIndex;
        long linkTitleIndex;
        long categoryTitleIndex;
        long categorySubTitleIndex;
        long categoryDescriptionIndex;
        long linkTypeIndex;
        long linkUrlIndex;
        long pdfsIndex;
        long imagesIndex;
        long linkSubtitleIndex;
        long profileImageIndex;
        long pdfUrlIndex;
        long pdfTitleIndex;
        long showLoadingIndex;
        /**
         * Taken from the schema rather than counted here, so it stays correct even if the table
         * holds more columns than this class maps.
         */
        long maxColumnIndexValue;

        DiscoverLinkResultColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 must equal the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo; adding a field means changing all three.
            super(14);
            // The lookup uses the internal table name, which must stay identical to
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME or the schema entry will
            // not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscoverLinkResult");
            // addColumnDetails takes the Java field name and the stored column name, identical for
            // every field here, and returns the index that the accessors later use.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.linkTitleIndex = addColumnDetails("linkTitle", "linkTitle", objectSchemaInfo);
            this.categoryTitleIndex = addColumnDetails("categoryTitle", "categoryTitle", objectSchemaInfo);
            this.categorySubTitleIndex = addColumnDetails("categorySubTitle", "categorySubTitle", objectSchemaInfo);
            this.categoryDescriptionIndex = addColumnDetails("categoryDescription", "categoryDescription", objectSchemaInfo);
            this.linkTypeIndex = addColumnDetails("linkType", "linkType", objectSchemaInfo);
            this.linkUrlIndex = addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
            this.pdfsIndex = addColumnDetails("pdfs", "pdfs", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.linkSubtitleIndex = addColumnDetails("linkSubtitle", "linkSubtitle", objectSchemaInfo);
            this.profileImageIndex = addColumnDetails("profileImage", "profileImage", objectSchemaInfo);
            this.pdfUrlIndex = addColumnDetails("pdfUrl", "pdfUrl", objectSchemaInfo);
            this.pdfTitleIndex = addColumnDetails("pdfTitle", "pdfTitle", objectSchemaInfo);
            this.showLoadingIndex = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor copies the shared ColumnInfo
         * state, and the explicit copy call is still needed because the base class knows nothing
         * about the per-field index members declared here.
         */
        DiscoverLinkResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a snapshot with the requested mutability, carrying every index across
            // through the constructor above.
            return new DiscoverLinkResultColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be DiscoverLinkResultColumnInfo instances; mixing in the column
            // info of another model fails here with a ClassCastException.
            final DiscoverLinkResultColumnInfo src = (DiscoverLinkResultColumnInfo) rawSrc;
            final DiscoverLinkResultColumnInfo dst = (DiscoverLinkResultColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.linkTitleIndex = src.linkTitleIndex;
            dst.categoryTitleIndex = src.categoryTitleIndex;
            dst.categorySubTitleIndex = src.categorySubTitleIndex;
            dst.categoryDescriptionIndex = src.categoryDescriptionIndex;
            dst.linkTypeIndex = src.linkTypeIndex;
            dst.linkUrlIndex = src.linkUrlIndex;
            dst.pdfsIndex = src.pdfsIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.linkSubtitleIndex = src.linkSubtitleIndex;
            dst.profileImageIndex = src.profileImageIndex;
            dst.pdfUrlIndex = src.pdfUrlIndex;
            dst.pdfTitleIndex = src.pdfTitleIndex;
            dst.showLoadingIndex = src.showLoadingIndex;
            // maxColumnIndexValue must travel with the indices; a copy left at zero would
            // under-size the OsObjectBuilder created in copy.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, together with proxyState; every accessor depends
     * on both being set.
     */
    private DiscoverLinkResultColumnInfo columnInfo;
    private ProxyState<DiscoverLinkResult> proxyState;
    /**
     * Lazily created wrapper around the native list, reused by realmGet$pdfs so that repeated
     * calls return the same live RealmList instance.
     */
    private RealmList<Pdf> pdfsRealmList;
    /**
     * Same lazy cache as pdfsRealmList, for the images column.
     */
    private RealmList<Image> imagesRealmList;

    com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy() {
        // proxyState is dereferenced immediately, so the object context must already have been
        // injected by the time this body runs; marking construction finished switches the setters
        // from their construction-time path to their normal path.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy's row, Realm and options from the thread-local context that newProxyInstance
     * (or the Realm itself) set before constructing this object.
     */
    @Override
    public void realm$injectObjectContext() {
        // Idempotent: a second call keeps the state already attached instead of rebinding the
        // proxy to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DiscoverLinkResultColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DiscoverLinkResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned while the object is still under
        // construction are written; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list names list fields that the setters must leave untouched during
        // construction, such as those createOrUpdateUsingJsonObject fills itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the native read so that a closed or invalid Realm is reported
     * before the row is touched; the column is nullable, so the result may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Setters have two paths. While the object is under construction, writes go through the Table
     * with the row index and the final true flag marking them as default values, and are dropped
     * entirely when acceptDefaultValue is false, so field initialisers of the model cannot
     * overwrite a row that already holds data. After construction, the Realm is validated and the
     * Row is written directly. A null value stores SQL-style null, which the nullable column
     * permits.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.idIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.idIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$linkTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkTitleIndex);
    }

    /**
     * Follows the two-path rule of realmSet$id; during construction with acceptDefaultValue false
     * the value is discarded without touching the row.
     */
    public void realmSet$linkTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.linkTitleIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.linkTitleIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkTitleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$categoryTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryTitleIndex);
    }

    /**
     * Construction-time writes go through the Table and are flagged as defaults; later writes go
     * through the Row after checkIfValid.
     */
    public void realmSet$categoryTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.categoryTitleIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.categoryTitleIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryTitleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$categorySubTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categorySubTitleIndex);
    }

    /**
     * The null test chooses between setNull and setString, since a null String cannot be passed to
     * setString.
     */
    public void realmSet$categorySubTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.categorySubTitleIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.categorySubTitleIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categorySubTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categorySubTitleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$categoryDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryDescriptionIndex);
    }

    /**
     * Same pattern as the other string setters: an ignored construction-time write when defaults
     * are not accepted, otherwise a Table or Row write.
     */
    public void realmSet$categoryDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.categoryDescriptionIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.categoryDescriptionIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryDescriptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$linkType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.linkTypeIndex)) {
            return null;
        }
        // The stored long is narrowed to int; values only reach this column as Integer through the
        // setters and importers here, so for example a stored 5 comes back as Integer 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.linkTypeIndex);
    }

    /**
     * The null case is handled before setLong because setLong takes a primitive and auto-unboxing
     * a null Integer would throw a NullPointerException.
     */
    public void realmSet$linkType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.linkTypeIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                // The Integer is widened to long for the native call; the trailing true marks it
                // as a default value written during construction.
                proxyState.getRow$realm().getTable().setLong(columnInfo.linkTypeIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkTypeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.linkTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkUrlIndex);
    }

    /**
     * Writes linkUrl by the same construction-aware rules as the other string setters.
     */
    public void realmSet$linkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.linkUrlIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.linkUrlIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkUrlIndex, value);
        }
    }

    /**
     * Returns a live, managed view of the link list rather than a snapshot: changes made through
     * the returned RealmList go straight to the row, and the same wrapper is handed out on every
     * later call.
     */
    public RealmList<Pdf> realmGet$pdfs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pdfsRealmList != null) {
            return pdfsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsIndex);
            pdfsRealmList = new RealmList<Pdf>(Pdf.class, osList, proxyState.getRealm$realm());
            return pdfsRealmList;
        }
    }

    /**
     * During construction the list is skipped if defaults are refused or if the field is on the
     * exclude list. An unmanaged incoming list is rebuilt so that each unmanaged Pdf is first
     * copied into this Realm with copyToRealm; null entries and already-managed entries are
     * carried over unchanged. After that step, or when called on a finished object, every element
     * must be a managed object that checkValidObject accepts.
     */
    public void realmSet$pdfs(RealmList<Pdf> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pdfs")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Pdf> original = value;
                value = new RealmList<Pdf>();
                for (Pdf item : original) {
                    // Checking for null first keeps RealmObject.isManaged from being asked about a
                    // null element.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction-time calls fall through to here as well, because the link list is written
        // the same way in both phases once the elements are managed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsIndex);
        // Reconciles the stored list with the new one. Equal lengths are overwritten slot by slot
        // with setRow; any other length clears the stored list and appends. Example: stored
        // [A,B,C] and new [D,E,F] gives three setRow calls; new [D,E] clears all three and adds
        // two. A null value clears the list and stops there.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is validated before the cast to RealmObjectProxy reads its row
                // index; an element that is not a proxy of this Realm cannot supply one.
                proxyState.checkValidObject(linkedObject);
                // Only the target row index is stored; the Pdf row itself is not modified.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live view of the images link list, cached in imagesRealmList after the first call.
     */
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Mirrors realmSet$pdfs for Image elements, including the exclude-list check, copying
     * unmanaged images into the Realm, and the same-length overwrite versus clear-and-append
     * choice.
     */
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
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
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        // As for pdfs: with equal lengths, for example two stored and two new, positions 0 and 1
        // are overwritten in place; a null value empties the list and returns.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$linkSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkSubtitleIndex);
    }

    /**
     * Construction-aware write of linkSubtitle, matching the other string setters.
     */
    public void realmSet$linkSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.linkSubtitleIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.linkSubtitleIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkSubtitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkSubtitleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$profileImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileImageIndex);
    }

    /**
     * Writes profileImage under the same construction and validity rules as the other string
     * setters.
     */
    public void realmSet$profileImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.profileImageIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.profileImageIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileImageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$pdfUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pdfUrlIndex);
    }

    /**
     * Writes pdfUrl as a plain string; it is independent of the pdfs link list.
     */
    public void realmSet$pdfUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.pdfUrlIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.pdfUrlIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdfUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pdfUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$pdfTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pdfTitleIndex);
    }

    /**
     * Same two-path write as the other string setters, applied to pdfTitle.
     */
    public void realmSet$pdfTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (value == null) {
                proxyState.getRow$realm().getTable().setNull(columnInfo.pdfTitleIndex, proxyState.getRow$realm().getIndex(), true);
            } else {
                proxyState.getRow$realm().getTable().setString(columnInfo.pdfTitleIndex, proxyState.getRow$realm().getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdfTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pdfTitleIndex, value);
        }
    }

    /**
     * showLoading is declared required, so the cell always holds a boolean and no null check is
     * needed.
     */
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingIndex);
    }

    /**
     * No null branch is needed here because the parameter is a primitive; the construction-time
     * write is still skipped when defaults are refused.
     */
    public void realmSet$showLoading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            proxyState.getRow$realm().getTable().setBoolean(columnInfo.showLoadingIndex, proxyState.getRow$realm().getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showLoadingIndex, value);
    }

    /**
     * Describes the table this class expects: 14 persisted properties and no computed ones. The
     * three trailing flags of addPersistedProperty are primary key, indexed and required, so no
     * field is a primary key, none is indexed, and only showLoading is required. With no primary
     * key, the update paths below cannot match an existing row.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscoverLinkResult", 14, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoryTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categorySubTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoryDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("linkUrl", RealmFieldType.STRING, false, false, false);
        // Link lists refer to the target tables by their internal names, which must match the
        // names the Pdf and Image proxies register.
        builder.addPersistedLinkProperty("pdfs", RealmFieldType.LIST, "Pdf");
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty("linkSubtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profileImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pdfUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pdfTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("showLoading", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the schema actually opened, which can differ from the
     * expected schema in column order.
     */
    public static DiscoverLinkResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscoverLinkResultColumnInfo(schemaInfo);
    }

    /**
     * Must stay in step with the name used in createExpectedObjectSchemaInfo and in the ColumnInfo
     * lookup.
     */
    public static String getSimpleClassName() {
        return "DiscoverLinkResult";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiscoverLinkResult";
    }

    /**
     * Creates one new managed row and copies in only the keys present in the JSON; absent keys
     * keep whatever the model's initialisers set, because createObjectInternal is called with
     * defaults accepted. Keys with JSON null become null, except showLoading, which throws. The
     * update flag affects only the nested Pdf and Image imports; this object itself is always
     * created new.
     */
    @SuppressWarnings("cast")
    public static DiscoverLinkResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // List fields present in the JSON are excluded from default handling, so realmSet$pdfs and
        // realmSet$images ignore initialiser values during construction and the lists are filled
        // from the JSON below instead.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("pdfs")) {
            excludeFields.add("pdfs");
        }
        if (json.has("images")) {
            excludeFields.add("images");
        }
        // The row exists in the Realm from this point on, so any exception thrown further down
        // leaves it to the caller's transaction to roll back.
        DiscoverLinkResult obj = realm.createObjectInternal(DiscoverLinkResult.class, true, excludeFields);

        final com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) obj;
        // has() and isNull() together distinguish an absent key, which is left alone, from an
        // explicit null, which is written.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("linkTitle")) {
            if (json.isNull("linkTitle")) {
                objProxy.realmSet$linkTitle(null);
            } else {
                objProxy.realmSet$linkTitle((String) json.getString("linkTitle"));
            }
        }
        if (json.has("categoryTitle")) {
            if (json.isNull("categoryTitle")) {
                objProxy.realmSet$categoryTitle(null);
            } else {
                objProxy.realmSet$categoryTitle((String) json.getString("categoryTitle"));
            }
        }
        if (json.has("categorySubTitle")) {
            if (json.isNull("categorySubTitle")) {
                objProxy.realmSet$categorySubTitle(null);
            } else {
                objProxy.realmSet$categorySubTitle((String) json.getString("categorySubTitle"));
            }
        }
        if (json.has("categoryDescription")) {
            if (json.isNull("categoryDescription")) {
                objProxy.realmSet$categoryDescription(null);
            } else {
                objProxy.realmSet$categoryDescription((String) json.getString("categoryDescription"));
            }
        }
        if (json.has("linkType")) {
            if (json.isNull("linkType")) {
                objProxy.realmSet$linkType(null);
            } else {
                // org.json getInt also converts numeric strings and doubles, so "7" or 7.0 both
                // store 7; a non-numeric value throws JSONException.
                objProxy.realmSet$linkType((int) json.getInt("linkType"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                objProxy.realmSet$linkUrl(null);
            } else {
                objProxy.realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("pdfs")) {
            if (json.isNull("pdfs")) {
                // An explicit JSON null clears the stored link list rather than leaving it
                // unchanged.
                objProxy.realmSet$pdfs(null);
            } else {
                // The managed list is emptied first so the result holds exactly the array's
                // elements in array order; each element is imported by the Pdf proxy with the same
                // update flag.
                objProxy.realmGet$pdfs().clear();
                JSONArray array = json.getJSONArray("pdfs");
                for (int i = 0; i < array.length(); i++) {
                    Pdf item = com_garlero_riseliving_models_common_PdfRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pdfs().add(item);
                }
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // Same rebuild as pdfs: clear, then append each Image imported from the array,
                // preserving order.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        if (json.has("linkSubtitle")) {
            if (json.isNull("linkSubtitle")) {
                objProxy.realmSet$linkSubtitle(null);
            } else {
                objProxy.realmSet$linkSubtitle((String) json.getString("linkSubtitle"));
            }
        }
        if (json.has("profileImage")) {
            if (json.isNull("profileImage")) {
                objProxy.realmSet$profileImage(null);
            } else {
                objProxy.realmSet$profileImage((String) json.getString("profileImage"));
            }
        }
        if (json.has("pdfUrl")) {
            if (json.isNull("pdfUrl")) {
                objProxy.realmSet$pdfUrl(null);
            } else {
                objProxy.realmSet$pdfUrl((String) json.getString("pdfUrl"));
            }
        }
        if (json.has("pdfTitle")) {
            if (json.isNull("pdfTitle")) {
                objProxy.realmSet$pdfTitle(null);
            } else {
                objProxy.realmSet$pdfTitle((String) json.getString("pdfTitle"));
            }
        }
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                // showLoading is required in the schema, so an explicit null is rejected rather
                // than stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                objProxy.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged DiscoverLinkResult first and copies it into the Realm only after
     * the closing brace, so the Realm sees the whole object at once. Unknown keys are skipped,
     * absent keys keep the model's defaults, and JSON nulls become nulls except for showLoading,
     * which throws.
     */
    @SuppressWarnings("cast")
    public static DiscoverLinkResult createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final DiscoverLinkResult obj = new DiscoverLinkResult();
        final com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token has to be consumed with skipValue; otherwise the next nextName call
                // would find the reader still positioned on the value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("linkTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linkTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$linkTitle(null);
                }
            } else if (name.equals("categoryTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryTitle(null);
                }
            } else if (name.equals("categorySubTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categorySubTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categorySubTitle(null);
                }
            } else if (name.equals("categoryDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryDescription(null);
                }
            } else if (name.equals("linkType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token is not a number that fits in an int, for example
                    // a fractional value such as 2.5.
                    objProxy.realmSet$linkType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$linkType(null);
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linkUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$linkUrl(null);
                }
            } else if (name.equals("pdfs")) {
                // A null array stores a null list, while an empty array stores an empty list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pdfs(null);
                } else {
                    // A fresh list is installed before the array is read, so elements are appended
                    // through realmGet$pdfs onto that list in document order.
                    objProxy.realmSet$pdfs(new RealmList<Pdf>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the Pdf proxy from the same reader,
                        // which leaves the reader positioned at the next element or the array end.
                        Pdf item = com_garlero_riseliving_models_common_PdfRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pdfs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // Same pattern as pdfs for Image elements: install an empty list, then append
                    // each parsed element.
                    objProxy.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("linkSubtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$linkSubtitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$linkSubtitle(null);
                }
            } else if (name.equals("profileImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileImage(null);
                }
            } else if (name.equals("pdfUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pdfUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pdfUrl(null);
                }
            } else if (name.equals("pdfTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pdfTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pdfTitle(null);
                }
            } else if (name.equals("showLoading")) {
                // The null is consumed before throwing, leaving the reader positioned consistently
                // for any caller that catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    objProxy.realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else {
                // Keys this model does not know are skipped together with their whole value,
                // including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing is written to the Realm before this call, so a parse failure above leaves the
        // Realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is set with defaults refused
     * and no excluded fields, so field initialisers run by the model's constructor do not
     * overwrite data already in the row. The context is cleared right after construction so it
     * cannot leak into the next object built on this thread.
     */
    private static com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DiscoverLinkResult.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy obj = new com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument unchanged when it is already managed by a Realm at the same path;
     * throws when it belongs to a Realm on another thread; returns the earlier result if this call
     * graph already copied it; otherwise copies it. A managed object from a Realm file at a
     * different path is copied like an unmanaged one.
     */
    public static DiscoverLinkResult copyOrUpdate(Realm realm, DiscoverLinkResultColumnInfo columnInfo, DiscoverLinkResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Realms are compared by file path, so an object from another instance of the same
            // file is treated as already belonging here.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created for them, so an object
        // reached twice through links is copied only once.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (DiscoverLinkResult) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's scalar values in one OsObjectBuilder call, wraps it in a
     * proxy, records it in the cache, and then fills both link lists, copying each element that
     * has not been copied yet. Because the proxy is cached before the lists are walked, a link
     * that leads back to this object resolves to the new proxy instead of recursing forever.
     */
    public static DiscoverLinkResult copy(Realm realm, DiscoverLinkResultColumnInfo columnInfo, DiscoverLinkResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscoverLinkResult) cachedRealmObject;
        }

        com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface source = (com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) newObject;

        Table table = realm.getTable(DiscoverLinkResult.class);
        // The builder is sized by maxColumnIndexValue so every column index from columnInfo fits;
        // the import flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idIndex, source.realmGet$id());
        builder.addString(columnInfo.linkTitleIndex, source.realmGet$linkTitle());
        builder.addString(columnInfo.categoryTitleIndex, source.realmGet$categoryTitle());
        builder.addString(columnInfo.categorySubTitleIndex, source.realmGet$categorySubTitle());
        builder.addString(columnInfo.categoryDescriptionIndex, source.realmGet$categoryDescription());
        builder.addInteger(columnInfo.linkTypeIndex, source.realmGet$linkType());
        builder.addString(columnInfo.linkUrlIndex, source.realmGet$linkUrl());
        builder.addString(columnInfo.linkSubtitleIndex, source.realmGet$linkSubtitle());
        builder.addString(columnInfo.profileImageIndex, source.realmGet$profileImage());
        builder.addString(columnInfo.pdfUrlIndex, source.realmGet$pdfUrl());
        builder.addString(columnInfo.pdfTitleIndex, source.realmGet$pdfTitle());
        // realmGet$showLoading returns a primitive, so this value is never null, matching the
        // required column.
        builder.addBoolean(columnInfo.showLoadingIndex, source.realmGet$showLoading());

        // Create the underlying object and cache it before setting any object/objectlist properties
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, which is what later cache lookups and the recursive
        // copyOrUpdate calls query.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Pdf> pdfsList = source.realmGet$pdfs();
        // A null source list leaves the new row's list empty rather than failing.
        if (pdfsList != null) {
            RealmList<Pdf> pdfsRealmList = realmObjectCopy.realmGet$pdfs();
            pdfsRealmList.clear();
            for (int i = 0; i < pdfsList.size(); i++) {
                Pdf pdfsItem = pdfsList.get(i);
                // A Pdf already copied in this call graph is linked to its existing copy instead
                // of being duplicated.
                Pdf cachepdfs = (Pdf) cache.get(pdfsItem);
                if (cachepdfs != null) {
                    pdfsRealmList.add(cachepdfs);
                } else {
                    // Uncached elements go through copyOrUpdate of the Pdf proxy, which also
                    // returns elements already managed by this Realm unchanged.
                    pdfsRealmList.add(com_garlero_riseliving_models_common_PdfRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_PdfRealmProxy.PdfColumnInfo) realm.getSchema().getColumnInfo(Pdf.class), pdfsItem, update, cache, flags));
                }
            }
        }

        RealmList<Image> imagesList = source.realmGet$images();
        if (imagesList != null) {
            RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                Image imagesItem = imagesList.get(i);
                // Same cache-first rule as for pdfs, applied to Image elements.
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without creating proxies and returns its row
     * index. An object already managed by a Realm at the same path is not written again; its
     * existing row index is returned. Null scalar values are simply not written, and linked Pdf
     * and Image objects are inserted recursively unless the cache already holds their row index.
     */
    public static long insert(Realm realm, DiscoverLinkResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiscoverLinkResult.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverLinkResultColumnInfo columnInfo = (DiscoverLinkResultColumnInfo) realm.getSchema().getColumnInfo(DiscoverLinkResult.class);
        // The row is created before any value is set, and its index goes into the cache at once so
        // a cycle back to this object finds it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // The final false marks an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$linkTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkTitle();
        if (realmGet$linkTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitleIndex, rowIndex, realmGet$linkTitle, false);
        }
        String realmGet$categoryTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categoryTitle();
        if (realmGet$categoryTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTitleIndex, rowIndex, realmGet$categoryTitle, false);
        }
        String realmGet$categorySubTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categorySubTitle();
        if (realmGet$categorySubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorySubTitleIndex, rowIndex, realmGet$categorySubTitle, false);
        }
        String realmGet$categoryDescription = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categoryDescription();
        if (realmGet$categoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$categoryDescription, false);
        }
        Integer realmGet$linkType = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkType();
        if (realmGet$linkType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.linkTypeIndex, rowIndex, realmGet$linkType, false);
        }
        String realmGet$linkUrl = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        }

        RealmList<Pdf> pdfsList = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfs();
        if (pdfsList != null) {
            // The OsList is bound to this row's pdfs column; addRow appends links in the source
            // list's order.
            OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
            for (Pdf pdfsItem : pdfsList) {
                // The cache maps objects to row indices, so a Pdf inserted earlier in this batch
                // is linked again rather than inserted twice.
                Long cacheItemIndexpdfs = cache.get(pdfsItem);
                if (cacheItemIndexpdfs == null) {
                    cacheItemIndexpdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insert(realm, pdfsItem, cache);
                }
                pdfsOsList.addRow(cacheItemIndexpdfs);
            }
        }

        RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (Image imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        String realmGet$linkSubtitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkSubtitle();
        if (realmGet$linkSubtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkSubtitleIndex, rowIndex, realmGet$linkSubtitle, false);
        }
        String realmGet$profileImage = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
        }
        String realmGet$pdfUrl = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfUrl();
        if (realmGet$pdfUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfUrlIndex, rowIndex, realmGet$pdfUrl, false);
        }
        String realmGet$pdfTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfTitle();
        if (realmGet$pdfTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfTitleIndex, rowIndex, realmGet$pdfTitle, false);
        }
        // The required boolean is always written, so a source whose showLoading is false still
        // stores false explicitly.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped, and objects already managed by this Realm
     * only record their existing row index. Every other object gets a new row written exactly as
     * in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscoverLinkResult.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverLinkResultColumnInfo columnInfo = (DiscoverLinkResultColumnInfo) realm.getSchema().getColumnInfo(DiscoverLinkResult.class);
        DiscoverLinkResult object = null;
        while (objects.hasNext()) {
            object = (DiscoverLinkResult) objects.next();
            // The cache may already hold this object if it was reached as a link of an earlier
            // object in the same batch.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the managed object's own row index lets later objects in the batch
                // link to it without creating a duplicate row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$linkTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkTitle();
            if (realmGet$linkTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkTitleIndex, rowIndex, realmGet$linkTitle, false);
            }
            String realmGet$categoryTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categoryTitle();
            if (realmGet$categoryTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryTitleIndex, rowIndex, realmGet$categoryTitle, false);
            }
            String realmGet$categorySubTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categorySubTitle();
            if (realmGet$categorySubTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categorySubTitleIndex, rowIndex, realmGet$categorySubTitle, false);
            }
            String realmGet$categoryDescription = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categoryDescription();
            if (realmGet$categoryDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$categoryDescription, false);
            }
            Integer realmGet$linkType = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkType();
            if (realmGet$linkType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.linkTypeIndex, rowIndex, realmGet$linkType, false);
            }
            String realmGet$linkUrl = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
            }

            RealmList<Pdf> pdfsList = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfs();
            if (pdfsList != null) {
                // Links are resolved through the shared cache, so objects that appear both in the
                // iterator and as links of other objects get one row each.
                OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
                for (Pdf pdfsItem : pdfsList) {
                    Long cacheItemIndexpdfs = cache.get(pdfsItem);
                    if (cacheItemIndexpdfs == null) {
                        cacheItemIndexpdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insert(realm, pdfsItem, cache);
                    }
                    pdfsOsList.addRow(cacheItemIndexpdfs);
                }
            }

            RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }

            String realmGet$linkSubtitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkSubtitle();
            if (realmGet$linkSubtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkSubtitleIndex, rowIndex, realmGet$linkSubtitle, false);
            }
            String realmGet$profileImage = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$profileImage();
            if (realmGet$profileImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
            }
            String realmGet$pdfUrl = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfUrl();
            if (realmGet$pdfUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfUrlIndex, rowIndex, realmGet$pdfUrl, false);
            }
            String realmGet$pdfTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfTitle();
            if (realmGet$pdfTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfTitleIndex, rowIndex, realmGet$pdfTitle, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$showLoading(), false);
        }
    }

    /**
     * Like insert, this creates a new row for every object not already managed here, since the
     * table has no primary key to match on. The differences are that null scalars are written
     * explicitly with nativeSetNull and that lists are reconciled with the same-length rule.
     * Nested Pdf and Image objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DiscoverLinkResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiscoverLinkResult.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverLinkResultColumnInfo columnInfo = (DiscoverLinkResultColumnInfo) realm.getSchema().getColumnInfo(DiscoverLinkResult.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // The explicit null write means the column's content is set whatever the row held
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$linkTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkTitle();
        if (realmGet$linkTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitleIndex, rowIndex, realmGet$linkTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTitleIndex, rowIndex, false);
        }
        String realmGet$categoryTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categoryTitle();
        if (realmGet$categoryTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTitleIndex, rowIndex, realmGet$categoryTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryTitleIndex, rowIndex, false);
        }
        String realmGet$categorySubTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categorySubTitle();
        if (realmGet$categorySubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorySubTitleIndex, rowIndex, realmGet$categorySubTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categorySubTitleIndex, rowIndex, false);
        }
        String realmGet$categoryDescription = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categoryDescription();
        if (realmGet$categoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$categoryDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, false);
        }
        Integer realmGet$linkType = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkType();
        if (realmGet$linkType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.linkTypeIndex, rowIndex, realmGet$linkType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTypeIndex, rowIndex, false);
        }
        String realmGet$linkUrl = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
        }

        // The list belongs to the row created just above, so it starts empty: a source list of 2
        // meets size 0 and takes the clear-and-append branch, while an empty source list matches
        // size 0 and the loop does nothing.
        OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
        RealmList<Pdf> pdfsList = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfs();
        if (pdfsList != null && pdfsList.size() == pdfsOsList.size()) {
            // Lists of equal length are updated element by element
            int objectCount = pdfsList.size();
            for (int i = 0; i < objectCount; i++) {
                Pdf pdfsItem = pdfsList.get(i);
                // Cached row indices are reused; otherwise the element is written by the Pdf
                // proxy's insertOrUpdate, which also adds it to the cache.
                Long cacheItemIndexpdfs = cache.get(pdfsItem);
                if (cacheItemIndexpdfs == null) {
                    cacheItemIndexpdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                }
                pdfsOsList.setRow(i, cacheItemIndexpdfs);
            }
        } else {
            // removeAll runs before appending so the stored list ends up equal to the source list
            // in content and order.
            pdfsOsList.removeAll();
            if (pdfsList != null) {
                for (Pdf pdfsItem : pdfsList) {
                    Long cacheItemIndexpdfs = cache.get(pdfsItem);
                    if (cacheItemIndexpdfs == null) {
                        cacheItemIndexpdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                    }
                    pdfsOsList.addRow(cacheItemIndexpdfs);
                }
            }
        }

        // Same reconciliation as pdfs, applied to the images column of the new row.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Lists of equal length are updated element by element
            int objectCount = imagesList.size();
            for (int i = 0; i < objectCount; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        String realmGet$linkSubtitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkSubtitle();
        if (realmGet$linkSubtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkSubtitleIndex, rowIndex, realmGet$linkSubtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkSubtitleIndex, rowIndex, false);
        }
        String realmGet$profileImage = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImageIndex, rowIndex, false);
        }
        String realmGet$pdfUrl = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfUrl();
        if (realmGet$pdfUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfUrlIndex, rowIndex, realmGet$pdfUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfUrlIndex, rowIndex, false);
        }
        String realmGet$pdfTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfTitle();
        if (realmGet$pdfTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfTitleIndex, rowIndex, realmGet$pdfTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfTitleIndex, rowIndex, false);
        }
        // The required boolean needs no null branch; it is always written as the source's
        // primitive value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$showLoading(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are skipped, and objects managed by this Realm only record their row index. Every other
     * object gets a new row with nulls written explicitly and lists reconciled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscoverLinkResult.class);
        long tableNativePtr = table.getNativePtr();
        DiscoverLinkResultColumnInfo columnInfo = (DiscoverLinkResultColumnInfo) realm.getSchema().getColumnInfo(DiscoverLinkResult.class);
        DiscoverLinkResult object = null;
        while (objects.hasNext()) {
            object = (DiscoverLinkResult) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$linkTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkTitle();
            if (realmGet$linkTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkTitleIndex, rowIndex, realmGet$linkTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkTitleIndex, rowIndex, false);
            }
            String realmGet$categoryTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categoryTitle();
            if (realmGet$categoryTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryTitleIndex, rowIndex, realmGet$categoryTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryTitleIndex, rowIndex, false);
            }
            String realmGet$categorySubTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categorySubTitle();
            if (realmGet$categorySubTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categorySubTitleIndex, rowIndex, realmGet$categorySubTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categorySubTitleIndex, rowIndex, false);
            }
            String realmGet$categoryDescription = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$categoryDescription();
            if (realmGet$categoryDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, realmGet$categoryDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescriptionIndex, rowIndex, false);
            }
            Integer realmGet$linkType = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkType();
            if (realmGet$linkType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.linkTypeIndex, rowIndex, realmGet$linkType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkTypeIndex, rowIndex, false);
            }
            String realmGet$linkUrl = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
            }

            OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
            RealmList<Pdf> pdfsList = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfs();
            // The row was created a few lines above, so this equal-size branch only runs when both
            // lists are empty.
            if (pdfsList != null && pdfsList.size() == pdfsOsList.size()) {
                // Lists of equal length are updated element by element
                int objectCount = pdfsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Pdf pdfsItem = pdfsList.get(i);
                    Long cacheItemIndexpdfs = cache.get(pdfsItem);
                    if (cacheItemIndexpdfs == null) {
                        cacheItemIndexpdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                    }
                    pdfsOsList.setRow(i, cacheItemIndexpdfs);
                }
            } else {
                pdfsOsList.removeAll();
                if (pdfsList != null) {
                    for (Pdf pdfsItem : pdfsList) {
                        Long cacheItemIndexpdfs = cache.get(pdfsItem);
                        if (cacheItemIndexpdfs == null) {
                            cacheItemIndexpdfs = com_garlero_riseliving_models_common_PdfRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                        }
                        pdfsOsList.addRow(cacheItemIndexpdfs);
                    }
                }
            }

            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            RealmList<Image> imagesList = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // Lists of equal length are updated element by element
                int objectCount = imagesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Image imagesItem = imagesList.get(i);
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndeximages);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Image imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }
            }

            String realmGet$linkSubtitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$linkSubtitle();
            if (realmGet$linkSubtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkSubtitleIndex, rowIndex, realmGet$linkSubtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkSubtitleIndex, rowIndex, false);
            }
            String realmGet$profileImage = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$profileImage();
            if (realmGet$profileImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileImageIndex, rowIndex, false);
            }
            String realmGet$pdfUrl = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfUrl();
            if (realmGet$pdfUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfUrlIndex, rowIndex, realmGet$pdfUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfUrlIndex, rowIndex, false);
            }
            String realmGet$pdfTitle = ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$pdfTitle();
            if (realmGet$pdfTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfTitleIndex, rowIndex, realmGet$pdfTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfTitleIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, ((com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) object).realmGet$showLoading(), false);
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following links down to maxDepth. The
     * top-level call uses currentDepth 0. At the depth limit, both lists are set to null instead
     * of being copied. Example with maxDepth 1: the root at depth 0 copies both lists, each Pdf is
     * copied at depth 1, and any lists inside those copies come back null. A null input, or a
     * depth already beyond the limit, returns null.
     */
    public static DiscoverLinkResult createDetachedCopy(DiscoverLinkResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each detached copy together with the shallowest depth at which its
        // source has been seen, which lets later visits decide between reusing the copy and
        // refilling it.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        DiscoverLinkResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiscoverLinkResult();
            // The copy is cached before its fields are filled, so a link cycle back to this object
            // returns the same instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reaching the object again at the same or a greater depth cannot copy any further
                // links, so the existing copy is returned as it is.
                return (DiscoverLinkResult)cachedObject.object;
            }
            // At a smaller depth, for example first reached at 2 and now at 1, the same instance
            // is refilled with its new minimum depth, so links cut off earlier are copied this
            // time.
            unmanagedObject = (DiscoverLinkResult)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$linkTitle(realmSource.realmGet$linkTitle());
        unmanagedCopy.realmSet$categoryTitle(realmSource.realmGet$categoryTitle());
        unmanagedCopy.realmSet$categorySubTitle(realmSource.realmGet$categorySubTitle());
        unmanagedCopy.realmSet$categoryDescription(realmSource.realmGet$categoryDescription());
        unmanagedCopy.realmSet$linkType(realmSource.realmGet$linkType());
        unmanagedCopy.realmSet$linkUrl(realmSource.realmGet$linkUrl());

        // Deep copy of pdfs
        if (currentDepth == maxDepth) {
            // Where copying stopped, callers see a null list rather than an empty one.
            unmanagedCopy.realmSet$pdfs(null);
        } else {
            RealmList<Pdf> managedpdfsList = realmSource.realmGet$pdfs();
            RealmList<Pdf> unmanagedpdfsList = new RealmList<Pdf>();
            // The new list is attached before it is filled; each element is detached one level
            // deeper through the Pdf proxy, sharing the same cache.
            unmanagedCopy.realmSet$pdfs(unmanagedpdfsList);
            int nextDepth = currentDepth + 1;
            int size = managedpdfsList.size();
            for (int i = 0; i < size; i++) {
                Pdf item = com_garlero_riseliving_models_common_PdfRealmProxy.createDetachedCopy(managedpdfsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpdfsList.add(item);
            }
        }

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // Same depth cut-off as pdfs: at the limit, images is left null on the copy.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.realmGet$images();
            // Each Image is detached at nextDepth, one more than this object, so shared images
            // reuse the cached copy.
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        unmanagedCopy.realmSet$linkSubtitle(realmSource.realmGet$linkSubtitle());
        unmanagedCopy.realmSet$profileImage(realmSource.realmGet$profileImage());
        unmanagedCopy.realmSet$pdfUrl(realmSource.realmGet$pdfUrl());
        unmanagedCopy.realmSet$pdfTitle(realmSource.realmGet$pdfTitle());
        // The scalar fields after the lists are copied at every depth; only link lists are
        // affected by the depth limit.
        unmanagedCopy.realmSet$showLoading(realmSource.realmGet$showLoading());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below validates the Realm and would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces a form such as DiscoverLinkResult =
        // proxy[{id:a1},{linkTitle:null},...,{pdfs:RealmList<Pdf>[2]},...,{showLoading:false}],
        // where lists show only their size and null strings print as the word null.
        StringBuilder stringBuilder = new StringBuilder("DiscoverLinkResult = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkTitle:");
        stringBuilder.append(realmGet$linkTitle() != null ? realmGet$linkTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryTitle:");
        stringBuilder.append(realmGet$categoryTitle() != null ? realmGet$categoryTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorySubTitle:");
        stringBuilder.append(realmGet$categorySubTitle() != null ? realmGet$categorySubTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryDescription:");
        stringBuilder.append(realmGet$categoryDescription() != null ? realmGet$categoryDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkType:");
        stringBuilder.append(realmGet$linkType() != null ? realmGet$linkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfs:");
        // Only the list size is printed, so toString does not walk into the linked Pdf rows.
        stringBuilder.append("RealmList<Pdf>[").append(realmGet$pdfs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkSubtitle:");
        stringBuilder.append(realmGet$linkSubtitle() != null ? realmGet$linkSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImage:");
        stringBuilder.append(realmGet$profileImage() != null ? realmGet$profileImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfUrl:");
        stringBuilder.append(realmGet$pdfUrl() != null ? realmGet$pdfUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfTitle:");
        stringBuilder.append(realmGet$pdfTitle() != null ? realmGet$pdfTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        // The primitive boolean is appended directly; no null text is needed for the required
        // field.
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives (Realm path, table name, row index), not from
        // field values, so it agrees with equals and does not change when fields are edited.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its upper and lower halves; a row
        // index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table in a Realm at the
     * same path; two rows holding identical values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain unmanaged DiscoverLinkResult never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy aDiscoverLinkResult = (com_garlero_riseliving_models_resident_discover_DiscoverLinkResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDiscoverLinkResult.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscoverLinkResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after path and table, because a row index is only meaningful within one
        // table of one Realm.
        if (proxyState.getRow$realm().getIndex() != aDiscoverLinkResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
