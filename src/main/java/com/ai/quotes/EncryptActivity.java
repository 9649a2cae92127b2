/*
 * Turns text assets into encrypted per-language files on external storage. The encrypt button runs
 * an AsyncTask whose background step walks the allfiles asset folder. Each asset's lines are
 * spread over files with one language suffix each, and every line is encrypted by JavaEncryption
 * with the asset's folder name as second argument and written under 02_jesus_quotes/<folder>.
 * createFiles leaves its latest result in the static encryptText, which the decrypt button later
 * decrypts with the string quotes. Storage permissions are requested on every onStart.
 */
package com.ai.quotes;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ai.quotes.algorithm.JavaEncryption;
import com.ai.quotes.constants.ConstantsAll;
import com.ai.quotes.permissions.PermissionsAll;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class EncryptActivity  extends Activity {

    /**
     * Top directory under the external storage root. createFiles makes it and then the per-folder
     * subdirectory one level at a time, because mkdir does not create missing parents.
     */
    static String newFolderSD = "02_jesus_quotes";
    /**
     * Lines of the asset being read; cleared at the start of every readFromAssets so lines from
     * different assets never mix.
     */
    ArrayList<String> alLine = new ArrayList<>();
    /**
     * Asset name without .txt, set by listAssetsFiles just before it calls readFromAssets.
     * readFromAssets uses it as both folder name and file prefix, so that order must hold.
     */
    String lFolderName = "";

    PermissionsAll permissionsAll;
    String obfuscate = "obfuscate";
    String strDecryption = "";
    /**
     * Written by createFiles on the background thread and read by the decrypt button on the UI
     * thread; volatile makes the latest write visible there. It holds only the most recent
     * encryption.
     */
    static volatile String encryptText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        Button btn_encrypt = findViewById(R.id.btn_et);

        btn_encrypt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new task is built on every click, since an AsyncTask instance can only be
                // executed once.
                new assetsDataJson().execute();
            }
        });

        Button btn_decrypt = findViewById(R.id.btn_decrypt);

        btn_decrypt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Log.e("btn_decrypt", "btn_decrypt");
                    // Decrypts whatever createFiles produced last and stores the result in
                    // strDecryption; any failure is only logged.
                    strDecryption = JavaEncryption.decrypt(encryptText, "quotes");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Exception@77", "" + e);
                }

            }
        });

        Button btn_dummy_button = findViewById(R.id.dummy_button);

        btn_dummy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("dummy_button", "dummy_button");

                permissionsAll = new PermissionsAll(EncryptActivity.this);

                // The media-scan broadcast for the external storage root is sent only when
                // PermissionsAll reports the permissions granted and its bStaticStop flag is set.
                if (permissionsAll.checkAndRequestPermissions()) {
                    Log.e("AnimalPermission", "true");

                    if (permissionsAll.bStaticStop) {
                        EncryptActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    }
                }

            }
        });

    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and show the toasts, while
     * doInBackground does all the file work off it. As a non-static inner class it keeps a
     * reference to the activity.
     */
    private class assetsDataJson extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(EncryptActivity.this, "Started", Toast.LENGTH_LONG).show();
        }

        // Mandatory
        @Override
        protected Void doInBackground(Void... voids) {
            assetsData();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Toast.makeText(EncryptActivity.this, "Completed", Toast.LENGTH_LONG).show();

        }
    }

    public void assetsData() {
        Log.e("assetsData", "assetsData");
        listAssetsFiles();
    }

    /**
     * Pairs ConstantsAll.txtFiles[i] with ConstantsAll.dataText[i], so dataText must be at least
     * as long as txtFiles; every file lands in ConstantsAll.folderName.
     */
    public static void jsonOperation() {
        Log.e("jsonOperation", "jsonOperation");
        for (int i = 0; i < ConstantsAll.txtFiles.length; i++) {
            createFiles(ConstantsAll.folderName, ConstantsAll.txtFiles[i], ConstantsAll.dataText[i], ConstantsAll.fileExtension);
        }

    }

    /**
     * Reads each entry of allfiles in turn. An IOException, from the listing or from any single
     * asset, is printed and skips the remaining assets, while other exceptions propagate. When it
     * returns, the result is the empty string.
     */
    public String listAssetsFiles() {

        AssetManager am = getAssets();
        try {
            String mAryFolderList[] = am.list("allfiles");

            for (int i = 0; i < mAryFolderList.length; i++) {
                Log.e("mAryFolderList", "" + mAryFolderList[i]);

                lFolderName = mAryFolderList[i].replaceAll(".txt", "");

                readFromAssets(this, "allfiles/" + mAryFolderList[i]);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Loads every line of the asset into alLine, then encrypts line i into the file named
     * lFolderName plus the ith language suffix.
     */
    public void readFromAssets(Context context, String filename) throws IOException {
        InputStream obj = context.getAssets().open(filename);

        BufferedReader reader = new BufferedReader(new InputStreamReader(obj));

        // do reading, usually loop until end of file reading
        String mLine = reader.readLine();

        alLine.clear();
        while (mLine != null) {
            if (mLine != null) {
                alLine.add(mLine);
            }
            mLine = reader.readLine();

        }
        reader.close();
        String[] arr = new String[alLine.size()];
        arr = this.alLine.toArray(arr);

        // Holds 73 names, one per suffix, ending with the extra 0en entry.
        String[] fileNames = new String[]{lFolderName.replace(".txt", "") + "en", lFolderName.replace(".txt", "") + "af", lFolderName.replace(".txt", "") + "sq", lFolderName.replace(".txt", "") + "am", lFolderName.replace(".txt", "") + "ar", lFolderName.replace(".txt", "") + "hy", lFolderName.replace(".txt", "") + "az", lFolderName.replace(".txt", "") + "eu", lFolderName.replace(".txt", "") + "be", lFolderName.replace(".txt", "") + "bn", lFolderName.replace(".txt", "") + "bs", lFolderName.replace(".txt", "") + "bg", lFolderName.replace(".txt", "") + "my", lFolderName.replace(".txt", "") + "ca", lFolderName.replace(".txt", "") + "zh", lFolderName.replace(".txt", "") + "hr", lFolderName.replace(".txt", "") + "cs", lFolderName.replace(".txt", "") + "da", lFolderName.replace(".txt", "") + "nl", lFolderName.replace(".txt", "") + "et", lFolderName.replace(".txt", "") + "fi", lFolderName.replace(".txt", "") + "fr", lFolderName.replace(".txt", "") + "gl", lFolderName.replace(".txt", "") + "ka", lFolderName.replace(".txt", "") + "de", lFolderName.replace(".txt", "") + "el", lFolderName.replace(".txt", "") + "gu", lFolderName.replace(".txt", "") + "iw", lFolderName.replace(".txt", "") + "hi", lFolderName.replace(".txt", "") + "hu", lFolderName.replace(".txt", "") + "is", lFolderName.replace(".txt", "") + "in", lFolderName.replace(".txt", "") + "it", lFolderName.replace(".txt", "") + "ja", lFolderName.replace(".txt", "") + "kn", lFolderName.replace(".txt", "") + "kk", lFolderName.replace(".txt", "") + "km", lFolderName.replace(".txt", "") + "ko", lFolderName.replace(".txt", "") + "ky", lFolderName.replace(".txt", "") + "lo", lFolderName.replace(".txt", "") + "lv", lFolderName.replace(".txt", "") + "lt", lFolderName.replace(".txt", "") + "mk", lFolderName.replace(".txt", "") + "ms", lFolderName.replace(".txt", "") + "ml", lFolderName.replace(".txt", "") + "mr", lFolderName.replace(".txt", "") + "mn", lFolderName.replace(".txt", "") + "ne", lFolderName.replace(".txt", "") + "nb", lFolderName.replace(".txt", "") + "fa", lFolderName.replace(".txt", "") + "pl", lFolderName.replace(".txt", "") + "pt", lFolderName.replace(".txt", "") + "pa", lFolderName.replace(".txt", "") + "ro", lFolderName.replace(".txt", "") + "ru", lFolderName.replace(".txt", "") + "sr", lFolderName.replace(".txt", "") + "si", lFolderName.replace(".txt", "") + "sk", lFolderName.replace(".txt", "") + "sl", lFolderName.replace(".txt", "") + "es", lFolderName.replace(".txt", "") + "sw", lFolderName.replace(".txt", "") + "sv", lFolderName.replace(".txt", "") + "tl", lFolderName.replace(".txt", "") + "ta", lFolderName.replace(".txt", "") + "te", lFolderName.replace(".txt", "") + "th", lFolderName.replace(".txt", "") + "tr", lFolderName.replace(".txt", "") + "uk", lFolderName.replace(".txt", "") + "ur", lFolderName.replace(".txt", "") + "uz", lFolderName.replace(".txt", "") + "vi", lFolderName.replace(".txt", "") + "zu", lFolderName.replace(".txt", "") + "0en",};

        // Uses all 73 names only for the numbers folder and stops before 0en otherwise. Example:
        // numbers.txt yields numbersen through numbers0en, while quotes.txt yields quotesen
        // through quoteszu, 72 files. The asset needs at least count lines; fewer makes arr[i]
        // throw ArrayIndexOutOfBoundsException, and extra lines are ignored.
        int count = lFolderName.equals("numbers") ? fileNames.length : fileNames.length - 1;
        for (int i = 0; i < count; i++) {



            createFiles(lFolderName, fileNames[i], arr[i], ConstantsAll.fileExtension);
        }
    }


    /**
     * If encryption throws, no file is written and encryptText keeps its previous value; a write
     * failure is logged under its own tag. FileOutputStream replaces any existing file of the same
     * name, and println adds a line separator after the ciphertext.
     */
    public static void createFiles(String foldername, String aFileName, String aData, String aExt) {
        try {
            encryptText = JavaEncryption.encrypt(aData, foldername);

            try {

                File dirPath = Environment.getExternalStorageDirectory();
                File dir = new File(dirPath.getAbsolutePath() + "/" + newFolderSD);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File mFolder = new File(dirPath.getAbsolutePath() + "/" + newFolderSD + "/" + foldername);
                if (!mFolder.exists()) {
                    mFolder.mkdir();
                }
                File myFile = new File(mFolder, aFileName + "." + aExt);
                FileOutputStream fOut = new FileOutputStream(myFile);
                PrintWriter pw = new PrintWriter(fOut);
                pw.println(encryptText);
                pw.flush();
                pw.close();
                fOut.close();

            } catch (Exception e) {
                Log.e("Exception@274", "" + e.getMessage());
            }
        } catch (Exception e) {
            Log.e("catch", "" + e.getMessage());
        }

    }


    /**
     * Both helpers pass the fixed string numbers as the second argument, the same string
     * readFromAssets passes for the numbers asset, and return the empty string if JavaEncryption
     * throws.
     */
    public static String encryption(String aText) {
        String strEncryptText = "";
        try {
            strEncryptText = JavaEncryption.encrypt(aText, "numbers");
            Log.e("normalTextEnc", "" + strEncryptText);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("encryption", "" + e.getMessage());
        }

        return strEncryptText;
    }

    public static String decryption(String aText) {
        String strDecryptedText = "";

        try {
            strDecryptedText = JavaEncryption.decrypt(aText, "numbers");
            Log.e("strDecryptedText", "" + strDecryptedText);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("decryption", "" + e.getMessage());
        }

        return strDecryptedText;
    }


    /**
     * Runs on every start, so a user who denied the permissions is asked again each time the
     * screen comes back; the returned flag is ignored here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        checkAndRequestPermissions();
    }

    private final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    /**
     * Returns true only when both storage permissions are already granted. Otherwise it asks for
     * just the missing ones under request code 1 and returns false before the user has answered.
     */
    private boolean checkAndRequestPermissions() {
        int external_write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int external_read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (external_read != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (external_write != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }
}
