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

    /**
     * Creates a banner sized to the container width in dp, keeps it in bannerAd, replaces the
     * container's views and requests an ad.
     */
    @Override
    public final void run() {
        activity.bannerAd = new w2.g(activity);
        activity.bannerAd.setAdUnitId(activity.getString(R.string.banner_ad));
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.bannerAd);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        float widthPixels = outMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();
        // The container reports width 0 before layout, so the full screen width is used.
        if (adWidthPixels == 0) {
            adWidthPixels = (float) outMetrics.widthPixels;
        }
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / widthPixels);
        w2.f_2 adSize = w2.f_2.a(activity, adWidth);
        activity.bannerAd.setAdSize(adSize);
        w2.e_2 adRequest = new w2.e_2(new w2.e_2.a_2());
        activity.bannerAd.b(adRequest);
    }
}
