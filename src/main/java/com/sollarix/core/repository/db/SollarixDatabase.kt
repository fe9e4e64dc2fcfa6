/*
 * Declares the app's database as an abstract RoomDatabase subclass whose only members are 32
 * abstract, argument-free accessors, each returning a different DAO type, covering accounts, auth,
 * buildings, devices, door codes, guests, routines, notifications, retention and Salto SVN keys.
 * The class keeps no state of its own; code that holds a database instance reaches every table
 * through these accessors. A new DAO must be exposed here through its own abstract accessor before
 * callers can reach it.
 */
package com.sollarix.core.repository.db

import androidx.room.RoomDatabase
import app.dao.accessoption.BuildingAccessOptionDao
import account.AccountDao
import alexa.residentlink.AlexaResidentLinkDao
import app.assortment.AssortmentDao
import app.building.BuildingDao
import app.dao2.UnitWithHubsDao
import com.sollarix.core.repository.auth.AuthPairDao
import com.sollarix.core.repository.feature.FeatureDao
import app.dao.BaseDao
import app.dao.accessoption.VirtualKeyAccessOptionDao
import com.sollarix.core.repository.device.DeviceDao
import app.doorcode.DoorCodeDetailDao
import eventtype.EventTypeDao
import app.guest.GuestDao
import hub.HubDao
import integration.IntegrationDao
import notification.NotificationDao
import notification.NotificationPreferenceDao
import oauth.OAuthDao
import recent.RecentDao
import app.action.RoutineActionDao
import app.base.RecentRoutineDao
import residency.ResidencyDao
import app.retention.RetentionPeriodDao
import app.room.RoomDao
import app.saltosvn.SaltoSvnMobileKeyDao
import app.trigger.FeatureTypeTriggerDao
import app.base.RoutineDao
import app.action.SceneActionDao
import app.trigger.RoutineTriggerDao
import app.retention.UnitDataRetentionDao
import app.virtualkey.VirtualKeyDao

/**
 * The database for all app data including room design info, automation info and more.
 */
abstract class SollarixDatabase : RoomDatabase() {

  abstract fun sceneActionDao(): SceneActionDao

  abstract fun accountDao(): AccountDao

  abstract fun sceneDao(): BaseDao

  abstract fun unitWithHubsDao(): UnitWithHubsDao

  abstract fun unitDataRetentionDao(): UnitDataRetentionDao

  abstract fun virtualKeyAccessOptionDao(): VirtualKeyAccessOptionDao

  abstract fun virtualKeyDao(): VirtualKeyDao

  abstract fun alexaResidentLinkDao(): AlexaResidentLinkDao

  abstract fun assortmentDao(): AssortmentDao

  /**
   * AuthPairDao and the OAuthDao returned by oAuthDao are the two types
   * MobileDevicesRepositoryImpl passes to AuthTokenResolver to obtain the bearer token for its
   * requests.
   */
  abstract fun authDao(): AuthPairDao

  abstract fun buildingAccessOptionDao(): BuildingAccessOptionDao

  abstract fun buildingDao(): BuildingDao

  abstract fun retentionPeriodDao(): RetentionPeriodDao

  abstract fun deviceDao(): DeviceDao

  abstract fun doorCodeDetailDao(): DoorCodeDetailDao

  abstract fun eventTypeDao(): EventTypeDao

  abstract fun featureDao(): FeatureDao

  abstract fun featureTypeTriggerDao(): FeatureTypeTriggerDao

  abstract fun guestDao(): GuestDao

  abstract fun hubDao(): HubDao

  abstract fun integrationDao(): IntegrationDao

  abstract fun notificationDao(): NotificationDao

  abstract fun notificationPreferenceDao(): NotificationPreferenceDao

  abstract fun oAuthDao(): OAuthDao

  abstract fun recentRoutineDao(): RecentRoutineDao

  abstract fun recentDao(): RecentDao

  abstract fun residencyDao(): ResidencyDao

  abstract fun roomDao(): RoomDao

  abstract fun routineActionDao(): RoutineActionDao

  abstract fun routineDao(): RoutineDao

  abstract fun routineTriggerDao(): RoutineTriggerDao

  abstract fun saltoSvnMobileKeyDao(): SaltoSvnMobileKeyDao
}
