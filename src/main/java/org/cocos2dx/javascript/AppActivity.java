/*
 * On launch, hands the ad control this activity and an ad loader, then starts the tracking.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tortatix.bpmxw.adapi.ADControl;
import com.tortatix.bpmxw.adapi.OceanEngine;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's activity: it starts the ads and the tracking. */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws if an activity's onCreate does not call super.
        super.onCreate(savedInstanceState);
        ADControl.init(this, TTAdSdk.getAdManager().createAdNative(this));
        OceanEngine.initOcean(this);
    }
}
