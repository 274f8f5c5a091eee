/*
 * Holds one employee's profile as it arrives in JSON, with each property bound to a JSON key
 * through Gson's SerializedName, and implements Serializable so the whole record can be written
 * with Java serialization.
 */
package com.veldalio.android.cpv.data.model.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can use, so keys absent from the JSON keep these defaults: 0 for the
 * numeric ids and null for strings. An explicit JSON null still sets a property to null. The
 * supervisor keys are spelled "superVisorId" and "superVisorName" in JSON but map to supervisorId
 * and supervisorName here.
 */
data class ProfileData(
    @SerializedName("empId") var empId: String? = null,
    @SerializedName("empName") var empName: String? = null,
    @SerializedName("emailId") var emailId: String? = null,
    @SerializedName("mobileNo") var mobileNo: String? = null,
    @SerializedName("departmentId") var departmentId: Int? = 0,
    @SerializedName("department") var department: String? = null,
    @SerializedName("designationId") var designationId: Int? = 0,
    @SerializedName("designation") var designation: String? = null,
    @SerializedName("locationId") var locationId: Int? = 0,
    @SerializedName("location") var location: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("role") var role: String? = null,
    @SerializedName("divisionId") var divisionId: Int? = 0,
    @SerializedName("division") var division: String? = null,
    @SerializedName("jobId") var jobId: Int? = 0,
    @SerializedName("jobName") var jobName: String? = null,
    @SerializedName("gradeId") var gradeId: Int? = 0,
    @SerializedName("gradeName") var gradeName: String? = null,
    @SerializedName("positionId") var positionId: Int? = 0,
    @SerializedName("positionName") var positionName: String? = null,
    @SerializedName("solCode") var solCode: String? = null,
    @SerializedName("solName") var solName: String? = null,
    @SerializedName("organizationId") var organizationId: String? = null,
    @SerializedName("unitId") var unitId: Int? = 0,
    @SerializedName("unitName") var unitName: String? = null,
    @SerializedName("superVisorId") var supervisorId: Int? = 0,
    @SerializedName("superVisorName") var supervisorName: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("surveyType") var surveyType: String? = null
) : Serializable
