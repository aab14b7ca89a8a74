package app.formula;

import adload.LoadCallback;

import android.util.Log;

import ads.LoadAdError;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.Maths;

import fullscreen.FullScreenAd;

/**
 * Keeps Maths.interstitialAd matched to the latest load result. It holds the new ad on success and
 * is null after any failed load.
 */
public final class InterstitialLoadListener extends LoadCallback {
   public final Maths mathsActivity;

   public InterstitialLoadListener(Maths maths) {
      this.mathsActivity = maths;
   }

   @Override
   public final void onLoadFailed(LoadAdError error) {
      Log.i("TAG", error.b);
      this.mathsActivity.interstitialAd = null;
   }

   @Override
   public final void onLoaded(Object ad) {
      // The loaded object is assumed to be a FullScreenAd; anything else throws
      // ClassCastException.
      FullScreenAd loadedAd = (FullScreenAd)ad;
      this.mathsActivity.interstitialAd = loadedAd;
      Log.i("TAG", "onAdLoaded");
   }
}
