/*
 * Robolectric tests for the picture-card screen. Forty cards, text1 to text40 inside linear1 to
 * linear40, each show the typed text in their own font and have share, whatsapp and download
 * buttons. Share and whatsapp send the card image as a FileProvider uri, and only the captured
 * card's layout turns its drawing cache on. A download writes a JPEG into the public Pictures
 * folder, disables that button until the text changes and opens a dialog to share or cancel. Views
 * are found by id name so loops can reach every card, and the main looper is idled after each
 * action so posted work has run.
 */
package com.example.admin.alltogethertextart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /** FileProvider caches its roots statically; each test has a new external storage folder. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Clearing the map before each test makes the provider build its roots again from the
        // current test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static Main2Activity open() {
        Main2Activity screen = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Runs work posted during startup, so the cards are ready before a test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static View view(Main2Activity screen, String name) {
        // getIdentifier turns a name such as text12 into its id at run time; an unknown name gives
        // 0.
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    private static void tap(Main2Activity screen, String name) {
        view(screen, name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Main2Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.plain_text_input)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String card(Main2Activity screen, int n) {
        return ((TextView) view(screen, "text" + n)).getText().toString();
    }

    @Test
    public void typedTextShowsOnAllCardsEachInItsFontAndBlankShowsPlaceholder() {
        Main2Activity screen = open();
        type(screen, "Hello");
        Set<String> fonts = new HashSet<>();
        for (int n = 1; n <= 40; n++) {
            assertEquals("Hello", card(screen, n));
            fonts.add(shadowOf(((TextView) view(screen, "text" + n)).getTypeface()).getFontDescription().getFamilyName());
        }
        // Forty distinct family names mean no two cards share a font.
        assertEquals(40, fonts.size());
        // Robolectric reports a font loaded from assets by its asset path, so this confirms one
        // card loads that file.
        assertTrue(fonts.contains("fonts/fontv.TTF"));

        // Both the empty string and a lone space count as blank.
        for (String blank : new String[]{"", " "}) {
            type(screen, blank);
            for (int n = 1; n <= 40; n++) {
                assertEquals("Add Text Here", card(screen, n));
            }
        }
    }

    @Test
    public void shareCardSendsItsImageThroughTheFileProvider() {
        Main2Activity screen = open();
        tap(screen, "share7");
        Intent share = AboutusTest.chosen(shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ProDataDoctor.SmileyFaceArt.provider", image.getAuthority());
        // Only the shared card's layout, linear7, has its drawing cache on, while linear1 stays
        // off, so the image comes from the tapped card alone.
        assertTrue(view(screen, "linear7").isDrawingCacheEnabled());
        assertFalse(view(screen, "linear1").isDrawingCacheEnabled());
    }

    @Test
    public void whatsappAbsentSaysSoAndPresentGetsTheCardImage() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity handles, and the screen turns that into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Main2Activity screen = open();
        tap(screen, "whatsapp5");
        assertEquals("WhatsApp is not installed in your device.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.ContactPicker";
        // Registers a handler for an image send to the com.whatsapp package, so the next tap
        // resolves.
        Intent send = new Intent(Intent.ACTION_SEND).setPackage("com.whatsapp").setType("image/*");
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(send, whatsapp);
        tap(screen, "whatsapp12");
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("com.ProDataDoctor.SmileyFaceArt.provider", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertTrue(view(screen, "linear12").isDrawingCacheEnabled());

        // Android 9 sends the card to WhatsApp the same way, once storage may be written.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is swapped by reflection to take the Android 9 path, and restored in finally so
        // later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tap(screen, "whatsapp3");
            sent = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.whatsapp", sent.getPackage());
            assertTrue(sent.hasExtra(Intent.EXTRA_STREAM));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void downloadSavesJpegDisablesItsButtonAndDialogSharesOrCancels() {
        Main2Activity screen = open();
        type(screen, "Hi");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        tap(screen, "download9");
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        // The name is Image- plus digits with a .jpg ending, and the file must have content.
        assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg") && saved[0].length() > 0);
        View button = view(screen, "download9");
        // A used download button is disabled and gets the blank background, while other cards'
        // buttons stay usable.
        assertFalse(button.isEnabled());
        assertEquals(R.drawable.download_blank, shadowOf(button.getBackground()).getCreatedFromResId());
        assertTrue(view(screen, "download8").isEnabled());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK in the saved dialog shares that card's image through a chooser and closes the dialog.
        dialog.findViewById(R.id.OkButton).performClick();
        Intent share = AboutusTest.chosen(shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(view(screen, "linear9").isDrawingCacheEnabled());
        assertFalse(dialog.isShowing());

        tap(screen, "download3");
        dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the dialog; nothing is started.
        dialog.findViewById(R.id.CancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        type(screen, "Hi again");
        // Changing the text re-enables every used download button and restores its usual
        // background.
        for (String name : new String[]{"download9", "download3"}) {
            assertTrue(view(screen, name).isEnabled());
            assertEquals(R.drawable.download2, shadowOf(view(screen, name).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void downloadKeepsEveryEarlierImage() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Creates empty files named Image-0 to Image-9999, so reuse of any existing name would
        // show.
        for (int n = 0; n < 10000; n++) {
            assertTrue(new File(pictures, "Image-" + n + ".jpg").createNewFile());
        }
        Main2Activity screen = open();
        tap(screen, "download9");
        // 10000 placeholders plus one new file make 10001, and only the new file has content, so
        // no earlier file was overwritten.
        assertEquals(10001, pictures.list().length);
        assertEquals(1, pictures.listFiles(file -> file.length() > 0).length);
    }

    @Test
    public void downloadBeforeTheCardIsLaidOutSaysSoAndCanBeTriedAgain() {
        // Unlike setup, this stops before the activity becomes visible, so the cards are never
        // laid out and have no size to capture.
        Main2Activity screen = Robolectric.buildActivity(Main2Activity.class).create().start().resume().get();
        tap(screen, "download9");
        assertEquals("The image could not be saved.", ShadowToast.getTextOfLatestToast());
        // A failed save leaves the button enabled and shows no dialog, so the user can try again.
        assertTrue(view(screen, "download9").isEnabled());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void doneHidesKeyboardMenuAndAboutOpenAboutShareAppOffersLink() {
        Main2Activity screen = open();
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(screen.findViewById(R.id.plain_text_input), 0);
        tap(screen, "done");
        // Done hides the keyboard and then hides itself.
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(View.GONE, view(screen, "done").getVisibility());

        assertTrue(shadowOf(screen).clickMenuItem(R.id.item2));
        assertEquals(Aboutus.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(screen, "imgabout");
        assertEquals(Aboutus.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        tap(screen, "shareapp1");
        Intent link = AboutusTest.chosen(shadowOf(screen).getNextStartedActivity());
        assertEquals("text/plain", link.getType());
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.example.textart"));
    }

    private static Main2Activity rate(String choice) {
        // A tap counter of 2 is the state in which back offers a rating instead of closing.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", 0).edit().putInt("key", 2).commit();
        Main2Activity screen = open();
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Finds the chosen dialog button by id name; every choice closes the screen.
        dialog.findViewById(screen.getResources().getIdentifier(choice, "id", screen.getPackageName())).performClick();
        assertTrue(screen.isFinishing());
        return screen;
    }

    private static int storedKey(Context context) {
        // Defaults to -1, so a missing value is told apart from a stored 0.
        return context.getSharedPreferences("My Pref", 0).getInt("key", -1);
    }

    @Test
    public void backAtKeyTwoAsksForRatingElseCloses() {
        Main2Activity screen = rate("awesome");
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.textart", store.getDataString());
        // Awesome opens the store listing and stores 3, so the counter is no longer at 2.
        assertEquals(3, storedKey(screen));

        screen = rate("notgreat");
        Intent mail = AboutusTest.chosen(shadowOf(screen).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(3, storedKey(screen));

        screen = rate("later");
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Later starts nothing and resets the counter to 0.
        assertEquals(0, storedKey(screen));

        // The counter is now 0 from the step above, so back closes at once with no dialog.
        screen = open();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void removeAdsWithoutStoreStartsNothingAndPurchaseStopsAds() throws Exception {
        Main2Activity screen = open();
        tap(screen, "stopads1");
        // Both remove-ads controls are tried, and without a store connection neither starts
        // anything.
        tap(screen, "imageViewstopad");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(AboutusTest.showsAds(screen));

        screen.onPurchasesUpdated(AboutusTest.result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(AboutusTest.purchased()));
        assertFalse(AboutusTest.showsAds(screen));
        // A completed purchase turns ads off and closes the screen.
        assertTrue(screen.isFinishing());
    }
}
