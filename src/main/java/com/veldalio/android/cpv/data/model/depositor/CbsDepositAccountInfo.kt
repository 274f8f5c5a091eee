/*
 * Carries a deposit account's details and its holder's personal and business data as received from
 * JSON. Each @SerializedName pins a property to its exact key, so a key's spelling differs from
 * the Kotlin name in some cases: "accountnumber" fills accountNumber, "custDOB" fills custDob and
 * "passPort" fills passport. Renaming a key breaks the mapping silently and the property stays at
 * its default.
 */
package com.veldalio.android.cpv.data.model.depositor

import com.veldalio.android.cpv.data.model.division.AddressModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor. Gson can then build
 * the object first, which means a key missing from the JSON keeps its default: null for most
 * fields, or a fresh AddressModel for resAddress and orgAddress. An explicit JSON null still
 * overwrites even those two with null. Java serialization through Serializable also needs both
 * AddressModel values to be serializable.
 */
data class CbsDepositAccountInfo(
    @SerializedName("accountName")
    var accountName: String? = null,
    @SerializedName("accountnumber")
    var accountNumber: String? = null,
    @SerializedName("accountType")
    var accountType: String? = null,
    @SerializedName("accountTypeId")
    var accountTypeId: String? = null,
    @SerializedName("branchName")
    var branchName: String? = null,
    @SerializedName("businessSegmentType")
    var businessSegmentType: String? = null,
    @SerializedName("businessSegmentTypeName")
    var businessSegmentTypeName: String? = null,
    @SerializedName("cif")
    var cif: String? = null,
    @SerializedName("contactNo")
    var contactNo: String? = null,
    @SerializedName("custDOB")
    var custDob: String? = null,
    @SerializedName("custDOBUnix")
    var custDobUnix: Long? = null,
    @SerializedName("fatherName")
    var fatherName: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("motherName")
    var motherName: String? = null,
    @SerializedName("nid")
    var nid: String? = null,
    @SerializedName("permanentAddress")
    var permanentAddress: String? = null,
    @SerializedName("profession")
    var profession: String? = null,
    @SerializedName("professionId")
    var professionId: String? = null,
    @SerializedName("psoId")
    var psoId: String? = null,
    @SerializedName("psoName")
    var psoName: String? = null,
    @SerializedName("schmType")
    var schmType: String? = null,
    @SerializedName("sol")
    var sol: String? = null,
    @SerializedName("tin")
    var tin: String? = null,
    @SerializedName("passPort")
    var passport: String? = null,
    @SerializedName("orgOwnerName")
    var orgOwnerName: String? = null,
    @SerializedName("natureOfBusiness")
    var natureOfBusiness: String? = null,
    @SerializedName("natureOfBusinessId")
    var natureOfBusinessId: String? = null,
    @SerializedName("resAddress")
    var resAddress: AddressModel? = AddressModel(),
    @SerializedName("orgAddress")
    var orgAddress: AddressModel? = AddressModel()
) : Serializable
