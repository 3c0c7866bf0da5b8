// Stand-in for SmartRefreshLayout 1.x (not served): the classic footer, a line of text telling the pull/load state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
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
        // Only a line of text is shown here, without the arrow and progress icons of the library's
        // classic footer.
        setText(state == RELEASE ? REFRESH_FOOTER_RELEASE : state == LOADING ? REFRESH_FOOTER_LOADING
                : state == NOTHING ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
    }
}
