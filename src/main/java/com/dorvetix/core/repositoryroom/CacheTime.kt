package com.dorvetix.core.repositoryroom

object CacheTime {

    val NO_TIME: Long = 0L

    // Converting to milliseconds
    val ONE_MINUTE: Long = 1000L * 60
    val FIVE_MINUTES: Long = 5 * ONE_MINUTE
    val TEN_MINUTES: Long = 10 * ONE_MINUTE
    val THIRTY_MINUTES: Long = 30 * ONE_MINUTE
    val ONE_HOUR: Long = 60 * ONE_MINUTE
    val SIX_HOURS: Long = 6 * ONE_HOUR
    val HALF_DAY: Long = 12 * ONE_HOUR
    val ONE_DAY: Long = 24 * ONE_HOUR
    val ONE_WEEK: Long = 7 * ONE_DAY
    /**
     * This is a fixed 30 days (2,592,000,000 ms), not a calendar month; ONE_YEAR likewise ignores
     * leap days.
     */
    val ONE_MONTH: Long = 30 * ONE_DAY
    val ONE_YEAR: Long = 365 * ONE_DAY
    /**
     * A check such as now - t > INFINITE is never true, so this duration never expires.
     */
    val INFINITE: Long = Long.MAX_VALUE

    /**
     * Returns the current time in milliseconds.
     *
     * @return The current time in milliseconds since January 1, 1970.
     */
    fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }
}
