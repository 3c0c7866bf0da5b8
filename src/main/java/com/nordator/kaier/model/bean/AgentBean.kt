/*
 * Holds one agent record as Gson reads it from JSON, and can be written with Java serialization
 * because it implements Serializable. Every property is a constructor val whose @SerializedName
 * key equals the property name. Renaming a Kotlin property therefore leaves the JSON key
 * unchanged, while editing an annotation changes which server field binds to it. Nothing here
 * validates or converts values; each instance is an immutable snapshot of the response.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties typed Any receive whatever Gson builds for a JSON value of unknown type, such as a
 * Double for any number, a String, a map for an object, or null, so callers must check the runtime
 * type before use. Gson fills fields by reflection, so a key missing from the JSON leaves a
 * non-null String at null and an Int at 0. Several Int fields sit beside a String field with the
 * same name plus Name, and both are stored as received with no link between them. The generated
 * equals, hashCode, toString and copy cover every property.
 */
data class AgentBean(
    @SerializedName("addres")
    val addres: String,
    @SerializedName("addressName")
    val addressName: Any,
    @SerializedName("area")
    val area: Any,
    @SerializedName("avatar")
    val avatar: Any,
    @SerializedName("baseShedId")
    val baseShedId: Any,
    @SerializedName("bigShed")
    val bigShed: Int,
    @SerializedName("bigShedName")
    val bigShedName: String,
    @SerializedName("birthday")
    val birthday: Any,
    @SerializedName("bodyWeight")
    val bodyWeight: Any,
    @SerializedName("cageNum")
    val cageNum: String,
    @SerializedName("checkStatus")
    val checkStatus: Int,
    @SerializedName("chineseName")
    val chineseName: String,
    @SerializedName("cid")
    val cid: String,
    @SerializedName("city")
    val city: Any,
    @SerializedName("code")
    val code: Any,
    @SerializedName("creat")
    val creat: Any,
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdByName")
    val createdByName: Any,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("depositStatus")
    val depositStatus: Int,
    @SerializedName("detailedAddress")
    val detailedAddress: String,
    @SerializedName("email")
    val email: Any,
    @SerializedName("englishName")
    val englishName: Any,
    @SerializedName("height")
    val height: Any,
    @SerializedName("hobby")
    val hobby: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("identifier")
    val identifier: Any,
    @SerializedName("nativePlace")
    val nativePlace: String,
    @SerializedName("nickName")
    val nickName: Any,
    @SerializedName("password")
    val password: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("phone1")
    val phone1: Any,
    @SerializedName("pigeonCount")
    val pigeonCount: Any,
    @SerializedName("province")
    val province: Any,
    @SerializedName("roleIdList")
    val roleIdList: Any,
    @SerializedName("sendSms")
    val sendSms: Int,
    @SerializedName("sendSmsName")
    val sendSmsName: String,
    @SerializedName("sex")
    val sex: Any,
    @SerializedName("sexName")
    val sexName: String,
    @SerializedName("springShed")
    val springShed: Int,
    @SerializedName("springShedName")
    val springShedName: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusName")
    val statusName: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("typeName")
    val typeName: String,
    @SerializedName("updatedBy")
    val updatedBy: Any,
    @SerializedName("updatedByName")
    val updatedByName: Any,
    @SerializedName("updatedTime")
    val updatedTime: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("vanguardTeam")
    val vanguardTeam: Int,
    @SerializedName("vanguardTeamName")
    val vanguardTeamName: String,
    @SerializedName("youthTeam")
    val youthTeam: Int,
    @SerializedName("youthTeamName")
    val youthTeamName: String
) : Serializable
