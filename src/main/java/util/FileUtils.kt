/*
 * Alias: util.FileUtils is download.FileUtils, where its folders and paths come from.
 */
package util

typealias FileUtils = download.FileUtils
