/*
 * Shows the list of basic physics topics and opens the formula screen for the topic the user taps.
 * onCreate builds a fixed list of fourteen items, hands it to a GridAdapter shown in a vertical
 * RecyclerView, and registers this activity as the adapter's click listener. onItemClick forwards
 * the tapped item's id to PhysicFormulaList. The ad-free flag is read once in onCreate. It decides
 * whether an interstitial is requested at startup and whether one is shown when the user goes
 * back.
 */
package com.brinevia.allinoneformula.free.Activity.Basic.Physics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.GridAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.brinevia.allinoneformula.free.R;

import models.ChemistryItem;

import utils.AdFreeChecker;

import listeners.InterstitialLoadCallback;

import com.google.android.gms.ads.MobileAds;

import app.chemistry.ui.AdsWarmup;

import listeners.NavigationClickListener;

import java.util.ArrayList;
import java.util.List;

public class Physic extends AppCompatActivity implements GridAdapter.OnGridItemClickListener {
    public static final int zero = 0;
    /**
     * Only read here, in onBackPressed, and shown only when non-null. This class never assigns it;
     * the load callback is handed this activity instead.
     */
    public InterstitialAd interstitialAd;
    public Toolbar toolbar;
    public ActionBar actionBar;
    public RecyclerView recyclerView;
    public GridAdapter adapter;
    /**
     * Set once in onCreate from AdFreeChecker. It gates both loading the interstitial and showing
     * it on back.
     */
    public boolean adsRemoved;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physic);

        // initializing toolbar component and set as support actionBar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.physic_basic);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

        }

        // Taps on the toolbar's up arrow go to this listener, which receives this activity and 0,
        // rather than to onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));

        adsRemoved= AdFreeChecker.isAdFree(getBaseContext());
        //initializing recyclerView and set as LinearLayoutManager
        recyclerView = findViewById(R.id.rv_listPhysics);
        // Vertical and not reversed, so items appear one per row in list order, whatever the
        // adapter's name suggests.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Physic.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);


        //creating an list
        List<ChemistryItem> listItems = new ArrayList<>();
        // The order of adds fixes each item's adapter position, and onItemClick reads items back
        // by that position. Every entry shares the same icon and the value "10".
        ChemistryItem topicName0 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "0", "Physical Constants");
        listItems.add(topicName0);
        ChemistryItem topicName1 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "1", "One Dimensional Motion");
        listItems.add(topicName1);
        ChemistryItem topicName2 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "2", "Vectors Addition");
        listItems.add(topicName2);
        ChemistryItem topicName3 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "3", "Newtonian Mechanics");
        listItems.add(topicName3);
        ChemistryItem topicName4 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "4", "Gravitation, Weight, Vertical Motion");
        listItems.add(topicName4);
        ChemistryItem topicName5 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "5", "Hooke's, Density, Pressure Law");
        listItems.add(topicName5);
        ChemistryItem topicName6 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "6", "Pascal's, Archimedes, Heat");
        listItems.add(topicName6);
        ChemistryItem topicName7 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "7", "Boyle's, Pressure, Charles, Gas Law");
        listItems.add(topicName7);
        ChemistryItem topicName8 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "8", "Amplitude, Bulk Modulus, Capacitance");
        listItems.add(topicName8);
        ChemistryItem topicName9 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "9", "Bernoulli Equation, Current Density");
        listItems.add(topicName9);
        ChemistryItem topicName10 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "10", "Cylinder, Cyclic Quadrilateral");
        listItems.add(topicName10);
        ChemistryItem topicName11 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "11", "Centripetal, Circular Velocity");
        listItems.add(topicName11);
        ChemistryItem topicName12 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "12", "Critical Angle, Charge Density");
        listItems.add(topicName12);
        ChemistryItem topicName13 = new ChemistryItem(R.drawable.ic_atoms_pp, "10", "13", "Calorimetry");
        listItems.add(topicName13);



        //initializing adapter and set to recyclerView
        adapter = new GridAdapter(this, listItems);
        recyclerView.setAdapter(adapter);
        // The callback is set on the adapter's public field, so clicks reach onItemClick below.
        adapter.listener = this;

        // Runs on every creation of this screen, before the optional interstitial request below.
        MobileAds.initialize(this,new AdsWarmup());


        if (!adsRemoved) {

            AdRequest adRequest = new AdRequest.Builder().build();
            // The load is asynchronous, and its result goes to InterstitialLoadCallback, which is
            // given this activity.
            InterstitialAd.load(this, getString(R.string.inst_ad), adRequest, new InterstitialLoadCallback(Physic.this));

        }


    }

    /**
     * The clicked item's id string travels as the "phyID" extra. PhysicFormulaList compares it
     * against "0" to "13" to choose its title and formula text.
     */
    @Override
    public final void onItemClick(int position) {
        // The position indexes this screen's adapter items, the list given to it in onCreate.
        ChemistryItem clickitem = adapter.items.get(position);

        Intent intent = new Intent(getApplicationContext(), PhysicFormulaList.class);
        intent.putExtra("phyID", clickitem.id);

        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.rateApp:
                //linking to google play for rating the app
                try {
                    // First tries the market: scheme. If no app on the device can handle it, the
                    // catch retries with the PLAY_STORE_ID string prefix plus this package name.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
                }
                break;
            default:
                break;
        }
        // The superclass result is returned for every item, the rate item included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // The ad is shown before the superclass handles back, so it appears as this screen is
        // left.
        if (!adsRemoved) {
            if (interstitialAd != null) {
                interstitialAd.show(Physic.this);
            }
        }

        Physic.super.onBackPressed();
        this.finish();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
