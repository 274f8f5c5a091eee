/*
 * Carries the search text, Unix-time date range and paging for a list request; Gson writes the
 * capitalized JSON keys, and unset nulls are left out by default.
 */
package com.veldalio.android.cpv.data.model.cpvactivity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * PageNumber has no default, while PageSize starts at 20.
 */
data class CreatedCpvListFilter (
    @SerializedName("AssignType")
    var assignType: String? = null,
    @SerializedName("searchString")
    var searchString: String? = null,
    @SerializedName("FromDateUnix")
    var fromDateUnix: Long? = null,
    @SerializedName("ToDateUnix")
    var toDateUnix: Long? = null,
    @SerializedName("PageNumber")
    var pageNumber: Int? = null,
    @SerializedName("PageSize")
    var pageSize: Int? = 20,
): Serializable
