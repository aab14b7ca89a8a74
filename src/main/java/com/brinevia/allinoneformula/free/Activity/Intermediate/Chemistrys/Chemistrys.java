/*
 * Builds a browsable list of chemistry formulas and manages ads around it. onCreate sets up the
 * toolbar, then reads the ad-free flag. It fills categories and itemsByCategory through addGroup
 * and hands both to an ExpandableAdapter, with a ChildClickHandler for taps. For users who are not
 * ad-free, it requests an interstitial, and AdLoadListener stores the loaded ad back on this
 * activity. onBackPressed relies on adFree and interstitialAd, so both must be in place before the
 * user can leave. The options menu offers a rate entry that opens the store listing.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.ExpandableAdapter;
import app.chemistry.ui.AdLoadListener;
import app.chemistry.ui.ChildClickHandler;
import app.chemistry.ui.AdsWarmup;
import app.listeners.BuyProBackPressListener;
import models.CategoryItem;
import models.FormulaItem;
import utils.AdFreeChecker;

/**
 * Screen that lists intermediate chemistry formulas in five expandable groups, with a rate-app menu
 * entry and an interstitial ad on leaving for users who are not ad-free.
 */
public class Chemistrys extends AppCompatActivity {

    public Toolbar toolbar;
    public ActionBar actionBar;
    // Assigned by AdLoadListener once an interstitial has loaded
    public InterstitialAd interstitialAd;
    public ExpandableListView expandableList;
    public TextView definitionView;
    public boolean adFree;
    public ArrayList<CategoryItem> categories;
    public HashMap<String, ArrayList<FormulaItem>> itemsByCategory;
    public static final int DEFAULT_STATE = 0;
    public static final int pageCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistrys);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.chems_title));
        }
        toolbar.setNavigationOnClickListener(new BuyProBackPressListener(this, 1));

        // Reads the "treat_done" boolean from default shared preferences, which is false when
        // absent, so a fresh install counts as not ad-free.
        adFree = AdFreeChecker.isAdFree(getBaseContext());

        expandableList = findViewById(R.id.expListView_Chemistry);
        definitionView = findViewById(R.id.tvChemistry);
        definitionView.setText(R.string.chems_definition);

        categories = new ArrayList<>();
        itemsByCategory = new HashMap<>();

        // The child index sent by ChildClickHandler is the position in these lists, so the order
        // here must match the branches of ChemistryFormulaLists.
        /*    General chemistry concepts (CM_FM)        */
        addGroup(R.string.chems_group_general, R.string.chems_mole_concept, R.string.chems_avogadro,
                R.string.chems_density, R.string.chems_percent_composition);
        /*    Solutions (S_FM)        */
        addGroup(R.string.chems_group_solutions, R.string.chems_molarity, R.string.chems_molality,
                R.string.chems_mole_fraction, R.string.chems_dilution, R.string.chems_raoult);
        /*    Electrochemistry (E_FM)        */
        addGroup(R.string.chems_group_electro, R.string.chems_nernst, R.string.chems_cell_potential,
                R.string.chems_gibbs_cell, R.string.chems_faraday);
        /*    Thermochemistry (TMO_FM)        */
        addGroup(R.string.chems_group_thermo, R.string.chems_specific_heat, R.string.chems_first_law,
                R.string.chems_hess, R.string.chems_gibbs);
        /*    Gas laws (GA_FM)        */
        addGroup(R.string.chems_group_gas, R.string.chems_boyle, R.string.chems_charles,
                R.string.chems_gay_lussac, R.string.chems_ideal_gas, R.string.chems_dalton);

        // All five groups must be added before this line; they hold 4, 5, 4, 4 and 5 children.
        expandableList.setAdapter(new ExpandableAdapter(this, categories, itemsByCategory));
        expandableList.setOnChildClickListener(new ChildClickHandler(this));

        // The ads SDK is initialised on every create, whatever adFree says; only the interstitial
        // request below depends on it.
        MobileAds.initialize(this, new AdsWarmup());

        if (!adFree) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.inst_ad), adRequest, new AdLoadListener(this));
        }
    }

    /**
     * Adds one group and its children; the group titles must be distinct, as they key the map.
     */
    private void addGroup(int titleRes, int... childRes) {
        // The header's text serves as both its title and its name, so the map key equals the shown
        // title.
        CategoryItem category = new CategoryItem(R.drawable.ic_chem, getString(titleRes));
        ArrayList<FormulaItem> items = new ArrayList<>();
        for (int i = 0; i < childRes.length; i++) {
            // Each id is the child's 1-based position within its own group. In the Solutions
            // group, for example, molarity gets 1 and Raoult's law gets 5.
            items.add(new FormulaItem(R.drawable.ic_chem, getString(childRes[i]), i + 1));
        }
        categories.add(category);
        // A repeated title would replace the earlier child list under that key, while categories
        // would still hold both headers.
        itemsByCategory.put(category.name, items);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rateApp) {
            try {
                // Tries the store app through the market scheme first. When no app can handle that
                // intent, the catch builds the web address from PLAY_STORE_ID plus the package
                // name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }
        // Even after handling rateApp, this returns whatever the superclass reports.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // The ad is shown only to free users and only once it has loaded; leaving never waits for it.
        if (!adFree && interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu must contain the rateApp item for the check in onOptionsItemSelected
        // to match anything.
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
