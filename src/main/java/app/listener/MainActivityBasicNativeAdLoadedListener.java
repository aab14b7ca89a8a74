/*
 * Fills a newly inflated native ad layout with a loaded ad and swaps it into the MainActivityBasic
 * id_nativeAds frame. Headline, icon and body views are registered with the NativeAdView first and
 * then populated, and the icon and body are hidden when the ad lacks them. setNativeAd binds the
 * ad only after the assets are filled, and the ad is destroyed at once if the activity is already
 * leaving.
 */
package app.listener;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.brinevia.allinoneformula.free.Activity.MainActivityBasic;
import com.brinevia.allinoneformula.free.R;

public final class MainActivityBasicNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivityBasic activity;

    public MainActivityBasicNativeAdLoadedListener(MainActivityBasic activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with a null parent, so the root's XML layout attributes are dropped and the
        // frame's default params apply on addView.
        NativeAdView adView =
                (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        // These views are registered with the NativeAdView so setNativeAd below binds the ad to
        // them.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headLine));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        TextView headlineView = (TextView) adView.getHeadlineView();
        String headline = nativeAd.getHeadline();
        headlineView.setText(headline);
        // Icon view.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        // Body view.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
        FrameLayout adPlaceholder = activity.findViewById(R.id.id_nativeAds);
        // Removing earlier children means a new ad replaces any previous one instead of stacking.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
        // Destroy the ad if the activity is going away.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            // The inflated view stays in the frame even when the ad is destroyed here.
            nativeAd.destroy();
        }
    }
}
