/*
 * Plain holder for one app entry with public fields and getters and setters. It carries the same
 * values as the JSON-mapped entry models, plus a CatArrayName.
 */
package com.eltanor.livetalk.Exit;

public class AllHotAppDataBens
{

    /**
     * The fields are public, so code can bypass the setters entirely. No accessor checks or
     * converts a value, and an unset field reads as null.
     */
    public String AId;
    public String AppName;
    /**
     * CatArrayName is the only field here that has no counterpart in AccountwiseApp or AllHotlink.
     */
    public String CatArrayName;
    public String DAId;
    public String Downloads;
    public String Icon;
    public String Logo;
    public String PackageName;
    public String PrimaryLogos;
    public String PromoBanner;
    public String ShortDiscription;
    /**
     * There are no serialization annotations in this class. Any reflection-based mapping would
     * therefore go by these exact field names, and the capitalization differs from field to field.
     */
    public String ssbanner;
    public String TId;
    public String Views;

    public String getAId() {
        return AId;
    }

    public String getAppName() {
        return AppName;
    }

    public String getCatArrayName() {
        return CatArrayName;
    }

    public String getDAId() {
        return DAId;
    }

    public String getDownloads() {
        return Downloads;
    }

    public String getIcon() {
        return Icon;
    }

    public String getLogo() {
        return Logo;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public String getTId() {
        return TId;
    }

    public String getViews() {
        return Views;
    }

    /**
     * Each setter simply overwrites its field. The parameter shadows the field of the same name,
     * so the explicit "this." is what makes the assignment reach the field.
     */
    public void setAId(String AId) {
        this.AId = AId;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public void setCatArrayName(String CatArrayName) {
        this.CatArrayName = CatArrayName;
    }

    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    public void setDownloads(String Downloads) {
        this.Downloads = Downloads;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public void setPackageName(String PackageName) {
        this.PackageName = PackageName;
    }

    public void setPrimaryLogos(String PrimaryLogos) {
        this.PrimaryLogos = PrimaryLogos;
    }

    public void setPromoBanner(String PromoBanner) {
        this.PromoBanner = PromoBanner;
    }

    public void setShortDiscription(String ShortDiscription) {
        this.ShortDiscription = ShortDiscription;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public void setTId(String TId) {
        this.TId = TId;
    }

    public void setViews(String Views) {
        this.Views = Views;
    }
}
