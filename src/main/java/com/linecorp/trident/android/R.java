package com.linecorp.trident.android;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070043;
        public static final int activity_vertical_margin=0x7f070044;
    }
    public static final class drawable {
        public static final int auth_line_guest_play_terms_bottom_line=0x7f02004c;
        public static final int auth_line_guest_play_terms_button_allow=0x7f02004d;
        public static final int auth_line_guest_play_terms_button_cancel=0x7f02004e;
        public static final int auth_line_guest_play_terms_navbar_bg=0x7f02004f;
        public static final int auth_line_welcome_bg_land=0x7f020050;
        public static final int auth_line_welcome_bg_port=0x7f020051;
        public static final int ic_launcher=0x7f020097;
        public static final int ic_stat=0x7f020098;
        public static final int lead_line_btn_small_normal=0x7f020099;
        public static final int lead_line_btn_small_pressed=0x7f02009a;
        public static final int li_login_img=0x7f02009b;
        public static final int li_login_img_w=0x7f02009c;
        public static final int login_btn_guest=0x7f02009d;
        public static final int login_btn_icon_line=0x7f02009e;
        public static final int login_btn_login_line_01g=0x7f02009f;
    }
    public static final class id {
        public static final int auth_line_game_terms_bottom=0x7f0c0079;
        public static final int auth_line_game_terms_content=0x7f0c007c;
        public static final int auth_line_game_terms_progressbar=0x7f0c007e;
        public static final int auth_line_game_terms_topbar=0x7f0c0078;
        public static final int auth_line_game_terms_webview=0x7f0c007d;
        public static final int termAgree=0x7f0c007b;
        public static final int termDisagree=0x7f0c007a;
    }
    public static final class layout {
        public static final int line_game_terms=0x7f03001e;
    }
    public static final class string {
        public static final int auth_line_button_cancel=0x7f050046;
        public static final int auth_line_button_close=0x7f050047;
        public static final int auth_line_button_ok=0x7f050048;
        public static final int auth_line_game_terms_allow=0x7f050049;
        public static final int auth_line_game_terms_cancel=0x7f05004a;
        public static final int auth_line_game_terms_loading=0x7f05004b;
        public static final int auth_line_game_terms_reload=0x7f05004c;
        public static final int auth_line_game_terms_timeout=0x7f05004d;
        public static final int auth_line_game_terms_title=0x7f05004e;
        public static final int litmus_confirm=0x7f05004f;
        public static final int litmus_detected_cheating=0x7f050050;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f08008c;
        public static final int AppTheme=0x7f08008d;
    }
    public static final class color {
        public static final int auth_line_game_terms_allow_button_text_shadow=0x7f0b0006;
        public static final int auth_line_game_terms_bottom=0x7f0b0007;
        public static final int auth_line_game_terms_button_text=0x7f0b0008;
        public static final int auth_line_game_terms_cancel_button_text_shadow=0x7f0b0009;
        public static final int auth_line_game_terms_topbar_text=0x7f0b000a;
        public static final int auth_line_game_welcome_background_land=0x7f0b000b;
        public static final int auth_line_game_welcome_background_port=0x7f0b000c;
        public static final int auth_line_game_welcome_guest_connect_button_shadow=0x7f0b000d;
        public static final int auth_line_game_welcome_guest_connect_button_text=0x7f0b000e;
        public static final int auth_line_game_welcome_line_connect_button_shadow=0x7f0b000f;
        public static final int auth_line_game_welcome_line_connect_button_text=0x7f0b0010;
        public static final int auth_line_lead_message_1=0x7f0b0011;
        public static final int auth_line_lead_message_2=0x7f0b0012;
        public static final int black=0x7f0b0017;
        public static final int gray=0x7f0b004d;
        public static final int white=0x7f0b0070;
    }
}
