/*
 * Starts the ad and analytics libraries once per process and preloads four interstitial ads, two
 * AdMob and two Audience Network, into static fields that activities reach directly. Each public
 * dialog method shows an "Ads Load" progress dialog on the given activity and starts a
 * three-second timer. When the timer ends, the dialog is dismissed and one of the preloaded
 * interstitials is shown. The dialogs are kept in static fields so that the timer callbacks, which
 * take no arguments, can reach them. onCreate also logs digests of the app's signing certificates
 * and records one app event at startup.
 */
package achat.livechat.livestreeming;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MyApplication extends Application {

    /**
     * Audience Network interstitials: FBTimerDialog shows interstitialAd and FBTimerDialog1 shows
     * interstitialAd1. Both are loaded once, in onCreate.
     */
    public static InterstitialAd interstitialAd, interstitialAd1;

    /**
     * AdMob interstitials: ADMOBTimerDialog shows mInterstitialAd and ADMOBTimerDialog1 shows
     * mInterstitialAd1. MyListAdapter checks isLoaded on mInterstitialAd1 and reloads it after the
     * ad closes.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd, mInterstitialAd1;

    /**
     * ADSDialog, FBADSDialog and FBADSDialog1 all use dialog. Only ADSDialog1 uses dialog1, which
     * also carries its owner activity for ADMOBTimerDialog1.
     */
    static ProgressDialog dialog, dialog1;

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this.getApplicationContext());
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        AppEventsLogger.activateApp(this);
        FacebookSdk.setIsDebugEnabled(true);

        AdSettings.addTestDevice("7768a015-c832-46d6-92e1-861c89bcc7a0");

        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));

        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("ACE6A43562073E5F77828C5A87EECA00")
                .build());

        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.admob_interstitial1));

        mInterstitialAd1.loadAd(new AdRequest.Builder()
                .addTestDevice("ACE6A43562073E5F77828C5A87EECA00")
                .build());

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.loadAd();

        interstitialAd1 = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));
        interstitialAd1.loadAd();

        try {
            // For each signing certificate, takes its SHA digest (the standard Java name for
            // SHA-1) and logs it Base64-encoded under the tag "HASHKEY". The result is only
            // written to the log.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("HASHKEY", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

        // One "fb_mobile_level_achieved" event with fb_level "WORK" is logged each time the
        // application object is created.
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString("fb_level", "WORK");
        logger.logEvent("fb_mobile_level_achieved", params);

    }

    public static void FBADSDialog(Activity action) {
        dialog = new ProgressDialog(action);
        dialog.setMessage("Ads Load");
        dialog.show();
        FBTimerDialog();

    }

    public static void FBADSDialog1(Activity action) {
        dialog = new ProgressDialog(action);
        dialog.setMessage("Ads Load");
        dialog.show();
        FBTimerDialog1();

    }

    public static void FBTimerDialog1() {
        // Runs 3000 ms in total with ticks every 1000 ms. onTick is empty, so only onFinish acts,
        // three seconds after start.
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                interstitialAd1.show();
            }
        }.start();
    }

    public static void ADSDialog(final Activity action) {
        dialog = new ProgressDialog(action);
        dialog.setMessage("Ads Load");
        dialog.show();
        ADMOBTimerDialog();
    }

    public static void ADSDialog1(final Activity action) {
        dialog1 = new ProgressDialog(action);
        // The owner lets ADMOBTimerDialog1 check, when its timer ends, whether this activity is
        // still alive.
        dialog1.setOwnerActivity(action);
        dialog1.setMessage("Ads Load");
        dialog1.show();
        ADMOBTimerDialog1();
    }

    public static void ADMOBTimerDialog() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                mInterstitialAd.show();
            }
        }.start();
    }

    public static void ADMOBTimerDialog1() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // A screen left or turned meanwhile is going or gone, and the dialog's window with
                // it: neither dismiss the dialog nor show the ad over what is in front now.
                Activity owner = dialog1.getOwnerActivity();
                if (owner.isFinishing() || owner.isDestroyed()) {
                    return;
                }
                if (dialog1.isShowing()) {
                    dialog1.dismiss();
                }
                mInterstitialAd1.show();
            }
        }.start();
    }

    public static void FBTimerDialog() {
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                interstitialAd.show();
            }
        }.start();
    }

}
