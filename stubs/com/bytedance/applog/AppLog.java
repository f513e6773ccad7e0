// Stand-in for the AppLog tracking SDK: no server here, so what would be sent is written to the
// Android log.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";

    /** The SDK's own debug log; this stand-in keeps none. */
    public static void setEnableLog(boolean enableLog) {
    }

    public static void init(Context context, InitConfig config) {
        Log.i(TAG, "init appId=" + config.appId + " channel=" + config.channel
                + " uriConfig=" + config.uriConfig + " enablePlay=" + config.enablePlay);
    }

    public static void setHeaderInfo(HashMap<String, Object> header) {
        Log.i(TAG, "header " + new JSONObject(header));
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "event " + event + " " + params);
    }
}
