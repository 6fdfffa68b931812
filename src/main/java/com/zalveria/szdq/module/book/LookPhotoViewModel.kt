/*
 * Holds a hand account's name and description read from the launching bundle; a missing name
 * becomes an empty string.
 */
package com.zalveria.szdq.module.book

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.db.entity.HandAccountDescEntity
import com.zalveria.szdq.module.base.MYBaseViewModel

class LookPhotoViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    val accountName = bundle.getString("intent_hand_account_name", "")
    /**
     * Null when the bundle has no description under this key.
     */
    val accountDesc = bundle.getParcelable<HandAccountDescEntity>("intent_hand_account_desc")
}
