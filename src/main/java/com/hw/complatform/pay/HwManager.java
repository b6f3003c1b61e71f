/*
 * Keeps the activity and the HwGameService it built in static fields, so every later static call
 * uses the last init's objects. Sign-in and payment results go back to MainScript in Unity as
 * messages.
 */
package com.hw.complatform.pay;

import android.app.Activity;
import android.content.Context;

import com.huawei.game.HwGameService;
import com.log.util.LogUtil;
import com.unity3d.player.UnityPlayer;

/**
 * Static wrapper around Huawei's game service and one Activity per process. init must run before
 * loginEx and pay.
 */
public class HwManager {
	private static Activity activity = null;
	private static HwGameService service = null;

	public static void init(Activity va_activity) {
		LogUtil.send("====HwManager===init===");
		activity = va_activity;
		// Calling init again replaces both the activity and the service.
		service = new HwGameService(activity);
	}

	/**
	 * Signs in and sends the player id to MainScript's HwLoginBack.
	 */
	public static void loginEx(Context context) {
		// The sign-in result is sent to Unity unchanged.
		String playerId = service.signIn(context);
		LogUtil.send("====HwManager===login===" + playerId);
		UnityPlayer.UnitySendMessage("MainScript", "HwLoginBack", playerId);
	}

	/**
	 * Buys the product that info names: a paid purchase sends its order id to hwPayCallback, a
	 * failure sends GameHide.
	 */
	public static void pay(String info) {
		String orderId = service.pay(info);
		// A null order id is treated as not paid.
		if (orderId == null) {
			LogUtil.send("**** HwManager Error: not paid: " + info);
			UnityPlayer.UnitySendMessage("MainScript", "GameHide", "aaa");
		} else {
			UnityPlayer.UnitySendMessage("MainScript", "hwPayCallback", orderId);
		}
	}
}
