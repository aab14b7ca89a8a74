/*
 * Shows one maths topic, picked by the string extra "mathId" that the Math list sends. onCreate
 * sets up the toolbar with an up arrow, reads the ad-free flag and binds the views. An if-else
 * chain over "0" to "16" then sets the title and formula text and hides the sections each topic
 * does not fill. It then shows the progress bar, starts a MathsFormulaListTimer on this activity
 * and initializes Mobile Ads. Finally, it either posts a banner loader onto the ad container or
 * hides the container; back uses the default handling, and the menu offers a store-rating link.
 */
package com.brinevia.allinoneformula.free.Activity.Basic.Maths;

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

import utils.AdFreeChecker;

import com.google.android.gms.ads.AdView;

import maths.MathsFormulaListBackListener;
import maths.MathsFormulaListBannerLoader;
import maths.MathsFormulaListTimer;
import maths.MathsFormulaListWarmup;

public class MathsFormulaList extends AppCompatActivity {
    public static final int UNSET_INDEX = 0;

    /**
     * These fields are public, so the helper objects in the maths package that receive this
     * activity can reach them.
     */
    public ActionBar actionBar;
    public MyMathView formulaListView;
    public LinearLayout linearLayout;
    public TextView definitionTV, notesTV, symbolTitleTV;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    /**
     * Set once in onCreate from the Intent and kept as a public field, so it stays readable after
     * onCreate.
     */
    public String mathId;

    public FrameLayout adContainer;
    /**
     * Read once in onCreate; true hides the ad container instead of loading a banner.
     */
    public boolean adsRemoved;
    public LinearLayout layoutNotes, layoutSymbol;
    public AdView adView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_maths_formula_list);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // The toolbar's navigation (up) icon click goes to a MathsFormulaListBackListener built on
        // this activity.
        toolbar.setNavigationOnClickListener(new MathsFormulaListBackListener(this));

        adsRemoved = AdFreeChecker.isAdFree(getBaseContext());

        // bind views
        progressBar = findViewById(R.id.progress_math);
        formulaListView = findViewById(R.id.tv_mathList);
        definitionTV = findViewById(R.id.tv_MathWhreDefList_math);
        notesTV = findViewById(R.id.tvNotes_math);
        symbolTitleTV = findViewById(R.id.tvTitileSymbol_math);

        TextView notesTVInLayout = findViewById(R.id.tvTitleNote_math);
        TextView formulaHeader =   findViewById(R.id.mathText);

        ImageView imageView = findViewById(R.id.defImage_math);
        linearLayout = findViewById(R.id.linearMain_math);
        LinearLayout chemistryPhotoLayout = findViewById(R.id.layoutMathPhoto_math);
        layoutNotes = findViewById(R.id.layoutNotes_math);
        layoutSymbol = findViewById(R.id.layoutSymbol_math);
        LinearLayout definitioLayout = findViewById(R.id.layoutDefinitions_math);

        // get intent data
        Intent i = getIntent();
        // getExtras() must be non-null and hold "mathId"; a null value makes the first equals call
        // throw NullPointerException. An unknown id matches no branch, leaving the layout
        // defaults.
        mathId = i.getExtras().getString("mathId");

        // equals compares whole strings, so "10" skips "1". Tracing "10": it fails the tests for
        // "0" to "9" and matches the "10" branch.
        if (mathId.equals("0")){
            // setTitle is not null-guarded in any branch, so the action bar installed above must
            // exist.
            String getString = getString(R.string.basic_algebra);
            actionBar.setTitle(getString);
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            // Branches "0" to "3", "7" to "9" and "12" to "16" hide both notes and symbol sections
            // and show only the formula.
            formulaListView.setText(getResources().getString(R.string.basic_algebra_formula));
        }else if (mathId.equals("1")){
            actionBar.setTitle(getString(R.string.indices1));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.indices));
        }else if (mathId.equals("2")){
            actionBar.setTitle(getString(R.string.vector_addition));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.vector_addition_math));
        }else if (mathId.equals("3")){
            actionBar.setTitle(getString(R.string.mathematical_properties));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.mathematical_properties1));
        } else if (mathId.equals("4")){
            // Branches "4" to "6" keep the symbol section with its HTML definition text but do not
            // set symbolTitleTV, which keeps whatever the layout gives it.
            actionBar.setTitle(getString(R.string.percentage_formula));
            layoutNotes.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.percentage_formula1));
            definitionTV.setText(Html.fromHtml(getString(R.string.percentage_formula_where)));
        } else if (mathId.equals("5")){
            actionBar.setTitle(getString(R.string.simple_interest));
            layoutNotes.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.simple_interest1));
            definitionTV.setText(Html.fromHtml(getString(R.string.simple_interest1_where)));
        } else if (mathId.equals("6")){
            actionBar.setTitle(getString(R.string.compound_interest));
            layoutNotes.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.compound_interest1));
            definitionTV.setText(Html.fromHtml(getString(R.string.compound_interest1_where)));
        } else if (mathId.equals("7")){
            actionBar.setTitle(getString(R.string.mensuration));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.mensuration1));
        } else if (mathId.equals("8")){
            actionBar.setTitle(getString(R.string.binary_numbers));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.binary_numbers1));
        } else if (mathId.equals("9")){
            actionBar.setTitle(getString(R.string.probability_formulas));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.probability_formulas1));
        } else if (mathId.equals("10")){
            actionBar.setTitle(getString(R.string.celsius_formula));
            layoutNotes.setVisibility(View.GONE);
            // Branches "10" and "11" also fill symbolTitleTV; setText with a resource id shows the
            // same string used for the title.
            symbolTitleTV.setText(R.string.celsius_formula);
            formulaListView.setText(getResources().getString(R.string.celsius_formula1));
            definitionTV.setText(Html.fromHtml(getString(R.string.celsius_formula1_where)));
        } else if (mathId.equals("11")){
            actionBar.setTitle(getString(R.string.angle_formula));
            layoutNotes.setVisibility(View.GONE);
            symbolTitleTV.setText(R.string.angle_formula);
            formulaListView.setText(getResources().getString(R.string.angle_formula1));
            definitionTV.setText(Html.fromHtml(getString(R.string.angle_formula1_where)));
        } else if (mathId.equals("12")){
            actionBar.setTitle(getString(R.string.antiderivative));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.antiderivative1));
        } else if (mathId.equals("13")){
            actionBar.setTitle(getString(R.string.calculus_formula));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.calculus_formula1));
        } else if (mathId.equals("14")){
            actionBar.setTitle(getString(R.string.integration_formula));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.integration_formulas_1));
        } else if (mathId.equals("15")){
            actionBar.setTitle(getString(R.string.trigonometry_formula));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.trigonometry_formulas1));
        } else if (mathId.equals("16")){
            actionBar.setTitle(getString(R.string.identities_formula));
            layoutNotes.setVisibility(View.GONE);
            layoutSymbol.setVisibility(View.GONE);
            formulaListView.setText(getResources().getString(R.string.identities_formula1));
        }




        // Line height becomes 1.2 × normal plus 1 px, e.g. 20 px gives 25 px, whichever branch
        // ran.
        definitionTV.setLineSpacing(1.0f, 1.2f);
        notesTV.setLineSpacing(1.0f, 1.2f);
        // The progress bar is made visible before the timer, which holds this activity, starts.
        progressBar.setVisibility(ProgressBar.VISIBLE);
        new MathsFormulaListTimer(this).start();
        // Mobile Ads is initialized on every open, ad-free or not.
        com.google.android.gms.ads.MobileAds.initialize(this, new MathsFormulaListWarmup(0));
        // adContainerView is either given a banner loader or set to GONE.
        if (!adsRemoved) {
            adContainer = findViewById(R.id.adContainerView);
            // View.post defers the loader until after onCreate returns, on the UI thread.
            adContainer.post(new MathsFormulaListBannerLoader(this));
        }else findViewById(R.id.adContainerView).setVisibility(View.GONE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rateApp) {
            try {
                // market: needs an app that handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                // If no app handles market:, the store link is retried with the PLAY_STORE_ID
                // prefix plus the package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }

        // The superclass result is returned for every item, including rateApp.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only the default back handling runs here; no interstitial is shown from this screen.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        // R.menu.toolbar must define the rateApp item that onOptionsItemSelected checks.
        menuInflater.inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
