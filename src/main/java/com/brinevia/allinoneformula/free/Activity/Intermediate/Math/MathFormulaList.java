/*
 * Shows one formula screen chosen by two intent extras: a category id under "math" and an entry id
 * under "child". onCreate inflates the layout, makes the toolbar the action bar, binds its views
 * into fields, reads both extras and then calls populateFormulaContent. That method matches the
 * category, then the entry, to set the toolbar title and a formula string on mathView (sometimes
 * after choosing its engine), an optional zoomable image and HTML where-definitions, and to hide
 * the panels that entry does not use. It ends by showing a progress bar and, through a 300 ms
 * CountDownTimer, swapping it for the main layout. After that, onCreate initializes mobile ads and
 * either queues a banner on the ad container or hides the container when AdFreeChecker reports
 * ad-free use.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Math;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import uk.co.senab.photoview.PhotoView;
import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;

import app.formula.BannerAdRunnable;
import app.formula.MathFormulaListWarmup;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.RestartOrBackListener;

import utils.AdFreeChecker;

/**
 * The view references are public fields, so any code handed this activity can reach them. The
 * fields that populateFormulaContent reads are all assigned in onCreate before it is called.
 * adContainer is the exception: it is set only on the path that shows ads.
 */
public class MathFormulaList extends AppCompatActivity {

    /**
     * Panel visibility is the main thing populateFormulaContent changes. Every matched entry hides
     * notesLayout. photoLayout is made VISIBLE only by image entries. mainLayout is revealed by
     * the closing timer. definitionsLayout is hidden when definitionsText reads as empty.
     */
    public LinearLayout photoLayout, mainLayout, notesLayout, definitionsLayout, symbolLayout;
    /**
     * PhotoView comes from the uk.co.senab photoview library, a zoomable ImageView. Entries that
     * show a picture instead of, or beside, the formula give it a drawable.
     */
    public PhotoView photoView;
    /**
     * mathId selects a category, "10" through "23", and childId selects an entry inside it, such
     * as "MT3_AL9". Both come from intent extras and are compared with equals, so both must be
     * non-null before populateFormulaContent runs.
     */
    public String mathId, childId;
    /**
     * whereDefinitionsText receives the per-entry definitions, usually parsed with Html.fromHtml.
     * symbolTitle receives the category heading. definitionsText and notesText are never given
     * text in this class, only line spacing, so their content comes from the inflated layout.
     */
    public TextView definitionsText, notesText, whereDefinitionsText, symbolTitle;
    /**
     * Set once per category to that category's icon, before the entry itself is matched.
     */
    public ImageView definitionImage;
    /**
     * Shown at the end of populateFormulaContent and hidden again when the 300 ms timer finishes.
     */
    public ProgressBar progressBar;
    /**
     * Renders the formula string passed to setText. Entries can switch the engine first with
     * MyMathView.MATHJAX or MyMathView.KATEX. Entries that never call setEngine keep whatever
     * engine the view already has.
     */
    public MyMathView mathView;

    // Ad Code is here
    public com.google.android.gms.ads.AdView adView;
    /**
     * Remains null when adFree is true, because the ad-free path hides the container through a
     * fresh findViewById and never assigns this field.
     */
    public FrameLayout adContainer;
    /**
     * Read once in onCreate and consulted only to choose between queuing the banner and hiding the
     * ad container.
     */
    public boolean adFree;
    public static final int DEFAULT_VALUE = 0;
    public androidx.appcompat.app.ActionBar actionBar;
    public Toolbar toolbar;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.rateApp) {
            try {
                // The market: scheme is resolved by an installed store app. If none is installed,
                // startActivity throws ActivityNotFoundException, which the catch below handles.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
                // The fallback appends the package name straight to the PLAY_STORE_ID string
                // resource, so that resource must end exactly where the package id belongs. An
                // exception from this second startActivity is not caught.
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.PLAY_STORE_ID)
                                + getPackageName())));
            }
        }

        // The superclass result is returned for every item, including rateApp after it has
        // launched the store. Other items, such as the home button, are left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // Calling finish after super ends the activity even when the back dispatcher consumed the
        // press through a registered callback instead of finishing.
        finish();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below. Otherwise every lookup would
        // return null, and populateFormulaContent would fail on its first view access.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maths_formula_list);

        // The toolbar is handed to setSupportActionBar before getSupportActionBar is read back.
        // actionBar is taken from getSupportActionBar only after that call.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The home-as-up settings are applied only when getSupportActionBar returned non-null.
        // populateFormulaContent later calls actionBar.setTitle in every matched entry.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Toolbar navigation clicks go to RestartOrBackListener, which calls onBackPressed.
        toolbar.setNavigationOnClickListener(new RestartOrBackListener(this, 1));

        // Uses the base context rather than the activity. The result only decides, at the end of
        // onCreate, whether a banner is queued or the ad container is hidden.
        adFree = AdFreeChecker.isAdFree(getBaseContext());

        // Each lookup below must find its id in maths_formula_list. populateFormulaContent
        // dereferences these fields without null checks.
        progressBar = findViewById(R.id.math_progress);
        mathView = findViewById(R.id.tv_MathList);
        photoView = findViewById(R.id.tv_MathPhoto);
        whereDefinitionsText = findViewById(R.id.tv_MathWhreDefList);
        notesText = findViewById(R.id.tvNotes);
        definitionsText = findViewById(R.id.tvDefinitions);
        symbolTitle = findViewById(R.id.tvTitileSymbol);
        TextView noteTitle = findViewById(R.id.tvTitleNote);
        definitionImage = findViewById(R.id.defImage);
        mainLayout = findViewById(R.id.linearMain);
        photoLayout = findViewById(R.id.layoutMathPhoto);
        notesLayout = findViewById(R.id.layoutNotes);
        symbolLayout = findViewById(R.id.layoutSymbol);
        definitionsLayout = findViewById(R.id.layoutDefinitions);
        // Both extras are required. getExtras() is used without a null check, and a missing "math"
        // or "child" value leaves a null that populateFormulaContent calls equals on.
        mathId = getIntent().getExtras().getString("math");
        childId = getIntent().getExtras().getString("child");

        // The call must come after the views, actionBar and both ids are assigned, because it
        // reads all of them. Ads are set up only after the formula content has been requested.
        populateFormulaContent();

        // Ad code is here
        MobileAds.initialize(this, new MathFormulaListWarmup());
        // Only one path touches the ad container. With ads, BannerAdRunnable is queued on it; ad-free,
        // the container is removed from layout with GONE.
        if (!adFree) {
            // The field is assigned only on this path. BannerAdRunnable receives the activity
            // itself, not the container, so it reaches adContainer through this field.
            adContainer = findViewById(R.id.adContainerView);
            // post() queues BannerAdRunnable on the container's message queue, so it runs after
            // onCreate returns rather than inline.
            adContainer.post(new BannerAdRunnable(this));
        } else {
            // The container is looked up again here instead of through adContainer, so the
            // adContainer field stays null in ad-free mode.
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.toolbar, menu);
        // The superclass result decides whether the menu is shown. For Activity that defaults to
        // true.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The entry is chosen by two nested else-if chains: the outer one on mathId, the inner one on
     * childId, both using String.equals. Each category id pairs with its own child prefix (for
     * example, "13" only matches "MT3_AL…" ids), so a child id from another category never
     * matches. An unmatched category or child runs no branch, leaving the title and panels as
     * inflated, but the common tail after the chains still runs. The method only hides panels or
     * shows them and never restores one it hid, so calling it twice does not undo the first call.
     */
    public final void populateFormulaContent() {
        // Algebra Function
        if (mathId.equals("10")) {
            // Category "10" has twenty entries, MT_AL0 to MT_AL19. Its icon and heading are set
            // before the child is matched, so they appear even when childId matches nothing.
            definitionImage.setImageResource(R.drawable.ic_maths);
            symbolTitle.setText(getString(R.string.eng_math_algebra));
            // Most entries follow one pattern: pass a title string to actionBar.setTitle, hide
            // notesLayout and symbolLayout, and give the formula string to mathView.
            if (childId.equals("MT_AL0")) {
                actionBar.setTitle(getString(R.string.str_properties_exponents));
                // maths_properties_of_exponents
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_property_expo));

            } else if (childId.equals("MT_AL1")) {
                actionBar.setTitle(getString(R.string.str_redical_properties));
                // math_radical_properties
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_redical_propertise));

            } else if (childId.equals("MT_AL2")) {
                actionBar.setTitle(getString(R.string.str_operation_with_polynomial));
                // math_operation_with_polynomials
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_operations_with_polynomials));

            } else if (childId.equals("MT_AL3")) {
                actionBar.setTitle(getString(R.string.str_basic_fromula));
                //math_basic_formulas
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_basic_formulas));

            } else if (childId.equals("MT_AL4")) {
                actionBar.setTitle(getString(R.string.str_factorial_formula));
                //math_factorial_formulas
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_factoring_formulas));

            } else if (childId.equals("MT_AL5")) {
                actionBar.setTitle(getString(R.string.str_bionomial_theorem));
                //math_binomial_theorem
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_binomial_theorem));

            } else if (childId.equals("MT_AL6")) {
                actionBar.setTitle(getString(R.string.str_algebric_fractions));
                //math_algebraic_fractions
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_algebraic_fractions));

            } else if (childId.equals("MT_AL7")) {
                actionBar.setTitle(getString(R.string.str_linear_equations));
                //math_linear_equations
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_linear_equations));

            } else if (childId.equals("MT_AL8")) {
                // The first of six entries that switch mathView to MATHJAX. In every such entry
                // setEngine precedes setText, and that order is kept throughout the method.
                actionBar.setTitle(getString(R.string.str_property_of_inequality));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setEngine(MyMathView.MATHJAX);
                mathView.setText(getResources().getString(R.string.eng_maths_properties_of_inequality));

            } else if (childId.equals("MT_AL9")) {
                actionBar.setTitle(getString(R.string.str_quadric_formula));
                //maths_quadratic_formulas
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Quadratic_Formulas));

            } else if (childId.equals("MT_AL10")) {
                actionBar.setTitle(getString(R.string.str_propertise_of_logari));
                //maths_properties_of_logarithms
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_of_Logarithms));

            } else if (childId.equals("MT_AL11")) {
                // Another MATHJAX entry. Apart from the engine switch, it follows the formula-only
                // pattern of hidden notes and symbol panels.
                actionBar.setTitle(getString(R.string.str_summation_theorems));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setEngine(MyMathView.MATHJAX);
                mathView.setText(getResources().getString(R.string.eng_maths_Summation_Theorems));

            } else if (childId.equals("MT_AL12")) {
                actionBar.setTitle(getString(R.string.str_tylor_maclaurin_power));
                //Taylor_and_Maclaurin_Power_Series
                notesLayout.setVisibility(View.GONE);
                // This entry makes mainLayout visible at once, without waiting for the timer. The
                // timer's onFinish sets it VISIBLE again, which is harmless.
                mainLayout.setVisibility(View.VISIBLE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Taylor_Maclaurin_Power_Series));

            } else if (childId.equals("MT_AL13")) {
                actionBar.setTitle(getString(R.string.str_basic_series_criteria));
                //math_basic_series_criteria
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // An image-only entry. It shows photoLayout but neither hides mathView nor gives
                // it text, so mathView keeps whatever visibility and content the layout gave it.
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.basic_criteriaseries);

            } else if (childId.equals("MT_AL14")) {
                actionBar.setTitle(getString(R.string.str_propertise_of_complex_num));
                //maths_properties_complex_number
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_of_Complex_Number));

            } else if (childId.equals("MT_AL15")) {
                actionBar.setTitle(getString(R.string.str_propertise_of_module_rgument));
                //maths_properties_of_modulus_argument
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // Modulus/argument formulas also go through MATHJAX, chosen before the text is
                // set.
                mathView.setEngine(MyMathView.MATHJAX);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_of_Modulus_Argument));

            } else if (childId.equals("MT_AL16")) {
                actionBar.setTitle(getString(R.string.str_properties_of_conjugate));
                //maths_properties_of_conjugate
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_of_Conjugate));

            } else if (childId.equals("MT_AL17")) {
                actionBar.setTitle(getString(R.string.str_rectangular_polar_form));
                //math_rectangular_polar_form
                notesLayout.setVisibility(View.GONE);
                // The second entry in this category that reveals mainLayout early. The rest wait
                // for the timer's onFinish.
                mainLayout.setVisibility(View.VISIBLE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Rectangular_Polar_Form));

            } else if (childId.equals("MT_AL18")) {
                actionBar.setTitle(getString(R.string.str_complex_rectangular_polar));
                //maths_complex_rectangular_polar
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                // An image entry like MT_AL13. mathView is left untouched, not hidden.
                photoView.setImageResource(R.drawable.complex_rect_polar_f);

            } else if (childId.equals("MT_AL19")) {
                actionBar.setTitle(getString(R.string.str_de_moivres_formula));
                //math_de_moivres_formula
                notesLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_de_moivres));
                // Html.fromHtml turns the tags in the string into styled spans before the TextView
                // shows them. Without it, the raw markup would appear as characters.
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_de_moivres_1)));
            }
            // Geometry function
        } else if (mathId.equals("11")) {
            // Category "11" has fifteen entries, MT1_AL0 to MT1_AL14. It mixes formula-only,
            // image-only and image-plus-formula layouts.
            definitionImage.setImageResource(R.drawable.ic_geometry);
            symbolTitle.setText(getString(R.string.eng_math_geometry));
            if (childId.equals("MT1_AL0")) {
                actionBar.setTitle(getString(R.string.str_polygon_angles));
                // symbolLayout is not hidden here, because this entry supplies where-definitions
                // along with the formula.
                notesLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Polygon_Angles));
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Polygon_Angles_where)));

            } else if (childId.equals("MT1_AL1")) {
                actionBar.setTitle(getString(R.string.str_area_perimeter));
                //find_area_of_polygons
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // Unlike MT_AL13, this image entry hides mathView explicitly, so only the picture
                // panel remains. MT1_AL2 and MT1_AL12 do the same.
                mathView.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.area_and_perimeter);

            } else if (childId.equals("MT1_AL2")) {
                actionBar.setTitle(getString(R.string.str_area_and_trisngle_perimeter));
                //area_and_perimeter_of_triangle
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.triangle_area);

            } else if (childId.equals("MT1_AL3")) {
                actionBar.setTitle(getString(R.string.str_area_and_perimeter_cricle));
                //area_and_perimeter_of_circle
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // This entry shows the picture and also sets a formula, so both photoLayout and
                // mathView are on screen.
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.circle_area_1);
                mathView.setText(getResources().getString(R.string.eng_maths_Area_Perimeter_Circle));

            } else if (childId.equals("MT1_AL4")) {
                actionBar.setTitle(getString(R.string.str_volume_geometric_bodies));
                //volumes_of_geometric_bodies
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // The image is shown while mathView is neither hidden nor given text.
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.volume_geometrics);

            } else if (childId.equals("MT1_AL5")) {
                actionBar.setTitle(getString(R.string.str_line_equations));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Line_Equation));

            } else if (childId.equals("MT1_AL6")) {
                actionBar.setTitle(getString(R.string.str_distance_btwn_two_point));
                //find_distance_between_two_points
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Distance_Between_Two_Points));

            } else if (childId.equals("MT1_AL7")) {
                actionBar.setTitle(getString(R.string.str_distance_from_pt_line));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Distance_From_Point_Line));

            } else if (childId.equals("MT1_AL8")) {
                actionBar.setTitle(getString(R.string.str_midpoint_btwn_two_pt));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Midpoint_Between_Two_Points));
            } else if (childId.equals("MT1_AL9")) {
                // symbolLayout stays visible because the where-definitions are filled. Setting
                // them before the formula has no effect on the result, since they are separate
                // views.
                actionBar.setTitle(getString(R.string.str_circumference_equation));
                notesLayout.setVisibility(View.GONE);
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Circumference_Equation_Where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Circumference_Equation));

            } else if (childId.equals("MT1_AL10")) {
                actionBar.setTitle(getString(R.string.str_parabola_equation));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // An image entry that leaves mathView untouched, the same as MT1_AL4.
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.parabola_equ1);


            } else if (childId.equals("MT1_AL11")) {
                actionBar.setTitle(getString(R.string.str_parabola_vertex_equ));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // MathJax is selected before the text is set.
                mathView.setEngine(MyMathView.MATHJAX);
                mathView.setText(getResources().getString(R.string.eng_maths_Parabola_vertex_Origin));

            } else if (childId.equals("MT1_AL12")) {
                actionBar.setTitle(getString(R.string.str_ellipse_equ));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // mathView is hidden so that only the ellipse picture shows.
                mathView.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.ellipse_equ1);

            } else if (childId.equals("MT1_AL13")) {
                actionBar.setTitle(getString(R.string.str_ellpse_center_origin));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Ellipse_Equation_Origin));

            } else if (childId.equals("MT1_AL14")) {
                actionBar.setTitle(getString(R.string.str_hyperbola_equations));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // Picture and formula are both displayed, the same as MT1_AL3.
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.hyp_bola);
                mathView.setText(getResources().getString(R.string.eng_maths_Hyperbola_Equations));
            }
            // Trigonometry function
        } else if (mathId.equals("12")) {
            // Category "12" has nineteen entries, MT2_AL0 to MT2_AL18. Its later entries keep
            // symbolLayout and add where-definitions.
            definitionImage.setImageResource(R.drawable.ic_trigonometry);
            symbolTitle.setText(getString(R.string.eng_math_Trigonometry));
            if (childId.equals("MT2_AL0")) {
                actionBar.setTitle(getString(R.string.str_mesurement_classification));
                //trigonometry
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_mesurement_classifications));

            } else if (childId.equals("MT2_AL1")) {
                actionBar.setTitle(getString(R.string.str_pythagorean_theorem));
                //Pythagorean_theorem
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Pythagorean_Theorem));

            } else if (childId.equals("MT2_AL2")) {
                actionBar.setTitle(getString(R.string.str_trigonometric_functions));
                //trigonometry_functions
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Trigonometric_Functions));

            } else if (childId.equals("MT2_AL3")) {
                actionBar.setTitle(getString(R.string.str_trigonometric_functions_common_angle));
                //trigonometry_function_of_common_angle
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // The only picture entry among the first ten trigonometry entries. mathView is
                // left as inflated.
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.trigono_function_common);

            } else if (childId.equals("MT2_AL4")) {
                actionBar.setTitle(getString(R.string.str_law_sine_cosine_projet));
                //law_of_sine_cosine_projection
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Law_Sines_Cosines_Projections));

            } else if (childId.equals("MT2_AL5")) {
                actionBar.setTitle(getString(R.string.str_basic_trigonometric_ident));
                //basic_trigonometric_identities
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Basic_Trigonometric_Identities));

            } else if (childId.equals("MT2_AL6")) {
                actionBar.setTitle(getString(R.string.str_Trigonometric_Addition_Subtraction_Angles));
                //addition_subtraction_of_angles
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Addition_Subtraction_of_Angles));

            } else if (childId.equals("MT2_AL7")) {
                actionBar.setTitle(getString(R.string.str_Trigonometric_Double_and_half_Angle));
                //trigonometric_double_and_half_angle
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Trigonometric_Double_and_half_Angle));

            } else if (childId.equals("MT2_AL8")) {
                actionBar.setTitle(getString(R.string.str_Sum_to_Product_and_Product_Sum));
                //sum_to_product_and_product_to_sum
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Sum_Product_and_Product_Sum));

            } else if (childId.equals("MT2_AL9")) {
                actionBar.setTitle(getString(R.string.str_Other_Basic_Trigonometric_Identities));
                //other_basic_trigonometric_identities
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Other_Basic_Trigonometric_Identities));

            } else if (childId.equals("MT2_AL10")) {
                actionBar.setTitle(getString(R.string.str_Sine_Cosine_Values));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Sine_Cosine_Values));

            } else if (childId.equals("MT2_AL11")) {
                // Starting here, the entries through MT2_AL16 keep symbolLayout and pair each
                // formula with an HTML where-definitions string of its own.
                actionBar.setTitle(getString(R.string.str_Surface_of_Triangle_and_Spherical_Polygon));
                notesLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Surface_Triangle_and_Spherical_Polygon));
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Surface_Triangle_and_Spherical_Polygon_where)));

            } else if (childId.equals("MT2_AL12")) {
                actionBar.setTitle(getString(R.string.str_Law_of_Sines));
                //sine_theorem_for_sides
                notesLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Law_of_Sines));
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Law_of_Sines_where)));

            } else if (childId.equals("MT2_AL13")) {
                actionBar.setTitle(getString(R.string.str_Cosine_Rule_for_Sides));
                //cosine_rule_for_sides
                notesLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Cosine_Rule_for_Sides));
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Cosine_Rule_for_Sides_where)));

            } else if (childId.equals("MT2_AL14")) {
                actionBar.setTitle(getString(R.string.str_Cosine_Rule_for_Angles));
                //cosine_rule_for_angles
                notesLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Cosine_Rule_for_Angles));
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Cosine_Rule_for_Angles_where)));

            } else if (childId.equals("MT2_AL15")) {
                actionBar.setTitle(getString(R.string.str_Cotangent_Theorem));
                //cotangent_theorem
                notesLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Cotangent_Theorem));
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Cotangent_Theorem_where)));

            } else if (childId.equals("MT2_AL16")) {
                actionBar.setTitle(getString(R.string.str_Spherical_trigonometry_Half_Angle));
                notesLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Spherical_trigonometry_Half_Angle));
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Spherical_trigonometry_Half_Angle_where)));

            } else if (childId.equals("MT2_AL17")) {
                actionBar.setTitle(getString(R.string.str_Gauss_Analogies));
                //gauss_analogies
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // An image entry in the middle of the where-definitions entries. It hides
                // symbolLayout because it supplies no definitions.
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.gauss_analogies);

            } else if (childId.equals("MT2_AL18")) {
                // Keeps symbolLayout and fills the where-definitions from a string resource, like
                // the entries before MT2_AL17.
                actionBar.setTitle(getString(R.string.str_Napier_Analogies));
                //napier_analogies
                notesLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Napiers_Analogies));
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Spherical_trigonometry_Half_Angle_where)));

            }
            // Differential calculas function
        } else if (mathId.equals("13")) {
            // Category "13" has ten entries, MT3_AL0 to MT3_AL9. All of them hide both notes and
            // symbol panels.
            definitionImage.setImageResource(R.drawable.ic_diff_calculas);
            symbolTitle.setText(getString(R.string.str_diff_calculas));

            if (childId.equals("MT3_AL0")) {
                actionBar.setTitle(getString(R.string.str_properties_limit));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_properties_limit));

            } else if (childId.equals("MT3_AL1")) {
                actionBar.setTitle(getString(R.string.str_Properties_of_trigonometric_limits));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_of_trigonometric_limits));

            } else if (childId.equals("MT3_AL2")) {
                actionBar.setTitle(getString(R.string.str_Basic_derivative_rules));
                //basic_derivative_rules
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // The derivative-rule entry is a picture. mathView is neither hidden nor given
                // text.
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.derivative_rule);

            } else if (childId.equals("MT3_AL3")) {
                actionBar.setTitle(getString(R.string.str_diff_Logarithmic_Functions));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Derivatives_logarithmic_functions));

            } else if (childId.equals("MT3_AL4")) {
                actionBar.setTitle(getString(R.string.str_diff_Exponential_Functions));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Derivatives_exponential_functions));

            } else if (childId.equals("MT3_AL5")) {
                actionBar.setTitle(getString(R.string.str_diff_Trigonometric_Functions));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Derivatives_trigonometric_functions));

            } else if (childId.equals("MT3_AL6")) {
                actionBar.setTitle(getString(R.string.str_diff_Inverse_Trigonometric_Functions));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Derivatives_inverse_trigonometric_functions));

            } else if (childId.equals("MT3_AL7")) {
                actionBar.setTitle(getString(R.string.str_diff_Hyperbolic_Functions));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Derivatives_hyperbolic_functions));

            } else if (childId.equals("MT3_AL8")) {
                actionBar.setTitle(getString(R.string.str_diff_Inverse_Hyperbolic_Functions));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Derivatives_inverse_hyperbolic_functions));

            } else if (childId.equals("MT3_AL9")) {
                actionBar.setTitle(getString(R.string.str_diff_First_Second_Derivative));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // The only place KaTeX is set explicitly.
                mathView.setEngine(MyMathView.KATEX);
                mathView.setText(getResources().getString(R.string.eng_maths_Criterion_first_second_derivative));

            }
            // integral calculation
        } else if (mathId.equals("14")) {
            // Category "14" has eight entries, MT4_AL0 to MT4_AL7, all formula-only with notes and
            // symbol panels hidden.
            definitionImage.setImageResource(R.drawable.ic_calculus);
            symbolTitle.setText(getString(R.string.str_integral_calculus));

            if (childId.equals("MT4_AL0")) {
                actionBar.setTitle(getString(R.string.str_Basic_Integration_Properties));

                //Basic_Integration_Properties
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Basic_Integration_Properties));

            } else if (childId.equals("MT4_AL1")) {
                actionBar.setTitle(getString(R.string.str_Integral_Rational_Functions_1));

                //Integral_Rational_Functions
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Integral_Rational_Functions_1));

            } else if (childId.equals("MT4_AL2")) {
                actionBar.setTitle(getString(R.string.str_Integral_Rational_Functions_2));

                //Integral_Rational_Functions_Improper
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Integral_Rational_Functions_2));

            } else if (childId.equals("MT4_AL3")) {
                actionBar.setTitle(getString(R.string.str_int_Trigonometric_Functions_1));

                //Integral_Trigonometric_Functions
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Integrals_Trigonometric_Functions_1));

            } else if (childId.equals("MT4_AL4")) {
                actionBar.setTitle(getString(R.string.str_int_Trigonometric_Functions_2));

                //Trigonometric_Integral_Antiderivatives
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Integrals_Trigonometric_Functions_2));

            } else if (childId.equals("MT4_AL5")) {
                actionBar.setTitle(getString(R.string.str_int_Trigonometric_Functions_3));

                // This entry follows the same formula-only steps as its neighbours.
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Integrals_Trigonometric_Functions_3));

            } else if (childId.equals("MT4_AL6")) {
                actionBar.setTitle(getString(R.string.str_int_Hyperbolic_Functions));

                //Integral_Hyperbolic_Functions
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Integrals_Hyperbolic_Functions));

            } else if (childId.equals("MT4_AL7")) {
                actionBar.setTitle(getString(R.string.str_int_Exponential_Log_Functions));

                //Integral_Exponential_Logarithm_Functions
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Integrals_Exponential_Log_Functions));

            }
            // multi variable calculation
        } else if (mathId.equals("15")) {
            // Category "15" has sixteen entries, MT5_AL0 to MT5_AL15. All of them are
            // formula-only, and two of them switch to MATHJAX first.
            definitionImage.setImageResource(R.drawable.ic_multivariable_cal);
            symbolTitle.setText(getString(R.string.str_multivariable_cal));
            if (childId.equals("MT5_AL0")) {
                actionBar.setTitle(getString(R.string.str_limit_derivative_integral_vec_func));
                //limit_derivative_function
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Limit_Derivative_func));

            } else if (childId.equals("MT5_AL1")) {
                actionBar.setTitle(getString(R.string.str_limit_formulas));
                //Limit_Formulas
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Limit_Formulas));

            } else if (childId.equals("MT5_AL2")) {
                actionBar.setTitle(getString(R.string.str_properties_of_derivat));
                //Properties_of_Derivative
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_of_Derivative));

            } else if (childId.equals("MT5_AL3")) {
                actionBar.setTitle(getString(R.string.str_Derivative_Vector_Function));
                //Derivative_Vector_Function
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Derivative_Vector_Function));

            } else if (childId.equals("MT5_AL4")) {
                actionBar.setTitle(getString(R.string.str_Arc_Length));
                //Arc_Length
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Arc_Length));

            } else if (childId.equals("MT5_AL5")) {
                actionBar.setTitle(getString(R.string.str_Areas_Under_Curve));
                //Areas_Under_Curve
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Areas_Under_Curve));

            } else if (childId.equals("MT5_AL6")) {
                actionBar.setTitle(getString(R.string.str_Area_Surface_Formula));
                //Area_of_Surface_of_Revolution
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Area_Surface_Formula));

            } else if (childId.equals("MT5_AL7")) {
                actionBar.setTitle(getString(R.string.str_Partial_Derivatives));
                //Partial_Derivatives
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Partial_Derivatives));

            } else if (childId.equals("MT5_AL8")) {
                actionBar.setTitle(getString(R.string.str_multi_directional_gradiant));
                //Directional_Derivative_Gradient_Total_Differential
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Directional_Derivative_Gradient_Total_Differential));

            } else if (childId.equals("MT5_AL9")) {
                actionBar.setTitle(getString(R.string.str_Differential_Operator_Variables));
                //Differential_Operator_Variables
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // MathJax is selected before the text is set.
                mathView.setEngine(MyMathView.MATHJAX);
                mathView.setText(getResources().getString(R.string.eng_maths_Differential_Operator_Variables));

            } else if (childId.equals("MT5_AL10")) {
                actionBar.setTitle(getString(R.string.str_Identities_of_Vector));
                //Identities_of_Vector_Differential_Operators
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Identities_of_Vector));

            } else if (childId.equals("MT5_AL11")) {
                actionBar.setTitle(getString(R.string.str_Fubinis_Theorem));
                //Fubinis_Theorem
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Fubinis_Theorem));

            } else if (childId.equals("MT5_AL12")) {
                actionBar.setTitle(getString(R.string.str_Jacobian_Rectangular));
                //Jacobian_Rectangular_Polar_Cartesian_Coordinates
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // MathJax is selected before the text is set.
                mathView.setEngine(MyMathView.MATHJAX);
                mathView.setText(getResources().getString(R.string.eng_maths_Jacobian_Rectangular_Polar_Cartesian_Coordinates));

            } else if (childId.equals("MT5_AL13")) {
                actionBar.setTitle(getString(R.string.str_Integral_Cylindrical_Coordinates));
                //Integral_in_Cylindrical_Coordinates
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Integral_in_Cylindrical_Coordinates));

            } else if (childId.equals("MT5_AL14")) {
                actionBar.setTitle(getString(R.string.str_Line_Integrals));
                //Line_Integrals
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Line_Integrals));

            } else if (childId.equals("MT5_AL15")) {
                actionBar.setTitle(getString(R.string.str_Integral_Theorems));
                //Integral_Theorems
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Integral_Theorems));

            }
            //Statistics function
        } else if (mathId.equals("16")) {
            // Category "16" has seven entries, MT6_AL0 to MT6_AL6. Only MT6_AL2 keeps symbolLayout
            // for where-definitions.
            definitionImage.setImageResource(R.drawable.ic_statistics);
            symbolTitle.setText(getString(R.string.str_statistics));
            if (childId.equals("MT6_AL0")) {
                actionBar.setTitle(getString(R.string.str_Central_Tendency_Ungrouped_Data));
                //Central_Tendency_Measures_Ungrouped_Data
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_math_Central_Tendency_Ungrouped_Data));

            } else if (childId.equals("MT6_AL1")) {
                actionBar.setTitle(getString(R.string.str_Dispersion_for_Ungrouped_Data));
                //Dispersion_Measures_for_Ungrouped_Data
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_math_Dispersion_Ungrouped_Data));

            } else if (childId.equals("MT6_AL2")) {
                actionBar.setTitle(getString(R.string.str_Position_for_Ungrouped_Data));
                //Position_Measures_for_Ungrouped_Data
                notesLayout.setVisibility(View.GONE);
                // where-definitions are set, so symbolLayout is left visible for this entry.
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_math_Position_for_Ungrouped_Data_where)));
                mathView.setText(getResources().getString(R.string.eng_math_Position_for_Ungrouped_Data));

            } else if (childId.equals("MT6_AL3")) {
                actionBar.setTitle(getString(R.string.str_Central_Tendency_for_Grouped_Data));
                //Central_Tendency_Measures_for_Grouped_Data
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_math_Central_Tendency_Grouped_Data));

            } else if (childId.equals("MT6_AL4")) {
                actionBar.setTitle(getString(R.string.str_Quantiles_for_Grouped_Data));
                //Quantiles_for_Grouped_Data
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_math_Quantiles_Grouped_Data));

            } else if (childId.equals("MT6_AL5")) {
                actionBar.setTitle(getString(R.string.str_statisticals_moments));
                //Statistical_Moments
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_math_Statistical_Moments));

            } else if (childId.equals("MT6_AL6")) {
                actionBar.setTitle(getString(R.string.str_Geometric_Mean));
                //Geometric_Mean
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_math_Geometric_Mean));

            }
            //Probability function
        } else if (mathId.equals("17")) {
            // Category "17" has twelve entries, MT7_AL0 to MT7_AL11. The distribution entries
            // MT7_AL2 through MT7_AL8 keep symbolLayout and add where-definitions.
            definitionImage.setImageResource(R.drawable.ic_probability);
            symbolTitle.setText(getString(R.string.str_probablity));
            if (childId.equals("MT7_AL0")) {
                actionBar.setTitle(getString(R.string.str_Basicz_Probability));
                //Basic_Probability
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_basic_probability));

            } else if (childId.equals("MT7_AL1")) {
                actionBar.setTitle(getString(R.string.str_Combinations_Permutations));
                //Combinations_Permutations
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Combinations_and_permutations));

            } else if (childId.equals("MT7_AL2")) {
                actionBar.setTitle(getString(R.string.str_Binomial_Distribution));
                //Binomial_Distribution
                notesLayout.setVisibility(View.GONE);
                // The first of seven consecutive distribution entries that set HTML
                // where-definitions and leave symbolLayout visible.
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Binomial_distribution_where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Binomial_distribution));

            } else if (childId.equals("MT7_AL3")) {
                actionBar.setTitle(getString(R.string.str_Poisson_Distribution));
                //Poisson_Distribution
                notesLayout.setVisibility(View.GONE);
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Poisson_distribution_where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Poisson_distribution));

            } else if (childId.equals("MT7_AL4")) {
                actionBar.setTitle(getString(R.string.str_Geometric_Distribution));
                //Geometric_Distribution
                notesLayout.setVisibility(View.GONE);
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Geometric_distribution_where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Geometric_distribution));

            } else if (childId.equals("MT7_AL5")) {
                actionBar.setTitle(getString(R.string.str_Hypergeometric_Distribution));
                //Hypergeometric_ distribution
                notesLayout.setVisibility(View.GONE);
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Hypergeometric_distribution_where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Hypergeometric_distribution));

            } else if (childId.equals("MT7_AL6")) {
                actionBar.setTitle(getString(R.string.str_Normal_Distribution));
                //Normal_distribution
                notesLayout.setVisibility(View.GONE);
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Normal_distribution_where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Normal_distribution));

            } else if (childId.equals("MT7_AL7")) {
                actionBar.setTitle(getString(R.string.str_Exponential_Distribution));
                //Exponential_Distribution
                notesLayout.setVisibility(View.GONE);
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Exponential_distribution_where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Exponential_distribution));

            } else if (childId.equals("MT7_AL8")) {
                actionBar.setTitle(getString(R.string.str_Students_T_Distribution));
                //Students_T_Distribution
                notesLayout.setVisibility(View.GONE);
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Student_T_distribution_where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Student_T_distribution));

            } else if (childId.equals("MT7_AL9")) {
                // Back to the formula-only pattern for the remaining three probability entries.
                actionBar.setTitle(getString(R.string.str_Inferential_Statistics));
                //Inferential_Statistics
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Inferential_statistics));

            } else if (childId.equals("MT7_AL10")) {
                actionBar.setTitle(getString(R.string.str_Confidence_Intervals));
                //Confidence_Intervals
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Confidence_intervals));

            } else if (childId.equals("MT7_AL11")) {
                actionBar.setTitle(getString(R.string.str_Sample_Size));
                //Sample_size
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Sample_size));

            }

            //Matrix function
        } else if (mathId.equals("18")) {
            // Category "18" has twenty-two entries, MT8_AL0 to MT8_AL21. MT8_AL3, MT8_AL11 and
            // MT8_AL12 keep symbolLayout for where-definitions.
            definitionImage.setImageResource(R.drawable.ic_matrix);
            symbolTitle.setText(getString(R.string.str_linear_algeb));
            if (childId.equals("MT8_AL0")) {
                actionBar.setTitle(getString(R.string.str_Properties_of_Matrix));
                //Properties_of_Matrix
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_of_matrix));

            } else if (childId.equals("MT8_AL1")) {
                actionBar.setTitle(getString(R.string.str_Identity_Matrix));
                //Identity_Matrix
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Identity_matrix));

            } else if (childId.equals("MT8_AL2")) {
                actionBar.setTitle(getString(R.string.str_Triangular_Matrix));
                //Triangular_Matrix
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Triangular_matrix));

            } else if (childId.equals("MT8_AL3")) {
                actionBar.setTitle(getString(R.string.str_Symmetric_Matrix));
                //Symmetric_Matrix
                notesLayout.setVisibility(View.GONE);
                // Keeps symbolLayout and parses the where-definitions as HTML.
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Symmetric_matrix_where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Symmetric_matrix));

            } else if (childId.equals("MT8_AL4")) {
                actionBar.setTitle(getString(R.string.str_Transpose_Matrix));
                //Transpose_Matrix
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Transpose_matrix));

            } else if (childId.equals("MT8_AL5")) {
                actionBar.setTitle(getString(R.string.str_Adjoint_matrix));
                //Adjoint_Matrix
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Adjoint_matrix));

            } else if (childId.equals("MT8_AL6")) {
                actionBar.setTitle(getString(R.string.str_Inverse_Matrix));
                //Inverse_Matrix
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Inverse_matrix));

            } else if (childId.equals("MT8_AL7")) {
                actionBar.setTitle(getString(R.string.str_Orthogonal_Matrixs));
                //Orthogonal_Matrixs
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Orthogonal_matrix));

            } else if (childId.equals("MT8_AL8")) {
                actionBar.setTitle(getString(R.string.str_Addition_Subtraction_Matrix));
                //Addition_Subtraction_of_Matrix
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Addition_Subtraction_Matrix));

            } else if (childId.equals("MT8_AL9")) {
                actionBar.setTitle(getString(R.string.str_Matrix_Multiplication));
                //Matrix_Multiplication
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Matrix_Multiplication));

            } else if (childId.equals("MT8_AL10")) {
                actionBar.setTitle(getString(R.string.str_Cofactor_Formula));
                //Cofactor_Formula
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Cofactor_Formula));

            } else if (childId.equals("MT8_AL11")) {
                actionBar.setTitle(getString(R.string.str_Cramer_Rule));
                //Cramers_Rule
                notesLayout.setVisibility(View.GONE);
                // Another entry that keeps symbolLayout for its HTML where-definitions.
                whereDefinitionsText.setText(Html.fromHtml(getString(R.string.eng_maths_Cramers_Rule_where)));
                mathView.setText(getResources().getString(R.string.eng_maths_Cramers_Rule));

            } else if (childId.equals("MT8_AL12")) {
                actionBar.setTitle(getString(R.string.str_Sarrus_Rule));
                //Sarrus_Rule
                notesLayout.setVisibility(View.GONE);
                // Here the where-definitions are passed as a plain String, not through
                // Html.fromHtml, so no tag parsing happens. This entry shows a picture, a formula
                // and definitions together.
                whereDefinitionsText.setText(getResources().getString(R.string.eng_maths_Sarrus_Rule_where));
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.sarrusrule);
                mathView.setText(getResources().getString(R.string.eng_maths_Sarrus_Rule));

            } else if (childId.equals("MT8_AL13")) {
                actionBar.setTitle(getString(R.string.str_Vectors_Component_Magnitude));
                //Vectors_Component_Form_and_Magnitude
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Vectors_Component_Magnitude));

            } else if (childId.equals("MT8_AL14")) {
                actionBar.setTitle(getString(R.string.str_Properties_of_Vectors));
                //Properties_of_Vectors
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_of_Vectors));

            } else if (childId.equals("MT8_AL15")) {
                actionBar.setTitle(getString(R.string.str_Unit_vector));
                //Unit_vector
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Unit_vector));

            } else if (childId.equals("MT8_AL16")) {
                actionBar.setTitle(getString(R.string.str_Two_Points_in_Space));
                //Midpoint_Between_Two_Points_in_Space
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Midpoint_Between_Two_Points_in_Space));

            } else if (childId.equals("MT8_AL17")) {
                actionBar.setTitle(getString(R.string.str_Angle_Between_Vectors));
                //Angle_Between_Vectors
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Angle_Between_Vectors));

            } else if (childId.equals("MT8_AL18")) {
                actionBar.setTitle(getString(R.string.str_Dot_Product));
                //Properties_of_Dot_Product
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_of_Dot_Product));

            } else if (childId.equals("MT8_AL19")) {
                actionBar.setTitle(getString(R.string.str_Vector_Projections));
                //Vector_Projections_Decomposition
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Vector_Projections));

            } else if (childId.equals("MT8_AL20")) {
                actionBar.setTitle(getString(R.string.str_Cross_Product));
                //proper_Cross_Product
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_proper_Cross_Product));

            } else if (childId.equals("MT8_AL21")) {
                actionBar.setTitle(getString(R.string.str_Normalized_Vector));
                //Normalized_Vector
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Normalized_Vector));

            }
            //Differential Calculation
        } else if (mathId.equals("19")) {
            // Category "19" has nine entries, MT9_AL0 to MT9_AL8, all formula-only.
            definitionImage.setImageResource(R.drawable.ic_diff_call);
            symbolTitle.setText(getString(R.string.eng_diff_cal));
            if (childId.equals("MT9_AL0")) {
                actionBar.setTitle(getString(R.string.str_Constant_of_Integration));
                //Integral_Constant_of_Integration
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Constant_of_Integration));

            } else if (childId.equals("MT9_AL1")) {
                actionBar.setTitle(getString(R.string.str_Separable_Differential));
                //Separable_Differential_Equation
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Separable_Differential));

            } else if (childId.equals("MT9_AL2")) {
                actionBar.setTitle(getString(R.string.str_Homogeneous_Differential_Equation));
                //Homogeneous_Differential_Equation
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Homogeneous_Differential_Equation));

            } else if (childId.equals("MT9_AL3")) {
                actionBar.setTitle(getString(R.string.str_Parallel_Lines));
                //Parallel_Lines
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Parallel_Lines));

            } else if (childId.equals("MT9_AL4")) {
                actionBar.setTitle(getString(R.string.str_Non_Parallel_Lines));
                //Non_Parallel_Lines
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Non_Parallel_Lines));

            } else if (childId.equals("MT9_AL5")) {
                actionBar.setTitle(getString(R.string.str_Total_Differential_Equations));
                //Total_Differential_Equations
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Total_Differential_Equations));

            } else if (childId.equals("MT9_AL6")) {
                actionBar.setTitle(getString(R.string.str_First_Order));
                //First_Order_Equations
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_First_Order));

            } else if (childId.equals("MT9_AL7")) {
                actionBar.setTitle(getString(R.string.str_Higher_Order));
                //Higher_Order_Equations
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Higher_Order));

            } else if (childId.equals("MT9_AL8")) {
                actionBar.setTitle(getString(R.string.str_Constant_Coefficients));
                //Constant_Coefficients
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Constant_Coefficients));
            }
            // Fouries Series
        } else if (mathId.equals("20")) {
            // Category "20" has seventeen entries, MT10_AL0 to MT10_AL16, all formula-only with
            // notes and symbol panels hidden.
            definitionImage.setImageResource(R.drawable.ic_forurier_se);
            symbolTitle.setText(getString(R.string.str_fourier_series));
            if (childId.equals("MT10_AL0")) {
                actionBar.setTitle(getString(R.string.str_Fourier_Series));
                //Fourier_Series
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Fourier_Series));

            } else if (childId.equals("MT10_AL1")) {
                actionBar.setTitle(getString(R.string.str_Even_Series));
                //Even_Series
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Even_Series));

            } else if (childId.equals("MT10_AL2")) {
                actionBar.setTitle(getString(R.string.str_Odd_Series));
                //Odd_Series
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Odd_Series));

            } else if (childId.equals("MT10_AL3")) {
                actionBar.setTitle(getString(R.string.str_Half_Wave_Series));
                //Half_Wave_Series
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Half_Wave_Series));

            } else if (childId.equals("MT10_AL4")) {
                actionBar.setTitle(getString(R.string.str_Even_Quarter_Wave_Series));
                //Even_Quarter_Wave_Series
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Even_Quarter_Wave_Series));

            } else if (childId.equals("MT10_AL5")) {
                actionBar.setTitle(getString(R.string.str_Odd_Quarter_Wave_Series));
                //Odd_Quarter_Wave_Series
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Odd_Quarter_Wave_Series));

            } else if (childId.equals("MT10_AL6")) {
                actionBar.setTitle(getString(R.string.str_Unit_Impulse_Function));
                //Unit_Impulse_Function
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Unit_Impulse_Function));

            } else if (childId.equals("MT10_AL7")) {
                actionBar.setTitle(getString(R.string.str_Heaviside_Step_Function));
                //Heaviside_Step_Function
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Heaviside_Step_Function));

            } else if (childId.equals("MT10_AL8")) {
                actionBar.setTitle(getString(R.string.str_Complex_Fourier_Series));
                //Complex_Fourier_Series
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Complex_Fourier_Series));

            } else if (childId.equals("MT10_AL9")) {
                actionBar.setTitle(getString(R.string.str_Fourier_Transform));
                //Fourier_Transform
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Fourier_Transform));

            } else if (childId.equals("MT10_AL10")) {
                actionBar.setTitle(getString(R.string.str_Fourier_Sine_Cosine_Transform));
                //Fourier_Sine_and_Cosine_Transforms
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Fourier_Sine_Cosine_Transform));

            } else if (childId.equals("MT10_AL11")) {
                actionBar.setTitle(getString(R.string.str_Convolution_Functions));
                //Convolution_Functions
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Convolution_Functions));

            } else if (childId.equals("MT10_AL12")) {
                actionBar.setTitle(getString(R.string.str_Fourier_Transform_Table_1));
                //Fourier_Transform_Table_1
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Fourier_Transform_Table_1));

            } else if (childId.equals("MT10_AL13")) {
                actionBar.setTitle(getString(R.string.str_Fourier_Transform_Table_2));
                //Fourier_Transform_Table_2
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Fourier_Transform_Table_2));

            } else if (childId.equals("MT10_AL14")) {
                actionBar.setTitle(getString(R.string.str_Laplace_Transform));
                //Laplace_Transform
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Laplace_Transform));

            } else if (childId.equals("MT10_AL15")) {
                actionBar.setTitle(getString(R.string.str_Laplace_Transform_Table_1));
                //Laplace_Transform_Table_1
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Laplace_Transform_Table_1));

            } else if (childId.equals("MT10_AL16")) {
                actionBar.setTitle(getString(R.string.str_Laplace_Transform_Table_2));
                //str_Laplace_Transform_Table_2
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Laplace_Transform_Table_2));
            }

            //  discrete
        } else if (mathId.equals("21")) {
            // Category "21" has nine entries, MT11_AL0 to MT11_AL8. The first six hide mathView
            // and show only a picture.
            definitionImage.setImageResource(R.drawable.ic_discrete);
            symbolTitle.setText(getString(R.string.str_Discrete_mt));
            if (childId.equals("MT11_AL0")) {
                actionBar.setTitle(getString(R.string.str_Logical_Connectors));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // mathView is hidden so that only the logical-connectors picture remains. The next
                // five entries repeat this with their own drawables.
                mathView.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.logical_connectors);


            } else if (childId.equals("MT11_AL1")) {
                actionBar.setTitle(getString(R.string.str_Conjunction));
                //Conjunction
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.conjunctions);

            } else if (childId.equals("MT11_AL2")) {
                actionBar.setTitle(getString(R.string.str_Disjunction));
                //Disjunction
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.dis_junction);


            } else if (childId.equals("MT11_AL3")) {
                actionBar.setTitle(getString(R.string.str_Negation));
                //Negation
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.negations);


            } else if (childId.equals("MT11_AL4")) {
                actionBar.setTitle(getString(R.string.str_Conditional));
                //Conditional
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.conditionals);


            } else if (childId.equals("MT11_AL5")) {
                actionBar.setTitle(getString(R.string.str_Biconditional));
                //Biconditional
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);
                photoView.setImageResource(R.drawable.bi_conditionals);


            } else if (childId.equals("MT11_AL6")) {
                actionBar.setTitle(getString(R.string.str_Propositional_Logic));
                //Propositional_Logic
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                // From this entry on, category "21" returns to formula text with no picture.
                mathView.setText(getResources().getString(R.string.eng_maths_Propositional_Logic));

            } else if (childId.equals("MT11_AL7")) {
                actionBar.setTitle(getString(R.string.str_Set_Theory));
                //Set_Theory
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Set_Theory));

            } else if (childId.equals("MT11_AL8")) {
                actionBar.setTitle(getString(R.string.str_Boolean_Algebra));
                //Boolean_Algebra
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Boolean_Algebra));

            }

            //  Beta and gamma functions
        } else if (mathId.equals("22")) {
            // Category "22" has three entries, MT12_AL0 to MT12_AL2, all formula-only.
            definitionImage.setImageResource(R.drawable.ic_beta_gamma);
            symbolTitle.setText(getString(R.string.str_beta_gama));
            if (childId.equals("MT12_AL0")) {
                actionBar.setTitle(getString(R.string.str_Beta_Function));
                //Beta_Function
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Beta_Function));

            } else if (childId.equals("MT12_AL1")) {
                actionBar.setTitle(getString(R.string.str_Gamma_Function));
                //Gamma_Function
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Gamma_Function));

            } else if (childId.equals("MT12_AL2")) {
                actionBar.setTitle(getString(R.string.str_Beta_gama_Relation));
                //str_Beta_Gamma_Relations
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Beta_Gamma_Relations));
            }
            //  Z transform
        } else if (mathId.equals("23")) {
            // Category "23" has two entries, MT13_AL0 and MT13_AL1, both formula-only.
            definitionImage.setImageResource(R.drawable.ic_z);
            symbolTitle.setText(getString(R.string.str_ztransform));
            if (childId.equals("MT13_AL0")) {
                actionBar.setTitle(getString(R.string.str_Properties_Z_Transform));
                //str_Properties_Z_Transform
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Properties_Z_Transform));

            } else if (childId.equals("MT13_AL1")) {
                actionBar.setTitle(getString(R.string.str_Z_Transform_Table));
                //str_Z_Transform_Table
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);
                mathView.setText(getResources().getString(R.string.eng_maths_Z_Transform_Table));
            }

        }
        // The common tail runs for every mathId and childId, matched or not. setLineSpacing(add,
        // mult) gives each line its font height times 1.2 plus 1 pixel. For example, a 20 px line
        // becomes 20 × 1.2 + 1 = 25 px.
        definitionsText.setLineSpacing(1f, 1.2f);
        whereDefinitionsText.setLineSpacing(1f, 1.2f);
        notesText.setLineSpacing(1f, 1.2f);
        // getText returns a CharSequence, and the panel is hidden only when that value compares
        // equal to the String "". No branch above writes definitionsText, so the result depends on
        // the layout's text.
        if (definitionsText.getText().equals("")) {
            definitionsLayout.setVisibility(View.GONE);
        }
        // The spinner is shown until the timer below finishes. This is the only place it is made
        // visible.
        progressBar.setVisibility(View.VISIBLE);
        // A 300 ms countdown with a 1 ms tick interval. Each call to populateFormulaContent starts
        // a new timer.
        new CountDownTimer(300, 1) {

            // Left empty: only the end of the countdown matters.
            public void onTick(long millisUntilFinished) {
            }

            // Runs on the thread that created the timer, here the main thread, about 300 ms after
            // start.
            public void onFinish() {
                progressBar.setVisibility(View.GONE);

                // For most entries, this is where the formula content first becomes visible.
                // MT_AL12 and MT_AL17 have already revealed it.
                mainLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }
}
