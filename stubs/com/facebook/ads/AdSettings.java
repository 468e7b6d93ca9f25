// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): test devices change nothing offline.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
