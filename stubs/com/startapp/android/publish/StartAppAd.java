package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for StartApp's interstitial ad: no ad network is reachable, so it counts the requests
 * to show one and shows none.
 */
public class StartAppAd {

    public static int showRequests;

    public StartAppAd(Context context) {
    }

    /**
     * Always returns false and shows nothing, unlike StartApp's; it only counts calls.
     */
    public boolean showAd() {
        showRequests++;
        return false;
    }

    public void loadAd() {
    }
}
