// Stand-in for the vivo SDK's R: the two drawables NativeAdActivity uses, pinned in stubs/res/values/public.xml.
package com.vivo.sdkplugin;

public final class R {
    public static final class drawable {
        public static final int vivo_common_dlg_negative_btn_bg_n = 0x7f02000b;
        public static final int vivo_common_dialog_delete_selector = 0x7f02000c;
    }
}
