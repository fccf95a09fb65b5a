package com.zaltedor.android.MyMuhurat;

public final class R {
    public static final class anim {
        public static final int popup_hide=0x7f040000;
        public static final int popup_show=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int color=0x7f080000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int aboutus_btn=0x7f020000;
        public static final int app_bg=0x7f020001;
        public static final int black_color_bg=0x7f020002;
        public static final int byptlogo=0x7f020003;
        public static final int calendarbtn=0x7f020004;
        public static final int date_bg=0x7f020005;
        public static final int day_btn=0x7f020006;
        public static final int day_btn_on=0x7f020007;
        public static final int home_btn=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int info_btn=0x7f02000a;
        public static final int night_btn=0x7f02000b;
        public static final int night_btn_on=0x7f02000c;
        public static final int red_color_bg=0x7f02000d;
        public static final int settingbtn=0x7f02000e;
        public static final int shape=0x7f02000f;
        public static final int shapeday_night=0x7f020010;
        public static final int splashscreen=0x7f020011;
        public static final int titlebar=0x7f020012;
        public static final int yellow_color_bg=0x7f020013;
    }
    public static final class id {
        public static final int Back_page=0x7f090023;
        public static final int Choghdiya_Layout=0x7f090000;
        public static final int Email_us=0x7f090033;
        public static final int Muhrat1=0x7f09000e;
        public static final int Muhrat1_layout=0x7f09000d;
        public static final int Muhrat2=0x7f090011;
        public static final int Muhrat2_layout=0x7f090010;
        public static final int Muhrat3=0x7f090013;
        public static final int Muhrat4=0x7f090015;
        public static final int Muhrat5=0x7f090017;
        public static final int Muhrat6=0x7f090019;
        public static final int Muhrat7=0x7f09001b;
        public static final int Muhrat8=0x7f09001d;
        public static final int Muhrat_time1=0x7f09000f;
        public static final int Muhrat_time2=0x7f090012;
        public static final int Muhrat_time3=0x7f090014;
        public static final int Muhrat_time4=0x7f090016;
        public static final int Muhrat_time5=0x7f090018;
        public static final int Muhrat_time6=0x7f09001a;
        public static final int Muhrat_time7=0x7f09001c;
        public static final int Muhrat_time8=0x7f09001e;
        public static final int Page_Content=0x7f09000b;
        public static final int Page_Header=0x7f090004;
        public static final int ProgressBar01=0x7f09002c;
        public static final int aboutus_layout=0x7f09002e;
        public static final int adView=0x7f090036;
        public static final int advertise_bar=0x7f090035;
        public static final int btn_AboutUS1=0x7f090002;
        public static final int btn_AboutUS2=0x7f090025;
        public static final int btn_App_info1=0x7f090003;
        public static final int btn_App_info3=0x7f09002a;
        public static final int btn_Home2=0x7f090024;
        public static final int btn_Home3=0x7f090029;
        public static final int btn_screenShot=0x7f090034;
        public static final int bypt_logo=0x7f090037;
        public static final int choghdiya_scrollview=0x7f09000c;
        public static final int current_Muhrat=0x7f090020;
        public static final int date_imgview=0x7f090006;
        public static final int date_txtview=0x7f090005;
        public static final int day_button=0x7f09001f;
        public static final int def_AboutUs_info3=0x7f09002f;
        public static final int def_App_info2=0x7f090026;
        public static final int id_Company_Name=0x7f090030;
        public static final int night_button=0x7f090021;
        public static final int popup_App_info=0x7f090022;
        public static final int popup_Home=0x7f090001;
        public static final int popup_about_us=0x7f090028;
        public static final int sunriseTime_text=0x7f090008;
        public static final int sunrise_text=0x7f090007;
        public static final int sunsetTime_text=0x7f09000a;
        public static final int sunset_text=0x7f090009;
        public static final int txt_AboutUs_info3=0x7f090031;
        public static final int txt_App_info2=0x7f090027;
        public static final int webLayout=0x7f09002b;
        public static final int webView1=0x7f09002d;
        public static final int website=0x7f090032;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int splash_screen=0x7f030001;
        public static final int sun_time_bckgrnd=0x7f030002;
    }
    public static final class string {
        public static final int About_US_Text=0x7f06000a;
        public static final int About_US_Text_def=0x7f060008;
        public static final int Company_Name=0x7f060009;
        public static final int Email_us=0x7f06000c;
        public static final int Muhrat_text=0x7f060007;
        public static final int Muhrat_text_def=0x7f060006;
        public static final int TextView=0x7f060003;
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int dbname=0x7f060004;
        public static final int title_Applicaiton=0x7f060005;
        public static final int title_activity_splash_screen=0x7f060002;
        public static final int website=0x7f06000b;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
