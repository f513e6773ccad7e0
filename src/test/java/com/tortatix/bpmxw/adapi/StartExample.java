package com.tortatix.bpmxw.adapi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android, here Robolectric, launches the game from its manifest, then the calls that
 * the game's scripts make through the JS bridge follow. What the app logs goes to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() throws Exception {
        // Prints the log as it is written, so this run shows the bridge and AppLog messages in
        // call order.
        ShadowLog.stream = System.out;
        GameStart.launch();
        ADControl.playBannerAd();
        ADControl.playRewardVideoAd();
        ADControl.closeBannerExpress();
        OceanEngine.juLiangSendEvent("level", "3", "level_up");
        OceanEngine.BuriedNecessaryPoint();
    }
}
