/*
 * Receives the result of an interstitial ad load and stores it on the screen's interstitialAd
 * field: the ad on success, null on failure.
 */
package app.chemistry.ui;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    
    public final Chemistrys screen;
    
    public AdLoadListener(Chemistrys activity) {
        this.screen = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        screen.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAG", loadAdError.getMessage());
        // Resetting the field to null means a failed load also discards any ad that an earlier
        // load stored.
        screen.interstitialAd = null;
    }
}
