// Stand-in for the Facebook SDK (analytics for the ad services, not rebuilt here): nothing to start offline.
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }
}
