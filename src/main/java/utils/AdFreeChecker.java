package utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** The purchase check: true once billing has recorded the pro purchase ("treat_done"). */
public final class AdFreeChecker {
    public static boolean check(Context context) {
        return isAdFree(context);
    }

    public static boolean isAdFree(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("treat_done", false);
    }
}
