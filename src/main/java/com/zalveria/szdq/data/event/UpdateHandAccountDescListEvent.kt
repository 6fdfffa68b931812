package com.zalveria.szdq.data.event

/**
 * Des: 记账本中的desc条目更新
 **/
class UpdateHandAccountDescListEvent {
}
