/*
 * View helpers for the app's screens: a cover image from an address or a mipmap name, visibility,
 * an on/off switch image, and the membership line.
 */
package com.zalveria.szdq.data.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bindingadapter.ViewVisibilityAdapter
import com.bumptech.glide.Glide
import com.welsalia.common.data.bean.User
import com.zalveria.szdq.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows a book cover: an address starting with "http" is loaded with Glide; any other value is a
 * mipmap name such as ic_hand_account_01. Null or an unknown name resolves to id 0, which clears
 * the image.
 */
fun showHandAccoutIcon(imageView: ImageView, url: String?) {
    // The prefix test also accepts https addresses.
    if (url != null && url.startsWith("http")) {
        Glide.with(imageView).load(url).into(imageView)
    } else {
        imageView.setImageResource(
            imageView.resources.getIdentifier(url.orEmpty(), "mipmap", imageView.context.packageName)
        )
    }
}

/**
 * The view is shown when show is true and gone otherwise.
 */
fun isGone(view: View, show: Boolean) {
    // show alone decides visibility. The other three arguments are passed as null.
    ViewVisibilityAdapter.setVisible(view, show, null, null, null)
}

/**
 * On/off switch image, for the background-music and the vibration setting alike.
 */
fun showPlayBgMusicStatus(imageView: ImageView, on: Boolean) {
    imageView.setImageResource(if (on) R.drawable.ic_switch_on else R.drawable.ic_switch_off)
}

/**
 * The membership's end date of the user ("会员到期：yyyy-MM-dd"); a member without an end date
 * is a lifetime member; no text for a non-member or no user.
 */
fun showExpireTime(textView: TextView, user: User?) {
    // expireTime is milliseconds since the epoch, as Date(Long) takes it, and the date is
    // formatted in the device's time zone.
    val expireTime = user?.expireTime
    textView.text = when {
        // Membership is checked before the end date, so a non-member with an end date still shows
        // nothing.
        user == null || !user.mStatus -> ""
        expireTime == null -> "永久会员"
        else -> "会员到期：" + SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(expireTime))
    }
}
