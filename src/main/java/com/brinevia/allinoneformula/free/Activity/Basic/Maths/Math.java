/*
 * Lists the basic maths topics in a vertical RecyclerView and opens MathsFormulaList for the one
 * tapped. onCreate builds seventeen ChemistryItem entries in display order and hands them to a
 * GridAdapter. It registers this activity as the adapter's listener, so taps arrive at onItemClick
 * with the item's position. After initializing Mobile Ads, it requests an interstitial unless ads
 * are removed, passing the load callback this activity. onBackPressed shows interstitialAd only
 * when ads are on and the field is set, then leaves the screen.
 */
package com.brinevia.allinoneformula.free.Activity.Basic.Maths;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import adapters.GridAdapter;

import java.util.ArrayList;

import maths.MathBackListener;
import maths.MathInterstitialLoadCallback;
import maths.MathWarmup;

import models.ChemistryItem;

import utils.AdFreeChecker;

public class Math extends AppCompatActivity implements GridAdapter.OnGridItemClickListener {
    public static final int UNSET_INDEX = 0;

    public Toolbar toolbar;
    public ActionBar actionBar;
    /**
     * Null until something assigns it, since this class only reads it; onBackPressed checks for
     * null before showing it.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public boolean adsRemoved;
    public RecyclerView recyclerView;
    public GridAdapter adapter;

    @Override
    public void onItemClick(int position) {
        // position indexes the adapter's items, so it must follow the order the adapter
        // shows.
        ChemistryItem item = adapter.items.get(position);

        Intent intent = new Intent(getApplicationContext(), MathsFormulaList.class);
        // The key "mathId" and its string value must match what MathsFormulaList reads, because it
        // compares the value with equals against "0" to "16".
        intent.putExtra("mathId", item.id);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.math_basic);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new MathBackListener(this));
        adsRemoved = AdFreeChecker.isAdFree(getBaseContext());

        recyclerView = findViewById(R.id.rv_maths);

        // A vertical, non-reversed LinearLayoutManager, so the items form one column in list
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // List order is adapter position order. The third argument runs "0" to "16" in the same
        // order as the branches in MathsFormulaList.
        ArrayList<ChemistryItem> list = new ArrayList<>();
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "0", "Basic Algebra"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "1", "Indices"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "2", "Vector Addition and Subtraction"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "3", "Mathematical Properties"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "4", "Percentage Formulas"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "5", "Simple Interest"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "6", "Compound Interest"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "7", "Mensuration"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "8", "Binary Numbers"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "9", "Probability Formulas"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "10", "Celsius Formulas"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "11", "Angle Formulas"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "12", "Antiderivative"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "13", "Calculus Formulas"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "14", "Integration Formulas"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "15", "Trigonometry Formulas"));
        list.add(new ChemistryItem(R.drawable.ic_maths, "10", "16", "Triangle and Identities"));

        adapter = new GridAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // The listener is set as a field after the adapter is attached; the adapter reaches
        // onItemClick through it.
        adapter.listener = this;

        // Mobile Ads is initialized on every open, with MathWarmup as the completion listener.
        com.google.android.gms.ads.MobileAds.initialize(this, new MathWarmup());
        if (!adsRemoved) {
            com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();


            // The request is built from a builder with nothing added.
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(builder);
            // Loading is asynchronous: the result goes to a MathInterstitialLoadCallback built on
            // this activity, and the ad unit id comes from R.string.inst_ad.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this,
                    getResources().getString(R.string.inst_ad),
                    adRequest, new MathInterstitialLoadCallback(this));

        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Same rating flow as elsewhere: market: first, then the PLAY_STORE_ID link if no app
        // handles market:.
        if (id == R.id.rateApp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only when ads are on and an interstitial has been assigned; otherwise
        // back behaves normally.
        if (!adsRemoved) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        }

        // show does not wait for the ad to close, so the screen is finished right after the ad is
        // requested to show.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        // R.menu.toolbar supplies the rateApp item checked in onOptionsItemSelected.
        menuInflater.inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
