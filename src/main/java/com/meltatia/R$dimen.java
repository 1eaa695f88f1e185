/*
 * Holds the identifiers of the application's dimension resources as compile-time int constants.
 * They follow the Android resource identifier layout: package byte 0x7f, a type byte of 0x0a
 * common to every field, and a 16-bit entry index. A value is not a size. Code resolves it through
 * Resources methods such as getDimension or getDimensionPixelSize, which read the size for the
 * current device configuration. Since each field is a constant, javac inlines it into callers,
 * which keep an old identifier until they are recompiled.
 */
package com.meltatia;

/**
 * No methods, constructors or instance fields are declared. The '$' is part of the class name, so
 * references spell it R$dimen.
 */
public final class R$dimen {
    /**
     * Order is by name, not by identifier. This entry is 0x000d, the next is 0x0001 and the one
     * after that is 0x000e, so neither index order nor adjacency of values implies related names.
     */
    public static final int abc_action_bar_content_inset_material=0x7f0a000d;
    public static final int abc_action_bar_default_height_material=0x7f0a0001;
    public static final int abc_action_bar_default_padding_end_material=0x7f0a000e;
    public static final int abc_action_bar_default_padding_start_material=0x7f0a000f;
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f0a0012;
    public static final int abc_action_bar_overflow_padding_end_material=0x7f0a0013;
    public static final int abc_action_bar_overflow_padding_start_material=0x7f0a0014;
    public static final int abc_action_bar_progress_bar_size=0x7f0a0002;
    public static final int abc_action_bar_stacked_max_height=0x7f0a0015;
    public static final int abc_action_bar_stacked_tab_max_width=0x7f0a0016;
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f0a0017;
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f0a0018;
    public static final int abc_action_button_min_height_material=0x7f0a0019;
    public static final int abc_action_button_min_width_material=0x7f0a001a;
    public static final int abc_action_button_min_width_overflow_material=0x7f0a001b;
    /**
     * Entry 0x0000, the lowest here. The full value 0x7f0a0000 is still nonzero because the
     * package and type bytes are set, so no field collides with the 0 that Android reserves for no
     * resource.
     */
    public static final int abc_alert_dialog_button_bar_height=0x7f0a0000;
    public static final int abc_button_inset_horizontal_material=0x7f0a001c;
    public static final int abc_button_inset_vertical_material=0x7f0a001d;
    public static final int abc_button_padding_horizontal_material=0x7f0a001e;
    public static final int abc_button_padding_vertical_material=0x7f0a001f;
    public static final int abc_config_prefDialogWidth=0x7f0a0005;
    public static final int abc_control_corner_material=0x7f0a0020;
    public static final int abc_control_inset_material=0x7f0a0021;
    public static final int abc_control_padding_material=0x7f0a0022;
    public static final int abc_dialog_fixed_height_major=0x7f0a0006;
    public static final int abc_dialog_fixed_height_minor=0x7f0a0007;
    public static final int abc_dialog_fixed_width_major=0x7f0a0008;
    public static final int abc_dialog_fixed_width_minor=0x7f0a0009;
    public static final int abc_dialog_list_padding_vertical_material=0x7f0a0023;
    public static final int abc_dialog_min_width_major=0x7f0a000a;
    public static final int abc_dialog_min_width_minor=0x7f0a000b;
    public static final int abc_dialog_padding_material=0x7f0a0024;
    public static final int abc_dialog_padding_top_material=0x7f0a0025;
    /**
     * Its type byte, 0x0a, matches every other field in this class despite the alpha name. Its
     * value is therefore read with a dimension-type lookup like the rest.
     */
    public static final int abc_disabled_alpha_material_dark=0x7f0a0026;
    public static final int abc_disabled_alpha_material_light=0x7f0a0027;
    public static final int abc_dropdownitem_icon_width=0x7f0a0028;
    public static final int abc_dropdownitem_text_padding_left=0x7f0a0029;
    public static final int abc_dropdownitem_text_padding_right=0x7f0a002a;
    public static final int abc_edit_text_inset_bottom_material=0x7f0a002b;
    public static final int abc_edit_text_inset_horizontal_material=0x7f0a002c;
    public static final int abc_edit_text_inset_top_material=0x7f0a002d;
    public static final int abc_floating_window_z=0x7f0a002e;
    public static final int abc_list_item_padding_horizontal_material=0x7f0a002f;
    public static final int abc_panel_menu_list_width=0x7f0a0030;
    public static final int abc_search_view_preferred_width=0x7f0a0031;
    public static final int abc_search_view_text_min_width=0x7f0a000c;
    public static final int abc_seekbar_track_background_height_material=0x7f0a0032;
    public static final int abc_seekbar_track_progress_height_material=0x7f0a0033;
    public static final int abc_select_dialog_padding_start_material=0x7f0a0034;
    public static final int abc_switch_padding=0x7f0a0010;
    public static final int abc_text_size_body_1_material=0x7f0a0035;
    public static final int abc_text_size_body_2_material=0x7f0a0036;
    public static final int abc_text_size_button_material=0x7f0a0037;
    public static final int abc_text_size_caption_material=0x7f0a0038;
    public static final int abc_text_size_display_1_material=0x7f0a0039;
    public static final int abc_text_size_display_2_material=0x7f0a003a;
    public static final int abc_text_size_display_3_material=0x7f0a003b;
    public static final int abc_text_size_display_4_material=0x7f0a003c;
    public static final int abc_text_size_headline_material=0x7f0a003d;
    public static final int abc_text_size_large_material=0x7f0a003e;
    public static final int abc_text_size_medium_material=0x7f0a003f;
    public static final int abc_text_size_menu_material=0x7f0a0040;
    public static final int abc_text_size_small_material=0x7f0a0041;
    public static final int abc_text_size_subhead_material=0x7f0a0042;
    public static final int abc_text_size_subtitle_material_toolbar=0x7f0a0003;
    public static final int abc_text_size_title_material=0x7f0a0043;
    public static final int abc_text_size_title_material_toolbar=0x7f0a0004;
    /**
     * Worked example: activity_horizontal_margin is 0x7f0a0011, entry 17, while
     * activity_vertical_margin on the next line is 0x7f0a0044, entry 68. The paired margins are
     * unrelated in identifier, and each must be looked up by its own field.
     */
    public static final int activity_horizontal_margin=0x7f0a0011;
    public static final int activity_vertical_margin=0x7f0a0044;
    public static final int add_bookmedical_iv_wh=0x7f0a0045;
    public static final int book_edit_date=0x7f0a0046;
    public static final int cardview_compat_inset_shadow=0x7f0a0047;
    public static final int cardview_default_elevation=0x7f0a0048;
    public static final int cardview_default_radius=0x7f0a0049;
    public static final int chat_BottomBtnMargin=0x7f0a004a;
    public static final int chat_BottomBtnSize=0x7f0a004b;
    public static final int chat_BottomHeight=0x7f0a004c;
    public static final int chat_ContentMaxWidth=0x7f0a004d;
    public static final int chat_ImageWidth=0x7f0a004e;
    public static final int chat_ItemMarginTop=0x7f0a004f;
    public static final int chat_MaxNameWidth=0x7f0a0050;
    public static final int chat_bottom_more_height=0x7f0a0051;
    public static final int chat_horizontal_big_margin=0x7f0a0052;
    public static final int chat_horizontal_margin=0x7f0a0053;
    public static final int chat_input_bar_height=0x7f0a0054;
    public static final int chat_item_base_left_marginToUsername=0x7f0a0055;
    public static final int chat_playBtnWidth=0x7f0a0056;
    public static final int delete_bind_btnwh=0x7f0a0057;
    public static final int disabled_alpha_material_dark=0x7f0a0058;
    public static final int disabled_alpha_material_light=0x7f0a0059;
    public static final int dot_rl_wh=0x7f0a005a;
    public static final int flow_txt_size=0x7f0a005b;
    public static final int folder_cover_size=0x7f0a005c;
    public static final int formwork_padd=0x7f0a005d;
    public static final int height_actionsheet_title=0x7f0a005e;
    public static final int height_alert_button=0x7f0a005f;
    public static final int height_alert_title=0x7f0a0060;
    public static final int highlight_alpha_material_colored=0x7f0a0061;
    public static final int highlight_alpha_material_dark=0x7f0a0062;
    public static final int highlight_alpha_material_light=0x7f0a0063;
    public static final int image_size=0x7f0a0064;
    public static final int img_height=0x7f0a0065;
    public static final int img_width=0x7f0a0066;
    public static final int marginBottom_actionsheet_msg=0x7f0a0067;
    public static final int marginBottom_alert_msg=0x7f0a0068;
    public static final int margin_actionsheet_left_right=0x7f0a0069;
    public static final int margin_alert_left_right=0x7f0a006a;
    public static final int margin_top_normal=0x7f0a006b;
    public static final int medic_iv_wh=0x7f0a006c;
    public static final int member_item_height=0x7f0a006d;
    public static final int my_detail_sart_ml=0x7f0a006e;
    public static final int my_detail_title_ml=0x7f0a006f;
    public static final int my_home_page_shangwuh=0x7f0a0070;
    public static final int my_home_page_zhouh=0x7f0a0071;
    public static final int my_homepage_service_ivhw=0x7f0a0072;
    public static final int navigation_drawer_width=0x7f0a0073;
    /**
     * Height and width are separate identifiers, entries 0x0074 and 0x0075, even when a caller
     * uses them together. Swapping the fields swaps which stored size comes back.
     */
    public static final int notification_large_icon_height=0x7f0a0074;
    public static final int notification_large_icon_width=0x7f0a0075;
    public static final int notification_subtext_size=0x7f0a0076;
    public static final int patient_his_book_spih=0x7f0a0077;
    public static final int patient_his_book_spinner_imwh=0x7f0a0078;
    /**
     * pickerview_textsize, 0x0079, and the pickerview_topbar fields after it, 0x007a to 0x007e,
     * run in consecutive entries. Still, each caller must name its own field, since nothing here
     * promises the run stays contiguous.
     */
    public static final int pickerview_textsize=0x7f0a0079;
    public static final int pickerview_topbar_btn_textsize=0x7f0a007a;
    public static final int pickerview_topbar_height=0x7f0a007b;
    public static final int pickerview_topbar_paddingleft=0x7f0a007c;
    public static final int pickerview_topbar_paddingright=0x7f0a007d;
    public static final int pickerview_topbar_title_textsize=0x7f0a007e;
    public static final int plat_ll_padd_tb=0x7f0a007f;
    public static final int radius_alertview=0x7f0a0080;
    public static final int side_letter_bar_letter_size=0x7f0a0081;
    public static final int single_iv_wh=0x7f0a0082;
    public static final int single_mar_h=0x7f0a0083;
    /**
     * Callers must write size_divier exactly as declared. Any change to the spelling here changes
     * the name every caller compiles against.
     */
    public static final int size_divier=0x7f0a0084;
    public static final int space_size=0x7f0a0085;
    public static final int textSize_actionsheet_msg=0x7f0a0086;
    public static final int textSize_actionsheet_title=0x7f0a0087;
    public static final int textSize_alert_button=0x7f0a0088;
    public static final int textSize_alert_msg=0x7f0a0089;
    public static final int textSize_alert_title=0x7f0a008a;
    public static final int user_frag_ll_h=0x7f0a008b;
    public static final int user_frag_title_left=0x7f0a008c;
    public static final int user_ll_ivhw=0x7f0a008d;
    public static final int work_fragment_detail_txt_size=0x7f0a008e;
    /**
     * Highest entry in this class: 0x008f, which is 143. With entry 0x0000 as the lowest, 144
     * indices are spanned.
     */
    public static final int work_fragment_view_marg=0x7f0a008f;
}
