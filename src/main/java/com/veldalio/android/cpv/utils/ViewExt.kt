/*
 * Extension and top-level helpers for showing views, building alert dialogs and toasts, parsing
 * and formatting dates, launching share, mail and dial intents, listing installed packages and
 * formatting taka amounts. The date helpers use the format constants below as defaults, so
 * changing a constant affects every caller that omits a pattern. Several helpers have a top-level
 * twin with its own JVM name. Both forms compile to a static method with the same parameters, so
 * the rename prevents a clash and gives Java callers a plain call.
 */
package com.veldalio.android.cpv.utils

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.veldalio.android.cpv.R
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewExt

/**
 * DATE_TIME_FORMAT_IN reads timestamps that carry no zone, in 24-hour form. The hh patterns print
 * a 12-hour clock and need the a marker to tell morning from afternoon.
 */
val DATE_FORMAT = "dd MMM yyyy"
val DATE_TIME_FORMAT = "dd MMM yyyy hh:mm a"
val DATE_TIME_FORMAT_IN = "yyyy-MM-dd'T'HH:mm:ss"
val DATE_TIME_FORMAT_OUT = "h:mm d MMMM, yyyy"
val TIME_FORMAT_OUT = "hh : mm a"

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Renamed because the extension and this twin both compile to a static method taking one View.
 */
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun Context.showSuccessDialog(
    title: String,
    message: String,
    buttonTitle: String? = "Okay",
    callback: ((DialogInterface) -> Unit)? = null
) {
    // The callback runs before dismiss, so it still sees the dialog open.
    val alertDialog: AlertDialog =
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonTitle) { dialog, which ->
                callback?.invoke(dialog)
                dialog.dismiss()
            }
            .create()

    // The button exists only once the dialog is shown, so its color is set in the show listener
    // rather than on the builder.
    alertDialog.setOnShowListener {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(this.getColor(R.color.black))
    }

    alertDialog.show()
}

fun Context.showFailedDialog(
    title: String,
    message: String?,
    buttonTitle: String? = this.getString(R.string.cancel_capital),
    callback: ((DialogInterface) -> Unit)? = null
): AlertDialog {
    // invoke returns Unit, which is never null, so the elvis branch dismisses only when no
    // callback is given. Unlike the success dialog, this one is returned so callers can close it
    // later.
    val alertDialog: AlertDialog =
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message ?: "")
            .setNegativeButton(buttonTitle) { dialog, which ->
                callback?.invoke(dialog)?: dialog.dismiss()
            }
            .create()

    alertDialog.setOnShowListener {
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(Color.parseColor("#e11111"))
    }

    alertDialog.show()
    return alertDialog
}

@JvmName("showFailedDialogOf")
fun showFailedDialog(
    context: Context,
    title: String,
    subTitle: String?,
    positiveButtonText: String? = context.getString(R.string.cancel_capital),
    cancelAction: ((DialogInterface) -> Unit)? = null
): AlertDialog = context.showFailedDialog(title, subTitle, positiveButtonText, cancelAction)

/**
 * Empty input gives an empty result. Parsing uses English names, but output uses the device's
 * default locale. Text that does not match pattern throws ParseException.
 */
@Throws(ParseException::class)
fun String.formatDate(pattern: String? = DATE_TIME_FORMAT_IN, patternOut: String? = DATE_TIME_FORMAT_OUT): String {
    if (this.isNotEmpty()) {
        val parser = SimpleDateFormat(pattern, Locale.ENGLISH)
        val formattedDate = parser.parse(this)
        return SimpleDateFormat(patternOut).format(formattedDate)
    }
    return ""
}


@Throws(ParseException::class)
fun String?.formatTime(pattern: String? = DATE_TIME_FORMAT_IN, patternOut: String? = TIME_FORMAT_OUT): String {
    // Null or empty input gives "-:-:-" instead of throwing. With the default patterns, a time
    // part of 14:05:00 prints as "02 : 05 PM".
    if (!this.isNullOrEmpty()) {
        val parser = SimpleDateFormat(pattern, Locale.ENGLISH)
        val formattedDate = parser.parse(this)
        return SimpleDateFormat(patternOut, Locale.ENGLISH).format(formattedDate)
    }
    return "-:-:-"
}

/**
 * Formats the device clock in the device's default time zone, as does getCurrentTime below.
 */
fun Context.getCurrentDate(patternOut: String? = DATE_FORMAT): String {
    val calendar = Calendar.getInstance(Locale.ENGLISH)
    return SimpleDateFormat(patternOut, Locale.ENGLISH).format(calendar.time)
}

fun Context.getCurrentTime(patternOut: String? = TIME_FORMAT_OUT): String {
    val calendar = Calendar.getInstance(Locale.ENGLISH)
    return SimpleDateFormat(patternOut, Locale.ENGLISH).format(calendar.time)
}

@Throws(ParseException::class)
fun String.toDateInMilis(pattern: String? = DATE_TIME_FORMAT_IN): Long {
    // Empty input returns 0. Otherwise the parsed moment, read in the device's zone, replaces the
    // calendar's current time. Text that does not match the pattern throws ParseException.
    if (this.isNotEmpty()) {
        val calender = Calendar.getInstance()
        SimpleDateFormat(pattern, Locale.ENGLISH).parse(this)?.let { calender.time = it }
        return calender.timeInMillis
    }
    return 0L
}


/**
 * A call with only a message resolves to this overload, not to the next one's default, so such
 * toasts appear at the top.
 */
fun Context.showToast(msg: String?) {
    this.showToast(msg, Gravity.TOP)
}

fun Context.showToast(msg: String?, gravity: Int = Gravity.CENTER) {
    // A null message shows nothing. The toast is offset 40 px vertically from its gravity anchor.
    if (msg != null) {
        val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
        toast.setGravity(gravity, 0, 40)
        toast.show()
    }
}

@JvmName("showToastOf")
fun showToast(context: Context, msg: String?) = context.showToast(msg)

/**
 * Each listener keeps its own lastClickTime, taken from elapsedRealtime after the action returns,
 * so wall-clock changes don't matter. For example, with 3000 ms, clicks at 10000 and 12000 run the
 * action once, and a click at 13500 runs it again.
 */
fun View.clickWithDebounce(debounceTime: Long = 3000L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Converts dp to px with the system density and truncates; 10 at density 2.625 gives 26.
 */
fun Int.getToPx(): Int =
    (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The attachment uri is also placed in clipData, which the read-grant flag covers along with the
 * intent data.
 */
fun Context.sendEmail(filePath: Uri) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SENDTO
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    shareIntent.type = "text/plain"
    shareIntent.data = Uri.parse("mailto:") // only email apps should handle this

    // Add attachment to the mail template
    shareIntent.putExtra(Intent.EXTRA_STREAM, filePath)
    shareIntent.clipData = ClipData.newRawUri("", filePath)
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Send attachment")
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Send attachment")
    startActivity(Intent.createChooser(shareIntent, null))
}

/**
 * The receiving app gets only read access to the uri, through a chooser with no title.
 */
fun Context.shareFile(filePath: Uri, fileType: String = "application/pdf") {
    val shareIntent = Intent()
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = fileType

    shareIntent.putExtra(Intent.EXTRA_STREAM, filePath)
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Send attachment")
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Send attachment")
    startActivity(Intent.createChooser(shareIntent, null))
}

fun Context.browseFile(filePath: Uri) {
    val shareIntent = Intent()
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "application/pdf"

    shareIntent.putExtra(Intent.EXTRA_STREAM, filePath)
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Save attachment")
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Save in a location")
    startActivity(Intent.createChooser(shareIntent, null))
}

fun Context.isInDevice(packageName: String): Boolean =
    this.getInstalledPackages().contains(packageName)

/**
 * Builds the list in two passes. The first adds packages under /data/app/ that have a version
 * name; the second adds every application the manager returns. A package can therefore appear
 * twice, which does not affect isInDevice's contains check.
 */
fun Context.getInstalledPackages(): List<String> {
    val packageList = ArrayList<String>()
    val packs = this.packageManager.getInstalledPackages(0)
    for (pack in packs) {
        if (pack.applicationInfo.sourceDir.startsWith("/data/app/")) {
            if (pack.versionName != null) {
                val appname = pack.packageName
                packageList.add(appname)
            }
        }
    }
    val packages = this.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

    for (applicationInfo in packages) {
        val appname = applicationInfo.packageName
        packageList.add(appname)
    }
    return packageList
}

fun Context.shareIntent(title: String = "Share", link: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, link)
    startActivity(Intent.createChooser(intent, title))
}

/**
 * Reads the whole file into memory. NO_WRAP keeps the Base64 output on a single line.
 */
fun convertToBase64(attachment: File): String =
    Base64.encodeToString(attachment.readBytes(), Base64.NO_WRAP)

/**
 * Parses in the device's default zone and returns whole seconds. Integer division drops
 * milliseconds, so 1500 ms becomes 1 s. A mismatch throws ParseException.
 */
fun getUnixTimeFromStringDate(dateString: String, format: String): Long? {
    val formatter = SimpleDateFormat(format)
    val date = formatter.parse(dateString)
    return if (date != null) {
        date.time / 1000L
    } else null
}

/**
 * Same as above, but with an explicit default locale and the seconds narrowed to Int.
 */
fun getUnixTimeFromStringDateAndTime(dateAndTimeString: String, format: String): Int? {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    val date = formatter.parse(dateAndTimeString)
    return if (date != null) {
        (date.time / 1000).toInt()
    } else null
}

/**
 * Converts seconds to milliseconds and always formats in the Asia/Dhaka zone with an English
 * Bangladesh locale, whatever the device's zone.
 */
fun getStringDateFromUnixTime(unixTimestamp: Long, dateFormat: String): String? {
    val tz = TimeZone.getTimeZone("Asia/Dhaka")
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = unixTimestamp * 1000L

    val simpleDateFormat = SimpleDateFormat(dateFormat, Locale("en","BD"))
    simpleDateFormat.timeZone = tz

    return simpleDateFormat.format(calendar.time)
}

/**
 * Gets its own JVM name because both forms compile to a static method taking a long and a String.
 */
@JvmName("getStringDateFromUnixTimeOf")
fun Long.getStringDateFromUnixTime(dateFormat: String): String? = getStringDateFromUnixTime(this, dateFormat)

/**
 * Uses a fixed UTC+6 offset and the US locale; timestamp 0 with "HH:mm" gives "06:00".
 */
fun getStringDateAndTimeFromUnixTime(unixTimestamp: Long, dateFormat: String): String? {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = unixTimestamp * 1000L

    val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.US)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+06:00")

    return simpleDateFormat.format(calendar.time)
}

fun Context.showCustomDialog(
    icon: Int? = R.drawable.ic_tick,
    title: String? = "Title",
    message: String? = "Message",
    btnYesLabel: String? = this.getString(R.string.ok_capital),
    btnNoLabel: String? = this.getString(R.string.cancel_capital),
    colorYesText: String? = "#2271AC",
    colorNoText: String? = "#777777",
    backgroundBtnYes: String? = "#00FFFFFF",
    backgroundBtnNo: String? = "#00FFFFFF",
    view: View? = null,
    callback: ((DialogInterface) -> Unit)? = null,
    cancelCallback: ((DialogInterface) -> Unit)? = null,
) {
    // icon must not be null, since icon!! throws on null. Each button runs its callback before
    // dismissing.
    val alertDialog: AlertDialog =
        AlertDialog.Builder(this)
            .setIcon(icon!!)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(btnYesLabel) { dialog, which ->
                callback?.invoke(dialog)
                dialog.dismiss()
            }
            .setNegativeButton(btnNoLabel) { dialog, which ->
                cancelCallback?.invoke(dialog)
                dialog.dismiss()
            }
            .apply {
                if(view != null) {
                    this.setView(view)
                }
            }.create()


    // Buttons exist only after show, so their colors are set here. Each string must parse with
    // Color.parseColor. The default "#00FFFFFF" has alpha 00, which makes the background
    // transparent.
    alertDialog.setOnShowListener {
        val yesButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val noButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        yesButton.setBackgroundColor(Color.parseColor(backgroundBtnYes))
        yesButton.setTextColor(Color.parseColor(colorYesText))
        noButton.setBackgroundColor(Color.parseColor(backgroundBtnNo))
        noButton.setTextColor(Color.parseColor(colorNoText))
    }

    alertDialog.show()
}

/**
 * Opens the dialer with the number filled in but does not place a call. If no app handles the
 * intent, the exception is caught and shown as a toast.
 */
fun Context.openDialPad(mobileNo: String?) {
    try {
        val u = Uri.parse("tel:" + mobileNo)
        // Create the intent and start the activity
        val i = Intent(Intent.ACTION_DIAL, u)
        this.startActivity(i)
    } catch (e: Exception) {
        showToast("No dialer found.")
    }
}

@JvmName("openDialPadOf")
fun openDialPad(context: Context, mobileNo: String?) = context.openDialPad(mobileNo)

/**
 * Opens a mailto view with an empty subject and body. If no handler is found, the failure is shown
 * as a toast.
 */
fun Context.createEmailIntent(mail: String?) {
    try {
        val emailIntent = Intent(Intent.ACTION_VIEW,
            Uri.parse("mailto:$mail")
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")

        startActivity(emailIntent)
    } catch (e: Exception) {
        showToast("No mail provider found.")
    }
}

/**
 * Re-enables the view after duration ms on the main thread, where view state must change. Each
 * call runs its own timer.
 */
fun View.disableFor(duration: Long) {
    this.isEnabled = false;
    CoroutineScope(Dispatchers.Main).launch {
        delay(duration)
        this@disableFor.isEnabled = true
    }
}

fun EditText.transformIntoDatePicker(
    format: String? = DATE_TIME_FORMAT_IN,
    maxDate: Date? = null,
    minDate: Date? = null,
    isDayEndTime: Boolean? = false,
    onDateSelect: ((date: String, unix: Long) -> Unit)? = null
) {
    // The field is not focusable, so a tap does not raise the keyboard and instead reaches the
    // click listener that opens the picker.
    isFocusableInTouchMode = false
    isClickable = true
    isFocusable = false

    // One calendar is shared by the listener and every dialog, so the picker reopens at the last
    // chosen date.
    val myCalendar = Calendar.getInstance(Locale.ENGLISH)
    val datePicker =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // HOUR is the 12-hour field, so 11 with PM gives 23:59:59 and 0 with AM gives
            // 00:00:00.
            if (isDayEndTime == true) {
                myCalendar.set(Calendar.HOUR, 11)
                myCalendar.set(Calendar.MINUTE, 59)
                myCalendar.set(Calendar.SECOND, 59)
                myCalendar.set(Calendar.AM_PM, Calendar.PM)
            } else {
                myCalendar.set(Calendar.HOUR, 0)
                myCalendar.set(Calendar.MINUTE, 0)
                myCalendar.set(Calendar.SECOND, 0)
                myCalendar.set(Calendar.AM_PM, Calendar.AM)
            }


            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
            val date = sdf.format(myCalendar.time)
            setText(date)
            // The callback receives the formatted text and the moment in whole Unix seconds.
            onDateSelect?.invoke(date, myCalendar.time.time / 1000)
        }

    setOnClickListener {
        val datePickerDialog = DatePickerDialog(this.context, datePicker, myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH))

        if (maxDate != null)
            datePickerDialog.datePicker.maxDate =  maxDate.time
        if (minDate != null)
            datePickerDialog.datePicker.minDate =  minDate.time

        datePickerDialog.show()
    }
}

/**
 * Appends Tk to the rounded text, so null prints as "0.00 Tk".
 */
fun Double?.formatCurrency(): String = "${this.roundDouble()} Tk"

@JvmName("formatCurrencyOf")
fun formatCurrency(amount: Double?): String = amount.formatCurrency()

/**
 * Null gives "0.00". With several grouping commas, DecimalFormat uses only the last interval, so
 * groups stay three digits wide: 1234567.891 becomes "1,234,567.89", rounded half-even.
 */
fun Double?.roundDouble(): String {
    if(this == null) return "0.00"
    val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("##,##,##,##,##0.00")
    val formatted: String = formatter.format(this)
    return formatted
}
