/*
 * Binds several hundred names to fixed int ID values, one public static final int per name, in a
 * class that can be neither instantiated nor extended. No code runs here: there are no methods,
 * and every value is a literal, so each field is a compile-time constant that the Java compiler
 * copies into any class that reads it. Names appear in code-point order, and every name starting
 * with an uppercase letter comes before the first lowercase one. The values rise strictly with
 * that order, so no two names share a value.
 */
package com.dalterel.live;

/**
 * Final, with only static members and a private constructor, so the class is never a base type and
 * never has instances; it acts as a namespace for the constants. Because each constant is inlined
 * where it is used, editing a value here leaves an already compiled caller holding the old number
 * until that caller is recompiled as well.
 */
public final class R$id {
  /**
   * Smallest value in the class, 2131296260; year at the end holds the largest, 2131298612. Every
   * value therefore lies within a span of 2352 and stays 16185035 below Integer.MAX_VALUE, well
   * inside int range.
   */
  public static final int BOTTOM_END = 2131296260;
  /**
   * Exactly one above BOTTOM_END, which matches name order: "END" sorts before "START" because 'E'
   * precedes 'S'. A name added anywhere keeps the ascending pattern only if it is placed by this
   * same character-by-character comparison.
   */
  public static final int BOTTOM_START = 2131296261;
  /**
   * Follows the BOTTOM_ names because the second characters compare as 'O' (79) against 'a' (97):
   * any uppercase letter sorts before any lowercase one, whatever the letters are. The four
   * BaseQuickAdapter_ names take the consecutive values 2131296262 through 2131296265.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296262;
  public static final int BaseQuickAdapter_dragging_support = 2131296263;
  public static final int BaseQuickAdapter_swiping_support = 2131296264;
  public static final int BaseQuickAdapter_viewholder_support = 2131296265;
  
  /**
   * The values are not contiguous: 2131296265 + 1 = 2131296266 belongs to no name in this class,
   * and FILL takes 2131296267. A neighbouring ID therefore can't be found by adding or subtracting
   * one; each must be read from its own field.
   */
  public static final int FILL = 2131296267;
  
  /**
   * Placed after FILL because "FI" and "Fi" differ at the second character, and 'I' (73) comes
   * before 'i' (105). Comparison is case-sensitive throughout, not alphabetical in the dictionary
   * sense.
   */
  public static final int FixedBehind = 2131296269;
  
  /**
   * One above FixedBehind, since "Behind" and "Front" first differ at 'B' versus 'F'.
   */
  public static final int FixedFront = 2131296270;
  
  public static final int MatchLayout = 2131296273;
  
  public static final int NO_DEBUG = 2131296276;
  
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131296280, 2131296281 and 2131296282. "PATH"
   * precedes "PROGRESS" because the third characters compare as 'A' before 'R'.
   */
  public static final int SHOW_ALL = 2131296280;
  
  public static final int SHOW_PATH = 2131296281;
  
  public static final int SHOW_PROGRESS = 2131296282;
  
  /**
   * STROKE (2131296283) sorts before Scale (2131296285) because 'T' (84) is below 'c' (99). Two
   * uppercase letters in a row therefore beat an uppercase letter followed by a lowercase one.
   */
  public static final int STROKE = 2131296283;
  
  /**
   * Scale and the lowercase scale (2131297651) are separate constants 1366 apart. Java identifiers
   * are case-sensitive, so choosing between them by eye is easy to get wrong.
   */
  public static final int Scale = 2131296285;
  
  public static final int TOP_END = 2131296287;
  
  public static final int TOP_START = 2131296288;
  
  /**
   * Last of the names that begin with an uppercase letter. The next field, accelerate, starts the
   * lowercase run at 2131296292.
   */
  public static final int Translate = 2131296290;
  
  public static final int accelerate = 2131296292;
  
  /**
   * Comes ahead of the accessibility_custom_action_ group because "action" and "custom" differ
   * first at 'a' versus 'c'.
   */
  public static final int accessibility_action_clickable_span = 2131296293;
  
  /**
   * Start of 32 accessibility_custom_action_ constants with suffixes 0 to 31. They fill 2131296294
   * through 2131296325 with no gaps, but in string order rather than numeric order. The value is
   * therefore not base plus suffix: 2131296294 + 2 = 2131296296 is the value of suffix 10, not
   * suffix 2.
   */
  public static final int accessibility_custom_action_0 = 2131296294;
  
  public static final int accessibility_custom_action_1 = 2131296295;
  
  /**
   * Suffix 10 comes right after suffix 1 because "1" is a prefix of "10", and a shorter prefix
   * sorts first. As a worked check, 2131296294 + 10 = 2131296304 actually belongs to suffix 18.
   */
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
   * Suffix 2 lands at 2131296306, right after suffix 19 (2131296305), because the first differing
   * characters are '1' and '2'. The suffix text, not its numeric value, decides the position.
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
  
  /**
   * Suffix 3 follows suffix 29 (2131296316) for the same reason. The run goes 2, 20 through 29,
   * then 3, 30 and 31, then 4.
   */
  public static final int accessibility_custom_action_3 = 2131296317;
  
  public static final int accessibility_custom_action_30 = 2131296318;
  
  /**
   * Suffix 31 is the highest suffix but not the highest value. Suffix 9 at 2131296325 is, because
   * "9" sorts after every string that starts with '3'.
   */
  public static final int accessibility_custom_action_31 = 2131296319;
  
  public static final int accessibility_custom_action_4 = 2131296320;
  
  public static final int accessibility_custom_action_5 = 2131296321;
  
  public static final int accessibility_custom_action_6 = 2131296322;
  
  public static final int accessibility_custom_action_7 = 2131296323;
  
  public static final int accessibility_custom_action_8 = 2131296324;
  
  /**
   * Closes the group at 2131296325. The next name, action0, skips to 2131296327.
   */
  public static final int accessibility_custom_action_9 = 2131296325;
  
  /**
   * Sorts before action_bar because after "action" the characters compare as '0' (48) against '_'
   * (95). Digits come before the underscore, and the underscore comes before every lowercase
   * letter.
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
  
  /**
   * action_text is 2131296345; 2131296344 belongs to no name here, another gap to keep in mind
   * before deriving IDs arithmetically.
   */
  public static final int action_text = 2131296345;
  
  /**
   * Follows action_text because after "action" the underscore (95) sorts before 'b' (98). A
   * snake_case name therefore comes ahead of a camelCase name with the same stem whenever the
   * camelCase name goes on with a lowercase letter.
   */
  public static final int actionbarLayoutId = 2131296346;
  
  public static final int actions = 2131296347;
  
  public static final int activity_chooser_view_content = 2131296350;
  
  public static final int ad_bottom_close = 2131296353;
  
  public static final int ad_close = 2131296354;
  
  /**
   * Immediately followed by add_cart, since "add" is a prefix of "add_cart". The same prefix rule
   * places end_colver right before end_colver_through further down.
   */
  public static final int add = 2131296355;
  
  public static final int add_cart = 2131296356;
  
  public static final int add_fan_num = 2131296357;
  
  public static final int add_goods = 2131296359;
  
  public static final int add_num = 2131296360;
  
  public static final int add_shop = 2131296363;
  
  public static final int album_cover = 2131296376;
  
  public static final int album_media_count = 2131296377;
  
  public static final int album_name = 2131296378;
  
  public static final int alertTitle = 2131296379;
  
  public static final int aligned = 2131296380;
  
  public static final int always = 2131296388;
  
  public static final int anchor_cover = 2131296390;
  
  public static final int anchor_head = 2131296391;
  
  public static final int anchor_head_icon = 2131296392;
  
  public static final int anchor_name = 2131296393;
  
  public static final int anchor_video_view = 2131296394;
  
  public static final int animateToEnd = 2131296395;
  
  public static final int animateToStart = 2131296396;
  
  public static final int asConfigured = 2131296401;
  
  public static final int async = 2131296402;
  
  public static final int attention = 2131296404;
  
  public static final int attention_num = 2131296405;
  
  public static final int audience_bg = 2131296406;
  
  public static final int auto = 2131296408;
  
  public static final int autoComplete = 2131296409;
  
  public static final int autoCompleteToEnd = 2131296410;
  
  public static final int autoCompleteToStart = 2131296411;
  
  public static final int auto_focus = 2131296412;
  
  public static final int background = 2131296415;
  
  public static final int barrier = 2131296425;
  
  public static final int baseline = 2131296428;
  
  public static final int beauty_close = 2131296429;
  
  public static final int beauty_panel = 2131296430;
  
  public static final int beginning = 2131296431;
  
  public static final int behind = 2131296432;
  
  public static final int blocking = 2131296443;
  
  public static final int bottom = 2131296444;
  
  public static final int bottom_toolbar = 2131296447;
  
  public static final int bounce = 2131296448;
  
  /**
   * btnCancel, btnSubmit and btn_album hold 2131296489, 2131296490 and 2131296491. The uppercase
   * 'C' and 'S' both come before '_', so the camelCase forms lead.
   */
  public static final int btnCancel = 2131296489;
  
  public static final int btnSubmit = 2131296490;
  
  public static final int btn_album = 2131296491;
  
  public static final int btn_camera = 2131296492;
  
  /**
   * One of five cancel-like names with distinct values: btn_cancle 2131296494, cancel 2131296528,
   * cancel_button 2131296530, tv_cancel 2131298274 and tv_cancle 2131298276. Only the exact
   * spelling tells them apart, so swapping one for another compiles fine but refers to a different
   * ID.
   */
  public static final int btn_cancle = 2131296494;
  
  public static final int buttonPanel = 2131296507;
  
  public static final int button_apply = 2131296508;
  
  public static final int button_back = 2131296509;
  
  public static final int button_preview = 2131296516;
  
  public static final int buy_good_layout = 2131296520;
  
  public static final int buy_money = 2131296521;
  
  public static final int cancel = 2131296528;
  
  public static final int cancel_action = 2131296529;
  
  public static final int cancel_button = 2131296530;
  
  public static final int cart_num = 2131296536;
  
  public static final int center = 2131296545;
  
  public static final int chain = 2131296553;
  
  public static final int chat_btn = 2131296558;
  
  public static final int chat_guide = 2131296559;
  
  public static final int chat_list = 2131296560;
  
  public static final int check_status = 2131296564;
  
  public static final int check_view = 2131296565;
  
  public static final int checkbox = 2131296566;
  
  public static final int checked = 2131296567;
  
  public static final int chip = 2131296568;
  
  public static final int chip_group = 2131296569;
  
  public static final int chronometer = 2131296571;
  
  public static final int circle = 2131296572;
  
  public static final int clear_text = 2131296578;
  
  public static final int click_num = 2131296579;
  
  public static final int close = 2131296582;
  
  public static final int close_anchor_name = 2131296583;
  
  public static final int close_anchor_pic = 2131296584;
  
  public static final int close_attention_anchor = 2131296585;
  
  public static final int close_new_fan = 2131296586;
  
  public static final int close_room = 2131296587;
  
  public static final int close_time = 2131296589;
  
  public static final int collapseActionView = 2131296591;
  
  public static final int confirm_btn = 2131296600;
  
  public static final int confirm_button = 2131296601;
  
  public static final int container = 2131296603;
  
  public static final int content = 2131296615;
  
  public static final int contentPanel = 2131296616;
  
  public static final int content_container = 2131296617;
  
  public static final int content_tv = 2131296618;
  
  public static final int context = 2131296619;
  
  public static final int coordinator = 2131296622;
  
  public static final int cos = 2131296628;
  
  public static final int cover_bg = 2131296637;
  
  public static final int create_beauty_close = 2131296638;
  
  public static final int create_beauty_panel = 2131296639;
  
  public static final int create_edit = 2131296640;
  
  public static final int create_notice = 2131296641;
  
  public static final int custom = 2131296644;
  
  public static final int customPanel = 2131296645;
  
  public static final int custom_dialog_close = 2131296646;
  
  public static final int cut = 2131296647;
  
  public static final int data_layer = 2131296648;
  
  public static final int date_picker_actions = 2131296650;
  
  public static final int day = 2131296651;
  
  public static final int decelerate = 2131296653;
  
  public static final int decelerateAndComplete = 2131296654;
  
  public static final int decode = 2131296655;
  
  /**
   * decode_failed and decode_succeeded are consecutive, and so are encode_failed and
   * encode_succeeded at 2131296731 and 2131296732. 'f' precedes 's', so the failure ID is the
   * lower of each pair.
   */
  public static final int decode_failed = 2131296656;
  
  public static final int decode_succeeded = 2131296657;
  
  public static final int decor_content_parent = 2131296658;
  
  public static final int default_activity_button = 2131296662;
  
  public static final int delete = 2131296663;
  
  public static final int deltaRelative = 2131296669;
  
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
  
  public static final int dialog_listView = 2131296687;
  
  public static final int disableHome = 2131296691;
  
  public static final int dragDown = 2131296702;
  
  public static final int dragLeft = 2131296703;
  
  public static final int dragRight = 2131296704;
  
  public static final int dragUp = 2131296705;
  
  public static final int dropdown_menu = 2131296709;
  
  public static final int easeIn = 2131296710;
  
  public static final int easeInOut = 2131296711;
  
  public static final int easeOut = 2131296712;
  
  public static final int editText = 2131296715;
  
  public static final int edit_query = 2131296721;
  
  public static final int effective_time = 2131296724;
  
  public static final int empty_view = 2131296729;
  
  public static final int empty_view_content = 2131296730;
  
  public static final int encode_failed = 2131296731;
  
  public static final int encode_succeeded = 2131296732;
  
  public static final int end = 2131296733;
  
  public static final int end_colver = 2131296734;
  
  public static final int end_colver_through = 2131296735;
  
  public static final int end_padder = 2131296736;
  
  public static final int end_time = 2131296737;
  
  public static final int et_room_name = 2131296754;
  
  public static final int expand_activities_button = 2131296756;
  
  public static final int expanded_menu = 2131296760;
  
  public static final int fade = 2131296764;
  
  public static final int fan_num = 2131296765;
  
  /**
   * Lowercase counterpart of FILL (2131296267), 502 higher. Both are separate constants and
   * compare unequal.
   */
  public static final int fill = 2131296769;
  
  public static final int filled = 2131296772;
  
  public static final int fillet = 2131296773;
  
  public static final int filter_chip = 2131296774;
  
  public static final int first_barrier = 2131296776;
  
  public static final int first_layer = 2131296777;
  
  public static final int fixed = 2131296789;
  
  public static final int fl_zxing_container = 2131296791;
  
  public static final int flip = 2131296792;
  
  public static final int forever = 2131296794;
  
  public static final int front = 2131296803;
  
  public static final int fullWebView = 2131296804;
  
  public static final int ghost_view = 2131296806;
  
  public static final int ghost_view_holder = 2131296807;
  
  public static final int gif = 2131296808;
  
  public static final int gift_name = 2131296815;
  
  public static final int gift_name_first = 2131296816;
  
  public static final int gift_name_second = 2131296817;
  
  public static final int gift_num_first = 2131296818;
  
  public static final int gift_num_second = 2131296819;
  
  public static final int gift_pic = 2131296822;
  
  public static final int gift_pic_first = 2131296823;
  
  public static final int gift_pic_second = 2131296824;
  
  public static final int gift_recycler = 2131296825;
  
  public static final int gift_selected = 2131296826;
  
  public static final int gift_title = 2131296827;
  
  public static final int gift_total = 2131296828;
  
  public static final int gift_value = 2131296829;
  
  public static final int give_mitao_num = 2131296831;
  
  public static final int glide_custom_view_target_tag = 2131296832;
  
  public static final int gone = 2131296838;
  
  public static final int good_name = 2131296842;
  
  public static final int good_pic = 2131296843;
  
  public static final int good_price = 2131296844;
  
  /**
   * goodsList (2131296847) and goods_list (2131296858) are 11 apart and unrelated in value. Every
   * camelCase goods name, from goodsList to goodsTwoPrice, precedes goods_layout because uppercase
   * letters sort before '_'.
   */
  public static final int goodsList = 2131296847;
  
  public static final int goodsOne = 2131296848;
  
  public static final int goodsOnePrice = 2131296849;
  
  /**
   * goodsThree (2131296850) sits below goodsTwo (2131296852) because "Th" precedes "Tw". The
   * spelled-out numbers in these names follow letter order, not counting order.
   */
  public static final int goodsThree = 2131296850;
  
  public static final int goodsThreePrice = 2131296851;
  
  public static final int goodsTwo = 2131296852;
  
  public static final int goodsTwoPrice = 2131296853;
  
  public static final int goods_layout = 2131296857;
  
  public static final int goods_list = 2131296858;
  
  public static final int goods_num = 2131296861;
  
  public static final int goods_type = 2131296870;
  
  public static final int group_address = 2131296879;
  
  public static final int group_attention = 2131296880;
  
  public static final int group_divider = 2131296881;
  
  public static final int header = 2131296889;
  
  public static final int heart_layout = 2131296891;
  
  public static final int height_num = 2131296892;
  
  public static final int highest_num = 2131296898;
  
  public static final int hint = 2131296899;
  
  public static final int hint_height_num = 2131296900;
  
  public static final int hint_new_fan = 2131296901;
  
  public static final int hint_play_time = 2131296902;
  
  public static final int home = 2131296906;
  
  public static final int homeAsUp = 2131296907;
  
  public static final int honorRequest = 2131296909;
  
  public static final int horizontal = 2131296910;
  
  public static final int horizontalPickerViewFirst = 2131296911;
  
  public static final int horizontalPickerViewSecond = 2131296912;
  
  public static final int hot_hint = 2131296913;
  
  public static final int hour = 2131296916;
  
  public static final int hvp_photo_picker_preview_content = 2131296917;
  
  public static final int hvp_photo_preview_content = 2131296918;
  
  public static final int icon = 2131296920;
  
  public static final int icon_group = 2131296921;
  
  public static final int ifRoom = 2131296930;
  
  public static final int ignore = 2131296931;
  
  public static final int ignoreRequest = 2131296932;
  
  public static final int image = 2131296935;
  
  public static final int image_view = 2131296941;
  
  public static final int imgRichpushBtnBack = 2131296953;
  
  public static final int imgView = 2131296954;
  
  public static final int immersion_fits_layout_overlap = 2131296960;
  
  public static final int immersion_navigation_bar_view = 2131296961;
  
  public static final int immersion_status_bar_view = 2131296962;
  
  public static final int indicator_container = 2131296972;
  
  public static final int info = 2131296974;
  
  public static final int info_layer = 2131296975;
  
  public static final int input_message = 2131296977;
  
  public static final int invisible = 2131296983;
  
  public static final int is_buy = 2131296988;
  
  public static final int italic = 2131296991;
  
  public static final int item_photo_picker_preview_title = 2131296994;
  
  public static final int item_photo_picker_title = 2131296995;
  
  public static final int item_photo_preview_title = 2131296996;
  
  public static final int item_touch_helper_previous_elevation = 2131296997;
  
  public static final int iv_back = 2131297007;
  
  public static final int iv_bga_adapter_empty_view_icon = 2131297010;
  
  public static final int iv_cover = 2131297015;
  
  public static final int iv_good_image = 2131297023;
  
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
  
  public static final int iv_search_icon = 2131297063;
  
  public static final int iv_select_good = 2131297064;
  
  public static final int jumpToEnd = 2131297084;
  
  public static final int jumpToStart = 2131297085;
  
  public static final int labeled = 2131297091;
  
  public static final int largeLabel = 2131297092;
  
  public static final int launch_product_query = 2131297093;
  
  public static final int layer_attention = 2131297095;
  
  public static final int layer_info = 2131297096;
  
  public static final int layout = 2131297097;
  
  public static final int layout_bg = 2131297099;
  
  public static final int layout_button = 2131297101;
  
  public static final int layout_green = 2131297104;
  
  public static final int layout_koubei = 2131297108;
  
  public static final int layout_num = 2131297110;
  
  public static final int layout_progress = 2131297112;
  
  public static final int layout_progress_bar = 2131297113;
  
  public static final int layout_pusher_info = 2131297114;
  
  public static final int layout_send_msg = 2131297116;
  
  public static final int left = 2131297125;
  
  public static final int line = 2131297129;
  
  public static final int line1 = 2131297130;
  
  public static final int line2 = 2131297131;
  
  public static final int line3 = 2131297132;
  
  public static final int linear = 2131297136;
  
  public static final int listMode = 2131297139;
  
  public static final int list_item = 2131297143;
  
  public static final int list_pager = 2131297145;
  
  /**
   * liveCover and liveCoverEnd (2131297149, 2131297150) come before live_anchor_address
   * (2131297153) because 'C' sorts ahead of '_'.
   */
  public static final int liveCover = 2131297149;
  
  public static final int liveCoverEnd = 2131297150;
  
  public static final int liveListRecyclerView = 2131297151;
  
  public static final int liveViewPager = 2131297152;
  
  public static final int live_anchor_address = 2131297153;
  
  public static final int live_anchor_id = 2131297154;
  
  public static final int live_anchor_layout = 2131297155;
  
  public static final int live_anchor_name = 2131297156;
  
  public static final int live_anchor_share = 2131297157;
  
  public static final int live_attention = 2131297158;
  
  public static final int live_audience_layout = 2131297159;
  
  public static final int live_beauty = 2131297161;
  
  public static final int live_cart = 2131297162;
  
  public static final int live_gift = 2131297164;
  
  public static final int live_hot = 2131297165;
  
  public static final int live_hot_num = 2131297166;
  
  public static final int live_info_group = 2131297167;
  
  public static final int live_info_layout = 2131297168;
  
  public static final int live_like = 2131297170;
  
  public static final int live_like_num = 2131297171;
  
  public static final int live_more = 2131297172;
  
  public static final int live_report = 2131297174;
  
  public static final int live_send_mitao = 2131297175;
  
  public static final int live_share = 2131297176;
  
  public static final int live_status = 2131297177;
  
  public static final int live_voice = 2131297180;
  
  public static final int ll_bga_adapter_empty_view_root = 2131297185;
  
  public static final int ll_photo_folder_root = 2131297196;
  
  public static final int load_more_load_end_view = 2131297201;
  
  public static final int load_more_load_fail_view = 2131297202;
  
  public static final int load_more_loading_view = 2131297203;
  
  /**
   * loading_gif (2131297205) follows the load_more_ names because "load_" and "loadi" differ at
   * '_' (95) against 'i' (105).
   */
  public static final int loading_gif = 2131297205;
  
  public static final int loading_msg = 2131297206;
  
  public static final int loading_progress = 2131297207;
  
  public static final int loading_text = 2131297208;
  
  public static final int location = 2131297209;
  
  public static final int location_name = 2131297210;
  
  public static final int look_num = 2131297215;
  
  /**
   * mTitleBarView, titleBarView (2131298216) and title_barView (2131298221) are three separate
   * constants with similar names. Code must refer to the exact one it means.
   */
  public static final int mTitleBarView = 2131297216;
  
  public static final int masked = 2131297219;
  
  public static final int media_actions = 2131297221;
  
  public static final int media_thumbnail = 2131297222;
  
  public static final int message = 2131297224;
  
  public static final int middle = 2131297228;
  
  public static final int min = 2131297229;
  
  public static final int mini = 2131297230;
  
  public static final int mitao_num = 2131297243;
  
  public static final int money_and_mitao = 2131297255;
  
  public static final int money_pay = 2131297264;
  
  public static final int month = 2131297269;
  
  public static final int month_grid = 2131297270;
  
  public static final int month_navigation_bar = 2131297271;
  
  public static final int month_navigation_fragment_toggle = 2131297272;
  
  public static final int month_navigation_next = 2131297273;
  
  public static final int month_navigation_previous = 2131297274;
  
  public static final int month_title = 2131297275;
  
  public static final int motion_base = 2131297278;
  
  public static final int msg_tv = 2131297299;
  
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
  
  /**
   * Placed after the mtrl_ block because "mt" and "mu" differ at 't' before 'u'. Every name
   * starting with "mtrl_" therefore stays below 2131297320.
   */
  public static final int multiply = 2131297320;
  
  public static final int my_mitao = 2131297334;
  
  public static final int name = 2131297363;
  
  public static final int navigation_header_container = 2131297368;
  
  public static final int never = 2131297369;
  
  public static final int new_message = 2131297376;
  
  public static final int news_top_title_base_flowlayout = 2131297379;
  
  public static final int none = 2131297386;
  
  public static final int normal = 2131297387;
  
  public static final int notice_recycler_view = 2131297389;
  
  public static final int notice_tab = 2131297390;
  
  public static final int notice_time = 2131297391;
  
  public static final int notification_background = 2131297392;
  
  public static final int notification_main_column = 2131297393;
  
  public static final int notification_main_column_container = 2131297394;
  
  public static final int number_add = 2131297400;
  
  public static final int number_comm_detail = 2131297401;
  
  public static final int number_minus = 2131297402;
  
  public static final int off = 2131297403;
  
  public static final int on = 2131297404;
  
  /**
   * options1 to options3 hold 2131297411 to 2131297413, and optionspicker follows at 2131297414
   * because the digit '3' sorts before 'p'.
   */
  public static final int options1 = 2131297411;
  
  public static final int options2 = 2131297412;
  
  public static final int options3 = 2131297413;
  
  public static final int optionspicker = 2131297414;
  
  public static final int order_num = 2131297424;
  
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
  
  public static final int parentRelative = 2131297450;
  
  public static final int parent_matrix = 2131297451;
  
  public static final int password_toggle = 2131297452;
  
  public static final int path = 2131297453;
  
  public static final int pathRelative = 2131297454;
  
  public static final int pay_time = 2131297456;
  
  public static final int pay_way_layout = 2131297458;
  
  public static final int percent = 2131297460;
  
  public static final int pic = 2131297465;
  
  public static final int pin = 2131297468;
  
  public static final int play_btn = 2131297470;
  
  public static final int play_time = 2131297471;
  
  public static final int popLayoutId = 2131297474;
  
  public static final int position = 2131297476;
  
  public static final int postLayout = 2131297477;
  
  /**
   * prepare_delete (2131297479) precedes the prepare_detail_ block because "del" and "det" differ
   * at 'l' versus 't'.
   */
  public static final int prepare_delete = 2131297479;
  
  /**
   * First of the 15 prepare_detail_ constants, which take the unbroken range 2131297480 through
   * 2131297494 from back to title.
   */
  public static final int prepare_detail_back = 2131297480;
  
  public static final int prepare_detail_cancel = 2131297481;
  
  public static final int prepare_detail_cover = 2131297482;
  
  public static final int prepare_detail_day = 2131297483;
  
  public static final int prepare_detail_enter = 2131297484;
  
  public static final int prepare_detail_hour = 2131297485;
  
  public static final int prepare_detail_live = 2131297486;
  
  public static final int prepare_detail_mine = 2131297487;
  
  public static final int prepare_detail_name = 2131297488;
  
  public static final int prepare_detail_num = 2131297489;
  
  public static final int prepare_detail_recycler = 2131297490;
  
  public static final int prepare_detail_second = 2131297491;
  
  public static final int prepare_detail_share = 2131297492;
  
  public static final int prepare_detail_time_bg = 2131297493;
  
  public static final int prepare_detail_title = 2131297494;
  
  public static final int prepare_name = 2131297495;
  
  public static final int prepare_pic = 2131297496;
  
  public static final int prepare_status = 2131297497;
  
  public static final int prepare_time = 2131297498;
  
  public static final int preview_view = 2131297502;
  
  public static final int progress = 2131297507;
  
  public static final int progressBar = 2131297508;
  
  public static final int progress_circular = 2131297511;
  
  public static final int progress_horizontal = 2131297512;
  
  public static final int progress_img = 2131297513;
  
  public static final int progress_time = 2131297514;
  
  public static final int pushPrograssBar = 2131297523;
  
  /**
   * qr (2131297524) precedes quit (2131297525) because the second characters compare as 'r' before
   * 'u', even though "qr" is the shorter name.
   */
  public static final int qr = 2131297524;
  
  public static final int quit = 2131297525;
  
  public static final int radio = 2131297526;
  
  public static final int rank = 2131297532;
  
  public static final int reason = 2131297544;
  
  public static final int record_layout_seekbar = 2131297553;
  
  public static final int rectangles = 2131297556;
  
  public static final int recyclerview = 2131297568;
  
  public static final int refresh_name = 2131297578;
  
  public static final int renew = 2131297588;
  
  public static final int report_list = 2131297589;
  
  public static final int report_submit = 2131297590;
  
  public static final int restart_preview = 2131297593;
  
  public static final int return_reward = 2131297596;
  
  public static final int return_scan_result = 2131297597;
  
  public static final int reverseSawtooth = 2131297598;
  
  public static final int right = 2131297601;
  
  public static final int rightBottom = 2131297602;
  
  public static final int rightCenter = 2131297603;
  
  /**
   * rightBottom, rightCenter and rightTop hold 2131297602, 2131297603 and 2131297605, with
   * 2131297604 unassigned in this class. right_icon then follows at 2131297606.
   */
  public static final int rightTop = 2131297605;
  
  public static final int right_icon = 2131297606;
  
  public static final int right_side = 2131297607;
  
  public static final int rlRichpushTitleBar = 2131297608;
  
  public static final int rl_photo_picker_preview_choose = 2131297612;
  
  public static final int rl_root = 2131297614;
  
  public static final int room_id = 2131297618;
  
  public static final int room_name = 2131297619;
  
  public static final int root = 2131297620;
  
  public static final int rounded = 2131297621;
  
  public static final int rv_photo_folder_content = 2131297638;
  
  public static final int rv_photo_picker_content = 2131297639;
  
  public static final int rv_topbar = 2131297640;
  
  public static final int save_non_transition_alpha = 2131297647;
  
  public static final int save_overlay_view = 2131297648;
  
  public static final int save_pic = 2131297649;
  
  public static final int sawtooth = 2131297650;
  
  public static final int scale = 2131297651;
  
  public static final int screen = 2131297656;
  
  public static final int scrollIndicatorDown = 2131297659;
  
  public static final int scrollIndicatorUp = 2131297660;
  
  /**
   * scrollView (2131297661) and scroll_view (2131297662) differ by one in value and by one
   * character in name. The uppercase 'V' before '_' decides which comes first.
   */
  public static final int scrollView = 2131297661;
  
  public static final int scroll_view = 2131297662;
  
  public static final int scrollable = 2131297663;
  
  public static final int search = 2131297664;
  
  public static final int search_badge = 2131297665;
  
  public static final int search_bar = 2131297666;
  
  public static final int search_book_contents_failed = 2131297667;
  
  public static final int search_book_contents_succeeded = 2131297668;
  
  public static final int search_button = 2131297669;
  
  public static final int search_close_btn = 2131297670;
  
  public static final int search_edit_frame = 2131297671;
  
  public static final int search_go_btn = 2131297672;
  
  public static final int search_goods_name = 2131297674;
  
  public static final int search_layer = 2131297676;
  
  public static final int search_mag_icon = 2131297678;
  
  public static final int search_plate = 2131297679;
  
  public static final int search_src_text = 2131297680;
  
  public static final int search_voice_btn = 2131297681;
  
  public static final int sec_kill = 2131297683;
  
  public static final int second = 2131297694;
  
  public static final int second_barrier = 2131297695;
  
  public static final int second_layer = 2131297696;
  
  public static final int seek_bar = 2131297697;
  
  public static final int seekbarThird = 2131297701;
  
  public static final int select_dialog_listview = 2131297705;
  
  public static final int select_goods = 2131297709;
  
  public static final int selected = 2131297714;
  
  public static final int selected_album = 2131297715;
  
  public static final int send_gift = 2131297718;
  
  public static final int send_gift_pic = 2131297719;
  
  public static final int send_gift_rank = 2131297720;
  
  public static final int share_QR_layout = 2131297726;
  
  public static final int share_name = 2131297729;
  
  public static final int share_room = 2131297733;
  
  public static final int share_time = 2131297735;
  
  public static final int shortcut = 2131297749;
  
  public static final int showCustom = 2131297750;
  
  public static final int showHome = 2131297751;
  
  public static final int showTitle = 2131297752;
  
  public static final int sin = 2131297763;
  
  public static final int size = 2131297767;
  
  public static final int slide = 2131297771;
  
  public static final int smallLabel = 2131297772;
  
  /**
   * smartRefresh (2131297773) and smart_refresh (2131297774) are separate constants. As with the
   * scroll pair, the uppercase form takes the lower value.
   */
  public static final int smartRefresh = 2131297773;
  
  public static final int smart_refresh = 2131297774;
  
  public static final int snackbar_action = 2131297775;
  
  public static final int snackbar_text = 2131297776;
  
  /**
   * The largest step between neighbours in the class: snackbar_text is 2131297776 and spacer is
   * 2131298060, a difference of 284 with no name in between.
   */
  public static final int spacer = 2131298060;
  
  public static final int spinner_type = 2131298062;
  
  public static final int spline = 2131298064;
  
  public static final int split_action_bar = 2131298065;
  
  public static final int spread = 2131298068;
  
  public static final int spread_inside = 2131298069;
  
  public static final int square = 2131298070;
  
  public static final int src_atop = 2131298071;
  
  public static final int src_in = 2131298072;
  
  public static final int src_over = 2131298073;
  
  public static final int srl_classics_arrow = 2131298075;
  
  public static final int srl_classics_center = 2131298076;
  
  public static final int srl_classics_progress = 2131298077;
  
  public static final int srl_classics_title = 2131298078;
  
  public static final int srl_classics_update = 2131298079;
  
  public static final int standard = 2131298089;
  
  public static final int start = 2131298091;
  
  public static final int startHorizontal = 2131298092;
  
  public static final int startVertical = 2131298093;
  
  /**
   * start_bottom_broadcasting (2131298094) and start_broadcasting (2131298096) differ at 'o'
   * versus 'r' in the seventh character position after "start_b". 2131298095 belongs to no name
   * shown here.
   */
  public static final int start_bottom_broadcasting = 2131298094;
  
  public static final int start_broadcasting = 2131298096;
  
  public static final int staticLayout = 2131298098;
  
  public static final int staticPostLayout = 2131298099;
  
  public static final int status_bar = 2131298101;
  
  public static final int status_bar_latest_event_content = 2131298102;
  
  public static final int status_title = 2131298105;
  
  public static final int stop = 2131298106;
  
  public static final int stretch = 2131298118;
  
  public static final int submenuarrow = 2131298119;
  
  public static final int submit = 2131298120;
  
  public static final int submit_area = 2131298121;
  
  public static final int submit_notice = 2131298122;
  
  public static final int switch_camera = 2131298135;
  
  public static final int tabMode = 2131298142;
  
  public static final int tab_layout = 2131298144;
  
  /**
   * Start of the tag_ names, 2131298146 through 2131298154. tag_screen_reader_focusable skips
   * 2131298150, so even a tightly grouped set is not contiguous.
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
  
  /**
   * text is 2131298182 and text2 is 2131298184. A numeric suffix on a name says nothing about how
   * far apart the values are.
   */
  public static final int text = 2131298182;
  
  public static final int text2 = 2131298184;
  
  public static final int textSpacerNoButtons = 2131298186;
  
  public static final int textSpacerNoTitle = 2131298187;
  
  /**
   * textView10 and textView12 hold the consecutive values 2131298189 and 2131298190, even though
   * their suffixes differ by two.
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
  
  public static final int timing = 2131298214;
  
  public static final int title = 2131298215;
  
  public static final int titleBarView = 2131298216;
  
  public static final int titleDividerNoCustom = 2131298217;
  
  public static final int title_barView = 2131298221;
  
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
  
  public static final int triangle = 2131298256;
  
  public static final int tvRichpushTitle = 2131298257;
  
  public static final int tvSeekbarValue = 2131298258;
  
  /**
   * tvTitle (2131298259) and tv_title (2131298458) are 199 apart. The camelCase form sorts far
   * earlier because 'T' precedes '_', and '_' precedes the lowercase letters of the many tv_ names
   * in between.
   */
  public static final int tvTitle = 2131298259;
  
  public static final int tv_bga_adapter_empty_view_msg = 2131298273;
  
  public static final int tv_cancel = 2131298274;
  
  public static final int tv_cancle = 2131298276;
  
  public static final int tv_content = 2131298295;
  
  public static final int tv_expand_remain_mask = 2131298314;
  
  public static final int tv_good_name = 2131298323;
  
  public static final int tv_good_price = 2131298324;
  
  public static final int tv_good_reward = 2131298325;
  
  public static final int tv_good_type = 2131298326;
  
  public static final int tv_green = 2131298332;
  
  public static final int tv_green_none = 2131298333;
  
  public static final int tv_hint = 2131298336;
  
  public static final int tv_item_photo_folder_count = 2131298342;
  
  public static final int tv_item_photo_folder_name = 2131298343;
  
  public static final int tv_item_photo_picker_tip = 2131298344;
  
  public static final int tv_koubei = 2131298346;
  
  public static final int tv_koubei_none = 2131298347;
  
  public static final int tv_name = 2131298369;
  
  public static final int tv_photo_picker_preview_choose = 2131298391;
  
  public static final int tv_photo_picker_preview_submit = 2131298392;
  
  public static final int tv_photo_picker_preview_title = 2131298393;
  
  public static final int tv_photo_picker_submit = 2131298394;
  
  public static final int tv_photo_picker_title = 2131298395;
  
  public static final int tv_photo_preview_title = 2131298396;
  
  /**
   * tv_pop_share_link, tv_pop_share_to_qr, tv_pop_share_to_wx_f and tv_pop_share_to_wx_fc take
   * 2131298398 to 2131298401. "to_wx_f" is a prefix of "to_wx_fc", so it sorts first.
   */
  public static final int tv_pop_share_link = 2131298398;
  
  public static final int tv_pop_share_to_qr = 2131298399;
  
  public static final int tv_pop_share_to_wx_f = 2131298400;
  
  public static final int tv_pop_share_to_wx_fc = 2131298401;
  
  public static final int tv_progress = 2131298407;
  
  public static final int tv_prompt = 2131298408;
  
  public static final int tv_right = 2131298419;
  
  public static final int tv_right_two = 2131298421;
  
  public static final int tv_select = 2131298425;
  
  public static final int tv_sure = 2131298449;
  
  public static final int tv_title = 2131298458;
  
  public static final int tv_type = 2131298466;
  
  public static final int tv_wx_mini_qr = 2131298483;
  
  public static final int type_txt = 2131298495;
  
  public static final int unchecked = 2131298496;
  
  public static final int uniform = 2131298497;
  
  public static final int unlabeled = 2131298498;
  
  public static final int up = 2131298499;
  
  public static final int useLogo = 2131298502;
  
  public static final int user_head = 2131298508;
  
  /**
   * user_head_first (2131298509) and user_head_second (2131298511) come before user_header
   * (2131298512) because after "user_head" the underscore (95) sorts ahead of 'e' (101).
   */
  public static final int user_head_first = 2131298509;
  
  public static final int user_head_second = 2131298511;
  
  public static final int user_header = 2131298512;
  
  public static final int user_name = 2131298523;
  
  public static final int user_name_first = 2131298524;
  
  public static final int user_name_second = 2131298525;
  
  public static final int vertical = 2131298532;
  
  public static final int video_duration = 2131298533;
  
  public static final int video_play_button = 2131298536;
  
  public static final int viewStub = 2131298543;
  
  public static final int view_first = 2131298550;
  
  public static final int view_offset_helper = 2131298558;
  
  public static final int view_second = 2131298561;
  
  public static final int viewfinder_view = 2131298563;
  
  public static final int vip_mark = 2131298565;
  
  public static final int vip_money_pay = 2131298566;
  
  public static final int vip_price_mark = 2131298567;
  
  public static final int visible = 2131298570;
  
  public static final int wait_close = 2131298575;
  
  public static final int wait_content = 2131298576;
  
  public static final int wait_loading = 2131298578;
  
  public static final int withText = 2131298585;
  
  /**
   * wrap, wrap_content and wvPopwin take 2131298603 to 2131298605. "wr" precedes "wv", and the
   * prefix rule puts wrap ahead of wrap_content.
   */
  public static final int wrap = 2131298603;
  
  public static final int wrap_content = 2131298604;
  
  public static final int wvPopwin = 2131298605;
  
  public static final int wx_friend = 2131298606;
  
  public static final int wx_friend_circle = 2131298607;
  
  /**
   * Largest value in the class, 2131298612, and last in name order, since "year" is the final name
   * under code-point comparison.
   */
  public static final int year = 2131298612;

  /**
   * The only constructor, and it is private, so no code outside this class can create an instance.
   * The fields are reached only through the class name, e.g. R$id.year.
   */
  private R$id() {}
}
