/*
 * Stores access log entries as one list under the access-logs key through DBManager. addLog reads
 * the stored list, trims it with rollbackAccessLogs, appends the new entry at the end and writes
 * the whole list back, so the earliest entries sit at the front.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.GlobalProperties
import com.tordafen.BluIDSDK.UserDefaultsDB_Constants
import com.tordafen.BluIDSDK.models.AccessLogItem
import com.google.gson.reflect.TypeToken

class AccessLogsDB(context: Context) : DBManager<ArrayList<AccessLogItem>>(context, UserDefaultsDB_Constants.ACCESS_LOGS_KEY) {
    fun getLogs() : ArrayList<AccessLogItem>? {
        // The TypeToken keeps the generic element type, so the list is read back as AccessLogItem
        // objects.
        val logType = object : TypeToken<ArrayList<AccessLogItem>>(){}.type
        return read(logType)
    }

    fun addLog(accessLog: AccessLogItem) {
        val logs : ArrayList<AccessLogItem>? = getLogs()
        var logToAdd : ArrayList<AccessLogItem> = ArrayList<AccessLogItem>()
        if(logs != null) {
            logToAdd = rollbackAccessLogs(logs)
        }
        logToAdd.add(accessLog)
        write(logToAdd)
    }

    fun clearAllLogs() {
        delete()
    }

    // Drops the oldest entry once the roll-over threshold is reached
    fun rollbackAccessLogs(logs: ArrayList<AccessLogItem>) : ArrayList<AccessLogItem> {
        var listToBeReturned = logs
        // For example, with a threshold of 100 and 100 stored entries, one is removed to leave 99,
        // and addLog then appends one to make 100.
        if (listToBeReturned.size >= GlobalProperties.accessLogRollOverThreshold) {
            listToBeReturned.removeAt(0)
        }
        return listToBeReturned
    }
}
