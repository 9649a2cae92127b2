package com.ai.quotes.constants;

public class ConstantsAll {

    /**
     * These fields are public and not final, so any caller can reassign them for every user of the
     * class.
     */
    public static String stringName="strings";
    /**
     * Prefix joined to every language code in valuesFolders.
     */
    public static String strValues="values";
    public static String[] keyValues={"app_pre_school","app_language","app_recipe","app_bible","app_quran","app_bhagavad_gita",
            "app_jokes","app_quotes","app_puzzles","app_rhymes","learn","learning","known","settings","select",
            "purchase_screeb","no_ads","full_version","ok","yes","no","loading","long_press","exit_options",
            "exit","cancel","share_app","our_app","app_rating","no_net","unable","rate_alert","rate_msg","app_options",
            "mail_text","thanks_rate","select_options","feedback_subject","language","number_language","learn_language","known_language",
            "language_settings","language_select","language_changed","language_availability","default_val",
            "dialog_web_title","dialog_web_theory","dialog_web_video"};
    /**
     * Each entry is strValues plus a hyphen and a language code, e.g. "values-af". The strings are
     * built once at class initialization, so reassigning strValues later leaves them unchanged.
     * strValues must stay declared above, because this initializer reads it.
     */
    public static String[] valuesFolders={strValues+"-af",strValues+"-sq",strValues+"-am",strValues+"-ar",strValues+"-hy",
            strValues+"-az",strValues+"-eu",strValues+"-be",strValues+"-bn",strValues+"-bs",strValues+"-bg",strValues+"-my",
            strValues+"-ca",strValues+"-zh",strValues+"-hr",strValues+"-cs",strValues+"-da",strValues+"-nl",strValues+"-et",
            strValues+"-fi",strValues+"-fr",strValues+"-gl",strValues+"-ka",strValues+"-de",strValues+"-el",strValues+"-gu",
            strValues+"-iw",strValues+"-hi",strValues+"-hu",strValues+"-is",strValues+"-in",strValues+"-it",strValues+"-ja",
            strValues+"-kn",strValues+"-kk",strValues+"-km",strValues+"-ko",strValues+"-ky",strValues+"-lo",strValues+"-lv",
            strValues+"-lt",strValues+"-mk",strValues+"-ms",strValues+"-ml",strValues+"-mr",strValues+"-mn",strValues+"-ne",
            strValues+"-nb",strValues+"-fa",strValues+"-pl",strValues+"-pt",strValues+"-pa",strValues+"-ro",strValues+"-ru",
            strValues+"-sr",strValues+"-si",strValues+"-sk",strValues+"-sl",strValues+"-es",strValues+"-sw",strValues+"-sv",
            strValues+"-tl",strValues+"-ta",strValues+"-te",strValues+"-th",strValues+"-tr",strValues+"-uk",strValues+"-ur",
            strValues+"-uz",strValues+"-vi",strValues+"-zu"};
    }
