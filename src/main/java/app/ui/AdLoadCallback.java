/*
 * Stores the result of an interstitial load on the Physics activity: a loaded ad replaces
 * activity.interstitialAd, and a failure logs the error message and clears the field.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Physics;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Physics activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("TAG", error.getMessage());
        // Clearing the field means no earlier ad stays stored after a failed load.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }

    public AdLoadCallback(Physics activity) {
        this.activity = activity;
    }
}
