/*
 * Alias: util.EasyImmersionBar calls run statusbar.StatusBarHelper's transparent, light-icon
 * setup.
 */
package util

typealias EasyImmersionBar = statusbar.StatusBarHelper
