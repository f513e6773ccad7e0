/*
 * Checks what launch sets up: the ad control holds the activity and a loader, a video is
 * preloaded, and tracking is initialised.
 */
package com.tortatix.bpmxw.adapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchHandsAdsTheirLoaderPreloadsVideoAndStartsTracking() throws Exception {
        AppActivity activity = GameStart.launch();

        assertSame(activity, ADControl.context);
        assertNotNull(ADControl.getTTAdNative());
        assertNotNull(ADControl.mttRewardVideoAd);
        // Init is logged twice, first with play off and then with it on, and the header is logged
        // between the two.
        assertEquals(List.of(
                "init appId=YOUR_APPLOG_APP_ID channel=指色1包 uriConfig=0 enablePlay=false",
                "header {\"gender\":\"female\",\"level\":8}",
                "init appId=YOUR_APPLOG_APP_ID channel=指色1包 uriConfig=0 enablePlay=true"),
                GameStart.logs("AppLog"));
    }
}
