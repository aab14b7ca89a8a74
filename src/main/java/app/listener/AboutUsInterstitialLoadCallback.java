/*
 * Interstitial load callback that writes its outcome into the AboutUs activity's mInterstitialAd:
 * the ad on success, null on failure.
 */
package app.listener;

import android.util.Log;

import com.brinevia.allinoneformula.free.Activity.AboutUs;

public final class AboutUsInterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final AboutUs activity;

    public AboutUsInterstitialLoadCallback(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
        // The failure message is logged under tag TAG.
        Log.i("TAG", loadAdError.getMessage());
        // Null here marks that no interstitial is ready.
        activity.mInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = loadedAd;
        activity.mInterstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }
}
