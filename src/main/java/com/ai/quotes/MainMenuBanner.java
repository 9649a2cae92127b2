package com.ai.quotes;

import android.os.Bundle;

/**
 * Main menu opened by the splash. It shows a banner under the id that the splash chose.
 */
public class MainMenuBanner extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_banner);
        adUnitId = SplashScreen.bannerId;
        admobBanner(R.id.banner);
    }
}
