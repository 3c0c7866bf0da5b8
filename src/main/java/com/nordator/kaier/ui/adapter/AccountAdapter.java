/*
 * Binds each account record to a row with four image slots, three editable text fields and an
 * account-type name, and keeps the bound AccountBean in step with what the user types. For each
 * visible position, convert sets visibility from the bean, starts the image loads and re-wires the
 * text fields. Each field's watcher is stored in a view tag, so the next bind of a recycled row
 * can detach it before new text is set.
 */
package com.nordator.kaier.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.AccountBean;
import com.nordator.kaier.util.GlideUtils;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    public AccountAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccountBean item) {
        // setGone shows a view when the flag is true and hides it otherwise. So ll_card appears
        // only when isDefault is 1, and each delete icon appears only when its image path is
        // non-empty.
        helper.setGone(R.id.ll_card,item.getIsDefault()==1);
        helper.setGone(R.id.iv_card_back_delete,!TextUtils.isEmpty(item.getIdImgBack()));
        helper.setGone(R.id.iv_card_front_delete,!TextUtils.isEmpty(item.getIdImgFront()));
        helper.setGone(R.id.iv_vip_card_back_delete,!TextUtils.isEmpty(item.getUserImgBack()));
        helper.setGone(R.id.iv_vip_card_front_delete,!TextUtils.isEmpty(item.getUserImgFront()));
        helper.setText(R.id.tv_type_name,item.getAccountName());
        // Registering the slots and their delete icons lets the owning screen tell them apart by
        // view id in its child-click callback.
        helper.addOnClickListener(R.id.iv_card_back);
        helper.addOnClickListener(R.id.iv_card_back_delete);
        helper.addOnClickListener(R.id.iv_card_front);
        helper.addOnClickListener(R.id.iv_card_front_delete);

        helper.addOnClickListener(R.id.iv_vip_card_back);
        helper.addOnClickListener(R.id.iv_vip_card_back_delete);
        helper.addOnClickListener(R.id.iv_vip_card_front);
        helper.addOnClickListener(R.id.iv_vip_card_front_delete);
        ImageView ivCardBack=helper.getView(R.id.iv_card_back);
        ImageView ivCardFront=helper.getView(R.id.iv_card_front);
        ImageView ivVipCardBack=helper.getView(R.id.iv_vip_card_back);
        ImageView ivVipCardFront=helper.getView(R.id.iv_vip_card_front);
        // A failed load shows the add-image drawable, so an unset slot reads as a place to add a
        // picture.
        GlideUtils.getRequest().load(item.getIdImgBack()).error(R.mipmap.account_img_add).into(ivCardBack);
        GlideUtils.getRequest().load(item.getIdImgFront()).error(R.mipmap.account_img_add).into(ivCardFront);
        GlideUtils.getRequest().load(item.getUserImgBack()).error(R.mipmap.account_img_add).into(ivVipCardBack);
        GlideUtils.getRequest().load(item.getUserImgFront()).error(R.mipmap.account_img_add).into(ivVipCardFront);


        EditText etBankName=  helper.getView(R.id.et_bank_name);
        EditText etName=  helper.getView(R.id.et_name);
        EditText etNo=  helper.getView(R.id.et_no);

        // Detach the watchers left by the row's previous item before calling setText. Otherwise,
        // setting this item's text would fire them and overwrite the earlier bean's fields.
        removeOldWatcher(etBankName);
        removeOldWatcher(etNo);
        removeOldWatcher(etName);
        etBankName.setText(item.getBkName());
        etNo.setText(item.getAccount());
        etName.setText(item.getName());
        // New watchers are attached only after the initial text is set, so binding does not write
        // back to the bean. From then on, each edit copies the whole field text into item.
        etBankName.addTextChangedListener(track(etBankName, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setBkName(s.toString());
            }
        }));
        etName.addTextChangedListener(track(etName, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setName(s.toString());
            }
        }));
        etNo.addTextChangedListener(track(etNo, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setAccount(s.toString());
            }
        }));

    }

    /**
     * Stores the watcher on the view, keyed by the view's own id, so removeOldWatcher can read it
     * back on the next bind. Only one watcher per field is remembered.
     */
    private static TextWatcher track(EditText et, TextWatcher watcher) {
        et.setTag(et.getId(), watcher);
        return watcher;
    }

    /**
     * Does nothing when no watcher has been tagged yet, as on a row's first bind.
     */
    private static void removeOldWatcher(EditText et) {
        Object old = et.getTag(et.getId());
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
    }



}
