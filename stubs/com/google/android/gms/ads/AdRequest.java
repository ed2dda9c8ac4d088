/* Stand-in for Google Mobile Ads' AdRequest (the ads library is not served): an empty request. */
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
