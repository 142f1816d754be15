/*
 * Maps each drawable name of the package to a fixed int id that callers pass to resource lookups.
 * Most fields take their id from a literal in the declaration. Twelve are declared without one and
 * get theirs in the static block near the end. There are no methods and no mutable state, since
 * every member is a static final int set exactly once. The one order that matters is class
 * initialization: it runs the static block before any outside read of those twelve fields returns,
 * so such a read yields the assigned id rather than 0.
 */
package com.talvefen.mvphelper;

/**
 * Holds one int id for each drawable of the package com.talvefen.mvphelper. The class is final and
 * its constructor is private, so it is only read through its static fields. Every id shares the
 * upper 16 bits 0x7f08 and differs only in the low 16 bits. The values rise in the same order as
 * the names, which are sorted alphabetically. An id is an opaque handle to pass to Resources or
 * Context lookups. It is not an array index and not a count. No id here is 0 and every id is
 * positive as a Java int, because the top byte 0x7f is below 0x80. So code that uses 0 to mean "no
 * drawable" can never mistake one of these for unset, and signed comparisons order them the same
 * way unsigned ones would. Fields given a literal value are compile-time constants. Java copies
 * such a value into every class that reads it, so changing a literal here does not reach callers
 * until they are compiled again.
 */
public final class R$drawable {
  /**
   * Smallest id in the class. Split by bits, 0x7f080009 >>> 16 gives 0x7f08 and 0x7f080009 &
   * 0xFFFF gives 9, so the low half starts at 9, not 0. Code that treats the low half as a
   * zero-based position is off by 9 from the very first field. In decimal the value is 2131230729,
   * which is how it prints through String.valueOf or a plain int in a log line.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  /**
   * From the first field through avd_show_password the low half rises by exactly 1 per field, from
   * 0x09 to 0x6f, 103 fields in a row. Within that run, id - 0x7f080009 gives the field's position
   * counted from 0; for example, this field yields 1. The run ends at banner, where 0x70 is
   * skipped. After that point the same subtraction overshoots the position for every later field,
   * because ids only climb and each gap adds to the difference.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  public static final int abc_btn_check_material_anim = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_star_black_16dp = 0x7f08002a;

  public static final int abc_ic_star_black_36dp = 0x7f08002b;

  public static final int abc_ic_star_black_48dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002d;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002e;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002f;

  public static final int abc_ic_voice_search_api_material = 0x7f080030;

  public static final int abc_item_background_holo_dark = 0x7f080031;

  public static final int abc_item_background_holo_light = 0x7f080032;

  public static final int abc_list_divider_material = 0x7f080033;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080034;

  public static final int abc_list_focused_holo = 0x7f080035;

  public static final int abc_list_longpressed_holo = 0x7f080036;

  public static final int abc_list_pressed_holo_dark = 0x7f080037;

  public static final int abc_list_pressed_holo_light = 0x7f080038;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;

  public static final int abc_list_selector_holo_dark = 0x7f08003d;

  public static final int abc_list_selector_holo_light = 0x7f08003e;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;

  public static final int abc_popup_background_mtrl_mult = 0x7f080040;

  public static final int abc_ratingbar_indicator_material = 0x7f080041;

  /**
   * Three neighbouring names at 0x41, 0x42 and 0x43 show the sort order. Here
   * "abc_ratingbar_indicator" sorts before "abc_ratingbar_material" because 'i' comes before 'm',
   * and "abc_ratingbar_small" comes after both.
   */
  public static final int abc_ratingbar_material = 0x7f080042;

  public static final int abc_ratingbar_small_material = 0x7f080043;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;

  public static final int abc_seekbar_thumb_material = 0x7f080049;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004a;

  public static final int abc_seekbar_track_material = 0x7f08004b;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;

  public static final int abc_spinner_textfield_background_material = 0x7f08004d;

  public static final int abc_switch_thumb_material = 0x7f08004e;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;

  public static final int abc_tab_indicator_material = 0x7f080050;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;

  public static final int abc_text_cursor_material = 0x7f080052;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;

  public static final int abc_textfield_search_material = 0x7f08005d;

  /**
   * 0x5e and 0x5f here sit on opposite sides of the change from the "abc_" prefix to the "about_"
   * prefix. Ordering is by character code, so "abc" comes before "abo" because 'c' (0x63) precedes
   * 'o' (0x6f).
   */
  public static final int abc_vector_test = 0x7f08005e;

  public static final int about_logo = 0x7f08005f;

  public static final int activities_pic = 0x7f080060;

  public static final int add_btn_style = 0x7f080061;

  public static final int add_btn_style_left = 0x7f080062;

  public static final int add_btn_style_right = 0x7f080063;

  public static final int add_had_shop = 0x7f080064;

  public static final int add_shop = 0x7f080065;

  public static final int add_shop_explicate = 0x7f080066;

  public static final int add_yellow_25_left = 0x7f080067;

  public static final int add_yellow_25_right = 0x7f080068;

  public static final int alter_pay_way = 0x7f080069;

  public static final int anchor_info_bg = 0x7f08006a;

  public static final int anniversary_ac = 0x7f08006b;

  public static final int arrow_down = 0x7f08006c;

  public static final int arrow_up = 0x7f08006d;

  public static final int avd_hide_password = 0x7f08006e;

  /**
   * Last id of the first gap-free run, 0x6f. Any code that loops from abc_ab_share_pack_mtrl_alpha
   * upward in steps of 1 stays on a declared field only up to this value.
   */
  public static final int avd_show_password = 0x7f08006f;

  /**
   * Declared without a value, so this is not a constant variable. Other classes read it at run
   * time instead of copying 0x7f080071 into their own code. It also cannot appear as a switch case
   * label or as an annotation element value. The static block sets it. Its id fills the slot
   * between avd_show_password at 0x6f and barrage_slider_off at 0x72. No field here takes 0x70, so
   * the step into this id is 2, not 1.
   */
  public static final int banner;

  public static final int barrage_slider_off = 0x7f080072;

  public static final int barrage_slider_on = 0x7f080073;

  /**
   * No field takes 0x74 between barrage_slider_on and this id. A value built by adding 1 to
   * barrage_slider_on therefore names no drawable listed here. If no resource exists for such an
   * id, Resources lookups throw Resources.NotFoundException.
   */
  public static final int bg_toast_loading = 0x7f080075;

  public static final int bga_baseadapter_divider_shape = 0x7f080076;

  public static final int bga_baseadapter_white_gray = 0x7f080077;

  public static final int bga_pp_rotate_progress_bar = 0x7f080078;

  public static final int bga_pp_selector_btn_confirm = 0x7f080079;

  public static final int bga_pp_selector_item_folder = 0x7f08007a;

  public static final int bga_pp_shape_dialog_bg = 0x7f08007b;

  public static final int bga_pp_shape_photo_folder_pw_bg = 0x7f08007c;

  /**
   * Two values, 0x7d and 0x7e, lie between the previous field at 0x7c and this one at 0x7f.
   */
  public static final int bottom_close = 0x7f08007f;

  public static final int brvah_sample_footer_loading = 0x7f080080;

  public static final int brvah_sample_footer_loading_progress = 0x7f080081;

  /**
   * The step from brvah_sample_footer_loading_progress at 0x81 to this id at 0x85 leaves 0x82,
   * 0x83 and 0x84 without a field.
   */
  public static final int btn_back = 0x7f080085;

  public static final int btn_checkbox_checked_mtrl = 0x7f080086;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080087;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080088;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080089;

  public static final int btn_more = 0x7f08008a;

  public static final int btn_radio_off_mtrl = 0x7f08008b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008c;

  public static final int btn_radio_on_mtrl = 0x7f08008d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008e;

  /**
   * Jumps from 0x8e to 0x91, so 0x8f and 0x90 carry no field in this class.
   */
  public static final int call_phone = 0x7f080091;

  public static final int car_back = 0x7f080092;

  public static final int cart_bg = 0x7f080093;

  public static final int cart_no_good = 0x7f080094;

  public static final int change_mobile_ok = 0x7f080095;

  /**
   * 0x96 is skipped before this id. Another two values, 0x98 and 0x99, are skipped before
   * classify_ic_by_nor at 0x9a.
   */
  public static final int check_selector = 0x7f080097;

  public static final int classify_ic_by_nor = 0x7f08009a;

  public static final int classify_ic_high_nor = 0x7f08009b;

  public static final int classify_ic_low_nor = 0x7f08009c;

  public static final int close_activities = 0x7f08009d;

  public static final int close_share = 0x7f08009e;

  public static final int color_progressbar = 0x7f08009f;

  public static final int coupon_bg = 0x7f0800a0;

  public static final int coupon_receive = 0x7f0800a1;

  public static final int create_add_shop = 0x7f0800a2;

  public static final int create_edit = 0x7f0800a3;

  public static final int create_notice = 0x7f0800a4;

  public static final int create_refresh = 0x7f0800a5;

  /**
   * Six values, 0xa6 through 0xab, separate create_refresh from this id. It is the longest gap so
   * far.
   */
  public static final int delete_code = 0x7f0800ac;

  public static final int delete_phone = 0x7f0800ad;

  public static final int delete_record = 0x7f0800ae;

  public static final int design_bottom_navigation_item_background = 0x7f0800af;

  public static final int design_fab_background = 0x7f0800b0;

  public static final int design_ic_visibility = 0x7f0800b1;

  public static final int design_ic_visibility_off = 0x7f0800b2;

  public static final int design_password_eye = 0x7f0800b3;

  public static final int design_snackbar_background = 0x7f0800b4;

  public static final int detail_back_down = 0x7f0800b5;

  public static final int detail_back_up = 0x7f0800b6;

  public static final int detail_explain = 0x7f0800b7;

  public static final int detail_share_down = 0x7f0800b8;

  public static final int detail_share_up = 0x7f0800b9;

  public static final int details_ic_symbol_nor = 0x7f0800ba;

  /**
   * 0xbb is skipped, so details_ic_symbol_nor at 0xba and this id at 0xbc are two apart.
   */
  public static final int down = 0x7f0800bc;

  public static final int dz_1 = 0x7f0800bd;

  public static final int dz_2 = 0x7f0800be;

  public static final int dz_bg_zhuche = 0x7f0800bf;

  public static final int dz_btn = 0x7f0800c0;

  public static final int dz_btn_nor = 0x7f0800c1;

  public static final int dz_btn_p = 0x7f0800c2;

  /**
   * Largest jump up to this point. It runs from dz_btn_p at 0xc2 (194) to 0x12c (300), leaving 105
   * values with no field between them. A range check such as id >= 0x7f0800c2 && id <= 0x7f08012c
   * therefore takes in far more values than the two fields at its ends.
   */
  public static final int fanhui = 0x7f08012c;

  public static final int festiva_ac = 0x7f08012e;

  /**
   * Seventeen values, 0x12f through 0x13f, fall between festiva_ac at 0x12e and this id at 0x140.
   * One more, 0x141, is skipped before gif.
   */
  public static final int friend = 0x7f080140;

  public static final int gif = 0x7f080142;

  public static final int gift_rank_first_bg = 0x7f080143;

  public static final int gift_rank_other_bg = 0x7f080144;

  public static final int gift_rank_second_bg = 0x7f080145;

  public static final int gift_rank_three_bg = 0x7f080146;

  public static final int go_top = 0x7f080147;

  public static final int good_detail_add_shop = 0x7f080148;

  public static final int good_detail_cart = 0x7f080149;

  public static final int good_detail_cart_add_shop = 0x7f08014a;

  public static final int good_detail_cart_had_add = 0x7f08014b;

  public static final int good_detail_cart_num = 0x7f08014c;

  public static final int good_detail_comment = 0x7f08014d;

  public static final int good_detail_had_add = 0x7f08014e;

  public static final int good_detail_reward = 0x7f08014f;

  public static final int good_detail_size = 0x7f080150;

  public static final int good_detail_video = 0x7f080151;

  public static final int good_type_mitao = 0x7f080152;

  public static final int good_type_youhui = 0x7f080153;

  public static final int goods_banner = 0x7f080154;

  /**
   * Its value comes from the static block, yet it keeps its sorted slot. 0x155 lies right between
   * goods_banner at 0x154 and goods_detail_cart at 0x156, so the rising order holds across both
   * kinds of field.
   */
  public static final int goods_default;

  public static final int goods_detail_cart = 0x7f080156;

  public static final int goods_detail_coin = 0x7f080157;

  public static final int goods_detail_collect = 0x7f080158;

  public static final int goods_detail_collect_nor = 0x7f080159;

  public static final int goods_detail_kefu = 0x7f08015a;

  public static final int goods_detail_promotion = 0x7f08015b;

  /**
   * 0x15c has no field. A similar single skip, 0x160, comes just before goods_sold_out, and
   * another, 0x163, before guide1.
   */
  public static final int goods_mi_reward = 0x7f08015d;

  public static final int goods_save = 0x7f08015e;

  public static final int goods_save_nor = 0x7f08015f;

  public static final int goods_sold_out = 0x7f080161;

  public static final int gray_circle_potin = 0x7f080162;

  public static final int guide1 = 0x7f080164;

  public static final int guide2 = 0x7f080165;

  public static final int guide3 = 0x7f080166;

  public static final int guide_classes = 0x7f080167;

  public static final int hare_wx_mini_bg = 0x7f080168;

  /**
   * Blank final like banner. Reading it from another class counts as a use of a non-constant
   * static field, which makes the JVM initialize R$drawable first and run the static block.
   * Reading one of the literal fields does not, because that value is already inside the caller's
   * code. Its id 0x16a follows a skipped 0x169 after hare_wx_mini_bg.
   */
  public static final int header_default;

  public static final int heart0 = 0x7f08016b;

  public static final int heart1 = 0x7f08016c;

  public static final int heart2 = 0x7f08016d;

  public static final int heart3 = 0x7f08016e;

  public static final int heart4 = 0x7f08016f;

  public static final int heart5 = 0x7f080170;

  public static final int heart6 = 0x7f080171;

  public static final int home_icon_ad = 0x7f080172;

  public static final int home_icon_fulishe = 0x7f080173;

  public static final int home_icon_home_zhixiao = 0x7f080174;

  public static final int home_icon_new = 0x7f080175;

  public static final int home_icon_vip = 0x7f080176;

  public static final int home_ms = 0x7f080177;

  public static final int home_ms_scroll = 0x7f080178;

  public static final int home_quan = 0x7f080179;

  public static final int home_rich_scan = 0x7f08017a;

  public static final int home_scan_scroll = 0x7f08017b;

  /**
   * 0x17c and 0x17d are skipped after home_scan_scroll at 0x17b.
   */
  public static final int ic_arrow_drop_down_white_24dp = 0x7f08017e;

  /**
   * Sixteen values, 0x17f through 0x18e, lie between ic_arrow_drop_down_white_24dp and this id.
   */
  public static final int ic_calendar_black_24dp = 0x7f08018f;

  public static final int ic_check_white_18dp = 0x7f080190;

  public static final int ic_clear_black_24dp = 0x7f080191;

  public static final int ic_edit_black_24dp = 0x7f080193;

  public static final int ic_empty_dracula = 0x7f080195;

  public static final int ic_empty_zhihu = 0x7f080196;

  /**
   * ic_empty_zhihu is at 0x196 and this id is at 0x19c, so 0x197 through 0x19b, five values, carry
   * no field.
   */
  public static final int ic_gif = 0x7f08019c;

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f08019d;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f08019e;

  public static final int ic_menu_arrow_down_black_24dp = 0x7f0801a0;

  public static final int ic_menu_arrow_up_black_24dp = 0x7f0801a1;

  /**
   * Two values, 0x1a2 and 0x1a3, are skipped after ic_menu_arrow_up_black_24dp at 0x1a1.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0801a4;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801a5;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801a6;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801a7;

  public static final int ic_photo_camera_white_24dp = 0x7f0801aa;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0801ab;

  public static final int ic_preview_radio_off = 0x7f0801ad;

  public static final int ic_preview_radio_on = 0x7f0801ae;

  /**
   * Ten values, 0x1af through 0x1b8, separate ic_preview_radio_on from this id. Names sort
   * "ic_..." before "icon" because '_' (0x5f) is below 'o' (0x6f).
   */
  public static final int icon = 0x7f0801b9;

  public static final int icon_back = 0x7f0801ba;

  public static final int icon_deft = 0x7f0801bb;

  public static final int indicator_bg = 0x7f0801bd;

  public static final int indicator_select_bg = 0x7f0801be;

  public static final int indicator_selected = 0x7f0801bf;

  public static final int indicator_unselect_bg = 0x7f0801c0;

  public static final int indicator_unselected = 0x7f0801c1;

  public static final int invite_bg = 0x7f0801c2;

  public static final int invite_line = 0x7f0801c3;

  public static final int invite_mitao = 0x7f0801c4;

  public static final int invite_pay_bg = 0x7f0801c5;

  public static final int invite_point = 0x7f0801c6;

  public static final int invite_register = 0x7f0801c7;

  public static final int invite_zfb = 0x7f0801c8;

  public static final int iv_all_profit = 0x7f0801ca;

  public static final int iv_invite_shop = 0x7f0801cb;

  public static final int iv_mitao_reward = 0x7f0801cc;

  public static final int iv_withdraw_crash = 0x7f0801cd;

  public static final int jinxing = 0x7f0801ce;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f0801cf;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f0801d0;

  public static final int jpush_richpush_btn_selector = 0x7f0801d1;

  public static final int jpush_richpush_progressbar = 0x7f0801d2;

  /**
   * Four values, 0x1d3 through 0x1d6, are skipped after the field at 0x1d2.
   */
  public static final int left_select = 0x7f0801d7;

  public static final int level_mark = 0x7f0801d8;

  public static final int level_progressbar = 0x7f0801d9;

  /**
   * From here to loading_animal the ids run without a gap, 0x1db to 0x21c, 66 fields in all. Only
   * 0x1da before this field and 0x21d after that run are skipped. Inside that span, subtracting
   * this id gives the position within the run; for example, live_add_cart at 0x1dd gives 2.
   */
  public static final int line_hor = 0x7f0801db;

  public static final int line_horizontal_match = 0x7f0801dc;

  public static final int live_add_cart = 0x7f0801dd;

  public static final int live_add_cover = 0x7f0801de;

  public static final int live_add_goods = 0x7f0801df;

  public static final int live_attention = 0x7f0801e0;

  public static final int live_back_create_room = 0x7f0801e1;

  public static final int live_back_look = 0x7f0801e2;

  public static final int live_back_start = 0x7f0801e3;

  public static final int live_back_stop = 0x7f0801e4;

  public static final int live_beauty = 0x7f0801e5;

  public static final int live_buy_cart = 0x7f0801e6;

  public static final int live_buy_good = 0x7f0801e7;

  public static final int live_buy_order = 0x7f0801e8;

  public static final int live_cart_bg = 0x7f0801e9;

  public static final int live_close_dialog = 0x7f0801ea;

  public static final int live_close_microphone = 0x7f0801eb;

  public static final int live_close_room = 0x7f0801ec;

  public static final int live_create_room_info_bg = 0x7f0801ed;

  public static final int live_create_room_searcg_bg = 0x7f0801ee;

  public static final int live_delete_goods = 0x7f0801ef;

  public static final int live_down = 0x7f0801f0;

  public static final int live_empty_record = 0x7f0801f1;

  public static final int live_gift = 0x7f0801f2;

  public static final int live_good_mark = 0x7f0801f3;

  public static final int live_hot = 0x7f0801f4;

  public static final int live_info_bg = 0x7f0801f5;

  public static final int live_info_radius20 = 0x7f0801f6;

  public static final int live_like = 0x7f0801f7;

  public static final int live_like_bg = 0x7f0801f8;

  public static final int live_like_xin = 0x7f0801f9;

  public static final int live_list_data_bg = 0x7f0801fa;

  public static final int live_location = 0x7f0801fb;

  public static final int live_more = 0x7f0801fc;

  public static final int live_notice_close = 0x7f0801fd;

  public static final int live_notice_mark = 0x7f0801fe;

  public static final int live_open_microphone = 0x7f0801ff;

  public static final int live_pre_time = 0x7f080200;

  public static final int live_prepare_cancel_status = 0x7f080201;

  public static final int live_prepare_living_status = 0x7f080202;

  public static final int live_prepare_notice_status = 0x7f080203;

  public static final int live_prepare_share = 0x7f080204;

  public static final int live_rank = 0x7f080205;

  public static final int live_report = 0x7f080206;

  public static final int live_room_anchor = 0x7f080207;

  public static final int live_room_attention = 0x7f080208;

  public static final int live_room_bottom = 0x7f080209;

  public static final int live_room_enter = 0x7f08020a;

  public static final int live_room_praise = 0x7f08020b;

  public static final int live_room_top = 0x7f08020c;

  public static final int live_search = 0x7f08020d;

  public static final int live_search_good_bg = 0x7f08020e;

  public static final int live_select_type = 0x7f08020f;

  public static final int live_send_gift_mitao = 0x7f080210;

  public static final int live_send_gift_p = 0x7f080211;

  public static final int live_send_user_head = 0x7f080212;

  public static final int live_shape_select_type = 0x7f080213;

  public static final int live_share = 0x7f080214;

  public static final int live_share_audience = 0x7f080215;

  public static final int live_skill_bg = 0x7f080216;

  public static final int live_start_play = 0x7f080217;

  public static final int live_status_back = 0x7f080218;

  public static final int live_status_live = 0x7f080219;

  public static final int live_switch_camera = 0x7f08021a;

  public static final int live_type = 0x7f08021b;

  public static final int loading_animal = 0x7f08021c;

  /**
   * 0x21d is skipped, so loading_animal and this id differ by 2.
   */
  public static final int loading_large = 0x7f08021e;

  public static final int login_back = 0x7f08021f;

  public static final int login_bg = 0x7f080220;

  public static final int login_close = 0x7f080221;

  public static final int login_gift = 0x7f080222;

  public static final int login_icon = 0x7f080223;

  public static final int login_logo = 0x7f080224;

  public static final int meg_icon_kefu = 0x7f080225;

  public static final int meg_icon_order = 0x7f080226;

  public static final int meg_icon_qd = 0x7f080227;

  public static final int meg_icon_shop = 0x7f080228;

  public static final int meg_icon_xiaoxi = 0x7f080229;

  public static final int message_set = 0x7f08022a;

  public static final int mi_store_reward_bg = 0x7f08022b;

  public static final int mitao_bonus = 0x7f08022c;

  public static final int mitao_explain = 0x7f08022d;

  public static final int mitao_hint = 0x7f08022e;

  public static final int mitao_mark = 0x7f08022f;

  public static final int more = 0x7f080230;

  /**
   * Nine values, 0x231 through 0x239, fall between more at 0x230 and this id at 0x23a.
   */
  public static final int mtrl_dialog_background = 0x7f08023a;

  public static final int mtrl_dropdown_arrow = 0x7f08023b;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08023c;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08023d;

  public static final int mtrl_ic_cancel = 0x7f08023e;

  public static final int mtrl_ic_error = 0x7f08023f;

  public static final int mtrl_popupmenu_background = 0x7f080240;

  public static final int mtrl_popupmenu_background_dark = 0x7f080241;

  public static final int mtrl_tabs_default_indicator = 0x7f080242;

  public static final int my_head_bg = 0x7f080243;

  public static final int my_ic_add_nor = 0x7f080244;

  public static final int my_ic_become_vip = 0x7f080245;

  public static final int my_ic_collec_nor = 0x7f080246;

  public static final int my_ic_coupon_nor = 0x7f080247;

  public static final int my_ic_help_center = 0x7f080248;

  public static final int my_ic_kf_nor = 0x7f080249;

  public static final int my_ic_mitao_nor = 0x7f08024a;

  public static final int my_ic_order_nor = 0x7f08024b;

  public static final int my_ic_recom_nor = 0x7f08024c;

  public static final int my_ic_red = 0x7f08024d;

  public static final int my_ic_set = 0x7f08024e;

  public static final int my_ic_teacher = 0x7f08024f;

  public static final int my_ic_video = 0x7f080250;

  public static final int my_ic_wallet_nor = 0x7f080251;

  public static final int my_info_bottom = 0x7f080252;

  public static final int my_order_bg = 0x7f080253;

  public static final int my_other_bg = 0x7f080254;

  public static final int my_shop = 0x7f080255;

  public static final int my_shop_bg = 0x7f080256;

  public static final int my_shop_chooce = 0x7f080257;

  public static final int my_shop_choose = 0x7f080258;

  public static final int my_shop_delete = 0x7f080259;

  public static final int my_shop_detail_bg = 0x7f08025a;

  public static final int my_shop_explicate = 0x7f08025b;

  public static final int my_shop_guide = 0x7f08025c;

  public static final int my_shop_hot_bg = 0x7f08025d;

  public static final int my_shop_info_bg = 0x7f08025e;

  public static final int my_shop_messge = 0x7f08025f;

  public static final int my_shop_next_level = 0x7f080260;

  public static final int my_shop_not_login = 0x7f080261;

  public static final int my_shop_share = 0x7f080262;

  public static final int my_shop_task = 0x7f080263;

  public static final int my_shop_task_choose = 0x7f080264;

  public static final int my_task_explicate = 0x7f080265;

  public static final int nav_icon_logo = 0x7f080266;

  public static final int nav_icon_search = 0x7f080267;

  public static final int nav_icon_share = 0x7f080268;

  public static final int nav_search_up = 0x7f080269;

  public static final int navigation_empty_icon = 0x7f08026a;

  /**
   * 0x26b is skipped after navigation_empty_icon.
   */
  public static final int no_red_bg = 0x7f08026c;

  public static final int notice_tab = 0x7f08026d;

  public static final int notification_action_background = 0x7f08026e;

  public static final int notification_bg = 0x7f08026f;

  public static final int notification_bg_low = 0x7f080270;

  public static final int notification_bg_low_normal = 0x7f080271;

  public static final int notification_bg_low_pressed = 0x7f080272;

  public static final int notification_bg_normal = 0x7f080273;

  public static final int notification_bg_normal_pressed = 0x7f080274;

  public static final int notification_icon_background = 0x7f080275;

  public static final int notification_template_icon_bg = 0x7f080276;

  public static final int notification_template_icon_low_bg = 0x7f080277;

  public static final int notification_tile_bg = 0x7f080278;

  public static final int notify_panel_notification_icon_bg = 0x7f080279;

  public static final int now_open = 0x7f08027a;

  public static final int order_btn_add = 0x7f08027b;

  public static final int order_btn_del = 0x7f08027c;

  public static final int order_exchange = 0x7f08027d;

  public static final int order_gift = 0x7f08027e;

  public static final int order_icon_cancel = 0x7f08027f;

  public static final int order_icon_cg = 0x7f080280;

  public static final int order_icon_end = 0x7f080281;

  public static final int order_icon_in = 0x7f080282;

  public static final int order_icon_k = 0x7f080283;

  /**
   * 0x284 has no field, sitting between order_icon_k and this id.
   */
  public static final int partner = 0x7f080285;

  public static final int pay_error = 0x7f080286;

  public static final int pay_sccuess = 0x7f080287;

  public static final int pay_sccuess_reward = 0x7f080288;

  public static final int per_are_level = 0x7f080289;

  public static final int per_bg = 0x7f08028a;

  public static final int per_bg_hb = 0x7f08028b;

  public static final int per_bg_jifen = 0x7f08028c;

  public static final int per_bg_shouyi = 0x7f08028d;

  public static final int per_btn_back = 0x7f08028e;

  public static final int per_cg = 0x7f08028f;

  public static final int per_city_level = 0x7f080290;

  public static final int per_clz = 0x7f080291;

  public static final int per_coin_bg = 0x7f080292;

  public static final int per_icon_bj = 0x7f080293;

  public static final int per_icon_clear = 0x7f080294;

  public static final int per_icon_dfh = 0x7f080295;

  public static final int per_icon_dfk = 0x7f080296;

  public static final int per_icon_dpj = 0x7f080297;

  public static final int per_icon_mitao = 0x7f080298;

  public static final int per_icon_mr = 0x7f080299;

  public static final int per_icon_sc = 0x7f08029a;

  public static final int per_icon_set = 0x7f08029b;

  public static final int per_icon_sy = 0x7f08029c;

  public static final int per_icon_th = 0x7f08029d;

  public static final int per_icon_yfh = 0x7f08029e;

  public static final int per_icon_yhq = 0x7f08029f;

  public static final int per_icon_yhq_p = 0x7f0802a0;

  public static final int per_lab = 0x7f0802a1;

  public static final int per_num_copy = 0x7f0802a2;

  public static final int per_province_level = 0x7f0802a3;

  public static final int per_shopper_level = 0x7f0802a4;

  public static final int per_ybh = 0x7f0802a5;

  public static final int play_seekbar_icon = 0x7f0802a6;

  public static final int play_seekbar_progress = 0x7f0802a7;

  public static final int pre_bg = 0x7f0802a8;

  /**
   * 0x2a9 is skipped after pre_bg at 0x2a8.
   */
  public static final int progress_bar_ct = 0x7f0802aa;

  public static final int protocol_check = 0x7f0802ab;

  public static final int protocol_no_check = 0x7f0802ac;

  public static final int protocol_selector = 0x7f0802ad;

  public static final int qr = 0x7f0802b0;

  public static final int qr_code_icon = 0x7f0802b1;

  /**
   * 0x2b2 is skipped here. Before the two-field pair just above, 0x2ae and 0x2af are skipped as
   * well.
   */
  public static final int recommend_per = 0x7f0802b3;

  public static final int red_bag_bg = 0x7f0802b4;

  public static final int red_bg_had = 0x7f0802b5;

  public static final int red_circle_potin = 0x7f0802b6;

  public static final int red_had_use = 0x7f0802b7;

  public static final int red_packet_bg = 0x7f0802b8;

  public static final int red_total_bg = 0x7f0802b9;

  public static final int remove_down = 0x7f0802ba;

  public static final int remove_top = 0x7f0802bb;

  public static final int remove_up = 0x7f0802bc;

  public static final int rich_scan = 0x7f0802bd;

  public static final int rich_scan_up = 0x7f0802be;

  public static final int right_select = 0x7f0802bf;

  /**
   * 0x2c0 is skipped after right_select at 0x2bf.
   */
  public static final int save_photo = 0x7f0802c1;

  public static final int save_pic = 0x7f0802c2;

  public static final int scan_light = 0x7f0802c3;

  public static final int score_exchange = 0x7f0802c4;

  public static final int search_empty = 0x7f0802c5;

  public static final int sec_kill_clock = 0x7f0802c6;

  public static final int sec_kill_info_bg = 0x7f0802c7;

  /**
   * Three values, 0x2c8 through 0x2ca, lie between sec_kill_info_bg and this id.
   */
  public static final int selector_classes_bg = 0x7f0802cb;

  public static final int selector_classes_rank_hight = 0x7f0802cc;

  public static final int selector_classes_rank_low = 0x7f0802cd;

  public static final int selector_classes_title = 0x7f0802ce;

  public static final int selector_dialog_bg = 0x7f0802cf;

  public static final int selector_mitao_switch = 0x7f0802d1;

  public static final int selector_mitao_switch_circle = 0x7f0802d2;

  /**
   * 0x2d3 and 0x2d4 are skipped. The pair 0x2d7 and 0x2d8 is skipped again before
   * selector_send_gift_bg.
   */
  public static final int selector_pay_type = 0x7f0802d5;

  public static final int selector_pickerview_btn = 0x7f0802d6;

  public static final int selector_send_gift_bg = 0x7f0802d9;

  public static final int selector_send_mitiao_bg = 0x7f0802da;

  public static final int selector_tab_cart = 0x7f0802db;

  public static final int selector_tab_find = 0x7f0802dc;

  public static final int selector_tab_home = 0x7f0802dd;

  public static final int selector_tab_profit = 0x7f0802de;

  public static final int selector_tab_self = 0x7f0802df;

  public static final int selector_tab_shop = 0x7f0802e0;

  public static final int selector_tab_vip = 0x7f0802e1;

  public static final int selector_text_6 = 0x7f0802e2;

  public static final int selector_text_profit = 0x7f0802e3;

  /**
   * 0x2e4 through 0x2e6 have no field. Names sort "selector_..." before "self_..." because 'e'
   * (0x65) is below 'f' (0x66) at the fourth letter.
   */
  public static final int self_close = 0x7f0802e7;

  public static final int self_copy_no = 0x7f0802e8;

  public static final int self_coupon = 0x7f0802e9;

  public static final int self_coupon_bg = 0x7f0802ea;

  public static final int self_create_live = 0x7f0802eb;

  public static final int self_defult_head = 0x7f0802ec;

  public static final int self_eye_open = 0x7f0802ed;

  public static final int self_guide_bg = 0x7f0802ee;

  public static final int self_guide_wx_code = 0x7f0802ef;

  public static final int self_history = 0x7f0802f0;

  public static final int self_level_bg = 0x7f0802f1;

  public static final int self_live = 0x7f0802f2;

  public static final int self_message = 0x7f0802f3;

  public static final int self_mitao = 0x7f0802f4;

  public static final int self_money = 0x7f0802f5;

  public static final int self_money_bg = 0x7f0802f6;

  public static final int self_my_team = 0x7f0802f7;

  public static final int self_order_back = 0x7f0802f8;

  public static final int self_prepare_live = 0x7f0802f9;

  public static final int self_pro_scale = 0x7f0802fa;

  public static final int self_red_bg = 0x7f0802fb;

  public static final int self_register_bg = 0x7f0802fc;

  public static final int self_revate_point = 0x7f0802fd;

  public static final int self_scale_bg = 0x7f0802fe;

  public static final int self_set_scale = 0x7f0802ff;

  public static final int self_teacher_bg = 0x7f080300;

  public static final int self_teacher_phone = 0x7f080301;

  public static final int self_teacher_wx = 0x7f080302;

  public static final int self_understanding_live = 0x7f080303;

  public static final int self_up = 0x7f080304;

  public static final int sever_type = 0x7f080305;

  public static final int shap_progress_down = 0x7f080306;

  public static final int shap_progress_recommend = 0x7f080307;

  public static final int shap_progress_sale = 0x7f080308;

  public static final int shap_progress_seckill = 0x7f080309;

  public static final int shape_12_black = 0x7f08030b;

  /**
   * Thirty-eight values, 0x30c through 0x331, lie between shape_12_black and this id. A digit
   * right after "shape_" sorts before any letter, so shape_12_black comes ahead of every other
   * "shape_" name.
   */
  public static final int shape_bind_wx_bg = 0x7f080332;

  public static final int shape_bottom_fbdd27 = 0x7f080333;

  public static final int shape_btn_change = 0x7f080335;

  public static final int shape_btn_press = 0x7f080336;

  public static final int shape_button_bg = 0x7f08033a;

  public static final int shape_button_bg_click = 0x7f08033b;

  public static final int shape_button_radius8 = 0x7f08033e;

  public static final int shape_button_stroke_bg = 0x7f08033f;

  public static final int shape_circle_1dp_black_bg_tran = 0x7f080340;

  public static final int shape_circle_1dp_gray = 0x7f080341;

  public static final int shape_circle_app_main_color_no = 0x7f080342;

  public static final int shape_circle_gray = 0x7f080343;

  /**
   * Blank final with id 0x344. It sits between shape_circle_gray at 0x343 and
   * shape_circle_stroke_main_buttom at 0x345 in a run with no gaps.
   */
  public static final int shape_circle_isclick_false;

  public static final int shape_circle_stroke_main_buttom = 0x7f080345;

  public static final int shape_circle_timer = 0x7f080347;

  public static final int shape_circle_yellow_tran_bg = 0x7f080348;

  public static final int shape_copy_info = 0x7f08034a;

  public static final int shape_create_notice = 0x7f08034b;

  public static final int shape_edit_bg = 0x7f08034e;

  public static final int shape_fill_radius20_yellow = 0x7f080354;

  public static final int shape_find_dialog = 0x7f080355;

  public static final int shape_find_open_dialog = 0x7f080356;

  public static final int shape_get_code_bg = 0x7f08035b;

  public static final int shape_good_detail_go_shop = 0x7f08035e;

  public static final int shape_grad_white_radius10_solid = 0x7f080360;

  /**
   * The span 0x361 to 0x368 mixes both kinds of field. Of those eight ids, five belong to blank
   * finals set in the static block: this one, the next one, shape_gradient_no_buy,
   * shape_gradient_now_buy and shape_gradient_now_buy2. The other three are literals.
   */
  public static final int shape_gradient_add_car;

  public static final int shape_gradient_add_car2;

  public static final int shape_gradient_car_bg = 0x7f080363;

  public static final int shape_gradient_mitao_price = 0x7f080364;

  public static final int shape_gradient_no_buy;

  public static final int shape_gradient_notice_detail = 0x7f080366;

  /**
   * A switch on a drawable id accepts case shape_gradient_notice_detail but rejects case
   * shape_gradient_now_buy at compile time, because the latter is not a constant expression. Code
   * that must branch on this id has to compare with == in an if chain.
   */
  public static final int shape_gradient_now_buy;

  public static final int shape_gradient_now_buy2;

  public static final int shape_gray99_radius20_solid = 0x7f080369;

  public static final int shape_home_recomment_bg = 0x7f08036a;

  public static final int shape_huang = 0x7f08036b;

  public static final int shape_kaola_mark_bg = 0x7f08036d;

  public static final int shape_login_defult = 0x7f08036f;

  public static final int shape_login_skip = 0x7f080370;

  public static final int shape_login_white = 0x7f080371;

  public static final int shape_mitao_close = 0x7f080373;

  public static final int shape_mitao_close_circle = 0x7f080374;

  public static final int shape_mitao_open_circle = 0x7f080375;

  public static final int shape_my_mitao_bg = 0x7f080376;

  public static final int shape_pay_result_bg = 0x7f08037a;

  /**
   * Six values, 0x37b through 0x380, are skipped after shape_pay_result_bg at 0x37a.
   */
  public static final int shape_point_gray = 0x7f080381;

  public static final int shape_progress_bg = 0x7f080385;

  public static final int shape_progressbar_recommend = 0x7f080386;

  public static final int shape_progressbar_sale = 0x7f080387;

  public static final int shape_progressbar_seckill = 0x7f080388;

  public static final int shape_radius10_solid_f4f4 = 0x7f08038a;

  public static final int shape_radius10_solid_grayf5 = 0x7f08038b;

  public static final int shape_radius10_solid_red_top = 0x7f08038c;

  public static final int shape_radius10_solid_white = 0x7f08038d;

  public static final int shape_radius10_solid_white_bottom = 0x7f08038e;

  public static final int shape_radius10_solid_white_top = 0x7f08038f;

  public static final int shape_radius10_solid_yellow_left = 0x7f080390;

  public static final int shape_radius13_solid_yellow = 0x7f080391;

  public static final int shape_radius14_stroke_red = 0x7f080392;

  public static final int shape_radius15_solid_ebeb = 0x7f080393;

  public static final int shape_radius20_solid_bb = 0x7f080394;

  public static final int shape_radius20_solid_ee = 0x7f080395;

  public static final int shape_radius20_solid_f4 = 0x7f080396;

  public static final int shape_radius20_stroke_grayb2 = 0x7f080397;

  public static final int shape_radius20_stroke_yellow = 0x7f080398;

  public static final int shape_radius20_white_solid = 0x7f080399;

  public static final int shape_radius22_solid_yellow = 0x7f08039a;

  /**
   * Order goes by character, not by number. shape_radius22_solid_yellow at 0x39a comes before this
   * id at 0x39b because '2' (0x32) sorts before '_' (0x5f), and shape_radius20 names sit ahead of
   * both.
   */
  public static final int shape_radius2_solid_f2f2 = 0x7f08039b;

  public static final int shape_radius3_solid_red = 0x7f08039c;

  public static final int shape_radius4_solid_f6f6 = 0x7f08039d;

  public static final int shape_radius4_solid_f8f3 = 0x7f08039e;

  public static final int shape_radius4_solid_grayfa = 0x7f08039f;

  /**
   * Blank final with id 0x3a0. Its slot follows the same character rule: '0' (0x30) sorts below
   * '_' (0x5f). So "shape_radius50" falls after shape_radius4_solid_grayfa at 0x39f and before
   * shape_radius5_solid_f2f2 at 0x3a1.
   */
  public static final int shape_radius50_solid_yellow;

  public static final int shape_radius5_solid_f2f2 = 0x7f0803a1;

  public static final int shape_radius5_solid_red = 0x7f0803a2;

  public static final int shape_radius5_solid_timing = 0x7f0803a3;

  public static final int shape_radius5_solid_white = 0x7f0803a4;

  public static final int shape_radius5_solid_white_top = 0x7f0803a5;

  public static final int shape_radius5_solid_yellow = 0x7f0803a6;

  public static final int shape_radius8_solid_black_top = 0x7f0803a7;

  public static final int shape_radius8_solid_left_bottom = 0x7f0803a8;

  public static final int shape_radius8_solid_origin_bottom = 0x7f0803a9;

  public static final int shape_radius8_solid_right_bottom = 0x7f0803aa;

  public static final int shape_radius8_solid_tran_bottom = 0x7f0803ab;

  public static final int shape_radius8_solid_white = 0x7f0803ac;

  public static final int shape_radius8_solid_white_top = 0x7f0803ad;

  public static final int shape_radius8_solid_yellow = 0x7f0803ae;

  public static final int shape_radius8_stroke_yellow = 0x7f0803af;

  public static final int shape_radius9_solid_white_bottom = 0x7f0803b0;

  public static final int shape_radius9_solid_yellow = 0x7f0803b1;

  public static final int shape_radius_solid_white_left = 0x7f0803b2;

  public static final int shape_rec_radius10_yellow_top = 0x7f0803b3;

  public static final int shape_rec_radius20_one_full = 0x7f0803b4;

  public static final int shape_rec_radius20_two_full = 0x7f0803b5;

  public static final int shape_recommend = 0x7f0803b6;

  public static final int shape_rectangle_black = 0x7f0803b7;

  public static final int shape_rectangle_fbdd27 = 0x7f0803b8;

  public static final int shape_rectangle_gray = 0x7f0803b9;

  public static final int shape_rectangle_pick = 0x7f0803ba;

  public static final int shape_rectangle_pick_bg = 0x7f0803bb;

  /**
   * 0x3bc and 0x3bd are skipped after shape_rectangle_pick_bg. The name is used exactly as
   * spelled, so a lookup by the string "shape_rectangle_1dp" finds no field here.
   */
  public static final int shape_retangle_1dp = 0x7f0803be;

  /**
   * Blank final with id 0x3bf. It sits between shape_retangle_1dp at 0x3be and
   * shape_retangle_1dp_black at 0x3c0, since a shorter prefix sorts first and '9' sorts before
   * 'b'.
   */
  public static final int shape_retangle_1dp_9292;

  public static final int shape_retangle_1dp_black = 0x7f0803c0;

  public static final int shape_retangle_1dp_e3e3 = 0x7f0803c1;

  public static final int shape_retangle_1dp_ededed = 0x7f0803c2;

  public static final int shape_retangle_1dp_white = 0x7f0803c3;

  public static final int shape_retangle_1dp_yellow = 0x7f0803c4;

  public static final int shape_round_gray_bored = 0x7f0803c5;

  public static final int shape_round_white = 0x7f0803c6;

  public static final int shape_seckill_guide_bg = 0x7f0803c9;

  public static final int shape_seckill_price_bg = 0x7f0803ca;

  public static final int shape_seckill_sell_out_bg = 0x7f0803cb;

  public static final int shape_seckill_time_bg = 0x7f0803cc;

  public static final int shape_select_gift = 0x7f0803cd;

  public static final int shape_shop_live_bg = 0x7f0803ce;

  public static final int shape_shop_share_bg = 0x7f0803cf;

  public static final int shape_sign_in = 0x7f0803d3;

  public static final int shape_sign_in_btn = 0x7f0803d4;

  public static final int shape_sign_in_btn4 = 0x7f0803d5;

  public static final int shape_sign_in_default4 = 0x7f0803d6;

  public static final int shape_skip_bg = 0x7f0803d8;

  public static final int shape_spinner_drop_down = 0x7f0803d9;

  public static final int shape_user_level = 0x7f0803dc;

  /**
   * Six values, 0x3dd through 0x3e2, are skipped after shape_user_level at 0x3dc.
   */
  public static final int share_friend = 0x7f0803e3;

  public static final int share_link_bg = 0x7f0803e4;

  public static final int share_qr_code = 0x7f0803e5;

  public static final int share_qr_code_shop = 0x7f0803e6;

  public static final int share_wx = 0x7f0803e7;

  public static final int share_wx_mini_bg = 0x7f0803e8;

  public static final int shoot_video = 0x7f0803e9;

  public static final int shop_bg = 0x7f0803ea;

  public static final int shop_change_bg = 0x7f0803eb;

  public static final int shop_coupon = 0x7f0803ec;

  public static final int shop_coupon_check = 0x7f0803ed;

  public static final int shop_coupon_no = 0x7f0803ee;

  public static final int shop_icon_f = 0x7f0803ef;

  public static final int shop_icon_k = 0x7f0803f0;

  public static final int shop_icon_su = 0x7f0803f1;

  public static final int shop_icon_wc = 0x7f0803f2;

  public static final int shop_icon_yue = 0x7f0803f3;

  public static final int shop_icon_zfb = 0x7f0803f4;

  public static final int shop_live = 0x7f0803f5;

  public static final int shop_qr_code = 0x7f0803f6;

  public static final int shop_reward_icon = 0x7f0803f7;

  public static final int shop_share = 0x7f0803f8;

  public static final int shop_share_shop = 0x7f0803f9;

  public static final int shop_zfb_huabei = 0x7f0803fa;

  public static final int shop_zfb_staging = 0x7f0803fb;

  public static final int sign_in = 0x7f0803fc;

  public static final int sign_in_arrows = 0x7f0803fd;

  public static final int sign_in_coin = 0x7f0803fe;

  public static final int sign_in_finish = 0x7f0803ff;

  /**
   * At 0x400 (1024), the low half here is exactly a power of two. That has no special meaning to
   * the lookup; the next field still shows the largest jump in the class.
   */
  public static final int sign_in_mark = 0x7f080400;

  /**
   * Largest gap in the class. Between sign_in_mark at 0x400 and this id at 0x54f lie 334 values,
   * 0x401 through 0x54e, with no field.
   */
  public static final int store_add_goods = 0x7f08054f;

  public static final int store_check_selector = 0x7f080550;

  public static final int store_checked = 0x7f080551;

  public static final int store_data = 0x7f080552;

  public static final int store_empty_bg = 0x7f080553;

  public static final int store_no_checked = 0x7f080554;

  public static final int store_pay_fail = 0x7f080555;

  public static final int store_pay_success = 0x7f080556;

  public static final int superior_level = 0x7f080557;

  public static final int superior_phone = 0x7f080558;

  public static final int superior_wx = 0x7f080559;

  public static final int superior_wx_qr = 0x7f08055a;

  public static final int svip_expand = 0x7f08055b;

  public static final int svip_level_circle = 0x7f08055c;

  public static final int tab_find = 0x7f08055d;

  public static final int tab_find_icon_sel = 0x7f08055e;

  public static final int tab_find_icon_unsel = 0x7f08055f;

  public static final int tab_find_p = 0x7f080560;

  public static final int tab_gwc = 0x7f080561;

  public static final int tab_gwc_detail = 0x7f080562;

  public static final int tab_gwc_p = 0x7f080563;

  public static final int tab_home_icon_sel = 0x7f080564;

  public static final int tab_home_icon_unsel = 0x7f080565;

  public static final int tab_kefu = 0x7f080566;

  public static final int tab_midian_icon_sel = 0x7f080567;

  public static final int tab_midian_icon_unsel = 0x7f080568;

  public static final int tab_my_icon_sel = 0x7f080569;

  public static final int tab_my_icon_unsel = 0x7f08056a;

  public static final int tab_per = 0x7f08056b;

  public static final int tab_per_p = 0x7f08056c;

  public static final int tab_pg = 0x7f08056d;

  public static final int tab_pg_p = 0x7f08056e;

  public static final int tab_save_p = 0x7f08056f;

  public static final int tab_shop = 0x7f080570;

  public static final int tab_shop_p = 0x7f080571;

  public static final int tab_shoucang = 0x7f080572;

  public static final int tab_shoucang_p = 0x7f080573;

  public static final int tab_vip_nor = 0x7f080574;

  public static final int tab_vip_sel = 0x7f080575;

  public static final int test_custom_background = 0x7f080576;

  /**
   * 0x577 and 0x578 are skipped after test_custom_background. One more, 0x57a, is skipped before
   * tixian_ic_of_nor.
   */
  public static final int timing_info_bg = 0x7f080579;

  public static final int tixian_ic_of_nor = 0x7f08057b;

  public static final int tooltip_frame_dark = 0x7f08057c;

  public static final int tooltip_frame_light = 0x7f08057d;

  public static final int top = 0x7f08057e;

  /**
   * Last blank final in declaration order, with id 0x57f. It sits between top at 0x57e and tuijian
   * at 0x580.
   */
  public static final int transparent_bg;

  public static final int tuijian = 0x7f080580;

  public static final int tuijian_lab_zt = 0x7f080581;

  /**
   * Seventeen values, 0x582 through 0x592, lie between tuijian_lab_zt and this id.
   */
  public static final int video_like_def = 0x7f080593;

  public static final int video_like_pre = 0x7f080594;

  /**
   * Twelve values, 0x595 through 0x5a0, are skipped after video_like_pre.
   */
  public static final int vip_expand = 0x7f0805a1;

  public static final int vip_level_circle = 0x7f0805a2;

  public static final int vip_price_mark = 0x7f0805a3;

  public static final int wait_loading = 0x7f0805a4;

  public static final int wuliu_center = 0x7f0805a7;

  public static final int wuliu_lift = 0x7f0805a8;

  public static final int wuliu_right = 0x7f0805a9;

  public static final int wx = 0x7f0805aa;

  public static final int wx_icon = 0x7f0805ab;

  public static final int x = 0x7f0805ac;

  public static final int xinren_hb = 0x7f0805ae;

  public static final int yaoqing = 0x7f0805af;

  public static final int yellow_circle_potin = 0x7f0805b0;

  public static final int yuan_point = 0x7f0805b2;

  /**
   * Largest id here, with a low half of 0x5b3 (1459). From 9 to 1459 there are 1451 possible
   * values but only 765 fields. An array indexed by id - 0x7f080009 would therefore leave nearly
   * half its slots unused. A map keyed by id, such as a SparseArray, avoids that.
   */
  public static final int yuandian_p = 0x7f0805b3;

  static {
    // Gives each of the twelve blank finals declared above its single assignment. Java's
    // definite-assignment rules reject the class if one is left out or assigned twice. These
    // fields are not constant variables, so a value changed here reaches other classes the next
    // time R$drawable is loaded, with no need to recompile them.
    banner = 0x7f080071;
    // The order of these lines has no effect on the result, because each right-hand side is a
    // literal and no assignment reads another field.
    goods_default = 0x7f080155;
    header_default = 0x7f08016a;
    shape_circle_isclick_false = 0x7f080344;
    shape_gradient_add_car = 0x7f080361;
    shape_gradient_add_car2 = 0x7f080362;
    shape_gradient_no_buy = 0x7f080365;
    shape_gradient_now_buy = 0x7f080367;
    shape_gradient_now_buy2 = 0x7f080368;
    // This id, 0x7f0803a0, has the low half 0x3a0, which is 928 in decimal.
    shape_radius50_solid_yellow = 0x7f0803a0;
    shape_retangle_1dp_9292 = 0x7f0803bf;
    // Final assignment. Once it runs, every static field of the class holds a non-zero id, so no
    // read after initialization can see the default 0.
    transparent_bg = 0x7f08057f;
  }

  /**
   * As the only constructor, it stops Java from adding the public no-argument one, so new
   * R$drawable() fails to compile in any other class.
   */
  private R$drawable() {
  }
}
