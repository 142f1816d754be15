/*
 * Holds one int constant for each named layout, 642 in all, from 0x7f0c0000 for
 * _xpopup_adapter_text to 0x7f0c0281 for ziti_header_other. Every value shares the upper half
 * 0x7f0c. The lower half rises by exactly one from each constant to the next in listing order, so
 * a constant's low 16 bits equal its position in the list. The names run in ascending order by
 * character code. Nothing here computes or changes a value, and the class holds no instance state.
 */
package com.dalterel.shop;

/**
 * A top-level public class whose name contains a dollar sign, which Java allows in identifiers, so
 * callers write R$layout.activity_main rather than a nested-class form. Because it is public, the
 * source file must carry this exact name. Marking it final stops subclasses from adding members
 * beside these constants.
 */
public final class R$layout {
  /**
   * Position 0 of the table. Names beginning with an underscore sort ahead of every name starting
   * with a lowercase letter, because '_' is 0x5F and 'a' is 0x61. That is why these 12 _xpopup_
   * entries take 0x0000 through 0x000b, ahead of abc_. Each field is static final with a literal
   * initializer, which makes it a constant variable. Classes that reference it therefore have the
   * number copied in when they are compiled, and a later edit here only reaches them after they
   * are recompiled too.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  public static final int _xpopup_attach_impl_list = 0x7f0c0001;

  public static final int _xpopup_attach_popup_view = 0x7f0c0002;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0003;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0004;

  public static final int _xpopup_center_impl_list = 0x7f0c0005;

  public static final int _xpopup_center_impl_loading = 0x7f0c0006;

  public static final int _xpopup_center_popup_view = 0x7f0c0007;

  public static final int _xpopup_divider = 0x7f0c0008;

  public static final int _xpopup_drawer_popup_view = 0x7f0c0009;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000a;

  public static final int _xpopup_part_shadow_popup_view = 0x7f0c000b;

  /**
   * The abc_ names fill the next 28 slots, 0x000c through 0x0027. The first low half, 0x000c, is
   * 12, which matches the 12 _xpopup_ entries placed before it. The same check works for any
   * block: the first value of a block equals the count of all constants listed above it.
   */
  public static final int abc_action_bar_title_item = 0x7f0c000c;

  public static final int abc_action_bar_up_container = 0x7f0c000d;

  public static final int abc_action_menu_item_layout = 0x7f0c000e;

  public static final int abc_action_menu_layout = 0x7f0c000f;

  public static final int abc_action_mode_bar = 0x7f0c0010;

  public static final int abc_action_mode_close_item_material = 0x7f0c0011;

  public static final int abc_activity_chooser_view = 0x7f0c0012;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0013;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0014;

  public static final int abc_alert_dialog_material = 0x7f0c0015;

  public static final int abc_alert_dialog_title_material = 0x7f0c0016;

  public static final int abc_cascading_menu_item_layout = 0x7f0c0017;

  public static final int abc_dialog_title_material = 0x7f0c0018;

  public static final int abc_expanded_menu_layout = 0x7f0c0019;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001a;

  public static final int abc_list_menu_item_icon = 0x7f0c001b;

  public static final int abc_list_menu_item_layout = 0x7f0c001c;

  public static final int abc_list_menu_item_radio = 0x7f0c001d;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c001e;

  public static final int abc_popup_menu_item_layout = 0x7f0c001f;

  public static final int abc_screen_content_include = 0x7f0c0020;

  public static final int abc_screen_simple = 0x7f0c0021;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0022;

  public static final int abc_screen_toolbar = 0x7f0c0023;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0024;

  public static final int abc_search_view = 0x7f0c0025;

  public static final int abc_select_dialog_material = 0x7f0c0026;

  public static final int abc_tooltip = 0x7f0c0027;

  /**
   * The activity_ block is the second largest here, 110 entries from 0x0028 (40) through 0x0095
   * (149). Its start of 40 is the 12 underscore names plus the 28 abc_ names.
   */
  public static final int activity_about_us = 0x7f0c0028;

  public static final int activity_activities = 0x7f0c0029;

  public static final int activity_add_live_shop = 0x7f0c002a;

  public static final int activity_add_new_address = 0x7f0c002b;

  public static final int activity_add_store_goods = 0x7f0c002c;

  public static final int activity_advertising = 0x7f0c002d;

  public static final int activity_album_select = 0x7f0c002e;

  public static final int activity_alter_phone_num = 0x7f0c002f;

  public static final int activity_anchor_info = 0x7f0c0030;

  public static final int activity_apply_refund = 0x7f0c0031;

  public static final int activity_audio_info_layout = 0x7f0c0032;

  public static final int activity_audio_recorder_layout = 0x7f0c0033;

  public static final int activity_become_owner = 0x7f0c0034;

  public static final int activity_bind_wx = 0x7f0c0035;

  public static final int activity_bind_wxnum = 0x7f0c0036;

  public static final int activity_bingding_phone = 0x7f0c0037;

  public static final int activity_business = 0x7f0c0038;

  public static final int activity_cart = 0x7f0c0039;

  public static final int activity_change_mobile_success = 0x7f0c003a;

  public static final int activity_choose_addrese_layout = 0x7f0c003b;

  public static final int activity_choose_goods = 0x7f0c003c;

  public static final int activity_choose_music_layout = 0x7f0c003d;

  public static final int activity_classes = 0x7f0c003e;

  public static final int activity_comments = 0x7f0c003f;

  public static final int activity_common_recyclerview = 0x7f0c0040;

  public static final int activity_cover = 0x7f0c0041;

  public static final int activity_create_room = 0x7f0c0042;

  public static final int activity_crop_layout = 0x7f0c0043;

  public static final int activity_direct_optimization = 0x7f0c0044;

  public static final int activity_edit_store = 0x7f0c0045;

  public static final int activity_edite_vedio = 0x7f0c0046;

  /**
   * To find the name for a raw value, subtract 0x7f0c0000 and count that many entries from the
   * top. For example, 0x7f0c0047 gives 0x47, which is 71. Entry 71 is this one, because the
   * activity_ block starts at 40 and activity_fans is its 32nd member, index 31.
   */
  public static final int activity_fans = 0x7f0c0047;

  public static final int activity_fill_logistics = 0x7f0c0048;

  public static final int activity_gong_mall_visa = 0x7f0c0049;

  public static final int activity_goods_detail = 0x7f0c004a;

  public static final int activity_grab_send_money = 0x7f0c004b;

  public static final int activity_guide = 0x7f0c004c;

  public static final int activity_history = 0x7f0c004d;

  public static final int activity_home = 0x7f0c004e;

  public static final int activity_image_select = 0x7f0c004f;

  public static final int activity_invite_code = 0x7f0c0050;

  public static final int activity_invite_shop = 0x7f0c0051;

  public static final int activity_ju_bao = 0x7f0c0052;

  public static final int activity_ju_bao_submit = 0x7f0c0053;

  public static final int activity_live_audience_list = 0x7f0c0054;

  public static final int activity_live_prepare = 0x7f0c0055;

  public static final int activity_live_prepare_detail = 0x7f0c0056;

  public static final int activity_live_report = 0x7f0c0057;

  public static final int activity_live_room = 0x7f0c0058;

  public static final int activity_local_audio_layout = 0x7f0c0059;

  public static final int activity_login = 0x7f0c005a;

  public static final int activity_login_layout = 0x7f0c005b;

  public static final int activity_logistics_tracking = 0x7f0c005c;

  public static final int activity_main = 0x7f0c005d;

  /**
   * activity_main2 follows activity_main because a name that is a whole prefix of another sorts
   * first. activity_login and activity_login_layout at 0x005a and 0x005b follow the same rule.
   */
  public static final int activity_main2 = 0x7f0c005e;

  public static final int activity_matisse = 0x7f0c005f;

  public static final int activity_media_preview = 0x7f0c0060;

  public static final int activity_message_center = 0x7f0c0061;

  public static final int activity_message_set = 0x7f0c0062;

  public static final int activity_mitao_integral = 0x7f0c0063;

  public static final int activity_music_dieatis = 0x7f0c0064;

  public static final int activity_music_rocks = 0x7f0c0065;

  public static final int activity_my_address = 0x7f0c0066;

  public static final int activity_my_help = 0x7f0c0067;

  public static final int activity_my_integral = 0x7f0c0068;

  public static final int activity_my_order = 0x7f0c0069;

  public static final int activity_my_order_detail = 0x7f0c006a;

  public static final int activity_my_profit = 0x7f0c006b;

  public static final int activity_my_shop_explicate = 0x7f0c006c;

  public static final int activity_new_exclusive = 0x7f0c006d;

  public static final int activity_order_gift = 0x7f0c006e;

  public static final int activity_order_gift_list = 0x7f0c006f;

  public static final int activity_pay_order = 0x7f0c0070;

  /**
   * activity_pay_result_sccuess (0x0071) comes before activity_pay_results (0x0072). The two names
   * first differ at the character after "result", where '_' (0x5F) is lower than 's' (0x73). The
   * names are kept exactly as spelled; a caller must use this spelling for the identifier to
   * resolve.
   */
  public static final int activity_pay_result_sccuess = 0x7f0c0071;

  public static final int activity_pay_results = 0x7f0c0072;

  public static final int activity_pay_results_error = 0x7f0c0073;

  public static final int activity_pay_store_results = 0x7f0c0074;

  public static final int activity_play_back = 0x7f0c0075;

  public static final int activity_prepare_detail_audience = 0x7f0c0076;

  public static final int activity_qr_code = 0x7f0c0077;

  public static final int activity_recommended_common = 0x7f0c0078;

  public static final int activity_recommended_friends = 0x7f0c0079;

  public static final int activity_recording = 0x7f0c007a;

  public static final int activity_red_packet = 0x7f0c007b;

  public static final int activity_return_process = 0x7f0c007c;

  public static final int activity_search_goods = 0x7f0c007d;

  public static final int activity_search_music = 0x7f0c007e;

  public static final int activity_select_take_address = 0x7f0c007f;

  public static final int activity_self_info = 0x7f0c0080;

  public static final int activity_self_settings = 0x7f0c0081;

  public static final int activity_shop_good = 0x7f0c0082;

  public static final int activity_shop_owner = 0x7f0c0083;

  public static final int activity_splash = 0x7f0c0084;

  public static final int activity_store_data = 0x7f0c0085;

  public static final int activity_store_goods = 0x7f0c0086;

  public static final int activity_store_order_center = 0x7f0c0087;

  public static final int activity_submit = 0x7f0c0088;

  public static final int activity_submit_order = 0x7f0c0089;

  public static final int activity_submit_take = 0x7f0c008a;

  public static final int activity_team_wx_image = 0x7f0c008b;

  /**
   * activity_update_video_layout precedes activity_updated_music_layout for the same
   * underscore-versus-letter reason. At the seventh character after the prefix, '_' (0x5F) beats
   * 'd' (0x64), even though "updated" reads as the longer word.
   */
  public static final int activity_update_video_layout = 0x7f0c008c;

  public static final int activity_updated_music_layout = 0x7f0c008d;

  public static final int activity_user_home_layout = 0x7f0c008e;

  public static final int activity_vedio_record = 0x7f0c008f;

  public static final int activity_video_details_layout = 0x7f0c0090;

  public static final int activity_video_list_layout = 0x7f0c0091;

  public static final int activity_vip_exclusive = 0x7f0c0092;

  public static final int activity_webadv = 0x7f0c0093;

  public static final int activity_welfare = 0x7f0c0094;

  public static final int activity_withdrawal = 0x7f0c0095;

  /**
   * Index 150 begins a run of single names between the large blocks. It equals 12 + 28 + 110, the
   * three blocks above, which confirms that no value was skipped through the end of
   * activity_withdrawal at 0x0095.
   */
  public static final int add_goods_dialog_count_num = 0x7f0c0096;

  public static final int album_list_item = 0x7f0c0097;

  public static final int anchor_info_top = 0x7f0c0098;

  public static final int banner = 0x7f0c0099;

  public static final int base_h5 = 0x7f0c009a;

  public static final int beauty_panel = 0x7f0c009b;

  /**
   * The bga_ names take 15 slots, 0x009c through 0x00aa. The 13 bga_pp_ names among them start at
   * 0x009e, after the two bga_baseadapter_ entries, because "baseadapter" sorts before "pp".
   */
  public static final int bga_baseadapter_empty_view = 0x7f0c009c;

  public static final int bga_baseadapter_item_databinding_dummy = 0x7f0c009d;

  public static final int bga_pp_activity_photo_picker = 0x7f0c009e;

  public static final int bga_pp_activity_photo_picker_preview = 0x7f0c009f;

  public static final int bga_pp_activity_photo_preview = 0x7f0c00a0;

  public static final int bga_pp_al_photo_picker = 0x7f0c00a1;

  public static final int bga_pp_al_photo_picker_preview = 0x7f0c00a2;

  public static final int bga_pp_al_photo_preview = 0x7f0c00a3;

  public static final int bga_pp_dialog_loading = 0x7f0c00a4;

  public static final int bga_pp_item_nine_photo = 0x7f0c00a5;

  public static final int bga_pp_item_photo_camera = 0x7f0c00a6;

  public static final int bga_pp_item_photo_folder = 0x7f0c00a7;

  public static final int bga_pp_item_photo_picker = 0x7f0c00a8;

  public static final int bga_pp_pw_photo_folder = 0x7f0c00a9;

  public static final int bga_pp_toolbar_viewstub = 0x7f0c00aa;

  /**
   * bottomdialog lands at 0x00ab, right after the bga_ block, since "bo" sorts after "bg". A
   * single-word name follows the same character order as a prefixed one. No separate grouping
   * exists beyond what the ordering produces.
   */
  public static final int bottomdialog = 0x7f0c00ab;

  public static final int brvah_quick_view_load_more = 0x7f0c00ac;

  public static final int camera = 0x7f0c00ad;

  public static final int car_recommend_goods = 0x7f0c00ae;

  public static final int cart_goods_dialog_bottom = 0x7f0c00af;

  public static final int cart_goods_dialog_header = 0x7f0c00b0;

  public static final int comment_popupwindow_layout = 0x7f0c00b1;

  public static final int content_main = 0x7f0c00b2;

  public static final int create_room_top = 0x7f0c00b3;

  /**
   * The double underscore in crop__activity_crop and crop__layout_done_cancel is part of each
   * identifier. A single-underscore spelling would be a different, undeclared name. Both sit
   * between create_room_top (0x00b3) and custom_dialog (0x00b6) because "cre" < "cro" < "cus".
   */
  public static final int crop__activity_crop = 0x7f0c00b4;

  public static final int crop__layout_done_cancel = 0x7f0c00b5;

  public static final int custom_dialog = 0x7f0c00b6;

  /**
   * The design_ names take 15 slots, 0x00b7 through 0x00c5. Inside the block,
   * design_layout_snackbar (0x00b9) precedes design_layout_snackbar_include (0x00ba) by the
   * prefix-first rule.
   */
  public static final int design_bottom_navigation_item = 0x7f0c00b7;

  public static final int design_bottom_sheet_dialog = 0x7f0c00b8;

  public static final int design_layout_snackbar = 0x7f0c00b9;

  public static final int design_layout_snackbar_include = 0x7f0c00ba;

  public static final int design_layout_tab_icon = 0x7f0c00bb;

  public static final int design_layout_tab_text = 0x7f0c00bc;

  public static final int design_menu_item_action_area = 0x7f0c00bd;

  public static final int design_navigation_item = 0x7f0c00be;

  public static final int design_navigation_item_header = 0x7f0c00bf;

  public static final int design_navigation_item_separator = 0x7f0c00c0;

  public static final int design_navigation_item_subheader = 0x7f0c00c1;

  public static final int design_navigation_menu = 0x7f0c00c2;

  public static final int design_navigation_menu_item = 0x7f0c00c3;

  public static final int design_text_input_end_icon = 0x7f0c00c4;

  public static final int design_text_input_start_icon = 0x7f0c00c5;

  /**
   * The dialog_ block holds 42 entries, 0x00c6 (198) through 0x00ef (239). Because these are
   * constant expressions, any of them can serve as a case label in a switch statement. Two
   * constants sharing one value would make such a switch fail to compile, so each new value has to
   * be unused.
   */
  public static final int dialog_anchor_exit_room = 0x7f0c00c6;

  public static final int dialog_attention_anchor = 0x7f0c00c7;

  public static final int dialog_beauty = 0x7f0c00c8;

  public static final int dialog_bind_superior = 0x7f0c00c9;

  public static final int dialog_code = 0x7f0c00ca;

  public static final int dialog_coupon_receive = 0x7f0c00cb;

  public static final int dialog_coupon_select = 0x7f0c00cc;

  public static final int dialog_down = 0x7f0c00cd;

  public static final int dialog_edittext_sure_false = 0x7f0c00ce;

  public static final int dialog_exit_room = 0x7f0c00cf;

  public static final int dialog_festival_activties = 0x7f0c00d0;

  public static final int dialog_find_share = 0x7f0c00d1;

  public static final int dialog_gift_info = 0x7f0c00d2;

  public static final int dialog_goods_list = 0x7f0c00d3;

  public static final int dialog_home_classes = 0x7f0c00d4;

  public static final int dialog_input_text = 0x7f0c00d5;

  public static final int dialog_inter = 0x7f0c00d6;

  public static final int dialog_jiequ_layout = 0x7f0c00d7;

  public static final int dialog_loading = 0x7f0c00d8;

  public static final int dialog_meiyan = 0x7f0c00d9;

  public static final int dialog_no_support = 0x7f0c00da;

  public static final int dialog_owner_paytype = 0x7f0c00db;

  public static final int dialog_photo_selector = 0x7f0c00dc;

  public static final int dialog_progress = 0x7f0c00dd;

  public static final int dialog_refund_reason = 0x7f0c00de;

  public static final int dialog_reminder = 0x7f0c00df;

  public static final int dialog_rule_explanation = 0x7f0c00e0;

  public static final int dialog_share_goods_rq = 0x7f0c00e1;

  public static final int dialog_share_live = 0x7f0c00e2;

  public static final int dialog_share_notice_live = 0x7f0c00e3;

  public static final int dialog_share_pop_layout = 0x7f0c00e4;

  public static final int dialog_share_rq_code = 0x7f0c00e5;

  public static final int dialog_share_store = 0x7f0c00e6;

  public static final int dialog_shop_rq_code = 0x7f0c00e7;

  public static final int dialog_shopman_id = 0x7f0c00e8;

  public static final int dialog_sign_in = 0x7f0c00e9;

  public static final int dialog_superior_info = 0x7f0c00ea;

  public static final int dialog_sure = 0x7f0c00eb;

  public static final int dialog_sure_false = 0x7f0c00ec;

  public static final int dialog_transmission_progress = 0x7f0c00ed;

  public static final int dialog_wait_anchor = 0x7f0c00ee;

  public static final int dialog_wx = 0x7f0c00ef;

  /**
   * emption_dialog (0x00f0) comes before empty_layout (0x00f1) because the names share "empt" and
   * then compare 'i' (0x69) with 'y' (0x79).
   */
  public static final int emption_dialog = 0x7f0c00f0;

  public static final int empty_layout = 0x7f0c00f1;

  /**
   * The fragment_ block holds 36 entries, 0x00f2 (242) through 0x0115 (277). Its start is the 198
   * constants before dialog_, plus the 42 dialog_ entries, plus the two empt names.
   */
  public static final int fragment_blank = 0x7f0c00f2;

  public static final int fragment_capture = 0x7f0c00f3;

  public static final int fragment_cart = 0x7f0c00f4;

  public static final int fragment_coupon = 0x7f0c00f5;

  public static final int fragment_dispatch_goods = 0x7f0c00f6;

  public static final int fragment_find = 0x7f0c00f7;

  public static final int fragment_find_category = 0x7f0c00f8;

  public static final int fragment_goods_evaluation = 0x7f0c00f9;

  public static final int fragment_goods_introduction = 0x7f0c00fa;

  public static final int fragment_goods_web = 0x7f0c00fb;

  public static final int fragment_home = 0x7f0c00fc;

  public static final int fragment_home_classes = 0x7f0c00fd;

  public static final int fragment_home_new = 0x7f0c00fe;

  public static final int fragment_hot_music_layout = 0x7f0c00ff;

  public static final int fragment_live_list = 0x7f0c0100;

  public static final int fragment_live_type = 0x7f0c0101;

  public static final int fragment_main = 0x7f0c0102;

  public static final int fragment_material = 0x7f0c0103;

  public static final int fragment_media_selection = 0x7f0c0104;

  public static final int fragment_mi_store = 0x7f0c0105;

  public static final int fragment_mitao_detail = 0x7f0c0106;

  public static final int fragment_my_order = 0x7f0c0107;

  public static final int fragment_my_shop = 0x7f0c0108;

  public static final int fragment_my_shop_goods = 0x7f0c0109;

  public static final int fragment_preview_item = 0x7f0c010a;

  public static final int fragment_recommended_common = 0x7f0c010b;

  public static final int fragment_self = 0x7f0c010c;

  public static final int fragment_shop_goods = 0x7f0c010d;

  public static final int fragment_store_order = 0x7f0c010e;

  public static final int fragment_submit_order = 0x7f0c010f;

  public static final int fragment_take_self = 0x7f0c0110;

  public static final int fragment_vedio_recording = 0x7f0c0111;

  public static final int fragment_video_child_layout = 0x7f0c0112;

  public static final int fragment_video_layout = 0x7f0c0113;

  public static final int fragment_video_list = 0x7f0c0114;

  public static final int fragment_video_show_layout = 0x7f0c0115;

  public static final int goods_detail_layout = 0x7f0c0116;

  public static final int goods_detail_web = 0x7f0c0117;

  public static final int goods_web = 0x7f0c0118;

  public static final int grid_view_item_album_select = 0x7f0c0119;

  public static final int grid_view_item_image_select = 0x7f0c011a;

  /**
   * image (0x011b) sits between the grid_view_item_ pair and the include_ names. "image" sorts
   * after "grid" on 'i' against 'g', and before "include" on 'm' against 'n' at the second
   * character.
   */
  public static final int image = 0x7f0c011b;

  /**
   * The include_ names fill seven slots, 0x011c through 0x0122. Among them, include_shopman_gift,
   * _pay and _tel run in the order g, p, t of their last word.
   */
  public static final int include_common_header = 0x7f0c011c;

  public static final int include_pickerview_topbar = 0x7f0c011d;

  public static final int include_shopman_gift = 0x7f0c011e;

  public static final int include_shopman_pay = 0x7f0c011f;

  public static final int include_shopman_tel = 0x7f0c0120;

  public static final int include_short_video_title_layout = 0x7f0c0121;

  public static final int include_sub_plus = 0x7f0c0122;

  /**
   * The item_ block is the largest here, 119 entries from 0x0123 (291) through 0x0199 (409). An
   * entry added inside it has no value of its own until one is written. The literals are fixed
   * text, and nothing renumbers the entries after it.
   */
  public static final int item_add_store_goods = 0x7f0c0123;

  public static final int item_address_head_layout = 0x7f0c0124;

  public static final int item_banner_menu = 0x7f0c0125;

  public static final int item_beauty = 0x7f0c0126;

  public static final int item_becomeowner_gift = 0x7f0c0127;

  public static final int item_business_banner_menu = 0x7f0c0128;

  public static final int item_business_rank_menu = 0x7f0c0129;

  public static final int item_buy_record = 0x7f0c012a;

  public static final int item_cart = 0x7f0c012b;

  public static final int item_cart_rencommend = 0x7f0c012c;

  public static final int item_cart_store_classes = 0x7f0c012d;

  public static final int item_choose_address_layout = 0x7f0c012e;

  public static final int item_choose_goods = 0x7f0c012f;

  public static final int item_classes_menu = 0x7f0c0130;

  public static final int item_comment_list_layout = 0x7f0c0131;

  public static final int item_comment_window_layout = 0x7f0c0132;

  public static final int item_comments_list = 0x7f0c0133;

  public static final int item_counpon = 0x7f0c0134;

  public static final int item_counpon_select = 0x7f0c0135;

  public static final int item_custom_dialog_layout = 0x7f0c0136;

  public static final int item_dialog_reason = 0x7f0c0137;

  public static final int item_emp_dialog = 0x7f0c0138;

  public static final int item_emp_dialog_child = 0x7f0c0139;

  public static final int item_fans = 0x7f0c013a;

  public static final int item_find_category = 0x7f0c013b;

  public static final int item_foot_empty_layout = 0x7f0c013c;

  public static final int item_gift_info = 0x7f0c013d;

  public static final int item_gift_rank = 0x7f0c013e;

  /**
   * item_gitf_order_list follows item_gift_info and item_gift_rank. The names first differ at the
   * third letter of the word after "item_": 'f' in "gift" against 't' in "gitf". The name is used
   * exactly as declared.
   */
  public static final int item_gitf_order_list = 0x7f0c013f;

  public static final int item_goods_info = 0x7f0c0140;

  public static final int item_help = 0x7f0c0141;

  public static final int item_history = 0x7f0c0142;

  public static final int item_history_record = 0x7f0c0143;

  public static final int item_home_banner_menu = 0x7f0c0144;

  public static final int item_home_classes = 0x7f0c0145;

  public static final int item_home_classes_goods = 0x7f0c0146;

  public static final int item_home_directoptimization = 0x7f0c0147;

  public static final int item_home_func_business = 0x7f0c0148;

  public static final int item_home_func_four = 0x7f0c0149;

  public static final int item_home_func_gift = 0x7f0c014a;

  public static final int item_home_func_hot = 0x7f0c014b;

  public static final int item_home_func_new = 0x7f0c014c;

  public static final int item_home_func_recommend = 0x7f0c014d;

  public static final int item_home_func_seckill = 0x7f0c014e;

  public static final int item_home_hot_sale = 0x7f0c014f;

  public static final int item_home_new = 0x7f0c0150;

  public static final int item_home_new_recommend = 0x7f0c0151;

  public static final int item_home_seckill_guide = 0x7f0c0152;

  public static final int item_home_seckill_sale = 0x7f0c0153;

  public static final int item_home_upgrade = 0x7f0c0154;

  public static final int item_image = 0x7f0c0155;

  public static final int item_image_material = 0x7f0c0156;

  public static final int item_input_comment_layout = 0x7f0c0157;

  public static final int item_input_reply_layout = 0x7f0c0158;

  public static final int item_jubao_childer = 0x7f0c0159;

  public static final int item_jubao_group = 0x7f0c015a;

  public static final int item_keywords = 0x7f0c015b;

  public static final int item_live_chat = 0x7f0c015c;

  public static final int item_live_goods = 0x7f0c015d;

  public static final int item_live_goods_list = 0x7f0c015e;

  public static final int item_live_list = 0x7f0c015f;

  public static final int item_live_notice_goods = 0x7f0c0160;

  public static final int item_logistics_classes = 0x7f0c0161;

  public static final int item_logistics_tracking = 0x7f0c0162;

  public static final int item_material = 0x7f0c0163;

  public static final int item_message_list = 0x7f0c0164;

  public static final int item_mitao_detail = 0x7f0c0165;

  public static final int item_music_classify_foot_layout = 0x7f0c0166;

  public static final int item_music_classify_layout = 0x7f0c0167;

  public static final int item_music_collection_list_layout = 0x7f0c0168;

  public static final int item_music_diatils = 0x7f0c0169;

  public static final int item_music_hot_list_layout = 0x7f0c016a;

  public static final int item_music_style = 0x7f0c016b;

  public static final int item_my_order = 0x7f0c016c;

  public static final int item_my_shop = 0x7f0c016d;

  public static final int item_order_detail = 0x7f0c016e;

  public static final int item_order_refund = 0x7f0c016f;

  public static final int item_order_status = 0x7f0c0170;

  public static final int item_picture_selector_layout = 0x7f0c0171;

  public static final int item_prepare_layout = 0x7f0c0172;

  public static final int item_profit_detail = 0x7f0c0173;

  public static final int item_recommend = 0x7f0c0174;

  public static final int item_recommond_code = 0x7f0c0175;

  public static final int item_red_packet_detail = 0x7f0c0176;

  public static final int item_reply_list_layout = 0x7f0c0177;

  public static final int item_reprot = 0x7f0c0178;

  public static final int item_rock_music = 0x7f0c0179;

  public static final int item_rule = 0x7f0c017a;

  public static final int item_search_title_layout = 0x7f0c017b;

  public static final int item_select_goods = 0x7f0c017c;

  public static final int item_select_type = 0x7f0c017d;

  public static final int item_self_coupon = 0x7f0c017e;

  public static final int item_self_myaddress = 0x7f0c017f;

  public static final int item_self_mycollect = 0x7f0c0180;

  public static final int item_self_myorder = 0x7f0c0181;

  public static final int item_share_video_layoutt = 0x7f0c0182;

  public static final int item_shop_recommend = 0x7f0c0183;

  public static final int item_shop_task = 0x7f0c0184;

  public static final int item_sign_in = 0x7f0c0185;

  public static final int item_store_goods = 0x7f0c0186;

  public static final int item_store_order = 0x7f0c0187;

  public static final int item_store_select = 0x7f0c0188;

  public static final int item_submit_order_footer = 0x7f0c0189;

  public static final int item_submit_order_header = 0x7f0c018a;

  public static final int item_submit_order_list = 0x7f0c018b;

  public static final int item_submit_order_list_item = 0x7f0c018c;

  public static final int item_take_address = 0x7f0c018d;

  /**
   * item_textview (0x018e), item_textview2 (0x018f) and item_textview_music (0x0190) show the full
   * ordering rule. The bare name comes first as a prefix. Then '2' (0x32) beats '_' (0x5F).
   */
  public static final int item_textview = 0x7f0c018e;

  public static final int item_textview2 = 0x7f0c018f;

  public static final int item_textview_music = 0x7f0c0190;

  public static final int item_textview_search = 0x7f0c0191;

  public static final int item_title_layout = 0x7f0c0192;

  public static final int item_updated_music_layout = 0x7f0c0193;

  public static final int item_user_home_child_layout = 0x7f0c0194;

  public static final int item_user_live_hint = 0x7f0c0195;

  public static final int item_video_details_layout = 0x7f0c0196;

  public static final int item_video_layout = 0x7f0c0197;

  public static final int item_welfare = 0x7f0c0198;

  public static final int item_withdraw_detail = 0x7f0c0199;

  /**
   * The two jpush_ entries, 0x019a and 0x019b, close the run that began after
   * item_withdraw_detail. "jp" sorts after every "i" name and before the "layout_" block.
   */
  public static final int jpush_popwin_layout = 0x7f0c019a;

  public static final int jpush_webview_layout = 0x7f0c019b;

  /**
   * The layout_ block holds 12 entries, 0x019c through 0x01a7. Its last six are layout_tab
   * followed by its five suffixed forms, ending with layout_tab_top at 0x01a7 because 't' is the
   * highest of their first suffix letters.
   */
  public static final int layout_basepickerview = 0x7f0c019c;

  public static final int layout_live_back_info = 0x7f0c019d;

  public static final int layout_live_pusher_info = 0x7f0c019e;

  public static final int layout_loading_progress = 0x7f0c019f;

  public static final int layout_periscope = 0x7f0c01a0;

  public static final int layout_progress_bar = 0x7f0c01a1;

  public static final int layout_tab = 0x7f0c01a2;

  public static final int layout_tab_bottom = 0x7f0c01a3;

  public static final int layout_tab_left = 0x7f0c01a4;

  public static final int layout_tab_right = 0x7f0c01a5;

  public static final int layout_tab_segment = 0x7f0c01a6;

  public static final int layout_tab_top = 0x7f0c01a7;

  public static final int material_layout = 0x7f0c01a8;

  public static final int media_grid_content = 0x7f0c01a9;

  public static final int media_grid_item = 0x7f0c01aa;

  public static final int mitao_camera = 0x7f0c01ab;

  public static final int mitao_convert_dialog = 0x7f0c01ac;

  /**
   * The seven movieous_ entries, 0x01ad through 0x01b3, come right after the two mitao_ names.
   * "mo" sorts after "mi" and before "mt", which opens the mtrl_ block.
   */
  public static final int movieous_default_controls_leanback = 0x7f0c01ad;

  public static final int movieous_default_controls_mobile = 0x7f0c01ae;

  public static final int movieous_default_exo_surface_video_view = 0x7f0c01af;

  public static final int movieous_default_exo_texture_video_view = 0x7f0c01b0;

  public static final int movieous_default_native_surface_video_view = 0x7f0c01b1;

  public static final int movieous_default_native_texture_video_view = 0x7f0c01b2;

  public static final int movieous_video_view_layout = 0x7f0c01b3;

  /**
   * The mtrl_ block holds 28 entries, 0x01b4 (436) through 0x01cf (463). The mtrl_calendar_ names
   * in it run from _day to _year in plain letter order, not in any calendar order.
   */
  public static final int mtrl_alert_dialog = 0x7f0c01b4;

  public static final int mtrl_alert_dialog_actions = 0x7f0c01b5;

  public static final int mtrl_alert_dialog_title = 0x7f0c01b6;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c01b7;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c01b8;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c01b9;

  public static final int mtrl_calendar_day = 0x7f0c01ba;

  public static final int mtrl_calendar_day_of_week = 0x7f0c01bb;

  public static final int mtrl_calendar_days_of_week = 0x7f0c01bc;

  public static final int mtrl_calendar_horizontal = 0x7f0c01bd;

  public static final int mtrl_calendar_month = 0x7f0c01be;

  public static final int mtrl_calendar_month_labeled = 0x7f0c01bf;

  public static final int mtrl_calendar_month_navigation = 0x7f0c01c0;

  public static final int mtrl_calendar_months = 0x7f0c01c1;

  public static final int mtrl_calendar_vertical = 0x7f0c01c2;

  public static final int mtrl_calendar_year = 0x7f0c01c3;

  public static final int mtrl_layout_snackbar = 0x7f0c01c4;

  public static final int mtrl_layout_snackbar_include = 0x7f0c01c5;

  public static final int mtrl_picker_actions = 0x7f0c01c6;

  public static final int mtrl_picker_dialog = 0x7f0c01c7;

  public static final int mtrl_picker_fullscreen = 0x7f0c01c8;

  public static final int mtrl_picker_header_dialog = 0x7f0c01c9;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c01ca;

  public static final int mtrl_picker_header_selection_text = 0x7f0c01cb;

  public static final int mtrl_picker_header_title_text = 0x7f0c01cc;

  public static final int mtrl_picker_header_toggle = 0x7f0c01cd;

  public static final int mtrl_picker_text_input_date = 0x7f0c01ce;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c01cf;

  /**
   * The six my_ entries, 0x01d0 through 0x01d5, follow mtrl_ because 'y' (0x79) is greater than
   * 't' (0x74). normal_title_layout_ffff then takes 0x01d6 under its name as written.
   */
  public static final int my_refresh_header_layout = 0x7f0c01d0;

  public static final int my_shop_empty_layout = 0x7f0c01d1;

  public static final int my_shop_good_layout = 0x7f0c01d2;

  public static final int my_shop_head = 0x7f0c01d3;

  public static final int my_shop_select_layout = 0x7f0c01d4;

  public static final int my_shop_title_layout = 0x7f0c01d5;

  public static final int normal_title_layout_ffff = 0x7f0c01d6;

  /**
   * The notification_ block holds 15 entries, 0x01d7 through 0x01e5. notification_action and
   * notification_action_tombstone sit next to each other by the prefix-first rule.
   */
  public static final int notification_action = 0x7f0c01d7;

  public static final int notification_action_tombstone = 0x7f0c01d8;

  public static final int notification_media_action = 0x7f0c01d9;

  public static final int notification_media_cancel_action = 0x7f0c01da;

  public static final int notification_template_big_media = 0x7f0c01db;

  public static final int notification_template_big_media_custom = 0x7f0c01dc;

  public static final int notification_template_big_media_narrow = 0x7f0c01dd;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c01de;

  public static final int notification_template_custom_big = 0x7f0c01df;

  public static final int notification_template_icon_group = 0x7f0c01e0;

  public static final int notification_template_lines_media = 0x7f0c01e1;

  public static final int notification_template_media = 0x7f0c01e2;

  public static final int notification_template_media_custom = 0x7f0c01e3;

  public static final int notification_template_part_chronometer = 0x7f0c01e4;

  public static final int notification_template_part_time = 0x7f0c01e5;

  public static final int pager_navigator_layout = 0x7f0c01e6;

  public static final int pager_navigator_layout_no_scroll = 0x7f0c01e7;

  public static final int pay_result_sccuess_head = 0x7f0c01e8;

  public static final int photo_capture_item = 0x7f0c01e9;

  public static final int pickerview_options = 0x7f0c01ea;

  public static final int pickerview_time = 0x7f0c01eb;

  public static final int search_goods_empty = 0x7f0c01ec;

  public static final int select_dialog_item_material = 0x7f0c01ed;

  public static final int select_dialog_multichoice_material = 0x7f0c01ee;

  public static final int select_dialog_singlechoice_material = 0x7f0c01ef;

  /**
   * select_text (0x01f0) follows the three select_dialog_ entries because 't' is greater than 'd'.
   * The seven self_ names then take 0x01f1 through 0x01f7.
   */
  public static final int select_text = 0x7f0c01f0;

  public static final int self_data_detail = 0x7f0c01f1;

  public static final int self_data_income = 0x7f0c01f2;

  public static final int self_level_layout = 0x7f0c01f3;

  public static final int self_live_layout = 0x7f0c01f4;

  public static final int self_order_status = 0x7f0c01f5;

  public static final int self_other_detail = 0x7f0c01f6;

  public static final int self_tool_layout = 0x7f0c01f7;

  public static final int share_textview = 0x7f0c01f8;

  public static final int simple_pager_title_layout = 0x7f0c01f9;

  /**
   * The sobot_ block holds 100 entries, from 0x01fa (506) through 0x025d (605). The count follows
   * from 605 - 506 + 1.
   */
  public static final int sobot_activity_camera = 0x7f0c01fa;

  public static final int sobot_activity_choose_file = 0x7f0c01fb;

  public static final int sobot_activity_consultation_list = 0x7f0c01fc;

  public static final int sobot_activity_cusfield = 0x7f0c01fd;

  public static final int sobot_activity_cusfield_listview_items = 0x7f0c01fe;

  public static final int sobot_activity_file_detail = 0x7f0c01ff;

  public static final int sobot_activity_help_center = 0x7f0c0200;

  public static final int sobot_activity_photo_list = 0x7f0c0201;

  public static final int sobot_activity_post_category = 0x7f0c0202;

  public static final int sobot_activity_post_category_items = 0x7f0c0203;

  public static final int sobot_activity_post_leave_msg = 0x7f0c0204;

  public static final int sobot_activity_post_msg = 0x7f0c0205;

  public static final int sobot_activity_problem_category = 0x7f0c0206;

  public static final int sobot_activity_problem_detail = 0x7f0c0207;

  public static final int sobot_activity_query_from = 0x7f0c0208;

  public static final int sobot_activity_skill_group = 0x7f0c0209;

  public static final int sobot_activity_ticket_detail = 0x7f0c020a;

  public static final int sobot_activity_video = 0x7f0c020b;

  public static final int sobot_activity_webview = 0x7f0c020c;

  public static final int sobot_camera_view = 0x7f0c020d;

  public static final int sobot_chat_act = 0x7f0c020e;

  public static final int sobot_chat_fragment = 0x7f0c020f;

  public static final int sobot_chat_main = 0x7f0c0210;

  /**
   * The sobot_chat_msg_item_ names take 27 consecutive slots, 0x0211 through 0x022b. Their
   * suffixes end in _l or _r and are ordered by the full name. Left and right forms of one kind,
   * such as _file_l and _file_r, therefore stay adjacent.
   */
  public static final int sobot_chat_msg_item_audiot_r = 0x7f0c0211;

  public static final int sobot_chat_msg_item_consult = 0x7f0c0212;

  public static final int sobot_chat_msg_item_evaluate = 0x7f0c0213;

  public static final int sobot_chat_msg_item_file_l = 0x7f0c0214;

  public static final int sobot_chat_msg_item_file_r = 0x7f0c0215;

  public static final int sobot_chat_msg_item_imgt_l = 0x7f0c0216;

  public static final int sobot_chat_msg_item_imgt_r = 0x7f0c0217;

  public static final int sobot_chat_msg_item_location_r = 0x7f0c0218;

  public static final int sobot_chat_msg_item_notice = 0x7f0c0219;

  public static final int sobot_chat_msg_item_qr_item = 0x7f0c021a;

  public static final int sobot_chat_msg_item_question_recommend = 0x7f0c021b;

  public static final int sobot_chat_msg_item_retracted_msg = 0x7f0c021c;

  public static final int sobot_chat_msg_item_rich = 0x7f0c021d;

  public static final int sobot_chat_msg_item_robot_answer_items_l = 0x7f0c021e;

  public static final int sobot_chat_msg_item_robot_keyword_items_l = 0x7f0c021f;

  public static final int sobot_chat_msg_item_sdk_history_r = 0x7f0c0220;

  public static final int sobot_chat_msg_item_template1_item_l = 0x7f0c0221;

  public static final int sobot_chat_msg_item_template1_l = 0x7f0c0222;

  public static final int sobot_chat_msg_item_template2_l = 0x7f0c0223;

  public static final int sobot_chat_msg_item_template3_item_l = 0x7f0c0224;

  public static final int sobot_chat_msg_item_template3_l = 0x7f0c0225;

  public static final int sobot_chat_msg_item_template4_l = 0x7f0c0226;

  public static final int sobot_chat_msg_item_template5_l = 0x7f0c0227;

  public static final int sobot_chat_msg_item_tip = 0x7f0c0228;

  public static final int sobot_chat_msg_item_txt_l = 0x7f0c0229;

  public static final int sobot_chat_msg_item_txt_r = 0x7f0c022a;

  public static final int sobot_chat_msg_item_video_r = 0x7f0c022b;

  public static final int sobot_choose_dir_item = 0x7f0c022c;

  public static final int sobot_choose_file_item = 0x7f0c022d;

  public static final int sobot_clear_history_dialog = 0x7f0c022e;

  public static final int sobot_custom_toast_layout = 0x7f0c022f;

  public static final int sobot_delete_picture_popup = 0x7f0c0230;

  public static final int sobot_dropdown_lv_head = 0x7f0c0231;

  public static final int sobot_emoticon_layout = 0x7f0c0232;

  public static final int sobot_fragment_post_msg = 0x7f0c0233;

  public static final int sobot_fragment_ticket_info = 0x7f0c0234;

  public static final int sobot_gridview_item = 0x7f0c0235;

  public static final int sobot_item_auto_complete_menu = 0x7f0c0236;

  public static final int sobot_item_emoticonpage = 0x7f0c0237;

  public static final int sobot_item_pluspage = 0x7f0c0238;

  public static final int sobot_layout_auto_complete = 0x7f0c0239;

  public static final int sobot_layout_basepickerview = 0x7f0c023a;

  public static final int sobot_layout_chat_bottom = 0x7f0c023b;

  public static final int sobot_layout_chat_loading = 0x7f0c023c;

  public static final int sobot_layout_evaluate = 0x7f0c023d;

  public static final int sobot_layout_lable = 0x7f0c023e;

  public static final int sobot_layout_net_error = 0x7f0c023f;

  public static final int sobot_layout_online_service_btn = 0x7f0c0240;

  public static final int sobot_layout_post_msg_tmps = 0x7f0c0241;

  public static final int sobot_layout_switch_robot = 0x7f0c0242;

  public static final int sobot_layout_ticket_evaluate = 0x7f0c0243;

  /**
   * sobot_layout_titlebar (0x0244) precedes sobot_layout_titlebar1 (0x0245) as a prefix.
   * sobot_layout_top_divider follows at 0x0246 because "ti" sorts before "to".
   */
  public static final int sobot_layout_titlebar = 0x7f0c0244;

  public static final int sobot_layout_titlebar1 = 0x7f0c0245;

  public static final int sobot_layout_top_divider = 0x7f0c0246;

  public static final int sobot_list_item_emoticon = 0x7f0c0247;

  public static final int sobot_list_item_help_category = 0x7f0c0248;

  public static final int sobot_list_item_help_center = 0x7f0c0249;

  public static final int sobot_list_item_plus_menu = 0x7f0c024a;

  public static final int sobot_list_item_robot = 0x7f0c024b;

  public static final int sobot_list_item_skill = 0x7f0c024c;

  public static final int sobot_msg_center_item = 0x7f0c024d;

  public static final int sobot_photo_activity = 0x7f0c024e;

  public static final int sobot_pickerview_time = 0x7f0c024f;

  public static final int sobot_piclist_item = 0x7f0c0250;

  public static final int sobot_pop_chat_room_long_press = 0x7f0c0251;

  public static final int sobot_post_msg_cusfield_list_item = 0x7f0c0252;

  public static final int sobot_progress_dialog = 0x7f0c0253;

  public static final int sobot_resend_message_dialog = 0x7f0c0254;

  public static final int sobot_take_pic_pop = 0x7f0c0255;

  public static final int sobot_thank_dialog_layout = 0x7f0c0256;

  public static final int sobot_ticket_detail_completed_item = 0x7f0c0257;

  public static final int sobot_ticket_detail_created_item = 0x7f0c0258;

  public static final int sobot_ticket_detail_head_item = 0x7f0c0259;

  public static final int sobot_ticket_detail_processing_item = 0x7f0c025a;

  public static final int sobot_ticket_info_item = 0x7f0c025b;

  public static final int sobot_upload_layout = 0x7f0c025c;

  public static final int sobot_video_view = 0x7f0c025d;

  /**
   * The two srl_ entries take 0x025e and 0x025f, directly after the sobot_ block. "sr" sorts after
   * "so", and no name in the table falls between them.
   */
  public static final int srl_classics_footer = 0x7f0c025e;

  public static final int srl_classics_header = 0x7f0c025f;

  public static final int submit_delivery_header = 0x7f0c0260;

  public static final int submit_dispath_goods_header = 0x7f0c0261;

  public static final int submit_take_self_header = 0x7f0c0262;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c0263;

  /**
   * The seven test_ entries, 0x0264 through 0x026a, come before the five text_view_ entries,
   * 0x026b through 0x026f, because "tes" sorts ahead of "tex".
   */
  public static final int test_action_chip = 0x7f0c0264;

  public static final int test_design_checkbox = 0x7f0c0265;

  public static final int test_reflow_chipgroup = 0x7f0c0266;

  public static final int test_toolbar = 0x7f0c0267;

  public static final int test_toolbar_custom_background = 0x7f0c0268;

  public static final int test_toolbar_elevation = 0x7f0c0269;

  public static final int test_toolbar_surface = 0x7f0c026a;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c026b;

  public static final int text_view_with_line_height_from_layout = 0x7f0c026c;

  public static final int text_view_with_line_height_from_style = 0x7f0c026d;

  public static final int text_view_with_theme_line_height = 0x7f0c026e;

  public static final int text_view_without_line_height = 0x7f0c026f;

  public static final int title_normal_layout = 0x7f0c0270;

  public static final int toolbar = 0x7f0c0271;

  public static final int ucrop_view = 0x7f0c0272;

  /**
   * The view_ names take ten slots, 0x0273 through 0x027c. Entries ending in _empty and others
   * such as view_recyclerview are mixed in strict name order.
   */
  public static final int view_area_dialog = 0x7f0c0273;

  public static final int view_collect_empty = 0x7f0c0274;

  public static final int view_common_empty = 0x7f0c0275;

  public static final int view_coupon_empty = 0x7f0c0276;

  public static final int view_message_empty = 0x7f0c0277;

  public static final int view_myshop_empty = 0x7f0c0278;

  public static final int view_order_detail_footer = 0x7f0c0279;

  public static final int view_order_empty = 0x7f0c027a;

  public static final int view_recyclerview = 0x7f0c027b;

  public static final int view_red_empty = 0x7f0c027c;

  public static final int voice_layout = 0x7f0c027d;

  public static final int window_share_vide_layout = 0x7f0c027e;

  public static final int wx_pay_result = 0x7f0c027f;

  /**
   * The last two entries take 0x0280 and 0x0281. 0x0281 is 641, so the table has 642 constants
   * with no gaps. That is a quick check after an edit: the last low half should be one less than
   * the number of fields.
   */
  public static final int ziti_detail_header = 0x7f0c0280;

  public static final int ziti_header_other = 0x7f0c0281;

  /**
   * A private no-argument constructor means no other class can create an instance. Because the
   * class has only static fields, every use goes through the class name.
   */
  private R$layout() {}
}
