/*
 * Displays the formulas of one physics topic, chosen by the "phyID" string extra that the topic
 * list puts in the launching intent. onCreate wires the toolbar and looks up the views. It then
 * runs one if/else chain keyed on that id, which sets the action bar title and the formula text
 * and hides the notes and symbol sections that the topic doesn't use. After the chain it shows the
 * progress bar, starts PhysicFormulaListTimer with this activity, and either hides the banner
 * container or posts a BannerAdLoader onto it, depending on the ad-free flag.
 */
package com.brinevia.allinoneformula.free.Activity.Basic.Physics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;

import listeners.BackNavigationListener;
import listeners.BannerAdLoader;
import app.chemistry.ui.AdsWarmup;
import listeners.PhysicFormulaListTimer;

import com.google.android.gms.ads.MobileAds;

import utils.AdFreeChecker;

public class PhysicFormulaList extends AppCompatActivity {
    public static final int zero = 0;
    /**
     * Holds the "phyID" extra. Only the values "0" through "13" change what the screen shows.
     */
    public String formulaId;
    public MyMathView mathView;
    /**
     * whereText carries an HTML-formatted explanation of symbols and is filled only for ids "0",
     * "1" and "3". symbolTitle heads that same section.
     */
    public TextView whereText, notesText, symbolTitle;
    /**
     * notesLayout is hidden for every id that matches a branch. symbolLayout stays visible only
     * for ids "0", "1" and "3".
     */
    public LinearLayout notesLayout, symbolLayout, linearMain;
    public ProgressBar progressBar;
    public FrameLayout adContainer;
    public AdView adView;
    public Toolbar toolbar;
    public ActionBar actionBar;
    public boolean adsRemoved;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physic_formula_list);

        //initializing toolbar component and set as support actionBar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

        }

        // Handles taps on the toolbar's up arrow through BackNavigationListener, which is given
        // this activity.
        toolbar.setNavigationOnClickListener(new BackNavigationListener(this));

        // Read once here. On this screen it only decides whether the banner area is shown.
        adsRemoved=AdFreeChecker.isAdFree(getBaseContext());
        // initializing different views and layouts
        progressBar = findViewById(R.id.progress_ph);
        mathView = findViewById(R.id.tv_PHList);
        whereText = findViewById(R.id.tv_MathWhreDefList_ph);
        notesText = findViewById(R.id.tvNotes_ph);
        symbolTitle = findViewById(R.id.tvTitileSymbol_ph);
        TextView notesTitle = findViewById(R.id.tvTitleNote_ph);

        TextView textView = findViewById(R.id.PHText);
        ImageView imageView = findViewById(R.id.defImage_ph);
        linearMain = findViewById(R.id.linearMain_ph);
        LinearLayout mathPhotoLayout = findViewById(R.id.layoutMathPhoto_ph);
        notesLayout = findViewById(R.id.layoutNotes_ph);
        symbolLayout = findViewById(R.id.layoutSymbol_ph);
        LinearLayout definitionsLayout = findViewById(R.id.layoutDefinitions_ph);

        // taking bundle for getting formula id from previous activity and set corresponding data according to them
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras holding a "phyID" string, because both the bundle
        // and the string are used without a null check.
        formulaId = bundle.getString("phyID");

        // Each branch sets the title and the math view text, and hides the sections its topic
        // doesn't fill. An id that matches no branch leaves the title unset and every view as the
        // layout inflates it.
        if (formulaId.equals("0")) {
            actionBar.setTitle(getString(R.string.physical_constants));


            notesLayout.setVisibility(View.GONE);
            // For physical constants the symbol section is headed by the unit-symbol label rather
            // than by the topic name.
            symbolTitle.setText(getString(R.string.str_unit_symbol));

            mathView.setText(getResources().getString(R.string.physical_constant1));
            whereText.setText(Html.fromHtml(getString(R.string.physical_constant1_where)));
        } else if (formulaId.equals("1")) {
            actionBar.setTitle(getString(R.string.one_dimensional_motion));


            notesLayout.setVisibility(View.GONE);
            // For this topic the symbol section's heading reuses the topic title string.
            symbolTitle.setText(getString(R.string.one_dimensional_motion));

            mathView.setText(getResources().getString(R.string.onedimensional_motion1));
            whereText.setText(Html.fromHtml(getString(R.string.onedimensional_motion1_where)));
        } else if (formulaId.equals("2")) {
            // Ids "2" and "4" through "13" follow this pattern: both optional sections are hidden,
            // only the math view gets text, and whereText is never set.
            actionBar.setTitle(getString(R.string.Vectors_Addition));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.vector_additions1));
        } else if (formulaId.equals("3")) {
            // Id "3" follows the same pattern as "1", with the topic name as the symbol heading
            // and HTML text in whereText.
            actionBar.setTitle(getString(R.string.newton_work_power_energy));
            notesLayout.setVisibility(View.GONE);

            symbolTitle.setText(getString(R.string.newton_work_power_energy));

            mathView.setText(getResources().getString(R.string.newton_work_power_energy1));
            whereText.setText(Html.fromHtml(getString(R.string.newton_work_power_energy1_where)));
        } else if (formulaId.equals("4")) {
            actionBar.setTitle(getString(R.string.GravitationWeightVerticalMotion));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.string_gravitation_weight_vertical_motion));
        } else if (formulaId.equals("5")) {
            actionBar.setTitle(getString(R.string.HookeDensityPresureLaw));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.hooke_density_presure_law));
        } else if (formulaId.equals("6")) {
            actionBar.setTitle(getString(R.string.PascalsArchimedesHeat));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.pascals_achimedes_heat));
        } else if (formulaId.equals("7")) {
            actionBar.setTitle(getString(R.string.BoylesPressureCharlesGasLaw));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.boyles_pressure_charles_gas_law));
        } else if (formulaId.equals("8")) {
            actionBar.setTitle(getString(R.string.AmplitudeBulkModulusCapacitance));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.amplitude_bulk_modulus_capacitance));
        } else if (formulaId.equals("9")) {
            actionBar.setTitle(getString(R.string.BernoulliEquationCurrentDensity));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.bernoulli_equation_current_density));
        } else if (formulaId.equals("10")) {
            actionBar.setTitle(getString(R.string.CylinderCyclicQuadrilateral));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.cylinder_cyclic_quadrilateral));
        } else if (formulaId.equals("11")) {
            actionBar.setTitle(getString(R.string.CentripetalCircularVelocity));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.centripetal_circular_velocity));
        } else if (formulaId.equals("12")) {
            actionBar.setTitle(getString(R.string.CriticalAngleChargeDensity));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.critical_angle_charge_density));
        } else if (formulaId.equals("13")) {
            actionBar.setTitle(getString(R.string.Calorimetry));
            notesLayout.setVisibility(View.GONE);
            symbolLayout.setVisibility(View.GONE);
            mathView.setText(getResources().getString(R.string.calorimetry1));
        }

        // Applied whatever the branch, even when the section is hidden. Each line's height becomes
        // 1.2 times normal plus 1 extra pixel, so a 20 px line takes about 25 px.
        whereText.setLineSpacing(1, (float) 1.2);
        notesText.setLineSpacing(1, (float) 1.2);

        // The progress bar is made visible before the timer starts. Nothing else in this class
        // changes its visibility.
        progressBar.setVisibility(View.VISIBLE);
        // The timer is handed this activity and started once per creation.
        new PhysicFormulaListTimer(this).start();



        // The ads SDK is initialized each time this screen is created, separately from the call made
        // on the topic list.
        MobileAds.initialize(this,new AdsWarmup());

        // With ads removed, the container is hidden and adContainer stays null.
        if (adsRemoved) {
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        } else {
            adContainer = findViewById(R.id.adContainerView);
            // post queues the loader on the main thread until the container is attached, rather
            // than running it inside onCreate.
            adContainer.post(new BannerAdLoader(PhysicFormulaList.this));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.rateApp:
                //linking to google play for rating the app
                try {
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
        // The superclass result is returned for every item; the rate item is handled above and
        // then still passed on.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the superclass. Unlike the topic list, this screen shows no
        // interstitial on back.
        super.onBackPressed();
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the same toolbar menu as the topic list, which is where the rate item handled
        // above comes from.
        inflater.inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
