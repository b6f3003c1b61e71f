/*
 * Tests Google Play purchases and Play Games scores through UnityActivity, reading results from
 * the last message sent to Unity. A purchase answers unpaid unless IabHelper.payNextPurchase armed
 * the next one. A second, non-root activity instance must leave the first one's sign-in and
 * billing working. With Global.builde_type set to 3, googlePays must send nothing.
 */
package com.google.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.android.trivialdrivesample.util.IabHelper;
import com.android.trivialdrivesample.util.IabResult;
import com.android.trivialdrivesample.util.Inventory;
import com.brivavik.mi.Unity;
import com.brivavik.mi.UnityActivity;
import com.config.util.Global;
import com.google.android.gms.games.Games;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void unpaidPurchaseHidesTheGameAndStartRestoresNothing() throws Exception {
        UnityActivity activity;
        try (Unity.RemoteLog log = new Unity.RemoteLog()) {
            activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
            // Awaited inside the try so the restore line that setup sends is caught before the
            // port is closed.
            log.await("==restore==Google Play==Finish=null");
        }
        activity.googlePays("jb_1");
        // IabHelper answers this purchase as cancelled with no Purchase, which reaches the game as
        // GameHide(aaa).
        assertEquals("MainScript.GameHide(aaa)", Unity.last());
    }

    @Test
    public void paidPurchaseIsReportedAndConsumed() throws Exception {
        UnityActivity activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
        // A one-shot flag: the next launchPurchaseFlow is paid and clears it.
        IabHelper.payNextPurchase();
        activity.googlePays("jb_1");
        String message = Unity.last();
        // 29 is the length of this prefix; the text between it and the closing parenthesis is
        // parsed as JSON holding exactly an order id and a token.
        assertEquals("MainScript.googlePayCallback(", message.substring(0, 29));
        JSONObject json = new JSONObject(message.substring(29, message.length() - 1));
        assertEquals(2, json.length());
        assertFalse(json.getString("getOrderId").isEmpty());
        assertFalse(json.getString("getToken").isEmpty());
        // queryInventoryAsync calls back before it returns, so this assertion runs inside the
        // test; the SKU being gone shows the purchase was consumed.
        GoogleRecharge.mHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                assertFalse(inventory.hasPurchase("jb_1"));
            }
        });
    }

    @Test
    public void secondInstanceLeavesSignInAndBillingToTheFirst() {
        UnityActivity activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
        activity.googleSignIn();
        ActivityController<UnityActivity> second = Robolectric.buildActivity(UnityActivity.class);
        // Marked as not the task root before setup, so it takes the second-instance path; it is
        // then destroyed.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup().destroy();
        activity.onEnteredRanking("kept 5");
        // The text "kept 5" reached the leaderboard named kept with score 5;
        // Games.Leaderboards.submitScore throws unless the client is connected, so the first
        // instance's sign-in survived.
        assertEquals(Long.valueOf(5), Games.Leaderboards.scores.get("kept"));
        IabHelper.payNextPurchase();
        activity.googlePays("jb_1");
        assertEquals("MainScript.googlePayCallback(", Unity.last().substring(0, 29));
    }

    @Test
    public void otherPlatformSendsNothing() {
        UnityActivity activity = Robolectric.buildActivity(UnityActivity.class).setup().get();
        Global.builde_type = 3;
        // Counted rather than read with last(), since no message at all may be sent.
        int before = Unity.messages().size();
        activity.googlePays("jb_1");
        assertEquals(before, Unity.messages().size());
    }
}
