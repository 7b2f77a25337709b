// Stand-in for the mobile ads SDK's load error, which no registry here serves.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * Message only; no code, domain or response info as in the SDK.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
