/*
 * Presents forty text-art entries read through DatabaseHelper and lets the user copy each one to
 * the clipboard, share it as plain text, or save the row holding it as a JPEG in the public
 * Pictures folder. onCreate looks up every row, text and button by id and sends all 120 copy,
 * share and download taps to the single onClick switch. It then fills the texts from the list the
 * helper returns. The fields copyIndex, shareIndex and downloadIndex carry the chosen row from
 * onClick into copySelectedText, shareSelectedText and saveScreenshot, and they keep it across the
 * asynchronous storage-permission prompt answered in onRequestPermissionsResult. A Google Play
 * Billing client sells one in-app product, and banner ads load in onStart only after the first
 * share or save and only while SharedPreferences records no purchase.
 */
package com.example.admin.alltogethertextart;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.ads.AdView;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import database.DatabaseHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own click listener for every copy, share and download button, and onClick
 * tells them apart by view id. It is also its own PurchasesUpdatedListener, registered in
 * setupBillingClient, so results of a purchase flow come back to onPurchasesUpdated on this same
 * instance.
 */
public class Main5Activity extends Activity implements View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Row containers. Row N is the view drawn into the JPEG when download button N is tapped,
     * chosen in saveScreenshot through downloadIndex N - 1. After every save attempt, success or
     * failure, all forty have their drawing cache destroyed.
     */
    LinearLayout artRow1, artRow2, artRow3, artRow4, artRow5, artRow6, artRow7, artRow8, artRow9, artRow10, artRow11, artRow12, artRow13, artRow14, artRow15, artRow16, artRow17, artRow18, artRow19, artRow20, artRow21, artRow22, artRow23, artRow24, artRow25, artRow26, artRow27, artRow28, artRow29, artRow30, artRow31, artRow32, artRow33, artRow34, artRow35, artRow36, artRow37, artRow38, artRow39, artRow40;
    /**
     * Text view N shows textList entry textOffset + N - 1 and is what copy N and share N read. The
     * copy and share paths read the view's current text rather than the list, so whatever is
     * displayed is what leaves the app.
     */
    TextView artText1, artText2, artText3, artText4, artText5, artText6, artText7, artText8, artText9, artText10, artText11, artText12, artText13, artText14, artText15, artText16, artText17, artText18, artText19, artText20, artText21, artText22, artText23, artText24, artText25, artText26, artText27, artText28, artText29, artText30, artText31, artText32, artText33, artText34, artText35, artText36, artText37, artText38, artText39, artText40;
    /**
     * Copy button N makes onClick set copyIndex to N and call copySelectedText. Copying needs no
     * permission and never touches the ads flag.
     */
    Button copyButton1, copyButton2, copyButton3, copyButton4, copyButton5, copyButton6, copyButton7, copyButton8, copyButton9, copyButton10, copyButton11, copyButton12, copyButton13, copyButton14, copyButton15, copyButton16, copyButton17, copyButton18, copyButton19, copyButton20, copyButton21, copyButton22, copyButton23, copyButton24, copyButton25, copyButton26, copyButton27, copyButton28, copyButton29, copyButton30, copyButton31, copyButton32, copyButton33, copyButton34, copyButton35, copyButton36, copyButton37, copyButton38, copyButton39, copyButton40;
    /**
     * Share button N sets shareIndex to N. It then either calls shareSelectedText directly or
     * leaves the value waiting while the permission request with code 2 is pending.
     */
    Button shareButton1, shareButton2, shareButton3, shareButton4, shareButton5, shareButton6, shareButton7, shareButton8, shareButton9, shareButton10, shareButton11, shareButton12, shareButton13, shareButton14, shareButton15, shareButton16, shareButton17, shareButton18, shareButton19, shareButton20, shareButton21, shareButton22, shareButton23, shareButton24, shareButton25, shareButton26, shareButton27, shareButton28, shareButton29, shareButton30, shareButton31, shareButton32, shareButton33, shareButton34, shareButton35, shareButton36, shareButton37, shareButton38, shareButton39, shareButton40;
    /**
     * Download button N sets downloadIndex to N - 1 and shareIndex to N. After a save this button
     * gets the download_blank background and is disabled until resetDownloadButtons restores all
     * forty.
     */
    Button downloadButton1, downloadButton2, downloadButton3, downloadButton4, downloadButton5, downloadButton6, downloadButton7, downloadButton8, downloadButton9, downloadButton10, downloadButton11, downloadButton12, downloadButton13, downloadButton14, downloadButton15, downloadButton16, downloadButton17, downloadButton18, downloadButton19, downloadButton20, downloadButton21, downloadButton22, downloadButton23, downloadButton24, downloadButton25, downloadButton26, downloadButton27, downloadButton28, downloadButton29, downloadButton30, downloadButton31, downloadButton32, downloadButton33, downloadButton34, downloadButton35, downloadButton36, downloadButton37, downloadButton38, downloadButton39, downloadButton40;

    /**
     * Last text read by copySelectedText or shareSelectedText; the link suffix is appended only
     * when the text is sent. When the index matches no case it keeps its previous value, and
     * before any read it is null, which string concatenation would turn into the word null.
     */
    String selectedText;
    /**
     * One-based row number, 1 to 40, set in onClick just before copySelectedText runs. Copying
     * needs no permission, so this value is never carried across a callback.
     */
    int copyIndex;
    /**
     * One-based row number read by shareSelectedText. Share taps set it, and so do download taps,
     * because the dialog shown after a save offers to share the text of the same row. As a field
     * it survives until onRequestPermissionsResult fires after the permission prompt.
     */
    int shareIndex;
    /**
     * Nothing in this class assigns it, so it keeps int's default of 0 and the forty views show
     * list entries 0 through 39. With an offset of k they would show entries k through k + 39, and
     * the list would need at least k + 40 entries or get() throws IndexOutOfBoundsException in
     * onCreate.
     */
    int textOffset;
    /**
     * Read once from the app_name string resource in onCreate. It becomes the subject of a shared
     * text and appears in the subject and body of the feedback email built by the rate dialog.
     */
    String appName;
    /**
     * Preferences file "My Pref"; its int under "key" is the rating state copied into ratingState
     * by onCreate and onStart and rewritten by the rate dialog.
     */
    SharedPreferences myPrefs;
    /**
     * Preferences file "ads"; its boolean "flag" defaults to true. clearAdsFlag sets it to false,
     * nothing in this class sets it back, and onStart loads ads only once it is false.
     */
    SharedPreferences adsPrefs;
    /**
     * Preferences file "payment"; its boolean "check" defaults to true. It is set to false once a
     * purchase is consumed or the billing result reports the item as already owned.
     */
    SharedPreferences paymentPrefs;
    Button shareAppButton;
    /**
     * Starts empty, but onCreate replaces it with the list from dbHelper.getAllTexts() before any
     * text view is filled.
     */
    ArrayList<String> textList = new ArrayList<>();
    /**
     * Rating state. onBackPressed shows the rate dialog only when it is 2. The dialog's first two
     * choices store 3 and its later choice stores 0; any value other than 2 makes back simply
     * finish.
     */
    int ratingState;
    /**
     * Banner views assigned only inside loadAds. They stay null whenever loadAds never runs or
     * returns early because a purchase is recorded.
     */
    private AdView adViewMain;
    private AdView adViewSecond;
    private AdView adViewThird;
    /**
     * Boxed copy of the stored "ads" flag. Both onCreate and onStart assign it from getBoolean,
     * onStart right before negating it, so that unboxing never sees null.
     */
    Boolean adsFlag;
    /**
     * Helper through which onCreate prepares and opens the database and reads every text; it is
     * used only in onCreate.
     */
    DatabaseHelper dbHelper;
    /**
     * Static, so every instance of this activity shares one client and each setupBillingClient
     * call replaces it. The purchase-flow listeners and handlePurchase read the field when they
     * run, so they use whichever client was built last.
     */
    public static BillingClient billingClient;
    /**
     * Page opened through ACTION_VIEW when the user picks the first choice of the rate dialog.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.smileyfaceart";
    /**
     * promoImage opens GiftActivity. stopAdsImage starts with an empty listener and becomes a
     * purchase button once loadProductDetails succeeds.
     */
    ImageView promoImage, stopAdsImage;
    /**
     * Three rows that, like stopAdsImage, do nothing on tap until loadProductDetails installs
     * purchase listeners on them.
     */
    LinearLayout stopAdsRow1, stopAdsRow2, stopAdsRow3;
    /**
     * Rows made visible next to each banner when that banner's ad loads. They also become purchase
     * buttons once product details arrive.
     */
    LinearLayout adsRow1, adsRow2, adsRow3;

    /**
     * Mirrors "check" in the "payment" file: true until a purchase is recorded. loadAds does
     * nothing while it is false, and the shown code only ever changes it from true to false.
     */
    Boolean needsPaymentCheck;
    /**
     * Builds the screen in a fixed order: start billing, read the stored flags, look up views,
     * attach listeners, open the database, then fill the forty texts. The billing connection only
     * starts here; the product query and the purchase listeners arrive later through callbacks and
     * overwrite the empty listeners attached below. The texts can only be set after textList is
     * filled. Every lookup must succeed, because each view is dereferenced without a null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_main5 must define every id looked up below, including all forty rows, texts and
        // three kinds of buttons.
        setContentView(R.layout.activity_main5);
        appName = getString(R.string.app_name);

        // Starts the billing connection. If setup reports response code 0, loadProductDetails runs
        // from the connection callback and later replaces the empty purchase listeners set below.
        setupBillingClient();

        // The default true means a fresh install runs with ads off until the user has shared or
        // saved once. onStart reads the same value again each time the screen becomes visible.
        adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getBoolean("flag", true);

        // The default passed is the field's current value, which is 0 on a fresh instance. A
        // missing key therefore reads as 0, and back simply finishes.
        myPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
        ratingState = myPrefs.getInt("key", ratingState);


        // Both images must exist in the layout, since listeners are attached to them right away.
        promoImage = (ImageView) findViewById(R.id.promo);
        stopAdsImage = (ImageView) findViewById(R.id.imageViewstopad);

        promoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens GiftActivity with the application context; no result is expected back.
                Intent intent = new Intent(getApplicationContext(), GiftActivity.class);
                startActivity(intent);
            }
        });
        // Empty until loadProductDetails replaces it with a listener that launches the purchase
        // flow. If billing setup or the product query fails, taps on the image keep doing nothing.
        stopAdsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The three rows that loadAds makes visible when their banner loads.
        adsRow1 = (LinearLayout) findViewById(R.id.linearadds1);
        adsRow2 = (LinearLayout) findViewById(R.id.linearadds2);
        adsRow3 = (LinearLayout) findViewById(R.id.linearadds3);
        // The stop-ads rows receive empty listeners below and purchase listeners later, so they
        // must be assigned before either.
        stopAdsRow1 = (LinearLayout) findViewById(R.id.stopads1);
        stopAdsRow2 = (LinearLayout) findViewById(R.id.stopads2);
        stopAdsRow3 = (LinearLayout) findViewById(R.id.stopads3);

        // Mode 0 is the value of MODE_PRIVATE, so this opens the file privately like the other two
        // preference files.
        paymentPrefs = getSharedPreferences("payment", 0);
        // Default true: without a stored purchase the screen behaves as unpaid, and loadAds may
        // request banners.
        needsPaymentCheck = paymentPrefs.getBoolean("check", true);


        // Same empty listener as stopAdsImage. loadProductDetails overwrites all three rows, but
        // only after a successful product query.
        stopAdsRow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        stopAdsRow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        stopAdsRow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Ids linear1 to linear40 map in order to artRow1 to artRow40. saveScreenshot measures and
        // draws these, so a row must have been laid out with a non-zero size before it can be
        // saved.
        artRow1 = (LinearLayout) findViewById(R.id.linear1);
        artRow2 = (LinearLayout) findViewById(R.id.linear2);
        artRow3 = (LinearLayout) findViewById(R.id.linear3);
        artRow4 = (LinearLayout) findViewById(R.id.linear4);
        artRow5 = (LinearLayout) findViewById(R.id.linear5);
        artRow6 = (LinearLayout) findViewById(R.id.linear6);
        artRow7 = (LinearLayout) findViewById(R.id.linear7);
        artRow8 = (LinearLayout) findViewById(R.id.linear8);
        artRow9 = (LinearLayout) findViewById(R.id.linear9);
        artRow10 = (LinearLayout) findViewById(R.id.linear10);
        artRow11 = (LinearLayout) findViewById(R.id.linear11);
        artRow12 = (LinearLayout) findViewById(R.id.linear12);
        artRow13 = (LinearLayout) findViewById(R.id.linear13);
        artRow14 = (LinearLayout) findViewById(R.id.linear14);
        artRow15 = (LinearLayout) findViewById(R.id.linear15);
        artRow16 = (LinearLayout) findViewById(R.id.linear16);
        artRow17 = (LinearLayout) findViewById(R.id.linear17);
        artRow18 = (LinearLayout) findViewById(R.id.linear18);
        artRow19 = (LinearLayout) findViewById(R.id.linear19);
        artRow20 = (LinearLayout) findViewById(R.id.linear20);
        artRow21 = (LinearLayout) findViewById(R.id.linear21);
        artRow22 = (LinearLayout) findViewById(R.id.linear22);
        artRow23 = (LinearLayout) findViewById(R.id.linear23);
        artRow24 = (LinearLayout) findViewById(R.id.linear24);
        artRow25 = (LinearLayout) findViewById(R.id.linear25);
        artRow26 = (LinearLayout) findViewById(R.id.linear26);
        artRow27 = (LinearLayout) findViewById(R.id.linear27);
        artRow28 = (LinearLayout) findViewById(R.id.linear28);
        artRow29 = (LinearLayout) findViewById(R.id.linear29);
        artRow30 = (LinearLayout) findViewById(R.id.linear30);
        artRow31 = (LinearLayout) findViewById(R.id.linear31);
        artRow32 = (LinearLayout) findViewById(R.id.linear32);
        artRow33 = (LinearLayout) findViewById(R.id.linear33);
        artRow34 = (LinearLayout) findViewById(R.id.linear34);
        artRow35 = (LinearLayout) findViewById(R.id.linear35);
        artRow36 = (LinearLayout) findViewById(R.id.linear36);
        artRow37 = (LinearLayout) findViewById(R.id.linear37);
        artRow38 = (LinearLayout) findViewById(R.id.linear38);
        artRow39 = (LinearLayout) findViewById(R.id.linear39);
        artRow40 = (LinearLayout) findViewById(R.id.linear40);
        // text1 to text40 map to artText1 to artText40, the views filled from textList at the end
        // of this method.
        artText1 = (TextView) findViewById(R.id.text1);
        artText2 = (TextView) findViewById(R.id.text2);
        artText3 = (TextView) findViewById(R.id.text3);
        artText4 = (TextView) findViewById(R.id.text4);
        artText5 = (TextView) findViewById(R.id.text5);
        artText6 = (TextView) findViewById(R.id.text6);
        artText7 = (TextView) findViewById(R.id.text7);
        artText8 = (TextView) findViewById(R.id.text8);
        artText9 = (TextView) findViewById(R.id.text9);
        artText10 = (TextView) findViewById(R.id.text10);
        artText11 = (TextView) findViewById(R.id.text11);
        artText12 = (TextView) findViewById(R.id.text12);
        artText13 = (TextView) findViewById(R.id.text13);
        artText14 = (TextView) findViewById(R.id.text14);
        artText15 = (TextView) findViewById(R.id.text15);
        artText16 = (TextView) findViewById(R.id.text16);
        artText17 = (TextView) findViewById(R.id.text17);
        artText18 = (TextView) findViewById(R.id.text18);
        artText19 = (TextView) findViewById(R.id.text19);
        artText20 = (TextView) findViewById(R.id.text20);
        artText21 = (TextView) findViewById(R.id.text21);
        artText22 = (TextView) findViewById(R.id.text22);
        artText23 = (TextView) findViewById(R.id.text23);
        artText24 = (TextView) findViewById(R.id.text24);
        artText25 = (TextView) findViewById(R.id.text25);
        artText26 = (TextView) findViewById(R.id.text26);
        artText27 = (TextView) findViewById(R.id.text27);
        artText28 = (TextView) findViewById(R.id.text28);
        artText29 = (TextView) findViewById(R.id.text29);
        artText30 = (TextView) findViewById(R.id.text30);
        artText31 = (TextView) findViewById(R.id.text31);
        artText32 = (TextView) findViewById(R.id.text32);
        artText33 = (TextView) findViewById(R.id.text33);
        artText34 = (TextView) findViewById(R.id.text34);
        artText35 = (TextView) findViewById(R.id.text35);
        artText36 = (TextView) findViewById(R.id.text36);
        artText37 = (TextView) findViewById(R.id.text37);
        artText38 = (TextView) findViewById(R.id.text38);
        artText39 = (TextView) findViewById(R.id.text39);
        artText40 = (TextView) findViewById(R.id.text40);
        // Every copy, share and download button must exist in the layout, because the
        // registrations below call a method on each field without a null check.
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
        // share1 to share40 map in order to shareButton1 to shareButton40; onClick matches them by
        // these same ids.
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
        // download1 to download40 map in order; onClick turns download N into downloadIndex N - 1.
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

        // The share-app button uses its own listener instead of onClick, so its id never reaches
        // the big switch.
        shareAppButton = (Button) findViewById(R.id.shareapp1);
        shareAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        // The activity is registered as listener for all copy buttons, and onClick tells them
        // apart by id. Adding a button therefore needs both a registration here and a case in
        // onClick.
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

        // Share buttons use the same dispatcher; each of their cases checks storage permission
        // before sharing.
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

        // Download buttons too. Their cases set both indexes and may wait for the permission
        // result with request code 1.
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

        // The helper takes this activity as its context and is kept in dbHelper for the three
        // calls below.
        dbHelper = new DatabaseHelper(this);
        // The database is prepared, then opened, then read, in that order. An IOException from
        // createDatabase is turned into an Error, which nothing here catches, so the activity
        // fails to start rather than showing empty rows.
        try {
            dbHelper.createDatabase();

        } catch (IOException ioe) {
            throw new Error("Unable To create database");
        }

        // Any SQLException from openDatabase is rethrown unchanged, so it also ends onCreate
        // before the texts are set.
        try {
            dbHelper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }

        // Replaces the empty list made at field initialisation; everything below indexes into this
        // list.
        textList = dbHelper.getAllTexts();

        // Entry textOffset goes to the first view and each next view takes the next entry. With
        // offset 0, artText1 gets entry 0 and artText40 gets entry 39.
        artText1.setText(textList.get(textOffset));
        artText2.setText(textList.get(textOffset + 1));
        artText3.setText(textList.get(textOffset + 2));
        artText4.setText(textList.get(textOffset + 3));
        artText5.setText(textList.get(textOffset + 4));
        artText6.setText(textList.get(textOffset + 5));
        artText7.setText(textList.get(textOffset + 6));
        artText8.setText(textList.get(textOffset + 7));
        artText9.setText(textList.get(textOffset + 8));
        artText10.setText(textList.get(textOffset + 9));
        artText11.setText(textList.get(textOffset + 10));
        artText12.setText(textList.get(textOffset + 11));
        artText13.setText(textList.get(textOffset + 12));
        artText14.setText(textList.get(textOffset + 13));
        artText15.setText(textList.get(textOffset + 14));
        artText16.setText(textList.get(textOffset + 15));
        artText17.setText(textList.get(textOffset + 16));
        artText18.setText(textList.get(textOffset + 17));
        artText19.setText(textList.get(textOffset + 18));
        artText20.setText(textList.get(textOffset + 19));
        artText21.setText(textList.get(textOffset + 20));
        artText22.setText(textList.get(textOffset + 21));
        artText23.setText(textList.get(textOffset + 22));
        artText24.setText(textList.get(textOffset + 23));
        artText25.setText(textList.get(textOffset + 24));
        artText26.setText(textList.get(textOffset + 25));
        artText27.setText(textList.get(textOffset + 26));
        artText28.setText(textList.get(textOffset + 27));
        artText29.setText(textList.get(textOffset + 28));
        artText30.setText(textList.get(textOffset + 29));
        artText31.setText(textList.get(textOffset + 30));
        artText32.setText(textList.get(textOffset + 31));
        artText33.setText(textList.get(textOffset + 32));
        artText34.setText(textList.get(textOffset + 33));
        artText35.setText(textList.get(textOffset + 34));
        artText36.setText(textList.get(textOffset + 35));
        artText37.setText(textList.get(textOffset + 36));
        artText38.setText(textList.get(textOffset + 37));
        artText39.setText(textList.get(textOffset + 38));
        // The highest index read is textOffset + 39, so at offset 0 the list must hold at least 40
        // entries. With fewer, get() throws IndexOutOfBoundsException partway through this
        // sequence, after the earlier views have already been filled.
        artText40.setText(textList.get(textOffset + 39));
    }

    /**
     * Stores false for the ads flag and updates the field; called on each direct share or save.
     * apply() writes to disk in the background but updates the in-memory preferences at once, so
     * the getBoolean in the next onStart already sees false. Ads are not loaded here; they first
     * appear on the next onStart.
     */
    public void clearAdsFlag() {
        SharedPreferences.Editor editor = adsPrefs.edit();
        editor.putBoolean("flag", false);
        editor.apply();
        // Keeping the field in step lets this instance see the new value without rereading,
        // although onStart rereads it anyway.
        adsFlag = false;
    }


    /**
     * Requested together, and the grant results come back in this same order. Index 0 in
     * onRequestPermissionsResult is therefore the read permission, even though the code paths test
     * the write permission.
     */
    private static String[] storagePermissions =
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET
            };

    /**
     * Resumes the action that was waiting for permission, using the indexes onClick stored before
     * the request. Neither branch calls clearAdsFlag, unlike the direct paths in onClick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked. An empty array, which the system delivers when the
        // request is interrupted, goes to the else branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // request 1: save the image, request 2: share the text
            if (requestCode == 1) {
                // downloadIndex and shareIndex were set in onClick before the request, so the save
                // targets the tapped row.
                saveScreenshot();
            }
            if (requestCode == 2) {
                // Shares the text of the row whose number onClick stored in shareIndex.
                shareSelectedText();
            }

        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Reached when access is denied and the system reports that no rationale should be
            // shown for write access; the dialog then sends the user to the app's settings. When a
            // rationale would be shown instead, a denial does nothing, and tapping again asks
            // again.
            showPermissionDialog();
        }
    }


    /**
     * Queries details for the single in-app product "stop.ads". On success it turns the three ad
     * rows, the three stop-ads rows and stopAdsImage into buttons that start the purchase flow.
     * Purchase outcomes do not come back here but to onPurchasesUpdated.
     */
    public void loadProductDetails() {
        //  load stop.ads items detail and listen to library call back billingResults


        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "inapp" marks a one-time product rather than a subscription.
        params.setSkusList(skuList).setType("inapp");
        // The response arrives through the listener below, not as a return value.
        billingClient.querySkuDetailsAsync(
                params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
// Process the result.
                        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {

                            // Response code 0 means OK, and with a null list no listener is
                            // installed. Each listener reads element 0, so a non-null but empty
                            // list still installs them. The IndexOutOfBoundsException a tap would
                            // then raise is swallowed by the catch, and the tap has no effect.
                            adsRow1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // The flow always buys the first details entry, which can
                                        // only be "stop.ads" because that is the only id queried.
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        // The response code returned by launchBillingFlow is read
                                        // and dropped. The purchase result reaches
                                        // onPurchasesUpdated, and any exception here ends silently
                                        // in the empty catch.
                                        billingClient.launchBillingFlow(Main5Activity.this, flowParams).getResponseCode();
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                            // Same purchase launch as adsRow1. adsRow2 becomes visible only when
                            // the second banner loads, but it reacts to taps as soon as this
                            // listener is set.
                            adsRow2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        billingClient.launchBillingFlow(Main5Activity.this, flowParams).getResponseCode();
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                            // Third ad row, tied to the third banner's visibility in loadAds.
                            adsRow3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        billingClient.launchBillingFlow(Main5Activity.this, flowParams).getResponseCode();
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                            // Replaces the empty listener set on this row in onCreate.
                            stopAdsRow1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        billingClient.launchBillingFlow(Main5Activity.this, flowParams).getResponseCode();
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                            // Second stop-ads row, with the same flow and the same silent handling
                            // of errors.
                            stopAdsRow2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        billingClient.launchBillingFlow(Main5Activity.this, flowParams).getResponseCode();
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                            // Third stop-ads row. All seven triggers use the skuDetailsList
                            // captured as final in this callback, so another successful query
                            // would install new listeners holding the new list.
                            stopAdsRow3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        billingClient.launchBillingFlow(Main5Activity.this, flowParams).getResponseCode();
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                            // stopAdsImage's empty listener from onCreate is replaced here as
                            // well.
                            stopAdsImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        billingClient.launchBillingFlow(Main5Activity.this, flowParams).getResponseCode();
                                    } catch (Exception ignore) {
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Creates the shared client with pending purchases enabled and this activity as purchase
     * listener, then connects. A successful setup triggers loadProductDetails.
     */
    private void setupBillingClient() {
        //  init billing purchase update as well
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // Connection listener; only a successful setup result leads to further work.
        final BillingClientStateListener listener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // 0 is the OK response code. Any other result leaves the purchase buttons with
                // their empty listeners.
                if (billingResult.getResponseCode() == 0) {
                    loadProductDetails();
                }
            }

            // Nothing reconnects after a disconnect. The client stays disconnected until the next
            // onCreate builds a new one.
            @Override
            public void onBillingServiceDisconnected() {
            }
        };
        // Starts the asynchronous connection; the listener above receives the result.
        billingClient.startConnection(listener);
    }

    /**
     * Single dispatcher for all 120 row buttons. Copy cases set copyIndex 1 to 40, and share cases
     * set shareIndex 1 to 40. Download cases set downloadIndex 0 to 39 and shareIndex 1 to 40.
     * Share and download check storage permission on API levels up to Q; otherwise they clear the
     * ads flag and act directly. Ids without a case match nothing and the tap is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Copying needs no permission and does not call clearAdsFlag, so in this class copying
            // alone never switches ads on.
            case R.id.copy1:
                copyIndex = 1;
                copySelectedText();
                break;
            // Example: copy2 sets copyIndex to 2, and copySelectedText then reads artText2, which
            // shows textList entry textOffset + 1.
            case R.id.copy2:
                copyIndex = 2;
                copySelectedText();
                break;
            case R.id.copy3:
                copyIndex = 3;
                copySelectedText();
                break;
            case R.id.copy4:
                copyIndex = 4;
                copySelectedText();
                break;
            // copy5 maps to artText5, entry 4 at offset 0. The pattern is always copyIndex equal
            // to the button's number.
            case R.id.copy5:
                copyIndex = 5;
                copySelectedText();
                break;
            case R.id.copy6:
                copyIndex = 6;
                copySelectedText();
                break;
            case R.id.copy7:
                copyIndex = 7;
                copySelectedText();
                break;
            case R.id.copy8:
                copyIndex = 8;
                copySelectedText();
                break;
            case R.id.copy9:
                copyIndex = 9;
                copySelectedText();
                break;
            case R.id.copy10:
                copyIndex = 10;
                copySelectedText();
                break;
            case R.id.copy11:
                copyIndex = 11;
                copySelectedText();
                break;
            case R.id.copy12:
                copyIndex = 12;
                copySelectedText();
                break;
            case R.id.copy13:
                copyIndex = 13;
                copySelectedText();
                break;
            case R.id.copy14:
                copyIndex = 14;
                copySelectedText();
                break;
            case R.id.copy15:
                copyIndex = 15;
                copySelectedText();
                break;
            case R.id.copy16:
                copyIndex = 16;
                copySelectedText();
                break;
            case R.id.copy17:
                copyIndex = 17;
                copySelectedText();
                break;
            // copy18 stores 18 and copies artText18; the row's own download button is unaffected.
            case R.id.copy18:
                copyIndex = 18;
                copySelectedText();
                break;
            case R.id.copy19:
                copyIndex = 19;
                copySelectedText();
                break;
            case R.id.copy20:
                copyIndex = 20;
                copySelectedText();
                break;
            case R.id.copy21:
                copyIndex = 21;
                copySelectedText();
                break;
            case R.id.copy22:
                copyIndex = 22;
                copySelectedText();
                break;
            case R.id.copy23:
                copyIndex = 23;
                copySelectedText();
                break;
            case R.id.copy24:
                copyIndex = 24;
                copySelectedText();
                break;
            case R.id.copy25:
                copyIndex = 25;
                copySelectedText();
                break;
            case R.id.copy26:
                copyIndex = 26;
                copySelectedText();
                break;
            case R.id.copy27:
                copyIndex = 27;
                copySelectedText();
                break;
            case R.id.copy28:
                copyIndex = 28;
                copySelectedText();
                break;
            case R.id.copy29:
                copyIndex = 29;
                copySelectedText();
                break;
            case R.id.copy30:
                copyIndex = 30;
                copySelectedText();
                break;
            case R.id.copy31:
                copyIndex = 31;
                copySelectedText();
                break;
            case R.id.copy32:
                copyIndex = 32;
                copySelectedText();
                break;
            case R.id.copy33:
                copyIndex = 33;
                copySelectedText();
                break;
            case R.id.copy34:
                copyIndex = 34;
                copySelectedText();
                break;
            case R.id.copy35:
                copyIndex = 35;
                copySelectedText();
                break;
            case R.id.copy36:
                copyIndex = 36;
                copySelectedText();
                break;
            case R.id.copy37:
                copyIndex = 37;
                copySelectedText();
                break;
            case R.id.copy38:
                copyIndex = 38;
                copySelectedText();
                break;
            case R.id.copy39:
                copyIndex = 39;
                copySelectedText();
                break;
            // Last copy case: copyIndex 40 reads artText40, entry textOffset + 39.
            case R.id.copy40:
                copyIndex = 40;
                copySelectedText();
                break;

            // Share flow: on API 29 (Q) or lower without write permission, the request with code 2
            // starts and the share happens later in onRequestPermissionsResult. Otherwise the ads
            // flag is cleared and the text is shared at once.
            case R.id.share1:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    // Requests all three entries of storagePermissions with code 2, which
                    // onRequestPermissionsResult maps to shareSelectedText.
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    // requestPermissions returns at once and the answer comes later, so assigning
                    // shareIndex after the call still happens before onRequestPermissionsResult
                    // reads it.
                    shareIndex = 1;
                } else {
                    // clearAdsFlag runs before the share. The stored flag is already false even if
                    // the share sheet is dismissed, so ads load on the next onStart whether or not
                    // anything is sent.
                    clearAdsFlag();
                    shareIndex = 1;
                    shareSelectedText();
                }
                break;
            case R.id.share2:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 2;
                } else {
                    clearAdsFlag();
                    shareIndex = 2;
                    shareSelectedText();
                }
                break;
            case R.id.share3:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 3;
                } else {
                    clearAdsFlag();
                    shareIndex = 3;
                    shareSelectedText();
                }
                break;
            case R.id.share4:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 4;
                } else {
                    clearAdsFlag();
                    shareIndex = 4;
                    shareSelectedText();
                }
                break;
            case R.id.share5:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 5;
                } else {
                    clearAdsFlag();
                    shareIndex = 5;
                    shareSelectedText();
                }
                break;
            case R.id.share6:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 6;
                } else {
                    clearAdsFlag();
                    shareIndex = 6;
                    shareSelectedText();
                }
                break;
            case R.id.share7:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 7;
                } else {
                    clearAdsFlag();
                    shareIndex = 7;
                    shareSelectedText();
                }
                break;
            case R.id.share8:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 8;
                } else {
                    clearAdsFlag();
                    shareIndex = 8;
                    shareSelectedText();
                }
                break;
            case R.id.share9:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 9;
                } else {
                    clearAdsFlag();
                    shareIndex = 9;
                    shareSelectedText();
                }
                break;
            // share10 stores 10 and sends artText10, entry textOffset + 9.
            case R.id.share10:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 10;
                } else {
                    clearAdsFlag();
                    shareIndex = 10;
                    shareSelectedText();
                }
                break;
            case R.id.share11:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 11;
                } else {
                    clearAdsFlag();
                    shareIndex = 11;
                    shareSelectedText();
                }
                break;
            case R.id.share12:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 12;
                } else {
                    clearAdsFlag();
                    shareIndex = 12;
                    shareSelectedText();
                }
                break;
            case R.id.share13:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 13;
                } else {
                    clearAdsFlag();
                    shareIndex = 13;
                    shareSelectedText();
                }
                break;
            case R.id.share14:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 14;
                } else {
                    clearAdsFlag();
                    shareIndex = 14;
                    shareSelectedText();
                }
                break;
            case R.id.share15:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 15;
                } else {
                    clearAdsFlag();
                    shareIndex = 15;
                    shareSelectedText();
                }
                break;
            case R.id.share16:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 16;
                } else {
                    clearAdsFlag();
                    shareIndex = 16;
                    shareSelectedText();
                }
                break;
            case R.id.share17:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 17;
                } else {
                    clearAdsFlag();
                    shareIndex = 17;
                    shareSelectedText();
                }
                break;
            case R.id.share18:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 18;
                } else {
                    clearAdsFlag();
                    shareIndex = 18;
                    shareSelectedText();
                }
                break;
            case R.id.share19:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 19;
                } else {
                    clearAdsFlag();
                    shareIndex = 19;
                    shareSelectedText();
                }
                break;
            case R.id.share20:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 20;
                } else {
                    clearAdsFlag();
                    shareIndex = 20;
                    shareSelectedText();
                }
                break;
            // share21 follows the same rule; above Q it clears the flag and sends artText21
            // immediately.
            case R.id.share21:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 21;
                } else {
                    clearAdsFlag();
                    shareIndex = 21;
                    shareSelectedText();
                }
                break;
            case R.id.share22:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 22;
                } else {
                    clearAdsFlag();
                    shareIndex = 22;
                    shareSelectedText();
                }
                break;
            case R.id.share23:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 23;
                } else {
                    clearAdsFlag();
                    shareIndex = 23;
                    shareSelectedText();
                }
                break;
            case R.id.share24:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 24;
                } else {
                    clearAdsFlag();
                    shareIndex = 24;
                    shareSelectedText();
                }
                break;
            case R.id.share25:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 25;
                } else {
                    clearAdsFlag();
                    shareIndex = 25;
                    shareSelectedText();
                }
                break;
            case R.id.share26:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 26;
                } else {
                    clearAdsFlag();
                    shareIndex = 26;
                    shareSelectedText();
                }
                break;
            case R.id.share27:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 27;
                } else {
                    clearAdsFlag();
                    shareIndex = 27;
                    shareSelectedText();
                }
                break;
            case R.id.share28:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 28;
                } else {
                    clearAdsFlag();
                    shareIndex = 28;
                    shareSelectedText();
                }
                break;
            case R.id.share29:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 29;
                } else {
                    clearAdsFlag();
                    shareIndex = 29;
                    shareSelectedText();
                }
                break;

            // Example: share30 sets shareIndex to 30, and shareSelectedText sends artText30's
            // text, entry textOffset + 29.
            case R.id.share30:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 30;
                } else {
                    clearAdsFlag();
                    shareIndex = 30;
                    shareSelectedText();
                }
                break;

            case R.id.share31:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 31;
                } else {
                    clearAdsFlag();
                    shareIndex = 31;
                    shareSelectedText();
                }
                break;

            case R.id.share32:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 32;
                } else {
                    clearAdsFlag();
                    shareIndex = 32;
                    shareSelectedText();
                }
                break;

            case R.id.share33:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 33;
                } else {
                    clearAdsFlag();
                    shareIndex = 33;
                    shareSelectedText();
                }
                break;

            case R.id.share34:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 34;
                } else {
                    clearAdsFlag();
                    shareIndex = 34;
                    shareSelectedText();
                }
                break;

            case R.id.share35:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 35;
                } else {
                    clearAdsFlag();
                    shareIndex = 35;
                    shareSelectedText();
                }
                break;

            case R.id.share36:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 36;
                } else {
                    clearAdsFlag();
                    shareIndex = 36;
                    shareSelectedText();
                }
                break;

            case R.id.share37:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 37;
                } else {
                    clearAdsFlag();
                    shareIndex = 37;
                    shareSelectedText();
                }
                break;

            case R.id.share38:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 38;
                } else {
                    clearAdsFlag();
                    shareIndex = 38;
                    shareSelectedText();
                }
                break;

            case R.id.share39:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 39;
                } else {
                    clearAdsFlag();
                    shareIndex = 39;
                    shareSelectedText();
                }
                break;

            // Last share case: shareIndex 40 selects artText40.
            case R.id.share40:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 2);
                    shareIndex = 40;
                } else {
                    clearAdsFlag();
                    shareIndex = 40;
                    shareSelectedText();
                }
                break;

            // Download flow, with request code 1. downloadIndex is zero-based and picks the row to
            // draw; shareIndex is one-based and picks the text the post-save dialog may share. For
            // download1 these are 0 and 1.
            case R.id.download1:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    // Both indexes are stored while the permission request is pending, so
                    // onRequestPermissionsResult can call saveScreenshot for this row.
                    downloadIndex = 0;
                    shareIndex = 1;
                } else {
                    // Cleared before saving, as in the share cases, so even a failed save switches
                    // ads on at the next onStart.
                    clearAdsFlag();
                    downloadIndex = 0;
                    shareIndex = 1;
                    // With permission already held, or above Q, the row is drawn and the file
                    // written immediately.
                    saveScreenshot();
                }
                break;
            case R.id.download2:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 1;
                    shareIndex = 2;
                } else {
                    clearAdsFlag();
                    downloadIndex = 1;
                    shareIndex = 2;
                    saveScreenshot();
                }
                break;
            case R.id.download3:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 2;
                    shareIndex = 3;
                } else {
                    clearAdsFlag();
                    downloadIndex = 2;
                    shareIndex = 3;
                    saveScreenshot();
                }
                break;
            case R.id.download4:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 3;
                    shareIndex = 4;
                } else {
                    clearAdsFlag();
                    downloadIndex = 3;
                    shareIndex = 4;
                    saveScreenshot();
                }
                break;
            case R.id.download5:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 4;
                    shareIndex = 5;
                } else {
                    clearAdsFlag();
                    downloadIndex = 4;
                    shareIndex = 5;
                    saveScreenshot();
                }
                break;
            case R.id.download6:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 5;
                    shareIndex = 6;
                } else {
                    clearAdsFlag();
                    downloadIndex = 5;
                    shareIndex = 6;
                    saveScreenshot();
                }
                break;
            // Example: download7 stores downloadIndex 6 and shareIndex 7. saveScreenshot draws
            // artRow7 and disables downloadButton7, and the dialog's share button would send
            // artText7.
            case R.id.download7:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 6;
                    shareIndex = 7;
                } else {
                    clearAdsFlag();
                    downloadIndex = 6;
                    shareIndex = 7;
                    saveScreenshot();
                }
                break;
            case R.id.download8:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 7;
                    shareIndex = 8;
                } else {
                    clearAdsFlag();
                    downloadIndex = 7;
                    shareIndex = 8;
                    saveScreenshot();
                }
                break;
            case R.id.download9:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 8;
                    shareIndex = 9;
                } else {
                    clearAdsFlag();
                    downloadIndex = 8;
                    shareIndex = 9;
                    saveScreenshot();
                }
                break;
            case R.id.download10:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 9;
                    shareIndex = 10;
                } else {
                    clearAdsFlag();
                    downloadIndex = 9;
                    shareIndex = 10;
                    saveScreenshot();
                }
                break;
            // download11 gives downloadIndex 10 and shareIndex 11; the two always differ by
            // exactly one.
            case R.id.download11:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 10;
                    shareIndex = 11;
                } else {
                    clearAdsFlag();
                    downloadIndex = 10;
                    shareIndex = 11;
                    saveScreenshot();
                }
                break;
            case R.id.download12:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 11;
                    shareIndex = 12;
                } else {
                    clearAdsFlag();
                    downloadIndex = 11;
                    shareIndex = 12;
                    saveScreenshot();
                }
                break;
            case R.id.download13:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 12;
                    shareIndex = 13;
                } else {
                    clearAdsFlag();
                    downloadIndex = 12;
                    shareIndex = 13;
                    saveScreenshot();
                }
                break;
            case R.id.download14:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 13;
                    shareIndex = 14;
                } else {
                    clearAdsFlag();
                    downloadIndex = 13;
                    shareIndex = 14;
                    saveScreenshot();
                }
                break;
            case R.id.download15:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 14;
                    shareIndex = 15;
                } else {
                    clearAdsFlag();
                    downloadIndex = 14;
                    shareIndex = 15;
                    saveScreenshot();
                }
                break;
            case R.id.download16:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 15;
                    shareIndex = 16;
                } else {
                    clearAdsFlag();
                    downloadIndex = 15;
                    shareIndex = 16;
                    saveScreenshot();
                }
                break;
            case R.id.download17:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 16;
                    shareIndex = 17;
                } else {
                    clearAdsFlag();
                    downloadIndex = 16;
                    shareIndex = 17;
                    saveScreenshot();
                }
                break;
            case R.id.download18:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 17;
                    shareIndex = 18;
                } else {
                    clearAdsFlag();
                    downloadIndex = 17;
                    shareIndex = 18;
                    saveScreenshot();
                }
                break;
            case R.id.download19:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 18;
                    shareIndex = 19;
                } else {
                    clearAdsFlag();
                    downloadIndex = 18;
                    shareIndex = 19;
                    saveScreenshot();
                }
                break;
            case R.id.download20:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 19;
                    shareIndex = 20;
                } else {
                    clearAdsFlag();
                    downloadIndex = 19;
                    shareIndex = 20;
                    saveScreenshot();
                }
                break;
            // download21 gives 20 and 21, so saveScreenshot's case 20 draws artRow21.
            case R.id.download21:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 20;
                    shareIndex = 21;
                } else {
                    clearAdsFlag();
                    downloadIndex = 20;
                    shareIndex = 21;
                    saveScreenshot();
                }
                break;
            case R.id.download22:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 21;
                    shareIndex = 22;
                } else {
                    clearAdsFlag();
                    downloadIndex = 21;
                    shareIndex = 22;
                    saveScreenshot();
                }
                break;
            case R.id.download23:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 22;
                    shareIndex = 23;
                } else {
                    clearAdsFlag();
                    downloadIndex = 22;
                    shareIndex = 23;
                    saveScreenshot();
                }
                break;
            case R.id.download24:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 23;
                    shareIndex = 24;
                } else {
                    clearAdsFlag();
                    downloadIndex = 23;
                    shareIndex = 24;
                    saveScreenshot();
                }
                break;
            case R.id.download25:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 24;
                    shareIndex = 25;
                } else {
                    clearAdsFlag();
                    downloadIndex = 24;
                    shareIndex = 25;
                    saveScreenshot();
                }
                break;
            case R.id.download26:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 25;
                    shareIndex = 26;
                } else {
                    clearAdsFlag();
                    downloadIndex = 25;
                    shareIndex = 26;
                    saveScreenshot();
                }
                break;
            case R.id.download27:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 26;
                    shareIndex = 27;
                } else {
                    clearAdsFlag();
                    downloadIndex = 26;
                    shareIndex = 27;
                    saveScreenshot();
                }
                break;
            case R.id.download28:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 27;
                    shareIndex = 28;
                } else {
                    clearAdsFlag();
                    downloadIndex = 27;
                    shareIndex = 28;
                    saveScreenshot();
                }
                break;
            case R.id.download29:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 28;
                    shareIndex = 29;
                } else {
                    clearAdsFlag();
                    downloadIndex = 28;
                    shareIndex = 29;
                    saveScreenshot();
                }
                break;

            // download30 gives 29 and 30, reaching case 29 in saveScreenshot, which draws
            // artRow30.
            case R.id.download30:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 29;
                    shareIndex = 30;
                } else {
                    clearAdsFlag();
                    downloadIndex = 29;
                    shareIndex = 30;
                    saveScreenshot();
                }
                break;
            case R.id.download31:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 30;
                    shareIndex = 31;
                } else {
                    clearAdsFlag();
                    downloadIndex = 30;
                    shareIndex = 31;
                    saveScreenshot();
                }
                break;
            case R.id.download32:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 31;
                    shareIndex = 32;
                } else {
                    clearAdsFlag();
                    downloadIndex = 31;
                    shareIndex = 32;
                    saveScreenshot();
                }
                break;
            case R.id.download33:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 32;
                    shareIndex = 33;
                } else {
                    clearAdsFlag();
                    downloadIndex = 32;
                    shareIndex = 33;
                    saveScreenshot();
                }
                break;
            case R.id.download34:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 33;
                    shareIndex = 34;
                } else {
                    clearAdsFlag();
                    downloadIndex = 33;
                    shareIndex = 34;
                    saveScreenshot();
                }
                break;
            case R.id.download35:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 34;
                    shareIndex = 35;
                } else {
                    clearAdsFlag();
                    downloadIndex = 34;
                    shareIndex = 35;
                    saveScreenshot();
                }
                break;
            case R.id.download36:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 35;
                    shareIndex = 36;
                } else {
                    clearAdsFlag();
                    downloadIndex = 35;
                    shareIndex = 36;
                    saveScreenshot();
                }
                break;
            case R.id.download37:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 36;
                    shareIndex = 37;
                } else {
                    clearAdsFlag();
                    downloadIndex = 36;
                    shareIndex = 37;
                    saveScreenshot();
                }
                break;
            case R.id.download38:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 37;
                    shareIndex = 38;
                } else {
                    clearAdsFlag();
                    downloadIndex = 37;
                    shareIndex = 38;
                    saveScreenshot();
                }
                break;
            case R.id.download39:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 38;
                    shareIndex = 39;
                } else {
                    clearAdsFlag();
                    downloadIndex = 38;
                    shareIndex = 39;
                    saveScreenshot();
                }
                break;
            // Highest case: downloadIndex 39 selects artRow40 in saveScreenshot's switch, whose
            // cases run from 0 to 39.
            case R.id.download40:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(this, storagePermissions, 1);
                    downloadIndex = 39;
                    shareIndex = 40;
                } else {
                    clearAdsFlag();
                    downloadIndex = 39;
                    shareIndex = 40;
                    saveScreenshot();
                }
                break;
        }
    }

    /**
     * Receives the results of every launchBillingFlow started by loadProductDetails' listeners.
     * Successful purchases go to handlePurchase for consumption. An already-owned result only
     * records the purchase flag without restarting the screen, so banners already shown stay until
     * the activity is created again.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // response codes: 0 OK, 1 user cancelled, 7 item already owned
        if (billingResult.getResponseCode() == 0) {
            // Process purchases; ads are disabled once a purchase is completed
            if (purchases != null) {
                // Each purchase is handled separately; a null list on a success code does nothing.
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // Purchase flow cancelled by the user: nothing to do
        } else if (billingResult.getResponseCode() == 7) {
            // Item already owned: disable ads
            if (needsPaymentCheck) {
                // Written only if not yet recorded. apply() updates memory at once, so a recreated
                // screen reads false and loadAds returns early.
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                needsPaymentCheck = false;
            }
        }
    }


    /**
     * Intercepts back. With rating state 2 the rate dialog is shown and each of its choices
     * finishes the activity itself; otherwise back just finishes.
     */
    @Override
    public void onBackPressed() {
        if (ratingState == 2) {
            showRateDialog();
        } else {
            // Any rating state other than 2, including 0 and 3, closes the screen at once.
            finish();
        }
    }

    /**
     * Runs each time the screen becomes visible. It rereads both preference files so the fields
     * reflect changes made since onCreate, such as the flag cleared by clearAdsFlag, and loads ads
     * once that flag is false. Each such start issues new ad requests.
     */
    @Override
    protected void onStart() {
        super.onStart();
        adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getBoolean("flag", true);

        myPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
        // Same fallback as in onCreate: the current field value is the default for a missing key.
        ratingState = myPrefs.getInt("key", ratingState);

        // Ads load only after clearAdsFlag has run at least once. loadAds then checks
        // needsPaymentCheck, which onStart does not reread.
        if (!adsFlag) {
            loadAds();
        }
    }

    /**
     * Re-enables every download button on each resume, for example after returning from the share
     * sheet or the settings screen. A row disabled by a save can then be saved again.
     */
    @Override
    protected void onResume() {

        super.onResume();
        // Also runs right after onCreate on first launch, so all buttons start enabled with the
        // download8 background.
        resetDownloadButtons();
    }

    /**
     * Reads the text of row shareIndex and opens an ACTION_SEND with the app name as subject. It
     * is called directly from onClick, from the permission callback and from the dialog shown
     * after a save. The intent is started without a chooser, unlike shareApp.
     */
    private void shareSelectedText() {
        // Valid values are 1 to 40. Any other value leaves selectedText as it was, and that older
        // text is sent.
        switch (shareIndex) {
            // shareIndex 1 reads artText1, whose text comes from entry textOffset.
            case 1:
                selectedText = artText1.getText().toString();
                break;
            case 2:
                selectedText = artText2.getText().toString();
                break;
            case 3:
                selectedText = artText3.getText().toString();
                break;
            case 4:
                selectedText = artText4.getText().toString();
                break;
            case 5:
                selectedText = artText5.getText().toString();
                break;
            case 6:
                selectedText = artText6.getText().toString();
                break;
            case 7:
                selectedText = artText7.getText().toString();
                break;
            case 8:
                selectedText = artText8.getText().toString();
                break;
            case 9:
                selectedText = artText9.getText().toString();
                break;
            case 10:
                selectedText = artText10.getText().toString();
                break;
            case 11:
                selectedText = artText11.getText().toString();
                break;
            case 12:
                selectedText = artText12.getText().toString();
                break;
            case 13:
                selectedText = artText13.getText().toString();
                break;
            case 14:
                selectedText = artText14.getText().toString();
                break;
            case 15:
                selectedText = artText15.getText().toString();
                break;
            case 16:
                selectedText = artText16.getText().toString();
                break;
            case 17:
                selectedText = artText17.getText().toString();
                break;
            case 18:
                selectedText = artText18.getText().toString();
                break;
            case 19:
                selectedText = artText19.getText().toString();
                break;
            case 20:
                selectedText = artText20.getText().toString();
                break;
            case 21:
                selectedText = artText21.getText().toString();
                break;
            case 22:
                selectedText = artText22.getText().toString();
                break;
            case 23:
                selectedText = artText23.getText().toString();
                break;
            case 24:
                selectedText = artText24.getText().toString();
                break;
            case 25:
                selectedText = artText25.getText().toString();
                break;
            case 26:
                selectedText = artText26.getText().toString();
                break;
            case 27:
                selectedText = artText27.getText().toString();
                break;
            case 28:
                selectedText = artText28.getText().toString();
                break;
            case 29:
                selectedText = artText29.getText().toString();
                break;
            case 30:
                selectedText = artText30.getText().toString();
                break;
            case 31:
                selectedText = artText31.getText().toString();
                break;
            case 32:
                selectedText = artText32.getText().toString();
                break;
            case 33:
                selectedText = artText33.getText().toString();
                break;
            case 34:
                selectedText = artText34.getText().toString();
                break;
            case 35:
                selectedText = artText35.getText().toString();
                break;
            case 36:
                selectedText = artText36.getText().toString();
                break;
            case 37:
                selectedText = artText37.getText().toString();
                break;
            case 38:
                selectedText = artText38.getText().toString();
                break;
            case 39:
                selectedText = artText39.getText().toString();
                break;
            // shareIndex 40 reads the last view, artText40.
            case 40:
                selectedText = artText40.getText().toString();
                break;
        }
        // Plain-text send; the subject extra carries appName.
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appName);
        // The body is the row text followed by a separator line, a link line and another
        // separator. copySelectedText puts the same suffix on the clipboard.
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, selectedText + "\n----------------\nhttps://www.textart.example\n----------------\n ");
        startActivity(sendIntent);
    }

    /**
     * Puts the text of row copyIndex on the clipboard with the same suffix a share uses, then
     * confirms with showCopyDialog.
     */
    private void copySelectedText() {

        // Cases 1 to 40 map to artText1 to artText40; other values keep the previous selectedText.
        switch (copyIndex) {
            // copyIndex 1 reads artText1, entry textOffset.
            case 1:
                selectedText = artText1.getText().toString();
                break;
            case 2:
                selectedText = artText2.getText().toString();
                break;
            case 3:
                selectedText = artText3.getText().toString();
                break;
            case 4:
                selectedText = artText4.getText().toString();
                break;
            case 5:
                selectedText = artText5.getText().toString();
                break;
            case 6:
                selectedText = artText6.getText().toString();
                break;
            case 7:
                selectedText = artText7.getText().toString();
                break;
            case 8:
                selectedText = artText8.getText().toString();
                break;
            case 9:
                selectedText = artText9.getText().toString();
                break;
            case 10:
                selectedText = artText10.getText().toString();
                break;
            case 11:
                selectedText = artText11.getText().toString();
                break;
            case 12:
                selectedText = artText12.getText().toString();
                break;
            case 13:
                selectedText = artText13.getText().toString();
                break;
            case 14:
                selectedText = artText14.getText().toString();
                break;
            case 15:
                selectedText = artText15.getText().toString();
                break;
            case 16:
                selectedText = artText16.getText().toString();
                break;
            case 17:
                selectedText = artText17.getText().toString();
                break;
            case 18:
                selectedText = artText18.getText().toString();
                break;
            case 19:
                selectedText = artText19.getText().toString();
                break;
            case 20:
                selectedText = artText20.getText().toString();
                break;
            case 21:
                selectedText = artText21.getText().toString();
                break;
            case 22:
                selectedText = artText22.getText().toString();
                break;
            case 23:
                selectedText = artText23.getText().toString();
                break;
            case 24:
                selectedText = artText24.getText().toString();
                break;
            case 25:
                selectedText = artText25.getText().toString();
                break;
            case 26:
                selectedText = artText26.getText().toString();
                break;
            case 27:
                selectedText = artText27.getText().toString();
                break;
            case 28:
                selectedText = artText28.getText().toString();
                break;
            case 29:
                selectedText = artText29.getText().toString();
                break;
            case 30:
                selectedText = artText30.getText().toString();
                break;
            case 31:
                selectedText = artText31.getText().toString();
                break;
            case 32:
                selectedText = artText32.getText().toString();
                break;
            case 33:
                selectedText = artText33.getText().toString();
                break;
            case 34:
                selectedText = artText34.getText().toString();
                break;
            case 35:
                selectedText = artText35.getText().toString();
                break;
            case 36:
                selectedText = artText36.getText().toString();
                break;
            case 37:
                selectedText = artText37.getText().toString();
                break;
            case 38:
                selectedText = artText38.getText().toString();
                break;
            case 39:
                selectedText = artText39.getText().toString();
                break;
            // copyIndex 40 reads artText40, entry textOffset + 39.
            case 40:
                selectedText = artText40.getText().toString();
                break;
        }

        // The clipboard service is looked up on each copy, and setPrimaryClip replaces whatever
        // the clipboard held.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // "Main5Activity" is only the clip's label; the copied content is the row text plus the
        // suffix.
        ClipData clip = ClipData.newPlainText("Main5Activity", selectedText + "\n----------------\nhttps://www.textart.example\n----------------\n ");
        clipboard.setPrimaryClip(clip);
        // The confirmation dialog is shown after the clip is set, so dismissing it does not affect
        // the copy.
        showCopyDialog();
    }

    /**
     * Zero-based index into artRow1 to artRow40 used by saveScreenshot. It is always one less than
     * shareIndex for the same tap: download12 stores 11 here and 12 in shareIndex.
     */
    public int downloadIndex;

    /**
     * Shows the copydailogbox layout as a title-less, cancelable dialog whose OkButton only
     * dismisses it.
     */
    public void showCopyDialog() {
        // create() builds the dialog without showing it, so the window feature can still be
        // requested.
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();

        // Window features must be requested before content is added, which show() does, so this
        // call comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Called after show() so this layout replaces the content the alert dialog installs when
        // it is first shown.
        dialog.setContentView(R.layout.copydailogbox);
        dialog.setCancelable(true);
        dialog.setTitle("");

        // The layout must contain an OkButton, or the next line throws NullPointerException.
        Button okButton = (Button) dialog.findViewById(R.id.OkButton);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Draws the row selected by downloadIndex into an ARGB_8888 bitmap, writes it as a quality-90
     * JPEG to a new file in the public Pictures directory, and disables that row's download
     * button. It then shows a dialog that offers to share the row's text through shareIndex. On
     * any exception it shows a toast, re-enables all buttons and returns before the media scan,
     * which runs only on success.
     */
    public void saveScreenshot() {


        // Public Pictures directory on shared storage. The permission check in onClick applies
        // only up to API level Q.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        FileOutputStream fOut = null;
        File file = new File(path);
        // The return value is ignored. If the directory cannot be created, the FileOutputStream
        // below fails and the catch reports it.
        file.mkdirs();
        Random generator = new Random();
        // Name picking: a random number from 0 to 9999 forms "Image-n.jpg". For example, n = 42
        // gives Image-42.jpg; if that exists the loop below tries Image-43.jpg, Image-44.jpg and
        // so on, so n can go past 9999.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";
        file = new File(file, fname);
        Bitmap screen = null;

        // Pre-increment bumps n before the name is built, so the first retry after 42 is 43 rather
        // than 42 again.
        while (file.exists()) {
            file = new File(path, "Image-" + ++n + ".jpg");
        }
        try {

            // Cases 0 to 39 each draw one row. Any other value leaves screen null, and compress
            // below throws NullPointerException, which the catch reports as a failed save.
            switch (downloadIndex) {
                case 0:
                    // The bitmap takes the row's current laid-out size. A row with zero width or
                    // height makes createBitmap throw IllegalArgumentException, which ends in the
                    // failure toast.
                    screen = Bitmap.createBitmap(artRow1.getWidth(), artRow1.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c0 = new Canvas(screen);
                    // draw renders the row and its children onto the bitmap through the canvas.
                    artRow1.draw(c0);
                    // The button is disabled and shows download_blank right after drawing, before
                    // the file is written. A later failure re-enables it through
                    // resetDownloadButtons in the catch.
                    downloadButton1.setBackgroundResource(R.drawable.download_blank);
                    downloadButton1.setEnabled(false);
                    break;
                case 1:
                    screen = Bitmap.createBitmap(artRow2.getWidth(), artRow2.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c1 = new Canvas(screen);
                    artRow2.draw(c1);
                    downloadButton2.setBackgroundResource(R.drawable.download_blank);
                    downloadButton2.setEnabled(false);
                    break;
                case 2:
                    screen = Bitmap.createBitmap(artRow3.getWidth(), artRow3.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c2 = new Canvas(screen);
                    artRow3.draw(c2);
                    downloadButton3.setBackgroundResource(R.drawable.download_blank);
                    downloadButton3.setEnabled(false);
                    break;
                case 3:
                    screen = Bitmap.createBitmap(artRow4.getWidth(), artRow4.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c3 = new Canvas(screen);
                    artRow4.draw(c3);
                    downloadButton4.setBackgroundResource(R.drawable.download_blank);
                    downloadButton4.setEnabled(false);
                    break;
                case 4:
                    screen = Bitmap.createBitmap(artRow5.getWidth(), artRow5.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c4 = new Canvas(screen);
                    artRow5.draw(c4);
                    downloadButton5.setBackgroundResource(R.drawable.download_blank);
                    downloadButton5.setEnabled(false);
                    break;
                case 5:
                    screen = Bitmap.createBitmap(artRow6.getWidth(), artRow6.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c5 = new Canvas(screen);
                    artRow6.draw(c5);
                    downloadButton6.setBackgroundResource(R.drawable.download_blank);
                    downloadButton6.setEnabled(false);
                    break;
                case 6:
                    screen = Bitmap.createBitmap(artRow7.getWidth(), artRow7.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c6 = new Canvas(screen);
                    artRow7.draw(c6);
                    downloadButton7.setBackgroundResource(R.drawable.download_blank);
                    downloadButton7.setEnabled(false);
                    break;
                case 7:
                    screen = Bitmap.createBitmap(artRow8.getWidth(), artRow8.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c7 = new Canvas(screen);
                    artRow8.draw(c7);
                    downloadButton8.setBackgroundResource(R.drawable.download_blank);
                    downloadButton8.setEnabled(false);
                    break;
                case 8:
                    screen = Bitmap.createBitmap(artRow9.getWidth(), artRow9.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c8 = new Canvas(screen);
                    artRow9.draw(c8);
                    downloadButton9.setBackgroundResource(R.drawable.download_blank);
                    downloadButton9.setEnabled(false);
                    break;

                // downloadIndex 9 draws artRow10 and disables downloadButton10, the pairing of
                // index N - 1 with row N.
                case 9:
                    screen = Bitmap.createBitmap(artRow10.getWidth(), artRow10.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c9 = new Canvas(screen);
                    artRow10.draw(c9);
                    downloadButton10.setBackgroundResource(R.drawable.download_blank);
                    downloadButton10.setEnabled(false);
                    break;
                case 10:
                    screen = Bitmap.createBitmap(artRow11.getWidth(), artRow11.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c10 = new Canvas(screen);
                    artRow11.draw(c10);
                    downloadButton11.setBackgroundResource(R.drawable.download_blank);
                    downloadButton11.setEnabled(false);
                    break;
                case 11:
                    screen = Bitmap.createBitmap(artRow12.getWidth(), artRow12.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c11 = new Canvas(screen);
                    artRow12.draw(c11);
                    downloadButton12.setBackgroundResource(R.drawable.download_blank);
                    downloadButton12.setEnabled(false);
                    break;
                case 12:
                    screen = Bitmap.createBitmap(artRow13.getWidth(), artRow13.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c12 = new Canvas(screen);
                    artRow13.draw(c12);
                    downloadButton13.setBackgroundResource(R.drawable.download_blank);
                    downloadButton13.setEnabled(false);
                    break;
                case 13:
                    screen = Bitmap.createBitmap(artRow14.getWidth(), artRow14.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c13 = new Canvas(screen);
                    artRow14.draw(c13);
                    downloadButton14.setBackgroundResource(R.drawable.download_blank);
                    downloadButton14.setEnabled(false);
                    break;
                case 14:
                    screen = Bitmap.createBitmap(artRow15.getWidth(), artRow15.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c14 = new Canvas(screen);
                    artRow15.draw(c14);
                    downloadButton15.setBackgroundResource(R.drawable.download_blank);
                    downloadButton15.setEnabled(false);
                    break;
                case 15:
                    screen = Bitmap.createBitmap(artRow16.getWidth(), artRow16.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c15 = new Canvas(screen);
                    artRow16.draw(c15);
                    downloadButton16.setBackgroundResource(R.drawable.download_blank);
                    downloadButton16.setEnabled(false);
                    break;
                case 16:
                    screen = Bitmap.createBitmap(artRow17.getWidth(), artRow17.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c16 = new Canvas(screen);
                    artRow17.draw(c16);
                    downloadButton17.setBackgroundResource(R.drawable.download_blank);
                    downloadButton17.setEnabled(false);
                    break;
                case 17:
                    screen = Bitmap.createBitmap(artRow18.getWidth(), artRow18.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c17 = new Canvas(screen);
                    artRow18.draw(c17);
                    downloadButton18.setBackgroundResource(R.drawable.download_blank);
                    downloadButton18.setEnabled(false);
                    break;
                case 18:
                    screen = Bitmap.createBitmap(artRow19.getWidth(), artRow19.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c18 = new Canvas(screen);
                    artRow19.draw(c18);
                    downloadButton19.setBackgroundResource(R.drawable.download_blank);
                    downloadButton19.setEnabled(false);
                    break;

                case 19:
                    screen = Bitmap.createBitmap(artRow20.getWidth(), artRow20.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c19 = new Canvas(screen);
                    artRow20.draw(c19);
                    downloadButton20.setBackgroundResource(R.drawable.download_blank);
                    downloadButton20.setEnabled(false);
                    break;
                case 20:
                    screen = Bitmap.createBitmap(artRow21.getWidth(), artRow21.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c20 = new Canvas(screen);
                    artRow21.draw(c20);
                    downloadButton21.setBackgroundResource(R.drawable.download_blank);
                    downloadButton21.setEnabled(false);
                    break;
                case 21:
                    screen = Bitmap.createBitmap(artRow22.getWidth(), artRow22.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c21 = new Canvas(screen);
                    artRow22.draw(c21);
                    downloadButton22.setBackgroundResource(R.drawable.download_blank);
                    downloadButton22.setEnabled(false);
                    break;
                case 22:
                    screen = Bitmap.createBitmap(artRow23.getWidth(), artRow23.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c22 = new Canvas(screen);
                    artRow23.draw(c22);
                    downloadButton23.setBackgroundResource(R.drawable.download_blank);
                    downloadButton23.setEnabled(false);
                    break;
                case 23:
                    screen = Bitmap.createBitmap(artRow24.getWidth(), artRow24.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c23 = new Canvas(screen);
                    artRow24.draw(c23);
                    downloadButton24.setBackgroundResource(R.drawable.download_blank);
                    downloadButton24.setEnabled(false);
                    break;
                case 24:
                    screen = Bitmap.createBitmap(artRow25.getWidth(), artRow25.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c24 = new Canvas(screen);
                    artRow25.draw(c24);
                    downloadButton25.setBackgroundResource(R.drawable.download_blank);
                    downloadButton25.setEnabled(false);
                    break;
                case 25:
                    screen = Bitmap.createBitmap(artRow26.getWidth(), artRow26.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c25 = new Canvas(screen);
                    artRow26.draw(c25);
                    downloadButton26.setBackgroundResource(R.drawable.download_blank);
                    downloadButton26.setEnabled(false);
                    break;
                case 26:
                    screen = Bitmap.createBitmap(artRow27.getWidth(), artRow27.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c26 = new Canvas(screen);
                    artRow27.draw(c26);
                    downloadButton27.setBackgroundResource(R.drawable.download_blank);
                    downloadButton27.setEnabled(false);
                    break;
                case 27:
                    screen = Bitmap.createBitmap(artRow28.getWidth(), artRow28.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c27 = new Canvas(screen);
                    artRow28.draw(c27);
                    downloadButton28.setBackgroundResource(R.drawable.download_blank);
                    downloadButton28.setEnabled(false);
                    break;
                case 28:
                    screen = Bitmap.createBitmap(artRow29.getWidth(), artRow29.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c28 = new Canvas(screen);
                    artRow29.draw(c28);
                    downloadButton29.setBackgroundResource(R.drawable.download_blank);
                    downloadButton29.setEnabled(false);
                    break;

            // downloadIndex 29 draws artRow30 and disables downloadButton30.
            case 29:
                    screen = Bitmap.createBitmap(artRow30.getWidth(), artRow30.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c29 = new Canvas(screen);
                artRow30.draw(c29);
                    downloadButton30.setBackgroundResource(R.drawable.download_blank);
                    downloadButton30.setEnabled(false);
                    break;
                case 30:
                    screen = Bitmap.createBitmap(artRow31.getWidth(), artRow31.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c30 = new Canvas(screen);
                artRow31.draw(c30);
                    downloadButton31.setBackgroundResource(R.drawable.download_blank);
                    downloadButton31.setEnabled(false);
                    break;
                case 31:
                    screen = Bitmap.createBitmap(artRow32.getWidth(), artRow32.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c31 = new Canvas(screen);
                artRow32.draw(c31);
                    downloadButton32.setBackgroundResource(R.drawable.download_blank);
                    downloadButton32.setEnabled(false);
                    break;
                case 32:
                    screen = Bitmap.createBitmap(artRow33.getWidth(), artRow33.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c32 = new Canvas(screen);
                artRow33.draw(c32);
                    downloadButton33.setBackgroundResource(R.drawable.download_blank);
                    downloadButton33.setEnabled(false);
                break;
                    case 33:
                    screen = Bitmap.createBitmap(artRow34.getWidth(), artRow34.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c33 = new Canvas(screen);
                artRow34.draw(c33);
                    downloadButton34.setBackgroundResource(R.drawable.download_blank);
                    downloadButton34.setEnabled(false);
                break;
                
                    case 34:
                    screen = Bitmap.createBitmap(artRow35.getWidth(), artRow35.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c34 = new Canvas(screen);
                artRow35.draw(c34);
                    downloadButton35.setBackgroundResource(R.drawable.download_blank);
                    downloadButton35.setEnabled(false);
                break;
                
                    case 35:
                    screen = Bitmap.createBitmap(artRow36.getWidth(), artRow36.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c35 = new Canvas(screen);
                artRow36.draw(c35);
                    downloadButton36.setBackgroundResource(R.drawable.download_blank);
                    downloadButton36.setEnabled(false);
                break;
                
                    case 36:
                    screen = Bitmap.createBitmap(artRow37.getWidth(), artRow37.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c36 = new Canvas(screen);
                artRow37.draw(c36);
                    downloadButton37.setBackgroundResource(R.drawable.download_blank);
                    downloadButton37.setEnabled(false);
                break;
                case 37:
                    screen = Bitmap.createBitmap(artRow38.getWidth(), artRow38.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c37 = new Canvas(screen);
                    artRow38.draw(c37);
                    downloadButton38.setBackgroundResource(R.drawable.download_blank);
                    downloadButton38.setEnabled(false);
                    break;
                case 38:
                    screen = Bitmap.createBitmap(artRow39.getWidth(), artRow39.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c38 = new Canvas(screen);
                    artRow39.draw(c38);
                    downloadButton39.setBackgroundResource(R.drawable.download_blank);
                    downloadButton39.setEnabled(false);
                    break;
                    // Last case: downloadIndex 39 draws artRow40 and disables downloadButton40.
                    case 39:
                    screen = Bitmap.createBitmap(artRow40.getWidth(), artRow40.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c39 = new Canvas(screen);
                    artRow40.draw(c39);
                    downloadButton40.setBackgroundResource(R.drawable.download_blank);
                    downloadButton40.setEnabled(false);
                    break;
            }


            // The file is opened only after drawing succeeded, so a drawing failure leaves no
            // empty file behind.
            fOut = new FileOutputStream(file);
            // Quality 90 on the 0 to 100 JPEG scale. JPEG has no alpha channel, so transparent
            // areas of the ARGB_8888 bitmap are not kept as transparency.
            screen.compress(Bitmap.CompressFormat.JPEG, 90, fOut);

            // The dialog is shown before the stream is flushed and closed. It is not cancelable,
            // so the user must choose share or cancel.
            final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.download);
            dialog.setCancelable(false);
            dialog.setTitle("");

            // OkButton in the download layout acts as the share button here.
            Button shareButton = (Button) dialog.findViewById(R.id.OkButton);
            Button cancelButton = (Button) dialog.findViewById(R.id.CancelButton);

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shares using the shareIndex stored by the same download tap, so the text
                    // sent comes from the saved row.
                    shareSelectedText();
                    dialog.dismiss();
                }

            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only closes the dialog; the saved file stays.
                    dialog.dismiss();
                }

            });
            // Flush and close finish the file. An IOException here still lands in the catch and
            // reports failure even though the dialog is already on screen.
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "The image could not be saved.", Toast.LENGTH_SHORT).show();
            // Re-enables all forty buttons, including the one disabled before the failure.
            resetDownloadButtons();
            // Returns after the finally block runs, so no media scan is requested for a failed
            // save.
            return;
        } finally {
            // Closing a FileOutputStream that is already closed does nothing. This second close
            // therefore has no effect on success and closes the stream after a failure.
            if (fOut != null) try { fOut.close(); } catch (IOException ignored) { }
            // Clears the drawing cache of all forty rows after every attempt, success or failure.
            artRow1.destroyDrawingCache();
            artRow2.destroyDrawingCache();
            artRow3.destroyDrawingCache();
            artRow4.destroyDrawingCache();
            artRow5.destroyDrawingCache();
            artRow6.destroyDrawingCache();
            artRow7.destroyDrawingCache();
            artRow8.destroyDrawingCache();
            artRow9.destroyDrawingCache();
            artRow10.destroyDrawingCache();
            artRow11.destroyDrawingCache();
            artRow12.destroyDrawingCache();
            artRow13.destroyDrawingCache();
            artRow14.destroyDrawingCache();
            artRow15.destroyDrawingCache();
            artRow16.destroyDrawingCache();
            artRow17.destroyDrawingCache();
            artRow18.destroyDrawingCache();
            artRow19.destroyDrawingCache();
            artRow20.destroyDrawingCache();
            artRow21.destroyDrawingCache();
            artRow22.destroyDrawingCache();
            artRow23.destroyDrawingCache();
            artRow24.destroyDrawingCache();
            artRow25.destroyDrawingCache();
            artRow26.destroyDrawingCache();
            artRow27.destroyDrawingCache();
            artRow28.destroyDrawingCache();
            artRow29.destroyDrawingCache();
            artRow30.destroyDrawingCache();
            artRow31.destroyDrawingCache();
            artRow32.destroyDrawingCache();
            artRow33.destroyDrawingCache();
            artRow34.destroyDrawingCache();
            artRow35.destroyDrawingCache();
            artRow36.destroyDrawingCache();
            artRow37.destroyDrawingCache();
            artRow38.destroyDrawingCache();
            artRow39.destroyDrawingCache();
            artRow40.destroyDrawingCache();
        }
        // Asks the media scanner to index the new file so other apps can see it; the callback only
        // logs the scanned path and its content URI.
        MediaScannerConnection.scanFile(this,
                new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Enables all forty download buttons and restores the download8 background, undoing what a
     * save does to one button. Called from onResume and from the failure path of saveScreenshot.
     */
    public void resetDownloadButtons() {
        // Enabling first and setting backgrounds afterwards; both passes cover buttons 1 to 40 so
        // no row is left disabled.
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
        // download8 is the normal background that saveScreenshot swaps for download_blank.
        downloadButton1.setBackgroundResource(R.drawable.download8);
        downloadButton2.setBackgroundResource(R.drawable.download8);
        downloadButton3.setBackgroundResource(R.drawable.download8);
        downloadButton4.setBackgroundResource(R.drawable.download8);
        downloadButton5.setBackgroundResource(R.drawable.download8);
        downloadButton6.setBackgroundResource(R.drawable.download8);
        downloadButton7.setBackgroundResource(R.drawable.download8);
        downloadButton8.setBackgroundResource(R.drawable.download8);
        downloadButton9.setBackgroundResource(R.drawable.download8);
        downloadButton10.setBackgroundResource(R.drawable.download8);
        downloadButton11.setBackgroundResource(R.drawable.download8);
        downloadButton12.setBackgroundResource(R.drawable.download8);
        downloadButton13.setBackgroundResource(R.drawable.download8);
        downloadButton14.setBackgroundResource(R.drawable.download8);
        downloadButton15.setBackgroundResource(R.drawable.download8);
        downloadButton16.setBackgroundResource(R.drawable.download8);
        downloadButton17.setBackgroundResource(R.drawable.download8);
        downloadButton18.setBackgroundResource(R.drawable.download8);
        downloadButton19.setBackgroundResource(R.drawable.download8);
        downloadButton20.setBackgroundResource(R.drawable.download8);
        downloadButton21.setBackgroundResource(R.drawable.download8);
        downloadButton22.setBackgroundResource(R.drawable.download8);
        downloadButton23.setBackgroundResource(R.drawable.download8);
        downloadButton24.setBackgroundResource(R.drawable.download8);
        downloadButton25.setBackgroundResource(R.drawable.download8);
        downloadButton26.setBackgroundResource(R.drawable.download8);
        downloadButton27.setBackgroundResource(R.drawable.download8);
        downloadButton28.setBackgroundResource(R.drawable.download8);
        downloadButton29.setBackgroundResource(R.drawable.download8);
        downloadButton30.setBackgroundResource(R.drawable.download8);
        downloadButton31.setBackgroundResource(R.drawable.download8);
        downloadButton32.setBackgroundResource(R.drawable.download8);
        downloadButton33.setBackgroundResource(R.drawable.download8);
        downloadButton34.setBackgroundResource(R.drawable.download8);
        downloadButton35.setBackgroundResource(R.drawable.download8);
        downloadButton36.setBackgroundResource(R.drawable.download8);
        downloadButton37.setBackgroundResource(R.drawable.download8);
        downloadButton38.setBackgroundResource(R.drawable.download8);
        downloadButton39.setBackgroundResource(R.drawable.download8);
        downloadButton40.setBackgroundResource(R.drawable.download8);
    }

    /**
     * Non-cancelable explanation dialog. Its single button closes it and opens this app's details
     * page in system settings, where permissions can be granted by hand.
     */
    public void showPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Html.fromHtml renders the font colour and bold tags inside the message.
        builder.setMessage(Html.fromHtml("<font color='#000000'>You may need to <b>ALLOW</b> the Permissions messages to continue.<br/><br/>\n" + "    Your Data is <b>NOT</b> shared with us. The information is Saved in <b>YOUR</b> device only.</font>"));
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Allow Permission",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // cancel() closes the explanation before the settings screen opens.
                        dialog.cancel();
                        // A "package" URI with this app's package name points the settings screen
                        // at this app.
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", Main5Activity.this.getPackageName(), null)
                        );
                        Main5Activity.this.startActivity(intent);
                    }
                });
        AlertDialog alert = builder.create();
        // The builder creates and shows the dialog in one step here; no reference is kept, so only
        // its button closes it.
        alert.show();
    }

    /**
     * Consumes a purchased item. On success it records the purchase, finishes this activity and
     * starts it again with the same intent, so the new instance reads "check" as false and loadAds
     * skips the banners. Once consumed, the item is no longer reported as owned, so the stored
     * flag is the only record this code keeps.
     */
    void handlePurchase(Purchase purchase) {
        // purchase state 1: purchased
        if (purchase.getPurchaseState() == 1) {
            // The consume parameters carry the purchase token that identifies what to consume.
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // The listener runs when the asynchronous consume finishes, not during this call.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // Only an OK consume records the purchase; on any other code the flag and the
                    // screen stay as they are.
                    if (billingResult.getResponseCode() == 0) {
                        if (needsPaymentCheck) {
                            SharedPreferences.Editor editor = paymentPrefs.edit();
                            editor.putBoolean("check", false);
                            editor.apply();
                            needsPaymentCheck = false;
                        }
                        // finish() followed by startActivity(getIntent()) recreates the screen;
                        // the new instance rebuilds everything from onCreate with the updated
                        // preferences.
                        finish();
                        startActivity(getIntent());
                    }
                }
            };
            // The result comes back asynchronously to the listener above.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Shows the rate_us layout as a non-cancelable dialog with three choices, each of which stores
     * a new rating state and finishes the activity. Any exception while building it is printed and
     * swallowed, and then the back press leaves the activity open.
     */
    public void showRateDialog() {
        try {
            final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
            // show() comes before setContentView so the custom layout replaces the alert's own
            // content, as in showCopyDialog.
            dialog.show();
            dialog.setContentView(R.layout.rate_us);
            dialog.setCancelable(false);

            LinearLayout awesome = (LinearLayout) dialog.findViewById(R.id.awesome);
            LinearLayout notGreat = (LinearLayout) dialog.findViewById(R.id.notgreat);
            LinearLayout later = (LinearLayout) dialog.findViewById(R.id.later);

            // First choice: stores 3, so later back presses skip the dialog, then opens storeUrl
            // with ACTION_VIEW.
            awesome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed and the activity finished before the preference is
                    // written; the handler keeps running to the end regardless.
                    dialog.dismiss();
                    finish();
                    ratingState = 3;
                    // The preferences are fetched again before editing; the stored value is what
                    // onCreate and onStart read next time.
                    myPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = Main5Activity.this.myPrefs.edit();
                    editor.putInt("key", ratingState);
                    editor.apply();
                    // Whatever app handles ACTION_VIEW for this address opens it.
                    Uri uri = Uri.parse(storeUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });

            // Second choice: also stores 3, then offers a prefilled feedback email through a
            // chooser.
            notGreat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                    ratingState = 3;
                    myPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = Main5Activity.this.myPrefs.edit();
                    editor.putInt("key", ratingState);
                    editor.apply();
                    // ACTION_SENDTO with a bare mailto: URI targets email apps; the recipient,
                    // subject and body come from the extras.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:"));
                    // EXTRA_EMAIL takes an array; it holds a single recipient here.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@apps.example"});
                    // The subject and body both embed appName as read in onCreate.
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I did not like your App : " + appName);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Hey There! \n" + "I downloaded your App " + appName + " and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");
                    // If starting the chooser throws ActivityNotFoundException, a toast is shown
                    // instead.
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(Main5Activity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Third choice: stores 0, so back no longer opens the dialog unless the state becomes
            // 2 again.
            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity is finished before the state is written and before the dialog
                    // is dismissed.
                    finish();
                    ratingState = 0;
                    myPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = Main5Activity.this.myPrefs.edit();
                    editor.putInt("key", ratingState);
                    editor.apply();
                    // Dismissed last, after the preference edit has been applied.
                    dialog.dismiss();
                }
            });
        } catch (Exception ignore) {
            // Failures here are only printed; the user sees nothing and the activity stays open.
            ignore.printStackTrace();
        }
    }


    /**
     * Shares a fixed promotional text with a store link through a chooser.
     */
    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the started activity to be cleared from the
        // task when the task is reset from the launcher.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Smiley Face Art & Emotions Text Fonts Word Arts");

        // The text is fixed and does not use appName or storeUrl.
        String app_url = "Check out this Smiley Face Art & Emotions Text Fonts Word Arts application and have fun  ." + "Click the link to download now! \n\n https://play.google.com/store/apps/details?id=com.example.smileyfaceart";
        intent.putExtra(Intent.EXTRA_TEXT, app_url);

        // createChooser makes the system show its picker with the given title.
        startActivity(Intent.createChooser(intent, "Share link!"));
    }

    /**
     * Requests three banners, but only while no purchase is recorded. Each banner's listener makes
     * the banner and its matching row visible once an ad has loaded, so a banner that fails to
     * load leaves both with whatever visibility they had. Called from onStart, so every start with
     * ads enabled issues new requests.
     */
    public void loadAds() {

        // needsPaymentCheck is read in onCreate and changed by the billing callbacks. false means
        // a purchase was recorded, and then nothing is requested.
        if (needsPaymentCheck) {

            adViewMain = (AdView) findViewById(R.id.adView);
            // Hidden until an ad arrives, so an empty banner takes no space; only this first
            // banner is hidden here.
            adViewMain.setVisibility(View.GONE);
            // One request object is built and passed to all three banners.
            AdRequest adRequest = new AdRequest.Builder().build();
            adViewMain.loadAd(adRequest);
            adViewMain.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    // Shown together with adsRow1, and only after a successful load.
                    adViewMain.setVisibility(View.VISIBLE);
                    adsRow1.setVisibility(View.VISIBLE);
                }
            });
            // Second banner, paired with adsRow2.
            adViewSecond = (AdView) findViewById(R.id.adView8);
            adViewSecond.loadAd(adRequest);
            adViewSecond.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    // Shown with adsRow2 once its own ad has loaded, independent of the other two
                    // banners.
                    adViewSecond.setVisibility(View.VISIBLE);
                    adsRow2.setVisibility(View.VISIBLE);
                }
            });
            // Third banner, paired with adsRow3.
            adViewThird = (AdView) findViewById(R.id.adView8a);
            adViewThird.loadAd(adRequest);
            adViewThird.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    // Shown with adsRow3 once its own ad has loaded.
                    adViewThird.setVisibility(View.VISIBLE);
                    adsRow3.setVisibility(View.VISIBLE);
                }
            });

        }
    }

}
