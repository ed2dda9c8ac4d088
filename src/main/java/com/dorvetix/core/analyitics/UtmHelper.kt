/*
 * Stores UTM campaign data in private shared preferences and reads it back under a freshness rule.
 * Two sets of values are kept: link values (referrer, campaign, source and medium, plus a save
 * time) written by save(Uri), and installation values written by the four-string save. The
 * campaign, source and medium getters return the link value while it is at most VALID_TIME whole
 * days old, and otherwise fall back to the installation value. Referrer has no fallback, and
 * delete clears only the link set.
 */
package com.dorvetix.core.analyitics

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.dorvetix.DorvetixApplication
import java.sql.Timestamp
import java.util.concurrent.TimeUnit

class UtmHelper {

    private val sharedPreferences: SharedPreferences = DorvetixApplication.get().getSharedPreferences(SAVED_CAMPAIGN, Context.MODE_PRIVATE)

    fun save(
        urlreferrer: String?,
        campaign: String?,
        source: String?,
        utm: String?
    ) {
        // The installation save writes the same referrer key as save(Uri), so whichever save ran
        // last decides the referrer.
        val editor = sharedPreferences.edit()
        editor.putString(SAVED_REFERRER, urlreferrer)
        editor.putString(SAVED_CAMPAIGN_INSTALLATION, campaign)
        editor.putString(SAVED_SOURCE_INSTALLATION, source)
        editor.putString(SAVED_MEDIUM_INSTALLATION, utm)
        editor.apply()
    }

    fun save(campaign: Uri?) {
        val timestamp = Timestamp(System.currentTimeMillis())
        val editor = sharedPreferences.edit()
        // Writing nulls and a zero time makes isValidPeriod false from then on, so later reads
        // fall back to the installation values.
        if (campaign == null) {
            editor.putString(SAVED_REFERRER, null)
            editor.putString(SAVED_CAMPAIGN, null)
            editor.putString(SAVED_SOURCE, null)
            editor.putString(SAVED_MEDIUM, null)
            editor.putLong(SAVED_TIME_STAMP, 0)
        } else {
            val url: String = campaign.toString()
            // The referrer is the text before the first "?"; for example "app/page?utm_source=x"
            // gives "app/page". The query parameters are read separately from the Uri.
            val nonEmpty = url.split(Regex("\\?")).dropLastWhile { it.isEmpty() }
            editor.putString(SAVED_REFERRER, nonEmpty.toTypedArray()[0])
            editor.putString(SAVED_CAMPAIGN, campaign.getQueryParameter("utm_campaign"))
            editor.putString(SAVED_SOURCE, campaign.getQueryParameter("utm_source"))
            editor.putString(SAVED_MEDIUM, campaign.getQueryParameter("utm_medium"))
            editor.putLong(SAVED_TIME_STAMP, timestamp.time)
        }
        editor.apply()
    }

    /**
     * Installation data counts as present only when the campaign was saved non-null; source and
     * medium are not checked.
     */
    private val hasUtmInstallation: Boolean
        get() = sharedPreferences.getString(SAVED_CAMPAIGN_INSTALLATION, null) != null

    private val isValidPeriod: Boolean
        get() {
            val timeMilis = sharedPreferences.getLong(SAVED_TIME_STAMP, 0)
            val timeAmount = Timestamp(System.currentTimeMillis())
            val diff =  timeAmount.time - timeMilis //result in millis
            // toDays truncates, so with VALID_TIME 1 a save made 47 hours ago still counts (1 day)
            // while one made 48 hours ago does not (2 days). A stored zero gives a huge diff and
            // so returns false.
            return TimeUnit.MILLISECONDS.toDays(diff) <= VALID_TIME
        }

    val campaign: String?
        get() {
            // Inside the valid period, a missing link value returns null rather than falling back
            // to the installation value.
            if (isValidPeriod)
                return sharedPreferences.getString(SAVED_CAMPAIGN, null)
            if (hasUtmInstallation)
                return sharedPreferences.getString(SAVED_CAMPAIGN_INSTALLATION, null)
            return null
        }

    val source: String?
        get() {
            if (isValidPeriod)
                return sharedPreferences.getString(SAVED_SOURCE, null)
            if (hasUtmInstallation)
                return sharedPreferences.getString(SAVED_SOURCE_INSTALLATION, null)
            return null
        }

    val medium: String?
        get() {
            if (isValidPeriod)
                return sharedPreferences.getString(SAVED_MEDIUM, null)
            if (hasUtmInstallation)
                return sharedPreferences.getString(SAVED_MEDIUM_INSTALLATION, null)
            return null
        }

    fun delete() {
        save(null)
    }

    /**
     * These presence checks go through the getters, so they follow the same period and fallback
     * rules.
     */
    fun hasCampaign(): Boolean {
        val campaign = campaign
        return campaign != null
    }

    fun hasSource(): Boolean {
        val source = source
        return source != null
    }

    fun hasMedium(): Boolean {
        val medium = medium
        return medium != null
    }

    val referrer: String?
        get() {
            if (!isValidPeriod)
                return null
            return sharedPreferences.getString(SAVED_REFERRER, null)
        }

    companion object {
        private const val VALID_TIME = 1L
        private const val SAVED_CAMPAIGN = "SAVED_CAMPAIGN"
        private const val SAVED_SOURCE = "SAVED_SOURCE"
        private const val SAVED_MEDIUM = "SAVED_MEDIUM"
        private const val SAVED_TIME_STAMP = "SAVED_TIME_STAMP"
        private const val SAVED_REFERRER = "SAVED_REFERRER"
        private const val SAVED_CAMPAIGN_INSTALLATION = "SAVED_CAMPAIGN_INSTALLATION"
        private const val SAVED_SOURCE_INSTALLATION = "SAVED_SOURCE_INSTALLATION"
        private const val SAVED_MEDIUM_INSTALLATION = "SAVED_MEDIUM_INSTALLATION"
    }
}
