/*
 * Holds named int constants for drawable resources, written in the 0xPPTTEEEE form that Android
 * resource IDs use so they can be handed to the platform's resource lookups. Every one of the 617
 * fields is public static final with a hex literal, and every value starts 0x7f08, so only the low
 * 16-bit entry index varies between fields. Values rise strictly in declaration order, from
 * 0x7f08009c for the first field to 0x7f08040a for the last, in contiguous runs separated by
 * skipped values. There is no state, no method and no call order: any field can be read at any
 * time with no setup.
 */
package com.welsalia.alipay;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so its fields are read through the type name, as in
 * R$drawable.ic_launcher. The $ is a legal identifier character, but javac also uses it in the
 * binary names of nested classes, so a class R with a nested class drawable in this same package
 * would produce the same binary name R$drawable and the two could not coexist.
 */
public final class R$drawable {
  /**
   * Worked example of the ID layout: 0x7f08009c splits into package byte 0x7f, type byte 0x08 and
   * entry index 0x009c, which is 156. Because the field is a constant variable, javac copies
   * 0x7f08009c into every class that refers to it, so a changed value here reaches those classes
   * only when they are recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08009c;

  /**
   * The abc_ run has no gaps: its 79 fields take the 79 values 0x7f08009c through 0x7f0800ea, each
   * one above the field before. Adjacent IDs are neighbours only inside runs like this, so code
   * must not derive one field's ID by adding to another's.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08009d;

  public static final int abc_btn_borderless_material = 0x7f08009e;

  /**
   * Since every value in the class is larger than the one declared before it, no two fields are
   * equal, so any set of these fields can serve as the case labels of one switch without a
   * duplicate-label compile error.
   */
  public static final int abc_btn_check_material = 0x7f08009f;

  /**
   * Hex carries across the digit boundary as usual: 0x7f08009f just above is entry 159 and
   * 0x7f0800a0 here is entry 160, one step apart.
   */
  public static final int abc_btn_check_material_anim = 0x7f0800a0;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a1;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a2;

  /**
   * Reading a constant variable such as this one does not trigger initialization of R$drawable,
   * because the value is already inlined where it is used; the class has no static initializer
   * whose side effects a reader could depend on.
   */
  public static final int abc_btn_colored_material = 0x7f0800a3;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800a4;

  /**
   * Inside the abc_ run the entry index is 156 plus the field's zero-based position in the run:
   * this field is at position 9, and 156 + 9 = 165, which is 0xa5, matching 0x7f0800a5.
   */
  public static final int abc_btn_radio_material = 0x7f0800a5;

  public static final int abc_btn_radio_material_anim = 0x7f0800a6;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800a7;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800a8;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800a9;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800aa;

  public static final int abc_cab_background_internal_bg = 0x7f0800ab;

  public static final int abc_cab_background_top_material = 0x7f0800ac;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ad;

  public static final int abc_control_background_material = 0x7f0800ae;

  public static final int abc_dialog_material_background = 0x7f0800af;

  /**
   * A decimal ID seen in a log maps back to a field by subtraction: 0x7f080000 is 2131230720, so
   * 2131230896 leaves 176, which is 0xb0, this field's 0x7f0800b0.
   */
  public static final int abc_edit_text_material = 0x7f0800b0;

  public static final int abc_ic_ab_back_material = 0x7f0800b1;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b2;

  public static final int abc_ic_clear_material = 0x7f0800b3;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b4;

  public static final int abc_ic_go_search_api_material = 0x7f0800b5;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800b6;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800b7;

  public static final int abc_ic_menu_overflow_material = 0x7f0800b8;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800b9;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ba;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800bb;

  public static final int abc_ic_search_api_material = 0x7f0800bc;

  public static final int abc_ic_voice_search_api_material = 0x7f0800bd;

  public static final int abc_item_background_holo_dark = 0x7f0800be;

  public static final int abc_item_background_holo_light = 0x7f0800bf;

  public static final int abc_list_divider_material = 0x7f0800c0;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800c1;

  public static final int abc_list_focused_holo = 0x7f0800c2;

  public static final int abc_list_longpressed_holo = 0x7f0800c3;

  public static final int abc_list_pressed_holo_dark = 0x7f0800c4;

  public static final int abc_list_pressed_holo_light = 0x7f0800c5;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800c6;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800c7;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800c8;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800c9;

  public static final int abc_list_selector_holo_dark = 0x7f0800ca;

  public static final int abc_list_selector_holo_light = 0x7f0800cb;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800cc;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800cd;

  public static final int abc_ratingbar_indicator_material = 0x7f0800ce;

  public static final int abc_ratingbar_material = 0x7f0800cf;

  public static final int abc_ratingbar_small_material = 0x7f0800d0;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d1;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d2;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d3;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d4;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800d5;

  public static final int abc_seekbar_thumb_material = 0x7f0800d6;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800d7;

  public static final int abc_seekbar_track_material = 0x7f0800d8;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800d9;

  public static final int abc_spinner_textfield_background_material = 0x7f0800da;

  public static final int abc_star_black_48dp = 0x7f0800db;

  public static final int abc_star_half_black_48dp = 0x7f0800dc;

  public static final int abc_switch_thumb_material = 0x7f0800dd;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800de;

  public static final int abc_tab_indicator_material = 0x7f0800df;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e0;

  public static final int abc_text_cursor_material = 0x7f0800e1;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800e2;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e3;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800e4;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800e5;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800e6;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800e7;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800e8;

  public static final int abc_textfield_search_material = 0x7f0800e9;

  /**
   * abc_vector_test closes the abc_ run at 0x7f0800ea; the next field starts at 0x7f0800ec, so no
   * field in the class holds 0x7f0800eb.
   */
  public static final int abc_vector_test = 0x7f0800ea;

  /**
   * ahzy_arrow_right is the only field between the abc_ and anythink_ runs; it comes after the
   * single skipped value and is followed directly by 0x7f0800ed.
   */
  public static final int ahzy_arrow_right = 0x7f0800ec;

  /**
   * The anythink_ run has no gaps: 188 fields from 0x7f0800ed to 0x7f0801a8, since 0x1a8 minus
   * 0xed is 187 and both end points are included.
   */
  public static final int anythink_banner_close = 0x7f0800ed;

  public static final int anythink_bottom_media_control = 0x7f0800ee;

  public static final int anythink_browser_close_icon = 0x7f0800ef;

  public static final int anythink_browser_left_icon = 0x7f0800f0;

  public static final int anythink_browser_refresh_icon = 0x7f0800f1;

  public static final int anythink_browser_right_icon = 0x7f0800f2;

  public static final int anythink_browser_unleft_icon = 0x7f0800f3;

  public static final int anythink_browser_unright_icon = 0x7f0800f4;

  public static final int anythink_cm_backward_disabled = 0x7f0800f5;

  public static final int anythink_cm_backward_nor = 0x7f0800f6;

  public static final int anythink_cm_backward_selected = 0x7f0800f7;

  public static final int anythink_cm_circle_50black = 0x7f0800f8;

  public static final int anythink_cm_end_animation = 0x7f0800f9;

  public static final int anythink_cm_exits_nor = 0x7f0800fa;

  public static final int anythink_cm_exits_selected = 0x7f0800fb;

  public static final int anythink_cm_feedback_btn_bg = 0x7f0800fc;

  public static final int anythink_cm_feedback_choice_btn_bg = 0x7f0800fd;

  public static final int anythink_cm_feedback_choice_btn_bg_nor = 0x7f0800fe;

  public static final int anythink_cm_feedback_choice_btn_bg_pressed = 0x7f0800ff;

  /**
   * Entry 0xff just above is followed by 0x100 here, 255 then 256; the carry stays inside the low
   * 16 bits, so the type byte remains 0x08. The type byte would change only if an entry index
   * passed 0xffff.
   */
  public static final int anythink_cm_feedback_dialog_view_bg = 0x7f080100;

  public static final int anythink_cm_feedback_dialog_view_btn_bg = 0x7f080101;

  public static final int anythink_cm_forward_disabled = 0x7f080102;

  public static final int anythink_cm_forward_nor = 0x7f080103;

  public static final int anythink_cm_forward_selected = 0x7f080104;

  public static final int anythink_cm_head = 0x7f080105;

  public static final int anythink_cm_highlight = 0x7f080106;

  public static final int anythink_cm_progress = 0x7f080107;

  public static final int anythink_cm_refresh_nor = 0x7f080108;

  public static final int anythink_cm_refresh_selected = 0x7f080109;

  public static final int anythink_cm_tail = 0x7f08010a;

  public static final int anythink_confirm_dialog_btn_cta = 0x7f08010b;

  public static final int anythink_core_blue_corner_button_bg = 0x7f08010c;

  public static final int anythink_core_icon_close = 0x7f08010d;

  public static final int anythink_core_loading = 0x7f08010e;

  public static final int anythink_core_warn_icon = 0x7f08010f;

  public static final int anythink_expressad_alertview_bg = 0x7f080110;

  /**
   * This field, its _nor form and its _pressed form hold three consecutive values, 0x7f080111 to
   * 0x7f080113. All fields are plain int, so the compiler accepts any of them, or any other int,
   * wherever one is expected; passing the wrong member of a set like this is not caught at compile
   * time.
   */
  public static final int anythink_expressad_alertview_cancel_bg = 0x7f080111;

  public static final int anythink_expressad_alertview_cancel_bg_nor = 0x7f080112;

  public static final int anythink_expressad_alertview_cancel_bg_pressed = 0x7f080113;

  public static final int anythink_expressad_alertview_confirm_bg = 0x7f080114;

  public static final int anythink_expressad_alertview_confirm_bg_nor = 0x7f080115;

  public static final int anythink_expressad_alertview_confirm_bg_pressed = 0x7f080116;

  public static final int anythink_expressad_backward = 0x7f080117;

  public static final int anythink_expressad_exits = 0x7f080118;

  public static final int anythink_expressad_forward = 0x7f080119;

  public static final int anythink_expressad_progress_drawable = 0x7f08011a;

  public static final int anythink_expressad_refresh = 0x7f08011b;

  public static final int anythink_finger_media_control = 0x7f08011c;

  public static final int anythink_icon_click_circle = 0x7f08011d;

  public static final int anythink_icon_click_hand = 0x7f08011e;

  public static final int anythink_icon_play_bg = 0x7f08011f;

  public static final int anythink_interstitial_loading_default = 0x7f080120;

  public static final int anythink_myoffer_ad_logo = 0x7f080121;

  public static final int anythink_myoffer_ad_logo_default = 0x7f080122;

  public static final int anythink_myoffer_arrow_up = 0x7f080123;

  public static final int anythink_myoffer_banner_close = 0x7f080124;

  public static final int anythink_myoffer_base_close_icon = 0x7f080125;

  public static final int anythink_myoffer_bg_banner = 0x7f080126;

  public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f080127;

  public static final int anythink_myoffer_bg_banner_native = 0x7f080128;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f080129;

  public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f08012a;

  public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f08012b;

  public static final int anythink_myoffer_bg_btn_player_action_36 = 0x7f08012c;

  public static final int anythink_myoffer_bg_button_round_border_white = 0x7f08012d;

  public static final int anythink_myoffer_bg_circle_white = 0x7f08012e;

  public static final int anythink_myoffer_bg_feedback_button = 0x7f08012f;

  /**
   * Inside the anythink_ run the entry index is 237 plus the zero-based position in the run: this
   * field is at position 67, and 237 + 67 = 304, which is 0x130, matching 0x7f080130.
   */
  public static final int anythink_myoffer_bg_feedback_dialog = 0x7f080130;

  public static final int anythink_myoffer_bg_feedback_submit = 0x7f080131;

  public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f080132;

  public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f080133;

  public static final int anythink_myoffer_bg_feedback_textview = 0x7f080134;

  public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f080135;

  public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f080136;

  public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f080137;

  public static final int anythink_myoffer_bg_shake_border_thumb = 0x7f080138;

  public static final int anythink_myoffer_bg_single_pic_splash_shake = 0x7f080139;

  public static final int anythink_myoffer_bg_white_radius_14 = 0x7f08013a;

  public static final int anythink_myoffer_close_icon = 0x7f08013b;

  public static final int anythink_myoffer_dash_white_line = 0x7f08013c;

  public static final int anythink_myoffer_feedback_dialog_close = 0x7f08013d;

  public static final int anythink_myoffer_feedback_icon = 0x7f08013e;

  public static final int anythink_myoffer_g2c_fullori_bg = 0x7f08013f;

  public static final int anythink_myoffer_g2c_fullori_corner_bg = 0x7f080140;

  public static final int anythink_myoffer_g2c_fullori_finger = 0x7f080141;

  public static final int anythink_myoffer_g2c_gesture_bg = 0x7f080142;

  public static final int anythink_myoffer_g2c_jump_confirm_bg = 0x7f080143;

  public static final int anythink_myoffer_g2c_jump_confirm_cta_bg = 0x7f080144;

  public static final int anythink_myoffer_g2c_question_dialog_bg = 0x7f080145;

  public static final int anythink_myoffer_g2c_question_dialog_cta_bg = 0x7f080146;

  public static final int anythink_myoffer_g2c_seek_bar_bg = 0x7f080147;

  public static final int anythink_myoffer_g2c_slide_finger = 0x7f080148;

  public static final int anythink_myoffer_guide_to_click_finger = 0x7f080149;

  public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f08014a;

  public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f08014b;

  public static final int anythink_myoffer_icon_red_packet = 0x7f08014c;

  public static final int anythink_myoffer_invalid_button_shape = 0x7f08014d;

  public static final int anythink_myoffer_invalid_button_shape_radius_24 = 0x7f08014e;

  public static final int anythink_myoffer_left_white_arrow = 0x7f08014f;

  public static final int anythink_myoffer_letter_bottom = 0x7f080150;

  public static final int anythink_myoffer_letter_tip = 0x7f080151;

  public static final int anythink_myoffer_letter_top = 0x7f080152;

  public static final int anythink_myoffer_loading = 0x7f080153;

  public static final int anythink_myoffer_panel_textview_2 = 0x7f080154;

  public static final int anythink_myoffer_panel_textview_banner = 0x7f080155;

  public static final int anythink_myoffer_player_fail = 0x7f080156;

  public static final int anythink_myoffer_player_replay = 0x7f080157;

  public static final int anythink_myoffer_player_resume = 0x7f080158;

  public static final int anythink_myoffer_reward_icon = 0x7f080159;

  public static final int anythink_myoffer_right_arrow = 0x7f08015a;

  public static final int anythink_myoffer_seek_bar_icon = 0x7f08015b;

  public static final int anythink_myoffer_shake_icon = 0x7f08015c;

  public static final int anythink_myoffer_splash_ad_label_bg = 0x7f08015d;

  public static final int anythink_myoffer_splash_bg_info = 0x7f08015e;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f08015f;

  public static final int anythink_myoffer_splash_bg_shake_hint_text = 0x7f080160;

  public static final int anythink_myoffer_splash_bg_skip = 0x7f080161;

  public static final int anythink_myoffer_splash_endcard_header_bg = 0x7f080162;

  /**
   * anythink_myoffer_splash_star and its _gray form are adjacent, 0x7f080163 and 0x7f080164; in
   * decimal the first is 2131230720 + 355 = 2131231075.
   */
  public static final int anythink_myoffer_splash_star = 0x7f080163;

  public static final int anythink_myoffer_splash_star_gray = 0x7f080164;

  public static final int anythink_myoffer_video_mute_icon = 0x7f080165;

  public static final int anythink_myoffer_video_mute_icon_s = 0x7f080166;

  public static final int anythink_myoffer_video_mute_v2 = 0x7f080167;

  public static final int anythink_myoffer_video_no_mute_v2 = 0x7f080168;

  public static final int anythink_myoffer_webview_bg_reload_button = 0x7f080169;

  public static final int anythink_myoffer_webview_reload_icon = 0x7f08016a;

  public static final int anythink_native_advanced_close_icon = 0x7f08016b;

  public static final int anythink_order_layout_list_bg = 0x7f08016c;

  public static final int anythink_player_view_placeholder_icon = 0x7f08016d;

  public static final int anythink_reward_activity_ad_end_land_des_rl_hot = 0x7f08016e;

  public static final int anythink_reward_close = 0x7f08016f;

  public static final int anythink_reward_close_ec = 0x7f080170;

  public static final int anythink_reward_end_close_shape_oval = 0x7f080171;

  public static final int anythink_reward_end_land_shape = 0x7f080172;

  public static final int anythink_reward_end_pager_logo = 0x7f080173;

  public static final int anythink_reward_end_shape_oval = 0x7f080174;

  public static final int anythink_reward_flag_cn = 0x7f080175;

  public static final int anythink_reward_flag_en = 0x7f080176;

  public static final int anythink_reward_more_offer_default_bg = 0x7f080177;

  public static final int anythink_reward_notice = 0x7f080178;

  public static final int anythink_reward_popview_close = 0x7f080179;

  public static final int anythink_reward_shape_choice = 0x7f08017a;

  public static final int anythink_reward_shape_choice_rl = 0x7f08017b;

  public static final int anythink_reward_shape_end_pager = 0x7f08017c;

  public static final int anythink_reward_shape_mf_selector = 0x7f08017d;

  public static final int anythink_reward_shape_mof_like_normal = 0x7f08017e;

  public static final int anythink_reward_shape_mof_like_pressed = 0x7f08017f;

  public static final int anythink_reward_shape_order = 0x7f080180;

  public static final int anythink_reward_shape_order_history = 0x7f080181;

  public static final int anythink_reward_shape_progress = 0x7f080182;

  public static final int anythink_reward_shape_videoend_buttonbg = 0x7f080183;

  public static final int anythink_reward_sound_close = 0x7f080184;

  public static final int anythink_reward_sound_open = 0x7f080185;

  public static final int anythink_reward_user = 0x7f080186;

  public static final int anythink_reward_vast_end_close = 0x7f080187;

  public static final int anythink_reward_vast_end_ok = 0x7f080188;

  public static final int anythink_reward_video_icon = 0x7f080189;

  public static final int anythink_reward_video_progressbar_bg = 0x7f08018a;

  public static final int anythink_reward_video_time_count_num_bg = 0x7f08018b;

  public static final int anythink_shape_corners_bg = 0x7f08018c;

  public static final int anythink_shape_splash_circle_14 = 0x7f08018d;

  public static final int anythink_shape_splash_corners_14 = 0x7f08018e;

  public static final int anythink_shape_splash_rightbottom_corners_10 = 0x7f08018f;

  public static final int anythink_slide_hand = 0x7f080190;

  public static final int anythink_slide_rightarrow = 0x7f080191;

  public static final int anythink_splash_ad = 0x7f080192;

  public static final int anythink_splash_ad_en = 0x7f080193;

  public static final int anythink_splash_ad_right_bottom_corner_en = 0x7f080194;

  public static final int anythink_splash_ad_right_bottom_corner_zh = 0x7f080195;

  public static final int anythink_splash_btn_arrow_right = 0x7f080196;

  public static final int anythink_splash_btn_circle = 0x7f080197;

  public static final int anythink_splash_btn_finger = 0x7f080198;

  public static final int anythink_splash_btn_go = 0x7f080199;

  public static final int anythink_splash_btn_light = 0x7f08019a;

  public static final int anythink_splash_btn_shake = 0x7f08019b;

  public static final int anythink_splash_button_bg_gray = 0x7f08019c;

  public static final int anythink_splash_button_bg_gray_55 = 0x7f08019d;

  public static final int anythink_splash_button_bg_green = 0x7f08019e;

  public static final int anythink_splash_close_bg = 0x7f08019f;

  public static final int anythink_splash_m_circle = 0x7f0801a0;

  public static final int anythink_splash_notice = 0x7f0801a1;

  public static final int anythink_splash_pop_ad = 0x7f0801a2;

  public static final int anythink_splash_pop_ad_en = 0x7f0801a3;

  public static final int anythink_splash_popview_close = 0x7f0801a4;

  public static final int anythink_splash_popview_default = 0x7f0801a5;

  public static final int anythink_video_common_full_star = 0x7f0801a6;

  public static final int anythink_video_common_full_while_star = 0x7f0801a7;

  /**
   * anythink_video_common_half_star ends its run at 0x7f0801a8 and avd_hide_password follows at
   * 0x7f0801a9, so a change of name prefix does not always mean a break in the numbering.
   */
  public static final int anythink_video_common_half_star = 0x7f0801a8;

  public static final int avd_hide_password = 0x7f0801a9;

  public static final int avd_show_password = 0x7f0801aa;

  /**
   * bd_bg_blur_white starts at 0x7f0801ac, one above the skipped 0x7f0801ab; the bd_ fields then
   * run without gaps to 0x7f0801b1.
   */
  public static final int bd_bg_blur_white = 0x7f0801ac;

  public static final int bd_bg_round_corner_blue = 0x7f0801ad;

  public static final int bd_bg_square_round_corner_blue = 0x7f0801ae;

  public static final int bd_progress_bar_horizontal_blue = 0x7f0801af;

  public static final int bd_rsp_big_red_heart = 0x7f0801b0;

  public static final int bd_rsp_small_red_heart = 0x7f0801b1;

  /**
   * Eight values, 0x7f0801b2 through 0x7f0801b9, lie between bd_rsp_small_red_heart and this field
   * and are held by no field here.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801ba;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801bb;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801bc;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801bd;

  /**
   * The identifier is spelled pricacy and must be used exactly so; a lookup by name, for example
   * Class.getField on this class, matches only that spelling.
   */
  public static final int btn_pricacy_policy_enter_bg = 0x7f0801be;

  public static final int btn_radio_off_mtrl = 0x7f0801bf;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801c0;

  public static final int btn_radio_on_mtrl = 0x7f0801c1;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801c2;

  public static final int btn_update_cancel_bg = 0x7f0801c3;

  public static final int btn_update_now_bg = 0x7f0801c4;

  /**
   * cpu_drama_video at 0x7f0801c6 has one skipped value before it, 0x7f0801c5, and 151 after it,
   * 0x7f0801c7 through 0x7f08025d, the widest break in the class.
   */
  public static final int cpu_drama_video = 0x7f0801c6;

  /**
   * design_fab_background restarts the numbering at 0x7f08025e, 152 entry indices above
   * cpu_drama_video (606 minus 454); the design_ fields then run without gaps to 0x7f080262.
   */
  public static final int design_fab_background = 0x7f08025e;

  public static final int design_ic_visibility = 0x7f08025f;

  public static final int design_ic_visibility_off = 0x7f080260;

  public static final int design_password_eye = 0x7f080261;

  public static final int design_snackbar_background = 0x7f080262;

  /**
   * gdt_ic_express_pause is 9 above design_snackbar_background (0x26b minus 0x262), leaving eight
   * values, 0x7f080263 through 0x7f08026a, with no field.
   */
  public static final int gdt_ic_express_pause = 0x7f08026b;

  public static final int gdt_ic_express_play = 0x7f08026c;

  /**
   * ic_back_close opens the ic_ fields after a skip of 17 values, 0x7f08026d through 0x7f08027d,
   * following gdt_ic_express_play.
   */
  public static final int ic_back_close = 0x7f08027e;

  public static final int ic_clock_black_24dp = 0x7f080280;

  public static final int ic_close = 0x7f080281;

  public static final int ic_keyboard_black_24dp = 0x7f080285;

  /**
   * Decimal check for this ID: 0x7f080286 is 2131230720 plus 646, which is 2131231366.
   */
  public static final int ic_launcher = 0x7f080286;

  public static final int ic_login_agree_select = 0x7f08028a;

  public static final int ic_login_agree_unselect = 0x7f08028b;

  /**
   * The three ic_m3_ fields take 0x7f08028c to 0x7f08028e; the ic_mtrl_ fields then begin at
   * 0x7f080291, so 0x7f08028f and 0x7f080290 are held by no field.
   */
  public static final int ic_m3_chip_check = 0x7f08028c;

  public static final int ic_m3_chip_checked_circle = 0x7f08028d;

  public static final int ic_m3_chip_close = 0x7f08028e;

  public static final int ic_mtrl_checked_circle = 0x7f080291;

  public static final int ic_mtrl_chip_checked_black = 0x7f080292;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080293;

  public static final int ic_mtrl_chip_close_circle = 0x7f080294;

  public static final int ic_qq = 0x7f080297;

  public static final int ic_stat_bd_notif_download = 0x7f08029c;

  /**
   * The 17 ic_ fields span 0x7f08027e to 0x7f0802a5, 40 possible values, so 23 values inside that
   * range are held by no field; this is the least dense stretch of the class and cannot be walked
   * by adding one.
   */
  public static final int ic_wechat = 0x7f0802a5;

  /**
   * The ksad_ run is the longest one without gaps: 205 fields from 0x7f0802aa to 0x7f080376, where
   * 0x376 minus 0x2aa is 204.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0802aa;

  public static final int ksad_ad_dislike_gray = 0x7f0802ab;

  public static final int ksad_ad_dislike_white = 0x7f0802ac;

  public static final int ksad_ad_hand = 0x7f0802ad;

  public static final int ksad_ad_live_end = 0x7f0802ae;

  public static final int ksad_api_default_app_icon = 0x7f0802af;

  public static final int ksad_arrow_left = 0x7f0802b0;

  public static final int ksad_author_icon_bg = 0x7f0802b1;

  public static final int ksad_click_wave_bg = 0x7f0802b2;

  public static final int ksad_compliance_view_bg = 0x7f0802b3;

  public static final int ksad_compliance_white_bg = 0x7f0802b4;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0802b5;

  public static final int ksad_coupon_dialog_bg = 0x7f0802b6;

  public static final int ksad_default_app_icon = 0x7f0802b7;

  public static final int ksad_download_progress_mask_bg = 0x7f0802b8;

  public static final int ksad_draw_bottom_bg = 0x7f0802b9;

  public static final int ksad_draw_card_close = 0x7f0802ba;

  public static final int ksad_draw_card_white_bg = 0x7f0802bb;

  public static final int ksad_draw_concert_light_bg = 0x7f0802bc;

  public static final int ksad_draw_convert_light_press = 0x7f0802bd;

  public static final int ksad_draw_convert_light_unpress = 0x7f0802be;

  public static final int ksad_draw_convert_normal_bg = 0x7f0802bf;

  public static final int ksad_draw_download_progress = 0x7f0802c0;

  public static final int ksad_feed_app_download_before_bg = 0x7f0802c1;

  public static final int ksad_feed_download_progress = 0x7f0802c2;

  public static final int ksad_feed_immerse_image_bg = 0x7f0802c3;

  public static final int ksad_feed_immerse_video_bg = 0x7f0802c4;

  public static final int ksad_feed_shake_bg = 0x7f0802c5;

  public static final int ksad_feed_webview_bg = 0x7f0802c6;

  public static final int ksad_ic_arrow_right = 0x7f0802c7;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0802c8;

  public static final int ksad_ic_clock = 0x7f0802c9;

  public static final int ksad_ic_clock_grey = 0x7f0802ca;

  public static final int ksad_ic_default_user_avatar = 0x7f0802cb;

  public static final int ksad_ic_fire = 0x7f0802cc;

  /**
   * ksad_ic_reflux_recommend and the later ksad_reward_reflux_recommand are spelled differently;
   * each must be referenced with its own spelling.
   */
  public static final int ksad_ic_reflux_recommend = 0x7f0802cd;

  public static final int ksad_ic_rotate_line = 0x7f0802ce;

  public static final int ksad_ic_rotate_phone = 0x7f0802cf;

  public static final int ksad_ic_shake_hand = 0x7f0802d0;

  public static final int ksad_ic_shake_phone = 0x7f0802d1;

  public static final int ksad_icon_auto_close = 0x7f0802d2;

  public static final int ksad_image_player_sweep1 = 0x7f0802d3;

  public static final int ksad_image_player_sweep2 = 0x7f0802d4;

  public static final int ksad_install_dialog_bg = 0x7f0802d5;

  public static final int ksad_install_tips_bg = 0x7f0802d6;

  public static final int ksad_install_tips_bottom_bg = 0x7f0802d7;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0802d8;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0802d9;

  public static final int ksad_install_tips_ic_close = 0x7f0802da;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0802db;

  public static final int ksad_interstitial_btn_bg = 0x7f0802dc;

  public static final int ksad_interstitial_btn_voice = 0x7f0802dd;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0802de;

  public static final int ksad_interstitial_close = 0x7f0802df;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0802e0;

  /**
   * ksad_interstitial_left_arrow is 0x7f0802e1 while ksad_interstitial_right_arrow is 0x7f0802e5;
   * names that read as a pair need not hold adjacent values, since order follows the full name.
   */
  public static final int ksad_interstitial_left_arrow = 0x7f0802e1;

  public static final int ksad_interstitial_left_slide_bg = 0x7f0802e2;

  public static final int ksad_interstitial_mute = 0x7f0802e3;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f0802e4;

  public static final int ksad_interstitial_right_arrow = 0x7f0802e5;

  public static final int ksad_interstitial_right_slide_bg = 0x7f0802e6;

  public static final int ksad_interstitial_toast_bg = 0x7f0802e7;

  public static final int ksad_interstitial_toast_logo = 0x7f0802e8;

  public static final int ksad_interstitial_unmute = 0x7f0802e9;

  public static final int ksad_interstitial_video_play = 0x7f0802ea;

  public static final int ksad_jinniu_light_sweep = 0x7f0802eb;

  /**
   * The doubled ksad_ksad_ prefix is part of the identifier; references must use the whole name,
   * including both prefixes.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0802ec;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0802ed;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0802ee;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f0802ef;

  public static final int ksad_live_top_back = 0x7f0802f0;

  public static final int ksad_logo_bg_big_radius = 0x7f0802f1;

  public static final int ksad_logo_gray = 0x7f0802f2;

  public static final int ksad_logo_white = 0x7f0802f3;

  public static final int ksad_main_color_card_bg = 0x7f0802f4;

  public static final int ksad_message_toast_2_bg = 0x7f0802f5;

  public static final int ksad_message_toast_bg = 0x7f0802f6;

  public static final int ksad_native_video_duration_bg = 0x7f0802f7;

  public static final int ksad_navi_back_selector = 0x7f0802f8;

  public static final int ksad_navi_close_selector = 0x7f0802f9;

  public static final int ksad_navigation_back = 0x7f0802fa;

  public static final int ksad_navigation_back_pressed = 0x7f0802fb;

  public static final int ksad_navigation_close = 0x7f0802fc;

  public static final int ksad_navigation_close_pressed = 0x7f0802fd;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f0802fe;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0802ff;

  public static final int ksad_notification_default_icon = 0x7f080300;

  public static final int ksad_notification_install_bg = 0x7f080301;

  public static final int ksad_notification_progress = 0x7f080302;

  public static final int ksad_notification_small_icon = 0x7f080303;

  public static final int ksad_page_close = 0x7f080304;

  public static final int ksad_photo_video_play_icon_2 = 0x7f080305;

  public static final int ksad_play_again_dialog_img = 0x7f080306;

  public static final int ksad_play_again_dialog_img_bg = 0x7f080307;

  public static final int ksad_playable_pre_tips_bg = 0x7f080308;

  public static final int ksad_reward_apk_stars_divider = 0x7f080309;

  public static final int ksad_reward_apk_tags_divider = 0x7f08030a;

  public static final int ksad_reward_call_bg = 0x7f08030b;

  public static final int ksad_reward_card_bg = 0x7f08030c;

  public static final int ksad_reward_card_close = 0x7f08030d;

  public static final int ksad_reward_card_tag_bg = 0x7f08030e;

  public static final int ksad_reward_card_tag_white_bg = 0x7f08030f;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f080310;

  public static final int ksad_reward_deep_task_view_bg = 0x7f080311;

  public static final int ksad_reward_follow_add = 0x7f080312;

  public static final int ksad_reward_follow_arrow_down = 0x7f080313;

  public static final int ksad_reward_gift = 0x7f080314;

  public static final int ksad_reward_install_btn_bg = 0x7f080315;

  public static final int ksad_reward_jinniu_close = 0x7f080316;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f080317;

  public static final int ksad_reward_live_app_download_bg = 0x7f080318;

  public static final int ksad_reward_live_download_progress = 0x7f080319;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08031a;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f08031b;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f08031c;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f08031d;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f08031e;

  /**
   * The spelling origrin is part of this identifier and of the next one, and both must be
   * referenced as written.
   */
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f08031f;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f080320;

  public static final int ksad_reward_preview_bottom_bg = 0x7f080321;

  public static final int ksad_reward_preview_close = 0x7f080322;

  public static final int ksad_reward_preview_top_gift = 0x7f080323;

  public static final int ksad_reward_preview_topbar_progress = 0x7f080324;

  public static final int ksad_reward_red_right_arrow = 0x7f080325;

  public static final int ksad_reward_reflux_recommand = 0x7f080326;

  public static final int ksad_reward_reflux_title_close = 0x7f080327;

  public static final int ksad_reward_step_big_icon_forground = 0x7f080328;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080329;

  public static final int ksad_reward_step_icon_checked = 0x7f08032a;

  public static final int ksad_reward_task_dialog_bg = 0x7f08032b;

  /**
   * Inside the ksad_ run the entry index is 682 plus the zero-based position in the run: this
   * field is at position 130, and 682 + 130 = 812, which is 0x32c, matching 0x7f08032c.
   */
  public static final int ksad_sdk_logo = 0x7f08032c;

  public static final int ksad_seconed_confirm_bg = 0x7f08032d;

  public static final int ksad_seekbar_btn_slider = 0x7f08032e;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f08032f;

  public static final int ksad_shake_center_bg = 0x7f080330;

  public static final int ksad_shake_layout_bg = 0x7f080331;

  public static final int ksad_shake_tips_bg = 0x7f080332;

  public static final int ksad_shake_tips_icon_bg = 0x7f080333;

  public static final int ksad_skip_view_bg = 0x7f080334;

  public static final int ksad_slide_hand = 0x7f080335;

  public static final int ksad_slide_hand_bg = 0x7f080336;

  public static final int ksad_splash_actionbar_bg = 0x7f080337;

  public static final int ksad_splash_bg_slide = 0x7f080338;

  public static final int ksad_splash_default_bgimg = 0x7f080339;

  public static final int ksad_splash_default_icon = 0x7f08033a;

  public static final int ksad_splash_endcard_btn_bg = 0x7f08033b;

  public static final int ksad_splash_endcard_close = 0x7f08033c;

  public static final int ksad_splash_endcard_close_bg = 0x7f08033d;

  public static final int ksad_splash_endcard_giftbox = 0x7f08033e;

  public static final int ksad_splash_endcard_title = 0x7f08033f;

  public static final int ksad_splash_float_white_bg = 0x7f080340;

  public static final int ksad_splash_hand = 0x7f080341;

  public static final int ksad_splash_hand_lb = 0x7f080342;

  public static final int ksad_splash_hand_lt = 0x7f080343;

  public static final int ksad_splash_hand_rb = 0x7f080344;

  public static final int ksad_splash_hand_rt = 0x7f080345;

  public static final int ksad_splash_logo = 0x7f080346;

  public static final int ksad_splash_logo_bg = 0x7f080347;

  public static final int ksad_splash_mute = 0x7f080348;

  public static final int ksad_splash_mute_pressed = 0x7f080349;

  public static final int ksad_splash_side_bg = 0x7f08034a;

  public static final int ksad_splash_sound_selector = 0x7f08034b;

  public static final int ksad_splash_unmute = 0x7f08034c;

  /**
   * ksad_splash_sound_selector at 0x7f08034b falls between the mute pair at 0x348 and 0x349 and
   * the unmute pair at 0x34c and 0x34d only because of name order, not because the fields are
   * grouped by role.
   */
  public static final int ksad_splash_unmute_pressed = 0x7f08034d;

  public static final int ksad_splash_vplus_close = 0x7f08034e;

  public static final int ksad_split_mini_video_close_btn = 0x7f08034f;

  public static final int ksad_star_checked = 0x7f080350;

  public static final int ksad_star_half = 0x7f080351;

  public static final int ksad_star_unchecked = 0x7f080352;

  public static final int ksad_tips_card_bg = 0x7f080353;

  public static final int ksad_toast_corner_bg = 0x7f080354;

  public static final int ksad_toast_text = 0x7f080355;

  public static final int ksad_video_actionbar_app_progress = 0x7f080356;

  public static final int ksad_video_actionbar_cover_bg = 0x7f080357;

  public static final int ksad_video_actionbar_cover_normal = 0x7f080358;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f080359;

  public static final int ksad_video_actionbar_h5_bg = 0x7f08035a;

  public static final int ksad_video_app_12_bg = 0x7f08035b;

  public static final int ksad_video_app_16_bg = 0x7f08035c;

  public static final int ksad_video_app_20_bg = 0x7f08035d;

  public static final int ksad_video_btn_bg = 0x7f08035e;

  public static final int ksad_video_closedialog_bg = 0x7f08035f;

  public static final int ksad_video_install_bg = 0x7f080360;

  /**
   * The digits 165 and 176 at the end of these two names do not appear in their IDs, 0x7f080361
   * and 0x7f080362; a name suffix says nothing about a field's value.
   */
  public static final int ksad_video_play_165 = 0x7f080361;

  public static final int ksad_video_play_176 = 0x7f080362;

  public static final int ksad_video_player_back_btn = 0x7f080363;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080364;

  public static final int ksad_video_player_fullscreen_btn = 0x7f080365;

  public static final int ksad_video_player_pause_btn = 0x7f080366;

  public static final int ksad_video_player_pause_center = 0x7f080367;

  public static final int ksad_video_player_play_btn = 0x7f080368;

  public static final int ksad_video_progress = 0x7f080369;

  public static final int ksad_video_progress_normal = 0x7f08036a;

  public static final int ksad_video_reward_deep_task_icon = 0x7f08036b;

  public static final int ksad_video_reward_icon = 0x7f08036c;

  public static final int ksad_video_skip_icon = 0x7f08036d;

  public static final int ksad_video_sound_close = 0x7f08036e;

  public static final int ksad_video_sound_open = 0x7f08036f;

  public static final int ksad_video_sound_selector = 0x7f080370;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080371;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080372;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080373;

  public static final int ksad_web_reward_task_img = 0x7f080374;

  public static final int ksad_web_reward_task_text_bg = 0x7f080375;

  /**
   * ksad_web_tip_bar_close_button ends the ksad_ run; live_loading_anim follows at 0x7f080379, so
   * 0x7f080377 and 0x7f080378 are held by no field.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f080376;

  public static final int live_loading_anim = 0x7f080379;

  public static final int live_loading_background = 0x7f08037a;

  /**
   * m3_appbar_background at 0x7f08037c comes after one skipped value, 0x7f08037b; m3_ sorts before
   * material_ because the digit 3 has a lower character code than a, and the IDs rise in that same
   * order.
   */
  public static final int m3_appbar_background = 0x7f08037c;

  public static final int m3_popupmenu_background_overlay = 0x7f08037d;

  public static final int m3_radiobutton_ripple = 0x7f08037e;

  public static final int m3_selection_control_ripple = 0x7f08037f;

  public static final int m3_tabs_background = 0x7f080380;

  public static final int m3_tabs_line_indicator = 0x7f080381;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080382;

  public static final int m3_tabs_transparent_background = 0x7f080383;

  /**
   * Ten values, 0x7f080384 through 0x7f08038d, separate m3_tabs_transparent_background from this
   * field.
   */
  public static final int material_cursor_drawable = 0x7f08038e;

  public static final int material_ic_calendar_black_24dp = 0x7f08038f;

  public static final int material_ic_clear_black_24dp = 0x7f080390;

  public static final int material_ic_edit_black_24dp = 0x7f080391;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080392;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080393;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080394;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080395;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080396;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080397;

  /**
   * From material_cursor_drawable at 0x7f08038e to notify_panel_notification_icon_bg at 0x7f0803ae
   * the numbering has no gaps: 33 fields across the material_, mtrl_, navigation_, notification_
   * and notify_ names.
   */
  public static final int mtrl_dialog_background = 0x7f080398;

  public static final int mtrl_dropdown_arrow = 0x7f080399;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08039a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08039b;

  public static final int mtrl_ic_cancel = 0x7f08039c;

  public static final int mtrl_ic_error = 0x7f08039d;

  public static final int mtrl_navigation_bar_item_background = 0x7f08039e;

  public static final int mtrl_popupmenu_background = 0x7f08039f;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0803a0;

  public static final int mtrl_tabs_default_indicator = 0x7f0803a1;

  public static final int navigation_empty_icon = 0x7f0803a2;

  public static final int notification_action_background = 0x7f0803a3;

  public static final int notification_bg = 0x7f0803a4;

  public static final int notification_bg_low = 0x7f0803a5;

  public static final int notification_bg_low_normal = 0x7f0803a6;

  public static final int notification_bg_low_pressed = 0x7f0803a7;

  public static final int notification_bg_normal = 0x7f0803a8;

  public static final int notification_bg_normal_pressed = 0x7f0803a9;

  public static final int notification_icon_background = 0x7f0803aa;

  public static final int notification_template_icon_bg = 0x7f0803ab;

  public static final int notification_template_icon_low_bg = 0x7f0803ac;

  public static final int notification_tile_bg = 0x7f0803ad;

  public static final int notify_panel_notification_icon_bg = 0x7f0803ae;

  /**
   * public_fff_fff_16_bg at 0x7f0803b1 follows two skipped values after
   * notify_panel_notification_icon_bg at 0x7f0803ae.
   */
  public static final int public_fff_fff_16_bg = 0x7f0803b1;

  /**
   * The qmui_ run has no gaps: 33 fields from 0x7f0803b2 to 0x7f0803d2, since 0x3d2 minus 0x3b2 is
   * 32 and both ends are included.
   */
  public static final int qmui_divider = 0x7f0803b2;

  public static final int qmui_divider_bottom_bitmap = 0x7f0803b3;

  public static final int qmui_divider_top_bitmap = 0x7f0803b4;

  public static final int qmui_icon_checkbox_checked = 0x7f0803b5;

  public static final int qmui_icon_checkbox_normal = 0x7f0803b6;

  public static final int qmui_icon_checkmark = 0x7f0803b7;

  public static final int qmui_icon_chevron = 0x7f0803b8;

  public static final int qmui_icon_notify_done = 0x7f0803b9;

  public static final int qmui_icon_notify_error = 0x7f0803ba;

  public static final int qmui_icon_notify_info = 0x7f0803bb;

  public static final int qmui_icon_popup_close = 0x7f0803bc;

  public static final int qmui_icon_popup_close_with_bg = 0x7f0803bd;

  public static final int qmui_icon_pull_down = 0x7f0803be;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f0803bf;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f0803c0;

  public static final int qmui_icon_scroll_bar = 0x7f0803c1;

  public static final int qmui_icon_switch_checked = 0x7f0803c2;

  public static final int qmui_icon_switch_normal = 0x7f0803c3;

  public static final int qmui_icon_tip_new = 0x7f0803c4;

  public static final int qmui_icon_topbar_back = 0x7f0803c5;

  public static final int qmui_popup_arrow_down = 0x7f0803c6;

  public static final int qmui_popup_bg = 0x7f0803c7;

  public static final int qmui_s_checkbox = 0x7f0803c8;

  public static final int qmui_s_icon_switch = 0x7f0803c9;

  public static final int qmui_s_list_item_bg_1 = 0x7f0803ca;

  public static final int qmui_s_list_item_bg_2 = 0x7f0803cb;

  public static final int qmui_s_switch_thumb = 0x7f0803cc;

  public static final int qmui_s_switch_track = 0x7f0803cd;

  /**
   * qmui_switch_thumb, its _checked form, qmui_switch_track and its _checked form hold the four
   * consecutive values 0x7f0803ce to 0x7f0803d1; like every field here they are plain ints with no
   * link between them beyond the names.
   */
  public static final int qmui_switch_thumb = 0x7f0803ce;

  public static final int qmui_switch_thumb_checked = 0x7f0803cf;

  public static final int qmui_switch_track = 0x7f0803d0;

  public static final int qmui_switch_track_checked = 0x7f0803d1;

  public static final int qmui_tips_point = 0x7f0803d2;

  /**
   * test_custom_background at 0x7f0803f4 follows a skip of 33 values, 0x7f0803d3 through
   * 0x7f0803f3, after qmui_tips_point; from here the remaining 23 fields run without gaps to the
   * last one.
   */
  public static final int test_custom_background = 0x7f0803f4;

  public static final int test_level_drawable = 0x7f0803f5;

  public static final int tooltip_frame_dark = 0x7f0803f6;

  public static final int tooltip_frame_light = 0x7f0803f7;

  /**
   * tt_appdownloader_ fields come before ttdownloader_ ones because _ (0x5f) sorts below d (0x64);
   * their IDs, 0x7f0803f8 to 0x7f0803fe and then 0x7f0803ff onward, keep that order.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0803f8;

  public static final int tt_appdownloader_action_new_bg = 0x7f0803f9;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0803fa;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0803fb;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0803fc;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0803fd;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0803fe;

  /**
   * The 11 ttdownloader_ fields take 0x7f0803ff through 0x7f080409 with no gaps, since 0x409 minus
   * 0x3ff is 10.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0803ff;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f080400;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f080401;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f080402;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f080403;

  public static final int ttdownloader_bg_transparent = 0x7f080404;

  public static final int ttdownloader_bg_white_corner = 0x7f080405;

  public static final int ttdownloader_dash_line = 0x7f080406;

  public static final int ttdownloader_icon_back_arrow = 0x7f080407;

  public static final int ttdownloader_icon_download = 0x7f080408;

  public static final int ttdownloader_icon_yes = 0x7f080409;

  /**
   * update_top holds the largest value, 0x7f08040a, entry index 1034, decimal 2131231754. Every
   * value lies between 2131230876 and this one, above zero and below Integer.MAX_VALUE, so plain
   * int comparison orders them correctly and none equals 0, the platform's no-resource value.
   * Entry indices 156 to 1034 cover 879 slots and there are 617 fields, so 262 values in that
   * range belong to no field.
   */
  public static final int update_top = 0x7f08040a;

  /**
   * This private constructor is the only one and nothing in the class calls it, so no code outside
   * the class can create an instance with new; an empty body is enough because there are no
   * instance fields to set.
   */
  private R$drawable() {}
}
