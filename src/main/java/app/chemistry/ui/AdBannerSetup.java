/*
 * Builds an anchored adaptive banner and loads it into the activity's ad container when run,
 * replacing whatever the container held. The banner width in dp is the container width, or the
 * screen width while the container measures zero, divided by the display density.
 */
package app.chemistry.ui;

import android.util.DisplayMetrics;
import android.view.Display;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.ChemistryFormulaLists;
import com.brinevia.allinoneformula.free.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdBannerSetup implements Runnable {
    
    public final ChemistryFormulaLists activity;
    
    public AdBannerSetup(ChemistryFormulaLists target) {
        this.activity = target;
    }
    
    @Override
    public void run() {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.banner_ad));
        // Clearing the container first keeps a repeated run from stacking several banners.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        float density = metrics.density;
        // Falls back to the screen width while the container is not laid out yet.
        float containerWidth = activity.adContainer.getWidth();
        // For example, a 1080 px container at density 2.75 gives (int)(1080 / 2.75) = 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
        // The size is set before loadAd below, as AdView requires.
        activity.adView.setAdSize(adSize);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        activity.adView.loadAd(request);
    }
}
