/*
 * Shows the verification history of one tracking number as a list, opens a detail sheet for a
 * tapped entry, and lets the user tag an earlier verification to the current tracking number.
 * onCreate reads the stored coordinates and the intent extras, sets the toolbar, registers
 * observers on the HistoryViewModel's two streams and then starts the history request. The history
 * stream refills listHistory, which backs the HistoryAdapter, and switches the empty-state view.
 * The tag stream ends in a success dialog that leads to HomeActivity. Both network calls first
 * check connectivity and share one loader dialog, shown on LOADING and cancelled on SUCCESS or
 * ERROR.
 */
package com.veldalio.android.cpv.ui.history.view

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.history.TagRequestDTO
import com.veldalio.android.cpv.databinding.ActivityHistoryBinding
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
import com.veldalio.android.cpv.ui.history.adapter.HistoryAdapter
import com.veldalio.android.cpv.ui.history.viewmodel.HistoryViewModel
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.OverAllVerificationStatus
import com.veldalio.android.cpv.utils.VerificationType
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Observers are attached in onCreate before the first request, so the loading and result events
 * from getHistory reach this screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HistoryActivity : Hilt_HistoryActivity() {

    /**
     * Assigned once in onCreate before setContentView. Every view access below goes through it, so
     * no method that reads it may run before onCreate has inflated it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHistoryBinding
    private val viewModel: HistoryViewModel by viewModels()

    /**
     * Filled from the "redirect_from" intent extra in getData, and null when the caller did not
     * put that extra.
     */
    private var redirectFrom: String? = null
    /**
     * The one loader shared by the history and tag observers. It is created in onCreate before
     * initObserver, so a LOADING event never reaches an uninitialized property.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Read from the "master_tracking_number" extra and used in the toolbar title.
     */
    private var masterTrackingNumber: String? = null
    /**
     * Read from the "tracking_number" extra. It is both the key of the history request and the
     * number that a tag request attaches the chosen entry to. When it is null, loadHistory sends
     * no request.
     */
    private var trackingNumber: String? = null

    /**
     * Kept as the raw String from default SharedPreferences and converted to Double only when a
     * tag request is built. It stays null if reading the preferences failed.
     */
    private var longitude: String? = null
    /**
     * Same source and handling as longitude. "0.0" is the fallback when the "latitude" key is
     * missing.
     */
    private var latitude: String? = null

    /**
     * The list handed to the adapter. The history observer clears and refills this same object and
     * then calls notifyDataSetChanged, so it must not be replaced by a new list.
     */
    private val listHistory: MutableList<HistoryData> = ArrayList()

    /**
     * Built on first access, which is either the adapter assignment in loadHistory or the history
     * observer. The first lambda opens the detail sheet for a tapped row. The second receives the
     * row's tag action.
     */
    private val adapterHistory by lazy {
        HistoryAdapter(listHistory, { showDetails(it) }, {
            // Only assignable entries can be tagged
            if (it.isAssignable == true) {
                // A false or null isAssignable does nothing and shows no message. Otherwise the
                // user must confirm before any request is sent.
                showSubmitAlertDialog(it)
            }
        })
    }


    /**
     * The calls below run in a fixed order: coordinates, intent extras, toolbar, observers,
     * request, refresh listener. Each later step reads state that an earlier one sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView, because its root is the content view and
        // all later view lookups go through it.
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created here rather than in a field initializer because the loader needs this activity
        // as a context.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")

        // Read before any tap can reach submitRequest, so a tag request sends the stored
        // coordinates.
        getLatAndLong()

        // Must come before setToolbar and loadHistory. The title reads masterTrackingNumber and
        // the request reads trackingNumber, and both would still be null if this ran later.
        getData()

        setToolbar()

        // The observers are attached here so that the loader shown on LOADING and the list filled
        // on SUCCESS respond to the request started on the next line.
        initObserver()

        loadHistory()

        // Registered last, because a pull-to-refresh calls loadHistory again, and that needs the
        // binding, the observers and the extras set above.
        clickListener()
    }

    /**
     * Reads both coordinates from the default SharedPreferences. A missing key yields the "0.0"
     * fallback. If a key holds a non-String value, getString throws ClassCastException. The catch
     * then only prints it, leaving that field, and any field not yet read, null.
     */
    private fun getLatAndLong() {

        try {
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this)
            // Latitude is read first. If this line throws, longitude is never read and both stay
            // null.
            latitude = sharedPreferences.getString("latitude", "0.0")
            longitude = sharedPreferences.getString("longitude", "0.0")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    // Builds and shows the verification detail bottom sheet for the verification type
    // of the given history entry.
    fun showDetails(data: HistoryData) {
        // Compares verificationType with the type of each VerificationType in turn, and the first
        // match wins. A type matching none of the 14 branches shows nothing. Every branch builds a
        // fresh dialog, view and binding. It colors and fills the title and overall status, fills
        // the fields of one nested verification object, then the created and verified lines, and
        // wires the close icon.
        if (data.verificationType.equals(VerificationType.DEPOSITOR_RESIDENT_ADDRESS_VERIFICATION.type)) {
            val bottomSheetDialog = BottomSheetDialog(this)
            // Inflated with no parent. The dialog becomes the parent through setContentView at the
            // end of the branch, and the binding is bound to this same view, so every field
            // written below is what the sheet displays.
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_depositor_residence_address_info,
                    null
                )
            val bottomSheetBinding = BottomSheetVerificationDepositorResidenceAddressInfoBinding.bind(bottomSheetView)
            // UNDONE gets the first color. Any other value gets the second, including a status
            // that matches no OverAllVerificationStatus.
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            // Pattern used for every text field in this method. The safe-call chain yields null
            // when the nested object or the field is null. let then maps null, empty or
            // whitespace-only values to "" and passes any other string through unchanged: "  "
            // shows as empty, "Yes" shows as Yes.
            bottomSheetBinding.tvAddressStatus.text =
                data.depositResidentialAddressVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.depositResidentialAddressVerification?.addressStatus else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.depositResidentialAddressVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.depositResidentialAddressVerification?.contactPerson else "" }
            bottomSheetBinding.tvRelationWithApplicant.text =
                data.depositResidentialAddressVerification?.relationWithApplicant.let { if (!it.isNullOrBlank()) data.depositResidentialAddressVerification?.relationWithApplicant else "" }
            // Only this depositor branch shows the raw cell phone number. The other residence
            // branches show only cellPhoneStatus.
            bottomSheetBinding.tvCellPhone.text =
                data.depositResidentialAddressVerification?.cellPhoneNumber.let { if (!it.isNullOrBlank()) data.depositResidentialAddressVerification?.cellPhoneNumber else "" }
            bottomSheetBinding.tvCellPhoneStatus.text =
                data.depositResidentialAddressVerification?.cellPhoneStatus.let { if (!it.isNullOrBlank()) data.depositResidentialAddressVerification?.cellPhoneStatus else "" }
            // residentStatus goes into a view named tvResidenceType in this layout, while other
            // layouts use tvResidentType or tvResidentStatus for the same field.
            bottomSheetBinding.tvResidenceType.text =
                data.depositResidentialAddressVerification?.residentStatus.let { if (!it.isNullOrBlank()) data.depositResidentialAddressVerification?.residentStatus else "" }
            bottomSheetBinding.tvYearsOfStayStatus.text =
                data.depositResidentialAddressVerification?.yearsOfStayStatus.let { if (!it.isNullOrBlank()) data.depositResidentialAddressVerification?.yearsOfStayStatus else "" }

            bottomSheetBinding.tvComment.text =
                data.depositResidentialAddressVerification?.comment.let { if (!it.isNullOrBlank()) data.depositResidentialAddressVerification?.comment else "" }
            bottomSheetBinding.tvRemark.text =
                data.depositResidentialAddressVerification?.remarks.let { if (!it.isNullOrBlank()) data.depositResidentialAddressVerification?.remarks else "" }
            // From here to the NID line, values come from top-level HistoryData, not from the
            // nested depositor object. Only this branch and the depositor organization branch show
            // approval, account and NID fields.
            bottomSheetBinding.tvApprovalStatus.text =
                data.approvalStatus.let { if (!it.isNullOrBlank()) data.approvalStatus else "" }
            bottomSheetBinding.tvApprovalComment.text =
                data.approvalComment.let { if (!it.isNullOrBlank()) data.approvalComment else "" }
            bottomSheetBinding.tvAccountNumber.text =
                data.accountNumber.let { if (!it.isNullOrBlank()) data.accountNumber else "" }
            bottomSheetBinding.tvAccountName.text =
                data.accountName.let { if (!it.isNullOrBlank()) data.accountName else "" }
            bottomSheetBinding.tvAccountType.text =
                data.accountType.let { if (!it.isNullOrBlank()) data.accountType else "" }
            bottomSheetBinding.tvNid.text = data.nid.let { if (!it.isNullOrBlank()) data.nid else "" }

            // A null timestamp leaves the chain null, and TextView shows setText(null) as empty.
            // Otherwise the extension formats it with DATE_FORMAT. A zero timestamp is not
            // special-cased here, unlike the company and joining dates in the organization
            // branches.
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)
            // Shown as name followed by id in parentheses, with no space: a name A with id 7
            // becomes "A(7)".
            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            // The close icon is one way out. setCancelable(true) on the next lines also lets the
            // back key dismiss the sheet.
            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            // The content must be set before show, so the sheet opens with the bound view already
            // filled in.
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()
        }else if (data.verificationType.equals(VerificationType.RESIDENT_ADDRESS_VERIFICATION.type)) {
            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_residence_address_info,
                    null
                )
            val bottomSheetBinding =
                BottomSheetVerificationApplicantResidenceAddressInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.applicantResidenceAddressVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.applicantResidenceAddressVerification?.addressStatus else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.applicantResidenceAddressVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.applicantResidenceAddressVerification?.contactPerson else "" }
            bottomSheetBinding.tvRelationWithApplicant.text =
                data.applicantResidenceAddressVerification?.relationWithApplicant.let { if (!it.isNullOrBlank()) data.applicantResidenceAddressVerification?.relationWithApplicant else "" }
            bottomSheetBinding.tvCellPhoneStatus.text =
                data.applicantResidenceAddressVerification?.cellPhoneStatus.let { if (!it.isNullOrBlank()) data.applicantResidenceAddressVerification?.cellPhoneStatus else "" }
            // The same residentStatus field as in the depositor branch, written to this layout's
            // tvResidentType.
            bottomSheetBinding.tvResidentType.text =
                data.applicantResidenceAddressVerification?.residentStatus.let { if (!it.isNullOrBlank()) data.applicantResidenceAddressVerification?.residentStatus else "" }
            bottomSheetBinding.tvYearsOfStayStatus.text =
                data.applicantResidenceAddressVerification?.yearsOfStayStatus.let { if (!it.isNullOrBlank()) data.applicantResidenceAddressVerification?.yearsOfStayStatus else "" }

            bottomSheetBinding.tvComment.text =
                data.applicantResidenceAddressVerification?.comment.let { if (!it.isNullOrBlank()) data.applicantResidenceAddressVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.applicantResidenceAddressVerification?.remarks.let { if (!it.isNullOrBlank()) data.applicantResidenceAddressVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        } else if (data.verificationType.equals(VerificationType.GUARANTOR_PRESENT_ADDRESS_VERIFICATION.type)) {
            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_guarantor_present_address_info,
                    null
                )
            val bottomSheetBinding =
                BottomSheetVerificationGuarantorPresentAddressInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName

            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"

            bottomSheetBinding.tvAddressStatus.text =
                data.guarantorPresentAddressVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.guarantorPresentAddressVerification?.addressStatus else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.guarantorPresentAddressVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.guarantorPresentAddressVerification?.contactPerson else "" }
            // contactPersonRelationWithPg is a field only the guarantor objects carry, so this
            // branch and the guarantor organization branch are the only ones that show it.
            bottomSheetBinding.tvContactPersonRelationWithPg.text =
                data.guarantorPresentAddressVerification?.contactPersonRelationWithPg.let { if (!it.isNullOrBlank()) data.guarantorPresentAddressVerification?.contactPersonRelationWithPg else "" }
            // The object's relationWithApplicantStatus is shown in tvPgRelationStatus. The view
            // name and field name differ, so a change to either must keep this pairing.
            bottomSheetBinding.tvPgRelationStatus.text =
                data.guarantorPresentAddressVerification?.relationWithApplicantStatus.let { if (!it.isNullOrBlank()) data.guarantorPresentAddressVerification?.relationWithApplicantStatus else "" }
            bottomSheetBinding.tvPgSignStatus.text =
                data.guarantorPresentAddressVerification?.pgSignStatus.let { if (!it.isNullOrBlank()) data.guarantorPresentAddressVerification?.pgSignStatus else "" }
            // cellPhoneStatus is shown in tvPgCellNumberStatus. There is no raw number in this
            // sheet.
            bottomSheetBinding.tvPgCellNumberStatus.text =
                data.guarantorPresentAddressVerification?.cellPhoneStatus.let { if (!it.isNullOrBlank()) data.guarantorPresentAddressVerification?.cellPhoneStatus else "" }
            bottomSheetBinding.tvComment.text =
                data.guarantorPresentAddressVerification?.comment.let { if (!it.isNullOrBlank()) data.guarantorPresentAddressVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.guarantorPresentAddressVerification?.remarks.let { if (!it.isNullOrBlank()) data.guarantorPresentAddressVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()
        } else if (data.verificationType.equals(VerificationType.CO_APPLICANT_RESIDENT_ADDRESS_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_co_applicant_residence_address_info,
                    null
                )
            val bottomSheetBinding =
                BottomSheetVerificationCoApplicantResidenceAddressInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.coApplicantResidenceAddressVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.coApplicantResidenceAddressVerification?.addressStatus else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.coApplicantResidenceAddressVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.coApplicantResidenceAddressVerification?.contactPerson else "" }
            // The contact person's relation to the co-applicant and the co-applicant's relation
            // status to the applicant are separate fields, shown in separate views.
            bottomSheetBinding.tvContactPersonRelationWithCoApplicant.text =
                data.coApplicantResidenceAddressVerification?.contactPersonRelationWithCoApplicant.let { if (!it.isNullOrBlank()) data.coApplicantResidenceAddressVerification?.contactPersonRelationWithCoApplicant else "" }
            bottomSheetBinding.tvCoApplicantRelationWithApplicantStatus.text =
                data.coApplicantResidenceAddressVerification?.relationWithApplicantStatus.let { if (!it.isNullOrBlank()) data.coApplicantResidenceAddressVerification?.relationWithApplicantStatus else "" }
            bottomSheetBinding.tvCellPhoneStatus.text =
                data.coApplicantResidenceAddressVerification?.cellPhoneStatus.let { if (!it.isNullOrBlank()) data.coApplicantResidenceAddressVerification?.cellPhoneStatus else "" }
            // residentStatus is written to tvResidentStatus in this layout.
            bottomSheetBinding.tvResidentStatus.text =
                data.coApplicantResidenceAddressVerification?.residentStatus.let { if (!it.isNullOrBlank()) data.coApplicantResidenceAddressVerification?.residentStatus else "" }
            bottomSheetBinding.tvYearsOfStayStatus.text =
                data.coApplicantResidenceAddressVerification?.yearsOfStayStatus.let { if (!it.isNullOrBlank()) data.coApplicantResidenceAddressVerification?.yearsOfStayStatus else "" }
            bottomSheetBinding.tvComment.text =
                data.coApplicantResidenceAddressVerification?.comment.let { if (!it.isNullOrBlank()) data.coApplicantResidenceAddressVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.coApplicantResidenceAddressVerification?.remarks.let { if (!it.isNullOrBlank()) data.coApplicantResidenceAddressVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()
        } else if (data.verificationType.equals(VerificationType.DEPOSITOR_ORGANIZATION_ADDRESS_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_depositor_organization_address_info,
                    null
                )
            val bottomSheetBinding =
                BottomSheetVerificationDepositorOrganizationAddressInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.depositOrgAddressVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.addressStatus else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.depositOrgAddressVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.contactPerson else "" }
            bottomSheetBinding.tvContactPersonsDesignation.text =
                data.depositOrgAddressVerification?.contactPersonsDesignation.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.contactPersonsDesignation else "" }
            // Owner name and nature of business each come as a value and a separate status. Both
            // halves use the blank-to-empty mapping on their own, so one can show while the other
            // is empty.
            bottomSheetBinding.tvOwnerName.text =
                data.depositOrgAddressVerification?.ownerName.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.ownerName else "" }
            bottomSheetBinding.tvOwnerNameStatus.text =
                data.depositOrgAddressVerification?.ownerNameStatus.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.ownerNameStatus else "" }
            bottomSheetBinding.tvNatureOfBusiness.text =
                data.depositOrgAddressVerification?.natureOfBusiness.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.natureOfBusiness else "" }
            bottomSheetBinding.tvNatureOfBusinessStatus.text =
                data.depositOrgAddressVerification?.natureOfBusinessStatus.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.natureOfBusinessStatus else "" }
            bottomSheetBinding.tvSignboardStatus.text =
                data.depositOrgAddressVerification?.signboardStatus.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.signboardStatus else "" }
            // These six lines read top-level HistoryData fields, the same ones the depositor
            // residence branch shows.
            bottomSheetBinding.tvApprovalStatus.text =
                data.approvalStatus.let { if (!it.isNullOrBlank()) data.approvalStatus else "" }
            bottomSheetBinding.tvApprovalComment.text =
                data.approvalComment.let { if (!it.isNullOrBlank()) data.approvalComment else "" }
            bottomSheetBinding.tvAccountNumber.text =
                data.accountNumber.let { if (!it.isNullOrBlank()) data.accountNumber else "" }
            bottomSheetBinding.tvAccountName.text =
                data.accountName.let { if (!it.isNullOrBlank()) data.accountName else "" }
            bottomSheetBinding.tvAccountType.text =
                data.accountType.let { if (!it.isNullOrBlank()) data.accountType else "" }
            bottomSheetBinding.tvNid.text = data.nid.let { if (!it.isNullOrBlank()) data.nid else "" }
            // profession and organizationName come from the nested depositor object, not from
            // HistoryData.
            bottomSheetBinding.tvProfession.text =
                data.depositOrgAddressVerification?.profession.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.profession else "" }
            bottomSheetBinding.tvOrganizationName.text =
                data.depositOrgAddressVerification?.organizationName.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.organizationName else "" }
            bottomSheetBinding.tvComment.text =
                data.depositOrgAddressVerification?.comment.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.depositOrgAddressVerification?.remarks.let { if (!it.isNullOrBlank()) data.depositOrgAddressVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        }  else if (data.verificationType.equals(VerificationType.ORGANIZATION_ADDRESS_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_organization_address_info,
                    null
                )
            val bottomSheetBinding =
                BottomSheetVerificationApplicantOrganizationAddressInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.applicantOrganizationAddressVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.addressStatus else "" }
            bottomSheetBinding.tvOrganizationName.text =
                data.applicantOrganizationAddressVerification?.organizationName.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.organizationName else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.applicantOrganizationAddressVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.contactPerson else "" }
            bottomSheetBinding.tvContactPersonsDesignation.text =
                data.applicantOrganizationAddressVerification?.contactPersonsDesignation.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.contactPersonsDesignation else "" }
            bottomSheetBinding.tvNatureOfBusiness.text =
                data.applicantOrganizationAddressVerification?.natureOfBusiness.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.natureOfBusiness else "" }
            bottomSheetBinding.tvEmploymentStatus.text =
                data.applicantOrganizationAddressVerification?.employmentStatus.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.employmentStatus else "" }
            bottomSheetBinding.tvDesignationStatus.text =
                data.applicantOrganizationAddressVerification?.designationStatus.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.designationStatus else "" }
            // Three cases. A null value gives null text, which shows as empty. A value whose
            // toInt() is 0 shows "". Any other value is formatted as a date with DATE_FORMAT.
            bottomSheetBinding.tvCompanyExistSince.text =
                if (data.applicantOrganizationAddressVerification?.companyExistSince != null) {
                    if (data.applicantOrganizationAddressVerification?.companyExistSince?.toInt() == 0) {
                        ""
                    } else {
                        (data.applicantOrganizationAddressVerification?.companyExistSince)?.getStringDateFromUnixTime(
                            DATE_FORMAT
                        )
                    }
                }else{ null }
            // The same three-way handling as companyExistSince, applied to joiningDate.
            bottomSheetBinding.tvJoiningDate.text =
                if (data.applicantOrganizationAddressVerification?.joiningDate != null) {
                    if (data.applicantOrganizationAddressVerification?.joiningDate?.toInt() == 0) {
                        ""
                    } else {
                        (data.applicantOrganizationAddressVerification?.joiningDate)?.getStringDateFromUnixTime(
                            DATE_FORMAT)
                    }
                } else { null }
            // Counts show nothing for null or 0; any other value is printed as is, so 12 shows as
            // "12". Unlike the date fields, the null case here gives "" rather than null.
            bottomSheetBinding.tvEmployeeAtOffice.text =
                if (data.applicantOrganizationAddressVerification?.employeeAtOffice != null) {
                    if (data.applicantOrganizationAddressVerification?.employeeAtOffice == 0) {
                        ""
                    } else {
                        (data.applicantOrganizationAddressVerification?.employeeAtOffice).toString()
                    }

                }else { "" }
            // The same zero-or-null-to-empty rule as employeeAtOffice, for the factory count.
            bottomSheetBinding.tvEmployeeAtFactory.text =
                if (data.applicantOrganizationAddressVerification?.employeeAtFactory != null) {
                    if (data.applicantOrganizationAddressVerification?.employeeAtFactory == 0) {
                        ""
                    } else {
                        (data.applicantOrganizationAddressVerification?.employeeAtFactory).toString()
                    }
                }else { "" }
            // From confirmedBy through othersDocStatus, each document field uses the
            // blank-to-empty mapping on its own. An empty othersDocName can therefore sit beside a
            // non-empty othersDocStatus.
            bottomSheetBinding.tvConfirmedBy.text =
                data.applicantOrganizationAddressVerification?.confirmedBy.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.confirmedBy else "" }
            bottomSheetBinding.tvloiScStatus.text =
                data.applicantOrganizationAddressVerification?.loiScStatus.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.loiScStatus else "" }
            bottomSheetBinding.tvPaySlipStatus.text =
                data.applicantOrganizationAddressVerification?.paySlipStatus.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.paySlipStatus else "" }
            bottomSheetBinding.tvCashVoucherStatus.text =
                data.applicantOrganizationAddressVerification?.cashVoucherStatus.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.cashVoucherStatus else "" }
            bottomSheetBinding.tvOthersDocName.text =
                data.applicantOrganizationAddressVerification?.othersDocName.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.othersDocName else "" }
            bottomSheetBinding.tvOthersDocStatus.text =
                data.applicantOrganizationAddressVerification?.othersDocStatus.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.othersDocStatus else "" }
            bottomSheetBinding.tvComment.text =
                data.applicantOrganizationAddressVerification?.comment.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.comment else "" }
            // remarks is written to tvRemark in this layout.
            bottomSheetBinding.tvRemark.text =
                data.applicantOrganizationAddressVerification?.remarks.let { if (!it.isNullOrBlank()) data.applicantOrganizationAddressVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        } else if (data.verificationType.equals(VerificationType.GUARANTOR_ORGANIZATION_ADDRESS_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_guarantor_organization_address_info,
                    null
                )
            val bottomSheetBinding =
                BottomSheetVerificationGuarantorOrganizationAddressInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.guarantorOrganizationAddressVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.guarantorOrganizationAddressVerification?.addressStatus else "" }
            bottomSheetBinding.tvOrganizationName.text =
                data.guarantorOrganizationAddressVerification?.organizationName.let { if (!it.isNullOrBlank()) data.guarantorOrganizationAddressVerification?.organizationName else "" }
            bottomSheetBinding.tvPgDesignationStatus.text =
                data.guarantorOrganizationAddressVerification?.pgDesignationStatus.let { if (!it.isNullOrBlank()) data.guarantorOrganizationAddressVerification?.pgDesignationStatus else "" }
            // contactPerson is written to tvContactPersonName here, while other layouts use
            // tvContactPerson.
            bottomSheetBinding.tvContactPersonName.text =
                data.guarantorOrganizationAddressVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.guarantorOrganizationAddressVerification?.contactPerson else "" }
            // The object's contactPersonsDesignation field is shown in tvContactPersonDesignation.
            bottomSheetBinding.tvContactPersonDesignation.text =
                data.guarantorOrganizationAddressVerification?.contactPersonsDesignation.let { if (!it.isNullOrBlank()) data.guarantorOrganizationAddressVerification?.contactPersonsDesignation else "" }
            bottomSheetBinding.tvContactPersonRelationWithPg.text =
                data.guarantorOrganizationAddressVerification?.contactPersonRelationWithPg.let { if (!it.isNullOrBlank()) data.guarantorOrganizationAddressVerification?.contactPersonRelationWithPg else "" }
            bottomSheetBinding.tvPgSignStatus.text =
                data.guarantorOrganizationAddressVerification?.pgSignStatus.let { if (!it.isNullOrBlank()) data.guarantorOrganizationAddressVerification?.pgSignStatus else "" }
            bottomSheetBinding.tvComment.text =
                data.guarantorOrganizationAddressVerification?.comment.let { if (!it.isNullOrBlank()) data.guarantorOrganizationAddressVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.guarantorOrganizationAddressVerification?.remarks.let { if (!it.isNullOrBlank()) data.guarantorOrganizationAddressVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        } else if (data.verificationType.equals(VerificationType.CO_APPLICANT_ORGANIZATION_ADDRESS_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_co_applicant_organization_address_info,
                    null
                )
            val bottomSheetBinding =
                BottomSheetVerificationCoApplicantOrganizationAddressInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.coApplicantOrganizationAddressVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.addressStatus else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.coApplicantOrganizationAddressVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.contactPerson else "" }
            bottomSheetBinding.tvContactPersonsDesignation.text =
                data.coApplicantOrganizationAddressVerification?.contactPersonsDesignation.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.contactPersonsDesignation else "" }
            bottomSheetBinding.tvNatureOfBusiness.text =
                data.coApplicantOrganizationAddressVerification?.natureOfBusiness.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.natureOfBusiness else "" }
            // employmentStatus goes to the view named tvEmployemtStatus, as the binding spells it.
            bottomSheetBinding.tvEmployemtStatus.text =
                data.coApplicantOrganizationAddressVerification?.employmentStatus.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.employmentStatus else "" }
            bottomSheetBinding.tvDesignationStatus.text =
                data.coApplicantOrganizationAddressVerification?.designationStatus.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.designationStatus else "" }
            // The same null, zero and formatted cases as the applicant organization branch's
            // company date.
            bottomSheetBinding.tvCompanyExistSince.text =
                if (data.coApplicantOrganizationAddressVerification?.companyExistSince != null) {
                    if (data.coApplicantOrganizationAddressVerification?.companyExistSince?.toInt() == 0) {
                        ""
                    } else {
                        (data.coApplicantOrganizationAddressVerification?.companyExistSince)?.getStringDateFromUnixTime(
                            DATE_FORMAT
                        )
                    }
                } else {null}
            bottomSheetBinding.tvJoiningDate.text =
                if (data.coApplicantOrganizationAddressVerification?.joiningDate != null) {
                    if (data.coApplicantOrganizationAddressVerification?.joiningDate?.toInt() == 0) {
                        ""
                    } else {
                        (data.coApplicantOrganizationAddressVerification?.joiningDate)?.getStringDateFromUnixTime(
                            DATE_FORMAT
                        )
                    }
                } else {null}
            bottomSheetBinding.tvEmployeeAtOffice.text =
                if (data.coApplicantOrganizationAddressVerification?.employeeAtOffice != null) {
                    if (data.coApplicantOrganizationAddressVerification?.employeeAtOffice == 0) {
                        ""
                    } else {
                        (data.coApplicantOrganizationAddressVerification?.employeeAtOffice).toString()
                    }
                }else { "" }
            bottomSheetBinding.tvEmployeeAtFactory.text =
                if (data.coApplicantOrganizationAddressVerification?.employeeAtFactory != null) {
                    // Without the parentheses used in the office count, this still calls toString
                    // on the same value, which the enclosing check has found non-null.
                    if(data.coApplicantOrganizationAddressVerification?.employeeAtFactory == 0){
                        ""
                    }else{
                        data.coApplicantOrganizationAddressVerification?.employeeAtFactory.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvConfirmedBy.text =
                data.coApplicantOrganizationAddressVerification?.confirmedBy.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.confirmedBy else "" }
            bottomSheetBinding.tvloiScStatus.text =
                data.coApplicantOrganizationAddressVerification?.loiScStatus.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.loiScStatus else "" }
            bottomSheetBinding.tvPaySlipStatus.text =
                data.coApplicantOrganizationAddressVerification?.paySlipStatus.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.paySlipStatus else "" }
            bottomSheetBinding.tvCashVoucherStatus.text =
                data.coApplicantOrganizationAddressVerification?.cashVoucherStatus.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.cashVoucherStatus else "" }
            bottomSheetBinding.tvOthersDocName.text =
                data.coApplicantOrganizationAddressVerification?.othersDocName.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.othersDocName else "" }
            bottomSheetBinding.tvOthersDocStatus.text =
                data.coApplicantOrganizationAddressVerification?.othersDocStatus.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.othersDocStatus else "" }
            bottomSheetBinding.tvComment.text =
                data.coApplicantOrganizationAddressVerification?.comment.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.coApplicantOrganizationAddressVerification?.remarks.let { if (!it.isNullOrBlank()) data.coApplicantOrganizationAddressVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            // The verified timestamp goes to tvVerificationDate in this layout, not
            // tvVerifiedDate.
            bottomSheetBinding.tvVerificationDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        } else if (data.verificationType.equals(VerificationType.BANK_STATEMENT_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_bank_statement_info,
                    null
                )
            val bottomSheetBinding =
                BottomSheetVerificationApplicantBankStatementInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.applicantBankStatementVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.applicantBankStatementVerification?.addressStatus else "" }
            bottomSheetBinding.tvStatementVerificationStatus.text =
                data.applicantBankStatementVerification?.statementVerificationStatus.let { if (!it.isNullOrBlank()) data.applicantBankStatementVerification?.statementVerificationStatus else "" }
            bottomSheetBinding.tvBankName.text =
                data.applicantBankStatementVerification?.bankName.let { if (!it.isNullOrBlank()) data.applicantBankStatementVerification?.bankName else "" }
            bottomSheetBinding.tvBranchName.text =
                data.applicantBankStatementVerification?.branchName.let { if (!it.isNullOrBlank()) data.applicantBankStatementVerification?.branchName else "" }
            bottomSheetBinding.tvComment.text =
                data.applicantBankStatementVerification?.comment.let { if (!it.isNullOrBlank()) data.applicantBankStatementVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.applicantBankStatementVerification?.remarks.let { if (!it.isNullOrBlank()) data.applicantBankStatementVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)


            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()
        } else if (data.verificationType.equals(VerificationType.TUITION_INCOME_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_tuition_income_info,
                    null
                )
            val bottomSheetBinding =
                BottomSheetVerificationApplicantTuitionIncomeInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.applicantTuitionIncomeVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.applicantTuitionIncomeVerification?.addressStatus else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.applicantTuitionIncomeVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.applicantTuitionIncomeVerification?.contactPerson else "" }
            bottomSheetBinding.tvRelationWithApplicant.text =
                data.applicantTuitionIncomeVerification?.relationWithApplicant.let { if (!it.isNullOrBlank()) data.applicantTuitionIncomeVerification?.relationWithApplicant else "" }
            // batchCount is a text field checked with isNullOrBlank, so a stored "0" still shows
            // as "0". This differs from the Int counts below, where 0 shows as empty.
            bottomSheetBinding.tvBatchCount.text =
                data.applicantTuitionIncomeVerification?.batchCount.let { if (!it.isNullOrBlank()) data.applicantTuitionIncomeVerification?.batchCount else "" }

            bottomSheetBinding.tvBatchTime.text =
                data.applicantTuitionIncomeVerification?.batchTime.let { if (!it.isNullOrBlank()) data.applicantTuitionIncomeVerification?.batchTime else "" }

            // visitTime is an Int: null or 0 shows as empty, and 15 shows as "15".
            bottomSheetBinding.tvVisitTime.text =
                if (data.applicantTuitionIncomeVerification?.visitTime != null) {
                    if(data.applicantTuitionIncomeVerification?.visitTime == 0){
                        ""
                    }else{
                        data.applicantTuitionIncomeVerification?.visitTime.toString()
                    }
                }else { "" }
            // studentCount, per-student fees and total income are each shown as stored. The total
            // is not computed here from students times fees.
            bottomSheetBinding.tvStudentCount.text =
                if (data.applicantTuitionIncomeVerification?.studentCount != null) {
                    if(data.applicantTuitionIncomeVerification?.studentCount == 0){
                        ""
                    }else{
                        data.applicantTuitionIncomeVerification?.studentCount.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvPerStudentFeesAvg.text =
                if (data.applicantTuitionIncomeVerification?.perStudentFees != null) {
                    if(data.applicantTuitionIncomeVerification?.perStudentFees==0){
                        ""
                    }else{
                        data.applicantTuitionIncomeVerification?.perStudentFees.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvTotalTuitionIncome.text =
                if (data.applicantTuitionIncomeVerification?.totalTuitionIncomeAmount != null) {
                    if(data.applicantTuitionIncomeVerification?.totalTuitionIncomeAmount == 0){
                        ""
                    }else{
                        data.applicantTuitionIncomeVerification?.totalTuitionIncomeAmount.toString()
                    }
                }else { "" }
            // lengthOfTeaching is text, unlike the chamber branch's Int lengthOfPractice.
            bottomSheetBinding.tvLengthOfTeaching.text =
                data.applicantTuitionIncomeVerification?.lengthOfTeaching.let { if (!it.isNullOrBlank()) data.applicantTuitionIncomeVerification?.lengthOfTeaching else "" }
            bottomSheetBinding.tvComment.text =
                data.applicantTuitionIncomeVerification?.comment.let { if (!it.isNullOrBlank()) data.applicantTuitionIncomeVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.applicantTuitionIncomeVerification?.remarks.let { if (!it.isNullOrBlank()) data.applicantTuitionIncomeVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        } else if (data.verificationType.equals(VerificationType.RENTAL_INCOME_ADDRESS_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(R.layout.bottom_sheet_verification_applicant_rental_info, null)
            val bottomSheetBinding =
                BottomSheetVerificationApplicantRentalInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.applicantRentalIncomeVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.applicantRentalIncomeVerification?.addressStatus else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.applicantRentalIncomeVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.applicantRentalIncomeVerification?.contactPerson else "" }
            bottomSheetBinding.tvPropertyOwnerName.text =
                data.applicantRentalIncomeVerification?.propertyOwnerName.let { if (!it.isNullOrBlank()) data.applicantRentalIncomeVerification?.propertyOwnerName else "" }
            bottomSheetBinding.tvPropertyType.text =
                data.applicantRentalIncomeVerification?.propertyType.let { if (!it.isNullOrBlank()) data.applicantRentalIncomeVerification?.propertyType else "" }
            // totalRentAsCvu is compared with 0.0, so it is a Double. Null or 0.0 shows as empty,
            // and any other value uses Double.toString, so 1500.0 shows as "1500.0", not "1500".
            bottomSheetBinding.tvRentalIncome.text =
                if (data.applicantRentalIncomeVerification?.totalRentAsCvu != null) {
                    if(data.applicantRentalIncomeVerification?.totalRentAsCvu == 0.0){
                        ""
                    }else{
                        data.applicantRentalIncomeVerification?.totalRentAsCvu.toString()
                    }
                }else { "" }

            bottomSheetBinding.tvComment.text =
                data.applicantRentalIncomeVerification?.comment.let { if (!it.isNullOrBlank()) data.applicantRentalIncomeVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.applicantRentalIncomeVerification?.remarks.let { if (!it.isNullOrBlank()) data.applicantRentalIncomeVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            // The verified timestamp goes to tvVerificationDate in this layout.
            bottomSheetBinding.tvVerificationDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        } else if (data.verificationType.equals(VerificationType.CO_APPLICANT_RENTAL_INCOME_ADDRESS_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(R.layout.bottom_sheet_verification_co_applicant_rental_info, null)
            val bottomSheetBinding =
                BottomSheetVerificationCoApplicantRentalInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.coApplicantRentalIncomeVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.coApplicantRentalIncomeVerification?.addressStatus else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.coApplicantRentalIncomeVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.coApplicantRentalIncomeVerification?.contactPerson else "" }
            bottomSheetBinding.tvCoApplicantRelationWithApplicant.text =
                data.coApplicantRentalIncomeVerification?.relationWithApplicant.let { if (!it.isNullOrBlank()) data.coApplicantRentalIncomeVerification?.relationWithApplicant else "" }
            bottomSheetBinding.tvPropertyType.text =
                data.coApplicantRentalIncomeVerification?.propertyType.let { if (!it.isNullOrBlank()) data.coApplicantRentalIncomeVerification?.propertyType else "" }
            bottomSheetBinding.tvPropertyOwnerName.text =
                data.coApplicantRentalIncomeVerification?.propertyOwnerName.let { if (!it.isNullOrBlank()) data.coApplicantRentalIncomeVerification?.propertyOwnerName else "" }
            // The same Double handling as the applicant rental branch: null or 0.0 shows as empty,
            // and 2000.5 shows as "2000.5".
            bottomSheetBinding.tvRentalIncome.text =
                if (data.coApplicantRentalIncomeVerification?.totalRentAsCvu != null) {
                    if(data.coApplicantRentalIncomeVerification?.totalRentAsCvu == 0.0){
                        ""
                    }else{
                        data.coApplicantRentalIncomeVerification?.totalRentAsCvu.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvComment.text =
                data.coApplicantRentalIncomeVerification?.comment.let { if (!it.isNullOrBlank()) data.coApplicantRentalIncomeVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.coApplicantRentalIncomeVerification?.remarks.let { if (!it.isNullOrBlank()) data.coApplicantRentalIncomeVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerifiedDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)


            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        } else if (data.verificationType.equals(VerificationType.CHAMBER_ADDRESS_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(R.layout.bottom_sheet_verification_applicant_chamber_info, null)
            val bottomSheetBinding =
                BottomSheetVerificationApplicantChamberInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.applicantChamberVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.applicantChamberVerification?.addressStatus else "" }
            bottomSheetBinding.tvChamberName.text =
                data.applicantChamberVerification?.chamberName.let { if (!it.isNullOrBlank()) data.applicantChamberVerification?.chamberName else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.applicantChamberVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.applicantChamberVerification?.contactPerson else "" }
            bottomSheetBinding.tvContactPersonDesignation.text =
                data.applicantChamberVerification?.contactPersonDesignation.let { if (!it.isNullOrBlank()) data.applicantChamberVerification?.contactPersonDesignation else "" }
            // weeklyPracticeDays: null or 0 shows as empty, and 6 shows as "6".
            bottomSheetBinding.tvWeeklyPracticeDays.text =
                if (data.applicantChamberVerification?.weeklyPracticeDays != null) {
                    if(data.applicantChamberVerification?.weeklyPracticeDays == 0){
                        ""
                    }else{
                        data.applicantChamberVerification?.weeklyPracticeDays.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvPracticeTime.text =
                data.applicantChamberVerification?.practiceTime.let { if (!it.isNullOrBlank()) data.applicantChamberVerification?.practiceTime else "" }
            // Patient counts and visit fees are kept separately for new and old patients. Each is
            // shown as stored, with 0 shown as empty. No daily income is derived from them here.
            bottomSheetBinding.tvNumberOfPatientsPerDayNew.text =
                if (data.applicantChamberVerification?.numberOfPatientsPerDayNew != null) {
                    if(data.applicantChamberVerification?.numberOfPatientsPerDayNew == 0){
                        ""
                    }else{
                        data.applicantChamberVerification?.numberOfPatientsPerDayNew.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvVisitFeePatientNew.text =
                if (data.applicantChamberVerification?.visitFeePatientNew != null) {
                    if(data.applicantChamberVerification?.visitFeePatientNew == 0){
                        ""
                    }else{
                        data.applicantChamberVerification?.visitFeePatientNew.toString()
                    }
                }else { "" }

            bottomSheetBinding.tvNumberOfPatientsPerDayOld.text =
                if (data.applicantChamberVerification?.numberOfPatientsPerDayOld != null) {
                    if(data.applicantChamberVerification?.numberOfPatientsPerDayOld == 0){
                        ""
                    }else{
                        data.applicantChamberVerification?.numberOfPatientsPerDayOld.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvVisitFeePatientOld.text =
                if (data.applicantChamberVerification?.visitFeePatientOld != null) {
                    if(data.applicantChamberVerification?.visitFeePatientOld == 0){
                        ""
                    }else{
                        data.applicantChamberVerification?.visitFeePatientOld.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvSpecialized.text =
                data.applicantChamberVerification?.specialized.let { if (!it.isNullOrBlank()) data.applicantChamberVerification?.specialized else "" }
            // lengthOfPractice is an Int here, so a value of 0 shows as empty instead of "0".
            bottomSheetBinding.tvLengthOfPractice.text =
                if (data.applicantChamberVerification?.lengthOfPractice != null) {
                    if(data.applicantChamberVerification?.lengthOfPractice == 0){
                        ""
                    }else{
                        data.applicantChamberVerification?.lengthOfPractice.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvComment.text =
                data.applicantChamberVerification?.comment.let { if (!it.isNullOrBlank()) data.applicantChamberVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.applicantChamberVerification?.remarks.let { if (!it.isNullOrBlank()) data.applicantChamberVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerificationDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        }  else if (data.verificationType.equals(VerificationType.CO_APPLICANT_CHAMBER_ADDRESS_VERIFICATION.type)) {

            val bottomSheetDialog = BottomSheetDialog(this)
            val bottomSheetView =
                layoutInflater.inflate(R.layout.bottom_sheet_verification_co_applicant_chamber_info, null)
            val bottomSheetBinding =
                BottomSheetVerificationCoApplicantChamberInfoBinding.bind(bottomSheetView)
            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                bottomSheetBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }
            bottomSheetBinding.tvTitle.text = data.verificationTypeDisplayName
            bottomSheetBinding.tvOverallStatus.text =
                "Overall Status: ${data.overAllVerificationStatus}"
            bottomSheetBinding.tvAddressStatus.text =
                data.coApplicantChamberVerification?.addressStatus.let { if (!it.isNullOrBlank()) data.coApplicantChamberVerification?.addressStatus else "" }
            bottomSheetBinding.tvChamberName.text =
                data.coApplicantChamberVerification?.chamberName.let { if (!it.isNullOrBlank()) data.coApplicantChamberVerification?.chamberName else "" }
            bottomSheetBinding.tvContactPerson.text =
                data.coApplicantChamberVerification?.contactPerson.let { if (!it.isNullOrBlank()) data.coApplicantChamberVerification?.contactPerson else "" }
            bottomSheetBinding.tvContactPersonDesignation.text =
                data.coApplicantChamberVerification?.contactPersonDesignation.let {  if (!it.isNullOrBlank()) data.coApplicantChamberVerification?.contactPersonDesignation else "" }
            bottomSheetBinding.tvCoApplicantRelationWithApplicant.text =
                data.coApplicantChamberVerification?.relationWithApplicant.let { if (!it.isNullOrBlank()) data.coApplicantChamberVerification?.relationWithApplicant else "" }
            // The same zero-or-null-to-empty rule as the chamber branch. A co-applicant with 0
            // weekly days shows an empty value, not "0".
            bottomSheetBinding.tvWeeklyPracticeDays.text =
                if (data.coApplicantChamberVerification?.weeklyPracticeDays != null) {
                    if(data.coApplicantChamberVerification?.weeklyPracticeDays == 0){
                        ""
                    }else{
                        data.coApplicantChamberVerification?.weeklyPracticeDays.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvPracticeTime.text =
                data.coApplicantChamberVerification?.practiceTime.let { if (!it.isNullOrBlank()) data.coApplicantChamberVerification?.practiceTime else "" }
            bottomSheetBinding.tvNumberOfPatientsPerDayNew.text =
                if (data.coApplicantChamberVerification?.numberOfPatientsPerDayNew != null) {
                    if(data.coApplicantChamberVerification?.numberOfPatientsPerDayNew == 0){
                        ""
                    }else{
                        data.coApplicantChamberVerification?.numberOfPatientsPerDayNew.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvVisitFeePatientNew.text =
                if (data.coApplicantChamberVerification?.visitFeePatientNew != null) {
                    if(data.coApplicantChamberVerification?.visitFeePatientNew == 0){
                        ""
                    }else{
                        data.coApplicantChamberVerification?.visitFeePatientNew.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvNumberOfPatientsPerDayOld.text =
                if (data.coApplicantChamberVerification?.numberOfPatientsPerDayOld != null) {
                    if(data.coApplicantChamberVerification?.numberOfPatientsPerDayOld == 0){
                        ""
                    }else{
                        data.coApplicantChamberVerification?.numberOfPatientsPerDayOld.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvVisitFeePatientOld.text =
                if (data.coApplicantChamberVerification?.visitFeePatientOld != null) {
                    if(data.coApplicantChamberVerification?.visitFeePatientOld == 0){
                        ""
                    }else{
                        data.coApplicantChamberVerification?.visitFeePatientOld.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvSpecialized.text =
                data.coApplicantChamberVerification?.specialized.let { if (!it.isNullOrBlank()) data.coApplicantChamberVerification?.specialized else "" }
            bottomSheetBinding.tvLengthOfPractice.text =
                if (data.coApplicantChamberVerification?.lengthOfPractice != null) {
                    if(data.coApplicantChamberVerification?.lengthOfPractice == 0){
                        ""
                    }else{
                        data.coApplicantChamberVerification?.lengthOfPractice.toString()
                    }
                }else { "" }
            bottomSheetBinding.tvComment.text =
                data.coApplicantChamberVerification?.comment.let { if (!it.isNullOrBlank()) data.coApplicantChamberVerification?.comment else "" }
            bottomSheetBinding.tvRemarks.text =
                data.coApplicantChamberVerification?.remarks.let { if (!it.isNullOrBlank()) data.coApplicantChamberVerification?.remarks else "" }

            bottomSheetBinding.tvCreatedBy.text = data.createdByName+"(${data.createdBy})"
            bottomSheetBinding.tvCreatedDate.text =
                (data.requestDateUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.tvVerifiedBy.text = data.verifiedName+"(${data.verifiedBy})"
            bottomSheetBinding.tvVerificationDate.text =
                (data.verifiedAtUnix)?.getStringDateFromUnixTime(DATE_FORMAT)

            bottomSheetBinding.ivClose.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setContentView(bottomSheetView)
            bottomSheetDialog.show()

        }
    }


    /**
     * Asks for confirmation before tagging. setCancelable(false) means the back key and outside
     * taps cannot close it, so the user must pick Yes, which sends the request, or No, which
     * closes the dialog with nothing sent.
     */
    fun showSubmitAlertDialog(data: HistoryData) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_tag_this_item))
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequest(data)
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Builds the tag request from this screen's trackingNumber, the chosen entry's
     * verificationTrackingNumber and the stored coordinates, then hands it to the view model. The
     * outcome arrives later through the tagRequest observer.
     */
    private fun submitRequest(data: HistoryData) {
        if (Network.checkConnectivity(this)) {
            val tagRequestDTO = TagRequestDTO()
            // trackingNumber comes from the intent and is sent as is, so a missing extra reaches
            // the request as null.
            tagRequestDTO.trackingNumber = trackingNumber
            tagRequestDTO.previousVerifiedTrackingNumber = data.verificationTrackingNumber
            tagRequestDTO.latitude = latitude?.toDoubleOrNull()
            tagRequestDTO.longitude = longitude?.toDoubleOrNull()
            viewModel.doTagRequest(tagRequestDTO)
        } else {
            // Offline: a failure dialog with an empty callback, and no request is built or sent.
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital),
                callback = { }
            )
        }
    }

    /**
     * Each extra is null when the starting intent did not carry it. This must run before
     * setToolbar and loadHistory, which read two of these fields.
     */
    private fun getData() {
        redirectFrom = intent.getStringExtra("redirect_from")
        masterTrackingNumber = intent.getStringExtra("master_tracking_number")
        trackingNumber = intent.getStringExtra("tracking_number")
    }

    /**
     * The toolbar's title and back icon are custom views inside the toolbar, looked up on it
     * rather than on the activity.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        // Combines the localized history label with masterTrackingNumber, separated by " : ".
        tvTitle.text = getString(R.string.cpv_history) + " : " + masterTrackingNumber
        // Does the same as the android.R.id.home case in onOptionsItemSelected.
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Called from onCreate and on every pull-to-refresh. It sets a fresh LinearLayoutManager,
     * starts the request when trackingNumber is set and a connection exists, and attaches the
     * adapter.
     */
    private fun loadHistory() {
        binding.rvHistory.visible()
        binding.rvHistory.layoutManager = LinearLayoutManager(this@HistoryActivity)
        // A null trackingNumber skips both the request and the offline dialog. The list then stays
        // as it was, and llNoDataFound is not changed, since only the observer updates it.
        trackingNumber?.let {
            if (Network.checkConnectivity(this@HistoryActivity)) {
                viewModel.getHistory(it)
            } else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital),
                    callback = { }
                )
            }
        }
        // Assigned after the request is started. This is safe because the result reaches the
        // observer on the main thread only after this method has returned.
        binding.rvHistory.adapter = adapterHistory
    }

    /**
     * Only the swipe-refresh gesture is wired here. Row taps are handled by the adapter callbacks.
     */
    private fun clickListener() {
        binding.srl.setOnRefreshListener {
            loadHistory()
            // The refresh spinner is turned off at once. The loader dialog shown on LOADING
            // reports progress instead.
            binding.srl.isRefreshing = false
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle and follow one scheme. LOADING shows
     * the shared loader. SUCCESS and ERROR cancel it and then branch on the result.
     */
    private fun initObserver() {
        viewModel.history.observe(this, Observer { response ->
            when (response.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // isSuccess is a nullable Boolean, so the three cases true, false and null are
                    // handled separately. null covers both a missing body and a body without the
                    // flag.
                    when (response.data?.isSuccess) {
                        true -> {
                            // The list is cleared before adding, so a refresh replaces rows
                            // instead of appending. If the body has no data array, the list ends
                            // empty and the empty-state view is shown.
                            listHistory.clear()
                            response.data.data?.let {
                                listHistory.addAll(it)
                            }
                            // A full refresh, because the whole list may have changed.
                            adapterHistory.notifyDataSetChanged()
                            if (listHistory.isEmpty())
                                binding.llNoDataFound.visible()
                            else
                                binding.llNoDataFound.gone()
                        }
                        // data cannot be null here, since isSuccess was read from it. The previous
                        // rows stay in the list, and only a warning is shown.
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data.errorMessage,
                                callback = { }
                            )
                        }
                        null -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage,
                                callback = { }
                            )
                        }
                    }
                }
                // Transport or parsing failures arrive here. The loader is cancelled before
                // showing the error so the two do not overlap.
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }
            }
        })

        // Tag results use the same LOADING, SUCCESS and ERROR handling as the history stream, with
        // different outcomes.
        viewModel.tagRequest.observe(this, Observer { response ->
            when (response.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (response.data?.isSuccess) {
                        true -> {
                            // Only a body whose isSuccess is true counts as a successful tag, and
                            // that is the only path to the dashboard.
                            showAlertDialog()
                        }
                        // Falls back to the generic localized message when the server returns no
                        // errorMessage.
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data.errorMessage
                                    ?: getString(R.string.something_went_wrong_exclamatory),
                                callback = { }
                            )
                        }
                        null -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage
                                    ?: getString(R.string.something_went_wrong_exclamatory),
                                callback = { }
                            )
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }
            }
        })
    }

    /**
     * Confirms a successful tag. It is not cancellable and has a single button, so the user can
     * only leave through the dashboard, which starts HomeActivity and finishes this activity.
     */
    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage(getString(R.string.verification_tagging_is_successful))
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.go_to_dashboard)) { _, _ ->
            redirectToHomeScreen()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Removes every key from the default SharedPreferences, including the latitude and longitude
     * that getLatAndLong reads. apply() writes in the background, and any exception is only
     * printed.
     */
    private fun clearData() {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            sharedPreferences.edit().clear().apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Finishing after startActivity removes this screen from the back stack, so back from the
     * login screen does not return here.
     */
    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * Also finishes this activity, so the dashboard does not sit on top of a stale history screen.
     */
    private fun redirectToHomeScreen() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * The action-bar home item behaves like the custom back icon. Every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
