package app.chemistry.ui;

import a7.g;

import android.util.Log;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;

import f3.a_2;

import w2.j_2;

public final class AdLoadListener extends g {
    
    public final Chemistrys screen;
    
    public AdLoadListener(Chemistrys activity) {
        this.screen = activity;
    }

    @Override
    public void g(Object loadedAd) {
        // Assumes the loaded ad is an a_2. Any other type throws ClassCastException.
        a_2 interstitialAd = (a_2) loadedAd;
        screen.interstitialAd = interstitialAd;
        Log.i("TAG", "onAdLoaded");
    }

    @Override
    public void e(j_2 loadAdError) {
        Log.i("TAG", loadAdError.b);
        // Clearing it on failure stops the screen from keeping an earlier ad.
        screen.interstitialAd = null;
    }
}
