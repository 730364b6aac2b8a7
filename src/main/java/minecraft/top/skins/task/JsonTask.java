/*
 * Base AsyncTask for the JSON parsers, with lookups that tolerate null. Each helper accepts a null
 * container and returns an empty string or null instead of throwing, so parsers can chain lookups
 * through missing keys.
 */
package minecraft.top.skins.task;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

abstract class JsonTask extends AsyncTask {

    static String getString(JSONObject obj, String key) {
        if (obj != null) {
            return obj.optString(key);
        }
        return "";
    }

    static JSONObject getJsonObject(JSONArray arr, int ind) {
        // An index past the end gives null instead of an exception, so callers may probe element 0
        // of an empty array.
        if (arr != null && ind < arr.length()) {
            return arr.optJSONObject(ind);
        }
        return null;
    }

    static JSONObject getJsonObject(JSONObject obj, String key) {
        if (obj != null) {
            return obj.optJSONObject(key);
        }
        return null;
    }

    static JSONArray getJsonArray(JSONObject obj, String key) {
        if (obj != null) {
            return obj.optJSONArray(key);
        }
        return null;
    }

}
