package app.ui.listeners;

import android.util.Log;

import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.Chemistry;

/**
 * Stores the loaded interstitial ad on the activity, or clears it when loading fails.
 */
public final class ChemistryAdListener extends a7.g {

    @Override
    public void g(Object object) {
        // The loaded object must be an f3.a_2; it replaces any ad the activity already held.
        final f3.a_2 interstitialAd = (f3.a_2) object;

        activity.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }

    @Override
    public void e(w2.j_2 loadingError) {
        Log.i("TAG", loadingError.b);

        // Clearing the field keeps no earlier ad on the activity after a failed load.
        activity.interstitialAd = null;
    }

    public final Chemistry activity;

    public ChemistryAdListener(Chemistry activity) {
        this.activity = activity;
    }
}
