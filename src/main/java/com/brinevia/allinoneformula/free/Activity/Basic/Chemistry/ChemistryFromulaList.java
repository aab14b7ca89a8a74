/*
 * Shows one chemistry topic, chosen by the string extra "chemId" on the launching Intent. onCreate
 * installs the toolbar as the action bar with an up arrow, reads the ad-free flag and binds the
 * views. A switch then sets the title and formula text and, for some topics, the symbol and
 * definition texts, hiding the sections a topic does not fill. Afterwards it shows the progress
 * bar, starts a FormulaListTimer built on this activity and initializes Mobile Ads. It then either
 * posts a banner loader onto the ad container or hides the container when ads are removed; the
 * options menu adds a store-rating entry.
 */
package com.brinevia.allinoneformula.free.Activity.Basic.Chemistry;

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

import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.FormulaListBackListener;
import app.ui.listeners.FormulaListBannerLoader;
import app.ui.listeners.FormulaListTimer;
import app.ui.listeners.FormulaListWarmup;

import utils.AdFreeChecker;

import com.google.android.gms.ads.AdView;

public class ChemistryFromulaList extends AppCompatActivity  {
    public static final int UNSET_INDEX = 0;

    /**
     * These fields are public, so the listener classes in other packages that receive this
     * activity can reach them.
     */
    public ActionBar actionBar;
    public MyMathView formulaListView;
    public LinearLayout linearLayout;
    public TextView definitionTV, notesTV, symbolTitleTV;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    /**
     * Assigned only when ads are not removed, so it stays null for ad-free users.
     */
    public FrameLayout adContainer;
    /**
     * Set once in onCreate from AdFreeChecker; it decides between loading a banner and hiding the
     * ad container.
     */
    public boolean adsRemoved;
    public LinearLayout layoutNotes, layoutSymbol;
    public AdView adView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chemistry_formaula_list);
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar, so that the bar read next wraps
        // this toolbar.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // The toolbar's navigation (up) icon click goes to a FormulaListBackListener built on this
        // activity.
        toolbar.setNavigationOnClickListener(new FormulaListBackListener(this));

        adsRemoved = AdFreeChecker.isAdFree(getBaseContext());

        // bind views
        progressBar = findViewById(R.id.progress_chem);
        formulaListView = findViewById(R.id.tv_chemList);
        definitionTV = findViewById(R.id.tv_MathWhreDefList_chem);
        notesTV = findViewById(R.id.tvNotes_chem);
        symbolTitleTV = findViewById(R.id.tvTitileSymbol_chem);

        TextView notesTVInLayout = findViewById(R.id.tvTitleNote_chem);
        TextView formulaHeader =   findViewById(R.id.chemText);

        ImageView imageView = findViewById(R.id.defImage_chem);
        linearLayout = findViewById(R.id.linearMain_chem);
        LinearLayout chemistryPhotoLayout = findViewById(R.id.layoutChemistryPhoto);
        layoutNotes = findViewById(R.id.layoutNotes_chem);
        layoutSymbol = findViewById(R.id.layoutSymbol_chem);
        LinearLayout definitioLayout = findViewById(R.id.layoutDefinitions_chem);


        // get intent data
        Intent i = getIntent();
        // getExtras() must be non-null and hold "chemId": a switch on a null String throws
        // NullPointerException. An id outside "1" to "11" matches no case, so the title and texts
        // keep their layout defaults.
        String chemId = i.getExtras().getString("chemId");
        // Every case sets the title. Case "1" keeps all sections and fills notes too. Cases "2",
        // "6" and "8" hide only the notes and fill the symbol title and definition. The remaining
        // cases hide both notes and symbol sections and show only the formula.
        switch (chemId){
            case "1":
                // SymbolsandAtomicStructure
                String getString = getString(R.string.SymbolsandAtomicStructure);
                // setTitle is not null-guarded here, so these cases rely on the action bar
                // installed above.
                actionBar.setTitle(getString);
                symbolTitleTV.setText(getString);
                // The formula string goes to the MyMathView as is, while the notes and definition
                // strings below are parsed as HTML before display.
                formulaListView.setText(getResources().getString(R.string.symbolsand_atomic_structure));
                notesTV.setText(Html.fromHtml(getResources().getString(R.string.symbolsand_atomic_structure_notes)));
                definitionTV.setText(Html.fromHtml(getResources().getString(R.string.symbolsand_atomic_structure_where)));

                break;
            case "2":
                // EquilibriumKinetics

                getString = getString(R.string.EquilibriumKinetics);
                actionBar.setTitle(getString);
                // The symbol section stays visible for this topic, so both its title and its
                // definition text are filled below.
                layoutNotes.setVisibility(View.GONE);
                symbolTitleTV.setText(getString);
                formulaListView.setText(getResources().getString(R.string.equilibrium_Kinetics1_n));
                definitionTV.setText(Html.fromHtml(getResources().getString(R.string.equilibrium_Kinetics1_where)));

                break;
            case "3":
                // GasesandLiquids

                getString = getString(R.string.GasesandLiquids);
                actionBar.setTitle(getString);
                layoutNotes.setVisibility(View.GONE);
                // With notes and symbol sections hidden, the symbol title and definition views are
                // left unset for this topic.
                layoutSymbol.setVisibility(View.GONE);
                formulaListView.setText(getResources().getString(R.string.activity_gasesand_liquids));
                break;
            case "4":
                // ChemistryDefinitionLaw
                getString = getString(R.string.ChemistryDefinitionLaw);
                actionBar.setTitle(getString);
                layoutNotes.setVisibility(View.GONE);
                layoutSymbol.setVisibility(View.GONE);
                formulaListView.setText(getResources().getString(R.string.activity_chemistry_definition_law));

                break;
            case "5":
                // BranchesofChemistry
                getString = getString(R.string.BranchesofChemistry);
                actionBar.setTitle(getString);
                layoutNotes.setVisibility(View.GONE);
                layoutSymbol.setVisibility(View.GONE);
                formulaListView.setText(getResources().getString(R.string.activity_branchesof_chemistry));

                break;
            case "6":
                // PropertiesandSIUnits

                getString = getString(R.string.PropertiesandSIUnits);
                actionBar.setTitle(getString);
                layoutNotes.setVisibility(View.GONE);
                symbolTitleTV.setText(getString);
                formulaListView.setText(getResources().getString(R.string.activity_propertiesand_siunits));
                definitionTV.setText(Html.fromHtml(getResources().getString(R.string.activity_propertiesand_siunits_where)));

                break;
            case "7":
                // MassWeightVolumeDensityAtom

                getString = getString(R.string.MassWeightVolumeDensityAtom);
                actionBar.setTitle(getString);
                layoutNotes.setVisibility(View.GONE);
                layoutSymbol.setVisibility(View.GONE);
                formulaListView.setText(getResources().getString(R.string.activity_mass_weight_volume_density_atom));

                break;
            case "8":
                // GeneralandLabConceptsReview

                getString = getString(R.string.GeneralandLabConceptsReview);
                actionBar.setTitle(getString);
                layoutNotes.setVisibility(View.GONE);
                symbolTitleTV.setText(getString);
                formulaListView.setText(getResources().getString(R.string.activity_generaland_lab_concepts_review));
                definitionTV.setText(Html.fromHtml(getResources().getString(R.string.activity_generaland_lab_concepts_review_where)));
                break;
            case "9":
                // AtomicandElectronicsStructure

                getString = getString(R.string.AtomicandElectronicsStructure);
                actionBar.setTitle(getString);
                layoutNotes.setVisibility(View.GONE);
                layoutSymbol.setVisibility(View.GONE);
                formulaListView.setText(getResources().getString(R.string.activity_atomicand_electronics_structure));

                break;
            case "10":
                // ChemicalSolutions

                getString = getString(R.string.ChemicalSolutions);
                actionBar.setTitle(getString);
                layoutNotes.setVisibility(View.GONE);
                layoutSymbol.setVisibility(View.GONE);
                formulaListView.setText(getResources().getString(R.string.activity_chemical_solutions));

                break;
            case "11":
                // ChemicalKinetics

                getString = getString(R.string.ChemicalKinetics);
                actionBar.setTitle(getString);
                layoutNotes.setVisibility(View.GONE);
                layoutSymbol.setVisibility(View.GONE);
                formulaListView.setText(getResources().getString(R.string.activity_chemical_kinetics));

                break;

        }

        // The arguments are 1.0 px of extra spacing and a 1.2 multiplier, so a 20 px line becomes
        // 20 × 1.2 + 1 = 25 px. This runs after the switch, whichever sections stayed visible.
        definitionTV.setLineSpacing(1.0f, 1.2f);
        notesTV.setLineSpacing(1.0f, 1.2f);
        // The progress bar is made visible before the timer, which holds this activity, is
        // started.
        progressBar.setVisibility(ProgressBar.VISIBLE);
        new FormulaListTimer(this).start();
        // Mobile Ads is initialized on every open, ad-free or not, with FormulaListWarmup as the
        // completion listener.
        com.google.android.gms.ads.MobileAds.initialize(this, new FormulaListWarmup());
        // adContainerView is either used for the banner or set to GONE, so ad-free users see no
        // empty slot.
        if (!adsRemoved) {
            adContainer = findViewById(R.id.adContainerView);
            // View.post queues the loader on the UI thread, so it runs after onCreate returns
            // rather than during view setup.
            adContainer.post(new FormulaListBannerLoader(this));
        }else findViewById(R.id.adContainerView).setVisibility(View.GONE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // rateApp first tries the market: scheme, which needs an app that handles it.
        if (id == R.id.rateApp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }

        // Every item, rateApp included, falls through to the superclass result, so items not
        // handled here are left to the default behaviour.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        // R.menu.toolbar must define the rateApp item that onOptionsItemSelected checks.
        menuInflater.inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
