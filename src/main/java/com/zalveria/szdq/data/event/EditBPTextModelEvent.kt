package com.zalveria.szdq.data.event

import com.xiaopo.flying.sticker.data.BPStickerModel

/**
 * Des: 编辑记录的账本文字条目的回显
 **/
data class EditBPTextModelEvent(val bpTextBean: BPStickerModel) {
}
