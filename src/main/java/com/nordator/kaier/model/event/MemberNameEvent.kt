/*
 * Carries a member name that is null by default and can be reassigned.
 */
package com.nordator.kaier.model.event

data class MemberNameEvent(var name: String? = null)
