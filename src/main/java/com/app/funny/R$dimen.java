package com.app.funny;

/**
 * Dimension IDs are 0x7f06XXXX, from dialog_padding (0x7f060000) to detail_paddingLeft
 * (0x7f06000a), eleven entries in all. Resolve them through a resource lookup rather than using
 * the int as a pixel size.
 */
public final class R$dimen {
        public static final int dialog_padding=2131099648;
        public static final int activity_horizontal_margin=2131099649;
        public static final int activity_vertical_margin=2131099650;
        public static final int page_margin=2131099651;
        public static final int margin=2131099652;
        public static final int height_top_bar=2131099653;
        public static final int user_textview_height=2131099654;
        public static final int user_textview_size=2131099655;
        public static final int dialog_margin=2131099656;
        public static final int set_textview_height=2131099657;
        public static final int detail_paddingLeft=2131099658;
  }
