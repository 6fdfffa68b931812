/*
 * Empty event class whose instances carry no data, only a signal.
 */
package com.zalveria.szdq.data.event

class AccountUpdateEvent {
    //通知更新账本列表

}
