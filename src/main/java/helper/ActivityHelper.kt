/*
 * Alias that sends helper.ActivityHelper calls to statusbar.StatusBarHelper's status-bar
 * functions.
 */
package helper

typealias ActivityHelper = statusbar.StatusBarHelper
