/* Stand-in for the Google Mobile Ads SDK: see MobileAds. One plain local ad; show() records that it was shown. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private boolean shown;

    /** Answers on the main looper with one local ad. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        shown = true;
    }

    public boolean wasShown() {
        return shown;
    }
}
