package app.ui.listeners;

import android.util.Log;

import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.Chemistry;

/**
 * Stores the loaded interstitial ad on the activity, or clears it when loading fails.
 */
public final class ChemistryAdListener extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        // The loaded ad replaces any ad the activity already held.
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadingError) {
        Log.i("TAG", loadingError.getMessage());

        // Clearing the field keeps no earlier ad on the activity after a failed load.
        activity.interstitialAd = null;
    }

    public final Chemistry activity;

    public ChemistryAdListener(Chemistry activity) {
        this.activity = activity;
    }
}
