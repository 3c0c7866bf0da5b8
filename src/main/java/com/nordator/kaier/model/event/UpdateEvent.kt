package com.nordator.kaier.model.event

/*更新事件*/
class UpdateEvent
