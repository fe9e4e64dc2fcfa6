/*
 * Deep-merges source into target in place and returns target. Source values win on conflicts,
 * except where both sides hold a JSONObject, which merge recursively; arrays are replaced whole.
 * For example, merging {"a":{"x":1},"b":2} into {"a":{"y":3},"b":5} gives
 * {"a":{"y":3,"x":1},"b":2}.
 */
package com.norvevik.mobileaccesscore;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class JsonMerger {
    static JSONObject merge(JSONObject source, JSONObject target) throws JSONException {
        Iterator<String> i = source.keys();
        while(i.hasNext()){
            String key = i.next();
            Object value = source.get(key);

            if(!target.has(key)){
                // new value for "key":
                target.put(key, value);
            } else {
                // existing value for "key" - recursively deep merge:
                if(target.get(key) instanceof JSONObject && value instanceof JSONObject){
                    JSONObject valueJson = (JSONObject)value;
                    merge(valueJson, target.getJSONObject(key));
                } else {
                    target.put(key, value);
                }
            }
        }
        return target;
    }
}
