/*
 * Screen for starting a CPV request: a two-button toggle switches between an ETB mode that
 * searches deposit accounts by CIF or account number and an NTB mode that opens NtbActivity. A
 * search sends the trimmed input to AccountListViewModel. The initObserver LiveData callback then
 * refills listAccountInfo and refreshes the lazily built adapter. Tapping a result whose NID is
 * present opens EtbActivity with that record. The main button's label decides which action a click
 * runs, so the toggle handlers and clickListener must agree on the label strings.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.databinding.ActivityAccountInfoListBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.deposit.etb.adapter.AccountInfoAdapter
import com.veldalio.android.cpv.ui.deposit.etb.viewmodel.AccountListViewModel
import com.veldalio.android.cpv.ui.deposit.ntb.view.NtbActivity
import com.veldalio.android.cpv.utils.CommandType
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint(AppCompatActivity::class)
class AccountListActivity : Hilt_AccountListActivity() {
    private lateinit var binding: ActivityAccountInfoListBinding
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Filled only by the observer after a successful response and given to the adapter when the
     * adapter is built.
     */
    private val listAccountInfo = mutableListOf<CbsDepositAccountInfo>()
    private val viewModel by viewModels<AccountListViewModel>()

    /**
     * Built on first access, either when loadAccountInfo attaches it or when the first response
     * reaches the observer. The lambda receives the tapped account record.
     */
    private val accountInfoAdapter: AccountInfoAdapter by lazy {
        AccountInfoAdapter(
            listAccountInfo
        ) {
            // Only a record whose nid is non-null and non-empty moves on to the update screen. For
            // any other record the user gets a dialog and stays here.
            if (!it.nid.isNullOrEmpty()) {
                redirectToDepositCpvInformationUpdateScreen(it)
            } else
                showFailedDialog(
                    getString(R.string.attention_exclamatory),
                    getString(R.string.no_nid_found_for_this_ac),
                    getString(R.string.ok_capital),
                ) {
                    // Here "it" is the dialog, not the account record from the outer lambda.
                    it.dismiss()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountInfoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loader is created once with an empty message and is reused for every request.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        setToolbar()
        initObserver()
        clickListener()

        // NTB mode clears and disables the input and hides the results. It also relabels the main
        // button to request_cpv, the label clickListener checks for.
        binding.btnNtb.setOnClickListener {
            binding.btnNtb.setBackgroundColor(Color.rgb(255, 152, 0))
            binding.btnEtb.setBackgroundColor(Color.rgb(255, 255, 255))
            binding.btnNtb.setTextColor(Color.parseColor("#FFFFFF"))
            binding.btnEtb.setTextColor(Color.parseColor("#000000"))
            binding.mbtg.clearChecked()
            binding.mbtg.check(binding.btnNtb.id)
            /**
             * NTB functionality
             **/

            binding.tilCifAccount.gone()
            // Clearing the text means a later switch back to ETB starts with an empty field, so a
            // search first shows the "required" error.
            binding.etCifAccount.setText("")
            binding.tilCifAccount.isEnabled = false
            binding.btnSearchOrRequestCpv.text = getString(R.string.request_cpv)
            binding.rvResults.gone()

        }

        // ETB mode shows the input and relabels the button to search. The results list is not
        // shown again here; it reappears only when loadAccountInfo runs on the next search.
        binding.btnEtb.setOnClickListener {
            binding.btnNtb.setBackgroundColor(Color.rgb(255, 255, 255))
            binding.btnEtb.setBackgroundColor(Color.rgb(255, 152, 0))
            binding.btnNtb.setTextColor(Color.parseColor("#000000"))
            binding.btnEtb.setTextColor(Color.parseColor("#FFFFFF"))
            binding.mbtg.clearChecked()
            binding.mbtg.check(binding.btnEtb.id)
            /**
             * ETB functionality
             **/

            binding.tilCifAccount.visible()
            binding.tilCifAccount.isEnabled = true
            binding.btnSearchOrRequestCpv.text = getString(R.string.search)
        }


    }

    private fun setToolbar() {
        // The toolbar uses its own back arrow and title views, so the title is set on tvTitle
        // rather than through the action bar.
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        mToolbar.also { toolbar ->
            setSupportActionBar(toolbar)
            val arrowImageView = toolbar.findViewById<ImageView>(R.id.ivBack)
            val titleTextView = toolbar.findViewById<TextView>(R.id.tvTitle)
            titleTextView.text = getString(R.string.add_new_casa_cpv)
            arrowImageView.setOnClickListener {
                onBackPressed()

            }

        }
    }

    private fun clickListener() {
        // Debounced so that rapid taps do not start several searches or screen launches.
        binding.btnSearchOrRequestCpv.clickWithDebounce {
            //Search Or Request CPV button click
            if (binding.btnSearchOrRequestCpv.text.toString() == getString(R.string.search)) {
                // For search
                if (binding.etCifAccount.text.toString().isEmpty()) {
                    // Only fully empty text is rejected. Whitespace-only input passes this check
                    // and is trimmed to an empty query in loadAccountInfo.
                    binding.tilCifAccount.error = getString(R.string.cif_account_required)
                    binding.etCifAccount.requestFocus()
                } else {
                    loadAccountInfo()
                }
            } else if (binding.btnSearchOrRequestCpv.text.toString() == getString(R.string.request_cpv)) {
                // For request
                redirectToDepositCpvInformationAddScreen()
            }
        }
    }

    private fun loadAccountInfo() {
        // The list is shown before the network check, so it is visible even when offline. A new
        // layout manager is set on every search.
        binding.rvResults.visible()
        binding.rvResults.layoutManager = LinearLayoutManager(this)
        if (Network.checkConnectivity(this)) {
            viewModel.getCbsDepositAccountInfoByAccountNoCif(
                binding.etCifAccount.text.toString().trim()
            )
        } else {
            // When offline, the view model is not called and the previous results stay in the
            // list.
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital),
            ) {
                it.dismiss()
            }
        }
        // Attaching the adapter here forces its lazy creation whether or not the request was sent.
        binding.rvResults.adapter = accountInfoAdapter

    }

    private fun initObserver() {
        // The observer is bound to this activity's lifecycle, so responses that arrive while the
        // activity is stopped are delivered when it resumes.
        viewModel.cbsDepositAccountInfo.observe(this) { response ->
            when (response.status) {
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // There are three cases: a true isSuccess shows results, a false one shows the
                    // server's errorMessage, and a null data or null flag falls to the last
                    // branch.
                    if (response.data?.isSuccess == true) {
                        listAccountInfo.clear()
                        // A null data list leaves the list empty, which shows the "no data found"
                        // view.
                        response.data.data?.let { listAccountInfo.addAll(it) }
                        accountInfoAdapter.notifyDataSetChanged()
                        // After a successful response, the empty view and the list are toggled
                        // together by the list's size.
                        if (listAccountInfo.isEmpty())
                            binding.llNoDataFound.visible()
                        else
                            binding.llNoDataFound.gone()

                    } else if (response.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage,
                        ) {
                            it.dismiss()
                        }
                    } else {

                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage,
                        ) {
                            it.dismiss()
                        }
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    // Transport or parsing errors show errorMsg instead of a dialog built from the
                    // response body.
                    showError(response.errorMsg)
                }

                APIStatus.LOADING -> {
                    // The loader stays open until a SUCCESS or ERROR state cancels it.
                    simpleArcDialog.show()
                }
            }
        }

    }

    private fun clearData() {
        try {
            // This wipes every key in the default shared preferences, not just session data. Any
            // exception is printed and swallowed.
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            preferences.edit().clear().apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        val loginIntent = Intent(this, LoginActivity::class.java)
        startActivity(loginIntent)
        // Finishing removes this screen from the back stack, so Back from login does not return
        // here.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item is handled like the custom back arrow.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun redirectToDepositCpvInformationUpdateScreen(data: CbsDepositAccountInfo) {
        val intent = Intent(this, EtbActivity::class.java)
        // Marks the target screen's source as CREATE even though this path starts from an existing
        // account.
        intent.putExtra("source", CommandType.CREATE.type)
        // The record is passed as a Serializable extra under "cbs_deposit_account_info". This
        // activity stays open, so Back returns to the search results.
        intent.putExtra("cbs_deposit_account_info", data as Serializable?)
        startActivity(intent)
    }

    private fun redirectToDepositCpvInformationAddScreen(
    ) {
        startActivity(Intent(this, NtbActivity::class.java))
        // Unlike the ETB path, this one finishes the activity, so Back from the NTB screen skips
        // this one.
        finish()

    }


}
