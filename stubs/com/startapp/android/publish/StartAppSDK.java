package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK, which cannot be had here: remembers the app id it was
 * started with.
 */
public class StartAppSDK {

    public static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    /**
     * Ignores developerId and only stores appId, where StartApp starts its ad services.
     */
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
        init(context, appId, returnAds);
    }
}
