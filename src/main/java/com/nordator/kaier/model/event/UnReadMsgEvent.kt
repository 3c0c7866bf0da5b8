package com.nordator.kaier.model.event

/*未读消息事件*/
class UnReadMsgEvent()
