/*
 * Stand-in for XXPermissions' callback (com.hjq.permissions), which is not available here.
 * See XXPermissions in this folder for when each method is called.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all requested permissions were granted; allGranted when none was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some requested permissions were refused; doNotAskAgain when the system will not ask again. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
