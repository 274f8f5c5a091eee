/*
 * Shows a paged, filterable list of HistoryData records fetched through CpvActivityViewModel. From
 * each row's options it opens either a detail bottom sheet for the record or LifeCycleActivity.
 * onViewCreated resets the paging state, wires the RecyclerView, its scroll listener and the
 * status observer, then requests page 1. The scroll listener raises currentPageNumber and asks for
 * the next page, and the observer appends each successful page to listVerified and refreshes
 * OwnVerifiedCpvAdapter. filter, currentPageNumber, totalNumberOfPages and isLoading are shared by
 * the scroll listener, the filter sheet and the observer. Applying or resetting the filter empties
 * the list and restarts at page 1, and a failed request undoes the page step.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.cpvactivity.OwnVerifiedCpvListFilter
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.databinding.BottomSheetFilterVerificationBinding
import com.veldalio.android.cpv.databinding.FragmentVerificationBinding
import com.veldalio.android.cpv.ui.cpvactivity.adapter.OwnVerifiedCpvAdapter
import com.veldalio.android.cpv.ui.cpvactivity.viewmodel.CpvActivityViewModel
import com.veldalio.android.cpv.ui.lifecycle.view.LifeCycleActivity
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.transformIntoDatePicker
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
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
import com.veldalio.android.cpv.ui.base.BaseFragment
import com.veldalio.android.cpv.utils.OverAllVerificationStatus
import com.veldalio.android.cpv.utils.VerificationType
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Hilt injects into this fragment through the Hilt_VerificationFragment base class, which in turn
 * extends the BaseFragment named in the annotation, so BaseFragment's behaviour applies here as
 * well.
 */
@AndroidEntryPoint(BaseFragment::class)
class VerificationFragment : Hilt_VerificationFragment() {
    /**
     * Scoped to this fragment instance rather than to its view, so it outlives view rebuilds.
     * initObserver subscribes to it again with the new view lifecycle each time onViewCreated
     * runs.
     */
    private val viewModel: CpvActivityViewModel by viewModels()
    /**
     * Set in onCreateView and used for every view access afterwards. showFilterBottomSheetDialog
     * and showDetails each declare a local binding that shadows this field, so inside those
     * methods binding means the sheet's binding, not this one.
     */
    private lateinit var binding: FragmentVerificationBinding
    /**
     * Progress dialog that is shown on APIStatus.LOADING and cancelled on SUCCESS or ERROR. It is
     * created in onCreateView, before initObserver can deliver any status.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Holds every page loaded so far under the current filter. The same list object is given to
     * the adapter. This fragment changes it only by addAll on a successful page or by clear when a
     * new query starts, and each change is followed by notifyDataSetChanged.
     */
    private val listVerified: MutableList<HistoryData> = mutableListOf()
    /**
     * Criteria for the next request. It is null until onViewCreated builds it, and
     * getVerificationList would pass null for every argument before then. Apply and Reset All
     * replace it rather than edit it, and its pageNumber is kept equal to currentPageNumber at
     * every place either value changes.
     */
    var filter: OwnVerifiedCpvListFilter? = null
    /**
     * Built lazily on first access in initUi. It receives this fragment's method as the callback
     * for item option taps, which then arrive at performOptionsMenuClickForOwnVerifiedCpv with the
     * tapped HistoryData and an option code.
     */
    private val adapterVerified: OwnVerifiedCpvAdapter by lazy {
        OwnVerifiedCpvAdapter(listVerified, ::performOptionsMenuClickForOwnVerifiedCpv)
    }
    /**
     * The 1-based page the last request asked for. loadMoreItems raises it before the request,
     * revertPageOnFailure lowers it again when that request fails, and a new query sets it back to
     * 1.
     */
    var currentPageNumber = 1
    /**
     * Page count from the last successful response, and 0 until one arrives. While it is 0,
     * isLastPage reports true because 1 >= 0, so scrolling cannot ask for page 2 before page 1 has
     * loaded.
     */
    var totalNumberOfPages = 0
    /**
     * True from loadMoreItems until the next SUCCESS or ERROR status, so the scroll listener does
     * not ask for a further page while one is pending. The first load and filter reloads do not
     * set it.
     */
    var isLoading = false
    /**
     * Item count from the totalCount of the last successful response, or 0 when that is absent.
     */
    private var totalNumberOfItems = 0


    /**
     * Inflates the layout and creates the loader dialog here, so both exist before onViewCreated
     * registers the observer that uses them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager adds the returned root to the container
        // itself.
        binding = FragmentVerificationBinding.inflate(inflater)
        simpleArcDialog = ArcLoader(requireContext()).simpleArcLoader("")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again on the same fragment instance when its view is rebuilt, and
        // these fields keep their values across that. Clearing the list and resetting the page
        // here stops the page-1 request below from appending onto rows kept from the earlier view.
        listVerified.clear()
        currentPageNumber = 1
        // Order matters: the list and its adapter, the filter button and the observer are all set
        // up before the first request. This ensures that its LOADING and SUCCESS statuses find the
        // loader and the list ready.
        initUi()
        clickListener()
        initObserver()
        // A fresh filter with no search text or dates and starting at page 1. Reset All in the
        // filter sheet uses the same starting state.
        filter = OwnVerifiedCpvListFilter().also { it.pageNumber = 1 }
        // 20 rows per page. Reset All and Apply set the same size, so a change to the page size
        // has to be made in all three places.
        filter?.pageSize = 20
        // The result is not returned here; it arrives as statuses in initObserver.
        getVerificationList()
    }

    /**
     * Sets the layout manager before the scroll listener reads it, then attaches the adapter last.
     */
    private fun initUi() {
        binding.rvVerification.visible()
        with(binding.rvVerification) {
            // Must be set before the listener is built. The listener receives this.layoutManager,
            // which inside with(...) is the RecyclerView's own layout manager, cast to
            // LinearLayoutManager.
            layoutManager = LinearLayoutManager(requireContext())
            // Added once for each view creation. The listener reads fragment fields directly, so
            // it sees changes made by the observer and by the filter sheet without being rebuilt.
            binding.rvVerification.addOnScrollListener(object :
                PaginationScrollListener(this.layoutManager as LinearLayoutManager?) {
                override fun isLastPage(): Boolean {
                    // Stops paging once the last requested page reaches the reported total.
                    // Example: with totalPages 3, after pages 1, 2 and 3 have been requested
                    // currentPageNumber is 3, and 3 >= 3, so page 4 is never asked for. An empty
                    // result with totalPages 0 also counts as the last page.
                    return currentPageNumber >= totalNumberOfPages
                }

                override fun isLoading(): Boolean {
                    // Returns the fragment's isLoading field. The bare name reaches that field
                    // because this object's own isLoading is a function, not a property.
                    return isLoading
                }

                override fun loadMoreItems() {
                    // Set before the request so a second scroll event cannot start another page
                    // while this one is pending. The SUCCESS and ERROR branches of initObserver
                    // clear it.
                    isLoading = true
                    // Moves to the next page before the response is known, and revertPageOnFailure
                    // steps back if the request fails. Example: from page 2 this asks for page 3;
                    // on failure both counters return to 2, so the next call here asks for page 3
                    // again.
                    currentPageNumber += 1
                    filter?.pageNumber = currentPageNumber
                    // Uses the same request path as the first page; the observer's SUCCESS branch
                    // appends the new rows to the end of the list.
                    getVerificationList()
                }
            })
            // Attaching the adapter here is what creates adapterVerified through its lazy
            // initializer.
            adapter = adapterVerified
        }
    }

    private fun clickListener() {
        // Each tap builds a new sheet, so nothing from a previous sheet, including dates picked
        // there, carries over.
        binding.fabFilter.setOnClickListener {
            // Apply creates a fresh, empty filter, so it starts from no earlier criteria.
            showFilterBottomSheetDialog()
        }
    }

    /**
     * Sends the current filter's search text, date range and paging values to the view model.
     * Nothing is returned; the outcome arrives as statuses on verifiedCpvList and is handled in
     * initObserver. A successful page is appended to the list, so a caller starting a new query
     * must first clear listVerified, as Reset All and Apply do.
     */
    fun getVerificationList() {
        viewModel.getOwnVerifiedCpvList(
            filter?.searchString,
            filter?.fromDateUnix,
            filter?.toDateUnix,
            filter?.pageNumber,
            filter?.pageSize
        )
    }

    /**
     * Undoes the page step made by loadMoreItems after a failed request and keeps the filter's
     * pageNumber equal to currentPageNumber. Page 1 is never lowered, so a failed first page
     * leaves both values at 1. Example: if page 3 fails, both become 2.
     */
    private fun revertPageOnFailure() {
        if (currentPageNumber > 1) {
            currentPageNumber -= 1
            filter?.pageNumber = currentPageNumber
        }
    }

    /**
     * Handles every request status. It is registered with viewLifecycleOwner so that delivery
     * stops when the view is destroyed and never reaches a binding from an earlier view.
     */
    private fun initObserver() {
        viewModel.verifiedCpvList.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    // Shown for every request, including page loads started by scrolling.
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    // Cleared first, before the payload is checked, so that both the success
                    // branch and the failure branches below allow paging again.
                    isLoading = false
                    simpleArcDialog.cancel()
                    // Only an explicit true counts as success. A false flag and a missing body
                    // take the two branches below.
                    if (response.data?.isSuccess == true) {
                        // Each page's response replaces the totals rather than adding to them.
                        // Missing values become 0, which makes isLastPage report true and so ends
                        // paging.
                        totalNumberOfItems = response.data?.data?.totalCount ?: 0
                        totalNumberOfPages = response.data?.data?.totalPages ?: 0
                        // Appends rather than replaces, so pages accumulate. Example: if page 1
                        // returns 20 items and page 2 returns 5, the list holds 25. A null items
                        // list adds nothing.
                        listVerified.addAll(response.data?.data?.items ?: listOf())
                        // Refreshes the whole RecyclerView; the adapter is not told which rows
                        // were inserted.
                        adapterVerified.notifyDataSetChanged()
                        // The empty state depends on the whole accumulated list, not on this page
                        // alone, so an empty later page keeps earlier rows visible and the empty
                        // view hidden.
                        if (listVerified.isEmpty()) {
                            binding.llNoDataFound.visible()
                        } else {
                            binding.llNoDataFound.gone()
                        }

                    } else if (response.data?.isSuccess == false) {
                        // The server reported failure. The page step is undone so that the same
                        // page can be asked for again, and the server's message is shown.
                        revertPageOnFailure()
                        // The dialog callback does nothing, so closing the dialog leaves the list
                        // as it was.
                        requireActivity().showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    } else {
                        // Reached when the response body or its isSuccess flag is null. It is
                        // handled like a reported failure, and errorMessage may be null here.
                        revertPageOnFailure()
                        requireActivity().showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    }
                }

                APIStatus.ERROR -> {
                    // Same cleanup as in SUCCESS: allow paging again, hide the loader and undo the
                    // page step, then show the status's own error text.
                    isLoading = false
                    simpleArcDialog.cancel()
                    revertPageOnFailure()
                    // Passes the hosting activity and the status's message to showError; rows
                    // already loaded stay in the list.
                    showError(requireActivity(), response.errorMsg)

                }
            }
        }
    }

    /**
     * Builds a new bottom sheet on each call. Its search field, date pickers and buttons affect
     * the fragment only when Reset All or Apply is pressed. Cancel, a back press or a tap outside
     * leaves the filter, the list and the paging state untouched.
     */
    private fun showFilterBottomSheetDialog() {
        // Created on the fragment's context; the sheet is rebuilt from its layout on every open.
        val dialog = BottomSheetDialog(requireContext())
        val view: View =
            layoutInflater.inflate(R.layout.bottom_sheet_filter_verification, null)
        // This local binding shadows the fragment's binding field for the rest of the method, so
        // every binding reference below refers to the sheet's views.
        val binding = BottomSheetFilterVerificationBinding.bind(view)
        binding.tvResetAll.setOnClickListener {
            // Reset All clears the accumulated rows first, because the next success appends to
            // them. It then restarts at page 1 with an empty 20-row filter, the same starting
            // state as onViewCreated.
            listVerified.clear()
            adapterVerified.notifyDataSetChanged()
            filter = OwnVerifiedCpvListFilter().also { it.pageNumber = 1 }
            // Reset together with the filter so that the scroll listener and the next request
            // agree on page 1.
            currentPageNumber = 1
            filter?.pageSize = 20
            // The request is sent before the sheet is dismissed; its statuses arrive through the
            // observer whether or not the sheet is still showing.
            getVerificationList()
            dialog.dismiss()
        }

        // Hold the picked dates as Unix values and are captured by the picker callbacks and by
        // Apply. They start at 0 each time the sheet opens, and Apply sends 0 for any date not
        // picked in this sheet.
        var fromDate = 0L
        var toDate = 0L

        // Today's date is given to the picker. The callback receives both the formatted text and
        // the Unix value, and only the Unix value goes into the filter.
        binding.etFromDate.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            isDayEndTime = false
        ) { selectedDate, dateInUnix ->
            binding.etFromDate.setText(selectedDate)
            // Picking a from date clears any to date, in both the variable and the field, so a to
            // date picked earlier never stays paired with a new from date. The to date then has to
            // be picked again.
            fromDate = dateInUnix
            toDate = 0L
            binding.etToDate.setText("")
        }

        // Differs from the from-date picker only in passing isDayEndTime = true and in leaving the
        // from date untouched.
        binding.etToDate.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            isDayEndTime = true
        ) { selectedDate, dateInUnix ->
            binding.etToDate.setText(selectedDate)
            // Stores only the end value; the from date keeps whatever was picked.
            toDate = dateInUnix
        }

        // Closes the sheet without touching the filter, the list or the paging state.
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }


        // Apply replaces the whole filter rather than editing the current one. It clears rows
        // before the page-1 request because successful pages are appended.
        binding.btnApply.clickWithDebounce {
            // Cleared and refreshed before the request so the list empties at once instead of
            // waiting for the response.
            listVerified.clear()
            adapterVerified.notifyDataSetChanged()
            filter = OwnVerifiedCpvListFilter()
            // Reads whatever is in the search field at the moment Apply is pressed.
            filter?.searchString = binding.etSearch.text.toString()
            // Date values come from the picker callbacks, or are 0 when no date was picked in this
            // sheet.
            filter?.fromDateUnix = fromDate
            filter?.toDateUnix = toDate
            filter?.pageNumber = 1
            // Reset together with the filter's pageNumber so that paging restarts from 1 for the
            // new criteria.
            currentPageNumber = 1
            filter?.pageSize = 20
            // Same request as Reset All, but carrying the sheet's criteria.
            getVerificationList()
            dialog.dismiss()
        }

        // Cancelable, so a back press or a tap outside closes the sheet and, like Cancel, changes
        // nothing.
        dialog.setCancelable(true)
        // The inflated view has to be set as the content before show().
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Callback given to the adapter. It routes an item's option code either to the detail sheet or
     * to the lifecycle screen.
     */
    fun performOptionsMenuClickForOwnVerifiedCpv(data: HistoryData, optionCode: Int) {
        // Codes other than 1 and 2 do nothing.
        when (optionCode) {
            //details
            1 -> showDetails(data)
            //historyResult
            2 -> {
                // Opens LifeCycleActivity for this record. The receiving activity can read these
                // values only under these exact extra keys.
                val intent = Intent(requireActivity(), LifeCycleActivity::class.java)
                intent.putExtra("master_tracking_number", data.masterTrackingNumber)
                intent.putExtra("tracking_number", data.trackingNumber)
                // This extra carries the display name, not the verificationType value that
                // showDetails compares.
                intent.putExtra("verification_type", data.verificationTypeDisplayName)
                startActivity(intent)
            }
        }
    }


    // Shows the recorded details of a verification in the bottom sheet that matches its type.
    private fun showDetails(data: HistoryData) {
        // Picks one of fourteen branches by comparing verificationType with the type of each
        // VerificationType constant. The first match wins, and a value that matches none shows
        // nothing. Every branch repeats the same steps with its own layout and binding: build a
        // dialog, inflate with no parent, bind, colour the status, fill the fields, wire the close
        // button and show.
        if (data.verificationType == VerificationType.DEPOSITOR_RESIDENT_ADDRESS_VERIFICATION.type) {
            // A new dialog is created for each tap; nothing is reused between detail views.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_depositor_residence_address_info,
                null
            )
            // This local binding shadows the fragment's binding field throughout this branch.
            val binding = BottomSheetVerificationDepositorResidenceAddressInfoBinding.bind(view)

            // Status colour: the first colour is used only when the status equals UNDONE's type,
            // and the second colour for every other value, including null.
            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            // apply on the binding makes the view names below resolve against this sheet's
            // binding.
            binding.apply {
                // The title is the record's display name for its verification type.
                tvTitle.text = data.verificationTypeDisplayName
                // Uses a string template, so a null status shows as the text Overall Status: null.
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                // Null, empty and whitespace-only values all show as an empty field, and any other
                // text is shown unchanged. Example: "   " shows blank, while "Verified" shows as
                // it is. Every text field in this method follows this rule.
                tvAddressStatus.text =  if (data.depositResidentialAddressVerification?.addressStatus.isNullOrBlank()) "" else data.depositResidentialAddressVerification?.addressStatus
                tvContactPerson.text =  if (data.depositResidentialAddressVerification?.contactPerson.isNullOrBlank()) "" else data.depositResidentialAddressVerification?.contactPerson
                tvRelationWithApplicant.text =  if (data.depositResidentialAddressVerification?.relationWithApplicant.isNullOrBlank()) "" else data.depositResidentialAddressVerification?.relationWithApplicant
                tvCellPhone.text =  if (data.depositResidentialAddressVerification?.cellPhoneNumber.isNullOrBlank()) "" else data.depositResidentialAddressVerification?.cellPhoneNumber
                tvCellPhoneStatus.text =  if (data.depositResidentialAddressVerification?.cellPhoneStatus.isNullOrBlank()) "" else data.depositResidentialAddressVerification?.cellPhoneStatus
                // Fills the residence type view with residentStatus from the depositor sub-record.
                tvResidenceType.text =  if (data.depositResidentialAddressVerification?.residentStatus.isNullOrBlank()) "" else data.depositResidentialAddressVerification?.residentStatus
                tvYearsOfStayStatus.text =  if (data.depositResidentialAddressVerification?.yearsOfStayStatus.isNullOrBlank()) "" else data.depositResidentialAddressVerification?.yearsOfStayStatus
                tvComment.text =  if (data.depositResidentialAddressVerification?.comment.isNullOrBlank()) "" else data.depositResidentialAddressVerification?.comment
                tvRemark.text =  if (data.depositResidentialAddressVerification?.remarks.isNullOrBlank()) "" else data.depositResidentialAddressVerification?.remarks

                // The account and approval fields come from the top level of HistoryData, not from
                // the depositor sub-record. Only the two depositor branches show them.
                tvApprovalStatus.text =  if (data.approvalStatus.isNullOrBlank()) "" else data.approvalStatus
                tvApprovalComment.text =  if (data.approvalComment.isNullOrBlank()) "" else data.approvalComment
                tvAccountNumber.text =  if (data.accountNumber.isNullOrBlank()) "" else data.accountNumber
                tvAccountName.text =  if (data.accountName.isNullOrBlank()) "" else data.accountName
                tvAccountType.text =  if (data.accountType.isNullOrBlank()) "" else data.accountType
                // The NID comes from the top-level record and follows the same blank rule.
                tvNid.text =  if (data.nid.isNullOrBlank()) "" else data.nid

                // Shows the name and the id in one string. For a name N and id 42 this shows
                // N(42), and a null part appears as the word null.
                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                // A null request date skips the conversion and sets null text, which the TextView
                // shows as empty.
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                // Same name(id) format for the verifier, so a record with both values null shows
                // null(null).
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                // The verified date uses the same null-skipping conversion as the created date.
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            // The close button only dismisses the sheet; no state in the fragment changes.
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            // Cancelable, so a back press or a tap outside also closes the sheet.
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.RESIDENT_ADDRESS_VERIFICATION.type) {

            // Applicant residence branch. It takes the same steps as the depositor branch using
            // the applicant sub-record, and this layout shows only the cell phone status, not the
            // number.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_applicant_residence_address_info,
                null
            )
            val binding = BottomSheetVerificationApplicantResidenceAddressInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.applicantResidenceAddressVerification?.addressStatus.isNullOrBlank()) "" else data.applicantResidenceAddressVerification?.addressStatus
                tvContactPerson.text =  if (data.applicantResidenceAddressVerification?.contactPerson.isNullOrBlank()) "" else data.applicantResidenceAddressVerification?.contactPerson
                tvRelationWithApplicant.text =  if (data.applicantResidenceAddressVerification?.relationWithApplicant.isNullOrBlank()) "" else data.applicantResidenceAddressVerification?.relationWithApplicant

                tvCellPhoneStatus.text =  if (data.applicantResidenceAddressVerification?.cellPhoneStatus.isNullOrBlank()) "" else data.applicantResidenceAddressVerification?.cellPhoneStatus

                // This layout names the view tvResidentType, while the depositor layout uses
                // tvResidenceType. Each binding has its own view names, so a line copied between
                // branches must use the target layout's names.
                tvResidentType.text =  if (data.applicantResidenceAddressVerification?.residentStatus.isNullOrBlank()) "" else data.applicantResidenceAddressVerification?.residentStatus

                tvYearsOfStayStatus.text =  if (data.applicantResidenceAddressVerification?.yearsOfStayStatus.isNullOrBlank()) "" else data.applicantResidenceAddressVerification?.yearsOfStayStatus
                tvComment.text =  if (data.applicantResidenceAddressVerification?.comment.isNullOrBlank()) "" else data.applicantResidenceAddressVerification?.comment
                tvRemarks.text =  if (data.applicantResidenceAddressVerification?.remarks.isNullOrBlank()) "" else data.applicantResidenceAddressVerification?.remarks

                // The created and verified lines at the end are the same in every branch; only the
                // view names differ in some layouts.
                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.GUARANTOR_PRESENT_ADDRESS_VERIFICATION.type) {
            // Guarantor present address branch. It reads guarantorPresentAddressVerification and
            // has no residence type or years-of-stay fields.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_guarantor_present_address_info,
                null
            )
            // Bound to the guarantor present address layout; the binding's fields follow that
            // layout's view names.
            val binding = BottomSheetVerificationGuarantorPresentAddressInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.guarantorPresentAddressVerification?.addressStatus.isNullOrBlank()) "" else data.guarantorPresentAddressVerification?.addressStatus
                tvContactPerson.text =  if (data.guarantorPresentAddressVerification?.contactPerson.isNullOrBlank()) "" else data.guarantorPresentAddressVerification?.contactPerson
                tvContactPersonRelationWithPg.text =  if (data.guarantorPresentAddressVerification?.contactPersonRelationWithPg.isNullOrBlank()) "" else data.guarantorPresentAddressVerification?.contactPersonRelationWithPg

                // The Pg relation view shows relationWithApplicantStatus, and the Pg cell number
                // view two lines below shows cellPhoneStatus, using the names the sub-record gives
                // them.
                tvPgRelationStatus.text =  if (data.guarantorPresentAddressVerification?.relationWithApplicantStatus.isNullOrBlank()) "" else data.guarantorPresentAddressVerification?.relationWithApplicantStatus
                tvPgSignStatus.text =  if (data.guarantorPresentAddressVerification?.pgSignStatus.isNullOrBlank()) "" else data.guarantorPresentAddressVerification?.pgSignStatus
                tvPgCellNumberStatus.text =  if (data.guarantorPresentAddressVerification?.cellPhoneStatus.isNullOrBlank()) "" else data.guarantorPresentAddressVerification?.cellPhoneStatus

                tvComment.text =  if (data.guarantorPresentAddressVerification?.comment.isNullOrBlank()) "" else data.guarantorPresentAddressVerification?.comment
                tvRemarks.text =  if (data.guarantorPresentAddressVerification?.remarks.isNullOrBlank()) "" else data.guarantorPresentAddressVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.CO_APPLICANT_RESIDENT_ADDRESS_VERIFICATION.type) {
            // Co-applicant residence branch, filled from coApplicantResidenceAddressVerification.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_co_applicant_residence_address_info,
                null
            )
            val binding = BottomSheetVerificationCoApplicantResidenceAddressInfoBinding.bind(view)
            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.coApplicantResidenceAddressVerification?.addressStatus.isNullOrBlank()) "" else data.coApplicantResidenceAddressVerification?.addressStatus
                tvContactPerson.text =  if (data.coApplicantResidenceAddressVerification?.contactPerson.isNullOrBlank()) "" else data.coApplicantResidenceAddressVerification?.contactPerson
                tvContactPersonRelationWithCoApplicant.text =  if (data.coApplicantResidenceAddressVerification?.contactPersonRelationWithCoApplicant.isNullOrBlank()) "" else data.coApplicantResidenceAddressVerification?.contactPersonRelationWithCoApplicant

                // The relation status comes from relationWithApplicantStatus, which is separate
                // from the contact person's relation shown just above.
                tvCoApplicantRelationWithApplicantStatus.text =  if (data.coApplicantResidenceAddressVerification?.relationWithApplicantStatus.isNullOrBlank()) "" else data.coApplicantResidenceAddressVerification?.relationWithApplicantStatus
                tvCellPhoneStatus.text =  if (data.coApplicantResidenceAddressVerification?.cellPhoneStatus.isNullOrBlank()) "" else data.coApplicantResidenceAddressVerification?.cellPhoneStatus
                tvResidentStatus.text =  if (data.coApplicantResidenceAddressVerification?.residentStatus.isNullOrBlank()) "" else data.coApplicantResidenceAddressVerification?.residentStatus
                tvYearsOfStayStatus.text =  if (data.coApplicantResidenceAddressVerification?.yearsOfStayStatus.isNullOrBlank()) "" else data.coApplicantResidenceAddressVerification?.yearsOfStayStatus

                tvComment.text =  if (data.coApplicantResidenceAddressVerification?.comment.isNullOrBlank()) "" else data.coApplicantResidenceAddressVerification?.comment
                tvRemarks.text =  if (data.coApplicantResidenceAddressVerification?.remarks.isNullOrBlank()) "" else data.coApplicantResidenceAddressVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.DEPOSITOR_ORGANIZATION_ADDRESS_VERIFICATION.type) {
            // Depositor organization branch. It shows the sub-record's fields plus the same
            // top-level account and approval fields as the depositor residence branch.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_depositor_organization_address_info,
                null
            )
            val binding = BottomSheetVerificationDepositorOrganizationAddressInfoBinding.bind(view)
            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.depositOrgAddressVerification?.addressStatus.isNullOrBlank()) "" else data.depositOrgAddressVerification?.addressStatus
                tvContactPerson.text =  if (data.depositOrgAddressVerification?.contactPerson.isNullOrBlank()) "" else data.depositOrgAddressVerification?.contactPerson
                tvContactPersonsDesignation.text =  if (data.depositOrgAddressVerification?.contactPersonsDesignation.isNullOrBlank()) "" else data.depositOrgAddressVerification?.contactPersonsDesignation
                tvOwnerName.text =  if (data.depositOrgAddressVerification?.ownerName.isNullOrBlank()) "" else data.depositOrgAddressVerification?.ownerName
                tvOwnerNameStatus.text =  if (data.depositOrgAddressVerification?.ownerNameStatus.isNullOrBlank()) "" else data.depositOrgAddressVerification?.ownerNameStatus
                tvNatureOfBusiness.text =  if (data.depositOrgAddressVerification?.natureOfBusiness.isNullOrBlank()) "" else data.depositOrgAddressVerification?.natureOfBusiness
                tvNatureOfBusinessStatus.text =  if (data.depositOrgAddressVerification?.natureOfBusinessStatus.isNullOrBlank()) "" else data.depositOrgAddressVerification?.natureOfBusinessStatus
                tvSignboardStatus.text =  if (data.depositOrgAddressVerification?.signboardStatus.isNullOrBlank()) "" else data.depositOrgAddressVerification?.signboardStatus

                // These are top-level HistoryData values again, so both depositor sheets show the
                // same account data for a given record.
                tvApprovalStatus.text =  if (data.approvalStatus.isNullOrBlank()) "" else data.approvalStatus
                tvApprovalComment.text =  if (data.approvalComment.isNullOrBlank()) "" else data.approvalComment
                tvAccountNumber.text =  if (data.accountNumber.isNullOrBlank()) "" else data.accountNumber
                tvAccountName.text =  if (data.accountName.isNullOrBlank()) "" else data.accountName
                tvAccountType.text =  if (data.accountType.isNullOrBlank()) "" else data.accountType
                tvNid.text =  if (data.nid.isNullOrBlank()) "" else data.nid

                // Profession and organization name come from the depositor organization
                // sub-record, not from the top level.
                tvProfession.text =  if (data.depositOrgAddressVerification?.profession.isNullOrBlank()) "" else data.depositOrgAddressVerification?.profession
                tvOrganizationName.text =  if (data.depositOrgAddressVerification?.organizationName.isNullOrBlank()) "" else data.depositOrgAddressVerification?.organizationName


                tvComment.text =  if (data.depositOrgAddressVerification?.comment.isNullOrBlank()) "" else data.depositOrgAddressVerification?.comment
                tvRemarks.text =  if (data.depositOrgAddressVerification?.remarks.isNullOrBlank()) "" else data.depositOrgAddressVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.ORGANIZATION_ADDRESS_VERIFICATION.type) {
            // Applicant organization branch. Besides text fields, it formats two dates and two
            // counts from the sub-record.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_applicant_organization_address_info,
                null
            )
            val binding = BottomSheetVerificationApplicantOrganizationAddressInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.applicantOrganizationAddressVerification?.addressStatus.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.addressStatus
                tvOrganizationName.text =  if (data.applicantOrganizationAddressVerification?.organizationName.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.organizationName
                tvContactPerson.text =  if (data.applicantOrganizationAddressVerification?.contactPerson.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.contactPerson
                tvContactPersonsDesignation.text =  if (data.applicantOrganizationAddressVerification?.contactPersonsDesignation.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.contactPersonsDesignation

                tvNatureOfBusiness.text =  if (data.applicantOrganizationAddressVerification?.natureOfBusiness.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.natureOfBusiness
                tvEmploymentStatus.text =  if (data.applicantOrganizationAddressVerification?.employmentStatus.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.employmentStatus
                tvDesignationStatus.text =  if (data.applicantOrganizationAddressVerification?.designationStatus.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.designationStatus

                // Zero means no date. A value of 0 shows blank. A null also ends blank, because
                // the safe call in the else branch yields null. Any other value is formatted with
                // DATE_FORMAT, and the zero test runs after toInt().
                if (data.applicantOrganizationAddressVerification?.companyExistSince != null && data.applicantOrganizationAddressVerification?.companyExistSince!!.toInt() == 0) {
                    tvCompanyExistSince.text = ""
                } else {
                    tvCompanyExistSince.text =
                        data.applicantOrganizationAddressVerification?.companyExistSince?.getStringDateFromUnixTime(
                            DATE_FORMAT
                        )
                }
                // The joining date follows the same rule as companyExistSince: 0 is blank, null is
                // blank, and any other value is formatted.
                if (data.applicantOrganizationAddressVerification?.joiningDate != null && data.applicantOrganizationAddressVerification?.joiningDate!!.toInt() == 0) {
                    tvJoiningDate.text = ""
                } else {
                    tvJoiningDate.text =
                        data.applicantOrganizationAddressVerification?.joiningDate?.getStringDateFromUnixTime(
                            DATE_FORMAT
                        )
                }

                // Counts: null or 0 shows blank, and any other value shows the number as text.
                // Example: 0 shows nothing, while 35 shows 35.
                tvEmployeeAtOffice.text =  if (data.applicantOrganizationAddressVerification?.employeeAtOffice == null || data.applicantOrganizationAddressVerification?.employeeAtOffice == 0) "" else data.applicantOrganizationAddressVerification?.employeeAtOffice.toString()

                tvEmployeeAtFactory.text =  if (data.applicantOrganizationAddressVerification?.employeeAtFactory == null || data.applicantOrganizationAddressVerification?.employeeAtFactory == 0) "" else data.applicantOrganizationAddressVerification?.employeeAtFactory.toString()

                // confirmedBy, loiScStatus and the pay slip, cash voucher and other document
                // fields all use the blank-text rule.
                tvConfirmedBy.text =  if (data.applicantOrganizationAddressVerification?.confirmedBy.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.confirmedBy
                tvloiScStatus.text =  if (data.applicantOrganizationAddressVerification?.loiScStatus.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.loiScStatus
                tvPaySlipStatus.text =  if (data.applicantOrganizationAddressVerification?.paySlipStatus.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.paySlipStatus
                tvCashVoucherStatus.text =  if (data.applicantOrganizationAddressVerification?.cashVoucherStatus.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.cashVoucherStatus
                tvOthersDocName.text =  if (data.applicantOrganizationAddressVerification?.othersDocName.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.othersDocName
                tvOthersDocStatus.text =  if (data.applicantOrganizationAddressVerification?.othersDocStatus.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.othersDocStatus

                tvComment.text =  if (data.applicantOrganizationAddressVerification?.comment.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.comment
                // This layout names the remarks view tvRemark, unlike the tvRemarks used by most
                // other sheets.
                tvRemark.text =  if (data.applicantOrganizationAddressVerification?.remarks.isNullOrBlank()) "" else data.applicantOrganizationAddressVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.GUARANTOR_ORGANIZATION_ADDRESS_VERIFICATION.type) {

            // Guarantor organization branch. Here contact person and designation go to views named
            // tvContactPersonName and tvContactPersonDesignation.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_guarantor_organization_address_info,
                null
            )
            val binding = BottomSheetVerificationGuarantorOrganizationAddressInfoBinding.bind(view)
            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.guarantorOrganizationAddressVerification?.addressStatus.isNullOrBlank()) "" else data.guarantorOrganizationAddressVerification?.addressStatus
                tvOrganizationName.text =  if (data.guarantorOrganizationAddressVerification?.organizationName.isNullOrBlank()) "" else data.guarantorOrganizationAddressVerification?.organizationName

                tvPgDesignationStatus.text =  if (data.guarantorOrganizationAddressVerification?.pgDesignationStatus.isNullOrBlank()) "" else data.guarantorOrganizationAddressVerification?.pgDesignationStatus

                tvContactPersonName.text =  if (data.guarantorOrganizationAddressVerification?.contactPerson.isNullOrBlank()) "" else data.guarantorOrganizationAddressVerification?.contactPerson
                tvContactPersonDesignation.text =  if (data.guarantorOrganizationAddressVerification?.contactPersonsDesignation.isNullOrBlank()) "" else data.guarantorOrganizationAddressVerification?.contactPersonsDesignation
                tvContactPersonRelationWithPg.text =  if (data.guarantorOrganizationAddressVerification?.contactPersonRelationWithPg.isNullOrBlank()) "" else data.guarantorOrganizationAddressVerification?.contactPersonRelationWithPg
                tvPgSignStatus.text =  if (data.guarantorOrganizationAddressVerification?.pgSignStatus.isNullOrBlank()) "" else data.guarantorOrganizationAddressVerification?.pgSignStatus
                tvComment.text =  if (data.guarantorOrganizationAddressVerification?.comment.isNullOrBlank()) "" else data.guarantorOrganizationAddressVerification?.comment
                tvRemarks.text =  if (data.guarantorOrganizationAddressVerification?.remarks.isNullOrBlank()) "" else data.guarantorOrganizationAddressVerification?.remarks


                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.CO_APPLICANT_ORGANIZATION_ADDRESS_VERIFICATION.type) {
            // Co-applicant organization branch. It follows the same date and count rules as the
            // applicant organization branch, reading coApplicantOrganizationAddressVerification.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_co_applicant_organization_address_info,
                null
            )
            val binding = BottomSheetVerificationCoApplicantOrganizationAddressInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.coApplicantOrganizationAddressVerification?.addressStatus.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.addressStatus
                tvContactPerson.text =  if (data.coApplicantOrganizationAddressVerification?.contactPerson.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.contactPerson
                tvContactPersonsDesignation.text =  if (data.coApplicantOrganizationAddressVerification?.contactPersonsDesignation.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.contactPersonsDesignation

                tvNatureOfBusiness.text =  if (data.coApplicantOrganizationAddressVerification?.natureOfBusiness.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.natureOfBusiness
                // The view name is spelled tvEmployemtStatus in this layout and has to be used as
                // it is.
                tvEmployemtStatus.text =  if (data.coApplicantOrganizationAddressVerification?.employmentStatus.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.employmentStatus
                tvDesignationStatus.text =  if (data.coApplicantOrganizationAddressVerification?.designationStatus.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.designationStatus

                // Same rule for the date as the applicant branch: 0 or null is blank, and any
                // other value is formatted.
                if (data.coApplicantOrganizationAddressVerification?.companyExistSince != null && data.coApplicantOrganizationAddressVerification?.companyExistSince!!.toInt() == 0) {
                    tvCompanyExistSince.text = ""
                } else {
                    tvCompanyExistSince.text =
                        data.coApplicantOrganizationAddressVerification?.companyExistSince?.getStringDateFromUnixTime(
                            DATE_FORMAT
                        )
                }
                if (data.coApplicantOrganizationAddressVerification?.joiningDate != null && data.coApplicantOrganizationAddressVerification?.joiningDate!!.toInt() == 0) {
                    tvJoiningDate.text = ""
                } else {
                    tvJoiningDate.text =
                        data.coApplicantOrganizationAddressVerification?.joiningDate?.getStringDateFromUnixTime(
                            DATE_FORMAT
                        )
                }

                // Employee counts use the null-or-0 blank rule, as in the applicant organization
                // sheet.
                tvEmployeeAtOffice.text =  if (data.coApplicantOrganizationAddressVerification?.employeeAtOffice == null || data.coApplicantOrganizationAddressVerification?.employeeAtOffice == 0) "" else data.coApplicantOrganizationAddressVerification?.employeeAtOffice.toString()

                tvEmployeeAtFactory.text =  if (data.coApplicantOrganizationAddressVerification?.employeeAtFactory == null || data.coApplicantOrganizationAddressVerification?.employeeAtFactory == 0) "" else data.coApplicantOrganizationAddressVerification?.employeeAtFactory.toString()

                tvConfirmedBy.text =  if (data.coApplicantOrganizationAddressVerification?.confirmedBy.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.confirmedBy
                tvloiScStatus.text =  if (data.coApplicantOrganizationAddressVerification?.loiScStatus.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.loiScStatus
                tvPaySlipStatus.text =  if (data.coApplicantOrganizationAddressVerification?.paySlipStatus.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.paySlipStatus
                tvCashVoucherStatus.text =  if (data.coApplicantOrganizationAddressVerification?.cashVoucherStatus.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.cashVoucherStatus
                tvOthersDocName.text =  if (data.coApplicantOrganizationAddressVerification?.othersDocName.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.othersDocName
                tvOthersDocStatus.text =  if (data.coApplicantOrganizationAddressVerification?.othersDocStatus.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.othersDocStatus

                tvComment.text =  if (data.coApplicantOrganizationAddressVerification?.comment.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.comment
                tvRemarks.text =  if (data.coApplicantOrganizationAddressVerification?.remarks.isNullOrBlank()) "" else data.coApplicantOrganizationAddressVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                // This layout names the verified date view tvVerificationDate rather than
                // tvVerifiedDate.
                tvVerificationDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.BANK_STATEMENT_VERIFICATION.type) {
            // Bank statement branch, showing the bank, the branch and the statement status from
            // applicantBankStatementVerification.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_applicant_bank_statement_info,
                null
            )
            val binding = BottomSheetVerificationApplicantBankStatementInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.applicantBankStatementVerification?.addressStatus.isNullOrBlank()) "" else data.applicantBankStatementVerification?.addressStatus
                tvStatementVerificationStatus.text =  if (data.applicantBankStatementVerification?.statementVerificationStatus.isNullOrBlank()) "" else data.applicantBankStatementVerification?.statementVerificationStatus
                tvBankName.text =  if (data.applicantBankStatementVerification?.bankName.isNullOrBlank()) "" else data.applicantBankStatementVerification?.bankName
                tvBranchName.text =  if (data.applicantBankStatementVerification?.branchName.isNullOrBlank()) "" else data.applicantBankStatementVerification?.branchName
                tvComment.text =  if (data.applicantBankStatementVerification?.comment.isNullOrBlank()) "" else data.applicantBankStatementVerification?.comment
                tvRemarks.text =  if (data.applicantBankStatementVerification?.remarks.isNullOrBlank()) "" else data.applicantBankStatementVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.TUITION_INCOME_VERIFICATION.type) {
            // Tuition income branch, which mixes text fields with numeric ones.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_applicant_tuition_income_info,
                null
            )
            val binding = BottomSheetVerificationApplicantTuitionIncomeInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.applicantTuitionIncomeVerification?.addressStatus.isNullOrBlank()) "" else data.applicantTuitionIncomeVerification?.addressStatus
                tvContactPerson.text =  if (data.applicantTuitionIncomeVerification?.contactPerson.isNullOrBlank()) "" else data.applicantTuitionIncomeVerification?.contactPerson
                tvRelationWithApplicant.text =  if (data.applicantTuitionIncomeVerification?.relationWithApplicant.isNullOrBlank()) "" else data.applicantTuitionIncomeVerification?.relationWithApplicant
                // Batch count and batch time are text here and follow the blank-text rule. Visit
                // time and the counts and amounts below are numbers, where 0 shows blank.
                tvBatchCount.text =  if (data.applicantTuitionIncomeVerification?.batchCount.isNullOrBlank()) "" else data.applicantTuitionIncomeVerification?.batchCount
                tvBatchTime.text =  if (data.applicantTuitionIncomeVerification?.batchTime.isNullOrBlank()) "" else data.applicantTuitionIncomeVerification?.batchTime
                // visitTime is numeric here, so 0 shows blank rather than a time.
                tvVisitTime.text =  if (data.applicantTuitionIncomeVerification?.visitTime == null || data.applicantTuitionIncomeVerification?.visitTime == 0) "" else data.applicantTuitionIncomeVerification?.visitTime.toString()
                tvStudentCount.text =  if (data.applicantTuitionIncomeVerification?.studentCount == null || data.applicantTuitionIncomeVerification?.studentCount == 0) "" else data.applicantTuitionIncomeVerification?.studentCount.toString()
                tvPerStudentFeesAvg.text =  if (data.applicantTuitionIncomeVerification?.perStudentFees == null || data.applicantTuitionIncomeVerification?.perStudentFees == 0) "" else data.applicantTuitionIncomeVerification?.perStudentFees.toString()
                // The total is shown as received and is not computed here from the student count
                // and the fee. Example: a total of 0 shows blank even when the count and the fee
                // are non-zero.
                tvTotalTuitionIncome.text =  if (data.applicantTuitionIncomeVerification?.totalTuitionIncomeAmount == null || data.applicantTuitionIncomeVerification?.totalTuitionIncomeAmount == 0) "" else data.applicantTuitionIncomeVerification?.totalTuitionIncomeAmount.toString()
                tvLengthOfTeaching.text =  if (data.applicantTuitionIncomeVerification?.lengthOfTeaching.isNullOrBlank()) "" else data.applicantTuitionIncomeVerification?.lengthOfTeaching
                tvComment.text =  if (data.applicantTuitionIncomeVerification?.comment.isNullOrBlank()) "" else data.applicantTuitionIncomeVerification?.comment
                tvRemarks.text =  if (data.applicantTuitionIncomeVerification?.remarks.isNullOrBlank()) "" else data.applicantTuitionIncomeVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.RENTAL_INCOME_ADDRESS_VERIFICATION.type) {
            // Rental income branch, filled from applicantRentalIncomeVerification.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_applicant_rental_info,
                null
            )
            val binding = BottomSheetVerificationApplicantRentalInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.applicantRentalIncomeVerification?.addressStatus.isNullOrBlank()) "" else data.applicantRentalIncomeVerification?.addressStatus
                tvContactPerson.text =  if (data.applicantRentalIncomeVerification?.contactPerson.isNullOrBlank()) "" else data.applicantRentalIncomeVerification?.contactPerson
                tvPropertyOwnerName.text =  if (data.applicantRentalIncomeVerification?.propertyOwnerName.isNullOrBlank()) "" else data.applicantRentalIncomeVerification?.propertyOwnerName
                tvPropertyType.text =  if (data.applicantRentalIncomeVerification?.propertyType.isNullOrBlank()) "" else data.applicantRentalIncomeVerification?.propertyType
                // totalRentAsCvu is compared with 0.0, so it is a floating-point value. 0.0 shows
                // blank, and 1500.0 shows as 1500.0 with its decimal part, because toString is
                // used without formatting.
                tvRentalIncome.text =  if (data.applicantRentalIncomeVerification?.totalRentAsCvu == null || data.applicantRentalIncomeVerification?.totalRentAsCvu == 0.0) "" else data.applicantRentalIncomeVerification?.totalRentAsCvu.toString()
                tvComment.text =  if (data.applicantRentalIncomeVerification?.comment.isNullOrBlank()) "" else data.applicantRentalIncomeVerification?.comment
                tvRemarks.text =  if (data.applicantRentalIncomeVerification?.remarks.isNullOrBlank()) "" else data.applicantRentalIncomeVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerificationDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.CO_APPLICANT_RENTAL_INCOME_ADDRESS_VERIFICATION.type) {
            // Co-applicant rental branch. It adds the co-applicant's relation with the applicant.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_co_applicant_rental_info,
                null
            )

            val binding = BottomSheetVerificationCoApplicantRentalInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.coApplicantRentalIncomeVerification?.addressStatus.isNullOrBlank()) "" else data.coApplicantRentalIncomeVerification?.addressStatus
                tvContactPerson.text =  if (data.coApplicantRentalIncomeVerification?.contactPerson.isNullOrBlank()) "" else data.coApplicantRentalIncomeVerification?.contactPerson
                tvCoApplicantRelationWithApplicant.text =  if (data.coApplicantRentalIncomeVerification?.relationWithApplicant.isNullOrBlank()) "" else data.coApplicantRentalIncomeVerification?.relationWithApplicant
                tvPropertyType.text =  if (data.coApplicantRentalIncomeVerification?.propertyType.isNullOrBlank()) "" else data.coApplicantRentalIncomeVerification?.propertyType
                tvPropertyOwnerName.text =  if (data.coApplicantRentalIncomeVerification?.propertyOwnerName.isNullOrBlank()) "" else data.coApplicantRentalIncomeVerification?.propertyOwnerName
                // Same rule as the applicant rental sheet: 0.0 or null shows blank.
                tvRentalIncome.text =  if (data.coApplicantRentalIncomeVerification?.totalRentAsCvu == null || data.coApplicantRentalIncomeVerification?.totalRentAsCvu == 0.0) "" else data.coApplicantRentalIncomeVerification?.totalRentAsCvu.toString()
                tvComment.text =  if (data.coApplicantRentalIncomeVerification?.comment.isNullOrBlank()) "" else data.coApplicantRentalIncomeVerification?.comment
                tvRemarks.text =  if (data.coApplicantRentalIncomeVerification?.remarks.isNullOrBlank()) "" else data.coApplicantRentalIncomeVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerifiedDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.CHAMBER_ADDRESS_VERIFICATION.type) {
            // Chamber branch, showing chamber details and practice figures from
            // applicantChamberVerification.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_applicant_chamber_info,
                null
            )
            val binding = BottomSheetVerificationApplicantChamberInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.applicantChamberVerification?.addressStatus.isNullOrBlank()) "" else data.applicantChamberVerification?.addressStatus
                tvChamberName.text =  if (data.applicantChamberVerification?.chamberName.isNullOrBlank()) "" else data.applicantChamberVerification?.chamberName
                tvContactPerson.text =  if (data.applicantChamberVerification?.contactPerson.isNullOrBlank()) "" else data.applicantChamberVerification?.contactPerson
                tvContactPersonDesignation.text =  if (data.applicantChamberVerification?.contactPersonDesignation.isNullOrBlank()) "" else data.applicantChamberVerification?.contactPersonDesignation
                // Every numeric figure in this sheet uses the null-or-0 blank rule, so a real 0
                // looks the same as a missing value.
                tvWeeklyPracticeDays.text =  if (data.applicantChamberVerification?.weeklyPracticeDays == null || data.applicantChamberVerification?.weeklyPracticeDays == 0) "" else data.applicantChamberVerification?.weeklyPracticeDays.toString()
                tvPracticeTime.text =  if (data.applicantChamberVerification?.practiceTime.isNullOrBlank()) "" else data.applicantChamberVerification?.practiceTime
                // New-patient and old-patient counts and fees are four separate numbers, each
                // shown as received; nothing here multiplies a count by a fee.
                tvNumberOfPatientsPerDayNew.text =  if (data.applicantChamberVerification?.numberOfPatientsPerDayNew == null || data.applicantChamberVerification?.numberOfPatientsPerDayNew == 0) "" else data.applicantChamberVerification?.numberOfPatientsPerDayNew.toString()
                tvVisitFeePatientNew.text =  if (data.applicantChamberVerification?.visitFeePatientNew == null || data.applicantChamberVerification?.visitFeePatientNew == 0) "" else data.applicantChamberVerification?.visitFeePatientNew.toString()
                tvNumberOfPatientsPerDayOld.text =  if (data.applicantChamberVerification?.numberOfPatientsPerDayOld == null || data.applicantChamberVerification?.numberOfPatientsPerDayOld == 0) "" else data.applicantChamberVerification?.numberOfPatientsPerDayOld.toString()
                tvVisitFeePatientOld.text =  if (data.applicantChamberVerification?.visitFeePatientOld == null || data.applicantChamberVerification?.visitFeePatientOld == 0) "" else data.applicantChamberVerification?.visitFeePatientOld.toString()
                tvSpecialized.text =  if (data.applicantChamberVerification?.specialized.isNullOrBlank()) "" else data.applicantChamberVerification?.specialized
                tvLengthOfPractice.text =  if (data.applicantChamberVerification?.lengthOfPractice == null || data.applicantChamberVerification?.lengthOfPractice == 0) "" else data.applicantChamberVerification?.lengthOfPractice.toString()
                tvComment.text =  if (data.applicantChamberVerification?.comment.isNullOrBlank()) "" else data.applicantChamberVerification?.comment
                tvRemarks.text =  if (data.applicantChamberVerification?.remarks.isNullOrBlank()) "" else data.applicantChamberVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerificationDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            dialog.show()
        } else if (data.verificationType == VerificationType.CO_APPLICANT_CHAMBER_ADDRESS_VERIFICATION.type) {
            // Co-applicant chamber branch. It has the same fields as the applicant chamber sheet
            // plus the relation with the applicant.
            val dialog = BottomSheetDialog(requireActivity())
            val view = layoutInflater.inflate(
                R.layout.bottom_sheet_verification_co_applicant_chamber_info,
                null
            )

            val binding = BottomSheetVerificationCoApplicantChamberInfoBinding.bind(view)

            if (data.overAllVerificationStatus == OverAllVerificationStatus.UNDONE.type) {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
            } else {
                binding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
            }

            binding.apply {
                tvTitle.text = data.verificationTypeDisplayName
                tvOverallStatus.text = "Overall Status: ${data.overAllVerificationStatus}"
                tvAddressStatus.text =  if (data.coApplicantChamberVerification?.addressStatus.isNullOrBlank()) "" else data.coApplicantChamberVerification?.addressStatus
                tvChamberName.text =  if (data.coApplicantChamberVerification?.chamberName.isNullOrBlank()) "" else data.coApplicantChamberVerification?.chamberName
                tvContactPerson.text =  if (data.coApplicantChamberVerification?.contactPerson.isNullOrBlank()) "" else data.coApplicantChamberVerification?.contactPerson
                tvContactPersonDesignation.text =  if (data.coApplicantChamberVerification?.contactPersonDesignation.isNullOrBlank()) "" else data.coApplicantChamberVerification?.contactPersonDesignation
                tvCoApplicantRelationWithApplicant.text =  if (data.coApplicantChamberVerification?.relationWithApplicant.isNullOrBlank()) "" else data.coApplicantChamberVerification?.relationWithApplicant
                // Numeric figures follow the same null-or-0 blank rule as the applicant chamber
                // sheet.
                tvWeeklyPracticeDays.text =  if (data.coApplicantChamberVerification?.weeklyPracticeDays == null || data.coApplicantChamberVerification?.weeklyPracticeDays == 0) "" else data.coApplicantChamberVerification?.weeklyPracticeDays.toString()
                tvPracticeTime.text =  if (data.coApplicantChamberVerification?.practiceTime.isNullOrBlank()) "" else data.coApplicantChamberVerification?.practiceTime
                tvNumberOfPatientsPerDayNew.text =  if (data.coApplicantChamberVerification?.numberOfPatientsPerDayNew == null || data.coApplicantChamberVerification?.numberOfPatientsPerDayNew == 0) "" else data.coApplicantChamberVerification?.numberOfPatientsPerDayNew.toString()
                tvVisitFeePatientNew.text =  if (data.coApplicantChamberVerification?.visitFeePatientNew == null || data.coApplicantChamberVerification?.visitFeePatientNew == 0) "" else data.coApplicantChamberVerification?.visitFeePatientNew.toString()
                tvNumberOfPatientsPerDayOld.text =  if (data.coApplicantChamberVerification?.numberOfPatientsPerDayOld == null || data.coApplicantChamberVerification?.numberOfPatientsPerDayOld == 0) "" else data.coApplicantChamberVerification?.numberOfPatientsPerDayOld.toString()
                tvVisitFeePatientOld.text =  if (data.coApplicantChamberVerification?.visitFeePatientOld == null || data.coApplicantChamberVerification?.visitFeePatientOld == 0) "" else data.coApplicantChamberVerification?.visitFeePatientOld.toString()
                tvSpecialized.text =  if (data.coApplicantChamberVerification?.specialized.isNullOrBlank()) "" else data.coApplicantChamberVerification?.specialized
                tvLengthOfPractice.text =  if (data.coApplicantChamberVerification?.lengthOfPractice == null || data.coApplicantChamberVerification?.lengthOfPractice == 0) "" else data.coApplicantChamberVerification?.lengthOfPractice.toString()
                tvComment.text =  if (data.coApplicantChamberVerification?.comment.isNullOrBlank()) "" else data.coApplicantChamberVerification?.comment
                tvRemarks.text =  if (data.coApplicantChamberVerification?.remarks.isNullOrBlank()) "" else data.coApplicantChamberVerification?.remarks

                tvCreatedBy.text = "${data.createdByName}(${data.createdBy})"
                tvCreatedDate.text =
                    data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                tvVerifiedBy.text = "${data.verifiedName}(${data.verifiedBy})"
                tvVerificationDate.text =
                    data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }

            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.setContentView(view)
            // Shown last, after the content is set, as in every branch.
            dialog.show()
        }
    }

}
