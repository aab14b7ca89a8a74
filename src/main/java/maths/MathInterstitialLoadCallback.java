/*
 * Ad-load callback for the Math screen that writes the outcome into the activity's public
 * interstitialAd field: the loaded ad on success, null on failure.
 */
package maths;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.brinevia.allinoneformula.free.Activity.Basic.Maths.Math;

/**
 * Keeps the loaded interstitial on the activity, or clears it when loading fails.
 */
public final class MathInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Math activity;

    public MathInterstitialLoadCallback(Math activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Replaces any ad kept from an earlier load.
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // Clearing on failure means the field never keeps an ad from before a failed load.
        activity.interstitialAd = null;
    }
}
