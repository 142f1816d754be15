/*
 * Declares a fixed table of named int constants, one per name, which other code reads as keys;
 * nothing here computes or looks anything up. Each field is a compile-time constant, so the Java
 * compiler copies its value into every class that reads it, and a changed value reaches those
 * callers only after they are recompiled as well. Values rise strictly in declaration order from
 * 2131820544 to 2131821508, so no two names share a key. The sequence has holes, so no key may be
 * found by counting from another.
 */
package com.dalterel.libres;

/**
 * Final, and its only constructor is private, so the class can be neither subclassed nor
 * instantiated and serves purely as a static holder. The dollar sign belongs to this top-level
 * class's own name, so source refers to its fields as R$string.app_name, with the dollar sign
 * written out.
 */
public final class R$string {
	/**
	 * Empty and private, so no instance can ever exist. Every field is static, so an instance
	 * would have nothing of its own to hold.
	 */
	private R$string() {}
	/**
	 * Lowest value in the class. Mitao is the only name here that starts with an uppercase letter,
	 * and it comes before every lowercase name. The next field, account_discount_money, is
	 * 2131820596, which is 52 higher.
	 */
	public static final int Mitao = 2131820544;
	/**
	 * Like every field below, a public static final int set to a literal, which makes it a
	 * constant expression. It can therefore be a switch case label, and callers compile 2131820596
	 * in directly rather than reading this field at run time. Because every value in the class is
	 * distinct, any of these fields can key a switch or a map without two names colliding.
	 */
	public static final int account_discount_money = 2131820596;
	public static final int account_money = 2131820597;
	public static final int account_name = 2131820598;
	public static final int acombined = 2131820599;
	/**
	 * The value 2131820600, between acombined (2131820599) and this field (2131820601), belongs to
	 * no field here. Code that steps from one key to the next by adding 1 would land on values
	 * this class does not name.
	 */
	public static final int action_sign_in = 2131820601;
	public static final int action_sign_in_short = 2131820602;
	public static final int added_value_tax = 2131820604;
	public static final int address_empty = 2131820605;
	public static final int address_manager = 2131820606;
	public static final int all_classes = 2131820609;
	public static final int all_convert = 2131820610;
	public static final int all_order = 2131820611;
	public static final int alter_phone = 2131820612;
	public static final int alter_phone_hint = 2131820613;
	public static final int alter_phone_num = 2131820614;
	public static final int alter_success = 2131820615;
	public static final int app_find_tab_text = 2131820616;
	public static final int app_name = 2131820617;
	public static final int attention = 2131820619;
	public static final int auth_new_phone = 2131820620;
	public static final int award = 2131820621;
	public static final int award_rule = 2131820622;
	public static final int back = 2131820623;
	public static final int back_main = 2131820624;
	public static final int bank_account = 2131820625;
	public static final int bank_name = 2131820626;
	/**
	 * Jumps from bank_name at 2131820626 to 2131820708, a gap of 82. Only the jump before space is
	 * larger. Code that enumerates these fields should read each value rather than assume a
	 * contiguous range.
	 */
	public static final int become_partner = 2131820708;
	public static final int become_qr = 2131820709;
	public static final int bind_phone = 2131820722;
	public static final int bind_title = 2131820723;
	public static final int bind_wx = 2131820724;
	public static final int bind_wx_account = 2131820725;
	public static final int binding = 2131820726;
	public static final int binding_phone = 2131820727;
	/**
	 * buy_give_mt sits at 2131820742, 15 above binding_phone at 2131820727. The difference between
	 * two keys is therefore not a count of the fields declared between them.
	 */
	public static final int buy_give_mt = 2131820742;
	public static final int buy_return = 2131820743;
	public static final int can_use = 2131820744;
	public static final int can_use_money = 2131820745;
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
	public static final int chat_hint = 2131820762;
	public static final int check_code = 2131820763;
	public static final int choose_specification = 2131820765;
	public static final int classes_new = 2131820766;
	public static final int classes_synthesize = 2131820767;
	public static final int close = 2131820769;
	public static final int coach_sale_amount = 2131820770;
	public static final int comment_hint = 2131820771;
	public static final int continue_pay = 2131820772;
	public static final int convert_mitao = 2131820773;
	public static final int copy_link = 2131820774;
	public static final int copy_success = 2131820775;
	public static final int coupon = 2131820776;
	public static final int current_phone = 2131820782;
	public static final int default_area = 2131820783;
	public static final int delete = 2131820784;
	public static final int delete_address_hint = 2131820785;
	public static final int describe_detail = 2131820786;
	public static final int dis_end = 2131820787;
	public static final int dis_end_time = 2131820788;
	public static final int dis_start_tiem = 2131820789;
	public static final int empty = 2131820791;
	/**
	 * errcode_cancel through errcode_unsupported hold five consecutive values, 2131820793 to
	 * 2131820797. That contiguity comes only from their adjacent names, and nothing in the class
	 * marks them as a range. A test such as errcode_cancel <= v && v <= errcode_unsupported
	 * depends on no other key ever taking a value inside that span, so matching each field by name
	 * keeps that dependency out of callers.
	 */
	public static final int errcode_cancel = 2131820793;
	public static final int errcode_deny = 2131820794;
	public static final int errcode_success = 2131820795;
	public static final int errcode_unknown = 2131820796;
	public static final int errcode_unsupported = 2131820797;
	/**
	 * Starts a new block at 2131820809, 12 above errcode_unsupported. The seven et_ fields,
	 * including this one, then run without holes to 2131820815.
	 */
	public static final int et_deposit_hint_address = 2131820809;
	public static final int et_deposit_hint_num = 2131820810;
	public static final int et_shopman_hint_code = 2131820811;
	public static final int et_shopman_hint_name = 2131820812;
	public static final int et_shopman_hint_site = 2131820813;
	public static final int et_shopman_hint_site2 = 2131820814;
	public static final int et_shopman_hint_tel = 2131820815;
	public static final int evaluate = 2131820816;
	public static final int expressage = 2131820819;
	public static final int extract = 2131820820;
	public static final int extract_detail = 2131820821;
	public static final int fex = 2131820824;
	public static final int finish_transact = 2131820825;
	public static final int get_auth_code = 2131820827;
	public static final int get_code = 2131820828;
	public static final int go_bind = 2131820829;
	public static final int goods_comment = 2131820830;
	public static final int goods_detail_title = 2131820831;
	public static final int goods_num = 2131820832;
	public static final int goods_sold_out = 2131820833;
	public static final int gray_33 = 2131820835;
	public static final int gray_99 = 2131820836;
	public static final int had_save = 2131820837;
	public static final int had_ship = 2131820838;
	public static final int had_shipping = 2131820839;
	public static final int hello_blank_fragment = 2131820840;
	/**
	 * Opens an unbroken run of 49 fields, each exactly one above the last, from 2131820842 through
	 * i_know at 2131820890. The value 2131820841, between hello_blank_fragment and this field, is
	 * unused.
	 */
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
	/**
	 * income_set resumes at 2131820894 after i_know at 2131820890. From here through like
	 * (2131820907), 14 fields run one apart. limit_time then skips 2131820908.
	 */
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
	public static final int limit_time = 2131820909;
	/**
	 * The nine live_ fields hold 2131820914 to 2131820922 in sequence. limit_time, just above, is
	 * 2131820909, so 2131820910 through 2131820913 are unused.
	 */
	public static final int live_create_room_input_room_hint = 2131820914;
	public static final int live_create_room_live_type = 2131820915;
	public static final int live_create_room_location = 2131820916;
	public static final int live_create_room_location_hint = 2131820917;
	public static final int live_create_room_max_length = 2131820918;
	public static final int live_create_room_search_hint = 2131820919;
	public static final int live_create_room_select_live_type = 2131820920;
	public static final int live_create_room_start_live = 2131820921;
	public static final int live_enter_room = 2131820922;
	/**
	 * login is 2131820931, 9 above live_enter_room at 2131820922.
	 */
	public static final int login = 2131820931;
	public static final int login_fail = 2131820932;
	public static final int look_goods_detail = 2131820933;
	public static final int message = 2131820935;
	public static final int message_center = 2131820936;
	public static final int message_notify = 2131820937;
	public static final int messges_set = 2131820938;
	public static final int min_price = 2131820956;
	/**
	 * mitao_50 through mitao_order take 2131820957 to 2131820963, far from Mitao at 2131820544 and
	 * from my_mitao at 2131821006. A value's position follows its name's place in character order,
	 * not a shared stem, so keys with related names need not be close together.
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
	/**
	 * my_balance is 2131821005, 39 above moth_income at 2131820966. The run from min_price
	 * (2131820956) through moth_income ends there.
	 */
	public static final int my_balance = 2131821005;
	public static final int my_mitao = 2131821006;
	public static final int need_pay = 2131821007;
	public static final int new_recommend = 2131821008;
	public static final int next = 2131821009;
	public static final int no_comment = 2131821011;
	public static final int no_install_wx = 2131821012;
	public static final int no_logistics_info = 2131821013;
	public static final int no_message = 2131821014;
	public static final int no_search_goods = 2131821015;
	public static final int no_support = 2131821016;
	public static final int number = 2131821017;
	/**
	 * From open (2131821019) through order_success_hint (2131821029), 11 fields run one apart.
	 * pay_error_hint then resumes at 2131821035, leaving 2131821030 through 2131821034 unused.
	 */
	public static final int open = 2131821019;
	public static final int open_message_center = 2131821020;
	public static final int open_message_push = 2131821021;
	public static final int order = 2131821022;
	public static final int order_amount = 2131821023;
	public static final int order_cancel = 2131821024;
	public static final int order_goods_freight_charge = 2131821025;
	public static final int order_goods_need_pay = 2131821026;
	public static final int order_logistics = 2131821027;
	public static final int order_number = 2131821028;
	public static final int order_success_hint = 2131821029;
	public static final int pay_error_hint = 2131821035;
	public static final int pay_result_tip = 2131821036;
	public static final int personal_income_tax = 2131821040;
	public static final int phone_code_empty = 2131821041;
	public static final int phone_error = 2131821042;
	public static final int phone_login = 2131821043;
	public static final int phone_login_button = 2131821044;
	public static final int phone_num = 2131821045;
	/**
	 * please_login is 2131821055, 10 above phone_num at 2131821045. The fields from here through
	 * qr_open_l rise one at a time to 2131821066.
	 */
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
	public static final int real_amount = 2131821069;
	public static final int real_entry = 2131821070;
	public static final int real_pay = 2131821071;
	public static final int reason_hint = 2131821072;
	public static final int receive_address = 2131821073;
	public static final int receive_area = 2131821074;
	public static final int receive_detail_address = 2131821075;
	public static final int receive_name = 2131821076;
	public static final int receive_names = 2131821077;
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
	public static final int save = 2131821095;
	public static final int save_code = 2131821096;
	public static final int save_photo = 2131821097;
	public static final int search_hint = 2131821098;
	public static final int sec_kill_buy = 2131821100;
	public static final int sec_kill_price = 2131821101;
	public static final int sec_killing = 2131821102;
	public static final int select_return_reason = 2131821105;
	/**
	 * Begins the largest unbroken run in the class: 117 fields, one value apart, from 2131821107
	 * through server at 2131821223. The value 2131821106, just below, is unused, and
	 * share_friend_circle after server skips 2131821224.
	 */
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
	public static final int share_friend_circle = 2131821225;
	public static final int share_to = 2131821226;
	public static final int shipments_hint = 2131821227;
	public static final int shop_event = 2131821228;
	/**
	 * Jumps to 2131821394 from shop_event at 2131821228, a gap of 166 and the largest in this
	 * class. The fields after it keep rising to the end.
	 */
	public static final int space = 2131821394;
	/**
	 * Sits 23 above space. stroll, the next field, is a further 18 higher at 2131821435.
	 */
	public static final int status_bar_notification_info_overflow = 2131821417;
	public static final int stroll = 2131821435;
	public static final int submit_shipments_hint = 2131821436;
	public static final int success_transact = 2131821437;
	public static final int sum = 2131821438;
	public static final int sure_alter = 2131821439;
	public static final int take_cash_hint = 2131821440;
	public static final int terrace = 2131821442;
	/**
	 * title_activity_invite_code is 2131821451, 9 above terrace at 2131821442. today_extract then
	 * skips 2131821452.
	 */
	public static final int title_activity_invite_code = 2131821451;
	public static final int today_extract = 2131821453;
	public static final int today_income = 2131821454;
	public static final int total_extract = 2131821458;
	public static final int total_hint = 2131821459;
	public static final int total_income = 2131821460;
	public static final int total_money = 2131821461;
	public static final int track_logistics = 2131821462;
	/**
	 * From transfer (2131821464) through use_mitao_num (2131821480), 17 fields run without holes.
	 * These include the tv_ and update_ groups, so update_apk sits exactly one above
	 * tv_shopman_type_zfb.
	 */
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
	public static final int update_apk = 2131821475;
	public static final int update_download_failed = 2131821476;
	public static final int update_download_finish = 2131821477;
	public static final int update_download_progressing = 2131821478;
	public static final int update_download_start = 2131821479;
	public static final int use_mitao_num = 2131821480;
	/**
	 * Starts the closing run: 23 fields, one apart, from 2131821486 through zero_point. The values
	 * 2131821481 through 2131821485 are unused.
	 */
	public static final int vip_center = 2131821486;
	public static final int wait_cash = 2131821487;
	public static final int wait_evaluate = 2131821488;
	public static final int wait_income_jifen = 2131821489;
	public static final int wait_integral = 2131821490;
	public static final int wait_pay = 2131821491;
	public static final int wait_ship = 2131821492;
	public static final int wait_shipping = 2131821493;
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
	 * Highest value in the class. The span from Mitao (2131820544) to here covers 965 values, but
	 * only 448 fields are declared, so fewer than half are named. An array indexed by key minus
	 * 2131820544 would be mostly empty slots.
	 */
	public static final int zero_point = 2131821508;
}
