package com.zalveria.szdq.common

/** The screens reach the list item callbacks under this package too. */
typealias ListHelper = com.welsalia.base.arch.list.ListHelper
