// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): loads at once, offline, and
// "shows" a loaded ad by logging it under the tag InterstitialAd.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("InterstitialAd", "shown " + placementId);
        return true;
    }
}
