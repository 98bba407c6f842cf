// Stand-in for kbeanie multipicker's ChosenImage (com.kbeanie.multipicker.api.entity); the served
// 1.1.31 is built on android.support and cannot take androidx fragments. Own code, written from
// the app's calls: an image the user picked, as a file on the device.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage {

    /**
     * The only field here, unlike multipicker's ChosenImage, which also carries the original path,
     * size and more.
     */
    private String thumbnailPath;

    /** Path of the (possibly scaled-down) copy of the picked image that the app uploads. */
    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }
}
