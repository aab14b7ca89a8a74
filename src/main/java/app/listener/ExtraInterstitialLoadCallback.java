package app.listener;

import android.util.Log;

import com.brinevia.allinoneformula.free.Activity.Extra;

/**
 * Keeps the loaded interstitial on the activity, or sets it to null on failure; users must check
 * for null.
 */
public final class ExtraInterstitialLoadCallback extends a7.g {
    public final Extra activity;

    public ExtraInterstitialLoadCallback(Extra activity) {
        this.activity = activity;
    }

    @Override
    public final void e(w2.j_2 loadAdError) {
        Log.i("TAG", loadAdError.b);
        activity.interstitialAd = null;
    }

    @Override
    public final void g(Object loadedAd) {
        f3.a_2 interstitialAd = (f3.a_2) loadedAd;
        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }
}
