/*
 * Shows an about screen with website, email, support and stop-ads links, and runs a one-item
 * in-app purchase that turns ads off. onCreate reads the saved ad switch, starts a billing
 * connection, and loads two banners only while ads are on. When billing setup succeeds,
 * loadStopAdsDetails fetches the product details, and only then are the stop-ads views wired to
 * launch the purchase flow. Purchase results arrive in onPurchasesUpdated. It turns the ad switch
 * off, restarts the activity so the screen is rebuilt without banners, and consumes each purchase
 * through acknowledgePurchase.
 */
package com.example.admin.alltogethertextart;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.List;

public class Aboutus extends Activity implements PurchasesUpdatedListener {
    TextView websiteText, mailText;
    private Button technicSupportButton;
    Button youTubeButton;
    AdView adView, adView8;
    /**
     * Mirrors the "check" key of the "payment" preferences: true, the default, means banners are
     * shown. Every purchase path sets both this field and that key to false together.
     */
    Boolean showAds;
    SharedPreferences paymentPrefs;
    LinearLayout adsLayout1;
    LinearLayout adsLayout2;
    LinearLayout stopAdsLayout1;
    LinearLayout stopAdsLayout2;
    String appName;

    /**
     * Static, so each startBillingConnection call replaces it. This activity is the listener
     * passed to the builder, which is why purchase results land in onPurchasesUpdated.
     */
    public static BillingClient billingClient;

    /**
     * Builds the client and connects. Nothing else happens until the asynchronous setup callback
     * reports OK, and only then are product details requested. A disconnect starts no retry.
     */
    private void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadStopAdsDetails();
                }
            }
        };
        billingClient.startConnection(billingClientStateListener);
    }

    /**
     * Consumes the purchase rather than only acknowledging it, so the same item can be bought
     * again, and the ad-free state lives only in the preference. Purchases not yet in the
     * PURCHASED state, such as pending ones, are skipped.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // The showAds guard means the preference is written only while ads are still
                    // on; once they are off, nothing more is stored.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && showAds) {
                        SharedPreferences.Editor editor = paymentPrefs.edit();
                        editor.putBoolean("check", false);
                        editor.apply();
                        showAds = false;
                    }
                }
            };
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Asks for details of the single in-app product "stop.ads". On an OK result with a list, both
     * stop-ads views get listeners that start the purchase flow with the first entry, replacing
     * the empty listeners set in onCreate.
     */
    public void loadStopAdsDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    stopAdsLayout1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // An exception while building or launching the flow is caught and
                            // ignored, and the returned response code is not used, so a tap that
                            // cannot start the flow shows nothing.
                            try {
                                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                billingClient.launchBillingFlow(Aboutus.this, purchaseParams).getResponseCode();
                            } catch (Exception e) {
                            }
                        }
                    });
                    stopAdsLayout2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try {
                                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                billingClient.launchBillingFlow(Aboutus.this, purchaseParams).getResponseCode();
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns true at the first purchase in the PURCHASED state. A null or empty list, or one
     * holding only pending purchases, gives false.
     */
    private boolean hasCompletedPurchase(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Turns ads off only if something was actually bought. It then finishes and relaunches
        // this activity with its own intent, so onCreate rereads the switch and skips the banners,
        // and finally consumes every purchase in the list.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (showAds && hasCompletedPurchase(purchases)) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                showAds = false;
            }
            finish();
            startActivity(getIntent());
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already owned item also means the user has paid, so ads are switched off, but
            // without a restart. Banners already on screen stay until the activity is recreated.
            if (showAds) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                showAds = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        startBillingConnection();
        adView = (AdView) findViewById(R.id.adView);
        websiteText = (TextView) findViewById(R.id.website);
        mailText = (TextView) findViewById(R.id.mail);
        youTubeButton = (Button) findViewById(R.id.youTube);
        // Hidden from the start, so the YouTube listener set at the end of onCreate cannot be
        // reached while the button stays gone.
        youTubeButton.setVisibility(View.GONE);
        adsLayout1 = (LinearLayout) findViewById(R.id.linearadds1);
        adsLayout2 = (LinearLayout) findViewById(R.id.linearadds2);
        stopAdsLayout1 = (LinearLayout) findViewById(R.id.stopads1);
        stopAdsLayout2 = (LinearLayout) findViewById(R.id.stopads2);
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        showAds = paymentPrefs.getBoolean("check", true);
        // Placeholder listeners: taps do nothing until loadStopAdsDetails installs the purchase
        // listeners after the product details arrive.
        stopAdsLayout1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
        stopAdsLayout2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        technicSupportButton = (Button) findViewById(R.id.technic_support);
        // Opens the support screen and finishes this one, so going back from there does not return
        // here.
        technicSupportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), TechnicianActivity.class);
                startActivity(intent);
                finish();
            }
        });
        appName = getString(R.string.app_name);
        // Banners are requested only while ads are on, and both views share one AdRequest. Each
        // container becomes visible only after its own ad loads, so a failed load leaves it as the
        // layout declares.
        if (showAds) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                    adsLayout1.setVisibility(View.VISIBLE);
                }
            });
            adView8 = (AdView) findViewById(R.id.adView8);
            adView8.loadAd(adRequest);
            adView8.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView8.setVisibility(View.VISIBLE);
                    adsLayout2.setVisibility(View.VISIBLE);
                }
            });
        }


        websiteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://www.appmaker.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        mailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // ACTION_SENDTO with a bare mailto URI limits the handlers to email apps. The
                // address, a subject naming this app and an opening line are filled in as extras.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@appmaker.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry from App " + appName);
                intent.putExtra(Intent.EXTRA_TEXT, "Dear appmaker.example Technical Support" + "\n" + "I downloaded your App " + appName + " and have following Query:");
                // If starting the chooser throws ActivityNotFoundException, a short toast is shown
                // instead of a crash.
                try {
                    startActivity(Intent.createChooser(intent, "Perform action using..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Aboutus.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }


        });

        youTubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/AppMakerChannel?sub_confirmation=1"));
                startActivity(browserIntent);
            }
        });
    }

}
