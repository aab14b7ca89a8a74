/*
 * Runnable that builds and loads an adaptive banner in a BaPhyConst activity. It creates an
 * AdView, stores it in the activity's mBannerAd field and makes it the only child of the ad
 * container. It then sizes the banner from the container width in density-independent pixels and
 * requests an ad.
 */
package app.ui2;

import android.util.DisplayMetrics;
import android.view.Display;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.BaPhyConst;
import com.brinevia.allinoneformula.free.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdLoaderTask implements Runnable {
    public final BaPhyConst activity;

    @Override
    public final void run() {
        BaPhyConst baPhyConst = this.activity;
        baPhyConst.mBannerAd = new AdView(baPhyConst);
        baPhyConst.mBannerAd.setAdUnitId(baPhyConst.getString(R.string.banner_ad));
        // Clearing the container first keeps a repeated run from stacking a second banner beside
        // the first.
        baPhyConst.adContainerView.removeAllViews();
        baPhyConst.adContainerView.addView(baPhyConst.mBannerAd);
        Display defaultDisplay = baPhyConst.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = baPhyConst.adContainerView.getWidth();
        // Fall back to the screen width while the container is not laid out yet.
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // The adaptive size call takes dp, so the pixel width is divided by density and truncated;
        // for example, a 1080 px container at density 2.75 gives 392 dp.
        baPhyConst.mBannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(baPhyConst, (int) (width / density)));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The request carries no extra settings; it is built from a fresh builder.
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        baPhyConst.mBannerAd.loadAd(adRequest);
    }

    public BannerAdLoaderTask(BaPhyConst baPhyConst) {
        this.activity = baPhyConst;
    }
}
