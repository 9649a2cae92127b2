/*
 * Reads every text file under the assets folder allfiles, encrypts each line with JavaEncryption,
 * and writes each ciphertext as its own file under a folder on external storage, using the asset's
 * base name as subfolder, file-name prefix and key. The create button runs this pass on a worker
 * thread through assetsDataJson, which calls assetsData, listAssetsFiles, readFromAssets and then
 * createFiles once per line. The instance fields lFolderName and alLine carry state between
 * listAssetsFiles and readFromAssets, so lFolderName must be set before each read. The decrypt
 * button decrypts the last ciphertext left in encryptText, and onStart asks for storage
 * permissions.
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
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class EncryptV2Activity extends Activity {


    /**
     * Ciphertext from the latest createFiles call, overwritten for every file written, so after a
     * full pass it holds the last payload; volatile makes the worker thread's write visible to the
     * decrypt click handler on the UI thread.
     */
    static volatile String encryptText="";
    /**
     * Top-level folder under the external storage root that createFiles writes into.
     */
    static String newFolderSD="02language";
    String obfuscateText = "obfuscate";

    PermissionsAll permissionsAll;
    /**
     * Base name of the asset file being processed; used as the output subfolder, the prefix of
     * each file name and the encryption key.
     */
    String lFolderName="";

    /**
     * Lines of the current asset file; cleared at the start of each readFromAssets call so lines
     * never carry over from the previous file.
     */
    ArrayList<String> alLine = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        Button btnCreate = findViewById(R.id.btn_et);
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new task instance is needed per click because an AsyncTask can be executed
                // only once.
                new assetsDataJson().execute();

            }
        });

        Button btnDecrypt = findViewById(R.id.btn_decrypt);
        btnDecrypt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("btn_decrypt", "btn_decrypt");

                // Decrypts with the fixed key "numbers" and only logs the result; before any
                // create pass encryptText is still the empty string.
                decryption(encryptText);

            }
        });

        Button dummy_button = findViewById(R.id.dummy_button);
        dummy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("dummy_button", "dummy_button");
                permissionsAll = new PermissionsAll(EncryptV2Activity.this);
                // The media scan is sent only when the static check returns true and
                // PermissionsAll.bStaticStop is also set.
                if (PermissionsAll.checkAndRequestPermissions()) {
                    Log.e("AnimalPermission", "true");
                    if (PermissionsAll.bStaticStop) {
                        // The intent names the whole external storage root as a file URI rather
                        // than a single written file.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    }

                }


            }
        });

    }



    public void assetsData() {
        Log.e("assetsData","assetsData");
        listAssetsFiles();
    }

    public String listAssetsFiles() {
        AssetManager assetManager = this.getAssets();

        String[] mAryFolderList = null;
        try {
            // list returns names relative to allfiles, which is why the folder prefix is added
            // again when opening each file.
            mAryFolderList = assetManager.list("allfiles");

            for (int i = 0; i < mAryFolderList.length; i++) {
                Log.e("mAryFolderList", mAryFolderList[i] + "");
                // Must be assigned before readFromAssets, which reads this field for the key and
                // the file names.
                lFolderName = mAryFolderList[i].replaceAll(".txt", "");


                // The catch sits outside the loop, so an IOException on one file stops the pass
                // and the remaining files are skipped.
                readFromAssets(this,"allfiles/"+mAryFolderList[i]);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns the empty string on success and on failure alike.
        return "";
    }

    public void readFromAssets(Context context, String filename) throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(filename)));

        // readLine strips line terminators and returns null at end of file, which ends the loop.
        String mLine = reader.readLine();
        alLine.clear();

        while (mLine != null) {
            //process line
            if(mLine!=null){
                alLine.add(mLine);
            }
            mLine = reader.readLine();
        }
        reader.close();




        String assetLines[] = new String[alLine.size()];
        assetLines = alLine.toArray(assetLines);

        // lFolderName has already had ".txt" removed, so this normally leaves the name unchanged.
        String filename_text=lFolderName.replace(".txt","");
        // Line i of the asset file becomes the payload for strFileName[i], so the asset lines must
        // follow this language order exactly. The file needs at least 72 lines, or 73 for numbers,
        // or the loop below indexes past assetLines. For example, allfiles/quotes.txt gives
        // lFolderName "quotes": line 0 is written as "quotesen" and line 4 as "quotesar".
        String strFileName[]=new String[73];
        strFileName[0]=filename_text+"en";
        strFileName[1]=filename_text+"af";
        strFileName[2]=filename_text+"sq";
        strFileName[3]=filename_text+"am";
        strFileName[4]=filename_text+"ar";
        strFileName[5]=filename_text+"hy";
        strFileName[6]=filename_text+"az";
        strFileName[7]=filename_text+"eu";
        strFileName[8]=filename_text+"be";
        strFileName[9]=filename_text+"bn";
        strFileName[10]=filename_text+"bs";
        strFileName[11]=filename_text+"bg";
        strFileName[12]=filename_text+"my";
        strFileName[13]=filename_text+"ca";
        strFileName[14]=filename_text+"zh";
        strFileName[15]=filename_text+"hr";
        strFileName[16]=filename_text+"cs";
        strFileName[17]=filename_text+"da";
        strFileName[18]=filename_text+"nl";
        strFileName[19]=filename_text+"et";
        strFileName[20]=filename_text+"fi";
        strFileName[21]=filename_text+"fr";
        strFileName[22]=filename_text+"gl";
        strFileName[23]=filename_text+"ka";
        strFileName[24]=filename_text+"de";
        strFileName[25]=filename_text+"el";
        strFileName[26]=filename_text+"gu";
        strFileName[27]=filename_text+"iw";
        strFileName[28]=filename_text+"hi";
        strFileName[29]=filename_text+"hu";
        strFileName[30]=filename_text+"is";
        strFileName[31]=filename_text+"in";
        strFileName[32]=filename_text+"it";
        strFileName[33]=filename_text+"ja";
        strFileName[34]=filename_text+"kn";
        strFileName[35]=filename_text+"kk";
        strFileName[36]=filename_text+"km";
        strFileName[37]=filename_text+"ko";
        strFileName[38]=filename_text+"ky";
        strFileName[39]=filename_text+"lo";
        strFileName[40]=filename_text+"lv";
        strFileName[41]=filename_text+"lt";
        strFileName[42]=filename_text+"mk";
        strFileName[43]=filename_text+"ms";
        strFileName[44]=filename_text+"ml";
        strFileName[45]=filename_text+"mr";
        strFileName[46]=filename_text+"mn";
        strFileName[47]=filename_text+"ne";
        strFileName[48]=filename_text+"nb";
        strFileName[49]=filename_text+"fa";
        strFileName[50]=filename_text+"pl";
        strFileName[51]=filename_text+"pt";
        strFileName[52]=filename_text+"pa";
        strFileName[53]=filename_text+"ro";
        strFileName[54]=filename_text+"ru";
        strFileName[55]=filename_text+"sr";
        strFileName[56]=filename_text+"si";
        strFileName[57]=filename_text+"sk";
        strFileName[58]=filename_text+"sl";
        strFileName[59]=filename_text+"es";
        strFileName[60]=filename_text+"sw";
        strFileName[61]=filename_text+"sv";
        strFileName[62]=filename_text+"tl";
        strFileName[63]=filename_text+"ta";
        strFileName[64]=filename_text+"te";
        strFileName[65]=filename_text+"th";
        strFileName[66]=filename_text+"tr";
        strFileName[67]=filename_text+"uk";
        strFileName[68]=filename_text+"ur";
        strFileName[69]=filename_text+"uz";
        strFileName[70]=filename_text+"vi";
        strFileName[71]=filename_text+"zu";
        strFileName[72]=filename_text+"0en";

        //only numbers also gets the "0en" file
        int iLanguageSize=72;
        if(lFolderName.equals("numbers")){
            iLanguageSize=73;
        }

        for (int i = 0; i < iLanguageSize; i++) {
            // Each call replaces encryptText and writes one file, so a 72-line asset means 72
            // encryptions and 72 writes in order.
            createFiles(lFolderName,strFileName[i],assetLines[i], ConstantsAll.fileExtension);
        }



    }

    /**
     * Pairs ConstantsAll.txtFiles[i] with ConstantsAll.dataText[i] by index, so dataText must be
     * at least as long as txtFiles.
     */
    public static void jsonOperation() {
        Log.e("jsonOperation","jsonOperation");

        for (int i = 0; i < ConstantsAll.txtFiles.length; i++) {


            createFiles(ConstantsAll.folderName,ConstantsAll.txtFiles[i],ConstantsAll.dataText[i], ConstantsAll.fileExtension);

        }

    }

    /**
     * Encrypts lData with the folder name as key, makes sure both folder levels exist, and writes
     * the ciphertext to lFileName.lFileExtension; every Exception is logged here and never reaches
     * the caller.
     */
    public static void createFiles(String lFolderName,String lFileName,String lData,String lFileExtension) {
        try {
            // Encryption comes first, so if it throws, the outer catch logs it and no folder or
            // file is touched.
            encryptText=JavaEncryption.encrypt(lData, lFolderName);
            try {

                try
                {
                    File path1 = Environment.getExternalStorageDirectory();
                    File dir = new File(path1.getAbsolutePath() + "/"+newFolderSD); //it is the name of the folder you want to create
                    if (!dir.exists()) {
                        // The mkdir result is ignored; if the folder can't be made, the
                        // FileOutputStream below throws and the inner catch logs it.
                        dir.mkdir(); //if the folder does not exists, create it
                    }

                    // The parent must exist first because mkdir creates only one level and fails
                    // when the parent is missing.
                    File dirSub = new File(path1.getAbsolutePath() + "/"+newFolderSD+"/" + lFolderName); //it is the name of the folder you want to create
                    if (!dirSub.exists()) {
                        dirSub.mkdir(); //if the folder does not exists, create it
                    }

                    File file = new File(dirSub, lFileName+"."+lFileExtension); //it is your destination folder and txt file name.

                    // Opened without append, so an existing file is truncated and a rerun replaces
                    // earlier output.
                    FileOutputStream fOut = new FileOutputStream(file);

                    PrintWriter pWriter = new PrintWriter(fOut);
                    // println adds a line separator after the ciphertext, so the file holds one
                    // line of ciphertext plus a terminator.
                    pWriter.println(encryptText);
                    pWriter.flush();
                    pWriter.close();
                    fOut.close();


                }
                catch (Exception e)
                {
                    Log.e("Exception@265", e.getMessage()+"");
                }

            } catch (Throwable t) {
                // Exceptions rethrown here are logged by the outer catch, while Errors propagate
                // out of createFiles.
                throw t;
            }

        }catch (Exception e) {
            Log.e("catch",e.getMessage()+"");
        }
    }

    /**
     * Encrypts with the fixed key "numbers"; on failure it logs and returns the empty string.
     */
    public static String encryption(String strText) {
        String strEncrpytedText="";
        String strKey="numbers";

        try {
            strEncrpytedText= JavaEncryption.encrypt(strText, strKey);
            Log.e("normalTextEnc",strEncrpytedText+"");

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("encryption",e.getMessage()+"");
        }

        return strEncrpytedText;
    }



    /**
     * Returns the empty string on failure, so a caller can't tell a failed decryption from an
     * empty plaintext.
     */
    public static String decryption(String strText) {
        String strDecryptedText="";
        String strKey="numbers";

        try {
            strDecryptedText= JavaEncryption.decrypt(strText, strKey);
            Log.e("strDecryptedText",strDecryptedText+"");

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("decryption",e.getMessage()+"");
        }

        return strDecryptedText;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs each time the activity becomes visible, so the request repeats for as long as a
        // permission stays denied.
        checkAndRequestPermissions();
    }

    /**
     * Collects whichever of the read and write storage permissions are missing and requests them
     * together with request code 1; returns true only when both are already granted, and false
     * means a request was just issued.
     */
    private boolean checkAndRequestPermissions() {
        int writeStoragePermission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int storagePermission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // Ask for the missing permissions.

            ActivityCompat.requestPermissions(this
                    , listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()])
                    , 1);

            return false;
        }
        return true;
    }


    /**
     * Void parameters and Void result; the Integer progress type is never published. onPreExecute
     * and onPostExecute run on the UI thread around doInBackground.
     */
    private class assetsDataJson extends AsyncTask<Void, Integer, Void> { //these are the 3 types which our asynctask accepts...

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(EncryptV2Activity.this, "Started", Toast.LENGTH_LONG).show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Errors inside the pass are only logged, so the Completed toast appears even when
            // some files failed.
            assetsData();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            Toast.makeText(EncryptV2Activity.this, "Completed", Toast.LENGTH_LONG).show();
        }

    }


}
