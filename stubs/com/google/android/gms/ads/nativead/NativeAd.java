/* Stand-in for the Google Mobile Ads SDK: see MobileAds. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Holds the headline, body and icon given at construction; destroy does nothing.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final Image icon;

    public NativeAd(String headline, String body, Image icon) {
        this.headline = headline;
        this.body = body;
        this.icon = icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public Image getIcon() {
        return icon;
    }

    public void destroy() {
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
