/*
 * Builds a screen that lists mathematics formulas in an expandable two-level list: fourteen topic
 * groups, each with its own numbered entries. The screen also sets up the toolbar, the options
 * menu and interstitial ads. onCreate does all the setup in one pass. It installs the toolbar,
 * reads the ad-free flag, and then appends each group to categories and at once stores that
 * group's entry list in itemsByCategory under the group's name, before passing both to
 * ExpandableAdapter. The adFree flag and the interstitialAd field are shared with onBackPressed,
 * which shows an ad only when both allow it. The menu is inflated in onCreateOptionsMenu and its
 * selections are handled in onOptionsItemSelected.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Math;

import app.formula.AdInitCallback;
import app.formula.ChildClickListener;
import app.formula.InterstitialLoadListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.R;

import adapters.ExpandableAdapter;

import models.CategoryItem;
import models.FormulaItem;

import androidx.appcompat.app.AppCompatActivity;

import utils.AdFreeChecker;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.MaterialBackPressListener;

import com.google.android.gms.ads.AdRequest;

/**
 * Activity whose fields are all public. The list, map and view fields are assigned in onCreate and
 * stay null until it runs.
 */
public class Maths extends AppCompatActivity {

    /**
     * Holds this same instance once onCreate assigns it, and is passed to ExpandableAdapter as its
     * first argument.
     */
    public Maths activity;
    /**
     * Toolbar from the layout. It is installed as the support action bar, so actionBar below
     * refers to it.
     */
    public Toolbar toolbar;
    /**
     * Result of getSupportActionBar, read after setSupportActionBar. onCreate checks it for null
     * before turning on the up button.
     */
    public androidx.appcompat.app.ActionBar actionBar;
    // Assigned from outside this class once an interstitial has loaded
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Expandable list from the layout. onCreate gives it the adapter built from categories and
     * itemsByCategory, and then a child click listener.
     */
    public ExpandableListView expandableList;
    /* Parent */
    public ArrayList categories;


    /* Child */
    public ArrayList<FormulaItem> algebraItems;
    /**
     * Like algebraItems above, each per-group list is created empty in onCreate, filled there and
     * then stored by reference as a value of itemsByCategory. The field and the map therefore
     * point at the same list object, so a later change to one shows through the other.
     */
    public ArrayList<FormulaItem> geometryItems;
    public ArrayList<FormulaItem> trigonometryItems;
    public ArrayList<FormulaItem> differentialCalculusItems;
    public ArrayList<FormulaItem> integralCalculusItems;
    public ArrayList<FormulaItem> multivariableCalculusItems;
    public ArrayList<FormulaItem> statisticsItems;
    public ArrayList<FormulaItem> probabilityItems;
    public ArrayList<FormulaItem> linearAlgebraItems;
    public ArrayList<FormulaItem> differentialEquationItems;
    public ArrayList<FormulaItem> fourierSeriesItems;
    public ArrayList<FormulaItem> discreteMathItems;
    public ArrayList<FormulaItem> betaGammaItems;
    public ArrayList<FormulaItem> zTransformItems;


    /**
     * Text view that shows the mathematics definition string set from resources in onCreate.
     */
    public TextView definitionView;

    /**
     * Read once in onCreate. When it is true, no interstitial load is started there and
     * onBackPressed skips showing one.
     */
    public boolean adFree;
    /**
     * Maps each group's display name, read from CategoryItem.name, to that group's entry list. A
     * HashMap keeps no order, so the group order exists only in categories. If two groups had
     * names that resolve to the same string, they would share one key and the later put would
     * replace the earlier list.
     */
    public HashMap<String, ArrayList<FormulaItem>> itemsByCategory;
    /**
     * Position of the first group in categories. Only the Algebra lookup uses it; the later groups
     * use the literal indices 1 through 13.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Builds the whole screen in one pass. setSupportActionBar must run before getSupportActionBar
     * is read. Every group must be added to categories before its own put, because each put finds
     * the group by its position in that list. After the adapter and click listener are set, ads
     * are initialized, and unless the user is ad-free an interstitial load is started.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The superclass call comes first, as Android requires for an onCreate override.
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below; without the layout set, those lookups would
        // return null.
        setContentView(R.layout.activity_maths);

        // The toolbar is looked up first so setSupportActionBar can make it this activity's action
        // bar.
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the home-as-up settings are applied only when it is not.
        if (this.actionBar != null) {
            // Shows the up arrow on the toolbar. Its clicks reach the navigation listener set just
            // after this block.
            this.actionBar.setDisplayHomeAsUpEnabled(true);
            this.actionBar.setDisplayShowHomeEnabled(true);
        }
        // Up-arrow clicks go to MaterialBackPressListener, built with this activity and the value
        // 1.
        this.toolbar.setNavigationOnClickListener(new MaterialBackPressListener(this, 1));


        // The base context is passed to AdFreeChecker. The boolean it returns controls both the
        // interstitial load at the end of onCreate and the show in onBackPressed.
        adFree = AdFreeChecker.check(getBaseContext());

        expandableList = findViewById(R.id.expListViewMath);
        definitionView = findViewById(R.id.tvMath);

        // Same object as this, kept in a field so it can be handed to the adapter.
        activity = Maths.this;

        // categories is a raw list that holds only CategoryItem objects, so each later get casts
        // back to CategoryItem to read its name.
        categories = new ArrayList<>();
        itemsByCategory = new HashMap();

        // Every group list is created empty here, ahead of the loading code, so each one exists
        // before its first add.
        algebraItems = new ArrayList<>();
        geometryItems = new ArrayList<>();
        trigonometryItems = new ArrayList<>();
        differentialCalculusItems = new ArrayList<>();
        integralCalculusItems = new ArrayList<>();
        multivariableCalculusItems = new ArrayList<>();
        statisticsItems = new ArrayList<>();
        probabilityItems = new ArrayList<>();
        linearAlgebraItems = new ArrayList<>();
        differentialEquationItems = new ArrayList<>();
        fourierSeriesItems = new ArrayList<>();
        discreteMathItems = new ArrayList<>();
        betaGammaItems = new ArrayList<>();
        zTransformItems = new ArrayList<>();


        // The screen title comes from a string resource and replaces the toolbar's default label.
        actionBar.setTitle(getString(R.string.all_maths_formula));
        definitionView.setText(R.string.definition_mathematics);

        /*    Algebra        */
        categories.add(new CategoryItem(R.drawable.ic_maths, getResources().getString(R.string.eng_math_algebra)));

        // Each entry takes the group's icon, its display text from getString, and a third number.
        // That number starts at 1 in every group and rises by one with each add: Algebra runs 1 to
        // 20, and Geometry starts again at 1.
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_properties_exponents),1));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_redical_properties),2));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_operation_with_polynomial),3));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_basic_fromula),4));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_factorial_formula),5));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_bionomial_theorem),6));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_algebric_fractions),7));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_linear_equations),8));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_property_of_inequality),9));

        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_quadric_formula),10));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_propertise_of_logari),11));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_summation_theorems),12));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_tylor_maclaurin_power),13));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_basic_series_criteria),14));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_propertise_of_complex_num),15));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_propertise_of_module_rgument),16));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_properties_of_conjugate),17));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_rectangular_polar_form),18));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_complex_rectangular_polar),19));
        algebraItems.add(new FormulaItem(R.drawable.ic_maths, this.getString(R.string.str_de_moivres_formula),20));
        // Algebra was the first group added, so it sits at index 0 and its name becomes the key.
        // The value is the algebraItems object itself, not a copy.
        itemsByCategory.put(((CategoryItem) categories.get(DEFAULT_INDEX)).name, algebraItems);


        /*    Geometry        */
        categories.add(new CategoryItem(R.drawable.ic_geometry, getResources().getString(R.string.eng_math_geometry)));
        // Geometry entries use the same icon as the Geometry group row and are numbered 1 through
        // 15.
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_polygon_angles), 1));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_area_perimeter), 2));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_area_and_trisngle_perimeter), 3));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_area_and_perimeter_cricle), 4));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_volume_geometric_bodies), 5));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_line_equations), 6));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_distance_btwn_two_point), 7));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_distance_from_pt_line), 8));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_midpoint_btwn_two_pt), 9));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_circumference_equation), 10));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_parabola_equation), 11));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_parabola_vertex_equ), 12));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_ellipse_equ), 13));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_ellpse_center_origin), 14));
        geometryItems.add(new FormulaItem(R.drawable.ic_geometry, this.getString(R.string.str_hyperbola_equations), 15));

        // Geometry was the second add, so its CategoryItem is at index 1. Inserting or removing a
        // group earlier in onCreate would shift this index, and the list would be stored under
        // another group's name.
        itemsByCategory.put(((CategoryItem) categories.get(1)).name, geometryItems);

        /*    Trigonometry        */
        categories.add(new CategoryItem(R.drawable.ic_trigonometry, getResources().getString(R.string.eng_math_Trigonometry)));
        // Trigonometry has nineteen entries, numbered 1 to 19, all with the trigonometry icon.
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_mesurement_classification), 1));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_pythagorean_theorem), 2));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_trigonometric_functions), 3));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_trigonometric_functions_common_angle), 4));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_law_sine_cosine_projet), 5));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_basic_trigonometric_ident), 6));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Trigonometric_Addition_Subtraction_Angles), 7));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Trigonometric_Double_and_half_Angle), 8));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Sum_to_Product_and_Product_Sum), 9));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Other_Basic_Trigonometric_Identities), 10));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Sine_Cosine_Values), 11));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Surface_of_Triangle_and_Spherical_Polygon), 12));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Law_of_Sines), 13));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Cosine_Rule_for_Sides), 14));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Cosine_Rule_for_Angles), 15));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Cotangent_Theorem), 16));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Spherical_trigonometry_Half_Angle), 17));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Gauss_Analogies), 18));
        trigonometryItems.add(new FormulaItem(R.drawable.ic_trigonometry, this.getString(R.string.str_Napier_Analogies), 19));

        // Third add, so index 2. Each index here equals the number of groups added before it.
        itemsByCategory.put(((CategoryItem) categories.get(2)).name, trigonometryItems);

        /*    Differential Calculus        */
        categories.add(new CategoryItem(R.drawable.ic_diff_calculas, getResources().getString(R.string.str_diff_calculas)));
        // Differential Calculus has ten entries, numbered 1 to 10.
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_properties_limit), 1));
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_Properties_of_trigonometric_limits), 2));
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_Basic_derivative_rules), 3));
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_diff_Logarithmic_Functions), 4));
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_diff_Exponential_Functions), 5));
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_diff_Trigonometric_Functions), 6));
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_diff_Inverse_Trigonometric_Functions), 7));
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_diff_Hyperbolic_Functions), 8));
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_diff_Inverse_Hyperbolic_Functions), 9));
        differentialCalculusItems.add(new FormulaItem(R.drawable.ic_diff_calculas, this.getString(R.string.str_diff_First_Second_Derivative), 10));
        // Fourth add, so index 3.
        itemsByCategory.put(((CategoryItem) categories.get(3)).name, differentialCalculusItems);

        /*    Integral Calculus        */
        categories.add(new CategoryItem(R.drawable.ic_calculus, getResources().getString(R.string.str_integral_calculus)));
        // Integral Calculus has eight entries, numbered 1 to 8.
        integralCalculusItems.add(new FormulaItem(R.drawable.ic_calculus, this.getString(R.string.str_Basic_Integration_Properties), 1));
        integralCalculusItems.add(new FormulaItem(R.drawable.ic_calculus, this.getString(R.string.str_Integral_Rational_Functions_1), 2));
        integralCalculusItems.add(new FormulaItem(R.drawable.ic_calculus, this.getString(R.string.str_Integral_Rational_Functions_2), 3));
        integralCalculusItems.add(new FormulaItem(R.drawable.ic_calculus, this.getString(R.string.str_int_Trigonometric_Functions_1), 4));
        integralCalculusItems.add(new FormulaItem(R.drawable.ic_calculus, this.getString(R.string.str_int_Trigonometric_Functions_2), 5));
        integralCalculusItems.add(new FormulaItem(R.drawable.ic_calculus, this.getString(R.string.str_int_Trigonometric_Functions_3), 6));
        integralCalculusItems.add(new FormulaItem(R.drawable.ic_calculus, this.getString(R.string.str_int_Hyperbolic_Functions), 7));
        integralCalculusItems.add(new FormulaItem(R.drawable.ic_calculus, this.getString(R.string.str_int_Exponential_Log_Functions), 8));
        // Fifth add, so index 4.
        itemsByCategory.put(((CategoryItem) categories.get(4)).name, integralCalculusItems);

        /*    Multivariable Calculus        */
        categories.add(new CategoryItem(R.drawable.ic_multivariable_cal, getResources().getString(R.string.str_multivariable_cal)));
        // Multivariable Calculus has sixteen entries, numbered 1 to 16.
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_limit_derivative_integral_vec_func), 1));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_limit_formulas), 2));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_properties_of_derivat), 3));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Derivative_Vector_Function), 4));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Arc_Length), 5));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Areas_Under_Curve), 6));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Area_Surface_Formula), 7));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Partial_Derivatives), 8));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_multi_directional_gradiant), 9));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Differential_Operator_Variables), 10));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Identities_of_Vector), 11));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Fubinis_Theorem), 12));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Jacobian_Rectangular), 13));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Integral_Cylindrical_Coordinates), 14));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Line_Integrals), 15));
        multivariableCalculusItems.add(new FormulaItem(R.drawable.ic_multivariable_cal, this.getString(R.string.str_Integral_Theorems), 16));
        // Sixth add, so index 5.
        itemsByCategory.put(((CategoryItem) categories.get(5)).name, multivariableCalculusItems);

        /*    Statistics        */
        categories.add(new CategoryItem(R.drawable.ic_statistics, getResources().getString(R.string.str_statistics)));
        // Statistics has seven entries, numbered 1 to 7.
        statisticsItems.add(new FormulaItem(R.drawable.ic_statistics, this.getString(R.string.str_Central_Tendency_Ungrouped_Data), 1));
        statisticsItems.add(new FormulaItem(R.drawable.ic_statistics, this.getString(R.string.str_Dispersion_for_Ungrouped_Data), 2));
        statisticsItems.add(new FormulaItem(R.drawable.ic_statistics, this.getString(R.string.str_Position_for_Ungrouped_Data), 3));
        statisticsItems.add(new FormulaItem(R.drawable.ic_statistics, this.getString(R.string.str_Central_Tendency_for_Grouped_Data), 4));
        statisticsItems.add(new FormulaItem(R.drawable.ic_statistics, this.getString(R.string.str_Quantiles_for_Grouped_Data), 5));
        statisticsItems.add(new FormulaItem(R.drawable.ic_statistics, this.getString(R.string.str_statisticals_moments), 6));
        statisticsItems.add(new FormulaItem(R.drawable.ic_statistics, this.getString(R.string.str_Geometric_Mean), 7));
        // Seventh add, so index 6.
        itemsByCategory.put(((CategoryItem) categories.get(6)).name, statisticsItems);

        /*    Probability        */
        categories.add(new CategoryItem(R.drawable.ic_probability, getResources().getString(R.string.str_probablity)));
        // Probability has twelve entries, numbered 1 to 12.
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Basicz_Probability), 1));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Combinations_Permutations), 2));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Binomial_Distribution), 3));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Poisson_Distribution), 4));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Geometric_Distribution), 5));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Hypergeometric_Distribution), 6));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Normal_Distribution), 7));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Exponential_Distribution), 8));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Students_T_Distribution), 9));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Inferential_Statistics), 10));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Confidence_Intervals), 11));
        probabilityItems.add(new FormulaItem(R.drawable.ic_probability, this.getString(R.string.str_Sample_Size), 12));
        // Eighth add, so index 7.
        itemsByCategory.put(((CategoryItem) categories.get(7)).name, probabilityItems);

        /*    Linear Algebra        */
        categories.add(new CategoryItem(R.drawable.ic_matrix, getResources().getString(R.string.str_linear_algeb)));
        // Linear Algebra is the largest group, with twenty-two entries numbered 1 to 22, all using
        // the matrix icon.
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Properties_of_Matrix), 1));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Identity_Matrix), 2));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Triangular_Matrix), 3));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Symmetric_Matrix), 4));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Transpose_Matrix), 5));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Adjoint_matrix), 6));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Inverse_Matrix), 7));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Orthogonal_Matrix), 8));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Addition_Subtraction_Matrix), 9));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Matrix_Multiplication), 10));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Cofactor_Formula), 11));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Cramer_Rule), 12));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Sarrus_Rule), 13));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Vectors_Component_Magnitude), 14));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Properties_of_Vectors), 15));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Unit_vector), 16));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Two_Points_in_Space), 17));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Angle_Between_Vectors), 18));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Dot_Product), 19));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Vector_Projections), 20));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Cross_Product), 21));
        linearAlgebraItems.add(new FormulaItem(R.drawable.ic_matrix, this.getString(R.string.str_Normalized_Vector), 22));
        // Ninth add, so index 8.
        itemsByCategory.put(((CategoryItem) categories.get(8)).name, linearAlgebraItems);


        /*    Differential Equations        */
        categories.add(new CategoryItem(R.drawable.ic_diff_call, getResources().getString(R.string.eng_diff_cal)));
        // Differential Equations has nine entries, numbered 1 to 9. They use the same icon as the
        // group row added just before them.
        differentialEquationItems.add(new FormulaItem(R.drawable.ic_diff_call, this.getString(R.string.str_Constant_of_Integration), 1));
        differentialEquationItems.add(new FormulaItem(R.drawable.ic_diff_call, this.getString(R.string.str_Separable_Differential), 2));
        differentialEquationItems.add(new FormulaItem(R.drawable.ic_diff_call, this.getString(R.string.str_Homogeneous_Differential_Equation), 3));
        differentialEquationItems.add(new FormulaItem(R.drawable.ic_diff_call, this.getString(R.string.str_Parallel_Lines), 4));
        differentialEquationItems.add(new FormulaItem(R.drawable.ic_diff_call, this.getString(R.string.str_Non_Parallel_Lines), 5));
        differentialEquationItems.add(new FormulaItem(R.drawable.ic_diff_call, this.getString(R.string.str_Total_Differential_Equations), 6));
        differentialEquationItems.add(new FormulaItem(R.drawable.ic_diff_call, this.getString(R.string.str_First_Order), 7));
        differentialEquationItems.add(new FormulaItem(R.drawable.ic_diff_call, this.getString(R.string.str_Higher_Order), 8));
        differentialEquationItems.add(new FormulaItem(R.drawable.ic_diff_call, this.getString(R.string.str_Constant_Coefficients), 9));
        // Tenth add, so index 9.
        itemsByCategory.put(((CategoryItem) categories.get(9)).name, differentialEquationItems);

        /*    Fourier Series        */
        categories.add(new CategoryItem(R.drawable.ic_forurier_se, getResources().getString(R.string.str_fourier_series)));
        // Fourier Series has seventeen entries, numbered 1 to 17, including the Laplace transform
        // entries at 15 to 17.
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Fourier_Series), 1));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Even_Series), 2));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Odd_Series), 3));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Half_Wave_Series), 4));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Even_Quarter_Wave_Series), 5));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Odd_Quarter_Wave_Series), 6));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Unit_Impulse_Function), 7));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Heaviside_Step_Function), 8));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Complex_Fourier_Series), 9));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Fourier_Transform), 10));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Fourier_Sine_Cosine_Transform), 11));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Convolution_Functions), 12));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Fourier_Transform_Table_1), 13));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Fourier_Transform_Table_2), 14));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Laplace_Transform), 15));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Laplace_Transform_Table_1), 16));
        fourierSeriesItems.add(new FormulaItem(R.drawable.ic_forurier_se, this.getString(R.string.str_Laplace_Transform_Table_2), 17));
        // Eleventh add, so index 10.
        itemsByCategory.put(((CategoryItem) categories.get(10)).name, fourierSeriesItems);


        /*    Discrete Math        */
        categories.add(new CategoryItem(R.drawable.ic_discrete, getResources().getString(R.string.str_Discrete_mt)));
        // Discrete Math has nine entries, numbered 1 to 9.
        discreteMathItems.add(new FormulaItem(R.drawable.ic_discrete, this.getString(R.string.str_Logical_Connectors), 1));
        discreteMathItems.add(new FormulaItem(R.drawable.ic_discrete, this.getString(R.string.str_Conjunction), 2));
        discreteMathItems.add(new FormulaItem(R.drawable.ic_discrete, this.getString(R.string.str_Disjunction), 3));
        discreteMathItems.add(new FormulaItem(R.drawable.ic_discrete, this.getString(R.string.str_Negation), 4));
        discreteMathItems.add(new FormulaItem(R.drawable.ic_discrete, this.getString(R.string.str_Conditional), 5));
        discreteMathItems.add(new FormulaItem(R.drawable.ic_discrete, this.getString(R.string.str_Biconditional), 6));
        discreteMathItems.add(new FormulaItem(R.drawable.ic_discrete, this.getString(R.string.str_Propositional_Logic), 7));
        discreteMathItems.add(new FormulaItem(R.drawable.ic_discrete, this.getString(R.string.str_Set_Theory), 8));
        discreteMathItems.add(new FormulaItem(R.drawable.ic_discrete, this.getString(R.string.str_Boolean_Algebra), 9));
        // Twelfth add, so index 11.
        itemsByCategory.put(((CategoryItem) categories.get(11)).name, discreteMathItems);

        /*    Beta Gamma Functions        */
        categories.add(new CategoryItem(R.drawable.ic_beta_gamma, getResources().getString(R.string.str_beta_gama)));
        // Beta Gamma Functions has three entries, numbered 1 to 3.
        betaGammaItems.add(new FormulaItem(R.drawable.ic_beta_gamma, this.getString(R.string.str_Beta_Function), 1));
        betaGammaItems.add(new FormulaItem(R.drawable.ic_beta_gamma, this.getString(R.string.str_Gamma_Function), 2));
        betaGammaItems.add(new FormulaItem(R.drawable.ic_beta_gamma, this.getString(R.string.str_Beta_gama_Relation), 3));
        // Thirteenth add, so index 12.
        itemsByCategory.put(((CategoryItem) categories.get(12)).name, betaGammaItems);

        /*    Z- Transform        */
        categories.add(new CategoryItem(R.drawable.ic_z, getResources().getString(R.string.str_ztransform)));
        // Z-Transform has two entries, numbered 1 and 2.
        zTransformItems.add(new FormulaItem(R.drawable.ic_z, this.getString(R.string.str_Properties_Z_Transform), 1));
        zTransformItems.add(new FormulaItem(R.drawable.ic_z, this.getString(R.string.str_Z_Transform_Table), 2));
        // Fourteenth and last add, so index 13. categories now holds fourteen groups and the map
        // holds fourteen keys, as long as the names differ.
        itemsByCategory.put(((CategoryItem) categories.get(13)).name, zTransformItems);


        // The adapter receives this activity, the ordered categories list and the name-keyed map.
        // By this point all fourteen groups are in both, and nothing later in this class adds to
        // them.
        final ExpandableAdapter expandableAdapter = new ExpandableAdapter(activity, categories, itemsByCategory);
        this.expandableList.setAdapter(expandableAdapter);
        // Taps on entry rows go to ChildClickListener, which is given this activity. No group
        // listener is set, so group rows keep the list's default expand and collapse behaviour.
        this.expandableList.setOnChildClickListener(new ChildClickListener(this));

        // The Mobile Ads SDK is initialized on every launch, even when adFree is true. Completion
        // is reported to AdInitCallback.
        com.google.android.gms.ads.MobileAds.initialize(this, new AdInitCallback());

        // An interstitial load is started only when the ad-free check returned false.
        if (!adFree) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // The request is built from a default builder, with no extra settings added.
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            // The load runs asynchronously. The ad unit id comes from a string resource, and the
            // result goes to InterstitialLoadListener, which receives this activity. Nothing waits
            // for the load, so onCreate returns at once and a back press can happen before any ad
            // exists.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.inst_ad), adRequest, new InterstitialLoadListener(this));
        }
    }


    /**
     * Handles toolbar menu selections. Only the rateApp item gets its own handling. Every item,
     * rateApp included, then goes to the superclass, and that result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.rateApp) {

            try {
                // The market scheme asks an installed store app to open this app's details page.
                // The runtime package name is used, so the page matches the build that is
                // installed.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // startActivity throws ActivityNotFoundException when no app handles the market
                // URI. The stack trace is printed and the fallback below is tried.
                e.printStackTrace();
                // Fallback view intent: a prefix from a string resource followed by the same
                // package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }

        // The superclass result is returned even after rateApp was handled, so this method never
        // reports the item as consumed on its own.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows an interstitial when one is available, then performs the default back handling. Both
     * checks are needed: ad-free users should not see an ad, and interstitialAd is null until an
     * ad has been assigned.
     */
    @Override
    public final void onBackPressed() {

        if (!adFree && interstitialAd != null) {
            // show opens the full-screen ad over this activity and does not block. The superclass
            // call below runs straight away rather than after the ad closes.
            this.interstitialAd.show(this);
        }
        // Runs on every path, so the back action happens whether or not an ad was shown.
        super.onBackPressed();
    }




    /**
     * Inflates R.menu.toolbar into the options menu and returns the superclass result, which
     * controls whether the menu is displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
