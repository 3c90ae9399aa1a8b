/*
 * Holds only a private log tag string, visible within this file.
 */
package app.download

private val TAG = "DownloadUtil"
