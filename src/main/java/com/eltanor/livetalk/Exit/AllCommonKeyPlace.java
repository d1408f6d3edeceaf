/*
 * Holds process-wide static lists of AppModel entries and a flag string, so any class can read or
 * replace them without passing references around. All the lists start empty, and they are shared
 * by every caller.
 */
package com.eltanor.livetalk.Exit;

import java.util.ArrayList;

public class AllCommonKeyPlace {
    public static ArrayList<AppModel> CrossData = new ArrayList<>();

    public static ArrayList<AppModel> HotData = new ArrayList<>();

    public static ArrayList<AppModel> AllAppData = new ArrayList<>();

    public static  ArrayList<AppModel> mainlist=new ArrayList<>();

    public static  ArrayList<AppModel> templist=new ArrayList<>();

    /**
     * Unlike the lists, the flag has no initial value and stays null until something assigns it.
     */
    public static  String flag;
}
