/*
 * Turns a bitmap loaded by Glide into a sticker and adds it to the fragment's sticker view. The
 * sticker takes its position, photo path and horizontal flip from the stored sticker model. If the
 * model holds matrix points, they are applied before the sticker is added.
 */
package com.zalveria.szdq.module.book

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.google.gson.Gson
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.data.BPStickerModel

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.audio.StringUtils
import logging.AdLogger

/**
 * 添加手账本页 图片子控件的target
 */
class AddBookPageFragmentImageTarget(private val model: BPStickerModel, private val fragment: AddBookPageFragment) :
    CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        //do no thing
    }

    /**
     * Logs the loaded size, then builds the sticker and copies the model's placement fields onto
     * it before deciding how to add it.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        AdLogger.logger.log("===网络图片大小===")
        AdLogger.logger.log("width:${resource.width};height:${resource.height}")
        val sticker: Sticker = DrawableSticker(BitmapDrawable(resource))
        sticker.setPx(model.px)
        sticker.setPy(model.py)
        sticker.setPhotoPath(model.photoPath)
        sticker.setFlippedHorizontally(model.flippedHorizontally)

        if (StringUtils.isNotEmpty(model.points)) {
            // an all-zero matrix is not applied and the sticker is not added
            if (model.points.any { it != 0f }) {
                // The stored matrix values restore the sticker's saved transform before the view
                // receives it.
                sticker.matriValue = model.points

                fragment.binding.stickView.addSticker(sticker)

                // After adding, the stored matrix and the handled sticker's matrix are logged as
                // JSON so the two can be compared.
                if (fragment.binding.stickView.handingSticker != null) {
                    AdLogger.logger.log("onResourceReady1:" + Gson().toJson(model.points))
                    AdLogger.logger
                        .log("onResourceReady2:" + Gson().toJson(fragment.binding.stickView.handingSticker.matriValue))
                }
            }
        } else {
            // With no stored points, the sticker is added with whatever placement its px, py and
            // flip values give.
            fragment.binding.stickView.addSticker(sticker)
        }
    }
}
