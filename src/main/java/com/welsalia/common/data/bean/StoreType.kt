package com.welsalia.common.data.bean

/** The app store the build is for. */
enum class StoreType { HCJ }
