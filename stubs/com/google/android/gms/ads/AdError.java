// Stand-in for the mobile ads SDK's ad error, which no registry here serves.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Takes only a message; the SDK's AdError also carries a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
