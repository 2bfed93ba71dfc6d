/*
 * Callback contract for reporting byte-count progress of one identified download.
 */
package download.progress

interface ProgressListener {
    fun onProgress(downloadIdentifier: String, contentLength: Long, bytesRead: Long, percentIsAvailable: Boolean)
}
