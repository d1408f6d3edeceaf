/*
 * Holds the shared app lists that the exit screen reads, opens store listings, and builds repeated
 * copies of an app list. MoreAppDesignView merges the three static lists into one grid. It calls
 * getApp for its rate button and for each row's install button. The lists must be filled before
 * that screen is built, because it copies them once at that point.
 */
package com.eltanor.livetalk.Exit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class CommonArray {
    /**
     * These lists are static and mutable, so every caller sees and changes the same list;
     * SkipDesignInit copies from all three only when it runs.
     */
    public static ArrayList<AllHotAppDataBens> Cross_platform_data = new ArrayList<>();
    public static ArrayList<AllHotAppDataBens> allHotAppDataBens = new ArrayList<>();
    public static ArrayList<AllHotAppDataBens> Accountwise_App = new ArrayList<>();


    /**
     * Opens the store listing for the given package through the market URI scheme; with no
     * activity to handle it, nothing opens.
     */
    public static void getApp(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }



    /**
     * Builds count fresh copies cycling through arrayList, e.g. count = 5 over 2 items gives items
     * 0,1,0,1,0. An empty arrayList with count > 0 throws in the modulo.
     */
    public static ArrayList<AllHotAppDataBens> getAssestImageArray(int count, ArrayList<AllHotAppDataBens> arrayList) {
        ArrayList<AllHotAppDataBens> result = new ArrayList<>();
        int sourceIndex = 0;
        for (int index = 0; index < count; index++) {
            // The index resets at each multiple of the list size and otherwise steps forward, so
            // sourceIndex always equals index % size; with 2 items, index 2 resets to 0 and index
            // 3 gives 1.
            if (index % arrayList.size() == 0 || index == 0) {
                sourceIndex = 0;
            } else {
                sourceIndex++;
            }
            // A new object is made for each slot, so repeated entries in the result are distinct
            // objects even when they hold the same field values.
            AllHotAppDataBens allHotAppDataBens = new AllHotAppDataBens();
            allHotAppDataBens.setAId(arrayList.get(sourceIndex).getAId());
            allHotAppDataBens.setCatArrayName(arrayList.get(sourceIndex).getCatArrayName());
            allHotAppDataBens.setAppName(arrayList.get(sourceIndex).getAppName());
            allHotAppDataBens.setPackageName(arrayList.get(sourceIndex).getPackageName());
            allHotAppDataBens.setDAId(arrayList.get(sourceIndex).getDAId());
            allHotAppDataBens.setDownloads(arrayList.get(sourceIndex).getDownloads());
            allHotAppDataBens.setViews(arrayList.get(sourceIndex).getViews());
            allHotAppDataBens.setPromoBanner(arrayList.get(sourceIndex).getPromoBanner());
            allHotAppDataBens.setLogo(arrayList.get(sourceIndex).getLogo());
            allHotAppDataBens.setShortDiscription(arrayList.get(sourceIndex).getShortDiscription());
            allHotAppDataBens.setTId(arrayList.get(sourceIndex).getTId());
            allHotAppDataBens.setPrimaryLogos(arrayList.get(sourceIndex).getPrimaryLogos());
            allHotAppDataBens.setSsbanner(arrayList.get(sourceIndex).getSsbanner());
            result.add(allHotAppDataBens);
        }
        return result;
    }
}
