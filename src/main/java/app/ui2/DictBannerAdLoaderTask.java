/*
 * Runnable that runs the same banner flow for a DictData activity. It creates an AdView, assigns
 * it to mBannerAd and puts it in place of whatever the ad container held. It then works out an
 * anchored adaptive size from the container or screen width and loads a plain request.
 */
package app.ui2;

import android.util.DisplayMetrics;
import android.view.Display;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;
import com.brinevia.allinoneformula.free.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class DictBannerAdLoaderTask implements Runnable {
    public final DictData activity;

    @Override
    public final void run() {
        DictData dictData = this.activity;
        dictData.mBannerAd = new AdView(dictData);
        dictData.mBannerAd.setAdUnitId(dictData.getString(R.string.banner_ad));
        dictData.adContainerView.removeAllViews();
        dictData.adContainerView.addView(dictData.mBannerAd);
        Display defaultDisplay = dictData.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = dictData.adContainerView.getWidth();
        // Fall back to the screen width while the container is not laid out yet.
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // The width in pixels becomes dp by dividing by density; for example, 720 px at density
        // 2.0 gives 360 dp, and a container that still reports 0 uses the screen width instead.
        dictData.mBannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(dictData, (int) (width / density)));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        dictData.mBannerAd.loadAd(adRequest);
    }

    public DictBannerAdLoaderTask(DictData dictData) {
        this.activity = dictData;
    }
}
