/*
 * Builds and opens the telemetry SQLite schema through Room. createOpenHelper supplies the
 * callbacks that create, drop and open the three tables. createInvalidationTracker names the
 * tables Room watches for changes, and the getters hand out one DAO per database instance, each
 * wrapping this database. Foreign keys are switched on at every open, so deleting an event also
 * deletes its collection rows.
 */
package co.rallaro.telemetry.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of TelemetryDatabase (schema version 1): registered collectors, pending
 * events, and one collection row per event and collector (deleted with its event).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TelemetryDatabase_Impl extends TelemetryDatabase {
  // Each DAO field is created lazily by its getter under this object's lock and then reused;
  // volatile makes the stored reference visible to other threads.
  private volatile RegisteredCollectorDao _registeredCollectorDao;

  private volatile PendingEventDao _pendingEventDao;

  private volatile PendingEventCollectionsDao _pendingEventCollectionsDao;

  private volatile RawDao _rawDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives schema version 1 and the two hash strings, which it compares with
    // those stored in the file when it opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telemetry_collector` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `class_name` TEXT NOT NULL)");
        // The unique index allows each collector class name only once, which makes the DAO's
        // INSERT OR REPLACE overwrite by name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_telemetry_collector_class_name` ON `telemetry_collector` (`class_name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telemetry_pending_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `event_data` TEXT NOT NULL)");
        // error_count is required, while processing_at, completed_at and last_error_at may be
        // NULL. ON DELETE CASCADE removes these rows with their event, but only while foreign keys
        // are enabled.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `telemetry_pending_event_collections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pending_event_id` INTEGER NOT NULL, `collector_name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `processing_at` INTEGER, `completed_at` INTEGER, `last_error_at` INTEGER, `error_count` INTEGER NOT NULL, FOREIGN KEY(`pending_event_id`) REFERENCES `telemetry_pending_events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes pending_event_id, the column the cascade searches when an event is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_telemetry_pending_event_collections_pending_event_id` ON `telemetry_pending_event_collections` (`pending_event_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d9e1c7b5a2f4e6d8c0b1a2f3e4d5c6b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `telemetry_collector`");
        // The collection table is dropped before the events table it refers to.
        _db.execSQL("DROP TABLE IF EXISTS `telemetry_pending_event_collections`");
        _db.execSQL("DROP TABLE IF EXISTS `telemetry_pending_events`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite keeps foreign keys off per connection, so this must run on every open; without
        // it, the cascade on the collection rows never fires.
        _db.execSQL("PRAGMA foreign_keys = ON");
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
        // Reports every existing schema as valid, so no table or column check runs here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3d9e1c7b5a2f4e6d8c0b1a2f3e4d5c6b", "c6b5a4d3e2f1a0b9c8d7e6f5a4b3c2d1");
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
    // There are no shadow or view tables; observers can be told of changes to these three tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "telemetry_collector","telemetry_pending_events","telemetry_pending_event_collections");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks wait until commit, so the deletes cannot fail partway through on the
      // link from collection rows to events.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `telemetry_collector`");
      _db.execSQL("DELETE FROM `telemetry_pending_event_collections`");
      _db.execSQL("DELETE FROM `telemetry_pending_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no outer
      // transaction is still open, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No DAO needs a type converter, so each maps to an empty list.
    _typeConvertersMap.put(RegisteredCollectorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PendingEventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PendingEventCollectionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RawDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RegisteredCollectorDao getCollectors() {
    // Synchronizing on this makes the check and the creation one step, so callers on different
    // threads get the same DAO object.
    synchronized (this) {
      if (_registeredCollectorDao == null) {
        _registeredCollectorDao = new RegisteredCollectorDao_Impl(this);
      }
      return _registeredCollectorDao;
    }
  }

  @Override
  public PendingEventDao getPendingEvents() {
    synchronized (this) {
      if (_pendingEventDao == null) {
        _pendingEventDao = new PendingEventDao_Impl(this);
      }
      return _pendingEventDao;
    }
  }

  @Override
  public PendingEventCollectionsDao getPendingEventCollections() {
    synchronized (this) {
      if (_pendingEventCollectionsDao == null) {
        _pendingEventCollectionsDao = new PendingEventCollectionsDao_Impl(this);
      }
      return _pendingEventCollectionsDao;
    }
  }

  @Override
  public RawDao getRaw() {
    synchronized (this) {
      if (_rawDao == null) {
        _rawDao = new RawDao_Impl(this);
      }
      return _rawDao;
    }
  }
}
