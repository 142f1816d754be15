/*
 * Supplies 699 named int constants, one for each color entry that code refers to, so that callers
 * read a field instead of writing the number out. Nothing here runs. There are no methods, and the
 * private constructor leaves the static fields as the class's only use. Values rise strictly from
 * 2131099648 at the top to 2131100443 at the bottom, and no two fields share one. Entry indices
 * run from 0 to 795 but skip 222, 339, 340 and 627 through 720, so a field's position in the list
 * is not always its index.
 */
package com.dalterel.video;

/**
 * Color resource IDs for com.dalterel.video, kept as int constants. A field names a resource; it
 * is not an ARGB color. Each value has the Android form 0xPPTTEEEE: package byte 0x7F, type byte
 * 0x06, then a 16-bit entry index. Every field is a compile-time constant, so javac copies the
 * number into each class that reads it. Any class compiled against an older copy of this file
 * keeps the old number until it is rebuilt.
 */
public final class R$color {
    /**
     * Entry index 0. 2131099648 equals 0x7F060000 exactly, so subtracting it from any field here,
     * or masking with 0xFFFF, gives that field's entry index; for this field the result is 0. The
     * top byte 0x7F is below 0x80, so every value in the class is a positive int, and signed
     * comparison orders these IDs the same way unsigned comparison would.
     */
    public static final int _xpopup_content_color = 2131099648;
    /**
     * Each field is a constant variable, so it can serve as a case label in a switch over a
     * resource ID or as an annotation element value. The values rise strictly down the list, so no
     * two fields hold the same number, and two case labels taken from here can never clash.
     */
    public static final int _xpopup_list_divider = 2131099649;
    /**
     * For any field, id >>> 24 yields 127 (0x7F) and (id >>> 16) & 0xFF yields 6; this one,
     * 2131099650, is entry 2. Checking those two bytes separates a value of this form from an int
     * with another package or type byte. It cannot show that a given entry index belongs to one of
     * the fields listed.
     */
    public static final int _xpopup_title_color = 2131099650;
    /**
     * Names ending in _dark and _light sit side by side with the dark one first, because 'd' sorts
     * before 'l'; this pair holds entries 3 and 4. Read each field by name rather than adding 1 to
     * a dark ID, because nothing in the class links the two values beyond their places in the
     * list.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    /**
     * This is entry 8, and the same name with _light appended is entry 9. A name that is a prefix
     * of another sorts first, so in this pair the shorter name gets the lower index.
     */
    public static final int abc_decor_view_status_guard = 2131099656;
    public static final int abc_decor_view_status_guard_light = 2131099657;
    public static final int abc_hint_foreground_material_dark = 2131099658;
    public static final int abc_hint_foreground_material_light = 2131099659;
    public static final int abc_primary_text_disable_only_material_dark = 2131099660;
    public static final int abc_primary_text_disable_only_material_light = 2131099661;
    public static final int abc_primary_text_material_dark = 2131099662;
    public static final int abc_primary_text_material_light = 2131099663;
    /**
     * Entry 16 (0x10). The _normal, _pressed and _selected variants follow at 17, 18 and 19: the
     * bare name is a prefix of all three, and their suffixes then compare letter by letter.
     */
    public static final int abc_search_url_text = 2131099664;
    public static final int abc_search_url_text_normal = 2131099665;
    public static final int abc_search_url_text_pressed = 2131099666;
    public static final int abc_search_url_text_selected = 2131099667;
    public static final int abc_secondary_text_material_dark = 2131099668;
    public static final int abc_secondary_text_material_light = 2131099669;
    /**
     * The six abc_tint_ fields hold entries 22 through 27 with no gap between them. Their order,
     * btn_checkable, default, edittext, seek_thumb, spinner, switch_track, is the alphabetical
     * order of the suffixes.
     */
    public static final int abc_tint_btn_checkable = 2131099670;
    public static final int abc_tint_default = 2131099671;
    public static final int abc_tint_edittext = 2131099672;
    public static final int abc_tint_seek_thumb = 2131099673;
    public static final int abc_tint_spinner = 2131099674;
    public static final int abc_tint_switch_track = 2131099675;
    /**
     * Entries 28 and 29. They come after the tint fields and before aliceblue at 30 because 'c'
     * sorts before 'l' in the second letter of the name.
     */
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    /**
     * In hex, 2131099678 is 0x7F06001E: package byte 0x7F, type byte 0x06, entry 0x001E, which is
     * index 30. The same three-part split applies to every field in the class.
     */
    public static final int aliceblue = 2131099678;
    public static final int androidx_core_ripple_material_light = 2131099679;
    public static final int androidx_core_secondary_text_default_material_light = 2131099680;
    public static final int antiquewhite = 2131099681;
    public static final int app_color_panel = 2131099682;
    public static final int app_main_oringe = 2131099683;
    public static final int aqua = 2131099684;
    public static final int aquamarine = 2131099685;
    public static final int azure = 2131099686;
    public static final int background_floating_material_dark = 2131099687;
    public static final int background_floating_material_light = 2131099688;
    public static final int background_material_dark = 2131099689;
    public static final int background_material_light = 2131099690;
    public static final int base_yellow = 2131099691;
    public static final int beige = 2131099692;
    public static final int bfbfbf = 2131099693;
    public static final int bg_color = 2131099694;
    /**
     * The 23 fields from here down to the one just before bisque take consecutive entries 47
     * through 69. Mixed-case names inside this run sort by character code, so the colorPrimary
     * field (55) comes before colorPrimaryDark (56), and that comes before common_textColor (57),
     * because 'l' sorts before 'm'.
     */
    public static final int bga_adapter_divider = 2131099695;
    public static final int bga_adapter_empty_view_msg_textColor = 2131099696;
    public static final int bga_adapter_item_pressed = 2131099697;
    public static final int bga_adapter_line = 2131099698;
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
    public static final int bisque = 2131099718;
    /**
     * Entry 71 (0x47). black_11, black_37 and black_ff follow at 72, 73 and 74. The suffix
     * characters only decide where a name sorts; each value is still a plain index into the table.
     */
    public static final int black = 2131099719;
    public static final int black_11 = 2131099720;
    public static final int black_37 = 2131099721;
    public static final int black_ff = 2131099722;
    public static final int blanchedalmond = 2131099723;
    public static final int blue = 2131099724;
    public static final int blueviolet = 2131099725;
    /**
     * The six bright_foreground_ fields hold entries 78 to 83 as three dark/light pairs, ordered
     * disabled, inverse, material by the word that follows foreground_.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099726;
    public static final int bright_foreground_disabled_material_light = 2131099727;
    public static final int bright_foreground_inverse_material_dark = 2131099728;
    public static final int bright_foreground_inverse_material_light = 2131099729;
    public static final int bright_foreground_material_dark = 2131099730;
    public static final int bright_foreground_material_light = 2131099731;
    public static final int brown = 2131099732;
    /**
     * bt_color is entry 85 and bt_color33 follows at once at 86. A name sorts directly after its
     * own prefix when no other name shares that prefix, and the digits in the name add nothing to
     * the value.
     */
    public static final int bt_color = 2131099733;
    public static final int bt_color33 = 2131099734;
    public static final int btn_change = 2131099735;
    public static final int burlywood = 2131099736;
    /**
     * Entries 89 and 90. They come after burlywood at 88 because 'r' sorts before 't' in the third
     * letter of the name.
     */
    public static final int button_material_dark = 2131099737;
    public static final int button_material_light = 2131099738;
    /**
     * Entry 91. c232323 sorts ahead of c_000 because the digit '2' (code 50) comes before '_'
     * (code 95), so c_000 follows at 92.
     */
    public static final int c232323 = 2131099739;
    /**
     * The 112 fields from here through c_fff take entries 92 to 203. Passed straight to a color
     * setter, 2131099740 = 0x7F06005C would read as alpha 0x7F, red 0x06, green 0x00, blue 0x5C, a
     * color with no link to this resource. The value has to go through a resource lookup first.
     */
    public static final int c_000 = 2131099740;
    public static final int c_0063ff = 2131099741;
    public static final int c_00b775 = 2131099742;
    public static final int c_010101 = 2131099743;
    public static final int c_191919 = 2131099744;
    public static final int c_202020 = 2131099745;
    public static final int c_222222 = 2131099746;
    public static final int c_282828 = 2131099747;
    public static final int c_305b5b5b = 2131099748;
    public static final int c_30fff = 2131099749;
    public static final int c_333333 = 2131099750;
    public static final int c_373737 = 2131099751;
    public static final int c_393939 = 2131099752;
    public static final int c_3b3b3b = 2131099753;
    public static final int c_3e3e3e = 2131099754;
    public static final int c_404040 = 2131099755;
    public static final int c_416bf3 = 2131099756;
    public static final int c_434343 = 2131099757;
    public static final int c_449f4a = 2131099758;
    public static final int c_4b4b4b = 2131099759;
    public static final int c_4d4d4d = 2131099760;
    public static final int c_555555 = 2131099761;
    public static final int c_595959 = 2131099762;
    public static final int c_5b5b5b = 2131099763;
    public static final int c_5e3d2a = 2131099764;
    public static final int c_5e5e5e = 2131099765;
    public static final int c_5e839d = 2131099766;
    public static final int c_666666 = 2131099767;
    public static final int c_676767 = 2131099768;
    public static final int c_686868 = 2131099769;
    public static final int c_6a6a6a = 2131099770;
    public static final int c_6b6b6b = 2131099771;
    public static final int c_6d6d6d = 2131099772;
    public static final int c_717173 = 2131099773;
    public static final int c_7c7b7b = 2131099774;
    public static final int c_7f7f7f = 2131099775;
    public static final int c_808080 = 2131099776;
    public static final int c_848484 = 2131099777;
    public static final int c_858585 = 2131099778;
    public static final int c_895e27 = 2131099779;
    public static final int c_8a8a8a = 2131099780;
    public static final int c_8c8c8c = 2131099781;
    public static final int c_939393 = 2131099782;
    public static final int c_949494 = 2131099783;
    public static final int c_979797 = 2131099784;
    public static final int c_999999 = 2131099785;
    public static final int c_9a9a9a = 2131099786;
    public static final int c_9f9f9f = 2131099787;
    public static final int c_a4702b = 2131099788;
    public static final int c_a4a4a4 = 2131099789;
    public static final int c_a5a5a5 = 2131099790;
    public static final int c_bcbcbc = 2131099791;
    public static final int c_c41c18 = 2131099792;
    public static final int c_c8c7cc = 2131099793;
    public static final int c_ca332d = 2131099794;
    public static final int c_ca342e = 2131099795;
    public static final int c_cccccd = 2131099796;
    public static final int c_cdcdcd = 2131099797;
    public static final int c_d03f30 = 2131099798;
    public static final int c_d2201c = 2131099799;
    public static final int c_d52726 = 2131099800;
    public static final int c_d9d9d9 = 2131099801;
    public static final int c_db282e = 2131099802;
    public static final int c_df765d = 2131099803;
    public static final int c_e0e0e0 = 2131099804;
    public static final int c_e1321d = 2131099805;
    public static final int c_e4e4e4 = 2131099806;
    public static final int c_e5e5e5 = 2131099807;
    public static final int c_e8e8e8 = 2131099808;
    public static final int c_e92c1a = 2131099809;
    public static final int c_e9445a = 2131099810;
    public static final int c_ea342c = 2131099811;
    public static final int c_ea4e3d = 2131099812;
    public static final int c_eb5428 = 2131099813;
    public static final int c_eb6c37 = 2131099814;
    public static final int c_ebeaeb = 2131099815;
    public static final int c_ebebeb = 2131099816;
    public static final int c_ec4c56 = 2131099817;
    public static final int c_ececec = 2131099818;
    public static final int c_ed752e = 2131099819;
    public static final int c_ededed = 2131099820;
    public static final int c_ef7e38 = 2131099821;
    public static final int c_f0f0f0 = 2131099822;
    public static final int c_f1404b = 2131099823;
    public static final int c_f1f1f1 = 2131099824;
    public static final int c_f23458 = 2131099825;
    public static final int c_f2f2f2 = 2131099826;
    public static final int c_f4f4f4 = 2131099827;
    public static final int c_f6f5f5 = 2131099828;
    public static final int c_f6f6f6 = 2131099829;
    public static final int c_f7b8b1 = 2131099830;
    public static final int c_f7f7f7 = 2131099831;
    public static final int c_f8f8f8 = 2131099832;
    public static final int c_f92a3e = 2131099833;
    public static final int c_faad30 = 2131099834;
    public static final int c_fafafa = 2131099835;
    public static final int c_fb4939 = 2131099836;
    public static final int c_fb7039 = 2131099837;
    public static final int c_fcfcfc = 2131099838;
    public static final int c_fd822c = 2131099839;
    public static final int c_fefcee = 2131099840;
    public static final int c_ff0000 = 2131099841;
    public static final int c_ff0032 = 2131099842;
    public static final int c_ff9021 = 2131099843;
    public static final int c_ff9120 = 2131099844;
    public static final int c_ff971d = 2131099845;
    public static final int c_ffa201 = 2131099846;
    public static final int c_ffa415 = 2131099847;
    public static final int c_ffb562 = 2131099848;
    public static final int c_ffbc01 = 2131099849;
    public static final int c_ffebed = 2131099850;
    /**
     * c_fff ends the run of c_ fields at entry 203, and c_theme follows at 204. Letters compare
     * one at a time, so 'f' before 't' decides the order whatever the length of the rest of each
     * name.
     */
    public static final int c_fff = 2131099851;
    public static final int c_theme = 2131099852;
    public static final int cadetblue = 2131099853;
    /**
     * The four cardview_ fields hold entries 206 to 209, in the order dark, light, shadow_end,
     * shadow_start, which follows the alphabet.
     */
    public static final int cardview_dark_background = 2131099854;
    public static final int cardview_light_background = 2131099855;
    public static final int cardview_shadow_end_color = 2131099856;
    public static final int cardview_shadow_start_color = 2131099857;
    public static final int cc = 2131099858;
    public static final int chartreuse = 2131099859;
    /**
     * The five chat_ fields hold entries 212 to 216 in alphabetical order of their second word.
     * Each is a separate entry, and none is derived from another.
     */
    public static final int chat_blue = 2131099860;
    public static final int chat_green = 2131099861;
    public static final int chat_orange = 2131099862;
    public static final int chat_purple = 2131099863;
    public static final int chat_yellow = 2131099864;
    public static final int checkbox_themeable_attribute_color = 2131099865;
    public static final int chocolate = 2131099866;
    /**
     * Uppercase letters sort before '_', so colorAccent (219), colorPrimary (220) and
     * colorPrimaryDark (221) come before color_lighter_gray even though their next characters
     * differ only in case and punctuation.
     */
    public static final int colorAccent = 2131099867;
    public static final int colorPrimary = 2131099868;
    public static final int colorPrimaryDark = 2131099869;
    /**
     * Entry 223, not 222. No field in this class holds 2131099870, so colorPrimaryDark + 1 names
     * nothing here. Take each ID from its field; don't compute it from a neighbor.
     */
    public static final int color_lighter_gray = 2131099871;
    public static final int contents_text = 2131099872;
    public static final int coral = 2131099873;
    public static final int cornflowerblue = 2131099874;
    public static final int cornsilk = 2131099875;
    public static final int crimson = 2131099876;
    public static final int crop__button_bar = 2131099877;
    public static final int crop__button_text = 2131099878;
    public static final int crop__selector_focused = 2131099879;
    public static final int crop__selector_pressed = 2131099880;
    public static final int cyan = 2131099881;
    /**
     * The dark-prefixed color names from darkblue (234) to darkviolet (250) form an unbroken run
     * of 17 entries. They follow cyan at 233 because 'c' sorts before 'd'.
     */
    public static final int darkblue = 2131099882;
    public static final int darkcyan = 2131099883;
    public static final int darkgoldenrod = 2131099884;
    public static final int darkgray = 2131099885;
    public static final int darkgreen = 2131099886;
    public static final int darkkhaki = 2131099887;
    public static final int darkmagenta = 2131099888;
    public static final int darkolivegreen = 2131099889;
    public static final int darkorange = 2131099890;
    public static final int darkorchid = 2131099891;
    public static final int darkred = 2131099892;
    public static final int darksalmon = 2131099893;
    public static final int darkseagreen = 2131099894;
    public static final int darkslateblue = 2131099895;
    public static final int darkslategray = 2131099896;
    public static final int darkturquoise = 2131099897;
    public static final int darkviolet = 2131099898;
    public static final int deeppink = 2131099899;
    public static final int deepskyblue = 2131099900;
    public static final int design_bottom_navigation_shadow_color = 2131099901;
    public static final int design_box_stroke_color = 2131099902;
    /**
     * design_dark_default_ fields (255 to 267) and design_default_ fields (268 to 280) are two
     * runs of 13 with the same suffixes in the same order. Each field in the first run therefore
     * sits 13 below its partner in the second. That offset describes this listing only, so don't
     * use it to compute IDs.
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
    /**
     * The dim_foreground_ pairs take entries 291 to 294, disabled first. dimgray follows at 295
     * because '_' (95) sorts before 'g' (103).
     */
    public static final int dim_foreground_disabled_material_dark = 2131099939;
    public static final int dim_foreground_disabled_material_light = 2131099940;
    public static final int dim_foreground_material_dark = 2131099941;
    public static final int dim_foreground_material_light = 2131099942;
    public static final int dimgray = 2131099943;
    public static final int divider = 2131099944;
    public static final int dodgerblue = 2131099945;
    /**
     * The 23 fields from here hold entries 298 to 320. A later run of 24 fields repeats their
     * suffixes and adds one field ending check_original_radio_disable. The two runs hold different
     * IDs, so a field from one cannot be used where the other is expected.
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
    public static final int f5f5f5 = 2131099975;
    public static final int fdfced = 2131099976;
    public static final int ff8113 = 2131099977;
    public static final int find_title_text_normal = 2131099978;
    public static final int find_title_text_press = 2131099979;
    public static final int firebrick = 2131099980;
    public static final int floralwhite = 2131099981;
    public static final int foreground_material_dark = 2131099982;
    public static final int foreground_material_light = 2131099983;
    public static final int forestgreen = 2131099984;
    public static final int fuchsia = 2131099985;
    /**
     * Entry 338. The next field, gay_f6, is entry 341, and 2131099987 and 2131099988 belong to no
     * field in this class. A loop that steps one by one through the IDs will hit values that match
     * no name here.
     */
    public static final int gainsboro = 2131099986;
    public static final int gay_f6 = 2131099989;
    public static final int ghostwhite = 2131099990;
    public static final int gold = 2131099991;
    public static final int goldenrod = 2131099992;
    public static final int goods_describe = 2131099993;
    public static final int gray = 2131099994;
    /**
     * The gray_ fields sort as text, not as numbers: gray_22 is 347, gray_3 is 348, gray_33 is 349
     * and gray_4 is 350. Ordering these by the digits in their names will not match their ID
     * order.
     */
    public static final int gray_22 = 2131099995;
    public static final int gray_3 = 2131099996;
    public static final int gray_33 = 2131099997;
    public static final int gray_4 = 2131099998;
    public static final int gray_4b = 2131099999;
    /**
     * 2131100000 is entry 352 (0x160). The round decimal figure comes only from where this name
     * falls in the sorted list.
     */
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
    /**
     * Entry 362. gray_a6 follows gray_99 at 361 because digits sort before lowercase letters.
     */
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
    public static final int greenyellow = 2131100023;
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
    public static final int honeydew = 2131100039;
    public static final int hotpink = 2131100040;
    public static final int indianred = 2131100041;
    public static final int indigo = 2131100042;
    public static final int ivory = 2131100043;
    public static final int kaola_mark = 2131100044;
    public static final int khaki = 2131100045;
    public static final int lavender = 2131100046;
    public static final int lavenderblush = 2131100047;
    public static final int lawngreen = 2131100048;
    public static final int lemonchiffon = 2131100049;
    public static final int light_oringe = 2131100050;
    public static final int lightblue = 2131100051;
    public static final int lightcoral = 2131100052;
    public static final int lightcyan = 2131100053;
    public static final int lightgoldenrodyellow = 2131100054;
    public static final int lightgray = 2131100055;
    public static final int lightgreen = 2131100056;
    public static final int lightpink = 2131100057;
    public static final int lightsalmon = 2131100058;
    public static final int lightseagreen = 2131100059;
    public static final int lightskyblue = 2131100060;
    public static final int lightslategray = 2131100061;
    public static final int lightsteelblue = 2131100062;
    public static final int lightyellow = 2131100063;
    public static final int lime = 2131100064;
    public static final int limegreen = 2131100065;
    public static final int line_color = 2131100066;
    public static final int line_gray = 2131100067;
    public static final int linen = 2131100068;
    public static final int login_origin = 2131100069;
    public static final int login_yellow = 2131100070;
    public static final int magenta = 2131100071;
    public static final int main_text = 2131100072;
    public static final int main_yellow = 2131100073;
    public static final int maroon = 2131100074;
    public static final int material_blue_grey_800 = 2131100075;
    public static final int material_blue_grey_900 = 2131100076;
    public static final int material_blue_grey_950 = 2131100077;
    public static final int material_deep_teal_200 = 2131100078;
    public static final int material_deep_teal_500 = 2131100079;
    /**
     * material_grey_50 (434) sits between material_grey_300 (433) and material_grey_600 (435),
     * after material_grey_100 at 432. The names compare character by character, so '5' after '3'
     * decides the order, not the size of the number.
     */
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
    public static final int mediumaquamarine = 2131100096;
    public static final int mediumblue = 2131100097;
    public static final int mediumorchid = 2131100098;
    public static final int mediumpurple = 2131100099;
    public static final int mediumseagreen = 2131100100;
    public static final int mediumslateblue = 2131100101;
    public static final int mediumspringgreen = 2131100102;
    public static final int mediumturquoise = 2131100103;
    public static final int mediumvioletred = 2131100104;
    public static final int midnightblue = 2131100105;
    public static final int mintcream = 2131100106;
    public static final int mistyrose = 2131100107;
    public static final int moccasin = 2131100108;
    public static final int movieous_default_controls_button_disabled = 2131100109;
    public static final int movieous_default_controls_button_normal = 2131100110;
    public static final int movieous_default_controls_button_pressed = 2131100111;
    public static final int movieous_default_controls_button_selector = 2131100112;
    public static final int movieous_default_controls_leanback_button_selector = 2131100113;
    /**
     * The 52 fields from here through the last one ending hovered_box_stroke_color hold
     * consecutive entries 466 to 517. Nothing in an ID marks which run of names it came from.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100114;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100115;
    public static final int mtrl_bottom_nav_item_tint = 2131100116;
    public static final int mtrl_bottom_nav_ripple_color = 2131100117;
    /**
     * Names ending in _selector carry the same type byte 0x06 as every other field here. This one
     * is 0x7F0601D6, entry 470, so the ID alone does not show what kind of color entry it names.
     */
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
    public static final int multiple_image_select_accent = 2131100166;
    public static final int multiple_image_select_albumTextBackground = 2131100167;
    public static final int multiple_image_select_buttonText = 2131100168;
    public static final int multiple_image_select_divider = 2131100169;
    public static final int multiple_image_select_imageSelectBackground = 2131100170;
    /**
     * Entry 523. The fields ending primaryDark, primaryLight and primaryText follow at 524, 525
     * and 526, ordered by the uppercase D, L and T after the shared prefix.
     */
    public static final int multiple_image_select_primary = 2131100171;
    public static final int multiple_image_select_primaryDark = 2131100172;
    public static final int multiple_image_select_primaryLight = 2131100173;
    public static final int multiple_image_select_primaryText = 2131100174;
    public static final int multiple_image_select_secondaryText = 2131100175;
    public static final int multiple_image_select_toolbarPrimaryText = 2131100176;
    public static final int my_shop_yellow = 2131100177;
    public static final int navajowhite = 2131100178;
    public static final int navpage = 2131100179;
    public static final int navy = 2131100180;
    public static final int new_shop_name = 2131100181;
    public static final int new_shop_title = 2131100182;
    /**
     * The three notification_ fields hold entries 535 to 537 in alphabetical order of their next
     * word: action, icon, material.
     */
    public static final int notification_action_color_filter = 2131100183;
    public static final int notification_icon_bg_color = 2131100184;
    public static final int notification_material_background_media_default_color = 2131100185;
    public static final int oldlace = 2131100186;
    public static final int olive = 2131100187;
    public static final int olivedrab = 2131100188;
    public static final int one_d = 2131100189;
    public static final int orange = 2131100190;
    public static final int orangered = 2131100191;
    public static final int orchid = 2131100192;
    public static final int palegoldenrod = 2131100193;
    public static final int palegreen = 2131100194;
    public static final int paleturquoise = 2131100195;
    public static final int palevioletred = 2131100196;
    public static final int papayawhip = 2131100197;
    public static final int pay_fail = 2131100198;
    public static final int peachpuff = 2131100199;
    public static final int peru = 2131100200;
    /**
     * The nine pickerview_ fields hold entries 553 to 561. pickerview_bgColor_default (553) and
     * pickerview_bgColor_overlay (554) come before pickerview_bg_topbar (555) because uppercase
     * 'C' (67) sorts before '_' (95).
     */
    public static final int pickerview_bgColor_default = 2131100201;
    public static final int pickerview_bgColor_overlay = 2131100202;
    public static final int pickerview_bg_topbar = 2131100203;
    public static final int pickerview_timebtn_nor = 2131100204;
    public static final int pickerview_timebtn_pre = 2131100205;
    public static final int pickerview_topbar_title = 2131100206;
    public static final int pickerview_wheelview_textcolor_center = 2131100207;
    public static final int pickerview_wheelview_textcolor_divider = 2131100208;
    public static final int pickerview_wheelview_textcolor_out = 2131100209;
    public static final int pink = 2131100210;
    public static final int plum = 2131100211;
    public static final int possible_result_points = 2131100212;
    public static final int powderblue = 2131100213;
    public static final int present_bg = 2131100214;
    public static final int preview_bottom_size = 2131100215;
    public static final int preview_bottom_toolbar_bg = 2131100216;
    public static final int price_red = 2131100217;
    /**
     * The eight primary_ fields from here take entries 570 to 577. primary_dark_material_* comes
     * before primary_material_* because 'd' sorts before 'm', and the two primary_text_ pairs
     * close the run.
     */
    public static final int primary_dark_material_dark = 2131100218;
    public static final int primary_dark_material_light = 2131100219;
    public static final int primary_material_dark = 2131100220;
    public static final int primary_material_light = 2131100221;
    public static final int primary_text_default_material_dark = 2131100222;
    public static final int primary_text_default_material_light = 2131100223;
    public static final int primary_text_disabled_material_dark = 2131100224;
    public static final int primary_text_disabled_material_light = 2131100225;
    public static final int progress_bg = 2131100226;
    public static final int purple = 2131100227;
    public static final int receive_red = 2131100228;
    public static final int red = 2131100229;
    public static final int red_bold = 2131100230;
    public static final int result_image_border = 2131100231;
    public static final int result_minor_text = 2131100232;
    public static final int result_points = 2131100233;
    public static final int result_text = 2131100234;
    public static final int result_view = 2131100235;
    public static final int ripple_material_dark = 2131100236;
    public static final int ripple_material_light = 2131100237;
    public static final int rosybrown = 2131100238;
    public static final int royalblue = 2131100239;
    public static final int saddlebrown = 2131100240;
    public static final int salmon = 2131100241;
    public static final int sandybrown = 2131100242;
    /**
     * The six sbc_ fields hold entries 595 to 600. They sit between sandybrown and seagreen
     * because 'b' sorts before 'e' in the second letter.
     */
    public static final int sbc_header_text = 2131100243;
    public static final int sbc_header_view = 2131100244;
    public static final int sbc_layout_view = 2131100245;
    public static final int sbc_list_item = 2131100246;
    public static final int sbc_page_number_text = 2131100247;
    public static final int sbc_snippet_text = 2131100248;
    public static final int seagreen = 2131100249;
    public static final int seashell = 2131100250;
    public static final int sec_kill_time = 2131100251;
    /**
     * The four secondary_text_ fields hold entries 604 to 607, with the default pair before the
     * disabled pair.
     */
    public static final int secondary_text_default_material_dark = 2131100252;
    public static final int secondary_text_default_material_light = 2131100253;
    public static final int secondary_text_disabled_material_dark = 2131100254;
    public static final int secondary_text_disabled_material_light = 2131100255;
    public static final int self_qr = 2131100256;
    public static final int self_yellow = 2131100257;
    public static final int send_mitao = 2131100258;
    public static final int shadow_color = 2131100259;
    public static final int share_text = 2131100260;
    public static final int share_view = 2131100261;
    public static final int shipments_hint_bg = 2131100262;
    public static final int shipments_hint_color = 2131100263;
    /**
     * The four shutter_ fields hold entries 616 to 619, ordered blue, gray_dark, gray_light,
     * green.
     */
    public static final int shutter_blue = 2131100264;
    public static final int shutter_gray_dark = 2131100265;
    public static final int shutter_gray_light = 2131100266;
    public static final int shutter_green = 2131100267;
    public static final int sienna = 2131100268;
    public static final int sign_in_day = 2131100269;
    public static final int silver = 2131100270;
    public static final int skyblue = 2131100271;
    public static final int slateblue = 2131100272;
    public static final int slategray = 2131100273;
    /**
     * Entry 626 (0x272), followed by the largest jump in the class: springgreen is entry 721, so
     * the 94 indices between them belong to no field listed here.
     */
    public static final int snow = 2131100274;
    /**
     * From here to the end the IDs are consecutive again, 721 for springgreen through 795 for the
     * last field. This value is 0x7F0602D1 in hex.
     */
    public static final int springgreen = 2131100369;
    public static final int status_text = 2131100370;
    public static final int status_view = 2131100371;
    public static final int steelblue = 2131100372;
    /**
     * The six switch_thumb_ fields hold entries 725 to 730 as dark/light pairs, ordered disabled,
     * material, normal by the word that follows switch_thumb_.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100373;
    public static final int switch_thumb_disabled_material_light = 2131100374;
    public static final int switch_thumb_material_dark = 2131100375;
    public static final int switch_thumb_material_light = 2131100376;
    public static final int switch_thumb_normal_material_dark = 2131100377;
    public static final int switch_thumb_normal_material_light = 2131100378;
    public static final int tan = 2131100379;
    public static final int teal = 2131100380;
    public static final int test_mtrl_calendar_day = 2131100381;
    public static final int test_mtrl_calendar_day_selected = 2131100382;
    public static final int thistle = 2131100383;
    public static final int to_money_close = 2131100384;
    public static final int tomato = 2131100385;
    /**
     * Entries 738 and 739, dark before light like every such pair in the class.
     */
    public static final int tooltip_background_dark = 2131100386;
    public static final int tooltip_background_light = 2131100387;
    public static final int trans_30_white = 2131100388;
    public static final int trans_80_white = 2131100389;
    public static final int transparent = 2131100390;
    /**
     * The transparent_ fields sort as text: _10 (743), _30 (744), _40 (745), _6 (746), _7 (747),
     * _80 (748), _85 (749), _90 (750). The digits are part of each name only, and nothing here
     * reads them.
     */
    public static final int transparent_10 = 2131100391;
    public static final int transparent_30 = 2131100392;
    public static final int transparent_40 = 2131100393;
    public static final int transparent_6 = 2131100394;
    public static final int transparent_7 = 2131100395;
    public static final int transparent_80 = 2131100396;
    public static final int transparent_85 = 2131100397;
    public static final int transparent_90 = 2131100398;
    public static final int turquoise = 2131100399;
    /**
     * The four fields from here hold entries 752 to 755. As elsewhere, the shared prefix groups
     * them by name only, and the IDs carry no marker of the group.
     */
    public static final int ucrop_color_default_crop_frame = 2131100400;
    public static final int ucrop_color_default_crop_grid = 2131100401;
    public static final int ucrop_color_default_dimmed = 2131100402;
    public static final int ucrop_color_default_logo = 2131100403;
    public static final int user_level_bg = 2131100404;
    /**
     * The three viewfinder_ fields hold entries 757 to 759, ordered frame, laser, mask.
     */
    public static final int viewfinder_frame = 2131100405;
    public static final int viewfinder_laser = 2131100406;
    public static final int viewfinder_mask = 2131100407;
    public static final int violet = 2131100408;
    public static final int vip_right = 2131100409;
    public static final int warn_red = 2131100410;
    public static final int wheat = 2131100411;
    /**
     * 2131100412 is 0x7F0602FC, entry 764.
     */
    public static final int white = 2131100412;
    public static final int white_70 = 2131100413;
    public static final int whitesmoke = 2131100414;
    public static final int yellow = 2131100415;
    public static final int yellow_b79 = 2131100416;
    public static final int yellow_buy = 2131100417;
    public static final int yellow_cart = 2131100418;
    public static final int yellow_push = 2131100419;
    /**
     * The 24 fields from here hold entries 772 to 795. The first 12 sit 474 above their
     * counterparts in the earlier run of 23. After the extra field at 785, the rest sit 475 above
     * theirs. These offsets describe the listing only, so don't use them to compute IDs.
     */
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
     * The last and highest value, 2131100443 = 0x7F06031B, entry 795. This is far below the 65535
     * limit of the 16-bit entry field, so the package and type bytes stay the same for every
     * field.
     */
    public static final int zhihu_primary_dark = 2131100443;

    /**
     * The constructor is private and the class is final, so no code outside can create an instance
     * or a subclass. The class holds no instance state, and callers reach its values only through
     * the static fields.
     */
    private R$color() {
    }
}
