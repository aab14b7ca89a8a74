/*
 * Builds and loads an adaptive banner for either home screen. run stores the new AdView on
 * whichever activity it was given and swaps it into that screen's ad container. It then sizes the
 * banner from the container's pixel width converted to dp.
 */
package tasks;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.brinevia.allinoneformula.free.Activity.MainActivity;
import com.brinevia.allinoneformula.free.Activity.MainActivityBasic;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screens' banner loader, posted on the ad container: adds a banner as wide as the
 * container (or the screen while the container has no width yet) and loads it.
 */
public final class HomeBannerLoader implements Runnable {
    /**
     * Must be a MainActivity or a MainActivityBasic; anything else fails a cast in run.
     */
    public final Object target;

    public HomeBannerLoader(Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        AppCompatActivity activity = (AppCompatActivity) target;
        AdView adView = new AdView(activity);
        FrameLayout adContainer;
        // Each branch casts to reach that screen's own adView and adContainer fields.
        if (target instanceof MainActivity) {
            ((MainActivity) target).adView = adView;
            adContainer = ((MainActivity) target).adContainer;
        } else {
            ((MainActivityBasic) target).adView = adView;
            adContainer = ((MainActivityBasic) target).adContainer;
        }
        adView.setAdUnitId(activity.getString(R.string.banner_ad));
        // Clearing first keeps a single banner even if run executes more than once.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float width = adContainer.getWidth();
        if (width == 0) {
            width = metrics.widthPixels;
        }
        // The adaptive size wants dp: a 1080 px container at density 2.75 gives 392.7, which the
        // cast truncates to 392.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
