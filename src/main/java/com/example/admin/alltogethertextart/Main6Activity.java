/*
 * Shows forty text items loaded through DatabaseHelper in fixed text views and lets the user copy,
 * share or save each one as a JPEG, while also managing banner ads and a one-time purchase that
 * turns them off. onCreate binds every view, sends all copy, share and download buttons to the
 * single onClick switch, loads the list and fills the views from pageOffset onward. onClick
 * records which item was tapped in selectedCopyIndex, selectedTextIndex and pendingSaveIndex. It
 * then either acts at once or asks for storage permission, and onRequestPermissionsResult finishes
 * the job from those same fields. Shared preferences carry the ad flag, rating state and payment
 * state between launches, and onStart rereads them before deciding whether loadAds runs. The
 * billing client connects in onCreate; its product query wires the stop-ads views, and
 * onPurchasesUpdated records a purchase and restarts the screen so ads are no longer loaded.
 */
package com.example.admin.alltogethertextart;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import database.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Serves as the click listener for all forty copy, forty share and forty download buttons, so one
 * id switch in onClick handles them all. It is also the purchases listener that setUpBillingClient
 * hands to the billing client builder.
 */
public class Main6Activity extends Activity implements View.OnClickListener , PurchasesUpdatedListener {

    /**
     * Banner views assigned only inside loadAds, so they stay null on any run where paymentCheck
     * is false or loadAds is never called.
     */
    private AdView bannerAdView1, bannerAdView2, bannerAdView3;
    /**
     * Static, so it outlives one instance: each onCreate builds a new client through
     * setUpBillingClient and overwrites the reference left by an earlier instance. consumePurchase
     * and the stop-ads handlers always use whichever client was stored last.
     */
    public static BillingClient billingClient;
    /**
     * Container of item 40; saveImage draws the chosen item's container into a bitmap, so the
     * saved picture is whatever that container renders at that moment.
     */
    LinearLayout pageLayout40;


    /**
     * Item containers 1 to 39, plus the three stop-ads views and the three ad containers. The ad
     * containers become visible only when their banner reports a loaded ad, and both kinds start
     * the purchase flow once querySkuDetails has attached its handlers.
     */
    LinearLayout pageLayout1, pageLayout23, pageLayout25, pageLayout2, pageLayout3, pageLayout4, pageLayout5, pageLayout6,
                 pageLayout7, pageLayout8, pageLayout9, pageLayout10, pageLayout11, pageLayout12, pageLayout13, pageLayout14,
                 pageLayout15, pageLayout16, pageLayout17, pageLayout18, pageLayout19, pageLayout20, pageLayout21, pageLayout22,
                 pageLayout24, pageLayout26, pageLayout27, pageLayout28, pageLayout29, pageLayout30, pageLayout31, pageLayout32,
                 pageLayout33, pageLayout34, pageLayout35, pageLayout36, pageLayout37, pageLayout38, pageLayout39, pageStopAdsLayout1,
     pageStopAdsLayout2, pageStopAdsLayout3, adsLayout1, adsLayout2, adsLayout3;

    /**
     * Item N shows pageTexts entry pageOffset + N - 1. Copy and share read the text back from
     * these views rather than from the list, so whatever a view currently shows is what leaves the
     * app.
     */
    TextView pageText1, pageText35, pageText37, pageText2, pageText3, pageText4, pageText5, pageText6, pageText7, pageText8,
             pageText9, pageText10, pageText11, pageText12, pageText13, pageText14, pageText15, pageText16, pageText17, pageText18,
             pageText19, pageText20, pageText21, pageText22, pageText23, pageText24, pageText25, pageText26, pageText27, pageText28,
             pageText29, pageText30, pageText31, pageText32, pageText33, pageText34, pageText36, pageText38, pageText39, pageText40;

    /**
     * Each copy button is matched by id in onClick to a selectedCopyIndex value from 1 to 40.
     */
    Button copyButton1, copyButton2, copyButton3, copyButton4, copyButton5, copyButton6, copyButton7, copyButton8, copyButton9,
           copyButton10, copyButton11, copyButton12, copyButton13, copyButton14, copyButton15, copyButton16, copyButton17, copyButton18,
           copyButton19, copyButton20, copyButton21, copyButton22, copyButton23, copyButton24, copyButton25, copyButton26, copyButton27,
           copyButton28, copyButton29, copyButton30, copyButton31, copyButton32, copyButton33, copyButton34, copyButton35, copyButton36,
           copyButton37, copyButton38, copyButton39, copyButton40;

    /**
     * Item share buttons route through onClick; only shareAppButton has its own listener, which
     * calls shareApp.
     */
    Button shareButton1, shareButton2, shareButton3, shareButton4, shareButton5, shareButton6, shareButton7, shareButton8, shareButton9,
           shareButton10, shareButton11, shareButton12, shareButton13, shareButton14, shareButton15, shareButton16, shareButton17, shareButton18,
           shareButton19, shareButton20, shareButton21, shareButton22, shareButton23, shareButton24, shareButton25, shareButton26, shareButton27,
           shareButton28, shareButton29, shareButton30, shareButton31, shareButton32, shareButton33, shareButton34, shareButton35, shareButton36,
           shareButton37, shareButton38, shareButton39, shareButton40, shareAppButton;

    /**
     * Download button N sets pendingSaveIndex to N - 1. saveImage disables and blanks the button
     * it used, and enableAllButtons restores all forty.
     */
    Button downloadButton1, downloadButton2, downloadButton3, downloadButton4, downloadButton5, downloadButton6, downloadButton7, downloadButton8, downloadButton9,
            downloadButton10, downloadButton11, downloadButton12, downloadButton13, downloadButton14, downloadButton15, downloadButton16, downloadButton17, downloadButton18,
            downloadButton19, downloadButton20, downloadButton21, downloadButton22, downloadButton23, downloadButton24, downloadButton25, downloadButton26, downloadButton27,
            downloadButton28, downloadButton29, downloadButton30, downloadButton31, downloadButton32, downloadButton33, downloadButton34, downloadButton35, downloadButton36,
            downloadButton37, downloadButton38, downloadButton39, downloadButton40;


    /**
     * Replaced wholesale in onCreate by the helper's list, so the empty list created here is never
     * read.
     */
    ArrayList<String> pageTexts = new ArrayList<>();
    /**
     * Never assigned in this class, so it keeps Java's default of zero and item 1 shows list index
     * 0. The list must hold at least pageOffset + 40 entries, or onCreate stops with an
     * IndexOutOfBoundsException at the last get.
     */
    int pageOffset;
    /**
     * Scratch value written by copySelectedText and shareSelectedText just before use. When the
     * index matches no branch, it keeps the text from the previous action, or null before any,
     * which string concatenation turns into the word null.
     */
    String selectedText;
    /**
     * Item number, 1 to 40, of the copy button last tapped; onClick sets it immediately before
     * copySelectedText reads it.
     */
    int selectedCopyIndex;
    /**
     * Item number, 1 to 40, that shareSelectedText sends. Download cases set it too, because the
     * save dialog's OK button calls shareSelectedText afterwards, and the permission path reads it
     * only when the result arrives later.
     */
    int selectedTextIndex;
    /**
     * Resolved from string resources in onCreate and used as the share subject and inside the
     * feedback mail.
     */
    String appName;
    /**
     * Opened with ACTION_VIEW when the user picks the positive choice in the rate dialog.
     */
    String appStoreUrl = "https://play.google.com/store/apps/details?id=com.ProDataDoctor.SmileyFaceArt";
    // index of the layout that saveImage() draws, one below the item number
    int pendingSaveIndex = 0;

    /**
     * Three preference files: "ads" holds the boolean "flag", "My Pref" holds the int "key" for
     * the rating state, and "payment" holds the boolean "check" for the purchase state.
     */
    SharedPreferences adsPrefs, ratingPrefs, paymentPrefs;
    /**
     * Mirror of the "flag" preference, true until clearAdsFlag runs on the first direct share or
     * save. onStart calls loadAds only while it is false, so a first-time user sees no banners
     * until a later start.
     */
    boolean adsFlag;
    /**
     * Rating prompt state. onBackPressed shows the rate dialog only when it equals 2; the dialog
     * stores 3 after either rating choice, or 0 for later.
     */
    int ratingState;
    /**
     * aboutImage opens the about screen. imageViewStopAd gets an empty listener in onCreate, which
     * querySkuDetails later replaces with the purchase flow.
     */
    ImageView aboutImage, imageViewStopAd;


    /**
     * True until a purchase is recorded, false afterwards; loadAds does nothing while it is false.
     * onPurchasesUpdated and the consume callback are the only places that flip it, and each also
     * writes "check" so the state survives restarts.
     */
    Boolean paymentCheck;
    /**
     * Builds the client with this activity as purchases listener and pending purchases enabled,
     * then connects asynchronously. The client is only usable after onBillingSetupFinished reports
     * success, which is why the product query starts from that callback and not right after
     * startConnection.
     */
    private void setUpBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this).build();


        // startConnection returns at once and the listener runs later, so nothing in onCreate
        // after setUpBillingClient can rely on a connected client.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Response code 0 is BillingResponseCode.OK. Any other result leaves the stop-ads
                // views with the empty handlers set in onCreate.
                if (billingResult.getResponseCode() == 0) {


                    // Querying only after a confirmed connection is what attaches the purchase
                    // handlers to the ad and stop-ads views.
                    querySkuDetails();
                }
            }
            // No reconnect is attempted here, so after a disconnect the client stays as it is
            // until the activity is created again.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Binds all views, wires listeners, opens the database and fills the forty text views. The
     * order matters: the text fill needs both the views and the loaded list, and billing starts
     * first so its connection can proceed while the rest runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which would otherwise return null and fail at
        // the first setOnClickListener.
        setContentView(R.layout.activity_main6);
        // Starts the billing connection early. Once the asynchronous setup and product query
        // finish, their handlers replace the empty listeners set further down.
        setUpBillingClient();

        // Resolved once per instance; shareSelectedText and the rate dialog's mail both read this
        // field.
        appName = getString(R.string.app_name);
        adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
        // Defaults to true when the preference was never written, so a fresh install starts with
        // the flag set and no banners.
        adsFlag = adsPrefs.getBoolean("flag", true);
        ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
        // Uses the field's current value as the default, which is zero on a new instance, so a
        // missing preference means state 0.
        ratingState = ratingPrefs.getInt("key", ratingState);


        // Mode 0 is MODE_PRIVATE, the same mode the other two files use.
        paymentPrefs = getSharedPreferences("payment", 0);
        // Defaults to true, so until a purchase is recorded the app treats ads as active.
        paymentCheck = paymentPrefs.getBoolean("check", true);

        // Header images; aboutImage navigates, and imageViewStopAd becomes a purchase trigger
        // after the product query succeeds.
        aboutImage = (ImageView)findViewById(R.id.imgabout);
        imageViewStopAd = (ImageView) findViewById(R.id.imageViewstopad);

        // Opens Aboutus as a new activity; this screen stays on the back stack beneath it.
        aboutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(i);
            }
        });

        // Placeholder: until querySkuDetails succeeds, a tap here does nothing. That method then
        // replaces this listener with one that launches the purchase flow.
        imageViewStopAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Ad containers. loadAds makes each visible only once its banner has loaded, so an ad that
        // never loads leaves its container as the layout declares it.
        adsLayout1 = (LinearLayout) findViewById(R.id.linearadds1);
        adsLayout2 = (LinearLayout) findViewById(R.id.linearadds2);
        adsLayout3 = (LinearLayout) findViewById(R.id.linearadds3);

        // Stop-ads views; their listeners below are placeholders for the same reason as
        // imageViewStopAd.
        pageStopAdsLayout1 = (LinearLayout) findViewById(R.id.stopads1);
        pageStopAdsLayout2 = (LinearLayout) findViewById(R.id.stopads2);
        pageStopAdsLayout3 = (LinearLayout) findViewById(R.id.stopads3);

        // Stays empty unless billing setup and the product query both succeed.
        pageStopAdsLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        pageStopAdsLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        pageStopAdsLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Item containers looked up by id linearN. saveImage relies on layout N matching text view
        // N and download button N, so the picture and the disabled button belong to the same item.
        pageLayout1 = (LinearLayout) findViewById(R.id.linear1);
        pageLayout2 = (LinearLayout) findViewById(R.id.linear2);
        pageLayout3 = (LinearLayout) findViewById(R.id.linear3);
        pageLayout4 = (LinearLayout) findViewById(R.id.linear4);
        pageLayout5 = (LinearLayout) findViewById(R.id.linear5);
        pageLayout6 = (LinearLayout) findViewById(R.id.linear6);
        pageLayout7 = (LinearLayout) findViewById(R.id.linear7);
        pageLayout8 = (LinearLayout) findViewById(R.id.linear8);
        pageLayout9 = (LinearLayout) findViewById(R.id.linear9);
        pageLayout10 = (LinearLayout) findViewById(R.id.linear10);
        pageLayout11 = (LinearLayout) findViewById(R.id.linear11);
        pageLayout12 = (LinearLayout) findViewById(R.id.linear12);
        pageLayout13 = (LinearLayout) findViewById(R.id.linear13);
        pageLayout14 = (LinearLayout) findViewById(R.id.linear14);
        pageLayout15 = (LinearLayout) findViewById(R.id.linear15);
        pageLayout16 = (LinearLayout) findViewById(R.id.linear16);
        pageLayout17 = (LinearLayout) findViewById(R.id.linear17);
        pageLayout18 = (LinearLayout) findViewById(R.id.linear18);
        pageLayout19 = (LinearLayout) findViewById(R.id.linear19);
        pageLayout20 = (LinearLayout) findViewById(R.id.linear20);
        pageLayout21 = (LinearLayout) findViewById(R.id.linear21);
        pageLayout22 = (LinearLayout) findViewById(R.id.linear22);
        pageLayout23 = (LinearLayout) findViewById(R.id.linear23);
        pageLayout24 = (LinearLayout) findViewById(R.id.linear24);
        pageLayout25 = (LinearLayout) findViewById(R.id.linear25);
        pageLayout26 = (LinearLayout) findViewById(R.id.linear26);
        pageLayout27 = (LinearLayout) findViewById(R.id.linear27);
        pageLayout28 = (LinearLayout) findViewById(R.id.linear28);
        pageLayout29 = (LinearLayout) findViewById(R.id.linear29);
        pageLayout30 = (LinearLayout) findViewById(R.id.linear30);
        pageLayout31 = (LinearLayout) findViewById(R.id.linear31);
        pageLayout32 = (LinearLayout) findViewById(R.id.linear32);
        pageLayout33 = (LinearLayout) findViewById(R.id.linear33);
        pageLayout34 = (LinearLayout) findViewById(R.id.linear34);
        pageLayout35 = (LinearLayout) findViewById(R.id.linear35);
        pageLayout36 = (LinearLayout) findViewById(R.id.linear36);
        pageLayout37 = (LinearLayout) findViewById(R.id.linear37);
        pageLayout38 = (LinearLayout) findViewById(R.id.linear38);
        pageLayout39 = (LinearLayout) findViewById(R.id.linear39);
        pageLayout40 = (LinearLayout) findViewById(R.id.linear40);

        // Text views for items 1 to 34; items 35 to 40 follow after a gap but are filled the same
        // way.
        pageText1 = (TextView) findViewById(R.id.text1);
        pageText2 = (TextView) findViewById(R.id.text2);
        pageText3 = (TextView) findViewById(R.id.text3);
        pageText4 = (TextView) findViewById(R.id.text4);
        pageText5 = (TextView) findViewById(R.id.text5);
        pageText6 = (TextView) findViewById(R.id.text6);
        pageText7 = (TextView) findViewById(R.id.text7);
        pageText8 = (TextView) findViewById(R.id.text8);
        pageText9 = (TextView) findViewById(R.id.text9);
        pageText10 = (TextView) findViewById(R.id.text10);
        pageText11 = (TextView) findViewById(R.id.text11);
        pageText12 = (TextView) findViewById(R.id.text12);
        pageText13 = (TextView) findViewById(R.id.text13);
        pageText14 = (TextView) findViewById(R.id.text14);
        pageText15 = (TextView) findViewById(R.id.text15);
        pageText16 = (TextView) findViewById(R.id.text16);
        pageText17 = (TextView) findViewById(R.id.text17);
        pageText18 = (TextView) findViewById(R.id.text18);
        pageText19 = (TextView) findViewById(R.id.text19);
        pageText20 = (TextView) findViewById(R.id.text20);
        pageText21 = (TextView) findViewById(R.id.text21);
        pageText22 = (TextView) findViewById(R.id.text22);
        pageText23 = (TextView) findViewById(R.id.text23);
        pageText24 = (TextView) findViewById(R.id.text24);
        pageText25 = (TextView) findViewById(R.id.text25);
        pageText26 = (TextView) findViewById(R.id.text26);
        pageText27 = (TextView) findViewById(R.id.text27);
        pageText28 = (TextView) findViewById(R.id.text28);
        pageText29 = (TextView) findViewById(R.id.text29);
        pageText30 = (TextView) findViewById(R.id.text30);
        pageText31 = (TextView) findViewById(R.id.text31);
        pageText32 = (TextView) findViewById(R.id.text32);
        pageText33 = (TextView) findViewById(R.id.text33);
        pageText34 = (TextView) findViewById(R.id.text34);


        pageText35 = (TextView) findViewById(R.id.text35);
        pageText36 = (TextView) findViewById(R.id.text36);
        pageText37 = (TextView) findViewById(R.id.text37);
        pageText38 = (TextView) findViewById(R.id.text38);
        pageText39 = (TextView) findViewById(R.id.text39);
        pageText40 = (TextView) findViewById(R.id.text40);
        // Copy buttons; the id copyN is what onClick later matches to set selectedCopyIndex to N.
        copyButton1 = (Button) findViewById(R.id.copy1);
        copyButton2 = (Button) findViewById(R.id.copy2);
        copyButton3 = (Button) findViewById(R.id.copy3);
        copyButton4 = (Button) findViewById(R.id.copy4);
        copyButton5 = (Button) findViewById(R.id.copy5);
        copyButton6 = (Button) findViewById(R.id.copy6);
        copyButton7 = (Button) findViewById(R.id.copy7);
        copyButton8 = (Button) findViewById(R.id.copy8);
        copyButton9 = (Button) findViewById(R.id.copy9);
        copyButton10 = (Button) findViewById(R.id.copy10);
        copyButton11 = (Button) findViewById(R.id.copy11);
        copyButton12 = (Button) findViewById(R.id.copy12);
        copyButton13 = (Button) findViewById(R.id.copy13);
        copyButton14 = (Button) findViewById(R.id.copy14);
        copyButton15 = (Button) findViewById(R.id.copy15);
        copyButton16 = (Button) findViewById(R.id.copy16);
        copyButton17 = (Button) findViewById(R.id.copy17);
        copyButton18 = (Button) findViewById(R.id.copy18);
        copyButton19 = (Button) findViewById(R.id.copy19);
        copyButton20 = (Button) findViewById(R.id.copy20);
        copyButton21 = (Button) findViewById(R.id.copy21);
        copyButton22 = (Button) findViewById(R.id.copy22);
        copyButton23 = (Button) findViewById(R.id.copy23);
        copyButton24 = (Button) findViewById(R.id.copy24);
        copyButton25 = (Button) findViewById(R.id.copy25);
        copyButton26 = (Button) findViewById(R.id.copy26);
        copyButton27 = (Button) findViewById(R.id.copy27);
        copyButton28 = (Button) findViewById(R.id.copy28);
        copyButton29 = (Button) findViewById(R.id.copy29);
        copyButton30 = (Button) findViewById(R.id.copy30);
        copyButton31 = (Button) findViewById(R.id.copy31);
        copyButton32 = (Button) findViewById(R.id.copy32);
        copyButton33 = (Button) findViewById(R.id.copy33);
        copyButton34 = (Button) findViewById(R.id.copy34);
        copyButton35 = (Button) findViewById(R.id.copy35);
        copyButton36 = (Button) findViewById(R.id.copy36);
        copyButton37 = (Button) findViewById(R.id.copy37);
        copyButton38 = (Button) findViewById(R.id.copy38);
        copyButton39 = (Button) findViewById(R.id.copy39);
        copyButton40 = (Button) findViewById(R.id.copy40);
        // Share buttons, matched in onClick by id shareN to selectedTextIndex N.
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


        // Download buttons. saveImage and enableAllButtons swap their background between the blank
        // and red drawables.
        downloadButton1 =(Button)findViewById(R.id.download1);
       downloadButton2 =(Button)findViewById(R.id.download2);
        downloadButton3 = (Button)findViewById(R.id.download3);
        downloadButton4 = (Button)findViewById(R.id.download4);
        downloadButton5 = (Button)findViewById(R.id.download5);
        downloadButton6 = (Button)findViewById(R.id.download6);
        downloadButton7 = (Button)findViewById(R.id.download7);
        downloadButton8= (Button)findViewById(R.id.download8);
        downloadButton9 = (Button)findViewById(R.id.download9);
        downloadButton10 = (Button)findViewById(R.id.download10);
        downloadButton11 = (Button)findViewById(R.id.download11);
        downloadButton12 =(Button)findViewById(R.id.download12);
        downloadButton13 =(Button)findViewById(R.id.download13);
        downloadButton14 = (Button)findViewById(R.id.download14);
        downloadButton15 = (Button)findViewById(R.id.download15);
        downloadButton16 = (Button)findViewById(R.id.download16);
        downloadButton17 = (Button)findViewById(R.id.download17);
        downloadButton18 = (Button)findViewById(R.id.download18);
        downloadButton19=(Button)findViewById(R.id.download19);
        downloadButton20 = (Button)findViewById(R.id.download20);
        downloadButton21 = (Button)findViewById(R.id.download21);
        downloadButton22 = (Button)findViewById(R.id.download22);
        downloadButton23 = (Button)findViewById(R.id.download23);
        downloadButton24 = (Button)findViewById(R.id.download24);
        downloadButton25 = (Button)findViewById(R.id.download25);
        downloadButton26 = (Button)findViewById(R.id.download26);
        downloadButton27 = (Button)findViewById(R.id.download27);
        downloadButton28 = (Button)findViewById(R.id.download28);
        downloadButton29 = (Button)findViewById(R.id.download29);
        downloadButton30 = (Button)findViewById(R.id.download30);
        downloadButton31 = (Button)findViewById(R.id.download31);
        downloadButton32 = (Button)findViewById(R.id.download32);
        downloadButton33 = (Button)findViewById(R.id.download33);
        downloadButton34= (Button)findViewById(R.id.download34);
        downloadButton35 = (Button)findViewById(R.id.download35);
        downloadButton36 = (Button)findViewById(R.id.download36);
        downloadButton37 = (Button)findViewById(R.id.download37);
        downloadButton38 = (Button)findViewById(R.id.download38);
        downloadButton39 = (Button)findViewById(R.id.download39);
        downloadButton40 = (Button)findViewById(R.id.download40);






        // Shares a link to the app itself, independent of any item, so it bypasses the onClick
        // switch.
        shareAppButton = (Button) findViewById(R.id.shareapp1);
        shareAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        // Every copy, share and download button uses this activity as its listener. Adding an item
        // therefore means adding a view here, a case in onClick and a branch in the selection and
        // save methods.
        copyButton1.setOnClickListener(this);
        copyButton2.setOnClickListener(this);
        copyButton3.setOnClickListener(this);
        copyButton4.setOnClickListener(this);
        copyButton5.setOnClickListener(this);
        copyButton6.setOnClickListener(this);
        copyButton7.setOnClickListener(this);
        copyButton8.setOnClickListener(this);
        copyButton9.setOnClickListener(this);
        copyButton10.setOnClickListener(this);
        copyButton11.setOnClickListener(this);
        copyButton12.setOnClickListener(this);
        copyButton13.setOnClickListener(this);
        copyButton14.setOnClickListener(this);
        copyButton15.setOnClickListener(this);
        copyButton16.setOnClickListener(this);
        copyButton17.setOnClickListener(this);
        copyButton18.setOnClickListener(this);
        copyButton19.setOnClickListener(this);
        copyButton20.setOnClickListener(this);
        copyButton21.setOnClickListener(this);
        copyButton22.setOnClickListener(this);
        copyButton23.setOnClickListener(this);
        copyButton24.setOnClickListener(this);
        copyButton25.setOnClickListener(this);
        copyButton26.setOnClickListener(this);
        copyButton27.setOnClickListener(this);
        copyButton28.setOnClickListener(this);
        copyButton29.setOnClickListener(this);
        copyButton30.setOnClickListener(this);
        copyButton31.setOnClickListener(this);
        copyButton32.setOnClickListener(this);
        copyButton33.setOnClickListener(this);
        copyButton34.setOnClickListener(this);
        copyButton35.setOnClickListener(this);
        copyButton36.setOnClickListener(this);
        copyButton37.setOnClickListener(this);
        copyButton38.setOnClickListener(this);
        copyButton39.setOnClickListener(this);
        copyButton40.setOnClickListener(this);

        // All item shares go through onClick, so the version and permission checks there apply to
        // them.
        shareButton1.setOnClickListener(this);
        shareButton2.setOnClickListener(this);
        shareButton3.setOnClickListener(this);
        shareButton4.setOnClickListener(this);
        shareButton5.setOnClickListener(this);
        shareButton6.setOnClickListener(this);
        shareButton7.setOnClickListener(this);
        shareButton8.setOnClickListener(this);
        shareButton9.setOnClickListener(this);
        shareButton10.setOnClickListener(this);
        shareButton11.setOnClickListener(this);
        shareButton12.setOnClickListener(this);
        shareButton13.setOnClickListener(this);
        shareButton14.setOnClickListener(this);
        shareButton15.setOnClickListener(this);
        shareButton16.setOnClickListener(this);
        shareButton17.setOnClickListener(this);
        shareButton18.setOnClickListener(this);
        shareButton19.setOnClickListener(this);
        shareButton20.setOnClickListener(this);
        shareButton21.setOnClickListener(this);
        shareButton22.setOnClickListener(this);
        shareButton23.setOnClickListener(this);
        shareButton24.setOnClickListener(this);
        shareButton25.setOnClickListener(this);
        shareButton26.setOnClickListener(this);
        shareButton27.setOnClickListener(this);
        shareButton28.setOnClickListener(this);
        shareButton29.setOnClickListener(this);
        shareButton30.setOnClickListener(this);
        shareButton31.setOnClickListener(this);
        shareButton32.setOnClickListener(this);
        shareButton33.setOnClickListener(this);
        shareButton34.setOnClickListener(this);
        shareButton35.setOnClickListener(this);
        shareButton36.setOnClickListener(this);
        shareButton37.setOnClickListener(this);
        shareButton38.setOnClickListener(this);
        shareButton39.setOnClickListener(this);
        shareButton40.setOnClickListener(this);

        // Downloads also go through onClick, which sets pendingSaveIndex before saveImage reads
        // it.
        downloadButton1.setOnClickListener(this);
        downloadButton2.setOnClickListener(this);
        downloadButton3.setOnClickListener(this);
        downloadButton4.setOnClickListener(this);
        downloadButton5.setOnClickListener(this);
        downloadButton6.setOnClickListener(this);
        downloadButton7.setOnClickListener(this);
        downloadButton8.setOnClickListener(this);
        downloadButton9.setOnClickListener(this);
        downloadButton10.setOnClickListener(this);
        downloadButton11.setOnClickListener(this);
        downloadButton12.setOnClickListener(this);
        downloadButton13.setOnClickListener(this);
        downloadButton14.setOnClickListener(this);
        downloadButton15.setOnClickListener(this);
        downloadButton16.setOnClickListener(this);
        downloadButton17.setOnClickListener(this);
        downloadButton18.setOnClickListener(this);
        downloadButton19.setOnClickListener(this);
        downloadButton20.setOnClickListener(this);
        downloadButton21.setOnClickListener(this);
        downloadButton22.setOnClickListener(this);
        downloadButton23.setOnClickListener(this);
        downloadButton24.setOnClickListener(this);
        downloadButton25.setOnClickListener(this);
        downloadButton26.setOnClickListener(this);
        downloadButton27.setOnClickListener(this);
        downloadButton28.setOnClickListener(this);
        downloadButton29.setOnClickListener(this);
        downloadButton30.setOnClickListener(this);
        downloadButton31.setOnClickListener(this);
        downloadButton32.setOnClickListener(this);
        downloadButton33.setOnClickListener(this);
        downloadButton34.setOnClickListener(this);
        downloadButton35.setOnClickListener(this);
        downloadButton36.setOnClickListener(this);
        downloadButton37.setOnClickListener(this);
        downloadButton38.setOnClickListener(this);
        downloadButton39.setOnClickListener(this);
        downloadButton40.setOnClickListener(this);


        // Created per activity instance; the helper creates and opens the database before any text
        // is read.
        databaseHelper = new DatabaseHelper(this);

        // An IOException while creating the database becomes an uncaught Error, so the screen
        // fails to start instead of showing empty items.
        try {
            databaseHelper.createDatabase();
        } catch (IOException io) {
            throw new Error("Unable To create database");
        }
        // android.database.SQLException is unchecked, so catching and rethrowing it passes it on
        // unchanged.
        try {
            databaseHelper.openDatabase();
        } catch (SQLException sql) {
            throw sql;
        }

        // Needs at least 40 entries from pageOffset onward; with pageOffset at zero the gets below
        // read indexes 0 through 39.
        pageTexts = databaseHelper.getAllTexts();

        // Item 1 takes list index pageOffset and each later view adds one, so item 17 takes
        // pageOffset + 16.
        pageText1.setText(pageTexts.get(pageOffset));
        pageText2.setText(pageTexts.get(pageOffset + 1));
        pageText3.setText(pageTexts.get(pageOffset + 2));
        pageText4.setText(pageTexts.get(pageOffset + 3));
        pageText5.setText(pageTexts.get(pageOffset + 4));
        pageText6.setText(pageTexts.get(pageOffset + 5));
        pageText7.setText(pageTexts.get(pageOffset + 6));
        pageText8.setText(pageTexts.get(pageOffset + 7));
        pageText9.setText(pageTexts.get(pageOffset + 8));
        pageText10.setText(pageTexts.get(pageOffset + 9));
        pageText11.setText(pageTexts.get(pageOffset + 10));
        pageText12.setText(pageTexts.get(pageOffset + 11));
        pageText13.setText(pageTexts.get(pageOffset + 12));
        pageText14.setText(pageTexts.get(pageOffset + 13));
        pageText15.setText(pageTexts.get(pageOffset + 14));
        pageText16.setText(pageTexts.get(pageOffset + 15));
        pageText17.setText(pageTexts.get(pageOffset + 16));
        pageText18.setText(pageTexts.get(pageOffset + 17));
        pageText19.setText(pageTexts.get(pageOffset + 18));
        pageText20.setText(pageTexts.get(pageOffset + 19));
        pageText21.setText(pageTexts.get(pageOffset + 20));
        pageText22.setText(pageTexts.get(pageOffset + 21));
        pageText23.setText(pageTexts.get(pageOffset + 22));
        pageText24.setText(pageTexts.get(pageOffset + 23));
        pageText25.setText(pageTexts.get(pageOffset + 24));
        pageText26.setText(pageTexts.get(pageOffset + 25));
        pageText27.setText(pageTexts.get(pageOffset + 26));
        pageText28.setText(pageTexts.get(pageOffset + 27));
        pageText29.setText(pageTexts.get(pageOffset + 28));
        pageText30.setText(pageTexts.get(pageOffset + 29));
        pageText31.setText(pageTexts.get(pageOffset + 30));
        pageText32.setText(pageTexts.get(pageOffset + 31));
        pageText33.setText(pageTexts.get(pageOffset + 32));
        pageText34.setText(pageTexts.get(pageOffset + 33));

        // Items 35 to 40 continue the same rule; with pageOffset at zero, pageText40 gets index
        // 39, the last one read.
        pageText35.setText(pageTexts.get(pageOffset + 34));
        pageText36.setText(pageTexts.get(pageOffset + 35));
        pageText37.setText(pageTexts.get(pageOffset + 36));
        pageText38.setText(pageTexts.get(pageOffset + 37));
        pageText39.setText(pageTexts.get(pageOffset + 38));
        pageText40.setText(pageTexts.get(pageOffset + 39));
    }

    /**
     * Called by the billing client for purchase updates started through launchBillingFlow. On
     * success it records the purchase in the "payment" file, restarts this screen so onStart runs
     * with paymentCheck false and skips loadAds, then consumes each purchase. Code 1 (user
     * canceled) changes nothing, and code 7 (item already owned) records the purchase state
     * without restarting.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // 0 is BillingResponseCode.OK.
        if (billingResult.getResponseCode() == 0) {
            // Writing only while still true avoids rewriting an already cleared preference; the
            // field and the file are updated together so both agree.
            if(paymentCheck) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                paymentCheck = false;
            }

            // finish followed by startActivity with the same intent replaces this screen with a
            // fresh instance. The new instance reads "check" as false, so loadAds does nothing
            // there.
            finish();
            Intent i = getIntent();
            startActivity(i);

            // finish only schedules the close, so this loop still runs in the old instance after
            // the restart has been requested.
            for (Purchase purchase : purchases) {
                consumePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 1) {
            // the user canceled the purchase
        } else if (billingResult.getResponseCode() == 7) {
            // the item is already owned
            if(paymentCheck) {
                // An already owned item is treated like a completed purchase and ads are marked
                // off. The screen is not restarted, so banners already shown stay until the next
                // start.
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                paymentCheck = false;
            }
        }
    }
    /**
     * Back leaves directly unless ratingState is 2, in which case the rate dialog decides how the
     * screen closes.
     */
    @Override
    public void onBackPressed() {
        // The rate dialog then closes the screen from its own buttons.
        if(ratingState == 2){
            showRateDialog();
        }else{
            finish();
        }
    }

    /**
     * Dispatches every item button by view id. Copy cases set selectedCopyIndex and copy at once.
     * On Android 11 and newer (SDK above Q, which is 29), share and download cases clear the ads
     * flag and act immediately. On older versions they check WRITE_EXTERNAL_STORAGE and, if it is
     * missing, request it with code 2 for share or 1 for download, storing the indices so
     * onRequestPermissionsResult can finish the action later.
     */
    @Override
    public void onClick(View v) {
        // Case order has no effect on which branch runs, so labels listed out of sequence below
        // behave the same.
        switch (v.getId()) {
            // Item 1 copies pageText1, which holds pageTexts entry pageOffset.
            case R.id.copy1:
                selectedCopyIndex = 1;
                copySelectedText();
                break;
            case R.id.copy2:
                selectedCopyIndex = 2;
                copySelectedText();
                break;
            case R.id.copy3:
                selectedCopyIndex = 3;
                copySelectedText();
                break;
            // Listed before copy4, but each label matches only its own id, so the order is
            // irrelevant.
            case R.id.copy5:
                selectedCopyIndex = 5;
                copySelectedText();
                break;
            case R.id.copy4:
                selectedCopyIndex = 4;
                copySelectedText();
                break;
            case R.id.copy6:
                selectedCopyIndex = 6;
                copySelectedText();
                break;
            case R.id.copy7:
                selectedCopyIndex = 7;
                copySelectedText();
                break;
            // Likewise copy9 comes before copy8 with no effect on matching.
            case R.id.copy9:
                selectedCopyIndex = 9;
                copySelectedText();
                break;
            case R.id.copy8:
                selectedCopyIndex = 8;
                copySelectedText();
                break;
            // Item 10 copies pageText10, filled from list index pageOffset + 9.
            case R.id.copy10:
                selectedCopyIndex = 10;
                copySelectedText();
                break;
            case R.id.copy11:
                selectedCopyIndex = 11;
                copySelectedText();
                break;
            case R.id.copy12:
                selectedCopyIndex = 12;
                copySelectedText();
                break;
            case R.id.copy13:
                selectedCopyIndex = 13;
                copySelectedText();
                break;
            case R.id.copy14:
                selectedCopyIndex = 14;
                copySelectedText();
                break;
            case R.id.copy15:
                selectedCopyIndex = 15;
                copySelectedText();
                break;
            case R.id.copy16:
                selectedCopyIndex = 16;
                copySelectedText();
                break;
            case R.id.copy17:
                selectedCopyIndex = 17;
                copySelectedText();
                break;
            // Item 18 copies pageText18, list index pageOffset + 17.
            case R.id.copy18:
                selectedCopyIndex = 18;
                copySelectedText();
                break;
            case R.id.copy19:
                selectedCopyIndex = 19;
                copySelectedText();
                break;
            case R.id.copy20:
                selectedCopyIndex = 20;
                copySelectedText();
                break;
            case R.id.copy21:
                selectedCopyIndex = 21;
                copySelectedText();
                break;
            case R.id.copy22:
                selectedCopyIndex = 22;
                copySelectedText();
                break;
            case R.id.copy23:
                selectedCopyIndex = 23;
                copySelectedText();
                break;
            case R.id.copy24:
                selectedCopyIndex = 24;
                copySelectedText();
                break;
            case R.id.copy25:
                selectedCopyIndex = 25;
                copySelectedText();
                break;
            case R.id.copy26:
                selectedCopyIndex = 26;
                copySelectedText();
                break;
            case R.id.copy27:
                selectedCopyIndex = 27;
                copySelectedText();
                break;
            // Item 28 copies pageText28, list index pageOffset + 27.
            case R.id.copy28:
                selectedCopyIndex = 28;
                copySelectedText();
                break;
            case R.id.copy29:
                selectedCopyIndex = 29;
                copySelectedText();
                break;
            case R.id.copy30:
                selectedCopyIndex = 30;
                copySelectedText();
                break;
            case R.id.copy31:
                selectedCopyIndex = 31;
                copySelectedText();
                break;
            case R.id.copy32:
                selectedCopyIndex = 32;
                copySelectedText();
                break;
            case R.id.copy33:
                selectedCopyIndex = 33;
                copySelectedText();
                break;
            case R.id.copy34:
                selectedCopyIndex = 34;
                copySelectedText();
                break;

            // Item 35 copies pageText35, the first of the second block of text views, list index
            // pageOffset + 34.
            case R.id.copy35:
                selectedCopyIndex = 35;
                copySelectedText();
                break;
            case R.id.copy36:
                selectedCopyIndex = 36;
                copySelectedText();
                break;
            case R.id.copy37:
                selectedCopyIndex = 37;
                copySelectedText();
                break;
            case R.id.copy38:
                selectedCopyIndex = 38;
                copySelectedText();
                break;
            case R.id.copy39:
                selectedCopyIndex = 39;
                copySelectedText();
                break;
            // Item 40 is the highest index copySelectedText recognises.
            case R.id.copy40:
                selectedCopyIndex = 40;
                copySelectedText();
                break;

            // Item 1's share path. SDK above Q acts at once; older versions need
            // WRITE_EXTERNAL_STORAGE first.
            case R.id.share1:
                // SDK_INT > Q means API 30 or later, where this code shares immediately without
                // asking for storage access.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // The ads flag is cleared before sharing, so the next onStart loads banners.
                    clearAdsFlag();
                    selectedTextIndex = 1;
                    shareSelectedText();
                } else {
                    // On older versions the permission is checked on every tap, since the user can
                    // revoke it at any time.
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // requestPermissions returns at once and shows the system prompt. Code 2
                        // tells onRequestPermissionsResult to call shareSelectedText.
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        // Setting the index after the request call still works, because the result
                        // callback runs later on the same main thread, after this handler has
                        // returned.
                        selectedTextIndex = 1;
                    } else {
                        // Permission already granted, so this behaves like the newer-version
                        // branch.
                        clearAdsFlag();
                        selectedTextIndex = 1;
                        shareSelectedText();
                    }
                }
                break;
            // Item 2: selectedTextIndex 2 makes shareSelectedText read pageText2, which onCreate
            // filled from pageTexts index pageOffset + 1.
            case R.id.share2:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 2;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 2;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 2;
                        shareSelectedText();
                    }
                }
                break;
            // Item 3 shares pageText3, list index pageOffset + 2. On an older device without the
            // permission, the result with code 2 completes it.
            case R.id.share3:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 3;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 3;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 3;
                        shareSelectedText();
                    }
                }
                break;
            // Item 4 maps to pageText4 and list index pageOffset + 3. clearAdsFlag runs only on
            // the two direct branches.
            case R.id.share4:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 4;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 4;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 4;
                        shareSelectedText();
                    }
                }
                break;
            // Item 5: pageText5, list index pageOffset + 4; with pageOffset at zero that is the
            // fifth entry.
            case R.id.share5:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 5;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 5;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 5;
                        shareSelectedText();
                    }
                }
                break;
            // Item 6 shares pageText6 from list index pageOffset + 5.
            case R.id.share6:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 6;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 6;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 6;
                        shareSelectedText();
                    }
                }
                break;
            // Item 7: pageText7, index pageOffset + 6. If the user denies with "don't ask again",
            // showPermissionDialog appears instead of the share.
            case R.id.share7:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 7;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 7;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 7;
                        shareSelectedText();
                    }
                }
                break;
            // Item 8 reads pageText8, list index pageOffset + 7.
            case R.id.share8:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 8;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 8;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 8;
                        shareSelectedText();
                    }
                }
                break;
            // Item 9 shares pageText9, filled from index pageOffset + 8.
            case R.id.share9:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 9;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 9;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 9;
                        shareSelectedText();
                    }
                }
                break;
            // Item 10: selectedTextIndex 10 selects pageText10, list index pageOffset + 9.
            case R.id.share10:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 10;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 10;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 10;
                        shareSelectedText();
                    }
                }
                break;
            // Item 11 shares pageText11, list index pageOffset + 10.
            case R.id.share11:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 11;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 11;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 11;
                        shareSelectedText();
                    }
                }
                break;
            // Item 12 reads pageText12 from list index pageOffset + 11.
            case R.id.share12:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 12;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 12;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 12;
                        shareSelectedText();
                    }
                }
                break;
            // Item 13: pageText13, index pageOffset + 12.
            case R.id.share13:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 13;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 13;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 13;
                        shareSelectedText();
                    }
                }
                break;
            // Item 14 shares pageText14, list index pageOffset + 13.
            case R.id.share14:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 14;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 14;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 14;
                        shareSelectedText();
                    }
                }
                break;
            // Item 15: pageText15 and index pageOffset + 14.
            case R.id.share15:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 15;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 15;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 15;
                        shareSelectedText();
                    }
                }
                break;
            // Item 16 reads pageText16, list index pageOffset + 15.
            case R.id.share16:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 16;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 16;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 16;
                        shareSelectedText();
                    }
                }
                break;
            // Item 17: pageText17, list index pageOffset + 16. On API 30 and later it is shared on
            // the first tap with no prompt.
            case R.id.share17:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 17;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 17;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 17;
                        shareSelectedText();
                    }
                }
                break;
            // Item 18 shares pageText18 from index pageOffset + 17.
            case R.id.share18:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 18;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 18;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 18;
                        shareSelectedText();
                    }
                }
                break;
            // Item 19: pageText19, index pageOffset + 18.
            case R.id.share19:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 19;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 19;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 19;
                        shareSelectedText();
                    }
                }
                break;
            // Item 20 reads pageText20, list index pageOffset + 19, the midpoint of the forty
            // items.
            case R.id.share20:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 20;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 20;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 20;
                        shareSelectedText();
                    }
                }
                break;

            // Item 21: pageText21, index pageOffset + 20.
            case R.id.share21:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 21;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 21;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 21;
                        shareSelectedText();
                    }
                }

                break;

            // Item 22 shares pageText22 from list index pageOffset + 21.
            case R.id.share22:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 22;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 22;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 22;
                        shareSelectedText();
                    }
                }
                break;
            // Item 23: pageText23, index pageOffset + 22.
            case R.id.share23:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 23;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 23;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 23;
                        shareSelectedText();
                    }
                }
                break;
            // Item 24 reads pageText24, list index pageOffset + 23.
            case R.id.share24:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 24;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 24;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 24;
                        shareSelectedText();
                    }
                }
                break;
            // Item 25: pageText25 and list index pageOffset + 24.
            case R.id.share25:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 25;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 25;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 25;
                        shareSelectedText();
                    }
                }
                break;
            // Item 26 shares pageText26, index pageOffset + 25.
            case R.id.share26:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 26;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 26;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 26;
                        shareSelectedText();
                    }
                }
                break;
            // Item 27: pageText27, list index pageOffset + 26.
            case R.id.share27:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 27;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 27;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 27;
                        shareSelectedText();
                    }
                }
                break;
            // Item 28 reads pageText28 from index pageOffset + 27.
            case R.id.share28:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 28;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 28;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 28;
                        shareSelectedText();
                    }
                }
                break;
            // Item 29: pageText29, index pageOffset + 28.
            case R.id.share29:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 29;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 29;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 29;
                        shareSelectedText();
                    }
                }
                break;
            // Item 30 shares pageText30, list index pageOffset + 29.
            case R.id.share30:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 30;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 30;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 30;
                        shareSelectedText();
                    }
                }
                break;
            // Item 31: pageText31 from index pageOffset + 30.
            case R.id.share31:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 31;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 31;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 31;
                        shareSelectedText();
                    }
                }
                break;

            // Item 32 reads pageText32, list index pageOffset + 31.
            case R.id.share32:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 32;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 32;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 32;
                        shareSelectedText();
                    }
                }
                break;
            // Item 33: pageText33, index pageOffset + 32.
            case R.id.share33:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 33;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 33;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 33;
                        shareSelectedText();
                    }
                }
                break;
            // Item 34 shares pageText34, list index pageOffset + 33, the last of the first block
            // of text views.
            case R.id.share34:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 34;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 34;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 34;
                        shareSelectedText();
                    }
                }
                break;

            // Item 35: pageText35, list index pageOffset + 34.
            case R.id.share35:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 35;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 35;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 35;
                        shareSelectedText();
                    }
                }
                break;
            // Item 36 reads pageText36 from index pageOffset + 35.
            case R.id.share36:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 36;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 36;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 36;
                        shareSelectedText();
                    }
                }
                break;
            // Item 37: pageText37, index pageOffset + 36.
            case R.id.share37:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 37;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 37;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 37;
                        shareSelectedText();
                    }
                }
                break;
            // Item 38 shares pageText38, list index pageOffset + 37.
            case R.id.share38:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 38;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 38;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 38;
                        shareSelectedText();
                    }
                }

                break;

            // Item 39: pageText39, index pageOffset + 38.
            case R.id.share39:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 39;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 39;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 39;
                        shareSelectedText();
                    }
                }
                break;
            // Item 40 is the highest index shareSelectedText recognises; a new item 41 would need
            // both a case here and a branch there.
            case R.id.share40:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    selectedTextIndex = 40;
                    shareSelectedText();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 2);
                        selectedTextIndex = 40;
                    } else {
                        clearAdsFlag();
                        selectedTextIndex = 40;
                        shareSelectedText();
                    }
                }
                break;


            // Download path. pendingSaveIndex picks the container to draw (0 for item 1), and
            // selectedTextIndex picks the text the save dialog's OK button shares.
            case R.id.download1:
                // Same version split as sharing: API 30 and later saves at once.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 0;
                    selectedTextIndex = 1;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Code 1 tells onRequestPermissionsResult to call saveImage once the
                        // permission is granted.
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        // Both indices are needed because the result handler calls saveImage with
                        // no arguments and the dialog's OK reads selectedTextIndex.
                        pendingSaveIndex = 0;
                        selectedTextIndex = 1;
                    } else {
                        // Permission already held: clear the ads flag, then save.
                        clearAdsFlag();
                        pendingSaveIndex = 0;
                        selectedTextIndex = 1;
                        saveImage();
                    }
                }
                break;
            // Item 2: pendingSaveIndex 1 draws pageLayout2 and disables downloadButton2;
            // selectedTextIndex 2 lets the dialog share pageText2.
            case R.id.download2:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 1;
                    selectedTextIndex = 2;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 1;
                        selectedTextIndex = 2;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 1;
                        selectedTextIndex = 2;
                        saveImage();
                    }
                }
                break;
            // Item 3 uses layout index 2, so saveImage draws pageLayout3; on older devices,
            // request code 1 resumes it.
            case R.id.download3:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 2;
                    selectedTextIndex = 3;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 2;
                        selectedTextIndex = 3;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 2;
                        selectedTextIndex = 3;
                        saveImage();
                    }
                }
                break;
            // Item 4: index 3 selects pageLayout4 and downloadButton4; selectedTextIndex 4 is what
            // the OK button shares.
            case R.id.download4:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 3;
                    selectedTextIndex = 4;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 3;
                        selectedTextIndex = 4;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 3;
                        selectedTextIndex = 4;
                        saveImage();
                    }
                }
                break;

            // Item 5: pendingSaveIndex 4 draws pageLayout5.
            case R.id.download5:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 4;
                    selectedTextIndex = 5;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 4;
                        selectedTextIndex = 5;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 4;
                        selectedTextIndex = 5;
                        saveImage();
                    }
                }
                break;
            // Item 6 saves pageLayout6 through index 5 and blanks downloadButton6.
            case R.id.download6:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 5;
                    selectedTextIndex = 6;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 5;
                        selectedTextIndex = 6;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 5;
                        selectedTextIndex = 6;
                        saveImage();
                    }
                }
                break;
            // Item 7: index 6, pageLayout7; the follow-up dialog shares pageText7.
            case R.id.download7:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 6;
                    selectedTextIndex = 7;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 6;
                        selectedTextIndex = 7;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 6;
                        selectedTextIndex = 7;
                        saveImage();
                    }
                }
                break;
            // Item 8 draws pageLayout8 via index 7.
            case R.id.download8:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 7;
                    selectedTextIndex = 8;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 7;
                        selectedTextIndex = 8;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 7;
                        selectedTextIndex = 8;
                        saveImage();
                    }
                }
                break;
            // Item 9: pendingSaveIndex 8, so case 8 in saveImage renders pageLayout9.
            case R.id.download9:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 8;
                    selectedTextIndex = 9;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 8;
                        selectedTextIndex = 9;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 8;
                        selectedTextIndex = 9;
                        saveImage();
                    }
                }
                break;
            // Item 10: index 9 draws pageLayout10 and disables downloadButton10 until the next
            // resume.
            case R.id.download10:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 9;
                    selectedTextIndex = 10;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 9;
                        selectedTextIndex = 10;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 9;
                        selectedTextIndex = 10;
                        saveImage();
                    }
                }
                break;

            // Item 11 uses index 10 for pageLayout11.
            case R.id.download11:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 10;
                    selectedTextIndex = 11;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 10;
                        selectedTextIndex = 11;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 10;
                        selectedTextIndex = 11;
                        saveImage();
                    }
                }
                break;

            // Item 12: index 11, pageLayout12, downloadButton12.
            case R.id.download12:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 11;
                    selectedTextIndex = 12;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 11;
                        selectedTextIndex = 12;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 11;
                        selectedTextIndex = 12;
                        saveImage();
                    }
                }
                break;

            // Item 13 draws pageLayout13 via index 12; both fields are set before the permission
            // result can arrive.
            case R.id.download13:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 12;
                    selectedTextIndex = 13;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 12;
                        selectedTextIndex = 13;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 12;
                        selectedTextIndex = 13;
                        saveImage();
                    }
                }
                break;

            // Item 14: pendingSaveIndex 13 selects pageLayout14.
            case R.id.download14:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 13;
                    selectedTextIndex = 14;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 13;
                        selectedTextIndex = 14;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 13;
                        selectedTextIndex = 14;
                        saveImage();
                    }
                }
                break;

            // Item 15 renders pageLayout15 with index 14.
            case R.id.download15:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 14;
                    selectedTextIndex = 15;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 14;
                        selectedTextIndex = 15;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 14;
                        selectedTextIndex = 15;
                        saveImage();
                    }
                }
                break;
            // Item 16: index 15, pageLayout16; its dialog's OK shares pageText16.
            case R.id.download16:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 15;
                    selectedTextIndex = 16;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 15;
                        selectedTextIndex = 16;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 15;
                        selectedTextIndex = 16;
                        saveImage();
                    }
                }
                break;
            // Item 17: index 16 draws pageLayout17 and blanks downloadButton17.
            case R.id.download17:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 16;
                    selectedTextIndex = 17;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 16;
                        selectedTextIndex = 17;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 16;
                        selectedTextIndex = 17;
                        saveImage();
                    }
                }

                break;

            // Item 18 uses index 17 for pageLayout18.
            case R.id.download18:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 17;
                    selectedTextIndex = 18;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 17;
                        selectedTextIndex = 18;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 17;
                        selectedTextIndex = 18;
                        saveImage();
                    }
                }

                break;

            // Item 19: index 18, pageLayout19.
            case R.id.download19:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 18;
                    selectedTextIndex = 19;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 18;
                        selectedTextIndex = 19;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 18;
                        selectedTextIndex = 19;
                        saveImage();
                    }
                }
                break;

            // Item 20 draws pageLayout20 through index 19.
            case R.id.download20:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 19;
                    selectedTextIndex = 20;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 19;
                        selectedTextIndex = 20;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 19;
                        selectedTextIndex = 20;
                        saveImage();
                    }
                }
                break;
            // Item 21: pendingSaveIndex 20 selects pageLayout21.
            case R.id.download21:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 20;
                    selectedTextIndex = 21;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 20;
                        selectedTextIndex = 21;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 20;
                        selectedTextIndex = 21;
                        saveImage();
                    }
                }
                break;
            // Item 22 renders pageLayout22 with index 21.
            case R.id.download22:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 21;
                    selectedTextIndex = 22;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 21;
                        selectedTextIndex = 22;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 21;
                        selectedTextIndex = 22;
                        saveImage();
                    }
                }
                break;
            // Item 23: index 22, pageLayout23, downloadButton23.
            case R.id.download23:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 22;
                    selectedTextIndex = 23;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 22;
                        selectedTextIndex = 23;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 22;
                        selectedTextIndex = 23;
                        saveImage();
                    }
                }
                break;
            // Item 24 draws pageLayout24 via index 23.
            case R.id.download24:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 23;
                    selectedTextIndex = 24;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 23;
                        selectedTextIndex = 24;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 23;
                        selectedTextIndex = 24;
                        saveImage();
                    }
                }
                break;

            // Item 25: index 24 selects pageLayout25.
            case R.id.download25:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 24;
                    selectedTextIndex = 25;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 24;
                        selectedTextIndex = 25;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 24;
                        selectedTextIndex = 25;
                        saveImage();
                    }
                }
                break;
            // Item 26 uses index 25 for pageLayout26.
            case R.id.download26:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 25;
                    selectedTextIndex = 26;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 25;
                        selectedTextIndex = 26;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 25;
                        selectedTextIndex = 26;
                        saveImage();
                    }
                }
                break;

            // Item 27: index 26 draws pageLayout27.
            case R.id.download27:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 26;
                    selectedTextIndex = 27;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 26;
                        selectedTextIndex = 27;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 26;
                        selectedTextIndex = 27;
                        saveImage();
                    }
                }
                break;
            // Item 28 renders pageLayout28 via index 27.
            case R.id.download28:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 27;
                    selectedTextIndex = 28;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 27;
                        selectedTextIndex = 28;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 27;
                        selectedTextIndex = 28;
                        saveImage();
                    }
                }
                break;

            // Item 29: index 28, pageLayout29.
            case R.id.download29:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 28;
                    selectedTextIndex = 29;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 28;
                        selectedTextIndex = 29;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 28;
                        selectedTextIndex = 29;
                        saveImage();
                    }
                }
                break;
            // Item 30 draws pageLayout30 with index 29.
            case R.id.download30:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 29;
                    selectedTextIndex = 30;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 29;
                        selectedTextIndex = 30;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 29;
                        selectedTextIndex = 30;
                        saveImage();
                    }
                }
                break;
            // Item 31: pendingSaveIndex 30 selects pageLayout31.
            case R.id.download31:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 30;
                    selectedTextIndex = 31;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 30;
                        selectedTextIndex = 31;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 30;
                        selectedTextIndex = 31;
                        saveImage();
                    }
                }
                break;
            // Item 32 uses index 31 for pageLayout32.
            case R.id.download32:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 31;
                    selectedTextIndex = 32;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 31;
                        selectedTextIndex = 32;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 31;
                        selectedTextIndex = 32;
                        saveImage();
                    }
                }
                break;

            // Item 33: index 32, pageLayout33.
            case R.id.download33:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 32;
                    selectedTextIndex = 33;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 32;
                        selectedTextIndex = 33;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 32;
                        selectedTextIndex = 33;
                        saveImage();
                    }
                }
                break;
            // Item 34 draws pageLayout34 via index 33.
            case R.id.download34:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 33;
                    selectedTextIndex = 34;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 33;
                        selectedTextIndex = 34;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 33;
                        selectedTextIndex = 34;
                        saveImage();
                    }
                }
                break;

            // Item 35: index 34 selects pageLayout35.
            case R.id.download35:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 34;
                    selectedTextIndex = 35;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 34;
                        selectedTextIndex = 35;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 34;
                        selectedTextIndex = 35;
                        saveImage();
                    }
                }
                break;
            // Item 36 renders pageLayout36 with index 35.
            case R.id.download36:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 35;
                    selectedTextIndex = 36;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 35;
                        selectedTextIndex = 36;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 35;
                        selectedTextIndex = 36;
                        saveImage();
                    }
                }
                break;
            // Item 37: index 36, pageLayout37.
            case R.id.download37:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 36;
                    selectedTextIndex = 37;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 36;
                        selectedTextIndex = 37;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 36;
                        selectedTextIndex = 37;
                        saveImage();
                    }
                }
                break;
            // Item 38 draws pageLayout38 via index 37.
            case R.id.download38:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 37;
                    selectedTextIndex = 38;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 37;
                        selectedTextIndex = 38;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 37;
                        selectedTextIndex = 38;
                        saveImage();
                    }
                }
                break;
            // Item 39: index 38 selects pageLayout39.
            case R.id.download39:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 38;
                    selectedTextIndex = 39;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 38;
                        selectedTextIndex = 39;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 38;
                        selectedTextIndex = 39;
                        saveImage();
                    }
                }
                break;
            // Item 40 uses index 39, the last case saveImage handles; any higher value would hit
            // its default and fail the save.
            case R.id.download40:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    clearAdsFlag();
                    pendingSaveIndex = 39;
                    selectedTextIndex = 40;
                    saveImage();
                } else {
                    if (ContextCompat.checkSelfPermission(Main6Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main6Activity.this, storagePermissions, 1);
                        pendingSaveIndex = 39;
                        selectedTextIndex = 40;
                    } else {
                        clearAdsFlag();
                        pendingSaveIndex = 39;
                        selectedTextIndex = 40;
                        saveImage();
                    }
                }
                break;
            // Any other view using this listener falls through here, and nothing happens.
            default:

                break;

        }
    }

    /**
     * Reads the text view chosen by selectedCopyIndex, puts it on the clipboard as plain text with
     * a separator block, then shows the confirmation dialog. An index outside 1 to 40 matches no
     * branch, so the previous selectedText is copied instead.
     */
    private void copySelectedText() {

        // Reading from the view rather than pageTexts means the clipboard gets the displayed text;
        // for index 12 that is pageText12.
        if (selectedCopyIndex == 1) selectedText = pageText1.getText().toString();
        else if (selectedCopyIndex == 2) selectedText = pageText2.getText().toString();
        else if (selectedCopyIndex == 3) selectedText = pageText3.getText().toString();
        else if (selectedCopyIndex == 4) selectedText = pageText4.getText().toString();
        else if (selectedCopyIndex == 5) selectedText = pageText5.getText().toString();
        else if (selectedCopyIndex == 6) selectedText = pageText6.getText().toString();
        else if (selectedCopyIndex == 7) selectedText = pageText7.getText().toString();
        else if (selectedCopyIndex == 8) selectedText = pageText8.getText().toString();
        else if (selectedCopyIndex == 9) selectedText = pageText9.getText().toString();
        else if (selectedCopyIndex == 10) selectedText = pageText10.getText().toString();
        else if (selectedCopyIndex == 11) selectedText = pageText11.getText().toString();
        else if (selectedCopyIndex == 12) selectedText = pageText12.getText().toString();
        else if (selectedCopyIndex == 13) selectedText = pageText13.getText().toString();
        else if (selectedCopyIndex == 14) selectedText = pageText14.getText().toString();
        else if (selectedCopyIndex == 15) selectedText = pageText15.getText().toString();
        else if (selectedCopyIndex == 16) selectedText = pageText16.getText().toString();
        else if (selectedCopyIndex == 17) selectedText = pageText17.getText().toString();
        else if (selectedCopyIndex == 18) selectedText = pageText18.getText().toString();
        else if (selectedCopyIndex == 19) selectedText = pageText19.getText().toString();
        else if (selectedCopyIndex == 20) selectedText = pageText20.getText().toString();
        else if (selectedCopyIndex == 21) selectedText = pageText21.getText().toString();
        else if (selectedCopyIndex == 22) selectedText = pageText22.getText().toString();
        else if (selectedCopyIndex == 23) selectedText = pageText23.getText().toString();
        else if (selectedCopyIndex == 24) selectedText = pageText24.getText().toString();
        else if (selectedCopyIndex == 25) selectedText = pageText25.getText().toString();
        else if (selectedCopyIndex == 26) selectedText = pageText26.getText().toString();
        else if (selectedCopyIndex == 27) selectedText = pageText27.getText().toString();
        else if (selectedCopyIndex == 28) selectedText = pageText28.getText().toString();
        else if (selectedCopyIndex == 29) selectedText = pageText29.getText().toString();
        else if (selectedCopyIndex == 30) selectedText = pageText30.getText().toString();
        else if (selectedCopyIndex == 31) selectedText = pageText31.getText().toString();
        else if (selectedCopyIndex == 32) selectedText = pageText32.getText().toString();
        else if (selectedCopyIndex == 33) selectedText = pageText33.getText().toString();
        else if (selectedCopyIndex == 34) selectedText = pageText34.getText().toString();


        else if (selectedCopyIndex == 35) selectedText = pageText35.getText().toString();
        else if (selectedCopyIndex == 36) selectedText = pageText36.getText().toString();
        else if (selectedCopyIndex == 37) selectedText = pageText37.getText().toString();
        else if (selectedCopyIndex == 38) selectedText = pageText38.getText().toString();
        else if (selectedCopyIndex == 39) selectedText = pageText39.getText().toString();
        else if (selectedCopyIndex == 40) selectedText = pageText40.getText().toString();


        // System clipboard service; setPrimaryClip replaces whatever the clipboard held.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // The label "Main6Activity" is only the clip's description. The copied text is the item, a
        // dashed line, a fixed web address, another dashed line and a trailing space, the same
        // suffix shareSelectedText uses.
        ClipData clip = ClipData.newPlainText("Main6Activity", selectedText + "\n----------------\n" + "https://www.website.example" + "\n----------------\n" + " ");

        clipboard.setPrimaryClip(clip);


        // The dialog is shown only after the clip is set, so dismissing it needs no further work.
        showCopyDialog();
    }




    /**
     * Picks the text view by selectedTextIndex, builds a plain-text ACTION_SEND intent with
     * appName as subject and the same suffix as the copy path, and starts it directly. It is
     * called from share cases, from onRequestPermissionsResult with code 2 and from the save
     * dialog's OK button, so whichever path calls it must already have set selectedTextIndex.
     */
    private void shareSelectedText() {

        // Index 40 reads pageText40; an index outside 1 to 40 leaves selectedText at its last
        // value.
        if (selectedTextIndex == 1) selectedText = pageText1.getText().toString();
        else if (selectedTextIndex == 2) selectedText = pageText2.getText().toString();
        else if (selectedTextIndex == 3) selectedText = pageText3.getText().toString();
        else if (selectedTextIndex == 4) selectedText = pageText4.getText().toString();
        else if (selectedTextIndex == 5) selectedText = pageText5.getText().toString();
        else if (selectedTextIndex == 6) selectedText = pageText6.getText().toString();
        else if (selectedTextIndex == 7) selectedText = pageText7.getText().toString();
        else if (selectedTextIndex == 8) selectedText = pageText8.getText().toString();
        else if (selectedTextIndex == 9) selectedText = pageText9.getText().toString();
        else if (selectedTextIndex == 10) selectedText = pageText10.getText().toString();
        else if (selectedTextIndex == 11) selectedText = pageText11.getText().toString();
        else if (selectedTextIndex == 12) selectedText = pageText12.getText().toString();
        else if (selectedTextIndex == 13) selectedText = pageText13.getText().toString();
        else if (selectedTextIndex == 14) selectedText = pageText14.getText().toString();
        else if (selectedTextIndex == 15) selectedText = pageText15.getText().toString();
        else if (selectedTextIndex == 16) selectedText = pageText16.getText().toString();
        else if (selectedTextIndex == 17) selectedText = pageText17.getText().toString();
        else if (selectedTextIndex == 18) selectedText = pageText18.getText().toString();
        else if (selectedTextIndex == 19) selectedText = pageText19.getText().toString();
        else if (selectedTextIndex == 20) selectedText = pageText20.getText().toString();
        else if (selectedTextIndex == 21) selectedText = pageText21.getText().toString();
        else if (selectedTextIndex == 22) selectedText = pageText22.getText().toString();
        else if (selectedTextIndex == 23) selectedText = pageText23.getText().toString();
        else if (selectedTextIndex == 24) selectedText = pageText24.getText().toString();
        else if (selectedTextIndex == 25) selectedText = pageText25.getText().toString();
        else if (selectedTextIndex == 26) selectedText = pageText26.getText().toString();
        else if (selectedTextIndex == 27) selectedText = pageText27.getText().toString();
        else if (selectedTextIndex == 28) selectedText = pageText28.getText().toString();
        else if (selectedTextIndex == 29) selectedText = pageText29.getText().toString();
        else if (selectedTextIndex == 30) selectedText = pageText30.getText().toString();
        else if (selectedTextIndex == 31) selectedText = pageText31.getText().toString();
        else if (selectedTextIndex == 32) selectedText = pageText32.getText().toString();
        else if (selectedTextIndex == 33) selectedText = pageText33.getText().toString();
        else if (selectedTextIndex == 34) selectedText = pageText34.getText().toString();


        else if (selectedTextIndex == 35) selectedText = pageText35.getText().toString();
        else if (selectedTextIndex == 36) selectedText = pageText36.getText().toString();
        else if (selectedTextIndex == 37) selectedText = pageText37.getText().toString();
        else if (selectedTextIndex == 38) selectedText = pageText38.getText().toString();
        else if (selectedTextIndex == 39) selectedText = pageText39.getText().toString();
        else if (selectedTextIndex == 40) selectedText = pageText40.getText().toString();


        // Started without createChooser, so the system's own resolution picks or asks for the
        // target app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The subject is appName, resolved once in onCreate.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, selectedText + "\n----------------\n" + "https://www.website.example" + "\n----------------\n" + " ");

        startActivity(sendIntent);
    }


    /**
     * Does nothing unless paymentCheck is true. Otherwise it looks up the three banners and sends
     * one shared AdRequest to each. Each banner and its container are revealed only in that
     * banner's onAdLoaded. It is called from onStart, so every start requests fresh ads.
     */
    public void loadAds() {
        if (paymentCheck) {
            // Looked up here rather than in onCreate, so the fields are set only when ads are
            // wanted.
            bannerAdView1 = (AdView) findViewById(R.id.adView);
            // Only the first banner is hidden explicitly before loading; the other two keep the
            // visibility from the layout until their load finishes.
            bannerAdView1.setVisibility(View.GONE);
            // One request object is built and reused for all three banners.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            bannerAdView1.loadAd(adRequest);

            // The load completes asynchronously, so the listener attached right after loadAd is in
            // place before the result arrives.
            bannerAdView1.setAdListener(new  AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerAdView1.setVisibility(View.VISIBLE);
                    adsLayout1.setVisibility(View.VISIBLE);
                }
            });

            // The second banner uses id adView8 and reveals adsLayout2.
            bannerAdView2 = (AdView) findViewById(R.id.adView8);
            bannerAdView2.loadAd(adRequest);

            bannerAdView2.setAdListener(new  AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerAdView2.setVisibility(View.VISIBLE);
                    adsLayout2.setVisibility(View.VISIBLE);

                }
            });

            // The third banner, id adView8a, reveals adsLayout3.
            bannerAdView3 = (AdView) findViewById(R.id.adView8a);
            bannerAdView3.loadAd(adRequest);

            bannerAdView3.setAdListener(new  AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerAdView3.setVisibility(View.VISIBLE);
                    adsLayout3.setVisibility(View.VISIBLE);

                }
            });


        }
    }


    /**
     * Persists "flag" as false and updates the field, so the next onStart calls loadAds. It runs
     * on every direct share or save but not on the permission path. apply writes asynchronously,
     * but the field changes at once, so this instance sees the new value immediately.
     */
    public void clearAdsFlag() {
        SharedPreferences.Editor editor = adsPrefs.edit();
        editor.putBoolean("flag", false);
        editor.apply();
        adsFlag = false;
    }


    /**
     * Finishes an action postponed for permission. Code 1 resumes a download using the
     * pendingSaveIndex and selectedTextIndex stored before the request, and code 2 resumes a
     * share. Only the first entry of grantResults decides success; it belongs to
     * READ_EXTERNAL_STORAGE, the first name in storagePermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // An empty grantResults, returned when the request is interrupted, counts as a denial.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // Code 1 came from a download case.
            if (requestCode == 1) {
                saveImage();
            }
            // Code 2 came from a share case; the two checks are separate ifs, but a request
            // carries only one code.
            if (requestCode == 2) {
                shareSelectedText();
            }

        } else {
            // After a denial, the rationale flag is false when the user chose not to be asked
            // again, so the only remaining route is the app settings screen.
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // When the rationale could still be shown, nothing happens, and the next tap asks
            // again.
            if (!showRationale) {
                showPermissionDialog();
            }
        }
    }


    /**
     * Runs whenever the screen returns to the front, for example after a share target or the
     * settings screen closes. It re-enables every download button that saveImage disabled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This also resets the backgrounds to the red drawable, undoing the blank one saveImage
        // set.
        enableAllButtons();

    }


    /**
     * Rereads the ads and rating preferences on every start, since clearAdsFlag or the rate dialog
     * may have changed them, then loads ads once the flag has been cleared. Example: a first
     * launch reads flag true and shows no banners. After one share the flag is false, so returning
     * to the stopped screen runs onStart and calls loadAds, which still does nothing if
     * paymentCheck is false.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // The preference objects are reassigned, repeating the lookups from onCreate.
        adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getBoolean("flag", true);
        ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
        // The default is the current field value, so a missing key keeps whatever this instance
        // already holds.
        ratingState = ratingPrefs.getInt("key", ratingState);
        // loadAds checks paymentCheck itself, so a recorded purchase suppresses banners even when
        // this condition holds.
        if (!adsFlag) {
            loadAds();
        }
    }


    /**
     * Created and opened in onCreate, where it supplies the item list.
     */
    DatabaseHelper databaseHelper;
    /**
     * Static array passed to every permission request. Results come back in this order, which is
     * why grantResults[0] refers to READ_EXTERNAL_STORAGE.
     */
    public static String storagePermissions[] = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET};


    /**
     * Not cancellable, and its only button opens this app's system settings page. After a
     * permanent denial the prompt can no longer be shown from code, so settings is the only way
     * left to grant the permission.
     */
    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Html.fromHtml renders the font and bold tags and the line breaks in the message.
        builder.setMessage(Html.fromHtml("<font color='#000000'>You may need to <b>ALLOW</b> the Permissions messages to continue.<br/><br/>\n" +
                "    Your Data is <b>NOT</b> shared with us. The information is Saved in <b>YOUR</b> device only.</font>"));

        // Not cancellable, so back or an outside tap cannot dismiss it; only the button closes it.
        builder.setCancelable(false);

        // Cancelling the dialog before starting the settings activity keeps it off the screen the
        // user returns to.
        builder.setPositiveButton("Allow Permission", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                // The package URI built from this app's package name selects its own details page.
                startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)));
            }
        });


        AlertDialog alert11 = builder.create();
        alert11.show();


    }

    /**
     * Confirmation shown after a copy, using a custom layout with a single OK button.
     */
    public void showCopyDialog(){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Window features must be requested before the dialog's content is created, which is why
        // this comes before show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // show runs first because an AlertDialog installs its own content when shown; calling
        // setContentView afterwards replaces it with the custom layout.
        dialog.show();
        // The OK button lives in this layout, so the findViewById below works only after this
        // call.
        dialog.setContentView(R.layout.copydailogbox);
        // Cancellable, so back or an outside tap also closes it without the button.
        dialog.setCancelable(true);
        dialog.setTitle("");
        // Looked up on the dialog, not the activity, since the button belongs to the dialog's
        // layout.
        Button okButton = (Button) dialog.findViewById(R.id.OkButton);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Draws the container selected by pendingSaveIndex into an ARGB_8888 bitmap and writes it as a
     * JPEG to a new file in the public Pictures directory. It also disables that item's download
     * button and shows a dialog whose OK shares the item's text. Any exception, such as a
     * zero-size layout, shows a failure toast, re-enables the buttons and returns before the media
     * scan. The finally block always closes an open stream and clears the containers' drawing
     * caches.
     */
    public void saveImage() {



        // Public Pictures directory on shared storage; the resulting file path is also what the
        // media scanner receives at the end.
        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root);

        // mkdirs creates missing parents and returns false when the directory already exists. The
        // result is not needed, because a failing write is caught below.
        myDir.mkdirs();

        // Starts at a random number below 10000 so names rarely collide; for example, 42 gives
        // Image-42.jpg.
        int n = new Random().nextInt(10000);
        String fname = "Image-" + n + ".jpg";
        File file = new File(myDir, fname);
        // On a collision the number counts upward: if Image-42.jpg exists, Image-43.jpg is tried
        // next, and starting from 9999 the name grows to Image-10000.jpg.
        while (file.exists())
            file = new File(myDir, "Image-" + ++n + ".jpg");

        // Declared outside try so finally can close it.
        FileOutputStream out2 = null;


        try {
            // Stays null if no case matches.
            Bitmap bitmap = null;


            // Index N - 1 draws pageLayoutN, so 0 is item 1 and 39 is item 40.
            switch (pendingSaveIndex) {
                // The bitmap is sized to the laid-out container. A container not yet measured has
                // width 0, so createBitmap throws and the catch reports failure.
                case 0:
                    bitmap = Bitmap.createBitmap(pageLayout1.getWidth(), pageLayout1.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    // The canvas wraps the bitmap, so draw renders the container and its children
                    // into it at the container's own size.
                    Canvas canvas = new Canvas(bitmap);
                    pageLayout1.draw(canvas);
                    // The button changes come after draw, so they are not part of this bitmap; the
                    // button stays disabled until enableAllButtons runs.
                    downloadButton1.setBackgroundResource(R.drawable.download_blank);
                    downloadButton1.setEnabled(false);
                    break;

                // Index 1 is item 2: pageLayout2 is drawn and downloadButton2 disabled.
                case 1:
                    bitmap = Bitmap.createBitmap(pageLayout2.getWidth(), pageLayout2.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap);
                    pageLayout2.draw(canvas1);
                    downloadButton2.setBackgroundResource(R.drawable.download_blank);
                    downloadButton2.setEnabled(false);
                    break;
                // Index 2 is item 3: pageLayout3 and downloadButton3.
                case 2:
                    bitmap = Bitmap.createBitmap(pageLayout3.getWidth(), pageLayout3.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(bitmap);
                    pageLayout3.draw(canvas2);
                    downloadButton3.setBackgroundResource(R.drawable.download_blank);
                    downloadButton3.setEnabled(false);
                    break;
                // Index 3 is item 4: pageLayout4 and downloadButton4.
                case 3:
                    bitmap = Bitmap.createBitmap(pageLayout4.getWidth(), pageLayout4.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas3 = new Canvas(bitmap);
                    pageLayout4.draw(canvas3);
                    downloadButton4.setBackgroundResource(R.drawable.download_blank);
                    downloadButton4.setEnabled(false);
                    break;
                // Index 4 is item 5: pageLayout5.
                case 4:
                    bitmap = Bitmap.createBitmap(pageLayout5.getWidth(), pageLayout5.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas4 = new Canvas(bitmap);
                    pageLayout5.draw(canvas4);
                    downloadButton5.setBackgroundResource(R.drawable.download_blank);
                    downloadButton5.setEnabled(false);
                    break;
                // Index 5 is item 6: pageLayout6.
                case 5:
                    bitmap = Bitmap.createBitmap(pageLayout6.getWidth(), pageLayout6.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas5 = new Canvas(bitmap);
                    pageLayout6.draw(canvas5);
                    downloadButton6.setBackgroundResource(R.drawable.download_blank);
                    downloadButton6.setEnabled(false);
                    break;
                // Index 6 is item 7: pageLayout7.
                case 6:
                    bitmap = Bitmap.createBitmap(pageLayout7.getWidth(), pageLayout7.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas6 = new Canvas(bitmap);
                    pageLayout7.draw(canvas6);
                    downloadButton7.setBackgroundResource(R.drawable.download_blank);
                    downloadButton7.setEnabled(false);
                    break;
                // Index 7 is item 8: pageLayout8.
                case 7:
                    bitmap = Bitmap.createBitmap(pageLayout8.getWidth(), pageLayout8.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas7 = new Canvas(bitmap);
                    pageLayout8.draw(canvas7);
                    downloadButton8.setBackgroundResource(R.drawable.download_blank);
                    downloadButton8.setEnabled(false);
                    break;
                // Index 8 is item 9: pageLayout9.
                case 8:
                    bitmap = Bitmap.createBitmap(pageLayout9.getWidth(), pageLayout9.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas8 = new Canvas(bitmap);
                    pageLayout9.draw(canvas8);
                    downloadButton9.setBackgroundResource(R.drawable.download_blank);
                    downloadButton9.setEnabled(false);
                    break;

                // Index 9 is item 10: pageLayout10 and downloadButton10.
                case 9:
                    bitmap = Bitmap.createBitmap(pageLayout10.getWidth(), pageLayout10.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas9 = new Canvas(bitmap);
                    pageLayout10.draw(canvas9);
                    downloadButton10.setBackgroundResource(R.drawable.download_blank);
                    downloadButton10.setEnabled(false);
                    break;
                // Index 10 is item 11: pageLayout11.
                case 10:
                    bitmap = Bitmap.createBitmap(pageLayout11.getWidth(), pageLayout11.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas10 = new Canvas(bitmap);
                    pageLayout11.draw(canvas10);
                    downloadButton11.setBackgroundResource(R.drawable.download_blank);
                    downloadButton11.setEnabled(false);
                    break;

                // Index 11 is item 12: pageLayout12.
                case 11:
                    bitmap = Bitmap.createBitmap(pageLayout12.getWidth(), pageLayout12.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas11 = new Canvas(bitmap);
                    pageLayout12.draw(canvas11);
                    downloadButton12.setBackgroundResource(R.drawable.download_blank);
                    downloadButton12.setEnabled(false);
                    break;
                // Index 12 is item 13: pageLayout13.
                case 12:
                    bitmap = Bitmap.createBitmap(pageLayout13.getWidth(), pageLayout13.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas12 = new Canvas(bitmap);
                    pageLayout13.draw(canvas12);
                    downloadButton13.setBackgroundResource(R.drawable.download_blank);
                    downloadButton13.setEnabled(false);
                    break;
                // Index 13 is item 14: pageLayout14.
                case 13:
                    bitmap = Bitmap.createBitmap(pageLayout14.getWidth(), pageLayout14.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas13 = new Canvas(bitmap);
                    pageLayout14.draw(canvas13);
                    downloadButton14.setBackgroundResource(R.drawable.download_blank);
                    downloadButton14.setEnabled(false);
                    break;

                // Index 14 is item 15: pageLayout15.
                case 14:
                    bitmap = Bitmap.createBitmap(pageLayout15.getWidth(), pageLayout15.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas14 = new Canvas(bitmap);
                    pageLayout15.draw(canvas14);
                    downloadButton15.setBackgroundResource(R.drawable.download_blank);
                    downloadButton15.setEnabled(false);
                    break;

                // Index 15 is item 16: pageLayout16.
                case 15:
                    bitmap = Bitmap.createBitmap(pageLayout16.getWidth(), pageLayout16.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas15 = new Canvas(bitmap);
                    pageLayout16.draw(canvas15);
                    downloadButton16.setBackgroundResource(R.drawable.download_blank);
                    downloadButton16.setEnabled(false);
                    break;
                // Index 16 is item 17: pageLayout17.
                case 16:
                    bitmap = Bitmap.createBitmap(pageLayout17.getWidth(), pageLayout17.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas16 = new Canvas(bitmap);
                    pageLayout17.draw(canvas16);
                    downloadButton17.setBackgroundResource(R.drawable.download_blank);
                    downloadButton17.setEnabled(false);
                    break;
                // Index 17 is item 18: pageLayout18.
                case 17:
                    bitmap = Bitmap.createBitmap(pageLayout18.getWidth(), pageLayout18.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas17 = new Canvas(bitmap);
                    pageLayout18.draw(canvas17);
                    downloadButton18.setBackgroundResource(R.drawable.download_blank);
                    downloadButton18.setEnabled(false);
                    break;
                // Index 18 is item 19: pageLayout19.
                case 18:
                    bitmap = Bitmap.createBitmap(pageLayout19.getWidth(), pageLayout19.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas18 = new Canvas(bitmap);
                    pageLayout19.draw(canvas18);
                    downloadButton19.setBackgroundResource(R.drawable.download_blank);
                    downloadButton19.setEnabled(false);
                    break;
                // Index 19 is item 20: pageLayout20 and downloadButton20.
                case 19:
                    bitmap = Bitmap.createBitmap(pageLayout20.getWidth(), pageLayout20.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas19 = new Canvas(bitmap);
                    pageLayout20.draw(canvas19);
                    downloadButton20.setBackgroundResource(R.drawable.download_blank);
                    downloadButton20.setEnabled(false);
                    break;
                // Index 20 is item 21: pageLayout21.
                case 20:
                    bitmap = Bitmap.createBitmap(pageLayout21.getWidth(), pageLayout21.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas20 = new Canvas(bitmap);
                    pageLayout21.draw(canvas20);
                    downloadButton21.setBackgroundResource(R.drawable.download_blank);
                    downloadButton21.setEnabled(false);
                    break;

                // Index 21 is item 22: pageLayout22.
                case 21:
                    bitmap = Bitmap.createBitmap(pageLayout22.getWidth(), pageLayout22.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas21 = new Canvas(bitmap);
                    pageLayout22.draw(canvas21);
                    downloadButton22.setBackgroundResource(R.drawable.download_blank);
                    downloadButton22.setEnabled(false);
                    break;

                // Index 22 is item 23: pageLayout23.
                case 22:
                    bitmap = Bitmap.createBitmap(pageLayout23.getWidth(), pageLayout23.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas22 = new Canvas(bitmap);
                    pageLayout23.draw(canvas22);
                    downloadButton23.setBackgroundResource(R.drawable.download_blank);
                    downloadButton23.setEnabled(false);
                    break;

                // Index 23 is item 24: pageLayout24.
                case 23:
                    bitmap = Bitmap.createBitmap(pageLayout24.getWidth(), pageLayout24.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas23 = new Canvas(bitmap);
                    pageLayout24.draw(canvas23);
                    downloadButton24.setBackgroundResource(R.drawable.download_blank);
                    downloadButton24.setEnabled(false);
                    break;

                // Index 24 is item 25: pageLayout25.
                case 24:
                    bitmap = Bitmap.createBitmap(pageLayout25.getWidth(), pageLayout25.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas24 = new Canvas(bitmap);
                    pageLayout25.draw(canvas24);
                    downloadButton25.setBackgroundResource(R.drawable.download_blank);
                    downloadButton25.setEnabled(false);
                    break;
                // Index 25 is item 26: pageLayout26.
                case 25:
                    bitmap = Bitmap.createBitmap(pageLayout26.getWidth(), pageLayout26.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas25 = new Canvas(bitmap);
                    pageLayout26.draw(canvas25);
                    downloadButton26.setBackgroundResource(R.drawable.download_blank);
                    downloadButton26.setEnabled(false);
                    break;
                // Index 26 is item 27: pageLayout27.
                case 26:
                    bitmap = Bitmap.createBitmap(pageLayout27.getWidth(), pageLayout27.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas26 = new Canvas(bitmap);
                    pageLayout27.draw(canvas26);
                    downloadButton27.setBackgroundResource(R.drawable.download_blank);
                    downloadButton27.setEnabled(false);
                    break;
                // Index 27 is item 28: pageLayout28.
                case 27:
                    bitmap = Bitmap.createBitmap(pageLayout28.getWidth(), pageLayout28.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas27 = new Canvas(bitmap);
                    pageLayout28.draw(canvas27);
                    downloadButton28.setBackgroundResource(R.drawable.download_blank);
                    downloadButton28.setEnabled(false);
                    break;

                // Index 28 is item 29: pageLayout29.
                case 28:
                    bitmap = Bitmap.createBitmap(pageLayout29.getWidth(), pageLayout29.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas28 = new Canvas(bitmap);
                    pageLayout29.draw(canvas28);
                    downloadButton29.setBackgroundResource(R.drawable.download_blank);
                    downloadButton29.setEnabled(false);
                    break;
                // Index 29 is item 30: pageLayout30 and downloadButton30.
                case 29:
                    bitmap = Bitmap.createBitmap(pageLayout30.getWidth(), pageLayout30.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas29 = new Canvas(bitmap);
                    pageLayout30.draw(canvas29);
                    downloadButton30.setBackgroundResource(R.drawable.download_blank);
                    downloadButton30.setEnabled(false);
                    break;
                // Index 30 is item 31: pageLayout31.
                case 30:
                    bitmap = Bitmap.createBitmap(pageLayout31.getWidth(), pageLayout31.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas30 = new Canvas(bitmap);
                    pageLayout31.draw(canvas30);
                    downloadButton31.setBackgroundResource(R.drawable.download_blank);
                    downloadButton31.setEnabled(false);
                    break;
                // Index 31 is item 32: pageLayout32.
                case 31:
                    bitmap = Bitmap.createBitmap(pageLayout32.getWidth(), pageLayout32.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas31 = new Canvas(bitmap);
                    pageLayout32.draw(canvas31);
                    downloadButton32.setBackgroundResource(R.drawable.download_blank);
                    downloadButton32.setEnabled(false);
                    break;
                // Index 32 is item 33: pageLayout33.
                case 32:
                    bitmap = Bitmap.createBitmap(pageLayout33.getWidth(), pageLayout33.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas32 = new Canvas(bitmap);
                    pageLayout33.draw(canvas32);
                    downloadButton33.setBackgroundResource(R.drawable.download_blank);
                    downloadButton33.setEnabled(false);
                    break;
                // Index 33 is item 34: pageLayout34.
                case 33:
                    bitmap = Bitmap.createBitmap(pageLayout34.getWidth(), pageLayout34.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas33 = new Canvas(bitmap);
                    pageLayout34.draw(canvas33);
                    downloadButton34.setBackgroundResource(R.drawable.download_blank);
                    downloadButton34.setEnabled(false);
                    break;

                // Index 34 is item 35: pageLayout35.
                case 34:
                    bitmap = Bitmap.createBitmap(pageLayout35.getWidth(), pageLayout35.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas34 = new Canvas(bitmap);
                    pageLayout35.draw(canvas34);
                    downloadButton35.setBackgroundResource(R.drawable.download_blank);
                    downloadButton35.setEnabled(false);
                    break;

                // Index 35 is item 36: pageLayout36.
                case 35:
                    bitmap = Bitmap.createBitmap(pageLayout36.getWidth(), pageLayout36.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas35 = new Canvas(bitmap);
                    pageLayout36.draw(canvas35);
                    downloadButton36.setBackgroundResource(R.drawable.download_blank);
                    downloadButton36.setEnabled(false);
                    break;
                // Index 36 is item 37: pageLayout37.
                case 36:
                    bitmap = Bitmap.createBitmap(pageLayout37.getWidth(), pageLayout37.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas36 = new Canvas(bitmap);
                    pageLayout37.draw(canvas36);
                    downloadButton37.setBackgroundResource(R.drawable.download_blank);
                    downloadButton37.setEnabled(false);
                    break;
                // Index 37 is item 38: pageLayout38.
                case 37:
                    bitmap = Bitmap.createBitmap(pageLayout38.getWidth(), pageLayout38.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas37 = new Canvas(bitmap);
                    pageLayout38.draw(canvas37);
                    downloadButton38.setBackgroundResource(R.drawable.download_blank);
                    downloadButton38.setEnabled(false);
                    break;
                // Index 38 is item 39: pageLayout39.
                case 38:
                    bitmap = Bitmap.createBitmap(pageLayout39.getWidth(), pageLayout39.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas38 = new Canvas(bitmap);
                    pageLayout39.draw(canvas38);
                    downloadButton39.setBackgroundResource(R.drawable.download_blank);
                    downloadButton39.setEnabled(false);
                    break;
                // Index 39 is item 40, the last item handled: pageLayout40 and downloadButton40.
                case 39:
                    bitmap = Bitmap.createBitmap(pageLayout40.getWidth(), pageLayout40.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas39 = new Canvas(bitmap);
                    pageLayout40.draw(canvas39);
                    downloadButton40.setBackgroundResource(R.drawable.download_blank);
                    downloadButton40.setEnabled(false);
                    break;

                // Leaves bitmap null, so the compress call below throws a NullPointerException,
                // which the catch turns into the failure toast.
                default:
                    break;

            }

             // Opening the stream creates the file; a failure here is caught below like any other.
             out2 = new FileOutputStream(file);
            // Quality 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG,90,out2);
            // The save dialog is shown before the stream is flushed and closed; show does not
            // block, so the flush and close below run right away.
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            // Content is set after show for the same reason as in showCopyDialog. The dialog is
            // not cancellable, so only its two buttons close it.
            dialog.setContentView(R.layout.download);
            dialog.setCancelable(false);
            dialog.setTitle("");
            Button OkButton = (Button) dialog.findViewById(R.id.OkButton);
            Button CancelButton = (Button) dialog.findViewById(R.id.CancelButton);

            // OK shares the item just saved; selectedTextIndex was set by the same download case,
            // so item 7's dialog shares pageText7.
            OkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      shareSelectedText();
                    dialog.dismiss();
                }
            });

            // Cancel only closes the dialog; the file stays saved and the button stays disabled.
            CancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            // Explicit flush and close on success; the finally block closes again, and a second
            // close on a FileOutputStream has no effect.
            out2.flush();
            out2.close();

        } catch (Exception e) {
            // The stack trace goes to the log; the user sees only the toast.
            e.printStackTrace();
            Toast.makeText(this, "The image could not be saved.", Toast.LENGTH_SHORT).show();
            // Re-enabling all buttons restores any button disabled before the failure, for example
            // when compress fails after the switch has already run.
            enableAllButtons();
            // return skips the media scan, but finally still runs first.
            return;
        }

        finally {
            // Closes the stream when an exception skipped the close in the try; a failure here is
            // ignored.
            if (out2 != null) try { out2.close(); } catch (IOException ignored) { }
            // Runs for all forty containers on both success and failure.
            pageLayout1.destroyDrawingCache();
            pageLayout2.destroyDrawingCache();
            pageLayout3.destroyDrawingCache();
            pageLayout4.destroyDrawingCache();
            pageLayout5.destroyDrawingCache();
            pageLayout6.destroyDrawingCache();
            pageLayout7.destroyDrawingCache();
            pageLayout8.destroyDrawingCache();
            pageLayout9.destroyDrawingCache();
            pageLayout10.destroyDrawingCache();
            pageLayout11.destroyDrawingCache();
            pageLayout12.destroyDrawingCache();
            pageLayout13.destroyDrawingCache();
            pageLayout14.destroyDrawingCache();
            pageLayout15.destroyDrawingCache();
            pageLayout16.destroyDrawingCache();
            pageLayout17.destroyDrawingCache();
            pageLayout18.destroyDrawingCache();
            pageLayout19.destroyDrawingCache();
            pageLayout20.destroyDrawingCache();
            pageLayout21.destroyDrawingCache();
            pageLayout22.destroyDrawingCache();
            pageLayout23.destroyDrawingCache();
            pageLayout24.destroyDrawingCache();
            pageLayout25.destroyDrawingCache();
            pageLayout26.destroyDrawingCache();
            pageLayout27.destroyDrawingCache();
            pageLayout28.destroyDrawingCache();
            pageLayout29.destroyDrawingCache();
            pageLayout30.destroyDrawingCache();
            pageLayout31.destroyDrawingCache();
            pageLayout32.destroyDrawingCache();
            pageLayout33.destroyDrawingCache();
            pageLayout34.destroyDrawingCache();
            pageLayout35.destroyDrawingCache();
            pageLayout36.destroyDrawingCache();
            pageLayout37.destroyDrawingCache();
            pageLayout38.destroyDrawingCache();
            pageLayout39.destroyDrawingCache();
            pageLayout40.destroyDrawingCache();


        }

        // Asks the media scanner to index the new file so gallery apps can list it; the callback
        // only logs the path and content URI.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }

                });
    }

    /**
     * Returns every download button to enabled with the red background. It is called from onResume
     * and after a failed save; after a successful save the used button stays disabled until the
     * next resume.
     */
    public void enableAllButtons(){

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

        // The background reset pairs with the enable above, since saveImage changes both.
        downloadButton1.setBackgroundResource(R.drawable.downloadred);
        downloadButton2.setBackgroundResource(R.drawable.downloadred);
        downloadButton3.setBackgroundResource(R.drawable.downloadred);
        downloadButton4.setBackgroundResource(R.drawable.downloadred);
        downloadButton5.setBackgroundResource(R.drawable.downloadred);
        downloadButton6.setBackgroundResource(R.drawable.downloadred);
        downloadButton7.setBackgroundResource(R.drawable.downloadred);
        downloadButton8.setBackgroundResource(R.drawable.downloadred);
        downloadButton9.setBackgroundResource(R.drawable.downloadred);
        downloadButton10.setBackgroundResource(R.drawable.downloadred);
        downloadButton11.setBackgroundResource(R.drawable.downloadred);
        downloadButton12.setBackgroundResource(R.drawable.downloadred);
        downloadButton13.setBackgroundResource(R.drawable.downloadred);
        downloadButton14.setBackgroundResource(R.drawable.downloadred);
        downloadButton15.setBackgroundResource(R.drawable.downloadred);
        downloadButton16.setBackgroundResource(R.drawable.downloadred);
        downloadButton17.setBackgroundResource(R.drawable.downloadred);
        downloadButton18.setBackgroundResource(R.drawable.downloadred);
        downloadButton19.setBackgroundResource(R.drawable.downloadred);
        downloadButton20.setBackgroundResource(R.drawable.downloadred);
        downloadButton21.setBackgroundResource(R.drawable.downloadred);
        downloadButton22.setBackgroundResource(R.drawable.downloadred);
        downloadButton23.setBackgroundResource(R.drawable.downloadred);
        downloadButton24.setBackgroundResource(R.drawable.downloadred);
        downloadButton25.setBackgroundResource(R.drawable.downloadred);
        downloadButton26.setBackgroundResource(R.drawable.downloadred);
        downloadButton27.setBackgroundResource(R.drawable.downloadred);
        downloadButton28.setBackgroundResource(R.drawable.downloadred);
        downloadButton29.setBackgroundResource(R.drawable.downloadred);
        downloadButton30.setBackgroundResource(R.drawable.downloadred);
        downloadButton31.setBackgroundResource(R.drawable.downloadred);
        downloadButton32.setBackgroundResource(R.drawable.downloadred);
        downloadButton33.setBackgroundResource(R.drawable.downloadred);
        downloadButton34.setBackgroundResource(R.drawable.downloadred);
        downloadButton35.setBackgroundResource(R.drawable.downloadred);
        downloadButton36.setBackgroundResource(R.drawable.downloadred);
        downloadButton37.setBackgroundResource(R.drawable.downloadred);
        downloadButton38.setBackgroundResource(R.drawable.downloadred);
        downloadButton39.setBackgroundResource(R.drawable.downloadred);
        downloadButton40.setBackgroundResource(R.drawable.downloadred);
    }

    /**
     * Consumes a completed purchase so the same product can be bought again, and on success
     * records the purchase if it was not yet recorded. Purchases in any state other than PURCHASED
     * are skipped here.
     */
    void consumePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The purchase token identifies which purchase to consume.
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    // Checked on the callback, which may arrive after onPurchasesUpdated has
                    // already cleared paymentCheck, in which case nothing is written.
                    if (billingResult.getResponseCode() == 0 && paymentCheck) {
                        SharedPreferences.Editor editor = paymentPrefs.edit();
                        editor.putBoolean("check", false);
                        editor.apply();
                        paymentCheck = false;
                    }
                }
            };

            // Asynchronous; the callback runs later, possibly after this instance has been
            // finished by the restart in onPurchasesUpdated.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * Asks the billing service for product "stop.ads" as a one-time in-app product. When details
     * come back, it replaces the listeners on the three ad containers, the three stop-ads views
     * and imageViewStopAd with handlers that launch the purchase flow for the first returned
     * product. It is called only after a successful connection.
     */
    public void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        // A single product id, so list.get(0) below refers to it when the service returns it.
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // SkuType.INAPP marks a one-time product, not a subscription.
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        // The result is delivered asynchronously; until then, taps on these views keep their
        // earlier behaviour.
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> list) {
                // A non-OK code or a null list leaves all views unchanged. An empty list still
                // passes, and list.get(0) then throws inside each handler and is caught there.
                if (billingResult.getResponseCode() == 0
                        && list != null) {

                    // Tapping the first ad container now starts the purchase.
                    adsLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The product details from this response are captured by the
                                // handler, so every tap reuses them without a new query.
                                BillingFlowParams purchaseParams =
                                        BillingFlowParams.newBuilder()
                                                .setSkuDetails(list.get(0))
                                                .build();
                                // The returned result is read and discarded; the outcome arrives
                                // in onPurchasesUpdated.
                                billingClient.launchBillingFlow(Main6Activity.this, purchaseParams).getResponseCode();
                            } catch (Exception e) {
                                // Failures, including an empty list, are only logged, and the tap
                                // then does nothing visible.
                                e.printStackTrace();
                            }

                        }
                    });
                    // The same handler for the second ad container.
                    adsLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BillingFlowParams purchaseParams =
                                        BillingFlowParams.newBuilder()
                                                .setSkuDetails(list.get(0))
                                                .build();
                                billingClient.launchBillingFlow(Main6Activity.this, purchaseParams).getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    // The same handler for the third ad container.
                    adsLayout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BillingFlowParams purchaseParams =
                                        BillingFlowParams.newBuilder()
                                                .setSkuDetails(list.get(0))
                                                .build();
                                billingClient.launchBillingFlow(Main6Activity.this, purchaseParams).getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    // Stop-ads view 1 now launches the same flow, replacing the empty listener
                    // from onCreate.
                    pageStopAdsLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BillingFlowParams purchaseParams =
                                        BillingFlowParams.newBuilder()
                                                .setSkuDetails(list.get(0))
                                                .build();
                                billingClient.launchBillingFlow(Main6Activity.this, purchaseParams).getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    // Stop-ads view 2 gets the same replacement.
                    pageStopAdsLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BillingFlowParams purchaseParams =
                                        BillingFlowParams.newBuilder()
                                                .setSkuDetails(list.get(0))
                                                .build();
                                billingClient.launchBillingFlow(Main6Activity.this, purchaseParams).getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    // Stop-ads view 3 gets the same replacement.
                    pageStopAdsLayout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BillingFlowParams purchaseParams =
                                        BillingFlowParams.newBuilder()
                                                .setSkuDetails(list.get(0))
                                                .build();
                                billingClient.launchBillingFlow(Main6Activity.this, purchaseParams).getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });



                    // imageViewStopAd receives the same handler, replacing its empty one from
                    // onCreate.
                    imageViewStopAd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                BillingFlowParams purchaseParams =
                                        BillingFlowParams.newBuilder()
                                                .setSkuDetails(list.get(0))
                                                .build();
                                billingClient.launchBillingFlow(Main6Activity.this, purchaseParams).getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }

            }
        });


    }
    /**
     * Shows the rating layout with three choices, all of which close this screen. The two rating
     * choices store state 3 and either open appStoreUrl or compose a feedback mail; later stores
     * 0. Since onBackPressed shows the dialog only at state 2, none of these choices brings it
     * back on the next back press. The catch around the body only logs.
     */
    public void showRateDialog(){
        try{
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // show comes before setContentView, as in showCopyDialog. The dialog is not
            // cancellable, so back cannot dismiss it and only the three choices close it.
            dialog.show();
            dialog.setContentView(R.layout.rate_us);
            dialog.setCancelable(false);
            // Looked up on the dialog, not the activity, since they belong to its layout.
            LinearLayout awesome = (LinearLayout) dialog.findViewById(R.id.awesome);
            LinearLayout notGreat = (LinearLayout) dialog.findViewById(R.id.notgreat);
            LinearLayout later = (LinearLayout) dialog.findViewById(R.id.later);

            awesome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // finish only schedules the close, so the preference write and the store
                    // intent below still run.
                    finish();
                    // 3 is not 2, so from now on back exits directly.
                    ratingState = 3;
                    ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = ratingPrefs.edit();
                    editor.putInt("key", ratingState);
                    editor.apply();
                    // Opens the store page through ACTION_VIEW on the stored address.
                    Uri uri = Uri.parse(appStoreUrl);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                }
            });

            notGreat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                    // The negative choice also stores 3, so it too stops the prompt.
                    ratingState = 3;
                    ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = ratingPrefs.edit();
                    editor.putInt("key", ratingState);
                    editor.apply();

                    // ACTION_SENDTO with a mailto URI limits targets to mail apps; the recipient
                    // goes in EXTRA_EMAIL.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "I did not like your App : " + appName);
                    intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \n" + "I downloaded your App " + appName + " and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");
                    // The chooser is wrapped in a catch, so a device without mail apps gets a
                    // toast instead of a crash.
                    try {
                        startActivity(Intent.createChooser(intent, "Send mail..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(Main6Activity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Later also finishes the screen, so every choice in this dialog leaves it.
                    finish();
                    // 0 is not 2, so the next back press exits directly unless the stored value
                    // becomes 2 again.
                    ratingState = 0;
                    ratingPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = ratingPrefs.edit();
                    editor.putInt("key", ratingState);
                    editor.apply();
                    dialog.dismiss();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds a plain-text share holding a fixed description and the app's store link, and wraps it
     * in a chooser, so the user always picks the target app.
     */
    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the started activity to be cleared when the
        // task is reset, such as on a relaunch from the launcher.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The subject and body are fixed text, unrelated to any item.
        share.putExtra(Intent.EXTRA_SUBJECT, "Smiley Face Art & Emotions Text Fonts Word Arts");
        share.putExtra(Intent.EXTRA_TEXT, "Check out this Smiley Face Art & Emotions Text Fonts Word Arts application and have fun  .Click the link to download now! \n\n https://play.google.com/store/apps/details?id=com.ProDataDoctor.SmileyFaceArt");
        // createChooser forces the picker even when a default app for ACTION_SEND is set.
        startActivity(Intent.createChooser(share, "Share link!"));
    }


}
