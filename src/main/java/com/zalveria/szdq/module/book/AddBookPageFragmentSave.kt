/*
 * Saves an edited book page and closes the save flow. saveAccountDesc builds a page description
 * row from the sticker view's JSON, the background resource id and an item count, then inserts or
 * updates it. finishSave shows an ad and a toast, opens the page list for a new page or posts a
 * refresh event for an existing one, and then finishes the activity. Both read
 * viewModel.accountDbId, so their new-or-existing decisions agree only if it does not change
 * between the calls.
 */
package com.zalveria.szdq.module.book

import android.os.Bundle

import com.zalveria.szdq.data.event.UpdateHandAccountDescListEvent
import com.zalveria.szdq.db.HandAccoutDataBase
import com.zalveria.szdq.db.entity.HandAccountDescEntity
import com.zalveria.szdq.db.entity.HandAccoutEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import toast.ToastUtils
import org.greenrobot.eventbus.EventBus

import java.io.File

/**
 * An accountDbId of zero or less inserts a new row and returns the insert result; otherwise the row with
 * that id is updated and Unit is returned.
 */
internal suspend fun AddBookPageFragment.saveAccountDesc(
    accoutEntity: HandAccoutEntity?,
    name: String,
    saveFile: File,
): Any? {
    val entity: HandAccountDescEntity
    val currentId = viewModel.accountDbId
    // num is the resource item count minus 3, or null when the list is unset; for example, 5 items
    // store 2.
    val num = viewModel.resourceItemsLiveData.value?.size?.minus(3)
    if (currentId <= 0L) {
        entity = HandAccountDescEntity(
            null,
            accoutEntity?.id,
            name,
            saveFile.absolutePath,
            false,
            false,
            binding.stickView.stickerJsonStr,
            viewModel.stickerBgResourceId,
            num
        )
        // A null id marks the row as new, and the DAO's insert result is returned to the caller.
        return HandAccoutDataBase.getDataBase().getHandAccoutDescDao().insert(entity)
    } else {
        entity = HandAccountDescEntity(
            currentId,
            accoutEntity?.id,
            name,
            saveFile.absolutePath,
            false,
            false,
            binding.stickView.stickerJsonStr,
            viewModel.stickerBgResourceId,
            num
        )
        HandAccoutDataBase.getDataBase().getHandAccoutDescDao().update(entity)
    }
    return Unit
}

internal fun AddBookPageFragment.finishSave(
    scope: CoroutineScope,
    accoutEntity: HandAccoutEntity?
) {
    // launch does not wait, so the navigation and finish below run before the ad and toast are
    // done.
    scope.launch(Dispatchers.Main) {
        runWithInterstitialAd("save_bookpage_interstitial_ad") {}
        ToastUtils.showToast(this@finishSave, "保存成功")
    }
    if (viewModel.accountDbId <= 0L) {
        val bundle = Bundle()
        // The id is put only when both the entity and its id are non-null, while the name is put
        // even when it is null.
        accoutEntity?.id?.let {
            bundle.putLong("intent_hand_account_id", it.toLong())
        }
        bundle.putString(
            "intent_hand_account_name",
            accoutEntity?.name
        )
        HandAccoutBookDescFragment.start(this@finishSave, bundle)
    } else {
        // For an existing page, EventBus subscribers are told to refresh their lists, and no new
        // screen is opened.
        EventBus.getDefault().post(UpdateHandAccountDescListEvent())
    }
    activity?.finish()
}

internal fun AddBookPageFragment.showSaveFailed() {
    ToastUtils.showToast(this@showSaveFailed, "保存失败")
}
