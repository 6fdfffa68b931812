package com.zalveria.szdq.common

/** The app's screens reach the base library's item callbacks under this name too. */
typealias ListHelper = com.welsalia.base.arch.list.ListHelper
