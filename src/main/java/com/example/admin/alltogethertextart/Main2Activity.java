/*
 * Lets the user type one line of text, shows it in forty preview cards that each use their own
 * asset font, and saves or shares a chosen card as an image. Each save, share and WhatsApp button
 * stores its zero-based card number in selectedIndex and then calls saveArtwork, shareArtwork or
 * shareToWhatsapp, which read that field to pick the linearLayout to render. On Android 10 and
 * older, a missing write permission sends the request instead, and onRequestPermissionsResult maps
 * request codes 1, 2 and 3 back to the same three methods. A billing client queries one in-app
 * product and attaches purchase launchers to the ad and purchase views, and purchase results write
 * false to the "check" preference that gates loadAds. Three preference files carry state across
 * launches: "ads" holds "flag", written false when a button runs its action at once; "payment"
 * holds "check"; and "My Pref" holds "key", the rating state that the options menu advances and
 * that decides whether Back shows a rate-us dialog.
 */
package com.example.admin.alltogethertextart;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdView;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.ArrayList;
import java.util.Random;

/**
 * Implements PurchasesUpdatedListener so that setupBilling can register this activity as the
 * listener for every launchBillingFlow result. It implements View.OnClickListener so that onCreate
 * can route shareApp1Button through the shared onClick method instead of an anonymous listener.
 */
public class Main2Activity extends Activity   implements PurchasesUpdatedListener,View.OnClickListener{
    /**
     * Preview text views for cards 1 to 15, with the other 25 declared below. The field number N
     * matches the view id textN bound in onCreate, and showEmptyState, showArtState and applyFonts
     * each address all forty of them by name.
     */
    TextView sampleText1, sampleText2, sampleText3,sampleText4,sampleText5, sampleText6, sampleText7,sampleText8,sampleText9, sampleText10, sampleText11,sampleText12,sampleText13, sampleText14, sampleText15;

    /**
     * aboutImage opens the about screen. adImage has an empty click handler until
     * setupAdRemovalPurchase replaces it with a purchase launcher. doneImage hides the soft
     * keyboard, and the text watchers and the layout listener in onCreate switch its visibility on
     * and off.
     */
    ImageView aboutImage, adImage, doneImage;

    /**
     * Card 16's preview. It is declared apart from the rest but treated exactly like them.
     */
    TextView sampleText16;
    /**
     * The single source of text for all forty cards. It is bound near the end of onCreate, after
     * every click listener, and each edit runs the TextWatcher that copies its text into the
     * cards.
     */
    EditText inputText;

    /**
     * Previews 17 to 24. The order of the names on this line does not matter, because each field
     * is bound by its own id in onCreate.
     */
    TextView sampleText24, sampleText17, sampleText18, sampleText19, sampleText20, sampleText21, sampleText22, sampleText23;
    TextView sampleText25, sampleText26, sampleText27, sampleText28, sampleText29, sampleText30, sampleText31, sampleText32, sampleText33, sampleText34, sampleText35, sampleText36,sampleText37;
    TextView sampleText38, sampleText39, sampleText40;

    /**
     * Card containers 1 to 40, matched to ids linear1 to linear40. The index stored in
     * selectedIndex maps to linearLayout(index+1). saveArtwork draws one container onto a new
     * bitmap, the two share paths read one through its drawing cache, and destroyDrawingCaches
     * plus the finally block in saveArtwork clear all forty.
     */
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10,linearLayout11,
            linearLayout12,linearLayout13,linearLayout14,linearLayout15,linearLayout16,linearLayout17,linearLayout18,linearLayout19,linearLayout20,linearLayout21,
            linearLayout22,linearLayout23,linearLayout24,linearLayout25,linearLayout26,linearLayout27,linearLayout28,linearLayout29,linearLayout30,linearLayout31,
            linearLayout32,linearLayout33,linearLayout34,linearLayout35,linearLayout36,linearLayout37,linearLayout38,linearLayout39,linearLayout40;

    /**
     * Looked up only inside loadAds, so these stay null in any run where onStart does not call it.
     */
    private AdView adViewTop, adViewMiddle, adViewBottom;


    /**
     * Share buttons 1 to 40. In onCreate each one stores selectedIndex N-1 and uses permission
     * request code 2, which onRequestPermissionsResult maps to shareArtwork.
     */
    Button shareButton1,shareButton2,shareButton3,shareButton4,shareButton5,shareButton6,shareButton7,shareButton8,shareButton9,shareButton10,shareButton11,shareButton12,shareButton13,
            shareButton14,shareButton15,shareButton16,shareButton17,shareButton18,shareButton19,shareButton20,shareButton21,shareButton22,shareButton23,
            shareButton24,shareButton25,shareButton26,shareButton27,shareButton28,shareButton29,shareButton30,shareButton31,shareButton32,shareButton33,
            shareButton34,shareButton35,shareButton36,shareButton37,shareButton38,shareButton39,shareButton40;

    /**
     * WhatsApp buttons 1 to 40. Each stores selectedIndex N-1 and uses permission request code 3,
     * which onRequestPermissionsResult maps to shareToWhatsapp.
     */
    Button whatsappButton1,whatsappButton2,whatsappButton3,whatsappButton4,whatsappButton5,whatsappButton6,whatsappButton7,whatsappButton8,whatsappButton9,whatsappButton10,
            whatsappButton11,whatsappButton12,whatsappButton13,whatsappButton14,whatsappButton15,whatsappButton16,whatsappButton17,whatsappButton18,whatsappButton19,whatsappButton20,
            whatsappButton21,whatsappButton22,whatsappButton23,whatsappButton24,whatsappButton25,whatsappButton26,whatsappButton27,whatsappButton28,whatsappButton29,whatsappButton30,
            whatsappButton31,whatsappButton32,whatsappButton33,whatsappButton34,whatsappButton35,whatsappButton36,whatsappButton37,whatsappButton38,whatsappButton39,whatsappButton40;

    /**
     * Download buttons 1 to 40. Each stores selectedIndex N-1 and uses request code 1, which maps
     * to saveArtwork. saveArtwork disables the one it used, and resetButtons enables all of them
     * again.
     */
    Button downloadButton1,downloadButton2,downloadButton3,downloadButton4,downloadButton5,downloadButton6,downloadButton7,downloadButton8,downloadButton9,downloadButton10,
            downloadButton11,downloadButton12,downloadButton13,downloadButton14,downloadButton15,downloadButton16,downloadButton17,downloadButton18,downloadButton19,downloadButton20,
            downloadButton21,downloadButton22,downloadButton23,downloadButton24,downloadButton25,downloadButton26,downloadButton27,downloadButton28,downloadButton29,downloadButton30,
            downloadButton31,downloadButton32,downloadButton33,downloadButton34,downloadButton35,downloadButton36,downloadButton37,downloadButton38,downloadButton39,downloadButton40;

    /**
     * The only view registered with the activity's own onClick, which checks for its id and calls
     * shareApp.
     */
    Button shareApp1Button;

    /**
     * Static, so every onCreate replaces the client held here with a new one built by
     * setupBilling. A restart from onPurchasesUpdated therefore leaves the field pointing at the
     * new instance's client.
     */
    public static BillingClient billingClient;
    /**
     * paymentPrefs is the "payment" file. Its "check" key reads true until a purchase result
     * writes false to it.
     */
    SharedPreferences paymentPrefs, flagPrefs;


    /**
     * Boxed Booleans read in onCreate, before any listener that tests them can fire.
     * adsRemovalPending mirrors "check", and onPurchasesUpdated and the consume callback set it to
     * false. adsFlag mirrors "flag" and is read again in onStart.
     */
    Boolean adsRemovalPending, adsFlag;
    /**
     * Takes the values 0 to 3 in the code below. Two taps on the menu item move it from 0 to 1 and
     * then to 2. Back at 2 opens showRateDialog, whose choices store 3 or 0.
     */
    int ratingState;

    /**
     * Bound to Scroll1. Its touch handler clears focus from inputText, and a posted runnable
     * scrolls it to the top once it has been laid out.
     */
    ScrollView scrollView;
    /**
     * The root container watched by the global layout listener that guesses whether the soft
     * keyboard is showing.
     */
    RelativeLayout relativeLayout;

    /**
     * Passed whole to every permission request from the card buttons. onRequestPermissionsResult
     * looks only at grantResults[0], which is the result for the first entry in this array.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };


    /**
     * Backing store for ratingState under the key "key". The menu code writes it with commit, and
     * showRateDialog writes it with apply.
     */
    SharedPreferences ratingPrefs;
    /**
     * Set the first time the layout listener sees the keyboard up, so the extra TextWatcher is
     * added to inputText at most once per activity instance. Nothing resets it.
     */
    boolean doneWatcherAdded;
    /**
     * Used only by the branch of shareArtwork for Android versions before Q. Keeping it in a field
     * lets that branch's finally block close it after an exception.
     */
    FileOutputStream outputStream = null;
    /**
     * linearAdds1 to linearAdds3 wrap the three banners and become visible only when their ad
     * loads. All six of these layouts, plus adImage, become purchase launchers after a successful
     * product query.
     */
    LinearLayout linearAdds1,linearAdds2,linearAdds3, purchaseLayout4, purchaseLayout5, purchaseLayout6;


    /**
     * Frees the drawing cache of every card after a share has written its file. getDrawingCache
     * hands back the view's own cache bitmap, so it can only be released once it has been
     * compressed to disk. Any exception, such as one from an unbound layout, is printed and ends
     * the loop at that layout.
     */
    private void destroyDrawingCaches() {
        try {

            // Destroying the cache does not turn caching off, so the next getDrawingCache call on
            // an enabled card builds a fresh bitmap that shows the current text.
            linearLayout1.destroyDrawingCache();  linearLayout2.destroyDrawingCache();  linearLayout3.destroyDrawingCache();  linearLayout4.destroyDrawingCache();  linearLayout5.destroyDrawingCache();  linearLayout6.destroyDrawingCache();  linearLayout7.destroyDrawingCache();  linearLayout8.destroyDrawingCache(); linearLayout9.destroyDrawingCache(); linearLayout10.destroyDrawingCache(); linearLayout11.destroyDrawingCache();
            linearLayout12.destroyDrawingCache();  linearLayout13.destroyDrawingCache();  linearLayout14.destroyDrawingCache();  linearLayout15.destroyDrawingCache();  linearLayout16.destroyDrawingCache();  linearLayout17.destroyDrawingCache();  linearLayout18.destroyDrawingCache();  linearLayout19.destroyDrawingCache(); linearLayout20.destroyDrawingCache(); linearLayout21.destroyDrawingCache(); linearLayout22.destroyDrawingCache(); linearLayout23.destroyDrawingCache();
            linearLayout24.destroyDrawingCache();  linearLayout25.destroyDrawingCache();  linearLayout26.destroyDrawingCache();  linearLayout27.destroyDrawingCache();  linearLayout28.destroyDrawingCache();  linearLayout29.destroyDrawingCache();  linearLayout30.destroyDrawingCache();  linearLayout31.destroyDrawingCache(); linearLayout32.destroyDrawingCache(); linearLayout33.destroyDrawingCache(); linearLayout34.destroyDrawingCache(); linearLayout35.destroyDrawingCache();
            linearLayout36.destroyDrawingCache();  linearLayout37.destroyDrawingCache();  linearLayout38.destroyDrawingCache();  linearLayout39.destroyDrawingCache();  linearLayout40.destroyDrawingCache();

        }
        catch(Exception e) { e.printStackTrace();  }
    }

    /**
     * Creates the billing client and connects it. Only a setup result of OK goes on to
     * setupAdRemovalPurchase, so the purchase views get their launchers only after a working
     * connection. onBillingServiceDisconnected does nothing.
     */
    private void setupBilling() {

        // Registering this activity with setListener sends every purchase result to
        // onPurchasesUpdated. The builder must have its listener set before build is called.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        // The connection is made asynchronously. Its callback runs after onCreate has returned, so
        // the views that setupAdRemovalPurchase touches are already bound by then.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other response code leaves the purchase views with the empty handlers set in
                // onCreate.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    setupAdRemovalPurchase();
                }
            }


            @Override
            public void onBillingServiceDisconnected() {
            }

        });
    }

    /**
     * The app's store page. Only the "awesome" choice in showRateDialog opens it, through an
     * ACTION_VIEW intent.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.textart";
    /**
     * Filled from the app_name string resource in onCreate. It is used as the subject of the pre-Q
     * image share and inside the subject and body of the feedback email.
     */
    String appName;


    /**
     * Placeholder restored by showEmptyState.
     */
    String defaultText = "Add Text Here";

    /**
     * Zero-based card number shared by all 120 button handlers and the three output methods.
     * Button N stores N-1; for example, downloadButton12 stores 11, so saveArtwork draws
     * linearLayout12. It is stored even when a permission request is sent, so the value is still
     * there when onRequestPermissionsResult runs.
     */
    int selectedIndex = 0;
    /**
     * The "ads" preference file. Its "flag" key decides in onStart whether loadAds runs.
     */
    SharedPreferences adsPrefs;
    Button spareButton;
    SharedPreferences preferences;
    TextView headerView;

    /**
     * Captures the card selected by selectedIndex, writes it as Card0.png under the app's Pictures
     * folder, and hands it to WhatsApp with ACTION_SEND. shareArtwork on Android 10 and newer
     * writes to the same path, so whichever share ran last owns the file.
     */
    public void shareToWhatsapp() {

        // The switch below fills this. Each case turns on drawing caching before calling
        // getDrawingCache, because with caching off that call does not build a bitmap.
        Bitmap capturedBitmap = null;

        // Case N reads linearLayout(N+1). For example, selectedIndex 4 enables and reads
        // linearLayout5.
        switch (selectedIndex) {
            // The first card, stored by whatsappButton1.
            case 0:
                linearLayout1.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout1.getDrawingCache();
                break;
            case 1:
                linearLayout2.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout2.getDrawingCache();
                break;
            case 2:
                linearLayout3.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout3.getDrawingCache();
                break;
            case 3:
                linearLayout4.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout4.getDrawingCache();
                break;
            case 4:
                linearLayout5.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout5.getDrawingCache();
                break;
            case 5:
                linearLayout6.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout6.getDrawingCache();
                break;
            case 6:
                linearLayout7.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout7.getDrawingCache();
                break;
            case 7:
                linearLayout8.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout8.getDrawingCache();
                break;
            case 8:
                linearLayout9.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout9.getDrawingCache();
                break;
            case 9:
                linearLayout10.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout10.getDrawingCache();
                break;
            // Card 11, stored by whatsappButton11, is where the field numbers move from one digit
            // to two. The index is still one less than the layout's number.
            case 10:
                linearLayout11.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout11.getDrawingCache();
                break;
            case 11:
                linearLayout12.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout12.getDrawingCache();
                break;
            case 12:
                linearLayout13.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout13.getDrawingCache();
                break;
            case 13:
                linearLayout14.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout14.getDrawingCache();
                break;
            case 14:
                linearLayout15.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout15.getDrawingCache();
                break;
            case 15:
                linearLayout16.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout16.getDrawingCache();
                break;
            case 16:
                linearLayout17.setDrawingCacheEnabled(true);
                capturedBitmap = linearLayout17.getDrawingCache();
                break;
            case 17:
                linearLayout18.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout18.getDrawingCache();
                break;
            case 18:
                linearLayout19.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout19.getDrawingCache();
                break;
            case 19:
                linearLayout20.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout20.getDrawingCache();
                break;
            case 20:
                linearLayout21.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout21.getDrawingCache();
                break;
            case 21:
                linearLayout22.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout22.getDrawingCache();
                break;
            case 22:
                linearLayout23.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout23.getDrawingCache();
                break;
            case 23:
                linearLayout24.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout24.getDrawingCache();
                break;
            case 24:
                linearLayout25.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout25.getDrawingCache();
                break;
            case 25:
                linearLayout26.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout26.getDrawingCache();
                break;
            case 26:
                linearLayout27.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout27.getDrawingCache();
                break;
            case 27:
                linearLayout28.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout28.getDrawingCache();
                break;
            case 28:
                linearLayout29.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout29.getDrawingCache();
                break;
            case 29:
                linearLayout30.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout30.getDrawingCache();
                break;
            case 30:
                linearLayout31.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout31.getDrawingCache();
                break;
            case 31:
                linearLayout32.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout32.getDrawingCache();
                break;
            case 32:
                linearLayout33.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout33.getDrawingCache();
                break;
            case 33:
                linearLayout34.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout34.getDrawingCache();
                break;
            case 34:
                linearLayout35.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout35.getDrawingCache();
                break;
            case 35:
                linearLayout36.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout36.getDrawingCache();
                break;
            case 36:
                linearLayout37.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout37.getDrawingCache();
                break;
            case 37:
                linearLayout38.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout38.getDrawingCache();
                break;
            case 38:
                linearLayout39.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout39.getDrawingCache();
                break;
            // The last card, stored by whatsappButton40. No case exists beyond 39.
            case 39:
                linearLayout40.setDrawingCacheEnabled(true);

                capturedBitmap = linearLayout40.getDrawingCache();
                break;

        }

        try {

            // App-specific external storage, which needs no storage permission.
            File myDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "my_images");
            myDir.mkdirs();
            // A fixed name, so each share overwrites the image written by the previous one.
            String fname = "Card0.png";
            File file = new File(myDir, fname);

            // try-with-resources closes the stream even when compress throws. PNG is lossless, so
            // the quality value of 100 has no effect.
            try (FileOutputStream out = new FileOutputStream(file)) {
                capturedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }

            // The authority is the package name plus ".provider". It must match the
            // FileProvider declared for the app, or getUriForFile throws into the catch below.
            Uri contentUri = FileProvider.getUriForFile(Main2Activity.this, getApplicationContext().getPackageName() + ".provider", file);
            // An explicit send intent. setPackage limits it to the WhatsApp package, so no chooser
            // is shown.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // If no installed app has this package, startActivity throws
            // ActivityNotFoundException, which the first catch turns into the "not installed"
            // toast.
            share.setPackage("com.whatsapp");

            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Gives the receiving app read access to the content URI for this one intent, since it
            // cannot open the app's private path itself.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(share);
            // startActivity returns before the other app reads anything, but the PNG is already on
            // disk, so the cache bitmaps can be freed at this point.
            destroyDrawingCaches();
        }
        catch(ActivityNotFoundException e){
            // Reached only when no activity accepts the intent. The file has already been written
            // at this point.
            Toast.makeText(this,"WhatsApp is not installed in your device.",Toast.LENGTH_LONG).show();
        }
        catch(Exception e){
            // Covers every other failure from this try, for example a FileProvider authority that
            // does not match, or a capture that produced no bitmap.
            e.printStackTrace();
            Toast.makeText(this,"The card could not be shared.",Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Loads banners into three AdViews, but only while adsRemovalPending is true, meaning while
     * "check" has not been written false by a purchase. onStart calls this when adsFlag is false,
     * so ads appear only after a card action has cleared "flag".
     */
    public void loadAds() {
        if (adsRemovalPending) {

            // One request object serves all three banners.
            AdRequest adRequest = new AdRequest.Builder().build();

            // The view is looked up here rather than in onCreate, so a run that never calls
            // loadAds never touches the ad views.
            adViewTop = (AdView) findViewById(R.id.adView);
            adViewTop.loadAd(adRequest);
            // Each ad view and its container become visible only from onAdLoaded(), which calls
            // super first.
            adViewTop.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adViewTop.setVisibility(View.VISIBLE);
                    linearAdds1.setVisibility(View.VISIBLE);
                }
            });

            // Middle banner. Once loaded, it reveals linearAdds2.
            adViewMiddle = (AdView) findViewById(R.id.adView8);
            adViewMiddle.loadAd(adRequest);
            adViewMiddle.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adViewMiddle.setVisibility(View.VISIBLE);
                    linearAdds2.setVisibility(View.VISIBLE);
                }
            });

            // Bottom banner. Once loaded, it reveals linearAdds3.
            adViewBottom = (AdView) findViewById(R.id.adView8a);
            adViewBottom.loadAd(adRequest);
            adViewBottom.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adViewBottom.setVisibility(View.VISIBLE);
                    linearAdds3.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Writes false to "flag" and mirrors it in adsFlag. apply() saves in the background, so the
     * field is the value current in this run.
     */
    public void disableAdsFlag() {
        // Every card button calls this before its action when no permission prompt is needed. The
        // next onStart then reads false and calls loadAds. A call made through
        // onRequestPermissionsResult skips this method.
        SharedPreferences.Editor eFlag = adsPrefs.edit();
        eFlag.putBoolean("flag", false);
        eFlag.apply();
        adsFlag = false;
    }


    //   RESETTING VALUES TO ORIGIONAL

    public void showEmptyState() {

        // Resets all 40 previews to the placeholder. Fonts are applied after the texts change.
        sampleText1.setText(defaultText);
        // The placeholder text is the same for all forty cards.
        sampleText2.setText(defaultText);
        sampleText3.setText(defaultText);
        sampleText4.setText(defaultText);
        sampleText5.setText(defaultText);
        sampleText6.setText(defaultText);
        sampleText7.setText(defaultText);
        sampleText8.setText(defaultText);
        sampleText9.setText(defaultText);
        sampleText10.setText(defaultText);
        sampleText11.setText(defaultText);
        sampleText12.setText(defaultText);
        sampleText13.setText(defaultText);
        sampleText14.setText(defaultText);
        sampleText15.setText(defaultText);
        sampleText16.setText(defaultText);
        sampleText17.setText(defaultText);
        sampleText18.setText(defaultText);
        sampleText19.setText(defaultText);
        sampleText20.setText(defaultText);
        sampleText21.setText(defaultText);
        sampleText22.setText(defaultText);
        sampleText23.setText(defaultText);
        sampleText24.setText(defaultText);
        sampleText25.setText(defaultText);
        sampleText26.setText(defaultText);
        sampleText27.setText(defaultText);
        sampleText28.setText(defaultText);
        sampleText29.setText(defaultText);
        sampleText30.setText(defaultText);
        sampleText31.setText(defaultText);
        sampleText32.setText(defaultText);
        sampleText33.setText(defaultText);
        sampleText34.setText(defaultText);
        sampleText35.setText(defaultText);
        sampleText36.setText(defaultText);
        sampleText37.setText(defaultText);
        sampleText38.setText(defaultText);
        sampleText39.setText(defaultText);
        sampleText40.setText(defaultText);

        // applyFonts creates forty Typeface objects from assets every time it runs, so each edit
        // that reaches this method or showArtState reloads every font.
        applyFonts();
    }

    /**
     * Copies the current input into all forty cards and then reapplies the fonts. The
     * afterTextChanged watcher calls it for any text other than "" and a single space, and
     * onCreate calls it once if the field starts non-empty.
     */
    public void showArtState() {

        // The text is read again for each card. Nothing edits inputText between these calls, so
        // every card receives the same string.
        sampleText1.setText(inputText.getText().toString());
        sampleText2.setText(inputText.getText().toString());
        sampleText3.setText(inputText.getText().toString());
        sampleText4.setText(inputText.getText().toString());
        sampleText5.setText(inputText.getText().toString());
        sampleText6.setText(inputText.getText().toString());
        sampleText7.setText(inputText.getText().toString());
        sampleText8.setText(inputText.getText().toString());
        sampleText9.setText(inputText.getText().toString());
        sampleText10.setText(inputText.getText().toString());
        sampleText11.setText(inputText.getText().toString());
        sampleText12.setText(inputText.getText().toString());
        sampleText13.setText(inputText.getText().toString());
        sampleText14.setText(inputText.getText().toString());
        sampleText15.setText(inputText.getText().toString());
        sampleText16.setText(inputText.getText().toString());
        sampleText17.setText(inputText.getText().toString());
        sampleText18.setText(inputText.getText().toString());
        sampleText19.setText(inputText.getText().toString());
        sampleText20.setText(inputText.getText().toString());
        sampleText21.setText(inputText.getText().toString());
        sampleText22.setText(inputText.getText().toString());
        sampleText23.setText(inputText.getText().toString());
        sampleText24.setText(inputText.getText().toString());
        sampleText25.setText(inputText.getText().toString());
        sampleText26.setText(inputText.getText().toString());
        sampleText27.setText(inputText.getText().toString());
        sampleText28.setText(inputText.getText().toString());
        sampleText29.setText(inputText.getText().toString());
        sampleText30.setText(inputText.getText().toString());
        sampleText31.setText(inputText.getText().toString());
        sampleText32.setText(inputText.getText().toString());
        sampleText33.setText(inputText.getText().toString());
        sampleText34.setText(inputText.getText().toString());
        sampleText35.setText(inputText.getText().toString());
        sampleText36.setText(inputText.getText().toString());
        sampleText37.setText(inputText.getText().toString());
        sampleText38.setText(inputText.getText().toString());
        sampleText39.setText(inputText.getText().toString());
        sampleText40.setText(inputText.getText().toString());

        applyFonts();
    }

    /**
     * Receives the outcome of launchBillingFlow. On OK, a PURCHASED entry writes false to "check",
     * the screen restarts from its own intent, and each purchased entry goes to
     * acknowledgePurchase to be consumed. ITEM_ALREADY_OWNED writes the same flag without
     * restarting. USER_CANCELED and all other codes change nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // Becomes true if any single entry is PURCHASED. A null list leaves it false, but an
            // OK result still goes on to the restart below.
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }

            // The adsRemovalPending check limits the write to once per instance. apply updates the
            // in-memory preferences at once, so the next instance already reads false.
            if (purchased && adsRemovalPending) {
                SharedPreferences.Editor paymentCheck = paymentPrefs.edit();
                paymentCheck.putBoolean("check", false);
                paymentCheck.apply();
                adsRemovalPending = false;
            }
            // finish followed by startActivity(getIntent()) replaces this screen with a new
            // instance. That instance runs onCreate and onStart again and so reads "check" as
            // false.
            finish();
            startActivity(getIntent());

            // finish only schedules the close, so this loop still runs, and the consume callbacks
            // it starts report back to this finishing instance.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        acknowledgePurchase(purchase);
                    }

                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An owned item is treated like a fresh purchase for the ad flag. Nothing is consumed
            // and the screen is not restarted.
            if (adsRemovalPending) {
                SharedPreferences.Editor paymentCheck = paymentPrefs.edit();
                paymentCheck.putBoolean("check", false);
                paymentCheck.apply();
                adsRemovalPending = false;
            }
        }
    }



    /**
     * At rating state 2, Back shows the rate-us dialog. Otherwise it closes the screen at once.
     */
    @Override
    public void onBackPressed() {

        // State 2 is reached only after two taps on the about menu item: 0 to 1, then 1 to 2.
        if(ratingState == 2){
            showRateDialog();
        }
        else{
            finish();
        }
    }


    /**
     * In onCreate, shareApp1Button is the only view registered with this method. Any other id does
     * nothing.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if(id == R.id.shareapp1){
            shareApp();
        }


    }


    /**
     * Reads the three preference files, binds all views, and gives every card button its handler.
     * It then picks the empty or filled card state and installs the text and keyboard watchers.
     * setupBilling comes first, but its callbacks run after this method returns, by which point
     * the purchase views bound further down already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        setupBilling();

        adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
        // A missing "flag" reads as true, so on a first launch onStart does not call loadAds.
        adsFlag = adsPrefs.getBoolean("flag", true);
        // Read once here, so the share subject and the feedback email use the resource value from
        // this launch.
        appName = this.getResources().getString(R.string.app_name);

        ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
        // The default is ratingState's own value, which is 0 in a fresh instance. A missing key
        // therefore reads as 0.
        ratingState = ratingPrefs.getInt("key", ratingState);

        paymentPrefs = getSharedPreferences("payment", 0);
        // A missing "check" reads as true, so adsRemovalPending stays true until a purchase result
        // is stored.
        adsRemovalPending = paymentPrefs.getBoolean("check", true);

        scrollView = (ScrollView) findViewById(R.id.Scroll1);
        // Its listener is set further down and opens the about screen without changing
        // ratingState.
        aboutImage = (ImageView) findViewById(R.id.imgabout);

        adImage = (ImageView) findViewById(R.id.imageViewstopad);
        doneImage = (ImageView) findViewById(R.id.done);

        relativeLayout = (RelativeLayout) findViewById(R.id.relative);
        shareApp1Button = (Button) findViewById(R.id.shareapp1);
        // textN binds to sampleTextN. applyFonts relies on that numbering to give each card its
        // own font file.
        sampleText1 = (TextView) findViewById(R.id.text1);
        sampleText2 = (TextView) findViewById(R.id.text2);
        sampleText3 = (TextView) findViewById(R.id.text3);
        sampleText4 = (TextView) findViewById(R.id.text4);
        sampleText5 = (TextView) findViewById(R.id.text5);
        sampleText6 = (TextView) findViewById(R.id.text6);
        sampleText7 = (TextView) findViewById(R.id.text7);
        sampleText8 = (TextView) findViewById(R.id.text8);
        sampleText9 = (TextView) findViewById(R.id.text9);
        sampleText10 = (TextView) findViewById(R.id.text10);
        sampleText11 = (TextView) findViewById(R.id.text11);
        sampleText12 = (TextView) findViewById(R.id.text12);
        sampleText13 = (TextView) findViewById(R.id.text13);
        sampleText14 = (TextView) findViewById(R.id.text14);
        sampleText15 = (TextView) findViewById(R.id.text15);
        sampleText16 = (TextView) findViewById(R.id.text16);
        sampleText17 = (TextView) findViewById(R.id.text17);
        sampleText18 = (TextView) findViewById(R.id.text18);
        sampleText19 = (TextView) findViewById(R.id.text19);
        sampleText20 = (TextView) findViewById(R.id.text20);
        sampleText21 = (TextView) findViewById(R.id.text21);
        sampleText22 = (TextView) findViewById(R.id.text22);
        sampleText23 = (TextView) findViewById(R.id.text23);


        sampleText24 = (TextView) findViewById(R.id.text24);
        sampleText25 = (TextView) findViewById(R.id.text25);
        sampleText26 = (TextView) findViewById(R.id.text26);
        sampleText27 = (TextView) findViewById(R.id.text27);
        sampleText28 = (TextView) findViewById(R.id.text28);
        sampleText29 = (TextView) findViewById(R.id.text29);
        sampleText30 = (TextView) findViewById(R.id.text30);
        sampleText31 = (TextView) findViewById(R.id.text31);
        sampleText32 = (TextView) findViewById(R.id.text32);
        sampleText33 = (TextView) findViewById(R.id.text33);
        sampleText34 = (TextView) findViewById(R.id.text34);
        sampleText35 = (TextView) findViewById(R.id.text35);
        sampleText36 = (TextView) findViewById(R.id.text36);
        sampleText37 = (TextView) findViewById(R.id.text37);
        sampleText38 = (TextView) findViewById(R.id.text38);
        sampleText39 = (TextView) findViewById(R.id.text39);
        sampleText40 = (TextView) findViewById(R.id.text40);


        // linearN binds to linearLayoutN. The capture switches map selectedIndex N-1 onto these
        // fields.
        linearLayout1 = (LinearLayout) findViewById(R.id.linear1);
        linearLayout2 = (LinearLayout) findViewById(R.id.linear2);
        linearLayout3 = (LinearLayout) findViewById(R.id.linear3);
        linearLayout4 = (LinearLayout) findViewById(R.id.linear4);
        linearLayout5 = (LinearLayout) findViewById(R.id.linear5);
        linearLayout6 = (LinearLayout) findViewById(R.id.linear6);
        linearLayout7 = (LinearLayout) findViewById(R.id.linear7);
        linearLayout8 = (LinearLayout) findViewById(R.id.linear8);
        linearLayout9 = (LinearLayout) findViewById(R.id.linear9);
        linearLayout10 = (LinearLayout) findViewById(R.id.linear10);
        linearLayout11 = (LinearLayout) findViewById(R.id.linear11);
        linearLayout12 = (LinearLayout) findViewById(R.id.linear12);
        linearLayout13 = (LinearLayout) findViewById(R.id.linear13);
        linearLayout14 = (LinearLayout) findViewById(R.id.linear14);
        linearLayout15 = (LinearLayout) findViewById(R.id.linear15);
        linearLayout16 = (LinearLayout) findViewById(R.id.linear16);
        linearLayout17 = (LinearLayout) findViewById(R.id.linear17);
        linearLayout18 = (LinearLayout) findViewById(R.id.linear18);
        linearLayout19 = (LinearLayout) findViewById(R.id.linear19);
        linearLayout20 = (LinearLayout) findViewById(R.id.linear20);
        linearLayout21 = (LinearLayout) findViewById(R.id.linear21);
        linearLayout22 = (LinearLayout) findViewById(R.id.linear22);
        linearLayout23 = (LinearLayout) findViewById(R.id.linear23);
        linearLayout24 = (LinearLayout) findViewById(R.id.linear24);
        linearLayout25 = (LinearLayout) findViewById(R.id.linear25);
        linearLayout26 = (LinearLayout) findViewById(R.id.linear26);
        linearLayout27 = (LinearLayout) findViewById(R.id.linear27);
        linearLayout28 = (LinearLayout) findViewById(R.id.linear28);
        linearLayout29 = (LinearLayout) findViewById(R.id.linear29);
        linearLayout30 = (LinearLayout) findViewById(R.id.linear30);
        linearLayout31 = (LinearLayout) findViewById(R.id.linear31);
        linearLayout32 = (LinearLayout) findViewById(R.id.linear32);
        linearLayout33 = (LinearLayout) findViewById(R.id.linear33);
        linearLayout34 = (LinearLayout) findViewById(R.id.linear34);
        linearLayout35 = (LinearLayout) findViewById(R.id.linear35);
        linearLayout36 = (LinearLayout) findViewById(R.id.linear36);
        linearLayout37 = (LinearLayout) findViewById(R.id.linear37);
        linearLayout38 = (LinearLayout) findViewById(R.id.linear38);
        linearLayout39 = (LinearLayout) findViewById(R.id.linear39);
        linearLayout40 = (LinearLayout) findViewById(R.id.linear40);

        // shareN binds to shareButtonN. Its handler is set further down with request code 2.
        shareButton1 = (Button) findViewById(R.id.share1);
        shareButton2 = (Button) findViewById(R.id.share2);
        shareButton3 = (Button) findViewById(R.id.share3);
        shareButton4 = (Button) findViewById(R.id.share4);
        shareButton5 = (Button) findViewById(R.id.share5);
        shareButton6 = (Button) findViewById(R.id.share6);
        shareButton7 = (Button) findViewById(R.id.share7);
        shareButton8 = (Button) findViewById(R.id.share8);
        shareButton9 = (Button) findViewById(R.id.share9);
        shareButton10 = (Button) findViewById(R.id.share10);
        shareButton11 = (Button) findViewById(R.id.share11);
        shareButton12 = (Button) findViewById(R.id.share12);
        shareButton13 = (Button) findViewById(R.id.share13);
        shareButton14 = (Button) findViewById(R.id.share14);
        shareButton15 = (Button) findViewById(R.id.share15);
        shareButton16 = (Button) findViewById(R.id.share16);
        shareButton17 = (Button) findViewById(R.id.share17);
        shareButton18 = (Button) findViewById(R.id.share18);
        shareButton19 = (Button) findViewById(R.id.share19);
        shareButton20 = (Button) findViewById(R.id.share20);
        shareButton21 = (Button) findViewById(R.id.share21);
        shareButton22 = (Button) findViewById(R.id.share22);
        shareButton23 = (Button) findViewById(R.id.share23);
        shareButton24 = (Button) findViewById(R.id.share24);
        shareButton25 = (Button) findViewById(R.id.share25);
        shareButton26 = (Button) findViewById(R.id.share26);
        shareButton27 = (Button) findViewById(R.id.share27);
        shareButton28 = (Button) findViewById(R.id.share28);
        shareButton29 = (Button) findViewById(R.id.share29);
        shareButton30 = (Button) findViewById(R.id.share30);
        shareButton31 = (Button) findViewById(R.id.share31);
        shareButton32 = (Button) findViewById(R.id.share32);
        shareButton33 = (Button) findViewById(R.id.share33);
        shareButton34 = (Button) findViewById(R.id.share34);
        shareButton35 = (Button) findViewById(R.id.share35);
        shareButton36 = (Button) findViewById(R.id.share36);
        shareButton37 = (Button) findViewById(R.id.share37);
        shareButton38 = (Button) findViewById(R.id.share38);
        shareButton39 = (Button) findViewById(R.id.share39);
        shareButton40 = (Button) findViewById(R.id.share40);

        // whatsappN binds to whatsappButtonN. Its handler is set further down with request code 3.
        whatsappButton1 = (Button) findViewById(R.id.whatsapp1);
        whatsappButton2 = (Button) findViewById(R.id.whatsapp2);
        whatsappButton3 = (Button) findViewById(R.id.whatsapp3);
        whatsappButton4 = (Button) findViewById(R.id.whatsapp4);
        whatsappButton5 = (Button) findViewById(R.id.whatsapp5);
        whatsappButton6 = (Button) findViewById(R.id.whatsapp6);
        whatsappButton7 = (Button) findViewById(R.id.whatsapp7);
        whatsappButton8 = (Button) findViewById(R.id.whatsapp8);
        whatsappButton9 = (Button) findViewById(R.id.whatsapp9);
        whatsappButton10 = (Button) findViewById(R.id.whatsapp10);
        whatsappButton11 = (Button) findViewById(R.id.whatsapp11);
        whatsappButton12 = (Button) findViewById(R.id.whatsapp12);
        whatsappButton13 = (Button) findViewById(R.id.whatsapp13);
        whatsappButton14 = (Button) findViewById(R.id.whatsapp14);
        whatsappButton15 = (Button) findViewById(R.id.whatsapp15);
        whatsappButton16 = (Button) findViewById(R.id.whatsapp16);
        whatsappButton17 = (Button) findViewById(R.id.whatsapp17);
        whatsappButton18 = (Button) findViewById(R.id.whatsapp18);
        whatsappButton19 = (Button) findViewById(R.id.whatsapp19);
        whatsappButton20 = (Button) findViewById(R.id.whatsapp20);
        whatsappButton21 = (Button) findViewById(R.id.whatsapp21);
        whatsappButton22 = (Button) findViewById(R.id.whatsapp22);
        whatsappButton23 = (Button) findViewById(R.id.whatsapp23);
        whatsappButton24 = (Button) findViewById(R.id.whatsapp24);
        whatsappButton25 = (Button) findViewById(R.id.whatsapp25);
        whatsappButton26 = (Button) findViewById(R.id.whatsapp26);
        whatsappButton27 = (Button) findViewById(R.id.whatsapp27);
        whatsappButton28 = (Button) findViewById(R.id.whatsapp28);
        whatsappButton29 = (Button) findViewById(R.id.whatsapp29);
        whatsappButton30 = (Button) findViewById(R.id.whatsapp30);
        whatsappButton31 = (Button) findViewById(R.id.whatsapp31);
        whatsappButton32 = (Button) findViewById(R.id.whatsapp32);
        whatsappButton33 = (Button) findViewById(R.id.whatsapp33);
        whatsappButton34 = (Button) findViewById(R.id.whatsapp34);
        whatsappButton35 = (Button) findViewById(R.id.whatsapp35);
        whatsappButton36 = (Button) findViewById(R.id.whatsapp36);
        whatsappButton37 = (Button) findViewById(R.id.whatsapp37);
        whatsappButton38 = (Button) findViewById(R.id.whatsapp38);
        whatsappButton39 = (Button) findViewById(R.id.whatsapp39);
        whatsappButton40 = (Button) findViewById(R.id.whatsapp40);


        // downloadN binds to downloadButtonN. Its handler is set further down with request code 1.
        downloadButton1 = (Button) findViewById(R.id.download1);
        downloadButton2 = (Button) findViewById(R.id.download2);
        downloadButton3 = (Button) findViewById(R.id.download3);
        downloadButton4 = (Button) findViewById(R.id.download4);
        downloadButton5 = (Button) findViewById(R.id.download5);
        downloadButton6 = (Button) findViewById(R.id.download6);
        downloadButton7 = (Button) findViewById(R.id.download7);
        downloadButton8 = (Button) findViewById(R.id.download8);
        downloadButton9 = (Button) findViewById(R.id.download9);
        downloadButton10 = (Button) findViewById(R.id.download10);
        downloadButton11 = (Button) findViewById(R.id.download11);
        downloadButton12 = (Button) findViewById(R.id.download12);
        downloadButton13 = (Button) findViewById(R.id.download13);
        downloadButton14 = (Button) findViewById(R.id.download14);
        downloadButton15 = (Button) findViewById(R.id.download15);
        downloadButton16 = (Button) findViewById(R.id.download16);
        downloadButton17 = (Button) findViewById(R.id.download17);
        downloadButton18 = (Button) findViewById(R.id.download18);
        downloadButton19 = (Button) findViewById(R.id.download19);
        downloadButton20 = (Button) findViewById(R.id.download20);
        downloadButton21 = (Button) findViewById(R.id.download21);
        downloadButton22 = (Button) findViewById(R.id.download22);
        downloadButton23 = (Button) findViewById(R.id.download23);
        downloadButton24 = (Button) findViewById(R.id.download24);
        downloadButton25 = (Button) findViewById(R.id.download25);
        downloadButton26 = (Button) findViewById(R.id.download26);
        downloadButton27 = (Button) findViewById(R.id.download27);
        downloadButton28 = (Button) findViewById(R.id.download28);
        downloadButton29 = (Button) findViewById(R.id.download29);
        downloadButton30 = (Button) findViewById(R.id.download30);
        downloadButton31 = (Button) findViewById(R.id.download31);
        downloadButton32 = (Button) findViewById(R.id.download32);
        downloadButton33 = (Button) findViewById(R.id.download33);
        downloadButton34 = (Button) findViewById(R.id.download34);
        downloadButton35 = (Button) findViewById(R.id.download35);
        downloadButton36 = (Button) findViewById(R.id.download36);
        downloadButton37 = (Button) findViewById(R.id.download37);
        downloadButton38 = (Button) findViewById(R.id.download38);
        downloadButton39 = (Button) findViewById(R.id.download39);
        downloadButton40 = (Button) findViewById(R.id.download40);


        // Sends taps on shareApp1Button to the activity's own onClick, which calls shareApp.
        shareApp1Button.setOnClickListener(this);

        // whatsappButton1 stores selectedIndex 0, which is linearLayout1. On Android 10 (Q) and
        // older it first checks write permission. If the permission is missing, it sends request
        // code 3, which onRequestPermissionsResult maps to shareToWhatsapp, and skips
        // disableAdsFlag. Above Q the share runs at once.
        whatsappButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // requestPermissions returns at once and the result arrives later on the
                        // UI thread. Setting selectedIndex after the call is therefore still in
                        // time for onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 0;
                    } else {
                        // disableAdsFlag runs before the share, so "flag" is already false even if
                        // the share then fails.
                        disableAdsFlag();
                        selectedIndex = 0;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 0;
                    shareToWhatsapp();
                }
            }
        });



        // whatsappButton2 stores selectedIndex 1, so shareToWhatsapp captures linearLayout2. It
        // runs the same version and permission checks as whatsappButton1.
        whatsappButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 1;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 1;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 1;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton3 stores 2, which is linearLayout3. If the permission is denied, request
        // code 3 still carries index 2 into onRequestPermissionsResult.
        whatsappButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 2;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 2;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 2;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton4 stores 3, so the capture reads linearLayout4.
        whatsappButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 3;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 3;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 3;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton5 stores 4, which is linearLayout5. The shared Card0.png file is
        // overwritten with this card.
        whatsappButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 4;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 4;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 4;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton6 stores 5, so linearLayout6 is captured.
        whatsappButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 5;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 5;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 5;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton7 stores 6, which is linearLayout7. A later tap on any other button
        // replaces the index before a pending permission result can use it.
        whatsappButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 6;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 6;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 6;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton8 stores 7, so linearLayout8 is captured.
        whatsappButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 7;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 7;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 7;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton9 stores 8, which is linearLayout9.
        whatsappButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 8;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 8;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 8;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton10 stores 9, so the capture reads linearLayout10.
        whatsappButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 9;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 9;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 9;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton11 stores 10, which is linearLayout11.
        whatsappButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 10;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 10;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 10;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton12 stores 11, so linearLayout12 is captured.
        whatsappButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 11;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 11;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 11;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton13 stores 12, which is linearLayout13.
        whatsappButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 12;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 12;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 12;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton14 stores 13, so the capture reads linearLayout14.
        whatsappButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 13;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 13;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 13;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton15 stores 14, which is linearLayout15.
        whatsappButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 14;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 14;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 14;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton16 stores 15, so linearLayout16 is captured.
        whatsappButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 15;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 15;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 15;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton17 stores 16, which is linearLayout17. The blank lines inside this handler
        // do not change its steps.
        whatsappButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;

                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 16;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 16;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 16;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton18 stores 17, so the capture reads linearLayout18.
        whatsappButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 17;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 17;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 17;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton19 stores 18, which is linearLayout19.
        whatsappButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 18;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 18;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 18;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton20 stores 19, so linearLayout20 is captured.
        whatsappButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 19;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 19;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 19;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton21 stores 20, which is linearLayout21.
        whatsappButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 20;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 20;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 20;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton22 stores 21, so the capture reads linearLayout22.
        whatsappButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 21;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 21;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 21;
                    shareToWhatsapp();
                }

            }


        });

        // whatsappButton23 stores 22, which is linearLayout23.
        whatsappButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 22;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 22;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 22;
                    shareToWhatsapp();
                }


            }


        });

        // whatsappButton24 stores 23, so linearLayout24 is captured.
        whatsappButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 23;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 23;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 23;
                    shareToWhatsapp();
                }


            }


        });
        // whatsappButton25 stores 24, which is linearLayout25.
        whatsappButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 24;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 24;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 24;
                    shareToWhatsapp();
                }


            }


        });
        // whatsappButton26 stores 25, so the capture reads linearLayout26.
        whatsappButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 25;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 25;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 25;
                    shareToWhatsapp();
                }


            }


        });
        // whatsappButton27 stores 26, which is linearLayout27.
        whatsappButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 26;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 26;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 26;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton28 stores 27, so linearLayout28 is captured.
        whatsappButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 27;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 27;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 27;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton29 stores 28, which is linearLayout29.
        whatsappButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 28;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 28;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 28;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton30 stores 29, so the capture reads linearLayout30.
        whatsappButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 29;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 29;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 29;
                    shareToWhatsapp();
                }

            }


        });

        // whatsappButton31 stores 30, which is linearLayout31.
        whatsappButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 30;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 30;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 30;
                    shareToWhatsapp();
                }

            }


        });

        // whatsappButton32 stores 31, so linearLayout32 is captured.
        whatsappButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 31;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 31;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 31;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton33 stores 32, which is linearLayout33.
        whatsappButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 32;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 32;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 32;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton34 stores 33, so the capture reads linearLayout34.
        whatsappButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 33;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 33;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 33;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton35 stores 34, which is linearLayout35.
        whatsappButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 34;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 34;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 34;
                    shareToWhatsapp();
                }


            }


        });
        // whatsappButton36 stores 35, so linearLayout36 is captured.
        whatsappButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 35;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 35;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 35;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton37 stores 36, which is linearLayout37.
        whatsappButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 36;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 36;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 36;
                    shareToWhatsapp();
                }


            }


        });
        // whatsappButton38 stores 37, so the capture reads linearLayout38.
        whatsappButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 37;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 37;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 37;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton39 stores 38, which is linearLayout39.
        whatsappButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 38;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 38;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 38;
                    shareToWhatsapp();
                }

            }


        });
        // whatsappButton40 stores 39, the highest index any capture switch handles, which is
        // linearLayout40.
        whatsappButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 39;

                    } else {

                        disableAdsFlag();
                        selectedIndex = 39;
                        shareToWhatsapp();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 39;
                    shareToWhatsapp();
                }

            }


        });


        // shareButton1 stores selectedIndex 0 and uses request code 2, so a later grant runs
        // shareArtwork on linearLayout1. On exactly Android 10 (Q) the permission is still
        // checked, even though shareArtwork then takes its app-storage branch.
        shareButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Code 2 is the value that onRequestPermissionsResult maps to
                        // shareArtwork.
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 0;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 0;
                        // Called after disableAdsFlag, so the next onStart may load ads whatever
                        // the outcome of the share.
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 0;
                    shareArtwork();
                }
            }


        });

        // shareButton2 stores 1, so shareArtwork renders linearLayout2.
        shareButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 1;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 1;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 1;
                    shareArtwork();
                }
            }


        });

        // shareButton3 stores 2, which is linearLayout3. A deferred grant still finds 2 in
        // selectedIndex.
        shareButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 2;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 2;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 2;
                    shareArtwork();
                }
            }


        });

        // shareButton4 stores 3, so linearLayout4 is shared.
        shareButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 3;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 3;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 3;
                    shareArtwork();
                }
            }


        });


        // shareButton5 stores 4, which is linearLayout5.
        shareButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 4;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 4;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 4;
                    shareArtwork();
                }
            }


        });

        // shareButton6 stores 5, so shareArtwork renders linearLayout6.
        shareButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 5;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 5;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 5;
                    shareArtwork();
                }
            }


        });
        // shareButton7 stores 6, which is linearLayout7.
        shareButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 6;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 6;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 6;
                    shareArtwork();
                }
            }


        });
        // shareButton8 stores 7, so linearLayout8 is shared.
        shareButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 7;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 7;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 7;
                    shareArtwork();
                }
            }


        });
        // shareButton9 stores 8, which is linearLayout9.
        shareButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 8;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 8;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 8;
                    shareArtwork();
                }
            }


        });
        // shareButton10 stores 9, so shareArtwork renders linearLayout10.
        shareButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 9;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 9;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 9;
                    shareArtwork();
                }
            }


        });
        // shareButton11 stores 10, which is linearLayout11.
        shareButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 10;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 10;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 10;
                    shareArtwork();
                }
            }


        });
        // shareButton12 stores 11, so linearLayout12 is shared.
        shareButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 11;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 11;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 11;
                    shareArtwork();
                }
            }


        });
        // shareButton13 stores 12, which is linearLayout13.
        shareButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 12;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 12;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 12;
                    shareArtwork();
                }
            }


        });
        // shareButton14 stores 13, so shareArtwork renders linearLayout14.
        shareButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 13;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 13;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 13;
                    shareArtwork();
                }
            }


        });

        // shareButton15 stores 14, which is linearLayout15.
        shareButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 14;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 14;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 14;
                    shareArtwork();
                }
            }


        });
        // shareButton16 stores 15, so linearLayout16 is shared.
        shareButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 15;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 15;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 15;
                    shareArtwork();
                }
            }


        });

        // shareButton17 stores 16, which is linearLayout17.
        shareButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 16;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 16;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 16;
                    shareArtwork();
                }
            }


        });

        // shareButton18 stores 17, so shareArtwork renders linearLayout18.
        shareButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 17;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 17;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 17;
                    shareArtwork();
                }
            }


        });

        // shareButton19 stores 18, which is linearLayout19.
        shareButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 18;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 18;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 18;
                    shareArtwork();
                }
            }


        });
        // shareButton20 stores 19, so linearLayout20 is shared.
        shareButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 19;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 19;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 19;
                    shareArtwork();
                }
            }


        });

        // shareButton21 stores 20, which is linearLayout21.
        shareButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 20;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 20;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 20;
                    shareArtwork();
                }
            }


        });

        // shareButton22 stores 21, so shareArtwork renders linearLayout22.
        shareButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 21;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 21;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 21;
                    shareArtwork();
                }
            }


        });
        // shareButton23 stores 22, which is linearLayout23.
        shareButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 22;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 22;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 22;
                    shareArtwork();
                }
            }


        });
        // shareButton24 stores 23, so linearLayout24 is shared.
        shareButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 23;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 23;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 23;
                    shareArtwork();
                }
            }


        });
        // shareButton25 stores 24, which is linearLayout25.
        shareButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 24;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 24;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 24;
                    shareArtwork();
                }
            }


        });
        // shareButton26 stores 25, so shareArtwork renders linearLayout26.
        shareButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 25;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 25;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 25;
                    shareArtwork();
                }
            }


        });
        // shareButton27 stores 26, which is linearLayout27.
        shareButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 26;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 26;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 26;
                    shareArtwork();
                }
            }


        });
        // shareButton28 stores 27, so linearLayout28 is shared.
        shareButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 27;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 27;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 27;
                    shareArtwork();
                }
            }


        });
        // shareButton29 stores 28, which is linearLayout29.
        shareButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 28;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 28;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 28;
                    shareArtwork();
                }
            }


        });

        // shareButton30 stores 29, so shareArtwork renders linearLayout30.
        shareButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 29;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 29;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 29;
                    shareArtwork();
                }
            }


        });


        // shareButton31 stores 30, which is linearLayout31.
        shareButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 30;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 30;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 30;
                    shareArtwork();
                }
            }


        });

        // shareButton32 stores 31, so linearLayout32 is shared.
        shareButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 31;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 31;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 31;
                    shareArtwork();
                }
            }


        });
        // shareButton33 stores 32, which is linearLayout33.
        shareButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 32;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 32;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 32;
                    shareArtwork();
                }
            }


        });
        // shareButton34 stores 33, so shareArtwork renders linearLayout34.
        shareButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 33;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 33;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 33;
                    shareArtwork();
                }
            }


        });
        // shareButton35 stores 34, which is linearLayout35.
        shareButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 34;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 34;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 34;
                    shareArtwork();
                }
            }


        });
        // shareButton36 stores 35, so linearLayout36 is shared.
        shareButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 35;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 35;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 35;
                    shareArtwork();
                }
            }


        });
        // shareButton37 stores 36, which is linearLayout37.
        shareButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 36;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 36;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 36;
                    shareArtwork();
                }
            }


        });

        // shareButton38 stores 37, so shareArtwork renders linearLayout38.
        shareButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 37;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 37;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 37;
                    shareArtwork();
                }
            }


        });

        // shareButton39 stores 38, which is linearLayout39.
        shareButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 38;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 38;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 38;
                    shareArtwork();
                }
            }


        });

        // shareButton40 stores 39, so linearLayout40 is shared. This is the last share handler.
        shareButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 39;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 39;
                        shareArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 39;
                    shareArtwork();
                }
            }


        });




        /* ****************** Save Button *************************************/


        downloadButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // downloadButton1 stores selectedIndex 0 and uses request code 1, which
                // onRequestPermissionsResult maps to saveArtwork. saveArtwork writes to the public
                // Pictures folder, which is why the permission is checked on Android 10 and older.
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Code 1 is the value that onRequestPermissionsResult maps to saveArtwork.
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 0;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 0;
                        // On success saveArtwork disables downloadButton1 and shows the download
                        // dialog. On failure resetButtons enables every download button again.
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 0;
                    saveArtwork();
                }
            }


        });

        // downloadButton2 stores 1, so saveArtwork draws linearLayout2 and disables
        // downloadButton2.
        downloadButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 1;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 1;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 1;
                    saveArtwork();
                }
            }

        });


        // downloadButton3 stores 2, which means linearLayout3 is drawn and downloadButton3 is
        // disabled.
        downloadButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 2;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 2;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 2;
                    saveArtwork();
                }
            }


        });
        // downloadButton4 stores 3, so linearLayout4 is saved and this button is disabled.
        downloadButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 3;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 3;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 3;
                    saveArtwork();
                }
            }


        });

        // downloadButton5 stores 4, which is linearLayout5.
        downloadButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 4;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 4;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 4;
                    saveArtwork();
                }
            }


        });

        // downloadButton6 stores 5, so saveArtwork draws linearLayout6.
        downloadButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 5;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 5;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 5;
                    saveArtwork();
                }
            }


        });
        // downloadButton7 stores 6, which is linearLayout7.
        downloadButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 6;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 6;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 6;
                    saveArtwork();
                }
            }


        });
        // downloadButton8 stores 7, so linearLayout8 is saved.
        downloadButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 7;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 7;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 7;
                    saveArtwork();
                }
            }


        });
        // downloadButton9 stores 8, which is linearLayout9.
        downloadButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 8;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 8;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 8;
                    saveArtwork();
                }
            }


        });
        // downloadButton10 stores 9, so saveArtwork draws linearLayout10.
        downloadButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 9;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 9;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 9;
                    saveArtwork();
                }
            }


        });
        // downloadButton11 stores 10, which is linearLayout11.
        downloadButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 10;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 10;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 10;
                    saveArtwork();
                }
            }


        });
        // downloadButton12 stores 11, so linearLayout12 is saved.
        downloadButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 11;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 11;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 11;
                    saveArtwork();
                }
            }


        });
        // downloadButton13 stores 12, which is linearLayout13.
        downloadButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 12;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 12;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 12;
                    saveArtwork();
                }
            }


        });
        // downloadButton14 stores 13, so saveArtwork draws linearLayout14.
        downloadButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 13;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 13;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 13;
                    saveArtwork();
                }
            }


        });
        // downloadButton15 stores 14, which is linearLayout15.
        downloadButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 14;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 14;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 14;
                    saveArtwork();
                }
            }


        });

        // downloadButton16 stores 15, so linearLayout16 is saved.
        downloadButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 15;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 15;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 15;
                    saveArtwork();
                }
            }


        });
        // downloadButton17 stores 16, which is linearLayout17.
        downloadButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 16;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 16;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 16;
                    saveArtwork();
                }
            }


        });
        // downloadButton18 stores 17, so saveArtwork draws linearLayout18.
        downloadButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 17;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 17;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 17;
                    saveArtwork();
                }
            }


        });
        // downloadButton19 stores 18, which is linearLayout19.
        downloadButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 18;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 18;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 18;
                    saveArtwork();
                }
            }


        });
        // downloadButton20 stores 19, so linearLayout20 is saved.
        downloadButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 19;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 19;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 19;
                    saveArtwork();
                }
            }


        });

        // downloadButton21 stores 20, which is linearLayout21.
        downloadButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 20;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 20;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 20;
                    saveArtwork();
                }
            }


        });

        // downloadButton22 stores 21, so saveArtwork draws linearLayout22.
        downloadButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 21;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 21;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 21;
                    saveArtwork();
                }
            }


        });
        // downloadButton23 stores 22, which is linearLayout23.
        downloadButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 22;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 22;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 22;
                    saveArtwork();
                }
            }


        });


        // downloadButton24 stores 23, so linearLayout24 is saved.
        downloadButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 23;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 23;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 23;
                    saveArtwork();
                }
            }


        });
        // downloadButton25 stores 24, which is linearLayout25.
        downloadButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 24;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 24;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 24;
                    saveArtwork();
                }
            }


        });
        // downloadButton26 stores 25, so saveArtwork draws linearLayout26.
        downloadButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 25;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 25;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 25;
                    saveArtwork();
                }
            }


        });
        // downloadButton27 stores 26, which is linearLayout27.
        downloadButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 26;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 26;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 26;
                    saveArtwork();
                }
            }


        });
        // downloadButton28 stores 27, so linearLayout28 is saved.
        downloadButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 27;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 27;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 27;
                    saveArtwork();
                }
            }


        });
        // downloadButton29 stores 28, which is linearLayout29.
        downloadButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 28;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 28;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 28;
                    saveArtwork();
                }
            }


        });
        // downloadButton30 stores 29, so saveArtwork draws linearLayout30.
        downloadButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 29;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 29;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 29;
                    saveArtwork();
                }
            }


        });

        // downloadButton31 stores 30, which is linearLayout31.
        downloadButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 30;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 30;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 30;
                    saveArtwork();
                }
            }


        });
        // downloadButton32 stores 31, so linearLayout32 is saved.
        downloadButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 31;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 31;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 31;
                    saveArtwork();
                }
            }


        });
        // downloadButton33 stores 32, which is linearLayout33.
        downloadButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 32;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 32;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 32;
                    saveArtwork();
                }
            }


        });


        // downloadButton34 stores 33, so saveArtwork draws linearLayout34.
        downloadButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 33;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 33;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 33;
                    saveArtwork();
                }
            }


        });
        // downloadButton35 stores 34, which is linearLayout35.
        downloadButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 34;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 34;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 34;
                    saveArtwork();
                }
            }


        });
        // downloadButton36 stores 35, so linearLayout36 is saved.
        downloadButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 35;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 35;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 35;
                    saveArtwork();
                }
            }


        });
        // downloadButton37 stores 36, which is linearLayout37.
        downloadButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 36;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 36;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 36;
                    saveArtwork();
                }
            }


        });
        // downloadButton38 stores 37, so saveArtwork draws linearLayout38.
        downloadButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 37;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 37;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 37;
                    saveArtwork();
                }
            }


        });
        // downloadButton39 stores 38, which is linearLayout39.
        downloadButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 38;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 38;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 38;
                    saveArtwork();
                }
            }


        });

        // downloadButton40 stores 39, so linearLayout40 is saved and downloadButton40 is disabled.
        downloadButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 39;
                    } else {
                        disableAdsFlag();
                        selectedIndex = 39;
                        saveArtwork();
                    }
                } else {
                    disableAdsFlag();
                    selectedIndex = 39;
                    saveArtwork();
                }
            }


        });

        // These six layouts are bound only here, but setupBilling's callbacks, which replace their
        // click handlers, run after onCreate returns and so find them bound. loadAds makes
        // linearAdds1 to linearAdds3 visible.
        linearAdds1 = (LinearLayout) findViewById(R.id.linearadds1);
        linearAdds2 = (LinearLayout) findViewById(R.id.linearadds2);
        linearAdds3 = (LinearLayout) findViewById(R.id.linearadds3);
        purchaseLayout4 = (LinearLayout) findViewById(R.id.stopads1);
        purchaseLayout5 = (LinearLayout) findViewById(R.id.stopads2);
        purchaseLayout6 = (LinearLayout) findViewById(R.id.stopads3);

        // An empty handler. A tap does nothing until a successful product query in
        // setupAdRemovalPurchase replaces it with a purchase launcher.
        purchaseLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        purchaseLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        purchaseLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Touching the scroll area drops focus from inputText. inputText is bound later in
        // onCreate, but this handler runs only on a touch, after onCreate has finished.
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (inputText.hasFocus()) {
                    inputText.clearFocus();
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls on
                // the same touch.
                return false;
            }
        });

        // Hides the soft keyboard and the done icon together. inputText keeps its text and focus.
        doneImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
                doneImage.setVisibility(View.GONE);

            }
        });


        // Posted so that it runs after the first layout pass, when the ScrollView has measured
        // content to scroll over. That brings the input area at the top into view.
        scrollView.post(new Runnable() {

            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });


        // Another empty handler that setupAdRemovalPurchase replaces with a purchase launcher.
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        aboutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the about screen directly, without touching ratingState. That differs from
                // the menu path.
                Intent intent = new Intent(Main2Activity.this, Aboutus.class);
                startActivity(intent);
            }
        });


        // get the reference of EditText


        inputText = (EditText) findViewById(R.id.plain_text_input);

        // Puts the cursor after any text the field already holds, so typing continues at the end.
        inputText.setSelection(inputText.getText().length());

        // Chooses the first state of the cards. Empty input shows the placeholder, and anything
        // else is copied into all forty.
        if (inputText.getText().toString().equals("")) {

            showEmptyState();
        } else {

            showArtState();
        }


        // afterTextChanged runs after each edit. Text equal to "" or to a single space resets the
        // cards to the placeholder and hides the keyboard. Any other text, such as " a" or two
        // spaces, is copied into the cards, every download button is enabled again, and doneImage
        // is shown.
        inputText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                if (inputText.getText().toString().equals("") || inputText.getText().toString().equals(" ")) {

                    showEmptyState();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
                    doneImage.setVisibility(View.GONE);
                } else {

                    showArtState();
                    // Edited text gives a new image to save, so a card that was already downloaded
                    // can be saved again.
                    resetButtons();
                    doneImage.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Runs on every layout pass of the window. The keyboard height is taken as the root view's
        // height minus the bottom of the visible frame. For example, a root height of 2000 px and
        // r.bottom of 1200 gives 800 px, which is above 300 (0.15 × 2000), so the keyboard counts
        // as shown.
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                relativeLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = relativeLayout.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.

                    // This branch runs on every layout pass while the keypad is up. Only the
                    // first pass attaches the watcher to inputText.
                    if (doneWatcherAdded) {
                        return;
                    }
                    doneWatcherAdded = true;
                    // A second watcher whose onTextChanged shows doneImage on every edit. TextView
                    // calls every watcher's onTextChanged before any afterTextChanged, so for
                    // empty text the first watcher's GONE comes last and wins.
                    inputText.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {

                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            doneImage.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // keyboard probably just became hidden
                    doneImage.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Inflates option_menu. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.option_menu, menu);
        return true;

    }

    /**
     * Only item2 is handled here. Other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item2:
                // Each menu tap moves ratingState forward by one step only: 0 becomes 1 and 1
                // becomes 2. From 2 on it stays the same, but the about screen still opens.
                if (ratingState == 0) {

                    // commit writes synchronously, so the new state is on disk before the about
                    // screen starts.
                    ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor edit2 = ratingPrefs.edit();
                    ratingState = 1;
                    edit2.putInt("key", ratingState);
                    edit2.commit();

                } else if (ratingState == 1) {

                    ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor edit2 = ratingPrefs.edit();
                    ratingState = 2;
                    edit2.putInt("key", ratingState);
                    edit2.commit();
                }

                // Opens the about screen whatever value ratingState had.
                Intent aboutIntent = new Intent(this, Aboutus.class);
                startActivity(aboutIntent);
                return true;
            // Any id other than item2 falls through to the Activity default.
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Maps the request codes from the card buttons back to their actions: 1 saves, 2 shares and 3
     * sends to WhatsApp, each reading the selectedIndex its button stored. An empty grantResults
     * array, as from an interrupted request, counts as a denial. Unlike a direct tap, this path
     * does not call disableAdsFlag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            switch (requestCode) {
                case 1:
                    saveArtwork();
                    break;

                case 2:
                    shareArtwork();
                    break;
                case 3:

                    shareToWhatsapp();
                    break;
            }

        } else {

            // shouldShowRequestPermissionRationale returns false when the system will no longer
            // ask, so the dialog that points to app settings appears only then. A plain first
            // denial shows nothing.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog();
            }
        }
    }

    /**
     * Runs every time the screen becomes visible. It rereads "flag" and the rating state so that
     * changes written by other screens or by a restart are picked up before the ad decision.
     */
    @Override
    protected void onStart() {
        super.onStart();

        adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getBoolean("flag", true);

        ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
        // The default is the field's current value, so a missing key keeps whatever value this
        // instance already holds.
        ratingState = ratingPrefs.getInt("key", ratingState);

        // loadAds() runs only when the stored flag is false. Nothing here shows the ads again if
        // the flag later becomes true.
        if (!adsFlag) {

            loadAds();
        }

    }

    /**
     * Shown only after a permission denial that the system will not ask about again. The dialog
     * cannot be cancelled, and its one button closes it and opens this app's system settings page.
     */
    public void showPermissionDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Main2Activity.this);

        // Html.fromHtml turns the bold tags and line breaks into styled text, and the font tag
        // sets the message's text color.
        alertDialogBuilder.setMessage(Html.fromHtml("<font color='#000000'>You may need to <b>ALLOW</b> the Permissions messages to continue.<br/><br/>\n    Your Data is <b>NOT</b> shared with us. The information is Saved in <b>YOUR</b> device only.</font>"));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Allow Permission",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                        // A package: URI built from getPackageName, so the settings screen shown
                        // is the details page for this app.
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);

                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }


    /**
     * Captures the card chosen by selectedIndex as a JPEG in the public Pictures folder, disables
     * that card's download button, and shows the download dialog. It then asks the media scanner
     * to index the file. All 40 layouts must be bound before this is called, because the finally
     * block touches every one of them.
     */
    public void saveArtwork() {

        // The shared public Pictures folder. This is why the download buttons ask for storage
        // permission on Android 10 and older before calling here.
        String Path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File dir = new File(Path);
        dir.mkdirs();
        Random generator = new Random();
        // The upper bound for the random part of the file name. For example, a draw of 4821 gives
        // Image-4821.jpg.
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, so two saves can draw the same number.
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";
        File file = new File(dir, fname);
        // A name drawn a second time moves on to the next free number, so the image saved earlier
        // under it stays.
        while (file.exists ())
        {
            // Pre-increment moves to the next number. If Image-9999.jpg exists, the next try is
            // Image-10000.jpg, so names can go past four digits.
            file = new File(dir, "Image-" + ++n + ".jpg");
        }

        // Starts as null so that the finally block can tell whether the stream was ever opened.
        FileOutputStream out = null;
        try {
            Bitmap bitmap = null;
            // Each case N captures linearLayout(N+1) and retires downloadButton(N+1). For example,
            // selectedIndex 5 draws linearLayout6 and disables downloadButton6. Only 0 to 39 match
            // a case, and every case repeats the steps of case 0 with its own pair.
            switch(selectedIndex){
                // The card is drawn straight onto a new ARGB_8888 bitmap of the layout's laid-out
                // size, rather than through the drawing cache used by the share paths. A card that
                // has not been laid out has size 0, and createBitmap then throws, which reaches
                // the catch below.
                case 0:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout1.getWidth(),
                                    linearLayout1.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas0 = new Canvas(bitmap);
                    // draw renders the layout and its children with their current text and fonts
                    // onto the canvas that wraps the bitmap.
                    linearLayout1.draw(canvas0);

                    // The button is disabled here, before the stream is opened and the JPEG is
                    // written. If a later step throws, the catch below enables it again.
                    downloadButton1.setEnabled(false);
                    // download_blank marks this button as used. resetButtons sets download2 back
                    // on all forty.
                    downloadButton1.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 1:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout2.getWidth(),
                                    linearLayout2.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap);
                    linearLayout2.draw(canvas1);

                    downloadButton2.setEnabled(false);
                    downloadButton2.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 2:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout3.getWidth(),
                                    linearLayout3.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(bitmap);
                    linearLayout3.draw(canvas2);

                    downloadButton3.setEnabled(false);
                    downloadButton3.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 3:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout4.getWidth(),
                                    linearLayout4.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas3 = new Canvas(bitmap);
                    linearLayout4.draw(canvas3);

                    downloadButton4.setEnabled(false);
                    downloadButton4.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 4:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout5.getWidth(),
                                    linearLayout5.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas4 = new Canvas(bitmap);
                    linearLayout5.draw(canvas4);

                    downloadButton5.setEnabled(false);
                    downloadButton5.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;

                // Case 5 is the sixth card, stored by downloadButton6. It retires downloadButton6.
                case 5:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout6.getWidth(),
                                    linearLayout6.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas5 = new Canvas(bitmap);
                    linearLayout6.draw(canvas5);

                    downloadButton6.setEnabled(false);
                    downloadButton6.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 6:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout7.getWidth(),
                                    linearLayout7.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas6 = new Canvas(bitmap);
                    linearLayout7.draw(canvas6);

                    downloadButton7.setEnabled(false);
                    downloadButton7.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 7:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout8.getWidth(),
                                    linearLayout8.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas7 = new Canvas(bitmap);
                    linearLayout8.draw(canvas7);

                    downloadButton8.setEnabled(false);
                    downloadButton8.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                // The same steps as the other cases, laid out on fewer lines.
                case 8:
                    bitmap = Bitmap .createBitmap( linearLayout9.getWidth(), linearLayout9.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas8 = new Canvas(bitmap);
                    linearLayout9.draw(canvas8);

                    downloadButton9.setEnabled(false);
                    downloadButton9.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 9:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout10.getWidth(),
                                    linearLayout10.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas9 = new Canvas(bitmap);
                    linearLayout10.draw(canvas9);

                    downloadButton10.setEnabled(false);
                    downloadButton10.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 10:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout11.getWidth(),
                                    linearLayout11.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas10 = new Canvas(bitmap);
                    linearLayout11.draw(canvas10);

                    downloadButton11.setEnabled(false);
                    downloadButton11.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 11:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout12.getWidth(),
                                    linearLayout12.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas11 = new Canvas(bitmap);
                    linearLayout12.draw(canvas11);

                    downloadButton12.setEnabled(false);
                    downloadButton12.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 12:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout13.getWidth(),
                                    linearLayout13.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas12 = new Canvas(bitmap);
                    linearLayout13.draw(canvas12);

                    downloadButton13.setEnabled(false);
                    downloadButton13.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 13:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout14.getWidth(),
                                    linearLayout14.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas13 = new Canvas(bitmap);
                    linearLayout14.draw(canvas13);

                    downloadButton14.setEnabled(false);
                    downloadButton14.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 14:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout15.getWidth(),
                                    linearLayout15.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas14 = new Canvas(bitmap);
                    linearLayout15.draw(canvas14);

                    downloadButton15.setEnabled(false);
                    downloadButton15.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 15:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout16.getWidth(),
                                    linearLayout16.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas15 = new Canvas(bitmap);
                    linearLayout16.draw(canvas15);

                    downloadButton16.setEnabled(false);
                    downloadButton16.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 16:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout17.getWidth(),
                                    linearLayout17.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas16 = new Canvas(bitmap);
                    linearLayout17.draw(canvas16);

                    downloadButton17.setEnabled(false);
                    downloadButton17.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 17:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout18.getWidth(),
                                    linearLayout18.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas17 = new Canvas(bitmap);
                    linearLayout18.draw(canvas17);

                    downloadButton18.setEnabled(false);
                    downloadButton18.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 18:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout19.getWidth(),
                                    linearLayout19.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas18 = new Canvas(bitmap);
                    linearLayout19.draw(canvas18);

                    downloadButton19.setEnabled(false);
                    downloadButton19.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 19:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout20.getWidth(),
                                    linearLayout20.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas19 = new Canvas(bitmap);
                    linearLayout20.draw(canvas19);

                    downloadButton20.setEnabled(false);
                    downloadButton20.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                // Case 20 draws linearLayout21 and disables downloadButton21.
                case 20:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout21.getWidth(),
                                    linearLayout21.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas20 = new Canvas(bitmap);
                    linearLayout21.draw(canvas20);

                    downloadButton21.setEnabled(false);
                    downloadButton21.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 21:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout22.getWidth(),
                                    linearLayout22.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas21 = new Canvas(bitmap);
                    linearLayout22.draw(canvas21);

                    downloadButton22.setEnabled(false);
                    downloadButton22.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 22:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout23.getWidth(),
                                    linearLayout23.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas22 = new Canvas(bitmap);
                    linearLayout23.draw(canvas22);

                    downloadButton23.setEnabled(false);
                    downloadButton23.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 23:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout24.getWidth(),
                                    linearLayout24.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas23 = new Canvas(bitmap);
                    linearLayout24.draw(canvas23);

                    downloadButton24.setEnabled(false);
                    downloadButton24.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 24:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout25.getWidth(),
                                    linearLayout25.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas24 = new Canvas(bitmap);
                    linearLayout25.draw(canvas24);

                    downloadButton25.setEnabled(false);
                    downloadButton25.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 25:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout26.getWidth(),
                                    linearLayout26.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas25 = new Canvas(bitmap);
                    linearLayout26.draw(canvas25);

                    downloadButton26.setEnabled(false);
                    downloadButton26.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 26:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout27.getWidth(),
                                    linearLayout27.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas26 = new Canvas(bitmap);
                    linearLayout27.draw(canvas26);

                    downloadButton27.setEnabled(false);
                    downloadButton27.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 27:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout28.getWidth(),
                                    linearLayout28.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas27 = new Canvas(bitmap);
                    linearLayout28.draw(canvas27);

                    downloadButton28.setEnabled(false);
                    downloadButton28.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 28:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout29.getWidth(),
                                    linearLayout29.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas28 = new Canvas(bitmap);
                    linearLayout29.draw(canvas28);

                    downloadButton29.setEnabled(false);
                    downloadButton29.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 29:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout30.getWidth(),
                                    linearLayout30.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas29 = new Canvas(bitmap);
                    linearLayout30.draw(canvas29);

                    downloadButton30.setEnabled(false);
                    downloadButton30.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 30:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout31.getWidth(),
                                    linearLayout31.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas30 = new Canvas(bitmap);
                    linearLayout31.draw(canvas30);

                    downloadButton31.setEnabled(false);
                    downloadButton31.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 31:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout32.getWidth(),
                                    linearLayout32.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas31 = new Canvas(bitmap);
                    linearLayout32.draw(canvas31);

                    downloadButton32.setEnabled(false);
                    downloadButton32.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 32:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout33.getWidth(),
                                    linearLayout33.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas32 = new Canvas(bitmap);
                    linearLayout33.draw(canvas32);

                    downloadButton33.setEnabled(false);
                    downloadButton33.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 33:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout34.getWidth(),
                                    linearLayout34.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas33 = new Canvas(bitmap);
                    linearLayout34.draw(canvas33);

                    downloadButton34.setEnabled(false);
                    downloadButton34.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 34:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout35.getWidth(),
                                    linearLayout35.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas34 = new Canvas(bitmap);
                    linearLayout35.draw(canvas34);

                    downloadButton35.setEnabled(false);
                    downloadButton35.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 35:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout36.getWidth(),
                                    linearLayout36.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas35 = new Canvas(bitmap);
                    linearLayout36.draw(canvas35);

                    downloadButton36.setEnabled(false);
                    downloadButton36.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 36:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout37.getWidth(),
                                    linearLayout37.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas36 = new Canvas(bitmap);
                    linearLayout37.draw(canvas36);

                    downloadButton37.setEnabled(false);
                    downloadButton37.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 37:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout38.getWidth(),
                                    linearLayout38.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas37 = new Canvas(bitmap);
                    linearLayout38.draw(canvas37);

                    downloadButton38.setEnabled(false);
                    downloadButton38.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 38:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout39.getWidth(),
                                    linearLayout39.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas38 = new Canvas(bitmap);
                    linearLayout39.draw(canvas38);

                    downloadButton39.setEnabled(false);
                    downloadButton39.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                // The last case, stored by downloadButton40.
                case 39:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout40.getWidth(),
                                    linearLayout40.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas39 = new Canvas(bitmap);
                    linearLayout40.draw(canvas39);

                    downloadButton40.setEnabled(false);
                    downloadButton40.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
            }

            // Opening the stream creates the file. The finally block closes it if a later step
            // throws.
            out = new FileOutputStream(file);
            // JPEG at quality 90 of 100, written into the stream opened just above. The .jpg file
            // name matches this format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // show comes before setContentView because AlertDialog installs its own layout when
            // first shown. Setting the download layout afterwards replaces that layout.
            AlertDialog dialog=new AlertDialog.Builder(Main2Activity.this).create();

            dialog.show();
            dialog.setContentView(R.layout.download);
            dialog.setCancelable(false);
            dialog.setTitle("");
            // Both buttons come from the download layout. They can be looked up only after
            // setContentView has put that layout in the window.
            Button OkButton=(Button)dialog.findViewById(R.id.OkButton);
            Button CancelButton=(Button)dialog.findViewById(R.id.CancelButton);


            // OK shares the same card just saved, because selectedIndex still holds its number.
            OkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
// shareArtwork runs before the dialog is dismissed, so it still sees the dialog open.
shareArtwork();
                    dialog.dismiss();
                }
            });

            // Cancel closes the dialog without sharing. The saved file stays.
            CancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });


            // The stream is closed here on success. The finally block closes it again, and closing
            // a FileOutputStream that is already closed has no effect.
            out.flush();
            out.close();
        }
        catch (Exception e) {
            // Any failure during capture, writing or dialog setup is printed and told to the
            // user, the download buttons are enabled again and the media scan below is skipped.
            e.printStackTrace();
            Toast.makeText(this, "The image could not be saved.", Toast.LENGTH_SHORT).show();
            // Enables every download button, including the one disabled earlier in this call, so
            // the user can try again.
            resetButtons();
            return;
        }
        finally {
            // This runs whether or not saving threw. It closes the stream if it is still open and
            // clears the drawing cache of all 40 layouts, not only the one that was captured.
            if (out != null) try { out.close(); } catch (IOException ignored) { }
            // The layouts are listed one by one, and each must be bound, because an unbound one
            // would throw from inside finally.
            linearLayout1.destroyDrawingCache();
            linearLayout2.destroyDrawingCache();
            linearLayout3.destroyDrawingCache();
            linearLayout4.destroyDrawingCache();
            linearLayout5.destroyDrawingCache();
            linearLayout6.destroyDrawingCache();
            linearLayout7.destroyDrawingCache();
            linearLayout8.destroyDrawingCache();
            linearLayout9.destroyDrawingCache();
            linearLayout10.destroyDrawingCache();
            linearLayout11.destroyDrawingCache();
            linearLayout12.destroyDrawingCache();
            linearLayout13.destroyDrawingCache();
            linearLayout14.destroyDrawingCache();
            linearLayout15.destroyDrawingCache();
            linearLayout16.destroyDrawingCache();
            linearLayout17.destroyDrawingCache();
            linearLayout18.destroyDrawingCache();
            linearLayout19.destroyDrawingCache();
            linearLayout20.destroyDrawingCache();
            linearLayout21.destroyDrawingCache();
            linearLayout22.destroyDrawingCache();
            linearLayout23.destroyDrawingCache();
            linearLayout24.destroyDrawingCache();
            linearLayout25.destroyDrawingCache();
            linearLayout26.destroyDrawingCache();
            linearLayout27.destroyDrawingCache();
            linearLayout28.destroyDrawingCache();
            linearLayout29.destroyDrawingCache();
            linearLayout30.destroyDrawingCache();
            linearLayout31.destroyDrawingCache();
            linearLayout32.destroyDrawingCache();
            linearLayout33.destroyDrawingCache();
            linearLayout34.destroyDrawingCache();
            linearLayout35.destroyDrawingCache();
            linearLayout36.destroyDrawingCache();
            linearLayout37.destroyDrawingCache();
            linearLayout38.destroyDrawingCache();
            linearLayout39.destroyDrawingCache();
            linearLayout40.destroyDrawingCache();
        }
        // Registers the file with the media store so gallery apps can list it. The null MIME type
        // lets the scanner go by the .jpg extension. This call runs only when the save above
        // succeeded.
        MediaScannerConnection.scanFile(Main2Activity.this,
                new String[] { file.toString() }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        // Logs the scanned path and the media store URI. When the scan fails, the
                        // URI is null.
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });

    }



    /**
     * Enables all forty download buttons and gives them the download2 background. It runs on each
     * edit that leaves non-empty text and after a save fails.
     */
    public void resetButtons()
    {
        downloadButton1.setEnabled(true);
        downloadButton2.setEnabled(true);
        downloadButton3.setEnabled(true);
        downloadButton4.setEnabled(true);
        downloadButton5.setEnabled(true);
        downloadButton6.setEnabled(true);
        downloadButton7.setEnabled(true);
        downloadButton8.setEnabled(true);
        downloadButton9.setEnabled(true);
        downloadButton10.setEnabled(true);
        downloadButton11.setEnabled(true);
        downloadButton12.setEnabled(true);
        downloadButton13.setEnabled(true);
        downloadButton14.setEnabled(true);
        downloadButton15.setEnabled(true);
        downloadButton16.setEnabled(true);
        downloadButton17.setEnabled(true);
        downloadButton18.setEnabled(true);
        downloadButton19.setEnabled(true);
        downloadButton20.setEnabled(true);
        downloadButton21.setEnabled(true);
        downloadButton22.setEnabled(true);
        downloadButton23.setEnabled(true);
        downloadButton24.setEnabled(true);
        downloadButton25.setEnabled(true);
        downloadButton26.setEnabled(true);
        downloadButton27.setEnabled(true);
        downloadButton28.setEnabled(true);
        downloadButton29.setEnabled(true);
        downloadButton30.setEnabled(true);
        downloadButton31.setEnabled(true);
        downloadButton32.setEnabled(true);
        downloadButton33.setEnabled(true);
        downloadButton34.setEnabled(true);
        downloadButton35.setEnabled(true);
        downloadButton36.setEnabled(true);
        downloadButton37.setEnabled(true);
        downloadButton38.setEnabled(true);
        downloadButton39.setEnabled(true);
        downloadButton40.setEnabled(true);



        // The background is changed along with the enabled flag, so the icon matches the state
        // that saveArtwork changed.
        downloadButton1.setBackgroundResource(R.drawable.download2);
        downloadButton2.setBackgroundResource(R.drawable.download2);
        downloadButton3.setBackgroundResource(R.drawable.download2);
        downloadButton4.setBackgroundResource(R.drawable.download2);
        downloadButton5.setBackgroundResource(R.drawable.download2);
        downloadButton6.setBackgroundResource(R.drawable.download2);
        downloadButton7.setBackgroundResource(R.drawable.download2);
        downloadButton8.setBackgroundResource(R.drawable.download2);
        downloadButton9.setBackgroundResource(R.drawable.download2);
        downloadButton10.setBackgroundResource(R.drawable.download2);
        downloadButton11.setBackgroundResource(R.drawable.download2);
        downloadButton12.setBackgroundResource(R.drawable.download2);
        downloadButton13.setBackgroundResource(R.drawable.download2);
        downloadButton14.setBackgroundResource(R.drawable.download2);
        downloadButton15.setBackgroundResource(R.drawable.download2);
        downloadButton16.setBackgroundResource(R.drawable.download2);
        downloadButton17.setBackgroundResource(R.drawable.download2);
        downloadButton18.setBackgroundResource(R.drawable.download2);
        downloadButton19.setBackgroundResource(R.drawable.download2);
        downloadButton20.setBackgroundResource(R.drawable.download2);
        downloadButton21.setBackgroundResource(R.drawable.download2);
        downloadButton22.setBackgroundResource(R.drawable.download2);
        downloadButton23.setBackgroundResource(R.drawable.download2);
        downloadButton24.setBackgroundResource(R.drawable.download2);
        downloadButton25.setBackgroundResource(R.drawable.download2);
        downloadButton26.setBackgroundResource(R.drawable.download2);
        downloadButton27.setBackgroundResource(R.drawable.download2);
        downloadButton28.setBackgroundResource(R.drawable.download2);
        downloadButton29.setBackgroundResource(R.drawable.download2);
        downloadButton30.setBackgroundResource(R.drawable.download2);
        downloadButton31.setBackgroundResource(R.drawable.download2);
        downloadButton32.setBackgroundResource(R.drawable.download2);
        downloadButton33.setBackgroundResource(R.drawable.download2);
        downloadButton34.setBackgroundResource(R.drawable.download2);
        downloadButton35.setBackgroundResource(R.drawable.download2);
        downloadButton36.setBackgroundResource(R.drawable.download2);
        downloadButton37.setBackgroundResource(R.drawable.download2);
        downloadButton38.setBackgroundResource(R.drawable.download2);
        downloadButton39.setBackgroundResource(R.drawable.download2);
        downloadButton40.setBackgroundResource(R.drawable.download2);

    }
    /**
     * Loads a separate asset font for each card and sets it on that card's TextView. Asset paths
     * are case-sensitive, so names such as fontv.TTF must match the file exactly. A missing file
     * makes createFromAsset throw, and the cards after it keep their previous font.
     */
    public void applyFonts() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontaa.ttf");
        sampleText1.setTypeface(font);
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/fontdd.ttf");
        sampleText2.setTypeface(font2);
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/fontee.ttf");
        sampleText3.setTypeface(font3);
        Typeface font4 = Typeface.createFromAsset(getAssets(), "fonts/fontg.ttf");
        sampleText4.setTypeface(font4);
        Typeface font5 = Typeface.createFromAsset(getAssets(), "fonts/fontii.ttf");
        sampleText5.setTypeface(font5);
        Typeface font6 = Typeface.createFromAsset(getAssets(), "fonts/fontjj.ttf");
        sampleText6.setTypeface(font6);
        Typeface font7 = Typeface.createFromAsset(getAssets(), "fonts/fontm.ttf");
        sampleText7.setTypeface(font7);
        Typeface font8 = Typeface.createFromAsset(getAssets(), "fonts/fontv.TTF");
        sampleText8.setTypeface(font8);
        Typeface font9 = Typeface.createFromAsset(getAssets(), "fonts/newfont10.otf");
        sampleText9.setTypeface(font9);
        Typeface font10 = Typeface.createFromAsset(getAssets(), "fonts/font66.ttf");
        sampleText10.setTypeface(font10);
        Typeface font11 = Typeface.createFromAsset(getAssets(), "fonts/font67.ttf");
        sampleText11.setTypeface(font11);
        Typeface font12 = Typeface.createFromAsset(getAssets(), "fonts/font68.ttf");
        sampleText12.setTypeface(font12);
        Typeface font13 = Typeface.createFromAsset(getAssets(), "fonts/font69.ttf");
        sampleText13.setTypeface(font13);
        Typeface font14 = Typeface.createFromAsset(getAssets(), "fonts/font70.ttf");
        sampleText14.setTypeface(font14);
        Typeface font15 = Typeface.createFromAsset(getAssets(), "fonts/font71.ttf");
        sampleText15.setTypeface(font15);
        Typeface font16 = Typeface.createFromAsset(getAssets(), "fonts/font72.ttf");
        sampleText16.setTypeface(font16);
        Typeface font17 = Typeface.createFromAsset(getAssets(), "fonts/font73.ttf");
        sampleText17.setTypeface(font17);
        Typeface font18 = Typeface.createFromAsset(getAssets(), "fonts/font74.ttf");
        sampleText18.setTypeface(font18);
        Typeface font19 = Typeface.createFromAsset(getAssets(), "fonts/font82.otf");
        sampleText19.setTypeface(font19);
        Typeface font20 = Typeface.createFromAsset(getAssets(), "fonts/font83.otf");
        sampleText20.setTypeface(font20);
        Typeface font21 = Typeface.createFromAsset(getAssets(), "fonts/fonta.ttf");
        sampleText21.setTypeface(font21);
        Typeface font22 = Typeface.createFromAsset(getAssets(), "fonts/newfont1.TTF");
        sampleText22.setTypeface(font22);
        Typeface font23 = Typeface.createFromAsset(getAssets(), "fonts/newfont2.ttf");
        sampleText23.setTypeface(font23);
        Typeface font24 = Typeface.createFromAsset(getAssets(), "fonts/newfont3.ttf");
        sampleText24.setTypeface(font24);
        Typeface font25 = Typeface.createFromAsset(getAssets(), "fonts/newfont4.ttf");
        sampleText25.setTypeface(font25);
        Typeface font26 = Typeface.createFromAsset(getAssets(), "fonts/newfont5.ttf");
        sampleText26.setTypeface(font26);
        Typeface font27 = Typeface.createFromAsset(getAssets(), "fonts/newfont6.ttf");
        sampleText27.setTypeface(font27);
        Typeface font28 = Typeface.createFromAsset(getAssets(), "fonts/newfont7.TTF");
        sampleText28.setTypeface(font28);
        Typeface font29 = Typeface.createFromAsset(getAssets(), "fonts/newfont8.TTF");
        sampleText29.setTypeface(font29);
        Typeface font30 = Typeface.createFromAsset(getAssets(), "fonts/newfont9.otf");
        sampleText30.setTypeface(font30);
        Typeface font31 = Typeface.createFromAsset(getAssets(), "fonts/newfont11.ttf");
        sampleText31.setTypeface(font31);
        Typeface font32 = Typeface.createFromAsset(getAssets(), "fonts/newfont_12.otf");
        sampleText32.setTypeface(font32);
        Typeface font33 = Typeface.createFromAsset(getAssets(), "fonts/newfont_13.ttf");
        sampleText33.setTypeface(font33);
        Typeface font34 = Typeface.createFromAsset(getAssets(), "fonts/newfont_14.otf");
        sampleText34.setTypeface(font34);
        Typeface font35 = Typeface.createFromAsset(getAssets(), "fonts/newfont_15.ttf");
        sampleText35.setTypeface(font35);
        Typeface font36 = Typeface.createFromAsset(getAssets(), "fonts/newfont_16.ttf");
        sampleText36.setTypeface(font36);
        Typeface font37 = Typeface.createFromAsset(getAssets(), "fonts/newfont_17.TTF");
        sampleText37.setTypeface(font37);
        Typeface font38 = Typeface.createFromAsset(getAssets(), "fonts/newfont_18.ttf");
        sampleText38.setTypeface(font38);
        Typeface font39 = Typeface.createFromAsset(getAssets(), "fonts/newfont_19.otf");
        sampleText39.setTypeface(font39);
        Typeface font40 = Typeface.createFromAsset(getAssets(), "fonts/newfont_22.ttf");
        sampleText40.setTypeface(font40);
    }

    // Consumes a purchased item; on success clears the stored "check" flag once.
    void acknowledgePurchase(Purchase purchase)
    {
        // Only a purchase whose getPurchaseState() returns 1 is consumed. Any other value returns without a call
        // or a callback.
        if (purchase.getPurchaseState() == 1) {
            // The token passed to the consume call comes from getPurchaseToken() on the same purchase.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())

                            .build();

            // This callback can arrive after onPurchasesUpdated has called finish. It writes to
            // the same "payment" file that the restarted instance reads.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    // The flag is written only when getResponseCode() is 0 and adsRemovalPending
                    // is still true. Clearing adsRemovalPending afterwards means a repeated
                    // consume callback does not write the preference again.
                    if (billingResult.getResponseCode() == 0 && adsRemovalPending)
                    {
                        SharedPreferences.Editor editor = paymentPrefs.edit();
                        editor.putBoolean("check", false);
                        editor.apply();
                        adsRemovalPending = false;
                    }
                }
            };


            // Consuming the item marks it as used up, so the same product can be bought again
            // later.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }
    /**
     * Queries details for the single in-app product id "stop.ads". On a reply where
     * getResponseCode() is 0 and the list is non-null, it turns seven views into purchase buttons
     * for the first item returned.
     */
    public void setupAdRemovalPurchase() {

        final List<String> skuList = new ArrayList<>();
        // Only one id is requested, so get(0) in each handler refers to it. An empty list makes
        // get(0) throw inside each handler's try, and the tap then does nothing.
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();

        params.setSkusList(skuList).setType("inapp");
        // The reply is asynchronous. Until it arrives, the seven views keep the empty handlers set
        // in onCreate.
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == 0) {
                    if (skuDetailsList != null) {
                        // These click handlers are attached only after a reply where
                        // getResponseCode() is 0 and the list is non-null. Before that reply, or
                        // after any other result, this method leaves the seven views' click
                        // handlers untouched.
                        linearAdds1.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    // launchBillingFlow shows the store's purchase screen. Its
                                    // result code is read and dropped, and the purchase outcome
                                    // arrives later in onPurchasesUpdated.
                                    BillingFlowParams flowPrams = BillingFlowParams.newBuilder().setSkuDetails(((SkuDetails) skuDetailsList.get(0))).build();

                                    billingClient.launchBillingFlow(Main2Activity.this, flowPrams).getResponseCode();
                                } catch (Exception e1) {
                                }
                            }
                        });

                        // Same launcher for the middle ad container, which loadAds makes visible
                        // once its banner loads.
                        linearAdds2.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.newBuilder().setSkuDetails(((SkuDetails) skuDetailsList.get(0))).build();
                                    billingClient.launchBillingFlow(Main2Activity.this, flowPrams).getResponseCode();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        // Same launcher for the bottom ad container.
                        linearAdds3.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.newBuilder().setSkuDetails(((SkuDetails) skuDetailsList.get(0))).build();
                                    billingClient.launchBillingFlow(Main2Activity.this, flowPrams).getResponseCode();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        // purchaseLayout4 gets the same launcher, replacing its empty handler from
                        // onCreate.
                        purchaseLayout4.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.newBuilder().setSkuDetails(((SkuDetails) skuDetailsList.get(0))).build();
                                    billingClient.launchBillingFlow(Main2Activity.this, flowPrams).getResponseCode();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        // Same launcher for purchaseLayout5.
                        purchaseLayout5.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.newBuilder().setSkuDetails(((SkuDetails) skuDetailsList.get(0))).build();
                                    billingClient.launchBillingFlow(Main2Activity.this, flowPrams).getResponseCode();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        // Same launcher for purchaseLayout6.
                        purchaseLayout6.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.newBuilder().setSkuDetails(((SkuDetails) skuDetailsList.get(0))).build();
                                    billingClient.launchBillingFlow(Main2Activity.this, flowPrams).getResponseCode();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        // adImage's empty handler from onCreate is replaced by the same launcher.
                        adImage.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.newBuilder().setSkuDetails(((SkuDetails) skuDetailsList.get(0))).build();
                                    billingClient.launchBillingFlow(Main2Activity.this, flowPrams).getResponseCode();
                                } catch (Exception e1) {
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Shows the rate_us layout in a dialog that cannot be cancelled and offers three choices, each
     * of which finishes the activity. "Awesome" and "not great" store state 3, so Back afterwards
     * simply closes the screen. "Later" stores 0, so two more menu taps bring the dialog back.
     */
    public void showRateDialog() {
        try {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // show is called before setContentView so that the rate_us layout replaces the default
            // alert content.
            dialog.show();
            dialog.setContentView(R.layout.rate_us);
            dialog.setCancelable(false);
            final LinearLayout awesome = (LinearLayout) dialog.findViewById(R.id.awesome);
            final LinearLayout notgreat = (LinearLayout) dialog.findViewById(R.id.notgreat);
            final LinearLayout Later = (LinearLayout) dialog.findViewById(R.id.later);

            awesome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // finish only schedules the close, so the lines below still run and the store
                    // page opens.
                    finish();
                    ratingState = 3;
                    ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = ratingPrefs.edit();
                    editor.putInt("key", ratingState);
                    editor.apply();
                    // storeUrl goes into an ACTION_VIEW intent, so whichever app handles the link
                    // opens the store page.
                    Uri uri = Uri.parse(storeUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });

            notgreat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();

                    ratingState = 3;
                    ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = ratingPrefs.edit();
                    editor.putInt("key", ratingState);
                    editor.apply();
                    // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The
                    // recipient, subject and body come from the extras below.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "I did not like your App : " + appName);
                    intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded your App " + appName + " and it doesn’t merit a 5 star rating from me due to following reasons. Please help:");
                    try {
                        startActivity(Intent.createChooser(intent, "Send mail..."));
                    } catch (android.content.ActivityNotFoundException ex) {
                        // Reached when no email app accepts the intent. State 3 has already been
                        // stored by then.
                        Toast.makeText(Main2Activity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            Later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "Later" stores 0 rather than 3, so the menu has to move the state to 2 again
                    // before Back shows the dialog.
                    finish();
                    ratingState = 0;
                    ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = ratingPrefs.edit();
                    editor.putInt("key", ratingState);
                    editor.apply();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a plain-text message that contains the store link, through a chooser. It does not use
     * selectedIndex or any card.
     */
    public void shareApp() {
        /*This method is to share app link*/
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Asks that the chosen target activity be cleared from this task when the task is reset
        // from the launcher.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, "Smiley Face Art & Emotions Text Fonts Word Arts");
        share.putExtra(Intent.EXTRA_TEXT, "Check out this Smiley Face Art & Emotions Text Fonts Word Arts application and have fun  .Click the link to download now! \n\n https://play.google.com/store/apps/details?id=com.example.textart");
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    public void shareArtwork() {
/*This method renders the selected card layout into a bitmap, writes it to a file and shares it*/
        View layout = null;
        Bitmap bm = null;
        // Case N picks linearLayout(N+1) and turns on its drawing cache, so getDrawingCache below
        // builds a fresh bitmap.
        switch (selectedIndex) {
            case 0:
                linearLayout1.setDrawingCacheEnabled(true);
                layout = linearLayout1;
                break;
            case 1:
                linearLayout2.setDrawingCacheEnabled(true);
                layout = linearLayout2;
                break;
            case 2:
                linearLayout3.setDrawingCacheEnabled(true);
                layout = linearLayout3;
                break;
            case 3:
                linearLayout4.setDrawingCacheEnabled(true);
                layout = linearLayout4;
                break;
            case 4:
                linearLayout5.setDrawingCacheEnabled(true);
                layout = linearLayout5;
                break;
            case 5:
                linearLayout6.setDrawingCacheEnabled(true);
                layout = linearLayout6;
                break;
            case 6:
                linearLayout7.setDrawingCacheEnabled(true);
                layout = linearLayout7;
                break;
            case 7:
                linearLayout8.setDrawingCacheEnabled(true);
                layout = linearLayout8;
                break;
            case 8:
                linearLayout9.setDrawingCacheEnabled(true);
                layout = linearLayout9;
                break;
            case 9:
                linearLayout10.setDrawingCacheEnabled(true);
                layout = linearLayout10;
                break;
            case 10:
                linearLayout11.setDrawingCacheEnabled(true);
                layout = linearLayout11;
                break;
            case 11:
                linearLayout12.setDrawingCacheEnabled(true);
                layout = linearLayout12;
                break;
            case 12:
                linearLayout13.setDrawingCacheEnabled(true);
                layout = linearLayout13;
                break;
            case 13:
                linearLayout14.setDrawingCacheEnabled(true);
                layout = linearLayout14;
                break;
            case 14:
                linearLayout15.setDrawingCacheEnabled(true);
                layout = linearLayout15;
                break;
            case 15:
                linearLayout16.setDrawingCacheEnabled(true);
                layout = linearLayout16;
                break;
            case 16:
                linearLayout17.setDrawingCacheEnabled(true);
                layout = linearLayout17;
                break;
            case 17:
                linearLayout18.setDrawingCacheEnabled(true);
                layout = linearLayout18;
                break;
            case 18:
                linearLayout19.setDrawingCacheEnabled(true);
                layout = linearLayout19;
                break;
            case 19:
                linearLayout20.setDrawingCacheEnabled(true);
                layout = linearLayout20;
                break;
            case 20:
                linearLayout21.setDrawingCacheEnabled(true);
                layout = linearLayout21;
                break;
            case 21:
                linearLayout22.setDrawingCacheEnabled(true);
                layout = linearLayout22;
                break;
            case 22:
                linearLayout23.setDrawingCacheEnabled(true);
                layout = linearLayout23;
                break;
            case 23:
                linearLayout24.setDrawingCacheEnabled(true);
                layout = linearLayout24;
                break;
            case 24:
                linearLayout25.setDrawingCacheEnabled(true);
                layout = linearLayout25;
                break;
            case 25:
                linearLayout26.setDrawingCacheEnabled(true);
                layout = linearLayout26;
                break;
            case 26:
                linearLayout27.setDrawingCacheEnabled(true);
                layout = linearLayout27;
                break;
            case 27:
                linearLayout28.setDrawingCacheEnabled(true);
                layout = linearLayout28;
                break;
            case 28:
                linearLayout29.setDrawingCacheEnabled(true);
                layout = linearLayout29;
                break;
            case 29:
                linearLayout30.setDrawingCacheEnabled(true);
                layout = linearLayout30;
                break;
            case 30:
                linearLayout31.setDrawingCacheEnabled(true);
                layout = linearLayout31;
                break;
            case 31:
                linearLayout32.setDrawingCacheEnabled(true);
                layout = linearLayout32;
                break;
            case 32:
                linearLayout33.setDrawingCacheEnabled(true);
                layout = linearLayout33;
                break;
            case 33:
                linearLayout34.setDrawingCacheEnabled(true);
                layout = linearLayout34;
                break;
            case 34:
                linearLayout35.setDrawingCacheEnabled(true);
                layout = linearLayout35;
                break;
            case 35:
                linearLayout36.setDrawingCacheEnabled(true);
                layout = linearLayout36;
                break;
            case 36:
                linearLayout37.setDrawingCacheEnabled(true);
                layout = linearLayout37;
                break;
            case 37:
                linearLayout38.setDrawingCacheEnabled(true);
                layout = linearLayout38;
                break;
            case 38:
                linearLayout39.setDrawingCacheEnabled(true);
                layout = linearLayout39;
                break;
            case 39:
                linearLayout40.setDrawingCacheEnabled(true);
                layout = linearLayout40;
                break;
            default:
                break;
        }
        // layout stays null when selectedIndex is outside 0..39, and bm then stays null too.
        if (layout != null) {
            bm =layout.getDrawingCache();
        }
        // Android 10 and newer write Card0.png to app-specific storage as PNG, the same file
        // shareToWhatsapp uses. Older versions write a JPEG to the root of shared external
        // storage. Both hand the file out as a content URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File directory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "my_images");
            directory.mkdirs();
            File pictureFile = new File(directory, "Card0.png");
            // Only IOException is caught here. The toast and return then stop the share before any
            // intent is built.
            try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "The card could not be shared.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The authority is the package name plus ".provider", the same as in shareToWhatsapp.
            // It must match a declared FileProvider, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", pictureFile);
            // Share image via Intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/png");
            // A chooser lets the user pick the target app, and the read grant flag lets that app
            // open the URI.
            startActivityForResult(Intent.createChooser(shareIntent, "Share Image Via:"), 2);
            // The PNG is already written, so the cache bitmaps can be freed even though the
            // chooser is still open.
            destroyDrawingCaches();
        }
        else
        {
            // The root of shared external storage. The fixed file name means each share on these
            // versions overwrites the last one.
            File sdCardDirectory = Environment.getExternalStorageDirectory();
            File image = new File(sdCardDirectory.getAbsolutePath());
            File outFile = new File(image, "cool text art1.jpeg");

            try {
                final Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                outputStream = new FileOutputStream(outFile);
                // JPEG at quality 60. This is a smaller file than saveArtwork writes at quality
                // 90.
                bm.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                outputStream.flush();
                outputStream.close();
                // This branch uses a fixed authority string instead of the package-name form used
                // above. That string must also match a declared FileProvider.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Main2Activity.this, "com.ProDataDoctor.SmileyFaceArt.provider", outFile));
                share.putExtra(Intent.EXTRA_SUBJECT, appName);
                startActivity(Intent.createChooser(share, "share Via"));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "The card could not be shared.", Toast.LENGTH_SHORT).show();
            } finally {
                // Closes the field stream if an exception skipped the close in the try block. On
                // the success path it is already closed, and the second close does nothing.
                if (outputStream != null) try { outputStream.close(); } catch (IOException ignored) { }
            }
        }
    }

}
