// Stand-in for UpdateAppUtils 2.x's UiConfig (not served); the stand-in's prompt has one look.
package model;

public class UiConfig {
    private String uiType = "SIMPLE";

    public void setUiType(String uiType) { this.uiType = uiType; }
}
