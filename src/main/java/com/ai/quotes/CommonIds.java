/*
 * Holds AdMob ad unit ids as public static fields, one banner id and one interstitial id per quote
 * category, so any class can read them without an instance.
 */
package com.ai.quotes;

public class CommonIds
{
    /**
     * Each id uses the same publisher/slot form as BaseActivity.adUnitId, which is the form
     * AdView.setAdUnitId accepts.
     */
    public static String testBanner = "ca-app-pub-3940256099942544/6300978111";
    public static String testInterstitial = "ca-app-pub-3940256099942544/1033173712";

    /**
     * None of these fields is final, so a reassignment at runtime is seen by every later reader in
     * the process.
     */
    public static String goodMorningBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String goodMorningInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String goodNightBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String goodNightInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String quotesBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String quotesInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String loveQuotesBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String loveQuotesInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String teluguQuotesBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String teluguQuotesInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String jesusQuotesBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String jesusQuotesInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String christmasBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String christmasInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String newYearBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String newYearInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String birthDayBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String birthDayInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static String ramadanBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ramadanInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
