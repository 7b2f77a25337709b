/*
 * Tests Main5Activity, a 40-row screen whose texts come from the bundled database, and holds the
 * static helpers that Main6ActivityTest reuses. Those helpers read the database texts, check the
 * rows, read the clipboard, match a view's background drawable, check the saved picture and seed
 * the rating value. Button number n in a row acts on entry n-1, so expected texts are read from
 * the database rather than written out. start() builds the activity and drains the main looper
 * before any click. The download tests switch Robolectric to native graphics so that a real image
 * file is written.
 */
package com.example.admin.alltogethertextart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;

import database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class Main5ActivityTest {
    /**
     * This suffix differs from Main4ActivityTest's only in the link. Copied and shared texts must
     * equal the row text plus this string exactly.
     */
    static final String FOOTER = "\n----------------\nhttps://www.textart.example\n----------------\n ";

    /** The bundled database's texts, in order. */
    static ArrayList<String> texts(Context context) throws Exception {
        // Calls createDatabase, openDatabase and then getAllTexts in that order; index 0 of the
        // list is what text1 shows, as assertRowsShowEntries checks.
        DatabaseHelper db = new DatabaseHelper(context);
        db.createDatabase();
        db.openDatabase();
        return db.getAllTexts();
    }

    static void assertRowsShowEntries(Activity screen) throws Exception {
        ArrayList<String> texts = texts(screen);
        // Ids are looked up by name, so the layout must have text1 to text40 and the database at
        // least 40 texts; a missing name or a short list fails the test with an exception rather
        // than an assert.
        for (int n = 1; n <= 40; n++) {
            int id = screen.getResources().getIdentifier("text" + n, "id", screen.getPackageName());
            assertEquals(texts.get(n - 1), ((TextView) screen.findViewById(id)).getText().toString());
        }
    }

    static String clipboard(Activity screen) {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static boolean shows(View view, int drawable) {
        // Compares ConstantState by identity, so it matches when the background was loaded from
        // the same drawable resource. That is how the tests tell download8 or downloadred apart
        // from download_blank without comparing pixels.
        return view.getBackground().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    /** The one picture saved in the Pictures folder; asserts it is a JPEG. */
    static void assertOneJpegInPictures() throws Exception {
        // listFiles returns null when the Pictures folder does not exist, so a save that never
        // happened fails with an exception. Exactly one file means the click wrote a single
        // picture.
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getName().endsWith(".jpg"));
        byte[] head = new byte[3];
        try (FileInputStream in = new FileInputStream(pictures[0])) {
            assertEquals(3, in.read(head));
        }
        // The first three bytes must be the JPEG start-of-image marker followed by the next
        // marker's prefix, which proves the content and not just the file name is JPEG.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, head);
    }

    static void setRating(int value) {
        // Writes through the application context with commit(), so the value is stored before the
        // next start(). 2 is the value at which back asks for a rating.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", 0).edit().putInt("key", value).commit();
    }

    static Main5Activity start() {
        Main5Activity screen = Robolectric.buildActivity(Main5Activity.class).setup().get();
        // Idling runs tasks the activity posted during setup, so the first click sees a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void rowsShowEntries0To39() throws Exception {
        assertRowsShowEntries(start());
    }

    @Test
    public void copyRowPutsItsTextAndFooterOnClipboardAndShowsCopiedDialog() throws Exception {
        Main5Activity screen = start();
        // copy12 acts on entry 11. The copied dialog has an OkButton but no CancelButton.
        screen.findViewById(R.id.copy12).performClick();
        assertEquals(texts(screen).get(11) + FOOTER, clipboard(screen));
        Dialog copied = ShadowDialog.getLatestDialog();
        assertTrue(copied.isShowing());
        assertNotNull(copied.findViewById(R.id.OkButton));
        assertNull(copied.findViewById(R.id.CancelButton));
    }

    @Test
    public void shareRowSendsItsTextFooterAndAppName() throws Exception {
        Main5Activity screen = start();
        screen.findViewById(R.id.share40).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(texts(screen).get(39) + FOOTER, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Smiley Face Art", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadRowSavesJpegDisablesItsButtonAndDialogSharesIt() throws Exception {
        // Native graphics lets the row render into real image bytes, so the saved file can be
        // checked as a JPEG.
        Main5Activity screen = start();
        View download = screen.findViewById(R.id.download3);
        assertTrue(shows(download, R.drawable.download8));
        // download3 acts on entry 2. Afterwards its own button is disabled and shows
        // download_blank, while download4 stays enabled. The dialog's OkButton then shares the row
        // text with FOOTER and dismisses the dialog.
        download.performClick();

        assertOneJpegInPictures();
        assertFalse(download.isEnabled());
        assertTrue(shows(download, R.drawable.download_blank));
        assertTrue(screen.findViewById(R.id.download4).isEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.OkButton).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(texts(screen).get(2) + FOOTER, send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resumeEnablesAllDownloadButtonsAgain() {
        ActivityController<Main5Activity> controller = Robolectric.buildActivity(Main5Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View download = controller.get().findViewById(R.id.download40);
        download.performClick();
        assertFalse(download.isEnabled());
        // pause() then resume() runs onResume, which must enable the button again and restore its
        // download8 background.
        controller.pause().resume();
        assertTrue(download.isEnabled());
        assertTrue(shows(download, R.drawable.download8));
    }

    @Test
    public void promoOpensGiftAndShareAppOpensLinkChooser() {
        Main5Activity screen = start();
        screen.findViewById(R.id.promo).performClick();
        assertEquals(GiftActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.shareapp1).performClick();
        // The started intent is the chooser itself, so its EXTRA_TITLE is read before chosen()
        // unwraps the inner share intent.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("Share link!", started.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = AboutusTest.chosen(started);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void backAsksForRatingAtTwoOtherwiseCloses() {
        Main5Activity screen = start();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // setRating(2) runs before the second start(), so the new screen stays open on back and
        // shows the dialog holding the awesome choice.
        setRating(2);
        screen = start();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.awesome));
    }

    @Test
    public void alreadyOwnedStopsAdsButUnconsumedPurchaseDoesNot() throws Exception {
        Main5Activity screen = start();
        // Unlike the Main4 and Main6 tests, an OK result carrying purchased() leaves the ads
        // showing on this screen; only ITEM_ALREADY_OWNED hides them.
        screen.onPurchasesUpdated(AboutusTest.result(BillingClient.BillingResponseCode.OK), Collections.singletonList(AboutusTest.purchased()));
        assertTrue(AboutusTest.showsAds(screen));
        screen.onPurchasesUpdated(AboutusTest.result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertFalse(AboutusTest.showsAds(screen));
    }
}
