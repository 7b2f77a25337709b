/*
 * Runs the Main5ActivityTest checks against Main6Activity, borrowing that class's database,
 * clipboard, drawable, picture and rating helpers through static imports. The differences from
 * that screen are pinned here. This screen has its own FOOTER link and uses downloadred instead of
 * download8 as its normal download icon. It has an imgabout button that opens Aboutus where Main5
 * has a promo that opens GiftActivity. An OK purchase update does hide its ads.
 */
package com.example.admin.alltogethertextart;

import static com.example.admin.alltogethertextart.Main5ActivityTest.assertOneJpegInPictures;
import static com.example.admin.alltogethertextart.Main5ActivityTest.clipboard;
import static com.example.admin.alltogethertextart.Main5ActivityTest.shows;
import static com.example.admin.alltogethertextart.Main5ActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Main6ActivityTest {
    /**
     * Shared and copied texts must equal the row text plus this exact suffix, whose link differs
     * from the other screens'.
     */
    static final String FOOTER = "\n----------------\nhttps://www.website.example\n----------------\n ";

    static Main6Activity start() {
        Main6Activity screen = Robolectric.buildActivity(Main6Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void rowsShowEntries0To39() throws Exception {
        // Reuses the Main5 row check, so this layout must also have text1 to text40 showing
        // entries 0 to 39.
        Main5ActivityTest.assertRowsShowEntries(start());
    }

    @Test
    public void copyRowPutsItsTextAndFooterOnClipboardAndShowsCopiedDialog() throws Exception {
        Main6Activity screen = start();
        // copy35 acts on entry 34. The copied dialog has an OkButton but no CancelButton.
        screen.findViewById(R.id.copy35).performClick();
        assertEquals(texts(screen).get(34) + FOOTER, clipboard(screen));
        Dialog copied = ShadowDialog.getLatestDialog();
        assertTrue(copied.isShowing());
        assertNotNull(copied.findViewById(R.id.OkButton));
        assertNull(copied.findViewById(R.id.CancelButton));
    }

    @Test
    public void shareRowSendsItsTextFooterAndAppName() throws Exception {
        Main6Activity screen = start();
        // share1 is the first row, so the expected text is entry 0.
        screen.findViewById(R.id.share1).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(texts(screen).get(0) + FOOTER, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Smiley Face Art", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadRowSavesJpegDisablesItsButtonAndDialogSharesIt() throws Exception {
        Main6Activity screen = start();
        // download20 acts on entry 19. download21 must stay enabled, which shows the click
        // disables only its own row's button.
        View download = screen.findViewById(R.id.download20);
        assertTrue(shows(download, R.drawable.downloadred));
        download.performClick();

        assertOneJpegInPictures();
        assertFalse(download.isEnabled());
        assertTrue(shows(download, R.drawable.download_blank));
        assertTrue(screen.findViewById(R.id.download21).isEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.OkButton).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(texts(screen).get(19) + FOOTER, send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resumeEnablesAllDownloadButtonsAgain() {
        ActivityController<Main6Activity> controller = Robolectric.buildActivity(Main6Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View download = controller.get().findViewById(R.id.download1);
        download.performClick();
        assertFalse(download.isEnabled());
        // Resuming must enable the button again and restore downloadred, this screen's normal
        // icon.
        controller.pause().resume();
        assertTrue(download.isEnabled());
        assertTrue(shows(download, R.drawable.downloadred));
    }

    @Test
    public void aboutImageOpensAboutAndShareAppOpensLinkChooser() {
        Main6Activity screen = start();
        screen.findViewById(R.id.imgabout).performClick();
        // This screen opens Aboutus from imgabout, where Main5Activity opens GiftActivity from
        // promo.
        assertEquals(Aboutus.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.shareapp1).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("Share link!", started.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = AboutusTest.chosen(started);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void backAsksForRatingAtTwoOtherwiseCloses() {
        Main6Activity screen = start();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // Robolectric gives each test a fresh application, so this value is stored only for the
        // second screen of this test and does not carry over to others.
        Main5ActivityTest.setRating(2);
        screen = start();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.awesome));
    }

    @Test
    public void purchaseStopsAdsAndCancelKeepsThem() throws Exception {
        Main6Activity screen = start();
        // A cancel with a null list leaves the ads on; an OK result carrying purchased() hides
        // them, unlike on Main5Activity.
        screen.onPurchasesUpdated(AboutusTest.result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertTrue(AboutusTest.showsAds(screen));
        screen.onPurchasesUpdated(AboutusTest.result(BillingClient.BillingResponseCode.OK), Collections.singletonList(AboutusTest.purchased()));
        assertFalse(AboutusTest.showsAds(screen));
    }
}
