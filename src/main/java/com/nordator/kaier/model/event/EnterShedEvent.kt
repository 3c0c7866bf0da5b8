package com.nordator.kaier.model.event

/*进棚事件*/
class EnterShedEvent
