/*
 * Maps color resource names to fixed int identifiers that Android's resource APIs take in place of
 * the colors themselves, for example when a caller passes one to a getColor lookup. The class
 * holds only static final int constants and a private constructor, so it keeps no state, needs no
 * setup and requires no order of calls. Each value follows Android's 0xPPTTEEEE resource ID
 * layout: package byte 0x7F, type byte 0x06 for every entry here, and a 16-bit entry index. The
 * numbers strictly increase from top to bottom, so no two names share an ID, but they skip values,
 * so one ID cannot be worked out from another by arithmetic.
 */
package com.dalterel.live;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so every member is read statically as R$color.name. Each field is a static final
 * int with a literal initializer, which makes it a compile-time constant. javac therefore copies
 * the number into every class that reads it, and a class compiled against older numbers keeps them
 * until it is recompiled. The same property lets these fields serve as switch case labels, and
 * because the values are unique, two such labels never collide.
 */
public final class R$color {
  /**
   * Worked decode of the lowest value: 2131099651 is 0x7F060003, that is package byte 0x7F, type
   * byte 0x06 and entry 0x0003. A top byte of 0x7F leaves the sign bit clear, so every ID in this
   * class is a positive int, well below Integer.MAX_VALUE (2147483647).
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
  
  /**
   * The _dark and _light names are two separate IDs. Android chooses among alternative values of
   * one ID by configuration qualifiers, but between these two names the calling code decides which
   * one to pass.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131099652;
  
  public static final int abc_btn_colored_borderless_text_material = 2131099653;
  
  public static final int abc_btn_colored_text_material = 2131099654;
  
  public static final int abc_color_highlight_material = 2131099655;
  
  public static final int abc_decor_view_status_guard = 2131099656;
  
  public static final int abc_decor_view_status_guard_light = 2131099657;
  
  public static final int abc_hint_foreground_material_dark = 2131099658;
  
  public static final int abc_hint_foreground_material_light = 2131099659;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099660;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099661;
  
  public static final int abc_primary_text_material_dark = 2131099662;
  
  public static final int abc_primary_text_material_light = 2131099663;
  
  public static final int abc_search_url_text = 2131099664;
  
  public static final int abc_search_url_text_normal = 2131099665;
  
  public static final int abc_search_url_text_pressed = 2131099666;
  
  public static final int abc_search_url_text_selected = 2131099667;
  
  public static final int abc_secondary_text_material_dark = 2131099668;
  
  public static final int abc_secondary_text_material_light = 2131099669;
  
  public static final int abc_tint_btn_checkable = 2131099670;
  
  public static final int abc_tint_default = 2131099671;
  
  public static final int abc_tint_edittext = 2131099672;
  
  public static final int abc_tint_seek_thumb = 2131099673;
  
  public static final int abc_tint_spinner = 2131099674;
  
  public static final int abc_tint_switch_track = 2131099675;
  
  public static final int accent_material_dark = 2131099676;
  
  public static final int accent_material_light = 2131099677;
  
  /**
   * This ID is 2131099679, or 0x7F06001F (entry 31), while the previous field is 2131099677, or
   * 0x7F06001D (entry 29). The step of two shows that consecutive fields need not hold consecutive
   * numbers, so no loop or offset over this class can assume contiguous IDs.
   */
  public static final int androidx_core_ripple_material_light = 2131099679;
  
  public static final int androidx_core_secondary_text_default_material_light = 2131099680;
  
  public static final int app_main_oringe = 2131099683;
  
  public static final int background_floating_material_dark = 2131099687;
  
  public static final int background_floating_material_light = 2131099688;
  
  public static final int background_material_dark = 2131099689;
  
  public static final int background_material_light = 2131099690;
  
  public static final int base_yellow = 2131099691;
  
  public static final int bfbfbf = 2131099693;
  
  public static final int bg_color = 2131099694;
  
  public static final int bga_adapter_divider = 2131099695;
  
  public static final int bga_adapter_empty_view_msg_textColor = 2131099696;
  
  public static final int bga_adapter_item_pressed = 2131099697;
  
  public static final int bga_adapter_line = 2131099698;
  
  /**
   * The bga_pp_ entries from here to bga_pp_take_photo_textColor run without gaps from 2131099699
   * to 2131099717, which is nineteen IDs for nineteen fields. That run holds only for the shown
   * values; code should still name each field rather than add offsets to the first one.
   */
  public static final int bga_pp_activity_bg = 2131099699;
  
  public static final int bga_pp_btn_confirm_disabled = 2131099700;
  
  public static final int bga_pp_btn_confirm_enabled = 2131099701;
  
  public static final int bga_pp_btn_confirm_pressed = 2131099702;
  
  public static final int bga_pp_colorPrimary = 2131099703;
  
  public static final int bga_pp_colorPrimaryDark = 2131099704;
  
  public static final int bga_pp_common_textColor = 2131099705;
  
  public static final int bga_pp_eighteen_maskColor = 2131099706;
  
  public static final int bga_pp_eighteen_maskTextColor = 2131099707;
  
  public static final int bga_pp_folder_count_textColor = 2131099708;
  
  public static final int bga_pp_folder_name_textColor = 2131099709;
  
  public static final int bga_pp_loading_progress_centerColor = 2131099710;
  
  public static final int bga_pp_loading_progress_endColor = 2131099711;
  
  public static final int bga_pp_loading_progress_startColor = 2131099712;
  
  public static final int bga_pp_navigationBarColor = 2131099713;
  
  public static final int bga_pp_photo_item_bg = 2131099714;
  
  public static final int bga_pp_photo_selected_mask = 2131099715;
  
  public static final int bga_pp_preview_bottom_bg = 2131099716;
  
  public static final int bga_pp_take_photo_textColor = 2131099717;
  
  public static final int black_11 = 2131099720;
  
  public static final int black_37 = 2131099721;
  
  public static final int black_ff = 2131099722;
  
  public static final int bright_foreground_disabled_material_dark = 2131099726;
  
  public static final int bright_foreground_disabled_material_light = 2131099727;
  
  public static final int bright_foreground_inverse_material_dark = 2131099728;
  
  public static final int bright_foreground_inverse_material_light = 2131099729;
  
  public static final int bright_foreground_material_dark = 2131099730;
  
  public static final int bright_foreground_material_light = 2131099731;
  
  public static final int btn_change = 2131099735;
  
  public static final int button_material_dark = 2131099737;
  
  public static final int button_material_light = 2131099738;
  
  /**
   * The jump here is large: button_material_light is 2131099738 (entry 0x5A) and this field is
   * 2131099854 (entry 0xCE), a gap of 116. Each ID must equal the entry in the app's compiled
   * resource table, or Android resource lookups return a different color or throw
   * Resources.NotFoundException.
   */
  public static final int cardview_dark_background = 2131099854;
  
  public static final int cardview_light_background = 2131099855;
  
  public static final int cardview_shadow_end_color = 2131099856;
  
  public static final int cardview_shadow_start_color = 2131099857;
  
  public static final int cc = 2131099858;
  
  public static final int chat_blue = 2131099860;
  
  public static final int chat_green = 2131099861;
  
  public static final int chat_orange = 2131099862;
  
  public static final int chat_purple = 2131099863;
  
  public static final int chat_yellow = 2131099864;
  
  public static final int checkbox_themeable_attribute_color = 2131099865;
  
  public static final int colorAccent = 2131099867;
  
  public static final int colorPrimary = 2131099868;
  
  public static final int colorPrimaryDark = 2131099869;
  
  public static final int colorRed = 2131099870;
  
  public static final int contents_text = 2131099872;
  
  public static final int design_bottom_navigation_shadow_color = 2131099901;
  
  public static final int design_box_stroke_color = 2131099902;
  
  /**
   * The thirteen design_dark_default_color_ fields pair one-to-one by suffix, in the same order,
   * with the thirteen design_default_color_ fields below. For the shown values, each default ID is
   * its dark partner plus 13, for example background 2131099903 against 2131099916. Code should
   * not rely on that offset; it breaks if either list gains or loses a name.
   */
  public static final int design_dark_default_color_background = 2131099903;
  
  public static final int design_dark_default_color_error = 2131099904;
  
  public static final int design_dark_default_color_on_background = 2131099905;
  
  public static final int design_dark_default_color_on_error = 2131099906;
  
  public static final int design_dark_default_color_on_primary = 2131099907;
  
  public static final int design_dark_default_color_on_secondary = 2131099908;
  
  public static final int design_dark_default_color_on_surface = 2131099909;
  
  public static final int design_dark_default_color_primary = 2131099910;
  
  public static final int design_dark_default_color_primary_dark = 2131099911;
  
  public static final int design_dark_default_color_primary_variant = 2131099912;
  
  public static final int design_dark_default_color_secondary = 2131099913;
  
  public static final int design_dark_default_color_secondary_variant = 2131099914;
  
  public static final int design_dark_default_color_surface = 2131099915;
  
  /**
   * Same suffixes as the design_dark_default_color_ block above, in the same order, so the two
   * blocks can be matched by name when a caller switches between them.
   */
  public static final int design_default_color_background = 2131099916;
  
  public static final int design_default_color_error = 2131099917;
  
  public static final int design_default_color_on_background = 2131099918;
  
  public static final int design_default_color_on_error = 2131099919;
  
  public static final int design_default_color_on_primary = 2131099920;
  
  public static final int design_default_color_on_secondary = 2131099921;
  
  public static final int design_default_color_on_surface = 2131099922;
  
  public static final int design_default_color_primary = 2131099923;
  
  public static final int design_default_color_primary_dark = 2131099924;
  
  public static final int design_default_color_primary_variant = 2131099925;
  
  public static final int design_default_color_secondary = 2131099926;
  
  public static final int design_default_color_secondary_variant = 2131099927;
  
  public static final int design_default_color_surface = 2131099928;
  
  public static final int design_error = 2131099929;
  
  public static final int design_fab_shadow_end_color = 2131099930;
  
  public static final int design_fab_shadow_mid_color = 2131099931;
  
  public static final int design_fab_shadow_start_color = 2131099932;
  
  public static final int design_fab_stroke_end_inner_color = 2131099933;
  
  public static final int design_fab_stroke_end_outer_color = 2131099934;
  
  public static final int design_fab_stroke_top_inner_color = 2131099935;
  
  public static final int design_fab_stroke_top_outer_color = 2131099936;
  
  public static final int design_icon_tint = 2131099937;
  
  public static final int design_snackbar_background_color = 2131099938;
  
  public static final int dim_foreground_disabled_material_dark = 2131099939;
  
  public static final int dim_foreground_disabled_material_light = 2131099940;
  
  public static final int dim_foreground_material_dark = 2131099941;
  
  public static final int dim_foreground_material_light = 2131099942;
  
  /**
   * The dracula_ block has twenty-three fields. The zhihu_ block further down repeats the same
   * suffixes and adds one more, so code that swaps one prefix for the other by name has one zhihu_
   * entry without a dracula_ partner.
   */
  public static final int dracula_album_dropdown_count_text = 2131099946;
  
  public static final int dracula_album_dropdown_thumbnail_placeholder = 2131099947;
  
  public static final int dracula_album_dropdown_title_text = 2131099948;
  
  public static final int dracula_album_empty_view = 2131099949;
  
  public static final int dracula_album_popup_bg = 2131099950;
  
  public static final int dracula_bottom_toolbar_apply = 2131099951;
  
  public static final int dracula_bottom_toolbar_apply_text = 2131099952;
  
  public static final int dracula_bottom_toolbar_apply_text_disable = 2131099953;
  
  public static final int dracula_bottom_toolbar_bg = 2131099954;
  
  public static final int dracula_bottom_toolbar_preview = 2131099955;
  
  public static final int dracula_bottom_toolbar_preview_text = 2131099956;
  
  public static final int dracula_bottom_toolbar_preview_text_disable = 2131099957;
  
  public static final int dracula_capture = 2131099958;
  
  public static final int dracula_item_checkCircle_backgroundColor = 2131099959;
  
  public static final int dracula_item_checkCircle_borderColor = 2131099960;
  
  public static final int dracula_item_placeholder = 2131099961;
  
  public static final int dracula_page_bg = 2131099962;
  
  public static final int dracula_preview_bottom_toolbar_apply = 2131099963;
  
  public static final int dracula_preview_bottom_toolbar_apply_text = 2131099964;
  
  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131099965;
  
  public static final int dracula_preview_bottom_toolbar_back_text = 2131099966;
  
  public static final int dracula_primary = 2131099967;
  
  public static final int dracula_primary_dark = 2131099968;
  
  public static final int e3 = 2131099969;
  
  public static final int eaeaea = 2131099970;
  
  public static final int ededed = 2131099971;
  
  public static final int encode_view = 2131099972;
  
  public static final int error_color_material_dark = 2131099973;
  
  public static final int error_color_material_light = 2131099974;
  
  public static final int fdfced = 2131099976;
  
  public static final int ff8113 = 2131099977;
  
  public static final int find_title_text_normal = 2131099978;
  
  public static final int find_title_text_press = 2131099979;
  
  public static final int foreground_material_dark = 2131099982;
  
  public static final int foreground_material_light = 2131099983;
  
  public static final int gay_f6 = 2131099989;
  
  public static final int goods_describe = 2131099993;
  
  /**
   * The gray_ names sort as strings, not by the numbers in their suffixes. gray_22, gray_3,
   * gray_33 and gray_4 take consecutive IDs 2131099995 to 2131099998, and gray_4b falls between
   * gray_4 and gray_5. Where a new name lands in ID order depends on character order, not numeric
   * order.
   */
  public static final int gray_22 = 2131099995;
  
  public static final int gray_3 = 2131099996;
  
  public static final int gray_33 = 2131099997;
  
  public static final int gray_4 = 2131099998;
  
  public static final int gray_4b = 2131099999;
  
  public static final int gray_5 = 2131100000;
  
  public static final int gray_6 = 2131100001;
  
  public static final int gray_60 = 2131100002;
  
  public static final int gray_66 = 2131100003;
  
  public static final int gray_7 = 2131100004;
  
  public static final int gray_80 = 2131100005;
  
  public static final int gray_9 = 2131100006;
  
  public static final int gray_92 = 2131100007;
  
  public static final int gray_96 = 2131100008;
  
  public static final int gray_99 = 2131100009;
  
  public static final int gray_a6 = 2131100010;
  
  public static final int gray_b2 = 2131100011;
  
  public static final int gray_bb = 2131100012;
  
  public static final int gray_be = 2131100013;
  
  public static final int gray_d8 = 2131100014;
  
  public static final int gray_da = 2131100015;
  
  public static final int gray_e7 = 2131100016;
  
  public static final int gray_ee = 2131100017;
  
  public static final int gray_f4 = 2131100018;
  
  public static final int gray_f5 = 2131100019;
  
  public static final int gray_f6 = 2131100020;
  
  public static final int green = 2131100021;
  
  public static final int green_start = 2131100022;
  
  public static final int grgray = 2131100024;
  
  public static final int guide_gray = 2131100025;
  
  public static final int header = 2131100026;
  
  public static final int help_button_view = 2131100027;
  
  public static final int help_view = 2131100028;
  
  public static final int highlighted_text_material_dark = 2131100029;
  
  public static final int highlighted_text_material_light = 2131100030;
  
  public static final int home_bg = 2131100031;
  
  public static final int home_business_bg = 2131100032;
  
  public static final int home_business_black = 2131100033;
  
  public static final int home_business_price = 2131100034;
  
  public static final int home_class_line = 2131100035;
  
  public static final int home_divider = 2131100036;
  
  public static final int home_notice_color = 2131100037;
  
  public static final int home_wine_red = 2131100038;
  
  public static final int kaola_mark = 2131100044;
  
  public static final int light_oringe = 2131100050;
  
  public static final int line_gray = 2131100067;
  
  public static final int login_origin = 2131100069;
  
  public static final int login_yellow = 2131100070;
  
  public static final int main_text = 2131100072;
  
  public static final int main_yellow = 2131100073;
  
  public static final int material_blue_grey_800 = 2131100075;
  
  public static final int material_blue_grey_900 = 2131100076;
  
  public static final int material_blue_grey_950 = 2131100077;
  
  public static final int material_deep_teal_200 = 2131100078;
  
  /**
   * material_grey_50 comes after material_grey_300 for the same string-order reason, so these IDs
   * cannot be read as ranked by the number in the name.
   */
  public static final int material_deep_teal_500 = 2131100079;
  
  public static final int material_grey_100 = 2131100080;
  
  public static final int material_grey_300 = 2131100081;
  
  public static final int material_grey_50 = 2131100082;
  
  public static final int material_grey_600 = 2131100083;
  
  public static final int material_grey_800 = 2131100084;
  
  public static final int material_grey_850 = 2131100085;
  
  public static final int material_grey_900 = 2131100086;
  
  public static final int material_on_background_disabled = 2131100087;
  
  public static final int material_on_background_emphasis_high_type = 2131100088;
  
  public static final int material_on_background_emphasis_medium = 2131100089;
  
  public static final int material_on_primary_disabled = 2131100090;
  
  public static final int material_on_primary_emphasis_high_type = 2131100091;
  
  public static final int material_on_primary_emphasis_medium = 2131100092;
  
  public static final int material_on_surface_disabled = 2131100093;
  
  public static final int material_on_surface_emphasis_high_type = 2131100094;
  
  public static final int material_on_surface_emphasis_medium = 2131100095;
  
  /**
   * The mtrl_ fields from here to mtrl_textinput_hovered_box_stroke_color take fifty-two
   * consecutive IDs, 2131100114 through 2131100165. The next field jumps to 2131100177.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131100114;
  
  public static final int mtrl_bottom_nav_colored_ripple_color = 2131100115;
  
  public static final int mtrl_bottom_nav_item_tint = 2131100116;
  
  public static final int mtrl_bottom_nav_ripple_color = 2131100117;
  
  public static final int mtrl_btn_bg_color_selector = 2131100118;
  
  public static final int mtrl_btn_ripple_color = 2131100119;
  
  public static final int mtrl_btn_stroke_color_selector = 2131100120;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100121;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131100122;
  
  public static final int mtrl_btn_text_color_disabled = 2131100123;
  
  public static final int mtrl_btn_text_color_selector = 2131100124;
  
  public static final int mtrl_btn_transparent_bg_color = 2131100125;
  
  public static final int mtrl_calendar_item_stroke_color = 2131100126;
  
  public static final int mtrl_calendar_selected_range = 2131100127;
  
  public static final int mtrl_card_view_foreground = 2131100128;
  
  public static final int mtrl_card_view_ripple = 2131100129;
  
  public static final int mtrl_chip_background_color = 2131100130;
  
  public static final int mtrl_chip_close_icon_tint = 2131100131;
  
  public static final int mtrl_chip_ripple_color = 2131100132;
  
  public static final int mtrl_chip_surface_color = 2131100133;
  
  public static final int mtrl_chip_text_color = 2131100134;
  
  public static final int mtrl_choice_chip_background_color = 2131100135;
  
  public static final int mtrl_choice_chip_ripple_color = 2131100136;
  
  public static final int mtrl_choice_chip_text_color = 2131100137;
  
  public static final int mtrl_error = 2131100138;
  
  public static final int mtrl_extended_fab_bg_color_selector = 2131100139;
  
  public static final int mtrl_extended_fab_ripple_color = 2131100140;
  
  public static final int mtrl_extended_fab_text_color_selector = 2131100141;
  
  public static final int mtrl_fab_ripple_color = 2131100142;
  
  public static final int mtrl_filled_background_color = 2131100143;
  
  public static final int mtrl_filled_icon_tint = 2131100144;
  
  public static final int mtrl_filled_stroke_color = 2131100145;
  
  public static final int mtrl_indicator_text_color = 2131100146;
  
  public static final int mtrl_navigation_item_background_color = 2131100147;
  
  public static final int mtrl_navigation_item_icon_tint = 2131100148;
  
  public static final int mtrl_navigation_item_text_color = 2131100149;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100150;
  
  public static final int mtrl_outlined_icon_tint = 2131100151;
  
  public static final int mtrl_outlined_stroke_color = 2131100152;
  
  public static final int mtrl_popupmenu_overlay_color = 2131100153;
  
  public static final int mtrl_scrim_color = 2131100154;
  
  public static final int mtrl_tabs_colored_ripple_color = 2131100155;
  
  public static final int mtrl_tabs_icon_color_selector = 2131100156;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100157;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100158;
  
  public static final int mtrl_tabs_ripple_color = 2131100159;
  
  public static final int mtrl_text_btn_text_color_selector = 2131100160;
  
  public static final int mtrl_textinput_default_box_stroke_color = 2131100161;
  
  public static final int mtrl_textinput_disabled_color = 2131100162;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100163;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100164;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100165;
  
  public static final int my_shop_yellow = 2131100177;
  
  public static final int navpage = 2131100179;
  
  public static final int new_shop_name = 2131100181;
  
  public static final int new_shop_title = 2131100182;
  
  public static final int notification_action_color_filter = 2131100183;
  
  public static final int notification_icon_bg_color = 2131100184;
  
  public static final int notification_material_background_media_default_color = 2131100185;
  
  public static final int one_d = 2131100189;
  
  public static final int pay_fail = 2131100198;
  
  public static final int pickerview_bgColor_default = 2131100201;
  
  public static final int pickerview_bgColor_overlay = 2131100202;
  
  public static final int pickerview_bg_topbar = 2131100203;
  
  public static final int pickerview_timebtn_nor = 2131100204;
  
  public static final int pickerview_timebtn_pre = 2131100205;
  
  public static final int pickerview_topbar_title = 2131100206;
  
  public static final int pickerview_wheelview_textcolor_center = 2131100207;
  
  public static final int pickerview_wheelview_textcolor_divider = 2131100208;
  
  public static final int pickerview_wheelview_textcolor_out = 2131100209;
  
  public static final int possible_result_points = 2131100212;
  
  public static final int present_bg = 2131100214;
  
  public static final int preview_bottom_size = 2131100215;
  
  public static final int preview_bottom_toolbar_bg = 2131100216;
  
  public static final int price_red = 2131100217;
  
  public static final int primary_dark_material_dark = 2131100218;
  
  public static final int primary_dark_material_light = 2131100219;
  
  public static final int primary_material_dark = 2131100220;
  
  public static final int primary_material_light = 2131100221;
  
  public static final int primary_text_default_material_dark = 2131100222;
  
  public static final int primary_text_default_material_light = 2131100223;
  
  public static final int primary_text_disabled_material_dark = 2131100224;
  
  public static final int primary_text_disabled_material_light = 2131100225;
  
  public static final int progress_bg = 2131100226;
  
  public static final int receive_red = 2131100228;
  
  public static final int red_bold = 2131100230;
  
  public static final int result_image_border = 2131100231;
  
  public static final int result_minor_text = 2131100232;
  
  public static final int result_points = 2131100233;
  
  public static final int result_text = 2131100234;
  
  public static final int result_view = 2131100235;
  
  public static final int ripple_material_dark = 2131100236;
  
  public static final int ripple_material_light = 2131100237;
  
  public static final int sbc_header_text = 2131100243;
  
  public static final int sbc_header_view = 2131100244;
  
  public static final int sbc_layout_view = 2131100245;
  
  public static final int sbc_list_item = 2131100246;
  
  public static final int sbc_page_number_text = 2131100247;
  
  public static final int sbc_snippet_text = 2131100248;
  
  public static final int sec_kill_time = 2131100251;
  
  public static final int secondary_text_default_material_dark = 2131100252;
  
  public static final int secondary_text_default_material_light = 2131100253;
  
  public static final int secondary_text_disabled_material_dark = 2131100254;
  
  public static final int secondary_text_disabled_material_light = 2131100255;
  
  public static final int self_qr = 2131100256;
  
  public static final int self_yellow = 2131100257;
  
  public static final int send_mitao = 2131100258;
  
  public static final int share_text = 2131100260;
  
  public static final int share_view = 2131100261;
  
  public static final int shipments_hint_bg = 2131100262;
  
  public static final int shipments_hint_color = 2131100263;
  
  public static final int sign_in_day = 2131100269;
  
  /**
   * Another gap: sign_in_day is 2131100269 (entry 0x26D) and status_text is 2131100370 (entry
   * 0x2D2), so 101 entry numbers lie between them with no field here.
   */
  public static final int status_text = 2131100370;
  
  public static final int status_view = 2131100371;
  
  public static final int switch_thumb_disabled_material_dark = 2131100373;
  
  public static final int switch_thumb_disabled_material_light = 2131100374;
  
  public static final int switch_thumb_material_dark = 2131100375;
  
  public static final int switch_thumb_material_light = 2131100376;
  
  public static final int switch_thumb_normal_material_dark = 2131100377;
  
  public static final int switch_thumb_normal_material_light = 2131100378;
  
  public static final int test_mtrl_calendar_day = 2131100381;
  
  public static final int test_mtrl_calendar_day_selected = 2131100382;
  
  public static final int to_money_close = 2131100384;
  
  public static final int tooltip_background_dark = 2131100386;
  
  public static final int tooltip_background_light = 2131100387;
  
  /**
   * trans_30_white and trans_80_white sort before transparent because '_' (0x5F) orders below 'p'
   * (0x70). The IDs follow that character order.
   */
  public static final int trans_30_white = 2131100388;
  
  public static final int trans_80_white = 2131100389;
  
  /**
   * In the transparent_ group, transparent_6 comes after transparent_40 and before transparent_7,
   * again string order. Each suffix is only part of the field name, and nothing in this class ties
   * it to the color the ID resolves to.
   */
  public static final int transparent = 2131100390;
  
  public static final int transparent_10 = 2131100391;
  
  public static final int transparent_30 = 2131100392;
  
  public static final int transparent_40 = 2131100393;
  
  public static final int transparent_6 = 2131100394;
  
  public static final int transparent_7 = 2131100395;
  
  public static final int transparent_80 = 2131100396;
  
  public static final int transparent_85 = 2131100397;
  
  public static final int transparent_90 = 2131100398;
  
  public static final int user_level_bg = 2131100404;
  
  public static final int viewfinder_frame = 2131100405;
  
  public static final int viewfinder_laser = 2131100406;
  
  public static final int viewfinder_mask = 2131100407;
  
  public static final int vip_right = 2131100409;
  
  public static final int warn_red = 2131100410;
  
  public static final int white = 2131100412;
  
  public static final int white_70 = 2131100413;
  
  public static final int yellow_b79 = 2131100416;
  
  public static final int yellow_buy = 2131100417;
  
  public static final int yellow_cart = 2131100418;
  
  public static final int yellow_push = 2131100419;
  
  public static final int zhihu_album_dropdown_count_text = 2131100420;
  
  public static final int zhihu_album_dropdown_thumbnail_placeholder = 2131100421;
  
  public static final int zhihu_album_dropdown_title_text = 2131100422;
  
  public static final int zhihu_album_empty_view = 2131100423;
  
  public static final int zhihu_album_popup_bg = 2131100424;
  
  public static final int zhihu_bottom_toolbar_apply = 2131100425;
  
  public static final int zhihu_bottom_toolbar_apply_text = 2131100426;
  
  public static final int zhihu_bottom_toolbar_apply_text_disable = 2131100427;
  
  public static final int zhihu_bottom_toolbar_bg = 2131100428;
  
  public static final int zhihu_bottom_toolbar_preview = 2131100429;
  
  public static final int zhihu_bottom_toolbar_preview_text = 2131100430;
  
  public static final int zhihu_bottom_toolbar_preview_text_disable = 2131100431;
  
  public static final int zhihu_capture = 2131100432;
  
  /**
   * This field has no dracula_ counterpart above. It sits between zhihu_capture and
   * zhihu_item_checkCircle_backgroundColor, which is why the zhihu_ IDs after it run one entry
   * further past their dracula_ partners than those before it.
   */
  public static final int zhihu_check_original_radio_disable = 2131100433;
  
  public static final int zhihu_item_checkCircle_backgroundColor = 2131100434;
  
  public static final int zhihu_item_checkCircle_borderColor = 2131100435;
  
  public static final int zhihu_item_placeholder = 2131100436;
  
  public static final int zhihu_page_bg = 2131100437;
  
  public static final int zhihu_preview_bottom_toolbar_apply = 2131100438;
  
  public static final int zhihu_preview_bottom_toolbar_apply_text = 2131100439;
  
  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2131100440;
  
  public static final int zhihu_preview_bottom_toolbar_back_text = 2131100441;
  
  public static final int zhihu_primary = 2131100442;
  
  /**
   * Highest value in the class: 2131100443 is 0x7F06031B (entry 795). It is still below 0x7F070000
   * (2131165184), so the type byte stays 0x06 for every field.
   */
  public static final int zhihu_primary_dark = 2131100443;
  
  /**
   * With an empty private constructor and no factory method, this class never yields an instance
   * outside its own code, so every use goes through the static fields.
   */
  private R$color() {}
}
