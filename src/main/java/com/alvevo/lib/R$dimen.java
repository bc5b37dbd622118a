/*
 * Maps dimension resource names to fixed integer identifiers through static final int fields of
 * one final class, with no methods and no mutable state. Each initializer is a literal, so every
 * field is a compile-time constant that javac inlines into any class reading it, and a changed
 * value reaches those readers only after they are rebuilt too. Fields are listed alphabetically,
 * and within most runs the values climb with that order, but several abc_ entries and one mr_
 * entry break it. The size words in the names (large, small, x, xx) do not track the integers, so
 * these values must never be compared as sizes.
 */
package com.alvevo.lib;

/**
 * Final with no declared constructor, so it cannot be extended, and an instance made through the
 * default constructor would hold no data, since every field is static.
 */
public final class R$dimen {
    /**
     * This field is 2131296269, yet the next one is 2131296257. The abc_ names mix a low run that
     * starts at 2131296256 with a higher run that starts at 2131296284, and alphabetical order
     * interleaves the two.
     */
    public static final int abc_action_bar_content_inset_material = 2131296269;
    public static final int abc_action_bar_default_height_material = 2131296257;
    public static final int abc_action_bar_default_padding_end_material = 2131296270;
    public static final int abc_action_bar_default_padding_start_material = 2131296271;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296284;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296285;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296286;
    public static final int abc_action_bar_progress_bar_size = 2131296258;
    public static final int abc_action_bar_stacked_max_height = 2131296287;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296288;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296289;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296290;
    public static final int abc_action_button_min_height_material = 2131296291;
    public static final int abc_action_button_min_width_material = 2131296292;
    public static final int abc_action_button_min_width_overflow_material = 2131296293;
    /**
     * At 2131296256 this is the lowest value in the table, even though alphabetical order places
     * it after fifteen abc_action_ fields that all hold larger numbers.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131296256;
    public static final int abc_button_inset_horizontal_material = 2131296294;
    public static final int abc_button_inset_vertical_material = 2131296295;
    public static final int abc_button_padding_horizontal_material = 2131296296;
    public static final int abc_button_padding_vertical_material = 2131296297;
    public static final int abc_config_prefDialogWidth = 2131296261;
    public static final int abc_control_corner_material = 2131296298;
    public static final int abc_control_inset_material = 2131296299;
    public static final int abc_control_padding_material = 2131296300;
    /**
     * The four abc_dialog_fixed_* fields take consecutive values 2131296262 to 2131296265, and the
     * two abc_dialog_min_width_* fields continue at 2131296266 and 2131296267.
     * abc_dialog_list_padding_vertical_material, declared between them, jumps to 2131296301, so
     * neighbours in the declarations need not be neighbours in value.
     */
    public static final int abc_dialog_fixed_height_major = 2131296262;
    public static final int abc_dialog_fixed_height_minor = 2131296263;
    public static final int abc_dialog_fixed_width_major = 2131296264;
    public static final int abc_dialog_fixed_width_minor = 2131296265;
    public static final int abc_dialog_list_padding_vertical_material = 2131296301;
    public static final int abc_dialog_min_width_major = 2131296266;
    public static final int abc_dialog_min_width_minor = 2131296267;
    public static final int abc_dialog_padding_material = 2131296302;
    public static final int abc_dialog_padding_top_material = 2131296303;
    public static final int abc_disabled_alpha_material_dark = 2131296304;
    public static final int abc_disabled_alpha_material_light = 2131296305;
    public static final int abc_dropdownitem_icon_width = 2131296306;
    public static final int abc_dropdownitem_text_padding_left = 2131296307;
    public static final int abc_dropdownitem_text_padding_right = 2131296308;
    public static final int abc_edit_text_inset_bottom_material = 2131296309;
    public static final int abc_edit_text_inset_horizontal_material = 2131296310;
    public static final int abc_edit_text_inset_top_material = 2131296311;
    public static final int abc_floating_window_z = 2131296312;
    public static final int abc_list_item_padding_horizontal_material = 2131296313;
    public static final int abc_panel_menu_list_width = 2131296314;
    public static final int abc_search_view_preferred_width = 2131296315;
    public static final int abc_search_view_text_min_width = 2131296268;
    public static final int abc_seekbar_track_background_height_material = 2131296316;
    public static final int abc_seekbar_track_progress_height_material = 2131296317;
    public static final int abc_select_dialog_padding_start_material = 2131296318;
    /**
     * abc_switch_padding (2131296280), together with mr_media_route_controller_art_max_height
     * (2131296279) and activity_horizontal_margin (2131296282) further down, sits in the gap
     * between the abc_ values that stop at 2131296271 and those that start at 2131296284.
     */
    public static final int abc_switch_padding = 2131296280;
    public static final int abc_text_size_body_1_material = 2131296319;
    public static final int abc_text_size_body_2_material = 2131296320;
    public static final int abc_text_size_button_material = 2131296321;
    public static final int abc_text_size_caption_material = 2131296322;
    public static final int abc_text_size_display_1_material = 2131296323;
    public static final int abc_text_size_display_2_material = 2131296324;
    public static final int abc_text_size_display_3_material = 2131296325;
    public static final int abc_text_size_display_4_material = 2131296326;
    public static final int abc_text_size_headline_material = 2131296327;
    public static final int abc_text_size_large_material = 2131296328;
    public static final int abc_text_size_medium_material = 2131296329;
    public static final int abc_text_size_menu_material = 2131296330;
    public static final int abc_text_size_small_material = 2131296331;
    public static final int abc_text_size_subhead_material = 2131296332;
    /**
     * The two *_material_toolbar text sizes break the climb of the abc_text_size_* fields. They
     * hold 2131296259 and 2131296260, while their declared neighbours are above 2131296330.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
    public static final int abc_text_size_title_material = 2131296333;
    public static final int abc_text_size_title_material_toolbar = 2131296260;
    public static final int activity_horizontal_margin = 2131296282;
    public static final int avatar_item_comment_size = 2131296335;
    public static final int avatar_item_size = 2131296336;
    public static final int circular_progress_border = 2131296340;
    public static final int com_facebook_likeboxcountview_border_radius = 2131296341;
    public static final int com_facebook_likeboxcountview_border_width = 2131296342;
    public static final int com_facebook_likeboxcountview_caret_height = 2131296343;
    public static final int com_facebook_likeboxcountview_caret_width = 2131296344;
    public static final int com_facebook_likeboxcountview_text_padding = 2131296345;
    public static final int com_facebook_likeboxcountview_text_size = 2131296346;
    public static final int com_facebook_likeview_edge_padding = 2131296347;
    public static final int com_facebook_likeview_internal_padding = 2131296348;
    public static final int com_facebook_likeview_text_size = 2131296349;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131296350;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131296351;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131296352;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131296353;
    public static final int com_facebook_share_button_padding_bottom = 2131296354;
    public static final int com_facebook_share_button_padding_left = 2131296355;
    public static final int com_facebook_share_button_padding_right = 2131296356;
    public static final int com_facebook_share_button_padding_top = 2131296357;
    public static final int com_facebook_share_button_text_size = 2131296358;
    public static final int com_facebook_tooltip_horizontal_padding = 2131296359;
    public static final int disabled_alpha_material_dark = 2131296381;
    public static final int disabled_alpha_material_light = 2131296382;
    public static final int discover_app_height_lib = 2131296383;
    public static final int follow_button_height_lib = 2131296385;
    public static final int follow_button_width_lib = 2131296386;
    /**
     * The font_size_* values follow alphabetical order, not the size words. font_size_large is
     * 2131296390 and font_size_small is 2131296392, so a larger int here does not mean a larger
     * font.
     */
    public static final int font_size_15sp = 2131296389;
    public static final int font_size_large = 2131296390;
    public static final int font_size_medium = 2131296391;
    public static final int font_size_small = 2131296392;
    public static final int font_size_small_medium = 2131296393;
    public static final int font_size_xlarge = 2131296394;
    public static final int font_size_xmedium = 2131296395;
    public static final int font_size_xsmall = 2131296396;
    public static final int font_size_xsmall_medium = 2131296397;
    public static final int font_size_xxsmall = 2131296398;
    public static final int font_size_xxxsmall = 2131296399;
    public static final int font_size_xxxxsmall = 2131296400;
    public static final int fw_item_feed_margin = 2131296406;
    public static final int highlight_alpha_material_colored = 2131296411;
    public static final int highlight_alpha_material_dark = 2131296412;
    public static final int highlight_alpha_material_light = 2131296413;
    public static final int icon_app_item_size = 2131296414;
    public static final int invite_button_height_lib = 2131296415;
    public static final int invite_button_width_lib = 2131296416;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296417;
    public static final int main_row_height_lib = 2131296422;
    /**
     * The margin_ fields run 2131296423 to 2131296433 in name order. margin_text_social_invite
     * (2131296426) falls inside that ladder only because it sorts between margin_small and
     * margin_xlarge, and margin_large (2131296423) sits below margin_small (2131296425).
     */
    public static final int margin_large = 2131296423;
    public static final int margin_medium = 2131296424;
    public static final int margin_small = 2131296425;
    public static final int margin_text_social_invite = 2131296426;
    public static final int margin_xlarge = 2131296427;
    public static final int margin_xmedium = 2131296428;
    public static final int margin_xsmall = 2131296429;
    public static final int margin_xxlarge = 2131296430;
    public static final int margin_xxmedium = 2131296431;
    public static final int margin_xxsmall = 2131296432;
    public static final int margin_xxxsmall = 2131296433;
    /**
     * The md_ fields take every value from 2131296434 to 2131296464, one per field in declaration
     * order with no gap, continuing straight on from margin_xxxsmall at 2131296433.
     */
    public static final int md_action_corner_radius = 2131296434;
    public static final int md_bg_corner_radius = 2131296435;
    public static final int md_button_frame_vertical_padding = 2131296436;
    public static final int md_button_height = 2131296437;
    public static final int md_button_inset_horizontal = 2131296438;
    public static final int md_button_inset_vertical = 2131296439;
    public static final int md_button_min_width = 2131296440;
    public static final int md_button_padding_frame_side = 2131296441;
    public static final int md_button_padding_horizontal = 2131296442;
    public static final int md_button_padding_horizontal_internalexternal = 2131296443;
    public static final int md_button_padding_vertical = 2131296444;
    public static final int md_button_textpadding_horizontal = 2131296445;
    public static final int md_button_textsize = 2131296446;
    public static final int md_content_padding_bottom = 2131296447;
    public static final int md_content_padding_top = 2131296448;
    public static final int md_content_textsize = 2131296449;
    public static final int md_dialog_frame_margin = 2131296450;
    public static final int md_divider_height = 2131296451;
    public static final int md_icon_margin = 2131296452;
    public static final int md_icon_max_size = 2131296453;
    public static final int md_listitem_control_margin = 2131296454;
    public static final int md_listitem_height = 2131296455;
    public static final int md_listitem_margin_left = 2131296456;
    public static final int md_listitem_textsize = 2131296457;
    public static final int md_neutral_button_margin = 2131296458;
    public static final int md_notitle_vertical_padding = 2131296459;
    public static final int md_simplelist_icon = 2131296460;
    public static final int md_simplelist_icon_margin = 2131296461;
    public static final int md_simplelistitem_padding_top = 2131296462;
    public static final int md_title_frame_margin_bottom = 2131296463;
    public static final int md_title_textsize = 2131296464;
    /**
     * This field (2131296279) interrupts the ascending sequence: the field before it is 2131296464
     * and the one after it is 2131296465, so the numbering carries on across it as if it were not
     * there.
     */
    public static final int mr_media_route_controller_art_max_height = 2131296279;
    public static final int notification_large_icon_height = 2131296465;
    public static final int notification_large_icon_width = 2131296466;
    public static final int notification_subtext_size = 2131296467;
    /**
     * The padding_ fields climb from 2131296468 to 2131296477 in name order. As with margins and
     * fonts, padding_large (2131296468) is numerically below padding_small (2131296471).
     */
    public static final int padding_large = 2131296468;
    public static final int padding_medium = 2131296469;
    public static final int padding_mediumx = 2131296470;
    public static final int padding_small = 2131296471;
    public static final int padding_xlarge = 2131296472;
    public static final int padding_xmedium = 2131296473;
    public static final int padding_xsmall = 2131296474;
    public static final int padding_xxlarge = 2131296475;
    public static final int padding_xxsmall = 2131296476;
    public static final int padding_xxxsmall = 2131296477;
    public static final int progessbar_size = 2131296478;
    public static final int publish_edittext_lib = 2131296479;
    public static final int round_corner_button = 2131296480;
    /**
     * The tail skips integers between declared neighbours: round_corner_button is 2131296480, this
     * field is 2131296484, and the two user_profile_setting_* fields are 2131296488 and
     * 2131296489.
     */
    public static final int social_media_item_size = 2131296484;
    public static final int user_profile_setting_avatar_size = 2131296488;
    /**
     * At 2131296489, this last field holds the largest value in the table.
     */
    public static final int user_profile_setting_container_size = 2131296489;
}
