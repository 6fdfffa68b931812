/*
 * Alias that lets util.StatusBarHelper imports reach statusbar.StatusBarHelper's shared functions.
 */
package util

typealias StatusBarHelper = statusbar.StatusBarHelper
