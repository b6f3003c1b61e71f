/*
 * Runs the game as a Huawei build: HuaweiBuild serves one fixed config XML for every raw resource,
 * so a config read through openRawResource gets builde_type 3. The test checks the English start
 * message and that no Play Games client was made. It then checks Huawei sign-in, an unpaid payment
 * and a paid one through HwGameService.
 */
package com.hw.complatform.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.belsara.google.phb.GooglePHBManager;
import com.brivavik.mi.Unity;
import com.brivavik.mi.UnityActivity;
import com.huawei.game.HwGameService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HuaweiTest {
    /** UnityActivity on a build whose global.xml says builde_type 3. */
    public static class HuaweiBuild extends UnityActivity {
        private Resources resources;

        @Override
        public Resources getResources() {
            // Built once and cached, so every caller gets the same wrapped Resources.
            if (resources == null) {
                Resources r = super.getResources();
                // Keeps the real assets, metrics and configuration; only openRawResource is
                // replaced.
                resources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                    @Override
                    public InputStream openRawResource(int id) {
                        // Any id gives this same XML as a new stream on each call, so every read
                        // starts at the beginning.
                        return new ByteArrayInputStream(("<global><config><builde_type>3</builde_type><serverType>1</serverType>"
                                + "<is_select_server>0</is_select_server><IP>127.0.0.1</IP></config></global>").getBytes());
                    }
                };
            }
            return resources;
        }
    }


    @Test
    public void huaweiBuildStartsInEnglishAndSignsInAndPays() throws Exception {
        // Earlier tests made the shared manager's Play Games client; a Huawei build makes none.
        Field client = GooglePHBManager.class.getDeclaredField("mGoogleApiClient");
        client.setAccessible(true);
        // Cleared on the shared singleton so the check after setup shows whether this build made a
        // client.
        client.set(GooglePHBManager.getInstance(), null);
        ActivityController<HuaweiBuild> controller = Robolectric.buildActivity(HuaweiBuild.class).setup();
        assertEquals("MainScript.initlocalization(EN)", Unity.last());
        assertEquals(null, client.get(GooglePHBManager.getInstance()));

        controller.get().huaWeiLogin();
        // HwGameService signs in one fixed random player, so any non-empty text is accepted.
        assertTrue(Unity.last().matches("MainScript\\.HwLoginBack\\(.+\\)"));
        controller.get().hwPay("gem_10");
        // HwGameService.pay returns null unless payNext was called, so this first payment is
        // unpaid.
        assertEquals("MainScript.GameHide(aaa)", Unity.last());
        HwGameService.payNext();
        controller.get().hwPay("gem_10");
        // A paid order id is the product id, a dash and a random UUID.
        assertTrue(Unity.last().matches("MainScript\\.hwPayCallback\\(gem_10-.+\\)"));

        controller.destroy();
    }
}
