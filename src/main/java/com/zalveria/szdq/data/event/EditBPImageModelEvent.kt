package com.zalveria.szdq.data.event

import com.xiaopo.flying.sticker.data.BPStickerModel

/**
 * Des: 编辑记录的账本image条目回显
 **/
data class EditBPImageModelEvent(val bpImageBean: BPStickerModel) {
}
