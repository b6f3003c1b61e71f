package com.brivavik.mi;

public final class R
{
    public static final class attr
    {
        public static final int position = 0x7F010000;
        public static final int radius = 0x7F010001;
        public static final int show_pictures = 0x7F010002;
        public static final int extra_fields = 0x7F010003;
        public static final int show_title_bar = 0x7F010004;
        public static final int title_text = 0x7F010005;
        public static final int done_button_text = 0x7F010006;
        public static final int title_bar_background = 0x7F010007;
        public static final int done_button_background = 0x7F010008;
        public static final int multi_select = 0x7F010009;
        public static final int radius_in_meters = 0x7F01000A;
        public static final int results_limit = 0x7F01000B;
        public static final int search_text = 0x7F01000C;
        public static final int show_search_box = 0x7F01000D;
        public static final int confirm_logout = 0x7F01000E;
        public static final int fetch_user_info = 0x7F01000F;
        public static final int login_text = 0x7F010010;
        public static final int logout_text = 0x7F010011;
        public static final int is_cropped = 0x7F010013;
        public static final int preset_size = 0x7F010012;
        public static final int foreground_color = 0x7F010014;
        public static final int object_id = 0x7F010015;
        public static final int style = 0x7F010016;
        public static final int auxiliary_view_position = 0x7F010017;
        public static final int horizontal_alignment = 0x7F010018;
    }

    public static final class drawable
    {
        public static final int app_banner = 0x7F020000;
        public static final int app_icon = 0x7F020001;
        public static final int buy_gas = 0x7F020002;
        public static final int com_facebook_button_blue = 0x7F020003;
        public static final int com_facebook_button_blue_focused = 0x7F020004;
        public static final int com_facebook_button_blue_normal = 0x7F020005;
        public static final int com_facebook_button_blue_pressed = 0x7F020006;
        public static final int com_facebook_button_check = 0x7F020007;
        public static final int com_facebook_button_check_off = 0x7F020008;
        public static final int com_facebook_button_check_on = 0x7F020009;
        public static final int com_facebook_button_grey_focused = 0x7F02000A;
        public static final int com_facebook_button_grey_normal = 0x7F02000B;
        public static final int com_facebook_button_grey_pressed = 0x7F02000C;
        public static final int com_facebook_button_like = 0x7F02000D;
        public static final int com_facebook_button_like_background = 0x7F02000E;
        public static final int com_facebook_button_like_background_selected = 0x7F02000F;
        public static final int com_facebook_button_like_icon = 0x7F020010;
        public static final int com_facebook_button_like_icon_selected = 0x7F020011;
        public static final int com_facebook_button_like_pressed = 0x7F020012;
        public static final int com_facebook_button_like_selected = 0x7F020013;
        public static final int com_facebook_close = 0x7F020014;
        public static final int com_facebook_inverse_icon = 0x7F020015;
        public static final int com_facebook_list_divider = 0x7F020016;
        public static final int com_facebook_list_section_header_background = 0x7F020017;
        public static final int com_facebook_loginbutton_silver = 0x7F020018;
        public static final int com_facebook_logo = 0x7F020019;
        public static final int com_facebook_picker_item_background = 0x7F02001A;
        public static final int com_facebook_picker_list_focused = 0x7F02001B;
        public static final int com_facebook_picker_list_longpressed = 0x7F02001C;
        public static final int com_facebook_picker_list_pressed = 0x7F02001D;
        public static final int com_facebook_picker_list_selector = 0x7F02001E;
        public static final int com_facebook_picker_list_selector_background_transition = 0x7F02001F;
        public static final int com_facebook_picker_list_selector_disabled = 0x7F020020;
        public static final int com_facebook_picker_magnifier = 0x7F020021;
        public static final int com_facebook_picker_top_button = 0x7F020022;
        public static final int com_facebook_place_default_icon = 0x7F020023;
        public static final int com_facebook_profile_default_icon = 0x7F020024;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7F020025;
        public static final int com_facebook_profile_picture_blank_square = 0x7F020026;
        public static final int com_facebook_tooltip_black_background = 0x7F020027;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7F020028;
        public static final int com_facebook_tooltip_black_topnub = 0x7F020029;
        public static final int com_facebook_tooltip_black_xout = 0x7F02002A;
        public static final int com_facebook_tooltip_blue_background = 0x7F02002B;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7F02002C;
        public static final int com_facebook_tooltip_blue_topnub = 0x7F02002D;
        public static final int com_facebook_tooltip_blue_xout = 0x7F02002E;
        public static final int com_facebook_top_background = 0x7F02002F;
        public static final int com_facebook_top_button = 0x7F020030;
        public static final int com_facebook_usersettingsfragment_background_gradient = 0x7F020031;
        public static final int drive = 0x7F020032;
        public static final int free = 0x7F020033;
        public static final int gas0 = 0x7F020034;
        public static final int gas1 = 0x7F020035;
        public static final int gas2 = 0x7F020036;
        public static final int gas3 = 0x7F020037;
        public static final int gas4 = 0x7F020038;
        public static final int gas_inf = 0x7F020039;
        public static final int ic_action_search = 0x7F02003A;
        public static final int ic_launcher = 0x7F02003B;
        public static final int ic_stat_gcm = 0x7F02003C;
        public static final int ic_stata = 0x7F02003D;
        public static final int infinite_gas = 0x7F02003E;
        public static final int premium = 0x7F02003F;
        public static final int stat_gcm = 0x7F020040;
        public static final int title = 0x7F020041;
        public static final int upgrade_app = 0x7F020042;
        public static final int wait = 0x7F020043;
        public static final int xxoo = 0x7F020044;
        public static final int xxoo48 = 0x7F020045;
        public static final int xxoo72 = 0x7F020046;
        public static final int com_facebook_picker_default_separator_color = 0x7F020047;
    }

    public static final class raw
    {
        public static final int channel = 0x7F050000;
        public static final int global = 0x7F050001;
    }

    public static final class color
    {
        public static final int com_facebook_picker_search_bar_background = 0x7F0A0000;
        public static final int com_facebook_picker_search_bar_text = 0x7F0A0001;
        public static final int com_facebook_blue = 0x7F0A0002;
        public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7F0A0003;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7F0A0004;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7F0A0005;
        public static final int com_facebook_loginview_text_color = 0x7F0A0006;
        public static final int com_facebook_likeview_text_color = 0x7F0A0007;
        public static final int com_facebook_likebutton_text_color = 0x7F0A0008;
        public static final int com_facebook_likeboxcountview_border_color = 0x7F0A0009;
        public static final int com_facebook_likeboxcountview_text_color = 0x7F0A000A;
    }

    public static final class dimen
    {
        public static final int activity_horizontal_margin = 0x7F060000;
        public static final int activity_vertical_margin = 0x7F060001;
        public static final int com_facebook_picker_place_image_size = 0x7F060002;
        public static final int com_facebook_picker_divider_width = 0x7F060003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7F060004;
        public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7F060005;
        public static final int com_facebook_loginview_padding_left = 0x7F060006;
        public static final int com_facebook_loginview_padding_right = 0x7F060007;
        public static final int com_facebook_loginview_padding_top = 0x7F060008;
        public static final int com_facebook_loginview_padding_bottom = 0x7F060009;
        public static final int com_facebook_loginview_compound_drawable_padding = 0x7F06000A;
        public static final int com_facebook_loginview_text_size = 0x7F06000B;
        public static final int com_facebook_likeview_text_size = 0x7F06000C;
        public static final int com_facebook_likeview_internal_padding = 0x7F06000E;
        public static final int com_facebook_likeview_edge_padding = 0x7F06000D;
        public static final int com_facebook_likebutton_padding_left = 0x7F06000F;
        public static final int com_facebook_likebutton_padding_right = 0x7F060010;
        public static final int com_facebook_likebutton_padding_top = 0x7F060011;
        public static final int com_facebook_likebutton_padding_bottom = 0x7F060012;
        public static final int com_facebook_likebutton_compound_drawable_padding = 0x7F060013;
        public static final int com_facebook_likebutton_text_size = 0x7F060014;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7F060015;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7F060016;
        public static final int com_facebook_likeboxcountview_border_radius = 0x7F060017;
        public static final int com_facebook_likeboxcountview_border_width = 0x7F060018;
        public static final int com_facebook_likeboxcountview_text_size = 0x7F060019;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7F06001A;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7F06001B;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7F06001C;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7F06001D;
        public static final int com_facebook_tooltip_horizontal_padding = 0x7F06001E;
    }

    public static final class id
    {
        public static final int box_count = 0x7F0C0007;
        public static final int button = 0x7F0C0008;
        public static final int small = 0x7F0C0006;
        public static final int normal = 0x7F0C0005;
        public static final int large = 0x7F0C0004;
        public static final int inline = 0x7F0C000B;
        public static final int standard = 0x7F0C0009;
        public static final int bottom = 0x7F0C000A;
        public static final int top = 0x7F0C000C;
        public static final int center = 0x7F0C000D;
        public static final int left = 0x7F0C000E;
        public static final int right = 0x7F0C000F;
        public static final int clipLayout = 0x7F0C0010;
        public static final int layout = 0x7F0C0011;
        public static final int cancel = 0x7F0C0012;
        public static final int ok = 0x7F0C0013;
        public static final int fragment_container = 0x7F0C0014;
        public static final int imageID = 0x7F0C0015;
        public static final int imageView = 0x7F0C0016;
        public static final int left_bottom = 0x7F0C0000;
        public static final int left_top = 0x7F0C0001;
        public static final int right_top = 0x7F0C0003;
        public static final int right_bottom = 0x7F0C0002;
        public static final int com_facebook_picker_list_view = 0x7F0C0017;
        public static final int com_facebook_picker_activity_circle = 0x7F0C0018;
        public static final int com_facebook_login_activity_progress_bar = 0x7F0C0019;
        public static final int com_facebook_picker_row_activity_circle = 0x7F0C001A;
        public static final int com_facebook_picker_checkbox = 0x7F0C001B;
        public static final int com_facebook_picker_checkbox_stub = 0x7F0C001F;
        public static final int com_facebook_picker_image = 0x7F0C001C;
        public static final int com_facebook_picker_profile_pic_stub = 0x7F0C001D;
        public static final int com_facebook_picker_title = 0x7F0C001E;
        public static final int com_facebook_picker_list_section_header = 0x7F0C0020;
        public static final int com_facebook_picker_top_bar = 0x7F0C0021;
        public static final int com_facebook_picker_done_button = 0x7F0C0022;
        public static final int com_facebook_picker_divider = 0x7F0C0023;
        public static final int com_facebook_picker_title_bar_stub = 0x7F0C0024;
        public static final int com_facebook_picker_title_bar = 0x7F0C0025;
        public static final int picker_subtitle = 0x7F0C0026;
        public static final int com_facebook_search_bar_view = 0x7F0C0027;
        public static final int com_facebook_picker_search_text = 0x7F0C0028;
        public static final int com_facebook_body_frame = 0x7F0C0029;
        public static final int com_facebook_button_xout = 0x7F0C002B;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7F0C002A;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7F0C002C;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7F0C002D;
        public static final int com_facebook_usersettingsfragment_logo_image = 0x7F0C002E;
        public static final int com_facebook_usersettingsfragment_profile_name = 0x7F0C002F;
        public static final int com_facebook_usersettingsfragment_login_button = 0x7F0C0030;
    }

    public static final class integer
    {
        public static final int google_play_services_version = 0x7F090000;
    }

    public static final class string
    {
        public static final int gamehelper_sign_in_failed = 0x7F070000;
        public static final int gamehelper_app_misconfigured = 0x7F070001;
        public static final int gamehelper_license_failed = 0x7F070002;
        public static final int gamehelper_unknown_error = 0x7F070003;
        public static final int app_id = 0x7F070004;
        public static final int package_name = 0x7F070005;
        public static final int achievement_accumulated_gold_coins = 0x7F070006;
        public static final int achievement_cumulative_consumption_diamond = 0x7F070007;
        public static final int achievement_wheel_times = 0x7F070008;
        public static final int achievement_diy_levels = 0x7F070009;
        public static final int achievement_followers = 0x7F07000A;
        public static final int achievement_props_use = 0x7F07000B;
        public static final int achievement_shield_successfully_defense = 0x7F07000C;
        public static final int achievement_the_levels_was_praised = 0x7F07000D;
        public static final int achievement_open_task_treasure_box = 0x7F07000E;
        public static final int achievement_king_of_the_strongest = 0x7F07000F;
        public static final int achievement_four_sitgo_wins = 0x7F070010;
        public static final int achievement_entertainment_championship = 0x7F070011;
        public static final int achievement_continuous_searching = 0x7F070012;
        public static final int achievement_follows = 0x7F070013;
        public static final int achievement_straight_ladder = 0x7F070014;
        public static final int leaderboard_flowers_board = 0x7F070015;
        public static final int leaderboard_scores_board = 0x7F070016;
        public static final int leaderboard_combo_board = 0x7F070017;
        public static final int leaderboard_winning_streak = 0x7F070018;
        public static final int action_settings = 0x7F07001C;
        public static final int cancel_CN = 0x7F07001B;
        public static final int ok_CN = 0x7F07001A;
        public static final int app_name = 0x7F070019;
        public static final int title_activity_unity = 0x7F07001D;
        public static final int title_activity_clip_image_copy = 0x7F07001E;
        public static final int facebook_app_id = 0x7F070020;
        public static final int title_activity_web_view = 0x7F07001F;
        public static final int title_activity_google = 0x7F070021;
        public static final int title_activity_web_view_copy = 0x7F070022;
        public static final int sign_in_other_error = 0x7F070023;
        public static final int sign_in_failed = 0x7F070024;
        public static final int app_misconfigured = 0x7F070025;
        public static final int license_failed = 0x7F070026;
        public static final int unknown_error = 0x7F070027;
        public static final int title_activity_main = 0x7F070028;
        public static final int signed_out_greeting = 0x7F070029;
        public static final int leaderboards_not_available = 0x7F07002B;
        public static final int achievements_not_available = 0x7F07002A;
        public static final int easy_mode_explanation = 0x7F07002C;
        public static final int hard_mode_explanation = 0x7F07002D;
        public static final int achievement_prime_toast_text = 0x7F07002E;
        public static final int achievement_arrogant_toast_text = 0x7F07002F;
        public static final int achievement_humble_toast_text = 0x7F070030;
        public static final int achievement_leet_toast_text = 0x7F070031;
        public static final int achievement = 0x7F070032;
        public static final int your_progress_will_be_uploaded = 0x7F070033;
        public static final int what_score_do_you_deserve = 0x7F070034;
        public static final int initial_input = 0x7F070035;
        public static final int digit0 = 0x7F070036;
        public static final int digit1 = 0x7F070037;
        public static final int digit2 = 0x7F070038;
        public static final int digit3 = 0x7F070039;
        public static final int digit4 = 0x7F07003A;
        public static final int digit5 = 0x7F07003B;
        public static final int digit6 = 0x7F07003C;
        public static final int digit7 = 0x7F07003D;
        public static final int digit8 = 0x7F07003E;
        public static final int digit9 = 0x7F07003F;
        public static final int clear = 0x7F070040;
        public static final int ok = 0x7F070041;
        public static final int choose_difficulty = 0x7F070042;
        public static final int easy = 0x7F070043;
        public static final int hard = 0x7F070044;
        public static final int see_your_progress = 0x7F070045;
        public static final int show_achievements = 0x7F070046;
        public static final int show_leaderboards = 0x7F070047;
        public static final int sign_in_why = 0x7F070048;
        public static final int you_are_signed_in = 0x7F070049;
        public static final int sign_out = 0x7F07004A;
        public static final int sign_in_to_upload_this_score = 0x7F07004C;
        public static final int you_win = 0x7F07004B;
        public static final int signin_other_error = 0x7F07004D;
        public static final int com_facebook_picker_done_button_text = 0x7F07005E;
        public static final int com_facebook_choose_friends = 0x7F07005F;
        public static final int com_facebook_nearby = 0x7F070060;
        public static final int com_facebook_loading = 0x7F070061;
        public static final int com_facebook_internet_permission_error_title = 0x7F070062;
        public static final int com_facebook_internet_permission_error_message = 0x7F070063;
        public static final int com_facebook_requesterror_web_login = 0x7F070064;
        public static final int com_facebook_requesterror_relogin = 0x7F070065;
        public static final int com_facebook_requesterror_password_changed = 0x7F070066;
        public static final int com_facebook_requesterror_reconnect = 0x7F070067;
        public static final int com_facebook_requesterror_permissions = 0x7F070068;
        public static final int com_facebook_tooltip_default = 0x7F070069;
        public static final int com_facebook_image_download_unknown_error = 0x7F07006A;
        public static final int com_facebook_like_button_liked = 0x7F070050;
        public static final int com_facebook_like_button_not_liked = 0x7F07004F;
        public static final int com_facebook_loginview_log_in_button = 0x7F070052;
        public static final int com_facebook_loginview_log_out_button = 0x7F070051;
        public static final int com_facebook_loginview_logged_in_as = 0x7F070053;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7F070054;
        public static final int com_facebook_loginview_log_out_action = 0x7F070055;
        public static final int com_facebook_loginview_cancel_action = 0x7F070056;
        public static final int com_facebook_logo_content_description = 0x7F070057;
        public static final int com_facebook_usersettingsfragment_log_in_button = 0x7F070058;
        public static final int com_facebook_usersettingsfragment_logged_in = 0x7F070059;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7F07005A;
        public static final int com_facebook_placepicker_subtitle_format = 0x7F07005B;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7F07005C;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7F07005D;
        public static final int com_facebook_dialogloginactivity_ok_button = 0x7F07004E;
    }

    public static final class menu
    {
        public static final int unity = 0x7F0B0001;
        public static final int web_view = 0x7F0B0002;
        public static final int google = 0x7F0B0000;
    }

    public static final class layout
    {
        public static final int activity_unity = 0x7F030002;
        public static final int activity_clip_image_copy = 0x7F030000;
        public static final int activity_web_view = 0x7F030003;
        public static final int activity_web_view_copy = 0x7F030004;
        public static final int activity_main = 0x7F030001;
        public static final int com_facebook_login_activity_layout = 0x7F030006;
        public static final int com_facebook_picker_activity_circle_row = 0x7F030007;
        public static final int com_facebook_picker_checkbox = 0x7F030008;
        public static final int com_facebook_picker_image = 0x7F030009;
        public static final int com_facebook_picker_list_row = 0x7F03000A;
        public static final int com_facebook_picker_list_section_header = 0x7F03000B;
        public static final int com_facebook_picker_search_box = 0x7F03000C;
        public static final int com_facebook_picker_title_bar = 0x7F03000D;
        public static final int com_facebook_picker_title_bar_stub = 0x7F03000E;
        public static final int com_facebook_friendpickerfragment = 0x7F030005;
        public static final int com_facebook_placepickerfragment_list_row = 0x7F030010;
        public static final int com_facebook_search_bar_layout = 0x7F030011;
        public static final int com_facebook_placepickerfragment = 0x7F03000F;
        public static final int com_facebook_tooltip_bubble = 0x7F030012;
        public static final int com_facebook_usersettingsfragment = 0x7F030013;
    }

    public static final class xml
    {
        public static final int file_paths = 0x7F040000;
    }

    public static final class style
    {
        public static final int AppBaseTheme = 0x7F080000;
        public static final int AppTheme = 0x7F080001;
        public static final int com_facebook_loginview_default_style = 0x7F080002;
        public static final int com_facebook_loginview_silver_style = 0x7F080003;
        public static final int tooltip_bubble_text = 0x7F080004;
        public static final int UnityThemeSelector = 0x7F080005;
    }

    public static final class styleable
    {
        public static final int[] ArcMenu = {0x7F010000, 0x7F010001};
        public static final int ArcMenu_position = 0;
        public static final int ArcMenu_radius = 1;
        public static final int[] com_facebook_friend_picker_fragment = {0x7F010009};
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_like_view = {0x7F010014, 0x7F010015, 0x7F010016, 0x7F010017, 0x7F010018};
        public static final int com_facebook_like_view_foreground_color = 0;
        public static final int com_facebook_like_view_object_id = 1;
        public static final int com_facebook_like_view_style = 2;
        public static final int com_facebook_like_view_auxiliary_view_position = 3;
        public static final int com_facebook_like_view_horizontal_alignment = 4;
        public static final int[] com_facebook_login_view = {0x7F01000E, 0x7F01000F, 0x7F010010, 0x7F010011};
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_picker_fragment = {0x7F010002, 0x7F010003, 0x7F010004, 0x7F010005,
                0x7F010006, 0x7F010007, 0x7F010008};
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int[] com_facebook_place_picker_fragment = {0x7F01000A, 0x7F01000B, 0x7F01000C, 0x7F01000D};
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_profile_picture_view = {0x7F010012, 0x7F010013};
        public static final int com_facebook_profile_picture_view_preset_size = 0;
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
    }
}
