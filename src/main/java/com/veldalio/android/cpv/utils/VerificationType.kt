/*
 * Lists the verification kinds, each paired with the exact string held in type. Constant names and
 * strings differ in places; for instance, the co-applicant constants map to strings starting with
 * CoApplicants. Compare against type rather than a string built from the constant name.
 */
package com.veldalio.android.cpv.utils

enum class VerificationType(val type: String) {
    BANK_STATEMENT_VERIFICATION("BankStatementVerification"),
    CHAMBER_ADDRESS_VERIFICATION("ChamberAddressVerification"),
    CO_APPLICANT_CHAMBER_ADDRESS_VERIFICATION("CoApplicantsChamberAddressVerification"),
    CO_APPLICANT_ORGANIZATION_ADDRESS_VERIFICATION("CoApplicantsOrganizationAddressVerification"),
    CO_APPLICANT_RENTAL_INCOME_ADDRESS_VERIFICATION("CoApplicantsRentalIncomeAddressVerification"),
    CO_APPLICANT_RESIDENT_ADDRESS_VERIFICATION("CoApplicantsResidentAddressVerification"),
    DEPOSITOR_ORGANIZATION_ADDRESS_VERIFICATION("DepositorOrganizationAddressVerification"),
    DEPOSITOR_RESIDENT_ADDRESS_VERIFICATION("DepositorResidentAddressVerification"),
    GUARANTOR_PRESENT_ADDRESS_VERIFICATION("GuarantorPresentAddressVerification"),
    GUARANTOR_ORGANIZATION_ADDRESS_VERIFICATION("GuarantorOrganizationAddressVerification"),
    ORGANIZATION_ADDRESS_VERIFICATION("OrganizationAddressVerification"),
    RENTAL_INCOME_ADDRESS_VERIFICATION("RentalIncomeAddressverification"),
    RESIDENT_ADDRESS_VERIFICATION("ResidentAddressVerification"),
    TUITION_INCOME_VERIFICATION("TuitionIncomeVerification")
}
