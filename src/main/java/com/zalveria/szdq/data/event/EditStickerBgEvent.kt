/*
 * Event object that carries a single ResourcesItemModel to its receivers.
 */
package com.zalveria.szdq.data.event

import com.zalveria.szdq.data.bean.ResourcesItemModel

data class EditStickerBgEvent(val resourcesItemModel: ResourcesItemModel) {
}
