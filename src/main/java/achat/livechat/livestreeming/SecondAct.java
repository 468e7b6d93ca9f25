/*
 * Lists the guide entries for the section picked on FirstAct and shows a native banner ad. The
 * section number is read from default shared preferences under "list", defaulting to 1 when
 * nothing was stored. It picks both the heading text and the string array that the list shows. The
 * array goes to MyListAdapter, whose rows open ThirdAct. The ad is handled as on FirstAct:
 * rendered and added to native_banner only in onAdLoaded.
 */
package achat.livechat.livestreeming;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class SecondAct extends AppCompatActivity {

    SharedPreferences pref;

    private NativeBannerAd mNativeBannerAd;

    /**
     * Titles of the chosen section. They are handed to MyListAdapter, which uses the array's
     * length as the row count.
     */
    String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);

        TextView txt = findViewById(R.id.title);

        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Each branch reads "list" again, and the first match picks the array; FirstAct writes
        // only the values 1 to 4. For example, card3 stores 3, so the heading becomes "Tiktok
        // Guide" and the titokchat array fills the list.
        if (pref.getInt("list", 1) == 1) {
            txt.setText("Live Chat Guide");
            titles = getResources().getStringArray(R.array.livechat);

        } else if (pref.getInt("list", 1) == 2) {
            txt.setText("Azar Chat Guide");
            titles = getResources().getStringArray(R.array.azarchat);
        } else if (pref.getInt("list", 1) == 3) {
            txt.setText("Tiktok Guide");
            titles = getResources().getStringArray(R.array.titokchat);
        } else if (pref.getInt("list", 1) == 4) {
            txt.setText("BigoLive Guide");
            titles = getResources().getStringArray(R.array.bigochat);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        MyListAdapter myListAdapter = new MyListAdapter(SecondAct.this, titles);
        // Tells RecyclerView that changes to the adapter's items don't change its own size; here
        // the adapter's contents are set once and not changed afterward.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(SecondAct.this));
        recyclerView.setAdapter(myListAdapter);

        AdSettings.addTestDevice("7768a015-c832-46d6-92e1-861c89bcc7a0");
        // Uses its own banner placement id, fb_native_banner3, whereas FirstAct uses
        // fb_native_banner1 and ThirdAct uses fb_native_banner2.
        mNativeBannerAd = new NativeBannerAd(SecondAct.this, getResources().getString(R.string.fb_native_banner3));
        mNativeBannerAd.loadAd();

        mNativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes attribs = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);
                View adView = NativeBannerAdView.render(SecondAct.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attribs);
                RelativeLayout adContainer = findViewById(R.id.native_banner);

                adContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }
}
