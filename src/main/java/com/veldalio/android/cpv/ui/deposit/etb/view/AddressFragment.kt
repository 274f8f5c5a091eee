/*
 * Bottom sheet for entering an address. getInstance supplies a title, a starting address and the
 * callback that receives the result. The user types address details and picks a post code from a
 * dropdown of thanas. bindData resolves the code to a thana, then its district, then its division,
 * and fills the read-only fields. Done clears those fields, resolves the code again from the
 * current text and validates. It then copies everything into selectedData, passes it to the
 * callback and dismisses the sheet.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.databinding.FragmentAddressBinding
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddressFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentAddressBinding
    /**
     * At construction the fragment has no activity, so this starts as null unless getInstance sets
     * it.
     */
    private var title: String? = activity?.getString(R.string.address_information)
    private var address: AddressModel? = null
    /**
     * Set only by getInstance; onViewCreated checks it before using it.
     */
    private lateinit var onUpdate: (AddressModel) -> Unit
    private var simpleArcDialog: SimpleArcDialog? = null
    /**
     * A fresh object, so the address passed to getInstance is never modified; Done fills it in and
     * passes it to the callback.
     */
    private var selectedData = AddressModel()
    /**
     * These three Lov values are replaced only when a lookup in bindData succeeds, so a failed
     * lookup leaves the previous ones in place.
     */
    private var selectedDivision = Lov()
    private var selectedDistrict = Lov()
    private var selectedThana = Lov()
    private var postCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the parent for layout params but does not attach, then binds the resulting
        // view.
        binding =
            FragmentAddressBinding.bind(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.fragment_address, container, false)
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A sheet the system re-created (after a rotation, say) has no callback to hand an
        // address to, so it closes.
        if (!this::onUpdate.isInitialized) {
            dismiss()
            return
        }
        simpleArcDialog = ArcLoader(requireContext()).simpleArcLoader("")
        loadPostCodeSpinner()
        initView()
    }

    private fun initView() {
        binding.tvTitle.text = title
        // Any other title, null included, gets the organization note.
        if(title == getString(R.string.resident_address)) {
            binding.tvSubTitle.text = getString(R.string.residence_address_note)
        } else {
            binding.tvSubTitle.text = getString(R.string.organization_address_note)
        }
        address?.let {
            binding.etFullAddress.setText(it.detailsAddress)
            binding.etFloorDetails.setText(it.floorNo)
            binding.etLandmark.setText(it.landMark)
            binding.spPostCode.setText(it.postalCode)
            // Reads the text back from the field and trims it, so surrounding spaces do not count
            // toward the length.
            val postCode = binding.spPostCode.text.toString().trim()
            // A saved code is resolved only when it has exactly four characters. Otherwise thana,
            // district and division stay empty until Done resolves the code, and validate blocks
            // Done while they stay empty.
            if (postCode.length == 4) {
                bindData()
            }
        }
        binding.btnCancel.clickWithDebounce {
            dismiss()
        }
        binding.btnDone.clickWithDebounce {
            // These three are cleared first, so values from an earlier lookup cannot survive. For
            // example, if the code was changed to one with no thana, the fields stay empty and
            // validate fails on thana.
            binding.etThana.setText("")
            binding.etDistrict.setText("")
            binding.etDivision.setText("")
            bindData()
            if (validate()) {
                // Text is trimmed only when stored; validate checks the untrimmed text.
                selectedData.detailsAddress = binding.etFullAddress.text.toString().trim()
                selectedData.floorNo = binding.etFloorDetails.text.toString().trim()
                selectedData.landMark = binding.etLandmark.text.toString().trim()
                // A code with anything but digits, once trimmed, is stored as null. An empty code
                // never gets here because validate rejects it.
                selectedData.postalCode =
                    if (TextUtils.isDigitsOnly(binding.spPostCode.text.toString().trim())) binding.spPostCode.text.toString().trim()
                    else
                        null
                // The stored values are each Lov's value, while the fields on screen show its key.
                selectedData.thana = this@AddressFragment.selectedThana.value
                selectedData.district = this@AddressFragment.selectedDistrict.value
                selectedData.division = this@AddressFragment.selectedDivision.value
                // The callback gets the same selectedData instance on every successful Done.
                onUpdate.invoke(selectedData)
                dismiss()
            }
        }
    }

    private fun loadPostCodeSpinner() {
        // The dropdown items are thana Lov entries, shown through ArrayAdapter's default text for
        // each item.
        val thanas = Utilities.getThanas(requireContext())
        val adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, thanas)
        binding.spPostCode.setAdapter(adapter)
        binding.spPostCode.setOnItemClickListener { parent, view, position, id ->
            if (adapter.getItem(position) != null && adapter.getItem(position)?.key != null) {
                postCode = adapter.getItem(position)?.postOfficeCode
                // bindData reads the field's text, which the dropdown has replaced with the picked
                // item's display text.
                bindData()
            }
        }
    }

    /**
     * Each step runs only when the previous lookup returned a row with a non-null parentCode. If
     * the chain stops early, the later fields and selections keep what they had; for example, a
     * thana with no parentCode leaves district and division unchanged.
     */
    private fun bindData() {
        val thana = Utilities.getThanaFromPostCode(
            requireContext(),
            binding.spPostCode.text.toString().trim()
        )
        if (thana != null) {
            selectedThana = thana
            binding.etThana.setText(thana.key)
            if (thana.parentCode != null) {
                val district =
                    Utilities.getDistrictFromThana(requireContext(), thana.parentCode.toString())
                if (district != null) {
                    selectedDistrict = district
                    binding.etDistrict.setText(district.key)
                    if (district.parentCode != null) {
                        val division =
                            Utilities.getDivisionFromDistrict(
                                requireContext(),
                                district.parentCode.toString()
                            )
                        if (division != null) {
                            selectedDivision = division
                            binding.etDivision.setText(division.key)
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in screen order and stop at the first empty field, so only that field's layout
     * gets an error message.
     */
    private fun validate(): Boolean {
        when {
            binding.etFullAddress.text.toString().isEmpty() -> {
                binding.tilFullAddress.error = getString(R.string.full_address_required)
                return false
            }
            binding.etLandmark.text.toString().isEmpty() -> {
                binding.tilLandmark.error = getString(R.string.landmark_required)
                return false
            }
            binding.spPostCode.text.toString().isEmpty() -> {
                binding.tilPostCode.error = getString(R.string.post_code_required)
                return false
            }
            binding.etThana.text.toString().isEmpty() -> {
                binding.tilThana.error = getString(R.string.thana_required)
                return false
            }
            binding.etDistrict.text.toString().isEmpty() -> {
                binding.tilDistrict.error = getString(R.string.district_required)
                return false
            }
            binding.etDivision.text.toString().isEmpty() -> {
                binding.tilDivision.error = getString(R.string.division_required)
                return false
            }
            else -> return true
        }
    }

    companion object {
        /**
         * Title, address and callback live in fields rather than fragment arguments, so they exist
         * only on this instance.
         */
        fun getInstance(
            title: String,
            address: AddressModel,
            callback: (AddressModel) -> Unit
        ): AddressFragment {
            val fragment = AddressFragment().apply {
                this.title = title
                this.address = address
                this.onUpdate = callback
            }
            return fragment
        }
    }
}
