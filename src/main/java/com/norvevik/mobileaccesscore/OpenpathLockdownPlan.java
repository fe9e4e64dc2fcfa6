/*
 * Client-visible lockdown plan with public fields, built inside the package and serialized by
 * toJSON into a flat JSON object with one key per field.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * A lockdown plan the user may trigger and/or revert.
 */
public class OpenpathLockdownPlan {
    public int id;
    public String name;
    public String opal;
    public int ordinal;
    public boolean isActive;
    public Date activeUntil;
    public Date stateChangedAt;
    public boolean canTrigger;
    public boolean canRevert;

    OpenpathLockdownPlan(int id, String name, String opal, int ordinal, boolean isActive, Date activeUntil,
            Date stateChangedAt, boolean canTrigger, boolean canRevert) {
        this.id = id;
        this.name = name;
        this.opal = opal;
        this.ordinal = ordinal;
        this.isActive = isActive;
        this.activeUntil = activeUntil;
        this.stateChangedAt = stateChangedAt;
        this.canTrigger = canTrigger;
        this.canRevert = canRevert;
    }

    JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            // With org.json, putting a null String removes the key, so a null name or opal is
            // simply absent from the output.
            json.put("name", name);
            json.put("opal", opal);
            json.put("ordinal", ordinal);
            json.put("isActive", isActive);
            // Dates become epoch milliseconds. A null date is written as JSONObject.NULL so the
            // key stays present; for example, a plan with no end time gives "activeUntil": null.
            json.put("activeUntil", activeUntil == null ? JSONObject.NULL : activeUntil.getTime());
            json.put("stateChangedAt", stateChangedAt == null ? JSONObject.NULL : stateChangedAt.getTime());
            json.put("canTrigger", canTrigger);
            json.put("canRevert", canRevert);
        } catch (JSONException e) {
            OpenpathLogging.e("error writing lockdown plan", e);
        }
        return json;
    }
}
