package com.nordator.kaier.model.event

/*修改登记表事件*/
class ModifyBookEvent
