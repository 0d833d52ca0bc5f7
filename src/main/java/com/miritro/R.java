package com.miritro;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int animation = 2130837516;

    public static final int blink = 2130837517;

    public static final int exit_back = 2130837534;

    public static final int home_view_animation = 2130837536;

    public static final int no_animation = 2130837544;

    public static final int slide_down = 2130837545;

    public static final int slide_in_right = 2130837546;

    public static final int slide_out_left = 2130837547;

    public static final int transit_right_out = 2130837548;

    public static final int transot_right_in = 2130837549;

    public static final int zoom_out = 2130837550;
  }

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 2130903040;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static final int preloaded_fonts = 2130903043;
  }

  public static final class color {
    private color() {}

    public static final int bg_disable_brown = 2131099681;

    public static final int bg_enable_brown = 2131099682;

    public static final int black = 2131099683;

    public static final int black_900 = 2131099684;

    public static final int black_901 = 2131099685;

    public static final int black_one = 2131099686;

    public static final int blue_50 = 2131099687;

    public static final int blue_500 = 2131099688;

    public static final int blue_52 = 2131099689;

    public static final int bluegray_201 = 2131099690;

    public static final int bluegray_301 = 2131099691;

    public static final int bluegray_402 = 2131099692;

    public static final int bluegray_403 = 2131099693;

    public static final int bluegray_50 = 2131099694;

    public static final int bluegray_51 = 2131099695;

    public static final int bluegray_600 = 2131099696;

    public static final int bluegray_900 = 2131099697;

    public static final int bluegray_903 = 2131099698;

    public static final int color171 = 2131099714;

    public static final int color9397A1 = 2131099715;

    public static final int colorFFFFFFF = 2131099716;

    public static final int color_accent = 2131099717;

    public static final int color_app_bg = 2131099718;

    public static final int color_disable_tab = 2131099719;

    public static final int color_grey = 2131099720;

    public static final int color_line = 2131099721;

    public static final int color_line_divider = 2131099722;

    public static final int color_primary = 2131099723;

    public static final int color_primary_dark = 2131099724;

    public static final int color_sky_blue = 2131099725;

    public static final int color_stroke_button = 2131099726;

    public static final int color_stroke_button_sky_blue = 2131099727;

    public static final int color_stroke_light_orange = 2131099728;

    public static final int color_stroke_notification_item = 2131099729;

    public static final int color_transparent = 2131099730;

    public static final int color_transparent_line_chart_back = 2131099731;

    public static final int color_transparent_three = 2131099732;

    public static final int colordonatetext = 2131099733;

    public static final int colorgreen = 2131099734;

    public static final int coloryellowtwo = 2131099735;

    public static final int coloryvoilet = 2131099736;

    public static final int deep_orange_A200 = 2131099748;

    public static final int divider_stroke_color = 2131099791;

    public static final int error_color_background = 2131099792;

    public static final int fill_color_button_blue = 2131099795;

    public static final int fill_color_notification_count = 2131099796;

    public static final int fill_color_solid_white = 2131099797;

    public static final int gray_200 = 2131099800;

    public static final int gray_300 = 2131099801;

    public static final int gray_301 = 2131099802;

    public static final int gray_301s = 2131099803;

    public static final int gray_400 = 2131099804;

    public static final int gray_500 = 2131099805;

    public static final int gray_501 = 2131099806;

    public static final int gray_57 = 2131099807;

    public static final int gray_900 = 2131099808;

    public static final int gray_904 = 2131099809;

    public static final int green_A700 = 2131099810;

    public static final int ic_launcher_background = 2131099814;

    public static final int indigo_50 = 2131099815;

    public static final int indigo_800 = 2131099816;

    public static final int indigo_979797 = 2131099817;

    public static final int purple_200 = 2131100295;

    public static final int purple_500 = 2131100296;

    public static final int purple_700 = 2131100297;

    public static final int red_300 = 2131100300;

    public static final int red_500 = 2131100301;

    public static final int red_700 = 2131100302;

    public static final int splash_background_color = 2131100311;

    public static final int stroke_color_edit_text = 2131100312;

    public static final int stroke_color_toolbar_divider = 2131100313;

    public static final int success_color_otp = 2131100314;

    public static final int teal_200 = 2131100325;

    public static final int teal_700 = 2131100326;

    public static final int textColorBlack = 2131100330;

    public static final int text_color_app_version = 2131100331;

    public static final int text_color_berry = 2131100332;

    public static final int text_color_blue_heading = 2131100333;

    public static final int text_color_dark_grey = 2131100334;

    public static final int text_color_des = 2131100335;

    public static final int text_color_description = 2131100336;

    public static final int text_color_edit_text = 2131100337;

    public static final int text_color_error = 2131100338;

    public static final int text_color_graph_item = 2131100339;

    public static final int text_color_green = 2131100340;

    public static final int text_color_grey_small = 2131100341;

    public static final int text_color_heading_graph = 2131100342;

    public static final int text_color_hint = 2131100343;

    public static final int text_color_hint_edit_text = 2131100344;

    public static final int text_color_link = 2131100345;

    public static final int text_color_status_bar = 2131100346;

    public static final int text_color_text_view_blue_dark = 2131100347;

    public static final int text_color_time = 2131100348;

    public static final int text_color_title_heading = 2131100349;

    public static final int text_color_toolbar_title = 2131100350;

    public static final int text_color_welcome = 2131100351;

    public static final int text_color_welcome_back = 2131100352;

    public static final int text_color_white = 2131100353;

    public static final int text_color_white_berry = 2131100354;

    public static final int white = 2131100373;

    public static final int white_A700 = 2131100374;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add_circle = 2131230805;

    public static final int app_icon = 2131230806;

    public static final int arrow_right = 2131230807;

    public static final int arrowdown = 2131230808;

    public static final int arrowright = 2131230809;

    public static final int attachment_icon = 2131230810;

    public static final int background_edit_text = 2131230813;

    public static final int bg_allcorner_rounded = 2131230814;

    public static final int bg_blue_white_stroke = 2131230815;

    public static final int bg_button_disable_brown = 2131230816;

    public static final int bg_button_enable_brown = 2131230817;

    public static final int bg_button_grey_lite = 2131230818;

    public static final int bg_circle_berry = 2131230819;

    public static final int bg_circle_berry_white = 2131230820;

    public static final int bg_circle_green = 2131230821;

    public static final int bg_circle_notification_image = 2131230822;

    public static final int bg_circle_white = 2131230823;

    public static final int bg_cirlce_red = 2131230824;

    public static final int bg_color_berry_stroke = 2131230825;

    public static final int bg_edt_llr = 2131230826;

    public static final int bg_grarts_stroke_short_corner = 2131230827;

    public static final int bg_gray = 2131230828;

    public static final int bg_gray_button = 2131230829;

    public static final int bg_gray_stroke = 2131230830;

    public static final int bg_gray_stroke_button = 2131230831;

    public static final int bg_green_corner = 2131230832;

    public static final int bg_green_shadow_gradient = 2131230833;

    public static final int bg_img_onboarding_one_frag_screen = 2131230834;

    public static final int bg_light_orange_stroke = 2131230835;

    public static final int bg_membershipcard = 2131230836;

    public static final int bg_non_stroke_corner = 2131230837;

    public static final int bg_notification_count = 2131230838;

    public static final int bg_payment_sponshorship_custom = 2131230839;

    public static final int bg_red_corner = 2131230841;

    public static final int bg_red_corner_two = 2131230842;

    public static final int bg_red_shadow_gradient = 2131230843;

    public static final int bg_roung_red = 2131230844;

    public static final int bg_skyblue = 2131230845;

    public static final int bg_skyblue_stroke = 2131230846;

    public static final int bg_skyblue_stroke_two = 2131230847;

    public static final int bg_square_stroke = 2131230848;

    public static final int bg_status_green = 2131230849;

    public static final int bg_status_pink = 2131230850;

    public static final int bg_status_pinkies = 2131230851;

    public static final int bg_status_voilet = 2131230852;

    public static final int bg_status_yellow = 2131230853;

    public static final int bg_subquestion_gray = 2131230854;

    public static final int bg_subquestion_green = 2131230855;

    public static final int bg_transparent_white_stroke = 2131230856;

    public static final int bg_white_cardview = 2131230857;

    public static final int bg_white_solid_bg_gray_stroke = 2131230858;

    public static final int bg_year_shadow_gradient = 2131230859;

    public static final int blue_star = 2131230860;

    public static final int button_background_blue = 2131230869;

    public static final int button_background_blue_disable = 2131230870;

    public static final int button_background_green = 2131230871;

    public static final int button_background_red = 2131230872;

    public static final int button_bg_border_only = 2131230873;

    public static final int button_edit = 2131230874;

    public static final int calendar_icon = 2131230875;

    public static final int calender_dark_blue = 2131230876;

    public static final int calender_icon_blue = 2131230877;

    public static final int canclebottom = 2131230878;

    public static final int card = 2131230879;

    public static final int category_icon = 2131230880;

    public static final int check_green = 2131230882;

    public static final int church_icon_one = 2131230883;

    public static final int close_icon_5 = 2131230884;

    public static final int coin = 2131230885;

    public static final int courthouse = 2131230905;

    public static final int default_dot = 2131230907;

    public static final int delete_animated = 2131230912;

    public static final int donate = 2131230918;

    public static final int donate_home_icon = 2131230919;

    public static final int donatebanner = 2131230920;

    public static final int donatesuccessgreeting = 2131230921;

    public static final int edit_icon_three = 2131230922;

    public static final int editimage = 2131230923;

    public static final int elipse_green = 2131230924;

    public static final int elipse_red = 2131230925;

    public static final int emog = 2131230926;

    public static final int emog_amaging = 2131230927;

    public static final int emog_congrats = 2131230928;

    public static final int emog_good = 2131230929;

    public static final int error_icon_one = 2131230930;

    public static final int family_watching_tv = 2131230931;

    public static final int flags_icon = 2131230932;

    public static final int fram_d = 2131230933;

    public static final int frame_a = 2131230934;

    public static final int frame_b = 2131230935;

    public static final int frame_c = 2131230936;

    public static final int frame_e = 2131230937;

    public static final int frame_f = 2131230938;

    public static final int grade_onboarding = 2131230941;

    public static final int gradient_for_tv_banner = 2131230942;

    public static final int green_star = 2131230943;

    public static final int greeting_back_image = 2131230944;

    public static final int group_user = 2131230945;

    public static final int home_icon = 2131230946;

    public static final int ic_baseline_cancel_24 = 2131230948;

    public static final int ic_baseline_delete_24 = 2131230949;

    public static final int ic_baseline_keyboard_backspace_24 = 2131230950;

    public static final int ic_baseline_pause_circle_outline_24 = 2131230951;

    public static final int ic_baseline_play_arrow_24 = 2131230952;

    public static final int ic_round_check_circle_24 = 2131230968;

    public static final int ic_usericonplaceholder = 2131230970;

    public static final int icon_attachment = 2131230971;

    public static final int icon_attachment_three = 2131230972;

    public static final int icon_attendance_dialog_one = 2131230973;

    public static final int icon_church5 = 2131230974;

    public static final int icon_close = 2131230975;

    public static final int icon_close_two = 2131230976;

    public static final int icon_delete_color = 2131230977;

    public static final int icon_delete_menu = 2131230978;

    public static final int icon_download = 2131230979;

    public static final int icon_edit = 2131230980;

    public static final int icon_edit_image = 2131230981;

    public static final int icon_free_benefits = 2131230982;

    public static final int icon_how_works = 2131230983;

    public static final int icon_job = 2131230984;

    public static final int icon_map = 2131230985;

    public static final int icon_membership = 2131230986;

    public static final int icon_money = 2131230987;

    public static final int icon_multiple_right = 2131230988;

    public static final int icon_my_prayer = 2131230989;

    public static final int icon_my_service = 2131230990;

    public static final int icon_mycom = 2131230991;

    public static final int icon_play = 2131230992;

    public static final int icon_raise_issue = 2131230993;

    public static final int icon_reciept = 2131230994;

    public static final int icon_right_blue = 2131230995;

    public static final int icon_service_view = 2131230996;

    public static final int icon_services = 2131230997;

    public static final int icon_sheild = 2131230998;

    public static final int icon_speech = 2131230999;

    public static final int icon_switch_mem = 2131231000;

    public static final int icon_telephone = 2131231001;

    public static final int icon_terms = 2131231002;

    public static final int icon_tv_placeholder = 2131231003;

    public static final int icon_tv_two = 2131231004;

    public static final int icon_user_4 = 2131231005;

    public static final int image_placeholder = 2131231006;

    public static final int image_placeholder_one = 2131231007;

    public static final int imagecalvary = 2131231008;

    public static final int information = 2131231009;

    public static final int information_icon_two = 2131231010;

    public static final int item_selecter_home = 2131231011;

    public static final int loader = 2131231012;

    public static final int location_one = 2131231013;

    public static final int loginicon = 2131231014;

    public static final int logo_church3 = 2131231015;

    public static final int logout_icon_one = 2131231016;

    public static final int logout_icon_two = 2131231017;

    public static final int medal_star = 2131231036;

    public static final int membershipsuccessgreeting = 2131231037;

    public static final int menu = 2131231038;

    public static final int mobile = 2131231039;

    public static final int my_attandance_icon = 2131231050;

    public static final int no_commitment_bg_image = 2131231052;

    public static final int no_notification_image = 2131231053;

    public static final int notification = 2131231054;

    public static final int notification_bell_icon = 2131231056;

    public static final int notification_bing = 2131231063;

    public static final int on_boarding_corner_img = 2131231069;

    public static final int orange_star = 2131231070;

    public static final int payment_failed_icon = 2131231071;

    public static final int payment_pending_icon = 2131231072;

    public static final int peoplemillionlogo = 2131231073;

    public static final int place_holder_image_three = 2131231074;

    public static final int play_icon_blue = 2131231075;

    public static final int prayer_hand_icon = 2131231076;

    public static final int prayer_hand_icon_grey = 2131231077;

    public static final int prayerrequestbanner = 2131231078;

    public static final int qr_code_icon = 2131231080;

    public static final int rate_star_icon = 2131231081;

    public static final int readbadge = 2131231082;

    public static final int record_icon = 2131231083;

    public static final int rectangle = 2131231084;

    public static final int rectangle_bg_white_a700_7e_radius_2 = 2131231085;

    public static final int red_star = 2131231086;

    public static final int selected_dot = 2131231097;

    public static final int servicescreenbanner = 2131231098;

    public static final int setting = 2131231099;

    public static final int shadow_view_get_started = 2131231100;

    public static final int sharing_icon = 2131231101;

    public static final int sometipsicon = 2131231102;

    public static final int splashhandleft = 2131231103;

    public static final int splashhandright = 2131231104;

    public static final int tab_selector = 2131231105;

    public static final int thumb = 2131231108;

    public static final int tick_circle_green = 2131231109;

    public static final int tick_circle_red = 2131231110;

    public static final int timer = 2131231111;

    public static final int track = 2131231114;

    public static final int track_two = 2131231115;

    public static final int transparent_stroke = 2131231116;

    public static final int trash = 2131231117;

    public static final int tvchannellogo = 2131231118;

    public static final int tvprogramsuccessgreeting = 2131231119;

    public static final int unread_batch = 2131231120;

    public static final int user = 2131231121;

    public static final int user_icon_orange_bg = 2131231122;
  }

  public static final class font {
    private font() {}

    public static final int inter = 2131296256;

    public static final int inter_medium = 2131296257;

    public static final int inter_semibold = 2131296258;

    public static final int interbold = 2131296259;

    public static final int interextrabold = 2131296260;

    public static final int intermedium = 2131296261;

    public static final int interregular = 2131296262;

    public static final int intersemibold = 2131296263;

    public static final int red_hat_display_black = 2131296264;
  }

  public static final class id {
    private id() {}

    public static final int DeleteDivider = 2131361798;

    public static final int EdtName = 2131361799;

    public static final int appIcon = 2131361885;

    public static final int bellIcon = 2131361898;

    public static final int bgimage = 2131361900;

    public static final int bottomNavigationBar = 2131361904;

    public static final int bottomSheetDialog = 2131361905;

    public static final int btAllowNotification = 2131361912;

    public static final int btBack = 2131361913;

    public static final int btBackPending = 2131361914;

    public static final int btBackToHome = 2131361915;

    public static final int btBackToProgram = 2131361916;

    public static final int btCamera = 2131361917;

    public static final int btCancel = 2131361918;

    public static final int btClose = 2131361919;

    public static final int btContinue = 2131361920;

    public static final int btCreateCommittment = 2131361921;

    public static final int btDismiss = 2131361922;

    public static final int btDownlaodReceipt = 2131361923;

    public static final int btFile = 2131361924;

    public static final int btGallery = 2131361925;

    public static final int btGotoHome = 2131361926;

    public static final int btHelp = 2131361927;

    public static final int btImage = 2131361928;

    public static final int btLearn = 2131361929;

    public static final int btLogout = 2131361930;

    public static final int btNext = 2131361931;

    public static final int btNo = 2131361932;

    public static final int btPayNow = 2131361933;

    public static final int btProceed = 2131361934;

    public static final int btSave = 2131361935;

    public static final int btSeeMembership = 2131361936;

    public static final int btSponsorTvProgram = 2131361937;

    public static final int btSubmit = 2131361938;

    public static final int btSubmitPrayerRequest = 2131361939;

    public static final int btVerify = 2131361940;

    public static final int btVideo = 2131361941;

    public static final int btViewAttendance = 2131361942;

    public static final int btViewRequest = 2131361943;

    public static final int btViewSpiritual = 2131361944;

    public static final int btYes = 2131361945;

    public static final int btviewSchedule = 2131361946;

    public static final int cardCTMid = 2131361956;

    public static final int cardView = 2131361957;

    public static final int chart = 2131361967;

    public static final int checkRadio = 2131361968;

    public static final int cityStateTitle = 2131361979;

    public static final int closeDialog = 2131361985;

    public static final int costLayoutParent = 2131362001;

    public static final int dataView = 2131362009;

    public static final int deleteNotification = 2131362015;

    public static final int divider = 2131362031;

    public static final int dividerMyMembership = 2131362032;

    public static final int dividerProfile = 2131362033;

    public static final int donate = 2131362034;

    public static final int dot3 = 2131362037;

    public static final int drawar = 2131362046;

    public static final int edtEmail = 2131362053;

    public static final int edtMobile = 2131362054;

    public static final int etAddress = 2131362061;

    public static final int etAmount = 2131362062;

    public static final int etEmail = 2131362063;

    public static final int etIdNumber = 2131362064;

    public static final int etLandmark = 2131362065;

    public static final int etLocation = 2131362066;

    public static final int etMemberShipId = 2131362067;

    public static final int etMobileNumber = 2131362068;

    public static final int etName = 2131362069;

    public static final int etPhoneNumber = 2131362070;

    public static final int etPincode = 2131362071;

    public static final int etPlaceName = 2131362072;

    public static final int etReceiverAge = 2131362073;

    public static final int etReceiverName = 2131362074;

    public static final int etRequestDetails = 2131362075;

    public static final int fragmentContainer = 2131362095;

    public static final int fragmentContainerApplyMembership = 2131362096;

    public static final int fragmentContainerPrayerRequest = 2131362097;

    public static final int fragmentContainerSpiritual = 2131362098;

    public static final int frame_a = 2131362100;

    public static final int gifView = 2131362104;

    public static final int home = 2131362128;

    public static final int id_spinner_for_city = 2131362136;

    public static final int id_spinner_for_state = 2131362137;

    public static final int id_spinner_for_whom = 2131362138;

    public static final int id_spinner_gender = 2131362139;

    public static final int id_spinner_language = 2131362140;

    public static final int id_spinner_number_programs = 2131362141;

    public static final int id_spinner_temple = 2131362142;

    public static final int imageAdd = 2131362147;

    public static final int imageBack = 2131362148;

    public static final int imageCalenderBirthDate = 2131362149;

    public static final int imageChurch = 2131362150;

    public static final int imageCountryFlag = 2131362151;

    public static final int imageDownload = 2131362152;

    public static final int imageEdit = 2131362153;

    public static final int imageEditPhoto = 2131362154;

    public static final int imageGreeting = 2131362155;

    public static final int imageIconDonate = 2131362156;

    public static final int imageIconPrayer = 2131362157;

    public static final int imageIconService = 2131362158;

    public static final int imageLogo = 2131362159;

    public static final int imageMap = 2131362160;

    public static final int imageMenuIcon = 2131362161;

    public static final int imagePlay = 2131362162;

    public static final int imageQrCode = 2131362163;

    public static final int imageRecord = 2131362164;

    public static final int imageRemovePhoto = 2131362165;

    public static final int imageScanQr = 2131362166;

    public static final int imageStatus = 2131362167;

    public static final int imageUser = 2131362168;

    public static final int imageUserImage = 2131362169;

    public static final int imageView = 2131362170;

    public static final int imageViewGif = 2131362171;

    public static final int imageViewLoader = 2131362172;

    public static final int img = 2131362173;

    public static final int imgCalenderDate = 2131362174;

    public static final int imgCancel = 2131362175;

    public static final int imgCircleTick = 2131362176;

    public static final int imgCityArrow = 2131362177;

    public static final int imgClose = 2131362178;

    public static final int imgCloseIcon = 2131362179;

    public static final int imgCurrency = 2131362180;

    public static final int imgDate = 2131362181;

    public static final int imgDelete = 2131362182;

    public static final int imgDeleteAttach = 2131362183;

    public static final int imgDeleteAttachImage = 2131362184;

    public static final int imgEmog = 2131362185;

    public static final int imgFailed = 2131362186;

    public static final int imgForLanguage = 2131362187;

    public static final int imgForWhomArrow = 2131362188;

    public static final int imgGenderArrow = 2131362189;

    public static final int imgIcon = 2131362190;

    public static final int imgLogout = 2131362191;

    public static final int imgNumberOfProgramsArrow = 2131362192;

    public static final int imgOne = 2131362193;

    public static final int imgPause = 2131362194;

    public static final int imgPlay = 2131362195;

    public static final int imgProfile = 2131362196;

    public static final int imgSelectChannelArrow = 2131362197;

    public static final int imgStateArrow = 2131362198;

    public static final int imgSuccess = 2131362199;

    public static final int imgTempleArrow = 2131362200;

    public static final int img_channel_logo = 2131362201;

    public static final int img_people_logo = 2131362202;

    public static final int includeGreetingCard = 2131362204;

    public static final int includeMainDashBoard = 2131362205;

    public static final int includeNoInternet = 2131362206;

    public static final int includePaymentPending = 2131362207;

    public static final int includeRv = 2131362208;

    public static final int includeView = 2131362209;

    public static final int includedItem = 2131362211;

    public static final int includedItemDialog = 2131362212;

    public static final int includedNewUser = 2131362213;

    public static final int itemApiFailureView = 2131362220;

    public static final int itemCardViewGraph = 2131362221;

    public static final int itemGraphCard = 2131362222;

    public static final int itemGreeting = 2131362223;

    public static final int itemGreetingCard = 2131362224;

    public static final int itemGreetingView = 2131362225;

    public static final int itemImage = 2131362226;

    public static final int itemImageView = 2131362227;

    public static final int itemMembershipCard = 2131362228;

    public static final int itemNoAttendance = 2131362229;

    public static final int itemNoMembership = 2131362230;

    public static final int itemNodata = 2131362231;

    public static final int itemReciept = 2131362232;

    public static final int itemStemView = 2131362233;

    public static final int itemStepView = 2131362234;

    public static final int lAttachFile = 2131362239;

    public static final int layoutAbout = 2131362242;

    public static final int layoutApplyForMembership = 2131362243;

    public static final int layoutChangeMembership = 2131362244;

    public static final int layoutChangeMobile = 2131362245;

    public static final int layoutDeleteAccount = 2131362246;

    public static final int layoutHomeTwo = 2131362247;

    public static final int layoutLoader = 2131362248;

    public static final int layoutLogout = 2131362249;

    public static final int layoutMemberShipCard = 2131362250;

    public static final int layoutMyAttendance = 2131362251;

    public static final int layoutMyCommitment = 2131362252;

    public static final int layoutMyPayments = 2131362253;

    public static final int layoutNotification = 2131362254;

    public static final int layoutPending = 2131362255;

    public static final int layoutPrayerRequest = 2131362256;

    public static final int layoutPrivacyPolicy = 2131362257;

    public static final int layoutProfile = 2131362258;

    public static final int layoutRaiseIssue = 2131362259;

    public static final int layoutRateView = 2131362260;

    public static final int layoutReferTo = 2131362261;

    public static final int layoutServiceRequest = 2131362262;

    public static final int layoutSettings = 2131362263;

    public static final int layoutTermsCondition = 2131362264;

    public static final int line1 = 2131362269;

    public static final int line2 = 2131362270;

    public static final int llAttachFileAudio = 2131362275;

    public static final int llAttachFileImage = 2131362276;

    public static final int llBirthdayView = 2131362277;

    public static final int llBottom = 2131362278;

    public static final int llBottomChartView = 2131362279;

    public static final int llBottomLayout = 2131362280;

    public static final int llBottomView = 2131362281;

    public static final int llBtCreateNewCommitment = 2131362282;

    public static final int llButtonApplyForMMship = 2131362283;

    public static final int llButtonAsGuest = 2131362284;

    public static final int llButtonContinuePhone = 2131362285;

    public static final int llButtonGive = 2131362286;

    public static final int llButtonGiveToTemple = 2131362287;

    public static final int llButtonMakePrayerRequest = 2131362288;

    public static final int llButtonMakeServiceRequest = 2131362289;

    public static final int llButtonRecording = 2131362290;

    public static final int llCalvaryResponseView = 2131362291;

    public static final int llChartDataView = 2131362292;

    public static final int llClearAll = 2131362293;

    public static final int llCountView = 2131362294;

    public static final int llDataView = 2131362295;

    public static final int llDateView = 2131362296;

    public static final int llDetailsView = 2131362297;

    public static final int llDob = 2131362298;

    public static final int llEditDetails = 2131362299;

    public static final int llEditMobile = 2131362300;

    public static final int llEdt = 2131362301;

    public static final int llEdtName = 2131362302;

    public static final int llErrorView = 2131362303;

    public static final int llGenerateReport = 2131362304;

    public static final int llGetMotivated = 2131362305;

    public static final int llImage = 2131362306;

    public static final int llInvalidOtpView = 2131362307;

    public static final int llItemPrayerRequest = 2131362308;

    public static final int llLayoutChart = 2131362309;

    public static final int llLowAttendanceView = 2131362310;

    public static final int llMainBothButton = 2131362311;

    public static final int llMainLayout = 2131362312;

    public static final int llMainview = 2131362313;

    public static final int llMemberShipIdView = 2131362314;

    public static final int llMonthSelectView = 2131362315;

    public static final int llNoAttendanceThisMonth = 2131362316;

    public static final int llNoAttendanceThisYear = 2131362317;

    public static final int llNoDataAvailable = 2131362318;

    public static final int llNoNotificationView = 2131362319;

    public static final int llNotes = 2131362320;

    public static final int llNotification = 2131362321;

    public static final int llOtpNotReceivedView = 2131362322;

    public static final int llPlay = 2131362323;

    public static final int llReceiverView = 2131362324;

    public static final int llRecordingView = 2131362325;

    public static final int llResendOtp = 2131362326;

    public static final int llScanQr = 2131362327;

    public static final int llSelectMembershipView = 2131362328;

    public static final int llServiceItem = 2131362329;

    public static final int llSpinnerCity = 2131362330;

    public static final int llSpinnerGender = 2131362331;

    public static final int llSpinnerLanguage = 2131362332;

    public static final int llSpinnerNumberOfPrograms = 2131362333;

    public static final int llSpinnerPrayer = 2131362334;

    public static final int llSpinnerReason = 2131362335;

    public static final int llSpinnerState = 2131362336;

    public static final int llSpinnerTemple = 2131362337;

    public static final int llSubQuestion = 2131362338;

    public static final int llTextButtonView = 2131362339;

    public static final int llTimer = 2131362340;

    public static final int llTopView = 2131362341;

    public static final int llUserNameView = 2131362342;

    public static final int llViewAbent = 2131362343;

    public static final int llViewAttendance = 2131362344;

    public static final int llViewOne = 2131362345;

    public static final int llViewPresent = 2131362346;

    public static final int llViewUploadPicture = 2131362347;

    public static final int ll_step_one = 2131362349;

    public static final int lldataLayout = 2131362350;

    public static final int lldataView = 2131362351;

    public static final int lldetailsView = 2131362352;

    public static final int llprofileView = 2131362353;

    public static final int lltopView = 2131362354;

    public static final int lltopView2 = 2131362355;

    public static final int lltopView4 = 2131362356;

    public static final int lltopView5 = 2131362357;

    public static final int lltopView6 = 2131362358;

    public static final int lltopView7 = 2131362359;

    public static final int lltopView8 = 2131362360;

    public static final int lltopview = 2131362361;

    public static final int llviewYesNo = 2131362362;

    public static final int lottieAnimation = 2131362364;

    public static final int lottieView = 2131362365;

    public static final int membershipCard = 2131362391;

    public static final int navigationBar = 2131362429;

    public static final int navigation_view = 2131362437;

    public static final int nestedScrollView = 2131362438;

    public static final int otp_view = 2131362455;

    public static final int pdfView = 2131362468;

    public static final int piechartPerformanceStatus = 2131362471;

    public static final int piechartPerformanceStatusSpiritual = 2131362472;

    public static final int piechartRvAttendance = 2131362473;

    public static final int prayerRequest = 2131362478;

    public static final int prayerRequestFragment = 2131362479;

    public static final int qrView = 2131362484;

    public static final int qrtempleName = 2131362485;

    public static final int radioAndroid = 2131362487;

    public static final int radioButton = 2131362488;

    public static final int radioGeneral = 2131362489;

    public static final int radioGroupIssue = 2131362490;

    public static final int radioIOS = 2131362491;

    public static final int radioWebsite = 2131362492;

    public static final int rcyclerList = 2131362494;

    public static final int readBadge = 2131362495;

    public static final int recChanelList = 2131362496;

    public static final int relative_main = 2131362498;

    public static final int rlAddress = 2131362507;

    public static final int rlBack = 2131362508;

    public static final int rlBirthday = 2131362509;

    public static final int rlCalender = 2131362510;

    public static final int rlCalenderBirthday = 2131362511;

    public static final int rlDataView = 2131362512;

    public static final int rlDateView = 2131362513;

    public static final int rlDonateView = 2131362514;

    public static final int rlGreeting = 2131362515;

    public static final int rlHomeMainLayout = 2131362516;

    public static final int rlImageView = 2131362517;

    public static final int rlItem = 2131362518;

    public static final int rlLandmark = 2131362519;

    public static final int rlLiveVideo = 2131362520;

    public static final int rlMainLayout = 2131362521;

    public static final int rlMainView = 2131362522;

    public static final int rlMessageView = 2131362523;

    public static final int rlNameAge = 2131362524;

    public static final int rlNoAttendance = 2131362525;

    public static final int rlNoData = 2131362526;

    public static final int rlNoMembership = 2131362527;

    public static final int rlNotification = 2131362528;

    public static final int rlNotificationEnable = 2131362529;

    public static final int rlNumberView = 2131362530;

    public static final int rlOne = 2131362531;

    public static final int rlPrayerView = 2131362532;

    public static final int rlSeeBenefits = 2131362533;

    public static final int rlSelectChannel = 2131362534;

    public static final int rlServerIssue = 2131362535;

    public static final int rlServiceView = 2131362536;

    public static final int rlSpiritual = 2131362537;

    public static final int rlSubQuestionItem = 2131362538;

    public static final int rlSwitchButton = 2131362539;

    public static final int rlSwitchMembership = 2131362540;

    public static final int rlTodayPromise = 2131362541;

    public static final int rlTrackAttandance = 2131362542;

    public static final int rlUploadedAttachment = 2131362543;

    public static final int rlUploadedPicView = 2131362544;

    public static final int rlView = 2131362545;

    public static final int rl_icon_view = 2131362546;

    public static final int rlcardView = 2131362547;

    public static final int rlshadow = 2131362548;

    public static final int rvApplyMembership = 2131362551;

    public static final int rvChangeMembership = 2131362552;

    public static final int rvDetails = 2131362553;

    public static final int rvDetailsTwo = 2131362554;

    public static final int rvDonateView = 2131362555;

    public static final int rvDonates = 2131362556;

    public static final int rvGetMotivated = 2131362557;

    public static final int rvGetTotalResult = 2131362558;

    public static final int rvHomeVideoView = 2131362559;

    public static final int rvItemStautsTab = 2131362560;

    public static final int rvLiveVideo = 2131362561;

    public static final int rvMonthTab = 2131362562;

    public static final int rvMyPaymentDetails = 2131362563;

    public static final int rvMyPaymentTab = 2131362564;

    public static final int rvMyPrayerRequest = 2131362565;

    public static final int rvMyServiceRequest = 2131362566;

    public static final int rvNotification = 2131362567;

    public static final int rvPageNumber = 2131362568;

    public static final int rvPrayerRequest = 2131362569;

    public static final int rvPromisesList = 2131362570;

    public static final int rvQuestion = 2131362571;

    public static final int rvService = 2131362572;

    public static final int rvServices = 2131362573;

    public static final int rvSubQuestion = 2131362574;

    public static final int rvTvProgram = 2131362575;

    public static final int rvVideoList = 2131362576;

    public static final int rvYearTab = 2131362577;

    public static final int scrollView = 2131362592;

    public static final int scrollable = 2131362593;

    public static final int seekbar = 2131362604;

    public static final int service = 2131362609;

    public static final int serviceRequestFrgContainer = 2131362610;

    public static final int switchButton = 2131362652;

    public static final int table = 2131362654;

    public static final int titleAddress = 2131362693;

    public static final int titleBirthday = 2131362694;

    public static final int titlename = 2131362697;

    public static final int toolbar = 2131362699;

    public static final int topView = 2131362702;

    public static final int tv1 = 2131362714;

    public static final int tv2 = 2131362715;

    public static final int tv3 = 2131362716;

    public static final int tv4 = 2131362717;

    public static final int tv5 = 2131362718;

    public static final int tvAddress = 2131362719;

    public static final int tvAllowNotificaton = 2131362720;

    public static final int tvAmount = 2131362721;

    public static final int tvAppVersion = 2131362722;

    public static final int tvAttachFileNameAudio = 2131362723;

    public static final int tvAttachFileNameImage = 2131362724;

    public static final int tvAttendanceStatus = 2131362725;

    public static final int tvBackToLogin = 2131362726;

    public static final int tvBirthDate = 2131362727;

    public static final int tvButtonText = 2131362728;

    public static final int tvCTM = 2131362729;

    public static final int tvCalvaryResponse = 2131362730;

    public static final int tvCancelAudio = 2131362731;

    public static final int tvChannelName = 2131362732;

    public static final int tvCityState = 2131362733;

    public static final int tvCityView = 2131362734;

    public static final int tvClearAll = 2131362735;

    public static final int tvContactNo = 2131362736;

    public static final int tvCounterAttendanceProgress = 2131362737;

    public static final int tvCountryCode = 2131362738;

    public static final int tvCtmText = 2131362739;

    public static final int tvDOB = 2131362740;

    public static final int tvDate = 2131362741;

    public static final int tvDateDob = 2131362742;

    public static final int tvDateTime = 2131362743;

    public static final int tvDateTimeRequest = 2131362744;

    public static final int tvDeliveryNotes = 2131362745;

    public static final int tvDescription = 2131362746;

    public static final int tvDescriptionGreetingCard = 2131362747;

    public static final int tvDescriptionNotification = 2131362748;

    public static final int tvDonate = 2131362749;

    public static final int tvEdit = 2131362750;

    public static final int tvEmail = 2131362751;

    public static final int tvEmailLabel = 2131362752;

    public static final int tvErrorMessage = 2131362753;

    public static final int tvFreeBenefits = 2131362754;

    public static final int tvGenerateReport = 2131362755;

    public static final int tvGetMotivated = 2131362756;

    public static final int tvGreeting = 2131362757;

    public static final int tvH1 = 2131362758;

    public static final int tvH2 = 2131362759;

    public static final int tvHeader = 2131362760;

    public static final int tvHeading = 2131362761;

    public static final int tvHeadingGreetingCard = 2131362762;

    public static final int tvHeadingOne = 2131362763;

    public static final int tvHeadingPayable = 2131362764;

    public static final int tvHeadingSelectChanel = 2131362765;

    public static final int tvHeadingStatus = 2131362766;

    public static final int tvHeadingText = 2131362767;

    public static final int tvHeadingThree = 2131362768;

    public static final int tvHeadingTwo = 2131362769;

    public static final int tvHeadingtwo = 2131362770;

    public static final int tvIconText = 2131362771;

    public static final int tvId = 2131362772;

    public static final int tvIdNumber = 2131362773;

    public static final int tvImageName = 2131362774;

    public static final int tvInvoiceNo = 2131362775;

    public static final int tvItemName = 2131362776;

    public static final int tvItemStatus = 2131362777;

    public static final int tvJoinMembership = 2131362778;

    public static final int tvLabelMobile = 2131362779;

    public static final int tvLabelName = 2131362780;

    public static final int tvLandmark = 2131362781;

    public static final int tvLanguage = 2131362782;

    public static final int tvLogout = 2131362783;

    public static final int tvMemberCount = 2131362784;

    public static final int tvMembershipId = 2131362785;

    public static final int tvMessageView = 2131362786;

    public static final int tvMobileNumber = 2131362787;

    public static final int tvMonthYear = 2131362788;

    public static final int tvMonthYearDate = 2131362789;

    public static final int tvName = 2131362790;

    public static final int tvNeedHelp = 2131362791;

    public static final int tvNeedHelpNoMembership = 2131362792;

    public static final int tvNegativeWeek = 2131362793;

    public static final int tvNoPeople = 2131362794;

    public static final int tvNoPeopleTitle = 2131362795;

    public static final int tvNochannelTitle = 2131362796;

    public static final int tvNochannels = 2131362797;

    public static final int tvNodata = 2131362798;

    public static final int tvNotObidientPercent = 2131362799;

    public static final int tvNotObidientPercentSpiritual = 2131362800;

    public static final int tvNotificationCount = 2131362801;

    public static final int tvNotificationText = 2131362802;

    public static final int tvObidientPercent = 2131362803;

    public static final int tvObidientPercentSpiritual = 2131362804;

    public static final int tvOne = 2131362805;

    public static final int tvOverallResult = 2131362806;

    public static final int tvPageNumber = 2131362807;

    public static final int tvPauseAudio = 2131362808;

    public static final int tvPaymentId = 2131362809;

    public static final int tvPaymentMode = 2131362810;

    public static final int tvPerformance = 2131362811;

    public static final int tvPerformanceSpiritual = 2131362812;

    public static final int tvPositiveWeek = 2131362813;

    public static final int tvPrayerFor = 2131362814;

    public static final int tvPrevious = 2131362815;

    public static final int tvPrice = 2131362816;

    public static final int tvProgram = 2131362817;

    public static final int tvProgramName = 2131362818;

    public static final int tvQuestion = 2131362819;

    public static final int tvQuestionTelugu = 2131362820;

    public static final int tvRecieverName = 2131362821;

    public static final int tvRecordingTime = 2131362822;

    public static final int tvReferenceId = 2131362823;

    public static final int tvRequestFrgContainer = 2131362824;

    public static final int tvRequestId = 2131362825;

    public static final int tvRequestNumber = 2131362826;

    public static final int tvResendOtpOne = 2131362827;

    public static final int tvResendOtpTwo = 2131362828;

    public static final int tvRupeesSymbol = 2131362829;

    public static final int tvScanQR = 2131362830;

    public static final int tvService = 2131362831;

    public static final int tvSkip = 2131362832;

    public static final int tvSpiritualBenefits = 2131362833;

    public static final int tvStatus = 2131362834;

    public static final int tvStepOne = 2131362835;

    public static final int tvStepThree = 2131362836;

    public static final int tvStepTwo = 2131362837;

    public static final int tvSubQuestion = 2131362838;

    public static final int tvSubQuestionTelugu = 2131362839;

    public static final int tvSuccessTitle = 2131362840;

    public static final int tvTabYear = 2131362841;

    public static final int tvTempleName = 2131362842;

    public static final int tvTermsCondition = 2131362843;

    public static final int tvText = 2131362844;

    public static final int tvTextHeading = 2131362845;

    public static final int tvTextTitle = 2131362846;

    public static final int tvTextTitle2 = 2131362847;

    public static final int tvTextTitle3 = 2131362848;

    public static final int tvThree = 2131362849;

    public static final int tvTime = 2131362850;

    public static final int tvTimer = 2131362851;

    public static final int tvTimerLiveVideo = 2131362852;

    public static final int tvTitle = 2131362853;

    public static final int tvTitle1 = 2131362854;

    public static final int tvTitle2 = 2131362855;

    public static final int tvTitle3 = 2131362856;

    public static final int tvTitleItem = 2131362857;

    public static final int tvTitleNotification = 2131362858;

    public static final int tvTitlePage = 2131362859;

    public static final int tvTitleSpiritual = 2131362860;

    public static final int tvTitleTelugu = 2131362861;

    public static final int tvTotalAmount = 2131362862;

    public static final int tvTryAgain = 2131362863;

    public static final int tvTvProgram = 2131362864;

    public static final int tvTwo = 2131362865;

    public static final int tvUserImageText = 2131362866;

    public static final int tvUserName = 2131362867;

    public static final int tvUsername = 2131362868;

    public static final int tvVideoTitle = 2131362869;

    public static final int tvViewAllMessages = 2131362870;

    public static final int tvViewAllPromisess = 2131362871;

    public static final int tvViewChurchTime = 2131362872;

    public static final int tvViewImage = 2131362873;

    public static final int tvYear = 2131362874;

    public static final int tv_terms = 2131362876;

    public static final int tvfour = 2131362878;

    public static final int unreadBadge = 2131362882;

    public static final int videoView = 2131362886;

    public static final int view = 2131362887;

    public static final int viewBorderStroke = 2131362888;

    public static final int viewBottom = 2131362889;

    public static final int viewDivider = 2131362890;

    public static final int viewLine = 2131362891;

    public static final int viewStraighLine = 2131362892;

    public static final int viewTop = 2131362893;

    public static final int viewYearBottom = 2131362894;

    public static final int viewpager = 2131362901;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_addmoredetails_signup = 2131558428;

    public static final int activity_apply_for_membership_details = 2131558429;

    public static final int activity_apply_for_memebership_activiyt = 2131558430;

    public static final int activity_church_timing = 2131558431;

    public static final int activity_edit_member_ship = 2131558432;

    public static final int activity_full_screen_image = 2131558433;

    public static final int activity_get_started = 2131558434;

    public static final int activity_give_to_god_details = 2131558435;

    public static final int activity_home = 2131558436;

    public static final int activity_home_two = 2131558437;

    public static final int activity_my_attendance = 2131558438;

    public static final int activity_my_membership = 2131558439;

    public static final int activity_my_payment_sponsership = 2131558440;

    public static final int activity_my_service_request = 2131558441;

    public static final int activity_new_spiritual_fitness_getstart_view = 2131558442;

    public static final int activity_notification = 2131558443;

    public static final int activity_notification_setting = 2131558444;

    public static final int activity_on_boarding = 2131558445;

    public static final int activity_otpview = 2131558446;

    public static final int activity_payment = 2131558447;

    public static final int activity_prayer_request = 2131558448;

    public static final int activity_prayer_request_details = 2131558449;

    public static final int activity_prayer_request_success = 2131558450;

    public static final int activity_profile = 2131558451;

    public static final int activity_qr_code = 2131558452;

    public static final int activity_raise_issue = 2131558453;

    public static final int activity_service_request = 2131558454;

    public static final int activity_setting = 2131558455;

    public static final int activity_sign_up = 2131558456;

    public static final int activity_splash = 2131558457;

    public static final int activity_spritiual_questiona = 2131558458;

    public static final int activity_success_payment = 2131558459;

    public static final int activity_switch_membership = 2131558460;

    public static final int activity_todays_promises = 2131558461;

    public static final int activity_tv_program_schedule = 2131558462;

    public static final int activity_tv_programs = 2131558463;

    public static final int activity_video_list = 2131558464;

    public static final int fragment_amount_details = 2131558482;

    public static final int fragment_apply_membership_personal_details = 2131558483;

    public static final int fragment_apply_membership_user_details = 2131558484;

    public static final int fragment_apply_memebrship_success = 2131558485;

    public static final int fragment_donate_fragmnet = 2131558486;

    public static final int fragment_home = 2131558487;

    public static final int fragment_on_boarding_first = 2131558488;

    public static final int fragment_on_boarding_secong = 2131558489;

    public static final int fragment_prayer_request = 2131558490;

    public static final int fragment_prayer_request_details = 2131558491;

    public static final int fragment_q_r_code_tv_program = 2131558492;

    public static final int fragment_q_rcode_view = 2131558493;

    public static final int fragment_quesonefragment = 2131558494;

    public static final int fragment_question_eight = 2131558495;

    public static final int fragment_question_five = 2131558496;

    public static final int fragment_question_four = 2131558497;

    public static final int fragment_question_nine = 2131558498;

    public static final int fragment_question_seven = 2131558499;

    public static final int fragment_question_six = 2131558500;

    public static final int fragment_question_three = 2131558501;

    public static final int fragment_question_two = 2131558502;

    public static final int fragment_questtion_ten = 2131558503;

    public static final int fragment_service = 2131558504;

    public static final int fragment_service_request_step_one = 2131558505;

    public static final int fragment_service_request_step_three = 2131558506;

    public static final int fragment_service_request_step_two = 2131558507;

    public static final int fragment_sponshorship_details = 2131558508;

    public static final int fragment_tv_program = 2131558509;

    public static final int fragment_tv_program_user_details = 2131558510;

    public static final int fragment_user_details = 2131558511;

    public static final int item_api_failures_view = 2131558512;

    public static final int item_app_toolbar = 2131558513;

    public static final int item_app_toolbar2 = 2131558514;

    public static final int item_apply_for_membership = 2131558515;

    public static final int item_attendance_details_one = 2131558516;

    public static final int item_attendance_details_two = 2131558517;

    public static final int item_calvary_header = 2131558518;

    public static final int item_card_myattandance_top_graph = 2131558519;

    public static final int item_church_timing = 2131558520;

    public static final int item_dialog_alert = 2131558521;

    public static final int item_dialog_attendance = 2131558522;

    public static final int item_dialog_attendence_circle_progressbar = 2131558523;

    public static final int item_dialog_benefits_works = 2131558524;

    public static final int item_dialog_bottom_sheet_benefits = 2131558525;

    public static final int item_dialog_change_mobile_number = 2131558526;

    public static final int item_dialog_check_eligibility = 2131558527;

    public static final int item_dialog_common_alert = 2131558528;

    public static final int item_dialog_family_ctm_selection = 2131558529;

    public static final int item_dialog_logout = 2131558530;

    public static final int item_dialog_select_resources = 2131558531;

    public static final int item_dialog_select_resoursec_two = 2131558532;

    public static final int item_donate = 2131558533;

    public static final int item_home_donate = 2131558534;

    public static final int item_home_prayer_request = 2131558535;

    public static final int item_home_service = 2131558536;

    public static final int item_live_video = 2131558537;

    public static final int item_loader = 2131558538;

    public static final int item_membership_card = 2131558539;

    public static final int item_motivated_list = 2131558540;

    public static final int item_my_prayer_requests = 2131558541;

    public static final int item_my_service_request = 2131558542;

    public static final int item_mypayment_sponshorship = 2131558543;

    public static final int item_new_spiritual_graph_data_view = 2131558544;

    public static final int item_new_spiritual_qa = 2131558545;

    public static final int item_no_attendance = 2131558546;

    public static final int item_no_commitment = 2131558547;

    public static final int item_no_data_available = 2131558548;

    public static final int item_no_membership_attendance_view = 2131558549;

    public static final int item_notification = 2131558550;

    public static final int item_onboarding_text = 2131558551;

    public static final int item_onboardingfrag_second = 2131558552;

    public static final int item_overall_result_spiritual = 2131558553;

    public static final int item_page_number = 2131558554;

    public static final int item_payment_pending = 2131558555;

    public static final int item_pdf_view = 2131558556;

    public static final int item_prayer_request = 2131558557;

    public static final int item_recycler_chanel_list_bottom_sheet = 2131558558;

    public static final int item_rv_page = 2131558559;

    public static final int item_select_chanel_bottom_sheet = 2131558560;

    public static final int item_select_membership = 2131558561;

    public static final int item_services = 2131558562;

    public static final int item_side_navigation = 2131558563;

    public static final int item_signup_bottom_sheet_dialog = 2131558564;

    public static final int item_spinner = 2131558565;

    public static final int item_status_tab = 2131558566;

    public static final int item_step_change1 = 2131558567;

    public static final int item_sub_question = 2131558568;

    public static final int item_success_commitment_diolog = 2131558569;

    public static final int item_success_screen_greeting = 2131558570;

    public static final int item_switch_membership = 2131558571;

    public static final int item_today_promisess = 2131558572;

    public static final int item_tv_program_banner = 2131558573;

    public static final int item_tvprogram_list = 2131558574;

    public static final int item_video_two = 2131558575;

    public static final int item_waiting_view = 2131558576;

    public static final int item_year_selection_view = 2131558577;

    public static final int toolbar_home = 2131558665;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_navigation_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;
  }

  public static final class string {
    private string() {}

    public static final int _540_tv_programs_per_month_over_seven_different_language = 2131886080;

    public static final int aaradhana = 2131886081;

    public static final int about = 2131886109;

    public static final int absent = 2131886110;

    public static final int access_everything = 2131886111;

    public static final int active = 2131886112;

    public static final int add_few_more_details = 2131886113;

    public static final int address = 2131886114;

    public static final int agree_terms_condition = 2131886115;

    public static final int agree_terms_condition_two = 2131886116;

    public static final int all_calvary_temple = 2131886117;

    public static final int all_members_need_at_least_75_attendance_to_avail_free_services = 2131886118;

    public static final int amount = 2131886119;

    public static final int and_many_more = 2131886120;

    public static final int apologies_we_are_unable_to_fetch_your_attendance = 2131886122;

    public static final int app_name = 2131886123;

    public static final int app_name_three = 2131886124;

    public static final int app_name_two = 2131886125;

    public static final int are_you_giving_commitment = 2131886127;

    public static final int are_you_sure_you_would_like_to_logout_of_your_calvary_temple_account = 2131886128;

    public static final int at_the_end_of_each_day_you_will_get_a_score_out_of_100 = 2131886129;

    public static final int back_to_donate = 2131886130;

    public static final int back_to_login = 2131886131;

    public static final int back_to_tv_program = 2131886132;

    public static final int basic_details = 2131886133;

    public static final int birthday_date_validation = 2131886134;

    public static final int by_continuing_you_agree_to_tnumber_terms_conditions_and_privacy_policy = 2131886137;

    public static final int calvary_faundation = 2131886145;

    public static final int calvary_membership_id = 2131886146;

    public static final int calvary_membership_id_two = 2131886147;

    public static final int calvary_service_will_be_delivered_to_this_address = 2131886148;

    public static final int calvary_temple = 2131886149;

    public static final int calvary_temple_membership = 2131886150;

    public static final int calvary_temple_membership_id = 2131886151;

    public static final int calvary_temple_would_like_to_send_you_notifications = 2131886152;

    public static final int camera = 2131886153;

    public static final int cancel = 2131886154;

    public static final int check_now = 2131886158;

    public static final int church_attendance = 2131886160;

    public static final int city_amp_state = 2131886161;

    public static final int clear_all = 2131886162;

    public static final int close = 2131886164;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886167;

    public static final int come_to_the_temple_every_sunday = 2131886168;

    public static final int confirm_delete_account_description = 2131886187;

    public static final int congratulations = 2131886188;

    public static final int continue_ = 2131886189;

    public static final int continue_with_phone_number = 2131886190;

    public static final int date_amp_time = 2131886191;

    public static final int date_of_birth = 2131886192;

    public static final int default_web_client_id = 2131886195;

    public static final int delete_account_title = 2131886196;

    public static final int delivery_notes_birthday = 2131886197;

    public static final int describe_issue_validation = 2131886198;

    public static final int detect_wrong_date_time = 2131886199;

    public static final int didn_t_receive_code = 2131886200;

    public static final int digit_mobilenumber = 2131886201;

    public static final int digits123ABCWithSpecialChr = 2131886202;

    public static final int digits123ABCabcforAddress = 2131886203;

    public static final int digits123ABCabcforEmail = 2131886204;

    public static final int digits123ABCabcforSearch = 2131886205;

    public static final int digitsABCabc = 2131886206;

    public static final int digits_membership = 2131886207;

    public static final int dismiss = 2131886208;

    public static final int do_you_calvary_membership_id = 2131886209;

    public static final int donate = 2131886210;

    public static final int done = 2131886211;

    public static final int download_receipt = 2131886212;

    public static final int each_question_carries = 2131886214;

    public static final int each_question_carries_ten_marks = 2131886215;

    public static final int edit = 2131886216;

    public static final int edit_membership = 2131886217;

    public static final int email_validation = 2131886218;

    public static final int end_of_the_day_you_will_given_a_score_out_of_100 = 2131886219;

    public static final int enter_address_validation = 2131886220;

    public static final int enter_age = 2131886221;

    public static final int enter_amount_validation = 2131886222;

    public static final int enter_complete_mobile_number_validation = 2131886223;

    public static final int enter_dob_validation = 2131886224;

    public static final int enter_email_address_two = 2131886225;

    public static final int enter_email_validation = 2131886226;

    public static final int enter_membership = 2131886227;

    public static final int enter_membership_id = 2131886228;

    public static final int enter_membership_id_two = 2131886229;

    public static final int enter_membership_wrong = 2131886230;

    public static final int enter_mobile_number = 2131886231;

    public static final int enter_mobile_number_validation = 2131886232;

    public static final int enter_name = 2131886233;

    public static final int enter_name_validation = 2131886234;

    public static final int enter_new_mobile_number = 2131886235;

    public static final int enter_phone_no = 2131886236;

    public static final int enter_phone_number = 2131886237;

    public static final int enter_phone_number_heading = 2131886238;

    public static final int enter_pincode_validation = 2131886239;

    public static final int enter_prayer = 2131886240;

    public static final int enter_receiver_name = 2131886241;

    public static final int enter_valid_membership_id = 2131886242;

    public static final int enter_valid_mobile_number_validation = 2131886243;

    public static final int enter_your_membership_id = 2131886244;

    public static final int enter_your_name = 2131886245;

    public static final int every_day_you_will_be_asked_ten_questions_about_your_day = 2131886247;

    public static final int every_day_you_will_be_asked_ten_questions_about_your_spiritual_life = 2131886248;

    public static final int failed_payment_text = 2131886252;

    public static final int family_attendance = 2131886253;

    public static final int for_emergency_prayer_problem_please_call_the_prayer_tower = 2131886255;

    public static final int free_ambulance_services = 2131886256;

    public static final int free_cemetery_services_if_you_lost_your_loved_ones_in_the_family = 2131886257;

    public static final int free_medical_services = 2131886258;

    public static final int gallery = 2131886259;

    public static final int gcm_defaultSenderId = 2131886260;

    public static final int gender = 2131886261;

    public static final int generate_report = 2131886262;

    public static final int get_free_benefits_if_you_maintain_75_regular_church_attendance = 2131886263;

    public static final int get_free_birthday_cake = 2131886264;

    public static final int get_motivated = 2131886265;

    public static final int get_promise_cards_and_watch_messages = 2131886266;

    public static final int give = 2131886267;

    public static final int give_now = 2131886268;

    public static final int give_to_god = 2131886269;

    public static final int give_to_god_and_be_blessed = 2131886270;

    public static final int give_to_god_directly_from_the_app = 2131886271;

    public static final int go_to_home = 2131886272;

    public static final int google_api_key = 2131886273;

    public static final int google_app_id = 2131886274;

    public static final int google_crash_reporting_api_key = 2131886275;

    public static final int google_storage_bucket = 2131886276;

    public static final int gotohome = 2131886277;

    public static final int greeting_description = 2131886278;

    public static final int greeting_title = 2131886279;

    public static final int grow_your_spiritual_life_with_dr_p_satish_kumar = 2131886280;

    public static final int here_is_a_wonderful_message_from_bro_satish_kumar_on_how_to_overcome_weakness_go_ahead_and_watch = 2131886281;

    public static final int here_is_where_you_failed_today = 2131886282;

    public static final int here_is_your_digital_membership_card = 2131886283;

    public static final int hey_there = 2131886284;

    public static final int hey_welcome_to = 2131886285;

    public static final int how_it_works = 2131886287;

    public static final int if_you_answer_yes_you_will_get_ten_marks_and_you_lose_ten_marks_for_every_no_answer = 2131886289;

    public static final int if_you_are_obeying_a_certain_commitment_you_get_ten_marks = 2131886290;

    public static final int if_you_disobey_a_certain_commitment_you_lose_ten_marks = 2131886291;

    public static final int if_you_score_more_75_your_spiritual_life_is_good = 2131886292;

    public static final int inactive = 2131886294;

    public static final int invoice_downloaded = 2131886296;

    public static final int invoice_failed = 2131886297;

    public static final int issue_description = 2131886298;

    public static final int join_calvary_temple = 2131886300;

    public static final int join_membership = 2131886301;

    public static final int join_the_app_and_grow_your_spiritual_life = 2131886302;

    public static final int lbl_skip = 2131886303;

    public static final int live_service = 2131886304;

    public static final int login_access_attendance_and_free_services = 2131886305;

    public static final int login_for_a_seamless_experience = 2131886306;

    public static final int logout = 2131886307;

    public static final int logout_from_calvary_temple = 2131886308;

    public static final int maintain_regular_attendance = 2131886334;

    public static final int make_online_payment = 2131886335;

    public static final int make_service_request = 2131886336;

    public static final int may_the_god_bless_you_your_family = 2131886357;

    public static final int members = 2131886358;

    public static final int membership = 2131886359;

    public static final int membership_id = 2131886360;

    public static final int message_amzing = 2131886361;

    public static final int message_conrats = 2131886362;

    public static final int message_good = 2131886363;

    public static final int messages = 2131886364;

    public static final int mobile_number = 2131886365;

    public static final int mode = 2131886366;

    public static final int my_attendance = 2131886403;

    public static final int my_commitment = 2131886404;

    public static final int my_membership_card = 2131886405;

    public static final int my_payments = 2131886406;

    public static final int my_prayer_request = 2131886407;

    public static final int my_prayer_requests = 2131886408;

    public static final int my_service_request = 2131886409;

    public static final int my_spiritual_fitness = 2131886410;

    public static final int name = 2131886411;

    public static final int need_help = 2131886415;

    public static final int need_help_contact_us = 2131886416;

    public static final int new_mobile_should_different = 2131886417;

    public static final int next = 2131886418;

    public static final int no = 2131886419;

    public static final int no_internet = 2131886420;

    public static final int no_internet_text = 2131886421;

    public static final int no_location_found = 2131886422;

    public static final int no_membership_found = 2131886423;

    public static final int no_notifications_here = 2131886424;

    public static final int no_request_found = 2131886425;

    public static final int not_obedient = 2131886426;

    public static final int notification = 2131886428;

    public static final int notification_disable = 2131886429;

    public static final int notification_enable = 2131886430;

    public static final int notification_may_includes_alerts_sound_and_icon_badges_these_can_be_configured_in_setting = 2131886431;

    public static final int obedient = 2131886432;

    public static final int ok = 2131886434;

    public static final int or = 2131886436;

    public static final int otp_already_sent_validation = 2131886437;

    public static final int otp_sent_success = 2131886438;

    public static final int pending_payment_text = 2131886444;

    public static final int people = 2131886445;

    public static final int personal_details = 2131886446;

    public static final int pincode_validation = 2131886447;

    public static final int please_enter_amount = 2131886448;

    public static final int please_enter_amount_valid = 2131886449;

    public static final int please_scan_the_above_qr_code_to_donate_the_payment_to_calvary_temple_foundation = 2131886450;

    public static final int prayer_for_whom = 2131886451;

    public static final int prayer_request = 2131886452;

    public static final int prayer_request_details_validation = 2131886453;

    public static final int present = 2131886454;

    public static final int privacy_policy_two = 2131886455;

    public static final int proceed = 2131886456;

    public static final int profile = 2131886457;

    public static final int project_id = 2131886458;

    public static final int purpose = 2131886459;

    public static final int push_notifications = 2131886460;

    public static final int raise_an_issue = 2131886461;

    public static final int rate_calvary_temple = 2131886464;

    public static final int reach_to_you = 2131886465;

    public static final int reaching_300_crore_people = 2131886466;

    public static final int reason = 2131886467;

    public static final int receiver_s_age = 2131886468;

    public static final int receiver_s_name = 2131886469;

    public static final int receiver_s_name_amp_age = 2131886470;

    public static final int recieved_donation_text = 2131886471;

    public static final int recieved_payment_text = 2131886472;

    public static final int recieved_prayer_request_tamil = 2131886473;

    public static final int recived_prayer_request_descrption_tamil = 2131886474;

    public static final int resend = 2131886475;

    public static final int resend_underline = 2131886476;

    public static final int rupee = 2131886477;

    public static final int save_changes = 2131886478;

    public static final int scan_qr_and_pay = 2131886479;

    public static final int see_membership = 2131886481;

    public static final int select_channel_two = 2131886482;

    public static final int select_date = 2131886483;

    public static final int select_gender_validation = 2131886484;

    public static final int select_language_validation = 2131886485;

    public static final int select_reason = 2131886486;

    public static final int services = 2131886488;

    public static final int settings = 2131886489;

    public static final int shalom = 2131886490;

    public static final int shalom_welcome_to = 2131886491;

    public static final int share_the_app = 2131886492;

    public static final int sponsor_tv_program = 2131886493;

    public static final int stay_blessed_and_much_more = 2131886495;

    public static final int submit = 2131886496;

    public static final int submit_prayer_request = 2131886497;

    public static final int submit_prayer_requests_instantly = 2131886498;

    public static final int suspended_account_message = 2131886499;

    public static final int swipe_your_attendance_card_to_receive_free_member_benefits = 2131886500;

    public static final int switch_membership = 2131886501;

    public static final int terms_conditions = 2131886505;

    public static final int text_continue = 2131886506;

    public static final int text_one_dialog_one = 2131886507;

    public static final int text_two_dialog_desc = 2131886508;

    public static final int text_verify = 2131886509;

    public static final int thank_you_for_the_seed_and_support_to_the_calvary_temple = 2131886510;

    public static final int thankyou = 2131886511;

    public static final int the_calvary_temple_app = 2131886512;

    public static final int there_is_no_entry_for_your_attendance_on_record_please_use_below_link_to_know_more = 2131886513;

    public static final int there_is_no_entry_for_your_attendance_this_year = 2131886514;

    public static final int time_setting_not_update = 2131886515;

    public static final int time_setting_not_update_desc = 2131886516;

    public static final int time_setting_title = 2131886517;

    public static final int to_fetch_your_church_attendance_enter_the_membership_id = 2131886518;

    public static final int to_make_a_payment_via_debit_card_credit_card_netbanking_upi_phonepe_choose_below_option = 2131886519;

    public static final int to_receive_response_for_your_prayer_request_please_turn_on_notifications = 2131886520;

    public static final int today_promises = 2131886521;

    public static final int today_s_promise = 2131886522;

    public static final int total_payable_amount = 2131886523;

    public static final int tower_contact = 2131886524;

    public static final int track_church_attandance = 2131886525;

    public static final int track_your_spiritual_fitness = 2131886526;

    public static final int track_your_spiritual_life = 2131886527;

    public static final int tv_channels = 2131886528;

    public static final int tv_programs = 2131886529;

    public static final int upload_picture = 2131886530;

    public static final int upload_your_or_your_family_picture_to_display_in_the_membership_card = 2131886531;

    public static final int valid_amount_validation = 2131886532;

    public static final int verify = 2131886533;

    public static final int very_low_message = 2131886534;

    public static final int view = 2131886535;

    public static final int view_all = 2131886536;

    public static final int view_attendance = 2131886537;

    public static final int view_request = 2131886538;

    public static final int view_schedule = 2131886539;

    public static final int view_temples = 2131886540;

    public static final int view_your_church_attendance = 2131886541;

    public static final int we_are_deleting_your_account = 2131886543;

    public static final int we_are_facing_some_server_issues_please_try_again_later = 2131886544;

    public static final int we_are_fetching = 2131886545;

    public static final int we_are_registering = 2131886546;

    public static final int we_found_name_associated_with_telgu = 2131886547;

    public static final int we_found_the_entered_following_ctms = 2131886548;

    public static final int we_found_the_following_ctms = 2131886549;

    public static final int we_received_your_prayer_request = 2131886550;

    public static final int we_will_send_an_otp_to_the_phone_number = 2131886551;

    public static final int what_s_next = 2131886552;

    public static final int what_you_can_do_with_this_app = 2131886553;

    public static final int where_did_you_face_this_issue = 2131886554;

    public static final int which_temple_you_want_to_go = 2131886555;

    public static final int who_is_this_for = 2131886556;

    public static final int world_s_second_largest_church = 2131886557;

    public static final int write_down_the_prayer_request_in_detail = 2131886558;

    public static final int yes = 2131886559;

    public static final int you_can_check_this_later_in_my_attendance_section = 2131886560;

    public static final int you_have_no_attendance = 2131886561;

    public static final int you_have_no_attendance_this_month = 2131886562;

    public static final int you_have_no_attendance_this_year = 2131886563;

    public static final int you_need_to_be_calvary = 2131886564;

    public static final int you_need_to_say_yes_or_no_for_each_question = 2131886565;

    public static final int you_shall_recieve_a_call_from_calvary_prayer_tower_and_our_team_will_keep_praying_for_you = 2131886566;

    public static final int you_shall_recieve_a_call_from_calvary_team_and_we_will_make_the_necessary_arrangements = 2131886567;

    public static final int you_will_see_the_notifications_once_you_start_using_this_app = 2131886568;

    public static final int your_email_address = 2131886569;

    public static final int your_last_three_month_s_attendance = 2131886570;

    public static final int your_prayer_request_has_been_submitted = 2131886571;

    public static final int your_request_has_been_submitted = 2131886572;

    public static final int your_spiritual_life_fitness_is_at_your_finger_tips_now = 2131886573;

    public static final int base_url = 2131886574;

    public static final int base_url_attendance = 2131886575;

    public static final int base_url_image = 2131886576;
  }

  public static final class style {
    private style() {}

    public static final int AppThemeThree = 2131951624;

    public static final int AppThemeThree_NoActionBar2 = 2131951625;

    public static final int App_EditTextStyle = 2131951626;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951890;

    public static final int BottomNavigation_ActiveItemTextAppearance = 2131951892;

    public static final int BottomNavigation_Inactive = 2131951893;

    public static final int DialogTheme = 2131951898;

    public static final int MyStyle = 2131951922;

    public static final int NegativeButtonStyle = 2131951923;

    public static final int Theme_MiriTro = 2131952127;

    public static final int Widget_Design_TextInputLayout = 2131952395;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952632;

    public static final int mySpinnerItemStyle = 2131952657;

    public static final int roundedCornersImageView = 2131952658;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 2132082688;
  }
}
