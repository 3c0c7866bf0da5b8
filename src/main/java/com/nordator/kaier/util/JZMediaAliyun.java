package com.nordator.kaier.util;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/** The media engine visit videos play with; the Aliyun player is not served here, so it plays through the system player. */
public class JZMediaAliyun extends JZMediaSystem {
    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }
}
