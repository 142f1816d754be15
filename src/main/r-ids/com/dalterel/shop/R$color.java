/*
 * Declares 796 int constants that give color-style names distinct values, so other code can refer
 * to a value by name instead of by number. Every value has the upper 16 bits 0x7f06, and the lower
 * 16 bits count up by one from 0x0000 to 0x031b in declaration order, so value & 0xffff is that
 * name's zero-based position in the list. The names appear in ASCII order, where capitals and
 * digits come before '_' (0x5f) and '_' comes before lowercase letters, and the values follow that
 * order with no gap and no repeat. The class holds no state besides these constants and has no
 * instances.
 */
package com.dalterel.shop;

/**
 * A final class whose name contains '$', which Java allows in identifiers. Its binary name
 * com.dalterel.shop.R$color is the same one a class color nested in a class R of this package
 * would get, so the two could not coexist. Each field is public static final int with a constant
 * initializer, which makes it a compile-time constant. javac copies the number into every class
 * that reads it, so a changed value reaches a caller only after that caller is recompiled too.
 */
public final class R$color {
    /**
     * Listed first because '_' (0x5f) sorts before every lowercase letter. Its value 0x7f060000
     * (decimal 2131099648) has lower half 0, and every later entry is exactly one above the one
     * before it.
     */
    public static final int _xpopup_content_color = 0x7f060000;
    public static final int _xpopup_list_divider = 0x7f060001;
    public static final int _xpopup_title_color = 0x7f060002;
    /**
     * The abc_ entries take indices 3 to 27 (0x03 to 0x1b). In each _dark/_light pair of this
     * group the _dark name comes first, since 'd' (0x64) precedes 'l' (0x6c). So the _light value
     * is the _dark value plus one, as with 0x7f060003 here and 0x7f060004 next.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060003;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060004;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060005;
    public static final int abc_btn_colored_text_material = 0x7f060006;
    public static final int abc_color_highlight_material = 0x7f060007;
    /**
     * abc_decor_view_status_guard (index 8) precedes abc_decor_view_status_guard_light (9) because
     * a name that is a prefix of another sorts first.
     */
    public static final int abc_decor_view_status_guard = 0x7f060008;
    public static final int abc_decor_view_status_guard_light = 0x7f060009;
    public static final int abc_hint_foreground_material_dark = 0x7f06000a;
    public static final int abc_hint_foreground_material_light = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;
    public static final int abc_primary_text_material_dark = 0x7f06000e;
    public static final int abc_primary_text_material_light = 0x7f06000f;
    /**
     * abc_search_url_text at 16 (0x10) comes before its _normal, _pressed and _selected forms
     * because it is their prefix. Those three then order by 'n' < 'p' < 's' and take 0x11, 0x12
     * and 0x13.
     */
    public static final int abc_search_url_text = 0x7f060010;
    public static final int abc_search_url_text_normal = 0x7f060011;
    public static final int abc_search_url_text_pressed = 0x7f060012;
    public static final int abc_search_url_text_selected = 0x7f060013;
    public static final int abc_secondary_text_material_dark = 0x7f060014;
    public static final int abc_secondary_text_material_light = 0x7f060015;
    public static final int abc_tint_btn_checkable = 0x7f060016;
    public static final int abc_tint_default = 0x7f060017;
    public static final int abc_tint_edittext = 0x7f060018;
    public static final int abc_tint_seek_thumb = 0x7f060019;
    public static final int abc_tint_spinner = 0x7f06001a;
    public static final int abc_tint_switch_track = 0x7f06001b;
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    /**
     * aliceblue lands at 30 (0x1e), right after accent_material_light at 29, because the second
     * characters 'c' and 'l' decide the order. androidx_core_ripple_material_light follows at 31
     * because 'l' < 'n'.
     */
    public static final int aliceblue = 0x7f06001e;
    public static final int androidx_core_ripple_material_light = 0x7f06001f;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;
    public static final int antiquewhite = 0x7f060021;
    /**
     * app_color_panel (34, 0x22) and app_main_oringe (35) sit between antiquewhite and aqua
     * because 'n' < 'p' < 'q' at the second character. Within the pair, 'c' < 'm' after the shared
     * app_ decides the order.
     */
    public static final int app_color_panel = 0x7f060022;
    public static final int app_main_oringe = 0x7f060023;
    public static final int aqua = 0x7f060024;
    public static final int aquamarine = 0x7f060025;
    public static final int azure = 0x7f060026;
    public static final int background_floating_material_dark = 0x7f060027;
    public static final int background_floating_material_light = 0x7f060028;
    public static final int background_material_dark = 0x7f060029;
    public static final int background_material_light = 0x7f06002a;
    public static final int base_yellow = 0x7f06002b;
    public static final int beige = 0x7f06002c;
    /**
     * bfbfbf at 45 (0x2d) is placed by its spelling alone, like every other name. bg_color follows
     * at 46 and precedes bga_adapter_divider at 47 because '_' (0x5f) is lower than 'a' (0x61) at
     * the third character.
     */
    public static final int bfbfbf = 0x7f06002d;
    public static final int bg_color = 0x7f06002e;
    public static final int bga_adapter_divider = 0x7f06002f;
    public static final int bga_adapter_empty_view_msg_textColor = 0x7f060030;
    public static final int bga_adapter_item_pressed = 0x7f060031;
    public static final int bga_adapter_line = 0x7f060032;
    /**
     * The bga_pp_ entries span indices 51 to 69 (0x33 to 0x45). bga_pp_colorPrimary (55) precedes
     * bga_pp_colorPrimaryDark (56) because it is that name's prefix. The three loading_progress
     * names order as centerColor, endColor, startColor (62 to 64) on 'c' < 'e' < 's'.
     */
    public static final int bga_pp_activity_bg = 0x7f060033;
    public static final int bga_pp_btn_confirm_disabled = 0x7f060034;
    public static final int bga_pp_btn_confirm_enabled = 0x7f060035;
    public static final int bga_pp_btn_confirm_pressed = 0x7f060036;
    public static final int bga_pp_colorPrimary = 0x7f060037;
    public static final int bga_pp_colorPrimaryDark = 0x7f060038;
    public static final int bga_pp_common_textColor = 0x7f060039;
    public static final int bga_pp_eighteen_maskColor = 0x7f06003a;
    public static final int bga_pp_eighteen_maskTextColor = 0x7f06003b;
    public static final int bga_pp_folder_count_textColor = 0x7f06003c;
    public static final int bga_pp_folder_name_textColor = 0x7f06003d;
    public static final int bga_pp_loading_progress_centerColor = 0x7f06003e;
    public static final int bga_pp_loading_progress_endColor = 0x7f06003f;
    public static final int bga_pp_loading_progress_startColor = 0x7f060040;
    public static final int bga_pp_navigationBarColor = 0x7f060041;
    public static final int bga_pp_photo_item_bg = 0x7f060042;
    public static final int bga_pp_photo_selected_mask = 0x7f060043;
    public static final int bga_pp_preview_bottom_bg = 0x7f060044;
    public static final int bga_pp_take_photo_textColor = 0x7f060045;
    public static final int bisque = 0x7f060046;
    /**
     * black (71, 0x47) precedes black_11, black_37 and black_ff (72 to 74) because it is their
     * prefix, and among those suffixes the digits '1' and '3' come before 'f'. blanchedalmond
     * follows at 75 because 'c' < 'n' at the fourth character.
     */
    public static final int black = 0x7f060047;
    public static final int black_11 = 0x7f060048;
    public static final int black_37 = 0x7f060049;
    public static final int black_ff = 0x7f06004a;
    public static final int blanchedalmond = 0x7f06004b;
    public static final int blue = 0x7f06004c;
    public static final int blueviolet = 0x7f06004d;
    public static final int bright_foreground_disabled_material_dark = 0x7f06004e;
    public static final int bright_foreground_disabled_material_light = 0x7f06004f;
    public static final int bright_foreground_inverse_material_dark = 0x7f060050;
    public static final int bright_foreground_inverse_material_light = 0x7f060051;
    public static final int bright_foreground_material_dark = 0x7f060052;
    public static final int bright_foreground_material_light = 0x7f060053;
    public static final int brown = 0x7f060054;
    /**
     * bt_color (85, 0x55) precedes bt_color33 (86) because it is that name's prefix. Both precede
     * btn_change (87) because '_' (0x5f) < 'n' (0x6e) at the third character.
     */
    public static final int bt_color = 0x7f060055;
    public static final int bt_color33 = 0x7f060056;
    public static final int btn_change = 0x7f060057;
    public static final int burlywood = 0x7f060058;
    public static final int button_material_dark = 0x7f060059;
    public static final int button_material_light = 0x7f06005a;
    /**
     * c232323 at 91 (0x5b) comes before every c_ name because the digit '2' (0x32) is lower than
     * '_' (0x5f). The c_ run starts right after it, with c_000 at 92 (0x5c).
     */
    public static final int c232323 = 0x7f06005b;
    /**
     * Every field is a constant expression and no two values match. So any of them can serve as a
     * case label, and a switch that mixes several of these constants never hits a duplicate-label
     * error.
     */
    public static final int c_000 = 0x7f06005c;
    public static final int c_0063ff = 0x7f06005d;
    public static final int c_00b775 = 0x7f06005e;
    public static final int c_010101 = 0x7f06005f;
    public static final int c_191919 = 0x7f060060;
    public static final int c_202020 = 0x7f060061;
    public static final int c_222222 = 0x7f060062;
    public static final int c_282828 = 0x7f060063;
    /**
     * Order goes by character, not by length. c_305b5b5b (100, 0x64) precedes c_30fff (101)
     * because '5' (0x35) < 'f' (0x66) at the fifth character, even though c_305b5b5b is the longer
     * name.
     */
    public static final int c_305b5b5b = 0x7f060064;
    public static final int c_30fff = 0x7f060065;
    public static final int c_333333 = 0x7f060066;
    public static final int c_373737 = 0x7f060067;
    public static final int c_393939 = 0x7f060068;
    public static final int c_3b3b3b = 0x7f060069;
    public static final int c_3e3e3e = 0x7f06006a;
    public static final int c_404040 = 0x7f06006b;
    public static final int c_416bf3 = 0x7f06006c;
    public static final int c_434343 = 0x7f06006d;
    public static final int c_449f4a = 0x7f06006e;
    public static final int c_4b4b4b = 0x7f06006f;
    public static final int c_4d4d4d = 0x7f060070;
    public static final int c_555555 = 0x7f060071;
    public static final int c_595959 = 0x7f060072;
    public static final int c_5b5b5b = 0x7f060073;
    public static final int c_5e3d2a = 0x7f060074;
    public static final int c_5e5e5e = 0x7f060075;
    public static final int c_5e839d = 0x7f060076;
    public static final int c_666666 = 0x7f060077;
    public static final int c_676767 = 0x7f060078;
    public static final int c_686868 = 0x7f060079;
    public static final int c_6a6a6a = 0x7f06007a;
    public static final int c_6b6b6b = 0x7f06007b;
    public static final int c_6d6d6d = 0x7f06007c;
    public static final int c_717173 = 0x7f06007d;
    public static final int c_7c7b7b = 0x7f06007e;
    public static final int c_7f7f7f = 0x7f06007f;
    public static final int c_808080 = 0x7f060080;
    public static final int c_848484 = 0x7f060081;
    public static final int c_858585 = 0x7f060082;
    public static final int c_895e27 = 0x7f060083;
    public static final int c_8a8a8a = 0x7f060084;
    public static final int c_8c8c8c = 0x7f060085;
    public static final int c_939393 = 0x7f060086;
    public static final int c_949494 = 0x7f060087;
    public static final int c_979797 = 0x7f060088;
    public static final int c_999999 = 0x7f060089;
    public static final int c_9a9a9a = 0x7f06008a;
    public static final int c_9f9f9f = 0x7f06008b;
    public static final int c_a4702b = 0x7f06008c;
    public static final int c_a4a4a4 = 0x7f06008d;
    public static final int c_a5a5a5 = 0x7f06008e;
    public static final int c_bcbcbc = 0x7f06008f;
    public static final int c_c41c18 = 0x7f060090;
    public static final int c_c8c7cc = 0x7f060091;
    public static final int c_ca332d = 0x7f060092;
    public static final int c_ca342e = 0x7f060093;
    public static final int c_cccccd = 0x7f060094;
    public static final int c_cdcdcd = 0x7f060095;
    public static final int c_d03f30 = 0x7f060096;
    public static final int c_d2201c = 0x7f060097;
    public static final int c_d52726 = 0x7f060098;
    public static final int c_d9d9d9 = 0x7f060099;
    public static final int c_db282e = 0x7f06009a;
    public static final int c_df765d = 0x7f06009b;
    public static final int c_e0e0e0 = 0x7f06009c;
    public static final int c_e1321d = 0x7f06009d;
    public static final int c_e4e4e4 = 0x7f06009e;
    public static final int c_e5e5e5 = 0x7f06009f;
    public static final int c_e8e8e8 = 0x7f0600a0;
    public static final int c_e92c1a = 0x7f0600a1;
    public static final int c_e9445a = 0x7f0600a2;
    public static final int c_ea342c = 0x7f0600a3;
    public static final int c_ea4e3d = 0x7f0600a4;
    public static final int c_eb5428 = 0x7f0600a5;
    public static final int c_eb6c37 = 0x7f0600a6;
    public static final int c_ebeaeb = 0x7f0600a7;
    public static final int c_ebebeb = 0x7f0600a8;
    public static final int c_ec4c56 = 0x7f0600a9;
    public static final int c_ececec = 0x7f0600aa;
    public static final int c_ed752e = 0x7f0600ab;
    public static final int c_ededed = 0x7f0600ac;
    public static final int c_ef7e38 = 0x7f0600ad;
    public static final int c_f0f0f0 = 0x7f0600ae;
    /**
     * A value shown in decimal, as in logs or a debugger, maps back to its name the same way. For
     * this entry, 2131099823 minus 2131099648 (0x7f060000) is 175, the index of c_f1404b (0xaf).
     */
    public static final int c_f1404b = 0x7f0600af;
    public static final int c_f1f1f1 = 0x7f0600b0;
    public static final int c_f23458 = 0x7f0600b1;
    public static final int c_f2f2f2 = 0x7f0600b2;
    public static final int c_f4f4f4 = 0x7f0600b3;
    public static final int c_f6f5f5 = 0x7f0600b4;
    public static final int c_f6f6f6 = 0x7f0600b5;
    public static final int c_f7b8b1 = 0x7f0600b6;
    public static final int c_f7f7f7 = 0x7f0600b7;
    public static final int c_f8f8f8 = 0x7f0600b8;
    public static final int c_f92a3e = 0x7f0600b9;
    public static final int c_faad30 = 0x7f0600ba;
    public static final int c_fafafa = 0x7f0600bb;
    public static final int c_fb4939 = 0x7f0600bc;
    public static final int c_fb7039 = 0x7f0600bd;
    public static final int c_fcfcfc = 0x7f0600be;
    public static final int c_fd822c = 0x7f0600bf;
    public static final int c_fefcee = 0x7f0600c0;
    public static final int c_ff0000 = 0x7f0600c1;
    public static final int c_ff0032 = 0x7f0600c2;
    public static final int c_ff9021 = 0x7f0600c3;
    public static final int c_ff9120 = 0x7f0600c4;
    public static final int c_ff971d = 0x7f0600c5;
    public static final int c_ffa201 = 0x7f0600c6;
    public static final int c_ffa415 = 0x7f0600c7;
    public static final int c_ffb562 = 0x7f0600c8;
    public static final int c_ffbc01 = 0x7f0600c9;
    /**
     * c_ffebed (202, 0xca) precedes c_fff (203) because 'e' < 'f' at the fifth character. A
     * shorter name moves ahead only when it is a prefix of the longer one; here c_ff0000 through
     * c_ffebed share c_ff and then compare their next character.
     */
    public static final int c_ffebed = 0x7f0600ca;
    public static final int c_fff = 0x7f0600cb;
    /**
     * c_theme closes the c_ run at 204 (0xcc), so the run holds 204 − 92 + 1 = 113 entries.
     * cadetblue follows at 205 because '_' (0x5f) < 'a' (0x61) at the second character. The same
     * comparison puts every c_ name ahead of cardview_, cc and chartreuse.
     */
    public static final int c_theme = 0x7f0600cc;
    public static final int cadetblue = 0x7f0600cd;
    public static final int cardview_dark_background = 0x7f0600ce;
    public static final int cardview_light_background = 0x7f0600cf;
    public static final int cardview_shadow_end_color = 0x7f0600d0;
    public static final int cardview_shadow_start_color = 0x7f0600d1;
    /**
     * cc (210, 0xd2) follows the cardview_ names because 'c' > 'a' at the second character. It
     * precedes chartreuse (211) because 'c' < 'h'.
     */
    public static final int cc = 0x7f0600d2;
    public static final int chartreuse = 0x7f0600d3;
    public static final int chat_blue = 0x7f0600d4;
    public static final int chat_green = 0x7f0600d5;
    public static final int chat_orange = 0x7f0600d6;
    public static final int chat_purple = 0x7f0600d7;
    public static final int chat_yellow = 0x7f0600d8;
    public static final int checkbox_themeable_attribute_color = 0x7f0600d9;
    public static final int chocolate = 0x7f0600da;
    /**
     * Capitals sort before '_'. So colorAccent, colorPrimary, colorPrimaryDark and colorRed (219
     * to 222) all precede color_lighter_gray (223, 0xdf), since 'A' 0x41, 'P' 0x50 and 'R' 0x52
     * are below 0x5f.
     */
    public static final int colorAccent = 0x7f0600db;
    public static final int colorPrimary = 0x7f0600dc;
    public static final int colorPrimaryDark = 0x7f0600dd;
    public static final int colorRed = 0x7f0600de;
    public static final int color_lighter_gray = 0x7f0600df;
    public static final int contents_text = 0x7f0600e0;
    public static final int coral = 0x7f0600e1;
    public static final int cornflowerblue = 0x7f0600e2;
    public static final int cornsilk = 0x7f0600e3;
    public static final int crimson = 0x7f0600e4;
    /**
     * The doubled underscore in crop__ is compared one character at a time like any other.
     * crop__button_bar (229, 0xe5) follows crimson (228) on 'i' < 'o' at the third character.
     * crop__selector_pressed (232) still precedes cyan (233) on 'r' < 'y'.
     */
    public static final int crop__button_bar = 0x7f0600e5;
    public static final int crop__button_text = 0x7f0600e6;
    public static final int crop__selector_focused = 0x7f0600e7;
    public static final int crop__selector_pressed = 0x7f0600e8;
    public static final int cyan = 0x7f0600e9;
    public static final int darkblue = 0x7f0600ea;
    public static final int darkcyan = 0x7f0600eb;
    public static final int darkgoldenrod = 0x7f0600ec;
    public static final int darkgray = 0x7f0600ed;
    public static final int darkgreen = 0x7f0600ee;
    public static final int darkkhaki = 0x7f0600ef;
    public static final int darkmagenta = 0x7f0600f0;
    public static final int darkolivegreen = 0x7f0600f1;
    public static final int darkorange = 0x7f0600f2;
    public static final int darkorchid = 0x7f0600f3;
    public static final int darkred = 0x7f0600f4;
    public static final int darksalmon = 0x7f0600f5;
    public static final int darkseagreen = 0x7f0600f6;
    public static final int darkslateblue = 0x7f0600f7;
    public static final int darkslategray = 0x7f0600f8;
    public static final int darkturquoise = 0x7f0600f9;
    public static final int darkviolet = 0x7f0600fa;
    public static final int deeppink = 0x7f0600fb;
    public static final int deepskyblue = 0x7f0600fc;
    public static final int design_bottom_navigation_shadow_color = 0x7f0600fd;
    public static final int design_box_stroke_color = 0x7f0600fe;
    public static final int design_dark_default_color_background = 0x7f0600ff;
    /**
     * The lower half passes from 0x00ff at design_dark_default_color_background (255) to 0x0100
     * here (256). Nothing changes at that point: the position uses all 16 low bits, which reach
     * 0xffff, and the list ends at 0x031b.
     */
    public static final int design_dark_default_color_error = 0x7f060100;
    public static final int design_dark_default_color_on_background = 0x7f060101;
    public static final int design_dark_default_color_on_error = 0x7f060102;
    public static final int design_dark_default_color_on_primary = 0x7f060103;
    public static final int design_dark_default_color_on_secondary = 0x7f060104;
    public static final int design_dark_default_color_on_surface = 0x7f060105;
    public static final int design_dark_default_color_primary = 0x7f060106;
    public static final int design_dark_default_color_primary_dark = 0x7f060107;
    public static final int design_dark_default_color_primary_variant = 0x7f060108;
    public static final int design_dark_default_color_secondary = 0x7f060109;
    public static final int design_dark_default_color_secondary_variant = 0x7f06010a;
    public static final int design_dark_default_color_surface = 0x7f06010b;
    /**
     * The design_dark_default_ set (255 to 267) comes before the design_default_ set (268 to 280)
     * because 'a' < 'e' at the eighth character. Both sets list the same 13 suffixes in the same
     * order. So each name here is exactly 13 above its dark counterpart: 0x10c is 0xff + 0xd.
     */
    public static final int design_default_color_background = 0x7f06010c;
    public static final int design_default_color_error = 0x7f06010d;
    public static final int design_default_color_on_background = 0x7f06010e;
    public static final int design_default_color_on_error = 0x7f06010f;
    public static final int design_default_color_on_primary = 0x7f060110;
    public static final int design_default_color_on_secondary = 0x7f060111;
    public static final int design_default_color_on_surface = 0x7f060112;
    public static final int design_default_color_primary = 0x7f060113;
    public static final int design_default_color_primary_dark = 0x7f060114;
    public static final int design_default_color_primary_variant = 0x7f060115;
    public static final int design_default_color_secondary = 0x7f060116;
    public static final int design_default_color_secondary_variant = 0x7f060117;
    public static final int design_default_color_surface = 0x7f060118;
    public static final int design_error = 0x7f060119;
    public static final int design_fab_shadow_end_color = 0x7f06011a;
    public static final int design_fab_shadow_mid_color = 0x7f06011b;
    public static final int design_fab_shadow_start_color = 0x7f06011c;
    public static final int design_fab_stroke_end_inner_color = 0x7f06011d;
    public static final int design_fab_stroke_end_outer_color = 0x7f06011e;
    public static final int design_fab_stroke_top_inner_color = 0x7f06011f;
    public static final int design_fab_stroke_top_outer_color = 0x7f060120;
    public static final int design_icon_tint = 0x7f060121;
    public static final int design_snackbar_background_color = 0x7f060122;
    public static final int dim_foreground_disabled_material_dark = 0x7f060123;
    public static final int dim_foreground_disabled_material_light = 0x7f060124;
    public static final int dim_foreground_material_dark = 0x7f060125;
    public static final int dim_foreground_material_light = 0x7f060126;
    /**
     * The dim_foreground_ names (291 to 294) precede dimgray (295, 0x127) because '_' < 'g' at the
     * fourth character. dimgray precedes divider (296) on 'm' < 'v'.
     */
    public static final int dimgray = 0x7f060127;
    public static final int divider = 0x7f060128;
    public static final int dodgerblue = 0x7f060129;
    /**
     * The dracula_ block covers 23 entries, from 298 to 320 (0x12a to 0x140). Its suffixes
     * reappear in the same order in the last block of the list. For the first 13 of them, the
     * later value is this one plus 474: index 298 here pairs with 772 (0x304).
     */
    public static final int dracula_album_dropdown_count_text = 0x7f06012a;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f06012b;
    public static final int dracula_album_dropdown_title_text = 0x7f06012c;
    public static final int dracula_album_empty_view = 0x7f06012d;
    public static final int dracula_album_popup_bg = 0x7f06012e;
    public static final int dracula_bottom_toolbar_apply = 0x7f06012f;
    public static final int dracula_bottom_toolbar_apply_text = 0x7f060130;
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f060131;
    public static final int dracula_bottom_toolbar_bg = 0x7f060132;
    public static final int dracula_bottom_toolbar_preview = 0x7f060133;
    public static final int dracula_bottom_toolbar_preview_text = 0x7f060134;
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f060135;
    public static final int dracula_capture = 0x7f060136;
    public static final int dracula_item_checkCircle_backgroundColor = 0x7f060137;
    public static final int dracula_item_checkCircle_borderColor = 0x7f060138;
    public static final int dracula_item_placeholder = 0x7f060139;
    public static final int dracula_page_bg = 0x7f06013a;
    public static final int dracula_preview_bottom_toolbar_apply = 0x7f06013b;
    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f06013c;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f06013d;
    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f06013e;
    public static final int dracula_primary = 0x7f06013f;
    public static final int dracula_primary_dark = 0x7f060140;
    /**
     * e3 (321, 0x141) precedes eaeaea (322) because the digit '3' (0x33) is below 'a' (0x61) at
     * the second character.
     */
    public static final int e3 = 0x7f060141;
    public static final int eaeaea = 0x7f060142;
    public static final int ededed = 0x7f060143;
    public static final int encode_view = 0x7f060144;
    public static final int error_color_material_dark = 0x7f060145;
    public static final int error_color_material_light = 0x7f060146;
    /**
     * f5f5f5 (327, 0x147), fdfced (328) and ff8113 (329) are ordered by their second characters,
     * '5' < 'd' < 'f'.
     */
    public static final int f5f5f5 = 0x7f060147;
    public static final int fdfced = 0x7f060148;
    public static final int ff8113 = 0x7f060149;
    public static final int find_title_text_normal = 0x7f06014a;
    public static final int find_title_text_press = 0x7f06014b;
    public static final int firebrick = 0x7f06014c;
    public static final int floralwhite = 0x7f06014d;
    public static final int foreground_material_dark = 0x7f06014e;
    public static final int foreground_material_light = 0x7f06014f;
    public static final int forestgreen = 0x7f060150;
    public static final int fuchsia = 0x7f060151;
    public static final int gainsboro = 0x7f060152;
    public static final int gay_33 = 0x7f060153;
    public static final int gay_66 = 0x7f060154;
    public static final int gay_f6 = 0x7f060155;
    public static final int ghostwhite = 0x7f060156;
    public static final int gold = 0x7f060157;
    public static final int goldenrod = 0x7f060158;
    public static final int goods_describe = 0x7f060159;
    public static final int gray = 0x7f06015a;
    /**
     * Suffixes compare as text, not by their numeric reading. The run goes gray_3 (348), gray_33,
     * gray_4, gray_4b, gray_5, gray_6 (353), gray_60, gray_66, then gray_7 (356). So gray_60 and
     * gray_66 sit between gray_6 and gray_7, and a name gray_10 would sort before gray_22 at 347.
     */
    public static final int gray_22 = 0x7f06015b;
    public static final int gray_3 = 0x7f06015c;
    public static final int gray_33 = 0x7f06015d;
    public static final int gray_4 = 0x7f06015e;
    public static final int gray_4b = 0x7f06015f;
    public static final int gray_5 = 0x7f060160;
    public static final int gray_6 = 0x7f060161;
    public static final int gray_60 = 0x7f060162;
    public static final int gray_66 = 0x7f060163;
    public static final int gray_7 = 0x7f060164;
    public static final int gray_80 = 0x7f060165;
    public static final int gray_9 = 0x7f060166;
    public static final int gray_92 = 0x7f060167;
    public static final int gray_96 = 0x7f060168;
    public static final int gray_99 = 0x7f060169;
    public static final int gray_a6 = 0x7f06016a;
    public static final int gray_b2 = 0x7f06016b;
    public static final int gray_bb = 0x7f06016c;
    public static final int gray_be = 0x7f06016d;
    public static final int gray_d8 = 0x7f06016e;
    public static final int gray_da = 0x7f06016f;
    public static final int gray_e7 = 0x7f060170;
    public static final int gray_ee = 0x7f060171;
    public static final int gray_f4 = 0x7f060172;
    public static final int gray_f5 = 0x7f060173;
    public static final int gray_f6 = 0x7f060174;
    /**
     * green (373, 0x175) precedes green_start (374) because it is that name's prefix. green_start
     * precedes greenyellow (375) because '_' < 'y' at the sixth character.
     */
    public static final int green = 0x7f060175;
    public static final int green_start = 0x7f060176;
    public static final int greenyellow = 0x7f060177;
    public static final int grgray = 0x7f060178;
    public static final int guide_gray = 0x7f060179;
    public static final int header = 0x7f06017a;
    public static final int help_button_view = 0x7f06017b;
    public static final int help_view = 0x7f06017c;
    public static final int highlighted_text_material_dark = 0x7f06017d;
    public static final int highlighted_text_material_light = 0x7f06017e;
    public static final int home_bg = 0x7f06017f;
    public static final int home_business_bg = 0x7f060180;
    public static final int home_business_black = 0x7f060181;
    public static final int home_business_price = 0x7f060182;
    public static final int home_class_line = 0x7f060183;
    public static final int home_divider = 0x7f060184;
    public static final int home_notice_color = 0x7f060185;
    public static final int home_wine_red = 0x7f060186;
    public static final int honeydew = 0x7f060187;
    public static final int hotpink = 0x7f060188;
    public static final int indianred = 0x7f060189;
    public static final int indigo = 0x7f06018a;
    public static final int ivory = 0x7f06018b;
    public static final int kaola_mark = 0x7f06018c;
    public static final int khaki = 0x7f06018d;
    public static final int lavender = 0x7f06018e;
    public static final int lavenderblush = 0x7f06018f;
    public static final int lawngreen = 0x7f060190;
    public static final int lemonchiffon = 0x7f060191;
    /**
     * light_oringe (402, 0x192) precedes lightblue (403) and the other light* names because '_'
     * (0x5f) < 'b' (0x62) at the sixth character.
     */
    public static final int light_oringe = 0x7f060192;
    public static final int lightblue = 0x7f060193;
    public static final int lightcoral = 0x7f060194;
    public static final int lightcyan = 0x7f060195;
    public static final int lightgoldenrodyellow = 0x7f060196;
    public static final int lightgray = 0x7f060197;
    public static final int lightgreen = 0x7f060198;
    public static final int lightpink = 0x7f060199;
    public static final int lightsalmon = 0x7f06019a;
    public static final int lightseagreen = 0x7f06019b;
    public static final int lightskyblue = 0x7f06019c;
    public static final int lightslategray = 0x7f06019d;
    public static final int lightsteelblue = 0x7f06019e;
    public static final int lightyellow = 0x7f06019f;
    public static final int lime = 0x7f0601a0;
    public static final int limegreen = 0x7f0601a1;
    /**
     * line_color (418, 0x1a2) and line_gray (419) precede linen (420) because '_' < 'n' at the
     * fifth character.
     */
    public static final int line_color = 0x7f0601a2;
    public static final int line_gray = 0x7f0601a3;
    public static final int linen = 0x7f0601a4;
    public static final int login_origin = 0x7f0601a5;
    public static final int login_yellow = 0x7f0601a6;
    public static final int magenta = 0x7f0601a7;
    public static final int main_text = 0x7f0601a8;
    public static final int main_yellow = 0x7f0601a9;
    public static final int maroon = 0x7f0601aa;
    public static final int material_blue_grey_800 = 0x7f0601ab;
    public static final int material_blue_grey_900 = 0x7f0601ac;
    public static final int material_blue_grey_950 = 0x7f0601ad;
    public static final int material_deep_teal_200 = 0x7f0601ae;
    public static final int material_deep_teal_500 = 0x7f0601af;
    /**
     * material_grey_50 (434) falls after material_grey_300 (433) and before material_grey_600
     * (435). Its '5' is compared with the '3' and the '6' in the same place, and the shorter
     * suffix gets no head start. The run reads 100, 300, 50, 600, 800, 850, 900 from 432 (0x1b0)
     * to 438.
     */
    public static final int material_grey_100 = 0x7f0601b0;
    public static final int material_grey_300 = 0x7f0601b1;
    public static final int material_grey_50 = 0x7f0601b2;
    public static final int material_grey_600 = 0x7f0601b3;
    public static final int material_grey_800 = 0x7f0601b4;
    public static final int material_grey_850 = 0x7f0601b5;
    public static final int material_grey_900 = 0x7f0601b6;
    public static final int material_on_background_disabled = 0x7f0601b7;
    public static final int material_on_background_emphasis_high_type = 0x7f0601b8;
    public static final int material_on_background_emphasis_medium = 0x7f0601b9;
    public static final int material_on_primary_disabled = 0x7f0601ba;
    public static final int material_on_primary_emphasis_high_type = 0x7f0601bb;
    public static final int material_on_primary_emphasis_medium = 0x7f0601bc;
    public static final int material_on_surface_disabled = 0x7f0601bd;
    public static final int material_on_surface_emphasis_high_type = 0x7f0601be;
    public static final int material_on_surface_emphasis_medium = 0x7f0601bf;
    public static final int mediumaquamarine = 0x7f0601c0;
    public static final int mediumblue = 0x7f0601c1;
    public static final int mediumorchid = 0x7f0601c2;
    public static final int mediumpurple = 0x7f0601c3;
    public static final int mediumseagreen = 0x7f0601c4;
    public static final int mediumslateblue = 0x7f0601c5;
    public static final int mediumspringgreen = 0x7f0601c6;
    public static final int mediumturquoise = 0x7f0601c7;
    public static final int mediumvioletred = 0x7f0601c8;
    public static final int midnightblue = 0x7f0601c9;
    public static final int mintcream = 0x7f0601ca;
    public static final int mistyrose = 0x7f0601cb;
    public static final int moccasin = 0x7f0601cc;
    public static final int movieous_default_controls_button_disabled = 0x7f0601cd;
    public static final int movieous_default_controls_button_normal = 0x7f0601ce;
    public static final int movieous_default_controls_button_pressed = 0x7f0601cf;
    public static final int movieous_default_controls_button_selector = 0x7f0601d0;
    public static final int movieous_default_controls_leanback_button_selector = 0x7f0601d1;
    /**
     * The mtrl_ entries number 52, from 466 to 517 (0x1d2 to 0x205). Among these constants, a
     * check such as value >= 0x7f0601d2 && value <= 0x7f060205 holds exactly for them, because no
     * other name here falls inside that span.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0601d2;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0601d3;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0601d4;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0601d5;
    public static final int mtrl_btn_bg_color_selector = 0x7f0601d6;
    public static final int mtrl_btn_ripple_color = 0x7f0601d7;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601d8;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601d9;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601da;
    public static final int mtrl_btn_text_color_disabled = 0x7f0601db;
    public static final int mtrl_btn_text_color_selector = 0x7f0601dc;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601dd;
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601de;
    public static final int mtrl_calendar_selected_range = 0x7f0601df;
    public static final int mtrl_card_view_foreground = 0x7f0601e0;
    public static final int mtrl_card_view_ripple = 0x7f0601e1;
    public static final int mtrl_chip_background_color = 0x7f0601e2;
    public static final int mtrl_chip_close_icon_tint = 0x7f0601e3;
    public static final int mtrl_chip_ripple_color = 0x7f0601e4;
    public static final int mtrl_chip_surface_color = 0x7f0601e5;
    public static final int mtrl_chip_text_color = 0x7f0601e6;
    public static final int mtrl_choice_chip_background_color = 0x7f0601e7;
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601e8;
    public static final int mtrl_choice_chip_text_color = 0x7f0601e9;
    public static final int mtrl_error = 0x7f0601ea;
    public static final int mtrl_extended_fab_bg_color_selector = 0x7f0601eb;
    public static final int mtrl_extended_fab_ripple_color = 0x7f0601ec;
    public static final int mtrl_extended_fab_text_color_selector = 0x7f0601ed;
    public static final int mtrl_fab_ripple_color = 0x7f0601ee;
    /**
     * value >>> 16 gives 0x7f06 for every entry. For mtrl_filled_background_color, 0x7f0601ef &
     * 0xffff leaves 0x1ef, which is 495, its position.
     */
    public static final int mtrl_filled_background_color = 0x7f0601ef;
    public static final int mtrl_filled_icon_tint = 0x7f0601f0;
    public static final int mtrl_filled_stroke_color = 0x7f0601f1;
    public static final int mtrl_indicator_text_color = 0x7f0601f2;
    public static final int mtrl_navigation_item_background_color = 0x7f0601f3;
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601f4;
    public static final int mtrl_navigation_item_text_color = 0x7f0601f5;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601f6;
    public static final int mtrl_outlined_icon_tint = 0x7f0601f7;
    public static final int mtrl_outlined_stroke_color = 0x7f0601f8;
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601f9;
    public static final int mtrl_scrim_color = 0x7f0601fa;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601fb;
    /**
     * mtrl_tabs_icon_color_selector (508) precedes mtrl_tabs_icon_color_selector_colored (509)
     * because it is that name's prefix.
     */
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601fc;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601fd;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601fe;
    public static final int mtrl_tabs_ripple_color = 0x7f0601ff;
    /**
     * mtrl_text_btn_text_color_selector (512) comes before the mtrl_textinput_ names (513 to 517)
     * because '_' (0x5f) < 'i' (0x69) at the tenth character.
     */
    public static final int mtrl_text_btn_text_color_selector = 0x7f060200;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060201;
    public static final int mtrl_textinput_disabled_color = 0x7f060202;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060203;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060204;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060205;
    /**
     * multiple_image_select_accent (518, 0x206) precedes _albumTextBackground on 'c' < 'l'.
     * Further on, _primary (523) precedes _primaryDark, _primaryLight and _primaryText (524 to
     * 526), which order by 'D' < 'L' < 'T'.
     */
    public static final int multiple_image_select_accent = 0x7f060206;
    public static final int multiple_image_select_albumTextBackground = 0x7f060207;
    public static final int multiple_image_select_buttonText = 0x7f060208;
    public static final int multiple_image_select_divider = 0x7f060209;
    public static final int multiple_image_select_imageSelectBackground = 0x7f06020a;
    public static final int multiple_image_select_primary = 0x7f06020b;
    public static final int multiple_image_select_primaryDark = 0x7f06020c;
    public static final int multiple_image_select_primaryLight = 0x7f06020d;
    public static final int multiple_image_select_primaryText = 0x7f06020e;
    public static final int multiple_image_select_secondaryText = 0x7f06020f;
    public static final int multiple_image_select_toolbarPrimaryText = 0x7f060210;
    public static final int my_shop_yellow = 0x7f060211;
    public static final int navajowhite = 0x7f060212;
    public static final int navpage = 0x7f060213;
    public static final int navy = 0x7f060214;
    public static final int new_shop_name = 0x7f060215;
    public static final int new_shop_title = 0x7f060216;
    public static final int notification_action_color_filter = 0x7f060217;
    public static final int notification_icon_bg_color = 0x7f060218;
    public static final int notification_material_background_media_default_color = 0x7f060219;
    public static final int oldlace = 0x7f06021a;
    public static final int olive = 0x7f06021b;
    public static final int olivedrab = 0x7f06021c;
    public static final int one_d = 0x7f06021d;
    public static final int orange = 0x7f06021e;
    public static final int orangered = 0x7f06021f;
    public static final int orchid = 0x7f060220;
    public static final int palegoldenrod = 0x7f060221;
    public static final int palegreen = 0x7f060222;
    public static final int paleturquoise = 0x7f060223;
    public static final int palevioletred = 0x7f060224;
    public static final int papayawhip = 0x7f060225;
    public static final int pay_fail = 0x7f060226;
    public static final int peachpuff = 0x7f060227;
    public static final int peru = 0x7f060228;
    /**
     * The pickerview_ names run from 553 to 561 (0x229 to 0x231). pickerview_bgColor_default and
     * _overlay (553, 554) precede pickerview_bg_topbar (555) because 'C' (0x43) is below '_'. The
     * three wheelview_textcolor_ names end the run in the order center, divider, out, on 'c' < 'd'
     * < 'o'.
     */
    public static final int pickerview_bgColor_default = 0x7f060229;
    public static final int pickerview_bgColor_overlay = 0x7f06022a;
    public static final int pickerview_bg_topbar = 0x7f06022b;
    public static final int pickerview_timebtn_nor = 0x7f06022c;
    public static final int pickerview_timebtn_pre = 0x7f06022d;
    public static final int pickerview_topbar_title = 0x7f06022e;
    public static final int pickerview_wheelview_textcolor_center = 0x7f06022f;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f060230;
    public static final int pickerview_wheelview_textcolor_out = 0x7f060231;
    public static final int pink = 0x7f060232;
    public static final int plum = 0x7f060233;
    public static final int possible_result_points = 0x7f060234;
    public static final int powderblue = 0x7f060235;
    public static final int present_bg = 0x7f060236;
    public static final int preview_bottom_size = 0x7f060237;
    public static final int preview_bottom_toolbar_bg = 0x7f060238;
    public static final int price_red = 0x7f060239;
    public static final int primary_dark_material_dark = 0x7f06023a;
    public static final int primary_dark_material_light = 0x7f06023b;
    public static final int primary_material_dark = 0x7f06023c;
    public static final int primary_material_light = 0x7f06023d;
    public static final int primary_text_default_material_dark = 0x7f06023e;
    public static final int primary_text_default_material_light = 0x7f06023f;
    public static final int primary_text_disabled_material_dark = 0x7f060240;
    public static final int primary_text_disabled_material_light = 0x7f060241;
    public static final int progress_bg = 0x7f060242;
    public static final int purple = 0x7f060243;
    public static final int receive_red = 0x7f060244;
    public static final int red = 0x7f060245;
    public static final int red_bold = 0x7f060246;
    public static final int result_image_border = 0x7f060247;
    public static final int result_minor_text = 0x7f060248;
    public static final int result_points = 0x7f060249;
    public static final int result_text = 0x7f06024a;
    public static final int result_view = 0x7f06024b;
    public static final int ripple_material_dark = 0x7f06024c;
    public static final int ripple_material_light = 0x7f06024d;
    public static final int rosybrown = 0x7f06024e;
    public static final int royalblue = 0x7f06024f;
    public static final int saddlebrown = 0x7f060250;
    public static final int salmon = 0x7f060251;
    public static final int sandybrown = 0x7f060252;
    public static final int sbc_header_text = 0x7f060253;
    public static final int sbc_header_view = 0x7f060254;
    public static final int sbc_layout_view = 0x7f060255;
    public static final int sbc_list_item = 0x7f060256;
    public static final int sbc_page_number_text = 0x7f060257;
    public static final int sbc_snippet_text = 0x7f060258;
    public static final int seagreen = 0x7f060259;
    public static final int seashell = 0x7f06025a;
    public static final int sec_kill_time = 0x7f06025b;
    public static final int secondary_text_default_material_dark = 0x7f06025c;
    public static final int secondary_text_default_material_light = 0x7f06025d;
    public static final int secondary_text_disabled_material_dark = 0x7f06025e;
    public static final int secondary_text_disabled_material_light = 0x7f06025f;
    public static final int self_qr = 0x7f060260;
    public static final int self_yellow = 0x7f060261;
    public static final int send_mitao = 0x7f060262;
    public static final int shadow_color = 0x7f060263;
    public static final int share_text = 0x7f060264;
    public static final int share_view = 0x7f060265;
    public static final int shipments_hint_bg = 0x7f060266;
    public static final int shipments_hint_color = 0x7f060267;
    public static final int shutter_blue = 0x7f060268;
    public static final int shutter_gray_dark = 0x7f060269;
    public static final int shutter_gray_light = 0x7f06026a;
    public static final int shutter_green = 0x7f06026b;
    public static final int sienna = 0x7f06026c;
    public static final int sign_in_day = 0x7f06026d;
    public static final int silver = 0x7f06026e;
    public static final int skyblue = 0x7f06026f;
    public static final int slateblue = 0x7f060270;
    public static final int slategray = 0x7f060271;
    public static final int snow = 0x7f060272;
    /**
     * A block of names sharing one prefix starts here at 627 (0x273) and ends at 720 (0x2d0),
     * giving 720 − 627 + 1 = 94 entries.
     */
    public static final int sobot_announcement_bgcolor = 0x7f060273;
    public static final int sobot_announcement_title_color = 0x7f060274;
    public static final int sobot_auto_complete = 0x7f060275;
    public static final int sobot_auto_complete_press = 0x7f060276;
    /**
     * Each button base name precedes its _disabled, _disabled_edge, _edge, _pressed and
     * _pressed_edge forms. So the danger set takes 631 to 636 and the info set takes 637 to 642,
     * and each info value is exactly six above the matching danger value.
     */
    public static final int sobot_bbutton_danger = 0x7f060277;
    public static final int sobot_bbutton_danger_disabled = 0x7f060278;
    public static final int sobot_bbutton_danger_disabled_edge = 0x7f060279;
    public static final int sobot_bbutton_danger_edge = 0x7f06027a;
    public static final int sobot_bbutton_danger_pressed = 0x7f06027b;
    public static final int sobot_bbutton_danger_pressed_edge = 0x7f06027c;
    public static final int sobot_bbutton_info = 0x7f06027d;
    public static final int sobot_bbutton_info_disabled = 0x7f06027e;
    public static final int sobot_bbutton_info_disabled_edge = 0x7f06027f;
    public static final int sobot_bbutton_info_edge = 0x7f060280;
    public static final int sobot_bbutton_info_pressed = 0x7f060281;
    public static final int sobot_bbutton_info_pressed_edge = 0x7f060282;
    public static final int sobot_bg_black = 0x7f060283;
    public static final int sobot_bg_white = 0x7f060284;
    public static final int sobot_btn_bg_send = 0x7f060285;
    public static final int sobot_btn_bg_send_disable = 0x7f060286;
    public static final int sobot_btn_bg_send_pressed = 0x7f060287;
    public static final int sobot_btn_normal_color = 0x7f060288;
    public static final int sobot_btn_send_selector_color = 0x7f060289;
    public static final int sobot_btn_text_color = 0x7f06028a;
    public static final int sobot_chat_file_bgColor = 0x7f06028b;
    /**
     * The bare ..._color entry (652, 0x28c) precedes ..._colorPrimary (653). That one precedes
     * every ..._color_ entry from 654 on, since 'P' (0x50) is below '_' (0x5f).
     */
    public static final int sobot_color = 0x7f06028c;
    public static final int sobot_colorPrimary = 0x7f06028d;
    public static final int sobot_color_bottom_bg = 0x7f06028e;
    public static final int sobot_color_bottom_bg_pressed = 0x7f06028f;
    public static final int sobot_color_bottom_btn_voice = 0x7f060290;
    public static final int sobot_color_bottom_edittext_text = 0x7f060291;
    public static final int sobot_color_bottom_message = 0x7f060292;
    public static final int sobot_color_bottom_upload_btn_color = 0x7f060293;
    public static final int sobot_color_chat_bg = 0x7f060294;
    public static final int sobot_color_evaluate_bg_normal = 0x7f060295;
    public static final int sobot_color_evaluate_bg_pressed = 0x7f060296;
    public static final int sobot_color_evaluate_text_btn = 0x7f060297;
    public static final int sobot_color_evaluate_text_normal = 0x7f060298;
    public static final int sobot_color_evaluate_text_pressed = 0x7f060299;
    public static final int sobot_color_item_skill_offline = 0x7f06029a;
    public static final int sobot_color_item_skill_offline_status = 0x7f06029b;
    public static final int sobot_color_item_skill_online = 0x7f06029c;
    public static final int sobot_color_item_skill_post_msg = 0x7f06029d;
    public static final int sobot_color_link = 0x7f06029e;
    public static final int sobot_color_link_remind = 0x7f06029f;
    public static final int sobot_color_post_msg_text_color = 0x7f0602a0;
    public static final int sobot_color_read_all = 0x7f0602a1;
    public static final int sobot_color_remind_bg = 0x7f0602a2;
    public static final int sobot_color_rlink = 0x7f0602a3;
    public static final int sobot_color_robot_name = 0x7f0602a4;
    public static final int sobot_color_setting_item_pressed = 0x7f0602a5;
    public static final int sobot_color_skill_cancel_bg = 0x7f0602a6;
    public static final int sobot_color_skill_grid_view_bg = 0x7f0602a7;
    public static final int sobot_color_suggestion = 0x7f0602a8;
    public static final int sobot_color_suggestion_history = 0x7f0602a9;
    public static final int sobot_color_title_bar_back_help_center = 0x7f0602aa;
    public static final int sobot_color_title_bar_bg = 0x7f0602ab;
    public static final int sobot_color_title_bar_menu_text = 0x7f0602ac;
    public static final int sobot_color_title_bar_title = 0x7f0602ad;
    public static final int sobot_color_title_bar_title_help_center = 0x7f0602ae;
    public static final int sobot_goods_info_btn_bgcolor = 0x7f0602af;
    public static final int sobot_gray = 0x7f0602b0;
    public static final int sobot_help_center_status_bar_color = 0x7f0602b1;
    public static final int sobot_holo_red_light = 0x7f0602b2;
    public static final int sobot_item_skill_pressed = 0x7f0602b3;
    public static final int sobot_lable_bg_color = 0x7f0602b4;
    public static final int sobot_lable_press_bg_color = 0x7f0602b5;
    public static final int sobot_lable_text_color = 0x7f0602b6;
    public static final int sobot_lable_view_history_bg = 0x7f0602b7;
    public static final int sobot_lable_view_ing_bg = 0x7f0602b8;
    public static final int sobot_line_1dp = 0x7f0602b9;
    public static final int sobot_listview_remind = 0x7f0602ba;
    public static final int sobot_listview_remind_text_color = 0x7f0602bb;
    public static final int sobot_lv_message_bg = 0x7f0602bc;
    public static final int sobot_msg_text_color = 0x7f0602bd;
    public static final int sobot_msg_voice_text_color = 0x7f0602be;
    public static final int sobot_postMsg_url_color = 0x7f0602bf;
    public static final int sobot_robot_list_selected_color = 0x7f0602c0;
    public static final int sobot_robot_msg_text_color = 0x7f0602c1;
    public static final int sobot_sectorProgressView_fgColor = 0x7f0602c2;
    public static final int sobot_text_btn_bg = 0x7f0602c3;
    public static final int sobot_text_btn_bg_press = 0x7f0602c4;
    public static final int sobot_text_btn_color = 0x7f0602c5;
    public static final int sobot_text_btn_color_pressed = 0x7f0602c6;
    public static final int sobot_text_delete_hismsg_color = 0x7f0602c7;
    public static final int sobot_ticket_deal_line_dark = 0x7f0602c8;
    public static final int sobot_ticket_deal_line_grey = 0x7f0602c9;
    public static final int sobot_ticket_deal_line_light = 0x7f0602ca;
    public static final int sobot_title_category_select_color = 0x7f0602cb;
    public static final int sobot_title_category_unselect_color = 0x7f0602cc;
    public static final int sobot_transparent = 0x7f0602cd;
    public static final int sobot_viewpagerbackground = 0x7f0602ce;
    public static final int sobot_welcomeBackcolor = 0x7f0602cf;
    public static final int sobot_white = 0x7f0602d0;
    public static final int springgreen = 0x7f0602d1;
    public static final int status_text = 0x7f0602d2;
    public static final int status_view = 0x7f0602d3;
    public static final int steelblue = 0x7f0602d4;
    /**
     * The six switch_thumb_ entries (725 to 730) form dark/light pairs ordered disabled, material,
     * normal, on 'd' < 'm' < 'n'. Within each pair the light value is one above the dark value.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0602d5;
    public static final int switch_thumb_disabled_material_light = 0x7f0602d6;
    public static final int switch_thumb_material_dark = 0x7f0602d7;
    public static final int switch_thumb_material_light = 0x7f0602d8;
    public static final int switch_thumb_normal_material_dark = 0x7f0602d9;
    public static final int switch_thumb_normal_material_light = 0x7f0602da;
    public static final int tan = 0x7f0602db;
    public static final int teal = 0x7f0602dc;
    public static final int test_mtrl_calendar_day = 0x7f0602dd;
    public static final int test_mtrl_calendar_day_selected = 0x7f0602de;
    public static final int thistle = 0x7f0602df;
    public static final int to_money_close = 0x7f0602e0;
    public static final int tomato = 0x7f0602e1;
    public static final int tooltip_background_dark = 0x7f0602e2;
    public static final int tooltip_background_light = 0x7f0602e3;
    /**
     * trans_30_white (740, 0x2e4) and trans_80_white (741) precede transparent (742) because '_' <
     * 'p' at the sixth character. The transparent_ suffixes then run 10, 30, 40, 6, 7, 80, 85, 90
     * (743 to 750). The 6 and 7 come after 40 because '6' and '7' are above '4' in the first
     * compared place.
     */
    public static final int trans_30_white = 0x7f0602e4;
    public static final int trans_80_white = 0x7f0602e5;
    public static final int transparent = 0x7f0602e6;
    public static final int transparent_10 = 0x7f0602e7;
    public static final int transparent_30 = 0x7f0602e8;
    public static final int transparent_40 = 0x7f0602e9;
    public static final int transparent_6 = 0x7f0602ea;
    public static final int transparent_7 = 0x7f0602eb;
    public static final int transparent_80 = 0x7f0602ec;
    public static final int transparent_85 = 0x7f0602ed;
    public static final int transparent_90 = 0x7f0602ee;
    public static final int turquoise = 0x7f0602ef;
    public static final int ucrop_color_default_crop_frame = 0x7f0602f0;
    public static final int ucrop_color_default_crop_grid = 0x7f0602f1;
    public static final int ucrop_color_default_dimmed = 0x7f0602f2;
    public static final int ucrop_color_default_logo = 0x7f0602f3;
    public static final int user_level_bg = 0x7f0602f4;
    public static final int viewfinder_frame = 0x7f0602f5;
    public static final int viewfinder_laser = 0x7f0602f6;
    public static final int viewfinder_mask = 0x7f0602f7;
    public static final int violet = 0x7f0602f8;
    public static final int vip_right = 0x7f0602f9;
    public static final int warn_red = 0x7f0602fa;
    public static final int wheat = 0x7f0602fb;
    /**
     * white (764, 0x2fc) precedes white_70 (765) because it is that name's prefix. white_70
     * precedes whitesmoke (766) because '_' < 's' at the sixth character.
     */
    public static final int white = 0x7f0602fc;
    public static final int white_70 = 0x7f0602fd;
    public static final int whitesmoke = 0x7f0602fe;
    public static final int yellow = 0x7f0602ff;
    /**
     * The lower half passes from 0x2ff at yellow (767) to 0x300 here (768). yellow_b79 precedes
     * yellow_buy (769) because '7' (0x37) < 'u' (0x75) at the ninth character.
     */
    public static final int yellow_b79 = 0x7f060300;
    public static final int yellow_buy = 0x7f060301;
    public static final int yellow_cart = 0x7f060302;
    public static final int yellow_push = 0x7f060303;
    /**
     * The final block holds 24 names, from 772 to 795 (0x304 to 0x31b). It repeats the 23 dracula_
     * suffixes in the same order and adds one more. Past that extra entry, the distance to each
     * dracula_ match grows from 474 to 475.
     */
    public static final int zhihu_album_dropdown_count_text = 0x7f060304;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f060305;
    public static final int zhihu_album_dropdown_title_text = 0x7f060306;
    public static final int zhihu_album_empty_view = 0x7f060307;
    public static final int zhihu_album_popup_bg = 0x7f060308;
    public static final int zhihu_bottom_toolbar_apply = 0x7f060309;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7f06030a;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f06030b;
    public static final int zhihu_bottom_toolbar_bg = 0x7f06030c;
    public static final int zhihu_bottom_toolbar_preview = 0x7f06030d;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7f06030e;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f06030f;
    public static final int zhihu_capture = 0x7f060310;
    /**
     * The extra entry sits at 785 (0x311) and has no counterpart in the dracula_ block. It sorts
     * after the ..._capture entry (784) on 'a' < 'h' at the second letter of the suffix.
     * Everything after it sits 475 above its match: 786 here pairs with 311 for
     * dracula_item_checkCircle_backgroundColor.
     */
    public static final int zhihu_check_original_radio_disable = 0x7f060311;
    public static final int zhihu_item_checkCircle_backgroundColor = 0x7f060312;
    public static final int zhihu_item_checkCircle_borderColor = 0x7f060313;
    public static final int zhihu_item_placeholder = 0x7f060314;
    public static final int zhihu_page_bg = 0x7f060315;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f060316;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f060317;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f060318;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f060319;
    public static final int zhihu_primary = 0x7f06031a;
    /**
     * The last constant, index 795 (0x31b, decimal 2131100443), is the largest value. With the
     * first at 0x7f060000, the span holds 0x31b + 1 = 796 values, and any int from 0x7f060000 to
     * 0x7f06031b equals exactly one field here. If the dense sequence is kept, a name sorting
     * after this one would take 0x7f06031c, while a name inserted earlier would move every later
     * value up by one.
     */
    public static final int zhihu_primary_dark = 0x7f06031b;

    /**
     * The only constructor is private and empty, so no code outside the class can create an
     * instance. Because the class is final and every field is static, members are reached as
     * R$color.white and the like, never through an object.
     */
    private R$color() {
    }
  }
