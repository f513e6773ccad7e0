/*
 * Checks the banner through the game's own launch. A first play adds one container at bottom
 * centre and tells the script the banner is shown, a second play swaps the ad view inside that
 * same container, and a failed load empties it.
 */
package com.tortatix.bpmxw.adapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @Test
    public void bannerShowsAtBottomCentreIsReplacedInPlaceAndLoadErrorEmptiesIt() throws Exception {
        AppActivity activity = GameStart.launch();

        ADControl.playBannerAd();
        FrameLayout container = GameStart.bannerContainer(activity);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, container.getChildCount());
        View first = container.getChildAt(0);
        assertEquals(List.of("window.global.ChannelMgr.bannerState(true)"), GameStart.script());

        ADControl.playBannerAd();
        // The content view still has one child, so the second play reused the container instead of
        // adding another.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertSame(container, GameStart.bannerContainer(activity));
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));

        // The stub loader calls onError for an empty code id, so this play takes the failure path.
        ADControl.bannerId = "";
        ADControl.playBannerAd();
        assertEquals(0, container.getChildCount());
    }
}
