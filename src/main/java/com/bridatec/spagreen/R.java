package com.bridatec.spagreen;

public final class R {
  private R() {
  }

  public static final class color {
    public static int background_gradient_end = 0x7f06001f;

    public static int background_gradient_start = 0x7f060020;

    public static int black_50 = 0x7f060023;

    public static int clear_button_text = 0x7f06004b;

    public static int clear_button_text_focused = 0x7f06004c;

    public static int clear_button_text_normal = 0x7f06004d;

    public static int colorButtonFocusedTV = 0x7f06004e;

    public static int colorButtonPressedTV = 0x7f06004f;

    public static int colorButtonSelectedTV = 0x7f060050;

    public static int colorPrimary = 0x7f060051;

    public static int colorPrimaryDark = 0x7f060052;

    public static int color_accent = 0x7f060053;

    public static int color_primary = 0x7f060054;

    public static int color_primary_dark = 0x7f060055;

    public static int green_500 = 0x7f0600a6;

    public static int grey_5 = 0x7f0600a7;

    public static int grey_60 = 0x7f0600a8;

    public static int grey_90 = 0x7f0600a9;

    public static int grey_transparent = 0x7f0600aa;

    public static int ic_launcher_background = 0x7f0600ad;

    public static int overlay_dark_10 = 0x7f060437;

    public static int overlay_dark_20 = 0x7f060438;

    public static int red_600 = 0x7f060442;

    public static int search_icon_color = 0x7f060445;

    public static int selected_background = 0x7f06044a;

    public static int settings_card_background = 0x7f06044b;

    public static int settings_card_background_focussed = 0x7f06044c;

    public static int spinnerColor = 0x7f06044d;

    public static int splashScreenColor = 0x7f06044e;

    private color() {
    }
  }

  public static final class dimen {
    public static int country_card_height = 0x7f070083;

    public static int country_card_width = 0x7f070084;

    public static int default_image_card_height = 0x7f070086;

    public static int default_image_card_width = 0x7f070087;

    public static int lb_browse_header_text_size = 0x7f070114;

    public static int lb_details_v2_card_height = 0x7f070154;

    public static int movie_image_card_height = 0x7f07048b;

    public static int movie_image_card_width = 0x7f07048c;

    public static int padding_of_controller_button = 0x7f070570;

    public static int spacing_large = 0x7f07057b;

    public static int spacing_medium = 0x7f07057c;

    public static int spacing_middle = 0x7f07057d;

    public static int spacing_mlarge = 0x7f07057e;

    public static int spacing_smlarge = 0x7f07057f;

    public static int spacing_xlarge = 0x7f070580;

    public static int spacing_xxlarge = 0x7f070581;

    public static int topic_card_height = 0x7f070582;

    public static int topic_card_width = 0x7f070583;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int action_button_image = 0x7f080077;

    public static int app_icon_your_company = 0x7f080078;

    public static int bg_button_rounded = 0x7f08007b;

    public static int bg_gradient_soft = 0x7f08007c;

    public static int btn_clear_all_background = 0x7f080081;

    public static int btn_rounded_green = 0x7f080086;

    public static int button_focus = 0x7f080087;

    public static int card_focus_overlay = 0x7f080088;

    public static int card_info_bg = 0x7f080089;

    public static int clear_button_bg_default = 0x7f0800c2;

    public static int clear_button_bg_focused = 0x7f0800c3;

    public static int clear_button_bg_selector = 0x7f0800c4;

    public static int default_background = 0x7f0800d8;

    public static int exo_button_focus = 0x7f0800de;

    public static int gradient_1 = 0x7f08013d;

    public static int gradient_2 = 0x7f08013e;

    public static int gradient_3 = 0x7f08013f;

    public static int gradient_4 = 0x7f080140;

    public static int gradient_5 = 0x7f080141;

    public static int gradient_6 = 0x7f080142;

    public static int ic_audio = 0x7f080145;

    public static int ic_baseline_account_circle_24 = 0x7f080148;

    public static int ic_close = 0x7f080152;

    public static int ic_delete_white_24dp = 0x7f080153;

    public static int ic_done = 0x7f080156;

    public static int ic_exit_to_app_black_24dp = 0x7f080157;

    public static int ic_favorite_border_black_24dp = 0x7f08015a;

    public static int ic_favorite_border_white_24dp = 0x7f08015b;

    public static int ic_fiber_manual_record_red = 0x7f08015c;

    public static int ic_keyboard_arrow_down_white_24dp = 0x7f08017d;

    public static int ic_keyboard_arrow_up_white_24dp = 0x7f08017e;

    public static int ic_play_arrow_black_24dp = 0x7f080212;

    public static int ic_settings_white = 0x7f080214;

    public static int ic_skip_next_white_24dp = 0x7f080215;

    public static int ic_skip_previous_white_24dp = 0x7f080216;

    public static int ic_subtitles_white_24dp = 0x7f080217;

    public static int ic_warning_white_24dp = 0x7f080221;

    public static int lb_focus_no_highlight = 0x7f08022a;

    public static int logo = 0x7f080256;

    public static int logo_dark = 0x7f080257;

    public static int movie = 0x7f08026e;

    public static int no_focus_highlight = 0x7f0802b1;

    public static int outline_folder_24 = 0x7f0802bf;

    public static int outline_home_24 = 0x7f0802c0;

    public static int outline_live_tv_24 = 0x7f0802c1;

    public static int outline_local_movies_24 = 0x7f0802c2;

    public static int outline_movie_24 = 0x7f0802c3;

    public static int outline_outlined_flag_24 = 0x7f0802c4;

    public static int poster_placeholder = 0x7f0802c5;

    public static int poster_placeholder_transparent = 0x7f0802c6;

    public static int progress_bar_drawable = 0x7f0802c8;

    public static int rounded_clear_button = 0x7f0802f2;

    public static int shape_round = 0x7f0802f3;

    public static int shape_round_dark = 0x7f0802f4;

    public static int tv_bg = 0x7f0802f8;

    private drawable() {
    }
  }

  public static final class id {
    public static int TODO = 0x7f0b0010;

    public static int activePlanTv = 0x7f0b0052;

    public static int audio_track_name = 0x7f0b006c;

    public static int browse_dummy = 0x7f0b008d;

    public static int browse_grid_dock = 0x7f0b0090;

    public static int cancel_autoplay = 0x7f0b00ac;

    public static int card_image = 0x7f0b00ae;

    public static int card_image_container = 0x7f0b00af;

    public static int card_title = 0x7f0b00b0;

    public static int card_year = 0x7f0b00b1;

    public static int cast_label_tv = 0x7f0b00c9;

    public static int cast_tv = 0x7f0b00cc;

    public static int clear_all_button = 0x7f0b00d9;

    public static int clear_button = 0x7f0b00da;

    public static int close_bt = 0x7f0b00df;

    public static int continueBtn = 0x7f0b00f3;

    public static int control_layout = 0x7f0b00f6;

    public static int custom_frame_layout = 0x7f0b0108;

    public static int custom_search_orb = 0x7f0b0109;

    public static int details_fragment = 0x7f0b011d;

    public static int details_layout = 0x7f0b0120;

    public static int dialog_title = 0x7f0b012a;

    public static int director_label_tv = 0x7f0b012d;

    public static int director_tv = 0x7f0b012e;

    public static int divider = 0x7f0b0134;

    public static int email_edit_text = 0x7f0b014b;

    public static int exo_channel_down = 0x7f0b0162;

    public static int exo_channel_up = 0x7f0b0163;

    public static int exo_duration = 0x7f0b0169;

    public static int exo_ffwd = 0x7f0b016d;

    public static int exo_next_episode = 0x7f0b0176;

    public static int exo_play_pause = 0x7f0b017c;

    public static int exo_position = 0x7f0b017e;

    public static int exo_prev_episode = 0x7f0b0180;

    public static int exo_progress = 0x7f0b0181;

    public static int exo_rew = 0x7f0b0184;

    public static int expireDateTv = 0x7f0b0194;

    public static int genre_label_tv = 0x7f0b01b0;

    public static int genres = 0x7f0b01b1;

    public static int google_signIn_button = 0x7f0b01b6;

    public static int grid_frame = 0x7f0b01b9;

    public static int header_container = 0x7f0b01d7;

    public static int header_icon = 0x7f0b01d8;

    public static int header_label = 0x7f0b01d9;

    public static int icon = 0x7f0b01e6;

    public static int img_audio = 0x7f0b01ef;

    public static int img_server = 0x7f0b01f0;

    public static int img_subtitle = 0x7f0b01f1;

    public static int info_layout = 0x7f0b01fa;

    public static int instruction_text_view = 0x7f0b01fc;

    public static int item_genre_fragment = 0x7f0b0202;

    public static int loginButton = 0x7f0b0237;

    public static int login_button = 0x7f0b0238;

    public static int logo = 0x7f0b0239;

    public static int logoView = 0x7f0b023a;

    public static int main_browse_fragment = 0x7f0b023e;

    public static int message = 0x7f0b0268;

    public static int movie_description = 0x7f0b0273;

    public static int movie_description_tv = 0x7f0b0274;

    public static int movie_title = 0x7f0b0275;

    public static int name_edit_text = 0x7f0b02c3;

    public static int next_episode_countdown = 0x7f0b02d3;

    public static int next_episode_countdown_layout = 0x7f0b02d4;

    public static int page_list_fragment = 0x7f0b02f9;

    public static int parent_view = 0x7f0b02ff;

    public static int password_edit_text = 0x7f0b0301;

    public static int phone_signIn_button = 0x7f0b030c;

    public static int player_view = 0x7f0b0313;

    public static int player_view_livetv = 0x7f0b0314;

    public static int poster_image_view = 0x7f0b0319;

    public static int poster_image_view_for_tv = 0x7f0b031a;

    public static int progress_bar = 0x7f0b031d;

    public static int progress_container = 0x7f0b031f;

    public static int progress_login = 0x7f0b0321;

    public static int progress_sign_up = 0x7f0b0322;

    public static int release_date_tv = 0x7f0b0327;

    public static int root_layout = 0x7f0b0332;

    public static int row_header_title = 0x7f0b0337;

    public static int rows_container = 0x7f0b0339;

    public static int s_name_tv = 0x7f0b033a;

    public static int search_fragment = 0x7f0b034b;

    public static int seek_feedback = 0x7f0b0355;

    public static int seekbar_layout = 0x7f0b0357;

    public static int serverRv = 0x7f0b0360;

    public static int sign_out_button = 0x7f0b036a;

    public static int sign_up_btn = 0x7f0b036b;

    public static int ss_tv = 0x7f0b0382;

    public static int status_tv = 0x7f0b038f;

    public static int title = 0x7f0b03bd;

    public static int userEmailTv = 0x7f0b03e2;

    public static int userNameTv = 0x7f0b03e3;

    public static int user_data_layout = 0x7f0b03e4;

    public static int validate_button = 0x7f0b03e5;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_details = 0x7f0e001c;

    public static int activity_home = 0x7f0e001d;

    public static int activity_home_new = 0x7f0e001e;

    public static int activity_item_topic = 0x7f0e0130;

    public static int activity_item_country = 0x7f0e001f;

    public static int activity_item_genre = 0x7f0e0020;

    public static int activity_login = 0x7f0e0021;

    public static int activity_login_chooser = 0x7f0e0022;

    public static int activity_main = 0x7f0e0023;

    public static int activity_player = 0x7f0e0024;

    public static int activity_search = 0x7f0e0025;

    public static int activity_sign_up = 0x7f0e0026;

    public static int activity_video_details = 0x7f0e0027;

    public static int activity_video_playback = 0x7f0e0028;

    public static int card_continue_watching = 0x7f0e002b;

    public static int card_with_progress = 0x7f0e002c;

    public static int clear_button_card = 0x7f0e0034;

    public static int custom_exo_layout = 0x7f0e0036;

    public static int custom_exo_layout_livetv = 0x7f0e0037;

    public static int fragment_my_account = 0x7f0e0052;

    public static int fragment_splash = 0x7f0e0053;

    public static int grid_fragment = 0x7f0e006e;

    public static int icon_header_item = 0x7f0e006f;

    public static int layout_audio_dialog = 0x7f0e0073;

    public static int layout_audio_item = 0x7f0e0074;

    public static int layout_server_tv = 0x7f0e0075;

    public static int layout_server_tv_item = 0x7f0e0076;

    public static int layout_subtitle_dialog = 0x7f0e0077;

    public static int login_alert_dialog = 0x7f0e00c2;

    public static int paid_alert_dialog = 0x7f0e0116;

    public static int row_header_with_clear_button = 0x7f0e0127;

    public static int toast_icon_text = 0x7f0e012c;

    public static int tv_action_button_layout = 0x7f0e012d;

    public static int vh_movie_details = 0x7f0e012e;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_adaptive_back = 0x7f100001;

    public static int ic_launcher_adaptive_fore = 0x7f100002;

    public static int ic_launcher_round = 0x7f100003;

    public static int ic_launcher_round_adaptive_back = 0x7f100004;

    public static int ic_launcher_round_adaptive_fore = 0x7f100005;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int grid_example = 0x7f120001;

    private raw() {
    }
  }

  public static final class string {
    public static int accept = 0x7f13001b;

    public static int account_deactivate_info = 0x7f13001c;

    public static int action = 0x7f13001d;

    public static int active_plan = 0x7f13001e;

    public static int add_comments = 0x7f13001f;

    public static int add_to_fav = 0x7f130020;

    public static int all_categories = 0x7f130021;

    public static int all_countries = 0x7f130022;

    public static int all_genres = 0x7f130023;

    public static int all_kids_videos = 0x7f130024;

    public static int all_radio_channels = 0x7f130025;

    public static int all_tv_channel = 0x7f130026;

    public static int all_tv_channels = 0x7f130027;

    public static int all_tv_series = 0x7f130028;

    public static int app_name = 0x7f13002c;

    public static int browse_title = 0x7f130033;

    public static int buy_1 = 0x7f130034;

    public static int buy_2 = 0x7f130035;

    public static int buy_any_subscription_below_and_enjoy_oxoo_prime = 0x7f130036;

    public static int by_tapping_the_button_you_agree_to_oxxo_term_amp_condition_and_privacy_policy = 0x7f130037;

    public static int cancel = 0x7f13003f;

    public static int card_number = 0x7f130040;

    public static int cast_n_crew = 0x7f13005a;

    public static int clear_all = 0x7f130079;

    public static int close = 0x7f13007b;

    public static int comment_empty = 0x7f13007c;

    public static int comments = 0x7f13007d;

    public static int connect = 0x7f130090;

    public static int connect_to_tv = 0x7f130091;

    public static int connecting = 0x7f130092;

    public static int contact_us = 0x7f130093;

    public static int continue_browsing = 0x7f130094;

    public static int continue_watching = 0x7f130095;

    public static int continue_with_google = 0x7f130096;

    public static int copyright = 0x7f130099;

    public static int country = 0x7f13009a;

    public static int cvv = 0x7f13009b;

    public static int dark_mode = 0x7f13009c;

    public static int deactivate_account = 0x7f13009d;

    public static int deactive_account_text = 0x7f13009e;

    public static int decline = 0x7f13009f;

    public static int default_web_client_id = 0x7f1300a0;

    public static int dialog_instruction_1 = 0x7f1300a1;

    public static int dialog_instruction_2 = 0x7f1300a2;

    public static int dialog_instruction_3 = 0x7f1300a3;

    public static int director = 0x7f1300a4;

    public static int dismiss_error = 0x7f1300a5;

    public static int dont_t_have_an_account = 0x7f1300a6;

    public static int download = 0x7f1300a7;

    public static int download_appear_text = 0x7f1300a8;

    public static int download_completed = 0x7f1300a9;

    public static int downloading = 0x7f1300aa;

    public static int dummy_name = 0x7f1300ab;

    public static int email = 0x7f1300ac;

    public static int emailTv = 0x7f1300ad;

    public static int email_address = 0x7f1300ae;

    public static int email_tv = 0x7f1300af;

    public static int embed_not_supported = 0x7f1300b0;

    public static int enter_below_code_on_your_tv = 0x7f1300b1;

    public static int enter_code = 0x7f1300b2;

    public static int enter_password = 0x7f1300b3;

    public static int enter_your_activation_code = 0x7f1300b4;

    public static int error_fragment = 0x7f1300b6;

    public static int error_fragment_message = 0x7f1300b7;

    public static int error_toast = 0x7f1300b9;

    public static int expire_date = 0x7f1300ef;

    public static int explore_by_country = 0x7f1300f0;

    public static int explore_by_genre = 0x7f1300f1;

    public static int external_download = 0x7f1300f3;

    public static int external_download_links = 0x7f1300f4;

    public static int favorite = 0x7f1300fc;

    public static int featured_tv_channels = 0x7f1300fd;

    public static int fetch_error = 0x7f1300fe;

    public static int from = 0x7f130100;

    public static int full_name = 0x7f13015e;

    public static int gcm_defaultSenderId = 0x7f13015f;

    public static int genre = 0x7f130160;

    public static int get_activation_code_following = 0x7f130161;

    public static int go_back = 0x7f130162;

    public static int go_premium = 0x7f130163;

    public static int google_api_key = 0x7f130164;

    public static int google_app_id = 0x7f130165;

    public static int google_crash_reporting_api_key = 0x7f130166;

    public static int google_storage_bucket = 0x7f130167;

    public static int grid_view = 0x7f130168;

    public static int hello_blank_fragment = 0x7f130169;

    public static int home = 0x7f13016b;

    public static int image_description = 0x7f13016d;

    public static int in_app_download = 0x7f13016e;

    public static int instruction_2 = 0x7f13016f;

    public static int instruction_3 = 0x7f130170;

    public static int international = 0x7f130171;

    public static int invalid_card = 0x7f130172;

    public static int latest_movie = 0x7f130174;

    public static int latest_tv_series = 0x7f130175;

    public static int listening_on = 0x7f13019c;

    public static int live = 0x7f13019d;

    public static int live_tv = 0x7f13019e;

    public static int login = 0x7f13019f;

    public static int login_alert_dialog_instructions_1 = 0x7f1301a0;

    public static int login_alert_dialog_instructions_2 = 0x7f1301a1;

    public static int login_first = 0x7f1301a2;

    public static int login_or_signup_first = 0x7f1301a3;

    public static int login_using_your_email_address = 0x7f1301a4;

    public static int long_text = 0x7f1301a5;

    public static int mm_yy = 0x7f1301ce;

    public static int more = 0x7f1301cf;

    public static int movie = 0x7f1301d0;

    public static int movie_title = 0x7f1301d1;

    public static int myaccount = 0x7f13022d;

    public static int name = 0x7f13022e;

    public static int no_active_subscription_found = 0x7f130231;

    public static int no_audio_found = 0x7f130232;

    public static int no_data_found = 0x7f130233;

    public static int no_internet = 0x7f130234;

    public static int no_item_found = 0x7f130235;

    public static int no_more_data_found = 0x7f130236;

    public static int no_other_server_found = 0x7f130237;

    public static int no_subscription_history = 0x7f130238;

    public static int no_subtitle_found = 0x7f130239;

    public static int notifications = 0x7f13023b;

    public static int now_playing_channel_description = 0x7f13023c;

    public static int now_playing_channel_name = 0x7f13023d;

    public static int others = 0x7f13023f;

    public static int p_date = 0x7f130240;

    public static int paid_content = 0x7f130241;

    public static int password = 0x7f130242;

    public static int payment_success = 0x7f130248;

    public static int personal_settings = 0x7f130249;

    public static int plan = 0x7f13024a;

    public static int play_now = 0x7f13024b;

    public static int please_select_your_payment_method = 0x7f13024c;

    public static int poster = 0x7f13024d;

    public static int program_guide = 0x7f13024f;

    public static int project_id = 0x7f130250;

    public static int push_notification = 0x7f130251;

    public static int rating = 0x7f130252;

    public static int reason_to_deactivate_account = 0x7f130253;

    public static int recommended_for_you = 0x7f130254;

    public static int register = 0x7f130255;

    public static int regular_program = 0x7f130256;

    public static int related_movies = 0x7f130257;

    public static int remove_from_fav = 0x7f130258;

    public static int rent_1 = 0x7f130259;

    public static int rent_2 = 0x7f13025a;

    public static int reset = 0x7f13025b;

    public static int resolution_1080p = 0x7f13025c;

    public static int save = 0x7f13025d;

    public static int search = 0x7f13025e;

    public static int search_error_message = 0x7f13025f;

    public static int select_download_server = 0x7f130264;

    public static int select_server = 0x7f130265;

    public static int select_subtitle = 0x7f130266;

    public static int send = 0x7f130267;

    public static int server = 0x7f130268;

    public static int share_body = 0x7f130269;

    public static int share_this_app = 0x7f13026a;

    public static int sign_up = 0x7f13026d;

    public static int sign_up_now = 0x7f13026e;

    public static int sign_up_using_your_email_address = 0x7f13026f;

    public static int signed_in_as = 0x7f130270;

    public static int signin = 0x7f130271;

    public static int signout = 0x7f130272;

    public static int something_went_text = 0x7f130273;

    public static int something_went_wrong = 0x7f130274;

    public static int status = 0x7f130275;

    public static int subscribe_error = 0x7f130277;

    public static int subscribe_text = 0x7f130278;

    public static int subscription_required = 0x7f130279;

    public static int term_of_services = 0x7f13027b;

    public static int title_activity_details = 0x7f13027c;

    public static int title_activity_item_show = 0x7f13027d;

    public static int title_activity_reply = 0x7f13027e;

    public static int to = 0x7f13027f;

    public static int tv_category = 0x7f130280;

    public static int tv_channels = 0x7f130281;

    public static int tv_series = 0x7f130282;

    public static int type_keyword = 0x7f130283;

    public static int unlimited_movies = 0x7f130284;

    public static int upgrade_membership = 0x7f130285;

    public static int user_name = 0x7f130286;

    public static int want_to_sign_out = 0x7f130289;

    public static int watch_now = 0x7f13028a;

    public static int watch_trailer_1 = 0x7f13028b;

    public static int watch_trailer_2 = 0x7f13028c;

    public static int watching_catch_up_tv = 0x7f13028d;

    public static int watching_on = 0x7f13028e;

    public static int year_range = 0x7f13028f;

    public static int you_are_not_logged_in = 0x7f130290;

    public static int you_may_also_like = 0x7f130291;

    public static int your_comments = 0x7f130292;

    private string() {
    }
  }

  public static final class style {
    public static int AppButtonStyle = 0x7f14000b;

    public static int DefaultCardImageStyle = 0x7f14012b;

    public static int DefaultCardStyle = 0x7f14012c;

    public static int DefaultCardTheme = 0x7f14012d;

    public static int IconCardImageStyle = 0x7f140182;

    public static int IconCardInfoAreaStyle = 0x7f140183;

    public static int IconCardTheme = 0x7f140184;

    public static int IconCardTitleStyle = 0x7f140185;

    public static int IconCardViewStyle = 0x7f140186;

    public static int MovieCardImageStyle = 0x7f1401af;

    public static int MovieCardSimpleTheme = 0x7f1401b0;

    public static int MovieCardTitleOnlyStyle = 0x7f1401b1;

    public static int MyCardContentStyle = 0x7f1401b2;

    public static int MyCardInfoAreaStyle = 0x7f1401b3;

    public static int MyCardTitleStyle = 0x7f1401b4;

    public static int MyHeaderStyle = 0x7f1401b5;

    public static int MyHeaderStyle_MyHeaderText = 0x7f1401b6;

    public static int MyImageCardImageStyle = 0x7f1401b7;

    public static int MyImageCardViewStyle = 0x7f1401b8;

    public static int Theme_BRIDATECDemo = 0x7f1403a6;

    private style() {
    }
  }
}
