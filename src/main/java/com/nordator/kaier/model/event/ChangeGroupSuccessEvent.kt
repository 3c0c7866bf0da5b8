package com.nordator.kaier.model.event

/*更改组--成功事件*/
class ChangeGroupSuccessEvent
