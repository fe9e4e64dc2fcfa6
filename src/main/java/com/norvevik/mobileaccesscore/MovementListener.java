/*
 * Movement start and stop update the state manager's movement timer on the caller's thread, then
 * post a scanning re-check to the main handler, so the timer call has finished before the check
 * runs.
 */
package com.norvevik.mobileaccesscore;

/**
 * Movement starts and stops background scanning.
 */
class MovementListener implements MovementDetector.MovementCallback {
    private final OpenpathForegroundService service;

    MovementListener(OpenpathForegroundService service) {
        this.service = service;
    }

    @Override
    public void onMovementDetected() {
        service.stateManager.startMovementTimer();
        service.mainHandler.post(service::checkScanning);
    }

    @Override
    public void onMovementStopped() {
        service.stateManager.stopMovementTimer();
        service.mainHandler.post(service::checkScanning);
    }
}
