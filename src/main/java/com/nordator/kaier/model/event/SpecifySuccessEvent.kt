package com.nordator.kaier.model.event

/*指定成功事件*/
class SpecifySuccessEvent
