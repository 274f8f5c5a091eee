package com.veldalio.android.cpv.ui.document.view

import android.content.Intent
import android.graphics.Color
import android.preference.PreferenceManager
import android.view.View
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.databinding.ActivityDocumentUploadBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantBankStatementInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantChamberInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantOrganizationAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantRentalInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantResidenceAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantTuitionIncomeInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationCoApplicantChamberInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationCoApplicantOrganizationAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationCoApplicantRentalInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationCoApplicantResidenceAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationDepositorOrganizationAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationDepositorResidenceAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationGuarantorOrganizationAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationGuarantorPresentAddressInfoBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.OverAllVerificationStatus
import com.veldalio.android.cpv.utils.VerificationType
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, which lets dependencies be injected into this activity. The activity shows a
 * submitted verification record in a bottom sheet chosen by the verification type.
 */
@AndroidEntryPoint
class DocumentUploadActivity : BaseActivity() {
    //View Binding
    private lateinit var binding: ActivityDocumentUploadBinding

    // Shows the submitted details of a verification record in a bottom sheet whose layout
    // depends on the verification type.
    private fun previewSubmittedInfo(data: HistoryData?) {
        // The variable is declared without a value, and each branch assigns a new dialog. Every
        // call therefore builds its own sheet, and two calls in quick succession would stack two
        // sheets.
        var dialog: BottomSheetDialog
        // Each branch inflates into this with a null parent, so the layout_* attributes on the
        // layout's root are not applied, and the bottom sheet container decides the size.
        var dialogBottomSheet: View

        // A null record gives a null type, and a type not listed below matches no branch. There is
        // no else branch, so in both cases the method returns without showing anything. Inside a
        // branch data is read without ?. because a branch can only be reached when data was
        // non-null.
        when (data?.verificationType) {
            // Depositor residence: this is the only residence sheet with approval, account and NID
            // rows, and it also shows the cell phone number.
            VerificationType.DEPOSITOR_RESIDENT_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_depositor_residence_address_info,
                    null
                )

                // bind() expects the view to come from the matching layout. If a view id that this
                // binding requires is missing from that layout, bind throws, so the layout
                // inflated above and this binding class must change together.
                BottomSheetVerificationDepositorResidenceAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        // Only an exact, case-sensitive match with the UNDONE value gets the first
                        // colour. Every other overall status gets the second colour, so a new
                        // status value would show in the second colour unless this check changes.
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        // The display name is assigned directly, so a null leaves the title empty
                        // rather than printing "null", unlike the status line that follows.
                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        // Kotlin string concatenation renders a null operand as the text "null",
                        // so a missing status shows "Overall Status: null". This line has no blank
                        // fallback like the fields below.
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // This sub-record can be null even when the type matched. The also block
                        // below still runs in that case, every ?. read inside it yields null, and
                        // each field falls back to an empty string, while the header and footer
                        // rows are still filled from data itself.
                        val verificationData = data.depositResidentialAddressVerification

                        (verificationData).also { depositResidenceAddressVerification ->

                            it.tvAddressStatus.text =
                                depositResidenceAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        // This line is reached only for a non-blank value. The
                                        // .let above is a plain let, not ?.let, so it also runs
                                        // for null, and isNullOrBlank sends null, "" and
                                        // whitespace-only input such as "   " to the empty string.
                                        // Every text field in this method follows that rule.
                                        addressStatus
                                    }
                                }


                            it.tvContactPerson.text =
                                depositResidenceAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }


                            it.tvRelationWithApplicant.text =
                                depositResidenceAddressVerification?.relationWithApplicant.let { relationWithApplicant ->
                                    if (relationWithApplicant.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicant
                                    }
                                }

                            // Only the depositor residence sheet shows the phone number itself
                            // alongside its status. The applicant residence sheet shows the status
                            // only.
                            it.tvCellPhone.text =
                                depositResidenceAddressVerification?.cellPhoneNumber.let { cellPhoneNumber ->
                                    if (cellPhoneNumber.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneNumber
                                    }
                                }

                            it.tvCellPhoneStatus.text =
                                depositResidenceAddressVerification?.cellPhoneStatus.let { cellPhoneStatus ->
                                    if (cellPhoneStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneStatus
                                    }
                                }

                            // Here tvResidenceType is filled from residentStatus. The applicant
                            // layout names the matching view tvResidentType and the co-applicant
                            // layout names it tvResidentStatus, so check the id when copying this
                            // block.
                            it.tvResidenceType.text =
                                depositResidenceAddressVerification?.residentStatus.let { residentStatus ->
                                    if (residentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        residentStatus
                                    }
                                }

                            it.tvYearsOfStayStatus.text =
                                depositResidenceAddressVerification?.yearsOfStayStatus.let { yearsOfStayStatus ->
                                    if (yearsOfStayStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        yearsOfStayStatus
                                    }
                                }


                            it.tvComment.text =
                                depositResidenceAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            // This layout's view is tvRemark, while most other layouts use
                            // tvRemarks. Copying a block between branches needs the id checked
                            // against the binding.
                            it.tvRemark.text =
                                depositResidenceAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }
                        // The approval, account and NID rows are filled only in the two depositor
                        // branches. The other layouts are not given these values in this method.
                        it.tvApprovalStatus.text =
                            data.approvalStatus.let { approvalStatus ->
                                if (approvalStatus.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.approvalStatus
                                }
                            }
                        it.tvApprovalComment.text =
                            data.approvalComment.let { approvalComment ->
                                if (approvalComment.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.approvalComment
                                }
                            }

                        // An account number that is null or whitespace-only shows as empty;
                        // anything else is shown as stored.
                        it.tvAccountNumber.text =
                            data.accountNumber.let { accountNumber ->
                                if (accountNumber.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountNumber
                                }
                            }

                        it.tvAccountName.text =
                            data.accountName.let { accountName ->
                                if (accountName.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountName
                                }
                            }
                        it.tvAccountType.text =
                            data.accountType.let { accountType ->
                                if (accountType.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountType
                                }
                            }

                        // The NID is shown exactly as stored whenever it is not blank.
                        it.tvNid.text =
                            data.nid.let { nid ->
                                if (nid.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.nid
                                }
                            }

                        // A null time yields a null text, which a TextView shows as empty. There
                        // is no zero check here, unlike companyExistSince, so a zero value goes to
                        // the formatter as it is.
                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        // This gives the name followed by the id in parentheses with no space
                        // between them. For example, name "Officer A" and id "1024" give "Officer
                        // A(1024)". A null on either side is rendered as the text "null", for
                        // example "null(1024)".
                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        // This uses the same name(id) format as the created-by row, and the same
                        // rendering of a null as "null".
                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        // The verification time is formatted like the request time; a null shows
                        // as empty and zero is not special-cased.
                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)


                        // Inside this lambda, it is the clicked view, not the binding, so binding
                        // fields cannot be reached through it here. The listener reads dialog at
                        // click time, which by then holds the sheet created in this branch.
                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        // Cancelable lets the back press and a tap outside the sheet close it as
                        // well as the close icon.
                        dialog.setCancelable(true)
                        // The content is set after every field is filled and before show(), so the
                        // sheet opens already populated.
                        dialog.setContentView(dialogBottomSheet)
                        // show() is the last step. Any field set after this point would change
                        // while the sheet is already on screen.
                        dialog.show()

                    }
            }
            // Applicant residence: there are no approval, account or NID rows, and the cell phone
            // appears as a status only.
            VerificationType.RESIDENT_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_residence_address_info,
                    null
                )

                BottomSheetVerificationApplicantResidenceAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // A null applicant residence record blanks every field below, while the
                        // header and footer still fill.
                        val verificationData = data.applicantResidenceAddressVerification

                        (verificationData).also { applicantResidenceAddressVerification ->
                            it.tvAddressStatus.text =
                                applicantResidenceAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                applicantResidenceAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvRelationWithApplicant.text =
                                applicantResidenceAddressVerification?.relationWithApplicant.let { relationWithApplicant ->
                                    if (relationWithApplicant.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicant
                                    }
                                }

                            it.tvCellPhoneStatus.text =
                                applicantResidenceAddressVerification?.cellPhoneStatus.let { cellPhoneStatus ->
                                    if (cellPhoneStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneStatus
                                    }
                                }

                            // This view id is tvResidentType in this layout, fed from
                            // residentStatus.
                            it.tvResidentType.text =
                                applicantResidenceAddressVerification?.residentStatus.let { residentStatus ->
                                    if (residentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        residentStatus
                                    }
                                }

                            it.tvYearsOfStayStatus.text =
                                applicantResidenceAddressVerification?.yearsOfStayStatus.let { yearsOfStayStatus ->
                                    if (yearsOfStayStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        yearsOfStayStatus
                                    }
                                }

                            it.tvComment.text =
                                applicantResidenceAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }



                            // This layout uses tvRemarks, unlike the depositor residence layout's
                            // tvRemark.
                            it.tvRemarks.text =
                                applicantResidenceAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }


                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)


                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Guarantor present address: relation, signature and phone are shown as statuses, and
            // several view names differ from the field names they show.
            VerificationType.GUARANTOR_PRESENT_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_guarantor_present_address_info,
                    null
                )

                BottomSheetVerificationGuarantorPresentAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // A null guarantor present record blanks every field below.
                        val verificationData = data.guarantorPresentAddressVerification

                        (verificationData).also { guarantorPresentAddressVerification ->
                            it.tvAddressStatus.text =
                                guarantorPresentAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                guarantorPresentAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            // The contact person's relation to the guarantor comes from
                            // contactPersonRelationWithPg.
                            it.tvContactPersonRelationWithPg.text =
                                guarantorPresentAddressVerification?.contactPersonRelationWithPg.let { contactPersonRelationWithPg ->
                                    if (contactPersonRelationWithPg.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonRelationWithPg
                                    }
                                }

                            // tvPgRelationStatus shows relationWithApplicantStatus; the view and
                            // field names differ.
                            it.tvPgRelationStatus.text =
                                guarantorPresentAddressVerification?.relationWithApplicantStatus.let { relationWithApplicantStatus ->
                                    if (relationWithApplicantStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicantStatus
                                    }
                                }

                            // The guarantor's signature status is shown as stored text.
                            it.tvPgSignStatus.text =
                                guarantorPresentAddressVerification?.pgSignStatus.let { pgSignStatus ->
                                    if (pgSignStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        pgSignStatus
                                    }
                                }

                            // tvPgCellNumberStatus shows cellPhoneStatus, not a number.
                            it.tvPgCellNumberStatus.text =
                                guarantorPresentAddressVerification?.cellPhoneStatus.let { cellPhoneStatus ->
                                    if (cellPhoneStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneStatus
                                    }
                                }

                            it.tvComment.text =
                                guarantorPresentAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                guarantorPresentAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }


                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Co-applicant residence: this has two relation rows, one from the contact person to
            // the co-applicant and one from the co-applicant to the applicant.
            VerificationType.CO_APPLICANT_RESIDENT_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_co_applicant_residence_address_info,
                    null
                )

                BottomSheetVerificationCoApplicantResidenceAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.coApplicantResidenceAddressVerification

                        (verificationData).also { coApplicantResidenceAddressVerification ->
                            it.tvAddressStatus.text =
                                coApplicantResidenceAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                coApplicantResidenceAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            // This field is contactPersonRelationWithCoApplicant, and it is
                            // distinct from the relation status shown next.
                            it.tvContactPersonRelationWithCoApplicant.text =
                                coApplicantResidenceAddressVerification?.contactPersonRelationWithCoApplicant.let { contactPersonRelationWithCoApplicant ->
                                    if (contactPersonRelationWithCoApplicant.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonRelationWithCoApplicant
                                    }
                                }

                            // tvCoApplicantRelationWithApplicantStatus is fed from
                            // relationWithApplicantStatus.
                            it.tvCoApplicantRelationWithApplicantStatus.text =
                                coApplicantResidenceAddressVerification?.relationWithApplicantStatus.let { relationWithApplicantStatus ->
                                    if (relationWithApplicantStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicantStatus
                                    }
                                }

                            it.tvCellPhoneStatus.text =
                                coApplicantResidenceAddressVerification?.cellPhoneStatus.let { cellPhoneStatus ->
                                    if (cellPhoneStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneStatus
                                    }
                                }

                            // In this layout the resident status view is tvResidentStatus.
                            it.tvResidentStatus.text =
                                coApplicantResidenceAddressVerification?.residentStatus.let { residentStatus ->
                                    if (residentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        residentStatus
                                    }
                                }

                            it.tvYearsOfStayStatus.text =
                                coApplicantResidenceAddressVerification?.yearsOfStayStatus.let { yearsOfStayStatus ->
                                    if (yearsOfStayStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        yearsOfStayStatus
                                    }
                                }

                            it.tvComment.text =
                                coApplicantResidenceAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                coApplicantResidenceAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Depositor organization: like the depositor residence branch, this sets the approval,
            // account and NID rows, and it adds owner, business and signboard rows.
            VerificationType.DEPOSITOR_ORGANIZATION_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_depositor_organization_address_info,
                    null
                )

                BottomSheetVerificationDepositorOrganizationAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // The record comes from depositOrgAddressVerification. A null value blanks
                        // every field inside the block below.
                        val verificationData = data.depositOrgAddressVerification

                        (verificationData).also { depositOrganizationAddressVerification ->
                            it.tvAddressStatus.text =
                                depositOrganizationAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                depositOrganizationAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvContactPersonsDesignation.text =
                                depositOrganizationAddressVerification?.contactPersonsDesignation.let { contactPersonsDesignation ->
                                    if (contactPersonsDesignation.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonsDesignation
                                    }
                                }
                            // The owner name and its status are separate fields, and each is
                            // blanked on its own when missing.
                            it.tvOwnerName.text =
                                depositOrganizationAddressVerification?.ownerName.let { ownerName ->
                                    if (ownerName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        ownerName
                                    }
                                }

                            it.tvOwnerNameStatus.text =
                                depositOrganizationAddressVerification?.ownerNameStatus.let { ownerNameStatus ->
                                    if (ownerNameStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        ownerNameStatus
                                    }
                                }

                            // Nature of business and its status are also separate fields, each
                            // with its own blank fallback.
                            it.tvNatureOfBusiness.text =
                                depositOrganizationAddressVerification?.natureOfBusiness.let { natureOfBusiness ->
                                    if (natureOfBusiness.isNullOrBlank()) {
                                        ""
                                    } else {
                                        natureOfBusiness
                                    }
                                }

                            it.tvNatureOfBusinessStatus.text =
                                depositOrganizationAddressVerification?.natureOfBusinessStatus.let { natureOfBusinessStatus ->
                                    if (natureOfBusinessStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        natureOfBusinessStatus
                                    }
                                }

                            it.tvSignboardStatus.text =
                                depositOrganizationAddressVerification?.signboardStatus.let { signboardStatus ->
                                    if (signboardStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        signboardStatus
                                    }
                                }

                            it.tvProfession.text =
                                depositOrganizationAddressVerification?.profession.let { profession ->
                                    if (profession.isNullOrBlank()) {
                                        ""
                                    } else {
                                        profession
                                    }
                                }

                            it.tvOrganizationName.text =
                                depositOrganizationAddressVerification?.organizationName.let { organizationName ->
                                    if (organizationName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        organizationName
                                    }
                                }

                            it.tvComment.text =
                                depositOrganizationAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                depositOrganizationAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }

                        // These approval and account rows repeat the depositor residence rules;
                        // null or blank values show as empty.
                        it.tvApprovalStatus.text =
                            data.approvalStatus.let { approvalStatus ->
                                if (approvalStatus.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.approvalStatus
                                }
                            }
                        it.tvApprovalComment.text =
                            data.approvalComment.let { approvalComment ->
                                if (approvalComment.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.approvalComment
                                }
                            }

                        it.tvAccountNumber.text =
                            data.accountNumber.let { accountNumber ->
                                if (accountNumber.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountNumber
                                }
                            }

                        it.tvAccountName.text =
                            data.accountName.let { accountName ->
                                if (accountName.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountName
                                }
                            }
                        it.tvAccountType.text =
                            data.accountType.let { accountType ->
                                if (accountType.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountType
                                }
                            }

                        it.tvNid.text =
                            data.nid.let { nid ->
                                if (nid.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.nid
                                }
                            }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Applicant organization: this branch has two date fields that are blanked at zero and
            // two employee counts that are blanked at zero, in addition to the text fields.
            VerificationType.ORGANIZATION_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_organization_address_info,
                    null
                )

                BottomSheetVerificationApplicantOrganizationAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // A null organization record makes every ?. read below null. In that case
                        // the date checks fall to their else branches and show empty.
                        val verificationData = data.applicantOrganizationAddressVerification

                        (verificationData).also { applicantOrganizationAddressVerification ->

                            it.tvAddressStatus.text =
                                applicantOrganizationAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvOrganizationName.text =
                                applicantOrganizationAddressVerification?.organizationName.let { organizationName ->
                                    if (organizationName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        organizationName
                                    }
                                }

                            it.tvContactPerson.text =
                                applicantOrganizationAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvContactPersonsDesignation.text =
                                applicantOrganizationAddressVerification?.contactPersonsDesignation.let { contactPersonsDesignation ->
                                    if (contactPersonsDesignation.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonsDesignation
                                    }
                                }

                            it.tvNatureOfBusiness.text =
                                applicantOrganizationAddressVerification?.natureOfBusiness.let { natureOfBusiness ->
                                    if (natureOfBusiness.isNullOrBlank()) {
                                        ""
                                    } else {
                                        natureOfBusiness
                                    }
                                }

                            // Employment and designation are stored as statuses and shown as text.
                            it.tvEmploymentStatus.text =
                                applicantOrganizationAddressVerification?.employmentStatus.let { employmentStatus ->
                                    if (employmentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        employmentStatus
                                    }
                                }

                            it.tvDesignationStatus.text =
                                applicantOrganizationAddressVerification?.designationStatus.let { designationStatus ->
                                    if (designationStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        designationStatus
                                    }
                                }

                            // A zero timestamp means no date was given
                            if (applicantOrganizationAddressVerification?.companyExistSince?.toInt() == 0) {
                                // Only a value equal to zero after toInt() reaches this line. A
                                // null fails the == 0 test and goes to the else branch, where the
                                // ?. chain sets a null text, which also displays as empty.
                                it.tvCompanyExistSince.text = ""
                            } else {
                                // The unix value is formatted with the shared DATE_FORMAT, the
                                // same pattern as the created and verified dates in the footer.
                                it.tvCompanyExistSince.text =
                                    applicantOrganizationAddressVerification?.companyExistSince?.getStringDateFromUnixTime(
                                        DATE_FORMAT
                                    )
                            }

                            // Joining date uses the same rule as companyExistSince. Zero is
                            // blanked explicitly, and null is blanked through a null text in the
                            // else branch.
                            if (applicantOrganizationAddressVerification?.joiningDate?.toInt() == 0) {
                                it.tvJoiningDate.text = ""
                            } else {
                                // This line is reached for null as well as for non-zero values;
                                // the ?. before the formatter keeps null from being formatted.
                                it.tvJoiningDate.text =
                                    applicantOrganizationAddressVerification?.joiningDate?.getStringDateFromUnixTime(
                                        DATE_FORMAT
                                    )
                            }

                            // Count fields treat 0 the same as null and show a blank, so a real
                            // count of zero cannot be shown. toInt() drops any fraction before the
                            // test, so if this field holds fractions, a value such as 0.4 would
                            // also show blank.
                            it.tvEmployeeAtOffice.text =
                                applicantOrganizationAddressVerification?.employeeAtOffice.let { employeeAtOffice ->
                                    if (employeeAtOffice == null || employeeAtOffice.toInt() == 0) {
                                        ""
                                    } else {
                                        // The value is non-null and non-zero here. It is shown
                                        // through toString() with no grouping or units, for
                                        // example 25 becomes "25".
                                        employeeAtOffice.toString()
                                    }
                                }

                            // The factory count follows the same rule as the office count: null
                            // and 0 both show blank.
                            it.tvEmployeeAtFactory.text =
                                applicantOrganizationAddressVerification?.employeeAtFactory.let { employeeAtFactory ->
                                    if (employeeAtFactory == null || employeeAtFactory.toInt() == 0) {
                                        ""
                                    } else {
                                        employeeAtFactory.toString()
                                    }
                                }

                            // confirmedBy is text and is blanked only when null or whitespace.
                            it.tvConfirmedBy.text =
                                applicantOrganizationAddressVerification?.confirmedBy.let { confirmedBy ->
                                    if (confirmedBy.isNullOrBlank()) {
                                        ""
                                    } else {
                                        confirmedBy
                                    }
                                }

                            // The view id is tvloiScStatus with a lowercase l, as the binding
                            // generates it from the layout.
                            it.tvloiScStatus.text =
                                applicantOrganizationAddressVerification?.loiScStatus.let { loiScStatus ->
                                    if (loiScStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        loiScStatus
                                    }
                                }

                            it.tvPaySlipStatus.text =
                                applicantOrganizationAddressVerification?.paySlipStatus.let { paySlipStatus ->
                                    if (paySlipStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        paySlipStatus
                                    }
                                }

                            it.tvCashVoucherStatus.text =
                                applicantOrganizationAddressVerification?.cashVoucherStatus.let { cashVoucherStatus ->
                                    if (cashVoucherStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cashVoucherStatus
                                    }
                                }

                            // The name and status of the other document are separate fields, and
                            // either can be blank without the other.
                            it.tvOthersDocName.text =
                                applicantOrganizationAddressVerification?.othersDocName.let { othersDocName ->
                                    if (othersDocName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        othersDocName
                                    }
                                }

                            it.tvOthersDocStatus.text =
                                applicantOrganizationAddressVerification?.othersDocStatus.let { othersDocStatus ->
                                    if (othersDocStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        othersDocStatus
                                    }
                                }

                            it.tvComment.text =
                                applicantOrganizationAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            // This layout's remark view is tvRemark.
                            it.tvRemark.text =
                                applicantOrganizationAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }

                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Guarantor organization: there are no date or count rows, and the contact person and
            // guarantor rows use names that differ from their fields.
            VerificationType.GUARANTOR_ORGANIZATION_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_guarantor_organization_address_info,
                    null
                )

                BottomSheetVerificationGuarantorOrganizationAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName

                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // A null guarantor organization record blanks every field below.
                        val verificationData = data.guarantorOrganizationAddressVerification

                        (verificationData).also { guarantorOrganizationAddressVerification ->

                            it.tvAddressStatus.text =
                                guarantorOrganizationAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvOrganizationName.text =
                                guarantorOrganizationAddressVerification?.organizationName.let { organizationName ->
                                    if (organizationName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        organizationName
                                    }
                                }

                            // The guarantor's designation status is separate from the contact
                            // person's designation shown below.
                            it.tvPgDesignationStatus.text =
                                guarantorOrganizationAddressVerification?.pgDesignationStatus.let { pgDesignationStatus ->
                                    if (pgDesignationStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        pgDesignationStatus
                                    }
                                }

                            // The contact person is shown in tvContactPersonName here, while other
                            // layouts use tvContactPerson.
                            it.tvContactPersonName.text =
                                guarantorOrganizationAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            // The view name is singular but it reads the plural-named
                            // contactPersonsDesignation field.
                            it.tvContactPersonDesignation.text =
                                guarantorOrganizationAddressVerification?.contactPersonsDesignation.let { contactPersonsDesignation ->
                                    if (contactPersonsDesignation.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonsDesignation
                                    }
                                }

                            // This is the contact person's relation to the guarantor, the same
                            // field used in the guarantor present branch.
                            it.tvContactPersonRelationWithPg.text =
                                guarantorOrganizationAddressVerification?.contactPersonRelationWithPg.let { contactPersonRelationWithPg ->
                                    if (contactPersonRelationWithPg.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonRelationWithPg
                                    }
                                }

                            it.tvPgSignStatus.text =
                                guarantorOrganizationAddressVerification?.pgSignStatus.let { pgSignStatus ->
                                    if (pgSignStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        pgSignStatus
                                    }
                                }

                            it.tvComment.text =
                                guarantorOrganizationAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                guarantorOrganizationAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }

                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Co-applicant organization: the rows match the applicant organization branch, but the
            // view ids differ, for example tvEmployemtStatus and tvVerificationDate.
            VerificationType.CO_APPLICANT_ORGANIZATION_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_co_applicant_organization_address_info,
                    null
                )

                BottomSheetVerificationCoApplicantOrganizationAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // A null co-applicant organization record blanks every field below,
                        // including both dates.
                        val verificationData = data.coApplicantOrganizationAddressVerification

                        (verificationData).also { coApplicantOrganizationAddressVerification ->

                            it.tvAddressStatus.text =
                                coApplicantOrganizationAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                coApplicantOrganizationAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvContactPersonsDesignation.text =
                                coApplicantOrganizationAddressVerification?.contactPersonsDesignation.let { contactPersonsDesignation ->
                                    if (contactPersonsDesignation.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonsDesignation
                                    }
                                }

                            it.tvNatureOfBusiness.text =
                                coApplicantOrganizationAddressVerification?.natureOfBusiness.let { natureOfBusiness ->
                                    if (natureOfBusiness.isNullOrBlank()) {
                                        ""
                                    } else {
                                        natureOfBusiness
                                    }
                                }

                            // The view id is spelled tvEmployemtStatus in this binding, and the
                            // code must use it as spelled.
                            it.tvEmployemtStatus.text =
                                coApplicantOrganizationAddressVerification?.employmentStatus.let { employmentStatus ->
                                    if (employmentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        employmentStatus
                                    }
                                }

                            it.tvDesignationStatus.text =
                                coApplicantOrganizationAddressVerification?.designationStatus.let { designationStatus ->
                                    if (designationStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        designationStatus
                                    }
                                }

                            // A zero timestamp means no date was given
                            if (coApplicantOrganizationAddressVerification?.companyExistSince?.toInt() == 0) {
                                // Only a zero value reaches this line. A null goes to the else
                                // branch and shows empty through a null text.
                                it.tvCompanyExistSince.text = ""
                            } else {
                                it.tvCompanyExistSince.text =
                                    coApplicantOrganizationAddressVerification?.companyExistSince?.getStringDateFromUnixTime(
                                        DATE_FORMAT
                                    )
                            }

                            // The joining date uses the same zero rule as companyExistSince.
                            if (coApplicantOrganizationAddressVerification?.joiningDate?.toInt() == 0) {
                                it.tvJoiningDate.text = ""
                            } else {
                                it.tvJoiningDate.text =
                                    coApplicantOrganizationAddressVerification?.joiningDate?.getStringDateFromUnixTime(
                                        DATE_FORMAT
                                    )
                            }

                            // A zero office headcount is shown as blank, the same as a missing
                            // one.
                            it.tvEmployeeAtOffice.text =
                                coApplicantOrganizationAddressVerification?.employeeAtOffice.let { employeeAtOffice ->
                                    if (employeeAtOffice == null || employeeAtOffice.toInt() == 0) {
                                        ""
                                    } else {
                                        employeeAtOffice.toString()
                                    }
                                }

                            it.tvEmployeeAtFactory.text =
                                coApplicantOrganizationAddressVerification?.employeeAtFactory.let { employeeAtFactory ->
                                    if (employeeAtFactory == null || employeeAtFactory.toInt() == 0) {
                                        ""
                                    } else {
                                        employeeAtFactory.toString()
                                    }
                                }

                            it.tvConfirmedBy.text =
                                coApplicantOrganizationAddressVerification?.confirmedBy.let { confirmedBy ->
                                    if (confirmedBy.isNullOrBlank()) {
                                        ""
                                    } else {
                                        confirmedBy
                                    }
                                }

                            it.tvloiScStatus.text =
                                coApplicantOrganizationAddressVerification?.loiScStatus.let { loiScStatus ->
                                    if (loiScStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        loiScStatus
                                    }
                                }

                            it.tvPaySlipStatus.text =
                                coApplicantOrganizationAddressVerification?.paySlipStatus.let { paySlipStatus ->
                                    if (paySlipStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        paySlipStatus
                                    }
                                }

                            it.tvCashVoucherStatus.text =
                                coApplicantOrganizationAddressVerification?.cashVoucherStatus.let { cashVoucherStatus ->
                                    if (cashVoucherStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cashVoucherStatus
                                    }
                                }

                            it.tvOthersDocName.text =
                                coApplicantOrganizationAddressVerification?.othersDocName.let { othersDocName ->
                                    if (othersDocName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        othersDocName
                                    }
                                }

                            it.tvOthersDocStatus.text =
                                coApplicantOrganizationAddressVerification?.othersDocStatus.let { othersDocStatus ->
                                    if (othersDocStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        othersDocStatus
                                    }
                                }

                            it.tvComment.text =
                                coApplicantOrganizationAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                coApplicantOrganizationAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }

                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        // This layout names its verified-date view tvVerificationDate rather than
                        // tvVerifiedDate.
                        it.tvVerificationDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Bank statement: this has only status, bank, branch, comment and remark rows, with no
            // numeric or date fields of its own.
            VerificationType.BANK_STATEMENT_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_bank_statement_info,
                    null
                )

                BottomSheetVerificationApplicantBankStatementInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // A null bank statement record blanks every field below.
                        val verificationData = data.applicantBankStatementVerification

                        (verificationData).also { applicantBankStatementVerification ->

                            it.tvAddressStatus.text =
                                applicantBankStatementVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            // The statement check result is shown as stored text.
                            it.tvStatementVerificationStatus.text =
                                applicantBankStatementVerification?.statementVerificationStatus.let { statementVerificationStatus ->
                                    if (statementVerificationStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        statementVerificationStatus
                                    }
                                }

                            it.tvBankName.text =
                                applicantBankStatementVerification?.bankName.let { bankName ->
                                    if (bankName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        bankName
                                    }
                                }

                            it.tvBranchName.text =
                                applicantBankStatementVerification?.branchName.let { branchName ->
                                    if (branchName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        branchName
                                    }
                                }

                            it.tvComment.text =
                                applicantBankStatementVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                applicantBankStatementVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Tuition income: there are four numeric rows where zero shows blank, and batch count
            // and teaching length are stored as text.
            VerificationType.TUITION_INCOME_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_tuition_income_info,
                    null
                )

                BottomSheetVerificationApplicantTuitionIncomeInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName

                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // A null tuition record blanks every field below.
                        val verificationData = data.applicantTuitionIncomeVerification

                        (verificationData).also { applicantTuitionIncomeVerification ->

                            it.tvAddressStatus.text =
                                applicantTuitionIncomeVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                applicantTuitionIncomeVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvRelationWithApplicant.text =
                                applicantTuitionIncomeVerification?.relationWithApplicant.let { relationWithApplicant ->
                                    if (relationWithApplicant.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicant
                                    }
                                }

                            // batchCount is text here, so "0" is shown as it stands, unlike the
                            // numeric counts below, which blank a zero.
                            it.tvBatchCount.text =
                                applicantTuitionIncomeVerification?.batchCount.let { batchCount ->
                                    if (batchCount.isNullOrBlank()) {
                                        ""
                                    } else {
                                        batchCount
                                    }
                                }

                            it.tvBatchTime.text =
                                applicantTuitionIncomeVerification?.batchTime.let { batchTime ->
                                    if (batchTime.isNullOrBlank()) {
                                        ""
                                    } else {
                                        batchTime
                                    }
                                }

                            // The visit time is numeric, and 0 is shown as blank.
                            it.tvVisitTime.text =
                                applicantTuitionIncomeVerification?.visitTime.let { visitTime ->
                                    if (visitTime == null || visitTime.toInt() == 0) {
                                        ""
                                    } else {
                                        visitTime.toString()
                                    }
                                }

                            // A student count of zero shows blank, so it cannot be told apart from
                            // a missing value.
                            it.tvStudentCount.text =
                                applicantTuitionIncomeVerification?.studentCount.let { studentCount ->
                                    if (studentCount == null || studentCount.toInt() == 0) {
                                        ""
                                    } else {
                                        studentCount.toString()
                                    }
                                }

                            // tvPerStudentFeesAvg shows perStudentFees as stored; no average is
                            // computed here.
                            it.tvPerStudentFeesAvg.text =
                                applicantTuitionIncomeVerification?.perStudentFees.let { perStudentFees ->
                                    if (perStudentFees == null || perStudentFees.toInt() == 0) {
                                        ""
                                    } else {
                                        perStudentFees.toString()
                                    }
                                }

                            // The total is shown as stored, not computed from the rows above. For
                            // example, 10 students at 500 with a stored total of 4000 shows 4000.
                            it.tvTotalTuitionIncome.text =
                                applicantTuitionIncomeVerification?.totalTuitionIncomeAmount.let { totalTuitionIncomeAmount ->
                                    if (totalTuitionIncomeAmount == null || totalTuitionIncomeAmount.toInt() == 0) {
                                        ""
                                    } else {
                                        totalTuitionIncomeAmount.toString()
                                    }
                                }

                            // lengthOfTeaching is text, so any non-blank value, including "0", is
                            // shown.
                            it.tvLengthOfTeaching.text =
                                applicantTuitionIncomeVerification?.lengthOfTeaching.let { lengthOfTeaching ->
                                    if (lengthOfTeaching.isNullOrBlank()) {
                                        ""
                                    } else {
                                        lengthOfTeaching
                                    }
                                }

                            it.tvComment.text =
                                applicantTuitionIncomeVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                applicantTuitionIncomeVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }

                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Applicant rental income: rent is the only numeric row, and it is tested as a Double.
            VerificationType.RENTAL_INCOME_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet =
                    layoutInflater.inflate(
                        R.layout.bottom_sheet_verification_applicant_rental_info,
                        null
                    )

                // This binding must match the applicant rental layout inflated just above it.
                BottomSheetVerificationApplicantRentalInfoBinding.bind(dialogBottomSheet)
                        .also {

                            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                            } else {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                            }

                            it.tvTitle.text = data.verificationTypeDisplayName
                            it.tvOverallStatus.text =
                                "Overall Status: " + data.overAllVerificationStatus

                            // A null rental record blanks every field below.
                            val verificationData = data.applicantRentalIncomeVerification

                            (verificationData).also { applicantRentalIncomeVerification ->

                                it.tvAddressStatus.text =
                                    applicantRentalIncomeVerification?.addressStatus.let { addressStatus ->
                                        if (addressStatus.isNullOrBlank()) {
                                            ""
                                        } else {
                                            addressStatus
                                        }
                                    }

                                it.tvContactPerson.text =
                                    applicantRentalIncomeVerification?.contactPerson.let { contactPerson ->
                                        if (contactPerson.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPerson
                                        }
                                    }

                                // The property owner is distinct from the contact person shown
                                // above.
                                it.tvPropertyOwnerName.text =
                                    applicantRentalIncomeVerification?.propertyOwnerName.let { propertyOwnerName ->
                                        if (propertyOwnerName.isNullOrBlank()) {
                                            ""
                                        } else {
                                            propertyOwnerName
                                        }
                                    }

                                it.tvPropertyType.text =
                                    applicantRentalIncomeVerification?.propertyType.let { propertyType ->
                                        if (propertyType.isNullOrBlank()) {
                                            ""
                                        } else {
                                            propertyType
                                        }
                                    }

                                // Rent is compared as a Double rather than through toInt(), so a
                                // fractional amount such as 0.5 is still shown and only an exact
                                // 0.0 is blanked.
                                it.tvRentalIncome.text =
                                    applicantRentalIncomeVerification?.totalRentAsCvu.let { totalRentAsCvu ->
                                        if (totalRentAsCvu == null || totalRentAsCvu.toDouble() == 0.0) {
                                            ""
                                        } else {
                                            totalRentAsCvu.toString()
                                        }
                                    }

                                it.tvComment.text =
                                    applicantRentalIncomeVerification?.comment.let { comment ->
                                        if (comment.isNullOrBlank()) {
                                            ""
                                        } else {
                                            comment
                                        }
                                    }

                                it.tvRemarks.text =
                                    applicantRentalIncomeVerification?.remarks.let { remarks ->
                                        if (remarks.isNullOrBlank()) {
                                            ""
                                        } else {
                                            remarks
                                        }
                                    }
                            }

                            it.tvCreatedBy.text =
                                data.createdByName + "(${data.createdBy})"

                            it.tvCreatedDate.text =
                                data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                            it.tvVerifiedBy.text =
                                data.verifiedName + "(${data.verifiedBy})"

                            // This layout uses tvVerificationDate for the verified time.
                            it.tvVerificationDate.text =
                                data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                            it.ivClose.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCancelable(true)
                            dialog.setContentView(dialogBottomSheet)
                            dialog.show()

                        }

            }
            // Co-applicant rental income: this adds the co-applicant's relation to the applicant,
            // and otherwise has the same rows as the applicant rental sheet.
            VerificationType.CO_APPLICANT_RENTAL_INCOME_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet =
                    layoutInflater.inflate(
                        R.layout.bottom_sheet_verification_co_applicant_rental_info,
                        null
                    )

                // This binding must match the co-applicant rental layout inflated just above it.
                BottomSheetVerificationCoApplicantRentalInfoBinding.bind(dialogBottomSheet)
                        .also {

                            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                            } else {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                            }

                            it.tvTitle.text = data.verificationTypeDisplayName
                            it.tvOverallStatus.text =
                                "Overall Status: " + data.overAllVerificationStatus

                            // A null co-applicant rental record blanks every field below.
                            val verificationData =
                                data.coApplicantRentalIncomeVerification

                            (verificationData).also { coApplicantRentalIncomeVerification ->

                                it.tvAddressStatus.text =
                                    coApplicantRentalIncomeVerification?.addressStatus.let { addressStatus ->
                                        if (addressStatus.isNullOrBlank()) {
                                            ""
                                        } else {
                                            addressStatus
                                        }
                                    }

                                it.tvContactPerson.text =
                                    coApplicantRentalIncomeVerification?.contactPerson.let { contactPerson ->
                                        if (contactPerson.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPerson
                                        }
                                    }

                                // tvCoApplicantRelationWithApplicant is fed from
                                // relationWithApplicant.
                                it.tvCoApplicantRelationWithApplicant.text =
                                    coApplicantRentalIncomeVerification?.relationWithApplicant.let { relationWithApplicant ->
                                        if (relationWithApplicant.isNullOrBlank()) {
                                            ""
                                        } else {
                                            relationWithApplicant
                                        }
                                    }

                                it.tvPropertyType.text =
                                    coApplicantRentalIncomeVerification?.propertyType.let { propertyType ->
                                        if (propertyType.isNullOrBlank()) {
                                            ""
                                        } else {
                                            propertyType
                                        }
                                    }

                                it.tvPropertyOwnerName.text =
                                    coApplicantRentalIncomeVerification?.propertyOwnerName.let { propertyOwnerName ->
                                        if (propertyOwnerName.isNullOrBlank()) {
                                            ""
                                        } else {
                                            propertyOwnerName
                                        }
                                    }

                                // The co-applicant rent uses the same Double comparison as the
                                // applicant rental branch; only exactly zero or null is blanked.
                                it.tvRentalIncome.text =
                                    coApplicantRentalIncomeVerification?.totalRentAsCvu.let { totalRentAsCvu ->
                                        if (totalRentAsCvu == null || totalRentAsCvu.toDouble() == 0.0) {
                                            ""
                                        } else {
                                            totalRentAsCvu.toString()
                                        }
                                    }

                                it.tvComment.text =
                                    coApplicantRentalIncomeVerification?.comment.let { comment ->
                                        if (comment.isNullOrBlank()) {
                                            ""
                                        } else {
                                            comment
                                        }
                                    }

                                it.tvRemarks.text =
                                    coApplicantRentalIncomeVerification?.remarks.let { remarks ->
                                        if (remarks.isNullOrBlank()) {
                                            ""
                                        } else {
                                            remarks
                                        }
                                    }
                            }

                            it.tvCreatedBy.text =
                                data.createdByName + "(${data.createdBy})"

                            it.tvCreatedDate.text =
                                data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                            it.tvVerifiedBy.text =
                                data.verifiedName + "(${data.verifiedBy})"

                            // In this layout the verified time goes to tvVerifiedDate, unlike the
                            // applicant rental layout.
                            it.tvVerifiedDate.text =
                                data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                            it.ivClose.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCancelable(true)
                            dialog.setContentView(dialogBottomSheet)
                            dialog.show()

                        }
            }
            // Chamber: practice days, patient counts, fees and length of practice are numeric, and
            // each is blanked at zero.
            VerificationType.CHAMBER_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet =
                    layoutInflater.inflate(
                        R.layout.bottom_sheet_verification_applicant_chamber_info,
                        null
                    )

                // This binding must match the applicant chamber layout inflated just above it.
                BottomSheetVerificationApplicantChamberInfoBinding.bind(dialogBottomSheet)
                        .also {

                            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                            } else {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                            }

                            it.tvTitle.text = data.verificationTypeDisplayName
                            it.tvOverallStatus.text =
                                "Overall Status: " + data.overAllVerificationStatus

                            // A null chamber record blanks every field below.
                            val verificationData = data.applicantChamberVerification

                            (verificationData).also { applicantChamberVerification ->

                                it.tvAddressStatus.text =
                                    applicantChamberVerification?.addressStatus.let { addressStatus ->
                                        if (addressStatus.isNullOrBlank()) {
                                            ""
                                        } else {
                                            addressStatus
                                        }
                                    }

                                it.tvChamberName.text =
                                    applicantChamberVerification?.chamberName.let { chamberName ->
                                        if (chamberName.isNullOrBlank()) {
                                            ""
                                        } else {
                                            chamberName
                                        }
                                    }

                                it.tvContactPerson.text =
                                    applicantChamberVerification?.contactPerson.let { contactPerson ->
                                        if (contactPerson.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPerson
                                        }
                                    }

                                // The chamber record's field is contactPersonDesignation,
                                // singular, unlike the organization records'
                                // contactPersonsDesignation.
                                it.tvContactPersonDesignation.text =
                                    applicantChamberVerification?.contactPersonDesignation.let { contactPersonDesignation ->
                                        if (contactPersonDesignation.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPersonDesignation
                                        }
                                    }

                                // Zero practice days shows blank, the same as a missing value.
                                it.tvWeeklyPracticeDays.text =
                                    applicantChamberVerification?.weeklyPracticeDays.let { weeklyPracticeDays ->
                                        if (weeklyPracticeDays == null || weeklyPracticeDays.toInt() == 0) {
                                            ""
                                        } else {
                                            weeklyPracticeDays.toString()
                                        }
                                    }

                                // practiceTime is text and is shown as stored when not blank.
                                it.tvPracticeTime.text =
                                    applicantChamberVerification?.practiceTime.let { practiceTime ->
                                        if (practiceTime.isNullOrBlank()) {
                                            ""
                                        } else {
                                            practiceTime
                                        }
                                    }

                                // New-patient and old-patient counts and fees are four separate
                                // values, each blanked at zero on its own.
                                it.tvNumberOfPatientsPerDayNew.text =
                                    applicantChamberVerification?.numberOfPatientsPerDayNew.let { numberOfPatientsPerDayNew ->
                                        if (numberOfPatientsPerDayNew == null || numberOfPatientsPerDayNew.toInt() == 0) {
                                            ""
                                        } else {
                                            numberOfPatientsPerDayNew.toString()
                                        }
                                    }

                                it.tvVisitFeePatientNew.text =
                                    applicantChamberVerification?.visitFeePatientNew.let { visitFeePatientNew ->
                                        if (visitFeePatientNew == null || visitFeePatientNew.toInt() == 0) {
                                            ""
                                        } else {
                                            visitFeePatientNew.toString()
                                        }
                                    }

                                it.tvNumberOfPatientsPerDayOld.text =
                                    applicantChamberVerification?.numberOfPatientsPerDayOld.let { numberOfPatientsPerDayOld ->
                                        if (numberOfPatientsPerDayOld == null || numberOfPatientsPerDayOld.toInt() == 0) {
                                            ""
                                        } else {
                                            numberOfPatientsPerDayOld.toString()
                                        }
                                    }

                                it.tvVisitFeePatientOld.text =
                                    applicantChamberVerification?.visitFeePatientOld.let { visitFeePatientOld ->
                                        if (visitFeePatientOld == null || visitFeePatientOld.toInt() == 0) {
                                            ""
                                        } else {
                                            visitFeePatientOld.toString()
                                        }
                                    }

                                it.tvSpecialized.text =
                                    applicantChamberVerification?.specialized.let { specialized ->
                                        if (specialized.isNullOrBlank()) {
                                            ""
                                        } else {
                                            specialized
                                        }
                                    }

                                // Length of practice is numeric here, while lengthOfTeaching in
                                // the tuition sheet is text.
                                it.tvLengthOfPractice.text =
                                    applicantChamberVerification?.lengthOfPractice.let { lengthOfPractice ->
                                        if (lengthOfPractice == null || lengthOfPractice.toInt() == 0) {
                                            ""
                                        } else {
                                            lengthOfPractice.toString()
                                        }
                                    }

                                it.tvComment.text =
                                    applicantChamberVerification?.comment.let { comment ->
                                        if (comment.isNullOrBlank()) {
                                            ""
                                        } else {
                                            comment
                                        }
                                    }

                                it.tvRemarks.text =
                                    applicantChamberVerification?.remarks.let { remarks ->
                                        if (remarks.isNullOrBlank()) {
                                            ""
                                        } else {
                                            remarks
                                        }
                                    }
                            }

                            it.tvCreatedBy.text =
                                data.createdByName + "(${data.createdBy})"

                            it.tvCreatedDate.text =
                                data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                            it.tvVerifiedBy.text =
                                data.verifiedName + "(${data.verifiedBy})"

                            // This layout uses tvVerificationDate for the verified time.
                            it.tvVerificationDate.text =
                                data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)


                            it.ivClose.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCancelable(true)
                            dialog.setContentView(dialogBottomSheet)
                            dialog.show()

                        }
            }
            // Co-applicant chamber: this adds the co-applicant's relation to the applicant, and
            // the other rows and zero rules match the applicant chamber sheet.
            VerificationType.CO_APPLICANT_CHAMBER_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet =
                    layoutInflater.inflate(
                        R.layout.bottom_sheet_verification_co_applicant_chamber_info,
                        null
                    )

                // This binding must match the co-applicant chamber layout inflated just above it.
                BottomSheetVerificationCoApplicantChamberInfoBinding.bind(dialogBottomSheet)
                        .also {

                            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                            } else {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                            }

                            it.tvTitle.text = data.verificationTypeDisplayName
                            it.tvOverallStatus.text =
                                "Overall Status: " + data.overAllVerificationStatus

                            // A null co-applicant chamber record blanks every field below.
                            val verificationData = data.coApplicantChamberVerification

                            (verificationData).also { coApplicantChamberVerification ->

                                it.tvAddressStatus.text =
                                    coApplicantChamberVerification?.addressStatus.let { addressStatus ->
                                        if (addressStatus.isNullOrBlank()) {
                                            ""
                                        } else {
                                            addressStatus
                                        }
                                    }

                                it.tvChamberName.text =
                                    coApplicantChamberVerification?.chamberName.let { chamberName ->
                                        if (chamberName.isNullOrBlank()) {
                                            ""
                                        } else {
                                            chamberName
                                        }
                                    }

                                it.tvContactPerson.text =
                                    coApplicantChamberVerification?.contactPerson.let { contactPerson ->
                                        if (contactPerson.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPerson
                                        }
                                    }

                                it.tvContactPersonDesignation.text =
                                    coApplicantChamberVerification?.contactPersonDesignation.let { contactPersonDesignation ->
                                        if (contactPersonDesignation.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPersonDesignation
                                        }
                                    }

                                // The relation to the applicant comes from relationWithApplicant.
                                it.tvCoApplicantRelationWithApplicant.text =
                                    coApplicantChamberVerification?.relationWithApplicant.let { relationWithApplicant ->
                                        if (relationWithApplicant.isNullOrBlank()) {
                                            ""
                                        } else {
                                            relationWithApplicant
                                        }
                                    }

                                // Numeric rows from here on blank a zero in the same way as the
                                // applicant chamber sheet.
                                it.tvWeeklyPracticeDays.text =
                                    coApplicantChamberVerification?.weeklyPracticeDays.let { weeklyPracticeDays ->
                                        if (weeklyPracticeDays == null || weeklyPracticeDays.toInt() == 0) {
                                            ""
                                        } else {
                                            weeklyPracticeDays.toString()
                                        }
                                    }

                                it.tvPracticeTime.text =
                                    coApplicantChamberVerification?.practiceTime.let { practiceTime ->
                                        if (practiceTime.isNullOrBlank()) {
                                            ""
                                        } else {
                                            practiceTime
                                        }
                                    }

                                it.tvNumberOfPatientsPerDayNew.text =
                                    coApplicantChamberVerification?.numberOfPatientsPerDayNew.let { numberOfPatientsPerDayNew ->
                                        if (numberOfPatientsPerDayNew == null || numberOfPatientsPerDayNew.toInt() == 0) {
                                            ""
                                        } else {
                                            numberOfPatientsPerDayNew.toString()
                                        }
                                    }

                                it.tvVisitFeePatientNew.text =
                                    coApplicantChamberVerification?.visitFeePatientNew.let { visitFeePatientNew ->
                                        if (visitFeePatientNew == null || visitFeePatientNew.toInt() == 0) {
                                            ""
                                        } else {
                                            visitFeePatientNew.toString()
                                        }
                                    }

                                it.tvNumberOfPatientsPerDayOld.text =
                                    coApplicantChamberVerification?.numberOfPatientsPerDayOld.let { numberOfPatientsPerDayOld ->
                                        if (numberOfPatientsPerDayOld == null || numberOfPatientsPerDayOld.toInt() == 0) {
                                            ""
                                        } else {
                                            numberOfPatientsPerDayOld.toString()
                                        }
                                    }

                                it.tvVisitFeePatientOld.text =
                                    coApplicantChamberVerification?.visitFeePatientOld.let { visitFeePatientOld ->
                                        if (visitFeePatientOld == null || visitFeePatientOld.toInt() == 0) {
                                            ""
                                        } else {
                                            visitFeePatientOld.toString()
                                        }
                                    }

                                it.tvSpecialized.text =
                                    coApplicantChamberVerification?.specialized.let { specialized ->
                                        if (specialized.isNullOrBlank()) {
                                            ""
                                        } else {
                                            specialized
                                        }
                                    }

                                it.tvLengthOfPractice.text =
                                    coApplicantChamberVerification?.lengthOfPractice.let { lengthOfPractice ->
                                        if (lengthOfPractice == null || lengthOfPractice.toInt() == 0) {
                                            ""
                                        } else {
                                            lengthOfPractice.toString()
                                        }
                                    }

                                it.tvComment.text =
                                    coApplicantChamberVerification?.comment.let { comment ->
                                        if (comment.isNullOrBlank()) {
                                            ""
                                        } else {
                                            comment
                                        }
                                    }

                                it.tvRemarks.text =
                                    coApplicantChamberVerification?.remarks.let { remarks ->
                                        if (remarks.isNullOrBlank()) {
                                            ""
                                        } else {
                                            remarks
                                        }
                                    }
                            }

                            it.tvCreatedBy.text =
                                data.createdByName + "(${data.createdBy})"

                            it.tvCreatedDate.text =
                                data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                            it.tvVerifiedBy.text =
                                data.verifiedName + "(${data.verifiedBy})"

                            // The verified time goes to tvVerificationDate in this layout.
                            it.tvVerificationDate.text =
                                data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)


                            it.ivClose.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCancelable(true)
                            dialog.setContentView(dialogBottomSheet)
                            dialog.show()

                        }
            }
        }
    }

    /**
     * This removes every key in the default shared preferences file, not only login values.
     */
    private fun clearData() {
        try {
            val pref = PreferenceManager.getDefaultSharedPreferences(this)
            // apply() clears the in-memory values at once and writes to disk in the background, so
            // a read right after this already sees an empty store.
            pref.edit().clear().apply()
        } catch (exc: Exception) {
            // A failure is only printed, and the caller carries on as if the clear succeeded.
            exc.printStackTrace()
        }
    }

    /**
     * This opens the login screen and closes this activity.
     */
    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        // finish() removes this activity so that Back from the login screen does not return to it.
        // Activities beneath it in the task are left as they are.
        finish()
    }
}
