/*
 * Clicks the buttons of EncryptActivity and EncryptV2Activity, then reads the files they write
 * under external storage. Encrypting the quotes asset writes 72 files into a folder. assertFolder
 * decrypts each file with JavaEncryption, using the folder name as the secret, and compares it
 * with the asset line at the same index. setUp runs the background work inline and clears the
 * static permission flag; tearDown undoes the executor override.
 */
package com.ai.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.ai.quotes.algorithm.JavaEncryption;
import com.ai.quotes.constants.ConstantsAll;
import com.ai.quotes.permissions.PermissionsAll;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The two encrypt screens, driven through their buttons. */
@RunWith(RobolectricTestRunner.class)
public class EncryptScreensTest {
    @Before
    public void setUp() {
        // The asset work runs on the calling thread; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // bStaticStop is static, so a value set by an earlier test would otherwise leak into the
        // permission checks.
        PermissionsAll.bStaticStop = false;
    }

    @After
    public void tearDown() {
        // Undoes the executor override from setUp.
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Idling delivers the background result posted to the main looper, with its toasts, before the
     * assertions.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Index i of the split asset is the text expected in file i of a folder.
     */
    private static List<String> assetLines(Activity activity) throws Exception {
        byte[] asset = activity.getAssets().open("allfiles/quotes.txt").readAllBytes();
        return List.of(new String(asset, StandardCharsets.UTF_8).split("\n"));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Checks the 72 files of one folder, one a language code in the order of txtFiles: file i
     * decrypts with the folder's name to expected[i].
     */
    private static void assertFolder(String root, String folder, List<String> expected) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), root + "/" + folder);
        // The folder must hold exactly 72 entries, so an extra or missing file fails.
        assertEquals(72, dir.list().length);
        for (int i = 0; i < 72; i++) {
            // Each txtFiles entry starts with folderName. Removing it leaves a code c, so file i
            // is folder + c + ".txt".
            String code = ConstantsAll.txtFiles[i].substring(ConstantsAll.folderName.length());
            String text = read(new File(dir, folder + code + ".txt"));
            assertEquals(expected.get(i), JavaEncryption.decrypt(text, folder));
        }
    }

    /**
     * Exactly two toasts are expected, "Started" among them and "Completed" last.
     */
    private static void assertStartedThenCompleted() {
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Started"));
        assertEquals("Completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void encryptActivityEncryptsTheAssetsAndDecryptsTheLast() throws Exception {
        EncryptActivity screen = Robolectric.buildActivity(EncryptActivity.class).setup().get();
        click(screen, R.id.btn_et);
        List<String> lines = assetLines(screen);
        assertFolder("02_jesus_quotes", "quotes", lines);
        assertStartedThenCompleted();

        click(screen, R.id.btn_decrypt);
        assertEquals(lines.get(71), screen.strDecryption);
    }

    /**
     * EncryptV2Activity writes the same 72 files under the 02language root instead.
     */
    @Test
    public void encryptV2ActivityEncryptsUnder02languageAndDecryptsOnlyNumbers() throws Exception {
        EncryptV2Activity screen = Robolectric.buildActivity(EncryptV2Activity.class).setup().get();
        click(screen, R.id.btn_et);
        assertFolder("02language", "quotes", assetLines(screen));
        assertStartedThenCompleted();

        // The last text was written under "quotes", so the "numbers" key fails and it is logged.
        click(screen, R.id.btn_decrypt);
        assertEquals(1, ShadowLog.getLogsForTag("decryption").size());
        assertTrue(ShadowLog.getLogsForTag("strDecryptedText").isEmpty());

        // After createFiles writes "one" under the folder "numbers", the decrypt button reads it
        // back and logs it.
        EncryptV2Activity.createFiles("numbers", "numbersen", "one", ConstantsAll.fileExtension);
        click(screen, R.id.btn_decrypt);
        assertEquals("one", ShadowLog.getLogsForTag("strDecryptedText").get(0).msg);
    }

    /**
     * Without the storage permissions, each screen asks for READ then WRITE with code 1 as it
     * starts. The dummy button asks again and neither sets the flag nor broadcasts. Once both are
     * granted, nothing is asked at start, and the dummy button sets the flag and broadcasts a
     * media scan of the storage root.
     */
    @Test
    public void storagePermissionsAreAskedAndTheScanSentOnceGranted() {
        for (Class<? extends Activity> type : List.of(EncryptActivity.class, EncryptV2Activity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            assertEquals(1, asked.requestCode);
            assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    List.of(asked.requestedPermissions));

            click(screen, R.id.dummy_button);
            // A different request object shows the click made a fresh request.
            assertNotSame(asked, shadowOf(screen).getLastRequestedPermission());
            assertFalse(PermissionsAll.bStaticStop);
            assertTrue(shadowOf(screen.getApplication()).getBroadcastIntents().isEmpty());
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (Class<? extends Activity> type : List.of(EncryptActivity.class, EncryptV2Activity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertNull(shadowOf(screen).getLastRequestedPermission());
            // Both screens share one application, so broadcasts left by the previous pass are
            // cleared first.
            shadowOf(screen.getApplication()).clearBroadcastIntents();
            // checkAndRequestPermissions sets the flag whenever both permissions are granted, so
            // the start-up check may already have set it. Clearing it shows that the click sets it
            // again.
            PermissionsAll.bStaticStop = false;
            click(screen, R.id.dummy_button);
            assertTrue(PermissionsAll.bStaticStop);
            Intent scan = shadowOf(screen.getApplication()).getBroadcastIntents().get(0);
            assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
            assertEquals("file://" + Environment.getExternalStorageDirectory(), scan.getDataString());
        }
    }

    /**
     * jsonOperation is static and needs no screen. Each version writes ConstantsAll.dataText, one
     * entry per file, into a preschool folder under its own root, readable with the key
     * "preschool".
     */
    @Test
    public void jsonOperationWritesTheBuiltInTexts() throws Exception {
        EncryptActivity.jsonOperation();
        assertFolder("02_jesus_quotes", "preschool", List.of(ConstantsAll.dataText));
        EncryptV2Activity.jsonOperation();
        assertFolder("02language", "preschool", List.of(ConstantsAll.dataText));
    }

    /**
     * Both screens encrypt and decrypt with the key "numbers", and accented text survives the
     * round trip. Input that is not ciphertext decrypts to an empty string instead of throwing.
     */
    @Test
    public void encryptionRoundTripsWithTheNumbersKey() throws Exception {
        assertEquals("Ünïcode text", EncryptActivity.decryption(EncryptActivity.encryption("Ünïcode text")));
        assertEquals("Ünïcode text", EncryptV2Activity.decryption(EncryptV2Activity.encryption("Ünïcode text")));
        assertEquals("plain", JavaEncryption.decrypt(EncryptActivity.encryption("plain"), "numbers"));
        assertEquals("", EncryptActivity.decryption("not ciphertext"));
        assertEquals("", EncryptV2Activity.decryption("not ciphertext"));
    }
}
