/*
 * Holds the integer IDs of the app's layout resources as compile-time constants, one per layout,
 * for passing wherever the platform takes a layout ID, such as Activity.setContentView or
 * LayoutInflater.inflate. Every value shares the high half 0x7f03 and differs only in its low 16
 * bits, which count up from 0 in name order with no gaps. Nothing here has state or behaviour. The
 * constants matter only as keys into the packaged resource table, so each must equal the entry
 * that table gives the same name.
 */
package com.syvonex.mobile;

/**
 * Final and holding only static final ints, it carries no instance state. Because each constant is
 * a compile-time constant, javac copies its value into every class that reads it, so a changed
 * value reaches only the callers that are recompiled.
 */
public final class R$layout {
    /**
     * IDs follow the platform's 0xPPTTEEEE form: package byte 0x7f, type byte 0x03 for every
     * layout here, then a 16-bit entry index. This first entry has index 0, and the package byte
     * means no value here can be 0, which the platform reads as no resource.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    public static final int abc_alert_dialog_material = 0x7f03000a;
    public static final int abc_dialog_title_material = 0x7f03000b;
    public static final int abc_expanded_menu_layout = 0x7f03000c;
    public static final int abc_list_menu_item_checkbox = 0x7f03000d;
    public static final int abc_list_menu_item_icon = 0x7f03000e;
    public static final int abc_list_menu_item_layout = 0x7f03000f;
    public static final int abc_list_menu_item_radio = 0x7f030010;
    public static final int abc_popup_menu_item_layout = 0x7f030011;
    /**
     * Order is by the bytes of each name, so abc_screen_toolbar (0x15) comes before
     * abc_search_dropdown_item_icons_2line (0x16): after the common "abc_s", 'c' sorts below 'e'.
     */
    public static final int abc_screen_content_include = 0x7f030012;
    public static final int abc_screen_simple = 0x7f030013;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abc_screen_toolbar = 0x7f030015;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
    public static final int abc_search_view = 0x7f030017;
    public static final int abc_select_dialog_material = 0x7f030018;
    /**
     * Index 0x19 is 25, so 25 layouts come before activity_account; the 25 names starting with
     * abc_ take indices 0 through 0x18, since "ab" sorts below "ac".
     */
    public static final int activity_account = 0x7f030019;
    public static final int activity_activities_lib = 0x7f03001a;
    public static final int activity_app_lib = 0x7f03001b;
    public static final int activity_app_version = 0x7f03001c;
    public static final int activity_comment_lib = 0x7f03001d;
    public static final int activity_download = 0x7f03001e;
    public static final int activity_favorite = 0x7f03001f;
    public static final int activity_feed_lib = 0x7f030020;
    public static final int activity_follow_lib = 0x7f030021;
    public static final int activity_frame_selector_lib = 0x7f030022;
    public static final int activity_help = 0x7f030023;
    /**
     * invite_from_lib (0x24) precedes invite_lib (0x25) because, after the shared "invite_", 'f'
     * sorts below 'l'.
     */
    public static final int activity_invite_from_lib = 0x7f030024;
    public static final int activity_invite_lib = 0x7f030025;
    public static final int activity_language = 0x7f030026;
    public static final int activity_list_episode = 0x7f030027;
    public static final int activity_login_new = 0x7f030028;
    public static final int activity_notice = 0x7f030029;
    /**
     * notice (0x29) sorts before notification (0x2a): both share "notic", and then 'e' sorts below
     * 'i'.
     */
    public static final int activity_notification = 0x7f03002a;
    public static final int activity_open_source_license = 0x7f03002b;
    public static final int activity_platoon = 0x7f03002c;
    public static final int activity_publish_lib = 0x7f03002d;
    public static final int activity_read_comic = 0x7f03002e;
    public static final int activity_search_comic = 0x7f03002f;
    public static final int activity_search_hashtag_lib = 0x7f030030;
    public static final int activity_search_lib = 0x7f030031;
    public static final int activity_splash = 0x7f030032;
    public static final int activity_sub_setting = 0x7f030033;
    public static final int activity_tumblr_login = 0x7f030034;
    public static final int activity_twitter_lib = 0x7f030035;
    public static final int activity_user_profile_settings_lib = 0x7f030036;
    /**
     * web_view (0x37) precedes webview_lib (0x38) because the underscore, byte 0x5F, sorts below
     * the lowercase 'v', byte 0x76. Names that differ only in underscores still get distinct,
     * neighbouring IDs.
     */
    public static final int activity_web_view = 0x7f030037;
    public static final int activity_webview_lib = 0x7f030038;
    public static final int button_icon_text_lib = 0x7f030039;
    /**
     * Groups with other prefixes, such as com_facebook_, design_, md_, messenger_ and mr_, sit
     * among the app's own names purely by alphabet. The value of an ID says nothing about its
     * group; only the name prefix groups them.
     */
    public static final int com_facebook_activity_layout = 0x7f03003a;
    public static final int com_facebook_login_fragment = 0x7f03003b;
    public static final int com_facebook_tooltip_bubble = 0x7f03003c;
    public static final int design_layout_snackbar = 0x7f03003d;
    public static final int design_layout_snackbar_include = 0x7f03003e;
    public static final int design_layout_tab_icon = 0x7f03003f;
    public static final int design_layout_tab_text = 0x7f030040;
    public static final int design_menu_item_action_area = 0x7f030041;
    public static final int design_navigation_item = 0x7f030042;
    public static final int design_navigation_item_header = 0x7f030043;
    public static final int design_navigation_item_separator = 0x7f030044;
    public static final int design_navigation_item_subheader = 0x7f030045;
    public static final int design_navigation_menu = 0x7f030046;
    public static final int design_navigation_menu_item = 0x7f030047;
    public static final int fragment_camera_lib = 0x7f030048;
    public static final int fragment_daily_schedule = 0x7f030049;
    public static final int fragment_frame_lib = 0x7f03004a;
    public static final int fragment_number_episode = 0x7f03004b;
    public static final int fragment_read_comic = 0x7f03004c;
    /**
     * The eighteen jet_8_ layouts take one unbroken run, indices 0x4d to 0x5e (77 to 94), because
     * no other name here sorts between them.
     */
    public static final int jet_8_asset_manager_activity = 0x7f03004d;
    public static final int jet_8_asset_manager_featured_fragment = 0x7f03004e;
    public static final int jet_8_asset_manager_fragment = 0x7f03004f;
    public static final int jet_8_asset_manager_item = 0x7f030050;
    public static final int jet_8_asset_manager_item_vertical = 0x7f030051;
    public static final int jet_8_asset_manager_search_category = 0x7f030052;
    public static final int jet_8_asset_manager_search_header = 0x7f030053;
    public static final int jet_8_asset_manager_search_tag = 0x7f030054;
    public static final int jet_8_asset_manager_section_featured_item = 0x7f030055;
    public static final int jet_8_asset_manager_section_search_item = 0x7f030056;
    public static final int jet_8_asset_manager_vertical_list = 0x7f030057;
    public static final int jet_8_layout_share = 0x7f030058;
    public static final int jet_8_layout_title = 0x7f030059;
    public static final int jet_8_marketplace_load_more_progress = 0x7f03005a;
    public static final int jet_8_more_fragment = 0x7f03005b;
    public static final int jet_8_search_fragment = 0x7f03005c;
    public static final int jet_8_toolbar = 0x7f03005d;
    public static final int jet_8_webview_activity = 0x7f03005e;
    public static final int layout_footer_load_more_lib = 0x7f03005f;
    /**
     * The seventeen md_ layouts run from 0x60 to 0x70 (96 to 112), between
     * layout_footer_load_more_lib and the messenger_ group.
     */
    public static final int md_dialog_basic = 0x7f030060;
    public static final int md_dialog_custom = 0x7f030061;
    public static final int md_dialog_input = 0x7f030062;
    public static final int md_dialog_list = 0x7f030063;
    public static final int md_dialog_progress = 0x7f030064;
    public static final int md_dialog_progress_indeterminate = 0x7f030065;
    public static final int md_dialog_progress_indeterminate_horizontal = 0x7f030066;
    /**
     * md_listitem (0x67) comes before md_listitem_multichoice (0x68) because a name that is a
     * prefix of a longer name sorts first.
     */
    public static final int md_listitem = 0x7f030067;
    public static final int md_listitem_multichoice = 0x7f030068;
    public static final int md_listitem_singlechoice = 0x7f030069;
    public static final int md_simplelist_item = 0x7f03006a;
    public static final int md_stub_actionbuttons = 0x7f03006b;
    public static final int md_stub_inputpref = 0x7f03006c;
    public static final int md_stub_progress = 0x7f03006d;
    public static final int md_stub_progress_indeterminate = 0x7f03006e;
    public static final int md_stub_progress_indeterminate_horizontal = 0x7f03006f;
    public static final int md_stub_titleframe = 0x7f030070;
    public static final int messenger_button_send_blue_large = 0x7f030071;
    public static final int messenger_button_send_blue_round = 0x7f030072;
    public static final int messenger_button_send_blue_small = 0x7f030073;
    public static final int messenger_button_send_white_large = 0x7f030074;
    public static final int messenger_button_send_white_round = 0x7f030075;
    public static final int messenger_button_send_white_small = 0x7f030076;
    public static final int mr_media_route_chooser_dialog = 0x7f030077;
    public static final int mr_media_route_controller_material_dialog_b = 0x7f030078;
    public static final int mr_media_route_list_item = 0x7f030079;
    /**
     * The new_ group starts at 0x7a (122) and follows the mr_ group, because 'e' sorts below 'r'
     * after the shared 'n'/'m' check fails at the first letter ('m' < 'n').
     */
    public static final int new_activity_user_profile = 0x7f03007a;
    public static final int new_user_view_group_misc = 0x7f03007b;
    public static final int new_view_group_empty_item = 0x7f03007c;
    public static final int new_view_group_user_legal = 0x7f03007d;
    public static final int new_view_group_user_our_apps = 0x7f03007e;
    public static final int new_view_group_user_selfie = 0x7f03007f;
    public static final int new_view_group_user_setting_activity = 0x7f030080;
    public static final int new_view_group_user_setting_footer = 0x7f030081;
    public static final int new_view_group_user_settings = 0x7f030082;
    public static final int new_view_group_user_social = 0x7f030083;
    public static final int new_view_group_user_tutorial = 0x7f030084;
    public static final int notification_media_action = 0x7f030085;
    public static final int notification_media_cancel_action = 0x7f030086;
    public static final int notification_template_big_media = 0x7f030087;
    public static final int notification_template_big_media_narrow = 0x7f030088;
    public static final int notification_template_lines = 0x7f030089;
    public static final int notification_template_media = 0x7f03008a;
    public static final int notification_template_part_chronometer = 0x7f03008b;
    public static final int notification_template_part_time = 0x7f03008c;
    /**
     * Since each value is a compile-time constant, code in this package can use these IDs as case
     * labels in a switch. Two equal values would make such a switch fail to compile, and the
     * distinct indices here prevent that.
     */
    public static final int select_dialog_item_material = 0x7f03008d;
    public static final int select_dialog_multichoice_material = 0x7f03008e;
    public static final int select_dialog_singlechoice_material = 0x7f03008f;
    public static final int sticky_header_view_group_lib = 0x7f030090;
    public static final int sticky_item_view_group_lib = 0x7f030091;
    public static final int support_simple_spinner_dropdown_item = 0x7f030092;
    public static final int tab_container = 0x7f030093;
    public static final int view_actionbar_common_title_lib = 0x7f030094;
    public static final int view_comic_reader_item = 0x7f030095;
    public static final int view_custom_menu = 0x7f030096;
    public static final int view_dialog_rate = 0x7f030097;
    public static final int view_dialog_share = 0x7f030098;
    public static final int view_expandable_list_child = 0x7f030099;
    public static final int view_expandable_list_header = 0x7f03009a;
    public static final int view_expandable_list_notice = 0x7f03009b;
    public static final int view_footer_comment_loading_lib = 0x7f03009c;
    public static final int view_footer_loading_lib = 0x7f03009d;
    public static final int view_group_activities_lib = 0x7f03009e;
    public static final int view_group_app_lib = 0x7f03009f;
    public static final int view_group_comic_footer = 0x7f0300a0;
    public static final int view_group_comment_lib = 0x7f0300a1;
    public static final int view_group_content_selector_lib = 0x7f0300a2;
    public static final int view_group_daily_schedule = 0x7f0300a3;
    public static final int view_group_follow_lib = 0x7f0300a4;
    public static final int view_group_frame_add_content_lib = 0x7f0300a5;
    public static final int view_group_frame_header_lib = 0x7f0300a6;
    public static final int view_group_frame_item_content_lib = 0x7f0300a7;
    public static final int view_group_frame_item_grid_lib = 0x7f0300a8;
    public static final int view_group_frame_item_linear_lib = 0x7f0300a9;
    public static final int view_group_frame_lib = 0x7f0300aa;
    public static final int view_group_invite_lib = 0x7f0300ab;
    public static final int view_group_load_previous_lib = 0x7f0300ac;
    public static final int view_group_main_actionbar = 0x7f0300ad;
    public static final int view_group_number_episode = 0x7f0300ae;
    public static final int view_group_profile_menu_button = 0x7f0300af;
    public static final int view_group_profile_menu_label = 0x7f0300b0;
    /**
     * read_comic_action_bar (0xb1) precedes readcomic_footer (0xb2): after "read", '_' sorts below
     * 'c'.
     */
    public static final int view_group_read_comic_action_bar = 0x7f0300b1;
    public static final int view_group_readcomic_footer = 0x7f0300b2;
    public static final int view_group_setting_toggle = 0x7f0300b3;
    /**
     * setting_toggle (0xb3) and setting_toggle_lib (0xb4) are separate layouts with adjacent IDs.
     * Passing one in place of the other inflates a different view tree without any compile error.
     */
    public static final int view_group_setting_toggle_lib = 0x7f0300b4;
    public static final int view_group_share_to_social_media = 0x7f0300b5;
    public static final int view_group_swipe_back_lib = 0x7f0300b6;
    public static final int view_group_unread_comment_lib = 0x7f0300b7;
    public static final int view_group_userprofilesettings_header = 0x7f0300b8;
    public static final int view_header_list_episode = 0x7f0300b9;
    public static final int view_j8_profile = 0x7f0300ba;
    public static final int view_list_item_comment = 0x7f0300bb;
    public static final int view_list_item_episode = 0x7f0300bc;
    public static final int view_more_comment = 0x7f0300bd;
    public static final int view_sliding_menu = 0x7f0300be;
    public static final int view_toast_add_favorites = 0x7f0300bf;
    public static final int view_tweet_dialog = 0x7f0300c0;
    /**
     * This last entry has index 0xc1, which is 193, so the file declares 194 layout IDs, from
     * 0x7f030000 through 0x7f0300c1. Resources.getIdentifier with this name and the type "layout"
     * yields the same value at run time when the packaged table matches.
     */
    public static final int view_tweet_login = 0x7f0300c1;
}
