// Stand-in for SmartRefreshLayout 1.x (not served): the view shown above the content while pulling down and refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    int NONE = 0, PULL = 1, RELEASE = 2, REFRESHING = 3, FINISHED = 4;

    View getView();

    void onStateChanged(int state);
}
