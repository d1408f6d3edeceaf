/*
 * Gson model for one entry of the Cross_platform_data array that MainAd deserializes. Each field
 * binds to a JSON key through @SerializedName, because the keys start with capitals and the Java
 * fields do not. @Expose marks every field for inclusion when Gson is set to honour that
 * annotation. All values, counts included, are kept as strings.
 */
package com.eltanor.livetalk.Exit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CrossPlatformDatum {

    /**
     * A key that is absent from the JSON leaves its field null, so each getter below can return
     * null.
     */
    @Expose
    @SerializedName("DAId")
    private String dAId;
    @Expose
    @SerializedName("ssbanner")
    private String ssbanner;
    @Expose
    @SerializedName("PrimaryLogos")
    private String primaryLogos;
    /**
     * Downloads and Views stay raw strings, so anything numeric must be parsed by the caller, and
     * that parse can fail on non-numeric text.
     */
    @Expose
    @SerializedName("Downloads")
    private String downloads;
    /**
     * Icon is a separate key from Logo and PrimaryLogos, and each one is stored exactly as given.
     */
    @Expose
    @SerializedName("Icon")
    private String icon;
    @Expose
    @SerializedName("TId")
    private String tId;
    @Expose
    @SerializedName("PackageName")
    private String packageName;
    @Expose
    @SerializedName("PromoBanner")
    private String promoBanner;
    @Expose
    @SerializedName("AId")
    private String aId;
    @Expose
    @SerializedName("Logo")
    private String logo;
    @Expose
    @SerializedName("AppName")
    private String appName;
    @Expose
    @SerializedName("Views")
    private String views;
    /**
     * The key must match the JSON spelling exactly, including ShortDiscription, or the field stays
     * null.
     */
    @Expose
    @SerializedName("ShortDiscription")
    private String shortDiscription;

    /**
     * The getters and setters only read and write the fields; they check and convert nothing.
     */
    public String getDAId() {
        return dAId;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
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

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

}
