/*
 * Initialises the union SDK and then the ad SDK when the application process starts, and stores
 * the instance statically for getInstance.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class BWApplication extends Application {

    private static final String APPID = "YOUR_VIVO_GAME_APP_ID";  //vivo游戏appid
    private static BWApplication mApp;


    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        //融合SDK初始化
        VivoUnionSDK.initSdk(this, APPID, false);

        //广告SDK初始化
        VivoAdManager.getInstance().init(this, "YOUR_VIVO_AD_APP_ID");
    }

    /**
     * Returns null until onCreate has run, because mApp is only assigned there.
     */
    public static BWApplication getInstance() {
        return mApp;
    }
}
