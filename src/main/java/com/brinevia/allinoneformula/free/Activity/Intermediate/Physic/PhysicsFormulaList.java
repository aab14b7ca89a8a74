/*
 * Shows one physics formula screen, chosen by two intent extras: a category string from "1" to "7"
 * and a formula key such as "PH_MH3". onCreate binds the toolbar and views into public fields and
 * reads both extras. It then calls populateContent, which uses those fields to set the section
 * icon and heading, the action bar title, the formula in the MyMathView, and the where, notes and
 * description texts, and hides the panels an entry does not fill. populateContent then shows a
 * progress bar and reveals the main layout when a 300 ms timer ends. A banner ad is requested only
 * when AdFreeChecker does not report the app as ad-free, and the toolbar menu offers a rating link
 * to the store listing.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Physic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import uk.co.senab.photoview.PhotoView;
import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;

import com.google.android.gms.ads.MobileAds;
import app.chemistry.ui.AdsWarmup;
import listeners.NavigationClickListener;
import utils.AdFreeChecker;
import support.MathViewHelper;
import app.ui.FormulaBannerAdRunnable;
import app.ui.HtmlTextSetter;

import com.google.android.gms.ads.AdView;

/**
 * Every view is kept in a public field assigned in onCreate, and populateContent dereferences
 * these fields without null checks. It must therefore only run after all the findViewById lookups
 * and the extras have been read.
 */
public class PhysicsFormulaList extends AppCompatActivity {
    /**
     * Each entry fills whereText from a *_where (or *_simbo_) resource and notesText from a
     * *_notes (or *_notas_) resource. titleSymbolText gets the category heading, and
     * descriptionText gets the longer law text used by a few entries.
     */
    public TextView whereText, notesText, titleSymbolText, descriptionText;
    /**
     * Receives the formula itself through MathViewHelper.setMathText for every matched key. When
     * the key is unmatched it keeps whatever the layout gave it.
     */
    public MyMathView mathView;
    public ImageView defImage;
    public FrameLayout adContainer;
    public Toolbar toolbar;
    public ActionBar actionBar;
    /**
     * Raw value of the "physics" extra, compared with "1" through "7" in populateContent. Any
     * other string matches no block, so no content is set. A null value throws at the first equals
     * call.
     */
    public String category;
    /**
     * Raw value of the "phy" extra, compared only inside the block of the matched category. For
     * example, category "2" with key "PH_MH3" sets the fluid icon and heading but no title,
     * formula or texts.
     */
    public String formulaKey;
    /**
     * Used only as the start offset of the bold span in the PH_W1 description. The span therefore
     * always begins at the first character.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Panels that populateContent toggles per entry. notesLayout is hidden whenever an entry has
     * no notes. symbolLayout is hidden only for PH_MH0 and PH_MP4. descriptionsLayout is set
     * visible only by entries that also fill descriptionText. mainLayout is made visible only when
     * the reveal timer finishes.
     */
    public LinearLayout mainLayout,
            notesLayout,
            symbolLayout,
            descriptionsLayout;
    /**
     * Made visible at the end of populateContent and hidden again in the timer's onFinish, so it
     * covers the 300 ms before mainLayout is shown.
     */
    public ProgressBar progressBar;
    /**
     * Read once in onCreate from AdFreeChecker. Nothing in this screen reads it again, so a change
     * of ad-free status takes effect only when the activity is created again.
     */
    public boolean adsRemoved;
    public AdView adView;

    /**
     * Only the rateApp item gets its own handling here. Every item, rateApp included, still falls
     * through to the superclass, whose result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Opens the store listing for this app's own package name. The market: scheme is tried
            // first, and the plain link is built only if no activity can handle that scheme.
            case R.id.rateApp:
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the market: URI. That exception is what switches to the fallback below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e1) {
                    e1.printStackTrace();

                    // The fallback link is the PLAY_STORE_ID string resource with the package name
                    // appended. If no activity handles this URI either, the exception is not
                    // caught here and leaves the method.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.PLAY_STORE_ID) + this.getPackageName())));
                }
                break;
        }
        // Reached for every item, so the base class still sees rateApp after the store intent has
        // been started.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The order of steps matters. The content view must be set before any findViewById, and the
     * toolbar must be the support action bar before actionBar is read. The fields and extras must
     * be assigned before populateContent runs, and the ad container is handled last, once the
     * content is in place.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.physics_formula_list);
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar installs its own navigation click handling on the toolbar. The
        // custom navigation listener is therefore set after this call so that it replaces that
        // handling rather than being overwritten by it.
        setSupportActionBar(toolbar);

        // populateContent calls actionBar.setTitle without the null check used here. The title
        // updates depend on this call returning an action bar.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Enable back button
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // The up arrow is routed to NavigationClickListener with this activity and the value 1,
        // not to onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));

        // Check if ads are removed
        adsRemoved = AdFreeChecker.isAdFree(getBaseContext());

        // Views mapping
        progressBar = findViewById(R.id.physics_progress);
        // Formula target passed to every MathViewHelper.setMathText call in populateContent.
        mathView = findViewById(R.id.tv_PhysicsList);
        PhotoView mathPhoto = findViewById(R.id.tv_PhysicsPhoto);
        whereText = findViewById(R.id.tv_MathWhreDefList);
        notesText = findViewById(R.id.tvNotes_phy);
        titleSymbolText = findViewById(R.id.tvTitileSymbol);
        TextView titleNoteText = findViewById(R.id.tvTitleNote);
        descriptionText = findViewById(R.id.tvDescriptions_phy);
        defImage = findViewById(R.id.defImage);
        mainLayout = findViewById(R.id.linearMain);
        LinearLayout layoutMathPhoto = findViewById(R.id.layoutMathPhoto);
        notesLayout = findViewById(R.id.layoutNotes);
        symbolLayout = findViewById(R.id.layoutSymbol);
        descriptionsLayout = findViewById(R.id.layoutDedcriptions);

        // Intent Extras
        category = getIntent().getExtras().getString("physics");
        // Together with the line above, this requires the launching intent to carry extras.
        // getExtras returns null when there are none, and getString returns null for a missing
        // key. Either case makes populateContent throw on its first equals call.
        formulaKey = getIntent().getExtras().getString("phy");

        // Data population
        populateContent();

        // --- ADS LOGIC ---
        MobileAds.initialize(this, new AdsWarmup());

        // Only load ads if NOT ad-free
        if (!adsRemoved) {
            // adContainer is assigned only in this branch. It stays null when the app is ad-free,
            // which is why the else branch looks the view up again instead of using the field.
            adContainer = findViewById(R.id.adContainerView);
            // View.post queues the runnable on the UI thread, so it runs after onCreate returns
            // rather than inside it. The activity itself is handed to FormulaBannerAdRunnable.
            adContainer.post(new FormulaBannerAdRunnable(this));
        } else {
            // Hide ad view immediately if ad-free
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    /**
     * A chain of independent category blocks, of which at most one can match since category is a
     * single string. Each block first sets the section icon and heading. It then picks one entry
     * by formulaKey and sets the title, formula and texts for that entry. Finally, line spacing is
     * applied and the timer-based reveal starts, whatever matched. Calling it twice would
     * overwrite the texts but not restore panels hidden by the first call, since no branch sets
     * notesLayout or symbolLayout back to visible.
     */
    public final void populateContent() {
        // ==========================================
        // 1. MECHANICS (Category "1")
        // ==========================================
        if (category.equals("1")) {
            // The icon and heading are set for the whole category before the key is checked. They
            // appear even when the key matches no entry of this category.
            defImage.setImageResource(R.drawable.ic_gear);
            titleSymbolText.setText(getString(R.string.str_mechanics));

            // Keys within a category are tested in order with else-if, so at most one entry's
            // setters run for any key.
            if (formulaKey.equals("PH_MH0")) {
                actionBar.setTitle(getString(R.string.str_Vector_Component));
                // Mechanics entries without notes hide the whole notes panel instead of leaving
                // notesText empty. PH_MH3 to PH_MH6 and PH_MH10 keep it and fill notesText.
                notesLayout.setVisibility(View.GONE);
                // PH_MH0 is one of only two entries that also hide the symbol panel, so only the
                // formula is shown. It sets no whereText.
                symbolLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_vector, mathView);
            } else if (formulaKey.equals("PH_MH1")) {
                actionBar.setTitle(getString(R.string.str_Constant_Velocity));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_Instantaneous_velocity, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Instantaneous_velocity_where, whereText);
            } else if (formulaKey.equals("PH_MH2")) {
                actionBar.setTitle(getString(R.string.str_Constant_Acceleration));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_Constant_Acceleration, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Constant_Acceleration_where, whereText);
            } else if (formulaKey.equals("PH_MH3")) {
                actionBar.setTitle(getString(R.string.str_Free_Fall));
                MathViewHelper.setMathText(this, R.string.eng_physics_Free_Fall, mathView);
                // These notes are set with setText and a resource id, not through HtmlTextSetter
                // like the notes of PH_MH5 and PH_MH10. The resource text goes to the TextView as
                // the resource system returns it.
                notesText.setText(R.string.eng_physics_Free_Fall_notes);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Free_Fall_where, whereText);
            } else if (formulaKey.equals("PH_MH4")) {
                actionBar.setTitle(getString(R.string.str_Vertical_Motion));
                MathViewHelper.setMathText(this, R.string.eng_physics_Vertical_Motion, mathView);
                notesText.setText(R.string.eng_physics_Vertical_Motion_notes);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Vertical_Motion_where, whereText);
            } else if (formulaKey.equals("PH_MH5")) {
                actionBar.setTitle(getString(R.string.str_Projectile_Motion));
                MathViewHelper.setMathText(this, R.string.eng_physics_Projectile_Motion, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Projectile_Motion_notes, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Projectile_Motion_where, whereText);
            } else if (formulaKey.equals("PH_MH6")) {
                actionBar.setTitle(getString(R.string.str_Uniform_Circular_Motion));
                MathViewHelper.setMathText(this, R.string.eng_physics_Uniform_Circular_Motion, mathView);
                notesText.setText(R.string.eng_physics_Uniform_Circular_Motion_notes);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Uniform_Circular_Motion_where, whereText);
            } else if (formulaKey.equals("PH_MH7")) {
                actionBar.setTitle(getString(R.string.str_Constant_Acceleration_Circular_Motion));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_Acceleration_Circular_Motion, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Acceleration_Circular_Motion_where, whereText);
            } else if (formulaKey.equals("PH_MH8")) {
                actionBar.setTitle(getString(R.string.str_Newtons_Laws));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_Newtons_Laws, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Newtons_Laws_where, whereText);
            } else if (formulaKey.equals("PH_MH9")) {
                actionBar.setTitle(getString(R.string.str_Work_Energy_Power));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_Work_Energy_Power, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Work_Energy_Power_where, whereText);
            } else if (formulaKey.equals("PH_MH10")) {
                actionBar.setTitle(getString(R.string.str_Linear_Momentum_Properties));
                MathViewHelper.setMathText(this, R.string.eng_physics_Linear_Momentum_Properties, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Linear_Momentum_Properties_notes, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Linear_Momentum_Properties_where, whereText);
            } else if (formulaKey.equals("PH_MH11")) {
                actionBar.setTitle(getString(R.string.str_Rotational_Dynamics));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_Rotational_Dynamics, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Rotational_Dynamics_where, whereText);
            } else if (formulaKey.equals("PH_MH12")) {
                actionBar.setTitle(getString(R.string.str_Newtons_Law));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_Newtons_Law, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Newtons_Law_where, whereText);
            } else if (formulaKey.equals("PH_MH13")) {
                actionBar.setTitle(getString(R.string.str_Static_Equilibrium_and_Elasticity));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_Equilibrium_and_Elasticity, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_Equilibrium_and_Elasticity_where, whereText);
            }
        }

        // ==========================================
        // 2. FLUID MECHANICS (Category "2")
        // ==========================================
        if (category.equals("2")) {
            // In fluid mechanics, PH_FM0 to PH_FM6 hide the notes panel, while PH_FM7 to PH_FM10
            // fill notesText from the numbered *_notes_ resources.
            defImage.setImageResource(R.drawable.ic_fluid);
            titleSymbolText.setText(getString(R.string.str_fluid_mechanics));

            if (formulaKey.equals("PH_FM0")) {
                actionBar.setTitle(getString(R.string.str_fluid_0));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_0, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_0, whereText);
            } else if (formulaKey.equals("PH_FM1")) {
                actionBar.setTitle(getString(R.string.str_fluid_1));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_1, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_1, whereText);
            } else if (formulaKey.equals("PH_FM2")) {
                actionBar.setTitle(getString(R.string.str_fluid_2));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_2, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_2, whereText);
            } else if (formulaKey.equals("PH_FM3")) {
                actionBar.setTitle(getString(R.string.str_fluid_3));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_3, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_3, whereText);
            } else if (formulaKey.equals("PH_FM4")) {
                actionBar.setTitle(getString(R.string.str_fluid_4));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_4, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_4, whereText);
            } else if (formulaKey.equals("PH_FM5")) {
                actionBar.setTitle(getString(R.string.str_fluid_5));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_5, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_5, whereText);
            } else if (formulaKey.equals("PH_FM6")) {
                actionBar.setTitle(getString(R.string.str_fluid_6));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_6, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_6, whereText);
            } else if (formulaKey.equals("PH_FM7")) {
                actionBar.setTitle(getString(R.string.str_fluid_7));
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_7, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_notes_7, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_7, whereText);
            } else if (formulaKey.equals("PH_FM8")) {
                actionBar.setTitle(getString(R.string.str_fluid_8));
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_8, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_notes_8, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_8, whereText);
            } else if (formulaKey.equals("PH_FM9")) {
                actionBar.setTitle(getString(R.string.str_fluid_9));
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_9, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_notes_9, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_9, whereText);
            } else if (formulaKey.equals("PH_FM10")) {
                actionBar.setTitle(getString(R.string.str_fluid_10));
                MathViewHelper.setMathText(this, R.string.eng_physics_fluids_10, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_notes_10, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_fluids_where_10, whereText);
            }
        }

        // ==========================================
        // 3. WAVES (Category "3")
        // ==========================================
        if (category.equals("3")) {
            // Every waves entry hides the notes panel. PH_W1 is the only one here that also shows
            // a description.
            defImage.setImageResource(R.drawable.ic_waves);
            titleSymbolText.setText(getString(R.string.str_waves));

            if (formulaKey.equals("PH_W0")) {
                actionBar.setTitle(getString(R.string.str_periodic_angular));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_waves_0, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_waves_where_0, whereText);
            } else if (formulaKey.equals("PH_W1")) {
                actionBar.setTitle(getString(R.string.str_Harmonic_Motion));
                notesLayout.setVisibility(View.GONE);
                // The description panel is turned on only together with filling descriptionText,
                // so a visible description panel always has text from this entry.
                descriptionsLayout.setVisibility(View.VISIBLE);
                MathViewHelper.setMathText(this, R.string.eng_physics_waves_1, mathView);
                // Unlike the other entries, this where text is parsed with Html.fromHtml directly
                // instead of going through HtmlTextSetter.
                whereText.setText(Html.fromHtml(getString(R.string.eng_physics_waves_where_1)));
                // The description is wrapped in a SpannableString so that part of it can be styled
                // before it is set on descriptionText.
                SpannableString str = new SpannableString(getString(R.string.waves_hooks_law_descriptions));
                // Bolds the characters from index DEFAULT_INDEX (0) up to but not including 13,
                // that is the first 13 characters. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
                // either edge outside the bold run. The resource string must be at least 13
                // characters long, or setSpan throws IndexOutOfBoundsException.
                str.setSpan(new StyleSpan(Typeface.BOLD), DEFAULT_INDEX, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                descriptionText.setText(str);
            } else if (formulaKey.equals("PH_W2")) {
                actionBar.setTitle(getString(R.string.str_Angular_Harmonic_Motion));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_waves_2, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_waves_where_2, whereText);
            } else if (formulaKey.equals("PH_W3")) {
                actionBar.setTitle(getString(R.string.str_Simple_Pendulum));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_waves_3, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_waves_where_3, whereText);
            } else if (formulaKey.equals("PH_W4")) {
                actionBar.setTitle(getString(R.string.str_Physical_Pendulum));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_waves_4, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_waves_where_4, whereText);
            } else if (formulaKey.equals("PH_W5")) {
                actionBar.setTitle(getString(R.string.str_Sinusoidal_Waves));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_waves_5, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_waves_where_5, whereText);
            } else if (formulaKey.equals("PH_W6")) {
                actionBar.setTitle(getString(R.string.str_Standing_Waves));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_waves_6, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_waves_where_6, whereText);
            } else if (formulaKey.equals("PH_W7")) {
                actionBar.setTitle(getString(R.string.str_Properties_Sound));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_waves_7, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_waves_where_7, whereText);
            }
        }

        // ==========================================
        // 4. THERMODYNAMICS (Category "4")
        // ==========================================
        if (category.equals("4")) {
            // Thermodynamics entries hide the notes panel except PH_TD1 and PH_TD5, which fill
            // notesText from *_notes_ resources.
            defImage.setImageResource(R.drawable.ic_termo);
            titleSymbolText.setText(getString(R.string.eng_thermodynamics));

            if (formulaKey.equals("PH_TD0")) {
                actionBar.setTitle(getString(R.string.str_thermo_0));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_thermo_0, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_thermo_where_0, whereText);
            } else if (formulaKey.equals("PH_TD1")) {
                actionBar.setTitle(getString(R.string.str_thermo_1));
                MathViewHelper.setMathText(this, R.string.eng_physics_thermo_1, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_thermo_notes_1, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_thermo_where_1, whereText);
            } else if (formulaKey.equals("PH_TD2")) {
                actionBar.setTitle(getString(R.string.str_thermo_2));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_thermo_2, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_thermo_where_2, whereText);
            } else if (formulaKey.equals("PH_TD3")) {
                actionBar.setTitle(getString(R.string.str_thermo_3));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_thermo_3, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_thermo_where_3, whereText);
            } else if (formulaKey.equals("PH_TD4")) {
                actionBar.setTitle(getString(R.string.str_thermo_4));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_thermo_4, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_thermo_where_4, whereText);
            } else if (formulaKey.equals("PH_TD5")) {
                actionBar.setTitle(getString(R.string.str_thermo_5));
                MathViewHelper.setMathText(this, R.string.eng_physics_thermo_5, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_thermo_notes_5, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_thermo_where_5, whereText);
            } else if (formulaKey.equals("PH_TD6")) {
                actionBar.setTitle(getString(R.string.str_thermo_6));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_thermo_6, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_thermo_where_6, whereText);
            }
        }

        // ==========================================
        // 5. ELECTROMAGNETISM (Category "5")
        // ==========================================
        if (category.equals("5")) {
            // Electromagnetism entries mix panels. PH_EM0 and PH_EM4 show notes and a description.
            // PH_EM6, PH_EM7 and PH_EM12 to PH_EM15 show a description without notes. The rest
            // show only the formula and where text.
            defImage.setImageResource(R.drawable.ic_electromag);
            titleSymbolText.setText(getString(R.string.eng_electroMag));

            if (formulaKey.equals("PH_EM0")) {
                actionBar.setTitle(getString(R.string.str_electromag_0));
                // PH_EM0 fills all four text areas: formula, notes, where text and description.
                // This is the most complete entry layout on this screen.
                descriptionsLayout.setVisibility(View.VISIBLE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_0, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_notes_0, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_0, whereText);
                HtmlTextSetter.setHtmlText(this, R.string.diccionario_ley_coulomb, descriptionText);
            } else if (formulaKey.equals("PH_EM1")) {
                actionBar.setTitle(getString(R.string.str_electromag_1));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_1, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_1, whereText);
            } else if (formulaKey.equals("PH_EM2")) {
                actionBar.setTitle(getString(R.string.str_electromag_2));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_2, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_2, whereText);
            } else if (formulaKey.equals("PH_EM3")) {
                actionBar.setTitle(getString(R.string.str_electromag_3));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_3, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_3, whereText);
            } else if (formulaKey.equals("PH_EM4")) {
                actionBar.setTitle(getString(R.string.str_electromag_4));
                descriptionsLayout.setVisibility(View.VISIBLE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_4, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_notes_4, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_4, whereText);
                HtmlTextSetter.setHtmlText(this, R.string.diccionario_ley_ohm, descriptionText);
            } else if (formulaKey.equals("PH_EM5")) {
                actionBar.setTitle(getString(R.string.str_electromag_5));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_5, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_5, whereText);
            } else if (formulaKey.equals("PH_EM6")) {
                actionBar.setTitle(getString(R.string.str_electromag_6));
                descriptionsLayout.setVisibility(View.VISIBLE);
                // Both visibility changes take effect together when the screen is next laid out,
                // so their order relative to each other and to the text setters does not change
                // the result.
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_6, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_6, whereText);
                HtmlTextSetter.setHtmlText(this, R.string.diccionario_leyes_kirchhoff, descriptionText);
            } else if (formulaKey.equals("PH_EM7")) {
                actionBar.setTitle(getString(R.string.str_electromag_7));
                descriptionsLayout.setVisibility(View.VISIBLE);
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_7, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_7, whereText);
                HtmlTextSetter.setHtmlText(this, R.string.diccionario_ley_gauss, descriptionText);
            } else if (formulaKey.equals("PH_EM8")) {
                actionBar.setTitle(getString(R.string.str_electromag_8));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_8, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_8, whereText);
            } else if (formulaKey.equals("PH_EM9")) {
                actionBar.setTitle(getString(R.string.str_electromag_9));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_9, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_9, whereText);
            } else if (formulaKey.equals("PH_EM10")) {
                actionBar.setTitle(getString(R.string.str_electromag_10));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_10, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_10, whereText);
            } else if (formulaKey.equals("PH_EM11")) {
                actionBar.setTitle(getString(R.string.str_electromag_11));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_11, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_11, whereText);
            } else if (formulaKey.equals("PH_EM12")) {
                actionBar.setTitle(getString(R.string.str_electromag_12));
                notesLayout.setVisibility(View.GONE);
                descriptionsLayout.setVisibility(View.VISIBLE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_12, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_12, whereText);
                HtmlTextSetter.setHtmlText(this, R.string.diccionario_ley_ampere, descriptionText);
            } else if (formulaKey.equals("PH_EM13")) {
                actionBar.setTitle(getString(R.string.str_electromag_13));
                notesLayout.setVisibility(View.GONE);
                descriptionsLayout.setVisibility(View.VISIBLE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_13, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_13, whereText);
                HtmlTextSetter.setHtmlText(this, R.string.diccionario_ley_faraday, descriptionText);
            } else if (formulaKey.equals("PH_EM14")) {
                actionBar.setTitle(getString(R.string.str_electromag_14));
                notesLayout.setVisibility(View.GONE);
                descriptionsLayout.setVisibility(View.VISIBLE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_14, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_14, whereText);
                HtmlTextSetter.setHtmlText(this, R.string.diccionario_ley_biotSavart, descriptionText);
            } else if (formulaKey.equals("PH_EM15")) {
                actionBar.setTitle(getString(R.string.str_electromag_15));
                notesLayout.setVisibility(View.GONE);
                descriptionsLayout.setVisibility(View.VISIBLE);
                MathViewHelper.setMathText(this, R.string.eng_physics_electromagnetism_15, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_electromagnetism_where_15, whereText);
                HtmlTextSetter.setHtmlText(this, R.string.diccionario_ley_lorentz, descriptionText);
            }
        }

        // ==========================================
        // 6. OPTICS (Category "6")
        // ==========================================
        if (category.equals("6")) {
            // Optics entries PH_OP0 and PH_OP1 add a description, and PH_OP2 is the only one
            // keeping the notes panel.
            defImage.setImageResource(R.drawable.ic_optics);
            titleSymbolText.setText(getString(R.string.eng_optics));

            if (formulaKey.equals("PH_OP0")) {
                actionBar.setTitle(getString(R.string.str_optics_0));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_optics_0, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_optics_where_0, whereText);
                // Shown after the formula and where text are set. This ordering has no visible
                // effect, because the screen is not drawn until populateContent has returned.
                descriptionsLayout.setVisibility(View.VISIBLE);
                HtmlTextSetter.setHtmlText(this, R.string.snell_law, descriptionText);
            } else if (formulaKey.equals("PH_OP1")) {
                actionBar.setTitle(getString(R.string.str_optics_1));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_optics_1, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_optics_where_1, whereText);
                descriptionsLayout.setVisibility(View.VISIBLE);
                HtmlTextSetter.setHtmlText(this, R.string.brewster_law, descriptionText);
            } else if (formulaKey.equals("PH_OP2")) {
                actionBar.setTitle(getString(R.string.str_optics_2));
                MathViewHelper.setMathText(this, R.string.eng_physics_optics_2, mathView);
                // The notes resource here has no numeric suffix, unlike the where and formula
                // resources of the same entry.
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_optics_notes, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_optics_where_2, whereText);
            } else if (formulaKey.equals("PH_OP3")) {
                actionBar.setTitle(getString(R.string.str_optics_3));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_optics_3, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_optics_where_3, whereText);
            } else if (formulaKey.equals("PH_OP4")) {
                actionBar.setTitle(getString(R.string.str_optics_4));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_optics_4, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_optics_where_4, whereText);
            } else if (formulaKey.equals("PH_OP5")) {
                actionBar.setTitle(getString(R.string.str_optics_5));
                notesLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_physics_optics_5, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_physics_optics_where_5, whereText);
            }
        }

// ==========================================
// 7. MODERN PHYSICS (Category "7")
// ==========================================
        if (category.equals("7")) {
            // Modern physics entries PH_MP0 to PH_MP3 fill formula, notes and symbols from the
            // eng_fisica_fismod_* resources. PH_MP4 shows only the formula.
            defImage.setImageResource(R.drawable.ic_atoms_pp);
            titleSymbolText.setText(getString(R.string.eng_modernPhy));

            if (formulaKey.equals("PH_MP0")) {
                // setTitle with a resource id loads the same string that the getString calls in
                // the other categories pass explicitly, so the shown title is the same either way.
                actionBar.setTitle(R.string.str_moderPhy_0);
                MathViewHelper.setMathText(this, R.string.eng_fisica_fismod_form_0, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_fisica_fismod_notas_0, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_fisica_fismod_simbo_0, whereText);
            } else if (formulaKey.equals("PH_MP1")) {
                actionBar.setTitle(R.string.str_moderPhy_1);
                MathViewHelper.setMathText(this, R.string.eng_fisica_fismod_form_1, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_fisica_fismod_notas_1, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_fisica_fismod_simbo_1, whereText);
            } else if (formulaKey.equals("PH_MP2")) {
                actionBar.setTitle(R.string.str_moderPhy_2);
                MathViewHelper.setMathText(this, R.string.eng_fisica_fismod_form_2, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_fisica_fismod_notas_2, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_fisica_fismod_simbo_2, whereText);
            } else if (formulaKey.equals("PH_MP3")) {
                actionBar.setTitle(R.string.str_moderPhy_3);
                MathViewHelper.setMathText(this, R.string.eng_fisica_fismod_form_3, mathView);
                HtmlTextSetter.setHtmlText(this, R.string.eng_fisica_fismod_notas_3, notesText);
                HtmlTextSetter.setHtmlText(this, R.string.eng_fisica_fismod_simbo_3, whereText);
            } else if (formulaKey.equals("PH_MP4")) {
                actionBar.setTitle(R.string.str_moderPhy_4);
                // PH_MP4 hides both the notes and the symbol panel, as PH_MH0 does, and sets no
                // whereText or notesText.
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                MathViewHelper.setMathText(this, R.string.eng_fisica_fismod_form_4, mathView);
            }
        }

        // Styling and animation delay
        whereText.setLineSpacing(1, 1.2f);
        // Applied to the where and notes texts for every entry, matched or not. setLineSpacing(1,
        // 1.2f) adds 1 px to 1.2 times the font line height. For example, a 20 px line becomes 20
        // × 1.2 + 1 = 25 px.
        notesText.setLineSpacing(1, 1.2f);
        // The progress bar is shown on every call, even when no entry matched, and stays until the
        // timer below finishes.
        progressBar.setVisibility(View.VISIBLE);
        // Runs for 300 ms with 1 ms ticks. onTick does nothing, so only onFinish matters and the
        // timer acts as a single delayed reveal. It is started on the UI thread, so onFinish also
        // runs there and may touch views directly.
        new CountDownTimer(300, 1) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // The content becomes visible here, 300 ms after populateContent, and the progress
                // bar is hidden in the same step.
                mainLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Inflates R.menu.toolbar into the action bar menu. The selections from that menu are what
     * onOptionsItemSelected receives.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Does nothing beyond the base class. Neither adsRemoved nor the content is refreshed when the
     * screen returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Runs the default back handling first and then calls finish, so this activity is closed after
     * a back press.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
