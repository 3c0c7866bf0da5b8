package com.nordator.kaier.bean.event;

/**
 * @describe 页面头图变化
 */
public class ImageChangeEvent {

    private final String imgUrl;

    public ImageChangeEvent(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
