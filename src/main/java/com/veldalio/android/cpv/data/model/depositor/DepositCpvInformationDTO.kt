/*
 * Holds one deposit-account verification record as a flat set of mutable, nullable fields. Gson
 * reads and writes it, with each @SerializedName giving the exact JSON key. Date of birth travels
 * twice, as a Long and as a String, and nothing here keeps the two in step. Residential and
 * organization addresses appear both as plain strings and as nested ResAddress and OrgAddress
 * objects. Because the class is Serializable, a whole record can be written out in one piece,
 * including its nested address objects.
 */
package com.veldalio.android.cpv.data.model.depositor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can use it, and then keys missing from the JSON keep their defaults. An explicit JSON null
 * still overwrites a default, so latitude, longitude, resAddress and orgAddress can end up null
 * despite starting non-null. The key for accountTypeId is "accountTypeID", with different case.
 * Java serialization of this object throws NotSerializableException if a non-null ResAddress or
 * OrgAddress is not itself Serializable.
 */
data class DepositCpvInformationDTO(
    @SerializedName("businessSegmentType")
    var businessSegmentType: String? = null,
    @SerializedName("verificationAccountNo")
    var verificationAccountNo: String? = null,
    @SerializedName("accountName")
    var accountName: String? = null,
    @SerializedName("accountType")
    var accountType: String? = null,
    @SerializedName("verificationRequestType")
    var verificationRequestType: String? = null,
    @SerializedName("informationFor")
    var informationFor: String? = null,
    @SerializedName("profession")
    var profession: String? = null,
    @SerializedName("contactNo")
    var contactNo: String? = null,
    @SerializedName("dateOfBirthUnix")
    var dateOfBirthUnix: Long? = null,
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("accountTypeID")
    var accountTypeId: Int? = null,
    @SerializedName("sourceMobile")
    var sourceMobile: String? = null,
    @SerializedName("sourceType")
    var sourceType: String? = null,
    @SerializedName("psoId")
    var psoId: String? = null,
    @SerializedName("psoName")
    var psoName: String? = null,
    @SerializedName("bm")
    var bm: String? = null,
    @SerializedName("bmpin")
    var bmpin: String? = null,
    @SerializedName("bmEmail")
    var bmEmail: String? = null,
    @SerializedName("bmMobile")
    var bmMobile: String? = null,
    @SerializedName("roc")
    var roc: String? = null,
    @SerializedName("natureOfBusiness")
    var natureOfBusiness: Int? = null,
    @SerializedName("residenceStatus")
    var residenceStatus: String? = null,
    @SerializedName("livingInPresentAddress")
    var livingInPresentAddress: String? = null,
    @SerializedName("assignType")
    var assignType: String? = null,
    @SerializedName("assignToUser")
    var assignToUser: String? = null,
    @SerializedName("assignBranch")
    var assignBranch: String? = null,
    @SerializedName("sol")
    var sol: String? = null,
    @SerializedName("cif")
    var cif: String? = null,
    @SerializedName("branchName")
    var branchName: String? = null,
    @SerializedName("residentialAddress")
    var residentialAddress: String? = null,
    @SerializedName("organizationAddress")
    var organizationAddress: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("orgOwnerName")
    var orgOwnerName: String? = null,
    @SerializedName("nid")
    var nid: String? = null,
    @SerializedName("fatherName")
    var fatherName: String? = null,
    @SerializedName("motherName")
    var motherName: String? = null,
    @SerializedName("permanentAddress")
    var permanentAddress: String? = null,
    @SerializedName("tin")
    var tin: String? = null,
    @SerializedName("requestAddressType")
    var requestAddressType: Int? = null,
    @SerializedName("passport")
    var passport: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("customerStatus")
    var customerStatus: String? = null,
    @SerializedName("commandType")
    var commandType: String? = null,
    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,


    @SerializedName("resAddress")
    var resAddress: ResAddress? = ResAddress(),

    @SerializedName("orgAddress")
    var orgAddress: OrgAddress? = OrgAddress()
) : Serializable
