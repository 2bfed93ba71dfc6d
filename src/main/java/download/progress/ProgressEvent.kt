/*
 * Holds one progress update for a download, with the percent computed from byte counts, for
 * example 500 of 2000 bytes gives 500 / 20 = 25.
 */
package download.progress

data class ProgressEvent private constructor(
    val progress: Int,
    private val contentLength: Long,
    val downloadIdentifier: String,
    private val bytesRead: Long,
    private val percentIsAvailable: Boolean
) {
    /**
     * percentIsAvailable is true only when contentLength is positive.
     */
    constructor(downloadIdentifier: String, contentLength: Long, bytesRead: Long) : this(
        (bytesRead / (contentLength / 100.0f)).toInt(),
        contentLength,
        downloadIdentifier,
        bytesRead,
        contentLength > 0
    )

}
