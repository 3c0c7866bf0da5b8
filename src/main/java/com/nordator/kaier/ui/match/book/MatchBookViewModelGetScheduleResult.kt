/*
 * Turns a schedule-list fetch result into a Schedule state in _schedule. Any result that is
 * neither Success nor Error leaves the state unchanged.
 */
package com.nordator.kaier.ui.match.book

import com.lorvinix.core.KResult
import com.nordator.kaier.model.bean.ScheduleBean

private suspend fun MatchBookViewModel.getScheduleResult(result: KResult<List<ScheduleBean>>){
    if (result is KResult.Success) {
        _schedule.value = MatchBookViewModel.Schedule(success = result.data)
    } else if (result is KResult.Error) {
        // A null exception message is stored as a null error, not skipped.
        _schedule.value =
            MatchBookViewModel.Schedule(error = result.exception.message)
    }
}
