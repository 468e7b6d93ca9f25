// Stand-in for the Audience Network SDK (an ad service, not rebuilt here): why an ad failed; this stand-in never fails.
package com.facebook.ads;

public class AdError {
}
