/*
 * Binds an array of guide titles to RecyclerView rows and turns a tap on a row into opening
 * ThirdAct at that row. The tapped position is saved in default shared preferences under "MD",
 * which ThirdAct uses as the index into its titles and pages. When the shared AdMob interstitial
 * mInterstitialAd1 is loaded, the tap first goes through MyApplication.ADSDialog1, and the save
 * and navigation wait for the ad's onAdClosed callback. Otherwise they happen at once.
 */
package achat.livechat.livestreeming;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {

    String[] titles;
    Activity act;

    SharedPreferences pref;

    public MyListAdapter(SecondAct act, String[] array) {
        this.act = act;
        titles = array;
        pref = PreferenceManager.getDefaultSharedPreferences(act);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // One row for each title in the array that SecondAct passes in.
        return titles.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.textView.setText(titles[position]);

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.mInterstitialAd1.isLoaded()) {
                    MyApplication.ADSDialog1(act);
                    MyApplication.mInterstitialAd1.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // Requests the next ad right after this one closes, so a later tap can
                            // show one again. This reload uses a request with no test device
                            // added.
                            MyApplication.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                            SharedPreferences.Editor editor = pref.edit();
                            // position is the 0-based row captured at bind time; for example, a
                            // tap on the third row stores 2.
                            editor.putInt("MD", position);
                            editor.commit();
                            act.startActivity(new Intent(act, ThirdAct.class));
                        }
                    });
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("MD", position);
                    editor.commit();
                    act.startActivity(new Intent(act, ThirdAct.class));
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public CardView card;

        public ViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.info_text);
            card = v.findViewById(R.id.card_view);
        }
    }
}
