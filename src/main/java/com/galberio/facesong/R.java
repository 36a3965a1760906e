package com.galberio.facesong;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099681;
        public static int black_2 = 2131099682;
        public static int colorBg = 2131099696;
        public static int colorBg2 = 2131099697;
        public static int colorMain = 2131099698;
        public static int colorStateActivate = 2131099699;
        public static int colorStateDeactivate = 2131099700;
        public static int color_bg_item_premium_selected = 2131099701;
        public static int color_bg_item_premium_unselected = 2131099702;
        public static int gray_1 = 2131099768;
        public static int ic_launcher_background = 2131099771;
        public static int white = 2131100267;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_padding_ver = 2131165927;
        public static int font_size_button = 2131166029;
        public static int font_size_title = 2131166030;
        public static int size_icon = 2131166444;
        public static int toolbar_height = 2131166458;
        public static int toolbar_padding_hoz = 2131166459;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_button_download_premium = 2131230815;
        public static int bg_corner_top_wite = 2131230816;
        public static int bg_create_enable = 2131230817;
        public static int bg_feature_premium = 2131230818;
        public static int bg_item_premium_regular = 2131230819;
        public static int bg_item_premium_selected = 2131230820;
        public static int bg_premium = 2131230821;
        public static int bg_premium_button = 2131230822;
        public static int bg_price_regular = 2131230823;
        public static int bg_price_selected = 2131230824;
        public static int bg_price_text_regular = 2131230825;
        public static int bg_pro = 2131230826;
        public static int bg_sing = 2131230827;
        public static int bg_text_best_price = 2131230828;
        public static int bg_text_best_price_regular = 2131230829;
        public static int bg_text_premium = 2131230830;
        public static int bg_voice_main = 2131230831;
        public static int button_premium = 2131230840;
        public static int custom_bg_ads = 2131230860;
        public static int custom_bg_button_change_photo = 2131230861;
        public static int custom_thumb_main = 2131230862;
        public static int custom_track_main = 2131230863;
        public static int ic_add = 2131230950;
        public static int ic_arrow_right_small = 2131230951;
        public static int ic_back = 2131230952;
        public static int ic_camera = 2131230953;
        public static int ic_checkbox = 2131230954;
        public static int ic_checked = 2131230955;
        public static int ic_close = 2131230957;
        public static int ic_delete_circle = 2131230958;
        public static int ic_empty = 2131230959;
        public static int ic_facebook = 2131230960;
        public static int ic_folder = 2131230961;
        public static int ic_icon_feedback = 2131230962;
        public static int ic_icon_no_ads = 2131230963;
        public static int ic_icon_policy = 2131230964;
        public static int ic_icon_share = 2131230965;
        public static int ic_icon_voice = 2131230966;
        public static int ic_instagram = 2131230967;
        public static int ic_loading_image = 2131230969;
        public static int ic_messenger = 2131230973;
        public static int ic_more = 2131230974;
        public static int ic_no_internet = 2131230979;
        public static int ic_noti_fail = 2131230980;
        public static int ic_pause_audio = 2131230981;
        public static int ic_photos = 2131230982;
        public static int ic_play_audio = 2131230983;
        public static int ic_premium_1 = 2131230984;
        public static int ic_premium_2 = 2131230985;
        public static int ic_premium_3 = 2131230986;
        public static int ic_setting = 2131230987;
        public static int ic_sound_off = 2131230988;
        public static int ic_sound_on = 2131230989;
        public static int ic_tick_circle = 2131230990;
        public static int ic_unchecked = 2131230991;
        public static int ic_user_face = 2131230992;
        public static int ic_video_play = 2131230993;
        public static int ic_vip = 2131230994;
        public static int ic_vip_pro = 2131230995;
        public static int ic_voice = 2131230996;
        public static int ic_voice_live = 2131230997;
        public static int ic_whatsapp = 2131230998;
        public static int ic_x = 2131230999;
        public static int logo = 2131231000;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto_medium = 2131296256;
        public static int roboto_regular = 2131296258;
        public static int russoone_regular = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static int animationPremium = 2131361888;
        public static int animationSplash = 2131361889;
        public static int animation_view = 2131361890;
        public static int btnBack = 2131361912;
        public static int btnClose = 2131361913;
        public static int btnCreate = 2131361914;
        public static int btnDeleteVoice = 2131361915;
        public static int btnDownload = 2131361916;
        public static int btnEdit = 2131361917;
        public static int btnFaceGallery = 2131361918;
        public static int btnFeedback = 2131361919;
        public static int btnGotoPremium = 2131361920;
        public static int btnMonthly = 2131361921;
        public static int btnOke = 2131361922;
        public static int btnPlayVoice = 2131361923;
        public static int btnPolicy = 2131361924;
        public static int btnPremium = 2131361925;
        public static int btnRefresh = 2131361926;
        public static int btnResult = 2131361927;
        public static int btnShare = 2131361928;
        public static int btnShareFriend = 2131361929;
        public static int btnSound = 2131361930;
        public static int btnSub = 2131361931;
        public static int btnVoiceLive = 2131361932;
        public static int btnWatchAds = 2131361933;
        public static int btnWeekly = 2131361934;
        public static int btnYearly = 2131361935;
        public static int btn_try = 2131361936;
        public static int btnremoveAds = 2131361937;
        public static int cardAddPhoto = 2131361943;
        public static int cardAddPhotoFriend = 2131361944;
        public static int imgCameraPhotos = 2131362120;
        public static int imgCheckMonthly = 2131362121;
        public static int imgCheckWeekly = 2131362122;
        public static int imgCheckYearly = 2131362123;
        public static int imgClose = 2131362124;
        public static int imgDelete = 2131362125;
        public static int imgFace = 2131362126;
        public static int imgFaceFriend = 2131362127;
        public static int imgGallery = 2131362128;
        public static int imgIntro = 2131362129;
        public static int imgPhoto = 2131362130;
        public static int imgSong = 2131362131;
        public static int imgTick = 2131362132;
        public static int imgUser = 2131362133;
        public static int lVoice = 2131362144;
        public static int layoutAddAudio = 2131362147;
        public static int layoutAddPhoto = 2131362148;
        public static int layoutBottom = 2131362149;
        public static int layoutEmpty = 2131362150;
        public static int layoutMakeFriend = 2131362151;
        public static int layoutNoInternet = 2131362152;
        public static int layoutPro = 2131362153;
        public static int playerView = 2131362259;
        public static int progressBar = 2131362264;
        public static int rvFaceSongs = 2131362279;
        public static int rvGallery = 2131362280;
        public static int rvMain = 2131362281;
        public static int spin_kit = 2131362324;
        public static int swMakeFriend = 2131362348;
        public static int toolbar = 2131362389;
        public static int txtBestPrice = 2131362401;
        public static int txtButton = 2131362402;
        public static int txtCameraPhotos = 2131362403;
        public static int txtContent = 2131362404;
        public static int txtContentSorry = 2131362405;
        public static int txtMonthly = 2131362406;
        public static int txtMonthlyPrice = 2131362407;
        public static int txtMonthlyPrice2 = 2131362408;
        public static int txtSeeAll = 2131362409;
        public static int txtSorry = 2131362410;
        public static int txtTitle = 2131362411;
        public static int txtTitle1 = 2131362412;
        public static int txtTitle2 = 2131362413;
        public static int txtTitleAddPhoto = 2131362414;
        public static int txtTitleLoadingDialog = 2131362415;
        public static int txtTitleMain = 2131362416;
        public static int txtVoice = 2131362417;
        public static int txtWeekly = 2131362418;
        public static int txtWeeklyPrice = 2131362419;
        public static int txtWeeklyPrice2 = 2131362420;
        public static int txtYearly = 2131362421;
        public static int txtYearlyPrice = 2131362422;
        public static int txtYearlyPrice2 = 2131362423;
        public static int view = 2131362431;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_choose_audio_animator = 2131558428;
        public static int activity_face_gallery = 2131558429;
        public static int activity_face_song_detail = 2131558430;
        public static int activity_list_face_song = 2131558431;
        public static int activity_main = 2131558432;
        public static int activity_premium = 2131558433;
        public static int activity_result = 2131558434;
        public static int activity_result_gallery = 2131558435;
        public static int activity_saved = 2131558436;
        public static int activity_settings = 2131558437;
        public static int activity_splash = 2131558438;
        public static int dialog_fail = 2131558455;
        public static int dialog_loading = 2131558456;
        public static int fragment_ads_premium = 2131558469;
        public static int layout_dialog_loading_ads = 2131558470;
        public static int layout_face_sing_main = 2131558471;
        public static int layout_item_camera_photos = 2131558472;
        public static int layout_item_face_gallery = 2131558473;
        public static int layout_item_face_song_list = 2131558474;
        public static int layout_item_face_song_main = 2131558475;
        public static int layout_item_main = 2131558476;
        public static int layout_item_result_gallery = 2131558477;
        public static int layout_no_internet = 2131558478;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int crown = 2131755010;
        public static int loading = 2131755012;
        public static int splash = 2131755013;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820581;
        public static int facebook_app_id = 2131820657;
        public static int facebook_client_token = 2131820658;
        public static int fb_login_protocol_scheme = 2131820659;
        public static int gcm_defaultSenderId = 2131820661;
        public static int google_api_key = 2131820662;
        public static int google_app_id = 2131820663;
        public static int google_crash_reporting_api_key = 2131820664;
        public static int google_storage_bucket = 2131820665;
        public static int project_id = 2131820755;
        public static int txt_add_audio = 2131820758;
        public static int txt_add_photo = 2131820759;
        public static int txt_camera = 2131820760;
        public static int txt_change_audio = 2131820761;
        public static int txt_change_photo = 2131820762;
        public static int txt_content_sorry = 2131820763;
        public static int txt_create = 2131820764;
        public static int txt_done = 2131820765;
        public static int txt_download = 2131820766;
        public static int txt_edit = 2131820767;
        public static int txt_face_gallery = 2131820768;
        public static int txt_face_swap_premium = 2131820769;
        public static int txt_file_not = 2131820770;
        public static int txt_go_unlimited = 2131820771;
        public static int txt_google_play_subscription = 2131820772;
        public static int txt_monthly = 2131820773;
        public static int txt_photos = 2131820774;
        public static int txt_policy_sub = 2131820775;
        public static int txt_result_gallery = 2131820776;
        public static int txt_see_all = 2131820777;
        public static int txt_settings = 2131820778;
        public static int txt_share_to = 2131820779;
        public static int txt_sorry = 2131820780;
        public static int txt_title_premium_1 = 2131820781;
        public static int txt_title_premium_2 = 2131820782;
        public static int txt_title_premium_3 = 2131820783;
        public static int txt_try_for_free = 2131820784;
        public static int txt_watch_ads = 2131820785;
        public static int txt_weekly = 2131820786;
        public static int txt_yearly = 2131820787;

        private string() {
        }
    }

    public static final class style {
        public static int AppBottomSheetDialogGalbeRio = 2131886088;
        public static int AppModalStyle = 2131886089;
        public static int Base_Theme_FaceSong = 2131886172;
        public static int Theme_FaceSong = 2131886668;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;
        public static int network_security_config = 2132017155;
        public static int provider_paths = 2132017156;

        private xml() {
        }
    }
}
