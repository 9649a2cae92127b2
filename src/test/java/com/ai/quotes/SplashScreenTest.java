package com.ai.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void startOpensMainMenuWithBanner() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(CommonIds.testBanner, SplashScreen.bannerId);
        assertEquals(CommonIds.testInterstitial, SplashScreen.interstitialId);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuBanner.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainMenuBanner menu = Robolectric.buildActivity(MainMenuBanner.class, next).setup().get();
        RelativeLayout banner = menu.findViewById(R.id.banner);
        AdView adView = (AdView) banner.getChildAt(0);
        assertEquals(CommonIds.testBanner, adView.getAdUnitId());
    }
}
