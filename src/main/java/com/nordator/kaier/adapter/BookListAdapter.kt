/*
 * Lists ranking entries: the base class binds the bean, then the name and area text are set, and
 * bookNum is shown only in elite mode.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.BookListBean

/**
 * 排行榜
 */

class BookListAdapter( isElite:Boolean=false,layoutResId: Int = R.layout.item_book_list,br:Int = BR.shedInfo
) : BaseBindAdapter<BookListBean>(layoutResId,br) {
    private val _isElite=isElite


    override fun convert(helper: BindViewHolder, item: BookListBean) {
        super.convert(helper, item)
        helper.setText(R.id.tv_nick_name,item.memberName)

        // In elite mode a count of 12 reads "12羽 "; otherwise the view is gone.
        if(_isElite){
            helper.setText(R.id.bookNum,"${item.bookNum}羽 ")
            helper.setGone(R.id.bookNum,true)
        }else{
            helper.setGone(R.id.bookNum,false)
        }
        helper.setText(R.id.tv_area," ${item.area}")

    }

}
