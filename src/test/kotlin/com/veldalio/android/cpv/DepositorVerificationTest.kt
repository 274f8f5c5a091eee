/*
 * Drives the depositor verification screens end to end under Robolectric, reaching each one as a
 * user does: log in, find the task's row on the home list, open it through the row menu's Verify
 * entry, then fill drop-downs and fields. Submitting answers two dialogs and checks the intent
 * that hands over to document upload, whose tracking number is then used to read back what the
 * server stored through api calls. The main looper is paused, so helpers idle it after each UI
 * step and posted work has run before the next assertion. The depositor tests cover stored
 * residence and organization fields, the validation order for each status, and the organization
 * screen's dial, history and document links.
 */
package com.veldalio.android.cpv

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.veldalio.android.cpv.databinding.ActivityDepositorOrganizationAddressBinding
import com.veldalio.android.cpv.databinding.ActivityDepositorResidenceAddressBinding
import com.veldalio.android.cpv.databinding.ItemVerificationBinding
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.ui.verification.deposit.view.DepositorOrganizationAddressActivity
import com.veldalio.android.cpv.ui.verification.deposit.view.DepositorResidenceAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** What the verification screens' tests share: reaching a screen from home, filling it, submitting, asking the server. */
abstract class VerificationScreenTest : AppTest() {

    /**
     * Runs every task queued on the paused main looper, so filtering, dialogs and adapter updates
     * posted by the last action have happened before anything is read.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The first child of the content frame is the inflated layout root, which the view-binding
     * bind calls need.
     */
    fun root(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** Logs in (as 10001 unless told) and opens home's row menu → Verify on the row of [master] and [type], loading pages as needed. */
    fun <T : Activity> openFromHome(master: String, type: String, screen: Class<T>, user: String = "10001", password: String = "Branch@101"): T {
        val home = logIn(user, password)
        val rv = home.findViewById<RecyclerView>(R.id.rvVerification)
        // Waits for the first page, so the search does not begin by paging an empty list.
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // Walks positions 0, 1, 2, … lazily; firstNotNullOf returns the first binding that takeIf
        // keeps, meaning both the tracking number and the title match.
        val row = generateSequence(0) { it + 1 }.firstNotNullOf { i ->
            // Past the loaded rows, a scroll to the end loads the next page.
            if (i == rv.adapter!!.itemCount) {
                // Jumping to the top and then scrolling by a large offset gives a real scroll that
                // reaches the end of the list.
                rv.scrollToPosition(0)
                idle()
                rv.scrollBy(0, 100_000)
                // Blocks until the adapter holds more than i rows, so position i exists for the
                // lookup below.
                idleUntil { rv.adapter!!.itemCount > i }
            }
            // Only laid-out positions have view holders, so row i is scrolled in and laid out
            // before findViewHolderForAdapterPosition is called.
            rv.scrollToPosition(i)
            idle()
            ItemVerificationBinding.bind(rv.findViewHolderForAdapterPosition(i)!!.itemView)
                .takeIf { it.tvTrackingNumber.text.toString() == master && it.tvTitle.text.toString() == type }
        }
        // The options icon opens a popup, which Robolectric records as the application's latest
        // popup window.
        row.ivOptions.performClick()
        val menu = listIn(shadowOf(app).latestPopupWindow.contentView)!!
        // The entry is found by its title rather than its index.
        val verify = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).title == "Verify" }
        // Clicking with the rendered item view calls the popup's item listener as a real tap
        // would.
        menu.performItemClick(menu.adapter.getView(verify, null, menu), verify, 0)
        return waitForNext(home, screen)
    }

    /** Picks the entry shown as [label] from a drop-down, as a user does. */
    fun pick(sp: AutoCompleteTextView, label: String) {
        (sp.adapter as Filterable).filter.filter(null)
        // Filtering is asynchronous; idling lets the null-constraint filter publish every entry
        // before they are counted.
        idle()
        // Matches each item's toString exactly; first throws if no entry prints as label.
        val i = (0 until sp.adapter.count).first { sp.adapter.getItem(it).toString() == label }
        sp.showDropDown()
        idle()
        // With the drop-down showing, listSelection plus performCompletion commits the highlighted
        // entry as if tapped, so the text and the item-click listener update.
        sp.listSelection = i
        sp.performCompletion()
        idle()
    }

    /** The next activity [a] started, passing over home's location-permission request that may be queued first. */
    fun nextStarted(a: Activity): Intent =
        generateSequence { shadowOf(a).nextStartedActivity }.first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    /** Presses [button] of the shown dialog that says [text]. */
    fun answer(text: String, button: Int = DialogInterface.BUTTON_POSITIVE) {
        try {
            waitForDialog(text)
        } catch (e: AssertionError) {
            // Rethrows with the texts of every showing dialog, so a wrong expectation shows what
            // was actually on screen.
            throw AssertionError("no dialog says '$text'; shown: " + dialogs().filter { it.isShowing }.map { texts(it.window?.decorView) })
        }
        // When matching dialogs are stacked, last takes the most recently added one.
        val d = dialogs().last { it.isShowing && texts(it.window?.decorView).contains(text) } as AlertDialog
        d.getButton(button).performClick()
        idle()
    }

    /**
     * Taps Save & Next on [screen], says Yes, then Proceed on the success dialog; checks the hand-over to the document
     * upload, for [product]'s documents, and returns the new verification tracking number it carries.
     */
    fun submit(screen: Activity, product: String = "Loan"): String {
        tap(screen.findViewById(R.id.btnSaveAndNext))
        // Both dialogs are answered with the positive button: first the confirmation, then the
        // success message.
        answer("Do you want to submit information")
        answer("Need to attach at least 1 document")
        val next = nextStarted(screen)
        // The hand-over must target document upload with the verification source, the upload
        // option and the product type.
        assertEquals(DocumentUploadActivity::class.java.name, next.component?.className)
        assertEquals("verification", next.getStringExtra("source"))
        assertEquals("view_and_upload_verification_documents", next.getStringExtra("document_upload_option"))
        assertEquals(product, next.getStringExtra("product_type"))
        // The verification screen must already be finishing once the hand-over has started.
        assertTrue(screen.isFinishing)
        // The !! fails the test if the hand-over carries no tracking number.
        return next.getStringExtra("tracking_number")!!
    }

    /** The task [task] has left the user's assigned list, and the server keeps [section] of verification [number]. */
    fun stored(task: String, number: String, section: String): JsonObject {
        // A search of the assigned list by the task number that returns totalCount 0 means the
        // submitted task is no longer assigned to the user.
        assertEquals(0, api("api/CustomerCPVInformation/GetAssignedCpvListByUser?searchString=$task")["totalCount"].asInt)
        val v = api("api/CustomerCPVInformation/GetVerifiedCpvInfoByTrackingNumber?trackingNumber=$number")
        // The stored verification names the task in trackingNumber, tying the new number back to
        // it.
        assertEquals(task, v["trackingNumber"].asString)
        return v.getAsJsonObject(section)
    }

    /**
     * Returns null for both a missing key and a JSON null; other primitives come back as text, so
     * a stored number reads as "1".
     */
    fun JsonObject.s(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    /**
     * Keeps the order of keys, so the result compares position by position with an expected list.
     */
    fun JsonObject.values(vararg keys: String) = keys.map { s(it) }

    /** The comment every screen offers first. */
    val met = "Address found, applicant/contact person met"

    /** Opens the task of [master] and [type] from home; the header shows the task (and [name], when given). */
    fun <T : Activity> screen(master: String, type: String, cls: Class<T>, name: String? = null): T {
        val a = openFromHome(master, type, cls)
        assertEquals(type, a.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(master, a.findViewById<TextView>(R.id.tvLoanRef).text.toString())
        // The name check runs only when name is given.
        if (name != null) assertEquals(name, a.findViewById<TextView>(R.id.tvName).text.toString())
        return a
    }
}

/** Depositor verification: residence and organization address. */
class DepositorVerificationTest : VerificationScreenTest() {

    /**
     * Each title is both the row title searched on home and the screen header expected.
     */
    private val residence = "Depositor Residence Address Verification"
    private val organization = "Depositor Organization Address Verification"

    private fun residenceScreen(): Pair<DepositorResidenceAddressActivity, ActivityDepositorResidenceAddressBinding> {
        // Master CPVM000112 with the residence title selects the task that the residence tests
        // use.
        val a = openFromHome("CPVM000112", residence, DepositorResidenceAddressActivity::class.java)
        return a to ActivityDepositorResidenceAddressBinding.bind(root(a))
    }

    @Test
    fun residenceVerificationIsStoredAndDocumentUploadOpensForTheNewNumber() {
        val (a, b) = residenceScreen()
        assertEquals(residence, b.tvTitle.text.toString())
        assertEquals("CPVM000112", b.tvLoanRef.text.toString())
        assertEquals("Abdul Karim", b.tvAccountName.text.toString())
        assertEquals("01715123401", b.tvMobileNumber.text.toString())
        // The account details and request type come prefilled from the task.
        assertEquals("New Account", b.etRequestType.text.toString())
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Karim's wife")
        pick(b.spRelationWithApplicant, "Spouse")
        // The cell number starts as the account's mobile number; it is then edited to show that
        // the typed value is what gets stored.
        assertEquals("01715123401", b.etCellNo.text.toString())
        b.etCellNo.setText("01715123499")
        pick(b.spCellNoStatus, "Reachable")
        pick(b.spResidenceType, "Owned")
        pick(b.spStayDuration, "3 to 5 years")
        pick(b.spComment, met)
        b.etRemark.setText("Met at home")
        val number = submit(a, "Deposit")
        assertTrue(number, number.startsWith("CPVV"))
        // CPVT000219 is the task that must have left the assigned list.
        val s = stored("CPVT000219", number, "depositResidentialAddressVerification")
        // Values compare by position: the stay duration and the comment are stored as values that
        // differ from the labels picked ("3 to 5 years" arrives as "3To5"), while the other fields
        // arrive exactly as picked or typed.
        assertEquals(listOf("Successful", "Karim's wife", "Spouse", "01715123499", "Reachable", "Owned", "3To5", "C0101", "Met at home"),
            s.values("addressStatus", "contactperson", "relationwithapplicant", "cellPhoneNumber", "cellPhoneStatus", "residentStatus",
                "yearsOfStayStatus", "comment", "remarks"))
    }

    @Test
    fun residenceRulesFollowTheStatus() {
        val (_, b) = residenceScreen()
        val save = b.btnSaveAndNext
        // Nothing picked: the status is asked for first.
        tap(save)
        assertEquals("Verification status required", b.tilVerificationStatus.error.toString())
        // Successful wants the contact details.
        pick(b.spVerificationStatus, "Successful")
        pick(b.spComment, met)
        // With a status and a comment picked, the first missing field reported is the contact
        // person name.
        tap(save)
        assertEquals("Contact person name required", b.tilContactPersonName.error.toString())
        b.etContactPersonName.setText("Abdul Karim")
        pick(b.spRelationWithApplicant, "Self")
        pick(b.spCellNoStatus, "Reachable")
        pick(b.spResidenceType, "Owned")
        // With the name, relation, cell status and residence type filled, stay duration is the
        // next field reported.
        tap(save)
        assertEquals("Stay duration required", b.tilStayDuration.error.toString())
        // Unsuccessful needs no contact details but a remark.
        pick(b.spVerificationStatus, "Unsuccessful")
        // The name is cleared to show that Unsuccessful does not ask for it; the next error is the
        // remark.
        b.etContactPersonName.setText("")
        tap(save)
        assertEquals("Remarks required", b.tilRemark.error.toString())
        // Successful & previously verified: the cell status and comment are enough.
        pick(b.spVerificationStatus, "Successful & Previously Verified")
        tap(save)
        // Reaching the confirmation shows that validation passed; the test stops there without
        // answering it.
        waitForDialog("Do you want to submit information")
    }

    @Test
    fun organizationSendsTheOrganizationFieldsItShows() {
        // CPVM000116 is an account that shows the owner, nature-of-business and signboard fields.
        val a = openFromHome("CPVM000116", organization, DepositorOrganizationAddressActivity::class.java)
        val b = ActivityDepositorOrganizationAddressBinding.bind(root(a))
        assertEquals(organization, b.tvTitle.text.toString())
        assertEquals("Lipi Begum", b.etOrgOwnerName.text.toString())
        // A non-individual account shows the owner, nature-of-business and signboard fields.
        assertEquals(View.VISIBLE, b.tilSignboardStatus.visibility)
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Shop manager")
        b.etContactPersonDesignation.setText("Manager")
        // The first error after the contact fields concerns the owner name status, so the shown
        // owner fields are checked before submitting.
        tap(b.btnSaveAndNext)
        assertEquals("Org owner name status required", b.tilOrgOwnerNameStatus.error.toString())
        pick(b.spOrgOwnerNameStatus, "Matched")
        pick(b.spNatureOfBusinessStatus, "Matched")
        pick(b.spSignboardStatus, "Signboard Found")
        pick(b.spComment, met)
        val number = submit(a, "Deposit")
        val s = stored("CPVT000225", number, "depositOrgAddressVerification")
        // The owner name comes from the prefilled field; nature of business is stored as "1", and
        // the signboard pick "Signboard Found" is stored as "Found".
        assertEquals(listOf("Successful", "Shop manager", "Manager", "Lipi Begum", "Matched", "1", "Matched", "Found", "C0201"),
            s.values("addressStatus", "contactperson", "contactpersonsdesignation", "ownerName", "ownerNameStatus",
                "natureOfBusiness", "natureOfBusinessStaus", "signboardStatus", "comment"))
    }

    @Test
    fun individualOrganizationSendsTheProfessionAndTheCallHistoryAndDocumentLinksHandOverTheTask() {
        // The same master as the residence tests, but under the organization title, which selects
        // task CPVT000220.
        val a = openFromHome("CPVM000112", organization, DepositorOrganizationAddressActivity::class.java)
        val b = ActivityDepositorOrganizationAddressBinding.bind(root(a))
        // The owner name field is hidden for this account.
        assertEquals(View.GONE, b.tilOrgOwnerName.visibility)

        // Tapping the mobile number starts ACTION_DIAL with a tel: URI for the account's number.
        tap(b.tvMobileNumber)
        val dial = nextStarted(a)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:01715123401"), dial.data)
        tap(b.tvHistory)
        val history = nextStarted(a)
        assertEquals(HistoryActivity::class.java.name, history.component?.className)
        // History receives both the master number and the task number.
        assertEquals("CPVM000112", history.getStringExtra("master_tracking_number"))
        assertEquals("CPVT000220", history.getStringExtra("tracking_number"))
        tap(b.tvDocuments)
        val documents = nextStarted(a)
        assertEquals(DocumentUploadActivity::class.java.name, documents.component?.className)
        // The document link opens view-only under the master number and the Deposit product type.
        assertEquals(listOf("documents", "CPVM000112", "Deposit", "view_only"),
            listOf("source", "tracking_number", "product_type", "document_upload_option").map { documents.getStringExtra(it) })

        // An individual's Successful verification needs only the contact person fields and a comment.
        pick(b.spVerificationStatus, "Successful")
        b.etContactPersonName.setText("Office manager")
        b.etContactPersonDesignation.setText("Manager")
        pick(b.spComment, met)
        // submit returns the new verification number, which is used here to read the stored
        // section.
        val s = stored("CPVT000220", submit(a, "Deposit"), "depositOrgAddressVerification")
        // The profession is stored as "1", and the hidden owner name is not sent at all.
        assertEquals("1", s.s("profession"))
        assertFalse(s.has("ownerName"))
    }
}
