package com.eltanor.livetalk.Exit;

import java.util.List;

import unnamed.rt4;
import unnamed.tt4;

/**
 * Top-level JSON response wrapping the three app lists and a flag.
 */
public class MainAd {

    /**
     * The lists start null and stay null when their key is missing, so callers must check before
     * iterating.
     */
    @rt4
    @tt4("All_hotlink")
    private List<AllHotlink> allHotlink = null;
    @rt4
    @tt4("Cross_platform_data")
    private List<CrossPlatformDatum> crossPlatformData = null;
    @rt4
    @tt4("Accountwise_App")
    private List<AccountwiseApp> accountwiseApp = null;
    /**
     * Kept as a String; this class does not interpret its value.
     */
    @rt4
    @tt4("ads_show_flag")
    private String adsShowFlag;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }


    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<CrossPlatformDatum> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }


    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccountwiseApp> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }


}
