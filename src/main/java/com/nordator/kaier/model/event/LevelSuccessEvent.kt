package com.nordator.kaier.model.event

/*放飞成功事件*/
class LevelSuccessEvent()
