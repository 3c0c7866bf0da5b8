/*
 * Describes one pigeon record that Gson fills from JSON, where @SerializedName links snake_case
 * and camelCase keys to Kotlin property names. Every field except isCheck is read-only, and
 * isCheck is a mutable flag that defaults to false in the constructor, so callers can mark an
 * entry after it is parsed.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because isCheck is an ordinary property, Java serialization carries its current value along with
 * the parsed fields.
 */
data class ElitePigeonBean(
    @SerializedName("base_shed_id")
    val baseShedId: Int,
    @SerializedName("classic_status")
    val classicStatus: Int,
    @SerializedName("color")
    val color: String,
    @SerializedName("colorName")
    val colorName: String,
    @SerializedName("del_flag")
    val delFlag: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("payBaseBillId")
    val payBaseBillId: Int,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("ring_num_type")
    val ringNumType: String,
    @SerializedName("serial_number")
    val serialNumber: String,
    @SerializedName("specify_status")
    val specifyStatus: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusName")
    val statusName: String,
    @SerializedName("sys_user_id")
    val sysUserId: Int,
    @SerializedName("team_status")
    val teamStatus: Int,
    @SerializedName("type")
    val type: Int,
    var isCheck:Boolean = false
):Serializable
