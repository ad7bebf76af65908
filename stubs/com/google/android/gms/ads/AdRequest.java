// Stand-in for the ad service's request (see README): carries nothing, there is nothing to fetch.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
