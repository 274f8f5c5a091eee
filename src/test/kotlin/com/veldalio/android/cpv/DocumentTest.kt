package com.veldalio.android.cpv

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.veldalio.android.cpv.databinding.ActivityDocumentUploadBinding
import com.veldalio.android.cpv.databinding.ActivityDocumentViewerBinding
import com.veldalio.android.cpv.databinding.ItemCpvRequestBinding
import com.veldalio.android.cpv.ui.cpvactivity.view.CpvHomeActivity
import com.veldalio.android.cpv.ui.document.adapter.DocumentSliderAdapter
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.document.view.DocumentViewerActivity
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Documents: reached as a user does, from the CPV Activity row of a deposit request whose documents are missing. */
class DocumentTest : AppTest() {

    private fun screen(a: Activity) =
        ActivityDocumentUploadBinding.bind((a.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))

    /** Home → CPV Activity, whose first own request (CPVM000115, the newest) has no deposit documents yet. */
    private fun cpvActivity(home: HomeActivity = logIn()): CpvHomeActivity {
        tap(home.findViewById(R.id.fabCpvActivity))
        return waitForNext(home, CpvHomeActivity::class.java)
    }

    /** That request's document icon → "Yes" → the document screen. */
    private fun openMissingDepositDocuments(cpv: CpvHomeActivity = cpvActivity()): DocumentUploadActivity {
        val row = firstRequest(cpv)
        assertEquals("CPVM000115", row.tvTrackingNumber.text.toString())
        row.ivDocument.performClick()
        shownDialog(app.getString(R.string.depositor_record_has_been_updated)).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return waitForNext(cpv, DocumentUploadActivity::class.java).also { d -> idleUntil { slots(d).adapter?.itemCount == 4 } }
    }

    private fun firstRequest(cpv: CpvHomeActivity): ItemCpvRequestBinding {
        val rows = cpv.findViewById<RecyclerView>(R.id.rvCpvActivityForSelf)
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        return ItemCpvRequestBinding.bind(rows.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** The dialog now showing [text]. */
    private fun shownDialog(text: String): AlertDialog {
        idleUntil { dialogs().any { it.isShowing && texts(it.window?.decorView).contains(text) } }
        return dialogs().last { it.isShowing && texts(it.window?.decorView).contains(text) } as AlertDialog
    }

    private fun slots(d: Activity) = screen(d).rvDocument
    private fun slider(d: Activity) = screen(d).viewPager.adapter!!

    /**
     * Taps upload slot [slot], answers the picker with [file] as it answers for a photo or another file, and waits [until]
     * the upload shows (by default, one more document in the slider); the sources it offered.
     */
    private fun upload(d: DocumentUploadActivity, slot: Int, file: File, from: ImageProvider, until: (() -> Boolean)? = null): ImageProvider {
        val before = slider(d).itemCount
        tap(slot(d, slot))
        val picker = shadowOf(d).nextStartedActivity
        shadowOf(d).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)).putExtra("file_type", from))
        idleUntil(condition = until ?: { slider(d).itemCount == before + 1 })
        @Suppress("DEPRECATION")
        return picker.getSerializableExtra("extra.image_provider") as ImageProvider
    }

    private fun photo(): File = File(app.cacheDir, "photo.jpg").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** A one-page PDF filled with red (Robolectric's PdfDocument writes none). */
    private fun pdf(): File = File(app.cacheDir, "form.pdf").apply {
        val content = "1 0 0 rg 0 0 200 100 re f"
        writeText("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
                "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]/Contents 4 0 R>>endobj\n" +
                "4 0 obj<</Length ${content.length}>>stream\n$content\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n")
    }

    /** Upload slot [n]'s row, scrolled into view. */
    private fun slot(d: Activity, n: Int): View {
        slots(d).scrollToPosition(n)
        idleUntil { slots(d).findViewHolderForAdapterPosition(n) != null }
        return slots(d).findViewHolderForAdapterPosition(n)!!.itemView
    }

    /** A slot marked uploaded shows its label in the active colour. */
    private fun done(d: Activity, n: Int) =
        slot(d, n).findViewById<android.widget.TextView>(R.id.tvDocument).currentTextColor == android.graphics.Color.parseColor("#0081c8")

    @Test
    fun aPhotoAndAPdfUploadIntoTheirSlots() {
        val d = openMissingDepositDocuments()
        assertEquals("Applicant Image*", texts(slot(d, 0)))
        // Only the applicant image offers the camera as well as files.
        assertEquals(ImageProvider.BOTH, upload(d, 0, photo(), ImageProvider.GALLERY))
        assertEquals(ImageProvider.FILES, upload(d, 2, pdf(), ImageProvider.FILES))
        assertTrue(done(d, 0) && done(d, 2) && !done(d, 1) && !done(d, 3))
        // Uploading a slot again replaces its document in the slider.
        val slider = slider(d) as DocumentSliderAdapter
        upload(d, 0, pdf(), ImageProvider.FILES) { slider.currentList.count { it.fileType == ".PDF" } == 2 }
        assertEquals(2, slider.itemCount)
    }

    @Test
    fun theServersDocumentsShowInTheSliderAndOpenFullScreen() {
        val cpv = cpvActivity()
        val first = openMissingDepositDocuments(cpv)
        upload(first, 0, photo(), ImageProvider.GALLERY)
        upload(first, 1, pdf(), ImageProvider.FILES)

        // Opened again, the screen lists what the server holds and marks those slots uploaded.
        val d = openMissingDepositDocuments(cpv)
        idleUntil { slider(d).itemCount == 2 }
        assertTrue(done(d, 0) && done(d, 1) && !done(d, 2))
        val pager = screen(d).viewPager
        for ((page, isPdf) in listOf(0 to false, 1 to true)) {
            pager.setCurrentItem(page, false)
            val pages = pager.getChildAt(0) as RecyclerView
            idleUntil { pages.findViewHolderForAdapterPosition(page) != null }
            pages.findViewHolderForAdapterPosition(page)!!.itemView.performClick()
            val viewer = waitForNext(d, DocumentViewerActivity::class.java)
            val v = ActivityDocumentViewerBinding.bind((viewer.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))
            assertEquals(isPdf, v.pdfViewer.visibility == View.VISIBLE)
            assertEquals(!isPdf, v.imageViewer.visibility == View.VISIBLE)
            if (!isPdf) assertNotNull(v.imageViewer.drawable)
            else {   // the page is drawn: the PDF's red fills the middle of the picture
                val pages = v.pdfViewer.getChildAt(0) as android.view.ViewGroup
                idleUntil { pages.childCount == 1 }
                val picture = ((pages.getChildAt(0) as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap
                assertEquals(android.graphics.Color.RED, picture.getPixel(picture.width / 2, picture.height / 2))
            }
            v.ivClose.performClick()
            assertTrue(viewer.isFinishing)
        }
    }

    @Test
    fun submittingNeedsTheApplicantImageThenGoesHome() {
        val d = openMissingDepositDocuments()
        val b = screen(d)
        tap(b.btnSubmit)
        shownDialog("You need to upload applicant image.").dismiss()
        upload(d, 3, pdf(), ImageProvider.FILES)
        tap(b.btnSubmit)
        shownDialog("You need to upload applicant image.").dismiss()

        upload(d, 0, photo(), ImageProvider.GALLERY)
        tap(b.btnSubmit)
        shownDialog("2 documents submitted successfully for CPVM000115.").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val home = waitForNext(d, HomeActivity::class.java)
        assertTrue(d.isFinishing)

        // The server now counts the request's documents as submitted: its document icon asks nothing.
        val row = firstRequest(cpvActivity(home))
        val shown = dialogs().count { it.isShowing }
        row.ivDocument.performClick()
        assertEquals(shown, dialogs().count { it.isShowing })
    }

    /** The screen started with the extras its callers write, after logging in. */
    private fun start(source: String, number: String, product: String, option: String): DocumentUploadActivity {
        logIn()
        return Robolectric.buildActivity(DocumentUploadActivity::class.java, Intent(app, DocumentUploadActivity::class.java)
            .putExtra("source", source).putExtra("tracking_number", number)
            .putExtra("product_type", product).putExtra("document_upload_option", option)).setup().get()
    }

    @Test
    fun verificationDocumentsNeedOneUploadToSubmit() {
        // Started as the verification screens start it after their submit (DepositorVerificationTest follows that hand-over).
        val d = start("verification", "CPVV000301", "Loan", "view_and_upload_verification_documents")
        val b = screen(d)
        tap(b.btnSubmit)
        shownDialog("At least 1 document required to Submit Verification.").dismiss()
        upload(d, 1, pdf(), ImageProvider.FILES)
        assertTrue(done(d, 1) && !done(d, 0))
        tap(b.btnSubmit)
        shownDialog("1 document submitted successfully for CPVV000301.")
    }

    @Test
    fun previewShowsTheSubmittedVerificationsSheet() {
        // Only source "home" shows the preview, and no caller in the app writes it: started as that caller would.
        val d = start("home", "CPVT000201", "Deposit", "view_only")
        val b = screen(d)
        assertEquals(View.INVISIBLE, b.btnSubmit.visibility)
        assertEquals(View.INVISIBLE, b.rvDocument.visibility)
        tap(b.ivPreview)
        waitForDialog("Overall Status: Done")
        assertTrue(latestDialogText().contains("Abdul Karim"))
    }

    @Test
    fun homeButtonReturnsHome() {
        // Only the hand-overs after a deposit request (DepositTest) and a verification show it: started as EtbActivity does.
        val d = start("deposit", "CPVM000115", "Deposit", "view_and_upload_deposit_documents")
        val b = screen(d)
        assertFalse(b.ivBack.visibility == View.VISIBLE)
        tap(b.ivHome)
        waitForNext(d, HomeActivity::class.java)
        assertTrue(d.isFinishing)
    }
}
