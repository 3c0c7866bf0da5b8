package flexible.xd.android_base.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment template: inflates {@link #layoutId()} as its content view, then runs initView, initData and
 * initEvent. Keeps a loading dialog ({@link #isLoad}).
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private View contentView;
    private ProgressDialog loading;

    protected abstract int layoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(layoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    public View getContentView() {
        return contentView;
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
        Intent intent = new Intent(requireContext(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    /** Shows (true) or hides (false) the loading dialog. */
    public void isLoad(boolean show) {
        if (show) {
            if (getActivity() == null) return;
            if (loading == null) {
                loading = new ProgressDialog(getActivity());
                loading.setCanceledOnTouchOutside(false);
            }
            if (!loading.isShowing()) loading.show();
        } else if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        isLoad(false);
        super.onDestroyView();
    }
}
