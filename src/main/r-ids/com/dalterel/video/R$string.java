/*
 * Maps each listed name to a fixed int identifier for a string entry, as public static final int
 * constants on a holder class with no behaviour of its own. Callers read a field by name and pass
 * the number on; nothing here computes, stores or checks anything at run time. Every value shares
 * the upper half 0x7f11. Within this class the values rise strictly as the names advance in
 * character-code order, so each number is distinct, and the first and last fields hold the lowest
 * and highest values. Because each field is a constant variable, the compiler copies its number
 * into every class that reads it.
 */
package com.dalterel.video;

/**
 * Reading one of these fields never triggers initialization of this class, since every field is a
 * constant variable. The '$' is an ordinary identifier character here, so this is a top-level
 * class named R$string. Its binary name equals the one a member class string of a class R in this
 * package would get, so such a member class would share this class file name.
 */
public final class R$string {

  /**
   * Mitao sorts before every lowercase name because uppercase letters precede lowercase ones in
   * character-code order, and it holds the lowest value, 0x7f110000, which is 2131820544 in
   * decimal. Java names are case-sensitive, so it is a separate constant from mitao_50 and the
   * other mitao_ fields. The next value jumps by 25, to 0x7f110019, so no arithmetic on one
   * identifier yields another.
   */
  public static final int Mitao=0x7f110000;

  /**
   * The 27 abc_ fields run from 0x7f110019 to 0x7f110033 in steps of one, so any value in that
   * range names exactly one of them; code that needs one of these strings must use the field
   * rather than an offset from the first.
   */
  public static final int abc_action_bar_home_description=0x7f110019;

  public static final int abc_action_bar_up_description=0x7f11001a;

  public static final int abc_action_menu_overflow_description=0x7f11001b;

  public static final int abc_action_mode_done=0x7f11001c;

  public static final int abc_activity_chooser_view_see_all=0x7f11001d;

  public static final int abc_activitychooserview_choose_application=0x7f11001e;

  public static final int abc_capital_off=0x7f11001f;

  public static final int abc_capital_on=0x7f110020;

  public static final int abc_menu_alt_shortcut_label=0x7f110021;

  public static final int abc_menu_ctrl_shortcut_label=0x7f110022;

  public static final int abc_menu_delete_shortcut_label=0x7f110023;

  public static final int abc_menu_enter_shortcut_label=0x7f110024;

  public static final int abc_menu_function_shortcut_label=0x7f110025;

  public static final int abc_menu_meta_shortcut_label=0x7f110026;

  public static final int abc_menu_shift_shortcut_label=0x7f110027;

  public static final int abc_menu_space_shortcut_label=0x7f110028;

  public static final int abc_menu_sym_shortcut_label=0x7f110029;

  public static final int abc_prepend_shortcut_label=0x7f11002a;

  public static final int abc_search_hint=0x7f11002b;

  public static final int abc_searchview_description_clear=0x7f11002c;

  public static final int abc_searchview_description_query=0x7f11002d;

  public static final int abc_searchview_description_search=0x7f11002e;

  public static final int abc_searchview_description_submit=0x7f11002f;

  public static final int abc_searchview_description_voice=0x7f110030;

  public static final int abc_shareactionprovider_share_with=0x7f110031;

  public static final int abc_shareactionprovider_share_with_application=0x7f110032;

  public static final int abc_toolbar_collapse_description=0x7f110033;

  /**
   * Apart from the jumps noted on individual fields, each value is exactly one above the previous
   * field's, as here: account_discount_money follows abc_toolbar_collapse_description's 0x7f110033
   * with 0x7f110034.
   */
  public static final int account_discount_money=0x7f110034;

  public static final int account_money=0x7f110035;

  public static final int account_name=0x7f110036;

  public static final int acombined=0x7f110037;

  public static final int action_settings=0x7f110038;

  public static final int action_sign_in=0x7f110039;

  public static final int action_sign_in_short=0x7f11003a;

  public static final int add=0x7f11003b;

  public static final int added_value_tax=0x7f11003c;

  public static final int address_empty=0x7f11003d;

  public static final int address_manager=0x7f11003e;

  public static final int album_name_all=0x7f11003f;

  public static final int album_view=0x7f110040;

  public static final int all_classes=0x7f110041;

  public static final int all_convert=0x7f110042;

  public static final int all_order=0x7f110043;

  public static final int alter_phone=0x7f110044;

  public static final int alter_phone_hint=0x7f110045;

  public static final int alter_phone_num=0x7f110046;

  public static final int alter_success=0x7f110047;

  public static final int app_find_tab_text=0x7f110048;

  /**
   * app_name is 0x7f110049, or 2131820617 in decimal. A class compiled against this value keeps
   * that number inlined until it is recompiled, even if the field changes here. Casting any of
   * these values to short or byte keeps only the low bits, here 73, and drops the shared 0x7f11
   * half, so the cast value cannot be widened back; keep identifiers in int.
   */
  public static final int app_name=0x7f110049;

  public static final int appbar_scrolling_view_behavior=0x7f11004a;

  public static final int attention=0x7f11004b;

  public static final int auth_new_phone=0x7f11004c;

  public static final int award=0x7f11004d;

  public static final int award_rule=0x7f11004e;

  public static final int back=0x7f11004f;

  public static final int back_main=0x7f110050;

  public static final int bank_account=0x7f110051;

  /**
   * bank_name ends a one-step run at 0x7f110052; the next field, become_partner, is 82 higher at
   * 0x7f1100a4, the second-widest jump here.
   */
  public static final int bank_name=0x7f110052;

  public static final int become_partner=0x7f1100a4;

  public static final int become_qr=0x7f1100a5;

  /**
   * The 12 bga_pp_ fields occupy 0x7f1100a6 through 0x7f1100b1 without a break, and their order by
   * value matches their alphabetical order.
   */
  public static final int bga_pp_all_image=0x7f1100a6;

  public static final int bga_pp_choose=0x7f1100a7;

  public static final int bga_pp_confirm=0x7f1100a8;

  public static final int bga_pp_download_img_failure=0x7f1100a9;

  public static final int bga_pp_format_remain_image=0x7f1100aa;

  public static final int bga_pp_not_support_crop=0x7f1100ab;

  public static final int bga_pp_not_support_take_photo=0x7f1100ac;

  public static final int bga_pp_save_img_failure=0x7f1100ad;

  public static final int bga_pp_save_img_success_folder=0x7f1100ae;

  public static final int bga_pp_take_picture=0x7f1100af;

  public static final int bga_pp_toast_photo_picker_max=0x7f1100b0;

  public static final int bga_pp_view_photo=0x7f1100b1;

  public static final int bind_phone=0x7f1100b2;

  public static final int bind_title=0x7f1100b3;

  public static final int bind_wx=0x7f1100b4;

  public static final int bind_wx_account=0x7f1100b5;

  public static final int binding=0x7f1100b6;

  public static final int binding_phone=0x7f1100b7;

  /**
   * bottom_sheet_behavior sits two above binding_phone, 0x7f1100b9 against 0x7f1100b7, so the
   * value between them names no field in this class.
   */
  public static final int bottom_sheet_behavior=0x7f1100b9;

  /**
   * The four brvah_ fields run from 0x7f1100ba to 0x7f1100bd; brvah_app_name and app_name are
   * distinct constants with distinct values, so one cannot stand in for the other.
   */
  public static final int brvah_app_name=0x7f1100ba;

  public static final int brvah_load_end=0x7f1100bb;

  public static final int brvah_load_failed=0x7f1100bc;

  public static final int brvah_loading=0x7f1100bd;

  /**
   * button_apply and button_apply_default, like button_sure and button_sure_default, are separate
   * constants one apart in value; choosing the plain field or the _default field selects a
   * different identifier.
   */
  public static final int button_apply=0x7f1100be;

  public static final int button_apply_default=0x7f1100bf;

  public static final int button_back=0x7f1100c0;

  public static final int button_ok=0x7f1100c1;

  public static final int button_original=0x7f1100c2;

  public static final int button_preview=0x7f1100c3;

  public static final int button_sure=0x7f1100c4;

  public static final int button_sure_default=0x7f1100c5;

  public static final int buy_give_mt=0x7f1100c6;

  public static final int buy_return=0x7f1100c7;

  public static final int can_use=0x7f1100c8;

  public static final int can_use_money=0x7f1100c9;

  /**
   * cancel, 0x7f1100ca, and cancle, 0x7f1100cb, are separate constants, so a comparison against
   * one never matches the other.
   */
  public static final int cancel=0x7f1100ca;

  public static final int cancle=0x7f1100cb;

  /**
   * The 11 cart_ fields run from 0x7f1100cc to 0x7f1100d6, and cart_acombined is a different
   * constant from acombined at 0x7f110037.
   */
  public static final int cart_acombined=0x7f1100cc;

  public static final int cart_all_choose=0x7f1100cd;

  public static final int cart_all_delete=0x7f1100ce;

  public static final int cart_choose_goods_del=0x7f1100cf;

  public static final int cart_complete=0x7f1100d0;

  public static final int cart_edit=0x7f1100d1;

  public static final int cart_goods_empty=0x7f1100d2;

  public static final int cart_plus=0x7f1100d3;

  public static final int cart_sub=0x7f1100d4;

  public static final int cart_to_account=0x7f1100d5;

  public static final int cart_to_payment=0x7f1100d6;

  /**
   * The three character_counter_ fields are consecutive, 0x7f1100d7 to 0x7f1100d9;
   * character_counter_pattern is only an identifier, and nothing in this class formats or checks
   * the text it refers to.
   */
  public static final int character_counter_content_description=0x7f1100d7;

  public static final int character_counter_overflowed_content_description=0x7f1100d8;

  public static final int character_counter_pattern=0x7f1100d9;

  public static final int chat_hint=0x7f1100da;

  public static final int check_code=0x7f1100db;

  public static final int chip_text=0x7f1100dc;

  public static final int choose_specification=0x7f1100dd;

  public static final int classes_new=0x7f1100de;

  public static final int classes_synthesize=0x7f1100df;

  public static final int clear_text_end_icon_content_description=0x7f1100e0;

  public static final int close=0x7f1100e1;

  public static final int coach_sale_amount=0x7f1100e2;

  public static final int comment_hint=0x7f1100e3;

  public static final int continue_pay=0x7f1100e4;

  public static final int convert_mitao=0x7f1100e5;

  public static final int copy_link=0x7f1100e6;

  public static final int copy_success=0x7f1100e7;

  public static final int coupon=0x7f1100e8;

  /**
   * crop__ with a double underscore is its own prefix, and its five fields run from 0x7f1100e9 to
   * 0x7f1100ed; a name with a single underscore would be a different identifier.
   */
  public static final int crop__cancel=0x7f1100e9;

  public static final int crop__done=0x7f1100ea;

  public static final int crop__pick_error=0x7f1100eb;

  public static final int crop__saving=0x7f1100ec;

  public static final int crop__wait=0x7f1100ed;

  public static final int current_phone=0x7f1100ee;

  public static final int default_area=0x7f1100ef;

  public static final int delete=0x7f1100f0;

  public static final int delete_address_hint=0x7f1100f1;

  public static final int describe_detail=0x7f1100f2;

  public static final int dis_end=0x7f1100f3;

  public static final int dis_end_time=0x7f1100f4;

  public static final int dis_start_tiem=0x7f1100f5;

  public static final int double_click_input_text=0x7f1100f6;

  public static final int empty=0x7f1100f7;

  public static final int empty_text=0x7f1100f8;

  /**
   * The five errcode_ fields, 0x7f1100f9 to 0x7f1100fd, are distinct compile-time constants, so
   * all of them can serve together as case labels in one int switch without a duplicate-label
   * error.
   */
  public static final int errcode_cancel=0x7f1100f9;

  public static final int errcode_deny=0x7f1100fa;

  public static final int errcode_success=0x7f1100fb;

  public static final int errcode_unknown=0x7f1100fc;

  public static final int errcode_unsupported=0x7f1100fd;

  /**
   * The 11 error_ fields span 0x7f1100fe to 0x7f110108; error_over_count and
   * error_over_count_default, like the other _default pairs here, are one apart and not
   * interchangeable.
   */
  public static final int error_file_type=0x7f1100fe;

  public static final int error_icon_content_description=0x7f1100ff;

  public static final int error_no_video_activity=0x7f110100;

  public static final int error_null_cursor=0x7f110101;

  public static final int error_over_count=0x7f110102;

  public static final int error_over_count_default=0x7f110103;

  public static final int error_over_original_count=0x7f110104;

  public static final int error_over_original_size=0x7f110105;

  public static final int error_over_quality=0x7f110106;

  public static final int error_type_conflict=0x7f110107;

  public static final int error_under_quality=0x7f110108;

  /**
   * The seven et_ fields run from 0x7f110109 to 0x7f11010f; et_shopman_hint_site and
   * et_shopman_hint_site2 are distinct constants, and the digit is part of the name.
   */
  public static final int et_deposit_hint_address=0x7f110109;

  public static final int et_deposit_hint_num=0x7f11010a;

  public static final int et_shopman_hint_code=0x7f11010b;

  public static final int et_shopman_hint_name=0x7f11010c;

  public static final int et_shopman_hint_site=0x7f11010d;

  public static final int et_shopman_hint_site2=0x7f11010e;

  public static final int et_shopman_hint_tel=0x7f11010f;

  public static final int evaluate=0x7f110110;

  /**
   * exposed_dropdown_menu_content_description is two above evaluate, 0x7f110112 against
   * 0x7f110110.
   */
  public static final int exposed_dropdown_menu_content_description=0x7f110112;

  public static final int expressage=0x7f110113;

  public static final int extract=0x7f110114;

  public static final int extract_detail=0x7f110115;

  public static final int fab_transformation_scrim_behavior=0x7f110116;

  public static final int fab_transformation_sheet_behavior=0x7f110117;

  public static final int fex=0x7f110118;

  public static final int finish_transact=0x7f110119;

  /**
   * get_auth_code is two above finish_transact, 0x7f11011b against 0x7f110119, and get_code
   * follows it at 0x7f11011c as a separate identifier.
   */
  public static final int get_auth_code=0x7f11011b;

  public static final int get_code=0x7f11011c;

  public static final int go_bind=0x7f11011d;

  public static final int goods_comment=0x7f11011e;

  public static final int goods_detail_title=0x7f11011f;

  public static final int goods_num=0x7f110120;

  public static final int goods_sold_out=0x7f110121;

  public static final int grant_permission=0x7f110122;

  /**
   * gray_33 and gray_99 are string identifiers like every other field here; their digits are part
   * of the names and do not relate to their values, 0x7f110123 and 0x7f110124.
   */
  public static final int gray_33=0x7f110123;

  public static final int gray_99=0x7f110124;

  public static final int had_save=0x7f110125;

  /**
   * had_ship and had_shipping are adjacent, separate constants, as are wait_ship and wait_shipping
   * further down; the shorter name never reaches the longer one's value.
   */
  public static final int had_ship=0x7f110126;

  public static final int had_shipping=0x7f110127;

  public static final int hello_blank_fragment=0x7f110128;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f110129;

  /**
   * The 48 home_ fields run without a break from 0x7f11012a to 0x7f110159, the second-largest
   * contiguous prefix group after self_.
   */
  public static final int home_advertising_page=0x7f11012a;

  public static final int home_bind=0x7f11012b;

  public static final int home_choose_pay_way=0x7f11012c;

  public static final int home_classes_appliance=0x7f11012d;

  public static final int home_classes_cosmetics=0x7f11012e;

  public static final int home_classes_house=0x7f11012f;

  public static final int home_classes_snacks=0x7f110130;

  public static final int home_goods_add_cart=0x7f110131;

  public static final int home_goods_buy_now=0x7f110132;

  public static final int home_goods_choose=0x7f110133;

  public static final int home_goods_confirm=0x7f110134;

  public static final int home_goods_getjifen=0x7f110135;

  public static final int home_goods_order_comment=0x7f110136;

  public static final int home_goods_return=0x7f110137;

  public static final int home_goods_user_comment=0x7f110138;

  public static final int home_graphic_details=0x7f110139;

  public static final int home_menu_bag=0x7f11013a;

  public static final int home_menu_business_title=0x7f11013b;

  public static final int home_menu_handpick=0x7f11013c;

  public static final int home_menu_hot_recommend=0x7f11013d;

  public static final int home_menu_member=0x7f11013e;

  public static final int home_menu_time_limit=0x7f11013f;

  public static final int home_menu_today_hot=0x7f110140;

  public static final int home_menu_today_new=0x7f110141;

  public static final int home_menu_today_seckill=0x7f110142;

  public static final int home_menu_universal=0x7f110143;

  public static final int home_menu_welfare=0x7f110144;

  public static final int home_message_tongzhi=0x7f110145;

  public static final int home_new_exclusive=0x7f110146;

  public static final int home_new_red_envelope=0x7f110147;

  public static final int home_new_red_immediately=0x7f110148;

  public static final int home_new_red_immediatelyed=0x7f110149;

  public static final int home_new_red_input_recommend_id=0x7f11014a;

  public static final int home_new_red_recommend=0x7f11014b;

  public static final int home_new_red_ten_envelope_one=0x7f11014c;

  public static final int home_new_red_ten_envelope_two=0x7f11014d;

  /**
   * The home_seach_ names come before the home_search_ names because, where the spellings first
   * differ, 'c' precedes 'r'. The spelling is part of each identifier, so home_seach_home and
   * home_search_goods_page hold unrelated values.
   */
  public static final int home_seach_cart=0x7f11014e;

  public static final int home_seach_home=0x7f11014f;

  public static final int home_seach_like=0x7f110150;

  public static final int home_seach_self=0x7f110151;

  public static final int home_search_goods_page=0x7f110152;

  public static final int home_search_historical_record=0x7f110153;

  /**
   * home_searchmy_top_search lands after home_search_historical_record because '_' (0x5F) precedes
   * 'm' (0x6D) in character-code order; the same rule puts i_know before icon_content_description.
   */
  public static final int home_searchmy_top_search=0x7f110154;

  public static final int home_should_pay=0x7f110155;

  public static final int home_specifications_celection=0x7f110156;

  public static final int home_submit_order=0x7f110157;

  public static final int home_up_graphic_details=0x7f110158;

  public static final int home_welfare_association=0x7f110159;

  public static final int i_know=0x7f11015a;

  public static final int icon_content_description=0x7f11015b;

  /**
   * image_view is two above icon_content_description, 0x7f11015d against 0x7f11015b.
   */
  public static final int image_view=0x7f11015d;

  public static final int income_set=0x7f11015e;

  /**
   * The eight input_ fields are consecutive, from 0x7f11015f to 0x7f110166.
   */
  public static final int input_auth_code=0x7f11015f;

  public static final int input_code=0x7f110160;

  public static final int input_deduction=0x7f110161;

  public static final int input_identity=0x7f110162;

  public static final int input_money=0x7f110163;

  public static final int input_name=0x7f110164;

  public static final int input_new_phone=0x7f110165;

  public static final int input_phone=0x7f110166;

  public static final int invite_vip_num=0x7f110167;

  public static final int jiangli=0x7f110168;

  public static final int jump=0x7f110169;

  public static final int less_than=0x7f11016a;

  public static final int like=0x7f11016b;

  public static final int limit_exceeded=0x7f11016c;

  public static final int limit_time=0x7f11016d;

  /**
   * The nine live_ fields start five above limit_time, at 0x7f110172, and run to 0x7f11017a.
   */
  public static final int live_create_room_input_room_hint=0x7f110172;

  public static final int live_create_room_live_type=0x7f110173;

  public static final int live_create_room_location=0x7f110174;

  public static final int live_create_room_location_hint=0x7f110175;

  public static final int live_create_room_max_length=0x7f110176;

  public static final int live_create_room_search_hint=0x7f110177;

  public static final int live_create_room_select_live_type=0x7f110178;

  public static final int live_create_room_start_live=0x7f110179;

  public static final int live_enter_room=0x7f11017a;

  /**
   * login is nine above live_enter_room, 0x7f110183 against 0x7f11017a; login and login_fail are
   * separate, adjacent constants.
   */
  public static final int login=0x7f110183;

  public static final int login_fail=0x7f110184;

  public static final int look_goods_detail=0x7f110185;

  /**
   * message is two above look_goods_detail, 0x7f110187 against 0x7f110185.
   */
  public static final int message=0x7f110187;

  public static final int message_center=0x7f110188;

  public static final int message_notify=0x7f110189;

  public static final int messges_set=0x7f11018a;

  /**
   * min_price, 0x7f11019c, is 18 above messges_set at 0x7f11018a, the fourth-widest jump in the
   * class.
   */
  public static final int min_price=0x7f11019c;

  /**
   * The seven mitao_ fields run from 0x7f11019d to 0x7f1101a3. They are separate from the
   * capitalised Mitao at 0x7f110000, and from my_mitao, self_mitao, convert_mitao and the other
   * names that merely contain the word.
   */
  public static final int mitao_50=0x7f11019d;

  public static final int mitao_bonus=0x7f11019e;

  public static final int mitao_gift=0x7f11019f;

  public static final int mitao_give_explain=0x7f1101a0;

  public static final int mitao_jifen=0x7f1101a1;

  public static final int mitao_lack=0x7f1101a2;

  public static final int mitao_order=0x7f1101a3;

  public static final int month_extract=0x7f1101a4;

  public static final int more=0x7f1101a5;

  public static final int moth_income=0x7f1101a6;

  /**
   * The four msg_ fields run from 0x7f1101a7 to 0x7f1101aa; msg_crop_failed and
   * tip_compress_failed are distinct identifiers.
   */
  public static final int msg_compress_failed=0x7f1101a7;

  public static final int msg_crop_canceled=0x7f1101a8;

  public static final int msg_crop_failed=0x7f1101a9;

  public static final int msg_operation_canceled=0x7f1101aa;

  /**
   * The 34 mtrl_ fields run without a break from 0x7f1101ab to 0x7f1101cc. Thirty-one of them,
   * starting with mtrl_picker_a11y_next_month at 0x7f1101ae, share the mtrl_picker_ prefix.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f1101ab;

  public static final int mtrl_chip_close_icon_content_description=0x7f1101ac;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f1101ad;

  public static final int mtrl_picker_a11y_next_month=0x7f1101ae;

  public static final int mtrl_picker_a11y_prev_month=0x7f1101af;

  public static final int mtrl_picker_announce_current_selection=0x7f1101b0;

  public static final int mtrl_picker_cancel=0x7f1101b1;

  public static final int mtrl_picker_confirm=0x7f1101b2;

  public static final int mtrl_picker_date_header_selected=0x7f1101b3;

  public static final int mtrl_picker_date_header_title=0x7f1101b4;

  public static final int mtrl_picker_date_header_unselected=0x7f1101b5;

  public static final int mtrl_picker_day_of_week_column_header=0x7f1101b6;

  public static final int mtrl_picker_invalid_format=0x7f1101b7;

  public static final int mtrl_picker_invalid_format_example=0x7f1101b8;

  public static final int mtrl_picker_invalid_format_use=0x7f1101b9;

  public static final int mtrl_picker_invalid_range=0x7f1101ba;

  public static final int mtrl_picker_navigate_to_year_description=0x7f1101bb;

  public static final int mtrl_picker_out_of_range=0x7f1101bc;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f1101bd;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f1101be;

  public static final int mtrl_picker_range_header_selected=0x7f1101bf;

  public static final int mtrl_picker_range_header_title=0x7f1101c0;

  public static final int mtrl_picker_range_header_unselected=0x7f1101c1;

  public static final int mtrl_picker_save=0x7f1101c2;

  public static final int mtrl_picker_text_input_date_hint=0x7f1101c3;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1101c4;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1101c5;

  public static final int mtrl_picker_text_input_day_abbr=0x7f1101c6;

  public static final int mtrl_picker_text_input_month_abbr=0x7f1101c7;

  public static final int mtrl_picker_text_input_year_abbr=0x7f1101c8;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1101c9;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f1101ca;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1101cb;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f1101cc;

  public static final int my_balance=0x7f1101cd;

  public static final int my_mitao=0x7f1101ce;

  public static final int need_pay=0x7f1101cf;

  public static final int new_recommend=0x7f1101d0;

  public static final int next=0x7f1101d1;

  public static final int no_camera_flash_support=0x7f1101d2;

  public static final int no_comment=0x7f1101d3;

  public static final int no_install_wx=0x7f1101d4;

  public static final int no_logistics_info=0x7f1101d5;

  public static final int no_message=0x7f1101d6;

  public static final int no_search_goods=0x7f1101d7;

  public static final int no_support=0x7f1101d8;

  public static final int number=0x7f1101d9;

  public static final int ok=0x7f1101da;

  public static final int open=0x7f1101db;

  public static final int open_message_center=0x7f1101dc;

  public static final int open_message_push=0x7f1101dd;

  /**
   * order is 0x7f1101de, and the seven order_ fields follow it directly up to order_success_hint
   * at 0x7f1101e5. Names such as self_my_order sit elsewhere because position goes by the leading
   * characters.
   */
  public static final int order=0x7f1101de;

  public static final int order_amount=0x7f1101df;

  public static final int order_cancel=0x7f1101e0;

  public static final int order_goods_freight_charge=0x7f1101e1;

  public static final int order_goods_need_pay=0x7f1101e2;

  public static final int order_logistics=0x7f1101e3;

  public static final int order_number=0x7f1101e4;

  public static final int order_success_hint=0x7f1101e5;

  public static final int password_toggle_content_description=0x7f1101e6;

  /**
   * The four path_password_ fields, 0x7f1101e7 to 0x7f1101ea, are int identifiers of string
   * entries like every other field in this class.
   */
  public static final int path_password_eye=0x7f1101e7;

  public static final int path_password_eye_mask_strike_through=0x7f1101e8;

  public static final int path_password_eye_mask_visible=0x7f1101e9;

  public static final int path_password_strike_through=0x7f1101ea;

  public static final int pay_error_hint=0x7f1101eb;

  public static final int pay_result_tip=0x7f1101ec;

  /**
   * permission_denied_albums is two above pay_result_tip, 0x7f1101ee against 0x7f1101ec.
   */
  public static final int permission_denied_albums=0x7f1101ee;

  public static final int permission_denied_images=0x7f1101ef;

  public static final int personal_income_tax=0x7f1101f0;

  public static final int phone_code_empty=0x7f1101f1;

  public static final int phone_error=0x7f1101f2;

  public static final int phone_login=0x7f1101f3;

  public static final int phone_login_button=0x7f1101f4;

  public static final int phone_num=0x7f1101f5;

  public static final int photo_grid_capture=0x7f1101f6;

  /**
   * The eight pickerview_ fields run from 0x7f1101f7 to 0x7f1101fe; pickerview_cancel is distinct
   * from cancel, cancle and mtrl_picker_cancel.
   */
  public static final int pickerview_cancel=0x7f1101f7;

  public static final int pickerview_day=0x7f1101f8;

  public static final int pickerview_hours=0x7f1101f9;

  public static final int pickerview_minutes=0x7f1101fa;

  public static final int pickerview_month=0x7f1101fb;

  public static final int pickerview_seconds=0x7f1101fc;

  public static final int pickerview_submit=0x7f1101fd;

  public static final int pickerview_year=0x7f1101fe;

  public static final int please_login=0x7f1101ff;

  public static final int please_select=0x7f110200;

  public static final int praise=0x7f110201;

  public static final int presenter_mitao=0x7f110202;

  public static final int price=0x7f110203;

  public static final int price_tag=0x7f110204;

  public static final int prompt_email=0x7f110205;

  public static final int prompt_password=0x7f110206;

  public static final int put_forward=0x7f110207;

  public static final int qr_close_l=0x7f110208;

  public static final int qr_code_title=0x7f110209;

  public static final int qr_open_l=0x7f11020a;

  public static final int rationale_ask=0x7f11020b;

  public static final int rationale_ask_again=0x7f11020c;

  public static final int real_amount=0x7f11020d;

  public static final int real_entry=0x7f11020e;

  public static final int real_pay=0x7f11020f;

  public static final int reason_hint=0x7f110210;

  /**
   * The five receive_ fields run from 0x7f110211 to 0x7f110215. receive_name and receive_names are
   * one apart and not interchangeable, and the next field, recommend_presenter, is two above the
   * last of them.
   */
  public static final int receive_address=0x7f110211;

  public static final int receive_area=0x7f110212;

  public static final int receive_detail_address=0x7f110213;

  public static final int receive_name=0x7f110214;

  public static final int receive_names=0x7f110215;

  public static final int recommend_presenter=0x7f110217;

  public static final int recommend_presenter_mitao=0x7f110218;

  public static final int recorded_time=0x7f110219;

  public static final int register_give=0x7f11021a;

  public static final int remark=0x7f11021b;

  public static final int renmingbi=0x7f11021c;

  public static final int return_explain=0x7f11021d;

  public static final int return_goods=0x7f11021e;

  public static final int return_look=0x7f11021f;

  public static final int return_num=0x7f110220;

  public static final int return_reason=0x7f110221;

  public static final int rich_scan=0x7f110222;

  public static final int run_on=0x7f110223;

  public static final int sale_finish=0x7f110224;

  public static final int sales_volume=0x7f110225;

  /**
   * save is two above sales_volume, and save_code and save_photo follow it at 0x7f110228 and
   * 0x7f110229.
   */
  public static final int save=0x7f110227;

  public static final int save_code=0x7f110228;

  public static final int save_photo=0x7f110229;

  public static final int search_hint=0x7f11022a;

  public static final int search_menu_title=0x7f11022b;

  public static final int sec_kill_buy=0x7f11022c;

  public static final int sec_kill_price=0x7f11022d;

  public static final int sec_killing=0x7f11022e;

  /**
   * select_return_reason is three above sec_killing, 0x7f110231 against 0x7f11022e, so two values
   * between them name no field here.
   */
  public static final int select_return_reason=0x7f110231;

  public static final int selected=0x7f110232;

  /**
   * The 115 self_ fields form the largest unbroken run, 0x7f110233 through 0x7f1102a5, a distance
   * of 0x72, or 114, from first to last.
   */
  public static final int self_about_us=0x7f110233;

  public static final int self_about_us_copyright=0x7f110234;

  public static final int self_address_keep=0x7f110235;

  public static final int self_address_newadd=0x7f110236;

  public static final int self_again_buy_order=0x7f110237;

  public static final int self_center=0x7f110238;

  public static final int self_check_detail=0x7f110239;

  public static final int self_comfirm_payed=0x7f11023a;

  public static final int self_confirm_cancel=0x7f11023b;

  public static final int self_confirm_order=0x7f11023c;

  public static final int self_coupons=0x7f11023d;

  public static final int self_customer=0x7f11023e;

  public static final int self_detail=0x7f11023f;

  public static final int self_exceed_the_available_balance=0x7f110240;

  public static final int self_fill_logistics_info=0x7f110241;

  public static final int self_fill_logistics_info_conpany=0x7f110242;

  public static final int self_fill_logistics_info_id=0x7f110243;

  public static final int self_gift=0x7f110244;

  public static final int self_goods_freight=0x7f110245;

  public static final int self_goods_info=0x7f110246;

  public static final int self_hint_name=0x7f110247;

  public static final int self_hint_site=0x7f110248;

  public static final int self_hint_site2=0x7f110249;

  public static final int self_info=0x7f11024a;

  public static final int self_info_copy=0x7f11024b;

  public static final int self_invite_code=0x7f11024c;

  public static final int self_invite_code_detail=0x7f11024d;

  public static final int self_jifen_warning=0x7f11024e;

  public static final int self_mitao=0x7f11024f;

  public static final int self_must_input=0x7f110250;

  /**
   * The self_my_ names follow self_must_input because 'u' precedes 'y'. Names like
   * self_mycollectn_empty, with no underscore after my, come after the whole self_my_ block
   * because '_' precedes 'c'.
   */
  public static final int self_my_address=0x7f110251;

  public static final int self_my_apply_refund=0x7f110252;

  public static final int self_my_apromote=0x7f110253;

  public static final int self_my_collection=0x7f110254;

  public static final int self_my_coupons=0x7f110255;

  public static final int self_my_discount=0x7f110256;

  public static final int self_my_gift_order=0x7f110257;

  public static final int self_my_gift_order_detail=0x7f110258;

  public static final int self_my_integral=0x7f110259;

  public static final int self_my_logistics_company=0x7f11025a;

  public static final int self_my_logistics_id=0x7f11025b;

  public static final int self_my_logistics_zhuizong=0x7f11025c;

  public static final int self_my_no_profit=0x7f11025d;

  public static final int self_my_order=0x7f11025e;

  public static final int self_my_order_detail=0x7f11025f;

  public static final int self_my_order_empty=0x7f110260;

  public static final int self_my_order_goods_discount=0x7f110261;

  public static final int self_my_order_goods_preferential=0x7f110262;

  public static final int self_my_order_goods_real_pay=0x7f110263;

  public static final int self_my_order_goods_red=0x7f110264;

  public static final int self_my_order_id=0x7f110265;

  public static final int self_my_order_time=0x7f110266;

  public static final int self_my_order_way=0x7f110267;

  public static final int self_my_owner=0x7f110268;

  public static final int self_my_profit_detail=0x7f110269;

  public static final int self_my_profit_withdraw_detail=0x7f11026a;

  public static final int self_my_profit_withdraw_detail_title=0x7f11026b;

  public static final int self_my_profit_withdraw_guide=0x7f11026c;

  public static final int self_my_recommended=0x7f11026d;

  public static final int self_my_red=0x7f11026e;

  public static final int self_my_shopman_gift=0x7f11026f;

  public static final int self_my_shopman_pay=0x7f110270;

  public static final int self_my_shopman_tel=0x7f110271;

  public static final int self_my_submit=0x7f110272;

  public static final int self_my_yue_detail_income=0x7f110273;

  public static final int self_mycollectn_empty=0x7f110274;

  public static final int self_mycoupon_empty=0x7f110275;

  public static final int self_mycredits_hb=0x7f110276;

  public static final int self_mysite_moren=0x7f110277;

  public static final int self_nickname=0x7f110278;

  public static final int self_no_wuliu_info=0x7f110279;

  public static final int self_nocan_coupons=0x7f11027a;

  public static final int self_order_address=0x7f11027b;

  public static final int self_order_charges=0x7f11027c;

  public static final int self_order_choose_address=0x7f11027d;

  public static final int self_order_create=0x7f11027e;

  public static final int self_order_input_comments_content=0x7f11027f;

  public static final int self_order_input_comments_num=0x7f110280;

  public static final int self_order_money=0x7f110281;

  public static final int self_order_return=0x7f110282;

  public static final int self_order_return_cause=0x7f110283;

  public static final int self_pay=0x7f110284;

  public static final int self_pay_confirm=0x7f110285;

  public static final int self_pay_fail=0x7f110286;

  public static final int self_pay_result=0x7f110287;

  public static final int self_pay_should=0x7f110288;

  public static final int self_pay_success=0x7f110289;

  public static final int self_pay_warning=0x7f11028a;

  public static final int self_pay_warning_footer=0x7f11028b;

  public static final int self_pay_warning_header=0x7f11028c;

  public static final int self_pay_way_choose=0x7f11028d;

  public static final int self_pay_weixin=0x7f11028e;

  public static final int self_pay_zhifubao=0x7f11028f;

  public static final int self_promote_content=0x7f110290;

  public static final int self_promote_title=0x7f110291;

  public static final int self_qingxuanzhe=0x7f110292;

  public static final int self_recommond_regisit=0x7f110293;

  public static final int self_sale_amount=0x7f110294;

  public static final int self_score=0x7f110295;

  public static final int self_setting_clear_cache=0x7f110296;

  public static final int self_settings=0x7f110297;

  public static final int self_settings_clear=0x7f110298;

  public static final int self_settings_exit=0x7f110299;

  public static final int self_share_dec=0x7f11029a;

  public static final int self_unuse_coupons=0x7f11029b;

  public static final int self_view_the_order=0x7f11029c;

  public static final int self_withdraw_address=0x7f11029d;

  public static final int self_withdraw_cash=0x7f11029e;

  public static final int self_withdraw_guide=0x7f11029f;

  public static final int self_withdraw_id=0x7f1102a0;

  public static final int self_withdraw_num=0x7f1102a1;

  public static final int self_withdraw_number=0x7f1102a2;

  public static final int self_withdraw_phone=0x7f1102a3;

  public static final int self_withdraw_time=0x7f1102a4;

  public static final int self_withdrawal_balance=0x7f1102a5;

  public static final int sell_out=0x7f1102a6;

  public static final int server=0x7f1102a7;

  /**
   * share_friend_circle is two above server, 0x7f1102a9 against 0x7f1102a7.
   */
  public static final int share_friend_circle=0x7f1102a9;

  public static final int share_to=0x7f1102aa;

  public static final int shipments_hint=0x7f1102ab;

  public static final int shop_event=0x7f1102ac;

  /**
   * space, 0x7f110352, is 166 above shop_event at 0x7f1102ac, the widest jump in the class.
   */
  public static final int space=0x7f110352;

  public static final int speed_fast=0x7f110353;

  public static final int speed_normal=0x7f110354;

  public static final int speed_slow=0x7f110355;

  public static final int speed_super_fast=0x7f110356;

  public static final int speed_super_slow=0x7f110357;

  /**
   * The 17 srl_ fields run from 0x7f110358 to 0x7f110368. srl_footer_ and srl_header_ share
   * endings such as failed and finish, but each such pair holds two separate values.
   */
  public static final int srl_component_falsify=0x7f110358;

  public static final int srl_content_empty=0x7f110359;

  public static final int srl_footer_failed=0x7f11035a;

  public static final int srl_footer_finish=0x7f11035b;

  public static final int srl_footer_loading=0x7f11035c;

  public static final int srl_footer_nothing=0x7f11035d;

  public static final int srl_footer_pulling=0x7f11035e;

  public static final int srl_footer_refreshing=0x7f11035f;

  public static final int srl_footer_release=0x7f110360;

  public static final int srl_header_failed=0x7f110361;

  public static final int srl_header_finish=0x7f110362;

  public static final int srl_header_loading=0x7f110363;

  public static final int srl_header_pulling=0x7f110364;

  public static final int srl_header_refreshing=0x7f110365;

  public static final int srl_header_release=0x7f110366;

  public static final int srl_header_secondary=0x7f110367;

  public static final int srl_header_update=0x7f110368;

  public static final int status_bar_notification_info_overflow=0x7f110369;

  /**
   * The 17 str_ fields run from 0x7f11036a to 0x7f11037a, directly after
   * status_bar_notification_info_overflow at 0x7f110369, because after the shared 'st' the letter
   * 'a' precedes 'r'.
   */
  public static final int str_defualt_title_of_stream=0x7f11036a;

  public static final int str_doing_multipart_initialization=0x7f11036b;

  public static final int str_download_success=0x7f11036c;

  public static final int str_input_what_you_want_to_upload=0x7f11036d;

  public static final int str_is_confirm_upload_file=0x7f11036e;

  public static final int str_please_input=0x7f11036f;

  public static final int str_select_upload_type=0x7f110370;

  public static final int str_title_of_stream=0x7f110371;

  public static final int str_upload_failed=0x7f110372;

  public static final int str_upload_file=0x7f110373;

  public static final int str_upload_hit_success=0x7f110374;

  public static final int str_upload_multipart_failed_and_abort_failed=0x7f110375;

  public static final int str_upload_multipart_failed_has_aborted=0x7f110376;

  public static final int str_upload_multipart_success_and_finish_failed=0x7f110377;

  public static final int str_upload_stream=0x7f110378;

  public static final int str_upload_success=0x7f110379;

  public static final int str_uploading=0x7f11037a;

  public static final int stroll=0x7f11037b;

  public static final int submit_shipments_hint=0x7f11037c;

  public static final int success_transact=0x7f11037d;

  public static final int sum=0x7f11037e;

  public static final int sure_alter=0x7f11037f;

  public static final int take_cash_hint=0x7f110380;

  /**
   * terrace is two above take_cash_hint, 0x7f110382 against 0x7f110380.
   */
  public static final int terrace=0x7f110382;

  /**
   * The eight tip_ fields run from 0x7f110383 to 0x7f11038a.
   */
  public static final int tip_compress=0x7f110383;

  public static final int tip_compress_failed=0x7f110384;

  public static final int tip_no_camera=0x7f110385;

  public static final int tip_permission_camera=0x7f110386;

  public static final int tip_permission_camera_storage=0x7f110387;

  public static final int tip_permission_storage=0x7f110388;

  public static final int tip_tips=0x7f110389;

  public static final int tip_type_not_image=0x7f11038a;

  public static final int title_activity_invite_code=0x7f11038b;

  public static final int title_settings_dialog=0x7f11038c;

  public static final int today_extract=0x7f11038d;

  public static final int today_income=0x7f11038e;

  /**
   * total_extract is four above today_income, 0x7f110392 against 0x7f11038e, and the four total_
   * fields then run to 0x7f110395.
   */
  public static final int total_extract=0x7f110392;

  public static final int total_hint=0x7f110393;

  public static final int total_income=0x7f110394;

  public static final int total_money=0x7f110395;

  public static final int track_logistics=0x7f110396;

  /**
   * transfer is two above track_logistics, 0x7f110398 against 0x7f110396.
   */
  public static final int transfer=0x7f110398;

  /**
   * The ten tv_ fields run from 0x7f110399 to 0x7f1103a2 and are distinct from et_ fields with
   * similar endings, such as et_shopman_hint_name beside tv_shopman_name.
   */
  public static final int tv_deposit=0x7f110399;

  public static final int tv_deposit_withdraw=0x7f11039a;

  public static final int tv_shopman_code=0x7f11039b;

  public static final int tv_shopman_name=0x7f11039c;

  public static final int tv_shopman_site=0x7f11039d;

  public static final int tv_shopman_tel2=0x7f11039e;

  public static final int tv_shopman_tuijie_one=0x7f11039f;

  public static final int tv_shopman_tuijie_two=0x7f1103a0;

  public static final int tv_shopman_type_wx=0x7f1103a1;

  public static final int tv_shopman_type_zfb=0x7f1103a2;

  /**
   * update_apk at 0x7f1103a3 is followed by the four update_download_ fields, up to 0x7f1103a7.
   */
  public static final int update_apk=0x7f1103a3;

  public static final int update_download_failed=0x7f1103a4;

  public static final int update_download_finish=0x7f1103a5;

  public static final int update_download_progressing=0x7f1103a6;

  public static final int update_download_start=0x7f1103a7;

  public static final int use_mitao_num=0x7f1103a8;

  /**
   * vip_center is six above use_mitao_num, 0x7f1103ae against 0x7f1103a8.
   */
  public static final int vip_center=0x7f1103ae;

  /**
   * The seven wait_ fields run from 0x7f1103af to 0x7f1103b5. waits_pay follows them at 0x7f1103b6
   * because '_' precedes 's', and it is distinct from wait_pay and need_pay.
   */
  public static final int wait_cash=0x7f1103af;

  public static final int wait_evaluate=0x7f1103b0;

  public static final int wait_income_jifen=0x7f1103b1;

  public static final int wait_integral=0x7f1103b2;

  public static final int wait_pay=0x7f1103b3;

  public static final int wait_ship=0x7f1103b4;

  public static final int wait_shipping=0x7f1103b5;

  public static final int waits_pay=0x7f1103b6;

  public static final int warm_prompt=0x7f1103b7;

  public static final int watch=0x7f1103b8;

  public static final int weixin=0x7f1103b9;

  public static final int will_start=0x7f1103ba;

  public static final int withdraw_charge=0x7f1103bb;

  public static final int withdraw_num=0x7f1103bc;

  public static final int withdrawal=0x7f1103bd;

  public static final int wuliu=0x7f1103be;

  public static final int wuliu_detail=0x7f1103bf;

  public static final int wx_friend=0x7f1103c0;

  public static final int wx_friend_circle=0x7f1103c1;

  public static final int wx_login_button=0x7f1103c2;

  public static final int yuan=0x7f1103c3;

  /**
   * zero_point holds the highest value, 0x7f1103c4, which is 2131821508 in decimal and 964 above
   * Mitao. The span from 0x7f110000 to 0x7f1103c4 covers 965 values, and the 645 fields here use
   * 645 of them. The remaining 320 belong to no field in this class, so an array indexed by the
   * low 16 bits would need 965 slots.
   */
  public static final int zero_point=0x7f1103c4;

  /**
   * This private constructor is the only one, so no instance can be created and, together with the
   * final modifier, no subclass can exist; all access goes through the static fields.
   */
  private R$string() {}
}
