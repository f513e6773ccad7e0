/*
 * Checks two cases: closing with no banner shown only tells the script bannerState(false), and
 * closing after a play empties the banner container.
 */
package com.tortatix.bpmxw.adapi;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloseBannerTest {
    @Test
    public void closeTellsScriptWhenNoneWasShownElseRemovesTheBanner() throws Exception {
        AppActivity activity = GameStart.launch();

        // No play has run yet, so there is no banner to remove.
        ADControl.closeBannerExpress();
        assertEquals(List.of("window.global.ChannelMgr.bannerState(false)"), GameStart.script());

        ADControl.playBannerAd();
        FrameLayout container = GameStart.bannerContainer(activity);
        assertEquals(1, container.getChildCount());
        ADControl.closeBannerExpress();
        // Only the container's children are checked here, not what the script is told.
        assertEquals(0, container.getChildCount());
    }
}
