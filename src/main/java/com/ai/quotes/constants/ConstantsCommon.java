package com.ai.quotes.constants;

/**
 * Values shared across screens while the app runs.
 */
public class ConstantsCommon {
    // The language code that SplashScreen.checkLanguage read from the preferences.
    public static String strCategoryLanguageCode = "";
}
