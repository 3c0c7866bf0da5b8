package com.nordator.kaier.model.event

/*提交成功事件*/
class SubmitSuccessEvent
