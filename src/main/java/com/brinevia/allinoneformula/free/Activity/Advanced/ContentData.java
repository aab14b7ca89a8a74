/*
 * Shows one reference entry: a formula, optional notes, and an optional symbol explanation with
 * its heading, chosen by two string extras from the launching intent. onCreate binds the views,
 * copies the extras into materialItem and contentKey, and then calls loadContent. loadContent
 * matches materialItem to set the action bar title and header image for a category, then matches
 * contentKey inside that category to fill the text views or hide the notes and symbol sections.
 * Afterwards a progress bar shows, and a 300 ms CountDownTimer reveals mainLayout and hides the
 * bar. The options menu's rateApp item opens a market: URI, with a second URI as fallback.
 */
package com.brinevia.allinoneformula.free.Activity.Advanced;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listeners.ContentBackListener;
import app.listeners.HtmlTextUtils;
import support.MathViewHelper;

import uk.co.senab.photoview.PhotoView;
import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;

/**
 * Every view and both keys live in public fields because onCreate assigns them and loadContent
 * reads them. That means loadContent is only usable once onCreate has bound the views and read the
 * extras. The class holds no other state, and each launch renders at most one entry, picked by the
 * intent.
 */
public class ContentData extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreate and passed to setSupportActionBar, which makes it the bar that
     * actionBar refers to. Its navigation icon is wired separately to ContentBackListener.
     */
    public Toolbar toolbar;
    /**
     * Cached from getSupportActionBar in onCreate. loadContent calls setTitle on it for every
     * recognised materialItem without checking for null, so it must be non-null by then.
     */
    public ActionBar actionBar;
    /**
     * mainLayout is set VISIBLE only in the timer's onFinish inside loadContent. notesLayout and
     * symbolLayout are only ever set GONE, by entries that have no notes or no symbol text.
     */
    public LinearLayout mainLayout, notesLayout, symbolLayout;
    /**
     * Receives each formula in one of two ways, depending on the branch: a resolved string through
     * setText, or a resource id through MathViewHelper.setMathText.
     */
    public MyMathView mathView;
    /**
     * whereText takes the symbol explanation, notesText the notes, and titleText the heading. A
     * branch that hides a section never writes to that section's text view, so the view keeps
     * whatever the layout gave it.
     */
    public TextView whereText, notesText, titleText;
    /**
     * Made visible by loadContent once the views are filled, and hidden again in the timer's
     * onFinish, so it shows for about the 300 ms delay.
     */
    public ProgressBar progressBar;
    /**
     * Shows the category icon. loadContent chooses the drawable from materialItem alone, so every
     * entry in one category shares the same image.
     */
    public ImageView defImage;

    /**
     * Category code and entry key, copied from the intent extras "materialItem" and "contentData";
     * the second field's name differs from its extra key. loadContent compares both with
     * String.equals on the field, so both must be non-null. A value that matches no branch leaves
     * the entry views exactly as the layout defines them.
     */
    public String materialItem, contentKey;

    /**
     * The order inside this method matters. The toolbar must become the support action bar before
     * getSupportActionBar can return it. Every view field and both extras must be assigned before
     * loadContent runs, because loadContent dereferences all of them. The method is final, so
     * subclasses cannot change this sequence.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because the lookups below search this inflated
        // hierarchy and find nothing until it exists.
        setContentView(R.layout.activity_content_data);

        toolbar = findViewById(R.id.toolbar);
        // After this call getSupportActionBar returns a bar backed by this toolbar, which the
        // lookup on the next statement depends on.
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        // getSupportActionBar is declared to return a possibly null ActionBar, hence the guard
        // here. The up-arrow flags are only applied when a bar exists.
        if (actionBar != null) {
            // Together with the next flag, this shows an up arrow as the toolbar's navigation
            // icon.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Set after setSupportActionBar so that this listener replaces the navigation click
        // handling the action bar wrapper installs on the toolbar. Tapping the arrow is then
        // handled by ContentBackListener, which is given this activity.
        toolbar.setNavigationOnClickListener(new ContentBackListener(this));

        // Each id below must exist in activity_content_data. A field left null here would fail at
        // its first use in loadContent, well after this point.
        progressBar = findViewById(R.id.progress_pro);
        mathView = findViewById(R.id.tv_PhysicsList_pro);
        PhotoView photoView = findViewById(R.id.tv_PhysicsPhoto_pro);
        whereText = findViewById(R.id.tv_MathWhreDefList_pro);
        notesText = findViewById(R.id.tvNotes_pro);
        titleText = findViewById(R.id.tvTitileSymbol_pro);
        TextView titleNote = findViewById(R.id.tvTitleNote_pro);
        TextView titleDescriptions = findViewById(R.id.tvDescriptions_pro);
        defImage = findViewById(R.id.defImage_pro);
        mainLayout = findViewById(R.id.linearMain_pro);
        LinearLayout mathPhotoLayout = findViewById(R.id.layoutMathPhoto_pro);
        notesLayout = findViewById(R.id.layoutNotes_pro);
        symbolLayout = findViewById(R.id.layoutSymbol_pro);
        LinearLayout descriptionLayout = findViewById(R.id.layoutDedcriptions_pro);

        //item
        materialItem = getIntent().getExtras().getString("materialItem");
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle. A missing key yields a null string, which loadContent cannot compare,
        // because it calls equals on the field itself.
        contentKey = getIntent().getExtras().getString("contentData");

        // Runs synchronously during onCreate, so every text is assigned before the activity is
        // first drawn. Only the reveal of mainLayout is deferred, by the timer at the end of
        // loadContent.
        loadContent();
    }


    /**
     * Only the rateApp item gets custom handling. Every selection, rateApp included, still reaches
     * the superclass, and the superclass's return value is what this method returns.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rateApp) {
            try {
                // First tries a market: URI built from this app's package name. startActivity
                // throws ActivityNotFoundException when no installed app handles that URI, which
                // moves control to the catch block.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                // The fallback prefix comes from the PLAY_STORE_ID string resource and is joined
                // directly to the package name with no separator, so the resource must end exactly
                // where the package id should begin.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Works in two levels. materialItem picks a category, which fixes the action bar title and the
     * defImage drawable; contentKey then picks one entry inside that category. Each entry fills
     * mathView and, where present, titleText, notesText and whereText, and hides notesLayout or
     * symbolLayout when it has no such text. After the matching, whether or not anything matched,
     * the common tail sets line spacing and schedules the reveal. Nothing here sets a section back
     * to VISIBLE, so a second call on the same activity would keep any section an earlier call
     * hid.
     */
    public final void loadContent() {
        // Category codes are compared as exact strings. The statics code is tested in its own if
        // statement, and the other categories form one else-if chain starting at "31". Since
        // materialItem holds a single value, at most one category block runs.
        if (materialItem.equals("30")) {

            // Category settings come before the entry lookup, so they apply even when contentKey
            // matches none of the entries below. In that case the screen gets the category title
            // and icon, while the formula and text views keep their layout content.
            actionBar.setTitle(R.string.str_statistics);
            defImage.setImageResource(R.drawable.ic_statistics);

            // Statics keys run from E0STAT to E15STAT and, like the category code, are matched
            // case-sensitively with equals. The keys are distinct, so reordering these branches
            // would not change which one runs.
            if (contentKey.equals("E0STAT")) {

                // Passes an already resolved string to mathView.setText instead of giving
                // MathViewHelper the resource id. E4STAT, M8ATER, T3ERMAV and T28ERMAV take the
                // same path, and all five also hide both the notes and the symbol sections.
                mathView.setText(getResources().getString(R.string.eng_pro_statics_data_0));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);

            } else if (contentKey.equals("E1STAT")) {

                // From here on most formulas go through MathViewHelper.setMathText, which receives
                // the activity, the string resource id and the target view rather than a resolved
                // string.
                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_1, mathView);
                // Notes are set from the resource id as plain text, with no HTML helper involved.
                // E2STAT, E10STAT and D5INAM use this same form, while the other entries with
                // notes pass them to HtmlTextUtils.
                notesText.setText(R.string.eng_pro_statics_data_1_notes);

                // This entry has notes but no symbol explanation, so only the symbol container is
                // hidden. whereText and titleText are not assigned and keep their layout content.
                symbolLayout.setVisibility(View.GONE);

            } else if (contentKey.equals("E2STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_2, mathView);
                notesText.setText(R.string.eng_pro_statics_data_2_notes);

                symbolLayout.setVisibility(View.GONE);

            } else if (contentKey.equals("E3STAT")) {

                // A full statics entry: formula, notes, symbol text and heading, with both
                // sections left visible. In this category both notes and symbol text go through
                // HtmlTextUtils with a resource id. The later categories instead read the symbol
                // text with getString and parse it inline with Html.fromHtml.
                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_3, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_3_notes, notesText);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_3_where, whereText);
                // The heading is set after the section text here, while later categories set it
                // first. Each call writes a different view, so the order within a branch does not
                // change the result.
                titleText.setText(getString(R.string.str_pro_moment_force));

            } else if (contentKey.equals("E4STAT")) {

                // Same shape as E0STAT: a resolved string goes straight into mathView and both
                // optional sections are hidden, so no heading, notes or symbol text is assigned.
                mathView.setText(getResources().getString(R.string.eng_pro_statics_data_4));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);

            } else if (contentKey.equals("E5STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_5, mathView);
                // Only the notes section is hidden; the symbol text and heading are still filled.
                // Most entries in the other categories follow this pattern.
                notesLayout.setVisibility(View.GONE);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_5_where, whereText);
                titleText.setText(getString(R.string.str_pro_centerGravity));

            } else if (contentKey.equals("E6STAT")) {

                // E6STAT through E9STAT, E11STAT, E12STAT and E14STAT share this full form. Each
                // has its own data_N, data_N_notes and data_N_where resources under the
                // eng_pro_statics_data prefix.
                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_6, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_6_notes, notesText);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_6_where, whereText);
                titleText.setText(getString(R.string.str_pro_force_cable));

            } else if (contentKey.equals("E7STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_7, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_7_notes, notesText);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_7_where, whereText);
                titleText.setText(getString(R.string.str_pro_friction));

            } else if (contentKey.equals("E8STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_8, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_8_notes, notesText);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_8_where, whereText);
                titleText.setText(getString(R.string.str_pro_moment_inter));

            } else if (contentKey.equals("E9STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_9, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_9_notes, notesText);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_9_where, whereText);
                // Passing the resource id to setText has the same effect as the getString form the
                // neighbouring branches use, because TextView resolves the id itself.
                titleText.setText(R.string.pro_str_moment_axes);

            } else if (contentKey.equals("E10STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_10, mathView);
                // This entry's notes are plain text while its symbol text goes through
                // HtmlTextUtils. The rendering path is chosen per entry and per section, not per
                // category.
                notesText.setText(R.string.eng_pro_statics_data_10_notes);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_10_where, whereText);
                titleText.setText(getString(R.string.str_pro_mass_moment_intertia));

            } else if (contentKey.equals("E11STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_11, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_11_notes, notesText);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_11_where, whereText);
                titleText.setText(getString(R.string.str_pro_arbitary_axis));

            } else if (contentKey.equals("E12STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_12, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_12_notes, notesText);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_12_where, whereText);
                titleText.setText(getString(R.string.str_p_work_force));

            } else if (contentKey.equals("E13STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_13, mathView);
                // Like E5STAT and E15STAT, this entry drops the notes container but keeps the
                // symbol block and heading, so notesText is never written.
                notesLayout.setVisibility(View.GONE);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_13_where, whereText);
                titleText.setText(getString(R.string.str_p_couple_work));

            } else if (contentKey.equals("E14STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_14, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_14_notes, notesText);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_14_where, whereText);
                titleText.setText(getString(R.string.str_p_work_weight));

            } else if (contentKey.equals("E15STAT")) {

                MathViewHelper.setMathText(this, R.string.eng_pro_statics_data_15, mathView);
                notesLayout.setVisibility(View.GONE);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_statics_data_15_where, whereText);
                titleText.setText(getString(R.string.spr_p_force_spring));

            }

        }
        // Starts a fresh if instead of continuing the statics chain. A materialItem of "30" fails
        // this test and the else-if chain hanging from it, so only the statics block has run by
        // the time the common tail is reached.
        if (materialItem.equals("31")) {
            // Dynamics settings. As in every category, they run before the entry lookup and stay
            // in place when contentKey is unmatched.
            actionBar.setTitle(R.string.eng_pro_dynamic);
            defImage.setImageResource(R.drawable.ic_dinamic);

            // Dynamics keys run from D0INAM to D24INAM. From this category on, each branch sets
            // titleText before the formula, and builds the symbol text inline with Html.fromHtml
            // on getString instead of through HtmlTextUtils.
            if (contentKey.equals("D0INAM")) {

                titleText.setText(getString(R.string.str_p_rect_mo_par));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_0, mathView);
                notesLayout.setVisibility(View.GONE);
                // Html.fromHtml turns tags in the string into styled spans. Because the resource
                // is read with getString, which returns unstyled text, markup only reaches this
                // call if the resource stores it escaped or in CDATA form.
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_0_where)));

            } else if (contentKey.equals("D1INAM")) {

                titleText.setText(getString(R.string.str_dyna_potion));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_1, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_1_where)));

            } else if (contentKey.equals("D2INAM")) {

                titleText.setText(getString(R.string.str_dyna_rect_motion));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_2, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_2_where)));

            } else if (contentKey.equals("D3INAM")) {

                // The only dynamics entry with notes but no symbol block. It keeps notesLayout,
                // hides symbolLayout, and never writes whereText.
                titleText.setText(getString(R.string.str_dyna_two_partcles));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_3, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_dynamic_data_3_notes, notesText);
                symbolLayout.setVisibility(View.GONE);

            } else if (contentKey.equals("D4INAM")) {

                titleText.setText(getString(R.string.str_dyna_vector_vel_ace));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_4, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_4_where)));

            } else if (contentKey.equals("D5INAM")) {

                titleText.setText(getString(R.string.str_dyna_uni_cir_motion));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_5, mathView);
                // Shows both sections but sets its notes from the id as plain text, while its
                // symbol text is still parsed as HTML.
                notesText.setText(R.string.eng_pro_dynamic_data_5_notes);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_5_where)));

            } else if (contentKey.equals("D6INAM")) {

                titleText.setText(getString(R.string.str_dyna_ace_cir_motion));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_6, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_6_where)));

            } else if (contentKey.equals("D7INAM")) {

                titleText.setText(getString(R.string.str_dyna_tngen_comp));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_7, mathView);
                // Entries with notes, such as D7INAM and D8INAM, keep both sections and pass the
                // notes resource id to HtmlTextUtils. Each notes resource shares its formula's
                // data_N index with a _notes suffix.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_dynamic_data_7_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_7_where)));

            } else if (contentKey.equals("D8INAM")) {

                titleText.setText(getString(R.string.str_dyna_radial_trans_vel));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_8, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_dynamic_data_8_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_8_where)));

            } else if (contentKey.equals("D9INAM")) {

                titleText.setText(getString(R.string.str_dyna_kinetics_particle));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_9, mathView);
                // Most dynamics entries, this one included, hide only the notes container and keep
                // the heading, formula and parsed symbol text.
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_9_where)));

            } else if (contentKey.equals("D10INAM")) {

                titleText.setText(getString(R.string.str_dyna_linear_angular));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_10, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_10_where)));

            } else if (contentKey.equals("D11INAM")) {

                titleText.setText(getString(R.string.str_dyna_gravi));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_11, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_11_where)));

            } else if (contentKey.equals("D12INAM")) {

                // D12INAM, D14INAM, D19INAM and D23INAM are the later dynamics entries that keep
                // notes visible; the rest after D8INAM hide them, apart from D3INAM and D5INAM
                // earlier.
                titleText.setText(getString(R.string.str_dyna_work_force));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_12, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_dynamic_data_12_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_12_where)));

            } else if (contentKey.equals("D13INAM")) {

                titleText.setText(getString(R.string.str_dyna_work_couple));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_13, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_13_where)));

            } else if (contentKey.equals("D14INAM")) {

                titleText.setText(getString(R.string.str_dyna_work_weight));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_14, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_dynamic_data_14_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_14_where)));

            } else if (contentKey.equals("D15INAM")) {

                titleText.setText(getString(R.string.str_dyna_w_ex));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_15, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_15_where)));

            } else if (contentKey.equals("D16INAM")) {

                titleText.setText(getString(R.string.str_dyna_energy));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_16, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_16_where)));

            } else if (contentKey.equals("D17INAM")) {

                titleText.setText(getString(R.string.str_dyna_power_mech));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_17, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_17_where)));

            } else if (contentKey.equals("D18INAM")) {

                titleText.setText(getString(R.string.str_dyna_impulse));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_18, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_18_where)));

            } else if (contentKey.equals("D19INAM")) {

                titleText.setText(getString(R.string.str_dyna_collision));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_19, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_dynamic_data_19_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_19_where)));

            } else if (contentKey.equals("D20INAM")) {

                titleText.setText(getString(R.string.str_dyna_rigid_body));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_20, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_20_where)));

            } else if (contentKey.equals("D21INAM")) {

                titleText.setText(getString(R.string.str_dyna_angular_vel));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_21, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_21_where)));

            } else if (contentKey.equals("D22INAM")) {

                titleText.setText(getString(R.string.str_dyna_plane_motion));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_22, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_22_where)));

            } else if (contentKey.equals("D23INAM")) {

                titleText.setText(getString(R.string.str_dyna_work_energy_rigid));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_23, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_dynamic_data_23_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_23_where)));

            } else if (contentKey.equals("D24INAM")) {

                titleText.setText(getString(R.string.str_dyna_kinetic_rigid));
                MathViewHelper.setMathText(this, R.string.eng_pro_dynamic_data_24, mathView);
                notesLayout.setVisibility(View.GONE);
                // Last dynamics entry. Any other D-key falls out of this chain with only the
                // dynamics title and icon applied.
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_dynamic_data_24_where)));

            }

        }
        else if (materialItem.equals("32")) {

            // Category whose entries use the eng_pro_mecMaterials resources. It is reached only
            // when materialItem failed the "31" test above.
            actionBar.setTitle(R.string.eng_pro_rama_mechanicmet);
            defImage.setImageResource(R.drawable.ic_gear);

            // Keys run from M0ATER to M15ATER. This first entry keeps both sections, with notes
            // through HtmlTextUtils and symbol text parsed inline under its heading.
            if (contentKey.equals("M0ATER")) {

                titleText.setText(getString(R.string.str_p_mech_mat_factor));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_0, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_mecMaterials_data_0_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_0_where)));

            } else if (contentKey.equals("M1ATER")) {

                titleText.setText(getString(R.string.str_p_mech_axial_load));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_1, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_1_where)));

            } else if (contentKey.equals("M2ATER")) {

                titleText.setText(getString(R.string.str_p_mech_multiaxial));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_2, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_2_where)));

            } else if (contentKey.equals("M3ATER")) {

                titleText.setText(getString(R.string.str_p_mech_torsion));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_3, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_3_where)));

            } else if (contentKey.equals("M4ATER")) {

                titleText.setText(getString(R.string.str_p_mech_bending));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_4, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_mecMaterials_data_4_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_4_where)));

            } else if (contentKey.equals("M5ATER")) {

                titleText.setText(getString(R.string.str_p_mech_unsyment));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_5, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_5_where)));

            } else if (contentKey.equals("M6ATER")) {

                titleText.setText(getString(R.string.str_p_mech_curb_mem));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_6, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_6_where)));

            } else if (contentKey.equals("M7ATER")) {

                titleText.setText(getString(R.string.str_p_mech_bend_beam));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_7, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_mecMaterials_data_7_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_7_where)));

            } else if (contentKey.equals("M8ATER")) {

                titleText.setText(getString(R.string.str_p_mech_sing_func));
                // The only entry in this category that feeds mathView a resolved string and hides
                // both sections while still setting a heading. T3ERMAV and T28ERMAV in the thermo
                // block do the same.
                mathView.setText(getResources().getString(R.string.eng_pro_mecMaterials_data_8));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);

            } else if (contentKey.equals("M9ATER")) {

                titleText.setText(getString(R.string.str_p_mech_share_st_bean));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_9, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_mecMaterials_data_9_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_9_where)));

            } else if (contentKey.equals("M10ATER")) {

                titleText.setText(getString(R.string.str_p_mech_transform));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_10, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_mecMaterials_data_10_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_10_where)));

            } else if (contentKey.equals("M11ATER")) {

                titleText.setText(getString(R.string.str_p_mech_princ_stre));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_11, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_11_where)));

            } else if (contentKey.equals("M12ATER")) {

                // The extra parentheses around getString change nothing; the heading is set the
                // same way as in the other entries.
                titleText.setText((getString(R.string.str_p_mech_walled_presure)));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_12, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_12_where)));

            } else if (contentKey.equals("M13ATER")) {

                titleText.setText(getString(R.string.str_p_mech_transformtin));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_13, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_mecMaterials_data_13_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_13_where)));

            } else if (contentKey.equals("M14ATER")) {

                titleText.setText(getString(R.string.str_p_mech_prin_strains));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_14, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_14_where)));

            } else if (contentKey.equals("M15ATER")) {

                titleText.setText(getString(R.string.str_p_mech_columns));
                MathViewHelper.setMathText(this, R.string.eng_pro_mecMaterials_data_15, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_mecMaterials_data_15_notes, notesText);
                // Last mechanics entry. Its notes keep notesLayout visible, as with M0ATER,
                // M4ATER, M7ATER, M9ATER, M10ATER and M13ATER.
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mecMaterials_data_15_where)));

            }

        }
        else if (materialItem.equals("40")) {

            // Category whose entries use the eng_pro_Hydraulic resources, keyed H0IDRAU to
            // H26IDRAU. The longest run, H12IDRAU to H24IDRAU, hides the notes section in every
            // entry.
            actionBar.setTitle(R.string.eng_pro_hydralic);
            defImage.setImageResource(R.drawable.ic_fluid);

            // The first three hydraulic entries carry notes, so both sections stay visible and
            // notesText is filled through HtmlTextUtils.
            if (contentKey.equals("H0IDRAU")) {

                titleText.setText(getString(R.string.str_hi_static_fluids));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_0, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_Hydraulic_data_0_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_0_where)));

            } else if (contentKey.equals("H1IDRAU")) {

                titleText.setText(getString(R.string.str_hi_open_channel));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_1, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_Hydraulic_data_1_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_1_where)));

            } else if (contentKey.equals("H2IDRAU")) {

                titleText.setText(getString(R.string.str_hi_frouds_number));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_2, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_Hydraulic_data_2_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_2_where)));

            } else if (contentKey.equals("H3IDRAU")) {

                titleText.setText(getString(R.string.str_hi_maning_equ));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_3, mathView);
                // From H3IDRAU the notes container is hidden. notesText is never written for these
                // entries, so it keeps its layout content but cannot be seen.
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_3_where)));

            } else if (contentKey.equals("H4IDRAU")) {

                titleText.setText(getString(R.string.str_hi_dischRGE));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_4, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_4_where)));

            } else if (contentKey.equals("H5IDRAU")) {

                titleText.setText(getString(R.string.str_hi_convience));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_5, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_5_where)));

            } else if (contentKey.equals("H6IDRAU")) {

                titleText.setText(getString(R.string.str_hi_specific_energy));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_6, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_6_where)));

            } else if (contentKey.equals("H7IDRAU")) {

                titleText.setText(getString(R.string.str_hi_hydrulic_jump));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_7, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_7_where)));

            } else if (contentKey.equals("H8IDRAU")) {

                titleText.setText(getString(R.string.str_hi_weirs));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_8, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_Hydraulic_data_8_notes, notesText);
                // H8IDRAU and H11IDRAU are the only entries between H3IDRAU and H24IDRAU that show
                // notes.
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_8_where)));

            } else if (contentKey.equals("H9IDRAU")) {

                titleText.setText(getString(R.string.str_hi_vel_prof_circle));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_9, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_9_where)));

            } else if (contentKey.equals("H10IDRAU")) {

                titleText.setText(getString(R.string.str_hi_reynolds_number));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_10, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_10_where)));

            } else if (contentKey.equals("H11IDRAU")) {

                titleText.setText(getString(R.string.str_hi_resistant_cofficient));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_11, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_Hydraulic_data_11_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_11_where)));

            } else if (contentKey.equals("H12IDRAU")) {

                titleText.setText(getString(R.string.str_hi_hydrulic_gear));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_12, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_12_where)));

            } else if (contentKey.equals("H13IDRAU")) {

                titleText.setText(getString(R.string.str_hi_hydrulic_vane_pump));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_13, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_13_where)));

            } else if (contentKey.equals("H14IDRAU")) {

                titleText.setText(getString(R.string.str_hi_axial_piston));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_14, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_14_where)));

            } else if (contentKey.equals("H15IDRAU")) {

                titleText.setText(getString(R.string.str_hi_vol_effic));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_15, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_15_where)));

            } else if (contentKey.equals("H16IDRAU")) {

                titleText.setText(getString(R.string.str_hi_mech_effi));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_16, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_16_where)));

            } else if (contentKey.equals("H17IDRAU")) {

                titleText.setText(getString(R.string.str_hi_term_torque));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_17, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_17_where)));

            } else if (contentKey.equals("H18IDRAU")) {

                titleText.setText(getString(R.string.str_hi_hi_pump));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_18, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_18_where)));

            } else if (contentKey.equals("H19IDRAU")) {

                titleText.setText(getString(R.string.str_hi_theoritical_power));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_19, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_19_where)));

            } else if (contentKey.equals("H20IDRAU")) {

                titleText.setText(getString(R.string.str_hi_hy_motor));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_20, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_20_where)));

            } else if (contentKey.equals("H21IDRAU")) {

                titleText.setText(getString(R.string.str_hi_mech_hydruclic));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_21, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_21_where)));

            } else if (contentKey.equals("H22IDRAU")) {

                titleText.setText(getString(R.string.str_hi_tot_m_motor));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_22, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_22_where)));

            } else if (contentKey.equals("H23IDRAU")) {

                titleText.setText(getString(R.string.str_hi_duble_acting));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_23, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_23_where)));

            } else if (contentKey.equals("H24IDRAU")) {

                titleText.setText(getString(R.string.str_hi_doublehy_clinder));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_24, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_24_where)));

            } else if (contentKey.equals("H25IDRAU")) {

                titleText.setText(getString(R.string.str_hi_connected_series));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_25, mathView);
                // The last two hydraulic entries return to the full form with notes. A key outside
                // H0IDRAU to H26IDRAU leaves only the category title and icon applied.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_Hydraulic_data_25_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_25_where)));

            } else if (contentKey.equals("H26IDRAU")) {

                titleText.setText(getString(R.string.str_hi_velcon_hy));
                MathViewHelper.setMathText(this, R.string.eng_pro_Hydraulic_data_26, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_Hydraulic_data_26_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_Hydraulic_data_26_where)));

            }


        }
        else if (materialItem.equals("41")) {

            // Category using the eng_pro_pneumatics resources, keyed N0EUMA to N6EUMA. N0EUMA to
            // N2EUMA show notes, and N3EUMA to N6EUMA hide them.
            actionBar.setTitle(R.string.eng_pro_pneumatics);
            defImage.setImageResource(R.drawable.ic_flow);

            if (contentKey.equals("N0EUMA")) {

                titleText.setText(getString(R.string.str_wave_gass_law));
                MathViewHelper.setMathText(this, R.string.eng_pro_pneumatics_data_0, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_pneumatics_data_0_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_pneumatics_data_0_where)));

            } else if (contentKey.equals("N1EUMA")) {

                titleText.setText(getString(R.string.str_wave_com_flow_cap));
                MathViewHelper.setMathText(this, R.string.eng_pro_pneumatics_data_1, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_pneumatics_data_1_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_pneumatics_data_1_where)));

            } else if (contentKey.equals("N2EUMA")) {

                titleText.setText(getString(R.string.str_wave_air_tank));
                MathViewHelper.setMathText(this, R.string.eng_pro_pneumatics_data_2, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_pneumatics_data_2_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_pneumatics_data_2_where)));

            } else if (contentKey.equals("N3EUMA")) {

                titleText.setText(getString(R.string.str_wave_comp_power));
                MathViewHelper.setMathText(this, R.string.eng_pro_pneumatics_data_3, mathView);
                // From here to the end of this block every entry hides notesLayout, while the
                // heading and parsed symbol text are still set.
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_pneumatics_data_3_where)));

            } else if (contentKey.equals("N4EUMA")) {

                titleText.setText(getString(R.string.str_wave_air_humidity));
                MathViewHelper.setMathText(this, R.string.eng_pro_pneumatics_data_4, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_pneumatics_data_4_where)));

            } else if (contentKey.equals("N5EUMA")) {

                titleText.setText(getString(R.string.str_wave_air_flow_cylinder));
                MathViewHelper.setMathText(this, R.string.eng_pro_pneumatics_data_5, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_pneumatics_data_5_where)));

            } else if (contentKey.equals("N6EUMA")) {

                titleText.setText(getString(R.string.str_wave_extract_retract));
                MathViewHelper.setMathText(this, R.string.eng_pro_pneumatics_data_6, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_pneumatics_data_6_where)));

            }

        }
        else if (materialItem.equals("50")) {

            // Category keyed V0IBRAC to V3IBRAC, whose formulas and symbol text come from the
            // eng_pro_mechvib_form resources rather than a data_N naming.
            actionBar.setTitle(R.string.eng_pro_vibrance);
            defImage.setImageResource(R.drawable.ic_vibrance);

            if (contentKey.equals("V0IBRAC")) {

                titleText.setText(getString(R.string.str_mv_free_vib));
                MathViewHelper.setMathText(this, R.string.eng_pro_mechvib_form_0, mathView);
                // V0IBRAC and V1IBRAC hide the notes section. V2IBRAC and V3IBRAC keep it and pass
                // their notes ids to HtmlTextUtils.
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mechvib_form_0_where)));
            } else if (contentKey.equals("V1IBRAC")) {

                titleText.setText(getString(R.string.str_mv_forced_vib));
                MathViewHelper.setMathText(this, R.string.eng_pro_mechvib_form_1, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mechvib_form_1_where)));
            } else if (contentKey.equals("V2IBRAC")) {

                titleText.setText(getString(R.string.str_mv_free_vibrat));
                MathViewHelper.setMathText(this, R.string.eng_pro_mechvib_form_2, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eeng_pro_mechvib_form_2_notes, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mechvib_form_2_where)));
            } else if (contentKey.equals("V3IBRAC")) {

                titleText.setText(getString(R.string.str_mv_dumpped_force_vib));
                MathViewHelper.setMathText(this, R.string.eng_pro_mechvib_form_3, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_mechvib_form_3_notes, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_mechvib_form_3_where)));
            }

        }
        else if (materialItem.equals("51")) {

            // Category keyed A0CUST to A12CUST, using the eng_pro_acustic_form resources. Only
            // A4CUST and A5CUST keep a notes section.
            actionBar.setTitle(R.string.eng_pro_acustic);
            defImage.setImageResource(R.drawable.ic_acustic);


            if (contentKey.equals("A0CUST")) {

                titleText.setText(getString(R.string.str_acous_sound));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_0, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_0_where)));

            } else if (contentKey.equals("A1CUST")) {
                titleText.setText(getString(R.string.str_acous_speedof_sound));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_1, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_1_where)));

            } else if (contentKey.equals("A2CUST")) {
                titleText.setText(getString(R.string.str_acous_period_wave_freq));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_2, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_2_where)));

            } else if (contentKey.equals("A3CUST")) {
                titleText.setText(getString(R.string.str_acous_impedance));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_3, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_3_where)));

            } else if (contentKey.equals("A4CUST")) {
                titleText.setText(getString(R.string.str_acous_sound_intensity));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_4, mathView);
                // One of the two acoustic entries that fill notesText; its symbol text is still
                // read with getString and parsed inline.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_acustic_form_4_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_4_where)));

            } else if (contentKey.equals("A5CUST")) {
                titleText.setText(getString(R.string.str_acous_sound_pressure));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_5, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_acustic_form_5_notes, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_5_where)));

            } else if (contentKey.equals("A6CUST")) {
                // A6CUST to A12CUST all hide notesLayout, showing heading, formula and symbol text
                // only.
                titleText.setText(getString(R.string.str_acous_sound_power_level));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_6, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_6_where)));

            } else if (contentKey.equals("A7CUST")) {
                titleText.setText(getString(R.string.str_acous_siund_intensity_level));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_7, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_7_where)));

            } else if (contentKey.equals("A8CUST")) {
                titleText.setText(getString(R.string.str_acous_sound_pressure_level));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_8, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_8_where)));

            } else if (contentKey.equals("A9CUST")) {
                titleText.setText(getString(R.string.str_acous_incient_reflect_absorb));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_9, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_9_where)));

            } else if (contentKey.equals("A10CUST")) {
                titleText.setText(getString(R.string.str_acous_ref_co));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_10, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_10_where)));

            } else if (contentKey.equals("A11CUST")) {
                titleText.setText(getString(R.string.str_acous_absoubation));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_11, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_11_where)));

            } else if (contentKey.equals("A12CUST")) {
                titleText.setText(getString(R.string.str_acous_reverb_time));
                MathViewHelper.setMathText(this, R.string.eng_pro_acustic_form_12, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_acustic_form_12_where)));

            }


        }
        else if (materialItem.equals("60")) {

            // Category keyed T0ERMAV to T40ERMAV. Its resources use a different suffix scheme:
            // termodinamic_data_N for formulas, termodinamic_where_N for symbols and
            // termodinamic_notes_N for notes, so the section name comes before the index.
            actionBar.setTitle(R.string.eng_pro_thermody);
            defImage.setImageResource(R.drawable.ic_thermo);
            if (contentKey.equals("T0ERMAV")) {

                titleText.setText(getString(R.string.str_thermo_density));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_0, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_0)));

            } else if (contentKey.equals("T1ERMAV")) {

                titleText.setText(getString(R.string.str_thermo_specific_volume));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_1, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_1)));

            } else if (contentKey.equals("T2ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_specific_weight));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_2, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_2)));

            } else if (contentKey.equals("T3ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_abs_tem_scale));
                // This entry has no symbol block, so no where resource is read. Both optional
                // sections are hidden and the formula string is set directly.
                mathView.setText(getResources().getString(R.string.eng_pro_termodinamic_data_3));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);

            } else if (contentKey.equals("T4ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_abs_gaue_vacum));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_4, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_4)));

            } else if (contentKey.equals("T5ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_forms_energy));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_5, mathView);
                // Thermo entries with notes are T5, T13, T14, T18, T22, T23, T25, T35 and T40.
                // They fill notesText through HtmlTextUtils and keep notesLayout visible.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_termodinamic_notes_5, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_5)));

            } else if (contentKey.equals("T6ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_mass_energy));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_6, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_6)));

            } else if (contentKey.equals("T7ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_energy_transfer_heat_work));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_7, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_7)));

            } else if (contentKey.equals("T8ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_work));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_8, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_8)));

            } else if (contentKey.equals("T9ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_bl_in_energy_sys));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_9, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_9)));

            } else if (contentKey.equals("T10ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_pup_turbine_efficie));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_10, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_10)));

            } else if (contentKey.equals("T11ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_engines_gene_global_effie));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_11, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_11)));

            } else if (contentKey.equals("T12ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_enthalpy_entropy));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_12, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_12)));

            } else if (contentKey.equals("T13ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_saturated_liquid_vapor_mix));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_13, mathView);
                // Keeps both sections like T5ERMAV. The notes id uses the notes_13 form, not the
                // data_13_notes form the earlier categories use.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_termodinamic_notes_13, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_13)));

            } else if (contentKey.equals("T14ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_ideal_gas_equ_state));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_14, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_termodinamic_notes_14, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_14)));

            } else if (contentKey.equals("T15ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_compressibilty_fac));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_15, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_15)));

            } else if (contentKey.equals("T16ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_boundary_work));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_16, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_16)));

            } else if (contentKey.equals("T17ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_firstlaw_thermo));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_17, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_17)));

            } else if (contentKey.equals("T18ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_specific_heat));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_18, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_termodinamic_notes_18, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_18)));

            } else if (contentKey.equals("T19ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_internal_energy_enthalpy_ideal_gas));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_19, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_19)));

            } else if (contentKey.equals("T20ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_thermal_efficiency));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_20, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_20)));

            } else if (contentKey.equals("T21ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_ref_heat_pump));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_21, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_21)));

            } else if (contentKey.equals("T22ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_carnot_thermal_mechanics));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_22, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_termodinamic_notes_22, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_22)));

            } else if (contentKey.equals("T23ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_carnot_ref_heat_pump));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_23, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_termodinamic_notes_23, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_23)));

            } else if (contentKey.equals("T24ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_entropy_isentropic));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_24, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_24)));

            } else if (contentKey.equals("T25ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_isentropic_relations_idealgas));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_25, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_termodinamic_notes_25, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_25)));

            } else if (contentKey.equals("T26ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_steady_flow_reversible));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_26, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_26)));

            } else if (contentKey.equals("T27ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_reversible_work));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_27, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_27)));

            } else if (contentKey.equals("T28ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_adiabatic_efficiency));
                // Mirrors T3ERMAV: a heading plus a directly set formula string, with notes and
                // symbols both hidden.
                mathView.setText(getResources().getString(R.string.eng_pro_termodinamic_data_28));
                notesLayout.setVisibility(View.GONE);
                symbolLayout.setVisibility(View.GONE);

            } else if (contentKey.equals("T29ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_entropy_balance));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_29, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_29)));

            } else if (contentKey.equals("T30ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_compression_ratio));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_30, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_30)));

            } else if (contentKey.equals("T31ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_ottos_cycle));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_31, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_31)));

            } else if (contentKey.equals("T32ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_diseal_cycle));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_32, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_32)));

            } else if (contentKey.equals("T33ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_thermal_effeciency));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_33, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_33)));

            } else if (contentKey.equals("T34ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_rankine_cycle));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_34, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_34)));

            } else if (contentKey.equals("T35ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_ref_cycle));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_35, mathView);
                // T35ERMAV keeps notes. The entries around it, T29ERMAV to T34ERMAV and T36ERMAV
                // to T39ERMAV, hide them.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_termodinamic_notes_35, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_35)));

            } else if (contentKey.equals("T36ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_maxwell_rel));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_36, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_36)));

            } else if (contentKey.equals("T37ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_change_energy));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_37, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_37)));

            } else if (contentKey.equals("T38ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_specifi_ratio));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_38, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_38)));

            } else if (contentKey.equals("T39ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_joule_thomson));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_39, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_39)));

            } else if (contentKey.equals("T40ERMAV")) {
                titleText.setText(getString(R.string.str_thermo_daltons_law_amagat));
                MathViewHelper.setMathText(this, R.string.eng_pro_termodinamic_data_40, mathView);
                // Last thermo entry, with notes shown. Any other T-key leaves only the thermo
                // title and icon applied.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_termodinamic_notes_40, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_termodinamic_where_40)));

            }

        }
        else if (materialItem.equals("70")) {

            // Category whose entries use the eng_pro_electrical resources. Its symbol and notes
            // ids put the index after data_where_ and data_notes_.
            actionBar.setTitle(R.string.eng_pro_electrical);
            defImage.setImageResource(R.drawable.ic_electrical);
            if (contentKey.equals("C0IRCELE")) {

                titleText.setText(getString(R.string.str_circuit_current_voltage));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_0, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_0)));

            } else if (contentKey.equals("C1IRCELE")) {

                titleText.setText(getString(R.string.str_circuit_resistance));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_1, mathView);
                // C1IRCELE, C4IRCELE and C5IRCELE are the earlier electrical entries that show
                // notes; C0IRCELE, C2IRCELE and C3IRCELE hide them.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_electrical_data_notes_1, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_1)));

            } else if (contentKey.equals("C2IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_conduct));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_2, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_2)));

            } else if (contentKey.equals("C3IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_ohms_law));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_3, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_3)));

            } else if (contentKey.equals("C4IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_dc_seris));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_4, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_electrical_data_notes_4, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_4)));

            } else if (contentKey.equals("C5IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_dc_parallal));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_5, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_electrical_data_notes_5, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_5)));

            } else if (contentKey.equals("C6IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_kirchoff_law));
                // The only entry here that reads its formula and symbol text from the
                // eng_fisica_electro resources. Text shown for C6IRCELE lives in
                // eng_fisica_electro_form_6 and eng_fisica_electro_simbo_6.
                MathViewHelper.setMathText(this, R.string.eng_fisica_electro_form_6, mathView);
                notesLayout.setVisibility(View.GONE);
                whereText.setText(Html.fromHtml(getString(R.string.eng_fisica_electro_simbo_6)));

            } else if (contentKey.equals("C7IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_vol_div_cur));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_7, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_7)));

            } else if (contentKey.equals("C9IRCELE")) {
                // C9IRCELE to C12IRCELE all keep their notes and pass them through HtmlTextUtils.
                titleText.setText(getString(R.string.str_circuit_sin_vol_cur));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_9, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_electrical_data_notes_9, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_9)));

            } else if (contentKey.equals("C10IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_effective_rms));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_10, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_electrical_data_notes_10, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_10)));

            } else if (contentKey.equals("C11IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_resis_indi_capa));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_11, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_electrical_data_notes_11, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_11)));

            } else if (contentKey.equals("C12IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_avg_pow));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_12, mathView);
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_electrical_data_notes_12, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_12)));

            } else if (contentKey.equals("C13IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_resis_cap_im));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_13, mathView);
                // C13IRCELE to C17IRCELE hide the notes section and show only the heading, formula
                // and parsed symbol text.
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_13)));

            } else if (contentKey.equals("C14IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_ac_seri));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_14, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_14)));

            } else if (contentKey.equals("C15IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_ac_parlla));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_15, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_15)));

            } else if (contentKey.equals("C16IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_v_div));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_16, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_16)));

            } else if (contentKey.equals("C17IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_ac_power));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_17, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_17)));

            } else if (contentKey.equals("C18IRCELE")) {
                titleText.setText(getString(R.string.str_circuit_apparent_active));
                MathViewHelper.setMathText(this, R.string.eng_pro_electrical_data_18, mathView);
                // Last electrical entry, with notes shown. Any other key leaves only the
                // electrical title and icon applied.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_electrical_data_notes_18, notesText);
                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_electrical_data_where_18)));

            }

        }
        else if (materialItem.equals("71")) {

            // Category keyed C0IRCMAGN to C5IRCMAGN. These keys start like the electrical ones,
            // but each key is compared only inside its own category block and the full strings
            // differ, so the two sets cannot collide.
            actionBar.setTitle(R.string.eng_pro_magneticcir);
            defImage.setImageResource(R.drawable.ic_electromag);
            if (contentKey.equals("C0IRCMAGN")) {

                titleText.setText(getString(R.string.str_mag_cir_flux_density));
                MathViewHelper.setMathText(this, R.string.eng_pro_magnet_cir_data_0, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_magnet_cir_data_where_0)));

            } else if (contentKey.equals("C1IRCMAGN")) {

                titleText.setText(getString(R.string.str_mag_cir_permeability));
                MathViewHelper.setMathText(this, R.string.eng_pro_magnet_cir_data_1, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_magnet_cir_data_where_1)));

            } else if (contentKey.equals("C2IRCMAGN")) {
                titleText.setText(getString(R.string.str_mag_cir_reluctance));
                MathViewHelper.setMathText(this, R.string.eng_pro_magnet_cir_data_2, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_magnet_cir_data_where_2)));

            } else if (contentKey.equals("C3IRCMAGN")) {
                titleText.setText(getString(R.string.str_mag_cir_magnetic_cir));
                MathViewHelper.setMathText(this, R.string.eng_pro_magnet_cir_data_3, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_magnet_cir_data_where_3)));

            } else if (contentKey.equals("C4IRCMAGN")) {
                titleText.setText(getString(R.string.str_mag_cir_magnetiz_cir));
                MathViewHelper.setMathText(this, R.string.eng_pro_magnet_cir_data_4, mathView);
                notesLayout.setVisibility(View.GONE);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_magnet_cir_data_where_4)));

            } else if (contentKey.equals("C5IRCMAGN")) {
                titleText.setText(getString(R.string.str_mag_cir_air_gap));
                MathViewHelper.setMathText(this, R.string.eng_pro_magnet_cir_data_5, mathView);
                // The only magnetic entry with notes; the five before it hide notesLayout.
                HtmlTextUtils.setHtmlText(this, R.string.eng_pro_magnet_cir_data_notes_5, notesText);

                whereText.setText(Html.fromHtml(getString(R.string.eng_pro_magnet_cir_data_where_5)));

            }


        }

        // Runs after every match or non-match. setLineSpacing(add, mult) makes each line mult
        // times its natural height plus add pixels, so a 20 px line becomes 20 × 1.2 + 1 = 25 px.
        // It is applied even when this view's section was hidden above.
        whereText.setLineSpacing(1, 1.2f);
        // Notes get the same 1 px plus 1.2 times spacing as the symbol text, whether or not
        // notesLayout is still visible.
        notesText.setLineSpacing(1, 1.2f);

        // The bar is made visible only after the content views are filled. It stays up until the
        // timer's onFinish about 300 ms later.
        progressBar.setVisibility(View.VISIBLE);

        // Show the content after a short delay, hiding the progress bar
        new CountDownTimer(300, 1) {
            // CountDownTimer(300, 1) calls onFinish once after 300 ms, posted through a Handler on
            // the looper of the thread that created it. Since loadContent runs from onCreate, the
            // view changes here happen on the UI thread. This is the only place mainLayout is made
            // visible.
            @Override
            public void onFinish() {
                mainLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            // With a 1 ms interval this callback fires repeatedly during the 300 ms and does
            // nothing; the countdown is used only for its onFinish.
            @Override
            public void onTick(long millisUntilFinished) {
            }

        }.start();
    }

    /**
     * Only delegates to the superclass, so back behaves as in any AppCompatActivity and finishes
     * this screen.
     */
    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    //////////////OPTIONS MENU//////////////////

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar, menu);
        // The superclass result is returned unchanged. The default implementation returns true,
        // which lets the inflated items appear.
        return super.onCreateOptionsMenu(menu);
    }
}
