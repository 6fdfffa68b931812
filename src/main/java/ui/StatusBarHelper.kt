/*
 * Alias that lets ui.StatusBarHelper callers reach the one statusbar.StatusBarHelper object.
 */
package ui

typealias StatusBarHelper = statusbar.StatusBarHelper
