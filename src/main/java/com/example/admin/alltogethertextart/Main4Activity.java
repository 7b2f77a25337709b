/*
 * Fills 31 text views from a database list and routes every copy, share and WhatsApp tap through
 * one onClick that turns the button id into a sample index. Three SharedPreferences files carry
 * state across launches. "ads" holds a flag that share and WhatsApp taps set to false. "payment"
 * holds whether the stop-ads purchase is still outstanding. A rating file holds the number that
 * decides what the back button does. onCreate reads these, starts the billing connection and binds
 * the views. onStart loads banners only when the ads flag is false and the payment flag is still
 * true. A successful purchase rewrites "payment" and restarts the activity, so the new instance
 * starts from the updated value.
 */
package com.example.admin.alltogethertextart;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import database.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows 31 text-art samples loaded from the bundled database, each with copy, share and
 * WhatsApp buttons. It also hosts three ad banners and the "stop.ads" in-app purchase, whose
 * completion clears "check" in the "payment" prefs.
 */
public class Main4Activity extends Activity implements View.OnClickListener, PurchasesUpdatedListener {
    /**
     * Mirrors "check" in the "payment" prefs and defaults to true. It is boxed and unboxed in
     * every if, so onCreate must assign it before onPurchasesUpdated, handlePurchase or loadAds read it.
     */
    Boolean paymentPending;
    /**
     * Tapping it opens GiftActivity. onCreate sets this listener once, and nothing later replaces
     * it.
     */
    ImageView promoImage;
    /**
     * Starts with an empty listener, so taps do nothing. Once the product query in querySkuDetails
     * succeeds, its listener is replaced by one that launches the purchase flow.
     */
    ImageView stopAdsImage;
    /**
     * The private "payment" file that holds "check". onCreate reads it into paymentPending.
     * onPurchasesUpdated and the consume callback in handlePurchase write false to it.
     */
    SharedPreferences paymentPrefs;
    /**
     * Containers around the three banners. The onAdLoaded listeners in loadAds make each one
     * visible when its banner loads, and after a successful product query, tapping any of them
     * starts the purchase flow.
     */
    LinearLayout adsLayout1;
    LinearLayout adsLayout2;
    LinearLayout adsLayout3;
    /**
     * Like stopAdsImage, these three layouts have empty listeners until querySkuDetails replaces
     * them with purchase-launching ones.
     */
    LinearLayout stopAdsLayout1;
    LinearLayout stopAdsLayout2;
    LinearLayout stopAdsLayout3;
    /**
     * Read from the app_name string resource in onCreate. It is the subject of shareText and
     * appears in the subject and body of the feedback email built by the rate dialog.
     */
    String appName;
    /**
     * The "ads" file. disableAdsFlag writes "flag" false here, and both onCreate and onStart read
     * it back with a default of true.
     */
    SharedPreferences adsPrefs;
    /**
     * In-memory copy of "flag". A false value lets onStart call loadAds. disableAdsFlag updates it
     * immediately, so the current instance does not need to reread the file.
     */
    Boolean adsFlag;
    /**
     * Read as an int from "key". The value 2 makes the back button show the rate dialog instead of
     * finishing. The dialog's choices store 3 or 0 and finish the activity.
     */
    int ratingState;
    private static String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };
    /**
     * Rating preferences. onCreate opens "MyPref", while onStart and every rate dialog choice
     * reassign the field to "My Pref". After the first onStart, this field refers to the "My Pref"
     * file.
     */
    SharedPreferences myPrefs;
    /**
     * Opened with ACTION_VIEW when the user picks the positive choice in the rate dialog.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.smileyfaceart";
    /**
     * Assigned only inside loadAds, so all three stay null until the ads flag is false and
     * paymentPending is true at some onStart.
     */
    private AdView adBanner1, adBanner2, adBanner3;
    /**
     * Set by the copy buttons to a value from 1 to 31. copySelectedText maps index n to
     * fontSample(n + 1), so copy1 reads fontSample2 and copy31 reads fontSample32.
     */
    int selectedCopyIndex;
    /**
     * Uses the same numbering as selectedCopyIndex, but is set only by the share buttons and read
     * only by shareText.
     */
    int selectedShareIndex;
    /**
     * The last text picked by copySelectedText or shareText. Each of them assigns it from a view
     * before use and then appends the same dashed footer around a link.
     */
    String selectedText;
    /**
     * Replaced wholesale in onCreate by getAllTexts, and indexed from artTextOffset for 31 entries.
     */
    ArrayList<String> artTexts = new ArrayList<String>();
    /**
     * Created in onCreate. createDatabase and then openDatabase must both succeed before
     * getAllTexts is called. A failure in either one aborts onCreate by throwing.
     */
    DatabaseHelper databaseHelper;
    /**
     * Java's default for this field is 0. The samples show entries artTextOffset through artTextOffset +
     * 30.
     */
    int artTextOffset;
    /**
     * Static, so one client is shared by every instance of this activity. Each onCreate builds and
     * connects a new client and overwrites the field. The purchase listeners and handlePurchase
     * read the field when they run, not when they are created.
     */
    public static BillingClient billingClient;
    /**
     * Thirty-one views numbered 2 to 32. The view for sample index n is fontSample(n + 1).
     * onCreate fills fontSample(k) with the artTexts entry at artTextOffset + k - 2, so
     * fontSample10 gets entry 8 when the offset is 0.
     */
    TextView fontSample2;
    TextView fontSample3;
    TextView fontSample4;
    TextView fontSample5;
    TextView fontSample6;
    TextView fontSample7;
    TextView fontSample8;
    TextView fontSample9;
    TextView fontSample10;
    TextView fontSample11;
    TextView fontSample12;
    TextView fontSample13;
    TextView fontSample14;
    TextView fontSample15;
    TextView fontSample16;
    TextView fontSample17;
    TextView fontSample18;
    TextView fontSample19;
    TextView fontSample20;
    TextView fontSample21;
    TextView fontSample22;
    TextView fontSample23;
    TextView fontSample24;
    TextView fontSample25;
    TextView fontSample26;
    TextView fontSample27;
    TextView fontSample28;
    TextView fontSample29;
    TextView fontSample30;
    TextView fontSample31;
    TextView fontSample32;
    /**
     * Numbered 1 to 31 to match the copy1 to copy31 ids. onCreate makes this activity the listener
     * of each one, so every tap reaches onClick, which sets selectedCopyIndex from the id.
     */
    Button copyButton1;
    Button copyButton2;
    Button copyButton3;
    Button copyButton4;
    Button copyButton5;
    Button copyButton6;
    Button copyButton7;
    Button copyButton8;
    Button copyButton9;
    Button copyButton10;
    Button copyButton11;
    Button copyButton12;
    Button copyButton13;
    Button copyButton14;
    Button copyButton15;
    Button copyButton16;
    Button copyButton17;
    Button copyButton18;
    Button copyButton19;
    Button copyButton20;
    Button copyButton21;
    Button copyButton22;
    Button copyButton23;
    Button copyButton24;
    Button copyButton25;
    Button copyButton26;
    Button copyButton27;
    Button copyButton28;
    Button copyButton29;
    Button copyButton30;
    Button copyButton31;
    /**
     * Same numbering for share1 to share31. Their taps reach onClick, write the ads flag and end
     * in shareText.
     */
    Button shareButton1;
    Button shareButton2;
    Button shareButton3;
    Button shareButton4;
    Button shareButton5;
    Button shareButton6;
    Button shareButton7;
    Button shareButton8;
    Button shareButton9;
    Button shareButton10;
    Button shareButton11;
    Button shareButton12;
    Button shareButton13;
    Button shareButton14;
    Button shareButton15;
    Button shareButton16;
    Button shareButton17;
    Button shareButton18;
    Button shareButton19;
    Button shareButton20;
    Button shareButton21;
    Button shareButton22;
    Button shareButton23;
    Button shareButton24;
    Button shareButton25;
    Button shareButton26;
    Button shareButton27;
    Button shareButton28;
    Button shareButton29;
    Button shareButton30;
    Button shareButton31;
    /**
     * Same numbering for whatsapp1 to whatsapp31. Their taps write the ads flag and pass the
     * matching sample's text straight to shareWhatsApp.
     */
    Button whatsappButton1;
    Button whatsappButton2;
    Button whatsappButton3;
    Button whatsappButton4;
    Button whatsappButton5;
    Button whatsappButton6;
    Button whatsappButton7;
    Button whatsappButton8;
    Button whatsappButton9;
    Button whatsappButton10;
    Button whatsappButton11;
    Button whatsappButton12;
    Button whatsappButton13;
    Button whatsappButton14;
    Button whatsappButton15;
    Button whatsappButton16;
    Button whatsappButton17;
    Button whatsappButton18;
    Button whatsappButton19;
    Button whatsappButton20;
    Button whatsappButton21;
    Button whatsappButton22;
    Button whatsappButton23;
    Button whatsappButton24;
    Button whatsappButton25;
    Button whatsappButton26;
    Button whatsappButton27;
    Button whatsappButton28;
    Button whatsappButton29;
    Button whatsappButton30;
    Button whatsappButton31;
    /**
     * Has its own anonymous listener that calls shareApp, so its taps never reach onClick.
     */
    Button shareAppButton;

    /**
     * First checks with the package manager that the com.whatsapp package exists. It then sends
     * the text as plain text with setPackage limiting delivery to that package, so no chooser
     * appears. A missing package and any exception from startActivity end in the same long toast.
     */
    private void shareWhatsApp(String text) {
        if (isPackageInstalled("com.whatsapp", getPackageManager())) {
            // The intent is created with ACTION_MAIN, but setAction replaces that with ACTION_SEND
            // before it is sent, so only ACTION_SEND matters.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
            intent.setPackage("com.whatsapp");
            try {
                startActivity(intent);
                // Returning here keeps the fallback toast at the end from showing after a
                // successful send.
                return;
            } catch (Exception unused) {
                Toast.makeText(this, "WhatsApp is not installed in your device.", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Reached only when isPackageInstalled answers false.
        Toast.makeText(this, "WhatsApp is not installed in your device.", Toast.LENGTH_LONG).show();
    }

    /**
     * Takes the chosen sample's text from its view, not from artTexts, so whatever the view
     * currently shows is what gets copied. An index outside 1 to 31 matches no case and leaves
     * selectedText holding the text of the previous copy or share.
     */
    private void copySelectedText() {
        // Example: tapping copy5 sets the index to 5. This switch then picks fontSample6, which
        // onCreate filled from artTexts entry artTextOffset + 4, that is entry 4 with the default
        // offset.
        switch (this.selectedCopyIndex) {
            case 1:
                selectedText = fontSample2.getText().toString();
                break;
            case 2:
                selectedText = fontSample3.getText().toString();
                break;
            case 3:
                selectedText = fontSample4.getText().toString();
                break;
            case 4:
                selectedText = fontSample5.getText().toString();
                break;
            case 5:
                selectedText = fontSample6.getText().toString();
                break;
            case 6:
                selectedText = fontSample7.getText().toString();
                break;
            case 7:
                selectedText = fontSample8.getText().toString();
                break;
            case 8:
                selectedText = fontSample9.getText().toString();
                break;
            case 9:
                selectedText = fontSample10.getText().toString();
                break;
            case 10:
                selectedText = fontSample11.getText().toString();
                break;
            case 11:
                selectedText = fontSample12.getText().toString();
                break;
            case 12:
                selectedText = fontSample13.getText().toString();
                break;
            case 13:
                selectedText = fontSample14.getText().toString();
                break;
            case 14:
                selectedText = fontSample15.getText().toString();
                break;
            case 15:
                selectedText = fontSample16.getText().toString();
                break;
            case 16:
                selectedText = fontSample17.getText().toString();
                break;
            case 17:
                selectedText = fontSample18.getText().toString();
                break;
            case 18:
                selectedText = fontSample19.getText().toString();
                break;
            case 19:
                selectedText = fontSample20.getText().toString();
                break;
            case 20:
                selectedText = fontSample21.getText().toString();
                break;
            case 21:
                selectedText = fontSample22.getText().toString();
                break;
            case 22:
                selectedText = fontSample23.getText().toString();
                break;
            case 23:
                selectedText = fontSample24.getText().toString();
                break;
            case 24:
                selectedText = fontSample25.getText().toString();
                break;
            case 25:
                selectedText = fontSample26.getText().toString();
                break;
            case 26:
                selectedText = fontSample27.getText().toString();
                break;
            case 27:
                selectedText = fontSample28.getText().toString();
                break;
            case 28:
                selectedText = fontSample29.getText().toString();
                break;
            case 29:
                selectedText = fontSample30.getText().toString();
                break;
            case 30:
                selectedText = fontSample31.getText().toString();
                break;
            case 31:
                selectedText = fontSample32.getText().toString();
                break;
        }
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Main5Activity", selectedText + "\n----------------\nhttps://www.textshare.example\n----------------\n "));
        // The confirmation dialog opens only after setPrimaryClip has returned.
        showCopyDialog();
    }

    /**
     * Returns true when getPackageInfo finds the package. Only NameNotFoundException is turned
     * into false, so any other exception from the package manager reaches the caller.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // The returned PackageInfo is discarded. Only whether the call throws matters, and
            // GET_ACTIVITIES just asks for activity data as well.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Builds the client with this activity as its purchase listener, so every purchase flow result
     * arrives in onPurchasesUpdated, and starts an asynchronous connection. Only a setup result of
     * OK leads to querySkuDetails. Any other code leaves the ad and stop-ads views with the empty
     * listeners that onCreate gave them.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            // Nothing runs on disconnect. A new client is built and connected only by the next
            // onCreate.
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                }
            }
        });
    }

    /**
     * Uses the same index-to-view mapping as copySelectedText, but reads selectedShareIndex. The
     * text goes out in an ACTION_SEND intent with appName as subject and the dashed footer
     * appended, started directly without a chooser.
     */
    private void shareText() {
        switch (this.selectedShareIndex) {
            case 1:
                selectedText = fontSample2.getText().toString();
                break;
            case 2:
                selectedText = fontSample3.getText().toString();
                break;
            case 3:
                selectedText = fontSample4.getText().toString();
                break;
            case 4:
                selectedText = fontSample5.getText().toString();
                break;
            case 5:
                selectedText = fontSample6.getText().toString();
                break;
            case 6:
                selectedText = fontSample7.getText().toString();
                break;
            case 7:
                selectedText = fontSample8.getText().toString();
                break;
            case 8:
                selectedText = fontSample9.getText().toString();
                break;
            case 9:
                selectedText = fontSample10.getText().toString();
                break;
            case 10:
                selectedText = fontSample11.getText().toString();
                break;
            case 11:
                selectedText = fontSample12.getText().toString();
                break;
            case 12:
                selectedText = fontSample13.getText().toString();
                break;
            case 13:
                selectedText = fontSample14.getText().toString();
                break;
            case 14:
                selectedText = fontSample15.getText().toString();
                break;
            case 15:
                selectedText = fontSample16.getText().toString();
                break;
            case 16:
                selectedText = fontSample17.getText().toString();
                break;
            case 17:
                selectedText = fontSample18.getText().toString();
                break;
            case 18:
                selectedText = fontSample19.getText().toString();
                break;
            case 19:
                selectedText = fontSample20.getText().toString();
                break;
            case 20:
                selectedText = fontSample21.getText().toString();
                break;
            case 21:
                selectedText = fontSample22.getText().toString();
                break;
            case 22:
                selectedText = fontSample23.getText().toString();
                break;
            case 23:
                selectedText = fontSample24.getText().toString();
                break;
            case 24:
                selectedText = fontSample25.getText().toString();
                break;
            case 25:
                selectedText = fontSample26.getText().toString();
                break;
            case 26:
                selectedText = fontSample27.getText().toString();
                break;
            case 27:
                selectedText = fontSample28.getText().toString();
                break;
            case 28:
                selectedText = fontSample29.getText().toString();
                break;
            case 29:
                selectedText = fontSample30.getText().toString();
                break;
            case 30:
                selectedText = fontSample31.getText().toString();
                break;
            case 31:
                selectedText = fontSample32.getText().toString();
                break;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, selectedText + "\n----------------\nhttps://www.textshare.example\n----------------\n ");
        startActivity(intent);
    }

    /**
     * Receives the result of every launched purchase flow. An OK result clears the stored flag if
     * it is still set and some purchase is in state 1, then restarts the activity and hands each
     * purchase to handlePurchase for consuming. ITEM_ALREADY_OWNED clears the flag without
     * restarting. A user cancel or any other code changes nothing.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Example: the user buys the product, so the list holds one purchase in state 1 while
            // paymentPending is true. "check" becomes false here, the restarted instance reads
            // false in onCreate, and its loadAds returns without loading any banner.
            if (this.paymentPending && hasCompletedPurchase(list)) {
                SharedPreferences.Editor editor = this.paymentPrefs.edit();
                editor.putBoolean("check", false);
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // instance started a few lines below already reads false.
                editor.apply();
                this.paymentPending = false;
            }
            // finish only schedules teardown. The restart request and the consume loop below still
            // run in this instance before it is destroyed.
            finish();
            startActivity(getIntent());
            // Consuming starts after the flag is already cleared, so the stored state does not
            // wait on the consume result. The consume callback writes again only if paymentPending
            // is still true, which the lines above prevent for a completed purchase.
            for (Purchase handlePurchase : list) {
                handlePurchase(handlePurchase);
            }
        } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED && billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && this.paymentPending) {
            SharedPreferences.Editor editor2 = this.paymentPrefs.edit();
            editor2.putBoolean("check", false);
            editor2.apply();
            this.paymentPending = false;
        }
    }

    /**
     * Returns false for a null or empty list. Otherwise it returns true as soon as any non-null
     * purchase has getPurchaseState() equal to 1; null entries are skipped.
     */
    private boolean hasCompletedPurchase(List<Purchase> list) {
        if (list == null) {
            return false;
        }
        for (Purchase purchase : list) {
            if (purchase != null && purchase.getPurchaseState() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * A ratingState of 2 sends the back press to the rate dialog, and each of its choices finishes
     * the activity itself. Every other value finishes the activity at once.
     */
    public void onBackPressed() {
        if (this.ratingState == 2) {
            showRateDialog();
        } else {
            finish();
        }
    }

    /**
     * Dispatches by view id. Copy buttons set the index and break out to copySelectedText below.
     * Share and WhatsApp buttons return inside their case, so they never copy. Ids the nested
     * switch does not know also return without copying. Cases appear in resource-name order, so
     * copy10 is listed before copy2.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Each index comes from the button id, not from the button's place in the layout. A
            // new copy button needs a case here, a matching case in copySelectedText and a
            // setOnClickListener call in onCreate.
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy1:
                selectedCopyIndex = 1;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy10:
                this.selectedCopyIndex = 10;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy11:
                this.selectedCopyIndex = 11;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy12:
                this.selectedCopyIndex = 12;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy13:
                this.selectedCopyIndex = 13;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy14:
                this.selectedCopyIndex = 14;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy15:
                this.selectedCopyIndex = 15;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy16:
                this.selectedCopyIndex = 16;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy17:
                this.selectedCopyIndex = 17;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy18:
                this.selectedCopyIndex = 18;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy19:
                this.selectedCopyIndex = 19;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy2:
                this.selectedCopyIndex = 2;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy20:
                this.selectedCopyIndex = 20;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy21:
                this.selectedCopyIndex = 21;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy22:
                this.selectedCopyIndex = 22;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy23:
                this.selectedCopyIndex = 23;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy24:
                this.selectedCopyIndex = 24;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy25:
                this.selectedCopyIndex = 25;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy26:
                this.selectedCopyIndex = 26;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy27:
                this.selectedCopyIndex = 27;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy28:
                this.selectedCopyIndex = 28;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy29:
                this.selectedCopyIndex = 29;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy3:
                this.selectedCopyIndex = 3;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy30:
                this.selectedCopyIndex = 30;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy31:
                this.selectedCopyIndex = 31;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy4:
                this.selectedCopyIndex = 4;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy5:
                this.selectedCopyIndex = 5;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy6:
                this.selectedCopyIndex = 6;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy7:
                this.selectedCopyIndex = 7;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy8:
                this.selectedCopyIndex = 8;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.copy9:
                this.selectedCopyIndex = 9;
                break;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share1:
                // disableAdsFlag runs before the share intent is sent, so the flag is written even
                // if the share itself then fails.
                disableAdsFlag();
                this.selectedShareIndex = 1;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share10:
                disableAdsFlag();
                this.selectedShareIndex = 10;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share11:
                disableAdsFlag();
                this.selectedShareIndex = 11;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share12:
                disableAdsFlag();
                this.selectedShareIndex = 12;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share13:
                disableAdsFlag();
                this.selectedShareIndex = 13;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share14:
                disableAdsFlag();
                this.selectedShareIndex = 14;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share15:
                disableAdsFlag();
                this.selectedShareIndex = 15;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share16:
                disableAdsFlag();
                this.selectedShareIndex = 16;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share17:
                disableAdsFlag();
                this.selectedShareIndex = 17;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share18:
                disableAdsFlag();
                this.selectedShareIndex = 18;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share19:
                disableAdsFlag();
                this.selectedShareIndex = 19;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share2:
                disableAdsFlag();
                this.selectedShareIndex = 2;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share20:
                disableAdsFlag();
                this.selectedShareIndex = 20;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share21:
                disableAdsFlag();
                this.selectedShareIndex = 21;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share22:
                disableAdsFlag();
                this.selectedShareIndex = 22;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share23:
                disableAdsFlag();
                this.selectedShareIndex = 23;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share24:
                disableAdsFlag();
                this.selectedShareIndex = 24;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share25:
                disableAdsFlag();
                this.selectedShareIndex = 25;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share26:
                disableAdsFlag();
                this.selectedShareIndex = 26;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share27:
                disableAdsFlag();
                this.selectedShareIndex = 27;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share28:
                disableAdsFlag();
                this.selectedShareIndex = 28;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share29:
                disableAdsFlag();
                this.selectedShareIndex = 29;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share3:
                disableAdsFlag();
                this.selectedShareIndex = 3;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share30:
                disableAdsFlag();
                this.selectedShareIndex = 30;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share31:
                disableAdsFlag();
                this.selectedShareIndex = 31;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share4:
                disableAdsFlag();
                this.selectedShareIndex = 4;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share5:
                disableAdsFlag();
                this.selectedShareIndex = 5;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share6:
                disableAdsFlag();
                this.selectedShareIndex = 6;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share7:
                disableAdsFlag();
                this.selectedShareIndex = 7;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share8:
                disableAdsFlag();
                this.selectedShareIndex = 8;
                shareText();
                return;
            case com.ProDataDoctor.SmileyFaceArt.R.id.share9:
                disableAdsFlag();
                this.selectedShareIndex = 9;
                shareText();
                return;
            // Each WhatsApp button sends fontSample(n + 1) as shown, without the footer that
            // copy and share add, and leaves selectedText untouched.
            default:
                // Reached for every id not matched above. That covers the WhatsApp buttons and any
                // other view that has this activity as its click listener.
                switch (view.getId()) {
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp1:
                        disableAdsFlag();
                        shareWhatsApp(fontSample2.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp10:
                        disableAdsFlag();
                        shareWhatsApp(fontSample11.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp11:
                        disableAdsFlag();
                        shareWhatsApp(fontSample12.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp12:
                        disableAdsFlag();
                        shareWhatsApp(fontSample13.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp13:
                        disableAdsFlag();
                        shareWhatsApp(fontSample14.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp14:
                        disableAdsFlag();
                        shareWhatsApp(fontSample15.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp15:
                        disableAdsFlag();
                        shareWhatsApp(fontSample16.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp16:
                        disableAdsFlag();
                        shareWhatsApp(fontSample17.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp17:
                        disableAdsFlag();
                        shareWhatsApp(fontSample18.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp18:
                        disableAdsFlag();
                        shareWhatsApp(fontSample19.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp19:
                        disableAdsFlag();
                        shareWhatsApp(fontSample20.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp2:
                        disableAdsFlag();
                        shareWhatsApp(fontSample3.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp20:
                        disableAdsFlag();
                        shareWhatsApp(fontSample21.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp21:
                        disableAdsFlag();
                        shareWhatsApp(fontSample22.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp22:
                        disableAdsFlag();
                        shareWhatsApp(fontSample23.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp23:
                        disableAdsFlag();
                        shareWhatsApp(fontSample24.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp24:
                        disableAdsFlag();
                        shareWhatsApp(fontSample25.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp25:
                        disableAdsFlag();
                        shareWhatsApp(fontSample26.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp26:
                        disableAdsFlag();
                        shareWhatsApp(fontSample27.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp27:
                        disableAdsFlag();
                        shareWhatsApp(fontSample28.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp28:
                        disableAdsFlag();
                        shareWhatsApp(fontSample29.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp29:
                        disableAdsFlag();
                        shareWhatsApp(fontSample30.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp3:
                        disableAdsFlag();
                        shareWhatsApp(fontSample4.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp30:
                        disableAdsFlag();
                        shareWhatsApp(fontSample31.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp31:
                        disableAdsFlag();
                        shareWhatsApp(fontSample32.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp4:
                        disableAdsFlag();
                        shareWhatsApp(fontSample5.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp5:
                        disableAdsFlag();
                        shareWhatsApp(fontSample6.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp6:
                        disableAdsFlag();
                        shareWhatsApp(fontSample7.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp7:
                        disableAdsFlag();
                        shareWhatsApp(fontSample8.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp8:
                        disableAdsFlag();
                        shareWhatsApp(fontSample9.getText().toString());
                        return;
                    case com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp9:
                        disableAdsFlag();
                        shareWhatsApp(fontSample10.getText().toString());
                        return;
                    default:
                        return;
                }
        }
        // only the copy buttons get here
        copySelectedText();
    }

    /**
     * Setup order matters. The layout comes first so findViewById works, then the preferences and
     * the billing connection, then view binding and listeners, and last the database list that
     * fills the 31 sample views. A database failure ends onCreate with an Error or an
     * SQLException.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        appName = getString(com.ProDataDoctor.SmileyFaceArt.R.string.app_name);
        // setupBillingClient only starts an asynchronous connection. Its callbacks later use the
        // views and paymentPending that the lines below assign.
        setupBillingClient();
        adsPrefs = getSharedPreferences("ads", Context.MODE_PRIVATE);
        // Read again in onStart, and the onStart value is the one that decides whether loadAds
        // runs.
        this.adsFlag = this.adsPrefs.getBoolean("flag", true);
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // ratingState starts from "key" in "MyPref" with a default of 0. onStart then reads "key"
        // from "My Pref" and falls back to this value when that file has no entry.
        ratingState = myPrefs.getInt("key", 0);
        // Mode 0 is Context.MODE_PRIVATE, the same mode the other two files are opened with.
        paymentPrefs = getSharedPreferences("payment", 0);
        this.paymentPending = this.paymentPrefs.getBoolean("check", true);
        this.promoImage = (ImageView) findViewById(R.id.promo);
        this.stopAdsImage = (ImageView) findViewById(R.id.imageViewstopad);
        // The promo image keeps this listener for the life of the activity. Nothing in
        // querySkuDetails touches it.
        this.promoImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Main4Activity.this.startActivity(new Intent(Main4Activity.this, GiftActivity.class));
            }
        });
        // An empty listener until a successful product query replaces it, so taps before then do
        // nothing.
        this.stopAdsImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.adsLayout1 = (LinearLayout) findViewById(R.id.linearadds1);
        this.adsLayout2 = (LinearLayout) findViewById(R.id.linearadds2);
        this.adsLayout3 = (LinearLayout) findViewById(R.id.linearadds3);
        this.stopAdsLayout1 = (LinearLayout) findViewById(R.id.stopads1);
        this.stopAdsLayout2 = (LinearLayout) findViewById(R.id.stopads2);
        this.stopAdsLayout3 = (LinearLayout) findViewById(R.id.stopads3);
        // These three empty listeners are also replaced by querySkuDetails. If the billing setup
        // or the query fails, taps on these layouts stay without effect.
        this.stopAdsLayout1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.stopAdsLayout2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.stopAdsLayout3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        // Views text2 to text32 are bound to fontSample2 to fontSample32. These numbers run one
        // higher than the copy, share and WhatsApp button numbers that onClick uses.
        fontSample2 = (TextView) findViewById(R.id.text2);
        fontSample3 = (TextView) findViewById(R.id.text3);
        fontSample4 = (TextView) findViewById(R.id.text4);
        fontSample5 = (TextView) findViewById(R.id.text5);
        fontSample6 = (TextView) findViewById(R.id.text6);
        fontSample7 = (TextView) findViewById(R.id.text7);
        fontSample8 = (TextView) findViewById(R.id.text8);
        fontSample9 = (TextView) findViewById(R.id.text9);
        fontSample10 = (TextView) findViewById(R.id.text10);
        fontSample11 = (TextView) findViewById(R.id.text11);
        fontSample12 = (TextView) findViewById(R.id.text12);
        fontSample13 = (TextView) findViewById(R.id.text13);
        fontSample14 = (TextView) findViewById(R.id.text14);
        fontSample15 = (TextView) findViewById(R.id.text15);
        fontSample16 = (TextView) findViewById(R.id.text16);
        fontSample17 = (TextView) findViewById(R.id.text17);
        fontSample18 = (TextView) findViewById(R.id.text18);
        fontSample19 = (TextView) findViewById(R.id.text19);
        fontSample20 = (TextView) findViewById(R.id.text20);
        fontSample21 = (TextView) findViewById(R.id.text21);
        fontSample22 = (TextView) findViewById(R.id.text22);
        fontSample23 = (TextView) findViewById(R.id.text23);
        fontSample24 = (TextView) findViewById(R.id.text24);
        fontSample25 = (TextView) findViewById(R.id.text25);
        fontSample26 = (TextView) findViewById(R.id.text26);
        fontSample27 = (TextView) findViewById(R.id.text27);
        fontSample28 = (TextView) findViewById(R.id.text28);
        fontSample29 = (TextView) findViewById(R.id.text29);
        fontSample30 = (TextView) findViewById(R.id.text30);
        fontSample31 = (TextView) findViewById(R.id.text31);
        fontSample32 = (TextView) this.findViewById(R.id.text32);
        // shareapp1 is bound here with the other buttons, but its listener is set separately
        // further down.
        this.shareAppButton = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.shareapp1);
        this.copyButton1 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy1);
        this.copyButton2 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy2);
        this.copyButton3 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy3);
        this.copyButton4 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy4);
        this.copyButton5 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy5);
        this.copyButton6 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy6);
        this.copyButton7 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy7);
        this.copyButton8 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy8);
        this.copyButton9 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy9);
        this.copyButton10 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy10);
        this.copyButton11 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy11);
        this.copyButton12 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy12);
        this.copyButton13 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy13);
        this.copyButton14 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy14);
        this.copyButton15 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy15);
        this.copyButton16 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy16);
        this.copyButton17 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy17);
        this.copyButton18 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy18);
        this.copyButton19 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy19);
        this.copyButton20 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy20);
        this.copyButton21 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy21);
        this.copyButton22 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy22);
        this.copyButton23 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy23);
        this.copyButton24 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy24);
        this.copyButton25 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy25);
        this.copyButton26 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy26);
        this.copyButton27 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy27);
        this.copyButton28 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy28);
        this.copyButton29 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy29);
        this.copyButton30 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy30);
        this.copyButton31 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.copy31);
        this.shareButton1 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share1);
        this.shareButton2 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share2);
        this.shareButton3 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share3);
        this.shareButton4 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share4);
        this.shareButton5 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share5);
        this.shareButton6 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share6);
        this.shareButton7 = (Button) this.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share7);
        this.shareButton8 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share8);
        this.shareButton9 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share9);
        this.shareButton10 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share10);
        this.shareButton11 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share11);
        this.shareButton12 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share12);
        this.shareButton13 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share13);
        this.shareButton14 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share14);
        this.shareButton15 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share15);
        this.shareButton16 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share16);
        this.shareButton17 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share17);
        this.shareButton18 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share18);
        this.shareButton19 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share19);
        this.shareButton20 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share20);
        this.shareButton21 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share21);
        this.shareButton22 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share22);
        this.shareButton23 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share23);
        this.shareButton24 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share24);
        this.shareButton25 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share25);
        this.shareButton26 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share26);
        this.shareButton27 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share27);
        this.shareButton28 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share28);
        this.shareButton29 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share29);
        this.shareButton30 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share30);
        this.shareButton31 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.share31);
        this.whatsappButton1 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp1);
        this.whatsappButton2 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp2);
        this.whatsappButton3 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp3);
        this.whatsappButton4 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp4);
        this.whatsappButton5 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp5);
        this.whatsappButton6 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp6);
        this.whatsappButton7 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp7);
        this.whatsappButton8 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp8);
        this.whatsappButton9 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp9);
        this.whatsappButton10 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp10);
        this.whatsappButton11 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp11);
        this.whatsappButton12 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp12);
        this.whatsappButton13 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp13);
        this.whatsappButton14 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp14);
        this.whatsappButton15 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp15);
        this.whatsappButton16 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp16);
        this.whatsappButton17 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp17);
        this.whatsappButton18 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp18);
        this.whatsappButton19 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp19);
        this.whatsappButton20 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp20);
        this.whatsappButton21 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp21);
        this.whatsappButton22 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp22);
        this.whatsappButton23 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp23);
        this.whatsappButton24 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp24);
        this.whatsappButton25 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp25);
        this.whatsappButton26 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp26);
        this.whatsappButton27 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp27);
        this.whatsappButton28 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp28);
        this.whatsappButton29 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp29);
        this.whatsappButton30 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp30);
        this.whatsappButton31 = (Button) findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.whatsapp31);
        // All 93 copy, share and WhatsApp buttons share this activity as their listener, so
        // onClick tells them apart only by view id.
        this.copyButton1.setOnClickListener(this);
        this.copyButton2.setOnClickListener(this);
        this.copyButton3.setOnClickListener(this);
        this.copyButton4.setOnClickListener(this);
        this.copyButton5.setOnClickListener(this);
        this.copyButton6.setOnClickListener(this);
        this.copyButton7.setOnClickListener(this);
        this.copyButton8.setOnClickListener(this);
        this.copyButton9.setOnClickListener(this);
        this.copyButton10.setOnClickListener(this);
        this.copyButton11.setOnClickListener(this);
        this.copyButton12.setOnClickListener(this);
        this.copyButton13.setOnClickListener(this);
        this.copyButton14.setOnClickListener(this);
        this.copyButton15.setOnClickListener(this);
        this.copyButton16.setOnClickListener(this);
        this.copyButton17.setOnClickListener(this);
        this.copyButton18.setOnClickListener(this);
        this.copyButton19.setOnClickListener(this);
        this.copyButton20.setOnClickListener(this);
        this.copyButton21.setOnClickListener(this);
        this.copyButton22.setOnClickListener(this);
        this.copyButton23.setOnClickListener(this);
        this.copyButton24.setOnClickListener(this);
        this.copyButton25.setOnClickListener(this);
        this.copyButton26.setOnClickListener(this);
        this.copyButton27.setOnClickListener(this);
        this.copyButton28.setOnClickListener(this);
        this.copyButton29.setOnClickListener(this);
        this.copyButton30.setOnClickListener(this);
        this.copyButton31.setOnClickListener(this);
        this.shareButton1.setOnClickListener(this);
        this.shareButton2.setOnClickListener(this);
        this.shareButton3.setOnClickListener(this);
        this.shareButton4.setOnClickListener(this);
        this.shareButton5.setOnClickListener(this);
        this.shareButton6.setOnClickListener(this);
        this.shareButton7.setOnClickListener(this);
        this.shareButton8.setOnClickListener(this);
        this.shareButton9.setOnClickListener(this);
        this.shareButton10.setOnClickListener(this);
        this.shareButton11.setOnClickListener(this);
        this.shareButton12.setOnClickListener(this);
        this.shareButton13.setOnClickListener(this);
        this.shareButton14.setOnClickListener(this);
        this.shareButton15.setOnClickListener(this);
        this.shareButton16.setOnClickListener(this);
        this.shareButton17.setOnClickListener(this);
        this.shareButton18.setOnClickListener(this);
        this.shareButton19.setOnClickListener(this);
        this.shareButton20.setOnClickListener(this);
        this.shareButton21.setOnClickListener(this);
        this.shareButton22.setOnClickListener(this);
        this.shareButton23.setOnClickListener(this);
        this.shareButton24.setOnClickListener(this);
        this.shareButton25.setOnClickListener(this);
        this.shareButton26.setOnClickListener(this);
        this.shareButton27.setOnClickListener(this);
        this.shareButton28.setOnClickListener(this);
        this.shareButton29.setOnClickListener(this);
        this.shareButton30.setOnClickListener(this);
        this.shareButton31.setOnClickListener(this);
        this.whatsappButton1.setOnClickListener(this);
        this.whatsappButton2.setOnClickListener(this);
        this.whatsappButton3.setOnClickListener(this);
        this.whatsappButton4.setOnClickListener(this);
        this.whatsappButton5.setOnClickListener(this);
        this.whatsappButton6.setOnClickListener(this);
        this.whatsappButton7.setOnClickListener(this);
        this.whatsappButton8.setOnClickListener(this);
        this.whatsappButton9.setOnClickListener(this);
        this.whatsappButton10.setOnClickListener(this);
        this.whatsappButton11.setOnClickListener(this);
        this.whatsappButton12.setOnClickListener(this);
        this.whatsappButton13.setOnClickListener(this);
        this.whatsappButton14.setOnClickListener(this);
        this.whatsappButton15.setOnClickListener(this);
        this.whatsappButton16.setOnClickListener(this);
        this.whatsappButton17.setOnClickListener(this);
        this.whatsappButton18.setOnClickListener(this);
        this.whatsappButton19.setOnClickListener(this);
        this.whatsappButton20.setOnClickListener(this);
        this.whatsappButton21.setOnClickListener(this);
        this.whatsappButton22.setOnClickListener(this);
        this.whatsappButton23.setOnClickListener(this);
        this.whatsappButton24.setOnClickListener(this);
        this.whatsappButton25.setOnClickListener(this);
        this.whatsappButton26.setOnClickListener(this);
        this.whatsappButton27.setOnClickListener(this);
        this.whatsappButton28.setOnClickListener(this);
        this.whatsappButton29.setOnClickListener(this);
        this.whatsappButton30.setOnClickListener(this);
        this.whatsappButton31.setOnClickListener(this);
        this.shareAppButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Main4Activity.this.shareApp();
            }
        });
        // createDatabase runs before openDatabase. An IOException from it becomes an Error, which
        // nothing in this class catches, so the activity cannot start.
        this.databaseHelper = new DatabaseHelper(this);
        try {
            this.databaseHelper.createDatabase();
        } catch (IOException unused) {
            throw new Error("Unable To create database");
        }
        try {
            // An SQLException from opening is rethrown unchanged, so it also ends onCreate before
            // any sample view gets its text.
            this.databaseHelper.openDatabase();
        } catch (SQLException sqlException) {
            throw sqlException;
        }
        // getAllTexts must return at least artTextOffset + 31 entries; otherwise one of the get calls
        // below throws IndexOutOfBoundsException and onCreate fails. With artTextOffset at 0, entries
        // 0 to 30 fill fontSample2 to fontSample32.
        this.artTexts = this.databaseHelper.getAllTexts();
        this.fontSample2.setText(this.artTexts.get(this.artTextOffset));
        this.fontSample3.setText(this.artTexts.get(this.artTextOffset + 1));
        this.fontSample4.setText(this.artTexts.get(this.artTextOffset + 2));
        this.fontSample5.setText(this.artTexts.get(this.artTextOffset + 3));
        this.fontSample6.setText(this.artTexts.get(this.artTextOffset + 4));
        this.fontSample7.setText(this.artTexts.get(this.artTextOffset + 5));
        this.fontSample8.setText(this.artTexts.get(this.artTextOffset + 6));
        this.fontSample9.setText(this.artTexts.get(this.artTextOffset + 7));
        this.fontSample10.setText(this.artTexts.get(this.artTextOffset + 8));
        this.fontSample11.setText(this.artTexts.get(this.artTextOffset + 9));
        this.fontSample12.setText(this.artTexts.get(this.artTextOffset + 10));
        this.fontSample13.setText(this.artTexts.get(this.artTextOffset + 11));
        this.fontSample14.setText(this.artTexts.get(this.artTextOffset + 12));
        this.fontSample15.setText(this.artTexts.get(this.artTextOffset + 13));
        this.fontSample16.setText(this.artTexts.get(this.artTextOffset + 14));
        this.fontSample17.setText(this.artTexts.get(this.artTextOffset + 15));
        this.fontSample18.setText(this.artTexts.get(this.artTextOffset + 16));
        this.fontSample19.setText(this.artTexts.get(this.artTextOffset + 17));
        this.fontSample20.setText(this.artTexts.get(this.artTextOffset + 18));
        this.fontSample21.setText(this.artTexts.get(this.artTextOffset + 19));
        this.fontSample22.setText(this.artTexts.get(this.artTextOffset + 20));
        this.fontSample23.setText(this.artTexts.get(this.artTextOffset + 21));
        this.fontSample24.setText(this.artTexts.get(this.artTextOffset + 22));
        this.fontSample25.setText(this.artTexts.get(this.artTextOffset + 23));
        this.fontSample26.setText(this.artTexts.get(this.artTextOffset + 24));
        this.fontSample27.setText(this.artTexts.get(this.artTextOffset + 25));
        this.fontSample28.setText(this.artTexts.get(this.artTextOffset + 26));
        this.fontSample29.setText(this.artTexts.get(this.artTextOffset + 27));
        this.fontSample30.setText(this.artTexts.get(this.artTextOffset + 28));
        this.fontSample31.setText(this.artTexts.get(this.artTextOffset + 29));
        this.fontSample32.setText(this.artTexts.get(this.artTextOffset + 30));
    }

    /**
     * Runs after onCreate and on every return to the screen. It rereads the ads flag and the
     * rating state, so values written while the activity was hidden take effect here.
     */
    protected void onStart() {
        super.onStart();
        this.adsPrefs = getSharedPreferences("ads", Context.MODE_PRIVATE);
        this.adsFlag = this.adsPrefs.getBoolean("flag", true);
        // Reads "key" from "My Pref", the file every rate dialog choice writes. The current
        // ratingState is the default, so with no stored key the value from onCreate is kept.
        this.myPrefs = getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        this.ratingState = this.myPrefs.getInt("key", this.ratingState);
        // Ads load here only after "flag" is false, which any share or WhatsApp button writes
        // first. Example: on a fresh install "flag" defaults to true, so nothing loads. After one
        // share it is false, and the next onStart calls loadAds, which still requires
        // paymentPending. Every qualifying onStart issues fresh requests and sets fresh listeners.
        if (!this.adsFlag) {
            loadAds();
        }
    }

    /**
     * Shows a titleless confirmation built from the copydailogbox layout. It closes through its
     * OkButton, a back press or an outside tap.
     */
    public void showCopyDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // requestWindowFeature has to run before show, which adds the window content. A request
        // made after that point throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // setContentView after show replaces the content the AlertDialog installs when first
        // shown, so the custom layout is what the user sees.
        dialog.setContentView(R.layout.copydailogbox);
        dialog.setCancelable(true);
        dialog.setTitle("");
        ((Button) dialog.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.OkButton)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Only purchases whose getPurchaseState() is 1 are consumed; getPurchaseToken() goes into the consume
     * params. Any other value is ignored, and the pending flag stays as it was.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            // consumeAsync returns at once, and its result comes to the listener below. The
            // purchase token identifies which purchase to consume.
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String str) {
                    // Clears "check" only when the consume result is OK and the flag is still set,
                    // so repeated callbacks write at most once per instance. This runs on the
                    // instance onPurchasesUpdated() already finished, but the prefs file is shared with the
                    // restarted instance.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && Main4Activity.this.paymentPending) {
                        SharedPreferences.Editor editor = Main4Activity.this.paymentPrefs.edit();
                        editor.putBoolean("check", false);
                        editor.apply();
                        Main4Activity.this.paymentPending = false;
                    }
                }
            });
        }
    }

    /**
     * Asks the billing service for the details of the in-app product "stop.ads". When the answer
     * is OK with a non-null list, seven views get listeners that open the purchase flow: three ad
     * layouts, three stop-ads layouts and the stop-ads image. On any other answer they keep their
     * earlier listeners.
     */
    public void querySkuDetails() {
        List<String> arrayList = new ArrayList<>();
        arrayList.add("stop.ads");
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        // The type "inapp" makes the query look among one-time products rather than subscriptions.
        paramsBuilder.setSkusList(arrayList).setType("inapp");
        billingClient.querySkuDetailsAsync(paramsBuilder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
                // A null list skips the whole block. An empty list still installs the seven
                // listeners.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                    // every ad and stop-ads view starts the purchase of the first SKU
                    Main4Activity.this.adsLayout1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            try {
                                // skuDetails.get(0) is read at tap time. An empty list makes it
                                // throw, the catch swallows that, and the tap does nothing. The
                                // returned response code is read and dropped, because the real
                                // outcome arrives later in onPurchasesUpdated.
                                billingClient.launchBillingFlow(Main4Activity.this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build()).getResponseCode();
                            } catch (Exception unused) {
                            }
                        }
                    });
                    Main4Activity.this.adsLayout2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            try {
                                billingClient.launchBillingFlow(Main4Activity.this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build()).getResponseCode();
                            } catch (Exception unused) {
                            }
                        }
                    });
                    Main4Activity.this.adsLayout3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            try {
                                billingClient.launchBillingFlow(Main4Activity.this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build()).getResponseCode();
                            } catch (Exception unused) {
                            }
                        }
                    });
                    Main4Activity.this.stopAdsLayout1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            try {
                                billingClient.launchBillingFlow(Main4Activity.this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build()).getResponseCode();
                            } catch (Exception unused) {
                            }
                        }
                    });
                    Main4Activity.this.stopAdsLayout2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            try {
                                billingClient.launchBillingFlow(Main4Activity.this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build()).getResponseCode();
                            } catch (Exception unused) {
                            }
                        }
                    });
                    Main4Activity.this.stopAdsLayout3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            try {
                                billingClient.launchBillingFlow(Main4Activity.this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build()).getResponseCode();
                            } catch (Exception unused) {
                            }
                        }
                    });
                    // This replaces the empty listener that onCreate gave the stop-ads image.
                    Main4Activity.this.stopAdsImage.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            try {
                                billingClient.launchBillingFlow(Main4Activity.this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build()).getResponseCode();
                            } catch (Exception unused) {
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the rate_us layout in a dialog that back presses and outside taps cannot dismiss. The
     * user leaves only through one of its three choices, and each choice finishes the activity.
     * Any exception during setup is printed and the method returns, possibly with the dialog
     * already showing.
     */
    public void showRateDialog() {
        try {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // show comes before setContentView, so the rate_us layout replaces the default
            // AlertDialog content, as in showCopyDialog.
            dialog.show();
            dialog.setContentView(com.ProDataDoctor.SmileyFaceArt.R.layout.rate_us);
            dialog.setCancelable(false);
            LinearLayout awesome = (LinearLayout) dialog.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.awesome);
            LinearLayout notGreat = (LinearLayout) dialog.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.notgreat);
            LinearLayout later = (LinearLayout) dialog.findViewById(com.ProDataDoctor.SmileyFaceArt.R.id.later);
            // Stores 3 under "key" in "My Pref" and then opens playStoreUrl. finish runs first,
            // but the rest of this handler still completes because finish only schedules teardown.
            awesome.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();
                    Main4Activity.this.finish();
                    Main4Activity.this.ratingState = 3;
                    Main4Activity.this.myPrefs = getSharedPreferences("My Pref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = Main4Activity.this.myPrefs.edit();
                    edit.putInt("key", Main4Activity.this.ratingState);
                    edit.apply();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Main4Activity.this.playStoreUrl));
                    Main4Activity.this.startActivity(intent);
                }
            });
            // Stores 3 as the positive choice does, then builds a mailto intent. ACTION_SENDTO
            // with a mailto: URI offers only apps that handle that scheme, and
            // ActivityNotFoundException shows a short toast instead.
            notGreat.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();
                    Main4Activity.this.finish();
                    Main4Activity.this.ratingState = 3;
                    Main4Activity.this.myPrefs = getSharedPreferences("My Pref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = Main4Activity.this.myPrefs.edit();
                    edit.putInt("key", Main4Activity.this.ratingState);
                    edit.apply();
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@textart.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "I did not like your App : " + Main4Activity.this.appName);
                    intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded your App " + Main4Activity.this.appName + " and it doesn’t merit a 5 star rating from me due to following reasons. Please help:");
                    try {
                        Main4Activity.this.startActivity(Intent.createChooser(intent, "Send mail..."));
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(Main4Activity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Stores 0, the default onCreate also uses, so the back button no longer opens this
            // dialog until something stores 2 again. Dismissing last is harmless because finish
            // only schedules teardown.
            later.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Main4Activity.this.finish();
                    Main4Activity.this.ratingState = 0;
                    Main4Activity.this.myPrefs = getSharedPreferences("My Pref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = Main4Activity.this.myPrefs.edit();
                    edit.putInt("key", Main4Activity.this.ratingState);
                    edit.apply();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a fixed promotional subject and text with a download link through a chooser. No
     * sample text or selectedText is involved.
     */
    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the started activity to be removed from the
        // task when the task is reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Smiley Face Art & Emotions Text Fonts Word Arts");
        intent.putExtra(Intent.EXTRA_TEXT, "Check out this Smiley Face Art & Emotions Text Fonts Word Arts application and have fun  .Click the link to download now! \n\n https://play.google.com/store/apps/details?id=com.example.smileyfaceart");
        startActivity(Intent.createChooser(intent, "Share link!"));
    }

    /**
     * Does nothing unless paymentPending is true. One AdRequest is reused for all three banners.
     * adBanner1 is hidden first and only shown, along with adsLayout1, from its listener's onAdLoaded().
     * Banners 2 and 3 keep whatever visibility the layout gives them until their own onAdLoaded() runs.
     */
    public void loadAds() {
        if (this.paymentPending) {
            // findViewById runs on every call, so each onStart that reaches here rebinds the three
            // fields to the same layout views and issues new loads.
            this.adBanner1 = (AdView) findViewById(R.id.adView);
            this.adBanner1.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            this.adBanner1.loadAd(adRequest);
            this.adBanner1.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The banner and its container become visible only once an ad has actually
                    // loaded. A failed load leaves both as they were.
                    Main4Activity.this.adBanner1.setVisibility(View.VISIBLE);
                    Main4Activity.this.adsLayout1.setVisibility(View.VISIBLE);
                }
            });
            this.adBanner2 = (AdView) findViewById(R.id.adView8);
            this.adBanner2.loadAd(adRequest);
            this.adBanner2.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Main4Activity.this.adBanner2.setVisibility(View.VISIBLE);
                    Main4Activity.this.adsLayout2.setVisibility(View.VISIBLE);
                }
            });
            this.adBanner3 = (AdView) findViewById(R.id.adView8a);
            this.adBanner3.loadAd(adRequest);
            this.adBanner3.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Main4Activity.this.adBanner3.setVisibility(View.VISIBLE);
                    Main4Activity.this.adsLayout3.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Writes "flag" false with apply and mirrors it in adsFlag. Nothing in this class ever writes
     * true back. It loads no ads itself, so the effect shows only at the next onStart.
     */
    public void disableAdsFlag() {
        SharedPreferences.Editor edit = this.adsPrefs.edit();
        edit.putBoolean("flag", false);
        edit.apply();
        this.adsFlag = false;
    }
}
