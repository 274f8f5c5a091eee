/*
 * Holds one applicant's tuition income verification record, exchanged as JSON through Gson, whose
 * SerializedName keys bind each property to its JSON field. Some keys differ from the property
 * names, such as "contactperson" for contactPerson. Every property is a nullable var that defaults
 * to null, so a record can be built empty and filled in field by field. Implementing Serializable
 * lets the whole object travel through Java serialization.
 */
package com.veldalio.android.cpv.data.model.verification.loan.applicant

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so JSON keys that are absent stay null. As a data class, equality and copy cover
 * all properties.
 */
data class ApplicantTuitionIncomeVerification(
    @SerializedName("verificationStatus")
    var verificationStatus: String? = null,
    @SerializedName("contactperson")
    var contactPerson: String? = null,
    @SerializedName("relationwithapplicant")
    var relationWithApplicant: String? = null,
    @SerializedName("batchCount")
    var batchCount: String? = null,
    @SerializedName("batchTime")
    var batchTime: String? = null,
    @SerializedName("visitTime")
    var visitTime: Int? = null,
    @SerializedName("studentCount")
    var studentCount: Int? = null,
    @SerializedName("perStudentFees")
    var perStudentFees: Int? = null,
    @SerializedName("totalTuitionIncomeAmount")
    var totalTuitionIncomeAmount: Int? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("addressStatus")
    var addressStatus: String? = null,
    @SerializedName("contactPersonDesignation")
    var contactPersonDesignation: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("lengthOfTeaching")
    var lengthOfTeaching: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("totalStudents")
    var totalStudents: Int? = null,
    @SerializedName("avgFeesPerStudents")
    var avgFeesPerStudents: Int? = null,
    @SerializedName("subjectOfTeaching")
    var subjectOfTeaching: String? = null,
    @SerializedName("institutionName")
    var institutionName: String? = null,
    @SerializedName("visitTimeDate")
    var visitTimeDate: String? = null,
    @SerializedName("approverBy")
    var approverBy: String? = null
) : Serializable
