package com.norvevik.mobileaccesscore;

import android.app.Service;
import android.content.Intent;
import android.os.HandlerThread;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathForegroundService extends Service {

    private static OpenpathForegroundService instance;

    KpiTracker stateManager;

    // domain part of the acu host names
    String domain;

    private ReaderManager bleManager;

    boolean paused = false;

    private static String channelId;

    private Intent launchIntent;

    private HandlerThread commandThread;

    // keyed by reader id
    private SparseArray<String> readerNames = new SparseArray<>();
    private SparseArray<String> deviceTypes = new SparseArray<>();

    // keyed by reader id
    SparseIntArray readerToAcu = new SparseIntArray();
    SparseArray<ArrayList<Integer>> readerEntries = new SparseArray<>();
    SparseBooleanArray readerEnabled = new SparseBooleanArray();
    SparseIntArray keyPriority = new SparseIntArray();
    SparseBooleanArray entryFlags = new SparseBooleanArray();
    SparseIntArray attemptCounts = new SparseIntArray();

    private ArrayList<Integer> entryIds = new ArrayList<>();
    private SparseArray<String> entryNames = new SparseArray<>();
    private SparseArray<String> descriptions = new SparseArray<>();

    // keyed by entry id
    SparseIntArray entryReaderIds = new SparseIntArray();
    private SparseArray<String> entryDefaultStates = new SparseArray<>();
    private SparseArray<String> entryColors = new SparseArray<>();

    private ArrayList<Integer> acuIds = new ArrayList<>();
    // keyed by acu id
    private SparseIntArray acuOrgIds = new SparseIntArray();
    SparseArray<String> acuHostNames = new SparseArray<>();

    // lockdown plan id -> zone ids
    private SparseArray<ArrayList<Integer>> entryToPlans = new SparseArray<>();
    // zone id -> acu ids
    private SparseArray<ArrayList<Integer>> childIds = new SparseArray<>();

    private JSONObject cachedItems = null;

    private String acuSummary = "";
    private String deviceName = "";
    private String lastReaderState = "";
    private String lastCommand = "";

    private ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();

    private boolean connected = false;

    private SparseArray<JSONObject> acuConfigs = new SparseArray<>();
    private SparseArray<JSONObject> pendingResponses = new SparseArray<>();

    /**
     * Rebuilds every reader, entry, acu and lockdown-plan mapping from acuConfigs and
     * pendingResponses. Everything is built into local maps first and only swapped into the fields
     * at the end, so other code never sees a half-built set of mappings.
     */
    Runnable reloadConfigsTask = () -> {
        OpenpathLogging.v("reload tokens and acu configs");

        // Counted on every run, whether or not anything ends up changing.
        stateManager.incrementResetCount();

        // keyed by reader id
        SparseArray<String> newReaderNames = new SparseArray<>();
        SparseArray<String> newDeviceTypes = new SparseArray<>();
        SparseBooleanArray newReaderEnabled = new SparseBooleanArray();
        SparseIntArray newKeyPriority = new SparseIntArray();
        SparseBooleanArray newEntryFlags = new SparseBooleanArray();
        SparseIntArray newAttemptCounts = new SparseIntArray();

        SparseIntArray newReaderToAcu = new SparseIntArray();
        SparseArray<ArrayList<Integer>> newReaderEntries = new SparseArray<>();
        ArrayList<Integer> newEntryIds = new ArrayList<>();
        SparseArray<String> newEntryNames = new SparseArray<>();
        SparseArray<String> newDescriptions = new SparseArray<>();
        SparseArray<String> newEntryDefaultStates = new SparseArray<>();
        SparseArray<String> newEntryColors = new SparseArray<>();

        // keyed by entry id
        SparseIntArray newEntryReaderIds = new SparseIntArray();

        // acu items
        ArrayList<Integer> newAcuIds = new ArrayList<>();
        SparseIntArray newAcuOrgIds = new SparseIntArray();
        SparseArray<String> newAcuHostNames = new SparseArray<>();

        SparseArray<ArrayList<Integer>> newEntryToPlans = new SparseArray<>();
        SparseArray<ArrayList<Integer>> newChildIds = new SparseArray<>();
        ArrayList<OpenpathLockdownPlan> newLockdownPlans = new ArrayList<>();

        Boolean defaultBool = false;
        String acuSummaryText = "";
        String entrySummary = "";
        String readerSummary = "";

        // loop through each acu
        for (int i = 0; i < acuConfigs.size(); i++) {
            // A JSONException skips the rest of this acu only; the other acus still load. Items
            // already added for this acu before the failure are kept.
            try {
                JSONObject acuConfig = acuConfigs.get(acuConfigs.keyAt(i));
                int acuId = acuConfig.getInt("acuId");
                int orgId = acuConfig.getJSONObject("org").getInt("id");
                String orgName = acuConfig.getJSONObject("org").getString("name");

                // get each entry
                Iterator<String> entryIds = acuConfig.getJSONObject("entryId").keys();
                while (entryIds.hasNext()) {
                    String entryId = entryIds.next();
                    int intEntryId = Integer.parseInt(entryId);

                    // Entries with no token for this acu are left out entirely. An acu only gets a
                    // hostname if at least one of its entries passes this check.
                    if (!hasTokenForEntry(acuId, intEntryId))
                        continue;

                    if (!newAcuIds.contains(acuId)) {
                        newAcuIds.add(acuId);
                        newAcuOrgIds.put(acuId, orgId);

                        // For example, acuId 12, orgId 3 and domain "hq" give
                        // "acu12.org3.hq.openpath.local".
                        String acuHostname = "acu" + acuId + ".org" + orgId + "." + domain + ".openpath.local";
                        newAcuHostNames.put(acuId, acuHostname);
                        acuSummaryText += "acu mapping acuId " + acuId + " orgId " + orgId + " hostName " + acuHostname + "\n";
                    }

                    // save some basic entry settings
                    String entryName = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getString("name");
                    String entryDefaultState = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getString("defaultEntryState");
                    String entryColor = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getString("color");

                    String readerEntryText = "";
                    // get readers for this entry
                    JSONArray entryReaders = acuConfig.getJSONObject("entryId").getJSONObject(entryId).getJSONArray("readerPortNumbers");
                    ArrayList<Integer> entryReaderIds = new ArrayList<>();
                    for (int j = 0; j < entryReaders.length(); j++)
                        entryReaderIds.add(acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(entryReaders.getInt(j) + "").getInt("readerId"));

                    if (!newEntryIds.contains(intEntryId))
                        newEntryIds.add(intEntryId);

                    newEntryNames.put(intEntryId, entryName);
                    newDescriptions.put(intEntryId, orgName);
                    newEntryDefaultStates.put(intEntryId, entryDefaultState);
                    newEntryColors.put(intEntryId, entryColor);
                    // The value stored here is the acu id, not a reader id. If an entry id shows
                    // up under two acus, the later acu wins.
                    newEntryReaderIds.put(intEntryId, acuId);

                    // save settings and mappings data
                    for (int j = 0; j < entryReaderIds.size(); j++) {
                        int readerId = entryReaderIds.get(j);
                        // A readerId of -1 is skipped, so it never gets entry or acu mappings.
                        if (readerId == -1)
                            continue;

                        ArrayList<Integer> newMappedEntries;
                        if (newReaderEntries.indexOfKey(readerId) < 0)
                            newReaderEntries.put(readerId, new ArrayList<>());

                        newMappedEntries = newReaderEntries.get(readerId);
                        if (!newMappedEntries.contains(intEntryId))
                            newMappedEntries.add(intEntryId);

                        // A reader is mapped to only one acu; if several acus list it, the last
                        // one processed wins.
                        newReaderToAcu.put(readerId, acuId);

                        newReaderEntries.put(readerId, newMappedEntries);

                        // logging
                        if (!readerEntryText.equals(""))
                            readerEntryText += ",";
                        readerEntryText += readerId;
                    }

                    entrySummary += "entry mapping entryName " + entryName + " entryId " + entryId + " readerIds " + readerEntryText + " acuId " + acuId + " orgId " + orgId + "\n";
                }

                Iterator<String> readerIds = acuConfig.getJSONObject("reader").getJSONObject("portNumber").keys();
                while (readerIds.hasNext()) {
                    String key = readerIds.next();
                    JSONObject readerInfo = acuConfig.getJSONObject("reader").getJSONObject("portNumber").getJSONObject(key);

                    int readerId = readerInfo.getInt("readerId");
                    String name = readerInfo.getString("name");

                    // Absent flags default to disabled with an rssi of -1.
                    boolean autoUnlockEnabled = readerInfo.has("autoUnlockEnabled") ? readerInfo.getBoolean("autoUnlockEnabled") : false;
                    int autoUnlockRssi = readerInfo.has("autoUnlockEnabled") ? readerInfo.getInt("autoUnlockRssi") : -1;
                    boolean touchUnlockEnabled = readerInfo.has("capTouchEnabled") ? readerInfo.getBoolean("capTouchEnabled") : false;
                    // The touch rssi is read only when touch unlock is enabled; otherwise it is
                    // -1.
                    int touchUnlockRssi = touchUnlockEnabled ? readerInfo.getInt("capTouchRssi") : -1;

                    newReaderNames.put(readerId, name);
                    newDeviceTypes.put(readerId, orgName);
                    newReaderEnabled.put(readerId, autoUnlockEnabled);
                    newKeyPriority.put(readerId, autoUnlockRssi);
                    newEntryFlags.put(readerId, touchUnlockEnabled);
                    newAttemptCounts.put(readerId, touchUnlockRssi);

                    readerSummary += "readerName " + name + " readerId " + readerId + " autoUnlockEnabled " + autoUnlockEnabled + " autoUnlockRssi " + autoUnlockRssi + " touchUnlockEnabled " + touchUnlockEnabled + " touchUnlockRssi " + touchUnlockRssi + "\n";
                }
            } catch (JSONException e) {
                OpenpathLogging.e("error reloading entries and readers", e);
            }
        }

        // Pushed to bleManager on every run, even when the summaries below show no change. Readers
        // missing from the new config are not reset here.
        for (int i = 0; i < newReaderNames.size(); i++) {
            int readerId = newReaderNames.keyAt(i);
            bleManager.updateReaderState(readerId, newReaderEnabled.get(readerId), newKeyPriority.get(readerId));

            bleManager.setReaderLevel(readerId, newAttemptCounts.get(readerId));
        }

        // save updated lockdown plans
        String commandText = "";

        // Maps each plan opal to whether this token may trigger or revert it. Both start false,
        // and only "allow" commands can set them to true.
        HashMap<String, HashMap<String, Boolean>> planTokenAccessMap = new HashMap<>();

        try {
            // One JSONException here stops the scan of all remaining responses. Permissions
            // gathered so far are still used.
            for (int i = 0; i < pendingResponses.size(); i++) {
                JSONArray acuCommands = pendingResponses.get(pendingResponses.keyAt(i)).getJSONObject("token").getJSONArray("command");
                for (int j = 0; j < acuCommands.length(); j++) {
                    JSONObject acuCommandObj = acuCommands.getJSONObject(j);

                    if (!acuCommandObj.has("lockdownPlanOpal"))
                        continue;

                    String currentCommandAccess = acuCommandObj.getString("lockdownPlanOpal");
                    if (!planTokenAccessMap.containsKey(currentCommandAccess)) {
                        HashMap<String, Boolean> planAccess = new HashMap<>();
                        planAccess.put("trigger", defaultBool);
                        planAccess.put("revert", defaultBool);
                        planTokenAccessMap.put(currentCommandAccess, planAccess);
                    }

                    if (acuCommandObj.get("access").equals("allow")) {
                        if (acuCommandObj.get("action").equals("lockdown")) {
                            planTokenAccessMap.get(currentCommandAccess).put("trigger", true);
                        } else if (acuCommands.getJSONObject(j).get("action").equals("revertLockdown")) {
                            planTokenAccessMap.get(currentCommandAccess).put("revert", true);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            OpenpathLogging.e("error reloading lockdown plan permissions", e);
        }

        for (int i = 0; i < acuConfigs.size(); i++) {
            try {
                JSONObject acuConfig = acuConfigs.get(acuConfigs.keyAt(i));
                int acuId = acuConfig.getInt("acuId");

                // Zones are read only for acus that also carry lockdownPlans.
                if (acuConfig.has("lockdownPlans")) {
                    JSONArray acuZones = acuConfig.getJSONArray("zones");

                    // map each zone to the acus that hold it
                    for (int j = 0; j < acuZones.length(); j++) {
                        int zoneId = acuZones.getJSONObject(j).getInt("id");
                        // Builds zone id -> acu ids without duplicates, across all acus.
                        ArrayList<Integer> entryIs = newChildIds.get(zoneId);
                        if (entryIs == null) {
                            entryIs = new ArrayList<>();
                            newChildIds.put(acuZones.getJSONObject(j).getInt("id"), entryIs);
                        }
                        if (!newChildIds.get(acuZones.getJSONObject(j).getInt("id")).contains(acuId))
                            newChildIds.get(acuZones.getJSONObject(j).getInt("id")).add(acuId);
                    }

                    // save plan data
                    JSONArray acuPlans = acuConfig.getJSONArray("lockdownPlans");
                    for (int j = 0; j < acuPlans.length(); j++) {
                        // check if user has access to trigger or revert
                        JSONObject plan = acuPlans.getJSONObject(j);
                        String planOpal = plan.getString("opal");
                        boolean isFound = false;

                        // The same plan can appear on several acus; it is added to the list only
                        // once, the first time it is seen.
                        for (OpenpathLockdownPlan existingPlan : newLockdownPlans) {
                            if (existingPlan.opal.equals(planOpal)) {
                                isFound = true;
                                break;
                            }
                        }

                        // Plans with no matching command, or with neither permission, are hidden
                        // from the user.
                        if (!planTokenAccessMap.containsKey(planOpal))
                            continue;

                        boolean isTriggerVisible = planTokenAccessMap.get(planOpal).get("trigger");
                        boolean isRevertVisible = planTokenAccessMap.get(planOpal).get("revert");

                        if (!isTriggerVisible && !isRevertVisible) {
                            // user doesn't have access to trigger or revert
                            continue;
                        }

                        String planName = plan.getString("name");
                        int planId = plan.getInt("id");
                        int ordinal = plan.getInt("ordinal");
                        boolean isActive = plan.getBoolean("isActive");
                        Date activeUntilDate = null;
                        if (plan.has("activeUntil")) {
                            String activeUntil = plan.getString("activeUntil");
                            if (plan.has("activeUntil") &&
                                    activeUntil != null) {
                                // A ParseException from either timestamp drops the remaining plans
                                // of this acu through the catch below.
                                activeUntilDate = parseTimestamp(activeUntil);
                            }
                        }

                        Date stateChangedAtDate = null;
                        if (plan.has("stateChangedAt")) {
                            String stateChangedAt = plan.has("stateChangedAt") ? plan.getString("stateChangedAt") : null;
                            if (stateChangedAt != null) {
                                stateChangedAtDate = parseTimestamp(stateChangedAt);
                            }
                        }


                        // Zone ids are appended every time the plan is seen, including on later
                        // acus after isFound. A shared plan therefore collects the zones from each
                        // acu.
                        if (newEntryToPlans.indexOfKey(planId) < 0) {
                            newEntryToPlans.put(planId, new ArrayList<>());
                        }

                        JSONArray acuZoneStates = plan.getJSONArray("zoneStates");
                        for (int s = 0; s < acuZoneStates.length(); s++)
                            newEntryToPlans.get(planId).add(acuZoneStates.getJSONObject(s).getInt("zoneId"));

                        // Only the first copy of a plan contributes to commandText, so the summary
                        // lists each plan once.
                        if (!isFound) {
                            OpenpathLockdownPlan newPlan = new OpenpathLockdownPlan(planId, planName, planOpal, ordinal, isActive, activeUntilDate, stateChangedAtDate, isTriggerVisible, isRevertVisible);
                            newLockdownPlans.add(newPlan);
                            commandText += "lockdownPlanName " + planName + " lockdownPlanId " + planId + " lockdownPlanOpal " + planOpal + " ordinal " + ordinal + " isActive " + isActive + " canTrigger " + isTriggerVisible + " canRevert " + isRevertVisible;
                            commandText += "\n";
                        }
                    }
                }
            } catch (JSONException | ParseException e) {
                OpenpathLogging.e("error reloading lockdown plans", e);
            }
        }

        // only replace the mappings if they have changed
        if (!acuSummary.equals(acuSummaryText)) {
            OpenpathLogging.v("acus have changed");
            OpenpathLogging.v(acuSummaryText);
            // The acu maps are replaced only on change. Credentials are refreshed only once a
            // previous run has completed, because connected is set at the end of the first run.
            acuIds = newAcuIds;
            acuOrgIds = newAcuOrgIds;
            acuHostNames = newAcuHostNames;
            if (connected)
                forceRefreshCredentials();
        }
        // Always stored, so the next run compares against this run's result.
        acuSummary = acuSummaryText;

        // deviceName holds the entry summary and lastReaderState holds the reader summary from the
        // previous run.
        if (!deviceName.equals(entrySummary) || !lastReaderState.equals(readerSummary)) {
            logDebug("updated items");
            OpenpathLogging.v("entries/readers have changed");
            OpenpathLogging.v(entrySummary);
            OpenpathLogging.v(readerSummary);
            readerNames = newReaderNames;
            deviceTypes = newDeviceTypes;
            readerEnabled = newReaderEnabled;
            keyPriority = newKeyPriority;
            entryFlags = newEntryFlags;
            attemptCounts = newAttemptCounts;

            readerToAcu = newReaderToAcu;
            readerEntries = newReaderEntries;
            entryIds = newEntryIds;
            entryNames = newEntryNames;
            descriptions = newDescriptions;
            entryDefaultStates = newEntryDefaultStates;
            entryColors = newEntryColors;
            entryReaderIds = newEntryReaderIds;
            // Cleared before reloadItems so the items are rebuilt from the new maps.
            cachedItems = null;
            reloadItems();
        }
        deviceName = entrySummary;
        lastReaderState = readerSummary;

        // lastCommand holds the previous plan summary. Plans, zones and acu lists are swapped and
        // published together.
        if (!lastCommand.equals(commandText)) {
            OpenpathLogging.v("lockdown plans have changed");
            OpenpathLogging.v(commandText);
            entryToPlans = newEntryToPlans;
            childIds = newChildIds;
            lockdownPlans = newLockdownPlans;
            publishLockdownPlans();
        }
        lastCommand = commandText;

        reloadUserSettings();
        // Marks that the first full load has finished. Later acu changes trigger a credential
        // refresh.
        if (!connected)
            connected = true;
    };

}
