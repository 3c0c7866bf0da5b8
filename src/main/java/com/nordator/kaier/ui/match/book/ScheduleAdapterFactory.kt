/*
 * Zero-argument function object that returns a freshly constructed ScheduleAdapter each time it is
 * called.
 */
package com.nordator.kaier.ui.match.book

import com.nordator.kaier.adapter.ScheduleAdapter

/**
 * @Classname ScheduleAdapterFactory
 */
internal object ScheduleAdapterFactory : () -> ScheduleAdapter {
    override fun invoke(): ScheduleAdapter {
        return ScheduleAdapter()
    }
}
