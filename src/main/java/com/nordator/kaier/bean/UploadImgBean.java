/*
 * Holds the address string returned for an uploaded file.
 */
package com.nordator.kaier.bean;

/** An uploaded file's public address. */
public class UploadImgBean {
    private String publicAddres;

    public String getPublicAddres() { return publicAddres; }
    public void setPublicAddres(String publicAddres) { this.publicAddres = publicAddres; }
}
