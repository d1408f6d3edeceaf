package com.eltanor.livetalk.Exit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Holds the app lists shared across screens as static state; the lists live for the whole process
 * and start empty, never null.
 */
public class CommonArray {
    public static ArrayList<AllHotAppDataBens> Cross_platform_data = new ArrayList<>();
    public static ArrayList<AllHotAppDataBens> allHotAppDataBens = new ArrayList<>();
    public static ArrayList<AllHotAppDataBens> Accountwise_App = new ArrayList<>();


    /**
     * Opens the store listing for the given package through the market URI scheme; with no
     * activity to handle it, nothing opens.
     */
    public static void getApp(Context context, String str) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds i fresh copies cycling through arrayList, e.g. i = 5 over 2 items gives items
     * 0,1,0,1,0. An empty arrayList with i > 0 throws in the modulo.
     */
    public static ArrayList<AllHotAppDataBens> getAssestImageArray(int i, ArrayList<AllHotAppDataBens> arrayList) {
        ArrayList<AllHotAppDataBens> arrayList2 = new ArrayList<>();
        int size = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Resets to the first item every arrayList.size() steps so the index never runs past
            // the end.
            if (i3 % arrayList.size() == 0 || i3 == 0) {
                size = 0;
            } else {
                size++;
            }
            // Each entry is a new object, so changing the result leaves the source entries alone,
            // though the field values are shared.
            AllHotAppDataBens allHotAppDataBens = new AllHotAppDataBens();
            allHotAppDataBens.setAId(arrayList.get(size).getAId());
            allHotAppDataBens.setCatArrayName(arrayList.get(size).getCatArrayName());
            allHotAppDataBens.setAppName(arrayList.get(size).getAppName());
            allHotAppDataBens.setPackageName(arrayList.get(size).getPackageName());
            allHotAppDataBens.setDAId(arrayList.get(size).getDAId());
            allHotAppDataBens.setDownloads(arrayList.get(size).getDownloads());
            allHotAppDataBens.setViews(arrayList.get(size).getViews());
            allHotAppDataBens.setPromoBanner(arrayList.get(size).getPromoBanner());
            allHotAppDataBens.setLogo(arrayList.get(size).getLogo());
            allHotAppDataBens.setShortDiscription(arrayList.get(size).getShortDiscription());
            allHotAppDataBens.setTId(arrayList.get(size).getTId());
            allHotAppDataBens.setPrimaryLogos(arrayList.get(size).getPrimaryLogos());
            allHotAppDataBens.setSsbanner(arrayList.get(size).getSsbanner());
            arrayList2.add(allHotAppDataBens);
        }
        return arrayList2;
    }
}
