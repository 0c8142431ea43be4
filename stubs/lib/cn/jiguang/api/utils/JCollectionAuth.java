// Stand-in for JCore's JCollectionAuth: records the user's consent to data collection.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static volatile boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean granted) {
        auth = granted;
    }

    /** The consent last given; false until setAuth(…, true). */
    public static boolean isAuth() {
        return auth;
    }
}
