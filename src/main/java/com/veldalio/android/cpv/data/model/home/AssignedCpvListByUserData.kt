/*
 * Carries one page of assigned items read by Gson from JSON, with paging counters and flags for
 * neighbouring pages.
 */
package com.veldalio.android.cpv.data.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so keys absent from the JSON leave 0, false or an empty list.
 */
data class AssignedCpvListByUserData(
    @SerializedName("indexFrom")
    var indexFrom: Int? = 0,
    @SerializedName("pageNumber")
    var pageNumber: Int? = 0,
    @SerializedName("pageSize")
    var pageSize: Int? = 0,
    @SerializedName("totalCount")
    var totalCount: Int? = 0,
    @SerializedName("totalPages")
    var totalPages: Int? = 0,
    @SerializedName("items")
    var items: ArrayList<AssignedCpvListByUserItem> = arrayListOf(),
    @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean? = false,
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean? = false) : Serializable
