/*
 * Drives the guide from the section cards to the row list to the page. Screens and tests share two
 * default preference keys: "list" holds the section (1 to 4) and "MD" holds the row index. Tests
 * write these before building SecondAct or ThirdAct and read "MD" after a row click. When the
 * Google interstitial is loaded, a row click shows a dialog and opens the page after three
 * seconds. Otherwise it opens the page at once.
 */
package achat.livechat.livestreeming;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class GuideFlowTest {

    /**
     * Indexed by section minus one, so entry 0 is "list" value 1; the order matches the cards.
     */
    private static final int[] SECTIONS = {R.array.livechat, R.array.azarchat, R.array.titokchat, R.array.bigochat};

    private final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void eachCardOpensItsOwnSection() {
        String[] titles = {"Live Chat Guide", "Azar Chat Guide", "Tiktok Guide", "BigoLive Guide"};
        FirstAct first = Robolectric.buildActivity(FirstAct.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each pass reads only the intent
        // from its own click.
        for (int n = 3; n >= 0; n--) {
            StartTest.cards(first).get(n).performClick();
            Intent intent = shadowOf(first).getNextStartedActivity();
            assertEquals(SecondAct.class.getName(), intent.getComponent().getClassName());
            // SecondAct is built from the started intent, so the title and rows must come from
            // what the card put in it.
            SecondAct second = Robolectric.buildActivity(SecondAct.class, intent).setup().get();
            assertEquals(titles[n], ((TextView) second.findViewById(R.id.title)).getText().toString());
            String[] rows = second.getResources().getStringArray(SECTIONS[n]);
            RecyclerView list = second.findViewById(R.id.recyclerView);
            assertEquals(rows.length, list.getAdapter().getItemCount());
            assertEquals(rows[0], ((TextView) list.getChildAt(0).findViewById(R.id.info_text)).getText().toString());
        }
    }

    @Test
    public void rowOpensItsPageThroughTheAd() {
        SecondAct second = secondOf(2);
        // Precondition: the ad must be loaded for the click to take the dialog path.
        assertTrue(MyApplication.mInterstitialAd1.isLoaded());
        row(second, 2).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No page may open while the dialog is up; it opens only once the three seconds have run.
        assertNull(shadowOf(second).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isShowing());
        assertOpened(second, 2);
        // The ad is expected to be loaded again after showing, ready for the next row.
        assertTrue(MyApplication.mInterstitialAd1.isLoaded());
    }

    /** A list that is turned, or left, before the ad comes opens no page from the gone screen. */
    @Test
    public void rowOpensNothingOnceItsListIsGone() {
        pref.edit().putInt("list", 1).commit();
        ActivityController<SecondAct> controller = Robolectric.buildActivity(SecondAct.class).setup();
        SecondAct turned = controller.get();
        row(turned, 2).performClick();
        // Recreating the activity, as on rotation, leaves the old instance, which must start
        // nothing when the timer fires.
        controller.recreate();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(turned).getNextStartedActivity());

        SecondAct second = controller.get();
        row(second, 1).performClick();
        // Leaving the list before the three seconds end must also cancel the pending page.
        second.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void rowOpensItsPageAtOnceWithoutAnAd() {
        SecondAct second = secondOf(3);
        // Uses up the load so isLoaded is false and the click takes the no-ad path.
        MyApplication.mInterstitialAd1.show();
        row(second, 1).performClick();
        assertOpened(second, 1);
        // Null because no dialog has been shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pageShowsTheTitleAndAssetOfItsSectionAndRow() {
        // Section 2 is azarchat; row index 3 is its fourth title, and its asset number is the
        // index plus one (azar4).
        pref.edit().putInt("list", 2).putInt("MD", 3).commit();
        ThirdAct third = Robolectric.buildActivity(ThirdAct.class).setup().get();
        String title = third.getResources().getStringArray(R.array.azarchat)[3];
        assertEquals(title, third.txt.getText().toString());
        assertEquals("file:///android_asset/azar4.html", shadowOf(third.web).getLastLoadedUrl());

        // With "MD" missing the page falls back to row 0, i.e. azar1.
        pref.edit().remove("MD").commit();
        third = Robolectric.buildActivity(ThirdAct.class).setup().get();
        assertEquals("file:///android_asset/azar1.html", shadowOf(third.web).getLastLoadedUrl());
    }

    /** Every title of every section has its page, headed by that title. */
    @Test
    public void everyTitleHasItsPage() throws Exception {
        for (int section = 1; section <= 4; section++) {
            String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(SECTIONS[section - 1]);
            for (int i = 0; i < titles.length; i++) {
                pref.edit().putInt("list", section).putInt("MD", i).commit();
                ThirdAct third = Robolectric.buildActivity(ThirdAct.class).setup().get();
                // Strips the asset URL prefix to get the file name for AssetManager.
                String page = shadowOf(third.web).getLastLoadedUrl().substring("file:///android_asset/".length());
                assertTrue(page, asset(third, page).contains("<h1>" + titles[i] + "</h1>"));
            }
        }
    }

    private SecondAct secondOf(int section) {
        pref.edit().putInt("list", section).commit();
        return Robolectric.buildActivity(SecondAct.class).setup().get();
    }

    private static View row(SecondAct second, int index) {
        // Only rows laid out as children of the RecyclerView can be reached, so the index must be
        // on screen.
        return ((RecyclerView) second.findViewById(R.id.recyclerView)).getChildAt(index).findViewById(R.id.card_view);
    }

    private void assertOpened(Activity second, int index) {
        assertEquals(ThirdAct.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        // Default -1 makes a missing "MD" key fail rather than match index 0.
        assertEquals(index, pref.getInt("MD", -1));
    }

    private static String asset(Activity act, String name) throws Exception {
        try (InputStream in = act.getAssets().open(name)) {
            // The \A delimiter makes the whole stream one token; an empty asset would make next()
            // throw.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
