/*
 * Serves as the home screen: a vertical list of five formula sections whose clicks are routed by
 * position to section screens, plus a navigation drawer and options menu that rate, share, send
 * feedback, open related apps and start the pro purchase screen. The pro flag is read once in
 * onCreate, and it decides whether ads are set up and whether the buy button is shown. Related
 * apps are checked through PackageManager: an installed one is launched, and a missing one gets an
 * install dialog. The share action provider is wired when the options menu is created, and back
 * presses use a timed double-press rule before leaving.
 */
package com.brinevia.allinoneformula.free.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chemistry.ui.AdsWarmup;
import handlers.BuyProClickListener;
import app.listener.MainActivityCancelToastListener;
import app.listener.MainActivityCloseToastListener;
import app.listener.MainActivityDismissToastListener;
import app.listener.MainActivityNativeAdLoadedListener;
import app.listener.MainActivityRateDialogListener;
import app.listener.MainActivityShareDialogListener;
import app.listener.MainActivityUpdateDialogListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.brinevia.allinoneformula.free.Activity.Advanced.AdvancedPro;
import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;
import com.brinevia.allinoneformula.free.Activity.Greek.GreekAlfa;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.Maths;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Physics;
import com.brinevia.allinoneformula.free.R;

import adapters.SectionAdapter;

import models.SectionItem;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import androidx.core.content.res.ResourcesCompat;

import utils.AdFreeChecker;

import androidx.core.internal.view.SupportMenuItem;

import androidx.core.view.ActionProvider;

import tasks.HomeBannerLoader;

import com.codemybrainsout.ratingdialog.RatingDialog;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SectionAdapter.OnSectionClickListener, NavigationView.OnNavigationItemSelectedListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled in onCreateOptionsMenu from the share menu item, where the share intent is attached
     * each time the menu is created.
     */
    public ShareActionProvider shareProvider;
    public Toolbar toolbar;
    public TextView titleView;
    public ImageButton buyProButton;

    public LottieAnimationView physicsAnimation;
    public RecyclerView formulaList;
    /**
     * Set once in onCreate before the ad and buy-button branches read it; onResume does not read
     * it again, so a change in pro status shows only after the activity is recreated.
     */
    public boolean isPro;
    public FrameLayout adContainer;
    /**
     * Only null-checked in this class; pause, resume and destroy are forwarded to it only once it
     * has been assigned, and skipped while it is null.
     */
    public AdView adView;
    /**
     * Wall-clock time in milliseconds of the last back press that showed the exit toast.
     */
    public long lastBackPressTime;
    /**
     * Kept so that a second back press can cancel the toast before closing the drawer or leaving.
     */
    public Toast exitToast;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_f);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        titleView = findViewById(R.id.tv_ab);
        buyProButton = findViewById(R.id.buy_pro);
        formulaList = findViewById(R.id.rv_FormulaPro);
        physicsAnimation = findViewById(R.id.anim_physics);

        // Must run before the two isPro branches at the end of this method, which decide ads, the
        // title text and the buy button.
        isPro = AdFreeChecker.check(getBaseContext());

        // The image assets folder is set before the animation is loaded, so images referenced by
        // the animation JSON are resolved from that folder.
        physicsAnimation.setImageAssetsFolder("image");
        physicsAnimation.setAnimation("lottie/physics.json");

        // createList fixes the order of the rows, and onItemClick maps click positions back to
        // screens using that same order.
        SectionAdapter sectionAdapter = new SectionAdapter(getApplicationContext(), createList());
        // listener is assigned on this screen's own adapter, so it receives only its own clicks.
        sectionAdapter.listener = this;
        formulaList.setAdapter(sectionAdapter);
        formulaList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Zero is passed for both the open and close description resource ids. Registering the
        // toggle as a drawer listener lets its icon follow drawer slides, and syncState aligns the
        // icon with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, 0, 0);
        toggle.syncState();
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The rating dialog is built and shown on every onCreate call, and the threshold of 4.0
        // and session count of 7 are handed to the library. The title is HTML from a string
        // resource, flattened to plain text through String.valueOf.
        RatingDialog.Builder rateBuilder = new RatingDialog.Builder(this);
        rateBuilder.threshold(4.0F);
        rateBuilder.session(7);
        rateBuilder.title(String.valueOf(Html.fromHtml(getString(R.string.rate_dialog_message))));
        rateBuilder.icon(ResourcesCompat.getDrawable(getResources(), R.drawable.logo, getTheme()));
        rateBuilder.titleTextColor(R.color.toolbarbackground);
        new RatingDialog(this, rateBuilder).show();

        // Non-pro users get the banner and native ads. Pro users get the pro app name in the
        // title, and the ad container is removed from the layout with GONE.
        if (!isPro) {
            setupBannerAd();
        } else {
            titleView.setText(getString(R.string.app_name_pro));
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
        if (!isPro) {
            // Only non-pro users get a click listener; for pro users the button is hidden, so it
            // never needs one.
            buyProButton.setOnClickListener(new BuyProClickListener(this));
        } else {
            buyProButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The share item's provider is read through SupportMenuItem, because the AppCompat
        // provider is only exposed on that interface; for any other item type the provider is set
        // to null and a warning is logged.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem item = menu.findItem(R.id.action_share);
        ActionProvider actionProvider;
        if (item instanceof SupportMenuItem) {
            actionProvider = ((SupportMenuItem) item).getSupportActionProvider();
        } else {
            Log.w("MenuItemCompat", "getActionProvider: item does not implement SupportMenuItem; returning null");
            actionProvider = null;
        }
        shareProvider = (ShareActionProvider) actionProvider;

        // The shared text is the store listing address built from this app's package name, with
        // the app name as the subject.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shareProvider.setShareIntent(intent);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each handled id returns true to consume the event, and any other id falls through to the
        // superclass.
        int id = item.getItemId();

        if (id == R.id.rate_us) {

            String appId = getPackageName();
            // The market scheme targets the store app; if no activity handles it, the same listing
            // is opened through its web address instead.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
            try {
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appId));
                startActivity(rateIntent);
            }
            return true;
        }

        if (id == R.id.about_us) {
            startActivity(new Intent(getApplicationContext(), AboutUs.class));
            return true;
        }

        // These call the same helpers as the drawer items iplookup_tools and allinone_basic, so
        // both menus behave alike for these apps.
        if (id == R.id.nav_iplookup) {

            openIpLookup();

            return true;
        }

        if (id == R.id.nav_allinone_basic) {
            openAllInOneBasic();

            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks whether another app is installed by asking PackageManager for its ApplicationInfo.
     * NameNotFoundException leaves applicationInfo null, which selects the install dialog instead
     * of the launch path.
     */
    public final void openAllInOneBasic() {

        String pkgName_allinoneBasic = getString(R.string.pkg_name_allinoneBasic);
        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(pkgName_allinoneBasic, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Not installed: offer it in a dialog, otherwise launch it
        if (applicationInfo == null) {
            AlertDialog.Builder alertDialogBulder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            alertDialogBulder.setMessage(getString(R.string.all_in_one_formula_basic));
            // Not cancelable, so back presses and outside touches do not dismiss it; only its two
            // buttons close it.
            alertDialogBulder.setCancelable(false);
            // Each button gets a listener built with this activity, and the positive button's
            // listener also receives the package name to act on.
            alertDialogBulder.setPositiveButton(R.string.install_str, new MainActivityRateDialogListener(this, pkgName_allinoneBasic));
            alertDialogBulder.setNegativeButton(R.string.cancel_button_str, new MainActivityCancelToastListener(this));
            alertDialogBulder.show();

        } else {
            startActivity(packageManager.getLaunchIntentForPackage(pkgName_allinoneBasic));

        }

    }

    /**
     * Uses the same install-or-launch check as openAllInOneBasic, differing only in the package
     * resource, the message and the listener classes on the two buttons.
     */
    public final void openIpLookup() {

        String pkgName_ip_lookup = getString(R.string.pkg_name_iplookup);
        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(pkgName_ip_lookup, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (applicationInfo == null) {
            AlertDialog.Builder alertDialogBulder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            alertDialogBulder.setMessage(getString(R.string.ip_lookup_tools_str));
            alertDialogBulder.setCancelable(false);
            alertDialogBulder.setPositiveButton(R.string.install_str, new MainActivityUpdateDialogListener(this, pkgName_ip_lookup));
            alertDialogBulder.setNegativeButton(R.string.cancel_button_str, new MainActivityDismissToastListener(this));
            alertDialogBulder.show();

        } else {
            startActivity(packageManager.getLaunchIntentForPackage(pkgName_ip_lookup));

        }

    }

    /**
     * Builds the five rows in a fixed order: maths, physics, chemistry, Greek alphabet, extra.
     * Each row holds a resolved title string, an icon drawable id and a description string
     * resource id, which is left unresolved here.
     */
    private ArrayList<SectionItem> createList() {

        ArrayList<SectionItem> formulaItemList = new ArrayList<>();

        String formula_maths= this.getString(R.string.category_maths);
        String physics = this.getString(R.string.category_physics);
        String chemistry = this.getString(R.string.category_chemistry);
        String Greek_Alpha = this.getString(R.string.greek_alphabet);
        String extra = this.getString(R.string.phrases_name);

        formulaItemList.add(new SectionItem(formula_maths,R.drawable.ic_maths,R.string.eng_interm_description_maths));
        formulaItemList.add(new SectionItem(physics,R.drawable.ic_atoms_pp,R.string.eng_interm_description_physics));
        formulaItemList.add(new SectionItem(chemistry,R.drawable.ic_chem,R.string.eng_interm_description_chemistry));
        formulaItemList.add(new SectionItem(Greek_Alpha,R.drawable.ic_alpha2,R.string.eng_description_greekalpha));
        formulaItemList.add(new SectionItem(extra,R.drawable.ic_star,R.string.eng_description_extra));


        return formulaItemList;
    }

    /**
     * Positions follow createList's order. For example, a tap on the fourth row arrives as pos 3
     * and opens GreekAlfa with toolType "Greek Alphabet". Positions outside 0..4 match no case and
     * do nothing, and inserting a row in createList means shifting these cases too.
     */
    @Override
    public final void onItemClick(int pos) {

        switch (pos)
        {
            case 0:
                startActivity(new Intent(getApplicationContext(), Maths.class));
                break;
            case 1:
                startActivity(new Intent(getApplicationContext(), Physics.class));
                break;

            case 2:
                startActivity(new Intent(getApplicationContext(), Chemistrys.class));
                break;
            case 3:

                // Only the Greek alphabet and extra screens receive a toolType extra; the first
                // three sections are started with no extras.
                Intent intent = new Intent(getApplicationContext(), GreekAlfa.class);
                intent.putExtra("toolType", "Greek Alphabet");
                startActivity(intent);
                break;

            case 4:

                Intent intent2 = new Intent(getApplicationContext(),Extra.class);
                intent2.putExtra("toolType", "Extra");
                startActivity(intent2);
                break;
        }

    }
    /**
     * Every case ends with break rather than return, so each selection, handled or not, reaches
     * the drawer close and returns true.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_rate_us:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // The fallback builds the web listing from the PLAY_STORE_ID prefix resource
                    // plus the package name, the same prefix the share case uses.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
                }

                break;
            case R.id.nav_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                String shareText = getString(R.string.nav_share_str);
                String shareText_2 = getString(R.string.PLAY_STORE_ID) + getPackageName();
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, shareText + shareText_2);
                // A chooser lets the user pick the target app. The text is the share message
                // resource joined directly to the listing address, with no separator added here.
                startActivity(Intent.createChooser(share, getString(R.string.share_with)));

                break;
            case R.id.nav_feedback:
                // ACTION_SENDTO with a bare mailto URI limits handlers to email apps, and the
                // recipient, subject and body travel as extras. ActivityNotFoundException is
                // caught, so without such an app the press just closes the drawer.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.enter_subject_str));
                emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.suggestion_str));
                try {
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.chose_email_str)));
                } catch (android.content.ActivityNotFoundException ex) {
                    // No app can handle the request; ignore.
                }
                break;
            case R.id.nav_others: {
                String others = getString(R.string.MORE_APP_LINK_URL);


                Intent moreApp = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_DEV_ID) + others));
                startActivity(moreApp);

            }
            break;
            case R.id.iplookup_tools:
               openIpLookup();

                break;

            case R.id.allinone_basic:
               openAllInOneBasic();
                break;
            case R.id.rm_ads: {
                Intent buyPro = new Intent(getApplicationContext(), BuyPro.class);
                startActivity(buyPro);

            }
            break;
            case R.id.nav_fb: {
                Intent intentFB = new Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.com/SampleDeveloperPage"));
                startActivity(intentFB);

                break;
            }

            case R.id.nav_advanced_formula: {

                Intent advancedProIntent = new Intent(getApplicationContext(), AdvancedPro.class);
                startActivity(advancedProIntent);
                // finish removes this screen from the back stack, so pressing back on the opened
                // screen does not return here; the basic-formula case below does the same.
                finish();
                break;
            }

            case R.id.nav_basic_formula: {
                Intent mainActivityBasic = new Intent(getApplicationContext(), MainActivityBasic.class);
                startActivity(mainActivityBasic);
                finish();

                break;
            }
            case R.id.nav_about: {
                Intent aboutUS = new Intent(getApplicationContext(), AboutUs.class);
                startActivity(aboutUS);
                break;
            }


            // An inline copy of the install-or-launch pattern for a third package, with its own
            // message and listener classes; a change to that pattern in openIpLookup or
            // openAllInOneBasic has to be repeated here.
            case R.id.bbaformula: {
                AlertDialog.Builder alertDialogBulder;
                String pkgName_bba = getString(R.string.pkg_name_bbaFormula);
                PackageManager packageManager = getPackageManager();
                ApplicationInfo applicationInfo = null;
                try {
                    applicationInfo = packageManager.getApplicationInfo(pkgName_bba, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                if (applicationInfo == null) {
                    alertDialogBulder = new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogCustom);
                    alertDialogBulder.setMessage(getString(R.string.business_formula));
                    alertDialogBulder.setCancelable(false);
                    alertDialogBulder.setPositiveButton(R.string.install_str, new MainActivityShareDialogListener(this, pkgName_bba));
                    alertDialogBulder.setNegativeButton(R.string.cancel_button_str, new MainActivityCloseToastListener(this));
                    alertDialogBulder.show();


                } else {
                    startActivity(packageManager.getLaunchIntentForPackage(pkgName_bba));

                }
                break;
            }


        }
        // The drawer is looked up again rather than kept from onCreate, and it is closed even when
        // already closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawers();
        return true;


    }

    /**
     * Called from onCreate only for non-pro users. The banner loader is posted to the ad
     * container's message queue, so it runs later on the UI thread rather than inside onCreate.
     * The native ad card is made visible before its request starts.
     */
    private void setupBannerAd() {
        // The ads SDK is initialized before any ad work in this method.
        MobileAds.initialize(this, new AdsWarmup());
        adContainer = findViewById(R.id.adContainerView);

        adContainer.post(new HomeBannerLoader(this));


        findViewById(R.id.ad_card_view).setVisibility(View.VISIBLE);
        MobileAds.initialize(this);
        String adUnitId = getString(R.string.native_ads);
        MainActivityNativeAdLoadedListener nativeAdListener = new MainActivityNativeAdLoadedListener(this);
        // The native loader uses the ad unit id from the native_ads resource and hands each loaded
        // ad to a listener built with this activity.
        AdLoader adLoader = new AdLoader.Builder(this, adUnitId).forNativeAd(nativeAdListener).build();
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adLoader.loadAd(adRequest);

    }


    @Override
    public final void onBackPressed() {

        long currentTime = System.currentTimeMillis();

        // Double-press-to-exit window of 5000 ms. The first press only shows the toast and records
        // the time. For example, a first press at t=10000 shows the toast; a press at t=13000
        // (3000 ≤ 5000) goes to the else branch; a later press at t=16000 after the one at 10000
        // (6000 > 5000) shows the toast again. lastBackPressTime starts at 0, so the very first
        // press takes this branch unless the drawer is open; then the press only closes it.
        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        if (currentTime - lastBackPressTime > 5000 /* 5 Secs */ && !drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {

            exitToast = Toast.makeText(getBaseContext(), getString(R.string.back_pressed), Toast.LENGTH_LONG);
            exitToast.show();

            lastBackPressTime = currentTime;

        } else {

            // Cancelling hides the exit prompt whether this press closes the drawer or leaves the
            // activity.
            if (exitToast != null) {
                exitToast.cancel();
            }

            // Close the open drawer first, otherwise leave
            if (drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
                drawer.closeDrawers();
            } else {
                super.onBackPressed();
            }

        }
    }

    @Override
    public final void onDestroy() {
        // The ad view is released before the superclass tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad view is paused before super.onPause; onResume mirrors this by resuming it before
        // super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }
}
