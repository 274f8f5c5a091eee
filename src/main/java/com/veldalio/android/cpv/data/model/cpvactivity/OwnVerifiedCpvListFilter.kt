/*
 * Same request filter as the created list minus AssignType: search text, Unix-time range, page
 * number, and PageSize defaulting to 20.
 */
package com.veldalio.android.cpv.data.model.cpvactivity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OwnVerifiedCpvListFilter (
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
