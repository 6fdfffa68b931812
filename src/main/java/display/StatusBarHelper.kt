/*
 * Alias that exposes statusbar.StatusBarHelper in the display package; the behaviour is identical.
 */
package display

typealias StatusBarHelper = statusbar.StatusBarHelper
