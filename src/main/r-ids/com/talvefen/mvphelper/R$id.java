/*
 * Holds 455 named int constants, one per line, and nothing else: no methods, no mutable fields and
 * no instances. Any code that needs one of these numbers reads it statically, for example
 * R$id.title, and gets the literal shown beside it. The names are sorted by character code, so
 * uppercase names come before lowercase ones and an underscore sorts after uppercase letters but
 * before lowercase ones. The values strictly increase down the list, so every value is distinct.
 * They run from 2131296260 at the first line to 2131298612 at the last, with gaps between many
 * neighbours.
 */
package com.talvefen.mvphelper;

/**
 * Declared final, with only a private constructor, so the class cannot be subclassed and cannot be
 * created from outside. It exists only as a namespace for the static constants below. Nothing here
 * changes at run time, and the class reads the same from every thread.
 */
public final class R$id {
    /**
     * Each field is static, final and set from an int literal, so Java treats it as a constant
     * variable. Code that reads it embeds the number itself when that code is built. If a value
     * here is edited, classes that read it keep the old number until they are rebuilt. This is
     * also why these fields can serve as switch case labels.
     */
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * The four BaseQuickAdapter_ names take the consecutive values 2131296262 through 2131296265.
     * The next value, for FixedBehind, is 2131296269, which skips three numbers. Code should never
     * work out one constant by adding to another; it should always name the constant it needs.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296262;
    public static final int BaseQuickAdapter_dragging_support = 2131296263;
    public static final int BaseQuickAdapter_swiping_support = 2131296264;
    public static final int BaseQuickAdapter_viewholder_support = 2131296265;
    /**
     * FixedBehind and FixedFront differ from the lowercase behind and front further down only in
     * their spelling. Their values are 2131296269 and 2131296270, against 2131296432 and
     * 2131296803. Picking the wrong one still builds but yields a different number.
     */
    public static final int FixedBehind = 2131296269;
    public static final int FixedFront = 2131296270;
    public static final int MatchLayout = 2131296273;
    /**
     * Java names are case-sensitive, so Scale here (2131296285) and scale further down
     * (2131297651) are two separate constants. The same holds for Translate and the other
     * capitalised names.
     */
    public static final int Scale = 2131296285;
    public static final int TOP_END = 2131296287;
    public static final int TOP_START = 2131296288;
    public static final int Translate = 2131296290;
    public static final int accessibility_action_clickable_span = 2131296293;
    /**
     * The 32 accessibility_custom_action_ constants fill the unbroken range 2131296294 to
     * 2131296325. The values follow the text order of the names, not the numeric suffix: _0, _1,
     * _10, _11 … _19, _2, _20 … _29, _3, _30, _31, _4 … _9. So _0 + n is not the constant for
     * index n.
     */
    public static final int accessibility_custom_action_0 = 2131296294;
    public static final int accessibility_custom_action_1 = 2131296295;
    public static final int accessibility_custom_action_10 = 2131296296;
    public static final int accessibility_custom_action_11 = 2131296297;
    public static final int accessibility_custom_action_12 = 2131296298;
    public static final int accessibility_custom_action_13 = 2131296299;
    public static final int accessibility_custom_action_14 = 2131296300;
    public static final int accessibility_custom_action_15 = 2131296301;
    public static final int accessibility_custom_action_16 = 2131296302;
    public static final int accessibility_custom_action_17 = 2131296303;
    public static final int accessibility_custom_action_18 = 2131296304;
    public static final int accessibility_custom_action_19 = 2131296305;
    /**
     * Worked example of the ordering above. Because _10 through _19 sort between _1 and _2,
     * accessibility_custom_action_2 is 2131296306. That is 12 more than _0 (2131296294), not 2
     * more. A lookup by index needs an explicit table of these names rather than arithmetic.
     */
    public static final int accessibility_custom_action_2 = 2131296306;
    public static final int accessibility_custom_action_20 = 2131296307;
    public static final int accessibility_custom_action_21 = 2131296308;
    public static final int accessibility_custom_action_22 = 2131296309;
    public static final int accessibility_custom_action_23 = 2131296310;
    public static final int accessibility_custom_action_24 = 2131296311;
    public static final int accessibility_custom_action_25 = 2131296312;
    public static final int accessibility_custom_action_26 = 2131296313;
    public static final int accessibility_custom_action_27 = 2131296314;
    public static final int accessibility_custom_action_28 = 2131296315;
    public static final int accessibility_custom_action_29 = 2131296316;
    public static final int accessibility_custom_action_3 = 2131296317;
    public static final int accessibility_custom_action_30 = 2131296318;
    public static final int accessibility_custom_action_31 = 2131296319;
    public static final int accessibility_custom_action_4 = 2131296320;
    public static final int accessibility_custom_action_5 = 2131296321;
    public static final int accessibility_custom_action_6 = 2131296322;
    public static final int accessibility_custom_action_7 = 2131296323;
    public static final int accessibility_custom_action_8 = 2131296324;
    public static final int accessibility_custom_action_9 = 2131296325;
    /**
     * action0 (2131296327) and the action_ family that follows are unrelated constants. The digit
     * 0 sorts before the underscore, which is why action0 comes first. Its value says nothing
     * about how it relates to the action_ names.
     */
    public static final int action0 = 2131296327;
    public static final int action_bar = 2131296328;
    public static final int action_bar_activity_content = 2131296329;
    public static final int action_bar_container = 2131296330;
    public static final int action_bar_root = 2131296331;
    public static final int action_bar_spinner = 2131296332;
    public static final int action_bar_subtitle = 2131296333;
    public static final int action_bar_title = 2131296334;
    public static final int action_container = 2131296335;
    public static final int action_context_bar = 2131296336;
    public static final int action_divider = 2131296337;
    public static final int action_image = 2131296338;
    public static final int action_menu_divider = 2131296339;
    public static final int action_menu_presenter = 2131296340;
    public static final int action_mode_bar = 2131296341;
    public static final int action_mode_bar_stub = 2131296342;
    public static final int action_mode_close_button = 2131296343;
    public static final int action_text = 2131296345;
    public static final int actionbarLayoutId = 2131296346;
    public static final int actions = 2131296347;
    public static final int activity_chooser_view_content = 2131296350;
    /**
     * Short, generic names such as add, always, async and auto each hold their own distinct value.
     * A reader cannot tell a constant's role from its name alone. Only the code that reads each
     * constant fixes what it is used for.
     */
    public static final int add = 2131296355;
    public static final int album_cover = 2131296376;
    public static final int album_media_count = 2131296377;
    public static final int album_name = 2131296378;
    public static final int alertTitle = 2131296379;
    public static final int always = 2131296388;
    public static final int async = 2131296402;
    public static final int auto = 2131296408;
    public static final int auto_focus = 2131296412;
    public static final int background = 2131296415;
    public static final int beginning = 2131296431;
    public static final int behind = 2131296432;
    public static final int blocking = 2131296443;
    public static final int bottom = 2131296444;
    public static final int bottom_toolbar = 2131296447;
    /**
     * btnCancel (2131296489), btn_cancle (2131296494), cancel_button (2131296530), tv_cancel
     * (2131298274) and tv_cancle (2131298276) are five different constants. Their names look alike
     * but their values differ. Code must use the exact name it needs, because a swap between them
     * still builds.
     */
    public static final int btnCancel = 2131296489;
    public static final int btnSubmit = 2131296490;
    public static final int btn_album = 2131296491;
    public static final int btn_camera = 2131296492;
    public static final int btn_cancle = 2131296494;
    public static final int buttonPanel = 2131296507;
    public static final int button_apply = 2131296508;
    public static final int button_back = 2131296509;
    public static final int button_preview = 2131296516;
    public static final int cancel_action = 2131296529;
    public static final int cancel_button = 2131296530;
    public static final int center = 2131296545;
    public static final int check_view = 2131296565;
    public static final int checkbox = 2131296566;
    public static final int checked = 2131296567;
    public static final int chip = 2131296568;
    public static final int chip_group = 2131296569;
    public static final int chronometer = 2131296571;
    public static final int clear_text = 2131296578;
    public static final int collapseActionView = 2131296591;
    public static final int confirm_button = 2131296601;
    /**
     * All values are distinct, so any set of these constants can sit together as case labels in
     * one switch without a duplicate-label error. If an edit gave two constants the same number,
     * any switch that uses both would stop building.
     */
    public static final int container = 2131296603;
    public static final int content = 2131296615;
    public static final int contentPanel = 2131296616;
    public static final int content_container = 2131296617;
    public static final int content_tv = 2131296618;
    public static final int coordinator = 2131296622;
    public static final int custom = 2131296644;
    public static final int customPanel = 2131296645;
    public static final int custom_dialog_close = 2131296646;
    public static final int cut = 2131296647;
    public static final int date_picker_actions = 2131296650;
    public static final int day = 2131296651;
    /**
     * decode, decode_failed and decode_succeeded are consecutive, at 2131296655 to 2131296657.
     * encode_failed and encode_succeeded sit elsewhere, at 2131296731 and 2131296732. Related
     * names are therefore not grouped by value.
     */
    public static final int decode = 2131296655;
    public static final int decode_failed = 2131296656;
    public static final int decode_succeeded = 2131296657;
    public static final int decor_content_parent = 2131296658;
    public static final int default_activity_button = 2131296662;
    public static final int design_bottom_sheet = 2131296674;
    public static final int design_menu_item_action_area = 2131296675;
    public static final int design_menu_item_action_area_stub = 2131296676;
    public static final int design_menu_item_text = 2131296677;
    public static final int design_navigation_view = 2131296678;
    public static final int dialog_button = 2131296681;
    public static final int dialog_confirm_buy = 2131296682;
    public static final int dialog_confirm_cart = 2131296683;
    public static final int dialog_detail = 2131296684;
    public static final int dialog_goods_price = 2131296685;
    public static final int dialog_img = 2131296686;
    /**
     * dialog_listView keeps its mixed case as written. The sort puts it after dialog_img because
     * the l of listView follows the i of img.
     */
    public static final int dialog_listView = 2131296687;
    public static final int disableHome = 2131296691;
    public static final int dropdown_menu = 2131296709;
    public static final int editText = 2131296715;
    public static final int edit_query = 2131296721;
    public static final int empty_view = 2131296729;
    public static final int empty_view_content = 2131296730;
    public static final int encode_failed = 2131296731;
    public static final int encode_succeeded = 2131296732;
    public static final int end = 2131296733;
    public static final int end_padder = 2131296736;
    public static final int expand_activities_button = 2131296756;
    public static final int expanded_menu = 2131296760;
    public static final int fade = 2131296764;
    public static final int fill = 2131296769;
    public static final int filled = 2131296772;
    public static final int filter_chip = 2131296774;
    public static final int fixed = 2131296789;
    public static final int fl_zxing_container = 2131296791;
    public static final int forever = 2131296794;
    public static final int front = 2131296803;
    public static final int fullWebView = 2131296804;
    public static final int ghost_view = 2131296806;
    public static final int ghost_view_holder = 2131296807;
    public static final int gif = 2131296808;
    public static final int give_mitao_num = 2131296831;
    public static final int glide_custom_view_target_tag = 2131296832;
    public static final int gone = 2131296838;
    public static final int goods_layout = 2131296857;
    public static final int goods_type = 2131296870;
    public static final int group_divider = 2131296881;
    public static final int header = 2131296889;
    public static final int hint = 2131296899;
    public static final int home = 2131296906;
    public static final int homeAsUp = 2131296907;
    public static final int horizontal = 2131296910;
    public static final int hour = 2131296916;
    /**
     * The hvp_, item_photo_, iv_item_ and rv_photo_ names for the photo picker are spread across
     * the list, ordered by prefix. Their values are not close together. Code that needs several of
     * them must name each one.
     */
    public static final int hvp_photo_picker_preview_content = 2131296917;
    public static final int hvp_photo_preview_content = 2131296918;
    public static final int icon = 2131296920;
    public static final int icon_group = 2131296921;
    public static final int ifRoom = 2131296930;
    public static final int image = 2131296935;
    public static final int image_view = 2131296941;
    public static final int imgRichpushBtnBack = 2131296953;
    public static final int imgView = 2131296954;
    public static final int immersion_fits_layout_overlap = 2131296960;
    public static final int immersion_navigation_bar_view = 2131296961;
    public static final int immersion_status_bar_view = 2131296962;
    public static final int indicator_container = 2131296972;
    public static final int info = 2131296974;
    public static final int invisible = 2131296983;
    public static final int italic = 2131296991;
    public static final int item_photo_picker_preview_title = 2131296994;
    public static final int item_photo_picker_title = 2131296995;
    public static final int item_photo_preview_title = 2131296996;
    public static final int item_touch_helper_previous_elevation = 2131296997;
    public static final int iv_back = 2131297007;
    public static final int iv_bga_adapter_empty_view_icon = 2131297010;
    public static final int iv_item_nine_photo_flag = 2131297029;
    public static final int iv_item_nine_photo_photo = 2131297030;
    public static final int iv_item_photo_camera_camera = 2131297031;
    public static final int iv_item_photo_folder_photo = 2131297032;
    public static final int iv_item_photo_picker_flag = 2131297033;
    public static final int iv_item_photo_picker_photo = 2131297034;
    public static final int iv_loading = 2131297037;
    public static final int iv_logo = 2131297038;
    public static final int iv_photo_picker_arrow = 2131297051;
    public static final int iv_photo_preview_download = 2131297052;
    public static final int labeled = 2131297091;
    public static final int largeLabel = 2131297092;
    public static final int launch_product_query = 2131297093;
    public static final int layout_button = 2131297101;
    public static final int layout_num = 2131297110;
    public static final int left = 2131297125;
    public static final int line = 2131297129;
    /**
     * line1 is 2131297130 and line3 is 2131297132. There is no constant named line2, and no field
     * here holds 2131297131. Adding one to line1 therefore gives a number that no name in this
     * class stands for.
     */
    public static final int line1 = 2131297130;
    public static final int line3 = 2131297132;
    public static final int listMode = 2131297139;
    public static final int list_item = 2131297143;
    public static final int ll_bga_adapter_empty_view_root = 2131297185;
    public static final int ll_photo_folder_root = 2131297196;
    public static final int load_more_load_end_view = 2131297201;
    public static final int load_more_load_fail_view = 2131297202;
    public static final int load_more_loading_view = 2131297203;
    public static final int loading_msg = 2131297206;
    public static final int loading_progress = 2131297207;
    public static final int loading_text = 2131297208;
    public static final int masked = 2131297219;
    public static final int media_actions = 2131297221;
    public static final int media_thumbnail = 2131297222;
    public static final int message = 2131297224;
    public static final int middle = 2131297228;
    public static final int min = 2131297229;
    public static final int mini = 2131297230;
    public static final int money_and_mitao = 2131297255;
    public static final int money_pay = 2131297264;
    public static final int month = 2131297269;
    public static final int month_grid = 2131297270;
    public static final int month_navigation_bar = 2131297271;
    public static final int month_navigation_fragment_toggle = 2131297272;
    public static final int month_navigation_next = 2131297273;
    public static final int month_navigation_previous = 2131297274;
    public static final int month_title = 2131297275;
    /**
     * The eight mtrl_calendar_ constants form one unbroken range, 2131297300 to 2131297307, in
     * name order. mtrl_card_checked_layer_id follows at 2131297308. The run of consecutive values
     * goes on past the calendar group, so consecutive numbers do not mark where a group ends.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131297300;
    public static final int mtrl_calendar_days_of_week = 2131297301;
    public static final int mtrl_calendar_frame = 2131297302;
    public static final int mtrl_calendar_main_pane = 2131297303;
    public static final int mtrl_calendar_months = 2131297304;
    public static final int mtrl_calendar_selection_frame = 2131297305;
    public static final int mtrl_calendar_text_input_frame = 2131297306;
    public static final int mtrl_calendar_year_selector_frame = 2131297307;
    public static final int mtrl_card_checked_layer_id = 2131297308;
    public static final int mtrl_child_content_container = 2131297309;
    public static final int mtrl_internal_children_alpha_tag = 2131297310;
    public static final int mtrl_picker_fullscreen = 2131297311;
    public static final int mtrl_picker_header = 2131297312;
    public static final int mtrl_picker_header_selection_text = 2131297313;
    public static final int mtrl_picker_header_title_and_selection = 2131297314;
    public static final int mtrl_picker_header_toggle = 2131297315;
    public static final int mtrl_picker_text_input_date = 2131297316;
    public static final int mtrl_picker_text_input_range_end = 2131297317;
    public static final int mtrl_picker_text_input_range_start = 2131297318;
    public static final int mtrl_picker_title_text = 2131297319;
    public static final int multiply = 2131297320;
    public static final int navigation_header_container = 2131297368;
    public static final int never = 2131297369;
    public static final int news_top_title_base_flowlayout = 2131297379;
    public static final int none = 2131297386;
    public static final int normal = 2131297387;
    public static final int notification_background = 2131297392;
    public static final int notification_main_column = 2131297393;
    public static final int notification_main_column_container = 2131297394;
    public static final int number_add = 2131297400;
    public static final int number_comm_detail = 2131297401;
    public static final int number_minus = 2131297402;
    public static final int off = 2131297403;
    public static final int on = 2131297404;
    /**
     * Here the suffix and the values happen to line up: options1, options2 and options3 are
     * 2131297411, 2131297412 and 2131297413, so options1 + 1 equals options2. Compare the
     * accessibility_custom_action_ group, where this pattern breaks as soon as the suffix reaches
     * 10.
     */
    public static final int options1 = 2131297411;
    public static final int options2 = 2131297412;
    public static final int options3 = 2131297413;
    public static final int optionspicker = 2131297414;
    public static final int original = 2131297431;
    public static final int originalLayout = 2131297432;
    public static final int outline = 2131297438;
    public static final int outmost_container = 2131297439;
    public static final int packed = 2131297440;
    public static final int page_item = 2131297441;
    public static final int pager = 2131297443;
    public static final int parallax = 2131297447;
    public static final int parent = 2131297448;
    public static final int parentPanel = 2131297449;
    public static final int parent_matrix = 2131297451;
    public static final int password_toggle = 2131297452;
    public static final int pay_way_layout = 2131297458;
    public static final int percent = 2131297460;
    public static final int pic = 2131297465;
    public static final int pin = 2131297468;
    public static final int popLayoutId = 2131297474;
    public static final int preview_view = 2131297502;
    public static final int progress = 2131297507;
    public static final int progressBar = 2131297508;
    public static final int progress_circular = 2131297511;
    public static final int progress_horizontal = 2131297512;
    public static final int pushPrograssBar = 2131297523;
    public static final int quit = 2131297525;
    public static final int radio = 2131297526;
    /**
     * recyclerview, all lowercase, is 2131297568, 42 more than radio just above it. Many
     * neighbouring names are far apart in value, so the distance between two values tells nothing
     * about how their names relate.
     */
    public static final int recyclerview = 2131297568;
    public static final int restart_preview = 2131297593;
    public static final int return_reward = 2131297596;
    public static final int return_scan_result = 2131297597;
    public static final int right = 2131297601;
    public static final int rightBottom = 2131297602;
    public static final int rightCenter = 2131297603;
    public static final int rightTop = 2131297605;
    public static final int right_icon = 2131297606;
    public static final int right_side = 2131297607;
    public static final int rlRichpushTitleBar = 2131297608;
    public static final int rl_photo_picker_preview_choose = 2131297612;
    public static final int root = 2131297620;
    public static final int rounded = 2131297621;
    public static final int rv_photo_folder_content = 2131297638;
    public static final int rv_photo_picker_content = 2131297639;
    public static final int rv_topbar = 2131297640;
    public static final int save_non_transition_alpha = 2131297647;
    public static final int save_overlay_view = 2131297648;
    public static final int scale = 2131297651;
    public static final int screen = 2131297656;
    public static final int scrollIndicatorDown = 2131297659;
    public static final int scrollIndicatorUp = 2131297660;
    /**
     * scrollView (2131297661) and scroll_view (2131297662) are separate constants one apart. The
     * uppercase V sorts before the underscore, and scrollable (2131297663) sorts after both. The
     * three are easy to confuse, and using the wrong one still builds.
     */
    public static final int scrollView = 2131297661;
    public static final int scroll_view = 2131297662;
    public static final int scrollable = 2131297663;
    public static final int search_badge = 2131297665;
    public static final int search_bar = 2131297666;
    public static final int search_book_contents_failed = 2131297667;
    public static final int search_book_contents_succeeded = 2131297668;
    public static final int search_button = 2131297669;
    public static final int search_close_btn = 2131297670;
    public static final int search_edit_frame = 2131297671;
    public static final int search_go_btn = 2131297672;
    public static final int search_mag_icon = 2131297678;
    public static final int search_plate = 2131297679;
    public static final int search_src_text = 2131297680;
    public static final int search_voice_btn = 2131297681;
    public static final int second = 2131297694;
    public static final int select_dialog_listview = 2131297705;
    public static final int selected = 2131297714;
    public static final int selected_album = 2131297715;
    public static final int shortcut = 2131297749;
    public static final int showCustom = 2131297750;
    public static final int showHome = 2131297751;
    public static final int showTitle = 2131297752;
    public static final int size = 2131297767;
    public static final int slide = 2131297771;
    public static final int smallLabel = 2131297772;
    public static final int snackbar_action = 2131297775;
    public static final int snackbar_text = 2131297776;
    /**
     * Between snackbar_text (2131297776) and spacer (2131298060) the values jump by 284, the
     * widest gap in the list. Spacer stays in name order even so, which shows that the values keep
     * rising without staying close.
     */
    public static final int spacer = 2131298060;
    public static final int split_action_bar = 2131298065;
    public static final int spread = 2131298068;
    public static final int spread_inside = 2131298069;
    public static final int src_atop = 2131298071;
    public static final int src_in = 2131298072;
    public static final int src_over = 2131298073;
    public static final int srl_classics_arrow = 2131298075;
    public static final int srl_classics_center = 2131298076;
    public static final int srl_classics_progress = 2131298077;
    public static final int srl_classics_title = 2131298078;
    public static final int srl_classics_update = 2131298079;
    public static final int start = 2131298091;
    public static final int status_bar_latest_event_content = 2131298102;
    public static final int status_title = 2131298105;
    public static final int stretch = 2131298118;
    public static final int submenuarrow = 2131298119;
    public static final int submit_area = 2131298121;
    public static final int tabMode = 2131298142;
    /**
     * tag_accessibility_actions through tag_accessibility_pane_title are 2131298146 to 2131298149.
     * tag_screen_reader_focusable then skips to 2131298151, leaving 2131298150 unnamed here. The
     * tag_ group is therefore not one solid range.
     */
    public static final int tag_accessibility_actions = 2131298146;
    public static final int tag_accessibility_clickable_spans = 2131298147;
    public static final int tag_accessibility_heading = 2131298148;
    public static final int tag_accessibility_pane_title = 2131298149;
    public static final int tag_screen_reader_focusable = 2131298151;
    public static final int tag_transition_group = 2131298152;
    public static final int tag_unhandled_key_event_manager = 2131298153;
    public static final int tag_unhandled_key_listeners = 2131298154;
    public static final int test_checkbox_android_button_tint = 2131298180;
    public static final int test_checkbox_app_button_tint = 2131298181;
    public static final int text = 2131298182;
    public static final int text2 = 2131298184;
    public static final int textSpacerNoButtons = 2131298186;
    public static final int textSpacerNoTitle = 2131298187;
    /**
     * textView10 and textView12 are 2131298189 and 2131298190, which are adjacent values. No
     * textView11 exists, so the numeric suffixes do not match the value spacing.
     */
    public static final int textView10 = 2131298189;
    public static final int textView12 = 2131298190;
    public static final int text_input_end_icon = 2131298193;
    public static final int text_input_start_icon = 2131298195;
    public static final int textinput_counter = 2131298201;
    public static final int textinput_error = 2131298202;
    public static final int textinput_helper_text = 2131298203;
    public static final int time = 2131298209;
    public static final int timepicker = 2131298213;
    public static final int title = 2131298215;
    public static final int titleDividerNoCustom = 2131298217;
    public static final int title_container = 2131298223;
    public static final int title_layout = 2131298225;
    public static final int title_template = 2131298226;
    public static final int toolbar = 2131298238;
    public static final int top = 2131298239;
    public static final int topPanel = 2131298240;
    public static final int top_toolbar = 2131298241;
    public static final int touch_outside = 2131298247;
    public static final int transition_current_scene = 2131298251;
    public static final int transition_layout_save = 2131298252;
    public static final int transition_position = 2131298253;
    public static final int transition_scene_layoutid_cache = 2131298254;
    public static final int transition_transform = 2131298255;
    public static final int tvRichpushTitle = 2131298257;
    public static final int tvTitle = 2131298259;
    public static final int tv_bga_adapter_empty_view_msg = 2131298273;
    /**
     * tv_cancel (2131298274) and tv_cancle on the next line (2131298276) differ by two letters and
     * by two in value. Each is its own constant, and code using one gets a different number from
     * code using the other.
     */
    public static final int tv_cancel = 2131298274;
    public static final int tv_cancle = 2131298276;
    public static final int tv_content = 2131298295;
    public static final int tv_expand_remain_mask = 2131298314;
    public static final int tv_item_photo_folder_count = 2131298342;
    public static final int tv_item_photo_folder_name = 2131298343;
    public static final int tv_item_photo_picker_tip = 2131298344;
    public static final int tv_name = 2131298369;
    public static final int tv_photo_picker_preview_choose = 2131298391;
    public static final int tv_photo_picker_preview_submit = 2131298392;
    public static final int tv_photo_picker_preview_title = 2131298393;
    public static final int tv_photo_picker_submit = 2131298394;
    public static final int tv_photo_picker_title = 2131298395;
    public static final int tv_photo_preview_title = 2131298396;
    public static final int tv_pop_share_link = 2131298398;
    /**
     * The four tv_pop_share_ constants are consecutive, 2131298398 to 2131298401.
     * tv_pop_share_link comes first because l sorts before t in the name order.
     */
    public static final int tv_pop_share_to_qr = 2131298399;
    public static final int tv_pop_share_to_wx_f = 2131298400;
    public static final int tv_pop_share_to_wx_fc = 2131298401;
    public static final int tv_progress = 2131298407;
    public static final int tv_prompt = 2131298408;
    public static final int tv_right = 2131298419;
    public static final int tv_right_two = 2131298421;
    public static final int tv_sure = 2131298449;
    public static final int tv_title = 2131298458;
    public static final int tv_wx_mini_qr = 2131298483;
    public static final int type_txt = 2131298495;
    public static final int unchecked = 2131298496;
    public static final int uniform = 2131298497;
    public static final int unlabeled = 2131298498;
    public static final int up = 2131298499;
    public static final int useLogo = 2131298502;
    public static final int vertical = 2131298532;
    public static final int video_duration = 2131298533;
    public static final int video_play_button = 2131298536;
    public static final int viewStub = 2131298543;
    public static final int view_offset_helper = 2131298558;
    public static final int viewfinder_view = 2131298563;
    public static final int vip_mark = 2131298565;
    public static final int vip_money_pay = 2131298566;
    public static final int vip_price_mark = 2131298567;
    public static final int visible = 2131298570;
    public static final int withText = 2131298585;
    /**
     * wrap (2131298603) and wrap_content (2131298604) are distinct constants with adjacent values.
     * A name being a prefix of another places it first, as with tv_right before tv_right_two.
     */
    public static final int wrap = 2131298603;
    public static final int wrap_content = 2131298604;
    public static final int wvPopwin = 2131298605;
    /**
     * year holds the largest value, 2131298612. The whole list spans 2131298612 − 2131296260 =
     * 2352, and every value is positive. The largest is well below Integer.MAX_VALUE (2147483647),
     * so int arithmetic on a single value here cannot overflow.
     */
    public static final int year = 2131298612;

    /**
     * The private, empty constructor stops code outside the class from making instances. Together
     * with final it leaves the static constants as the class's only use.
     */
    private R$id() {
    }
}
