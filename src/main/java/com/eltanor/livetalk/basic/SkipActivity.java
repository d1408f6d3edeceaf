/*
 * Shows a promotion screen of apps and marks AppController.skipShown. onCreate merges and shuffles
 * the three CommonArray lists into one list, which backs two AppListAdapter instances: a vertical
 * list of every app and a horizontal strip capped at ten. If all three lists are empty, it goes
 * straight to StartScreen and finishes. The skip text opens StartScreen, and Back calls
 * finishAffinity instead of returning to an earlier screen.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.AdsCode.AllAdsKeyPlace;
import com.eltanor.livetalk.AppController;
import com.eltanor.livetalk.Exit.AllHotAppDataBens;
import com.eltanor.livetalk.Exit.CommonArray;
import com.eltanor.livetalk.MyClasses.StartScreen;
import com.eltanor.livetalk.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseActivity;
import com.bumptech.glide.Glide;

public class SkipActivity extends BaseActivity {
    public RecyclerView recentRecycler, trendingRecycler;
    public TextView skipText;

    public ArrayList<AllHotAppDataBens> apps;


    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity, so Back does not go to a previous screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // The flag is set here and again in onResume, so it is true once this screen has been
        // created or resumed.
        AppController.getInstance().skipShown=true;
        try {
            skipText = findViewById(R.id.textView3);
            trendingRecycler = findViewById(R.id.recyclerView_Trending);
            recentRecycler = findViewById(R.id.recyclervire_Recent);

            // With nothing to promote, the screen hands over to StartScreen and finishes, so Back
            // cannot return to an empty screen.
            if (CommonArray.Cross_platform_data.size() == 0 && CommonArray.allHotAppDataBens.size() == 0 && CommonArray.Accountwise_App.size() == 0) {
                Intent i = new Intent(SkipActivity.this, StartScreen.class);
                startActivity(i);
                finish();
            }else {
                // The sources are joined in a fixed order and shuffled once, and both adapters get
                // this same list. With 23 apps, the vertical list shows all 23 and the strip shows
                // the first 10 of the same random order.
                apps = new ArrayList<>();
                if (CommonArray.Cross_platform_data.size() != 0)
                    apps.addAll(CommonArray.Cross_platform_data);
                if (CommonArray.allHotAppDataBens.size() != 0)
                    apps.addAll(CommonArray.allHotAppDataBens);
                if (CommonArray.Accountwise_App.size() != 0)
                    apps.addAll(CommonArray.Accountwise_App);
                Collections.shuffle(apps);
                // A span count of 1 with horizontal orientation makes a single-row strip. The
                // trending recycler gets one vertical column.
                recentRecycler.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
                trendingRecycler.setLayoutManager(new GridLayoutManager(this, 1));
                AppListAdapter adapter = new AppListAdapter(apps, this, false);
                trendingRecycler.setAdapter(adapter);
                AppListAdapter adapter1 = new AppListAdapter(apps, this, true);
                recentRecycler.setAdapter(adapter1);

                // Opens StartScreen without finishing this activity.
                skipText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(SkipActivity.this, StartScreen.class);
                        startActivity(i);
                    }
                });
            }
        }catch (Exception e){
            // A failure here is only logged, and the activity stays open.
            Log.e("skip", "onCreate:error "+e.getMessage() );
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().skipShown=true;
        AppController.getInstance().currentActivity=SkipActivity.this;
    }


    public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppItemViewHolder> {
        public ArrayList<AllHotAppDataBens> apps;
        public Context context;
        public boolean limited;

        /**
         * The adapter keeps the caller's list, not a copy, so both adapters read one list.
         */
        public AppListAdapter(ArrayList<AllHotAppDataBens> apps, Context context, boolean limited) {
            this.apps = apps;
            this.context = context;
            this.limited = limited;
        }


        @Override
        public AppListAdapter.AppItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            // The strip uses the skip_d01_adapter item layout and the full list uses
            // skip_d02_adapter. The holder looks up the same three view ids in either layout.
            if (limited) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_d01_adapter, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_d02_adapter, parent, false);
            }
            return new AppItemViewHolder(v);
        }

        @Override
        public void onViewDetachedFromWindow(AppItemViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Stops any animation left on an item view when it leaves the window, before its
            // holder is reused.
            holder.itemView.clearAnimation();
        }


        private void openApp(int position, View v) {
            CommonArray.getApp(context, apps.get(position).getPackageName());
        }

        @Override
        public void onBindViewHolder(AppItemViewHolder holder, int position) {
            try {

                // A marquee scrolls only while its TextView is selected, which is why
                // setSelected(true) follows.
                holder.title.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                holder.title.setSelected(true);
                Glide.with(context).asBitmap().load(apps.get(position).getLogo()).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.icon);
                holder.title.setText(apps.get(position).getAppName());
                holder.installButton.setOnClickListener(v -> openApp(position, v));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {

            // When limited, the count is capped at ten: 23 apps give 10 strip cells, and 6 apps
            // give 6.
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

        public class AppItemViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView title;
            public TextView installButton;

            public AppItemViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.appicon);
                title = itemView.findViewById(R.id.txtAppName);
                this.installButton = itemView.findViewById(R.id.install_btn);
            }
        }
    }
}
