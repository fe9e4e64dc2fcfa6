/*
 * Maps the AssignedTo model onto a Realm table with seven nullable string columns and one list of
 * strings. The schema description is built once when the class loads, and AssignedToColumnInfo
 * resolves each property to its column key in the open schema. A proxy instance reads and writes
 * its Row through ProxyState, using that column info, and can only work once the thread-local
 * object context has been injected. Static helpers create managed objects from JSON, copy
 * unmanaged objects in through OsObjectBuilder, insert rows directly with native setters, and
 * build detached copies back out. Each helper that walks an object graph keeps an identity map, so
 * one source object becomes one row per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.user.AssignedTo;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of AssignedTo: every accessor is redirected from plain fields to the row held
 * in proxyState, and equality is based on row identity rather than field values.
 */
public class com_garlero_riseliving_models_common_user_AssignedToRealmProxy extends AssignedTo implements RealmObjectProxy, com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface {
    /**
     * Built once at class load and shared by all instances; getExpectedObjectSchemaInfo hands out
     * this same object, so it must describe exactly the columns that AssignedToColumnInfo looks
     * up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Lazily created wrapper around the native string list, cached by realmGet$associatedUsersList
     * so repeated reads return the same RealmList instance.
     */
    private RealmList<String> associatedUsersListRealmList;
    /**
     * Column keys for this object's table, taken from the object context during injection; every
     * getter and setter indexes the row through it.
     */
    private AssignedToColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm instance and Row; it is null until realm$injectObjectContext
     * runs, and the constructor body already dereferences it.
     */
    private ProxyState<AssignedTo> proxyState;

    /**
     * Holds the column key of each AssignedTo property as resolved in a particular schema, so
     * accessors never look columns up by name at runtime.
     */
    static final class AssignedToColumnInfo extends ColumnInfo {
        long associatedUsersListIndex;
        long emailIndex;
        long firstnameIndex;
        long idIndex;
        long lastnameIndex;
        /**
         * Highest column index in the table, used by copy to size the OsObjectBuilder that stages
         * a new row.
         */
        long maxColumnIndexValue;
        long nameIndex;
        long phoneNoIndex;
        long profileImgIndex;

        AssignedToColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Capacity 8 matches the eight properties registered below.
            super(8);
            // Looks up the table by its internal name "AssignedTo", the same name used by the
            // schema builder and ClassNameHelper; a mismatch would leave the lookups below without
            // a table.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AssignedTo");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.firstnameIndex = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameIndex = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.phoneNoIndex = addColumnDetails("phoneNo", "phoneNo", objectSchemaInfo);
            this.profileImgIndex = addColumnDetails("profileImg", "profileImg", objectSchemaInfo);
            this.associatedUsersListIndex = addColumnDetails("associatedUsersList", "associatedUsersList", objectSchemaInfo);
            // Read after all columns are registered so it reflects the full table.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * every index is copied from the source.
         */
        AssignedToColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            // Without this call the new instance would keep zero in every index field and read the
            // wrong columns.
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            return new AssignedToColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo source, ColumnInfo destination) {
            AssignedToColumnInfo sourceInfo = (AssignedToColumnInfo) source;
            AssignedToColumnInfo destinationInfo = (AssignedToColumnInfo) destination;
            destinationInfo.idIndex = sourceInfo.idIndex;
            destinationInfo.nameIndex = sourceInfo.nameIndex;
            destinationInfo.firstnameIndex = sourceInfo.firstnameIndex;
            destinationInfo.lastnameIndex = sourceInfo.lastnameIndex;
            destinationInfo.emailIndex = sourceInfo.emailIndex;
            destinationInfo.phoneNoIndex = sourceInfo.phoneNoIndex;
            destinationInfo.profileImgIndex = sourceInfo.profileImgIndex;
            destinationInfo.associatedUsersListIndex = sourceInfo.associatedUsersListIndex;
            destinationInfo.maxColumnIndexValue = sourceInfo.maxColumnIndexValue;
        }
    }

    /**
     * By the time this body runs proxyState must already be set by realm$injectObjectContext,
     * otherwise this line throws NullPointerException; marking construction finished switches the
     * setters from default-value mode to direct row writes.
     */
    com_garlero_riseliving_models_common_user_AssignedToRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first Realm and Row instead of
        // overwriting them with whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AssignedToColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<AssignedTo> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public void realmSet$id(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, str);
                return;
            }
        }
        // Reached only during construction; this is where initial values assigned to the field
        // while the object is still being built end up, and without acceptDefaultValue they never
        // reach the row.
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                // Writes by table, column and row index because the proxy is not yet fully
                // constructed; the final true marks the write as a default value.
                row.getTable().setNull(this.columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.idIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public void realmSet$name(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public String realmGet$firstname() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.firstnameIndex);
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public void realmSet$firstname(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.firstnameIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.firstnameIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.firstnameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.firstnameIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public String realmGet$lastname() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lastnameIndex);
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public void realmSet$lastname(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lastnameIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.lastnameIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.lastnameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastnameIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public String realmGet$email() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.emailIndex);
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public void realmSet$email(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.emailIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.emailIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.emailIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public String realmGet$phoneNo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.phoneNoIndex);
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public void realmSet$phoneNo(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.phoneNoIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.phoneNoIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.phoneNoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.phoneNoIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public String realmGet$profileImg() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.profileImgIndex);
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public void realmSet$profileImg(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.profileImgIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.profileImgIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.profileImgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.profileImgIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public RealmList<String> realmGet$associatedUsersList() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<String> realmList = this.associatedUsersListRealmList;
        if (realmList != null) {
            return realmList;
        }
        // The wrapper is built over the row's value list, so later reads and writes through it
        // reach the stored list rather than a snapshot.
        RealmList<String> createdList = new RealmList<>(String.class, this.proxyState.getRow$realm().getValueList(this.columnInfo.associatedUsersListIndex, RealmFieldType.STRING_LIST), this.proxyState.getRealm$realm());
        this.associatedUsersListRealmList = createdList;
        return createdList;
    }

    @Override // com.garlero.riseliving.models.common.user.AssignedTo, io.realm.com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface
    public void realmSet$associatedUsersList(RealmList<String> realmList) {
        // Writes when construction has finished, or during construction when default values are
        // accepted and the creating call did not list associatedUsersList as excluded; in every
        // other case the call does nothing.
        if (!this.proxyState.isUnderConstruction() || (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("associatedUsersList"))) {
            this.proxyState.getRealm$realm().checkIfValid();
            OsList valueList = this.proxyState.getRow$realm().getValueList(this.columnInfo.associatedUsersListIndex, RealmFieldType.STRING_LIST);
            // Clears first so the result holds exactly the new elements; passing null therefore
            // leaves an empty list, not a null one.
            valueList.removeAll();
            if (realmList == null) {
                return;
            }
            Iterator<String> it = realmList.iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Null elements are kept as null entries, so a list of ["a", null] is stored with
                // two entries.
                if (next == null) {
                    valueList.addNull();
                } else {
                    valueList.addString(next);
                }
            }
        }
    }

    /**
     * Describes the table Realm expects: eight persisted properties and no computed ones, the
     * seven strings with all three flags off and the list marked as not required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssignedTo", 8, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firstname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profileImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("associatedUsersList", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is tied to that schema.
     */
    public static AssignedToColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AssignedToColumnInfo(osSchemaInfo);
    }

    /**
     * Creates a managed object first, then sets only the keys present in the JSON: an absent key
     * keeps the value given at creation, an explicit JSON null stores null, and any other value is
     * read with getString.
     */
    public static AssignedTo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields named here are excluded from default values while the object is created, so when
        // the JSON carries associatedUsersList its initial list is not written and the JSON list
        // is the only content.
        ArrayList arrayList = new ArrayList(1);
        if (json.has("associatedUsersList")) {
            arrayList.add("associatedUsersList");
        }
        // The true argument accepts default values during creation, so fields initialised in the
        // model but absent from the JSON are still stored.
        AssignedTo assignedTo = (AssignedTo) realm.createObjectInternal(AssignedTo.class, true, arrayList);
        com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface) assignedTo;
        if (json.has("id")) {
            if (json.isNull("id")) {
                proxyInterface.realmSet$id(null);
            } else {
                proxyInterface.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                proxyInterface.realmSet$name(null);
            } else {
                proxyInterface.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                proxyInterface.realmSet$firstname(null);
            } else {
                proxyInterface.realmSet$firstname(json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                proxyInterface.realmSet$lastname(null);
            } else {
                proxyInterface.realmSet$lastname(json.getString("lastname"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                proxyInterface.realmSet$email(null);
            } else {
                proxyInterface.realmSet$email(json.getString("email"));
            }
        }
        if (json.has("phoneNo")) {
            if (json.isNull("phoneNo")) {
                proxyInterface.realmSet$phoneNo(null);
            } else {
                proxyInterface.realmSet$phoneNo(json.getString("phoneNo"));
            }
        }
        if (json.has("profileImg")) {
            if (json.isNull("profileImg")) {
                proxyInterface.realmSet$profileImg(null);
            } else {
                proxyInterface.realmSet$profileImg(json.getString("profileImg"));
            }
        }
        // Handed to ProxyUtils with the live list from the managed object, so any list read from
        // the JSON goes straight into the row.
        ProxyUtils.setRealmListWithJsonObject(proxyInterface.realmGet$associatedUsersList(), json, "associatedUsersList");
        return assignedTo;
    }

    /**
     * Parses into an unmanaged AssignedTo and copies it into the Realm only after the closing
     * brace, so a parse error partway through never creates a row.
     */
    public static AssignedTo createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        AssignedTo assignedTo = new AssignedTo();
        com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface) assignedTo;
        jsonReader.beginObject();
        // Keys may arrive in any order; for example {"id":"a","x":1,"email":null} sets id to "a",
        // skips x, and sets email to null.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // A null token still has to be consumed with skipValue before the next nextName,
                // otherwise the reader would be left positioned on the value.
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$id(null);
                }
            } else if (nextName.equals("name")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$name(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$name(null);
                }
            } else if (nextName.equals("firstname")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$firstname(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$firstname(null);
                }
            } else if (nextName.equals("lastname")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$lastname(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$lastname(null);
                }
            } else if (nextName.equals("email")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$email(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$email(null);
                }
            } else if (nextName.equals("phoneNo")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$phoneNo(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$phoneNo(null);
                }
            } else if (nextName.equals("profileImg")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$profileImg(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$profileImg(null);
                }
            } else if (nextName.equals("associatedUsersList")) {
                // The list is read in full from the stream and then assigned; on an unmanaged
                // object that assignment just stores it in the field.
                proxyInterface.realmSet$associatedUsersList(ProxyUtils.createRealmListWithJsonStream(String.class, jsonReader));
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Returns the managed copy, not the parsed object, so callers must use the return value
        // for live access.
        return realm.copyToRealm(assignedTo);
    }

    /**
     * Sets the thread-local context, constructs the proxy so injection picks up that Realm and
     * Row, then clears the context; default values are refused and no fields are excluded, because
     * the row already exists.
     */
    private static com_garlero_riseliving_models_common_user_AssignedToRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(AssignedTo.class), false, Collections.emptyList());
        com_garlero_riseliving_models_common_user_AssignedToRealmProxy proxy = new com_garlero_riseliving_models_common_user_AssignedToRealmProxy();
        // Clearing afterwards stops a later construction on this thread from picking up this row.
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * Returns a managed object for assignedTo: a proxy already in a Realm at the same path is
     * returned unchanged, an object already copied in this operation is returned from the map, and
     * anything else is copied.
     */
    public static AssignedTo copyOrUpdate(Realm realm, AssignedToColumnInfo assignedToColumnInfo, AssignedTo assignedTo, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (assignedTo instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) assignedTo;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are rejected before the path check, even if
                // they belong to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only an exact path match counts as the same Realm; a proxy from a different file
                // falls through and is copied as a new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return assignedTo;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map is shared across one copy operation, so an object reached twice becomes one row.
        RealmObjectProxy cachedProxy = map.get(assignedTo);
        return cachedProxy != null ? (AssignedTo) cachedProxy : copy(realm, assignedToColumnInfo, assignedTo, update, map, set);
    }

    /**
     * Stages every field in an OsObjectBuilder and creates the row in one call, then records the
     * new proxy in the map so later references to the same source reuse it.
     */
    public static AssignedTo copy(Realm realm, AssignedToColumnInfo assignedToColumnInfo, AssignedTo assignedTo, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(assignedTo);
        if (realmObjectProxy != null) {
            return (AssignedTo) realmObjectProxy;
        }
        com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface) assignedTo;
        Table table = realm.getTable(AssignedTo.class);
        // maxColumnIndexValue sizes the builder, and the import flags are passed on unchanged.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, assignedToColumnInfo.maxColumnIndexValue, set);
        osObjectBuilder.addString(assignedToColumnInfo.idIndex, proxyInterface.realmGet$id());
        osObjectBuilder.addString(assignedToColumnInfo.nameIndex, proxyInterface.realmGet$name());
        osObjectBuilder.addString(assignedToColumnInfo.firstnameIndex, proxyInterface.realmGet$firstname());
        osObjectBuilder.addString(assignedToColumnInfo.lastnameIndex, proxyInterface.realmGet$lastname());
        osObjectBuilder.addString(assignedToColumnInfo.emailIndex, proxyInterface.realmGet$email());
        osObjectBuilder.addString(assignedToColumnInfo.phoneNoIndex, proxyInterface.realmGet$phoneNo());
        osObjectBuilder.addString(assignedToColumnInfo.profileImgIndex, proxyInterface.realmGet$profileImg());
        // The list is read from the source object and staged as values, so later changes to the
        // source list do not reach the new row.
        osObjectBuilder.addStringList(assignedToColumnInfo.associatedUsersListIndex, proxyInterface.realmGet$associatedUsersList());
        com_garlero_riseliving_models_common_user_AssignedToRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(assignedTo, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Writes an object straight into the table and returns its row index; an object already
     * managed by a Realm at the same path returns its existing index without any write.
     */
    public static long insert(Realm realm, AssignedTo assignedTo, Map<RealmModel, Long> map) {
        if ((assignedTo instanceof RealmObjectProxy) && ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AssignedTo.class);
        long nativePtr = table.getNativePtr();
        AssignedToColumnInfo assignedToColumnInfo = (AssignedToColumnInfo) realm.getSchema().getColumnInfo(AssignedTo.class);
        long createRow = OsObject.createRow(table);
        // Recorded in the map before the columns are filled, so a lookup for this object during
        // the rest of the insert finds the new row.
        map.put(assignedTo, Long.valueOf(createRow));
        com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface) assignedTo;
        String id = proxyInterface.realmGet$id();
        // Null strings are skipped rather than written, leaving those columns as the new row holds
        // them; the false argument marks each write as a normal value, not a default.
        if (id != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.idIndex, createRow, id, false);
        }
        String name = proxyInterface.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.nameIndex, createRow, name, false);
        }
        String firstname = proxyInterface.realmGet$firstname();
        if (firstname != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.firstnameIndex, createRow, firstname, false);
        }
        String lastname = proxyInterface.realmGet$lastname();
        if (lastname != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.lastnameIndex, createRow, lastname, false);
        }
        String email = proxyInterface.realmGet$email();
        if (email != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.emailIndex, createRow, email, false);
        }
        String phoneNo = proxyInterface.realmGet$phoneNo();
        if (phoneNo != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.phoneNoIndex, createRow, phoneNo, false);
        }
        String profileImg = proxyInterface.realmGet$profileImg();
        if (profileImg != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.profileImgIndex, createRow, profileImg, false);
        }
        RealmList<String> associatedUsersList = proxyInterface.realmGet$associatedUsersList();
        // A null list is skipped; otherwise elements are appended in order, null entries included.
        if (associatedUsersList != null) {
            OsList osList = new OsList(table.getUncheckedRow(createRow), assignedToColumnInfo.associatedUsersListIndex);
            Iterator<String> it = associatedUsersList.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.addNull();
                } else {
                    osList.addString(next);
                }
            }
        }
        return createRow;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once, and
     * objects already in the map are skipped, so an object repeated in the iterator yields one
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(AssignedTo.class);
        long nativePtr = table.getNativePtr();
        AssignedToColumnInfo assignedToColumnInfo = (AssignedToColumnInfo) realm.getSchema().getColumnInfo(AssignedTo.class);
        while (it.hasNext()) {
            AssignedTo assignedTo = (AssignedTo) it.next();
            if (!map.containsKey(assignedTo)) {
                // Managed objects from the same Realm path are only recorded with their existing
                // row index; nothing is written for them.
                if ((assignedTo instanceof RealmObjectProxy) && ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(assignedTo, Long.valueOf(((RealmObjectProxy) assignedTo).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(table);
                    map.put(assignedTo, Long.valueOf(createRow));
                    com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface) assignedTo;
                    String id = proxyInterface.realmGet$id();
                    if (id != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.idIndex, createRow, id, false);
                    }
                    String name = proxyInterface.realmGet$name();
                    if (name != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.nameIndex, createRow, name, false);
                    }
                    String firstname = proxyInterface.realmGet$firstname();
                    if (firstname != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.firstnameIndex, createRow, firstname, false);
                    }
                    String lastname = proxyInterface.realmGet$lastname();
                    if (lastname != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.lastnameIndex, createRow, lastname, false);
                    }
                    String email = proxyInterface.realmGet$email();
                    if (email != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.emailIndex, createRow, email, false);
                    }
                    String phoneNo = proxyInterface.realmGet$phoneNo();
                    if (phoneNo != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.phoneNoIndex, createRow, phoneNo, false);
                    }
                    String profileImg = proxyInterface.realmGet$profileImg();
                    if (profileImg != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.profileImgIndex, createRow, profileImg, false);
                    }
                    RealmList<String> associatedUsersList = proxyInterface.realmGet$associatedUsersList();
                    if (associatedUsersList != null) {
                        OsList osList = new OsList(table.getUncheckedRow(createRow), assignedToColumnInfo.associatedUsersListIndex);
                        Iterator<String> listIterator = associatedUsersList.iterator();
                        while (listIterator.hasNext()) {
                            String next = listIterator.next();
                            if (next == null) {
                                osList.addNull();
                            } else {
                                osList.addString(next);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same path as insert, but null strings are written as explicit nulls and the list is cleared
     * before filling, so every column is set from the object; OsObject.createRow runs on every
     * call, so each call for an unmanaged object adds a new row.
     */
    public static long insertOrUpdate(Realm realm, AssignedTo assignedTo, Map<RealmModel, Long> map) {
        if ((assignedTo instanceof RealmObjectProxy) && ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AssignedTo.class);
        long nativePtr = table.getNativePtr();
        AssignedToColumnInfo assignedToColumnInfo = (AssignedToColumnInfo) realm.getSchema().getColumnInfo(AssignedTo.class);
        long createRow = OsObject.createRow(table);
        map.put(assignedTo, Long.valueOf(createRow));
        com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface) assignedTo;
        String id = proxyInterface.realmGet$id();
        if (id != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.idIndex, createRow, id, false);
        } else {
            // Explicit null write instead of skipping the column, unlike insert.
            Table.nativeSetNull(nativePtr, assignedToColumnInfo.idIndex, createRow, false);
        }
        String name = proxyInterface.realmGet$name();
        if (name != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.nameIndex, createRow, name, false);
        } else {
            Table.nativeSetNull(nativePtr, assignedToColumnInfo.nameIndex, createRow, false);
        }
        String firstname = proxyInterface.realmGet$firstname();
        if (firstname != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.firstnameIndex, createRow, firstname, false);
        } else {
            Table.nativeSetNull(nativePtr, assignedToColumnInfo.firstnameIndex, createRow, false);
        }
        String lastname = proxyInterface.realmGet$lastname();
        if (lastname != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.lastnameIndex, createRow, lastname, false);
        } else {
            Table.nativeSetNull(nativePtr, assignedToColumnInfo.lastnameIndex, createRow, false);
        }
        String email = proxyInterface.realmGet$email();
        if (email != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.emailIndex, createRow, email, false);
        } else {
            Table.nativeSetNull(nativePtr, assignedToColumnInfo.emailIndex, createRow, false);
        }
        String phoneNo = proxyInterface.realmGet$phoneNo();
        if (phoneNo != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.phoneNoIndex, createRow, phoneNo, false);
        } else {
            Table.nativeSetNull(nativePtr, assignedToColumnInfo.phoneNoIndex, createRow, false);
        }
        String profileImg = proxyInterface.realmGet$profileImg();
        if (profileImg != null) {
            Table.nativeSetString(nativePtr, assignedToColumnInfo.profileImgIndex, createRow, profileImg, false);
        } else {
            Table.nativeSetNull(nativePtr, assignedToColumnInfo.profileImgIndex, createRow, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(createRow), assignedToColumnInfo.associatedUsersListIndex);
        // Cleared before appending so the stored list matches the object's list exactly; a null
        // list leaves it empty.
        osList.removeAll();
        RealmList<String> associatedUsersList = proxyInterface.realmGet$associatedUsersList();
        if (associatedUsersList != null) {
            Iterator<String> it = associatedUsersList.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.addNull();
                } else {
                    osList.addString(next);
                }
            }
        }
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert:
     * already-mapped objects are ignored and same-Realm managed objects are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(AssignedTo.class);
        long nativePtr = table.getNativePtr();
        AssignedToColumnInfo assignedToColumnInfo = (AssignedToColumnInfo) realm.getSchema().getColumnInfo(AssignedTo.class);
        while (it.hasNext()) {
            AssignedTo assignedTo = (AssignedTo) it.next();
            if (!map.containsKey(assignedTo)) {
                if ((assignedTo instanceof RealmObjectProxy) && ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) assignedTo).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(assignedTo, Long.valueOf(((RealmObjectProxy) assignedTo).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long createRow = OsObject.createRow(table);
                    map.put(assignedTo, Long.valueOf(createRow));
                    com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface) assignedTo;
                    String id = proxyInterface.realmGet$id();
                    if (id != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.idIndex, createRow, id, false);
                    } else {
                        Table.nativeSetNull(nativePtr, assignedToColumnInfo.idIndex, createRow, false);
                    }
                    String name = proxyInterface.realmGet$name();
                    if (name != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.nameIndex, createRow, name, false);
                    } else {
                        Table.nativeSetNull(nativePtr, assignedToColumnInfo.nameIndex, createRow, false);
                    }
                    String firstname = proxyInterface.realmGet$firstname();
                    if (firstname != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.firstnameIndex, createRow, firstname, false);
                    } else {
                        Table.nativeSetNull(nativePtr, assignedToColumnInfo.firstnameIndex, createRow, false);
                    }
                    String lastname = proxyInterface.realmGet$lastname();
                    if (lastname != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.lastnameIndex, createRow, lastname, false);
                    } else {
                        Table.nativeSetNull(nativePtr, assignedToColumnInfo.lastnameIndex, createRow, false);
                    }
                    String email = proxyInterface.realmGet$email();
                    if (email != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.emailIndex, createRow, email, false);
                    } else {
                        Table.nativeSetNull(nativePtr, assignedToColumnInfo.emailIndex, createRow, false);
                    }
                    String phoneNo = proxyInterface.realmGet$phoneNo();
                    if (phoneNo != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.phoneNoIndex, createRow, phoneNo, false);
                    } else {
                        Table.nativeSetNull(nativePtr, assignedToColumnInfo.phoneNoIndex, createRow, false);
                    }
                    String profileImg = proxyInterface.realmGet$profileImg();
                    if (profileImg != null) {
                        Table.nativeSetString(nativePtr, assignedToColumnInfo.profileImgIndex, createRow, profileImg, false);
                    } else {
                        Table.nativeSetNull(nativePtr, assignedToColumnInfo.profileImgIndex, createRow, false);
                    }
                    OsList osList = new OsList(table.getUncheckedRow(createRow), assignedToColumnInfo.associatedUsersListIndex);
                    osList.removeAll();
                    RealmList<String> associatedUsersList = proxyInterface.realmGet$associatedUsersList();
                    if (associatedUsersList != null) {
                        Iterator<String> listIterator = associatedUsersList.iterator();
                        while (listIterator.hasNext()) {
                            String next = listIterator.next();
                            if (next == null) {
                                osList.addNull();
                            } else {
                                osList.addString(next);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null past maxDepth or for a null input, and uses the map
     * so each source object has one copy per call.
     */
    public static AssignedTo createDetachedCopy(AssignedTo assignedTo, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        AssignedTo detachedCopy;
        // For example, with maxDepth 0 a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || assignedTo == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(assignedTo);
        if (cacheData == null) {
            detachedCopy = new AssignedTo();
            map.put(assignedTo, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else {
            // A copy made at the same or a shallower depth is reused as is; for example, one made
            // at depth 1 is returned unchanged when reached again at depth 2.
            if (currentDepth >= cacheData.minDepth) {
                return (AssignedTo) cacheData.object;
            }
            // Reached when the object is found again at a shallower depth, say first at 2 and now
            // at 1: the same copy is refilled and minDepth drops to 1.
            detachedCopy = (AssignedTo) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface) detachedCopy;
        com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface sourceInterface = (com_garlero_riseliving_models_common_user_AssignedToRealmProxyInterface) assignedTo;
        proxyInterface.realmSet$id(sourceInterface.realmGet$id());
        proxyInterface.realmSet$name(sourceInterface.realmGet$name());
        proxyInterface.realmSet$firstname(sourceInterface.realmGet$firstname());
        proxyInterface.realmSet$lastname(sourceInterface.realmGet$lastname());
        proxyInterface.realmSet$email(sourceInterface.realmGet$email());
        proxyInterface.realmSet$phoneNo(sourceInterface.realmGet$phoneNo());
        proxyInterface.realmSet$profileImg(sourceInterface.realmGet$profileImg());
        // Gives the copy its own new RealmList and then copies the elements into it, so the
        // detached object holds the values rather than a live view of the source list.
        proxyInterface.realmSet$associatedUsersList(new RealmList<>());
        proxyInterface.realmGet$associatedUsersList().addAll(sourceInterface.realmGet$associatedUsersList());
        return detachedCopy;
    }

    @Override // java.lang.Object
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("AssignedTo = proxy[");
        sb.append("{id:");
        // Each getter is called twice here, once for the null check and once for the value.
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{firstname:");
        sb.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{lastname:");
        sb.append(realmGet$lastname() != null ? realmGet$lastname() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{email:");
        sb.append(realmGet$email() != null ? realmGet$email() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{phoneNo:");
        sb.append(realmGet$phoneNo() != null ? realmGet$phoneNo() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{profileImg:");
        sb.append(realmGet$profileImg() != null ? realmGet$profileImg() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{associatedUsersList:");
        sb.append("RealmList<String>[");
        sb.append(realmGet$associatedUsersList().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // 527 is 17 times 31; the row index is folded to an int as Long.hashCode does, so index 5
        // contributes 5, and an index with high bits set also mixes those bits in.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so an unmanaged AssignedTo is never equal to a
        // proxy.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_common_user_AssignedToRealmProxy other = (com_garlero_riseliving_models_common_user_AssignedToRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one not as different.
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison for the table names.
        if (name != null) {
            if (!name.equals(otherName)) {
                return false;
            }
        } else if (otherName != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }

    /**
     * Returns the model's name without the package prefix, the same string used for the table in
     * the schema.
     */
    public static String getSimpleClassName() {
        return "AssignedTo";
    }

    /**
     * INTERNAL_CLASS_NAME must match the name given to the schema builder and to the column lookup
     * in AssignedToColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssignedTo";
    }
}
