// Stand-in for the mobile ads service's AdRequest: no ad service is reachable here, so a request
// carries nothing. Only the members that the app calls exist.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
