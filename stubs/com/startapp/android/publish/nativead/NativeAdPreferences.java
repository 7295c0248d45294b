package com.startapp.android.publish.nativead;

/**
 * Stand-in for StartApp's native ad request settings: no ad is ever fetched, so none are kept.
 */
public class NativeAdPreferences {

    public enum NativeAdBitmapSize { SIZE150X150 }

    /**
     * These setters ignore their arguments, unlike StartApp's, which keep the request settings.
     */
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setImageSize(NativeAdBitmapSize imageSize) {
        return this;
    }
}
