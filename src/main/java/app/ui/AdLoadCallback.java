package app.ui;

import android.util.Log;

import app.ads.LoadError;
import app.interstitial.FullScreenAd;
import app.loading.LoadCallback;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Physics;

/**
 * Keeps the activity's interstitial field in step with the last load: set on success, null on
 * failure.
 */
public final class AdLoadCallback extends LoadCallback {
    public final Physics activity;

    @Override
    public final void onFailedToLoad(LoadError error) {
        Log.i("TAG", error.message);
        // Clearing on failure means no ad from an earlier load stays held.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        // The loaded object must be a FullScreenAd or this cast throws.
        FullScreenAd interstitialAd = (FullScreenAd) obj;
        Physics physics = this.activity;
        physics.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }

    public AdLoadCallback(Physics activity) {
        this.activity = activity;
    }
}
