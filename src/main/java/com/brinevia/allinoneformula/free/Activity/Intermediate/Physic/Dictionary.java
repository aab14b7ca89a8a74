/*
 * Lists one of three physics dictionaries with a search box. onCreate wires the back arrow and
 * maps the "dicts" extra to a title and a string-array resource. It copies that array into a
 * FilterableAdapter on a vertical list and attaches a search watcher. It then schedules a banner
 * or hides the ad container, depending on the ad-free flag. The options menu supplies a rate entry
 * that opens the app's store page.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Physic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

import adapters.FilterableAdapter;
import app.ui.BackPressListener;
import app.ui.BannerAdRunnable;
import app.ui.EmptyCallback;
import app.ui.SearchTextWatcher;
import utils.AdFreeChecker;

/**
 * Searchable physics dictionary. The int extra "dicts" picks the entries: 101 terms, 102 laws and
 * principles, 103 physical quantities.
 */
public class Dictionary extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The list's adapter, kept on the activity that is also handed to the search watcher.
     */
    public FilterableAdapter adapter;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Set from AdFreeChecker in onCreate; true skips the banner.
     */
    public boolean adsRemoved;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new BackPressListener(this));

        int titleId;
        int entriesId;
        // A missing extra defaults to 101, and any code other than 102 or 103 also lands in the
        // terms list; for example, 102 gives the laws title with dict_phy_laws.
        switch (getIntent().getIntExtra("dicts", 101)) {
            case 102:
                titleId = R.string.str_physical_law_priclipale;
                entriesId = R.array.dict_phy_laws;
                break;
            case 103:
                titleId = R.string.str_phy_quantityes;
                entriesId = R.array.dict_phy_quantities;
                break;
            default:
                titleId = R.string.str_phy_dict;
                entriesId = R.array.dict_phy_terms;
                break;
        }
        setTitle(titleId);

        RecyclerView recyclerView = findViewById(R.id.rv_dictionary);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Arrays.asList only gives a fixed-size view of the resource array, so it is copied into
        // an ArrayList and the adapter receives its own resizable list.
        adapter = new FilterableAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(entriesId))));
        recyclerView.setAdapter(adapter);
        EditText searchField = findViewById(R.id.et_search);
        searchField.addTextChangedListener(new SearchTextWatcher(this));

        // The ads SDK is started before the banner is scheduled; EmptyCallback is its completion
        // hook.
        MobileAds.initialize(this, new EmptyCallback());
        adsRemoved = AdFreeChecker.isAdFree(getBaseContext());
        if (!adsRemoved) {
            adContainer = findViewById(R.id.adContainerView);
            // The banner setup runs from the container's message queue after onCreate returns, not
            // inline.
            adContainer.post(new BannerAdRunnable(this));
        } else {
            // Ad-free users get the container removed from layout, so it takes no space.
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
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
