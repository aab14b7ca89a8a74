/*
 * Runnable that builds a new banner AdView for the AboutUs screen, makes it the only child of the
 * activity's ad container, sizes it as an anchored adaptive banner for the current orientation,
 * and starts a load.
 */
package app.listener;

import android.util.DisplayMetrics;
import android.view.Display;

import com.brinevia.allinoneformula.free.Activity.AboutUs;
import com.brinevia.allinoneformula.free.R;

public final class AboutUsBannerLoader implements Runnable {
    public final AboutUs activity;

    public AboutUsBannerLoader(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ad));
        // Clearing first keeps repeated runs from stacking banners in the container.
        activity.adContainerView.removeAllViews();
        activity.adContainerView.addView(adView);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = activity.adContainerView.getWidth();
        // A container that has not been laid out reports width 0, so the full display width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = (float) outMetrics.widthPixels;
        }
        // The size call takes dp: for example, 1080 px at density 2.625 gives 411.4, truncated to
        // 411.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        adView.loadAd(new com.google.android.gms.ads.AdRequest(new com.google.android.gms.ads.AdRequest.Builder()));
    }
}
