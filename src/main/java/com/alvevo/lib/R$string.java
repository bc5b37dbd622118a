/*
 * Maps string resource names to the integer IDs that resource lookups take, as static final int
 * fields of one class that is never instantiated. Most fields get their value in the declaration
 * and are compile-time constants that javac copies into any class reading them; the rest are blank
 * finals set once in the static initializer at the end, so their values are read from this class
 * at run time. Nothing in the class changes after initialization, and callers only read the
 * fields. Numeric order often tracks name order inside a prefix group but not across the whole
 * list.
 */
package com.alvevo.lib;

/**
 * The dollar sign is part of this top-level class's name, so Java source refers to it as R$string
 * (for example R$string.accept), not as a nested class. The class is final and has only static
 * fields, so there is nothing to subclass or instantiate.
 */
public final class R$string {
    /**
     * The nineteen abc_ entries run consecutively from 2131165184 here to 2131165202 at
     * abc_toolbar_collapse_description. That run continues through com_facebook_ (2131165203 to
     * 2131165218) and common_ (2131165219 to 2131165250), so a new ID placed inside this range
     * would collide with an existing field.
     */
    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_home_description_format = 2131165185;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int abc_action_bar_up_description = 2131165187;
    public static final int abc_action_menu_overflow_description = 2131165188;
    public static final int abc_action_mode_done = 2131165189;
    public static final int abc_activity_chooser_view_see_all = 2131165190;
    public static final int abc_activitychooserview_choose_application = 2131165191;
    public static final int abc_capital_off = 2131165192;
    public static final int abc_capital_on = 2131165193;
    public static final int abc_search_hint = 2131165194;
    public static final int abc_searchview_description_clear = 2131165195;
    public static final int abc_searchview_description_query = 2131165196;
    public static final int abc_searchview_description_search = 2131165197;
    public static final int abc_searchview_description_submit = 2131165198;
    public static final int abc_searchview_description_voice = 2131165199;
    public static final int abc_shareactionprovider_share_with = 2131165200;
    public static final int abc_shareactionprovider_share_with_application = 2131165201;
    public static final int abc_toolbar_collapse_description = 2131165202;
    /**
     * Declaration order does not match numeric order: accept is 2131165502 while the next field,
     * action_settings, is 2131165265. Code must not assume that a later field holds a larger ID.
     */
    public static final int accept = 2131165502;
    public static final int action_settings = 2131165265;
    public static final int account_title = 2131165505;
    public static final int activity_title = 2131165508;
    public static final int app_name = 2131165266;
    public static final int auth_google_play_services_client_facebook_display_name = 2131165510;
    public static final int auth_google_play_services_client_google_display_name = 2131165511;
    public static final int camera_title = 2131165267;
    public static final int cast_notification_connected_message = 2131165512;
    public static final int cast_notification_connecting_message = 2131165513;
    public static final int cast_notification_disconnect = 2131165514;
    public static final int choose_song_lib = 2131165516;
    public static final int clips_title = 2131165268;
    public static final int comment_load_previous_lib = 2131165269;
    public static final int comment_no_feed_desc_lib = 2131165518;
    public static final int comment_no_feed_title_lib = 2131165519;
    /**
     * These common_ IDs directly follow the com_facebook_ block numerically, although they are
     * declared above it. Declaration order is case-sensitive here: "common" comes before "com_",
     * because lowercase 'm' (109) sorts after '_' (95).
     */
    public static final int common_android_wear_notification_needs_update_text = 2131165219;
    public static final int common_android_wear_update_text = 2131165220;
    public static final int common_android_wear_update_title = 2131165221;
    public static final int common_google_play_services_api_unavailable_text = 2131165222;
    public static final int common_google_play_services_enable_button = 2131165223;
    public static final int common_google_play_services_enable_text = 2131165224;
    public static final int common_google_play_services_enable_title = 2131165225;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131165226;
    public static final int common_google_play_services_install_button = 2131165227;
    public static final int common_google_play_services_install_text_phone = 2131165228;
    public static final int common_google_play_services_install_text_tablet = 2131165229;
    public static final int common_google_play_services_install_title = 2131165230;
    public static final int common_google_play_services_invalid_account_text = 2131165231;
    public static final int common_google_play_services_invalid_account_title = 2131165232;
    public static final int common_google_play_services_needs_enabling_title = 2131165233;
    public static final int common_google_play_services_network_error_text = 2131165234;
    public static final int common_google_play_services_network_error_title = 2131165235;
    public static final int common_google_play_services_notification_needs_update_title = 2131165236;
    public static final int common_google_play_services_notification_ticker = 2131165237;
    public static final int common_google_play_services_sign_in_failed_text = 2131165238;
    public static final int common_google_play_services_sign_in_failed_title = 2131165239;
    public static final int common_google_play_services_unknown_issue = 2131165240;
    public static final int common_google_play_services_unsupported_text = 2131165241;
    public static final int common_google_play_services_unsupported_title = 2131165242;
    public static final int common_google_play_services_update_button = 2131165243;
    public static final int common_google_play_services_update_text = 2131165244;
    public static final int common_google_play_services_update_title = 2131165245;
    public static final int common_google_play_services_updating_text = 2131165246;
    public static final int common_google_play_services_updating_title = 2131165247;
    public static final int common_open_on_phone = 2131165248;
    public static final int common_signin_button_text = 2131165249;
    public static final int common_signin_button_text_long = 2131165250;
    /**
     * The sixteen com_facebook_ fields hold 2131165203 through 2131165218 in declaration order,
     * one apart each.
     */
    public static final int com_facebook_image_download_unknown_error = 2131165203;
    public static final int com_facebook_internet_permission_error_message = 2131165204;
    public static final int com_facebook_internet_permission_error_title = 2131165205;
    public static final int com_facebook_like_button_liked = 2131165206;
    public static final int com_facebook_like_button_not_liked = 2131165207;
    public static final int com_facebook_loading = 2131165208;
    public static final int com_facebook_loginview_cancel_action = 2131165209;
    public static final int com_facebook_loginview_log_in_button = 2131165210;
    public static final int com_facebook_loginview_log_in_button_long = 2131165211;
    public static final int com_facebook_loginview_log_out_action = 2131165212;
    public static final int com_facebook_loginview_log_out_button = 2131165213;
    public static final int com_facebook_loginview_logged_in_as = 2131165214;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131165215;
    public static final int com_facebook_send_button_text = 2131165216;
    public static final int com_facebook_share_button_text = 2131165217;
    public static final int com_facebook_tooltip_default = 2131165218;
    public static final int copyright;
    public static final int create_calendar_message = 2131165520;
    public static final int create_calendar_title = 2131165521;
    public static final int decline = 2131165522;
    public static final int edit_title = 2131165278;
    /**
     * Both error_camera fields are blank finals, set in the static block to 2131165285 and
     * 2131165286. They are adjacent there just as they are here.
     */
    public static final int error_camera_lib;
    public static final int error_camera_start_lib;
    public static final int find_people_title;
    public static final int follow_lib;
    /**
     * These are still plain string resource IDs, 2131165531 through 2131165538 in declaration
     * order. The int identifies the resource and does not carry the text or any typeface itself.
     */
    public static final int helvectica_neue_bold = 2131165531;
    public static final int helvectica_neue_regular = 2131165532;
    public static final int helvectica_rounded_bdcondobl = 2131165533;
    public static final int helvectica_rounded_black = 2131165534;
    public static final int helvectica_rounded_blackobl = 2131165535;
    public static final int helvectica_rounded_bold = 2131165536;
    public static final int helvectica_rounded_boldcond = 2131165537;
    public static final int helvectica_rounded_boldobl = 2131165538;
    public static final int hello_world = 2131165290;
    /**
     * A blank final, set to 2131165291 in the static block. Like the other uninitialized fields,
     * it cannot be used where Java requires a compile-time constant.
     */
    public static final int hint_search_title_lib;
    public static final int invite_lib = 2131165539;
    public static final int lato_bold = 2131165559;
    /**
     * The lato_ entries mix both styles: bold (2131165559) and medium (2131165561) are initialized
     * here, while light (2131165560), regular (2131165562) and semibold (2131165563) are set in
     * the static block. Either way, the five IDs are consecutive in name order.
     */
    public static final int lato_light;
    public static final int lato_medium = 2131165561;
    public static final int lato_regular;
    public static final int lato_semibold;
    public static final int liker_title = 2131165298;
    /**
     * The four location_controller_dialog_ fields are all set in the static block to 2131165299
     * through 2131165302, in the same message, negative, positive, title order as here.
     */
    public static final int location_controller_dialog_message_lib;
    public static final int location_controller_dialog_negative_lib;
    public static final int location_controller_dialog_positive_lib;
    public static final int location_controller_dialog_title_lib;
    public static final int location_title = 2131165564;
    public static final int messenger_send_button_text = 2131165251;
    /**
     * The number in this name is part of the identifier only. The field holds the ID 2131165311,
     * and nothing in this class checks or limits any string length.
     */
    public static final int more_than_120_char_lib;
    /**
     * The mr_ entries fall into two numeric runs: the four declared before pause take 2131165252
     * to 2131165255, and pause, play, settings_description and stop take 2131165565 to 2131165568.
     * The last two, mr_system_route_name and mr_user_route_category_name, go back to 2131165256
     * and 2131165257.
     */
    public static final int mr_media_route_button_content_description = 2131165252;
    public static final int mr_media_route_chooser_searching = 2131165253;
    public static final int mr_media_route_chooser_title = 2131165254;
    public static final int mr_media_route_controller_disconnect = 2131165255;
    public static final int mr_media_route_controller_pause = 2131165565;
    public static final int mr_media_route_controller_play = 2131165566;
    public static final int mr_media_route_controller_settings_description = 2131165567;
    public static final int mr_media_route_controller_stop = 2131165568;
    public static final int mr_system_route_name = 2131165256;
    public static final int mr_user_route_category_name = 2131165257;
    /**
     * The suffixes sort as text, not as numbers, so _1000 (2131165570) sits between _100
     * (2131165569) and _300 (2131165571). The run then jumps from _700 at 2131165573 to _900 at
     * 2131165575.
     */
    public static final int museo_sans_rounded_100 = 2131165569;
    public static final int museo_sans_rounded_1000 = 2131165570;
    public static final int museo_sans_rounded_300 = 2131165571;
    public static final int museo_sans_rounded_500 = 2131165572;
    public static final int museo_sans_rounded_700 = 2131165573;
    public static final int museo_sans_rounded_900 = 2131165575;
    public static final int music_description_lib = 2131165578;
    public static final int music_title = 2131165579;
    public static final int new_comment = 2131165312;
    /**
     * Blank final, set to 2131165580 in the static block. That is one below the first our_apps_
     * value, so the two blocks are numerically contiguous.
     */
    public static final int notification_title;
    /**
     * Each of the fifteen names in this block has three fields, _lib, _misc_lib and _quotes_lib.
     * The static block gives them 45 consecutive IDs, 2131165581 through 2131165625, in the same
     * order as declared here. For example, the second name's _lib is 2131165581 + 3 = 2131165584.
     */
    public static final int our_apps_ayo_lib;
    public static final int our_apps_ayo_misc_lib;
    public static final int our_apps_ayo_quotes_lib;
    public static final int our_apps_belajoo_lib;
    public static final int our_apps_belajoo_misc_lib;
    public static final int our_apps_belajoo_quotes_lib;
    public static final int our_apps_chopchat_lib;
    public static final int our_apps_chopchat_misc_lib;
    public static final int our_apps_chopchat_quotes_lib;
    public static final int our_apps_clipster_lib;
    public static final int our_apps_clipster_misc_lib;
    public static final int our_apps_clipster_quotes_lib;
    public static final int our_apps_dokdokter_lib;
    public static final int our_apps_dokdokter_misc_lib;
    public static final int our_apps_dokdokter_quotes_lib;
    public static final int our_apps_fotoku_lib;
    public static final int our_apps_fotoku_misc_lib;
    public static final int our_apps_fotoku_quotes_lib;
    public static final int our_apps_giggo_lib;
    public static final int our_apps_giggo_misc_lib;
    public static final int our_apps_giggo_quotes_lib;
    public static final int our_apps_kungfood_lib;
    public static final int our_apps_kungfood_misc_lib;
    public static final int our_apps_kungfood_quotes_lib;
    public static final int our_apps_legatalk_lib;
    public static final int our_apps_legatalk_misc_lib;
    public static final int our_apps_legatalk_quotes_lib;
    public static final int our_apps_lolabuy_lib;
    public static final int our_apps_lolabuy_misc_lib;
    public static final int our_apps_lolabuy_quotes_lib;
    public static final int our_apps_onsale_lib;
    public static final int our_apps_onsale_misc_lib;
    public static final int our_apps_onsale_quotes_lib;
    public static final int our_apps_syvonex_lib;
    public static final int our_apps_syvonex_misc_lib;
    public static final int our_apps_syvonex_quotes_lib;
    public static final int our_apps_radyo_lib;
    public static final int our_apps_radyo_misc_lib;
    public static final int our_apps_radyo_quotes_lib;
    public static final int our_apps_stikibro_lib;
    public static final int our_apps_stikibro_misc_lib;
    public static final int our_apps_stikibro_quotes_lib;
    /**
     * our_apps_title looks like part of the surrounding block but is a compile-time constant with
     * the unrelated value 2131165313. It is not one of the 45 consecutive IDs assigned in the
     * static block.
     */
    public static final int our_apps_title = 2131165313;
    /**
     * The last triple of the block ends the run at 2131165623, 2131165624 and 2131165625. Adding a
     * name between existing triples would not renumber anything here, because every value is a
     * literal.
     */
    public static final int our_apps_zocko_lib;
    public static final int our_apps_zocko_misc_lib;
    public static final int our_apps_zocko_quotes_lib;
    /**
     * placeholder_contact_lib is 2131165432, far below its neighbours at 2131165630 to 2131165633.
     * A shared prefix is no guide to a numeric range.
     */
    public static final int placeholder_activity_text_lib = 2131165630;
    public static final int placeholder_contact_lib = 2131165432;
    public static final int placeholder_follow_button_lib = 2131165631;
    public static final int placeholder_follow_text_lib = 2131165632;
    public static final int placeholder_oops_lib = 2131165633;
    public static final int privacy_title = 2131165634;
    public static final int processing = 2131165434;
    public static final int profile_title = 2131165435;
    public static final int publish_button_lib = 2131165635;
    public static final int publish_location_info_desc_lib = 2131165636;
    public static final int publish_location_info_lib = 2131165637;
    public static final int publish_message_hint_lib = 2131165638;
    public static final int publish_message_info_lib = 2131165639;
    public static final int publish_share_hashtag_lib = 2131165640;
    public static final int publish_share_your_content_on_lib = 2131165641;
    /**
     * Both publish_switch_ fields are blank finals, set in the static block to 2131165642 and
     * 2131165643. These follow the initialized publish_ fields that end at 2131165641.
     */
    public static final int publish_switch_keep_it_private;
    public static final int publish_switch_save_to_camera_roll;
    public static final int publish_title = 2131165436;
    public static final int push_notifications_title = 2131165437;
    /**
     * rate_dialog_ and rta_dialog_ are parallel five-field sets with the same suffixes but
     * separate ranges. They are 2131165259 to 2131165263 and 2131165497 to 2131165501, so swapping
     * a prefix points at a different string.
     */
    public static final int rate_dialog_cancel = 2131165259;
    public static final int rate_dialog_message = 2131165260;
    public static final int rate_dialog_no = 2131165261;
    public static final int rate_dialog_ok = 2131165262;
    public static final int rate_dialog_title = 2131165263;
    public static final int rta_dialog_cancel = 2131165497;
    public static final int rta_dialog_message = 2131165498;
    public static final int rta_dialog_no = 2131165499;
    public static final int rta_dialog_ok = 2131165500;
    public static final int rta_dialog_title = 2131165501;
    public static final int search_title = 2131165438;
    public static final int settings_title = 2131165446;
    /**
     * The social_invite_ fields run from 2131165447 to 2131165465 without a break. The gap that
     * social_invite_from_lib seems to leave here is filled by its static-block value of
     * 2131165459.
     */
    public static final int social_invite_contact_lib = 2131165447;
    public static final int social_invite_email_lib = 2131165448;
    public static final int social_invite_fb_lib = 2131165449;
    public static final int social_invite_find_contact_friends_lib = 2131165450;
    public static final int social_invite_find_email_friends_lib = 2131165451;
    public static final int social_invite_find_facebook_friends_lib = 2131165452;
    public static final int social_invite_find_gplus_friends_lib = 2131165453;
    public static final int social_invite_find_instagram_friends_lib = 2131165454;
    public static final int social_invite_find_other_apps_friends_lib = 2131165455;
    public static final int social_invite_find_twitter_friends_lib = 2131165456;
    public static final int social_invite_find_viber_friends_lib = 2131165457;
    public static final int social_invite_find_whatsapp_friends_lib = 2131165458;
    /**
     * Blank final, given 2131165459 in the static block. That places it between
     * find_whatsapp_friends (2131165458) and gplus (2131165460), matching its declared position.
     */
    public static final int social_invite_from_lib;
    public static final int social_invite_gplus_lib = 2131165460;
    public static final int social_invite_ig_lib = 2131165461;
    public static final int social_invite_other_app_lib = 2131165462;
    public static final int social_invite_twitter_lib = 2131165463;
    public static final int social_invite_viber_lib = 2131165464;
    public static final int social_invite_whatsapp_lib = 2131165465;
    public static final int status_bar_notification_info_overflow = 2131165258;
    public static final int store_picture_message = 2131165662;
    public static final int store_picture_title = 2131165663;
    public static final int terms_of_use_title = 2131165665;
    /**
     * This field and the next three are blank finals, set in the static block to 2131165666
     * through 2131165669. Each field holds only a resource ID, never the string it names.
     */
    public static final int title_tumblr_login;
    public static final int tumblr_callback_url_lib;
    public static final int tumblr_customer_key_lib;
    public static final int tumblr_customer_secret_lib;
    public static final int unfollow_lib;
    /**
     * Only negativeButton (2131165469) is a compile-time constant in the updateChecker_ group. The
     * other six are set in the static block to 2131165470 through 2131165475, so they cannot be
     * switch case labels while negativeButton can.
     */
    public static final int updateChecker_dialog_negativeButton = 2131165469;
    public static final int updateChecker_dialog_neutralButton;
    public static final int updateChecker_dialog_positiveButton;
    public static final int updateChecker_label_downloadFor;
    public static final int updateChecker_notice_newUpdateAvailable;
    public static final int updateChecker_storeName_amazonStore;
    public static final int updateChecker_storeName_googlePlay;
    /**
     * The user_profile_ fields mix two ranges. The font_ entries and a few settings_ entries use
     * 2131165671 to 2131165677, while most settings_ entries use 2131165476 to 2131165495.
     */
    public static final int user_profile_button_font_lib = 2131165671;
    public static final int user_profile_counter_button_font_lib = 2131165672;
    public static final int user_profile_footer_appversion_font_lib = 2131165673;
    public static final int user_profile_footer_company_font_lib = 2131165674;
    public static final int user_profile_label_font_lib = 2131165675;
    public static final int user_profile_settings_activity_label_lib = 2131165476;
    public static final int user_profile_settings_activity_lib = 2131165676;
    public static final int user_profile_settings_follower_lib = 2131165477;
    public static final int user_profile_settings_following_lib = 2131165478;
    public static final int user_profile_settings_invite_friend_label_lib = 2131165479;
    public static final int user_profile_settings_invite_friend_lib = 2131165480;
    public static final int user_profile_settings_invite_friend_socmed_lib = 2131165481;
    public static final int user_profile_settings_legal_label_lib = 2131165482;
    public static final int user_profile_settings_legal_privacy_lib = 2131165483;
    public static final int user_profile_settings_legal_toc_lib = 2131165484;
    public static final int user_profile_settings_misc_lib = 2131165485;
    public static final int user_profile_settings_our_apps_label_lib = 2131165486;
    public static final int user_profile_settings_our_apps_lib = 2131165487;
    public static final int user_profile_settings_personal_profile_lib = 2131165677;
    public static final int user_profile_settings_posts_lib = 2131165488;
    public static final int user_profile_settings_rate_apps_lib = 2131165489;
    public static final int user_profile_settings_settings_label_lib = 2131165490;
    public static final int user_profile_settings_settings_lib = 2131165491;
    public static final int user_profile_settings_tutorial_label_lib = 2131165492;
    public static final int user_profile_settings_tutorial_lib = 2131165493;
    public static final int user_profile_settings_your_app_content_lib = 2131165494;
    public static final int user_profile_settings_your_app_content_no_post_lib = 2131165495;
    /**
     * version holds the string resource ID 2131165496, not a version number. Any comparison
     * against it compares IDs.
     */
    public static final int version = 2131165496;
    /**
     * The last declared field, 2131165264, sits in the middle of the low range, between
     * rate_dialog_title (2131165263) and action_settings (2131165265).
     */
    public static final int wallet_buy_button_place_holder = 2131165264;

    static {
        // The static initializer runs once, when the class is first initialized, and gives each
        // field declared without an initializer its only value. Java requires every blank final to
        // be assigned here exactly once, so a new uninitialized field without an assignment, or a
        // second assignment, fails to compile. The assignments never read one another, so their
        // order does not change any result.
        copyright = 2131165275;
        error_camera_lib = 2131165285;
        error_camera_start_lib = 2131165286;
        find_people_title = 2131165287;
        follow_lib = 2131165525;
        hint_search_title_lib = 2131165291;
        lato_light = 2131165560;
        lato_regular = 2131165562;
        lato_semibold = 2131165563;
        location_controller_dialog_message_lib = 2131165299;
        location_controller_dialog_negative_lib = 2131165300;
        location_controller_dialog_positive_lib = 2131165301;
        location_controller_dialog_title_lib = 2131165302;
        more_than_120_char_lib = 2131165311;
        notification_title = 2131165580;
        // These 45 assignments set the our_apps_ triples in declared order, each one higher than
        // the last. For example, ayo takes 2131165581 to 2131165583 and belajoo starts at
        // 2131165584.
        our_apps_ayo_lib = 2131165581;
        our_apps_ayo_misc_lib = 2131165582;
        our_apps_ayo_quotes_lib = 2131165583;
        our_apps_belajoo_lib = 2131165584;
        our_apps_belajoo_misc_lib = 2131165585;
        our_apps_belajoo_quotes_lib = 2131165586;
        our_apps_chopchat_lib = 2131165587;
        our_apps_chopchat_misc_lib = 2131165588;
        our_apps_chopchat_quotes_lib = 2131165589;
        our_apps_clipster_lib = 2131165590;
        our_apps_clipster_misc_lib = 2131165591;
        our_apps_clipster_quotes_lib = 2131165592;
        our_apps_dokdokter_lib = 2131165593;
        our_apps_dokdokter_misc_lib = 2131165594;
        our_apps_dokdokter_quotes_lib = 2131165595;
        our_apps_fotoku_lib = 2131165596;
        our_apps_fotoku_misc_lib = 2131165597;
        our_apps_fotoku_quotes_lib = 2131165598;
        our_apps_giggo_lib = 2131165599;
        our_apps_giggo_misc_lib = 2131165600;
        our_apps_giggo_quotes_lib = 2131165601;
        our_apps_kungfood_lib = 2131165602;
        our_apps_kungfood_misc_lib = 2131165603;
        our_apps_kungfood_quotes_lib = 2131165604;
        our_apps_legatalk_lib = 2131165605;
        our_apps_legatalk_misc_lib = 2131165606;
        our_apps_legatalk_quotes_lib = 2131165607;
        our_apps_lolabuy_lib = 2131165608;
        our_apps_lolabuy_misc_lib = 2131165609;
        our_apps_lolabuy_quotes_lib = 2131165610;
        our_apps_onsale_lib = 2131165611;
        our_apps_onsale_misc_lib = 2131165612;
        our_apps_onsale_quotes_lib = 2131165613;
        our_apps_syvonex_lib = 2131165614;
        our_apps_syvonex_misc_lib = 2131165615;
        our_apps_syvonex_quotes_lib = 2131165616;
        our_apps_radyo_lib = 2131165617;
        our_apps_radyo_misc_lib = 2131165618;
        our_apps_radyo_quotes_lib = 2131165619;
        our_apps_stikibro_lib = 2131165620;
        our_apps_stikibro_misc_lib = 2131165621;
        our_apps_stikibro_quotes_lib = 2131165622;
        our_apps_zocko_lib = 2131165623;
        our_apps_zocko_misc_lib = 2131165624;
        our_apps_zocko_quotes_lib = 2131165625;
        // These two values directly follow publish_share_your_content_on_lib (2131165641), closing
        // the publish_ run at 2131165643.
        publish_switch_keep_it_private = 2131165642;
        publish_switch_save_to_camera_roll = 2131165643;
        social_invite_from_lib = 2131165459;
        title_tumblr_login = 2131165666;
        tumblr_callback_url_lib = 2131165667;
        tumblr_customer_key_lib = 2131165668;
        tumblr_customer_secret_lib = 2131165669;
        unfollow_lib = 2131165670;
        // Together with the literal 2131165469 on negativeButton, these six assignments give the
        // updateChecker_ group the consecutive IDs 2131165469 to 2131165475.
        updateChecker_dialog_neutralButton = 2131165470;
        updateChecker_dialog_positiveButton = 2131165471;
        updateChecker_label_downloadFor = 2131165472;
        updateChecker_notice_newUpdateAvailable = 2131165473;
        updateChecker_storeName_amazonStore = 2131165474;
        // This is the final assignment. After this line, every field in the class has its value
        // and none is reassigned.
        updateChecker_storeName_googlePlay = 2131165475;
    }
}
