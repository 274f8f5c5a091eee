/*
 * Carries one step of that lifecycle as Gson parses it: the step's id, name, status and remarks,
 * the user it is assigned or reassigned to, and who created it and when, with creation time held
 * as text, as a Unix number and as a second string.
 */
package com.veldalio.android.cpv.data.model.lifecycle

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson then leaves
 * absent keys at 0 for the two Int ids and null for the rest.
 */
data class ApplicationProcessDetailsItem(

    @field:SerializedName("stepId")
    var stepId: Int? = 0,

    @field:SerializedName("step")
    var step: String? = null,

    @field:SerializedName("stepName")
    var stepName: String? = null,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("remarks")
    var remarks: String? = null,

    @field:SerializedName("assignedUserPin")
    var assignedUserPin: String? = null,

    @field:SerializedName("assignedUserName")
    var assignedUserName: String? = null,

    @field:SerializedName("reAssignUserMappingId")
    var reAssignUserMappingId: Int? = 0,

    @field:SerializedName("reassignTrackingNumber")
    var reassignTrackingNumber: String? = null,

    @field:SerializedName("assignType")
    var assignType: String? = null,

    @field:SerializedName("createdBy")
    var createdBy: String? = null,

    @field:SerializedName("createdByName")
    var createdByName: String? = null,

    @field:SerializedName("createdAt")
    var createdAt: String? = null,

    @field:SerializedName("createdAtUnix")
    var createdAtUnix: Long? = null,

    @field:SerializedName("createdAtString")
    var createdAtString: String? = null
):Serializable
