/*
 * Serves as the chemistry topic menu: twelve rows, each reporting its taps back through
 * onItemClick. Row 0 opens the common-names sheet, and every other row opens ChemistryFromulaList
 * with that row's id. For free users onCreate also requests an interstitial ad through
 * ChemistryAdListener. onBackPressed shows interstitialAd if a free user has one set, then starts
 * MainActivity. The image button and the toolbar arrow are handled by their own listener objects.
 */
package com.brinevia.allinoneformula.free.Activity.Basic.Chemistry;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.brinevia.allinoneformula.free.Activity.MainActivity;
import com.brinevia.allinoneformula.free.R;

import java.util.ArrayList;

import adapters.GridAdapter;

import app.ui.listeners.ChemistryOrConstantsBackListener;
import app.ui.listeners.ZoomOrProListener;
import app.ui.listeners.ChemistryWarmup;
import app.ui.listeners.ChemistryAdListener;

import models.ChemistryItem;

import com.google.android.gms.ads.MobileAds;

import utils.AdFreeChecker;

public class Chemistry extends AppCompatActivity implements GridAdapter.OnGridItemClickListener{

    public boolean isPro;
    public Toolbar toolbar;
    public GridAdapter adapter;
    public ActionBar actionBar;
    public RecyclerView recyclerView;
    /**
     * Only read in onBackPressed, where it is shown when it is non-null and the user is not pro.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onItemClick(int position) {
        // Looks the row up in this screen's adapter list, so position must index the list
        // built in onCreate.
        ChemistryItem item = adapter.items.get(position);
        // Built for every position, but started only when position is not 0.
        Intent intent = new Intent(getApplicationContext(), ChemistryFromulaList.class);
        // The extra holds the row's id string, taken from the item at the tapped position.
        intent.putExtra("chemId", item.id);
        // Row 0 opens only the common-names screen; the formula list has no topic "0".
        if (position== 0)
        {
            Intent intTemp = new Intent(getApplicationContext(), ChemicalCompoundsCommonNames.class);
            startActivity(intTemp);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistry);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.chemistry_basic));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ChemistryOrConstantsBackListener(this, 0));
        isPro = AdFreeChecker.check(this.getBaseContext());
        ImageView buttonGrid = findViewById(R.id.imageView);
        buttonGrid.setClickable(true);
        // The image view is made clickable explicitly so that its listener receives taps.
        buttonGrid.setOnClickListener(new ZoomOrProListener(this, 0));
        recyclerView = findViewById(R.id.rv_listChemistry);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Order matters: onItemClick routes by position, not by id, so the common-names row must
        // stay first. Every row passes the same icon and the same "10" as its second argument.
        final ArrayList<ChemistryItem> items = new ArrayList<>();
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "0", "COMMON NAMES OF CHEMICAL COMPOUNDS"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "1", "Symbol and Atomic Structure"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "2", "Equilibrium and Kinetic's"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "3", "Gases and Liquids"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "4", "Chemistry Definition Law"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "5", "Branches of Chemistry"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "6", "Properties and SI Units"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "7", "Mass, Weight, Volume, Density and Atom"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "8", "General and Lab Concepts Review"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "9", "Atomic and Electronics Structure"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "10", "Chemical Solutions"));
        items.add(new ChemistryItem(R.drawable.ic_chem, "10", "11", "Chemical Kinetics"));
        adapter = new GridAdapter(this, items);
        recyclerView.setAdapter(adapter);
        // Clicks reach onItemClick through the adapter's listener field.
        adapter.listener = this;
        // The ads SDK is initialized before the interstitial request, and for pro users too.
        MobileAds.initialize(this, new ChemistryWarmup());
        if (!isPro) {
            // A new request is built on each creation, and the ad unit comes from the inst_ad
            // string resource.
            AdRequest.Builder mInterstitialBuilder = new AdRequest.Builder();
            AdRequest adRequestInter = mInterstitialBuilder.build();
            String ad_inst = getString(R.string.inst_ad);
            // The load is asynchronous; its result arrives later through ChemistryAdListener.
            InterstitialAd.load(this, ad_inst, adRequestInter, new ChemistryAdListener(this));
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rateApp) {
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
    public void onBackPressed() {
        // The ad is shown before back handling continues. Back proceeds either way, so the ad
        // opens over a screen that is already finishing.
        if (!isPro && interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // MainActivity is started directly rather than returning to whatever lies below in the
        // back stack.
        Intent myIntent = new Intent(this.getApplicationContext(), MainActivity.class);
        startActivity(myIntent);
        finish();
        return;
    }
}
