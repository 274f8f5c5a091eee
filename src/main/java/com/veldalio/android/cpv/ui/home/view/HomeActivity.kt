/*
 * Runs the home dashboard: onCreate wires the views and observers, then asks HomeViewModel for the
 * summary counts and the first page of assigned tasks. The LiveData answers drive a shared loader
 * dialog, the count texts and the task list. The list lives in listAssigned, which grows page by
 * page as the scroll listener raises currentPageNumber, and is cleared and fetched again from page
 * 1 whenever a search or filter sheet applies or resets the filter fields. Those filter fields,
 * the page counters and isLoading are shared state read by getVerificationList on every request,
 * and each failure path rolls the page number back so the same page can be asked for again. Row
 * menu choices arrive through performOptionsMenuClick and start other screens with the task as an
 * extra, and a location listener keeps the stored coordinates current until onDestroy removes it.
 */
package com.veldalio.android.cpv.ui.home.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.home.DashboardSummaryData
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreRepository
import com.veldalio.android.cpv.databinding.ActivityHomeBinding
import com.veldalio.android.cpv.databinding.BottomSheetAdvanceFilterBinding
import com.veldalio.android.cpv.databinding.BottomSheetProfileInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetSearchByFileNumberBinding
import com.veldalio.android.cpv.databinding.BottomSheetSearchTypeBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.cpvactivity.view.CpvHomeActivity
import com.veldalio.android.cpv.ui.deposit.etb.view.AccountListActivity
import com.veldalio.android.cpv.ui.forward.view.ForwardActivity
import com.veldalio.android.cpv.ui.forward.view.ForwardAssignToCvuActivity
import com.veldalio.android.cpv.ui.home.adapter.AssignedCpvListByUserAdapter
import com.veldalio.android.cpv.ui.home.viewmodel.HomeViewModel
import com.veldalio.android.cpv.ui.lifecycle.view.LifeCycleActivity
import com.veldalio.android.cpv.ui.verification.deposit.view.DepositorOrganizationAddressActivity
import com.veldalio.android.cpv.ui.verification.deposit.view.DepositorResidenceAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantBankStatementActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantChamberAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantOrganizationAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantRentalIncomeActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantResidenceAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantTuitionIncomeActivity
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantChamberAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantOrganizationAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantRentalIncomeActivity
import com.veldalio.android.cpv.ui.verification.loan.view.coapplicant.CoApplicantResidenceAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.guarantor.GuarantorOrganizationAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.guarantor.GuarantorPresentAddressActivity
import com.veldalio.android.cpv.utils.AssignType
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.OpsLoanTypeStatus
import com.veldalio.android.cpv.utils.PremiumBanking
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.VerificationType
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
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
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The dashboard reached after login: summary counts, the paged list of CPV tasks assigned to the
 * user, search and filter sheets, the profile sheet, log out, and the row menu that opens the
 * verification, forward, life cycle and map actions. It also keeps the device location in the
 * default SharedPreferences ("latitude"/"longitude", as strings) for the screens that send it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Hilt injects this during super.onCreate (HomeActivity_MembersInjector assigns it directly,
     * so it must not be private).
     */
    @Inject
    lateinit var preferenceRepository: PreferenceDataStoreRepository

    /**
     * Created lazily on first access, which happens in initObserver and the request methods, all
     * of them after super.onCreate has run.
     */
    private val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelExtrasProducer(null, this)
    )

    /**
     * Set in onCreate before any other method touches a view, so every view access depends on
     * onCreate having run first.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * One loader shared by the summary and list observers. It is created in onCreate before
     * initObserver, so a LOADING value never finds it unset.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog

    /**
     * Backing list handed to the adapter. It holds every page loaded so far for the current query,
     * in arrival order, and each change to it is followed by notifyDataSetChanged.
     */
    private val listAssigned = mutableListOf<AssignedCpvListByUserItem>()
    /**
     * Lazy, so it is first built in initUi when it is attached to the RecyclerView.
     */
    private val adapterAssigned: AssignedCpvListByUserAdapter by lazy {
        AssignedCpvListByUserAdapter(listAssigned, AssignedCpvListItemClick(this))
    }

    // Paging: pages start at 1; totalNumberOfPages stays 0 until a successful response.
    private var currentPageNumber = 1
    /**
     * Upper bound for the scroll listener: loading stops once currentPageNumber reaches it. For
     * example, with 3 pages, page 3 is the last one requested.
     */
    private var totalNumberOfPages = 0
    private var totalNumberOfItems = 0
    /**
     * True from the moment the scroll listener asks for a page until that request answers, fails,
     * or is refused offline. It stops fast scrolling from firing several requests for the same
     * page.
     */
    private var isLoading = false
    /**
     * Sent with each list request. For example, after pages 1 and 2 the list has 40 rows, and page
     * 3 is asked for when position 38 is fully visible.
     */
    private val pageSize = 20

    // Current filter, sent with every list request. Empty strings mean "All".
    private var accountType: String? = ProductType.ALL.type
    private var opsLoanTypeStatus: String? = OpsLoanTypeStatus.ALL.type
    private var premiumBankingStatus: String? = PremiumBanking.ALL.type
    /**
     * Unix seconds; null means no bound is sent for that end of the range.
     */
    private var fromDateUnix: Long? = null
    private var toDateUnix: Long? = null
    /**
     * LOV verification type code as an Int; null means any type. A LOV value that is not a number
     * also ends up as null.
     */
    private var verificationType: Int? = null
    /**
     * Trimmed file number text; null when no file number search is active.
     */
    private var searchString: String? = null

    /**
     * Held in a field so that the same instance, registered for every provider in
     * getCurrentLocation, can be removed in onDestroy.
     */
    private val locationListener = object : LocationListener {
        // Each fix overwrites the stored coordinates, so the stored pair is the latest fix
        // received.
        override fun onLocationChanged(location: Location) {
            storeLocation(location)
        }

        // The remaining callbacks do nothing; only new fixes are acted on.
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    /**
     * Order matters: binding and the loader must exist before the setup calls use them, and the
     * observers are registered before the two requests are started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // One loader for both requests: shown on LOADING, cancelled on SUCCESS or ERROR.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")

        setToolbar()
        initUi()
        clickListener()
        initObserver()
        // May show the system permission dialog. The two requests below are sent whatever the
        // answer turns out to be.
        checkLocationPermission()

        // Both requests are started one after the other without waiting, each behind its own
        // connectivity check.
        getDashboardSummary()
        getVerificationList()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Read afresh from the stored profile, the same source the profile sheet uses.
        val profile = Utilities.getProfileInfo(this)
        binding.tvTitle.text = profile.empName
        binding.tvSubTitle.text = profile.role
    }

    private fun initUi() {
        binding.rvVerification.visible()
        val layoutManager = LinearLayoutManager(this)
        binding.rvVerification.layoutManager = layoutManager
        // Reads the activity's own counters and advances currentPageNumber before requesting, so
        // getVerificationList sends the new page number.
        binding.rvVerification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can ask for the next page, and only while one is left.
                if (dy > 0 && !isLoading && currentPageNumber < totalNumberOfPages) {
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // The next page is asked for once the second-to-last row is fully visible.
                    if (lastVisibleItemPosition >= totalItemCount - 2) {
                        // Set before the request so that further scroll events during the call are
                        // ignored. The observer or the offline branch clears it again.
                        isLoading = true
                        currentPageNumber += 1
                        getVerificationList()
                    }
                }
            }
        })
        // The adapter is attached after the layout manager and listener; this first access also
        // creates the lazy adapter.
        binding.rvVerification.adapter = adapterAssigned
    }

    private fun clickListener() {
        binding.ivProfile.setOnClickListener { showProfileBottomSheetDialog() }
        binding.ivFilter.setOnClickListener { showSearchTypeBottomSheetDialog() }
        binding.ivLogout.setOnClickListener { showLogoutAlertDialog() }
        // Both floating buttons open screens without passing any data from this one.
        binding.fabCpvActivity.setOnClickListener {
            startActivity(Intent(this, CpvHomeActivity::class.java))
        }
        binding.fabAddNewCasaCpv.setOnClickListener {
            startActivity(Intent(this, AccountListActivity::class.java))
        }
    }

    /**
     * Sends the summary request only when online; offline it shows a failure dialog instead of
     * sending.
     */
    private fun getDashboardSummary() {
        if (Network.checkConnectivity(this)) {
            viewModel.getDashboardSummary()
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital),
                DashboardSummaryDialogDismiss
            )
        }
    }

    /**
     * Requests page currentPageNumber with the current filter. The SUCCESS branch appends, so a
     * new query must clear listAssigned and reset the page first (see reloadVerificationList).
     */
    private fun getVerificationList() {
        // Sends the page number and every filter field together. Later pages are therefore fetched
        // with the same filter that produced page 1, until reloadVerificationList starts a new
        // query.
        if (Network.checkConnectivity(this)) {
            viewModel.getAssignedCpvListByUser(
                accountType,
                opsLoanTypeStatus,
                premiumBankingStatus,
                fromDateUnix,
                toDateUnix,
                verificationType,
                currentPageNumber,
                pageSize,
                searchString
            )
        } else {
            // Offline, the scroll listener's page increment is undone and isLoading is cleared, so
            // a later scroll asks for the same page. For example, page 3 reverts to 2 and the next
            // qualifying scroll requests 3 again. Page 1 is never decremented.
            isLoading = false
            if (currentPageNumber > 1) currentPageNumber -= 1
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital),
                VerificationListDialogDismiss
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reloadVerificationList() {
        // Rows and counters are cleared before the request, so the SUCCESS branch's append starts
        // from an empty list.
        listAssigned.clear()
        adapterAssigned.notifyDataSetChanged()
        currentPageNumber = 1
        // Zero pages blocks the scroll listener, since 1 < 0 is false, until the first page of the
        // new query reports its page count.
        totalNumberOfPages = 0
        getVerificationList()
    }

    /**
     * Restores every filter field to its initial value without reloading. Each caller then either
     * reloads at once or sets searchString first and then reloads.
     */
    private fun resetFilter() {
        accountType = ProductType.ALL.type
        opsLoanTypeStatus = OpsLoanTypeStatus.ALL.type
        premiumBankingStatus = PremiumBanking.ALL.type
        fromDateUnix = null
        toDateUnix = null
        verificationType = null
        searchString = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun initObserver() {
        // The observers are tied to this activity's lifecycle. The unchecked casts assume the view
        // model posts APIResponse values with the matching payload type.
        viewModel.dashboardSummary.observe(this, LifecycleObserverAdapter {
            val response = it as APIResponse<BaseResponse<DashboardSummaryData>>
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // isSuccess is checked three ways. True shows the counts, false shows the
                    // server's message, and null (no body or no flag) falls to the last branch,
                    // where errorMessage may itself be null.
                    if (response.data?.isSuccess == true) {
                        setDashboardSummary(response.data?.data)
                    } else if (response.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage,
                            callback = InitObserverDismissOne
                        )
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage,
                            callback = InitObserverDismissTwo
                        )
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    // An ERROR carries its text in response.errorMsg, not in the body.
                    showError(response.errorMsg)
                }
            }
        })

        viewModel.assignedCpvList.observe(this, LifecycleObserverAdapter {
            val response = it as APIResponse<BaseResponse<AssignedCpvListByUserData>>
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    // Cleared first so the next scroll can retry or continue, whether or not the
                    // server accepted the request.
                    isLoading = false
                    // A page the server rejected is not kept as current. For example, a failed
                    // page 2 sets the counter back to 1, so the next scroll asks for page 2 again.
                    if (response.data?.isSuccess != true && currentPageNumber > 1) currentPageNumber -= 1
                    simpleArcDialog.cancel()
                    if (response.data?.isSuccess == true) {
                        setVerificationList(response.data?.data)
                    } else if (response.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage,
                            callback = InitObserverDismissThree
                        )
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage,
                            callback = InitObserverDismissFour
                        )
                    }
                }
                APIStatus.ERROR -> {
                    isLoading = false
                    // Same rollback as for an unsuccessful body, so a failed page is requested
                    // again on the next scroll.
                    if (currentPageNumber > 1) currentPageNumber -= 1
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }
            }
        })
    }

    private fun setDashboardSummary(data: DashboardSummaryData?) {
        // Missing data or missing counts show as 0. The awaiting line appends the total in
        // parentheses; for example, a total of 12 gives the string resource followed by " (12)".
        binding.tvDeposit.text = (data?.deposit ?: 0).toString()
        binding.tvLoan.text = (data?.loan ?: 0).toString()
        binding.tvCreditCard.text = (data?.creditCard ?: 0).toString()
        binding.tvAwaitingVerification.text =
            getString(R.string.awaiting_verifications) + " (" + (data?.total ?: 0) + ")"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setVerificationList(data: AssignedCpvListByUserData?) {
        totalNumberOfItems = data?.totalCount ?: 0
        // Page counts are taken from every page's response, so the scroll limit follows the server
        // if the total changes between pages.
        totalNumberOfPages = data?.totalPages ?: 0
        // Pages are appended; reloadVerificationList clears the list for a new query.
        listAssigned.addAll(data?.items ?: emptyList())
        adapterAssigned.notifyDataSetChanged()
        // The empty view reflects the whole accumulated list. An empty later page therefore keeps
        // earlier rows on screen and the placeholder hidden.
        if (listAssigned.isEmpty()) {
            binding.llNoDataFound.visible()
        } else {
            binding.llNoDataFound.gone()
        }
    }

    /**
     * Called by AssignedCpvListItemClick with the code chosen in the row's popup menu: 1 verify,
     * 2 forward, 3 life cycle, 4 map.
     */
    fun performOptionsMenuClick(data: AssignedCpvListByUserItem, code: Int) {
        // Codes other than 1 to 4 are ignored.
        when (code) {
            1 -> redirectToVerification(data)
            2 -> redirectToForward(data)
            3 -> redirectToLifeCycle(data)
            4 -> redirectToMaps(data)
        }
    }

    /**
     * Opens the verification screen that matches the task's verificationType. Every one of them
     * reads the task from the "assigned_cpv_list_by_user_item" extra.
     */
    private fun redirectToVerification(data: AssignedCpvListByUserItem) {
        // Types with no matching screen leave activityClass null, and the menu choice then does
        // nothing.
        val activityClass: Class<*>? = when (data.verificationType) {
            VerificationType.DEPOSITOR_RESIDENT_ADDRESS_VERIFICATION.type ->
                DepositorResidenceAddressActivity::class.java
            VerificationType.DEPOSITOR_ORGANIZATION_ADDRESS_VERIFICATION.type ->
                DepositorOrganizationAddressActivity::class.java
            VerificationType.RESIDENT_ADDRESS_VERIFICATION.type ->
                ApplicantResidenceAddressActivity::class.java
            VerificationType.ORGANIZATION_ADDRESS_VERIFICATION.type ->
                ApplicantOrganizationAddressActivity::class.java
            VerificationType.BANK_STATEMENT_VERIFICATION.type ->
                ApplicantBankStatementActivity::class.java
            VerificationType.CHAMBER_ADDRESS_VERIFICATION.type ->
                ApplicantChamberAddressActivity::class.java
            VerificationType.RENTAL_INCOME_ADDRESS_VERIFICATION.type ->
                ApplicantRentalIncomeActivity::class.java
            VerificationType.TUITION_INCOME_VERIFICATION.type ->
                ApplicantTuitionIncomeActivity::class.java
            VerificationType.CO_APPLICANT_RESIDENT_ADDRESS_VERIFICATION.type ->
                CoApplicantResidenceAddressActivity::class.java
            VerificationType.CO_APPLICANT_ORGANIZATION_ADDRESS_VERIFICATION.type ->
                CoApplicantOrganizationAddressActivity::class.java
            VerificationType.CO_APPLICANT_RENTAL_INCOME_ADDRESS_VERIFICATION.type ->
                CoApplicantRentalIncomeActivity::class.java
            VerificationType.CO_APPLICANT_CHAMBER_ADDRESS_VERIFICATION.type ->
                CoApplicantChamberAddressActivity::class.java
            VerificationType.GUARANTOR_PRESENT_ADDRESS_VERIFICATION.type ->
                GuarantorPresentAddressActivity::class.java
            VerificationType.GUARANTOR_ORGANIZATION_ADDRESS_VERIFICATION.type ->
                GuarantorOrganizationAddressActivity::class.java
            else -> null
        }
        activityClass?.let {
            val intent = Intent(this, it)
            intent.putExtra("assigned_cpv_list_by_user_item", data)
            startActivity(intent)
        }
    }

    /**
     * A task that reached the user through CVU is forwarded to a PSO by PIN (ForwardActivity);
     * any other task may also be assigned to CVU (ForwardAssignToCvuActivity).
     */
    private fun redirectToForward(data: AssignedCpvListByUserItem) {
        val intent = if (data.assignType == AssignType.CVU.type) {
            Intent(this, ForwardActivity::class.java)
        } else {
            Intent(this, ForwardAssignToCvuActivity::class.java)
        }
        // Both forward screens receive the task under the same key the verification screens use.
        intent.putExtra("assigned_cpv_list_by_user_item", data)
        startActivity(intent)
    }

    private fun redirectToLifeCycle(data: AssignedCpvListByUserItem) {
        // The life cycle screen gets only the two tracking numbers and the display name, not the
        // whole task.
        val intent = Intent(this, LifeCycleActivity::class.java)
        intent.putExtra("master_tracking_number", data.masterTrackingNumber)
        intent.putExtra("tracking_number", data.trackingNumber)
        intent.putExtra("verification_type", data.verificationTypeDisplayName)
        startActivity(intent)
    }

    private fun redirectToMaps(data: AssignedCpvListByUserItem) {
        // The address must be non-null and non-empty. The non-null assertion below relies on this
        // check of the same property chain.
        if (data.address?.detailsAddress?.isNotEmpty() == true) {
            MapUtils().showDirection(this, data.address?.detailsAddress!!)
        } else {
            showFailedDialog(
                getString(R.string.warning_exclamatory),
                getString(R.string.no_location_found),
                callback = RedirectToMapsDialogDismiss
            )
        }
    }

    //Bottom sheets
    private fun showSearchTypeBottomSheetDialog() {
        // Two-step choice: picking a search type dismisses this sheet before opening the chosen
        // one, so only one sheet is shown at a time.
        val dialog = BottomSheetDialog(this)
        val sheetBinding = BottomSheetSearchTypeBinding.inflate(layoutInflater)
        sheetBinding.btnAdvanceFilter.setOnClickListener {
            dialog.dismiss()
            showAdvanceFilterBottomSheetDialog()
        }
        sheetBinding.btnFileNumber.setOnClickListener {
            dialog.dismiss()
            showSearchByFileNumberBottomSheetDialog()
        }
        dialog.setCancelable(true)
        dialog.setContentView(sheetBinding.root)
        dialog.show()
    }

    private fun showSearchByFileNumberBottomSheetDialog() {
        val dialog = BottomSheetDialog(this)
        val sheetBinding = BottomSheetSearchByFileNumberBinding.inflate(layoutInflater)
        // Prefilled with the active search, or empty when there is none.
        sheetBinding.etSearch.setText(searchString ?: "")

        sheetBinding.tvReset.setOnClickListener {
            resetFilter()
            reloadVerificationList()
            dialog.dismiss()
        }
        sheetBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        sheetBinding.btnApply.clickWithDebounce {
            // Surrounding spaces are dropped; for example, "  A12 " becomes "A12". Input that is
            // only whitespace counts as empty, shows a warning, and leaves this sheet open.
            val fileNumber = sheetBinding.etSearch.text.toString().trim()
            if (fileNumber.isEmpty()) {
                showFailedDialog(
                    getString(R.string.warning_exclamatory),
                    getString(R.string.file_number) + " is required",
                    callback = SearchByFileNumberDialogDismiss
                )
            } else {
                // A file number search replaces the advance filter.
                resetFilter()
                searchString = fileNumber
                reloadVerificationList()
                dialog.dismiss()
            }
        }

        dialog.setCancelable(true)
        dialog.setContentView(sheetBinding.root)
        dialog.show()
    }

    private fun showAdvanceFilterBottomSheetDialog() {
        val dialog = BottomSheetDialog(this)
        val sheetBinding = BottomSheetAdvanceFilterBinding.inflate(layoutInflater)

        // Local copies of the filter. The sheet's listeners change only these copies, so Cancel or
        // dismissing leaves the activity's filter untouched, and Apply copies them back.
        var selectedAccountType: String? = accountType
        var selectedOpsLoanTypeStatus: String? = opsLoanTypeStatus
        var selectedPremiumBankingStatus: String? = premiumBankingStatus
        var selectedVerificationType: Int? = verificationType
        // Unix seconds picked in the sheet; 0 means no date picked. They start from the current
        // filter, so Apply keeps dates that are not picked again.
        val fromDate = Ref.LongRef()
        fromDate.element = fromDateUnix ?: 0L
        val toDate = Ref.LongRef()
        toDate.element = toDateUnix ?: 0L

        with(sheetBinding) {
            // Product type
            mbtg.check(
                when (selectedAccountType) {
                    ProductType.DEPOSIT.type -> R.id.btnDeposit
                    ProductType.LOAN.type -> R.id.btnLoan
                    ProductType.CREDIT_CARD.type -> R.id.btnCreditCard
                    else -> R.id.btnAll
                }
            )
            // Fills the dropdown for the current product type and shows the label of the current
            // verification type if it is in that list. The Int is compared with the LOV's string
            // value, so 5 matches "5". Passing false to setText keeps the dropdown from filtering.
            setVerificationTypeList(this, selectedAccountType)
                .firstOrNull { it.value == selectedVerificationType?.toString() }
                ?.let { spVerificationType.setText(it.toString(), false) }
            // Registered after the initial check() call, so restoring the saved button does not
            // fire it and wipe the restored verification type. The uncheck event of the previously
            // selected button arrives with isChecked false and is ignored.
            mbtg.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    selectedAccountType = when (checkedId) {
                        R.id.btnDeposit -> ProductType.DEPOSIT.type
                        R.id.btnLoan -> ProductType.LOAN.type
                        R.id.btnCreditCard -> ProductType.CREDIT_CARD.type
                        else -> ProductType.ALL.type
                    }
                    // The verification types depend on the product type, so the choice is reset.
                    selectedVerificationType = null
                    spVerificationType.setText("", false)
                    setVerificationTypeList(this, selectedAccountType)
                }
            }
            // A LOV value that does not parse as an Int yields null, which means any type.
            spVerificationType.setOnItemClickListener { parent, _, position, _ ->
                val lov = parent.getItemAtPosition(position) as Lov?
                selectedVerificationType = lov?.value?.toIntOrNull()
            }

            // Top up
            mbtgTopUp.check(
                when (selectedOpsLoanTypeStatus) {
                    OpsLoanTypeStatus.YES.type -> R.id.btnTopUpYes
                    OpsLoanTypeStatus.NO.type -> R.id.btnTopUpNo
                    else -> R.id.btnTopUpAll
                }
            )
            // Added after its initial check for the same reason as the product type group, so
            // restoring the saved choice is not treated as a user change.
            mbtgTopUp.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    selectedOpsLoanTypeStatus = when (checkedId) {
                        R.id.btnTopUpYes -> OpsLoanTypeStatus.YES.type
                        R.id.btnTopUpNo -> OpsLoanTypeStatus.NO.type
                        else -> OpsLoanTypeStatus.ALL.type
                    }
                }
            }

            // Premium banking
            mbtgPremiumBanking.check(
                when (selectedPremiumBankingStatus) {
                    PremiumBanking.YES.type -> R.id.btnPremiumBankingYes
                    PremiumBanking.NO.type -> R.id.btnPremiumBankingNo
                    else -> R.id.btnPremiumBankingAll
                }
            )
            mbtgPremiumBanking.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    selectedPremiumBankingStatus = when (checkedId) {
                        R.id.btnPremiumBankingYes -> PremiumBanking.YES.type
                        R.id.btnPremiumBankingNo -> PremiumBanking.NO.type
                        else -> PremiumBanking.ALL.type
                    }
                }
            }

            // Date range
            fromDateUnix?.let { etFromDate.setText(it.getStringDateFromUnixTime(DATE_FORMAT)) }
            toDateUnix?.let { etToDate.setText(it.getStringDateFromUnixTime(DATE_FORMAT)) }
            // The date fields show the current filter's dates. Their picker callbacks receive the
            // LongRefs, and Apply reads the refs, not the field text.
            etFromDate.transformIntoDatePicker(
                DATE_FORMAT,
                Calendar.getInstance().time,
                isDayEndTime = false,
                onDateSelect = AdvanceFilterFromDateSelected(this, fromDate)
            )
            etToDate.transformIntoDatePicker(
                DATE_FORMAT,
                Calendar.getInstance().time,
                isDayEndTime = true,
                onDateSelect = AdvanceFilterToDateSelected(this, toDate)
            )

            // Reset discards the sheet's unsaved choices and reloads with the initial filter.
            tvResetAll.setOnClickListener {
                resetFilter()
                reloadVerificationList()
                dialog.dismiss()
            }
            btnCancel.setOnClickListener { dialog.dismiss() }
            btnApply.clickWithDebounce {
                // Only a range with both ends set can be inverted. For example, from 200 with to
                // 100 is refused, while from 200 with no to date is accepted.
                if (fromDate.element != 0L && toDate.element != 0L
                    && fromDate.element > toDate.element
                ) {
                    showFailedDialog(
                        getString(R.string.warning_exclamatory),
                        getString(R.string.from_date) + " must not be after " +
                                getString(R.string.to_date),
                        callback = AdvanceFilterDialogDismiss
                    )
                } else {
                    // The advance filter replaces a file number search.
                    searchString = null
                    accountType = selectedAccountType
                    opsLoanTypeStatus = selectedOpsLoanTypeStatus
                    premiumBankingStatus = selectedPremiumBankingStatus
                    verificationType = selectedVerificationType
                    // 0 means not picked, so it is sent as no bound.
                    fromDateUnix = if (fromDate.element != 0L) fromDate.element else null
                    toDateUnix = if (toDate.element != 0L) toDate.element else null
                    reloadVerificationList()
                    dialog.dismiss()
                }
            }
        }

        dialog.setCancelable(true)
        dialog.setContentView(sheetBinding.root)
        dialog.show()
    }

    /**
     * Fills the verification type dropdown with the LOV types of the chosen product type, or with
     * all of them for "All".
     */
    private fun setVerificationTypeList(
        sheetBinding: BottomSheetAdvanceFilterBinding,
        productType: String?
    ): List<Lov> {
        // An empty product type, which is how All is stored, selects the full list, as a null one
        // does.
        val list: List<Lov> = if (productType.isNullOrEmpty()) {
            Utilities.getVerificationType(this)
        } else {
            Utilities.getVerificationTypeListForAccountType(this, productType)
        }
        // A new adapter replaces the previous one on each call, so the dropdown shows only the
        // types of the latest product type.
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        sheetBinding.spVerificationType.setAdapter(adapter)
        // Returned so that the caller can find the label of the active verification type.
        return list
    }

    private fun showProfileBottomSheetDialog() {
        val dialog = BottomSheetDialog(this)
        val sheetBinding = BottomSheetProfileInfoBinding.inflate(layoutInflater)
        // Read each time the sheet opens, so it shows whatever profile is stored at that moment.
        val profile = Utilities.getProfileInfo(this)
        with(sheetBinding) {
            tvNameValue.text = profile.empName
            tvPinValue.text = profile.empId
            tvRoleValue.text = profile.role
            tvMobileNumberValue.text = profile.mobileNo
            tvSupervisorNameValue.text = profile.supervisorName
            // A null supervisor id leaves the field empty.
            tvSupervisorPinValue.text = profile.supervisorId?.toString()
            ivClose.setOnClickListener { dialog.dismiss() }
        }
        dialog.setCancelable(true)
        dialog.setContentView(sheetBinding.root)
        dialog.show()
    }

    private fun showLogoutAlertDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(getString(R.string.logout_exclamatory))
        dialogBuilder.setMessage(getString(R.string.do_you_want_to_logout_from_application))
        // Not cancelable: Back or an outside tap does not close it, so the user must pick Yes or
        // No.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            logout()
        }
        dialogBuilder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }
        dialogBuilder.create().show()
    }

    /**
     * Ends the session kept in the DataStore (the tokens and the logged-in flag; the stored
     * biometric tokens stay, so biometric login still works) and goes back to the login screen.
     */
    private fun logout() {
        // Runs in lifecycleScope, so the session clearing and the redirect are cancelled if the
        // activity is destroyed first. The redirect comes after the three writes.
        lifecycleScope.launch {
            preferenceRepository.clearData("token")
            preferenceRepository.clearData("refresh_token")
            preferenceRepository.putBoolean("is_logged_in", false)
            redirectToLoginScreen()
        }
    }

    private fun redirectToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the task's back stack, so Back from the login screen
        // cannot return here; finish() also ends this instance.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    // Location
    private fun checkLocationPermission() {
        // Either permission is enough to start reading locations.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            getCurrentLocation()
        } else {
            // The answer arrives in onRequestPermissionsResult under
            // LOCATION_PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any granted entry is enough, matching the either-or check above. After a denial nothing
        // is stored, and permission is not asked for again here.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE
            && grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        ) {
            getCurrentLocation()
        }
    }

    /**
     * Stores the newest last known fix at once, then keeps the stored value current while this
     * screen exists.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        try {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only enabled providers are used. With none enabled, nothing is stored and no updates
            // are requested.
            val providers = locationManager.getProviders(true)
            // The newest last known fix across all providers is stored; for example, a
            // ten-minute-old network fix wins over a day-old GPS fix.
            providers.mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { storeLocation(it) }
            for (provider in providers) {
                // Every provider delivers to the same listener, throttled by LOCATION_MIN_TIME_MS
                // and LOCATION_MIN_DISTANCE_M.
                locationManager.requestLocationUpdates(
                    provider,
                    LOCATION_MIN_TIME_MS,
                    LOCATION_MIN_DISTANCE_M,
                    locationListener
                )
            }
        } catch (exception: Exception) {
            // Any exception, such as a SecurityException after permission is withdrawn, is only
            // printed, and the previously stored values stay in place.
            exception.printStackTrace()
        }
    }

    private fun storeLocation(location: Location) {
        // Stored as strings: every reader calls getString("latitude", ...).
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("latitude", location.latitude.toString())
            .putString("longitude", location.longitude.toString())
            .apply()
    }

    override fun onDestroy() {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .removeUpdates(locationListener)
        super.onDestroy()
    }

    companion object {
        /**
         * Used only to match this activity's own permission request when the result arrives.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1001
        /**
         * 60 000 ms is one minute between updates.
         */
        private const val LOCATION_MIN_TIME_MS = 60_000L
        /**
         * Minimum movement, in metres, between location updates.
         */
        private const val LOCATION_MIN_DISTANCE_M = 10f
    }
}
