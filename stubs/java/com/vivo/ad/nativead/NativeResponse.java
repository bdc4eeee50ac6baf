// Stand-in for the vivo ad SDK's served native ad: made from its values; exposure and clicks are reported
// through VADLog.
package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.view.View;

import com.vivo.mobilead.util.VADLog;

public class NativeResponse {
    private static final String TAG = "NativeResponse";

    private final int mAdType;
    private final String mTitle;
    private final String mDesc;
    private final String mIconUrl;
    private final String mImgUrl;
    private final int mAPPStatus;
    private final Bitmap mAdLogo;

    public NativeResponse(int adType, String title, String desc, String iconUrl, String imgUrl, int appStatus,
                          Bitmap adLogo) {
        mAdType = adType;
        mTitle = title;
        mDesc = desc;
        mIconUrl = iconUrl;
        mImgUrl = imgUrl;
        mAPPStatus = appStatus;
        mAdLogo = adLogo;
    }

    public int getAdType() {
        return mAdType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public int getAPPStatus() {
        return mAPPStatus;
    }

    public Bitmap getAdLogo() {
        return mAdLogo;
    }

    public void onExposured(View view) {
        VADLog.d(TAG, "onExposured " + view.getId());
    }

    public void onClicked(View view) {
        VADLog.d(TAG, "onClicked " + view.getId());
    }
}
