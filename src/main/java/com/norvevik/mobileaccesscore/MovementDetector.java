/*
 * Decides whether the device is moving from linear-acceleration sensor events and reports each
 * change through MovementCallback. init creates a background movement handler thread and starts
 * detection. MovementSensorListener marks movement on strong readings and keeps pushing back a
 * five-minute stop task on that handler, which reports stopped when it fires. A failsafe thread
 * wakes every minute and forces the moving state when the sensor has been silent for more than 30
 * seconds. Starting and stopping detection are serialized on lock.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

class MovementDetector {
	/**
	 * Called on transitions only: detected when moving goes from false to true, stopped when the
	 * stop task clears it.
	 */
	interface MovementCallback {
		void onMovementDetected();
		void onMovementStopped();
	}

	// Thread and Handler
	private HandlerThread thread;
	private Handler handler;
	private Thread failsafeThread;

	// SensorManager and Sensor
	private SensorManager sensorManager;
	private Sensor sensor;
	private final Object lock = new Object();
	/**
	 * True only while a sensor listener is registered.
	 */
	private boolean detecting = false;
	private boolean failsafeRunning = false;

	// Movement-related
	boolean movementDetected = false;
	boolean moving = false;
	long lastSensorTime = 0;
	MovementCallback callback;

	KpiTracker kpi;


	MovementDetector(Context context, MovementCallback callback) {
		this.callback = callback;
		this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if (this.sensorManager != null) {
			this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
		}
		// Captured once, so the tracker must be constructed before this detector or kpi stays
		// null.
		this.kpi = KpiTracker.getInstance();
	}


	private Runnable stopMovementTask = () -> {
		if (moving && movementDetected) {
			OpenpathLogging.d("movement stopped");
			moving = false;
			callback.onMovementStopped();
		}
	};

	private SensorEventListener sensorListener = new MovementSensorListener(this);

	private Runnable failsafeTask = () -> {
		while (failsafeRunning && !Thread.interrupted()) {
			try {
				Thread.sleep(60 * 1000);
				kpi.incrementPingCount();

				long now = System.currentTimeMillis();
				// More than 30 s without data pushes the stop back again each minute, so while the
				// sensor stays silent the state stays moving and no stopped callback fires.
				if (now - lastSensorTime > 30 * 1000) {
					scheduleStop();
					if (!moving) {
						OpenpathLogging.d("haven't seen any sensor data in a while, forcing detected movement");
						moving = true;
						callback.onMovementDetected();
					}
				}
			} catch (InterruptedException e) {
				// Restart the failsafe thread if it was interrupted while still meant to run
				if (failsafeRunning) {
					startFailsafe();
				}
			}
		}
	};

	/**
	 * Removes before posting so only one stop is pending; 5 * (60 * 1000) is 300,000 ms, five
	 * minutes. Needs the handler from init.
	 */
	final void scheduleStop() {
		this.handler.removeCallbacks(this.stopMovementTask);
		this.handler.postDelayed(stopMovementTask, 5 * (60 * 1000));
	}

	private void startFailsafe() {
		stopFailsafe();
		OpenpathLogging.v("movement failsafe thread started");
		this.failsafeRunning = true;
		this.failsafeThread = new Thread(failsafeTask);
		this.failsafeThread.start();
	}

	private void stopFailsafe() {
		if (this.failsafeRunning) {
			OpenpathLogging.v("movement failsafe thread stopped");
			this.failsafeRunning = false;
			// failsafeRunning is cleared before the interrupt, so the loop's catch block does not
			// restart the thread on a deliberate stop.
			this.failsafeThread.interrupt();
		}
	}

	void stopDetecting() {
		synchronized (this.lock) {
			if (this.detecting) {
				OpenpathLogging.d("stop detecting movement");
				this.kpi.stopMovementTimer();
				this.sensorManager.unregisterListener(this.sensorListener);
				stopFailsafe();
				this.handler.removeCallbacks(stopMovementTask);
				this.moving = false;
				this.detecting = false;
			}

		}
	}

	void init() {
		this.thread = new HandlerThread("movement", Process.THREAD_PRIORITY_BACKGROUND);
		this.thread.start();
		this.handler = new Handler(this.thread.getLooper());

		startDetecting();
	}

	void startDetecting() {
		// Stops first, so a restart resets the listener, failsafe thread and stop timer;
		// stopDetecting takes the lock on its own before this block takes it again.
		stopDetecting();
		synchronized (this.lock) {
			if (!this.detecting) {
				OpenpathLogging.d("start detecting movement");
				if (this.sensor != null) {
					this.kpi.startMovementTimer();
					// The rate argument is in microseconds: 100,000 is a 100 ms sampling period.
					this.sensorManager.registerListener(this.sensorListener, this.sensor, 100000);
					startFailsafe();
					scheduleStop();
					this.detecting = true;
				} else {
					OpenpathLogging.d("movement detection not supported");
				}
				// Set even when no sensor exists, without a callback, so isMoving then reports
				// true.
				this.moving = true;
			}
		}
	}

	boolean isMoving() {
		return this.moving;
	}

	void shutdown() {
		stopDetecting();
		this.handler.removeCallbacksAndMessages(null);
		// Stops detection before quitting so nothing is posted to a dead looper.
		this.thread.quit();
	}
}
