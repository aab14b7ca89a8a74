/*
 * Creates and loads an anchored adaptive banner for the PhysicsFormulaList activity. It makes a
 * fresh AdView, sets it as the ad container's only child, sizes it from the container's width in
 * dp and requests an ad.
 */
package app.ui;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.PhysicsFormulaList;
import com.brinevia.allinoneformula.free.R;

public final class FormulaBannerAdRunnable implements Runnable {
    public final PhysicsFormulaList activity;

    public FormulaBannerAdRunnable(PhysicsFormulaList activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PhysicsFormulaList activity = this.activity;
        AdView bannerView = new AdView(activity);
        activity.adView = bannerView;
        bannerView.setAdUnitId(activity.getString(R.string.banner_ad));
        // Clearing the container first means running this again replaces the banner rather than
        // adding a second one.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = (float) activity.adContainer.getWidth();
        // Fall back to the screen width before the container has been laid out.
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        // The width is converted from pixels to dp and truncated; for example, 720 px at density
        // 2.0 gives 360 dp.
        activity.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / density)));
        activity.adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
