package com.example.admin.alltogethertextart;

import android.Manifest;
import android.app.Activity;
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

import androidx.core.content.FileProvider;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import billing.BillingClientStateListener;
import billing.PurchasesUpdatedListener;

import ads.AdListener;
import ads.AdRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Screen that previews the same text on 40 cards and shares a chosen card as an image. It also
 * receives billing results for the ad-removal purchase and handles clicks for the share-app
 * button.
 */
public class Main2Activity extends Activity   implements PurchasesUpdatedListener,View.OnClickListener{
    TextView sampleText1, sampleText2, sampleText3,sampleText4,sampleText5, sampleText6, sampleText7,sampleText8,sampleText9, sampleText10, sampleText11,sampleText12,sampleText13, sampleText14, sampleText15;

    ImageView aboutImage, adImage, doneImage;

    TextView captionView;
    EditText inputText;

    TextView footerView, sampleText17, sampleText18, sampleText19, sampleText20, sampleText21, sampleText22, sampleText23;
    TextView sampleText25, sampleText26, sampleText27, sampleText28, sampleText29, sampleText30, sampleText31, sampleText32, sampleText33, sampleText34, sampleText35, sampleText36,sampleText37;
    TextView sampleText38, sampleText39, sampleText40;

    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10,linearLayout11,
            linearLayout12,linearLayout13,linearLayout14,linearLayout15,linearLayout16,linearLayout17,linearLayout18,linearLayout19,linearLayout20,linearLayout21,
            linearLayout22,linearLayout23,linearLayout24,linearLayout25,linearLayout26,linearLayout27,linearLayout28,linearLayout29,linearLayout30,linearLayout31,
            linearLayout32,linearLayout33,linearLayout34,linearLayout35,linearLayout36,linearLayout37,linearLayout38,linearLayout39,linearLayout40;

    private AdView adViewTop, adViewMiddle, adViewBottom;


    Button shareButton1,shareButton2,shareButton3,shareButton4,shareButton5,shareButton6,shareButton7,shareButton8,shareButton9,shareButton10,shareButton11,shareButton12,shareButton13,
            shareButton14,shareButton15,shareButton16,shareButton17,shareButton18,shareButton19,shareButton20,shareButton21,shareButton22,shareButton23,
            shareButton24,shareButton25,shareButton26,shareButton27,shareButton28,shareButton29,shareButton30,shareButton31,shareButton32,shareButton33,
            shareButton34,shareButton35,shareButton36,shareButton37,shareButton38,shareButton39,shareButton40;

    Button whatsappButton1,whatsappButton2,whatsappButton3,whatsappButton4,whatsappButton5,whatsappButton6,whatsappButton7,whatsappButton8,whatsappButton9,whatsappButton10,
            whatsappButton11,whatsappButton12,whatsappButton13,whatsappButton14,whatsappButton15,whatsappButton16,whatsappButton17,whatsappButton18,whatsappButton19,whatsappButton20,
            whatsappButton21,whatsappButton22,whatsappButton23,whatsappButton24,whatsappButton25,whatsappButton26,whatsappButton27,whatsappButton28,whatsappButton29,whatsappButton30,
            whatsappButton31,whatsappButton32,whatsappButton33,whatsappButton34,whatsappButton35,whatsappButton36,whatsappButton37,whatsappButton38,whatsappButton39,whatsappButton40;

    Button downloadButton1,downloadButton2,downloadButton3,downloadButton4,downloadButton5,downloadButton6,downloadButton7,downloadButton8,downloadButton9,downloadButton10,
            downloadButton11,downloadButton12,downloadButton13,downloadButton14,downloadButton15,downloadButton16,downloadButton17,downloadButton18,downloadButton19,downloadButton20,
            downloadButton21,downloadButton22,downloadButton23,downloadButton24,downloadButton25,downloadButton26,downloadButton27,downloadButton28,downloadButton29,downloadButton30,
            downloadButton31,downloadButton32,downloadButton33,downloadButton34,downloadButton35,downloadButton36,downloadButton37,downloadButton38,downloadButton39,downloadButton40;

    Button shareApp1Button;

    public static BillingClient billingClient;
    SharedPreferences paymentPrefs, flagPrefs;


    Boolean adsRemovalPending, adsEnabled;
    int currentPage;

    ScrollView scrollView;
    RelativeLayout relativeLayout;

    /**
     * INTERNET is listed next to the two storage permissions, so any request built from this array
     * asks for all three together.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };


    SharedPreferences modePrefs;
    FileOutputStream outputStream = null;
    LinearLayout linearAdds1,linearAdds2,linearAdds3, purchaseLayout4, purchaseLayout5, purchaseLayout6;


    /**
     * Releases the bitmaps cached by the capture in shareToWhatsapp. Any exception is printed and
     * swallowed, so the layouts after the failing one keep their cache.
     */
    private void destroyDrawingCaches() {
        try {

            linearLayout1.destroyDrawingCache();  linearLayout2.destroyDrawingCache();  linearLayout3.destroyDrawingCache();  linearLayout4.destroyDrawingCache();  linearLayout5.destroyDrawingCache();  linearLayout6.destroyDrawingCache();  linearLayout7.destroyDrawingCache();  linearLayout8.destroyDrawingCache(); linearLayout9.destroyDrawingCache(); linearLayout10.destroyDrawingCache(); linearLayout11.destroyDrawingCache();
            linearLayout12.destroyDrawingCache();  linearLayout13.destroyDrawingCache();  linearLayout14.destroyDrawingCache();  linearLayout15.destroyDrawingCache();  linearLayout16.destroyDrawingCache();  linearLayout17.destroyDrawingCache();  linearLayout18.destroyDrawingCache();  linearLayout19.destroyDrawingCache(); linearLayout20.destroyDrawingCache(); linearLayout21.destroyDrawingCache(); linearLayout22.destroyDrawingCache(); linearLayout23.destroyDrawingCache();
            linearLayout24.destroyDrawingCache();  linearLayout25.destroyDrawingCache();  linearLayout26.destroyDrawingCache();  linearLayout27.destroyDrawingCache();  linearLayout28.destroyDrawingCache();  linearLayout29.destroyDrawingCache();  linearLayout30.destroyDrawingCache();  linearLayout31.destroyDrawingCache(); linearLayout32.destroyDrawingCache(); linearLayout33.destroyDrawingCache(); linearLayout34.destroyDrawingCache(); linearLayout35.destroyDrawingCache();
            linearLayout36.destroyDrawingCache();  linearLayout37.destroyDrawingCache();  linearLayout38.destroyDrawingCache();  linearLayout39.destroyDrawingCache();  linearLayout40.destroyDrawingCache();

        }
        catch(Exception e) { e.printStackTrace();  }
    }

    /**
     * Replaces the static billingClient on every call, so all code reading it sees the client from
     * the latest setup. This activity is its listener and receives onPurchasesUpdated.
     */
    private void setupBilling() {

        // The billing library will not build a client unless pending purchases are enabled.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Purchase setup runs only after a successful connection. Any other result, and a
                // later disconnect, are ignored with no retry.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    setupAdRemovalPurchase();
                }
            }


            @Override
            public void onBillingServiceDisconnected() {
            }

        });
    }

    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.smileyfaceart";
    String appName;


    /**
     * Zero-based index of the card to share. The default 0 picks linearLayout1.
     */
    int selectedCard = 0;
    /**
     * Placeholder restored by resetPreviewTexts.
     */
    String defaultText = "Add Text Here";

    /**
     * Renders the selected card to a PNG and sends it straight to WhatsApp through a content URI.
     */
    public void shareToWhatsapp() {

        Bitmap CaptureViewLayout = null;

        // Card n is drawn from linearLayout(n + 1), so 0 maps to linearLayout1 and 39 to
        // linearLayout40. No case matches outside 0..39, so the bitmap stays null.
        switch (selectedCard) {
            case 0:
                // The cache must be enabled before getDrawingCache, or no bitmap is built.
                // destroyDrawingCaches releases it after the share starts.
                linearLayout1.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout1.getDrawingCache();
                break;
            case 1:
                linearLayout2.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout2.getDrawingCache();
                break;
            case 2:
                linearLayout3.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout3.getDrawingCache();
                break;
            case 3:
                linearLayout4.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout4.getDrawingCache();
                break;
            case 4:
                linearLayout5.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout5.getDrawingCache();
                break;
            case 5:
                linearLayout6.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout6.getDrawingCache();
                break;
            case 6:
                linearLayout7.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout7.getDrawingCache();
                break;
            case 7:
                linearLayout8.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout8.getDrawingCache();
                break;
            case 8:
                linearLayout9.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout9.getDrawingCache();
                break;
            case 9:
                linearLayout10.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout10.getDrawingCache();
                break;
            case 10:
                linearLayout11.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout11.getDrawingCache();
                break;
            case 11:
                linearLayout12.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout12.getDrawingCache();
                break;
            case 12:
                linearLayout13.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout13.getDrawingCache();
                break;
            case 13:
                linearLayout14.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout14.getDrawingCache();
                break;
            case 14:
                linearLayout15.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout15.getDrawingCache();
                break;
            case 15:
                linearLayout16.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout16.getDrawingCache();
                break;
            case 16:
                linearLayout17.setDrawingCacheEnabled(true);
                CaptureViewLayout = linearLayout17.getDrawingCache();
                break;
            case 17:
                linearLayout18.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout18.getDrawingCache();
                break;
            case 18:
                linearLayout19.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout19.getDrawingCache();
                break;
            case 19:
                linearLayout20.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout20.getDrawingCache();
                break;
            case 20:
                linearLayout21.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout21.getDrawingCache();
                break;
            case 21:
                linearLayout22.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout22.getDrawingCache();
                break;
            case 22:
                linearLayout23.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout23.getDrawingCache();
                break;
            case 23:
                linearLayout24.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout24.getDrawingCache();
                break;
            case 24:
                linearLayout25.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout25.getDrawingCache();
                break;
            case 25:
                linearLayout26.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout26.getDrawingCache();
                break;
            case 26:
                linearLayout27.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout27.getDrawingCache();
                break;
            case 27:
                linearLayout28.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout28.getDrawingCache();
                break;
            case 28:
                linearLayout29.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout29.getDrawingCache();
                break;
            case 29:
                linearLayout30.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout30.getDrawingCache();
                break;
            case 30:
                linearLayout31.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout31.getDrawingCache();
                break;
            case 31:
                linearLayout32.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout32.getDrawingCache();
                break;
            case 32:
                linearLayout33.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout33.getDrawingCache();
                break;
            case 33:
                linearLayout34.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout34.getDrawingCache();
                break;
            case 34:
                linearLayout35.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout35.getDrawingCache();
                break;
            case 35:
                linearLayout36.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout36.getDrawingCache();
                break;
            case 36:
                linearLayout37.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout37.getDrawingCache();
                break;
            case 37:
                linearLayout38.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout38.getDrawingCache();
                break;
            case 38:
                linearLayout39.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout39.getDrawingCache();
                break;
            case 39:
                linearLayout40.setDrawingCacheEnabled(true);

                CaptureViewLayout = linearLayout40.getDrawingCache();
                break;

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            try {

                // App-specific external storage, which needs no storage permission from Android 10
                // on.
                File myDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "my_images");
                myDir.mkdirs();
                // The name is fixed, so every share overwrites the same file, Card0.png, whichever
                // card is selected.
                String fname = "Card" + 0 + ".png";
                File file = new File(myDir, fname);

                try {
                    FileOutputStream out = new FileOutputStream(file);
                    // Quality 100 is ignored for PNG, which is lossless.
                    CaptureViewLayout.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();

                }

                // The authority is the package name plus ".provider". It must match the
                // FileProvider declared for the app, or getUriForFile throws and the catch below
                // shows the toast.
                Uri contentUri = FileProvider.getUriForFile(Main2Activity.this, getApplicationContext().getPackageName() + ".provider", file);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // Limits the intent to WhatsApp. If that package is absent, startActivity throws
                // and the catch shows the toast.
                share.setPackage("com.whatsapp");

                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, contentUri);
                // Without this grant the receiving app cannot open the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(share);
                // Runs only after startActivity has returned without throwing. If the share fails,
                // the capture stays cached.
                destroyDrawingCaches();
            }
            catch(Exception e){
                Toast.makeText(this,"WhatsApp is not installed in your device.",Toast.LENGTH_LONG).show();
            }
        }

        else {
            Toast.makeText(this,"WhatsApp is not installed in your device.",Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Ads load only while adsRemovalPending is true. onPurchasesUpdated clears it once the removal
     * is bought.
     */
    public void loadAds() {
        if (adsRemovalPending) {

            // One request object is reused for all three ad views.
            AdRequest adRequest = new AdRequest.Builder().build();

            adViewTop = (AdView) findViewById(R.id.adView);
            adViewTop.loadAd(adRequest);
            // Each ad view and its container become visible only from l(), which calls super
            // first.
            adViewTop.setAdListener(new AdListener() {
                @Override
                public void l() {
                    super.l();
                    adViewTop.setVisibility(View.VISIBLE);
                    linearAdds1.setVisibility(View.VISIBLE);
                }
            });

            adViewMiddle = (AdView) findViewById(R.id.adView8);
            adViewMiddle.loadAd(adRequest);
            adViewMiddle.setAdListener(new AdListener() {
                @Override
                public void l() {
                    super.l();
                    adViewMiddle.setVisibility(View.VISIBLE);
                    linearAdds2.setVisibility(View.VISIBLE);
                }
            });

            adViewBottom = (AdView) findViewById(R.id.adView8a);
            adViewBottom.loadAd(adRequest);
            adViewBottom.setAdListener(new AdListener() {
                @Override
                public void l() {
                    super.l();
                    adViewBottom.setVisibility(View.VISIBLE);
                    linearAdds3.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Writes false to "flag" and mirrors it in adsEnabled. apply() saves in the background, so the
     * field is the value current in this run.
     */
    public void resetAdsFlag() {
        SharedPreferences.Editor eFlag = flagPrefs.edit();
        eFlag.putBoolean("flag", false);
        eFlag.apply();
        adsEnabled = false;
    }


    //   RESETTING VALUES TO ORIGIONAL

    public void resetPreviewTexts() {

        // Resets all 40 previews to the placeholder. captionView and footerView take the 16th and
        // 24th places in the sequence. Fonts are applied after the texts change.
        sampleText1.setText(defaultText);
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
        captionView.setText(defaultText);
        sampleText17.setText(defaultText);
        sampleText18.setText(defaultText);
        sampleText19.setText(defaultText);
        sampleText20.setText(defaultText);
        sampleText21.setText(defaultText);
        sampleText22.setText(defaultText);
        sampleText23.setText(defaultText);
        footerView.setText(defaultText);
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

        applyFonts();
    }

    /**
     * Copies the input into all 40 previews, so empty input leaves every card blank. Fonts are
     * applied after the copy.
     */
    public void syncPreviewTexts() {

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
        captionView.setText(inputText.getText().toString());
        sampleText17.setText(inputText.getText().toString());
        sampleText18.setText(inputText.getText().toString());
        sampleText19.setText(inputText.getText().toString());
        sampleText20.setText(inputText.getText().toString());
        sampleText21.setText(inputText.getText().toString());
        sampleText22.setText(inputText.getText().toString());
        sampleText23.setText(inputText.getText().toString());
        footerView.setText(inputText.getText().toString());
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
     * Result of a purchase flow. Only OK and ITEM_ALREADY_OWNED change state; USER_CANCELED and
     * every other code leave everything as it is.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // True if at least one item is PURCHASED. Pending purchases do not count.
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }

            // Stores "check" as false and clears the in-memory flag only while removal is still
            // pending, so a repeat result writes nothing.
            if (purchased && adsRemovalPending) {
                SharedPreferences.Editor paymentCheck = paymentPrefs.edit();
                paymentCheck.putBoolean("check", false);
                paymentCheck.apply();
                adsRemovalPending = false;
            }
            // The activity restarts after any OK result, even when nothing was purchased, so the
            // new instance rebuilds its ads from the stored flag.
            finish();
            startActivity(getIntent());

            // Acknowledgement runs after finish() has been requested, still on this instance. Play
            // cancels and refunds purchases that are not acknowledged within three days.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        acknowledgePurchase(purchase);
                    }

                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An item already owned clears the pending flag the same way as a new purchase, but
            // the activity is not restarted.
            if (adsRemovalPending) {
                SharedPreferences.Editor paymentCheck = paymentPrefs.edit();
                paymentCheck.putBoolean("check", false);
                paymentCheck.apply();
                adsRemovalPending = false;
            }
        }
    }



    /**
     * Back on page 2 shows the exit dialog. On every other page it closes the screen at once.
     */
    @Override
    public void onBackPressed() {

        if(currentPage == 2){
            showExitDialog();
        }
        else{
            finish();
        }
    }


    @Override
    public void onClick(View view) {

        // Only the share-app button is handled. Clicks from other views that use this listener do
        // nothing.
        int id = view.getId();
        if(id == R.id.shareapp1){
            shareApp();
        }


    }

}
