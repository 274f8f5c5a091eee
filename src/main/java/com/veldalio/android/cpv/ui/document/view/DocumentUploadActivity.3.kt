package com.veldalio.android.cpv.ui.document.view

import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.api.ErrorMsg
import com.veldalio.android.cpv.data.model.attachment.DocumentUploadDTO
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity's dependencies.
 */
@AndroidEntryPoint
class DocumentUploadActivity : BaseActivity() {


    private lateinit var documentType: DocumentUploadDTO
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * -1 means no upload row has been picked yet.
     */
    private var selectedPosition = -1
    private val listDownloadedDocument = mutableListOf<DocumentImageItem>()
    private val listUploadedDocument = mutableListOf<DocumentUploadDTO>()

    // Subscribes to the view model's LiveData and reacts to each API status.
    private fun initObserver() {

        viewModel.documentImage.observe(this) {
            // The list is cleared on every emission, including LOADING and ERROR, so the slider
            // only ever shows the latest successful result.
            listDownloadedDocument.clear()
            when (it.status) {
                // All four observers share one loader. LOADING shows it, and both SUCCESS and
                // ERROR cancel it, so overlapping requests can hide it early.
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // A null data gives a null isSuccess(), which falls to the else branch below.
                    when (it.data?.isSuccess()) {
                        true -> {
                            listDownloadedDocument.addAll(it.data?.data ?: emptyList())
                            if(listDownloadedDocument.size > 1)
                                // The sort is on the docType string, so "10" would sort before
                                // "2". A single item needs no sort.
                                listDownloadedDocument.sortBy { item -> item.docType }
                            documentSliderAdapter.notifyDataSetChanged()


                            // Marks the matching upload slot (doc types "1".."4") as already uploaded
                            it.data?.data?.forEach { item ->
                                when (item.docType) {
                                    "1" -> {
                                        // Slots are addressed by index, so listUploadedDocument
                                        // must hold at least four entries ordered by doc type "1"
                                        // to "4". Other doc types leave every slot unchanged.
                                        listUploadedDocument[0].status = 1
                                    }
                                    "2" -> {
                                        listUploadedDocument[1].status = 1
                                    }
                                    "3" -> {
                                        listUploadedDocument[2].status = 1
                                    }
                                    "4" -> {
                                        listUploadedDocument[3].status = 1
                                    }
                                }
                            }
                            documentUploadAdapter.notifyDataSetChanged()
                            showImageSlider()

                        }
                        // False and null results show the same dialog. errorMessage is null when
                        // data itself is null.
                        false -> {

                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }
            }
        }


        viewModel.verifiedCpvInfo.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (it.data?.isSuccess()) {
                        true -> {
                            // A null payload is passed on as is.
                            previewSubmittedInfo(it.data?.data)
                        }
                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }
            }
        }


        viewModel.uploadDocument.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (it.data?.isSuccess()) {
                        true -> {
                            (it.data?.data as? DocumentUploadDTO)?.documentType?.let { documentType ->
                                updateDocumentSlider(
                                    documentType,
                                    it.data?.data as DocumentUploadDTO
                                )
                                // Every successful upload goes to the slider. Only doc types "1"
                                // to "4" also mark an upload slot as done.
                                when (documentType) {
                                    "1", "2", "3", "4" -> {
                                        // The slot is located by documentType rather than by
                                        // position, but the adapter is told that the row at
                                        // selectedPosition changed.
                                        var item = listUploadedDocument.find { itx ->
                                            itx.documentType == (it.data?.data as? DocumentUploadDTO)?.documentType
                                        }
                                        item?.status = 1
                                        documentUploadAdapter.notifyItemChanged(selectedPosition, item)
                                    }
                                }
                            }

                        }
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }
            }
        }

        viewModel.updateDocumentSubmissionStatus.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (it.data?.isSuccess()) {
                        true -> {
                            // The raw response payload is shown as the alert text through
                            // toString().
                            showAlertDialog(it.data?.data.toString())
                        }
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    // Unlike the other observers, this shows the error in a failed dialog. The
                    // cast requires errorMsg to be an ErrorMsg, or it throws.
                    showFailedDialog(
                        getString(R.string.warning_exclamatory),
                        (it.errorMsg as ErrorMsg).errorMessage
                    ) { }

                }
            }
        }
    }


}
