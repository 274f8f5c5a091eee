/*
 * Holds one response of named option lists. Gson's SerializedName maps each JSON key to a mutable
 * ArrayList of Lov entries. Every property defaults to an empty list, and every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor. Gson can build the
 * object through that constructor, and any key missing from the JSON keeps its empty list.
 * Implementing Serializable lets the whole set be written with Java serialization, which succeeds
 * only if Lov is serializable as well.
 */
package com.veldalio.android.cpv.data.model.lov

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The JSON key string decides the mapping, not the Kotlin name, and several properties differ from
 * their keys: cpvForwardReason reads "cpvForwordReason", depositAccType reads "depoistAcType",
 * requestOccure reads "requestOccoure" and loiScStatus reads "loI_ScStatus". Renaming a property
 * leaves parsing unchanged, but editing a key string stops that list from filling.
 * "othersDocumentStatus" and "othersDocStatus" are separate keys with separate lists. A key sent
 * as explicit JSON null is set to null by Gson's reflection despite the non-null type. The
 * generated copy() passes the same list references, so changing a list in a copy also changes the
 * original.
 */
data class GetAllConfigurationListData(
    @SerializedName("accountType")
    var accountType: ArrayList<Lov> = ArrayList(),
    @SerializedName("businessSegmentType")
    var businessSegmentType: ArrayList<Lov> = ArrayList(),
    @SerializedName("cashVoucherStatus")
    var cashVoucherStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("cellPloneStatus")
    var cellPloneStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("comments")
    var comments: ArrayList<Lov> = ArrayList(),
    @SerializedName("cpvAssignmentType")
    var cpvAssignmentType: ArrayList<Lov> = ArrayList(),
    @SerializedName("cpvCellPhoneStatus")
    var cpvCellPhoneStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("cpvForwordReason")
    var cpvForwardReason: ArrayList<Lov> = ArrayList(),
    @SerializedName("cpvResidenceStatus")
    var cpvResidenceStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("cpvVerificationStatus")
    var cpvVerificationStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("cpvYearsOfStayStatus")
    var cpvYearsOfStayStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("depoistAcType")
    var depositAccType: ArrayList<Lov> = ArrayList(),
    @SerializedName("designation")
    var designation: ArrayList<Lov> = ArrayList(),
    @SerializedName("designationStatus")
    var designationStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("divisions")
    var divisions: ArrayList<Lov> = ArrayList(),
    @SerializedName("districts")
    var districts: ArrayList<Lov> = ArrayList(),
    @SerializedName("doctorSpecialization")
    var doctorSpecialization: ArrayList<Lov> = ArrayList(),
    @SerializedName("depositPhotoType")
    var depositPhotoType: ArrayList<Lov> = ArrayList(),
    @SerializedName("depositVerificationRequestType")
    var depositVerificationRequestType: ArrayList<Lov> = ArrayList(),
    @SerializedName("employmentStatus")
    var employmentStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("imageUploadType")
    var imageUploadType: ArrayList<Lov> = ArrayList(),
    @SerializedName("informationFor")
    var informationFor: ArrayList<Lov> = ArrayList(),
    @SerializedName("lengthOfTeaching")
    var lengthOfTeaching: ArrayList<Lov> = ArrayList(),
    @SerializedName("loI_ScStatus")
    var loiScStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("natureOfBusiness")
    var natureOfBusiness: ArrayList<Lov> = ArrayList(),
    @SerializedName("natureOfBusinessStatus")
    var natureOfBusinessStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("othersDocumentStatus")
    var othersDocumentStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("othersDocStatus")
    var othersDocStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("ownerNameStatus")
    var ownerNameStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("paySlipStatus")
    var paySlipStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("pgSignStatus")
    var pgSignStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("practiceTime")
    var practiceTime: ArrayList<Lov> = ArrayList(),
    @SerializedName("profession")
    var profession: ArrayList<Lov> = ArrayList(),
    @SerializedName("professionStatus")
    var professionStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("propertyType")
    var propertyType: ArrayList<Lov> = ArrayList(),
    @SerializedName("requestOccoure")
    var requestOccure: ArrayList<Lov> = ArrayList(),
    @SerializedName("rentalIncomeStatus")
    var rentalIncomeStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("relationWithApplicant")
    var relationWithApplicant: ArrayList<Lov> = ArrayList(),
    @SerializedName("relationWithApplicantStatus")
    var relationWithApplicantStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("roc")
    var roc: ArrayList<Lov> = ArrayList(),
    @SerializedName("relationShipStatus")
    var relationShipStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("residenceStatus")
    var residenceStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("residenceType")
    var residenceType: ArrayList<Lov> = ArrayList(),
    @SerializedName("signboardStatus")
    var signboardStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("statementVerificationStatus")
    var statementVerificationStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("thanas")
    var thanas: ArrayList<Lov> = ArrayList(),
    @SerializedName("tuitionBatchTime")
    var tuitionBatchTime: ArrayList<Lov> = ArrayList(),
    @SerializedName("tuitionTotalBatchCount")
    var tuitionTotalBatchCount: ArrayList<Lov> = ArrayList(),
    @SerializedName("verificationConfirmBy")
    var verificationConfirmBy: ArrayList<Lov> = ArrayList(),
    @SerializedName("verificationStatus")
    var verificationStatus: ArrayList<Lov> = ArrayList(),
    @SerializedName("verificationType")
    var verificationType: ArrayList<Lov> = ArrayList(),
    @SerializedName("weeklyPractice")
    var weeklyPractice: ArrayList<Lov> = ArrayList(),
    @SerializedName("yearOfStay")
    var yearOfStay: ArrayList<Lov> = ArrayList()
) :
    Serializable
