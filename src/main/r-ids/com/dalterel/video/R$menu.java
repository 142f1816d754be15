/*
 * Holds five contiguous int constants, 2131558400 to 2131558404; the first lies exactly 65536
 * above R$layout's first, and none overlaps R$layout's values.
 */
package com.dalterel.video;

public final class R$menu {
    public static final int bga_pp_menu_photo_picker = 2131558400;
    public static final int bga_pp_menu_photo_picker_preview = 2131558401;
    public static final int bga_pp_menu_photo_preview = 2131558402;
    public static final int menu_contextual_action_bar = 2131558403;
    public static final int menu_main = 2131558404;

    private R$menu() {
    }
}
