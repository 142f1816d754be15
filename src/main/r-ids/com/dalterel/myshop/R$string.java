/*
 * Maps several hundred names to fixed int identifiers, as compile-time constants that callers read
 * directly, with no shared mutable state and no call order to keep. Values rise by one in
 * character-code order of the names, from 2131820544 up to 2131821508, apart from the two jumps
 * noted further down. Because each value is larger than the one before it, no two fields share a
 * number. The class has no behaviour: it is final and cannot be instantiated from outside, so it
 * serves only as a namespace for these numbers.
 */
package com.dalterel.myshop;

/**
 * The '$' is an ordinary identifier character in Java, so this top-level type is named R$string in
 * source, and its members are reached as, for example, R$string.cancel.
 */
public final class R$string {
  /**
   * This is the smallest value in the class. Every field is a static final int set from a literal,
   * so javac copies the number into each class that reads it. Editing a value here therefore has
   * no effect on callers that are already compiled until they are recompiled too.
   */
  public static final int Mitao = 2131820544;

  /**
   * N_A is Mitao plus one. Upper-case letters (codes 65 to 90) sort before lower-case ones (97 to
   * 122), which is why N_A, TrackType_ and VideoView_ take the lowest values, ahead of a_cache.
   */
  public static final int N_A = 2131820545;

  /**
   * The six TrackType_ fields hold consecutive values, 2131820546 through 2131820551, ordered by
   * suffix spelling. Adding a name that sorts among them would push every later value in the class
   * up by one.
   */
  public static final int TrackType_audio = 2131820546;

  public static final int TrackType_metadata = 2131820547;

  public static final int TrackType_subtitle = 2131820548;

  public static final int TrackType_timedtext = 2131820549;

  public static final int TrackType_unknown = 2131820550;

  public static final int TrackType_video = 2131820551;

  /**
   * Digits sort before letters, so the two ratio names come before the aspect_ names. Also, '1' is
   * below '4', so 16_9 (2131820552) comes before 4_3 (2131820553) even though 16 is the larger
   * number.
   */
  public static final int VideoView_ar_16_9_fit_parent = 2131820552;

  public static final int VideoView_ar_4_3_fit_parent = 2131820553;

  public static final int VideoView_ar_aspect_fill_parent = 2131820554;

  public static final int VideoView_ar_aspect_fit_parent = 2131820555;

  public static final int VideoView_ar_aspect_wrap_content = 2131820556;

  public static final int VideoView_ar_match_parent = 2131820557;

  public static final int VideoView_error_button = 2131820558;

  public static final int VideoView_error_text_invalid_progressive_playback = 2131820559;

  public static final int VideoView_error_text_unknown = 2131820560;

  /**
   * The four player fields run from 2131820561 to 2131820564. IjkExoMediaPlayer comes before
   * IjkMediaPlayer because 'E' sorts before 'M'. VideoView_player_none comes last because
   * lower-case 'n' is above every upper-case letter.
   */
  public static final int VideoView_player_AndroidMediaPlayer = 2131820561;

  public static final int VideoView_player_IjkExoMediaPlayer = 2131820562;

  public static final int VideoView_player_IjkMediaPlayer = 2131820563;

  public static final int VideoView_player_none = 2131820564;

  public static final int VideoView_render_none = 2131820565;

  public static final int VideoView_render_surface_view = 2131820566;

  public static final int VideoView_render_texture_view = 2131820567;

  /**
   * This is the first lower-case name, at Mitao plus 24, right after the 24 upper-case fields.
   * From here on, '_' (code 95) sorts ahead of any lower-case letter, so shorter words followed by
   * '_' precede longer words that share their start.
   */
  public static final int a_cache = 2131820568;

  /**
   * The abc_ group spans 2131820569 to 2131820595, which is 27 consecutive values.
   */
  public static final int abc_action_bar_home_description = 2131820569;

  public static final int abc_action_bar_up_description = 2131820570;

  public static final int abc_action_menu_overflow_description = 2131820571;

  public static final int abc_action_mode_done = 2131820572;

  public static final int abc_activity_chooser_view_see_all = 2131820573;

  public static final int abc_activitychooserview_choose_application = 2131820574;

  public static final int abc_capital_off = 2131820575;

  public static final int abc_capital_on = 2131820576;

  public static final int abc_menu_alt_shortcut_label = 2131820577;

  public static final int abc_menu_ctrl_shortcut_label = 2131820578;

  public static final int abc_menu_delete_shortcut_label = 2131820579;

  public static final int abc_menu_enter_shortcut_label = 2131820580;

  public static final int abc_menu_function_shortcut_label = 2131820581;

  public static final int abc_menu_meta_shortcut_label = 2131820582;

  public static final int abc_menu_shift_shortcut_label = 2131820583;

  public static final int abc_menu_space_shortcut_label = 2131820584;

  public static final int abc_menu_sym_shortcut_label = 2131820585;

  public static final int abc_prepend_shortcut_label = 2131820586;

  public static final int abc_search_hint = 2131820587;

  public static final int abc_searchview_description_clear = 2131820588;

  public static final int abc_searchview_description_query = 2131820589;

  public static final int abc_searchview_description_search = 2131820590;

  public static final int abc_searchview_description_submit = 2131820591;

  public static final int abc_searchview_description_voice = 2131820592;

  public static final int abc_shareactionprovider_share_with = 2131820593;

  public static final int abc_shareactionprovider_share_with_application = 2131820594;

  public static final int abc_toolbar_collapse_description = 2131820595;

  public static final int account_discount_money = 2131820596;

  public static final int account_money = 2131820597;

  public static final int account_name = 2131820598;

  public static final int acombined = 2131820599;

  public static final int action_settings = 2131820600;

  /**
   * action_sign_in_short is exactly one above action_sign_in (2131820601), because a name that
   * extends another name sorts directly after it when no other name falls between them.
   */
  public static final int action_sign_in = 2131820601;

  public static final int action_sign_in_short = 2131820602;

  public static final int add = 2131820603;

  public static final int added_value_tax = 2131820604;

  public static final int address_empty = 2131820605;

  public static final int address_manager = 2131820606;

  public static final int album_name_all = 2131820607;

  public static final int album_view = 2131820608;

  public static final int all_classes = 2131820609;

  public static final int all_convert = 2131820610;

  public static final int all_order = 2131820611;

  public static final int alter_phone = 2131820612;

  public static final int alter_phone_hint = 2131820613;

  public static final int alter_phone_num = 2131820614;

  public static final int alter_success = 2131820615;

  public static final int app_find_tab_text = 2131820616;

  public static final int app_name = 2131820617;

  public static final int appbar_scrolling_view_behavior = 2131820618;

  public static final int attention = 2131820619;

  public static final int auth_new_phone = 2131820620;

  public static final int award = 2131820621;

  public static final int award_rule = 2131820622;

  public static final int back = 2131820623;

  public static final int back_main = 2131820624;

  public static final int bank_account = 2131820625;

  public static final int bank_name = 2131820626;

  /**
   * The beauty_pannel_ names, starting at 2131820627, all sort before the beauty_setting_pannel_
   * names because 'p' precedes 's'. The word pannel is spelled this way in every such field, so a
   * lookup by any other spelling finds nothing.
   */
  public static final int beauty_pannel_bigeye = 2131820627;

  public static final int beauty_pannel_chin = 2131820628;

  public static final int beauty_pannel_eyeangle = 2131820629;

  public static final int beauty_pannel_eyedistance = 2131820630;

  public static final int beauty_pannel_eyelighten = 2131820631;

  public static final int beauty_pannel_faceshape = 2131820632;

  public static final int beauty_pannel_faceshort = 2131820633;

  public static final int beauty_pannel_faceslim = 2131820634;

  public static final int beauty_pannel_facev = 2131820635;

  public static final int beauty_pannel_forehead = 2131820636;

  public static final int beauty_pannel_mousewidth = 2131820637;

  public static final int beauty_pannel_mouthshape = 2131820638;

  public static final int beauty_pannel_noseposition = 2131820639;

  public static final int beauty_pannel_noseslim = 2131820640;

  public static final int beauty_pannel_nosewing = 2131820641;

  public static final int beauty_pannel_pounchremove = 2131820642;

  public static final int beauty_pannel_ruddy = 2131820643;

  public static final int beauty_pannel_smilelinesremove = 2131820644;

  public static final int beauty_pannel_style_natural = 2131820645;

  public static final int beauty_pannel_style_pitu = 2131820646;

  public static final int beauty_pannel_style_smooth = 2131820647;

  public static final int beauty_pannel_toothwhite = 2131820648;

  public static final int beauty_pannel_white = 2131820649;

  public static final int beauty_pannel_wrinkleremove = 2131820650;

  public static final int beauty_setting_pannel_beauty = 2131820651;

  public static final int beauty_setting_pannel_beauty_beauty = 2131820652;

  public static final int beauty_setting_pannel_bottle = 2131820653;

  public static final int beauty_setting_pannel_cherries = 2131820654;

  public static final int beauty_setting_pannel_dianshizhixing = 2131820655;

  public static final int beauty_setting_pannel_dynamic_effect = 2131820656;

  /**
   * This name gets 2131820657, one below beauty_setting_pannel_dynamic_effect_bands_hairband.
   * Upper-case 'Q' (81) sorts before lower-case 'b' (98), so it leads its group even though every
   * other suffix in the group starts with a lower-case letter.
   */
  public static final int beauty_setting_pannel_dynamic_effect_Q_cancelonstellation = 2131820657;

  public static final int beauty_setting_pannel_dynamic_effect_bands_hairband = 2131820658;

  public static final int beauty_setting_pannel_dynamic_effect_boom = 2131820659;

  public static final int beauty_setting_pannel_dynamic_effect_change_face = 2131820660;

  public static final int beauty_setting_pannel_dynamic_effect_colored_ribbon = 2131820661;

  public static final int beauty_setting_pannel_dynamic_effect_crazy_cheer_up = 2131820662;

  public static final int beauty_setting_pannel_dynamic_effect_flower_faerie = 2131820663;

  public static final int beauty_setting_pannel_dynamic_effect_little_Princess = 2131820664;

  public static final int beauty_setting_pannel_dynamic_effect_neon_mouse = 2131820665;

  /**
   * A field ending in none is not a zero or a group start. Its number, 2131820666, falls between
   * neon_mouse and purple_kitten in name order, so code must compare it as just another
   * identifier.
   */
  public static final int beauty_setting_pannel_dynamic_effect_none = 2131820666;

  public static final int beauty_setting_pannel_dynamic_effect_purple_kitten = 2131820667;

  public static final int beauty_setting_pannel_dynamic_effect_star_ear = 2131820668;

  public static final int beauty_setting_pannel_facebeauty = 2131820669;

  public static final int beauty_setting_pannel_fenfenxia = 2131820670;

  public static final int beauty_setting_pannel_filter = 2131820671;

  /**
   * beauty_setting_pannel_filter_Japanese holds 2131820672 and sorts ahead of filter_beautiful
   * because 'J' (74) is below 'b' (98). This is the same upper-case rule that places
   * dynamic_effect_Q_cancelonstellation first in its group.
   */
  public static final int beauty_setting_pannel_filter_Japanese = 2131820672;

  public static final int beauty_setting_pannel_filter_beautiful = 2131820673;

  public static final int beauty_setting_pannel_filter_blues = 2131820674;

  public static final int beauty_setting_pannel_filter_cheery = 2131820675;

  public static final int beauty_setting_pannel_filter_cloud = 2131820676;

  public static final int beauty_setting_pannel_filter_cool = 2131820677;

  public static final int beauty_setting_pannel_filter_fragrance = 2131820678;

  public static final int beauty_setting_pannel_filter_fresh = 2131820679;

  /**
   * Eight filter_ names come before beauty_setting_pannel_filter_none: Japanese at 2131820672 up
   * to fresh at 2131820679. This puts none at 2131820680 instead of at the head of the filter
   * group.
   */
  public static final int beauty_setting_pannel_filter_none = 2131820680;

  public static final int beauty_setting_pannel_filter_orchid = 2131820681;

  public static final int beauty_setting_pannel_filter_pink = 2131820682;

  public static final int beauty_setting_pannel_filter_pure = 2131820683;

  public static final int beauty_setting_pannel_filter_reminiscence = 2131820684;

  public static final int beauty_setting_pannel_filter_romantic = 2131820685;

  public static final int beauty_setting_pannel_filter_standard = 2131820686;

  public static final int beauty_setting_pannel_filter_super = 2131820687;

  public static final int beauty_setting_pannel_filter_vitality = 2131820688;

  public static final int beauty_setting_pannel_filter_white = 2131820689;

  public static final int beauty_setting_pannel_gesture = 2131820690;

  public static final int beauty_setting_pannel_green_screen = 2131820691;

  public static final int beauty_setting_pannel_green_screen_good_luck = 2131820692;

  /**
   * Like the other _none fields, green_screen_none is simply one above green_screen_good_luck
   * (2131820692), following spelling.
   */
  public static final int beauty_setting_pannel_green_screen_none = 2131820693;

  public static final int beauty_setting_pannel_guajiezhuang = 2131820694;

  public static final int beauty_setting_pannel_gufengzhuang = 2131820695;

  public static final int beauty_setting_pannel_haiyang = 2131820696;

  public static final int beauty_setting_pannel_hunhezhuang = 2131820697;

  public static final int beauty_setting_pannel_key = 2131820698;

  public static final int beauty_setting_pannel_key_AI_key = 2131820699;

  public static final int beauty_setting_pannel_key_none = 2131820700;

  public static final int beauty_setting_pannel_kongxue = 2131820701;

  public static final int beauty_setting_pannel_liuxingyu = 2131820702;

  public static final int beauty_setting_pannel_pikaqiu = 2131820703;

  public static final int beauty_setting_pannel_qixichun = 2131820704;

  public static final int beauty_setting_pannel_style = 2131820705;

  public static final int beauty_setting_pannel_xiaochounv = 2131820706;

  public static final int beauty_setting_pannel_yuansufugu = 2131820707;

  public static final int become_partner = 2131820708;

  public static final int become_qr = 2131820709;

  /**
   * The twelve bga_pp_ fields occupy 2131820710 through 2131820721 without a break.
   */
  public static final int bga_pp_all_image = 2131820710;

  public static final int bga_pp_choose = 2131820711;

  public static final int bga_pp_confirm = 2131820712;

  public static final int bga_pp_download_img_failure = 2131820713;

  public static final int bga_pp_format_remain_image = 2131820714;

  public static final int bga_pp_not_support_crop = 2131820715;

  public static final int bga_pp_not_support_take_photo = 2131820716;

  public static final int bga_pp_save_img_failure = 2131820717;

  public static final int bga_pp_save_img_success_folder = 2131820718;

  public static final int bga_pp_take_picture = 2131820719;

  public static final int bga_pp_toast_photo_picker_max = 2131820720;

  public static final int bga_pp_view_photo = 2131820721;

  public static final int bind_phone = 2131820722;

  public static final int bind_title = 2131820723;

  public static final int bind_wx = 2131820724;

  public static final int bind_wx_account = 2131820725;

  public static final int binding = 2131820726;

  public static final int binding_phone = 2131820727;

  public static final int bit_rate = 2131820728;

  public static final int bottom_sheet_behavior = 2131820729;

  public static final int brvah_app_name = 2131820730;

  public static final int brvah_load_end = 2131820731;

  public static final int brvah_load_failed = 2131820732;

  public static final int brvah_loading = 2131820733;

  /**
   * button_apply_default is one above button_apply (2131820734), the prefix-first rule again. The
   * same holds for button_sure_default after button_sure.
   */
  public static final int button_apply = 2131820734;

  public static final int button_apply_default = 2131820735;

  public static final int button_back = 2131820736;

  public static final int button_ok = 2131820737;

  public static final int button_original = 2131820738;

  public static final int button_preview = 2131820739;

  public static final int button_sure = 2131820740;

  public static final int button_sure_default = 2131820741;

  public static final int buy_give_mt = 2131820742;

  public static final int buy_return = 2131820743;

  public static final int can_use = 2131820744;

  public static final int can_use_money = 2131820745;

  /**
   * cancel (2131820746) and cancle (2131820747) are separate fields with separate values, not
   * aliases. Swapping one for the other changes which identifier a caller passes.
   */
  public static final int cancel = 2131820746;

  public static final int cancle = 2131820747;

  public static final int cart_acombined = 2131820748;

  public static final int cart_all_choose = 2131820749;

  public static final int cart_all_delete = 2131820750;

  public static final int cart_choose_goods_del = 2131820751;

  public static final int cart_complete = 2131820752;

  public static final int cart_edit = 2131820753;

  public static final int cart_goods_empty = 2131820754;

  public static final int cart_plus = 2131820755;

  public static final int cart_sub = 2131820756;

  public static final int cart_to_account = 2131820757;

  public static final int cart_to_payment = 2131820758;

  public static final int character_counter_content_description = 2131820759;

  public static final int character_counter_overflowed_content_description = 2131820760;

  public static final int character_counter_pattern = 2131820761;

  public static final int chat_hint = 2131820762;

  public static final int check_code = 2131820763;

  public static final int chip_text = 2131820764;

  public static final int choose_specification = 2131820765;

  public static final int classes_new = 2131820766;

  public static final int classes_synthesize = 2131820767;

  public static final int clear_text_end_icon_content_description = 2131820768;

  public static final int close = 2131820769;

  public static final int coach_sale_amount = 2131820770;

  public static final int comment_hint = 2131820771;

  public static final int continue_pay = 2131820772;

  public static final int convert_mitao = 2131820773;

  public static final int copy_link = 2131820774;

  public static final int copy_success = 2131820775;

  public static final int coupon = 2131820776;

  /**
   * The five crop__ fields run from 2131820777 to 2131820781. The doubled underscore is part of
   * each name as it stands.
   */
  public static final int crop__cancel = 2131820777;

  public static final int crop__done = 2131820778;

  public static final int crop__pick_error = 2131820779;

  public static final int crop__saving = 2131820780;

  public static final int crop__wait = 2131820781;

  public static final int current_phone = 2131820782;

  public static final int default_area = 2131820783;

  public static final int delete = 2131820784;

  public static final int delete_address_hint = 2131820785;

  public static final int describe_detail = 2131820786;

  public static final int dis_end = 2131820787;

  public static final int dis_end_time = 2131820788;

  /**
   * The field is named dis_start_tiem. It sorts after dis_end_time because 's' follows 'e', and
   * code written with the spelling time would not compile against this field.
   */
  public static final int dis_start_tiem = 2131820789;

  public static final int double_click_input_text = 2131820790;

  public static final int empty = 2131820791;

  public static final int empty_text = 2131820792;

  /**
   * The five errcode_ fields take 2131820793 through 2131820797 in name order. This puts
   * errcode_success third rather than first, and none of their values is zero or negative.
   */
  public static final int errcode_cancel = 2131820793;

  public static final int errcode_deny = 2131820794;

  public static final int errcode_success = 2131820795;

  public static final int errcode_unknown = 2131820796;

  public static final int errcode_unsupported = 2131820797;

  public static final int error_file_type = 2131820798;

  public static final int error_icon_content_description = 2131820799;

  public static final int error_no_video_activity = 2131820800;

  public static final int error_null_cursor = 2131820801;

  /**
   * error_over_count_default directly follows error_over_count at 2131820802, so the two differ by
   * exactly one. error_over_original_count comes after both because 'o' follows 'c'.
   */
  public static final int error_over_count = 2131820802;

  public static final int error_over_count_default = 2131820803;

  public static final int error_over_original_count = 2131820804;

  public static final int error_over_original_size = 2131820805;

  public static final int error_over_quality = 2131820806;

  public static final int error_type_conflict = 2131820807;

  public static final int error_under_quality = 2131820808;

  public static final int et_deposit_hint_address = 2131820809;

  public static final int et_deposit_hint_num = 2131820810;

  public static final int et_shopman_hint_code = 2131820811;

  public static final int et_shopman_hint_name = 2131820812;

  public static final int et_shopman_hint_site = 2131820813;

  public static final int et_shopman_hint_site2 = 2131820814;

  public static final int et_shopman_hint_tel = 2131820815;

  public static final int evaluate = 2131820816;

  public static final int exit = 2131820817;

  public static final int exposed_dropdown_menu_content_description = 2131820818;

  public static final int expressage = 2131820819;

  public static final int extract = 2131820820;

  public static final int extract_detail = 2131820821;

  public static final int fab_transformation_scrim_behavior = 2131820822;

  public static final int fab_transformation_sheet_behavior = 2131820823;

  public static final int fex = 2131820824;

  public static final int finish_transact = 2131820825;

  public static final int fps = 2131820826;

  public static final int get_auth_code = 2131820827;

  public static final int get_code = 2131820828;

  public static final int go_bind = 2131820829;

  public static final int goods_comment = 2131820830;

  public static final int goods_detail_title = 2131820831;

  public static final int goods_num = 2131820832;

  public static final int goods_sold_out = 2131820833;

  public static final int grant_permission = 2131820834;

  /**
   * gray_33 and gray_99 are plain consecutive ints in this class, like every other field
   * (2131820835 and 2131820836). They have no value apart from that number.
   */
  public static final int gray_33 = 2131820835;

  public static final int gray_99 = 2131820836;

  public static final int had_save = 2131820837;

  /**
   * had_shipping is one above had_ship (2131820838) under the prefix-first rule. The same pattern
   * holds for wait_shipping after wait_ship further down.
   */
  public static final int had_ship = 2131820838;

  public static final int had_shipping = 2131820839;

  public static final int hello_blank_fragment = 2131820840;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820841;

  public static final int home_advertising_page = 2131820842;

  public static final int home_bind = 2131820843;

  public static final int home_choose_pay_way = 2131820844;

  public static final int home_classes_appliance = 2131820845;

  public static final int home_classes_cosmetics = 2131820846;

  public static final int home_classes_house = 2131820847;

  public static final int home_classes_snacks = 2131820848;

  public static final int home_goods_add_cart = 2131820849;

  public static final int home_goods_buy_now = 2131820850;

  public static final int home_goods_choose = 2131820851;

  public static final int home_goods_confirm = 2131820852;

  public static final int home_goods_getjifen = 2131820853;

  public static final int home_goods_order_comment = 2131820854;

  public static final int home_goods_return = 2131820855;

  public static final int home_goods_user_comment = 2131820856;

  public static final int home_graphic_details = 2131820857;

  public static final int home_menu_bag = 2131820858;

  public static final int home_menu_business_title = 2131820859;

  public static final int home_menu_handpick = 2131820860;

  public static final int home_menu_hot_recommend = 2131820861;

  public static final int home_menu_member = 2131820862;

  public static final int home_menu_time_limit = 2131820863;

  public static final int home_menu_today_hot = 2131820864;

  public static final int home_menu_today_new = 2131820865;

  public static final int home_menu_today_seckill = 2131820866;

  public static final int home_menu_universal = 2131820867;

  public static final int home_menu_welfare = 2131820868;

  public static final int home_message_tongzhi = 2131820869;

  public static final int home_new_exclusive = 2131820870;

  public static final int home_new_red_envelope = 2131820871;

  /**
   * home_new_red_immediatelyed (2131820873) directly follows home_new_red_immediately under the
   * prefix-first rule. Both are distinct ids.
   */
  public static final int home_new_red_immediately = 2131820872;

  public static final int home_new_red_immediatelyed = 2131820873;

  public static final int home_new_red_input_recommend_id = 2131820874;

  public static final int home_new_red_recommend = 2131820875;

  public static final int home_new_red_ten_envelope_one = 2131820876;

  public static final int home_new_red_ten_envelope_two = 2131820877;

  public static final int home_seach_cart = 2131820878;

  public static final int home_seach_home = 2131820879;

  public static final int home_seach_like = 2131820880;

  public static final int home_seach_self = 2131820881;

  public static final int home_search_goods_page = 2131820882;

  public static final int home_search_historical_record = 2131820883;

  public static final int home_searchmy_top_search = 2131820884;

  public static final int home_should_pay = 2131820885;

  public static final int home_specifications_celection = 2131820886;

  public static final int home_submit_order = 2131820887;

  public static final int home_up_graphic_details = 2131820888;

  public static final int home_welfare_association = 2131820889;

  public static final int i_know = 2131820890;

  public static final int icon_content_description = 2131820891;

  public static final int ijkplayer_dummy = 2131820892;

  public static final int image_view = 2131820893;

  public static final int income_set = 2131820894;

  public static final int input_auth_code = 2131820895;

  public static final int input_code = 2131820896;

  public static final int input_deduction = 2131820897;

  public static final int input_identity = 2131820898;

  public static final int input_money = 2131820899;

  public static final int input_name = 2131820900;

  public static final int input_new_phone = 2131820901;

  public static final int input_phone = 2131820902;

  public static final int invite_vip_num = 2131820903;

  public static final int jiangli = 2131820904;

  public static final int jump = 2131820905;

  public static final int less_than = 2131820906;

  public static final int like = 2131820907;

  public static final int limit_exceeded = 2131820908;

  public static final int limit_time = 2131820909;

  public static final int live_attention = 2131820910;

  public static final int live_back = 2131820911;

  public static final int live_cancel = 2131820912;

  public static final int live_chat_hint = 2131820913;

  public static final int live_create_room_input_room_hint = 2131820914;

  public static final int live_create_room_live_type = 2131820915;

  public static final int live_create_room_location = 2131820916;

  public static final int live_create_room_location_hint = 2131820917;

  public static final int live_create_room_max_length = 2131820918;

  public static final int live_create_room_search_hint = 2131820919;

  public static final int live_create_room_select_live_type = 2131820920;

  public static final int live_create_room_start_live = 2131820921;

  public static final int live_enter_room = 2131820922;

  public static final int live_fans = 2131820923;

  public static final int live_hot = 2131820924;

  public static final int live_live_duration = 2131820925;

  public static final int live_live_finished = 2131820926;

  public static final int live_maximum_number_of_viewers = 2131820927;

  public static final int live_share_live_room = 2131820928;

  public static final int live_the_new_fan = 2131820929;

  public static final int load_cost = 2131820930;

  public static final int login = 2131820931;

  public static final int login_fail = 2131820932;

  public static final int look_goods_detail = 2131820933;

  public static final int media_information = 2131820934;

  public static final int message = 2131820935;

  public static final int message_center = 2131820936;

  public static final int message_notify = 2131820937;

  public static final int messges_set = 2131820938;

  /**
   * The doubled underscore puts the three mi__ fields (2131820939 to 2131820941) ahead of
   * mi_bit_rate (2131820942), since '_' (95) sorts below 'b' (98).
   */
  public static final int mi__selected_audio_track = 2131820939;

  public static final int mi__selected_subtitle_track = 2131820940;

  public static final int mi__selected_video_track = 2131820941;

  public static final int mi_bit_rate = 2131820942;

  public static final int mi_channels = 2131820943;

  public static final int mi_codec = 2131820944;

  public static final int mi_frame_rate = 2131820945;

  public static final int mi_language = 2131820946;

  public static final int mi_length = 2131820947;

  public static final int mi_media = 2131820948;

  public static final int mi_pixel_format = 2131820949;

  public static final int mi_player = 2131820950;

  public static final int mi_profile_level = 2131820951;

  public static final int mi_resolution = 2131820952;

  public static final int mi_sample_rate = 2131820953;

  public static final int mi_stream_fmt1 = 2131820954;

  public static final int mi_type = 2131820955;

  public static final int min_price = 2131820956;

  /**
   * Java names are case-sensitive, so this field is unrelated to the upper-case Mitao field. It
   * lies 413 values above Mitao's 2131820544.
   */
  public static final int mitao_50 = 2131820957;

  public static final int mitao_bonus = 2131820958;

  public static final int mitao_gift = 2131820959;

  public static final int mitao_give_explain = 2131820960;

  public static final int mitao_jifen = 2131820961;

  public static final int mitao_lack = 2131820962;

  public static final int mitao_order = 2131820963;

  public static final int month_extract = 2131820964;

  public static final int more = 2131820965;

  public static final int moth_income = 2131820966;

  public static final int msg_compress_failed = 2131820967;

  public static final int msg_crop_canceled = 2131820968;

  public static final int msg_crop_failed = 2131820969;

  public static final int msg_operation_canceled = 2131820970;

  public static final int mtrl_badge_numberless_content_description = 2131820971;

  public static final int mtrl_chip_close_icon_content_description = 2131820972;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131820973;

  /**
   * The mtrl_picker_ fields fill 31 consecutive values, from 2131820974 to 2131821004, ordered
   * purely by spelling.
   */
  public static final int mtrl_picker_a11y_next_month = 2131820974;

  public static final int mtrl_picker_a11y_prev_month = 2131820975;

  public static final int mtrl_picker_announce_current_selection = 2131820976;

  public static final int mtrl_picker_cancel = 2131820977;

  public static final int mtrl_picker_confirm = 2131820978;

  public static final int mtrl_picker_date_header_selected = 2131820979;

  public static final int mtrl_picker_date_header_title = 2131820980;

  public static final int mtrl_picker_date_header_unselected = 2131820981;

  public static final int mtrl_picker_day_of_week_column_header = 2131820982;

  public static final int mtrl_picker_invalid_format = 2131820983;

  public static final int mtrl_picker_invalid_format_example = 2131820984;

  public static final int mtrl_picker_invalid_format_use = 2131820985;

  public static final int mtrl_picker_invalid_range = 2131820986;

  public static final int mtrl_picker_navigate_to_year_description = 2131820987;

  public static final int mtrl_picker_out_of_range = 2131820988;

  public static final int mtrl_picker_range_header_only_end_selected = 2131820989;

  public static final int mtrl_picker_range_header_only_start_selected = 2131820990;

  public static final int mtrl_picker_range_header_selected = 2131820991;

  public static final int mtrl_picker_range_header_title = 2131820992;

  public static final int mtrl_picker_range_header_unselected = 2131820993;

  public static final int mtrl_picker_save = 2131820994;

  public static final int mtrl_picker_text_input_date_hint = 2131820995;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820996;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820997;

  public static final int mtrl_picker_text_input_day_abbr = 2131820998;

  public static final int mtrl_picker_text_input_month_abbr = 2131820999;

  public static final int mtrl_picker_text_input_year_abbr = 2131821000;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821001;

  public static final int mtrl_picker_toggle_to_day_selection = 2131821002;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821003;

  public static final int mtrl_picker_toggle_to_year_selection = 2131821004;

  public static final int my_balance = 2131821005;

  public static final int my_mitao = 2131821006;

  public static final int need_pay = 2131821007;

  public static final int new_recommend = 2131821008;

  public static final int next = 2131821009;

  public static final int no_camera_flash_support = 2131821010;

  public static final int no_comment = 2131821011;

  public static final int no_install_wx = 2131821012;

  public static final int no_logistics_info = 2131821013;

  public static final int no_message = 2131821014;

  public static final int no_search_goods = 2131821015;

  public static final int no_support = 2131821016;

  public static final int number = 2131821017;

  public static final int ok = 2131821018;

  public static final int open = 2131821019;

  public static final int open_message_center = 2131821020;

  public static final int open_message_push = 2131821021;

  /**
   * order sorts before order_amount and every other order_ name. Any name that is a prefix of
   * another receives the lower number.
   */
  public static final int order = 2131821022;

  public static final int order_amount = 2131821023;

  public static final int order_cancel = 2131821024;

  public static final int order_goods_freight_charge = 2131821025;

  public static final int order_goods_need_pay = 2131821026;

  public static final int order_logistics = 2131821027;

  public static final int order_number = 2131821028;

  public static final int order_success_hint = 2131821029;

  public static final int password_toggle_content_description = 2131821030;

  public static final int path_password_eye = 2131821031;

  public static final int path_password_eye_mask_strike_through = 2131821032;

  public static final int path_password_eye_mask_visible = 2131821033;

  public static final int path_password_strike_through = 2131821034;

  public static final int pay_error_hint = 2131821035;

  /**
   * This is the last value of the first unbroken run: 2131821036 is Mitao plus 492.
   */
  public static final int pay_result_tip = 2131821036;

  /**
   * The value jumps from pay_result_tip's 2131821036 to 2131821038, so no field in this class
   * holds 2131821037. Adding an offset to an earlier field's value to reach a later one gives the
   * wrong answer across this point.
   */
  public static final int permission_denied_albums = 2131821038;

  public static final int permission_denied_images = 2131821039;

  public static final int personal_income_tax = 2131821040;

  public static final int phone_code_empty = 2131821041;

  public static final int phone_error = 2131821042;

  public static final int phone_login = 2131821043;

  public static final int phone_login_button = 2131821044;

  public static final int phone_num = 2131821045;

  public static final int photo_grid_capture = 2131821046;

  /**
   * The pickerview_ fields follow spelling: cancel, day, hours, minutes, month, seconds, submit,
   * year. Their numbers therefore cannot stand for any ordering of time units. For example,
   * minutes (2131821050) is one below month.
   */
  public static final int pickerview_cancel = 2131821047;

  public static final int pickerview_day = 2131821048;

  public static final int pickerview_hours = 2131821049;

  public static final int pickerview_minutes = 2131821050;

  public static final int pickerview_month = 2131821051;

  public static final int pickerview_seconds = 2131821052;

  public static final int pickerview_submit = 2131821053;

  public static final int pickerview_year = 2131821054;

  public static final int please_login = 2131821055;

  public static final int please_select = 2131821056;

  public static final int praise = 2131821057;

  public static final int presenter_mitao = 2131821058;

  public static final int price = 2131821059;

  public static final int price_tag = 2131821060;

  public static final int prompt_email = 2131821061;

  public static final int prompt_password = 2131821062;

  public static final int put_forward = 2131821063;

  public static final int qr_close_l = 2131821064;

  public static final int qr_code_title = 2131821065;

  public static final int qr_open_l = 2131821066;

  public static final int rationale_ask = 2131821067;

  public static final int rationale_ask_again = 2131821068;

  public static final int real_amount = 2131821069;

  public static final int real_entry = 2131821070;

  public static final int real_pay = 2131821071;

  public static final int reason_hint = 2131821072;

  public static final int receive_address = 2131821073;

  public static final int receive_area = 2131821074;

  public static final int receive_detail_address = 2131821075;

  /**
   * receive_names is one above receive_name (2131821076). These are two fields, and only the exact
   * name used in code selects which number is passed.
   */
  public static final int receive_name = 2131821076;

  public static final int receive_names = 2131821077;

  public static final int recent = 2131821078;

  public static final int recommend_presenter = 2131821079;

  public static final int recommend_presenter_mitao = 2131821080;

  public static final int recorded_time = 2131821081;

  public static final int register_give = 2131821082;

  public static final int remark = 2131821083;

  public static final int renmingbi = 2131821084;

  public static final int return_explain = 2131821085;

  public static final int return_goods = 2131821086;

  public static final int return_look = 2131821087;

  public static final int return_num = 2131821088;

  public static final int return_reason = 2131821089;

  public static final int rich_scan = 2131821090;

  public static final int run_on = 2131821091;

  public static final int sale_finish = 2131821092;

  public static final int sales_volume = 2131821093;

  public static final int sample = 2131821094;

  public static final int save = 2131821095;

  public static final int save_code = 2131821096;

  public static final int save_photo = 2131821097;

  public static final int search_hint = 2131821098;

  public static final int search_menu_title = 2131821099;

  public static final int sec_kill_buy = 2131821100;

  public static final int sec_kill_price = 2131821101;

  public static final int sec_killing = 2131821102;

  public static final int seek_cost = 2131821103;

  public static final int seek_load_cost = 2131821104;

  public static final int select_return_reason = 2131821105;

  public static final int selected = 2131821106;

  public static final int self_about_us = 2131821107;

  public static final int self_about_us_copyright = 2131821108;

  public static final int self_address_keep = 2131821109;

  public static final int self_address_newadd = 2131821110;

  public static final int self_again_buy_order = 2131821111;

  public static final int self_center = 2131821112;

  public static final int self_check_detail = 2131821113;

  public static final int self_comfirm_payed = 2131821114;

  public static final int self_confirm_cancel = 2131821115;

  public static final int self_confirm_order = 2131821116;

  public static final int self_coupons = 2131821117;

  public static final int self_customer = 2131821118;

  public static final int self_detail = 2131821119;

  public static final int self_exceed_the_available_balance = 2131821120;

  public static final int self_fill_logistics_info = 2131821121;

  public static final int self_fill_logistics_info_conpany = 2131821122;

  public static final int self_fill_logistics_info_id = 2131821123;

  public static final int self_gift = 2131821124;

  public static final int self_goods_freight = 2131821125;

  public static final int self_goods_info = 2131821126;

  public static final int self_hint_name = 2131821127;

  public static final int self_hint_site = 2131821128;

  public static final int self_hint_site2 = 2131821129;

  public static final int self_info = 2131821130;

  public static final int self_info_copy = 2131821131;

  public static final int self_invite_code = 2131821132;

  public static final int self_invite_code_detail = 2131821133;

  public static final int self_jifen_warning = 2131821134;

  public static final int self_mitao = 2131821135;

  public static final int self_must_input = 2131821136;

  public static final int self_my_address = 2131821137;

  public static final int self_my_apply_refund = 2131821138;

  public static final int self_my_apromote = 2131821139;

  public static final int self_my_collection = 2131821140;

  public static final int self_my_coupons = 2131821141;

  public static final int self_my_discount = 2131821142;

  public static final int self_my_gift_order = 2131821143;

  public static final int self_my_gift_order_detail = 2131821144;

  public static final int self_my_integral = 2131821145;

  public static final int self_my_logistics_company = 2131821146;

  public static final int self_my_logistics_id = 2131821147;

  public static final int self_my_logistics_zhuizong = 2131821148;

  public static final int self_my_no_profit = 2131821149;

  public static final int self_my_order = 2131821150;

  public static final int self_my_order_detail = 2131821151;

  public static final int self_my_order_empty = 2131821152;

  public static final int self_my_order_goods_discount = 2131821153;

  public static final int self_my_order_goods_preferential = 2131821154;

  public static final int self_my_order_goods_real_pay = 2131821155;

  public static final int self_my_order_goods_red = 2131821156;

  public static final int self_my_order_id = 2131821157;

  public static final int self_my_order_time = 2131821158;

  public static final int self_my_order_way = 2131821159;

  public static final int self_my_owner = 2131821160;

  public static final int self_my_profit_detail = 2131821161;

  public static final int self_my_profit_withdraw_detail = 2131821162;

  public static final int self_my_profit_withdraw_detail_title = 2131821163;

  public static final int self_my_profit_withdraw_guide = 2131821164;

  public static final int self_my_recommended = 2131821165;

  public static final int self_my_red = 2131821166;

  public static final int self_my_shopman_gift = 2131821167;

  public static final int self_my_shopman_pay = 2131821168;

  public static final int self_my_shopman_tel = 2131821169;

  public static final int self_my_submit = 2131821170;

  public static final int self_my_yue_detail_income = 2131821171;

  /**
   * self_mycollectn_empty follows self_my_yue_detail_income because '_' sorts before 'c'. As a
   * result, every self_my_ name holds a lower value than any self_my name that continues with a
   * letter.
   */
  public static final int self_mycollectn_empty = 2131821172;

  public static final int self_mycoupon_empty = 2131821173;

  public static final int self_mycredits_hb = 2131821174;

  public static final int self_mysite_moren = 2131821175;

  public static final int self_nickname = 2131821176;

  public static final int self_no_wuliu_info = 2131821177;

  public static final int self_nocan_coupons = 2131821178;

  public static final int self_order_address = 2131821179;

  public static final int self_order_charges = 2131821180;

  public static final int self_order_choose_address = 2131821181;

  public static final int self_order_create = 2131821182;

  public static final int self_order_input_comments_content = 2131821183;

  public static final int self_order_input_comments_num = 2131821184;

  public static final int self_order_money = 2131821185;

  public static final int self_order_return = 2131821186;

  public static final int self_order_return_cause = 2131821187;

  public static final int self_pay = 2131821188;

  public static final int self_pay_confirm = 2131821189;

  public static final int self_pay_fail = 2131821190;

  public static final int self_pay_result = 2131821191;

  public static final int self_pay_should = 2131821192;

  public static final int self_pay_success = 2131821193;

  /**
   * After the bare self_pay_warning (2131821194) comes _footer, then _header, because 'f' precedes
   * 'h'.
   */
  public static final int self_pay_warning = 2131821194;

  public static final int self_pay_warning_footer = 2131821195;

  public static final int self_pay_warning_header = 2131821196;

  public static final int self_pay_way_choose = 2131821197;

  public static final int self_pay_weixin = 2131821198;

  public static final int self_pay_zhifubao = 2131821199;

  public static final int self_promote_content = 2131821200;

  public static final int self_promote_title = 2131821201;

  public static final int self_qingxuanzhe = 2131821202;

  public static final int self_recommond_regisit = 2131821203;

  public static final int self_sale_amount = 2131821204;

  public static final int self_score = 2131821205;

  public static final int self_setting_clear_cache = 2131821206;

  public static final int self_settings = 2131821207;

  public static final int self_settings_clear = 2131821208;

  public static final int self_settings_exit = 2131821209;

  public static final int self_share_dec = 2131821210;

  public static final int self_unuse_coupons = 2131821211;

  public static final int self_view_the_order = 2131821212;

  public static final int self_withdraw_address = 2131821213;

  public static final int self_withdraw_cash = 2131821214;

  public static final int self_withdraw_guide = 2131821215;

  public static final int self_withdraw_id = 2131821216;

  public static final int self_withdraw_num = 2131821217;

  public static final int self_withdraw_number = 2131821218;

  public static final int self_withdraw_phone = 2131821219;

  public static final int self_withdraw_time = 2131821220;

  public static final int self_withdrawal_balance = 2131821221;

  public static final int sell_out = 2131821222;

  public static final int server = 2131821223;

  public static final int settings = 2131821224;

  public static final int share_friend_circle = 2131821225;

  public static final int share_to = 2131821226;

  public static final int shipments_hint = 2131821227;

  public static final int shop_event = 2131821228;

  /**
   * This is the highest value of the second run, 2131821229.
   */
  public static final int show_info = 2131821229;

  /**
   * The value jumps from show_info's 2131821229 to 2131821394. The 164 values between them belong
   * to no field in this class, so stepping across this point by arithmetic does not land on a
   * neighbouring name.
   */
  public static final int space = 2131821394;

  /**
   * The five speed_ fields, 2131821395 to 2131821399, are ordered alphabetically: fast, normal,
   * slow, super_fast, super_slow. Their numeric order is spelling order and cannot serve as any
   * other ranking.
   */
  public static final int speed_fast = 2131821395;

  public static final int speed_normal = 2131821396;

  public static final int speed_slow = 2131821397;

  public static final int speed_super_fast = 2131821398;

  public static final int speed_super_slow = 2131821399;

  public static final int srl_component_falsify = 2131821400;

  public static final int srl_content_empty = 2131821401;

  /**
   * The footer group has seven names (2131821402 to 2131821408) and the header group eight
   * (2131821409 to 2131821416), since header has secondary and update but no nothing. The same
   * suffix is therefore not a fixed distance apart: footer_failed to header_failed is 7, while
   * footer_release to header_release is 6.
   */
  public static final int srl_footer_failed = 2131821402;

  public static final int srl_footer_finish = 2131821403;

  public static final int srl_footer_loading = 2131821404;

  public static final int srl_footer_nothing = 2131821405;

  public static final int srl_footer_pulling = 2131821406;

  public static final int srl_footer_refreshing = 2131821407;

  public static final int srl_footer_release = 2131821408;

  public static final int srl_header_failed = 2131821409;

  public static final int srl_header_finish = 2131821410;

  public static final int srl_header_loading = 2131821411;

  public static final int srl_header_pulling = 2131821412;

  public static final int srl_header_refreshing = 2131821413;

  public static final int srl_header_release = 2131821414;

  public static final int srl_header_secondary = 2131821415;

  public static final int srl_header_update = 2131821416;

  public static final int status_bar_notification_info_overflow = 2131821417;

  /**
   * The name is used exactly as spelled, defualt included. It sits at 2131821418, just after
   * status_bar_notification_info_overflow.
   */
  public static final int str_defualt_title_of_stream = 2131821418;

  public static final int str_doing_multipart_initialization = 2131821419;

  public static final int str_download_success = 2131821420;

  public static final int str_input_what_you_want_to_upload = 2131821421;

  public static final int str_is_confirm_upload_file = 2131821422;

  public static final int str_please_input = 2131821423;

  public static final int str_select_upload_type = 2131821424;

  public static final int str_title_of_stream = 2131821425;

  public static final int str_upload_failed = 2131821426;

  public static final int str_upload_file = 2131821427;

  public static final int str_upload_hit_success = 2131821428;

  public static final int str_upload_multipart_failed_and_abort_failed = 2131821429;

  public static final int str_upload_multipart_failed_has_aborted = 2131821430;

  public static final int str_upload_multipart_success_and_finish_failed = 2131821431;

  public static final int str_upload_stream = 2131821432;

  public static final int str_upload_success = 2131821433;

  public static final int str_uploading = 2131821434;

  public static final int stroll = 2131821435;

  public static final int submit_shipments_hint = 2131821436;

  public static final int success_transact = 2131821437;

  public static final int sum = 2131821438;

  public static final int sure_alter = 2131821439;

  public static final int take_cash_hint = 2131821440;

  public static final int tcp_speed = 2131821441;

  public static final int terrace = 2131821442;

  public static final int tip_compress = 2131821443;

  public static final int tip_compress_failed = 2131821444;

  public static final int tip_no_camera = 2131821445;

  public static final int tip_permission_camera = 2131821446;

  public static final int tip_permission_camera_storage = 2131821447;

  public static final int tip_permission_storage = 2131821448;

  public static final int tip_tips = 2131821449;

  public static final int tip_type_not_image = 2131821450;

  public static final int title_activity_invite_code = 2131821451;

  public static final int title_settings_dialog = 2131821452;

  public static final int today_extract = 2131821453;

  public static final int today_income = 2131821454;

  public static final int toggle_player = 2131821455;

  public static final int toggle_ratio = 2131821456;

  public static final int toggle_render = 2131821457;

  public static final int total_extract = 2131821458;

  public static final int total_hint = 2131821459;

  public static final int total_income = 2131821460;

  public static final int total_money = 2131821461;

  public static final int track_logistics = 2131821462;

  public static final int tracks = 2131821463;

  public static final int transfer = 2131821464;

  public static final int tv_deposit = 2131821465;

  public static final int tv_deposit_withdraw = 2131821466;

  public static final int tv_shopman_code = 2131821467;

  public static final int tv_shopman_name = 2131821468;

  public static final int tv_shopman_site = 2131821469;

  public static final int tv_shopman_tel2 = 2131821470;

  public static final int tv_shopman_tuijie_one = 2131821471;

  public static final int tv_shopman_tuijie_two = 2131821472;

  public static final int tv_shopman_type_wx = 2131821473;

  public static final int tv_shopman_type_zfb = 2131821474;

  /**
   * update_apk (2131821475) is followed by the four update_download_ names in letter order:
   * failed, finish, progressing, start.
   */
  public static final int update_apk = 2131821475;

  public static final int update_download_failed = 2131821476;

  public static final int update_download_finish = 2131821477;

  public static final int update_download_progressing = 2131821478;

  public static final int update_download_start = 2131821479;

  public static final int use_mitao_num = 2131821480;

  /**
   * v_cache (2131821481) and a_cache (2131820568) are 913 apart. Values come from name order
   * alone, so names that look paired get no related numbers.
   */
  public static final int v_cache = 2131821481;

  public static final int vdec = 2131821482;

  /**
   * These three fields take 2131821483 through 2131821485 and share their long prefix.
   */
  public static final int video_material_download_progress_download_failed = 2131821483;

  public static final int video_material_download_progress_material_unzip_failed = 2131821484;

  public static final int video_material_download_progress_no_enough_storage_space = 2131821485;

  public static final int vip_center = 2131821486;

  public static final int wait_cash = 2131821487;

  public static final int wait_evaluate = 2131821488;

  public static final int wait_income_jifen = 2131821489;

  public static final int wait_integral = 2131821490;

  public static final int wait_pay = 2131821491;

  public static final int wait_ship = 2131821492;

  public static final int wait_shipping = 2131821493;

  /**
   * waits_pay (2131821494) is three above wait_pay. It comes after wait_ship and wait_shipping
   * because '_' (95) sorts before 's' (115), which places every wait_ name ahead of it.
   */
  public static final int waits_pay = 2131821494;

  public static final int warm_prompt = 2131821495;

  public static final int watch = 2131821496;

  public static final int weixin = 2131821497;

  public static final int will_start = 2131821498;

  public static final int withdraw_charge = 2131821499;

  public static final int withdraw_num = 2131821500;

  public static final int withdrawal = 2131821501;

  public static final int wuliu = 2131821502;

  public static final int wuliu_detail = 2131821503;

  public static final int wx_friend = 2131821504;

  public static final int wx_friend_circle = 2131821505;

  public static final int wx_login_button = 2131821506;

  public static final int yuan = 2131821507;

  /**
   * This is the largest value, 2131821508, which is 964 above Mitao. It is still 15662139 below
   * Integer.MAX_VALUE, so every value here is a positive int. Since all values are distinct, any
   * set of these fields can serve together as switch case labels.
   */
  public static final int zero_point = 2131821508;

  /**
   * The constructor is private and empty, so no instance can be made outside the class. With the
   * class also final, the constants are reached only as static members.
   */
  private R$string() {}
}
