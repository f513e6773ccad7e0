/*
 * Connects a Cocos2d-x game activity to the ad SDK's TTAdNative and reports ad state back to the
 * game's JavaScript. init stores the activity and ad client and preloads a reward video, so it
 * must run before any other method, since they all use context and mTTAdNative. Banner and reward
 * play requests switch to the UI thread, and results return to the script through evalString on
 * the GL thread. All state is static and shared: the banner container, the current banner ad, the
 * current reward ad and the play-on-load flag.
 */
package com.tortatix.bpmxw.adapi;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class ADControl {
    /**
     * The activity is used for thread switching, as the parent of the banner container, and as the
     * host for reward video playback.
     */
    public static AppActivity context;
    private static Context mContext;

    public static TTAdNative mTTAdNative;

    private static TTAdDislike mTTAdDislike;
    /**
     * The only banner ad kept at any time; each successful banner load destroys the previous one
     * and replaces it.
     */
    private static TTNativeExpressAd mTTAd;
    /**
     * Created on the first banner load and reused after that; each banner view is placed in it.
     */
    private static FrameLayout mExpressContainer;

    private static View sbannerView;
    private static long startTime;
    private static boolean mHasShowDownloadActive;
    /**
     * Set when a play request finds no reward ad ready; the next successful load consumes it, and
     * a load error clears it.
     */
    private static boolean mPlayOnLoad;
    private static FrameLayout mBannerContainer;

    public static String bannerId = "YOUR_BANNER_CODE_ID";//横幅

    public static TTRewardVideoAd mttRewardVideoAd;
    public static TTFullScreenVideoAd mttFullScreenVideoAd;
    public static String rewardVideoId = "YOUR_REWARD_VIDEO_CODE_ID";//广告id
    public static String rewardVideoId2 = "YOUR_REWARD_VIDEO_CODE_ID_2";//广告id

    //banner的广告数组
    private static List<AdSizeModel> mBannerAdSizeModelList;

    /**
     * Holds a named ad size in pixels together with the code id it applies to.
     */
    public static class AdSizeModel {
        public String adSizeName;
        public int width;
        public int height;
        public String codeId;

        public AdSizeModel(String adSizeName, int width, int height, String codeId) {
            this.adSizeName = adSizeName;
            this.width = width;
            this.height = height;
            this.codeId = codeId;
        }
    }

    /**
     * Order matters: the activity and ad client must be stored before loadRewardVideoAd, which
     * uses mTTAdNative right away.
     */
    public static void init(AppActivity activity, TTAdNative adNative) {
        Log.i("ADControl", "init" + adNative);
        context = activity;
        mTTAdNative = adNative;
        initData();
        loadRewardVideoAd();
    }

    private static void initData() {
        mBannerAdSizeModelList = new ArrayList<>();
        // Nothing reads this list.
        mBannerAdSizeModelList.add(new AdSizeModel("600*90", 600, 0, bannerId));
    }

    public static TTAdNative getTTAdNative() {
        return mTTAdNative;
    }


    /**
     * Loading is moved to the UI thread because the first load creates the container and adds it
     * to the activity's view tree.
     */
    public static void playBannerAd(){
        Log.i("NativeBannerActivity", "播放banner");
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadBannerExpressAd();
            }
        });
    }

    //加载Banner广告
    private static void loadBannerExpressAd() {
        Log.i("NativeBannerActivity", "播放banner"  + context);

        // The container wraps its content and sits at the bottom center over the existing content;
        // later loads skip this and reuse it.
        if(null == mExpressContainer){
            mExpressContainer = new FrameLayout(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            context.addContentView(mExpressContainer, layoutParams);
        }

        //创建TT广告请求类AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(320, 90) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(320, 320)
                .build();

        Log.i("BannerActivity", "加载banner广告" + mExpressContainer);

        // On error the container is emptied, so a failed reload also takes down the banner that
        // was showing.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {


            @Override
            public void onError(int i, String s) {
                Log.i("error code","加载banner广告" + s);
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result leaves the current banner and container unchanged.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The old ad is destroyed before the reference is overwritten, so no earlier
                // banner ad stays alive.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                Log.i("onNativeExpressAdLoad", "mTTAd" + mTTAd);
                // 30 * 1000 = 30000 ms, so rotation happens every 30 seconds.
                mTTAd.setSlideIntervalTime(30 * 1000); //设置轮播间隔30秒
                bindAdListener(mTTAd);
                // Rendering finishes asynchronously; the view reaches the container only in
                // onRenderSuccess, and a render failure just logs.
                mTTAd.render();
            }
        });
    }

    /**
     * Attaches the interaction, dislike and (for download-type ads only) download listeners to a
     * newly loaded banner before it is rendered.
     */
    private static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.i("mContext", "广告被点击");
            }

            public void onAdClose() {
                Log.i("mContext", "广告被关闭");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.i("mContext", "广告展示");

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                Log.i("mContext", "渲染失败");

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.i("mContext", "渲染成功"  + view);
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));

                // Clearing first keeps exactly one banner view in the container, replacing any
                // earlier banner.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
                // 展示广告
                bannerState(true);
            }
        });
        // Binds the dislike callback for every ad, including those that return early below.
        bindDislike(ad, false);
        // 4 为下载类广告
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Set on the first active-download callback and not reset anywhere in this class.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;

                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
    }


    private static void bindDislike(TTNativeExpressAd ad, boolean customStyle) {

        // Uses the activity as the context for the SDK's dislike UI; picking a reason only empties
        // the container and does not destroy mTTAd.
        ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Runs on the UI thread because it removes views; the ad object in mTTAd is kept, and a later
     * playBannerAd loads a new one.
     */
    public static void closeBannerExpress() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no container, no banner was ever shown, so only the script is told;
                // otherwise the views are removed first.
                if(null == mExpressContainer){
                    bannerState(false);
                    return;
                }
                Log.i("BannerActivity", "删除banner " + mExpressContainer);
                mExpressContainer.removeAllViews();
                bannerState(false);
            }
        });
    }

    /**
     * Builds a script call from the flag, e.g. true gives
     * "window.global.ChannelMgr.bannerState(true)", and queues it on the GL thread, where the
     * Cocos JavaScript bridge is evaluated.
     */
    public static void bannerState(boolean bShow) {
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.global.ChannelMgr.bannerState("+bShow+")");
            }
        });
    }

    /**
     * Requests one reward video; when it loads, it becomes mttRewardVideoAd, gets its listener,
     * and is shown right away if a play request is waiting.
     */
    public static void loadRewardVideoAd() {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardVideoId) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("1") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(2) //期望视频的播放方向
                .build();

        //请求激励视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("video error : ", code+", "+message);
                // Clearing the flag means a later successful load will not show by itself.
                mPlayOnLoad = false;
            }

            //视频资源缓存完成的回调
            @Override
            public void onRewardVideoCached() {
                Log.i("video : ", "rewardVideoAd video cached");
            }

            //视频广告的素材加载完毕
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("video : ", "rewardVideoAd loaded");
                // The new ad replaces any previous reference, including one already shown.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.i("video : ", "rewardVideoAd show");
                        // The script receives 0 on show, 1 on close and 2 on completion; the next
                        // ad is loaded as soon as one shows, so a later play request can find it
                        // ready.
                        rewardVideoState(0);
                        loadRewardVideoAd();
                    }


                    @Override
                    public void onAdVideoBarClick() {
                        Log.i("video : ", "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i("video : ", "rewardVideoAd close");
                        rewardVideoState(1);
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.i("video : ", "rewardVideoAd complete");
                        rewardVideoState(2);
                    }
                    @Override
                    public void onVideoError() {
                        Log.e("video : ", "rewardVideoAd error");
                    }

                    //奖励验证回调
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.e("video : ", "rewardVideoAd finish");


                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                });

                if (mPlayOnLoad) {
                    // Cleared before showing, so one waiting request shows at most one ad.
                    mPlayOnLoad = false;
                    mttRewardVideoAd.showRewardVideoAd(context);
                }
            }
        });
    }

    /**
     * Forwards a numeric state to the script on the GL thread, e.g. 2 becomes
     * "window.global.ChannelMgr.rewardedVideoAdStateCall(2)".
     */
    public static void rewardVideoState(int state){
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.global.ChannelMgr.rewardedVideoAdStateCall("+state+")");
            }
        });
    }

    /**
     * Shows the reward ad that is held if there is one; otherwise it starts a load that plays on
     * arrival.
     */
    public static void playRewardVideoAd() {
        Log.i("video : ", context + "播放激励广告" + mttRewardVideoAd);
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttRewardVideoAd != null){
                    mttRewardVideoAd.showRewardVideoAd(context);
                }else {
                    // No ad is ready: the one now loaded is shown when it arrives; a failed load
                    // shows nothing.
                    mPlayOnLoad = true;
                    loadRewardVideoAd();
                }
            }
        });
    }

}
