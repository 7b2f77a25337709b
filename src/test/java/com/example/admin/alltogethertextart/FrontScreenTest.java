/*
 * Robolectric tests for the launcher screen. They check that it is the launcher entry, shows six
 * labelled tiles that each open their own screen, has menu entries for about, gift and share, asks
 * before exiting, and reacts to purchases and banner loads. Tiles are reached through the TILES
 * array, whose order matches the screens array in the tile test. The tap counter and the ad flags
 * are read straight from shared preferences.
 */
package com.example.admin.alltogethertextart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FrontScreenTest {
    /**
     * Index i here pairs with screens[i] in tilesOpenTheirScreensAndCountTwoTaps.
     */
    private static final int[] TILES = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6};

    private FrontScreen start() {
        return Robolectric.buildActivity(FrontScreen.class).setup().get();
    }

    private int key(Context context) {
        // A missing value reads as 0, the count before any tile tap.
        return context.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getInt("key", 0);
    }

    @Test
    public void launcherShowsTheSixTiles() {
        // Resolves a launcher intent limited to this package, which succeeds only through the
        // manifest's launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(FrontScreen.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name);
        FrontScreen home = start();
        for (int tile : TILES) {
            ViewGroup view = home.findViewById(tile);
            assertEquals(View.VISIBLE, view.getVisibility());
            // Each tile is a group whose first child is its label, and the label must not be
            // empty.
            assertTrue(((TextView) view.getChildAt(0)).getText().length() > 0);
        }
    }

    @Test
    public void tilesOpenTheirScreensAndCountTwoTaps() {
        Class<?>[] screens = {MainActivity.class, Main2Activity.class, Main3Activity.class,
                Main4Activity.class, Main5Activity.class, Main6Activity.class};
        FrontScreen home = start();
        for (int i = 0; i < TILES.length; i++) {
            home.findViewById(TILES[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // The counter rises with each tap but stops at 2: tap 1 gives 1, tap 2 gives 2, and
            // taps 3 to 6 still give 2.
            assertEquals(Math.min(i + 1, 2), key(home));
        }
    }

    @Test
    public void menuOpensAboutGiftAndShare() {
        FrontScreen home = start();
        shadowOf(home).clickMenuItem(R.id.item1);
        assertEquals(Aboutus.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.item2);
        assertEquals(GiftActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.item3);
        Intent share = AboutusTest.chosen(shadowOf(home).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must carry the store listing link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
    }

    @Test
    public void backAsksBeforeExit() {
        FrontScreen home = start();
        home.onBackPressed();
        // ShadowDialog returns the most recent dialog, so the second lookup below finds the new
        // one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a message on the main looper, so the looper
        // is idled before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void removeAdsWithoutStoreStartsNoPurchaseAndPurchaseStopsAds() throws JSONException {
        FrontScreen home = start();
        home.findViewById(R.id.stopads1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No purchase screen may start without a store connection, and the ad flag keeps its
        // default.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(AboutusTest.showsAds(home));

        home.onPurchasesUpdated(AboutusTest.result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(AboutusTest.purchased()));
        assertFalse(AboutusTest.showsAds(home));
    }

    @Test
    public void afterAShareBothBannersShowOnceLoaded() throws Exception {
        // Stored before launch with commit, so the value is already written when onCreate reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads", Context.MODE_PRIVATE)
                .edit().putBoolean("flag", false).commit();
        FrontScreen home = start();
        // The listener is a private field of AdView. It is read by reflection so the test can fire
        // onAdLoaded without a real ad.
        Field listener = AdView.class.getDeclaredField("adListener");
        listener.setAccessible(true);
        // Each pair holds an ad view id and the id of the container that must become visible with
        // it.
        for (int[] banner : new int[][]{{R.id.adView, R.id.linearadds1}, {R.id.adView2, R.id.linearadds2}}) {
            AdView ad = home.findViewById(banner[0]);
            ((AdListener) listener.get(ad)).onAdLoaded();
            assertEquals(View.VISIBLE, ad.getVisibility());
            assertEquals(View.VISIBLE, home.findViewById(banner[1]).getVisibility());
        }
    }
}
