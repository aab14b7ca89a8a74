/*
 * Shows one basic constant picked by row. onCreate wires the toolbar's back arrow and takes the
 * title and the formula from the same row of BaPhyConst's name and value arrays. It then starts a
 * timer that keeps the content hidden while the formula renders. Last, it either schedules a
 * banner on the ad container or hides the container when AdFreeChecker reports the app ad-free.
 * The toolbar menu's rate entry opens this app's store page, trying the market link first and a
 * link built from resources second.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ui2.BackClickListener;
import app.ui2.DictBannerAdLoaderTask;
import app.ui2.DictDataInitializer;
import app.ui2.Helpers;
import app.ui2.ViewToggleTimer;
import utils.AdFreeChecker;

/**
 * One basic physical constant: its name as the title and its value and unit in the formula view.
 * The int extra "constant" is the row of BaPhyConst's basic list.
 */
public class DictData extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Read once in onCreate from AdFreeChecker; when true, no banner is requested.
     */
    public boolean adsRemoved;
    public AdView mBannerAd;
    /**
     * Assigned only on the ad path, so it stays null when ads are removed.
     */
    public FrameLayout adContainerView;
    /**
     * The layout revealed once the loading delay ends; loadingView is the progress indicator shown
     * meanwhile.
     */
    public View contentView;
    public View loadingView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dict_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        contentView = findViewById(R.id.layout_dict_data);
        loadingView = findViewById(R.id.progress_dict_data);
        MyMathView mathView = findViewById(R.id.mv_dict_data);
        // A row outside the shared list leaves the page empty.
        int position = getIntent().getIntExtra("constant", -1);
        // Only CONSTANT_NAMES is bounds-checked, so CONSTANT_VALUES must have at least as many
        // rows; row 3, for example, reads index 3 of both arrays.
        if (position >= 0 && position < BaPhyConst.CONSTANT_NAMES.length) {
            setTitle(BaPhyConst.CONSTANT_NAMES[position]);
            Helpers.setTextFromResource(this, BaPhyConst.CONSTANT_VALUES[position], mathView);
        }
        // The content stays hidden behind the progress view for 300 ms while the formula renders.
        new ViewToggleTimer(this).start();

        // Starts the ads SDK before any banner is scheduled; DictDataInitializer is the completion
        // hook.
        MobileAds.initialize(this, new DictDataInitializer());
        adsRemoved = AdFreeChecker.isAdFree(getBaseContext());
        if (!adsRemoved) {
            adContainerView = findViewById(R.id.adContainerView);
            // The banner setup runs from the container's message queue rather than inside
            // onCreate.
            adContainerView.post(new DictBannerAdLoaderTask(this));
        } else {
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the rate entry is handled here, and every item, that one included, still goes on to
        // the superclass.
        if (item.getItemId() == R.id.rateApp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
