/*
 * Shows the paged list of CPV requests for the CVU assign type, fetched through the view model,
 * and routes taps on a row to the edit, document upload, lifecycle or map screens. Paging state
 * lives in both currentPageNumber and filter.pageNumber, which move together. The scroll listener
 * raises both and sets isLoading before calling getCvuCpvList, and the observer clears isLoading
 * and lowers both again on failure. Each response's items are appended to listCreated, which the
 * adapter shares, so every fresh query clears that list first. The filter bottom sheet rebuilds
 * the query and restarts from page one.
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
import com.veldalio.android.cpv.databinding.FragmentCvuBinding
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
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.transformIntoDatePicker
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.github.dhaval2404.imagepicker.util.MapUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint(Fragment::class)
class CvuFragment : Hilt_CvuFragment() {


    private val viewModel: CpvActivityViewModel by viewModels()
    /**
     * Backing list handed to the adapter by reference; rows are added or cleared here, and the
     * adapter is then told through notifyDataSetChanged.
     */
    private val listCreated = mutableListOf<AssignedCpvListByUserItem>()


    private lateinit var binding: FragmentCvuBinding
    private lateinit var simpleArcDialog: SimpleArcDialog

    private var totalNumberOfItems = 0
    /**
     * Set from each successful response's totalPages, or 0 when that is missing; while it is 0 the
     * scroll listener never asks for another page.
     */
    var totalNumberOfPages = 0

    var currentPageNumber = 1
    /**
     * Stops a second page request while one is in flight; the scroll listener sets it true, and
     * any SUCCESS or ERROR result sets it false.
     */
    var isLoading = false
    /**
     * Query read by getCvuCpvList; null until onViewCreated builds it, and every read of its
     * fields goes through a null-safe call.
     */
    var filter: CreatedCpvListFilter? = null

    /**
     * Built lazily on first access, which happens in initUi when it is attached to the
     * RecyclerView. The first callback opens the NTB or ETB edit screen, and only for editable
     * items. The second offers document upload only when the item's upload status says the deposit
     * documents do not exist. The third handles options menu choices.
     */
    private val adapterCreated: CpvRequestAdapter by lazy {
        CpvRequestAdapter(listCreated,
            {
                if (it.isEditable == true) {
                    if (it.customerStatus == CustomerStatus.NTB.type) {
                        redirectToNtb(it)
                    } else if (it.customerStatus == CustomerStatus.ETB.type) {
                        redirectToEtb(it)
                    }
                }
            }, {
                if (it.isDocumentUpload == DocumentUploadStatus.DEPOSIT_DOCUMENT_NOT_EXIST.type) {
                    it.masterTrackingNumber?.let { masterTrackingNumber -> showAlertDialogForAttachment(masterTrackingNumber) }
                }

            }, { item, optionCode ->
                performOptionsMenuClickForMyCpvActivity(item, optionCode)
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCvuBinding.inflate(inflater)
        // Loader shown while a request is LOADING and cancelled when a result arrives; it is
        // created here so it exists before initObserver subscribes.
        simpleArcDialog = ArcLoader(requireContext()).simpleArcLoader("")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        clickListener()
        initObserver()
        // Each new view starts from an empty list and page 1, since listCreated lives on the
        // fragment and would otherwise keep rows from an earlier view.
        listCreated.clear()
        adapterCreated.notifyDataSetChanged()
        currentPageNumber = 1
        // The initial query sets only paging: page 1 with 20 rows per page.
        filter = CreatedCpvListFilter().apply {
            pageNumber = 1
        }
        filter?.pageSize = 20
        getCvuCpvList()
    }

    private fun initUi() {
        binding.rvCpvActivityListForCvu.visible()
        val layoutManager = LinearLayoutManager(requireContext())

        with(binding.rvCpvActivityListForCvu) {
            this.layoutManager = layoutManager
        }

        binding.rvCpvActivityListForCvu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls (positive dy) can trigger loading, so upward scrolls and
                // zero-delta callbacks are ignored.
                if (dy > 0) {
                    val totalItemCount: Int =
                        (binding.rvCpvActivityListForCvu.layoutManager as LinearLayoutManager).itemCount
                    val lastVisibleItemPosition: Int =
                        (binding.rvCpvActivityListForCvu.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                    // Paging stops once the current page reaches the server's total; for example,
                    // with totalPages 3 no request follows page 3.
                    if (currentPageNumber < totalNumberOfPages) {
                        if (!isLoading) {
                            // The next page is requested once the last fully visible row reaches
                            // the second-to-last item or beyond. For example, with 40 rows loaded
                            // this happens from position 38.
                            if (lastVisibleItemPosition >= totalItemCount - 2) {
                                isLoading = true
                                currentPageNumber = currentPageNumber + 1
                                // Kept in step with currentPageNumber, because the request reads
                                // its page from filter and not from currentPageNumber.
                                filter?.pageNumber = filter?.pageNumber?.plus(1)
                                getCvuCpvList()
                            }
                        }
                    }
                }
            }
        })
        binding.rvCpvActivityListForCvu.adapter = adapterCreated
    }

    private fun clickListener() {
        binding.fabFilter.setOnClickListener { showFilterBottomSheetDialog() }
    }

    /**
     * Sends the CVU assign type with the filter's search text, date range and paging; the result
     * arrives later through createdCpvList.
     */
    fun getCvuCpvList() {
        viewModel.getCreatedCpvListByUser(
            AssignType.CVU.type,
            filter?.searchString,
            filter?.fromDateUnix,
            filter?.toDateUnix,
            filter?.pageNumber,
            filter?.pageSize
        )
    }

    /**
     * Undoes the page increment made by the scroll listener, so the same page is asked for again
     * on the next scroll. Page 1 is never lowered, so a failed first load stays at 1.
     */
    private fun revertPageOnFailure() {
        if (currentPageNumber > 1) {
            currentPageNumber -= 1
            filter?.pageNumber = filter?.pageNumber?.minus(1)
        }
    }

    private fun initObserver() {
        // Observed with the view lifecycle owner, so updates stop reaching this view once it is
        // destroyed.
        viewModel.createdCpvList.observe(viewLifecycleOwner) {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    isLoading = false
                    simpleArcDialog.cancel()
                    // Only a response with isSuccess true adds rows; false or a missing value
                    // reverts the page and shows the response's error message.
                    if (it.data?.isSuccess == true) {
                        totalNumberOfItems = it.data?.data?.totalCount ?: 0
                        totalNumberOfPages = it.data?.data?.totalPages ?: 0
                        // Appends instead of replacing, so pages build up in order; a null item
                        // list adds nothing.
                        listCreated.addAll(it.data?.data?.items ?: emptyList())
                        adapterCreated.notifyDataSetChanged()

                        // The empty-state view depends on the whole built-up list, not on the
                        // latest page alone.
                        if (listCreated.isEmpty()) {
                            binding.llNoDataFound.visible()
                        } else {
                            binding.llNoDataFound.gone()
                        }
                    } else if (it.data?.isSuccess == false) {
                        revertPageOnFailure()
                        requireContext().showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ){
                            it.dismiss()
                        }
                    } else {
                        revertPageOnFailure()
                        requireContext().showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ){
                            it.dismiss()
                        }
                    }
                }
                APIStatus.ERROR -> {
                    // Clearing the flag and reverting the page lets the next downward scroll
                    // request the same page again.
                    isLoading = false
                    revertPageOnFailure()
                    simpleArcDialog.cancel()
                    showError(
                        requireActivity(),
                        it.errorMsg
                    )
                }
                else -> {}
            }
        }
    }


    /**
     * Both redirects pass the whole item as an extra, with the EDIT command as the source, so the
     * item type must be storable in an Intent.
     */
    fun redirectToNtb(data: AssignedCpvListByUserItem) {
        val intent = Intent(requireContext(), NtbActivity::class.java)
        intent.putExtra("source", CommandType.EDIT.type)
        intent.putExtra("assigned_cpv_list_by_user_item", data)
        startActivity(intent)
    }

    fun redirectToEtb(data: AssignedCpvListByUserItem) {
        val intent = Intent(requireContext(), EtbActivity::class.java)
        intent.putExtra("source", CommandType.EDIT.type)
        intent.putExtra("assigned_cpv_list_by_user_item", data)
        startActivity(intent)
    }


    /**
     * Non-cancelable dialog: Yes opens document upload for deposit documents keyed by the master
     * tracking number, and No only closes it.
     */
    fun showAlertDialogForAttachment(masterTrackingNumber: String) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(getString(R.string.warning_exclamatory))
        dialogBuilder.setMessage(getString(R.string.depositor_record_has_been_updated))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(
            getString(R.string.yes)
        ) { _, _ ->
            val intent = Intent(requireContext(), DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.CPV_ACTIVITY.screen)
            intent.putExtra("tracking_number", masterTrackingNumber)
            intent.putExtra("product_type", ProductType.DEPOSIT.type)
            intent.putExtra(
                "document_upload_option",
                DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type
            )
            startActivity(intent)
        }
        dialogBuilder.setNegativeButton(
            getString(R.string.no)
        ) { dialog, _ ->
            dialog.cancel()
        }
        val alert = dialogBuilder.create()
        alert.show()
    }


    fun performOptionsMenuClickForMyCpvActivity(data: AssignedCpvListByUserItem, optionCode: Int) {
        // Option 1 opens the lifecycle screen and option 2 opens map directions. Any other
        // option does nothing.
        if (optionCode == 1) {
            //Life Cycle

            val intent = Intent(requireContext(), LifeCycleActivity::class.java)
            intent.putExtra("master_tracking_number", data.masterTrackingNumber)
            intent.putExtra("tracking_number", data.trackingNumber)
            intent.putExtra("verification_type", data.verificationTypeDisplayName)
            startActivity(intent)


        } else if (optionCode == 2) {
            // The address is used only when its detail text is non-null and non-empty, which the
            // !! below relies on.
            if (data.address?.detailsAddress?.isNotEmpty() == true) {
                MapUtils().showDirection(
                    requireContext(),
                    data.address?.detailsAddress!!
                )
            }else{
                // A missing or empty address shows a warning dialog in place of directions.
                requireContext().showFailedDialog(
                    getString(R.string.warning_exclamatory),
                    "No Location Found!"
                ){
                    it.dismiss()
                }
            }
        }
    }

    //Bottom sheet
    private fun showFilterBottomSheetDialog() {
        val dialog = BottomSheetDialog(requireContext())
        // Inflates the filter layout with its own local binding, which hides the fragment's
        // binding inside this method.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_filter_verification, null)
        val binding = BottomSheetFilterVerificationBinding.bind(view)

        with(binding) {

            // Reset drops every filter value by replacing the filter object, then reloads page 1
            // with the default page size.
            tvResetAll.setOnClickListener {
                listCreated.clear()
                adapterCreated.notifyDataSetChanged()
                filter = CreatedCpvListFilter().apply {
                    pageNumber = 1
                }
                currentPageNumber = 1
                filter?.pageSize = 20
                getCvuCpvList()
                dialog.dismiss()
            }

            // Picked dates held as Long time values for this sheet only; 0 means no date was
            // picked. They start at 0 each time the sheet opens and are not read from the current
            // filter.
            var fromDate: Long = 0
            var toDate: Long = 0
            // The time is stored only when the written date text is non-blank, so a blank result
            // keeps fromDate at its earlier value.
            etFromDate.transformIntoDatePicker(
                DATE_FORMAT,
                Calendar.getInstance().time,
                isDayEndTime = false
            ) { date, time ->
                etFromDate.setText(date)
                if (etFromDate.text.toString().trim().isNotEmpty()) {
                    fromDate = time
                }
            }
            // Same as the from date, except that isDayEndTime is true.
            etToDate.transformIntoDatePicker(
                DATE_FORMAT,
                Calendar.getInstance().time,
                isDayEndTime = true
            ) { date, time ->
                etToDate.setText(date)
                if (etToDate.text.toString().trim().isNotEmpty()) {
                    toDate = time
                }
            }

            btnCancel.setOnClickListener { dialog.dismiss() }
            // Apply clears the list, rewrites the existing filter in place with the sheet's search
            // text and dates, and then reloads from page 1.
            btnApply.clickWithDebounce {
                listCreated.clear()
                adapterCreated.notifyDataSetChanged()
                with(filter) {
                    this?.assignType = AssignType.CVU.type
                    this?.searchString = etSearch.text.toString()
                    this?.fromDateUnix = fromDate
                    this?.toDateUnix = toDate
                    this?.pageNumber = 1
                    // Resetting the fragment counter here keeps it equal to filter.pageNumber, so
                    // the scroll listener's paging starts over from 1.
                    currentPageNumber = 1
                    this?.pageSize = 20
                    getCvuCpvList()
                    dialog.dismiss()
                }
            }

            // Cancelable, so back closes the sheet without applying anything.
            dialog.apply {
                setCancelable(true)
                setContentView(view)
                show()
            }
        }
    }
}
