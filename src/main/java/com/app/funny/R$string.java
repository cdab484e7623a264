package com.app.funny;

/**
 * String IDs take the form 0x7f08XXXX. app_name is 2131230720, which is 0x7f080000. Declaration
 * order does not match value order in places: qq (2131230775) is declared before foursquare
 * (2131230774), and user_dengji_text (2131230818) after my_work_empty (2131230820). Nothing may
 * rely on the fields' order. The ints are IDs, not text: getString turns one into the stored
 * string, while concatenating the int directly yields its decimal digits.
 */
public final class R$string {
        /**
         * Entry 0 of the string type.
         */
        public static final int app_name=2131230720;
        public static final int hello_world=2131230721;
        public static final int action_settings=2131230722;
        public static final int instapager_login_html=2131230723;
        public static final int cancel=2131230724;
        public static final int finish=2131230725;
        public static final int sharing=2131230726;
        public static final int share_to=2131230727;
        public static final int share=2131230728;
        public static final int multi_share=2131230729;
        public static final int share_completed=2131230730;
        public static final int share_canceled=2131230731;
        public static final int select_one_plat_at_least=2131230732;
        public static final int list_friends=2131230733;
        public static final int share_failed=2131230734;
        public static final int pull_to_refresh=2131230735;
        public static final int release_to_refresh=2131230736;
        public static final int refreshing=2131230737;
        public static final int shake2share=2131230738;
        public static final int select_a_friend=2131230739;
        public static final int weibo_oauth_regiseter=2131230740;
        public static final int website=2131230741;
        public static final int weibo_upload_content=2131230742;
        public static final int wechat_client_inavailable=2131230743;
        public static final int google_plus_client_inavailable=2131230744;
        public static final int qq_client_inavailable=2131230745;
        public static final int pinterest_client_inavailable=2131230746;
        public static final int instagram_client_inavailable=2131230747;
        public static final int yixin_client_inavailable=2131230748;
        public static final int line_client_inavailable=2131230749;
        public static final int kakaotalk_client_inavailable=2131230750;
        public static final int kakaostory_client_inavailable=2131230751;
        public static final int whatsapp_client_inavailable=2131230752;
        public static final int baidutieba_client_inavailable=2131230753;
        public static final int sinaweibo=2131230754;
        public static final int tencentweibo=2131230755;
        public static final int qzone=2131230756;
        public static final int wechat=2131230757;
        public static final int wechatmoments=2131230758;
        public static final int wechatfavorite=2131230759;
        public static final int facebook=2131230760;
        public static final int twitter=2131230761;
        public static final int renren=2131230762;
        public static final int kaixin=2131230763;
        public static final int email=2131230764;
        public static final int shortmessage=2131230765;
        public static final int sohumicroblog=2131230766;
        public static final int sohusuishenkan=2131230767;
        public static final int neteasemicroblog=2131230768;
        public static final int douban=2131230769;
        public static final int youdao=2131230770;
        public static final int evernote=2131230771;
        public static final int linkedin=2131230772;
        public static final int googleplus=2131230773;
        /**
         * qq is entry 0x37 and foursquare, declared next, is 0x36.
         */
        public static final int qq=2131230775;
        public static final int foursquare=2131230774;
        public static final int pinterest=2131230776;
        public static final int flickr=2131230777;
        public static final int tumblr=2131230778;
        public static final int dropbox=2131230779;
        public static final int vkontakte=2131230780;
        public static final int instagram=2131230781;
        public static final int yixin=2131230782;
        public static final int yixinmoments=2131230783;
        public static final int mingdao=2131230784;
        public static final int kakaotalk=2131230785;
        public static final int kakaostory=2131230786;
        public static final int line=2131230787;
        public static final int bluetooth=2131230788;
        public static final int whatsapp=2131230789;
        public static final int pocket=2131230790;
        public static final int instapaper=2131230791;
        public static final int instapaper_email=2131230792;
        public static final int instapaper_pwd=2131230793;
        public static final int instapaper_login=2131230794;
        public static final int instapaper_logining=2131230795;
        public static final int instapager_email_or_password_incorrect=2131230796;
        public static final int facebookmessenger=2131230797;
        public static final int baidutieba=2131230798;
        public static final int share_to_baidutieba=2131230799;
        public static final int share_to_qzone=2131230800;
        public static final int share_to_qq=2131230801;
        public static final int mingdao_share_content=2131230802;
        public static final int share_to_mingdao=2131230803;
        public static final int share_to_qzone_default=2131230804;
        public static final int use_login_button=2131230805;
        public static final int cube_ptr_pull_down=2131230806;
        public static final int cube_ptr_pull_down_to_refresh=2131230807;
        public static final int cube_ptr_release_to_refresh=2131230808;
        public static final int cube_ptr_refreshing=2131230809;
        public static final int cube_ptr_refresh_complete=2131230810;
        public static final int cube_ptr_last_update=2131230811;
        public static final int cube_ptr_seconds_ago=2131230812;
        public static final int cube_ptr_minutes_ago=2131230813;
        public static final int cube_ptr_hours_ago=2131230814;
        public static final int app_exit=2131230815;
        public static final int my_opinion_hint=2131230816;
        public static final int my_report_hint=2131230817;
        /**
         * my_work_title and my_work_empty are entries 0x63 and 0x64, one and two above
         * user_dengji_text, which is declared after them.
         */
        public static final int my_work_title=2131230819;
        public static final int my_work_empty=2131230820;
        /**
         * Entry 0x62, numbered before the two my_work_ strings declared above it.
         */
        public static final int user_dengji_text=2131230818;
        public static final int seting_clean_text=2131230821;
        public static final int seting_version_text=2131230822;
        public static final int seting_about_us_text=2131230823;
        public static final int seting_comment_text=2131230824;
        public static final int seting_now_version_text=2131230825;
        public static final int user_report_text=2131230826;
        public static final int user_judge_text=2131230827;
        public static final int user_my_works_text=2131230828;
        public static final int user_my_comment_text=2131230829;
        public static final int user_my_collection_text=2131230830;
        public static final int user_my_opinion_text=2131230831;
        public static final int user_out_login_text=2131230832;
        public static final int user_info_name=2131230833;
        /**
         * A string entry, 0x72. R$array.user_info_bind (2131296259) has the same name but is an
         * array, so each needs its own lookup method.
         */
        public static final int user_info_bind=2131230834;
        public static final int help_title=2131230835;
        public static final int help_content1=2131230836;
        public static final int help_content2=2131230837;
        public static final int pull_to_refresh_pull_label=2131230838;
        public static final int pull_to_refresh_release_label=2131230839;
        public static final int pull_to_refresh_refreshing_label=2131230840;
        public static final int pull_to_refresh_footer_release_label=2131230841;
        public static final int pull_to_refresh_footer_pull_label=2131230842;
        public static final int pull_to_refresh_footer_refreshing_label=2131230843;
        public static final int submit_text=2131230844;
        public static final int detail_dengji=2131230845;
        public static final int detail_click=2131230846;
        public static final int judge_ding=2131230847;
        public static final int judge_help_ding=2131230848;
        public static final int collection_empty_text1=2131230849;
        public static final int collection_empty_text2=2131230850;
        public static final int comments_empty_text1=2131230851;
        public static final int judge_empty_text1=2131230852;
        public static final int judge_empty_text2=2131230853;
        public static final int comments_empty_text2=2131230854;
        public static final int detail_input_hint=2131230855;
        public static final int comment_input_hint=2131230856;
        public static final int dialog_ask_no=2131230857;
        public static final int dialog_ask_yes=2131230858;
        public static final int dialog_no_input_text1=2131230859;
        public static final int dialog_no_input_text2=2131230860;
        public static final int dialog_less_input_text=2131230861;
        public static final int dialog_less_input_text2=2131230862;
        public static final int dialog_self_no_click_text1=2131230863;
        public static final int dialog_self_no_click_text2=2131230864;
        public static final int dialog_send_success=2131230865;
        public static final int dialog_save_success=2131230866;
        public static final int dialog_cancel_success=2131230867;
        public static final int dialog_collect_success=2131230868;
        public static final int dialog_cool=2131230869;
        public static final int dialog_bishi=2131230870;
        public static final int dialog_ask_cool=2131230871;
        public static final int dialog_ask_tiaoguo=2131230872;
        public static final int dialog_ask_jixu=2131230873;
        public static final int dialog_ask_true=2131230874;
        public static final int dialog_ask_cancel=2131230875;
        public static final int dialog_ask_dele=2131230876;
        public static final int dialog_judge_end_text1=2131230877;
        public static final int dialog_judge_end_text2=2131230878;
        public static final int dialog_judge_end_text3=2131230879;
        public static final int dialog_version_text1=2131230880;
        public static final int dialog_version_text2=2131230881;
        public static final int dialog_ask_version=2131230882;
        public static final int dialog_ask_dele_cache=2131230883;
        public static final int no_network=2131230884;
        public static final int save_error=2131230885;
        public static final int no_sdcard=2131230886;
        public static final int introduce=2131230887;
        public static final int success=2131230888;
        public static final int clean_cache_success=2131230889;
        public static final int no_tuijian_head=2131230890;
        public static final int fake_time=2131230891;
        public static final int no_more=2131230892;
        public static final int load_more=2131230893;
        /**
         * The url_ strings run from url_login (0xae) to url_share (0xc4), 23 entries. Each is a
         * string ID that must be resolved with getString before use as an address. Appending the
         * int itself, for example, yields "2131230894" for url_login.
         */
        public static final int url_login=2131230894;
        public static final int url_bindUser=2131230895;
        public static final int url_heads=2131230896;
        public static final int url_updateUser=2131230897;
        public static final int url_myWorks=2131230898;
        public static final int url_delMyWorks=2131230899;
        public static final int url_version=2131230900;
        public static final int url_feedback=2131230901;
        public static final int url_updown=2131230902;
        public static final int url_myComments=2131230903;
        public static final int url_reply=2131230904;
        public static final int url_delReply=2131230905;
        public static final int url_home=2131230906;
        public static final int url_reviewWorks=2131230907;
        public static final int url_reviewRead=2131230908;
        public static final int url_commitWorks=2131230909;
        public static final int url_worksDetail=2131230910;
        public static final int url_clicked=2131230911;
        public static final int url_detailComment=2131230912;
        public static final int url_favList=2131230913;
        public static final int url_add=2131230914;
        public static final int url_del=2131230915;
        /**
         * This is the last string, entry 0xc4, so the type holds 197 entries.
         */
        public static final int url_share=2131230916;
  }
