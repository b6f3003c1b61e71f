/*
 * Checks Xiaomi login through MiCommplatform, reading each outcome from the last message sent to
 * Unity: first the activity's MiInit and MiLogin, then Mitest's static versions of the same calls.
 */
package com.brivavik.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class XiaomiTest {

    @Test
    public void loginSucceedsThroughTheActivityAndMitest() {
        UnityActivity activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
        activity.MiInit("1001", "key1001");
        activity.MiLogin("LoginObject");
        String success = Unity.last();
        // The uid is random per run, so any run of digits is accepted.
        assertTrue(success.matches("LoginObject\\.OnLoginSuccess\\(\\d+\\)"));

        Mitest.MiInit("1001", "");
        Mitest.MiLogin("LoginObject");
        // An empty key makes MiCommplatform fail the login; through Mitest the failure text is
        // Chinese, through the activity it is English.
        assertEquals("LoginObject.OnLoginFail(登录失败)", Unity.last());
        Mitest.MiInit("1001", "key1001");
        Mitest.MiLogin("LoginObject");
        // MiCommplatform's account is one static instance, so a second successful login reports
        // the same uid.
        assertEquals(success, Unity.last());
    }

    @Test
    public void loginWithoutKeyFails() {
        UnityActivity activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
        activity.MiInit("1001", "");
        activity.MiLogin("LoginObject");
        assertEquals("LoginObject.OnLoginFail(Login Fail)", Unity.last());
    }
}
