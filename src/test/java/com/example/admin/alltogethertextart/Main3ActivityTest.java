/*
 * Robolectric tests for the text-style screen. Forty styles, text1 to text40, wrap the typed text
 * in decorations, each with copy, share and whatsapp buttons that send the plain styled text.
 * Blank input, whether empty or a single space, falls back to the placeholder. The tests also
 * cover the done button and its text watcher, the rating dialog tied to the tap counter in "My
 * Pref", and how billing results change the ad flag, using helpers from AboutusTest.
 */
package com.example.admin.alltogethertextart;

import static com.example.admin.alltogethertextart.AboutusTest.chosen;
import static com.example.admin.alltogethertextart.AboutusTest.purchased;
import static com.example.admin.alltogethertextart.AboutusTest.result;
import static com.example.admin.alltogethertextart.AboutusTest.showsAds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    private Main3Activity open() {
        return Robolectric.buildActivity(Main3Activity.class).setup().get();
    }

    private Main3Activity typed(String text) {
        Main3Activity screen = open();
        ((EditText) screen.findViewById(R.id.plain_text_input)).setText(text);
        return screen;
    }

    /**
     * Looks the style up by id name, so loops can reach all forty.
     */
    private static String style(Main3Activity screen, int n) {
        int id = screen.getResources().getIdentifier("text" + n, "id", screen.getPackageName());
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void allStylesShow(Main3Activity screen, String text) {
        for (int n = 1; n <= 40; n++) {
            // Checks contains rather than equals because each style adds its own decoration around
            // the text; the message names the failing style.
            assertTrue(n + ": " + style(screen, n), style(screen, n).contains(text));
        }
    }

    @Test
    public void stylesShowDefaultThenTypedTextAndDefaultAgainWhenCleared() {
        Main3Activity screen = open();
        allStylesShow(screen, "Add Text Here");
        // Two styles, 19 here and 37 below, are checked exactly to pin their decoration format.
        assertEquals("(-_-) Add Text Here (-_-)", style(screen, 19));

        EditText field = screen.findViewById(R.id.plain_text_input);
        field.setText("Hello");
        allStylesShow(screen, "Hello");
        assertEquals("—(••÷[Hello]÷••)—", style(screen, 37));

        field.setText("");
        allStylesShow(screen, "Add Text Here");
        field.setText("Hello");
        // Going from real text to a single space must also bring back the placeholder, not only
        // clearing the field.
        field.setText(" ");
        allStylesShow(screen, "Add Text Here");
    }

    @Test
    public void copyPutsRenderedStyleOnClipboardAndOkClosesDialog() {
        // Markup in the input is rendered, not copied: <b>Hi</b> reaches the clipboard as plain Hi
        // between style 19's faces.
        Main3Activity screen = typed("<b>Hi</b>");
        screen.findViewById(R.id.copy19).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("(-_-) Hi (-_-)", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Dialog copied = ShadowDialog.getLatestDialog();
        assertTrue(copied.isShowing());
        // OK on the copied dialog closes it.
        copied.findViewById(R.id.OkButton).performClick();
        assertFalse(copied.isShowing());
    }

    @Test
    public void shareSendsStyleTextWithAppNameSubject() {
        Main3Activity screen = typed("Hi");
        screen.findViewById(R.id.share36).performClick();
        // The send intent is started directly, with no chooser, unlike the app link below.
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("❣❤---» [Hi] «---❤❣", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Smiley Face Art", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void whatsappSaysAbsentElseSendsToWhatsapp() {
        Main3Activity screen = typed("Hi");
        screen.findViewById(R.id.whatsapp37).performClick();
        assertEquals("WhatsApp is not installed in your device.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Installing a package named com.whatsapp is enough for the next tap to send to it.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(screen.getPackageManager()).installPackage(whatsapp);
        screen.findViewById(R.id.whatsapp37).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("—(••÷[Hi]÷••)—", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void promoOpensGiftShareAppOpensChooserDoneHidesKeyboard() {
        Main3Activity screen = open();
        screen.findViewById(R.id.promo).performClick();
        assertEquals(GiftActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.shareapp1).performClick();
        Intent link = chosen(shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, link.getAction());
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.example.textart"));

        EditText field = screen.findViewById(R.id.plain_text_input);
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(field, 0);
        field.setText("Hi");
        View done = screen.findViewById(R.id.done);
        // Typing shows the done button while the keyboard is up.
        assertEquals(View.VISIBLE, done.getVisibility());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        done.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertEquals(View.GONE, done.getVisibility());
    }

    @Test
    public void layoutPassesWithKeyboardOpenAddNoMoreWatchers() {
        Main3Activity screen = open();
        EditText field = screen.findViewById(R.id.plain_text_input);
        // Watchers present after startup; the layout passes below may add only one more.
        int watchers = shadowOf(field).getWatchers().size();
        // The keyboard covers the lower half of the window.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(field.getRootView().getHeight() / 2);
        // Three global layout passes with the keyboard up must together add a single text watcher,
        // not one per pass.
        for (int pass = 0; pass < 3; pass++) {
            screen.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        }
        assertEquals(watchers + 1, shadowOf(field).getWatchers().size());
        field.setText("Hi");
        // That one added watcher still shows done when the user types.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.done).getVisibility());
    }

    /** The screen opened with "My Pref"/"key" at 2, then backed out of. */
    private Main3Activity ratingDialog() {
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putInt("key", 2).commit();
        Main3Activity screen = open();
        screen.onBackPressed();
        return screen;
    }

    private static int rated(Context context) {
        // Defaults to -1, so a missing counter differs from a stored 0.
        return context.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getInt("key", -1);
    }

    @Test
    public void backClosesOrAtTwoOpensRateDialogWhoseAwesomeOpensStore() {
        Main3Activity plain = open();
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
        // With no stored counter, back closes directly and no dialog is made.
        assertNull(ShadowDialog.getLatestDialog());

        Main3Activity screen = ratingDialog();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // At 2 the dialog keeps the screen open until a choice is made.
        assertFalse(screen.isFinishing());
        rate.findViewById(R.id.awesome).performClick();
        assertFalse(rate.isShowing());
        assertTrue(screen.isFinishing());
        // Awesome stores 3 and opens the store listing.
        assertEquals(3, rated(screen));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.textart", store.getDataString());
    }

    @Test
    public void rateDialogNotGreatMailsAndLaterStoresZero() {
        Main3Activity screen = ratingDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.notgreat).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(3, rated(screen));
        Intent mail = chosen(shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // Not great opens a mail chooser whose subject names the app.
        assertEquals("I did not like your App : Smiley Face Art", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Main3Activity later = ratingDialog();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.later).performClick();
        assertFalse(rate.isShowing());
        assertTrue(later.isFinishing());
        // Later closes the dialog and the screen and resets the counter to 0.
        assertEquals(0, rated(later));
    }

    @Test
    public void removeAdsWithoutStoreStartsNothingAndPurchaseStopsAds() throws JSONException {
        Main3Activity screen = open();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.stopads1).performClick();
        // Both remove-ads controls are tried, and neither starts anything without a store
        // connection.
        screen.findViewById(R.id.imageViewstopad).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(showsAds(screen));

        screen.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchased()));
        assertFalse(showsAds(screen));
        assertTrue(screen.isFinishing());
        // After the purchase the screen finishes and starts itself again.
        assertEquals(Main3Activity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alreadyOwnedStopsAdsAndCancelKeepsThem() {
        Main3Activity screen = open();
        // The purchase list is null in both calls, so only the response code decides the outcome.
        screen.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertTrue(showsAds(screen));
        assertFalse(screen.isFinishing());
        screen.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertFalse(showsAds(screen));
    }
}
