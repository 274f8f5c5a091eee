package com.veldalio.android.cpv.ui.history.view

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.history.TagRequestDTO
import com.veldalio.android.cpv.ui.history.viewmodel.HistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Observers are attached in initView before the first request, so the loading and result events
 * from getHistory reach this screen.
 */
@AndroidEntryPoint
class HistoryActivity : BaseActivity(R.layout.activity_history) {
    private val historyViewModel: HistoryViewModel by viewModels()

    private val adapterHistory by lazy {
        HistoryAdapter({ showDetails(it) }, {
            // Only assignable entries can be tagged
            if (it.isAssignable == true) {
                showSubmitAlertDialog(it)
            }
        })
    }

    private var alertBuilder: AlertDialog.Builder? = null

    private val trackingNumber by notNull<String>()

    override fun initView() {
        initToolbar()

        initRecyclerView()

        // Must run before loadHistory; history and tagRequest are single-delivery events, and the
        // first loading event would otherwise have no observer.
        initObserver()

        loadHistory()
    }

    private fun initToolbar() {
        binding.toolbar.setSupportActionBar(this)
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapterHistory
    }

    private fun loadHistory() {
        // Pull-to-refresh repeats the same request for the screen's trackingNumber; the spinner is
        // cleared in setupHistoryFields.
        binding.swipeRefreshLayout.setOnRefreshListener {
            historyViewModel.getHistory(trackingNumber)
        }

        historyViewModel.getHistory(trackingNumber)
    }

    private fun initObserver() {
        historyViewModel.history.observe(this, Observer { response ->
            baseInitObserver(response, null, true, true,
                positiveCallback = { it.dismiss() },
                negativeCallback = { it.dismiss() }) {
                    // The success path assumes the response body is present and fails fast if it
                    // is null.
                    setupHistoryFields(response.data!!)
            }
        })

        historyViewModel.tagRequest.observe(this, Observer { response ->
            baseInitObserver(response, showLoadingDialog = false, showErrorDialog = true,
                positiveCallback = { it.dismiss() },
                negativeCallback = { it.dismiss() },
                initSuccessUICallback = {
                    tagRequestObserver()
                },
                errorCallback = null, hideLoaderDialogPoint = FIRST_CHECK_POINT
            )
        })
    }

    private fun setupHistoryFields(data: BaseResponseWithArray<HistoryData>) {
        // A null result is shown as an empty list rather than leaving the old rows.
        adapterHistory.submitListInAdapter(data.result ?: emptyList())

        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun tagRequestObserver() {
        // Releases the lock taken in submitRequest before the request was sent.
        unlockDataPointWithPingFlashing()

        showAlertDialog(
            ("Tag Request have been sent to registered Email and Phone number.").also {
                showToastByObserver(textMsg = it, isSuccess = true)
            },
            CommonDialogType.DialogSuccess, context = this
        )
    }

    fun showDetails(item: HistoryData) {
        HistoryDetailsDialogFragment.newInstance {
            bundleOf(HistoryDetailsDialogFragment.DATA_TO_SHOW to item)
        }.show(supportFragmentManager, HistoryDetailsDialogFragment.TAG)
    }

    fun showSubmitAlertDialog(item: HistoryData) {
        alertBuilder = AlertDialog.Builder(this)
        alertBuilder?.apply {
            setMessage("Wanna send Tag Request with Latest Tracking Number ${item.trackingNumber}")
            setTitle("Tag Request Alert!")
            setPositiveButton("SUBMIT") { dialog, _ ->
                submitRequest(item)
                dialog.dismiss()
            }
            setNegativeButton("CANCEL") { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog = create()
            // Outside taps don't dismiss it, so the user must choose SUBMIT or CANCEL; the back
            // button can still close it.
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    private fun submitRequest(item: HistoryData) {
        // This shadows the screen's trackingNumber: the tag request uses the tapped entry's
        // number, the one shown in the prompt.
        val trackingNumber = item.trackingNumber
        // A null or empty number shows an error and returns before the lock, so nothing is left
        // locked.
        if (trackingNumber.isNullOrEmpty()) {
            showAlertDialog(
                "Tracking Number not found!",
                CommonDialogType.DialogError, context = this,
                positiveCallback = { it.dismiss() }
            )
            return
        }
        lockDataPointWithPingFlashing()
        historyViewModel.doTagRequest(TagRequestDTO(trackingNumber))
    }
}
