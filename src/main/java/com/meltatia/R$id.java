/*
 * Declares one table of named int constants and nothing else: there are no methods, no instance
 * fields and no computation. Callers read a value as R$id plus a field name. Because every field
 * here is static, final and set from an int literal, the compiler copies that literal into the
 * calling class. Neighbouring names often carry neighbouring values, yet nothing in the code ties
 * one field to another, so each value must be read by its exact name and never derived from
 * another by arithmetic or by position.
 */
package com.meltatia;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance holds nothing and every read goes through the class name. Since
 * this is a top-level class whose simple name contains the dollar sign, source must write
 * R$id.btn_ok; the form R.id.btn_ok asks for a member id of a type R and does not reach this
 * class.
 */
public final class R$id
{
	/**
	 * A field like this is a constant variable in Java terms. Reading R$id.BLOCK compiles to the
	 * literal 2131689490 inside the reading class and does not cause this class to be loaded or
	 * initialised. Changing a value here therefore has no effect on classes already compiled
	 * against the old one until they are recompiled as well.
	 */
	public static final int BLOCK = 2131689490;
	/**
	 * BOTTOM 2131689488, TOP 2131689489, BLOCK 2131689490, NORMAL 2131689491 and TRIANGLE
	 * 2131689492 form an unbroken run of five. They are declared in name order, not value order,
	 * so a field's place in this list says nothing about its number.
	 */
	public static final int BOTTOM = 2131689488;
	/**
	 * LEFT holds 2131689504 and RIGHT one more, 2131689505. Names are case-sensitive: the
	 * lower-case left (2131689541) and right (2131689542) are separate constants with other
	 * values. A reference that changes only the case of a name therefore still compiles but
	 * selects a different number.
	 */
	public static final int LEFT = 2131689504;
	public static final int LinearLayout01 = 2131690129;
	/**
	 * NORMAL holds 2131689491 and the lower-case normal holds 2131689494. Since the two ints
	 * differ, one switch may carry both as separate case labels without a compile error.
	 */
	public static final int NORMAL = 2131689491;
	public static final int RIGHT = 2131689505;
	/**
	 * Spinner01 to Spinner04 hold 2131690005 through 2131690008, one apart. A loop computing
	 * Spinner01 + i for i from 0 to 3 returns them only while these four literals keep that
	 * spacing. Naming each constant directly stays correct whatever the literals become.
	 */
	public static final int Spinner01 = 2131690005;
	public static final int Spinner02 = 2131690006;
	public static final int Spinner03 = 2131690007;
	public static final int Spinner04 = 2131690008;
	public static final int TOP = 2131689489;
	public static final int TRIANGLE = 2131689492;
	/**
	 * action0, at 2131690178, is declared beside the action_bar family yet lies 603 above
	 * action_bar's 2131689575, so alphabetical neighbours can be far apart in value.
	 */
	public static final int action0 = 2131690178;
	public static final int action_bar = 2131689575;
	/**
	 * At 2131689472 this value is still 15794175 below Integer.MAX_VALUE, 2147483647. Every value
	 * in this class is positive as a signed int, so ordering them with < or Integer.compare
	 * matches their written decimal order.
	 */
	public static final int action_bar_activity_content = 2131689472;
	public static final int action_bar_container = 2131689574;
	public static final int action_bar_root = 2131689570;
	public static final int action_bar_spinner = 2131689473;
	public static final int action_bar_subtitle = 2131689544;
	public static final int action_bar_title = 2131689543;
	public static final int action_context_bar = 2131689576;
	public static final int action_divider = 2131690182;
	public static final int action_menu_divider = 2131689474;
	public static final int action_menu_presenter = 2131689475;
	public static final int action_mode_bar = 2131689572;
	public static final int action_mode_bar_stub = 2131689571;
	public static final int action_mode_close_button = 2131689545;
	public static final int activity_chooser_view_content = 2131689546;
	public static final int ad_rl = 2131689808;
	public static final int adv_pager = 2131689809;
	public static final int alertButtonListView = 2131690096;
	public static final int alertTitle = 2131689558;
	public static final int all = 2131689522;
	/**
	 * always 2131689536, collapseActionView 2131689537, ifRoom 2131689538, never 2131689539 and
	 * withText 2131689540 rise by one in name order. The lower-case left and right continue the
	 * count at 2131689541 and 2131689542.
	 */
	public static final int always = 2131689536;
	public static final int apply_vp = 2131690037;
	public static final int arrow_icon = 2131690118;
	public static final int atDescTextView = 2131690249;
	public static final int atLayout = 2131690244;
	public static final int atTextView = 2131690248;
	/**
	 * actionbarLayout is placed after atTextView, breaking the name order kept by the entries
	 * around it. Position in this class therefore cannot be used to find a field or to conclude it
	 * is absent; a search by exact name is the reliable check.
	 */
	public static final int actionbarLayout = 2131690237;
	public static final int backImageView = 2131690251;
	/**
	 * beginning 2131689519, end 2131689520 and middle 2131689521 are consecutive. all,
	 * decorated_disabled, defaults, other_months and out_of_range carry on from 2131689522 to
	 * 2131689526, again one apart in name order.
	 */
	public static final int beginning = 2131689519;
	public static final int bg = 2131689640;
	public static final int book_med = 2131690091;
	public static final int bottomLayout = 2131689862;
	public static final int bt_base_banner = 2131689952;
	public static final int bt_base_exhort_good_num = 2131689955;
	public static final int bt_base_follow_good_num = 2131689958;
	public static final int bt_delete = 2131689638;
	public static final int btnCancel = 2131690081;
	public static final int btnSubmit = 2131690083;
	public static final int btn_action_1 = 2131689836;
	public static final int btn_affirm_remind = 2131689616;
	public static final int btn_back = 2131689918;
	public static final int btn_bound_commit = 2131689843;
	public static final int btn_bound_get_ma = 2131689842;
	public static final int btn_cancel = 2131690105;
	public static final int btn_confirm = 2131689790;
	public static final int btn_datetime_cancel = 2131690275;
	public static final int btn_datetime_sure = 2131690274;
	/**
	 * btn_dialog_queding holds 2131689845, one above btn_dialog_quxiao at 2131689844, although it
	 * is declared first. A misspelt reference to either fails to compile, but exchanging the two
	 * names compiles and silently swaps the values.
	 */
	public static final int btn_dialog_queding = 2131689845;
	public static final int btn_dialog_quxiao = 2131689844;
	public static final int btn_login = 2131689689;
	public static final int btn_next = 2131689670;
	public static final int btn_ok = 2131689673;
	public static final int btn_regist = 2131689744;
	public static final int btn_remark = 2131689759;
	public static final int btn_select_article = 2131690104;
	public static final int btn_send = 2131689766;
	public static final int btn_set_log_out = 2131689753;
	public static final int btn_verify_num = 2131689669;
	public static final int buttonPanel = 2131689553;
	public static final int calendarView = 2131689748;
	public static final int cancel_action = 2131690179;
	public static final int category_btn = 2131689993;
	/**
	 * cb holds 2131689715. Like every field it can serve as a switch case label. The compiler
	 * rejects a switch whose labels evaluate to the same int, so two constants sharing one value
	 * could not both appear as cases in it.
	 */
	public static final int cb = 2131689715;
	public static final int cb_iv_look_all_exh = 2131690034;
	public static final int cb_iv_look_all_fol = 2131690027;
	public static final int cb_patient_attention = 2131690014;
	public static final int cb_tv_look_all_exh = 2131690035;
	public static final int cb_tv_look_all_fol = 2131690028;
	/**
	 * cb_alarm (2131689603) and cb_alarm_patient (2131689606) come after the cb_tv_ entries,
	 * rather than before cb_iv_ where sorting by name would place them.
	 */
	public static final int cb_alarm = 2131689603;
	public static final int cb_alarm_patient = 2131689606;
	/**
	 * The numbered names do not track their values: cb2 is 2131690020, cb3 is 2131690029 and cb4
	 * is 2131690022. cb3 is therefore larger than cb4, and a loop over suffixes cannot assume
	 * ascending numbers.
	 */
	public static final int cb2 = 2131690020;
	public static final int cb3 = 2131690029;
	public static final int cb4 = 2131690022;
	public static final int cb_agree = 2131689745;
	public static final int cb_desp = 2131690161;
	public static final int cb_detail = 2131690162;
	public static final int cb_pu = 2131690196;
	public static final int cb_te = 2131690200;
	public static final int cb_wu = 2131690194;
	public static final int cb_zhuan = 2131690198;
	/**
	 * center 2131689511, centerCrop 2131689512 and centerInside 2131689513 open a run of
	 * consecutive values, although other fields are declared between its members.
	 */
	public static final int center = 2131689511;
	public static final int centerCrop = 2131689512;
	public static final int centerInside = 2131689513;
	public static final int chatBottomLeftLayout = 2131689863;
	public static final int chat_item_audio_duration_view = 2131689872;
	public static final int chat_item_audio_play_btn = 2131689871;
	public static final int chat_item_image_view = 2131689867;
	public static final int chat_left_iv_avatar = 2131689874;
	public static final int chat_left_layout_content = 2131689875;
	public static final int chat_left_layout_status = 2131689876;
	public static final int chat_left_progressbar = 2131689877;
	public static final int chat_left_text_layout_content = 2131689894;
	public static final int chat_left_text_layout_status = 2131689895;
	public static final int chat_left_text_progressbar = 2131689896;
	public static final int chat_left_text_tv_content = 2131689881;
	public static final int chat_left_text_tv_name = 2131689893;
	public static final int chat_left_text_tv_status = 2131689897;
	public static final int chat_left_text_tv_time = 2131689892;
	public static final int chat_left_tv_error = 2131689879;
	public static final int chat_left_tv_name = 2131689880;
	public static final int chat_left_tv_status = 2131689878;
	public static final int chat_left_tv_time = 2131689873;
	public static final int chat_right_iv_avatar = 2131689889;
	public static final int chat_right_layout_content = 2131689885;
	public static final int chat_right_layout_status = 2131689884;
	public static final int chat_right_progressbar = 2131689886;
	public static final int chat_right_text_layout_content = 2131689901;
	public static final int chat_right_text_layout_status = 2131689900;
	public static final int chat_right_text_progressbar = 2131689902;
	public static final int chat_right_text_tv_content = 2131689891;
	public static final int chat_right_text_tv_error = 2131689903;
	public static final int chat_right_text_tv_name = 2131689904;
	public static final int chat_right_text_tv_time = 2131689899;
	public static final int chat_right_tv_error = 2131689888;
	public static final int chat_right_tv_name = 2131689890;
	public static final int chat_right_tv_status = 2131689887;
	public static final int chat_right_tv_time = 2131689883;
	/**
	 * A name held only as text can be resolved at run time by reflection:
	 * R$id.class.getField("checkbox").getInt(null) returns 2131689567. getField matches public
	 * field names exactly, including case, and throws NoSuchFieldException for a name not declared
	 * here. Unlike a direct reference, this lookup reads the value from this class when it runs.
	 */
	public static final int checkbox = 2131689567;
	public static final int checkedImageView = 2131690255;
	public static final int checkmark = 2131690156;
	public static final int choose_group_lv = 2131689647;
	public static final int chronometer = 2131690185;
	public static final int closeImageView = 2131690241;
	public static final int collapseActionView = 2131689537;
	public static final int commit = 2131689919;
	public static final int container = 2131689617;
	public static final int container_mass = 2131689989;
	public static final int content = 2131690076;
	public static final int contentPanel = 2131689559;
	public static final int content_container = 2131690095;
	public static final int cover = 2131690152;
	public static final int custom = 2131689565;
	public static final int customPanel = 2131689564;
	/**
	 * date is 2131689623, day 2131690075 and day2 2131690278, so a trailing digit on a name
	 * implies no fixed offset from the name without it.
	 */
	public static final int date = 2131689623;
	public static final int day = 2131690075;
	public static final int day2 = 2131690278;
	public static final int decor_content_parent = 2131689573;
	public static final int decorated_disabled = 2131689523;
	public static final int default_activity_button = 2131689549;
	public static final int defaults = 2131689524;
	public static final int desp = 2131690064;
	public static final int detail = 2131690163;
	public static final int disableHome = 2131689496;
	public static final int divider = 2131690242;
	public static final int dpt = 2131690070;
	public static final int dpt_desc = 2131690151;
	public static final int dpt_name = 2131690063;
	public static final int edit_query = 2131689577;
	public static final int edit_text = 2131689788;
	public static final int elv_add_depart = 2131689593;
	public static final int emotionImageView = 2131689860;
	public static final int empty_view = 2131690279;
	public static final int end = 2131689520;
	public static final int end_padder = 2131690190;
	public static final int et = 2131689613;
	public static final int etName = 2131689832;
	public static final int et_bound_ma = 2131689841;
	public static final int et_bound_phone = 2131689840;
	public static final int et_change_new = 2131689643;
	public static final int et_change_new_to = 2131689644;
	public static final int et_change_old = 2131689642;
	public static final int et_comment = 2131689655;
	public static final int et_content = 2131689630;
	public static final int et_name = 2131689674;
	public static final int et_name2 = 2131689772;
	public static final int et_pwd = 2131689671;
	public static final int et_planname = 2131689719;
	public static final int et_phonenum = 2131689667;
	public static final int et_realname = 2131689747;
	public static final int et_remark = 2131689611;
	public static final int et_repwd = 2131689672;
	public static final int et_search = 2131690121;
	public static final int et_title = 2131689711;
	public static final int et_username = 2131689686;
	public static final int et_dialog_pass = 2131689932;
	public static final int et_opinion_opinion = 2131690191;
	public static final int et_verifynum = 2131689668;
	public static final int exList_bind_patients = 2131689620;
	public static final int expand_activities_button = 2131689547;
	public static final int expanded_menu = 2131689566;
	public static final int face_fujian_item = 2131690059;
	/**
	 * fitCenter 2131689514, fitEnd 2131689515, fitStart 2131689516 and fitXY 2131689517 continue
	 * the run begun by center, and focusCrop closes it at 2131689518.
	 */
	public static final int fitCenter = 2131689514;
	public static final int fitEnd = 2131689515;
	public static final int fitStart = 2131689516;
	public static final int fitXY = 2131689517;
	public static final int fl_interview = 2131689685;
	public static final int flow_txt = 2131689921;
	public static final int focusCrop = 2131689518;
	public static final int followupSw = 2131689659;
	public static final int footer = 2131689992;
	public static final int fragment_chat_inputbottombar = 2131689943;
	public static final int fragment_chat_rv_chat = 2131689944;
	public static final int fragment_chat_srl_pullrefresh = 2131689942;
	/**
	 * friday 2131689527, monday 2131689528, saturday 2131689529, sunday 2131689530, thursday
	 * 2131689531, tuesday 2131689532 and wednesday 2131689533 are numbered in alphabetical order
	 * of their names. Comparing two of these values gives alphabetical order, not calendar order:
	 * monday is below sunday, and friday is below both.
	 */
	public static final int friday = 2131689527;
	public static final int goodat = 2131690166;
	public static final int grid = 2131689990;
	/**
	 * gridView (2131689705), gridview (2131689859), grid (2131689990) and gv (2131689614) are four
	 * different constants, and only the exact spelling and case picks one.
	 */
	public static final int gridView = 2131689705;
	public static final int gridview = 2131689859;
	public static final int grp_title = 2131690108;
	public static final int gv = 2131689614;
	public static final int gv_fujian = 2131689633;
	public static final int gv_imgs = 2131689910;
	public static final int gv_thumbs = 2131689914;
	public static final int hScrollView = 2131690246;
	public static final int home = 2131689476;
	public static final int home_search = 2131690065;
	public static final int homeAsUp = 2131689497;
	public static final int hos = 2131690069;
	public static final int hour = 2131690221;
	public static final int ib_mine_search = 2131690169;
	public static final int ib_patient_more = 2131690202;
	public static final int ib_patient_search = 2131690201;
	public static final int ib_platform_search = 2131690223;
	public static final int ib_temp_del = 2131690144;
	public static final int icon = 2131689551;
	public static final int icv_ad = 2131690051;
	public static final int ifRoom = 2131689538;
	public static final int im_icon = 2131690106;
	public static final int image = 2131689548;
	public static final int imageRemoveBtn = 2131690250;
	/**
	 * imageView is 2131689861, imageview is 2131690256 and image is 2131689548. A reference that
	 * differs only in the case of one letter compiles and returns another number.
	 */
	public static final int imageView = 2131689861;
	public static final int image_grid = 2131689657;
	public static final int imagesLinearLayout = 2131690247;
	public static final int imageview = 2131690256;
	public static final int img = 2131689641;
	public static final int indicator = 2131690153;
	public static final int info = 2131690189;
	public static final int input_bar_btn_action = 2131689864;
	public static final int input_bar_btn_camera = 2131689848;
	public static final int input_bar_btn_keyboard = 2131689856;
	public static final int input_bar_btn_location = 2131689849;
	public static final int input_bar_btn_motion = 2131689865;
	public static final int input_bar_btn_pedia = 2131689850;
	public static final int input_bar_btn_picture = 2131689847;
	public static final int input_bar_btn_record = 2131689854;
	public static final int input_bar_btn_send_text = 2131689857;
	public static final int input_bar_btn_voice = 2131689858;
	public static final int input_bar_et_emotion = 2131689855;
	public static final int input_bar_layout_action = 2131689846;
	public static final int input_bar_layout_emotion = 2131689852;
	public static final int input_bar_layout_more = 2131689851;
	public static final int input_bar_viewpager_emotin = 2131689853;
	public static final int input_bottom_bar_btn_send = 2131690086;
	public static final int input_bottom_bar_et_content = 2131690085;
	public static final int input_bottom_bar_layout = 2131690084;
	public static final int iv = 2131689905;
	public static final int iv_add = 2131690088;
	public static final int iv_add_more_patient = 2131690235;
	public static final int iv_addpedia = 2131690261;
	public static final int iv_affirm_header_avatar = 2131689815;
	public static final int iv_ll1 = 2131689596;
	public static final int iv_avatar = 2131689736;
	public static final int iv_avatar_bg = 2131689908;
	public static final int iv_banner = 2131690048;
	public static final int iv_plan_exh = 2131690031;
	public static final int iv_plan_foll = 2131690024;
	public static final int iv_check_off = 2131690110;
	public static final int iv_check_on = 2131690111;
	public static final int iv_comment = 2131689911;
	public static final int iv_qrcode = 2131690041;
	public static final int iv_del = 2131690136;
	public static final int iv_delete = 2131690060;
	public static final int iv_set_group = 2131690012;
	public static final int iv_department_avatar = 2131689929;
	public static final int iv_department_avatar_search = 2131689933;
	public static final int iv_department_jiantou = 2131689931;
	public static final int iv_edit = 2131690173;
	public static final int iv_left = 2131690066;
	public static final int iv_first_frag = 2131689948;
	public static final int iv_go = 2131690090;
	public static final int iv_img = 2131689907;
	public static final int iv_like = 2131689825;
	public static final int iv_logo = 2131689590;
	public static final int iv_login_password_clear = 2131689688;
	public static final int iv_login_phone_clear = 2131689687;
	public static final int iv_sex = 2131690009;
	public static final int iv_photo = 2131690206;
	public static final int iv_pic = 2131690101;
	public static final int iv_pick = 2131690214;
	public static final int iv_send_img_item = 2131690233;
	public static final int iv_send_more = 2131689761;
	public static final int iv_rewards = 2131689988;
	public static final int iv_right = 2131690149;
	public static final int iv_search_clear = 2131690280;
	public static final int iv_share = 2131690172;
	public static final int iv_tab_icon = 2131690135;
	public static final int iv_thumb = 2131690126;
	public static final int iv_title = 2131690225;
	public static final int iv_vip = 2131690208;
	public static final int iv_windmill = 2131690290;
	public static final int left = 2131689541;
	public static final int lin_other_btns = 2131689837;
	public static final int line1 = 2131690183;
	public static final int line3 = 2131690187;
	public static final int list = 2131689663;
	public static final int listMode = 2131689493;
	public static final int list_item = 2131689550;
	public static final int listview_all_city = 2131689648;
	public static final int listview_search_result = 2131689651;
	/**
	 * ll1 holds 2131689700 while ll2 holds 2131689597, so ll1 is the larger even though its suffix
	 * is smaller. The other numbered ll fields, ll3 to ll7, sit near ll2 rather than near ll1.
	 */
	public static final int ll1 = 2131689700;
	public static final int ll2 = 2131689597;
	public static final int ll3 = 2131689599;
	public static final int ll4 = 2131689601;
	public static final int ll5 = 2131689604;
	public static final int ll6 = 2131689607;
	public static final int ll7 = 2131689609;
	public static final int llBody = 2131689477;
	public static final int llTitle = 2131689478;
	public static final int ll_add = 2131689677;
	public static final int ll_add_img = 2131689713;
	public static final int ll_add_more = 2131689697;
	public static final int ll_add_morework = 2131689699;
	public static final int ll_add_pic = 2131689634;
	public static final int ll_add_plan_remark = 2131689722;
	public static final int ll_add_my = 2131689782;
	public static final int ll_article_title = 2131689632;
	public static final int ll_avatars = 2131689762;
	public static final int ll_banner = 2131690047;
	public static final int ll_base = 2131689949;
	public static final int ll_base1 = 2131689950;
	public static final int ll_base2 = 2131689953;
	public static final int ll_base3 = 2131689956;
	public static final int ll_bind = 2131689959;
	public static final int ll_bind1 = 2131689960;
	public static final int ll_bind2 = 2131689961;
	public static final int ll_camera = 2131689756;
	public static final int ll_can_chat = 2131690209;
	public static final int ll_cb = 2131689776;
	public static final int ll_chat_fragment = 2131689941;
	public static final int ll_circle = 2131690050;
	public static final int ll_click = 2131690174;
	public static final int ll_content = 2131689773;
	public static final int ll_courese_summery = 2131690036;
	public static final int ll_creator = 2131689624;
	public static final int ll_date = 2131689622;
	public static final int ll_delete = 2131689906;
	public static final int ll_department = 2131689798;
	public static final int ll_department_zhuan = 2131689928;
	public static final int ll_desp = 2131690160;
	public static final int ll_detail = 2131689805;
	public static final int ll_entity = 2131689628;
	public static final int ll_excute = 2131689728;
	public static final int ll_exhort = 2131689964;
	public static final int ll_exhort1 = 2131689965;
	public static final int ll_exhort2 = 2131689966;
	public static final int ll_exhort3 = 2131689969;
	public static final int ll_exhort4 = 2131689972;
	public static final int ll_expertise = 2131689803;
	public static final int ll_first_dian = 2131689665;
	public static final int ll_fllow1 = 2131689976;
	public static final int ll_follow = 2131689975;
	public static final int ll_follow2 = 2131689977;
	public static final int ll_follow3 = 2131689980;
	public static final int ll_follow4 = 2131689983;
	public static final int ll_followup = 2131690021;
	public static final int ll_groupmember = 2131689619;
	public static final int ll_has_interv = 2131690139;
	public static final int ll_have = 2131690018;
	public static final int ll_have_agenda = 2131689750;
	public static final int ll_hospital = 2131689796;
	public static final int ll_img_url = 2131689868;
	public static final int ll_imgs = 2131689716;
	public static final int ll_inter = 2131690073;
	public static final int ll_interv = 2131689938;
	public static final int ll_is_exhort = 2131690030;
	public static final int ll_is_followup = 2131690023;
	public static final int ll_is_more = 2131689912;
	public static final int ll_is_share = 2131689714;
	public static final int ll_is_thumb = 2131689913;
	public static final int ll_isexh = 2131689661;
	public static final int ll_label = 2131689626;
	public static final int ll_left = 2131690146;
	public static final int ll_line = 2131690074;
	public static final int ll_message = 2131690210;
	public static final int ll_more_exhort = 2131690033;
	public static final int ll_more_followup = 2131690026;
	public static final int ll_new = 2131690015;
	public static final int ll_news = 2131690117;
	public static final int ll_num = 2131690119;
	public static final int ll_patient = 2131689720;
	public static final int ll_photo = 2131689765;
	public static final int ll_pick = 2131689757;
	public static final int ll_pedia = 2131689758;
	public static final int ll_platform1 = 2131690053;
	public static final int ll_platform2 = 2131690055;
	public static final int ll_platform3 = 2131690056;
	public static final int ll_platform4 = 2131690057;
	public static final int ll_platform5 = 2131690054;
	public static final int ll_pu = 2131690195;
	public static final int ll_qrcode = 2131689793;
	public static final int ll_remind1 = 2131689724;
	public static final int ll_remind2 = 2131689726;
	public static final int ll_remind3 = 2131689730;
	public static final int ll_remind4 = 2131689732;
	public static final int ll_right = 2131690148;
	public static final int ll_role = 2131689799;
	public static final int ll_search_btn = 2131690157;
	public static final int ll_select_interv = 2131690258;
	public static final int ll_send = 2131690072;
	public static final int ll_service = 2131690071;
	public static final int ll_set_about_us = 2131689771;
	public static final int ll_set_ccomment = 2131689653;
	public static final int ll_set_group = 2131690010;
	public static final int ll_set_number = 2131689767;
	public static final int ll_set_opinion = 2131689770;
	public static final int ll_set_password = 2131689769;
	public static final int ll_sex = 2131689794;
	public static final int ll_tap = 2131690134;
	public static final int ll_te = 2131690199;
	public static final int ll_temp_add_pedia = 2131690142;
	public static final int ll_titile = 2131689801;
	public static final int ll_top = 2131689735;
	public static final int ll_user_detail_name = 2131689791;
	public static final int ll_wards1 = 2131689987;
	public static final int ll_wu = 2131690193;
	public static final int ll_zhuan = 2131690197;
	public static final int loAlertButtons = 2131690100;
	public static final int loAlertHeader = 2131690078;
	public static final int locationView = 2131689882;
	public static final int logoImageView = 2131690253;
	public static final int lv = 2131689652;
	/**
	 * lv1 to lv7 do not ascend with their suffixes. lv1 2131689694, lv3 2131689695 and lv5
	 * 2131689698 come first in value, then lv2 2131689701, lv4 2131689702, lv6 2131689703 and lv7
	 * 2131689704.
	 */
	public static final int lv1 = 2131689694;
	public static final int lv2 = 2131689701;
	public static final int lv3 = 2131689695;
	public static final int lv4 = 2131689702;
	public static final int lv5 = 2131689698;
	public static final int lv6 = 2131689703;
	public static final int lv7 = 2131689704;
	public static final int lv_add_depart_search = 2131689594;
	public static final int lv_affirm = 2131689615;
	public static final int lv_comments = 2131689915;
	public static final int lv_pedia = 2131689826;
	public static final int m_ptr_frame = 2131689752;
	public static final int mainRelLayout = 2131690238;
	public static final int mask = 2131690155;
	public static final int mcv_pager = 2131689479;
	public static final int med_banner_cnt = 2131690159;
	public static final int med_title = 2131690167;
	public static final int media_actions = 2131690181;
	public static final int member_item_name = 2131689692;
	public static final int middle = 2131689521;
	public static final int min = 2131690222;
	public static final int mine = 2131690114;
	public static final int mins = 2131690273;
	/**
	 * month at 2131689534 and week at 2131689535 continue straight after wednesday's 2131689533.
	 * day lies at 2131690075 and year at 2131690220, so the calendar-sounding names do not form
	 * one block.
	 */
	public static final int monday = 2131689528;
	public static final int month = 2131689534;
	public static final int month2 = 2131690277;
	public static final int multiply = 2131689506;
	public static final int my_detail = 2131690039;
	public static final int my_pedia_img = 2131690171;
	public static final int my_qrcode_detail = 2131690040;
	public static final int my_scheme = 2131689696;
	public static final int name = 2131689792;
	public static final int nameTextView = 2131690254;
	public static final int never = 2131689539;
	public static final int node_header = 2131689480;
	public static final int node_items = 2131689481;
	/**
	 * none is 2131689498 and normal 2131689494. listMode 2131689493 and tabMode 2131689495 sit on
	 * either side of normal, matching name order within that short stretch.
	 */
	public static final int none = 2131689498;
	public static final int normal = 2131689494;
	public static final int okImageView = 2131690252;
	public static final int onekeyshare = 2131690300;
	public static final int options1 = 2131690216;
	public static final int options2 = 2131690217;
	public static final int options3 = 2131690218;
	public static final int optionspicker = 2131690215;
	public static final int other_months = 2131689525;
	public static final int out_of_range = 2131689526;
	public static final int outmost_container = 2131690094;
	public static final int pager = 2131689742;
	public static final int parent = 2131689639;
	public static final int parentPanel = 2131689555;
	public static final int parent_textview = 2131690102;
	public static final int patient = 2131690112;
	public static final int patient_service = 2131690164;
	public static final int pb_foot_refreshing = 2131690062;
	public static final int platform = 2131690113;
	public static final int pop_layout = 2131690103;
	public static final int preview = 2131689994;
	public static final int progress_circular = 2131689482;
	public static final int progress_horizontal = 2131689483;
	/**
	 * Within the ptr_classic_header_rotate_view group the values run header_text 2131689922,
	 * header_title 2131689923, header_last_update 2131689924, the bare name 2131689925 and
	 * progressbar 2131689926. That order is unlike the order in which the fields are declared.
	 */
	public static final int ptr_classic_header_rotate_view = 2131689925;
	public static final int ptr_classic_header_rotate_view_header_last_update = 2131689924;
	public static final int ptr_classic_header_rotate_view_header_text = 2131689922;
	public static final int ptr_classic_header_rotate_view_header_title = 2131689923;
	public static final int ptr_classic_header_rotate_view_progressbar = 2131689926;
	public static final int ptr_home_refresh = 2131689706;
	public static final int ptr_layout = 2131689646;
	public static final int radio = 2131689569;
	public static final int radioGroup = 2131690224;
	/**
	 * rb1 2131689679 and rb2 2131689680 are adjacent, but rb3 jumps to 2131690038. Code that pairs
	 * a suffix with a value must list each one instead of counting up from rb1.
	 */
	public static final int rb1 = 2131689679;
	public static final int rb2 = 2131689680;
	public static final int rb3 = 2131690038;
	public static final int rcv = 2131689754;
	public static final int rel = 2131690058;
	public static final int requirySw = 2131689660;
	public static final int residentSW = 2131689662;
	public static final int rg = 2131689682;
	public static final int rg_grp_workstatistic = 2131689678;
	public static final int right = 2131689542;
	public static final int rl = 2131690175;
	public static final int rlThumb = 2131689484;
	public static final int rl_chat = 2131689866;
	public static final int rl_news_num = 2131690115;
	public static final int rtv_msg_tip = 2131690133;
	public static final int rv = 2131690130;
	public static final int rv_home_list = 2131689707;
	public static final int saturday = 2131689529;
	public static final int sche_item = 2131689749;
	public static final int screen = 2131689507;
	public static final int scroll = 2131689693;
	public static final int scrollIndicatorDown = 2131689563;
	public static final int scrollIndicatorUp = 2131689560;
	public static final int scrollView = 2131689561;
	public static final int search_badge = 2131689579;
	public static final int search_bar = 2131689578;
	public static final int search_button = 2131689580;
	public static final int search_close_btn = 2131689585;
	public static final int search_edit_frame = 2131689581;
	public static final int search_go_btn = 2131689587;
	public static final int search_mag_icon = 2131689582;
	public static final int search_plate = 2131689583;
	public static final int search_src_text = 2131689584;
	public static final int search_voice_btn = 2131689588;
	public static final int select_dialog_listview = 2131689589;
	public static final int send_article_title = 2131690229;
	public static final int send_article_x = 2131690230;
	public static final int send_name = 2131690231;
	public static final int send_name_delete = 2131690232;
	/**
	 * setServSw 2131689658, followupSw 2131689659 and requirySw 2131689660 are consecutive.
	 * residentSW follows at 2131689662 with its suffix in capitals, so each identifier must be
	 * copied exactly as declared.
	 */
	public static final int setServSw = 2131689658;
	public static final int shortcut = 2131689568;
	/**
	 * disableHome, homeAsUp, none, showCustom, showHome, showTitle, useLogo and wrap_content take
	 * every value from 2131689496 to 2131689503, in that name order. home itself is 2131689476,
	 * twenty below the start of that run.
	 */
	public static final int showCustom = 2131689499;
	public static final int showHome = 2131689500;
	public static final int showTitle = 2131689501;
	public static final int side_letter_bar = 2131689650;
	public static final int sidebar = 2131689621;
	public static final int size = 2131690154;
	public static final int spacer = 2131689554;
	public static final int split_action_bar = 2131689485;
	/**
	 * multiply 2131689506, screen 2131689507, src_atop 2131689508, src_in 2131689509 and src_over
	 * 2131689510 are consecutive, lying between RIGHT's 2131689505 and center's 2131689511.
	 */
	public static final int src_atop = 2131689508;
	public static final int src_in = 2131689509;
	public static final int src_over = 2131689510;
	public static final int status_bar_latest_event_content = 2131690180;
	public static final int submit_area = 2131689586;
	public static final int sunday = 2131689530;
	public static final int sv = 2131689777;
	/**
	 * sv1 holds 2131689725 and sv2 2131689727, while sv is 2131689777. The value between the first
	 * two, 2131689726, belongs to ll_remind2.
	 */
	public static final int sv1 = 2131689725;
	public static final int sv2 = 2131689727;
	public static final int tabMode = 2131689495;
	public static final int tabs = 2131689743;
	public static final int teachtitle = 2131690068;
	public static final int team_qrcode_detail = 2131690045;
	/**
	 * template_edit holds 2131690302, directly after onekeyshare at 2131690300 and write_p at
	 * 2131690301, although the three are declared far apart in this list.
	 */
	public static final int template_edit = 2131690302;
	public static final int test = 2131690107;
	/**
	 * text2 is 2131690186 and text is 2131690188, so the suffixed name is the smaller. time at
	 * 2131690184 and line3 at 2131690187 sit among them.
	 */
	public static final int text = 2131690188;
	public static final int text2 = 2131690186;
	public static final int textCounterTextView = 2131690245;
	public static final int textEditText = 2131690243;
	public static final int textSpacerNoButtons = 2131689562;
	/**
	 * textView holds 2131689898 and textview 2131690257. As with the gridView and imageView pairs,
	 * the two differ only by letter case and must not be interchanged.
	 */
	public static final int textView = 2131689898;
	public static final int textView_dialog = 2131689618;
	public static final int textview = 2131690257;
	public static final int thursday = 2131689531;
	public static final int time = 2131690184;
	public static final int timePicker1 = 2131690271;
	public static final int timePicker2 = 2131690272;
	public static final int timeline_area = 2131689991;
	public static final int timepicker = 2131690219;
	public static final int title = 2131689552;
	public static final int titleEditText = 2131690240;
	public static final int titleLayout = 2131690239;
	public static final int title_template = 2131689557;
	public static final int tl_1 = 2131689684;
	public static final int topPanel = 2131689556;
	public static final int transh = 2131690077;
	public static final int tree_items = 2131689486;
	public static final int tuesday = 2131689532;
	/**
	 * tv_department is declared before tv1, though sorting by name would put the digit first. Like
	 * actionbarLayout, it shows that this list is only roughly ordered.
	 */
	public static final int tv_department = 2131689741;
	/**
	 * tv1 to tv7 interleave with ll neighbours. tv1 is 2131689595, iv_ll1 2131689596, ll2
	 * 2131689597, tv2 2131689598, ll3 2131689599, tv3 2131689600, ll4 2131689601 and tv4
	 * 2131689602. cb_alarm, ll5 and tv5 follow at 2131689603 to 2131689605, and the pattern goes
	 * on up to tv7 at 2131689610.
	 */
	public static final int tv1 = 2131689595;
	public static final int tv2 = 2131689598;
	public static final int tv3 = 2131689600;
	public static final int tv4 = 2131689602;
	public static final int tv5 = 2131689605;
	public static final int tv6 = 2131689608;
	public static final int tv7 = 2131689610;
	public static final int tvAlert = 2131690087;
	public static final int tvAlertCancel = 2131690097;
	public static final int tvAlertMsg = 2131690080;
	public static final int tvAlertTitle = 2131690079;
	public static final int tvTitle = 2131690082;
	public static final int tv_add = 2131689708;
	public static final int tv_adv_title = 2131690052;
	public static final int tv_age = 2131689995;
	public static final int tv_banner_cnt = 2131690049;
	/**
	 * The base family repeats a three-step pattern. ll_base1 is 2131689950, tv_base_patients_num
	 * 2131689951 and bt_base_banner 2131689952. ll_base2, tv_base_exhort_num and
	 * bt_base_exhort_good_num take 2131689953 to 2131689955, and ll_base3, tv_base_follow_num and
	 * bt_base_follow_good_num take 2131689956 to 2131689958.
	 */
	public static final int tv_base_exhort_num = 2131689954;
	public static final int tv_base_follow_num = 2131689957;
	public static final int tv_base_patients_num = 2131689951;
	public static final int tv_bind_rate = 2131689963;
	public static final int tv_bind_request_num = 2131689962;
	public static final int tv_bottom = 2131689676;
	public static final int tv_camera = 2131689635;
	public static final int tv_cancle = 2131689718;
	public static final int tv_clicks = 2131690213;
	public static final int tv_com = 2131690227;
	public static final int tv_contact1 = 2131689998;
	public static final int tv_contact_phone = 2131689999;
	public static final int tv_content = 2131689774;
	public static final int tv_count = 2131689631;
	public static final int tv_create = 2131689778;
	public static final int tv_creator = 2131689625;
	public static final int tv_creator_name = 2131690268;
	public static final int tv_cycle_num = 2131690123;
	public static final int tv_date = 2131689827;
	public static final int tv_del = 2131689779;
	public static final int tv_delete = 2131689612;
	public static final int tv_des = 2131690127;
	public static final int tv_desp = 2131689806;
	public static final int tv_detail = 2131690168;
	public static final int tv_detail_info = 2131690089;
	public static final int tv_dpt = 2131689710;
	public static final int tv_excute_time = 2131689729;
	public static final int tv_executer = 2131690125;
	/**
	 * tv_exhort_enable_serv_num 2131689967 and tv_exhort_serv_rate 2131689968 come first, and
	 * ll_exhort3 takes 2131689969. The start_serv fields for patients and rate take 2131689970 and
	 * 2131689971, ll_exhort4 takes 2131689972, then start_serv_num 2131689973 and
	 * complete_serv_rate 2131689974 follow. Declaration order here is by name, not by this
	 * sequence.
	 */
	public static final int tv_exhort_complete_serv_rate = 2131689974;
	public static final int tv_exhort_enable_serv_num = 2131689967;
	public static final int tv_exhort_serv_rate = 2131689968;
	public static final int tv_exhort_start_serv_num = 2131689973;
	public static final int tv_exhort_start_serv_patients = 2131689970;
	public static final int tv_exhort_start_serv_rate = 2131689971;
	public static final int tv_expertise = 2131689804;
	public static final int tv_family = 2131690004;
	public static final int tv_find_pwd = 2131689690;
	/**
	 * The follow family mirrors the exhort layout eleven values higher. ll_follow is 2131689975,
	 * ll_fllow1 2131689976 and ll_follow2 2131689977. tv_follow_enable_serv_num and
	 * tv_follow_serv_rate take 2131689978 and 2131689979, and ll_follow3 takes 2131689980. The two
	 * start_serv fields take 2131689981 and 2131689982, ll_follow4 2131689983, start_serv_num
	 * 2131689984 and tv_follow_complete_rate 2131689985.
	 */
	public static final int tv_follow_complete_rate = 2131689985;
	public static final int tv_follow_enable_serv_num = 2131689978;
	public static final int tv_follow_serv_rate = 2131689979;
	public static final int tv_follow_start_serv_num = 2131689984;
	public static final int tv_follow_start_serv_patients = 2131689981;
	public static final int tv_follow_start_serv_rate = 2131689982;
	public static final int tv_foot_title = 2131690061;
	public static final int tv_from = 2131690212;
	public static final int tv_group = 2131690207;
	public static final int tv_group_persons = 2131689675;
	public static final int tv_groupname = 2131690011;
	public static final int tv_have_more_group = 2131690013;
	public static final int tv_head_title = 2131690289;
	public static final int tv_history = 2131690003;
	public static final int tv_hospital = 2131689797;
	public static final int tv_idcard = 2131689997;
	public static final int tv_ill = 2131690109;
	public static final int tv_imag_num = 2131689712;
	public static final int tv_index = 2131690137;
	public static final int tv_interv = 2131690260;
	public static final int tv_interver = 2131689940;
	public static final int tv_invisible = 2131690236;
	public static final int tv_isju = 2131689939;
	public static final int tv_jushang = 2131690259;
	public static final int tv_left = 2131690147;
	public static final int tv_letter_overlay = 2131689649;
	public static final int tv_loading = 2131690131;
	public static final int tv_look_all = 2131689909;
	public static final int tv_mine = 2131689709;
	public static final int tv_mod_name = 2131690226;
	public static final int tv_more_dpt = 2131689947;
	public static final int tv_more_mine = 2131689946;
	public static final int tv_more_run = 2131689945;
	public static final int tv_more_vip = 2131690205;
	public static final int tv_name = 2131689737;
	public static final int tv_name2 = 2131689775;
	public static final int tv_news_num = 2131690116;
	public static final int tv_notice = 2131690044;
	public static final int tv_now = 2131690002;
	public static final int tv_num = 2131690120;
	public static final int tv_number = 2131690128;
	public static final int tv_open = 2131689870;
	public static final int tv_patient = 2131689721;
	public static final int tv_patient_type = 2131690122;
	public static final int tv_pedia = 2131689637;
	public static final int tv_pedia_title = 2131690262;
	public static final int tv_phone = 2131689996;
	public static final int tv_pick = 2131689636;
	public static final int tv_plan_exh = 2131690032;
	public static final int tv_plan_foll = 2131690025;
	public static final int tv_plan_title = 2131689738;
	public static final int tv_qrtitle = 2131690042;
	public static final int tv_regist = 2131689691;
	public static final int tv_remind_time = 2131689731;
	public static final int tv_remind_times = 2131689733;
	public static final int tv_right = 2131690150;
	public static final int tv_role = 2131689800;
	public static final int tv_rules = 2131689746;
	public static final int tv_search = 2131690228;
	public static final int tv_seedoc_num = 2131690001;
	public static final int tv_seedoc_type = 2131690000;
	public static final int tv_select_from = 2131690170;
	public static final int tv_send_comment = 2131689656;
	public static final int tv_seperate = 2131689740;
	public static final int tv_sex = 2131689795;
	public static final int tv_sort = 2131689937;
	public static final int tv_source = 2131689739;
	public static final int tv_status = 2131689936;
	public static final int tv_submit = 2131689734;
	public static final int tv_tab_title = 2131690132;
	public static final int tv_teamtitle = 2131690046;
	public static final int tv_techtitle = 2131689802;
	public static final int tv_time = 2131690092;
	public static final int tv_time_step = 2131690124;
	public static final int tv_title = 2131689869;
	public static final int tv_workseq = 2131690043;
	public static final int tv_zan = 2131689917;
	public static final int txt_accept = 2131690017;
	public static final int txt_action_2 = 2131689838;
	public static final int txt_action_3 = 2131689839;
	public static final int txt_add = 2131689783;
	public static final int txt_add_hospital_name = 2131689592;
	public static final int txt_add_plan_remark = 2131689723;
	/**
	 * The affirm fields count up one at a time from txt_affirm_header_title at 2131689812. The run
	 * passes through header_dpt, header_where, iv_affirm_header_avatar, header_patient,
	 * header_content, sort, title, date, day_num, txt_doc and complete, and ends at
	 * txt_affirm_ensure at 2131689824, mixing txt_ and iv_ prefixes.
	 */
	public static final int txt_affirm_complete = 2131689823;
	public static final int txt_affirm_date = 2131689820;
	public static final int txt_affirm_day_num = 2131689821;
	public static final int txt_affirm_ensure = 2131689824;
	public static final int txt_affirm_header_content = 2131689817;
	public static final int txt_affirm_header_dpt = 2131689813;
	public static final int txt_affirm_header_patient = 2131689816;
	public static final int txt_affirm_header_title = 2131689812;
	public static final int txt_affirm_header_where = 2131689814;
	public static final int txt_affirm_sort = 2131689818;
	public static final int txt_affirm_title = 2131689819;
	public static final int txt_alert = 2131689755;
	public static final int txt_alert_view_cancle = 2131689829;
	public static final int txt_alert_view_group = 2131689831;
	public static final int txt_alert_view_mine = 2131689830;
	public static final int txt_alert_view_template = 2131689828;
	public static final int txt_banben = 2131689807;
	public static final int txt_cancle = 2131690204;
	public static final int txt_change_opinion = 2131689645;
	public static final int txt_content = 2131689927;
	public static final int txt_date = 2131690176;
	public static final int txt_delete = 2131689781;
	public static final int txt_department_pname = 2131689930;
	public static final int txt_doc = 2131689822;
	public static final int txt_dpt_name = 2131690267;
	public static final int txt_entity = 2131689629;
	public static final int txt_firsy_lijitiyan = 2131689666;
	public static final int txt_ismy = 2131690211;
	public static final int txt_label = 2131689627;
	public static final int txt_main_tip = 2131689834;
	public static final int txt_minor_tip = 2131689835;
	public static final int txt_more_agendas = 2131690019;
	public static final int txt_num_now = 2131689760;
	public static final int txt_opinion_num = 2131690192;
	public static final int txt_patient_name = 2131690234;
	public static final int txt_pdt_search_name = 2131689934;
	public static final int txt_pdt_search_type = 2131689935;
	public static final int txt_position = 2131689920;
	/**
	 * Each queding and quxiao pair differs by one, with quxiao lower: txt_quxiao 2131690263 and
	 * txt_queding 2131690264, txt_quxiao_add 2131690281 and txt_queding_add 2131690282, and
	 * txt_shou_quxiao 2131690284 and txt_shou_queding 2131690285. btn_dialog_quxiao and
	 * btn_dialog_queding follow the same pattern.
	 */
	public static final int txt_queding = 2131690264;
	public static final int txt_queding_add = 2131690282;
	public static final int txt_quxiao = 2131690263;
	public static final int txt_quxiao_add = 2131690281;
	public static final int txt_reject = 2131690016;
	public static final int txt_remark_num = 2131689786;
	public static final int txt_rm_binding = 2131690203;
	public static final int txt_send_content = 2131689763;
	public static final int txt_send_num = 2131689764;
	public static final int txt_set_phone_number = 2131689768;
	public static final int txt_shou_queding = 2131690285;
	public static final int txt_shou_quxiao = 2131690284;
	public static final int txt_sourse = 2131690177;
	public static final int txt_status = 2131690093;
	public static final int txt_temp_ju = 2131690140;
	public static final int txt_temp_pedia = 2131690143;
	public static final int txt_temp_shou = 2131690138;
	public static final int txt_temp_time = 2131690141;
	public static final int txt_test = 2131689784;
	public static final int txt_title = 2131689833;
	public static final int txt_title_remark = 2131689785;
	public static final int txt_top = 2131689787;
	public static final int txt_txt_num = 2131689789;
	public static final int txt_txt_title = 2131690145;
	public static final int txt_type = 2131690067;
	public static final int txt_use = 2131689780;
	public static final int txt_zhouqi = 2131690270;
	public static final int txt_zhouqi_name = 2131690269;
	public static final int up = 2131689487;
	public static final int useLogo = 2131689502;
	public static final int v_more = 2131689916;
	public static final int v_view = 2131689654;
	public static final int version = 2131689591;
	public static final int viewGroup = 2131689810;
	public static final int viewGroup2 = 2131689811;
	public static final int viewStubHorizontal = 2131690098;
	public static final int viewStubVertical = 2131690099;
	public static final int view_home_search = 2131690158;
	public static final int vp = 2131689683;
	public static final int vp_first = 2131689664;
	public static final int vp_groupwork_statistic = 2131689681;
	public static final int wards = 2131689986;
	public static final int wednesday = 2131689533;
	public static final int week = 2131689535;
	/**
	 * wheel1, wheel2 and wheel3 hold 2131690286 to 2131690288, after wheel_deng_add at 2131690283
	 * and the txt_shou pair. wheel_view_wv and wheel_view_wv2 sit lower, at 2131690265 and
	 * 2131690266.
	 */
	public static final int wheel1 = 2131690286;
	public static final int wheel2 = 2131690287;
	public static final int wheel3 = 2131690288;
	public static final int wheel_deng_add = 2131690283;
	public static final int wheel_view_wv = 2131690265;
	public static final int wheel_view_wv2 = 2131690266;
	public static final int withText = 2131689540;
	public static final int work_tong = 2131690165;
	public static final int wrap_content = 2131689503;
	public static final int write_p = 2131690301;
	public static final int wv = 2131689751;
	public static final int wv_plan_confirm = 2131689717;
	/**
	 * In the footer group the values run content 2131690291, progressbar 2131690292 and
	 * hint_textview 2131690293, which differs from the order of declaration.
	 */
	public static final int xlistview_footer_content = 2131690291;
	public static final int xlistview_footer_hint_textview = 2131690293;
	public static final int xlistview_footer_progressbar = 2131690292;
	/**
	 * The header group continues straight on from the footer: content 2131690294, text 2131690295,
	 * hint_textview 2131690296, time 2131690297, arrow 2131690298 and progressbar 2131690299.
	 * Footer and header together fill 2131690291 to 2131690299 with no gap.
	 */
	public static final int xlistview_header_arrow = 2131690298;
	public static final int xlistview_header_content = 2131690294;
	public static final int xlistview_header_hint_textview = 2131690296;
	public static final int xlistview_header_progressbar = 2131690299;
	public static final int xlistview_header_text = 2131690295;
	public static final int xlistview_header_time = 2131690297;
	/**
	 * year holds 2131690220, just after timepicker at 2131690219 and before hour at 2131690221 and
	 * min at 2131690222. year2, month2 and day2 form their own run at 2131690276 to 2131690278,
	 * after the btn_datetime pair.
	 */
	public static final int year = 2131690220;
	public static final int year2 = 2131690276;
}
