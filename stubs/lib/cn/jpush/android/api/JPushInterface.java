// Stand-in for JPush's JPushInterface: no push service is reached. The registration id is made once
// per device and kept in the app's preferences; setAlias records the alias the app binds.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class JPushInterface {
    private static volatile String alias;

    private JPushInterface() {
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    /**
     * Stored at once, sequence ignored; JPush answers later via JPushMessageReceiver.
     */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    /** The alias last set, or null. */
    public static String getAlias() {
        return alias;
    }
}
