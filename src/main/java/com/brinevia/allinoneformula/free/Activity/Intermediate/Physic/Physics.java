/*
 * Shows a reference screen of physics formula topics as an expandable list with eight categories,
 * each holding numbered formula entries. onCreate sets up the toolbar and reads the ad-free flag.
 * It then builds a list of category headers and a map from each header's name to its entries, and
 * hands both to ExpandableAdapter, while ChildClickListener handles taps on entries. When ads are
 * allowed, an interstitial load is started with a callback that is given this activity;
 * onBackPressed shows the interstitial only if interstitialAd is non-null. The options menu offers
 * a rate item that opens the app's store listing.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Physic;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.brinevia.allinoneformula.free.R;

import adapters.ExpandableAdapter;
import app.chemistry.ui.AdsWarmup;
import com.google.android.gms.ads.MobileAds;
import app.ui.AdLoadCallback;
import app.ui.ChildClickListener;
import app.ui.PhysicsBackListener;
import models.CategoryItem;
import models.FormulaItem;
import utils.AdFreeChecker;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity class for displaying Physics Formulas.
 * Extends AppCompatActivity.
 */

public class Physics extends AppCompatActivity {

    /**
     * Receives the adapter and child-click listener at the end of onCreate; it stays null until
     * then.
     */
    public ExpandableListView expListView;

   /**
    * Holds the same object as this once onCreate runs, and is what gets passed to the adapter as
    * its context.
    */
   public Physics activity;
    /**
     * Each of these per-category lists becomes one value in childItems, keyed by the matching
     * CategoryItem's name, so the adapter reads the same list objects filled here.
     */
    public ArrayList<FormulaItem> mechanicsItems;
    public ArrayList<FormulaItem> fluidItems;
    public ArrayList<FormulaItem> wavesItems;
    public ArrayList<FormulaItem> thermoItems;
    public ArrayList<FormulaItem> electromagItems;
    public ArrayList<FormulaItem> opticsItems;
    public ArrayList<FormulaItem> modernPhysicsItems;
    public ArrayList<FormulaItem> dictionaryItems;
    /**
     * Text area above the list that shows the physics definition string set in onCreate.
     */
    public  TextView definitionView;

    // hash map
    public HashMap<String, ArrayList<FormulaItem>> childItems;
    /**
     * Raw-typed list whose elements are all CategoryItem, so reads must cast, as the
     * childItems.put calls do. Its order is the order in which the group headers are displayed.
     */
    public ArrayList groupItems;

    /**
     * Read once in onCreate; it decides both whether an interstitial is requested and whether one
     * is shown on back press.
     */
    public boolean adFree;
    public ActionBar actionBar;

    public static final int DEFAULT_INDEX = 0;

    // Set by the ad load callback once an interstitial ad is available.
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_physics);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar as the support action bar is what lets getSupportActionBar
        // return it on the next line.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.category_physics));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Handles taps on the toolbar's up arrow through a listener that receives this activity.
        toolbar.setNavigationOnClickListener(new PhysicsBackListener(this));

        adFree = AdFreeChecker.isAdFree(getBaseContext());
        definitionView =findViewById(R.id.tvPhysics);

        expListView = (ExpandableListView) findViewById(R.id.expListView_Physics);
        activity = Physics.this;
        // All collections are created anew on each onCreate, so a recreated activity rebuilds the
        // whole list from resources and does not stack duplicate entries.
        groupItems = new ArrayList<>();
        childItems = new HashMap<String, ArrayList<FormulaItem>>();

        mechanicsItems = new ArrayList<FormulaItem>();
        fluidItems = new ArrayList<FormulaItem>();
        wavesItems = new ArrayList<FormulaItem>();
        thermoItems = new ArrayList<FormulaItem>();
        electromagItems = new ArrayList<FormulaItem>();
        opticsItems = new ArrayList<FormulaItem>();
        modernPhysicsItems = new ArrayList<FormulaItem>();
        dictionaryItems = new ArrayList<FormulaItem>();

        // Replaces the category title set at the top of onCreate, so this string is the one the
        // toolbar ends up showing.
        actionBar.setTitle(getString(R.string.all_physics_formula));
        definitionView.setText(R.string.definition_physics);

        // Each category follows the same steps: append its CategoryItem to groupItems, fill its
        // FormulaItem list, then store the list under that category's name. The third FormulaItem
        // argument is a 1-based position within the category.
        groupItems.add(new CategoryItem(R.drawable.ic_phy_dict,getResources().getString(R.string.eng_dictionary)));
        dictionaryItems.add(new FormulaItem(R.drawable.ic_phy_dict,getString(R.string.str_phy_dict),1));
        dictionaryItems.add(new FormulaItem(R.drawable.ic_phy_dict,getString(R.string.str_physical_law_priclipale),2));
        dictionaryItems.add(new FormulaItem(R.drawable.ic_phy_dict,getString(R.string.str_phy_quantityes),3));
        dictionaryItems.add(new FormulaItem(R.drawable.ic_phy_dict,getString(R.string.str_basic_phy_const),4));
        dictionaryItems.add(new FormulaItem(R.drawable.ic_phy_dict,getString(R.string.str_basic_phy_const2),5));
        // The key is read back from groupItems by index, so the index must equal the position at
        // which the category was appended; the dictionary is added first, hence get(0). Two
        // categories with the same name string would share one map key, and the later put would
        // replace the earlier list.
        childItems.put(((CategoryItem) groupItems.get(0)).name, dictionaryItems);



        groupItems.add(new CategoryItem(R.drawable.ic_gear,getResources().getString(R.string.str_mechanics)));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Vector_Component),1));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Constant_Velocity),2));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Constant_Acceleration),3));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Free_Fall),4));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Vertical_Motion),5));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Projectile_Motion),6));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Uniform_Circular_Motion),7));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Constant_Acceleration_Circular_Motion),8));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Newtons_Laws),9));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Work_Energy_Power),10));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Linear_Momentum_Properties),11));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Rotational_Dynamics),12));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Newtons_Law),13));
        mechanicsItems.add(new FormulaItem(R.drawable.ic_gear,getString(R.string.str_Static_Equilibrium_and_Elasticity),14));
        // Closing entry with a different icon that uses the next number in sequence, here 15 after
        // fourteen mechanics topics; fluid, waves, thermodynamics and electromagnetism end the
        // same way with 12, 9, 8 and 17.
        mechanicsItems.add(new FormulaItem(R.drawable.ic_add,getString(R.string.str_more_formula), 15));
        childItems.put(((CategoryItem) groupItems.get(1)).name, mechanicsItems);

        groupItems.add(new CategoryItem(R.drawable.ic_fluid,getResources().getString(R.string.str_fluid_mechanics)));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_0),1));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_1),2));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_2),3));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_3),4));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_4),5));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_5),6));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_6),7));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_7),8));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_8),9));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_9),10));
        fluidItems.add(new FormulaItem(R.drawable.ic_fluid,getString(R.string.str_fluid_10),11));
        fluidItems.add(new FormulaItem(R.drawable.ic_add,getString(R.string.str_more_formula),12));
        childItems.put(((CategoryItem) groupItems.get(2)).name, fluidItems);

        groupItems.add(new CategoryItem(R.drawable.ic_waves,getResources().getString(R.string.str_waves)));
        wavesItems.add(new FormulaItem(R.drawable.ic_waves,getString(R.string.str_periodic_angular),1));
        wavesItems.add(new FormulaItem(R.drawable.ic_waves,getString(R.string.str_Harmonic_Motion),2));
        wavesItems.add(new FormulaItem(R.drawable.ic_waves,getString(R.string.str_Angular_Harmonic_Motion),3));
		wavesItems.add(new FormulaItem(R.drawable.ic_waves,getString(R.string.str_Simple_Pendulum),4));
        wavesItems.add(new FormulaItem(R.drawable.ic_waves,getString(R.string.str_Physical_Pendulum),5));
        wavesItems.add(new FormulaItem(R.drawable.ic_waves,getString(R.string.str_Sinusoidal_Waves),6));
        wavesItems.add(new FormulaItem(R.drawable.ic_waves,getString(R.string.str_Standing_Waves),7));
        wavesItems.add(new FormulaItem(R.drawable.ic_waves,getString(R.string.str_Properties_Sound),8));
        wavesItems.add(new FormulaItem(R.drawable.ic_add,getString(R.string.str_more_formula),9));
        childItems.put(((CategoryItem) groupItems.get(3)).name, wavesItems);


        groupItems.add(new CategoryItem(R.drawable.ic_termo,getResources().getString(R.string.eng_thermodynamics)));
        thermoItems.add(new FormulaItem(R.drawable.ic_termo,getString(R.string.str_thermo_0),1));
        thermoItems.add(new FormulaItem(R.drawable.ic_termo,getString(R.string.str_thermo_1),2));
        thermoItems.add(new FormulaItem(R.drawable.ic_termo,getString(R.string.str_thermo_2),3));
        thermoItems.add(new FormulaItem(R.drawable.ic_termo,getString(R.string.str_thermo_3),4));
        thermoItems.add(new FormulaItem(R.drawable.ic_termo,getString(R.string.str_thermo_4),5));
        thermoItems.add(new FormulaItem(R.drawable.ic_termo,getString(R.string.str_thermo_5),6));
        thermoItems.add(new FormulaItem(R.drawable.ic_termo,getString(R.string.str_thermo_6),7));
        thermoItems.add(new FormulaItem(R.drawable.ic_add,getString(R.string.str_more_formula),8));
        childItems.put(((CategoryItem) groupItems.get(4)).name, thermoItems);


        groupItems.add(new CategoryItem(R.drawable.ic_electromag,getResources().getString(R.string.eng_electroMag)));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_0),1));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_1),2));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_2),3));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_3),4));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_4),5));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_5),6));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_6),7));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_7),8));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_8),9));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_9),10));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_10),11));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_11),12));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_12),13));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_13),14));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_14),15));
        electromagItems.add(new FormulaItem(R.drawable.ic_electromag,getString(R.string.str_electromag_15),16));
        electromagItems.add(new FormulaItem(R.drawable.ic_add,getString(R.string.str_more_formula), 17));
        childItems.put(((CategoryItem) groupItems.get(5)).name, electromagItems);


        groupItems.add(new CategoryItem(R.drawable.ic_optics,getResources().getString(R.string.eng_optics)));
        opticsItems.add(new FormulaItem(R.drawable.ic_optics,getString(R.string.str_optics_0),1));
        opticsItems.add(new FormulaItem(R.drawable.ic_optics,getString(R.string.str_optics_1),2));
        opticsItems.add(new FormulaItem(R.drawable.ic_optics,getString(R.string.str_optics_2),3));
        opticsItems.add(new FormulaItem(R.drawable.ic_optics,getString(R.string.str_optics_3),4));
        opticsItems.add(new FormulaItem(R.drawable.ic_optics,getString(R.string.str_optics_4),5));
        opticsItems.add(new FormulaItem(R.drawable.ic_optics,getString(R.string.str_optics_5),6));
        // Optics is the seventh group, so its index is 6, and its list ends at 6 with no closing
        // extra entry.
        childItems.put(((CategoryItem) groupItems.get(6)).name, opticsItems);


        groupItems.add(new CategoryItem(R.drawable.ic_atoms_pp,getResources().getString(R.string.eng_modernPhy)));

        modernPhysicsItems.add(new FormulaItem(R.drawable.ic_atoms_pp,getString(R.string.str_moderPhy_0),1));
        modernPhysicsItems.add(new FormulaItem(R.drawable.ic_atoms_pp,getString(R.string.str_moderPhy_1),2));
        modernPhysicsItems.add(new FormulaItem(R.drawable.ic_atoms_pp,getString(R.string.str_moderPhy_2),3));
        modernPhysicsItems.add(new FormulaItem(R.drawable.ic_atoms_pp,getString(R.string.str_moderPhy_3),4));
        modernPhysicsItems.add(new FormulaItem(R.drawable.ic_atoms_pp,getString(R.string.str_moderPhy_4),5));
        // Modern physics is the eighth and last group, at index 7, with five entries.
        childItems.put(((CategoryItem) groupItems.get(7)).name, modernPhysicsItems);


        // The adapter is created only after every group and child list is filled. It receives the
        // same groupItems and childItems objects.
        ExpandableAdapter adapter = new ExpandableAdapter(activity, groupItems, childItems);
        expListView.setAdapter(adapter);

        // Child taps go to a listener constructed with this activity rather than to an inline
        // handler.
        expListView.setOnChildClickListener(new ChildClickListener(this));


        // The ads SDK is initialized before the ad request below is built.
        MobileAds.initialize(this, new AdsWarmup());

        // When the flag is true no request is built, so interstitialAd stays null and
        // onBackPressed skips the ad. The ad unit id comes from a string resource.
        if (!adFree) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.inst_ad), adRequest, new AdLoadCallback(this));

        }


    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the rate item gets special handling here; every item, this one included, still
        // falls through to the superclass call at the end.
        if (item.getItemId() == R.id.rateApp) {
            try {
                // The market: scheme targets an installed store app. If no activity can handle it,
                // startActivity throws ActivityNotFoundException and the catch below takes over.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            }
            catch (android.content.ActivityNotFoundException anfe) {
                anfe.printStackTrace();
                // Fallback link formed by appending the package name to the PLAY_STORE_ID string
                // resource. This second startActivity is not guarded, so a failure here is not
                // caught.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }
        // Passing every item to the superclass keeps default handling, such as the home button,
        // working for items this method does not claim.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // The ad is shown before the normal back handling runs, and only when ads are allowed and
        // a loaded interstitial has been stored.
        if (!adFree && interstitialAd != null) interstitialAd.show(this);
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Fills the toolbar with the items from the toolbar menu resource, including the rate item
        // handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }


}
