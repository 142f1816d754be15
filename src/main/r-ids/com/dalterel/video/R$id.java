/*
 * Holds integer identifiers as static final int fields of one class that cannot be instantiated;
 * every value lies between 0x7f090001 and 0x7f090934 and shares the upper half 0x7f09. Most fields
 * get their number in their declaration and are compile-time constants. The rest are blank finals
 * that the static block at the bottom assigns, one statement each, in the same order as the
 * declarations. Other code only reads the fields as R$id.name; nothing here computes, looks up or
 * checks an id. Declarations mostly follow ASCII order of the names, with uppercase before
 * lowercase, and the values mostly rise with that order.
 */
package com.dalterel.video;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated, and every field is reached statically. The '$' is part of the identifier, so
 * source must spell the type as R$id; a reference written as R.id names a different type.
 */
public final class R$id {
  /**
   * Nothing in the class calls this, so no instance ever exists and the static fields hold
   * everything.
   */
  private R$id() {}

  /**
   * BLOCK has the smallest value in the class, 0x7f090001. A static final int with a constant
   * initializer is a compile-time constant: javac copies the number into every class that reads
   * it, so if a value here changes, callers keep the old number until they are recompiled as well.
   */
  public static final int BLOCK = 0x7f090001;

  public static final int BOTH = 0x7f090002;

  /**
   * BOTTOM (0x7f090003) and bottom (0x7f0900bc) differ only in case and hold different ids. The
   * same is true of LEFT/left, RIGHT/right, TOP/top, NONE/none, NORMAL/normal, Scale/scale and
   * TRIANGLE/triangle, so a case slip in a caller still compiles and quietly picks the other id.
   */
  public static final int BOTTOM = 0x7f090003;

  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * In ASCII every uppercase letter precedes every lowercase one, so BaseQuickAdapter_* comes
   * after BOTTOM_START ('O' before 'a'). The four BaseQuickAdapter_ ids take the consecutive
   * values 0x7f090006 to 0x7f090009 in declaration order.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090009;

  /**
   * FixedBehind jumps from the previous 0x7f090009 to 0x7f09000d, so the ids are not contiguous.
   * Callers must not derive one id from another by adding an offset unless the shown values bear
   * that out.
   */
  public static final int FixedBehind = 0x7f09000d;

  public static final int FixedFront = 0x7f09000e;

  public static final int LEFT = 0x7f09000f;

  public static final int MatchLayout = 0x7f090011;

  public static final int NONE = 0x7f090012;

  public static final int NORMAL = 0x7f090013;

  public static final int NO_DEBUG = 0x7f090014;

  public static final int RIGHT = 0x7f090015;

  public static final int SELECT = 0x7f090016;

  public static final int SHOW_ALL = 0x7f090018;

  public static final int SHOW_PATH = 0x7f090019;

  public static final int SHOW_PROGRESS = 0x7f09001a;

  public static final int Scale = 0x7f09001d;

  public static final int TOP = 0x7f09001e;

  public static final int TOP_END = 0x7f09001f;

  public static final int TOP_START = 0x7f090020;

  public static final int TRIANGLE = 0x7f090021;

  public static final int Translate = 0x7f090022;

  /**
   * accelerate is the first all-lowercase name. Its value 0x7f090024 continues the same rising run
   * as the uppercase names above it, which end with Translate at 0x7f090022.
   */
  public static final int accelerate = 0x7f090024;

  public static final int accessibility_action_clickable_span = 0x7f090025;

  /**
   * The accessibility_custom_action_N ids are ordered by the text of N, not its number. _0 is
   * 0x7f090026 and _1 is 0x7f090027; then _10 to _19 take 0x7f090028 to 0x7f090031, and only after
   * that does _2 get 0x7f090032. A loop computing _0 + n therefore yields the wrong id for every n
   * from 2 to 31.
   */
  public static final int accessibility_custom_action_0 = 0x7f090026;

  public static final int accessibility_custom_action_1 = 0x7f090027;

  public static final int accessibility_custom_action_10 = 0x7f090028;

  public static final int accessibility_custom_action_11 = 0x7f090029;

  public static final int accessibility_custom_action_12 = 0x7f09002a;

  public static final int accessibility_custom_action_13 = 0x7f09002b;

  public static final int accessibility_custom_action_14 = 0x7f09002c;

  public static final int accessibility_custom_action_15 = 0x7f09002d;

  public static final int accessibility_custom_action_16 = 0x7f09002e;

  public static final int accessibility_custom_action_17 = 0x7f09002f;

  public static final int accessibility_custom_action_18 = 0x7f090030;

  public static final int accessibility_custom_action_19 = 0x7f090031;

  /**
   * Worked case: _2 is 0x7f090032, while _0 + 2 gives 0x7f090028, which is _10.
   */
  public static final int accessibility_custom_action_2 = 0x7f090032;

  public static final int accessibility_custom_action_20 = 0x7f090033;

  public static final int accessibility_custom_action_21 = 0x7f090034;

  public static final int accessibility_custom_action_22 = 0x7f090035;

  public static final int accessibility_custom_action_23 = 0x7f090036;

  public static final int accessibility_custom_action_24 = 0x7f090037;

  public static final int accessibility_custom_action_25 = 0x7f090038;

  public static final int accessibility_custom_action_26 = 0x7f090039;

  public static final int accessibility_custom_action_27 = 0x7f09003a;

  public static final int accessibility_custom_action_28 = 0x7f09003b;

  public static final int accessibility_custom_action_29 = 0x7f09003c;

  public static final int accessibility_custom_action_3 = 0x7f09003d;

  public static final int accessibility_custom_action_30 = 0x7f09003e;

  public static final int accessibility_custom_action_31 = 0x7f09003f;

  public static final int accessibility_custom_action_4 = 0x7f090040;

  public static final int accessibility_custom_action_5 = 0x7f090041;

  public static final int accessibility_custom_action_6 = 0x7f090042;

  public static final int accessibility_custom_action_7 = 0x7f090043;

  public static final int accessibility_custom_action_8 = 0x7f090044;

  public static final int accessibility_custom_action_9 = 0x7f090045;

  /**
   * action0 (0x7f090047) sorts before action_bar because '0' (0x30) precedes '_' (0x5F) in ASCII.
   */
  public static final int action0 = 0x7f090047;

  public static final int action_bar = 0x7f090048;

  public static final int action_bar_activity_content = 0x7f090049;

  public static final int action_bar_container = 0x7f09004a;

  public static final int action_bar_root = 0x7f09004b;

  public static final int action_bar_spinner = 0x7f09004c;

  public static final int action_bar_subtitle = 0x7f09004d;

  public static final int action_bar_title = 0x7f09004e;

  public static final int action_container = 0x7f09004f;

  public static final int action_context_bar = 0x7f090050;

  public static final int action_divider = 0x7f090051;

  public static final int action_image = 0x7f090052;

  public static final int action_menu_divider = 0x7f090053;

  public static final int action_menu_presenter = 0x7f090054;

  public static final int action_mode_bar = 0x7f090055;

  public static final int action_mode_bar_stub = 0x7f090056;

  public static final int action_mode_close_button = 0x7f090057;

  /**
   * First of the blank finals: it has no initializer, and its value 0x7f090058 comes from the
   * static block. It still fits the sequence, between action_mode_close_button at 0x7f090057 and
   * action_text at 0x7f090059. Unlike the constants around it, it cannot be a switch case label or
   * an annotation element value, because both require a constant expression.
   */
  public static final int action_settings;

  public static final int action_text = 0x7f090059;

  public static final int actionbarLayoutId = 0x7f09005a;

  public static final int actions = 0x7f09005b;

  public static final int activity_chooser_view_content = 0x7f09005e;

  /**
   * Another class that reads add, or any blank final, performs a real field access at run time,
   * and the first such read runs this class's static initializer. Reading a constant such as
   * actions does neither, because the number was already copied into the caller.
   */
  public static final int add;

  public static final int album_cover = 0x7f090078;

  public static final int album_media_count = 0x7f090079;

  public static final int album_name = 0x7f09007a;

  public static final int alertTitle = 0x7f09007b;

  public static final int aligned = 0x7f09007c;

  public static final int always = 0x7f090084;

  public static final int animateToEnd = 0x7f09008b;

  public static final int animateToStart = 0x7f09008c;

  public static final int appbar;

  public static final int asConfigured = 0x7f090091;

  public static final int async = 0x7f090092;

  public static final int attachPopupContainer = 0x7f090093;

  public static final int auto = 0x7f090098;

  public static final int autoComplete = 0x7f090099;

  public static final int autoCompleteToEnd = 0x7f09009a;

  public static final int autoCompleteToStart = 0x7f09009b;

  public static final int auto_focus = 0x7f09009c;

  public static final int background = 0x7f09009f;

  public static final int base_title_bg = 0x7f0900aa;

  public static final int baseline = 0x7f0900ac;

  public static final int beginning = 0x7f0900af;

  public static final int behind = 0x7f0900b0;

  public static final int blocking = 0x7f0900bb;

  public static final int bottom = 0x7f0900bc;

  public static final int bottomPopupContainer = 0x7f0900bd;

  public static final int bottom_toolbar = 0x7f0900bf;

  public static final int bounce = 0x7f0900c0;

  /**
   * Start of a run of 22 blank finals named bt_*, assigned 0x7f0900c3 through 0x7f0900e7 in the
   * static block. The run sits between bounce (0x7f0900c0) and btnCancel (0x7f0900e9), and the
   * steps inside it vary; for example, bt_del is 0x7f0900cb and bt_finsh is 0x7f0900cd.
   */
  public static final int bt_bt_voice;

  public static final int bt_choose_music;

  public static final int bt_choose_video;

  public static final int bt_close;

  public static final int bt_collection;

  public static final int bt_confirm;

  public static final int bt_cover;

  public static final int bt_del;

  public static final int bt_finsh;

  public static final int bt_flip;

  public static final int bt_follow;

  public static final int bt_intercept;

  public static final int bt_light;

  public static final int bt_meiyan;

  public static final int bt_next;

  public static final int bt_paly;

  public static final int bt_recording;

  public static final int bt_stop;

  public static final int bt_text;

  public static final int bt_tiezhi;

  public static final int bt_time;

  public static final int bt_tuya;

  /**
   * btnCancel and btnSubmit precede btn_album because 'C' and 'S' come before '_' in ASCII.
   * btnCancel (0x7f0900e9) is a different id from both btn_cancel and btn_cancle below.
   */
  public static final int btnCancel = 0x7f0900e9;

  public static final int btnSubmit = 0x7f0900ea;

  public static final int btn_album = 0x7f0900eb;

  public static final int btn_camera = 0x7f0900ec;

  /**
   * btn_cancel (blank final, 0x7f0900ed) and btn_cancle (constant, 0x7f0900ee) are separate ids
   * one letter apart. Swapping them still compiles, and only btn_cancle can be used as a switch
   * case label.
   */
  public static final int btn_cancel;

  public static final int btn_cancle = 0x7f0900ee;

  public static final int btn_done = 0x7f0900ef;

  public static final int btn_send;

  public static final int buttonPanel = 0x7f0900fb;

  public static final int button_apply = 0x7f0900fc;

  public static final int button_back = 0x7f0900fd;

  /**
   * button_camera and button_cancel are blank finals with the adjacent values 0x7f0900fe and
   * 0x7f0900ff. The constant button_grant_permission keeps 0x7f090100 before the next blank,
   * button_left at 0x7f090101, so the two kinds interleave without breaking the rising order.
   */
  public static final int button_camera;

  public static final int button_cancel;

  public static final int button_grant_permission = 0x7f090100;

  public static final int button_left;

  public static final int button_login;

  public static final int button_picture;

  public static final int button_preview = 0x7f090104;

  public static final int button_recorder_video;

  public static final int button_right;

  public static final int button_submit;

  public static final int cancel_action = 0x7f090111;

  public static final int cancel_button = 0x7f090112;

  public static final int center = 0x7f090121;

  public static final int centerCrop = 0x7f090122;

  public static final int centerInside = 0x7f090123;

  public static final int centerPopupContainer = 0x7f090124;

  public static final int chain = 0x7f090129;

  public static final int changing = 0x7f09012c;

  public static final int check_view = 0x7f090135;

  public static final int checkbox = 0x7f090136;

  public static final int checked = 0x7f090137;

  public static final int chip = 0x7f090138;

  public static final int chip_group = 0x7f090139;

  public static final int chooes_cover;

  public static final int chronometer = 0x7f09013b;

  public static final int clear_text = 0x7f090142;

  public static final int collapseActionView = 0x7f09014f;

  public static final int collapsing = 0x7f090150;

  public static final int confirm_button = 0x7f090159;

  public static final int constrain_content;

  /**
   * The container_* names mix both kinds. container_content, container_img, container_label and
   * container_name are constants (0x7f09015e to 0x7f090163). container and the other container_*
   * fields are blank finals whose values, 0x7f09015b to 0x7f090166, surround and interleave with
   * those constants.
   */
  public static final int container;

  public static final int container_bottom;

  public static final int container_bottom_button;

  public static final int container_content = 0x7f09015e;

  public static final int container_group;

  public static final int container_head;

  public static final int container_img = 0x7f090161;

  public static final int container_label = 0x7f090162;

  public static final int container_name = 0x7f090163;

  public static final int container_shop;

  public static final int container_shopping;

  public static final int container_title;

  /**
   * content (blank, 0x7f090167) is distinct from contentPanel (0x7f090168), content_container
   * (0x7f090169) and content_tv (0x7f09016a). 'P' sorting before '_' is why contentPanel comes
   * first.
   */
  public static final int content;

  public static final int contentPanel = 0x7f090168;

  public static final int content_container = 0x7f090169;

  public static final int content_tv = 0x7f09016a;

  public static final int coordinator = 0x7f09016e;

  public static final int cos = 0x7f090174;

  public static final int count_time;

  public static final int crop_image = 0x7f090182;

  public static final int custom = 0x7f090184;

  public static final int customPanel = 0x7f090185;

  public static final int custom_dialog_close = 0x7f090186;

  public static final int cut = 0x7f090187;

  public static final int date_picker_actions = 0x7f09018a;

  public static final int day = 0x7f09018b;

  public static final int decelerate = 0x7f09018d;

  public static final int decelerateAndComplete = 0x7f09018e;

  public static final int decode = 0x7f09018f;

  public static final int decode_failed = 0x7f090190;

  public static final int decode_succeeded = 0x7f090191;

  public static final int decor_content_parent = 0x7f090192;

  public static final int default_activity_button = 0x7f090196;

  public static final int deltaRelative = 0x7f09019d;

  /**
   * design_bottom_sheet is a blank final (0x7f0901a2) directly before the constant
   * design_menu_item_action_area (0x7f0901a3), so a shared prefix says nothing about which kind a
   * field is.
   */
  public static final int design_bottom_sheet;

  public static final int design_menu_item_action_area = 0x7f0901a3;

  public static final int design_menu_item_action_area_stub = 0x7f0901a4;

  public static final int design_menu_item_text = 0x7f0901a5;

  public static final int design_navigation_view = 0x7f0901a6;

  public static final int dialog_button = 0x7f0901a9;

  public static final int dialog_confirm_buy = 0x7f0901aa;

  public static final int dialog_confirm_cart = 0x7f0901ab;

  public static final int dialog_detail = 0x7f0901ac;

  public static final int dialog_goods_price = 0x7f0901ad;

  public static final int dialog_img = 0x7f0901ae;

  public static final int dialog_listView = 0x7f0901af;

  public static final int dialog_progress;

  public static final int disableHome = 0x7f0901b3;

  public static final int do_tong;

  public static final int done_cancel_bar = 0x7f0901bd;

  public static final int dragDown = 0x7f0901be;

  public static final int dragLeft = 0x7f0901bf;

  public static final int dragRight = 0x7f0901c0;

  public static final int dragUp = 0x7f0901c1;

  public static final int drawerContentContainer = 0x7f0901c2;

  public static final int drawerLayout = 0x7f0901c3;

  public static final int dropdown_menu = 0x7f0901c5;

  public static final int easeIn = 0x7f0901c6;

  public static final int easeInOut = 0x7f0901c7;

  public static final int easeOut = 0x7f0901c8;

  public static final int easySwipeMenu = 0x7f0901c9;

  public static final int editText = 0x7f0901cb;

  /**
   * edit_comment, edit_name, edit_phone, edit_search and edit_text are blank finals. The constant
   * edit_query (0x7f0901d1) sits between edit_phone (0x7f0901d0) and edit_search (0x7f0901d2) in
   * both name and value.
   */
  public static final int edit_comment;

  public static final int edit_name;

  public static final int edit_phone;

  public static final int edit_query = 0x7f0901d1;

  public static final int edit_search;

  public static final int edit_text;

  public static final int empty_foot;

  public static final int empty_view = 0x7f0901d9;

  public static final int empty_view_content = 0x7f0901da;

  public static final int encode_failed = 0x7f0901db;

  public static final int encode_succeeded = 0x7f0901dc;

  public static final int end = 0x7f0901dd;

  public static final int end_padder = 0x7f0901e0;

  public static final int et_input;

  public static final int expand_activities_button = 0x7f0901f4;

  public static final int expanded_menu = 0x7f0901f8;

  public static final int fab;

  public static final int fade = 0x7f0901fc;

  public static final int fill = 0x7f090201;

  public static final int filled = 0x7f090204;

  public static final int filter_chip = 0x7f090206;

  public static final int fitBottomStart = 0x7f09020a;

  public static final int fitCenter = 0x7f09020b;

  public static final int fitEnd = 0x7f09020c;

  public static final int fitStart = 0x7f09020d;

  public static final int fitXY = 0x7f09020f;

  /**
   * The spelled-out number names are ordered by spelling, not by count: five (0x7f090214) < four
   * (0x7f09021c) < one (0x7f09047d) < three (0x7f09079c) < two (0x7f0908b7). Comparing these ids
   * says nothing about the numbers their names spell.
   */
  public static final int five = 0x7f090214;

  public static final int fixed = 0x7f090215;

  public static final int fl_zxing_container = 0x7f090217;

  public static final int flip = 0x7f090218;

  public static final int focusCrop = 0x7f090219;

  public static final int forever = 0x7f09021a;

  public static final int four = 0x7f09021c;

  public static final int frame_layout_album_select = 0x7f09021f;

  public static final int front = 0x7f090223;

  public static final int fullWebView = 0x7f090224;

  public static final int ghost_view = 0x7f090226;

  public static final int ghost_view_holder = 0x7f090227;

  public static final int gif = 0x7f090228;

  public static final int give_mitao_num = 0x7f09023f;

  public static final int glide_custom_view_target_tag = 0x7f090240;

  public static final int gone = 0x7f090246;

  public static final int goods_layout = 0x7f090259;

  public static final int goods_type = 0x7f090266;

  public static final int grid_view_album_select = 0x7f09026b;

  public static final int grid_view_image_select = 0x7f09026c;

  /**
   * group (0x7f09026d) and group1 (0x7f09026e) are adjacent blank finals, and group_divider
   * follows at 0x7f090271.
   */
  public static final int group;

  public static final int group1;

  public static final int group_divider = 0x7f090271;

  public static final int header = 0x7f090279;

  public static final int hint = 0x7f090283;

  public static final int home = 0x7f09028a;

  public static final int homeAsUp = 0x7f09028b;

  public static final int honorRequest = 0x7f09028d;

  public static final int horizontal = 0x7f09028e;

  public static final int hour = 0x7f090294;

  public static final int hvp_photo_picker_preview_content = 0x7f090295;

  public static final int hvp_photo_preview_content = 0x7f090296;

  public static final int icon = 0x7f090298;

  public static final int icon_group = 0x7f090299;

  public static final int ifRoom = 0x7f0902a2;

  public static final int ignore = 0x7f0902a3;

  public static final int ignoreRequest = 0x7f0902a4;

  public static final int im_start_record;

  public static final int image = 0x7f0902a7;

  public static final int image_view = 0x7f0902ad;

  public static final int image_view_album_image = 0x7f0902ae;

  public static final int image_view_crop = 0x7f0902af;

  public static final int image_view_image_select = 0x7f0902b0;

  /**
   * img (0x7f0902b1) is one below img1. img1 to img7 get the consecutive values 0x7f0902b2 to
   * 0x7f0902b8, so for these seven imgN == img1 + (N - 1). That holds only because the assigned
   * numbers line up; nothing here enforces it.
   */
  public static final int img = 0x7f0902b1;

  public static final int img1;

  public static final int img2;

  public static final int img3;

  public static final int img4;

  public static final int img5;

  public static final int img6;

  public static final int img7;

  /**
   * imgView (0x7f0902ba) is declared before imgRichpushBtnBack (0x7f0902b9), although both its
   * value and its name ('V' after 'R') would place it second. Declaration order is therefore not a
   * dependable sort key for the values.
   */
  public static final int imgView = 0x7f0902ba;

  public static final int imgRichpushBtnBack = 0x7f0902b9;

  public static final int img_back;

  public static final int img_cover;

  public static final int img_ico;

  public static final int img_stop;

  public static final int immersion_fits_layout_overlap = 0x7f0902c0;

  public static final int immersion_navigation_bar_view = 0x7f0902c1;

  public static final int immersion_status_bar_view;

  public static final int include = 0x7f0902c4;

  public static final int include_title = 0x7f0902c6;

  public static final int indicator_container = 0x7f0902cc;

  public static final int info = 0x7f0902ce;

  public static final int invisible = 0x7f0902d7;

  public static final int italic = 0x7f0902df;

  public static final int item_photo_picker_preview_title = 0x7f0902e2;

  public static final int item_photo_picker_title = 0x7f0902e3;

  public static final int item_photo_preview_title = 0x7f0902e4;

  public static final int item_touch_helper_previous_elevation = 0x7f0902e5;

  public static final int iv_add_img;

  public static final int iv_add_video;

  public static final int iv_address_icon;

  public static final int iv_attention;

  public static final int iv_audio;

  public static final int iv_audio_del;

  /**
   * iv_audio_icon is a constant (0x7f0902ed) between the blank finals iv_audio_del (0x7f0902ec)
   * and iv_audio_ok (0x7f0902ee).
   */
  public static final int iv_audio_icon = 0x7f0902ed;

  public static final int iv_audio_ok;

  public static final int iv_back;

  public static final int iv_bga_adapter_empty_view_icon = 0x7f0902f2;

  public static final int iv_cancel;

  public static final int iv_close;

  public static final int iv_comment_user_head;

  public static final int iv_expend;

  public static final int iv_go_buy;

  public static final int iv_head_bg;

  public static final int iv_head_img;

  public static final int iv_image = 0x7f090303;

  public static final int iv_item_nine_photo_flag = 0x7f090305;

  public static final int iv_item_nine_photo_photo = 0x7f090306;

  public static final int iv_item_photo_camera_camera = 0x7f090307;

  public static final int iv_item_photo_folder_photo = 0x7f090308;

  public static final int iv_item_photo_picker_flag = 0x7f090309;

  public static final int iv_item_photo_picker_photo = 0x7f09030a;

  /**
   * iv_left is a blank final (0x7f09030c) while iv_right is a constant (0x7f090324), so a switch
   * over the two can name only iv_right as a case.
   */
  public static final int iv_left;

  public static final int iv_loading = 0x7f09030d;

  public static final int iv_logo;

  public static final int iv_msg;

  public static final int iv_music_classify;

  public static final int iv_music_image;

  public static final int iv_photo;

  public static final int iv_photo_picker_arrow = 0x7f09031b;

  public static final int iv_photo_preview_download = 0x7f09031c;

  public static final int iv_player;

  public static final int iv_right = 0x7f090324;

  public static final int iv_sao;

  public static final int iv_shop_img;

  public static final int iv_shopping_img;

  public static final int iv_start_recorder;

  public static final int iv_tab_icon = 0x7f090333;

  public static final int iv_user_head_img;

  public static final int iv_user_img;

  public static final int iv_video;

  public static final int jumpToEnd = 0x7f09033c;

  public static final int jumpToStart = 0x7f09033d;

  public static final int label = 0x7f090342;

  public static final int labeled = 0x7f090343;

  public static final int largeLabel = 0x7f090344;

  public static final int launch_product_query = 0x7f090345;

  public static final int lay_container;

  public static final int layout = 0x7f090349;

  public static final int layout_bottom = 0x7f09034c;

  public static final int layout_button = 0x7f09034d;

  public static final int layout_num = 0x7f090356;

  public static final int left = 0x7f090365;

  public static final int line = 0x7f090369;

  public static final int line1 = 0x7f09036a;

  public static final int line3 = 0x7f09036c;

  public static final int line_view = 0x7f09036f;

  public static final int linear = 0x7f090370;

  public static final int liner;

  public static final int listMode = 0x7f090373;

  public static final int list_item = 0x7f090377;

  public static final int ll_bga_adapter_empty_view_root = 0x7f0903a1;

  public static final int ll_photo_folder_root = 0x7f0903ac;

  public static final int ll_tap = 0x7f0903af;

  public static final int load_more_load_end_view = 0x7f0903b1;

  public static final int load_more_load_fail_view = 0x7f0903b2;

  public static final int load_more_loading_view = 0x7f0903b3;

  public static final int loading_msg = 0x7f0903b6;

  public static final int loading_progress = 0x7f0903b7;

  public static final int loading_text = 0x7f0903b8;

  public static final int masked = 0x7f0903c3;

  public static final int media_actions = 0x7f0903c5;

  public static final int media_thumbnail = 0x7f0903c6;

  public static final int menu_item_add_image = 0x7f0903c7;

  public static final int message = 0x7f0903c8;

  public static final int middle = 0x7f0903cc;

  public static final int min = 0x7f0903cd;

  public static final int mini = 0x7f0903ce;

  public static final int money_and_mitao = 0x7f0903e7;

  public static final int money_pay = 0x7f0903f0;

  public static final int month = 0x7f0903f5;

  public static final int month_grid = 0x7f0903f6;

  public static final int month_navigation_bar = 0x7f0903f7;

  public static final int month_navigation_fragment_toggle = 0x7f0903f8;

  public static final int month_navigation_next = 0x7f0903f9;

  public static final int month_navigation_previous = 0x7f0903fa;

  public static final int month_title = 0x7f0903fb;

  public static final int motion_base = 0x7f0903fe;

  public static final int movieous_controls_current_time = 0x7f0903ff;

  public static final int movieous_controls_description = 0x7f090400;

  public static final int movieous_controls_end_time = 0x7f090401;

  public static final int movieous_controls_extra_container = 0x7f090402;

  public static final int movieous_controls_fast_forward_btn = 0x7f090403;

  public static final int movieous_controls_interactive_container = 0x7f090404;

  public static final int movieous_controls_leanback_ripple = 0x7f090405;

  public static final int movieous_controls_next_btn = 0x7f090406;

  public static final int movieous_controls_parent = 0x7f090407;

  public static final int movieous_controls_play_pause_btn = 0x7f090408;

  public static final int movieous_controls_previous_btn = 0x7f090409;

  public static final int movieous_controls_rewind_btn = 0x7f09040a;

  public static final int movieous_controls_sub_title = 0x7f09040b;

  public static final int movieous_controls_text_container = 0x7f09040c;

  public static final int movieous_controls_title = 0x7f09040d;

  public static final int movieous_controls_video_loading = 0x7f09040e;

  public static final int movieous_controls_video_progress = 0x7f09040f;

  public static final int movieous_controls_video_seek = 0x7f090410;

  public static final int movieous_video_preview_image = 0x7f090411;

  public static final int movieous_video_view = 0x7f090412;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090414;

  public static final int mtrl_calendar_days_of_week = 0x7f090415;

  public static final int mtrl_calendar_frame = 0x7f090416;

  public static final int mtrl_calendar_main_pane = 0x7f090417;

  public static final int mtrl_calendar_months = 0x7f090418;

  public static final int mtrl_calendar_selection_frame = 0x7f090419;

  public static final int mtrl_calendar_text_input_frame = 0x7f09041a;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09041b;

  public static final int mtrl_card_checked_layer_id = 0x7f09041c;

  public static final int mtrl_child_content_container = 0x7f09041d;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09041e;

  public static final int mtrl_picker_fullscreen = 0x7f09041f;

  public static final int mtrl_picker_header = 0x7f090420;

  public static final int mtrl_picker_header_selection_text = 0x7f090421;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090422;

  public static final int mtrl_picker_header_toggle = 0x7f090423;

  public static final int mtrl_picker_text_input_date = 0x7f090424;

  public static final int mtrl_picker_text_input_range_end = 0x7f090425;

  public static final int mtrl_picker_text_input_range_start = 0x7f090426;

  public static final int mtrl_picker_title_text = 0x7f090427;

  public static final int multiply = 0x7f090428;

  public static final int name;

  public static final int navigation_header_container = 0x7f090458;

  public static final int never = 0x7f090459;

  public static final int news_top_title_base_flowlayout = 0x7f090463;

  public static final int none = 0x7f09046a;

  public static final int normal = 0x7f09046b;

  public static final int notification_background = 0x7f090470;

  public static final int notification_main_column = 0x7f090471;

  public static final int notification_main_column_container = 0x7f090472;

  public static final int number_add = 0x7f090478;

  public static final int number_comm_detail = 0x7f090479;

  public static final int number_minus = 0x7f09047a;

  public static final int off = 0x7f09047b;

  public static final int on = 0x7f09047c;

  public static final int one = 0x7f09047d;

  /**
   * options1 to options3 hold the consecutive values 0x7f090483 to 0x7f090485, and optionspicker
   * follows at 0x7f090486 because digits sort before 'p'.
   */
  public static final int options1 = 0x7f090483;

  public static final int options2 = 0x7f090484;

  public static final int options3 = 0x7f090485;

  public static final int optionspicker = 0x7f090486;

  public static final int oral_price;

  public static final int original = 0x7f090497;

  public static final int originalLayout = 0x7f090498;

  public static final int outline = 0x7f09049e;

  public static final int outmost_container = 0x7f09049f;

  public static final int packed = 0x7f0904a0;

  public static final int page_item = 0x7f0904a1;

  public static final int pager = 0x7f0904a3;

  public static final int paly_stop;

  public static final int parallax = 0x7f0904a7;

  public static final int parent = 0x7f0904a8;

  public static final int parentPanel = 0x7f0904a9;

  public static final int parentRelative = 0x7f0904aa;

  public static final int parent_matrix = 0x7f0904ab;

  public static final int password_toggle = 0x7f0904ac;

  public static final int path = 0x7f0904ad;

  public static final int pathRelative = 0x7f0904ae;

  public static final int pay_way_layout = 0x7f0904b2;

  public static final int percent = 0x7f0904b4;

  public static final int photoViewContainer = 0x7f0904b8;

  public static final int pic = 0x7f0904b9;

  public static final int pin = 0x7f0904bc;

  public static final int placeholderView = 0x7f0904bd;

  public static final int popLayoutId = 0x7f0904c2;

  public static final int position = 0x7f0904c4;

  public static final int postLayout = 0x7f0904c5;

  public static final int preview = 0x7f0904dd;

  public static final int preview_view = 0x7f0904de;

  public static final int price;

  /**
   * progress (blank, 0x7f0904e3) is a different id from progressBar (0x7f0904e4) and from
   * progress_circular and progress_horizontal (0x7f0904e7 and 0x7f0904e8). 'B' sorting before '_'
   * puts progressBar ahead of progress_bar_album_select.
   */
  public static final int progress;

  public static final int progressBar = 0x7f0904e4;

  public static final int progress_bar_album_select = 0x7f0904e5;

  public static final int progress_bar_image_select = 0x7f0904e6;

  public static final int progress_circular = 0x7f0904e7;

  public static final int progress_horizontal = 0x7f0904e8;

  public static final int pushPrograssBar = 0x7f0904f3;

  public static final int quit = 0x7f0904f5;

  public static final int radio = 0x7f0904f6;

  public static final int rect = 0x7f090513;

  public static final int rectangles = 0x7f090514;

  public static final int recycler;

  public static final int recycler1;

  /**
   * recyclerView (blank, 0x7f09051c) and recyclerview (constant, 0x7f090520) differ only in the
   * case of one letter. recyclerView_comment and recyclerView_reply take 0x7f09051d and 0x7f09051e
   * between them.
   */
  public static final int recyclerView;

  public static final int recyclerView_comment;

  public static final int recyclerView_reply;

  public static final int recyclerview = 0x7f090520;

  public static final int restart_preview = 0x7f090539;

  public static final int return_reward = 0x7f09053c;

  public static final int return_scan_result = 0x7f09053d;

  public static final int reverseSawtooth = 0x7f09053e;

  public static final int right = 0x7f090541;

  public static final int rightBottom = 0x7f090542;

  public static final int rightCenter = 0x7f090543;

  /**
   * rightMenu is the only blank final among the right* names. Its static-block value 0x7f090544
   * fills the slot between rightCenter (0x7f090543) and rightTop (0x7f090545).
   */
  public static final int rightMenu;

  public static final int rightTop = 0x7f090545;

  public static final int right_icon = 0x7f090546;

  public static final int right_side = 0x7f090547;

  public static final int rlRichpushTitleBar = 0x7f090548;

  public static final int rl_photo_picker_preview_choose = 0x7f09054c;

  public static final int root = 0x7f090554;

  public static final int rounded = 0x7f090555;

  public static final int rtv_msg_tip = 0x7f090558;

  public static final int rv_photo_folder_content = 0x7f090566;

  public static final int rv_photo_picker_content = 0x7f090567;

  public static final int rv_topbar = 0x7f090568;

  public static final int save_non_transition_alpha = 0x7f09056f;

  public static final int save_overlay_view = 0x7f090570;

  public static final int sawtooth = 0x7f090572;

  public static final int scale = 0x7f090573;

  public static final int screen = 0x7f090578;

  /**
   * scrollView (0x7f09057d) is declared ahead of scrollIndicatorDown (0x7f09057b) and
   * scrollIndicatorUp (0x7f09057c), whose values are lower. scroll_view (0x7f09057e) is yet
   * another id.
   */
  public static final int scrollView = 0x7f09057d;

  public static final int scroll_view = 0x7f09057e;

  public static final int scrollable = 0x7f09057f;

  public static final int scrollIndicatorDown = 0x7f09057b;

  public static final int scrollIndicatorUp = 0x7f09057c;

  /**
   * search is a blank final (0x7f090580). The next two are declared out of value order: search_bar
   * (0x7f090582) comes before search_badge (0x7f090581).
   */
  public static final int search;

  public static final int search_bar = 0x7f090582;

  public static final int search_badge = 0x7f090581;

  public static final int search_book_contents_failed = 0x7f090583;

  public static final int search_book_contents_succeeded = 0x7f090584;

  public static final int search_button = 0x7f090585;

  public static final int search_close_btn = 0x7f090586;

  public static final int search_edit_frame = 0x7f090587;

  public static final int search_go_btn = 0x7f090588;

  public static final int search_mag_icon = 0x7f09058e;

  public static final int search_plate = 0x7f09058f;

  public static final int search_src_text = 0x7f090590;

  public static final int search_voice_btn = 0x7f090591;

  public static final int second = 0x7f09059e;

  public static final int seek_meiyan;

  public static final int seekbar;

  public static final int seekbar1;

  public static final int select_dialog_listview = 0x7f0905a9;

  public static final int selected = 0x7f0905b2;

  public static final int selected_album = 0x7f0905b3;

  public static final int shopping_img;

  public static final int shortcut = 0x7f0905d5;

  public static final int showCustom = 0x7f0905d6;

  public static final int showHome = 0x7f0905d7;

  public static final int showTitle = 0x7f0905d8;

  public static final int sin = 0x7f0905e3;

  public static final int size = 0x7f0905e7;

  public static final int slide = 0x7f0905eb;

  public static final int smallLabel = 0x7f0905ec;

  public static final int smart_refresh;

  public static final int snackbar_action = 0x7f0905ef;

  public static final int snackbar_text = 0x7f0905f0;

  /**
   * spacer jumps to 0x7f09070c from snackbar_text at 0x7f0905f0, a step of 0x11c between
   * neighbouring declarations.
   */
  public static final int spacer = 0x7f09070c;

  public static final int spline = 0x7f090710;

  public static final int split_action_bar = 0x7f090711;

  public static final int spread = 0x7f090714;

  public static final int spread_inside = 0x7f090715;

  public static final int square = 0x7f090716;

  public static final int src_atop = 0x7f090717;

  public static final int src_in = 0x7f090718;

  public static final int src_over = 0x7f090719;

  /**
   * staticLayout (0x7f090732) and staticPostLayout (0x7f090733) are declared before srl_classics_*
   * (0x7f09071b to 0x7f09071f), standard (0x7f090729) and start* (0x7f09072b to 0x7f09072d), all
   * of which have lower values. status_bar resumes the sequence at 0x7f090735.
   */
  public static final int staticLayout = 0x7f090732;

  public static final int staticPostLayout = 0x7f090733;

  public static final int srl_classics_arrow = 0x7f09071b;

  public static final int srl_classics_center = 0x7f09071c;

  public static final int srl_classics_progress = 0x7f09071d;

  public static final int srl_classics_title = 0x7f09071e;

  public static final int srl_classics_update = 0x7f09071f;

  public static final int standard = 0x7f090729;

  public static final int start = 0x7f09072b;

  public static final int startHorizontal = 0x7f09072c;

  public static final int startVertical = 0x7f09072d;

  public static final int status_bar;

  public static final int status_bar_latest_event_content = 0x7f090736;

  public static final int status_title = 0x7f090739;

  public static final int stop = 0x7f09073a;

  public static final int stretch = 0x7f090746;

  public static final int submenuarrow = 0x7f090747;

  public static final int submit_area = 0x7f090749;

  public static final int tab;

  public static final int tabLayout;

  public static final int tabMode = 0x7f09075e;

  public static final int tab_speed_panel = 0x7f090761;

  public static final int tag_accessibility_actions = 0x7f090762;

  public static final int tag_accessibility_clickable_spans = 0x7f090763;

  public static final int tag_accessibility_heading = 0x7f090764;

  public static final int tag_accessibility_pane_title = 0x7f090765;

  public static final int tag_screen_reader_focusable = 0x7f090767;

  public static final int tag_transition_group = 0x7f090768;

  public static final int tag_unhandled_key_event_manager = 0x7f090769;

  public static final int tag_unhandled_key_listeners = 0x7f09076a;

  public static final int test_checkbox_android_button_tint = 0x7f090784;

  public static final int test_checkbox_app_button_tint = 0x7f090785;

  public static final int text = 0x7f090786;

  public static final int text2 = 0x7f090788;

  public static final int textSpacerNoButtons = 0x7f09078a;

  public static final int textSpacerNoTitle = 0x7f09078b;

  public static final int textView10 = 0x7f09078d;

  public static final int textView12 = 0x7f09078e;

  public static final int text_input_end_icon = 0x7f090791;

  public static final int text_input_start_icon = 0x7f090793;

  public static final int text_view_album_name = 0x7f090794;

  public static final int text_view_error = 0x7f090795;

  public static final int text_view_request_permission = 0x7f090796;

  public static final int textinput_counter = 0x7f090799;

  public static final int textinput_error = 0x7f09079a;

  public static final int textinput_helper_text = 0x7f09079b;

  public static final int three = 0x7f09079c;

  public static final int time = 0x7f0907a1;

  /**
   * timeLineBar and timeLineView are blank finals with the adjacent values 0x7f0907a2 and
   * 0x7f0907a3, between time (0x7f0907a1) and timepicker (0x7f0907a5). The capital 'L' is what
   * puts them ahead of timepicker.
   */
  public static final int timeLineBar;

  public static final int timeLineView;

  public static final int timepicker = 0x7f0907a5;

  public static final int title = 0x7f0907a7;

  public static final int titleDividerNoCustom = 0x7f0907a9;

  public static final int title_container = 0x7f0907af;

  public static final int title_layout = 0x7f0907b1;

  public static final int title_template = 0x7f0907b2;

  public static final int toolbar;

  public static final int top = 0x7f0907bf;

  public static final int topPanel = 0x7f0907c0;

  public static final int top_toolbar = 0x7f0907c1;

  public static final int touch_outside = 0x7f0907c7;

  public static final int transition_current_scene = 0x7f0907cb;

  public static final int transition_layout_save = 0x7f0907cc;

  public static final int transition_position = 0x7f0907cd;

  public static final int transition_scene_layoutid_cache = 0x7f0907ce;

  public static final int transition_transform = 0x7f0907cf;

  public static final int triangle = 0x7f0907d0;

  public static final int tvRichpushTitle = 0x7f0907d1;

  /**
   * tvTitle (0x7f0907d3) and tv_title (0x7f09089a) are separate ids. The camel-case tv names come
   * before every tv_ name because uppercase letters precede '_'.
   */
  public static final int tvTitle = 0x7f0907d3;

  public static final int tv_address;

  public static final int tv_address_title;

  public static final int tv_artist;

  public static final int tv_attention_num;

  public static final int tv_audio_recorder_duration;

  public static final int tv_audio_recorder_time;

  public static final int tv_bga_adapter_empty_view_msg = 0x7f0907e1;

  /**
   * tv_cancel (blank, 0x7f0907e2) and tv_cancle (constant, 0x7f0907e4) are distinct ids one letter
   * apart, like btn_cancel and btn_cancle above.
   */
  public static final int tv_cancel;

  public static final int tv_cancle = 0x7f0907e4;

  public static final int tv_child;

  public static final int tv_choose_address;

  public static final int tv_choose_label;

  public static final int tv_choose_music;

  public static final int tv_choose_vedio;

  public static final int tv_classify_name;

  public static final int tv_comment;

  public static final int tv_comment_content;

  public static final int tv_comment_count;

  public static final int tv_comment_user_name;

  public static final int tv_comment_video;

  public static final int tv_confirm;

  public static final int tv_content;

  public static final int tv_countdown = 0x7f0907f9;

  public static final int tv_cover = 0x7f0907ff;

  public static final int tv_expand;

  public static final int tv_expand_remain_mask = 0x7f09080a;

  public static final int tv_fans_num;

  public static final int tv_flip = 0x7f09080c;

  public static final int tv_foot;

  public static final int tv_group;

  public static final int tv_hint_address;

  public static final int tv_input;

  public static final int tv_item;

  public static final int tv_item_photo_folder_count = 0x7f090826;

  public static final int tv_item_photo_folder_name = 0x7f090827;

  public static final int tv_item_photo_picker_tip = 0x7f090828;

  public static final int tv_light = 0x7f09082c;

  public static final int tv_load_status;

  public static final int tv_logo = 0x7f09082f;

  public static final int tv_meiyan = 0x7f090831;

  public static final int tv_member_id;

  public static final int tv_message;

  public static final int tv_msg;

  public static final int tv_music_author;

  public static final int tv_music_duration;

  public static final int tv_music_name;

  /**
   * tv_my is a constant (0x7f09083a) among blank finals; tv_music_name at 0x7f090839 comes before
   * it and tv_name at 0x7f090841 after it.
   */
  public static final int tv_my = 0x7f09083a;

  public static final int tv_name;

  public static final int tv_num;

  public static final int tv_pager_indicator = 0x7f090851;

  public static final int tv_photo_picker_preview_choose = 0x7f090857;

  public static final int tv_photo_picker_preview_submit = 0x7f090858;

  public static final int tv_photo_picker_preview_title = 0x7f090859;

  public static final int tv_photo_picker_submit = 0x7f09085a;

  public static final int tv_photo_picker_title = 0x7f09085b;

  public static final int tv_photo_preview_title = 0x7f09085c;

  public static final int tv_pop_share_link = 0x7f09085e;

  public static final int tv_pop_share_to_qr = 0x7f09085f;

  public static final int tv_pop_share_to_wx_f = 0x7f090860;

  public static final int tv_pop_share_to_wx_fc = 0x7f090861;

  public static final int tv_praise;

  public static final int tv_praise_num;

  public static final int tv_progress = 0x7f090867;

  public static final int tv_prompt = 0x7f090868;

  public static final int tv_recorder_time;

  public static final int tv_recording_up;

  public static final int tv_right;

  public static final int tv_right_two = 0x7f090875;

  public static final int tv_save = 0x7f090877;

  public static final int tv_search;

  public static final int tv_share;

  public static final int tv_shiping_bendi;

  public static final int tv_shop_content;

  public static final int tv_shop_price;

  public static final int tv_shopping_name;

  public static final int tv_shopping_price;

  public static final int tv_singer;

  public static final int tv_state;

  public static final int tv_sure = 0x7f090891;

  public static final int tv_tab_title = 0x7f090892;

  public static final int tv_text;

  public static final int tv_text1 = 0x7f090895;

  public static final int tv_time;

  public static final int tv_time_down_count;

  public static final int tv_tip;

  public static final int tv_title;

  public static final int tv_tuya = 0x7f0908a0;

  /**
   * The three tv_use_label_* ids follow the name order one, three, two. That gives them
   * 0x7f0908a3, 0x7f0908a4 and 0x7f0908a5, so three is not the largest.
   */
  public static final int tv_use_label_one;

  public static final int tv_use_label_three;

  public static final int tv_use_label_two;

  public static final int tv_user_name;

  public static final int tv_user_num;

  public static final int tv_video_content;

  public static final int tv_wx_mini_qr = 0x7f0908b3;

  public static final int two = 0x7f0908b7;

  public static final int txt_dialog_info;

  public static final int txt_dialog_message;

  public static final int txt_dialog_progress_info;

  public static final int txt_dialog_title;

  public static final int type_txt = 0x7f0908bf;

  public static final int unchecked = 0x7f0908c0;

  public static final int uniform = 0x7f0908c1;

  public static final int unlabeled = 0x7f0908c2;

  public static final int up = 0x7f0908c3;

  public static final int useLogo = 0x7f0908c6;

  public static final int utextureview;

  public static final int vertical = 0x7f0908e4;

  public static final int video_duration = 0x7f0908e5;

  public static final int video_play_button = 0x7f0908e8;

  public static final int video_view;

  public static final int video_view_api_impl_stub = 0x7f0908eb;

  /**
   * viewPager (0x7f0908ee) and viewpager (0x7f090904) differ only in case, and both are blank
   * finals. viewStub, the view_* names and viewfinder_view lie between them, because 'P' and 'S'
   * sort before '_', and '_' and 'f' sort before 'p'.
   */
  public static final int viewPager;

  public static final int viewStub = 0x7f0908ef;

  public static final int view_alpha = 0x7f0908f0;

  public static final int view_check_bg;

  public static final int view_checked;

  public static final int view_line;

  public static final int view_line_Horizontal = 0x7f0908f9;

  public static final int view_line_img = 0x7f0908fa;

  public static final int view_line_label = 0x7f0908fb;

  public static final int view_line_name = 0x7f0908fc;

  public static final int view_line_vertical;

  public static final int view_offset_helper = 0x7f0908fe;

  public static final int view_overlay = 0x7f0908ff;

  public static final int view_status_bar;

  public static final int viewfinder_view = 0x7f090903;

  public static final int viewpager;

  public static final int vip_mark = 0x7f090905;

  public static final int vip_money_pay = 0x7f090906;

  public static final int vip_price_mark = 0x7f090907;

  public static final int visible = 0x7f09090a;

  public static final int voice_line;

  public static final int weixin_act_ucrop;

  public static final int withText = 0x7f090919;

  public static final int wrap = 0x7f09092b;

  public static final int wrap_content = 0x7f09092c;

  public static final int wvPopwin = 0x7f09092d;

  public static final int xpopup_divider = 0x7f090933;

  /**
   * year holds the largest value in the class, 0x7f090934. Every value here fits in a positive
   * int, so ordering comparisons with < and > involve no sign wrap.
   */
  public static final int year = 0x7f090934;

  // These ids are assigned at class initialization, so they are not compile-time constants.
  static {
    // This block holds 203 assignments, one per blank final, in declaration order, and the values
    // strictly increase from 0x7f090058 to 0x7f090918, so no two blank finals share an id. Java
    // requires each blank static final to be definitely assigned exactly once in an initializer,
    // so a new blank field without a line here, or a second assignment, will not compile.
    action_settings = 0x7f090058;
    add = 0x7f090063;
    appbar = 0x7f09008d;
    bt_bt_voice = 0x7f0900c3;
    bt_choose_music = 0x7f0900c5;
    bt_choose_video = 0x7f0900c6;
    bt_close = 0x7f0900c7;
    bt_collection = 0x7f0900c8;
    bt_confirm = 0x7f0900c9;
    bt_cover = 0x7f0900ca;
    bt_del = 0x7f0900cb;
    bt_finsh = 0x7f0900cd;
    bt_flip = 0x7f0900ce;
    bt_follow = 0x7f0900cf;
    bt_intercept = 0x7f0900d0;
    bt_light = 0x7f0900d2;
    bt_meiyan = 0x7f0900d5;
    bt_next = 0x7f0900d6;
    bt_paly = 0x7f0900d8;
    bt_recording = 0x7f0900dd;
    bt_stop = 0x7f0900e1;
    bt_text = 0x7f0900e3;
    bt_tiezhi = 0x7f0900e4;
    bt_time = 0x7f0900e5;
    bt_tuya = 0x7f0900e7;
    btn_cancel = 0x7f0900ed;
    btn_send = 0x7f0900f1;
    button_camera = 0x7f0900fe;
    button_cancel = 0x7f0900ff;
    button_left = 0x7f090101;
    button_login = 0x7f090102;
    button_picture = 0x7f090103;
    button_recorder_video = 0x7f090105;
    button_right = 0x7f090106;
    button_submit = 0x7f090107;
    // chooes_cover jumps to 0x7f09013a from button_submit at 0x7f090107. The ids in that span
    // belong to constants declared above, such as cancel_action (0x7f090111) and centerCrop
    // (0x7f090122), not to other blank finals.
    chooes_cover = 0x7f09013a;
    constrain_content = 0x7f09015a;
    container = 0x7f09015b;
    container_bottom = 0x7f09015c;
    container_bottom_button = 0x7f09015d;
    container_group = 0x7f09015f;
    container_head = 0x7f090160;
    container_shop = 0x7f090164;
    container_shopping = 0x7f090165;
    container_title = 0x7f090166;
    content = 0x7f090167;
    count_time = 0x7f090175;
    design_bottom_sheet = 0x7f0901a2;
    dialog_progress = 0x7f0901b0;
    do_tong = 0x7f0901bc;
    edit_comment = 0x7f0901cc;
    edit_name = 0x7f0901cf;
    edit_phone = 0x7f0901d0;
    edit_search = 0x7f0901d2;
    edit_text = 0x7f0901d3;
    empty_foot = 0x7f0901d5;
    et_input = 0x7f0901e9;
    fab = 0x7f0901fa;
    group = 0x7f09026d;
    group1 = 0x7f09026e;
    im_start_record = 0x7f0902a5;
    img1 = 0x7f0902b2;
    img2 = 0x7f0902b3;
    img3 = 0x7f0902b4;
    img4 = 0x7f0902b5;
    img5 = 0x7f0902b6;
    img6 = 0x7f0902b7;
    img7 = 0x7f0902b8;
    img_back = 0x7f0902bb;
    img_cover = 0x7f0902bc;
    img_ico = 0x7f0902bd;
    img_stop = 0x7f0902bf;
    immersion_status_bar_view = 0x7f0902c2;
    iv_add_img = 0x7f0902e6;
    iv_add_video = 0x7f0902e7;
    iv_address_icon = 0x7f0902e8;
    iv_attention = 0x7f0902ea;
    iv_audio = 0x7f0902eb;
    iv_audio_del = 0x7f0902ec;
    iv_audio_ok = 0x7f0902ee;
    iv_back = 0x7f0902ef;
    iv_cancel = 0x7f0902f3;
    iv_close = 0x7f0902f4;
    iv_comment_user_head = 0x7f0902f6;
    iv_expend = 0x7f0902fd;
    iv_go_buy = 0x7f0902fe;
    iv_head_bg = 0x7f090301;
    iv_head_img = 0x7f090302;
    iv_left = 0x7f09030c;
    iv_logo = 0x7f09030e;
    iv_msg = 0x7f090312;
    iv_music_classify = 0x7f090313;
    iv_music_image = 0x7f090314;
    iv_photo = 0x7f09031a;
    iv_player = 0x7f09031e;
    iv_sao = 0x7f090326;
    iv_shop_img = 0x7f09032e;
    iv_shopping_img = 0x7f090330;
    iv_start_recorder = 0x7f090331;
    iv_user_head_img = 0x7f090334;
    iv_user_img = 0x7f090335;
    iv_video = 0x7f090336;
    lay_container = 0x7f090346;
    liner = 0x7f090371;
    // name (0x7f090453) follows liner (0x7f090371) in this block. The span between them belongs to
    // constants such as listMode and the movieous_controls_* ids.
    name = 0x7f090453;
    oral_price = 0x7f090487;
    paly_stop = 0x7f0904a4;
    price = 0x7f0904df;
    progress = 0x7f0904e3;
    recycler = 0x7f09051a;
    recycler1 = 0x7f09051b;
    recyclerView = 0x7f09051c;
    recyclerView_comment = 0x7f09051d;
    recyclerView_reply = 0x7f09051e;
    rightMenu = 0x7f090544;
    search = 0x7f090580;
    seek_meiyan = 0x7f0905a2;
    seekbar = 0x7f0905a3;
    seekbar1 = 0x7f0905a4;
    shopping_img = 0x7f0905d3;
    smart_refresh = 0x7f0905ee;
    // status_bar's 0x7f090735 lies just after staticPostLayout (0x7f090733) and just before the
    // constant status_bar_latest_event_content (0x7f090736).
    status_bar = 0x7f090735;
    tab = 0x7f09075c;
    tabLayout = 0x7f09075d;
    timeLineBar = 0x7f0907a2;
    timeLineView = 0x7f0907a3;
    toolbar = 0x7f0907be;
    // The blank tv_* fields start here. Their values, 0x7f0907d6 to 0x7f0908aa, leave room for the
    // constant tv_* ids declared among them; for example, tv_countdown (0x7f0907f9) and tv_cover
    // (0x7f0907ff) fall between tv_content (0x7f0907f7) and tv_expand (0x7f090809).
    tv_address = 0x7f0907d6;
    tv_address_title = 0x7f0907d7;
    tv_artist = 0x7f0907db;
    tv_attention_num = 0x7f0907dc;
    tv_audio_recorder_duration = 0x7f0907dd;
    tv_audio_recorder_time = 0x7f0907de;
    tv_cancel = 0x7f0907e2;
    tv_child = 0x7f0907e5;
    tv_choose_address = 0x7f0907e6;
    tv_choose_label = 0x7f0907e7;
    tv_choose_music = 0x7f0907e8;
    tv_choose_vedio = 0x7f0907e9;
    tv_classify_name = 0x7f0907ea;
    tv_comment = 0x7f0907ed;
    tv_comment_content = 0x7f0907ef;
    tv_comment_count = 0x7f0907f0;
    tv_comment_user_name = 0x7f0907f2;
    tv_comment_video = 0x7f0907f3;
    tv_confirm = 0x7f0907f5;
    tv_content = 0x7f0907f7;
    tv_expand = 0x7f090809;
    tv_fans_num = 0x7f09080b;
    tv_foot = 0x7f09080d;
    tv_group = 0x7f09081e;
    tv_hint_address = 0x7f090821;
    tv_input = 0x7f090822;
    tv_item = 0x7f090825;
    tv_load_status = 0x7f09082d;
    tv_member_id = 0x7f090832;
    tv_message = 0x7f090833;
    tv_msg = 0x7f090836;
    tv_music_author = 0x7f090837;
    tv_music_duration = 0x7f090838;
    tv_music_name = 0x7f090839;
    tv_name = 0x7f090841;
    tv_num = 0x7f090843;
    tv_praise = 0x7f090862;
    tv_praise_num = 0x7f090863;
    tv_recorder_time = 0x7f09086d;
    tv_recording_up = 0x7f09086e;
    tv_right = 0x7f090873;
    tv_search = 0x7f090878;
    tv_share = 0x7f09087b;
    tv_shiping_bendi = 0x7f09087c;
    tv_shop_content = 0x7f09087d;
    tv_shop_price = 0x7f09087e;
    tv_shopping_name = 0x7f090884;
    tv_shopping_price = 0x7f090885;
    tv_singer = 0x7f090886;
    tv_state = 0x7f090889;
    tv_text = 0x7f090894;
    tv_time = 0x7f090897;
    tv_time_down_count = 0x7f090898;
    tv_tip = 0x7f090899;
    tv_title = 0x7f09089a;
    tv_use_label_one = 0x7f0908a3;
    tv_use_label_three = 0x7f0908a4;
    tv_use_label_two = 0x7f0908a5;
    tv_user_name = 0x7f0908a7;
    tv_user_num = 0x7f0908a8;
    tv_video_content = 0x7f0908aa;
    txt_dialog_info = 0x7f0908b9;
    txt_dialog_message = 0x7f0908ba;
    txt_dialog_progress_info = 0x7f0908bb;
    txt_dialog_title = 0x7f0908bc;
    utextureview = 0x7f0908e3;
    video_view = 0x7f0908ea;
    viewPager = 0x7f0908ee;
    view_check_bg = 0x7f0908f2;
    view_checked = 0x7f0908f3;
    view_line = 0x7f0908f8;
    view_line_vertical = 0x7f0908fd;
    view_status_bar = 0x7f090902;
    viewpager = 0x7f090904;
    voice_line = 0x7f09090b;
    // Last and largest assignment, 0x7f090918. withText, at 0x7f090919, is the constant that
    // follows this field in the declarations.
    weixin_act_ucrop = 0x7f090918;
  }
}
