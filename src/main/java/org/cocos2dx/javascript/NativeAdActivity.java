/*
 * Shows a single native ad on a screen that closes itself five seconds after creation. onCreate
 * inflates the layout, requests ads with this activity as listener, schedules the closing message
 * and starts a countdown label. When the ad SDK calls onADLoaded, the first response goes into
 * adItem and showAD fills either the website layout (type 1) or the app-download layout (type 2),
 * reports exposure and forwards clicks to that response. onDestroy removes the pending close
 * message and cancels the countdown.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.androidquery.AQuery;
import com.ralnotec.wangzhe.vivo.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.util.VADLog;

import java.util.List;

public class NativeAdActivity extends Activity implements NativeAdListener{
    private static final String TAG = "tt";

    /**
     * Only one of these two layouts is made visible, chosen by the ad type in showAD.
     */
    private ViewGroup mWebSiteAdView;
    private ViewGroup mAppDownloadAdView;


    /**
     * Created once by loadAD; being non-null stops a second request.
     */
    private VivoNativeAd mVivoNativeAd;
    /**
     * Null until a non-empty ad list arrives, and showAD does nothing while it is null.
     */
    private NativeResponse adItem;
    private CountDownTimer mTimer;
    private Handler mHandler;


    protected AQuery mAQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ad);

        mAppDownloadAdView = findViewById(R.id.app_layout);
        mWebSiteAdView = findViewById(R.id.website_ad_layout);

        mAQuery = new AQuery(this);

        loadAD();

        // Fires finish() five seconds after onCreate whether or not an ad loaded; onDestroy removes
        // the message if the activity goes first.
        (mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        }).sendEmptyMessageDelayed(1, 5000);//5秒后自动关闭

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(1);

        // Cancelled and cleared so onTick stops writing to the label of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void initView() {
        // The null check keeps a second call from starting a second countdown.
        if (mTimer == null) {
            // Runs five seconds with one-second ticks, matching the handler's close delay, so the
            // label counts down to the moment the screen closes.
            mTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing()) {
                        // Rounds up to whole seconds: 4987 ms left gives (4987 + 999) / 1000 = 5,
                        // and 12 ms left gives 1, so the label never shows 0 while still open.
                        int remainTime = (int)((millisUntilFinished + 999) / 1000);
                        mAQuery.id(R.id.app_time).text(remainTime + "秒后自动关闭");
                        Log.e(TAG, "======remainTime=====" + remainTime);
                    }
                }
                @Override
                public void onFinish() {
                    Log.e(TAG, "======onFinish=====");
                }
            };
            mTimer.start();
        }
    }


    //加载广告
    public void loadAD() {
        if (mVivoNativeAd == null) {
            // This activity is the listener, so results arrive in onADLoaded or onNoAD.
            mVivoNativeAd = new VivoNativeAd(this, "YOUR_NATIVE_AD_POSITION_ID", this);   //配置广告位的id
            mVivoNativeAd.loadAd();
        }
    }

    //展示广告
    private void showAD() {
        if(adItem != null) {
            VADLog.d("NativeADActivity", "showAD:" + adItem.getAdType() + " " + adItem.getDesc());

            // Types other than 1 and 2 leave both layouts as they are.
            if(adItem.getAdType() == 1) { //网站类广告
                mWebSiteAdView.setVisibility(View.VISIBLE);
                mAppDownloadAdView.setVisibility(View.GONE);
                //加载广告图片
                mAQuery.id(R.id.img_poster).image(adItem.getImgUrl(),false,true);

                //广告曝光
                adItem.onExposured(mWebSiteAdView);

                // A tap anywhere on the website layout is forwarded to the response with the
                // tapped view.
                mAQuery.id(R.id.website_ad_layout).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adItem.onClicked(view);
                    }
                });

                mAQuery.id(R.id.website_ad_logo).image(adItem.getAdLogo());
            }
            else if(adItem.getAdType() == 2) {//应用下载广告
                //显示相关广告信息
                mAppDownloadAdView.setVisibility(View.VISIBLE);
                mWebSiteAdView.setVisibility(View.GONE);


                // With an image URL, icon, title, description and background are all shown;
                // without one, only the background view stays visible.
                if (!TextUtils.isEmpty(adItem.getImgUrl())) {
                    Log.d(TAG, adItem.getImgUrl());
                    mAQuery.id(R.id.app_icon_view).image(adItem.getIconUrl(),false,true).getView().setVisibility(View.VISIBLE);
                    mAQuery.id(R.id.app_title_view).text(adItem.getTitle()).getView().setVisibility(View.VISIBLE);
                    mAQuery.id(R.id.app_desc_view).text(adItem.getDesc()).getView().setVisibility(View.VISIBLE);
                    mAQuery.id(R.id.app_bg).image(adItem.getImgUrl(),false,true).getView().setVisibility(View.VISIBLE);
                } else {
                    mAQuery.id(R.id.app_icon_view).getView().setVisibility(View.GONE);
                    mAQuery.id(R.id.app_title_view).getView().setVisibility(View.GONE);
                    mAQuery.id(R.id.app_desc_view).getView().setVisibility(View.GONE);

                    mAQuery.id(R.id.app_bg).image(adItem.getImgUrl(),false,true).getView().setVisibility(View.VISIBLE);
                }


                // Exposure is reported only after the download layout has been filled and made
                // visible.
                adItem.onExposured(mAppDownloadAdView);

                Button installButton = findViewById(R.id.install_btn);
                // Status 0 gets one drawable; status 1 and every other value share the selector
                // drawable.
                switch (adItem.getAPPStatus()) {
                    case 0:
                        installButton.setBackgroundDrawable(getResources().getDrawable(com.vivo.sdkplugin.R.drawable.vivo_common_dlg_negative_btn_bg_n));
                        break;
                    case 1:
                        installButton.setBackgroundDrawable(getResources().getDrawable(com.vivo.sdkplugin.R.drawable.vivo_common_dialog_delete_selector));
                        break;
                    default:
                        installButton.setBackgroundDrawable(getResources().getDrawable(com.vivo.sdkplugin.R.drawable.vivo_common_dialog_delete_selector));
                        break;
                }

                mAQuery.id(R.id.app_ad_logo).image(adItem.getAdLogo());


                // The layout, the background image and the install button all forward their taps
                // to the same response, so a tap on any of them counts as a click.
                mAppDownloadAdView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adItem.onClicked(view);
                    }
                });

                mAQuery.id(R.id.app_bg).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adItem.onClicked(view);
                    }
                });

                mAQuery.id(R.id.install_btn).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        adItem.onClicked(view);
                    }
                });

        }
        }
    }

    @Override
    public void onADLoaded(List<NativeResponse> list) {

        // A null or empty list is only logged; the screen stays empty until the timed close.
        if (list != null && list.size() > 0) {
            // Only the first response is used; any others are ignored.
            adItem = list.get(0);
            //展示广告
            Log.d(TAG, "titile: " + adItem.getTitle()+ "Desc:" +adItem.getDesc()+"IconUrl: "+ adItem.getIconUrl()+"ImgUrl:"+adItem.getImgUrl()+
                    "APPStatus: " + adItem.getAPPStatus()+"AdType:" + adItem.getAdType());
            showAD();
        } else {
            Log.i(TAG, "NOADReturn");
        }

    }

    @Override
    public void onNoAD(AdError adError) {

        // Failure is only logged; the five-second close still ends the activity.
        Log.i(TAG, "onNoAD:" + adError);

    }
}
