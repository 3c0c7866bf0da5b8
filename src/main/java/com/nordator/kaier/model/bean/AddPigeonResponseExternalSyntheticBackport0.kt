/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.nordator.kaier.model.bean

class `AddPigeonResponse$$ExternalSyntheticBackport0`
