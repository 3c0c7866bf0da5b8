package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.constant.Config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取预约列表
 *
 * @param [isRefresh] true为刷新，false为下拉加载更多
 * @param [isElite] 是否是精英预约
 * @param [matchRulesId] 分组ID
 * @param [memberName] 会员名称
 */
suspend fun MatchBookViewModel.fetchBookList(
    isRefresh: Boolean,
    isElite: Boolean,
    matchRulesId: Int,
    memberName: String
) {
    // Refresh restarts at page 1 with the running count cleared.
    if (isRefresh) {
        this.currentPage = 1
        this.count = 0
    }
    val map = mutableMapOf<String, Any>()
    map["current"] = this.currentPage
    map["pageSize"] = Config.PAGE_SIZE
    map["rulesId"] = matchRulesId
    map["memberName"] = memberName
    val result = if (!isElite) {
        this.matchRepository.getBookList(map)
    } else {
        this.matchRepository.getEliteBookList(map)
    }
    withContext(Dispatchers.Main) {
        when (result) {
            is KResult.Success -> {
                // Null data returns without publishing any state or advancing the page.
                val data = result.data ?: return@withContext
                val list = data.list
                // The page advances only on success, so a failed request asks for the same page
                // again.
                this@fetchBookList.currentPage ++
                this@fetchBookList.count += list.size
                // For example, total 25 reached after lists of 20 and 5 marks the page as the end.
                // The count check keeps an empty total-0 result from doing so.
                val end = this@fetchBookList.count != 0 && this@fetchBookList.count >= data.total
                _bookList.value = MatchBookViewModel.BookList(bookResponse = data, isRefresh = isRefresh, showEnd = end)
            }
            is KResult.Error -> {
                _bookList.value = MatchBookViewModel.BookList(message = result.exception.message)
            }
        }
    }
}
