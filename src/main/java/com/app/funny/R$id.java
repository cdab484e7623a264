package com.app.funny;

/**
 * View IDs use type byte 0x0a. topbar is 2131361792, which is 0x7f0a0000, entry 0. Unlike
 * drawables, these entries are not in name order: about_us_tv is 0x7f0a002c, while about_us_web,
 * declared after it, is 0x7f0a0001. The fields are listed alphabetically but the numbers are not,
 * so nothing may assume that a later field has a larger value. The highest is topbar_right_tv at
 * 2131362020, which is 0x7f0a00e4, so the entries run from 0 to 228. A view ID only finds a view
 * inside a hierarchy that contains it, and findViewById returns null for an ID the inflated layout
 * does not use.
 */
public final class R$id {
        /**
         * Entry 0x2c, far from about_us_web at entry 1.
         */
        public static final int about_us_tv=2131361836;
        public static final int about_us_web=2131361793;
        public static final int actionbarLayout=2131361978;
        public static final int alertTitle=2131361910;
        public static final int atDescTextView=2131361990;
        public static final int atLayout=2131361985;
        public static final int atTextView=2131361989;
        public static final int backImageView=2131361992;
        public static final int back_up_tv=2131361851;
        public static final int bind_lv=2131361869;
        public static final int bind_user_tv=2131361868;
        public static final int body=2131361849;
        public static final int bottom_iv=2131362000;
        public static final int btnback=2131361848;
        public static final int button1=2131361914;
        public static final int button2=2131361915;
        public static final int cai_ll=2131361953;
        public static final int cai_rl=2131361822;
        public static final int cai_tv=2131361823;
        public static final int camera_iv=2131361866;
        public static final int cancel_tv=2131361999;
        public static final int change_service_rl=2131361841;
        public static final int check_state_ll=2131361806;
        public static final int check_state_rl=2131361805;
        public static final int checkedImageView=2131361996;
        public static final int clean_tv=2131361840;
        public static final int closeImageView=2131361982;
        public static final int color_progressBar=2131361801;
        public static final int comment_input_et=2131361896;
        public static final int comment_iv=2131361947;
        public static final int comment_tv=2131361890;
        public static final int comments_tv=2131361950;
        public static final int contentPanel=2131361912;
        public static final int content_tv=2131361957;
        public static final int convertViewClick=2131361956;
        public static final int customPanel=2131361906;
        public static final int dele_iv=2131361949;
        public static final int deng_ji_help_iv=2131361857;
        public static final int deng_ji_ll=2131361855;
        public static final int deng_ji_tv=2131361856;
        public static final int detail_back_iv=2131361803;
        /**
         * detail_bottom is also the name of a layout, R$layout.detail_bottom (2130903063).
         * Inflating needs the layout constant, while finding the view needs this one (2131361878).
         */
        public static final int detail_bottom=2131361878;
        public static final int detail_dianji_tv=2131362007;
        public static final int detail_gif=2131361815;
        public static final int detail_input_ll=2131361893;
        public static final int detail_iv=2131361929;
        public static final int detail_lv=2131361925;
        public static final int detail_topbar=2131361800;
        public static final int detail_viewpager=2131361802;
        public static final int detailiv_line=2131361930;
        public static final int detailiv_rl=2131362001;
        public static final int detailmy_rl=2131362002;
        public static final int detl_favoite_iv=2131361879;
        public static final int detl_no_tv=2131361881;
        public static final int detl_share_tv=2131361882;
        public static final int detl_yes_tv=2131361880;
        public static final int diao_bao_le_tb=2131361807;
        public static final int ding_cai_ll=2131361819;
        public static final int ding_rl=2131361820;
        public static final int ding_tv=2131361821;
        public static final int divider=2131361983;
        public static final int download_iv=2131361816;
        public static final int empty_rl=2131361825;
        public static final int et=2131361899;
        public static final int fall_line=2131361892;
        public static final int footer_arrow=2131361967;
        public static final int gif_pic=2131361948;
        public static final int gif_view=2131361946;
        /**
         * gridView (0x83) and gridview (0x93) are different constants because names are
         * case-sensitive. A view declared with one cannot be found with the other.
         */
        public static final int gridView=2131361923;
        public static final int gridview=2131361939;
        public static final int hScrollView=2131361987;
        public static final int head=2131361974;
        public static final int head_iv=2131361795;
        public static final int head_ll=2131361794;
        public static final int header_content=2131361972;
        public static final int help_web=2131361799;
        public static final int hen_hen_xiao_tb=2131361808;
        public static final int hide_rl=2131361845;
        public static final int home_topbar=2131361804;
        public static final int home_viewpager=2131361809;
        public static final int huodong_web=2131361813;
        /**
         * This icon (2131361909) is not R$drawable.icon (2130837645). Only the drawable constant
         * resolves to an image.
         */
        public static final int icon=2131361909;
        public static final int imageRemoveBtn=2131361991;
        public static final int imageView=2131361924;
        public static final int image_ll=2131361920;
        public static final int image_rl=2131361928;
        public static final int imagesLinearLayout=2131361988;
        public static final int info=2131361940;
        public static final int input_et=2131361797;
        public static final int input_num_tv=2131361798;
        public static final int input_rl=2131361833;
        public static final int input_rl1=2131361894;
        public static final int inputicon_iv=2131361895;
        public static final int intorduce_view=2131361812;
        public static final int introduce_line=2131361934;
        public static final int introduce_ll=2131361811;
        public static final int introduce_tv=2131361824;
        public static final int iv=2131361871;
        public static final int iv_photo=2131361814;
        public static final int iv_timeout=2131361945;
        public static final int jianyin=2131361937;
        public static final int judge_bottom_view=2131361927;
        public static final int judge_tv=2131361858;
        public static final int judge_viewpager=2131361818;
        public static final int keyboardRelativeLayout=2131361844;
        public static final int layoutLoading=2131361944;
        public static final int left_tv=2131361897;
        public static final int like_iv=2131361888;
        public static final int like_ll=2131361887;
        public static final int like_tv=2131361889;
        /**
         * listView is 0x92 and sits next to gridview at 0x93, although the names are far apart.
         */
        public static final int listView=2131361938;
        public static final int load_progress=2131361971;
        public static final int load_text=2131361970;
        public static final int loading_iv=2131361926;
        public static final int loading_shit_iv=2131361870;
        public static final int logoImageView=2131361994;
        public static final int love_ll=2131361951;
        public static final int love_tv=2131361952;
        public static final int main=2131361904;
        public static final int mainRelLayout=2131361979;
        public static final int margin_line=2131361891;
        public static final int message=2131361913;
        public static final int my_collection_tv=2131361861;
        public static final int my_comments_lv=2131361832;
        public static final int my_comments_tv=2131361860;
        public static final int my_dengji_tv=2131362006;
        public static final int my_head_iv=2131362003;
        public static final int my_introduce_tv=2131361935;
        public static final int my_name_tv=2131362004;
        public static final int my_opinion_tv=2131361862;
        public static final int my_set_tv=2131361852;
        public static final int my_time_tv=2131362005;
        public static final int my_works_pbl_list=2131361831;
        public static final int my_works_tv=2131361859;
        public static final int nameTextView=2131361995;
        public static final int name_ll=2131361867;
        public static final int name_tv=2131361796;
        public static final int nb_bottom_line=2131362016;
        /**
         * The nb_ group holds nine entries, from 0xd8 (nb_comment_rl) to 0xe0 (nb_bottom_line).
         * Their numbers do not follow the order of their names.
         */
        public static final int nb_comment_rl=2131362008;
        public static final int nb_comment_tv=2131362015;
        public static final int nb_head_iv=2131362012;
        public static final int nb_like_tv=2131362010;
        public static final int nb_name_tv=2131362013;
        public static final int nb_tag=2131362011;
        public static final int nb_time_tv=2131362014;
        public static final int nb_unlike_tv=2131362009;
        public static final int news_list=2131361954;
        public static final int news_pic=2131361955;
        public static final int nextpage_rl=2131361828;
        public static final int nextpage_tv=2131361829;
        public static final int no_iv=2131361963;
        public static final int no_like_ll=2131361932;
        public static final int no_like_tv=2131361933;
        public static final int no_ll=2131361962;
        public static final int no_tv=2131361964;
        public static final int now_service_tv=2131361843;
        public static final int now_version_tv=2131361839;
        public static final int num=2131361941;
        public static final int num_tv=2131361900;
        public static final int okImageView=2131361993;
        public static final int out_login_above_line=2131361863;
        public static final int out_login_below_line=2131361865;
        public static final int out_login_tv=2131361864;
        public static final int pager_layout=2131361817;
        public static final int parentPanel=2131361905;
        public static final int pbl_list=2131361936;
        public static final int photo_iv=2131361903;
        public static final int pic_ding_tv=2131361965;
        public static final int progress=2131361943;
        /**
         * This group spans 0x51 to 0x55 in an order unrelated to the names. header_text is lowest
         * at 0x7f0a0051, followed by header_title, header_last_update and rotate_view, with
         * progressbar highest at 0x7f0a0055.
         */
        public static final int ptr_classic_header_rotate_view=2131361876;
        public static final int ptr_classic_header_rotate_view_header_last_update=2131361875;
        public static final int ptr_classic_header_rotate_view_header_text=2131361873;
        public static final int ptr_classic_header_rotate_view_header_title=2131361874;
        public static final int ptr_classic_header_rotate_view_progressbar=2131361877;
        public static final int pull_frame=2131361830;
        public static final int pull_to_load_progress=2131361966;
        public static final int pull_to_refresh_header=2131361969;
        public static final int pull_to_refresh_image=2131361975;
        public static final int pull_to_refresh_progress=2131361973;
        public static final int pull_to_refresh_text=2131361976;
        public static final int pull_to_refresh_updated_at=2131361977;
        public static final int report_tv=2131361810;
        public static final int right_iv=2131361838;
        public static final int right_iv1=2131361842;
        public static final int right_tv=2131361898;
        public static final int selectImage=2131361942;
        public static final int select_head_gv=2131361919;
        public static final int select_image_iv=2131361834;
        public static final int select_pic_ll=2131361902;
        public static final int select_pic_lv=2131361921;
        public static final int show_iv=2131361901;
        public static final int submit=2131361835;
        public static final int text1=2131361826;
        public static final int text2=2131361827;
        public static final int textCounterTextView=2131361986;
        public static final int textEditText=2131361984;
        public static final int textView1=2131361968;
        public static final int time_tv=2131361883;
        /**
         * title is entry 0x37. It identifies a view and is not R$string text, so setText with this
         * int looks it up as a string ID.
         */
        public static final int title=2131361847;
        public static final int titleDivider=2131361911;
        public static final int titleEditText=2131361981;
        public static final int titleLayout=2131361980;
        public static final int title_name_tv=2131361922;
        public static final int title_template=2131361908;
        public static final int top=2131361846;
        public static final int topPanel=2131361907;
        /**
         * Entry 0. 2131361792 is the base for every other ID in this class.
         */
        public static final int topbar=2131361792;
        public static final int topbar_left_tv=2131362018;
        public static final int topbar_middle_tv=2131362019;
        public static final int topbar_right_tv=2131362020;
        /**
         * topbar_rl and its left, middle and right text views are the last four entries, 0xe1 to
         * 0xe4.
         */
        public static final int topbar_rl=2131362017;
        public static final int tv=2131361872;
        public static final int tv1=2131361916;
        public static final int tv2=2131361917;
        public static final int tv3=2131361918;
        public static final int unlike_iv=2131361885;
        public static final int unlike_ll=2131361884;
        public static final int unlike_tv=2131361886;
        /**
         * update_progress is also a layout, at 2130903105. This view ID (2131361997) is the one to
         * pass to findViewById.
         */
        public static final int update_progress=2131361997;
        public static final int update_progress_text=2131361998;
        public static final int user_info_iv=2131361853;
        public static final int user_info_rl=2131361931;
        public static final int user_name_tv=2131361854;
        public static final int user_rl=2131361850;
        public static final int version_rl=2131361837;
        public static final int yes_iv=2131361960;
        public static final int yes_ll=2131361959;
        public static final int yes_no_ll=2131361958;
        public static final int yes_tv=2131361961;
  }
