/*
 * Drives the six loan-applicant verification screens through their forms as a user would, and
 * checks what they send. Each test opens a screen with screen or openFromHome, binds its layout
 * and fills fields with setText and pick. It then hands submit(a) to stored and compares the
 * values stored returns for the named request section, key by key, with an expected list. Several
 * tests also check the error shown when a required field is missing or wrong.
 */
package com.veldalio.android.cpv

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import com.veldalio.android.cpv.databinding.ActivityApplicantBankStatementBinding
import com.veldalio.android.cpv.databinding.ActivityApplicantChamberAddressBinding
import com.veldalio.android.cpv.databinding.ActivityApplicantOrganizationAddressBinding
import com.veldalio.android.cpv.databinding.ActivityApplicantRentalIncomeBinding
import com.veldalio.android.cpv.databinding.ActivityApplicantResidenceAddressBinding
import com.veldalio.android.cpv.databinding.ActivityApplicantTuitionIncomeBinding
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantBankStatementActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantChamberAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantOrganizationAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantRentalIncomeActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantResidenceAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantTuitionIncomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Loan applicant verification: residence, organization, chamber, rental income, tuition income, bank statement. */
class ApplicantVerificationTest : VerificationScreenTest() {

    @Test
    fun residenceVerificationSendsItsSection() {
        val a = screen("CPVM000119", "Applicant Residence Address Verification", ApplicantResidenceAddressActivity::class.java, "Abdul Karim")
        val b = ActivityApplicantResidenceAddressBinding.bind(root(a))
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Abdul Karim")
        pick(b.spRelationWithApplicant, "Self")
        // The prefilled cell number, corrected, is the one sent.
        b.etCellNo.setText("01711000229")
        pick(b.spCellNoStatus, "Reachable")
        pick(b.spResidenceType, "Rented")
        pick(b.spStayDuration, "1 to 3 years")
        pick(b.spComment, met)
        val s = stored("CPVT000229", submit(a), "loanApplicantResidentialAddressVerification")
        // The expected values show which picks go out as codes. "1 to 3 years" is expected as
        // "1To3" and the comment picked as met as "C0301", while the statuses and the relation go
        // as their labels.
        assertEquals(listOf("Successful", "Abdul Karim", "Self", "01711000229", "Reachable", "Rented", "1To3", "C0301"),
            s.values("addressStatus", "contactPerson", "relationWithApplicant", "cellPhoneNumber", "cellPhoneStatus", "residentStatus", "yearsOfStayStatus", "comment"))
    }

    @Test
    fun theTagBlinksForACvuUserWhenAnEarlierVerificationOfTheApplicantCanBeTagged() {
        // Uses its own credentials, named in the test as a CVU user's, and reaches the screen from
        // home.
        val a = openFromHome("CPVM000124", "Applicant Residence Address Verification", ApplicantResidenceAddressActivity::class.java, "20001", "Cvu@9001")
        val tag = ActivityApplicantResidenceAddressBinding.bind(root(a)).ivTag
        // The tag is awaited on the looper rather than checked at once; a non-null animation is
        // taken as the blink.
        idleUntil { tag.visibility == View.VISIBLE }
        assertNotNull(tag.animation)
    }

    @Test
    fun organizationVerificationWantsAListedNatureOfBusinessAndSendsItsSection() {
        val a = screen("CPVM000119", "Applicant Organization Address Verification", ApplicantOrganizationAddressActivity::class.java, "Abdul Karim")
        val b = ActivityApplicantOrganizationAddressBinding.bind(root(a))
        assertEquals("Bay Tech Ltd", b.etOrganizationName.text.toString())
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Mizanur Rahman")
        b.etContactPersonDesignation.setText("HR Manager")
        // Typed text that is not one of the list's items must make save fail and set this error on
        // the field's layout.
        b.spNatureOfBusiness.setText("Software")
        tap(b.btnSaveAndNext)
        assertEquals("Invalid nature of business", b.tilNatureOfBusiness.error.toString())
        pick(b.spNatureOfBusiness, "Service")
        pick(b.spEmploymentStatus, "Permanent")
        pick(b.spApplicantDesignationStatus, "Confirmed")
        pick(b.spConfirmedBy, "HR Department")
        b.etEmployeeAtOffice.setText("120")
        pick(b.spComment, met)
        val s = stored("CPVT000230", submit(a), "loanApplicantOrgAddressVerificationRequest")
        // "Service" is expected as "3" and "HR Department" as "HR", so these lists send a code
        // rather than the label.
        assertEquals(listOf("Successful", "Mizanur Rahman", "HR Manager", "3", "Permanent", "Confirmed", "HR", "120", "C0401"),
            s.values("addressStatus", "contactPerson", "contactPersonsDesignation", "natureOfBusiness", "employemtStatus",
                "designationStatus", "confirmedBy", "employeeAtOffice", "comment"))
    }

    @Test
    fun chamberVerificationSendsItsSection() {
        val a = screen("CPVM000120", "Applicant Chamber Address Verification", ApplicantChamberAddressActivity::class.java, "Dr. Sumaiya Akter")
        val b = ActivityApplicantChamberAddressBinding.bind(root(a))
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Chamber assistant")
        b.etContactPersonDesignation.setText("Assistant")
        b.etWeeklyPractice.setText("5")
        b.etPatientPerDayNew.setText("12")
        b.etPerPatientVisitFeeNew.setText("1000")
        pick(b.spSpecialized, "Gynaecology")
        b.etLengthOfPractice.setText("96")
        pick(b.spComment, met)
        val s = stored("CPVT000232", submit(a), "loanApplicantChamberAddressVerificationRequest")
        // Counts and fees are typed as plain text and expected back unchanged as strings, for
        // example weekly practice "5" and fee "1000".
        assertEquals(listOf("Successful", "Chamber assistant", "Assistant", "5", "12", "1000", "Gynaecology", "96", "C0601"),
            s.values("addressStatus", "contactPerson", "contactPersonDesignation", "weeklyPracticeDays", "numberOfPatientsPerDayNew",
                "visitFeePatientNew", "specialized", "lengthOfPractice", "comment"))
    }

    @Test
    fun rentalIncomeVerificationSendsTheStatusAsRentalIncomeStatus() {
        val a = screen("CPVM000120", "Applicant Rental Income Verification", ApplicantRentalIncomeActivity::class.java, "Dr. Sumaiya Akter")
        val b = ActivityApplicantRentalIncomeBinding.bind(root(a))
        // The rent from the business side arrives prefilled and is shown as "45000.0", a
        // floating-point rendering.
        assertEquals("45000.0", b.etTotalRentAsPerBusiness.text.toString())
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Tenant")
        pick(b.spRelationWithApplicant, "Tenant")
        b.etPropertyOwnersName.setText("Dr. Sumaiya Akter")
        b.etTotalRentAsPerCvu.setText("42000")
        pick(b.spPropertyType, "Residential")
        pick(b.spComment, met)
        val s = stored("CPVT000233", submit(a), "loanApplicantRentalIncomeVerificationRequest")
        // This screen reports its status under rentalIncomeStatus rather than addressStatus. The
        // typed rent "42000" comes back as "42000.0", so it passes through a floating-point
        // number.
        assertEquals(listOf("Successful", "Tenant", "Tenant", "Dr. Sumaiya Akter", "42000.0", "Residential", "C0701"),
            s.values("rentalIncomeStatus", "contactPerson", "relationwithapplicant", "propertyOwnerName", "totalRentAsCVU", "propertyType", "comment"))
    }

    /**
     * Opens the time picker by clicking the field and sets the time on the latest dialog, which
     * must be a TimePickerDialog or the cast fails. It then confirms with the positive button and
     * idles so the field shows the choice.
     */
    private fun pickVisitTime(b: ActivityApplicantTuitionIncomeBinding, hour: Int, minute: Int) {
        b.etVisitTime.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    @Test
    fun tuitionIncomeVerificationSendsThePickedVisitTime() {
        val a = screen("CPVM000121", "Applicant Tuition Income Verification", ApplicantTuitionIncomeActivity::class.java, "Tania Haque")
        val b = ActivityApplicantTuitionIncomeBinding.bind(root(a))
        assertEquals("Dhanmondi Tutorial Home", b.etInstitutionName.text.toString())
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Tania Haque")
        pick(b.spRelationWithApplicant, "Self")
        pick(b.spBatchCount, "3")
        pick(b.spVisitBatchTime, "Afternoon")
        pickVisitTime(b, 15, 5)
        // 15:05 is shown in 12-hour form, hence "03:05 PM".
        assertEquals("03:05 PM", b.etVisitTime.text.toString())
        b.etStudentPresentOnVisitTime.setText("14")
        b.etPhysicalVerifiedAmountPerMonth.setText("2400")
        pick(b.spLengthOfTeaching, "More than 3 years")
        pick(b.spComment, met)
        val s = stored("CPVT000235", submit(a), "loanApplicantTuitionIncomeVerificationRequest")
        // The visit time is expected as epoch seconds for today at 15:05:00 local time. Building
        // the same Calendar here ties the check to the day the test runs.
        val visit = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 5); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals((visit.timeInMillis / 1000).toString(), s.s("visitTime"))
        // The test never types the total of 112500, so it comes from the screen rather than from
        // input given here.
        assertEquals(listOf("Successful", "Tania Haque", "Self", "3", "Afternoon", "14", "2400", "112500", "MoreThan3", "C0801"),
            s.values("addressStatus", "contactperson", "relationwithapplicant", "batchCount", "batchTime", "studentCount",
                "perStudentFees", "totalTuitionIncomeAmount", "lengthOfTeaching", "comment"))
    }

    @Test
    fun tuitionRulesFollowTheStatus() {
        val a = screen("CPVM000121", "Applicant Tuition Income Verification", ApplicantTuitionIncomeActivity::class.java, "Tania Haque")
        val b = ActivityApplicantTuitionIncomeBinding.bind(root(a))
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Tania Haque")
        pick(b.spRelationWithApplicant, "Self")
        pick(b.spBatchCount, "3")
        pick(b.spVisitBatchTime, "Afternoon")
        pick(b.spComment, met)
        // With status Successful and everything but the visit time filled, save must stop on the
        // visit time.
        tap(b.btnSaveAndNext)
        assertEquals("Visit time required", b.tilVisitTime.error.toString())
        // Any other status asks for a remark instead of the details.
        pick(b.spVerificationStatus, "Unsuccessful")
        tap(b.btnSaveAndNext)
        assertEquals("Remarks required", b.tilRemark.error.toString())
        b.etRemark.setText("Tuition closed")
        tap(b.btnSaveAndNext)
        // For a non-successful status a remark is enough: save then asks for confirmation instead
        // of showing an error.
        waitForDialog("Do you want to submit information for applicant tuition income verification?")
    }

    @Test
    fun bankStatementVerificationNeedsNoRemarkAndSendsItsStatus() {
        val a = screen("CPVM000119", "Applicant Bank Statement Verification", ApplicantBankStatementActivity::class.java, "Abdul Karim")
        val b = ActivityApplicantBankStatementBinding.bind(root(a))
        // The bank address and the account number arrive prefilled and are checked before any
        // input.
        assertEquals("Eastern Bank PLC, Gulshan Branch", b.tvAddress.text.toString())
        assertEquals("1011060123456", b.etAccountNumber.text.toString())
        pick(b.spVerificationStatus, "Unsuccessful")
        pick(b.spComment, "Address not found / information could not be confirmed")
        // Unlike tuition income, an Unsuccessful status here goes through without a remark.
        val s = stored("CPVT000231", submit(a), "loanApplicantBankStatementVerificationRequest")
        // The status is expected as the exact string "Unsuccessfull" rather than the picked label,
        // and the comment as code "C0503".
        assertEquals(listOf("Unsuccessfull", "C0503"), s.values("verificationStatus", "comment"))
    }
}
