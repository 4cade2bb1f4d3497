/*
 * Settings kept in the app's SharedPreferences and read on each call, so a changed value takes
 * effect on the next request. The launcher calls init with its context; until then, and while no
 * API host is stored, getApiHost returns null, which means "not configured".
 */
package com.galtavel.codes.utils;

import android.content.Context;

public final class DynamicConfig {

    public static final String PREFS_NAME = "dynamic_config";
    public static final String KEY_API_HOST = "api_host";
    public static final String KEY_SUPERVIDEO_BASE_URL = "supervideo_base_url";

    private static Context appContext;

    private DynamicConfig() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getApiHost() {
        return get(appContext, KEY_API_HOST, null);
    }

    /**
     * Returns the stored value of key, or fallback when it is not set or there is no context.
     */
    public static String get(Context context, String key, String fallback) {
        if (context == null) return fallback;
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, fallback);
    }
}
