/*
 * Fills a vertical list with physical constants chosen by the "phy_con" extra. For 105, each item
 * of R.array.const_more_items becomes a row with a shared icon, shown through HtmlAdapter. Any
 * other value, including a missing extra, lists the names from CONSTANT_NAMES through
 * SimpleListAdapter. Mobile Ads is initialized for every user, while only users who are not
 * ad-free get a banner, posted through BannerAdLoaderTask. The up arrow goes through
 * ChemistryOrConstantsBackListener with kind 1, which calls this activity's onBackPressed.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import adapters.HtmlAdapter;
import adapters.SimpleListAdapter;
import app.ui.listeners.ChemistryOrConstantsBackListener;
import app.ui2.BannerAdLoaderTask;
import app.ui2.PhysicsConstantInitializer;
import models.ConstantItem;
import utils.AdFreeChecker;

/**
 * Physical constants. The int extra "phy_con" picks the list: 104 the basic constants, each row
 * opening DictData for its position; 105 further constants shown in place.
 */
public class BaPhyConst extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    // The basic constants, shared with DictData: row i has the name CONSTANT_NAMES[i] and the value CONSTANT_VALUES[i].
    public static final int[] CONSTANT_NAMES = {R.string.const_speed_of_light, R.string.const_gravitational, R.string.const_planck,
            R.string.const_elementary_charge, R.string.const_avogadro, R.string.const_boltzmann, R.string.const_electron_mass,
            R.string.const_proton_mass};
    /**
     * Both arrays hold eight entries in the same order, so a new constant needs an entry at the
     * same index in each.
     */
    public static final int[] CONSTANT_VALUES = {R.string.const_speed_of_light_value, R.string.const_gravitational_value,
            R.string.const_planck_value, R.string.const_elementary_charge_value, R.string.const_avogadro_value,
            R.string.const_boltzmann_value, R.string.const_electron_mass_value, R.string.const_proton_mass_value};

    /**
     * Read once in onCreate; it decides whether the banner is posted.
     */
    public boolean adsRemoved;
    public AdView mBannerAd;
    /**
     * Assigned only on the ads branch, so it stays null for ad-free users.
     */
    public FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ba_phy_const);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Kind 1 makes the listener cast to BaPhyConst and call this activity's onBackPressed;
        // kind 0 would cast to Chemistry and fail here.
        toolbar.setNavigationOnClickListener(new ChemistryOrConstantsBackListener(this, 1));

        RecyclerView recyclerView = findViewById(R.id.rv_constants);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A missing extra defaults to 104, so only exactly 105 selects the second list.
        if (getIntent().getIntExtra("phy_con", 104) == 105) {
            setTitle(R.string.str_basic_phy_const2);
            ArrayList<ConstantItem> rows = new ArrayList<>();
            for (String text : getResources().getStringArray(R.array.const_more_items)) {
                // Every row gets the same icon; only the text comes from the array.
                rows.add(new ConstantItem(text, R.drawable.ic_atoms_pp));
            }
            recyclerView.setAdapter(new HtmlAdapter(this, rows));
        } else {
            setTitle(R.string.str_basic_phy_const);
            ArrayList<String> names = new ArrayList<>();
            // Only the names are listed here, in CONSTANT_NAMES order, so a row's position is also
            // its index into CONSTANT_VALUES.
            for (int nameId : CONSTANT_NAMES) {
                names.add(getString(nameId));
            }
            // The application context: a row tap starts DictData from the adapter's context with FLAG_ACTIVITY_NEW_TASK.
            recyclerView.setAdapter(new SimpleListAdapter(getApplicationContext(), names));
        }

        // Runs for ad-free users too; only the banner depends on adsRemoved.
        MobileAds.initialize(this, new PhysicsConstantInitializer());
        adsRemoved = AdFreeChecker.isAdFree(getBaseContext());
        if (!adsRemoved) {
            adContainerView = findViewById(R.id.adContainerView);
            // Posting queues the task on the container's message queue, so it runs after onCreate
            // returns.
            adContainerView.post(new BannerAdLoaderTask(this));
        } else {
            // Looked up again here because adContainerView is assigned only on the ads branch.
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the rate entry is handled; without a store app for the market URI, the web listing
        // opens instead.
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
