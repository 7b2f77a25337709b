/*
 * Runs the home screen: six tiles each open a different screen, the menu opens the about screen, a
 * gift screen or a share sheet, and two stop-ads views start a one-item in-app purchase. Three
 * preference files hold the shared state: the ad switch ("payment"/"check"), a tile click counter
 * ("My Pref"/"key") and a banner flag ("ads"/"flag"). backPressState is set in onCreate and again
 * on every onStart, and it decides whether back shows the preloaded interstitial or the exit
 * dialog; dismissing the interstitial then opens the dialog. Purchases flow from purchaseProduct
 * into onPurchasesUpdated, which turns ads off, restarts the screen and consumes each purchase.
 */
package com.example.admin.alltogethertextart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class FrontScreen extends AppCompatActivity implements PurchasesUpdatedListener {

    AdView bannerAd, bannerAd2;
    SharedPreferences keyPrefs, paymentPrefs, adsPrefs;
    /**
     * tileClickCount mirrors the "key" preference and only moves from 0 to 1 to 2. backPressState
     * is 0 when the next back press should try the interstitial, and 2 when it should go straight
     * to the exit dialog.
     */
    int tileClickCount, backPressState = 0;
    /**
     * showAds is true, the default, while ads are on. adsFlag mirrors the "flag" preference and
     * decides whether onStart loads the banners.
     */
    Boolean showAds, adsFlag;
    InterstitialAd interstitialAd;
    /**
     * Replaced by a freshly built client on every purchaseProduct call; this activity is its
     * purchase listener.
     */
    public static BillingClient billingClient;
    LinearLayout tile1;
    LinearLayout tile2;
    LinearLayout tile3;
    LinearLayout tile4;
    LinearLayout tile5;
    LinearLayout tile6;
    LinearLayout adsLayout1;
    LinearLayout adsLayout2;
    LinearLayout stopAdsLayout1;
    LinearLayout stopAdsLayout2;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frontscreen);
        adsPrefs = getSharedPreferences("ads", Context.MODE_PRIVATE);
        adsFlag = adsPrefs.getBoolean("flag", true);
        keyPrefs = getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        tileClickCount = keyPrefs.getInt("key", 0);
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        showAds = paymentPrefs.getBoolean("check", true);
        tile1 = (LinearLayout) findViewById(R.id.ll1);
        tile2 = (LinearLayout) findViewById(R.id.ll2);
        tile3 = (LinearLayout) findViewById(R.id.ll3);
        tile4 = (LinearLayout) findViewById(R.id.ll4);
        tile5 = (LinearLayout) findViewById(R.id.ll5);
        tile6 = (LinearLayout) findViewById(R.id.ll6);
        adsLayout1 = (LinearLayout) findViewById(R.id.linearadds1);
        adsLayout2 = (LinearLayout) findViewById(R.id.linearadds2);
        stopAdsLayout1 = (LinearLayout) findViewById(R.id.stopads1);
        stopAdsLayout2 = (LinearLayout) findViewById(R.id.stopads2);
        // Each tap builds and connects a new billing client before fetching product details, so
        // the purchase sheet appears only after two asynchronous round trips.
        stopAdsLayout1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                purchaseProduct("stop.ads");
            }
        });
        stopAdsLayout2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                purchaseProduct("stop.ads");
            }
        });
        if (!showAds) {
            backPressState = 2;
        } else {
            backPressState = 0;
        }
        // The network check overrides the value just chosen: with an active network the state is
        // 0, without one it is 2, whatever showAds is. onStart then computes it again, this time
        // requiring both ads on and a network.
        if (isNetworkAvailable() == true) {
            backPressState = 0;
        } else {
            backPressState = 2;
        }
        // The interstitial is preloaded only while ads are on, so it can be ready by the first
        // back press.
        if (showAds) {
            loadInterstitialAd();
        }
        tile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter steps 0 to 1 to 2 and then stays at 2, and each step is saved before
                // the target screen opens. Example: on a fresh install the first tile tap stores 1
                // and the second stores 2, and later taps write nothing.
                if (tileClickCount == 0) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 1);
                    editor.apply();
                    tileClickCount = 1;
                } else if (tileClickCount == 1) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 2);
                    editor.apply();
                    tileClickCount = 2;
                }
                Intent intent = new Intent(FrontScreen.this, MainActivity.class);
                startActivity(intent);
            }
        });
        tile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileClickCount == 0) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 1);
                    editor.apply();
                    tileClickCount = 1;
                } else if (tileClickCount == 1) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 2);
                    editor.apply();
                    tileClickCount = 2;
                }
                Intent intent = new Intent(FrontScreen.this, Main2Activity.class);
                startActivity(intent);
            }
        });
        tile3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileClickCount == 0) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 1);
                    editor.apply();
                    tileClickCount = 1;
                } else if (tileClickCount == 1) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 2);
                    editor.apply();
                    tileClickCount = 2;
                }
                Intent intent = new Intent(FrontScreen.this, Main3Activity.class);
                startActivity(intent);
            }
        });
        tile4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileClickCount == 0) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 1);
                    editor.apply();
                    tileClickCount = 1;
                } else if (tileClickCount == 1) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 2);
                    editor.apply();
                    tileClickCount = 2;
                }
                Intent intent = new Intent(FrontScreen.this, Main4Activity.class);
                startActivity(intent);
            }
        });
        tile5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileClickCount == 0) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 1);
                    editor.apply();
                    tileClickCount = 1;
                } else if (tileClickCount == 1) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 2);
                    editor.apply();
                    tileClickCount = 2;
                }
                Intent intent = new Intent(FrontScreen.this, Main5Activity.class);
                startActivity(intent);
            }
        });
        tile6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileClickCount == 0) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 1);
                    editor.apply();
                    tileClickCount = 1;
                } else if (tileClickCount == 1) {
                    SharedPreferences.Editor editor = keyPrefs.edit();
                    editor.putInt("key", 2);
                    editor.apply();
                    tileClickCount = 2;
                }
                Intent intent = new Intent(FrontScreen.this, Main6Activity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // First press shows the interstitial (if any), later presses ask to exit
        if (backPressState == 0) {
            // In state 0 the interstitial is tried only when ads are on, and either way the state
            // becomes 2. With ads off, the first press therefore does nothing visible and the
            // second opens the exit dialog. Example: with ads on and an interstitial loaded, the
            // first press shows the ad, dismissing it opens the dialog, and later presses open the
            // dialog directly.
            if (showAds) {
                showInterstitialOrExit();
                backPressState = 2;
            }
            backPressState = 2;
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.item1:
                intent = new Intent(this, Aboutus.class);
                break;
            case R.id.item2:
                intent = new Intent(this, GiftActivity.class);
                break;
            // There is no break after the chooser, so control falls into default and returns the
            // superclass result. The shared startActivity below runs only for the about and gift
            // items.
            case R.id.item3:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Smiley Face Art & Emotions Text Fonts Word Arts");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this Smiley Face Art & Emotions Text Fonts Word Arts application and have fun  .Click the link to download now! \n\n https://play.google.com/store/apps/details?id=com.appmaker.SmileyFaceArt");
                startActivity(Intent.createChooser(sendIntent, "Share link!"));
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banners load only when the adsFlag value read earlier was false. It is read again below
        // only after this check, so a changed flag takes effect on the next start.
        if (!adsFlag) {
            loadBannerAds();
        }
        // The counter and the flag are read again on every start, so changes saved while another
        // screen was in front are picked up.
        keyPrefs = getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        tileClickCount = keyPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("ads", Context.MODE_PRIVATE);
        adsFlag = adsPrefs.getBoolean("flag", true);
        // Recomputed each time this screen returns: 0 only with ads on and an active network. An
        // ad-free or offline user goes straight to the exit dialog on back.
        if (showAds && isNetworkAvailable()) {
            backPressState = 0;
        } else {
            backPressState = 2;
        }
    }

    /**
     * Counts any active network as available; it does not check whether that network is connected
     * or reaches the internet.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Falls back to the exit dialog when no interstitial has loaded or the loaded one was already
     * used.
     */
    private void showInterstitialOrExit() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("You really want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Resets the state before closing; finishAffinity ends this activity and the ones
                // below it in the same task.
                backPressState = 0;
                finishAffinity();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Preloads one interstitial, and only onCreate calls this. The reference is dropped once the
     * ad is dismissed or fails to show, and nothing here loads another, so at most one
     * interstitial is shown per creation of this activity.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Dismissing the ad leads straight to the exit question,
                                        // so the back press that showed the ad still ends in the
                                        // dialog.
                                        showExitDialog();
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // A failed show clears the ad without opening the dialog.
                                        // backPressState is already 2, so the next back press
                                        // opens it.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.i("MainActivity", adError.getMessage());
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Requests both banners with one shared AdRequest while ads are on. Each container becomes
     * visible only once its own ad has loaded.
     */
    public void loadBannerAds() {
        if (showAds) {
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd = findViewById(R.id.adView);
            bannerAd.loadAd(adRequest);
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerAd.setVisibility(View.VISIBLE);
                    adsLayout1.setVisibility(View.VISIBLE);
                }

            });
            bannerAd2 = findViewById(R.id.adView2);
            bannerAd2.loadAd(adRequest);
            bannerAd2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerAd2.setVisibility(View.VISIBLE);
                    adsLayout2.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Consumes rather than only acknowledges, so the item can be bought again; only purchases in
     * the PURCHASED state are sent. The debug message is logged, and the ad switch is written off
     * only while showAds is still true.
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
                    Log.i("ContentValues", billingResult.getDebugMessage());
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
     * The product query runs whatever the setup result is. The flow is launched with the first
     * returned item only when the query result is OK and a list is present.
     */
    private void purchaseProduct(final String productId) {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                List<String> skuList = new ArrayList<> ();
                skuList.add(productId);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List <SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (skuDetailsList != null) {
                                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                billingClient.launchBillingFlow(FrontScreen.this, purchaseParams);
                            }
                        }
                    }
                });
            }
        };
        billingClient.startConnection(billingClientStateListener);
    }

    /**
     * True at the first PURCHASED entry; a null, empty or pending-only list gives false.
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
        // Same handling as in Aboutus: ads turn off only for a completed purchase. The activity is
        // then finished and relaunched with its own intent so onCreate reads the new switch, and
        // each purchase is consumed. A cancelled purchase changes nothing.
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
            // An already owned item switches ads off without restarting; banners that already
            // loaded stay until the screen is recreated.
            if (showAds) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                showAds = false;
            }
        }
    }
}
