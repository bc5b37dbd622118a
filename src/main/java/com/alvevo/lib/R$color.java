/*
 * Holds a flat table of named integer constants, one per color resource name, read by other code
 * as static fields of one final class, with no methods and no state that changes at run time.
 * Every field is static final with a literal initializer, so javac treats each as a compile-time
 * constant and copies the number into every class that reads it. Because the number becomes part
 * of the reader's own bytecode, editing a value here without rebuilding the readers leaves them
 * with the old one. Names are declared in alphabetical order but the numbers are not, so look
 * entries up by name, not by value.
 */
package com.alvevo.lib;

/**
 * Declared final, so it cannot be subclassed. It has no explicit constructor, so the default one
 * still allows an instance, but that instance would carry nothing because every member is static.
 */
public final class R$color {
    /**
     * The two abc_background_cache_hint_selector_* entries and abc_color_highlight_material come
     * from a higher run of numbers (2131624145 to 2131624147) than
     * abc_input_method_navigation_guard right after them at 2131623936. That drop is the first
     * place where declaration order and numeric order part ways.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131624145;
    public static final int abc_background_cache_hint_selector_material_light = 2131624146;
    public static final int abc_color_highlight_material = 2131624147;
    public static final int abc_input_method_navigation_guard = 2131623936;
    public static final int abc_primary_text_disable_only_material_dark = 2131624148;
    public static final int abc_primary_text_disable_only_material_light = 2131624149;
    public static final int abc_primary_text_material_dark = 2131624150;
    public static final int abc_primary_text_material_light = 2131624151;
    /**
     * abc_search_url_text is 2131624152, in the high run, while its three suffixed siblings below
     * sit at 2131623937, 2131623938 and 2131623939. A shared prefix does not place names in one
     * numeric block, so code must not derive a sibling's value from this one by adding an offset.
     */
    public static final int abc_search_url_text = 2131624152;
    public static final int abc_search_url_text_normal = 2131623937;
    public static final int abc_search_url_text_pressed = 2131623938;
    public static final int abc_search_url_text_selected = 2131623939;
    public static final int abc_secondary_text_material_dark = 2131624153;
    public static final int abc_secondary_text_material_light = 2131624154;
    public static final int accent_material_dark = 2131623940;
    public static final int accent_material_light = 2131623941;
    public static final int action_bar_color_lib = 2131623942;
    public static final int action_bar_search_text_color_lib = 2131623943;
    public static final int actionbar_background_color = 2131623944;
    public static final int actionbar_background_hint_color = 2131623945;
    public static final int actionbar_primary_text_color = 2131623946;
    public static final int activities_user_color_lib = 2131623947;
    public static final int background_already_read = 2131623948;
    public static final int background_comment_color = 2131623949;
    public static final int background_comment_edittext_color = 2131623950;
    public static final int background_floating_material_dark = 2131623951;
    public static final int background_floating_material_light = 2131623952;
    public static final int background_frame_lib = 2131623953;
    public static final int background_list_view = 2131623954;
    public static final int background_material_dark = 2131623955;
    public static final int background_material_light = 2131623956;
    public static final int background_tab_pressed = 2131623957;
    public static final int background_unread_comment_lib = 2131623958;
    /**
     * Numbering jumps from 2131623958 for background_unread_comment_lib to 2131623962 here. The
     * integers are not consecutive across the table, so arithmetic between two IDs does not land
     * on a declared entry.
     */
    public static final int bright_foreground_disabled_material_dark = 2131623962;
    public static final int bright_foreground_disabled_material_light = 2131623963;
    public static final int bright_foreground_inverse_material_dark = 2131623964;
    public static final int bright_foreground_inverse_material_light = 2131623965;
    public static final int bright_foreground_material_dark = 2131623966;
    public static final int bright_foreground_material_light = 2131623967;
    public static final int button_material_dark = 2131623968;
    public static final int button_material_light = 2131623969;
    /**
     * The com_facebook_ entries run from 2131624005 to 2131624017 in step with their alphabetical
     * order. common_action_bar_splitter then resumes at 2131624020, skipping two values.
     */
    public static final int com_facebook_blue = 2131624005;
    public static final int com_facebook_button_background_color = 2131624006;
    public static final int com_facebook_button_background_color_disabled = 2131624007;
    public static final int com_facebook_button_background_color_pressed = 2131624008;
    public static final int com_facebook_button_like_background_color_selected = 2131624009;
    public static final int com_facebook_button_login_silver_background_color = 2131624010;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131624011;
    public static final int com_facebook_button_send_background_color = 2131624012;
    public static final int com_facebook_button_send_background_color_pressed = 2131624013;
    public static final int com_facebook_likeboxcountview_border_color = 2131624014;
    public static final int com_facebook_likeboxcountview_text_color = 2131624015;
    public static final int com_facebook_likeview_text_color = 2131624016;
    public static final int com_facebook_share_button_text_color = 2131624017;
    public static final int common_action_bar_splitter = 2131624020;
    public static final int common_signin_btn_dark_text_default = 2131624021;
    public static final int common_signin_btn_dark_text_disabled = 2131624022;
    public static final int common_signin_btn_dark_text_focused = 2131624023;
    public static final int common_signin_btn_dark_text_pressed = 2131624024;
    public static final int common_signin_btn_default_background = 2131624025;
    public static final int common_signin_btn_light_text_default = 2131624026;
    public static final int common_signin_btn_light_text_disabled = 2131624027;
    public static final int common_signin_btn_light_text_focused = 2131624028;
    public static final int common_signin_btn_light_text_pressed = 2131624029;
    /**
     * common_signin_btn_text_dark and common_signin_btn_text_light go back to the high run at
     * 2131624155 and 2131624156. The other common_signin_btn_* names right above them sit between
     * 2131624021 and 2131624029.
     */
    public static final int common_signin_btn_text_dark = 2131624155;
    public static final int common_signin_btn_text_light = 2131624156;
    public static final int dim_foreground_disabled_material_dark = 2131624041;
    public static final int dim_foreground_disabled_material_light = 2131624042;
    public static final int dim_foreground_material_dark = 2131624043;
    public static final int dim_foreground_material_light = 2131624044;
    public static final int divider_comment_lib = 2131624045;
    public static final int divider_stickylistview_lib = 2131624046;
    public static final int foreground_material_dark = 2131624047;
    public static final int foreground_material_light = 2131624048;
    public static final int gray_publish_background = 2131624050;
    public static final int gray_separator = 2131624051;
    public static final int gray_user_profile_button_background = 2131624052;
    public static final int gray_user_profile_button_text = 2131624053;
    public static final int gray_user_profile_footer = 2131624054;
    public static final int gray_user_profile_label_background = 2131624055;
    public static final int gray_user_profile_label_footer = 2131624056;
    public static final int gray_user_profile_label_text = 2131624057;
    /**
     * grey (2131624058) and pink (2131624091) are bare words with no suffix. When searching for
     * uses, match grey as a whole identifier, because it is also a substring of the
     * material_grey_* and material_blue_grey_* names.
     */
    public static final int grey = 2131624058;
    public static final int hashtag_text_color_lib = 2131624060;
    public static final int hashtag_text_color_selected_lib = 2131624061;
    public static final int highlighted_text_material_dark = 2131624062;
    public static final int highlighted_text_material_light = 2131624063;
    public static final int hint_foreground_material_dark = 2131624064;
    public static final int hint_foreground_material_light = 2131624065;
    public static final int load_previous_background_color_lib = 2131624068;
    public static final int load_previous_text_color_lib = 2131624069;
    public static final int material_blue_grey_800 = 2131624070;
    public static final int material_blue_grey_900 = 2131624071;
    public static final int material_blue_grey_950 = 2131624072;
    public static final int material_deep_teal_200 = 2131624073;
    public static final int material_deep_teal_500 = 2131624074;
    /**
     * The number in a material_grey_* name belongs to the identifier and does not order the ints.
     * material_grey_50 (2131624077) is declared after material_grey_300 (2131624076) because
     * string order puts 3 before 5, and its value follows the declaration rather than the 50.
     */
    public static final int material_grey_100 = 2131624075;
    public static final int material_grey_300 = 2131624076;
    public static final int material_grey_50 = 2131624077;
    public static final int material_grey_600 = 2131624078;
    public static final int material_grey_800 = 2131624079;
    public static final int material_grey_850 = 2131624080;
    public static final int material_grey_900 = 2131624081;
    public static final int md_btn_selected = 2131624082;
    public static final int md_btn_selected_dark = 2131624083;
    public static final int md_divider_black = 2131624084;
    public static final int md_divider_white = 2131624085;
    public static final int md_edittext_error = 2131624086;
    public static final int md_material_blue_600 = 2131624087;
    public static final int md_material_blue_800 = 2131624088;
    public static final int notification_color_username = 2131624089;
    public static final int overlay_color_lib = 2131624090;
    public static final int pink = 2131624091;
    public static final int placeholder_background = 2131624092;
    public static final int placeholder_description_text_color = 2131624093;
    public static final int placeholder_main_text_color = 2131624094;
    public static final int primary_color_lib = 2131624099;
    public static final int primary_dark_material_dark = 2131624100;
    public static final int primary_dark_material_light = 2131624101;
    public static final int primary_material_dark = 2131624102;
    public static final int primary_material_light = 2131624103;
    public static final int primary_text_default_material_dark = 2131624104;
    public static final int primary_text_default_material_light = 2131624105;
    public static final int primary_text_disabled_material_dark = 2131624106;
    public static final int primary_text_disabled_material_light = 2131624107;
    public static final int publish_button_background_color_lib = 2131624108;
    public static final int publish_button_textview_color_lib = 2131624109;
    public static final int ripple_material_dark = 2131624110;
    public static final int ripple_material_light = 2131624111;
    public static final int secondary_text_default_material_dark = 2131624113;
    public static final int secondary_text_default_material_light = 2131624114;
    public static final int secondary_text_disabled_material_dark = 2131624115;
    public static final int secondary_text_disabled_material_light = 2131624116;
    public static final int switch_thumb_disabled_material_dark = 2131624119;
    public static final int switch_thumb_disabled_material_light = 2131624120;
    /**
     * switch_thumb_material_dark and switch_thumb_material_light (2131624158, 2131624159) stand
     * apart from the switch_thumb_disabled_* and switch_thumb_normal_* fields around them, which
     * run from 2131624119 to 2131624122. Grouping by prefix therefore does not give adjacent
     * numbers.
     */
    public static final int switch_thumb_material_dark = 2131624158;
    public static final int switch_thumb_material_light = 2131624159;
    public static final int switch_thumb_normal_material_dark = 2131624121;
    public static final int switch_thumb_normal_material_light = 2131624122;
    public static final int text_hint_publish_color = 2131624123;
    public static final int text_unread_comment_lib = 2131624126;
    public static final int transparent_color_text = 2131624128;
    public static final int view_pager_content_selector_background_lib = 2131624129;
    public static final int view_pager_content_selector_indicator_lib = 2131624130;
    public static final int view_pager_content_selector_textview_lib = 2131624131;
    public static final int wallet_bright_foreground_disabled_holo_light = 2131624132;
    public static final int wallet_bright_foreground_holo_dark = 2131624133;
    public static final int wallet_bright_foreground_holo_light = 2131624134;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131624135;
    public static final int wallet_dim_foreground_holo_dark = 2131624136;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131624137;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131624138;
    public static final int wallet_highlighted_text_holo_dark = 2131624139;
    public static final int wallet_highlighted_text_holo_light = 2131624140;
    public static final int wallet_hint_foreground_holo_dark = 2131624141;
    public static final int wallet_hint_foreground_holo_light = 2131624142;
    public static final int wallet_holo_blue_light = 2131624143;
    public static final int wallet_link_text_light = 2131624144;
    /**
     * wallet_primary_text_holo_light (2131624162) and wallet_secondary_text_holo_dark (2131624163)
     * hold the two largest values in this table. The other wallet_* entries stay between
     * 2131624132 and 2131624144.
     */
    public static final int wallet_primary_text_holo_light = 2131624162;
    public static final int wallet_secondary_text_holo_dark = 2131624163;
}
