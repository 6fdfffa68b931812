package com.zalveria.szdq.data.bean

/** The emote groups of the asset file, as Gson reads them. */
class EmoteListBean : ArrayList<EmoteBean>()
