/*
 * Alias that lets media.PathUtils callers use download.FileUtils's folder and file functions.
 */
package media

typealias PathUtils = download.FileUtils
