package com.app.funny;

/**
 * Attribute IDs are 0x7f01XXXX, but these fields are not declared in ID order. gifSource is entry
 * 0 (2130771968), while border_width, declared first, is entry 0x1d, and border_color is the
 * highest at 0x1e.
 */
public final class R$attr {
        public static final int border_width=2130771997;
        public static final int border_color=2130771998;
        /**
         * column_count, column_count_portrait and column_count_landscape are entries 3, 4 and 5.
         * That numeric order, not the declaration order, fixes their indexes in
         * R$styleable.StaggeredGridView.
         */
        public static final int column_count=2130771971;
        public static final int column_count_landscape=2130771973;
        public static final int column_count_portrait=2130771972;
        public static final int gif=2130771994;
        public static final int paused=2130771995;
        public static final int gifMoviewViewStyle=2130771996;
        public static final int drawable_left=2130771988;
        public static final int drawable_middle=2130771990;
        public static final int drawable_right=2130771989;
        public static final int text_left=2130771991;
        public static final int text_middle=2130771993;
        public static final int text_right=2130771992;
        public static final int gifSource=2130771968;
        public static final int isOpaque=2130771969;
        public static final int freezesAnimation=2130771970;
        public static final int item_margin=2130771974;
        public static final int grid_paddingLeft=2130771975;
        public static final int grid_paddingRight=2130771976;
        public static final int grid_paddingTop=2130771977;
        public static final int grid_paddingBottom=2130771978;
        public static final int ptr_header=2130771979;
        public static final int ptr_content=2130771980;
        public static final int ptr_resistance=2130771981;
        public static final int ptr_ratio_of_header_height_to_refresh=2130771982;
        public static final int ptr_duration_to_close=2130771983;
        public static final int ptr_duration_to_close_header=2130771984;
        public static final int ptr_pull_to_fresh=2130771985;
        public static final int ptr_keep_header_when_refresh=2130771986;
        public static final int ptr_rotate_ani_time=2130771987;
  }
