/*
 * Shows a fixed reference sheet of common chemical names. onCreate binds twenty-seven TextViews,
 * each filled from a string resource parsed as HTML. The ads SDK is initialized for every user,
 * and a banner is queued into a container only when the ad-free flag is off. The toolbar's rate
 * item opens the store listing, and hardware back opens the Chemistry menu and closes this screen.
 */
package com.brinevia.allinoneformula.free.Activity.Basic.Chemistry;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import com.brinevia.allinoneformula.free.R;

import app.ui.listeners.CommonNamesBackListener;
import app.ui.listeners.CommonNamesBannerLoader;
import app.ui.listeners.CommonNamesWarmup;

import com.google.android.gms.ads.MobileAds;

import utils.AdFreeChecker;

public class ChemicalCompoundsCommonNames extends AppCompatActivity {

    /**
     * A primitive boolean, read once in onCreate; nothing re-reads it while the screen is open.
     */
    public boolean isPro;
    public Toolbar toolbar;
    public AdView bannerAd;
    public ActionBar actionBar;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemical_compounds_common_names);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.simple_and_compound_interest));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // The toolbar arrow goes through this listener, while the hardware back key uses
        // onBackPressed below.
        toolbar.setNavigationOnClickListener(new CommonNamesBackListener(this, 0));
        isPro = AdFreeChecker.check(this.getBaseContext());
        // Each view id matches its string resource by name, except baking soda, whose text comes
        // from baking_soda1.
        TextView bakingTextName = findViewById(R.id.text_baking_soda);
        TextView washingTextName = findViewById(R.id.text_washing_soda);
        TextView laughingGas = findViewById(R.id.text_laughing_gas);
        TextView methaneName = findViewById(R.id.text_marsh_gas);
        TextView causticSodaName = findViewById(R.id.text_caustic_soda);
        TextView causticPotashName = findViewById(R.id.text_caustic_potash);
        TextView sugar = findViewById(R.id.text_sugar);
        TextView sand = findViewById(R.id.text_sand);
        TextView slakedLime = findViewById(R.id.text_slaked_lime);
        TextView quickLime = findViewById(R.id.text_quick_lime);
        TextView plasterOfParis = findViewById(R.id.text_plasterof_paris);
        TextView calciumHypochlorite = findViewById(R.id.text_bleaching_powder);
        TextView green = findViewById(R.id.text_green_vitriol);
        TextView blue = findViewById(R.id.text_blue_vitriol);
        TextView white = findViewById(R.id.text_white_vitriol);
        TextView epsomSalt = findViewById(R.id.text_epsom_salt);
        TextView cream = findViewById(R.id.text_creamoftartar);
        TextView borax = findViewById(R.id.text_borax);
        TextView bleachSolid = findViewById(R.id.text_bleach_solid);
        TextView bleachLiquid = findViewById(R.id.text_bleach_liquid);
        TextView heavy = findViewById(R.id.text_heavy_water);
        TextView dryIce = findViewById(R.id.text_dry_ice);
        TextView chloroform = findViewById(R.id.text_chloroform);
        TextView gypsum = findViewById(R.id.text_gypsum);
        TextView tnt = findViewById(R.id.text_tnt);
        TextView marble = findViewById(R.id.text_marble);
        TextView vinegar = findViewById(R.id.text_vinegar);
        // Html.fromHtml turns markup inside each string into styled text instead of showing the
        // tags literally.
        bakingTextName.setText(Html.fromHtml(getString(R.string.baking_soda1)));
        washingTextName.setText(Html.fromHtml(getString(R.string.text_washing_soda)));
        laughingGas.setText(Html.fromHtml(getString(R.string.text_laughing_gas)));
        methaneName.setText(Html.fromHtml(getString(R.string.text_marsh_gas)));
        causticSodaName.setText(Html.fromHtml(getString(R.string.text_caustic_soda)));
        causticPotashName.setText(Html.fromHtml(getString(R.string.text_caustic_potash)));
        sugar.setText(Html.fromHtml(getString(R.string.text_sugar)));
        sand.setText(Html.fromHtml(getString(R.string.text_sand)));
        slakedLime.setText(Html.fromHtml(getString(R.string.text_slaked_lime)));
        quickLime.setText(Html.fromHtml(getString(R.string.text_quick_lime)));
        plasterOfParis.setText(Html.fromHtml(getString(R.string.text_plasterof_paris)));
        calciumHypochlorite.setText(Html.fromHtml(getString(R.string.text_bleaching_powder)));
        green.setText(Html.fromHtml(getString(R.string.text_green_vitriol)));
        blue.setText(Html.fromHtml(getString(R.string.text_blue_vitriol)));
        white.setText(Html.fromHtml(getString(R.string.text_white_vitriol)));
        epsomSalt.setText(Html.fromHtml(getString(R.string.text_epsom_salt)));
        cream.setText(Html.fromHtml(getString(R.string.text_creamoftartar)));
        borax.setText(Html.fromHtml(getString(R.string.text_borax)));
        bleachSolid.setText(Html.fromHtml(getString(R.string.text_bleach_solid)));
        bleachLiquid.setText(Html.fromHtml(getString(R.string.text_bleach_liquid)));
        heavy.setText(Html.fromHtml(getString(R.string.text_heavy_water)));
        dryIce.setText(Html.fromHtml(getString(R.string.text_dry_ice)));
        chloroform.setText(Html.fromHtml(getString(R.string.text_chloroform)));
        gypsum.setText(Html.fromHtml(getString(R.string.text_gypsum)));
        tnt.setText(Html.fromHtml(getString(R.string.text_tnt)));
        marble.setText(Html.fromHtml(getString(R.string.text_marble)));
        vinegar.setText(Html.fromHtml(getString(R.string.text_vinegar)));
        // The ads SDK is initialized for pro users too, and always before any banner is requested.
        MobileAds.initialize(this, new CommonNamesWarmup(0));
        // adContainer is looked up only on this branch, so for pro users the field stays null.
        if (!isPro) {
            adContainer = findViewById(R.id.adContainerView);
            // post runs the banner loader later on the UI thread, after onCreate has returned and
            // the container is attached.
            adContainer.post(new CommonNamesBannerLoader(this));
        } else {
            // GONE removes the container from layout, so it takes no space on the page.
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rateApp) {
            // The store scheme is tried first, and a URL made from PLAY_STORE_ID and the package
            // name is the fallback when no app handles it.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID)
                        + getPackageName())));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared toolbar menu supplies the rateApp item handled above.
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onBackPressed() {
        // After the default handling finishes this screen, the Chemistry menu is started
        // explicitly instead of relying on the back stack.
        super.onBackPressed();
        Intent myIntent = new Intent(this.getApplicationContext(), Chemistry.class);
        startActivity(myIntent);
        finish();
        return;
    }

}
