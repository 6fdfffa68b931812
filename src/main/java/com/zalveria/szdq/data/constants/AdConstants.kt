/*
 * Holds string keys for ad slots and placements (interstitial, reward, splash, banner and native)
 * as compile-time constants, so every caller uses the same spelling of each key.
 */
package com.zalveria.szdq.data.constants

object AdConstants {

    /**
     * From here to PASTER_REWARD, each value is its constant's name in lower case, so a key seen
     * at runtime maps straight back to its constant.
     */
    const val HOME_INTERSTITIAL_AD="home_interstitial_ad"

    //回到主页面广告
    const val BACK_HOME_INTERSTITIAL_AD="back_home_interstitial_ad"

    //保存本子页面广告
    const val SAVE_BOOKPAGE_INTERSTITIAL_AD="save_bookpage_interstitial_ad"


    //账本列表页面广告
    const val ACCOUNT_BOOK_LIST_INTERSTITIAL_AD="account_book_list_interstitial_ad"


    //封面页面获取奖励
    const val COVER_MANAGE_REWARD="cover_manage_reward"


    //第一次开屏广告
    const val FIRST_SPLASH_AD =  "first_splash_ad"
    //底部bannner
    const val SET_BOTTOM_NATIVE_AD = "set_bottom_native_ad"
    const val album_bottom_banner_ad = "album_bottom_banner_ad"   // 底部bannner

    // 激励视频
    const val AD_POSITION_REWARD = "your_reward_placement_id"
    const val PASTER_REWARD="paster_reward"

    /**
     * AD_POSITION_SPLASH and AD_POSITION_SPLASH_2 hold the same string, as do AD_BANNER_ID and
     * AD_POSITION_NATIVE.
     */
    const val AD_POSITION_SPLASH = "your_splash_placement_id" // 开屏
    const val AD_POSITION_SPLASH_2 = "your_splash_placement_id" // 开屏
    const val AD_BANNER_ID = "your_native_placement_id"        // banner

    // 插屏广告
    const val AD_POSITION_INTER = "your_interstitial_placement_id"
    // 原生广告
    const val AD_POSITION_NATIVE = "your_native_placement_id"
}
