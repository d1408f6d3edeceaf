/*
 * Holds one app entry read from JSON, with one text field per JSON key and plain getters and
 * setters that store and return values unchanged.
 */
package com.eltanor.livetalk.Exit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountwiseApp {

    @Expose
    @SerializedName("AId")
    private String aId;
    @Expose
    @SerializedName("AppName")
    private String appName;
    @Expose
    @SerializedName("DAId")
    private String dAId;
    /**
     * Downloads and Views are kept as String, so a numeric count arrives as text and a caller must
     * parse it before doing any arithmetic or sorting.
     */
    @Expose
    @SerializedName("Downloads")
    private String downloads;
    @Expose
    @SerializedName("Icon")
    private String icon;
    @Expose
    @SerializedName("Logo")
    private String logo;
    @Expose
    @SerializedName("PackageName")
    private String packageName;
    @Expose
    @SerializedName("PrimaryLogos")
    private String primaryLogos;
    @Expose
    @SerializedName("PromoBanner")
    private String promoBanner;
    @Expose
    @SerializedName("ShortDiscription")
    private String shortDiscription;
    /**
     * Unlike the other keys, this one is all lower case, and it matches only a lower-case
     * "ssbanner" in the JSON.
     */
    @Expose
    @SerializedName("ssbanner")
    private String ssbanner;
    @Expose
    @SerializedName("TId")
    private String tId;
    @Expose
    @SerializedName("Views")
    private String views;

    /**
     * No accessor trims, checks or converts its value, so each getter can return null for a
     * missing key.
     */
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
