// Stand-in for Huawei's game sign-in and pay service: no server is reached. Sign-in gives one
// local player; pay answers unpaid (null), unless a test's own call to payNext made the next
// payment paid.
package com.huawei.game;

import android.content.Context;

import java.util.UUID;

public class HwGameService {
    private static final String LOCAL_PLAYER_ID = UUID.randomUUID().toString();
    private static boolean nextPaid = false;

    public HwGameService(Context context) {
    }

    /** For a test alone: the next payment is paid. */
    public static void payNext() {
        nextPaid = true;
    }

    public String signIn(Context context) {
        return LOCAL_PLAYER_ID;
    }

    /** Returns the order id of a paid payment, or null. */
    public String pay(String productId) {
        if (!nextPaid) {
            return null;
        }
        nextPaid = false;
        return productId + "-" + UUID.randomUUID();
    }
}
