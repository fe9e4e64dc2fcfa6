/*
 * Implements the abstract SollarixDatabase on Room: it defines the SQLite schema of 32 tables,
 * checks an existing file against that schema when it opens, and hands out one lazily built DAO
 * object per DAO type, each constructed with this database as its only argument. Opening runs
 * through createOpenHelper, whose delegate creates, drops, validates and configures the file.
 * createInvalidationTracker lists the same tables so observers can be told when they change. Every
 * DAO getter uses a volatile field and a lock shared by all of them, so the first caller builds
 * the instance and later callers reuse it without locking. getRequiredTypeConverters pairs each
 * DAO type with the converters of the class its getter builds, and clearAllTables empties every
 * table in one transaction before compacting the file. The table list is repeated in
 * createAllTables, dropAllTables, clearAllTables, createInvalidationTracker and onValidateSchema,
 * so a table change has to be made in all five places.
 */
package com.sollarix.core.repository.db;

import app.dao.accessoption.BuildingAccessOptionDao;
import app.dao.accessoption.BuildingAccessOptionDaoImpl;
import app.dao.accessoption.VirtualKeyAccessOptionDao;
import app.dao.accessoption.VirtualKeyAccessOptionDaoImpl;
import account.AccountDao;
import app.action.RoutineActionDao;
import app.action.RoutineActionDaoImpl;
import app.action.SceneActionDao;
import app.action.SceneActionDaoImpl;
import alexa.residentlink.AlexaResidentLinkDao;
import alexa.residentlink.AlexaResidentLinkDaoImpl;
import app.assortment.AssortmentDao;
import app.assortment.AssortmentDaoImpl;
import app.building.BuildingDao;
import com.sollarix.core.repository.account.AccountDaoImpl;
import com.sollarix.core.repository.auth.AuthPairDao;
import com.sollarix.core.repository.auth.AuthPairDaoImpl;
import com.sollarix.core.repository.building.BuildingDaoImpl;
import com.sollarix.core.repository.device.RoomDeviceRepository;
import com.sollarix.core.repository.eventtype.EventTypeDaoImpl;
import com.sollarix.core.repository.feature.FeatureDao;
import com.sollarix.core.repository.feature.FeatureDaoImpl;
import com.sollarix.core.repository.guest.GuestDaoImpl;
import com.sollarix.core.repository.notification.NotificationDaoImpl;
import com.sollarix.core.repository.routine.RecentRoutineDaoImpl;
import com.sollarix.core.repository.routine.RoutineDao_Impl;
import com.sollarix.core.repository.room.RoomDaoImpl;
import com.sollarix.core.repository.scene.SceneDao;
import com.sollarix.core.repository.unit.UnitDaoImpl;
import com.sollarix.core.repository.device.DeviceDao;
import app.doorcode.DoorCodeDetailDao;
import app.doorcode.DoorCodeDetailDaoImpl;
import eventtype.EventTypeDao;
import app.guest.GuestDao;
import hub.HubDao;
import hub.HubDaoImpl;
import integration.IntegrationDao;
import integration.IntegrationDaoImpl;
import notification.NotificationDao;
import notification.NotificationPreferenceDao;
import notification.NotificationPreferenceDaoImpl;
import oauth.OAuthDao;
import oauth.OAuthDaoImpl;
import recent.RecentDao;
import recent.RecentDaoImpl;
import residency.ResidencyDao;
import residency.ResidencyDaoImpl;
import app.retention.RetentionPeriodDao;
import app.retention.RetentionPeriodDaoImpl;
import app.retention.UnitDataRetentionDao;
import app.retention.UnitDataRetentionDaoImpl;
import app.room.RoomDao;
import app.base.RecentRoutineDao;
import app.base.RoutineDao;
import app.saltosvn.SaltoSvnMobileKeyDao;
import app.saltosvn.SaltoSvnMobileKeyDaoImpl;
import app.dao.BaseDao;
import app.trigger.FeatureTypeTriggerDao;
import app.trigger.FeatureTypeTriggerDaoImpl;
import app.trigger.RoutineTriggerDao;
import app.trigger.TriggerDaoImpl;
import app.dao2.UnitWithHubsDao;
import app.virtualkey.VirtualKeyDao;
import app.virtualkey.VirtualKeyDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The warning suppression covers the whole class, including the raw generic maps built below; it
 * has no effect at runtime. Being final, the class cannot be subclassed further, so DAO creation
 * and schema handling stay exactly as written here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SollarixDatabase_Impl extends SollarixDatabase {
  // Each DAO field is volatile so that a reference written inside its getter's synchronized block
  // is also seen, fully constructed, by threads that read it on the unlocked fast path. Without
  // volatile, a thread could see a non-null reference before the constructor's writes. Each field
  // starts null and is assigned at most once for each database instance.
  private volatile SceneActionDao sceneActionDao;

  // Declared as BaseDao, but sceneDao() stores a SceneDao object here. getRequiredTypeConverters
  // registers SceneDao's converter list under BaseDao.class to match.
  private volatile BaseDao sceneDao;

  // Named unitDao but typed UnitWithHubsDao. unitWithHubsDao() stores a UnitDaoImpl here, and the
  // converter map lists that class's converters under UnitWithHubsDao.class.
  private volatile UnitWithHubsDao unitDao;

  private volatile UnitDataRetentionDao unitDataRetentionDao;

  private volatile VirtualKeyAccessOptionDao virtualKeyAccessOptionDao;

  private volatile VirtualKeyDao virtualKeyDao;

  private volatile AccountDao accountDao;

  private volatile AlexaResidentLinkDao alexaResidentLinkDao;

  private volatile AssortmentDao assortmentDao;

  // Read and written only by authDao(), whose name differs from the field's. It holds an
  // AuthPairDaoImpl once built.
  private volatile AuthPairDao authPairDao;

  private volatile BuildingAccessOptionDao buildingAccessOptionDao;

  private volatile BuildingDao buildingDao;

  private volatile RetentionPeriodDao retentionPeriodDao;

  // Typed DeviceDao and filled by deviceDao() with a RoomDeviceRepository, the same class whose
  // converters are registered under DeviceDao.class.
  private volatile DeviceDao deviceDao;

  private volatile DoorCodeDetailDao doorCodeDetailDao;

  private volatile EventTypeDao eventTypeDao;

  private volatile FeatureDao featureDao;

  private volatile FeatureTypeTriggerDao featureTypeTriggerDao;

  private volatile GuestDao guestDao;

  private volatile IntegrationDao integrationDao;

  private volatile NotificationDao notificationDao;

  private volatile NotificationPreferenceDao notificationPreferenceDao;

  private volatile OAuthDao oAuthDao;

  private volatile HubDao hubDao;

  private volatile RecentDao recentDao;

  private volatile RecentRoutineDao recentRoutineDao;

  private volatile ResidencyDao residencyDao;

  private volatile RoomDao roomDao;

  private volatile RoutineActionDao routineActionDao;

  // Filled by routineDao() with a RoutineDao_Impl. The same class supplies the converter list
  // keyed by RoutineDao.class.
  private volatile RoutineDao routineDao;

  // Filled by routineTriggerDao() with a TriggerDaoImpl, which is also the class asked for
  // converters under RoutineTriggerDao.class.
  private volatile RoutineTriggerDao routineTriggerDao;

  private volatile SaltoSvnMobileKeyDao saltoSvnMobileKeyDao;

  // Returns the single SceneActionDaoImpl tied to this database, creating it on first use with
  // double-checked locking. Every later call, from any thread, gets the same object.
  @Override
  public SceneActionDao sceneActionDao() {
    // Fast path with no lock: once the volatile field is set, a read needs no monitor, which keeps
    // repeated DAO lookups cheap.
    if (sceneActionDao != null) {
      return sceneActionDao;
    } else {
      // The monitor is this database object, which every other DAO getter also locks. Two threads
      // building different DAOs at the same moment therefore wait for each other briefly.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked read and entering the block. Without this second check, two instances could be
        // created and one caller would keep a different object.
        if(sceneActionDao == null) {
          sceneActionDao = new SceneActionDaoImpl(this);
        }
        // Returned while still inside the block, so the caller gets the value that this thread
        // either wrote or saw under the lock.
        return sceneActionDao;
      }
    }
  }

  // Same lazy pattern as sceneActionDao(), but the object built is a SceneDao returned as BaseDao.
  // Callers see only BaseDao's methods unless they cast.
  @Override
  public BaseDao sceneDao() {
    if (sceneDao != null) {
      return sceneDao;
    } else {
      synchronized(this) {
        if(sceneDao == null) {
          // A SceneDao is constructed here directly. getRequiredTypeConverters asks SceneDao for
          // its converters so that the two stay paired.
          sceneDao = new SceneDao(this);
        }
        return sceneDao;
      }
    }
  }

  // Builds one UnitDaoImpl lazily and returns it as UnitWithHubsDao. The backing field is unitDao,
  // so searching for a field named after this getter finds nothing.
  @Override
  public UnitWithHubsDao unitWithHubsDao() {
    if (unitDao != null) {
      return unitDao;
    } else {
      synchronized(this) {
        if(unitDao == null) {
          unitDao = new UnitDaoImpl(this);
        }
        return unitDao;
      }
    }
  }

  // Builds the single UnitDataRetentionDaoImpl for this database lazily. The UnitDataRetention
  // table carries its own retentionPeriod_ columns and has no foreign key to DataRetentionPeriod,
  // so deleting a period row leaves retention rows unchanged.
  @Override
  public UnitDataRetentionDao unitDataRetentionDao() {
    if (unitDataRetentionDao != null) {
      return unitDataRetentionDao;
    } else {
      synchronized(this) {
        if(unitDataRetentionDao == null) {
          unitDataRetentionDao = new UnitDataRetentionDaoImpl(this);
        }
        return unitDataRetentionDao;
      }
    }
  }

  // Builds one VirtualKeyAccessOptionDaoImpl lazily. As with every getter here, the constructor
  // receives this database instance, and the object is kept for the database's lifetime.
  @Override
  public VirtualKeyAccessOptionDao virtualKeyAccessOptionDao() {
    if (virtualKeyAccessOptionDao != null) {
      return virtualKeyAccessOptionDao;
    } else {
      synchronized(this) {
        if(virtualKeyAccessOptionDao == null) {
          virtualKeyAccessOptionDao = new VirtualKeyAccessOptionDaoImpl(this);
        }
        return virtualKeyAccessOptionDao;
      }
    }
  }

  // Builds one VirtualKeyDaoImpl lazily under the shared lock. The converter map registers
  // VirtualKeyDaoImpl's list under VirtualKeyDao.class, which pairs with this getter.
  @Override
  public VirtualKeyDao virtualKeyDao() {
    if (virtualKeyDao != null) {
      return virtualKeyDao;
    } else {
      synchronized(this) {
        if(virtualKeyDao == null) {
          virtualKeyDao = new VirtualKeyDaoImpl(this);
        }
        return virtualKeyDao;
      }
    }
  }

  // Builds one AccountDaoImpl lazily. The interface comes from the account package and the
  // implementation from com.sollarix.core.repository.account, and both are paired again in
  // getRequiredTypeConverters.
  @Override
  public AccountDao accountDao() {
    if (accountDao != null) {
      return accountDao;
    } else {
      synchronized(this) {
        if(accountDao == null) {
          accountDao = new AccountDaoImpl(this);
        }
        return accountDao;
      }
    }
  }

  // Builds one AlexaResidentLinkDaoImpl lazily and keeps it in alexaResidentLinkDao for later
  // calls.
  @Override
  public AlexaResidentLinkDao alexaResidentLinkDao() {
    if (alexaResidentLinkDao != null) {
      return alexaResidentLinkDao;
    } else {
      synchronized(this) {
        if(alexaResidentLinkDao == null) {
          alexaResidentLinkDao = new AlexaResidentLinkDaoImpl(this);
        }
        return alexaResidentLinkDao;
      }
    }
  }

  // Builds one AssortmentDaoImpl lazily. After the first call returns, later calls skip the lock
  // entirely.
  @Override
  public AssortmentDao assortmentDao() {
    if (assortmentDao != null) {
      return assortmentDao;
    } else {
      synchronized(this) {
        if(assortmentDao == null) {
          assortmentDao = new AssortmentDaoImpl(this);
        }
        return assortmentDao;
      }
    }
  }

  // Deletes every row from all 32 tables inside one transaction, then checkpoints any write-ahead
  // log and vacuums so freed pages go back to the file system. Only rows are removed: the schema,
  // indexes and room_master_table stay. AUTOINCREMENT counters in sqlite_sequence are not reset.
  // For example, if AuthPair last used id 17, the next insert after a clear gets 18.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // emptying every table and vacuuming can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used from API 21 up. On older versions foreign keys are switched
    // off entirely instead, using the branch below.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Starts the transaction through the database's own beginTransaction rather than through
      // _db. This pairs with super.endTransaction in the finally block.
      super.beginTransaction();
      // defer_foreign_keys is set inside the transaction and lasts only until it ends. It
      // postpones constraint checks to commit, when every referencing and referenced table is
      // empty, so no state between two deletes can be rejected.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are emptied in alphabetical order, not parent before child. For example, Account is
      // cleared before Residency and Device before Feature. This works because checks are deferred
      // or disabled above, so a new table only needs its own DELETE added to this list.
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `AlexaForResidentialResidentLink`");
      _db.execSQL("DELETE FROM `Assortment`");
      _db.execSQL("DELETE FROM `AuthPair`");
      _db.execSQL("DELETE FROM `Building`");
      _db.execSQL("DELETE FROM `BuildingAccessOption`");
      _db.execSQL("DELETE FROM `DataRetentionPeriod`");
      _db.execSQL("DELETE FROM `Device`");
      _db.execSQL("DELETE FROM `DoorCodeDetail`");
      _db.execSQL("DELETE FROM `EventType`");
      _db.execSQL("DELETE FROM `Feature`");
      _db.execSQL("DELETE FROM `FeatureTypeTrigger`");
      _db.execSQL("DELETE FROM `Guest`");
      _db.execSQL("DELETE FROM `Hub`");
      _db.execSQL("DELETE FROM `Integration`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `NotificationPreference`");
      _db.execSQL("DELETE FROM `OAuthCredentials`");
      _db.execSQL("DELETE FROM `Recent`");
      _db.execSQL("DELETE FROM `RecentRoutine`");
      _db.execSQL("DELETE FROM `Residency`");
      _db.execSQL("DELETE FROM `Room`");
      _db.execSQL("DELETE FROM `Routine`");
      _db.execSQL("DELETE FROM `RoutineAction`");
      _db.execSQL("DELETE FROM `RoutineTrigger`");
      _db.execSQL("DELETE FROM `SaltoSvnMobileKey`");
      _db.execSQL("DELETE FROM `Scene`");
      _db.execSQL("DELETE FROM `SceneAction`");
      _db.execSQL("DELETE FROM `Unit`");
      _db.execSQL("DELETE FROM `UnitDataRetention`");
      _db.execSQL("DELETE FROM `VirtualKey`");
      _db.execSQL("DELETE FROM `VirtualKeyAccessOption`");
      // Marks success only after all 32 deletes. If any DELETE throws, endTransaction in the
      // finally block rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Turns enforcement back on for older platforms even when a delete failed, so later writes
      // on this connection are checked again.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies logged pages back into the main database file. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction, so it is skipped while an outer transaction is
      // still active, for example when clearAllTables was called inside a caller's transaction. In
      // that case the rows are gone but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker Room uses to tell observers which tables changed. Both maps are empty
  // because no FTS shadow tables and no views are declared here. The table names are the same 32
  // as in createAllTables, and observers can only watch tables named in this list.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","AlexaForResidentialResidentLink","Assortment","AuthPair","Building","BuildingAccessOption","DataRetentionPeriod","Device","DoorCodeDetail","EventType","Feature","FeatureTypeTrigger","Guest","Hub","Integration","Notification","NotificationPreference","OAuthCredentials","Recent","RecentRoutine","Residency","Room","Routine","RoutineAction","RoutineTrigger","SaltoSvnMobileKey","Scene","SceneAction","Unit","UnitDataRetention","VirtualKey","VirtualKeyAccessOption");
  }

  // Connects Room's create, migrate, validate and open steps to a SupportSQLiteOpenHelper. The
  // delegate below carries the schema, RoomOpenHelper checks the identity hash and version, and
  // the factory from the builder's configuration builds the helper around that callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The constructor argument is the schema version the delegate reports. RoomOpenHelper compares
    // it with the version stored in the file to choose between creating, migrating or simply
    // opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(44) {
      // Creates every table and index of the current schema in a new file and records the identity
      // hash in room_master_table. Because each statement uses IF NOT EXISTS, objects that already
      // exist are left alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Account has an INTEGER primary key without AUTOINCREMENT. An id supplied on insert is
        // kept as given, and SQLite may reuse a freed id when none is supplied. Residency rows
        // reference this id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `email` TEXT, `hasPassword` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `phoneNumber` TEXT, `onboardingComplete` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by unitId, which is also a foreign key to Unit. A unit therefore has at most one
        // link row, and deleting or renumbering the unit deletes or updates that row. The
        // linkedResident_ columns repeat Residency's column set but are all nullable, so a link
        // row can exist with no resident recorded.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlexaForResidentialResidentLink` (`unitId` INTEGER NOT NULL, `status` TEXT NOT NULL, `linkUrl` TEXT, `linkedResident_id` INTEGER, `linkedResident_accountId` INTEGER, `linkedResident_unit` INTEGER, `linkedResident_buildingId` INTEGER, `linkedResident_unitName` TEXT, `linkedResident_dateFrom` TEXT, `linkedResident_dateTo` TEXT, `linkedResident_tenant` INTEGER, `linkedResident_unitAdmin` INTEGER, `linkedResident_suspended` INTEGER, `linkedResident_email` TEXT, `linkedResident_firstName` TEXT, `linkedResident_lastName` TEXT, PRIMARY KEY(`unitId`), FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // An index on the child column of a foreign key lets SQLite find referencing rows when a
        // parent is deleted or its id changes, instead of scanning the whole table. Here unitId is
        // already the primary key, yet the index is still declared and is checked by
        // onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AlexaForResidentialResidentLink_unitId` ON `AlexaForResidentialResidentLink` (`unitId`)");
        // The only key is tableId, assigned by AUTOINCREMENT. Two rows may share the same
        // parentId, parentType and entityType, because the schema has no uniqueness constraint on
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assortment` (`parentId` TEXT, `parentType` TEXT, `entityType` TEXT NOT NULL, `sortedIds` TEXT NOT NULL, `children` TEXT, `tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Rows get AUTOINCREMENT ids, so deleting and reinserting does not reuse an old id.
        // username, jwt and refresh are all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthPair` (`username` TEXT NOT NULL, `jwt` TEXT NOT NULL, `refresh` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // No foreign key references Building. Unit's building column and BuildingAccessOption's
        // buildingId are plain integers, so deleting a building leaves its units and access
        // options in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Building` (`id` INTEGER NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `facilityName` TEXT, `unitCount` INTEGER, `timezoneName` TEXT NOT NULL, `temperatureUnits` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // buildingId is required but not checked against Building. VirtualKeyAccessOption declares
        // the same name, description and buildingId columns, plus an accessOptionId that has no
        // foreign key to this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuildingAccessOption` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each period has a required name and a required integer days. The schema places no range
        // limit on days.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataRetentionPeriod` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `days` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room is nullable, and SQLite skips the foreign-key check when the child value is NULL. A
        // device with no room is therefore allowed, while a non-null room must exist in Room once
        // foreign keys are on. Deleting a Room row removes its devices, and through them their
        // Feature and DoorCodeDetail rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `room` INTEGER, `name` TEXT, `active` INTEGER NOT NULL, `icon` TEXT, `category` TEXT, `movable` INTEGER NOT NULL, `triggerTags` TEXT NOT NULL, `thirdPartyUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Device_room` ON `Device` (`room`)");
        // Has two required parents. Removing either the referenced Device or the referenced Unit
        // deletes the row, and changing either parent's id updates it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DoorCodeDetail` (`id` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `pinCode` TEXT, `isCodeSet` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_deviceId` ON `DoorCodeDetail` (`deviceId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_unitId` ON `DoorCodeDetail` (`unitId`)");
        // Nothing ties minValue to maxValue, so a row with minValue 10 and maxValue 5 would be
        // accepted by the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `units` TEXT NOT NULL, `minValue` REAL NOT NULL, `maxValue` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Every identifier is backtick-quoted, which keeps names like values, a SQL keyword, legal
        // as column names. device is nullable in the same way as Device.room, and valuePending and
        // isLight are required while the type-related text columns are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feature` (`id` INTEGER NOT NULL, `physical` INTEGER, `device` INTEGER, `value` REAL, `valuePending` INTEGER NOT NULL, `values` TEXT, `featureTypeName` TEXT, `eventTypeName` TEXT, `featureTypeSettable` INTEGER, `isLight` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`device`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Feature_device` ON `Feature` (`device`)");
        // routine is NOT NULL and a foreign key, so each row must belong to an existing Routine
        // and disappears when that routine is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureTypeTrigger` (`id` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `featureTypeCategory` TEXT NOT NULL, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FeatureTypeTrigger_routine` ON `FeatureTypeTrigger` (`routine`)");
        // hostResidencyId and hostUnitId are required integers but not foreign keys, so removing
        // the host residency or unit keeps the guest. VirtualKey rows, in contrast, cascade from
        // Guest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Guest` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT, `hostResidencyId` INTEGER NOT NULL, `hostUnitId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // unit is required and cascades from Unit, so deleting a unit removes its hubs and
        // renumbering it updates them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hub` (`id` INTEGER NOT NULL, `serialNumber` TEXT NOT NULL, `unit` INTEGER NOT NULL, `online` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`unit`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Hub_unit` ON `Hub` (`unit`)");
        // A standalone table with no foreign keys in either direction. clientId and clientName are
        // required, but clientId is not unique here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Integration` (`id` INTEGER NOT NULL, `clientId` TEXT NOT NULL, `clientName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Standalone table. read, title, body, sentAt and category are all required, and sentAt is
        // stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `sentAt` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // residentId is required but has no foreign key to Residency, so preferences stay after
        // their resident is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationPreference` (`id` INTEGER NOT NULL, `residentId` INTEGER NOT NULL, `notifyType` TEXT NOT NULL, `email` INTEGER NOT NULL, `push` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is the TEXT column clientId, so there is at most one row per client id.
        // All four columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OAuthCredentials` (`accessToken` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `clientId` TEXT NOT NULL, PRIMARY KEY(`clientId`))");
        // buildingId and unitId are both nullable and unchecked, so a row may name neither, one or
        // both. Ids come from AUTOINCREMENT on tableId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Recent` (`recentType` TEXT NOT NULL, `buildingId` INTEGER, `unitId` INTEGER, `tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // routineId, routineName and routineActive are stored by value with no foreign key, so
        // entries remain after the Routine they name is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentRoutine` (`timestamp` TEXT NOT NULL, `routineId` INTEGER NOT NULL, `routineName` TEXT NOT NULL, `routineActive` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Each residency must reference an existing Account. Deleting the account deletes its
        // residencies, and changing its id rewrites accountId. unit and buildingId are required
        // but are not foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Residency` (`id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `unitName` TEXT NOT NULL, `dateFrom` TEXT NOT NULL, `dateTo` TEXT, `tenant` INTEGER NOT NULL, `unitAdmin` INTEGER NOT NULL, `suspended` INTEGER NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Residency_accountId` ON `Residency` (`accountId`)");
        // unit is required but not a foreign key, so rooms remain after their unit is deleted.
        // Device rows, however, cascade from Room.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Room` (`id` INTEGER NOT NULL, `unit` INTEGER NOT NULL, `defaultName` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Parent of RoutineAction, RoutineTrigger and FeatureTypeTrigger, which all cascade on
        // delete and on id change. sceneActionId is a nullable plain integer, not a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Routine` (`id` INTEGER NOT NULL, `unit` INTEGER, `name` TEXT NOT NULL, `description` TEXT, `active` INTEGER NOT NULL, `anyTrigger` INTEGER NOT NULL, `daysOfWeek` TEXT NOT NULL, `startTime` TEXT, `endTime` TEXT, `email` INTEGER NOT NULL, `notify` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `sceneActionId` INTEGER, `routineTriggerType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // routine is nullable, so the schema allows an action with no routine, and no cascade
        // removes such a row. device, room and feature are unchecked integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoutineAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `routine` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoutineAction_routine` ON `RoutineAction` (`routine`)");
        // Unlike RoutineAction, every reference column here is NOT NULL, but only routine is a
        // foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoutineTrigger` (`id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `room` INTEGER NOT NULL, `routine` INTEGER NOT NULL, `feature` INTEGER NOT NULL, `featureTypeCategory` TEXT NOT NULL, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoutineTrigger_routine` ON `RoutineTrigger` (`routine`)");
        // key is backtick-quoted like every other identifier, which keeps it usable as a column
        // name. Rows get AUTOINCREMENT ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SaltoSvnMobileKey` (`key` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // isInARoutine is a stored required column, not computed from other tables. unit is
        // nullable and is not a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Scene` (`id` INTEGER NOT NULL, `unit` INTEGER, `name` TEXT NOT NULL, `backgroundPhoto` TEXT, `isInARoutine` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Has the same columns as RoutineAction, with scene in place of routine. scene is
        // nullable, and any non-null value must name an existing Scene.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SceneAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `scene` INTEGER, `feature` INTEGER, `active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`scene`) REFERENCES `Scene`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SceneAction_scene` ON `SceneAction` (`scene`)");
        // Parent of Hub, DoorCodeDetail and AlexaForResidentialResidentLink through cascading
        // keys. Its own building column is not a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER NOT NULL, `building` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Holds copies of a period's id, name and days in the retentionPeriod_ columns, all
        // required. No foreign key links unitId or retentionPeriod_id to other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitDataRetention` (`id` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `retentionPeriod_id` INTEGER NOT NULL, `retentionPeriod_name` TEXT NOT NULL, `retentionPeriod_days` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each key must belong to an existing Guest. Deleting the guest deletes its keys, which in
        // turn deletes their VirtualKeyAccessOption rows: a two-level cascade. Dates and times are
        // stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VirtualKey` (`id` INTEGER NOT NULL, `guestId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `daysOfWeek` TEXT NOT NULL, `expired` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `message` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`guestId`) REFERENCES `Guest`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VirtualKey_guestId` ON `VirtualKey` (`guestId`)");
        // virtualKeyId cascades from VirtualKey, while accessOptionId and buildingId are plain
        // required integers. Ids come from AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VirtualKeyAccessOption` (`accessOptionId` INTEGER NOT NULL, `virtualKeyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`virtualKeyId`) REFERENCES `VirtualKey`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VirtualKeyAccessOption_virtualKeyId` ON `VirtualKeyAccessOption` (`virtualKeyId`)");
        // Room's bookkeeping table, created here together with the data tables. It holds the
        // identity hash of this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so running it again overwrites
        // rather than adds. The stored hash has to equal the identity hash passed to
        // RoomOpenHelper at the end of createOpenHelper, or opening an existing file fails the
        // identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f1caf1ebbe2c8f5612153ecf361261a')");
      }

      // Drops every data table, then notifies each registered callback of a destructive migration.
      // RoomOpenHelper calls this when the builder allows a destructive fallback and no migration
      // path exists, and then rebuilds the schema through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drops run on a file that is missing some of these tables.
        // room_master_table is not dropped, because createAllTables later overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `AlexaForResidentialResidentLink`");
        _db.execSQL("DROP TABLE IF EXISTS `Assortment`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthPair`");
        _db.execSQL("DROP TABLE IF EXISTS `Building`");
        _db.execSQL("DROP TABLE IF EXISTS `BuildingAccessOption`");
        _db.execSQL("DROP TABLE IF EXISTS `DataRetentionPeriod`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        _db.execSQL("DROP TABLE IF EXISTS `DoorCodeDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `EventType`");
        _db.execSQL("DROP TABLE IF EXISTS `Feature`");
        _db.execSQL("DROP TABLE IF EXISTS `FeatureTypeTrigger`");
        _db.execSQL("DROP TABLE IF EXISTS `Guest`");
        _db.execSQL("DROP TABLE IF EXISTS `Hub`");
        _db.execSQL("DROP TABLE IF EXISTS `Integration`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationPreference`");
        _db.execSQL("DROP TABLE IF EXISTS `OAuthCredentials`");
        _db.execSQL("DROP TABLE IF EXISTS `Recent`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentRoutine`");
        _db.execSQL("DROP TABLE IF EXISTS `Residency`");
        _db.execSQL("DROP TABLE IF EXISTS `Room`");
        _db.execSQL("DROP TABLE IF EXISTS `Routine`");
        _db.execSQL("DROP TABLE IF EXISTS `RoutineAction`");
        _db.execSQL("DROP TABLE IF EXISTS `RoutineTrigger`");
        _db.execSQL("DROP TABLE IF EXISTS `SaltoSvnMobileKey`");
        _db.execSQL("DROP TABLE IF EXISTS `Scene`");
        _db.execSQL("DROP TABLE IF EXISTS `SceneAction`");
        _db.execSQL("DROP TABLE IF EXISTS `Unit`");
        _db.execSQL("DROP TABLE IF EXISTS `UnitDataRetention`");
        _db.execSQL("DROP TABLE IF EXISTS `VirtualKey`");
        _db.execSQL("DROP TABLE IF EXISTS `VirtualKeyAccessOption`");
        // mCallbacks is null when no callbacks were added to the builder. The indexed loop
        // notifies them in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a newly created file. It only notifies callbacks, because
      // the schema is already in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class's field first, so the tracker set-up and the
        // callbacks below can reach it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before user callbacks receive the
        // database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations run. No FTS tables are declared in this
      // schema, so onPostMigrate below has no triggers to restore.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares an existing file, after opening or migration, with the expected shape of each
      // table, one table at a time in alphabetical order, and returns at the first mismatch, so
      // later tables are not examined. A false result makes RoomOpenHelper fail the open with the
      // returned text. TableInfo equality covers columns, foreign keys and indices.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity is the column count. Column arguments are name, declared
        // type, not-null flag, position in the primary key (1 for the single key column, 0
        // otherwise), default value and origin. Every NOT NULL column in createAllTables must have
        // true here, or a freshly created file would fail validation.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(7);
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("hasPassword", new TableInfo.Column("hasPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("onboardingComplete", new TableInfo.Column("onboardingComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because Account declares no foreign keys or indices of its own.
        // Residency's key to Account is checked with Residency.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // TableInfo.read reads the real columns, keys and indices from the open file. For a
        // missing table it yields an empty description, which does not equal the expected one.
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        // Worked case: if an older file's Account lacked onboardingComplete, read would find 6
        // columns against 7 expected. equals would be false, and the message would name Account
        // and print both descriptions.
        if (! _infoAccount.equals(_existingAccount)) {
          // The message names the table and a model class, then prints Expected and Found. This
          // text becomes the reason reported for the failed open.
          return new RoomOpenHelper.ValidationResult(false, "Account(com.sollarix.core.model.account.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Sixteen columns are expected. All linkedResident_ columns use false for not-null,
        // matching their nullable declarations in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAlexaForResidentialResidentLink = new HashMap<String, TableInfo.Column>(16);
        _columnsAlexaForResidentialResidentLink.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_id", new TableInfo.Column("linkedResident_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_accountId", new TableInfo.Column("linkedResident_accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_unit", new TableInfo.Column("linkedResident_unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_buildingId", new TableInfo.Column("linkedResident_buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_unitName", new TableInfo.Column("linkedResident_unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_dateFrom", new TableInfo.Column("linkedResident_dateFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_dateTo", new TableInfo.Column("linkedResident_dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_tenant", new TableInfo.Column("linkedResident_tenant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_unitAdmin", new TableInfo.Column("linkedResident_unitAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_suspended", new TableInfo.Column("linkedResident_suspended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_email", new TableInfo.Column("linkedResident_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_firstName", new TableInfo.Column("linkedResident_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlexaForResidentialResidentLink.put("linkedResident_lastName", new TableInfo.Column("linkedResident_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlexaForResidentialResidentLink = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. Both actions must read CASCADE, as declared in the
        // CREATE TABLE statement.
        _foreignKeysAlexaForResidentialResidentLink.add(new TableInfo.ForeignKey("Unit", "CASCADE", "CASCADE", Arrays.asList("unitId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAlexaForResidentialResidentLink = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and columns. The name must match the CREATE INDEX
        // statement exactly, otherwise the sets differ.
        _indicesAlexaForResidentialResidentLink.add(new TableInfo.Index("index_AlexaForResidentialResidentLink_unitId", false, Arrays.asList("unitId")));
        final TableInfo _infoAlexaForResidentialResidentLink = new TableInfo("AlexaForResidentialResidentLink", _columnsAlexaForResidentialResidentLink, _foreignKeysAlexaForResidentialResidentLink, _indicesAlexaForResidentialResidentLink);
        final TableInfo _existingAlexaForResidentialResidentLink = TableInfo.read(_db, "AlexaForResidentialResidentLink");
        if (! _infoAlexaForResidentialResidentLink.equals(_existingAlexaForResidentialResidentLink)) {
          return new RoomOpenHelper.ValidationResult(false, "AlexaForResidentialResidentLink(com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink).\n"
                  + " Expected:\n" + _infoAlexaForResidentialResidentLink + "\n"
                  + " Found:\n" + _existingAlexaForResidentialResidentLink);
        }
        // tableId has primary key position 1. AUTOINCREMENT is not among the compared column
        // properties.
        final HashMap<String, TableInfo.Column> _columnsAssortment = new HashMap<String, TableInfo.Column>(6);
        _columnsAssortment.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("parentType", new TableInfo.Column("parentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("entityType", new TableInfo.Column("entityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("sortedIds", new TableInfo.Column("sortedIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssortment.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssortment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssortment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssortment = new TableInfo("Assortment", _columnsAssortment, _foreignKeysAssortment, _indicesAssortment);
        final TableInfo _existingAssortment = TableInfo.read(_db, "Assortment");
        if (! _infoAssortment.equals(_existingAssortment)) {
          return new RoomOpenHelper.ValidationResult(false, "Assortment(com.sollarix.core.model.assortment.Assortment).\n"
                  + " Expected:\n" + _infoAssortment + "\n"
                  + " Found:\n" + _existingAssortment);
        }
        // Four columns are expected, three required text columns plus id as the primary key, with
        // no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsAuthPair = new HashMap<String, TableInfo.Column>(4);
        _columnsAuthPair.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthPair.put("jwt", new TableInfo.Column("jwt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthPair.put("refresh", new TableInfo.Column("refresh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthPair.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthPair = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthPair = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthPair = new TableInfo("AuthPair", _columnsAuthPair, _foreignKeysAuthPair, _indicesAuthPair);
        final TableInfo _existingAuthPair = TableInfo.read(_db, "AuthPair");
        if (! _infoAuthPair.equals(_existingAuthPair)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthPair(com.sollarix.core.model.auth.AuthPair).\n"
                  + " Expected:\n" + _infoAuthPair + "\n"
                  + " Found:\n" + _existingAuthPair);
        }
        // facilityName and unitCount are the only nullable columns. A change in either flag would
        // make the Building check fail.
        final HashMap<String, TableInfo.Column> _columnsBuilding = new HashMap<String, TableInfo.Column>(7);
        _columnsBuilding.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("facilityName", new TableInfo.Column("facilityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("unitCount", new TableInfo.Column("unitCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("timezoneName", new TableInfo.Column("timezoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuilding.put("temperatureUnits", new TableInfo.Column("temperatureUnits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuilding = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuilding = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuilding = new TableInfo("Building", _columnsBuilding, _foreignKeysBuilding, _indicesBuilding);
        final TableInfo _existingBuilding = TableInfo.read(_db, "Building");
        if (! _infoBuilding.equals(_existingBuilding)) {
          return new RoomOpenHelper.ValidationResult(false, "Building(com.sollarix.core.model.building.Building).\n"
                  + " Expected:\n" + _infoBuilding + "\n"
                  + " Found:\n" + _existingBuilding);
        }
        // All four columns are required, and buildingId has no foreign key, so the foreign key set
        // stays empty.
        final HashMap<String, TableInfo.Column> _columnsBuildingAccessOption = new HashMap<String, TableInfo.Column>(4);
        _columnsBuildingAccessOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingAccessOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingAccessOption.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingAccessOption.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingAccessOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingAccessOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingAccessOption = new TableInfo("BuildingAccessOption", _columnsBuildingAccessOption, _foreignKeysBuildingAccessOption, _indicesBuildingAccessOption);
        final TableInfo _existingBuildingAccessOption = TableInfo.read(_db, "BuildingAccessOption");
        if (! _infoBuildingAccessOption.equals(_existingBuildingAccessOption)) {
          return new RoomOpenHelper.ValidationResult(false, "BuildingAccessOption(com.sollarix.core.model.accessoption.BuildingAccessOption).\n"
                  + " Expected:\n" + _infoBuildingAccessOption + "\n"
                  + " Found:\n" + _existingBuildingAccessOption);
        }
        // Three required columns with id as the primary key. days is compared as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDataRetentionPeriod = new HashMap<String, TableInfo.Column>(3);
        _columnsDataRetentionPeriod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataRetentionPeriod.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataRetentionPeriod.put("days", new TableInfo.Column("days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataRetentionPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataRetentionPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataRetentionPeriod = new TableInfo("DataRetentionPeriod", _columnsDataRetentionPeriod, _foreignKeysDataRetentionPeriod, _indicesDataRetentionPeriod);
        final TableInfo _existingDataRetentionPeriod = TableInfo.read(_db, "DataRetentionPeriod");
        if (! _infoDataRetentionPeriod.equals(_existingDataRetentionPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "DataRetentionPeriod(com.sollarix.core.repository.retention.DataRetentionPeriod).\n"
                  + " Expected:\n" + _infoDataRetentionPeriod + "\n"
                  + " Found:\n" + _existingDataRetentionPeriod);
        }
        // Nine columns are expected. room is nullable yet carries the foreign key, matching
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(9);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("room", new TableInfo.Column("room", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("movable", new TableInfo.Column("movable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("triggerTags", new TableInfo.Column("triggerTags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("thirdPartyUrl", new TableInfo.Column("thirdPartyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A capacity of 1 fits the single foreign key to Room, checked with CASCADE for both
        // delete and update.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDevice.add(new TableInfo.ForeignKey("Room", "CASCADE", "CASCADE", Arrays.asList("room"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(1);
        _indicesDevice.add(new TableInfo.Index("index_Device_room", false, Arrays.asList("room")));
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (! _infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "Device(com.sollarix.core.model.device.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Six columns; pinCode is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsDoorCodeDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsDoorCodeDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("pinCode", new TableInfo.Column("pinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("isCodeSet", new TableInfo.Column("isCodeSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorCodeDetail.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys and two indices. HashSet order does not matter to the comparison, only
        // the contents.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoorCodeDetail = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDoorCodeDetail.add(new TableInfo.ForeignKey("Device", "CASCADE", "CASCADE", Arrays.asList("deviceId"), Arrays.asList("id")));
        _foreignKeysDoorCodeDetail.add(new TableInfo.ForeignKey("Unit", "CASCADE", "CASCADE", Arrays.asList("unitId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDoorCodeDetail = new HashSet<TableInfo.Index>(2);
        _indicesDoorCodeDetail.add(new TableInfo.Index("index_DoorCodeDetail_deviceId", false, Arrays.asList("deviceId")));
        _indicesDoorCodeDetail.add(new TableInfo.Index("index_DoorCodeDetail_unitId", false, Arrays.asList("unitId")));
        final TableInfo _infoDoorCodeDetail = new TableInfo("DoorCodeDetail", _columnsDoorCodeDetail, _foreignKeysDoorCodeDetail, _indicesDoorCodeDetail);
        final TableInfo _existingDoorCodeDetail = TableInfo.read(_db, "DoorCodeDetail");
        if (! _infoDoorCodeDetail.equals(_existingDoorCodeDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "DoorCodeDetail(com.sollarix.core.model.doorcode.DoorCodeDetail).\n"
                  + " Expected:\n" + _infoDoorCodeDetail + "\n"
                  + " Found:\n" + _existingDoorCodeDetail);
        }
        // minValue and maxValue are compared as REAL, so declaring them INTEGER in createAllTables
        // would fail this check.
        final HashMap<String, TableInfo.Column> _columnsEventType = new HashMap<String, TableInfo.Column>(5);
        _columnsEventType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("units", new TableInfo.Column("units", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("minValue", new TableInfo.Column("minValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventType.put("maxValue", new TableInfo.Column("maxValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventType = new TableInfo("EventType", _columnsEventType, _foreignKeysEventType, _indicesEventType);
        final TableInfo _existingEventType = TableInfo.read(_db, "EventType");
        if (! _infoEventType.equals(_existingEventType)) {
          return new RoomOpenHelper.ValidationResult(false, "EventType(com.sollarix.core.model.eventtype.EventType).\n"
                  + " Expected:\n" + _infoEventType + "\n"
                  + " Found:\n" + _existingEventType);
        }
        // Ten columns. Only id, valuePending and isLight are marked not-null; the others,
        // including device, may hold NULL.
        final HashMap<String, TableInfo.Column> _columnsFeature = new HashMap<String, TableInfo.Column>(10);
        _columnsFeature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("physical", new TableInfo.Column("physical", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("device", new TableInfo.Column("device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("valuePending", new TableInfo.Column("valuePending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("featureTypeName", new TableInfo.Column("featureTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("eventTypeName", new TableInfo.Column("eventTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("featureTypeSettable", new TableInfo.Column("featureTypeSettable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("isLight", new TableInfo.Column("isLight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeature = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFeature.add(new TableInfo.ForeignKey("Device", "CASCADE", "CASCADE", Arrays.asList("device"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFeature = new HashSet<TableInfo.Index>(1);
        _indicesFeature.add(new TableInfo.Index("index_Feature_device", false, Arrays.asList("device")));
        final TableInfo _infoFeature = new TableInfo("Feature", _columnsFeature, _foreignKeysFeature, _indicesFeature);
        final TableInfo _existingFeature = TableInfo.read(_db, "Feature");
        if (! _infoFeature.equals(_existingFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "Feature(com.sollarix.core.model.feature.Feature).\n"
                  + " Expected:\n" + _infoFeature + "\n"
                  + " Found:\n" + _existingFeature);
        }
        // routine is marked not-null and checked against Routine with CASCADE in both directions,
        // together with its index.
        final HashMap<String, TableInfo.Column> _columnsFeatureTypeTrigger = new HashMap<String, TableInfo.Column>(6);
        _columnsFeatureTypeTrigger.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("routine", new TableInfo.Column("routine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("featureTypeCategory", new TableInfo.Column("featureTypeCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("condition", new TableInfo.Column("condition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureTypeTrigger.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureTypeTrigger = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFeatureTypeTrigger.add(new TableInfo.ForeignKey("Routine", "CASCADE", "CASCADE", Arrays.asList("routine"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFeatureTypeTrigger = new HashSet<TableInfo.Index>(1);
        _indicesFeatureTypeTrigger.add(new TableInfo.Index("index_FeatureTypeTrigger_routine", false, Arrays.asList("routine")));
        final TableInfo _infoFeatureTypeTrigger = new TableInfo("FeatureTypeTrigger", _columnsFeatureTypeTrigger, _foreignKeysFeatureTypeTrigger, _indicesFeatureTypeTrigger);
        final TableInfo _existingFeatureTypeTrigger = TableInfo.read(_db, "FeatureTypeTrigger");
        if (! _infoFeatureTypeTrigger.equals(_existingFeatureTypeTrigger)) {
          return new RoomOpenHelper.ValidationResult(false, "FeatureTypeTrigger(com.sollarix.core.model.trigger.FeatureTypeTrigger).\n"
                  + " Expected:\n" + _infoFeatureTypeTrigger + "\n"
                  + " Found:\n" + _existingFeatureTypeTrigger);
        }
        // Seven columns; phone is the only nullable one. The foreign key set is empty because the
        // host ids are plain integers.
        final HashMap<String, TableInfo.Column> _columnsGuest = new HashMap<String, TableInfo.Column>(7);
        _columnsGuest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("hostResidencyId", new TableInfo.Column("hostResidencyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("hostUnitId", new TableInfo.Column("hostUnitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuest = new TableInfo("Guest", _columnsGuest, _foreignKeysGuest, _indicesGuest);
        final TableInfo _existingGuest = TableInfo.read(_db, "Guest");
        if (! _infoGuest.equals(_existingGuest)) {
          return new RoomOpenHelper.ValidationResult(false, "Guest(com.sollarix.core.model.guest.Guest).\n"
                  + " Expected:\n" + _infoGuest + "\n"
                  + " Found:\n" + _existingGuest);
        }
        // unit is required and references Unit, and index_Hub_unit must exist under exactly that
        // name.
        final HashMap<String, TableInfo.Column> _columnsHub = new HashMap<String, TableInfo.Column>(4);
        _columnsHub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHub.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHub.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHub.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHub = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysHub.add(new TableInfo.ForeignKey("Unit", "CASCADE", "CASCADE", Arrays.asList("unit"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHub = new HashSet<TableInfo.Index>(1);
        _indicesHub.add(new TableInfo.Index("index_Hub_unit", false, Arrays.asList("unit")));
        final TableInfo _infoHub = new TableInfo("Hub", _columnsHub, _foreignKeysHub, _indicesHub);
        final TableInfo _existingHub = TableInfo.read(_db, "Hub");
        if (! _infoHub.equals(_existingHub)) {
          return new RoomOpenHelper.ValidationResult(false, "Hub(com.sollarix.core.model.hub.Hub).\n"
                  + " Expected:\n" + _infoHub + "\n"
                  + " Found:\n" + _existingHub);
        }
        // Three required columns and no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsIntegration = new HashMap<String, TableInfo.Column>(3);
        _columnsIntegration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntegration.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntegration.put("clientName", new TableInfo.Column("clientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntegration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntegration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntegration = new TableInfo("Integration", _columnsIntegration, _foreignKeysIntegration, _indicesIntegration);
        final TableInfo _existingIntegration = TableInfo.read(_db, "Integration");
        if (! _infoIntegration.equals(_existingIntegration)) {
          return new RoomOpenHelper.ValidationResult(false, "Integration(com.sollarix.core.model.integration.Integration).\n"
                  + " Expected:\n" + _infoIntegration + "\n"
                  + " Found:\n" + _existingIntegration);
        }
        // Six required columns. read is compared as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(6);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("sentAt", new TableInfo.Column("sentAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.sollarix.core.model.notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // email and push are compared as INTEGER, next to the text column notifyType.
        final HashMap<String, TableInfo.Column> _columnsNotificationPreference = new HashMap<String, TableInfo.Column>(5);
        _columnsNotificationPreference.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationPreference.put("residentId", new TableInfo.Column("residentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationPreference.put("notifyType", new TableInfo.Column("notifyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationPreference.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationPreference.put("push", new TableInfo.Column("push", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationPreference = new TableInfo("NotificationPreference", _columnsNotificationPreference, _foreignKeysNotificationPreference, _indicesNotificationPreference);
        final TableInfo _existingNotificationPreference = TableInfo.read(_db, "NotificationPreference");
        if (! _infoNotificationPreference.equals(_existingNotificationPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationPreference(com.sollarix.core.model.notification.NotificationPreference).\n"
                  + " Expected:\n" + _infoNotificationPreference + "\n"
                  + " Found:\n" + _existingNotificationPreference);
        }
        // clientId has primary key position 1 and type TEXT. The three token and secret columns
        // are required but are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsOAuthCredentials = new HashMap<String, TableInfo.Column>(4);
        _columnsOAuthCredentials.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuthCredentials.put("clientSecret", new TableInfo.Column("clientSecret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuthCredentials.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOAuthCredentials.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOAuthCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOAuthCredentials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOAuthCredentials = new TableInfo("OAuthCredentials", _columnsOAuthCredentials, _foreignKeysOAuthCredentials, _indicesOAuthCredentials);
        final TableInfo _existingOAuthCredentials = TableInfo.read(_db, "OAuthCredentials");
        if (! _infoOAuthCredentials.equals(_existingOAuthCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "OAuthCredentials(com.sollarix.core.model.oauth.OAuthCredentials).\n"
                  + " Expected:\n" + _infoOAuthCredentials + "\n"
                  + " Found:\n" + _existingOAuthCredentials);
        }
        // tableId is the primary key. buildingId and unitId are nullable, with no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsRecent = new HashMap<String, TableInfo.Column>(4);
        _columnsRecent.put("recentType", new TableInfo.Column("recentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent.put("unitId", new TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecent = new TableInfo("Recent", _columnsRecent, _foreignKeysRecent, _indicesRecent);
        final TableInfo _existingRecent = TableInfo.read(_db, "Recent");
        if (! _infoRecent.equals(_existingRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "Recent(com.sollarix.core.model.recent.Recent).\n"
                  + " Expected:\n" + _infoRecent + "\n"
                  + " Found:\n" + _existingRecent);
        }
        // Five columns with id as the primary key. There is no foreign key to Routine.
        final HashMap<String, TableInfo.Column> _columnsRecentRoutine = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentRoutine.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRoutine.put("routineId", new TableInfo.Column("routineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRoutine.put("routineName", new TableInfo.Column("routineName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRoutine.put("routineActive", new TableInfo.Column("routineActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRoutine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentRoutine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentRoutine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentRoutine = new TableInfo("RecentRoutine", _columnsRecentRoutine, _foreignKeysRecentRoutine, _indicesRecentRoutine);
        final TableInfo _existingRecentRoutine = TableInfo.read(_db, "RecentRoutine");
        if (! _infoRecentRoutine.equals(_existingRecentRoutine)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentRoutine(com.sollarix.core.model.routine.RecentRoutine).\n"
                  + " Expected:\n" + _infoRecentRoutine + "\n"
                  + " Found:\n" + _existingRecentRoutine);
        }
        // Thirteen columns. dateTo, email, firstName and lastName are the nullable ones, and
        // accountId carries the key to Account.
        final HashMap<String, TableInfo.Column> _columnsResidency = new HashMap<String, TableInfo.Column>(13);
        _columnsResidency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("dateTo", new TableInfo.Column("dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("tenant", new TableInfo.Column("tenant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("unitAdmin", new TableInfo.Column("unitAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("suspended", new TableInfo.Column("suspended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidency.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidency = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysResidency.add(new TableInfo.ForeignKey("Account", "CASCADE", "CASCADE", Arrays.asList("accountId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesResidency = new HashSet<TableInfo.Index>(1);
        _indicesResidency.add(new TableInfo.Index("index_Residency_accountId", false, Arrays.asList("accountId")));
        final TableInfo _infoResidency = new TableInfo("Residency", _columnsResidency, _foreignKeysResidency, _indicesResidency);
        final TableInfo _existingResidency = TableInfo.read(_db, "Residency");
        if (! _infoResidency.equals(_existingResidency)) {
          return new RoomOpenHelper.ValidationResult(false, "Residency(com.sollarix.core.model.residency.Residency).\n"
                  + " Expected:\n" + _infoResidency + "\n"
                  + " Found:\n" + _existingResidency);
        }
        // Four required columns. unit has no foreign key, so the key set is empty.
        final HashMap<String, TableInfo.Column> _columnsRoom = new HashMap<String, TableInfo.Column>(4);
        _columnsRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("defaultName", new TableInfo.Column("defaultName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoom = new TableInfo("Room", _columnsRoom, _foreignKeysRoom, _indicesRoom);
        final TableInfo _existingRoom = TableInfo.read(_db, "Room");
        if (! _infoRoom.equals(_existingRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "Room(com.sollarix.core.model.room.Room).\n"
                  + " Expected:\n" + _infoRoom + "\n"
                  + " Found:\n" + _existingRoom);
        }
        // Fourteen columns. unit, description, startTime, endTime and sceneActionId may be NULL.
        final HashMap<String, TableInfo.Column> _columnsRoutine = new HashMap<String, TableInfo.Column>(14);
        _columnsRoutine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("unit", new TableInfo.Column("unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("anyTrigger", new TableInfo.Column("anyTrigger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("daysOfWeek", new TableInfo.Column("daysOfWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("email", new TableInfo.Column("email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("notify", new TableInfo.Column("notify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("allDay", new TableInfo.Column("allDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("sceneActionId", new TableInfo.Column("sceneActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutine.put("routineTriggerType", new TableInfo.Column("routineTriggerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutine = new TableInfo("Routine", _columnsRoutine, _foreignKeysRoutine, _indicesRoutine);
        final TableInfo _existingRoutine = TableInfo.read(_db, "Routine");
        if (! _infoRoutine.equals(_existingRoutine)) {
          return new RoomOpenHelper.ValidationResult(false, "Routine(com.sollarix.core.model.routine.Routine).\n"
                  + " Expected:\n" + _infoRoutine + "\n"
                  + " Found:\n" + _existingRoutine);
        }
        // Eight columns. device, room, routine and feature are nullable, and only routine is a
        // foreign key.
        final HashMap<String, TableInfo.Column> _columnsRoutineAction = new HashMap<String, TableInfo.Column>(8);
        _columnsRoutineAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("device", new TableInfo.Column("device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("room", new TableInfo.Column("room", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("routine", new TableInfo.Column("routine", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("feature", new TableInfo.Column("feature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineAction.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutineAction = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRoutineAction.add(new TableInfo.ForeignKey("Routine", "CASCADE", "CASCADE", Arrays.asList("routine"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoutineAction = new HashSet<TableInfo.Index>(1);
        _indicesRoutineAction.add(new TableInfo.Index("index_RoutineAction_routine", false, Arrays.asList("routine")));
        final TableInfo _infoRoutineAction = new TableInfo("RoutineAction", _columnsRoutineAction, _foreignKeysRoutineAction, _indicesRoutineAction);
        final TableInfo _existingRoutineAction = TableInfo.read(_db, "RoutineAction");
        if (! _infoRoutineAction.equals(_existingRoutineAction)) {
          return new RoomOpenHelper.ValidationResult(false, "RoutineAction(com.sollarix.core.model.action.RoutineAction).\n"
                  + " Expected:\n" + _infoRoutineAction + "\n"
                  + " Found:\n" + _existingRoutineAction);
        }
        // Nine columns, all required, with a single foreign key on routine.
        final HashMap<String, TableInfo.Column> _columnsRoutineTrigger = new HashMap<String, TableInfo.Column>(9);
        _columnsRoutineTrigger.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("device", new TableInfo.Column("device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("room", new TableInfo.Column("room", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("routine", new TableInfo.Column("routine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("feature", new TableInfo.Column("feature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("featureTypeCategory", new TableInfo.Column("featureTypeCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("condition", new TableInfo.Column("condition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutineTrigger.put("operator", new TableInfo.Column("operator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutineTrigger = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRoutineTrigger.add(new TableInfo.ForeignKey("Routine", "CASCADE", "CASCADE", Arrays.asList("routine"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoutineTrigger = new HashSet<TableInfo.Index>(1);
        _indicesRoutineTrigger.add(new TableInfo.Index("index_RoutineTrigger_routine", false, Arrays.asList("routine")));
        final TableInfo _infoRoutineTrigger = new TableInfo("RoutineTrigger", _columnsRoutineTrigger, _foreignKeysRoutineTrigger, _indicesRoutineTrigger);
        final TableInfo _existingRoutineTrigger = TableInfo.read(_db, "RoutineTrigger");
        if (! _infoRoutineTrigger.equals(_existingRoutineTrigger)) {
          return new RoomOpenHelper.ValidationResult(false, "RoutineTrigger(com.sollarix.core.model.trigger.RoutineTrigger).\n"
                  + " Expected:\n" + _infoRoutineTrigger + "\n"
                  + " Found:\n" + _existingRoutineTrigger);
        }
        // Two columns: key as required text and id as the primary key.
        final HashMap<String, TableInfo.Column> _columnsSaltoSvnMobileKey = new HashMap<String, TableInfo.Column>(2);
        _columnsSaltoSvnMobileKey.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaltoSvnMobileKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaltoSvnMobileKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaltoSvnMobileKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaltoSvnMobileKey = new TableInfo("SaltoSvnMobileKey", _columnsSaltoSvnMobileKey, _foreignKeysSaltoSvnMobileKey, _indicesSaltoSvnMobileKey);
        final TableInfo _existingSaltoSvnMobileKey = TableInfo.read(_db, "SaltoSvnMobileKey");
        if (! _infoSaltoSvnMobileKey.equals(_existingSaltoSvnMobileKey)) {
          return new RoomOpenHelper.ValidationResult(false, "SaltoSvnMobileKey(com.sollarix.core.model.saltosvn.SaltoSvnMobileKey).\n"
                  + " Expected:\n" + _infoSaltoSvnMobileKey + "\n"
                  + " Found:\n" + _existingSaltoSvnMobileKey);
        }
        // Five columns. unit and backgroundPhoto are nullable.
        final HashMap<String, TableInfo.Column> _columnsScene = new HashMap<String, TableInfo.Column>(5);
        _columnsScene.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("unit", new TableInfo.Column("unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("backgroundPhoto", new TableInfo.Column("backgroundPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScene.put("isInARoutine", new TableInfo.Column("isInARoutine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScene = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScene = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScene = new TableInfo("Scene", _columnsScene, _foreignKeysScene, _indicesScene);
        final TableInfo _existingScene = TableInfo.read(_db, "Scene");
        if (! _infoScene.equals(_existingScene)) {
          return new RoomOpenHelper.ValidationResult(false, "Scene(com.sollarix.core.model.scene.Scene).\n"
                  + " Expected:\n" + _infoScene + "\n"
                  + " Found:\n" + _existingScene);
        }
        // Same column set as RoutineAction, with the foreign key on scene pointing at Scene.
        final HashMap<String, TableInfo.Column> _columnsSceneAction = new HashMap<String, TableInfo.Column>(8);
        _columnsSceneAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("device", new TableInfo.Column("device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("room", new TableInfo.Column("room", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("scene", new TableInfo.Column("scene", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("feature", new TableInfo.Column("feature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSceneAction.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSceneAction = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSceneAction.add(new TableInfo.ForeignKey("Scene", "CASCADE", "CASCADE", Arrays.asList("scene"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSceneAction = new HashSet<TableInfo.Index>(1);
        _indicesSceneAction.add(new TableInfo.Index("index_SceneAction_scene", false, Arrays.asList("scene")));
        final TableInfo _infoSceneAction = new TableInfo("SceneAction", _columnsSceneAction, _foreignKeysSceneAction, _indicesSceneAction);
        final TableInfo _existingSceneAction = TableInfo.read(_db, "SceneAction");
        if (! _infoSceneAction.equals(_existingSceneAction)) {
          return new RoomOpenHelper.ValidationResult(false, "SceneAction(com.sollarix.core.model.action.SceneAction).\n"
                  + " Expected:\n" + _infoSceneAction + "\n"
                  + " Found:\n" + _existingSceneAction);
        }
        // Three required columns. building is not a foreign key.
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(3);
        _columnsUnit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("building", new TableInfo.Column("building", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnit = new TableInfo("Unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(_db, "Unit");
        if (! _infoUnit.equals(_existingUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "Unit(com.sollarix.core.model.unit.Unit).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        // Five required columns. No foreign keys or indices tie it to Unit or DataRetentionPeriod.
        final HashMap<String, TableInfo.Column> _columnsUnitDataRetention = new HashMap<String, TableInfo.Column>(5);
        _columnsUnitDataRetention.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDataRetention.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDataRetention.put("retentionPeriod_id", new TableInfo.Column("retentionPeriod_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDataRetention.put("retentionPeriod_name", new TableInfo.Column("retentionPeriod_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDataRetention.put("retentionPeriod_days", new TableInfo.Column("retentionPeriod_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitDataRetention = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitDataRetention = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitDataRetention = new TableInfo("UnitDataRetention", _columnsUnitDataRetention, _foreignKeysUnitDataRetention, _indicesUnitDataRetention);
        final TableInfo _existingUnitDataRetention = TableInfo.read(_db, "UnitDataRetention");
        if (! _infoUnitDataRetention.equals(_existingUnitDataRetention)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitDataRetention(com.sollarix.core.model.retention.UnitDataRetention).\n"
                  + " Expected:\n" + _infoUnitDataRetention + "\n"
                  + " Found:\n" + _existingUnitDataRetention);
        }
        // Ten columns; message is the only nullable one. guestId references Guest.
        final HashMap<String, TableInfo.Column> _columnsVirtualKey = new HashMap<String, TableInfo.Column>(10);
        _columnsVirtualKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("guestId", new TableInfo.Column("guestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("daysOfWeek", new TableInfo.Column("daysOfWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKey.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirtualKey = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVirtualKey.add(new TableInfo.ForeignKey("Guest", "CASCADE", "CASCADE", Arrays.asList("guestId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVirtualKey = new HashSet<TableInfo.Index>(1);
        _indicesVirtualKey.add(new TableInfo.Index("index_VirtualKey_guestId", false, Arrays.asList("guestId")));
        final TableInfo _infoVirtualKey = new TableInfo("VirtualKey", _columnsVirtualKey, _foreignKeysVirtualKey, _indicesVirtualKey);
        final TableInfo _existingVirtualKey = TableInfo.read(_db, "VirtualKey");
        if (! _infoVirtualKey.equals(_existingVirtualKey)) {
          return new RoomOpenHelper.ValidationResult(false, "VirtualKey(com.sollarix.core.model.virtualkey.VirtualKey).\n"
                  + " Expected:\n" + _infoVirtualKey + "\n"
                  + " Found:\n" + _existingVirtualKey);
        }
        // Six columns with id as the primary key. Only virtualKeyId has a foreign key and an
        // index.
        final HashMap<String, TableInfo.Column> _columnsVirtualKeyAccessOption = new HashMap<String, TableInfo.Column>(6);
        _columnsVirtualKeyAccessOption.put("accessOptionId", new TableInfo.Column("accessOptionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("virtualKeyId", new TableInfo.Column("virtualKeyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirtualKeyAccessOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirtualKeyAccessOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVirtualKeyAccessOption.add(new TableInfo.ForeignKey("VirtualKey", "CASCADE", "CASCADE", Arrays.asList("virtualKeyId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVirtualKeyAccessOption = new HashSet<TableInfo.Index>(1);
        _indicesVirtualKeyAccessOption.add(new TableInfo.Index("index_VirtualKeyAccessOption_virtualKeyId", false, Arrays.asList("virtualKeyId")));
        final TableInfo _infoVirtualKeyAccessOption = new TableInfo("VirtualKeyAccessOption", _columnsVirtualKeyAccessOption, _foreignKeysVirtualKeyAccessOption, _indicesVirtualKeyAccessOption);
        final TableInfo _existingVirtualKeyAccessOption = TableInfo.read(_db, "VirtualKeyAccessOption");
        if (! _infoVirtualKeyAccessOption.equals(_existingVirtualKeyAccessOption)) {
          return new RoomOpenHelper.ValidationResult(false, "VirtualKeyAccessOption(com.sollarix.core.model.accessoption.VirtualKeyAccessOption).\n"
                  + " Expected:\n" + _infoVirtualKeyAccessOption + "\n"
                  + " Found:\n" + _existingVirtualKeyAccessOption);
        }
        // Reached only when all 32 tables matched. A true result lets the open continue to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f1caf1ebbe2c8f5612153ecf361261a", "603e19799df3add450941cb92b394734");
    // The two strings passed to RoomOpenHelper just above are the identity hash written into
    // room_master_table and a second, legacy hash that the identity check also accepts. The
    // configuration carries the context, the file name from the builder and this callback; a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite binding can be changed
    // without changing this class. The helper is returned without being opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The getter is named authDao while its field is authPairDao. It builds one AuthPairDaoImpl
  // lazily, and the converter map registers that class's list under AuthPairDao.class.
  @Override
  public AuthPairDao authDao() {
    if (authPairDao != null) {
      return authPairDao;
    } else {
      synchronized(this) {
        if(authPairDao == null) {
          authPairDao = new AuthPairDaoImpl(this);
        }
        return authPairDao;
      }
    }
  }

  // Builds one BuildingAccessOptionDaoImpl lazily under the shared lock, then returns the cached
  // object on every later call.
  @Override
  public BuildingAccessOptionDao buildingAccessOptionDao() {
    if (buildingAccessOptionDao != null) {
      return buildingAccessOptionDao;
    } else {
      synchronized(this) {
        if(buildingAccessOptionDao == null) {
          buildingAccessOptionDao = new BuildingAccessOptionDaoImpl(this);
        }
        return buildingAccessOptionDao;
      }
    }
  }

  // Builds one BuildingDaoImpl lazily. The implementation comes from
  // com.sollarix.core.repository.building while the interface comes from app.building.
  @Override
  public BuildingDao buildingDao() {
    if (buildingDao != null) {
      return buildingDao;
    } else {
      synchronized(this) {
        if(buildingDao == null) {
          buildingDao = new BuildingDaoImpl(this);
        }
        return buildingDao;
      }
    }
  }

  // Builds one RetentionPeriodDaoImpl lazily. Its converters are registered under
  // RetentionPeriodDao.class, matching this getter.
  @Override
  public RetentionPeriodDao retentionPeriodDao() {
    if (retentionPeriodDao != null) {
      return retentionPeriodDao;
    } else {
      synchronized(this) {
        if(retentionPeriodDao == null) {
          retentionPeriodDao = new RetentionPeriodDaoImpl(this);
        }
        return retentionPeriodDao;
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares. Room checks
  // these against the converters given to the builder when the database is set up, so a missing
  // converter is reported at start-up rather than at query time.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each key must be the interface type a getter returns, and each value must come from the
    // class that getter builds. Pairing a key with another class would check the wrong converter
    // list.
    _typeConvertersMap.put(AccountDao.class, AccountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AlexaResidentLinkDao.class, AlexaResidentLinkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AssortmentDao.class, AssortmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AuthPairDao.class, AuthPairDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BuildingAccessOptionDao.class, BuildingAccessOptionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BuildingDao.class, BuildingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RetentionPeriodDao.class, RetentionPeriodDaoImpl.getRequiredConverters());
    // DeviceDao pairs with RoomDeviceRepository, the class deviceDao() constructs.
    _typeConvertersMap.put(DeviceDao.class, RoomDeviceRepository.getRequiredConverters());
    _typeConvertersMap.put(DoorCodeDetailDao.class, DoorCodeDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventTypeDao.class, EventTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FeatureDao.class, FeatureDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FeatureTypeTriggerDao.class, FeatureTypeTriggerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GuestDao.class, GuestDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IntegrationDao.class, IntegrationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationPreferenceDao.class, NotificationPreferenceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OAuthDao.class, OAuthDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HubDao.class, HubDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentDao.class, RecentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentRoutineDao.class, RecentRoutineDaoImpl.getRequiredConverters());
    // ResidencyDao is backed by ResidencyDaoImpl, matching residencyDao(). The converter list has to
    // come from the same class that is constructed.
    _typeConvertersMap.put(ResidencyDao.class, ResidencyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RoomDao.class, RoomDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RoutineActionDao.class, RoutineActionDaoImpl.getRequiredConverters());
    // RoutineDao pairs with RoutineDao_Impl, and on the next line RoutineTriggerDao pairs with
    // TriggerDaoImpl, matching routineDao() and routineTriggerDao().
    _typeConvertersMap.put(RoutineDao.class, RoutineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutineTriggerDao.class, TriggerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SaltoSvnMobileKeyDao.class, SaltoSvnMobileKeyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SceneActionDao.class, SceneActionDaoImpl.getRequiredConverters());
    // BaseDao pairs with SceneDao, and on the next line UnitWithHubsDao pairs with UnitDaoImpl,
    // matching the objects stored by sceneDao() and unitWithHubsDao().
    _typeConvertersMap.put(BaseDao.class, SceneDao.getRequiredConverters());
    _typeConvertersMap.put(UnitWithHubsDao.class, UnitDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UnitDataRetentionDao.class, UnitDataRetentionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VirtualKeyAccessOptionDao.class, VirtualKeyAccessOptionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VirtualKeyDao.class, VirtualKeyDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Builds one RoomDeviceRepository lazily and returns it as DeviceDao. The first call on any
  // thread builds it and later calls reuse it.
  @Override
  public DeviceDao deviceDao() {
    if (deviceDao != null) {
      return deviceDao;
    } else {
      synchronized(this) {
        if(deviceDao == null) {
          // The constructed class is RoomDeviceRepository, not a class with an Impl suffix. Its
          // converter list is registered under DeviceDao.class.
          deviceDao = new RoomDeviceRepository(this);
        }
        return deviceDao;
      }
    }
  }

  // Builds one DoorCodeDetailDaoImpl lazily and keeps it in doorCodeDetailDao for later calls.
  @Override
  public DoorCodeDetailDao doorCodeDetailDao() {
    if (doorCodeDetailDao != null) {
      return doorCodeDetailDao;
    } else {
      synchronized(this) {
        if(doorCodeDetailDao == null) {
          doorCodeDetailDao = new DoorCodeDetailDaoImpl(this);
        }
        return doorCodeDetailDao;
      }
    }
  }

  // Builds one EventTypeDaoImpl lazily. The implementation comes from
  // com.sollarix.core.repository.eventtype and the interface from the eventtype package.
  @Override
  public EventTypeDao eventTypeDao() {
    if (eventTypeDao != null) {
      return eventTypeDao;
    } else {
      synchronized(this) {
        if(eventTypeDao == null) {
          eventTypeDao = new EventTypeDaoImpl(this);
        }
        return eventTypeDao;
      }
    }
  }

  // Builds one FeatureDaoImpl lazily. Both the interface and the implementation come from
  // com.sollarix.core.repository.feature.
  @Override
  public FeatureDao featureDao() {
    if (featureDao != null) {
      return featureDao;
    } else {
      synchronized(this) {
        if(featureDao == null) {
          featureDao = new FeatureDaoImpl(this);
        }
        return featureDao;
      }
    }
  }

  // Builds one FeatureTypeTriggerDaoImpl lazily under the lock shared by all getters.
  @Override
  public FeatureTypeTriggerDao featureTypeTriggerDao() {
    if (featureTypeTriggerDao != null) {
      return featureTypeTriggerDao;
    } else {
      synchronized(this) {
        if(featureTypeTriggerDao == null) {
          featureTypeTriggerDao = new FeatureTypeTriggerDaoImpl(this);
        }
        return featureTypeTriggerDao;
      }
    }
  }

  // Builds one GuestDaoImpl lazily and returns it as the GuestDao imported from app.guest.
  @Override
  public GuestDao guestDao() {
    if (guestDao != null) {
      return guestDao;
    } else {
      synchronized(this) {
        if(guestDao == null) {
          guestDao = new GuestDaoImpl(this);
        }
        return guestDao;
      }
    }
  }

  // Builds one HubDaoImpl lazily. Concurrent first calls produce a single instance because of the
  // second null check under the lock.
  @Override
  public HubDao hubDao() {
    if (hubDao != null) {
      return hubDao;
    } else {
      synchronized(this) {
        if(hubDao == null) {
          hubDao = new HubDaoImpl(this);
        }
        return hubDao;
      }
    }
  }

  // Builds one IntegrationDaoImpl lazily and reuses it for every later call on this database.
  @Override
  public IntegrationDao integrationDao() {
    if (integrationDao != null) {
      return integrationDao;
    } else {
      synchronized(this) {
        if(integrationDao == null) {
          integrationDao = new IntegrationDaoImpl(this);
        }
        return integrationDao;
      }
    }
  }

  // Builds one NotificationDaoImpl lazily. The implementation comes from
  // com.sollarix.core.repository.notification and the interface from the notification package.
  @Override
  public NotificationDao notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  // Builds one NotificationPreferenceDaoImpl lazily and stores it in the volatile field for the
  // unlocked fast path.
  @Override
  public NotificationPreferenceDao notificationPreferenceDao() {
    if (notificationPreferenceDao != null) {
      return notificationPreferenceDao;
    } else {
      synchronized(this) {
        if(notificationPreferenceDao == null) {
          notificationPreferenceDao = new NotificationPreferenceDaoImpl(this);
        }
        return notificationPreferenceDao;
      }
    }
  }

  // Builds one OAuthDaoImpl lazily; the getter name uses a lower-case o in front of Auth.
  @Override
  public OAuthDao oAuthDao() {
    if (oAuthDao != null) {
      return oAuthDao;
    } else {
      synchronized(this) {
        if(oAuthDao == null) {
          oAuthDao = new OAuthDaoImpl(this);
        }
        return oAuthDao;
      }
    }
  }

  // Builds one RecentRoutineDaoImpl lazily. The interface comes from app.base and the
  // implementation from com.sollarix.core.repository.routine.
  @Override
  public RecentRoutineDao recentRoutineDao() {
    if (recentRoutineDao != null) {
      return recentRoutineDao;
    } else {
      synchronized(this) {
        if(recentRoutineDao == null) {
          recentRoutineDao = new RecentRoutineDaoImpl(this);
        }
        return recentRoutineDao;
      }
    }
  }

  // Builds one RecentDaoImpl lazily and returns the cached object after the first call.
  @Override
  public RecentDao recentDao() {
    if (recentDao != null) {
      return recentDao;
    } else {
      synchronized(this) {
        if(recentDao == null) {
          recentDao = new RecentDaoImpl(this);
        }
        return recentDao;
      }
    }
  }

  // Backed by ResidencyDaoImpl, which matches the converter entry for ResidencyDao.
  @Override
  public ResidencyDao residencyDao() {
    // Same double-checked lazy creation as the other getters. A non-null residencyDao is returned
    // without taking the lock.
    if (residencyDao != null) {
      return residencyDao;
    } else {
      synchronized(this) {
        if(residencyDao == null) {
          residencyDao = new ResidencyDaoImpl(this);
        }
        return residencyDao;
      }
    }
  }

  // Builds one RoomDaoImpl lazily. RoomDao here is the type imported from app.room, not part of
  // the androidx.room package.
  @Override
  public RoomDao roomDao() {
    if (roomDao != null) {
      return roomDao;
    } else {
      synchronized(this) {
        if(roomDao == null) {
          roomDao = new RoomDaoImpl(this);
        }
        return roomDao;
      }
    }
  }

  // Builds one RoutineActionDaoImpl lazily, using the same locking steps as sceneActionDao().
  @Override
  public RoutineActionDao routineActionDao() {
    if (routineActionDao != null) {
      return routineActionDao;
    } else {
      synchronized(this) {
        if(routineActionDao == null) {
          routineActionDao = new RoutineActionDaoImpl(this);
        }
        return routineActionDao;
      }
    }
  }

  // Builds one RoutineDao_Impl lazily. It is the only implementation here named with an underscore
  // suffix, and the converter map uses that same class.
  @Override
  public RoutineDao routineDao() {
    if (routineDao != null) {
      return routineDao;
    } else {
      synchronized(this) {
        if(routineDao == null) {
          routineDao = new RoutineDao_Impl(this);
        }
        return routineDao;
      }
    }
  }

  // Builds one TriggerDaoImpl lazily and returns it as RoutineTriggerDao.
  @Override
  public RoutineTriggerDao routineTriggerDao() {
    if (routineTriggerDao != null) {
      return routineTriggerDao;
    } else {
      synchronized(this) {
        if(routineTriggerDao == null) {
          routineTriggerDao = new TriggerDaoImpl(this);
        }
        return routineTriggerDao;
      }
    }
  }

  // Builds one SaltoSvnMobileKeyDaoImpl lazily. Like every getter in the class, it locks on this
  // database object only on the first call or while a race is in progress.
  @Override
  public SaltoSvnMobileKeyDao saltoSvnMobileKeyDao() {
    if (saltoSvnMobileKeyDao != null) {
      return saltoSvnMobileKeyDao;
    } else {
      synchronized(this) {
        if(saltoSvnMobileKeyDao == null) {
          saltoSvnMobileKeyDao = new SaltoSvnMobileKeyDaoImpl(this);
        }
        return saltoSvnMobileKeyDao;
      }
    }
  }
}
