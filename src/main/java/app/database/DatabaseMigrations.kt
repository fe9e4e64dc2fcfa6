/*
 * Upgrades the local SQLite schema one version at a time, from version 1 to version 44, with one
 * Migration object for each pair of adjacent versions. Room picks a chain of these steps from the
 * installed version to the target version and calls each migrate in turn. Each step must therefore
 * leave exactly the schema the next step starts from. The steps share no state beyond the database
 * itself. New nullable or defaulted columns are added with ALTER TABLE ADD COLUMN; changes to
 * existing columns, keys or constraints are made by rebuilding the table: a new definition is
 * created, the rows are copied across, the old table is dropped and its indexes are recreated.
 */
package app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Each step is a val so it can be passed to Room's database builder. A step runs only if it is
 * registered there and its start version lies on the upgrade path.
 */
object DatabaseMigrations {
    val migration1To2 =
        object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given.
                // The DEFAULT 0 also sets favorite to 0 on every device already stored.
                database.execSQL("ALTER TABLE device ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0")
            }
        }

    val migration2To3 =
        object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Tag exists only from this version until migration11To12 drops it again. IF NOT
                // EXISTS keeps the statement from failing if a table of that name is already
                // present.
                database.execSQL("CREATE TABLE IF NOT EXISTS Tag (id INTEGER NOT NULL, name TEXT NOT NULL, light INTEGER NOT NULL, highPower INTEGER NOT NULL, PRIMARY KEY(id))")
                // Rebuild pattern used throughout this step: rename the live table, create the new
                // definition under the original name, copy the rows, then drop the renamed table.
                // Dropping AccountRole_old also drops its indexes. That frees the name
                // index_AccountRole_account for the CREATE INDEX below, which has no IF NOT EXISTS
                // and would fail on a name still in use.
                database.execSQL("ALTER TABLE AccountRole RENAME TO AccountRole_old")
                database.execSQL("CREATE TABLE IF NOT EXISTS `AccountRole` (`id` INTEGER NOT NULL, `account` INTEGER NOT NULL, `demo` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`account`) REFERENCES `Account`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Rows keep their ids, so values in other tables that hold these ids still match
                // the same rows after the rebuild.
                database.execSQL("INSERT INTO AccountRole (id, account, demo, name) SELECT id, account, demo, name FROM AccountRole_old")
                database.execSQL("DROP TABLE AccountRole_old")
                database.execSQL("CREATE INDEX `index_AccountRole_account` ON `AccountRole` (`account`)")
                database.execSQL("ALTER TABLE Device RENAME TO Device_old")
                // paired gets DEFAULT 0 because the INSERT below does not supply it. favorite has
                // no default, so every copied row must carry a favorite value, which migration1To2
                // guarantees.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `room` INTEGER, `deviceTag` INTEGER, `name` TEXT, `paired` INTEGER NOT NULL DEFAULT 0, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // deviceTag is not selected from Device_old, so it is NULL for every copied
                // device.
                database.execSQL("INSERT INTO Device (id, room, name, favorite) SELECT id, room, name, favorite FROM Device_old")
                database.execSQL("DROP TABLE Device_old")
                database.execSQL("CREATE INDEX `index_Device_room` ON `Device` (`room`)")
                database.execSQL("ALTER TABLE Feature RENAME TO Feature_old")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Feature` (`id` INTEGER NOT NULL, `physical` INTEGER, `device` INTEGER, `value` REAL, `values` TEXT, `featureTypeName` TEXT, `eventTypeName` TEXT, `featureTypeSettable` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`device`) REFERENCES `Device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // values is wrapped in backticks because VALUES is an SQL keyword. It is quoted
                // the same way in both the INSERT list and the SELECT list.
                database.execSQL("INSERT INTO Feature (id, physical, device, value, `values`, featureTypeName, eventTypeName, featureTypeSettable) " +
                    "SELECT id, physical, device, value, `values`, featureTypeName, eventTypeName, featureTypeSettable FROM Feature_old")
                database.execSQL("DROP TABLE Feature_old")
                database.execSQL("CREATE INDEX `index_Feature_device` ON `Feature` (`device`)")
                database.execSQL("ALTER TABLE Hub RENAME TO Hub_old")
                // unit now references Unit with cascading update and delete. While SQLite enforces
                // foreign keys, removing a unit also removes its hubs.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Hub` (`id` INTEGER NOT NULL, `serialNumber` TEXT NOT NULL, `unit` INTEGER NOT NULL, `online` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`unit`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("INSERT INTO Hub (id, serialNumber, unit, online) SELECT id, serialNumber, unit, online FROM Hub_old")
                database.execSQL("DROP TABLE Hub_old")
                database.execSQL("CREATE INDEX `index_Hub_unit` ON `Hub` (`unit`)")
                database.execSQL("ALTER TABLE Residency RENAME TO Residency_old")
                // Residency keeps its columns. Its resident column now references AccountRole;
                // migration19To20 later replaces this link with one to Account.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Residency` (`id` INTEGER NOT NULL, `resident` INTEGER NOT NULL, " +
                    "`unit` INTEGER NOT NULL, `dateFrom` TEXT NOT NULL, `tenant` INTEGER NOT NULL, `unitAdmin` INTEGER NOT NULL, " +
                    "`suspended` INTEGER NOT NULL, `email` TEXT, PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`resident`) REFERENCES `AccountRole`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("INSERT INTO Residency (id, resident, unit, dateFrom, tenant, unitAdmin, suspended, email) " +
                    "SELECT id, resident, unit, dateFrom, tenant, unitAdmin, suspended, email FROM Residency_old")
                database.execSQL("DROP TABLE Residency_old")
                database.execSQL("CREATE INDEX `index_Residency_resident` ON `Residency` (`resident`)")
                // The old action table is dropped without copying any rows. The SceneAction and
                // RoutineAction tables created next both start empty; their rule columns reference
                // Scene and Routine respectively.
                database.execSQL("DROP TABLE `action`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `SceneAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `rule` INTEGER, `feature` INTEGER, " +
                    "`active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Scene`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX `index_SceneAction_rule` ON `SceneAction` (`rule`)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `RoutineAction` (`id` INTEGER NOT NULL, `device` INTEGER, `room` INTEGER, `rule` INTEGER, `feature` INTEGER, " +
                    "`active` INTEGER NOT NULL, `value` REAL NOT NULL, `canDelete` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX `index_RoutineAction_rule` ON `RoutineAction` (`rule`)")
                // Trigger is quoted because TRIGGER is an SQL keyword. The new rule column
                // references Routine with cascading delete, so while foreign keys are enforced,
                // deleting a routine deletes its triggers.
                database.execSQL("ALTER TABLE `Trigger` RENAME TO Trigger_old")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Trigger` (`id` INTEGER NOT NULL, `device` INTEGER NOT NULL, `room` INTEGER NOT NULL, `rule` INTEGER NOT NULL, `feature` INTEGER, `generic` INTEGER, `value` REAL NOT NULL, `condition` INTEGER NOT NULL, `operator` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`rule`) REFERENCES `Routine`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("INSERT INTO `Trigger` (id, device, room, rule, feature, generic, value, condition, operator) SELECT id, device, room, rule, feature, generic, value, condition, operator FROM Trigger_old")
                database.execSQL("DROP TABLE Trigger_old")
                database.execSQL("CREATE INDEX `index_Trigger_rule` ON `Trigger` (`rule`)")
            }
        }

    val migration3To4 =
        object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF EXISTS lets the step succeed whether or not the table is present. Nothing
                // from either table is kept.
                database.execSQL("DROP TABLE IF EXISTS PendingRoutineAction")
                database.execSQL("DROP TABLE IF EXISTS PendingRoutineActionDeletion")
            }
        }

    val migration4To5 =
        object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unit is rebuilt with the same fourteen columns so that the two floor-plan
                // columns get their new spelling.
                database.execSQL("ALTER TABLE Unit RENAME TO Unit_old")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER NOT NULL, `building` INTEGER NOT NULL, `name` TEXT NOT NULL, `demoUnit` INTEGER NOT NULL, `provisionedStatus` TEXT, `tenantCount` INTEGER, `nonTenantCount` INTEGER, `editedRules` INTEGER, `deviceCount` INTEGER, `floorPlanUri` TEXT, `unitDescription_id` INTEGER NOT NULL, `unitDescription_facilityDescription` INTEGER NOT NULL, `unitDescription_name` TEXT NOT NULL, `unitDescription_floorPlanUri` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The SELECT reads floorPlanURI and unitDescription_floorPlanURI, while the new
                // table declares them as ...Uri. SQLite matches column names case-insensitively,
                // so the old columns are found. Values come across unchanged and only the declared
                // spelling changes.
                database.execSQL("INSERT INTO Unit (id, building, name, demoUnit, provisionedStatus, tenantCount, nonTenantCount, editedRules, " +
                    "deviceCount, floorPlanUri, unitDescription_id, unitDescription_facilityDescription, unitDescription_name, unitDescription_floorPlanUri) " +
                    "SELECT id, building, name, demoUnit, provisionedStatus, tenantCount, nonTenantCount, editedRules, " +
                    "deviceCount, floorPlanURI, unitDescription_id, unitDescription_facilityDescription, unitDescription_name, unitDescription_floorPlanURI " +
                    "FROM Unit_old")
                database.execSQL("DROP TABLE Unit_old")
            }
        }

    val migration5To6 =
        object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF EXISTS lets the step succeed whether or not these tables are present. Their
                // rows are discarded.
                database.execSQL("DROP TABLE IF EXISTS PendingSceneAction")
                database.execSQL("DROP TABLE IF EXISTS PendingSceneActionDeletion")
            }
        }

    val migration6To7 =
        object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing routine gets allDay 0. description has no NOT NULL, so it needs
                // no default and existing routines get NULL.
                database.execSQL("ALTER TABLE Routine ADD COLUMN allDay INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Routine ADD COLUMN description TEXT")
            }
        }

    val migration7To8 =
        object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The DEFAULT 0 satisfies SQLite's rule for NOT NULL added columns and sets 0 on
                // every existing account.
                database.execSQL("ALTER TABLE Account ADD COLUMN onboardingComplete INTEGER NOT NULL DEFAULT 0")
            }
        }

    val migration8To9 =
        object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // An empty-string default lets the NOT NULL column be added while rooms already
                // exist. Each of them starts with defaultName ''.
                database.execSQL("ALTER TABLE Room ADD COLUMN defaultName TEXT NOT NULL DEFAULT ''")
            }
        }

    val migration9To10 =
        object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // clientId is the primary key, so the table holds at most one row per client id. A
                // second row with the same clientId violates the key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `OAuthCredentials` (`accessToken` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, " +
                    "`refreshToken` TEXT NOT NULL, `clientId` TEXT NOT NULL, PRIMARY KEY(`clientId`))")
            }
        }

    val migration10To11 =
        object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // favorite is neither declared in the new Device nor copied, so the column and its
                // values are removed. deviceTag and paired carry over unchanged.
                database.execSQL("ALTER TABLE Device RENAME TO Device_old")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `room` INTEGER, `deviceTag` INTEGER, `name` TEXT, `paired` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("INSERT INTO Device (id, room, deviceTag, name, paired) SELECT id, room, deviceTag, name, paired FROM Device_old")
                database.execSQL("DROP TABLE Device_old")
                // Dropping Device_old already removed its index of this name, so the DROP is
                // normally a no-op. IF EXISTS keeps it from failing either way, and it ensures the
                // plain CREATE INDEX below never meets a duplicate name.
                database.execSQL("DROP INDEX IF EXISTS `index_Device_room`")
                database.execSQL("CREATE INDEX `index_Device_room` ON `Device` (`room`)")
                database.execSQL("ALTER TABLE Scene RENAME TO Scene_old")
                // Scene keeps only id, unit and name. Any other column of Scene_old is lost when
                // Scene_old is dropped.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Scene` (`id` INTEGER NOT NULL, `unit` INTEGER, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("INSERT INTO Scene (id, unit, name) SELECT id, unit, name FROM Scene_old")
                database.execSQL("DROP TABLE Scene_old")
            }
        }

    val migration11To12 =
        object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing features get isLight 0. icon and category are nullable, so existing
                // devices get NULL in both.
                database.execSQL("ALTER TABLE Feature ADD COLUMN isLight INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Device ADD COLUMN icon TEXT")
                database.execSQL("ALTER TABLE Device ADD COLUMN category TEXT")
                // Removes the Tag table that migration2To3 created; IF EXISTS keeps the step from
                // failing if it is already absent.
                database.execSQL("DROP TABLE IF EXISTS Tag")
            }
        }

    val migration12To13 =
        object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // tableId is AUTOINCREMENT, so SQLite assigns it on insert and never reuses a
                // value. parentId and parentType may be NULL, while entityType and sortedIds may
                // not.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Assortment` (" +
                        "`parentId` TEXT, `parentType` TEXT, `entityType` TEXT NOT NULL, " +
                        "`sortedIds` TEXT NOT NULL, " +
                        "`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )
            }
        }

    val migration13To14 =
        object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Device RENAME TO Device_old")
                // deviceTag is dropped from Device. movable has DEFAULT 0 because the INSERT below
                // does not supply it; without a default, the copy would break the NOT NULL rule
                // for any existing row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, " +
                    "`room` INTEGER, " +
                    "`name` TEXT, " +
                    "`paired` INTEGER NOT NULL, " +
                    "`icon` TEXT, " +
                    "`category` TEXT, " +
                    "`movable` INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("INSERT INTO Device (id, room, name, paired, icon, category) " +
                        "SELECT id, room, name, paired, icon, category " +
                        "FROM Device_old")
                database.execSQL("DROP TABLE Device_old")
                database.execSQL("DROP INDEX IF EXISTS `index_Device_room`")
                database.execSQL("CREATE INDEX `index_Device_room` ON `Device` (`room`)")
                // children is nullable, so every existing Assortment row gets NULL.
                database.execSQL("ALTER TABLE Assortment ADD COLUMN children TEXT")
            }
        }

    val migration14To15 =
        object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SceneAction RENAME TO SceneAction_old")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SceneAction` (" +
                        "`id` INTEGER NOT NULL, `device` INTEGER, " +
                        "`room` INTEGER, " +
                        "`scene` INTEGER, " +
                        "`feature` INTEGER, " +
                        "`active` INTEGER NOT NULL, " +
                        "`value` REAL NOT NULL, " +
                        "`canDelete` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`scene`) REFERENCES `Scene`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                // The rule column becomes scene through position: the fourth value selected, rule,
                // is stored in the fourth listed column, scene. The foreign key moves with it and
                // still targets Scene.
                database.execSQL(
                    "INSERT INTO SceneAction (id, device, room, scene, feature, active, value, canDelete) " +
                            "SELECT id, device, room, rule, feature, active, value, canDelete " +
                            "FROM SceneAction_old"
                )
                database.execSQL("DROP TABLE SceneAction_old")
                // The old index went away with SceneAction_old. IF EXISTS keeps this line
                // harmless, and the index is recreated under the new column's name.
                database.execSQL("DROP INDEX IF EXISTS `index_SceneAction_rule`")
                database.execSQL("CREATE INDEX `index_SceneAction_scene` ON `SceneAction` (`scene`)")
            }
        }

    val migration15To16 =
        object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Scene ADD COLUMN backgroundPhoto TEXT")
            }
        }

    val migration16To17 =
        object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // RoutineTrigger has exactly the columns and key of Trigger. Together with the
                // copy and drop below, this step amounts to renaming the table.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RoutineTrigger` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`device` INTEGER NOT NULL, " +
                        "`room` INTEGER NOT NULL, " +
                        "`rule` INTEGER NOT NULL, " +
                        "`feature` INTEGER, " +
                        "`generic` INTEGER, " +
                        "`value` REAL NOT NULL, " +
                        "`condition` INTEGER NOT NULL, " +
                        "`operator` TEXT, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`rule`) REFERENCES `Routine`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                database.execSQL(
                    "INSERT INTO RoutineTrigger (id, device, room, rule, feature, generic, value, condition, operator) " +
                            "SELECT id, device, room, rule, feature, generic, value, condition, operator " +
                            "FROM `Trigger`"
                )
                // Trigger is still quoted here because TRIGGER is a keyword. Dropping it also
                // drops index_Trigger_rule, so the DROP INDEX below normally finds nothing.
                database.execSQL("DROP TABLE `Trigger`")
                database.execSQL("DROP INDEX IF EXISTS `index_Trigger_rule`")
                database.execSQL("CREATE INDEX `index_RoutineTrigger_rule` ON `RoutineTrigger` (`rule`)")
            }
        }

    val migration17To18 =
        object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing device gets triggerTags '', which satisfies the NOT NULL rule.
                database.execSQL("ALTER TABLE Device ADD COLUMN triggerTags TEXT NOT NULL DEFAULT ''")
            }
        }

    val migration18To19 =
        object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // sceneActionId is nullable, so existing routines get NULL.
                database.execSQL("ALTER TABLE Routine ADD COLUMN sceneActionId INTEGER")
            }
        }

    val migration19To20 =
        object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Residency RENAME TO Residency_old")
                // Residency now references Account through accountId instead of AccountRole
                // through resident. accountId and unitName get defaults because the copy below
                // does not supply them.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Residency` " +
                            "(`id` INTEGER NOT NULL, " +
                            "`accountId` INTEGER NOT NULL DEFAULT 0, " +
                            "`unit` INTEGER NOT NULL, " +
                            "`unitName` TEXT NOT NULL DEFAULT '', " +
                            "`dateFrom` TEXT NOT NULL, " +
                            "`dateTo` TEXT, " +
                            "`tenant` INTEGER NOT NULL, " +
                            "`unitAdmin` INTEGER NOT NULL, " +
                            "`suspended` INTEGER NOT NULL, " +
                            "`email` TEXT, " +
                            "`firstName` TEXT, " +
                            "`lastName` TEXT, PRIMARY KEY(`id`), " +
                            "FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) " +
                            "ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                // Only seven columns are copied; the old resident value is not carried over. For
                // every existing residency, accountId becomes 0 and unitName becomes '', and
                // dateTo, firstName and lastName are NULL.
                database.execSQL(
                    "INSERT INTO `Residency` " +
                        "(id, unit, dateFrom, tenant, unitAdmin, suspended, email) " +
                        "SELECT id, unit, dateFrom, tenant, unitAdmin, suspended, email " +
                        "FROM `Residency_old`"
                )
                database.execSQL("DROP TABLE `Residency_old`")
                // The old index named the resident column, which no longer exists. The new index
                // covers accountId, the child side of the new foreign key.
                database.execSQL("DROP INDEX IF EXISTS `index_Residency_resident`")
                database.execSQL("CREATE INDEX `index_Residency_accountId` ON `Residency` (`accountId`)")
                // AccountRole is dropped last, after Residency has been rebuilt without any
                // reference to it.
                database.execSQL("DROP TABLE `AccountRole`")
            }
        }

    val migration20To21 =
        object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Guest has no foreign keys. hostResidencyId and hostUnitId are plain integers, so
                // deleting a residency or unit does not touch guest rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Guest` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`firstName` TEXT NOT NULL, " +
                        "`lastName` TEXT NOT NULL, " +
                        "`email` TEXT NOT NULL, " +
                        "`phone` TEXT, " +
                        "`hostResidencyId` INTEGER NOT NULL, " +
                        "`hostUnitId` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )

                // Each key belongs to one guest through guestId. While foreign keys are enforced,
                // deleting a guest cascades to its keys, and from there to their access options.
                database.execSQL("CREATE TABLE IF NOT EXISTS `VirtualKey` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`guestId` INTEGER NOT NULL, " +
                        "`startDate` TEXT NOT NULL, " +
                        "`endDate` TEXT NOT NULL, " +
                        "`startTime` TEXT NOT NULL, " +
                        "`endTime` TEXT NOT NULL, " +
                        "`daysOfWeek` TEXT NOT NULL, " +
                        "`expired` INTEGER NOT NULL, " +
                        "`createdAt` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`guestId`) REFERENCES `Guest`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                // Indexing the child column lets lookups by guest and the cascade from Guest find
                // matching keys without scanning the whole table.
                database.execSQL("CREATE INDEX `index_VirtualKey_guestId` ON `VirtualKey` (`guestId`)")

                database.execSQL("CREATE TABLE IF NOT EXISTS `BuildingAccessOption` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "`buildingId` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )

                // Here id is the primary key, so one access option id can appear only once across
                // all keys. migration32To33 relaxes that.
                database.execSQL("CREATE TABLE IF NOT EXISTS `VirtualKeyAccessOption` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`virtualKeyId` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "`buildingId` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`virtualKeyId`) REFERENCES `VirtualKey`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                database.execSQL("CREATE INDEX `index_VirtualKeyAccessOption_virtualKeyId` ON `VirtualKeyAccessOption` (`virtualKeyId`)")
            }
        }

    val migration21To22 =
        object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both tables are renamed before either new one is created, because the new tables
                // take the original names.
                database.execSQL("ALTER TABLE RoutineAction RENAME TO RoutineAction_old")
                database.execSQL("ALTER TABLE RoutineTrigger RENAME TO RoutineTrigger_old")

                database.execSQL("CREATE TABLE IF NOT EXISTS `RoutineAction` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`device` INTEGER, " +
                        "`room` INTEGER, " +
                        "`routine` INTEGER, " +
                        "`feature` INTEGER, " +
                        "`active` INTEGER NOT NULL, " +
                        "`value` REAL NOT NULL, " +
                        "`canDelete` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )"
                )
                database.execSQL("CREATE TABLE IF NOT EXISTS `RoutineTrigger` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`device` INTEGER NOT NULL, " +
                        "`room` INTEGER NOT NULL, " +
                        "`routine` INTEGER NOT NULL, " +
                        "`feature` INTEGER, " +
                        "`generic` INTEGER, " +
                        "`value` REAL NOT NULL, " +
                        "`condition` INTEGER NOT NULL, " +
                        "`operator` TEXT, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )"
                )

                // The rule column is renamed to routine by position, as in migration14To15. Both
                // copies keep ids and all other values.
                database.execSQL("INSERT INTO `RoutineAction` " +
                        "(id, device, room, routine, feature, active, value, canDelete) " +
                        "SELECT id, device, room, rule, feature, active, value, canDelete " +
                        "FROM `RoutineAction_old`"
                )
                database.execSQL("INSERT INTO `RoutineTrigger` " +
                        "(id, device, room, routine, feature, generic, value, condition, operator) " +
                        "SELECT id, device, room, rule, feature, generic, value, condition, operator " +
                        "FROM `RoutineTrigger_old`"
                )
                database.execSQL("DROP TABLE `RoutineAction_old`")
                database.execSQL("DROP TABLE `RoutineTrigger_old`")
                // The old indexes named rule and were dropped with the old tables. IF EXISTS keeps
                // these lines from failing, and the indexes are recreated below for the routine
                // columns.
                database.execSQL("DROP INDEX IF EXISTS index_RoutineAction_rule")
                database.execSQL("DROP INDEX IF EXISTS index_RoutineTrigger_rule")
                database.execSQL("CREATE INDEX `index_RoutineAction_routine` ON `RoutineAction` (`routine`)")
                database.execSQL("CREATE INDEX `index_RoutineTrigger_routine` ON `RoutineTrigger` (`routine`)")
            }
        }

    val migration22To23 =
        object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Unit` RENAME TO `Unit_old`")
                // The unitDescription_ columns are renamed to unitTemplate_. Everything else
                // except id, building and name is dropped.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Unit` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`building` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`unitTemplate_id` INTEGER NOT NULL, " +
                        "`unitTemplate_facilityDescription` INTEGER NOT NULL, " +
                        "`unitTemplate_name` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
                )
                // Values move by position from unitDescription_id, _facilityDescription and _name
                // into the unitTemplate_ columns. demoUnit, provisionedStatus, the count columns
                // and both floor-plan columns are left behind.
                database.execSQL("INSERT INTO `Unit` " +
                        "(id, building, name, " +
                        "unitTemplate_id, " +
                        "unitTemplate_facilityDescription, " +
                        "unitTemplate_name) " +
                        "SELECT id, building, name, " +
                        "unitDescription_id, " +
                        "unitDescription_facilityDescription, " +
                        "unitDescription_name " +
                        "FROM `Unit_old`")
                database.execSQL("DROP TABLE `Unit_old`")
            }
        }

    val migration23To24 =
        object: Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Routine` RENAME TO `Routine_old`")
                // The new Routine declares no DEFAULT on any column, so the default that
                // migration6To7 gave allDay no longer applies to later inserts.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Routine` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`unit` INTEGER, " +
                        "`name` TEXT NOT NULL, " +
                        "`description` TEXT, " +
                        "`active` INTEGER NOT NULL, " +
                        "`anyTrigger` INTEGER NOT NULL, " +
                        "`daysOfWeek` TEXT NOT NULL, " +
                        "`startTime` TEXT, " +
                        "`endTime` TEXT, " +
                        "`email` INTEGER NOT NULL, " +
                        "`allDay` INTEGER NOT NULL, " +
                        "`sceneActionId` INTEGER, " +
                        "PRIMARY KEY(`id`))"
                )
                // Each listed column is copied under the same name, so existing routines keep
                // their values. Any column of Routine_old outside this list is lost.
                database.execSQL("INSERT INTO `Routine` " +
                        "(id, unit, name, description, active, anyTrigger, daysOfWeek, " +
                        "startTime, endTime, email, allDay, sceneActionId) " +
                        "SELECT id, unit, name, description, active, anyTrigger, daysOfWeek, " +
                        "startTime, endTime, email, allDay, sceneActionId " +
                        "FROM `Routine_old`"
                )
                database.execSQL("DROP TABLE `Routine_old`")
            }
        }

    val migration24To25 =
        object: Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // RecentRoutine stores the routine's id, name and active flag as plain columns
                // with no foreign key. Its rows stay when the named routine is deleted, and id is
                // assigned by AUTOINCREMENT.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RecentRoutine` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`timestamp` TEXT NOT NULL, " +
                        "`routineId` INTEGER NOT NULL, " +
                        "`routineName` TEXT NOT NULL, " +
                        "`routineActive` INTEGER NOT NULL)")
                // Every existing building gets timezoneName '', which satisfies the NOT NULL rule.
                database.execSQL("ALTER TABLE `Building` ADD COLUMN timezoneName TEXT NOT NULL DEFAULT ''")
            }
        }

    val migration25To26 =
        object: Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // phoneNumber is nullable, so existing accounts get NULL.
                database.execSQL("ALTER TABLE `Account` ADD COLUMN phoneNumber TEXT")
            }
        }

    val migration26To27 =
        object: Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Integration starts empty and has no foreign keys.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Integration` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`clientId` TEXT NOT NULL, " +
                        "`clientName` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
            }
        }

    val migration27To28 =
        object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // thirdPartyUrl is nullable, so existing devices get NULL.
                database.execSQL("ALTER TABLE `Device` ADD COLUMN thirdPartyUrl TEXT")
            }
        }

    val migration28To29 =
        object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing scene gets isInARoutine 0.
                database.execSQL("ALTER TABLE `Scene` ADD COLUMN isInARoutine INTEGER NOT NULL DEFAULT 0")
            }
        }
    val migration29To30 =
        object: Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing account gets hasPassword 0.
                database.execSQL("ALTER TABLE `Account` ADD COLUMN hasPassword INTEGER NOT NULL DEFAULT 0")
            }
        }
    val migration30To31 =
        object: Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is rebuilt because feature and operator become NOT NULL and generic is
                // removed, changes that ADD COLUMN cannot make.
                database.execSQL("ALTER TABLE `RoutineTrigger` RENAME TO `RoutineTrigger_old`")
                // feature and operator are now NOT NULL. Rows with a NULL feature are skipped, and
                // the copy fails if any copied row holds NULL in operator. Generic triggers, which
                // used the `generic` column, are not carried over.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RoutineTrigger` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`device` INTEGER NOT NULL, " +
                        "`room` INTEGER NOT NULL, " +
                        "`routine` INTEGER NOT NULL, " +
                        "`feature` INTEGER NOT NULL, " +
                        "`featureTypeCategory` TEXT NOT NULL DEFAULT '', " +
                        "`value` REAL NOT NULL, " +
                        "`condition` INTEGER NOT NULL, " +
                        "`operator` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )"
                )

                // featureTypeCategory is not in the column list, so each copied row gets its
                // DEFAULT ''.
                database.execSQL("INSERT INTO `RoutineTrigger` (id, device, room, routine, " +
                        "feature, value, condition, operator) " +
                        "SELECT id, device, room, routine, feature, value, condition, operator " +
                        "FROM `RoutineTrigger_old` WHERE feature IS NOT NULL")
                database.execSQL("DROP TABLE `RoutineTrigger_old`")
                // The old index was dropped with RoutineTrigger_old. The index is recreated on the
                // new table under the same name.
                database.execSQL("DROP INDEX IF EXISTS `index_RoutineTrigger_routine`")

                database.execSQL("CREATE INDEX `index_RoutineTrigger_routine` ON `RoutineTrigger` (`routine`)")
                // FeatureTypeTrigger starts empty. It has a featureTypeCategory but no device,
                // room or feature column, and it is tied to Routine with cascading update and
                // delete.
                database.execSQL("CREATE TABLE IF NOT EXISTS `FeatureTypeTrigger` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`routine` INTEGER NOT NULL, " +
                        "`featureTypeCategory` TEXT NOT NULL, " +
                        "`value` REAL NOT NULL, " +
                        "`condition` INTEGER NOT NULL, " +
                        "`operator` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`routine`) REFERENCES `Routine`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_FeatureTypeTrigger_routine` " +
                        "ON `FeatureTypeTrigger` (`routine`)")

                // Every existing routine gets routineTriggerType '', which satisfies the NOT NULL
                // rule.
                database.execSQL("ALTER TABLE `Routine` ADD COLUMN routineTriggerType TEXT NOT NULL DEFAULT ''")
            }
        }

    val migration31To32 =
        object: Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // message is nullable, so existing keys get NULL.
                database.execSQL("ALTER TABLE `VirtualKey` ADD COLUMN message TEXT")
            }
        }

    val migration32To33 =
        object: Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `VirtualKeyAccessOption` RENAME TO `VirtualKeyAccessOption_old`")
                // id becomes an AUTOINCREMENT surrogate, and the former id moves into
                // accessOptionId. The same access option can therefore appear once per key instead
                // of once overall.
                database.execSQL("CREATE TABLE IF NOT EXISTS `VirtualKeyAccessOption` " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`accessOptionId` INTEGER NOT NULL, " +
                        "`virtualKeyId` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, " +
                        "`buildingId` INTEGER NOT NULL, " +
                        "FOREIGN KEY(`virtualKeyId`) REFERENCES `VirtualKey`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )")
                // Example: an old row with id 7 and virtualKeyId 3, inserted first into the empty
                // new table, becomes id 1, accessOptionId 7, virtualKeyId 3. Its name, description
                // and buildingId are copied unchanged.
                database.execSQL("INSERT INTO `VirtualKeyAccessOption` (accessOptionId, virtualKeyId, name, description, buildingId) " +
                        "SELECT id, virtualKeyId, name, description, buildingId " +
                        "FROM `VirtualKeyAccessOption_old`")
                database.execSQL("DROP TABLE `VirtualKeyAccessOption_old`")
                // The index went away with the old table. It is recreated on the new one, and IF
                // NOT EXISTS guards the CREATE as well.
                database.execSQL("DROP INDEX IF EXISTS `index_VirtualKeyAccessOption_virtualKeyId`")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_VirtualKeyAccessOption_virtualKeyId` " +
                        "ON `VirtualKeyAccessOption` (`virtualKeyId`)")
            }
        }

    val migration33To34 =
        object: Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing routine gets notify 0.
                database.execSQL("ALTER TABLE `Routine` ADD COLUMN notify INTEGER NOT NULL DEFAULT 0")
            }
        }

    val migration34To35 =
        object: Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Notification and NotificationPreference start empty and have no foreign keys.
                // NotificationPreference links to a resident only through the plain residentId
                // integer.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Notification` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`read` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, " +
                        "`body` TEXT NOT NULL, " +
                        "`sentAt` TEXT NOT NULL, " +
                        "`category` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationPreference` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`residentId` INTEGER NOT NULL, " +
                        "`notifyType` TEXT NOT NULL, " +
                        "`email` INTEGER NOT NULL, " +
                        "`push` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))")
            }
        }

    val migration35To36 =
        object: Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each row references both a device and a unit, each with cascading update and
                // delete. While foreign keys are enforced, deleting either parent deletes the row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DoorCodeDetail` " +
                        "(`id` INTEGER NOT NULL, " +
                        "`deviceId` INTEGER NOT NULL, " +
                        "`unitId` INTEGER NOT NULL, " +
                        "`pinCode` TEXT, " +
                        "`isCodeSet` INTEGER NOT NULL, " +
                        "`type` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`deviceId`) REFERENCES `Device`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE , " +
                        "FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )")
                // One index per foreign-key column, so lookups and cascades from either Device or
                // Unit avoid full scans.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_deviceId` " +
                        "ON `DoorCodeDetail` (`deviceId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_DoorCodeDetail_unitId` " +
                        "ON `DoorCodeDetail` (`unitId`)")
            }
        }
    val migration36To37 =
        object: Migration(36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rebuild Device without the `paired` column via a temporary table
                database.execSQL("CREATE TABLE IF NOT EXISTS `Device_tmp` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`room` INTEGER, " +
                        "`name` TEXT, " +
                        "`active` INTEGER NOT NULL DEFAULT 0, " +
                        "`icon` TEXT, " +
                        "`category` TEXT, " +
                        "`movable` INTEGER NOT NULL, " +
                        "`triggerTags` TEXT NOT NULL, " +
                        "`thirdPartyUrl` TEXT, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY(`room`) REFERENCES `Room`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // paired is not copied, so the column disappears with the old table, and active
                // takes its DEFAULT 0. movable and triggerTags have no default here, so each
                // copied row must already hold non-null values, which earlier steps ensured.
                database.execSQL("INSERT INTO `Device_tmp` (id, room, name, icon, category, " +
                        "movable, triggerTags, thirdPartyUrl) " +
                        "SELECT id, room, name, icon, category, movable, triggerTags, thirdPartyUrl " +
                        "FROM `Device`")
                // This step builds the new table first and renames it into place last, the reverse
                // of the rename-first order used earlier. The end state is the same.
                database.execSQL("DROP TABLE `Device`")
                database.execSQL("ALTER TABLE `Device_tmp` RENAME TO `Device`")
                // Dropping Device removed its index. IF EXISTS keeps this line harmless, and the
                // index is recreated on the renamed table.
                database.execSQL("DROP INDEX IF EXISTS `index_Device_room`")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Device_room` ON `Device` (`room`)")
            }
        }

    val migration37To38 =
        object: Migration(37, 38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing residency gets buildingId 0.
                database.execSQL("ALTER TABLE `Residency` ADD COLUMN `buildingId` INTEGER NOT NULL DEFAULT 0")
            }
        }

    val migration38To39 =
        object: Migration(38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table holds one text key per row, with an AUTOINCREMENT id and no foreign
                // keys.
                database.execSQL("CREATE TABLE IF NOT EXISTS `SaltoSvnMobileKey` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`key` TEXT NOT NULL)")
            }
        }

    val migration39To40 =
        object: Migration(39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unit is reduced to id, building and name. All unitTemplate_ columns are dropped
                // with the old table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Unit_tmp` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`building` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))")
                database.execSQL("INSERT INTO `Unit_tmp` (id, building, name) " +
                    "SELECT id, building, name " +
                    "FROM `Unit`")
                database.execSQL("DROP TABLE `Unit`")
                // Unit had no index of its own in earlier steps, so none is recreated after the
                // rename.
                database.execSQL("ALTER TABLE `Unit_tmp` RENAME TO `Unit`")
            }
        }

    val migration40To41 =
        object : Migration(40, 41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // UnitDataRetention holds the retention period's id, name and days as plain
                // prefixed columns with no foreign key. DataRetentionPeriod stores periods
                // separately, so the two tables are not kept in step by SQLite.
                database.execSQL("CREATE TABLE IF NOT EXISTS `UnitDataRetention` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`unitId` INTEGER NOT NULL, " +
                    "`retentionPeriod_id` INTEGER NOT NULL, " +
                    "`retentionPeriod_name` TEXT NOT NULL, " +
                    "`retentionPeriod_days` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DataRetentionPeriod` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`days` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))")
            }
        }

    val migration41To42 =
        object: Migration(41, 42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing building gets temperatureUnits '', which satisfies the NOT NULL
                // rule.
                database.execSQL("ALTER TABLE `Building` ADD COLUMN `temperatureUnits` TEXT NOT NULL DEFAULT ''")
            }
        }

    val migration42To43 =
        object : Migration(42, 43) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // unitId is both the primary key and a foreign key to Unit, so there is at most
                // one row per unit and it is deleted with its unit. Every linkedResident_ column
                // is nullable, so a row can carry a status with no linked resident.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AlexaForResidentialResidentLink` (" +
                        "`unitId` INTEGER NOT NULL, " +
                        "`status` TEXT NOT NULL, " +
                        "`linkUrl` TEXT, " +
                        "`linkedResident_id` INTEGER, " +
                        "`linkedResident_accountId` INTEGER, " +
                        "`linkedResident_unit` INTEGER, " +
                        "`linkedResident_buildingId` INTEGER, " +
                        "`linkedResident_unitName` TEXT, " +
                        "`linkedResident_dateFrom` TEXT, " +
                        "`linkedResident_dateTo` TEXT, " +
                        "`linkedResident_tenant` INTEGER, " +
                        "`linkedResident_unitAdmin` INTEGER, " +
                        "`linkedResident_suspended` INTEGER, " +
                        "`linkedResident_email` TEXT, " +
                        "`linkedResident_firstName` TEXT, " +
                        "`linkedResident_lastName` TEXT, " +
                        "PRIMARY KEY(`unitId`), " +
                        "FOREIGN KEY(`unitId`) REFERENCES `Unit`(`id`) ON UPDATE CASCADE ON DELETE CASCADE " +
                        ")"
                )
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS " +
                        "`index_AlexaForResidentialResidentLink_unitId` ON `AlexaForResidentialResidentLink` (`unitId`)"
                )
            }
        }

    val migration43To44 =
        object : Migration(43, 44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every existing feature gets valuePending 0, which satisfies the NOT NULL rule.
                database.execSQL("ALTER TABLE `Feature` ADD COLUMN `valuePending` INTEGER NOT NULL DEFAULT 0")
            }
        }
}
