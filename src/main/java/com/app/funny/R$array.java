package com.app.funny;

/**
 * Array IDs are 0x7f09XXXX. detail_save_image is 2131296256, which is 0x7f090000, entry 0.
 */
public final class R$array {
    public static final int detail_save_image=2131296256;
    public static final int userinfo_select_image=2131296257;
    public static final int my_opinion_select_image=2131296258;
    public static final int user_info_bind=2131296259;
  }
