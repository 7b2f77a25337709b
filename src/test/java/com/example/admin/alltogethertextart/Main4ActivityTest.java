/*
 * Drives Main4Activity under Robolectric through its row buttons, promo and share-app links,
 * back-press rating prompt and billing callbacks, checking clipboard contents, started intents,
 * dialogs, toasts and a SharedPreferences value. Each test builds a fresh activity with start(),
 * or with startWithRating() when the stored rating value must be in place before creation. The
 * intent-unwrapping and billing helpers come from AboutusTest. FOOTER is the suffix the screen
 * adds to copied and shared texts, but not to WhatsApp sends.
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

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Main4ActivityTest {
    /**
     * Lines of dashes frame the link, and the string ends in a newline and a space. Asserts
     * compare with equals, so any change to the screen's suffix must be matched here character for
     * character.
     */
    static final String FOOTER = "\n----------------\nhttps://www.textshare.example\n----------------\n ";

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so the
     * returned screen has inflated views that can take clicks.
     */
    private Main4Activity start() {
        return Robolectric.buildActivity(Main4Activity.class).setup().get();
    }

    /**
     * commit() writes synchronously, so the value is stored before start() creates the activity.
     * The later asserts show the activity reads and rewrites the same "My Pref" file. For example,
     * startWithRating(2) makes the next back press show the rating dialog.
     */
    private Main4Activity startWithRating(int key) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("My Pref", Context.MODE_PRIVATE).edit().putInt("key", key).commit();
        return start();
    }

    private static String text(Main4Activity main4, int id) {
        return ((TextView) main4.findViewById(id)).getText().toString();
    }

    /**
     * These are spot checks only: text2 holds the first text, and share31 later sends the same
     * text that text32 shows here.
     */
    @Test
    public void rowsShowEntries0To30() {
        Main4Activity main4 = start();
        assertEquals(":-)", text(main4, R.id.text2));
        assertEquals("(*^_^*)", text(main4, R.id.text26));
        assertEquals("<(^_^)>", text(main4, R.id.text32));
    }

    @Test
    public void copyRowPutsTextWithFooterAndOpensCopiedDialog() {
        Main4Activity main4 = start();
        main4.findViewById(R.id.copy5).performClick();
        ClipboardManager clipboard = (ClipboardManager) main4.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(":-O" + FOOTER, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // getLatestDialog returns the most recently shown dialog, which is the copied notice
        // opened by the click above; its OkButton must dismiss it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.OkButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareRowSendsTextFooterAndAppName() {
        Main4Activity main4 = start();
        main4.findViewById(R.id.share31).performClick();
        // getNextStartedActivity pops the oldest intent the activity started and returns null when
        // none is queued, which the WhatsApp test relies on.
        Intent send = shadowOf(main4).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("<(^_^)>" + FOOTER, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Smiley Face Art", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void whatsAppRowToastsWhenAbsentAndSendsWhenPresent() {
        Main4Activity main4 = start();
        // No package named com.whatsapp is installed in the shadow package manager yet, so the
        // click must only toast and start nothing.
        main4.findViewById(R.id.whatsapp3).performClick();
        assertEquals("WhatsApp is not installed in your device.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main4).getNextStartedActivity());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Once the package is registered, the same button sends straight to that package with the
        // bare text and no FOOTER.
        shadowOf(main4.getPackageManager()).installPackage(whatsApp);
        main4.findViewById(R.id.whatsapp3).performClick();
        Intent send = shadowOf(main4).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(";-)", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void promoOpensGiftAndShareAppOpensChooser() {
        Main4Activity main4 = start();
        main4.findViewById(R.id.promo).performClick();
        assertEquals(GiftActivity.class.getName(),
                shadowOf(main4).getNextStartedActivity().getComponent().getClassName());
        main4.findViewById(R.id.shareapp1).performClick();
        // The share-app button starts a chooser, and chosen() pulls out the wrapped intent, whose
        // text must carry the store link.
        Intent share = chosen(shadowOf(main4).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.example.smileyfaceart"));
    }

    @Test
    public void backClosesUnlessRatingIsDue() {
        Main4Activity main4 = start();
        // With no stored rating value, the back press finishes at once and no alert dialog has
        // been shown.
        main4.onBackPressed();
        assertTrue(main4.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A stored 2 makes back show the rating dialog instead of finishing. Choosing awesome
        // opens the store page, stores 3 and finishes. The read uses a default of 0, so a missing
        // key cannot pass as 3.
        main4 = startWithRating(2);
        main4.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertFalse(main4.isFinishing());
        rate.findViewById(R.id.awesome).performClick();
        Intent store = shadowOf(main4).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.smileyfaceart", store.getDataString());
        assertEquals(3, main4.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getInt("key", 0));
        assertTrue(main4.isFinishing());
    }

    @Test
    public void rateDialogNotGreatMailsAndLaterPostpones() {
        Main4Activity main4 = startWithRating(2);
        main4.onBackPressed();
        // notgreat opens a mail chooser and, like awesome, stores 3.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.notgreat).performClick();
        Intent mail = chosen(shadowOf(main4).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("I did not like your App : Smiley Face Art", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(3, main4.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getInt("key", 0));

        // later dismisses the dialog, finishes and resets the value to 0. The read uses a default
        // of 2, so an absent key cannot pass as 0.
        main4 = startWithRating(2);
        main4.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        rate.findViewById(R.id.later).performClick();
        assertFalse(rate.isShowing());
        assertTrue(main4.isFinishing());
        assertEquals(0, main4.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getInt("key", 2));
    }

    @Test
    public void removeAdsWithoutStoreStartsNothingAndPurchaseStopsAds() throws JSONException {
        Main4Activity main4 = start();
        // Idling the main looper runs work posted during setup before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main4.findViewById(R.id.stopads1).performClick();
        assertNull(shadowOf(main4).getNextStartedActivity());
        assertTrue(showsAds(main4));

        // An OK result carrying the purchase from purchased() is what hides the ads here, after
        // the button alone left them showing.
        main4.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchased()));
        assertFalse(showsAds(main4));
    }

    @Test
    public void alreadyOwnedStopsAdsAndCancelKeepsThem() {
        Main4Activity main4 = start();
        // USER_CANCELED with a null purchase list leaves the ads on, while ITEM_ALREADY_OWNED with
        // a null list is enough to hide them.
        main4.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertTrue(showsAds(main4));
        main4.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertFalse(showsAds(main4));
    }
}
