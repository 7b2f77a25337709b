/*
 * Robolectric tests for the about screen: its website and mail buttons, the technical support
 * button, and how purchase results change the ad setting. The static helpers here build billing
 * results and purchases, read the ad flag and unwrap chooser intents, and the other screen tests
 * in this package reuse them. Each test builds the activity through setup, so its views exist
 * before any click.
 */
package com.example.admin.alltogethertextart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AboutusTest {

    /** A purchased item, as the store would hand it to onPurchasesUpdated. */
    static Purchase purchased() throws JSONException {
        // The constructor parses this JSON, hence the JSONException. The test needs only a product
        // id, a purchase state and a token.
        return new Purchase("{\"productId\":\"stop.ads\",\"purchaseState\":0,\"purchaseToken\":\"token\"}", "signature");
    }

    static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    static boolean showsAds(Context context) {
        // Defaults to true, so preferences with no stored value count as showing ads.
        return context.getSharedPreferences("payment", Context.MODE_PRIVATE).getBoolean("check", true);
    }

    /** The intent inside a chooser the screen started. */
    static Intent chosen(Intent started) {
        // Fails the test when the started intent is not a chooser, then returns the wrapped
        // intent.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void websiteAndMailLinks() {
        Aboutus about = Robolectric.buildActivity(Aboutus.class).setup().get();
        about.findViewById(R.id.website).performClick();
        // getNextStartedActivity takes started intents in order, so each click is checked against
        // its own intent.
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.appmaker.example/", view.getDataString());

        about.findViewById(R.id.mail).performClick();
        Intent mail = chosen(shadowOf(about).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("User Enquiry from App Smiley Face Art", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void technicalSupportOpensAndAboutCloses() {
        Aboutus about = Robolectric.buildActivity(Aboutus.class).setup().get();
        about.findViewById(R.id.technic_support).performClick();
        assertEquals(TechnicianActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        // Opening support also closes the about screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void removeAdsWithoutStoreStartsNothingAndPurchaseStopsAds() throws JSONException {
        Aboutus about = Robolectric.buildActivity(Aboutus.class).setup().get();
        // Runs work posted during startup before the click, so its effects are not mistaken for
        // the click's.
        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.stopads1).performClick();
        // With no store connection in the test, the remove-ads button starts no purchase screen
        // and the flag keeps its default.
        assertNull(shadowOf(about).getNextStartedActivity());
        assertTrue(showsAds(about));

        // An OK result with one purchase is enough to turn ads off.
        about.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchased()));
        assertFalse(showsAds(about));
    }

    @Test
    public void alreadyOwnedStopsAdsAndCancelKeepsThem() {
        Aboutus about = Robolectric.buildActivity(Aboutus.class).setup().get();
        // A canceled purchase with no list leaves the flag alone. An already-owned result turns
        // ads off without any purchase list.
        about.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertTrue(showsAds(about));
        about.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertFalse(showsAds(about));
    }
}
