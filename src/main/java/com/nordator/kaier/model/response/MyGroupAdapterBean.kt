package com.nordator.kaier.model.response

import java.io.Serializable

/**
 * 我的组别信息参数类
 */
data class MyGroupAdapterBean(
    val groupNo :String ,
    var showPigeons:List<MyGroupBean>? = null
): Serializable
