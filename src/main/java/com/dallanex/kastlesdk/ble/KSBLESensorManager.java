/*
 * Registers proximity and step-detector listeners on the app context's SensorManager and passes
 * every sensor event to the BLE service engine. One lazily created instance holds the sensor
 * manager, the sensors it found and an active flag. register() clears the flag, and it becomes
 * true only when a step detector sensor is found; release() unregisters both listeners and resets
 * every field. Public methods and both listener callbacks are synchronized on the instance, so
 * registration, release and event delivery do not interleave.
 */
package com.dallanex.kastlesdk.ble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSBLESensorManager implements SensorEventListener {

    private static KSBLESensorManager instance;

    /**
     * Lazily creates the single instance; every later call returns that same object.
     */
    public static KSBLESensorManager getInstance() {
        if (instance == null) {
            synchronized (KSBLESensorManager.class) {
                if (instance == null) {
                    instance = new KSBLESensorManager();
                }
            }
        }
        return instance;
    }

    private SensorManager sensorManager;

    private Sensor proximitySensor;

    private Sensor stepSensor;

    private Sensor extraSensor;

    /**
     * Set once a step detector sensor is found, whether or not its listener registration returned
     * true; cleared by register() and release().
     */
    private boolean sensorActive;

    private KSBLESensorManager() {
        // Default Constructor
    }

    public synchronized boolean isSensorActive() {
        return sensorActive;
    }

    public synchronized void register() {

        Context context = DallanexManager.getInstance().getAppContext();
        // Cleared first, so a missing context, a missing sensor or a skipped step detector leaves
        // the flag false.
        sensorActive = false;

        if (null != context) {
            registerSensors(context);
        } else {
            KSLogger.i(null, "KSBLESensorManager", "Null Context instance found. Not able to register sensor for BLE performance");
        }
    }

    synchronized void release() {
        unregisterSensors();
        sensorManager = null;
        extraSensor = null;
        proximitySensor = null;
        stepSensor = null;
        sensorActive = false;
    }

    private void registerSensors(Context context) {

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if (null != sensorManager) {

            boolean isProximitySensorRegistered = registerProximitySensor();
            KSLogger.i(null, "KSBLESensorManager", "Proximity sensor is registered : " + isProximitySensorRegistered);

            // From Android 10 the step detector needs the activity recognition runtime permission,
            // so it is registered only when that permission is granted; proximity is registered
            // either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    !KSPermissionUtil.isActivityRecognitionPermissionGranted(context)) {
                KSLogger.i(null, "KSBLESensorManager", "Device OS is greater than Android 9 and " +
                        "ACTIVITY RECOGNITION permission is not granted, so skipping to register " +
                        "step detector sensor.");
            } else {

                boolean isStepDetectorSensorRegistered = registerStepDetector();
                KSLogger.i(null, "KSBLESensorManager", "Step Detector Sensor is registered : " + isStepDetectorSensorRegistered);
            }
        }
    }

    private boolean registerProximitySensor() {

        if (null != sensorManager) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

            if (null != proximitySensor) {

                // This object is the listener for both sensors, so onSensorChanged receives events
                // from either; the result is false if the system refuses the registration.
                return sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            } else {

                KSLogger.i(null, "KSBLESensorManager", "Null value of sensor - Proximity");
            }
        }

        return false;
    }

    /**
     * Works only after registerSensors has set sensorManager; before that it returns false and
     * leaves the flag unchanged.
     */
    public synchronized boolean registerStepDetector() {

        boolean isStepRegistered = false;

        if (null != sensorManager) {
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);

            if (null != stepSensor) {

                // Step events are requested at the fastest rate, while proximity uses the normal
                // rate.
                isStepRegistered = sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_FASTEST);
                sensorActive = true;
            } else {

                KSLogger.i(null, "KSBLESensorManager", "Null value of sensor - Step Detector");
            }
        }

        return isStepRegistered;
    }

    private void unregisterSensors() {

        // Each sensor is unregistered only if it was found; release() must call this before it
        // nulls the references, or the listeners could no longer be removed.
        if (null != sensorManager) {

            if (null != proximitySensor) {
                sensorManager.unregisterListener(this, proximitySensor);
            }

            if (null != stepSensor) {
                sensorManager.unregisterListener(this, stepSensor);
            }
        }
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {

        // Events go to the engine unfiltered, with no check of sensor type here.
        KSBLEServiceEngine.getInstance()
                .onSensorEvent(event);
    }

    @Override
    public synchronized void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not handling
    }
}
