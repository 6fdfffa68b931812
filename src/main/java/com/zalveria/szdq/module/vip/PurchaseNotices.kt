/*
 * Builds the fixed list of purchase notices for the membership screen; MemberViewModel calls
 * createNotices once when it is created and keeps the result.
 */
package com.zalveria.szdq.module.vip

import com.zalveria.szdq.R
import com.zalveria.szdq.data.bean.PayVipBean

class PurchaseNotices() {
    // 图片资源 id 按顺序循环使用
    fun createNotices(): List<PayVipBean> {

        // The 24 entries come from this literal rather than from a server, so every call returns a
        // new list with the same content; avatars run ic_vip_avatar_1 to _8 three times, so index
        // i uses avatar (i mod 8) + 1, e.g. index 8 uses avatar 1, and each text shows one name
        // character between asterisks.
        return listOf(
            PayVipBean("用户**茂**购买了", R.mipmap.ic_vip_avatar_1),
            PayVipBean("用户**荣**购买了", R.mipmap.ic_vip_avatar_2),
            PayVipBean("用户**地**购买了", R.mipmap.ic_vip_avatar_3),
            PayVipBean("用户**纪**购买了", R.mipmap.ic_vip_avatar_4),
            PayVipBean("用户**瑶**购买了", R.mipmap.ic_vip_avatar_5),
            PayVipBean("用户**志**购买了", R.mipmap.ic_vip_avatar_6),
            PayVipBean("用户**波**购买了", R.mipmap.ic_vip_avatar_7),
            PayVipBean("用户**川**购买了", R.mipmap.ic_vip_avatar_8),

            PayVipBean("用户**山**购买了", R.mipmap.ic_vip_avatar_1),
            PayVipBean("用户**乐**购买了", R.mipmap.ic_vip_avatar_2),
            PayVipBean("用户**蓝**购买了", R.mipmap.ic_vip_avatar_3),
            PayVipBean("用户**桔**购买了", R.mipmap.ic_vip_avatar_4),
            PayVipBean("用户**安**购买了", R.mipmap.ic_vip_avatar_5),
            PayVipBean("用户**美**购买了", R.mipmap.ic_vip_avatar_6),
            PayVipBean("用户**亿**购买了", R.mipmap.ic_vip_avatar_7),
            PayVipBean("用户**包**购买了", R.mipmap.ic_vip_avatar_8),

            PayVipBean("用户**云**购买了", R.mipmap.ic_vip_avatar_1),
            PayVipBean("用户**卿**购买了", R.mipmap.ic_vip_avatar_2),
            PayVipBean("用户**离**购买了", R.mipmap.ic_vip_avatar_3),
            PayVipBean("用户**齐**购买了", R.mipmap.ic_vip_avatar_4),
            PayVipBean("用户**汪**购买了", R.mipmap.ic_vip_avatar_5),
            PayVipBean("用户**小**购买了", R.mipmap.ic_vip_avatar_6),
            PayVipBean("用户**见**购买了", R.mipmap.ic_vip_avatar_7),
            PayVipBean("用户**宗**购买了", R.mipmap.ic_vip_avatar_8)
        )
    }
}
