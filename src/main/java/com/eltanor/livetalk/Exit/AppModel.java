/*
 * Plain holder for an app's name, thumbnail URL, package name and banner URL, filled either by its
 * setters or by the four-argument constructor.
 */
package com.eltanor.livetalk.Exit;

public class AppModel {
    private String Appname;
    private String thumbnailUrl;
    private String PackageName;

    public String getAppname() {
        return Appname;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    /**
     * This field is declared after its getter, and Java allows that; it behaves like the other
     * private fields.
     */
    private String bannerurl;

    public String getPackageName() {
        return PackageName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setAppname(String appname) {
        Appname = appname;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }



    /**
     * Leaves all four fields null until the setters are called.
     */
    public AppModel() {
    }

    /**
     * Arguments go in the order name, thumbnail URL, package name, banner URL. Because all four
     * are Strings, swapped arguments still compile and silently land in the wrong fields.
     */
    public AppModel(String appName, String thumbnailUrl, String packagename, String bannerurl) {
        super();
        Appname = appName;
        this.thumbnailUrl = thumbnailUrl;
        PackageName = packagename;
        this.bannerurl = bannerurl;
    }
}
