package com.ai.quotes.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage permission check for the activity given last to the constructor.
 */
public class PermissionsAll {
    static Activity mActivity;
    /**
     * Set once both storage permissions are granted; the encrypt screens send the media scan only
     * then.
     */
    public static boolean bStaticStop = false;

    public PermissionsAll(Activity activity) {
        mActivity = activity;
    }

    /**
     * Requests the missing storage permissions (request code 1) and returns false, or returns true
     * when both are granted.
     */
    public static boolean checkAndRequestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(mActivity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        bStaticStop = true;
        return true;
    }
}
