/*
 * Maps each drawable name to a fixed int handle, one public static final int per name, and holds
 * no state or behavior beyond that. Other code reads these ints and passes them to
 * resource-loading calls, so each field is only a key. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it. A changed number here reaches those
 * classes only after they are recompiled too. The names are listed in sorted order, and the values
 * climb along with them.
 */
package com.dalterel.live;

/**
 * The class is final and its only constructor is private, so it can't be subclassed or
 * instantiated. Access is always static, as in R$drawable.banner. The dollar sign is a legal
 * identifier character in Java, so the name is written out in full in references.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class, 2131230729. The largest, 2131232181, still sits
   * 16251466 below Integer.MAX_VALUE (2147483647), so every value fits a plain int and stays
   * positive. No widening to long is needed.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

  /**
   * This field and the one above differ by exactly 1 (2131230730 minus 2131230729). The step is
   * not constant across the class, so a value can't be found by counting fields from the top. Look
   * each one up by name.
   */
  public static final int abc_action_bar_item_background_material = 2131230730;

  public static final int abc_btn_borderless_material = 2131230731;

  /**
   * The names abc_btn_check_material and abc_btn_check_material_anim differ only by a suffix but
   * hold separate values, 2131230732 and 2131230733. Choosing the wrong one compiles without error
   * and loads the other resource.
   */
  public static final int abc_btn_check_material = 2131230732;

  public static final int abc_btn_check_material_anim = 2131230733;

  /**
   * The numeric suffixes _000 and _015 are part of the names as written. They are not indexes, and
   * the two values are simply consecutive (2131230734 and 2131230735).
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

  public static final int abc_btn_colored_material = 2131230736;

  public static final int abc_btn_default_mtrl_shape = 2131230737;

  public static final int abc_btn_radio_material = 2131230738;

  public static final int abc_btn_radio_material_anim = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;

  public static final int abc_cab_background_internal_bg = 2131230744;

  public static final int abc_cab_background_top_material = 2131230745;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230746;

  public static final int abc_control_background_material = 2131230747;

  public static final int abc_dialog_material_background = 2131230748;

  public static final int abc_edit_text_material = 2131230749;

  public static final int abc_ic_ab_back_material = 2131230750;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;

  public static final int abc_ic_clear_material = 2131230752;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;

  public static final int abc_ic_go_search_api_material = 2131230754;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;

  public static final int abc_ic_menu_overflow_material = 2131230757;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;

  public static final int abc_ic_search_api_material = 2131230761;

  public static final int abc_ic_star_black_16dp = 2131230762;

  public static final int abc_ic_star_black_36dp = 2131230763;

  public static final int abc_ic_star_black_48dp = 2131230764;

  public static final int abc_ic_star_half_black_16dp = 2131230765;

  public static final int abc_ic_star_half_black_36dp = 2131230766;

  public static final int abc_ic_star_half_black_48dp = 2131230767;

  public static final int abc_ic_voice_search_api_material = 2131230768;

  public static final int abc_item_background_holo_dark = 2131230769;

  public static final int abc_item_background_holo_light = 2131230770;

  public static final int abc_list_divider_material = 2131230771;

  public static final int abc_list_divider_mtrl_alpha = 2131230772;

  public static final int abc_list_focused_holo = 2131230773;

  public static final int abc_list_longpressed_holo = 2131230774;

  public static final int abc_list_pressed_holo_dark = 2131230775;

  public static final int abc_list_pressed_holo_light = 2131230776;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230777;

  public static final int abc_list_selector_background_transition_holo_light = 2131230778;

  public static final int abc_list_selector_disabled_holo_dark = 2131230779;

  public static final int abc_list_selector_disabled_holo_light = 2131230780;

  public static final int abc_list_selector_holo_dark = 2131230781;

  public static final int abc_list_selector_holo_light = 2131230782;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;

  public static final int abc_popup_background_mtrl_mult = 2131230784;

  public static final int abc_ratingbar_indicator_material = 2131230785;

  public static final int abc_ratingbar_material = 2131230786;

  public static final int abc_ratingbar_small_material = 2131230787;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230792;

  public static final int abc_seekbar_thumb_material = 2131230793;

  public static final int abc_seekbar_tick_mark_material = 2131230794;

  public static final int abc_seekbar_track_material = 2131230795;

  public static final int abc_spinner_mtrl_am_alpha = 2131230796;

  public static final int abc_spinner_textfield_background_material = 2131230797;

  public static final int abc_switch_thumb_material = 2131230798;

  public static final int abc_switch_track_mtrl_alpha = 2131230799;

  public static final int abc_tab_indicator_material = 2131230800;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230801;

  public static final int abc_text_cursor_material = 2131230802;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230804;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230805;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230806;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230807;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230808;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230809;

  public static final int abc_textfield_default_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230811;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230812;

  public static final int abc_textfield_search_material = 2131230813;

  /**
   * Each field is a constant variable under the Java language rules. A read such as
   * R$drawable.abc_vector_test therefore does not trigger class initialization, and the field can
   * serve as a case label in a switch statement or as an annotation element value.
   */
  public static final int abc_vector_test = 2131230814;

  public static final int about_logo = 2131230815;

  public static final int activities_pic = 2131230816;

  public static final int add_btn_style = 2131230817;

  public static final int add_btn_style_left = 2131230818;

  public static final int add_btn_style_right = 2131230819;

  public static final int add_had_shop = 2131230820;

  public static final int add_shop = 2131230821;

  public static final int add_shop_explicate = 2131230822;

  public static final int add_yellow_25_left = 2131230823;

  public static final int add_yellow_25_right = 2131230824;

  public static final int alter_pay_way = 2131230825;

  public static final int anchor_info_bg = 2131230826;

  public static final int anniversary_ac = 2131230827;

  public static final int arrow_down = 2131230828;

  public static final int arrow_up = 2131230829;

  public static final int avd_hide_password = 2131230830;

  public static final int avd_show_password = 2131230831;

  public static final int bailan = 2131230832;

  public static final int banner = 2131230833;

  public static final int barrage_slider_off = 2131230834;

  public static final int barrage_slider_on = 2131230835;

  /**
   * The step here is 2 rather than 1: barrage_slider_on is 2131230835 and bg_toast_loading is
   * 2131230837. This is one concrete case where counting positions from the first field gives the
   * wrong value.
   */
  public static final int bg_toast_loading = 2131230837;

  public static final int bga_baseadapter_divider_shape = 2131230838;

  public static final int bga_baseadapter_white_gray = 2131230839;

  public static final int bga_pp_rotate_progress_bar = 2131230840;

  public static final int bga_pp_selector_btn_confirm = 2131230841;

  public static final int bga_pp_selector_item_folder = 2131230842;

  public static final int bga_pp_shape_dialog_bg = 2131230843;

  public static final int bga_pp_shape_photo_folder_pw_bg = 2131230844;

  public static final int biaozhun = 2131230845;

  /**
   * Another step of 2 occurs here, from biaozhun at 2131230845 to bottom_close at 2131230847.
   * Offsets between fields vary through the class.
   */
  public static final int bottom_close = 2131230847;

  public static final int brvah_sample_footer_loading = 2131230848;

  public static final int brvah_sample_footer_loading_progress = 2131230849;

  public static final int btn_back = 2131230853;

  public static final int btn_checkbox_checked_mtrl = 2131230854;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230855;

  public static final int btn_checkbox_unchecked_mtrl = 2131230856;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230857;

  public static final int btn_more = 2131230858;

  public static final int btn_radio_off_mtrl = 2131230859;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230860;

  public static final int btn_radio_on_mtrl = 2131230861;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230862;

  public static final int call_phone = 2131230865;

  public static final int car_back = 2131230866;

  public static final int cart_bg = 2131230867;

  public static final int cart_no_good = 2131230868;

  public static final int change_mobile_ok = 2131230869;

  public static final int chaotuo = 2131230870;

  public static final int check_selector = 2131230871;

  public static final int chunzhen = 2131230873;

  public static final int classify_ic_by_nor = 2131230874;

  public static final int classify_ic_high_nor = 2131230875;

  public static final int classify_ic_low_nor = 2131230876;

  public static final int close_activities = 2131230877;

  public static final int close_share = 2131230878;

  public static final int color_progressbar = 2131230879;

  public static final int coupon_bg = 2131230880;

  public static final int coupon_receive = 2131230881;

  public static final int create_add_shop = 2131230882;

  public static final int create_edit = 2131230883;

  public static final int create_notice = 2131230884;

  public static final int create_refresh = 2131230885;

  /**
   * The step jumps by 7 here: create_refresh is 2131230885 and delete_code is 2131230892. Code
   * that compares these ints should test only for equality.
   */
  public static final int delete_code = 2131230892;

  public static final int delete_phone = 2131230893;

  public static final int delete_record = 2131230894;

  public static final int design_bottom_navigation_item_background = 2131230895;

  public static final int design_fab_background = 2131230896;

  public static final int design_ic_visibility = 2131230897;

  public static final int design_ic_visibility_off = 2131230898;

  public static final int design_password_eye = 2131230899;

  public static final int design_snackbar_background = 2131230900;

  public static final int detail_back_down = 2131230901;

  public static final int detail_back_up = 2131230902;

  public static final int detail_explain = 2131230903;

  public static final int detail_share_down = 2131230904;

  public static final int detail_share_up = 2131230905;

  public static final int details_ic_symbol_nor = 2131230906;

  public static final int down = 2131230908;

  public static final int dz_1 = 2131230909;

  public static final int dz_2 = 2131230910;

  public static final int dz_bg_zhuche = 2131230911;

  public static final int dz_btn = 2131230912;

  public static final int dz_btn_nor = 2131230913;

  public static final int dz_btn_p = 2131230914;

  /**
   * The step grows to 106 here: dz_btn_p is 2131230914 and fanhui is 2131231020. Neighboring names
   * in the sorted list can therefore be far apart in value.
   */
  public static final int fanhui = 2131231020;

  public static final int fennen = 2131231021;

  public static final int festiva_ac = 2131231022;

  /**
   * The filter_ group pairs with fields that carry the same suffix without the prefix. For
   * example, bailan is 2131230832 and filter_bailan is 2131231023, two distinct handles. Code that
   * switches between a pair must name each field explicitly.
   */
  public static final int filter_bailan = 2131231023;

  public static final int filter_biaozhun = 2131231024;

  public static final int filter_chaotuo = 2131231025;

  public static final int filter_chunzhen = 2131231026;

  public static final int filter_fennen = 2131231027;

  public static final int filter_huaijiu = 2131231028;

  public static final int filter_landiao = 2131231029;

  public static final int filter_langman = 2131231030;

  public static final int filter_qingliang = 2131231031;

  public static final int filter_qingxin = 2131231032;

  public static final int filter_rixi = 2131231033;

  public static final int filter_weimei = 2131231034;

  public static final int filter_white = 2131231035;

  public static final int filter_xiangfen = 2131231036;

  public static final int filter_yinghong = 2131231037;

  public static final int filter_yuanqi = 2131231038;

  public static final int filter_yunshang = 2131231039;

  public static final int friend = 2131231040;

  public static final int fwhite = 2131231041;

  public static final int gif = 2131231042;

  public static final int gift_rank_first_bg = 2131231043;

  public static final int gift_rank_other_bg = 2131231044;

  public static final int gift_rank_second_bg = 2131231045;

  public static final int gift_rank_three_bg = 2131231046;

  public static final int go_top = 2131231047;

  public static final int good_detail_add_shop = 2131231048;

  public static final int good_detail_cart = 2131231049;

  public static final int good_detail_cart_add_shop = 2131231050;

  public static final int good_detail_cart_had_add = 2131231051;

  public static final int good_detail_cart_num = 2131231052;

  public static final int good_detail_comment = 2131231053;

  public static final int good_detail_had_add = 2131231054;

  public static final int good_detail_reward = 2131231055;

  public static final int good_detail_size = 2131231056;

  public static final int good_detail_video = 2131231057;

  public static final int good_type_mitao = 2131231058;

  public static final int good_type_youhui = 2131231059;

  public static final int goods_banner = 2131231060;

  public static final int goods_default = 2131231061;

  public static final int goods_detail_cart = 2131231062;

  public static final int goods_detail_coin = 2131231063;

  public static final int goods_detail_collect = 2131231064;

  public static final int goods_detail_collect_nor = 2131231065;

  public static final int goods_detail_kefu = 2131231066;

  public static final int goods_detail_promotion = 2131231067;

  public static final int goods_mi_reward = 2131231069;

  public static final int goods_save = 2131231070;

  public static final int goods_save_nor = 2131231071;

  public static final int goods_sold_out = 2131231073;

  public static final int gray_circle_potin = 2131231074;

  /**
   * guide1, guide2 and guide3 hold consecutive values, 2131231076 to 2131231078. A caller that
   * steps through them is safer listing the three fields in an array than adding offsets to
   * guide1.
   */
  public static final int guide1 = 2131231076;

  public static final int guide2 = 2131231077;

  public static final int guide3 = 2131231078;

  public static final int guide_classes = 2131231079;

  public static final int hare_wx_mini_bg = 2131231080;

  public static final int header_default = 2131231082;

  /**
   * heart0 through heart6 are seven fields with consecutive values, 2131231083 to 2131231089. For
   * example, heart0 + 3 gives 2131231086, which equals heart3 here. An int array built from the
   * seven named fields gives the same lookup without depending on that spacing.
   */
  public static final int heart0 = 2131231083;

  public static final int heart1 = 2131231084;

  public static final int heart2 = 2131231085;

  public static final int heart3 = 2131231086;

  public static final int heart4 = 2131231087;

  public static final int heart5 = 2131231088;

  public static final int heart6 = 2131231089;

  public static final int home_icon_ad = 2131231090;

  public static final int home_icon_fulishe = 2131231091;

  public static final int home_icon_home_zhixiao = 2131231092;

  public static final int home_icon_new = 2131231093;

  public static final int home_icon_vip = 2131231094;

  public static final int home_ms = 2131231095;

  public static final int home_ms_scroll = 2131231096;

  public static final int home_quan = 2131231097;

  public static final int home_rich_scan = 2131231098;

  public static final int home_scan_scroll = 2131231099;

  /**
   * huaijiu at 2131231100 and filter_huaijiu at 2131231028 follow the same pairing as the other
   * filter_ names. The unprefixed one has the larger value because its name sorts later.
   */
  public static final int huaijiu = 2131231100;

  public static final int ic_arrow_drop_down_white_24dp = 2131231102;

  public static final int ic_beauty_bigeye = 2131231103;

  public static final int ic_beauty_bottom_bg = 2131231104;

  public static final int ic_beauty_bottom_bg2 = 2131231105;

  public static final int ic_beauty_chin = 2131231106;

  public static final int ic_beauty_faceshort = 2131231107;

  public static final int ic_beauty_faceslim = 2131231108;

  public static final int ic_beauty_facev = 2131231109;

  public static final int ic_beauty_goodluck = 2131231110;

  public static final int ic_beauty_koubei = 2131231111;

  public static final int ic_beauty_natural = 2131231112;

  public static final int ic_beauty_noseslim = 2131231113;

  public static final int ic_beauty_pitu = 2131231114;

  public static final int ic_beauty_ruddy = 2131231115;

  public static final int ic_beauty_smooth = 2131231116;

  public static final int ic_beauty_white = 2131231117;

  /**
   * ic_beuaty_eyebig and ic_beauty_bigeye are separate fields with separate values, 2131231118 and
   * 2131231114. The spelling must be used exactly as declared, or the reference won't compile.
   */
  public static final int ic_beuaty_eyebig = 2131231118;

  public static final int ic_calendar_black_24dp = 2131231119;

  public static final int ic_check_white_18dp = 2131231120;

  public static final int ic_clear_black_24dp = 2131231121;

  public static final int ic_edit_black_24dp = 2131231123;

  public static final int ic_effect_non = 2131231124;

  public static final int ic_empty_dracula = 2131231125;

  public static final int ic_empty_zhihu = 2131231126;

  public static final int ic_eye_angle = 2131231127;

  public static final int ic_eye_bright = 2131231128;

  public static final int ic_eye_distance = 2131231129;

  public static final int ic_faceshape = 2131231130;

  public static final int ic_forehead = 2131231131;

  public static final int ic_gif = 2131231132;

  public static final int ic_keyboard_arrow_left_black_24dp = 2131231133;

  public static final int ic_keyboard_arrow_right_black_24dp = 2131231134;

  public static final int ic_menu_arrow_down_black_24dp = 2131231136;

  public static final int ic_menu_arrow_up_black_24dp = 2131231137;

  public static final int ic_mouse_width = 2131231138;

  public static final int ic_mouseshape = 2131231139;

  public static final int ic_mtrl_checked_circle = 2131231140;

  public static final int ic_mtrl_chip_checked_black = 2131231141;

  public static final int ic_mtrl_chip_checked_circle = 2131231142;

  public static final int ic_mtrl_chip_close_circle = 2131231143;

  public static final int ic_nose_position = 2131231144;

  public static final int ic_nose_wing = 2131231145;

  public static final int ic_photo_camera_white_24dp = 2131231146;

  public static final int ic_play_circle_outline_white_48dp = 2131231147;

  public static final int ic_pounch_remove = 2131231148;

  public static final int ic_preview_radio_off = 2131231149;

  public static final int ic_preview_radio_on = 2131231150;

  /**
   * The step here is 8: ic_preview_radio_on is 2131231150 and ic_smilelines is 2131231158. Any
   * table that converts a value back to a name has to be built from the fields themselves, not
   * from a formula.
   */
  public static final int ic_smilelines = 2131231158;

  public static final int ic_tooth_white = 2131231159;

  public static final int ic_wrinkles = 2131231160;

  public static final int icon = 2131231161;

  public static final int icon_back = 2131231162;

  public static final int icon_deft = 2131231163;

  public static final int indicator_bg = 2131231165;

  public static final int indicator_select_bg = 2131231166;

  public static final int indicator_selected = 2131231167;

  public static final int indicator_unselect_bg = 2131231168;

  public static final int indicator_unselected = 2131231169;

  public static final int invite_bg = 2131231170;

  public static final int invite_line = 2131231171;

  public static final int invite_mitao = 2131231172;

  public static final int invite_pay_bg = 2131231173;

  public static final int invite_point = 2131231174;

  public static final int invite_register = 2131231175;

  public static final int invite_zfb = 2131231176;

  public static final int iv_all_profit = 2131231178;

  public static final int iv_invite_shop = 2131231179;

  public static final int iv_mitao_reward = 2131231180;

  public static final int iv_withdraw_crash = 2131231181;

  public static final int jinxing = 2131231182;

  public static final int jpush_ic_richpush_actionbar_back = 2131231183;

  public static final int jpush_ic_richpush_actionbar_divider = 2131231184;

  public static final int jpush_richpush_btn_selector = 2131231185;

  public static final int jpush_richpush_progressbar = 2131231186;

  public static final int landiao = 2131231189;

  public static final int langman = 2131231190;

  public static final int left_select = 2131231191;

  public static final int level_mark = 2131231192;

  public static final int level_progressbar = 2131231193;

  public static final int line_hor = 2131231195;

  public static final int line_horizontal_match = 2131231196;

  public static final int live_add_cart = 2131231197;

  public static final int live_add_cover = 2131231198;

  public static final int live_add_goods = 2131231199;

  public static final int live_attention = 2131231200;

  public static final int live_back_create_room = 2131231201;

  public static final int live_back_look = 2131231202;

  public static final int live_back_start = 2131231203;

  public static final int live_back_stop = 2131231204;

  public static final int live_beauty = 2131231205;

  public static final int live_buy_cart = 2131231206;

  public static final int live_buy_good = 2131231207;

  public static final int live_buy_order = 2131231208;

  public static final int live_cart_bg = 2131231209;

  public static final int live_close_dialog = 2131231210;

  public static final int live_close_microphone = 2131231211;

  public static final int live_close_room = 2131231212;

  public static final int live_create_room_info_bg = 2131231213;

  public static final int live_create_room_searcg_bg = 2131231214;

  public static final int live_delete_goods = 2131231215;

  public static final int live_down = 2131231216;

  public static final int live_empty_record = 2131231217;

  public static final int live_gift = 2131231218;

  public static final int live_good_mark = 2131231219;

  public static final int live_hot = 2131231220;

  public static final int live_info_bg = 2131231221;

  public static final int live_info_radius20 = 2131231222;

  public static final int live_like = 2131231223;

  public static final int live_like_bg = 2131231224;

  public static final int live_like_xin = 2131231225;

  public static final int live_list_data_bg = 2131231226;

  public static final int live_location = 2131231227;

  public static final int live_more = 2131231228;

  public static final int live_notice_close = 2131231229;

  public static final int live_notice_mark = 2131231230;

  public static final int live_open_microphone = 2131231231;

  public static final int live_pre_time = 2131231232;

  public static final int live_prepare_cancel_status = 2131231233;

  public static final int live_prepare_living_status = 2131231234;

  public static final int live_prepare_notice_status = 2131231235;

  public static final int live_prepare_share = 2131231236;

  public static final int live_rank = 2131231237;

  public static final int live_report = 2131231238;

  public static final int live_room_anchor = 2131231239;

  public static final int live_room_attention = 2131231240;

  public static final int live_room_bottom = 2131231241;

  public static final int live_room_enter = 2131231242;

  public static final int live_room_praise = 2131231243;

  public static final int live_room_top = 2131231244;

  public static final int live_search = 2131231245;

  public static final int live_search_good_bg = 2131231246;

  public static final int live_select_type = 2131231247;

  public static final int live_send_gift_mitao = 2131231248;

  public static final int live_send_gift_p = 2131231249;

  public static final int live_send_user_head = 2131231250;

  public static final int live_shape_select_type = 2131231251;

  public static final int live_share = 2131231252;

  public static final int live_share_audience = 2131231253;

  public static final int live_skill_bg = 2131231254;

  public static final int live_start_play = 2131231255;

  public static final int live_status_back = 2131231256;

  public static final int live_status_live = 2131231257;

  public static final int live_switch_camera = 2131231258;

  public static final int live_type = 2131231259;

  public static final int loading_animal = 2131231260;

  public static final int loading_circle_progress = 2131231261;

  public static final int loading_large = 2131231262;

  public static final int login_back = 2131231263;

  public static final int login_bg = 2131231264;

  public static final int login_close = 2131231265;

  public static final int login_gift = 2131231266;

  public static final int login_icon = 2131231267;

  public static final int login_logo = 2131231268;

  public static final int meg_icon_kefu = 2131231269;

  public static final int meg_icon_order = 2131231270;

  public static final int meg_icon_qd = 2131231271;

  public static final int meg_icon_shop = 2131231272;

  public static final int meg_icon_xiaoxi = 2131231273;

  public static final int message_set = 2131231274;

  public static final int mi_store_reward_bg = 2131231275;

  public static final int mitao_bonus = 2131231276;

  public static final int mitao_explain = 2131231277;

  public static final int mitao_hint = 2131231278;

  public static final int mitao_mark = 2131231279;

  public static final int more = 2131231280;

  /**
   * The step is 10 from more (2131231280) to mtrl_dialog_background (2131231290). This is yet
   * another uneven gap, so arithmetic on these handles does not locate neighbors.
   */
  public static final int mtrl_dialog_background = 2131231290;

  public static final int mtrl_dropdown_arrow = 2131231291;

  public static final int mtrl_ic_arrow_drop_down = 2131231292;

  public static final int mtrl_ic_arrow_drop_up = 2131231293;

  public static final int mtrl_ic_cancel = 2131231294;

  public static final int mtrl_ic_error = 2131231295;

  public static final int mtrl_popupmenu_background = 2131231296;

  public static final int mtrl_popupmenu_background_dark = 2131231297;

  public static final int mtrl_tabs_default_indicator = 2131231298;

  public static final int my_head_bg = 2131231299;

  public static final int my_ic_add_nor = 2131231300;

  public static final int my_ic_become_vip = 2131231301;

  public static final int my_ic_collec_nor = 2131231302;

  public static final int my_ic_coupon_nor = 2131231303;

  public static final int my_ic_help_center = 2131231304;

  public static final int my_ic_kf_nor = 2131231305;

  public static final int my_ic_mitao_nor = 2131231306;

  public static final int my_ic_order_nor = 2131231307;

  public static final int my_ic_recom_nor = 2131231308;

  public static final int my_ic_red = 2131231309;

  public static final int my_ic_set = 2131231310;

  public static final int my_ic_teacher = 2131231311;

  public static final int my_ic_video = 2131231312;

  public static final int my_ic_wallet_nor = 2131231313;

  public static final int my_info_bottom = 2131231314;

  public static final int my_order_bg = 2131231315;

  public static final int my_other_bg = 2131231316;

  public static final int my_shop = 2131231317;

  public static final int my_shop_bg = 2131231318;

  /**
   * my_shop_chooce and my_shop_choose differ by one letter and hold 2131231319 and 2131231320.
   * Either name compiles, so a typo between them goes unnoticed until the wrong drawable appears.
   */
  public static final int my_shop_chooce = 2131231319;

  public static final int my_shop_choose = 2131231320;

  public static final int my_shop_delete = 2131231321;

  public static final int my_shop_detail_bg = 2131231322;

  public static final int my_shop_explicate = 2131231323;

  public static final int my_shop_guide = 2131231324;

  public static final int my_shop_hot_bg = 2131231325;

  public static final int my_shop_info_bg = 2131231326;

  public static final int my_shop_messge = 2131231327;

  public static final int my_shop_next_level = 2131231328;

  public static final int my_shop_not_login = 2131231329;

  public static final int my_shop_share = 2131231330;

  public static final int my_shop_task = 2131231331;

  public static final int my_shop_task_choose = 2131231332;

  public static final int my_task_explicate = 2131231333;

  public static final int nav_icon_logo = 2131231334;

  public static final int nav_icon_search = 2131231335;

  public static final int nav_icon_share = 2131231336;

  public static final int nav_search_up = 2131231337;

  public static final int navigation_empty_icon = 2131231338;

  public static final int no_red_bg = 2131231340;

  public static final int notice_tab = 2131231341;

  public static final int notification_action_background = 2131231342;

  public static final int notification_bg = 2131231343;

  public static final int notification_bg_low = 2131231344;

  public static final int notification_bg_low_normal = 2131231345;

  public static final int notification_bg_low_pressed = 2131231346;

  public static final int notification_bg_normal = 2131231347;

  public static final int notification_bg_normal_pressed = 2131231348;

  public static final int notification_icon_background = 2131231349;

  public static final int notification_template_icon_bg = 2131231350;

  public static final int notification_template_icon_low_bg = 2131231351;

  public static final int notification_tile_bg = 2131231352;

  public static final int notify_panel_notification_icon_bg = 2131231353;

  public static final int now_open = 2131231354;

  public static final int order_btn_add = 2131231355;

  public static final int order_btn_del = 2131231356;

  public static final int order_exchange = 2131231357;

  public static final int order_gift = 2131231358;

  public static final int order_icon_cancel = 2131231359;

  public static final int order_icon_cg = 2131231360;

  public static final int order_icon_end = 2131231361;

  public static final int order_icon_in = 2131231362;

  public static final int order_icon_k = 2131231363;

  public static final int orginal = 2131231364;

  public static final int partner = 2131231365;

  public static final int pay_error = 2131231366;

  /**
   * pay_sccuess and pay_sccuess_reward must be referenced with this exact spelling. Adjusting it
   * in a caller breaks compilation, because no field with another spelling exists in this class.
   */
  public static final int pay_sccuess = 2131231367;

  public static final int pay_sccuess_reward = 2131231368;

  public static final int per_are_level = 2131231369;

  public static final int per_bg = 2131231370;

  public static final int per_bg_hb = 2131231371;

  public static final int per_bg_jifen = 2131231372;

  public static final int per_bg_shouyi = 2131231373;

  public static final int per_btn_back = 2131231374;

  public static final int per_cg = 2131231375;

  public static final int per_city_level = 2131231376;

  public static final int per_clz = 2131231377;

  public static final int per_coin_bg = 2131231378;

  public static final int per_icon_bj = 2131231379;

  public static final int per_icon_clear = 2131231380;

  public static final int per_icon_dfh = 2131231381;

  public static final int per_icon_dfk = 2131231382;

  public static final int per_icon_dpj = 2131231383;

  public static final int per_icon_mitao = 2131231384;

  public static final int per_icon_mr = 2131231385;

  public static final int per_icon_sc = 2131231386;

  public static final int per_icon_set = 2131231387;

  public static final int per_icon_sy = 2131231388;

  public static final int per_icon_th = 2131231389;

  public static final int per_icon_yfh = 2131231390;

  public static final int per_icon_yhq = 2131231391;

  public static final int per_icon_yhq_p = 2131231392;

  public static final int per_lab = 2131231393;

  public static final int per_num_copy = 2131231394;

  public static final int per_province_level = 2131231395;

  public static final int per_shopper_level = 2131231396;

  public static final int per_ybh = 2131231397;

  public static final int play_seekbar_icon = 2131231398;

  public static final int play_seekbar_progress = 2131231399;

  public static final int pre_bg = 2131231400;

  public static final int progress_bar_ct = 2131231402;

  public static final int protocol_check = 2131231403;

  public static final int protocol_no_check = 2131231404;

  public static final int protocol_selector = 2131231405;

  public static final int qingliang = 2131231406;

  public static final int qingxin = 2131231407;

  public static final int qr = 2131231408;

  public static final int qr_code_icon = 2131231409;

  public static final int recommend_per = 2131231411;

  public static final int red_bag_bg = 2131231412;

  public static final int red_bg_had = 2131231413;

  public static final int red_circle_potin = 2131231414;

  public static final int red_had_use = 2131231415;

  public static final int red_packet_bg = 2131231416;

  public static final int red_total_bg = 2131231417;

  public static final int remove_down = 2131231418;

  public static final int remove_top = 2131231419;

  public static final int remove_up = 2131231420;

  public static final int rich_scan = 2131231421;

  public static final int rich_scan_up = 2131231422;

  public static final int right_select = 2131231423;

  public static final int rixi = 2131231424;

  public static final int save_photo = 2131231425;

  public static final int save_pic = 2131231426;

  public static final int scan_light = 2131231427;

  public static final int score_exchange = 2131231428;

  public static final int search_empty = 2131231429;

  public static final int sec_kill_clock = 2131231430;

  public static final int sec_kill_info_bg = 2131231431;

  public static final int seekbar_progress_drawable = 2131231432;

  public static final int selector_classes_bg = 2131231435;

  public static final int selector_classes_rank_hight = 2131231436;

  public static final int selector_classes_rank_low = 2131231437;

  public static final int selector_classes_title = 2131231438;

  public static final int selector_dialog_bg = 2131231439;

  public static final int selector_mitao_switch = 2131231441;

  public static final int selector_mitao_switch_circle = 2131231442;

  public static final int selector_pay_type = 2131231445;

  public static final int selector_pickerview_btn = 2131231446;

  public static final int selector_send_gift_bg = 2131231449;

  public static final int selector_send_mitiao_bg = 2131231450;

  public static final int selector_tab_cart = 2131231451;

  public static final int selector_tab_find = 2131231452;

  public static final int selector_tab_home = 2131231453;

  public static final int selector_tab_profit = 2131231454;

  public static final int selector_tab_self = 2131231455;

  public static final int selector_tab_shop = 2131231456;

  public static final int selector_tab_vip = 2131231457;

  public static final int selector_text_6 = 2131231458;

  public static final int selector_text_profit = 2131231459;

  public static final int self_close = 2131231463;

  public static final int self_copy_no = 2131231464;

  public static final int self_coupon = 2131231465;

  public static final int self_coupon_bg = 2131231466;

  public static final int self_create_live = 2131231467;

  public static final int self_defult_head = 2131231468;

  public static final int self_eye_open = 2131231469;

  public static final int self_guide_bg = 2131231470;

  public static final int self_guide_wx_code = 2131231471;

  public static final int self_history = 2131231472;

  public static final int self_level_bg = 2131231473;

  public static final int self_live = 2131231474;

  public static final int self_message = 2131231475;

  public static final int self_mitao = 2131231476;

  public static final int self_money = 2131231477;

  public static final int self_money_bg = 2131231478;

  public static final int self_my_team = 2131231479;

  public static final int self_order_back = 2131231480;

  public static final int self_prepare_live = 2131231481;

  public static final int self_pro_scale = 2131231482;

  public static final int self_red_bg = 2131231483;

  public static final int self_register_bg = 2131231484;

  public static final int self_revate_point = 2131231485;

  public static final int self_scale_bg = 2131231486;

  public static final int self_set_scale = 2131231487;

  public static final int self_teacher_bg = 2131231488;

  public static final int self_teacher_phone = 2131231489;

  public static final int self_teacher_wx = 2131231490;

  public static final int self_understanding_live = 2131231491;

  public static final int self_up = 2131231492;

  public static final int sever_type = 2131231493;

  public static final int shap_progress_down = 2131231494;

  public static final int shap_progress_recommend = 2131231495;

  public static final int shap_progress_sale = 2131231496;

  public static final int shap_progress_seckill = 2131231497;

  /**
   * The step here is 2, from shap_progress_seckill (2131231497) to shape_12_black (2131231499).
   * The very next field, shape_bind_wx_bg, then jumps 39 to 2131231538.
   */
  public static final int shape_12_black = 2131231499;

  public static final int shape_bind_wx_bg = 2131231538;

  public static final int shape_bottom_fbdd27 = 2131231539;

  public static final int shape_btn_change = 2131231541;

  public static final int shape_btn_press = 2131231542;

  public static final int shape_button_bg = 2131231546;

  public static final int shape_button_bg_click = 2131231547;

  public static final int shape_button_radius8 = 2131231550;

  public static final int shape_button_stroke_bg = 2131231551;

  public static final int shape_circle_1dp_black_bg_tran = 2131231552;

  public static final int shape_circle_1dp_gray = 2131231553;

  public static final int shape_circle_app_main_color_no = 2131231554;

  public static final int shape_circle_gray = 2131231555;

  public static final int shape_circle_isclick_false = 2131231556;

  public static final int shape_circle_stroke_main_buttom = 2131231557;

  public static final int shape_circle_timer = 2131231559;

  public static final int shape_circle_yellow_tran_bg = 2131231560;

  public static final int shape_copy_info = 2131231562;

  public static final int shape_create_notice = 2131231563;

  public static final int shape_edit_bg = 2131231566;

  public static final int shape_fill_radius20_yellow = 2131231572;

  public static final int shape_find_dialog = 2131231573;

  public static final int shape_find_open_dialog = 2131231574;

  public static final int shape_get_code_bg = 2131231579;

  public static final int shape_good_detail_go_shop = 2131231582;

  public static final int shape_grad_white_radius10_solid = 2131231584;

  public static final int shape_gradient_add_car = 2131231585;

  public static final int shape_gradient_add_car2 = 2131231586;

  public static final int shape_gradient_car_bg = 2131231587;

  public static final int shape_gradient_mitao_price = 2131231588;

  public static final int shape_gradient_no_buy = 2131231589;

  public static final int shape_gradient_notice_detail = 2131231590;

  public static final int shape_gradient_now_buy = 2131231591;

  public static final int shape_gradient_now_buy2 = 2131231592;

  public static final int shape_gray99_radius20_solid = 2131231593;

  public static final int shape_home_recomment_bg = 2131231594;

  public static final int shape_huang = 2131231595;

  public static final int shape_kaola_mark_bg = 2131231597;

  public static final int shape_login_defult = 2131231599;

  public static final int shape_login_skip = 2131231600;

  public static final int shape_login_white = 2131231601;

  public static final int shape_mitao_close = 2131231603;

  public static final int shape_mitao_close_circle = 2131231604;

  public static final int shape_mitao_open_circle = 2131231605;

  public static final int shape_my_mitao_bg = 2131231606;

  public static final int shape_pay_result_bg = 2131231610;

  /**
   * Many shape_ fields have names that describe corner radius or color, but this class holds only
   * the int handle for each. The actual geometry lives with the resource itself, so renaming a
   * field here changes nothing about how it draws.
   */
  public static final int shape_point_gray = 2131231617;

  public static final int shape_progress_bg = 2131231621;

  public static final int shape_progressbar_recommend = 2131231622;

  public static final int shape_progressbar_sale = 2131231623;

  public static final int shape_progressbar_seckill = 2131231624;

  public static final int shape_radius10_solid_f4f4 = 2131231626;

  public static final int shape_radius10_solid_grayf5 = 2131231627;

  public static final int shape_radius10_solid_red_top = 2131231628;

  public static final int shape_radius10_solid_white = 2131231629;

  public static final int shape_radius10_solid_white_bottom = 2131231630;

  public static final int shape_radius10_solid_white_top = 2131231631;

  public static final int shape_radius10_solid_yellow_left = 2131231632;

  public static final int shape_radius13_solid_yellow = 2131231633;

  public static final int shape_radius14_stroke_red = 2131231634;

  public static final int shape_radius15_solid_ebeb = 2131231635;

  public static final int shape_radius20_solid_bb = 2131231636;

  public static final int shape_radius20_solid_ee = 2131231637;

  public static final int shape_radius20_solid_f4 = 2131231638;

  public static final int shape_radius20_stroke_grayb2 = 2131231639;

  public static final int shape_radius20_stroke_yellow = 2131231640;

  public static final int shape_radius20_white_solid = 2131231641;

  public static final int shape_radius22_solid_yellow = 2131231642;

  public static final int shape_radius2_solid_f2f2 = 2131231643;

  public static final int shape_radius3_solid_red = 2131231644;

  public static final int shape_radius4_solid_f6f6 = 2131231645;

  public static final int shape_radius4_solid_f8f3 = 2131231646;

  public static final int shape_radius4_solid_grayfa = 2131231647;

  public static final int shape_radius50_solid_yellow = 2131231648;

  public static final int shape_radius5_solid_f2f2 = 2131231649;

  public static final int shape_radius5_solid_red = 2131231650;

  public static final int shape_radius5_solid_timing = 2131231651;

  public static final int shape_radius5_solid_white = 2131231652;

  public static final int shape_radius5_solid_white_top = 2131231653;

  public static final int shape_radius5_solid_yellow = 2131231654;

  public static final int shape_radius8_solid_black_top = 2131231655;

  public static final int shape_radius8_solid_left_bottom = 2131231656;

  public static final int shape_radius8_solid_origin_bottom = 2131231657;

  public static final int shape_radius8_solid_right_bottom = 2131231658;

  public static final int shape_radius8_solid_tran_bottom = 2131231659;

  public static final int shape_radius8_solid_white = 2131231660;

  public static final int shape_radius8_solid_white_top = 2131231661;

  public static final int shape_radius8_solid_yellow = 2131231662;

  public static final int shape_radius8_stroke_yellow = 2131231663;

  public static final int shape_radius9_solid_white_bottom = 2131231664;

  public static final int shape_radius9_solid_yellow = 2131231665;

  public static final int shape_radius_solid_white_left = 2131231666;

  public static final int shape_rec_radius10_yellow_top = 2131231667;

  public static final int shape_rec_radius20_one_full = 2131231668;

  public static final int shape_rec_radius20_two_full = 2131231669;

  public static final int shape_recommend = 2131231670;

  public static final int shape_rectangle_black = 2131231671;

  public static final int shape_rectangle_fbdd27 = 2131231672;

  public static final int shape_rectangle_gray = 2131231673;

  public static final int shape_rectangle_pick = 2131231674;

  public static final int shape_rectangle_pick_bg = 2131231675;

  public static final int shape_retangle_1dp = 2131231678;

  public static final int shape_retangle_1dp_9292 = 2131231679;

  public static final int shape_retangle_1dp_black = 2131231680;

  public static final int shape_retangle_1dp_e3e3 = 2131231681;

  public static final int shape_retangle_1dp_ededed = 2131231682;

  public static final int shape_retangle_1dp_white = 2131231683;

  public static final int shape_retangle_1dp_yellow = 2131231684;

  public static final int shape_round_gray_bored = 2131231685;

  public static final int shape_round_white = 2131231686;

  public static final int shape_seckill_guide_bg = 2131231689;

  public static final int shape_seckill_price_bg = 2131231690;

  public static final int shape_seckill_sell_out_bg = 2131231691;

  public static final int shape_seckill_time_bg = 2131231692;

  public static final int shape_select_gift = 2131231693;

  public static final int shape_shop_live_bg = 2131231694;

  public static final int shape_shop_share_bg = 2131231695;

  public static final int shape_sign_in = 2131231699;

  public static final int shape_sign_in_btn = 2131231700;

  public static final int shape_sign_in_btn4 = 2131231701;

  public static final int shape_sign_in_default4 = 2131231702;

  public static final int shape_skip_bg = 2131231704;

  public static final int shape_spinner_drop_down = 2131231705;

  public static final int shape_user_level = 2131231708;

  public static final int share_friend = 2131231715;

  public static final int share_link_bg = 2131231716;

  public static final int share_qr_code = 2131231717;

  public static final int share_qr_code_shop = 2131231718;

  public static final int share_wx = 2131231719;

  public static final int share_wx_mini_bg = 2131231720;

  public static final int shoot_video = 2131231721;

  public static final int shop_bg = 2131231722;

  public static final int shop_change_bg = 2131231723;

  public static final int shop_coupon = 2131231724;

  public static final int shop_coupon_check = 2131231725;

  public static final int shop_coupon_no = 2131231726;

  public static final int shop_icon_f = 2131231727;

  public static final int shop_icon_k = 2131231728;

  public static final int shop_icon_su = 2131231729;

  public static final int shop_icon_wc = 2131231730;

  public static final int shop_icon_yue = 2131231731;

  public static final int shop_icon_zfb = 2131231732;

  public static final int shop_live = 2131231733;

  public static final int shop_qr_code = 2131231734;

  public static final int shop_reward_icon = 2131231735;

  public static final int shop_share = 2131231736;

  public static final int shop_share_shop = 2131231737;

  public static final int shop_zfb_huabei = 2131231738;

  public static final int shop_zfb_staging = 2131231739;

  public static final int sign_in = 2131231740;

  public static final int sign_in_arrows = 2131231741;

  public static final int sign_in_coin = 2131231742;

  public static final int sign_in_finish = 2131231743;

  public static final int sign_in_mark = 2131231744;

  /**
   * This is the largest step in the class, 335, from sign_in_mark (2131231744) to store_add_goods
   * (2131232079). After this point, values continue in steps of mostly 1 up to 2131232181.
   */
  public static final int store_add_goods = 2131232079;

  public static final int store_check_selector = 2131232080;

  public static final int store_checked = 2131232081;

  public static final int store_data = 2131232082;

  public static final int store_empty_bg = 2131232083;

  public static final int store_no_checked = 2131232084;

  public static final int store_pay_fail = 2131232085;

  public static final int store_pay_success = 2131232086;

  public static final int superior_level = 2131232087;

  public static final int superior_phone = 2131232088;

  public static final int superior_wx = 2131232089;

  public static final int superior_wx_qr = 2131232090;

  public static final int svip_expand = 2131232091;

  public static final int svip_level_circle = 2131232092;

  public static final int tab_find = 2131232093;

  public static final int tab_find_icon_sel = 2131232094;

  public static final int tab_find_icon_unsel = 2131232095;

  public static final int tab_find_p = 2131232096;

  public static final int tab_gwc = 2131232097;

  public static final int tab_gwc_detail = 2131232098;

  public static final int tab_gwc_p = 2131232099;

  /**
   * The tab_ icons come in pairs such as tab_home_icon_sel and tab_home_icon_unsel (2131232100 and
   * 2131232101). A caller that toggles state picks between the two named fields.
   */
  public static final int tab_home_icon_sel = 2131232100;

  public static final int tab_home_icon_unsel = 2131232101;

  public static final int tab_kefu = 2131232102;

  public static final int tab_midian_icon_sel = 2131232103;

  public static final int tab_midian_icon_unsel = 2131232104;

  public static final int tab_my_icon_sel = 2131232105;

  public static final int tab_my_icon_unsel = 2131232106;

  public static final int tab_per = 2131232107;

  public static final int tab_per_p = 2131232108;

  public static final int tab_pg = 2131232109;

  public static final int tab_pg_p = 2131232110;

  public static final int tab_save_p = 2131232111;

  public static final int tab_shop = 2131232112;

  public static final int tab_shop_p = 2131232113;

  public static final int tab_shoucang = 2131232114;

  public static final int tab_shoucang_p = 2131232115;

  public static final int tab_vip_nor = 2131232116;

  public static final int tab_vip_sel = 2131232117;

  public static final int test_custom_background = 2131232118;

  public static final int text_color1 = 2131232119;

  public static final int timing_info_bg = 2131232121;

  public static final int tixian_ic_of_nor = 2131232123;

  public static final int tooltip_frame_dark = 2131232124;

  public static final int tooltip_frame_light = 2131232125;

  public static final int top = 2131232126;

  public static final int transparent_bg = 2131232127;

  public static final int tuijian = 2131232128;

  public static final int tuijian_lab_zt = 2131232129;

  /**
   * The step is 2 here, from tuijian_lab_zt (2131232129) to video_baby_agetest (2131232131). The
   * video_ run that follows also has a step of 2 at video_remix1 to video_starear.
   */
  public static final int video_baby_agetest = 2131232131;

  public static final int video_boom = 2131232133;

  public static final int video_bottle1 = 2131232134;

  public static final int video_caidai = 2131232135;

  public static final int video_cherries = 2131232136;

  public static final int video_dianshizhixing = 2131232137;

  public static final int video_dxxiaochounv = 2131232138;

  public static final int video_fenfenxia_square = 2131232139;

  public static final int video_fengkuangdacall = 2131232140;

  public static final int video_guajiezhuang = 2131232141;

  public static final int video_gufengzhuang = 2131232142;

  public static final int video_haiyang2 = 2131232143;

  public static final int video_huaxianzi = 2131232144;

  public static final int video_kongxue2 = 2131232145;

  public static final int video_lianpu = 2131232146;

  public static final int video_like_def = 2131232147;

  public static final int video_like_pre = 2131232148;

  public static final int video_liuhaifadai = 2131232149;

  public static final int video_liuxingyu = 2131232150;

  public static final int video_nihongshu = 2131232151;

  public static final int video_pikachu = 2131232152;

  public static final int video_purplecat = 2131232153;

  public static final int video_qixichun = 2131232154;

  public static final int video_qxingzuo = 2131232155;

  public static final int video_remix1 = 2131232156;

  public static final int video_starear = 2131232158;

  public static final int video_xiaofu = 2131232159;

  public static final int video_yuansufugu = 2131232160;

  public static final int vip_expand = 2131232161;

  public static final int vip_level_circle = 2131232162;

  public static final int vip_price_mark = 2131232163;

  public static final int wait_loading = 2131232164;

  public static final int weimei = 2131232165;

  public static final int wuliu_center = 2131232167;

  public static final int wuliu_lift = 2131232168;

  public static final int wuliu_right = 2131232169;

  public static final int wx = 2131232170;

  public static final int wx_icon = 2131232171;

  public static final int x = 2131232172;

  public static final int xiangfen = 2131232173;

  public static final int xinren_hb = 2131232174;

  public static final int yaoqing = 2131232175;

  public static final int yellow_circle_potin = 2131232176;

  public static final int yinghong = 2131232177;

  public static final int yuan_point = 2131232178;

  public static final int yuandian_p = 2131232179;

  public static final int yuanqi = 2131232180;

  /**
   * yunshang is the last and largest value, 2131232181. Its partner filter_yunshang is 2131231039,
   * so the two members of a pair need not be anywhere near each other numerically.
   */
  public static final int yunshang = 2131232181;

  /**
   * The private no-argument constructor replaces the default public one, so no instance can be
   * created from outside this class. Nothing in the class needs an instance, because every member
   * is static.
   */
  private R$drawable() {}
}
