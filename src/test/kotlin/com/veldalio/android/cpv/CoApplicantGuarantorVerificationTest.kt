/*
 * Drives six co-applicant and guarantor verification screens, each opened for a master tracking
 * number, and checks that what the user enters is sent as the right section of the verification
 * request. Each test binds the layout to the screen's root view, checks the fields filled in
 * advance from the request and fills the rest through drop-downs and text fields. It then submits
 * and compares the stored section's fields, read in the order named, with the expected list.
 * Drop-down choices travel as codes rather than as the shown text, so the expected lists mix the
 * two. Only the residence test also checks a refused save and the applicant's contact sheet.
 */
package com.veldalio.android.cpv

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veldalio.android.cpv.databinding.ActivityCoApplicantChamberAddressBinding
import com.veldalio.android.cpv.databinding.ActivityCoApplicantOrganizationAddressBinding
import com.veldalio.android.cpv.databinding.ActivityCoApplicantRentalIncomeBinding
import com.veldalio.android.cpv.databinding.ActivityCoApplicantResidenceAddressBinding
import com.veldalio.android.cpv.databinding.ActivityGuarantorOrganizationAddressBinding
import com.veldalio.android.cpv.databinding.ActivityGuarantorPresentAddressBinding
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantChamberAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantOrganizationAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantRentalIncomeActivity
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantResidenceAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.guarantor.GuarantorOrganizationAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.guarantor.GuarantorPresentAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Co-applicant and guarantor verification, with the main applicant's contact sheet. */
class CoApplicantGuarantorVerificationTest : VerificationScreenTest() {

    @Test
    fun coApplicantResidenceShowsTheMainApplicantAndSendsItsSection() {
        val a = screen("CPVM000120", "Co-Applicant Residence Address Verification", CoApplicantResidenceAddressActivity::class.java)
        // A generated binding's bind expects the layout's own root view, not the content frame
        // that holds it.
        val b = ActivityCoApplicantResidenceAddressBinding.bind(root(a))
        // The relation is filled in from the request data before the test types anything.
        assertEquals("Spouse", b.etCoApplicantRelationWithApplicant.text.toString())
        b.tvApplicantInfo.performClick()
        idle()
        // The tap on the applicant info opens a bottom sheet. The latest shown dialog is taken as
        // that sheet, so no other dialog may open in between.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The sheet shows the main applicant's name, phone and amount; the amount has thousands
        // separators, two decimals and the Tk suffix.
        assertEquals(listOf("Dr. Sumaiya Akter", "01720623408", "2,500,000.00 Tk"),
            listOf(R.id.tvNameValue, R.id.tvContactNumberValue, R.id.tvAmountValue).map { sheet.findViewById<TextView>(it)!!.text.toString() })
        // The sheet is closed before the form is filled, as a user would close it.
        ShadowDialog.getLatestDialog().dismiss()
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Dr. Sumaiya Akter")
        pick(b.spContactPersonRelationWithCoApplicant, "Self")
        b.etCellNo.setText("01720623499")
        pick(b.spCellNoStatus, "Reachable")
        pick(b.spResidenceType, "Owned")
        pick(b.spStayDuration, "3 to 5 years")
        pick(b.spComment, met)
        // A required field left empty is refused.
        tap(b.btnSaveAndNext)
        // The message sits on the relation status layout, the one drop-down not yet picked above.
        assertEquals("Co applicant relation status required", b.tilCoApplicantRelationStatus.error.toString())
        pick(b.spCoApplicantRelationStatus, "Confirmed")
        // The submitted data is looked up for task CPVT000234 under the co-applicant residential
        // request key. values returns its fields in the order the keys are named.
        val s = stored("CPVT000234", submit(a), "loanCoApplicantResidentialAddressVerificationRequest")
        // Shown choices become codes on the way: "3 to 5 years" is sent as "3To5". Free text such
        // as the cell number goes as typed.
        assertEquals(listOf("Successful", "Dr. Sumaiya Akter", "Self", "Confirmed", "01720623499", "Reachable", "Owned", "3To5", "C0901"),
            s.values("addressStatus", "contactperson", "contactPersonRelationWithCoApplicant", "relationWithApplicantStatus",
                "cellPhoneNumber", "cellPhoneStatus", "residentStatus", "yearsOfStayStatus", "comment"))
    }

    @Test
    fun coApplicantOrganizationSendsItsSection() {
        // Organization, chamber and rental all use master CPVM000121, so one request carries
        // several co-applicant tasks, each checked under its own task number.
        val a = screen("CPVM000121", "Co-Applicant Organization Address Verification", CoApplicantOrganizationAddressActivity::class.java)
        val b = ActivityCoApplicantOrganizationAddressBinding.bind(root(a))
        // Organization name and designation come filled in from the request.
        assertEquals("Kabir Pharmaceuticals", b.etOrganizationName.text.toString())
        assertEquals("Director", b.etDesignation.text.toString())
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Office manager")
        b.etContactPersonDesignation.setText("Manager")
        pick(b.spNatureOfBusiness, "Manufacturing")
        pick(b.spEmploymentStatus, "Self Employed")
        pick(b.spDesignationStatus, "Confirmed")
        pick(b.spConfirmedBy, "HR Department")
        b.etEmployeeAtOffice.setText("45")
        pick(b.spComment, met)
        val s = stored("CPVT000236", submit(a), "loanCoApplicantOrgAddressVerificationRequest")
        // "Manufacturing" is sent as "2", "Self Employed" as "SelfEmployed" and "HR Department" as
        // "HR". The employee count stays the string "45".
        assertEquals(listOf("Successful", "Office manager", "Manager", "2", "SelfEmployed", "Confirmed", "HR", "45", "C1001"),
            s.values("addressStatus", "contactPerson", "contactPersonsDesignation", "natureOfBusiness", "employemtStatus",
                "designationStatus", "confirmedBy", "employeeAtOffice", "comment"))
    }

    @Test
    fun coApplicantChamberSendsItsSection() {
        // The chamber form has no prefilled value checked here; every field is entered by the
        // test.
        val a = screen("CPVM000121", "Co-Applicant Chamber Address Verification", CoApplicantChamberAddressActivity::class.java)
        val b = ActivityCoApplicantChamberAddressBinding.bind(root(a))
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Receptionist")
        b.etContactPersonDesignation.setText("Front desk")
        pick(b.spCoApplicantRelationWithApplicant, "Father")
        b.etWeeklyPractice.setText("6")
        b.etPerPatientVisitFeeNew.setText("800")
        pick(b.spSpecialized, "Cardiology")
        pick(b.spComment, met)
        val s = stored("CPVT000238", submit(a), "loanCoApplicantChamberAddressVerificationRequest")
        // Practice days and the new-patient fee go as the typed strings "6" and "800". The
        // relation is sent under the lower-case key relationwithapplicant.
        assertEquals(listOf("Successful", "Receptionist", "Front desk", "Father", "6", "800", "Cardiology", "C1201"),
            s.values("addressStatus", "contactPerson", "contactPersonDesignation", "relationwithapplicant", "weeklyPracticeDays",
                "visitFeePatientNew", "specialized", "comment"))
    }

    @Test
    fun coApplicantRentalIncomeSendsItsSection() {
        val a = screen("CPVM000121", "Co-Applicant Rental Income Verification", CoApplicantRentalIncomeActivity::class.java)
        val b = ActivityCoApplicantRentalIncomeBinding.bind(root(a))
        // The business rent is shown as 30000.0, a decimal number turned into text.
        assertEquals("30000.0", b.etTotalRentAsPerBusiness.text.toString())
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Shop tenant")
        pick(b.spCoApplicantRelationWithApplicant, "Tenant")
        b.etPropertyOwnersName.setText("Mrs. Haque")
        b.etTotalRentAsPerCvu.setText("28000")
        pick(b.spPropertyType, "Commercial")
        pick(b.spComment, met)
        val s = stored("CPVT000237", submit(a), "loanCoApplicantRentalIncomeVerificationRequest")
        // The typed 28000 comes back as 28000.0, so the CVU rent is sent as a number rather than
        // as the typed string.
        assertEquals(listOf("Successful", "Shop tenant", "Tenant", "Mrs. Haque", "28000.0", "Commercial", "C1101"),
            s.values("rentalIncomeStatus", "contactPerson", "relationwithapplicant", "propertyOwnerName", "totalRentAsCVU", "propertyType", "comment"))
    }

    @Test
    fun guarantorPresentAddressSendsItsSection() {
        val a = screen("CPVM000122", "Guarantor Present Address Verification", GuarantorPresentAddressActivity::class.java)
        val b = ActivityGuarantorPresentAddressBinding.bind(root(a))
        // The guarantor's relation with the applicant comes filled in from the request.
        assertEquals("Colleague", b.etPgRelationWithApplicant.text.toString())
        // The guarantor screen's status drop-down is spPgAddressVerified, yet its value is still
        // sent under addressStatus.
        pick(b.spPgAddressVerified, "Successful")
        b.etContactPersonName.setText("Sohel Rana")
        pick(b.spContactPersonRelationWithPg, "Self")
        pick(b.spPgRelationStatus, "Confirmed")
        pick(b.spPgSignStatus, "Matched")
        pick(b.spPgCellNoStatus, "Reachable")
        pick(b.spComment, met)
        val s = stored("CPVT000239", submit(a), "loanGuarantorPresentAddressVerificationRequest")
        // The contact person's relation is sent under contactPersonRelationWithPG, and the
        // signature check under pgSignStatus.
        assertEquals(listOf("Successful", "Sohel Rana", "Self", "Confirmed", "Matched", "Reachable", "C1301"),
            s.values("addressStatus", "contactPerson", "contactPersonRelationWithPG", "relationWithApplicantStatus", "pgSignStatus",
                "cellPhoneStatus", "comment"))
    }

    @Test
    fun guarantorOrganizationSendsItsSection() {
        val a = screen("CPVM000122", "Guarantor Organization Address Verification", GuarantorOrganizationAddressActivity::class.java)
        val b = ActivityGuarantorOrganizationAddressBinding.bind(root(a))
        // Organization name and the guarantor's designation come filled in from the request.
        assertEquals("Imran Hossain & Co.", b.etOrganizationName.text.toString())
        assertEquals("Proprietor", b.etPgDesignation.text.toString())
        pick(b.spVerificationStatus, "Successful")
        pick(b.spPgDesignationStatus, "Confirmed")
        b.etContactPersonName.setText("Imran Hossain")
        b.etContactPersonDesignation.setText("Owner")
        pick(b.spPgRelationWithContactPerson, "Colleague")
        pick(b.spPgSignStatus, "Matched")
        pick(b.spComment, met)
        val s = stored("CPVT000240", submit(a), "loanGuarantorOrgAddressVerificationRequest")
        // The designation status is sent second in this section, right after the address status.
        assertEquals(listOf("Successful", "Confirmed", "Imran Hossain", "Owner", "Colleague", "Matched", "C1401"),
            s.values("addressStatus", "pgDesignationStatus", "contactPerson", "contactPersonsDesignation", "contactPersonRelationWithPG",
                "pgSignStatus", "comment"))
    }
}
