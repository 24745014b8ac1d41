/*
 * Calls the crash callback directly and checks that exactly one crash event reaches MStatNew,
 * which logs it as "hitCrash " followed by JSON. The test strips that prefix and reads back crash
 * type, message and stack.
 */
package com.velvidex.base.business.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BuglyCrashCallbackTest {

    @Test
    public void aCrashBecomesOneStatisticsEvent() throws Exception {
        Map<String, String> result = new BuglyCrashCallback().onCrashHandleStart(
                0, "java.lang.IllegalStateException", "boom", "at a.B.c(B.java:1)");
        assertNotNull(result);

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("MStatNew");
        assertEquals(1, events.size());
        JSONObject event = new JSONObject(events.get(0).msg.substring("hitCrash ".length()));
        // The int 0 passed as crash type reads back as "0"; the exception class name is not
        // asserted.
        assertEquals("0", event.getString("crashType"));
        assertEquals("boom", event.getString("error"));
        assertEquals("at a.B.c(B.java:1)", event.getString("stack"));
    }
}
