/*
 * Wraps a mutable list of AvailablePigeons, or null when none is given.
 */
package com.nordator.kaier.model.event

import com.nordator.kaier.model.response.AvailablePigeons

data class SelectPigeonEvent(var selectList: MutableList<AvailablePigeons>? = null)
