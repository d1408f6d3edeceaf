/*
 * Builds the exit screen. SkipDesignInit inflates the layout, merges the three shared app lists
 * from CommonArray into one shuffled list, and shows it in a three-column grid whose rows each
 * open their app's store page. Three buttons finish the flow: exit starts Thankyou, rate opens
 * this app's own store listing, and no hands control back to the activity's back handling. The
 * list is copied when SkipDesignInit runs, so entries added to CommonArray later do not show until
 * it runs again.
 */
package com.eltanor.livetalk.Exit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltanor.livetalk.R;
import com.eltanor.livetalk.Thankyou;

import java.util.ArrayList;
import java.util.Collections;

import com.bumptech.glide.Glide;

public class MoreAppDesignView {
    public int width;
    public Activity activity;
    public RecyclerView recyclerView_Trending;
    public ArrayList<AllHotAppDataBens> allHotAppDataBens;

    public View SkipDesignInit(AppCompatActivity activity) {
        this.activity = activity;
        // The layout is inflated with no parent, so the root comes back unattached and the caller
        // must add it to a window or container.
        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.more_app_design, null, false);
        this.width = this.activity.getWindowManager().getDefaultDisplay().getWidth();
        this.recyclerView_Trending = view.findViewById(R.id.recyclerView_Trending);

        // A fresh list is used so that the shuffle below reorders only this copy and never the
        // shared CommonArray lists; the entries themselves are the same objects.
        this.allHotAppDataBens = new ArrayList<>();
        if (CommonArray.Cross_platform_data.size() != 0)
            allHotAppDataBens.addAll(CommonArray.Cross_platform_data);
        if (CommonArray.allHotAppDataBens.size() != 0)
            allHotAppDataBens.addAll(CommonArray.allHotAppDataBens);
        if (CommonArray.Accountwise_App.size() != 0)
            allHotAppDataBens.addAll(CommonArray.Accountwise_App);

        // The order is random each time the screen is built; for example, the cross-platform
        // entries need not appear first.
        Collections.shuffle(allHotAppDataBens);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView_Trending.setLayoutManager(gridLayoutManager);

        TrendingThemeAdapter trendingThemeAdapter = new TrendingThemeAdapter(allHotAppDataBens, activity);
        recyclerView_Trending.setAdapter(trendingThemeAdapter);
        // If Thankyou is already in the task, CLEAR_TOP finishes the activities above it rather
        // than stacking on top of them.
        view.findViewById(R.id.exit).setOnClickListener(view1 -> {
            this.activity.startActivity(new Intent(this.activity, Thankyou.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });

        view.findViewById(R.id.rate).setOnClickListener(view1 -> {
            CommonArray.getApp(activity, "com.eltanor.livetalk");
        });

        view.findViewById(R.id.no).setOnClickListener(view1 -> {
            activity.onBackPressed();
        });

        return view;
    }

    public class TrendingThemeAdapter extends RecyclerView.Adapter<TrendingThemeAdapter.MyViewHolder> {
        public ArrayList<AllHotAppDataBens> arrayList;
        public Context context;
        public int width;

        /**
         * This stops any running item animation when a row leaves the screen, so a recycled view
         * does not carry that animation into its next position.
         */
        public void onViewDetachedFromWindow(MyViewHolder myViewHolder) {
            super.onViewDetachedFromWindow(myViewHolder);
            myViewHolder.itemView.clearAnimation();
        }

        public TrendingThemeAdapter(ArrayList<AllHotAppDataBens> arrayList, Context context) {
            this.arrayList = arrayList;
            this.context = context;
            // The context is cast to Activity, so passing any other Context throws
            // ClassCastException.
            this.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }

        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skip_d02_adapter, parent, false));
        }

        /**
         * Any exception during binding is only logged, which leaves that row partly filled; the
         * click handler reads arrayList at click time using the position captured here.
         */
        public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
            try {
                myViewHolder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // A marquee only scrolls while its TextView is selected.
                myViewHolder.txtAppName.setSelected(true);

                // The bundled logo shows while the image loads and replaces it if loading fails.
                Glide.with(context).asBitmap().load(arrayList.get(position).getPrimaryLogos()).placeholder(R.drawable.logo).error(R.drawable.logo).into(myViewHolder.ImgPopularTheme);

                myViewHolder.txtAppName.setText(arrayList.get(position).getAppName());
                myViewHolder.install_btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        CommonArray.getApp(context, arrayList.get(position).getPackageName());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public int getItemCount() {
            return this.arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public ImageView ImgPopularTheme;
            public TextView txtAppName;
            public TextView install_btn;

            public MyViewHolder(View view) {
                super(view);
                this.ImgPopularTheme = view.findViewById(R.id.appicon);
                this.txtAppName = view.findViewById(R.id.txtAppName);
                this.install_btn = view.findViewById(R.id.install_btn);
            }
        }
    }
}
