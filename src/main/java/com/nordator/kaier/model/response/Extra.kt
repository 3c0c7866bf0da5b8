/*
 * Holds extra details read by Gson, where height, sex and weight are Ints and birthDate stays an
 * unparsed String.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike some response types here, Extra does not implement Serializable.
 */
data class Extra(@SerializedName("address")
				 val address: String,

				 @SerializedName("area")
				 val area: String,

				 @SerializedName("birthDate")
				 val birthDate: String,

				 @SerializedName("height")
				 val height: Int,

				 @SerializedName("hobby")
				 val hobby: String,

				 @SerializedName("sex")
				 val sex: Int,

				 @SerializedName("weight")
				 val weight: Int
)
