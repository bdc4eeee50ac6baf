package com.ralnotec.wangzhe.vivo;

public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int colorAccent = 2131034114;
        public static final int colorPrimary = 2131034112;
        public static final int colorPrimaryDark = 2131034113;
    }

    public static final class drawable {
        public static final int ad_logo_img = 2130837504;
        public static final int bg_detail_btn = 2130837505;
        public static final int bg_install_btn = 2130837506;
        public static final int ic_launcher = 2130837507;
        public static final int ic_launcher_round = 2130837508;
        public static final int icon = 2130837509;
        public static final int icon2 = 2130837510;
        public static final int install_bn_normal_bg_img = 2130837511;
        public static final int install_bn_pressed_bg_img = 2130837512;
        public static final int vivo_module_biz_ui_interstitial_detail_bn_normal = 2130837513;
        public static final int vivo_module_biz_ui_interstitial_detail_bn_pressed = 2130837514;
    }

    public static final class id {
        public static final int app_ad_logo = 2131230733;
        public static final int app_bg = 2131230727;
        public static final int app_desc_view = 2131230732;
        public static final int app_icon_view = 2131230728;
        public static final int app_layout = 2131230726;
        public static final int app_time = 2131230730;
        public static final int app_title_view = 2131230731;
        public static final int closeAD = 2131230722;
        public static final int container = 2131230720;
        public static final int displayAD = 2131230721;
        public static final int img_poster = 2131230735;
        public static final int install_btn = 2131230729;
        public static final int load = 2131230724;
        public static final int lv = 2131230723;
        public static final int show = 2131230725;
        public static final int website_ad_layout = 2131230734;
        public static final int website_ad_logo = 2131230736;
    }

    public static final class layout {
        public static final int activity_banner = 2130903040;
        public static final int activity_deeplink = 2130903041;
        public static final int activity_interstial = 2130903042;
        public static final int activity_link_urls = 2130903043;
        public static final int activity_main = 2130903044;
        public static final int activity_native_ad = 2130903045;
    }

    public static final class string {
        public static final int app_name = 2131099648;
    }

    public static final class style {
        public static final int AppTheme = 2131165184;
    }

    public static final class xml {
        public static final int bd_file_paths = 2130968576;
        public static final int gdt_file_path = 2130968577;
    }
}
