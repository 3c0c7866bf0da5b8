package com.nordator.kaier.bean;

import android.net.Uri;

/** An image of an upload list: local uri, uploaded url and its resource id. */
public class ImageVo {
    private Integer id;
    private Uri uri;
    private String url;
    /** The "add an image" tile at the end of an upload list. */
    private boolean add;

    public ImageVo() {
    }

    public ImageVo(boolean add) {
        this.add = add;
    }

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public Uri getUri() { return uri; }
    public void setUri(Uri uri) { this.uri = uri; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public boolean isAdd() { return add; }
}
