/*
 * Opens and checks the SQLite file behind GeoFenceDatabase and hands out its one DAO.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates the GEO_FENCE table on first
 * open, checks on every open that the table still matches the entity, and hands the open database
 * to the invalidation tracker. createInvalidationTracker lists GEO_FENCE as the only observed
 * table. getGeoFenceDao builds one GeoFenceInfoDao_Impl for this database on first use and returns
 * that same instance afterwards. clearAllTables empties the table off the main thread and then
 * compacts the file.
 */
package co.rallaro.geofence.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of GeoFenceDatabase (schema version 1, one table GEO_FENCE).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoFenceDatabase_Impl extends GeoFenceDatabase {
  // Volatile so the unlocked first read in getGeoFenceDao sees a DAO fully built by another
  // thread, never a half-built one.
  private volatile GeoFenceInfoDao _geoFenceInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after the delegate must equal the one createAllTables writes
    // into room_master_table; RoomOpenHelper compares the stored value with it on later opens to
    // tell whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Any change to this statement must be matched in onValidateSchema, or opening an existing
        // file reports a schema mismatch; underWatch is stored as an INTEGER because SQLite has no
        // boolean type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GEO_FENCE` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `underWatch` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1c0f2a9e3d4b5c8a7f6e5d4c3b2a19')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only GEO_FENCE; createAllTables rewrites the room_master_table row with INSERT OR
        // REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `GEO_FENCE`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is kept before the tracker is set up on it, so later writes to GEO_FENCE can
        // notify observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected table has four non-null columns, with id at primary-key position 1 and no
        // foreign keys or indices; the file's actual layout is read into _existing and compared
        // with this.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(4);
        _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("underWatch", new TableInfo.Column("underWatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("GEO_FENCE", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "GEO_FENCE");
        // On a mismatch, the expected and found descriptions are returned instead of opening the
        // file, e.g. a file whose table lacks the underWatch column fails here.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "GEO_FENCE(co.rallaro.geofence.data.GeoFenceInfo).\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b1c0f2a9e3d4b5c8a7f6e5d4c3b2a19", "1f0e2d3c4b5a69788796a5b4c3d2e1f0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GEO_FENCE");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GEO_FENCE`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failed delete is rolled back and still ends the
      // transaction. The full WAL checkpoint moves the change into the main file before VACUUM
      // shrinks it, and VACUUM is skipped while an outer transaction is still open because SQLite
      // cannot vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(GeoFenceInfoDao.class, GeoFenceInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GeoFenceInfoDao getGeoFenceDao() {
    // Double-checked locking: the fast path reads without the lock, and the second check inside
    // the lock stops two threads from each building a DAO.
    if (_geoFenceInfoDao != null) {
      return _geoFenceInfoDao;
    } else {
      synchronized(this) {
        if(_geoFenceInfoDao == null) {
          _geoFenceInfoDao = new GeoFenceInfoDao_Impl(this);
        }
        return _geoFenceInfoDao;
      }
    }
  }
}
