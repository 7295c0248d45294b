package com.startapp.android.publish.nativead;

/**
 * Stand-in for StartApp's native ad request settings.
 */
public class NativeAdPreferences {

    public enum NativeAdBitmapSize { SIZE150X150 }

    private int adsNumber;
    private boolean autoBitmapDownload;
    private NativeAdBitmapSize imageSize;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setImageSize(NativeAdBitmapSize imageSize) {
        this.imageSize = imageSize;
        return this;
    }
}
