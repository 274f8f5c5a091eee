package com.veldalio.android.cpv.ui.cpvactivity.view

import android.content.Intent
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class VerificationFragment : Hilt_VerificationFragment() {
    private val viewModel: CpvActivityViewModel by viewModels()
    private lateinit var binding: FragmentVerificationBinding
    private lateinit var simpleArcDialog: SimpleArcDialog
    private val listVerified: MutableList<HistoryData> = mutableListOf()
    private var filter: OwnVerifiedCpvListFilter? = null
    private val adapterVerified: OwnVerifiedCpvAdapter by lazy {
        // The adapter gets this same mutable list, so changes to listVerified are what it displays
        // once it is notified.
        OwnVerifiedCpvAdapter(listVerified, ::performOptionsMenuClickForOwnVerifiedCpv)
    }
    private var currentPageNumber = 1
    private var totalNumberOfPages = 0
    private var isLoading = false
    private var totalNumberOfItems = 0


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerificationBinding.inflate(inflater)
        // One loader per view, shown on LOADING and cancelled on both outcomes.
        simpleArcDialog = ArcLoader(requireContext()).simpleArcLoader("")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        clickListener()
        initObserver()
        filter = OwnVerifiedCpvListFilter().also { it.pageNumber = 1 }
        filter?.pageSize = 20
        getVerificationList()
    }

    private fun initUi() {
        binding.rvVerification.visible()
        with(binding.rvVerification) {
            layoutManager = LinearLayoutManager(requireContext())
            binding.rvVerification.addOnScrollListener(object :
                PaginationScrollListener(this.layoutManager as LinearLayoutManager?) {
                override fun isLastPage(): Boolean {
                    // totalNumberOfPages stays 0 until the first successful response, so no extra
                    // page is requested before then. For example, 45 items at 20 per page give 3
                    // pages, and loading stops after page 3.
                    return currentPageNumber >= totalNumberOfPages
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                override fun loadMoreItems() {
                    // Set before the request so the scroll listener doesn't fire again while this
                    // page is still in flight. It is cleared only on SUCCESS or ERROR, not on
                    // LOADING.
                    isLoading = true
                    currentPageNumber += 1
                    filter?.pageNumber = currentPageNumber
                    getVerificationList()
                }
            })
            adapter = adapterVerified
        }
    }

    private fun clickListener() {
        binding.fabFilter.setOnClickListener {
            // A fresh, empty filter is created before the sheet opens, so Apply starts from no
            // earlier criteria.
            filter = OwnVerifiedCpvListFilter()
            showFilterBottomSheetDialog()
        }
    }

    private fun getVerificationList() {
        viewModel.getOwnVerifiedCpvList(
            filter?.searchString,
            filter?.fromDateUnix,
            filter?.toDateUnix,
            filter?.pageNumber,
            filter?.pageSize
        )
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and can't touch a
        // stale binding.
        viewModel.verifiedCpvList.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    isLoading = false
                    simpleArcDialog.cancel()
                    if (response.data?.isSuccess == true) {
                        totalNumberOfItems = response.data?.data?.totalCount ?: 0
                        totalNumberOfPages = response.data?.data?.totalPages ?: 0
                        // Pages are appended, never replaced, so every fresh query must clear
                        // listVerified first, as Reset and Apply do; otherwise old rows stay above
                        // the new results.
                        listVerified.addAll(response.data?.data?.items ?: listOf())
                        // The whole list is refreshed because rows are appended here and removed
                        // elsewhere by clear().
                        adapterVerified.notifyDataSetChanged()
                        if (listVerified.isEmpty()) {
                            binding.llNoDataFound.visible()
                        } else {
                            binding.llNoDataFound.gone()
                        }

                    } else if (response.data?.isSuccess == false) {
                        requireActivity().showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    } else {
                        requireActivity().showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    }
                }

                APIStatus.ERROR -> {
                    isLoading = false
                    simpleArcDialog.cancel()
                    showError(requireActivity(), response.errorMsg)

                }
            }
        }
    }

    private fun showFilterBottomSheetDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val view: View =
            layoutInflater.inflate(R.layout.bottom_sheet_filter_verification, null)
        val binding = BottomSheetFilterVerificationBinding.bind(view)
        binding.tvResetAll.setOnClickListener {
            listVerified.clear()
            filter = OwnVerifiedCpvListFilter().also { it.pageNumber = 1 }
            filter?.pageSize = 20
            getVerificationList()
            dialog.dismiss()
        }

        // 0 stands for "no date picked" and is sent as is when the user leaves a date field empty.
        var fromDate = 0L
        var toDate = 0L

        binding.etFromDate.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            isToDate = false
        ) { selectedDate, dateTimeInMillis ->
            binding.etFromDate.setText(selectedDate)
            fromDate = dateTimeInMillis
            // A new start date empties the end-date field so the end date is chosen again against
            // it.
            binding.etToDate.setText("")
        }

        binding.etToDate.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            isToDate = true
        ) { selectedDate, dateTimeInMillis ->
            binding.etToDate.setText(selectedDate)
            toDate = dateTimeInMillis
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }


        // Debounced because a double tap would send two page-1 requests, and both results would be
        // appended.
        binding.btnApply.clickWithDebounce {
            listVerified.clear()
            filter?.searchString = binding.etSearch.text.toString()
            filter?.fromDateUnix = fromDate
            filter?.toDateUnix = toDate
            filter?.pageNumber = 1
            filter?.pageSize = 20
            getVerificationList()
            dialog.dismiss()
        }

        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
    }

    private fun performOptionsMenuClickForOwnVerifiedCpv(data: HistoryData, position: Int) {
        // position is a menu option code, not a list index; codes other than 1 and 2 do nothing.
        when (position) {
            //details
            1 -> showDetails(data)
            //historyResult
            2 -> {
                val intent = Intent(requireActivity(), LifeCycleActivity::class.java)
                intent.putExtra("master_tracking_number", data.masterTrackingNumber)
                intent.putExtra("tracking_number", data.trackingNumber)
                intent.putExtra("verification_type", data.verificationTypeDisplayName)
                startActivity(intent)
            }
        }
    }

}
