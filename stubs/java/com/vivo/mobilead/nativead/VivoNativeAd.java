// Stand-in for the vivo ad SDK's native ad loader: a service that is not rebuilt here. It serves the ads
// stocked for a position id, answering on the main thread after loadAd returns.
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.VivoAdManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VivoNativeAd {
    private static final Map<String, List<NativeResponse>> STOCK = new HashMap<>();

    private final String mPositionId;
    private final NativeAdListener mListener;

    public VivoNativeAd(Activity activity, String positionId, NativeAdListener listener) {
        mPositionId = positionId;
        mListener = listener;
    }

    /** Stocks the ads served for a position id; null takes them away. */
    public static void stock(String positionId, List<NativeResponse> ads) {
        STOCK.put(positionId, ads);
    }

    public void loadAd() {
        final List<NativeResponse> ads = STOCK.get(mPositionId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!VivoAdManager.getInstance().isInit()) {
                    mListener.onNoAD(new AdError(1, "ad SDK not initialised"));
                } else if (ads == null) {
                    mListener.onNoAD(new AdError(2, "no ad for position " + mPositionId));
                } else {
                    mListener.onADLoaded(ads);
                }
            }
        });
    }
}
