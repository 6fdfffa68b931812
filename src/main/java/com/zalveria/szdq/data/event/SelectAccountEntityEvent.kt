package com.zalveria.szdq.data.event

import com.zalveria.szdq.db.entity.HandAccoutEntity

/**
 * 选中账本
 */
data class SelectAccountEntityEvent(val handAccoutEntity: HandAccoutEntity)
