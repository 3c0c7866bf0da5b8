// Stand-in for SmartRefreshLayout 1.x (not served): the classic header, a line of text telling the pull/refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class ClassicsHeader extends TextView implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_FINISH = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(SmartUtil.dp2px(60));
        onStateChanged(NONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        // Only a line of text is shown here, without the arrow, progress icon or last-update time
        // of the library's classic header.
        setText(state == RELEASE ? REFRESH_HEADER_RELEASE : state == REFRESHING ? REFRESH_HEADER_REFRESHING
                : state == FINISHED ? REFRESH_HEADER_FINISH : REFRESH_HEADER_PULLING);
    }
}
