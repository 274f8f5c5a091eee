/*
 * Shows the user's self-assigned CPV requests as a paged RecyclerView list inside a Hilt-injected
 * fragment. onViewCreated sets up the list, the filter button and an observer on the view model's
 * createdCpvList, then requests page 1 of 20. The scroll listener asks for each later page, and
 * the observer appends it to listCreated, which the adapter reads directly. The scroll listener,
 * the observer and the filter sheet all share currentPageNumber, filter.pageNumber and isLoading,
 * and these must move together: a failed page rolls both page counters back. Row callbacks open
 * the edit, document upload, lifecycle or map screens.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.cpvactivity.CreatedCpvListFilter
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.BottomSheetFilterVerificationBinding
import com.veldalio.android.cpv.databinding.FragmentSelfBinding
import com.veldalio.android.cpv.ui.cpvactivity.adapter.CpvRequestAdapter
import com.veldalio.android.cpv.ui.cpvactivity.viewmodel.CpvActivityViewModel
import com.veldalio.android.cpv.ui.deposit.etb.view.EtbActivity
import com.veldalio.android.cpv.ui.deposit.ntb.view.NtbActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.lifecycle.view.LifeCycleActivity
import com.veldalio.android.cpv.utils.AssignType
import com.veldalio.android.cpv.utils.CommandType
import com.veldalio.android.cpv.utils.CustomerStatus
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.DocumentUploadStatus
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.transformIntoDatePicker
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.github.dhaval2404.imagepicker.util.MapUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Hilt supplies the view model factory used by viewModels() through the Hilt_SelfFragment base, so
 * the host activity must also be a Hilt entry point.
 */
@AndroidEntryPoint(Fragment::class)
class SelfFragment : Hilt_SelfFragment() {

    private lateinit var binding: FragmentSelfBinding
    /**
     * One loader per view; the observer shows it on LOADING and cancels it on SUCCESS or ERROR.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog
    private val viewModel: CpvActivityViewModel by viewModels()
    /**
     * Holds every page loaded so far. The adapter holds this same list, so each change needs a
     * notifyDataSetChanged call to appear.
     */
    private val listCreated = mutableListOf<AssignedCpvListByUserItem>()
    /**
     * The last page requested. Every path that changes it also changes filter.pageNumber, so the
     * two stay equal.
     */
    var currentPageNumber = 1
    /**
     * True while a scroll-triggered request is pending, which blocks further scroll requests; the
     * observer clears it on success or error.
     */
    var isLoading = false
    private var totalNumberOfItems = 0
    /**
     * Taken from the last successful response. It is zero until then, so the scroll listener
     * cannot page before the first result.
     */
    var totalNumberOfPages = 0
    /**
     * The query sent by getSelfCpvList. It is null until onViewCreated, and its fields are passed
     * to the view model unchanged.
     */
    var filter: CreatedCpvListFilter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = FragmentSelfBinding.inflate(inflater)
        simpleArcDialog =
            ArcLoader(requireContext()).simpleArcLoader("")
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        clickListener()
        initObserver()

        // The list and page counters live on the fragment and outlast an earlier view, so each new
        // view starts again from an empty list at page 1.
        listCreated.clear()
        adapterCreated.notifyDataSetChanged()
        currentPageNumber = 1
        filter = CreatedCpvListFilter()
        filter?.pageNumber = 1
        filter?.pageSize = 20
        getSelfCpvList()
    }


    private fun initUi() {
        binding.rvCpvActivityForSelf.visible()
        val rvCpvActivityForSelf = binding.rvCpvActivityForSelf
        rvCpvActivityForSelf.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCpvActivityForSelf.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can page; upward scrolls and zero-dy layout callbacks are
                // ignored.
                if (dy > 0) {
                    var totalItemCount =
                        (rvCpvActivityForSelf.layoutManager as LinearLayoutManager).itemCount
                    val lastVisibleItemPosition =
                        (rvCpvActivityForSelf.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                    // Example: after page 1 reports totalPages = 3, pages 2 and 3 load as the user
                    // scrolls; once currentPageNumber reaches 3, the check 3 < 3 fails and paging
                    // stops.
                    if (currentPageNumber < totalNumberOfPages && !isLoading) {
                        // Triggers when the second-to-last item or any later one is fully visible.
                        // With 20 rows loaded, that is position 18 or beyond, so a fling that
                        // skips past position 18 still triggers a load.
                        if (lastVisibleItemPosition >= totalItemCount - 2) {
                            // Both counters advance before the request is sent;
                            // revertPageOnFailure undoes this if the page fails.
                            isLoading = true
                            currentPageNumber++
                            filter?.pageNumber = filter?.pageNumber?.plus(1)
                            getSelfCpvList()
                        }
                    }
                }
            }
        })
        // First read of the lazy adapter, which is bound to listCreated.
        rvCpvActivityForSelf.adapter = adapterCreated
    }

    /**
     * Lazy and held on the fragment, so a recreated view reuses the same adapter and list. Its
     * three callbacks handle edit, deposit attachment and the row options menu, in that order.
     */
    private val adapterCreated by lazy {
        CpvRequestAdapter(
            listCreated,
            // Edit
            { data ->
                if (data.isEditable == true) {
                    // Rows that are not editable, or whose status is neither NTB nor ETB, do
                    // nothing.
                    if (data.customerStatus == CustomerStatus.NTB.type) {
                        redirectToNtb(data)
                    } else if (data.customerStatus == CustomerStatus.ETB.type) {
                        redirectToEtb(data)
                    }
                }
            },

            // Deposit document attachment
            { data ->
                if (data.isDocumentUpload == DocumentUploadStatus.DEPOSIT_DOCUMENT_NOT_EXIST.type) {
                    // The prompt appears only for rows with no deposit document yet and a non-null
                    // master tracking number.
                    data.masterTrackingNumber?.let { showAlertDialogForAttachment(it) }
                }
            },

            // Options menu item clicked
            { data, optionCode ->
                performOptionsMenuClickForMyCpvActivity(data, optionCode)
            }
        )
    }


    private fun clickListener() {
        binding.fabFilter.setOnClickListener {
            showFilterBottomSheetDialog()
        }
    }


    /**
     * Sends the current filter with the SELF assign type. The result arrives through
     * createdCpvList, not as a return value. With a null filter, every query argument is null.
     */
    fun getSelfCpvList() {
        viewModel.getCreatedCpvListByUser(
            AssignType.SELF.type,
            filter?.searchString,
            filter?.fromDateUnix,
            filter?.toDateUnix,
            filter?.pageNumber,
            filter?.pageSize
        )
    }

    /**
     * Undoes the scroll listener's advance so the next scroll asks for the same page again.
     * Example: a failed page 3 puts both counters back to 2. Page 1 is never decremented.
     */
    private fun revertPageOnFailure() {
        if (currentPageNumber > 1) {
            currentPageNumber -= 1
            filter?.pageNumber = filter?.pageNumber?.minus(1)
        }
    }

    private fun initObserver() {
        viewModel.createdCpvList.observe(viewLifecycleOwner) { responseBody ->
            when (responseBody.status) {
                APIStatus.SUCCESS -> {
                    isLoading = false
                    simpleArcDialog.cancel()

                    val data = responseBody.data
                    // A SUCCESS status can still carry a failure flag in the body; that case rolls
                    // the page back like an error does.
                    if (data?.isSuccess == true) {
                        val listData = data.data
                        // Missing totals become 0, which stops further paging until a later
                        // response.
                        totalNumberOfItems = listData?.totalCount ?: 0
                        totalNumberOfPages = listData?.totalPages ?: 0
                        // Appends rather than replaces, since each response is one more page; the
                        // reset and apply paths clear the list before asking for page 1.
                        listCreated.addAll(listData?.items ?: emptyList())
                        adapterCreated.notifyDataSetChanged()
                        // The empty-state view follows the whole accumulated list, not just this
                        // page.
                        if (listCreated.isEmpty()) {
                            binding.llNoDataFound.visible()
                        } else {
                            binding.llNoDataFound.gone()
                        }
                    } else {
                        revertPageOnFailure()
                        requireContext().showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            data?.errorMessage
                        ) {
                            it.dismiss()
                        }
                    }

                }
                // Clearing isLoading lets a later scroll retry the rolled-back page.
                APIStatus.ERROR -> {
                    isLoading = false
                    revertPageOnFailure()
                    simpleArcDialog.cancel()
                    showError(requireActivity(), responseBody.errorMsg)
                }
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
            }
        }
    }


    /**
     * This Function is used for ENTRY FORM redirection for EDIT operation.
     * */
    fun redirectToNtb(data: AssignedCpvListByUserItem?) {
        val intent = Intent(requireContext(), NtbActivity::class.java)
        // Both edit screens get the same two extras: the EDIT command and the row itself.
        intent.putExtra("source", CommandType.EDIT.type)
        intent.putExtra("assigned_cpv_list_by_user_item", data)
        startActivity(intent)
    }

    /**
     * The ETB counterpart of redirectToNtb, chosen by the adapter's edit callback from the row's
     * customer status.
     */
    fun redirectToEtb(data: AssignedCpvListByUserItem?) {
        val intent = Intent(requireContext(), EtbActivity::class.java)
        intent.putExtra("source", CommandType.EDIT.type)
        intent.putExtra("assigned_cpv_list_by_user_item", data)
        startActivity(intent)
    }


    //---------------------------------------------------------------------------
    //               DOCUMENT FOR DEPOSIT
    //---------------------------------------------------------------------------
    fun showAlertDialogForAttachment(masterTrackingNumber: String) {
        // Alert Dialog
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.warning_exclamatory))
        builder.setMessage(getString(R.string.depositor_record_has_been_updated))
        // Not cancelable, so the dialog closes only through Yes or No.
        builder.setCancelable(false)

        // When user click Yes
        builder.setPositiveButton(getString(R.string.yes)) { dialog, i ->
            val intent = Intent(requireContext(), DocumentUploadActivity::class.java)
            // The upload screen learns it was opened from CPV activity and gets the row's master
            // tracking number as tracking_number, along with the deposit product and the
            // view-and-upload option.
            intent.putExtra(
                "source",
                SourceScreen.CPV_ACTIVITY.screen
            )
            intent.putExtra(
                "tracking_number",
                masterTrackingNumber
            )
            intent.putExtra(
                "product_type",
                ProductType.DEPOSIT.type
            )
            intent.putExtra(
                "document_upload_option",
                DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type
            )
            startActivity(intent)
        }

        // When user click No
        builder.setNegativeButton(getString(R.string.no)) { dialog, i ->
            dialog.cancel()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Click listener for popup window.
     * */
    fun performOptionsMenuClickForMyCpvActivity(data: AssignedCpvListByUserItem, optionCode: Int) {
        // Option 1 opens the lifecycle screen and option 2 opens map directions. Every other
        // option is ignored.
        if (optionCode == 1) {
            val intent = Intent(requireContext(), LifeCycleActivity::class.java)
            intent.putExtra("master_tracking_number", data.masterTrackingNumber)
            intent.putExtra("tracking_number", data.trackingNumber)
            intent.putExtra(
                "verification_type",
                data.verificationTypeDisplayName
            )
            startActivity(intent)
        } else if (optionCode == 2) {
            // Directions need a detailed address; a null address or an empty one shows a warning
            // instead.
            if (data.address != null && !data.address!!.detailsAddress.isNullOrEmpty()) {
                MapUtils().showDirection(requireContext(), data.address!!.detailsAddress!!)
            } else {
                requireContext().showFailedDialog(
                    getString(R.string.warning_exclamatory),
                    "No Location Found!"
                ) {
                    it.dismiss()
                }
            }
        }
    }


    /**
     * Cpv Activity view filter action.
     */
    private fun showFilterBottomSheetDialog() {
        // A new sheet and binding are built on each open, so the fields start empty even when a
        // filter is active.
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottom_sheet_filter_verification, null)
        val bottomSheetFilterVerificationBinding = BottomSheetFilterVerificationBinding.bind(view)

        // Reset swaps in a fresh filter, which drops the search text and dates, and reloads page 1
        // of 20.
        bottomSheetFilterVerificationBinding.tvResetAll.setOnClickListener {
            listCreated.clear()
            adapterCreated.notifyDataSetChanged()
            filter = CreatedCpvListFilter()
            filter?.pageNumber = 1
            currentPageNumber = 1
            filter?.pageSize = 20
            getSelfCpvList()
            bottomSheetDialog.dismiss()
        }

        // These are local to this sheet. Both start at 0 on each open and are sent as 0 unless a
        // date is picked before Apply.
        var fromDate = 0L
        var toDate = 0L

        bottomSheetFilterVerificationBinding.etFromDate.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            null,
            false
        ) { selectedDate, dateInUnix ->
            bottomSheetFilterVerificationBinding.etFromDate.setText(selectedDate)
            if (bottomSheetFilterVerificationBinding.etFromDate.text
                    .toString()
                    .trim()
                    .isNotEmpty()
            ) {
                // The picked date is kept only when the field text is non-blank.
                fromDate = dateInUnix

            }
        }

        bottomSheetFilterVerificationBinding.etToDate.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            null,
            true
        ) { selectedDate, dateInUnix ->
            bottomSheetFilterVerificationBinding.etToDate.setText(selectedDate)
            if (bottomSheetFilterVerificationBinding.etToDate.text
                    .toString()
                    .trim()
                    .isNotEmpty()
            ) {
                toDate = dateInUnix

            }
        }


        bottomSheetFilterVerificationBinding.btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Apply changes the existing filter in place and restarts from page 1 of 20; an empty
        // search box is sent as an empty string.
        bottomSheetFilterVerificationBinding.btnApply.clickWithDebounce {
            listCreated.clear()
            adapterCreated.notifyDataSetChanged()
            filter?.assignType = AssignType.SELF.type
            filter?.searchString = bottomSheetFilterVerificationBinding.etSearch.text.toString()
            filter?.fromDateUnix = fromDate
            filter?.toDateUnix = toDate
            filter?.pageNumber = 1
            currentPageNumber = 1
            filter?.pageSize = 20
            getSelfCpvList()
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

}
