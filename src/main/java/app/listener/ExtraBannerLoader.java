/*
 * Runnable that creates a banner AdView and stores it in the Extra activity's mBannerAd, so the
 * activity keeps a handle to it. It then makes the view the sole child of adContainerView, sizes
 * it as an anchored adaptive banner for the current orientation, and starts a load.
 */
package app.listener;

import android.util.DisplayMetrics;
import android.view.Display;

import com.brinevia.allinoneformula.free.Activity.Extra;
import com.brinevia.allinoneformula.free.R;

public final class ExtraBannerLoader implements Runnable {
    public final Extra activity;

    public ExtraBannerLoader(Extra activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each run replaces mBannerAd with a new view; the earlier one is only removed from the
        // container, not destroyed here.
        activity.mBannerAd = new com.google.android.gms.ads.AdView(activity);
        activity.mBannerAd.setAdUnitId(activity.getString(R.string.banner_ad));
        activity.adContainerView.removeAllViews();
        activity.adContainerView.addView(activity.mBannerAd);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = activity.adContainerView.getWidth();
        // Before layout the container width is 0, so the display width in pixels is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = (float) outMetrics.widthPixels;
        }
        // Pixels become dp for the size call: 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        activity.mBannerAd.setAdSize(adSize);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(new com.google.android.gms.ads.AdRequest.Builder());
        activity.mBannerAd.loadAd(adRequest);
    }
}
