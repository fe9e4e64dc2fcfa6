/*
 * Reports one window of a KpiTracker's usage counters and timers as a single "kpi" JSON log line.
 * It then zeroes them and reposts delayedReport after 7200000 ms. Counts are sent as they stand.
 * Timers still running are first brought up to now, so each open period is split at the report
 * boundary.
 */
package com.norvevik.mobileaccesscore;

import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

class UsageKpiPublisher implements Runnable {

    final KpiTracker owner;

    UsageKpiPublisher(final KpiTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        OpenpathLogging.d("publishing usage kpi");
        try {
            JSONObject json = new JSONObject();
            json.put("tag", "kpi");
            json.put("os", "android");
            json.put("build", owner.service.getPackageManager().getPackageInfo(owner.service.getPackageName(), 0).versionCode);
            json.put("startTime", owner.sessionStart);
            json.put("endTime", System.currentTimeMillis());
            json.put("appStartCount", owner.openCount);
            json.put("motionEventCount", owner.pingCount);
            json.put("locationEventCount", owner.idleCount);
            json.put("reloadTokensAndConfigsCount", owner.resetCount);
            json.put("writeLogFilesCount", owner.errorCount);
            json.put("readWriteUserDataCount", owner.warnCount);
            json.put("javascriptEventCount", owner.stopCount);

            // A running timer adds its elapsed time and restarts at now. Started at 1000 ms with 0
            // stored, a report at 5000 ms sends 4000 and moves the start to 5000, so after the
            // reset the next window counts only from 5000.
            if (owner.timerRunning) {
                owner.movementTotal = owner.movementTotal + (System.currentTimeMillis() - owner.movementStart);
                owner.movementStart = System.currentTimeMillis();
            }
            json.put("motionOnTime", owner.movementTotal);

            // Same split, driven by movementActive and lastMovementTime.
            if (owner.movementActive) {
                owner.pendingTime = owner.pendingTime + (System.currentTimeMillis() - owner.lastMovementTime);
                owner.lastMovementTime = System.currentTimeMillis();
            }
            json.put("locationOnTime", owner.pendingTime);

            json.put("bleAdvertisementCount", owner.skipCount);
            json.put("bleReaderConnectCount", owner.activeCount);
            json.put("bleReaderTlsCount", owner.reconnectCount);
            json.put("bleSendTokenCount", owner.flushCount);
            json.put("bleRequestCount", owner.closeCount);
            // Same split for the sessionActive timer.
            if (owner.sessionActive) {
                owner.sessionTotal = owner.sessionTotal + (System.currentTimeMillis() - owner.sessionStartTime);
                owner.sessionStartTime = System.currentTimeMillis();
            }
            json.put("bleScanningTime", owner.sessionTotal);
            // This timer counts as running whenever depth is positive, not by a flag.
            if (owner.depth > 0) {
                owner.sessionTotalTime = owner.sessionTotalTime + (System.currentTimeMillis() - owner.sessionBegin);
                owner.sessionBegin = System.currentTimeMillis();
            }
            json.put("bleReaderConnectedTime", owner.sessionTotalTime);

            json.put("heliumGetUserAwsCredentialsCount", owner.sentEvents);
            json.put("heliumSyncMobileCount", owner.receivedEvents);
            json.put("mqttConnectTryCount", owner.startCount);
            json.put("mdnsFoundCount", owner.messageCount);
            json.put("mdnsRemoveCount", owner.sendCount);
            json.put("cloudwatchLogsUploadCount", owner.syncCount);
            json.put("wifiEventCount", owner.batchTotal);
            json.put("alarmEventCount", owner.batchSize);
            // Same split for the pauseActive timer.
            if (owner.pauseActive) {
                owner.pauseTotal = owner.pauseTotal + (System.currentTimeMillis() - owner.pauseStart);
                owner.pauseStart = System.currentTimeMillis();
            }
            json.put("mqttConnectedTime", owner.pauseTotal);
            OpenpathLogging.i(json.toString());
        } catch(JSONException | PackageManager.NameNotFoundException ex) {
            OpenpathLogging.e("error generating data usage kpi", ex);
        }

        //
        // reset counters
        //
        owner.sessionStart = System.currentTimeMillis();
        // Start fields are not reset, so periods still open keep accumulating into the next
        // window; only totals and counts go to zero.
        owner.openCount = 0;
        owner.pingCount = 0;
        owner.idleCount = 0;
        owner.resetCount = 0;
        owner.errorCount = 0;
        owner.warnCount = 0;
        owner.stopCount = 0;
        owner.movementTotal = 0;
        owner.pendingTime = 0;
        owner.skipCount = 0;
        owner.activeCount = 0;
        owner.reconnectCount = 0;
        owner.flushCount = 0;
        owner.closeCount = 0;
        owner.sessionTotal = 0;
        owner.sessionTotalTime = 0;
        owner.sentEvents = 0;
        owner.receivedEvents = 0;
        owner.startCount = 0;
        owner.messageCount = 0;
        owner.sendCount = 0;
        owner.syncCount = 0;
        owner.batchTotal = 0;
        owner.batchSize = 0;
        owner.pauseTotal = 0;

        // Removing before posting keeps exactly one pending delayedReport, due two hours after
        // this run.
        owner.handler.removeCallbacks(owner.delayedReport);
        owner.handler.postDelayed(owner.delayedReport, 7200000);
    }
}
