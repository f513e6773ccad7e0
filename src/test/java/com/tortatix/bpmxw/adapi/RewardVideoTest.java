/*
 * Checks rewarded video play. A preloaded ad is shown and a new one is loaded in its place, a
 * missing ad is loaded and then shown, and while loads fail nothing is shown.
 */
package com.tortatix.bpmxw.adapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    /**
     * These are the script calls for one watched ad, in order. The stub ad fires show, complete,
     * reward and close at once, so they all arrive inside one play.
     */
    private static final List<String> SHOW_COMPLETE_CLOSE = List.of(
            "window.global.ChannelMgr.rewardedVideoAdStateCall(0)",
            "window.global.ChannelMgr.rewardedVideoAdStateCall(2)",
            "window.global.ChannelMgr.rewardedVideoAdStateCall(1)");

    @Test
    public void playShowsPreloadedAdLoadsTheNextAndLoadsOneWhenNoneIsReady() throws Exception {
        GameStart.launch();
        TTRewardVideoAd preloaded = ADControl.mttRewardVideoAd;

        ADControl.playRewardVideoAd();
        assertEquals(SHOW_COMPLETE_CLOSE, GameStart.script());
        assertNotNull(ADControl.mttRewardVideoAd);
        assertNotSame(preloaded, ADControl.mttRewardVideoAd);

        ShadowLog.clear();
        // With no preloaded ad, play has to load one before it can show anything.
        ADControl.mttRewardVideoAd = null;
        ADControl.playRewardVideoAd();
        assertEquals(SHOW_COMPLETE_CLOSE, GameStart.script());
    }

    @Test
    public void playWithNoAdWhileLoadsFailReturnsAndShowsNothing() throws Exception {
        GameStart.launch();
        String codeId = ADControl.rewardVideoId;
        ADControl.mttRewardVideoAd = null;
        // An empty code id makes every stub load fail, so no ad can be had.
        ADControl.rewardVideoId = "";
        try {
            ADControl.playRewardVideoAd();
        } finally {
            ADControl.rewardVideoId = codeId;
        }
        assertEquals(List.of(), GameStart.script());
    }
}
