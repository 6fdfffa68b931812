/*
 * Keys for stored preference flags that control background music and vibration.
 */
package com.zalveria.szdq.data.constants

/**
 * Des:Sp常量
 **/
object SpConstants {


    //音乐和震动
    const val IS_PLAY_BG_MUSIC = "is_play_bg_music"
    const val IS_VIBRATION = "is_vibration"

}
