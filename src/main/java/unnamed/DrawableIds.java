/*
 * Holds a flat table of named int identifiers, one public static final field per entry, with no
 * methods and no mutable state. Names are listed in alphabetical order, and the values rise in
 * that same order, with gaps between some runs, and every value in the file is distinct. Most
 * fields are constant-initialized, so the Java compiler copies their values into any class that
 * reads them. Five are blank finals set in the static block at the bottom and are read from this
 * class at run time.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed; with no constructor declared, the compiler supplies a
 * default one, and all use goes through the static fields.
 */
public final class DrawableIds {

    /**
     * The first run, from this field through abc_vector_test, has consecutive values with no gaps:
     * 2131230727 up to 2131230812, which is 86 fields for 86 values. A field added inside a run
     * must take an unused value, or two names would compare equal.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    public static final int abc_text_cursor_material = 2131230800;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    public static final int abc_vector_test = 2131230812;

    /**
     * The jump from 2131230812 to 2131230824 leaves eleven values between the runs unused by this
     * class.
     */
    public static final int avd_hide_password = 2131230824;

    public static final int avd_show_password = 2131230825;

    /**
     * Eight consecutive values, 2131230856 through 2131230863, cover the btn_ entries in the
     * alphabetical order of their names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230856;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230857;

    public static final int btn_checkbox_unchecked_mtrl = 2131230858;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230859;

    public static final int btn_radio_off_mtrl = 2131230860;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230861;

    public static final int btn_radio_on_mtrl = 2131230862;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230863;

    /**
     * A run from 2131230905 to 2131230910 in which design_password_eye, at 2131230909, is the one
     * value supplied by the static block.
     */
    public static final int design_bottom_navigation_item_background = 2131230905;

    public static final int design_fab_background = 2131230906;

    public static final int design_ic_visibility = 2131230907;

    public static final int design_ic_visibility_off = 2131230908;

    /**
     * Blank final with no value here; the static block assigns 2131230909, which fills the slot
     * between design_ic_visibility_off at 2131230908 and design_snackbar_background at 2131230910.
     * Because it is not a constant expression, it cannot serve as a switch case label or an
     * annotation value, unlike its neighbours.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131230910;

    /**
     * A new run starts at 2131232331, far past 2131230910, and the four ic_mtrl values are
     * consecutive.
     */
    public static final int ic_mtrl_checked_circle = 2131232331;

    public static final int ic_mtrl_chip_checked_black = 2131232332;

    public static final int ic_mtrl_chip_checked_circle = 2131232333;

    public static final int ic_mtrl_chip_close_circle = 2131232334;

    /**
     * Seven consecutive values, 2131232368 through 2131232374.
     */
    public static final int material_ic_calendar_black_24dp = 2131232368;

    public static final int material_ic_clear_black_24dp = 2131232369;

    public static final int material_ic_edit_black_24dp = 2131232370;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232371;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232372;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232373;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232374;

    /**
     * Starts a run from 2131232389 to 2131232397 in which mtrl_dropdown_arrow,
     * mtrl_ic_arrow_drop_down and mtrl_ic_cancel are filled in by the static block rather than on
     * their declarations.
     */
    public static final int mtrl_dialog_background = 2131232389;

    /**
     * Set in the static block to 2131232390; with mtrl_ic_arrow_drop_down at 2131232391 it sits
     * between 2131232389 above and 2131232392 below, keeping the run unbroken.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down;

    public static final int mtrl_ic_arrow_drop_up = 2131232392;

    /**
     * Blank final set to 2131232393, between the constant 2131232392 above and 2131232394 below.
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131232394;

    public static final int mtrl_popupmenu_background = 2131232395;

    public static final int mtrl_popupmenu_background_dark = 2131232396;

    public static final int mtrl_tabs_default_indicator = 2131232397;

    /**
     * Assigned 2131232400 in the static block; the values 2131232398 and 2131232399 after
     * mtrl_tabs_default_indicator are not used here.
     */
    public static final int navigation_empty_icon;

    /**
     * Twelve consecutive values, 2131232405 through 2131232416, run from here to
     * notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131232405;

    public static final int notification_bg = 2131232406;

    public static final int notification_bg_low = 2131232407;

    public static final int notification_bg_low_normal = 2131232408;

    public static final int notification_bg_low_pressed = 2131232409;

    public static final int notification_bg_normal = 2131232410;

    public static final int notification_bg_normal_pressed = 2131232411;

    public static final int notification_icon_background = 2131232412;

    public static final int notification_template_icon_bg = 2131232413;

    public static final int notification_template_icon_low_bg = 2131232414;

    public static final int notification_tile_bg = 2131232415;

    public static final int notify_panel_notification_icon_bg = 2131232416;

    /**
     * This value and the two tooltip values stand apart after wide gaps: from 2131232416 to
     * 2131232538, then to 2131232547.
     */
    public static final int test_custom_background = 2131232538;

    public static final int tooltip_frame_dark = 2131232547;

    public static final int tooltip_frame_light = 2131232548;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // The language requires each blank final static field to be assigned exactly once in this
        // initializer; dropping a line here, or assigning the same field twice, makes the class
        // fail to compile.
        design_password_eye = 2131230909;
        mtrl_dropdown_arrow = 2131232390;
        mtrl_ic_arrow_drop_down = 2131232391;
        mtrl_ic_cancel = 2131232393;
        // Any class that reads one of these five fields goes through normal field access and sees
        // the value stored here once the class is initialized. The constant fields above are
        // instead copied into callers when those callers compile, so changing one of them needs
        // the callers rebuilt.
        navigation_empty_icon = 2131232400;
    }
}
