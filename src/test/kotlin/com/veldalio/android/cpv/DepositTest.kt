/*
 * Drives the deposit CPV flow end to end against the test server. A user logs in, searches an
 * account by CIF or account number, opens the ETB or NTB form, enters an address through the
 * address sheet, chooses who verifies and submits. The server is then queried as the assignee to
 * see the created task. The helpers build on each other: accountSearch feeds search and openEtb,
 * fillSheet uses sheet and pick, and confirmAndUpload needs the two dialogs to come in order.
 * assignedTo and http call the server's API directly, outside the app.
 */
package com.veldalio.android.cpv

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.databinding.ActivityAccountInfoListBinding
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.databinding.ActivityNtbBinding
import com.veldalio.android.cpv.databinding.FragmentAddressBinding
import com.veldalio.android.cpv.ui.deposit.etb.adapter.AccountInfoAdapter
import com.veldalio.android.cpv.ui.deposit.etb.adapter.VHAccountInfo
import com.veldalio.android.cpv.ui.deposit.etb.view.AccountListActivity
import com.veldalio.android.cpv.ui.deposit.etb.view.AddressFragment
import com.veldalio.android.cpv.ui.deposit.etb.view.EtbActivity
import com.veldalio.android.cpv.ui.deposit.ntb.view.NtbActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.utils.Utilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Deposit CPV requests: account search, ETB and NTB forms, the address sheet, who verifies. */
class DepositTest : AppTest() {

    /**
     * The first child of the content frame is the inflated layout's root, which is the view a
     * generated binding's bind expects.
     */
    private fun root(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** Home's "add new CASA CPV" button → the account search screen. */
    private fun accountSearch(user: String, password: String): Pair<AccountListActivity, ActivityAccountInfoListBinding> {
        val home = logIn(user, password)
        tap(home.findViewById(R.id.fabAddNewCasaCpv))
        // The account search screen is the activity the home button starts.
        val list = waitForNext(home, AccountListActivity::class.java)
        return list to ActivityAccountInfoListBinding.bind(root(list))
    }

    /** Searches [key] and returns the account numbers listed. */
    private fun search(b: ActivityAccountInfoListBinding, key: String, rows: Int): List<String> {
        b.etCifAccount.setText(key)
        tap(b.btnSearchOrRequestCpv)
        // The list keeps the last results until the answer comes, so wait for it to change.
        var answered = false
        // The observer is registered after the tap, so only notifications that come later count.
        // onChanged fires on whole-list changes only; the item-range callbacks stay no-ops here.
        b.rvResults.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { answered = true }
        })
        // For an empty answer the item count alone cannot tell old results from new ones, so the
        // no-data view must also be showing. The CIF999999 search waits on that view.
        idleUntil { answered && b.rvResults.adapter?.itemCount == rows && (rows > 0 || b.llNoDataFound.visibility == View.VISIBLE) }
        // Each row is scrolled to first, since the RecyclerView only has holders for rows in view.
        return (0 until rows).map { i ->
            b.rvResults.scrollToPosition(i)
            idleUntil { b.rvResults.findViewHolderForAdapterPosition(i) != null }
            texts(b.rvResults.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    private fun openEtb(user: String, password: String, account: String): Pair<EtbActivity, ActivityEtbBinding> {
        val (list, b) = accountSearch(user, password)
        // Exactly one row is expected, and its tap opens the ETB form for that account.
        search(b, account, 1)
        b.rvResults.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val etb = waitForNext(list, EtbActivity::class.java)
        return etb to ActivityEtbBinding.bind(root(etb))
    }

    /** Picks the entry shown as [text] from a drop-down, as a tap on it in the list does. */
    private fun pick(v: AutoCompleteTextView, text: String) {
        // Robolectric filters the list at once when the picked text is set (a device filters later), so the
        // list is kept unfiltered and the position the listener reads stays valid.
        v.threshold = Int.MAX_VALUE
        // Each adapter item is compared by toString. first throws if no entry matches, so a
        // misspelled choice fails the test here.
        val position = (0 until v.adapter.count).first { v.adapter.getItem(it).toString() == text }
        // With false, setText does not filter, so the drop-down does not open.
        v.setText(text, false)
        // The listener gets a null parent and view, so it can only go by the position.
        v.onItemClickListener.onItemClick(null, null, position, position.toLong())
        idle()
    }

    private fun idle() = idleUntil { true }

    /** The address sheet the activity shows. */
    private fun sheet(a: AppCompatActivity): FragmentAddressBinding {
        // The sheet is a fragment tagged perm_address_sheet. Its view exists only after the
        // transaction runs, so the test waits before reading the binding.
        idleUntil { a.supportFragmentManager.findFragmentByTag("perm_address_sheet")?.view != null }
        return (a.supportFragmentManager.findFragmentByTag("perm_address_sheet") as AddressFragment).binding
    }

    private fun fillSheet(a: AppCompatActivity, postCode: String) {
        val s = sheet(a)
        s.etFullAddress.setText("House 9, Road 2")
        s.etLandmark.setText("Near the mosque")
        pick(s.spPostCode, postCode)
        tap(s.btnDone)
        // The sheet removing itself shows that Done accepted the address. A refused address keeps
        // the sheet open, and this wait would not end.
        idleUntil { a.supportFragmentManager.findFragmentByTag("perm_address_sheet") == null }
    }

    /** Waits until the latest dialog says [text], then presses its positive button. */
    private fun accept(text: Int) {
        // The expected text is resolved from the string resource, so the test follows the app's
        // wording.
        idleUntil { latestDialogText().contains(app.getString(text)) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Confirms the submit dialog, accepts the success dialog and returns the tracking number handed to document upload. */
    private fun confirmAndUpload(form: Activity): String {
        // Two dialogs come in turn: the submit question, then the success message.
        accept(R.string.do_you_want_to_submit_information)
        accept(R.string.add_cpv_information_for_depositor_is_successful)
        val upload = waitForNext(form, DocumentUploadActivity::class.java)
        assertEquals("Deposit", upload.intent.getStringExtra("product_type"))
        // The form closes itself once upload starts.
        assertTrue(form.isFinishing)
        // Callers pass this number to assignedTo as the master to search by.
        return upload.intent.getStringExtra("tracking_number")!!
    }

    /** The open tasks of request [master] in [user]'s assigned list, read from the server as that user. */
    private fun assignedTo(user: String, password: String, master: String): List<JsonObject> {
        // The login body carries the encrypted credentials, and the token comes back under
        // body.token.
        val login = http("/api/login", null, JsonObject().apply {
            addProperty("grantType", "password_grant")
            addProperty("userName", Utilities.aesEncrypt(user))
            addProperty("password", Utilities.aesEncrypt(password))
        }.toString())
        val token = login.getAsJsonObject("body")["token"].asString
        // PageSize 100, with the master as the search string, keeps every task of that request on
        // one page.
        val list = http("/api/CustomerCPVInformation/GetAssignedCpvListByUser?PageSize=100&searchString=$master", token, null)
        return list.getAsJsonObject("body").getAsJsonArray("items").map { it.asJsonObject }
    }

    private fun http(path: String, token: String?, body: String?): JsonObject {
        // Paths start with a slash, so any trailing slash on the base URL is cut to avoid a
        // doubled one.
        val c = URL(server.baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        // With no body the connection stays a GET; a body turns it into a JSON POST.
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // The whole answer is parsed as one JSON object. An error status makes inputStream throw,
        // which fails the test.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * An ETB retail new-account request for a searched account, residence address from the
     * sheet, verified by [verify]; returns the tracking number the upload screen got.
     */
    private fun etbNewAccount(user: String, password: String, verify: (ActivityEtbBinding) -> Unit): String {
        // Account 0101120000101 belongs to CIF100101, and its holder is Abdul Karim.
        val (etb, b) = openEtb(user, password, "0101120000101")
        pick(b.spRequestType, "New Account")
        // Filled from the CBS account.
        assertEquals("Abdul Karim", b.etAccountName.text.toString())
        assertEquals("Service Holder", b.spProfession.text.toString())
        assertEquals("Individual", b.etAccountType.text.toString())
        assertEquals("Gulshan Branch", b.etBranchName.text.toString())
        pick(b.spRequestAddressType, "Residence Address")
        // Tapping the new residence address field opens the address sheet, which fillSheet then
        // completes with post code 1212.
        tap(b.etResidenceAddressNew)
        fillSheet(etb, "1212")
        assertTrue(b.etResidenceAddressNew.text.toString().startsWith("House 9, Road 2"))
        // The caller picks the verifier here and may check the form's state before the save.
        verify(b)
        tap(b.btnSaveAndNext)
        return confirmAndUpload(etb)
    }

    @Test
    fun findsAccountsByCifAndByAccountNumber() {
        val (_, b) = accountSearch("10001", "Branch@101")
        // Searching with an empty key is refused with an error on the CIF field.
        tap(b.btnSearchOrRequestCpv)
        assertEquals(app.getString(R.string.cif_account_required), b.tilCifAccount.error)

        // A CIF finds both of its accounts, 0101120000101 and 0101130000102.
        val byCif = search(b, "CIF100101", 2)
        assertTrue(byCif[0], byCif.any { it.contains("A/C: 0101120000101") } && byCif.any { it.contains("A/C: 0101130000102") })
        assertTrue(search(b, "0205130000201", 1)[0].contains("Karim Traders"))
        // A null entry bound into a row that showed an account gives a blank row that opens nothing.
        val row = b.rvResults.findViewHolderForAdapterPosition(0) as VHAccountInfo
        val tapped = mutableListOf<CbsDepositAccountInfo>()
        // A new adapter holding only null is bound into the holder left by the Karim Traders
        // search. Its click callback records whatever it is given.
        AccountInfoAdapter(listOf(null)) { tapped += it }.onBindViewHolder(row, 0)
        row.itemView.performClick()
        assertFalse(texts(row.itemView), texts(row.itemView).contains("Karim"))
        assertTrue(tapped.isEmpty())
        search(b, "CIF999999", 0)
        assertEquals(View.VISIBLE, b.llNoDataFound.visibility)
    }

    @Test
    fun anAccountWithoutNidIsRefusedAndOneWithNidOpensTheEtbForm() {
        // User 10004 searches two accounts: 0310120000302 without an NID, then 0310120000301 with
        // one.
        val (list, b) = accountSearch("10004", "Branch@310")
        search(b, "0310120000302", 1)
        b.rvResults.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForDialog(app.getString(R.string.no_nid_found_for_this_ac))
        // Drains every intent started from the list; none names an activity, so no form opened.
        assertTrue(generateSequence { shadowOf(list).nextStartedActivity }.none { it.component != null })

        search(b, "0310120000301", 1)
        b.rvResults.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val etb = waitForNext(list, EtbActivity::class.java)
        // A form opened from the search is in create mode.
        assertEquals("CREATE", etb.intent.getStringExtra("source"))
    }

    @Test
    fun etbNewAccountToAnotherBranchCreatesTheAssigneesTaskThenOpensUpload() {
        val master = etbNewAccount("10001", "Branch@101") { b ->
            tap(b.btnBranch)
            // Choosing Branch and then saving before a branch is picked is refused.
            tap(b.btnSaveAndNext)
            assertEquals(app.getString(R.string.verifier_branch_required), b.tilVerifierBranch.error)
            pick(b.spVerifierBranch, "0205 - Agrabad Branch")
            // The assignee list loads after the branch is picked, so the test waits for it to
            // fill.
            idleUntil { b.spAssignedTo.adapter.count > 0 }
            pick(b.spAssignedTo, b.spAssignedTo.adapter.getItem(0).toString())
            // Its first entry is user 10003, shown with that number in brackets.
            assertTrue(b.spAssignedTo.text.toString().endsWith("(10003)"))
        }
        // The new task is found in 10003's own list, read while logged in as 10003.
        val tasks = assignedTo("10003", "Branch@205", master)
        assertEquals(1, tasks.size)
        val task = tasks[0]
        assertEquals("DepositorResidentAddressVerification", task["verificationType"].asString)
        assertEquals("ETB", task["customerStatus"].asString)
        assertEquals("NewAccount", task["verificationRequestType"].asString)
        assertEquals("0101120000101", task["verificationAccountNo"].asString)
    }

    @Test
    fun addressSheetResolvesThePostCodeAndRefusesAnIncompleteAddress() {
        val (etb, b) = openEtb("10001", "Branch@101", "0101120000101")
        pick(b.spRequestType, "New Account")
        pick(b.spRequestAddressType, "Residence Address")
        tap(b.etResidenceAddressNew)
        val s = sheet(etb)
        // Done on an empty sheet first asks for the full address, then, once that is given, for
        // the post code.
        tap(s.btnDone)
        assertEquals(app.getString(R.string.full_address_required), s.tilFullAddress.error)
        s.etFullAddress.setText("House 9, Road 2")
        s.etLandmark.setText("Station")
        tap(s.btnDone)
        assertEquals(app.getString(R.string.post_code_required), s.tilPostCode.error)
        // Picking 1710 fills thana, district and division from the code.
        pick(s.spPostCode, "1710")
        assertEquals(listOf("Tongi", "Gazipur", "Dhaka"), listOf(s.etThana, s.etDistrict, s.etDivision).map { it.text.toString() })
        // A space typed after the code is not part of it.
        s.spPostCode.setText("1710 ", false)
        tap(s.btnDone)
        idle()
        // The built address names the thana and ends with " - 1710".
        assertTrue(b.etResidenceAddressNew.text.toString(), b.etResidenceAddressNew.text.toString().let { it.contains("Tongi") && it.endsWith(" - 1710") })
        // A sheet the system re-creates, as after a rotation, has nothing to hand its address to: it closes.
        tap(b.etResidenceAddressNew)
        sheet(etb)
        val state = Bundle()
        // Saves the state as a rotation would, then builds a new EtbActivity from that state with
        // the same intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(etb, state)
        val again = Robolectric.buildActivity(EtbActivity::class.java, etb.intent).setup(state).get()
        idleUntil { again.supportFragmentManager.findFragmentByTag("perm_address_sheet") == null }
    }

    @Test
    fun selfGoesToTheRequesterAndASalesUserCanOnlyChooseCvu() {
        // Self keeps the task with the requester, 10001.
        val own = etbNewAccount("10001", "Branch@101") { b -> tap(b.btnSelf) }
        assertEquals(1, assignedTo("10001", "Branch@101", own).size)

        // For sales user 30001, Self and Branch are disabled. The block taps nothing, yet the task
        // still reaches CVU user 20001.
        val pooled = etbNewAccount("30001", "Sales@301") { b ->
            assertFalse(b.btnSelf.isEnabled)
            assertFalse(b.btnBranch.isEnabled)
            assertTrue(b.btnCvu.isEnabled)
        }
        assertEquals(1, assignedTo("20001", "Cvu@9001", pooled).size)
    }

    @Test
    fun etbSmeAddressUpdateSendsTheEditedOrganizationAddressToCvu() {
        // User 10003 opens the SME account of Karim Traders at branch 0205.
        val (etb, b) = openEtb("10003", "Branch@205", "0205130000201")
        pick(b.spRequestType, "Address Update")
        // Address Update hides the SOL field.
        assertEquals(View.GONE, b.tilSol.visibility)
        assertEquals("Trading", b.spNatureOfBusiness.text.toString())
        assertEquals("Mohammad Karim", b.etOrganizationOwnerName.text.toString())
        pick(b.spRequestAddressType, "Organization Address")
        b.etOrganizationName.setText("Karim Traders")
        // The pen at the end of the existing address opens the sheet with the account's address.
        val e = b.etOrganizationAddressExisting
        val t = SystemClock.uptimeMillis()
        // The touch lands 2 px inside the right edge, where the end icon sits. A down and an up at
        // the same time count as a tap.
        e.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, e.right - 2f, 5f, 0))
        e.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, e.right - 2f, 5f, 0))
        val s = sheet(etb)
        // The sheet opens filled with the account's existing address, with Kotwali as the thana.
        assertEquals("Kotwali", s.etThana.text.toString())
        s.etFloorDetails.setText("1st floor")
        tap(s.btnDone)
        // The test waits until the edited floor shows in the new organization address.
        idleUntil { b.etOrganizationAddressNew.text!!.contains("1st floor") }
        tap(b.btnSaveAndNext)
        val master = confirmAndUpload(etb)
        // The task reaches CVU user 20001 as an organization address update.
        val task = assignedTo("20001", "Cvu@9001", master).single()
        assertEquals("DepositorOrganizationAddressVerification", task["verificationType"].asString)
        assertEquals("AddressUpdate", task["verificationRequestType"].asString)
    }

    @Test
    fun ntbRequestIsValidatedThenSent() {
        val (list, lb) = accountSearch("10002", "Branch@102")
        // NTB hides the CIF field, and the same button then opens the NTB form and closes the
        // search.
        tap(lb.btnNtb)
        assertEquals(View.GONE, lb.tilCifAccount.visibility)
        tap(lb.btnSearchOrRequestCpv)
        val ntb = waitForNext(list, NtbActivity::class.java)
        assertTrue(list.isFinishing)
        val b = ActivityNtbBinding.bind(root(ntb))

        // Each check taps save, compares the error on that layout and clears it, so a later check
        // cannot pass on an old message.
        fun refused(til: com.google.android.material.textfield.TextInputLayout, message: Int) {
            tap(b.btnSaveAndNext)
            assertEquals(app.getString(message), til.error)
            til.error = null
        }
        refused(b.tilAccountName, R.string.account_name_required)
        b.etAccountName.setText("Nadia Islam")
        b.etAcNumber.setText("12345")
        // Five digits are refused. The number is then cleared, and the request goes on to submit
        // without it.
        refused(b.tilAcNumber, R.string.a_c_number_required_and_it_should_contain_13_or_16_digits)
        b.etAcNumber.setText("")
        pick(b.spProfession, "Teacher")
        pick(b.spBusinessSegmentType, "RETAIL")
        // The RETAIL segment sets the account type to Individual.
        assertEquals("Individual", b.etAccountType.text.toString())
        pick(b.spSol, "0102 - Dhanmondi Branch")
        // Picking the SOL shows its branch by name.
        assertEquals("Dhanmondi Branch", b.etBranchName.text.toString())
        b.etMobileNumber.setText("01212345678")
        // 01212345678 is refused, while 01712345678 is accepted.
        refused(b.tilMobileNumber, R.string.invalid_mobile_number)
        b.etMobileNumber.setText("01712345678")
        b.etNid.setText("123456789012")
        // A 12-digit NID is refused; 10 digits pass.
        refused(b.tilNid, R.string.nid_required_and_it_should_contain_10_13_or_17_digits)
        b.etNid.setText("1234567890")
        refused(b.tilDateOfBirth, R.string.date_of_birth_required)
        tap(b.etDateOfBirth)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so 4 with 17 gives 17 May 1992.
            updateDate(1992, 4, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        refused(b.tilRequestAddressType, R.string.request_address_type_required)
        pick(b.spRequestAddressType, "Residence Address")
        refused(b.tilResidenceAddress, R.string.residence_address_required)
        tap(b.etResidenceAddress)
        fillSheet(ntb, "1209")

        tap(b.btnSaveAndNext)
        val master = confirmAndUpload(ntb)
        // The NTB task goes to CVU user 20002 and carries the mobile number as contactNo.
        val task = assignedTo("20002", "Cvu@9002", master).single()
        assertEquals("NTB", task["customerStatus"].asString)
        assertEquals("01712345678", task["contactNo"].asString)
    }
}
