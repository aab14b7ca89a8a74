/*
 * Shows the list of formula entries for one engineering topic and opens a detail screen when an
 * entry is tapped. The topic is chosen by the "ProApp" string extra on the launching Intent.
 * onCreate sets up the toolbar and compares that extra against ten category string resources. For
 * the first match it builds a list of ChemistryItem rows, gives them to a GridAdapter in a
 * vertical RecyclerView, sets the action bar title and shows a category description. The adapter's
 * listener points back at this activity, so a row tap reaches onItemClick, which starts
 * ContentData with the tapped item's materialItem and contentData values. The toolbar menu has a
 * rate action that opens the app's store page, with a second URI tried if the first cannot be
 * handled.
 */
package com.brinevia.allinoneformula.free.Activity.Advanced;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;

import adapters.GridAdapter;

import app.listeners.MaterialBackPressListener;

import models.ChemistryItem;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GridAdapter.OnGridItemClickListener so the adapter can report row taps back through
 * onItemClick; the link is made by assigning this activity to adapter.listener inside each
 * category branch.
 */
public class MaterialPRO extends AppCompatActivity implements GridAdapter.OnGridItemClickListener {
    /**
     * Shows the category description text; it is set only when a category branch matches,
     * otherwise it keeps whatever the layout gives it.
     */
    public TextView description_view;
    /**
     * Holds the single list of rows for the chosen category; its adapter is replaced only in
     * onCreate.
     */
    public RecyclerView recyclerView;
    public androidx.appcompat.app.ActionBar actionBar;
    public static final int DEFAULT_INDEX = 0;
    public Toolbar toolbar;
    /**
     * The raw "ProApp" extra, compared by exact, case-sensitive String.equals against string
     * resources, so it must match the resource text in the current locale.
     */
    public String category;
    /**
     * Null until a category branch runs; onItemClick reads adapter.items from it, and since rows
     * exist only once an adapter is set, no tap can arrive while it is still null.
     */
    public GridAdapter adapter;

    /**
     * Builds the whole screen in one pass: toolbar first, then the category lookup, then the list,
     * title and description, all chosen by the "ProApp" extra.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must provide toolbar, tv_mat_pro and rv_mat_pro, because the views found by
        // these ids are used below without null checks.
        setContentView(R.layout.activity_material_pro);

        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar has to run before getSupportActionBar, so the action bar returned on
        // the next line is the one wrapping this toolbar.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The up-arrow flags are set only when an action bar exists; the title calls in the
        // branches below use actionBar without this check.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Taps on the toolbar's navigation icon go to a MaterialBackPressListener built with this
        // activity and 0.
        toolbar.setNavigationOnClickListener(new MaterialBackPressListener(this, 0));

        // Precondition: the launching Intent must carry extras with a "ProApp" string. If
        // getExtras() returns null, this line throws; if the key is missing, category is null and
        // the first equals call below throws NullPointerException.
        category = getIntent().getExtras().getString("ProApp");
        Intent i = new Intent(Intent.ACTION_VIEW);
        description_view = findViewById(R.id.tv_mat_pro);

        recyclerView = findViewById(R.id.rv_mat_pro);
        // LinearLayoutManager defaults to a vertical orientation, so the rows appear as one
        // scrolling column even though the adapter is a GridAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The branches are tested in order and at most one runs. If the extra matches none of the
        // ten strings, no adapter is set, the title stays unchanged, the description keeps its
        // layout value and the list stays empty.
        if (category.equals(getResources().getString(R.string.str_statistics))) {
            actionBar.setTitle(getResources().getString(R.string.str_statistics));
            // Sixteen statics rows are built here. List order is on-screen order, so position n in
            // onItemClick is the n-th add: tapping the third row gives position 2, which is the
            // item built with "E2STAT".
            List<ChemistryItem> items = new ArrayList<>();
            // All rows in this branch share the same icon and the same first code string; only the
            // per-item code and the title differ. Five titles in this list are literal strings
            // rather than getString results, so they do not follow the device locale.
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E0STAT", "Forces in a Plane"));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E1STAT", "Forces in Space"));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E2STAT", "Equivalent Systems of Forces"));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E3STAT", getString(R.string.str_pro_moment_force)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E4STAT", "Equilibrium of Rigid Bodies"));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E5STAT", getString(R.string.str_pro_centerGravity)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E6STAT", getString(R.string.str_pro_force_cable)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E7STAT", getString(R.string.str_pro_friction)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E8STAT", getString(R.string.str_pro_moment_inter)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E9STAT", "Product of Inertia, Rotation of Axes & Principal Moments of Inertia"));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E10STAT", getString(R.string.str_pro_mass_moment_intertia)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E11STAT", getString(R.string.str_pro_arbitary_axis)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E12STAT", getString(R.string.str_p_work_force)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E13STAT", getString(R.string.str_p_couple_work)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E14STAT", getString(R.string.str_p_work_weight)));
            items.add(new ChemistryItem(R.drawable.ic_statistics, "30","E15STAT", getString(R.string.spr_p_force_spring)));
            // The adapter is built with the application context and the list built above; the same
            // pattern repeats at the end of every branch.
            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            // The listener must be assigned for taps to reach onItemClick. Doing it after
            // setAdapter loses no clicks, because touch events are delivered only after onCreate
            // returns on the main thread.
            adapter.listener = this;
            // The description comes from a string resource paired with this category.
            description_view.setText(R.string.eng_definition_statics);


        } else if (category.equals(getResources().getString(R.string.eng_pro_dynamic))) {
            // The title reuses the same resource that matched the extra, so the action bar shows
            // the category name as it was passed in.
            actionBar.setTitle(getResources().getString(R.string.eng_pro_dynamic));
            // Twenty-five dynamics rows, with per-item codes D0INAM through D24INAM added in
            // order; all titles here come from string resources.
            List<ChemistryItem> items = new ArrayList<>();
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D0INAM", getString(R.string.str_p_rect_mo_par)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D1INAM", getString(R.string.str_dyna_potion)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D2INAM", getString(R.string.str_dyna_rect_motion)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D3INAM", getString(R.string.str_dyna_two_partcles)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D4INAM", getString(R.string.str_dyna_vector_vel_ace)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D5INAM", getString(R.string.str_dyna_uni_cir_motion)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D6INAM", getString(R.string.str_dyna_ace_cir_motion)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D7INAM", getString(R.string.str_dyna_tngen_comp)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D8INAM", getString(R.string.str_dyna_radial_trans_vel)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D9INAM", getString(R.string.str_dyna_kinetics_particle)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D10INAM", getString(R.string.str_dyna_linear_angular)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D11INAM", getString(R.string.str_dyna_gravi)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D12INAM", getString(R.string.str_dyna_work_force)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D13INAM", getString(R.string.str_dyna_work_couple)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D14INAM", getString(R.string.str_dyna_work_weight)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D15INAM", getString(R.string.str_dyna_w_ex)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D16INAM", getString(R.string.str_dyna_energy)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D17INAM", getString(R.string.str_dyna_power_mech)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D18INAM", getString(R.string.str_dyna_impulse)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D19INAM", getString(R.string.str_dyna_collision)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D20INAM", getString(R.string.str_dyna_rigid_body)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D21INAM", getString(R.string.str_dyna_angular_vel)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D22INAM", getString(R.string.str_dyna_plane_motion)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D23INAM", getString(R.string.str_dyna_work_energy_rigid)));
            items.add(new ChemistryItem(R.drawable.ic_dinamic, "31","D24INAM", getString(R.string.str_dyna_kinetic_rigid)));
            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            description_view.setText(R.string.eng_defi_dynamic);

        }
          else if (category.equals(getResources().getString(R.string.eng_pro_rama_mechanicmet))) {
            actionBar.setTitle(getResources().getString(R.string.eng_pro_rama_mechanicmet));
            // Sixteen rows for this category, with codes M0ATER through M15ATER at positions 0 to
            // 15, all sharing the gear icon and the same first code string.
            List<ChemistryItem> items = new ArrayList<>();
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M0ATER", getString(R.string.str_p_mech_mat_factor)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M1ATER", getString(R.string.str_p_mech_axial_load)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M2ATER", getString(R.string.str_p_mech_multiaxial)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M3ATER", getString(R.string.str_p_mech_torsion)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M4ATER", getString(R.string.str_p_mech_bending)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M5ATER", getString(R.string.str_p_mech_unsyment)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M6ATER", getString(R.string.str_p_mech_curb_mem)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M7ATER", getString(R.string.str_p_mech_bend_beam)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M8ATER", getString(R.string.str_p_mech_sing_func)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M9ATER", getString(R.string.str_p_mech_share_st_bean)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M10ATER", getString(R.string.str_p_mech_transform)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M11ATER", getString(R.string.str_p_mech_princ_stre)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M12ATER", getString(R.string.str_p_mech_walled_presure)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M13ATER", getString(R.string.str_p_mech_transformtin)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M14ATER", getString(R.string.str_p_mech_prin_strains)));
            items.add(new ChemistryItem(R.drawable.ic_gear, "32","M15ATER", getString(R.string.str_p_mech_columns)));
            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            description_view.setText(R.string.eng_defi_mech_material);

        }
        else if (category.equals(getResources().getString(R.string.eng_pro_hydralic))) {
            actionBar.setTitle(getResources().getString(R.string.eng_pro_hydralic));
            // Twenty-seven hydraulics rows, H0IDRAU to H26IDRAU; a tap on position 26 opens the
            // item built with "H26IDRAU".
            List<ChemistryItem> items = new ArrayList<>();
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H0IDRAU", getString(R.string.str_hi_static_fluids)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H1IDRAU", getString(R.string.str_hi_open_channel)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H2IDRAU", getString(R.string.str_hi_frouds_number)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H3IDRAU", getString(R.string.str_hi_maning_equ)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H4IDRAU", getString(R.string.str_hi_dischRGE)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H5IDRAU", getString(R.string.str_hi_convience)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H6IDRAU", getString(R.string.str_hi_specific_energy)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H7IDRAU", getString(R.string.str_hi_hydrulic_jump)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H8IDRAU", getString(R.string.str_hi_weirs)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H9IDRAU", getString(R.string.str_hi_vel_prof_circle)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H10IDRAU", getString(R.string.str_hi_reynolds_number)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H11IDRAU", getString(R.string.str_hi_resistant_cofficient)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H12IDRAU", getString(R.string.str_hi_hydrulic_gear)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H13IDRAU", getString(R.string.str_hi_hydrulic_vane_pump)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H14IDRAU", getString(R.string.str_hi_axial_piston)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H15IDRAU", getString(R.string.str_hi_vol_effic)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H16IDRAU", getString(R.string.str_hi_mech_effi)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H17IDRAU", getString(R.string.str_hi_term_torque)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H18IDRAU", getString(R.string.str_hi_hi_pump)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H19IDRAU", getString(R.string.str_hi_theoritical_power)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H20IDRAU", getString(R.string.str_hi_hy_motor)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H21IDRAU", getString(R.string.str_hi_mech_hydruclic)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H22IDRAU", getString(R.string.str_hi_tot_m_motor)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H23IDRAU", getString(R.string.str_hi_duble_acting)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H24IDRAU", getString(R.string.str_hi_doublehy_clinder)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H25IDRAU", getString(R.string.str_hi_connected_series)));
            items.add(new ChemistryItem(R.drawable.ic_fluid, "40","H26IDRAU", getString(R.string.str_hi_velcon_hy)));
            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            description_view.setText(R.string.eng_defi_hydraulic);

        }

        else if (category.equals(getResources().getString(R.string.eng_pro_pneumatics))) {
            actionBar.setTitle(getResources().getString(R.string.eng_pro_pneumatics));
            // Seven pneumatics rows, N0EUMA to N6EUMA, all sharing the flow icon.
            List<ChemistryItem> items = new ArrayList<>();
            items.add(new ChemistryItem(R.drawable.ic_flow, "41","N0EUMA", getString(R.string.str_wave_gass_law)));
            items.add(new ChemistryItem(R.drawable.ic_flow, "41","N1EUMA", getString(R.string.str_wave_com_flow_cap)));
            items.add(new ChemistryItem(R.drawable.ic_flow, "41","N2EUMA", getString(R.string.str_wave_air_tank)));
            items.add(new ChemistryItem(R.drawable.ic_flow, "41","N3EUMA", getString(R.string.str_wave_comp_power)));
            items.add(new ChemistryItem(R.drawable.ic_flow, "41","N4EUMA", getString(R.string.str_wave_air_humidity)));
            items.add(new ChemistryItem(R.drawable.ic_flow, "41","N5EUMA", getString(R.string.str_wave_air_flow_cylinder)));
            items.add(new ChemistryItem(R.drawable.ic_flow, "41","N6EUMA", getString(R.string.str_wave_extract_retract)));
            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            description_view.setText(R.string.eng_defi_penumetic);

        }
        else if (category.equals(getResources().getString(R.string.eng_pro_vibrance))) {
            actionBar.setTitle(getResources().getString(R.string.eng_pro_vibrance));
            // Four rows only, V0IBRAC to V3IBRAC, so valid tap positions here are 0 to 3.
            List<ChemistryItem> items = new ArrayList<>();
            items.add(new ChemistryItem(R.drawable.ic_vibrance, "50","V0IBRAC", getString(R.string.str_mv_free_vib)));
            items.add(new ChemistryItem(R.drawable.ic_vibrance, "50","V1IBRAC", getString(R.string.str_mv_forced_vib)));
            items.add(new ChemistryItem(R.drawable.ic_vibrance, "50","V2IBRAC", getString(R.string.str_mv_free_vibrat)));
            items.add(new ChemistryItem(R.drawable.ic_vibrance, "50","V3IBRAC", getString(R.string.str_mv_dumpped_force_vib)));
            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            description_view.setText(R.string.eng_defi_vibration);

        }
        else if (category.equals(getResources().getString(R.string.eng_pro_acustic))) {
            actionBar.setTitle(getResources().getString(R.string.eng_pro_acustic));
            // Thirteen acoustics rows, A0CUST to A12CUST, in the order shown.
            List<ChemistryItem> items = new ArrayList<>();
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A0CUST", getString(R.string.str_acous_sound)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A1CUST", getString(R.string.str_acous_speedof_sound)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A2CUST", getString(R.string.str_acous_period_wave_freq)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A3CUST", getString(R.string.str_acous_impedance)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A4CUST", getString(R.string.str_acous_sound_intensity)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A5CUST", getString(R.string.str_acous_sound_pressure)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A6CUST", getString(R.string.str_acous_sound_power_level)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A7CUST", getString(R.string.str_acous_siund_intensity_level)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A8CUST", getString(R.string.str_acous_sound_pressure_level)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A9CUST", getString(R.string.str_acous_incient_reflect_absorb)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A10CUST", getString(R.string.str_acous_ref_co)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A11CUST", getString(R.string.str_acous_absoubation)));
            items.add(new ChemistryItem(R.drawable.ic_acustic, "51","A12CUST", getString(R.string.str_acous_reverb_time)));
            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            description_view.setText(R.string.eng_defi_austica);

        }
        else if (category.equals(getResources().getString(R.string.eng_pro_thermody))) {
            actionBar.setTitle(getResources().getString(R.string.eng_pro_thermody));
            // Forty-one thermodynamics rows, T0ERMAV to T40ERMAV, the longest list on this screen;
            // every title comes from a string resource.
            List<ChemistryItem> items = new ArrayList<>();
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T0ERMAV", getString(R.string.str_thermo_density)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T1ERMAV", getString(R.string.str_thermo_specific_volume)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T2ERMAV", getString(R.string.str_thermo_specific_weight)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T3ERMAV", getString(R.string.str_thermo_abs_tem_scale)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T4ERMAV", getString(R.string.str_thermo_abs_gaue_vacum)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T5ERMAV", getString(R.string.str_thermo_forms_energy)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T6ERMAV", getString(R.string.str_thermo_mass_energy)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T7ERMAV", getString(R.string.str_thermo_energy_transfer_heat_work)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T8ERMAV", getString(R.string.str_thermo_work)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T9ERMAV", getString(R.string.str_thermo_bl_in_energy_sys)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T10ERMAV", getString(R.string.str_thermo_pup_turbine_efficie)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T11ERMAV", getString(R.string.str_thermo_engines_gene_global_effie)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T12ERMAV", getString(R.string.str_thermo_enthalpy_entropy)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T13ERMAV", getString(R.string.str_thermo_saturated_liquid_vapor_mix)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T14ERMAV", getString(R.string.str_thermo_ideal_gas_equ_state)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T15ERMAV", getString(R.string.str_thermo_compressibilty_fac)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T16ERMAV", getString(R.string.str_thermo_boundary_work)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T17ERMAV", getString(R.string.str_thermo_firstlaw_thermo)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T18ERMAV", getString(R.string.str_thermo_specific_heat)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T19ERMAV", getString(R.string.str_thermo_internal_energy_enthalpy_ideal_gas)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T20ERMAV", getString(R.string.str_thermo_thermal_efficiency)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T21ERMAV", getString(R.string.str_thermo_ref_heat_pump)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T22ERMAV", getString(R.string.str_thermo_carnot_thermal_mechanics)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T23ERMAV", getString(R.string.str_thermo_carnot_ref_heat_pump)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T24ERMAV", getString(R.string.str_thermo_entropy_isentropic)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T25ERMAV", getString(R.string.str_thermo_isentropic_relations_idealgas)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T26ERMAV", getString(R.string.str_thermo_steady_flow_reversible)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T27ERMAV", getString(R.string.str_thermo_reversible_work)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T28ERMAV", getString(R.string.str_thermo_adiabatic_efficiency)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T29ERMAV", getString(R.string.str_thermo_entropy_balance)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T30ERMAV", getString(R.string.str_thermo_compression_ratio)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T31ERMAV", getString(R.string.str_thermo_ottos_cycle)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T32ERMAV", getString(R.string.str_thermo_diseal_cycle)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T33ERMAV", getString(R.string.str_thermo_thermal_effeciency)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T34ERMAV", getString(R.string.str_thermo_rankine_cycle)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T35ERMAV", getString(R.string.str_thermo_ref_cycle)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T36ERMAV", getString(R.string.str_thermo_maxwell_rel)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T37ERMAV", getString(R.string.str_thermo_change_energy)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T38ERMAV", getString(R.string.str_thermo_specifi_ratio)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T39ERMAV", getString(R.string.str_thermo_joule_thomson)));
            items.add(new ChemistryItem(R.drawable.ic_thermo, "60","T40ERMAV", getString(R.string.str_thermo_daltons_law_amagat)));
            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            description_view.setText(R.string.eng_defi_thermodynamic);

        }

        else if (category.equals(getResources().getString(R.string.eng_pro_electrical))) {
            actionBar.setTitle(getResources().getString(R.string.eng_pro_electrical));
            // Eighteen electrical-circuit rows. The per-item codes run C0IRCELE to C7IRCELE and
            // then C9IRCELE to C18IRCELE, so from position 8 on the number in the code is one
            // higher than the position: position 8 holds the "C9IRCELE" item.
            List<ChemistryItem> items = new ArrayList<>();
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C0IRCELE", getString(R.string.str_circuit_current_voltage)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C1IRCELE", getString(R.string.str_circuit_resistance)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C2IRCELE", getString(R.string.str_circuit_conduct)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C3IRCELE", getString(R.string.str_circuit_ohms_law)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C4IRCELE", getString(R.string.str_circuit_dc_seris)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C5IRCELE", getString(R.string.str_circuit_dc_parallal)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C6IRCELE", getString(R.string.str_circuit_kirchoff_law)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C7IRCELE", getString(R.string.str_circuit_vol_div_cur)));
            // Here the code number and the list position part ways: this row sits at position 8
            // but carries "C9IRCELE".
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C9IRCELE", getString(R.string.str_circuit_sin_vol_cur)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C10IRCELE", getString(R.string.str_circuit_effective_rms)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C11IRCELE", getString(R.string.str_circuit_resis_indi_capa)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C12IRCELE", getString(R.string.str_circuit_avg_pow)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C13IRCELE", getString(R.string.str_circuit_resis_cap_im)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C14IRCELE", getString(R.string.str_circuit_ac_seri)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C15IRCELE", getString(R.string.str_circuit_ac_parlla)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C16IRCELE", getString(R.string.str_circuit_v_div)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C17IRCELE", getString(R.string.str_circuit_ac_power)));
            items.add(new ChemistryItem(R.drawable.ic_electrical, "70","C18IRCELE", getString(R.string.str_circuit_apparent_active)));
            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            description_view.setText(R.string.eng_defi_elec_circuit);

        }
        else if (category.equals(getResources().getString(R.string.eng_pro_magneticcir))) {
            actionBar.setTitle(getResources().getString(R.string.eng_pro_magneticcir));
            // Six magnetic-circuit rows, C0IRCMAGN to C5IRCMAGN. They share the "C" prefix with
            // the electrical codes but have a different suffix and first code string.
            List<ChemistryItem> items = new ArrayList<>();
            items.add(new ChemistryItem(R.drawable.ic_electromag, "71","C0IRCMAGN", getString(R.string.str_mag_cir_flux_density)));
            items.add(new ChemistryItem(R.drawable.ic_electromag, "71","C1IRCMAGN", getString(R.string.str_mag_cir_permeability)));
            items.add(new ChemistryItem(R.drawable.ic_electromag, "71","C2IRCMAGN", getString(R.string.str_mag_cir_reluctance)));
            items.add(new ChemistryItem(R.drawable.ic_electromag, "71","C3IRCMAGN", getString(R.string.str_mag_cir_magnetic_cir)));
            items.add(new ChemistryItem(R.drawable.ic_electromag, "71","C4IRCMAGN", getString(R.string.str_mag_cir_magnetiz_cir)));
            items.add(new ChemistryItem(R.drawable.ic_electromag, "71","C5IRCMAGN", getString(R.string.str_mag_cir_air_gap)));

            adapter = new GridAdapter(getApplicationContext(), items);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            description_view.setText(R.string.eng_defi_magnetic_circuits);

        }


    }

    /**
     * Called by the adapter through the listener field set in onCreate; position indexes the list
     * that the matched category branch built.
     */
    @Override
    public final void onItemClick(int position) {
        // The position is looked up in this screen's adapter items, the list that the grid on
        // screen shows.
        ChemistryItem item = adapter.items.get(position);

        // An explicit Intent to ContentData in this package. The two values go under the exact
        // keys "materialItem" and "contentData", so renaming a key here changes what the receiver
        // finds under that name.
        Intent i = new Intent(getApplicationContext(), ContentData.class);
        i.putExtra("materialItem", item.materialItem);
        i.putExtra("contentData", item.contentData);
        // ContentData is started on top of this screen, so leaving it returns to this list with
        // the same category still shown.
        startActivity(i);

    }

    /**
     * Declared final so subclasses cannot change it; it only runs the default AppCompat back
     * handling.
     */
    @Override
    public final void onBackPressed() {

        // The default handling finishes this activity and returns to whatever screen launched it.
        super.onBackPressed();

    }

    /**
     * Handles toolbar menu selections. Only the rateApp id gets its own action, and every id,
     * including rateApp, ends with the superclass result.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The rateApp item must exist in the menu inflated by onCreateOptionsMenu for this
            // case to be reached.
            case R.id.rateApp:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // The second URI is the PLAY_STORE_ID string resource with the package name
                    // appended directly, so the resource text must end where the id should begin.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
                }

                // After the rate action, control leaves the switch and returns the superclass
                // result rather than true.
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Declared final; it supplies the menu that onOptionsItemSelected handles, including the
     * rateApp entry.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar, menu);

         // Returns the superclass result, which decides whether the inflated menu is shown.
         return super.onCreateOptionsMenu(menu);
    }

}
