/*
 * Stores Device rows in a Room database and reads them back together with the Feature rows whose
 * `device` column points at them. Writes go through an insert-or-ignore adapter, an
 * update-or-abort adapter matched on id, or a delete statement, and each write runs in its own
 * transaction. Every read follows the same path. It selects from `device` and collects the
 * distinct ids into a LongSparseArray with an empty list per id. fillFeatures then queries
 * `Feature` for those ids in batches and appends into the lists. Finally the cursor is rewound and
 * each row becomes a Device wrapped with its list. One EnumConverters instance is shared by the
 * bind and read code to turn the category and trigger tags into text and back.
 */
package com.sollarix.core.repository.device;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.EnumConverters;
import com.sollarix.core.model.device.Device;
import com.sollarix.core.model.device.DeviceCategory;
import com.sollarix.core.model.device.DeviceWithFeatures;
import com.sollarix.core.model.feature.Feature;

import com.sollarix.core.repository.device.DeviceDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DeviceDao whose queries all run against the RoomDatabase passed to the constructor; it
 * keeps no cached rows, only prepared statements and the converter instance.
 */
public final class RoomDeviceRepository extends DeviceDao {

    /**
     * Reports an empty list, so the database is asked to supply no converter instances for this
     * class; the converters it needs are created directly in the field below.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Shared by the insert and update binders and by every read path, so a change to how
     * categories or trigger tags are written as text must stay matched by the reading side in the
     * same object.
     */
    private final EnumConverters converters = new EnumConverters();
    /**
     * Every statement, query and transaction in this class goes through this one database object.
     */
    private final RoomDatabase database;
    /**
     * Binds a Device into an INSERT OR IGNORE statement; insertDevice and insertDevices are its
     * only users.
     */
    private final EntityInsertionAdapter<Device> insertionAdapter;
    /**
     * Binds a Device into an UPDATE OR ABORT statement whose WHERE clause matches on the device's
     * own id.
     */
    private final EntityDeletionOrUpdateAdapter<Device> updateAdapter;

    /**
     * Holds the parameterless delete so that one compiled statement can be acquired and released
     * on each deleteAll call.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only defines the SQL text and how each Device field is bound; no SQL runs until one of the
     * methods below is called.
     */
    public RoomDeviceRepository(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<Device>(database) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that breaks a constraint is skipped instead of replacing
                // the stored row, and the id reported for that skipped insert is -1 rather than an
                // existing id.
                return "INSERT OR IGNORE INTO `Device` (" +
                        "`id`,`room`,`name`,`active`,`icon`,`category`,`movable`,`triggerTags`,`thirdPartyUrl`)"
                        + " VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Device value) {
                // Parameter positions 1 to 9 follow the column order in createQuery, so adding or
                // reordering a column means changing both places and the update binder as well.
                statement.bindLong(1, value.getId());
                // A null room is written as SQL NULL; the read code turns NULL back into a null
                // Long.
                if (value.getRoom() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getRoom());
                }

                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }

                // SQLite has no boolean type, so active is stored as 1 or 0; the reader treats any
                // non-zero value as true.
                statement.bindLong(4, value.getActive() ? 1L : 0L);

                if (value.getIcon() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getIcon());
                }

                // The category is stored as text; when the converter yields null the column gets
                // NULL instead of a string.
                final String _tmp = converters.deviceCategoryToString(value.getCategory());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }

                statement.bindLong(7, value.getMovable() ? 1L : 0L);
                // The trigger tag list is packed into one text value by joinLongList and unpacked
                // on read by splitLongList, so these two converters must stay inverse of each
                // other.
                final String _tmp_1 = converters.joinLongList(value.getTriggerTags());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }

                if (value.getThirdPartyUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getThirdPartyUrl());
                }

            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<Device>(database) {
            @Override
            public String createQuery() {
                // The id is set to the same value that the WHERE clause matches, so a device with
                // no stored row changes nothing, and with OR ABORT a constraint failure throws
                // instead of being skipped.
                return "UPDATE OR ABORT `Device` SET `id` = ?,`room` = ?,`name` = ?,`active` " +
                        "= ?,`icon` = ?,`category` = ?,`movable` = ?,`triggerTags` = ?,`thirdPartyUrl` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Device value) {
                // Parameters 1 to 9 are bound exactly as in the insert binder and must stay in
                // step with it whenever a column changes.
                statement.bindLong(1, value.getId());
                if (value.getRoom() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getRoom());
                }

                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }

                statement.bindLong(4, value.getActive() ? 1L : 0L);

                if (value.getIcon() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getIcon());
                }

                final String _tmp = converters.deviceCategoryToString(value.getCategory());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }

                statement.bindLong(7, value.getMovable() ? 1L : 0L);
                final String _tmp_1 = converters.joinLongList(value.getTriggerTags());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }

                if (value.getThirdPartyUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getThirdPartyUrl());
                }

                // Parameter 10 is the WHERE id, which picks the row to overwrite; it is the same
                // id written into parameter 1.
                statement.bindLong(10, value.getId());
            }
        };
        // The statement takes no parameters, so one compiled instance can be reused by every
        // deleteAll call.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so this lower-case name
                // reaches the same `Device` table used by the adapters.
                final String query = "DELETE FROM device";
                return query;
            }
        };
    }

    /**
     * Keys of _map are device ids and values are the lists to append into; callers must put a list
     * in for every key first, and feature rows are only appended, never cleared, so a list keeps
     * whatever it held before.
     */
    private void fillFeatures(LongSparseArray<ArrayList<Feature>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split into batches that fit within SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Example: if the limit were 999, a map of 2,100 keys would be queried as batches of
            // 999, 999 and 102 through recursive calls, each of which takes the direct path below.
            LongSparseArray<ArrayList<Feature>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map holds the caller's own list objects, so filling a batch fills the
                // caller's lists; no results need to be copied back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // As soon as a batch reaches the limit it is queried, and a fresh map is started
                // for the next keys.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillFeatures(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Queries whatever is left after the last full batch; when the key count is an exact
            // multiple of the limit, this branch is skipped.
            if (_tmpIndex > 0) {
                fillFeatures(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects every Feature whose device column holds one of the keys; the columns listed here
        // must match the index lookups and the Feature constructor below.
        _stringBuilder.append("SELECT `id`,`physical`,`device`,`value`,`valuePending`,`values`,`featureTypeName`,`eventTypeName`,`featureTypeSettable`,`isLight` FROM `Feature` WHERE `device` IN (");
        final int _inputSize = _map.size();
        // Appends one question mark per key, comma-separated; for 3 keys the clause reads IN
        // (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one bound argument per key and nothing else, which keeps the count at or below
        // the batch limit checked above.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in array order starting at position 1; any order works because IN only
        // tests membership.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // If the result somehow lacks a device column the method returns without adding
            // anything, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "device");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhysical = CursorUtil.getColumnIndexOrThrow(_cursor, "physical");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfValuePending = CursorUtil.getColumnIndexOrThrow(_cursor, "valuePending");
            final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
            final int _cursorIndexOfFeatureTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeName");
            final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
            final int _cursorIndexOfFeatureTypeSettable = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypeSettable");
            final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "isLight");
            // Each Feature row is routed to its device's list by the value of its device column,
            // so one device can collect many features.
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                ArrayList<Feature> _tmpRelation = _map.get(_tmpKey);
                // Rows whose device value is not a key in this map are skipped instead of creating
                // a new entry.
                if (_tmpRelation != null) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final Long _tmpPhysical;
                    if (_cursor.isNull(_cursorIndexOfPhysical)) {
                        _tmpPhysical = null;
                    } else {
                        _tmpPhysical = _cursor.getLong(_cursorIndexOfPhysical);
                    }
                    final Long _tmpDevice;
                    if (_cursor.isNull(_cursorIndexOfDevice)) {
                        _tmpDevice = null;
                    } else {
                        _tmpDevice = _cursor.getLong(_cursorIndexOfDevice);
                    }
                    final Float _tmpValue;
                    if (_cursor.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                    }
                    final boolean _tmpValuePending;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfValuePending);
                    _tmpValuePending = _tmp != 0;
                    final String _tmpValues;
                    if (_cursor.isNull(_cursorIndexOfValues)) {
                        _tmpValues = null;
                    } else {
                        _tmpValues = _cursor.getString(_cursorIndexOfValues);
                    }
                    final String _tmpFeatureTypeName;
                    if (_cursor.isNull(_cursorIndexOfFeatureTypeName)) {
                        _tmpFeatureTypeName = null;
                    } else {
                        _tmpFeatureTypeName = _cursor.getString(_cursorIndexOfFeatureTypeName);
                    }
                    final String _tmpEventTypeName;
                    if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
                        _tmpEventTypeName = null;
                    } else {
                        _tmpEventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
                    }
                    // featureTypeSettable keeps three states: NULL becomes a null Boolean, while 0
                    // and non-zero become false and true.
                    final Boolean _tmpFeatureTypeSettable;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfFeatureTypeSettable)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFeatureTypeSettable);
                    }
                    if (_tmp_1 == null) {
                        _tmpFeatureTypeSettable = null;
                    } else {
                        _tmpFeatureTypeSettable = _tmp_1 != 0;
                    }
                    final boolean _tmpIsLight;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsLight);
                    _tmpIsLight = _tmp_2 != 0;
                    // Arguments follow the Feature constructor's order, which differs from nothing
                    // else here but must track any reordering of that constructor.
                    _tmpRelation.add(new Feature(_tmpId, _tmpPhysical, _tmpDevice, _tmpValue, _tmpValuePending, _tmpValues, _tmpFeatureTypeName, _tmpEventTypeName, _tmpFeatureTypeSettable, _tmpIsLight));
                }
            }
        } finally {
            // Closed in finally, so the cursor is released even when a column lookup throws or the
            // early return is taken.
            _cursor.close();
        }
    }

    /**
     * Returns the row id reported for the insert, or -1 when INSERT OR IGNORE skipped the row; an
     * exception leaves the transaction unmarked, so endTransaction rolls it back.
     */
    @Override
    public long insertDevice(Device device) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long _result = insertionAdapter.insertAndReturnId(device);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns LiveData that re-runs the query whenever the Feature or device tables are
     * invalidated; the bound statement is built once here and reused by every re-run.
     */
    @Override
    public LiveData<DeviceWithFeatures> observeDevice(final long id) {
        // SELECT * is read by column name through getColumnIndexOrThrow, so a missing column
        // throws instead of returning wrong data.
        final String _sql = "SELECT * FROM device WHERE id = ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Both tables are listed because the result depends on each of them: a change to a
        // device's features must refresh the value as well as a change to the device itself.
        return database.getInvalidationTracker().createLiveData(new String[]{"Feature", "device"}, true, new Callable<DeviceWithFeatures>() {
            @Override
            public DeviceWithFeatures call() throws Exception {
                // The device row and its features are read inside one transaction, so both come
                // from the same database state even if a writer runs between the two queries.
                database.beginTransaction();
                try {
                    final DeviceWithFeatures _result;
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        final int _cursorIndexOfMovable = CursorUtil.getColumnIndexOrThrow(_cursor, "movable");
                        final int _cursorIndexOfTriggerTags = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTags");
                        final int _cursorIndexOfThirdPartyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyUrl");
                        // First pass over the cursor only collects distinct device ids, so that
                        // all features can be fetched by fillFeatures before any Device is built.
                        final LongSparseArray<ArrayList<Feature>> _collectionFeatures = new LongSparseArray<ArrayList<Feature>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<Feature> _tmpFeaturesCollection = _collectionFeatures.get(_tmpKey);
                            if (_tmpFeaturesCollection == null) {
                                _tmpFeaturesCollection = new ArrayList<Feature>();
                                _collectionFeatures.put(_tmpKey, _tmpFeaturesCollection);
                            }
                        }
                        // Moves back to before the first row; without this the next read would
                        // find the cursor already past the end.
                        _cursor.moveToPosition(-1);
                        fillFeatures(_collectionFeatures);
                        // Only the first row is used; an empty result yields a null value, which
                        // observers receive as null.
                        if (_cursor.moveToFirst()) {
                            final Device _tmpDevice;
                            // When every column is NULL the wrapper is built with a null Device
                            // instead of one built from empty fields.
                            if ( (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoom) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfMovable) && _cursor.isNull(_cursorIndexOfTriggerTags) && _cursor.isNull(_cursorIndexOfThirdPartyUrl)) ) {
                                _tmpDevice = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final Long _tmpRoom;
                                if (_cursor.isNull(_cursorIndexOfRoom)) {
                                    _tmpRoom = null;
                                } else {
                                    _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final boolean _tmpActive;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfActive);
                                _tmpActive = _tmp != 0;
                                final String _tmpIcon;
                                if (_cursor.isNull(_cursorIndexOfIcon)) {
                                    _tmpIcon = null;
                                } else {
                                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                                }
                                final DeviceCategory _tmpCategory;
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfCategory)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
                                }
                                // The stored category text, or null, is passed through the
                                // converter, so any mapping of unknown or null text is decided
                                // there.
                                _tmpCategory = converters.deviceCategoryFromString(_tmp_1);
                                final boolean _tmpMovable;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfMovable);
                                _tmpMovable = _tmp_2 != 0;
                                final List<String> _tmpTriggerTags;
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfTriggerTags)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfTriggerTags);
                                }
                                _tmpTriggerTags = converters.splitLongList(_tmp_3);
                                final String _tmpThirdPartyUrl;
                                if (_cursor.isNull(_cursorIndexOfThirdPartyUrl)) {
                                    _tmpThirdPartyUrl = null;
                                } else {
                                    _tmpThirdPartyUrl = _cursor.getString(_cursorIndexOfThirdPartyUrl);
                                }
                                _tmpDevice = new Device(_tmpId,_tmpRoom,_tmpName,_tmpActive,_tmpIcon,_tmpCategory,_tmpMovable,_tmpTriggerTags,_tmpThirdPartyUrl);
                            }
                            // A device with no features has an empty list from the first pass, and
                            // the fallback to a new list ensures features is never null.
                            ArrayList<Feature> _tmpFeaturesCollection_1 = _collectionFeatures.get(_cursor.getLong(_cursorIndexOfId));
                            if (_tmpFeaturesCollection_1 == null) {
                                _tmpFeaturesCollection_1 = new ArrayList<Feature>();
                            }
                            _result = new DeviceWithFeatures(_tmpDevice);
                            _result.features = _tmpFeaturesCollection_1;
                        } else {
                            _result = null;
                        }
                        // Nothing is written here; marking success simply lets endTransaction
                        // commit the read-only transaction instead of rolling it back.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The shared statement is handed back to the RoomSQLiteQuery pool only when this
            // callable is finalized, because every re-run of the LiveData query needs it bound.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * All devices are inserted in one transaction, so a thrown error rolls back the whole batch;
     * the returned ids follow the input order, with -1 for each skipped row.
     */
    @Override
    public List<Long> insertDevices(List<? extends Device> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The shared statement is acquired before the transaction and released in the finally block
     * after endTransaction, so it is returned even when the delete throws.
     */
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Deletes every device in roomId whose id is not in keepDevices. Example: roomId 5 and
     * keepDevices [1, 2] give DELETE FROM device WHERE room = ? AND id NOT IN (?,?) bound to 5, 1,
     * 2. A null entry makes NOT IN unknown for every row, so nothing is deleted, while an empty
     * list gives NOT IN (), which SQLite accepts and which removes all the room's devices.
     */
    @Override
    public void deleteRoomDevicesExcept(long roomId, List<Long> keepDevices) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM device WHERE room = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id NOT IN (");
        final int _inputSize = keepDevices.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call rather than shared, because the number of placeholders depends on
        // the size of keepDevices.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, roomId);
        // Position 1 holds the room id, so the kept ids start at position 2.
        _argIndex = 2;
        for (Long _item : keepDevices) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same read path as observeDevice, but run once on the calling thread; returns null when no
     * row has this id, and the statement is released in finally because it is not reused.
     */
    @Override
    public DeviceWithFeatures getDeviceWithFeatures(long id) {
        final String _sql = "SELECT * FROM device WHERE id = ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final DeviceWithFeatures _result;
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                final int _cursorIndexOfMovable = CursorUtil.getColumnIndexOrThrow(_cursor, "movable");
                final int _cursorIndexOfTriggerTags = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTags");
                final int _cursorIndexOfThirdPartyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyUrl");
                final LongSparseArray<ArrayList<Feature>> _collectionFeatures = new LongSparseArray<ArrayList<Feature>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<Feature> _tmpFeaturesCollection = _collectionFeatures.get(_tmpKey);
                    if (_tmpFeaturesCollection == null) {
                        _tmpFeaturesCollection = new ArrayList<Feature>();
                        _collectionFeatures.put(_tmpKey, _tmpFeaturesCollection);
                    }
                }
                _cursor.moveToPosition(-1);
                fillFeatures(_collectionFeatures);
                if (_cursor.moveToFirst()) {
                    final Device _tmpDevice;
                    if ( (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoom) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfMovable) && _cursor.isNull(_cursorIndexOfTriggerTags) && _cursor.isNull(_cursorIndexOfThirdPartyUrl)) ) {
                        _tmpDevice = null;
                    } else {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Long _tmpRoom;
                        if (_cursor.isNull(_cursorIndexOfRoom)) {
                            _tmpRoom = null;
                        } else {
                            _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp != 0;
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final DeviceCategory _tmpCategory;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _tmpCategory = converters.deviceCategoryFromString(_tmp_1);
                        final boolean _tmpMovable;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfMovable);
                        _tmpMovable = _tmp_2 != 0;
                        final List<String> _tmpTriggerTags;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTriggerTags)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfTriggerTags);
                        }
                        _tmpTriggerTags = converters.splitLongList(_tmp_3);
                        final String _tmpThirdPartyUrl;
                        if (_cursor.isNull(_cursorIndexOfThirdPartyUrl)) {
                            _tmpThirdPartyUrl = null;
                        } else {
                            _tmpThirdPartyUrl = _cursor.getString(_cursorIndexOfThirdPartyUrl);
                        }
                        _tmpDevice = new Device(_tmpId,_tmpRoom,_tmpName,_tmpActive,_tmpIcon,_tmpCategory,_tmpMovable,_tmpTriggerTags,_tmpThirdPartyUrl);
                    }
                    ArrayList<Feature> _tmpFeaturesCollection_1 = _collectionFeatures.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpFeaturesCollection_1 == null) {
                        _tmpFeaturesCollection_1 = new ArrayList<Feature>();
                    }
                    _result = new DeviceWithFeatures(_tmpDevice);
                    _result.features = _tmpFeaturesCollection_1;
                } else {
                    _result = null;
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps the inherited saveDevice logic in one transaction; transactions begun by the methods
     * it calls nest inside this one, so they are committed or rolled back together.
     */
    @Override
    public void saveDevice(Device device) {
        database.beginTransaction();
        try {
            super.saveDevice(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * A device whose id has no stored row updates nothing and raises no error; the affected row
     * count from handle is discarded.
     */
    @Override
    public void updateDevice(Device device) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(device);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Every device in the list is updated inside a single transaction, so a constraint failure on
     * any one of them rolls back the updates to all the others.
     */
    @Override
    public void updateDevices(List<? extends Device> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns one entry per matching row in cursor order, not in deviceIds order; ids with no row
     * are left out, a repeated id still yields one entry, and a null id is bound as NULL, which
     * matches no row.
     */
    @Override
    public List<DeviceWithFeatures> getDevicesWithFeatures(List<Long> deviceIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM device WHERE id IN (");
        final int _inputSize = deviceIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Each id takes one placeholder; unlike fillFeatures, this list is bound in a single query
        // without batching.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : deviceIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<DeviceWithFeatures> _result;
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                final int _cursorIndexOfMovable = CursorUtil.getColumnIndexOrThrow(_cursor, "movable");
                final int _cursorIndexOfTriggerTags = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTags");
                final int _cursorIndexOfThirdPartyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartyUrl");
                final LongSparseArray<ArrayList<Feature>> _collectionFeatures = new LongSparseArray<ArrayList<Feature>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<Feature> _tmpFeaturesCollection = _collectionFeatures.get(_tmpKey);
                    if (_tmpFeaturesCollection == null) {
                        _tmpFeaturesCollection = new ArrayList<Feature>();
                        _collectionFeatures.put(_tmpKey, _tmpFeaturesCollection);
                    }
                }
                _cursor.moveToPosition(-1);
                fillFeatures(_collectionFeatures);
                // The list is presized to the row count, which is already known after the first
                // pass over the cursor.
                _result = new ArrayList<DeviceWithFeatures>(_cursor.getCount());
                // The second pass starts at the first row because the cursor was moved back to
                // position -1 before fillFeatures ran.
                while(_cursor.moveToNext()) {
                    final DeviceWithFeatures _item_1;
                    final Device _tmpDevice;
                    if ( (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRoom) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfMovable) && _cursor.isNull(_cursorIndexOfTriggerTags) && _cursor.isNull(_cursorIndexOfThirdPartyUrl)) ) {
                        _tmpDevice = null;
                    } else {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final Long _tmpRoom;
                        if (_cursor.isNull(_cursorIndexOfRoom)) {
                            _tmpRoom = null;
                        } else {
                            _tmpRoom = _cursor.getLong(_cursorIndexOfRoom);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp != 0;
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        final DeviceCategory _tmpCategory;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _tmpCategory = converters.deviceCategoryFromString(_tmp_1);
                        final boolean _tmpMovable;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfMovable);
                        _tmpMovable = _tmp_2 != 0;
                        final List<String> _tmpTriggerTags;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTriggerTags)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfTriggerTags);
                        }
                        _tmpTriggerTags = converters.splitLongList(_tmp_3);
                        final String _tmpThirdPartyUrl;
                        if (_cursor.isNull(_cursorIndexOfThirdPartyUrl)) {
                            _tmpThirdPartyUrl = null;
                        } else {
                            _tmpThirdPartyUrl = _cursor.getString(_cursorIndexOfThirdPartyUrl);
                        }
                        _tmpDevice = new Device(_tmpId,_tmpRoom,_tmpName,_tmpActive,_tmpIcon,_tmpCategory,_tmpMovable,_tmpTriggerTags,_tmpThirdPartyUrl);
                    }
                    // Rows with the same id share one features list, because the first pass
                    // created exactly one list per distinct id.
                    ArrayList<Feature> _tmpFeaturesCollection_1 = _collectionFeatures.get(_cursor.getLong(_cursorIndexOfId));
                    if (_tmpFeaturesCollection_1 == null) {
                        _tmpFeaturesCollection_1 = new ArrayList<Feature>();
                    }
                    _item_1 = new DeviceWithFeatures(_tmpDevice);
                    _item_1.features = _tmpFeaturesCollection_1;
                    _result.add(_item_1);
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
