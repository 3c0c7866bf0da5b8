/*
 * Holds the reply for entering a shed: Gson fills each property from the JSON key named in its
 * SerializedName annotation.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also writes countSnapshot, so it succeeds only if SnapshotBean
 * is Serializable as well.
 */
data class EnterShedShotResponse (
		@SerializedName("pickUpControlId")
		val pickUpControlId: Int,
		//捡拾员的用户id
		@SerializedName("coachUserId")
		val coachUserId: Int,
		//上个信鸽环号
		@SerializedName("lastRingNum")
		val lastRingNum: String,
		@SerializedName("lastShed")
		val lastShed: String,
		@SerializedName("lastBatchNo")
		val lastBatchNo: String,
		@SerializedName("lastCageNum")
		val lastCageNum: String,
		//每笼数量
		@SerializedName("packageCageCount")
		val packageCageCount: Int,
		@SerializedName("countSnapshot")
		val countSnapshot: List<SnapshotBean>
): Serializable
