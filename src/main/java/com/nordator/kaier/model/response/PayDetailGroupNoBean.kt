/*
 * Ties a group number to an optional, mutable list of PigeonBean that stays null until assigned.
 */
package com.nordator.kaier.model.response

import java.io.Serializable

data class PayDetailGroupNoBean(
        val groupNo: String, var showPigeons: MutableList<PigeonBean>? = null) : Serializable
