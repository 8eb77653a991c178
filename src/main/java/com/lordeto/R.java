package com.lordeto;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131099681;

    public static int transparent = 2131100617;

    public static int white = 2131100618;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 2131165371;
  }

  public static final class drawable {
    private drawable() {}

    public static int avatar_circle_bg = 2131230840;

    public static int bg_card_green = 2131230843;

    public static int bg_card_white = 2131230844;

    public static int bg_gradient = 2131230845;

    public static int btn_gradient = 2131230851;

    public static int button_bg = 2131230856;

    public static int card_bg = 2131230857;

    public static int circle_button_blue = 2131230858;

    public static int circle_button_green = 2131230859;

    public static int circle_button_grey = 2131230860;

    public static int circle_button_orange = 2131230861;

    public static int circle_button_purple = 2131230862;

    public static int compass_bg = 2131230883;

    public static int decor_pattern = 2131230884;

    public static int edit_text_bg = 2131230890;

    public static int friend_card_bg = 2131230986;

    public static int friends_header_bg = 2131230987;

    public static int header_bg = 2131230990;

    public static int ic_launcher_background = 2131231003;

    public static int ic_launcher_foreground = 2131231004;

    public static int ic_menu = 2131231008;

    public static int ic_pause = 2131231014;

    public static int ic_play = 2131231015;

    public static int ic_search = 2131231016;

    public static int ic_step1 = 2131231018;

    public static int ic_step2 = 2131231019;

    public static int ic_step3 = 2131231020;

    public static int icon = 2131231021;

    public static int islamic_gradient = 2131231023;

    public static int qibla_arrow = 2131231173;

    public static int razk = 2131231174;

    public static int rounded_bg = 2131231175;

    public static int rounded_button = 2131231176;

    public static int rounded_button_blue = 2131231177;

    public static int rounded_button_green = 2131231178;

    public static int rounded_dialog = 2131231179;

    public static int search_bg = 2131231181;

    public static int search_box = 2131231182;

    public static int share_card_bg = 2131231183;

    public static int share_card_border = 2131231184;

    public static int splash_bg = 2131231185;

    public static int topbar_bg = 2131231189;

    public static int verse_card_bg = 2131231190;
  }

  public static final class font {
    private font() {}

    public static int amiri_bold = 2131296256;

    public static int amiri_bolditalic = 2131296257;

    public static int amiri_italic = 2131296258;

    public static int amiri_regular = 2131296259;

    public static int amiribold = 2131296260;

    public static int amiriitalic = 2131296261;

    public static int amiriregular = 2131296262;

    public static int cairo_black = 2131296263;

    public static int cairo_bold = 2131296264;

    public static int cairo_cold = 2131296265;

    public static int cairo_extralight = 2131296266;

    public static int cairo_light = 2131296267;

    public static int cairo_medium = 2131296268;

    public static int cairo_regular = 2131296269;

    public static int cairo_semibold = 2131296270;

    public static int cairo_variablefont = 2131296271;

    public static int uthmanic = 2131296273;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 2131361797;

    public static int SecondFragment = 2131361805;

    public static int action_FirstFragment_to_SecondFragment = 2131361847;

    public static int action_SecondFragment_to_FirstFragment = 2131361848;

    public static int adhanSpinner = 2131361869;

    public static int ayahText = 2131361894;

    public static int basmalaText = 2131361902;

    public static int bgPattern = 2131361907;

    public static int btnAutoScroll = 2131361920;

    public static int btnBookmark = 2131361921;

    public static int btnCancel = 2131361922;

    public static int btnChooseCity = 2131361923;

    public static int btnDetectLocation = 2131361924;

    public static int btnGoSettings = 2131361925;

    public static int btnListen = 2131361926;

    public static int btnPlaySurah = 2131361927;

    public static int btnPreview = 2131361928;

    public static int btnQibla = 2131361929;

    public static int btnRefresh = 2131361930;

    public static int btnSaveProfile = 2131361931;

    public static int btnSaveSettings = 2131361932;

    public static int btnSearch = 2131361933;

    public static int btnShare = 2131361934;

    public static int btnShareNow = 2131361935;

    public static int btnTafseer = 2131361936;

    public static int btnTafseerAr = 2131361937;

    public static int btnTafseerEn = 2131361938;

    public static int btnTafseerRu = 2131361939;

    public static int btnTafseer_en = 2131361940;

    public static int btnTestAdhan = 2131361941;

    public static int btnUpdateLocation = 2131361942;

    public static int btn_continue = 2131361943;

    public static int btn_open_drawer = 2131361944;

    public static int btn_prayer_times = 2131361945;

    public static int btn_search_quran = 2131361946;

    public static int dialogTitle = 2131362004;

    public static int drawer_layout = 2131362021;

    public static int etEmail = 2131362039;

    public static int etFullName = 2131362040;

    public static int etPhone = 2131362041;

    public static int etSearch = 2131362042;

    public static int etSearchCity = 2131362043;

    public static int hadithText = 2131362126;

    public static int imgCompass = 2131362146;

    public static int imgQiblaArrow = 2131362147;

    public static int ivInfo = 2131362157;

    public static int languageSpinner = 2131362161;

    public static int last_reading = 2131362162;

    public static int listCities = 2131362171;

    public static int listPrayerTimes = 2131362173;

    public static int listResults = 2131362174;

    public static int listViewFriends = 2131362175;

    public static int loadingText = 2131362177;

    public static int locationContainer = 2131362179;

    public static int logoImage = 2131362180;

    public static int nav_exit = 2131362248;

    public static int nav_friends = 2131362249;

    public static int nav_graph = 2131362250;

    public static int nav_privacy = 2131362252;

    public static int nav_profile = 2131362253;

    public static int nav_settings = 2131362254;

    public static int nav_view_right = 2131362255;

    public static int openSurahList = 2131362281;

    public static int previewImage = 2131362318;

    public static int qualitySpinner = 2131362322;

    public static int readerSpinner = 2131362325;

    public static int rootFrame = 2131362334;

    public static int sadaqallahText = 2131362338;

    public static int scrollSpeedBar = 2131362347;

    public static int scrollView = 2131362348;

    public static int searchBox = 2131362350;

    public static int speedControlLayout = 2131362384;

    public static int speedLabel = 2131362385;

    public static int surahInfo = 2131362410;

    public static int surahListView = 2131362411;

    public static int surahTitle = 2131362412;

    public static int tafsirENText = 2131362415;

    public static int tafsirEnText = 2131362416;

    public static int tafsirRuText = 2131362417;

    public static int tafsirText = 2131362418;

    public static int titleText = 2131362452;

    public static int topBar = 2131362456;

    public static int tvAppName = 2131362471;

    public static int tvAvatar = 2131362472;

    public static int tvCity = 2131362473;

    public static int tvContactName = 2131362474;

    public static int tvCountdown = 2131362475;

    public static int tvDegree = 2131362476;

    public static int tvEmpty = 2131362477;

    public static int tvFriendsSubtitle = 2131362478;

    public static int tvFriendsTitle = 2131362479;

    public static int tvLocation = 2131362480;

    public static int tvLocationStatus = 2131362481;

    public static int tvNextPrayer = 2131362482;

    public static int tvNote = 2131362483;

    public static int tvPhone = 2131362484;

    public static int tvPrayerTime = 2131362485;

    public static int tvPrayerTimesTitle = 2131362486;

    public static int tvSurahDesc = 2131362487;

    public static int tvSurahName = 2131362488;

    public static int tvTitle = 2131362489;

    public static int verseButtons = 2131362495;

    public static int verseOfDay = 2131362496;

    public static int verseText = 2131362497;

    public static int versesList = 2131362498;

    public static int webView = 2131362511;
  }

  public static final class layout {
    private layout() {}

    public static int activity_friends = 2131558428;

    public static int activity_home = 2131558429;

    public static int activity_prayer_times = 2131558430;

    public static int activity_privacy = 2131558431;

    public static int activity_profile = 2131558432;

    public static int activity_qibla_direction = 2131558433;

    public static int activity_search_quran = 2131558434;

    public static int activity_settings = 2131558435;

    public static int activity_splash = 2131558436;

    public static int activity_surah_list = 2131558437;

    public static int activity_verses_viewer = 2131558438;

    public static int dialog_battery_optimization = 2131558461;

    public static int dialog_searchable_list = 2131558462;

    public static int friend_item = 2131558477;

    public static int item_prayer_time = 2131558481;

    public static int item_surah = 2131558482;

    public static int item_verse = 2131558483;

    public static int share_card = 2131558565;

    public static int share_preview_dialog = 2131558566;
  }

  public static final class menu {
    private menu() {}

    public static int drawer_menu_right = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131820544;
  }

  public static final class raw {
    private raw() {}

    public static int a = 2131951616;

    public static int b = 2131951617;

    public static int c = 2131951618;

    public static int d = 2131951619;

    public static int f = 2131951620;
  }

  public static final class string {
    private string() {}

    public static int adhan_afasy = 2132017179;

    public static int adhan_alquds = 2132017180;

    public static int adhan_cairo_abdulbasit = 2132017181;

    public static int adhan_cairo_husary = 2132017182;

    public static int adhan_channel_name = 2132017183;

    public static int adhan_haram = 2132017184;

    public static int adhan_label = 2132017185;

    public static int adhan_option_alafasy = 2132017186;

    public static int adhan_option_aqsa = 2132017187;

    public static int adhan_option_cairo_abdulsamad = 2132017188;

    public static int adhan_option_cairo_husary = 2132017189;

    public static int adhan_option_makkah = 2132017190;

    public static int adhan_running_text = 2132017191;

    public static int adhan_running_title = 2132017192;

    public static int adhan_time_text = 2132017193;

    public static int adhan_time_title = 2132017194;

    public static int app_name = 2132017196;

    public static int app_title = 2132017197;

    public static int asr = 2132017199;

    public static int audio_play_error = 2132017200;

    public static int battery_btn_go_settings = 2132017201;

    public static int battery_dialog_title = 2132017202;

    public static int battery_optimization_desc = 2132017203;

    public static int battery_optimization_title = 2132017204;

    public static int battery_step1_desc = 2132017205;

    public static int battery_step1_text = 2132017206;

    public static int battery_step2_desc = 2132017207;

    public static int battery_step2_text = 2132017208;

    public static int battery_step3_desc = 2132017209;

    public static int battery_step3_text = 2132017210;

    public static int btn_choose_city = 2132017216;

    public static int btn_continue = 2132017217;

    public static int btn_detect_location = 2132017218;

    public static int btn_play_scroll = 2132017219;

    public static int btn_prayer_times = 2132017220;

    public static int btn_preview = 2132017221;

    public static int btn_qibla = 2132017222;

    public static int btn_refresh = 2132017223;

    public static int btn_save_settings = 2132017224;

    public static int btn_search_quran = 2132017225;

    public static int btn_stop_scroll = 2132017226;

    public static int btn_surah_list = 2132017227;

    public static int btn_test_adhan = 2132017228;

    public static int btn_update_location = 2132017229;

    public static int cancel = 2132017237;

    public static int choose_city_title = 2132017242;

    public static int city_placeholder = 2132017243;

    public static int compass_desc = 2132017263;

    public static int connection_error = 2132017264;

    public static int connection_error2 = 2132017265;

    public static int contact_name = 2132017266;

    public static int contacts_permission_denied = 2132017267;

    public static int countdown_label = 2132017269;

    public static int countdown_placeholder = 2132017270;

    public static int db_open_error = 2132017271;

    public static int dhuhr = 2132017274;

    public static int email_hint = 2132017275;

    public static int email_label = 2132017276;

    public static int error_creating_image = 2132017278;

    public static int error_in_time_calculation = 2132017280;

    public static int error_loading_tafsir = 2132017281;

    public static int error_loading_tafsir_en = 2132017282;

    public static int error_loading_tafsir_ru = 2132017283;

    public static int error_loading_verse = 2132017284;

    public static int fajr = 2132017359;

    public static int fetch_failed = 2132017364;

    public static int fetch_failed2 = 2132017365;

    public static int firebase_database_url = 2132017366;

    public static int first_fragment_label = 2132017367;

    public static int friends_empty_message = 2132017368;

    public static int friends_found = 2132017369;

    public static int friends_subtitle = 2132017370;

    public static int friends_title = 2132017371;

    public static int full_name_hint = 2132017372;

    public static int full_name_label = 2132017373;

    public static int gcm_defaultSenderId = 2132017374;

    public static int go_settings = 2132017375;

    public static int google_api_key = 2132017376;

    public static int google_app_id = 2132017377;

    public static int google_crash_reporting_api_key = 2132017378;

    public static int google_storage_bucket = 2132017379;

    public static int hadith_splash = 2132017380;

    public static int invalid_email = 2132017383;

    public static int invalid_phone = 2132017384;

    public static int isha = 2132017385;

    public static int lang_arabic = 2132017387;

    public static int lang_english = 2132017388;

    public static int lang_russian = 2132017389;

    public static int language_label = 2132017390;

    public static int last_position_not_saved = 2132017391;

    public static int last_reading = 2132017392;

    public static int last_reading2 = 2132017393;

    public static int last_reading_not_started = 2132017394;

    public static int loading = 2132017395;

    public static int location_denied = 2132017396;

    public static int location_failed = 2132017397;

    public static int location_not_found = 2132017398;

    public static int location_permission_denied = 2132017399;

    public static int location_placeholder = 2132017400;

    public static int location_set = 2132017401;

    public static int location_status = 2132017402;

    public static int maghrib = 2132017420;

    public static int menu = 2132017449;

    public static int nav_exit = 2132017520;

    public static int nav_friends = 2132017521;

    public static int nav_privacy = 2132017522;

    public static int nav_profile = 2132017523;

    public static int nav_settings = 2132017526;

    public static int next = 2132017527;

    public static int next_prayer = 2132017528;

    public static int next_prayer_label = 2132017529;

    public static int no_content_available = 2132017530;

    public static int no_friends_found = 2132017531;

    public static int no_tafsir = 2132017532;

    public static int no_tafsir_available = 2132017533;

    public static int no_tafsir_en = 2132017534;

    public static int no_tafsir_ru = 2132017535;

    public static int no_translation = 2132017536;

    public static int now_playing = 2132017537;

    public static int phone_hint = 2132017543;

    public static int phone_label = 2132017544;

    public static int phone_number = 2132017545;

    public static int play = 2132017546;

    public static int playing_adhan = 2132017547;

    public static int position_saved = 2132017548;

    public static int prayer_time_not_available = 2132017549;

    public static int prayer_times_title = 2132017550;

    public static int preview_done = 2132017551;

    public static int preview_error = 2132017552;

    public static int preview_playing = 2132017553;

    public static int preview_post = 2132017554;

    public static int previous = 2132017555;

    public static int profile_title = 2132017556;

    public static int project_id = 2132017557;

    public static int qibla_angle = 2132017558;

    public static int qibla_degree_placeholder = 2132017559;

    public static int qibla_title = 2132017560;

    public static int quality_label = 2132017561;

    public static int quran = 2132017562;

    public static int quran_audio_channel_name = 2132017563;

    public static int reader_label = 2132017564;

    public static int reciters_load_error = 2132017565;

    public static int reciters_not_loaded = 2132017566;

    public static int ru = 2132017567;

    public static int ru_tafsir = 2132017568;

    public static int save_button = 2132017569;

    public static int save_error = 2132017570;

    public static int save_reading_position = 2132017571;

    public static int saved_position = 2132017572;

    public static int search_city_hint = 2132017573;

    public static int search_desc = 2132017574;

    public static int search_error = 2132017575;

    public static int search_hint = 2132017576;

    public static int search_hint_surah = 2132017577;

    public static int second_fragment_label = 2132017582;

    public static int settings_note = 2132017583;

    public static int settings_saved = 2132017584;

    public static int share = 2132017585;

    public static int share_ayah = 2132017586;

    public static int share_error = 2132017587;

    public static int share_now = 2132017588;

    public static int share_verse = 2132017589;

    public static int show_friend = 2132017590;

    public static int shrook = 2132017591;

    public static int speed_label = 2132017594;

    public static int surah_ayah_label = 2132017596;

    public static int surah_desc_1 = 2132017597;

    public static int surah_desc_10 = 2132017598;

    public static int surah_desc_100 = 2132017599;

    public static int surah_desc_101 = 2132017600;

    public static int surah_desc_102 = 2132017601;

    public static int surah_desc_103 = 2132017602;

    public static int surah_desc_104 = 2132017603;

    public static int surah_desc_105 = 2132017604;

    public static int surah_desc_106 = 2132017605;

    public static int surah_desc_107 = 2132017606;

    public static int surah_desc_108 = 2132017607;

    public static int surah_desc_109 = 2132017608;

    public static int surah_desc_11 = 2132017609;

    public static int surah_desc_110 = 2132017610;

    public static int surah_desc_111 = 2132017611;

    public static int surah_desc_112 = 2132017612;

    public static int surah_desc_113 = 2132017613;

    public static int surah_desc_114 = 2132017614;

    public static int surah_desc_12 = 2132017615;

    public static int surah_desc_13 = 2132017616;

    public static int surah_desc_14 = 2132017617;

    public static int surah_desc_15 = 2132017618;

    public static int surah_desc_16 = 2132017619;

    public static int surah_desc_17 = 2132017620;

    public static int surah_desc_18 = 2132017621;

    public static int surah_desc_19 = 2132017622;

    public static int surah_desc_2 = 2132017623;

    public static int surah_desc_20 = 2132017624;

    public static int surah_desc_21 = 2132017625;

    public static int surah_desc_22 = 2132017626;

    public static int surah_desc_23 = 2132017627;

    public static int surah_desc_24 = 2132017628;

    public static int surah_desc_25 = 2132017629;

    public static int surah_desc_26 = 2132017630;

    public static int surah_desc_27 = 2132017631;

    public static int surah_desc_28 = 2132017632;

    public static int surah_desc_29 = 2132017633;

    public static int surah_desc_3 = 2132017634;

    public static int surah_desc_30 = 2132017635;

    public static int surah_desc_31 = 2132017636;

    public static int surah_desc_32 = 2132017637;

    public static int surah_desc_33 = 2132017638;

    public static int surah_desc_34 = 2132017639;

    public static int surah_desc_35 = 2132017640;

    public static int surah_desc_36 = 2132017641;

    public static int surah_desc_37 = 2132017642;

    public static int surah_desc_38 = 2132017643;

    public static int surah_desc_39 = 2132017644;

    public static int surah_desc_4 = 2132017645;

    public static int surah_desc_40 = 2132017646;

    public static int surah_desc_41 = 2132017647;

    public static int surah_desc_42 = 2132017648;

    public static int surah_desc_43 = 2132017649;

    public static int surah_desc_44 = 2132017650;

    public static int surah_desc_45 = 2132017651;

    public static int surah_desc_46 = 2132017652;

    public static int surah_desc_47 = 2132017653;

    public static int surah_desc_48 = 2132017654;

    public static int surah_desc_49 = 2132017655;

    public static int surah_desc_5 = 2132017656;

    public static int surah_desc_50 = 2132017657;

    public static int surah_desc_51 = 2132017658;

    public static int surah_desc_52 = 2132017659;

    public static int surah_desc_53 = 2132017660;

    public static int surah_desc_54 = 2132017661;

    public static int surah_desc_55 = 2132017662;

    public static int surah_desc_56 = 2132017663;

    public static int surah_desc_57 = 2132017664;

    public static int surah_desc_58 = 2132017665;

    public static int surah_desc_59 = 2132017666;

    public static int surah_desc_6 = 2132017667;

    public static int surah_desc_60 = 2132017668;

    public static int surah_desc_61 = 2132017669;

    public static int surah_desc_62 = 2132017670;

    public static int surah_desc_63 = 2132017671;

    public static int surah_desc_64 = 2132017672;

    public static int surah_desc_65 = 2132017673;

    public static int surah_desc_66 = 2132017674;

    public static int surah_desc_67 = 2132017675;

    public static int surah_desc_68 = 2132017676;

    public static int surah_desc_69 = 2132017677;

    public static int surah_desc_7 = 2132017678;

    public static int surah_desc_70 = 2132017679;

    public static int surah_desc_71 = 2132017680;

    public static int surah_desc_72 = 2132017681;

    public static int surah_desc_73 = 2132017682;

    public static int surah_desc_74 = 2132017683;

    public static int surah_desc_75 = 2132017684;

    public static int surah_desc_76 = 2132017685;

    public static int surah_desc_77 = 2132017686;

    public static int surah_desc_78 = 2132017687;

    public static int surah_desc_79 = 2132017688;

    public static int surah_desc_8 = 2132017689;

    public static int surah_desc_80 = 2132017690;

    public static int surah_desc_81 = 2132017691;

    public static int surah_desc_82 = 2132017692;

    public static int surah_desc_83 = 2132017693;

    public static int surah_desc_84 = 2132017694;

    public static int surah_desc_85 = 2132017695;

    public static int surah_desc_86 = 2132017696;

    public static int surah_desc_87 = 2132017697;

    public static int surah_desc_88 = 2132017698;

    public static int surah_desc_89 = 2132017699;

    public static int surah_desc_9 = 2132017700;

    public static int surah_desc_90 = 2132017701;

    public static int surah_desc_91 = 2132017702;

    public static int surah_desc_92 = 2132017703;

    public static int surah_desc_93 = 2132017704;

    public static int surah_desc_94 = 2132017705;

    public static int surah_desc_95 = 2132017706;

    public static int surah_desc_96 = 2132017707;

    public static int surah_desc_97 = 2132017708;

    public static int surah_desc_98 = 2132017709;

    public static int surah_desc_99 = 2132017710;

    public static int surah_info = 2132017711;

    public static int surah_info_share = 2132017712;

    public static int surah_name_1 = 2132017713;

    public static int surah_name_10 = 2132017714;

    public static int surah_name_100 = 2132017715;

    public static int surah_name_101 = 2132017716;

    public static int surah_name_102 = 2132017717;

    public static int surah_name_103 = 2132017718;

    public static int surah_name_104 = 2132017719;

    public static int surah_name_105 = 2132017720;

    public static int surah_name_106 = 2132017721;

    public static int surah_name_107 = 2132017722;

    public static int surah_name_108 = 2132017723;

    public static int surah_name_109 = 2132017724;

    public static int surah_name_11 = 2132017725;

    public static int surah_name_110 = 2132017726;

    public static int surah_name_111 = 2132017727;

    public static int surah_name_112 = 2132017728;

    public static int surah_name_113 = 2132017729;

    public static int surah_name_114 = 2132017730;

    public static int surah_name_12 = 2132017731;

    public static int surah_name_13 = 2132017732;

    public static int surah_name_14 = 2132017733;

    public static int surah_name_15 = 2132017734;

    public static int surah_name_16 = 2132017735;

    public static int surah_name_17 = 2132017736;

    public static int surah_name_18 = 2132017737;

    public static int surah_name_19 = 2132017738;

    public static int surah_name_2 = 2132017739;

    public static int surah_name_20 = 2132017740;

    public static int surah_name_21 = 2132017741;

    public static int surah_name_22 = 2132017742;

    public static int surah_name_23 = 2132017743;

    public static int surah_name_24 = 2132017744;

    public static int surah_name_25 = 2132017745;

    public static int surah_name_26 = 2132017746;

    public static int surah_name_27 = 2132017747;

    public static int surah_name_28 = 2132017748;

    public static int surah_name_29 = 2132017749;

    public static int surah_name_3 = 2132017750;

    public static int surah_name_30 = 2132017751;

    public static int surah_name_31 = 2132017752;

    public static int surah_name_32 = 2132017753;

    public static int surah_name_33 = 2132017754;

    public static int surah_name_34 = 2132017755;

    public static int surah_name_35 = 2132017756;

    public static int surah_name_36 = 2132017757;

    public static int surah_name_37 = 2132017758;

    public static int surah_name_38 = 2132017759;

    public static int surah_name_39 = 2132017760;

    public static int surah_name_4 = 2132017761;

    public static int surah_name_40 = 2132017762;

    public static int surah_name_41 = 2132017763;

    public static int surah_name_42 = 2132017764;

    public static int surah_name_43 = 2132017765;

    public static int surah_name_44 = 2132017766;

    public static int surah_name_45 = 2132017767;

    public static int surah_name_46 = 2132017768;

    public static int surah_name_47 = 2132017769;

    public static int surah_name_48 = 2132017770;

    public static int surah_name_49 = 2132017771;

    public static int surah_name_5 = 2132017772;

    public static int surah_name_50 = 2132017773;

    public static int surah_name_51 = 2132017774;

    public static int surah_name_52 = 2132017775;

    public static int surah_name_53 = 2132017776;

    public static int surah_name_54 = 2132017777;

    public static int surah_name_55 = 2132017778;

    public static int surah_name_56 = 2132017779;

    public static int surah_name_57 = 2132017780;

    public static int surah_name_58 = 2132017781;

    public static int surah_name_59 = 2132017782;

    public static int surah_name_6 = 2132017783;

    public static int surah_name_60 = 2132017784;

    public static int surah_name_61 = 2132017785;

    public static int surah_name_62 = 2132017786;

    public static int surah_name_63 = 2132017787;

    public static int surah_name_64 = 2132017788;

    public static int surah_name_65 = 2132017789;

    public static int surah_name_66 = 2132017790;

    public static int surah_name_67 = 2132017791;

    public static int surah_name_68 = 2132017792;

    public static int surah_name_69 = 2132017793;

    public static int surah_name_7 = 2132017794;

    public static int surah_name_70 = 2132017795;

    public static int surah_name_71 = 2132017796;

    public static int surah_name_72 = 2132017797;

    public static int surah_name_73 = 2132017798;

    public static int surah_name_74 = 2132017799;

    public static int surah_name_75 = 2132017800;

    public static int surah_name_76 = 2132017801;

    public static int surah_name_77 = 2132017802;

    public static int surah_name_78 = 2132017803;

    public static int surah_name_79 = 2132017804;

    public static int surah_name_8 = 2132017805;

    public static int surah_name_80 = 2132017806;

    public static int surah_name_81 = 2132017807;

    public static int surah_name_82 = 2132017808;

    public static int surah_name_83 = 2132017809;

    public static int surah_name_84 = 2132017810;

    public static int surah_name_85 = 2132017811;

    public static int surah_name_86 = 2132017812;

    public static int surah_name_87 = 2132017813;

    public static int surah_name_88 = 2132017814;

    public static int surah_name_89 = 2132017815;

    public static int surah_name_9 = 2132017816;

    public static int surah_name_90 = 2132017817;

    public static int surah_name_91 = 2132017818;

    public static int surah_name_92 = 2132017819;

    public static int surah_name_93 = 2132017820;

    public static int surah_name_94 = 2132017821;

    public static int surah_name_95 = 2132017822;

    public static int surah_name_96 = 2132017823;

    public static int surah_name_97 = 2132017824;

    public static int surah_name_98 = 2132017825;

    public static int surah_name_99 = 2132017826;

    public static int surah_title = 2132017827;

    public static int surah_type_1 = 2132017828;

    public static int surah_type_10 = 2132017829;

    public static int surah_type_100 = 2132017830;

    public static int surah_type_101 = 2132017831;

    public static int surah_type_102 = 2132017832;

    public static int surah_type_103 = 2132017833;

    public static int surah_type_104 = 2132017834;

    public static int surah_type_105 = 2132017835;

    public static int surah_type_106 = 2132017836;

    public static int surah_type_107 = 2132017837;

    public static int surah_type_108 = 2132017838;

    public static int surah_type_109 = 2132017839;

    public static int surah_type_11 = 2132017840;

    public static int surah_type_110 = 2132017841;

    public static int surah_type_111 = 2132017842;

    public static int surah_type_112 = 2132017843;

    public static int surah_type_113 = 2132017844;

    public static int surah_type_114 = 2132017845;

    public static int surah_type_12 = 2132017846;

    public static int surah_type_13 = 2132017847;

    public static int surah_type_14 = 2132017848;

    public static int surah_type_15 = 2132017849;

    public static int surah_type_16 = 2132017850;

    public static int surah_type_17 = 2132017851;

    public static int surah_type_18 = 2132017852;

    public static int surah_type_19 = 2132017853;

    public static int surah_type_2 = 2132017854;

    public static int surah_type_20 = 2132017855;

    public static int surah_type_21 = 2132017856;

    public static int surah_type_22 = 2132017857;

    public static int surah_type_23 = 2132017858;

    public static int surah_type_24 = 2132017859;

    public static int surah_type_25 = 2132017860;

    public static int surah_type_26 = 2132017861;

    public static int surah_type_27 = 2132017862;

    public static int surah_type_28 = 2132017863;

    public static int surah_type_29 = 2132017864;

    public static int surah_type_3 = 2132017865;

    public static int surah_type_30 = 2132017866;

    public static int surah_type_31 = 2132017867;

    public static int surah_type_32 = 2132017868;

    public static int surah_type_33 = 2132017869;

    public static int surah_type_34 = 2132017870;

    public static int surah_type_35 = 2132017871;

    public static int surah_type_36 = 2132017872;

    public static int surah_type_37 = 2132017873;

    public static int surah_type_38 = 2132017874;

    public static int surah_type_39 = 2132017875;

    public static int surah_type_4 = 2132017876;

    public static int surah_type_40 = 2132017877;

    public static int surah_type_41 = 2132017878;

    public static int surah_type_42 = 2132017879;

    public static int surah_type_43 = 2132017880;

    public static int surah_type_44 = 2132017881;

    public static int surah_type_45 = 2132017882;

    public static int surah_type_46 = 2132017883;

    public static int surah_type_47 = 2132017884;

    public static int surah_type_48 = 2132017885;

    public static int surah_type_49 = 2132017886;

    public static int surah_type_5 = 2132017887;

    public static int surah_type_50 = 2132017888;

    public static int surah_type_51 = 2132017889;

    public static int surah_type_52 = 2132017890;

    public static int surah_type_53 = 2132017891;

    public static int surah_type_54 = 2132017892;

    public static int surah_type_55 = 2132017893;

    public static int surah_type_56 = 2132017894;

    public static int surah_type_57 = 2132017895;

    public static int surah_type_58 = 2132017896;

    public static int surah_type_59 = 2132017897;

    public static int surah_type_6 = 2132017898;

    public static int surah_type_60 = 2132017899;

    public static int surah_type_61 = 2132017900;

    public static int surah_type_62 = 2132017901;

    public static int surah_type_63 = 2132017902;

    public static int surah_type_64 = 2132017903;

    public static int surah_type_65 = 2132017904;

    public static int surah_type_66 = 2132017905;

    public static int surah_type_67 = 2132017906;

    public static int surah_type_68 = 2132017907;

    public static int surah_type_69 = 2132017908;

    public static int surah_type_7 = 2132017909;

    public static int surah_type_70 = 2132017910;

    public static int surah_type_71 = 2132017911;

    public static int surah_type_72 = 2132017912;

    public static int surah_type_73 = 2132017913;

    public static int surah_type_74 = 2132017914;

    public static int surah_type_75 = 2132017915;

    public static int surah_type_76 = 2132017916;

    public static int surah_type_77 = 2132017917;

    public static int surah_type_78 = 2132017918;

    public static int surah_type_79 = 2132017919;

    public static int surah_type_8 = 2132017920;

    public static int surah_type_80 = 2132017921;

    public static int surah_type_81 = 2132017922;

    public static int surah_type_82 = 2132017923;

    public static int surah_type_83 = 2132017924;

    public static int surah_type_84 = 2132017925;

    public static int surah_type_85 = 2132017926;

    public static int surah_type_86 = 2132017927;

    public static int surah_type_87 = 2132017928;

    public static int surah_type_88 = 2132017929;

    public static int surah_type_89 = 2132017930;

    public static int surah_type_9 = 2132017931;

    public static int surah_type_90 = 2132017932;

    public static int surah_type_91 = 2132017933;

    public static int surah_type_92 = 2132017934;

    public static int surah_type_93 = 2132017935;

    public static int surah_type_94 = 2132017936;

    public static int surah_type_95 = 2132017937;

    public static int surah_type_96 = 2132017938;

    public static int surah_type_97 = 2132017939;

    public static int surah_type_98 = 2132017940;

    public static int surah_type_99 = 2132017941;

    public static int tafsir = 2132017942;

    public static int tafsir_en_placeholder = 2132017943;

    public static int tafsir_placeholder = 2132017944;

    public static int tafsir_ru_placeholder = 2132017945;

    public static int test_prayer = 2132017946;

    public static int update_message_default = 2132017947;

    public static int update_now_button = 2132017948;

    public static int update_title = 2132017949;

    public static int user_not_loaded = 2132017950;

    public static int verscount = 2132017951;

    public static int verse_not_available = 2132017952;

    public static int verse_of_day = 2132017953;

    public static int verse_placeholder = 2132017954;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_LordeTo = 2132082776;

    public static int NavMenuText = 2132083055;

    public static int Theme_LordeTo = 2132083355;

    public static int Theme_LordeTo_Splash = 2132083356;

    public static int VerseButtonStyle = 2132083560;

    public static int VerseButtonTextStyle = 2132083561;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132213760;

    public static int data_extraction_rules = 2132213761;

    public static int file_paths = 2132213762;
  }
}
