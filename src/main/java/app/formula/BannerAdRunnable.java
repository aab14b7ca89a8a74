/*
 * Creates an anchored adaptive banner, places it in a MathFormulaList screen's ad container and
 * starts loading it when run. It replaces screen.adView and removes every view already in
 * adContainer, so each run discards the previous banner. It touches views, so it has to run on the
 * UI thread.
 */
package app.formula;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.MathFormulaList;
import com.brinevia.allinoneformula.free.R;

public final class BannerAdRunnable implements Runnable {
   public final MathFormulaList activity;

   @Override
   public final void run() {
      MathFormulaList screen = this.activity;
      screen.adView = new AdView(screen);
      screen.adView.setAdUnitId(screen.getString(R.string.banner_ad));
      screen.adContainer.removeAllViews();
      screen.adContainer.addView(screen.adView);
      Display display = screen.getWindowManager().getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getMetrics(metrics);
      float density = metrics.density;
      // The container reports a width of 0 before it has been laid out; the full screen width in
      // pixels is used then.
      float containerWidth = (float)screen.adContainer.getWidth();
      float width;
      if (containerWidth == 0.0F) {
         width = (float)metrics.widthPixels;
      } else {
         width = containerWidth;
      }

      // The SDK takes the width in dp. Example: 1080 pixels at density 2.75 gives 392.7, truncated
      // to 392.
      AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(screen, (int)(width / density));
      screen.adView.setAdSize(adSize);
      AdRequest.Builder builder = new AdRequest.Builder();
      AdRequest request = new AdRequest(builder);
      screen.adView.loadAd(request);
   }

   public BannerAdRunnable(MathFormulaList list) {
      activity = list;
   }
}
