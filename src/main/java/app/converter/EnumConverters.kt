/*
 * Converts model values to and from the strings Room stores, as @TypeConverter pairs. Enum values
 * are read back by a linear scan over values(), comparing against either the constant's name or
 * its own string property, the same field its to-string method writes. Text that matches no
 * constant gives a fallback constant instead of an error. Assortment lists are stored as Gson
 * JSON, and string lists are joined with ':'.
 */
package app.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLinkStatus
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.building.BuildingTemperatureUnit
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import com.sollarix.core.model.notification.NotificationCategory
import com.sollarix.core.model.notification.NotificationPreferenceType
import com.sollarix.core.model.trigger.RoutineTriggerType

class EnumConverters {
    /***********************************************************
     ********************* FIELDS / PROPERTIES *****************
     ***********************************************************/
    private val gson = Gson()

    /***********************************************************
     ************************ PUBLIC API ***********************
     ***********************************************************/
    @TypeConverter
    fun alexaLinkStatusToString(alexaForResidentialResidentLinkStatus:
            AlexaForResidentialResidentLinkStatus) =
        alexaForResidentialResidentLinkStatus.name

    /**
     * A null column stays null. The anonymous TypeToken subclass keeps the List<Assortment>
     * element type at runtime, so Gson builds Assortment objects rather than generic maps.
     */
    @TypeConverter
    fun assortmentListFromJson(assortmentListJson: String?): List<Assortment>? =
            assortmentListJson?.let { gson.fromJson(
                assortmentListJson,
                object : TypeToken<List<Assortment>>() {}.type)
            }

    /**
     * Null passes through as null; otherwise the whole list becomes one JSON array string, which
     * assortmentListFromJson reads back.
     */
    @TypeConverter
    fun assortmentListToJson(assortmentList: List<Assortment>?) =
            assortmentList?.let { gson.toJson(assortmentList) }

    /**
     * Matching is exact and case-sensitive on the constant name; any other stored text reads back
     * as UNKNOWN rather than throwing.
     */
    @TypeConverter
    fun buildingTemperatureUnitFromString(buildingTemperatureUnitString: String):
            BuildingTemperatureUnit {
        for (buildingTemperatureUnit in BuildingTemperatureUnit.values()) {
            if (buildingTemperatureUnit.name == buildingTemperatureUnitString) {
                return buildingTemperatureUnit
            }
        }

        return BuildingTemperatureUnit.UNKNOWN
    }

    @TypeConverter
    fun buildingTemperatureUnitToString(buildingTemperatureUnit: BuildingTemperatureUnit) =
        buildingTemperatureUnit.name

    /**
     * Compares deviceCategoryString rather than the enum name, matching what
     * deviceCategoryToString writes. If two constants share a string, the first declared wins, and
     * no match gives UNKNOWN. The door-code and notification converters below follow the same
     * pattern.
     */
    @TypeConverter
    fun deviceCategoryFromString(deviceCategoryString: String): DeviceCategory {
        for (deviceCategory in DeviceCategory.values()) {
            if (deviceCategory.deviceCategoryString == deviceCategoryString) {
                return deviceCategory
            }
        }

        return DeviceCategory.UNKNOWN
    }

    @TypeConverter
    fun deviceCategoryToString(deviceCategory: DeviceCategory) =
        deviceCategory.deviceCategoryString

    @TypeConverter
    fun doorCodeDetailTypeFromString(doorCodeDetailTypeString: String): DoorCodeDetailType {
        for (doorCodeDetailType in DoorCodeDetailType.values()) {
            if (doorCodeDetailType.doorCodeDetailTypeString == doorCodeDetailTypeString) {
                return doorCodeDetailType
            }
        }

        return DoorCodeDetailType.UNKNOWN
    }

    @TypeConverter
    fun doorCodeDetailTypeToString(doorCodeDetailType: DoorCodeDetailType) =
        doorCodeDetailType.doorCodeDetailTypeString

    /**
     * Example: ["a", "b"] becomes "a:b" and an empty list becomes "". An element that itself
     * contains ':' comes back split into several elements.
     */
    @TypeConverter
    fun joinLongList(stringList: List<String>): String = stringList.joinToString(":")

    @TypeConverter
    fun notificationCategoryFromString(notificationCategoryString: String):
            NotificationCategory {
        for (notificationCategory in NotificationCategory.values()) {
            if (notificationCategory.notificationCategoryString == notificationCategoryString) {
                return notificationCategory
            }
        }

        return NotificationCategory.UNKNOWN
    }

    @TypeConverter
    fun notificationCategoryToString(notificationCategory: NotificationCategory) =
        notificationCategory.notificationCategoryString

    @TypeConverter
    fun notificationPreferenceTypeFromString(notificationPreferenceTypeString: String):
            NotificationPreferenceType {
        for (notificationPreferenceType in NotificationPreferenceType.values()) {
            if
                    (notificationPreferenceType.notificationPreferenceTypeString ==
                    notificationPreferenceTypeString) {
                return notificationPreferenceType
            }
        }

        return NotificationPreferenceType.UNKNOWN
    }

    @TypeConverter
    fun notificationPreferenceTypeToString(notificationPreferenceType:
        NotificationPreferenceType) = notificationPreferenceType.notificationPreferenceTypeString

    @TypeConverter
    fun routineTriggerTypeToString(routineTriggerType: RoutineTriggerType) = routineTriggerType.name

    @TypeConverter
    fun routineTriggerTypeFromString(routineTriggerTypeString: String):
            RoutineTriggerType {
        for (routineTriggerType in RoutineTriggerType.values()) {
            if (routineTriggerType.name == routineTriggerTypeString) {
                return routineTriggerType
            }
        }

        // Unmatched names fall back to ROUTINE_TRIGGER_TYPE_LEGACY, not to an UNKNOWN constant.
        return RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY
    }

    @TypeConverter
    fun splitLongList(longListString: String): List<String> {
        // "".split(":") yields [""], so without this check an empty list would read back as one
        // empty string. The result is that a stored list holding only "" also reads back empty.
        if (longListString.isEmpty()) {
            return listOf()
        } else {
            return longListString.split(":")
        }
    }
}
