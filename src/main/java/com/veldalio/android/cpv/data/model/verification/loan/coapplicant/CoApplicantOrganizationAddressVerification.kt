/*
 * Holds one co-applicant's organization address verification as a mutable record that Gson reads
 * from and writes to JSON through the @SerializedName keys. It is Serializable so the whole record
 * can go through Java serialization. Every field is nullable, so a missing JSON key leaves its
 * property null rather than failing.
 */
package com.veldalio.android.cpv.data.model.verification.loan.coapplicant

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each parameter has a null default, so Kotlin also generates a no-argument constructor. The
 * Kotlin property names can be renamed freely, but the annotation strings set the JSON keys. For
 * example, natureOfBusinessStatus is read from "natureOfBusinessStaus", so editing that string
 * changes which key is matched. Because the properties are vars, equals and hashCode change after
 * any field is set.
 */
data class CoApplicantOrganizationAddressVerification(
    @SerializedName("verificationStatus")
    var verificationStatus: String? = null,
    @SerializedName("contactPerson")
    var contactPerson: String? = null,
    @SerializedName("contactPersonsDesignation")
    var contactPersonsDesignation: String? = null,
    @SerializedName("natureOfBusinessStaus")
    var natureOfBusinessStatus: String? = null,
    @SerializedName("employemtStatus")
    var employmentStatus: String? = null,
    @SerializedName("professionStatus")
    var professionStatus: String? = null,
    @SerializedName("designationStatus")
    var designationStatus: String? = null,
    @SerializedName("companyExistSince")
    var companyExistSince: Long? = null,
    @SerializedName("joiningDate")
    var joiningDate: Long? = null,
    @SerializedName("employeeAtOffice")
    var employeeAtOffice: Int? = null,
    @SerializedName("employeeAtFactory")
    var employeeAtFactory: Int? = null,
    @SerializedName("confirmedBy")
    var confirmedBy: String? = null,
    @SerializedName("loI_ScStatus")
    var loiScStatus: String? = null,
    @SerializedName("paySlipStatus")
    var paySlipStatus: String? = null,
    @SerializedName("cashVoucherStatus")
    var cashVoucherStatus: String? = null,
    @SerializedName("othersDocStatus")
    var othersDocStatus: String? = null,
    @SerializedName("othersDocName")
    var othersDocName: String? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("createBy")
    var createBy: String? = null,
    @SerializedName("createAtUnix")
    var createAtUnix: Long? = null,
    @SerializedName("addressStatus")
    var addressStatus: String? = null,
    @SerializedName("contactPersonMobilephone")
    var contactPersonMobilePhone: String? = null,
    @SerializedName("createAt")
    var createAt: String? = null,
    @SerializedName("natureOfBusiness")
    var natureOfBusiness: String? = null,
    @SerializedName("informationFor")
    var informationFor: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("relationWithApplicant")
    var relationWithApplicant: String? = null,
    @SerializedName("totalEmployee")
    var totalEmployee: Int? = null
) : Serializable
