// Stand-in for the ad service's AdSize: the ad service is not rebuilt here.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** The banner's height in dp. */
    public int getHeight() {
        return height;
    }
}
