// Stand-in for UpdateAppUtils 2.x's UpdateConfig (not served); only force changes what the stand-in does.
package model;

public class UpdateConfig {
    private boolean checkWifi, needCheckMd5, showNotification = true, force;
    private int notifyImgRes;

    public void setCheckWifi(boolean checkWifi) { this.checkWifi = checkWifi; }

    public void setNeedCheckMd5(boolean needCheckMd5) { this.needCheckMd5 = needCheckMd5; }

    public void setShowNotification(boolean showNotification) { this.showNotification = showNotification; }

    public boolean getForce() { return force; }

    public void setForce(boolean force) { this.force = force; }

    public void setNotifyImgRes(int notifyImgRes) { this.notifyImgRes = notifyImgRes; }
}
