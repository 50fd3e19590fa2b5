package com.tormerel.wimpeople.remote;

public final class R {
    public static final class array {
        public static final int displayEOL = 0x7f090004;
        public static final int displayFont = 0x7f090002;
        public static final int displayTheme = 0x7f090000;
        public static final int menu_icons_array = 0x7f090007;
        public static final int menus_array = 0x7f090006;
        public static final int returnEOL = 0x7f090005;
        public static final int returnFont = 0x7f090003;
        public static final int returnTheme = 0x7f090001;
    }
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int cameraBearing = 0x7f010004;
        public static final int cameraTargetLat = 0x7f010005;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int cameraTilt = 0x7f010007;
        public static final int cameraZoom = 0x7f010008;
        public static final int mapType = 0x7f010003;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int zOrderOnTop = 0x7f010010;
    }
    public static final class color {
        public static final int azul_wim = 0x7f05000a;
        public static final int common_action_bar_splitter = 0x7f050009;
        public static final int common_signin_btn_dark_text_default = 0x7f050000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f050002;
        public static final int common_signin_btn_dark_text_focused = 0x7f050003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f050001;
        public static final int common_signin_btn_default_background = 0x7f050008;
        public static final int common_signin_btn_light_text_default = 0x7f050004;
        public static final int common_signin_btn_light_text_disabled = 0x7f050006;
        public static final int common_signin_btn_light_text_focused = 0x7f050007;
        public static final int common_signin_btn_light_text_pressed = 0x7f050005;
        public static final int common_signin_btn_text_dark = 0x7f05000d;
        public static final int common_signin_btn_text_light = 0x7f05000e;
        public static final int gris_wim = 0x7f05000c;
        public static final int naranja_wim = 0x7f05000b;
    }
    public static final class dimen {
        public static final int spacing_normal = 0x7f0a0000;
        public static final int spacing_small = 0x7f0a0001;
        public static final int title = 0x7f0a0002;
    }
    public static final class drawable {
        public static final int activity3 = 0x7f020000;
        public static final int bgblack = 0x7f020001;
        public static final int bgcute = 0x7f020002;
        public static final int bgpaper = 0x7f020003;
        public static final int bgwood = 0x7f020004;
        public static final int common_signin_btn_icon_dark = 0x7f020005;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020008;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020009;
        public static final int common_signin_btn_icon_focus_dark = 0x7f02000a;
        public static final int common_signin_btn_icon_focus_light = 0x7f02000b;
        public static final int common_signin_btn_icon_light = 0x7f02000c;
        public static final int common_signin_btn_icon_normal_dark = 0x7f02000d;
        public static final int common_signin_btn_icon_normal_light = 0x7f02000e;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02000f;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020010;
        public static final int common_signin_btn_text_dark = 0x7f020011;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020014;
        public static final int common_signin_btn_text_disabled_light = 0x7f020015;
        public static final int common_signin_btn_text_focus_dark = 0x7f020016;
        public static final int common_signin_btn_text_focus_light = 0x7f020017;
        public static final int common_signin_btn_text_light = 0x7f020018;
        public static final int common_signin_btn_text_normal_dark = 0x7f020019;
        public static final int common_signin_btn_text_normal_light = 0x7f02001a;
        public static final int common_signin_btn_text_pressed_dark = 0x7f02001b;
        public static final int common_signin_btn_text_pressed_light = 0x7f02001c;
        public static final int counter_shape = 0x7f02001d;
        public static final int cutebackground = 0x7f02001e;
        public static final int darkbackground = 0x7f02001f;
        public static final int drawer_shadow = 0x7f020020;
        public static final int ic_action_cloud = 0x7f020021;
        public static final int ic_action_event = 0x7f020022;
        public static final int ic_action_go_to_today = 0x7f020023;
        public static final int ic_action_import_export = 0x7f020024;
        public static final int ic_action_important = 0x7f020025;
        public static final int ic_action_labels = 0x7f020026;
        public static final int ic_drawer = 0x7f020027;
        public static final int ic_launcher = 0x7f020028;
        public static final int ic_plusone_medium_off_client = 0x7f020029;
        public static final int ic_plusone_small_off_client = 0x7f02002a;
        public static final int ic_plusone_standard_off_client = 0x7f02002b;
        public static final int ic_plusone_tall_off_client = 0x7f02002c;
        public static final int icon = 0x7f02002d;
        public static final int paperbackground = 0x7f02002e;
        public static final int person2 = 0x7f02002f;
        public static final int remote9 = 0x7f020030;
        public static final int shutdown4 = 0x7f020031;
        public static final int startup4 = 0x7f020032;
        public static final int trans = 0x7f020033;
        public static final int under2 = 0x7f020034;
        public static final int woodbackground = 0x7f020035;
    }
    public static final class id {
        public static final int analog_clock = 0x7f060017;
        public static final int btnAceptar = 0x7f06000e;
        public static final int btnActividad = 0x7f060011;
        public static final int btnFin = 0x7f06000f;
        public static final int btnInicio = 0x7f060014;
        public static final int button_open = 0x7f06001f;
        public static final int button_pick_with_fm = 0x7f06001e;
        public static final int content_frame = 0x7f060016;
        public static final int count = 0x7f060022;
        public static final int drawer_layout = 0x7f060015;
        public static final int editor = 0x7f060019;
        public static final int entry_directory = 0x7f06001b;
        public static final int entry_file = 0x7f06001c;
        public static final int hybrid = 0x7f060004;
        public static final int imgFoto = 0x7f060010;
        public static final int imgFoto2 = 0x7f06000b;
        public static final int ivIcon = 0x7f060020;
        public static final int left_drawer = 0x7f060018;
        public static final int licenseLinear = 0x7f060024;
        public static final int licenseScroll = 0x7f060023;
        public static final int licenseText = 0x7f060025;
        public static final int linearLayout1 = 0x7f060005;
        public static final int linearLayout2 = 0x7f060008;
        public static final int llrec = 0x7f060009;
        public static final int menu = 0x7f060021;
        public static final int none = 0x7f060000;
        public static final int normal = 0x7f060001;
        public static final int satellite = 0x7f060002;
        public static final int scrollView1 = 0x7f060007;
        public static final int tableLayout1 = 0x7f06001a;
        public static final int tableRow3 = 0x7f06001d;
        public static final int terrain = 0x7f060003;
        public static final int textView1 = 0x7f06000a;
        public static final int textView5 = 0x7f060006;
        public static final int txtDireccion = 0x7f06000d;
        public static final int txtEmpleado = 0x7f060012;
        public static final int txtEmpleado2 = 0x7f06000c;
        public static final int txtInfo = 0x7f060013;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f080000;
    }
    public static final class layout {
        public static final int activity_activities = 0x7f030000;
        public static final int activity_audio_rec = 0x7f030001;
        public static final int activity_get_tag_client = 0x7f030002;
        public static final int activity_info = 0x7f030003;
        public static final int activity_main = 0x7f030004;
        public static final int activity_qute_editor = 0x7f030005;
        public static final int activity_under_construction = 0x7f030006;
        public static final int dialog_open = 0x7f030007;
        public static final int drawer_list_item = 0x7f030008;
        public static final int license = 0x7f030009;
    }
    public static final class string {
        public static final int IO_Exception_getFromLocation = 0x7f070023;
        public static final int address_output_string = 0x7f070025;
        public static final int app_name = 0x7f07001b;
        public static final int auth_client_needs_enabling_title = 0x7f070015;
        public static final int auth_client_needs_installation_title = 0x7f070016;
        public static final int auth_client_needs_update_title = 0x7f070017;
        public static final int auth_client_play_services_err_notification_msg = 0x7f070018;
        public static final int auth_client_requested_by_msg = 0x7f070019;
        public static final int auth_client_using_bad_version_title = 0x7f070014;
        public static final int common_google_play_services_enable_button = 0x7f070006;
        public static final int common_google_play_services_enable_text = 0x7f070005;
        public static final int common_google_play_services_enable_title = 0x7f070004;
        public static final int common_google_play_services_install_button = 0x7f070003;
        public static final int common_google_play_services_install_text_phone = 0x7f070001;
        public static final int common_google_play_services_install_text_tablet = 0x7f070002;
        public static final int common_google_play_services_install_title = 0x7f070000;
        public static final int common_google_play_services_invalid_account_text = 0x7f07000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f07000b;
        public static final int common_google_play_services_network_error_text = 0x7f07000a;
        public static final int common_google_play_services_network_error_title = 0x7f070009;
        public static final int common_google_play_services_unknown_issue = 0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text = 0x7f070010;
        public static final int common_google_play_services_unsupported_text = 0x7f07000f;
        public static final int common_google_play_services_unsupported_title = 0x7f07000e;
        public static final int common_google_play_services_update_button = 0x7f070011;
        public static final int common_google_play_services_update_text = 0x7f070008;
        public static final int common_google_play_services_update_title = 0x7f070007;
        public static final int common_signin_button_text = 0x7f070012;
        public static final int common_signin_button_text_long = 0x7f070013;
        public static final int desc_activity_get_tag_client = 0x7f070039;
        public static final int dialog_button_open = 0x7f070036;
        public static final int dialog_dir = 0x7f070032;
        public static final int dialog_file = 0x7f070034;
        public static final int dialog_open_blurb = 0x7f070033;
        public static final int dialog_picker = 0x7f070035;
        public static final int drawer_close = 0x7f070020;
        public static final int drawer_open = 0x7f07001f;
        public static final int hello = 0x7f07002a;
        public static final int hello_world = 0x7f07001d;
        public static final int illegal_argument_exception = 0x7f070024;
        public static final int latitude_longitude = 0x7f070022;
        public static final int location_client_powered_by_google = 0x7f07001a;
        public static final int menu_close = 0x7f07002b;
        public static final int menu_discard = 0x7f07002e;
        public static final int menu_fullscreen = 0x7f07002f;
        public static final int menu_help = 0x7f070030;
        public static final int menu_open = 0x7f07002c;
        public static final int menu_preferences = 0x7f070031;
        public static final int menu_save = 0x7f07002d;
        public static final int preferences = 0x7f070037;
        public static final int title_activity_activities = 0x7f070027;
        public static final int title_activity_audio_rec = 0x7f070028;
        public static final int title_activity_get_tag_client = 0x7f070038;
        public static final int title_activity_info = 0x7f070026;
        public static final int title_activity_main = 0x7f07001c;
        public static final int title_activity_qute_editor = 0x7f070029;
        public static final int title_activity_under_construction = 0x7f070021;
        public static final int txtEmpleado = 0x7f07001e;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0b0000;
        public static final int AppTheme = 0x7f0b0001;
        public static final int CustomTabWidget = 0x7f0b0009;
        public static final int CustomTabWidgetText = 0x7f0b000a;
        public static final int CustomTheme = 0x7f0b0008;
        public static final int EditText = 0x7f0b0007;
        public static final int FontInfo = 0x7f0b0005;
        public static final int FontLabels = 0x7f0b0004;
        public static final int FontTitles = 0x7f0b0006;
        public static final int MyActionBarTabs = 0x7f0b000e;
        public static final int WimsonActionBar = 0x7f0b0002;
        public static final int WimsonActionBarTheme = 0x7f0b000d;
        public static final int actionsBarTabText = 0x7f0b000c;
        public static final int layout_backgroud = 0x7f0b000b;
        public static final int winsomStyleBar = 0x7f0b0003;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr com.tormerel.wimpeople.remote:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr com.tormerel.wimpeople.remote:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr com.tormerel.wimpeople.remote:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link com.tormerel.wimpeople.remote.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr com.tormerel.wimpeople.remote:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    }
    public static final class xml {
        public static final int nfc_tech_filter = 0x7f040000;
        public static final int preferences = 0x7f040001;
    }
}
