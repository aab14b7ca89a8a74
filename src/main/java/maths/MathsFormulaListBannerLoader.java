package maths;

import android.util.DisplayMetrics;

import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.brinevia.allinoneformula.free.Activity.Basic.Maths.MathsFormulaList;

/**
 * Posted on the ad container: adds a banner as wide as the container (or the screen while the
 * container has no width yet) and loads it.
 */
public final class MathsFormulaListBannerLoader implements Runnable {
    public final MathsFormulaList activity;

    public MathsFormulaListBannerLoader(MathsFormulaList activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.banner_ad));
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float width = activity.adContainer.getWidth();
        if (width == 0) {
            width = metrics.widthPixels;
        }
        activity.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)));
        activity.adView.loadAd(new AdRequest.Builder().build());
    }
}
