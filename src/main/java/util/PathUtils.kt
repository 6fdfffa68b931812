/*
 * Alias: util.PathUtils is download.FileUtils, with the same folder and path helpers.
 */
package util

typealias PathUtils = download.FileUtils
