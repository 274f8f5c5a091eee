/*
 * Holds one history record of a verification request as Gson maps it from JSON, with a
 * @SerializedName key on every property. The record has flat request, assignment, approval and
 * verification fields, plus one shared Address and one nested object for each kind of deposit or
 * loan verification. Every property is a nullable var with a default, so one instance can be
 * filled from a payload that carries any subset of these keys. The class is also Serializable, so
 * the same object can go through Java serialization as a whole.
 */
package com.veldalio.android.cpv.data.model.history

import com.veldalio.android.cpv.data.model.home.Address
import com.veldalio.android.cpv.data.model.verification.deposit.DepositOrganizationAddressVerification
import com.veldalio.android.cpv.data.model.verification.deposit.DepositResidenceAddressVerification
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantBankStatementVerification
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantChamberVerification
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantOrganizationAddressVerification
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantRentalIncomeVerification
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantResidenceAddressVerification
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantTuitionIncomeVerification
import com.veldalio.android.cpv.data.model.verification.loan.coapplicant.CoApplicantChamberVerification
import com.veldalio.android.cpv.data.model.verification.loan.coapplicant.CoApplicantOrganizationAddressVerification
import com.veldalio.android.cpv.data.model.verification.loan.coapplicant.CoApplicantRentalIncomeVerification
import com.veldalio.android.cpv.data.model.verification.loan.coapplicant.CoApplicantResidenceAddressVerification
import com.veldalio.android.cpv.data.model.verification.loan.guarantor.GuarantorOrganizationAddressVerification
import com.veldalio.android.cpv.data.model.verification.loan.guarantor.GuarantorPresentAddressVerification
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-argument constructor, so
 * a missing key keeps its default: null for most scalars, false for isTopUp and isPb, and a fresh
 * empty instance for the Address and verification objects. A key sent with an explicit null can
 * still leave a property null, so callers must check before use. Several JSON keys differ from
 * their property names, such as loanApplicantResidentialAddressVerification for
 * applicantResidenceAddressVerification, so a property can be renamed but its key cannot. Java
 * serialization also writes the nested objects, so their types must be Serializable too. equals
 * and hashCode cover every mutable property, so changing an instance held in a hashed collection
 * makes it hard to find.
 */
data class HistoryData(
    @SerializedName("accountName")
    var accountName: String? = null,
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("accountRequestType")
    var accountRequestType: String? = null,
    @SerializedName("accountType")
    var accountType: String? = null,
    @SerializedName("accountTypeId")
    var accountTypeId: Int? = null,
    @SerializedName("addressStatus")
    var addressStatus: String? = null,
    @SerializedName("branchName")
    var branchName: String? = null,
    @SerializedName("cif")
    var cif: String? = null,
    @SerializedName("contactNo")
    var contactNo: String? = null,
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("createdByName")
    var createdByName: String? = null,
    @SerializedName("firstAssignedDate")
    var firstAssignedDate: String? = null,
    @SerializedName("isAssignable")
    var isAssignable: Boolean? = null,
    @SerializedName("isPhotoUpload")
    var isPhotoUpload: Boolean? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("masterTrackingNumber")
    var masterTrackingNumber: String? = null,
    @SerializedName("nid")
    var nid: String? = null,
    @SerializedName("productType")
    var productType: String? = null,
    @SerializedName("requestDate")
    var requestDate: String? = null,
    @SerializedName("requestDateUnix")
    var requestDateUnix: Long? = null,
    @SerializedName("requestDateFormatted")
    var requestDateFormatted: String? = null,
    @SerializedName("assignDate")
    var assignDate: String? = null,
    @SerializedName("assignDateFormatted")
    var assignDateFormatted: String? = null,
    @SerializedName("assignDateOnlyFormatted")
    var assignDateOnlyFormatted: String? = null,
    @SerializedName("sol")
    var sol: String? = null,
    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,
    @SerializedName("verificationStatus")
    var verificationStatus: String? = null,
    @SerializedName("verifiactionType")
    var verificationType: String? = null,
    @SerializedName("verificationTypeId")
    var verificationTypeId: Int? = null,
    @SerializedName("verificationTrackingNumber")
    var verificationTrackingNumber: String? = null,
    @SerializedName("verificationTypeDisplayName")
    var verificationTypeDisplayName: String? = null,
    @SerializedName("verifiedBy")
    var verifiedBy: String? = null,
    @SerializedName("verifiedName")
    var verifiedName: String? = null,
    @SerializedName("verifiedAt")
    var verifiedAt: String? = null,
    @SerializedName("verifiedAtUnix")
    var verifiedAtUnix: Long? = null,
    @SerializedName("verificationId")
    var verificationId: Int? = null,
    @SerializedName("approvalStatus")
    var approvalStatus: String? = null,
    @SerializedName("approvalComment")
    var approvalComment: String? = null,
    @SerializedName("natureOfBusiness")
    var natureOfBusiness: String? = null,
    @SerializedName("overAllVerificationStatus")
    var overAllVerificationStatus: String? = null,
    @SerializedName("documents")
    var documents: String? = null,
    @SerializedName("assignType")
    var assignType: String? = null,
    @SerializedName("isTopUp")
    var isTopUp: Boolean? = false,
    @SerializedName("isPb")
    var isPb: Boolean? = false,
    @SerializedName("address")
    var address: Address? = Address(),
    @SerializedName("depositResidentialAddressVerification")
    var depositResidentialAddressVerification: DepositResidenceAddressVerification? = DepositResidenceAddressVerification(),
    @SerializedName("depositOrgAddressVerification")
    var depositOrgAddressVerification: DepositOrganizationAddressVerification? = DepositOrganizationAddressVerification(),
    @SerializedName("loanApplicantResidentialAddressVerification")
    var applicantResidenceAddressVerification: ApplicantResidenceAddressVerification? = ApplicantResidenceAddressVerification(),
    @SerializedName("loanApplicantOrgAddressVerificationRequest")
    var applicantOrganizationAddressVerification: ApplicantOrganizationAddressVerification? = ApplicantOrganizationAddressVerification(),
    @SerializedName("loanGuarantorPresentAddressVerificationRequest")
    var guarantorPresentAddressVerification: GuarantorPresentAddressVerification? = GuarantorPresentAddressVerification(),
    @SerializedName("loanGuarantorOrgAddressVerificationRequest")
    var guarantorOrganizationAddressVerification: GuarantorOrganizationAddressVerification? = GuarantorOrganizationAddressVerification(),
    @SerializedName("loanCoApplicantResidentialAddressVerificationRequest")
    var coApplicantResidenceAddressVerification: CoApplicantResidenceAddressVerification? = CoApplicantResidenceAddressVerification(),
    @SerializedName("loanCoApplicantOrgAddressVerificationRequest")
    var coApplicantOrganizationAddressVerification: CoApplicantOrganizationAddressVerification? = CoApplicantOrganizationAddressVerification(),
    @SerializedName("loanApplicantRentalIncomeVerificationRequest")
    var applicantRentalIncomeVerification: ApplicantRentalIncomeVerification? = ApplicantRentalIncomeVerification(),
    @SerializedName("loanCoApplicantRentalIncomeVerificationRequest")
    var coApplicantRentalIncomeVerification: CoApplicantRentalIncomeVerification? = CoApplicantRentalIncomeVerification(),
    @SerializedName("loanApplicantChamberAddressVerificationRequest")
    var applicantChamberVerification: ApplicantChamberVerification? = ApplicantChamberVerification(),
    @SerializedName("loanCoApplicantChamberAddressVerificationRequest")
    var coApplicantChamberVerification: CoApplicantChamberVerification? = CoApplicantChamberVerification(),
    @SerializedName("loanApplicantBankStatementVerificationRequest")
    var applicantBankStatementVerification: ApplicantBankStatementVerification? = ApplicantBankStatementVerification(),
    @SerializedName("loanApplicantTuitionIncomeVerificationRequest")
    var applicantTuitionIncomeVerification: ApplicantTuitionIncomeVerification? = ApplicantTuitionIncomeVerification()


):Serializable
