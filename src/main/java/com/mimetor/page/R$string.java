/*
 * Maps string-resource names to fixed int identifiers, held as compile-time constants in a final
 * class that cannot be instantiated, so it keeps no state and needs no call order. Names run in
 * alphabetical order and their values rise with them, but the values are not contiguous.
 */
package com.mimetor.page;

/**
 * Being final with only a private constructor, the class acts purely as a namespace for its static
 * fields; the dollar sign is part of the type name itself, so references must spell it exactly as
 * declared.
 */
public final class R$string {
    /**
     * Every field is a static final int with a constant initializer, so Java treats it as a
     * constant expression. Referencing classes copy the number into their own compiled code and
     * may use it as a switch case label, so editing a value here does not reach callers compiled
     * earlier.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    /**
     * Values from 0x7f110000 to this one run one per field across 27 fields, yet the next value
     * jumps by 60 (0x7f110056 - 0x7f11001a = 0x3c), so no identifier can be derived from a
     * neighbour by adding an offset.
     */
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    public static final int appbar_scrolling_view_behavior = 0x7f110056;
    public static final int bottom_sheet_behavior = 0x7f110066;
    public static final int character_counter_content_description = 0x7f110086;
    public static final int character_counter_overflowed_content_description = 0x7f110087;
    public static final int character_counter_pattern = 0x7f110088;
    public static final int chip_text = 0x7f110089;
    public static final int clear_text_end_icon_content_description = 0x7f11008b;
    public static final int error_icon_content_description = 0x7f1100b8;
    public static final int exposed_dropdown_menu_content_description = 0x7f1100b9;
    public static final int fab_transformation_scrim_behavior = 0x7f1100ba;
    public static final int fab_transformation_sheet_behavior = 0x7f1100bb;
    /**
     * The name stands as written; like its neighbours it is only an int identifier, and its value
     * keeps the ascending order between 0x7f1100bb and 0x7f1100cb.
     */
    public static final int font_fzktk = 0x7f1100c1;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100cb;
    public static final int icon_content_description = 0x7f1100cd;
    public static final int item_view_role_description = 0x7f1100d1;
    /**
     * Another gap: the previous value is 0x7f1100d1 and this one is 0x7f110128, a step of 87, so
     * looping over the numeric range would produce numbers that match none of these fields.
     */
    public static final int material_slider_range_end = 0x7f110128;
    public static final int material_slider_range_start = 0x7f110129;
    public static final int mtrl_badge_numberless_content_description = 0x7f110132;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110133;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110134;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110135;
    /**
     * The 31 mtrl_picker fields from 0x7f110136 to 0x7f110154 are consecutive, but each value is
     * written out literally, so adding or removing a field here renumbers nothing by itself.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f110136;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110137;
    public static final int mtrl_picker_announce_current_selection = 0x7f110138;
    public static final int mtrl_picker_cancel = 0x7f110139;
    public static final int mtrl_picker_confirm = 0x7f11013a;
    public static final int mtrl_picker_date_header_selected = 0x7f11013b;
    public static final int mtrl_picker_date_header_title = 0x7f11013c;
    public static final int mtrl_picker_date_header_unselected = 0x7f11013d;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f11013e;
    public static final int mtrl_picker_invalid_format = 0x7f11013f;
    public static final int mtrl_picker_invalid_format_example = 0x7f110140;
    public static final int mtrl_picker_invalid_format_use = 0x7f110141;
    public static final int mtrl_picker_invalid_range = 0x7f110142;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f110143;
    public static final int mtrl_picker_out_of_range = 0x7f110144;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110145;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110146;
    public static final int mtrl_picker_range_header_selected = 0x7f110147;
    public static final int mtrl_picker_range_header_title = 0x7f110148;
    public static final int mtrl_picker_range_header_unselected = 0x7f110149;
    public static final int mtrl_picker_save = 0x7f11014a;
    public static final int mtrl_picker_text_input_date_hint = 0x7f11014b;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11014c;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11014d;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f11014e;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f11014f;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110150;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110151;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110152;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110153;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110154;
    public static final int password_toggle_content_description = 0x7f11015c;
    public static final int path_password_eye = 0x7f11015d;
    public static final int path_password_eye_mask_strike_through = 0x7f11015e;
    public static final int path_password_eye_mask_visible = 0x7f11015f;
    public static final int path_password_strike_through = 0x7f110160;
    /**
     * The last values step by 55 (0x7f110160 to 0x7f110197) and then by 41 (to 0x7f1101c0),
     * keeping the order ascending to the end.
     */
    public static final int search_menu_title = 0x7f110197;
    public static final int status_bar_notification_info_overflow = 0x7f1101c0;

    /**
     * Being private and empty, this constructor stops the class from being instantiated from
     * outside; nothing needs an instance, since every member is static.
     */
    private R$string() {
    }
}
