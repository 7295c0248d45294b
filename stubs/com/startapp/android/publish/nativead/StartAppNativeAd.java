package com.startapp.android.publish.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

import java.util.ArrayList;

/**
 * Stand-in for StartApp's native ads: no ad network is reachable, so a load answers its listener,
 * on the main thread, that no ad came.
 */
public class StartAppNativeAd extends Ad {

    public StartAppNativeAd(Context context) {
    }

    /**
     * Always reports failure on a later main-looper turn instead of fetching ads, so getNativeAds
     * stays empty.
     */
    public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailedToReceiveAd(StartAppNativeAd.this);
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<NativeAdDetails>();
    }
}
