package com.welsalia.topon.module.nativee

/** The native ad helper's library name (package "nativee", as "native" is a keyword). */
typealias NativeAdHelper2 = ad.nativead.NativeAdManager
