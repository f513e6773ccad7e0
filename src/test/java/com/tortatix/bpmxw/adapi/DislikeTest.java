/*
 * Checks that the user's "not interested" choice removes the banner from its container.
 */
package com.tortatix.bpmxw.adapi;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DislikeTest {
    @Test
    public void notInterestedRemovesTheBanner() throws Exception {
        AppActivity activity = GameStart.launch();
        ADControl.playBannerAd();
        FrameLayout container = GameStart.bannerContainer(activity);

        // The stub banner reports a long click to its dislike callback as that choice.
        container.getChildAt(0).performLongClick();

        assertEquals(0, container.getChildCount());
    }
}
