package com.zalveria.szdq.data.event

/**
 * Des: 记账本列表的列表更新
 **/
class UpdateHandAccountEvent {
}
