package com.app.funny;

/**
 * Drawable IDs take the form 0x7f02XXXX: 0x7f marks the app's own package, 02 the drawable type,
 * and the low 16 bits the entry index. Entries here run in name order from animated_gif
 * (2130837504, 0x7f020000) to work_empty (2130837901, 0x7f02018d), so the type holds 398 entries.
 * Each field is a compile-time constant, so Java copies the number into every class that reads it.
 * A class built against an older value keeps that value until it is rebuilt, so refer to these by
 * field and never by the literal number. A value with no matching entry in the resource table
 * makes a lookup such as getDrawable throw Resources.NotFoundException.
 */
public final class R$drawable {
        /**
         * Entry 0 of the drawable type. Every other drawable here equals 2130837504 plus its entry
         * index.
         */
        public static final int animated_gif=2130837504;
        public static final int auth_follow_cb_chd=2130837505;
        public static final int auth_follow_cb_unc=2130837506;
        public static final int auth_title_back=2130837507;
        public static final int base_selector=2130837508;
        public static final int bg_50=2130837509;
        public static final int bg_pic6=2130837510;
        public static final int blue_point=2130837511;
        public static final int btn_back_nor=2130837512;
        public static final int btn_press=2130837513;
        /**
         * Entries follow name order, so btn_selector lands between btn_press and btn_unpress at
         * 0x7f02000a. A drawable's position says nothing about which other drawables it relates
         * to.
         */
        public static final int btn_selector=2130837514;
        public static final int btn_unpress=2130837515;
        public static final int change_username_input_border=2130837516;
        public static final int classic_platform_corners_bg=2130837517;
        public static final int color_progressbar=2130837518;
        public static final int comment_border=2130837519;
        public static final int comment_delete=2130837520;
        public static final int comt_empty=2130837521;
        public static final int dbl_bottom_bg=2130837522;
        public static final int del_clist_bg=2130837523;
        public static final int delete=2130837524;
        public static final int delete_press=2130837525;
        public static final int delete_selector=2130837526;
        /**
         * det_rev_no and det_rev_no_press are separate entries, 0x17 and 0x18. Replacing the image
         * behind one does not change the other, and every _press variant in this class works the
         * same way.
         */
        public static final int det_rev_no=2130837527;
        public static final int det_rev_no_press=2130837528;
        public static final int det_rev_yes=2130837529;
        public static final int det_rev_yes_press=2130837530;
        public static final int det_share_mail=2130837531;
        public static final int det_share_mail_press=2130837532;
        public static final int det_share_msg=2130837533;
        public static final int det_share_msg_press=2130837534;
        public static final int det_share_qq=2130837535;
        public static final int det_share_qq_press=2130837536;
        public static final int det_share_qqkj=2130837537;
        public static final int det_share_qqkj_press=2130837538;
        public static final int det_share_wx=2130837539;
        public static final int det_share_wx_press=2130837540;
        public static final int det_share_wxpyq=2130837541;
        public static final int det_share_wxpyq_press=2130837542;
        public static final int det_share_xl=2130837543;
        public static final int det_share_xl_press=2130837544;
        public static final int detail_input_border=2130837545;
        public static final int detl_back=2130837546;
        public static final int detl_back_press=2130837547;
        public static final int detl_back_selector=2130837548;
        public static final int detl_comt_icon=2130837549;
        /**
         * detl_comt_like, its _press and its _selector are three consecutive entries, 0x2e to
         * 0x30. This only holds because no other name sorts between them.
         */
        public static final int detl_comt_like=2130837550;
        public static final int detl_comt_like_press=2130837551;
        public static final int detl_comt_like_selector=2130837552;
        public static final int detl_comt_unlike=2130837553;
        public static final int detl_comt_unlike_press=2130837554;
        public static final int detl_comt_unlike_selector=2130837555;
        public static final int detl_download=2130837556;
        public static final int detl_download_press=2130837557;
        public static final int detl_download_selector=2130837558;
        public static final int detl_favoite=2130837559;
        public static final int detl_favoite_pressed=2130837560;
        public static final int detl_favoite_selector=2130837561;
        public static final int detl_like=2130837562;
        public static final int detl_like_pressed=2130837563;
        public static final int detl_no=2130837564;
        public static final int detl_no_pressed=2130837565;
        public static final int detl_no_selector=2130837566;
        public static final int detl_notice_cancelfavorite=2130837567;
        public static final int detl_notice_favorite=2130837568;
        public static final int detl_notice_more=2130837569;
        public static final int detl_notice_no=2130837570;
        public static final int detl_notice_saved=2130837571;
        public static final int detl_notice_yes=2130837572;
        public static final int detl_share=2130837573;
        public static final int detl_share_message=2130837574;
        public static final int detl_share_pyq=2130837575;
        public static final int detl_share_qq=2130837576;
        public static final int detl_share_qzone=2130837577;
        public static final int detl_share_wechat=2130837578;
        public static final int detl_share_weibo=2130837579;
        public static final int detl_tag=2130837580;
        public static final int detl_title_flower=2130837581;
        public static final int detl_title_point=2130837582;
        public static final int detl_top_like=2130837583;
        public static final int detl_top_like_press=2130837584;
        public static final int detl_top_like_selector=2130837585;
        public static final int detl_top_unlike=2130837586;
        public static final int detl_top_unlike_press=2130837587;
        public static final int detl_top_unlike_selector=2130837588;
        public static final int detl_yes=2130837589;
        public static final int detl_yes_pressed=2130837590;
        public static final int detl_yes_selector=2130837591;
        public static final int dialog_ask_border=2130837592;
        /**
         * dialog_bg here (0x7f020059) and R$color.dialog_bg (2131034115) share a name but not a
         * number. Passing the color constant to a drawable lookup fails.
         */
        public static final int dialog_bg=2130837593;
        public static final int dialog_border=2130837594;
        public static final int dialog_text_border=2130837595;
        public static final int download_btn=2130837596;
        public static final int download_btn_press=2130837597;
        public static final int download_btn_selector=2130837598;
        public static final int download_success=2130837599;
        public static final int edittext_back=2130837600;
        public static final int favorite_empty=2130837601;
        public static final int favrite_empty=2130837602;
        public static final int help_background_selector=2130837603;
        public static final int help_top_border=2130837604;
        public static final int hhx_bottom_bg=2130837605;
        /**
         * home_bg (0x7f020066) is distinct from R$color.home_bg (2131034166). Picking the constant
         * from the wrong class gives the wrong type of resource.
         */
        public static final int home_bg=2130837606;
        public static final int home_continue_btn=2130837607;
        public static final int home_float=2130837608;
        public static final int home_loading_bg=2130837609;
        public static final int home_logo=2130837610;
        public static final int home_notice_top=2130837611;
        public static final int home_pic_no=2130837612;
        public static final int home_pic_no_pressed=2130837613;
        public static final int home_pic_yes=2130837614;
        public static final int home_pic_yes_pressed=2130837615;
        public static final int home_piclist_loading_bg=2130837616;
        public static final int home_pro=2130837617;
        public static final int home_pro_press=2130837618;
        public static final int home_pro_selector=2130837619;
        /**
         * home_publish is 0x74 and home_publish_press is 0x7c. The eight positions between them
         * hold home_publish_bg and the _camera and _photo entries that sort in between.
         */
        public static final int home_publish=2130837620;
        public static final int home_publish_bg=2130837621;
        public static final int home_publish_camera=2130837622;
        public static final int home_publish_camera_press=2130837623;
        public static final int home_publish_camera_selector=2130837624;
        public static final int home_publish_photo=2130837625;
        public static final int home_publish_photo_press=2130837626;
        public static final int home_publish_photo_selector=2130837627;
        public static final int home_publish_press=2130837628;
        public static final int home_publish_selector=2130837629;
        public static final int home_tab1=2130837630;
        public static final int home_tab1_press=2130837631;
        public static final int home_tab2=2130837632;
        public static final int home_tab2_press=2130837633;
        public static final int home_tab_dbl_selector=2130837634;
        public static final int home_tab_hhx_selector=2130837635;
        public static final int home_timeline=2130837636;
        public static final int home_upload=2130837637;
        public static final int home_yorn=2130837638;
        public static final int home_yorn_press=2130837639;
        public static final int home_yorn_selector=2130837640;
        public static final int ic_error=2130837641;
        /**
         * ic_launcher is entry 0x8a, 2130837642.
         */
        public static final int ic_launcher=2130837642;
        public static final int ic_pulltorefresh_arrow=2130837643;
        public static final int ic_pulltorefresh_arrow_up=2130837644;
        /**
         * R$id.icon is a different number (2131361909). Names are scoped by resource type, so the
         * view ID cannot stand in for this drawable.
         */
        public static final int icon=2130837645;
        public static final int image_loading=2130837646;
        public static final int image_loading_failed=2130837647;
        public static final int img_cancel=2130837648;
        public static final int internet_error=2130837649;
        public static final int item_click_selector=2130837650;
        public static final int judge_arrow=2130837651;
        public static final int judge_btn1=2130837652;
        public static final int judge_btn1_press=2130837653;
        public static final int judge_btn1_selector=2130837654;
        public static final int judge_btn2=2130837655;
        public static final int judge_btn2_press=2130837656;
        public static final int judge_btn2_selector=2130837657;
        public static final int judge_next=2130837658;
        public static final int judge_next_press=2130837659;
        public static final int judge_next_selector=2130837660;
        public static final int judge_none=2130837661;
        public static final int light_blue_point=2130837662;
        /**
         * list_bg (0x7f02009f) and R$color.list_bg (2131034167) are separate resources with
         * separate values.
         */
        public static final int list_bg=2130837663;
        public static final int list_selector=2130837664;
        /**
         * loading through loading_4 are five consecutive entries, 0xa1 to 0xa5. loading_pic2 and
         * loading_shit follow at 0xa6 and 0xa7.
         */
        public static final int loading=2130837665;
        public static final int loading_1=2130837666;
        public static final int loading_2=2130837667;
        public static final int loading_3=2130837668;
        public static final int loading_4=2130837669;
        public static final int loading_pic2=2130837670;
        public static final int loading_shit=2130837671;
        public static final int login_checkbox=2130837672;
        public static final int login_checkbox_press=2130837673;
        public static final int login_delete_press=2130837674;
        /**
         * The logo_ set runs from 0xab to 0xcf, 37 entries with one image per name and no _checked
         * variant.
         */
        public static final int logo_bluetooth=2130837675;
        public static final int logo_douban=2130837676;
        public static final int logo_dropbox=2130837677;
        public static final int logo_email=2130837678;
        public static final int logo_evernote=2130837679;
        public static final int logo_facebook=2130837680;
        public static final int logo_facebookmessenger=2130837681;
        public static final int logo_flickr=2130837682;
        public static final int logo_foursquare=2130837683;
        public static final int logo_googleplus=2130837684;
        public static final int logo_instagram=2130837685;
        public static final int logo_instapaper=2130837686;
        public static final int logo_kaixin=2130837687;
        public static final int logo_kakaostory=2130837688;
        public static final int logo_kakaotalk=2130837689;
        public static final int logo_line=2130837690;
        public static final int logo_linkedin=2130837691;
        public static final int logo_mingdao=2130837692;
        public static final int logo_pinterest=2130837693;
        public static final int logo_pocket=2130837694;
        public static final int logo_qq=2130837695;
        public static final int logo_qzone=2130837696;
        public static final int logo_renren=2130837697;
        public static final int logo_shortmessage=2130837698;
        public static final int logo_sinaweibo=2130837699;
        public static final int logo_sohusuishenkan=2130837700;
        public static final int logo_tencentweibo=2130837701;
        public static final int logo_tumblr=2130837702;
        public static final int logo_twitter=2130837703;
        public static final int logo_vkontakte=2130837704;
        public static final int logo_wechat=2130837705;
        public static final int logo_wechatfavorite=2130837706;
        public static final int logo_wechatmoments=2130837707;
        public static final int logo_whatsapp=2130837708;
        public static final int logo_yixin=2130837709;
        public static final int logo_yixinmoments=2130837710;
        public static final int logo_youdao=2130837711;
        public static final int messege_bg=2130837712;
        public static final int mycomt_like=2130837713;
        public static final int mycomt_unlike=2130837714;
        public static final int mypublish_notice=2130837715;
        public static final int pbl_background_selector=2130837716;
        public static final int pic_loading=2130837717;
        public static final int pin=2130837718;
        public static final int popup_bg=2130837719;
        public static final int pro_camera=2130837720;
        public static final int pro_camera_press=2130837721;
        public static final int pro_camera_selector=2130837722;
        public static final int pro_help=2130837723;
        /**
         * Each pro_logoN is followed by its _unbound partner, giving ten entries from 0xdc to
         * 0xe5. pro_logo1 is 0xdc and pro_logo5_unbound is 0xe5.
         */
        public static final int pro_logo1=2130837724;
        public static final int pro_logo1_unbound=2130837725;
        public static final int pro_logo2=2130837726;
        public static final int pro_logo2_unbound=2130837727;
        public static final int pro_logo3=2130837728;
        public static final int pro_logo3_unbound=2130837729;
        public static final int pro_logo4=2130837730;
        public static final int pro_logo4_unbound=2130837731;
        public static final int pro_logo5=2130837732;
        public static final int pro_logo5_unbound=2130837733;
        /**
         * pro_pic1 to pro_pic4 are 0xe6 to 0xe9, and pro_pic_bg follows at 0xea. Code that steps
         * from one to the next by adding 1 reaches pro_pic_bg after pro_pic4.
         */
        public static final int pro_pic1=2130837734;
        public static final int pro_pic2=2130837735;
        public static final int pro_pic3=2130837736;
        public static final int pro_pic4=2130837737;
        public static final int pro_pic_bg=2130837738;
        public static final int pro_publish=2130837739;
        public static final int pro_publish_press=2130837740;
        public static final int pro_publish_selector=2130837741;
        public static final int pro_setting=2130837742;
        public static final int pro_setting_press=2130837743;
        public static final int pro_setting_selector=2130837744;
        public static final int pro_yorn=2130837745;
        public static final int pro_yorn_press=2130837746;
        public static final int pro_yorn_selector=2130837747;
        public static final int progressbar_bg=2130837748;
        public static final int ptr_rotate_arrow=2130837749;
        public static final int publish_bg_bottom=2130837750;
        public static final int publish_notice_icon=2130837751;
        public static final int pulltorefresh=2130837752;
        public static final int refresh=2130837753;
        public static final int refresh2=2130837754;
        public static final int seekbar_define_style=2130837755;
        public static final int seekbar_thumb=2130837756;
        public static final int sele_lg_icon_mail=2130837757;
        public static final int sele_lg_icon_msg=2130837758;
        public static final int sele_lg_icon_pyq=2130837759;
        public static final int sele_lg_icon_qq=2130837760;
        public static final int sele_lg_icon_qqzone=2130837761;
        public static final int sele_lg_icon_weibo=2130837762;
        public static final int sele_lg_icon_xl=2130837763;
        public static final int setting_back=2130837764;
        public static final int setting_pic1=2130837765;
        public static final int setting_pic2=2130837766;
        public static final int setting_pic3=2130837767;
        public static final int setting_pic4=2130837768;
        public static final int skyblue_actionbar_back_btn=2130837769;
        public static final int skyblue_actionbar_ok_btn=2130837770;
        public static final int skyblue_editpage_bg=2130837771;
        public static final int skyblue_editpage_close=2130837772;
        public static final int skyblue_editpage_divider=2130837773;
        public static final int skyblue_editpage_image_bg=2130837774;
        public static final int skyblue_editpage_image_remove=2130837775;
        /**
         * The skyblue_logo_ set pairs each name with a _checked entry: 80 entries from 0x110 to
         * 0x15f. In this range a plain icon has an even entry and its _checked partner the next
         * odd one. skyblue_logo_baidutieba, skyblue_logo_neteasemicroblog and
         * skyblue_logo_sohumicroblog have no logo_ counterpart in this class.
         */
        public static final int skyblue_logo_baidutieba=2130837776;
        public static final int skyblue_logo_baidutieba_checked=2130837777;
        public static final int skyblue_logo_bluetooth=2130837778;
        public static final int skyblue_logo_bluetooth_checked=2130837779;
        public static final int skyblue_logo_douban=2130837780;
        public static final int skyblue_logo_douban_checked=2130837781;
        public static final int skyblue_logo_dropbox=2130837782;
        public static final int skyblue_logo_dropbox_checked=2130837783;
        public static final int skyblue_logo_email=2130837784;
        public static final int skyblue_logo_email_checked=2130837785;
        public static final int skyblue_logo_evernote=2130837786;
        public static final int skyblue_logo_evernote_checked=2130837787;
        public static final int skyblue_logo_facebook=2130837788;
        public static final int skyblue_logo_facebook_checked=2130837789;
        public static final int skyblue_logo_facebookmessenger=2130837790;
        public static final int skyblue_logo_facebookmessenger_checked=2130837791;
        public static final int skyblue_logo_flickr=2130837792;
        public static final int skyblue_logo_flickr_checked=2130837793;
        public static final int skyblue_logo_foursquare=2130837794;
        public static final int skyblue_logo_foursquare_checked=2130837795;
        public static final int skyblue_logo_googleplus=2130837796;
        public static final int skyblue_logo_googleplus_checked=2130837797;
        public static final int skyblue_logo_instagram=2130837798;
        public static final int skyblue_logo_instagram_checked=2130837799;
        public static final int skyblue_logo_instapaper=2130837800;
        public static final int skyblue_logo_instapaper_checked=2130837801;
        public static final int skyblue_logo_kaixin=2130837802;
        public static final int skyblue_logo_kaixin_checked=2130837803;
        public static final int skyblue_logo_kakaostory=2130837804;
        public static final int skyblue_logo_kakaostory_checked=2130837805;
        public static final int skyblue_logo_kakaotalk=2130837806;
        public static final int skyblue_logo_kakaotalk_checked=2130837807;
        public static final int skyblue_logo_line=2130837808;
        public static final int skyblue_logo_line_checked=2130837809;
        public static final int skyblue_logo_linkedin=2130837810;
        public static final int skyblue_logo_linkedin_checked=2130837811;
        public static final int skyblue_logo_mingdao=2130837812;
        public static final int skyblue_logo_mingdao_checked=2130837813;
        public static final int skyblue_logo_neteasemicroblog=2130837814;
        public static final int skyblue_logo_neteasemicroblog_checked=2130837815;
        public static final int skyblue_logo_pinterest=2130837816;
        public static final int skyblue_logo_pinterest_checked=2130837817;
        public static final int skyblue_logo_pocket=2130837818;
        public static final int skyblue_logo_pocket_checked=2130837819;
        public static final int skyblue_logo_qq=2130837820;
        public static final int skyblue_logo_qq_checked=2130837821;
        public static final int skyblue_logo_qzone=2130837822;
        public static final int skyblue_logo_qzone_checked=2130837823;
        public static final int skyblue_logo_renren=2130837824;
        public static final int skyblue_logo_renren_checked=2130837825;
        public static final int skyblue_logo_shortmessage=2130837826;
        public static final int skyblue_logo_shortmessage_checked=2130837827;
        public static final int skyblue_logo_sinaweibo=2130837828;
        public static final int skyblue_logo_sinaweibo_checked=2130837829;
        public static final int skyblue_logo_sohumicroblog=2130837830;
        public static final int skyblue_logo_sohumicroblog_checked=2130837831;
        public static final int skyblue_logo_sohusuishenkan=2130837832;
        public static final int skyblue_logo_sohusuishenkan_checked=2130837833;
        public static final int skyblue_logo_tencentweibo=2130837834;
        public static final int skyblue_logo_tencentweibo_checked=2130837835;
        public static final int skyblue_logo_tumblr=2130837836;
        public static final int skyblue_logo_tumblr_checked=2130837837;
        public static final int skyblue_logo_twitter=2130837838;
        public static final int skyblue_logo_twitter_checked=2130837839;
        public static final int skyblue_logo_vkontakte=2130837840;
        public static final int skyblue_logo_vkontakte_checked=2130837841;
        public static final int skyblue_logo_wechat=2130837842;
        public static final int skyblue_logo_wechat_checked=2130837843;
        public static final int skyblue_logo_wechatfavorite=2130837844;
        public static final int skyblue_logo_wechatfavorite_checked=2130837845;
        public static final int skyblue_logo_wechatmoments=2130837846;
        public static final int skyblue_logo_wechatmoments_checked=2130837847;
        public static final int skyblue_logo_whatsapp=2130837848;
        public static final int skyblue_logo_whatsapp_checked=2130837849;
        public static final int skyblue_logo_yixin=2130837850;
        public static final int skyblue_logo_yixin_checked=2130837851;
        public static final int skyblue_logo_yixinmoments=2130837852;
        public static final int skyblue_logo_yixinmoments_checked=2130837853;
        public static final int skyblue_logo_youdao=2130837854;
        public static final int skyblue_logo_youdao_checked=2130837855;
        /**
         * skyblue_platform_checked, at 0x160, is the first entry after the paired logos.
         */
        public static final int skyblue_platform_checked=2130837856;
        public static final int skyblue_platform_checked_disabled=2130837857;
        public static final int skyblue_platform_list_item=2130837858;
        public static final int skyblue_platform_list_item_selected=2130837859;
        public static final int skyblue_platform_list_selector=2130837860;
        /**
         * The ssdk_ entries run from 0x165 to 0x16b.
         */
        public static final int ssdk_auth_title_back=2130837861;
        public static final int ssdk_back_arr=2130837862;
        public static final int ssdk_logo=2130837863;
        public static final int ssdk_oks_ptr_ptr=2130837864;
        public static final int ssdk_oks_shake_to_share_back=2130837865;
        public static final int ssdk_oks_yaoyiyao=2130837866;
        public static final int ssdk_title_div=2130837867;
        public static final int submit_text_border=2130837868;
        public static final int submit_text_border_press=2130837869;
        public static final int submit_text_border_selector=2130837870;
        public static final int sug_camera=2130837871;
        public static final int sug_confirm=2130837872;
        public static final int sug_confirm_press=2130837873;
        public static final int sug_confirm_selector=2130837874;
        public static final int sug_success=2130837875;
        public static final int tag_gif=2130837876;
        public static final int text_border=2130837877;
        public static final int text_border_funny_detail_dianji=2130837878;
        public static final int text_report_border=2130837879;
        public static final int text_selector=2130837880;
        public static final int text_update=2130837881;
        public static final int text_update_press=2130837882;
        public static final int text_update_selector=2130837883;
        public static final int text_update_selector2=2130837884;
        public static final int textcolor_updata_selector=2130837885;
        public static final int textcolor_updata_selector2=2130837886;
        /**
         * title_back is 0x17f but title_back_press is 0x183. The three title_back_brown entries
         * (0x180 to 0x182) sort between them.
         */
        public static final int title_back=2130837887;
        public static final int title_back_brown=2130837888;
        public static final int title_back_brown_press=2130837889;
        public static final int title_back_brown_selector=2130837890;
        public static final int title_back_press=2130837891;
        public static final int title_back_selector=2130837892;
        public static final int title_shadow=2130837893;
        public static final int title_share=2130837894;
        public static final int title_share_press=2130837895;
        public static final int title_share_selector=2130837896;
        public static final int top_05=2130837897;
        public static final int toppic=2130837898;
        public static final int upload=2130837899;
        /**
         * welcome_loading is entry 0x18c, one before the last drawable.
         */
        public static final int welcome_loading=2130837900;
        /**
         * This is the highest drawable, 0x7f02018d. A constant above 2130837901 with the 0x7f02
         * prefix matches no drawable.
         */
        public static final int work_empty=2130837901;
  }
