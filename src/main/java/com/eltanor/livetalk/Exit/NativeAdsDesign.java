/*
 * Builds a cross-promotion card view from the app entries that the download service left in
 * CommonArray. Both methods inflate a layout, copy the first non-empty list in the order
 * Cross_platform_data, allHotAppDataBens, Accountwise_App, shuffle the copy and fill the view from
 * its first entry. Only the full variant also loads a promo banner. Clicking the card or its
 * button passes that entry's package name to CommonArray.getApp.
 */
package com.eltanor.livetalk.Exit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltanor.livetalk.R;

import java.util.ArrayList;
import java.util.Collections;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class NativeAdsDesign {
    /**
     * Holds the latest shuffled copy. The click listeners read this field when clicked, not when
     * they are set, so a later call on the same instance changes which app an earlier view opens.
     */
    public ArrayList<AllHotAppDataBens> arrayList;
    public View NativeAdsDesigns(final Context ctx) {

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so the caller must add it to a container, and the
        // XML root's layout attributes are not turned into layout params.
        View addLayout = inflater.inflate(R.layout.our_native_ad_layout_01, null, false);
        arrayList = new ArrayList<>();
        // The list is copied so that shuffling does not reorder the shared lists. If all three
        // lists are empty, the copy is empty too.
        if (CommonArray.Cross_platform_data.size()!=0){
            arrayList.addAll(CommonArray.Cross_platform_data);
        }else if (CommonArray.allHotAppDataBens.size()!= 0){
            arrayList.addAll(CommonArray.allHotAppDataBens);
        }else {
            arrayList.addAll(CommonArray.Accountwise_App);
        }
        // After the shuffle, index 0 is a random entry, and it is the only entry shown.
        Collections.shuffle(arrayList);
        Collections.shuffle(arrayList);
        LinearLayout linear_layout = addLayout.findViewById(R.id.LL_MainAddArea1);
        ImageView mGameIconBanner = addLayout.findViewById(R.id.fl_adplaceholder1);
        ImageView mGameIcon = addLayout.findViewById(R.id.imageview);
        TextView mGameTitle = addLayout.findViewById(R.id.txtMessage);
        TextView txtAppName = addLayout.findViewById(R.id.AddAppName);
        TextView txtSpon = addLayout.findViewById(R.id.txtSpon);
        Button mInstall = addLayout.findViewById(R.id.btn_install_now);
        // On an empty list, get(0) throws IndexOutOfBoundsException, which is caught below. The
        // view is then returned with its layout defaults and no click listeners.
        try {
            txtAppName.setText(arrayList.get(0).getAppName());
            mGameTitle.setText(arrayList.get(0).getShortDiscription());
            // The banner drawable is shown while the promo image loads and stays if loading fails.
            Glide.with(ctx).asBitmap().load(arrayList.get(0).getPromoBanner()).apply(new RequestOptions().placeholder(
                    R.drawable.banner)).error(R.drawable.banner).into
                    (mGameIconBanner);
            // Logo is used only if it ends in .jpg, .png or .webp, and the check is
            // case-sensitive. For example, "x.PNG" or "x.gif" falls back to PrimaryLogos. Both
            // paths show the logo drawable while loading and on error.
            if (arrayList.get(0).getLogo().endsWith(".jpg") || arrayList.get(0).getLogo().endsWith(".png") || arrayList.get(0).getLogo().endsWith(".webp")) {
                Glide.with(ctx).asBitmap().load(arrayList.get(0).getLogo()).apply(new
                        RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo)).into(mGameIcon);
            } else {
                Glide.with(ctx).asBitmap().load(arrayList.get(0).getPrimaryLogos()).apply(new
                        RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo)).into(mGameIcon);
            }
            mInstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonArray.getApp(ctx,arrayList.get(0).getPackageName());
                }
            });
            linear_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonArray.getApp(ctx,arrayList.get(0).getPackageName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return addLayout;
    }

    /**
     * Uses the same list choice, shuffle and logo rule as NativeAdsDesigns, but with a smaller
     * layout, no promo banner, and an install button under a different id.
     */
    public View NativeBannerAdsDesign(final Context ctx) {

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addLayout = inflater.inflate(R.layout.our_native_banner_ad_layout_01, null, false);
        arrayList = new ArrayList<>();
        if (CommonArray.Cross_platform_data.size()!=0){
            arrayList.addAll(CommonArray.Cross_platform_data);
        }else if (CommonArray.allHotAppDataBens.size()!= 0){
            arrayList.addAll(CommonArray.allHotAppDataBens);
        }else {
            arrayList.addAll(CommonArray.Accountwise_App);
        }
        Collections.shuffle(arrayList);
        Collections.shuffle(arrayList);
        LinearLayout linear_layout = addLayout.findViewById(R.id.LL_MainAddArea1);
        ImageView mGameIcon = addLayout.findViewById(R.id.imageview);
        TextView mGameTitle = addLayout.findViewById(R.id.txtMessage);
        TextView txtAppName = addLayout.findViewById(R.id.AddAppName);
        TextView txtSpon = addLayout.findViewById(R.id.txtSpon);
        Button mInstall = addLayout.findViewById(R.id.cta);

        try {
            txtAppName.setText(arrayList.get(0).getAppName());
            mGameTitle.setText(arrayList.get(0).getShortDiscription());


            if (arrayList.get(0).getLogo().endsWith(".jpg") || arrayList.get(0).getLogo().endsWith(".png") || arrayList.get(0).getLogo().endsWith(".webp")) {
                Glide.with(ctx).asBitmap().load(arrayList.get(0).getLogo()).apply(new
                        RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo)).into(mGameIcon);
            } else {
                Glide.with(ctx).asBitmap().load(arrayList.get(0).getPrimaryLogos()).apply(new
                        RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo)).into(mGameIcon);
            }
            mInstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonArray.getApp(ctx,arrayList.get(0).getPackageName());
                }
            });
            linear_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonArray.getApp(ctx,arrayList.get(0).getPackageName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return addLayout;
    }
}
