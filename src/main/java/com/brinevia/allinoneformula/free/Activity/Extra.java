/*
 * Extras screen activity with the same ad setup as the about screen: the ad-free flag decides
 * between hiding the slot and requesting a banner and an interstitial. The banner is built by a
 * runnable posted to the container, and onBackPressed shows the interstitial once one is held. A
 * menu handler opens the store page for this package, first through the market scheme and
 * otherwise through a web address built from a string resource.
 */
package com.brinevia.allinoneformula.free.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.listener.ExtraAdCallback;
import app.listener.ExtraBackClickListener;
import app.listener.ExtraBannerLoader;
import app.listener.ExtraInterstitialLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Extra extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Read once in onCreate and reused by onBackPressed; true skips all ad loading and display.
     */
    public boolean isPro;

    public AdView mBannerAd;
    public FrameLayout adContainerView;
    /**
     * Nothing in this class assigns this field; it stays null until it is set elsewhere, and
     * onBackPressed skips the ad while it is null.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.str_extras);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ExtraBackClickListener(this));
        isPro = utils.AdFreeChecker.isAdFree(getBaseContext());
        com.google.android.gms.ads.MobileAds.initialize(this, new ExtraAdCallback());
        if (!isPro) {
            adContainerView = findViewById(R.id.adContainerView);
            // Deferring through post lets the banner runnable read the container after the current
            // onCreate work finishes.
            adContainerView.post(new ExtraBannerLoader(this));
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this, getString(R.string.inst_ad), adRequest, new ExtraInterstitialLoadCallback(this));
        } else {
            // Ad-free users get the slot collapsed instead of loaded.
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rateApp) {
            try {
                // The market URI opens the store listing for this package;
                // ActivityNotFoundException is thrown when no app handles that scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
                // The fallback joins the resource prefix with the package name; if nothing handles
                // this URI either, the exception propagates.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }
        // Every item, handled or not, is still passed to the base class, so items such as the
        // toolbar home button keep their default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        if (!isPro) {
            InterstitialAd interstitialAd = mInterstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        }
        super.onBackPressed();
    }
}
