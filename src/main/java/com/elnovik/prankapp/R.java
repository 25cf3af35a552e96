package com.elnovik.prankapp;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int dialog_slide_down = 2130771998;

    public static int dialog_slide_up = 2130771999;

    public static int fab_congratulations_hide = 2130772000;

    public static int fab_congratulations_show = 2130772001;

    public static int fab_hide = 2130772002;

    public static int fab_show = 2130772003;

    public static int fade_in = 2130772004;

    public static int fade_out = 2130772005;

    public static int recyclerview_show = 2130772029;

    public static int recyclerview_show_layout = 2130772030;

    public static int translate_in = 2130772031;

    public static int translate_out = 2130772032;

    private anim() {
    }
  }

  public static final class attr {
    public static int ads_native_id = 2130968629;

    public static int ads_native_layout = 2130968630;

    public static int drawable_empty = 2130969110;

    public static int drawable_filled = 2130969111;

    public static int drawable_half = 2130969112;

    public static int drawable_margin = 2130969113;

    public static int drawable_size = 2130969114;

    public static int is_indicator = 2130969318;

    public static int max_count = 2130969547;

    public static int native_id = 2130969619;

    public static int native_layout = 2130969620;

    public static int outlineColor = 2130969646;

    public static int outlineWidth = 2130969647;

    public static int rating = 2130969724;

    public static int stroke = 2130969907;

    public static int strokeColor = 2130969908;

    private attr() {
    }
  }

  public static final class color {
    public static int black = 2131099702;

    public static int colorAccent = 2131099721;

    public static int colorPrimary = 2131099722;

    public static int colorPrimaryDark = 2131099723;

    public static int color_1 = 2131099724;

    public static int color_292e3d = 2131099725;

    public static int color_29cc00 = 2131099726;

    public static int color_333333 = 2131099727;

    public static int color_4AC336 = 2131099728;

    public static int color_4AC436 = 2131099729;

    public static int color_515c7b = 2131099730;

    public static int color_666666 = 2131099731;

    public static int color_848fae = 2131099732;

    public static int color_ED8328 = 2131099733;

    public static int color_a16912 = 2131099734;

    public static int color_a5a5a5 = 2131099735;

    public static int color_background = 2131099736;

    public static int color_bg_ad_light = 2131099737;

    public static int color_bg_ad_native = 2131099738;

    public static int color_bg_ad_view = 2131099739;

    public static int color_bg_item_list = 2131099740;

    public static int color_bg_text_test = 2131099741;

    public static int color_black = 2131099742;

    public static int color_blue_process = 2131099743;

    public static int color_bottom_category = 2131099744;

    public static int color_bottom_category_active = 2131099745;

    public static int color_bottom_size = 2131099746;

    public static int color_d9d9d9 = 2131099748;

    public static int color_dot_selected = 2131099749;

    public static int color_dot_un_selected = 2131099750;

    public static int color_dracula_primary = 2131099751;

    public static int color_dracula_primary_dark = 2131099752;

    public static int color_ff9533 = 2131099753;

    public static int color_gray = 2131099754;

    public static int color_green = 2131099755;

    public static int color_green_2 = 2131099756;

    public static int color_line = 2131099757;

    public static int color_manager_toolbar = 2131099758;

    public static int color_menu = 2131099759;

    public static int color_process = 2131099760;

    public static int color_process_un = 2131099761;

    public static int color_text = 2131099762;

    public static int color_text_content = 2131099763;

    public static int color_text_language = 2131099764;

    public static int color_text_light = 2131099765;

    public static int color_text_more = 2131099766;

    public static int color_text_small = 2131099767;

    public static int color_text_title = 2131099768;

    public static int color_text_value = 2131099769;

    public static int color_title_toolbar = 2131099770;

    public static int color_white = 2131099771;

    public static int color_yellow = 2131099772;

    public static int color_yellow_handler = 2131099773;

    public static int gnt_ad_green = 2131099853;

    public static int gnt_gray = 2131099855;

    public static int gnt_green = 2131099856;

    public static int gnt_outline = 2131099857;

    public static int gnt_test_background_color = 2131099858;

    public static int gnt_white = 2131099859;

    public static int ic_launcher_background = 2131099862;

    public static int progressBarBackground = 2131100595;

    public static int progressBarForeground = 2131100596;

    public static int purple_200 = 2131100597;

    public static int purple_500 = 2131100598;

    public static int purple_700 = 2131100599;

    public static int teal_200 = 2131100617;

    public static int teal_700 = 2131100618;

    public static int text_selector = 2131100619;

    public static int transparent = 2131100623;

    public static int white = 2131100639;

    private color() {
    }
  }

  public static final class dimen {
    public static int dp_16 = 2131166115;

    public static int dp_20 = 2131166116;

    public static int dp_24 = 2131166117;

    public static int dp_28 = 2131166118;

    public static int dp_32 = 2131166119;

    public static int dp_64 = 2131166120;

    public static int fab_margin = 2131166156;

    public static int gnt_ad_indicator_height = 2131166160;

    public static int gnt_ad_indicator_text_size = 2131166161;

    public static int gnt_ad_indicator_top_margin = 2131166162;

    public static int gnt_ad_indicator_width = 2131166163;

    public static int gnt_default_margin = 2131166164;

    public static int gnt_no_margin = 2131166165;

    public static int gnt_no_size = 2131166166;

    public static int gnt_text_row_weight = 2131166167;

    public static int gnt_text_size_large = 2131166168;

    public static int gnt_text_size_small = 2131166169;

    public static int size_fragment_height = 2131166847;

    public static int size_icon = 2131166848;

    public static int size_min_group_ad_view = 2131166849;

    public static int size_popup_menu = 2131166850;

    public static int sp_12 = 2131166852;

    public static int sp_14 = 2131166853;

    public static int sp_22 = 2131166854;

    public static int switch_padding = 2131166855;

    public static int switch_radius = 2131166856;

    public static int switch_size = 2131166857;

    public static int text_10sp = 2131166858;

    public static int text_11sp = 2131166859;

    public static int text_12sp = 2131166860;

    public static int text_13sp = 2131166861;

    public static int text_14sp = 2131166862;

    public static int text_15sp = 2131166863;

    public static int text_16sp = 2131166864;

    public static int text_17sp = 2131166865;

    public static int text_18sp = 2131166866;

    public static int text_19sp = 2131166867;

    public static int text_20sp = 2131166868;

    public static int text_21sp = 2131166869;

    public static int text_22sp = 2131166870;

    public static int text_23sp = 2131166871;

    public static int text_24sp = 2131166872;

    public static int text_25sp = 2131166873;

    public static int text_26sp = 2131166874;

    public static int text_27sp = 2131166875;

    public static int text_28sp = 2131166876;

    public static int text_30sp = 2131166877;

    public static int text_38sp = 2131166878;

    public static int text_40sp = 2131166879;

    public static int text_50sp = 2131166880;

    public static int text_8sp = 2131166881;

    public static int text_9sp = 2131166882;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bg_ad = 2131230929;

    public static int bg_ads_att = 2131230930;

    public static int bg_ads_att_2 = 2131230931;

    public static int bg_ads_att_full = 2131230932;

    public static int bg_ads_att_green = 2131230933;

    public static int bg_ads_att_tutorial = 2131230934;

    public static int bg_ads_att_v2 = 2131230935;

    public static int bg_border_radius_28 = 2131230936;

    public static int bg_border_radius_32 = 2131230937;

    public static int bg_border_radius_64 = 2131230938;

    public static int bg_btn_continue = 2131230941;

    public static int bg_btn_fake_video_call = 2131230942;

    public static int bg_btn_img = 2131230944;

    public static int bg_btn_normal = 2131230945;

    public static int bg_btn_retry = 2131230947;

    public static int bg_btn_selected = 2131230948;

    public static int bg_btn_selector = 2131230949;

    public static int bg_button = 2131230952;

    public static int bg_button_next = 2131230953;

    public static int bg_button_rate = 2131230954;

    public static int bg_button_rate_disable = 2131230955;

    public static int bg_button_rate_enable = 2131230956;

    public static int bg_button_select = 2131230957;

    public static int bg_camera = 2131230958;

    public static int bg_circle_gradient = 2131230959;

    public static int bg_dialog = 2131230961;

    public static int bg_get_started = 2131230964;

    public static int bg_gradient_radius_28 = 2131230965;

    public static int bg_gradient_radius_64 = 2131230966;

    public static int bg_gray_radius_28 = 2131230967;

    public static int bg_intro = 2131230968;

    public static int bg_item_list_language_normal = 2131230969;

    public static int bg_item_list_language_selected = 2131230970;

    public static int bg_item_setting = 2131230971;

    public static int bg_menu_bottom = 2131230972;

    public static int bg_menu_bottom_click = 2131230973;

    public static int bg_menu_bottom_gradient = 2131230974;

    public static int bg_menu_bottom_white = 2131230975;

    public static int bg_permission = 2131230976;

    public static int bg_process_bar_circle = 2131230977;

    public static int bg_progress_bar = 2131230978;

    public static int bg_radius_48 = 2131230979;

    public static int bg_record_permission = 2131230980;

    public static int bg_selector_white_border_12dp = 2131230981;

    public static int bg_tab = 2131230982;

    public static int bg_tab_normal = 2131230983;

    public static int bg_tab_off = 2131230984;

    public static int bg_tab_selected = 2131230985;

    public static int bg_view_dialog_process = 2131230987;

    public static int bg_view_rate = 2131230988;

    public static int bg_white_12dp = 2131230989;

    public static int bg_white_12dp_selected = 2131230990;

    public static int btn_accept = 2131230991;

    public static int circel_8dp = 2131231002;

    public static int ic_accept = 2131231134;

    public static int ic_add_more = 2131231135;

    public static int ic_arrow_right = 2131231139;

    public static int ic_arrow_toolbar_back = 2131231140;

    public static int ic_arrow_toolbar_white = 2131231141;

    public static int ic_avatar = 2131231142;

    public static int ic_avatar_default = 2131231143;

    public static int ic_back = 2131231144;

    public static int ic_bad = 2131231145;

    public static int ic_bad_black = 2131231146;

    public static int ic_bad_primary_color = 2131231147;

    public static int ic_call = 2131231149;

    public static int ic_call_green = 2131231156;

    public static int ic_call_video = 2131231157;

    public static int ic_calling_setting = 2131231158;

    public static int ic_camera_call = 2131231159;

    public static int ic_clap = 2131231160;

    public static int ic_close = 2131231163;

    public static int ic_close_call = 2131231164;

    public static int ic_close_full = 2131231165;

    public static int ic_continue = 2131231167;

    public static int ic_crop = 2131231168;

    public static int ic_decline = 2131231169;

    public static int ic_done = 2131231170;

    public static int ic_dot_selected = 2131231171;

    public static int ic_dot_unselected = 2131231172;

    public static int ic_emoji_shining = 2131231173;

    public static int ic_emoji_star_arrow = 2131231174;

    public static int ic_excellent = 2131231175;

    public static int ic_excellent_black = 2131231176;

    public static int ic_excellent_primary_color = 2131231177;

    public static int ic_facetime = 2131231178;

    public static int ic_facetime_off = 2131231179;

    public static int ic_fake_call = 2131231180;

    public static int ic_fake_video = 2131231181;

    public static int ic_feedback = 2131231182;

    public static int ic_flag_arabic = 2131231184;

    public static int ic_flag_bengali = 2131231185;

    public static int ic_flag_bulgaria = 2131231187;

    public static int ic_flag_china = 2131231188;

    public static int ic_flag_croatian = 2131231189;

    public static int ic_flag_czech = 2131231190;

    public static int ic_flag_danish = 2131231191;

    public static int ic_flag_dutch = 2131231192;

    public static int ic_flag_english = 2131231193;

    public static int ic_flag_finnish = 2131231194;

    public static int ic_flag_french = 2131231196;

    public static int ic_flag_germany = 2131231198;

    public static int ic_flag_hindi = 2131231200;

    public static int ic_flag_hungary = 2131231201;

    public static int ic_flag_indo = 2131231203;

    public static int ic_flag_irish = 2131231205;

    public static int ic_flag_italy = 2131231207;

    public static int ic_flag_japan = 2131231208;

    public static int ic_flag_korean = 2131231210;

    public static int ic_flag_latvian = 2131231211;

    public static int ic_flag_lithuanian = 2131231212;

    public static int ic_flag_malay = 2131231213;

    public static int ic_flag_norwegian = 2131231216;

    public static int ic_flag_polish = 2131231219;

    public static int ic_flag_portugal = 2131231220;

    public static int ic_flag_russian = 2131231224;

    public static int ic_flag_serbian = 2131231225;

    public static int ic_flag_slovenia = 2131231226;

    public static int ic_flag_spanish = 2131231228;

    public static int ic_flag_swedish = 2131231229;

    public static int ic_flag_thai = 2131231230;

    public static int ic_flag_turkish = 2131231233;

    public static int ic_flag_vietnam = 2131231235;

    public static int ic_flash = 2131231236;

    public static int ic_good = 2131231237;

    public static int ic_good_black = 2131231238;

    public static int ic_good_primary_color = 2131231239;

    public static int ic_help = 2131231240;

    public static int ic_help_outline_white = 2131231241;

    public static int ic_image_permission = 2131231242;

    public static int ic_incoming_call_setting = 2131231243;

    public static int ic_item_home = 2131231244;

    public static int ic_keyboard = 2131231245;

    public static int ic_language = 2131231247;

    public static int ic_launcher_background = 2131231248;

    public static int ic_launcher_foreground = 2131231249;

    public static int ic_light_screen = 2131231250;

    public static int ic_logo_splash = 2131231251;

    public static int ic_media = 2131231255;

    public static int ic_menu_home = 2131231256;

    public static int ic_mic = 2131231257;

    public static int ic_mode_comment_white = 2131231258;

    public static int ic_mute = 2131231263;

    public static int ic_next = 2131231264;

    public static int ic_next_arrow = 2131231265;

    public static int ic_next_gray = 2131231266;

    public static int ic_no_call_video = 2131231267;

    public static int ic_no_mic = 2131231268;

    public static int ic_no_speaker_phone = 2131231269;

    public static int ic_phone = 2131231271;

    public static int ic_privacy_policy = 2131231272;

    public static int ic_private = 2131231273;

    public static int ic_rate_star = 2131231279;

    public static int ic_rate_star_on = 2131231280;

    public static int ic_rate_start_1 = 2131231281;

    public static int ic_rate_start_2 = 2131231282;

    public static int ic_rate_start_3 = 2131231283;

    public static int ic_rate_start_4 = 2131231284;

    public static int ic_rate_start_5 = 2131231285;

    public static int ic_rate_us = 2131231286;

    public static int ic_revert_camera = 2131231290;

    public static int ic_ringtone = 2131231291;

    public static int ic_set_time = 2131231293;

    public static int ic_setting = 2131231294;

    public static int ic_setting_language = 2131231295;

    public static int ic_share = 2131231296;

    public static int ic_sound = 2131231297;

    public static int ic_speaker_phone = 2131231298;

    public static int ic_star_white = 2131231299;

    public static int ic_started_1 = 2131231300;

    public static int ic_started_2 = 2131231301;

    public static int ic_started_3 = 2131231302;

    public static int ic_started_left = 2131231303;

    public static int ic_started_next = 2131231304;

    public static int ic_started_right = 2131231305;

    public static int ic_switch_off = 2131231306;

    public static int ic_switch_on = 2131231307;

    public static int ic_thumb_switch = 2131231308;

    public static int ic_vibrate = 2131231309;

    public static int ic_vibration = 2131231310;

    public static int ic_vibration_call_video_setting = 2131231311;

    public static int ic_video_call = 2131231312;

    public static int ic_video_white = 2131231313;

    public static int ic_voice_call = 2131231314;

    public static int ic_watch_ads = 2131231316;

    public static int img_native_blur = 2131231328;

    public static int img_text_1 = 2131231329;

    public static int img_text_2 = 2131231330;

    public static int img_text_3 = 2131231331;

    public static int img_tutorial_1 = 2131231332;

    public static int img_tutorial_2 = 2131231333;

    public static int img_tutorial_3 = 2131231334;

    public static int iv_cardib = 2131231336;

    public static int iv_elon_musk = 2131231337;

    public static int iv_fake_video_call = 2131231338;

    public static int iv_fvc = 2131231339;

    public static int iv_jimin = 2131231340;

    public static int iv_lisa = 2131231341;

    public static int iv_more_call = 2131231342;

    public static int iv_more_video = 2131231343;

    public static int iv_ronaldo = 2131231344;

    public static int iv_rose = 2131231345;

    public static int shape_btn_cancel = 2131231579;

    public static int shape_btn_confirm = 2131231580;

    public static int track_selector_switch = 2131231586;

    private drawable() {
    }
  }

  public static final class font {
    public static int ltim_400 = 2131296259;

    public static int manrope_bold = 2131296260;

    public static int manrope_light = 2131296261;

    public static int manrope_medium = 2131296262;

    public static int petangue_demo = 2131296263;

    public static int poppins_bold = 2131296264;

    public static int poppins_medium = 2131296265;

    public static int poppins_regular = 2131296266;

    public static int poppins_semibold = 2131296267;

    public static int roboto_medium = 2131296268;

    public static int roboto_medium_numbers = 2131296269;

    public static int roboto_regular = 2131296270;

    private font() {
    }
  }

  public static final class id {
    public static int barrier = 2131361935;

    public static int bgTool = 2131361940;

    public static int blurView = 2131361942;

    public static int btnAccept = 2131361956;

    public static int btnAsk = 2131361957;

    public static int btnAudio = 2131361958;

    public static int btnCamera = 2131361959;

    public static int btnCancel = 2131361960;

    public static int btnContinue = 2131361962;

    public static int btnDecline = 2131361963;

    public static int btnDoLater = 2131361964;

    public static int btnExit = 2131361965;

    public static int btnGive = 2131361966;

    public static int btnGotoStore = 2131361967;

    public static int btnNext1 = 2131361969;

    public static int btnNext3 = 2131361970;

    public static int btnNext4 = 2131361971;

    public static int btnRetry = 2131361973;

    public static int btnSend = 2131361974;

    public static int btnStopCall = 2131361975;

    public static int btn_stop_call = 2131361976;

    public static int btn_volume = 2131361977;

    public static int camera = 2131361986;

    public static int card_view = 2131361991;

    public static int cl_video = 2131362005;

    public static int cl_voice_call = 2131362006;

    public static int cvItem = 2131362045;

    public static int cv_avatar = 2131362046;

    public static int cv_camera = 2131362047;

    public static int cv_icon = 2131362048;

    public static int cv_icon2 = 2131362049;

    public static int cv_icon3 = 2131362050;

    public static int cv_select_mode = 2131362051;

    public static int frAdContainer = 2131362191;

    public static int frAvatar = 2131362192;

    public static int imgAvatar = 2131362234;

    public static int imgBad = 2131362235;

    public static int imgExcellent = 2131362236;

    public static int imgGood = 2131362237;

    public static int imv_cancle = 2131362240;

    public static int ivAds = 2131362254;

    public static int ivBack = 2131362255;

    public static int ivBgBlur = 2131362256;

    public static int ivCallVideo = 2131362257;

    public static int ivFakeCall = 2131362258;

    public static int ivFakeVideo = 2131362259;

    public static int iv_avatar = 2131362265;

    public static int iv_avatar_app = 2131362266;

    public static int iv_back = 2131362267;

    public static int iv_call_video = 2131362268;

    public static int iv_circle1 = 2131362269;

    public static int iv_circle2 = 2131362270;

    public static int iv_circle3 = 2131362271;

    public static int iv_content = 2131362272;

    public static int iv_country = 2131362273;

    public static int iv_done = 2131362274;

    public static int iv_full_avatar = 2131362275;

    public static int iv_icon_avatar = 2131362276;

    public static int iv_left = 2131362277;

    public static int iv_left1 = 2131362278;

    public static int iv_left2 = 2131362279;

    public static int iv_mic = 2131362280;

    public static int iv_right = 2131362281;

    public static int iv_set_time = 2131362282;

    public static int iv_speaker_phone = 2131362283;

    public static int iv_started_1 = 2131362284;

    public static int iv_started_2 = 2131362285;

    public static int iv_started_3 = 2131362286;

    public static int iv_started_left = 2131362287;

    public static int iv_started_right = 2131362288;

    public static int iv_text = 2131362289;

    public static int ll_control = 2131362309;

    public static int lnItemFakeCall = 2131362311;

    public static int lnItemElnoVik = 2131362312;

    public static int mButtonRate = 2131362320;

    public static int mCardView = 2131362321;

    public static int mFrameContain = 2131362322;

    public static int mFrameContainer = 2131362323;

    public static int mImgApp = 2131362324;

    public static int mImgApply = 2131362325;

    public static int mImgContent = 2131362326;

    public static int mImgEmoji = 2131362327;

    public static int mImgFlag = 2131362328;

    public static int mImgFlash = 2131362329;

    public static int mImgHandler = 2131362330;

    public static int mImgLanguage = 2131362331;

    public static int mImgPrivate = 2131362332;

    public static int mImgRate = 2131362333;

    public static int mImgShinning = 2131362334;

    public static int mImgSound = 2131362335;

    public static int mImgVibration = 2131362336;

    public static int mLottieAnimationView = 2131362337;

    public static int mNativeAdContainer = 2131362338;

    public static int mPlayerView = 2131362339;

    public static int mProgressBar = 2131362340;

    public static int mRadioGroup = 2131362341;

    public static int mRadioLanguage = 2131362342;

    public static int mRatingBar = 2131362343;

    public static int mRecyclerView = 2131362344;

    public static int mSwitchFlash = 2131362345;

    public static int mSwitchPermission = 2131362346;

    public static int mSwitchSound = 2131362347;

    public static int mSwitchVibration = 2131362348;

    public static int mToolbar = 2131362349;

    public static int mTvAd = 2131362350;

    public static int mTvApply = 2131362351;

    public static int mTvBack = 2131362352;

    public static int mTvContent = 2131362353;

    public static int mTvContinue = 2131362354;

    public static int mTvDes = 2131362355;

    public static int mTvFlash = 2131362356;

    public static int mTvGrantPermission = 2131362357;

    public static int mTvHand = 2131362358;

    public static int mTvLanguage = 2131362359;

    public static int mTvLoading = 2131362360;

    public static int mTvPrivate = 2131362361;

    public static int mTvRate = 2131362362;

    public static int mTvResultTip = 2131362363;

    public static int mTvResultTitle = 2131362364;

    public static int mTvSound = 2131362365;

    public static int mTvStart = 2131362366;

    public static int mTvTime = 2131362367;

    public static int mTvTitle = 2131362368;

    public static int mTvVersion = 2131362369;

    public static int mTvVibration = 2131362370;

    public static int mView = 2131362371;

    public static int mViewAd = 2131362372;

    public static int mViewApply = 2131362373;

    public static int mViewCancel = 2131362374;

    public static int mViewContainer = 2131362375;

    public static int mViewContent = 2131362376;

    public static int mViewContinue = 2131362377;

    public static int mViewEmoji = 2131362378;

    public static int mViewFlash = 2131362379;

    public static int mViewLanguage = 2131362380;

    public static int mViewLoadingLanguage = 2131362381;

    public static int mViewMain = 2131362382;

    public static int mViewNext = 2131362383;

    public static int mViewPager = 2131362384;

    public static int mViewPermission = 2131362385;

    public static int mViewPrivate = 2131362386;

    public static int mViewRate = 2131362387;

    public static int mViewRateSuggest = 2131362388;

    public static int mViewStar = 2131362389;

    public static int mViewTimer = 2131362390;

    public static int mViewVibration = 2131362391;

    public static int myTemplate = 2131362646;

    public static int myTemplatePer = 2131362647;

    public static int prg_loading = 2131362718;

    public static int radio0 = 2131362726;

    public static int radio10 = 2131362727;

    public static int radio15 = 2131362728;

    public static int radio30 = 2131362729;

    public static int radio5 = 2131362730;

    public static int rate_tip_layout = 2131362731;

    public static int rcv_celebrities = 2131362734;

    public static int rippleBackground = 2131362750;

    public static int spinKit = 2131362808;

    public static int tvAccept = 2131362898;

    public static int tvAds = 2131362899;

    public static int tvBad = 2131362900;

    public static int tvCallWithName = 2131362901;

    public static int tvComment1 = 2131362902;

    public static int tvComment2 = 2131362903;

    public static int tvDecline = 2131362904;

    public static int tvDesIncoming = 2131362905;

    public static int tvExcellent = 2131362906;

    public static int tvGood = 2131362907;

    public static int tvName = 2131362909;

    public static int tvTime = 2131362910;

    public static int tv_content = 2131362911;

    public static int tv_flash_default = 2131362912;

    public static int tv_flash_disco = 2131362913;

    public static int tv_flash_sos = 2131362914;

    public static int tv_get_started = 2131362915;

    public static int tv_language = 2131362916;

    public static int tv_more_fake_call = 2131362917;

    public static int tv_more_fake_video_call = 2131362918;

    public static int tv_name = 2131362919;

    public static int tv_off = 2131362920;

    public static int tv_on = 2131362921;

    public static int tv_set_time = 2131362922;

    public static int tv_time_call = 2131362923;

    public static int tv_title = 2131362924;

    public static int tv_title_flash = 2131362925;

    public static int tv_title_media = 2131362926;

    public static int tv_title_set_time = 2131362927;

    public static int tv_title_vibration = 2131362928;

    public static int tv_vibration_default = 2131362929;

    public static int tv_vibration_heart_beat = 2131362930;

    public static int tv_vibration_strong = 2131362931;

    public static int tv_vibration_ticktock = 2131362932;

    public static int tv_video_name = 2131362933;

    public static int viewContent = 2131362947;

    public static int viewLine = 2131362948;

    public static int viewTotal = 2131362949;

    public static int view_call = 2131362950;

    public static int view_content = 2131362951;

    public static int view_fake_call = 2131362952;

    public static int view_fake_video = 2131362953;

    public static int view_flash = 2131362954;

    public static int view_header = 2131362955;

    public static int view_incoming_call = 2131362956;

    public static int view_text_1 = 2131362958;

    public static int view_text_2 = 2131362959;

    public static int view_text_3 = 2131362960;

    public static int view_vibration = 2131362966;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_call_setting = 2131558428;

    public static int activity_celebrity = 2131558429;

    public static int activity_delay = 2131558430;

    public static int activity_flash_setting = 2131558431;

    public static int activity_home = 2131558432;

    public static int activity_intro = 2131558433;

    public static int activity_language = 2131558434;

    public static int activity_permission = 2131558435;

    public static int activity_result = 2131558436;

    public static int activity_review = 2131558437;

    public static int activity_setting = 2131558438;

    public static int activity_splash = 2131558439;

    public static int activity_started = 2131558440;

    public static int activity_vibration_setting = 2131558441;

    public static int activity_video_call = 2131558442;

    public static int activity_video_incoming = 2131558443;

    public static int activity_voice = 2131558444;

    public static int activity_voice_incoming = 2131558445;

    public static int activity_welcome_back = 2131558446;

    public static int dialog_permission = 2131558478;

    public static int dialog_update_version = 2131558479;

    public static int fragment_intro_first = 2131558493;

    public static int fragment_intro_four = 2131558494;

    public static int fragment_intro_second = 2131558495;

    public static int fragment_intro_three = 2131558496;

    public static int fragment_review_first = 2131558497;

    public static int fragment_review_rate = 2131558498;

    public static int fragment_review_second = 2131558499;

    public static int item_fake = 2131558513;

    public static int item_fake_new = 2131558514;

    public static int item_list_language = 2131558515;

    public static int item_list_tutorial = 2131558516;

    public static int layout_dialog_no_network = 2131558517;

    public static int layout_header = 2131558519;

    public static int layout_header_home = 2131558520;

    public static int view_dialog_ads = 2131558681;

    public static int view_dialog_exit_app = 2131558682;

    public static int view_dialog_process = 2131558683;

    public static int view_dialog_process_waiting = 2131558684;

    public static int view_dialog_rate = 2131558685;

    public static int view_dialog_timer = 2131558686;

    public static int view_dialog_welcome_back = 2131558687;

    public static int view_toolbar = 2131558688;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int bg_intro = 2131755008;

    public static int bg_intro3 = 2131755009;

    public static int bg_intro_2 = 2131755010;

    public static int bg_splash = 2131755011;

    public static int ic_launcher = 2131755012;

    public static int ic_launcher_foreground = 2131755013;

    public static int ic_launcher_round = 2131755014;

    public static int ic_logo_splash = 2131755015;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int anim_loading_language = 2131886080;

    public static int anim_loading_splash = 2131886081;

    public static int anim_resume = 2131886082;

    public static int anim_success = 2131886083;

    public static int anim_welcome_back = 2131886084;

    public static int animation_fake_call = 2131886085;

    public static int animation_fake_video_call = 2131886086;

    public static int click_allow_access = 2131886088;

    public static int language_animation_darkorange = 2131886094;

    public static int loading_video_call = 2131886095;

    public static int mess = 2131886096;

    public static int mess_audio = 2131886097;

    public static int messi = 2131886098;

    public static int ronaldo = 2131886101;

    public static int video_ringing_sound = 2131886102;

    public static int voice_incoming_sound = 2131886103;

    private raw() {
    }
  }

  public static final class string {
    public static int app_name = 2131951645;

    public static int app_version = 2131951646;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951720;

    public static int dialog_contain_ads = 2131951767;

    public static int dialog_like_app = 2131951768;

    public static int dialog_loading_ad = 2131951769;

    public static int dialog_permissions_request = 2131951770;

    public static int dialog_please_wait = 2131951771;

    public static int dialog_share_app = 2131951772;

    public static int dialog_welcome_back = 2131951773;

    public static int facebook_app_id = 2131951854;

    public static int fakecall_interstitial_id = 2131951855;

    public static int fakecall_native_small_id = 2131951856;

    public static int fakecall_open_id = 2131951857;

    public static int g_app_id = 2131951863;

    public static int g_banner = 2131951864;

    public static int g_reward_ads_id = 2131951865;

    public static int g_sdk_applovin = 2131951866;

    public static int gcm_defaultSenderId = 2131951867;

    public static int google_api_key = 2131951871;

    public static int google_app_id = 2131951872;

    public static int google_crash_reporting_api_key = 2131951873;

    public static int google_storage_bucket = 2131951874;

    public static int project_id = 2131952070;

    public static int review_ask_for_help = 2131952071;

    public static int review_bad = 2131952072;

    public static int review_dont_worry = 2131952073;

    public static int review_excellent = 2131952074;

    public static int review_give_5_star = 2131952075;

    public static int review_give_suggestion = 2131952076;

    public static int review_good = 2131952077;

    public static int review_how_you_feel = 2131952078;

    public static int review_need_help = 2131952079;

    public static int review_or_may_be = 2131952080;

    public static int review_please_give = 2131952081;

    public static int review_send = 2131952082;

    public static int review_send_email = 2131952083;

    public static int review_thank_you = 2131952084;

    public static int review_write_problems_suggestions = 2131952085;

    public static int string_call_setting_call = 2131952104;

    public static int string_call_setting_content_vibration = 2131952105;

    public static int string_call_setting_incoming_call = 2131952106;

    public static int string_call_setting_name_video = 2131952107;

    public static int string_call_setting_ringtone = 2131952108;

    public static int string_call_setting_ringtone_name_default = 2131952109;

    public static int string_call_setting_set_time = 2131952110;

    public static int string_call_setting_set_time_delay = 2131952111;

    public static int string_call_setting_set_time_des = 2131952112;

    public static int string_call_setting_set_time_now = 2131952113;

    public static int string_call_setting_start = 2131952114;

    public static int string_celebrities = 2131952115;

    public static int string_celebrity_choose_celebrity = 2131952116;

    public static int string_flash_apply = 2131952117;

    public static int string_flash_call_setting = 2131952118;

    public static int string_flash_default = 2131952119;

    public static int string_flash_disco = 2131952120;

    public static int string_flash_sos = 2131952121;

    public static int string_flash_text_flashlight = 2131952122;

    public static int string_home = 2131952123;

    public static int string_home_fake_call = 2131952124;

    public static int string_home_fake_video = 2131952125;

    public static int string_home_more = 2131952126;

    public static int string_home_online = 2131952127;

    public static int string_language_next = 2131952128;

    public static int string_language_start = 2131952129;

    public static int string_language_title = 2131952130;

    public static int string_loading = 2131952131;

    public static int string_loading_setup_language = 2131952132;

    public static int string_main_exit_content = 2131952133;

    public static int string_main_exit_tap_again = 2131952134;

    public static int string_main_exit_title = 2131952135;

    public static int string_permission_allow = 2131952136;

    public static int string_permission_camera = 2131952137;

    public static int string_permission_content = 2131952138;

    public static int string_permission_content_2 = 2131952139;

    public static int string_permission_continue = 2131952140;

    public static int string_permission_later = 2131952141;

    public static int string_permission_required = 2131952142;

    public static int string_permission_title = 2131952143;

    public static int string_review_case_0_tip = 2131952144;

    public static int string_review_case_0_title = 2131952145;

    public static int string_review_case_1_tip = 2131952146;

    public static int string_review_case_1_title = 2131952147;

    public static int string_review_case_3_tip = 2131952148;

    public static int string_review_case_3_title = 2131952149;

    public static int string_review_case_4_tip = 2131952150;

    public static int string_review_case_4_title = 2131952151;

    public static int string_review_case_5_tip = 2131952152;

    public static int string_review_case_5_title = 2131952153;

    public static int string_review_rate = 2131952154;

    public static int string_review_rate_good = 2131952155;

    public static int string_review_rate_send = 2131952156;

    public static int string_review_send_email = 2131952157;

    public static int string_review_send_email_write_problem = 2131952158;

    public static int string_review_suggest = 2131952159;

    public static int string_setting_flash = 2131952160;

    public static int string_setting_private = 2131952161;

    public static int string_setting_rate_us = 2131952162;

    public static int string_setting_sound = 2131952163;

    public static int string_setting_title = 2131952164;

    public static int string_setting_vibration = 2131952165;

    public static int string_tutorial_next = 2131952166;

    public static int string_tutorial_start = 2131952167;

    public static int string_vibration_customize_flash = 2131952168;

    public static int string_vibration_customize_vibration = 2131952169;

    public static int string_vibration_heart_beat = 2131952170;

    public static int string_vibration_off = 2131952171;

    public static int string_vibration_on = 2131952172;

    public static int string_vibration_select_mode = 2131952173;

    public static int string_vibration_strong = 2131952174;

    public static int string_vibration_tick_tock = 2131952175;

    public static int string_video_accept = 2131952176;

    public static int string_video_back = 2131952177;

    public static int string_video_call_end = 2131952178;

    public static int string_video_call_settings_title = 2131952179;

    public static int string_video_decline = 2131952180;

    public static int string_video_incoming_calling = 2131952181;

    public static int string_video_return = 2131952182;

    public static int string_video_unknown = 2131952183;

    public static int string_voice_call_settings_title = 2131952184;

    public static int string_voice_calling = 2131952185;

    public static int txt_call_with = 2131952312;

    public static int txt_camera = 2131952313;

    public static int txt_setting_up_your_app_experience = 2131952328;

    private string() {
    }
  }

  public static final class style {
    public static int AlertDialogAnimation = 2132017154;

    public static int BottomSheetSetting = 2132017443;

    public static int CommonLine = 2132017447;

    public static int DialogAnimation = 2132017450;

    public static int DialogSlideAnim = 2132017451;

    public static int FABAnimation = 2132017484;

    public static int FABDialogCongratulations = 2132017485;

    public static int MyRadioButton = 2132017512;

    public static int MyRadioButtonLanguage = 2132017513;

    public static int MyRadioButton_v3 = 2132017514;

    public static int MyTheme = 2132017515;

    public static int StyleDialogProcess = 2132017689;

    public static int Switch = 2132017690;

    public static int Theme_ElnoVik = 2132017847;

    public static int Theme_ElnoVik_AppBarOverlay = 2132017848;

    public static int Theme_ElnoVik_NoActionBar = 2132017849;

    public static int Theme_ElnoVik_PopupOverlay = 2132017850;

    public static int ToolbarTheme = 2132018043;

    public static int Translucent = 2132018044;

    private style() {
    }
  }

  public static final class styleable {
    public static int AdmodNative_native_id = 0;

    public static int AdmodNative_native_layout = 1;

    public static int NativeAds_ads_native_id = 0;

    public static int NativeAds_ads_native_layout = 1;

    public static int RatingBar_drawable_empty = 0;

    public static int RatingBar_drawable_filled = 1;

    public static int RatingBar_drawable_half = 2;

    public static int RatingBar_drawable_margin = 3;

    public static int RatingBar_drawable_size = 4;

    public static int RatingBar_is_indicator = 5;

    public static int RatingBar_max_count = 6;

    public static int RatingBar_rating = 7;

    public static int StrokeTextView_stroke = 0;

    public static int StrokeTextView_strokeColor = 1;

    public static int outlineAttrs_outlineColor = 0;

    public static int outlineAttrs_outlineWidth = 1;

    public static int[] AdmodNative = new int[] {2130969619, 2130969620 };

    public static int[] NativeAds = new int[] {2130968629, 2130968630 };

    public static int[] RatingBar = new int[] {2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969318, 2130969547, 2130969724 };

    public static int[] StrokeTextView = new int[] {2130969907, 2130969908 };

    public static int[] outlineAttrs = new int[] {2130969646, 2130969647 };

    private styleable() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2132148225;

    public static int data_extraction_rules = 2132148227;

    public static int remote_config_defaults = 2132148232;

    private xml() {
    }
  }
}
