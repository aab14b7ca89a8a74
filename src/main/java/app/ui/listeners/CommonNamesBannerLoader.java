/*
 * Builds a fresh banner view on the activity each time it runs, swaps it into the ad container,
 * sizes it from the container's width in density-independent units, and starts an ad request. It
 * reads and writes the activity's fields directly, so the container must already exist when run is
 * called.
 */
package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.Display;

import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.ChemicalCompoundsCommonNames;
import com.brinevia.allinoneformula.free.R;

/**
 * Loading the ads here
 */
public final class CommonNamesBannerLoader implements Runnable {

    /**
     * Creates an adaptive banner sized to the container width and loads an ad into it.
     */
    @Override
    public void run() {

        final ChemicalCompoundsCommonNames activity = this.activity;

        activity.bannerAd = new com.google.android.gms.ads.AdView(activity);
        activity.bannerAd.setAdUnitId(activity.getString(R.string.banner_ad));
        // Clearing the container first keeps a repeat run from stacking a second banner beside the
        // old one.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.bannerAd);




        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = activity.adContainer.getWidth();

        // A container that has not been laid out yet reports width 0, so the full screen width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Adaptive sizes take dp, so pixels are divided by density and truncated: 1080 px at
        // density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        activity.bannerAd.setAdSize(adSize);

        com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(adRequestBuilder);
        // Start loading the ad in the background.
        activity.bannerAd.loadAd(adRequest);
    }

    public final ChemicalCompoundsCommonNames activity;

    public CommonNamesBannerLoader(ChemicalCompoundsCommonNames activity) {
        this.activity = activity;
    }

}
