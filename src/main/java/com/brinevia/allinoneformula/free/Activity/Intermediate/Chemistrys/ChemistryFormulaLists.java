/*
 * Reads the group and entry ids from the launching intent's extras. It sets the toolbar title to
 * the group name, and then to the entry name when the entry is known. It fills the math view with
 * the formula and the explanation view with HTML-parsed text. A progress bar shows until
 * ChemistryFormulaListsTimer, 300 ms later, reveals mainLayout and hides the bar. Mobile Ads is
 * initialized for every user; only users who are not ad-free get a banner, set up by AdBannerSetup
 * after the container's layout.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.chemistry.ui.AdBannerSetup;
import app.chemistry.ui.ChemistryFormulaListsTimer;
import app.chemistry.ui.AdsWarmup;
import app.listeners.ProBackPressListener;
import utils.AdFreeChecker;

/**
 * Screen that shows one intermediate chemistry formula. Which entry it shows is picked by the
 * "chem" and "childs" strings in the launching intent's extras.
 */
public class ChemistryFormulaLists extends AppCompatActivity {

    /**
     * Public because ChemistryFormulaListsTimer's onFinish makes this layout visible and hides
     * progressBar.
     */
    public LinearLayout mainLayout;
    public ProgressBar progressBar;
    /**
     * Receives the formula string, while whereText receives the explanation parsed as HTML.
     */
    public MyMathView mathView;
    public TextView whereText;
    // chemId picks the group ("10" to "14") and childId the entry inside it
    public String chemId, childId;

    // Ad Code is here
    public AdView adView;
    /**
     * Gets a posted AdBannerSetup for users who are not ad-free, and is hidden for ad-free users.
     */
    public FrameLayout adContainer;
    /**
     * Read in onCreate before any ad work, so it settles whether a banner is ever requested.
     */
    public boolean adFree;
    public static final int INITIAL_STATE = 0;
    public ActionBar actionBar;
    public Toolbar toolbar;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the rate entry is handled; the market URI falls back to the web listing when no
        // store app can open it.
        if (item.getItemId() == R.id.rateApp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chemistry_formula_lists);

        // The toolbar must become the support action bar before actionBar is read, because
        // populateFormulaContent sets titles through actionBar.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ProBackPressListener(this, 1));

        adFree = AdFreeChecker.isAdFree(getBaseContext());

        progressBar = findViewById(R.id.progress_chems);
        mathView = findViewById(R.id.tv_chemsList);
        whereText = findViewById(R.id.tv_chemsWhere);
        mainLayout = findViewById(R.id.linearMain_chems);
        adContainer = findViewById(R.id.adContainerView);
        // Both extras must be present: a null chemId or childId makes the equals calls in
        // populateFormulaContent throw NullPointerException.
        chemId = getIntent().getExtras().getString("chem");
        childId = getIntent().getExtras().getString("childs");

        // Runs only after the views, ids and actionBar are assigned, because it writes to all of
        // them.
        populateFormulaContent();

        // Ad code is here
        MobileAds.initialize(this, new AdsWarmup());
        if (!adFree) {
            // Posting queues the banner setup on the view's message queue, so it runs after
            // onCreate returns.
            adContainer.post(new AdBannerSetup(this));
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sets the group title, then the entry picked by childId. An unknown childId leaves just the
     * group title; the content is revealed after 300 ms in every case.
     */
    public final void populateFormulaContent() {
        // Example: chem "11" with childs "S_FM3" first sets the solutions group title, then
        // showEntry replaces it with the dilution title and fills the formula and the explanation.
        // An unknown chemId sets no title and no content.
        if (chemId.equals("10")) {
            // General chemistry concepts
            actionBar.setTitle(getString(R.string.chems_group_general));
            // Each entry prefix is checked only within its own group, so "S_FM0" sent with chem
            // "10" matches nothing and leaves only the general group title.
            if (childId.equals("CM_FM0")) {
                showEntry(R.string.chems_mole_concept, R.string.chems_mole_concept_form, R.string.chems_mole_concept_where);
            } else if (childId.equals("CM_FM1")) {
                showEntry(R.string.chems_avogadro, R.string.chems_avogadro_form, R.string.chems_avogadro_where);
            } else if (childId.equals("CM_FM2")) {
                showEntry(R.string.chems_density, R.string.chems_density_form, R.string.chems_density_where);
            } else if (childId.equals("CM_FM3")) {
                showEntry(R.string.chems_percent_composition, R.string.chems_percent_composition_form, R.string.chems_percent_composition_where);
            }
        } else if (chemId.equals("11")) {
            // Solutions
            actionBar.setTitle(getString(R.string.chems_group_solutions));
            if (childId.equals("S_FM0")) {
                showEntry(R.string.chems_molarity, R.string.chems_molarity_form, R.string.chems_molarity_where);
            } else if (childId.equals("S_FM1")) {
                showEntry(R.string.chems_molality, R.string.chems_molality_form, R.string.chems_molality_where);
            } else if (childId.equals("S_FM2")) {
                showEntry(R.string.chems_mole_fraction, R.string.chems_mole_fraction_form, R.string.chems_mole_fraction_where);
            } else if (childId.equals("S_FM3")) {
                showEntry(R.string.chems_dilution, R.string.chems_dilution_form, R.string.chems_dilution_where);
            } else if (childId.equals("S_FM4")) {
                showEntry(R.string.chems_raoult, R.string.chems_raoult_form, R.string.chems_raoult_where);
            }
        } else if (chemId.equals("12")) {
            // Electrochemistry
            actionBar.setTitle(getString(R.string.chems_group_electro));
            if (childId.equals("E_FM0")) {
                showEntry(R.string.chems_nernst, R.string.chems_nernst_form, R.string.chems_nernst_where);
            } else if (childId.equals("E_FM1")) {
                showEntry(R.string.chems_cell_potential, R.string.chems_cell_potential_form, R.string.chems_cell_potential_where);
            } else if (childId.equals("E_FM2")) {
                showEntry(R.string.chems_gibbs_cell, R.string.chems_gibbs_cell_form, R.string.chems_gibbs_cell_where);
            } else if (childId.equals("E_FM3")) {
                showEntry(R.string.chems_faraday, R.string.chems_faraday_form, R.string.chems_faraday_where);
            }
        } else if (chemId.equals("13")) {
            // Thermochemistry
            actionBar.setTitle(getString(R.string.chems_group_thermo));
            if (childId.equals("TMO_FM0")) {
                showEntry(R.string.chems_specific_heat, R.string.chems_specific_heat_form, R.string.chems_specific_heat_where);
            } else if (childId.equals("TMO_FM1")) {
                showEntry(R.string.chems_first_law, R.string.chems_first_law_form, R.string.chems_first_law_where);
            } else if (childId.equals("TMO_FM2")) {
                showEntry(R.string.chems_hess, R.string.chems_hess_form, R.string.chems_hess_where);
            } else if (childId.equals("TMO_FM3")) {
                showEntry(R.string.chems_gibbs, R.string.chems_gibbs_form, R.string.chems_gibbs_where);
            }
        } else if (chemId.equals("14")) {
            // Gas laws
            actionBar.setTitle(getString(R.string.chems_group_gas));
            if (childId.equals("GA_FM0")) {
                showEntry(R.string.chems_boyle, R.string.chems_boyle_form, R.string.chems_boyle_where);
            } else if (childId.equals("GA_FM1")) {
                showEntry(R.string.chems_charles, R.string.chems_charles_form, R.string.chems_charles_where);
            } else if (childId.equals("GA_FM2")) {
                showEntry(R.string.chems_gay_lussac, R.string.chems_gay_lussac_form, R.string.chems_gay_lussac_where);
            } else if (childId.equals("GA_FM3")) {
                showEntry(R.string.chems_ideal_gas, R.string.chems_ideal_gas_form, R.string.chems_ideal_gas_where);
            } else if (childId.equals("GA_FM4")) {
                showEntry(R.string.chems_dalton, R.string.chems_dalton_form, R.string.chems_dalton_where);
            }
        }
        // The bar is shown here and hidden by the timer's onFinish, which also makes mainLayout
        // visible.
        progressBar.setVisibility(View.VISIBLE);
        // Each call starts a new 300 ms countdown, so calling this twice reveals the content
        // twice.
        new ChemistryFormulaListsTimer(this).start();
    }

    private void showEntry(int titleRes, int formulaRes, int whereRes) {
        // Replaces the group title set in populateFormulaContent with the entry's own title.
        actionBar.setTitle(getString(titleRes));
        mathView.setText(getString(formulaRes));
        // Parsed as HTML so markup in the string resource shows as styled text, not as raw tags.
        whereText.setText(Html.fromHtml(getString(whereRes)));
    }
}
