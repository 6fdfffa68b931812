/*
 * Captures the generic type List<BPStickerModel> so Gson can deserialize sticker lists.
 */
package com.zalveria.szdq.module.book

import com.xiaopo.flying.sticker.data.BPStickerModel

import com.google.gson.reflect.TypeToken

class BookPageStickerListToken : TypeToken<List<BPStickerModel>>() {
}
