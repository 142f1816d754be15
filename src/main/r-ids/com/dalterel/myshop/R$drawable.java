/*
 * Holds the integer IDs of the app's drawable resources as static final int fields, one per
 * resource name, so code can pass R$drawable.name wherever the platform expects a drawable
 * resource ID. Every value shares the upper half 0x7f08 and differs only in its low 16 bits, which
 * rise in step with the field names sorted by character code. Most fields are constant expressions
 * whose values javac copies into any class that reads them. Seven are blank finals that get their
 * values in the static initializer at the end. The class keeps no other state and cannot be
 * instantiated.
 */
package com.dalterel.myshop;

/**
 * Final with a private constructor, so it serves only as a namespace for its fields. The '$' is an
 * ordinary identifier character in Java, so source names this class as R$drawable. Each value
 * follows the platform's resource ID layout: top byte 0x7f for the app package, next byte 0x08 as
 * the type index this table uses for drawables, low 16 bits as the entry number.
 */
public final class R$drawable {
  /**
   * First entry. 0x7f080006 splits into the shared 0x7f08 prefix and entry 6; as a signed int it
   * is 2130706432 + 524288 + 6 = 2131230726. The 0x7f top byte keeps the sign bit clear, so every
   * ID in this class is a positive, nonzero int. Entries 0 through 5 of this type have no field
   * here.
   */
  public static final int _xpopup_round3_bg = 0x7f080006; /* drawable */

  /**
   * The three _xpopup_ names take entries 0x06 to 0x08 and sort ahead of abc_ because '_' (0x5F)
   * is below 'a' (0x61) in character code order, the order these IDs follow.
   */
  public static final int _xpopup_round3_dark_bg = 0x7f080007; /* drawable */

  public static final int _xpopup_shadow = 0x7f080008; /* drawable */

  /**
   * The abc_ names run from 0x7f080009 to 0x7f08005e without a break: 0x5e - 0x09 + 1 = 86 entry
   * numbers for 86 fields, so inside this prefix each ID is one more than the field above it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009; /* drawable */

  public static final int abc_action_bar_item_background_material = 0x7f08000a; /* drawable */

  public static final int abc_btn_borderless_material = 0x7f08000b; /* drawable */

  /**
   * abc_btn_check_material (0x0c) comes just before abc_btn_check_material_anim (0x0d) because a
   * name that is a prefix of a longer one sorts first; the same rule puts per_icon_yhq before
   * per_icon_yhq_p further down.
   */
  public static final int abc_btn_check_material = 0x7f08000c; /* drawable */

  public static final int abc_btn_check_material_anim = 0x7f08000d; /* drawable */

  /**
   * The _000 and _015 suffixes are compared as characters, not as numbers; with equal-width digit
   * groups, as here, the text order and the numeric order agree, giving 0x0e then 0x0f.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e; /* drawable */

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f; /* drawable */

  public static final int abc_btn_colored_material = 0x7f080010; /* drawable */

  public static final int abc_btn_default_mtrl_shape = 0x7f080011; /* drawable */

  public static final int abc_btn_radio_material = 0x7f080012; /* drawable */

  public static final int abc_btn_radio_material_anim = 0x7f080013; /* drawable */

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014; /* drawable */

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015; /* drawable */

  /**
   * _00001 (0x16) and _00012 (0x17) again agree in text and numeric order only because both
   * suffixes have five digits.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016; /* drawable */

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017; /* drawable */

  public static final int abc_cab_background_internal_bg = 0x7f080018; /* drawable */

  public static final int abc_cab_background_top_material = 0x7f080019; /* drawable */

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a; /* drawable */

  public static final int abc_control_background_material = 0x7f08001b; /* drawable */

  public static final int abc_dialog_material_background = 0x7f08001c; /* drawable */

  public static final int abc_edit_text_material = 0x7f08001d; /* drawable */

  /**
   * Being a constant expression, 0x7f08001e is copied into every class compiled against this
   * field; a class built against an older table keeps its old number until it is recompiled, so
   * this table and its readers must be built together.
   */
  public static final int abc_ic_ab_back_material = 0x7f08001e; /* drawable */

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f; /* drawable */

  public static final int abc_ic_clear_material = 0x7f080020; /* drawable */

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021; /* drawable */

  public static final int abc_ic_go_search_api_material = 0x7f080022; /* drawable */

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023; /* drawable */

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024; /* drawable */

  public static final int abc_ic_menu_overflow_material = 0x7f080025; /* drawable */

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026; /* drawable */

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027; /* drawable */

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028; /* drawable */

  public static final int abc_ic_search_api_material = 0x7f080029; /* drawable */

  /**
   * The _16dp, _36dp and _48dp suffixes sort digit by digit, giving 0x2a, 0x2b and 0x2c; a name
   * ending _8dp would sort after _48dp, since '8' is above '4', not before _16dp.
   */
  public static final int abc_ic_star_black_16dp = 0x7f08002a; /* drawable */

  public static final int abc_ic_star_black_36dp = 0x7f08002b; /* drawable */

  public static final int abc_ic_star_black_48dp = 0x7f08002c; /* drawable */

  /**
   * The star_half names follow all plain star names (0x2d to 0x2f after 0x2a to 0x2c) because 'b'
   * in black is below 'h' in half at the first differing character.
   */
  public static final int abc_ic_star_half_black_16dp = 0x7f08002d; /* drawable */

  public static final int abc_ic_star_half_black_36dp = 0x7f08002e; /* drawable */

  public static final int abc_ic_star_half_black_48dp = 0x7f08002f; /* drawable */

  public static final int abc_ic_voice_search_api_material = 0x7f080030; /* drawable */

  public static final int abc_item_background_holo_dark = 0x7f080031; /* drawable */

  public static final int abc_item_background_holo_light = 0x7f080032; /* drawable */

  public static final int abc_list_divider_material = 0x7f080033; /* drawable */

  public static final int abc_list_divider_mtrl_alpha = 0x7f080034; /* drawable */

  public static final int abc_list_focused_holo = 0x7f080035; /* drawable */

  public static final int abc_list_longpressed_holo = 0x7f080036; /* drawable */

  public static final int abc_list_pressed_holo_dark = 0x7f080037; /* drawable */

  public static final int abc_list_pressed_holo_light = 0x7f080038; /* drawable */

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039; /* drawable */

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a; /* drawable */

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b; /* drawable */

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003c; /* drawable */

  public static final int abc_list_selector_holo_dark = 0x7f08003d; /* drawable */

  public static final int abc_list_selector_holo_light = 0x7f08003e; /* drawable */

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f; /* drawable */

  public static final int abc_popup_background_mtrl_mult = 0x7f080040; /* drawable */

  public static final int abc_ratingbar_indicator_material = 0x7f080041; /* drawable */

  public static final int abc_ratingbar_material = 0x7f080042; /* drawable */

  public static final int abc_ratingbar_small_material = 0x7f080043; /* drawable */

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044; /* drawable */

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045; /* drawable */

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046; /* drawable */

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047; /* drawable */

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048; /* drawable */

  public static final int abc_seekbar_thumb_material = 0x7f080049; /* drawable */

  public static final int abc_seekbar_tick_mark_material = 0x7f08004a; /* drawable */

  public static final int abc_seekbar_track_material = 0x7f08004b; /* drawable */

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c; /* drawable */

  public static final int abc_spinner_textfield_background_material = 0x7f08004d; /* drawable */

  public static final int abc_switch_thumb_material = 0x7f08004e; /* drawable */

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004f; /* drawable */

  public static final int abc_tab_indicator_material = 0x7f080050; /* drawable */

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051; /* drawable */

  public static final int abc_text_cursor_material = 0x7f080052; /* drawable */

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053; /* drawable */

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054; /* drawable */

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055; /* drawable */

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056; /* drawable */

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057; /* drawable */

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058; /* drawable */

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059; /* drawable */

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a; /* drawable */

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b; /* drawable */

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c; /* drawable */

  public static final int abc_textfield_search_material = 0x7f08005d; /* drawable */

  /**
   * abc_vector_test at 0x5e closes the abc_ run; about_logo follows at 0x5f because 'abc' sorts
   * before 'abo'.
   */
  public static final int abc_vector_test = 0x7f08005e; /* drawable */

  public static final int about_logo = 0x7f08005f; /* drawable */

  public static final int activities_pic = 0x7f080060; /* drawable */

  /**
   * add_btn_style, add_btn_style_left and add_btn_style_right take 0x61, 0x62 and 0x63: the bare
   * name first, then the suffixed ones in letter order.
   */
  public static final int add_btn_style = 0x7f080061; /* drawable */

  public static final int add_btn_style_left = 0x7f080062; /* drawable */

  public static final int add_btn_style_right = 0x7f080063; /* drawable */

  /**
   * add_had_shop (0x64) sorts before add_shop (0x65) because 'h' is below 's'; the IDs reflect
   * spelling, not any relation between the two resources.
   */
  public static final int add_had_shop = 0x7f080064; /* drawable */

  public static final int add_shop = 0x7f080065; /* drawable */

  public static final int add_shop_explicate = 0x7f080066; /* drawable */

  public static final int add_yellow_25_left = 0x7f080067; /* drawable */

  public static final int add_yellow_25_right = 0x7f080068; /* drawable */

  public static final int alter_pay_way = 0x7f080069; /* drawable */

  public static final int anchor_info_bg = 0x7f08006a; /* drawable */

  public static final int anniversary_ac = 0x7f08006b; /* drawable */

  public static final int arrow_down = 0x7f08006c; /* drawable */

  public static final int arrow_up = 0x7f08006d; /* drawable */

  /**
   * avd_hide_password and avd_show_password sit at 0x6e and 0x6f only because no other name falls
   * between them alphabetically; the IDs carry no pairing of their own.
   */
  public static final int avd_hide_password = 0x7f08006e; /* drawable */

  public static final int avd_show_password = 0x7f08006f; /* drawable */

  public static final int bailan = 0x7f080070; /* drawable */

  public static final int banner = 0x7f080071; /* drawable */

  public static final int barrage_slider_off = 0x7f080072; /* drawable */

  public static final int barrage_slider_on = 0x7f080073; /* drawable */

  public static final int bg_amount_layout = 0x7f080074; /* drawable */

  public static final int bg_toast_loading = 0x7f080075; /* drawable */

  /**
   * The bga_ names fill 0x76 through 0x7c, 0x7c - 0x76 + 1 = 7 entries for 7 fields, with the two
   * bga_baseadapter_ names ahead of the five bga_pp_ names since 'b' is below 'p'.
   */
  public static final int bga_baseadapter_divider_shape = 0x7f080076; /* drawable */

  public static final int bga_baseadapter_white_gray = 0x7f080077; /* drawable */

  public static final int bga_pp_rotate_progress_bar = 0x7f080078; /* drawable */

  public static final int bga_pp_selector_btn_confirm = 0x7f080079; /* drawable */

  public static final int bga_pp_selector_item_folder = 0x7f08007a; /* drawable */

  public static final int bga_pp_shape_dialog_bg = 0x7f08007b; /* drawable */

  public static final int bga_pp_shape_photo_folder_pw_bg = 0x7f08007c; /* drawable */

  /**
   * biaozhun is 0x7d and the next field, bottom_close, is 0x7f, so entry 0x7e has no field here.
   * The "next name is previous ID plus one" pattern does not hold across the table, so no ID may
   * be derived from another by adding an offset.
   */
  public static final int biaozhun = 0x7f08007d; /* drawable */

  public static final int bottom_close = 0x7f08007f; /* drawable */

  public static final int brvah_sample_footer_loading = 0x7f080080; /* drawable */

  public static final int brvah_sample_footer_loading_progress = 0x7f080081; /* drawable */

  public static final int bt_backgroud_shape = 0x7f080082; /* drawable */

  public static final int bt_backgroud_shape_gray = 0x7f080083; /* drawable */

  /**
   * btn_amount (0x84) follows bt_backgroud_shape_gray (0x83) because 'bt_' sorts below 'btn' ('_'
   * is 0x5F, 'n' is 0x6E).
   */
  public static final int btn_amount = 0x7f080084; /* drawable */

  public static final int btn_back = 0x7f080085; /* drawable */

  public static final int btn_checkbox_checked_mtrl = 0x7f080086; /* drawable */

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080087; /* drawable */

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080088; /* drawable */

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080089; /* drawable */

  public static final int btn_more = 0x7f08008a; /* drawable */

  public static final int btn_radio_off_mtrl = 0x7f08008b; /* drawable */

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008c; /* drawable */

  public static final int btn_radio_on_mtrl = 0x7f08008d; /* drawable */

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008e; /* drawable */

  /**
   * button_payresut (0x8f) comes right after the btn_ names since 'btn' sorts below 'but'; names
   * are used as they stand, spelling included.
   */
  public static final int button_payresut = 0x7f08008f; /* drawable */

  public static final int button_shape_35h = 0x7f080090; /* drawable */

  public static final int call_phone = 0x7f080091; /* drawable */

  /**
   * car_back (0x92) precedes cart_bg (0x93) because '_' (0x5F) is below 't' (0x74) at the fourth
   * character.
   */
  public static final int car_back = 0x7f080092; /* drawable */

  public static final int cart_bg = 0x7f080093; /* drawable */

  public static final int cart_no_good = 0x7f080094; /* drawable */

  public static final int change_mobile_ok = 0x7f080095; /* drawable */

  public static final int chaotuo = 0x7f080096; /* drawable */

  public static final int check_selector = 0x7f080097; /* drawable */

  public static final int choose_goods_selectoe = 0x7f080098; /* drawable */

  public static final int chunzhen = 0x7f080099; /* drawable */

  /**
   * The classify_ic_ names (0x9a to 0x9c) are ordered by, high, low because that is their spelling
   * order, not by any meaning of the words.
   */
  public static final int classify_ic_by_nor = 0x7f08009a; /* drawable */

  public static final int classify_ic_high_nor = 0x7f08009b; /* drawable */

  public static final int classify_ic_low_nor = 0x7f08009c; /* drawable */

  public static final int close_activities = 0x7f08009d; /* drawable */

  public static final int close_share = 0x7f08009e; /* drawable */

  public static final int color_progressbar = 0x7f08009f; /* drawable */

  public static final int coupon_bg = 0x7f0800a0; /* drawable */

  public static final int coupon_receive = 0x7f0800a1; /* drawable */

  public static final int create_add_shop = 0x7f0800a2; /* drawable */

  public static final int create_edit = 0x7f0800a3; /* drawable */

  public static final int create_notice = 0x7f0800a4; /* drawable */

  public static final int create_refresh = 0x7f0800a5; /* drawable */

  /**
   * The crop__ names take 0xa6 to 0xab, six entries for six fields; crop__divider sorts after
   * create_refresh because 'cre' is below 'cro'.
   */
  public static final int crop__divider = 0x7f0800a6; /* drawable */

  public static final int crop__ic_cancel = 0x7f0800a7; /* drawable */

  public static final int crop__ic_done = 0x7f0800a8; /* drawable */

  public static final int crop__selectable_background = 0x7f0800a9; /* drawable */

  public static final int crop__texture = 0x7f0800aa; /* drawable */

  public static final int crop__tile = 0x7f0800ab; /* drawable */

  public static final int delete_code = 0x7f0800ac; /* drawable */

  public static final int delete_phone = 0x7f0800ad; /* drawable */

  public static final int delete_record = 0x7f0800ae; /* drawable */

  /**
   * The design_ names fill 0xaf to 0xb4, 0xb4 - 0xaf + 1 = 6 entries for 6 fields.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800af; /* drawable */

  public static final int design_fab_background = 0x7f0800b0; /* drawable */

  public static final int design_ic_visibility = 0x7f0800b1; /* drawable */

  public static final int design_ic_visibility_off = 0x7f0800b2; /* drawable */

  public static final int design_password_eye = 0x7f0800b3; /* drawable */

  public static final int design_snackbar_background = 0x7f0800b4; /* drawable */

  public static final int detail_back_down = 0x7f0800b5; /* drawable */

  public static final int detail_back_up = 0x7f0800b6; /* drawable */

  public static final int detail_explain = 0x7f0800b7; /* drawable */

  public static final int detail_share_down = 0x7f0800b8; /* drawable */

  public static final int detail_share_up = 0x7f0800b9; /* drawable */

  /**
   * details_ic_symbol_nor (0xba) follows detail_share_up (0xb9) because '_' (0x5F) is below 's'
   * (0x73) at the seventh character.
   */
  public static final int details_ic_symbol_nor = 0x7f0800ba; /* drawable */

  public static final int divider = 0x7f0800bb; /* drawable */

  public static final int down = 0x7f0800bc; /* drawable */

  public static final int dz_1 = 0x7f0800bd; /* drawable */

  public static final int dz_2 = 0x7f0800be; /* drawable */

  public static final int dz_bg_zhuche = 0x7f0800bf; /* drawable */

  public static final int dz_btn = 0x7f0800c0; /* drawable */

  public static final int dz_btn_nor = 0x7f0800c1; /* drawable */

  /**
   * dz_btn_p at 0x7f0800c2 (entry 194) is followed by fanhui at 0x7f08012c (entry 300): a jump of
   * 0x6a, so the 105 entry numbers 0xc3 through 0x12b have no field in this class.
   */
  public static final int dz_btn_p = 0x7f0800c2; /* drawable */

  public static final int fanhui = 0x7f08012c; /* drawable */

  public static final int fennen = 0x7f08012d; /* drawable */

  public static final int festiva_ac = 0x7f08012e; /* drawable */

  /**
   * The filter_ names run from 0x12f to 0x13f, 0x13f - 0x12f + 1 = 17 entries for 17 fields, in
   * the same letter order as the bare names such as bailan, biaozhun and chaotuo elsewhere in the
   * table.
   */
  public static final int filter_bailan = 0x7f08012f; /* drawable */

  public static final int filter_biaozhun = 0x7f080130; /* drawable */

  public static final int filter_chaotuo = 0x7f080131; /* drawable */

  public static final int filter_chunzhen = 0x7f080132; /* drawable */

  public static final int filter_fennen = 0x7f080133; /* drawable */

  public static final int filter_huaijiu = 0x7f080134; /* drawable */

  public static final int filter_landiao = 0x7f080135; /* drawable */

  public static final int filter_langman = 0x7f080136; /* drawable */

  public static final int filter_qingliang = 0x7f080137; /* drawable */

  public static final int filter_qingxin = 0x7f080138; /* drawable */

  public static final int filter_rixi = 0x7f080139; /* drawable */

  public static final int filter_weimei = 0x7f08013a; /* drawable */

  public static final int filter_white = 0x7f08013b; /* drawable */

  public static final int filter_xiangfen = 0x7f08013c; /* drawable */

  public static final int filter_yinghong = 0x7f08013d; /* drawable */

  public static final int filter_yuanqi = 0x7f08013e; /* drawable */

  /**
   * filter_yunshang (0x13f) and yunshang (0x5b5) are distinct fields with distinct IDs; a shared
   * word in two names links nothing in this table, so one ID cannot be found from the other.
   */
  public static final int filter_yunshang = 0x7f08013f; /* drawable */

  public static final int friend = 0x7f080140; /* drawable */

  public static final int fwhite = 0x7f080141; /* drawable */

  public static final int gif = 0x7f080142; /* drawable */

  /**
   * The gift_rank_ IDs follow spelling, so first (0x143), other (0x144), second (0x145), three
   * (0x146); 'other' lands between 'first' and 'second', and any index by rank must map names
   * explicitly rather than add to 0x143.
   */
  public static final int gift_rank_first_bg = 0x7f080143; /* drawable */

  public static final int gift_rank_other_bg = 0x7f080144; /* drawable */

  public static final int gift_rank_second_bg = 0x7f080145; /* drawable */

  public static final int gift_rank_three_bg = 0x7f080146; /* drawable */

  public static final int go_top = 0x7f080147; /* drawable */

  /**
   * The good_detail_ names occupy 0x148 through 0x151, ten entries for ten fields, with
   * good_detail_cart before good_detail_cart_add_shop because a prefix sorts first.
   */
  public static final int good_detail_add_shop = 0x7f080148; /* drawable */

  public static final int good_detail_cart = 0x7f080149; /* drawable */

  public static final int good_detail_cart_add_shop = 0x7f08014a; /* drawable */

  public static final int good_detail_cart_had_add = 0x7f08014b; /* drawable */

  public static final int good_detail_cart_num = 0x7f08014c; /* drawable */

  public static final int good_detail_comment = 0x7f08014d; /* drawable */

  public static final int good_detail_had_add = 0x7f08014e; /* drawable */

  public static final int good_detail_reward = 0x7f08014f; /* drawable */

  public static final int good_detail_size = 0x7f080150; /* drawable */

  public static final int good_detail_video = 0x7f080151; /* drawable */

  /**
   * A blank final: its value, 0x7f080152, comes from the static block and fills the slot between
   * good_detail_video (0x151) and goods_banner (0x154). Not being a constant expression, it cannot
   * be a case label in a switch or an annotation element value, unlike the fields with
   * initializers.
   */
  public static final int good_type_mitao; /* drawable */

  /**
   * Gets 0x7f080153 in the static block; with good_type_mitao it fills both entries between 0x151
   * and 0x154, keeping the alphabetical sequence unbroken.
   */
  public static final int good_type_youhui; /* drawable */

  /**
   * The goods_ names take 0x154 to 0x161, 0x161 - 0x154 + 1 = 14 entries for 14 fields, and come
   * after every good_ name because '_' (0x5F) is below 's' (0x73).
   */
  public static final int goods_banner = 0x7f080154; /* drawable */

  public static final int goods_default = 0x7f080155; /* drawable */

  public static final int goods_detail_cart = 0x7f080156; /* drawable */

  public static final int goods_detail_coin = 0x7f080157; /* drawable */

  public static final int goods_detail_collect = 0x7f080158; /* drawable */

  public static final int goods_detail_collect_nor = 0x7f080159; /* drawable */

  public static final int goods_detail_kefu = 0x7f08015a; /* drawable */

  public static final int goods_detail_promotion = 0x7f08015b; /* drawable */

  public static final int goods_details_msg = 0x7f08015c; /* drawable */

  public static final int goods_mi_reward = 0x7f08015d; /* drawable */

  public static final int goods_save = 0x7f08015e; /* drawable */

  public static final int goods_save_nor = 0x7f08015f; /* drawable */

  public static final int goods_size_backgroud = 0x7f080160; /* drawable */

  public static final int goods_sold_out = 0x7f080161; /* drawable */

  /**
   * gray_circle_potin is 0x162 and the next field, guide1, is 0x164, so entry 0x163 has no field
   * here.
   */
  public static final int gray_circle_potin = 0x7f080162; /* drawable */

  /**
   * guide1, guide2 and guide3 (0x164 to 0x166) sort before guide_classes (0x167) because digits
   * (0x31 to 0x33) are below '_' (0x5F).
   */
  public static final int guide1 = 0x7f080164; /* drawable */

  public static final int guide2 = 0x7f080165; /* drawable */

  public static final int guide3 = 0x7f080166; /* drawable */

  public static final int guide_classes = 0x7f080167; /* drawable */

  public static final int hare_wx_mini_bg = 0x7f080168; /* drawable */

  /**
   * head_fill_shape_default (0x169) precedes header_default (0x16a) because '_' (0x5F) is below
   * 'e' (0x65) at the fifth character.
   */
  public static final int head_fill_shape_default = 0x7f080169; /* drawable */

  public static final int header_default = 0x7f08016a; /* drawable */

  /**
   * heart0 through heart6 are consecutive, 0x16b to 0x171, seven entries for seven fields; with
   * single-digit suffixes text order and numeric order coincide, which a tenth name such as
   * heart10 would break, since it would sort between heart1 and heart2.
   */
  public static final int heart0 = 0x7f08016b; /* drawable */

  public static final int heart1 = 0x7f08016c; /* drawable */

  public static final int heart2 = 0x7f08016d; /* drawable */

  public static final int heart3 = 0x7f08016e; /* drawable */

  public static final int heart4 = 0x7f08016f; /* drawable */

  public static final int heart5 = 0x7f080170; /* drawable */

  public static final int heart6 = 0x7f080171; /* drawable */

  /**
   * The home_ names fill 0x172 to 0x17b, ten entries for ten fields, with home_icon_home_zhixiao
   * between home_icon_fulishe and home_icon_new by spelling.
   */
  public static final int home_icon_ad = 0x7f080172; /* drawable */

  public static final int home_icon_fulishe = 0x7f080173; /* drawable */

  public static final int home_icon_home_zhixiao = 0x7f080174; /* drawable */

  public static final int home_icon_new = 0x7f080175; /* drawable */

  public static final int home_icon_vip = 0x7f080176; /* drawable */

  public static final int home_ms = 0x7f080177; /* drawable */

  public static final int home_ms_scroll = 0x7f080178; /* drawable */

  public static final int home_quan = 0x7f080179; /* drawable */

  public static final int home_rich_scan = 0x7f08017a; /* drawable */

  public static final int home_scan_scroll = 0x7f08017b; /* drawable */

  public static final int huaijiu = 0x7f08017c; /* drawable */

  /**
   * The ic_ names span 0x17d to 0x1b8, which is 60 entry numbers but only 53 fields; the
   * seven-number gap sits between ic_preview_radio_on and ic_smilelines.
   */
  public static final int ic_arrow_back = 0x7f08017d; /* drawable */

  public static final int ic_arrow_drop_down_white_24dp = 0x7f08017e; /* drawable */

  public static final int ic_beauty_bigeye = 0x7f08017f; /* drawable */

  public static final int ic_beauty_bottom_bg = 0x7f080180; /* drawable */

  public static final int ic_beauty_bottom_bg2 = 0x7f080181; /* drawable */

  public static final int ic_beauty_chin = 0x7f080182; /* drawable */

  public static final int ic_beauty_faceshort = 0x7f080183; /* drawable */

  public static final int ic_beauty_faceslim = 0x7f080184; /* drawable */

  public static final int ic_beauty_facev = 0x7f080185; /* drawable */

  public static final int ic_beauty_goodluck = 0x7f080186; /* drawable */

  public static final int ic_beauty_koubei = 0x7f080187; /* drawable */

  public static final int ic_beauty_natural = 0x7f080188; /* drawable */

  public static final int ic_beauty_noseslim = 0x7f080189; /* drawable */

  public static final int ic_beauty_pitu = 0x7f08018a; /* drawable */

  public static final int ic_beauty_ruddy = 0x7f08018b; /* drawable */

  public static final int ic_beauty_smooth = 0x7f08018c; /* drawable */

  public static final int ic_beauty_white = 0x7f08018d; /* drawable */

  /**
   * ic_beuaty_eyebig (0x18e) follows ic_beauty_white (0x18d) because at the fifth character of the
   * second word 'a' is below 'u'; the names are used exactly as spelled.
   */
  public static final int ic_beuaty_eyebig = 0x7f08018e; /* drawable */

  public static final int ic_calendar_black_24dp = 0x7f08018f; /* drawable */

  public static final int ic_check_white_18dp = 0x7f080190; /* drawable */

  public static final int ic_clear_black_24dp = 0x7f080191; /* drawable */

  public static final int ic_done_white = 0x7f080192; /* drawable */

  public static final int ic_edit_black_24dp = 0x7f080193; /* drawable */

  public static final int ic_effect_non = 0x7f080194; /* drawable */

  public static final int ic_empty_dracula = 0x7f080195; /* drawable */

  public static final int ic_empty_zhihu = 0x7f080196; /* drawable */

  public static final int ic_eye_angle = 0x7f080197; /* drawable */

  public static final int ic_eye_bright = 0x7f080198; /* drawable */

  public static final int ic_eye_distance = 0x7f080199; /* drawable */

  public static final int ic_faceshape = 0x7f08019a; /* drawable */

  public static final int ic_forehead = 0x7f08019b; /* drawable */

  public static final int ic_gif = 0x7f08019c; /* drawable */

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f08019d; /* drawable */

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f08019e; /* drawable */

  public static final int ic_launcher_background = 0x7f08019f; /* drawable */

  public static final int ic_menu_arrow_down_black_24dp = 0x7f0801a0; /* drawable */

  public static final int ic_menu_arrow_up_black_24dp = 0x7f0801a1; /* drawable */

  public static final int ic_mouse_width = 0x7f0801a2; /* drawable */

  public static final int ic_mouseshape = 0x7f0801a3; /* drawable */

  /**
   * The ic_mtrl_ names (0x1a4 to 0x1a7) sort under ic_, far from the mtrl_ names at 0x23a onward,
   * because only the leading characters decide the position.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0801a4; /* drawable */

  public static final int ic_mtrl_chip_checked_black = 0x7f0801a5; /* drawable */

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801a6; /* drawable */

  public static final int ic_mtrl_chip_close_circle = 0x7f0801a7; /* drawable */

  public static final int ic_nose_position = 0x7f0801a8; /* drawable */

  public static final int ic_nose_wing = 0x7f0801a9; /* drawable */

  public static final int ic_photo_camera_white_24dp = 0x7f0801aa; /* drawable */

  public static final int ic_play_circle_outline_white_48dp = 0x7f0801ab; /* drawable */

  public static final int ic_pounch_remove = 0x7f0801ac; /* drawable */

  public static final int ic_preview_radio_off = 0x7f0801ad; /* drawable */

  /**
   * ic_preview_radio_on is 0x1ae and the next field, ic_smilelines, is 0x1b6, so the seven entry
   * numbers 0x1af through 0x1b5 have no field in this class.
   */
  public static final int ic_preview_radio_on = 0x7f0801ae; /* drawable */

  public static final int ic_smilelines = 0x7f0801b6; /* drawable */

  public static final int ic_tooth_white = 0x7f0801b7; /* drawable */

  public static final int ic_wrinkles = 0x7f0801b8; /* drawable */

  /**
   * icon (0x1b9) comes after every ic_ name because 'ic_' sorts below 'ico' ('_' is 0x5F, 'o' is
   * 0x6F), then icon_back and icon_deft follow it since a prefix sorts first.
   */
  public static final int icon = 0x7f0801b9; /* drawable */

  public static final int icon_back = 0x7f0801ba; /* drawable */

  public static final int icon_deft = 0x7f0801bb; /* drawable */

  public static final int image_placeholder = 0x7f0801bc; /* drawable */

  /**
   * indicator_bg, indicator_select_bg, indicator_selected, indicator_unselect_bg and
   * indicator_unselected take 0x1bd to 0x1c1; indicator_select_bg precedes indicator_selected
   * because '_' is below 'e'.
   */
  public static final int indicator_bg = 0x7f0801bd; /* drawable */

  public static final int indicator_select_bg = 0x7f0801be; /* drawable */

  public static final int indicator_selected = 0x7f0801bf; /* drawable */

  public static final int indicator_unselect_bg = 0x7f0801c0; /* drawable */

  public static final int indicator_unselected = 0x7f0801c1; /* drawable */

  /**
   * The invite_ names fill 0x1c2 to 0x1c8, 0x1c8 - 0x1c2 + 1 = 7 entries for 7 fields.
   */
  public static final int invite_bg = 0x7f0801c2; /* drawable */

  public static final int invite_line = 0x7f0801c3; /* drawable */

  public static final int invite_mitao = 0x7f0801c4; /* drawable */

  public static final int invite_pay_bg = 0x7f0801c5; /* drawable */

  public static final int invite_point = 0x7f0801c6; /* drawable */

  public static final int invite_register = 0x7f0801c7; /* drawable */

  public static final int invite_zfb = 0x7f0801c8; /* drawable */

  public static final int item_shape_cuxiao = 0x7f0801c9; /* drawable */

  /**
   * The iv_ names (0x1ca to 0x1cd) follow item_shape_cuxiao (0x1c9) because 'it' sorts below 'iv'.
   */
  public static final int iv_all_profit = 0x7f0801ca; /* drawable */

  public static final int iv_invite_shop = 0x7f0801cb; /* drawable */

  public static final int iv_mitao_reward = 0x7f0801cc; /* drawable */

  public static final int iv_withdraw_crash = 0x7f0801cd; /* drawable */

  public static final int jinxing = 0x7f0801ce; /* drawable */

  /**
   * The four jpush_ names fill 0x1cf to 0x1d2 with no gap.
   */
  public static final int jpush_ic_richpush_actionbar_back = 0x7f0801cf; /* drawable */

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f0801d0; /* drawable */

  public static final int jpush_richpush_btn_selector = 0x7f0801d1; /* drawable */

  public static final int jpush_richpush_progressbar = 0x7f0801d2; /* drawable */

  public static final int label_bg = 0x7f0801d3; /* drawable */

  public static final int label_text_color = 0x7f0801d4; /* drawable */

  public static final int landiao = 0x7f0801d5; /* drawable */

  public static final int langman = 0x7f0801d6; /* drawable */

  public static final int left_select = 0x7f0801d7; /* drawable */

  public static final int level_mark = 0x7f0801d8; /* drawable */

  public static final int level_progressbar = 0x7f0801d9; /* drawable */

  public static final int line_bottom_shape = 0x7f0801da; /* drawable */

  public static final int line_hor = 0x7f0801db; /* drawable */

  public static final int line_horizontal_match = 0x7f0801dc; /* drawable */

  /**
   * The live_ names form the longest run before my_: 0x1dd through 0x21b, 0x21b - 0x1dd + 1 = 63
   * entries for 63 fields, so inside it each ID is one more than the field above.
   */
  public static final int live_add_cart = 0x7f0801dd; /* drawable */

  public static final int live_add_cover = 0x7f0801de; /* drawable */

  public static final int live_add_goods = 0x7f0801df; /* drawable */

  public static final int live_attention = 0x7f0801e0; /* drawable */

  public static final int live_back_create_room = 0x7f0801e1; /* drawable */

  public static final int live_back_look = 0x7f0801e2; /* drawable */

  public static final int live_back_start = 0x7f0801e3; /* drawable */

  public static final int live_back_stop = 0x7f0801e4; /* drawable */

  public static final int live_beauty = 0x7f0801e5; /* drawable */

  public static final int live_buy_cart = 0x7f0801e6; /* drawable */

  public static final int live_buy_good = 0x7f0801e7; /* drawable */

  public static final int live_buy_order = 0x7f0801e8; /* drawable */

  public static final int live_cart_bg = 0x7f0801e9; /* drawable */

  public static final int live_close_dialog = 0x7f0801ea; /* drawable */

  public static final int live_close_microphone = 0x7f0801eb; /* drawable */

  public static final int live_close_room = 0x7f0801ec; /* drawable */

  public static final int live_create_room_info_bg = 0x7f0801ed; /* drawable */

  public static final int live_create_room_searcg_bg = 0x7f0801ee; /* drawable */

  public static final int live_delete_goods = 0x7f0801ef; /* drawable */

  public static final int live_down = 0x7f0801f0; /* drawable */

  public static final int live_empty_record = 0x7f0801f1; /* drawable */

  public static final int live_gift = 0x7f0801f2; /* drawable */

  public static final int live_good_mark = 0x7f0801f3; /* drawable */

  public static final int live_hot = 0x7f0801f4; /* drawable */

  public static final int live_info_bg = 0x7f0801f5; /* drawable */

  /**
   * live_info_radius20 (0x1f6) follows live_info_bg (0x1f5) because 'b' is below 'r'; the number
   * in the name sorts as text and says nothing about the ID.
   */
  public static final int live_info_radius20 = 0x7f0801f6; /* drawable */

  public static final int live_like = 0x7f0801f7; /* drawable */

  public static final int live_like_bg = 0x7f0801f8; /* drawable */

  public static final int live_like_xin = 0x7f0801f9; /* drawable */

  public static final int live_list_data_bg = 0x7f0801fa; /* drawable */

  public static final int live_location = 0x7f0801fb; /* drawable */

  public static final int live_more = 0x7f0801fc; /* drawable */

  public static final int live_notice_close = 0x7f0801fd; /* drawable */

  public static final int live_notice_mark = 0x7f0801fe; /* drawable */

  public static final int live_open_microphone = 0x7f0801ff; /* drawable */

  public static final int live_pre_time = 0x7f080200; /* drawable */

  /**
   * The three live_prepare_ status names take 0x201 to 0x203 in the order cancel, living, notice,
   * the order of their spelling.
   */
  public static final int live_prepare_cancel_status = 0x7f080201; /* drawable */

  public static final int live_prepare_living_status = 0x7f080202; /* drawable */

  public static final int live_prepare_notice_status = 0x7f080203; /* drawable */

  public static final int live_prepare_share = 0x7f080204; /* drawable */

  public static final int live_rank = 0x7f080205; /* drawable */

  public static final int live_report = 0x7f080206; /* drawable */

  public static final int live_room_anchor = 0x7f080207; /* drawable */

  public static final int live_room_attention = 0x7f080208; /* drawable */

  public static final int live_room_bottom = 0x7f080209; /* drawable */

  public static final int live_room_enter = 0x7f08020a; /* drawable */

  public static final int live_room_praise = 0x7f08020b; /* drawable */

  public static final int live_room_top = 0x7f08020c; /* drawable */

  public static final int live_search = 0x7f08020d; /* drawable */

  public static final int live_search_good_bg = 0x7f08020e; /* drawable */

  public static final int live_select_type = 0x7f08020f; /* drawable */

  public static final int live_send_gift_mitao = 0x7f080210; /* drawable */

  public static final int live_send_gift_p = 0x7f080211; /* drawable */

  public static final int live_send_user_head = 0x7f080212; /* drawable */

  public static final int live_shape_select_type = 0x7f080213; /* drawable */

  public static final int live_share = 0x7f080214; /* drawable */

  public static final int live_share_audience = 0x7f080215; /* drawable */

  public static final int live_skill_bg = 0x7f080216; /* drawable */

  public static final int live_start_play = 0x7f080217; /* drawable */

  public static final int live_status_back = 0x7f080218; /* drawable */

  public static final int live_status_live = 0x7f080219; /* drawable */

  public static final int live_switch_camera = 0x7f08021a; /* drawable */

  public static final int live_type = 0x7f08021b; /* drawable */

  /**
   * loading_animal, loading_circle_progress and loading_large take 0x21c to 0x21e; the six login_
   * names continue from 0x21f to 0x224.
   */
  public static final int loading_animal = 0x7f08021c; /* drawable */

  public static final int loading_circle_progress = 0x7f08021d; /* drawable */

  public static final int loading_large = 0x7f08021e; /* drawable */

  public static final int login_back = 0x7f08021f; /* drawable */

  public static final int login_bg = 0x7f080220; /* drawable */

  public static final int login_close = 0x7f080221; /* drawable */

  public static final int login_gift = 0x7f080222; /* drawable */

  public static final int login_icon = 0x7f080223; /* drawable */

  public static final int login_logo = 0x7f080224; /* drawable */

  /**
   * The five meg_icon_ names fill 0x225 to 0x229; message_set (0x22a) follows because 'meg' sorts
   * below 'mes'.
   */
  public static final int meg_icon_kefu = 0x7f080225; /* drawable */

  public static final int meg_icon_order = 0x7f080226; /* drawable */

  public static final int meg_icon_qd = 0x7f080227; /* drawable */

  public static final int meg_icon_shop = 0x7f080228; /* drawable */

  public static final int meg_icon_xiaoxi = 0x7f080229; /* drawable */

  public static final int message_set = 0x7f08022a; /* drawable */

  /**
   * mi_store_reward_bg (0x22b) precedes the mitao_ names (0x22c to 0x22f) because '_' (0x5F) is
   * below 't' (0x74) at the third character.
   */
  public static final int mi_store_reward_bg = 0x7f08022b; /* drawable */

  public static final int mitao_bonus = 0x7f08022c; /* drawable */

  public static final int mitao_explain = 0x7f08022d; /* drawable */

  public static final int mitao_hint = 0x7f08022e; /* drawable */

  public static final int mitao_mark = 0x7f08022f; /* drawable */

  public static final int more = 0x7f080230; /* drawable */

  /**
   * The movieous_ names fill 0x231 to 0x239, nine entries for nine fields.
   */
  public static final int movieous_default_controls_interactive_background = 0x7f080231; /* drawable */

  public static final int movieous_default_controls_text_background = 0x7f080232; /* drawable */

  public static final int movieous_ic_fast_forward_white = 0x7f080233; /* drawable */

  public static final int movieous_ic_pause_white = 0x7f080234; /* drawable */

  public static final int movieous_ic_play_arrow_white = 0x7f080235; /* drawable */

  public static final int movieous_ic_rewind_white = 0x7f080236; /* drawable */

  public static final int movieous_ic_skip_next_white = 0x7f080237; /* drawable */

  public static final int movieous_ic_skip_previous_white = 0x7f080238; /* drawable */

  public static final int movieous_leanback_ripple_selector = 0x7f080239; /* drawable */

  /**
   * The mtrl_ names fill 0x23a to 0x242, nine entries for nine fields;
   * mtrl_popupmenu_background_dark follows mtrl_popupmenu_background because a prefix sorts first.
   */
  public static final int mtrl_dialog_background = 0x7f08023a; /* drawable */

  public static final int mtrl_dropdown_arrow = 0x7f08023b; /* drawable */

  public static final int mtrl_ic_arrow_drop_down = 0x7f08023c; /* drawable */

  public static final int mtrl_ic_arrow_drop_up = 0x7f08023d; /* drawable */

  public static final int mtrl_ic_cancel = 0x7f08023e; /* drawable */

  public static final int mtrl_ic_error = 0x7f08023f; /* drawable */

  public static final int mtrl_popupmenu_background = 0x7f080240; /* drawable */

  public static final int mtrl_popupmenu_background_dark = 0x7f080241; /* drawable */

  public static final int mtrl_tabs_default_indicator = 0x7f080242; /* drawable */

  /**
   * The my_ names take 0x243 through 0x265, 0x265 - 0x243 + 1 = 35 entries for 35 fields.
   */
  public static final int my_head_bg = 0x7f080243; /* drawable */

  public static final int my_ic_add_nor = 0x7f080244; /* drawable */

  public static final int my_ic_become_vip = 0x7f080245; /* drawable */

  public static final int my_ic_collec_nor = 0x7f080246; /* drawable */

  public static final int my_ic_coupon_nor = 0x7f080247; /* drawable */

  public static final int my_ic_help_center = 0x7f080248; /* drawable */

  public static final int my_ic_kf_nor = 0x7f080249; /* drawable */

  public static final int my_ic_mitao_nor = 0x7f08024a; /* drawable */

  public static final int my_ic_order_nor = 0x7f08024b; /* drawable */

  public static final int my_ic_recom_nor = 0x7f08024c; /* drawable */

  public static final int my_ic_red = 0x7f08024d; /* drawable */

  public static final int my_ic_set = 0x7f08024e; /* drawable */

  public static final int my_ic_teacher = 0x7f08024f; /* drawable */

  public static final int my_ic_video = 0x7f080250; /* drawable */

  public static final int my_ic_wallet_nor = 0x7f080251; /* drawable */

  public static final int my_info_bottom = 0x7f080252; /* drawable */

  public static final int my_order_bg = 0x7f080253; /* drawable */

  public static final int my_other_bg = 0x7f080254; /* drawable */

  public static final int my_shop = 0x7f080255; /* drawable */

  public static final int my_shop_bg = 0x7f080256; /* drawable */

  /**
   * my_shop_chooce (0x257) and my_shop_choose (0x258) are two separate names with two separate
   * IDs; code that means one must not use the other.
   */
  public static final int my_shop_chooce = 0x7f080257; /* drawable */

  public static final int my_shop_choose = 0x7f080258; /* drawable */

  public static final int my_shop_delete = 0x7f080259; /* drawable */

  public static final int my_shop_detail_bg = 0x7f08025a; /* drawable */

  public static final int my_shop_explicate = 0x7f08025b; /* drawable */

  public static final int my_shop_guide = 0x7f08025c; /* drawable */

  public static final int my_shop_hot_bg = 0x7f08025d; /* drawable */

  public static final int my_shop_info_bg = 0x7f08025e; /* drawable */

  public static final int my_shop_messge = 0x7f08025f; /* drawable */

  public static final int my_shop_next_level = 0x7f080260; /* drawable */

  public static final int my_shop_not_login = 0x7f080261; /* drawable */

  public static final int my_shop_share = 0x7f080262; /* drawable */

  public static final int my_shop_task = 0x7f080263; /* drawable */

  public static final int my_shop_task_choose = 0x7f080264; /* drawable */

  public static final int my_task_explicate = 0x7f080265; /* drawable */

  public static final int nav_icon_logo = 0x7f080266; /* drawable */

  public static final int nav_icon_search = 0x7f080267; /* drawable */

  public static final int nav_icon_share = 0x7f080268; /* drawable */

  public static final int nav_search_up = 0x7f080269; /* drawable */

  /**
   * navigation_empty_icon is 0x26a and the next field, no_red_bg, is 0x26c, so entry 0x26b has no
   * field here.
   */
  public static final int navigation_empty_icon = 0x7f08026a; /* drawable */

  public static final int no_red_bg = 0x7f08026c; /* drawable */

  public static final int notice_tab = 0x7f08026d; /* drawable */

  /**
   * The notification_ names fill 0x26e to 0x278, 0x278 - 0x26e + 1 = 11 entries for 11 fields;
   * notify_panel_notification_icon_bg follows at 0x279 because 'notif' sorts below 'notify' ('i'
   * is below 'y').
   */
  public static final int notification_action_background = 0x7f08026e; /* drawable */

  public static final int notification_bg = 0x7f08026f; /* drawable */

  public static final int notification_bg_low = 0x7f080270; /* drawable */

  public static final int notification_bg_low_normal = 0x7f080271; /* drawable */

  public static final int notification_bg_low_pressed = 0x7f080272; /* drawable */

  public static final int notification_bg_normal = 0x7f080273; /* drawable */

  public static final int notification_bg_normal_pressed = 0x7f080274; /* drawable */

  public static final int notification_icon_background = 0x7f080275; /* drawable */

  public static final int notification_template_icon_bg = 0x7f080276; /* drawable */

  public static final int notification_template_icon_low_bg = 0x7f080277; /* drawable */

  public static final int notification_tile_bg = 0x7f080278; /* drawable */

  public static final int notify_panel_notification_icon_bg = 0x7f080279; /* drawable */

  public static final int now_open = 0x7f08027a; /* drawable */

  /**
   * The order_ names take 0x27b to 0x283, nine entries; orginal follows at 0x284 because 'ord'
   * sorts below 'org'.
   */
  public static final int order_btn_add = 0x7f08027b; /* drawable */

  public static final int order_btn_del = 0x7f08027c; /* drawable */

  public static final int order_exchange = 0x7f08027d; /* drawable */

  public static final int order_gift = 0x7f08027e; /* drawable */

  public static final int order_icon_cancel = 0x7f08027f; /* drawable */

  public static final int order_icon_cg = 0x7f080280; /* drawable */

  public static final int order_icon_end = 0x7f080281; /* drawable */

  public static final int order_icon_in = 0x7f080282; /* drawable */

  public static final int order_icon_k = 0x7f080283; /* drawable */

  public static final int orginal = 0x7f080284; /* drawable */

  public static final int partner = 0x7f080285; /* drawable */

  public static final int pay_error = 0x7f080286; /* drawable */

  public static final int pay_sccuess = 0x7f080287; /* drawable */

  public static final int pay_sccuess_reward = 0x7f080288; /* drawable */

  /**
   * The per_ names fill 0x289 to 0x2a5, 0x2a5 - 0x289 + 1 = 29 entries for 29 fields.
   */
  public static final int per_are_level = 0x7f080289; /* drawable */

  public static final int per_bg = 0x7f08028a; /* drawable */

  public static final int per_bg_hb = 0x7f08028b; /* drawable */

  public static final int per_bg_jifen = 0x7f08028c; /* drawable */

  public static final int per_bg_shouyi = 0x7f08028d; /* drawable */

  public static final int per_btn_back = 0x7f08028e; /* drawable */

  public static final int per_cg = 0x7f08028f; /* drawable */

  public static final int per_city_level = 0x7f080290; /* drawable */

  public static final int per_clz = 0x7f080291; /* drawable */

  public static final int per_coin_bg = 0x7f080292; /* drawable */

  public static final int per_icon_bj = 0x7f080293; /* drawable */

  public static final int per_icon_clear = 0x7f080294; /* drawable */

  public static final int per_icon_dfh = 0x7f080295; /* drawable */

  public static final int per_icon_dfk = 0x7f080296; /* drawable */

  public static final int per_icon_dpj = 0x7f080297; /* drawable */

  public static final int per_icon_mitao = 0x7f080298; /* drawable */

  public static final int per_icon_mr = 0x7f080299; /* drawable */

  public static final int per_icon_sc = 0x7f08029a; /* drawable */

  public static final int per_icon_set = 0x7f08029b; /* drawable */

  public static final int per_icon_sy = 0x7f08029c; /* drawable */

  public static final int per_icon_th = 0x7f08029d; /* drawable */

  public static final int per_icon_yfh = 0x7f08029e; /* drawable */

  public static final int per_icon_yhq = 0x7f08029f; /* drawable */

  /**
   * per_icon_yhq_p (0x2a0) sits right after per_icon_yhq (0x29f) because a name that is a prefix
   * of another sorts first.
   */
  public static final int per_icon_yhq_p = 0x7f0802a0; /* drawable */

  public static final int per_lab = 0x7f0802a1; /* drawable */

  public static final int per_num_copy = 0x7f0802a2; /* drawable */

  public static final int per_province_level = 0x7f0802a3; /* drawable */

  public static final int per_shopper_level = 0x7f0802a4; /* drawable */

  public static final int per_ybh = 0x7f0802a5; /* drawable */

  public static final int play_seekbar_icon = 0x7f0802a6; /* drawable */

  public static final int play_seekbar_progress = 0x7f0802a7; /* drawable */

  public static final int pre_bg = 0x7f0802a8; /* drawable */

  public static final int progress_bar = 0x7f0802a9; /* drawable */

  public static final int progress_bar_ct = 0x7f0802aa; /* drawable */

  /**
   * protocol_check, protocol_no_check and protocol_selector take 0x2ab to 0x2ad in spelling order.
   */
  public static final int protocol_check = 0x7f0802ab; /* drawable */

  public static final int protocol_no_check = 0x7f0802ac; /* drawable */

  public static final int protocol_selector = 0x7f0802ad; /* drawable */

  public static final int qingliang = 0x7f0802ae; /* drawable */

  public static final int qingxin = 0x7f0802af; /* drawable */

  public static final int qr = 0x7f0802b0; /* drawable */

  public static final int qr_code_icon = 0x7f0802b1; /* drawable */

  public static final int radiobutton_select = 0x7f0802b2; /* drawable */

  public static final int recommend_per = 0x7f0802b3; /* drawable */

  /**
   * The red_ names run 0x2b4 to 0x2b9, with red_bag_bg before red_bg_had because 'a' is below 'g'
   * at the fifth character.
   */
  public static final int red_bag_bg = 0x7f0802b4; /* drawable */

  public static final int red_bg_had = 0x7f0802b5; /* drawable */

  public static final int red_circle_potin = 0x7f0802b6; /* drawable */

  public static final int red_had_use = 0x7f0802b7; /* drawable */

  public static final int red_packet_bg = 0x7f0802b8; /* drawable */

  public static final int red_total_bg = 0x7f0802b9; /* drawable */

  /**
   * remove_down, remove_top and remove_up take 0x2ba to 0x2bc by spelling; these IDs say nothing
   * about direction.
   */
  public static final int remove_down = 0x7f0802ba; /* drawable */

  public static final int remove_top = 0x7f0802bb; /* drawable */

  public static final int remove_up = 0x7f0802bc; /* drawable */

  public static final int rich_scan = 0x7f0802bd; /* drawable */

  public static final int rich_scan_up = 0x7f0802be; /* drawable */

  public static final int right_select = 0x7f0802bf; /* drawable */

  public static final int rixi = 0x7f0802c0; /* drawable */

  public static final int save_photo = 0x7f0802c1; /* drawable */

  public static final int save_pic = 0x7f0802c2; /* drawable */

  public static final int scan_light = 0x7f0802c3; /* drawable */

  public static final int score_exchange = 0x7f0802c4; /* drawable */

  /**
   * Blank final set to 0x7f0802c5 in the static block, the value between score_exchange (0x2c4)
   * and sec_kill_clock (0x2c6); like the other six, it cannot serve as a switch case label.
   */
  public static final int search_empty; /* drawable */

  public static final int sec_kill_clock = 0x7f0802c6; /* drawable */

  public static final int sec_kill_info_bg = 0x7f0802c7; /* drawable */

  public static final int seekbar_progress_drawable = 0x7f0802c8; /* drawable */

  public static final int select_paly_stop = 0x7f0802c9; /* drawable */

  /**
   * The selector_ names fill 0x2ca to 0x2e6, 0x2e6 - 0x2ca + 1 = 29 entries for 29 fields;
   * select_paly_stop comes just before at 0x2c9 because 'select_' sorts below 'selecto'.
   */
  public static final int selector_banner_point = 0x7f0802ca; /* drawable */

  public static final int selector_classes_bg = 0x7f0802cb; /* drawable */

  public static final int selector_classes_rank_hight = 0x7f0802cc; /* drawable */

  public static final int selector_classes_rank_low = 0x7f0802cd; /* drawable */

  public static final int selector_classes_title = 0x7f0802ce; /* drawable */

  public static final int selector_dialog_bg = 0x7f0802cf; /* drawable */

  public static final int selector_hot_tab_text = 0x7f0802d0; /* drawable */

  public static final int selector_mitao_switch = 0x7f0802d1; /* drawable */

  public static final int selector_mitao_switch_circle = 0x7f0802d2; /* drawable */

  public static final int selector_nine_buy_tab_bg = 0x7f0802d3; /* drawable */

  public static final int selector_nine_buy_text_color = 0x7f0802d4; /* drawable */

  public static final int selector_pay_type = 0x7f0802d5; /* drawable */

  public static final int selector_pickerview_btn = 0x7f0802d6; /* drawable */

  public static final int selector_point = 0x7f0802d7; /* drawable */

  public static final int selector_point_type_two = 0x7f0802d8; /* drawable */

  public static final int selector_send_gift_bg = 0x7f0802d9; /* drawable */

  public static final int selector_send_mitiao_bg = 0x7f0802da; /* drawable */

  public static final int selector_tab_cart = 0x7f0802db; /* drawable */

  public static final int selector_tab_find = 0x7f0802dc; /* drawable */

  public static final int selector_tab_home = 0x7f0802dd; /* drawable */

  public static final int selector_tab_profit = 0x7f0802de; /* drawable */

  public static final int selector_tab_self = 0x7f0802df; /* drawable */

  public static final int selector_tab_shop = 0x7f0802e0; /* drawable */

  public static final int selector_tab_vip = 0x7f0802e1; /* drawable */

  public static final int selector_text_6 = 0x7f0802e2; /* drawable */

  public static final int selector_text_profit = 0x7f0802e3; /* drawable */

  public static final int selector_time_limit_bg = 0x7f0802e4; /* drawable */

  public static final int selector_time_limit_text_color = 0x7f0802e5; /* drawable */

  /**
   * The trailing '_' makes this a separate name from selector_time_limit_text_color, with its own
   * ID 0x2e6 against 0x2e5.
   */
  public static final int selector_time_limit_text_color_ = 0x7f0802e6; /* drawable */

  /**
   * Blank final set to 0x7f0802e7 in the static block; it opens the self_ run, 0x2e7 through
   * 0x304, 0x304 - 0x2e7 + 1 = 30 entries for 30 fields.
   */
  public static final int self_close; /* drawable */

  public static final int self_copy_no = 0x7f0802e8; /* drawable */

  public static final int self_coupon = 0x7f0802e9; /* drawable */

  public static final int self_coupon_bg = 0x7f0802ea; /* drawable */

  public static final int self_create_live = 0x7f0802eb; /* drawable */

  public static final int self_defult_head = 0x7f0802ec; /* drawable */

  /**
   * Blank final set to 0x7f0802ed in the static block, between self_defult_head (0x2ec) and
   * self_guide_bg (0x2ee).
   */
  public static final int self_eye_open; /* drawable */

  public static final int self_guide_bg = 0x7f0802ee; /* drawable */

  public static final int self_guide_wx_code = 0x7f0802ef; /* drawable */

  public static final int self_history = 0x7f0802f0; /* drawable */

  public static final int self_level_bg = 0x7f0802f1; /* drawable */

  public static final int self_live = 0x7f0802f2; /* drawable */

  public static final int self_message = 0x7f0802f3; /* drawable */

  public static final int self_mitao = 0x7f0802f4; /* drawable */

  public static final int self_money = 0x7f0802f5; /* drawable */

  public static final int self_money_bg = 0x7f0802f6; /* drawable */

  public static final int self_my_team = 0x7f0802f7; /* drawable */

  public static final int self_order_back = 0x7f0802f8; /* drawable */

  public static final int self_prepare_live = 0x7f0802f9; /* drawable */

  public static final int self_pro_scale = 0x7f0802fa; /* drawable */

  public static final int self_red_bg = 0x7f0802fb; /* drawable */

  public static final int self_register_bg = 0x7f0802fc; /* drawable */

  public static final int self_revate_point = 0x7f0802fd; /* drawable */

  public static final int self_scale_bg = 0x7f0802fe; /* drawable */

  public static final int self_set_scale = 0x7f0802ff; /* drawable */

  public static final int self_teacher_bg = 0x7f080300; /* drawable */

  public static final int self_teacher_phone = 0x7f080301; /* drawable */

  public static final int self_teacher_wx = 0x7f080302; /* drawable */

  public static final int self_understanding_live = 0x7f080303; /* drawable */

  public static final int self_up = 0x7f080304; /* drawable */

  public static final int sever_type = 0x7f080305; /* drawable */

  /**
   * The four shap_ names (0x306 to 0x309) sort before every shape_ name because '_' (0x5F) is
   * below 'e' (0x65).
   */
  public static final int shap_progress_down = 0x7f080306; /* drawable */

  public static final int shap_progress_recommend = 0x7f080307; /* drawable */

  public static final int shap_progress_sale = 0x7f080308; /* drawable */

  public static final int shap_progress_seckill = 0x7f080309; /* drawable */

  /**
   * The shape_ run is the longest in the table: 0x30a through 0x3e2, 0x3e2 - 0x30a + 1 = 217
   * entries for 217 fields, two of them blank finals set in the static block.
   */
  public static final int shape_10corner_solid_fff = 0x7f08030a; /* drawable */

  public static final int shape_12_black = 0x7f08030b; /* drawable */

  public static final int shape_12corner_solidfff = 0x7f08030c; /* drawable */

  public static final int shape_addr_managerment = 0x7f08030d; /* drawable */

  public static final int shape_addtocart = 0x7f08030e; /* drawable */

  /**
   * Numbers inside shape_bg_ names sort as text, so shape_bg_22_ffa415 (0x31d) precedes
   * shape_bg_2_d03f30 (0x31e): '2' (0x32) is below '_' (0x5F) at the tenth character.
   */
  public static final int shape_bg_10_f2f2f2 = 0x7f08030f; /* drawable */

  public static final int shape_bg_11_ffebeb = 0x7f080310; /* drawable */

  public static final int shape_bg_12_f6f5f5 = 0x7f080311; /* drawable */

  public static final int shape_bg_12_ff0032 = 0x7f080312; /* drawable */

  public static final int shape_bg_12_ffb562 = 0x7f080313; /* drawable */

  public static final int shape_bg_12_fff = 0x7f080314; /* drawable */

  public static final int shape_bg_13_f7f7f7 = 0x7f080315; /* drawable */

  public static final int shape_bg_14_ea4e3d = 0x7f080316; /* drawable */

  public static final int shape_bg_14_ff9120 = 0x7f080317; /* drawable */

  public static final int shape_bg_14_fff = 0x7f080318; /* drawable */

  public static final int shape_bg_17_ea4e3d = 0x7f080319; /* drawable */

  public static final int shape_bg_18_ea4e3d = 0x7f08031a; /* drawable */

  public static final int shape_bg_20_ededed = 0x7f08031b; /* drawable */

  public static final int shape_bg_22_ca342e = 0x7f08031c; /* drawable */

  public static final int shape_bg_22_ffa415 = 0x7f08031d; /* drawable */

  public static final int shape_bg_2_d03f30 = 0x7f08031e; /* drawable */

  public static final int shape_bg_2_eb5428 = 0x7f08031f; /* drawable */

  public static final int shape_bg_2_ebeaeb = 0x7f080320; /* drawable */

  public static final int shape_bg_2_f2f2f2 = 0x7f080321; /* drawable */

  public static final int shape_bg_4_f92a3a = 0x7f080322; /* drawable */

  public static final int shape_bg_5_305b5b = 0x7f080323; /* drawable */

  public static final int shape_bg_5_ca342e = 0x7f080324; /* drawable */

  public static final int shape_bg_5_f7b8b1 = 0x7f080325; /* drawable */

  public static final int shape_bg_5_fd822c = 0x7f080326; /* drawable */

  public static final int shape_bg_5_fff = 0x7f080327; /* drawable */

  public static final int shape_bg_comment_window = 0x7f080328; /* drawable */

  public static final int shape_bg_cursor = 0x7f080329; /* drawable */

  public static final int shape_bg_exchange = 0x7f08032a; /* drawable */

  public static final int shape_bg_gray = 0x7f08032b; /* drawable */

  public static final int shape_bg_home_recommend = 0x7f08032c; /* drawable */

  public static final int shape_bg_income_tab = 0x7f08032d; /* drawable */

  public static final int shape_bg_input_comment = 0x7f08032e; /* drawable */

  public static final int shape_bg_shop_progress = 0x7f08032f; /* drawable */

  public static final int shape_bg_shopping_cart_window = 0x7f080330; /* drawable */

  public static final int shape_bg_video_bottom = 0x7f080331; /* drawable */

  public static final int shape_bind_wx_bg = 0x7f080332; /* drawable */

  public static final int shape_bottom_fbdd27 = 0x7f080333; /* drawable */

  /**
   * shape_botton_21corner (0x334) follows shape_bottom_fbdd27 (0x333) because 'm' is below 'n';
   * names are used as spelled.
   */
  public static final int shape_botton_21corner = 0x7f080334; /* drawable */

  public static final int shape_btn_change = 0x7f080335; /* drawable */

  public static final int shape_btn_press = 0x7f080336; /* drawable */

  public static final int shape_bugnow = 0x7f080337; /* drawable */

  public static final int shape_button = 0x7f080338; /* drawable */

  public static final int shape_button_addrmanager = 0x7f080339; /* drawable */

  /**
   * Blank final set to 0x7f08033a in the static block, between shape_button_addrmanager (0x339)
   * and shape_button_bg_click (0x33b).
   */
  public static final int shape_button_bg; /* drawable */

  public static final int shape_button_bg_click = 0x7f08033b; /* drawable */

  public static final int shape_button_order = 0x7f08033c; /* drawable */

  public static final int shape_button_order1 = 0x7f08033d; /* drawable */

  public static final int shape_button_radius8 = 0x7f08033e; /* drawable */

  public static final int shape_button_stroke_bg = 0x7f08033f; /* drawable */

  public static final int shape_circle_1dp_black_bg_tran = 0x7f080340; /* drawable */

  public static final int shape_circle_1dp_gray = 0x7f080341; /* drawable */

  public static final int shape_circle_app_main_color_no = 0x7f080342; /* drawable */

  public static final int shape_circle_gray = 0x7f080343; /* drawable */

  public static final int shape_circle_isclick_false = 0x7f080344; /* drawable */

  public static final int shape_circle_stroke_main_buttom = 0x7f080345; /* drawable */

  public static final int shape_circle_theme = 0x7f080346; /* drawable */

  public static final int shape_circle_timer = 0x7f080347; /* drawable */

  public static final int shape_circle_yellow_tran_bg = 0x7f080348; /* drawable */

  public static final int shape_coner1_red = 0x7f080349; /* drawable */

  public static final int shape_copy_info = 0x7f08034a; /* drawable */

  public static final int shape_create_notice = 0x7f08034b; /* drawable */

  public static final int shape_days = 0x7f08034c; /* drawable */

  public static final int shape_dialog_back = 0x7f08034d; /* drawable */

  public static final int shape_edit_bg = 0x7f08034e; /* drawable */

  public static final int shape_evalute = 0x7f08034f; /* drawable */

  public static final int shape_fans = 0x7f080350; /* drawable */

  public static final int shape_fans_no = 0x7f080351; /* drawable */

  public static final int shape_fen_zhuan = 0x7f080352; /* drawable */

  public static final int shape_fill_order_head = 0x7f080353; /* drawable */

  public static final int shape_fill_radius20_yellow = 0x7f080354; /* drawable */

  public static final int shape_find_dialog = 0x7f080355; /* drawable */

  public static final int shape_find_open_dialog = 0x7f080356; /* drawable */

  public static final int shape_frame_12_fff = 0x7f080357; /* drawable */

  public static final int shape_frame_20_ff971d = 0x7f080358; /* drawable */

  public static final int shape_frame_4_5e3d2a = 0x7f080359; /* drawable */

  public static final int shape_frame_4_895e27 = 0x7f08035a; /* drawable */

  /**
   * shape_get_code_bg (0x35b) precedes shape_getcode (0x35c) because '_' (0x5F) is below 'c'
   * (0x63).
   */
  public static final int shape_get_code_bg = 0x7f08035b; /* drawable */

  public static final int shape_getcode = 0x7f08035c; /* drawable */

  public static final int shape_gobuy = 0x7f08035d; /* drawable */

  public static final int shape_good_detail_go_shop = 0x7f08035e; /* drawable */

  public static final int shape_gra = 0x7f08035f; /* drawable */

  public static final int shape_grad_white_radius10_solid = 0x7f080360; /* drawable */

  public static final int shape_gradient_add_car = 0x7f080361; /* drawable */

  public static final int shape_gradient_add_car2 = 0x7f080362; /* drawable */

  public static final int shape_gradient_car_bg = 0x7f080363; /* drawable */

  public static final int shape_gradient_mitao_price = 0x7f080364; /* drawable */

  public static final int shape_gradient_no_buy = 0x7f080365; /* drawable */

  public static final int shape_gradient_notice_detail = 0x7f080366; /* drawable */

  public static final int shape_gradient_now_buy = 0x7f080367; /* drawable */

  public static final int shape_gradient_now_buy2 = 0x7f080368; /* drawable */

  public static final int shape_gray99_radius20_solid = 0x7f080369; /* drawable */

  public static final int shape_home_recomment_bg = 0x7f08036a; /* drawable */

  public static final int shape_huang = 0x7f08036b; /* drawable */

  public static final int shape_item_redcoupon_child = 0x7f08036c; /* drawable */

  public static final int shape_kaola_mark_bg = 0x7f08036d; /* drawable */

  public static final int shape_lepai_loading_dialog = 0x7f08036e; /* drawable */

  public static final int shape_login_defult = 0x7f08036f; /* drawable */

  public static final int shape_login_skip = 0x7f080370; /* drawable */

  /**
   * Blank final set to 0x7f080371 in the static block, between shape_login_skip (0x370) and
   * shape_logo (0x372).
   */
  public static final int shape_login_white; /* drawable */

  public static final int shape_logo = 0x7f080372; /* drawable */

  public static final int shape_mitao_close = 0x7f080373; /* drawable */

  public static final int shape_mitao_close_circle = 0x7f080374; /* drawable */

  public static final int shape_mitao_open_circle = 0x7f080375; /* drawable */

  public static final int shape_my_mitao_bg = 0x7f080376; /* drawable */

  public static final int shape_my_team_tab = 0x7f080377; /* drawable */

  public static final int shape_mytean_quyu = 0x7f080378; /* drawable */

  public static final int shape_num = 0x7f080379; /* drawable */

  public static final int shape_pay_result_bg = 0x7f08037a; /* drawable */

  public static final int shape_point_70fff = 0x7f08037b; /* drawable */

  public static final int shape_point_ebebeb = 0x7f08037c; /* drawable */

  public static final int shape_point_f1f1f1 = 0x7f08037d; /* drawable */

  public static final int shape_point_ff0032 = 0x7f08037e; /* drawable */

  public static final int shape_point_ff9120 = 0x7f08037f; /* drawable */

  public static final int shape_point_fff = 0x7f080380; /* drawable */

  public static final int shape_point_gray = 0x7f080381; /* drawable */

  public static final int shape_point_msg = 0x7f080382; /* drawable */

  /**
   * The trailing '_' makes this a separate name from shape_point_msg, with ID 0x383 against 0x382.
   */
  public static final int shape_point_msg_ = 0x7f080383; /* drawable */

  public static final int shape_popularize = 0x7f080384; /* drawable */

  public static final int shape_progress_bg = 0x7f080385; /* drawable */

  public static final int shape_progressbar_recommend = 0x7f080386; /* drawable */

  public static final int shape_progressbar_sale = 0x7f080387; /* drawable */

  public static final int shape_progressbar_seckill = 0x7f080388; /* drawable */

  /**
   * shape_radio10_f9f9 (0x389) precedes every shape_radius name because 'radio' sorts below
   * 'radiu' ('o' is below 'u').
   */
  public static final int shape_radio10_f9f9 = 0x7f080389; /* drawable */

  public static final int shape_radius10_solid_f4f4 = 0x7f08038a; /* drawable */

  public static final int shape_radius10_solid_grayf5 = 0x7f08038b; /* drawable */

  public static final int shape_radius10_solid_red_top = 0x7f08038c; /* drawable */

  public static final int shape_radius10_solid_white = 0x7f08038d; /* drawable */

  public static final int shape_radius10_solid_white_bottom = 0x7f08038e; /* drawable */

  public static final int shape_radius10_solid_white_top = 0x7f08038f; /* drawable */

  public static final int shape_radius10_solid_yellow_left = 0x7f080390; /* drawable */

  public static final int shape_radius13_solid_yellow = 0x7f080391; /* drawable */

  public static final int shape_radius14_stroke_red = 0x7f080392; /* drawable */

  public static final int shape_radius15_solid_ebeb = 0x7f080393; /* drawable */

  public static final int shape_radius20_solid_bb = 0x7f080394; /* drawable */

  public static final int shape_radius20_solid_ee = 0x7f080395; /* drawable */

  public static final int shape_radius20_solid_f4 = 0x7f080396; /* drawable */

  public static final int shape_radius20_stroke_grayb2 = 0x7f080397; /* drawable */

  public static final int shape_radius20_stroke_yellow = 0x7f080398; /* drawable */

  public static final int shape_radius20_white_solid = 0x7f080399; /* drawable */

  public static final int shape_radius22_solid_yellow = 0x7f08039a; /* drawable */

  /**
   * shape_radius2_solid_f2f2 (0x39b) comes after shape_radius22_solid_yellow (0x39a), not before
   * shape_radius10: digits sort below '_', so the text order is 10, 13, 14, 15, 20, 22, 2_.
   */
  public static final int shape_radius2_solid_f2f2 = 0x7f08039b; /* drawable */

  public static final int shape_radius3_solid_red = 0x7f08039c; /* drawable */

  public static final int shape_radius4_solid_f6f6 = 0x7f08039d; /* drawable */

  public static final int shape_radius4_solid_f8f3 = 0x7f08039e; /* drawable */

  public static final int shape_radius4_solid_grayfa = 0x7f08039f; /* drawable */

  /**
   * Likewise shape_radius50 (0x3a0) precedes the shape_radius5_ names (0x3a1 to 0x3a6), because
   * '0' is below '_'.
   */
  public static final int shape_radius50_solid_yellow = 0x7f0803a0; /* drawable */

  public static final int shape_radius5_solid_f2f2 = 0x7f0803a1; /* drawable */

  public static final int shape_radius5_solid_red = 0x7f0803a2; /* drawable */

  public static final int shape_radius5_solid_timing = 0x7f0803a3; /* drawable */

  public static final int shape_radius5_solid_white = 0x7f0803a4; /* drawable */

  public static final int shape_radius5_solid_white_top = 0x7f0803a5; /* drawable */

  public static final int shape_radius5_solid_yellow = 0x7f0803a6; /* drawable */

  public static final int shape_radius8_solid_black_top = 0x7f0803a7; /* drawable */

  public static final int shape_radius8_solid_left_bottom = 0x7f0803a8; /* drawable */

  public static final int shape_radius8_solid_origin_bottom = 0x7f0803a9; /* drawable */

  public static final int shape_radius8_solid_right_bottom = 0x7f0803aa; /* drawable */

  public static final int shape_radius8_solid_tran_bottom = 0x7f0803ab; /* drawable */

  public static final int shape_radius8_solid_white = 0x7f0803ac; /* drawable */

  public static final int shape_radius8_solid_white_top = 0x7f0803ad; /* drawable */

  public static final int shape_radius8_solid_yellow = 0x7f0803ae; /* drawable */

  public static final int shape_radius8_stroke_yellow = 0x7f0803af; /* drawable */

  public static final int shape_radius9_solid_white_bottom = 0x7f0803b0; /* drawable */

  public static final int shape_radius9_solid_yellow = 0x7f0803b1; /* drawable */

  /**
   * shape_radius_solid_white_left (0x3b2) follows all numbered radius names because '_' (0x5F) is
   * above every digit.
   */
  public static final int shape_radius_solid_white_left = 0x7f0803b2; /* drawable */

  public static final int shape_rec_radius10_yellow_top = 0x7f0803b3; /* drawable */

  public static final int shape_rec_radius20_one_full = 0x7f0803b4; /* drawable */

  public static final int shape_rec_radius20_two_full = 0x7f0803b5; /* drawable */

  public static final int shape_recommend = 0x7f0803b6; /* drawable */

  public static final int shape_rectangle_black = 0x7f0803b7; /* drawable */

  public static final int shape_rectangle_fbdd27 = 0x7f0803b8; /* drawable */

  public static final int shape_rectangle_gray = 0x7f0803b9; /* drawable */

  public static final int shape_rectangle_pick = 0x7f0803ba; /* drawable */

  public static final int shape_rectangle_pick_bg = 0x7f0803bb; /* drawable */

  public static final int shape_red_coupon = 0x7f0803bc; /* drawable */

  public static final int shape_redsnap = 0x7f0803bd; /* drawable */

  public static final int shape_retangle_1dp = 0x7f0803be; /* drawable */

  public static final int shape_retangle_1dp_9292 = 0x7f0803bf; /* drawable */

  public static final int shape_retangle_1dp_black = 0x7f0803c0; /* drawable */

  public static final int shape_retangle_1dp_e3e3 = 0x7f0803c1; /* drawable */

  public static final int shape_retangle_1dp_ededed = 0x7f0803c2; /* drawable */

  public static final int shape_retangle_1dp_white = 0x7f0803c3; /* drawable */

  public static final int shape_retangle_1dp_yellow = 0x7f0803c4; /* drawable */

  public static final int shape_round_gray_bored = 0x7f0803c5; /* drawable */

  public static final int shape_round_white = 0x7f0803c6; /* drawable */

  public static final int shape_search_bg = 0x7f0803c7; /* drawable */

  public static final int shape_search_goods = 0x7f0803c8; /* drawable */

  public static final int shape_seckill_guide_bg = 0x7f0803c9; /* drawable */

  public static final int shape_seckill_price_bg = 0x7f0803ca; /* drawable */

  public static final int shape_seckill_sell_out_bg = 0x7f0803cb; /* drawable */

  public static final int shape_seckill_time_bg = 0x7f0803cc; /* drawable */

  public static final int shape_select_gift = 0x7f0803cd; /* drawable */

  public static final int shape_shop_live_bg = 0x7f0803ce; /* drawable */

  public static final int shape_shop_share_bg = 0x7f0803cf; /* drawable */

  public static final int shape_shopping_count = 0x7f0803d0; /* drawable */

  public static final int shape_sigin_botom = 0x7f0803d1; /* drawable */

  public static final int shape_sign_goodsprice = 0x7f0803d2; /* drawable */

  public static final int shape_sign_in = 0x7f0803d3; /* drawable */

  public static final int shape_sign_in_btn = 0x7f0803d4; /* drawable */

  public static final int shape_sign_in_btn4 = 0x7f0803d5; /* drawable */

  public static final int shape_sign_in_default4 = 0x7f0803d6; /* drawable */

  /**
   * shape_signin_bt (0x3d7) comes after all shape_sign_ names because 'sign_' sorts below 'signi'.
   */
  public static final int shape_signin_bt = 0x7f0803d7; /* drawable */

  public static final int shape_skip_bg = 0x7f0803d8; /* drawable */

  public static final int shape_spinner_drop_down = 0x7f0803d9; /* drawable */

  public static final int shape_stoken_4conner = 0x7f0803da; /* drawable */

  public static final int shape_tongkuan = 0x7f0803db; /* drawable */

  public static final int shape_user_level = 0x7f0803dc; /* drawable */

  public static final int shape_vip_level_progress = 0x7f0803dd; /* drawable */

  public static final int shape_white = 0x7f0803de; /* drawable */

  public static final int shape_white_card = 0x7f0803df; /* drawable */

  public static final int shape_xiayibu = 0x7f0803e0; /* drawable */

  public static final int shape_xuanzhe_gra = 0x7f0803e1; /* drawable */

  public static final int shape_yaoqing = 0x7f0803e2; /* drawable */

  /**
   * The share_ names take 0x3e3 to 0x3e8, six entries; the shop_ names that follow fill 0x3ea to
   * 0x3fb, 0x3fb - 0x3ea + 1 = 18 entries for 18 fields.
   */
  public static final int share_friend = 0x7f0803e3; /* drawable */

  public static final int share_link_bg = 0x7f0803e4; /* drawable */

  public static final int share_qr_code = 0x7f0803e5; /* drawable */

  public static final int share_qr_code_shop = 0x7f0803e6; /* drawable */

  public static final int share_wx = 0x7f0803e7; /* drawable */

  public static final int share_wx_mini_bg = 0x7f0803e8; /* drawable */

  public static final int shoot_video = 0x7f0803e9; /* drawable */

  public static final int shop_bg = 0x7f0803ea; /* drawable */

  public static final int shop_change_bg = 0x7f0803eb; /* drawable */

  public static final int shop_coupon = 0x7f0803ec; /* drawable */

  public static final int shop_coupon_check = 0x7f0803ed; /* drawable */

  public static final int shop_coupon_no = 0x7f0803ee; /* drawable */

  public static final int shop_icon_f = 0x7f0803ef; /* drawable */

  public static final int shop_icon_k = 0x7f0803f0; /* drawable */

  public static final int shop_icon_su = 0x7f0803f1; /* drawable */

  public static final int shop_icon_wc = 0x7f0803f2; /* drawable */

  public static final int shop_icon_yue = 0x7f0803f3; /* drawable */

  public static final int shop_icon_zfb = 0x7f0803f4; /* drawable */

  public static final int shop_live = 0x7f0803f5; /* drawable */

  public static final int shop_qr_code = 0x7f0803f6; /* drawable */

  public static final int shop_reward_icon = 0x7f0803f7; /* drawable */

  public static final int shop_share = 0x7f0803f8; /* drawable */

  public static final int shop_share_shop = 0x7f0803f9; /* drawable */

  public static final int shop_zfb_huabei = 0x7f0803fa; /* drawable */

  public static final int shop_zfb_staging = 0x7f0803fb; /* drawable */

  /**
   * sign_in and its four suffixed names take 0x3fc to 0x400, the bare name first because a prefix
   * sorts first.
   */
  public static final int sign_in = 0x7f0803fc; /* drawable */

  public static final int sign_in_arrows = 0x7f0803fd; /* drawable */

  public static final int sign_in_coin = 0x7f0803fe; /* drawable */

  public static final int sign_in_finish = 0x7f0803ff; /* drawable */

  /**
   * sign_in_mark at 0x7f080400 is entry 1024; the next field, store_add_goods, is 0x7f08054f,
   * entry 1359, so the 334 entry numbers 0x401 through 0x54e have no field in this class.
   */
  public static final int sign_in_mark = 0x7f080400; /* drawable */

  /**
   * The store_ names fill 0x54f to 0x556, eight entries for eight fields, starting right after
   * that large jump.
   */
  public static final int store_add_goods = 0x7f08054f; /* drawable */

  public static final int store_check_selector = 0x7f080550; /* drawable */

  public static final int store_checked = 0x7f080551; /* drawable */

  public static final int store_data = 0x7f080552; /* drawable */

  public static final int store_empty_bg = 0x7f080553; /* drawable */

  public static final int store_no_checked = 0x7f080554; /* drawable */

  public static final int store_pay_fail = 0x7f080555; /* drawable */

  public static final int store_pay_success = 0x7f080556; /* drawable */

  /**
   * The superior_ names take 0x557 to 0x55a, with superior_wx before superior_wx_qr since a prefix
   * sorts first.
   */
  public static final int superior_level = 0x7f080557; /* drawable */

  public static final int superior_phone = 0x7f080558; /* drawable */

  public static final int superior_wx = 0x7f080559; /* drawable */

  public static final int superior_wx_qr = 0x7f08055a; /* drawable */

  public static final int svip_expand = 0x7f08055b; /* drawable */

  public static final int svip_level_circle = 0x7f08055c; /* drawable */

  /**
   * The tab_ names fill 0x55d to 0x575, 0x575 - 0x55d + 1 = 25 entries for 25 fields.
   */
  public static final int tab_find = 0x7f08055d; /* drawable */

  public static final int tab_find_icon_sel = 0x7f08055e; /* drawable */

  public static final int tab_find_icon_unsel = 0x7f08055f; /* drawable */

  public static final int tab_find_p = 0x7f080560; /* drawable */

  public static final int tab_gwc = 0x7f080561; /* drawable */

  public static final int tab_gwc_detail = 0x7f080562; /* drawable */

  public static final int tab_gwc_p = 0x7f080563; /* drawable */

  public static final int tab_home_icon_sel = 0x7f080564; /* drawable */

  public static final int tab_home_icon_unsel = 0x7f080565; /* drawable */

  public static final int tab_kefu = 0x7f080566; /* drawable */

  public static final int tab_midian_icon_sel = 0x7f080567; /* drawable */

  public static final int tab_midian_icon_unsel = 0x7f080568; /* drawable */

  public static final int tab_my_icon_sel = 0x7f080569; /* drawable */

  public static final int tab_my_icon_unsel = 0x7f08056a; /* drawable */

  public static final int tab_per = 0x7f08056b; /* drawable */

  public static final int tab_per_p = 0x7f08056c; /* drawable */

  public static final int tab_pg = 0x7f08056d; /* drawable */

  public static final int tab_pg_p = 0x7f08056e; /* drawable */

  public static final int tab_save_p = 0x7f08056f; /* drawable */

  public static final int tab_shop = 0x7f080570; /* drawable */

  public static final int tab_shop_p = 0x7f080571; /* drawable */

  public static final int tab_shoucang = 0x7f080572; /* drawable */

  public static final int tab_shoucang_p = 0x7f080573; /* drawable */

  public static final int tab_vip_nor = 0x7f080574; /* drawable */

  public static final int tab_vip_sel = 0x7f080575; /* drawable */

  public static final int test_custom_background = 0x7f080576; /* drawable */

  public static final int text_color1 = 0x7f080577; /* drawable */

  public static final int text_view_shape_fillorder = 0x7f080578; /* drawable */

  public static final int timing_info_bg = 0x7f080579; /* drawable */

  public static final int title_background = 0x7f08057a; /* drawable */

  /**
   * tixian_ic_of_nor (0x57b) follows title_background (0x57a) because 'tit' sorts below 'tix'.
   */
  public static final int tixian_ic_of_nor = 0x7f08057b; /* drawable */

  public static final int tooltip_frame_dark = 0x7f08057c; /* drawable */

  public static final int tooltip_frame_light = 0x7f08057d; /* drawable */

  public static final int top = 0x7f08057e; /* drawable */

  public static final int transparent_bg = 0x7f08057f; /* drawable */

  public static final int tuijian = 0x7f080580; /* drawable */

  public static final int tuijian_lab_zt = 0x7f080581; /* drawable */

  public static final int tv_shape_order = 0x7f080582; /* drawable */

  /**
   * The video_ names fill 0x583 to 0x5a0, 0x5a0 - 0x583 + 1 = 30 entries for 30 fields;
   * video_baby_agetest precedes video_backgroud_shape_fenxiang because 'bab' sorts below 'bac'.
   */
  public static final int video_baby_agetest = 0x7f080583; /* drawable */

  public static final int video_backgroud_shape_fenxiang = 0x7f080584; /* drawable */

  public static final int video_boom = 0x7f080585; /* drawable */

  public static final int video_bottle1 = 0x7f080586; /* drawable */

  public static final int video_caidai = 0x7f080587; /* drawable */

  public static final int video_cherries = 0x7f080588; /* drawable */

  public static final int video_dianshizhixing = 0x7f080589; /* drawable */

  public static final int video_dxxiaochounv = 0x7f08058a; /* drawable */

  public static final int video_fenfenxia_square = 0x7f08058b; /* drawable */

  public static final int video_fengkuangdacall = 0x7f08058c; /* drawable */

  public static final int video_guajiezhuang = 0x7f08058d; /* drawable */

  public static final int video_gufengzhuang = 0x7f08058e; /* drawable */

  public static final int video_haiyang2 = 0x7f08058f; /* drawable */

  public static final int video_huaxianzi = 0x7f080590; /* drawable */

  public static final int video_kongxue2 = 0x7f080591; /* drawable */

  public static final int video_lianpu = 0x7f080592; /* drawable */

  /**
   * video_like_def and video_like_pre take 0x593 and 0x594, after video_lianpu, because 'lia'
   * sorts below 'lik'.
   */
  public static final int video_like_def = 0x7f080593; /* drawable */

  public static final int video_like_pre = 0x7f080594; /* drawable */

  public static final int video_liuhaifadai = 0x7f080595; /* drawable */

  public static final int video_liuxingyu = 0x7f080596; /* drawable */

  public static final int video_nihongshu = 0x7f080597; /* drawable */

  public static final int video_pikachu = 0x7f080598; /* drawable */

  public static final int video_purplecat = 0x7f080599; /* drawable */

  public static final int video_qixichun = 0x7f08059a; /* drawable */

  public static final int video_qxingzuo = 0x7f08059b; /* drawable */

  public static final int video_remix1 = 0x7f08059c; /* drawable */

  public static final int video_shape_guanzu_shape = 0x7f08059d; /* drawable */

  public static final int video_starear = 0x7f08059e; /* drawable */

  public static final int video_xiaofu = 0x7f08059f; /* drawable */

  public static final int video_yuansufugu = 0x7f0805a0; /* drawable */

  public static final int vip_expand = 0x7f0805a1; /* drawable */

  public static final int vip_level_circle = 0x7f0805a2; /* drawable */

  public static final int vip_price_mark = 0x7f0805a3; /* drawable */

  public static final int wait_loading = 0x7f0805a4; /* drawable */

  /**
   * weimei is 0x5a5 and the next field, wuliu_center, is 0x5a7, so entry 0x5a6 has no field here.
   */
  public static final int weimei = 0x7f0805a5; /* drawable */

  public static final int wuliu_center = 0x7f0805a7; /* drawable */

  public static final int wuliu_lift = 0x7f0805a8; /* drawable */

  public static final int wuliu_right = 0x7f0805a9; /* drawable */

  public static final int wx = 0x7f0805aa; /* drawable */

  public static final int wx_icon = 0x7f0805ab; /* drawable */

  public static final int x = 0x7f0805ac; /* drawable */

  public static final int xiangfen = 0x7f0805ad; /* drawable */

  public static final int xinren_hb = 0x7f0805ae; /* drawable */

  public static final int yaoqing = 0x7f0805af; /* drawable */

  public static final int yellow_circle_potin = 0x7f0805b0; /* drawable */

  public static final int yinghong = 0x7f0805b1; /* drawable */

  /**
   * yuan_point (0x5b2) precedes yuandian_p (0x5b3) and yuanqi (0x5b4) because '_' (0x5F) is below
   * 'd' and 'q'.
   */
  public static final int yuan_point = 0x7f0805b2; /* drawable */

  public static final int yuandian_p = 0x7f0805b3; /* drawable */

  public static final int yuanqi = 0x7f0805b4; /* drawable */

  /**
   * Last and largest value: 0x7f0805b5 is entry 1461, and as an int 2131230720 + 1461 =
   * 2131232181, still well below Integer.MAX_VALUE.
   */
  public static final int yunshang = 0x7f0805b5; /* drawable */

  // Assigned at class initialization, so these are not inlined as compile-time constants
  static {
    // Runs once, when the JVM initializes this class on its first active use, such as the first
    // read of one of these seven fields; reading only the constant fields never triggers it. Java
    // requires each blank final to be assigned exactly once here, or the class does not compile.
    good_type_mitao = 0x7f080152;
    good_type_youhui = 0x7f080153;
    // Each value written here must keep its field's place in the ascending sequence; for example
    // 0x7f0802c5 lies between the values of the two fields that sort around search_empty.
    search_empty = 0x7f0802c5;
    self_close = 0x7f0802e7;
    self_eye_open = 0x7f0802ed;
    shape_button_bg = 0x7f08033a;
    shape_login_white = 0x7f080371;
  }

  /**
   * Private, so no code outside this class can create an instance; the class holds only static
   * data, and being final it cannot be subclassed to add a constructor.
   */
  private R$drawable() {
  }
}
