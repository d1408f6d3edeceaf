/*
 * Inflates two fixed layouts, a full card and a banner card, with no data and no click handling;
 * each call returns a new view with no parent, which the caller must attach.
 */
package com.eltanor.livetalk.Exit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.eltanor.livetalk.R;

public class NativeAdsDesignStatic {

    public NativeAdsDesignStatic() {

    }

    public View NativeAdsDesigns(Context ctx) {

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addLayout = inflater.inflate(R.layout.our_native_static_ad_layout_2, null, false);
        return addLayout;
    }

    public View NativeBannerAdsDesign(Context ctx) {

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addLayout = inflater.inflate(R.layout.our_native_static_banner_ad_layout_2, null, false);
        return addLayout;
    }
}
