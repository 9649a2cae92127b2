package com.ai.quotes.constants;

/**
 * Static fields initialise in textual order, so folderNames must stay above folderName, which must
 * stay above txtFiles. txtFiles is built once at class load from the folder name at that moment
 * ("preschool"), so later reassigning folderName leaves the 72 entries unchanged. Index 0 is
 * English, "preschoolen". Entries carry no extension; fileExtension holds it without a dot. "iw"
 * and "in" are the legacy ISO 639 codes for Hebrew and Indonesian, so a lookup with "he" or "id"
 * finds no match.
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
}
