package com.nordator.kaier.model.event

import com.nordator.kaier.model.bean.SpecifyGroupItem

/*指定的位置*/
data class SpecifyCheckPositionEvent(val groupItem: SpecifyGroupItem? = null)
