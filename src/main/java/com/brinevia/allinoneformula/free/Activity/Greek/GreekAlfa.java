/*
 * Shows a vertical list of cards, one per Greek letter, built from parallel string-resource
 * arrays. Card colours cycle through CARD_COLORS. For users who are not ad-free, it initializes
 * Mobile Ads and loads an adaptive banner once the container has been laid out; otherwise it hides
 * the container. The toolbar's up arrow acts like back. The menu's rate entry opens the store
 * listing through the market URI and falls back to a web URL.
 */
package com.brinevia.allinoneformula.free.Activity.Greek;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import adapters.CardAdapter;
import models.LetterItem;
import utils.AdFreeChecker;

/**
 * The 24 Greek letters as cards (name and upper and lower case forms), with a banner for free users.
 */
public class GreekAlfa extends AppCompatActivity {
    /**
     * Parallel to LETTER_FORMS: index i in both describes the same letter. The loop runs over
     * LETTER_NAMES, so LETTER_FORMS must be at least as long.
     */
    public static final int[] LETTER_NAMES = {R.string.greek_letter_alpha, R.string.greek_letter_beta, R.string.greek_letter_gamma,
            R.string.greek_letter_delta, R.string.greek_letter_epsilon, R.string.greek_letter_zeta, R.string.greek_letter_eta,
            R.string.greek_letter_theta, R.string.greek_letter_iota, R.string.greek_letter_kappa, R.string.greek_letter_lambda,
            R.string.greek_letter_mu, R.string.greek_letter_nu, R.string.greek_letter_xi, R.string.greek_letter_omicron,
            R.string.greek_letter_pi, R.string.greek_letter_rho, R.string.greek_letter_sigma, R.string.greek_letter_tau,
            R.string.greek_letter_upsilon, R.string.greek_letter_phi, R.string.greek_letter_chi, R.string.greek_letter_psi,
            R.string.greek_letter_omega};
    public static final int[] LETTER_FORMS = {R.string.greek_letter_alpha_forms, R.string.greek_letter_beta_forms,
            R.string.greek_letter_gamma_forms, R.string.greek_letter_delta_forms, R.string.greek_letter_epsilon_forms,
            R.string.greek_letter_zeta_forms, R.string.greek_letter_eta_forms, R.string.greek_letter_theta_forms,
            R.string.greek_letter_iota_forms, R.string.greek_letter_kappa_forms, R.string.greek_letter_lambda_forms,
            R.string.greek_letter_mu_forms, R.string.greek_letter_nu_forms, R.string.greek_letter_xi_forms,
            R.string.greek_letter_omicron_forms, R.string.greek_letter_pi_forms, R.string.greek_letter_rho_forms,
            R.string.greek_letter_sigma_forms, R.string.greek_letter_tau_forms, R.string.greek_letter_upsilon_forms,
            R.string.greek_letter_phi_forms, R.string.greek_letter_chi_forms, R.string.greek_letter_psi_forms,
            R.string.greek_letter_omega_forms};
    // Light card colours, used in turn, so dark text stays readable.
    public static final int[] CARD_COLORS = {0xFFBBDEFB, 0xFFC8E6C9, 0xFFFFE0B2, 0xFFF8BBD0};

    /**
     * Read once in onCreate; it decides whether a banner is ever built.
     */
    public boolean adsRemoved;
    /**
     * Created in loadBanner, so it stays null for ad-free users.
     */
    public AdView mBannerAd;
    /**
     * Assigned only on the ads branch of onCreate, which loadBanner relies on.
     */
    public FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greek_alfa);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.greek_alphabet);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // The navigation arrow goes through onBackPressed, so it behaves the same as the system
        // back button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        RecyclerView recyclerView = findViewById(R.id.rv_greek);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ArrayList<LetterItem> letters = new ArrayList<>();
        for (int i = 0; i < LETTER_NAMES.length; i++) {
            // Colour index wraps with i % 4; for example, i = 5 uses CARD_COLORS[1], and i = 8 is
            // back to CARD_COLORS[0].
            letters.add(new LetterItem(CARD_COLORS[i % CARD_COLORS.length], LETTER_NAMES[i], LETTER_FORMS[i]));
        }
        recyclerView.setAdapter(new CardAdapter(this, letters));

        adsRemoved = AdFreeChecker.isAdFree(getBaseContext());
        if (!adsRemoved) {
            // Called without a completion listener; the banner load that follows does not wait for
            // initialization to finish.
            MobileAds.initialize(this);
            adContainerView = findViewById(R.id.adContainerView);
            // Posting delays banner creation until the container has been laid out and has a width.
            adContainerView.post(this::loadBanner);
        } else {
            // Looked up again here because adContainerView is assigned only on the ads branch.
            findViewById(R.id.adContainerView).setVisibility(View.GONE);
        }
    }

    // Builds a banner as wide as the container (in dp) and starts loading it.
    public final void loadBanner() {
        mBannerAd = new AdView(this);
        mBannerAd.setAdUnitId(getString(R.string.banner_ad));
        // Clearing first keeps a repeated call from stacking several banners in the container.
        adContainerView.removeAllViews();
        adContainerView.addView(mBannerAd);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float width = adContainerView.getWidth();
        // Before layout the width can still be 0, so the full screen width in pixels stands in.
        if (width == 0.0f) {
            width = displayMetrics.widthPixels;
        }
        // Pixels become dp by dividing by density, truncated by the cast; for example, 1080 px at
        // density 2.75 gives 392 dp.
        mBannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / displayMetrics.density)));
        mBannerAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the rate entry is handled here; every item, this one included, still goes on to the
        // superclass.
        if (item.getItemId() == R.id.rateApp) {
            try {
                // The market URI needs a store app to handle it; without one,
                // ActivityNotFoundException leads to the web address built from PLAY_STORE_ID plus
                // the package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.PLAY_STORE_ID) + getPackageName())));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
