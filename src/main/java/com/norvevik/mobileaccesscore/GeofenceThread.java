/*
 * Timer loop for a GeofenceManager: every 300000 ms it posts checkGeofences to the manager's
 * handler, until running is false or the thread is interrupted.
 */
package com.norvevik.mobileaccesscore;

class GeofenceThread implements Runnable {

    final GeofenceManager manager;

    GeofenceThread(final GeofenceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        OpenpathLogging.v("geofence thread started");
        while (manager.running && !Thread.interrupted()) {
            try {
                Thread.sleep(300000);
                manager.handler.post(() -> manager.checkGeofences());
            } catch (InterruptedException e) {
                // An interrupt while still running is logged as an error, and a replacement thread
                // is started through the handler so the timer keeps going.
                if (manager.running) {
                    OpenpathLogging.e("geofence thread was interrupted", e);
                    manager.handler.post(() -> {
                        manager.locationThread = new Thread(manager.geofenceRunnable);
                        manager.locationThread.start();
                    });
                }
            }
        }
        OpenpathLogging.v("geofence thread stopped");
    }
}
