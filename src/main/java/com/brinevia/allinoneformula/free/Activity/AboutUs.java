package com.brinevia.allinoneformula.free.Activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listener.AboutUsAdCallback;
import app.listener.AboutUsBackClickListener;
import app.listener.AboutUsBannerLoader;
import app.listener.AboutUsInterstitialLoadCallback;

public class AboutUs extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public TextView versionCode;
    /**
     * Nothing in this class assigns this field; onBackPressed checks it for null before showing an
     * ad.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Set once in onCreate; true means no banner or interstitial is requested or shown.
     */
    public boolean isPro;
    public TextView tv_appDescription;
    public TextView tv_developer_name;
    public TextView tv_copyright;
    /**
     * Looked up only when ads are enabled, so it stays null for ad-free users.
     */
    public FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.str_about_us);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new AboutUsBackClickListener(this));
        versionCode = findViewById(R.id.versionCode);
        tv_appDescription = findViewById(R.id.tv_appDescription);
        tv_developer_name = findViewById(R.id.tv_developer_name);
        tv_copyright = findViewById(R.id.tv_copyright);
        isPro = utils.AdFreeChecker.isAdFree(getBaseContext());
        versionCode.setText("1.1.6 (29)");
        // The three line breaks separate the two description resources when the HTML is rendered.
        tv_appDescription.setText(Html.fromHtml(getString(R.string.about_us_descriptions) + "<br><br><br>" + getString(R.string.about_us_descriptions2)));
        tv_developer_name.setText(Html.fromHtml("<b>" + getString(R.string.developer_str) + "</b></u>: Alex Sample<br><u><b>" + getString(R.string.email_str) + "</b></u>: " + getString(R.string.contact_email) + "<br><u><b><br><br><br><br><p style='text-align:center;'><b>" + getString(R.string.dt_fields4) + "</b></p>"));
        tv_copyright.setText(Html.fromHtml("<p style='text-align:center;'>" + getString(R.string.copyright_str) + " \u00A9 <b>" + "Example Studio" + "</b> \u2022 " + getString(R.string.privacy_policy_link) + "</p>"));
        tv_copyright.setMovementMethod(LinkMovementMethod.getInstance());
        // SDK initialization is started for ad-free users too; only the ad requests below depend
        // on the flag.
        com.google.android.gms.ads.MobileAds.initialize(this, new AboutUsAdCallback());
        if (!isPro) {
            adContainerView = findViewById(R.id.adContainerView);
            // Posting defers the banner setup to a later message on the UI thread, after the
            // current onCreate work, so the container may have a width by then.
            adContainerView.post(new AboutUsBannerLoader(this));
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            // The load runs asynchronously, and the callback receives this activity so it can act
            // on it when the result arrives.
            InterstitialAd.load(this, getString(R.string.inst_ad), adRequest, new AboutUsInterstitialLoadCallback(this));
        } else {
            // For ad-free users the slot is collapsed so it takes no layout space.
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // An ad is shown only when ads are enabled and one has been assigned; back navigation goes
        // on through super in every case.
        if (!isPro) {
            InterstitialAd interstitialAd = mInterstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        }
        super.onBackPressed();
    }
}
