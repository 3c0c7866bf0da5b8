/*
 * Carries no fields, so only the type itself holds any meaning.
 */
package com.nordator.kaier.model.event

class RefresPigeonListEvent()
