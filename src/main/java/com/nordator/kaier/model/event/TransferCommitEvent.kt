package com.nordator.kaier.model.event

/*转让请求提交事件*/
class TransferCommitEvent
