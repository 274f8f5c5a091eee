/*
 * Models a lifecycle parsed from JSON by Gson: a total work time in days plus a list of per-step
 * detail entries.
 */
package com.veldalio.android.cpv.data.model.lifecycle

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApplicationProcessData(

	@field:SerializedName("totalWrokTimeDays")
	var totalWorkTimeDays: Int? = 0,

	@field:SerializedName("details")
	var details: ArrayList<ApplicationProcessDetailsItem> = arrayListOf()
): Serializable
