package app.listener;

import android.util.Log;

import com.brinevia.allinoneformula.free.Activity.AboutUs;

/**
 * Keeps the loaded interstitial on the activity, or sets it to null on failure, so users must
 * check for null.
 */
public final class AboutUsInterstitialLoadCallback extends a7.g {
    public final AboutUs activity;

    public AboutUsInterstitialLoadCallback(AboutUs activity) {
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
