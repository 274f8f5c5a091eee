/*
 * Carries dashboard counts read by Gson from JSON.
 */
package com.veldalio.android.cpv.data.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each count defaults to 0 when its key is absent; total is read as sent, not summed here.
 */
data class DashboardSummaryData(
    @SerializedName("deposit")
    var deposit: Int? = 0,
    @SerializedName("creditCard")
    var creditCard: Int? = 0,
    @SerializedName("loan")
    var loan: Int? = 0,
    @SerializedName("total")
    var total: Int? = 0) : Serializable
