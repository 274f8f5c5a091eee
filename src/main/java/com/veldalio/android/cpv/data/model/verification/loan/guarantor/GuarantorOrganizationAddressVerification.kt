/*
 * Holds one guarantor organization's address verification record as a Gson-mapped data class, read
 * from and written to JSON under each property's serialized key. Every property is nullable and
 * defaults to null, so a record built empty, or parsed from JSON that lacks a key, keeps null
 * there rather than failing.
 */
package com.veldalio.android.cpv.data.model.verification.loan.guarantor

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Several JSON keys differ from their property names, such as natureOfBusinessStaus,
 * orgExistanceSince, loI_ScStatus and contactPersonMobilephone. Renaming a property therefore
 * leaves the JSON unchanged, while editing an annotation changes which key is read and written. As
 * a data class, its equals, hashCode and copy cover all twenty-six properties, and Serializable
 * lets instances go through Java object serialization.
 */
data class GuarantorOrganizationAddressVerification(
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("verificationStatus")
    var verificationStatus: String? = null,
    @SerializedName("pgDesignationStatus")
    var pgDesignationStatus: String? = null,
    @SerializedName("contactPerson")
    var contactPerson: String? = null,
    @SerializedName("contactPersonsDesignation")
    var contactPersonsDesignation: String? = null,
    @SerializedName("contactPersonRelationWithPG")
    var contactPersonRelationWithPg: String? = null,
    @SerializedName("pgSignStatus")
    var pgSignStatus: String? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("createBy")
    var createBy: String? = null,
    @SerializedName("createAtUnix")
    var createAtUnix: Long? = null,
    @SerializedName("createAt")
    var createAt: String? = null,
    @SerializedName("addressStatus")
    var addressStatus: String? = null,
    @SerializedName("contactPersonMobilephone")
    var contactPersonMobilePhone: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("natureOfBusinessStaus")
    var natureOfBusinessStatus: String? = null,
    @SerializedName("joiningDate")
    var joiningDate: Int? = null,
    @SerializedName("joiningDateNormal")
    var joiningDateNormal: String? = null,
    @SerializedName("totalEmployee")
    var totalEmployee: Int? = null,
    @SerializedName("orgExistanceSince")
    var orgExistenceSince: String? = null,
    @SerializedName("loI_ScStatus")
    var loIScStatus: String? = null,
    @SerializedName("paySlipStatus")
    var paySlipStatus: String? = null,
    @SerializedName("cashVoucherStatus")
    var cashVoucherStatus: String? = null,
    @SerializedName("employemtStatus")
    var employemtStatus: String? = null,

    ) : Serializable
