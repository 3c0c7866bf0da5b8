package com.nordator.kaier.adapter

import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.Person

class HotelInfoAdapter(layoutId: Int) : BaseQuickAdapter<Person, BaseViewHolder>(layoutId) {

    constructor() : this(R.layout.item_hotel_info)

    /**
     * item may be null; the fields then show empty text and edits made to them are dropped.
     */
    override fun convert(helper: BaseViewHolder, item: Person?) {
        // Labels number from 1, so the row at position 0 is labelled 1.
        helper.setText(R.id.nameStart, "姓名 " + (helper.bindingAdapterPosition + 1))
        helper.setText(R.id.idCardStart, "证件号码 " + (helper.bindingAdapterPosition + 1))
        val nameEt = helper.getView<EditText>(R.id.nameEt)
        val idNoET = helper.getView<EditText>(R.id.idCardEt)
        // Fields are filled before this bind adds its own listeners, so the initial fill does not
        // trigger them. Listeners left by an earlier bind of this row are removed first.
        (nameEt.getTag(R.id.nameEt) as? TextWatcher)?.let { nameEt.removeTextChangedListener(it) }
        (idNoET.getTag(R.id.idCardEt) as? TextWatcher)?.let { idNoET.removeTextChangedListener(it) }
        nameEt.setText(item?.name)
        idNoET.setText(item?.idNo)
        // Write edits back into the bound person
        nameEt.setTag(R.id.nameEt, nameEt.addTextChangedListener(afterTextChanged = {
            item?.name = it.toString()
        }))
        idNoET.setTag(R.id.idCardEt, idNoET.addTextChangedListener(afterTextChanged = {
            item?.idNo = it.toString()
        }))
    }
}
