package com.app.funny;

/**
 * Color IDs take the form 0x7f05XXXX: 0x7f marks the app's own package, 05 the color type, and the
 * low 16 bits the entry. text_color is 2131034112, which is 0x7f050000, and each later field here
 * is one higher. These are resource IDs, not ARGB values. Drawing with the raw int paints
 * 0x7f050000 instead of the stored color, so always resolve the ID through a resource lookup
 * first.
 */
public final class R$color {
        public static final int text_color=2131034112;
        public static final int divider_color=2131034113;
        public static final int msg_color=2131034114;
        /**
         * dialog_bg also exists as R$drawable.dialog_bg (2130837593). That is a different type and
         * number, so a color lookup with the drawable constant fails.
         */
        public static final int dialog_bg=2131034115;
        public static final int btn_press_color=2131034116;
        public static final int btn_unpress_color=2131034117;
        public static final int dla_bg=2131034118;
        public static final int transparent=2131034119;
        public static final int background=2131034120;
        public static final int title_color=2131034121;
        public static final int gsd_margin=2131034122;
        public static final int title_bg=2131034123;
        public static final int classify_title_sele=2131034124;
        public static final int userinfo_txt=2131034125;
        public static final int userinfo_line=2131034126;
        public static final int tabtext_ligt=2131034127;
        public static final int popup_main_background=2131034128;
        public static final int choose_eara_item_press_color=2131034129;
        public static final int no_color=2131034130;
        public static final int weibo_topbar=2131034131;
        /**
         * The vpi__ entries are contiguous, running from 0x7f050014 to 0x7f05001b.
         */
        public static final int vpi__background_holo_dark=2131034132;
        public static final int vpi__background_holo_light=2131034133;
        public static final int vpi__bright_foreground_holo_dark=2131034134;
        public static final int vpi__bright_foreground_holo_light=2131034135;
        public static final int vpi__bright_foreground_disabled_holo_dark=2131034136;
        public static final int vpi__bright_foreground_disabled_holo_light=2131034137;
        public static final int vpi__bright_foreground_inverse_holo_dark=2131034138;
        public static final int vpi__bright_foreground_inverse_holo_light=2131034139;
        /**
         * white (0x7f05001c) and color_white (0x7f050030) are separate entries, as are black and
         * color_black. Changing the value behind one leaves the other as it was.
         */
        public static final int white=2131034140;
        public static final int black=2131034141;
        public static final int blue=2131034142;
        public static final int text_start=2131034143;
        public static final int text_fav_top=2131034144;
        public static final int text_fav_bottom=2131034145;
        public static final int text_size=2131034146;
        public static final int bg_edit=2131034147;
        public static final int text_unable=2131034148;
        public static final int empty=2131034149;
        public static final int menu_text_clolor=2131034150;
        public static final int menu_bg_select=2131034151;
        public static final int dialog_line_top=2131034152;
        public static final int dialog_line_bottom=2131034153;
        public static final int dialog_text=2131034154;
        public static final int dialog_attention=2131034155;
        public static final int dialog_btn_update=2131034156;
        public static final int search_bg=2131034157;
        public static final int color_line=2131034158;
        public static final int color_black=2131034159;
        public static final int color_white=2131034160;
        public static final int color_orange=2131034161;
        public static final int color_blue=2131034162;
        public static final int orag=2131034163;
        public static final int home_text_grey=2131034164;
        public static final int grey=2131034165;
        /**
         * home_bg and list_bg share their names with drawables, but R$drawable.home_bg is
         * 2130837606, not 2131034166.
         */
        public static final int home_bg=2131034166;
        public static final int list_bg=2131034167;
        public static final int line_color=2131034168;
        public static final int text_grey_light=2131034169;
        public static final int trans=2131034170;
        public static final int page_background=2131034171;
        public static final int topbar_background=2131034172;
        public static final int textcolor_judge=2131034173;
        public static final int textcolor_update=2131034174;
        public static final int color_item=2131034175;
        public static final int color_item_press=2131034176;
        public static final int color_bg=2131034177;
        public static final int color_pbl_check=2131034178;
        /**
         * This is the last color, entry 0x43 (67), so the type holds 68 entries. Any constant
         * above 2131034179 with the 0x7f05 prefix matches no color.
         */
        public static final int color_pbl_uncheck=2131034179;
  }
