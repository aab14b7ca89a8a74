/*
 * Home screen of the basic formula tier. It lists five sections whose taps open subject screens,
 * and its drawer and toolbar menus handle feedback, sharing, rating, switching tiers and two
 * companion apps. onCreate reads the ad-free flag into isPro, and that flag decides whether the
 * buy button, the banner and the native ad are set up or hidden. The banner loader and the native
 * ad listener both receive this activity. The pause, resume and destroy overrides pass those
 * events to adView when it is set.
 */
package com.brinevia.allinoneformula.free.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import tasks.HomeBannerLoader;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;



import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.brinevia.allinoneformula.free.Activity.Advanced.AdvancedPro;
import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;
import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.Chemistry;
import com.brinevia.allinoneformula.free.Activity.Basic.Physics.Physic;
import com.brinevia.allinoneformula.free.Activity.Greek.GreekAlfa;
import com.brinevia.allinoneformula.free.R;

import adapters.SectionAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import models.SectionItem;

import utils.AdFreeChecker;

import app.listener.MainActivityBasicStoreDialogListener;
import app.listener.MainActivityBasicCancelToastListener;
import app.listener.MainActivityBasicRateDialogListener;
import app.listener.MainActivityBasicDismissToastListener;
import app.listener.MainActivityBasicNativeAdLoadedListener;

import java.util.ArrayList;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Acts as the listener for both the navigation drawer, through onNavigationItemSelected, and the
 * section list, through onItemClick, so every user choice on this screen is routed through this
 * class.
 */
public class MainActivityBasic extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SectionAdapter.OnSectionClickListener {
    public Toolbar toolbar;
    /**
     * Set once in onCreate. When true, the buy button and the ad container are hidden and the
     * title text switches to the pro app name.
     */
    public boolean isPro;
    public static final int DEFAULT_INDEX = 0;
    public ShareActionProvider shareActionProvider;
    public TextView appNameText;
    public RecyclerView formulaList;
    /**
     * Banner used by the lifecycle overrides; it may be null, which each of them checks before
     * calling it.
     */
    public AdView adView;
    public LottieAnimationView lottieAnimationView;
    /**
     * Assigned only on the non-pro path in onCreate, where the banner loader is posted to it.
     */
    public FrameLayout adContainer;
    public ImageButton buyProButton;
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem shareItem = menu.findItem(R.id.action_share);
        // Only support menu items carry an action provider
        androidx.core.view.ActionProvider actionProvider;
        if (shareItem instanceof androidx.core.internal.view.SupportMenuItem) {
            actionProvider = ((androidx.core.internal.view.SupportMenuItem) shareItem).getSupportActionProvider();
        } else {
            Log.w("MenuItemCompat", "getActionProvider: item does not implement SupportMenuItem; returning null");
            actionProvider = null;
        }
        // Casting a null provider yields null, so the cast itself does not fail when the item
        // carries no provider.
        shareActionProvider = (ShareActionProvider) actionProvider;
        // Get link for application
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        // Set default text message
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        intentShare.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intentShare.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The share intent is attached when the menu is built, so picking the share item later
        // sends the app name as subject and the store link as text.
        shareActionProvider.setShareIntent(intentShare);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The first three cases return true to consume the event. nav_allinone_basic breaks out of
        // the switch instead, so after its dialog the item still reaches the base class.
        switch (item.getItemId()) {
            case R.id.rate_us:
                try {
                    // The market scheme opens a store app. If no activity handles it,
                    // ActivityNotFoundException triggers the second attempt with the web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.about_us:
                startActivity(new Intent(getApplicationContext(), AboutUs.class));
                return true;

            case R.id.nav_iplookup:
                showIpLookupDialog();
                return true;

            case R.id.nav_allinone_basic:
                showAllInOneBasicDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_basic);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden; the app name is shown in the layout's own tv_ab text view,
        // which the pro branch rewrites.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Tapping the navigation icon goes through onBackPressed, which here leads to MainActivity
        // rather than just closing the screen.
        toolbar.setNavigationOnClickListener((View view) ->{
            onBackPressed();
        });
        // Read before the views are configured, because the buy button, banner and native ad
        // branches below all depend on it.
        isPro = AdFreeChecker.isAdFree(getBaseContext());
        appNameText = findViewById(R.id.tv_ab);
        TextView proTextView = findViewById(R.id.tv_pro);
        proTextView.setText(R.string.str_basic);
        buyProButton = findViewById(R.id.buy_pro_basic);

        formulaList = findViewById(R.id.rv_FormulaPro_basic);
        lottieAnimationView = findViewById(R.id.anim_physics_basic);

        // Only non-pro users get a click handler that opens the purchase screen; pro users never
        // see the button at all.
        if (!isPro) {
            buyProButton.setOnClickListener((View view)->{
              startActivity(new Intent(this, BuyPro.class));
            });
        }
        else{
            buyProButton.setVisibility(View.GONE);
        }

        // The animation JSON is loaded from assets, and any images it references are resolved
        // inside the assets folder "image".
        lottieAnimationView.setImageAssetsFolder("image");
        lottieAnimationView.setAnimation("lottie/physics.json");
        // Order matters: list index 0 to 4 is math, physics, chemistry, Greek alphabet and extra,
        // and onItemClick maps those same positions to screens. Reordering here requires the same
        // change there.
        ArrayList<SectionItem> items = new ArrayList<>();
        String math = getString(R.string.math_basic);
        items.add(new SectionItem(math, R.drawable.ic_maths, R.string.eng_basic_description_math));
        String physic = getString(R.string.physic_basic);
        items.add(new SectionItem(physic, R.drawable.ic_atoms_pp, R.string.eng_basic_description_physic));
        String chemistry = getString(R.string.chemistry_basic);
        items.add(new SectionItem(chemistry, R.drawable.ic_chem, R.string.eng_basic_description_chemistry));
        String greekAlpha = getString(R.string.greek_alphabet);
        items.add(new SectionItem(greekAlpha, R.drawable.ic_alpha2, R.string.eng_description_greekalpha));
        String extra = getString(R.string.phrases_name);
        items.add(new SectionItem(extra, R.drawable.ic_star, R.string.eng_description_extra));
        SectionAdapter adapter = new SectionAdapter(getApplicationContext(), items);
        // The listener is set on this screen's own adapter, so it receives only its own clicks.
        adapter.listener = this;
        formulaList.setAdapter(adapter);
        // Vertical and not reversed, so the first item appears at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivityBasic.this, RecyclerView.VERTICAL, false);


        formulaList.setLayoutManager(linearLayoutManager);

        //setup the drawer layout
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBar actionBar1 = getSupportActionBar();
        if (actionBar1 != null) {
            // Enables the home button so the drawer toggle below can show its icon in the toolbar.
            actionBar1.setDisplayHomeAsUpEnabled(true);
        }

        // The two zero arguments are the open and close accessibility description resources.
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(
                this, drawer, toolbar, 0, 0);
        // syncState aligns the toggle icon with the drawer's current open or closed state. It is
        // called again after the toggle is registered as a drawer listener.
        toggle.syncState();
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Initializes the ads SDK with an empty completion callback. The non-pro branch below
        // calls initialize a second time without a callback.
        MobileAds.initialize(this, loadAndShowError -> {
        });

        if (!isPro) {
            adContainer = findViewById(R.id.adContainerView);
            // post queues the loader on the main thread to run after onCreate returns, once the
            // container is attached and laid out.
            adContainer.post(new HomeBannerLoader(this));

            CardView adCardView = findViewById(R.id.ad_card_view);
            // The native ad card is made visible only on this non-pro path; the pro branch leaves
            // it as the layout defines it.
            adCardView.setVisibility(View.VISIBLE);

            // Build the native ad loader and request an ad
            MobileAds.initialize(this);
            String ad_click_pos = getString(R.string.native_ads);
            // The ad unit id comes from the native_ads string resource. The loaded-ad listener is
            // given this activity so it can place the ad on this screen.
            AdLoader builtLoader = new AdLoader.Builder(this, ad_click_pos).forNativeAd(new MainActivityBasicNativeAdLoadedListener(MainActivityBasic.this)).build();
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

            // The request is made from an empty builder, so it carries no extra targeting.
            AdRequest request = new AdRequest(adRequestBuilder);

            AdLoader adLoader = builtLoader;
            adLoader.loadAd(request);
        } else {
            // Pro users see the pro app name, and the banner container is removed from layout
            // entirely.
            appNameText.setText(getString(R.string.app_name_pro));
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {

        // The first if-else chain and the second if are checked independently. Each id matches at
        // most one branch, and an unmatched id still closes the drawer and returns true.
        int id = item.getItemId();

        if (id == R.id.nav_feedback) {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. If none is
            // installed, the exception is swallowed and nothing happens.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});

            intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.enter_subject_str));


            intent.putExtra(Intent.EXTRA_TEXT,

                    getString(R.string.suggestion_str));

            try {
                startActivity(Intent.createChooser(intent, getString(R.string.chose_email_str)));
            } catch (ActivityNotFoundException e) {
            }
        } else if (id == R.id.nav_fb) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.com/ExamplePage"));
            startActivity(browserIntent);
        } else if (id == R.id.nav_rate_us) {

            final String appName = getPackageName();
            try {
                // Same store-then-web fallback as the toolbar's rate item, but the web link is the
                // PLAY_STORE_ID string resource followed by the package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                anfe.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + appName)));

            }
        } else if (id == R.id.nav_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            String packageName = getPackageName();


            String shareBody = getString(R.string.nav_share_str);
            intent.setType("text/plain");

            // The shared text is three parts concatenated: nav_share_str, the PLAY_STORE_ID prefix
            // and the package name.
            intent.putExtra(Intent.EXTRA_TEXT,
                    shareBody + getString(R.string.PLAY_STORE_ID) + packageName);
            startActivity(Intent.createChooser(intent, getString(R.string.share_with)));

        } else if (id == R.id.nav_others) {
            // The link is the PLAY_STORE_DEV_ID resource followed by the MORE_APP_LINK_URL
            // resource.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_DEV_ID) + getString(R.string.MORE_APP_LINK_URL))));
        } else if (id == R.id.nav_about) {
            Intent aboutUs = new Intent(getApplicationContext(), AboutUs.class);
            startActivity(aboutUs);
        } else if (id == R.id.iplookup_tools) {
            showIpLookupDialog();
        } else if (id == R.id.nav_basic_formula) {
            // Starts a fresh copy of this screen and finishes the current one, so only one
            // instance stays on the back stack.
            Intent intent = new Intent(getApplicationContext(), MainActivityBasic.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.nav_intermediate_formula) {
            // Switching tiers finishes this screen, so pressing back from the new tier does not
            // return here.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.nav_advanced_formula) {
            Intent intent = new Intent(getApplicationContext(), AdvancedPro.class);
            startActivity(intent);
            finish();
        }
        if (id == R.id.allinone_basic) {
            showAllInOneBasicDialog();
        } else if (id == R.id.rm_ads) {
            startActivity(new Intent(getApplicationContext(), BuyPro.class));
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Runs for every item so the drawer always closes. Returning true marks the item as
        // handled and selected.
        drawer.closeDrawers();
        return true;
    }

    /**
     * getApplicationInfo is used as an installed check: NameNotFoundException leaves
     * applicationInfo null, which selects the promotion dialog. Otherwise the companion app is
     * launched directly.
     */
    public final void showAllInOneBasicDialog() {
        //Show promotions for AllinOne app
        AlertDialog.Builder nocancelable = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        String packageName = getString(R.string.pkg_name_allinoneBasic);
        android.content.pm.PackageManager packageManager = getPackageManager();
        android.content.pm.ApplicationInfo applicationInfo = null;

        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (applicationInfo == null) {

            String msg = getString(R.string.all_in_one_formula_basic);
            nocancelable.setMessage(msg);
            // Not cancelable, so back presses and outside taps do not dismiss it; the user must
            // pick install or cancel.
            nocancelable.setCancelable(false);

            // The install button's listener receives the package name read from
            // pkg_name_allinoneBasic.
            nocancelable.setPositiveButton(R.string.install_str, new MainActivityBasicStoreDialogListener(MainActivityBasic.this, packageName));

            nocancelable.setNegativeButton(R.string.cancel_button_str, new MainActivityBasicCancelToastListener(MainActivityBasic.this));
            nocancelable.show();
        } else {
            Intent startForAllInOneBasic = packageManager.getLaunchIntentForPackage(packageName);
            startActivity(startForAllInOneBasic);
        }
    }

    /**
     * Same installed-check pattern as showAllInOneBasicDialog, with the IP lookup package name and
     * its own pair of button listeners.
     */
    public final void showIpLookupDialog() {

        AlertDialog.Builder nocancelable = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        String packageName = getString(R.string.pkg_name_iplookup);
        android.content.pm.PackageManager packageManager = getPackageManager();
        android.content.pm.ApplicationInfo applicationInfo = null;

        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (applicationInfo == null) {

            String msg = getString(R.string.ip_lookup_tools_str);
            nocancelable.setMessage(msg);
            nocancelable.setCancelable(false);

            // The install listener gets this app's package name, and the cancel button uses a
            // separate dismiss listener.
            nocancelable.setPositiveButton(R.string.install_str, new MainActivityBasicRateDialogListener(MainActivityBasic.this, packageName));

            nocancelable.setNegativeButton(R.string.cancel_button_str, new MainActivityBasicDismissToastListener(MainActivityBasic.this));
            nocancelable.show();

        } else {
            Intent startForIplookup = packageManager.getLaunchIntentForPackage(packageName);
            startActivity(startForIplookup);
        }
    }

    @Override
    public final void onItemClick(int position) {

        if (position==0){
            startActivity(new Intent(getApplicationContext(), com.brinevia.allinoneformula.free.Activity.Basic.Maths.Math.class));
        }
        if(position==1){
            startActivity(new Intent(getApplicationContext(), Physic.class));
        }
        if(position==2){
            startActivity(new Intent(getApplicationContext(), Chemistry.class));
        }
        if(position==3){
            Intent greekAlpha = new Intent(getApplicationContext(), GreekAlfa.class);
            // The toolType extra tells the opened screen which content to show; Greek alphabet and
            // extra pass different values.
            greekAlpha.putExtra("toolType","Greek Alphabet");
            startActivity(greekAlpha);
        }
        if(position==4){
            Intent extra = new Intent(getApplicationContext(), Extra.class);
            extra.putExtra("toolType","Extra");
            startActivity(extra);
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(MainActivityBasic.this,MainActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        // The banner may be null, so each lifecycle call is guarded. It is notified before the
        // base class handles the event.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before the base class pauses the activity, matching the order used
        // in onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The banner resumes before the base class handles onResume, again only when adView has
        // been set.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }
}
