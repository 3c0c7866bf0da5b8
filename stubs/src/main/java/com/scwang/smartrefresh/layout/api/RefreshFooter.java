// Stand-in for SmartRefreshLayout 1.x (not served): the view shown below the content while pulling up and loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    int NONE = 0, PULL = 1, RELEASE = 2, LOADING = 3, NOTHING = 4;

    View getView();

    void onStateChanged(int state);
}
