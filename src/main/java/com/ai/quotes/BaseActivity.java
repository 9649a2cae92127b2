/*
 * Base activity that gives the app's screens a title-less window plus shared helpers: progress
 * dialogs, styled toasts, three-button alerts, network checks, starting screens and URLs, phone
 * calls, email, AdMob banners, notifications and per-activity string preferences. The call helpers
 * run in a set order. callDialog stores the number in mPhonenumber and asks for confirmation. Its
 * Call button runs simCheck, which either dials that stored number or shows the callFacility
 * alert. The public flags dialogState and callFacilityDialogState are true while those two dialogs
 * are up, and both banner helpers share mAdView and adUnitId.
 */
package com.ai.quotes;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class BaseActivity extends Activity {
    /**
     * Only one progress dialog is tracked; showProgress replaces it and dismissProgress clears it
     * back to null.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Holds the most recently built banner; each admobBanner or admobBannerLarge call overwrites
     * the reference.
     */
    private AdView mAdView;
    /**
     * True from callDialog until either of its buttons is pressed.
     */
    public boolean  dialogState=false;
    /**
     * True while the callFacility alert is showing; callDialog resets it to false.
     */
    public boolean  callFacilityDialogState=false;

    /**
     * mPhonenumber is set by callDialog and read later by simCheck to build the tel: URI.
     */
    String mPhonenumber,mEmail;

    /**
     * The no-title feature is requested before super.onCreate and before any subclass calls
     * setContentView, because the window refuses feature requests once content has been added.
     */
    protected void onCreate(Bundle saved) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(saved);
    }

    /**
     * Closing a visible dialog first keeps a new one from stacking over an old one that would lose
     * its only reference and stay on screen.
     */
    protected void showProgress(String aMessage) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            dismissProgress();
        }
        mProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.progress_title), aMessage);
    }

    /**
     * Nulling the field makes repeated calls harmless and lets showProgress see that nothing is
     * showing.
     */
    protected void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Shows a long toast centred on screen, restyled with the bg drawable and 36sp message text
     * whenever the toast exposes a view.
     */
    protected void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        View view = toast.getView();
        // A text toast has no view from target 30 on; then only the gravity is set.
        if (view != null) {
            //Replaces the background of the Toast
            view.setBackgroundResource(R.drawable.bg);
            //Gets the TextView from the Toast so it can be editted
            TextView text = view.findViewById(android.R.id.message);
            text.setTextSize(36);
        }
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    /**
     * Reports the pressed button through aCallback: 1 for positive, 2 for negative, 3 for the
     * fixed Cancel neutral button. The dialog is not cancelable, so back presses and outside taps
     * do not close it, and it closes only through these buttons. Each button calls the callback
     * before dismissing, so aCallback must not be null.
     */
    protected void showAlert(String aTitle, String aMessage, String aPositiveButton, String aNegativeButton, int aIcon, final Callback aCallback) {
        new AlertDialog.Builder(this).setTitle(aTitle).setMessage(aMessage).setCancelable(false).setIcon(aIcon).setPositiveButton(aPositiveButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface aDialog, int aWhich) {
                aCallback.onSucess(1);
                aDialog.dismiss();
            }
        }).setNegativeButton(aNegativeButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface aDialog, int aWhich) {
                aCallback.onSucess(2);
                aDialog.dismiss();
            }
        }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface aDialog, int aWhich) {
                aCallback.onSucess(3);
                aDialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Ad unit id used by both banner helpers; it is public, static and not final, so it can be
     * reassigned before a banner is built.
     */
    public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Receives the button code 1, 2 or 3 from showAlert.
     */
    public interface Callback {
        public void onSucess(int aInput);
    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network it also shows a toast on this activity. If a network exists but is not connected, it
     * returns false without a toast. aActivity only supplies the system service.
     */
    public boolean networkStatus(Activity aActivity) {
        boolean avail = false;
        ConnectivityManager mgr = (ConnectivityManager) aActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = mgr.getActiveNetworkInfo();
        if (activeNetwork != null) {
            avail = activeNetwork.isConnected();
        } else {
            showToast("Network UnAvailable");
        }
        return avail;
    }
    /**
     * The application context only acts as the package context of the explicit intent; the launch
     * itself goes through this activity's startActivity.
     */
    public void intentToNextScreen(Class aClass) {
        startActivity(new Intent(getApplicationContext(), aClass));
    }

    /**
     * Opens aUrl with whatever app handles ACTION_VIEW, and only when networkStatus passes;
     * otherwise nothing opens. FLAG_ACTIVITY_SINGLE_TOP keeps an instance already on top from
     * being stacked again.
     */
    public void intentToWebView(String aUrl) {
        if (networkStatus(BaseActivity.this)) {
            Intent lIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(aUrl));
            lIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(lIntent);
        }
    }
    /**
     * Asks for confirmation before calling phonenumber. The number goes into mPhonenumber because
     * simCheck, run from the Call button, takes no argument and reads it there.
     */
    public void callDialog(String phonenumber)
    {
        mPhonenumber=phonenumber;
        Log.e("mPhonenumber@55",mPhonenumber);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Help");
        builder.setMessage("Are you sure to call  " + '"' + mPhonenumber + '"' + " to Contact");
        builder.setCancelable(false);
        // Marks the confirm dialog as showing; both of its buttons set this back to false.
        dialogState=true;
        callFacilityDialogState=false;
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogState=false;
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("Call", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // dialing number here
                simCheck();
                dialogState=false;
                dialogInterface.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Acts on the SIM state. READY dials mPhonenumber with ACTION_CALL, which places the call
     * directly instead of opening the dialer. UNKNOWN, ABSENT, PUK_REQUIRED, PIN_REQUIRED and
     * NETWORK_LOCKED show the callFacility alert. Any other state does nothing.
     */
    public void simCheck()
    {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int s =tm.getSimState();
        switch (s){

            case TelephonyManager.SIM_STATE_UNKNOWN:
                callFacility();
                Log.e("UNKNOWN","UNKNOWN");
                break;
            case TelephonyManager.SIM_STATE_ABSENT:
                Log.e("ABSENT","ABSENT");
                callFacility();
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                callFacility();
                Log.e("PUK_REQUIRED","PUK_REQUIRED");
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                Log.e("PIN_REQUIRED","PIN_REQUIRED");
                callFacility();
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                Log.e("NETWORK_LOCKED","NETWORK_LOCKED");
                callFacility();
                break;
            case TelephonyManager.SIM_STATE_READY:
                Log.e("READY","READY");
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + mPhonenumber));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // without the call permission nothing is dialed
                    return;
                }
                startActivity(callIntent);
                break;

        }
    }
    /**
     * Shows a non-cancelable notice that calling is unavailable; callFacilityDialogState stays
     * true until its ok button is pressed.
     */
    public void callFacility()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Call facility is not available!!!");
        builder.setCancelable(false);
        callFacilityDialogState=true;
        builder.setNegativeButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                callFacilityDialogState=false;
            }
        });

        final AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }
    /**
     * Builds a plain-text send intent with aEmailId as the only recipient and a fixed subject, and
     * lets the user pick the app through a chooser.
     */
    public void email(String aEmailId) {
        Intent lIntent = new Intent(Intent.ACTION_SEND);
        lIntent.setType("text/plain");
        lIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{aEmailId});
        lIntent.putExtra(Intent.EXTRA_SUBJECT,"Sample Author Android App ");
        lIntent.putExtra(Intent.EXTRA_TEXT,"");
        startActivity(Intent.createChooser(lIntent, "Send mail..."));
    }

    /**
     * lBanner must be the id of a RelativeLayout in the current content view, so this runs after
     * setContentView; otherwise findViewById returns null and addView throws. Each call adds
     * another AdView at full width and wrap-content height and loads it with a default request.
     */
    public void admobBanner(int lBanner) {
        Log.e("admobBanner", "" + lBanner);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(adUnitId);
        mAdView.setAdSize(AdSize.BANNER);
        RelativeLayout bottomLayout = findViewById(lBanner);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomLayout.addView(mAdView, adParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Same steps as admobBanner, but requests the LARGE_BANNER size.
     */
    public void admobBannerLarge(int lBanner) {
        Log.e("admobBanner", "" + lBanner);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(adUnitId);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        RelativeLayout bottomLayout = findViewById(lBanner);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomLayout.addView(mAdView, adParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    /**
     * Posts a notification with the default notification sound and the text as aText - aSubText,
     * then points the user to it with a toast. Reusing an aNid replaces the notification already
     * posted under that id.
     */
    public void notification(int aNid, String aTitle, String aText, String aSubText, int drawable) {
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this).setSmallIcon(drawable).setContentTitle(aTitle).setContentText(aText + " - " + aSubText).setSound(notificationSound);
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotifyMgr.notify(aNid, mBuilder.build());
        showToast("Check Notifications");
    }

    /**
     * getPreferences(MODE_PRIVATE) is the activity's own private file, so values stored by one
     * activity class are not seen by another. commit writes synchronously.
     */
    public void insertSharedPrefs(String aKey, String aValue) {
        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(aKey, aValue);
        editor.commit();
    }

    /**
     * Reads from the same per-activity file that insertSharedPrefs writes; a key that was never
     * stored yields the empty string.
     */
    public String getSharedPrefs(String aKey) {
        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        return sharedPreferences.getString(aKey, "");
    }
}
