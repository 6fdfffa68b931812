/*
 * Alias that sends tools.FileUtils calls to download.FileUtils's shared file helpers.
 */
package tools

typealias FileUtils = download.FileUtils
