/*
 * Carries one set of ad-network settings: AdMob app and unit identifiers, the matching Facebook
 * unit identifiers, two int switches for the networks, and privacy and more-apps strings. It is a
 * plain Serializable bean, so it can be passed as a Serializable extra or written with Java
 * serialization. Every field is reached through a getter and setter pair that stores and returns
 * the value unchanged, with no validation.
 */
package unnamed;

import java.io.Serializable;

public class AdConfig  implements Serializable {

    private String adMobAppID;
    private String adMobInter;
    private String adMobBanner;
    private String adMobNative;
    private String fbInter;
    private String fbBanner;
    private String fbNative;
    private String fbNativeBanner;
    /**
     * The network switches are kept as int, not boolean. Nothing here limits them to 0 or 1, and
     * both start at 0 in the no-argument constructor.
     */
    private int isfbEnable;
    private int isAdmobEnable;
    private String privacy;
    private String moreapps;


    /**
     * Starts every string at an empty string instead of null. On a default instance the string
     * getters therefore return non-null values until a setter or the full constructor stores
     * something else.
     */
    public AdConfig() {
        this.adMobAppID           = "";
        this.adMobInter           = "";
        this.adMobBanner          = "";
        this.adMobNative          = "";
        this.fbInter              = "";
        this.fbBanner             = "";
        this.fbNative             = "";
        this.fbNativeBanner       = "";
        this.privacy              = "";
        this.moreapps             = "";
        this.isfbEnable           = 0;
        this.isAdmobEnable        = 0;
    }

    /**
     * Stores each argument as given, null included. The two int switches come between
     * fbNativeBanner and privacy, so positional callers must keep that order.
     */
    public AdConfig(String adMobAppID, String adMobInter, String adMobBanner, String adMobNative, String fbInter, String fbBanner, String fbNative, String fbNativeBanner, int isfbEnable, int isAdmobEnable, String privacy, String moreapps) {
        this.adMobAppID = adMobAppID;
        this.adMobInter = adMobInter;
        this.adMobBanner = adMobBanner;
        this.adMobNative = adMobNative;
        this.fbInter = fbInter;
        this.fbBanner = fbBanner;
        this.fbNative = fbNative;
        this.fbNativeBanner = fbNativeBanner;
        this.isfbEnable = isfbEnable;
        this.isAdmobEnable = isAdmobEnable;
        this.privacy = privacy;
        this.moreapps = moreapps;
    }

    public String getAdMobAppID() {
        return adMobAppID;
    }

    public void setAdMobAppID(String adMobAppID) {
        this.adMobAppID = adMobAppID;
    }

    public String getAdMobInter() {
        return adMobInter;
    }

    public void setAdMobInter(String adMobInter) {
        this.adMobInter = adMobInter;
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public void setAdMobNative(String adMobNative) {
        this.adMobNative = adMobNative;
    }

    public String getFbInter() {
        return fbInter;
    }

    public void setFbInter(String fbInter) {
        this.fbInter = fbInter;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public int getIsfbEnable() {
        return isfbEnable;
    }

    public void setIsfbEnable(int isfbEnable) {
        this.isfbEnable = isfbEnable;
    }

    public int getIsAdmobEnable() {
        return isAdmobEnable;
    }

    public void setIsAdmobEnable(int isAdmobEnable) {
        this.isAdmobEnable = isAdmobEnable;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * Under JavaBeans naming this pair exposes the property as moreapp, while the field itself is
     * moreapps.
     */
    public String getMoreapp() {
        return moreapps;
    }

    public void setMoreapp(String moreapps) {
        this.moreapps = moreapps;
    }
}
