/*
 * Merges the three CommonArray lists into one shuffled list and shows it twice. The first is a
 * horizontal single-row strip of at most ten apps; the second is a vertical one-column list of all
 * of them. Each row's install button passes the app's package name to CommonArray.getApp. If all
 * three lists are empty, it starts Thankyou and finishes without building either list.
 * continueButton also goes to Thankyou and finishes, while closeButton only finishes.
 */
package com.eltanor.livetalk.basic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.AppController;
import com.eltanor.livetalk.Exit.AllHotAppDataBens;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.R;
import com.eltanor.livetalk.Thankyou;

import java.util.ArrayList;
import java.util.Collections;

import com.bumptech.glide.Glide;

public class BeforeExitActivity extends AppCompatActivity {

    /**
     * One list instance is handed to both adapters, so the strip and the full list show the same
     * shuffled order.
     */
    public ArrayList<AllHotAppDataBens> apps;
    public TextView continueButton, closeButton;

    public RecyclerView trendingList, recentList;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_exit);

        // Loads and shows an interstitial on every creation, before the empty check below.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        try {
            continueButton = findViewById(R.id.textView3);
            closeButton = findViewById(R.id.textView7);
            trendingList = findViewById(R.id.recyclerView_Trending);
            recentList = findViewById(R.id.recyclervire_Recent);

            // Uses the same all-empty test as StartScreen.openExitScreen. When it holds, no
            // listeners or adapters are set up here.
            if (CommonArray.Cross_platform_data.size() == 0 && CommonArray.allHotAppDataBens.size() == 0 && CommonArray.Accountwise_App.size() == 0) {
                Log.e("TAG", "onCreate: ");
                startActivity(new Intent(this, Thankyou.class));
                finish();
            } else {
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

                apps = new ArrayList<>();
                // Entries are appended in list order and never merged, so an app found in two
                // lists appears twice; sizes 2, 3 and 1 give six entries.
                if (CommonArray.Cross_platform_data.size() != 0) {
                    apps.addAll(CommonArray.Cross_platform_data);
                }
                if (CommonArray.allHotAppDataBens.size() != 0) {
                    apps.addAll(CommonArray.allHotAppDataBens);
                }
                if (CommonArray.Accountwise_App.size() != 0) {
                    apps.addAll(CommonArray.Accountwise_App);
                }

                // The shuffle happens before either adapter exists, so the order changes on each
                // creation and is shared by both views.
                Collections.shuffle(apps);

                // A horizontal GridLayoutManager with span 1 lays the strip out as one scrolling
                // row; the trending list is a single vertical column.
                recentList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                trendingList.setLayoutManager(new GridLayoutManager(this, 1));
                // false gives the full-length list; true caps the strip at ten.
                trendingList.setAdapter(new ExitAppAdapter(apps, this, false));
                recentList.setAdapter(new ExitAppAdapter(apps, this, true));

                continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent newintent = new Intent(BeforeExitActivity.this, Thankyou.class);
                        startActivity(newintent);
                        finish();
                    }
                });
            }

        } catch (Exception e) {
            // Any setup failure is logged under tag "skip", and the screen stays with whatever was
            // set up before it.
            Log.e("skip", "onCreate:error " + e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().currentActivity = BeforeExitActivity.this;
    }

    public class ExitAppAdapter extends RecyclerView.Adapter<ExitAppAdapter.ExitAppViewHolder> {

        public ArrayList<AllHotAppDataBens> apps;
        public Context context;

        public boolean limited;

        /**
         * Holds the caller's list itself rather than a copy, so changes made to it later also
         * reach this adapter.
         */
        public ExitAppAdapter(ArrayList<AllHotAppDataBens> apps, Context context, boolean limited) {
            this.apps = apps;
            this.context = context;

            this.limited = limited;
        }

        @NonNull
        @Override
        public ExitAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view;
            // The strip uses skip_d01_adapter rows and the full list uses skip_d02_adapter rows.
            if (limited) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_d01_adapter, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_d02_adapter, parent, false);
            }
            return new ExitAppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ExitAppViewHolder holder,int position) {

            try {
                holder.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.nameText.setSelected(true);

                // Unlike the intro grid, the logo URL is loaded whatever its extension; Glide
                // shows the bundled logo while loading and if loading fails.
                Glide.with(context).asBitmap().load(apps.get(position).getLogo()).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.icon);

                holder.nameText.setText(apps.get(position).getAppName());

                // Only the install button opens the app, not the whole row.
                holder.installButton.setOnClickListener(view -> openApp(position, view));

            }catch (Exception e){
                e.printStackTrace();
            }

        }

        private void openApp(int position, View view) {
            CommonArray.getApp(context,apps.get(position).getPackageName());
        }

        /**
         * Clears any animation on a detached row so it does not carry over into the view when it
         * is reused.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull ExitAppViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.itemView.clearAnimation();
        }

        /**
         * With 14 merged apps the strip shows 10 and the full list shows all 14.
         */
        @Override
        public int getItemCount() {
            if (limited) {
                if (apps.size() > 10) {
                    return 10;
                } else {
                    return apps.size();
                }
            } else {
                return apps.size();
            }
        }

        public class ExitAppViewHolder extends RecyclerView.ViewHolder{

            public ImageView icon;
            public TextView nameText, installButton;

            /**
             * Looks each row view up once here rather than on every bind.
             */
            public ExitAppViewHolder(@NonNull View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.appicon);
                nameText = itemView.findViewById(R.id.txtAppName);
                installButton = itemView.findViewById(R.id.install_btn);
            }
        }

    }
}
