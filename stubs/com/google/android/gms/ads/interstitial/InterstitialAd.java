// Stand-in for the mobile ads SDK's interstitial ad, which no registry here serves.
// There is no ad network here: every load ends in onAdFailedToLoad, so no ad is ever shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        // The failure callback runs synchronously, before load returns, whereas the SDK reports
        // its result later.
        loadCallback.onAdFailedToLoad(new LoadAdError("No ad network for " + adUnitId));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
