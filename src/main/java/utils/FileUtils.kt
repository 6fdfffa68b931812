/*
 * Alias: utils.FileUtils is download.FileUtils, shared with the other FileUtils aliases.
 */
package utils

typealias FileUtils = download.FileUtils
