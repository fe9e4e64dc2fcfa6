/*
 * Handles each linear-acceleration reading for its MovementDetector. Every reading is counted and
 * stamps lastSensorTime, which the failsafe checks. A raw vector magnitude above 1.0 counts as
 * movement: it pushes back the stop task, sets movementDetected, and fires onMovementDetected only
 * when the detector was not already moving.
 */
package com.norvevik.mobileaccesscore;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class MovementSensorListener implements SensorEventListener {
	final MovementDetector detector;
	private float smoothedAcceleration;

	MovementSensorListener(MovementDetector detector) {
		this.detector = detector;
		this.smoothedAcceleration = 0f;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		this.detector.kpi.incrementPingCount();
		this.detector.lastSensorTime = System.currentTimeMillis();

		float acceleration = (float)Math.sqrt(
			event.values[0] * event.values[0] +
				event.values[1] * event.values[1] +
				event.values[2] * event.values[2]);

		// Exponential average weighting the newest sample by 0.1; from 0, a reading of 2.0 gives
		// 0.2.
		smoothedAcceleration = (smoothedAcceleration * 0.9f) + (acceleration * (0.1f));

		// The test uses the raw magnitude; values (0.6, 0.6, 0.6) give about 1.04 and count as
		// movement.
		if (acceleration > 1.0f) {
			this.detector.scheduleStop();
			this.detector.movementDetected = true;

			if (!this.detector.moving) {
				OpenpathLogging.d("detected movement");
				this.detector.moving = true;
				this.detector.callback.onMovementDetected();
			}

			this.detector.scheduleStop();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// Not used
	}
}
