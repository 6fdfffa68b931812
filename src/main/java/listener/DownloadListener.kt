/*
 * Alias: listener.DownloadListener and download.DownloadListener are one interface and can be used
 * interchangeably.
 */
package listener

typealias DownloadListener = download.DownloadListener
