package com.welsalia.base.arch.list.loadmore

/** NONE: the whole list comes from one load; AUTO: the next page loads when the list is scrolled to its end. */
enum class LoadMoreType { NONE, AUTO }
