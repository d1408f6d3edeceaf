package com.eltanor.livetalk.Exit;

import unnamed.rt4;
import unnamed.tt4;

/**
 * Deserialization target for one app entry; every field is a String, so downloads and views arrive
 * as text and are not parsed here.
 */
public class AccountwiseApp {

    /**
     * Each annotation value must match the response key exactly, including case; a key that
     * differs leaves the field null.
     */
    @rt4
    @tt4("AId")
    private String aId;
    @rt4
    @tt4("AppName")
    private String appName;
    @rt4
    @tt4("DAId")
    private String dAId;
    @rt4
    @tt4("Downloads")
    private String downloads;
    @rt4
    @tt4("Icon")
    private String icon;
    @rt4
    @tt4("Logo")
    private String logo;
    @rt4
    @tt4("PackageName")
    private String packageName;
    @rt4
    @tt4("PrimaryLogos")
    private String primaryLogos;
    @rt4
    @tt4("PromoBanner")
    private String promoBanner;
    /**
     * The spelling "ShortDiscription" must match the server key, so it cannot be corrected on this
     * side alone.
     */
    @rt4
    @tt4("ShortDiscription")
    private String shortDiscription;
    @rt4
    @tt4("ssbanner")
    private String ssbanner;
    @rt4
    @tt4("TId")
    private String tId;
    @rt4
    @tt4("Views")
    private String views;

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

}
