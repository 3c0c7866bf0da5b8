package com.nordator.kaier.model.event

/*删除组名事件*/
class DeleteGroupEvent
