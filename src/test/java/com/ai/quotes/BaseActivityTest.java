/*
 * Drives BaseActivity's helpers through a MainMenuBanner and checks what each one leaves behind:
 * dialogs, toasts, started intents, ad views, notifications and preferences. Most outcomes are
 * read from Robolectric shadows, because many helpers return nothing. setUp gives each test a new
 * menu. click and setNetwork are the shared ways to press a dialog button and to set the active
 * network.
 */
package com.ai.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** BaseActivity's helpers, called from the main menu, a screen of the app. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private MainMenuBanner menu;

    @Before
    public void setUp() {
        // setup() runs the activity through create to resume, so onCreate has already added one
        // banner to R.id.banner before any test body runs.
        menu = Robolectric.buildActivity(MainMenuBanner.class).setup().get();
    }

    /**
     * The dialog closes through a message on the main looper after the click listener runs, and a
     * click may post a follow-up dialog. Idling delivers both before the test inspects state.
     */
    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passing null makes the active network null, which is the no-network case.
     */
    private void setNetwork(NetworkInfo info) {
        ConnectivityManager cm = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /**
     * Builds a Wi-Fi NetworkInfo (subtype 0, available) whose state is CONNECTED or DISCONNECTED,
     * the two states networkStatus must tell apart.
     */
    private static NetworkInfo network(boolean connected) {
        return ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * showProgress must close the previous dialog before showing a new one. The last
     * dismissProgress runs with nothing showing and must not throw.
     */
    @Test
    public void progressDialogShowsReplacesAndDismisses() {
        menu.showProgress("one");
        ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.progress_title), shadowOf(first).getTitle());
        menu.showProgress("two");
        ProgressDialog second = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        menu.dismissProgress();
        assertFalse(second.isShowing());
        menu.dismissProgress();
    }

    @Test
    public void showToastIsLongAndCentred() {
        menu.showToast("hi");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertEquals(Gravity.CENTER, toast.getGravity());
    }

    /**
     * A new dialog is shown on each pass, so getLatestAlertDialog picks up the one just created.
     * Every press must close its dialog.
     */
    @Test
    public void alertReportsEachButton() {
        final List<Integer> pressed = new ArrayList<>();
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int button : buttons) {
            menu.showAlert("t", "m", "Yes", "No", 0, new BaseActivity.Callback() {
                public void onSucess(int aInput) {
                    pressed.add(aInput);
                }
            });
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            click(dialog, button);
            assertFalse(dialog.isShowing());
        }
        // Positive, negative and neutral report 1, 2 and 3 to onSucess, in the order pressed.
        assertEquals(List.of(1, 2, 3), pressed);
    }

    /**
     * networkStatus only reports the state and shows no toast. With no network, intentToWebView
     * starts nothing and toasts instead, while intentToNextScreen still starts its screen.
     */
    @Test
    public void networkStatusAndTheScreensItGuards() {
        setNetwork(network(true));
        assertTrue(menu.networkStatus(menu));
        menu.intentToWebView("http://localhost/page");
        Intent web = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://localhost/page", web.getDataString());

        setNetwork(network(false));
        assertFalse(menu.networkStatus(menu));
        assertEquals(0, ShadowToast.shownToastCount());

        setNetwork(null);
        menu.intentToWebView("http://localhost/page");
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Network UnAvailable", ShadowToast.getTextOfLatestToast());

        menu.intentToNextScreen(EncryptActivity.class);
        assertEquals(EncryptActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * dialogState is true while the confirm dialog shows, and the positive press clears it.
     * Without CALL_PHONE that press starts nothing. Once the permission is granted, the same press
     * starts ACTION_CALL on tel:12345.
     */
    @Test
    public void callDialogDialsWhenTheSimIsReadyAndCallIsAllowed() {
        TelephonyManager tm = (TelephonyManager) menu.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);

        menu.callDialog("12345");
        assertTrue(menu.dialogState);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("\"12345\""));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(menu.dialogState);
        assertNull(shadowOf(menu).getNextStartedActivity());

        shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        menu.callDialog("12345");
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent call = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:12345", call.getDataString());
    }

    /**
     * With no SIM, the positive press opens a second dialog instead of calling.
     * callFacilityDialogState is true while that dialog shows, and its negative button clears the
     * flag.
     */
    @Test
    public void callWithNoSimShowsNotAvailable() {
        TelephonyManager tm = (TelephonyManager) menu.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        menu.callDialog("12345");
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);

        AlertDialog notAvailable = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Call facility is not available!!!", shadowOf(notAvailable).getMessage().toString());
        assertTrue(menu.callFacilityDialogState);
        click(notAvailable, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(menu.callFacilityDialogState);
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    /**
     * The address sits first in the EXTRA_EMAIL array of the send intent, which is wrapped in a
     * chooser.
     */
    @Test
    public void emailOpensAChooserOfASendIntent() {
        menu.email("someone@example.com");
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("someone@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * Child 0 is the banner from onCreate, so the two added here sit at 1 and 2, and each call
     * adds a new AdView. The unit id comes from the static adUnitId that is set first.
     */
    @Test
    public void bannersAreAddedWithTheirSizes() {
        BaseActivity.adUnitId = "unit";
        menu.admobBanner(R.id.banner);
        menu.admobBannerLarge(R.id.banner);
        RelativeLayout banner = menu.findViewById(R.id.banner);
        assertEquals(3, banner.getChildCount());
        AdView normal = (AdView) banner.getChildAt(1);
        AdView large = (AdView) banner.getChildAt(2);
        assertSame(AdSize.BANNER, normal.getAdSize());
        assertSame(AdSize.LARGE_BANNER, large.getAdSize());
        assertEquals("unit", large.getAdUnitId());
    }

    /**
     * Posting again under id 7 replaces the first notification, so the manager still holds one,
     * with the new title. The text joins the two parts as "a - b".
     */
    @Test
    public void notificationIsPostedAndReplacedUnderItsId() {
        NotificationManager nm = (NotificationManager) menu.getSystemService(Context.NOTIFICATION_SERVICE);
        menu.notification(7, "Title", "a", "b", android.R.drawable.ic_dialog_info);
        Notification posted = shadowOf(nm).getNotification(7);
        assertEquals("Title", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("a - b", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Check Notifications", ShadowToast.getTextOfLatestToast());

        menu.notification(7, "Again", "c", "d", android.R.drawable.ic_dialog_info);
        assertEquals(1, shadowOf(nm).size());
        assertEquals("Again", shadowOf(nm).getNotification(7).extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * A key that was never stored reads back as an empty string.
     */
    @Test
    public void preferencesGiveBackTheStoredValue() {
        menu.insertSharedPrefs("installTime", "42");
        assertEquals("42", menu.getSharedPrefs("installTime"));
        assertEquals("", menu.getSharedPrefs("unknown"));
    }
}
