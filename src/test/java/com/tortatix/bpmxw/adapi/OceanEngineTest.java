/*
 * Checks what the tracking sends, read from the log lines of the stub AppLog.
 */
package com.tortatix.bpmxw.adapi;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OceanEngineTest {
    @Before
    public void launch() throws Exception {
        GameStart.launch();
        // Launch already logs the init and header lines, and clearing them leaves only each test's
        // events.
        ShadowLog.clear();
    }

    @Test
    public void eventIsSentUnderItsNameWithKeyAndValue() {
        // The arguments go as key, value, then event name: key level with value 3, sent under
        // level_up.
        OceanEngine.juLiangSendEvent("level", "3", "level_up");

        assertEquals(List.of("event level_up {\"level\":\"3\"}"), GameStart.logs("AppLog"));
    }

    @Test
    public void buriedPointsSendTheRegisterAndPurchaseReports() {
        // One call gives two events in order: a register, then a purchase with fixed values such
        // as amount 2.
        OceanEngine.BuriedNecessaryPoint();

        assertEquals(List.of(
                "event register {\"method\":\"tourists\",\"success\":true}",
                "event purchase {\"type\":\"register\",\"name\":\"login\",\"id\":\"001\",\"count\":1,"
                        + "\"channel\":\"tourists\",\"currency\":\"¥\",\"success\":true,\"amount\":2}"),
                GameStart.logs("AppLog"));
    }
}
