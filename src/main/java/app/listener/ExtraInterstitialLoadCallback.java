package app.listener;

import android.util.Log;

import com.brinevia.allinoneformula.free.Activity.Extra;

/**
 * Interstitial load callback that stores the loaded ad in the Extra activity's mInterstitialAd, or
 * null when loading fails.
 */
public final class ExtraInterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final Extra activity;

    public ExtraInterstitialLoadCallback(Extra activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // The failure message is logged under tag TAG.
        Log.i("TAG", loadAdError.getMessage());
        // Null signals to the activity that no interstitial is available.
        activity.mInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = loadedAd;
        activity.mInterstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }
}
