/*
 * Sets up AppLog analytics and sends game events. initOcean stores the activity and initializes
 * AppLog with a config and fixed header info. Both report methods post their work to that
 * activity's GL thread, so initOcean must run first.
 */
package com.tortatix.bpmxw.adapi;

import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;

import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

//埋点类
public class OceanEngine {

    public static AppActivity mactivity;

    //初始化数据
    public static void initOcean(AppActivity activity) {
        mactivity = activity;

        //创建 app id 配置。
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "指色1包");
        config.setUriConfig(0);
        //关闭日志
        AppLog.setEnableLog(false);

        // init runs once here and again below, after setEnablePlay(true) has been applied to the
        // same config object.
        AppLog.init(activity, config);
        //添加Header信息
        HashMap<String, Object> header = new HashMap<>();
        // These header values are fixed: every user is reported with level 8 and gender "female".
        header.put("level",8);
        header.put("gender","female");
        AppLog.setHeaderInfo(header);

        config.setEnablePlay(true);

        AppLog.init(activity, config);

    }

    //巨量埋点上报
    public static void juLiangSendEvent(String key, String value, String eventName) {
        mactivity.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("juLiangSendEevent: " + eventName);
                        JSONObject json = new JSONObject();
                        try {
                            json.put(key, value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        System.out.println(eventName + "juLiangSendEevent: " + json);
                        AppLog.onEventV3(eventName, json);
                    }
                }
        );
    }
    //上报数据
    public static void BuriedNecessaryPoint() {
        // Each call sends a guest registration event and a purchase event, both with fixed
        // arguments, so calling it twice reports both events twice.
        mactivity.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Log.i("ReportHelper : ", "上报行为日数据");
                        //游客注册上报
                        GameReportHelper.onEventRegister("tourists", true);
                        GameReportHelper.onEventPurchase("register",
                                "login",
                                "001",
                                1,
                                "tourists",
                                "¥",
                                true,
                                2);
                    }
                }
        );
    }
}
