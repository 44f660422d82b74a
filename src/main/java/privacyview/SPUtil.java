/*
 * Static helpers over the private SharedPreferences file share_data.
 */
package privacyview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 中保存的键值
 */
public class SPUtil {

    private static final String FILE_NAME = "share_data";

    /**
     * Reads through getAll, so the value comes back with whatever type it was saved as; an absent
     * key yields defaultValue.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        Object value = prefs(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static void put(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
