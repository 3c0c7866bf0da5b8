package com.nordator.kaier.ui.match.elite

import com.nordator.kaier.model.response.EliteBookListResponse
import com.nordator.kaier.model.response.EliteCheckBean
import com.nordator.kaier.model.response.EliteDetailResponse
import com.nordator.kaier.model.response.EliteInitResponse
import com.nordator.kaier.model.response.ElitePigeonResponse
import com.nordator.kaier.model.response.MatchAccountRecord

/**
 * 选拔赛
 */
data class EliteUi(
    val eliteCheckList: List<EliteCheckBean>? = null,
    val elitePigeonResponse: ElitePigeonResponse? = null,
    val message:String?=null,
    //隐藏刷新
    val hideRefresh:Boolean=true,
    //显示结束
    val showEnd:Boolean=false,
    val isRefresh:Boolean=false,
    val accountList:List<MatchAccountRecord>?=null,
    //显示的loading弹框
    val showLoading:Boolean=false,
    val upload: String? = null,
    val uploadRequest:Int=0,
    //选拔赛详情
    val eliteDetailResponse:EliteDetailResponse?=null,
    val eliteInit:EliteInitResponse?=null,
    val earnestMoney:Double?=null,
    val submit:Boolean=false,
    val etliteBook:EliteBookListResponse?=null,
)
