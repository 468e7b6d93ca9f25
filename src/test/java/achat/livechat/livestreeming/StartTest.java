/*
 * Checks that the launcher screen, running under MyApplication, shows the four section cards in
 * order. It also supplies cards(), which GuideFlowTest uses to click a card by position.
 */
package achat.livechat.livestreeming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher screen, started after MyApplication as the manifest declares, shows the four section cards. */
    @Test
    public void appStartsOnTheFourCards() {
        FirstAct act = Robolectric.buildActivity(FirstAct.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        List<String> labels = new ArrayList<>();
        for (CardView card : cards(act)) {
            // Reads each card's label from its first child, which is expected to be a TextView.
            labels.add(((TextView) card.getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("Live Chat Guide", "Azar Chat Guide", "Tiktok Guide", "BigoLive Guide"), labels);
    }

    static List<CardView> cards(FirstAct act) {
        List<CardView> cards = new ArrayList<>();
        // The root is the inflated layout under the content frame. Only its direct CardView
        // children are collected in view order, so cards nested deeper are not found.
        ViewGroup root = (ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof CardView) {
                cards.add((CardView) child);
            }
        }
        return cards;
    }
}
