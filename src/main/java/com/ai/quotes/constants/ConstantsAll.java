/*
 * Holds shared static tables of names for per-language text data: a list of folder names, text
 * file base names made by joining the default folder to a language code, localized values folder
 * names, a list of string keys, and each language's name written in that language. The three
 * language arrays share one order, so one index picks the same language in each, except that
 * valuesFolders has no English entry and sits one place behind. Every value is computed once, at
 * class initialization. The fields are public and non-final, so any code can reassign them, but
 * arrays already built from another field will not follow such a change.
 */
package com.ai.quotes.constants;

/**
 * Has only static fields and no methods. Initializers run top to bottom, and each derived field
 * reads one declared above it: folderName reads folderNames, txtFiles reads folderName, and
 * valuesFolders reads strValues. Moving one of these above the field it reads by simple name is an
 * illegal forward reference and will not compile.
 */
public class ConstantsAll {
    // The names of the available folders.
    // The first element is used as the default folder name.
    public static String[] folderNames = {
            "preschool",
            "animals",
            "numbers",
            "words"
    };

    // The default folder name, which is the first element of the folderNames array.
    public static String folderName = folderNames[0];

    // The file extension used for all text files.
    public static String fileExtension = "txt";

    // Text file names, one per language code, without the extension.
    // The file names are prefixed with the folder name, e.g. "preschoolen" for English.
    public static String[] txtFiles = {
            folderName + "en",
            folderName + "af",
            folderName + "sq",
            folderName + "am",
            folderName + "ar",
            folderName + "hy",
            folderName + "az",
            folderName + "eu",
            folderName + "be",
            folderName + "bn",
            folderName + "bs",
            folderName + "bg",
            folderName + "my",
            folderName + "ca",
            folderName + "zh",
            folderName + "hr",
            folderName + "cs",
            folderName + "da",
            folderName + "nl",
            folderName + "et",
            folderName + "fi",
            folderName + "fr",
            folderName + "gl",
            folderName + "ka",
            folderName + "de",
            folderName + "el",
            folderName + "gu",
            folderName + "iw",
            folderName + "hi",
            folderName + "hu",
            folderName + "is",
            folderName + "in",
            folderName + "it",
            folderName + "ja",
            folderName + "kn",
            folderName + "kk",
            folderName + "km",
            folderName + "ko",
            folderName + "ky",
            folderName + "lo",
            folderName + "lv",
            folderName + "lt",
            folderName + "mk",
            folderName + "ms",
            folderName + "ml",
            folderName + "mr",
            folderName + "mn",
            folderName + "ne",
            folderName + "nb",
            folderName + "fa",
            folderName + "pl",
            folderName + "pt",
            folderName + "pa",
            folderName + "ro",
            folderName + "ru",
            folderName + "sr",
            folderName + "si",
            folderName + "sk",
            folderName + "sl",
            folderName + "es",
            folderName + "sw",
            folderName + "sv",
            folderName + "tl",
            folderName + "ta",
            folderName + "te",
            folderName + "th",
            folderName + "tr",
            folderName + "uk",
            folderName + "ur",
            folderName + "uz",
            folderName + "vi",
            folderName + "zu"
    };

    /**
     * Holds the literal "strings"; no other field in this class reads it.
     */
    public static String stringName="strings";
    /**
     * Prefix joined with "-" and a language code for every valuesFolders entry. The array copies
     * the joined text at initialization, so assigning a new prefix later leaves valuesFolders
     * unchanged.
     */
    public static String strValues="values";
    /**
     * Fifty string key names that are not indexed by language. Their count matches none of the
     * language arrays, so a key's position says nothing about any language entry.
     */
    public static String[] keyValues={"app_pre_school","app_language","app_recipe","app_bible","app_quran","app_bhagavad_gita",
            "app_jokes","app_quotes","app_puzzles","app_rhymes","learn","learning","known","settings","select",
            "purchase_screeb","no_ads","full_version","ok","yes","no","loading","long_press","exit_options",
            "exit","cancel","share_app","our_app","app_rating","no_net","unable","rate_alert","rate_msg","app_options",
            "mail_text","thanks_rate","select_options","feedback_subject","language","number_language","learn_language","known_language",
            "language_settings","language_select","language_changed","language_availability","default_val",
            "dialog_web_title","dialog_web_theory","dialog_web_video"};
    /**
     * Seventy-one entries of the form values-<code>, in the same order as txtFiles but without its
     * leading English entry. This makes valuesFolders[i] pair with txtFiles[i + 1] and dataText[i
     * + 1]; for example, index 0 is "values-af", which matches "preschoolaf" and "Afrikaans", and
     * the last index, 70, is "values-zu", which matches txtFiles[71] "preschoolzu" and "isiZulu".
     * Adding a language here without adding it at the same place in the other two arrays shifts
     * every pairing after it.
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

    // The plain text written to txtFiles[i] by jsonOperation, one per language in the same order.
    public static String[] dataText = {
            "English",
            "Afrikaans",
            "Shqip",
            "አማርኛ",
            "العربية",
            "Հայերեն",
            "Azərbaycan",
            "Euskara",
            "Беларуская",
            "বাংলা",
            "Bosanski",
            "Български",
            "မြန်မာ",
            "Català",
            "中文",
            "Hrvatski",
            "Čeština",
            "Dansk",
            "Nederlands",
            "Eesti",
            "Suomi",
            "Français",
            "Galego",
            "ქართული",
            "Deutsch",
            "Ελληνικά",
            "ગુજરાતી",
            "עברית",
            "हिन्दी",
            "Magyar",
            "Íslenska",
            "Bahasa Indonesia",
            "Italiano",
            "日本語",
            "ಕನ್ನಡ",
            "Қазақ",
            "ខ្មែរ",
            "한국어",
            "Кыргызча",
            "ລາວ",
            "Latviešu",
            "Lietuvių",
            "Македонски",
            "Bahasa Melayu",
            "മലയാളം",
            "मराठी",
            "Монгол",
            "नेपाली",
            "Norsk bokmål",
            "فارسی",
            "Polski",
            "Português",
            "ਪੰਜਾਬੀ",
            "Română",
            "Русский",
            "Српски",
            "සිංහල",
            "Slovenčina",
            "Slovenščina",
            "Español",
            "Kiswahili",
            "Svenska",
            "Tagalog",
            "தமிழ்",
            "తెలుగు",
            "ไทย",
            "Türkçe",
            "Українська",
            "اردو",
            "Oʻzbek",
            "Tiếng Việt",
            "isiZulu"
    };
}
