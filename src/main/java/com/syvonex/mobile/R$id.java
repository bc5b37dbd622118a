/*
 * Declares 598 public static final int fields, each set to a literal, in a final class with no
 * methods, so the class only maps names to fixed numbers. There is no runtime flow or shared
 * mutable state. Each field is a compile-time constant, so javac copies its literal into every
 * class that reads it. Changing a number here therefore has no effect on an already-compiled
 * reader until that reader is rebuilt. Fields are listed by name rather than by value, so names
 * that sit far apart in the listing often hold adjacent numbers.
 */
package com.syvonex.mobile;

/**
 * The class is final and every field is static, so instances would carry no state. Because no
 * constructor is declared, the implicit public no-argument one still exists. These constants can
 * serve as switch case labels, and the compiler rejects a switch in which two labels have the same
 * value.
 */
public final class R$id {
	/**
	 * Listing order says nothing about value. action0 is 2131689902, the next listed field,
	 * action_activities, is 2131689970, and the one after that, action_avatar, is 2131689967. The
	 * numbers rise and then fall, so no field's value can be inferred from its neighbours in this
	 * listing.
	 */
	public static final int action0 = 2131689902;
	public static final int action_activities = 2131689970;
	public static final int action_avatar = 2131689967;
	public static final int action_bar = 2131689613;
	/**
	 * Every value in this class exceeds 2^30 (1073741824), so adding any two of them overflows
	 * int. For example, 2131689472 + 2131689472 = 4263378944, which wraps to -31588352. Compare
	 * these values only with ==.
	 */
	public static final int action_bar_activity_content = 2131689472;
	public static final int action_bar_container = 2131689612;
	public static final int action_bar_read_comic = 2131689755;
	/**
	 * action_bar_root (2131689608) through action_context_bar (2131689614) form an unbroken run of
	 * seven values. In numeric order they are action_bar_root, action_mode_bar_stub,
	 * action_mode_bar, decor_content_parent, action_bar_container, action_bar, action_context_bar.
	 * The run is spread across the listing, including decor_content_parent further down.
	 */
	public static final int action_bar_root = 2131689608;
	public static final int action_bar_spinner = 2131689473;
	public static final int action_bar_subtitle = 2131689582;
	/**
	 * action_bar_title is 2131689581 and action_bar_subtitle is 2131689582, so the title has the
	 * lower value even though the subtitle is listed first. The run continues without gaps through
	 * radio at 2131689607, covering alertTitle, contentPanel, customPanel and the other
	 * single-word names in that range.
	 */
	public static final int action_bar_title = 2131689581;
	public static final int action_context_bar = 2131689614;
	public static final int action_divider = 2131689906;
	public static final int action_invite = 2131689973;
	public static final int action_menu_divider = 2131689474;
	public static final int action_menu_presenter = 2131689475;
	public static final int action_mode_bar = 2131689610;
	public static final int action_mode_bar_stub = 2131689609;
	public static final int action_mode_close_button = 2131689583;
	public static final int action_search = 2131690069;
	public static final int action_shop = 2131689974;
	public static final int activities_info_lib = 2131689936;
	public static final int activities_list_view_lib = 2131689635;
	public static final int activities_progress_bar_lib = 2131689631;
	public static final int activity_chooser_view_content = 2131689584;
	public static final int adjust_height = 2131689531;
	public static final int adjust_width = 2131689532;
	public static final int alertTitle = 2131689596;
	public static final int all = 2131689543;
	public static final int always = 2131689536;
	public static final int alwaysScroll = 2131689489;
	public static final int app_info_lib = 2131689940;
	public static final int app_list_view_lib = 2131689637;
	public static final int arrow_right_lib = 2131689937;
	public static final int art = 2131689891;
	public static final int automatic = 2131689576;
	public static final int back = 2131689980;
	public static final int beginning = 2131689529;
	public static final int book_now = 2131689556;
	/**
	 * bottom (2131689508), center_horizontal (509), center_vertical (510), fill_vertical (511),
	 * left (512), right (513) and top (514) are consecutive. fill (2131689522) and fill_horizontal
	 * (2131689523) lie elsewhere, so names sharing a stem do not share a numeric block.
	 */
	public static final int bottom = 2131689508;
	public static final int bottom_layout_search_sugesstion_lib = 2131689768;
	public static final int box_count = 2131689572;
	public static final int branded_image_view = 2131689960;
	public static final int btn_cancel = 2131689925;
	public static final int btn_facebook = 2131689715;
	public static final int btn_gotoepisode = 2131690011;
	public static final int btn_rate = 2131690010;
	public static final int btn_send = 2131689926;
	public static final int btn_twitter = 2131689716;
	public static final int button = 2131689573;
	/**
	 * Numerically, buttonDefaultNeutral is 2131689879, buttonDefaultNegative is 2131689880 and
	 * buttonDefaultPositive is 2131689881, which is not the order of the listing. Code that
	 * derives one from another, such as Neutral + 1 to reach Negative, depends on these exact
	 * literals and breaks as soon as one of them changes.
	 */
	public static final int buttonDefaultNegative = 2131689880;
	public static final int buttonDefaultNeutral = 2131689879;
	public static final int buttonDefaultPositive = 2131689881;
	public static final int buttonPanel = 2131689591;
	public static final int buttons = 2131689897;
	public static final int buyButton = 2131689553;
	public static final int buy_now = 2131689557;
	public static final int buy_with = 2131689558;
	public static final int buy_with_google = 2131689559;
	public static final int cancel_action = 2131689903;
	public static final int cast_notification_id = 2131689476;
	public static final int center = 2131689486;
	public static final int center_horizontal = 2131689509;
	public static final int center_vertical = 2131689510;
	public static final int checkbox = 2131689605;
	public static final int chronometer = 2131689909;
	public static final int clamp = 2131689526;
	public static final int classic = 2131689563;
	public static final int clip_horizontal = 2131689520;
	public static final int clip_vertical = 2131689521;
	public static final int close_button = 2131690065;
	public static final int collapseActionView = 2131689537;
	/**
	 * The com_facebook_ names hold 2131689818 through 2131689824 with no gaps. They are directly
	 * preceded by icon_image_view (816) and text_view (817), which carry no prefix. The prefix
	 * alone therefore doesn't mark every member of this numeric run.
	 */
	public static final int com_facebook_body_frame = 2131689820;
	public static final int com_facebook_button_xout = 2131689822;
	public static final int com_facebook_fragment_container = 2131689818;
	public static final int com_facebook_login_activity_progress_bar = 2131689819;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131689824;
	public static final int com_facebook_tooltip_bubble_view_text_body = 2131689823;
	public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131689821;
	public static final int comic_list_view = 2131689836;
	public static final int comic_view_pager = 2131689753;
	public static final int comment_button_lib = 2131689650;
	public static final int comment_input_container_lib = 2131689647;
	public static final int comment_list_view_lib = 2131689646;
	public static final int comment_text_view_lib = 2131689944;
	public static final int comment_view = 2131689981;
	public static final int contact_list_view_lib = 2131689704;
	public static final int contact_text_view_lib = 2131689682;
	public static final int container_lib = 2131689966;
	public static final int content = 2131689872;
	public static final int contentListView = 2131689877;
	public static final int contentListViewFrame = 2131689876;
	public static final int contentPanel = 2131689597;
	public static final int contentScrollView = 2131689871;
	public static final int control = 2131689878;
	public static final int cover_view = 2131689947;
	public static final int custom = 2131689603;
	public static final int customPanel = 2131689602;
	public static final int customViewFrame = 2131689874;
	public static final int daily_schedule_grid_view = 2131689833;
	public static final int daily_schedule_view_pager = 2131689721;
	public static final int date_text_view_lib = 2131689939;
	public static final int decor_content_parent = 2131689611;
	public static final int default_activity_button = 2131689587;
	public static final int default_control_frame = 2131689890;
	/**
	 * The share rows take four values each: an rl_ name, an image_view_ name, a *_text_view_lib
	 * name, and then a desc_ name. For example, rl_contact_lib is 2131689680,
	 * image_view_contact_lib 681, contact_text_view_lib 682 and desc_contact_text_view_lib 683.
	 * The rows run from rl_instagram_lib at 668 to desc_email_text_view_lib at 703.
	 */
	public static final int desc_contact_text_view_lib = 2131689683;
	public static final int desc_email_text_view_lib = 2131689703;
	public static final int desc_facebook_text_view_lib = 2131689679;
	/**
	 * The gplus quadruple breaks the row pattern. desc_gplus_text_view_lib is 2131689688, below
	 * rl_gplus_lib (689), image_view_gplus_lib (690) and gplus_text_view_lib (691). Any loop that
	 * walks a row by adding offsets to its rl_ value would miss this desc_ entry.
	 */
	public static final int desc_gplus_text_view_lib = 2131689688;
	public static final int desc_instagram_text_view_lib = 2131689671;
	public static final int desc_other_apps_text_view_lib = 2131689687;
	public static final int desc_twitter_text_view_lib = 2131689675;
	public static final int desc_viber_text_view_lib = 2131689695;
	/**
	 * The whatsapp quadruple also reorders its members. whatsapp_text_view_lib is 2131689698 and
	 * desc_whatsapp_text_view_lib is 2131689699, which still fits the row pattern. In the twitter
	 * row, desc_twitter_text_view_lib (675) likewise follows twitter_text_view_lib (674).
	 */
	public static final int desc_whatsapp_text_view_lib = 2131689699;
	/**
	 * design_menu_item_action_area_stub (2131689830) sits just below design_menu_item_action_area
	 * (2131689831). navigation_header_container (827), design_navigation_view (828) and
	 * design_menu_item_text (829) precede them, giving a five-value run from 827 to 831.
	 */
	public static final int design_menu_item_action_area = 2131689831;
	public static final int design_menu_item_action_area_stub = 2131689830;
	public static final int design_menu_item_text = 2131689829;
	public static final int design_navigation_view = 2131689828;
	public static final int disableHome = 2131689494;
	public static final int disabled = 2131689490;
	public static final int disconnect = 2131689898;
	public static final int display_always = 2131689577;
	public static final int donate_with = 2131689560;
	public static final int donate_with_google = 2131689561;
	public static final int double_image_view = 2131689837;
	public static final int eLv_notice = 2131689933;
	public static final int edit_query = 2131689615;
	public static final int email_text_view_lib = 2131689702;
	public static final int empty_feed = 2131689643;
	public static final int empty_feed_lib = 2131689632;
	public static final int empty_placeholder_button_lib = 2131689664;
	public static final int empty_placeholder_text_view_lib = 2131689634;
	public static final int empty_text_view = 2131689645;
	public static final int end = 2131689487;
	public static final int end_padder = 2131689914;
	public static final int enterAlways = 2131689501;
	public static final int enterAlwaysCollapsed = 2131689502;
	public static final int exitUntilCollapsed = 2131689503;
	public static final int expand_activities_button = 2131689585;
	public static final int expanded_menu = 2131689604;
	/**
	 * The *_share names are consecutive but not in listing order. instagram_share is 2131689989,
	 * facebook_share 990, twitter_share 991, others_share 992 and more_share 993.
	 */
	public static final int facebook_share = 2131689990;
	public static final int facebook_text_view_lib = 2131689678;
	public static final int favourite_grid_view = 2131689661;
	public static final int feed_background = 2131689636;
	public static final int feed_list_view_lib = 2131689662;
	public static final int fill = 2131689522;
	public static final int fill_horizontal = 2131689523;
	public static final int fill_vertical = 2131689511;
	public static final int fixed = 2131689544;
	public static final int fl_overlay = 2131690022;
	public static final int fl_parent = 2131689709;
	public static final int follow_button_lib = 2131689952;
	public static final int follow_icon_button_lib = 2131689954;
	public static final int follow_info_lib = 2131689950;
	public static final int follow_progress_bar_lib = 2131689663;
	public static final int follow_text_button_lib = 2131689955;
	public static final int frame_image_view_lib = 2131689959;
	public static final int frame_list = 2131689834;
	public static final int frame_selector_list_lib = 2131689666;
	public static final int fullscreen = 2131689541;
	/**
	 * classic (2131689563), grayscale (567) and monochrome (568) are separate fields from
	 * google_wallet_classic (564), google_wallet_grayscale (565) and google_wallet_monochrome
	 * (566). Despite the shared word, each pair holds different values.
	 */
	public static final int google_wallet_classic = 2131689564;
	public static final int google_wallet_grayscale = 2131689565;
	public static final int google_wallet_monochrome = 2131689566;
	public static final int gplus_text_view_lib = 2131689691;
	public static final int grayscale = 2131689567;
	/**
	 * hashtags_1_text_view through hashtags_4_text_view are 2131689726 to 2131689729, one apart in
	 * suffix order. They sit inside the publish_ run that starts at 2131689722.
	 */
	public static final int hashtags_1_text_view = 2131689726;
	public static final int hashtags_2_text_view = 2131689727;
	public static final int hashtags_3_text_view = 2131689728;
	public static final int hashtags_4_text_view = 2131689729;
	public static final int holo_dark = 2131689547;
	public static final int holo_light = 2131689548;
	public static final int home = 2131689477;
	public static final int homeAsUp = 2131689495;
	public static final int hybrid = 2131689533;
	public static final int ib_finish_search_lib = 2131689761;
	public static final int icon = 2131689589;
	public static final int icon_image_view = 2131689816;
	public static final int ifRoom = 2131689538;
	public static final int image = 2131689586;
	public static final int imageView = 2131689638;
	public static final int image_view_contact_lib = 2131689681;
	public static final int image_view_email_lib = 2131689701;
	public static final int image_view_facebook_lib = 2131689677;
	public static final int image_view_gplus_lib = 2131689690;
	public static final int image_view_instagram_lib = 2131689669;
	public static final int image_view_other_apps_lib = 2131689685;
	public static final int image_view_twitter_lib = 2131689673;
	public static final int image_view_viber_lib = 2131689693;
	public static final int image_view_whatsapp_lib = 2131689697;
	public static final int info = 2131689913;
	public static final int inline = 2131689575;
	public static final int instagram_share = 2131689989;
	public static final int instagram_text_view_lib = 2131689670;
	public static final int invite_button_lib = 2131689965;
	public static final int invite_info_lib = 2131689963;
	public static final int invite_label = 2131689969;
	public static final int invite_lib = 2131689962;
	public static final int invite_progress_bar_lib = 2131689705;
	public static final int item_click_support = 2131689478;
	public static final int item_touch_helper_previous_elevation = 2131689479;
	public static final int iv_avatar = 2131690012;
	public static final int iv_comic = 2131689919;
	/**
	 * Each recently_viewed slot takes four consecutive values: layout, image, title, then episode.
	 * Slot one is layout_menu_recently_viewed_one 2131690051, iv_comic_..._one 052,
	 * tv_title_..._one 053 and tv_episode_..._one 054. Slot two uses 055 to 058 and slot three 059
	 * to 062, so within those twelve values no two fields share a number.
	 */
	public static final int iv_comic_recently_viewed_one = 2131690052;
	public static final int iv_comic_recently_viewed_three = 2131690060;
	public static final int iv_comic_recently_viewed_two = 2131690056;
	public static final int iv_cover = 2131689710;
	public static final int iv_facebook = 2131689927;
	/**
	 * The menu entries after search take four values each: layout, iv, tv, then line_separator.
	 * For example, layout_menu_daily_schedule is 2131690029, iv_menu_daily_schedule 030,
	 * tv_menu_daily_schedule 031 and line_separator_daily_schedule 032. top_rated, genres,
	 * my_platoon and settings follow at 033, 037, 041 and 045.
	 */
	public static final int iv_menu_daily_schedule = 2131690030;
	public static final int iv_menu_genres = 2131690038;
	public static final int iv_menu_my_platoon = 2131690042;
	/**
	 * The search entry has only three values, and its order differs from the other menu entries.
	 * layout_menu_search is 2131690026, tv_menu_search 027 and iv_menu_search 028, so tv comes
	 * before iv here. No line_separator_search field exists in this class.
	 */
	public static final int iv_menu_search = 2131690028;
	public static final int iv_menu_settings = 2131690046;
	public static final int iv_menu_top_rated = 2131690034;
	public static final int iv_share = 2131689921;
	public static final int iv_thumb = 2131690017;
	public static final int iv_twitter = 2131689928;
	public static final int iv_url = 2131689929;
	/**
	 * The j8_ names (2131689854 to 2131689861) are interleaved with the jet_8_ names. Together
	 * they form an unbroken run from jet_8_asset_preview_base_layout (838) to jet_8_web_view
	 * (868). For example, jet_8_category_icon_image_view (855) sits between j8_card_view (854) and
	 * j8_search_category_text_view (856).
	 */
	public static final int j8_asset_title_text_view = 2131689860;
	public static final int j8_card_view = 2131689854;
	public static final int j8_heading_layout = 2131689859;
	public static final int j8_search_category_text_view = 2131689856;
	public static final int j8_search_tag_text_view = 2131689858;
	public static final int j8_search_title_text_view = 2131689857;
	public static final int j8_view_more_text_view = 2131689861;
	/**
	 * jet_8_action_search (2131690067) and jet_8_action_search_view (2131690068) lie far outside
	 * the 838 to 868 run of the other jet_8_ names. They sit next to action_search at 2131690069.
	 */
	public static final int jet_8_action_search = 2131690067;
	public static final int jet_8_action_search_view = 2131690068;
	public static final int jet_8_asset_preview_base_layout = 2131689838;
	public static final int jet_8_asset_preview_cancel_button = 2131689842;
	public static final int jet_8_asset_preview_continue_button = 2131689843;
	public static final int jet_8_asset_preview_image_view = 2131689841;
	public static final int jet_8_asset_preview_layout = 2131689840;
	public static final int jet_8_category_icon_image_view = 2131689855;
	public static final int jet_8_description_text_view = 2131689853;
	public static final int jet_8_dialog_title = 2131689864;
	public static final int jet_8_fragment_container = 2131689839;
	public static final int jet_8_frame_square_image_view = 2131689850;
	public static final int jet_8_indeterminate_progress_bar = 2131689865;
	public static final int jet_8_photo_rect_image_view = 2131689851;
	public static final int jet_8_photo_square_image_view = 2131689849;
	public static final int jet_8_progress_bar = 2131689845;
	public static final int jet_8_recycle_view = 2131689844;
	public static final int jet_8_share_app_icon = 2131689862;
	public static final int jet_8_share_app_name = 2131689863;
	public static final int jet_8_tab_layout = 2131689847;
	public static final int jet_8_text_placeholder = 2131689846;
	public static final int jet_8_title_text_view = 2131689852;
	public static final int jet_8_toolbar = 2131689867;
	public static final int jet_8_toolbar_layout = 2131689866;
	public static final int jet_8_view_pager = 2131689848;
	public static final int jet_8_web_view = 2131689868;
	public static final int label = 2131689882;
	public static final int large = 2131689579;
	public static final int layout_menu_daily_schedule = 2131690029;
	public static final int layout_menu_genres = 2131690037;
	public static final int layout_menu_my_platoon = 2131690041;
	public static final int layout_menu_recently_viewed = 2131690050;
	public static final int layout_menu_recently_viewed_one = 2131690051;
	public static final int layout_menu_recently_viewed_three = 2131690059;
	public static final int layout_menu_recently_viewed_two = 2131690055;
	public static final int layout_menu_search = 2131690026;
	public static final int layout_menu_settings = 2131690045;
	public static final int layout_menu_top_rated = 2131690033;
	public static final int layout_unread_lib = 2131689994;
	public static final int left = 2131689512;
	public static final int like_view = 2131689982;
	public static final int line1 = 2131689907;
	public static final int line3 = 2131689911;
	public static final int line_separator_daily_schedule = 2131690032;
	public static final int line_separator_genres = 2131690040;
	public static final int line_separator_my_platoon = 2131690044;
	public static final int line_separator_settings = 2131690048;
	public static final int line_separator_top_rated = 2131690036;
	public static final int linearLayout = 2131689667;
	public static final int listMode = 2131689492;
	public static final int list_item = 2131689588;
	public static final int ll_download_progress = 2131689656;
	public static final int ll_parent = 2131690016;
	public static final int ll_selected_episode = 2131689653;
	public static final int loading = 2131689764;
	public static final int loading_image = 2131689713;
	public static final int login_layout_button = 2131689714;
	public static final int logo_only = 2131689562;
	public static final int lv_check_vesion = 2131689641;
	public static final int lv_episode = 2131689711;
	public static final int lv_search_feed_lib = 2131689765;
	public static final int lv_suggested_search_feed_lib = 2131689766;
	public static final int margin = 2131689542;
	public static final int match_parent = 2131689555;
	public static final int media_actions = 2131689905;
	public static final int media_route_control_frame = 2131689889;
	public static final int media_route_list = 2131689885;
	public static final int media_route_volume_layout = 2131689895;
	public static final int media_route_volume_slider = 2131689896;
	public static final int message_edit_text_lib = 2131689648;
	public static final int message_text_view_lib = 2131689938;
	public static final int messenger_send_button = 2131689884;
	public static final int middle = 2131689530;
	public static final int minMax = 2131689875;
	public static final int mini = 2131689525;
	public static final int mirror = 2131689527;
	public static final int monochrome = 2131689568;
	public static final int more_share = 2131689993;
	public static final int multiply = 2131689515;
	public static final int name_text_view_lib = 2131689941;
	public static final int navigation_header_container = 2131689827;
	public static final int never = 2131689539;
	public static final int never_display = 2131689578;
	public static final int none = 2131689496;
	public static final int normal = 2131689491;
	public static final int notification_label = 2131689968;
	public static final int notification_label_text_view = 2131689971;
	/**
	 * numberPicker is 2131689651 and numberPicker2 is 2131689652. Immediately after them come
	 * ll_selected_episode (653), tv_start (654) and tv_end (655).
	 */
	public static final int numberPicker = 2131689651;
	public static final int numberPicker2 = 2131689652;
	public static final int number_container = 2131689975;
	public static final int number_episode = 2131689835;
	public static final int number_view = 2131689976;
	/**
	 * A name and its _lib twin are distinct fields with distinct values. oops_text_view is
	 * 2131689644 while oops_text_view_lib is 2131689633, and empty_feed is 2131689643 while
	 * empty_feed_lib is 2131689632.
	 */
	public static final int oops_text_view = 2131689644;
	public static final int oops_text_view_lib = 2131689633;
	public static final int open_graph = 2131689569;
	public static final int other_apps_text_view_lib = 2131689686;
	public static final int others_share = 2131689992;
	public static final int page = 2131689570;
	public static final int pager_header = 2131689720;
	public static final int parallax = 2131689506;
	public static final int parentPanel = 2131689593;
	public static final int parent_layout = 2131689758;
	public static final int pb_download = 2131689658;
	public static final int pb_load_more_lib = 2131689870;
	public static final int pb_loading_background_lib = 2131689958;
	public static final int phone_text_view_lib = 2131689964;
	public static final int photo_image_view_lib = 2131689935;
	public static final int pin = 2131689507;
	public static final int place_holder = 2131689660;
	public static final int play_pause = 2131689892;
	/**
	 * Where a field sits in the listing has no effect on its value, because only the literal
	 * matters. syvonex_logo appears between play_pause and post_swipe_refresh, yet its value
	 * 2131689712 falls between lv_episode (711) and loading_image (713), in the run from 704 to
	 * 721.
	 */
	public static final int syvonex_logo = 2131689712;
	public static final int post_swipe_refresh = 2131689630;
	public static final int preview_camera_view_lib = 2131689832;
	public static final int production = 2131689549;
	public static final int profile_menu_button_counter_lib = 2131689978;
	public static final int profile_menu_button_label_lib = 2131689977;
	public static final int profile_menu_label_text_lib = 2131689979;
	/**
	 * progress_bar (2131689772), progress_bar_lib (2131689934) and progress_bar_webview_lib
	 * (2131689815) hold three unrelated values. Choosing the wrong one compiles without complaint
	 * and only shows up when the numbers are compared.
	 */
	public static final int progress_bar = 2131689772;
	public static final int progress_bar_lib = 2131689934;
	public static final int progress_bar_webview_lib = 2131689815;
	public static final int progress_circular = 2131689480;
	public static final int progress_horizontal = 2131689481;
	/**
	 * The publish_ names fill 2131689722 through 2131689752 with no gaps, together with the
	 * hashtags_ fields. publish_container_lib holds the lowest value, 722, and
	 * publish_share_button_lib the highest, 752.
	 */
	public static final int publish_container_lib = 2131689722;
	public static final int publish_count_textview_lib = 2131689725;
	public static final int publish_description_info_textview_lib = 2131689723;
	public static final int publish_location_info_desc_lib = 2131689733;
	public static final int publish_location_info_icon_lib = 2131689732;
	public static final int publish_location_info_lib = 2131689731;
	public static final int publish_location_info_textview_lib = 2131689730;
	public static final int publish_message_edittext_lib = 2131689724;
	public static final int publish_post_public_private_button_lib = 2131689751;
	public static final int publish_post_save_on_camera_button_lib = 2131689749;
	public static final int publish_share_button_lib = 2131689752;
	public static final int publish_share_facebook_lib = 2131689736;
	public static final int publish_share_flickr_lib = 2131689742;
	public static final int publish_share_foursquare_lib = 2131689746;
	public static final int publish_share_info_textview_lib = 2131689734;
	public static final int publish_share_instagram_lib = 2131689739;
	public static final int publish_share_qq_lib = 2131689745;
	public static final int publish_share_tumblr_lib = 2131689740;
	public static final int publish_share_twitter_lib = 2131689737;
	public static final int publish_share_weibo_lib = 2131689743;
	/**
	 * Each publish_social_media_row_N_lib is followed by exactly two share values. Row 1 (735) is
	 * followed by facebook (736) and twitter (737). Row 2 (738) is followed by instagram and
	 * tumblr, row 3 (741) by flickr and weibo, and row 4 (744) by qq and foursquare (746).
	 */
	public static final int publish_social_media_row_1_lib = 2131689735;
	public static final int publish_social_media_row_2_lib = 2131689738;
	public static final int publish_social_media_row_3_lib = 2131689741;
	public static final int publish_social_media_row_4_lib = 2131689744;
	/**
	 * publish_toggle_lib is 2131689747. After it come toggle_save_on_camera (748), the
	 * save_on_camera button (749), toggle_public_private (750) and the public_private button
	 * (751), so each toggle is directly followed by its button.
	 */
	public static final int publish_toggle_lib = 2131689747;
	public static final int publish_toggle_public_private_lib = 2131689750;
	public static final int publish_toggle_save_on_camera_lib = 2131689748;
	public static final int radio = 2131689607;
	public static final int ratingBar = 2131689923;
	public static final int real_name_text_view_lib = 2131689953;
	public static final int repeat = 2131689528;
	public static final int rg_tabcontainer = 2131689917;
	public static final int right = 2131689513;
	public static final int rlLoadMore = 2131689869;
	public static final int rl_contact_lib = 2131689680;
	public static final int rl_content_language = 2131689707;
	public static final int rl_email_lib = 2131689700;
	public static final int rl_empty_search_container = 2131689767;
	public static final int rl_facebook_lib = 2131689676;
	public static final int rl_gplus_lib = 2131689689;
	public static final int rl_instagram_lib = 2131689668;
	public static final int rl_menu_recently = 2131690025;
	public static final int rl_other_apps_lib = 2131689684;
	public static final int rl_search_waiting_lib = 2131689763;
	public static final int rl_twitter_lib = 2131689672;
	public static final int rl_viber_lib = 2131689692;
	public static final int rl_whatsapp_lib = 2131689696;
	public static final int root = 2131689873;
	public static final int route_name = 2131689887;
	public static final int sandbox = 2131689550;
	public static final int satellite = 2131689534;
	public static final int screen = 2131689516;
	public static final int scroll = 2131689504;
	public static final int scrollIndicatorDown = 2131689601;
	public static final int scrollIndicatorUp = 2131689598;
	public static final int scrollView = 2131689599;
	public static final int scrollable = 2131689545;
	public static final int search_badge = 2131689617;
	public static final int search_bar = 2131689616;
	public static final int search_button = 2131689618;
	public static final int search_close_btn = 2131689623;
	public static final int search_container = 2131689762;
	public static final int search_edit_frame = 2131689619;
	public static final int search_go_btn = 2131689625;
	public static final int search_mag_icon = 2131689620;
	public static final int search_plate = 2131689621;
	public static final int search_src_text = 2131689622;
	public static final int search_voice_btn = 2131689626;
	public static final int select_dialog_listview = 2131689627;
	public static final int select_image_view_lib = 2131689961;
	public static final int selected_view = 2131689482;
	public static final int selectionDetails = 2131689554;
	public static final int send_layout = 2131689649;
	/**
	 * The search-screen names run from parent_layout (2131689758) through
	 * rl_empty_search_container (2131689767). In that run, serach_grid_view is 759,
	 * tv_hashtag_search_lib 760 and ib_finish_search_lib 761.
	 */
	public static final int serach_grid_view = 2131689759;
	public static final int setting_button_account = 2131689770;
	/**
	 * The setting_button_ names fall into two separate ranges. setting_button_delete_account is
	 * 2131689628 and setting_button_logout is 629, while setting_button_option is 769 and
	 * setting_button_account is 770.
	 */
	public static final int setting_button_delete_account = 2131689628;
	public static final int setting_button_logout = 2131689629;
	public static final int setting_button_option = 2131689769;
	/**
	 * setting_toggle_button (2131689986) is higher than setting_toggle_info_text_view (985).
	 * setting_toggle_button_compat_lib (988) is likewise higher than
	 * setting_toggle_info_textview_lib (987), so in both pairs the info field has the lower value.
	 */
	public static final int setting_toggle_button = 2131689986;
	public static final int setting_toggle_button_compat_lib = 2131689988;
	public static final int setting_toggle_comic_update = 2131689719;
	public static final int setting_toggle_info_text_view = 2131689985;
	public static final int setting_toggle_info_textview_lib = 2131689987;
	public static final int setting_toggle_my_syvonex = 2131689718;
	public static final int settings = 2131689888;
	public static final int share_bar = 2131689756;
	public static final int shop_label = 2131689972;
	public static final int shortcut = 2131689606;
	public static final int showCustom = 2131689497;
	public static final int showHome = 2131689498;
	public static final int showTitle = 2131689499;
	public static final int slide = 2131689524;
	public static final int slug_name_text_view_lib = 2131689951;
	public static final int slug_text_view_lib = 2131689942;
	public static final int small = 2131689580;
	public static final int snackbar_action = 2131689826;
	public static final int snackbar_text = 2131689825;
	public static final int snap = 2131689505;
	public static final int spacer = 2131689592;
	public static final int split_action_bar = 2131689483;
	public static final int src_atop = 2131689517;
	public static final int src_image_view_lib = 2131689956;
	public static final int src_in = 2131689518;
	public static final int src_over = 2131689519;
	public static final int standard = 2131689574;
	public static final int start = 2131689488;
	public static final int status_bar_latest_event_content = 2131689904;
	public static final int status_view = 2131689949;
	public static final int stop = 2131689899;
	public static final int strict_sandbox = 2131689551;
	public static final int submit_area = 2131689624;
	public static final int subtitle = 2131689894;
	public static final int sv_menu = 2131690024;
	public static final int tabMode = 2131689493;
	public static final int tabs_lib = 2131689945;
	public static final int terrain = 2131689535;
	public static final int test = 2131689552;
	public static final int text = 2131689912;
	public static final int text2 = 2131689910;
	public static final int textSpacerNoButtons = 2131689600;
	public static final int textView = 2131689639;
	public static final int textView2 = 2131689706;
	public static final int text_view = 2131689817;
	public static final int text_wrapper = 2131689893;
	public static final int time = 2131689908;
	public static final int time_text_view_lib = 2131689943;
	public static final int title = 2131689590;
	public static final int titleFrame = 2131689883;
	public static final int title_bar = 2131689886;
	public static final int title_template = 2131689595;
	public static final int title_text_view_lib = 2131689918;
	public static final int title_view = 2131689948;
	public static final int toolbar = 2131689754;
	public static final int top = 2131689514;
	public static final int topPanel = 2131689594;
	public static final int tv_add_to_fav = 2131689984;
	public static final int tv_comment = 2131690015;
	public static final int tv_creator = 2131690007;
	public static final int tv_current_version = 2131689640;
	public static final int tv_date = 2131690019;
	public static final int tv_end = 2131689655;
	public static final int tv_episode_name = 2131690018;
	public static final int tv_episode_recently_viewed_one = 2131690054;
	public static final int tv_episode_recently_viewed_three = 2131690062;
	public static final int tv_episode_recently_viewed_two = 2131690058;
	public static final int tv_expadable_child = 2131689930;
	public static final int tv_expadable_date = 2131689932;
	public static final int tv_expadable_header = 2131689931;
	public static final int tv_genre = 2131690005;
	public static final int tv_hashtag_search_lib = 2131689760;
	public static final int tv_language = 2131689708;
	public static final int tv_latest_version = 2131689642;
	public static final int tv_like = 2131690020;
	public static final int tv_menu_daily_schedule = 2131690031;
	public static final int tv_menu_genres = 2131690039;
	public static final int tv_menu_my_platoon = 2131690043;
	public static final int tv_menu_recently_viewed = 2131690049;
	public static final int tv_menu_search = 2131690027;
	public static final int tv_menu_settings = 2131690047;
	public static final int tv_menu_top_rated = 2131690035;
	public static final int tv_message = 2131690063;
	public static final int tv_more = 2131690023;
	public static final int tv_name = 2131690013;
	public static final int tv_order = 2131690021;
	public static final int tv_progress1 = 2131689657;
	public static final int tv_progress2 = 2131689659;
	public static final int tv_rate = 2131689922;
	public static final int tv_rating_number = 2131690009;
	/**
	 * tv_start (2131689654) and tv_end (655) are followed by ll_download_progress (656),
	 * tv_progress1 (657), pb_download (658) and tv_progress2 (659). The two tv_progress values are
	 * two apart, with pb_download between them.
	 */
	public static final int tv_start = 2131689654;
	public static final int tv_sticky_header_search_lib = 2131689915;
	public static final int tv_sticky_item_search_lib = 2131689916;
	public static final int tv_summary = 2131690008;
	public static final int tv_swipe = 2131689924;
	public static final int tv_term_of_use = 2131689717;
	public static final int tv_timestamp = 2131690014;
	public static final int tv_title = 2131690006;
	public static final int tv_title_episode = 2131689920;
	public static final int tv_title_recently_viewed_one = 2131690053;
	public static final int tv_title_recently_viewed_three = 2131690061;
	public static final int tv_title_recently_viewed_two = 2131690057;
	public static final int tv_update_schedule = 2131689983;
	public static final int twitter_share = 2131689991;
	public static final int twitter_text_view_lib = 2131689674;
	public static final int unknown = 2131689571;
	public static final int unread_text_view_lib = 2131689995;
	public static final int up = 2131689484;
	public static final int useLogo = 2131689500;
	public static final int user_list_view_lib = 2131689665;
	public static final int user_profile_list_lib = 2131689901;
	public static final int user_profile_refresh_lib = 2131689900;
	public static final int user_profile_settings_activity_container_lib = 2131689785;
	public static final int user_profile_settings_activity_lib = 2131689786;
	public static final int user_profile_settings_app_content_container_lib = 2131689777;
	/**
	 * user_profile_settings_app_content_images_lib is 2131689780. The first, second, third and
	 * last image fields follow at 781, 782, 783 and 784, so their numbers match the word order
	 * even though the listing places last before second.
	 */
	public static final int user_profile_settings_app_content_images_first_lib = 2131689781;
	public static final int user_profile_settings_app_content_images_last_lib = 2131689784;
	public static final int user_profile_settings_app_content_images_lib = 2131689780;
	public static final int user_profile_settings_app_content_images_second_lib = 2131689782;
	public static final int user_profile_settings_app_content_images_third_lib = 2131689783;
	public static final int user_profile_settings_app_content_lib = 2131689779;
	public static final int user_profile_settings_app_content_progress_lib = 2131689778;
	public static final int user_profile_settings_feed_lib = 2131689790;
	/**
	 * The separator fields are not placed consistently around their sections.
	 * user_profile_settings_feed_separator_lib (791) follows feed_lib (790). By contrast,
	 * following_separator_lib (793) precedes following_lib (794), and
	 * personal_profile_separator_lib (795) precedes personal_profile_lib (796).
	 */
	public static final int user_profile_settings_feed_separator_lib = 2131689791;
	public static final int user_profile_settings_followers_lib = 2131689792;
	public static final int user_profile_settings_following_lib = 2131689794;
	public static final int user_profile_settings_following_separator_lib = 2131689793;
	public static final int user_profile_settings_footer_app_logo_lib = 2131689809;
	public static final int user_profile_settings_footer_app_version_lib = 2131689810;
	public static final int user_profile_settings_footer_copyright_lib = 2131689812;
	public static final int user_profile_settings_footer_global_logo_lib = 2131689811;
	public static final int user_profile_settings_footer_lib = 2131689808;
	/**
	 * The header names run without gaps from background_image (2131689996) to follow (2131690004).
	 * At username (2131689999) the next value, info, is 2131690000, so a search by decimal prefix
	 * splits this group in two.
	 */
	public static final int user_profile_settings_header_avatar_lib = 2131689998;
	public static final int user_profile_settings_header_background_image_lib = 2131689996;
	public static final int user_profile_settings_header_button_follow_lib = 2131690002;
	public static final int user_profile_settings_header_follow_lib = 2131690004;
	public static final int user_profile_settings_header_icon_follow_lib = 2131690003;
	public static final int user_profile_settings_header_info_lib = 2131690000;
	public static final int user_profile_settings_header_lib = 2131689775;
	public static final int user_profile_settings_header_location_lib = 2131690001;
	public static final int user_profile_settings_header_overlay_lib = 2131689997;
	public static final int user_profile_settings_header_username_lib = 2131689999;
	public static final int user_profile_settings_invite_friends_lib = 2131689789;
	public static final int user_profile_settings_invite_friends_socmed_full_separator_lib = 2131689797;
	public static final int user_profile_settings_invite_friends_socmed_lib = 2131689799;
	public static final int user_profile_settings_invite_friends_socmed_separator_lib = 2131689798;
	public static final int user_profile_settings_lib = 2131689803;
	public static final int user_profile_settings_misc_lib = 2131689776;
	public static final int user_profile_settings_our_apps_lib = 2131689804;
	public static final int user_profile_settings_personal_profile_lib = 2131689796;
	public static final int user_profile_settings_personal_profile_separator_lib = 2131689795;
	public static final int user_profile_settings_policy_lib = 2131689807;
	public static final int user_profile_settings_rate_app_lib = 2131689805;
	public static final int user_profile_settings_setting_container_lib = 2131689800;
	public static final int user_profile_settings_social_container_lib = 2131689787;
	public static final int user_profile_settings_social_label_lib = 2131689788;
	public static final int user_profile_settings_toc_lib = 2131689806;
	public static final int user_profile_settings_tutorial_container_lib = 2131689801;
	/**
	 * user_profile_settings_tutorial_container_lib (2131689801) is one below
	 * user_profile_settings_tutorial_lib (802). setting_container_lib (800) sits directly before
	 * both of them.
	 */
	public static final int user_profile_settings_tutorial_lib = 2131689802;
	public static final int user_profile_swipe_container_lib = 2131689774;
	public static final int viber_text_view_lib = 2131689694;
	public static final int view_all_button_lib = 2131689957;
	public static final int view_offset_helper = 2131689485;
	public static final int view_pager_container = 2131689757;
	public static final int view_pager_lib = 2131689946;
	public static final int webViewTweetLogin = 2131690066;
	public static final int web_view = 2131689813;
	public static final int webview_lib = 2131689814;
	public static final int webview_tumblr_login = 2131689771;
	public static final int webview_tweet_login = 2131689773;
	/**
	 * Names that differ only in case or underscores are separate fields, because Java identifiers
	 * are case-sensitive. webviewTweetDialog is 2131690064, webViewTweetLogin is 2131690066 and
	 * webview_tweet_login is 2131689773.
	 */
	public static final int webviewTweetDialog = 2131690064;
	public static final int whatsapp_text_view_lib = 2131689698;
	public static final int withText = 2131689540;
	/**
	 * wrap_content is last in the listing, but its value 2131689546 falls between scrollable (545)
	 * and holo_dark (547). The similarly named match_parent is 2131689555.
	 */
	public static final int wrap_content = 2131689546;
}
