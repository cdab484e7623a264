package com.app.funny;

/**
 * Layout IDs take the form 0x7f03XXXX and run in name order, from activity_about_us (0x7f030000)
 * to view_topbar (2130903115, 0x7f03004b), 76 entries. A layout ID belongs in an inflate or
 * setContentView call. An R$id value there fails the lookup because its type byte is 0x0a rather
 * than 0x03.
 */
public final class R$layout {
        public static final int activity_about_us=2130903040;
        public static final int activity_add_comment=2130903041;
        public static final int activity_deng_ji_help=2130903042;
        public static final int activity_funny_detail=2130903043;
        public static final int activity_home=2130903044;
        public static final int activity_huo_dong=2130903045;
        public static final int activity_image=2130903046;
        public static final int activity_judge=2130903047;
        /**
         * activity_main is entry 8.
         */
        public static final int activity_main=2130903048;
        public static final int activity_my_collection=2130903049;
        public static final int activity_my_comments=2130903050;
        public static final int activity_my_opinion=2130903051;
        public static final int activity_my_set=2130903052;
        public static final int activity_my_work_detail=2130903053;
        public static final int activity_my_works=2130903054;
        public static final int activity_report=2130903055;
        public static final int activity_selectphoto=2130903056;
        public static final int activity_user=2130903057;
        public static final int activity_user_info=2130903058;
        public static final int activity_welcome=2130903059;
        public static final int bind_user_item=2130903060;
        public static final int cube_ptr_classic_default_header=2130903061;
        public static final int cube_ptr_simple_loading=2130903062;
        /**
         * This layout (0x7f030017) shares its name with R$id.detail_bottom. The two constants are
         * not interchangeable.
         */
        public static final int detail_bottom=2130903063;
        public static final int detail_comment_item=2130903064;
        public static final int detail_input=2130903065;
        public static final int dialog_ask=2130903066;
        public static final int dialog_change_username=2130903067;
        public static final int dialog_dbl_bottom=2130903068;
        public static final int dialog_home_select_pic=2130903069;
        public static final int dialog_layout=2130903070;
        public static final int dialog_rectangle=2130903071;
        public static final int dialog_rectangle2=2130903072;
        public static final int dialog_rectangle3=2130903073;
        public static final int dialog_select_head=2130903074;
        public static final int dialog_select_head_item=2130903075;
        public static final int dialog_select_pic=2130903076;
        public static final int dialog_select_pic_item=2130903077;
        public static final int dialog_square=2130903078;
        public static final int dlg_share=2130903079;
        public static final int dlg_share_item=2130903080;
        public static final int fragmen_funny_detail=2130903081;
        public static final int fragmen_judge=2130903082;
        public static final int fragmen_my_work_detail=2130903083;
        public static final int fragment_diao_bao_le=2130903084;
        public static final int fragment_hen_hen_xiao=2130903085;
        public static final int fragment_photofolder=2130903086;
        public static final int fragment_photoselect=2130903087;
        public static final int item_photofolder=2130903088;
        public static final int item_selectphoto=2130903089;
        public static final int loading_dialog=2130903090;
        public static final int loading_view=2130903091;
        public static final int my_comments_item=2130903092;
        public static final int pu_bu_liu_item=2130903093;
        public static final int refresh_footer=2130903094;
        public static final int refresh_footer2=2130903095;
        public static final int refresh_header=2130903096;
        public static final int refresh_header2=2130903097;
        public static final int skyblue_editpage=2130903098;
        public static final int skyblue_editpage_at_layout=2130903099;
        public static final int skyblue_editpage_inc_image_layout=2130903100;
        public static final int skyblue_share_actionbar=2130903101;
        public static final int skyblue_share_platform_list=2130903102;
        public static final int skyblue_share_platform_list_item=2130903103;
        public static final int time_hen_hen_xiao=2130903104;
        /**
         * update_progress here is 2130903105 (0x41). R$id.update_progress is 2131361997, and only
         * this one can be inflated.
         */
        public static final int update_progress=2130903105;
        public static final int view_cancel=2130903106;
        public static final int view_footer=2130903107;
        public static final int view_footer_dbl=2130903108;
        public static final int view_footer_home=2130903109;
        public static final int view_footer_home_dbl=2130903110;
        public static final int view_funny_detail_bottom=2130903111;
        public static final int view_funny_detail_head=2130903112;
        public static final int view_head_dbl=2130903113;
        public static final int view_top_introduce=2130903114;
        /**
         * This is the last layout. Nothing with the 0x7f03 prefix lies above 2130903115.
         */
        public static final int view_topbar=2130903115;
  }
