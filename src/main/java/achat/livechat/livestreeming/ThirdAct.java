/*
 * Shows one guide page: a title, a bundled HTML page loaded into a WebView, and a native banner
 * ad. Two preference values chosen earlier decide what is shown. "list" from FirstAct picks the
 * section, and "MD" from MyListAdapter picks the entry within it. The section's title array comes
 * from resources, while its page names are fixed here as asset file names, and the same MD indexes
 * both. The banner uses its own placement and is added to native_banner only once it loads.
 */
package achat.livechat.livestreeming;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class ThirdAct extends AppCompatActivity {

    WebView web;

    SharedPreferences pref;
    TextView txt;
    /**
     * titles and pages are parallel arrays for the chosen section: titles come from resources, and
     * pages holds asset file names.
     */
    String[] titles, pages;

    private NativeBannerAd mNativeBannerAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third);

        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Each branch pairs a title array with an asset list. Entry i of pages must be the page
        // for entry i of titles, since both are indexed by the same "MD". Example: list 2 with MD
        // 3 loads azar4.html with the fourth azarchat title.
        if (pref.getInt("list", 1) == 1) {
            titles = getResources().getStringArray(R.array.livechat);
            // The row count in SecondAct comes from the resource array, so any MD it can store has
            // to fall within this list of five pages.
            pages = new String[]{
                    "desc1.html",
                    "desc2.html",
                    "desc3.html",
                    "desc4.html",
                    "desc5.html"
            };

        } else if (pref.getInt("list", 1) == 2) {
            titles = getResources().getStringArray(R.array.azarchat);
            // The azar section has seven pages; the desc, tiktok and bigo sections have five each.
            pages = new String[]{
                    "azar1.html",
                    "azar2.html",
                    "azar3.html",
                    "azar4.html",
                    "azar5.html",
                    "azar6.html",
                    "azar7.html"
            };

        } else if (pref.getInt("list", 1) == 3) {
            titles = getResources().getStringArray(R.array.titokchat);

            pages = new String[]{
                    "tiktok1.html",
                    "tiktok2.html",
                    "tiktok3.html",
                    "tiktok4.html",
                    "tiktok5.html"
            };
        } else if (pref.getInt("list", 1) == 4) {
            titles = getResources().getStringArray(R.array.bigochat);

            pages = new String[]{
                    "bigo1.html",
                    "bigo2.html",
                    "bigo3.html",
                    "bigo4.html",
                    "bigo5.html",
            };

        }

        AdSettings.addTestDevice("7768a015-c832-46d6-92e1-861c89bcc7a0");
        txt = findViewById(R.id.txt);

        web = findViewById(R.id.web);
        web.loadUrl("file:///android_asset/" + pages[pref.getInt("MD", 0)]);

        txt.setText(titles[pref.getInt("MD", 0)]);

        // fb_native_banner2 is this screen's own placement id. The loaded ad is styled and added
        // the same way as on FirstAct and SecondAct.
        mNativeBannerAd = new NativeBannerAd(ThirdAct.this, getResources().getString(R.string.fb_native_banner2));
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
                View adView = NativeBannerAdView.render(ThirdAct.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attribs);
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
