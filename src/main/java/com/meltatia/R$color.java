/*
 * Holds the identifiers of the application's color resources as compile-time int constants, one
 * per named color. They are in the form Android resource lookups such as Resources.getColor take.
 * Each value follows the Android resource identifier layout: package byte 0x7f, a type byte of
 * 0x0e shared by every field here, and a 16-bit entry index. Because every field is static final
 * with a constant initializer, javac copies the value into each caller, so a changed identifier
 * reaches callers only after they are recompiled. The class has no methods, no shared state and no
 * required call order.
 */
package com.meltatia;

/**
 * The '$' is an ordinary identifier character here, so references must spell the class name as
 * R$color. No constructor or instance member is declared, so only the static fields matter.
 */
public final class R$color {
    /**
     * Fields are listed alphabetically, but their identifiers are not sorted. This one is entry
     * 0x00a2, while abc_input_method_navigation_guard a few lines down is entry 0x0000. No code
     * should search or range-check these values by name order.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x7f0e00a2;
    public static final int abc_background_cache_hint_selector_material_light=0x7f0e00a3;
    public static final int abc_color_highlight_material=0x7f0e00a4;
    /**
     * Lowest entry index in the class, 0x0000. The full value 0x7f0e0000 is still nonzero because
     * the package and type bytes are set, so no field here equals 0, which Android treats as no
     * resource.
     */
    public static final int abc_input_method_navigation_guard=0x7f0e0000;
    public static final int abc_primary_text_disable_only_material_dark=0x7f0e00a5;
    public static final int abc_primary_text_disable_only_material_light=0x7f0e00a6;
    public static final int abc_primary_text_material_dark=0x7f0e00a7;
    public static final int abc_primary_text_material_light=0x7f0e00a8;
    /**
     * abc_search_url_text sits at entry 0x00a9, while its normal, pressed and selected fields
     * below sit at entries 0x0001 to 0x0003. They are four distinct identifiers, and a lookup
     * returns only the entry whose identifier it is given.
     */
    public static final int abc_search_url_text=0x7f0e00a9;
    public static final int abc_search_url_text_normal=0x7f0e0001;
    public static final int abc_search_url_text_pressed=0x7f0e0002;
    public static final int abc_search_url_text_selected=0x7f0e0003;
    public static final int abc_secondary_text_material_dark=0x7f0e00aa;
    public static final int abc_secondary_text_material_light=0x7f0e00ab;
    public static final int accent_material_dark=0x7f0e0004;
    public static final int accent_material_light=0x7f0e0005;
    public static final int actionbar_blue=0x7f0e0006;
    public static final int alpha_gray=0x7f0e0007;
    public static final int background_floating_material_dark=0x7f0e0008;
    public static final int background_floating_material_light=0x7f0e0009;
    public static final int background_material_dark=0x7f0e000a;
    public static final int background_material_light=0x7f0e000b;
    public static final int background_tab_pressed=0x7f0e000c;
    public static final int bgColor_actionsheet_cancel_nor=0x7f0e000d;
    public static final int bgColor_alert_button_press=0x7f0e000e;
    public static final int bgColor_alertview_alert=0x7f0e000f;
    public static final int bgColor_alertview_alert_start=0x7f0e0010;
    public static final int bgColor_divier=0x7f0e0011;
    public static final int bgColor_overlay=0x7f0e0012;
    public static final int bg_gray=0x7f0e0013;
    public static final int bg_gray1=0x7f0e0014;
    /**
     * Renaming any field breaks each caller that references it by name, even if the numeric
     * identifier stays the same. The compiler rejects two fields with one name but does not check
     * that two fields hold different values.
     */
    public static final int black=0x7f0e0015;
    public static final int bright_foreground_disabled_material_dark=0x7f0e0016;
    public static final int bright_foreground_disabled_material_light=0x7f0e0017;
    public static final int bright_foreground_inverse_material_dark=0x7f0e0018;
    public static final int bright_foreground_inverse_material_light=0x7f0e0019;
    public static final int bright_foreground_material_dark=0x7f0e001a;
    public static final int bright_foreground_material_light=0x7f0e001b;
    public static final int button_material_dark=0x7f0e001c;
    public static final int button_material_light=0x7f0e001d;
    public static final int cardview_dark_background=0x7f0e001e;
    public static final int cardview_light_background=0x7f0e001f;
    public static final int cardview_shadow_end_color=0x7f0e0020;
    public static final int cardview_shadow_start_color=0x7f0e0021;
    /**
     * Names are case-sensitive: chat_LeftText keeps its capitals, and a caller spelling it any
     * other way will not compile against this class.
     */
    public static final int chat_LeftText=0x7f0e0022;
    public static final int chat_base_color_text_black=0x7f0e0023;
    public static final int chat_base_color_text_white=0x7f0e0024;
    public static final int chat_common_blue=0x7f0e0025;
    public static final int chat_common_guide_color=0x7f0e0026;
    public static final int chat_common_white=0x7f0e0027;
    public static final int chat_msg_emote_divider=0x7f0e0028;
    public static final int chat_record_btn_red=0x7f0e0029;
    public static final int chat_transparent=0x7f0e002a;
    public static final int color_dark_grey=0x7f0e002b;
    /**
     * commit and commit_no are separate entries, 0x002c and 0x002d. Adjacent names often get
     * adjacent entries in the lower group, but the code relies on nothing beyond each field's own
     * value.
     */
    public static final int commit=0x7f0e002c;
    public static final int commit_no=0x7f0e002d;
    public static final int common_bg=0x7f0e002e;
    public static final int common_blue=0x7f0e002f;
    public static final int common_gray=0x7f0e0030;
    public static final int contact_num_sort_bg=0x7f0e0031;
    public static final int content_bg=0x7f0e0032;
    public static final int daijie=0x7f0e0033;
    /**
     * Worked example: 0x7f0e00ac splits into package 0x7f, type 0x0e and entry 0x00ac, which is
     * 172 in decimal. The next field, dim_foreground_disabled_material_dark, drops back to entry
     * 0x0034, which is 52, because it belongs to the lower group.
     */
    public static final int default_text_color=0x7f0e00ac;
    public static final int dim_foreground_disabled_material_dark=0x7f0e0034;
    public static final int dim_foreground_disabled_material_light=0x7f0e0035;
    public static final int dim_foreground_material_dark=0x7f0e0036;
    public static final int dim_foreground_material_light=0x7f0e0037;
    public static final int divider=0x7f0e0038;
    public static final int divider_line_color=0x7f0e0039;
    public static final int folder_text_color=0x7f0e00ad;
    public static final int foreground_material_dark=0x7f0e003a;
    public static final int foreground_material_light=0x7f0e003b;
    public static final int gray=0x7f0e003c;
    public static final int gray_deep=0x7f0e003d;
    public static final int highlighted_text_material_dark=0x7f0e003e;
    public static final int highlighted_text_material_light=0x7f0e003f;
    public static final int hint_foreground_material_dark=0x7f0e0040;
    public static final int hint_foreground_material_light=0x7f0e0041;
    public static final int icon_green=0x7f0e0042;
    public static final int icon_normal_bg=0x7f0e0043;
    public static final int icon_orange=0x7f0e0044;
    public static final int icon_pink=0x7f0e0045;
    public static final int icon_purple=0x7f0e0046;
    public static final int icon_work_fragment_view=0x7f0e0047;
    public static final int icon_workview=0x7f0e0048;
    public static final int icon_zhu_chu1=0x7f0e0049;
    public static final int icon_zhu_chu2=0x7f0e004a;
    public static final int icon_zhu_chu_wo=0x7f0e004b;
    public static final int icon_zhu_ru1=0x7f0e004c;
    public static final int icon_zhu_ru2=0x7f0e004d;
    public static final int icon_zhu_ru_wo=0x7f0e004e;
    public static final int jujue=0x7f0e004f;
    /**
     * let_us_go_tvbg belongs to the upper group of entries (0x00a2 to 0x00b8), interleaved by name
     * with the lower group (0x0000 to 0x00a1). The entry index alone says nothing about which name
     * sits next to it.
     */
    public static final int let_us_go_tvbg=0x7f0e00ae;
    public static final int light_blue=0x7f0e0050;
    public static final int login_activity_bg=0x7f0e0051;
    public static final int login_blue=0x7f0e0052;
    public static final int login_txt_color=0x7f0e00af;
    public static final int look_all_plan_cbbg=0x7f0e00b0;
    public static final int material_blue_grey_800=0x7f0e0053;
    public static final int material_blue_grey_900=0x7f0e0054;
    public static final int material_blue_grey_950=0x7f0e0055;
    public static final int material_deep_teal_200=0x7f0e0056;
    public static final int material_deep_teal_500=0x7f0e0057;
    public static final int material_grey_100=0x7f0e0058;
    public static final int material_grey_300=0x7f0e0059;
    public static final int material_grey_50=0x7f0e005a;
    public static final int material_grey_600=0x7f0e005b;
    public static final int material_grey_800=0x7f0e005c;
    public static final int material_grey_850=0x7f0e005d;
    public static final int material_grey_900=0x7f0e005e;
    public static final int mcv_text_date_dark=0x7f0e00b1;
    public static final int mcv_text_date_light=0x7f0e00b2;
    public static final int normal_color=0x7f0e005f;
    public static final int pedia_cb_txt_color=0x7f0e00b3;
    public static final int pickerview_bg_topbar=0x7f0e0060;
    public static final int pickerview_timebtn_nor=0x7f0e0061;
    public static final int pickerview_timebtn_pre=0x7f0e0062;
    public static final int pickerview_topbar_title=0x7f0e0063;
    public static final int pickerview_wheelview_textcolor_center=0x7f0e0064;
    public static final int pickerview_wheelview_textcolor_divider=0x7f0e0065;
    public static final int pickerview_wheelview_textcolor_out=0x7f0e0066;
    public static final int plan_stop_status_color=0x7f0e0067;
    public static final int primary_dark_material_dark=0x7f0e0068;
    public static final int primary_dark_material_light=0x7f0e0069;
    public static final int primary_material_dark=0x7f0e006a;
    public static final int primary_material_light=0x7f0e006b;
    public static final int primary_text_default_material_dark=0x7f0e006c;
    public static final int primary_text_default_material_light=0x7f0e006d;
    public static final int primary_text_disabled_material_dark=0x7f0e006e;
    public static final int primary_text_disabled_material_light=0x7f0e006f;
    /**
     * Only the identifier is fixed here. The color itself lives in the resource table and is read
     * at run time, so changing what red looks like needs no edit to this line.
     */
    public static final int red=0x7f0e0070;
    public static final int referal_rb_txt_bg=0x7f0e00b4;
    public static final int ripple_material_dark=0x7f0e0071;
    public static final int ripple_material_light=0x7f0e0072;
    public static final int search_txt_color=0x7f0e00b5;
    public static final int secondary_text_default_material_dark=0x7f0e0073;
    public static final int secondary_text_default_material_light=0x7f0e0074;
    public static final int secondary_text_disabled_material_dark=0x7f0e0075;
    public static final int secondary_text_disabled_material_light=0x7f0e0076;
    public static final int shadow=0x7f0e0077;
    public static final int sky_blue=0x7f0e0078;
    public static final int switch_thumb_disabled_material_dark=0x7f0e0079;
    public static final int switch_thumb_disabled_material_light=0x7f0e007a;
    /**
     * switch_thumb_material_dark and _light are in the upper group at 0x00b6 and 0x00b7. The
     * switch_thumb_normal fields two lines below are in the lower group at 0x007b and 0x007c, so
     * similar names do not share a group.
     */
    public static final int switch_thumb_material_dark=0x7f0e00b6;
    public static final int switch_thumb_material_light=0x7f0e00b7;
    public static final int switch_thumb_normal_material_dark=0x7f0e007b;
    public static final int switch_thumb_normal_material_light=0x7f0e007c;
    public static final int tb_munion_item_force=0x7f0e007d;
    public static final int textColor_actionsheet_msg=0x7f0e007e;
    public static final int textColor_actionsheet_title=0x7f0e007f;
    public static final int textColor_alert_button_cancel=0x7f0e0080;
    public static final int textColor_alert_button_destructive=0x7f0e0081;
    public static final int textColor_alert_button_others=0x7f0e0082;
    public static final int textColor_alert_msg=0x7f0e0083;
    public static final int textColor_alert_title=0x7f0e0084;
    public static final int theme_gray=0x7f0e0085;
    /**
     * Like every field here, this is an identifier, not an ARGB color. Passing 0x7f0e0086 straight
     * to a method that expects a color int, such as a view's background color setter, would draw
     * that number as a color instead of the resolved resource value.
     */
    public static final int transparent=0x7f0e0086;
    /**
     * Highest entry index in the class: 0x00b8, which is 184 in decimal.
     */
    public static final int tv_more_bg=0x7f0e00b8;
    public static final int txt_all=0x7f0e0087;
    public static final int txt_blue=0x7f0e0088;
    public static final int txt_blue2=0x7f0e0089;
    public static final int txt_blue3=0x7f0e008a;
    public static final int txt_blue_more=0x7f0e008b;
    public static final int txt_blue_sheng=0x7f0e008c;
    public static final int txt_circle_normal=0x7f0e008d;
    public static final int txt_default_black=0x7f0e008e;
    public static final int txt_default_hui=0x7f0e008f;
    public static final int txt_fail_baogao=0x7f0e0090;
    public static final int txt_gray=0x7f0e0091;
    public static final int txt_jixing_baogao=0x7f0e0092;
    public static final int txt_light_gray=0x7f0e0093;
    public static final int txt_must_need=0x7f0e0094;
    public static final int txt_must_pu=0x7f0e0095;
    public static final int txt_must_zhuan=0x7f0e0096;
    public static final int txt_success_baogao=0x7f0e0097;
    public static final int user_bg_xian=0x7f0e0098;
    public static final int user_txt=0x7f0e0099;
    public static final int user_txt_blue=0x7f0e009a;
    public static final int user_txt_blue_qian=0x7f0e009b;
    public static final int user_txt_hui=0x7f0e009c;
    public static final int user_txt_lv=0x7f0e009d;
    public static final int user_txt_lv_qian=0x7f0e009e;
    public static final int user_user_title=0x7f0e009f;
    /**
     * white and yijie, entries 0x00a0 and 0x00a1, close the lower group. The next index, 0x00a2,
     * is the first upper-group entry, at the top of the class.
     */
    public static final int white=0x7f0e00a0;
    public static final int yijie=0x7f0e00a1;
}
