package com.nordator.kaier.model.event

/*账户请求提交事件*/
class AccountCommitEvent
