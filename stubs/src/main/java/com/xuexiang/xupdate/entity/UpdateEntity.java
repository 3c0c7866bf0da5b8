// Stand-in for XUpdate 2.x's UpdateEntity (not served): the version on offer.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate, force;
    private int versionCode;
    private String versionName, downloadUrl, updateContent;

    public boolean isHasUpdate() { return hasUpdate; }

    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }

    public boolean isForce() { return force; }

    public UpdateEntity setForce(boolean force) { this.force = force; return this; }

    public int getVersionCode() { return versionCode; }

    /**
     * This returns void, so it cannot be chained, while XUpdate's setVersionCode and
     * setVersionName return the entity.
     */
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }

    public String getVersionName() { return versionName; }

    public void setVersionName(String versionName) { this.versionName = versionName; }

    public String getDownloadUrl() { return downloadUrl; }

    public UpdateEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }

    public String getUpdateContent() { return updateContent; }

    public UpdateEntity setUpdateContent(String updateContent) { this.updateContent = updateContent; return this; }
}
