/*
 * Start-up behaviour of UnityActivity: which localization it reports to Unity for the device's
 * locale, the Global values it sets, and the remote log line it sends over loopback. It also
 * checks the Global parsing helpers directly. Global's static fields outlive each test, so tests
 * reset what they assert on.
 */
package com.brivavik.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.config.util.Global;
import com.log.util.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static void start() {
        Robolectric.buildActivity(UnityActivity.class).setup();
    }


    @Test
    public void usDeviceGetsUsAndEnglishFromGlobalXml() {
        // Set to -1 first, so the assertion shows that start-up itself sets the value to 2.
        Global.builde_type = -1;
        start();
        assertEquals("MainScript.initlocalization(US)", Unity.last());
        assertEquals(2, Global.localizationType);
        assertEquals(2, Global.builde_type);
        assertEquals("127.0.0.1", LogUtil.IP);
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void twDeviceGetsTraditional() {
        start();
        assertEquals("MainScript.initlocalization(TW)", Unity.last());
        assertEquals(1, Global.localizationType);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void cnDeviceGetsSimplified() {
        start();
        assertEquals("MainScript.initlocalization(CN)", Unity.last());
        assertEquals(3, Global.localizationType);
    }

    @Test
    public void remoteLogLinesArriveOnLoopback() throws Exception {
        // Closing the log at the end of try frees it even when await fails.
        try (Unity.RemoteLog log = new Unity.RemoteLog()) {
            start();
            log.await("UnityActivity-----onCreate -- start");
        }
    }

    @Test
    public void globalRules() {
        Global.localizationType = 3;
        // An empty argument leaves the earlier value of 3 unchanged.
        Global.initlocalization("");
        assertEquals(3, Global.localizationType);
        // Returns the value of the second comma-separated pair, so "a=1,b=2,c=3" gives "2".
        assertEquals("2", Global.analysisJS("a=1,b=2,c=3"));
        // Input without a comma has no second part and throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Global.analysisJS("no comma"));
    }
}
