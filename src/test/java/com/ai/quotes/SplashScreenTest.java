/*
 * Checks SplashScreen's start: which CommonIds ad ids it picks for the package name, that it opens
 * MainMenuBanner and finishes, and how its language helpers change the locale and layout. Moving
 * on to the menu happens only after the ad load's result, which is posted to the main looper, so
 * tests idle the looper before reading the started intent. RenamedSplash lets a test set the
 * package name the splash sees.
 */
package com.ai.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ai.quotes.constants.ConstantsCommon;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** The splash as installed under another package name. */
    public static class RenamedSplash extends SplashScreen {
        /**
         * Static because Robolectric creates the activity itself, so it must be set before
         * setupActivity.
         */
        static String name;

        @Override
        public Context getApplicationContext() {
            // Only getPackageName is overridden; every other call goes to the real application
            // context.
            return new ContextWrapper(super.getApplicationContext()) {
                @Override
                public String getPackageName() {
                    return name;
                }
            };
        }
    }

    /**
     * Each call takes one intent off the queue, and null means none was started.
     */
    private static String nextStarted(SplashScreen splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The root of the inflated layout, compared before and after a call to see whether the layout
     * was set again.
     */
    private static View content(SplashScreen splash) {
        return ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startOpensMainMenuWithBanner() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CommonIds.testBanner, SplashScreen.bannerId);
        assertEquals(CommonIds.testInterstitial, SplashScreen.interstitialId);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuBanner.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The menu is built from the splash's own intent, and its banner reads the static
        // SplashScreen.bannerId.
        MainMenuBanner menu = Robolectric.buildActivity(MainMenuBanner.class, next).setup().get();
        RelativeLayout banner = menu.findViewById(R.id.banner);
        AdView adView = (AdView) banner.getChildAt(0);
        assertEquals(CommonIds.testBanner, adView.getAdUnitId());
        assertSame(AdSize.BANNER, adView.getAdSize());
    }

    /**
     * loveQuotesBanner is also replaced, so choosing it would show up as "love-banner". The static
     * CommonIds fields are restored in finally for the other tests.
     */
    @Test
    public void firstMatchingPackageChoosesTheAdIds() {
        String quotesBanner = CommonIds.quotesBanner, quotesInterstitial = CommonIds.quotesInterstitial;
        String loveBanner = CommonIds.loveQuotesBanner;
        CommonIds.quotesBanner = "quotes-banner";
        CommonIds.quotesInterstitial = "quotes-interstitial";
        CommonIds.loveQuotesBanner = "love-banner";
        try {
            RenamedSplash.name = "com.ai.lovequotes.com.mi.quotes";
            Robolectric.setupActivity(RenamedSplash.class);
            assertEquals("quotes-banner", SplashScreen.bannerId);
            assertEquals("quotes-interstitial", SplashScreen.interstitialId);
        } finally {
            CommonIds.quotesBanner = quotesBanner;
            CommonIds.quotesInterstitial = quotesInterstitial;
            CommonIds.loveQuotesBanner = loveBanner;
        }
    }

    @Test
    public void keysAreSwallowed() {
        // Only create runs here, and onKeyDown must return false for back.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    /**
     * The default locale is process-wide, so it is restored in finally.
     */
    @Test
    public void changeLanguageSetsLocaleToastsAndRecreates() {
        Locale before = Locale.getDefault();
        try {
            SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
            // Takes the intent from the first start, so nextStarted later sees only the one from
            // the recreated screen.
            shadowOf(splash).getNextStartedActivity();
            splash.changeLanguage("fr");
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("fr", Locale.getDefault().getLanguage());
            assertEquals("fr", splash.getResources().getConfiguration().locale.getLanguage());
            assertEquals(splash.getString(R.string.lang_changed), ShadowToast.getTextOfLatestToast());
            // The rebuilt screen runs onCreate again, whose new ad load moves on to the menu.
            assertEquals(MainMenuBanner.class.getName(), nextStarted(splash));
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * checkLanguage reads "language" into strCategoryLanguageCode, applies it to the configuration
     * and sets the layout again. The rebuilt screen then moves on to the menu after idling.
     */
    @Test
    public void checkLanguageAppliesTheSavedLanguage() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        shadowOf(splash).getNextStartedActivity();
        // commit writes synchronously, so checkLanguage reads the value at once.
        PreferenceManager.getDefaultSharedPreferences(splash).edit().putString("language", "te").commit();
        View layout = content(splash);

        splash.checkLanguage();
        assertEquals("te", ConstantsCommon.strCategoryLanguageCode);
        assertEquals("te", splash.getResources().getConfiguration().locale.getLanguage());
        assertNotSame(layout, content(splash));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainMenuBanner.class.getName(), nextStarted(splash));
    }

    /**
     * With nothing saved, the empty code is stored and applied. checkLanguage1 applies the saved
     * "de" but leaves strCategoryLanguageCode as it was.
     */
    @Test
    public void checkLanguageWithNothingSavedAppliesEmptyAndCheckLanguage1LeavesConstants() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        splash.checkLanguage();
        assertEquals("", ConstantsCommon.strCategoryLanguageCode);
        assertEquals("", splash.getResources().getConfiguration().locale.getLanguage());

        PreferenceManager.getDefaultSharedPreferences(splash).edit().putString("language", "de").commit();
        splash.checkLanguage1();
        assertEquals("", ConstantsCommon.strCategoryLanguageCode);
        assertEquals("de", splash.getResources().getConfiguration().locale.getLanguage());
    }
}
