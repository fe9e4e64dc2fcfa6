/*
 * Reports one window of a KpiTracker's network counters. It logs them as a single "kpi" JSON line
 * covering startTime to now. It then zeroes them to open the next window and reposts the tracker's
 * delayedFlush on its handler.
 */
package com.norvevik.mobileaccesscore;

import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

class NetworkKpiPublisher implements Runnable {

    final KpiTracker owner;

    NetworkKpiPublisher(final KpiTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        OpenpathLogging.d("publishing network kpi");
        try {
            JSONObject json = new JSONObject();
            json.put("tag", "kpi");
            json.put("os", "android");
            // Uses the host package's versionCode; if the lookup fails, the catch skips the log
            // line.
            json.put("build", owner.service.getPackageManager().getPackageInfo(owner.service.getPackageName(), 0).versionCode);
            json.put("startTime", owner.startTime);
            json.put("endTime", System.currentTimeMillis());
            json.put("refreshCredentialsDataReceived", owner.sentBytes);
            json.put("refreshCredentialsMessagesReceived", owner.sentCount);
            json.put("syncMobileDataReceived", owner.receivedBytes);
            json.put("syncMobileMessagesReceived", owner.receivedCount);
            json.put("totalMqttDataReceived", owner.backlogTotal);
            json.put("totalMqttDataSent", owner.latencyTotal);
            json.put("shadowStateDataReceived", owner.ackBytes);
            json.put("shadowStateMessagesReceived", owner.ackCount);
            json.put("unlockNotificationDataReceived", owner.dropBytes);
            json.put("unlockNotificationMessagesReceived", owner.dropCount);
            json.put("acuConfigDataReceived", owner.timeoutBytes);
            json.put("acuConfigMessagesReceived", owner.timeoutCount);
            json.put("tokenDataReceived", owner.retryBytes);
            json.put("tokenMessagesReceived", owner.retryCount);
            OpenpathLogging.i(json.toString());
        } catch(JSONException | PackageManager.NameNotFoundException ex) {
            OpenpathLogging.e("error generating data usage kpi", ex);
        }
        // The reset sits after the try, so a failed report still discards this window's counts and
        // starts a new one.
        owner.startTime = System.currentTimeMillis();
        owner.sentBytes = 0;
        owner.sentCount = 0;
        owner.receivedBytes = 0;
        owner.receivedCount = 0;
        owner.backlogTotal = 0;
        owner.latencyTotal = 0;
        owner.ackBytes = 0;
        owner.ackCount = 0;
        owner.dropBytes = 0;
        owner.dropCount = 0;
        owner.timeoutBytes = 0;
        owner.timeoutCount = 0;
        owner.retryBytes = 0;
        owner.retryCount = 0;

        // Removing first keeps a single pending delayedFlush, so an early run pushes the next one
        // 7200000 ms (two hours) out instead of adding a second.
        owner.handler.removeCallbacks(owner.delayedFlush);
        owner.handler.postDelayed(owner.delayedFlush, 7200000);
    }
}
