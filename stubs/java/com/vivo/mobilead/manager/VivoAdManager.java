// Stand-in for the vivo ad SDK's manager: a service that is not rebuilt here; until init has run no ad is served.
package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.util.VADLog;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String mMediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId) {
        mMediaId = mediaId;
        VADLog.d("VivoAdManager", "init mediaId=" + mediaId);
    }

    public boolean isInit() {
        return mMediaId != null;
    }
}
