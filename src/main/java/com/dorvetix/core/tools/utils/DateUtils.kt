/*
 * Formats a DateTime relative to a reference day into labels for message lists and detail views.
 * It also converts between Date and the server's "yyyy-MM-dd'T'HH:mm:ss" text. Both relative
 * formatters use the same day buckets (0, 1, under 6, the rest), taking patterns and words from
 * string resources through the application instance. Parsing and formatting each create a new
 * SimpleDateFormat with Locale.GERMAN per call.
 */
package com.dorvetix.core.tools.utils

import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days

object DateUtils {

    @JvmStatic
    fun getMessageDateStringForTimeDifference(
        dateToPrint: DateTime,
        dateReference: DateTime,
        isConversation: Boolean
    ): String {
        val dateName: String
        // Counting between local dates ignores time of day, so 23:59 and 00:01 the next day are 1
        // apart; a dateToPrint after the reference gives a negative count, which lands in the
        // under-6 branch.
        val daysAgo = Days.daysBetween(dateToPrint.toLocalDate(), dateReference.toLocalDate()).days

        if (daysAgo == 0) { // today
            if (isConversation) {  // this uses the text "Today"
                dateName = getString(R.string.dates_today)
            }
            else {  // this uses the time instead
                // Outside conversations, a same-day message shows its time instead of the word for
                // today.
                dateName = dateToPrint.toString(getString(R.string.conversacion_time_format))
            }
        }
        else if (daysAgo == 1) { // Yesterday
            dateName = getString(R.string.dates_yesterday)
        }
        else if (daysAgo < 6) { // last 5 days
            // Covers 2 to 5 days back, plus future dates, showing a weekday pattern.
            dateName = dateToPrint.toString(
                getString(R.string.conversacion_day_of_week_format)
            )
        }
        else { // more than 5 days
            dateName = dateToPrint.toString(getString(R.string.conversacion_date_format))
        }
        return dateName
    }


    @JvmStatic
    fun getDateAndTimeStringForTimeDifference(
        dateToPrint: DateTime,
        dateReference: DateTime,
        completeTime: Boolean
    ): String {
        val dateName: String
        val daysAgo = Days.daysBetween(dateToPrint.toLocalDate(), dateReference.toLocalDate()).days

        if (daysAgo == 0) {
            dateName = getString(R.string.dates_today) + " " + dateToPrint.toString(getString(R.string.conversacion_time_format))
        }
        else if (daysAgo == 1) { // Yesterday
            dateName = getString(R.string.dates_yesterday) + " " + dateToPrint.toString(
                getString(R.string.conversacion_time_format))
        }
        else if (daysAgo < 6) { // last 5 days
            // The weekday name comes from the device default locale, not a resource, followed by
            // the time.
            dateName = dateToPrint.dayOfWeek().getAsText(Locale.getDefault()) + " " + dateToPrint.toString(
                getString(R.string.conversacion_time_format)
            )
        }
        else { // more than 5 days
            // Without completeTime only the date pattern is used; with it the label reads like "7
            // de march 14:30", with the month lowercased in the default locale.
            dateName = if (!completeTime) {
                dateToPrint.toString(getString(R.string.nota_date_format))
            }
            else {
                val monthText = dateToPrint.monthOfYear().getAsText(Locale.getDefault()).toLowerCase(Locale.getDefault())
                val day = dateToPrint.dayOfMonth
                day.toString() + " de " + monthText + " " +
                        dateToPrint.toString(getString(R.string.conversacion_time_format))
            }
        }
        return dateName
    }



    @JvmStatic
    @Throws(ParseException::class)
    fun parseDorvetixDate(date: String?): Date {
        // Null skips to the ParseException at offset 0; text that does not fit the pattern also
        // throws ParseException from parse.
        date?.let {
            return SimpleDateFormat(DORVETIX_DATE_FORMAT, Locale.GERMAN).parse(date)
        }
        throw ParseException("Invalid date string", 0)
    }

    @JvmStatic
    fun getDorvetixDate(date: Date?): String = date?.run {
        SimpleDateFormat(DORVETIX_DATE_FORMAT, Locale.GERMAN).format(date)
    } ?: ""

    private fun getString(id: Int) = DorvetixApplication.get().getString(id)

    const val DORVETIX_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
}
