/*
 * Reformats a date string from one pattern to another, reading and writing English month and day
 * names.
 */
package com.veldalio.android.cpv.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeAndDatePicker {
    var date: Calendar? = null
    var time: Calendar? = null


    @Throws(ParseException::class)
    fun formatDate(date: String, initDateFormat: String, endDateFormat: String): String? {
        // Text that does not match initDateFormat throws ParseException to the caller.
        val initDate = SimpleDateFormat(initDateFormat, Locale.ENGLISH).parse(date)
        val formatter = SimpleDateFormat(endDateFormat, Locale.ENGLISH)
        return if (initDate != null) formatter.format(initDate) else null
    }


}
