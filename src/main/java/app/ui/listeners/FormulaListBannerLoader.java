/*
 * Creates a new banner view for the formula list activity, makes it the ad container's only child,
 * fits its adaptive size to the container width and requests an ad. The activity's adView field is
 * replaced on every run.
 */
package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.Display;

import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.ChemistryFromulaList;
import com.brinevia.allinoneformula.free.R;

/**
 * Loading the ads here
 */
public final class FormulaListBannerLoader implements Runnable {

    /**
     * Creates an adaptive banner sized to the container width and loads an ad into it.
     */
    @Override
    public void run() {

        final ChemistryFromulaList activity = this.activity;

        activity.adView = new com.google.android.gms.ads.AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.banner_ad));
        // Removing earlier children means a second run replaces the banner rather than adding
        // another.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);




        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = activity.adContainer.getWidth();

        // Before layout the container width is 0, so the display width is used in its place.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixel width over density gives dp, cast down: 720 px at density 2.0 yields 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        activity.adView.setAdSize(adSize);

        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(adRequestBuilder);
        // Start loading the ad in the background.
        activity.adView.loadAd(adRequest);
    }

    public final ChemistryFromulaList activity;

    public FormulaListBannerLoader(ChemistryFromulaList activity) {
        this.activity = activity;
    }
}
