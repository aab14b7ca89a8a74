/*
 * Shows ten engineering topic rows in a vertical RecyclerView and routes each tap by the ad-free
 * flag. Users who have the flag open MaterialPRO for the tapped row, and others get a purchase
 * dialog instead. onCreate sets up the toolbar, reads the flag once, builds the row list and
 * registers this activity as the adapter's click listener, so onItemClick relies on fields that
 * onCreate fills. The toolbar's rate item opens the store listing, and hardware back reopens
 * MainActivity.
 */
package com.brinevia.allinoneformula.free.Activity.Advanced;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.Activity.MainActivity;
import com.brinevia.allinoneformula.free.R;

import adapters.SectionAdapter;

import app.listeners.CancelDialogListener;
import app.listeners.OpenBuyProListener;
import app.listeners.ProBackPressListener;

import models.SectionItem;

import utils.AdFreeChecker;

import java.util.ArrayList;

public class AdvancedPro extends AppCompatActivity implements SectionAdapter.OnSectionClickListener{
    public static final int DEFAULT_FLAG = 0;

    /**
     * Boxed and assigned once in onCreate, before the adapter exists. onItemClick unboxes it, so
     * it must be set before any row can be tapped.
     */
    public Boolean isPro;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public SectionAdapter adapter;
    public ActionBar actionBar;

    @Override
    public void onItemClick(int position) {
        // Reads the adapter's item list, so position must index the list built in onCreate.
        // Row order there decides what each position opens.
        SectionItem section = adapter.items.get(position);
        // The flag is not read again after onCreate, so a change in ad-free status shows here only
        // once the activity is created again.
        if (!isPro) {
            // The message resource is parsed as HTML so its markup renders as styled text. The Buy
            // and Cancel actions are handled by the two listener objects, not here.
            new AlertDialog.Builder(this, R.style.AlertDialog)
                    .setTitle("All in One Formula PRO")
                    .setMessage(Html.fromHtml(getString(R.string.get_premium_dialog_message)))
                    .setPositiveButton("Buy", new OpenBuyProListener(this))
                    .setNegativeButton("Cancel", new CancelDialogListener())
                    .show();
        } else {
            Intent intent = new Intent(this, MaterialPRO.class);
            // The key "ProApp" is a string literal here, so any screen reading this extra must use
            // the same spelling.
            intent.putExtra("ProApp", section.proApp);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_pro);
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must come first, because getSupportActionBar returns the bar backed
        // by this toolbar only after it is installed.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.str_eng_fromula_pro);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Only the toolbar's up arrow goes through this listener; the hardware back key goes
        // through onBackPressed below.
        toolbar.setNavigationOnClickListener(new ProBackPressListener(this, 0));
        recyclerView = findViewById(R.id.rv_FormulaPro);
        TextView proText = findViewById(R.id.tv_FormulaPro);
        proText.setText(getString(R.string.pro_definition));
        // Read once per creation; recreating the activity is what refreshes it.
        isPro = AdFreeChecker.check(this.getBaseContext());
        // The application context is handed to the adapter, so the adapter keeps no reference to
        // this activity.
        final Context context = getApplicationContext();
        // List order fixes what each position means: position 0 is statistics and position 9 is
        // magnetic circuits. Each title is resolved to text here, while the third argument stays
        // an unresolved string resource id.
        ArrayList<SectionItem> itemArrayList = new ArrayList<>();
        String str=getString(R.string.str_statistics);
        itemArrayList.add(new SectionItem(str, R.drawable.ic_statistics,R.string.eng_descripcion_statics));
        str=getString(R.string.eng_pro_dynamic);
        itemArrayList.add(new SectionItem(str, R.drawable.ic_dinamic, R.string.eng_descripcion_dynamic));
        str=getString(R.string.eng_pro_rama_mechanicmet);
        itemArrayList.add(new SectionItem(str,  R.drawable.ic_gear,R.string.eng_description_mechmat));
        str=getString(R.string.eng_pro_hydralic);
        itemArrayList.add(new SectionItem(str,  R.drawable.ic_fluid,R.string.eng_descripcion_hidraulic));
        str=getString(R.string.eng_pro_pneumatics);
        itemArrayList.add(new SectionItem(str, R.drawable.ic_flow,R.string.eng_descripcion_pneumatics));
        str=getString(R.string.eng_pro_vibrance);
        itemArrayList.add(new SectionItem(str, R.drawable.ic_vibrance,R.string.eng_descripcion_vibranc));
        str=getString(R.string.eng_pro_acustic);
        itemArrayList.add(new SectionItem(str, R.drawable.ic_acustic,R.string.eng_descripcion_acustic));
        str=getString(R.string.eng_pro_thermody);
        itemArrayList.add(new SectionItem(str, R.drawable.ic_thermo,R.string.eng_descripcion_termodinamic));
        str=getString(R.string.eng_pro_electrical);
        itemArrayList.add(new SectionItem(str, R.drawable.ic_electrical,R.string.eng_descripcion_circuit));
        str=getString(R.string.eng_pro_magneticcir);
        itemArrayList.add(new SectionItem(str, R.drawable.ic_electromag,R.string.eng_descripcion_magneticcir));

        adapter = new SectionAdapter(context, itemArrayList);
        // The adapter keeps its click listener in its own field.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        // Vertical and not reversed, so row 0 is drawn at the top.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Tries the market scheme first. If no app can handle it, the ActivityNotFoundException
        // falls back to a URL made of the PLAY_STORE_ID string with the package name appended.
        if (id == R.id.rateApp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID)
                        + getPackageName())));
            }
        }
        // Every item, rateApp included, is still passed to the superclass, which also handles the
        // home item.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this screen; a fresh MainActivity is then started rather
        // than relying on whatever lies below in the back stack.
        super.onBackPressed();
        Intent myIntent = new Intent(this.getApplicationContext(), MainActivity.class);
        startActivity(myIntent);
        finish();
        return;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared toolbar menu supplies the rateApp item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
