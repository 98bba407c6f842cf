/*
 * Holds a banner's type, its icon and a list of untyped entries; the list has a getter but no
 * setter in this class.
 */
package com.application.freadom.modals.response;

/**
 * A carousel banner of the home feed.
 */
public class Banner {
    /**
     * A boxed Integer, so an absent type is null rather than 0, and unboxing it into an int
     * without a null check throws.
     */
    private Integer bannerType;
    /**
     * A primitive int that reads 0 when unset.
     */
    private int bannerIcon;
    private java.util.List<Object> bannerData;

    public Integer getBannerType() {
        return bannerType;
    }

    public void setBannerType(Integer bannerType) {
        this.bannerType = bannerType;
    }

    public int getBannerIcon() {
        return bannerIcon;
    }

    public void setBannerIcon(int bannerIcon) {
        this.bannerIcon = bannerIcon;
    }

    /** The raw entries behind the banner (school feeds, podcast feeds), read field by field by its type. */
    public java.util.List<Object> getBannerData() {
        return bannerData;
    }

}
