// Stand-in for the mobile ads SDK's banner listener, which no registry here serves.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK's listener also has failure, click and close callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
