/*
 * Asks for an amount, then starts PrintActivity with the typed price and with the "data" string
 * extra this screen was started with, and closes itself. Only an empty field is rejected; the text
 * is passed on as typed.
 */
package com.nordator.kaier.ui.activity.mine;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.util.print.PrintActivity;

public class MoneyActivity extends KaierToolBarActivity {


    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_ok)
    Button btnOk;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        String price = etPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            toast("请输入金额");
            return;
        }
        startActivity(PrintActivity.class,
                "data", getIntent().getStringExtra("data"),
                "price", price);
        // Because this screen finishes here, going back from PrintActivity skips it.
        finish();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_print_money;
    }
}
