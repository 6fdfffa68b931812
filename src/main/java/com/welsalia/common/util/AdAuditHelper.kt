/*
 * Holds one on/off flag for ad placements. markAsAuditor turns every key off for good, and the
 * companion's helpers read the shared instance.
 */
package com.welsalia.common.util

import logging.AdLogger

/**
 * Stand-in for the maker's ad-operation switches, whose remote configuration can't be had here:
 * ad placements are on unless this device was marked as an auditor, no ad URL is configured, and
 * events are only logged.
 */
class AdAuditHelper {
    private var auditor = false

    fun markAsAuditor(reason: String) {
        AdLogger.log("markAsAuditor: $reason")
        auditor = true
    }

    /**
     * key is not consulted, so every placement gets the same answer.
     */
    fun isAdOpEnabled(key: String) = !auditor

    fun getAdUrl(key: String): String? = null

    companion object {
        @JvmField
        val instance = AdAuditHelper()

        fun reportEvent(event: String) = AdLogger.log("event: $event")

        fun isAdOpEnabled(key: String) = instance.isAdOpEnabled(key)
    }
}
