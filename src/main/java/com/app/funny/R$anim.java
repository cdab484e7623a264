package com.app.funny;

/**
 * Animation IDs take the form 0x7f04XXXX, so alpha_in (2130968576) is 0x7f040000, entry 0.
 */
public final class R$anim {
    public static final int alpha_in=2130968576;
    public static final int alpha_out=2130968577;
    public static final int pop_bottombar_in=2130968578;
    public static final int pop_bottombar_out=2130968579;
    public static final int round_progressbar=2130968580;
    public static final int view_round_progressbar=2130968581;
  }
