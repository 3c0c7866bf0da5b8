package com.nordator.kaier.bean.event;

/** A tab page's header image: the hosting screen shows it on top. */
public class ImageChangeEvent {
    private final String imgUrl;

    public ImageChangeEvent(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
