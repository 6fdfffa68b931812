/*
 * Gathers the key strings used to pass values between screens: photo paths, resource ids, text
 * sticker settings, brush, tape and paster ids, market items and hand account fields. Sender and
 * receiver must use the same constant, because keys match only on the exact, case-sensitive
 * string.
 */
package com.zalveria.szdq.data.constants

object IntentConstants {
    const val INTENT_PHOTO_PATH = "intent_photo_path"
    const val INTENT_RESOURCE_NAME="intent_resource_name"
    const val INTENT_RESOURCE_ID="intent_resource_id"


    /**
     * 模板文字内容
     * */
    const val INTENT_TEXTSTICKER_TEXT="intent_textticker_text"
    /**
     * 所选的模板的字体
     * */
    const val INTENT_TEXTSTICKER_FONTFAMILY="intent_textsticker_fontfamily"
    /**
     * 文本内容大小
     * */
    const val INTENT_TEXTSTICKER_TEXTSIZE="intent_textsticker_textsize"

    /**
     * 模板颜色
     * */
    const val INTENT_TEXTSTICKER_COLOR="intent_textsticker_color"


    /**
     * 修改文字模板
     * */
    const val INTENT_TEXTSTICKER_UPDATE = "intent_textsticker_update"


    const val INTENT_CUTOUT = "intent_cutout"

    /**
     * 相机返回
     * */
    const val INTENT_CAMERA_RESULT = "intent_camera_result"


    /**
     * 设置封面窗口
     * */
    const val INTENT_SELECT_COVER_INDEX = "intent_select_cover_index"

    const val INTENT_COUPON_PAY = "intent_coupon_pay"
    const val INTENT_BRUSH_ID = "intent_brush_id"
    const val INTENT_TAPE_RES_ID = "intent_tape_res_id"
    /**
     * Unlike the keys around it, this value is in upper case, so a lower-case spelling of it would
     * not match.
     */
    const val INTENT_TAPE_RES_FROM_MARKET = "INTENT_TAPE_RES_FROM_MARKET"

    const val INTENT_TAPE_RES_URL = "intent_tape_res_url"
    const val INTENT_TAPE_RES_TYPE = "intent_tape_res_type"
    /**
     * FONT_TYPE and EMOTE_TYPE carry no intent_ prefix in either name or value.
     */
    const val FONT_TYPE = "font_type"
    const val INTENT_PASTER_ID = "intent_paster_id"
    //表情
    const val EMOTE_TYPE = "emote_type"

    //市场相关
    const val INTENT_MARKET_PASTER_URL = "intent_market_paster_url"
    const val INTENT_MARKET_RES_ITEM = "intent_market_res_item"
    const val INTENT_MARKET_TYPE_ID = "intent_market_type_id"
    /**
     * The hand account keys down to INTENT_HAND_ACCOUNT_MODEL share the intent_hand_account_
     * prefix, except that the RESJSON value capitalises Hand.
     */
    const val INTENT_HAND_ACCOUNT_ID = "intent_hand_account_id"
    const val INTENT_HAND_ACCOUNT_BG_NUM = "intent_hand_account_bg_num"
    const val INTENT_HAND_ACCOUNT_NAME = "intent_hand_account_name"
    const val INTENT_HAND_ACCOUNT_BG_RESOURCE_ID = "intent_hand_account_bg_resource_id"
    const val INTENT_HAND_ACCOUNT_RESJSON = "intent_Hand_account_resjson"
    const val INTENT_HAND_ACCOUNT_DESC = "intent_hand_account_desc"
    const val INTENT_HAND_ACCOUNT_DB_ID = "intent_hand_account_db_id"
    const val INTENT_HAND_ACCOUNT_MODEL = "intent_hand_account_model"

    const val INTENT_HAND_BOOK_NAME = "intent_hand_book_name"

}
