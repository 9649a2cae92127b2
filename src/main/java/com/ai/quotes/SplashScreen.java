/*
 * Shows the splash layout full-screen while an interstitial ad loads, then moves to
 * MainMenuBanner. onCreate first picks the banner and interstitial ad unit ids from the installed
 * package name and stores them in public static fields. It then sets the layout and starts the ad
 * load. The ad listener drives navigation: a loaded ad is shown, and closing it or failing to load
 * calls gridinflator. The checkLanguage methods read a saved language code, apply it as the
 * resource locale, re-set the layout and load another interstitial.
 */
package com.ai.quotes;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.ai.quotes.constants.ConstantsCommon;
import com.ai.quotes.storage.SharedPrefTasks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class SplashScreen extends BaseActivity {

    protected boolean _active = true;
    protected int _splashTime = 3000;
    public static String allMarketAppsLink = "market://search?q=pub:\"Sample Studio Co\"";
    public static String allPlayStoreLink = "market://search?q=pub:\\\"Sample Studio Co\\\"";
    public static String bannerId = "****";
    public static String interstitialId = "####";
    public static String rateLink = "market://details?id=";
    public static String appLink =
            "https://play.google.com/store/apps/details?id=";
    public static int customAdHeight = 450;
    public static int counter = 0;
    public static String packageName = "";
    public static String str_animal_name = "";
    /**
     * Stays null until interstialInitial runs; each call of that method replaces it with a new ad
     * object.
     */
    InterstitialAd interstitialAds = null;
    SharedPrefTasks sharedPrefTasks;

    private void comment(){
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before interstialInitial, which reads interstitialId when it builds the ad.
        setAdIds();

        // Sticky immersive mode with the navigation bar hidden; a swipe shows the bars only
        // briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        onCreateMethod();
        interstialInitial();
    }


    // Picks the ad unit ids matching the installed app's package name.
    private void setAdIds() {
        packageName = "" + getApplicationContext().getPackageName();

        // Matching uses contains and the first matching branch wins, so the order of these checks
        // decides ties. For example "com.ai.teluguquotes.pro" takes the Telugu ids.
        if (packageName.contains("com.mi.gdmrglanguages")) {
            interstitialId = CommonIds.goodMorningInterstitial;
            bannerId = CommonIds.goodMorningBanner;
        } else if (packageName.contains("com.mi.gdnytalllanguages")) {
            interstitialId = CommonIds.goodNightInterstitial;
            bannerId = CommonIds.goodNightBanner;
        } else if (packageName.contains("com.mi.birthdayalllanguages")) {
            interstitialId = CommonIds.birthDayInterstitial;
            bannerId = CommonIds.birthDayBanner;
        } else if (packageName.contains("com.mi.christmasalllanguages")) {
            interstitialId = CommonIds.christmasInterstitial;
            bannerId = CommonIds.christmasBanner;
        } else if (packageName.contains("com.mi.newyearalllanguages")) {
            interstitialId = CommonIds.newYearInterstitial;
            bannerId = CommonIds.newYearBanner;
        } else if (packageName.contains("com.mi.ramadanalllanguages")) {
            interstitialId = CommonIds.ramadanInterstitial;
            bannerId = CommonIds.ramadanBanner;
        } else if (packageName.contains("com.mi.quotes")) {
            Log.e("Package : Quotes", packageName + " #");
            interstitialId = CommonIds.quotesInterstitial;
            bannerId = CommonIds.quotesBanner;
        } else if (packageName.contains("com.ai.lovequotes")) {
            Log.e("Package: Love Quotes", packageName + " #");
            interstitialId = CommonIds.loveQuotesInterstitial;
            bannerId = CommonIds.loveQuotesBanner;
        } else if (packageName.contains("com.ai.teluguquotes")) {
            Log.e("Package: telug Quotes", packageName + " #");
            interstitialId = CommonIds.teluguQuotesInterstitial;
            bannerId = CommonIds.teluguQuotesBanner;
        } else if (packageName.contains("com.ai.jesusquotes")) {
            Log.e("Package: telug Quotes", packageName + " #");
            interstitialId = CommonIds.jesusQuotesInterstitial;
            bannerId = CommonIds.jesusQuotesBanner;
        } else {
            Log.e("Package: else", packageName + " %");
            interstitialId = CommonIds.testInterstitial;
            bannerId = CommonIds.testBanner;
        }
        Log.e("Package Name:", packageName + "*");

        Log.e("bannerId", bannerId + " #");
        Log.e("interstitialId", interstitialId + " *");
    }


    public void interstialInitial() {
        interstitialAds = new InterstitialAd(SplashScreen.this);
        interstitialAds.setAdUnitId(interstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAds.loadAd(adRequest);
        // Shown code leaves the splash only through gridinflator, which is called from onAdClosed
        // and onAdFailedToLoad.
        interstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.e("onAdClosed", "onAdClosed");
                gridinflator();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("onAdLoaded", "onAdLoaded");
                // show() is called only after isLoaded confirms the ad is ready.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("onAdFailedToLoad", "onAdFailedToLoad");
                // A failed load also moves on, so the splash does not wait for an ad that will not
                // come.
                gridinflator();
            }
        });
    }


    public void gridinflator() {
        Intent intent = new Intent(SplashScreen.this, MainMenuBanner.class);
        // CLEAR_TOP clears any activities above an existing MainMenuBanner in the task. finish()
        // then removes the splash so Back cannot return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    String TAG = "SplashScreen";


    public void changeLanguage(String lang) {
        // Changes both the JVM default locale and the base context's resources, using a fresh
        // Configuration whose only field set here is the locale. recreate() then runs onCreate
        // again, so the ad ids are re-picked and a new interstitial is loaded.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        Toast.makeText(SplashScreen.this, "" + getResources().getString(R.string.lang_changed), Toast.LENGTH_LONG).show();

        recreate();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so Activity's default key handling in onKeyDown is
        // skipped for every key.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void checkLanguage1() {
        Log.e("checkLanguage", "checkLanguage");
        sharedPrefTasks = new SharedPrefTasks(SplashScreen.this);
        // languageValue is used only to log its length; the stored code is read again for each
        // later use.
        String languageValue = sharedPrefTasks.getSharedPrefs("language");

        Log.e(TAG, "" + sharedPrefTasks.getSharedPrefs("language") + " 1");

        Log.e("languageValue", "" + languageValue.length());

        // setLocal re-sets the layout and starts another interstitial load.
        setLocal(sharedPrefTasks.getSharedPrefs("language"));
    }

    public void checkLanguage() {
        sharedPrefTasks = new SharedPrefTasks(SplashScreen.this);
        String languageValue = sharedPrefTasks.getSharedPrefs("language");

        Log.e(TAG, "" + sharedPrefTasks.getSharedPrefs("language") + " @199");
        // Puts the saved code into a static field of ConstantsCommon so other classes can read it.
        ConstantsCommon.strCategoryLanguageCode = sharedPrefTasks.getSharedPrefs("language");

        Log.e(TAG, "" + sharedPrefTasks.getSharedPrefs("language"));

        Log.e("languageValue", "" + languageValue.length());
        Log.e("languageValue", "" + ConstantsCommon.strCategoryLanguageCode + "@66");
        setLocal(sharedPrefTasks.getSharedPrefs("language"));
    }

    private void setLocal(String languageCode) {
        Log.e("setLocal", "" + languageCode);

        // Copies the current configuration so only the locale changes. changeLanguage differs by
        // starting from an empty Configuration.
        mConfig = new Configuration(getResources().getConfiguration());
        mConfig.setLocale(new Locale(languageCode));
        getResources().updateConfiguration(mConfig, getResources().getDisplayMetrics());
        // The layout is set again after the locale update so its resources resolve in the new
        // locale.
        onCreateMethod();
        interstialInitial();
    }

    /**
     * Holds the configuration most recently applied by setLocal.
     */
    Configuration mConfig;

    public void onCreateMethod()
    {
        setContentView(R.layout.activity_splash_screen_final);
    }


}
