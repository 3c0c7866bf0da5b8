package com.nordator.kaier.bean.event;

/**
 * @describe 新增或删除鸽子后什么棚的变化处理
 */
public class TempShedEvent {
}
