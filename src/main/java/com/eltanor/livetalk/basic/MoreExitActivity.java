/*
 * Shows a three-column grid of promoted apps built from three shared lists in CommonArray.
 * onCreate makes the two interstitial ad calls first. It then either finishes at once when all
 * three lists are empty, or merges them into one shuffled list that the inner AppGridAdapter
 * binds. Each cell loads its logo with Glide and passes the app's package name to
 * CommonArray.getApp when its install button is tapped. onResume records this activity as
 * AppController's current one.
 */
package com.eltanor.livetalk.basic;

import android.content.Context;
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
import com.eltanor.livetalk.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BaseActivity;
import com.bumptech.glide.Glide;

public class MoreExitActivity extends BaseActivity {
    public RecyclerView recyclerTrending;
    public ArrayList<AllHotAppDataBens> apps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        try {
            // When all three sources are empty there is nothing to show, so the activity finishes
            // without building the grid. One non-empty source is enough to continue.
            if (CommonArray.Cross_platform_data.size() == 0 && CommonArray.allHotAppDataBens.size() == 0 && CommonArray.Accountwise_App.size() == 0) {
                finish();
            } else {
                recyclerTrending = findViewById(R.id.recyclerView_Trending);


                // The sources are joined in a fixed order (cross-platform, hot apps, account apps)
                // and then shuffled, so each creation shows a new order. With 4, 5 and 2 entries
                // the grid gets 11 cells: three full rows and one row of two.
                apps = new ArrayList<>();
                if (CommonArray.Cross_platform_data.size() != 0) apps.addAll(CommonArray.Cross_platform_data);
                if (CommonArray.allHotAppDataBens.size() != 0) apps.addAll(CommonArray.allHotAppDataBens);
                if (CommonArray.Accountwise_App.size() != 0) apps.addAll(CommonArray.Accountwise_App);
                Collections.shuffle(apps);

                recyclerTrending.setLayoutManager(new GridLayoutManager(this, 3));
                AppGridAdapter appGridAdapter = new AppGridAdapter(apps, this);
                recyclerTrending.setAdapter(appGridAdapter);
            }
        }catch (Exception e){
            // A failure while building the grid is only logged, and the activity stays open.
            Log.e("skip", "onCreate:error "+e.getMessage() );
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // This is set on every resume, not only on creation, so coming back to this screen makes
        // it current again.
        AppController.getInstance().currentActivity=MoreExitActivity.this;
    }



    public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.AppViewHolder> {
        public ArrayList<AllHotAppDataBens> apps;
        public Context context;

        /**
         * The adapter keeps the caller's list rather than a copy, so it and the activity's apps
         * field are the same list.
         */
        public AppGridAdapter(ArrayList<AllHotAppDataBens> apps, Context context) {
            this.apps = apps;
            this.context = context;
        }


        @Override
        public AppGridAdapter.AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_d01_adapter, parent, false);
            return new AppViewHolder(view);
        }
        @Override
        public void onViewDetachedFromWindow(AppGridAdapter.AppViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Clear animation.
            holder.itemView.clearAnimation();
        }


        private void openApp(int position, View v){
            CommonArray.getApp(context, apps.get(position).getPackageName());
        }
        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {
            try {

                // A marquee scrolls only while its TextView is selected, hence setSelected(true)
                // right after. Long names then scroll instead of being cut.
                holder.title.setEllipsize(TextUtils.TruncateAt.MARQUEE);

                holder.title.setSelected(true);
                // The logo drawable shows while the image loads and again if the load fails.
                Glide.with(context).asBitmap().load(apps.get(position).getLogo()).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.icon);
                holder.title.setText(apps.get(position).getAppName());
                // The listener captures the position bound here, and openApp uses it to pick the
                // package name.
                holder.installButton.setOnClickListener(v -> openApp(position, v));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        @Override
        public int getItemCount() {
            return apps.size();
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView title;
            public TextView installButton;
            public AppViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.appicon);
                title = itemView.findViewById(R.id.txtAppName);
                this.installButton =itemView.findViewById(R.id.install_btn);
            }
        }
    }

}
