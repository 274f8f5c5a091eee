/*
 * Holds one employee record read from JSON, with each property bound to its key by SerializedName;
 * text fields start as null, most numeric ids as 0, and superVisorId as null. It is Serializable
 * so a whole record can go through Java serialization, and toString reduces it to the trimmed name
 * for any code that renders items that way, such as a list adapter.
 */
package com.veldalio.android.cpv.data.model.home

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-argument constructor, so
 * Gson keeps these defaults for absent keys; an explicit JSON null still sets the field to null.
 */
data class PsoByPin(

    @SerializedName("empId")
    var empId : String? = null,

    @SerializedName("empName")
    var empName : String? = null,

    @SerializedName("emailId")
    var emailId : String? = null,

    @SerializedName("mobileNo")
    var mobileNo : String? = null,

    @SerializedName("departmentId")
    var departmentId : Int? = 0,

    @SerializedName("department")
    var department : String? = null,

    @SerializedName("designationId")
    var designationId : Int? = 0,

    @SerializedName("designation")
    var designation : String? = null,

    @SerializedName("locationId")
    var locationId : Int? = 0,

    @SerializedName("location")
    var location : String? = null,

    @SerializedName("userId")
    var userId : String? = null,

    @SerializedName("role")
    var role : String? = null,

    @SerializedName("divisionId")
    var divisionId : Int? = 0,

    @SerializedName("division")
    var division : String? = null,

    @SerializedName("jobId")
    var jobId : Int? = 0,

    @SerializedName("jobName")
    var jobName : String? = null,

    @SerializedName("gradeId")
    var gradeId : Int? = 0,

    @SerializedName("gradeName")
    var gradeName : String? = null,

    @SerializedName("positionId")
    var positionId : Int? = 0,

    @SerializedName("positionName")
    var positionName : String? = null,

    @SerializedName("solCode")
    var solCode : String? = null,

    @SerializedName("solName")
    var solName : String? = null,

    @SerializedName("organizationId")
    var organizationId : String? = null,

    @SerializedName("unitId")
    var unitId : Int? = 0,

    @SerializedName("unitName")
    var unitName : String? = null,

    @SerializedName("superVisorId")
    var superVisorId : Int? = null,

    @SerializedName("superVisorName")
    var superVisorName : String? = null,

    @SerializedName("gender")
    var gender : String? = null,

    @SerializedName("surveyType")
    var surveyType : String? = null

    ): Serializable {

    override fun toString(): String {
        // A null empName becomes the text "null"; surrounding spaces are removed.
        return empName.toString().trim()
    }
}
