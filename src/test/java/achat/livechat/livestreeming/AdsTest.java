/*
 * Checks under Robolectric that each of the three screens fills its banner container and that
 * MyApplication's four dialog helpers show "Ads Load" and then their interstitials.
 * NativeBannerAd.loadAd posts its loaded report to the main looper, so the banner only appears
 * once that looper is drained. The helper test calls all four helpers in turn on one activity.
 * They share static interstitials and the test's log, so each assertion depends on the calls
 * before it: a log index of 1 and the load state of each Google interstitial.
 */
package achat.livechat.livestreeming;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Each screen's banner fills its container once the ad reports loaded, in the code's colours. */
    @Test
    public void eachScreenShowsItsBannerOnceLoaded() {
        for (Class<? extends Activity> screen : Arrays.asList(FirstAct.class, SecondAct.class, ThirdAct.class)) {
            Activity act = Robolectric.buildActivity(screen).setup().get();
            // Runs the posted onAdLoaded report; without it the container would still be empty
            // when checked.
            shadowOf(getMainLooper()).idle();
            RelativeLayout container = act.findViewById(R.id.native_banner);
            // The screen's class name is the assertion message, so a failure names the screen that
            // lacked its banner.
            assertEquals(screen.getName(), 1, container.getChildCount());
            TextView banner = (TextView) container.getChildAt(0);
            // Opaque black background and opaque white title text as ints; the rendered view takes
            // only these two colours from the attributes.
            assertEquals(0xFF000000, ((ColorDrawable) banner.getBackground()).getColor());
            assertEquals(0xFFFFFFFF, banner.getCurrentTextColor());
        }
    }

    /** Each helper shows "Ads Load", then after three seconds dismisses it and shows its own interstitial. */
    @Test
    public void helpersShowTheirInterstitialAfterTheDialog() {
        Activity act = Robolectric.buildActivity(FirstAct.class).setup().get();

        MyApplication.FBADSDialog(act);
        assertShownAfterDialog(true);
        // The Audience Network interstitial logs "shown " plus its placement id under this tag, so
        // exactly one entry means exactly one ad was shown.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.endsWith(" FB_INTERSTITIAL"));

        MyApplication.FBADSDialog1(act);
        assertShownAfterDialog(false);
        // Index 1 because the first helper's entry stays in the log for the whole test.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(1).msg.endsWith(" FB_INTERSTITIAL_1"));

        MyApplication.ADSDialog(act);
        assertShownAfterDialog(true);
        // Showing a Google interstitial uses up its load, so ADSDialog must have shown
        // mInterstitialAd and left mInterstitialAd1 still loaded for ADSDialog1.
        assertFalse(MyApplication.mInterstitialAd.isLoaded());
        assertTrue(MyApplication.mInterstitialAd1.isLoaded());

        MyApplication.ADSDialog1(act);
        assertShownAfterDialog(false);
        assertFalse(MyApplication.mInterstitialAd1.isLoaded());
    }

    /** The dialog is dismissed by the timer, or was already dismissed by the viewer; the ad comes either way. */
    private static void assertShownAfterDialog(boolean viewerDismisses) {
        // Takes the dialog that the helper just called has opened.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ads Load", shadowOf(dialog).getMessage().toString());
        if (viewerDismisses) {
            dialog.dismiss();
        }
        // The two waits total 3000 ms: at 2900 ms a dialog left to the timer must still be
        // showing, and at 3000 ms it must be gone.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(!viewerDismisses, dialog.isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
    }
}
