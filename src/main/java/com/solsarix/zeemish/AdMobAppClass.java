/*
 * Application subclass with no behavior of its own, holding static ad constants shared app-wide.
 */
package com.solsarix.zeemish;

import android.app.Application;

public class AdMobAppClass extends Application {

    /**
     * As a static final int, it is inlined wherever it is read.
     */
    public static final int globalIntertialCounter = 5;

    //AdMob ad unit IDs
    public static final String adMobBannerID = "ca-app-pub-0000000000000000/BANNER_AD_UNIT_ID";
    public static final String adMobIntertialID =  "ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID";

}
