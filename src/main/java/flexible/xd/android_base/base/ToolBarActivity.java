package flexible.xd.android_base.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Activity template: sets the layout of {@link #layoutId()}, then runs initView, initData and initEvent.
 * Keeps a loading dialog ({@link #isLoad}) and registers itself with {@link AppManager}.
 */
public abstract class ToolBarActivity extends AppCompatActivity implements View.OnClickListener {
    private ProgressDialog loading;
    private boolean swipeBackEnable = true;

    protected abstract int layoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(layoutId());
        initView();
        initData();
        initEvent();
    }

    /** Swipe-back is not offered by this host; the flag only records the screen's wish. */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public void toast(String content) {
        ToastUtils.showShort(content);
    }

    public void toast(int contentId) {
        ToastUtils.showShort(contentId);
    }

    /** Clicks of the views a screen binds to itself; screens override it. */
    @Override
    public void onClick(View v) {
    }

    /** Starts cls with the extras given as key, value, key, value... */
    public void startActivity(Class<?> cls, String... extras) {
        startActivity(intentOf(cls, extras));
    }

    public void startActivityForResult(Class<?> cls, int requestCode, String... extras) {
        startActivityForResult(intentOf(cls, extras), requestCode);
    }

    private Intent intentOf(Class<?> cls, String... extras) {
        Intent intent = new Intent(this, cls);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    /** Shows (true) or hides (false) the loading dialog. */
    public void isLoad(boolean show) {
        if (show) {
            if (isFinishing()) return;
            if (loading == null) {
                loading = new ProgressDialog(this);
                loading.setCanceledOnTouchOutside(false);
            }
            if (!loading.isShowing()) loading.show();
        } else if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        isLoad(false);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
