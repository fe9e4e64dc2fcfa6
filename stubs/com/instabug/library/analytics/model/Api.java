// Stand-in for the bug-reporting SDK's analytics record (not served at the version used): one API usage count.
package com.instabug.library.analytics.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Api {
    private final String name;
    private final int count;

    public Api(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("count", count);
    }
}
