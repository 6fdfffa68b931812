package com.welsalia.common.data.bean

/** One ad impression's income, kept for the ad-income report. */
data class StoreAdvertisingAdIncome(val placementId: String? = null, val income: Double = 0.0, val time: Long = 0)

/** A conversion operation the tracker reports for an event type. */
data class StoreAdvertisingEventOp(val cvType: String? = null, val op: String? = null)
