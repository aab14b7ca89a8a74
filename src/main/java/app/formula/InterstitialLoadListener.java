/*
 * Receives the outcome of an interstitial load for a Maths screen and writes it to that screen's
 * interstitialAd field. A loaded ad is stored, and a failure clears the field to null, so null
 * means no ad is ready to show.
 */
package app.formula;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.Maths;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
   public final Maths mathsActivity;

   public InterstitialLoadListener(Maths maths) {
      this.mathsActivity = maths;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // Failures are logged at info level with the SDK's error message under the tag "TAG".
      Log.i("TAG", error.getMessage());
      this.mathsActivity.interstitialAd = null;
   }

   @Override
   public final void onAdLoaded(InterstitialAd ad) {
      this.mathsActivity.interstitialAd = ad;
      Log.i("TAG", "onAdLoaded");
   }
}
