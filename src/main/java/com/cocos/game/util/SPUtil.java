/*
 * Stores and reads Boolean or Integer values in the private "game" preferences file, choosing the
 * typed call from the runtime type of the value or default.
 */
package com.cocos.game.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("game", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Anything that is not a Boolean is cast to Integer, so a Long or String throws
            // ClassCastException and null throws NullPointerException.
            editor.putInt(key, (Integer) value);
        }
        // apply writes to disk in the background, while reads in this process see the new value at
        // once.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences(context).getBoolean(key, (Boolean) defaultValue);
        }
        return preferences(context).getInt(key, (Integer) defaultValue);
    }
}
