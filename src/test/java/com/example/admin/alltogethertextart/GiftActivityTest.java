/*
 * Robolectric tests for the gift screen, which promotes four products, each with a mail button, an
 * enquiry button and a web link, and which has a back button. The four id arrays and supports are
 * parallel: index i in each belongs to the same product. supports[i] is the name from which the
 * expected support address and site are built.
 */
package com.example.admin.alltogethertextart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ProDataDoctor.SmileyFaceArt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftActivityTest {

    /**
     * Clicks the view and returns the intent it started, or null when nothing was started.
     */
    private Intent tap(GiftActivity gift, int id) {
        gift.findViewById(id).performClick();
        return shadowOf(gift).getNextStartedActivity();
    }

    @Test
    public void eachProductsMailEnquiryAndLink() {
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        int[] mails = {R.id.buttonEmail, R.id.buttonBarcodeEmail, R.id.buttonDataRecoveryEmail, R.id.buttonExcelEmail};
        int[] enquiries = {R.id.buttonContact, R.id.buttonBarcodeEnquiry, R.id.buttonDataRecoveryEnquiry, R.id.buttonExcelEnquiry};
        String[] supports = {"textblast", "labelworks", "filerescue", "sheetconvert"};
        int[] links = {R.id.buttonBuyNow, R.id.buttonBarcodeLink, R.id.buttonDataRecoveryLink, R.id.buttonExcelLink};
        for (int i = 0; i < 4; i++) {
            Intent mail = AboutusTest.chosen(tap(gift, mails[i]));
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            // message/rfc822 is the MIME type of a mail message, so the chooser offers mail apps.
            assertEquals("message/rfc822", mail.getType());

            Intent enquiry = AboutusTest.chosen(tap(gift, enquiries[i]));
            assertEquals(Intent.ACTION_SENDTO, enquiry.getAction());
            // The recipient list must hold exactly one address, built from the product's name.
            assertArrayEquals(new String[]{"support@" + supports[i] + ".example"}, enquiry.getStringArrayExtra(Intent.EXTRA_EMAIL));
            assertEquals("User Enquiry from App: Smiley Face Art", enquiry.getStringExtra(Intent.EXTRA_SUBJECT));

            Intent link = tap(gift, links[i]);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // The data string is passed as the failure message, so a wrong link shows in the
            // report.
            assertTrue(link.getDataString(), link.getDataString().startsWith("https://www." + supports[i] + ".example/"));
        }
    }

    @Test
    public void backClosesTheScreen() {
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        gift.findViewById(R.id.back).performClick();
        // The back button finishes the screen rather than starting another.
        assertTrue(gift.isFinishing());
    }
}
