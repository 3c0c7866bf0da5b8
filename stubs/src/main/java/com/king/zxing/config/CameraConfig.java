// Stand-in for ZXingLite 2.x CameraConfig (not served): camera set-up options (none apply without a camera).
package com.king.zxing.config;

public class CameraConfig {
}
