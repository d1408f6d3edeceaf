/*
 * Process-wide static holders: two lists of CrossPlatformDatum that start empty, and two strings
 * that start empty, all shared by every caller.
 */
package com.eltanor.livetalk.Exit;

import java.util.ArrayList;
import java.util.List;

public class Common {
    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<CrossPlatformDatum>();
    public static List<CrossPlatformDatum> sdkAdData = new ArrayList<CrossPlatformDatum>();

    /**
     * Both strings start as "" rather than null, so reading them before anything is assigned is
     * safe from null checks.
     */
    public static  String CF="";
    public static  String CURL="";
}
