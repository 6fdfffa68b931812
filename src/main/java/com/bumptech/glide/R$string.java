/*
 * Holds integer identifiers for string resources as compile-time constants, so callers can pass a
 * named value to a resource lookup instead of writing the number. The class only declares these
 * values and has no behavior of its own.
 */
package com.bumptech.glide;

/**
 * Declared final and given only static members, so it works as a namespace of constants that
 * cannot be subclassed.
 */
public final class R$string {
    /**
     * Each field is static final with a constant initializer, so the compiler may copy its value
     * into calling code, and changing a value here is only seen by callers after they are
     * recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7F110000;
    public static final int abc_action_bar_up_description = 0x7F110001;
    public static final int abc_action_menu_overflow_description = 0x7F110002;
    public static final int abc_action_mode_done = 0x7F110003;
    public static final int abc_activity_chooser_view_see_all = 0x7F110004;
    public static final int abc_activitychooserview_choose_application = 0x7F110005;
    public static final int abc_capital_off = 0x7F110006;
    public static final int abc_capital_on = 0x7F110007;
    public static final int abc_menu_alt_shortcut_label = 0x7F110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F110009;
    public static final int abc_menu_delete_shortcut_label = 0x7F11000A;
    public static final int abc_menu_enter_shortcut_label = 0x7F11000B;
    public static final int abc_menu_function_shortcut_label = 0x7F11000C;
    public static final int abc_menu_meta_shortcut_label = 0x7F11000D;
    public static final int abc_menu_shift_shortcut_label = 0x7F11000E;
    public static final int abc_menu_space_shortcut_label = 0x7F11000F;
    public static final int abc_menu_sym_shortcut_label = 0x7F110010;
    public static final int abc_prepend_shortcut_label = 0x7F110011;
    public static final int abc_search_hint = 0x7F110012;
    public static final int abc_searchview_description_clear = 0x7F110013;
    public static final int abc_searchview_description_query = 0x7F110014;
    public static final int abc_searchview_description_search = 0x7F110015;
    public static final int abc_searchview_description_submit = 0x7F110016;
    public static final int abc_searchview_description_voice = 0x7F110017;
    public static final int abc_shareactionprovider_share_with = 0x7F110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7F110019;
    public static final int abc_toolbar_collapse_description = 0x7F11001A;
    /**
     * The values rise through the list but jump here, so no code may assume consecutive
     * identifiers or compute one identifier from another.
     */
    public static final int search_menu_title = 0x7F11027C;
    public static final int status_bar_notification_info_overflow = 0x7F11027D;

    /**
     * The private constructor stops instantiation, leaving the static fields as the only way to
     * use the class.
     */
    private R$string() {
    }
}
