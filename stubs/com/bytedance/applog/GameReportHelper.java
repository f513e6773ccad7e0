// Stand-in for the AppLog SDK's game reports: each report goes to AppLog.onEventV3 as one event
// whose params are the report's arguments.
package com.bytedance.applog;

import org.json.JSONException;
import org.json.JSONObject;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean success) {
        try {
            AppLog.onEventV3("register", new JSONObject().put("method", method).put("success", success));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void onEventPurchase(String type, String name, String id, int count, String channel,
                                       String currency, boolean success, int amount) {
        try {
            AppLog.onEventV3("purchase", new JSONObject().put("type", type).put("name", name)
                    .put("id", id).put("count", count).put("channel", channel)
                    .put("currency", currency).put("success", success).put("amount", amount));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
