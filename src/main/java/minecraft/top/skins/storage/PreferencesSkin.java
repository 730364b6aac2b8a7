/*
 * Wraps one private SharedPreferences file in a lazily created singleton with string and boolean
 * getters and setters. Each setter writes through apply(), so the value is in memory at once and
 * is saved to disk in the background.
 */
package minecraft.top.skins.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesSkin {

    private SharedPreferences preferences;
    private static PreferencesSkin instance;

    private PreferencesSkin(Context context){
        preferences = context.getSharedPreferences("ModsPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's Context opens the preferences file; later calls return the same
     * instance and ignore their argument.
     */
    public static PreferencesSkin getInstance(Context context){
        if (instance == null) {
            instance = new PreferencesSkin(context);
        }
        return instance;
    }

    public final void putString(String key, String value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final void putBoolean(String key, boolean value){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * A key that was never stored reads as false.
     */
    public final boolean getBoolean(String key){
        return preferences != null ? preferences.getBoolean(key, false)
                : false;
    }

    /**
     * A key that was never stored reads as an empty string.
     */
    public final String getString(String key){
        return preferences != null ? preferences.getString(key, "") : "";
    }
}
