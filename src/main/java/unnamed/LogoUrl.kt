package unnamed

/**
 * A DataItem value that CardMultiData shows as a logo thumbnail instead of as text.
 */
data class LogoUrl(val url: String)
