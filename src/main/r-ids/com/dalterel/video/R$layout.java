/*
 * Holds a flat table of int constants, one per name, each set once from a literal and never
 * computed or changed. No method here reads or writes them; other code only reads the values by
 * field name. Every field is static final with a literal initializer, so each is a compile-time
 * constant that javac copies into the class files that use it. A changed value therefore reaches
 * those callers only after they are recompiled. The values rise in step with the alphabetical
 * order of the names, from 2131492864 to 2131493502, with gaps between runs.
 */
package com.dalterel.video;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. It is reached only through static field access such as
 * R$layout.toolbar.
 */
public final class R$layout {
    /**
     * This is the smallest value in the table, and each later field is larger than the one before
     * it. Every value is therefore distinct and maps back to exactly one field name. All values
     * are positive and far below Integer.MAX_VALUE (2147483647), so holding or comparing them as
     * int never wraps.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_attach_impl_list = 2131492865;
    public static final int _xpopup_attach_popup_view = 2131492866;
    public static final int _xpopup_bottom_popup_view = 2131492867;
    public static final int _xpopup_center_impl_confirm = 2131492868;
    public static final int _xpopup_center_impl_list = 2131492869;
    public static final int _xpopup_center_impl_loading = 2131492870;
    public static final int _xpopup_center_popup_view = 2131492871;
    public static final int _xpopup_divider = 2131492872;
    public static final int _xpopup_drawer_popup_view = 2131492873;
    public static final int _xpopup_image_viewer_popup_view = 2131492874;
    public static final int _xpopup_part_shadow_popup_view = 2131492875;
    public static final int abc_action_bar_title_item = 2131492876;
    public static final int abc_action_bar_up_container = 2131492877;
    public static final int abc_action_menu_item_layout = 2131492878;
    public static final int abc_action_menu_layout = 2131492879;
    public static final int abc_action_mode_bar = 2131492880;
    public static final int abc_action_mode_close_item_material = 2131492881;
    public static final int abc_activity_chooser_view = 2131492882;
    public static final int abc_activity_chooser_view_list_item = 2131492883;
    public static final int abc_alert_dialog_button_bar_material = 2131492884;
    public static final int abc_alert_dialog_material = 2131492885;
    public static final int abc_alert_dialog_title_material = 2131492886;
    public static final int abc_cascading_menu_item_layout = 2131492887;
    public static final int abc_dialog_title_material = 2131492888;
    public static final int abc_expanded_menu_layout = 2131492889;
    public static final int abc_list_menu_item_checkbox = 2131492890;
    public static final int abc_list_menu_item_icon = 2131492891;
    public static final int abc_list_menu_item_layout = 2131492892;
    public static final int abc_list_menu_item_radio = 2131492893;
    public static final int abc_popup_menu_header_item_layout = 2131492894;
    public static final int abc_popup_menu_item_layout = 2131492895;
    public static final int abc_screen_content_include = 2131492896;
    public static final int abc_screen_simple = 2131492897;
    public static final int abc_screen_simple_overlay_action_mode = 2131492898;
    public static final int abc_screen_toolbar = 2131492899;
    public static final int abc_search_dropdown_item_icons_2line = 2131492900;
    public static final int abc_search_view = 2131492901;
    public static final int abc_select_dialog_material = 2131492902;
    /**
     * abc_tooltip closes the first unbroken block: the 40 fields from _xpopup_adapter_text to here
     * hold 2131492864 through 2131492903, each one above its predecessor (2131492903 − 2131492864
     * = 39).
     */
    public static final int abc_tooltip = 2131492903;
    /**
     * The values jump here from 2131492903 to 2131492910, a gap of 7, and such jumps recur, as
     * with 2131492915 to 2131492923 two lines down. Adjacent lines in this listing need not hold
     * adjacent values, so no id can be reached by adding an offset to a neighbour.
     */
    public static final int activity_album_select = 2131492910;
    public static final int activity_audio_info_layout = 2131492914;
    public static final int activity_audio_recorder_layout = 2131492915;
    public static final int activity_choose_addrese_layout = 2131492923;
    public static final int activity_choose_goods = 2131492924;
    public static final int activity_choose_music_layout = 2131492925;
    public static final int activity_cover = 2131492929;
    public static final int activity_crop_layout = 2131492931;
    public static final int activity_edite_vedio = 2131492934;
    public static final int activity_fans = 2131492935;
    public static final int activity_home = 2131492942;
    public static final int activity_image_select = 2131492943;
    public static final int activity_ju_bao = 2131492946;
    public static final int activity_ju_bao_submit = 2131492947;
    public static final int activity_local_audio_layout = 2131492953;
    public static final int activity_login_layout = 2131492955;
    public static final int activity_main = 2131492957;
    /**
     * activity_main2 is a separate field from activity_main, one above it (2131492958 against
     * 2131492957), so changing a reference from one name to the other changes the value passed
     * along.
     */
    public static final int activity_main2 = 2131492958;
    public static final int activity_matisse = 2131492959;
    public static final int activity_media_preview = 2131492960;
    public static final int activity_music_dieatis = 2131492964;
    public static final int activity_music_rocks = 2131492965;
    /**
     * activity_recording holds 2131492986, 21 above activity_music_rocks at 2131492965. Even
     * within one name prefix the values are not packed, so two fields that share a prefix need not
     * be close in value.
     */
    public static final int activity_recording = 2131492986;
    public static final int activity_search_music = 2131492990;
    public static final int activity_update_video_layout = 2131493004;
    public static final int activity_updated_music_layout = 2131493005;
    public static final int activity_user_home_layout = 2131493006;
    public static final int activity_vedio_record = 2131493007;
    public static final int activity_video_details_layout = 2131493008;
    public static final int activity_video_list_layout = 2131493009;
    public static final int add_goods_dialog_count_num = 2131493014;
    public static final int album_list_item = 2131493015;
    /**
     * From bga_baseadapter_empty_view through camera the values again run without a break:
     * 2131493020 to 2131493037 across 18 fields. Within that run the 13 bga_pp_ entries hold
     * 2131493022 through 2131493034 in name order.
     */
    public static final int bga_baseadapter_empty_view = 2131493020;
    public static final int bga_baseadapter_item_databinding_dummy = 2131493021;
    public static final int bga_pp_activity_photo_picker = 2131493022;
    public static final int bga_pp_activity_photo_picker_preview = 2131493023;
    public static final int bga_pp_activity_photo_preview = 2131493024;
    public static final int bga_pp_al_photo_picker = 2131493025;
    public static final int bga_pp_al_photo_picker_preview = 2131493026;
    public static final int bga_pp_al_photo_preview = 2131493027;
    public static final int bga_pp_dialog_loading = 2131493028;
    public static final int bga_pp_item_nine_photo = 2131493029;
    public static final int bga_pp_item_photo_camera = 2131493030;
    public static final int bga_pp_item_photo_folder = 2131493031;
    public static final int bga_pp_item_photo_picker = 2131493032;
    public static final int bga_pp_pw_photo_folder = 2131493033;
    public static final int bga_pp_toolbar_viewstub = 2131493034;
    public static final int bottomdialog = 2131493035;
    public static final int brvah_quick_view_load_more = 2131493036;
    public static final int camera = 2131493037;
    public static final int cart_goods_dialog_bottom = 2131493039;
    public static final int cart_goods_dialog_header = 2131493040;
    public static final int comment_popupwindow_layout = 2131493041;
    public static final int content_main = 2131493042;
    /**
     * One value is skipped just before this field: content_main holds 2131493042 and
     * crop__activity_crop holds 2131493044, so 2131493043 matches no name in this table.
     */
    public static final int crop__activity_crop = 2131493044;
    public static final int crop__layout_done_cancel = 2131493045;
    public static final int custom_dialog = 2131493046;
    /**
     * The 15 design_ fields that follow are consecutive, 2131493047 through 2131493061, and
     * continue directly from custom_dialog at 2131493046.
     */
    public static final int design_bottom_navigation_item = 2131493047;
    public static final int design_bottom_sheet_dialog = 2131493048;
    public static final int design_layout_snackbar = 2131493049;
    public static final int design_layout_snackbar_include = 2131493050;
    public static final int design_layout_tab_icon = 2131493051;
    public static final int design_layout_tab_text = 2131493052;
    public static final int design_menu_item_action_area = 2131493053;
    public static final int design_navigation_item = 2131493054;
    public static final int design_navigation_item_header = 2131493055;
    public static final int design_navigation_item_separator = 2131493056;
    public static final int design_navigation_item_subheader = 2131493057;
    public static final int design_navigation_menu = 2131493058;
    public static final int design_navigation_menu_item = 2131493059;
    public static final int design_text_input_end_icon = 2131493060;
    public static final int design_text_input_start_icon = 2131493061;
    /**
     * The values leap here from 2131493061 to 2131493069, and the dialog_ group that follows is
     * itself scattered (2131493070, then 2131493078). Ascending order by name is the only ordering
     * this table keeps.
     */
    public static final int dialog_down = 2131493069;
    public static final int dialog_edittext_sure_false = 2131493070;
    public static final int dialog_inter = 2131493078;
    public static final int dialog_jiequ_layout = 2131493079;
    public static final int dialog_loading = 2131493080;
    public static final int dialog_meiyan = 2131493081;
    public static final int dialog_photo_selector = 2131493084;
    public static final int dialog_progress = 2131493085;
    public static final int dialog_share_pop_layout = 2131493092;
    public static final int dialog_sure = 2131493099;
    public static final int dialog_sure_false = 2131493100;
    public static final int dialog_transmission_progress = 2131493101;
    public static final int emption_dialog = 2131493104;
    public static final int empty_layout = 2131493105;
    /**
     * Being constant expressions, these fields can serve as case labels in a switch on an int, and
     * javac rejects two labels in one switch that share a value. Because every value here is
     * distinct, any set of these names can sit together in one switch.
     */
    public static final int fragment_blank = 2131493106;
    public static final int fragment_capture = 2131493107;
    public static final int fragment_hot_music_layout = 2131493119;
    public static final int fragment_media_selection = 2131493124;
    public static final int fragment_preview_item = 2131493130;
    public static final int fragment_vedio_recording = 2131493137;
    public static final int fragment_video_child_layout = 2131493138;
    public static final int fragment_video_layout = 2131493139;
    public static final int fragment_video_show_layout = 2131493141;
    public static final int grid_view_item_album_select = 2131493145;
    public static final int grid_view_item_image_select = 2131493146;
    public static final int image = 2131493147;
    public static final int include_common_header = 2131493148;
    public static final int include_pickerview_topbar = 2131493149;
    public static final int include_short_video_title_layout = 2131493153;
    public static final int item_address_head_layout = 2131493156;
    public static final int item_choose_address_layout = 2131493166;
    public static final int item_choose_goods = 2131493167;
    public static final int item_comment_list_layout = 2131493169;
    public static final int item_comment_window_layout = 2131493170;
    public static final int item_custom_dialog_layout = 2131493174;
    public static final int item_emp_dialog = 2131493176;
    public static final int item_emp_dialog_child = 2131493177;
    public static final int item_fans = 2131493178;
    public static final int item_foot_empty_layout = 2131493180;
    /**
     * item_input_comment_layout holds 2131493207, 27 above item_foot_empty_layout at 2131493180.
     * Gaps of that size recur in the item_ group, and nothing in this class reads meaning into
     * them.
     */
    public static final int item_input_comment_layout = 2131493207;
    public static final int item_input_reply_layout = 2131493208;
    public static final int item_jubao_childer = 2131493209;
    public static final int item_jubao_group = 2131493210;
    public static final int item_music_classify_foot_layout = 2131493222;
    public static final int item_music_classify_layout = 2131493223;
    public static final int item_music_collection_list_layout = 2131493224;
    public static final int item_music_diatils = 2131493225;
    public static final int item_music_hot_list_layout = 2131493226;
    public static final int item_music_style = 2131493227;
    public static final int item_picture_selector_layout = 2131493233;
    public static final int item_reply_list_layout = 2131493239;
    public static final int item_rock_music = 2131493241;
    public static final int item_search_title_layout = 2131493243;
    public static final int item_share_video_layoutt = 2131493250;
    public static final int item_textview_music = 2131493264;
    public static final int item_title_layout = 2131493266;
    public static final int item_updated_music_layout = 2131493267;
    public static final int item_user_home_child_layout = 2131493268;
    public static final int item_video_details_layout = 2131493270;
    public static final int item_video_layout = 2131493271;
    public static final int jpush_popwin_layout = 2131493274;
    public static final int jpush_webview_layout = 2131493275;
    public static final int layout_basepickerview = 2131493276;
    public static final int layout_tab = 2131493282;
    public static final int layout_tab_bottom = 2131493283;
    public static final int layout_tab_left = 2131493284;
    public static final int layout_tab_right = 2131493285;
    public static final int layout_tab_segment = 2131493286;
    public static final int layout_tab_top = 2131493287;
    public static final int media_grid_content = 2131493289;
    public static final int media_grid_item = 2131493290;
    /**
     * From this movieous_ field through mtrl_picker_text_input_date_range runs another unbroken
     * block of 35 fields, holding 2131493293 to 2131493327.
     */
    public static final int movieous_default_controls_leanback = 2131493293;
    public static final int movieous_default_controls_mobile = 2131493294;
    public static final int movieous_default_exo_surface_video_view = 2131493295;
    public static final int movieous_default_exo_texture_video_view = 2131493296;
    public static final int movieous_default_native_surface_video_view = 2131493297;
    public static final int movieous_default_native_texture_video_view = 2131493298;
    public static final int movieous_video_view_layout = 2131493299;
    public static final int mtrl_alert_dialog = 2131493300;
    public static final int mtrl_alert_dialog_actions = 2131493301;
    public static final int mtrl_alert_dialog_title = 2131493302;
    public static final int mtrl_alert_select_dialog_item = 2131493303;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493304;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493305;
    public static final int mtrl_calendar_day = 2131493306;
    public static final int mtrl_calendar_day_of_week = 2131493307;
    public static final int mtrl_calendar_days_of_week = 2131493308;
    public static final int mtrl_calendar_horizontal = 2131493309;
    public static final int mtrl_calendar_month = 2131493310;
    public static final int mtrl_calendar_month_labeled = 2131493311;
    public static final int mtrl_calendar_month_navigation = 2131493312;
    public static final int mtrl_calendar_months = 2131493313;
    public static final int mtrl_calendar_vertical = 2131493314;
    public static final int mtrl_calendar_year = 2131493315;
    public static final int mtrl_layout_snackbar = 2131493316;
    public static final int mtrl_layout_snackbar_include = 2131493317;
    public static final int mtrl_picker_actions = 2131493318;
    public static final int mtrl_picker_dialog = 2131493319;
    public static final int mtrl_picker_fullscreen = 2131493320;
    public static final int mtrl_picker_header_dialog = 2131493321;
    public static final int mtrl_picker_header_fullscreen = 2131493322;
    public static final int mtrl_picker_header_selection_text = 2131493323;
    public static final int mtrl_picker_header_title_text = 2131493324;
    public static final int mtrl_picker_header_toggle = 2131493325;
    public static final int mtrl_picker_text_input_date = 2131493326;
    public static final int mtrl_picker_text_input_date_range = 2131493327;
    public static final int my_refresh_header_layout = 2131493328;
    /**
     * normal_title_layout_ffff sits 6 above my_refresh_header_layout (2131493328 to 2131493334).
     * It opens a further unbroken run of 18 fields that ends at pager_navigator_layout_no_scroll,
     * 2131493351.
     */
    public static final int normal_title_layout_ffff = 2131493334;
    public static final int notification_action = 2131493335;
    public static final int notification_action_tombstone = 2131493336;
    public static final int notification_media_action = 2131493337;
    public static final int notification_media_cancel_action = 2131493338;
    public static final int notification_template_big_media = 2131493339;
    public static final int notification_template_big_media_custom = 2131493340;
    public static final int notification_template_big_media_narrow = 2131493341;
    public static final int notification_template_big_media_narrow_custom = 2131493342;
    public static final int notification_template_custom_big = 2131493343;
    public static final int notification_template_icon_group = 2131493344;
    public static final int notification_template_lines_media = 2131493345;
    public static final int notification_template_media = 2131493346;
    public static final int notification_template_media_custom = 2131493347;
    public static final int notification_template_part_chronometer = 2131493348;
    public static final int notification_template_part_time = 2131493349;
    public static final int pager_navigator_layout = 2131493350;
    public static final int pager_navigator_layout_no_scroll = 2131493351;
    public static final int photo_capture_item = 2131493353;
    public static final int pickerview_options = 2131493354;
    public static final int pickerview_time = 2131493355;
    public static final int select_dialog_item_material = 2131493357;
    public static final int select_dialog_multichoice_material = 2131493358;
    public static final int select_dialog_singlechoice_material = 2131493359;
    /**
     * The widest gap in the table falls here: select_dialog_singlechoice_material holds 2131493359
     * and srl_classics_footer holds 2131493470, 111 apart. The names on either side still stay in
     * alphabetical order.
     */
    public static final int srl_classics_footer = 2131493470;
    public static final int srl_classics_header = 2131493471;
    public static final int support_simple_spinner_dropdown_item = 2131493475;
    /**
     * The fields from test_action_chip through text_view_without_line_height run unbroken from
     * 2131493476 to 2131493487. title_normal_layout, toolbar and ucrop_view extend that run to
     * 2131493490.
     */
    public static final int test_action_chip = 2131493476;
    public static final int test_design_checkbox = 2131493477;
    public static final int test_reflow_chipgroup = 2131493478;
    public static final int test_toolbar = 2131493479;
    public static final int test_toolbar_custom_background = 2131493480;
    public static final int test_toolbar_elevation = 2131493481;
    public static final int test_toolbar_surface = 2131493482;
    public static final int text_view_with_line_height_from_appearance = 2131493483;
    public static final int text_view_with_line_height_from_layout = 2131493484;
    public static final int text_view_with_line_height_from_style = 2131493485;
    public static final int text_view_with_theme_line_height = 2131493486;
    public static final int text_view_without_line_height = 2131493487;
    public static final int title_normal_layout = 2131493488;
    public static final int toolbar = 2131493489;
    public static final int ucrop_view = 2131493490;
    /**
     * After ucrop_view at 2131493490 the values skip 11 to reach 2131493501. This field and
     * window_share_vide_layout close the table at 2131493501 and 2131493502, the largest value.
     * That top value is 638 above the first, so 263 fields spread over a span of 639 values.
     */
    public static final int voice_layout = 2131493501;
    public static final int window_share_vide_layout = 2131493502;

    /**
     * The sole constructor is private and empty, so no instance can be created from outside the
     * class. The class holds no instance state for an instance to carry.
     */
    private R$layout() {
    }
}
