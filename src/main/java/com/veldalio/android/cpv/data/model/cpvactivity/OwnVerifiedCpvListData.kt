/*
 * Holds one page of HistoryData results with the server's paging counters, read by Gson from
 * camelCase keys and Serializable so a page can be passed whole.
 */
package com.veldalio.android.cpv.data.model.cpvactivity

import com.veldalio.android.cpv.data.model.history.HistoryData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Counters default to 0, flags to false and items to an empty list, so an object built without a
 * response still reads as an empty first page.
 */
data class OwnVerifiedCpvListData (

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
    var items: ArrayList<HistoryData> = arrayListOf(),
    @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean? = false,
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean? = false
):Serializable
