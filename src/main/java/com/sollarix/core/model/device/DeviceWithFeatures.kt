package com.sollarix.core.model.device

import com.sollarix.core.model.feature.Feature

/**
 * Model object for a device with all of it's features included.
 *
 * @param device The base device.
 */
data class DeviceWithFeatures(val device: Device) {

  /**
   * Not a constructor property, so it is left out of the generated copy and component functions
   * and is never set by the constructor. It must be assigned before equals, hashCode or any find
   * method runs, or it throws UninitializedPropertyAccessException.
   */
  lateinit var features: List<Feature>

  /**
   * Overridden because the generated equals only compares device; features must take part too.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is DeviceWithFeatures) {
      this.device == other.device
        && this.features == other.features
    } else {
      // Reached only for other types, where identity comparison always gives false.
      super.equals(other)
    }
  }

  /**
   * Kept in step with equals: both hash device and features, so equal objects hash alike.
   */
  override fun hashCode(): Int {
    var result = device.hashCode()
    result = 31 * result + features.hashCode()
    return result
  }

  /**
   * Helper function to find the matching battery feature from the features of this device.
   *
   * @return Returns the battery feature, or null if not found.
   */
  fun findBatteryFeature(): Feature? {
    // Battery level is read only, so only a non-settable feature matches.
    val featureTypes = listOf("Battery")
    val eventTypes = listOf("Level")
    val isSettable = false

    return findFeatureForTypes(featureTypes, eventTypes, isSettable)
  }

  /**
   * Helper function to find the brightness feature from the features of this device.
   *
   * @return Returns the brightness feature, or null if not found.
   */
  fun findBrightnessFeature(): Feature? {
    // Uses the default isSettable of true, so only a settable brightness feature is returned.
    val featureTypes = listOf("Brightness")
    val eventTypes = listOf("Level")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Helper function to find the door sensor feature from the features of this device.
   *
   * @return Returns the door sensor feature, or null if not found.
   */
  fun findDoorSensorFeature(): Feature? {
    // Door state is reported, not set; a settable feature with the same types is skipped.
    val featureTypes = listOf("Door State")
    val eventTypes = listOf("OnOff")
    val isSettable = false

    return findFeatureForTypes(featureTypes, eventTypes, isSettable)
  }

  /**
   * Helper function to find the fan feature from the features of this device.
   *
   * @return Returns the fan feature, or null if not found.
   */
  fun findFanFeature(): Feature? {
    val featureTypes = listOf("Fan")
    val eventTypes = listOf("Level")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Generic call to find a feature from the feature list.
   *
   * @param featureTypes The list of feature types to check against.
   * @param eventTypes The list of event types to check against.
   * @param isSettable Flag that can be provided for when features rely on settable properties.
   *
   * @return Returns the matching feature, or null if not found.
   */
  fun findFeatureForTypes(
    featureTypes: List<String>,
    eventTypes: List<String>,
    isSettable: Boolean = true
  ): Feature? {
    // Returns the first feature whose type name is in featureTypes, whose event type name is in
    // eventTypes, and whose settable flag equals isSettable. Matching is exact and case sensitive;
    // an empty list for either type never matches; an empty features list gives null.
    return features.firstOrNull {
      featureTypes.contains(it.featureTypeName)
        && eventTypes.contains(it.eventTypeName)
        && it.featureTypeSettable == isSettable
    }
  }

  /**
   * Helper function to find the flood observer feature from the features of this device.
   *
   * @return Returns the flood observer feature, or null if not found.
   */
  fun findFloodFeature(): Feature? {
    // Flood status arrives as a read-only List event.
    val featureTypes = listOf("Flood")
    val eventTypes = listOf("List")
    val isSettable = false

    return findFeatureForTypes(featureTypes, eventTypes, isSettable)
  }

  /**
   * Helper function to find the Level light feature from the features of this device.
   *
   * @return Returns the level light feature, or null if not found.
   */
  fun findLevelFeature(): Feature? {
    // Settable Light Level, which differs from findOnOffLightOutletFeature by event type alone.
    val featureTypes = listOf("Light")
    val eventTypes = listOf("Level")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Helper function to find the lock feature from the features of this device.
   *
   * @return Returns the lock feature, or null if not found.
   */
  fun findLockFeature(): Feature? {
    val featureTypes = listOf("Lock")
    val eventTypes = listOf("OnOff")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Helper function to find the motion sensor feature from the features of this device.
   *
   * @return Returns the motion sensor feature, or null if not found.
   */
  fun findMotionSensorFeature(): Feature? {
    val featureTypes = listOf("Motion")
    val eventTypes = listOf("OnOff")
    // Motion is sensed, not commanded, so only non-settable features match.
    val isSettable = false

    return findFeatureForTypes(featureTypes, eventTypes, isSettable)
  }

  /**
   * Helper function to find the OnOff Light Outlet feature from the features of this device.
   *
   * @return Returns the OnOff Light Outlet feature, or null if not found.
   */
  fun findOnOffLightOutletFeature(): Feature? {
    // Either type name matches; when both exist, the one earlier in features wins.
    val featureTypes = listOf("Outlet", "Light")
    val eventTypes = listOf("OnOff")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Helper function to find the device's online feature from the features of this device.
   *
   * @return Returns the online feature, or null if not found.
   */
  fun findOnlineFeature(): Feature? {
    // Online state is reported by the device and never set.
    val featureTypes = listOf("Online")
    val eventTypes = listOf("OnOff")
    val isSettable = false

    return findFeatureForTypes(featureTypes, eventTypes, isSettable)
  }

  /**
   * Helper function to find the RGB feature from the features of this device.
   *
   * @return Returns the RGB feature, or null if not found.
   */
  fun findRgbColorListFeature(): Feature? {
    val featureTypes = listOf("Color List")
    val eventTypes = listOf("List")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Helper function to find the thermostat coolSetPoint feature from the features of this device.
   *
   * @return Returns the thermostat coolSetPoint feature, or null if not found.
   */
  fun findThermostatCoolSetPointFeature(): Feature? {
    val featureTypes = listOf("CoolSetPoint")
    val eventTypes = listOf("Temperature")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Helper function to find the thermostat current temperature feature from the features of this device.
   *
   * @return Returns the thermostat current temperature feature, or null if not found.
   */
  fun findThermostatCurrentTemperatureFeature(): Feature? {
    val featureTypes = listOf("CurrentTemperature")
    val eventTypes = listOf("Temperature")
    // Current temperature is a reading, unlike the settable set points.
    val isSettable = false

    return findFeatureForTypes(featureTypes, eventTypes, isSettable)
  }

  /**
   * Helper function to find the thermostat fanMode feature from the features of this device.
   *
   * @return Returns the thermostat fanMode feature, or null if not found.
   */
  fun findThermostatFanModeFeature(): Feature? {
    val featureTypes = listOf("FanMode")
    // For thermostat mode and fan mode, the feature type name and the event type name are the same
    // string.
    val eventTypes = listOf("FanMode")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Helper function to find the thermostat heatSetPoint feature from the features of this device.
   *
   * @return Returns the thermostat heatSetPoint feature, or null if not found.
   */
  fun findThermostatHeatSetPointFeature(): Feature? {
    val featureTypes = listOf("HeatSetPoint")
    val eventTypes = listOf("Temperature")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Helper function to find the thermostat mode from the features of this device.
   *
   * @return Returns the thermostat mode feature, or null if not found.
   */
  fun findThermostatModeFeature(): Feature? {
    val featureTypes = listOf("ThermostatMode")
    val eventTypes = listOf("ThermostatMode")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Helper function to find the thermostat set point feature from the features of this device.
   *
   * @return Returns the thermostat set point feature, or null if not found.
   */
  fun findThermostatSetPointFeature(): Feature? {
    val featureTypes = listOf("Set Point")
    val eventTypes = listOf("Temperature")

    return findFeatureForTypes(featureTypes, eventTypes)
  }

  /**
   * Leaves out features, so it can print before features is assigned without throwing.
   */
  override fun toString(): String {
    return "DeviceWithFeatures(device=$device)"
  }
}
