/*
 * Holds one verification record, keyed by a tracking number, with fourteen sections: two for a
 * deposit, six for a loan applicant, four for a co-applicant and two for a guarantor. Gson maps
 * each property to and from the JSON key named in its SerializedName annotation, so renaming a
 * Kotlin property leaves the wire format unchanged, but editing an annotation string changes which
 * key is read and written. Every section defaults to a fresh empty instance, so callers can fill
 * its fields without first creating the section object.
 */
package com.veldalio.android.cpv.data.model.verification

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
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM, which Gson uses when it is present; a key missing from the JSON therefore keeps its
 * default, so an absent section is an empty object rather than null. A section can still become
 * null if null is assigned to it, because every property is a nullable var. Implementing
 * Serializable lets the whole record pass through Java serialization, but that only succeeds if
 * each non-null section type is itself Serializable. As a data class, equals and hashCode compare
 * all fifteen properties, and copy is shallow, so a copy shares its section objects with the
 * original and changing a section through one changes it for both.
 */
data class VerificationDTO(

    @SerializedName("trackingNumber")
    var trackingNumber: String? = null,

    //deposit
    @SerializedName("depositResidentialAddressVerification")
    var depositResidenceAddressVerification: DepositResidenceAddressVerification? = DepositResidenceAddressVerification(),

    @SerializedName("depositOrgAddressVerification")
    var depositOrganizationAddressVerification: DepositOrganizationAddressVerification? = DepositOrganizationAddressVerification(),

    //loan applicant
    @SerializedName("loanApplicantResidentialAddressVerification")
    var applicantResidenceAddressVerification: ApplicantResidenceAddressVerification? = ApplicantResidenceAddressVerification(),

    @SerializedName("loanApplicantOrgAddressVerificationRequest")
    var applicantOrganizationAddressVerification: ApplicantOrganizationAddressVerification? = ApplicantOrganizationAddressVerification(),

    @SerializedName("loanApplicantBankStatementVerificationRequest")
    var applicantBankStatementVerification: ApplicantBankStatementVerification? = ApplicantBankStatementVerification(),

    @SerializedName("loanApplicantChamberAddressVerificationRequest")
    var applicantChamberVerification: ApplicantChamberVerification? = ApplicantChamberVerification(),

    @SerializedName("loanApplicantRentalIncomeVerificationRequest")
    var applicantRentalIncomeVerification: ApplicantRentalIncomeVerification? = ApplicantRentalIncomeVerification(),

    @SerializedName("loanApplicantTuitionIncomeVerificationRequest")
    var applicantTuitionIncomeVerification: ApplicantTuitionIncomeVerification? = ApplicantTuitionIncomeVerification(),

    //loan co-applicant

    @SerializedName("loanCoApplicantResidentialAddressVerificationRequest")
    var coApplicantResidenceAddressVerification: CoApplicantResidenceAddressVerification? = CoApplicantResidenceAddressVerification(),

    @SerializedName("loanCoApplicantOrgAddressVerificationRequest")
    var coApplicantOrganizationAddressVerification: CoApplicantOrganizationAddressVerification? = CoApplicantOrganizationAddressVerification(),

    @SerializedName("loanCoApplicantRentalIncomeVerificationRequest")
    var coApplicantRentalIncomeVerification: CoApplicantRentalIncomeVerification? = CoApplicantRentalIncomeVerification(),

    @SerializedName("loanCoApplicantChamberAddressVerificationRequest")
    var coApplicantChamberVerification: CoApplicantChamberVerification? = CoApplicantChamberVerification(),


    //guarantor

    @SerializedName("loanGuarantorPresentAddressVerificationRequest")
    var guarantorPresentAddressVerification: GuarantorPresentAddressVerification? = GuarantorPresentAddressVerification(),

    @SerializedName("loanGuarantorOrgAddressVerificationRequest")
    var guarantorOrganizationAddressVerification: GuarantorOrganizationAddressVerification? = GuarantorOrganizationAddressVerification()

) : Serializable
