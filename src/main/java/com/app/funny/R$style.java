package com.app.funny;

/**
 * Style IDs are 0x7f07XXXX. DialogWindowTitle is entry 0 (2131165184) and LineStyle is entry 0x0b.
 */
public final class R$style {
    public static final int DialogWindowTitle=2131165184;
    public static final int dialog_tran=2131165185;
    public static final int dialog_untran=2131165186;
    public static final int dialog_btn=2131165187;
    public static final int AppBaseTheme=2131165188;
    public static final int AppTheme=2131165189;
    public static final int dialog=2131165190;
    public static final int anim_pop_bottombar=2131165191;
    public static final int Widget_GifMoviewView=2131165192;
    public static final int UserText=2131165193;
    public static final int SetingText=2131165194;
    public static final int LineStyle=2131165195;
  }
