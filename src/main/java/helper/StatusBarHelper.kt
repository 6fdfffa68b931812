/*
 * Alias that lets helper.StatusBarHelper reach the shared statusbar.StatusBarHelper object.
 */
package helper

typealias StatusBarHelper = statusbar.StatusBarHelper
