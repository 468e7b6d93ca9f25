/*
 * Shows the start screen, where four cards pick a guide section, and fills a banner slot with a
 * native ad. Each card handler stores its section number in default shared preferences under
 * "list" and then opens SecondAct, which reads that number to choose its heading and rows. The ad
 * is requested in onCreate. Only its onAdLoaded callback touches the layout, by rendering the ad
 * and adding it to the native_banner container; the other callbacks do nothing.
 */
package achat.livechat.livestreeming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class FirstAct extends AppCompatActivity {

    /**
     * Default shared preferences, the same store that SecondAct, ThirdAct and MyListAdapter read,
     * so the "list" value written here reaches them without intent extras.
     */
    SharedPreferences pref;
    private NativeBannerAd mNativeBannerAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);

        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        AdSettings.addTestDevice("7768a015-c832-46d6-92e1-861c89bcc7a0");
        mNativeBannerAd = new NativeBannerAd(FirstAct.this, getResources().getString(R.string.fb_native_banner1));
        mNativeBannerAd.loadAd();

        mNativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // A failed load is ignored, so nothing is added and the native_banner container keeps
            // only what the layout puts there.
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
                // The ad is rendered only after it has loaded, using the HEIGHT_100 template and
                // the colours set above, and the resulting view is appended to the container.
                View adView = NativeBannerAdView.render(FirstAct.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attribs);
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

    /**
     * card1 to card4 take a View so they can serve as onClick handlers. Each stores its section
     * under "list", read by SecondAct and ThirdAct, then opens SecondAct with no extras.
     */
    public void card1(View view) {
        // commit() writes synchronously before returning, so the stored section is in place when
        // SecondAct reads it in its onCreate.
        pref.edit().putInt("list", 1).commit();
        startActivity(new Intent(FirstAct.this, SecondAct.class));
    }

    public void card2(View view) {
        pref.edit().putInt("list", 2).commit();
        startActivity(new Intent(FirstAct.this, SecondAct.class));
    }

    public void card3(View view) {
        pref.edit().putInt("list", 3).commit();
        startActivity(new Intent(FirstAct.this, SecondAct.class));
    }

    public void card4(View view) {
        pref.edit().putInt("list", 4).commit();
        startActivity(new Intent(FirstAct.this, SecondAct.class));
    }
}
